/*
 * Stand-in for the shop back end: shops, logging in and the system settings.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


class AccountApi {
    private final ApiServer server;
    private final Db db;

    AccountApi(ApiServer server) {
        this.server = server;
        this.db = server.db;
    }

    void register() {
        server.route("admin/get_shop_sn.qdy", this::shopSn, false);
        server.route("admin/shop_account_login.qdy", this::login, false);
        server.route("user/sysconfig.qdy", this::sysconfig, false);
        server.route("admin/shop.qdy", this::shop, true);
        server.route("admin/bind_store_sn.qdy", this::bindStore, true);
        server.route("admin/shop_account_list.qdy", r -> GoodsApi.list(GoodsApi.page(db.where("accounts", a -> a.get("shop_id").getAsInt() == r.shopId()), r, 16)), true);
        server.route("admin/put_rq_login_id.qdy", this::qrLogin, true);
        server.route("admin/confirm_unbundling.qdy", this::unbind, true);
        server.route("admin/shop_account_self_edit.qdy", this::selfEdit, true);
        server.route("admin/shop_account_edit_pwd.qdy", this::editPassword, true);
        server.route("admin/user_feedback.qdy", this::feedback, true);
    }

    /** A store code of the mini shop, printed as a QR code, is bound to this shop once. */
    private JsonElement bindStore(ApiServer.Request r) {
        JsonObject code = db.find("store_codes", "store_sn", r.required("store_sn"));
        if (code == null || code.get("shop_id").getAsInt() != 0) throw new ApiServer.ApiError("此二维码不存在或已绑定");
        code.addProperty("shop_id", r.shopId());
        return null;
    }

    /** A login that a web page asked for with its QR code, confirmed by this account. */
    private JsonElement qrLogin(ApiServer.Request r) {
        JsonObject login = db.find("qr_logins", "rq_login_id", r.required("rq_login_id"));
        if (login == null || !login.get("uin").getAsString().isEmpty()) throw new ApiServer.ApiError("二维码已失效");
        login.addProperty("uin", r.required("uin"));
        login.addProperty("shop_id", r.shopId());
        return null;
    }

    /** An unbinding that was asked for, confirmed: the store code is free again. */
    private JsonElement unbind(ApiServer.Request r) {
        JsonObject ask = db.find("unbindings", "unbundling_id", r.required("unbundling_id"));
        JsonObject code = ask == null ? null : db.find("store_codes", "store_sn", ask.get("store_sn").getAsString());
        if (code == null || code.get("shop_id").getAsInt() != r.shopId()) throw new ApiServer.ApiError("解绑失败");
        code.addProperty("shop_id", 0);
        db.table("unbindings").remove(ask);
        return null;
    }

    /** The shops an account phone can log in to. */
    private JsonElement shopSn(ApiServer.Request r) {
        String phone = r.required("phone");
        JsonArray list = new JsonArray();
        for (JsonObject account : db.where("accounts", a -> phone.equals(a.get("phone").getAsString()))) {
            JsonObject shop = db.find("shops", "shop_id", account.get("shop_id").getAsInt());
            if (shop == null || list.toString().contains("\"" + shop.get("shop_sn").getAsString() + "\"")) continue;
            JsonObject item = new JsonObject();
            item.add("shop_id", shop.get("shop_id"));
            item.add("shop_sn", shop.get("shop_sn"));
            item.add("shop_name", shop.get("shopname"));
            item.addProperty("store_type", shop.get("store_type").getAsInt());
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** Phone, user name and password of an account of the chosen shop. */
    private JsonElement login(ApiServer.Request r) {
        String phone = r.required("phone"), username = r.required("username"), password = r.required("userpwd");
        String shopSn = r.required("shop_sn");
        JsonObject account = db.first("accounts", a -> phone.equals(a.get("phone").getAsString())
                && username.equals(a.get("username").getAsString()) && shopSn.equals(a.get("shop_sn").getAsString()));
        if (account == null) throw new ApiServer.ApiError("账号不存在");
        if (!password.equals(account.get("userpwd").getAsString())) throw new ApiServer.ApiError("密码错误");
        if (account.get("status").getAsInt() != 1) throw new ApiServer.ApiError("账号已停用");
        JsonObject shop = db.find("shops", "shop_id", account.get("shop_id").getAsInt());
        JsonObject user = new JsonObject();
        for (String field : new String[]{"shop_id", "uin", "shop_sn", "username", "headimg", "phone", "email", "birthday"}) {
            user.add(field, account.get(field));
        }
        user.add("shop_name", shop.get("shopname"));
        user.addProperty("token", db.signIn(account));
        return user;
    }

    private JsonElement sysconfig(ApiServer.Request r) {
        String text = db.table("system").get(0).toString().replace("{root}", server.root()).replace("{oss}", server.ossRoot());
        return new JsonParser().parse(text);
    }

    /** The shop of the account whose uin is given. */
    private JsonElement shop(ApiServer.Request r) {
        JsonObject account = db.find("accounts", "uin", r.required("uin"));
        if (account == null) throw new ApiServer.ApiError("账号不存在");
        return db.find("shops", "shop_id", account.get("shop_id").getAsInt());
    }

    private JsonObject self(ApiServer.Request r) {
        return db.own("accounts", "uin", r.required("uin"), r.shopId(), "账号不存在");
    }

    /** The signed-in account's own name, birthday, head image and email. */
    private JsonElement selfEdit(ApiServer.Request r) {
        JsonObject account = self(r);
        if (r.required("username").trim().isEmpty()) throw new ApiServer.ApiError("用户名不能为空");
        for (String f : new String[]{"username", "birthday", "headimg", "email"}) {
            if (r.param(f) != null) account.addProperty(f, r.param(f).trim());
        }
        return null;
    }

    /** A new password of at least six characters, given the old one. */
    private JsonElement editPassword(ApiServer.Request r) {
        JsonObject account = self(r);
        if (!account.get("userpwd").getAsString().equals(r.required("old_pwd"))) throw new ApiServer.ApiError("原密码错误");
        if (r.required("new_pwd").length() < 6) throw new ApiServer.ApiError("新密码不能少于6位");
        account.addProperty("userpwd", r.required("new_pwd"));
        return null;
    }

    /** Feedback of an account: the question types and the text, which carries the image addresses. */
    private JsonElement feedback(ApiServer.Request r) {
        JsonObject item = new JsonObject();
        item.addProperty("shop_id", r.shopId());
        for (String f : new String[]{"uin", "phone", "opinion", "remarks"}) item.addProperty(f, r.required(f).trim());
        db.insert("feedback", "id", item);
        return null;
    }
}
