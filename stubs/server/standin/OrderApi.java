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
        server.route("admin/order_detail.qdy", this::order, true);
    }

    /** One order of the shop, by its number, with its goods. */
    private JsonElement order(ApiServer.Request r) {
        String sn = r.required("order_sn");
        JsonObject order = db.first("orders", o -> sn.equals(o.get("order_sn").getAsString()) && o.get("shop_id").getAsInt() == r.shopId());
        if (order == null) throw new ApiServer.ApiError("订单不存在");
        return order;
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
