/*
 * Turns a store's order details and its sales-summary figures into ESC/POS byte streams and sends
 * them to a network receipt printer over WiFi. An order string is parsed for its order number, the
 * order is fetched over HTTP, handed to PrintUtil and optionally announced by voice. dayin and
 * getDataByBean first look at printer slot id; if nothing is connected there, they build a WiFi
 * connection at slot 0 from the saved "ip" preference and queue openPort on the shared ThreadPool.
 * They then queue a task that builds the receipt only when the printer reports the ESC command
 * set. The static fields are shared by every caller: the pool handle, the slot index, the last
 * print time and the last fetched order.
 */
package com.renrotro.guanjia.MVP.fragment;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.renrotro.guanjia.App;
import com.renrotro.guanjia.MVP.activity.XiaoShouTongJiActivity;
import com.renrotro.guanjia.MVP.yy.VoiceSpeaker;
import com.renrotro.guanjia.MVP.yy.VoiceTemplate;
import com.renrotro.guanjia.bean.FxBean;
import com.renrotro.guanjia.bean.OrderDetil;
import com.renrotro.guanjia.bean.XiaoShouBaoBiaoBean;
import com.renrotro.guanjia.http.HttpMethods;
import com.renrotro.guanjia.util.DeviceConnFactoryManager;
import com.renrotro.guanjia.util.GlobalKt;
import com.renrotro.guanjia.util.PrintUtil;
import com.renrotro.guanjia.util.PrinterCommand;
import com.renrotro.guanjia.util.SharedPreferencesUtil;
import com.renrotro.guanjia.util.ThreadPool;
import com.renrotro.guanjia.util.ZXingUtils;
import com.tools.command.EscCommand;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class DayinImip implements Dayin {
    /**
     * Reassigned to the ThreadPool singleton before each use, so all print and connect tasks go
     * through the same pool.
     */
    private static ThreadPool threadPool;
    /**
     * Slot index used by the connection-state and command-set checks, while the builder, openPort
     * and sendDataImmediately always use slot 0; the two agree only while this stays 0.
     */
    static int id = 0;

    /**
     * Time in milliseconds of the last order receipt sent, read by the two-second throttle in
     * sendReceiptWithResponse(OrderDetil).
     */
    static long currTime;
    static long againTime;

    /**
     * The order fetched most recently by getData, overwritten on every successful response and
     * readable from anywhere.
     */
    public static OrderDetil orderDetil1;

    @Override
    public void getDataByOrder(String orderdetil) {
        Gson gson = new Gson();
        Map<String, String> maps = new HashMap<String, String>();

        Map<String, String> map = gson.fromJson(orderdetil, maps.getClass());

        // The shop id comes from the logged-in user held by App, so a user must be set before this
        // is called.
        getData(App.getInstance().getUser_2().getShop_id(), map.get("ordersn"));

    }


    @Override
    public void getDataByBean(final List<FxBean.DataBean.PaymentListBean> payment_list, final XiaoShouBaoBiaoBean dataBean) {


        // A missing manager or a dropped connection at slot id means the report cannot be sent
        // yet, so a new connection is built first.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {

            // The port comes from the system property guanjia.printer.port when it is set,
            // otherwise 9100; the IP defaults to an empty string when none is saved.
            new DeviceConnFactoryManager.Build()
                    .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.WIFI)
                    .setIp(SharedPreferencesUtil.getString(App.getContext(), "ip", ""))
                    .setId(0)
                    .setPort(Integer.getInteger("guanjia.printer.port", 9100))
                    .build();

            threadPool = ThreadPool.getInstantiation();
            // openPort runs on the pool rather than the caller's thread, so connecting does not
            // block the caller.
            threadPool.addTask(new Runnable() {
                @Override
                public void run() {
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort();
                }
            });
        }


        threadPool = ThreadPool.getInstantiation();
        // The print task is queued even when a connection was only just requested above; it sends
        // nothing unless the printer reports the ESC command set when it runs.
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                    sendReceiptWithResponse( payment_list,dataBean);
                }
            }
        });

    }


    public static void dayin(OrderDetil orderDetil) {
        // The "dayinkaiguan" preference is the master switch for order printing and defaults to
        // off, so nothing is printed until it is enabled.
        if (!SharedPreferencesUtil.getBoolean(App.getContext(), "dayinkaiguan", false)) {
            return;
        }
        // Already connected at slot id: only the print task is queued, with no reconnect.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            threadPool = ThreadPool.getInstantiation();
            threadPool.addTask(new Runnable() {
                @Override
                public void run() {
                    // A printer using a command set other than ESC gets no receipt, only a toast.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                        sendReceiptWithResponse(orderDetil);
                    } else {
                        GlobalKt.showToastOnUiThread("",1000);
                    }

                }
            });

        } else {
            // Not connected: the same WiFi build and queued openPort as in getDataByBean, followed
            // by a separate print task.
            new DeviceConnFactoryManager.Build()
                    .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.WIFI)
                    .setIp(SharedPreferencesUtil.getString(App.getContext(), "ip", ""))
                    .setId(0)
                    .setPort(Integer.getInteger("guanjia.printer.port", 9100))
                    .build();

            threadPool = ThreadPool.getInstantiation();
            threadPool.addTask(new Runnable() {
                @Override
                public void run() {
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort();
                }
            });


            threadPool = ThreadPool.getInstantiation();
            threadPool.addTask(new Runnable() {
                @Override
                public void run() {

                    // This task checks the command set again when it runs, so it depends on the
                    // connection opened by the earlier task being ready.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                        sendReceiptWithResponse(orderDetil);
                        GlobalKt.showToastOnUiThread("",1000);
                    } else {
                        GlobalKt.showToastOnUiThread("",1000);
                    }

                }
            });
        }
    }

    /**
     * Builds the sales-summary slip. The date range depends on the period key in
     * XiaoShouTongJiActivity.timeee, followed by the user name, print time, one row per payment
     * method and the summary totals from the bean. The result is sent to slot 0 with no throttle.
     */
    private static void sendReceiptWithResponse( List<FxBean.DataBean.PaymentListBean> list,XiaoShouBaoBiaoBean bean) {


        // format1 starts as today's date only, and it is printed as the print time unless the
        // relative-period branch below replaces it.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        String format1 = format.format(date);

        // starttime stays null when timeee is "schedule_time" but no start time was chosen; in
        // that case null is printed and endtime stays today's date.
        String starttime = null;
        String endtime=format1;
        // A custom range uses the start and end times chosen in the statistics screen, and the
        // print time stays date-only.
        if (XiaoShouTongJiActivity.startTime != null && XiaoShouTongJiActivity.startTime != ""&& XiaoShouTongJiActivity.timeee.equals("schedule_time")) {
            starttime = XiaoShouTongJiActivity.startTime;
            endtime = XiaoShouTongJiActivity.endTime;
            } else if (!XiaoShouTongJiActivity.timeee.equals("schedule_time")) {
           if (XiaoShouTongJiActivity.timeee.equals("today")){
               // "today" rebuilds the same yyyy-MM-dd string, so the start equals today's date.
               String[] split = endtime.split("-");
               starttime=split[0]+"-"+split[1]+"-"+split[2]+"";
           }else if (XiaoShouTongJiActivity.timeee.equals("yesterday")){
               String[] split = endtime.split("-");
               // "yesterday" subtracts one from the day and re-pads it to two digits; for example,
               // day 15 gives 14 and day 05 gives 04.
               if (Integer.parseInt(split[2])>1){
                   if ((Integer.parseInt(split[2])-1)<10){
                       starttime=split[0]+"-"+split[1]+"-"+"0"+(Integer.parseInt(split[2])-1)+"";
                   }else {
                       starttime=split[0]+"-"+split[1]+"-"+(Integer.parseInt(split[2])-1)+"";
                   }
               }else {
                   // On the first day of a month, the start stays on that same day instead of
                   // moving into the previous month.
                   starttime=split[0]+"-"+split[1]+"-"+split[2]+"";
               }
           }else if (XiaoShouTongJiActivity.timeee.equals("last_month")){
               String[] split = endtime.split("-");
               // "last_month" prints only the yyyy-MM part of the current month.
               starttime=split[0]+"-"+split[1]+"";
           }else if (XiaoShouTongJiActivity.timeee.equals("")){
               String[] split = endtime.split("-");
               // The remaining key goes back seven days within the month; for example, day 12
               // gives 05 and day 20 gives 13.
               if (Integer.parseInt(split[2])>7){
                   if ((Integer.parseInt(split[2])-7)<10){
                       starttime=split[0]+"-"+split[1]+"-"+"0"+(Integer.parseInt(split[2])-7)+"";
                   }else {
                       starttime=split[0]+"-"+split[1]+"-"+(Integer.parseInt(split[2])-7)+"";
                   }

               }else {
                   // When the day is 7 or lower, the start falls back to yyyy-MM, because
                   // subtracting would leave the month.
                   starttime=split[0]+"-"+split[1]+"";
               }

           }
            // For relative periods, the end and the print time both become the full current
            // timestamp with seconds.
            SimpleDateFormat format_2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date_2 = new Date(System.currentTimeMillis());
            endtime = format_2.format(date_2);
            // 打印时间同样使用完整时间
            format1 = endtime;
        }

        // Command order: reset the printer, feed three lines, then print the heading double height
        // and width, centred, before switching back to normal left-aligned text.
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);

        //设置打印居中
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        //设置为倍高倍宽
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);

        //打印标题
        esc.addText("");


        esc.addPrintAndLineFeed();

        //取消倍高倍宽
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        //设置打印左对齐
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // Each value is followed by a blank line, giving the fixed spacing the slip layout uses.
        esc.addText("" +starttime+ "\n");
        esc.addText("\n");
        esc.addText("" +endtime+ "\n");
        esc.addText("\n");
        esc.addText("" +App.getInstance().getUser_2().getUsername()+ "\n");
        esc.addText("\n");
        esc.addText("" + format1 + "\n");
        esc.addText("\n");

        esc.addText("");
        esc.addText("");
        esc.addText("");
        // Rows are padded by value length so the columns line up across payment methods.
        for (int i=0;i<list.size();i++) {
            // The name column aims at 6 characters and adds two spaces for each missing one; for
            // example, a 2-character name gets 4 × 2 = 8 spaces. The money and count columns add
            // one space for each missing character up to 8 or 10, and values longer than that get
            // no padding.
            int kong = 6 - list.get(i).getPayment_name().length();
            int heji = 8 - ("" + list.get(i).getSub_money()).length();
            int shuliang = 10 - ("" + list.get(i).getSub_num()).length();
            int zongjia_2 = 10 - ("" + list.get(i).getReturn_money()).length();
            int zongjia_22 = 10 - ("" + list.get(i).getReturn_num()).length();

            esc.addText(list.get(i).getPayment_name());
            for (int k = 0; k < kong; k++) {
                esc.addText("  ");
            }
            esc.addText("" + list.get(i).getSub_money());
            for (int k = 0; k < heji; k++) {
                esc.addText(" ");
            }
            esc.addText(""+ list.get(i).getSub_num());
            for (int k = 0; k < shuliang; k++) {
                esc.addText(" ");
            }
            esc.addText(""+ list.get(i).getReturn_money());
            for (int k = 0; k < zongjia_2; k++) {
                esc.addText(" ");
            }
            esc.addText(""+list.get(i).getReturn_num());
            esc.addText("\n");

            esc.addText("\n");
        }
            esc.addText("");

            // The summary section prints the bean's totals in a fixed order, one per line with a
            // blank line between each.
            esc.addText("" + bean.getSale_number() + "\n");
            esc.addText("\n");

            esc.addText("" + bean.getSale_amount() + "\n");
            esc.addText("\n");
            esc.addText(""+bean.getOrder_number() + "\n");
            esc.addText("\n");

            esc.addText("" + bean.getRecharge_num() + "\n");
            esc.addText("\n");

            esc.addText("" + bean.getRecharge_price()+ "\n");
            esc.addText("\n");

            esc.addText("" + bean.getUnit_price() + "\n");
            esc.addText("\n");
            esc.addText("" + bean.getSub_shop_price() + "\n");
            esc.addText("\n");

            esc.addText("" + bean.getSub_new_customer() + "\n");
            esc.addText("\n");

            esc.addText("" + bean.getReturn_order_number() + "\n");
            esc.addText("\n");

            esc.addText("" +bean.getReturn_amount() + "\n");
            esc.addText("\n");
            // Blank feeds move the last printed line past the cutter before the cut command.
            esc.addText("\n");
            esc.addText("\n");
            esc.addText("\n");
            esc.addText("\n");
            esc.addText("\n");
            esc.addText("\n");
            esc.addText("\n");
            esc.addCutPaper();

            esc.addUserCommand(new byte[]{});

            // The whole slip is sent as one byte vector straight to slot 0, without checking the
            // connection again.
            Vector<Byte> datas = esc.getCommand();
            //发送数据
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);

    }

    /**
     * Builds and sends an order receipt at most once every two seconds. It prints the shop name,
     * delivery type, order number, payment and creation times, member and consignee details, goods
     * rows and amounts. It ends with a QR code for the order, a closing line and a cut.
     */
    private static void sendReceiptWithResponse(OrderDetil s) {


        // A call within 2000 ms of the last receipt only shows a toast, which stops the same order
        // from printing twice on repeated triggers; currTime is updated only when a receipt is
        // actually built.
        if (System.currentTimeMillis() - currTime > 2000) {
            currTime = System.currentTimeMillis();


            EscCommand esc = new EscCommand();
            esc.addInitializePrinter();
            esc.addPrintAndFeedLines((byte) 3);

            //设置打印居中
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            //设置为倍高倍宽
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);

            //打印标题
            esc.addText(s.getData().getShop_name() + "");

            esc.addPrintAndLineFeed();

            //取消倍高倍宽
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
            //设置打印右对齐
            esc.addSelectJustification(EscCommand.JUSTIFICATION.RIGHT);

            // Shipping type 0 prints the pickup label and 1 prints the courier label; any other
            // value prints no delivery line.
            if (s.getData().getShipping_type() == 0) {
                esc.addText("配送方式：" + "自提" + "\n");
                esc.addText("\n");
            } else if (s.getData().getShipping_type() == 1) {
                esc.addText("配送方式：" + "快递" + "\n");
                esc.addText("\n");
            }

            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            //打印编号
            esc.addText("" + s.getData().getOrder_sn() + "\n");
            esc.addText("\n");

            // A null or empty pay time prints the fixed "unpaid" line instead of a time.
            if (s.getData().getPay_time() != null && !"".equals(s.getData().getPay_time())) {
                esc.addText("" + s.getData().getPay_time() + "\n");
            }else {
                esc.addText("付款时间：" + "未付款" + "\n");
            }

            esc.addText("\n");
            esc.addText("" + s.getData().getCreates_time() + "\n");
            esc.addText("\n");


            // The user info object is turned back into JSON and then read as a map, so its fields
            // can be looked up by name whatever type the bean declares for it.
            if (s.getData().getUser_info() != null && !"".equals(s.getData().getUser_info())) {
                Gson gson = new Gson();
                Map<String, String> maps = new HashMap<String, String>();

                Map<String, String> map = gson.fromJson(gson.toJson(s.getData().getUser_info()), maps.getClass());
                // A member's info may lack either field, as PrintUtil's receipt allows.
                if (map.get("username") != null) {
                    esc.addText("" + map.get("username") + "\n");
                }
                esc.addText("\n");

                esc.addText("会员手机号：" + (map.get("phone") != null ? map.get("phone") : "无") + "\n");
            }else {
                esc.addText("");
                esc.addText("\n");
                esc.addText("会员手机号："+"无");
            }

            esc.addText("\n");

            // Consignee name and address are printed only for courier orders (type 1).
            if (s.getData().getShipping_type() != 0) {
                if (s.getData().getShipping_type() == 1) {
                    esc.addText("" + s.getData().getConsignee() + "\n");
                    esc.addText("\n");

                    esc.addText("" + s.getData().getConsignee_address() + "\n");
                }
            }


            esc.addText("");
            esc.addText("");
            esc.addText("");

            // i runs from 1, so the printed row numbers start at 1 while get(i - 1) reads the
            // zero-based list.
            for (int i=1;i<s.getData().getGoods().size()+1;i++) {

                // Names longer than three characters print their first three on the row and the
                // rest on the next line, indented.
                if (s.getData().getGoods().get(i -1).getGoods_name().length()>3) {
                    esc.addText(i + "      " + s.getData().getGoods().get(i - 1).getGoods_name().substring(0,3)+
                            "        " + s.getData().getGoods().get(i - 1).getShop_price() + "" + s.getData().getGoods().get(i - 1).getGoods_number() +"\n");
                    esc.addText("       " + s.getData().getGoods().get(i - 1).getGoods_name().substring(3) + "\n");
                }
                // Names of exactly 3, 2 or 1 characters fit on one row, with wider gaps for
                // shorter names so the price starts near the same column; an empty name prints no
                // row.
                if (s.getData().getGoods().get(i - 1).getGoods_name().length()==3) {
                    esc.addText(i + "      " + s.getData().getGoods().get(i - 1).getGoods_name().substring(0,3)+
                            "        " + s.getData().getGoods().get(i - 1).getShop_price() + "" + s.getData().getGoods().get(i - 1).getGoods_number() +"\n");
                }
                else if (s.getData().getGoods().get(i - 1).getGoods_name().length()==2){
                    esc.addText(i + "      " + s.getData().getGoods().get(i - 1).getGoods_name() +
                            "          " + s.getData().getGoods().get(i - 1).getShop_price() + "" + s.getData().getGoods().get(i - 1).getGoods_number() +"\n");
                }else if (s.getData().getGoods().get(i - 1).getGoods_name().length()==1){
                    esc.addText(i + "      " + s.getData().getGoods().get(i - 1).getGoods_name() +
                            "              " + s.getData().getGoods().get(i - 1).getShop_price() + "" + s.getData().getGoods().get(i - 1).getGoods_number() +"\n");
                }
            }

            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

            esc.addText("");
            esc.addText("" + s.getData().getTotal_amount() + "\n");
            esc.addText("\n");

            esc.addText("" + s.getData().getCarriage_price() + "\n");    //运费
            esc.addText("\n");

            DecimalFormat decimalFormat = new DecimalFormat("0.00");

            // The discount is goods total plus carriage minus the amount paid, formatted to two
            // decimals; for example, 30.00 + 5.00 − 32.50 gives 2.50. A value that is not a number
            // makes parseFloat throw, and no receipt is sent.
            String format = decimalFormat.format((Float.parseFloat(s.getData().getTotal_amount()) + Float.parseFloat(s.getData().getCarriage_price())) -
                    Float.parseFloat(s.getData().getOrder_amount()));
            esc.addText("" + format + "\n");   //优惠
            esc.addText("\n");

            esc.addText("" + s.getData().getOrder_amount() + "\n");
            // An empty pay code prints the first fixed payment-method label, and any other code
            // prints the second.
            if ("".equals(s.getData().getPay_code())) {
                esc.addText("支付方式：微信\n");
            } else {
                esc.addText("支付方式：支付宝\n");
            }

            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            //打印二维码
            Bitmap bitmap = ZXingUtils.createQRImage("http://www.printshop.example/mini_app/orderDetail?scene=" + s.getData().getOrder_sn(), 380, 380);
            esc.addRastBitImage(bitmap, 380, 0);//打印图片

            // The bitmap is recycled as soon as it has been added to the command, so it must not
            // be used after this point.
            bitmap.recycle();

            esc.addText("扫码查看电子订单\n");

            // When member info exists, the member's phone is printed again under the QR caption.
            if (s.getData().getUser_info() != null && !"".equals(s.getData().getUser_info())) {
                Gson gson = new Gson();
                Map<String, String> maps = new HashMap<String, String>();
                Map<String, String> map = gson.fromJson(gson.toJson(s.getData().getUser_info()), maps.getClass());
                esc.addText("" + map.get("phone").toString() + "\n");
            } else
                esc.addText("");


            esc.addText("欢迎下次光临!\r\n");
            esc.addText("\n");

            esc.addText("\n");
            esc.addText("\n");
            esc.addText("\n");
            esc.addText("\n");

            esc.addText("\n");
            esc.addText("\n");
            // The cut comes after the blank feeds so the whole receipt clears the cutter.
            esc.addCutPaper();

            esc.addUserCommand(new byte[]{});

            Vector<Byte> datas = esc.getCommand();
            //发送数据
            threadPool = ThreadPool.getInstantiation();
            // Sent at once to slot 0; the threadPool reassignment just above does not queue this
            // send.
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
        } else {
            // The toast is how a throttled call is reported, and nothing is sent.
            GlobalKt.showToastOnUiThread("",1000);
        }
    }


    /**
     * Fetches one order on the io scheduler and delivers it on the Android main thread, so the
     * callbacks below can update the UI.
     */
    private void getData(String shopid, final String ordersn) {

        HttpMethods.getInstance().getHttpApi().getOrderDetil(shopid, ordersn)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderDetil>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderDetil orderDetil) {
                        // The order is stored before it is printed, so orderDetil1 holds this
                        // response even if printing fails.
                        orderDetil1 = orderDetil;
                        // Printing here goes through PrintUtil rather than this class's own
                        // receipt builder.
                        PrintUtil.wechatdayin(orderDetil);
                        //前缀
                        List<String> list = new VoiceTemplate().prefix("success")
                                .numString(orderDetil.getData().getOrder_amount())
                                .suffix("yuan")
                                .gen();


                        // The spoken announcement (prefix, amount as number words, currency
                        // suffix) plays only when the "yy" preference is on, which it is not by
                        // default.
                        if (SharedPreferencesUtil.getBoolean(App.getContext(),"yy",false)) {
                            VoiceSpeaker.getInstance().speak(list);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
