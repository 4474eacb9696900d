package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.num;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.str;

/**
 * Publishing and editing what the user offers, into the tables that HomeRoutes' public lists read
 * (houses, toBuys, toRents, newHouses, finances, services + serviceSpecs, fittments + fittmentSpecs,
 * products + productSpecs, news), the delegations (委托, table delegations, worked on in OrderRoutes),
 * refreshing, taking down / putting up, submitting for audit, and the user's own lists and edit details.
 * <p>
 * A record carries its owner (UserId) and its state: IsPublish (what the public lists show), AuditStatus
 * ("1" waiting for the audit, "0" passed, "4" kept as a draft) and IsSoldOut. The backend's reviewer is
 * stood in for by an automatic audit that passes at once; with the system property
 * {@code backend.autoAudit=false} submissions wait in 待审核 and stay there.
 * The user's lists filter by the Status the app sends: 0 已发布, 1 待审核, 2 已下架, 4 草稿箱.
 */
public class PubRoutes {

    /** OrderManagerActivity's content types (the Type of SetRefresh, SetSoldOutStatus, SetAuditStatus). */
    static final Map<String, String> TABLES = Map.of("1", "houses", "2", "toBuys", "3", "toRents", "4", "newHouses",
            "5", "news", "6", "products", "7", "services", "8", "fittments", "9", "finances");

    static final String APPOINTMENTS = "takeLooks";
    static final String FINANCE_REQUESTS = "financeRequests";

    /** The certification (GetUserCertList type) that publishing into a table needs. */
    static final Map<String, String> CERTS = Map.of("newHouses", "2", "services", "3", "fittments", "4",
            "finances", "5", "products", "6");

    static final String[] SALE_FIELDS = {"Type", "EstateId", "Shi", "Ting", "Wei", "FloorArea", "TotalPrice", "Title",
            "FitmentType", "OrientationType", "EquityType", "BuildYear", "FloorDi", "FloorGong", "ContentsJsonString",
            "PicturesString", "UseType", "KaiJian", "JinShen", "CengGao", "StreetType", "CommonTags", "RegisterType",
            "PropertyType", "YHType", "WaterHeight", "RentType", "DepositType", "ManagementFee", "CommonTags2"};
    static final String[] ASK_FIELDS = {"Type", "CityId", "AreaId", "RoomS", "RoomE", "FloorAreaS", "FloorAreaE",
            "TotalPriceS", "TotalPriceE", "Title", "FitmentType", "OrientationType", "BuildYear", "Floors", "PayType",
            "Estate", "StreetType", "KaiJian", "JinShen", "CengGao", "StructType", "YHType", "FireType",
            "ContentsJsonString", "PicturesString", "Remark", "RentType", "DeadlineType"};
    static final String[] OFFER_FIELDS = {"Title", "Type", "Type2", "MinTime", "PriceUnitType", "ContentsJsonString",
            "PicturesString"};
    static final String[] PRODUCT_FIELDS = {"Name", "Type", "Type2", "Type3", "ExpressPrice", "ContentsJsonString",
            "PicturesString"};
    static final String[] NEWS_FIELDS = {"Type", "Title", "ContentsJsonString", "CommonTags", "PicturesString"};

