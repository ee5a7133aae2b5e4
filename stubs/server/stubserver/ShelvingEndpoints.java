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
 * Online collections are SalesEndpoints' "onlinepayments" (fields above its onlinePaymentOf); the
 * shop's wallet counts as opened when the shop may collect online (IsCanOnlinePayment).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static stubserver.MainEndpoints.bool;
import static stubserver.MainEndpoints.dbl;
import static stubserver.MainEndpoints.id;
import static stubserver.MainEndpoints.num;
import static stubserver.MainEndpoints.session;
import static stubserver.MainEndpoints.str;
import static stubserver.WarehouseFlowEndpoints.companyName;
import static stubserver.WarehouseFlowEndpoints.contains;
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
        long lacking = 0;
        for (Long itemId : ids(req, "BusinessPrepareItemIds")) {
            JsonObject i = shopItem(req, itemId);
            if (i == null) {
                return Envelopes.erpFail("备货明细不存在");
            }
            items.add(i);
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
        }
        return Envelopes.erp("1", claim ? "领取成功" : "已取消领取", null);
    }

    /** Claims (or gives back) every item of the posted prepare orders. */
    private static JsonElement claimOrders(ErpServer.Req req, boolean claim) {
        List<JsonObject> items = new ArrayList<>();
        for (Long prepareId : ids(req, "PrepareIds")) {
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

    // ---- put on shelf -----------------------------------------------------------------------

    /** The shop's shelving records matching the posted warehouses, document and part number. */
    private static List<JsonObject> putonRecords(ErpServer.Req req) {
        List<Long> warehouses = ids(req, "WarehouseIds");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : req.store.all("putonrecords")) {
            JsonObject t = req.store.first("putontasks", "Id", num(r, "TaskId"));
            JsonObject part = req.store.first("parts", "Id", num(r, "PartId"));
            if (t != null && num(t, "MchId") == mch(req)
                    && (warehouses.isEmpty() || warehouses.contains(num(r, "WarehouseId")))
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
     * back on their positions; refused when none of them holds more.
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
            s.addProperty("Amount", num(s, "Amount") + num(a, "ReserveAmount") - num(a, "ApplyReserveAmount"));
            a.addProperty("ReserveAmount", num(a, "ApplyReserveAmount"));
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
