/*
 * Stand-in for the shop back end: stock by depot, stock-in bills, suppliers and depots.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

class StockApi {
    private final ApiServer server;
    private final Db db;

    StockApi(ApiServer server) {
        this.server = server;
        this.db = server.db;
    }

    void register() {
        server.route("admin/goods_stock_list.qdy", this::stockList, true);
        server.route("admin/godown_entry_add.qdy", this::addBill, true);
        server.route("admin/godown_entry_list.qdy", r -> bills(r), true);
        server.route("admin/godown_entry_detail.qdy", r -> bill(r), true);
        server.route("admin/godown_entry_apply.qdy", this::applyBill, true);
        server.route("admin/provider_list.qdy", this::providers, true);
        server.route("admin/goods_warn.qdy", this::lowStock, true);
        server.route("admin/goods_early_warning.qdy", this::nearExpiry, true);
        server.route("admin/inventory_add.qdy", this::addStocktake, true);
        server.route("admin/inventory_list.qdy", r -> stocktakes(r), true);
        server.route("admin/inventrory_detail.qdy", r -> stocktake(r), true);
        server.route("admin/inventory_apply.qdy", this::applyStocktake, true);
        server.route("admin/add_depot.qdy", r -> saveDepot(r, new JsonObject()), true);
        server.route("admin/revise_depot_info.qdy", r -> saveDepot(r, depot(r.shopId(), r.required("depot_id"))), true);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** A bill number: the prefix, the time and a running number, e.g. RK20261217093000001. */
    String number(String prefix, String table) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%03d", db.table(table).size() + 1);
    }

    /** The end of a range: a bare day ("... 00:00:00") means the whole of that day. */
    static String dayEnd(String end) {
        return end == null ? null : end.replace(" 00:00:00", " 23:59:59");
    }

    JsonObject depot(int shop, String id) {
        return db.own("depots", "id", id, shop, "仓库不存在");
    }

    /** The stock row of a spec in a depot, made empty when there is none. */
    JsonObject stockRow(int shop, String depot, String goods, String spac) {
        JsonObject row = db.first("stock", s -> s.get("depot_id").getAsString().equals(depot)
                && s.get("goods_id").getAsString().equals(goods) && s.get("spac_id").getAsString().equals(spac));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("depot_id", depot);
            row.addProperty("shop_id", shop);
            row.addProperty("goods_id", Integer.parseInt(goods));
            row.addProperty("spac_id", Integer.parseInt(spac));
            row.addProperty("spac_stock", "0");
            row.addProperty("newest_cost", "0");
            row.addProperty("average_cost", "0");
            db.insertText("stock", "id", row);
        }
        return row;
    }

    /** Adds (or, when negative, takes) a number of a spec in a depot; a cost given moves the average. */
    void addStock(int shop, String depot, String goods, String spac, double number, Double cost) {
        JsonObject row = stockRow(shop, depot, goods, spac);
        double before = Db.number(row, "spac_stock"), after = before + number;
        if (cost != null && number > 0) {
            double average = after <= 0 ? cost : (Math.max(before, 0) * Db.number(row, "average_cost") + number * cost) / (Math.max(before, 0) + number);
            row.addProperty("average_cost", Db.format(average));
            row.addProperty("newest_cost", Db.format(cost));
        }
        row.addProperty("spac_stock", Db.format(after));
    }

    /** One depot's stock (or the shop's, without a depot), matched by name or bar code, one page. */
    private JsonElement stockList(ApiServer.Request r) {
        int shop = r.shopId();
        String depot = r.param("depot_id"), q = r.param("q");
        List<JsonObject> rows;
        if (depot == null || depot.isEmpty()) {
            rows = db.where("stock", s -> s.get("shop_id").getAsInt() == shop);
        } else {
            // Every product of the shop, with what this depot holds of it (none yet: 0).
            depot(shop, depot);
            rows = new java.util.ArrayList<>();
            for (JsonObject g : db.where("goods", g -> g.get("shop_id").getAsInt() == shop)) {
                String goods = g.get("id").getAsString(), spac = g.getAsJsonArray("goods_spac").get(0).getAsJsonObject().get("id").getAsString();
                JsonObject row = db.first("stock", s -> s.get("depot_id").getAsString().equals(depot)
                        && s.get("goods_id").getAsString().equals(goods) && s.get("spac_id").getAsString().equals(spac));
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("id", "d" + depot + "s" + spac);
                    row.addProperty("depot_id", depot);
                    row.addProperty("goods_id", goods);
                    row.addProperty("spac_id", spac);
                    row.addProperty("spac_stock", "0");
                    row.addProperty("newest_cost", "0");
                    row.addProperty("average_cost", "0");
                }
                rows.add(row);
            }
        }
        JsonArray list = new JsonArray();
        double cost = 0, value = 0;
        for (JsonObject s : rows) {
            JsonObject g = db.find("goods", "id", s.get("goods_id").getAsString());
            if (g == null || (q != null && !q.isEmpty() && !g.get("goods_name").getAsString().contains(q) && !g.get("goods_sn").getAsString().contains(q))) continue;
            JsonObject item = stockItem(s, g);
            cost += Db.number(item, "total_cost");
            value += Db.number(s, "spac_stock") * Db.number(g, "shop_price");
            list.add(item);
        }
        JsonObject data = new JsonObject();
        List<JsonObject> all = new java.util.ArrayList<>();
        for (JsonElement e : list) all.add(e.getAsJsonObject());
        data.add("list", Db.array(GoodsApi.page(all, r, 16)));
        data.addProperty("total_count", all.size());
        data.addProperty("total_cost", Db.format(cost));
        data.addProperty("total_shop_price", Db.format(value));
        return data;
    }

    /** A stock row as the stock screens read it: the product's fields, its spec, the depot's count and costs. */
    JsonObject stockItem(JsonObject s, JsonObject g) {
        JsonObject item = new JsonObject();
        item.add("id", s.get("id"));
        item.add("depot_id", s.get("depot_id"));
        JsonObject depot = db.find("depots", "id", s.get("depot_id").getAsString());
        item.addProperty("depot_name", depot == null ? "" : depot.get("depot_name").getAsString());
        item.addProperty("goods_id", g.get("id").getAsString());
        item.addProperty("spac_id", s.get("spac_id").getAsString());
        for (String f : new String[]{"goods_sn", "goods_name", "goods_thumb", "goods_unit", "shop_price", "market_price", "online_show", "is_sale", "warn_stock"}) {
            item.add(f, g.get(f));
        }
        JsonObject spac = g.getAsJsonArray("goods_spac").get(0).getAsJsonObject();
        item.add("product_sn", spac.get("product_sn"));
        item.add("spac_ids", spac.get("spac_ids"));
        item.add("goods_spac", g.get("goods_spac"));
        item.add("spac_stock", s.get("spac_stock"));
        item.add("average_cost", s.get("average_cost"));
        item.add("newest_cost", s.get("newest_cost"));
        item.addProperty("total_cost", Db.format(Db.number(s, "spac_stock") * Db.number(s, "average_cost")));
        item.addProperty("gross_profit", Db.format(Db.number(g, "shop_price") - Db.number(s, "average_cost")));
        return item;
    }

    /** A stock-in bill waits for approval; its goods go into stock when it is approved. */
    private JsonElement addBill(ApiServer.Request r) {
        int shop = r.shopId();
        JsonArray goods = r.body.has("goods_spac") ? r.body.getAsJsonArray("goods_spac") : new JsonArray();
        if (goods.size() == 0) throw new ApiServer.ApiError("请选择入库商品");
        JsonObject depot = depot(shop, r.required("depot_id"));
        double total = 0;
        for (JsonElement e : goods) {
            JsonObject line = e.getAsJsonObject();
            if (Db.number(line, "goods_number") < 0 || Db.number(line, "supply_price") < 0) throw new ApiServer.ApiError("数量和价格不能小于0");
            total += Db.number(line, "goods_number") * Db.number(line, "supply_price");
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("godown_entry_sn", number("RK", "godown_entries"));
        bill.addProperty("shop_id", String.valueOf(shop));
        bill.addProperty("depot_id", depot.get("id").getAsString());
        bill.add("depot_name", depot.get("depot_name"));
        String provider = r.param("provider_id");
        JsonObject company = provider == null ? null : db.find("providers", "id", provider);
        bill.addProperty("provider_id", provider);
        bill.addProperty("company_name", company == null ? "" : company.get("company_name").getAsString());
        bill.addProperty("total_supply_price", Db.format(total));
        bill.addProperty("pay_amount", r.param("pay_amount"));
        bill.addProperty("uin", r.param("uin"));
        bill.addProperty("true_name", r.param("true_name"));
        bill.addProperty("create_time", now());
        bill.addProperty("status", 0);
        bill.addProperty("remark", r.param("remark"));
        bill.add("goods_spac", goods);
        db.table("godown_entries").add(0, bill);
        return null;
    }

    private JsonElement bills(ApiServer.Request r) {
        String start = r.param("start_time"), end = dayEnd(r.param("end_time"));
        List<JsonObject> rows = db.where("godown_entries", b -> b.get("shop_id").getAsString().equals(String.valueOf(r.shopId()))
                && ((start == null || start.isEmpty()) && (end == null || end.isEmpty()) || Db.inRange(b.get("create_time"), start, end)));
        return GoodsApi.list(GoodsApi.page(rows, r, 12));
    }

    private JsonObject bill(ApiServer.Request r) {
        return db.own("godown_entries", "godown_entry_sn", r.required("godown_entry_sn"), r.shopId(), "入库单不存在");
    }

    /** Approves (1) or refuses (-1) a waiting bill, once. */
    private JsonElement applyBill(ApiServer.Request r) {
        JsonObject bill = bill(r);
        if (bill.get("status").getAsInt() != 0) throw new ApiServer.ApiError("该入库单已审核");
        int status = r.intParam("status", 0);
        if (status != 1 && status != -1) throw new ApiServer.ApiError("参数错误status");
        bill.addProperty("status", status);
        bill.addProperty("admin_uin", r.param("admin_uin"));
        bill.addProperty("apply_true_name", r.param("apply_true_name"));
        bill.addProperty("apply_time", now());
        if (status == 1) {
            for (JsonElement e : bill.getAsJsonArray("goods_spac")) {
                JsonObject line = e.getAsJsonObject();
                addStock(r.shopId(), bill.get("depot_id").getAsString(), line.get("goods_id").getAsString(), line.get("spac_id").getAsString(),
                        Db.number(line, "goods_number"), Db.number(line, "supply_price"));
            }
        }
        return null;
    }

    /** Stock rows below their product's warning stock. */
    private JsonElement lowStock(ApiServer.Request r) {
        String depot = r.param("depot_id");
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject s : db.where("stock", s -> s.get("shop_id").getAsInt() == r.shopId()
                && (depot == null || depot.isEmpty() || depot.equals(s.get("depot_id").getAsString())))) {
            JsonObject g = db.find("goods", "id", s.get("goods_id").getAsString());
            if (g != null && Db.number(s, "spac_stock") < Db.number(g, "warn_stock")) rows.add(stockItem(s, g));
        }
        return GoodsApi.list(GoodsApi.page(rows, r, 16));
    }

    /** Lines of approved stock-in bills into the depot whose expiry falls within the next presettime days. */
    private JsonElement nearExpiry(ApiServer.Request r) {
        String depot = r.required("depot_id");
        String today = java.time.LocalDate.now().toString(), last = java.time.LocalDate.now().plusDays(r.intParam("presettime", 3)) + " 23:59:59";
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject bill : db.where("godown_entries", b -> b.get("shop_id").getAsString().equals(String.valueOf(r.shopId()))
                && b.get("depot_id").getAsString().equals(depot) && b.get("status").getAsInt() == 1)) {
            for (JsonElement e : bill.getAsJsonArray("goods_spac")) {
                JsonObject line = e.getAsJsonObject();
                if (!line.has("deadline") || !Db.inRange(line.get("deadline"), today, last)) continue;
                JsonObject item = new JsonObject();
                for (String f : new String[]{"goods_thumb", "goods_name", "product_sn", "supply_price", "deadline", "goods_number"}) item.add(f, line.get(f));
                item.add("godown_entry_sn", bill.get("godown_entry_sn"));
                item.add("create_time", bill.get("create_time"));
                rows.add(item);
            }
        }
        return GoodsApi.list(GoodsApi.page(rows, r, 16));
    }

    /** A stocktake waits for approval; approving it sets the depot's stock to the counts. */
    private JsonElement addStocktake(ApiServer.Request r) {
        int shop = r.shopId();
        JsonArray goods = r.body.has("goods_spac") ? r.body.getAsJsonArray("goods_spac") : new JsonArray();
        if (goods.size() == 0) throw new ApiServer.ApiError("请选择盘点商品");
        JsonObject depot = depot(shop, r.required("depot_id"));
        boolean balanced = true;
        for (JsonElement e : goods) {
            JsonObject line = e.getAsJsonObject();
            if (Db.number(line, "inventory_number") < 0) throw new ApiServer.ApiError("盘点数量不能小于0");
            balanced &= Db.number(line, "inventory_number") == Db.number(line, "spac_stock");
            line.addProperty("depot_id", depot.get("id").getAsString());
        }
        JsonObject take = new JsonObject();
        take.addProperty("inventory_sn", number("PD", "stocktakes"));
        take.addProperty("shop_id", String.valueOf(shop));
        take.addProperty("depot_id", depot.get("id").getAsString());
        take.addProperty("uin", r.param("uin"));
        take.addProperty("true_name", r.param("true_name"));
        take.addProperty("create_time", now());
        take.addProperty("status", 0);
        take.addProperty("is_balance", balanced ? 1 : 0);
        take.addProperty("remark", r.param("remark"));
        for (JsonElement e : goods) e.getAsJsonObject().add("inventory_sn", take.get("inventory_sn"));
        take.add("goods_spac", goods);
        db.table("stocktakes").add(0, take);
        return null;
    }

    private JsonElement stocktakes(ApiServer.Request r) {
        String start = r.param("start_time"), end = dayEnd(r.param("end_time"));
        List<JsonObject> rows = db.where("stocktakes", t -> t.get("shop_id").getAsString().equals(String.valueOf(r.shopId()))
                && ((start == null || start.isEmpty()) && (end == null || end.isEmpty()) || Db.inRange(t.get("create_time"), start, end)));
        return GoodsApi.list(GoodsApi.page(rows, r, 12));
    }

    private JsonObject stocktake(ApiServer.Request r) {
        return db.own("stocktakes", "inventory_sn", r.required("inventory_sn"), r.shopId(), "盘点单不存在");
    }

    private JsonElement applyStocktake(ApiServer.Request r) {
        JsonObject take = stocktake(r);
        if (take.get("status").getAsInt() != 0) throw new ApiServer.ApiError("该盘点单已审核");
        int status = r.intParam("status", 0);
        if (status != 1 && status != -1) throw new ApiServer.ApiError("参数错误status");
        take.addProperty("status", status);
        take.addProperty("admin_uin", r.param("admin_uin"));
        take.addProperty("apply_true_name", r.param("apply_true_name"));
        take.addProperty("apply_time", now());
        if (status == 1) {
            for (JsonElement e : take.getAsJsonArray("goods_spac")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject row = stockRow(r.shopId(), take.get("depot_id").getAsString(), line.get("goods_id").getAsString(), line.get("spac_id").getAsString());
                row.addProperty("spac_stock", Db.format(Db.number(line, "inventory_number")));
            }
        }
        return null;
    }

    private JsonElement providers(ApiServer.Request r) {
        String q = r.param("q");
        List<JsonObject> rows = db.where("providers", p -> p.get("shop_id").getAsInt() == r.shopId()
                && (q == null || q.isEmpty() || p.get("company_name").getAsString().contains(q)));
        return GoodsApi.list(GoodsApi.page(rows, r, 16));
    }

    private JsonElement saveDepot(ApiServer.Request r, JsonObject depot) {
        String name = r.param("depot_name");
        if (name == null || name.trim().isEmpty()) throw new ApiServer.ApiError("仓库名称不能为空");
        depot.addProperty("shop_id", r.shopId());
        depot.addProperty("depot_name", name.trim());
        for (String f : new String[]{"status", "is_bad", "online_default", "cash_default", "return_default", "is_default"}) {
            depot.addProperty(f, r.intParam(f, depot.has(f) ? depot.get(f).getAsInt() : 0));
        }
        if (!depot.has("id")) {
            db.insertText("depots", "id", depot);
            depot.addProperty("depot_id", depot.get("id").getAsInt());
            depot.addProperty("area_path_cn", "");
        }
        return null;
    }
}