    static void register(BackendServer s) {
        // ---- houses for sale and for rent (both edited through SaveEditPublishForSale) ----
        s.onLogin("WebApi/AddPublishForSale", req -> publish(s, req, "houses", SALE_FIELDS, r -> r.addProperty("IsSale", true)));
        s.onLogin("WebApi/AddPublishForRent", req -> publish(s, req, "houses", SALE_FIELDS, r -> r.addProperty("IsSale", false)));
        s.onLogin("WebApi/SaveEditPublishForSale", req -> edit(s, req, "houses", SALE_FIELDS));
        // ---- requests to buy / to rent ----
        s.onLogin("WebApi/AddPublishToBuy", req -> publish(s, req, "toBuys", ASK_FIELDS, r -> { }));
        s.onLogin("WebApi/SaveEditPublishToBuy", req -> edit(s, req, "toBuys", ASK_FIELDS));
        s.onLogin("WebApi/AddPublishToRent", req -> publish(s, req, "toRents", ASK_FIELDS, r -> { }));
        s.onLogin("WebApi/SaveEditPublishToRent", req -> edit(s, req, "toRents", ASK_FIELDS));
        // ---- new houses (an agent's post about a project) and finance (a post about a finance project) ----
        String[] newHouseFields = {"NewHouseId", "Title", "ContentsJsonString", "PicturesString"};
        s.onLogin("WebApi/AddPublishNewHouse", req -> publish(s, req, "newHouses", newHouseFields, r -> { }));
        s.onLogin("WebApi/SaveEditPublishNewHouse", req -> edit(s, req, "newHouses", newHouseFields));
        String[] financeFields = {"ProjectId", "Title", "ContentsJsonString", "PicturesString"};
        s.onLogin("WebApi/AddPublishFinance", req -> publish(s, req, "finances", financeFields, r -> { }));
        s.onLogin("WebApi/SaveEditPublishFinance", req -> edit(s, req, "finances", financeFields));
        // ---- decoration, services, goods, with their specs ----
        s.onLogin("WebApi/AddX3Fittment", req -> publish(s, req, "fittments", OFFER_FIELDS, r -> { }));
        s.onLogin("WebApi/SaveEditFittment", req -> edit(s, req, "fittments", OFFER_FIELDS));
        s.onLogin("WebApi/AddX3Service", req -> publish(s, req, "services", OFFER_FIELDS, r -> { }));
        s.onLogin("WebApi/SaveEditService", req -> edit(s, req, "services", OFFER_FIELDS));
        s.onLogin("WebApi/AddX3Product", req -> publish(s, req, "products", PRODUCT_FIELDS, r -> { }));
        s.onLogin("WebApi/SaveEditProduct", req -> edit(s, req, "products", PRODUCT_FIELDS));
        specRoutes(s, "Fittment", "fittments");
        specRoutes(s, "Service", "services");
        specRoutes(s, "Product", "products");
        // ---- news (热文): IsDrafts instead of IsPublish ----
        s.onLogin("WebApi/AddX3News", req -> publish(s, req, "news", NEWS_FIELDS, r -> { }));
        s.onLogin("WebApi/SaveEditNews", req -> edit(s, req, "news", NEWS_FIELDS));

        // ---- delegations (委托) ----
        s.onLogin("Delegate/WebApiAddToBuy", req -> delegate(s, req, "107", "委托求购"));
        s.onLogin("Delegate/WebApiAddToRent", req -> delegate(s, req, "108", "委托求租"));
        s.onLogin("Delegate/WebApiAddForSale", req -> delegate(s, req, "302", "委托出售"));
        s.onLogin("Delegate/WebApiAddForRent", req -> delegate(s, req, "301", "委托出租"));

        // ---- state changes from the publish manager ----
        s.onLogin("WebApi/SetRefresh", req -> {
            JsonObject r = own(s, req, req.p("Type"), req.p("Id"));
            if (r == null) {
                return fail("信息不存在");
            }
            if (!"0".equals(status(r))) {
                return fail("只有已发布的信息可以刷新");
            }
            r.addProperty("RefreshTime", HomeRoutes.now());
            return new BackendServer.Res("1", "刷新成功");
        });
        s.onLogin("WebApi/SetSoldOutStatus", req -> {
            JsonObject r = own(s, req, req.p("Type"), req.p("Id"));
            if (r == null) {
                return fail("信息不存在");
            }
            boolean soldOut = "true".equalsIgnoreCase(req.p("IsSoldOut"));
            if (soldOut && !"0".equals(status(r))) {
                return fail("只有已发布的信息可以下架");
            }
            if (!soldOut && !"2".equals(status(r))) {
                return fail("只有已下架的信息可以上架");
            }
            r.addProperty("IsSoldOut", soldOut);
            r.addProperty("UpdateTime", HomeRoutes.now());
            return new BackendServer.Res("1", soldOut ? "下架成功" : "上架成功");
        });
        s.onLogin("WebApi/SetAuditStatus", req -> {
            JsonObject r = own(s, req, req.p("Type"), req.p("Id"));
            if (r == null) {
                return fail("信息不存在");
            }
            if (!"4".equals(status(r))) {
                return fail("只有草稿箱中的信息可以提交审核");
            }
            submit(r, TABLES.get(req.p("Type")));
            return new BackendServer.Res("1", "0".equals(status(r)) ? "审核通过，已发布" : "已提交审核");
        });

        // ---- the user's own lists and edit details ----
        myList(s, "WebApi/GetX3MyHouseList", "houses");
        myList(s, "WebApi/GetX3MyPublishToBuyList", "toBuys");
        myList(s, "WebApi/GetX3MyPublishToRentList", "toRents");
        myList(s, "WebApi/GetX3MyPublishNewHouseList", "newHouses");
        myList(s, "WebApi/GetX3MyNewsList", "news");
        myList(s, "WebApi/GetX3MyProductList", "products");
        myList(s, "WebApi/GetX3MyServiceList", "services");
        myList(s, "WebApi/GetX3MyFittmentList", "fittments");
        myList(s, "WebApi/GetX3MyPublishFinanceList", "finances");
        editDetail(s, "WebApi/GetX3MyHouseEditDetail", "houses");
        editDetail(s, "WebApi/GetX3MyPublishToBuyEditDetail", "toBuys");
        editDetail(s, "WebApi/GetX3MyPublishToRentEditDetail", "toRents");
        editDetail(s, "WebApi/GetX3MyPublishNewHouseEditDetail", "newHouses");
        editDetail(s, "WebApi/GetX3MyNewsEditDetail", "news");
        editDetail(s, "WebApi/GetX3MyProductEditDetail", "products");
        editDetail(s, "WebApi/GetX3MyServiceEditDetail", "services");
        editDetail(s, "WebApi/GetX3MyFittmentEditDetail", "fittments");
        editDetail(s, "WebApi/GetX3MyPublishFinanceEditDetail", "finances");
    }

