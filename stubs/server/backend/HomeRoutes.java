package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

import static backend.BackendServer.Req;
import static backend.BackendServer.Res;
import static backend.BackendServer.fail;
import static backend.BackendServer.num;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.str;

/**
 * What a visitor browses: home page (menu, ads, guess-like, hot news), cities, areas and type groups; second-hand and
 * rent houses, new houses and their projects, estates, to-buy and to-rent requests, news, services, decoration,
 * goods, shops, finance; comments, forwards, likes, collections, views and appointments; uploads and video play info.
 *
 * Records are kept as the publishing forms send them (Title, Type, PicturesString, ContentsJsonString, ... plus Id,
 * UserId, CreateTime, UpdateTime, IsPublish, IsSoldOut); the answers are built from them in the shape of the beans
 * the app parses (list cards with Line1Display..Line4Display, paged as {PageIndex, PageCount, Totalcount, List}).
 * Tables: users, shops, cities, areas, homeMenus, ads, typeGroups, pics, estates, houses (IsSale true: for sale,
 * false: for rent), newHouseProjects, newHouses (agents' posts about a project, NewHouseId), toBuys, toRents,
 * services + serviceSpecs, fittments + fittmentSpecs, products + productSpecs, financeProjects, finances (posts,
 * ProjectId), financeRequests, news, gathers (collected outside listings, Kind CS sale / CZ rent), comments, trans,
 * likes, collects, views, takeLooks.
 */
public class HomeRoutes {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Collect types the app sends to AddMyCollect / GetX3MyCollectList, and the table each one points into. */
    static final Map<String, String> COLLECT_TABLES = Map.of("1", "houses", "3", "users", "5", "products",
            "7", "news", "8", "services", "9", "fittments", "14", "users", "15", "newHouses");

