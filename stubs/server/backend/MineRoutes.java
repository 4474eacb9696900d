package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.BackendServer.fail;
import static backend.BackendServer.num;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.str;
import static backend.HomeRoutes.bool;
import static backend.PubRoutes.idName;
import static backend.PubRoutes.money;
import static backend.PubRoutes.now;
import static backend.PubRoutes.uid;

/**
 * "Mine" endpoints: wallet and withdrawals, bank cards, receiving addresses, certifications and the
 * merchant's certification info, the id card, the team (users recommended by the user, two levels
 * deep), rate lists, reward tasks and the counters of the mine page.
 * Tables: walletRecords (Amount signed: in positive, out negative), withdrawals, walletConfig,
 * bankCards, addresses, userCerts, certInfos, idCards, rewardTasks; orders (OrderRoutes) for the
 * rate lists.
 */
public class MineRoutes {

    /** Wallet record kinds: Id and the name the money-detail list shows. */
    static final String[][] WALLET_TYPES = {{"1", "充值"}, {"2", "提现"}, {"3", "订单支付"}, {"4", "订单收入"},
            {"5", "订单退款"}, {"6", "悬赏收入"}};

    /** Certification kinds of GetUserCertList: "0" stands for "any certification open". */
    static final String[] CERT_TYPES = {"0", "1", "2", "3", "4", "5", "6"};

    /** Collect types that follow a user (关注) rather than keep a listing (收藏). */
    static final List<String> FOLLOW_TYPES = List.of("3", "14");

