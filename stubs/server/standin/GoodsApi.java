/*
 * Stand-in for the shop back end: products, their categories, units, member ranks and depots.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

class GoodsApi {
    private final ApiServer server;
    private final Db db;

    GoodsApi(ApiServer server) {
        this.server = server;
        this.db = server.db;
    }

    void register() {
        server.route("admin/goods_list.qdy", this::goodsList, true);
        server.route("cash/shop_goods_cat_list.qdy", this::categoryTree, true);
        server.route("admin/shop_goods_cat_list.qdy", this::categoryTree, true);
        server.route("admin/shop_goods_cat_add.qdy", this::addCategory, true);
        server.route("admin/shop_cat_create.qdy", this::addCategory, true);
        server.route("admin/shop_goods_cat_edit.qdy", this::editCategory, true);
        server.route("admin/shop_goods_cat_delete.qdy", this::deleteCategory, true);
        server.route("admin/goods_is_sale.qdy", this::isSale, true);
        server.route("admin/search_goods_sn.qdy", this::barcodeUsed, true);
        server.route("admin/publish.qdy", this::publish, true);
        server.route("admin/goods_info.qdy", r -> goods(r), true);
        server.route("admin/goods_edit.qdy", this::edit, true);
        server.route("admin/delete_goods_info.qdy", this::delete, true);
        server.route("admin/goods_resource_add.qdy", this::addImage, true);
        server.route("admin/goods_resource_delete.qdy", this::deleteImage, true);
        server.route("admin/get_unit.qdy", r -> Db.array(db.where("units", u -> u.get("shop_id").getAsInt() == r.shopId())), true);
        server.route("admin/add_shop_unit.qdy", this::addUnit, true);
        server.route("admin/shop_customer_rank_list.qdy", r -> list(db.where("ranks", k -> k.get("shop_id").getAsInt() == r.shopId())), true);
        server.route("admin/depot_list.qdy", r -> list(db.where("depots", d -> d.get("shop_id").getAsInt() == r.shopId())), true);
    }

    static JsonObject list(List<JsonObject> rows) {
        JsonObject data = new JsonObject();
        data.add("list", Db.array(rows));
        return data;
    }

    /** One page of the rows: page counts from 1. */
    static List<JsonObject> page(List<JsonObject> rows, ApiServer.Request r, int defaultSize) {
        int size = r.intParam("per_page", defaultSize), page = Math.max(1, r.intParam("page", 1));
        int from = Math.min(rows.size(), (page - 1) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    /** All stock of a product's spec in a shop's depots. */
    double stock(int goodsId) {
        double total = 0;
        for (JsonObject s : db.where("stock", s -> s.get("goods_id").getAsInt() == goodsId)) total += Db.number(s, "spac_stock");
        return total;
    }

    private JsonElement goodsList(ApiServer.Request r) {
        int shop = r.shopId();
        String sale = r.param("is_sale"), online = r.param("online_show"), cat = r.param("shop_cat_id"), q = r.param("q");
        List<JsonObject> rows = db.where("goods", g -> g.get("shop_id").getAsInt() == shop
                && (sale == null || "-1".equals(sale) || sale.equals(g.get("is_sale").getAsString()))
                && (online == null || "-1".equals(online) || online.equals(g.get("online_show").getAsString()))
                && (cat == null || cat.isEmpty() || inCategory(g.get("shop_cat_id").getAsString(), cat))
                && (q == null || q.isEmpty() || g.get("goods_name").getAsString().contains(q) || g.get("goods_sn").getAsString().contains(q)));
        JsonArray items = new JsonArray();
        for (JsonObject g : page(rows, r, 10)) {
            JsonObject item = new JsonObject();
            for (String f : new String[]{"id", "is_sale", "goods_thumb", "goods_name", "goods_sn", "shop_price", "online_show"}) item.add(f, g.get(f));
            item.addProperty("goods_stock", Db.format(stock(g.get("id").getAsInt())));
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_count", rows.size());
        data.add("list", items);
        return data;
    }

    /** Whether the category is the given one or lies under it. */
    private boolean inCategory(String catId, String wanted) {
        for (JsonObject c = db.find("categories", "id", catId); c != null; c = db.find("categories", "id", c.get("pid").getAsString())) {
            if (c.get("id").getAsString().equals(wanted)) return true;
        }
        return false;
    }

    /** The shop's top categories, each with its sub-categories, ordered by sort then id. */
    JsonElement categoryTree(ApiServer.Request r) {
        return children(r.shopId(), 0);
    }

    private JsonArray children(int shop, int pid) {
        List<JsonObject> rows = db.where("categories", c -> c.get("shop_id").getAsInt() == shop && c.get("pid").getAsInt() == pid);
        rows.sort((a, b) -> a.get("sort").getAsInt() != b.get("sort").getAsInt()
                ? a.get("sort").getAsInt() - b.get("sort").getAsInt() : a.get("id").getAsInt() - b.get("id").getAsInt());
        JsonArray tree = new JsonArray();
        for (JsonObject c : rows) {
            JsonObject node = c.deepCopy();
            node.add("sub_cat", children(shop, c.get("id").getAsInt()));
            tree.add(node);
        }
        return tree;
    }

    private String categoryName(ApiServer.Request r) {
        String name = r.param("cat_name");
        if (name == null || name.trim().isEmpty()) throw new ApiServer.ApiError("分类名称不能为空");
        return name.trim();
    }

    private JsonElement addCategory(ApiServer.Request r) {
        int pid = r.intParam("pid", 0);
        if (pid != 0 && db.find("categories", "id", pid) == null) throw new ApiServer.ApiError("上级分类不存在");
        JsonObject c = new JsonObject();
        c.addProperty("shop_id", r.shopId());
        c.addProperty("pid", pid);
        c.addProperty("cat_name", categoryName(r));
        c.addProperty("sort", r.intParam("sort", 100));
        c.addProperty("cat_icon", r.param("cat_icon") == null ? "" : r.param("cat_icon"));
        db.insert("categories", "id", c);
        return null;
    }

    private JsonObject category(ApiServer.Request r) {
        return db.own("categories", "id", r.required("id"), r.shopId(), "分类不存在");
    }

    private JsonElement editCategory(ApiServer.Request r) {
        JsonObject c = category(r);
        c.addProperty("cat_name", categoryName(r));
        c.addProperty("pid", r.intParam("pid", c.get("pid").getAsInt()));
        c.addProperty("sort", r.intParam("sort", c.get("sort").getAsInt()));
        return null;
    }

    /** A category that still holds sub-categories stays. */
    private JsonElement deleteCategory(ApiServer.Request r) {
        JsonObject c = category(r);
        if (db.first("categories", k -> k.get("pid").getAsInt() == c.get("id").getAsInt()) != null) {
            throw new ApiServer.ApiError("该分类下面还有子分类");
        }
        db.table("categories").remove(c);
        return null;
    }

    private JsonObject find(ApiServer.Request r) {
        return db.own("goods", "id", r.required("goods_id"), r.shopId(), "商品不存在");
    }

    private JsonElement isSale(ApiServer.Request r) {
        JsonObject g = find(r);
        String sale = r.required("is_sale");
        g.addProperty("is_sale", Integer.parseInt(sale));
        for (JsonElement spac : g.getAsJsonArray("goods_spac")) spac.getAsJsonObject().addProperty("is_sale", Integer.parseInt(sale));
        return null;
    }

    private JsonElement barcodeUsed(ApiServer.Request r) {
        String sn = r.required("goods_sn");
        JsonObject data = new JsonObject();
        data.addProperty("have_goods", db.first("goods", g -> g.get("shop_id").getAsInt() == r.shopId() && sn.equals(g.get("goods_sn").getAsString())) == null ? 0 : 1);
        return data;
    }

    /** A new product from the build form, with its first stock in the given depot. */
    private JsonElement publish(ApiServer.Request r) {
        JsonObject b = r.body;
        int shop = r.shopId();
        String name = r.required("goods_name"), sn = r.required("goods_sn");
        double price = Double.parseDouble(r.required("shop_price"));
        if (price <= 0) throw new ApiServer.ApiError("价格不能小于0");
        if (db.first("goods", g -> g.get("shop_id").getAsInt() == shop && sn.equals(g.get("goods_sn").getAsString())) != null) {
            throw new ApiServer.ApiError("商品条码重复");
        }
        JsonObject g = new JsonObject();
        g.addProperty("shop_id", shop);
        for (String f : new String[]{"goods_name", "goods_sn", "goods_thumb", "goods_unit", "shop_price", "market_price", "shop_cat_id",
                "shop_cat_path", "shop_cat_path_cn", "online_show", "is_sale", "is_weigh", "sub_stock", "production_place", "grade", "guige",
                "remark_group_id", "warn_stock"}) {
            g.add(f, b.has(f) ? b.get(f) : new JsonPrimitive(""));
        }
        db.insert("goods", "id", g);
        int id = g.get("id").getAsInt();
        JsonArray images = new JsonArray();
        if (b.has("goods_resource")) {
            for (JsonElement res : b.getAsJsonArray("goods_resource")) {
                JsonObject image = res.getAsJsonObject().deepCopy();
                image.addProperty("id", images.size() + 1);
                images.add(image);
            }
        }
        g.add("goods_resource", images);
        JsonArray specs = new JsonArray();
        JsonObject spac = b.getAsJsonArray("goods_spac").get(0).getAsJsonObject().deepCopy();
        spac.addProperty("id", id);
        spac.addProperty("goods_id", id);
        spac.addProperty("shop_id", shop);
        specs.add(spac);
        g.add("goods_spac", specs);
        JsonObject stock = new JsonObject();
        stock.addProperty("depot_id", r.required("depot_id"));
        stock.addProperty("shop_id", shop);
        stock.addProperty("goods_id", id);
        stock.addProperty("spac_id", id);
        stock.addProperty("spac_stock", Db.format(Db.number(spac, "spec_stock")));
        stock.addProperty("newest_cost", spac.has("buying_price") ? spac.get("buying_price").getAsString() : "0");
        stock.addProperty("average_cost", spac.has("buying_price") ? spac.get("buying_price").getAsString() : "0");
        db.insertText("stock", "id", stock);
        return null;
    }

    /** The product with its pictures, its spec and that spec's stock. */
    private JsonElement goods(ApiServer.Request r) {
        JsonObject g = find(r).deepCopy();
        g.getAsJsonArray("goods_spac").get(0).getAsJsonObject().addProperty("spec_stock", stock(g.get("id").getAsInt()));
        return g;
    }

    /** Changes what the edit form sends: the product's fields, and its spec's prices or member prices. */
    private JsonElement edit(ApiServer.Request r) {
        JsonObject g = find(r);
        for (String f : r.body.keySet()) {
            if (!f.equals("goods_spac") && !f.equals("id") && !f.equals("shop_id")) g.add(f, r.body.get(f));
        }
        if (r.body.has("goods_spac")) {
            JsonObject spac = g.getAsJsonArray("goods_spac").get(0).getAsJsonObject();
            JsonObject sent = r.body.getAsJsonArray("goods_spac").get(0).getAsJsonObject();
            for (String f : sent.keySet()) {
                if (!f.equals("id") && !f.equals("goods_id") && !f.equals("shop_id")) spac.add(f, sent.get(f));
            }
        }
        return null;
    }

    private JsonElement delete(ApiServer.Request r) {
        JsonObject g = find(r);
        db.table("goods").remove(g);
        db.table("stock").removeIf(s -> s.get("goods_id").getAsInt() == g.get("id").getAsInt());
        return null;
    }

    private JsonElement addImage(ApiServer.Request r) {
        JsonObject g = find(r);
        JsonArray images = g.getAsJsonArray("goods_resource");
        int next = 1;
        for (JsonElement i : images) next = Math.max(next, i.getAsJsonObject().get("id").getAsInt() + 1);
        JsonObject image = new JsonObject();
        image.addProperty("id", next);
        image.addProperty("resource_url", r.required("resource_url"));
        image.addProperty("resource_thumb_url", r.param("resource_thumb_url"));
        image.addProperty("resource_type", r.intParam("resource_type", 0));
        images.add(image);
        return null;
    }

    private JsonElement deleteImage(ApiServer.Request r) {
        JsonObject g = find(r);
        String id = r.required("id");
        List<JsonElement> keep = new ArrayList<>();
        for (JsonElement i : g.getAsJsonArray("goods_resource")) if (!id.equals(i.getAsJsonObject().get("id").getAsString())) keep.add(i);
        JsonArray images = new JsonArray();
        for (JsonElement i : keep) images.add(i);
        g.add("goods_resource", images);
        return null;
    }

    private JsonElement addUnit(ApiServer.Request r) {
        String name = r.required("unit_name");
        int shop = r.shopId();
        if (db.first("units", u -> u.get("shop_id").getAsInt() == shop && name.equals(u.get("unit_name").getAsString())) != null) {
            throw new ApiServer.ApiError("单位已存在");
        }
        JsonObject unit = new JsonObject();
        unit.addProperty("shop_id", shop);
        unit.addProperty("unit_name", name);
        unit.addProperty("unit_type", r.intParam("unit_type", 1));
        unit.addProperty("unit_code", r.param("unit_code"));
        db.insert("units", "id", unit);
        return null;
    }
}
