/*
 * Stand-in for the shop back end: members, member ranks, the member day, points exchange and
 * distribution commission.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

class MemberApi {
    private final ApiServer server;
    private final Db db;

    MemberApi(ApiServer server) {
        this.server = server;
        this.db = server.db;
    }

    void register() {
        server.route("admin/shop_customer_list.qdy", this::members, true);
        server.route("admin/shop_customer_add.qdy", r -> saveMember(r, new JsonObject()), true);
        server.route("admin/shop_customer_edit.qdy", r -> saveMember(r, member(r.shopId(), r.required("uin"))), true);
        server.route("admin/shop_customer_rank_add.qdy", r -> saveRank(r, new JsonObject()), true);
        server.route("admin/shop_customer_rank_edit.qdy", r -> saveRank(r, rank(r)), true);
        server.route("admin/shop_customer_rank_delete.qdy", this::deleteRank, true);
        server.route("admin/set_member_price.qdy", this::memberDay, true);
        server.route("admin/get_exchange_goods_list.qdy", r -> Db.array(db.where("exchange_goods", g -> g.get("shop_id").getAsInt() == r.shopId())), true);
        server.route("admin/add_exchange_goods.qdy", this::addExchangeGoods, true);
        server.route("admin/exchange_points_goods.qdy", this::exchange, true);
        server.route("admin/get_commission_detail.qdy", this::commission, true);
        server.route("admin/update_distribution_commission.qdy", this::saveCommission, true);
    }

    private JsonObject member(int shop, String uin) {
        return db.own("customers", "uin", uin, shop, "会员不存在");
    }

    private JsonElement members(ApiServer.Request r) {
        String q = r.param("q");
        List<JsonObject> rows = db.where("customers", c -> c.get("shop_id").getAsInt() == r.shopId() && (q == null || q.isEmpty()
                || c.get("phone").getAsString().contains(q) || c.get("username").getAsString().contains(q) || c.get("card_sn").getAsString().contains(q)));
        return GoodsApi.list(GoodsApi.page(rows, r, 16));
    }

    /** A member: a mobile phone number and a card number that no other member of the shop has. */
    private JsonElement saveMember(ApiServer.Request r, JsonObject member) {
        int shop = r.shopId();
        String phone = r.required("phone"), card = r.required("card_sn");
        if (!phone.matches("1[3-9]\\d{9}")) throw new ApiServer.ApiError("手机号错误格式");
        if (db.first("customers", c -> c != member && c.get("shop_id").getAsInt() == shop && c.get("phone").getAsString().equals(phone)) != null) {
            throw new ApiServer.ApiError("该手机号已是会员");
        }
        if (db.first("customers", c -> c != member && c.get("shop_id").getAsInt() == shop && c.get("card_sn").getAsString().equals(card)) != null) {
            throw new ApiServer.ApiError("会员卡号已存在");
        }
        member.addProperty("shop_id", shop);
        member.addProperty("username", r.required("username"));
        member.addProperty("phone", phone);
        member.addProperty("card_sn", card);
        member.addProperty("sex", r.intParam("sex", member.has("sex") ? member.get("sex").getAsInt() : 1));
        member.addProperty("rank_score", r.intParam("rank_score", member.has("rank_score") ? member.get("rank_score").getAsInt() : 0));
        member.addProperty("consume_score", r.intParam("consume_score", member.has("consume_score") ? member.get("consume_score").getAsInt() : 0));
        if (r.param("birthday") != null) member.addProperty("birthday", r.param("birthday"));
        if (!member.has("uin")) {
            member.addProperty("create_time", StockApi.now());
            db.insertText("customers", "uin", member);
        }
        return null;
    }

    private JsonObject rank(ApiServer.Request r) {
        return db.own("ranks", "id", r.required("id"), r.shopId(), "会员等级不存在");
    }

    /** A rank: a name, the least rank score, and the discount as a percentage (95 = 9.5折). */
    private JsonElement saveRank(ApiServer.Request r, JsonObject rank) {
        int rebate = r.intParam("rebate", 100);
        if (rebate <= 0 || rebate > 100) throw new ApiServer.ApiError("折扣应在1到100之间");
        rank.addProperty("shop_id", r.shopId());
        rank.addProperty("rank_name", r.required("rank_name"));
        rank.addProperty("min_score", String.valueOf(r.intParam("min_score", 0)));
        rank.addProperty("rebate", String.valueOf(rebate));
        rank.addProperty("status", r.intParam("status", 1));
        if (!rank.has("id")) {
            rank.addProperty("rank_discount", rebate / 10.0);
            db.insert("ranks", "id", rank);
        }
        return null;
    }

    private JsonElement deleteRank(ApiServer.Request r) {
        db.table("ranks").remove(rank(r));
        return null;
    }

    /** The member day: on or off, where it holds, weekly or monthly, the days, and each rank's discount. */
    private JsonElement memberDay(ApiServer.Request r) {
        JsonObject shop = db.find("shops", "shop_id", r.shopId());
        for (String f : new String[]{"member_status", "member_range", "member_cycle"}) shop.addProperty(f, r.intParam(f, 0));
        JsonArray days = r.body.has("member_date") ? r.body.getAsJsonArray("member_date") : new JsonArray();
        int last = shop.get("member_cycle").getAsInt() == 0 ? 7 : 31;
        for (JsonElement day : days) {
            if (day.getAsInt() < 1 || day.getAsInt() > last) throw new ApiServer.ApiError("会员日日期错误");
        }
        shop.add("member_date", days);
        if (r.body.has("member_price") && r.body.get("member_price").isJsonArray()) {
            for (JsonElement e : r.body.getAsJsonArray("member_price")) {
                JsonObject price = e.getAsJsonObject();
                double discount = Db.number(price, "rank_discount");
                if (discount <= 0 || discount > 10) throw new ApiServer.ApiError("折扣应在0到10之间");
                JsonObject rank = db.first("ranks", k -> k.get("id").getAsString().equals(price.get("rankid").getAsString()) && k.get("shop_id").getAsInt() == r.shopId());
                if (rank != null) rank.addProperty("rank_discount", discount);
            }
        }
        return null;
    }

    private JsonElement addExchangeGoods(ApiServer.Request r) {
        JsonObject g = db.own("goods", "id", r.required("goods_id"), r.shopId(), "商品不存在");
        int points = r.intParam("exchange_points", 0);
        if (points <= 0) throw new ApiServer.ApiError("兑换积分必须大于0");
        db.table("exchange_goods").removeIf(x -> x.get("goods_id").getAsInt() == g.get("id").getAsInt());
        JsonObject item = new JsonObject();
        item.addProperty("shop_id", r.shopId());
        item.addProperty("goods_id", g.get("id").getAsInt());
        item.addProperty("spac_id", r.intParam("spac_id", 0));
        item.add("goods_name", g.get("goods_name"));
        item.add("goods_thumb", g.get("goods_thumb"));
        item.addProperty("exchange_points", points);
        item.addProperty("gift_stock", r.intParam("gift_stock", 0));
        item.addProperty("end_time", r.param("end_time"));
        db.table("exchange_goods").add(item);
        return null;
    }

    /** Takes the goods' points from the member's consume points, and records the exchange. */
    private JsonElement exchange(ApiServer.Request r) {
        JsonObject item = db.own("exchange_goods", "goods_id", r.required("goods_id"), r.shopId(), "兑换商品不存在");
        JsonObject member = member(r.shopId(), r.required("uin"));
        int number = r.intParam("goods_number", 1), points = item.get("exchange_points").getAsInt() * number;
        if (member.get("consume_score").getAsInt() < points) throw new ApiServer.ApiError("积分不足");
        member.addProperty("consume_score", member.get("consume_score").getAsInt() - points);
        JsonObject record = new JsonObject();
        record.addProperty("shop_id", r.shopId());
        record.add("uin", member.get("uin"));
        record.add("goods_id", item.get("goods_id"));
        record.addProperty("goods_number", number);
        record.addProperty("points", points);
        record.addProperty("create_time", StockApi.now());
        db.table("exchanges").add(record);
        return null;
    }

    private JsonElement commission(ApiServer.Request r) {
        JsonObject shop = db.find("shops", "shop_id", r.shopId());
        JsonObject data = new JsonObject();
        for (String f : new String[]{"commission_apply", "commission_lv1", "commission_lv2", "commission_lv3"}) data.add(f, shop.get(f));
        return data;
    }

    /** The mode (0 off, 1 to 3 levels) and the rate of each level in percent. */
    private JsonElement saveCommission(ApiServer.Request r) {
        JsonObject shop = db.find("shops", "shop_id", r.shopId());
        int mode = r.intParam("commission_apply", -1);
        if (mode < 0 || mode > 3) throw new ApiServer.ApiError("请选择分佣方式");
        shop.addProperty("commission_apply", mode);
        for (int level = 1; level <= 3; level++) {
            String f = "commission_lv" + level;
            if (r.param(f) == null) continue;
            int rate = r.intParam(f, 0);
            if (rate < 0 || rate > 100) throw new ApiServer.ApiError("佣金比例应在0到100之间");
            shop.addProperty(f, String.valueOf(rate));
        }
        return null;
    }
}
