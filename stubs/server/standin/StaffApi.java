/*
 * Stand-in for the shop back end: staff accounts, roles and their privileges, and suppliers.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class StaffApi {
    private final ApiServer server;
    private final Db db;

    StaffApi(ApiServer server) {
        this.server = server;
        this.db = server.db;
    }

    void register() {
        server.route("admin/shop_account_add.qdy", this::addAccount, true);
        server.route("admin/shop_account_edit.qdy", this::editAccount, true);
        server.route("admin/shop_account_delete.qdy", this::deleteAccount, true);
        server.route("admin/shop_roule_list.qdy", r -> GoodsApi.list(db.where("roles", role -> role.get("shop_id").getAsInt() == r.shopId())), true);
        server.route("admin/shop_roles_add.qdy", r -> saveRole(r, new JsonObject()), true);
        server.route("admin/shop_roles_edit.qdy", r -> saveRole(r, role(r)), true);
        server.route("admin/shop_privileges_list.qdy", r -> GoodsApi.list(db.table("privilege_groups")), true);
        server.route("admin/privileges_get.qdy", this::privileges, true);
        server.route("admin/privileges_edit.qdy", this::editPrivileges, true);
        server.route("admin/provider_add.qdy", r -> saveProvider(r, new JsonObject()), true);
        server.route("admin/provider_edit.qdy", r -> saveProvider(r, provider(r, "id")), true);
        server.route("admin/business_get_provider.qdy", this::providerDetail, true);
    }

    /** A staff account of this shop: a unique user name, an 11-digit phone, a password and a role of the shop. */
    private JsonElement addAccount(ApiServer.Request r) {
        JsonObject account = new JsonObject();
        account.addProperty("shop_id", r.shopId());
        account.addProperty("shop_sn", db.find("shops", "shop_id", r.shopId()).get("shop_sn").getAsString());
        account.addProperty("is_admin", 0);
        account.addProperty("status", r.intParam("status", 1));
        account.addProperty("userpwd", r.required("userpwd"));
        account.addProperty("user_code", r.required("user_code"));
        for (String f : new String[]{"headimg", "email"}) account.addProperty(f, "");
        account.addProperty("birthday", "");
        setAccount(r, account);
        int uin = 0;
        for (JsonObject a : db.table("accounts")) uin = Math.max(uin, a.get("uin").getAsInt());
        account.addProperty("uin", uin + 1);
        db.insert("accounts", "id", account);
        return null;
    }

    private JsonElement editAccount(ApiServer.Request r) {
        JsonObject account = db.own("accounts", "uin", r.required("uin"), r.shopId(), "员工不存在");
        if (r.param("status") != null) account.addProperty("status", r.intParam("status", 1));
        if (r.param("username") != null) setAccount(r, account);
        return null;
    }

    /** Name, phone, real name and role, checked as the back end does. */
    private void setAccount(ApiServer.Request r, JsonObject account) {
        String name = r.required("username").trim(), phone = r.required("phone");
        if (name.isEmpty()) throw new ApiServer.ApiError("用户名不能为空");
        if (!phone.matches("1\\d{10}")) throw new ApiServer.ApiError("电话格式不正确");
        if (db.first("accounts", a -> a != account && a.get("shop_id").getAsInt() == r.shopId() && a.get("username").getAsString().equals(name)) != null) {
            throw new ApiServer.ApiError("用户名已存在");
        }
        JsonObject role = db.first("roles", x -> x.get("id").getAsString().equals(r.param("roles_id")) && x.get("shop_id").getAsInt() == r.shopId());
        if (role == null) throw new ApiServer.ApiError("请选择角色");
        account.addProperty("username", name);
        account.addProperty("phone", phone);
        account.addProperty("true_name", r.required("true_name"));
        account.addProperty("roles_id", role.get("id").getAsInt());
        account.addProperty("role_name", role.get("role_name").getAsString());
    }

    private JsonElement deleteAccount(ApiServer.Request r) {
        JsonObject account = db.own("accounts", "id", r.required("id"), r.shopId(), "员工不存在");
        if (account.get("is_admin").getAsInt() == 1) throw new ApiServer.ApiError("员工不存在");
        db.table("accounts").remove(account);
        return null;
    }

    private JsonObject role(ApiServer.Request r) {
        return db.own("roles", "id", r.required("id"), r.shopId(), "角色不存在");
    }

    /** A role's name, description and status; a new role has no privileges set yet and answers its id. */
    private JsonElement saveRole(ApiServer.Request r, JsonObject role) {
        String name = r.param("role_name");
        if (name == null || name.trim().isEmpty()) throw new ApiServer.ApiError("请输入角色名称");
        role.addProperty("role_name", name.trim());
        role.addProperty("role_desc", r.param("role_desc") == null ? "" : r.param("role_desc"));
        role.addProperty("status", r.intParam("status", 1));
        if (role.has("id")) return null;
        role.addProperty("shop_id", r.shopId());
        db.insert("roles", "id", role);
        JsonObject data = new JsonObject();
        data.add("id", role.get("id"));
        return data;
    }

    private JsonElement privileges(ApiServer.Request r) {
        JsonObject data = new JsonObject();
        JsonObject role = role(r);
        data.add("privileges", role.has("privileges") ? role.get("privileges") : new JsonArray());
        return data;
    }

    /** The role's privilege codes, sent as a JSON array or as its text "[a, b]"; each must be a known code. */
    private JsonElement editPrivileges(ApiServer.Request r) {
        JsonObject role = role(r);
        JsonElement sent = r.body.get("privileges");
        if (sent == null) throw new ApiServer.ApiError("请选择权限");
        String text = sent.isJsonArray() ? "" : sent.getAsString().replaceAll("[\\[\\]\\s]", "");
        JsonArray codes = sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray();
        if (!text.isEmpty()) for (String code : text.split(",")) codes.add(code);
        String known = db.table("privilege_groups").toString();
        for (JsonElement code : codes) {
            if (!known.contains("\"privilege_code\":\"" + code.getAsString() + "\"")) throw new ApiServer.ApiError("权限不存在");
        }
        role.add("privileges", codes);
        return null;
    }

    private JsonObject provider(ApiServer.Request r, String idField) {
        return db.own("providers", "id", r.required(idField), r.shopId(), "供应商不存在");
    }

    /** Company, contact and phone are needed; area fields sent empty leave the stored address as it is. */
    private JsonElement saveProvider(ApiServer.Request r, JsonObject provider) {
        for (String f : new String[]{"company_name", "contact_persion", "contact_tel"}) {
            if (r.param(f) == null || r.param(f).trim().isEmpty()) throw new ApiServer.ApiError("供应商信息不完整");
            provider.addProperty(f, r.param(f).trim());
        }
        for (String f : new String[]{"area_id", "area_path", "area_path_cn", "address"}) {
            String value = r.param(f);
            if (value != null && !value.isEmpty() || !provider.has(f)) provider.addProperty(f, value == null ? "" : value);
        }
        provider.addProperty("ext", r.param("ext") == null ? "" : r.param("ext"));
        if (!provider.has("id")) {
            provider.addProperty("shop_id", r.shopId());
            db.insertText("providers", "id", provider);
        }
        return null;
    }

    /** A supplier with its stock-in entries and what is still owed on them. */
    private JsonElement providerDetail(ApiServer.Request r) {
        JsonObject provider = provider(r, "provider_id"), data = new JsonObject();
        for (String f : new String[]{"company_name", "contact_persion", "contact_tel"}) data.add(f, provider.get(f));
        JsonArray list = new JsonArray();
        double owed = 0;
        for (JsonObject entry : db.where("godown_entries", e -> provider.get("id").equals(e.get("provider_id"))
                && e.get("shop_id").getAsInt() == r.shopId())) {
            JsonObject row = new JsonObject();
            for (String f : new String[]{"godown_entry_sn", "total_supply_price", "pay_amount", "create_time"}) row.add(f, entry.get(f));
            double arrears = Db.number(entry, "total_supply_price") - Db.number(entry, "pay_amount");
            row.addProperty("arrears_money", Db.format(arrears));
            owed += arrears;
            list.add(row);
        }
        data.add("list", list);
        if (list.size() > 0) data.addProperty("total_amount_arrears", Db.format(owed));
        return data;
    }
}
