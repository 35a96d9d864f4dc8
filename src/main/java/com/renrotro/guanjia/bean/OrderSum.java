/*
 * Holds order and return counts and amounts at two levels. OrderSum carries the top-level totals,
 * and ListBean carries one breakdown object each for cash, weixinpay and AliPay, with the same
 * four fields in each. Totals and breakdowns are set separately: nothing here sums the breakdowns
 * into the totals or checks that they agree. Identity in collections rests only on index, because
 * equals compares that single int and hashCode returns it.
 */
package com.renrotro.guanjia.bean;

public class OrderSum {

    private int sub_num;
    /**
     * Money is held as double, which is binary floating point, so adding 0.1 and 0.2 yields
     * 0.30000000000000004. Round before showing or comparing amounts.
     */
    private double sub_money;
    private int return_num;
    private double return_money;
    /**
     * This is the only field that equals and hashCode read. If it changes while the object sits in
     * a HashSet or serves as a HashMap key, the entry stays in the bucket for the old value and
     * lookups miss it.
     */
    private int index;

    /**
     * Stays null until setList is called, so a chain such as getList().getCash() throws
     * NullPointerException on a fresh object.
     */
    private ListBean list;
    private int image;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getSub_num() {
        return sub_num;
    }

    public void setSub_num(int sub_num) {
        this.sub_num = sub_num;
    }

    public double getSub_money() {
        return sub_money;
    }

    public void setSub_money(double sub_money) {
        this.sub_money = sub_money;
    }

    public int getReturn_num() {
        return return_num;
    }

    public void setReturn_num(int return_num) {
        this.return_num = return_num;
    }

    public double getReturn_money() {
        return return_money;
    }

    public void setReturn_money(double return_money) {
        this.return_money = return_money;
    }

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    @Override
    public boolean equals(Object obj) {
        // Two OrderSum objects with index 3 are equal even if every count and amount differs, so a
        // HashSet keeps only the first one added. A null argument fails instanceof and gives
        // false, and a subclass instance with the same index also counts as equal.
        if (obj instanceof OrderSum) {
            return ((OrderSum) obj).index == this.index;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returning index itself gives equal objects equal hashes, as the equals contract
        // requires; index 3 hashes to 3.
        return index;
    }

    /**
     * The three nested classes are separate types with identical fields and no shared supertype,
     * so code that handles all three must repeat the same steps for each type. All three
     * references start as null.
     */
    public static class ListBean {
        private CashBean cash;
        private WeixinpayBean weixinpay;
        private AliPayBean AliPay;

        public CashBean getCash() {
            return cash;
        }

        public void setCash(CashBean cash) {
            this.cash = cash;
        }

        public WeixinpayBean getWeixinpay() {
            return weixinpay;
        }

        public void setWeixinpay(WeixinpayBean weixinpay) {
            this.weixinpay = weixinpay;
        }

        public AliPayBean getAliPay() {
            return AliPay;
        }

        public void setAliPay(AliPayBean AliPay) {
            this.AliPay = AliPay;
        }

        public static class AliPayBean {

            private int sub_num;
            private double sub_money;
            private int return_num;
            private double return_money;

            public int getSub_num() {
                return sub_num;
            }

            public void setSub_num(int sub_num) {
                this.sub_num = sub_num;
            }

            public double getSub_money() {
                return sub_money;
            }

            public void setSub_money(double sub_money) {
                this.sub_money = sub_money;
            }

            public int getReturn_num() {
                return return_num;
            }

            public void setReturn_num(int return_num) {
                this.return_num = return_num;
            }

            public double getReturn_money() {
                return return_money;
            }

            public void setReturn_money(double return_money) {
                this.return_money = return_money;
            }
        }

        public static class WeixinpayBean {

            private int sub_num;
            private double sub_money;
            private int return_num;
            private double return_money;

            public int getSub_num() {
                return sub_num;
            }

            public void setSub_num(int sub_num) {
                this.sub_num = sub_num;
            }

            public double getSub_money() {
                return sub_money;
            }

            public void setSub_money(double sub_money) {
                this.sub_money = sub_money;
            }

            public int getReturn_num() {
                return return_num;
            }

            public void setReturn_num(int return_num) {
                this.return_num = return_num;
            }

            public double getReturn_money() {
                return return_money;
            }

            public void setReturn_money(double return_money) {
                this.return_money = return_money;
            }
        }

        public static class CashBean {

            private int sub_num;
            private double sub_money;
            private int return_num;
            private double return_money;

            public int getSub_num() {
                return sub_num;
            }

            public void setSub_num(int sub_num) {
                this.sub_num = sub_num;
            }

            public double getSub_money() {
                return sub_money;
            }

            public void setSub_money(double sub_money) {
                this.sub_money = sub_money;
            }

            public int getReturn_num() {
                return return_num;
            }

            public void setReturn_num(int return_num) {
                this.return_num = return_num;
            }

            public double getReturn_money() {
                return return_money;
            }

            public void setReturn_money(double return_money) {
                this.return_money = return_money;
            }
        }
    }
}
