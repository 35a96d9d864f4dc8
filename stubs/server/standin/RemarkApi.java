/*
 * Stand-in for the shop back end: remark groups, their categories and their items, which
 * products point at to offer choices such as a flavour.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

class RemarkApi {
    private final ApiServer server;
    private final Db db;

    RemarkApi(ApiServer server) {
        this.server = server;
        this.db = server.db;
    }

    void register() {
        server.route("admin/goods_remark_group_list.qdy",
                r -> GoodsApi.list(GoodsApi.page(db.where("remark_groups", g -> g.get("shop_id").getAsInt() == r.shopId()), r, 16)), true);
        server.route("admin/goods_remark_group_add.qdy", this::addGroup, true);
        server.route("admin/goods_remark_group_edit.qdy", this::editGroup, true);
        server.route("admin/goods_remark_group_del.qdy", this::deleteGroup, true);
        server.route("admin/goods_remark_cat_list.qdy", this::categories, true);
        server.route("admin/goods_remark_cat_add.qdy", this::addCategory, true);
        server.route("admin/goods_remark_cat_edit.qdy", this::editCategory, true);
        server.route("admin/goods_remark_cat_del.qdy", this::deleteCategory, true);
        server.route("admin/goods_remark_item_add.qdy", this::addItem, true);
        server.route("admin/goods_remark_item_edit.qdy", this::editItem, true);
        server.route("admin/goods_remark_item_del.qdy", this::deleteItem, true);
    }

    private JsonObject row(String table, String idField, ApiServer.Request r) {
        return db.own(table, "id", r.required(idField), r.shopId(), "记录不存在");
    }

    private JsonElement addGroup(ApiServer.Request r) {
        JsonObject group = new JsonObject();
        group.addProperty("shop_id", r.shopId());
        group.addProperty("group_name", r.required("group_name"));
        group.addProperty("group_remark", r.param("group_remark") == null ? "" : r.param("group_remark"));
        db.insert("remark_groups", "id", group);
        return null;
    }

    private JsonElement editGroup(ApiServer.Request r) {
        JsonObject group = row("remark_groups", "remark_group_id", r);
        group.addProperty("group_name", r.required("group_name"));
        if (r.param("group_remark") != null) group.addProperty("group_remark", r.param("group_remark"));
        return null;
    }

    private JsonElement deleteGroup(ApiServer.Request r) {
        JsonObject group = row("remark_groups", "remark_group_id", r);
        int id = group.get("id").getAsInt();
        db.table("remark_groups").remove(group);
        db.table("remark_cats").removeIf(c -> c.get("remark_group_id").getAsInt() == id);
        db.table("remark_items").removeIf(i -> i.get("remark_group_id").getAsInt() == id);
        return null;
    }

    /** The group's categories, each with its items. */
    private JsonElement categories(ApiServer.Request r) {
        JsonObject group = row("remark_groups", "remark_group_id", r);
        JsonArray cats = new JsonArray();
        for (JsonObject c : db.where("remark_cats", c -> c.get("remark_group_id").getAsInt() == group.get("id").getAsInt())) {
            JsonObject cat = c.deepCopy();
            List<JsonObject> items = db.where("remark_items", i -> i.get("remark_cat_id").getAsInt() == c.get("id").getAsInt());
            cat.add("item_list", Db.array(items));
            cats.add(cat);
        }
        return cats;
    }

    private JsonElement addCategory(ApiServer.Request r) {
        JsonObject group = row("remark_groups", "remark_group_id", r);
        JsonObject cat = new JsonObject();
        cat.addProperty("shop_id", r.shopId());
        cat.addProperty("remark_group_id", group.get("id").getAsInt());
        cat.addProperty("remark_cat_name", r.required("remark_cat_name"));
        cat.addProperty("is_signal", r.intParam("is_signal", 1));
        db.insert("remark_cats", "id", cat);
        return null;
    }

    private JsonElement editCategory(ApiServer.Request r) {
        JsonObject cat = row("remark_cats", "remark_cat_id", r);
        cat.addProperty("remark_cat_name", r.required("remark_cat_name"));
        cat.addProperty("is_signal", r.intParam("is_signal", cat.get("is_signal").getAsInt()));
        return null;
    }

    private JsonElement deleteCategory(ApiServer.Request r) {
        JsonObject cat = row("remark_cats", "remark_cat_id", r);
        db.table("remark_cats").remove(cat);
        db.table("remark_items").removeIf(i -> i.get("remark_cat_id").getAsInt() == cat.get("id").getAsInt());
        return null;
    }

    private JsonElement addItem(ApiServer.Request r) {
        JsonObject cat = row("remark_cats", "remark_cat_id", r);
        JsonObject item = new JsonObject();
        item.addProperty("shop_id", r.shopId());
        item.addProperty("remark_group_id", cat.get("remark_group_id").getAsInt());
        item.addProperty("remark_cat_id", cat.get("id").getAsInt());
        item.addProperty("remark_name", r.required("remark_name"));
        item.addProperty("remark_price", Db.format(Double.parseDouble(r.required("remark_price"))));
        db.insert("remark_items", "id", item);
        return null;
    }

    private JsonElement editItem(ApiServer.Request r) {
        JsonObject item = row("remark_items", "remark_id", r);
        item.addProperty("remark_name", r.required("remark_name"));
        item.addProperty("remark_price", Db.format(Double.parseDouble(r.required("remark_price"))));
        return null;
    }

    private JsonElement deleteItem(ApiServer.Request r) {
        db.table("remark_items").remove(row("remark_items", "remark_id", r));
        return null;
    }
}