    // ---- publishing ----

    /** Adds a record of the request's fields, owned by the session's user. */
    private static BackendServer.Res publish(BackendServer s, BackendServer.Req req, String table, String[] fields,
                                             java.util.function.Consumer<JsonObject> extra) {
        String cert = CERTS.get(table);
        if (cert != null && !MineRoutes.isCert(s, uid(req), cert)) {
            return fail("请先到个人中心开通" + certName(cert) + "认证");
        }
        JsonObject r = new JsonObject();
        r.addProperty("Id", s.newId());
        r.addProperty("UserId", uid(req));
        copyFields(req, r, fields);
        extra.accept(r);
        String error = check(s, table, r);
        if (error != null) {
            return fail(error);
        }
        List<JsonObject> specs = new ArrayList<>();
        if (specTable(table) != null) {
            JsonArray given = jsonArray(req.p("SpecsJsonString"));
            if (given.size() == 0) {
                return fail("请添加规格");
            }
            for (JsonElement e : given) {
                JsonObject g = e.getAsJsonObject();
                String specError = checkSpec(str(g, "Spec"), str(g, "Price"), "products".equals(table) ? str(g, "Qty") : null);
                if (specError != null) {
                    return fail(specError);
                }
                specs.add(spec(s, table, str(r, "Id"), str(g, "Spec"), str(g, "Price"), str(g, "Qty")));
            }
        }
        r.addProperty("CreateTime", HomeRoutes.now());
        r.addProperty("UpdateTime", HomeRoutes.now());
        r.addProperty("IsSoldOut", false);
        r.addProperty("IsDelete", false);
        if (publishing(req, table)) {
            submit(r, table);
        } else {
            draft(r, table);
        }
        // pictures and specs first: the record shows in the lists once it is added, whole
        claimPictures(s, r);
        if (!specs.isEmpty()) {
            s.table(specTable(table)).addAll(specs);
        }
        s.table(table).add(r);
        return new BackendServer.Res("1", !publishing(req, table) ? "已保存到草稿箱"
                : "0".equals(status(r)) ? "发布成功" : "提交成功，等待审核");
    }

    /** Changes one of the user's records: the request's fields, then published (audited again) or kept as a draft. */
    private static BackendServer.Res edit(BackendServer s, BackendServer.Req req, String table, String[] fields) {
        JsonObject r = s.find(table, req.p("id"));
        if (r == null || !uid(req).equals(str(r, "UserId")) || HomeRoutes.bool(r, "IsDelete")) {
            return fail("信息不存在");
        }
        JsonObject changed = r.deepCopy();
        copyFields(req, changed, fields);
        String error = check(s, table, changed);
        if (error != null) {
            return fail(error);
        }
        for (String f : fields) {
            if (req.params.containsKey(f)) {
                r.add(f, changed.get(f));
            }
        }
        r.addProperty("UpdateTime", HomeRoutes.now());
        if (publishing(req, table)) {
            submit(r, table);
        } else {
            draft(r, table);
        }
        claimPictures(s, r);
        return new BackendServer.Res("1", !publishing(req, table) ? "已保存到草稿箱"
                : "0".equals(status(r)) ? "修改成功" : "修改成功，等待审核");
    }

    private static void copyFields(BackendServer.Req req, JsonObject r, String[] fields) {
        for (String f : fields) {
            if (req.params.containsKey(f)) {
                r.addProperty(f, req.p(f).trim());
            }
        }
    }

    /** Whether the request publishes (IsPublish, or for news not IsDrafts). */
    private static boolean publishing(BackendServer.Req req, String table) {
        return "news".equals(table) ? !"true".equalsIgnoreCase(req.p("IsDrafts"))
                : "true".equalsIgnoreCase(req.p("IsPublish"));
    }

    /** What a record must hold before it is stored; null when it is fine. */
    private static String check(BackendServer s, String table, JsonObject r) {
        String title = HomeRoutes.title(r);
        switch (table) {
            case "houses":
                if (str(r, "Type").isEmpty()) {
                    return "请选择房源类型";
                }
                if (!str(r, "EstateId").isEmpty() && s.find("estates", str(r, "EstateId")) == null) {
                    return "请选择小区";
                }
                if (!isNumber(str(r, "TotalPrice")) || num(r, "TotalPrice") <= 0) {
                    return HomeRoutes.bool(r, "IsSale") || !r.has("IsSale") ? "请输入总价" : "请输入租金";
                }
                break;
            case "toBuys":
            case "toRents":
                if (str(r, "Type").isEmpty()) {
                    return "请选择房源类型";
                }
                if (str(r, "CityId").isEmpty()) {
                    return "请选择城市";
                }
                break;
            case "newHouses":
                if (s.find("newHouseProjects", str(r, "NewHouseId")) == null) {
                    return "请选择楼盘";
                }
                break;
            case "finances":
                if (s.find("financeProjects", str(r, "ProjectId")) == null) {
                    return "请选择金融项目";
                }
                break;
            case "services":
            case "fittments":
            case "products":
                if (str(r, "Type").isEmpty()) {
                    return "请选择一级分类";
                }
                if ("products".equals(table) && !str(r, "ExpressPrice").isEmpty() && !isNumber(str(r, "ExpressPrice"))) {
                    return "请输入正确的运费";
                }
                break;
            default:
                break;
        }
        if (title.trim().isEmpty()) {
            return "products".equals(table) ? "请输入商品名称" : "请输入标题";
        }
        return null;
    }

