/*
 * Part of the stand-in server (see ErpServer): the endpoints of ordering from the supplier mall, in the
 * mall envelope {status, success, msg, data} (the part search and warehouse stock answer in the ERP
 * envelope, as their VOs expect).
 *
 * Records (seed-mall.json, with the order headers "mallorders" in seed.json):
 * - mallsuppliers: the suppliers a buying shop (buyerMchId) may order from; erpId is the supplier's
 *   own ERP shop, erpClientId the supplier's trading-partner record in the buyer's ERP ("suppliers").
 * - mallgoods: what a supplier sells: a shared part (PartId) with its brand, prices, stock per
 *   supplier warehouse (Stocks) and the supplier's pictures of it (Images).
 * - mallcarts: a user's cart lines {userId, goodsId, quantity, warehouseId, warehouseName}.
 * - mallreceivers: the buying shop's delivery addresses.
 * - mallorders / mallorderitems: supplier orders. Status waitPay (online pay not paid yet),
 *   unconfirmed, confirmed, deliveried, completed, returning, cancelled; an item follows its order's
 *   status until the order is paid (waitPay / unconfirmed). An item keeps its
 *   shippedQuantity, returnApplyQuantity (asked, not yet taken back) and returnedQuantity.
 * - mallpaymentservices / mallpayments: the online payment channels and the payments started with
 *   them. Payments are made outside (Alipay, WeChat, UnionPay); nothing here marks one paid, so an
 *   order paid online stays unpaid.
 * - mallmoneybags / mallcollectorders: the shop's balances and the collection links suppliers send,
 *   paid from a balance.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import static stubserver.MainEndpoints.bool;
import static stubserver.MainEndpoints.dbl;
import static stubserver.MainEndpoints.id;
import static stubserver.MainEndpoints.num;
import static stubserver.MainEndpoints.session;
import static stubserver.MainEndpoints.str;
import static stubserver.ReviewFinanceEndpoints.userName;
import static stubserver.WarehouseFlowEndpoints.now;

final class MallEndpoints {

    private MallEndpoints() {
    }

    static void register(ErpServer server) {
        // Several mall endpoints end in the same segment: one handler each, told apart by path.
        server.route("list.jhtml", mall(MallEndpoints::lists));
        server.route("update.jhtml", req -> req.path.contains("/receivers/")
                ? mall(MallEndpoints::updateReceiver).handle(req) : ReportEndpoints.robotUpdate(req));
        // Suppliers and search.
        server.route("getbrandpartinventorybycondition", session(MallEndpoints::searchGoods));
        server.route("BatchQueryInventoryWarehouseList", session(MallEndpoints::goodsStock));
        server.route("GetBrandPartImageWatermarkList", session(MallEndpoints::goodsImages));
        server.route("findSupplierByName.jhtml", mall(MallEndpoints::findSuppliers));
        server.route("findOrderCreatUser.jhtml", mall(MallEndpoints::orderCreators));
        // Cart.
        server.route("batchAdd.jhtml", mall(MallEndpoints::addToCart));
        server.route("quantity.jhtml", mall(MallEndpoints::editCartLine));
        server.route("deletes.jhtml", mall(MallEndpoints::deleteCartLines));
        server.route("info2.jhtml", mall(MallEndpoints::confirmCart));
        // Addresses.
        server.route("info.jhtml", mall(MallEndpoints::receiver));
        server.route("add.jhtml", mall(MallEndpoints::addReceiver));
        server.route("delete.jhtml", mall(MallEndpoints::deleteReceiver));
        // Orders.
        server.route("create.jhtml", mall(MallEndpoints::createOrders));
        server.route("orderDetail.jhtml", mall(MallEndpoints::orderDetail));
        server.route("cancel.jhtml", mall(MallEndpoints::cancelOrders));
        server.route("calculate.jhtml", mall(MallEndpoints::modifyPrices));
        server.route("modify.jhtml", mall(MallEndpoints::modifyOrder));
        // Returns.
        server.route("returnOrderList.jhtml", mall(MallEndpoints::returnItems));
        server.route("returnOrderApply.jhtml", mall(MallEndpoints::applyReturn));
        server.route("cancelProduct.jhtml", mall(MallEndpoints::cancelItem));
        // Online payment.
        server.route("detail.jhtml", mall(MallEndpoints::payDetails));
        server.route("services.jhtml", mall(MallEndpoints::paymentServices));
        server.route("init.jhtml", mall(MallEndpoints::startPayment));
        server.route("status.jhtml", mall(MallEndpoints::paymentStatus));
        // Collection links paid from a balance.
        server.route("getPayUrl.jhtml", mall(MallEndpoints::collectLinkUrl));
        server.route("detail3.jhtml", mall(MallEndpoints::collectOrder));
        server.route("balancePay.jhtml", mall(MallEndpoints::payFromBalance));
        server.route("ExistUserFunction", session(MallEndpoints::userFunction));
        server.route("GetAssByAuthMchId", session(MallEndpoints::partnerOfShop));
    }

    /** Mall calls need a signed-in user; without one the mall answers 49997 (the app logs out). */
    static ErpServer.Handler mall(ErpServer.Handler handler) {
        return req -> req.user == null ? Envelopes.mall(49997, "登录已失效", null) : handler.handle(req);
    }

    static JsonObject ok(JsonElement data) {
        return Envelopes.mall(200, "", data);
    }

    static JsonObject fail(String msg) {
        return Envelopes.mall(500, msg, null);
    }

    private static JsonElement lists(ErpServer.Req req) {
        if (req.path.contains("/carts/")) {
            return cart(req);
        }
        if (req.path.contains("/order/group/")) {
            return orderList(req);
        }
        if (req.path.contains("/receivers/")) {
            return receivers(req);
        }
        return authSuppliers(req);
    }

    // ---- records ----------------------------------------------------------------------------

    private static long shopOf(ErpServer.Req req) {
        return num(req.user, "MchId");
    }

    /** The suppliers the user's shop may order from. */
    private static List<JsonObject> suppliers(ErpServer.Req req) {
        return req.store.where("mallsuppliers", "buyerMchId", shopOf(req));
    }

    private static JsonObject supplier(ErpServer.Req req, long supplierId) {
        JsonObject s = req.store.first("mallsuppliers", "Id", supplierId);
        return s != null && num(s, "buyerMchId") == shopOf(req) ? s : null;
    }

    private static JsonObject supplierByErp(ErpServer.Req req, long erpId) {
        for (JsonObject s : suppliers(req)) {
            if (num(s, "erpId") == erpId) {
                return s;
            }
        }
        return null;
    }

    private static JsonObject part(ErpServer.Req req, JsonObject goods) {
        return req.store.first("parts", "Id", num(goods, "PartId"));
    }

    private static int stockOf(JsonObject goods, long warehouseId) {
        int sum = 0;
        for (JsonElement e : goods.getAsJsonArray("Stocks")) {
            JsonObject w = e.getAsJsonObject();
            if (warehouseId == 0 || num(w, "WarehouseId") == warehouseId) {
                sum += (int) num(w, "StockAmount");
            }
        }
        return sum;
    }

    /** Takes stock out of (or, with a negative amount, back into) a warehouse of the goods. */
    private static void moveStock(JsonObject goods, long warehouseId, int amount) {
        for (JsonElement e : goods.getAsJsonArray("Stocks")) {
            JsonObject w = e.getAsJsonObject();
            if (warehouseId == 0 || num(w, "WarehouseId") == warehouseId) {
                w.addProperty("StockAmount", num(w, "StockAmount") - amount);
                return;
            }
        }
    }

    /** The price the supplier asks: the special-invoice price when one is asked for and set. */
    private static double price(JsonObject goods, String invoiceType) {
        return "particular".equals(invoiceType) && dbl(goods, "ParticularPrice") > 0
                ? dbl(goods, "ParticularPrice") : dbl(goods, "SalePrice");
    }

    private static List<Long> ids(String commaList) {
        List<Long> ids = new ArrayList<>();
        for (String s : commaList.split(",")) {
            if (!s.trim().isEmpty()) {
                ids.add((long) Double.parseDouble(s.trim()));
            }
        }
        return ids;
    }

    private static long millis(String time) {
        return time.isEmpty() ? 0 : LocalDateTime.parse(time, MainEndpoints.TIME)
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }


    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }


    // ---- suppliers and search ---------------------------------------------------------------

    /** OrderAccreditSupplierListBean: the buyer's id and the suppliers it may order from. */
    private static JsonElement authSuppliers(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        StringBuilder idList = new StringBuilder();
        for (JsonObject s : suppliers(req)) {
            JsonObject o = new JsonObject();
            o.add("supplierId", s.get("Id"));
            o.add("erpId", s.get("erpId"));
            o.add("erpClientId", s.get("erpClientId"));
            o.add("supplierName", s.get("supplierName"));
            list.add(o);
            idList.append(idList.length() == 0 ? "" : ",").append(id(s));
        }
        JsonObject data = new JsonObject();
        data.addProperty("buyErpId", shopOf(req));
        data.addProperty("myAuthSupplierIds", idList.toString());
        data.add("myAuthSuppliers", list);
        return ok(data);
    }

    private static boolean matches(String value, String wanted, boolean exact) {
        if (wanted.isEmpty()) {
            return true;
        }
        return exact ? value.equals(wanted) : value.toUpperCase().contains(wanted.toUpperCase());
    }

    /**
     * OrderSearchPartListBean (ERP envelope): the goods of the asked suppliers (MerchantIds, their
     * ERP ids) that match part number, name, brand and spec, one page of PageSize from PageIndex.
     */
    private static JsonElement searchGoods(ErpServer.Req req) {
        JsonObject body = req.obj();
        List<Long> erpIds = new ArrayList<>();
        if (body.has("MerchantIds")) {
            body.getAsJsonArray("MerchantIds").forEach(e -> erpIds.add(e.getAsLong()));
        }
        String number = req.str("PartNumber").replace("-", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject goods : req.store.all("mallgoods")) {
            JsonObject s = supplier(req, num(goods, "supplierId"));
            JsonObject p = part(req, goods);
            if (s == null || p == null || !erpIds.contains(num(s, "erpId"))) {
                continue;
            }
            if (matches(str(p, "PartNumber").replace("-", ""), number, false)
                    && matches(str(p, "PartName"), req.str("PartAliase"), bool(body, "IsEqualAliase"))
                    && matches(str(p, "BrandName"), req.str("BrandName"), bool(body, "IsEqualBrandName"))
                    && matches(str(p, "Spec"), req.str("Spec"), false)) {
                found.add(goods);
            }
        }
        int size = req.num("PageSize") > 0 ? (int) req.num("PageSize") : 20;
        int from = (int) Math.max(0, req.num("PageIndex") - 1) * size;
        JsonArray rows = new JsonArray();
        for (JsonObject goods : found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()))) {
            rows.add(goodsRow(req, goods));
        }
        JsonObject o = Envelopes.erpOk(rows);
        o.addProperty("OrderCount", found.size());
        return o;
    }

    private static JsonObject goodsRow(ErpServer.Req req, JsonObject goods) {
        JsonObject s = supplier(req, num(goods, "supplierId"));
        JsonObject p = part(req, goods);
        JsonObject row = new JsonObject();
        row.add("BrandPartId", goods.get("Id"));
        row.add("PartId", p.get("Id"));
        row.add("BrandId", goods.get("BrandId"));
        row.add("PartNumber", p.get("PartNumber"));
        row.add("PartAliase", p.get("PartName"));
        row.add("BrandName", p.get("BrandName"));
        row.add("DisplayBrandName", p.get("BrandName"));
        row.add("PartQualityName", p.get("QualityName"));
        row.add("PartStandard", p.get("QualityName"));
        row.addProperty("Spec", str(p, "Spec"));
        row.addProperty("OENumber", "");
        row.addProperty("UnitName", "个");
        row.add("SalePrice", goods.get("SalePrice"));
        row.add("ParticularPrice", goods.get("ParticularPrice"));
        row.add("SimpleInvoicePrice", goods.get("SalePrice"));
        row.add("MinOrderAmount", goods.get("MinOrderAmount"));
        row.add("IsControlOrderAmount", goods.get("IsControlOrderAmount"));
        row.add("BoxQuantity", goods.get("BoxQuantity"));
        row.add("IsRealStock", goods.get("IsRealStock"));
        row.addProperty("StockAmount", stockOf(goods, 0));
        StringBuilder names = new StringBuilder();
        for (JsonElement e : goods.getAsJsonArray("Stocks")) {
            names.append(names.length() == 0 ? "" : ",").append(str(e.getAsJsonObject(), "WarehouseName"));
        }
        row.addProperty("WarehouseNames", names.toString());
        row.add("MerchantId", s.get("erpId"));
        row.add("ParentMerchantId", s.get("parentErpId"));
        row.add("MerchantName", s.get("supplierName"));
        row.add("MchCode", s.get("mchCode"));
        row.add("MchArea", s.get("areaCode"));
        row.add("ProjectCode", s.get("projectCode"));
        row.add("IsNoStockOrder", s.get("isCanNoStockOrder"));
        row.add("IsWarehouseMode", s.get("isWarehouseMode"));
        row.addProperty("HasImage", goods.has("Images") && goods.getAsJsonArray("Images").size() > 0);
        row.addProperty("Remark", "");
        return row;
    }

    /** OrderWarehouseListVO (ERP envelope): the stock of each asked goods per supplier warehouse. */
    private static JsonElement goodsStock(ErpServer.Req req) {
        JsonArray rows = new JsonArray();
        JsonElement list = req.obj().get("BrandPartList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject asked = e.getAsJsonObject();
                JsonObject goods = req.store.first("mallgoods", "Id", num(asked, "BrandPartId"));
                JsonObject s = goods == null ? null : supplier(req, num(goods, "supplierId"));
                if (s == null || num(s, "erpId") != num(asked, "MerchantId")) {
                    continue;
                }
                for (JsonElement w : goods.getAsJsonArray("Stocks")) {
                    JsonObject row = new JsonObject();
                    row.add("BrandPartId", goods.get("Id"));
                    row.add("MerchantId", s.get("erpId"));
                    row.add("ParentMerchantId", s.get("parentErpId"));
                    row.add("WarehouseId", w.getAsJsonObject().get("WarehouseId"));
                    row.add("WarehouseName", w.getAsJsonObject().get("WarehouseName"));
                    row.add("StockAmount", w.getAsJsonObject().get("StockAmount"));
                    rows.add(row);
                }
            }
        }
        return Envelopes.erpOk(rows);
    }

    /**
     * PartImageListWaterVO (ERP envelope): the pictures a supplier (MerchantId, its ERP shop) keeps of
     * a part of a brand it sells, which the mall marks with the supplier's name.
     */
    private static JsonElement goodsImages(ErpServer.Req req) {
        JsonObject s = supplierByErp(req, req.num("MerchantId"));
        JsonArray images = new JsonArray();
        for (JsonObject goods : req.store.where("mallgoods", "PartId", req.num("PartId"))) {
            if (s != null && num(goods, "supplierId") == id(s) && num(goods, "BrandId") == req.num("BrandId") && goods.has("Images")) {
                for (JsonElement e : goods.getAsJsonArray("Images")) {
                    JsonObject image = e.getAsJsonObject().deepCopy();
                    image.addProperty("ImageType", 1);
                    image.addProperty("ImageUrl", req.store.baseUrl + "mall/images/" + str(image, "ImageName"));
                    images.add(image);
                }
            }
        }
        JsonObject content = new JsonObject();
        content.addProperty("IsOpenWatermark", s != null);
        content.addProperty("WatermarkContent", s == null ? "" : str(s, "supplierName"));
        content.add("ImageList", images);
        return Envelopes.erpOk(content);
    }

    /** OrderSupplierBean: the shop's suppliers whose name contains the text. */
    private static JsonElement findSuppliers(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject s : suppliers(req)) {
            if (str(s, "supplierName").contains(req.str("name"))) {
                JsonObject o = new JsonObject();
                o.add("id", s.get("Id"));
                o.add("name", s.get("supplierName"));
                list.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** OrderCreateUserBean: the users of the shop who placed supplier orders. */
    private static JsonElement orderCreators(ErpServer.Req req) {
        Map<Long, String> users = new LinkedHashMap<>();
        for (JsonObject o : req.store.where("mallorders", "mchId", shopOf(req))) {
            users.put(num(o, "createUserId"), userName(req, num(o, "createUserId")));
        }
        JsonArray list = new JsonArray();
        users.forEach((userId, name) -> {
            JsonObject o = new JsonObject();
            o.addProperty("supplier_user_id", userId);
            o.addProperty("supplier_user_name", name);
            list.add(o);
        });
        JsonObject data = new JsonObject();
        data.add("orderCreatUser", list);
        return ok(data);
    }

    // ---- cart -------------------------------------------------------------------------------

    private static List<JsonObject> cartLines(ErpServer.Req req) {
        return req.store.where("mallcarts", "userId", id(req.user));
    }

    private static JsonObject cartLine(ErpServer.Req req, long cartItemId) {
        JsonObject line = req.store.first("mallcarts", "Id", cartItemId);
        return line != null && num(line, "userId") == id(req.user) ? line : null;
    }

    /**
     * Puts goods into the cart: {partList: [{erpId, erpBrandId, erpPartId, quantity, warehouseId?,
     * warehouseName?}]}, one line per goods and warehouse (an existing line grows). With cartItemId1
     * the posted lines replace that line (its goods split over other warehouses).
     */
    private static JsonElement addToCart(ErpServer.Req req) {
        JsonElement list = req.obj().get("partList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return fail("请选择配件");
        }
        List<JsonObject[]> adds = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject asked = e.getAsJsonObject();
            JsonObject s = supplierByErp(req, num(asked, "erpId"));
            JsonObject goods = null;
            for (JsonObject g : s == null ? new ArrayList<JsonObject>() : req.store.where("mallgoods", "supplierId", id(s))) {
                if (num(g, "PartId") == num(asked, "erpPartId") && num(g, "BrandId") == num(asked, "erpBrandId")) {
                    goods = g;
                }
            }
            if (goods == null) {
                return fail("该商品已下架");
            }
            if (num(asked, "quantity") <= 0) {
                return fail("订货数量不能为0");
            }
            adds.add(new JsonObject[]{goods, asked});
        }
        long replaced = req.num("cartItemId1");
        if (replaced != 0) {
            JsonObject old = cartLine(req, replaced);
            if (old == null) {
                return fail("购物车商品不存在");
            }
            req.store.all("mallcarts").remove(old);
        }
        JsonArray cartItemIds = new JsonArray();
        for (JsonObject[] add : adds) {
            JsonObject goods = add[0];
            JsonObject asked = add[1];
            JsonObject line = null;
            for (JsonObject l : cartLines(req)) {
                if (num(l, "goodsId") == id(goods) && num(l, "warehouseId") == num(asked, "warehouseId")) {
                    line = l;
                }
            }
            if (line == null) {
                line = new JsonObject();
                line.addProperty("userId", id(req.user));
                line.addProperty("goodsId", id(goods));
                line.addProperty("quantity", 0);
                line.addProperty("warehouseId", num(asked, "warehouseId"));
                line.addProperty("warehouseName", str(asked, "warehouseName"));
                line.addProperty("createTime", now());
                req.store.insert("mallcarts", line);
            }
            line.addProperty("quantity", num(line, "quantity") + num(asked, "quantity"));
            cartItemIds.add(id(line));
        }
        JsonObject data = new JsonObject();
        data.add("cartItemIdList", cartItemIds);
        return ok(data);
    }

    /** OrderDetailsListBean: the user's cart grouped by supplier. */
    private static JsonElement cart(ErpServer.Req req) {
        Map<Long, JsonObject> groups = new LinkedHashMap<>();
        double totalSub = 0;
        int totalProducts = 0;
        for (JsonObject line : cartLines(req)) {
            JsonObject goods = req.store.first("mallgoods", "Id", num(line, "goodsId"));
            JsonObject s = supplier(req, num(goods, "supplierId"));
            JsonObject p = part(req, goods);
            JsonObject group = groups.computeIfAbsent(id(s), k -> {
                JsonObject g = new JsonObject();
                g.add("erpId", s.get("erpId"));
                g.add("parentErpId", s.get("parentErpId"));
                g.add("supplierName", s.get("supplierName"));
                g.add("mchCode", s.get("mchCode"));
                g.add("areaCode", s.get("areaCode"));
                g.add("projectCode", s.get("projectCode"));
                g.add("isCanNoStockOrder", s.get("isCanNoStockOrder"));
                g.add("isWarehouseMode", s.get("isWarehouseMode"));
                g.addProperty("totalPrice", 0.0);
                g.addProperty("num", 0);
                g.addProperty("typeNum", 0);
                g.add("partList", new JsonArray());
                return g;
            });
            int quantity = (int) num(line, "quantity");
            double price = dbl(goods, "SalePrice");
            JsonObject item = new JsonObject();
            item.add("id", line.get("Id"));
            item.add("cartItemId", line.get("Id"));
            item.add("prodId", goods.get("Id"));
            item.add("productSn", p.get("PartNumber"));
            item.add("partNo", p.get("PartNumber"));
            item.add("prodName", p.get("PartName"));
            item.add("brandName", p.get("BrandName"));
            item.add("partQuality", p.get("QualityName"));
            item.addProperty("vehicleName", str(p, "Spec"));
            item.addProperty("images", "");
            item.addProperty("price", price);
            item.add("particularPrice", goods.get("ParticularPrice"));
            item.addProperty("quantity", quantity);
            item.addProperty("subtotal", round2(price * quantity));
            item.addProperty("subtotalParticular", round2(dbl(goods, "ParticularPrice") * quantity));
            item.add("warehouseId", line.get("warehouseId"));
            item.add("warehouseName", line.get("warehouseName"));
            item.add("erpBrandId", goods.get("BrandId"));
            item.add("erpPartId", goods.get("PartId"));
            item.add("erpBrandPartId", goods.get("Id"));
            item.addProperty("realStock", stockOf(goods, num(line, "warehouseId")));
            item.add("isRealStock", goods.get("IsRealStock"));
            item.add("minOrderAmount", goods.get("MinOrderAmount"));
            item.add("isControlOrderAmount", goods.get("IsControlOrderAmount"));
            item.add("boxQuantity", goods.get("BoxQuantity"));
            item.add("supplierId", s.get("Id"));
            item.add("supplierName", s.get("supplierName"));
            item.addProperty("createDate", millis(str(line, "createTime")));
            item.addProperty("createUserName", str(req.user, "UserName"));
            item.addProperty("isExpired", false);
            group.getAsJsonArray("partList").add(item);
            group.addProperty("totalPrice", round2(dbl(group, "totalPrice") + price * quantity));
            group.addProperty("num", num(group, "num") + quantity);
            group.addProperty("typeNum", num(group, "typeNum") + 1);
            totalSub += price * quantity;
            totalProducts += quantity;
        }
        JsonArray cart = new JsonArray();
        groups.values().forEach(cart::add);
        JsonObject data = new JsonObject();
        data.add("cart", cart);
        data.addProperty("totalSub", round2(totalSub));
        data.addProperty("cartItemNum", cartLines(req).size());
        data.addProperty("totalProductNum", totalProducts);
        return ok(data);
    }

    /** Sets a cart line's quantity and warehouse (?cartItemId&quantity&warehouseId&warehouseName). */
    private static JsonElement editCartLine(ErpServer.Req req) {
        JsonObject line = cartLine(req, req.num("cartItemId"));
        if (line == null) {
            return fail("购物车商品不存在");
        }
        if (req.num("quantity") <= 0) {
            return fail("订货数量不能为0");
        }
        line.addProperty("quantity", req.num("quantity"));
        line.addProperty("warehouseId", req.num("warehouseId"));
        line.addProperty("warehouseName", req.str("warehouseName"));
        return ok(null);
    }

    private static JsonElement deleteCartLines(ErpServer.Req req) {
        for (long cartItemId : ids(req.str("ids"))) {
            JsonObject line = cartLine(req, cartItemId);
            if (line != null) {
                req.store.all("mallcarts").remove(line);
            }
        }
        return ok(null);
    }

    /**
     * OrderOrderDetailsAffirmBean: the chosen cart lines (cartItemIds) as one group per supplier,
     * priced for the invoice type, with the supplier's payment terms. An empty invoiceType or
     * paymentMethod takes the defaults ("none", the supplier's usual method).
     */
    private static JsonElement confirmCart(ErpServer.Req req) {
        Map<Long, List<JsonObject>> bySupplier = new LinkedHashMap<>();
        for (long cartItemId : ids(req.str("cartItemIds"))) {
            JsonObject line = cartLine(req, cartItemId);
            if (line == null) {
                return fail("购物车商品不存在");
            }
            JsonObject goods = req.store.first("mallgoods", "Id", num(line, "goodsId"));
            bySupplier.computeIfAbsent(num(goods, "supplierId"), k -> new ArrayList<>()).add(line);
        }
        if (bySupplier.isEmpty()) {
            return fail("请选择配件");
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<Long, List<JsonObject>> entry : bySupplier.entrySet()) {
            JsonObject s = supplier(req, entry.getKey());
            String invoiceType = req.str("invoiceType").isEmpty() ? "none" : req.str("invoiceType");
            String paymentMethod = req.str("paymentMethod").isEmpty() ? str(s, "paymentMethod") : req.str("paymentMethod");
            JsonArray parts = new JsonArray();
            double total = 0;
            int count = 0;
            StringBuilder itemIds = new StringBuilder();
            for (JsonObject line : entry.getValue()) {
                JsonObject goods = req.store.first("mallgoods", "Id", num(line, "goodsId"));
                JsonObject p = part(req, goods);
                double price = price(goods, invoiceType);
                int quantity = (int) num(line, "quantity");
                JsonObject item = new JsonObject();
                item.add("cartItemId", line.get("Id"));
                item.add("partId", goods.get("PartId"));
                item.add("brandId", goods.get("BrandId"));
                item.add("partNo", p.get("PartNumber"));
                item.add("name", p.get("PartName"));
                item.add("quality", p.get("QualityName"));
                item.add("brandName", p.get("BrandName"));
                item.add("DisplayBrandName", p.get("BrandName"));
                item.addProperty("vehicleName", str(p, "Spec"));
                item.addProperty("price", price);
                item.addProperty("quantity", quantity);
                item.addProperty("subTotal", round2(price * quantity));
                item.add("warehouseName", line.get("warehouseName"));
                item.addProperty("itemStatus", "");
                item.addProperty("refundInfo", "");
                parts.add(item);
                total += price * quantity;
                count += quantity;
                itemIds.append(itemIds.length() == 0 ? "" : ",").append(id(line));
            }
            JsonObject g = new JsonObject();
            g.add("supplierId", s.get("Id"));
            g.add("supplierName", s.get("supplierName"));
            g.addProperty("itemIds", itemIds.toString());
            g.addProperty("paymentMethod", paymentMethod);
            g.addProperty("invoiceType", invoiceType);
            g.addProperty("totalPrice", round2(total));
            g.addProperty("onlinePayDiscount", "OnlinePay".equals(paymentMethod) ? round2(total * dbl(s, "onlinePayDiscountRate")) : 0);
            g.add("hangupBalance", s.get("hangupBalance"));
            g.add("overdueCredit", s.get("overdueCredit"));
            g.addProperty("isCustomerOverdueOrder", dbl(s, "overdueCredit") == 0);
            g.add("isCanHangupPay", s.get("isCanHangupPay"));
            g.add("isCashOnDelivery", s.get("isCashOnDelivery"));
            g.addProperty("num", count);
            g.addProperty("typeNum", entry.getValue().size());
            g.addProperty("shipWay", "D009002,物流");
            g.add("partList", parts);
            groups.add(g);
        }
        JsonObject data = new JsonObject();
        data.add("groupList", groups);
        return ok(data);
    }

    // ---- addresses --------------------------------------------------------------------------

    private static JsonObject receiverRow(JsonObject r) {
        JsonObject o = new JsonObject();
        o.add("id", r.get("Id"));
        o.add("receiverName", r.get("receiverName"));
        o.add("mobile", r.get("mobile"));
        o.add("address", r.get("address"));
        o.add("erpAreaName", r.get("erpAreaName"));
        o.add("isDefault", r.get("isDefault"));
        return o;
    }

    private static JsonObject ownReceiver(ErpServer.Req req, long id) {
        JsonObject r = req.store.first("mallreceivers", "Id", id);
        return r != null && num(r, "mchId") == shopOf(req) ? r : null;
    }

    /** OrderAddressListBean: the shop's delivery addresses. */
    private static JsonElement receivers(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        req.store.where("mallreceivers", "mchId", shopOf(req)).forEach(r -> list.add(receiverRow(r)));
        return ok(list);
    }

    /** OrderAddressDetailsBean: one address (?id). */
    private static JsonElement receiver(ErpServer.Req req) {
        JsonObject r = ownReceiver(req, req.num("id"));
        if (r == null) {
            return fail("收货地址不存在");
        }
        JsonObject o = receiverRow(r);
        o.add("areaId", r.get("areaId"));
        o.add("areaName", r.get("erpAreaName"));
        o.addProperty("areaTreePath", "");
        return ok(o);
    }

    /** Fills an address from {consignee, mobile, areaId, address, isDefault}; one default a shop. */
    private static JsonElement saveReceiver(ErpServer.Req req, JsonObject r) {
        if (req.str("consignee").isEmpty() || req.str("mobile").isEmpty() || req.str("address").isEmpty()) {
            return fail("收货人、电话和地址不能为空");
        }
        boolean isDefault = req.num("isDefault") == 1;
        if (isDefault) {
            req.store.where("mallreceivers", "mchId", shopOf(req)).forEach(o -> o.addProperty("isDefault", false));
        }
        r.addProperty("mchId", shopOf(req));
        r.addProperty("receiverName", req.str("consignee"));
        r.addProperty("mobile", req.str("mobile"));
        r.addProperty("address", req.str("address"));
        r.addProperty("areaId", req.num("areaId"));
        if (!r.has("erpAreaName")) {
            r.addProperty("erpAreaName", "");
        }
        r.addProperty("isDefault", isDefault);
        return ok(null);
    }

    private static JsonElement addReceiver(ErpServer.Req req) {
        JsonObject r = new JsonObject();
        JsonElement reply = saveReceiver(req, r);
        if (r.has("mchId")) {
            req.store.insert("mallreceivers", r);
        }
        return reply;
    }

    private static JsonElement updateReceiver(ErpServer.Req req) {
        JsonObject r = ownReceiver(req, req.num("receiverId"));
        return r == null ? fail("收货地址不存在") : saveReceiver(req, r);
    }

    private static JsonElement deleteReceiver(ErpServer.Req req) {
        JsonObject r = ownReceiver(req, req.num("receiverId"));
        if (r == null) {
            return fail("收货地址不存在");
        }
        req.store.all("mallreceivers").remove(r);
        return ok(null);
    }

    // ---- orders -----------------------------------------------------------------------------

    private static JsonObject ownOrder(ErpServer.Req req, long orderId) {
        JsonObject o = req.store.first("mallorders", "Id", orderId);
        return o != null && num(o, "mchId") == shopOf(req) ? o : null;
    }

    private static List<JsonObject> items(ErpServer.Req req, JsonObject order) {
        return req.store.where("mallorderitems", "orderId", id(order));
    }

    private static List<JsonObject> liveItems(ErpServer.Req req, JsonObject order) {
        List<JsonObject> live = new ArrayList<>();
        for (JsonObject item : items(req, order)) {
            if (!"cancelled".equals(str(item, "status"))) {
                live.add(item);
            }
        }
        return live;
    }

    /** An order's amount: what its items not cancelled cost. */
    private static void reprice(ErpServer.Req req, JsonObject order) {
        double amount = 0;
        for (JsonObject item : liveItems(req, order)) {
            amount += dbl(item, "price") * num(item, "quantity");
        }
        order.addProperty("amount", round2(amount));
        if (liveItems(req, order).isEmpty()) {
            order.addProperty("status", "cancelled");
        }
    }

    private static boolean online(JsonObject order) {
        String method = str(order, "paymentMethod");
        return method.equals("OnlinePay") || method.equals("Alipay") || method.equals("Weixinpay");
    }

    private static double discount(ErpServer.Req req, JsonObject order) {
        JsonObject s = supplier(req, num(order, "supplierId"));
        return online(order) && s != null ? round2(dbl(order, "amount") * dbl(s, "onlinePayDiscountRate")) : 0;
    }

    /** Waiting for payment or for the supplier: the buyer may still cancel or change it. */
    private static boolean open(JsonObject order) {
        String status = str(order, "status");
        return status.equals("waitPay") || status.equals("unconfirmed");
    }

    private static String statusName(String status) {
        switch (status) {
            case "waitPay": return "待付款";
            case "unconfirmed": return "待受理";
            case "confirmed": return "待发货";
            case "deliveried": return "已发货";
            case "completed": return "已完成";
            case "returning": return "退货中";
            case "returned": return "已退货";
            case "cancelled": return "已取消";
            default: return status;
        }
    }

    /**
     * Creates the orders of a cart submission: {cartItemIds, receiverId, memo, logisticsFirmName,
     * groupList: [{supplierId, cartItemIds, paymentMethod, invoiceType, shipWay}]}, one order per
     * supplier. Online-paid orders wait for payment, the others for the supplier. Stock is taken
     * from the chosen warehouses and the cart lines go. data.id is the submission (soId).
     */
    private static JsonElement createOrders(ErpServer.Req req) {
        JsonObject receiver = ownReceiver(req, req.num("receiverId"));
        if (receiver == null) {
            return fail("请选择收货地址");
        }
        JsonElement groups = req.obj().get("groupList");
        if (groups == null || !groups.isJsonArray() || groups.getAsJsonArray().size() == 0) {
            return fail("请选择配件");
        }
        List<JsonObject[]> plan = new ArrayList<>();
        for (JsonElement e : groups.getAsJsonArray()) {
            JsonObject g = e.getAsJsonObject();
            JsonObject s = supplier(req, num(g, "supplierId"));
            if (s == null) {
                return fail("未授权的供应商");
            }
            for (long cartItemId : ids(str(g, "cartItemIds"))) {
                JsonObject line = cartLine(req, cartItemId);
                if (line == null) {
                    return fail("购物车商品不存在");
                }
                JsonObject goods = req.store.first("mallgoods", "Id", num(line, "goodsId"));
                if (num(goods, "supplierId") != id(s)) {
                    return fail("购物车商品不存在");
                }
                if (!bool(s, "isCanNoStockOrder") && num(line, "quantity") > stockOf(goods, num(line, "warehouseId"))) {
                    return fail(str(part(req, goods), "PartNumber") + " 库存不足");
                }
                if (bool(goods, "IsControlOrderAmount") && num(line, "quantity") < num(goods, "MinOrderAmount")) {
                    return fail("订货数不可小于起订量");
                }
                plan.add(new JsonObject[]{g, s, line, goods});
            }
        }
        long soId = 1;
        for (JsonObject o : req.store.all("mallorders")) {
            soId = Math.max(soId, num(o, "soId") + 1);
        }
        final long submission = soId;
        Map<JsonObject, JsonObject> orders = new LinkedHashMap<>();
        for (JsonObject[] step : plan) {
            JsonObject g = step[0];
            JsonObject line = step[2];
            JsonObject goods = step[3];
            JsonObject order = orders.computeIfAbsent(g, k -> {
                String method = str(g, "paymentMethod").isEmpty() ? str(step[1], "paymentMethod") : str(g, "paymentMethod");
                JsonObject o = new JsonObject();
                o.addProperty("mchId", shopOf(req));
                o.add("supplierId", step[1].get("Id"));
                o.addProperty("paymentMethod", method);
                o.addProperty("invoiceType", str(g, "invoiceType").isEmpty() ? "none" : str(g, "invoiceType"));
                o.addProperty("shipWay", str(g, "shipWay"));
                o.addProperty("createUserId", id(req.user));
                o.add("receiverId", receiver.get("Id"));
                o.addProperty("soId", submission);
                o.addProperty("memo", req.str("memo"));
                o.addProperty("logisticsFirmName", req.str("logisticsFirmName"));
                o.addProperty("status", method.equals("OnlinePay") || method.equals("Alipay") || method.equals("Weixinpay")
                        ? "waitPay" : "unconfirmed");
                o.addProperty("createTime", now());
                req.store.insert("mallorders", o);
                o.addProperty("orderNo", String.format("SP%s%03d", LocalDateTime.now().format(
                        java.time.format.DateTimeFormatter.BASIC_ISO_DATE), id(o)));
                return o;
            });
            JsonObject item = new JsonObject();
            item.add("orderId", order.get("Id"));
            item.add("goodsId", goods.get("Id"));
            item.add("quantity", line.get("quantity"));
            item.addProperty("price", price(goods, str(order, "invoiceType")));
            item.add("warehouseId", line.get("warehouseId"));
            item.add("warehouseName", line.get("warehouseName"));
            item.add("status", order.get("status"));
            item.addProperty("shippedQuantity", 0);
            item.addProperty("returnApplyQuantity", 0);
            item.addProperty("returnedQuantity", 0);
            req.store.insert("mallorderitems", item);
            moveStock(goods, num(line, "warehouseId"), (int) num(line, "quantity"));
            req.store.all("mallcarts").remove(line);
        }
        orders.values().forEach(o -> reprice(req, o));
        JsonObject data = new JsonObject();
        data.addProperty("id", submission);
        return ok(data);
    }

    private static boolean orderMatches(ErpServer.Req req, JsonObject order) {
        String flag = req.str("flag");
        String status = str(order, "status");
        switch (flag) {
            case "waitPay":
            case "unconfirmed":
                if (!status.equals(flag)) {
                    return false;
                }
                break;
            case "confirmed":
                if (!status.equals("confirmed") && !status.equals("deliveried")) {
                    return false;
                }
                break;
            default:
                break;
        }
        if (!req.str("status").isEmpty() && !status.equals(req.str("status"))) {
            return false;
        }
        if (req.num("supplierId") != 0 && num(order, "supplierId") != req.num("supplierId")) {
            return false;
        }
        if (req.num("createUserId") != 0 && num(order, "createUserId") != req.num("createUserId")) {
            return false;
        }
        if (!req.str("paymentMethod").isEmpty() && !str(order, "paymentMethod").equals(req.str("paymentMethod"))) {
            return false;
        }
        long created = millis(str(order, "createTime"));
        if (req.num("startDate") != 0 && created < req.num("startDate")) {
            return false;
        }
        if (req.num("endDate") != 0 && created > req.num("endDate")) {
            return false;
        }
        if (!req.str("spProductName").isEmpty() || !req.str("spProductNo").isEmpty()) {
            for (JsonObject item : items(req, order)) {
                JsonObject p = part(req, req.store.first("mallgoods", "Id", num(item, "goodsId")));
                if (str(p, "PartName").contains(req.str("spProductName"))
                        && str(p, "PartNumber").contains(req.str("spProductNo"))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * OrderGoodsListBean: one page of the shop's orders for the tab (flag all / waitPay /
     * unconfirmed / confirmed) and the search fields, newest first, with the tab counts.
     */
    private static JsonElement orderList(ErpServer.Req req) {
        List<JsonObject> all = req.store.where("mallorders", "mchId", shopOf(req));
        List<JsonObject> found = new ArrayList<>();
        int waitPay = 0;
        int unconfirmed = 0;
        int confirmed = 0;
        for (JsonObject o : all) {
            String status = str(o, "status");
            waitPay += status.equals("waitPay") ? 1 : 0;
            unconfirmed += status.equals("unconfirmed") ? 1 : 0;
            confirmed += status.equals("confirmed") || status.equals("deliveried") ? 1 : 0;
            if (orderMatches(req, o)) {
                found.add(o);
            }
        }
        found.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
        int size = req.num("pageSize") > 0 ? (int) req.num("pageSize") : 20;
        int page = (int) Math.max(1, req.num("pageNumber"));
        int from = Math.min((page - 1) * size, found.size());
        int to = Math.min(from + size, found.size());
        JsonArray rows = new JsonArray();
        for (JsonObject o : found.subList(from, to)) {
            rows.add(orderRow(req, o));
        }
        JsonObject data = new JsonObject();
        data.addProperty("waitPayNum", waitPay);
        data.addProperty("unconfirmedNum", unconfirmed);
        data.addProperty("confirmedNum", confirmed);
        data.addProperty("totalNum", found.size());
        data.addProperty("totalPage", (found.size() + size - 1) / size);
        data.addProperty("hasNext", to < found.size());
        data.add("orderList", rows);
        return ok(data);
    }

    private static JsonObject orderRow(ErpServer.Req req, JsonObject o) {
        JsonObject s = supplier(req, num(o, "supplierId"));
        JsonObject row = new JsonObject();
        row.add("orderId", o.get("Id"));
        row.add("sn", o.get("orderNo"));
        row.addProperty("supplierName", s == null ? "" : str(s, "supplierName"));
        row.addProperty("statusFlag", str(o, "status"));
        row.addProperty("paymentMethod", str(o, "paymentMethod"));
        row.addProperty("invoiceType", str(o, "invoiceType"));
        row.addProperty("invoiceTitle", invoiceName(str(o, "invoiceType")));
        row.addProperty("deliveryMethod", str(o, "shipWay"));
        row.addProperty("memo", str(o, "memo"));
        row.addProperty("orderUser", userName(req, num(o, "createUserId")));
        row.addProperty("createDate", millis(str(o, "createTime")));
        row.addProperty("totalPrice", dbl(o, "amount"));
        row.addProperty("onlinePayDiscount", discount(req, o));
        row.addProperty("actualPayAmount", round2(dbl(o, "amount") - discount(req, o)));
        row.addProperty("payFlag", str(o, "status").equals("waitPay"));
        row.addProperty("cancelFlag", open(o));
        row.addProperty("modifyFlag", open(o));
        row.addProperty("isConfirmFlag", false);
        int count = 0;
        JsonArray parts = new JsonArray();
        for (JsonObject item : items(req, o)) {
            JsonObject p = part(req, req.store.first("mallgoods", "Id", num(item, "goodsId")));
            JsonObject row2 = new JsonObject();
            row2.add("orderItemId", item.get("Id"));
            row2.add("spProductNo", p.get("PartNumber"));
            row2.add("name", p.get("PartName"));
            row2.add("brand", p.get("BrandName"));
            row2.add("quality", p.get("QualityName"));
            row2.addProperty("vehicleName", str(p, "Spec"));
            row2.add("price", item.get("price"));
            row2.add("quantity", item.get("quantity"));
            row2.add("shippedQuantity", item.get("shippedQuantity"));
            row2.addProperty("subtotal", round2(dbl(item, "price") * num(item, "quantity")));
            row2.add("status", item.get("status"));
            row2.addProperty("statusName", statusName(str(item, "status")));
            parts.add(row2);
            count += "cancelled".equals(str(item, "status")) ? 0 : (int) num(item, "quantity");
        }
        row.addProperty("totalNum", count);
        row.add("partList", parts);
        return row;
    }

    private static String invoiceName(String invoiceType) {
        switch (invoiceType) {
            case "simple": return "普票";
            case "particular": return "专票";
            default: return "不开票";
        }
    }

    private static String methodName(String method) {
        switch (method) {
            case "HangupAccount": return "挂账支付";
            case "CashOnDelivery": return "物流代收";
            case "Weixinpay": return "微信支付";
            case "Alipay": return "支付宝支付";
            default: return "在线支付";
        }
    }

    /** GoDetailsBean: one order (?orderId) with its items. */
    private static JsonElement orderDetail(ErpServer.Req req) {
        JsonObject o = ownOrder(req, req.num("orderId"));
        if (o == null) {
            return fail("订单不存在");
        }
        JsonObject s = supplier(req, num(o, "supplierId"));
        JsonObject receiver = ownReceiver(req, num(o, "receiverId"));
        JsonObject d = new JsonObject();
        d.add("orderId", o.get("Id"));
        d.add("sn", o.get("orderNo"));
        d.addProperty("orderType", "SupplierOrder");
        d.addProperty("orderDate", millis(str(o, "createTime")));
        d.addProperty("paymentMethod", str(o, "paymentMethod"));
        d.addProperty("paymentMethodName", methodName(str(o, "paymentMethod")));
        d.addProperty("paymentMethodOld", str(o, "paymentMethod"));
        d.addProperty("invoiceType", str(o, "invoiceType"));
        d.addProperty("invoiceTypeName", invoiceName(str(o, "invoiceType")));
        d.addProperty("shipWay", str(o, "shipWay"));
        d.addProperty("orderMemo", str(o, "memo"));
        d.addProperty("createUser", userName(req, num(o, "createUserId")));
        d.addProperty("consignee", receiver == null ? "" : str(receiver, "receiverName"));
        d.addProperty("mobileNo", receiver == null ? "" : str(receiver, "mobile"));
        d.addProperty("address", receiver == null ? "" : str(receiver, "address"));
        d.addProperty("subTotalPrice", dbl(o, "amount"));
        d.addProperty("onlinePayDiscount", discount(req, o));
        d.addProperty("onlinePayDiscountRate", s == null ? 0 : dbl(s, "onlinePayDiscountRate"));
        d.addProperty("totalDiscount", discount(req, o));
        d.addProperty("actualPayAmount", round2(dbl(o, "amount") - discount(req, o)));
        d.addProperty("hangupBalance", s == null ? 0 : dbl(s, "hangupBalance"));
        d.addProperty("isCanHangupPay", s != null && bool(s, "isCanHangupPay"));
        d.addProperty("isCashOnDelivery", s != null && bool(s, "isCashOnDelivery"));
        d.addProperty("modifyFlag", open(o));
        d.addProperty("isCanModifyPaymentMethod", str(o, "status").equals("waitPay") || str(o, "status").equals("unconfirmed"));
        d.addProperty("isShowPayBtn", str(o, "status").equals("waitPay"));
        d.addProperty("isShowCancelAllBtn", open(o));
        JsonObject supplierInfo = new JsonObject();
        supplierInfo.addProperty("erpId", s == null ? 0 : num(s, "erpId"));
        supplierInfo.addProperty("supplierName", s == null ? "" : str(s, "supplierName"));
        d.add("supplierInfo", supplierInfo);
        JsonArray list = new JsonArray();
        int count = 0;
        for (JsonObject item : items(req, o)) {
            JsonObject goods = req.store.first("mallgoods", "Id", num(item, "goodsId"));
            JsonObject p = part(req, goods);
            JsonObject row = new JsonObject();
            row.add("orderItemId", item.get("Id"));
            row.add("erpBrandId", goods.get("BrandId"));
            row.add("erpPartId", goods.get("PartId"));
            row.add("partNo", p.get("PartNumber"));
            row.add("name", p.get("PartName"));
            row.add("brandName", p.get("BrandName"));
            row.add("quality", p.get("QualityName"));
            row.addProperty("vehicleName", str(p, "Spec"));
            row.add("price", item.get("price"));
            row.add("quantity", item.get("quantity"));
            row.addProperty("subTotal", round2(dbl(item, "price") * num(item, "quantity")));
            row.add("warehouseName", item.get("warehouseName"));
            row.add("orderItemStatus", item.get("status"));
            row.addProperty("orderItemStatusName", statusName(str(item, "status")));
            list.add(row);
            count += "cancelled".equals(str(item, "status")) ? 0 : (int) num(item, "quantity");
        }
        d.add("itemInfoList", list);
        d.addProperty("productNum", count);
        d.addProperty("productTypeNum", liveItems(req, o).size());
        return ok(d);
    }

    /** Cancels orders ({orderId: "1,2"}) still waiting for payment or the supplier; stock goes back. */
    private static JsonElement cancelOrders(ErpServer.Req req) {
        List<JsonObject> orders = new ArrayList<>();
        for (long orderId : ids(req.str("orderId"))) {
            JsonObject o = ownOrder(req, orderId);
            if (o == null) {
                return fail("订单不存在");
            }
            if (!open(o)) {
                return fail("订单" + str(o, "orderNo") + "当前状态不可取消");
            }
            orders.add(o);
        }
        for (JsonObject o : orders) {
            for (JsonObject item : liveItems(req, o)) {
                cancel(req, item);
            }
            o.addProperty("status", "cancelled");
        }
        return ok(null);
    }

    private static void cancel(ErpServer.Req req, JsonObject item) {
        moveStock(req.store.first("mallgoods", "Id", num(item, "goodsId")), num(item, "warehouseId"), -(int) num(item, "quantity"));
        item.addProperty("status", "cancelled");
    }

    /**
     * OrderAffirmPartPariceBean: the price of each posted item ({goId, invoiceType, itemList:
     * [{erpBrandId, erpPartId}]}) for the invoice type, keyed "brandId-partId".
     */
    private static JsonElement modifyPrices(ErpServer.Req req) {
        JsonObject o = ownOrder(req, req.num("goId"));
        if (o == null) {
            return fail("订单不存在");
        }
        JsonObject prices = new JsonObject();
        for (JsonObject item : items(req, o)) {
            JsonObject goods = req.store.first("mallgoods", "Id", num(item, "goodsId"));
            prices.addProperty(num(goods, "BrandId") + "-" + num(goods, "PartId"), price(goods, req.str("invoiceType")));
        }
        return ok(prices);
    }

    /**
     * Changes an open order ({goId, invoiceType, paymentMethod, shipWay, delIds, itemList:
     * [{orderItemId, quantity}]}): new terms, quantities and prices; items in delIds are cancelled.
     */
    private static JsonElement modifyOrder(ErpServer.Req req) {
        JsonObject o = ownOrder(req, req.num("goId"));
        if (o == null) {
            return fail("订单不存在");
        }
        if (!open(o)) {
            return fail("订单当前状态不可修改");
        }
        for (long itemId : ids(req.str("delIds"))) {
            JsonObject item = req.store.first("mallorderitems", "Id", itemId);
            if (item != null && num(item, "orderId") == id(o) && !"cancelled".equals(str(item, "status"))) {
                cancel(req, item);
            }
        }
        String invoiceType = req.str("invoiceType").isEmpty() ? str(o, "invoiceType") : req.str("invoiceType");
        JsonElement list = req.obj().get("itemList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject asked = e.getAsJsonObject();
                JsonObject item = req.store.first("mallorderitems", "Id", num(asked, "orderItemId"));
                if (item == null || num(item, "orderId") != id(o) || num(asked, "quantity") <= 0) {
                    continue;
                }
                JsonObject goods = req.store.first("mallgoods", "Id", num(item, "goodsId"));
                moveStock(goods, num(item, "warehouseId"), (int) (num(asked, "quantity") - num(item, "quantity")));
                item.addProperty("quantity", num(asked, "quantity"));
                item.addProperty("price", price(goods, invoiceType));
            }
        }
        o.addProperty("invoiceType", invoiceType);
        if (!req.str("paymentMethod").isEmpty()) {
            o.addProperty("paymentMethod", req.str("paymentMethod"));
            if (str(o, "status").equals("waitPay") && !online(o)) {
                o.addProperty("status", "unconfirmed");
            } else if (str(o, "status").equals("unconfirmed") && online(o)) {
                o.addProperty("status", "waitPay");
            }
            for (JsonObject item : liveItems(req, o)) {
                item.add("status", o.get("status"));
            }
        }
        if (!req.str("shipWay").isEmpty()) {
            o.addProperty("shipWay", req.str("shipWay"));
        }
        reprice(req, o);
        return ok(null);
    }

    // ---- returns ----------------------------------------------------------------------------

    private static int returnable(JsonObject item) {
        return (int) (num(item, "shippedQuantity") - num(item, "returnedQuantity") - num(item, "returnApplyQuantity"));
    }

    /**
     * OrderReturnOrderBean: items of the shop's orders. flag 4: items that can still be returned
     * (shipped, not all given back) or cancelled (order still open); 2: items with a return being
     * handled; 5: every item that was returned, asked back or cancelled.
     */
    private static JsonElement returnItems(ErpServer.Req req) {
        int flag = (int) req.num("flag");
        List<JsonObject[]> found = new ArrayList<>();
        int handling = 0;
        for (JsonObject o : req.store.where("mallorders", "mchId", shopOf(req))) {
            if (req.num("supplierId") != 0 && num(o, "supplierId") != req.num("supplierId")) {
                continue;
            }
            if (req.num("createUserId") != 0 && num(o, "createUserId") != req.num("createUserId")) {
                continue;
            }
            for (JsonObject item : items(req, o)) {
                boolean cancelled = "cancelled".equals(str(item, "status"));
                boolean asked = num(item, "returnApplyQuantity") > 0;
                handling += asked ? 1 : 0;
                boolean listed = flag == 2 ? asked
                        : flag == 5 ? asked || cancelled || num(item, "returnedQuantity") > 0
                        : !cancelled && (returnable(item) > 0 || open(o));
                JsonObject p = part(req, req.store.first("mallgoods", "Id", num(item, "goodsId")));
                if (listed && str(p, "PartName").contains(req.str("spProductName"))
                        && str(p, "PartNumber").contains(req.str("spProductNo"))
                        && str(p, "BrandName").contains(req.str("brandName"))) {
                    found.add(new JsonObject[]{o, item});
                }
            }
        }
        found.sort(Comparator.comparing((JsonObject[] r) -> str(r[0], "createTime")).reversed());
        int size = req.num("pageSize") > 0 ? (int) req.num("pageSize") : 20;
        int page = (int) Math.max(1, req.num("pageNumber"));
        int from = Math.min((page - 1) * size, found.size());
        int to = Math.min(from + size, found.size());
        JsonArray rows = new JsonArray();
        for (JsonObject[] r : found.subList(from, to)) {
            rows.add(returnRow(req, r[0], r[1], flag));
        }
        JsonObject data = new JsonObject();
        data.addProperty("handleNum", handling);
        data.addProperty("hasNext", to < found.size());
        data.addProperty("totalNum", found.size());
        data.addProperty("totalPage", (found.size() + size - 1) / size);
        data.add("orderList", rows);
        return ok(data);
    }

    private static JsonObject returnRow(ErpServer.Req req, JsonObject o, JsonObject item, int flag) {
        JsonObject s = supplier(req, num(o, "supplierId"));
        JsonObject p = part(req, req.store.first("mallgoods", "Id", num(item, "goodsId")));
        boolean cancelled = "cancelled".equals(str(item, "status"));
        JsonObject row = new JsonObject();
        row.add("orderItemId", item.get("Id"));
        row.add("sn", o.get("orderNo"));
        row.addProperty("createDate", str(o, "createTime"));
        row.addProperty("supplierName", s == null ? "" : str(s, "supplierName"));
        row.addProperty("erpId", s == null ? 0 : num(s, "erpId"));
        row.addProperty("mchCode", s == null ? "" : str(s, "mchCode"));
        row.addProperty("areaCode", s == null ? "" : str(s, "areaCode"));
        row.addProperty("projectCode", s == null ? "" : str(s, "projectCode"));
        row.add("productNo", p.get("PartNumber"));
        row.add("productName", p.get("PartName"));
        row.add("brand", p.get("BrandName"));
        row.add("quality", p.get("QualityName"));
        row.addProperty("vehicleName", str(p, "Spec"));
        row.addProperty("thumbnail", "");
        row.add("price", item.get("price"));
        row.add("quantity", item.get("quantity"));
        row.addProperty("orderAmount", round2(dbl(item, "price") * num(item, "quantity")));
        row.add("shippedQuantity", item.get("shippedQuantity"));
        row.addProperty("returnQuantity", flag == 4 ? returnable(item) : (int) num(item, "returnApplyQuantity"));
        row.add("confirmReturnQuantity", item.get("returnedQuantity"));
        row.addProperty("actualReturnAmount", round2(dbl(item, "price") * num(item, "returnedQuantity")));
        row.addProperty("status", str(item, "status"));
        row.addProperty("statusName", num(item, "returnApplyQuantity") > 0 ? "退货中" : statusName(str(item, "status")));
        row.addProperty("returnStatusName", num(item, "returnApplyQuantity") > 0 ? "退货中"
                : num(item, "returnedQuantity") > 0 ? "已退货" : "");
        row.addProperty("paymentMethodName", methodName(str(o, "paymentMethod")));
        row.addProperty("invoiceTitle", invoiceName(str(o, "invoiceType")));
        row.addProperty("orderUser", userName(req, num(o, "createUserId")));
        row.addProperty("completeDate", "");
        row.addProperty("retutnOrderFlag", flag == 4 && !cancelled && returnable(item) > 0);
        row.addProperty("cancleOrderFlag", flag == 4 && !cancelled && open(o));
        return row;
    }

    /** Asks a supplier to take back returnQuantity of a shipped item ({orderItemId, returnQuantity, reason}). */
    private static JsonElement applyReturn(ErpServer.Req req) {
        JsonObject item = req.store.first("mallorderitems", "Id", req.num("orderItemId"));
        JsonObject o = item == null ? null : ownOrder(req, num(item, "orderId"));
        if (o == null) {
            return fail("订单明细不存在");
        }
        long quantity = req.num("returnQuantity");
        if (quantity <= 0 || quantity > returnable(item)) {
            return fail("退货数量不能超过可退数量" + returnable(item));
        }
        item.addProperty("returnApplyQuantity", num(item, "returnApplyQuantity") + quantity);
        item.addProperty("returnReason", req.str("reason"));
        o.addProperty("status", "returning");
        return ok(null);
    }

    /** Cancels one item of an order still open ({orderItemId}); the order goes when nothing is left. */
    private static JsonElement cancelItem(ErpServer.Req req) {
        JsonObject item = req.store.first("mallorderitems", "Id", req.num("orderItemId"));
        JsonObject o = item == null ? null : ownOrder(req, num(item, "orderId"));
        if (o == null) {
            return fail("订单明细不存在");
        }
        if (!open(o) || "cancelled".equals(str(item, "status"))) {
            return fail("该配件当前状态不可取消");
        }
        cancel(req, item);
        reprice(req, o);
        return ok(null);
    }

    // ---- online payment ---------------------------------------------------------------------

    /** OrderPayDetailsBean of a set of orders: what they cost and what of it is still unpaid. */
    private static JsonElement payDetailsOf(ErpServer.Req req, List<JsonObject> orders) {
        if (orders.isEmpty()) {
            return Envelopes.mall(500, "订单不存在", null);
        }
        double total = 0;
        double unpaid = 0;
        StringBuilder sns = new StringBuilder();
        JsonArray infos = new JsonArray();
        for (JsonObject o : orders) {
            double pay = round2(dbl(o, "amount") - discount(req, o));
            total += pay;
            if (str(o, "status").equals("waitPay")) {
                unpaid += pay;
                sns.append(sns.length() == 0 ? "" : ",").append(str(o, "orderNo"));
            }
            JsonObject receiver = ownReceiver(req, num(o, "receiverId"));
            JsonObject info = new JsonObject();
            info.add("goId", o.get("Id"));
            info.add("supplierId", o.get("supplierId"));
            info.addProperty("goAmount", pay);
            info.addProperty("status", str(o, "status"));
            info.addProperty("paymentStatus", str(o, "status").equals("waitPay") ? 0 : 1);
            info.addProperty("consignee", receiver == null ? "" : str(receiver, "receiverName"));
            info.addProperty("mobileNo", receiver == null ? "" : str(receiver, "mobile"));
            info.addProperty("address", receiver == null ? "" : str(receiver, "address"));
            JsonArray lines = new JsonArray();
            int count = 0;
            for (JsonObject item : liveItems(req, o)) {
                JsonObject p = part(req, req.store.first("mallgoods", "Id", num(item, "goodsId")));
                JsonObject line = new JsonObject();
                line.add("orderItemId", item.get("Id"));
                line.add("productName", p.get("PartName"));
                line.add("price", item.get("price"));
                line.add("quantity", item.get("quantity"));
                line.addProperty("subTotal", round2(dbl(item, "price") * num(item, "quantity")));
                lines.add(line);
                count += (int) num(item, "quantity");
            }
            info.addProperty("totalQuantity", count);
            info.add("orderItemList", lines);
            infos.add(info);
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalAmount", round2(total));
        data.addProperty("totalUnpayAmount", round2(unpaid));
        data.addProperty("unpayGoOrderSns", sns.toString());
        data.addProperty("balanceDiscount", 0);
        data.addProperty("createDate", millis(str(orders.get(0), "createTime")));
        data.add("orderSupplierId", orders.get(0).get("supplierId"));
        data.add("goOrderInfoList", infos);
        return ok(data);
    }

    /** Pay details of one submission (?soOrderId) or of chosen orders (?goIds=1,2). */
    private static JsonElement payDetails(ErpServer.Req req) {
        List<JsonObject> orders = new ArrayList<>();
        if (!req.str("soOrderId").isEmpty()) {
            for (JsonObject o : req.store.where("mallorders", "soId", req.num("soOrderId"))) {
                if (num(o, "mchId") == shopOf(req)) {
                    orders.add(o);
                }
            }
        } else {
            for (long orderId : ids(req.str("goIds"))) {
                JsonObject o = ownOrder(req, orderId);
                if (o != null) {
                    orders.add(o);
                }
            }
        }
        return payDetailsOf(req, orders);
    }

    /** OrderPayMethodBean: the online payment channels. */
    private static JsonElement paymentServices(ErpServer.Req req) {
        JsonArray services = new JsonArray();
        for (JsonObject s : req.store.all("mallpaymentservices")) {
            if (req.str("payerType").isEmpty() || str(s, "payerType").equals(req.str("payerType"))) {
                JsonObject o = new JsonObject();
                o.add("paymentId", s.get("Id"));
                o.add("paymentName", s.get("paymentName"));
                o.add("pluginId", s.get("pluginId"));
                o.add("payerType", s.get("payerType"));
                o.add("group", s.get("group"));
                o.add("description", s.get("description"));
                o.add("fee", s.get("fee"));
                o.addProperty("logo", "");
                services.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("services", services);
        data.addProperty("subPromotionInfo", "");
        return ok(data);
    }

    /**
     * OrderRquestParamBean: starts a payment of the unpaid orders named in extraParam.orderSns over
     * the chosen channel (paymentConfigId). The payment is made on the channel's page, whose address
     * comes back in parameterString.redirect_url; the payment stays unpaid until the channel says
     * otherwise.
     */
    private static JsonElement startPayment(ErpServer.Req req) {
        JsonObject service = req.store.first("mallpaymentservices", "Id", req.num("paymentConfigId"));
        if (service == null) {
            return fail("请选择支付方式");
        }
        JsonObject extra = req.obj().has("extraParam") ? req.obj().getAsJsonObject("extraParam") : new JsonObject();
        double amount = 0;
        for (String sn : str(extra, "orderSns").split(",")) {
            JsonObject o = req.store.first("mallorders", "orderNo", sn.trim());
            if (o == null || num(o, "mchId") != shopOf(req) || !str(o, "status").equals("waitPay")) {
                return fail("订单无需支付");
            }
            amount += round2(dbl(o, "amount") - discount(req, o));
        }
        if (Math.abs(round2(amount) - dbl(req.obj(), "amount")) > 0.01) {
            return fail("支付金额与订单不符");
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("mchId", shopOf(req));
        payment.addProperty("orderSns", str(extra, "orderSns"));
        payment.addProperty("amount", round2(amount));
        payment.add("paymentId", service.get("Id"));
        payment.addProperty("status", "unpaid");
        payment.addProperty("createTime", now());
        req.store.insert("mallpayments", payment);
        payment.addProperty("paymentSn", String.format("PAY%08d", id(payment)));
        JsonObject parameter = new JsonObject();
        parameter.addProperty("redirect_url", req.store.baseUrl + "api/payment/web/cashier.jhtml?paymentSn=" + str(payment, "paymentSn"));
        JsonObject data = new JsonObject();
        data.add("paymentSn", payment.get("paymentSn"));
        data.addProperty("parameterString", parameter.toString());
        data.addProperty("requestUrl", str(parameter, "redirect_url"));
        data.addProperty("requestMethod", "GET");
        data.addProperty("requestCharset", "UTF-8");
        return ok(data);
    }

    /** PayCenterCheckVO: the paid payment of the orders (?goSns), data null while none is paid. */
    private static JsonElement paymentStatus(ErpServer.Req req) {
        for (JsonObject p : req.store.where("mallpayments", "orderSns", req.str("goSns"))) {
            if (num(p, "mchId") == shopOf(req) && "paid".equals(str(p, "status"))) {
                JsonObject data = new JsonObject();
                data.add("paymentSn", p.get("paymentSn"));
                return ok(data);
            }
        }
        return ok(null);
    }

    // ---- collection links paid from a balance -------------------------------------------------

    /** PayScanByTurnShortVO: the pay address a short collection link ({data: gzip+base64 {shortUrl}}) stands for. */
    private static JsonElement collectLinkUrl(ErpServer.Req req) {
        String shortUrl;
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(
                Base64.getMimeDecoder().decode(req.str("data"))))) {
            shortUrl = str(JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject(), "shortUrl");
        } catch (IOException | RuntimeException e) {
            return fail("链接无效");
        }
        String code = shortUrl.substring(shortUrl.lastIndexOf('/') + 1);
        JsonObject order = code.isEmpty() ? null : req.store.first("mallcollectorders", "shortCode", code);
        if (order == null) {
            return fail("链接无效");
        }
        JsonObject data = new JsonObject();
        // The pay address is built on a reserved example host, so it opens no real payment page,
        // as a live collection service would. Only the key taken from the stored collection order
        // changes from one link to the next.
        data.addProperty("mobilePayUrl", "https://pay.example/collect?key=" + str(order, "payKey"));
        return ok(data);
    }

    /** PayScanByBalanceOrderVO: the collection order a link's key ({orderInfo}) names, with the buyer's balances. */
    private static JsonElement collectOrder(ErpServer.Req req) {
        JsonObject order = req.store.first("mallcollectorders", "payKey", req.str("orderInfo"));
        if (order == null) {
            return fail("收款单不存在");
        }
        JsonObject d = new JsonObject();
        for (String f : new String[]{"sn", "saleErpId", "collectName", "tradeAmount", "remark", "status", "payName", "payTime", "orderDetailJson"}) {
            d.add(f, order.get(f));
        }
        d.add("id", order.get("Id"));
        d.addProperty("buyErpId", shopOf(req));
        d.addProperty("extraJson", "");
        d.addProperty("payFlag", str(order, "status").equals("paid") ? 1 : 0);
        JsonArray bags = new JsonArray();
        for (JsonObject bag : req.store.where("mallmoneybags", "mchId", shopOf(req))) {
            JsonObject b = new JsonObject();
            b.add("bagId", bag.get("Id"));
            b.add("bagType", bag.get("bagType"));
            b.add("balance", bag.get("balance"));
            bags.add(b);
        }
        d.addProperty("openBagFlag", bags.size() > 0 ? 1 : 0);
        d.add("moneyBagList", bags);
        return ok(d);
    }

    /** Pays a collection order from one of the shop's balances ({orderId, bagId, supplierId, supplierName}). */
    private static JsonElement payFromBalance(ErpServer.Req req) {
        JsonObject order = req.store.first("mallcollectorders", "Id", req.num("orderId"));
        if (order == null) {
            return fail("收款单不存在");
        }
        if (!str(order, "status").equals("unpaid")) {
            return fail("该订单已支付");
        }
        if (num(order, "saleErpId") == shopOf(req)) {
            return fail("不可支付本店铺订单");
        }
        JsonObject bag = req.store.first("mallmoneybags", "Id", req.num("bagId"));
        if (bag == null || num(bag, "mchId") != shopOf(req)) {
            return fail("付款账户不存在");
        }
        if (dbl(bag, "balance") < dbl(order, "tradeAmount")) {
            return fail("所选账户余额不足");
        }
        if (req.store.first("suppliers", "Id", req.num("supplierId")) == null) {
            return fail("请选择关联供应商");
        }
        bag.addProperty("balance", round2(dbl(bag, "balance") - dbl(order, "tradeAmount")));
        order.addProperty("status", "paid");
        order.add("payName", bag.get("bagType"));
        order.addProperty("payTime", now());
        order.addProperty("buyErpId", shopOf(req));
        order.addProperty("supplierId", req.num("supplierId"));
        return ok(null);
    }

    /** UserFunctionExVO (ERP): whether the user holds the function key (e.g. paying from a balance). */
    private static JsonElement userFunction(ErpServer.Req req) {
        long userId = req.num("UserId") != 0 ? req.num("UserId") : id(req.user);
        boolean held = false;
        for (JsonObject f : req.store.where("userfunctionkeys", "UserId", userId)) {
            held |= str(f, "FunctionKey").equals(req.str("FunctionKey"));
        }
        JsonObject o = Envelopes.erpOk(null);
        o.addProperty("Content", held);
        return o;
    }

    /** PayScanGetJoinAsscompanyVO (ERP): the trading partner of the shop that is the supplier's ERP shop. */
    private static JsonElement partnerOfShop(ErpServer.Req req) {
        JsonObject s = supplierByErp(req, req.num("AuthorizeMerchantId"));
        JsonObject partner = s == null ? null : req.store.first("suppliers", "Id", num(s, "erpClientId"));
        if (partner == null) {
            return Envelopes.erpOk(null);
        }
        JsonObject c = new JsonObject();
        c.add("Id", partner.get("Id"));
        c.add("AssShortName", partner.get("AssCompanyName"));
        return Envelopes.erpOk(c);
    }

    // ---- tenlanes through the mall (sys.jhtml) ------------------------------------------------

    /**
     * querycompanyemployeetim (tenlanes, its resultCode/resultContent): the customer-service
     * contacts (OrderLinkManBean) of the user's supplier whose mch_code is asked: the active users of
     * the supplier's own ERP shop, each with its IM identifier (the phone, as the IM login uses it)
     * and whether it has an open session.
     */
    static JsonObject supplierContacts(ErpServer.Req req, JsonObject params) {
        JsonObject data = new JsonObject();
        JsonObject supplier = null;
        for (JsonObject s : suppliers(req)) {
            if (str(s, "mchCode").equals(str(params, "mch_code"))) {
                supplier = s;
            }
        }
        if (supplier == null) {
            data.addProperty("resultCode", "10000");
            data.addProperty("resultContent", "");
            data.addProperty("resultMsg", "供应商不存在");
            return data;
        }
        JsonArray contacts = new JsonArray();
        for (JsonObject u : req.store.where("users", "MchId", num(supplier, "erpId"))) {
            if (!bool(u, "IsActive")) {
                continue;
            }
            boolean online = false;
            for (JsonObject session : req.store.where("sessions", "UserId", id(u))) {
                online |= !bool(session, "Kicked");
            }
            JsonObject c = new JsonObject();
            c.add("user_id", u.get("Id"));
            c.add("user_name", u.get("UserName"));
            c.add("user_mobile", u.get("UserPhone"));
            c.add("tim_id", u.get("UserPhone"));
            c.addProperty("tim_online_status", online ? "Online" : "Offline");
            contacts.add(c);
        }
        data.addProperty("resultCode", "10001");
        data.addProperty("resultContent", ErpServer.GSON.toJson(contacts));
        data.addProperty("resultMsg", "");
        return data;
    }
}
