package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.num;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.str;
import static backend.HomeRoutes.bool;
import static backend.MineRoutes.first;
import static backend.PubRoutes.idName;
import static backend.PubRoutes.money;
import static backend.PubRoutes.now;
import static backend.PubRoutes.uid;

/**
 * Cart, goods/service/decoration orders (buyer and merchant side), and the see-house orders: the
 * delegations (委托, table delegations, written by PubRoutes) and the appointments/recommendations
 * (约看/推荐, the appointments that HomeRoutes' AddX3TakeLook writes), with their state changes.
 * <p>
 * Goods order states (ProcessStatus/Status Id): 0 待付款, 1 已付款 (待发货/待服务/待装修), 2 已发货 (待收货),
 * 3 待评价 (交易成功), 8 已评价, -1 交易关闭. Paying takes the money from the buyer's wallet; confirming the
 * receipt books it to the shop owner's wallet; cancelling a paid order refunds it.
 */
public class OrderRoutes {

    /** DataType of the goods-like orders and the table of the items they buy. */
    static final Map<String, String> ITEM_TABLES = Map.of("6", "products", "7", "services", "8", "fittments");

    static void register(BackendServer s) {
        // ---- cart ----
        s.onLogin("WebApi/AddUserCart", req -> {
            String dataType = req.p("DataType");
            String specId = req.p("SpecId");
            int qty = Math.max(1, req.i("Qty", 1));
            JsonObject[] item = cartItem(s, dataType, specId);
            if (item == null) {
                return fail("商品不存在或已下架");
            }
            JsonObject cart = first(s.where("carts", r -> uid(req).equals(str(r, "UserId"))
                    && dataType.equals(str(r, "DataType")) && specId.equals(str(r, "SpecId"))));
            if (cart == null) {
                cart = new JsonObject();
                cart.addProperty("Id", s.newId());
                cart.addProperty("UserId", uid(req));
                cart.addProperty("DataType", dataType);
                cart.addProperty("SpecId", specId);
                cart.addProperty("ItemId", str(item[0], "Id"));
                cart.addProperty("CreateTime", now());
                s.table("carts").add(cart);
            }
            // 数量为设置值（购物车的加减也走这个接口）
            cart.addProperty("Qty", ITEM_TABLES.containsKey(dataType) ? qty : 1);
            return new BackendServer.Res("1", "已加入购物车");
        });
        s.onLogin("WebApi/GetUserCartList", req -> {
            String dataType = req.p("DataType");
            List<JsonObject> rows = s.where("carts", r -> uid(req).equals(str(r, "UserId"))
                    && (dataType.isEmpty() || dataType.equals(str(r, "DataType"))));
            rows.sort(Comparator.comparing((JsonObject r) -> str(r, "CreateTime")).reversed());
            List<JsonObject> groups = new ArrayList<>(groupByShop(s, rows, false).values());
            JsonObject out = new JsonObject();
            out.add("List", BackendServer.array(page(groups, req)));
            return ok(out);
        });
        s.onLogin("WebApi/ChangeUserCartSpec", req -> {
            JsonObject cart = s.find("carts", req.p("Id"));
            if (cart == null || !uid(req).equals(str(cart, "UserId"))) {
                return fail("购物车条目不存在");
            }
            JsonObject[] item = cartItem(s, str(cart, "DataType"), req.p("NewSpecId"));
            if (item == null || !str(item[0], "Id").equals(str(cart, "ItemId"))) {
                return fail("规格不存在");
            }
            JsonObject same = first(s.where("carts", r -> uid(req).equals(str(r, "UserId")) && r != cart
                    && req.p("NewSpecId").equals(str(r, "SpecId"))));
            if (same != null) {
                same.addProperty("Qty", (int) (num(same, "Qty") + num(cart, "Qty")));
                s.table("carts").remove(cart);
            } else {
                cart.addProperty("SpecId", req.p("NewSpecId"));
            }
            return ok();
        });
        s.onLogin("WebApi/DeleteUserCart", req -> {
            int n = 0;
            for (String id : req.p("ids").split(",")) {
                JsonObject cart = s.find("carts", id.trim());
                if (cart != null && uid(req).equals(str(cart, "UserId"))) {
                    s.table("carts").remove(cart);
                    n++;
                }
            }
            return n == 0 ? fail("请选择要删除的条目") : ok();
        });

        // ---- pre-orders and orders ----
        s.onLogin("WebApi/GetPreOrderListByCartIds", req -> {
            List<JsonObject> carts = cartsOf(s, req, req.p("Ids"));
            if (carts == null) {
                return fail("请选择要购买的服务或商品");
            }
            return ok(BackendServer.array(new ArrayList<>(groupByShop(s, carts, true).values())));
        });
        s.onLogin("WebApi/GetPreOrderListBySpecIds", req -> {
            List<JsonObject> carts = directCarts(s, req);
            if (carts == null) {
                return fail("商品不存在或已下架");
            }
            return ok(BackendServer.array(new ArrayList<>(groupByShop(s, carts, true).values())));
        });
        s.onLogin("WebApi/AddX3OrderByCartIds", req -> {
            List<JsonObject> carts = cartsOf(s, req, req.p("Ids"));
            if (carts == null) {
                return fail("请选择要购买的服务或商品");
            }
            BackendServer.Res res = createOrders(s, req, carts);
            if ("1".equals(str(res.body, "StatusCode"))) {
                s.table("carts").removeAll(carts);
            }
            return res;
        });
        s.onLogin("WebApi/AddX3OrderByCartSpecIds", req -> {
            List<JsonObject> carts = directCarts(s, req);
            if (carts == null) {
                return fail("商品不存在或已下架");
            }
            return createOrders(s, req, carts);
        });
        s.onLogin("WebApi/X3PayMyOrder", req -> {
            List<JsonObject> orders = new ArrayList<>();
            double total = 0;
            for (String id : req.p("Ids").split(",")) {
                JsonObject o = s.find("orders", id.trim());
                if (o == null || !uid(req).equals(str(o, "UserId"))) {
                    return fail("订单不存在");
                }
                if (!"0".equals(str(o, "Status"))) {
                    return fail("订单" + str(o, "OrderNo") + "不是待付款状态");
                }
                orders.add(o);
                total += num(o, "SumPrice") + num(o, "SumExpressPrice");
            }
            if (total > MineRoutes.balance(s, uid(req)) + 1e-9) {
                return fail("钱包余额不足，请先充值");
            }
            MineRoutes.walletRecord(s, uid(req), "3", -total);
            for (JsonObject o : orders) {
                setStatus(o, "1");
                o.addProperty("PayTime", now());
            }
            return new BackendServer.Res("1", "支付成功");
        });
        s.onLogin("WebApi/GetX3MyOrderList", req -> {
            List<JsonObject> rows = filterOrders(s, req, r -> uid(req).equals(str(r, "UserId")) && !bool(r, "UserDeleted"));
            JsonArray list = new JsonArray();
            for (JsonObject o : page(rows, req)) {
                list.add(orderView(s, o, false));
            }
            return ok(list);
        });
        s.onLogin("WebApi/GetX3MyOrderDetail", req -> {
            JsonObject o = s.find("orders", req.p("Id"));
            if (o == null || !uid(req).equals(str(o, "UserId"))) {
                return fail("订单不存在");
            }
            return ok(orderDetail(s, o, false));
        });
        s.onLogin("WebApi/CancelX3MyOrder", req -> {
            JsonObject o = s.find("orders", req.p("Id"));
            if (o == null || !uid(req).equals(str(o, "UserId"))) {
                return fail("订单不存在");
            }
            return cancel(s, o, req.p("ReasonId"));
        });
        s.onLogin("WebApi/DeleteX3MyOrder", req -> {
            JsonObject o = s.find("orders", req.p("Id"));
            if (o == null || !uid(req).equals(str(o, "UserId"))) {
                return fail("订单不存在");
            }
            if (!isFinished(o)) {
                return fail("订单未完成，不能删除");
            }
            o.addProperty("UserDeleted", true);
            return ok();
        });
        s.onLogin("WebApi/X3RemindDeliveryMyOrder", req -> {
            JsonObject o = s.find("orders", req.p("Id"));
            if (o == null || !uid(req).equals(str(o, "UserId"))) {
                return fail("订单不存在");
            }
            if (!"1".equals(str(o, "Status"))) {
                return fail("订单不是待发货状态");
            }
            o.addProperty("RemindDeliveryTime", now());
            return new BackendServer.Res("1", "已提醒卖家发货");
        });
        s.onLogin("WebApi/X3ConfirmDeliveryMyOrder", req -> {
            JsonObject o = s.find("orders", req.p("Id"));
            if (o == null || !uid(req).equals(str(o, "UserId"))) {
                return fail("订单不存在");
            }
            if (!"2".equals(str(o, "Status"))) {
                return fail("订单不是待收货状态");
            }
            setStatus(o, "3");
            o.addProperty("ReceiveTime", now());
            MineRoutes.walletRecord(s, str(o, "ShopUserId"), "4", num(o, "SumPrice") + num(o, "SumExpressPrice"));
            return new BackendServer.Res("1", "已确认收货");
        });
        s.onLogin("WebApi/RateX3MyOrder", req -> {
            String comment = req.p("Comment").trim();
            int rate = req.i("Rate", 0);
            if (comment.isEmpty()) {
                return fail("请输入评价内容");
            }
            JsonObject o = s.find("orders", req.p("Id"));
            if (o != null && uid(req).equals(str(o, "UserId"))) {
                if (!"3".equals(str(o, "Status")) && !"4".equals(str(o, "Status"))) {
                    return fail("订单当前不能评价");
                }
                rate(o, rate, comment);
                setStatus(o, "8");
                return new BackendServer.Res("1", "评价成功");
            }
            // 看房订单（约看/推荐）的评价
            JsonObject a = appointment(s, req.p("Id"));
            if (a != null && uid(req).equals(str(a, "UserId"))) {
                if (!"3".equals(str(a, "ProcessStatus"))) {
                    return fail("订单当前不能评价");
                }
                rate(a, rate, comment);
                a.addProperty("ProcessStatus", "4");
                return new BackendServer.Res("1", "评价成功");
            }
            return fail("订单不存在");
        });

        // ---- merchant side of the goods orders ----
        s.onLogin("WebApi/GetBCenterOrderList", req -> {
            List<JsonObject> rows = filterOrders(s, req, r -> uid(req).equals(str(r, "ShopUserId")) && !bool(r, "ShopDeleted"));
            JsonArray list = new JsonArray();
            for (JsonObject o : page(rows, req)) {
                list.add(orderView(s, o, true));
            }
            JsonObject out = new JsonObject();
            out.add("List", list);
            return ok(out);
        });
        s.onLogin("WebApi/GetBCenterOrderDetail", req -> {
            JsonObject o = s.find("orders", req.p("Id"));
            if (o == null || !uid(req).equals(str(o, "ShopUserId"))) {
                return fail("订单不存在");
            }
            return ok(orderDetail(s, o, true));
        });
        s.onLogin("WebApi/ChangePriceBCenterOrder", req -> {
            JsonObject o = s.find("orders", req.p("Id"));
            if (o == null || !uid(req).equals(str(o, "ShopUserId"))) {
                return fail("订单不存在");
            }
            if (!"0".equals(str(o, "Status"))) {
                return fail("只能修改待付款订单的价格");
            }
            double price;
            double express;
            try {
                price = Double.parseDouble(req.p("Price").trim());
                express = Double.parseDouble(req.p("ExpressPrice").trim());
            } catch (NumberFormatException e) {
                return fail("请输入正确的价格");
            }
            if (price < 0 || express < 0) {
                return fail("请输入正确的价格");
            }
            o.addProperty("SumPrice", price);
            o.addProperty("SumExpressPrice", express);
            return new BackendServer.Res("1", "价格已修改");
        });
        s.onLogin("WebApi/ChangeSendStatusBCenterOrder", req -> {
            JsonObject o = s.find("orders", req.p("Id"));
            if (o == null || !uid(req).equals(str(o, "ShopUserId"))) {
                return fail("订单不存在");
            }
            if (!"1".equals(str(o, "Status"))) {
                return fail("订单不是待发货状态");
            }
            if ("6".equals(str(o, "DataType")) && req.p("ExpressNo").trim().isEmpty()) {
                return fail("请输入快递单号");
            }
            o.addProperty("ExpressId", req.p("ExpressId"));
            o.addProperty("ExpressNo", req.p("ExpressNo").trim());
            o.addProperty("SendTime", now());
            setStatus(o, "2");
            return new BackendServer.Res("1", "已发货");
        });
        s.onLogin("WebApi/CancelBCenterOrder", req -> {
            JsonObject o = s.find("orders", req.p("Id"));
            if (o != null && uid(req).equals(str(o, "ShopUserId"))) {
                return cancel(s, o, req.p("ReasonId"));
            }
            // 招商（金融申请）订单也从这里取消
            JsonObject f = s.find(PubRoutes.FINANCE_REQUESTS, req.p("Id"));
            if (f != null && uid(req).equals(financeOwner(s, f))) {
                f.addProperty("Status", "-1");
                return ok();
            }
            return fail("订单不存在");
        });
        s.onLogin("WebApi/DeleteBCenterOrder", req -> {
            JsonObject o = s.find("orders", req.p("Id"));
            if (o == null || !uid(req).equals(str(o, "ShopUserId"))) {
                return fail("订单不存在");
            }
            if (!isFinished(o)) {
                return fail("订单未完成，不能删除");
            }
            o.addProperty("ShopDeleted", true);
            return ok();
        });
        s.onLogin("WebApi/RemindPayBCenterOrder", req -> {
            JsonObject o = s.find("orders", req.p("Id"));
            if (o == null || !uid(req).equals(str(o, "ShopUserId"))) {
                return fail("订单不存在");
            }
            if (!"0".equals(str(o, "Status"))) {
                return fail("订单不是待付款状态");
            }
            o.addProperty("RemindPayTime", now());
            return new BackendServer.Res("1", "已提醒买家付款");
        });
        s.onLogin("WebApi/GetBCenterFinanceOrderList", req -> {
            List<JsonObject> rows = s.where(PubRoutes.FINANCE_REQUESTS, r -> uid(req).equals(financeOwner(s, r)));
            rows.sort(Comparator.comparing((JsonObject r) -> str(r, "CreateTime")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject r : page(rows, req)) {
                list.add(financeOrderView(s, r));
            }
            return ok(list);
        });

        // ---- delegations (委托): merchant side ----
        s.onLogin("WebApi/GetBCenterDelegateOrderList", req -> {
            List<JsonObject> rows = s.where("delegations", r -> uid(req).equals(str(r, "AssignerId"))
                    && !bool(r, "AssignerDeleted") && statusMatches(r, "ProcessStatus", req.p("Status"), "-3"));
            return ok(delegationList(s, rows, req));
        });
        s.onLogin("WebApi/GetBCenterDelegateOrderDetail", req -> {
            JsonObject d = s.find("delegations", req.p("Id"));
            if (d == null || !uid(req).equals(str(d, "AssignerId"))) {
                return fail("订单不存在");
            }
            return ok(delegationView(s, d, true));
        });
        s.onLogin("WebApi/ReceiveBCenterDelegateOrder", req -> delegationStep(s, req, true, "1", "2", "已接单"));
        s.onLogin("WebApi/RejectBCenterDelegateOrder", req -> delegationStep(s, req, true, "1", "-2", "已拒绝接单"));
        s.onLogin("WebApi/CancelBCenterDelegateOrder", req -> delegationStep(s, req, true, "1,2", "-1", "订单已取消"));
        s.onLogin("WebApi/DeleteBCenterDelegateOrder", req -> {
            JsonObject d = s.find("delegations", req.p("Id"));
            if (d == null || !uid(req).equals(str(d, "AssignerId"))) {
                return fail("订单不存在");
            }
            if (!str(d, "ProcessStatus").startsWith("-")) {
                return fail("订单未关闭，不能删除");
            }
            d.addProperty("AssignerDeleted", true);
            return ok();
        });

        // ---- delegations (委托): the user's side ----
        s.onLogin("WebApi/GetMyDelegateOrderList", req -> {
            List<JsonObject> rows = s.where("delegations", r -> uid(req).equals(str(r, "UserId"))
                    && !bool(r, "UserDeleted") && statusMatches(r, "ProcessStatus", req.p("Status"), "-3"));
            return ok(delegationList(s, rows, req));
        });
        s.onLogin("WebApi/GetMyDelegateOrderDetail", req -> {
            JsonObject d = s.find("delegations", req.p("Id"));
            if (d == null || !uid(req).equals(str(d, "UserId"))) {
                return fail("订单不存在");
            }
            return ok(delegationView(s, d, true));
        });
        s.onLogin("WebApi/CancelMyDelegateOrder", req -> delegationStep(s, req, false, "0,1,2", "-1", "订单已取消"));
        s.onLogin("WebApi/DeleteMyDelegateOrder", req -> {
            JsonObject d = s.find("delegations", req.p("Id"));
            if (d == null || !uid(req).equals(str(d, "UserId"))) {
                return fail("订单不存在");
            }
            if (!str(d, "ProcessStatus").startsWith("-")) {
                return fail("订单未关闭，不能删除");
            }
            d.addProperty("UserDeleted", true);
            return ok();
        });

        // ---- appointments and recommendations (约看/推荐): merchant side ----
        s.onLogin("WebApi/GetBCenterRecommedOrderList", req -> {
            List<JsonObject> rows = appointments(s, req, r -> uid(req).equals(str(r, "AssignerId")) && !bool(r, "AssignerDeleted"));
            return ok(appointmentList(s, rows, req));
        });
        s.onLogin("WebApi/GetBCenterRecommendOrderDetail", req -> {
            JsonObject a = appointment(s, req.p("Id"));
            if (a == null || !uid(req).equals(str(a, "AssignerId"))) {
                return fail("订单不存在");
            }
            return ok(appointmentView(s, a, true));
        });
        s.onLogin("WebApi/SetBCenterConfirmRecommendOrder", req -> appointmentStep(s, req, true, "0", "1", "已确认"));
        s.onLogin("WebApi/SetBCenterVisitTimeRecommendOrder", req -> {
            JsonObject a = appointment(s, req.p("Id"));
            if (a == null || !uid(req).equals(str(a, "AssignerId"))) {
                return fail("订单不存在");
            }
            if (req.p("VisitTime").trim().isEmpty()) {
                return fail("请选择看房时间");
            }
            if (!"0".equals(str(a, "ProcessStatus")) && !"1".equals(str(a, "ProcessStatus"))) {
                return fail("订单当前不能修改");
            }
            a.addProperty("VisitTime", req.p("VisitTime").trim());
            return new BackendServer.Res("1", "看房时间已修改");
        });
        s.onLogin("WebApi/CancelBCenterRecommendOrder", req -> appointmentStep(s, req, true, "0,1,2", "-1", "订单已取消"));
        s.onLogin("WebApi/DeleteBCenterRecommendOrder", req -> {
            JsonObject a = appointment(s, req.p("Id"));
            if (a == null || !uid(req).equals(str(a, "AssignerId"))) {
                return fail("订单不存在");
            }
            if (!appointmentClosed(a)) {
                return fail("订单未完成，不能删除");
            }
            a.addProperty("AssignerDeleted", true);
            return ok();
        });
        // 新房推荐：推荐(0) -> 有效 -> 带看(1) -> 成交(2) -> 结佣(3)；无效(-1) 走 CancelBCenterRecommendOrder
        s.onLogin("WebApi/ValidBCenterNewHouseRecommendOrder", req -> {
            BackendServer.Res res = appointmentStep(s, req, true, "0", "0", "已设为有效推荐");
            JsonObject a = appointment(s, req.p("Id"));
            if ("1".equals(str(res.body, "StatusCode"))) {
                a.addProperty("IsValid", true);
            }
            return res;
        });
        s.onLogin("WebApi/TakeLookBCenterNewHouseRecommendOrder", req -> appointmentStep(s, req, true, "0", "1", "已设为带看"));
        s.onLogin("WebApi/DealBCenterNewHouseRecommendOrder", req -> appointmentStep(s, req, true, "1", "2", "已设为成交"));
        s.onLogin("WebApi/CommissionBCenterNewHouseRecommendOrder", req -> appointmentStep(s, req, true, "2", "3", "已设为结佣"));

        // ---- appointments and recommendations: the user's side ----
        s.onLogin("WebApi/GetMyRecommedOrderList", req -> {
            List<JsonObject> rows = appointments(s, req, r -> uid(req).equals(str(r, "UserId")) && !bool(r, "UserDeleted"));
            return ok(appointmentList(s, rows, req));
        });
        s.onLogin("WebApi/GetMyRecommendOrderDetail", req -> {
            JsonObject a = appointment(s, req.p("Id"));
            if (a == null || !uid(req).equals(str(a, "UserId"))) {
                return fail("订单不存在");
            }
            return ok(appointmentView(s, a, true));
        });
        s.onLogin("WebApi/CancelMyRecommendOrder", req -> appointmentStep(s, req, false, "0,1", "-1", "订单已取消"));
        s.onLogin("WebApi/ConfirmMyRecommendOrder", req -> appointmentStep(s, req, false, "1", "3", "已确认看房"));
        s.onLogin("WebApi/DeleteMyRecommendOrder", req -> {
            JsonObject a = appointment(s, req.p("Id"));
            if (a == null || !uid(req).equals(str(a, "UserId"))) {
                return fail("订单不存在");
            }
            if (!appointmentClosed(a)) {
                return fail("订单未完成，不能删除");
            }
            a.addProperty("UserDeleted", true);
            return ok();
        });
    }

    // ---- cart and items ----

    /**
     * What a cart row buys: {item, spec} for goods, services and decoration (spec id), {house, null}
     * for second-hand houses (DataType 1) and new houses (4); null when missing or not on sale.
     */
    static JsonObject[] cartItem(BackendServer s, String dataType, String specId) {
        if ("1".equals(dataType) || "4".equals(dataType)) {
            JsonObject house = s.find("1".equals(dataType) ? "houses" : "newHouses", specId);
            return house == null || !HomeRoutes.visible(house) ? null : new JsonObject[]{house, null};
        }
        String table = ITEM_TABLES.get(dataType);
        if (table == null) {
            return null;
        }
        for (JsonObject item : s.where(table, HomeRoutes::visible)) {
            for (JsonObject spec : PubRoutes.specs(s, table, item)) {
                if (specId.equals(str(spec, "Id"))) {
                    return new JsonObject[]{item, spec};
                }
            }
        }
        return null;
    }

    /** The user's cart rows of the comma-separated ids, or null when one is missing. */
    private static List<JsonObject> cartsOf(BackendServer s, BackendServer.Req req, String ids) {
        List<JsonObject> carts = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject c = s.find("carts", id.trim());
            if (c == null || !uid(req).equals(str(c, "UserId")) || cartItem(s, str(c, "DataType"), str(c, "SpecId")) == null) {
                return null;
            }
            carts.add(c);
        }
        return carts.isEmpty() ? null : carts;
    }