    static void register(BackendServer s) {
        // ---- home ----
        s.on("WebApi/GetHomeMenu", req -> ok(sorted(s.table("homeMenus"), "OrderNum")));
        s.on("WebApi/GetHomeHotNewsList", req -> {
            List<JsonObject> rows = newest(s.where("news", HomeRoutes::visible));
            int top = Math.max(1, req.i("top", 3));
            return ok(mapAll(rows.subList(0, Math.min(top, rows.size())), r -> newsCard(s, req, r)));
        });
        s.on("WebApi/GetHomeULikeList", req -> ok(guessLike(s, req, req.p("CityId"))).adList(ads(s, "home")));
        s.on("WebApi/GetCity", req -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : s.table("cities")) {
                a.add(pair("Id", str(c, "Id"), "Name", str(c, "Name")));
            }
            return ok(a);
        });
        s.on("WebApi/GetArea", req -> {
            JsonArray a = new JsonArray();
            for (JsonObject r : s.where("areas", r -> req.p("id").isEmpty() || req.p("id").equals(str(r, "CityId")))) {
                JsonObject o = new JsonObject();
                o.addProperty("CityId", str(r, "CityId"));
                o.addProperty("AreaId", str(r, "AreaId"));
                o.addProperty("AreaName", str(r, "AreaName"));
                a.add(o);
            }
            return ok(a);
        });
        s.on("WebApi/GetTypeAllGroupList", req -> {
            JsonObject groups = new JsonObject();
            for (JsonObject r : sorted(s.table("typeGroups"), "OrderNum")) {
                String g = str(r, "GroupValue");
                if (!groups.has(g)) {
                    groups.add(g, new JsonArray());
                }
                groups.getAsJsonArray(g).add(r.deepCopy());
            }
            return ok(groups);
        });
        s.on("WebApi/GetGlobalConfig", req -> {
            JsonObject o = new JsonObject();
            JsonObject cfg = s.table("globalConfig").isEmpty() ? new JsonObject() : s.table("globalConfig").get(0);
            o.addProperty("CustomerServicePhone", str(cfg, "CustomerServicePhone"));
            return ok(o);
        });

        // ---- second-hand and rent houses ----
        s.on("WebApi/GetX3HouseList", req -> ok(paged(houseList(s, req), req, r -> houseCard(s, req, r)))
                .adList(ads(s, "house")));
        s.on("WebApi/GetX3HouseDetail", req -> {
            JsonObject h = s.find("houses", req.p("id"));
            return h == null ? fail("房源不存在") : ok(houseDetail(s, req, h)).adList(ads(s, "house"));
        });
        s.on("WebApi/GetX3HouseMapList", req -> {
            boolean sale = !"false".equalsIgnoreCase(req.p("IsForSale"));
            return ok(mapList(s, s.where("houses", h -> visible(h) && isSale(h) == sale),
                    h -> estate(s, h), "套"));
        });
        s.on("WebApi/GetX3HouseCommentList", req -> {
            // 装修、服务、好物的评价列表：详情页评价(N)数的那些已评价订单
            for (String table : OrderRoutes.ITEM_TABLES.values()) {
                JsonObject item = s.find(table, req.p("id"));
                if (item != null) {
                    return ok(paged(itemRatings(s, item), req, order -> {
                        JsonObject o = houseComment(s, order);
                        o.addProperty("RateStatusDisplay", rateName(rateValue(order)));
                        o.addProperty("Comment", str(order, "RateComment"));
                        return o;
                    }));
                }
            }
            List<JsonObject> rows = houseComments(s, req.p("id"));
            return ok(paged(rows, req, c -> houseComment(s, c)));
        });

        // ---- new houses ----
        s.on("WebApi/GetX3NewHouseList", req -> {
            List<JsonObject> rows = s.where("newHouses", r -> {
                JsonObject p = project(s, r);
                return visible(r) && p != null && eq(req.p("CityId"), str(p, "CityId"))
                        && eq(req.p("SecondAreaId"), str(p, "AreaId")) && eq(req.p("UserId"), str(r, "UserId"))
                        && keywords(req.p("Keywords"), str(r, "Title"), str(p, "Cantavil"), str(p, "Address"));
            });
            sortBy(rows, req.p("OrderById"), r -> num(project(s, r), "AvgPrice"), r -> 0.0);
            return ok(paged(rows, req, r -> newHouseCard(s, req, r))).adList(ads(s, "newHouse"));
        });
        s.on("WebApi/GetX3NewHouseDetail", req -> {
            JsonObject r = s.find("newHouses", req.p("id"));
            return r == null ? fail("新房不存在") : ok(newHouseDetail(s, req, r)).adList(ads(s, "newHouse"));
        });
        s.on("WebApi/GetX3NewHouseMapList", req -> ok(mapList(s, s.where("newHouses", HomeRoutes::visible),
                r -> project(s, r), "个楼盘动态")));

        // ---- estates (communities) ----
        s.on("Common/WebApiAutoCompleteHouseRepository", req -> {
            int max = Math.max(1, req.i("MaxResultCount", 20));
            JsonArray a = new JsonArray();
            for (JsonObject e : s.where("estates", e -> keywords(req.p("Property"), str(e, "Cantavil"), str(e, "Address")))) {
                if (a.size() < max) {
                    a.add(pair("Id", str(e, "Id"), "Name", str(e, "Cantavil")));
                }
            }
            return ok(a);
        });
        s.on("WebApi/GetX3EstateList", req -> {
            List<JsonObject> rows = s.where("estates", e -> estateFilter(req, e, str(e, "BuildYear")));
            sortBy(rows, req.p("OrderById"), e -> num(e, "AvgPrice"), e -> num(e, "BuildYear"));
            return ok(paged(rows, req, e -> estateCard(s, e))).adList(ads(s, "estate"));
        });
        s.on("WebApi/GetX3EstateDetail", req -> {
            JsonObject e = s.find("estates", req.p("id"));
            return e == null ? fail("小区不存在") : ok(estateDetail(s, req, e));
        });
        s.on("WebApi/GetX3EstateAgentList", req -> ok(agents(s, req,
                s.where("houses", h -> visible(h) && req.p("id").equals(str(h, "EstateId"))))));
        s.on("WebApi/GetX3NewHouseEstateList", req -> {
            List<JsonObject> rows = s.where("newHouseProjects", p -> estateFilter(req, p,
                    str(p, "OpenTime").length() >= 4 ? str(p, "OpenTime").substring(0, 4) : ""));
            sortBy(rows, req.p("OrderById"), p -> num(p, "AvgPrice"), p -> 0.0);
            return ok(paged(rows, req, p -> projectCard(s, p))).adList(ads(s, "estate"));
        });
        s.on("WebApi/GetX3NewHouseEstateDetail", req -> {
            JsonObject p = s.find("newHouseProjects", req.p("id"));
            return p == null ? fail("楼盘不存在") : ok(projectDetail(s, req, p));
        });
        s.on("WebApi/GetX3NewHouseEstateDetailMore", req -> {
            JsonObject p = s.find("newHouseProjects", req.p("id"));
            if (p == null) {
                return fail("楼盘不存在");
            }
            JsonObject o = copy(p, "Id", "Cantavil", "OpenTime", "JiaoLouTime", "PriceTypeDisplay", "Developer",
                    "PlanArea", "BuildArea", "PlotRatio", "ForestRate", "Category", "HousePropertyTimeStr",
                    "HouseFittment", "NumberOfNeighborhood", "ParkingSpace", "EstatePrice", "EstateManager", "TrafficPath");
            o.addProperty("PriceDisplay", str(p, "AvgPrice") + "元/㎡");
            o.addProperty("Address", areaName(s, str(p, "AreaId")) + str(p, "Address"));
            o.add("Tags", strings(csv(str(p, "Tags"))));
            return ok(o);
        });
        s.on("WebApi/GetX3NewHouseEstateAgentList", req -> ok(agents(s, req,
                s.where("newHouses", r -> visible(r) && req.p("id").equals(str(r, "NewHouseId"))))));

        // ---- to-buy / to-rent requests ----
        s.on("WebApi/GetX3HouseToBuyList", req -> ok(paged(askList(s, req, "toBuys"), req, r -> askCard(s, r, false)))
                .adList(ads(s, "ask")));
        s.on("WebApi/GetX3HouseToRentList", req -> ok(paged(askList(s, req, "toRents"), req, r -> askCard(s, r, true)))
                .adList(ads(s, "ask")));
        s.on("WebApi/GetX3HouseToBuyDetail", req -> {
            JsonObject r = s.find("toBuys", req.p("id"));
            return r == null ? fail("信息不存在") : ok(askDetail(s, req, r, false));
        });
        s.on("WebApi/GetX3HouseToRentDetail", req -> {
            JsonObject r = s.find("toRents", req.p("id"));
            return r == null ? fail("信息不存在") : ok(askDetail(s, req, r, true));
        });

        // ---- news ----
        s.on("WebApi/GetX3NewsList", req -> {
            List<JsonObject> rows = newest(s.where("news", r -> visible(r) && eq(req.p("UserId"), str(r, "UserId"))
                    && keywords(req.p("Keywords"), str(r, "Title"), plain(str(r, "ContentsJsonString")))));
            return ok(paged(rows, req, r -> newsCard(s, req, r)));
        });
        s.on("WebApi/GetX3NewsDetail", req -> {
            JsonObject r = s.find("news", req.p("id"));
            return r == null ? fail("文章不存在") : ok(newsDetail(s, req, r));
        });

        // ---- services, decoration, goods ----
        s.on("WebApi/GetX3ServiceList", req -> ok(paged(offerList(s, req, "services", "serviceSpecs", "ServiceId"), req,
                r -> offerCard(s, r, "services", "serviceSpecs", "ServiceId", "105"))).adList(ads(s, "service")));
        s.on("WebApi/GetX3ServiceDetail", req -> offerDetail(s, req, "services", "serviceSpecs", "ServiceId", "8",
                "ServiceSpecs"));
        s.on("WebApi/GetX3FittmentList", req -> ok(paged(offerList(s, req, "fittments", "fittmentSpecs", "FittmentId"),
                req, r -> offerCard(s, r, "fittments", "fittmentSpecs", "FittmentId", "106"))).adList(ads(s, "fittment")));
        s.on("WebApi/GetX3FittmentDetail", req -> offerDetail(s, req, "fittments", "fittmentSpecs", "FittmentId", "9",
                "FittmentSpecs"));
        s.on("WebApi/GetX3ProductList", req -> ok(paged(offerList(s, req, "products", "productSpecs", "ProductId"), req,
                r -> offerCard(s, r, "products", "productSpecs", "ProductId", "104"))).adList(ads(s, "goods")));
        s.on("WebApi/GetX3ProductDetail", req -> offerDetail(s, req, "products", "productSpecs", "ProductId", "5",
                "ProductSpecs"));

        // ---- shops ----
        s.on("WebApi/GetX3ShopList", req -> {
            List<JsonObject> rows = s.where("shops", r -> {
                JsonObject u = s.find("users", str(r, "UserId"));
                return u != null && eq(req.p("CityId"), str(r, "CityId")) && eq(req.p("AreaId"), str(r, "AreaId"))
                        && eq(req.p("Type"), str(r, "Type"))
                        && keywords(req.p("Keywords"), str(r, "ShopName"), str(u, "Name"), str(u, "AgencyName"));
            });
            return ok(paged(rows, req, r -> shopCard(s, req, r)));
        });
        s.on("WebApi/GetX3VShopPage", req -> {
            JsonObject u = s.find("users", req.p("id"));
            return u == null ? fail("店铺不存在") : ok(shopPage(s, req, u));
        });

        // ---- finance ----
        s.on("WebApi/GetX3FinanceProjectList", req -> ok(paged(s.table("financeProjects"), req,
                p -> financeProjectCard(s, p))));
        s.on("WebApi/GetX3FinanceList", req -> {
            List<JsonObject> rows = newest(s.where("finances", r -> {
                JsonObject p = s.find("financeProjects", str(r, "ProjectId"));
                return visible(r) && eq(req.p("UserId"), str(r, "UserId"))
                        && keywords(req.p("Keyword"), str(r, "Title"), p == null ? "" : str(p, "Name"));
            }));
            return ok(paged(rows, req, r -> financeCard(s, req, r)));
        });
        s.on("WebApi/GetX3FinanceDetail", req -> {
            JsonObject r = s.find("finances", req.p("id"));
            return r == null ? fail("项目不存在") : ok(financeDetail(s, req, r));
        });
        s.on("WebApi/AddX3FinanceRequest", req -> {
            JsonObject p = s.find("financeProjects", req.p("ProjectId"));
            JsonObject post = p == null ? s.find("finances", req.p("ProjectId")) : null;
            if (p == null && post == null) {
                return fail("项目不存在");
            }
            if (req.p("UserName").isEmpty() || req.p("Mobile").isEmpty()) {
                return fail("请填写姓名和手机号");
            }
            if (!req.p("SMSCode").equals(s.smsCodes.get(req.p("Mobile")))) {
                return fail("验证码不正确");
            }
            s.smsCodes.remove(req.p("Mobile"));
            JsonObject r = new JsonObject();
            r.addProperty("Id", s.newId());
            r.addProperty("ProjectId", p != null ? str(p, "Id") : str(post, "ProjectId"));
            r.addProperty("FinanceId", post == null ? "" : str(post, "Id"));
            r.addProperty("ShopUserId", post == null ? "" : str(post, "UserId"));
            r.addProperty("UserId", uid(req));
            r.addProperty("UserName", req.p("UserName"));
            r.addProperty("Mobile", req.p("Mobile"));
            r.addProperty("Status", "0");
            r.addProperty("CreateTime", now());
            s.table(PubRoutes.FINANCE_REQUESTS).add(r);
            return new Res("1", "申请已提交");
        });

        // ---- gathered listings (依托城管) ----
        s.on("WebApi/GetCollectCSList", req -> gatherList(s, req, "CS", false));
        s.on("WebApi/GetCollectCZList", req -> gatherList(s, req, "CZ", false));
        s.on("WebApi/GetLocalCSList", req -> gatherList(s, req, "CS", true));
        s.on("WebApi/GetLocalCZList", req -> gatherList(s, req, "CZ", true));
        s.on("WebApi/GetCollectCSDetails", req -> {
            JsonObject r = s.find("gathers", req.p("Id"));
            if (r == null) {
                return fail("房源不存在");
            }
            JsonObject o = copy(r, "Id", "Type", "Cantavil", "Title", "Slogan", "TotalPrice", "HouseType", "FloorArea",
                    "Address", "Orientation", "HouseFitment", "PropertyRights", "BuildingMgtFee", "BuildTime",
                    "NumberOfFloor", "CustomerName", "CustomerPhone", "Description");
            o.addProperty("TypeDisplay", typeName(s, "房屋类型", str(r, "Type")));
            o.addProperty("Area", areaName(s, str(r, "AreaId")));
            o.addProperty("IsLocal", bool(r, "IsLocal"));
            JsonArray pics = new JsonArray();
            if (!str(r, "PicSrc").isEmpty()) {
                pics.add(str(r, "PicSrc"));
            }
            o.add("Pics", pics);
            return ok(o);
        });

        // ---- comments, forwards, likes, collections, appointments ----
        s.onLogin("WebApi/AddCommonComment", req -> {
            if (req.p("Comment").trim().isEmpty()) {
                return fail("请输入评论内容");
            }
            if (req.p("RelateId").isEmpty()) {
                return fail("评论对象不存在");
            }
            s.table("comments").add(relation(s, req, "CommentType", req.p("CommentType"), "Comment", req.p("Comment")));
            return new Res("1", "评论成功");
        });
        s.onLogin("WebApi/AddCommonTrans", req -> {
            if (req.p("RelateId").isEmpty()) {
                return fail("转发对象不存在");
            }
            s.table("trans").add(relation(s, req, "TransType", req.p("TransType"), "Comment", req.p("Comment")));
            return new Res("1", "转发成功");
        });
        s.onLogin("WebApi/AddUserLike", req -> {
            String me = uid(req);
            List<JsonObject> mine = s.where("likes", r -> me.equals(str(r, "UserId"))
                    && req.p("RelateId").equals(str(r, "RelateId")) && req.p("UserLikeType").equals(str(r, "UserLikeType")));
            if (!mine.isEmpty()) {
                s.table("likes").removeAll(mine);
                return new Res("1", "已取消点赞");
            }
            s.table("likes").add(relation(s, req, "UserLikeType", req.p("UserLikeType")));
            return new Res("1", "点赞成功");
        });
        s.onLogin("WebApi/AddMyCollect", req -> {
            String type = req.p("Type");
            String table = COLLECT_TABLES.get(type);
            // type "1" is a house, or an estate (FindCommunityDetailActivity collects estates as "1")
            if (table == null || s.find(table, req.p("RelateId")) == null
                    && !("1".equals(type) && s.find("estates", req.p("RelateId")) != null)) {
                return fail("收藏对象不存在");
            }
            String me = uid(req);
            if (("14".equals(type) || "3".equals(type)) && me.equals(req.p("RelateId"))) {
                return fail("不能关注自己");
            }
            List<JsonObject> mine = s.where("collects", r -> me.equals(str(r, "UserId"))
                    && req.p("RelateId").equals(str(r, "RelateId")) && type.equals(str(r, "Type")));
            boolean follow = "14".equals(type) || "3".equals(type);
            if (!mine.isEmpty()) {
                s.table("collects").removeAll(mine);
                return new Res("1", follow ? "已取消关注" : "已取消收藏");
            }
            s.table("collects").add(relation(s, req, "Type", type));
            return new Res("1", follow ? "关注成功" : "收藏成功");
        });
        s.onLogin("WebApi/GetX3MyCollectList", req -> {
            String type = req.p("Type");
            String table = COLLECT_TABLES.get(type);
            if (table == null) {
                return fail("类型不正确");
            }
            String me = uid(req);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : newest(s.where("collects", r -> me.equals(str(r, "UserId")) && type.equals(str(r, "Type"))))) {
                JsonObject r = s.find(table, str(c, "RelateId"));
                if (r != null && ("users".equals(table) || visible(r))) {
                    rows.add(r);
                }
            }
            Function<JsonObject, JsonObject> card = switch (type) {
                case "1" -> r -> houseCard(s, req, r);
                case "5" -> r -> offerCard(s, r, "products", "productSpecs", "ProductId", "104");
                case "7" -> r -> newsCard(s, req, r);
                case "8" -> r -> offerCard(s, r, "services", "serviceSpecs", "ServiceId", "105");
                case "9" -> r -> offerCard(s, r, "fittments", "fittmentSpecs", "FittmentId", "106");
                case "15" -> r -> newHouseCard(s, req, r);
                default -> r -> {
                    JsonObject o = userCard(s, req, str(r, "Id"));
                    o.addProperty("Tel", str(r, "Tel").isEmpty() ? str(r, "Mobile") : str(r, "Tel"));
                    return o;
                };
            };
            return ok(paged(rows, req, card));
        });
        s.onLogin("WebApi/AddX3TakeLook", req -> {
            if (req.p("CName").isEmpty() || req.p("CMobile").isEmpty()) {
                return fail("请填写客户姓名和电话");
            }
            if (req.p("VisitTime").isEmpty()) {
                return fail("请选择到访时间");
            }
            boolean newHouse = "9a14da5f-de3c-11e8-93e2-d8cb8acb9569".equals(req.p("Type"));
            // 购物车房源页的约看不带房源 id：约看清单里（该类的购物车条目）的每套房各约一条
            List<String> ids = !req.p("ProjectId").isEmpty() ? List.of(req.p("ProjectId"))
                    : s.where("carts", c -> uid(req).equals(str(c, "UserId")) && (newHouse ? "4" : "1").equals(str(c, "DataType")))
                    .stream().map(c -> str(c, "ItemId")).toList();
            List<JsonObject> booked = new ArrayList<>();
            for (String id : ids) {
                JsonObject target = s.find(newHouse ? "newHouses" : "houses", id);
                if (target == null) {
                    target = s.find(newHouse ? "newHouseProjects" : "estates", id);
                }
                if (target == null) {
                    return fail("预约的房源不存在");
                }
                JsonObject r = new JsonObject();
                r.addProperty("Id", s.newId());
                r.addProperty("UserId", uid(req));
                r.addProperty("AssignerId", str(target, "UserId"));
                r.addProperty("IsNewHouse", newHouse);
                for (String k : List.of("CName", "CMobile", "Sex", "Type", "VisitTime", "VisitType", "Remark",
                        "CustomerCount", "AgentCount", "TotalCount", "ReceiveTime")) {
                    r.addProperty(k, req.p(k));
                }
                r.addProperty("ProjectId", id);
                r.addProperty("IsRecommend", "true".equalsIgnoreCase(req.p("IsRecommend")));
                r.addProperty("ProcessStatus", "0");
                r.addProperty("CreateTime", now());
                r.addProperty("UpdateTime", now());
                booked.add(r);
            }
            if (booked.isEmpty()) {
                return fail("预约的房源不存在");
            }
            s.table(PubRoutes.APPOINTMENTS).addAll(booked);
            // the app opens the order from Extend: the (first) new id as a JSON string
            return new Res("1", "预约成功").extend(BackendServer.GSON.toJson(str(booked.get(0), "Id")));
        });

        // ---- pictures ----
        s.onLogin("Upload/WebApiUploadPulishPhoto", req -> {
            byte[] data = req.files.get("File");
            if (data == null || data.length == 0) {
                return fail("请选择要上传的文件");
            }
            String name = req.fileNames.getOrDefault("File", "file");
            String src = s.saveUpload(name, data);
            String lower = name.toLowerCase();
            boolean video = lower.endsWith(".mp4") || lower.endsWith(".mov") || lower.endsWith(".3gp");
            String id = s.newId();
            JsonObject p = new JsonObject();
            p.addProperty("Id", id);
            p.addProperty("CreateUserId", uid(req));
            p.addProperty("UpdateUserId", uid(req));
            p.addProperty("OriginalPath", name);
            p.addProperty("PublishId", "");
            p.addProperty("PicType", video ? "2" : "1");
            p.addProperty("PicName", src.substring(src.lastIndexOf('/') + 1));
            p.addProperty("PicDesc", "");
            p.addProperty("PicSrc", src);
            p.addProperty("OrderNum", "0");
            p.addProperty("ViewCount", "0");
            p.addProperty("IsDelete", false);
            p.addProperty("IsVideo", video);
            p.addProperty("VideoId", video ? id : "");
            p.addProperty("CreateTime", now());
            p.addProperty("UpdateTime", now());
            s.table("pics").add(p);
            return ok(p);
        });
        s.on("Upload/GetAliYunPlayInfo", req -> {
            String vid = req.p("VideoId");
            List<JsonObject> found = s.where("pics", p -> !vid.isEmpty() && !bool(p, "IsDelete")
                    && (vid.equals(str(p, "VideoId")) || vid.equals(str(p, "Id"))));
            if (found.isEmpty()) {
                return fail("视频不存在");
            }
            JsonObject p = found.get(0);
            String url = s.baseUrl() + str(p, "PicSrc").replaceFirst("^/", "");
            JsonObject play = new JsonObject();
            play.addProperty("PlayURL", url);
            JsonArray plays = new JsonArray();
            plays.add(play);
            JsonObject o = new JsonObject();
            o.add("PlayInfoList", plays);
            return ok(o);
        });
        s.onLogin("WebApi/SaveEditPicSrcApi", req -> {
            if (req.p("PicSrc").isEmpty()) {
                return fail("请上传头像");
            }
            req.user.addProperty("PicSrc", csv(req.p("PicSrc")).get(0));
            return new Res("1", "头像已更新");
        });
        s.onLogin("WebApi/DeletePublishPic", req -> {
            JsonObject p = s.find("pics", req.p("id"));
            if (p == null || bool(p, "IsDelete")) {
                return fail("图片不存在");
            }
            if (!uid(req).equals(str(p, "CreateUserId"))) {
                return fail("不能删除别人的图片");
            }
            p.addProperty("IsDelete", true);
            p.addProperty("UpdateTime", now());
            return new Res("1", "删除成功");
        });
    }

    // =====================================================================================================
    // common helpers (AccountRoutes uses them too)

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String uid(Req req) {
        return req == null || req.user == null ? "" : str(req.user, "Id");
    }

    static boolean bool(JsonObject r, String key) {
        String v = str(r, key);
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    /** A published record that a visitor may see: published, not sold out, not deleted, not a draft. */
    static boolean visible(JsonObject r) {
        if (bool(r, "IsDelete") || bool(r, "IsSoldOut") || bool(r, "IsDrafts")) {
            return false;
        }
        return !r.has("IsPublish") || bool(r, "IsPublish");
    }

    static List<String> csv(String v) {
        List<String> out = new ArrayList<>();
        for (String part : v.split(",")) {
            if (!part.trim().isEmpty()) {
                out.add(part.trim());
            }
        }
        return out;
    }

    /** An empty filter matches everything, otherwise the value must equal it. */
    static boolean eq(String filter, String value) {
        return filter.isEmpty() || filter.equals(value);
    }

    /** An empty filter matches everything, otherwise the value must be one of its comma-separated keys. */
    static boolean oneOf(String filter, String value) {
        return filter.isEmpty() || "0".equals(filter) || csv(filter).contains(value);
    }

    static boolean inRange(double v, String from, String to) {
        try {
            if (!from.trim().isEmpty() && v < Double.parseDouble(from.trim())) {
                return false;
            }
            if (!to.trim().isEmpty() && Double.parseDouble(to.trim()) > 0 && v > Double.parseDouble(to.trim())) {
                return false;
            }
        } catch (NumberFormatException e) {
            return true;
        }
        return true;
    }

    static boolean keywords(String keywords, String... fields) {
        if (keywords.trim().isEmpty()) {
            return true;
        }
        for (String f : fields) {
            if (f.contains(keywords.trim())) {
                return true;
            }
        }
        return false;
    }

    static JsonObject pair(String k1, String v1, String k2, String v2) {
        JsonObject o = new JsonObject();
        o.addProperty(k1, v1);
        o.addProperty(k2, v2);
        return o;
    }

    static JsonObject copy(JsonObject r, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.addProperty(k, str(r, k));
        }
        return o;
    }

    static JsonArray strings(List<String> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }

    static JsonArray mapAll(List<JsonObject> rows, Function<JsonObject, JsonObject> f) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(f.apply(r));
        }
        return a;
    }

    static List<JsonObject> sorted(List<JsonObject> rows, String numKey) {
        List<JsonObject> out;
        synchronized (rows) {
            out = new ArrayList<>(rows);
        }
        out.sort(Comparator.comparingDouble(r -> num(r, numKey)));
        return out;
    }

    /** When a record last came up: refreshing it (UpdateTime / RefreshTime) brings it back to the top. */
    static String lastTime(JsonObject r) {
        String t = str(r, "CreateTime");
        for (String k : List.of("UpdateTime", "RefreshTime")) {
            if (str(r, k).compareTo(t) > 0) {
                t = str(r, k);
            }
        }
        return t;
    }

    static List<JsonObject> newest(List<JsonObject> rows) {
        rows.sort(Comparator.comparing(HomeRoutes::lastTime).reversed());
        return rows;
    }

    /**
     * Orders a list by the key of an OrderById type group: 2 newest, 3 / 4 price up / down, 5 / 6 size up / down,
     * anything else by the time it last came up.
     */
    static void sortBy(List<JsonObject> rows, String orderById, Function<JsonObject, Double> price,
                       Function<JsonObject, Double> size) {
        newest(rows);
        switch (orderById) {
            case "2" -> rows.sort(Comparator.comparing((JsonObject r) -> str(r, "CreateTime")).reversed());
            case "3" -> rows.sort(Comparator.comparing(price));
            case "4" -> rows.sort(Comparator.comparing(price).reversed());
            case "5" -> rows.sort(Comparator.comparing(size));
            case "6" -> rows.sort(Comparator.comparing(size).reversed());
            default -> {
            }
        }
    }

    /** {PageIndex, PageSize, PageCount, Totalcount, List} with the page's rows turned into cards. */
    static JsonObject paged(List<JsonObject> rows, Req req, Function<JsonObject, JsonObject> card) {
        int size = Math.max(1, req.i("PageSize", 10));
        JsonObject o = new JsonObject();
        o.addProperty("PageIndex", Math.max(1, req.i("PageIndex", 1)));
        o.addProperty("PageSize", size);
        o.addProperty("PageCount", (rows.size() + size - 1) / size);
        o.addProperty("Totalcount", rows.size());
        o.add("List", mapAll(page(rows, req), card));
        return o;
    }

    static String cityName(BackendServer s, String id) {
        for (JsonObject c : s.where("cities", c -> id.equals(str(c, "Id")))) {
            return str(c, "Name");
        }
        return "";
    }

    static String areaName(BackendServer s, String id) {
        for (JsonObject a : s.where("areas", a -> id.equals(str(a, "AreaId")))) {
            return str(a, "AreaName");
        }
        return "";
    }

    /** The display text of one key (or of comma-separated keys, joined by a space) of a type group. */
    static String typeName(BackendServer s, String group, String keys) {
        List<String> names = new ArrayList<>();
        for (String key : csv(keys)) {
            for (JsonObject r : s.where("typeGroups", r -> group.equals(str(r, "GroupValue")) && key.equals(str(r, "Key")))) {
                names.add(str(r, "DisplayValue"));
            }
        }
        return String.join(" ", names);
    }

    static JsonArray ads(BackendServer s, String position) {
        JsonArray a = new JsonArray();
        for (JsonObject r : sorted(s.where("ads", r -> position.equals(str(r, "Position"))), "OrderNum")) {
            a.add(pair("ImgUrl", str(r, "ImgUrl"), "LinkUrl", str(r, "LinkUrl")));
        }
        return a;
    }

    static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(Math.round(v * 100) / 100.0);
    }

    // ---- pictures and contents ----

    /** The pictures of a record: PicturesString holds ids of uploaded pictures (or their paths). */
    static List<JsonObject> pictures(BackendServer s, JsonObject r) {
        List<JsonObject> out = new ArrayList<>();
        for (String token : csv(str(r, "PicturesString"))) {
            JsonObject p = s.find("pics", token);
            if (p != null) {
                if (!bool(p, "IsDelete")) {
                    out.add(p);
                }
            } else if (token.startsWith("/") || token.startsWith("http")) {
                JsonObject q = new JsonObject();
                q.addProperty("Id", "");
                q.addProperty("PicSrc", token);
                q.addProperty("IsVideo", token.toLowerCase().endsWith(".mp4"));
                q.addProperty("VideoId", "");
                out.add(q);
            }
        }
        return out;
    }

    static String firstPic(List<JsonObject> pics) {
        for (JsonObject p : pics) {
            if (!bool(p, "IsVideo")) {
                return str(p, "PicSrc");
            }
        }
        return pics.isEmpty() ? "" : str(pics.get(0), "PicSrc");
    }

    static JsonArray picBeans(List<JsonObject> pics) {
        JsonArray a = new JsonArray();
        int i = 0;
        for (JsonObject p : pics) {
            JsonObject o = new JsonObject();
            o.addProperty("Id", str(p, "Id"));
            o.addProperty("PicSrc", str(p, "PicSrc"));
            o.addProperty("OrderNum", i++);
            o.addProperty("PicDesc", str(p, "PicDesc"));
            o.addProperty("IsVideo", bool(p, "IsVideo"));
            o.addProperty("VideoId", bool(p, "IsVideo") ? (str(p, "VideoId").isEmpty() ? str(p, "Id") : str(p, "VideoId")) : "");
            o.addProperty("Price", "");
            o.addProperty("Area", "");
            o.addProperty("Title", "");
            a.add(o);
        }
        return a;
    }

    /** The card fields every list shows about a record's pictures. */
    static void picFields(JsonObject card, List<JsonObject> pics) {
        card.addProperty("PicSrc", firstPic(pics));
        card.addProperty("PicOrVideo", pics.isEmpty() || !bool(pics.get(0), "IsVideo"));
        card.addProperty("PicCountDisplay", pics.size() + "图");
    }

    private static JsonArray contentItems(String contents) {
        try {
            JsonElement e = JsonParser.parseString(contents);
            if (e.isJsonArray()) {
                return e.getAsJsonArray();
            }
        } catch (RuntimeException ignored) {
            // plain text: one paragraph
        }
        JsonArray a = new JsonArray();
        if (!contents.isEmpty()) {
            JsonObject o = new JsonObject();
            o.addProperty("Type", "3");
            o.addProperty("Text", contents);
            a.add(o);
        }
        return a;
    }

    /** Rich text as the detail pages take it: URL-encoded HTML (they URL-decode it before showing it). */
    static String encoded(String html) {
        return URLEncoder.encode(html, StandardCharsets.UTF_8);
    }

    /**
     * ContentsJsonString ([{Type: 1 title, 2 subtitle, 3 text, 4 picture, Text}]) as the URL-encoded HTML the detail
     * pages show.
     */
    static String html(String contents) {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : contentItems(contents)) {
            JsonObject item = e.getAsJsonObject();
            String text = str(item, "Text").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
            switch (str(item, "Type")) {
                case "1" -> b.append("<h3>").append(text).append("</h3>");
                case "2" -> b.append("<h4>").append(text).append("</h4>");
                case "4" -> b.append("<p><img src=\"").append(text).append("\"/></p>");
                default -> b.append("<p>").append(text).append("</p>");
            }
        }
        return encoded(b.toString());
    }

    /** The text of ContentsJsonString without pictures. */
    static String plain(String contents) {
        List<String> parts = new ArrayList<>();
        for (JsonElement e : contentItems(contents)) {
            JsonObject item = e.getAsJsonObject();
            if (!"4".equals(str(item, "Type"))) {
                parts.add(str(item, "Text"));
            }
        }
        return String.join(" ", parts);
    }

    // ---- users, collections, views ----

    static int count(BackendServer s, String table, Predicate<JsonObject> test) {
        return s.where(table, test).size();
    }

    static boolean collected(BackendServer s, Req req, String type, String relateId) {
        String me = uid(req);
        return !me.isEmpty() && count(s, "collects", c -> me.equals(str(c, "UserId")) && type.equals(str(c, "Type"))
                && relateId.equals(str(c, "RelateId"))) > 0;
    }

    static int collectCount(BackendServer s, String type, String relateId) {
        return count(s, "collects", c -> type.equals(str(c, "Type")) && relateId.equals(str(c, "RelateId")));
    }

    static int viewCount(BackendServer s, String type, String relateId) {
        return count(s, "views", c -> type.equals(str(c, "Type")) && relateId.equals(str(c, "RelateId")));
    }

    /** Notes that the session's user opened a detail (GetX3MyCounts and the browse history count these). */
    static void viewed(BackendServer s, Req req, String type, String relateId) {
        String me = uid(req);
        if (me.isEmpty()) {
            return;
        }
        List<JsonObject> old = s.where("views", v -> me.equals(str(v, "UserId")) && type.equals(str(v, "Type"))
                && relateId.equals(str(v, "RelateId")));
        if (!old.isEmpty()) {
            old.get(0).addProperty("CreateTime", now());
            return;
        }
        JsonObject v = new JsonObject();
        v.addProperty("Id", s.newId());
        v.addProperty("UserId", me);
        v.addProperty("RelateId", relateId);
        v.addProperty("Type", type);
        v.addProperty("CreateTime", now());
        s.table("views").add(v);
    }

    /** A record that ties the session's user to RelateId (comments, forwards, likes, collections). */
    static JsonObject relation(BackendServer s, Req req, String... keyValues) {
        JsonObject r = new JsonObject();
        r.addProperty("Id", s.newId());
        r.addProperty("UserId", uid(req));
        r.addProperty("RelateId", req.p("RelateId"));
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            r.addProperty(keyValues[i], keyValues[i + 1]);
        }
        r.addProperty("CreateTime", now());
        return r;
    }

    static JsonObject shopOf(BackendServer s, String userId) {
        for (JsonObject r : s.where("shops", r -> userId.equals(str(r, "UserId")))) {
            return r;
        }
        return null;
    }

    /** The rated orders of a seller (OrderRoutes: ShopUserId, RateValue 0-5, RateComment, RateTime), newest first. */
    static List<JsonObject> ratings(BackendServer s, String sellerId) {
        return newest(s.where("orders", o -> !str(o, "RateTime").isEmpty() && !sellerId.isEmpty()
                && sellerId.equals(str(o, "ShopUserId"))));
    }

    static double rateValue(JsonObject order) {
        return num(order, "RateValue");
    }

    static double rate(List<JsonObject> rated) {
        if (rated.isEmpty()) {
            return 5;
        }
        double sum = 0;
        for (JsonObject o : rated) {
            sum += rateValue(o);
        }
        return Math.round(sum / rated.size() * 10) / 10.0;
    }

    static JsonArray userCerts(BackendServer s, String userId) {
        JsonArray a = new JsonArray();
        String now = now();
        for (JsonObject c : s.where("userCerts", c -> userId.equals(str(c, "UserId")))) {
            JsonObject o = new JsonObject();
            try {
                o.addProperty("Type", Integer.parseInt(str(c, "Type")));
            } catch (NumberFormatException e) {
                continue;
            }
            String expire = str(c, "ExpireTime");
            o.addProperty("IsCert", bool(c, "IsCert") || (!expire.isEmpty() && expire.compareTo(now) > 0));
            o.addProperty("PicSrc", str(c, "PicSrc"));
            o.addProperty("CertTime", str(c, "CertTime"));
            a.add(o);
        }
        return a;
    }

    /** The publisher as the CreateUser beans show it. */
    static JsonObject userCard(BackendServer s, Req req, String userId) {
        JsonObject u = s.find("users", userId);
        JsonObject shop = shopOf(s, userId);
        List<JsonObject> rated = ratings(s, userId);
        double rate = rate(rated);
        JsonObject o = new JsonObject();
        o.addProperty("Id", userId);
        o.addProperty("Name", u == null ? "已注销用户" : str(u, "Name"));
        o.addProperty("ShopId", shop == null ? userId : str(shop, "Id"));
        o.addProperty("AgencyName", u == null ? "" : str(u, "AgencyName"));
        o.addProperty("PicSrc", u == null ? "" : str(u, "PicSrc"));
        o.addProperty("RateStatusDisplay", rated.isEmpty() ? "暂无评价" : "评分" + rate);
        o.addProperty("Rate", rate);
        o.addProperty("Tel", u == null ? "" : (str(u, "Tel").isEmpty() ? str(u, "Mobile") : str(u, "Tel")));
        o.addProperty("IsCollect", collected(s, req, "14", userId));
        o.addProperty("IsBorker", u != null && bool(u, "IsBorker"));
        o.addProperty("RongYunIMUserId", userId);
        o.add("UserCerts", userCerts(s, userId));
        return o;
    }

    static String publisher(BackendServer s, String userId) {
        JsonObject u = s.find("users", userId);
        if (u == null) {
            return "";
        }
        return str(u, "AgencyName").isEmpty() ? str(u, "Name") : str(u, "Name") + " " + str(u, "AgencyName");
    }

    // ---- houses ----

    static boolean isSale(JsonObject h) {
        if (h.has("IsSale")) {
            return bool(h, "IsSale");
        }
        if (h.has("IsForSale")) {
            return bool(h, "IsForSale");
        }
        return str(h, "RentType").isEmpty() && str(h, "DepositType").isEmpty();
    }

    static JsonObject estate(BackendServer s, JsonObject h) {
        return s.find("estates", str(h, "EstateId"));
    }

    static String houseCity(BackendServer s, JsonObject h) {
        JsonObject e = estate(s, h);
        return e != null ? str(e, "CityId") : str(h, "CityId");
    }

    static String houseArea(BackendServer s, JsonObject h) {
        JsonObject e = estate(s, h);
        return e != null ? str(e, "AreaId") : str(h, "AreaId");
    }

    static int age(String buildYear) {
        try {
            return LocalDate.now().getYear() - Integer.parseInt(buildYear.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Key of the 楼龄 conditions: 1 under 5 years, 2 5-10, 3 10-20, 4 20 and more. */
    static String ageKey(String buildYear) {
        int a = age(buildYear);
        return a < 0 ? "" : a < 5 ? "1" : a < 10 ? "2" : a < 20 ? "3" : "4";
    }

    /** Key of the 楼层 conditions: 1 low, 2 middle, 3 high third of the building. */
    static String floorKey(JsonObject h) {
        double di = num(h, "FloorDi");
        double gong = num(h, "FloorGong");
        if (di <= 0 || gong <= 0) {
            return "";
        }
        double pos = di / gong;
        return pos <= 1.0 / 3 ? "1" : pos <= 2.0 / 3 ? "2" : "3";
    }

    static boolean hasVideo(BackendServer s, JsonObject r) {
        for (JsonObject p : pictures(s, r)) {
            if (bool(p, "IsVideo")) {
                return true;
            }
        }
        return false;
    }

    static List<JsonObject> houseList(BackendServer s, Req req) {
        String forSale = req.p("IsForSale");
        List<JsonObject> rows = s.where("houses", h -> {
            if (!visible(h)) {
                return false;
            }
            if (!forSale.isEmpty() && isSale(h) != "true".equalsIgnoreCase(forSale)) {
                return false;
            }
            JsonObject u = s.find("users", str(h, "UserId"));
            boolean agent = u != null && bool(u, "IsBorker");
            String source = req.p("HouseSourceType");
            if (("1".equals(source) && !hasVideo(s, h)) || ("2".equals(source) && !agent) || ("3".equals(source) && agent)) {
                return false;
            }
            int shi = (int) num(h, "Shi");
            String roomKey = shi <= 0 ? "" : String.valueOf(Math.min(shi, 5));
            JsonObject e = estate(s, h);
            return oneOf(req.p("TypeIds"), str(h, "Type"))
                    && eq(req.p("CityId"), houseCity(s, h)) && eq(req.p("SecondAreaId"), houseArea(s, h))
                    && inRange(num(h, "FloorArea"), req.p("FloorAreaS"), req.p("FloorAreaE"))
                    && oneOf(req.p("RoomIds"), roomKey)
                    && inRange(num(h, "TotalPrice"), req.p("PriceS"), req.p("PriceE"))
                    && oneOf(req.p("HouseAgeIds"), ageKey(str(h, "BuildYear")))
                    && oneOf(req.p("FloorIds"), floorKey(h))
                    && oneOf(req.p("OrientationTypeIds"), str(h, "OrientationType"))
                    && oneOf(req.p("FitmentTypeIds"), str(h, "FitmentType"))
                    && oneOf(req.p("RentTypeIds"), str(h, "RentType"))
                    && eq(req.p("EstateId"), str(h, "EstateId")) && eq(req.p("UserId"), str(h, "UserId"))
                    && (req.p("Parameter").isEmpty() || csv(str(h, "CommonTags")).stream().anyMatch(csv(req.p("Parameter"))::contains))
                    && keywords(req.p("Keywords"), str(h, "Title"), e == null ? "" : str(e, "Cantavil"),
                    e == null ? "" : str(e, "Address"));
        });
        sortBy(rows, req.p("OrderById"), h -> num(h, "TotalPrice"), h -> num(h, "FloorArea"));
        return rows;
    }

    static String rooms(JsonObject h) {
        if (num(h, "Shi") <= 0) {
            return "";
        }
        return (int) num(h, "Shi") + "室" + (int) num(h, "Ting") + "厅" + (num(h, "Wei") > 0 ? (int) num(h, "Wei") + "卫" : "");
    }

    static JsonObject houseCard(BackendServer s, Req req, JsonObject h) {
        boolean sale = isSale(h);
        JsonObject e = estate(s, h);
        JsonObject u = s.find("users", str(h, "UserId"));
        boolean agent = u != null && bool(u, "IsBorker");
        JsonObject o = new JsonObject();
        o.addProperty("Id", str(h, "Id"));
        o.addProperty("Title", str(h, "Title"));
        o.addProperty("TypeTag", "101");
        o.addProperty("TypeTag2", sale ? "302" : "301");
        o.addProperty("TypeTag3", "0");
        o.addProperty("TypeTag4", agent ? "201" : "202");
        o.addProperty("TypeTagDisplay", typeName(s, "房屋类型", str(h, "Type")));
        o.addProperty("TypeTagDisplay2", sale ? "售" : "租");
        o.addProperty("TypeTagDisplay3", typeName(s, "装修类型", str(h, "FitmentType")));
        o.addProperty("TypeTagDisplay4", agent ? "精品" : "个人");
        o.addProperty("HighLightDisplay", money(num(h, "TotalPrice")));
        o.addProperty("HighLight2Display", sale ? "万" : "元/月");
        o.addProperty("Line1Display", collectCount(s, "1", str(h, "Id")) + "人关注");
        o.addProperty("Line2Display", (areaName(s, houseArea(s, h)) + " " + (e == null ? "" : str(e, "Cantavil"))).trim());
        List<String> attrs = new ArrayList<>();
        for (String a : List.of(rooms(h), money(num(h, "FloorArea")) + "㎡", typeName(s, "朝向类型", str(h, "OrientationType")))) {
            if (!a.isEmpty()) {
                attrs.add(a);
            }
        }
        o.addProperty("Line3Display", " " + String.join(" | ", attrs));
        o.addProperty("Line4Display", publisher(s, str(h, "UserId")));
        picFields(o, pictures(s, h));
        o.addProperty("ShopId", str(h, "UserId"));
        o.addProperty("IsCollect", collected(s, req, "1", str(h, "Id")));
        o.add("CreateUser", userCard(s, req, str(h, "UserId")));
        return o;
    }

    static List<JsonObject> houseComments(BackendServer s, String houseId) {
        return newest(s.where("comments", c -> houseId.equals(str(c, "RelateId"))
                && !"News".equals(str(c, "CommentType")) && !"Delegate".equals(str(c, "CommentType"))));
    }

    static JsonObject houseComment(BackendServer s, JsonObject c) {
        JsonObject u = s.find("users", str(c, "UserId"));
        JsonObject o = new JsonObject();
        o.addProperty("Id", str(c, "Id"));
        o.addProperty("Name", u == null ? "已注销用户" : str(u, "Name"));
        o.addProperty("AgencyName", u == null ? "" : str(u, "AgencyName"));
        o.addProperty("PicSrc", u == null ? "" : str(u, "PicSrc"));
        o.addProperty("Tel", u == null ? "" : str(u, "Mobile"));
        o.addProperty("RateStatusDisplay", str(userCard(s, null, str(c, "UserId")), "RateStatusDisplay"));
        o.addProperty("Comment", str(c, "Comment"));
        return o;
    }

    static JsonObject estateBean(BackendServer s, JsonObject e) {
        JsonObject o = copy(e, "Id", "Cantavil", "Latitude", "Longitude", "AvgPrice", "ForestRate",
                "NumberOfNeighborhood", "SellTime", "Category", "PlotRatio", "EstateManager");
        o.addProperty("Address", areaName(s, str(e, "AreaId")) + str(e, "Address"));
        o.addProperty("PicSrc", firstPic(pictures(s, e)));
        return o;
    }

    static JsonObject houseDetail(BackendServer s, Req req, JsonObject h) {
        viewed(s, req, "1", str(h, "Id"));
        boolean sale = isSale(h);
        JsonObject e = estate(s, h);
        double price = num(h, "TotalPrice");
        double area = num(h, "FloorArea");
        JsonObject o = new JsonObject();
        o.addProperty("Id", str(h, "Id"));
        o.addProperty("Type", str(h, "Type"));
        o.addProperty("TypeDisplay", typeName(s, "房屋类型", str(h, "Type")));
        o.addProperty("Title", str(h, "Title"));
        o.addProperty("IsSale", sale);
        o.addProperty("PriceDisplay", money(price) + (sale ? "万" : "元/月"));
        o.addProperty("UnitPriceDisplay", sale && area > 0 ? money(Math.round(price * 10000 / area)) + "元/㎡"
                : area > 0 ? money(Math.round(price / area * 10) / 10.0) + "元/㎡·月" : "");
        o.addProperty("HouseTypeDisplay", rooms(h));
        o.addProperty("FloorAreaDisplay", money(area) + "㎡");
        o.addProperty("Content", html(str(h, "ContentsJsonString")));
        List<JsonObject> pics = pictures(s, h);
        o.addProperty("PicOrVideo", pics.isEmpty() || !bool(pics.get(0), "IsVideo"));
        o.addProperty("OrientationTypeDisplay", typeName(s, "朝向类型", str(h, "OrientationType")));
        o.addProperty("FitmentTypeDisplay", typeName(s, "装修类型", str(h, "FitmentType")));
        o.addProperty("EquityTypeDisplay", typeName(s, "住宅产权类型", str(h, "EquityType")));
        o.addProperty("HouseAgeDisplay", str(h, "BuildYear").isEmpty() ? "" : str(h, "BuildYear") + "年");
        o.addProperty("FloorsDisplay", num(h, "FloorGong") > 0 ? (int) num(h, "FloorDi") + "/" + (int) num(h, "FloorGong") + "层" : "");
        o.addProperty("UseTypeDisplay", typeName(s, "使用类型", str(h, "UseType")));
        o.addProperty("KaiJianDisplay", str(h, "KaiJian").isEmpty() ? "" : str(h, "KaiJian") + "米");
        o.addProperty("JinShenDisplay", str(h, "JinShen").isEmpty() ? "" : str(h, "JinShen") + "米");
        o.addProperty("CengGaoDisplay", str(h, "CengGao").isEmpty() ? "" : str(h, "CengGao") + "米");
        o.addProperty("StreetTypeDisplay", typeName(s, "临街类型", str(h, "StreetType")));
        o.addProperty("CommonTagsDisplay", typeName(s, "房源标题", str(h, "CommonTags")));
        o.addProperty("CommonTags2Display", typeName(s, "住宅家电", str(h, "CommonTags2")));
        o.addProperty("YHTypeDisplay", typeName(s, "厂房门院类型", str(h, "YHType")));
        // a house's PropertyType is the parking form's 车位类型 key (SaleParkingOneActivity)
        o.addProperty("PropertyTypeDisplay", typeName(s, "车位类型", str(h, "PropertyType")));
        o.addProperty("RegisterTypeDisplay", typeName(s, "注册类型", str(h, "RegisterType")));
        o.addProperty("RentTypeDisplay", typeName(s, "住宅出租方式", str(h, "RentType")));
        o.addProperty("DepositTypeDisplay", typeName(s, "出租押金方式", str(h, "DepositType")));
        o.addProperty("ManagementFee", str(h, "ManagementFee"));
        o.addProperty("WaterHeight", str(h, "WaterHeight"));
        o.addProperty("IsCollect", collected(s, req, "1", str(h, "Id")));
        List<JsonObject> comments = houseComments(s, str(h, "Id"));
        o.addProperty("HouseCommentCount", String.valueOf(comments.size()));
        o.add("HouseCommentList", mapAll(comments.subList(0, Math.min(3, comments.size())), c -> houseComment(s, c)));
        o.add("Estate", e == null ? null : estateBean(s, e));
        o.add("CreateUser", userCard(s, req, str(h, "UserId")));
        o.add("Pics", picBeans(pics));
        return o;
    }

    /** Map points: one per area, with the number of listings and the middle of their estates. */
    static JsonObject mapList(BackendServer s, List<JsonObject> rows, Function<JsonObject, JsonObject> place, String unit) {
        Map<String, List<JsonObject>> byArea = new LinkedHashMap<>();
        for (JsonObject r : rows) {
            JsonObject p = place.apply(r);
            if (p != null) {
                byArea.computeIfAbsent(str(p, "AreaId"), k -> new ArrayList<>()).add(p);
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byArea.entrySet()) {
            double lat = 0;
            double lng = 0;
            for (JsonObject p : e.getValue()) {
                lat += num(p, "Latitude");
                lng += num(p, "Longitude");
            }
            int n = e.getValue().size();
            JsonObject o = new JsonObject();
            o.addProperty("NameDisplay", areaName(s, e.getKey()));
            o.addProperty("Count", String.valueOf(n));
            o.addProperty("CountDisplay", n + unit);
            o.addProperty("Latitude", String.valueOf(lat / n));
            o.addProperty("Longitude", String.valueOf(lng / n));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("List", list);
        return o;
    }

    // ---- estates and new-house projects ----

    static boolean estateFilter(Req req, JsonObject e, String buildYear) {
        return eq(req.p("CityId"), str(e, "CityId")) && eq(req.p("SecondAreaId"), str(e, "AreaId"))
                && inRange(num(e, "AvgPrice"), req.p("PriceS"), req.p("PriceE"))
                && oneOf(req.p("HouseAgeIds"), ageKey(buildYear))
                && (req.p("Parameter").isEmpty() || keywords(req.p("Parameter"), str(e, "Cantavil"), str(e, "Category"), str(e, "Tags")));
    }

    static JsonObject estateCard(BackendServer s, JsonObject e) {
        String id = str(e, "Id");
        int sale = count(s, "houses", h -> visible(h) && isSale(h) && id.equals(str(h, "EstateId")));
        int rent = count(s, "houses", h -> visible(h) && !isSale(h) && id.equals(str(h, "EstateId")));
        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        o.addProperty("PicSrc", firstPic(pictures(s, e)));
        o.addProperty("Title", str(e, "Cantavil"));
        o.addProperty("Line1Display", "在售" + sale + "套 在租" + rent + "套");
        o.addProperty("Line2Display", str(e, "BuildYear").isEmpty() ? "" : str(e, "BuildYear") + "年建成");
        o.addProperty("Line3Display", areaName(s, str(e, "AreaId")) + " " + str(e, "Address"));
        o.addProperty("Line4Display", str(e, "Category"));
        o.addProperty("AvgPrice", str(e, "AvgPrice"));
        return o;
    }

    static JsonObject estateDetail(BackendServer s, Req req, JsonObject e) {
        String id = str(e, "Id");
        List<JsonObject> sale = newest(s.where("houses", h -> visible(h) && isSale(h) && id.equals(str(h, "EstateId"))));
        List<JsonObject> rent = newest(s.where("houses", h -> visible(h) && !isSale(h) && id.equals(str(h, "EstateId"))));
        List<JsonObject> pics = pictures(s, e);
        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        o.addProperty("PicCount", String.valueOf(pics.size()));
        o.add("Estate", estateBean(s, e));
        o.addProperty("SaleHouseCount", String.valueOf(sale.size()));
        o.addProperty("RentHouseCount", String.valueOf(rent.size()));
        o.add("Pics", picBeans(pics));
        o.add("SaleHouseList", mapAll(sale.subList(0, Math.min(3, sale.size())), h -> houseCard(s, req, h)));
        o.add("RentHouseList", mapAll(rent.subList(0, Math.min(3, rent.size())), h -> houseCard(s, req, h)));
        o.addProperty("IsCollect", collected(s, req, "1", id));
        return o;
    }

    static JsonObject project(BackendServer s, JsonObject post) {
        return s.find("newHouseProjects", str(post, "NewHouseId"));
    }

    static JsonObject projectCard(BackendServer s, JsonObject p) {
        String id = str(p, "Id");
        int posts = count(s, "newHouses", r -> visible(r) && id.equals(str(r, "NewHouseId")));
        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        o.addProperty("PicSrc", firstPic(pictures(s, p)));
        o.addProperty("Title", str(p, "Cantavil"));
        o.addProperty("Line1Display", posts + "位经纪人在售");
        o.addProperty("Line2Display", str(p, "OpenTime").isEmpty() ? "" : str(p, "OpenTime") + "开盘");
        o.addProperty("Line3Display", areaName(s, str(p, "AreaId")) + " " + str(p, "Address"));
        o.addProperty("Line4Display", str(p, "Category"));
        o.addProperty("AvgPrice", str(p, "AvgPrice"));
        return o;
    }

    static JsonArray hxPics(JsonObject p) {
        JsonArray a = new JsonArray();
        if (p.has("HXPics") && p.get("HXPics").isJsonArray()) {
            int i = 0;
            for (JsonElement e : p.getAsJsonArray("HXPics")) {
                JsonObject h = e.getAsJsonObject();
                JsonObject o = copy(h, "PicSrc", "PicDesc", "Price", "Area", "Title");
                o.addProperty("OrderNum", (int) (num(h, "OrderNum") > 0 ? num(h, "OrderNum") : ++i));
                o.addProperty("IsVideo", false);
                a.add(o);
            }
        }
        return a;
    }

    static JsonArray follows(JsonObject p) {
        JsonArray a = new JsonArray();
        if (p.has("Follows") && p.get("Follows").isJsonArray()) {
            for (JsonElement e : p.getAsJsonArray("Follows")) {
                JsonObject f = copy(e.getAsJsonObject(), "id", "Title", "DetailContent");
                f.addProperty("DetailContenNoHTML", str(f, "DetailContent").replaceAll("<[^>]*>", ""));
                a.add(f);
            }
        }
        return a;
    }

    /** The project fields that NewHouseDetailBean and FindCommunityProjectDetailBean share. */
    static JsonObject projectFields(BackendServer s, JsonObject p) {
        JsonObject o = copy(p, "Cantavil", "PriceTypeDisplay", "OpenTime", "HouseFittment", "JiaoLouTime",
                "NumberOfNeighborhood", "BuildArea", "EstatePrice", "Latitude", "Longitude");
        o.addProperty("HouseContent", encoded(str(p, "HouseContent")));
        o.addProperty("PriceDisplay", str(p, "AvgPrice") + "元/㎡");
        o.addProperty("Address", areaName(s, str(p, "AreaId")) + str(p, "Address"));
        o.addProperty("CityDisplay", cityName(s, str(p, "CityId")));
        o.addProperty("AreaDisplay", areaName(s, str(p, "AreaId")));
        JsonArray hx = hxPics(p);
        o.addProperty("HXPicCount", String.valueOf(hx.size()));
        o.add("HXPics", hx);
        JsonArray follows = follows(p);
        o.addProperty("FollowCount", String.valueOf(follows.size()));
        o.add("Follows", follows);
        return o;
    }

    static JsonObject projectDetail(BackendServer s, Req req, JsonObject p) {
        String id = str(p, "Id");
        List<JsonObject> posts = newest(s.where("newHouses", r -> visible(r) && id.equals(str(r, "NewHouseId"))));
        List<JsonObject> pics = pictures(s, p);
        JsonObject o = projectFields(s, p);
        o.addProperty("Id", id);
        o.addProperty("PicCount", String.valueOf(pics.size()));
        o.add("Pics", picBeans(pics));
        o.addProperty("SaleCount", String.valueOf(posts.size()));
        o.add("Sales", mapAll(posts, r -> newHouseCard(s, req, r)));
        return o;
    }

    static JsonObject newHouseCard(BackendServer s, Req req, JsonObject r) {
        JsonObject p = project(s, r);
        if (p == null) {
            p = new JsonObject();
        }
        JsonObject o = new JsonObject();
        o.addProperty("Id", str(r, "Id"));
        o.addProperty("ShopId", str(r, "UserId"));
        o.addProperty("Title", (str(p, "Cantavil") + " " + str(r, "Title")).trim());
        o.addProperty("TypeTag", "102");
        o.addProperty("TypeTag2", "302");
        o.addProperty("TypeTag3", "0");
        o.addProperty("TypeTagDisplay", "新房");
        o.addProperty("TypeTagDisplay2", "售");
        o.addProperty("TypeTagDisplay3", str(p, "HouseFittment"));
        o.addProperty("HighLightDisplay", str(p, "AvgPrice"));
        o.addProperty("HighLight2Display", "元/㎡");
        o.addProperty("Line1Display", str(p, "HouseFittment").isEmpty() ? "" : "  " + str(p, "HouseFittment"));
        o.addProperty("Line2Display", (areaName(s, str(p, "AreaId")) + " " + str(p, "Address")).trim());
        List<String> models = new ArrayList<>();
        for (JsonElement e : hxPics(p)) {
            models.add(str(e.getAsJsonObject(), "Title"));
        }
        o.addProperty("Line3Display", String.join(" ", new LinkedHashSet<>(models)));
        o.addProperty("Line4Display", publisher(s, str(r, "UserId")));
        List<JsonObject> pics = pictures(s, r);
        picFields(o, pics.isEmpty() ? pictures(s, p) : pics);
        o.addProperty("IsCollect", collected(s, req, "15", str(r, "Id")));
        o.add("CreateUser", userCard(s, req, str(r, "UserId")));
        return o;
    }

    static JsonObject newHouseDetail(BackendServer s, Req req, JsonObject r) {
        viewed(s, req, "15", str(r, "Id"));
        JsonObject p = project(s, r);
        if (p == null) {
            p = new JsonObject();
        }
        List<JsonObject> pics = new ArrayList<>(pictures(s, r));
        pics.addAll(pictures(s, p));
        JsonObject o = projectFields(s, p);
        o.addProperty("Id", str(r, "Id"));
        o.addProperty("EstateId", str(p, "Id"));
        o.addProperty("PicCount", String.valueOf(pics.size()));
        o.add("Pics", picBeans(pics));
        o.addProperty("SaleTitle", str(r, "Title"));
        o.addProperty("SaleRemark", html(str(r, "ContentsJsonString")));
        o.addProperty("IsCollect", collected(s, req, "15", str(r, "Id")));
        o.add("CreateUser", userCard(s, req, str(r, "UserId")));
        return o;
    }

    /** The publishers of the given listings, as AgentListBean lists them. */
    static JsonObject agents(BackendServer s, Req req, List<JsonObject> listings) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject r : newest(listings)) {
            ids.add(str(r, "UserId"));
        }
        List<JsonObject> users = new ArrayList<>();
        for (String id : ids) {
            JsonObject u = s.find("users", id);
            if (u != null) {
                users.add(u);
            }
        }
        JsonObject o = paged(users, req, u -> userCard(s, req, str(u, "Id")));
        JsonObject ext = new JsonObject();
        ext.addProperty("PageSize", req.i("PageSize", 10));
        ext.addProperty("PageIndex", Math.max(1, req.i("PageIndex", 1)));
        ext.addProperty("TotalCount", users.size());
        ext.addProperty("TotalPages", o.get("PageCount").getAsInt());
        ext.addProperty("OrderBy", "CreateTime");
        ext.addProperty("OrderAsc", false);
        ext.addProperty("CacheSeconds", 0);
        JsonArray newHouseIds = new JsonArray();
        for (JsonObject r : listings) {
            if (r.has("NewHouseId")) {
                newHouseIds.add(str(r, "Id"));
            }
        }
        ext.add("NewHouseIds", newHouseIds);
        o.add("ExtendObject", ext);
        return o;
    }

    // ---- to-buy / to-rent ----

    static List<JsonObject> askList(BackendServer s, Req req, String table) {
        return newest(s.where(table, r -> visible(r)
                && eq(req.p("CityId"), str(r, "CityId")) && eq(req.p("SecondAreaId"), str(r, "AreaId"))
                && overlaps(r, req.p("PriceS"), req.p("PriceE"))
                && oneOf(req.p("TypeIds"), str(r, "Type")) && oneOf(req.p("RentTypeIds"), str(r, "RentType"))
                && keywords(req.p("Keywords"), str(r, "Title"), str(r, "Estate"), plain(str(r, "ContentsJsonString")))));
    }

    /** Whether the request's price range [TotalPriceS, TotalPriceE] meets the filter range. */
    static boolean overlaps(JsonObject r, String from, String to) {
        double lo = num(r, "TotalPriceS");
        double hi = num(r, "TotalPriceE") > 0 ? num(r, "TotalPriceE") : Double.MAX_VALUE;
        try {
            if (!to.trim().isEmpty() && Double.parseDouble(to.trim()) > 0 && lo > Double.parseDouble(to.trim())) {
                return false;
            }
            return from.trim().isEmpty() || hi >= Double.parseDouble(from.trim());
        } catch (NumberFormatException e) {
            return true;
        }
    }

    static String range(JsonObject r, String from, String to, String unit) {
        String a = str(r, from);
        String b = str(r, to);
        if (a.isEmpty() && b.isEmpty() || num(r, from) == 0 && num(r, to) == 0) {
            return "不限";
        }
        return a.equals(b) ? a + unit : a + "-" + b + unit;
    }

    static JsonObject askCard(BackendServer s, JsonObject r, boolean rent) {
        JsonObject u = s.find("users", str(r, "UserId"));
        JsonObject o = new JsonObject();
        o.addProperty("Id", str(r, "Id"));
        o.addProperty("CreateUserName", u == null ? "已注销用户" : str(u, "Name"));
        o.addProperty("PicSrc", u == null ? "" : str(u, "PicSrc"));
        o.addProperty("PriceDisplay", range(r, "TotalPriceS", "TotalPriceE", rent ? "元/月" : "万"));
        o.addProperty("Title", str(r, "Title"));
        o.addProperty("Line1Display", u == null ? "" : str(u, "Mobile"));
        List<String> attrs = new ArrayList<>();
        for (String a : List.of(areaName(s, str(r, "AreaId")), typeName(s, "房屋类型", str(r, "Type")),
                range(r, "FloorAreaS", "FloorAreaE", "㎡"), range(r, "TotalPriceS", "TotalPriceE", rent ? "元/月" : "万"))) {
            if (!a.isEmpty()) {
                attrs.add(a);
            }
        }
        o.addProperty("Line2Display", String.join(" | ", attrs));
        o.addProperty("Line3Display", str(r, "CreateTime").length() >= 10 ? str(r, "CreateTime").substring(0, 10) : str(r, "CreateTime"));
        return o;
    }

    static JsonObject askDetail(BackendServer s, Req req, JsonObject r, boolean rent) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", str(r, "Id"));
        o.add("CreateUser", userCard(s, req, str(r, "UserId")));
        o.addProperty("Type", str(r, "Type"));
        o.addProperty("TypeDisplay", typeName(s, "房屋类型", str(r, "Type")));
        o.addProperty("Title", str(r, "Title"));
        o.addProperty("HouseTypeDisplay", num(r, "RoomS") > 0 || num(r, "RoomE") > 0 ? range(r, "RoomS", "RoomE", "室") : "");
        o.addProperty("PriceDisplay", range(r, "TotalPriceS", "TotalPriceE", rent ? "元/月" : "万"));
        o.addProperty("FloorAreaDisplay", range(r, "FloorAreaS", "FloorAreaE", "㎡"));
        o.addProperty("PayTypeDisplay", typeName(s, "付款方式", str(r, "PayType")));
        o.addProperty("AreaDisplay", (cityName(s, str(r, "CityId")) + " " + areaName(s, str(r, "AreaId"))).trim());
        o.addProperty("EstateDisplay", str(r, "Estate"));
        o.addProperty("FitmentTypeDisplay", typeName(s, "装修类型", str(r, "FitmentType")));
        o.addProperty("OrientationTypeDisplay", typeName(s, "朝向类型", str(r, "OrientationType")));
        o.addProperty("PropertyTypeDisplay", typeName(s, "住宅产权类型", str(r, "PropertyType")));
        o.addProperty("BuildYearDisplay", str(r, "BuildYear").isEmpty() ? "" : typeName(s, "楼龄", str(r, "BuildYear")));
        o.addProperty("FloorsDisplay", typeName(s, "楼层", str(r, "Floors")));
        o.addProperty("StructTypeDisplay", typeName(s, "结构类型", str(r, "StructType")));
        o.addProperty("YHTypeDisplay", typeName(s, "厂房门院类型", str(r, "YHType")));
        o.addProperty("FireTypeDisplay", typeName(s, "消防类型", str(r, "FireType")));
        o.addProperty("StreetTypeDisplay", typeName(s, "临街类型", str(r, "StreetType")));
        o.addProperty("KaiJianDisplay", str(r, "KaiJian").isEmpty() ? "" : str(r, "KaiJian") + "米");
        o.addProperty("JinShenDisplay", str(r, "JinShen").isEmpty() ? "" : str(r, "JinShen") + "米");
        o.addProperty("CengGaoDisplay", str(r, "CengGao").isEmpty() ? "" : str(r, "CengGao") + "米");
        String remark = str(r, "Remark");
        String text = plain(str(r, "ContentsJsonString"));
        o.addProperty("Remark", remark.isEmpty() ? text : text.isEmpty() ? remark : text + " " + remark);
        o.addProperty("CreateTimeDisplay", str(r, "CreateTime"));
        o.addProperty("RentTypeDisplay", typeName(s, "住宅出租方式", str(r, "RentType")));
        o.addProperty("DeadlineTimeDisplay", typeName(s, "需求期限", str(r, "DeadlineType")));
        return o;
    }

    // ---- news ----

    static JsonObject newsCard(BackendServer s, Req req, JsonObject r) {
        JsonObject u = s.find("users", str(r, "UserId"));
        List<JsonObject> pics = pictures(s, r);
        String text = plain(str(r, "ContentsJsonString"));
        JsonObject o = new JsonObject();
        o.addProperty("Id", str(r, "Id"));
        o.addProperty("PicSrc", firstPic(pics));
        o.addProperty("UserName", u == null ? "" : str(u, "Name"));
        o.addProperty("Line1Display", typeName(s, "新闻类型", str(r, "Type")));
        o.addProperty("Abstract", text.length() > 60 ? text.substring(0, 60) + "…" : text);
        o.addProperty("Content", html(str(r, "ContentsJsonString")));
        o.addProperty("Title", str(r, "Title"));
        o.addProperty("CreateTimeDisplay", str(r, "CreateTime").length() >= 16 ? str(r, "CreateTime").substring(0, 16) : str(r, "CreateTime"));
        o.add("CreateUser", userCard(s, req, str(r, "UserId")));
        o.add("Pics", picBeans(pics));
        return o;
    }

    static int likeCount(BackendServer s, String relateId) {
        return count(s, "likes", l -> relateId.equals(str(l, "RelateId")));
    }

    static boolean liked(BackendServer s, Req req, String relateId) {
        String me = uid(req);
        return !me.isEmpty() && count(s, "likes", l -> me.equals(str(l, "UserId")) && relateId.equals(str(l, "RelateId"))) > 0;
    }

    static JsonObject commentBean(BackendServer s, Req req, JsonObject c, boolean withReplies) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", str(c, "Id"));
        o.addProperty("CreateTimeDisplay", str(c, "CreateTime"));
        o.addProperty("Comment", str(c, "Comment"));
        o.addProperty("IsUserLike", liked(s, req, str(c, "Id")));
        o.addProperty("UserLikeCount", String.valueOf(likeCount(s, str(c, "Id"))));
        o.add("CreateUser", userCard(s, req, str(c, "UserId")));
        if (withReplies) {
            List<JsonObject> replies = s.where("comments", x -> str(c, "Id").equals(str(x, "RelateId")));
            o.add("CommentList", mapAll(replies, x -> commentBean(s, req, x, false)));
        }
        return o;
    }

    static JsonObject newsDetail(BackendServer s, Req req, JsonObject r) {
        viewed(s, req, "7", str(r, "Id"));
        String id = str(r, "Id");
        List<JsonObject> comments = newest(s.where("comments", c -> "News".equals(str(c, "CommentType")) && id.equals(str(c, "RelateId"))));
        List<JsonObject> trans = newest(s.where("trans", t -> id.equals(str(t, "RelateId"))));
        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        o.add("CreateUser", userCard(s, req, str(r, "UserId")));
        o.addProperty("Title", str(r, "Title"));
        o.addProperty("Content", html(str(r, "ContentsJsonString")));
        o.addProperty("Type", str(r, "Type"));
        o.addProperty("IsCollect", collected(s, req, "7", id));
        o.addProperty("IsUserLike", liked(s, req, id));
        o.addProperty("UserLikeCount", String.valueOf(likeCount(s, id)));
        o.addProperty("CommentCount", String.valueOf(comments.size()));
        o.addProperty("TransCount", String.valueOf(trans.size()));
        o.add("CommentList", mapAll(comments, c -> commentBean(s, req, c, true)));
        o.add("TransList", mapAll(trans, t -> {
            JsonObject x = new JsonObject();
            x.addProperty("Id", str(t, "Id"));
            x.addProperty("CreateTimeDisplay", str(t, "CreateTime"));
            x.add("CreateUser", userCard(s, req, str(t, "UserId")));
            x.addProperty("Comment", str(t, "Comment"));
            return x;
        }));
        return o;
    }

    // ---- services, decoration, goods ("offers" with specs) ----

    /** The specs of an offer: rows of the spec table (OwnerKey = the offer's id), or the offer's own Specs array. */
    static List<JsonObject> specs(BackendServer s, JsonObject r, String specTable, String ownerKey) {
        List<JsonObject> rows = s.where(specTable, x -> str(r, "Id").equals(str(x, ownerKey)) && !bool(x, "IsDelete"));
        if (rows.isEmpty() && r.has("Specs") && r.get("Specs").isJsonArray()) {
            for (JsonElement e : r.getAsJsonArray("Specs")) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    static double minPrice(List<JsonObject> specs) {
        double min = Double.MAX_VALUE;
        for (JsonObject x : specs) {
            min = Math.min(min, num(x, "Price"));
        }
        return specs.isEmpty() ? 0 : min;
    }

    static String title(JsonObject r) {
        return str(r, "Title").isEmpty() ? str(r, "Name") : str(r, "Title");
    }

    static List<JsonObject> offerList(BackendServer s, Req req, String table, String specTable, String ownerKey) {
        String area = req.p("AreaId").isEmpty() ? req.p("SecondAreaId") : req.p("AreaId");
        List<JsonObject> rows = s.where(table, r -> {
            if (!visible(r)) {
                return false;
            }
            JsonObject u = s.find("users", str(r, "UserId"));
            String city = str(r, "CityId").isEmpty() && u != null ? str(u, "CityId") : str(r, "CityId");
            String areaId = str(r, "AreaId").isEmpty() && u != null ? str(u, "AreaId") : str(r, "AreaId");
            List<String> types = List.of(str(r, "Type"), str(r, "Type2"), str(r, "Type3"));
            return eq(req.p("CityId"), city) && eq(area, areaId) && eq(req.p("UserId"), str(r, "UserId"))
                    && inRange(minPrice(specs(s, r, specTable, ownerKey)), req.p("PriceS"), req.p("PriceE"))
                    && (req.p("IsFreeExpress").isEmpty() || "true".equalsIgnoreCase(req.p("IsFreeExpress")) == (num(r, "ExpressPrice") == 0))
                    && (req.p("Parameter").isEmpty() || csv(req.p("Parameter")).stream().anyMatch(types::contains))
                    && keywords(req.p("Keywords"), title(r), plain(str(r, "ContentsJsonString")));
        });
        sortBy(rows, req.p("OrderById"), r -> minPrice(specs(s, r, specTable, ownerKey)), r -> 0.0);
        return rows;
    }

    static String offerTypes(BackendServer s, String table, JsonObject r) {
        return switch (table) {
            case "products" -> typeName(s, "商品类型", str(r, "Type"));
            case "services" -> typeName(s, "服务类型", str(r, "Type2"));
            default -> typeName(s, "装修类型", str(r, "Type2"));
        };
    }

    /** The list card of a product (104), service (105) or decoration offer (106). */
    static JsonObject offerCard(BackendServer s, JsonObject r, String table, String specTable, String ownerKey, String tag) {
        List<JsonObject> specs = specs(s, r, specTable, ownerKey);
        String collectType = "products".equals(table) ? "5" : "services".equals(table) ? "8" : "9";
        String unit = "products".equals(table) ? "" : typeName(s, "服务价格单位", str(r, "PriceUnitType"));
        JsonObject o = new JsonObject();
        o.addProperty("Id", str(r, "Id"));
        o.addProperty("ShopId", str(r, "UserId"));
        o.addProperty("Title", title(r));
        o.addProperty("TypeTag", tag);
        o.addProperty("TypeTag2", "0");
        o.addProperty("TypeTag3", "0");
        o.addProperty("TypeTagDisplay", offerTypes(s, table, r));
        o.addProperty("TypeTagDisplay2", "");
        o.addProperty("TypeTagDisplay3", "");
        o.addProperty("HighLightDisplay", money(minPrice(specs)));
        o.addProperty("HighLight2Display", unit.isEmpty() ? "元" : "元/" + unit);
        o.addProperty("Line1Display", "");
        o.addProperty("Line2Display", collectCount(s, collectType, str(r, "Id")) + "人收藏 "
                + viewCount(s, collectType, str(r, "Id")) + "人浏览");
        o.addProperty("Line3Display", specs.size() > 1 ? "起" : "");
        o.addProperty("Line4Display", publisher(s, str(r, "UserId")));
        picFields(o, pictures(s, r));
        o.add("CreateUser", userCard(s, null, str(r, "UserId")));
        return o;
    }

    static Res offerDetail(BackendServer s, Req req, String table, String specTable, String ownerKey, String collectType,
                           String specsKey) {
        JsonObject r = s.find(table, req.p("id"));
        if (r == null) {
            return fail("信息不存在");
        }
        viewed(s, req, collectType, str(r, "Id"));
        List<JsonObject> specs = specs(s, r, specTable, ownerKey);
        List<JsonObject> pics = pictures(s, r);
        JsonObject o = new JsonObject();
        o.addProperty("Id", str(r, "Id"));
        o.addProperty("ShopId", str(r, "UserId"));
        o.addProperty("Name", title(r));
        o.addProperty("Content", html(str(r, "ContentsJsonString")));
        String unit = "products".equals(table) ? "" : typeName(s, "服务价格单位", str(r, "PriceUnitType"));
        o.addProperty("PriceDisplay", money(minPrice(specs)) + (unit.isEmpty() ? "元" : "元/" + unit) + (specs.size() > 1 ? "起" : ""));
        if ("products".equals(table)) {
            o.addProperty("ExpressPriceDisplay", money(num(r, "ExpressPrice")));
        }
        o.add("CreateUser", userCard(s, req, str(r, "UserId")));
        o.addProperty("IsCollect", collected(s, req, collectType, str(r, "Id")));
        JsonArray specBeans = new JsonArray();
        for (JsonObject x : specs) {
            JsonObject b = copy(x, "Id", "Spec", "Price", "Qty");
            b.addProperty("PicSrc", firstPic(pics));
            specBeans.add(b);
        }
        o.add(specsKey, specBeans);
        o.add("Pics", picBeans(pics));
        List<JsonObject> rated = itemRatings(s, r);
        o.addProperty("CommonCount", String.valueOf(rated.size()));
        o.add("CommentList", mapAll(rated, order -> rateComment(s, req, order)));
        return ok(o).adList(ads(s, "goods"));
    }

    /** The rated orders that bought this service, decoration or goods item: its evaluations. */
    static List<JsonObject> itemRatings(BackendServer s, JsonObject r) {
        List<JsonObject> rated = new ArrayList<>();
        for (JsonObject order : ratings(s, str(r, "UserId"))) {
            if (order.toString().contains("\"" + str(r, "Id") + "\"")) {
                rated.add(order);
            }
        }
        return rated;
    }

    static String rateName(double rate) {
        return rate >= 4 ? "好评" : rate >= 3 ? "中评" : "差评";
    }

    static JsonObject rateComment(BackendServer s, Req req, JsonObject order) {
        JsonObject o = new JsonObject();
        o.add("CreateUser", userCard(s, req, str(order, "UserId")));
        JsonObject rate = new JsonObject();
        rate.addProperty("Id", money(rateValue(order)));
        rate.addProperty("Name", rateName(rateValue(order)));
        o.add("Rate", rate);
        o.addProperty("Comment", str(order, "RateComment"));
        o.addProperty("RateTime", str(order, "RateTime"));
        return o;
    }

    // ---- shops ----

    static JsonObject shopCard(BackendServer s, Req req, JsonObject shop) {
        String userId = str(shop, "UserId");
        JsonObject u = s.find("users", userId);
        JsonObject o = new JsonObject();
        o.addProperty("Id", userId);
        o.addProperty("ShopId", str(shop, "Id"));
        o.addProperty("Title", str(shop, "ShopName"));
        o.addProperty("TypeTag", 0);
        o.addProperty("TypeTag2", 0);
        o.addProperty("TypeTag3", 0);
        o.addProperty("TypeTag4", 0);
        o.addProperty("TypeTagDisplay", typeName(s, "商户主营类目", str(shop, "Type")));
        o.addProperty("TypeTagDisplay2", areaName(s, str(shop, "AreaId")));
        o.addProperty("TypeTagDisplay3", "");
        o.addProperty("TypeTagPicSrc", "");
        o.addProperty("HighLightDisplay", "");
        o.addProperty("HighLight2Display", "");
        o.addProperty("Line1Display", (str(u, "Name") + " " + (str(u, "Tel").isEmpty() ? str(u, "Mobile") : str(u, "Tel"))).trim());
        o.addProperty("Line2Display", areaName(s, str(shop, "AreaId")) + str(shop, "Address"));
        o.addProperty("Line3Display", str(shop, "Intro"));
        o.addProperty("Line4Display", "");
        o.addProperty("PicSrc", str(u, "PicSrc").isEmpty() ? str(shop, "PicSrc") : str(u, "PicSrc"));
        o.addProperty("PicOrVideo", true);
        o.addProperty("PicCountDisplay", "0图");
        o.addProperty("IsCollect", collected(s, req, "14", userId));
        o.add("CreateUser", userCard(s, req, userId));
        return o;
    }

    static int published(BackendServer s, String userId) {
        int n = 0;
        for (String t : List.of("houses", "newHouses", "toBuys", "toRents", "services", "fittments", "products", "finances", "news")) {
            n += count(s, t, r -> userId.equals(str(r, "UserId")) && visible(r));
        }
        return n;
    }

    static JsonObject shopPage(BackendServer s, Req req, JsonObject u) {
        String userId = str(u, "Id");
        JsonObject shop = shopOf(s, userId);
        List<JsonObject> rated = ratings(s, userId);
        int good = 0;
        int mid = 0;
        int bad = 0;
        for (JsonObject r : rated) {
            double v = rateValue(r);
            if (v >= 4) {
                good++;
            } else if (v >= 3) {
                mid++;
            } else {
                bad++;
            }
        }
        int total = Math.max(1, rated.size());
        JsonObject o = new JsonObject();
        o.addProperty("UserId", userId);
        o.addProperty("ShopId", shop == null ? userId : str(shop, "Id"));
        o.addProperty("PicSrc", str(u, "PicSrc"));
        o.addProperty("Rate", rate(rated));
        o.addProperty("UserName", str(u, "Name"));
        o.addProperty("ShopName", shop == null ? (str(u, "AgencyName").isEmpty() ? str(u, "Name") + "的微店" : str(u, "AgencyName")) : str(shop, "ShopName"));
        o.addProperty("Mobile", str(u, "Mobile"));
        o.addProperty("CollectCount", String.valueOf(count(s, "collects", c -> userId.equals(str(c, "UserId")))));
        o.addProperty("ViewCount", String.valueOf(count(s, "views", v -> v.has("RelateId") && isOwnedBy(s, v, userId))));
        o.addProperty("FocusCount", String.valueOf(collectCount(s, "14", userId)));
        o.addProperty("RateCount", String.valueOf(rated.size()));
        o.addProperty("PublishCount", String.valueOf(published(s, userId)));
        o.addProperty("OrderCount", String.valueOf(count(s, "orders", r -> userId.equals(str(r, "ShopUserId")))));
        o.addProperty("IsCollect", collected(s, req, "14", userId));
        JsonObject all = new JsonObject();
        all.addProperty("Rate", rate(rated));
        all.addProperty("GoodRateCount", good);
        all.addProperty("MidRateCount", mid);
        all.addProperty("BadRateCount", bad);
        all.addProperty("BeatString", "好评率" + Math.round(good * 100.0 / total) + "%");
        all.addProperty("GoodRatePercent", Math.round(good * 1000.0 / total) / 10.0);
        all.addProperty("MidRatePercent", Math.round(mid * 1000.0 / total) / 10.0);
        all.addProperty("BadRatePercent", Math.round(bad * 1000.0 / total) / 10.0);
        o.add("OrverAllRating", all);
        o.add("CommentList", mapAll(rated.subList(0, Math.min(10, rated.size())), r -> rateComment(s, req, r)));
        o.add("UserCerts", userCerts(s, userId));
        return o;
    }

    /** Whether a view record points at something this user published. */
    static boolean isOwnedBy(BackendServer s, JsonObject view, String userId) {
        String table = COLLECT_TABLES.get(str(view, "Type"));
        JsonObject r = table == null || "users".equals(table) ? null : s.find(table, str(view, "RelateId"));
        return r != null && userId.equals(str(r, "UserId"));
    }

    // ---- finance ----

    static JsonObject financeProjectCard(BackendServer s, JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", str(p, "Id"));
        o.addProperty("Title", str(p, "Name"));
        o.addProperty("TypeTag", 103);
        o.addProperty("TypeTag2", 0);
        o.addProperty("TypeTag3", 0);
        o.addProperty("TypeTag4", 0);
        o.addProperty("TypeTagDisplay", typeName(s, "金融类型", str(p, "Type")));
        o.addProperty("TypeTagDisplay2", "");
        o.addProperty("TypeTagDisplay3", "");
        o.addProperty("TypeTagPicSrc", "");
        o.addProperty("HighLightDisplay", str(p, "PriceDisplay"));
        o.addProperty("HighLight2Display", "");
        o.addProperty("Line1Display", typeName(s, "金融类型", str(p, "Type")));
        o.addProperty("Line2Display", " " + str(p, "PriceTypeDisplay"));
        o.addProperty("Line3Display", str(p, "Adv"));
        o.addProperty("Line4Display", str(p, "EntryTypeName"));
        picFields(o, pictures(s, p));
        o.addProperty("ShopId", "");
        o.addProperty("IsCollect", false);
        return o;
    }

    static JsonObject financeCard(BackendServer s, Req req, JsonObject r) {
        JsonObject p = s.find("financeProjects", str(r, "ProjectId"));
        if (p == null) {
            p = new JsonObject();
        }
        JsonObject o = financeProjectCard(s, p);
        o.addProperty("Id", str(r, "Id"));
        o.addProperty("Title", str(r, "Title"));
        o.addProperty("Line4Display", publisher(s, str(r, "UserId")));
        List<JsonObject> pics = pictures(s, r);
        picFields(o, pics.isEmpty() ? pictures(s, p) : pics);
        o.addProperty("ShopId", str(r, "UserId"));
        o.addProperty("IsCollect", false);
        o.add("CreateUser", userCard(s, req, str(r, "UserId")));
        return o;
    }

    static JsonObject financeDetail(BackendServer s, Req req, JsonObject r) {
        JsonObject p = s.find("financeProjects", str(r, "ProjectId"));
        if (p == null) {
            p = new JsonObject();
        }
        String projectId = str(p, "Id");
        List<JsonObject> pics = pictures(s, r);
        List<JsonObject> sales = newest(s.where("finances", x -> visible(x) && projectId.equals(str(x, "ProjectId"))));
        JsonObject o = new JsonObject();
        o.addProperty("Id", str(r, "Id"));
        o.addProperty("Title", str(r, "Title"));
        o.addProperty("ProjectId", projectId);
        o.addProperty("ProjectName", str(p, "Name"));
        o.addProperty("PriceTypeDisplay", str(p, "PriceTypeDisplay"));
        o.addProperty("PriceDisplay", str(p, "PriceDisplay"));
        o.addProperty("PicCount", pics.size());
        o.add("Follows", null);
        o.addProperty("FollowCount", count(s, "financeRequests", x -> projectId.equals(str(x, "ProjectId"))));
        o.addProperty("ProjcetContent", encoded(str(p, "Content")));
        o.addProperty("SaleRemark", html(str(r, "ContentsJsonString")));
        o.addProperty("CityDisplay", cityName(s, str(p, "CityId")));
        o.addProperty("AreaDisplay", areaName(s, str(p, "AreaId")));
        o.addProperty("Adv", str(p, "Adv"));
        o.add("EntryType", pair("Id", str(p, "EntryTypeId"), "Name", str(p, "EntryTypeName")));
        o.add("CreateUser", userCard(s, req, str(r, "UserId")));
        o.addProperty("SaleCount", sales.size());
        o.add("Tags", pair("Id", str(p, "TagId"), "Name", str(p, "TagName")));
        o.addProperty("IsCollect", false);
        o.add("Pics", picBeans(pics));
        o.add("Sales", mapAll(sales, x -> financeCard(s, req, x)));
        return o;
    }

    // ---- gathered listings ----

    static Res gatherList(BackendServer s, Req req, String kind, boolean local) {
        List<JsonObject> rows = newest(s.where("gathers", r -> kind.equals(str(r, "Kind")) && bool(r, "IsLocal") == local
                && eq(req.p("CityId"), str(r, "CityId")) && eq(req.p("SecondAreaId"), str(r, "AreaId"))
                && oneOf(req.p("TypeIds"), str(r, "Type")) && eq(req.p("Source"), str(r, "Source"))));
        return ok(paged(rows, req, r -> copy(r, "Id", "PicSrc", "Title", "CreateTime", "Address", "TotalPrice",
                "HouseType", "FloorArea", "Orientation", "Source")));
    }

    // ---- guess you like ----

    /** The newest visible listing of each kind in the city (or anywhere, when the city has none of that kind). */
    static JsonArray guessLike(BackendServer s, Req req, String cityId) {
        JsonArray a = new JsonArray();
        List<JsonObject> houses = newest(s.where("houses", h -> visible(h) && eq(cityId, houseCity(s, h))));
        for (JsonObject h : houses.subList(0, Math.min(4, houses.size()))) {
            a.add(guess(houseCard(s, req, h)));
        }
        List<JsonObject> newHouses = newest(s.where("newHouses", r -> visible(r) && project(s, r) != null
                && eq(cityId, str(project(s, r), "CityId"))));
        for (JsonObject r : newHouses.subList(0, Math.min(2, newHouses.size()))) {
            a.add(guess(newHouseCard(s, req, r)));
        }
        addNewest(a, s, "finances", cityId, r -> financeCard(s, req, r));
        addNewest(a, s, "products", cityId, r -> offerCard(s, r, "products", "productSpecs", "ProductId", "104"));
        addNewest(a, s, "services", cityId, r -> offerCard(s, r, "services", "serviceSpecs", "ServiceId", "105"));
        addNewest(a, s, "fittments", cityId, r -> {
            JsonObject o = offerCard(s, r, "fittments", "fittmentSpecs", "FittmentId", "106");
            // the decoration row of the home list shows lines 1 to 3 where the list shows 2 to 4
            o.addProperty("Line1Display", str(o, "Line2Display"));
            o.addProperty("Line2Display", str(o, "Line3Display"));
            o.addProperty("Line3Display", str(o, "Line4Display"));
            return o;
        });
        return a;
    }

    private static void addNewest(JsonArray a, BackendServer s, String table, String cityId,
                                  Function<JsonObject, JsonObject> card) {
        List<JsonObject> rows = newest(s.where(table, HomeRoutes::visible));
        List<JsonObject> inCity = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject u = s.find("users", str(r, "UserId"));
            if (eq(cityId, u == null ? "" : str(u, "CityId"))) {
                inCity.add(r);
            }
        }
        List<JsonObject> pick = inCity.isEmpty() ? rows : inCity;
        if (!pick.isEmpty()) {
            a.add(guess(card.apply(pick.get(0))));
        }
    }

    /** GuessLikeListBean keeps TypeTag..TypeTag3 as strings. */
    private static JsonObject guess(JsonObject card) {
        for (String k : List.of("TypeTag", "TypeTag2", "TypeTag3")) {
            if (card.has(k)) {
                card.addProperty(k, str(card, k));
            }
        }
        card.remove("CreateUser");
        return card;
    }
}
