/*
 * Stand-in for the shop back end: orders, after-sales returns and the figures computed from them.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

class OrderApi {
    private final ApiServer server;
    private final Db db;

    OrderApi(ApiServer server) {
        this.server = server;
        this.db = server.db;
    }

    void register() {
        server.route("admin/order_sum.qdy", this::orderSum, true);
        server.route("admin/order_detail.qdy", r -> shopOrder(r, r.required("order_sn")), true);
        server.route("admin/order_list.qdy", this::orderList, true);
        server.route("admin/order_shipping.qdy", this::ship, true);
        server.route("user/order_status.qdy", this::pickedUp, true);
        server.route("admin/return_order_list.qdy", this::returnList, true);
        server.route("admin/agree_return.qdy", this::agreeReturn, true);
        server.route("admin/return_money.qdy", this::refund, true);
        server.route("admin/get_shop_distribution.qdy", this::fees, true);
        server.route("admin/business_set_disdistribution.qdy", this::setFee, true);
        server.route("admin/area.qdy", r -> Db.array(db.where("areas", a -> a.get("pid").getAsString().equals(r.param("id") == null ? "0" : r.param("id")))), true);
        server.extra.put("tracking", this::tracking);
    }

    /** Whether each filter the request gives (a field of the row) holds. */
    private static boolean matches(JsonObject row, ApiServer.Request r, String... fields) {
        for (String f : fields) {
            String wanted = r.param(f);
            if (wanted != null && !wanted.isEmpty() && !wanted.equals(row.get(f).getAsString())) return false;
        }
        return true;
    }

    /** One page of the shop's orders, newest first, by type, shipping and payment state, within the time range. */
    private JsonElement orderList(ApiServer.Request r) {
        String start = r.param("start_time"), end = r.param("end_time");
        java.util.List<JsonObject> rows = db.where("orders", o -> o.get("shop_id").getAsInt() == r.shopId()
                && matches(o, r, "order_type", "shipping_type", "shipping_status", "pay_status") && Db.inRange(o.get("creates_time"), start, end));
        rows.sort((a, b) -> b.get("creates_time").getAsString().compareTo(a.get("creates_time").getAsString()));
        return GoodsApi.list(GoodsApi.page(rows, r, 20));
    }

    private JsonObject shopOrder(ApiServer.Request r, String sn) {
        return db.own("orders", "order_sn", sn, r.shopId(), "订单不存在");
    }

    /** Ships an online order: by courier with a tracking number, or by the shop's own delivery. */
    private JsonElement ship(ApiServer.Request r) {
        JsonObject order = shopOrder(r, r.required("order_sn"));
        if (order.get("order_type").getAsInt() != 0 || order.get("shipping_status").getAsInt() != 0) throw new ApiServer.ApiError("该订单不能发货");
        if (order.get("shipping_type").getAsInt() == 3) {
            order.addProperty("shipping_name", r.required("shipping_name"));
            order.addProperty("shipping_no", r.required("shipping_no"));
        }
        order.addProperty("shipping_status", 1);
        order.addProperty("shipping_time", StockApi.now());
        return null;
    }

    /** The buyer has picked the order up at the shop. */
    private JsonElement pickedUp(ApiServer.Request r) {
        JsonObject order = db.find("orders", "id", r.required("order_id"));
        if (order == null || order.get("shipping_type").getAsInt() != 0) throw new ApiServer.ApiError("订单不存在");
        order.addProperty("order_status", r.intParam("order_status", 1));
        order.addProperty("shipping_status", r.intParam("shipping_status", 2));
        return null;
    }

    private JsonElement returnList(ApiServer.Request r) {
        String start = r.param("start_time"), end = r.param("end_time");
        java.util.List<JsonObject> rows = db.where("returns", o -> o.get("shop_id").getAsInt() == r.shopId()
                && matches(o, r, "shop_status", "order_status", "shop_receiving_state", "receiving_state", "return_order_type")
                && Db.inRange(o.get("create_time"), start, end));
        return GoodsApi.list(GoodsApi.page(rows, r, 50));
    }

    private JsonObject shopReturn(ApiServer.Request r) {
        return db.own("returns", "return_order_sn", r.required("return_order_sn"), r.shopId(), "售后单不存在");
    }

    /** The shop's answer to a return: agreed (1) or refused (2), and whether the goods came back. */
    private JsonElement agreeReturn(ApiServer.Request r) {
        JsonObject ret = shopReturn(r);
        if (ret.get("order_status").getAsInt() != 0) throw new ApiServer.ApiError("售后单已完成");
        for (String f : new String[]{"shop_status", "shop_receiving_state", "order_status"}) {
            if (r.param(f) != null) ret.addProperty(f, r.intParam(f, 0));
        }
        return null;
    }

    /** Pays the refund of a return whose goods came back: at most what was asked for, once. */
    private JsonElement refund(ApiServer.Request r) {
        JsonObject ret = shopReturn(r);
        if (ret.get("order_status").getAsInt() != 0 || ret.get("shop_receiving_state").getAsInt() != 1) throw new ApiServer.ApiError("该售后单不能退款");
        double amount;
        try {
            amount = Double.parseDouble(r.required("return_order_amount"));
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError("退款金额错误");
        }
        if (amount <= 0 || amount > Db.number(ret, "return_order_amount")) throw new ApiServer.ApiError("退款金额错误");
        ret.addProperty("refund_amount", Db.format(amount));
        ret.addProperty("order_status", 1);
        ret.addProperty("admin_uin", r.param("admin_uin"));
        return null;
    }

    /** The shop's delivery fees (type 0, by distance) or freight (type 1, by province). */
    private JsonElement fees(ApiServer.Request r) {
        int type = r.intParam("type", 0);
        return Db.array(db.where("fees", f -> f.get("shop_id").getAsInt() == r.shopId() && f.get("type").getAsInt() == type));
    }

    /** Sets each rule sent: one for the same distance (or province) is replaced; one sent without a price is removed. */
    private JsonElement setFee(ApiServer.Request r) {
        if (!r.body.has("distribution")) throw new ApiServer.ApiError("缺少参数distribution");
        for (JsonElement e : r.body.getAsJsonArray("distribution")) {
            JsonObject rule = e.getAsJsonObject();
            int type = rule.get("type").getAsInt();
            String key = type == 0 ? "distance" : "province";
            if (!rule.has(key) || rule.get(key).isJsonNull() || rule.get(key).getAsString().isEmpty()) throw new ApiServer.ApiError(type == 0 ? "请输入距离" : "请选择省份");
            String at = rule.get(key).getAsString();
            db.table("fees").removeIf(f -> f.get("shop_id").getAsInt() == r.shopId() && f.get("type").getAsInt() == type && f.get(key).getAsString().equals(at));
            String price = rule.has("price") ? rule.get("price").getAsString() : "";
            if (price.isEmpty()) continue;
            if (Double.parseDouble(price) < 0) throw new ApiServer.ApiError("价格不能小于0");
            JsonObject fee = rule.deepCopy();
            fee.addProperty("shop_id", r.shopId());
            db.table("fees").add(fee);
        }
        return null;
    }

    /**
     * The courier tracking page (the app's tracking address setting points here): it shows the
     * record of the number after "#no=" from the shipped orders.
     */
    private void tracking(com.sun.net.httpserver.HttpExchange exchange) throws java.io.IOException {
        com.google.gson.JsonArray records = new com.google.gson.JsonArray();
        synchronized (db) {
            for (JsonObject o : db.where("orders", o -> o.has("shipping_no") && !o.get("shipping_no").isJsonNull())) {
                JsonObject record = new JsonObject();
                record.add("no", o.get("shipping_no"));
                record.add("com", o.get("shipping_name"));
                record.add("time", o.get("shipping_time"));
                record.add("to", o.get("consignee_address"));
                records.add(record);
            }
        }
        String page = "<html><head><meta charset=\"utf-8\"><title>物流信息</title></head><body><div id=\"record\">未找到物流信息</div><script>"
                + "var records=" + records + ";var no=decodeURIComponent(location.hash.replace(/^#no=/,'').split('&')[0]);"
                + "records.forEach(function(r){if(r.no==no){document.getElementById('record').innerText=r.com+' '+r.no+'\\n'+r.time+' 已发货，寄往'+r.to;}});"
                + "</script></body></html>";
        byte[] bytes = page.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (java.io.OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Paid orders of the shop in the time range, of one order type (0 online, 1 store) or all. */
    List<JsonObject> orders(int shopId, String orderType, String start, String end) {
        return db.where("orders", o -> o.get("shop_id").getAsInt() == shopId && o.get("pay_status").getAsInt() == 1
                && (orderType == null || orderType.isEmpty() || orderType.equals(o.get("order_type").getAsString()))
                && Db.inRange(o.get("creates_time"), start, end));
    }

    /** Returns of the shop asked for in the time range, for orders of the order type. */
    List<JsonObject> returns(int shopId, String orderType, String start, String end) {
        return db.where("returns", r -> {
            JsonObject order = db.find("orders", "order_sn", r.get("order_sn").getAsString());
            return r.get("shop_id").getAsInt() == shopId && Db.inRange(r.get("create_time"), start, end)
                    && (orderType == null || orderType.isEmpty() || order == null || orderType.equals(order.get("order_type").getAsString()));
        });
    }

    /** Sales and refunds: number and money. */
    private JsonElement orderSum(ApiServer.Request r) {
        String type = r.param("order_type"), start = r.param("start_time"), end = r.param("end_time");
        List<JsonObject> sold = orders(r.shopId(), type, start, end);
        List<JsonObject> returned = returns(r.shopId(), type, start, end);
        JsonObject sum = new JsonObject();
        sum.addProperty("sub_num", sold.size());
        sum.addProperty("sub_money", money(sold, "order_amount"));
        sum.addProperty("return_num", returned.size());
        sum.addProperty("return_money", money(returned, "return_order_amount"));
        return sum;
    }

    static double money(List<JsonObject> rows, String field) {
        long cents = 0;
        for (JsonObject row : rows) cents += Math.round(Db.number(row, field) * 100);
        return cents / 100.0;
    }
}
