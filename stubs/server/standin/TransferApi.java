/*
 * Stand-in for the shop back end: transfers between shops. A shop applies to another shop for
 * goods from that shop's depot; the asked shop approves, makes a transfer bill for the approved
 * application, and the approved bill moves the stock between the two depots.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

class TransferApi {
    private final ApiServer server;
    private final Db db;
    private final StockApi stock;

    TransferApi(ApiServer server, StockApi stock) {
        this.server = server;
        this.db = server.db;
        this.stock = stock;
    }

    void register() {
        server.route("admin/allocation_application.qdy", this::apply, true);
        server.route("admin/allocation_application_list.qdy", r -> list(r, "applications"), true);
        server.route("admin/allocation_application_detail.qdy", r -> application(r), true);
        server.route("admin/allocation_application_apply.qdy", this::approveApplication, true);
        server.route("admin/allocation_outstock.qdy", this::makeBill, true);
        server.route("admin/allocation_outstock_list.qdy", r -> list(r, "transfer_bills"), true);
        server.route("admin/allocation_outstock_detail.qdy", r -> bill(r), true);
        server.route("admin/allocation_outstock_apply.qdy", this::approveBill, true);
    }

    /** "2026-12-5" or "2026-12-05 00:00:00" as "2026-12-05 00:00:00"; an end day runs to its last second. */
    static String time(String value, boolean end) {
        if (value == null || value.trim().isEmpty()) return null;
        String[] parts = value.trim().split(" ")[0].split("-");
        String day = String.format("%s-%02d-%02d", parts[0], Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        return end ? day + " 23:59:59" : day + " 00:00:00";
    }

    /** The lines of goods, each with its spec (taken from the product when the screen sent none). */
    private JsonArray lines(ApiServer.Request r, int goodsShop) {
        JsonArray goods = r.body.has("goods_spac") ? r.body.getAsJsonArray("goods_spac") : new JsonArray();
        if (goods.size() == 0) throw new ApiServer.ApiError("请选择调拨商品");
        JsonArray lines = new JsonArray();
        for (JsonElement e : goods) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            JsonObject g = db.find("goods", "id", line.get("goods_id").getAsString());
            if (g == null || g.get("shop_id").getAsInt() != goodsShop) throw new ApiServer.ApiError("商品不存在");
            if (!line.has("spac_id") || line.get("spac_id").isJsonNull() || line.get("spac_id").getAsString().isEmpty()) {
                line.add("spac_id", g.getAsJsonArray("goods_spac").get(0).getAsJsonObject().get("id"));
            }
            if (Db.number(line, "goods_number") <= 0) throw new ApiServer.ApiError("调拨数量必须大于0");
            line.add("goods_name", g.get("goods_name"));
            line.add("goods_unit", g.get("goods_unit"));
            line.add("product_sn", g.getAsJsonArray("goods_spac").get(0).getAsJsonObject().get("product_sn"));
            lines.add(line);
        }
        return lines;
    }

    private JsonObject record(ApiServer.Request r, String snField, String prefix, String table, int toShop) {
        JsonObject row = new JsonObject();
        row.addProperty(snField, stock.number(prefix, table));
        row.addProperty("id", db.table(table).size() + 1);
        row.addProperty("shop_id", r.shopId());
        row.addProperty("to_shop_id", toShop);
        row.addProperty("from_depot_id", Integer.parseInt(r.required("from_depot_id")));
        row.addProperty("to_depot_id", Integer.parseInt(r.required("to_depot_id")));
        row.addProperty("uin", r.param("uin"));
        row.addProperty("true_name", r.param("true_name"));
        row.addProperty("remark", r.param("remark"));
        row.addProperty("create_time", StockApi.now());
        row.addProperty("status", 0);
        row.addProperty("to_status", 0);
        return row;
    }

    /** An application: this shop's depot (from_depot_id) asks for goods of the other shop's depot (to_depot_id). */
    private JsonElement apply(ApiServer.Request r) {
        int toShop = r.intParam("to_shop_id", 0);
        if (toShop == r.shopId()) throw new ApiServer.ApiError("不能向本店申请调拨");
        stock.depot(r.shopId(), r.required("from_depot_id"));
        stock.depot(toShop, r.required("to_depot_id"));
        JsonObject application = record(r, "allocation_application_sn", "DBSQ", "applications", toShop);
        application.add("goods_spac", lines(r, toShop));
        db.table("applications").add(0, application);
        return null;
    }

    /** Type 0: sent to this shop; type 1: sent by it. Filtered by the time range and, for bills, the status. */
    private JsonElement list(ApiServer.Request r, String table) {
        int shop = r.shopId(), type = r.intParam("type", 0);
        String start = time(r.param("start_time"), false), end = time(r.param("end_time"), true), status = r.param("status");
        List<JsonObject> rows = db.where(table, t -> (type == 0 ? t.get("to_shop_id") : t.get("shop_id")).getAsInt() == shop
                && (status == null || status.isEmpty() || status.equals(t.get("status").getAsString()))
                && (start == null && end == null || Db.inRange(t.get("create_time"), start, end)));
        return GoodsApi.list(GoodsApi.page(rows, r, 16));
    }

    private JsonObject find(String table, String field, String sn, int shop) {
        JsonObject row = db.first(table, t -> t.get(field).getAsString().equals(sn)
                && (t.get("shop_id").getAsInt() == shop || t.get("to_shop_id").getAsInt() == shop));
        if (row == null) throw new ApiServer.ApiError("单据不存在");
        return row;
    }

    private JsonObject application(ApiServer.Request r) {
        return find("applications", "allocation_application_sn", r.required("allocation_application_sn"), r.shopId());
    }

    /** The asked shop approves (1) or refuses (-1) an application, once. */
    private JsonElement approveApplication(ApiServer.Request r) {
        JsonObject application = application(r);
        if (application.get("to_shop_id").getAsInt() != r.shopId()) throw new ApiServer.ApiError("只有被申请的店铺可以审核");
        decide(application, r);
        return null;
    }

    private void decide(JsonObject row, ApiServer.Request r) {
        if (row.get("status").getAsInt() != 0) throw new ApiServer.ApiError("该单据已审核");
        int status = r.intParam("status", 0);
        if (status != 1 && status != -1) throw new ApiServer.ApiError("参数错误status");
        row.addProperty("status", status);
        row.addProperty("admin_uin", r.param("admin_uin"));
        row.addProperty("apply_true_name", r.param("apply_true_name"));
        row.addProperty("apply_time", StockApi.now());
    }

    /** A transfer bill for an approved application made to this shop: out of this shop's depot into the applicant's. */
    private JsonElement makeBill(ApiServer.Request r) {
        JsonObject application = application(r);
        if (application.get("to_shop_id").getAsInt() != r.shopId() || application.get("status").getAsInt() != 1) {
            throw new ApiServer.ApiError("调拨申请单未通过审核");
        }
        if (application.get("to_status").getAsInt() != 0) throw new ApiServer.ApiError("该申请单已开调拨单");
        int toShop = r.intParam("to_shop_id", 0);
        stock.depot(r.shopId(), r.required("from_depot_id"));
        stock.depot(toShop, r.required("to_depot_id"));
        JsonObject bill = record(r, "allocation_outstock_sn", "DBCK", "transfer_bills", toShop);
        bill.add("allocation_application_sn", application.get("allocation_application_sn"));
        bill.add("goods_spac", lines(r, r.shopId()));
        db.table("transfer_bills").add(0, bill);
        application.addProperty("to_status", 1);
        return null;
    }

    private JsonObject bill(ApiServer.Request r) {
        return find("transfer_bills", "allocation_outstock_sn", r.required("allocation_outstock_sn"), r.shopId());
    }

    /** Approving a bill moves its goods: out of the sending depot, into the same products (by bar code) of the receiving depot. */
    private JsonElement approveBill(ApiServer.Request r) {
        JsonObject bill = bill(r);
        int from = bill.get("shop_id").getAsInt(), to = bill.get("to_shop_id").getAsInt();
        if (r.intParam("status", 0) == 1) {
            for (JsonElement e : bill.getAsJsonArray("goods_spac")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject held = stock.stockRow(from, bill.get("from_depot_id").getAsString(), line.get("goods_id").getAsString(), line.get("spac_id").getAsString());
                if (Db.number(held, "spac_stock") < Db.number(line, "goods_number")) throw new ApiServer.ApiError(line.get("goods_name").getAsString() + "库存不足");
                if (same(line, to) == null) throw new ApiServer.ApiError("调入店铺没有商品" + line.get("goods_name").getAsString());
            }
        }
        decide(bill, r);
        if (bill.get("status").getAsInt() != 1) return null;
        for (JsonElement e : bill.getAsJsonArray("goods_spac")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject held = stock.stockRow(from, bill.get("from_depot_id").getAsString(), line.get("goods_id").getAsString(), line.get("spac_id").getAsString());
            double number = Db.number(line, "goods_number"), cost = Db.number(held, "average_cost");
            stock.addStock(from, bill.get("from_depot_id").getAsString(), line.get("goods_id").getAsString(), line.get("spac_id").getAsString(), -number, null);
            JsonObject target = same(line, to);
            stock.addStock(to, bill.get("to_depot_id").getAsString(), target.get("id").getAsString(),
                    target.getAsJsonArray("goods_spac").get(0).getAsJsonObject().get("id").getAsString(), number, cost);
        }
        return null;
    }

    /** The receiving shop's product with the line's bar code. */
    private JsonObject same(JsonObject line, int shop) {
        String sn = line.get("product_sn").getAsString();
        return db.first("goods", g -> g.get("shop_id").getAsInt() == shop && g.get("goods_sn").getAsString().equals(sn));
    }
}
