/*
 * Stand-in for the shop back end: branch stores, the shop's settings, the area table's lookups,
 * the payment methods and their configuration, and the merchant registration page.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

class ShopApi {
    private final ApiServer server;
    private final Db db;

    ShopApi(ApiServer server) {
        this.server = server;
        this.db = server.db;
    }

    void register() {
        server.route("admin/store_list.qdy", r -> GoodsApi.list(GoodsApi.page(db.where("shops", s -> s.get("parent_shop_id").getAsInt() == r.shopId()), r, 10)), true);
        server.route("admin/add_store.qdy", this::addStore, true);
        server.route("admin/area_all.qdy", this::areaNames, true);
        server.route("admin/shopset.qdy", this::settings, true);
        server.route("admin/payment_list.qdy", r -> GoodsApi.list(db.where("payments", p -> p.get("shop_id").getAsInt() == r.shopId())), true);
        server.route("admin/sys_payment_list.qdy", this::systemPayments, true);
        server.route("admin/payment_edit.qdy", this::editPayment, true);
        server.route("admin/payment_add.qdy", this::addPayment, true);
        server.route("admin/add_shop_pay_config.qdy", this::payConfig, true);
        server.extra.put("register", exchange -> {
            byte[] page = ("<html><head><meta charset=\"utf-8\"><title>商家注册</title></head><body><form action=\"public/msuccess\">"
                    + "<input name=\"loginPhone\" placeholder=\"手机号\"><button>注册</button></form></body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
    }

    /** A branch store of this shop, of one of the three types, with its own number. */
    private JsonElement addStore(ApiServer.Request r) {
        String name = r.param("shopname");
        if (name == null || name.trim().isEmpty()) throw new ApiServer.ApiError("请输入店铺名称");
        int type = r.intParam("store_type", 0);
        if (type < 1 || type > 3) throw new ApiServer.ApiError("请选择店铺类型");
        JsonObject parent = db.find("shops", "shop_id", r.shopId());
        JsonObject store = parent.deepCopy();
        int id = 0;
        for (JsonObject s : db.table("shops")) id = Math.max(id, s.get("shop_id").getAsInt());
        store.addProperty("shop_id", id + 1);
        store.addProperty("shopsn", "S" + (10000 + id + 1));
        store.addProperty("shop_sn", "S" + (10000 + id + 1));
        store.addProperty("shopname", name.trim());
        store.addProperty("store_type", String.valueOf(type));
        store.addProperty("parent_shop_id", r.shopId());
        for (String f : new String[]{"logo", "area_path", "area_path_cn", "address"}) store.addProperty(f, r.param(f) == null ? "" : r.param(f));
        store.addProperty("tel", r.param("phone") == null ? "" : r.param("phone"));
        db.table("shops").add(store);
        return null;
    }

    /** The names of the three levels of an area path "province*city*district". */
    private JsonElement areaNames(ApiServer.Request r) {
        String[] ids = r.required("area_path").split("\\*");
        String[] levels = {"province", "city", "district"};
        JsonObject data = new JsonObject();
        for (int i = 0; i < levels.length && i < ids.length; i++) {
            JsonObject area = db.find("areas", "id", ids[i]);
            if (area == null) throw new ApiServer.ApiError("地区不存在");
            JsonObject level = new JsonObject();
            level.add("id", area.get("id"));
            level.add("areaName", area.get("areaName"));
            data.add(levels[i], level);
        }
        return data;
    }

    /** Saves the shop's settings: every field sent; the weigh code is the bar code's first two digits, 20 to 29. */
    private JsonElement settings(ApiServer.Request r) {
        JsonObject shop = db.find("shops", "shop_id", r.shopId());
        String weigh = r.param("weigh_code");
        if (weigh != null && !weigh.matches("2[0-9]")) throw new ApiServer.ApiError("称重条码起始位范围是20-29");
        String name = r.param("shopname");
        if (name != null && name.trim().isEmpty()) throw new ApiServer.ApiError("请输入店铺名称");
        for (String f : r.body.keySet()) {
            if (!f.equals("shop_id")) shop.add(f, r.body.get(f));
        }
        // the business hours are datetime columns: "2019-01-01 7:30:00" is kept as "2019-01-01 07:30:00"
        for (String f : new String[]{"service_start_time", "service_end_time"}) {
            if (!r.body.has(f)) continue;
            LocalDateTime time = LocalDateTime.parse(r.body.get(f).getAsString(), DateTimeFormatter.ofPattern("y-M-d H:m:s"));
            shop.addProperty(f, time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        }
        return null;
    }

    /** The payment methods there are, each with this shop's configuration id (0: none yet). */
    private JsonElement systemPayments(ApiServer.Request r) {
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonObject p : db.table("sys_payments")) {
            JsonObject row = p.deepCopy();
            JsonObject config = db.first("pay_configs", c -> c.get("shop_id").getAsInt() == r.shopId() && c.get("code").getAsString().equals(p.get("code").getAsString()));
            row.addProperty("pay_config_id", config == null ? 0 : config.get("id").getAsInt());
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private JsonElement editPayment(ApiServer.Request r) {
        JsonObject payment = db.own("payments", "id", r.required("id"), r.shopId(), "支付方式不存在");
        payment.addProperty("status", r.intParam("status", payment.get("status").getAsInt()));
        payment.addProperty("sort", r.intParam("sort", payment.get("sort").getAsInt()));
        return null;
    }

    /** Turns a payment method on for the shop (or updates it when it has it already). */
    private JsonElement addPayment(ApiServer.Request r) {
        int shop = r.shopId();
        String code = r.required("code");
        JsonObject sys = db.find("sys_payments", "code", code);
        if (sys == null) throw new ApiServer.ApiError("支付方式不存在");
        JsonObject payment = db.first("payments", p -> p.get("shop_id").getAsInt() == shop && p.get("code").getAsString().equals(code));
        if (payment == null) {
            payment = new JsonObject();
            payment.addProperty("shop_id", shop);
            payment.add("name", sys.get("name"));
            payment.addProperty("code", code);
            db.insert("payments", "id", payment);
        }
        payment.addProperty("status", r.intParam("status", 1));
        payment.addProperty("sort", r.intParam("sort", 100));
        // the config is kept, and given back, as JSON text
        if (r.body.has("config")) payment.addProperty("config", r.body.get("config").toString());
        return null;
    }

    /** The shop's account with a payment provider: WeChat Pay needs a 10-character sub_mch_id. */
    private JsonElement payConfig(ApiServer.Request r) {
        int shop = r.shopId();
        String code = r.required("code");
        JsonObject config = r.body.has("config") && r.body.get("config").isJsonObject() ? r.body.getAsJsonObject("config") : new JsonObject();
        if ("weixinpay".equals(code) && (!config.has("sub_mch_id") || config.get("sub_mch_id").getAsString().length() != 10)) {
            throw new ApiServer.ApiError("sub_mch_id错误");
        }
        JsonObject row = db.first("pay_configs", c -> c.get("shop_id").getAsInt() == shop && c.get("code").getAsString().equals(code));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("shop_id", shop);
            row.addProperty("code", code);
            db.insert("pay_configs", "id", row);
        }
        row.addProperty("td_id", r.intParam("td_id", 0));
        row.add("config", config);
        return null;
    }
}