    /** "Buy now": transient cart rows for the spec ids with the quantity, not stored. */
    private static List<JsonObject> directCarts(BackendServer s, BackendServer.Req req) {
        List<JsonObject> carts = new ArrayList<>();
        for (String specId : req.p("Ids").split(",")) {
            JsonObject[] item = cartItem(s, req.p("DataType"), specId.trim());
            if (item == null || item[1] == null) {
                return null;
            }
            JsonObject c = new JsonObject();
            c.addProperty("Id", "");
            c.addProperty("DataType", req.p("DataType"));
            c.addProperty("SpecId", specId.trim());
            c.addProperty("ItemId", str(item[0], "Id"));
            c.addProperty("Qty", Math.max(1, req.i("Qty", 1)));
            carts.add(c);
        }
        return carts.isEmpty() ? null : carts;
    }

    /**
     * Cart rows grouped by shop: ShopCarListBean.ListBean ({@code preOrder} false) or OrderConfirmBean
     * (true, with the sums) in the order of the rows.
     */
    private static Map<String, JsonObject> groupByShop(BackendServer s, List<JsonObject> carts, boolean preOrder) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject c : carts) {
            JsonObject[] item = cartItem(s, str(c, "DataType"), str(c, "SpecId"));
            if (item == null) {
                continue;
            }
            String ownerId = str(item[0], "UserId");
            JsonObject shop = HomeRoutes.shopOf(s, ownerId);
            String shopId = shop == null ? ownerId : str(shop, "Id");
            JsonObject g = groups.get(shopId);
            if (g == null) {
                g = new JsonObject();
                JsonObject owner = PubRoutes.user(s, ownerId);
                g.addProperty("ShopId", shopId);
                g.addProperty("Name", shop != null ? str(shop, "ShopName")
                        : owner == null ? "" : firstNonEmpty(str(owner, "AgencyName"), str(owner, "Name")));
                g.addProperty("PicSrc", shop != null ? str(shop, "PicSrc") : owner == null ? "" : str(owner, "PicSrc"));
                g.addProperty("UserId", ownerId);
                if (preOrder) {
                    g.addProperty("SumExpressPrice", "0");
                    g.addProperty("SumPrice", "0");
                    g.addProperty("SumQty", 0);
                } else {
                    g.addProperty("isCheck", false);
                }
                g.add("Items", new JsonArray());
                groups.put(shopId, g);
            }
            JsonObject line = new JsonObject();
            line.addProperty("CartId", str(c, "Id"));
            line.addProperty("ItemId", str(item[0], "Id"));
            line.addProperty("SpecId", str(c, "SpecId"));
            line.addProperty("ShopId", shopId);
            line.addProperty("PicSrc", firstPic(s, item[0]));
            line.addProperty("Title", HomeRoutes.title(item[0]));
            int qty = (int) num(c, "Qty");
            if (item[1] != null) {
                double price = num(item[1], "Price");
                line.addProperty("UnitPrice", money(price));
                line.addProperty("Qty", String.valueOf(qty));
                line.addProperty("PriceDisplay", "¥" + money(price));
                line.addProperty("Spec", str(item[1], "Spec"));
                double express = num(item[0], "ExpressPrice");
                line.addProperty("ExpressPrice", money(express));
                if (preOrder) {
                    g.addProperty("SumPrice", money(num(g, "SumPrice") + price * qty));
                    g.addProperty("SumExpressPrice", money(Math.max(num(g, "SumExpressPrice"), express)));
                    g.addProperty("SumQty", num(g, "SumQty") + qty);
                } else {
                    line.addProperty("Display", str(item[1], "Spec"));
                    JsonArray specs = new JsonArray();
                    for (JsonObject sp : PubRoutes.specs(s, ITEM_TABLES.get(str(c, "DataType")), item[0])) {
                        JsonObject so = new JsonObject();
                        so.addProperty("Id", str(sp, "Id"));
                        so.addProperty("Spec", str(sp, "Spec"));
                        so.addProperty("PriceUnitDisplay", "¥" + money(num(sp, "Price")));
                        so.addProperty("Price", money(num(sp, "Price")));
                        specs.add(so);
                    }
                    line.add("Specs", specs);
                }
            } else {
                // 房源：无规格，只显示属性
                line.addProperty("UnitPrice", "");
                line.addProperty("Qty", "1");
                line.addProperty("PriceDisplay", housePriceDisplay(s, item[0], "4".equals(str(c, "DataType"))));
                line.addProperty("Display", houseLine(s, item[0], "4".equals(str(c, "DataType"))));
                line.add("Specs", new JsonArray());
            }
            line.addProperty("isCheck", false);
            g.getAsJsonArray("Items").add(line);
        }
        return groups;
    }

    /** Places one order per shop for the rows; answers OrderIdBean {Key: ids, Amount}. */
    private static BackendServer.Res createOrders(BackendServer s, BackendServer.Req req, List<JsonObject> carts) {
        String dataType = req.p("DataType");
        if (!ITEM_TABLES.containsKey(dataType)) {
            return fail("该类型不能下单");
        }
        JsonObject address = s.find("addresses", req.p("AddressId"));
        if (address == null || !uid(req).equals(str(address, "UserId"))) {
            return fail("请先选择收货地址");
        }
        // 库存检查
        for (JsonObject c : carts) {
            JsonObject[] item = cartItem(s, dataType, str(c, "SpecId"));
            if (item == null || !dataType.equals(str(c, "DataType"))) {
                return fail("商品不存在或已下架");
            }
            if (uid(req).equals(str(item[0], "UserId"))) {
                return fail("不能购买自己发布的商品");
            }
            if (item[1].has("Qty") && !str(item[1], "Qty").isEmpty() && num(item[1], "Qty") < num(c, "Qty")) {
                return fail(HomeRoutes.title(item[0]) + "库存不足");
            }
        }
        List<String> ids = new ArrayList<>();
        double amount = 0;
        for (JsonObject g : groupByShop(s, carts, true).values()) {
            JsonObject o = new JsonObject();
            String id = s.newId();
            o.addProperty("Id", id);
            o.addProperty("OrderNo", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id);
            o.addProperty("DataType", dataType);
            o.addProperty("UserId", uid(req));
            o.addProperty("ShopId", str(g, "ShopId"));
            o.addProperty("ShopName", str(g, "Name"));
            o.addProperty("ShopPicSrc", str(g, "PicSrc"));
            o.addProperty("ShopUserId", str(g, "UserId"));
            JsonArray items = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("Items")) {
                JsonObject line = e.getAsJsonObject().deepCopy();
                line.remove("CartId");
                line.addProperty("OrderProductId", s.newId());
                items.add(line);
                JsonObject[] item = cartItem(s, dataType, str(line, "SpecId"));
                if (item[1].has("Qty") && !str(item[1], "Qty").isEmpty()) {
                    item[1].addProperty("Qty", String.valueOf((int) (num(item[1], "Qty") - num(line, "Qty"))));
                }
            }
            o.add("Items", items);
            o.addProperty("SumPrice", num(g, "SumPrice"));
            o.addProperty("SumExpressPrice", num(g, "SumExpressPrice"));
            o.addProperty("SumQty", num(g, "SumQty"));
            o.addProperty("ReceiveName", str(address, "Contact"));
            o.addProperty("ReceiveMobile", str(address, "ContactMobile"));
            o.addProperty("ReceiveAddress", str(address, "Address"));
            o.addProperty("CreateTime", now());
            setStatus(o, "0");
            s.table("orders").add(o);
            ids.add(id);
            amount += num(g, "SumPrice") + num(g, "SumExpressPrice");
        }
        JsonObject key = new JsonObject();
        key.addProperty("Key", String.join(",", ids));
        key.addProperty("Amount", Math.round(amount * 100) / 100.0);
        return ok(key);
    }

    // ---- goods orders ----

    static String statusName(String dataType, String status) {
        switch (status) {
            case "0":
                return "待付款";
            case "1":
                return "7".equals(dataType) ? "待服务" : "8".equals(dataType) ? "待装修" : "待发货";
            case "2":
                return "待收货";
            case "3":
            case "4":
                return "交易成功";
            case "8":
            case "9":
                return "已评价";
            case "-1":
                return "交易关闭";
            default:
                return "";
        }
    }

    private static void setStatus(JsonObject o, String status) {
        o.addProperty("Status", status);
        o.addProperty("UpdateTime", now());
    }

    private static boolean isFinished(JsonObject o) {
        return List.of("3", "4", "8", "9", "-1").contains(str(o, "Status"));
    }

    private static void rate(JsonObject o, int rate, String comment) {
        o.addProperty("RateValue", Math.max(0, Math.min(5, rate)));
        o.addProperty("RateComment", comment);
        o.addProperty("RateTime", now());
    }

    /** Cancels an unpaid order, or a paid one not sent yet with the money back to the buyer. */
    private static BackendServer.Res cancel(BackendServer s, JsonObject o, String reasonId) {
        String st = str(o, "Status");
        if (!"0".equals(st) && !"1".equals(st)) {
            return fail("订单当前不能取消");
        }
        if ("1".equals(st)) {
            MineRoutes.walletRecord(s, str(o, "UserId"), "5", num(o, "SumPrice") + num(o, "SumExpressPrice"));
        }
        // 库存退回
        for (JsonElement e : o.getAsJsonArray("Items")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject[] item = cartItem(s, str(o, "DataType"), str(line, "SpecId"));
            if (item != null && item[1] != null && item[1].has("Qty") && !str(item[1], "Qty").isEmpty()) {
                item[1].addProperty("Qty", String.valueOf((int) (num(item[1], "Qty") + num(line, "Qty"))));
            }
        }
        o.addProperty("CancelReasonId", reasonId);
        o.addProperty("CancelReason", HomeRoutes.typeName(s, "订单取消原因", reasonId));
        setStatus(o, "-1");
        return new BackendServer.Res("1", "1".equals(st) ? "订单已取消，款项已退回钱包" : "订单已取消");
    }

    private static List<JsonObject> filterOrders(BackendServer s, BackendServer.Req req,
                                                 java.util.function.Predicate<JsonObject> whose) {
        String dataType = req.p("DataType");
        String status = req.p("Status");
        String kw = req.p("KeyWords").trim();
        List<JsonObject> rows = s.where("orders", r -> whose.test(r)
                && (dataType.isEmpty() || dataType.equals(str(r, "DataType")))
                && statusMatches(r, "Status", status, "-2")
                && (kw.isEmpty() || str(r, "OrderNo").contains(kw) || str(r, "ShopName").contains(kw)
                || r.getAsJsonArray("Items").toString().contains(kw)));
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "CreateTime")).reversed());
        return rows;
    }

    /** The status filter of a list: empty or the "all" code matches every row; "3" also takes "4". */
    private static boolean statusMatches(JsonObject r, String key, String status, String all) {
        if (status.isEmpty() || status.equals(all)) {
            return true;
        }
        return status.equals(str(r, key)) || ("3".equals(status) && "4".equals(str(r, key)) && "Status".equals(key));
    }

    /** NiceGoodsOrderListBean; the merchant sees the buyer in the header, the buyer the shop. */
    static JsonObject orderView(BackendServer s, JsonObject o, boolean merchant) {
        JsonObject v = new JsonObject();
        v.addProperty("ShopId", str(o, "ShopId"));
        JsonObject buyer = PubRoutes.user(s, str(o, "UserId"));
        v.addProperty("Name", merchant ? (buyer == null ? "" : str(buyer, "Name")) : str(o, "ShopName"));
        v.addProperty("PicSrc", merchant ? (buyer == null ? "" : str(buyer, "PicSrc")) : str(o, "ShopPicSrc"));
        JsonObject shopUser = PubRoutes.userBrief(s, str(o, "ShopUserId"));
        shopUser.addProperty("ShopId", str(o, "ShopId"));
        v.add("ShopUser", shopUser);
        v.addProperty("OrderId", str(o, "Id"));
        v.addProperty("SumExpressPrice", num(o, "SumExpressPrice"));
        v.addProperty("SumPrice", num(o, "SumPrice"));
        v.addProperty("SumQty", num(o, "SumQty"));
        v.addProperty("CreateTime", str(o, "CreateTime"));
        v.add("Status", idName(str(o, "Status"), statusName(str(o, "DataType"), str(o, "Status"))));
        v.add("Items", o.getAsJsonArray("Items").deepCopy());
        return v;
    }

    /** NiceGoodsOrderDetailBean. */
    private static JsonObject orderDetail(BackendServer s, JsonObject o, boolean merchant) {
        JsonObject v = new JsonObject();
        v.addProperty("Id", str(o, "Id"));
        v.addProperty("OrderNo", str(o, "OrderNo"));
        v.addProperty("CreateTime", str(o, "CreateTime"));
        v.add("ProcessStatus", idName(str(o, "Status"), statusName(str(o, "DataType"), str(o, "Status"))));
        JsonObject order = orderView(s, o, merchant);
        order.addProperty("SumQty", money(num(o, "SumQty")).replaceAll("\\.00$", ""));
        v.add("Order", order);
        v.addProperty("ReceiveAddress", str(o, "ReceiveAddress"));
        v.addProperty("ReceiveName", str(o, "ReceiveName"));
        v.addProperty("ReceiveMobile", str(o, "ReceiveMobile"));
        v.addProperty("DataType", str(o, "DataType"));
        return v;
    }

    /** AppraiseListBean.RateOrderDetailBean of a rated order. */
    static JsonObject rateOrderDetail(JsonObject o) {
        JsonObject first = o.getAsJsonArray("Items").size() > 0 ? o.getAsJsonArray("Items").get(0).getAsJsonObject() : new JsonObject();
        JsonObject d = new JsonObject();
        d.addProperty("Id", str(o, "Id"));
        d.addProperty("Type", (int) num(o, "DataType"));
        d.addProperty("PicSrc", str(first, "PicSrc"));
        d.addProperty("Title", str(first, "Title"));
        d.addProperty("Line1", str(first, "Spec") + " x" + str(first, "Qty"));
        d.addProperty("Line2", "合计：¥" + money(num(o, "SumPrice") + num(o, "SumExpressPrice")));
        int rate = (int) num(o, "RateValue");
        d.addProperty("RateDisplay", "★★★★★".substring(0, rate) + "☆☆☆☆☆".substring(rate));
        return d;
    }

    // ---- finance orders (招商) ----

    /** The user whose finance post a finance request (AddX3FinanceRequest) was made on. */
    private static String financeOwner(BackendServer s, JsonObject request) {
        if (!str(request, "ShopUserId").isEmpty()) {
            return str(request, "ShopUserId");
        }
        JsonObject f = s.find("finances", str(request, "FinanceId"));
        return f == null ? "" : str(f, "UserId");
    }

    private static JsonObject financeOrderView(BackendServer s, JsonObject r) {
        JsonObject f = s.find("finances", str(r, "FinanceId"));
        JsonObject p = s.find("financeProjects", str(r, "ProjectId"));
        JsonObject v = new JsonObject();
        v.addProperty("Id", str(r, "Id"));
        v.add("Assigner", assigner(s, financeOwner(s, r)));
        v.addProperty("PicSrc", f != null ? firstPic(s, f) : p != null ? firstPic(s, p) : "");
        v.addProperty("TypeTag", "");
        v.addProperty("TypeTagDisplay", "金融");
        v.addProperty("TypeTagPicSrc", "");
        v.addProperty("Title", f != null ? HomeRoutes.title(f) : p != null ? str(p, "Name") : "");
        v.addProperty("Line1Display", "申请人：" + str(r, "UserName") + " " + str(r, "Mobile"));
        v.addProperty("Line2Display", "申请时间：" + str(r, "CreateTime"));
        String st = "-1".equals(str(r, "Status")) ? "-1" : "1";
        v.add("ProcessStatus", idName(st, "-1".equals(st) ? "订单关闭" : "待处理"));
        v.addProperty("CreateTime", str(r, "CreateTime"));
        v.add("CreateUser", PubRoutes.userBrief(s, str(r, "UserId")));
        return v;
    }

    // ---- delegations ----

    static String delegationStatusName(String st) {
        switch (st) {
            case "0":
                return "未分配";
            case "1":
                return "待接单";
            case "2":
                return "已接单";
            case "-1":
                return "订单关闭";
            case "-2":
                return "已拒绝";
            default:
                return "";
        }
    }

    private static JsonArray delegationList(BackendServer s, List<JsonObject> rows, BackendServer.Req req) {
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "CreateTime")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject d : page(rows, req)) {
            list.add(delegationView(s, d, false));
        }
        return list;
    }

    /** SeeHouseOrderListBean, or SeeHouseOrderDetailBean with {@code detail}. */
    private static JsonObject delegationView(BackendServer s, JsonObject d, boolean detail) {
        JsonObject v = new JsonObject();
        v.addProperty("Id", str(d, "Id"));
        v.add("Assigner", assigner(s, str(d, "AssignerId")));
        v.addProperty("PicSrc", firstPic(s, d));
        v.addProperty("TypeTag", str(d, "TypeTag"));
        v.addProperty("TypeTagDisplay", str(d, "TypeTagDisplay"));
        v.addProperty("TypeTagPicSrc", "");
        v.addProperty("Title", str(d, "Title"));
        v.addProperty("Line1Display", str(d, "Line1Display"));
        v.addProperty("Line2Display", "联系人：" + str(d, "ContactsName") + " " + str(d, "ContactsMobile"));
        String st = str(d, "ProcessStatus");
        v.add("ProcessStatus", idName(st, delegationStatusName(st)));
        v.add("CreateUser", PubRoutes.userBrief(s, str(d, "UserId")));
        if (detail) {
            v.addProperty("IsNewHouse", false);
            v.addProperty("IsRecommend", false);
            v.addProperty("ProjectId", str(d, "EstateId"));
            v.addProperty("CreateTimeDisplay", str(d, "CreateTime"));
            v.add("VisitType", idName("", ""));
            v.addProperty("Remark", str(d, "Remark"));
        } else {
            v.addProperty("CreateTime", str(d, "CreateTime"));
        }
        return v;
    }

    /** Moves a delegation from one of the states {@code from} to {@code to}, by its assigner or its owner. */
    private static BackendServer.Res delegationStep(BackendServer s, BackendServer.Req req, boolean merchant,
                                                    String from, String to, String title) {
        JsonObject d = s.find("delegations", req.p("Id"));
        if (d == null || !uid(req).equals(str(d, merchant ? "AssignerId" : "UserId"))) {
            return fail("订单不存在");
        }
        if (!List.of(from.split(",")).contains(str(d, "ProcessStatus"))) {
            return fail("订单当前状态为" + delegationStatusName(str(d, "ProcessStatus")) + "，不能操作");
        }
        d.addProperty("ProcessStatus", to);
        d.addProperty("UpdateTime", now());
        return new BackendServer.Res("1", title);
    }

    private static JsonObject assigner(BackendServer s, String userId) {
        JsonObject u = PubRoutes.user(s, userId);
        JsonObject a = new JsonObject();
        a.addProperty("Id", userId);
        a.addProperty("Name", u == null ? "" : str(u, "Name"));
        a.addProperty("AgencyName", u == null ? "" : firstNonEmpty(str(u, "AgencyName"), str(u, "Name")));
        a.addProperty("PicSrc", u == null ? "" : str(u, "PicSrc"));
        a.addProperty("RateStatusDisplay", u == null ? "" : str(HomeRoutes.userCard(s, null, userId), "RateStatusDisplay"));
        a.addProperty("Tel", u == null ? "" : firstNonEmpty(str(u, "Tel"), str(u, "Mobile")));
        return a;
    }

    // ---- appointments and recommendations ----

    static JsonObject appointment(BackendServer s, String id) {
        return s.find(PubRoutes.APPOINTMENTS, id);
    }

    /** Appointments of one list: IsNewHouse/IsRecommend as the app sends them, Status ("-2" or none: all). */
    private static List<JsonObject> appointments(BackendServer s, BackendServer.Req req,
                                                 java.util.function.Predicate<JsonObject> whose) {
        boolean newHouse = "true".equals(req.p("IsNewHouse"));
        boolean recommend = "true".equals(req.p("IsRecommend"));
        String status = req.p("Status");
        List<JsonObject> rows = s.where(PubRoutes.APPOINTMENTS, r -> whose.test(r)
                && bool(r, "IsNewHouse") == newHouse && bool(r, "IsRecommend") == recommend
                && statusMatches(r, "ProcessStatus", status, "-2"));
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "CreateTime")).reversed());
        return rows;
    }

    private static JsonArray appointmentList(BackendServer s, List<JsonObject> rows, BackendServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject a : page(rows, req)) {
            list.add(appointmentView(s, a, false));
        }
        return list;
    }

    static String appointmentStatusName(JsonObject a) {
        String st = str(a, "ProcessStatus");
        boolean newHouse = bool(a, "IsNewHouse");
        if (newHouse && bool(a, "IsRecommend")) {
            switch (st) {
                case "0":
                    return bool(a, "IsValid") ? "有效推荐" : "推荐";
                case "1":
                    return "带看";
                case "2":
                    return "成交";
                case "3":
                    return "结佣";
                case "-1":
                    return "无效客户";
                default:
                    return "";
            }
        }
        switch (st) {
            case "0":
                return "待接单";
            case "1":
                return newHouse || bool(a, "IsRecommend") ? "已接单" : "待确认";
            case "3":
                return "待评价";
            case "4":
                return "已评价";
            case "-1":
                return "订单关闭";
            default:
                return "";
        }
    }

    private static boolean appointmentClosed(JsonObject a) {
        return List.of("3", "4", "-1").contains(str(a, "ProcessStatus"));
    }

    /** SeeHouseOrderListBean of an appointment, or SeeHouseOrderDetailBean with {@code detail}. */
    private static JsonObject appointmentView(BackendServer s, JsonObject a, boolean detail) {
        JsonObject project = appointmentProject(s, a);
        JsonObject v = new JsonObject();
        v.addProperty("Id", str(a, "Id"));
        v.add("Assigner", assigner(s, str(a, "AssignerId")));
        v.addProperty("PicSrc", project == null ? "" : firstPic(s, project));
        v.addProperty("TypeTag", "");
        v.addProperty("TypeTagDisplay", bool(a, "IsRecommend") ? "推荐" : "约看");
        v.addProperty("TypeTagPicSrc", "");
        v.addProperty("Title", project == null ? "" : appointmentTitle(s, a, project));
        v.addProperty("Line1Display", "客户：" + str(a, "CName") + " " + str(a, "CMobile"));
        v.addProperty("Line2Display", "看房时间：" + str(a, "VisitTime"));
        v.add("ProcessStatus", idName(str(a, "ProcessStatus"), appointmentStatusName(a)));
        v.add("CreateUser", PubRoutes.userBrief(s, str(a, "UserId")));
        if (detail) {
            v.addProperty("IsNewHouse", bool(a, "IsNewHouse"));
            v.addProperty("IsRecommend", bool(a, "IsRecommend"));
            v.addProperty("ProjectId", str(a, "ProjectId"));
            v.addProperty("CreateTimeDisplay", str(a, "CreateTime"));
            v.add("VisitType", idName(str(a, "VisitType"), HomeRoutes.typeName(s, "到访方法", str(a, "VisitType"))));
            v.addProperty("Remark", str(a, "Remark"));
        } else {
            v.addProperty("CreateTime", str(a, "CreateTime"));
        }
        return v;
    }

    private static BackendServer.Res appointmentStep(BackendServer s, BackendServer.Req req, boolean merchant,
                                                     String from, String to, String title) {
        JsonObject a = appointment(s, req.p("Id"));
        if (a == null || !uid(req).equals(str(a, merchant ? "AssignerId" : "UserId"))) {
            return fail("订单不存在");
        }
        if (!List.of(from.split(",")).contains(str(a, "ProcessStatus"))) {
            return fail("订单当前状态为" + appointmentStatusName(a) + "，不能操作");
        }
        a.addProperty("ProcessStatus", to);
        a.addProperty("UpdateTime", now());
        return new BackendServer.Res("1", title);
    }

    // ---- small helpers ----

    private static String firstNonEmpty(String a, String b) {
        return a.isEmpty() ? b : a;
    }

    private static String firstPic(BackendServer s, JsonObject r) {
        return HomeRoutes.firstPic(HomeRoutes.pictures(s, r));
    }

    /** A house in the cart: its price as the lists show it. */
    private static String housePriceDisplay(BackendServer s, JsonObject h, boolean newHouse) {
        if (newHouse) {
            JsonObject p = HomeRoutes.project(s, h);
            return p == null ? "" : str(p, "AvgPrice") + "元/㎡";
        }
        return HomeRoutes.money(num(h, "TotalPrice")) + (HomeRoutes.isSale(h) ? "万" : "元/月");
    }

    /** A house in the cart: the attribute line shown instead of a spec. */
    private static String houseLine(BackendServer s, JsonObject h, boolean newHouse) {
        if (newHouse) {
            JsonObject p = HomeRoutes.project(s, h);
            return p == null ? "" : (str(p, "Cantavil") + " " + HomeRoutes.areaName(s, str(p, "AreaId"))).trim();
        }
        List<String> attrs = new ArrayList<>();
        JsonObject e = HomeRoutes.estate(s, h);
        for (String a : List.of(e == null ? "" : str(e, "Cantavil"), HomeRoutes.rooms(h),
                str(h, "FloorArea").isEmpty() ? "" : str(h, "FloorArea") + "㎡")) {
            if (!a.isEmpty()) {
                attrs.add(a);
            }
        }
        return String.join(" | ", attrs);
    }

    /** What an appointment is about: a listing (houses / newHouses) or an estate / new-house project. */
    private static JsonObject appointmentProject(BackendServer s, JsonObject a) {
        boolean newHouse = bool(a, "IsNewHouse");
        JsonObject p = s.find(newHouse ? "newHouses" : "houses", str(a, "ProjectId"));
        return p != null ? p : s.find(newHouse ? "newHouseProjects" : "estates", str(a, "ProjectId"));
    }

    private static String appointmentTitle(BackendServer s, JsonObject a, JsonObject project) {
        if (project.has("Cantavil")) {
            return str(project, "Cantavil");
        }
        if (!bool(a, "IsNewHouse")) {
            return HomeRoutes.title(project);
        }
        // 新房：楼盘名 + 经纪人的标题，和新房列表一样
        JsonObject p = HomeRoutes.project(s, project);
        return ((p == null ? "" : str(p, "Cantavil")) + " " + HomeRoutes.title(project)).trim();
    }
}
