/*
 * Stand-in for the shop back end: ad positions and the shop's ads (banners) in them.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class AdApi {
    private final ApiServer server;
    private final Db db;

    AdApi(ApiServer server) {
        this.server = server;
        this.db = server.db;
    }

    void register() {
        server.route("admin/shop_ad_position_list.qdy", r -> GoodsApi.list(GoodsApi.page(db.table("ad_positions"), r, 50)), true);
        server.route("admin/shop_banner_list.qdy", r -> GoodsApi.list(GoodsApi.page(db.where("banners", b -> b.get("shop_id").getAsInt() == r.shopId()
                && b.get("position_type").getAsInt() == r.intParam("position_type", 0)), r, 20)), true);
        server.route("admin/shop_banner_add.qdy", this::add, true);
        server.route("admin/shop_banner_edit.qdy", this::edit, true);
        server.route("admin/shop_banner_delete.qdy", r -> {
            db.table("banners").remove(banner(r));
            return null;
        }, true);
    }

    private JsonObject banner(ApiServer.Request r) {
        return db.own("banners", "id", r.required("id"), r.shopId(), "广告不存在");
    }

    /** An ad in a known position, with a title and an uploaded image; it takes its position's type and name. */
    private JsonElement add(ApiServer.Request r) {
        JsonObject position = db.find("ad_positions", "code", r.required("code"));
        if (position == null) throw new ApiServer.ApiError("广告位不存在");
        JsonObject banner = new JsonObject();
        banner.addProperty("shop_id", r.shopId());
        banner.add("code", position.get("code"));
        banner.add("position_name", position.get("position_name"));
        banner.add("position_type", position.get("position_type"));
        banner.addProperty("title", r.required("title"));
        banner.addProperty("image", r.required("image"));
        banner.addProperty("url", r.param("url"));
        db.insert("banners", "id", banner);
        return null;
    }

    private JsonElement edit(ApiServer.Request r) {
        JsonObject banner = banner(r);
        banner.addProperty("title", r.required("title"));
        banner.addProperty("image", r.required("image"));
        if (r.param("url") != null) banner.addProperty("url", r.param("url"));
        return null;
    }
}
