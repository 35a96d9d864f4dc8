/*
 * Stand-in for the shop back end: the reports, each computed from the paid orders, the returns,
 * the member top-ups, the stock-in bills and the shift handovers of the time range asked for.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ReportApi {
    private final ApiServer server;
    private final Db db;
    private final OrderApi orders;

    ReportApi(ApiServer server, OrderApi orders) {
        this.server = server;
        this.db = server.db;
        this.orders = orders;
    }

    void register() {
        server.route("admin/achievement.qdy", this::cashiers, true);
        server.route("admin/sales_uin.qdy", this::guides, true);
        server.route("admin/goods_sale_summary.qdy", r -> GoodsApi.list(GoodsApi.page(summary(r, false), r, 16)), true);
        server.route("admin/goods_sales_rank.qdy", r -> GoodsApi.list(GoodsApi.page(summary(r, true), r, 16)), true);
        server.route("admin/goods_sale_records.qdy", this::records, true);
        server.route("admin/goods_sale_detail.qdy", this::detail, true);
        server.route("admin/sale_info.qdy", this::saleInfo, true);
        server.route("admin/financial_flow.qdy", this::flow, true);
        server.route("admin/payment_analysis.qdy", this::payments, true);
        server.route("admin/handover_list.qdy", r -> GoodsApi.list(GoodsApi.page(within(r, "handovers", "start_time"), r, 16)), true);
        server.route("admin/user_consumption_rank.qdy", this::members, true);
        server.route("admin/recharge_list.qdy", r -> GoodsApi.list(GoodsApi.page(within(r, "recharges", "create_time"), r, 16)), true);
    }

    /** The range asked for: start_time and end_time, or what "time" names (today, yesterday, the last 7 days, this month). */
    static String[] range(ApiServer.Request r) {
        String time = r.param("time");
        LocalDate today = LocalDate.now();
        if ("today".equals(time)) return new String[]{today + " 00:00:00", today + " 23:59:59"};
        if ("yesterday".equals(time)) return new String[]{today.minusDays(1) + " 00:00:00", today.minusDays(1) + " 23:59:59"};
        if ("last_week".equals(time)) return new String[]{today.minusDays(7) + " 00:00:00", today + " 23:59:59"};
        if ("last_month".equals(time)) return new String[]{today.withDayOfMonth(1) + " 00:00:00", today + " 23:59:59"};
        return new String[]{r.param("start_time"), r.param("end_time")};
    }

    private List<JsonObject> within(ApiServer.Request r, String table, String timeField) {
        String[] range = range(r);
        List<JsonObject> rows = db.where(table, t -> t.get("shop_id").getAsInt() == r.shopId() && Db.inRange(t.get(timeField), range[0], range[1]));
        rows.sort((a, b) -> b.get(timeField).getAsString().compareTo(a.get(timeField).getAsString()));
        return rows;
    }

    private List<JsonObject> paid(ApiServer.Request r) {
        String[] range = range(r);
        return orders.orders(r.shopId(), r.param("order_type"), range[0], range[1]);
    }

    private List<JsonObject> returned(ApiServer.Request r) {
        String[] range = range(r);
        return orders.returns(r.shopId(), r.param("order_type"), range[0], range[1]);
    }

    static double cost(Db db, String goodsId) {
        JsonObject g = db.find("goods", "id", goodsId);
        return g == null ? 0 : Db.number(g.getAsJsonArray("goods_spac").get(0).getAsJsonObject(), "cost_price");
    }

    private static String name(Db db, String uin) {
        JsonObject account = db.find("accounts", "uin", uin);
        return account == null ? "" : account.get("true_name").getAsString();
    }

    /** Each cashier's orders: goods sold, money, orders and the money of their orders' returns. */
    private JsonElement cashiers(ApiServer.Request r) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject o : paid(r)) {
            String uin = o.get("admin_uin").getAsString();
            JsonObject row = rows.computeIfAbsent(uin, k -> {
                JsonObject n = new JsonObject();
                n.addProperty("uin", k);
                n.addProperty("username", name(db, k));
                n.addProperty("sale_number", 0);
                n.addProperty("sale_amount", 0);
                n.addProperty("order_number", 0);
                n.addProperty("return_amount", 0);
                return n;
            });
            row.addProperty("sale_number", Db.number(row, "sale_number") + Db.number(o, "goods_amount"));
            row.addProperty("sale_amount", cents(Db.number(row, "sale_amount") + Db.number(o, "order_amount")));
            row.addProperty("order_number", row.get("order_number").getAsInt() + 1);
        }
        for (JsonObject ret : returned(r)) {
            JsonObject order = db.find("orders", "order_sn", ret.get("order_sn").getAsString());
            JsonObject row = order == null ? null : rows.get(order.get("admin_uin").getAsString());
            if (row != null) row.addProperty("return_amount", cents(Db.number(row, "return_amount") + Db.number(ret, "return_order_amount")));
        }
        return GoodsApi.list(new ArrayList<>(rows.values()));
    }

    static double cents(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** Each shopping guide's sales: the money of the orders they served. */
    private JsonElement guides(ApiServer.Request r) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject o : paid(r)) {
            if (!o.has("sales_uin")) continue;
            String uin = o.get("sales_uin").getAsString();
            JsonObject row = rows.computeIfAbsent(uin, k -> {
                JsonObject n = new JsonObject();
                n.addProperty("uin", k);
                n.addProperty("username", name(db, k));
                n.addProperty("sale_amount", 0);
                return n;
            });
            row.addProperty("sale_amount", cents(Db.number(row, "sale_amount") + Db.number(o, "order_amount")));
        }
        return GoodsApi.list(new ArrayList<>(rows.values()));
    }

    /** The goods sold in the range, one row a product: how many and for how much; ranked by number when asked. */
    private List<JsonObject> summary(ApiServer.Request r, boolean ranked) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject o : paid(r)) {
            for (JsonElement e : o.getAsJsonArray("goods")) {
                JsonObject line = e.getAsJsonObject();
                String id = line.get("goods_id").getAsString();
                JsonObject row = rows.computeIfAbsent(id, k -> {
                    JsonObject g = db.find("goods", "id", k);
                    JsonObject n = new JsonObject();
                    n.addProperty("id", Integer.parseInt(k));
                    n.add("goods_name", line.get("goods_name"));
                    n.addProperty("goods_sn", g == null ? "" : g.get("goods_sn").getAsString());
                    n.add("goods_thumb", line.get("goods_thumb"));
                    n.add("shop_price", line.get("shop_price"));
                    n.addProperty("sum_goods_number", "0");
                    n.addProperty("sum_goods_price", "0");
                    return n;
                });
                row.addProperty("sum_goods_number", Db.format(Db.number(row, "sum_goods_number") + Db.number(line, "goods_number")));
                row.addProperty("sum_goods_price", Db.format(Db.number(row, "sum_goods_price") + Db.number(line, "goods_number") * Db.number(line, "shop_price")));
            }
        }
        List<JsonObject> list = new ArrayList<>(rows.values());
        for (JsonObject row : list) row.add("sale_num", row.get("sum_goods_number"));
        if (ranked) list.sort((a, b) -> Double.compare(Db.number(b, "sale_num"), Db.number(a, "sale_num")));
        return list;
    }

    /** Each order line: number, price, line total, cost, and the profit on it. */
    private List<JsonObject> lines(ApiServer.Request r, String goodsId) {
        List<JsonObject> lines = new ArrayList<>();
        List<JsonObject> sold = goodsId == null ? paid(r) : orders.orders(r.shopId(), null, null, null);
        sold.sort((a, b) -> b.get("creates_time").getAsString().compareTo(a.get("creates_time").getAsString()));
        for (JsonObject o : sold) {
            for (JsonElement e : o.getAsJsonArray("goods")) {
                JsonObject line = e.getAsJsonObject();
                if (goodsId != null && !goodsId.equals(line.get("goods_id").getAsString())) continue;
                double number = Db.number(line, "goods_number"), total = number * Db.number(line, "shop_price"), cost = number * cost(db, line.get("goods_id").getAsString());
                JsonObject row = new JsonObject();
                row.add("goods_thumb", line.get("goods_thumb"));
                row.add("goods_name", line.get("goods_name"));
                row.add("order_sn", o.get("order_sn"));
                row.add("create_time", o.get("creates_time"));
                row.addProperty("goods_number", Db.format(number));
                row.add("shop_price", line.get("shop_price"));
                row.addProperty("goods_price", Db.format(total));
                row.addProperty("cost_price", Db.format(cost));
                row.addProperty("profit", Db.format(total - cost));
                row.addProperty("profit_margin", total == 0 ? "0" : Db.format((total - cost) * 100 / total));
                lines.add(row);
            }
        }
        return lines;
    }

    private JsonElement records(ApiServer.Request r) {
        return GoodsApi.list(GoodsApi.page(lines(r, r.required("goods_id")), r, 16));
    }

    private JsonElement detail(ApiServer.Request r) {
        return GoodsApi.list(GoodsApi.page(lines(r, null), r, 16));
    }

    /** Sales statistics: totals of the range and the day-by-day series that the charts draw. */
    private JsonElement saleInfo(ApiServer.Request r) {
        List<JsonObject> sold = paid(r), back = returned(r);
        String[] range = range(r);
        double amount = 0, number = 0, listed = 0, returnedMoney = 0;
        Map<String, double[]> days = new java.util.TreeMap<>();
        for (JsonObject o : sold) {
            amount += Db.number(o, "order_amount");
            double[] day = days.computeIfAbsent(o.get("creates_time").getAsString().substring(0, 10), k -> new double[5]);
            day[1] += Db.number(o, "order_amount");
            day[2]++;
            for (JsonElement e : o.getAsJsonArray("goods")) {
                JsonObject line = e.getAsJsonObject();
                number += Db.number(line, "goods_number");
                listed += Db.number(line, "goods_number") * Db.number(line, "shop_price");
                day[0] += Db.number(line, "goods_number");
            }
        }
        for (JsonObject ret : back) {
            returnedMoney += Db.number(ret, "return_order_amount");
            double[] day = days.computeIfAbsent(ret.get("create_time").getAsString().substring(0, 10), k -> new double[5]);
            day[3]++;
            day[4] += Db.number(ret, "return_order_amount");
        }
        List<JsonObject> topUps = db.where("recharges", t -> t.get("shop_id").getAsInt() == r.shopId() && Db.inRange(t.get("create_time"), range[0], range[1]));
        JsonObject data = new JsonObject();
        data.addProperty("sale_amount", cents(amount));
        data.addProperty("order_number", sold.size());
        data.addProperty("unit_price", sold.isEmpty() ? 0 : cents(amount / sold.size()));
        data.addProperty("return_order_number", back.size());
        data.addProperty("return_amount", cents(returnedMoney));
        data.addProperty("recharge_price", OrderApi.money(topUps, "price"));
        data.addProperty("recharge_num", topUps.size());
        data.addProperty("sub_new_customer", db.where("customers", c -> c.get("shop_id").getAsInt() == r.shopId() && Db.inRange(c.get("create_time"), range[0], range[1])).size());
        data.addProperty("sale_number", number);
        data.addProperty("sub_shop_price", cents(listed));
        String[][] series = {{"sale_number_list", "sale_number"}, {"sale_amount_list", "sale_amount"}, {"order_number_list", "order_number"},
                {"return_order_number_list", "return_order_number"}, {"return_amount_list", "return_amount"}};
        for (int i = 0; i < series.length; i++) {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, double[]> day : days.entrySet()) {
                JsonObject point = new JsonObject();
                point.addProperty("time", day.getKey());
                point.addProperty(series[i][1], i == 2 || i == 3 ? (int) day.getValue()[i] : cents(day.getValue()[i]));
                list.add(point);
            }
            data.add(series[i][0], list);
        }
        return data;
    }

    /** Money in (type 1: orders, top-ups) and out (type 2: refunds, approved stock-in), newest first. */
    private JsonElement flow(ApiServer.Request r) {
        String[] range = range(r);
        String kind = r.param("type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : paid(r)) rows.add(flowRow(1, 1, o.get("pay_code").getAsString(), o.get("order_amount").getAsString(), o.get("creates_time").getAsString()));
        for (JsonObject ret : returned(r)) {
            JsonObject order = db.find("orders", "order_sn", ret.get("order_sn").getAsString());
            rows.add(flowRow(2, 3, order == null ? "" : order.get("pay_code").getAsString(), ret.get("return_order_amount").getAsString(), ret.get("create_time").getAsString()));
        }
        if (r.param("order_type") == null || r.param("order_type").isEmpty()) {
            for (JsonObject t : db.where("recharges", t -> t.get("shop_id").getAsInt() == r.shopId() && Db.inRange(t.get("create_time"), range[0], range[1]))) {
                rows.add(flowRow(1, 2, t.get("pay_code").getAsString(), t.get("price").getAsString(), t.get("create_time").getAsString()));
            }
            for (JsonObject b : db.where("godown_entries", b -> b.get("shop_id").getAsString().equals(String.valueOf(r.shopId()))
                    && b.get("status").getAsInt() == 1 && Db.inRange(b.get("apply_time"), range[0], range[1]))) {
                rows.add(flowRow(2, 4, "cash", b.get("total_supply_price").getAsString(), b.get("apply_time").getAsString()));
            }
        }
        rows.removeIf(f -> kind != null && !kind.isEmpty() && !kind.equals(f.get("type").getAsString()));
        rows.sort((a, b) -> b.get("create_time").getAsString().compareTo(a.get("create_time").getAsString()));
        return GoodsApi.list(GoodsApi.page(rows, r, 16));
    }

    private static JsonObject flowRow(int type, int flowType, String payCode, String price, String time) {
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        row.addProperty("flow_type", flowType);
        row.addProperty("pay_code", payCode);
        row.addProperty("price", price);
        row.addProperty("create_time", time);
        return row;
    }

    /** Sales and refunds by way of payment (of one cashier when admin_uin is given). */
    private JsonElement payments(ApiServer.Request r) {
        String cashier = r.param("admin_uin");
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject o : paid(r)) {
            if (cashier != null && !cashier.isEmpty() && !cashier.equals(o.get("admin_uin").getAsString())) continue;
            JsonObject row = payment(rows, o.get("pay_code").getAsString());
            row.addProperty("sub_money", cents(Db.number(row, "sub_money") + Db.number(o, "order_amount")));
            row.addProperty("sub_num", row.get("sub_num").getAsInt() + 1);
        }
        for (JsonObject ret : returned(r)) {
            JsonObject order = db.find("orders", "order_sn", ret.get("order_sn").getAsString());
            if (order == null || cashier != null && !cashier.isEmpty() && !cashier.equals(order.get("admin_uin").getAsString())) continue;
            JsonObject row = payment(rows, order.get("pay_code").getAsString());
            row.addProperty("return_money", cents(Db.number(row, "return_money") + Db.number(ret, "return_order_amount")));
            row.addProperty("return_num", row.get("return_num").getAsInt() + 1);
        }
        JsonObject data = new JsonObject();
        data.add("payment_list", Db.array(new ArrayList<>(rows.values())));
        return data;
    }

    private static JsonObject payment(Map<String, JsonObject> rows, String code) {
        return rows.computeIfAbsent(code, k -> {
            JsonObject n = new JsonObject();
            n.addProperty("payment_name", k);
            n.addProperty("sub_money", 0);
            n.addProperty("sub_num", 0);
            n.addProperty("return_money", 0);
            n.addProperty("return_num", 0);
            return n;
        });
    }

    /** Members ranked by what they spent in the range. */
    private JsonElement members(ApiServer.Request r) {
        Map<String, Double> spent = new LinkedHashMap<>();
        for (JsonObject o : paid(r)) {
            if (o.has("uin") && !o.get("uin").isJsonNull()) spent.merge(o.get("uin").getAsString(), Db.number(o, "order_amount"), Double::sum);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Double> e : spent.entrySet()) {
            JsonObject member = db.first("customers", c -> c.get("uin").getAsString().equals(e.getKey()) && c.get("shop_id").getAsInt() == r.shopId());
            if (member == null) continue;
            JsonObject row = new JsonObject();
            row.add("username", member.get("username"));
            row.add("phone", member.get("phone"));
            row.addProperty("consumption_amount", Db.format(e.getValue()));
            rows.add(row);
        }
        rows.sort((a, b) -> Double.compare(Db.number(b, "consumption_amount"), Db.number(a, "consumption_amount")));
        return GoodsApi.list(rows);
    }
}