    private static boolean isNumber(String v) {
        try {
            Double.parseDouble(v.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // ---- the record's state ----

    /** The publish-manager state: "0" 已发布, "1" 待审核, "2" 已下架, "4" 草稿箱. */
    static String status(JsonObject r) {
        if (HomeRoutes.bool(r, "IsSoldOut")) {
            return "2";
        }
        if (HomeRoutes.visible(r)) {
            return "0";
        }
        return "1".equals(str(r, "AuditStatus")) ? "1" : "4";
    }

    static String statusName(String status) {
        switch (status) {
            case "0":
                return "已发布";
            case "1":
                return "待审核";
            case "2":
                return "已下架";
            default:
                return "草稿箱";
        }
    }

    /** Submits for the audit; the stand-in reviewer passes it at once unless backend.autoAudit is false. */
    static void submit(JsonObject r, String table) {
        r.addProperty("AuditStatus", "1");
        r.addProperty("IsPublish", false);
        if ("news".equals(table)) {
            r.addProperty("IsDrafts", false);
        }
        if (!"false".equalsIgnoreCase(System.getProperty("backend.autoAudit", "true"))) {
            pass(r);
        }
    }

    private static void draft(JsonObject r, String table) {
        r.addProperty("AuditStatus", "4");
        r.addProperty("IsPublish", false);
        if ("news".equals(table)) {
            r.addProperty("IsDrafts", true);
        }
    }

    private static void pass(JsonObject r) {
        r.addProperty("AuditStatus", "0");
        r.addProperty("IsPublish", true);
        r.addProperty("AuditTime", HomeRoutes.now());
    }

    /** One of the session user's records of a publish-manager type, or null. */
    private static JsonObject own(BackendServer s, BackendServer.Req req, String type, String id) {
        String table = TABLES.get(type);
        JsonObject r = table == null ? null : s.find(table, id);
        return r == null || !uid(req).equals(str(r, "UserId")) || HomeRoutes.bool(r, "IsDelete") ? null : r;
    }

    /** Marks the uploaded pictures of PicturesString as belonging to the record. */
    private static void claimPictures(BackendServer s, JsonObject r) {
        for (String id : HomeRoutes.csv(str(r, "PicturesString"))) {
            JsonObject p = s.find("pics", id);
            if (p != null) {
                p.addProperty("PublishId", str(r, "Id"));
            }
        }
    }

    // ---- specs ----

    static String specTable(String table) {
        switch (table) {
            case "products":
                return "productSpecs";
            case "services":
                return "serviceSpecs";
            case "fittments":
                return "fittmentSpecs";
            default:
                return null;
        }
    }

    static String specOwnerKey(String table) {
        switch (table) {
            case "products":
                return "ProductId";
            case "services":
                return "ServiceId";
            default:
                return "FittmentId";
        }
    }

    /** The live specs of a goods / service / decoration record. */
    static List<JsonObject> specs(BackendServer s, String table, JsonObject r) {
        return HomeRoutes.specs(s, r, specTable(table), specOwnerKey(table));
    }

    private static JsonObject spec(BackendServer s, String table, String ownerId, String name, String price, String qty) {
        JsonObject sp = new JsonObject();
        sp.addProperty("Id", s.newId());
        sp.addProperty(specOwnerKey(table), ownerId);
        sp.addProperty("Spec", name.trim());
        sp.addProperty("Price", price.trim());
        sp.addProperty("Qty", "products".equals(table) ? qty.trim() : "999");
        sp.addProperty("IsDelete", false);
        return sp;
    }

    private static String checkSpec(String name, String price, String qty) {
        if (name.trim().isEmpty()) {
            return "请输入规格名称";
        }
        if (!isNumber(price) || Double.parseDouble(price.trim()) < 0) {
            return "请输入正确的价格";
        }
        if (qty != null && (!qty.trim().matches("\\d+"))) {
            return "请输入正确的库存";
        }
        return null;
    }

    /** Add / Edit / Delete of the specs of one kind: AddX3{Kind}Spec, EditX3My{Kind}Spec, DeleteX3My{Kind}Spec. */
    private static void specRoutes(BackendServer s, String kind, String table) {
        String ownerKey = specOwnerKey(table);
        boolean product = "products".equals(table);
        s.onLogin("WebApi/AddX3" + kind + "Spec", req -> {
            JsonObject r = s.find(table, req.p(ownerKey));
            if (r == null || !uid(req).equals(str(r, "UserId"))) {
                return fail("信息不存在");
            }
            String error = checkSpec(req.p("Spec"), req.p("Price"), product ? req.p("Qty") : null);
            if (error != null) {
                return fail(error);
            }
            s.table(specTable(table)).add(spec(s, table, str(r, "Id"), req.p("Spec"), req.p("Price"), req.p("Qty")));
            return new BackendServer.Res("1", "规格已添加");
        });
        s.onLogin("WebApi/EditX3My" + kind + "Spec", req -> {
            JsonObject sp = ownSpec(s, req, table, req.p("Id"));
            if (sp == null) {
                return fail("规格不存在");
            }
            String error = checkSpec(req.p("Spec"), req.p("Price"), product ? req.p("Qty") : null);
            if (error != null) {
                return fail(error);
            }
            sp.addProperty("Spec", req.p("Spec").trim());
            sp.addProperty("Price", req.p("Price").trim());
            if (product) {
                sp.addProperty("Qty", req.p("Qty").trim());
            }
            return new BackendServer.Res("1", "规格已修改");
        });
        s.onLogin("WebApi/DeleteX3My" + kind + "Spec", req -> {
            JsonObject sp = ownSpec(s, req, table, req.p("id"));
            if (sp == null) {
                return fail("规格不存在");
            }
            JsonObject r = s.find(table, str(sp, ownerKey));
            if (specs(s, table, r).size() <= 1) {
                return fail("至少保留一个规格");
            }
            sp.addProperty("IsDelete", true);
            return new BackendServer.Res("1", "规格已删除");
        });
    }

    private static JsonObject ownSpec(BackendServer s, BackendServer.Req req, String table, String id) {
        JsonObject sp = s.find(specTable(table), id);
        if (sp == null || HomeRoutes.bool(sp, "IsDelete")) {
            return null;
        }
        JsonObject r = s.find(table, str(sp, specOwnerKey(table)));
        return r == null || !uid(req).equals(str(r, "UserId")) ? null : sp;
    }

    // ---- delegations ----

    private static BackendServer.Res delegate(BackendServer s, BackendServer.Req req, String typeTag, String tagName) {
        String name = req.p("ContactsName").trim();
        String mobile = req.p("ContactsMobile").trim();
        if (name.isEmpty()) {
            return fail("请输入联系人");
        }
        if (!mobile.matches("1\\d{10}")) {
            return fail("请输入正确的手机号");
        }
        boolean own = "302".equals(typeTag) || "301".equals(typeTag);
        JsonObject estate = s.find("estates", req.p("EstateId"));
        if (own && estate == null && req.p("EstateName").trim().isEmpty()) {
            return fail("请选择小区");
        }
        JsonObject d = new JsonObject();
        d.addProperty("Id", s.newId());
        d.addProperty("UserId", uid(req));
        d.addProperty("TypeTag", typeTag);
        d.addProperty("TypeTagDisplay", tagName);
        for (Map.Entry<String, String> e : req.params.entrySet()) {
            if (!e.getKey().equals("Id")) {
                d.addProperty(e.getKey(), e.getValue().trim());
            }
        }
        String place;
        List<String> attrs = new ArrayList<>();
        String cityId;
        if (own) {
            place = estate != null ? str(estate, "Cantavil") : req.p("EstateName").trim();
            cityId = estate != null ? str(estate, "CityId") : str(req.user, "CityId");
            String rooms = HomeRoutes.rooms(d);
            if (!rooms.isEmpty()) {
                attrs.add(rooms);
            }
            if (!req.p("Area").trim().isEmpty()) {
                attrs.add(req.p("Area").trim() + "㎡");
            }
            if (!req.p("Price").trim().isEmpty()) {
                attrs.add(req.p("Price").trim() + ("302".equals(typeTag) ? "万" : "元/月"));
            }
        } else {
            List<String> areas = new ArrayList<>();
            cityId = "";
            for (String areaId : HomeRoutes.csv(req.p("AreaIdList"))) {
                areas.add(HomeRoutes.areaName(s, areaId));
                for (JsonObject a : s.where("areas", a -> areaId.equals(str(a, "AreaId")))) {
                    cityId = str(a, "CityId");
                }
            }
            place = req.p("Estate").trim().isEmpty() ? String.join(" ", areas) : req.p("Estate").trim();
            if (cityId.isEmpty()) {
                cityId = str(req.user, "CityId");
            }
            attrs.add(HomeRoutes.range(d, "RoomS", "RoomE", "室"));
            attrs.add(HomeRoutes.range(d, "AreaS", "AreaE", "㎡"));
            attrs.add(HomeRoutes.range(d, "PriceS", "PriceE", "107".equals(typeTag) ? "万" : "元/月"));
        }
        String type = HomeRoutes.typeName(s, "房屋类型", req.p("Type"));
        d.addProperty("Title", (tagName + " " + type + " " + place).replaceAll("\\s+", " ").trim());
        d.addProperty("Line1Display", String.join(" | ", attrs));
        d.addProperty("Pics", req.p("Pics"));
        d.addProperty("PicturesString", req.p("Pics"));
        d.addProperty("CityId", cityId);
        d.addProperty("CreateTime", HomeRoutes.now());
        d.addProperty("UpdateTime", HomeRoutes.now());
        // 分配给同城的经纪人（手上委托最少的），没有则待分配
        JsonObject agent = null;
        int least = Integer.MAX_VALUE;
        for (JsonObject u : s.where("users", u -> HomeRoutes.bool(u, "IsBorker") && !uid(req).equals(str(u, "Id")))) {
            int open = s.where("delegations", x -> str(u, "Id").equals(str(x, "AssignerId"))
                    && List.of("1", "2").contains(str(x, "ProcessStatus"))).size();
            boolean sameCity = cityId.equals(str(u, "CityId"));
            int score = open + (sameCity ? 0 : 1000);
            if (score < least) {
                least = score;
                agent = u;
            }
        }
        d.addProperty("AssignerId", agent == null ? "" : str(agent, "Id"));
        d.addProperty("ProcessStatus", agent == null ? "0" : "1");
        claimPictures(s, d);
        s.table("delegations").add(d);
        return new BackendServer.Res("1", "委托已提交");
    }

    // ---- the user's lists ----

    private static void myList(BackendServer s, String path, String table) {
        s.onLogin(path, req -> {
            String status = req.p("Status");
            String isSale = req.p("IsSale");
            List<JsonObject> rows = s.where(table, r -> uid(req).equals(str(r, "UserId")) && !HomeRoutes.bool(r, "IsDelete")
                    && (status.isEmpty() || status.equals(status(r)))
                    && (isSale.isEmpty() || !"houses".equals(table) || HomeRoutes.isSale(r) == "true".equalsIgnoreCase(isSale)));
            rows.sort(Comparator.comparing(HomeRoutes::lastTime).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject r : page(rows, req)) {
                list.add(myCard(s, table, r));
            }
            JsonObject out = new JsonObject();
            out.add("List", list);
            return ok(out);
        });
    }

    /** OrderManagerListBean.ListBean of one record. */
    private static JsonObject myCard(BackendServer s, String table, JsonObject r) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", str(r, "Id"));
        o.addProperty("PicSrc", HomeRoutes.firstPic(HomeRoutes.pictures(s, r)));
        String title = HomeRoutes.title(r);
        List<String> line1 = new ArrayList<>();
        switch (table) {
            case "houses": {
                boolean sale = HomeRoutes.isSale(r);
                JsonObject e = HomeRoutes.estate(s, r);
                line1.add(sale ? "出售" : "出租");
                line1.add(HomeRoutes.typeName(s, "房屋类型", str(r, "Type")));
                line1.add(e == null ? "" : str(e, "Cantavil"));
                line1.add(HomeRoutes.rooms(r));
                line1.add(str(r, "FloorArea").isEmpty() ? "" : str(r, "FloorArea") + "㎡");
                line1.add(HomeRoutes.money(num(r, "TotalPrice")) + (sale ? "万" : "元/月"));
                break;
            }
            case "toBuys":
            case "toRents": {
                boolean rent = "toRents".equals(table);
                line1.add(HomeRoutes.typeName(s, "房屋类型", str(r, "Type")));
                line1.add(HomeRoutes.areaName(s, str(r, "AreaId")));
                line1.add(HomeRoutes.range(r, "FloorAreaS", "FloorAreaE", "㎡"));
                line1.add(HomeRoutes.range(r, "TotalPriceS", "TotalPriceE", rent ? "元/月" : "万"));
                break;
            }
            case "newHouses": {
                JsonObject p = HomeRoutes.project(s, r);
                line1.add(p == null ? "" : str(p, "Cantavil"));
                line1.add(p == null ? "" : str(p, "AvgPrice") + "元/㎡");
                if (o.get("PicSrc").getAsString().isEmpty() && p != null) {
                    o.addProperty("PicSrc", HomeRoutes.firstPic(HomeRoutes.pictures(s, p)));
                }
                break;
            }
            case "finances": {
                JsonObject p = s.find("financeProjects", str(r, "ProjectId"));
                line1.add(p == null ? "" : str(p, "Name"));
                line1.add(p == null ? "" : str(p, "PriceTypeDisplay") + str(p, "PriceDisplay"));
                break;
            }
            case "news":
                line1.add(HomeRoutes.typeName(s, "新闻类型", str(r, "Type")));
                break;
            default: {
                List<JsonObject> specs = specs(s, table, r);
                line1.add(specs.size() + "个规格");
                line1.add("¥" + HomeRoutes.money(HomeRoutes.minPrice(specs)) + (specs.size() > 1 ? "起" : ""));
                break;
            }
        }
        line1.removeIf(String::isEmpty);
        o.addProperty("Title", title);
        o.addProperty("Line1Display", String.join(" | ", line1));
        o.addProperty("Line2Display", "更新时间：" + HomeRoutes.lastTime(r));
        o.addProperty("Line3Display", statusName(status(r)));
        String collectType = viewType(table);
        o.addProperty("Line4Display", collectType == null ? "" : "浏览" + HomeRoutes.viewCount(s, collectType, str(r, "Id"))
                + " 收藏" + HomeRoutes.collectCount(s, collectType, str(r, "Id")));
        o.addProperty("Type", str(r, "Type"));
        o.addProperty("IsSoldOut", HomeRoutes.bool(r, "IsSoldOut"));
        return o;
    }

    /** The collect / view type of HomeRoutes for a table, or null. */
    private static String viewType(String table) {
        switch (table) {
            case "houses":
                return "1";
            case "products":
                return "5";
            case "news":
                return "7";
            case "services":
                return "8";
            case "fittments":
                return "9";
            case "newHouses":
                return "15";
            default:
                return null;
        }
    }

    // ---- edit details ----

    private static void editDetail(BackendServer s, String path, String table) {
        s.onLogin(path, req -> {
            JsonObject r = s.find(table, req.p("id"));
            if (r == null || !uid(req).equals(str(r, "UserId")) || HomeRoutes.bool(r, "IsDelete")) {
                return fail("信息不存在");
            }
            return ok(editView(s, table, r));
        });
    }

    private static JsonObject editView(BackendServer s, String table, JsonObject r) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", str(r, "Id"));
        o.addProperty("Title", HomeRoutes.title(r));
        switch (table) {
            case "houses": {
                JsonObject e = HomeRoutes.estate(s, r);
                o.add("Estate", idName(str(r, "EstateId"), e == null ? "" : str(e, "Cantavil")));
                for (String f : new String[]{"FloorArea", "TotalPrice", "Shi", "Ting", "Wei", "ManagementFee", "BuildYear",
                        "FloorDi", "FloorGong", "KaiJian", "JinShen", "CengGao", "WaterHeight"}) {
                    o.addProperty(f, str(r, f));
                }
                ref(s, o, r, "RentType", "住宅出租方式");
                ref(s, o, r, "DepositType", "出租押金方式");
                ref(s, o, r, "UseType", "使用类型", "车位类型");
                ref(s, o, r, "FitmentType", "装修类型");
                ref(s, o, r, "OrientationType", "朝向类型");
                ref(s, o, r, "EquityType", "住宅产权类型");
                ref(s, o, r, "RegisterType", "注册类型");
                ref(s, o, r, "PropertyType", "住宅产权类型");
                ref(s, o, r, "StreetType", "临街类型");
                ref(s, o, r, "CommonTags", "住宅家具", "别墅家具", "商铺出租配套", "写字楼出租配套", "厂房行业要求", "房源标题");
                ref(s, o, r, "CommonTags2", "住宅家电", "别墅家电", "家电配套");
                ref(s, o, r, "YHType", "厂房门院类型", "院护类型");
                o.addProperty("IsSale", HomeRoutes.isSale(r));
                break;
            }
            case "toBuys":
            case "toRents": {
                o.add("CityId", idName(str(r, "CityId"), HomeRoutes.cityName(s, str(r, "CityId"))));
                o.add("AreaId", idName(str(r, "AreaId"), HomeRoutes.areaName(s, str(r, "AreaId"))));
                for (String f : new String[]{"RoomS", "RoomE", "FloorAreaS", "FloorAreaE", "TotalPriceS", "TotalPriceE",
                        "Estate", "KaiJian", "JinShen", "CengGao", "Remark"}) {
                    o.addProperty(f, str(r, f));
                }
                ref(s, o, r, "RentType", "住宅出租方式");
                ref(s, o, r, "FitmentType", "装修类型");
                ref(s, o, r, "OrientationType", "朝向类型");
                ref(s, o, r, "BuildYear", "楼龄");
                ref(s, o, r, "Floors", "楼层");
                ref(s, o, r, "PayType", "付款方式");
                ref(s, o, r, "StreetType", "临街类型");
                ref(s, o, r, "StructType", "结构类型");
                ref(s, o, r, "YHType", "厂房门院类型", "院护类型");
                ref(s, o, r, "FireType", "消防类型");
                ref(s, o, r, "DeadlineType", "需求期限");
                break;
            }
            case "newHouses": {
                JsonObject p = HomeRoutes.project(s, r);
                o.add("NewHouseId", idName(str(r, "NewHouseId"), p == null ? "" : str(p, "Cantavil")));
                break;
            }
            case "finances": {
                JsonObject p = s.find("financeProjects", str(r, "ProjectId"));
                o.add("ProjectId", idName(str(r, "ProjectId"), p == null ? "" : str(p, "Name")));
                break;
            }
            case "news":
                ref(s, o, r, "Type", "新闻类型");
                ref(s, o, r, "CommonTags", "新闻标签");
                o.addProperty("IsDrafts", HomeRoutes.bool(r, "IsDrafts"));
                break;
            case "products":
                ref(s, o, r, "Type", "商品类型");
                ref(s, o, r, "Type2", "商品二级类型");
                ref(s, o, r, "Type3", "商品三级类型");
                o.addProperty("ExpressPrice", str(r, "ExpressPrice"));
                o.addProperty("ShopId", shopIdOf(s, str(r, "UserId")));
                o.addProperty("IsPublish", HomeRoutes.visible(r));
                o.add("AuditStatus", idName(status(r), statusName(status(r))));
                o.addProperty("ContentsJsonString", str(r, "ContentsJsonString"));
                o.addProperty("PicturesString", str(r, "PicturesString"));
                break;
            default:
                boolean service = "services".equals(table);
                ref(s, o, r, "Type", service ? "主服务类型" : "主装修类型");
                ref(s, o, r, "Type2", service ? "服务类型" : "装修类型");
                ref(s, o, r, "PriceUnitType", "服务价格单位");
                o.addProperty("MinTime", num(r, "MinTime"));
                break;
        }
        if (specTable(table) != null) {
            JsonArray specs = new JsonArray();
            String pic = HomeRoutes.firstPic(HomeRoutes.pictures(s, r));
            for (JsonObject sp : specs(s, table, r)) {
                JsonObject x = new JsonObject();
                x.addProperty("Id", str(sp, "Id"));
                x.addProperty("Spec", str(sp, "Spec"));
                x.addProperty("Price", str(sp, "Price"));
                x.addProperty("Qty", str(sp, "Qty"));
                x.addProperty("DefaultSrc", pic);
                x.addProperty("ProductId", "products".equals(table) ? str(r, "Id") : "");
                x.addProperty("ServiceId", "services".equals(table) ? str(r, "Id") : "");
                x.addProperty("FittmentId", "fittments".equals(table) ? str(r, "Id") : "");
                specs.add(x);
            }
            o.add("Specs", specs);
        }
        o.add("Contents", jsonArray(str(r, "ContentsJsonString")));
        JsonArray pics = new JsonArray();
        for (JsonObject p : HomeRoutes.pictures(s, r)) {
            JsonObject x = new JsonObject();
            x.addProperty("Id", str(p, "Id"));
            x.addProperty("PicSrc", str(p, "PicSrc"));
            x.addProperty("IsVideo", HomeRoutes.bool(p, "IsVideo"));
            pics.add(x);
        }
        o.add("Pics", pics);
        return o;
    }

    /** Adds {Id: the keys, Name: their display text} of the first of the type groups that knows them. */
    private static void ref(BackendServer s, JsonObject o, JsonObject r, String field, String... groups) {
        String keys = str(r, field);
        String name = "";
        for (String g : groups) {
            name = HomeRoutes.typeName(s, g, keys);
            if (!name.isEmpty()) {
                break;
            }
        }
        o.add(field, idName(keys, name));
    }

    // ---- small helpers shared with MineRoutes and OrderRoutes ----

    static String uid(BackendServer.Req req) {
        return HomeRoutes.uid(req);
    }

    static String now() {
        return HomeRoutes.now();
    }

    static JsonObject idName(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        o.addProperty("Name", name);
        return o;
    }

    /** Money with two decimals, as the wallet and order screens show it. */
    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", Math.round(v * 100) / 100.0);
    }