    static void register(BackendServer s) {
        // ---- wallet ----
        s.onLogin("WebApi/GetX3MyUserWallet", req -> ok(money(balance(s, uid(req)))));
        s.onLogin("WebApi/GetX3MyWalletRecordList", req -> {
            List<JsonObject> rows = s.where("walletRecords", r -> uid(req).equals(str(r, "UserId")));
            rows.sort(Comparator.comparing((JsonObject r) -> str(r, "UpdateTime")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject r : page(rows, req)) {
                JsonObject o = new JsonObject();
                o.add("Type", idName(str(r, "Type"), walletTypeName(str(r, "Type"))));
                o.addProperty("UpdateTime", str(r, "UpdateTime"));
                o.addProperty("Price", money(Math.abs(num(r, "Amount"))));
                list.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("List", list);
            return ok(out);
        });
        s.onLogin("WebApi/GetX3WithdrawPage", req -> {
            JsonObject cfg = walletConfig(s);
            JsonObject card = defaultCard(s, uid(req));
            JsonObject o = new JsonObject();
            o.addProperty("WalletMoney", balance(s, uid(req)));
            o.addProperty("DefaultBankCard", card == null ? "" : str(card, "BankName") + "(" + tail(str(card, "CardNo")) + ")");
            o.addProperty("ArticleTitle", str(cfg, "ArticleTitle"));
            o.addProperty("ArticleContent", str(cfg, "ArticleContent"));
            o.addProperty("WithdrawMinMoney", num(cfg, "WithdrawMinMoney"));
            o.addProperty("WithdrawFee", num(cfg, "WithdrawFee"));
            return ok(o);
        });
        s.onLogin("WebApi/GetWithdrawnList", req -> {
            List<JsonObject> rows = s.where("withdrawals", r -> uid(req).equals(str(r, "UserId")));
            rows.sort(Comparator.comparing((JsonObject r) -> str(r, "CreateTime")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject r : page(rows, req)) {
                JsonObject o = r.deepCopy();
                o.add("Status", idName(str(r, "Status"), str(r, "StatusName")));
                o.remove("StatusName");
                list.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("List", list);
            return ok(out);
        });
        s.onLogin("WebApi/AddWithdrawal", req -> {
            double amount;
            try {
                amount = Double.parseDouble(req.p("Amount").trim());
            } catch (NumberFormatException e) {
                return fail("请输入正确的提现金额");
            }
            JsonObject card = s.find("bankCards", req.p("BankCardId"));
            if (card == null || !uid(req).equals(str(card, "UserId"))) {
                return fail("请选择银行卡");
            }
            JsonObject cfg = walletConfig(s);
            if (amount <= 0 || amount < num(cfg, "WithdrawMinMoney")) {
                return fail("最低提现金额" + money(num(cfg, "WithdrawMinMoney")) + "元");
            }
            double fee = num(cfg, "WithdrawFee");
            if (amount + fee > balance(s, uid(req)) + 1e-9) {
                return fail("余额不足");
            }
            JsonObject w = new JsonObject();
            w.addProperty("Id", s.newId());
            w.addProperty("UserId", uid(req));
            w.addProperty("Amount", amount);
            w.addProperty("Fee", fee);
            w.addProperty("BankCardId", str(card, "Id"));
            w.addProperty("BankName", str(card, "BankName"));
            w.addProperty("CardNo", str(card, "CardNo"));
            w.addProperty("Status", "0");
            w.addProperty("StatusName", "审核中");
            w.addProperty("CreateTime", now());
            s.table("withdrawals").add(w);
            walletRecord(s, uid(req), "2", -(amount + fee));
            return new BackendServer.Res("1", "提现申请已提交");
        });

        // ---- bank cards ----
        s.onLogin("WebApi/GetX3UserBankCardList", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : s.where("bankCards", r -> uid(req).equals(str(r, "UserId")))) {
                list.add(bankCardView(c));
            }
            return ok(list);
        });
        s.onLogin("WebApi/AddX3UserBankCard", req -> {
            if (req.p("CardNo").trim().isEmpty() || req.p("Name").trim().isEmpty()) {
                return fail("请填写完整的银行卡信息");
            }
            JsonObject card;
            if (!req.p("Id").isEmpty()) {
                card = s.find("bankCards", req.p("Id"));
                if (card == null || !uid(req).equals(str(card, "UserId"))) {
                    return fail("银行卡不存在");
                }
            } else {
                card = new JsonObject();
                card.addProperty("Id", s.newId());
                card.addProperty("UserId", uid(req));
                card.addProperty("CreateTime", now());
                card.addProperty("IsDefault", false);
                s.table("bankCards").add(card);
            }
            for (String key : new String[]{"CardType", "BankName", "CardNo", "Name", "Mobile"}) {
                card.addProperty(key, req.p(key).trim());
            }
            card.addProperty("UpdateTime", now());
            if ("true".equals(req.p("IsDefault")) || defaultCard(s, uid(req)) == null) {
                setDefault(s, "bankCards", uid(req), str(card, "Id"));
            }
            return ok();
        });
        s.onLogin("WebApi/SetX3DefaultUserBankCard", req -> {
            JsonObject card = s.find("bankCards", req.p("id"));
            if (card == null || !uid(req).equals(str(card, "UserId"))) {
                return fail("银行卡不存在");
            }
            setDefault(s, "bankCards", uid(req), req.p("id"));
            return ok();
        });
        s.onLogin("WebApi/DeleteX3UserBankCard", req -> deleteOwn(s, "bankCards", uid(req), req.p("id"), "银行卡不存在"));

        // ---- receiving addresses ----
        s.onLogin("WebApi/GetX3UserAddressList", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : s.where("addresses", r -> uid(req).equals(str(r, "UserId")))) {
                list.add(addressView(a));
            }
            return ok(list);
        });
        s.onLogin("WebApi/AddX3UserAddress", req -> {
            if (req.p("Address").trim().isEmpty() || req.p("Contact").trim().isEmpty()
                    || req.p("ContactMobile").trim().isEmpty()) {
                return fail("请填写完整的收货信息");
            }
            JsonObject a;
            if (!req.p("Id").isEmpty()) {
                a = s.find("addresses", req.p("Id"));
                if (a == null || !uid(req).equals(str(a, "UserId"))) {
                    return fail("收货地址不存在");
                }
            } else {
                a = new JsonObject();
                a.addProperty("Id", s.newId());
                a.addProperty("UserId", uid(req));
                a.addProperty("IsDefault", false);
                s.table("addresses").add(a);
            }
            a.addProperty("Address", req.p("Address").trim());
            a.addProperty("Contact", req.p("Contact").trim());
            a.addProperty("ContactMobile", req.p("ContactMobile").trim());
            boolean hasDefault = !s.where("addresses", r -> uid(req).equals(str(r, "UserId"))
                    && bool(r, "IsDefault")).isEmpty();
            if ("true".equals(req.p("IsDefault")) || !hasDefault) {
                setDefault(s, "addresses", uid(req), str(a, "Id"));
            } else if (bool(a, "IsDefault")) {
                // 取消默认
                a.addProperty("IsDefault", false);
            }
            return ok();
        });
        s.onLogin("WebApi/SetX3DefaultUserAddress", req -> {
            JsonObject a = s.find("addresses", req.p("id"));
            if (a == null || !uid(req).equals(str(a, "UserId"))) {
                return fail("收货地址不存在");
            }
            setDefault(s, "addresses", uid(req), req.p("id"));
            return ok();
        });
        s.onLogin("WebApi/DeleteX3UserAddress", req -> deleteOwn(s, "addresses", uid(req), req.p("id"), "收货地址不存在"));

        // ---- certifications ----
        s.onLogin("WebApi/GetUserCertList", req -> ok(certList(s, uid(req))));
        s.onLogin("WebApi/AddUserCertification", req -> {
            int days = req.i("Days", 0);
            String type = req.p("Type");
            if (days <= 0 || !java.util.Arrays.asList(CERT_TYPES).contains(type)) {
                return fail("认证类型不正确");
            }
            for (String t : CERT_TYPES) {
                if (!t.equals("0") && (type.equals("0") || type.equals(t))) {
                    openCert(s, uid(req), t, days);
                }
            }
            return new BackendServer.Res("1", "认证已开通");
        });
        s.onLogin("WebApi/GetUserCertInfo", req -> {
            JsonObject info = certInfo(s, uid(req));
            JsonObject o = new JsonObject();
            o.addProperty("Name", info == null ? "" : str(info, "Name"));
            o.addProperty("Tel", info == null ? "" : str(info, "Tel"));
            String cityId = info == null ? "" : str(info, "CityId");
            String areaId = info == null ? "" : str(info, "AreaId");
            o.add("City", idName(cityId, HomeRoutes.cityName(s, cityId)));
            o.add("Area", idName(areaId, HomeRoutes.areaName(s, areaId)));
            String type = info == null ? "" : str(info, "Type");
            o.add("Type", idName(type, HomeRoutes.typeName(s, "商户主营类目", type)));
            o.addProperty("Content", info == null ? "" : str(info, "Content"));
            JsonObject pics = new JsonObject();
            pics.addProperty("Id", info == null ? "" : str(info, "PicturesString"));
            o.add("PicturesString", pics);
            return ok(o);
        });
        s.onLogin("WebApi/SaveUserCertInfo", req -> {
            if (req.p("Name").trim().isEmpty()) {
                return fail("请输入店铺名称");
            }
            if (req.p("CityId").isEmpty()) {
                return fail("请选择经营城市");
            }
            if (req.p("Tel").trim().isEmpty()) {
                return fail("请输入咨询电话");
            }
            JsonObject info = certInfo(s, uid(req));
            if (info == null) {
                info = new JsonObject();
                info.addProperty("Id", s.newId());
                info.addProperty("UserId", uid(req));
                info.addProperty("CreateTime", now());
                s.table("certInfos").add(info);
            }
            for (String key : new String[]{"Name", "CityId", "AreaId", "Tel", "Type", "Content", "PicturesString"}) {
                info.addProperty(key, req.p(key).trim());
            }
            info.addProperty("UpdateTime", now());
            PubRoutes.saveShop(s, req.user, info);
            return ok();
        });
        s.onLogin("WebApi/GetChangeIdCard", req -> {
            JsonObject card = first(s.where("idCards", r -> uid(req).equals(str(r, "UserId"))));
            JsonObject o = new JsonObject();
            o.addProperty("IdName", card == null ? "" : str(card, "IdName"));
            if (card == null) {
                o.add("IdGender", idName("", ""));
            } else {
                boolean male = bool(card, "IdGender");
                o.add("IdGender", idName(String.valueOf(male), male ? "男" : "女"));
            }
            o.addProperty("IdCardNo", card == null ? "" : str(card, "IdCardNo"));
            o.addProperty("IdCardPicSrc1", card == null ? "" : str(card, "IdCardPicSrc1"));
            o.addProperty("IdCardPicSrc2", card == null ? "" : str(card, "IdCardPicSrc2"));
            return ok(o);
        });
        s.onLogin("WebApi/SaveChangeIdCard", req -> {
            String no = req.p("IdCardNo").trim();
            if (req.p("IdName").trim().isEmpty()) {
                return fail("请输入真实姓名");
            }
            if (!no.matches("\\d{17}[\\dXx]|\\d{15}")) {
                return fail("请输入正确的身份证号");
            }
            if (req.p("IdCardPicSrc1").isEmpty() || req.p("IdCardPicSrc2").isEmpty()) {
                return fail("请上传身份证正反面照片");
            }
            JsonObject card = first(s.where("idCards", r -> uid(req).equals(str(r, "UserId"))));
            if (card == null) {
                card = new JsonObject();
                card.addProperty("Id", s.newId());
                card.addProperty("UserId", uid(req));
                s.table("idCards").add(card);
            }
            card.addProperty("IdName", req.p("IdName").trim());
            card.addProperty("IdGender", !"false".equals(req.p("IdGender")));
            card.addProperty("IdCardNo", no);
            card.addProperty("IdCardPicSrc1", req.p("IdCardPicSrc1"));
            card.addProperty("IdCardPicSrc2", req.p("IdCardPicSrc2"));
            card.addProperty("UpdateTime", now());
            req.user.addProperty("IdCardNo", no);
            return ok();
        });

        // ---- team ----
        s.onLogin("WebApi/GetX3MyOrganization", req -> {
            JsonObject me = req.user;
            JsonObject parent = PubRoutes.user(s, parentId(me));
            JsonObject o = new JsonObject();
            o.addProperty("ParentName", parent == null ? "" : str(parent, "Name"));
            o.addProperty("RecommendCount", String.valueOf(children(s, uid(req)).size()));
            o.addProperty("OrganizationCount", String.valueOf(organizationCount(s, uid(req))));
            JsonArray sons = new JsonArray();
            for (JsonObject son : children(s, uid(req))) {
                JsonObject so = teamMember(s, son);
                JsonArray grand = new JsonArray();
                for (JsonObject g : children(s, str(son, "Id"))) {
                    grand.add(teamMember(s, g));
                }
                so.add("Sons", grand);
                sons.add(so);
            }
            o.add("Sons", sons);
            return ok(o);
        });

        // ---- rate lists: 我评价的 / 我收到的 ----
        s.onLogin("WebApi/GetX3MyRateList", req -> rateList(s, req,
                r -> uid(req).equals(str(r, "UserId"))));
        s.onLogin("WebApi/GetX3BCenterRateList", req -> rateList(s, req,
                r -> uid(req).equals(str(r, "ShopUserId"))));

        // ---- reward tasks ----
        s.on("WebApi/GetRewardTaskList", req -> {
            List<JsonObject> rows = s.where("rewardTasks", r -> !bool(r, "IsDelete")
                    && "1".equals(rewardStatus(r)) && num(r, "RemainPrice") > 0);
            rows.sort(Comparator.comparing((JsonObject r) -> str(r, "CreateTime")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject r : page(rows, req)) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", str(r, "Id"));
                o.add("CreateUser", PubRoutes.userBrief(s, str(r, "UserId")));
                o.addProperty("Title", str(r, "Title"));
                o.addProperty("Price", money(num(r, "Price")));
                o.addProperty("Time", str(r, "EndTime"));
                o.addProperty("CreateTime", str(r, "CreateTime"));
                o.add("LinkModel", rewardLink(s, r));
                list.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("List", list);
            return ok(out);
        });
        s.onLogin("WebApi/GetMyRewardTaskList", req -> {
            String status = req.p("Status");
            String delete = req.p("Delete");
            String start = req.p("StartTime");
            String end = req.p("EndTime");
            List<JsonObject> rows = s.where("rewardTasks", r -> uid(req).equals(str(r, "UserId"))
                    && (status.isEmpty() || "0".equals(status) || status.equals(rewardStatus(r)))
                    && (delete.isEmpty() || "0".equals(delete)
                    || ("1".equals(delete)) == bool(r, "IsDelete"))
                    && (start.isEmpty() || str(r, "CreateTime").compareTo(start) >= 0)
                    && (end.isEmpty() || str(r, "CreateTime").substring(0, Math.min(10, str(r, "CreateTime").length()))
                    .compareTo(end) <= 0));
            rows.sort(Comparator.comparing((JsonObject r) -> str(r, "CreateTime")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject r : page(rows, req)) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", str(r, "Id"));
                o.addProperty("Title", str(r, "Title"));
                String st = rewardStatus(r);
                o.add("Status", idName(st, "1".equals(st) ? "推广中" : "已过期"));
                o.addProperty("ShareQty", str(r, "ShareQty"));
                o.addProperty("TotalPrice", money(num(r, "TotalPrice")));
                o.addProperty("RemainPrice", money(num(r, "RemainPrice")));
                o.addProperty("IsDelete", bool(r, "IsDelete"));
                list.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("List", list);
            return ok(out);
        });
        s.onLogin("WebApi/DeleteRewardTask", req -> {
            JsonObject r = s.find("rewardTasks", req.p("Id"));
            if (r == null || !uid(req).equals(str(r, "UserId"))) {
                return fail("悬赏计划不存在");
            }
            // 启用/停用切换：app 送来的是当前的标记
            boolean stopped = "true".equals(req.p("IsDelete"));
            r.addProperty("IsDelete", !stopped);
            return new BackendServer.Res("1", stopped ? "已启用" : "已停用");
        });

        // ---- the counters of the mine page ----
        s.onLogin("WebApi/GetX3MyCounts", req -> {
            String me = uid(req);
            JsonObject o = new JsonObject();
            // 浏览：我看过的；收藏：我收藏的；关注：我关注的人；评价：我写的和我收到的
            o.addProperty("ViewCount", String.valueOf(s.where("views", r -> me.equals(str(r, "UserId"))).size()));
            o.addProperty("CollectCount", String.valueOf(s.where("collects", r -> me.equals(str(r, "UserId"))
                    && !FOLLOW_TYPES.contains(str(r, "Type"))).size()));
            o.addProperty("FocusCount", String.valueOf(s.where("collects", r -> me.equals(str(r, "UserId"))
                    && FOLLOW_TYPES.contains(str(r, "Type"))).size()));
            o.addProperty("RateCount", String.valueOf(s.where("orders", r -> !str(r, "RateTime").isEmpty()
                    && (me.equals(str(r, "UserId")) || me.equals(str(r, "ShopUserId")))).size()));
            return ok(o);
        });
    }

    // ---- wallet helpers ----

    static double balance(BackendServer s, String userId) {
        double sum = 0;
        for (JsonObject r : s.where("walletRecords", r -> userId.equals(str(r, "UserId")))) {
            sum += num(r, "Amount");
        }
        return Math.round(sum * 100) / 100.0;
    }

    /** Books an amount (positive in, negative out) on the user's wallet. */
    static void walletRecord(BackendServer s, String userId, String type, double amount) {
        JsonObject r = new JsonObject();
        r.addProperty("Id", s.newId());
        r.addProperty("UserId", userId);
        r.addProperty("Type", type);
        r.addProperty("Amount", Math.round(amount * 100) / 100.0);
        r.addProperty("UpdateTime", now());
        s.table("walletRecords").add(r);
    }

    static String walletTypeName(String type) {
        for (String[] t : WALLET_TYPES) {
            if (t[0].equals(type)) {
                return t[1];
            }
        }
        return "";
    }

    private static JsonObject walletConfig(BackendServer s) {
        JsonObject cfg = first(s.table("walletConfig"));
        return cfg == null ? new JsonObject() : cfg;
    }

    private static JsonObject defaultCard(BackendServer s, String userId) {
        return first(s.where("bankCards", r -> userId.equals(str(r, "UserId")) && bool(r, "IsDefault")));
    }

    private static String tail(String cardNo) {
        return cardNo.length() > 4 ? cardNo.substring(cardNo.length() - 4) : cardNo;
    }

    private static JsonObject bankCardView(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", str(c, "Id"));
        o.addProperty("IsDelete", false);
        o.addProperty("CreateTime", str(c, "CreateTime"));
        o.addProperty("UpdateTime", str(c, "UpdateTime"));
        o.addProperty("CreateUserId", str(c, "UserId"));
        o.addProperty("UpdateUserId", str(c, "UserId"));
        o.addProperty("UserId", str(c, "UserId"));
        o.addProperty("BankName", str(c, "BankName"));
        o.addProperty("CardNo", str(c, "CardNo"));
        o.addProperty("CardType", str(c, "CardType"));
        o.addProperty("CardTypeDisplay", str(c, "CardType"));
        o.addProperty("BankNameDisplay", str(c, "BankName"));
        o.addProperty("CardNoDisplay", str(c, "CardNo"));
        o.addProperty("Name", str(c, "Name"));
        o.addProperty("Mobile", str(c, "Mobile"));
        String name = str(c, "Name");
        o.addProperty("SurName", name.isEmpty() ? "" : name.substring(0, 1));
        o.addProperty("IsDefalut", bool(c, "IsDefault"));
        o.addProperty("NameDisplay", name);
        o.addProperty("MobileDisplay", str(c, "Mobile"));
        o.addProperty("SurNameDisplay", name.isEmpty() ? "" : name.substring(0, 1));
        return o;
    }

    private static JsonObject addressView(JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", str(a, "Id"));
        o.addProperty("ContractDisplay", str(a, "Contact"));
        o.addProperty("ContactMobileDisplay", str(a, "ContactMobile"));
        o.addProperty("AddressDisplay", str(a, "Address"));
        o.addProperty("Isdefault", bool(a, "IsDefault") ? "1" : "0");
        return o;
    }

    /** Makes one of the user's rows the default one (IsDefault) and the others not. */
    private static void setDefault(BackendServer s, String table, String userId, String id) {
        for (JsonObject r : s.where(table, r -> userId.equals(str(r, "UserId")))) {
            r.addProperty("IsDefault", id.equals(str(r, "Id")));
        }
    }

    /** Deletes one of the user's rows; a deleted default passes the flag to the first one left. */
    private static BackendServer.Res deleteOwn(BackendServer s, String table, String userId, String id, String missing) {
        JsonObject r = s.find(table, id);
        if (r == null || !userId.equals(str(r, "UserId"))) {
            return fail(missing);
        }
        s.table(table).remove(r);
        if (bool(r, "IsDefault")) {
            JsonObject next = first(s.where(table, x -> userId.equals(str(x, "UserId"))));
            if (next != null) {
                next.addProperty("IsDefault", true);
            }
        }
        return ok();
    }

    // ---- certification helpers ----

    /** Whether the user holds an open (not expired) certification of the kind ("0": any kind). */
    static boolean isCert(BackendServer s, String userId, String type) {
        String now = now();
        return !s.where("userCerts", r -> userId.equals(str(r, "UserId"))
                && ("0".equals(type) || type.equals(str(r, "Type")))
                && (bool(r, "IsCert") || str(r, "ExpireTime").compareTo(now) > 0)).isEmpty();
    }

    /** The user's certifications, one entry per kind ("0": any kind open), as GetUserCertList answers them. */
    static JsonArray certList(BackendServer s, String userId) {
        JsonArray list = new JsonArray();
        for (String t : CERT_TYPES) {
            JsonObject row = first(s.where("userCerts", r -> userId.equals(str(r, "UserId")) && t.equals(str(r, "Type"))));
            JsonObject o = new JsonObject();
            o.addProperty("Type", t);
            o.addProperty("IsCert", isCert(s, userId, t));
            o.addProperty("PicSrc", row == null ? "" : str(row, "PicSrc"));
            list.add(o);
        }
        return list;
    }

    private static void openCert(BackendServer s, String userId, String type, int days) {
        JsonObject row = first(s.where("userCerts", r -> userId.equals(str(r, "UserId")) && type.equals(str(r, "Type"))));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("Id", s.newId());
            row.addProperty("UserId", userId);
            row.addProperty("Type", type);
            row.addProperty("PicSrc", "");
            row.addProperty("ExpireTime", "");
            s.table("userCerts").add(row);
        }
        String from = str(row, "ExpireTime").compareTo(now()) > 0 ? str(row, "ExpireTime") : now();
        java.time.LocalDateTime start = java.time.LocalDateTime.parse(from.replace(' ', 'T'));
        row.addProperty("CertTime", now());
        row.addProperty("ExpireTime", start.plusDays(days).format(HomeRoutes.TIME));
    }

    static JsonObject certInfo(BackendServer s, String userId) {
        return first(s.where("certInfos", r -> userId.equals(str(r, "UserId"))));
    }

    // ---- team helpers ----

    /** The id of the user who recommended this one (set at registration from the recommend code). */
    static String parentId(JsonObject user) {
        return user == null ? "" : str(user, "ParentId");
    }

    private static List<JsonObject> children(BackendServer s, String userId) {
        return s.where("users", r -> userId.equals(parentId(r)));
    }

    private static int organizationCount(BackendServer s, String userId) {
        int n = 0;
        List<String> todo = new ArrayList<>(List.of(userId));
        java.util.Set<String> seen = new java.util.HashSet<>(todo);
        while (!todo.isEmpty()) {
            for (JsonObject c : children(s, todo.remove(0))) {
                if (seen.add(str(c, "Id"))) {
                    n++;
                    todo.add(str(c, "Id"));
                }
            }
        }
        return n;
    }

    private static JsonObject teamMember(BackendServer s, JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("Name", str(u, "Name"));
        o.addProperty("Mobile", str(u, "Mobile"));
        o.addProperty("RecommendCount", String.valueOf(children(s, str(u, "Id")).size()));
        o.addProperty("OrganizationCount", String.valueOf(organizationCount(s, str(u, "Id"))));
        return o;
    }

    // ---- rates ----

    /** Rated orders (goods, service and decoration orders with a rate) as AppraiseListBean. */
    private static BackendServer.Res rateList(BackendServer s, BackendServer.Req req,
                                              java.util.function.Predicate<JsonObject> whose) {
        List<JsonObject> rows = s.where("orders", r -> !str(r, "RateTime").isEmpty() && whose.test(r));
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "RateTime")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject r : page(rows, req)) {
            JsonObject o = new JsonObject();
            o.add("CreateUser", PubRoutes.userBrief(s, str(r, "UserId")));
            o.addProperty("Content", str(r, "RateComment"));
            o.add("RateOrderDetail", OrderRoutes.rateOrderDetail(r));
            o.addProperty("CreateTime", str(r, "RateTime"));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("List", list);
        return ok(out);
    }

