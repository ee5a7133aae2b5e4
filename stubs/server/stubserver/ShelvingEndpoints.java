/*
 * Part of the stand-in server (see ErpServer): the endpoints of warehouse flow's off-shelf picking, on-shelf, quality check, quick delivery, dispatch and trade preparation.
 *
 * It works on the records WarehouseFlowEndpoints keeps ("prepares", "prepareitems", "putontasks",
 * "putonrecords", "urgentitems", "quicksends", "stocks"), and adds:
 *  - "quicksenditems": the lines of a quick sale to send {QuickSendId, PartId, WarehouseId,
 *    PositionId, AssignedAmount, CheckedAmount, CheckTime, CheckUserId} (seed-shelving.json);
 *    once every line is checked the quick sale gets its package ("packages", QuickSendId), which
 *    dispatch registration sends (the quick sale is then Sent).
 *  - "urgentpurchases": the purchase made when urgent parts are stored {MchId, BuyContractNo,
 *    SupplierId, UrgentItemId, Amount, ContractPrice, SettlementType, DistributionType,
 *    LogisticsCostFee, CreateUserId, CreateTime}; an urgent item counts InStoreAmount.
 *  - "preparerecords": what was picked, or put back from an over-picked line {PrepareItemId,
 *    PartId, WarehouseId, PositionId, Amount, RecordType 备货/退仓, UserId, CreateTime}.
 *  - "checkrecords": each quality check of a prepare item {PrepareItemId, Amount, UserId,
 *    CreateTime}. A prepare item changed after its order was made has HasChanged; confirming the
 *    change sets IsHandledChanged.
 *  - "deliveryshelves": the numbered delivery shelves (付货位) of a package point {MchId,
 *    PackagePointId, ShelfNumber}; a prepare order's DeliveryShelfId is one of them, and one shelf
 *    holds one customer's orders at a time (seed-shelving.json).
 * A prepare item claimed for picking has ClaimUser (0 when free) and ClaimTime.
 * Online collections are SalesEndpoints' "onlinepayments" (fields above its onlinePaymentOf); the
 * shop's wallet counts as opened when the shop may collect online (IsCanOnlinePayment).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.MainEndpoints.bool;
import static stubserver.MainEndpoints.dbl;
import static stubserver.MainEndpoints.id;
import static stubserver.MainEndpoints.num;
import static stubserver.MainEndpoints.session;
import static stubserver.MainEndpoints.str;
import static stubserver.WarehouseFlowEndpoints.companyName;
import static stubserver.WarehouseFlowEndpoints.contains;
import static stubserver.WarehouseFlowEndpoints.groupMatches;
import static stubserver.WarehouseFlowEndpoints.ids;
import static stubserver.WarehouseFlowEndpoints.mch;
import static stubserver.WarehouseFlowEndpoints.now;
import static stubserver.WarehouseFlowEndpoints.page;
import static stubserver.WarehouseFlowEndpoints.partFields;
import static stubserver.WarehouseFlowEndpoints.positionName;
import static stubserver.WarehouseFlowEndpoints.shopName;
import static stubserver.WarehouseFlowEndpoints.stockAt;
import static stubserver.WarehouseFlowEndpoints.userName;
import static stubserver.WarehouseFlowEndpoints.warehouseName;

final class ShelvingEndpoints {

    private ShelvingEndpoints() {
    }

    static void register(ErpServer server) {
        // Pick off shelf, and put over-picked stock back.
        server.route("BusinessPrepareItemOffShelf", session(ShelvingEndpoints::offShelf));
        server.route("BusinessPrepareItemOffShelfAuto", session(ShelvingEndpoints::offShelfAuto));
        server.route("QueryOffShelfBrandPartList", session(ShelvingEndpoints::offShelfLines));
        server.route("BatchClaimOffShelfItem", session(req -> claimItems(req, true)));
        server.route("BatchCancelClaimOffShelfItem", session(req -> claimItems(req, false)));
        server.route("BatchClaimOffShelf", session(req -> claimOrders(req, true)));
        server.route("BatchCancelClaimOffShelf", session(req -> claimOrders(req, false)));
        server.route("createstocktakingtask", session(ShelvingEndpoints::stocktakingTask));
        server.route("GetBusinessPreparedRecordList", session(ShelvingEndpoints::pickHistory));
        // Pick off shelf by order (the screens a shop locked to the new mode opens).
        server.route("getoffshelfbusinesslistbycondition", session(ShelvingEndpoints::offShelfOrders));
        server.route("getoffshelfclientlistbycondition", session(ShelvingEndpoints::offShelfCustomers));
        server.route("GetUnPrepareClientGroupList", session(ShelvingEndpoints::unpickedCustomers));
        server.route("getoffshelfbusinessitemlistbycondition", session(ShelvingEndpoints::offShelfItems));
        server.route("getoffshelfbusinessitemlistbypositioncondition", session(ShelvingEndpoints::offShelfItemsAt));
        server.route("getoffshelfbusinessitempreparerecord", session(ShelvingEndpoints::itemPickRecords));
        server.route("getoffshelfitemfinishedbycondition", session(ShelvingEndpoints::pickedItems));
        server.route("getoffshelfitemfinishedbyconditionpagecount", session(ShelvingEndpoints::pickedItemsCount));
        server.route("BusinessPrepareItemOffShelfByMoreShelf", session(ShelvingEndpoints::offShelfByShelves));
        server.route("offshelfconfirmclaim", session(req -> claimOrder(req, true)));
        server.route("offshelfcancelclaim", session(req -> claimOrder(req, false)));
        server.route("getcanchangedeliveryshelflist", session(ShelvingEndpoints::freeDeliveryShelves));
        server.route("updatedeliveryshelf", session(ShelvingEndpoints::moveDeliveryShelf));
        // Take over the picking tasks others claimed.
        server.route("QueryOffShelfTaskUserList", session(ShelvingEndpoints::taskUsers));
        server.route("GetOffShelfOtherItemByCondition", session(ShelvingEndpoints::othersItems));
        server.route("TakeOverOffShelfTask", session(ShelvingEndpoints::takeOver));
        // Put on shelf: what was shelved, and label print counts.
        server.route("GetPutonShelfHistoryList", session(ShelvingEndpoints::putonHistory));
        server.route("GetPutonShelfHistoryListCount", session(ShelvingEndpoints::putonHistoryCount));
        server.route("UpdatePutonShelfPrintCount", session(req -> printCount(req, "putontasks")));
        server.route("UpdatePutonTaskRecordPrintCount", session(req -> printCount(req, "putonrecords")));
        // Urgent parts: store what was taken.
        server.route("urgentdirectinstore", session(ShelvingEndpoints::urgentStore));
        server.route("UrgentOffsetByPurchase", session(ShelvingEndpoints::urgentStore));
        server.route("UploadBusinessImagesMore", session(ShelvingEndpoints::imagesMore));
        server.route("geturgentinstockhistorybycondition", session(ShelvingEndpoints::urgentStored));
        // Quick (direct) delivery: check the parts, then register the sending.
        server.route("getquicksenddetails", session(ShelvingEndpoints::quickDetails));
        server.route("quicksenddeliveryitems", session(ShelvingEndpoints::quickCheck));
        server.route("VerifyQuickSaleCanSend", session(ShelvingEndpoints::quickCanSend));
        server.route("getquicksalepackagehead", session(ShelvingEndpoints::quickPackage));
        server.route("getquicksalepackageheadbyid", session(ShelvingEndpoints::quickPackage));
        server.route("LogisticsRegister", session(ShelvingEndpoints::quickRegister));
        server.route("getquicksendhistorylistbycondition", session(ShelvingEndpoints::quickHistory));
        server.route("getquicksendhistorylistbyconditioncount", session(ShelvingEndpoints::quickHistoryCount));
        // FT orders: over-reserved stock back, and ending a reserve.
        server.route("ReturnReserveFtOrderContract", session(ShelvingEndpoints::ftReturnOver));
        server.route("CancelApplyReserveFtOrderContract", session(ShelvingEndpoints::ftEndReserve));
        // Quality check: check with picking, a line's history and changes, the customers waiting.
        server.route("businessdeliverycheckgoodsandprepare", session(ShelvingEndpoints::checkAndPick));
        server.route("ConfirmBusinessDeliveryChanged", session(ShelvingEndpoints::confirmChanged));
        server.route("GetBusinessDeliveryRecordList", session(ShelvingEndpoints::checkHistory));
        server.route("GetBusinessPrepareItemByDeliveryItemId", session(ShelvingEndpoints::prepareItem));
        server.route("getdeliverylistbycondition", session(ShelvingEndpoints::checkCustomers));
        server.route("GetPackageListByBusinessId", session(ShelvingEndpoints::packagesOfOrder));
        // Online collection of sales ("onlinepayments", as SalesEndpoints keeps them).
        server.route("OnlinePaymentWalletVerify", session(ShelvingEndpoints::walletVerify));
        server.route("OnlinePaymentGetNeedReceiptBusinessList", session(ShelvingEndpoints::salesToCollect));
        server.route("OnlinePaymentCreateOrder", session(req -> createCollection(req, true)));
        server.route("OnlinePaymentCreateOrderNoBill", session(req -> createCollection(req, false)));
    }

    private static List<JsonObject> posted(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        if (req.body.isJsonArray()) {
            req.body.getAsJsonArray().forEach(e -> rows.add(e.getAsJsonObject()));
        } else if (req.body.isJsonObject()) {
            rows.add(req.body.getAsJsonObject());
        }
        return rows;
    }

    /** A prepare item of the user's shop, or null. */
    private static JsonObject shopItem(ErpServer.Req req, long itemId) {
        JsonObject i = req.store.first("prepareitems", "Id", itemId);
        JsonObject p = i == null ? null : req.store.first("prepares", "Id", num(i, "PrepareId"));
        return p == null || num(p, "MchId") != mch(req) ? null : i;
    }

    private static void prepareRecord(ErpServer.Req req, JsonObject i, long warehouseId, long positionId, long amount, String type) {
        JsonObject r = new JsonObject();
        r.add("PrepareItemId", i.get("Id"));
        r.add("PartId", i.get("PartId"));
        r.addProperty("WarehouseId", warehouseId);
        r.addProperty("PositionId", positionId);
        r.addProperty("Amount", amount);
        r.addProperty("RecordType", type);
        r.addProperty("UserId", id(req.user));
        r.addProperty("CreateTime", now());
        req.store.insert("preparerecords", r);
    }

    // ---- pick off shelf ---------------------------------------------------------------------

    /**
     * Two bodies share this path. Lines with BusinessPrepareItemId and Amount pick that many of
     * the item from its position (LowerShelfBatchPrepareVO, SucRlt = lines picked). Lines with
     * PrepareItemId and PrepareTime (备货退库) put what the line holds beyond its order back on the
     * posted position; the line must be unchanged since it was read.
     */
    private static JsonElement offShelf(ErpServer.Req req) {
        List<JsonObject> lines = posted(req);
        if (lines.isEmpty()) {
            return Envelopes.erpFail("请选择要操作的配件");
        }
        if (lines.get(0).has("PrepareItemId")) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject q : lines) {
                JsonObject i = shopItem(req, num(q, "PrepareItemId"));
                if (i == null) {
                    return Envelopes.erpFail("备货明细不存在");
                }
                if (!str(i, "PrepareTime").equals(str(q, "PrepareTime"))) {
                    return Envelopes.erpFail("备货数据已变更，请刷新后重试");
                }
                if (num(i, "PreparedAmount") <= num(i, "AssignedAmount")) {
                    return Envelopes.erpFail("该配件没有需要退仓的数量");
                }
                if (num(q, "WarehouseId") != num(i, "WarehouseId") || num(q, "PositionId") != num(i, "PositionId")) {
                    return Envelopes.erpFail("仓位与备货仓位不一致");
                }
                items.add(i);
            }
            for (JsonObject i : items) {
                long back = num(i, "PreparedAmount") - num(i, "AssignedAmount");
                String field = bool(i, "IsDefective") ? "DefectiveAmount" : "Amount";
                JsonObject s = stockAt(req, num(i, "WarehouseId"), num(i, "PositionId"), num(i, "PartId"));
                s.addProperty(field, num(s, field) + back);
                i.addProperty("PreparedAmount", num(i, "AssignedAmount"));
                i.addProperty("CheckedAmount", Math.min(num(i, "CheckedAmount"), num(i, "AssignedAmount")));
                i.addProperty("PrepareTime", now());
                prepareRecord(req, i, num(i, "WarehouseId"), num(i, "PositionId"), back, "退仓");
            }
            return Envelopes.erp("1", "退仓成功", null);
        }
        int picked = 0;
        for (JsonObject q : lines) {
            JsonObject i = shopItem(req, num(q, "BusinessPrepareItemId"));
            if (i == null) {
                return Envelopes.erpFail("备货明细不存在");
            }
            long wanted = Math.min(num(q, "Amount"), num(i, "AssignedAmount")) - num(i, "PreparedAmount");
            String field = bool(i, "IsDefective") ? "DefectiveAmount" : "Amount";
            JsonObject s = stockAt(req, num(i, "WarehouseId"), num(i, "PositionId"), num(i, "PartId"));
            if (wanted > 0 && num(s, field) >= wanted) {
                s.addProperty(field, num(s, field) - wanted);
                i.addProperty("PreparedAmount", num(i, "PreparedAmount") + wanted);
                i.addProperty("PrepareTime", now());
                i.addProperty("PrepareUserId", id(req.user));
                prepareRecord(req, i, num(i, "WarehouseId"), num(i, "PositionId"), wanted, "备货");
                picked++;
            }
        }
        JsonObject content = new JsonObject();
        content.addProperty("SucRlt", picked);
        return Envelopes.erpOk(content);
    }

    /**
     * Picks the posted amount for the posted prepare items (in their order) from the posted
     * positions (PrepareData): each position gives at most what it holds, each item takes at most
     * what it still lacks. SpotgoodsUndetailBeiResultBean; Result 0 with a message when refused.
     */
    private static JsonElement offShelfAuto(ErpServer.Req req) {
        List<JsonObject> items = new ArrayList<>();
        for (Long itemId : ids(req, "BusinessPrepareItemIds")) {
            JsonObject i = shopItem(req, itemId);
            if (i == null) {
                return Envelopes.erpFail("备货明细不存在");
            }
            items.add(i);
        }
        return pickFromShelves(req, items);
    }

    /** Picks the posted Amount for the items from the posted positions (PrepareData), as offShelfAuto says. */
    private static JsonElement pickFromShelves(ErpServer.Req req, List<JsonObject> items) {
        long lacking = 0;
        for (JsonObject i : items) {
            lacking += num(i, "AssignedAmount") - num(i, "PreparedAmount");
        }
        JsonObject result = new JsonObject();
        result.addProperty("PrepareTime", now());
        result.addProperty("PrepareUser", id(req.user));
        long amount = req.num("Amount");
        if (amount <= 0 || amount > lacking) {
            result.addProperty("Result", 0);
            result.addProperty("Message", "备货数量须在1到" + lacking + "之间");
            return Envelopes.erpOk(result);
        }
        List<JsonObject> sources = new ArrayList<>();
        JsonElement data = req.obj().get("PrepareData");
        if (data != null && data.isJsonArray()) {
            data.getAsJsonArray().forEach(e -> sources.add(e.getAsJsonObject()));
        }
        String field = !items.isEmpty() && bool(items.get(0), "IsDefective") ? "DefectiveAmount" : "Amount";
        for (JsonObject src : sources) {
            JsonObject s = stockAt(req, num(src, "WarehouseId"), num(src, "PositionId"), num(items.get(0), "PartId"));
            if (num(src, "Amount") > num(s, field)) {
                result.addProperty("Result", 0);
                result.addProperty("Message", positionName(req, num(src, "PositionId")) + "可备库存不足");
                return Envelopes.erpOk(result);
            }
        }
        long pieces = 0;
        List<Long> done = new ArrayList<>();
        for (JsonObject src : sources) {
            long left = num(src, "Amount");
            JsonObject s = stockAt(req, num(src, "WarehouseId"), num(src, "PositionId"), num(items.get(0), "PartId"));
            for (JsonObject i : items) {
                long take = Math.min(left, num(i, "AssignedAmount") - num(i, "PreparedAmount"));
                if (take > 0) {
                    s.addProperty(field, num(s, field) - take);
                    i.addProperty("PreparedAmount", num(i, "PreparedAmount") + take);
                    i.addProperty("PrepareTime", now());
                    i.addProperty("PrepareUserId", id(req.user));
                    prepareRecord(req, i, num(src, "WarehouseId"), num(src, "PositionId"), take, "备货");
                    left -= take;
                    pieces += take;
                    if (!done.contains(id(i))) {
                        done.add(id(i));
                    }
                }
            }
        }
        result.addProperty("Result", 1);
        result.addProperty("Message", "");
        result.addProperty("PreparedItemCount", done.size());
        result.addProperty("PreparedPartCount", items.isEmpty() ? 0 : 1);
        result.addProperty("PreparedAmount", pieces);
        return Envelopes.erpOk(result);
    }

    /** LowerShelfUnPositionPartDetailVO: the posted prepare items, one row each with its order. */
    private static JsonElement offShelfLines(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (Long itemId : ids(req, "PrepareItemIds")) {
            JsonObject i = shopItem(req, itemId);
            if (i == null) {
                continue;
            }
            JsonObject p = req.store.first("prepares", "Id", num(i, "PrepareId"));
            JsonObject row = partFields(req, num(i, "PartId"), new JsonObject());
            row.add("PrepareId", p.get("Id"));
            row.add("PrepareItemId", i.get("Id"));
            row.add("BusinessId", p.get("Id"));
            row.add("BusinessNo", p.get("BusinessNo"));
            row.add("AssCompanyId", p.get("AssCompanyId"));
            row.addProperty("AssCompanyName", companyName(req, "customers", num(p, "AssCompanyId")));
            row.add("DeliveryShelfId", p.get("DeliveryShelfId"));
            row.add("DispatchTime", p.get("CreateTime"));
            row.add("CreateTime", p.get("CreateTime"));
            row.addProperty("Salesman", userName(req, num(p, "SalesmanId")));
            row.addProperty("SaleRemark", str(p, "Remark"));
            for (String f : new String[]{"WarehouseId", "PositionId", "AssignedAmount", "PreparedAmount", "IsDefective", "IsUrgent"}) {
                row.add(f, i.get(f));
            }
            row.addProperty("PrepareTime", str(i, "PrepareTime"));
            row.addProperty("WarehouseName", warehouseName(req, num(i, "WarehouseId")));
            row.addProperty("PositionName", positionName(req, num(i, "PositionId")));
            row.addProperty("PackagePointName", warehouseName(req, num(p, "WarehouseId")));
            JsonObject s = stockAt(req, num(i, "WarehouseId"), num(i, "PositionId"), num(i, "PartId"));
            row.addProperty("StockAmount", num(s, bool(i, "IsDefective") ? "DefectiveAmount" : "Amount"));
            row.addProperty("MerchantId", mch(req));
            row.addProperty("MerchantName", shopName(req, mch(req)));
            row.add("ParentMerchantId", req.user.get("ParentMchId"));
            row.addProperty("ContractType", "D039010");
            row.addProperty("Unit", "个");
            list.add(row);
        }
        return Envelopes.erpOk(list);
    }

    /** Claims (or gives back) the posted prepare items for the user; one claimed by another is refused. */
    private static JsonElement claimItems(ErpServer.Req req, boolean claim) {
        List<JsonObject> items = new ArrayList<>();
        for (Long itemId : ids(req, "PrepareItemIds")) {
            JsonObject i = shopItem(req, itemId);
            if (i == null) {
                return Envelopes.erpFail("备货明细不存在");
            }
            long holder = num(i, "ClaimUser");
            if (holder != 0 && holder != id(req.user)) {
                return Envelopes.erpFail("该配件已被" + userName(req, holder) + "领取");
            }
            items.add(i);
        }
        for (JsonObject i : items) {
            i.addProperty("ClaimUser", claim ? id(req.user) : 0);
            i.addProperty("ClaimTime", claim ? now() : "");
        }
        return Envelopes.erp("1", claim ? "领取成功" : "已取消领取", null);
    }

    /** Claims (or gives back) every item of the posted prepare orders. */
    private static JsonElement claimOrders(ErpServer.Req req, boolean claim) {
        return claimAll(req, ids(req, "PrepareIds"), claim);
    }

    private static JsonElement claimAll(ErpServer.Req req, List<Long> prepareIds, boolean claim) {
        List<JsonObject> items = new ArrayList<>();
        for (Long prepareId : prepareIds) {
            JsonObject p = req.store.first("prepares", "Id", prepareId);
            if (p == null || num(p, "MchId") != mch(req)) {
                return Envelopes.erpFail("备货单不存在");
            }
            for (JsonObject i : WarehouseFlowEndpoints.prepareItems(req, p)) {
                long holder = num(i, "ClaimUser");
                if (holder != 0 && holder != id(req.user)) {
                    return Envelopes.erpFail(str(p, "BusinessNo") + "已被" + userName(req, holder) + "领取");
                }
                items.add(i);
            }
        }
        for (JsonObject i : items) {
            i.addProperty("ClaimUser", claim ? id(req.user) : 0);
            i.addProperty("ClaimTime", claim ? now() : "");
        }
        return Envelopes.erp("1", claim ? "领取成功" : "已取消领取", null);
    }

    /** Starts a count of a part's stock line at a position (as WarehouseStockEndpoints keeps tasks). */
    private static JsonElement stocktakingTask(ErpServer.Req req) {
        JsonObject s = null;
        for (JsonObject x : req.store.where("stocks", "PartId", req.num("PartId"))) {
            if (num(x, "WarehouseId") == req.num("WarehouseId") && num(x, "PositionId") == req.num("PositionId")) {
                s = x;
            }
        }
        if (s == null) {
            return Envelopes.erpFail("该仓位没有此配件库存");
        }
        for (JsonObject t : req.store.where("stocktakingtasks", "InventoryItemId", id(s))) {
            if ("D064005".equals(str(t, "StocktakingStatus"))) {
                return Envelopes.erpFail("该仓位已有未完成的盘点任务");
            }
        }
        JsonObject t = new JsonObject();
        t.add("WarehouseId", s.get("WarehouseId"));
        t.add("PositionId", s.get("PositionId"));
        t.add("PartId", s.get("PartId"));
        t.add("InventoryItemId", s.get("Id"));
        t.addProperty("StocktakingStatus", "D064005");
        t.addProperty("CheckedAmount", 0);
        t.addProperty("DefectiveCheckedAmount", 0);
        t.addProperty("StockTaskType", "2");
        t.addProperty("CreateTime", now());
        t.addProperty("CreateUser", id(req.user));
        req.store.insert("stocktakingtasks", t);
        return Envelopes.erp("1", "已生成盘点任务", null);
    }

    // ---- pick off shelf by order ------------------------------------------------------------

    private static long pickedOf(JsonObject i) {
        return Math.min(num(i, "PreparedAmount"), num(i, "AssignedAmount"));
    }

    /** The items of an order that are picked off shelf (urgent parts come by purchase). */
    private static List<JsonObject> pickItems(ErpServer.Req req, JsonObject p) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject i : WarehouseFlowEndpoints.prepareItems(req, p)) {
            if (!bool(i, "IsUrgent")) {
                items.add(i);
            }
        }
        return items;
    }

    /** Whether a warehouse lies in the posted WarehouseId (or PackagePointId), WarehouseIds and PackagePointIds. */
    private static boolean inScope(ErpServer.Req req, long warehouseId) {
        List<Long> warehouses = ids(req, "WarehouseIds");
        List<Long> points = ids(req, "PackagePointIds");
        long one = req.num("WarehouseId") != 0 ? req.num("WarehouseId") : req.num("PackagePointId");
        return (one == 0 || one == warehouseId)
                && ((warehouses.isEmpty() && points.isEmpty()) || warehouses.contains(warehouseId) || points.contains(warehouseId));
    }

    /** Whether a time lies between the posted bounds (either may be empty; a bare end date counts whole). */
    private static boolean within(String time, String from, String to) {
        String end = to.length() == 10 ? to + " 23:59:59" : to;
        return (from.isEmpty() || time.compareTo(from) >= 0) && (end.isEmpty() || time.compareTo(end) <= 0);
    }

    /** A change made to the order line after it was made and not yet confirmed. */
    private static boolean unconfirmedChange(JsonObject i) {
        return bool(i, "HasChanged") && !bool(i, "IsHandledChanged");
    }

    /**
     * The shop's prepare orders still to pick (QueryType "0") or picked whole ("1"), in the posted
     * warehouses, matching the posted customer(s), delivery shelf, number, salesman, dates, claim
     * (ClaimType 2 unclaimed, 1 mine) and part-picked filters, in the posted order.
     */
    private static List<JsonObject> offShelfOrderList(ErpServer.Req req) {
        boolean done = req.str("QueryType").equals("1");
        List<Long> customers = ids(req, "AssCompanyIds");
        long me = id(req.user);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : WarehouseFlowEndpoints.prepares(req)) {
            long left = 0;
            long picked = 0;
            boolean claimed = false;
            boolean mine = false;
            String lastPick = "";
            for (JsonObject i : pickItems(req, p)) {
                left += num(i, "AssignedAmount") - pickedOf(i);
                picked += pickedOf(i);
                claimed |= num(i, "ClaimUser") != 0;
                mine |= done ? num(i, "PrepareUserId") == me : num(i, "ClaimUser") == me;
                lastPick = str(i, "PrepareTime").compareTo(lastPick) > 0 ? str(i, "PrepareTime") : lastPick;
            }
            long claimType = req.num("ClaimType");
            boolean match = (done ? left == 0 && picked > 0 : left > 0) && inScope(req, num(p, "WarehouseId"))
                    && (req.num("AssCompanyId") == 0 || num(p, "AssCompanyId") == req.num("AssCompanyId"))
                    && (customers.isEmpty() || customers.contains(num(p, "AssCompanyId")))
                    && (req.num("DeliveryShelfId") == 0 || num(p, "DeliveryShelfId") == req.num("DeliveryShelfId"))
                    && contains(str(p, "BusinessNo"), req.str("BusinessNo"))
                    && (req.num("SalesMan") == 0 || num(p, "SalesmanId") == req.num("SalesMan"))
                    && within(str(p, "CreateTime"), req.str("BeginContractDate"), req.str("EndContractDate"))
                    && within(lastPick, req.str("OffShelfStartTime"), req.str("OffShelfEndTime"))
                    && (claimType != 2 || !claimed) && (claimType != 1 || mine)
                    && (!bool(req.obj(), "IsPartPrepare") || (picked > 0 && left > 0))
                    && (!bool(req.obj(), "IsPressing") || bool(p, "IsPressing"));
            if (match) {
                found.add(p);
            }
        }
        Comparator<JsonObject> byDate = Comparator.comparing((JsonObject p) -> str(p, "CreateTime"));
        if (req.str("SortType").equals("0")) {
            byDate = byDate.reversed();
        }
        if (req.str("OrderbyType").equals("Client")) {
            byDate = Comparator.comparing((JsonObject p) -> num(p, "AssCompanyId")).thenComparing(byDate);
        } else if (req.str("OrderbyType").equals("Pressing")) {
            byDate = Comparator.comparing((JsonObject p) -> !bool(p, "IsPressing")).thenComparing(byDate);
        }
        found.sort(byDate);
        return found;
    }

    /** OffShelfDaibeihuoListNewVO.ContentBean: a prepare order with its pick progress and claim. */
    private static JsonObject offShelfOrderRow(ErpServer.Req req, JsonObject p) {
        JsonObject row = new JsonObject();
        row.add("PrepareId", p.get("Id"));
        row.add("BusinessId", p.get("Id"));
        row.add("BusinessNo", p.get("BusinessNo"));
        row.addProperty("MerchantId", mch(req));
        row.add("ParentMerchantId", req.user.get("ParentMchId"));
        row.addProperty("MerchantName", shopName(req, mch(req)));
        row.add("AssCompanyId", p.get("AssCompanyId"));
        row.addProperty("AssCompanyName", companyName(req, "customers", num(p, "AssCompanyId")));
        row.add("DeliveryShelfId", p.get("DeliveryShelfId"));
        row.addProperty("Salesman", num(p, "SalesmanId"));
        row.addProperty("SalesmanName", userName(req, num(p, "SalesmanId")));
        row.addProperty("SaleRemark", str(p, "Remark"));
        row.addProperty("InnerRemark", "");
        for (String f : new String[]{"CreateTime", "DispatchTime", "DistributionTime"}) {
            row.add(f, p.get("CreateTime"));
        }
        row.addProperty("IsCashLock", false);
        row.add("WarehouseId", p.get("WarehouseId"));
        row.addProperty("WarehouseName", warehouseName(req, num(p, "WarehouseId")));
        row.add("PackagePointId", p.get("WarehouseId"));
        row.addProperty("PackagePointName", warehouseName(req, num(p, "WarehouseId")));
        row.addProperty("WarehouseFlowConfigValue", flowConfigValue(req, num(p, "WarehouseId"), str(p, "DistributionType")));
        row.add("DistributionType", p.get("DistributionType"));
        row.addProperty("DistributionLevel", "");
        row.addProperty("BusinessTag", "");
        row.addProperty("IsClaimByPrepare", false);
        long assigned = 0;
        long picked = 0;
        long holder = 0;
        String claimTime = "";
        long picker = 0;
        boolean changed = false;
        boolean over = false;
        for (JsonObject i : pickItems(req, p)) {
            assigned += num(i, "AssignedAmount");
            picked += pickedOf(i);
            if (holder == 0 && num(i, "ClaimUser") != 0) {
                holder = num(i, "ClaimUser");
                claimTime = str(i, "ClaimTime");
            }
            picker = num(i, "PrepareUserId") != 0 ? num(i, "PrepareUserId") : picker;
            changed |= unconfirmedChange(i);
            over |= num(i, "PreparedAmount") > num(i, "AssignedAmount");
        }
        row.addProperty("PrepareProgressRate", assigned == 0 ? 0 : picked * 100 / assigned);
        row.addProperty("IsClaim", holder != 0);
        row.addProperty("ClaimUser", holder);
        row.addProperty("ClaimUserName", userName(req, holder));
        row.addProperty("ClaimTime", claimTime);
        row.addProperty("PrepareUserName", userName(req, picker));
        row.addProperty("HasChanged", changed);
        row.addProperty("IsHandledChanged", !changed);
        row.addProperty("IsReturn", over);
        return row;
    }

    /** OffShelfDaibeihuoListNewVO: the orders to pick or picked; PageContent counts orders and customers. */
    private static JsonElement offShelfOrders(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        List<Long> customers = new ArrayList<>();
        for (JsonObject p : offShelfOrderList(req)) {
            rows.add(offShelfOrderRow(req, p));
            if (!customers.contains(num(p, "AssCompanyId"))) {
                customers.add(num(p, "AssCompanyId"));
            }
        }
        JsonObject reply = Envelopes.erpOk(page(req, rows));
        reply.addProperty("OrderCount", rows.size());
        JsonObject totals = new JsonObject();
        totals.addProperty("OrderCount", rows.size());
        totals.addProperty("ClientCount", customers.size());
        reply.add("PageContent", totals);
        return reply;
    }

    /**
     * LowerShelfScanListVO: the orders of that list (QueryType 0 to pick, 1 picked) a scan names, as
     * the new off-shelf screens scan them (BusinessType D091005): with a part, those with a line of
     * it (still to pick, for QueryType 0) and its fields; else those whose number the order code holds.
     */
    static JsonElement offShelfScan(ErpServer.Req req, JsonObject part) {
        JsonArray rows = new JsonArray();
        for (JsonObject p : offShelfOrderList(req)) {
            if (part == null) {
                if (PackingEndpoints.codeNames(req, str(p, "BusinessNo"))) {
                    rows.add(offShelfOrderRow(req, p));
                }
                continue;
            }
            for (JsonObject i : pickItems(req, p)) {
                if (num(i, "PartId") == id(part) && (req.str("QueryType").equals("1") || pickedOf(i) < num(i, "AssignedAmount"))) {
                    JsonObject row = partFields(req, id(part), offShelfOrderRow(req, p));
                    row.add("PrepareItemId", i.get("Id"));
                    row.add("PositionId", i.get("PositionId"));
                    row.addProperty("PositionName", positionName(req, num(i, "PositionId")));
                    rows.add(row);
                    break;
                }
            }
        }
        return Envelopes.erpOk(rows);
    }

    /** OffShelfDaiBeiHuoListGroupVO: the customers of those orders, with their pick progress. */
    private static JsonElement offShelfCustomers(ErpServer.Req req) {
        List<JsonObject> groups = new ArrayList<>();
        List<long[]> progress = new ArrayList<>();
        for (JsonObject p : offShelfOrderList(req)) {
            int at = -1;
            for (int g = 0; g < groups.size(); g++) {
                at = num(groups.get(g), "AssCompanyId") == num(p, "AssCompanyId") ? g : at;
            }
            if (at < 0) {
                JsonObject c = req.store.first("customers", "Id", num(p, "AssCompanyId"));
                JsonObject group = new JsonObject();
                group.add("AssCompanyId", p.get("AssCompanyId"));
                group.addProperty("AssCompanyName", companyName(req, "customers", num(p, "AssCompanyId")));
                group.add("DeliveryShelfId", p.get("DeliveryShelfId"));
                group.addProperty("IdentificationNum", c == null ? "" : str(c, "IdentificationNum"));
                group.addProperty("InternalCode", c == null ? "" : str(c, "InternalCode"));
                group.addProperty("PinYin", c == null ? "" : str(c, "AssociateCompanyPY"));
                group.addProperty("HasPressing", false);
                groups.add(group);
                progress.add(new long[2]);
                at = groups.size() - 1;
            }
            groups.get(at).addProperty("HasPressing", bool(groups.get(at), "HasPressing") || bool(p, "IsPressing"));
            for (JsonObject i : pickItems(req, p)) {
                progress.get(at)[0] += num(i, "AssignedAmount");
                progress.get(at)[1] += pickedOf(i);
            }
        }
        for (int g = 0; g < groups.size(); g++) {
            long[] n = progress.get(g);
            groups.get(g).addProperty("PrepareProgressRate", n[0] == 0 ? 0 : n[1] * 100 / n[0]);
        }
        JsonObject reply = Envelopes.erpOk(page(req, groups));
        reply.addProperty("OrderCount", groups.size());
        return reply;
    }

    /** LowerShelfCustomerGroupVO: the customers with goods still to pick in the posted warehouses. */
    private static JsonElement unpickedCustomers(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        List<Long> seen = new ArrayList<>();
        for (JsonObject p : offShelfOrderList(req)) {
            if (!seen.contains(num(p, "AssCompanyId"))) {
                seen.add(num(p, "AssCompanyId"));
                JsonObject c = new JsonObject();
                c.add("Id", p.get("AssCompanyId"));
                c.addProperty("Name", companyName(req, "customers", num(p, "AssCompanyId")));
                list.add(c);
            }
        }
        return Envelopes.erpOk(list);
    }

    /** OffShelfDaibeihuoListVO.ContentBean: one prepare item with its order, position stock and claim. */
    private static JsonObject offShelfItemRow(ErpServer.Req req, JsonObject i) {
        JsonObject p = req.store.first("prepares", "Id", num(i, "PrepareId"));
        JsonObject part = req.store.first("parts", "Id", num(i, "PartId"));
        JsonObject row = partFields(req, num(i, "PartId"), new JsonObject());
        row.add("BusinessId", p.get("Id"));
        row.add("PrepareId", p.get("Id"));
        row.add("PrepareItemId", i.get("Id"));
        row.add("BusinessNo", p.get("BusinessNo"));
        row.addProperty("MerchantId", mch(req));
        row.addProperty("MerchantName", shopName(req, mch(req)));
        row.add("ParentMerchantId", req.user.get("ParentMchId"));
        row.addProperty("AssCompanyName", companyName(req, "customers", num(p, "AssCompanyId")));
        row.addProperty("Unit", "个");
        row.addProperty("ContractType", "D039010");
        row.addProperty("ContractPrice", i.has("ContractPrice") ? dbl(i, "ContractPrice") : part == null ? 0 : dbl(part, "SalePrice"));
        row.addProperty("IsUrgent", bool(i, "IsUrgent"));
        row.addProperty("IsDefective", bool(i, "IsDefective"));
        row.addProperty("InnerRemark", "");
        row.add("AssignedAmount", i.get("AssignedAmount"));
        row.add("PreparedAmount", i.get("PreparedAmount"));
        row.addProperty("PrepareAmount", num(i, "AssignedAmount") - pickedOf(i));
        row.addProperty("UnputonAmount", 0);
        row.addProperty("ClaimUser", num(i, "ClaimUser"));
        row.addProperty("ClaimUserName", userName(req, num(i, "ClaimUser")));
        row.addProperty("ClaimTime", str(i, "ClaimTime"));
        row.addProperty("PrepareUserName", userName(req, num(i, "PrepareUserId")));
        row.addProperty("PrepareTime", str(i, "PrepareTime"));
        row.add("CreateTime", p.get("CreateTime"));
        row.add("DispatchTime", p.get("CreateTime"));
        row.add("DistributionTime", p.get("CreateTime"));
        row.add("WarehouseId", i.get("WarehouseId"));
        row.addProperty("WarehouseName", warehouseName(req, num(i, "WarehouseId")));
        row.add("PositionId", i.get("PositionId"));
        row.addProperty("PositionName", positionName(req, num(i, "PositionId")));
        row.addProperty("PackagePointName", warehouseName(req, num(p, "WarehouseId")));
        JsonObject s = stockAt(req, num(i, "WarehouseId"), num(i, "PositionId"), num(i, "PartId"));
        long stock = num(s, bool(i, "IsDefective") ? "DefectiveAmount" : "Amount");
        row.addProperty("StockAmount", stock);
        row.addProperty("InvItemAmount", stock);
        row.add("DeliveryShelfId", p.get("DeliveryShelfId"));
        row.addProperty("SaleRemark", str(p, "Remark"));
        row.addProperty("Salesman", userName(req, num(p, "SalesmanId")));
        row.addProperty("DistributionLevel", "");
        row.addProperty("HasChanged", unconfirmedChange(i));
        row.addProperty("IsHandledChanged", !unconfirmedChange(i));
        row.addProperty("IsInclude", num(i, "ClaimUser") == id(req.user));
        row.addProperty("IsTakeOver", bool(i, "IsTakeOver"));
        row.addProperty("HasImage", false);
        return row;
    }

    private static JsonElement itemList(List<JsonObject> rows) {
        JsonObject reply = Envelopes.erpOk(Store.array(rows));
        reply.addProperty("OrderCount", rows.size());
        return reply;
    }

    /** OffShelfDaibeihuoListVO (or …EdVO): an order's items to pick (QueryType "0") or picked ("1"). */
    private static JsonElement offShelfItems(ErpServer.Req req) {
        JsonObject p = req.store.first("prepares", "Id", req.num("PrepareId"));
        if (p == null || num(p, "MchId") != mch(req)) {
            return Envelopes.erpFail("备货单不存在");
        }
        boolean done = req.str("QueryType").equals("1");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : pickItems(req, p)) {
            if (!done || num(i, "PreparedAmount") > 0) {
                rows.add(offShelfItemRow(req, i));
            }
        }
        return itemList(rows);
    }

    /** OffShelfDaibeihuoListVO: the items (of the posted order, or of all) picked from one position. */
    private static JsonElement offShelfItemsAt(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : WarehouseFlowEndpoints.prepares(req)) {
            if (req.num("PrepareId") != 0 && id(p) != req.num("PrepareId")) {
                continue;
            }
            for (JsonObject i : pickItems(req, p)) {
                if (num(i, "WarehouseId") == req.num("WarehouseId") && num(i, "PositionId") == req.num("PositionId")) {
                    rows.add(offShelfItemRow(req, i));
                }
            }
        }
        return itemList(rows);
    }

    /** LowerShelfPrepareItemInfoVO: what was picked for (or put back from) one prepare item, by position. */
    private static JsonElement itemPickRecords(ErpServer.Req req) {
        JsonObject i = shopItem(req, req.num("PrepareItemId"));
        if (i == null) {
            return Envelopes.erpFail("备货明细不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject r : req.store.where("preparerecords", "PrepareItemId", id(i))) {
            JsonObject row = new JsonObject();
            row.add("PrepareId", i.get("PrepareId"));
            row.add("PrepareItemId", i.get("Id"));
            row.add("WarehouseId", r.get("WarehouseId"));
            row.addProperty("WarehouseName", warehouseName(req, num(r, "WarehouseId")));
            row.add("PositionId", r.get("PositionId"));
            row.addProperty("PositionName", positionName(req, num(r, "PositionId")));
            row.add("PrepareAmount", r.get("Amount"));
            row.add("PrepareTime", r.get("CreateTime"));
            row.add("PrepareUser", r.get("UserId"));
            row.addProperty("PrepareUserName", userName(req, num(r, "UserId")));
            row.add("Remark", r.get("RecordType"));
            list.add(row);
        }
        return Envelopes.erpOk(list);
    }

    /** The picked items of the shop matching the finished-list filters, in the posted order. */
    private static List<JsonObject> pickedItemList(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : WarehouseFlowEndpoints.prepares(req)) {
            boolean order = (req.num("DeliveryShelfId") == 0 || num(p, "DeliveryShelfId") == req.num("DeliveryShelfId"))
                    && (req.num("SalesMan") == 0 || num(p, "SalesmanId") == req.num("SalesMan"))
                    && within(str(p, "CreateTime"), req.str("BeginContractDate"), req.str("EndContractDate"));
            for (JsonObject i : order ? pickItems(req, p) : new ArrayList<JsonObject>()) {
                JsonObject part = req.store.first("parts", "Id", num(i, "PartId"));
                boolean returned = false;
                for (JsonObject r : req.store.where("preparerecords", "PrepareItemId", id(i))) {
                    returned |= "退仓".equals(str(r, "RecordType"));
                }
                if (num(i, "PreparedAmount") > 0 && inScope(req, num(i, "WarehouseId")) && part != null
                        && contains(str(part, "PartNumber"), req.str("PartNumber")) && contains(str(part, "PartName"), req.str("PartAliase"))
                        && (req.num("PartId") == 0 || num(i, "PartId") == req.num("PartId"))
                        && within(str(i, "PrepareTime"), req.str("OffShelfStartTime"), req.str("OffShelfEndTime"))
                        && (!req.str("IsReturn").equals("1") || returned)) {
                    rows.add(offShelfItemRow(req, i));
                }
            }
        }
        Comparator<JsonObject> order = Comparator.comparing((JsonObject r) -> str(r, "PrepareTime")).reversed();
        String by = req.str("OrderbyType");
        if (by.equals("Pressing")) {
            order = Comparator.comparing((JsonObject r) -> !bool(r, "IsUrgent")).thenComparing(order);
        } else if (by.equals("Deliverypoint")) {
            order = Comparator.comparing((JsonObject r) -> str(r, "PackagePointName")).thenComparing(order);
        } else if (by.equals("PayPosition")) {
            order = Comparator.comparing((JsonObject r) -> num(r, "DeliveryShelfId")).thenComparing(order);
        } else if (by.equals("ReturnPosition")) {
            order = Comparator.comparing((JsonObject r) -> str(r, "PositionName")).thenComparing(order);
        }
        rows.sort(order);
        return rows;
    }

    /** OffShelfDaibeihuoListVO: the picked items, a page of them. */
    private static JsonElement pickedItems(ErpServer.Req req) {
        List<JsonObject> rows = pickedItemList(req);
        JsonObject reply = Envelopes.erpOk(page(req, rows));
        reply.addProperty("OrderCount", rows.size());
        return reply;
    }

    /** LowerShelfEdPageCountVO: how many orders and pieces the picked items come to. */
    private static JsonElement pickedItemsCount(ErpServer.Req req) {
        List<JsonObject> rows = pickedItemList(req);
        List<Long> orders = new ArrayList<>();
        long pieces = 0;
        for (JsonObject r : rows) {
            if (!orders.contains(num(r, "PrepareId"))) {
                orders.add(num(r, "PrepareId"));
            }
            pieces += num(r, "PreparedAmount");
        }
        JsonObject content = new JsonObject();
        content.addProperty("OrderCount", orders.size());
        content.addProperty("PreparedCount", pieces);
        content.addProperty("TotalCount", rows.size());
        return Envelopes.erpOk(content);
    }

    /**
     * Picks one prepare item (BusinessPrepareItemId) from the posted positions (PrepareData), as
     * offShelfAuto picks; an item another user has claimed is refused.
     */
    private static JsonElement offShelfByShelves(ErpServer.Req req) {
        JsonObject i = shopItem(req, req.num("BusinessPrepareItemId"));
        if (i == null) {
            return Envelopes.erpFail("备货明细不存在");
        }
        long holder = num(i, "ClaimUser");
        if (holder != 0 && holder != id(req.user)) {
            JsonObject result = new JsonObject();
            result.addProperty("Result", 0);
            result.addProperty("Message", "该配件已被" + userName(req, holder) + "领取");
            return Envelopes.erpOk(result);
        }
        List<JsonObject> items = new ArrayList<>();
        items.add(i);
        return pickFromShelves(req, items);
    }

    /** Claims (or gives back) every item of the order the query names (prepare_id). */
    private static JsonElement claimOrder(ErpServer.Req req, boolean claim) {
        List<Long> prepareIds = new ArrayList<>();
        prepareIds.add(req.num("prepare_id"));
        return claimAll(req, prepareIds, claim);
    }

    /** Whether a customer's orders other than the posted customer's hold a delivery shelf of a package point. */
    private static JsonObject shelfHolder(ErpServer.Req req, long packagePointId, long shelf, long customerId) {
        for (JsonObject p : WarehouseFlowEndpoints.prepares(req)) {
            List<JsonObject> items = WarehouseFlowEndpoints.prepareItems(req, p);
            long packed = 0;
            long assigned = 0;
            for (JsonObject i : items) {
                packed += num(i, "PackedAmount");
                assigned += num(i, "AssignedAmount");
            }
            if (num(p, "DeliveryShelfId") == shelf && num(p, "AssCompanyId") != customerId && packed < assigned
                    && (packagePointId == 0 || num(p, "WarehouseId") == packagePointId)) {
                return p;
            }
        }
        return null;
    }

    /** DeliveryListVO: the delivery shelves of the package point (all when 0) a customer may move to. */
    private static JsonElement freeDeliveryShelves(ErpServer.Req req) {
        List<Long> free = new ArrayList<>();
        for (JsonObject d : req.store.where("deliveryshelves", "MchId", mch(req))) {
            long n = num(d, "ShelfNumber");
            if ((req.num("PackagePointId") == 0 || num(d, "PackagePointId") == req.num("PackagePointId"))
                    && n != req.num("ShelfNumber") && !free.contains(n)
                    && shelfHolder(req, num(d, "PackagePointId"), n, req.num("AssCompanyId")) == null) {
                free.add(n);
            }
        }
        free.sort(Comparator.naturalOrder());
        JsonArray list = new JsonArray();
        free.forEach(list::add);
        return Envelopes.erpOk(list);
    }

    /** Moves a customer's orders at a package point from one delivery shelf (ShelfNumber) to another (NewShelfNumber). */
    private static JsonElement moveDeliveryShelf(ErpServer.Req req) {
        long point = req.num("PackagePointId");
        long to = req.num("NewShelfNumber");
        boolean exists = false;
        for (JsonObject d : req.store.where("deliveryshelves", "MchId", mch(req))) {
            exists |= num(d, "ShelfNumber") == to && (point == 0 || num(d, "PackagePointId") == point);
        }
        if (!exists) {
            return Envelopes.erpFail("付货位" + to + "不存在");
        }
        JsonObject holder = shelfHolder(req, point, to, req.num("AssCompanyId"));
        if (holder != null) {
            return Envelopes.erpFail("付货位" + to + "已被" + companyName(req, "customers", num(holder, "AssCompanyId")) + "占用");
        }
        int moved = 0;
        for (JsonObject p : WarehouseFlowEndpoints.prepares(req)) {
            if (num(p, "AssCompanyId") == req.num("AssCompanyId") && num(p, "DeliveryShelfId") == req.num("ShelfNumber")
                    && (point == 0 || num(p, "WarehouseId") == point)) {
                p.addProperty("DeliveryShelfId", to);
                moved++;
            }
        }
        return moved == 0 ? Envelopes.erpFail("该客户在此付货位没有备货单") : Envelopes.erp("1", "修改成功", null);
    }

    // ---- take over picking tasks ------------------------------------------------------------

    /** The open, claimed items of the shop in the posted warehouses. */
    private static List<JsonObject> claimedItems(ErpServer.Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : WarehouseFlowEndpoints.prepares(req)) {
            for (JsonObject i : pickItems(req, p)) {
                if (num(i, "ClaimUser") != 0 && pickedOf(i) < num(i, "AssignedAmount") && inScope(req, num(i, "WarehouseId"))) {
                    found.add(i);
                }
            }
        }
        return found;
    }

    /** SpotgoodsCustomListVO: the users holding claimed picking tasks. */
    private static JsonElement taskUsers(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        List<Long> seen = new ArrayList<>();
        for (JsonObject i : claimedItems(req)) {
            long user = num(i, "ClaimUser");
            if (!seen.contains(user)) {
                seen.add(user);
                JsonObject u = new JsonObject();
                u.addProperty("Id", user);
                u.addProperty("Name", userName(req, user));
                u.addProperty("PinYin", "");
                list.add(u);
            }
        }
        JsonObject reply = Envelopes.erpOk(list);
        reply.addProperty("OrderCount", list.size());
        return reply;
    }

    /** OffShelfDaibeihuoListVO: the open items a user (TaskUser, else anyone but me) claimed at a position. */
    private static JsonElement othersItems(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : claimedItems(req)) {
            JsonObject p = req.store.first("prepares", "Id", num(i, "PrepareId"));
            long holder = num(i, "ClaimUser");
            if ((req.num("TaskUser") == 0 ? holder != id(req.user) : holder == req.num("TaskUser"))
                    && (req.num("PositionId") == 0 || num(i, "PositionId") == req.num("PositionId"))
                    && contains(str(p, "BusinessNo"), req.str("BusinessNo"))
                    && within(str(i, "ClaimTime"), req.str("OffShelfStartTime"), req.str("OffShelfEndTime"))) {
                rows.add(offShelfItemRow(req, i));
            }
        }
        JsonObject reply = Envelopes.erpOk(page(req, rows));
        reply.addProperty("OrderCount", rows.size());
        return reply;
    }

    /** Takes the posted prepare items (PrepareItemIds) over for the user; a finished one is refused. */
    private static JsonElement takeOver(ErpServer.Req req) {
        List<JsonObject> items = new ArrayList<>();
        for (Long itemId : ids(req, "PrepareItemIds")) {
            JsonObject i = shopItem(req, itemId);
            if (i == null) {
                return Envelopes.erpFail("备货明细不存在");
            }
            if (pickedOf(i) >= num(i, "AssignedAmount")) {
                return Envelopes.erpFail("该备货任务已完成");
            }
            items.add(i);
        }
        if (items.isEmpty()) {
            return Envelopes.erpFail("请选择未接管的备货任务");
        }
        for (JsonObject i : items) {
            i.addProperty("ClaimUser", id(req.user));
            i.addProperty("ClaimTime", now());
            i.addProperty("IsTakeOver", true);
        }
        return Envelopes.erp("1", "接管成功", null);
    }

    // ---- put on shelf -----------------------------------------------------------------------

    /**
     * The shop's shelving records matching the posted warehouses, sources, filter-panel groups
     * (WarehouseFlowEndpoints.groupMatches on the record's position and part and the task's
     * supplier), document, part number and time.
     */
    private static List<JsonObject> putonRecords(ErpServer.Req req) {
        List<Long> warehouses = ids(req, "WarehouseIds");
        List<String> sources = new ArrayList<>();
        for (String s : req.str("PutonTaskSource").split(",")) {
            if (!s.trim().isEmpty()) {
                sources.add(s.trim());
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : req.store.all("putonrecords")) {
            JsonObject t = req.store.first("putontasks", "Id", num(r, "TaskId"));
            JsonObject part = req.store.first("parts", "Id", num(r, "PartId"));
            if (t != null && num(t, "MchId") == mch(req)
                    && (warehouses.isEmpty() || warehouses.contains(num(r, "WarehouseId")))
                    && (sources.isEmpty() || sources.contains(str(t, "PutonTaskSource")))
                    && groupMatches(req, num(r, "PositionId"), num(t, "SupplierId"), num(r, "PartId"))
                    && contains(str(r, "BusinessNo"), req.str("BusinessNo"))
                    && contains(part == null ? "" : str(part, "PartNumber"), req.str("PartNumber"))
                    && (req.str("PutonStartTime").isEmpty() || str(r, "CreateTime").compareTo(req.str("PutonStartTime")) >= 0)
                    && (req.str("PutonEndTime").isEmpty() || str(r, "CreateTime").compareTo(req.str("PutonEndTime")) <= 0)) {
                rows.add(r);
            }
        }
        rows.sort((a, b) -> str(b, "CreateTime").compareTo(str(a, "CreateTime")));
        return rows;
    }

    /** OnShelfListVO: what was shelved, newest first; CountingItemId is the record. */
    private static JsonElement putonHistory(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : putonRecords(req)) {
            JsonObject t = req.store.first("putontasks", "Id", num(r, "TaskId"));
            JsonObject row = partFields(req, num(r, "PartId"), new JsonObject());
            row.add("Id", r.get("Id"));
            row.add("CountingItemId", r.get("Id"));
            row.add("CountingId", t.get("BusinessId"));
            for (String f : new String[]{"BusinessId", "BusinessType", "BusinessNo", "PutonTaskSource", "SupplierId", "NeedPutonAmount",
                    "NeedPutonDefectiveAmount"}) {
                row.add(f, t.get(f));
            }
            row.add("WarehouseId", r.get("WarehouseId"));
            row.add("PositionId", r.get("PositionId"));
            row.add("PutonAmount", r.get("Amount"));
            row.add("PutonDefectiveAmount", r.get("DefectiveAmount"));
            row.addProperty("WarehouseName", warehouseName(req, num(r, "WarehouseId")));
            row.addProperty("PositionName", positionName(req, num(r, "PositionId")));
            row.addProperty("SupplierName", companyName(req, "suppliers", num(t, "SupplierId")));
            row.addProperty("CreateUser", userName(req, num(r, "UserId")));
            row.add("CreateTime", r.get("CreateTime"));
            row.add("UpdateTime", r.get("CreateTime"));
            row.add("CountingTime", r.get("CreateTime"));
            row.addProperty("PrintCount", r.has("PrintCount") ? num(r, "PrintCount") : 0);
            row.addProperty("MerchantId", mch(req));
            row.add("ParentMerchantId", req.user.get("ParentMchId"));
            row.addProperty("Unit", "个");
            rows.add(row);
        }
        JsonObject reply = Envelopes.erpOk(page(req, rows));
        reply.addProperty("OrderCount", rows.size());
        return reply;
    }

    /** mixscanqrcode BusinessType of a scan on the shelving history. */
    static final String SCAN_PUTON_HISTORY = "D091019";

    /** OnShelfListVO: the shelving records (as the history lists them) of the scanned part or document number. */
    static JsonElement putonHistoryScan(ErpServer.Req req) {
        String code = req.str("QRCodeInfo").trim();
        JsonObject part = WarehouseFlowEndpoints.partOfCode(req, code);
        JsonArray list = new JsonArray();
        for (JsonElement e : putonHistory(req).getAsJsonObject().getAsJsonArray("Content")) {
            JsonObject row = e.getAsJsonObject();
            if ((part != null && num(row, "PartId") == id(part)) || str(row, "BusinessNo").equalsIgnoreCase(code)) {
                list.add(row);
            }
        }
        if (list.size() == 0) {
            return Envelopes.erpFail(part == null ? "请扫描正确的二维码" : "该配件没有上架记录");
        }
        JsonObject reply = Envelopes.erpOk(list);
        reply.addProperty("OrderCount", list.size());
        return reply;
    }

    /** OnShelfHistoryCountVO: how many shelving records match. */
    private static JsonElement putonHistoryCount(ErpServer.Req req) {
        return Envelopes.erpOk(new JsonPrimitive(putonRecords(req).size()));
    }

    /** Sets the label print count of the posted tasks or records ({Id, PrintCount}). */
    private static JsonElement printCount(ErpServer.Req req, String collection) {
        for (JsonObject q : posted(req)) {
            JsonObject r = req.store.first(collection, "Id", num(q, "Id"));
            if (r == null) {
                return Envelopes.erpFail("上架记录不存在");
            }
            r.addProperty("PrintCount", num(q, "PrintCount"));
        }
        return Envelopes.erp("1", "", null);
    }

    // ---- urgent parts: store ----------------------------------------------------------------

    /**
     * Stores taken urgent parts by buying them from their supplier: the body is flat
     * (UrgentOffsetByPurchase: BuyContractUrgentItems) or nested (urgentdirectinstore:
     * PurchaseModel, ContractList). Each amount lies between 1 and what is ordered and not yet
     * stored. DispatchWaitSubmitVO: Result 1 with the purchase made, else Result 0 and Msg.
     */
    private static JsonElement urgentStore(ErpServer.Req req) {
        JsonObject head = req.obj().has("PurchaseModel") ? req.obj().getAsJsonObject("PurchaseModel") : req.obj();
        JsonElement lines = req.obj().has("ContractList") ? req.obj().get("ContractList") : req.obj().get("BuyContractUrgentItems");
        JsonObject result = new JsonObject();
        result.addProperty("Result", 0);
        if (lines == null || !lines.isJsonArray() || lines.getAsJsonArray().size() == 0) {
            result.addProperty("Msg", "请选择要入库的急件");
            return Envelopes.erpOk(result);
        }
        List<Object[]> changes = new ArrayList<>();
        for (JsonElement e : lines.getAsJsonArray()) {
            JsonObject q = e.getAsJsonObject();
            long urgentId = q.has("UrgentItemId") ? num(q, "UrgentItemId") : num(q, "BuyUrgentItemId");
            JsonObject u = req.store.first("urgentitems", "Id", urgentId);
            if (u == null || num(u, "MchId") != mch(req)) {
                result.addProperty("Msg", "急件不存在");
                return Envelopes.erpOk(result);
            }
            long left = num(u, "ContractAmount") - num(u, "InStoreAmount");
            long amount = num(q, "TakeAmount");
            if (amount <= 0 || amount > left) {
                result.addProperty("Msg", "入库数量须在1到" + left + "之间");
                return Envelopes.erpOk(result);
            }
            changes.add(new Object[]{u, amount, q.has("ContractPrice") ? dbl(q, "ContractPrice") : dbl(u, "ContractPrice")});
        }
        String time = now();
        JsonArray contracts = new JsonArray();
        long n = req.store.all("urgentpurchases").size();
        for (Object[] c : changes) {
            JsonObject u = (JsonObject) c[0];
            long amount = (Long) c[1];
            u.addProperty("InStoreAmount", num(u, "InStoreAmount") + amount);
            u.addProperty("TakeAmount", Math.max(num(u, "TakeAmount"), num(u, "InStoreAmount")));
            u.addProperty("ContractPrice", (Double) c[2]);
            u.addProperty("InStoreTime", time);
            u.addProperty("InStoreUserId", id(req.user));
            u.addProperty("UpdateTime", time);
            JsonObject b = new JsonObject();
            b.addProperty("MchId", mch(req));
            b.addProperty("BuyContractNo", "CG" + time.substring(0, 10).replace("-", "") + String.format("%03d", 901 + n++));
            b.add("SupplierId", u.get("SupplierId"));
            b.add("UrgentItemId", u.get("Id"));
            b.addProperty("Amount", amount);
            b.addProperty("ContractPrice", (Double) c[2]);
            for (String f : new String[]{"SettlementType", "DistributionType", "LogisticsCostFee", "LogisticsId", "Remark", "AssociatecompanySaleNo"}) {
                if (head.has(f)) {
                    b.add(f, head.get(f));
                }
            }
            b.addProperty("CreateUserId", id(req.user));
            b.addProperty("CreateTime", time);
            req.store.insert("urgentpurchases", b);
            JsonObject k = new JsonObject();
            k.add("BuyContractId", b.get("Id"));
            k.addProperty("MerchantId", mch(req));
            k.add("BuyContractNo", b.get("BuyContractNo"));
            k.add("BuyCountingId", b.get("Id"));
            k.addProperty("CreateTime", time);
            contracts.add(k);
        }
        result.addProperty("Result", 1);
        result.addProperty("Msg", "");
        result.add("Contract", contracts);
        return Envelopes.erpOk(result);
    }

    /** Keeps the posted pictures under each posted business (BusinessList), as UploadBusinessImages keeps them. */
    private static JsonElement imagesMore(ErpServer.Req req) {
        JsonElement businesses = req.obj().get("BusinessList");
        if (businesses == null || !businesses.isJsonArray() || businesses.getAsJsonArray().size() == 0) {
            return Envelopes.erpFail("业务单不存在");
        }
        JsonArray stored = new JsonArray();
        JsonElement list = req.obj().get("UploadImageList");
        for (JsonElement b : businesses.getAsJsonArray()) {
            if (list == null || !list.isJsonArray()) {
                continue;
            }
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject();
                JsonObject image = new JsonObject();
                image.add("BusinessId", b.getAsJsonObject().get("BusinessId"));
                image.addProperty("ImageType", req.str("ImageType"));
                image.addProperty("MchId", mch(req));
                image.add("ImageName", in.get("ImageName"));
                image.add("ImageUrl", in.get("ImageUrl"));
                image.add("ImageHandle", in.get("ImageHandle"));
                stored.add(req.store.insert("businessimages", image));
            }
        }
        JsonObject content = new JsonObject();
        content.addProperty("Result", 1);
        content.add("ImageList", stored);
        return Envelopes.erpOk(content);
    }

    /** DispatchListVO: the urgent parts stored, by supplier and date, newest first. */
    private static JsonElement urgentStored(ErpServer.Req req) {
        long mchId = req.num("MerchantId") != 0 ? req.num("MerchantId") : mch(req);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : req.store.where("urgentpurchases", "MchId", mchId)) {
            JsonObject u = req.store.first("urgentitems", "Id", num(b, "UrgentItemId"));
            String day = str(b, "CreateTime").length() >= 10 ? str(b, "CreateTime").substring(0, 10) : "";
            if (u == null || (req.num("AssCompanyId") != 0 && num(b, "SupplierId") != req.num("AssCompanyId"))
                    || (!req.str("UrgentBeginDate").isEmpty() && day.compareTo(req.str("UrgentBeginDate").substring(0, Math.min(10, req.str("UrgentBeginDate").length()))) < 0)
                    || (!req.str("UrgentEndDate").isEmpty() && day.compareTo(req.str("UrgentEndDate").substring(0, Math.min(10, req.str("UrgentEndDate").length()))) > 0)) {
                continue;
            }
            JsonObject row = partFields(req, num(u, "PartId"), new JsonObject());
            row.add("BuyUrgentId", u.get("Id"));
            row.add("AssCompanyId", b.get("SupplierId"));
            row.addProperty("AssCompanyName", companyName(req, "suppliers", num(b, "SupplierId")));
            row.addProperty("SupplierName", companyName(req, "suppliers", num(b, "SupplierId")));
            row.addProperty("ClientName", companyName(req, "customers", num(u, "CustomerId")));
            row.add("SaleContractNo", u.get("SaleContractNo"));
            row.add("BuyContractNo", b.get("BuyContractNo"));
            row.add("ContractAmount", b.get("Amount"));
            row.add("TakeAmount", b.get("Amount"));
            row.add("ContractPrice", b.get("ContractPrice"));
            row.addProperty("ContractFee", num(b, "Amount") * dbl(b, "ContractPrice"));
            row.add("CreateTime", b.get("CreateTime"));
            row.add("UpdateTime", b.get("CreateTime"));
            row.addProperty("Salesman", userName(req, num(u, "SalesmanId")));
            row.addProperty("WarehouseName", warehouseName(req, num(u, "WarehouseId")));
            row.addProperty("PackagePointName", warehouseName(req, num(u, "WarehouseId")));
            row.addProperty("MerchantId", mchId);
            row.add("ParentMerchantId", req.user.get("ParentMchId"));
            row.addProperty("Unit", "个");
            rows.add(row);
        }
        rows.sort((a, b) -> str(b, "CreateTime").compareTo(str(a, "CreateTime")));
        JsonObject reply = Envelopes.erpOk(page(req, rows));
        reply.addProperty("OrderCount", rows.size());
        List<Long> suppliers = new ArrayList<>();
        List<Long> parts = new ArrayList<>();
        List<String> sales = new ArrayList<>();
        long pieces = 0;
        for (JsonObject r : rows) {
            if (!suppliers.contains(num(r, "AssCompanyId"))) {
                suppliers.add(num(r, "AssCompanyId"));
            }
            if (!parts.contains(num(r, "PartId"))) {
                parts.add(num(r, "PartId"));
            }
            if (!sales.contains(str(r, "SaleContractNo"))) {
                sales.add(str(r, "SaleContractNo"));
            }
            pieces += num(r, "ContractAmount");
        }
        JsonObject totals = new JsonObject();
        totals.addProperty("AssociateCompanyCount", suppliers.size());
        totals.addProperty("BrandPartCount", parts.size());
        totals.addProperty("ContractAmount", pieces);
        totals.addProperty("SaleContractCount", sales.size());
        totals.addProperty("TotalAmount", pieces);
        totals.addProperty("TotalCount", rows.size());
        reply.add("PageContent", totals);
        return reply;
    }

    // ---- quick delivery ---------------------------------------------------------------------

    private static JsonObject quickSend(ErpServer.Req req, long id) {
        JsonObject q = req.store.first("quicksends", "Id", id);
        return q == null || num(q, "MchId") != mch(req) ? null : q;
    }

    private static boolean allChecked(ErpServer.Req req, JsonObject q) {
        List<JsonObject> lines = req.store.where("quicksenditems", "QuickSendId", id(q));
        for (JsonObject i : lines) {
            if (num(i, "CheckedAmount") < num(i, "AssignedAmount")) {
                return false;
            }
        }
        return !lines.isEmpty();
    }

    /** QuickCheckPartListVO: the quick sale's header and its lines with what is checked. */
    private static JsonElement quickDetails(ErpServer.Req req) {
        long id = req.num("DeliveryId") != 0 ? req.num("DeliveryId") : req.num("BusinessId");
        JsonObject q = quickSend(req, id);
        if (q == null) {
            return Envelopes.erpFail("发货单不存在");
        }
        JsonObject customer = req.store.first("customers", "Id", num(q, "AssCompanyId"));
        JsonObject head = new JsonObject();
        head.add("ContractId", q.get("Id"));
        head.add("ContractNo", q.get("ContractNo"));
        head.addProperty("PackageId", num(q, "PackageId"));
        for (String f : new String[]{"AssCompanyId", "PackagePointId", "DistributionType", "SettlementType", "LogisticsId", "LogisticsName",
                "PartKinds", "PartAmount", "TotalFee", "Remark", "CreateTime"}) {
            head.add(f, q.get(f));
        }
        head.addProperty("AssCompanyName", companyName(req, "customers", num(q, "AssCompanyId")));
        head.addProperty("AssCompanyHandphone", customer == null ? "" : str(customer, "Phone"));
        head.addProperty("PackagePointName", warehouseName(req, num(q, "PackagePointId")));
        head.addProperty("MerchantName", shopName(req, mch(req)));
        head.add("CreateUser", q.get("CreateUserId"));
        head.addProperty("CreateUserName", userName(req, num(q, "CreateUserId")));
        head.addProperty("ClaimUserName", "");
        head.addProperty("InnerRemark", "");
        head.addProperty("SourceType", "D085001");
        head.addProperty("IsRegister", "Sent".equals(str(q, "Status")));
        head.addProperty("IsMulPackagePoint", false);
        List<JsonObject> lines = req.store.where("quicksenditems", "QuickSendId", id(q));
        long assigned = 0;
        long checked = 0;
        JsonArray details = new JsonArray();
        for (JsonObject i : lines) {
            assigned += num(i, "AssignedAmount");
            checked += num(i, "CheckedAmount");
            JsonObject row = partFields(req, num(i, "PartId"), new JsonObject());
            row.add("Id", i.get("Id"));
            row.add("DeliveryId", q.get("Id"));
            row.add("DeliveryItemId", i.get("Id"));
            row.add("ContractId", q.get("Id"));
            row.add("ContractItemId", i.get("Id"));
            for (String f : new String[]{"WarehouseId", "PositionId", "AssignedAmount", "CheckedAmount"}) {
                row.add(f, i.get(f));
            }
            row.add("ContractAmount", i.get("AssignedAmount"));
            row.addProperty("ContractItemType", "D069001");
            row.add("ContractItemName", row.get("PartAliase"));
            row.addProperty("CheckTime", str(i, "CheckTime"));
            row.addProperty("CheckUserName", userName(req, num(i, "CheckUserId")));
            row.addProperty("WarehouseName", warehouseName(req, num(i, "WarehouseId")));
            row.addProperty("PositionName", positionName(req, num(i, "PositionId")));
            row.addProperty("MerchantId", mch(req));
            row.add("ParentMerchantId", req.user.get("ParentMchId"));
            details.add(row);
        }
        head.addProperty("AssignedAmount", assigned);
        head.addProperty("CheckedAmount", checked);
        JsonObject content = new JsonObject();
        content.add("Header", head);
        content.add("Details", details);
        return Envelopes.erpOk(content);
    }

    /**
     * Checks the posted amounts of quick-sale lines: each line unchanged since it was read
     * (CheckTime), the amount above 0 and, with what is checked, within what is to send.
     */
    private static JsonElement quickCheck(ErpServer.Req req) {
        List<Object[]> changes = new ArrayList<>();
        for (JsonObject q : posted(req)) {
            JsonObject i = req.store.first("quicksenditems", "Id", num(q, "DeliveryItemId"));
            if (i == null || num(i, "QuickSendId") != num(q, "DeliveryId") || quickSend(req, num(q, "DeliveryId")) == null) {
                return Envelopes.erpFail("发货明细不存在");
            }
            if (!str(i, "CheckTime").equals(str(q, "CheckTime"))) {
                return Envelopes.erpFail("点货数据已变更，请刷新后重试");
            }
            long amount = num(q, "CheckedAmount");
            if (amount <= 0) {
                return Envelopes.erpFail("点货数量须大于0");
            }
            if (num(i, "CheckedAmount") + amount > num(i, "AssignedAmount")) {
                return Envelopes.erpFail("点货数量不能超过待发数量");
            }
            changes.add(new Object[]{i, amount});
        }
        String time = now();
        for (Object[] c : changes) {
            JsonObject i = (JsonObject) c[0];
            i.addProperty("CheckedAmount", num(i, "CheckedAmount") + (Long) c[1]);
            i.addProperty("CheckTime", time);
            i.addProperty("CheckUserId", id(req.user));
        }
        JsonObject q = quickSend(req, num(posted(req).get(0), "DeliveryId"));
        if (allChecked(req, q) && num(q, "PackageId") == 0) {
            long pieces = 0;
            for (JsonObject i : req.store.where("quicksenditems", "QuickSendId", id(q))) {
                pieces += num(i, "AssignedAmount");
            }
            JsonObject k = new JsonObject();
            k.addProperty("MchId", mch(req));
            k.addProperty("PackageNo", "BZ" + str(q, "ContractNo").replaceAll("\\D", ""));
            k.add("SaleContractNo", q.get("ContractNo"));
            for (String f : new String[]{"AssCompanyId", "PackagePointId", "DistributionType", "LogisticsId", "LogisticsName", "SettlementType"}) {
                k.add(f, q.get(f));
            }
            k.addProperty("LogisticsFeePaymentType", "");
            k.addProperty("PackageAmount", 1);
            k.addProperty("PartAmount", pieces);
            k.add("SalesManId", q.get("CreateUserId"));
            k.addProperty("PackageTime", time);
            k.addProperty("Status", "Packaged");
            k.add("QuickSendId", q.get("Id"));
            req.store.insert("packages", k);
            q.add("PackageId", k.get("Id"));
        }
        return Envelopes.erp("1", "点货成功", null);
    }

    /** UserFunctionExVO: whether every line of the quick sale is checked and it is not yet sent. */
    private static JsonElement quickCanSend(ErpServer.Req req) {
        long id = req.num("DeliveryId") != 0 ? req.num("DeliveryId") : req.num("ContractId");
        JsonObject q = quickSend(req, id);
        if (q == null) {
            return Envelopes.erpFail("发货单不存在");
        }
        return Envelopes.erpOk(new JsonPrimitive(allChecked(req, q) && !"Sent".equals(str(q, "Status"))));
    }

    /** SpeedySalePackageDetailsBean: the quick sale as its own package. */
    private static JsonElement quickPackage(ErpServer.Req req) {
        JsonObject q = quickSend(req, req.num("Id"));
        if (q == null) {
            return Envelopes.erpFail("发货单不存在");
        }
        JsonObject k = req.store.first("packages", "Id", num(q, "PackageId"));
        if (k == null) {
            return Envelopes.erpFail("发货单尚未点货完成");
        }
        long kinds = 0;
        long pieces = 0;
        for (JsonObject i : req.store.where("quicksenditems", "QuickSendId", id(q))) {
            kinds++;
            pieces += num(i, "AssignedAmount");
        }
        JsonObject c = new JsonObject();
        c.add("PackageId", k.get("Id"));
        c.add("PackageNo", k.get("PackageNo"));
        c.add("PackageTime", k.get("PackageTime"));
        c.add("PackagePointId", q.get("PackagePointId"));
        c.addProperty("PackagePointName", warehouseName(req, num(q, "PackagePointId")));
        c.add("DistributionType", q.get("DistributionType"));
        c.add("LogisticsId", q.get("LogisticsId"));
        c.add("LogisticsName", q.get("LogisticsName"));
        c.addProperty("PartKinds", kinds);
        c.addProperty("PartAmount", pieces);
        c.addProperty("PackageAmount", 1);
        c.addProperty("PackageTotalFee", dbl(q, "TotalFee"));
        c.addProperty("LogisticsCostFee", dbl(q, "LogisticsCostFee"));
        c.addProperty("TrackingNumber", str(q, "TrackingNumber"));
        c.addProperty("SendTime", str(q, "SendTime"));
        c.addProperty("SendUser", num(q, "SendUser"));
        c.addProperty("SendUserName", userName(req, num(q, "SendUser")));
        c.add("Remark", q.get("Remark"));
        c.addProperty("IsPackaged", true);
        c.addProperty("MerchantId", mch(req));
        return Envelopes.erpOk(c);
    }

    /**
     * Registers the sending of a quick sale (its package, Id) by a logistics company: the company
     * is required and a sale is registered once.
     */
    private static JsonElement quickRegister(ErpServer.Req req) {
        JsonObject k = req.store.first("packages", "Id", req.num("Id"));
        JsonObject q = k == null ? null : quickSend(req, num(k, "QuickSendId"));
        if (q == null) {
            return Envelopes.erpFail("发货单不存在");
        }
        if ("Sent".equals(str(q, "Status"))) {
            return Envelopes.erpFail("该发货单已登记");
        }
        if (req.num("LogisticsId") == 0) {
            return Envelopes.erpFail("物流公司不能为空");
        }
        for (String f : new String[]{"LogisticsId", "LogisticsName", "LogisticsCostFee", "LogisticsFeePaymentType", "TrackingNumber",
                "SendUser", "SendTime", "LogisticsSettlementType", "LogisticsFeeSettlementType"}) {
            if (req.obj().has(f)) {
                q.add(f, req.obj().get(f));
            }
        }
        q.addProperty("Status", "Sent");
        k.addProperty("Status", "Sent");
        q.addProperty("RegisterUserId", id(req.user));
        q.addProperty("RegisterTime", now());
        return Envelopes.erp("1", "登记成功", null);
    }

    /** The shop's sent quick sales, filtered by customer, delivery, settlement, sender and number; newest first. */
    private static List<JsonObject> quickSent(ErpServer.Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject q : req.store.where("quicksends", "MchId", mch(req))) {
            if ("Sent".equals(str(q, "Status"))
                    && (req.num("AssCompanyId") == 0 || num(q, "AssCompanyId") == req.num("AssCompanyId"))
                    && (req.str("DistributionType").isEmpty() || str(q, "DistributionType").equals(req.str("DistributionType")))
                    && (req.str("SettlementType").isEmpty() || str(q, "SettlementType").equals(req.str("SettlementType")))
                    && (req.num("SendUser") == 0 || num(q, "SendUser") == req.num("SendUser"))
                    && (req.num("LogisticsId") == 0 || num(q, "LogisticsId") == req.num("LogisticsId"))
                    && contains(str(q, "ContractNo"), req.str("ContractNo"))) {
                found.add(q);
            }
        }
        found.sort((a, b) -> str(b, "CreateTime").compareTo(str(a, "CreateTime")));
        return found;
    }

    /** QuickByHistoryListVO: the sent quick sales with their sending. */
    private static JsonElement quickHistory(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject q : quickSent(req)) {
            JsonObject k = req.store.first("packages", "Id", num(q, "PackageId"));
            JsonObject row = new JsonObject();
            row.add("ContractId", q.get("Id"));
            row.add("DeliveryId", q.get("Id"));
            row.addProperty("PackageId", num(q, "PackageId"));
            for (String f : new String[]{"ContractNo", "AssCompanyId", "PackagePointId", "DistributionType", "PartKinds", "PartAmount",
                    "SettlementType", "TotalFee", "CreateTime", "LogisticsId", "LogisticsName", "TrackingNumber"}) {
                row.add(f, q.get(f));
            }
            long sender = k != null && num(k, "SendUser") != 0 ? num(k, "SendUser") : num(q, "SendUser");
            row.addProperty("SendUser", sender);
            row.addProperty("SendUserName", userName(req, sender));
            row.addProperty("SendTime", k != null && !str(k, "SendTime").isEmpty() ? str(k, "SendTime") : str(q, "SendTime"));
            row.add("CreateUser", q.get("CreateUserId"));
            row.addProperty("CreateUserName", userName(req, num(q, "CreateUserId")));
            row.addProperty("AssCompanyName", companyName(req, "customers", num(q, "AssCompanyId")));
            row.addProperty("PackagePointName", warehouseName(req, num(q, "PackagePointId")));
            row.addProperty("MerchantId", mch(req));
            row.addProperty("MerchantName", shopName(req, mch(req)));
            row.add("ParentMerchantId", req.user.get("ParentMchId"));
            row.addProperty("SourceType", "D085001");
            row.addProperty("IsRegister", true);
            row.addProperty("ShippingStatusName", "已发货");
            rows.add(row);
        }
        JsonObject reply = Envelopes.erpOk(page(req, rows));
        reply.addProperty("OrderCount", rows.size());
        return reply;
    }

    /** FinanceQuickCheckSummaryVO: how many quick sales were sent, their pieces and amount. */
    private static JsonElement quickHistoryCount(ErpServer.Req req) {
        List<JsonObject> sent = quickSent(req);
        long pieces = 0;
        double fee = 0;
        for (JsonObject q : sent) {
            pieces += num(q, "PartAmount");
            fee += dbl(q, "TotalFee");
        }
        JsonObject c = new JsonObject();
        c.addProperty("TotalCount", sent.size());
        c.addProperty("OrderCount", sent.size());
        c.addProperty("PartAmount", pieces);
        c.addProperty("TotalFee", fee);
        return Envelopes.erpOk(c);
    }

    // ---- FT orders --------------------------------------------------------------------------

    private static JsonObject ftOrder(ErpServer.Req req) {
        JsonObject o = req.store.first("ftorders", "Id", req.num("ContractId"));
        return o == null || num(o, "MchId") != mch(req) ? null : o;
    }

    /**
     * 多备处理: puts what the posted lines (Details: AssignedId) hold beyond what is applied for
     * back on their positions, each with a record in "ftreserverecords" of the amount put back
     * taken as negative (the record list shows it without its x); refused when none holds more.
     */
    private static JsonElement ftReturnOver(ErpServer.Req req) {
        JsonObject o = ftOrder(req);
        if (o == null) {
            return Envelopes.erpFail("订单不存在");
        }
        List<JsonObject> over = new ArrayList<>();
        JsonElement details = req.obj().get("Details");
        if (details != null && details.isJsonArray()) {
            for (JsonElement e : details.getAsJsonArray()) {
                JsonObject a = req.store.first("ftassigns", "Id", num(e.getAsJsonObject(), "AssignedId"));
                if (a == null || num(a, "OrderId") != id(o)) {
                    return Envelopes.erpFail("备货明细不存在");
                }
                if (num(a, "ReserveAmount") > num(a, "ApplyReserveAmount")) {
                    over.add(a);
                }
            }
        }
        if (over.isEmpty()) {
            return Envelopes.erpFail("没有多备的配件");
        }
        for (JsonObject a : over) {
            JsonObject item = req.store.first("ftitems", "Id", num(a, "ItemId"));
            JsonObject s = stockAt(req, num(a, "WarehouseId"), num(a, "PositionId"), num(item, "PartId"));
            long back = num(a, "ReserveAmount") - num(a, "ApplyReserveAmount");
            s.addProperty("Amount", num(s, "Amount") + back);
            a.addProperty("ReserveAmount", num(a, "ApplyReserveAmount"));
            JsonObject r = new JsonObject();
            r.add("OrderId", o.get("Id"));
            r.add("ItemId", a.get("ItemId"));
            r.add("AssignedId", a.get("Id"));
            r.add("WarehouseId", a.get("WarehouseId"));
            r.add("PositionId", a.get("PositionId"));
            r.addProperty("Amount", -back);
            r.addProperty("UserId", id(req.user));
            r.addProperty("CreateTime", now());
            req.store.insert("ftreserverecords", r);
        }
        JsonObject content = new JsonObject();
        content.addProperty("Result", 1);
        content.addProperty("SuccessCount", over.size());
        return Envelopes.erpOk(content);
    }

    /** 结束备货: the posted lines (AssignedIds) ask for no more than they hold; the remark is kept. */
    private static JsonElement ftEndReserve(ErpServer.Req req) {
        JsonObject o = ftOrder(req);
        if (o == null) {
            return Envelopes.erpFail("订单不存在");
        }
        List<Long> assigned = ids(req, "AssignedIds");
        if (assigned.isEmpty()) {
            return Envelopes.erpFail("请选择要结束备货的配件");
        }
        List<JsonObject> lines = new ArrayList<>();
        for (Long assignedId : assigned) {
            JsonObject a = req.store.first("ftassigns", "Id", assignedId);
            if (a == null || num(a, "OrderId") != id(o)) {
                return Envelopes.erpFail("备货明细不存在");
            }
            lines.add(a);
        }
        for (JsonObject a : lines) {
            a.addProperty("ApplyReserveAmount", Math.min(num(a, "ApplyReserveAmount"), num(a, "ReserveAmount")));
            a.addProperty("CancelRemark", req.str("CancelRemark"));
            a.addProperty("CancelUser", id(req.user));
        }
        return Envelopes.erp("1", "", null);
    }

    /** LowerShelfOperateHistoryListVO: what was picked for, or put back from, one prepare item. */
    private static JsonElement pickHistory(ErpServer.Req req) {
        JsonObject i = shopItem(req, req.num("BusinessPrepareItemId"));
        if (i == null || num(i, "PrepareId") != req.num("BusinessPrepareId")) {
            return Envelopes.erpFail("备货明细不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : req.store.where("preparerecords", "PrepareItemId", id(i))) {
            JsonObject row = new JsonObject();
            row.add("Id", r.get("Id"));
            row.add("BusinessPrepareId", i.get("PrepareId"));
            row.add("BusinessPrepareItemId", i.get("Id"));
            row.add("NewAmount", r.get("Amount"));
            row.add("WarehouseId", r.get("WarehouseId"));
            row.add("PositionId", r.get("PositionId"));
            row.addProperty("PositionName", positionName(req, num(r, "PositionId")));
            row.add("PrepareTime", r.get("CreateTime"));
            row.add("PrepareUser", r.get("UserId"));
            row.addProperty("PrepareUserName", userName(req, num(r, "UserId")));
            row.add("Remark", r.get("RecordType"));
            rows.add(0, row);
        }
        return Envelopes.erpOk(Store.array(rows));
    }

    // ---- quality check ----------------------------------------------------------------------

    /** The shop's flow setting of a package point for a distribution type (1: checking picks too). */
    static long flowConfigValue(ErpServer.Req req, long warehouseId, String distributionType) {
        for (JsonObject c : req.store.where("warehouseflowconfigs", "WarehouseId", warehouseId)) {
            if (str(c, "DistributionType").equals(distributionType)) {
                return num(c, "ConfigValue");
            }
        }
        return 0;
    }

    static void checkRecord(ErpServer.Req req, JsonObject i, long amount, String time) {
        JsonObject r = new JsonObject();
        r.add("PrepareItemId", i.get("Id"));
        r.addProperty("Amount", amount);
        r.addProperty("UserId", id(req.user));
        r.addProperty("CreateTime", time);
        req.store.insert("checkrecords", r);
    }

    private static JsonObject result(int result, String message) {
        JsonObject content = new JsonObject();
        content.addProperty("Result", result);
        content.addProperty("Message", message);
        content.addProperty("Msg", message);
        return content;
    }

    /**
     * Checks the posted amounts (Amount) of prepare order lines, picking first what the line
     * lacks: from the posted positions (PrepareData), else from the line's recommended position.
     * A line must be unchanged since it was read (CheckTime) and not be checked beyond its order.
     */
    private static JsonElement checkAndPick(ErpServer.Req req) {
        List<JsonObject> lines = posted(req);
        if (lines.isEmpty()) {
            return Envelopes.erpFail("质检数量不能为0");
        }
        List<Object[]> picks = new ArrayList<>();
        for (JsonObject q : lines) {
            JsonObject i = shopItem(req, num(q, "BusinessDeliveryItemId"));
            if (i == null || num(i, "PrepareId") != num(q, "BusinessDeliveryId")) {
                return Envelopes.erpFail("付货明细不存在");
            }
            if (!str(i, "CheckTime").equals(str(q, "CheckTime"))) {
                return Envelopes.erpFail("质检数据已变更，请刷新后重试");
            }
            long amount = num(q, "Amount");
            if (amount <= 0 || num(i, "CheckedAmount") + amount > num(i, "AssignedAmount")) {
                return Envelopes.erpOk(result(0, "质检数量须在1到" + (num(i, "AssignedAmount") - num(i, "CheckedAmount")) + "之间"));
            }
            List<JsonObject> sources = new ArrayList<>();
            JsonElement data = q.get("PrepareData");
            if (data != null && data.isJsonArray()) {
                data.getAsJsonArray().forEach(e -> sources.add(e.getAsJsonObject()));
            } else if (num(i, "CheckedAmount") + amount > num(i, "PreparedAmount")) {
                JsonObject src = new JsonObject();
                src.add("WarehouseId", i.get("WarehouseId"));
                src.add("PositionId", i.get("PositionId"));
                src.addProperty("Amount", num(i, "CheckedAmount") + amount - num(i, "PreparedAmount"));
                sources.add(src);
            }
            long picked = 0;
            String field = bool(i, "IsDefective") ? "DefectiveAmount" : "Amount";
            for (JsonObject src : sources) {
                JsonObject s = stockAt(req, num(src, "WarehouseId"), num(src, "PositionId"), num(i, "PartId"));
                if (num(src, "Amount") > num(s, field)) {
                    return Envelopes.erpOk(result(0, positionName(req, num(src, "PositionId")) + "可备库存不足"));
                }
                picked += num(src, "Amount");
            }
            if (num(i, "PreparedAmount") + picked > num(i, "AssignedAmount")
                    || num(i, "CheckedAmount") + amount > num(i, "PreparedAmount") + picked) {
                return Envelopes.erpOk(result(0, "备货数量与质检数量不符"));
            }
            picks.add(new Object[]{i, sources, amount});
        }
        String time = now();
        for (Object[] p : picks) {
            JsonObject i = (JsonObject) p[0];
            String field = bool(i, "IsDefective") ? "DefectiveAmount" : "Amount";
            @SuppressWarnings("unchecked")
            List<JsonObject> sources = (List<JsonObject>) p[1];
            for (JsonObject src : sources) {
                long take = num(src, "Amount");
                if (take > 0) {
                    JsonObject s = stockAt(req, num(src, "WarehouseId"), num(src, "PositionId"), num(i, "PartId"));
                    s.addProperty(field, num(s, field) - take);
                    i.addProperty("PreparedAmount", num(i, "PreparedAmount") + take);
                    i.addProperty("PrepareTime", time);
                    i.addProperty("PrepareUserId", id(req.user));
                    prepareRecord(req, i, num(src, "WarehouseId"), num(src, "PositionId"), take, "备货");
                }
            }
            i.addProperty("CheckedAmount", num(i, "CheckedAmount") + (Long) p[2]);
            i.addProperty("CheckTime", time);
            i.addProperty("CheckUserId", id(req.user));
            checkRecord(req, i, (Long) p[2], time);
        }
        return Envelopes.erp("1", "质检成功", result(1, ""));
    }

    /** Marks the changed lines of a prepare order (Id) as seen; LogistcisCheckIsAllowVO. */
    private static JsonElement confirmChanged(ErpServer.Req req) {
        JsonObject p = req.store.first("prepares", "Id", req.num("Id"));
        if (p == null || num(p, "MchId") != mch(req)) {
            return Envelopes.erpFail("付货单不存在");
        }
        int confirmed = 0;
        for (JsonObject i : WarehouseFlowEndpoints.prepareItems(req, p)) {
            if (bool(i, "HasChanged") && !bool(i, "IsHandledChanged")) {
                i.addProperty("IsHandledChanged", true);
                confirmed++;
            }
        }
        JsonObject content = new JsonObject();
        content.addProperty("Result", confirmed > 0 ? 1 : 0);
        content.addProperty("IsAllowCollection", false);
        return Envelopes.erp("1", confirmed > 0 ? "" : "没有需要确认的变更", content);
    }

    /** LowerShelfOperateHistoryListVO: the checks of one prepare order line, latest first. */
    private static JsonElement checkHistory(ErpServer.Req req) {
        JsonObject i = shopItem(req, req.num("BusinessDeliveryItemId"));
        if (i == null || num(i, "PrepareId") != req.num("BusinessDeliveryId")) {
            return Envelopes.erpFail("付货明细不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : req.store.where("checkrecords", "PrepareItemId", id(i))) {
            JsonObject row = new JsonObject();
            row.add("Id", r.get("Id"));
            row.add("BusinessPrepareId", i.get("PrepareId"));
            row.add("BusinessPrepareItemId", i.get("Id"));
            row.add("CheckedAmount", r.get("Amount"));
            row.add("CheckTime", r.get("CreateTime"));
            row.addProperty("CheckUserName", userName(req, num(r, "UserId")));
            row.add("WarehouseId", i.get("WarehouseId"));
            row.add("PositionId", i.get("PositionId"));
            row.addProperty("PositionName", positionName(req, num(i, "PositionId")));
            row.addProperty("IsDelivery", true);
            rows.add(0, row);
        }
        return Envelopes.erpOk(Store.array(rows));
    }

    /** BusinessPrepareDeliveryBean: the prepare item of an order line (the body is its id). */
    private static JsonElement prepareItem(ErpServer.Req req) {
        JsonObject i = shopItem(req, req.body.isJsonPrimitive() ? req.body.getAsLong() : 0);
        if (i == null) {
            return Envelopes.erpFail("付货明细不存在");
        }
        JsonObject p = req.store.first("prepares", "Id", num(i, "PrepareId"));
        JsonObject row = new JsonObject();
        for (String f : new String[]{"Id", "PartId", "WarehouseId", "PositionId", "AssignedAmount", "PreparedAmount",
                "IsDefective", "IsUrgent", "PrepareTime", "HasChanged", "IsHandledChanged"}) {
            if (i.has(f)) {
                row.add(f, i.get(f));
            }
        }
        row.add("BusinessPrepareId", i.get("PrepareId"));
        row.add("BusinessDeliveryId", i.get("PrepareId"));
        row.add("BusinessDeliveryItemId", i.get("Id"));
        row.add("BusinessId", p.get("Id"));
        row.addProperty("BusinessType", "D039010");
        row.addProperty("PrepareUser", num(i, "PrepareUserId"));
        row.addProperty("IsPrepared", num(i, "PreparedAmount") >= num(i, "AssignedAmount"));
        row.addProperty("MerchantId", mch(req));
        row.add("ParentMerchantId", req.user.get("ParentMchId"));
        row.add("PackagePointId", p.get("WarehouseId"));
        return Envelopes.erpOk(row);
    }

    /**
     * SpotgoodsUnListGroupVO: the customers with orders waiting for their check (QueryType "0") or
     * checked and not packed ("1"), in the posted warehouse or package point, each with its orders.
     */
    private static JsonElement checkCustomers(ErpServer.Req req) {
        boolean done = req.str("QueryType").equals("1");
        long place = req.num("WarehouseId") != 0 ? req.num("WarehouseId") : req.num("PackagePointId");
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject p : WarehouseFlowEndpoints.prepares(req)) {
            long left = WarehouseFlowEndpoints.checkLeft(req, p);
            boolean stage = done ? left == 0 && WarehouseFlowEndpoints.packLeft(req, p) > 0 : left > 0;
            if (!stage || (place != 0 && num(p, "WarehouseId") != place) || !contains(str(p, "BusinessNo"), req.str("BusinessNo"))
                    || (req.num("AssCompanyId") != 0 && num(p, "AssCompanyId") != req.num("AssCompanyId"))) {
                continue;
            }
            JsonObject group = null;
            for (JsonObject g : groups) {
                group = num(g, "AssCompanyId") == num(p, "AssCompanyId") ? g : group;
            }
            if (group == null) {
                JsonObject c = req.store.first("customers", "Id", num(p, "AssCompanyId"));
                group = new JsonObject();
                group.add("AssCompanyId", p.get("AssCompanyId"));
                group.addProperty("AssCompanyName", companyName(req, "customers", num(p, "AssCompanyId")));
                for (String f : new String[]{"AssociateCompanyPY", "IdentificationNum", "InternalCode"}) {
                    group.addProperty(f, c == null ? "" : str(c, f));
                }
                group.add("DeliveryShelfId", p.get("DeliveryShelfId"));
                group.addProperty("IsExigence", false);
                group.addProperty("HasChanged", false);
                group.add("DeliveryHeaderList", new JsonArray());
                groups.add(group);
            }
            group.getAsJsonArray("DeliveryHeaderList").add(WarehouseFlowEndpoints.deliveryRow(req, p));
            for (JsonObject i : WarehouseFlowEndpoints.prepareItems(req, p)) {
                if (bool(i, "HasChanged") && !bool(i, "IsHandledChanged")) {
                    group.addProperty("HasChanged", true);
                }
            }
        }
        JsonObject reply = Envelopes.erpOk(page(req, groups));
        reply.addProperty("OrderCount", groups.size());
        return reply;
    }

    /**
     * OrderNormalPrintGetPackagesVO: the packages holding goods of a prepare order (BusinessId), by
     * their sale number or by the boxes packed into them, each with its default label header.
     */
    private static JsonElement packagesOfOrder(ErpServer.Req req) {
        JsonObject p = req.store.first("prepares", "Id", req.num("BusinessId"));
        if (p == null || num(p, "MchId") != mch(req)) {
            return Envelopes.erpFail("付货单不存在");
        }
        List<Long> boxed = new ArrayList<>();
        for (JsonObject b : req.store.where("boxitems", "PrepareId", id(p))) {
            JsonObject box = req.store.first("boxes", "Id", num(b, "BoxId"));
            if (box != null && num(box, "PackageId") > 0 && !boxed.contains(num(box, "PackageId"))) {
                boxed.add(num(box, "PackageId"));
            }
        }
        long header = 0;
        for (JsonObject h : req.store.where("reportheaders", "MchId", mch(req))) {
            header = header == 0 || bool(h, "IsDefault") ? id(h) : header;
        }
        JsonArray list = new JsonArray();
        for (JsonObject k : req.store.where("packages", "MchId", mch(req))) {
            if (boxed.contains(id(k)) || str(k, "SaleContractNo").equals(str(p, "BusinessNo"))) {
                JsonObject row = new JsonObject();
                row.add("Id", k.get("Id"));
                row.addProperty("MerchantId", mch(req));
                row.add("ParentMerchantId", req.user.get("ParentMchId"));
                row.addProperty("PrintPackageAmount", num(k, "PackageAmount"));
                row.addProperty("PrintTemplateId", 0);
                row.addProperty("ReportHeaderId", header);
                list.add(row);
            }
        }
        return Envelopes.erpOk(list);
    }

    // ---- online collection ------------------------------------------------------------------

    /** OnlineOrderCollectionCheckVO: whether the shop's wallet is opened. */
    private static JsonElement walletVerify(ErpServer.Req req) {
        JsonObject shop = req.store.first("shops", "Id", mch(req));
        JsonObject content = new JsonObject();
        content.addProperty("companyOpenFlag", shop != null && bool(shop, "IsCanOnlinePayment"));
        content.addProperty("personOpenFlag", false);
        return Envelopes.erpOk(content);
    }

    /** What a sale still has open: its fee less what was received on it. */
    private static double openFee(ErpServer.Req req, JsonObject d) {
        double paid = 0;
        for (JsonObject p : req.store.where("payments", "DocumentId", id(d))) {
            paid += dbl(p, "Amount");
        }
        return SalesEndpoints.totalFee(d) - paid;
    }

    /** A posted sale that may be collected online, or the reason it may not. */
    private static Object collectable(ErpServer.Req req, long saleId) {
        JsonObject d = SalesEndpoints.document(req, saleId, HomeEndpoints.SALE);
        if (d == null) {
            return "销售单不存在";
        }
        if (SalesEndpoints.onlinePaymentOf(req, saleId) != null) {
            return "销售单" + str(d, "BusinessNo") + "已生成在线收款单";
        }
        return d;
    }

    /** OnlineOrderCollectionBusinessListVO: the receivable bills of the posted sales still open. */
    private static JsonElement salesToCollect(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject q : posted(req)) {
            Object found = collectable(req, num(q, "BusinessId"));
            if (found instanceof String) {
                return Envelopes.erpFail((String) found);
            }
            JsonObject d = (JsonObject) found;
            double open = openFee(req, d);
            if (open < 0.005) {
                continue;
            }
            JsonObject c = req.store.first("customers", "Id", num(d, "AssCompanyId"));
            JsonObject e = new JsonObject();
            e.add("Id", d.get("Id"));
            e.add("BusinessId", d.get("Id"));
            e.addProperty("BusinessType", HomeEndpoints.SALE);
            e.addProperty("MerchantId", mch(req));
            e.add("ParentMerchantId", req.user.get("ParentMchId"));
            e.add("AccountObjectId", d.get("AssCompanyId"));
            e.addProperty("AccountObjectType", "D073001");
            e.addProperty("AccountObjectName", SalesEndpoints.customerName(req, num(d, "AssCompanyId")));
            e.add("AssociatecompanyId", d.get("AssCompanyId"));
            e.addProperty("AssociatecompanyName", SalesEndpoints.customerName(req, num(d, "AssCompanyId")));
            e.addProperty("BillFeeType", "D074001");
            e.addProperty("ContractFee", Math.round(open * 100) / 100.0);
            e.addProperty("OnlinePaymentDiscount", c == null ? 0 : dbl(c, "OnlinePaymentDiscount"));
            e.add("BusinessContractNo", d.get("BusinessNo"));
            e.add("BusinessContractTime", d.get("CreateTime"));
            e.addProperty("BusinessSettlementType", SalesEndpoints.settlementCode(d));
            e.addProperty("BusinessContractStatus", SalesEndpoints.saleStatus(d));
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    /**
     * Makes an unpaid online collection of the posted sales (BusinessList) of one customer
     * (AccountObjectId) for ReceiptFee; from bills, no line may ask more than its sale has open.
     */
    private static JsonElement createCollection(ErpServer.Req req, boolean fromBills) {
        JsonObject q = req.obj();
        JsonElement lines = q.get("BusinessList");
        if (lines == null || !lines.isJsonArray() || lines.getAsJsonArray().size() == 0) {
            return Envelopes.erpFail("请选择要收款的销售单");
        }
        JsonArray saleIds = new JsonArray();
        for (JsonElement e : lines.getAsJsonArray()) {
            JsonObject line = e.getAsJsonObject();
            Object found = collectable(req, num(line, "BusinessId"));
            if (found instanceof String) {
                return Envelopes.erpFail((String) found);
            }
            JsonObject d = (JsonObject) found;
            if (num(d, "AssCompanyId") != req.num("AccountObjectId")) {
                return Envelopes.erpFail("请选择相同的客户进行合并收款");
            }
            if (fromBills && dbl(line, "ContractFee") - openFee(req, d) >= 0.005) {
                return Envelopes.erpFail("销售单" + str(d, "BusinessNo") + "收款金额超过未收金额");
            }
            saleIds.add(d.get("Id"));
        }
        if (dbl(q, "ReceiptFee") <= 0) {
            return Envelopes.erpFail("收款金额须大于0");
        }
        JsonObject p = new JsonObject();
        p.addProperty("MchId", mch(req));
        p.addProperty("AssCompanyId", req.num("AccountObjectId"));
        p.add("BusinessIds", saleIds);
        p.addProperty("TradeAmount", dbl(q, "ReceiptFee"));
        p.addProperty("DiscountAmount", dbl(q, "DiscountFee"));
        p.addProperty("Status", "unPaid");
        p.addProperty("CreateTime", now());
        p.addProperty("OptUserId", id(req.user));
        p.addProperty("PayName", "");
        p.addProperty("PayTime", "");
        p.addProperty("Remark", req.str("Remark"));
        req.store.insert("onlinepayments", p);
        p.addProperty("PayUrl", req.store.baseUrl + "pay/" + id(p));
        JsonObject e = SalesEndpoints.copy(p);
        e.addProperty("CollectName", SalesEndpoints.customerName(req, num(p, "AssCompanyId")));
        e.addProperty("OptName", userName(req, num(p, "OptUserId")));
        return Envelopes.erpOk(e);
    }
}