    static JsonArray jsonArray(String json) {
        try {
            JsonElement e = JsonParser.parseString(json);
            if (e != null && e.isJsonArray()) {
                return e.getAsJsonArray();
            }
        } catch (RuntimeException ignored) {
            // not a JSON array: nothing
        }
        return new JsonArray();
    }

    static JsonObject user(BackendServer s, String userId) {
        return userId == null || userId.isEmpty() ? null : s.find("users", userId);
    }

    /** The user as the CreateUser / ShopUser beans show it. */
    static JsonObject userBrief(BackendServer s, String userId) {
        return HomeRoutes.userCard(s, null, userId);
    }

    static String shopIdOf(BackendServer s, String userId) {
        JsonObject shop = HomeRoutes.shopOf(s, userId);
        return shop == null ? userId : str(shop, "Id");
    }

    static String certName(String type) {
        switch (type) {
            case "1":
                return "二手房";
            case "2":
                return "新房";
            case "3":
                return "服务";
            case "4":
                return "装修";
            case "5":
                return "金融";
            case "6":
                return "产品";
            default:
                return "";
        }
    }

    /** The merchant info of SaveUserCertInfo is the user's shop too (table shops, as GetX3ShopList reads it). */
    static void saveShop(BackendServer s, JsonObject user, JsonObject info) {
        String userId = str(user, "Id");
        JsonObject shop = HomeRoutes.shopOf(s, userId);
        if (shop == null) {
            shop = new JsonObject();
            shop.addProperty("Id", s.newId());
            shop.addProperty("UserId", userId);
            shop.addProperty("Address", "");
            shop.addProperty("PicSrc", "");
            s.table("shops").add(shop);
        }
        shop.addProperty("ShopName", str(info, "Name"));
        shop.addProperty("Type", str(info, "Type"));
        shop.addProperty("CityId", str(info, "CityId"));
        shop.addProperty("AreaId", str(info, "AreaId"));
        shop.addProperty("Intro", str(info, "Content"));
        List<JsonObject> pics = HomeRoutes.pictures(s, info);
        if (!pics.isEmpty()) {
            shop.addProperty("PicSrc", HomeRoutes.firstPic(pics));
        }
        if (!str(info, "Tel").isEmpty()) {
            user.addProperty("Tel", str(info, "Tel"));
        }
    }
}