    // ---- reward helpers ----

    /** What a reward task promotes (LinkType: a collect type of HomeRoutes, LinkId), as its card shows it. */
    private static JsonObject rewardLink(BackendServer s, JsonObject task) {
        String table = HomeRoutes.COLLECT_TABLES.get(str(task, "LinkType"));
        JsonObject r = table == null ? null : s.find(table, str(task, "LinkId"));
        JsonObject link = new JsonObject();
        link.addProperty("Title", r == null ? "" : HomeRoutes.title(r));
        link.addProperty("PicSrc", r == null ? "" : HomeRoutes.firstPic(HomeRoutes.pictures(s, r)));
        String line = "";
        if (r != null && "houses".equals(table)) {
            List<String> attrs = new ArrayList<>();
            for (String a : List.of(HomeRoutes.rooms(r), str(r, "FloorArea").isEmpty() ? "" : str(r, "FloorArea") + "㎡",
                    HomeRoutes.money(num(r, "TotalPrice")) + (HomeRoutes.isSale(r) ? "万" : "元/月"))) {
                if (!a.isEmpty()) {
                    attrs.add(a);
                }
            }
            line = String.join(" | ", attrs);
        } else if (r != null && PubRoutes.specTable(table) != null) {
            line = "¥" + HomeRoutes.money(HomeRoutes.minPrice(PubRoutes.specs(s, table, r)));
        }
        link.addProperty("Line1", line);
        return link;
    }

    /** "1" 推广中 until EndTime, then "2" 已过期. */
    private static String rewardStatus(JsonObject r) {
        return str(r, "EndTime").compareTo(now()) > 0 ? "1" : "2";
    }

    static JsonObject first(List<JsonObject> rows) {
        synchronized (rows) {
            return rows.isEmpty() ? null : rows.get(0);
        }
    }
}
