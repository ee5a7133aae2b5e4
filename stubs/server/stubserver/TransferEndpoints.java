/*
 * Part of the stand-in server (see ErpServer): the endpoints of warehouse stock's transfers, receiving purchases, stocktaking, assembly and warehouses.
 *
 * It works on the records WarehouseStockEndpoints keeps (see there), and adds to them:
 *  - a transfer between the chain's shops (a "documents" D039020) line keeps, once its out
 *    positions are edited, OutPositions [{WarehouseId, PositionId, Amount}], ConfirmAmount and
 *    ConfirmPrice; on the receiving side InWarehouseId, InPositionId and InPositions. A transfer
 *    the receiving shop takes in is D045010, one it cancels before it is confirmed D045100; a
 *    transfer out that was sent (updateallotoutsendstatus) is D045009.
 *  - a "transferwarehouses" line keeps CheckedAmount / CheckedDefectiveAmount (counted in) and
 *    IsException; a transfer that was refused goes back to new (D063001).
 *  - "countings" made by AddCounting, "exchangerates" {CurrencyType, Rate}, "partaliases"
 *    {PartId, AliaseEx}, "positionpurposes" {Id, PurposeName}, "barcodeprinttasks".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.MainEndpoints.dbl;
import static stubserver.MainEndpoints.id;
import static stubserver.MainEndpoints.num;
import static stubserver.MainEndpoints.session;
import static stubserver.MainEndpoints.str;
import static stubserver.WarehouseFlowEndpoints.contains;
import static stubserver.WarehouseFlowEndpoints.mch;
import static stubserver.WarehouseFlowEndpoints.now;
import static stubserver.WarehouseFlowEndpoints.page;
import static stubserver.WarehouseFlowEndpoints.positionName;
import static stubserver.WarehouseFlowEndpoints.warehouseName;
import static stubserver.WarehouseStockEndpoints.ALLOT_CONFIRMED;
import static stubserver.WarehouseStockEndpoints.ALLOT_RECEIVED;
import static stubserver.WarehouseStockEndpoints.ALLOT_TO_CONFIRM;
import static stubserver.WarehouseStockEndpoints.ownWarehouse;
import static stubserver.WarehouseStockEndpoints.piecesAt;
import static stubserver.WarehouseStockEndpoints.rows;
import static stubserver.WarehouseStockEndpoints.val;

final class TransferEndpoints {

    /** getbrandpartdetailbyqrcode BusinessType of a part scanned in a transfer out. */
    static final String SCAN_TRANSFER_OUT = "D091011";
    static final String ALLOT_SENT = "D045009";
    static final String ALLOT_CANCELLED = "D045100";
    /** Contract type of a transfer that returns goods to the shop that sent them. */
    static final String ALLOT_RETURN = "D042040";

    private TransferEndpoints() {
    }

    static void register(ErpServer server) {
        // Transfers out to a chain shop (getbusinessitempositionlist answers the transfer-in screen's GetBusinessItemPositionList too).
        server.route("getbusinessitempositionlist", session(TransferEndpoints::linePositions));
        server.route("UpdateAllotOutConfirmItem", session(TransferEndpoints::editOutLine));
        server.route("SetAllotOutWarehouse", session(TransferEndpoints::setOutWarehouse));
        server.route("ConfirmAllotReturn", session(TransferEndpoints::confirmReturnOut));
        server.route("isbindingwxuser", session(TransferEndpoints::wechatContact));
        server.route("updateallotoutsendstatus", session(TransferEndpoints::markSent));
        // Transfers in from a chain shop.
        server.route("QueryAllotContractInById", session(TransferEndpoints::allotInHead));
        server.route("GetAllotContractItemInList", session(TransferEndpoints::allotInLines));
        server.route("SetAllotInWarehouse", session(TransferEndpoints::setInWarehouse));
        server.route("UpdateAllotContractItemInPostion", session(TransferEndpoints::setInPositions));
        server.route("UpdateAllotContractItemByCondition", session(TransferEndpoints::editInLine));
        server.route("DeleteAllotContractItem", session(TransferEndpoints::deleteInLine));
        server.route("CancelAllotContract", session(TransferEndpoints::cancelAllotIn));
        server.route("AllotContractInStore", session(req -> takeIn(req, false)));
        server.route("AllotContractToPuton", session(req -> takeIn(req, true)));
        server.route("AllotContractReturnInStore", session(req -> takeIn(req, false)));
        server.route("CheckAllotReturn", session(TransferEndpoints::checkReturn));
        server.route("GetAppFunctionUserByFuncCode", session(TransferEndpoints::functionUsers));
        server.route("GetBrandPartInventoryMerchantCanSaleList", session(TransferEndpoints::senderStock));
        server.route("getallotoutwarehouselist", session(TransferEndpoints::chainShopWarehouses));
        // Moving stock between the shop's warehouses.
        server.route("QueryTransferWarehouseBrandPartListByCondition", session(TransferEndpoints::movableStock));
        server.route("AddBatchTransferWarehouseContractItem", session(TransferEndpoints::addMoveLines));
        server.route("batchaddtransferwarehousebrandpartlist", session(TransferEndpoints::addMoveLinesBySales));
        server.route("UpdateTransferWarehouseContractItem", session(TransferEndpoints::editMoveLine));
        server.route("batchupdatetransferwarehousecontractamount", session(req -> setMoveAmounts(req, false)));
        server.route("batchupdatetransferwarehousecountingamount", session(req -> setMoveAmounts(req, true)));
        server.route("DeleteTransferWarehouseContractItem", session(TransferEndpoints::deleteMoveLines));
        server.route("UpdateTransferWarehouseContract", session(TransferEndpoints::editMove));
        server.route("CreateTransferWarehouseContractNo", session(TransferEndpoints::moveNumber));
        server.route("transferwarehousecontracttoprepare", session(TransferEndpoints::moveOutToPrepare));
        server.route("CancelConfirmOutTransferWarehouseContract", session(TransferEndpoints::cancelMoveOut));
        server.route("RefuseTransferWarehouseContract", session(TransferEndpoints::refuseMove));
        server.route("BatchUpdateTransferWarehouseItemPosition", session(TransferEndpoints::setMoveInPositions));
        server.route("UpdateTransferWarehouseCheckedAmount", session(TransferEndpoints::countMoveIn));
        server.route("CancelTransferWarehouseCheckedAmount", session(TransferEndpoints::uncountMoveIn));
        server.route("ConfirmPutonTransferWarehouseContract", session(TransferEndpoints::moveInToShelving));
        server.route("handletransferwarehouseexception", session(TransferEndpoints::moveInWithException));
        // Receiving purchases (mixscanqrcode D091012 through WarehouseStockEndpoints' browseScan).
        server.route("ExistBuyCounting", session(TransferEndpoints::countingCount));
        server.route("AddCounting", session(TransferEndpoints::addCounting));
        server.route("updatecounting", session(TransferEndpoints::updateCounting));
        server.route("getCurrencyExchangeRate", session(TransferEndpoints::exchangeRate));
        server.route("getinstoragelistbycondition", session(TransferEndpoints::receivedCountings));
        server.route("getinstorageitems", session(TransferEndpoints::receivedLines));
        server.route("getpurchaseinstoremchlist", session(TransferEndpoints::shopsToReceive));
        server.route("updatecountingitemprintcountbybluetooth", session(TransferEndpoints::countPrints));
        // Combo parts: splitting, assembly tasks.
        server.route("getbrandpartcombobycondition", session(TransferEndpoints::comboParts));
        server.route("SplitBrandPartCombo", session(TransferEndpoints::splitCombo));
        server.route("GetComboAssignDetails", session(TransferEndpoints::comboAssigned));
        server.route("InstoreBrandPartComboContract", session(TransferEndpoints::finishComboTask));
        server.route("GetPartAliaseEx", session(TransferEndpoints::partAliasEx));
        // Stocktaking.
        server.route("checkstocktasking", session(TransferEndpoints::countTask));
        server.route("getinventoryitembybrandpartid", session(TransferEndpoints::stockLine));
        server.route("GetBrandPartBarCodeInfoList", session(TransferEndpoints::barcodeInfo));
        server.route("getstocktaskingwarehouselist", session(TransferEndpoints::taskPositions));
        server.route("getstocktaskingpartList", session(TransferEndpoints::taskParts));
        server.route("getstocktaskingpositionlist", session(TransferEndpoints::taskPositionNames));
        // Warehouses and positions.
        server.route("GetPurposeListBySearchText", session(TransferEndpoints::positionPurposes));
        server.route("addremoteprintbarcodebatchtask", session(TransferEndpoints::printPositionLabels));
    }

    // ---- helpers ----------------------------------------------------------------------------

    static JsonObject result(int result) {
        JsonObject c = new JsonObject();
        c.addProperty("Result", result);
        return Envelopes.erpOk(c);
    }

    private static boolean isAllot(JsonObject d) {
        return d != null && HomeEndpoints.TRANSFER_OUT.equals(str(d, "BusinessType")) && d.has("AllotStatus");
    }

    /** A transfer the user's shop sends. */
    private static JsonObject allotOut(ErpServer.Req req, long id) {
        JsonObject d = SalesEndpoints.document(req, id, HomeEndpoints.TRANSFER_OUT);
        return isAllot(d) ? d : null;
    }

    /** A transfer coming to the user's shop. */
    private static JsonObject allotIn(ErpServer.Req req, long id) {
        JsonObject d = req.store.first("documents", "Id", id);
        return isAllot(d) && num(d, "InMchId") == mch(req) ? d : null;
    }

    /** A transfer's line by its place (from 1), as the transfer screens number them. */
    private static JsonObject line(JsonObject d, long place) {
        List<JsonObject> lines = SalesEndpoints.items(d);
        return place >= 1 && place <= lines.size() ? lines.get((int) place - 1) : null;
    }

    private static String partNumber(ErpServer.Req req, long partId) {
        return str(req.store.first("parts", "Id", partId), "PartNumber");
    }

    /** The positions a line goes out from (as edited, else its own) or comes in to. */
    private static List<JsonObject> linePositions(JsonObject d, JsonObject l, boolean in) {
        List<JsonObject> found = rows(l.get(in ? "InPositions" : "OutPositions"));
        if (found.isEmpty() && (in ? num(l, "InPositionId") : num(l, "PositionId")) != 0) {
            JsonObject p = new JsonObject();
            p.addProperty("WarehouseId", in ? inWarehouse(d, l) : num(l, "WarehouseId"));
            p.addProperty("PositionId", in ? num(l, "InPositionId") : num(l, "PositionId"));
            p.addProperty("Amount", in ? confirmed(l) : l.has("ConfirmAmount") ? num(l, "ConfirmAmount") : num(l, "Amount"));
            found.add(p);
        }
        return found;
    }

    private static long inWarehouse(JsonObject d, JsonObject l) {
        return num(l, "InWarehouseId") != 0 ? num(l, "InWarehouseId") : num(d, "InWarehouseId");
    }

    /** What the sending shop confirmed of a line (nothing before it confirms). */
    private static long confirmed(JsonObject l) {
        return l.has("ConfirmAmount") ? num(l, "ConfirmAmount") : 0;
    }

    // ---- transfers out ----------------------------------------------------------------------

    /**
     * TransferOutDetailVO: the lines of the scanned transfer (BusinessId) holding the scanned part,
     * with what the out warehouse can give of it.
     */
    static JsonElement transferOutScan(ErpServer.Req req, JsonObject part) {
        JsonObject d = allotOut(req, req.num("BusinessId"));
        if (part == null || d == null) {
            return Envelopes.erpFail(part == null ? "未查询到配件信息" : "调拨单不存在");
        }
        JsonArray list = new JsonArray();
        List<JsonObject> lines = SalesEndpoints.items(d);
        for (int i = 0; i < lines.size(); i++) {
            JsonObject l = lines.get(i);
            if (num(l, "PartId") != id(part)) {
                continue;
            }
            long warehouseId = num(l, "WarehouseId");
            JsonObject e = SalesEndpoints.part(req, id(part));
            e.addProperty("Id", i + 1);
            e.addProperty("ContractItemId", i + 1);
            e.add("ContractId", d.get("Id"));
            e.add("ContractNo", d.get("BusinessNo"));
            e.addProperty("ContractStatus", str(d, "AllotStatus"));
            e.add("ContractAmount", l.get("Amount"));
            e.add("ContractPrice", l.get("Price"));
            e.addProperty("ConfirmAmount", l.has("ConfirmAmount") ? num(l, "ConfirmAmount") : num(l, "Amount"));
            e.addProperty("ConfirmPrice", l.has("ConfirmPrice") ? dbl(l, "ConfirmPrice") : dbl(l, "Price"));
            e.addProperty("CanAllotOutAmt", SalesEndpoints.stockTotal(req, id(part), warehouseId, "Amount"));
            e.addProperty("OutWarehouseId", warehouseId);
            e.addProperty("OutWarehouseName", warehouseName(req, warehouseId));
            e.addProperty("WarehouseId", warehouseId);
            e.add("OutPositionId", l.get("PositionId"));
            e.add("PositionId", l.get("PositionId"));
            e.addProperty("OutPositionName", positionName(req, num(l, "PositionId")));
            e.add("MerchantId", d.get("InMchId"));
            e.addProperty("MerchantName", WarehouseFlowEndpoints.shopName(req, num(d, "InMchId")));
            list.add(e);
        }
        if (list.size() == 0) {
            return Envelopes.erpFail("调拨单中没有该配件");
        }
        return Envelopes.erpOk(list);
    }

    /**
     * WarehousePositionStoreVO / TransferInListOrderDetailWarehouse: the positions recorded for a
     * transfer line, out positions on the sending side (D039020), in positions on the receiving side
     * (D039025), within the posted warehouse when one is given.
     */
    private static JsonElement linePositions(ErpServer.Req req) {
        boolean in = "D039025".equals(req.str("BusinessType"));
        JsonObject d = in ? allotIn(req, req.num("BusinessId")) : allotOut(req, req.num("BusinessId"));
        JsonObject l = d == null ? null : line(d, req.num("BusinessItemId"));
        if (l == null) {
            return Envelopes.erpFail("调拨明细不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject p : linePositions(d, l, in)) {
            if (req.num("WarehouseId") != 0 && val(p.get("WarehouseId")) != req.num("WarehouseId")) {
                continue;
            }
            JsonObject e = p.deepCopy();
            e.addProperty("WarehouseName", warehouseName(req, val(p.get("WarehouseId"))));
            e.addProperty("PositionName", positionName(req, val(p.get("PositionId"))));
            e.addProperty("DefectiveAmount", 0);
            e.addProperty("ScrapAmount", 0);
            e.add("BusinessId", d.get("Id"));
            e.addProperty("BusinessItemId", req.num("BusinessItemId"));
            e.addProperty("BusinessType", req.str("BusinessType"));
            e.addProperty("MerchantId", mch(req));
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    /**
     * Edits a line of a transfer still to confirm ({Id (the line's place), ConfirmPrice,
     * PositionList [{WarehouseId, PositionId, Amount}]}): the pieces go out from those positions,
     * each of which must hold them, never more in all than were asked for.
     */
    private static JsonElement editOutLine(ErpServer.Req req) {
        JsonObject d = allotOut(req, req.num("ContractId"));
        JsonObject l = d == null ? null : line(d, req.num("Id"));
        if (l == null) {
            return Envelopes.erpFail("调拨明细不存在");
        }
        if (!ALLOT_TO_CONFIRM.equals(str(d, "AllotStatus"))) {
            return Envelopes.erpFail("调拨单已确认，不能修改");
        }
        List<JsonObject> posted = rows(req.obj().get("PositionList"));
        long sum = 0;
        for (JsonObject p : posted) {
            long amount = val(p.get("Amount"));
            if (!ownWarehouse(req, val(p.get("WarehouseId")))) {
                return Envelopes.erpFail("调出仓库不存在");
            }
            if (amount <= 0 || amount > piecesAt(req, val(p.get("WarehouseId")), val(p.get("PositionId")), num(l, "PartId"))) {
                return Envelopes.erpFail("仓位【" + positionName(req, val(p.get("PositionId"))) + "】可调数量不足");
            }
            sum += amount;
        }
        if (posted.isEmpty() || sum > num(l, "Amount")) {
            return Envelopes.erpFail(posted.isEmpty() ? "请选择调出仓位" : "调拨数大于申请数");
        }
        JsonArray positions = new JsonArray();
        for (JsonObject p : posted) {
            JsonObject e = new JsonObject();
            e.addProperty("WarehouseId", val(p.get("WarehouseId")));
            e.addProperty("PositionId", val(p.get("PositionId")));
            e.addProperty("Amount", val(p.get("Amount")));
            positions.add(e);
        }
        l.add("OutPositions", positions);
        l.addProperty("WarehouseId", val(posted.get(0).get("WarehouseId")));
        l.addProperty("PositionId", val(posted.get(0).get("PositionId")));
        l.addProperty("ConfirmAmount", sum);
        l.addProperty("ConfirmPrice", req.str("ConfirmPrice").isEmpty() ? dbl(l, "Price") : Double.parseDouble(req.str("ConfirmPrice")));
        return Envelopes.erpOk(null);
    }

    /** Sends every line of a transfer still to confirm from the posted warehouse, at the position holding most of its part. */
    private static JsonElement setOutWarehouse(ErpServer.Req req) {
        JsonObject d = allotOut(req, req.num("ContractId"));
        if (d == null || !ALLOT_TO_CONFIRM.equals(str(d, "AllotStatus"))) {
            return Envelopes.erpFail(d == null ? "调拨单不存在" : "调拨单已确认，不能修改");
        }
        long warehouseId = req.num("WarehouseId");
        if (!ownWarehouse(req, warehouseId)) {
            return Envelopes.erpFail("请选择调出仓库");
        }
        for (JsonObject l : SalesEndpoints.items(d)) {
            long position = 0;
            long most = 0;
            for (JsonObject s : req.store.where("stocks", "PartId", num(l, "PartId"))) {
                if (num(s, "WarehouseId") == warehouseId && num(s, "Amount") > most) {
                    most = num(s, "Amount");
                    position = num(s, "PositionId");
                }
            }
            l.addProperty("WarehouseId", warehouseId);
            l.addProperty("PositionId", position);
            l.remove("OutPositions");
        }
        return result(1);
    }

    /**
     * TransferOutDetailSubmitVO: confirms a return transfer (type D042040) with the posted lines
     * ({Id, OutPositionId, ConfirmAmount}); the goods leave their positions.
     */
    private static JsonElement confirmReturnOut(ErpServer.Req req) {
        JsonObject d = allotOut(req, req.num("ContractId"));
        if (d == null || !ALLOT_RETURN.equals(str(d, "ContractType"))) {
            return Envelopes.erpFail("退货调拨单不存在");
        }
        if (!ALLOT_TO_CONFIRM.equals(str(d, "AllotStatus"))) {
            return Envelopes.erpFail("调拨单已确认，请刷新");
        }
        List<JsonObject> posted = rows(req.obj().get("ItemList"));
        for (JsonObject p : posted) {
            JsonObject l = line(d, val(p.get("Id")));
            JsonObject position = req.store.first("positions", "Id", val(p.get("OutPositionId")));
            if (l == null || position == null || !ownWarehouse(req, num(position, "WarehouseId"))) {
                return Envelopes.erpFail("调拨明细或调出仓位不存在");
            }
            if (val(p.get("ConfirmAmount")) > piecesAt(req, num(position, "WarehouseId"), id(position), num(l, "PartId"))) {
                JsonObject c = new JsonObject();
                c.addProperty("Result", -2);
                c.addProperty("ContractItemId", val(p.get("Id")));
                return Envelopes.erp("1", "配件库存不足", c);
            }
        }
        for (JsonObject p : posted) {
            JsonObject l = line(d, val(p.get("Id")));
            JsonObject position = req.store.first("positions", "Id", val(p.get("OutPositionId")));
            WarehouseFlowEndpoints.addStock(req, num(position, "WarehouseId"), id(position), num(l, "PartId"), -val(p.get("ConfirmAmount")), 0);
            l.add("WarehouseId", position.get("WarehouseId"));
            l.add("PositionId", position.get("Id"));
            l.addProperty("ConfirmAmount", val(p.get("ConfirmAmount")));
        }
        d.addProperty("AllotStatus", ALLOT_CONFIRMED);
        d.addProperty("ConfirmTime", now());
        d.addProperty("ConfirmUserId", id(req.user));
        return result(1);
    }

    /** BindWxUserVO: the receiving shop's contact bound to WeChat (Content null when there is none). */
    private static JsonElement wechatContact(ErpServer.Req req) {
        long shop = req.body.isJsonPrimitive() ? req.body.getAsLong() : req.num("MerchantId");
        return Envelopes.erpOk(req.store.first("wxcontacts", "MerchantId", shop));
    }

    /** Marks the posted confirmed transfers (a list of their ids) as sent. */
    private static JsonElement markSent(ErpServer.Req req) {
        List<JsonObject> sent = new ArrayList<>();
        for (JsonElement e : req.body.isJsonArray() ? req.body.getAsJsonArray() : new JsonArray()) {
            JsonObject d = allotOut(req, (long) Double.parseDouble(e.getAsString()));
            if (d == null || !ALLOT_CONFIRMED.equals(str(d, "AllotStatus"))) {
                return Envelopes.erpFail("调拨单未确认出库，不能发货");
            }
            sent.add(d);
        }
        for (JsonObject d : sent) {
            d.addProperty("AllotStatus", ALLOT_SENT);
            d.addProperty("SendTime", now());
        }
        return Envelopes.erpOk(null);
    }

    // ---- transfers in -----------------------------------------------------------------------

    /** TransferInListOrderDetailHeadVO: a transfer coming to the shop. */
    private static JsonElement allotInHead(ErpServer.Req req) {
        JsonObject d = allotIn(req, req.num("Id"));
        if (d == null) {
            return Envelopes.erpFail("调拨单不存在");
        }
        JsonObject e = WarehouseStockEndpoints.allotRow(req, d);
        e.addProperty("ContractType", str(d, "ContractType").isEmpty() ? "D042020" : str(d, "ContractType"));
        e.add("InWarehouseId", d.get("InWarehouseId"));
        e.addProperty("InWarehouseName", warehouseName(req, num(d, "InWarehouseId")));
        e.add("WarehouseId", d.get("InWarehouseId"));
        e.addProperty("WarehouseName", warehouseName(req, num(d, "InWarehouseId")));
        e.add("InStoreTime", d.get("InStoreTime"));
        e.add("InStoreUser", d.get("InStoreUser"));
        return Envelopes.erpOk(e);
    }

    /** TransferInListOrderDetailListVO: a coming transfer's lines, with where they go in. */
    private static JsonElement allotInLines(ErpServer.Req req) {
        JsonObject d = allotIn(req, req.num("Id"));
        if (d == null) {
            return Envelopes.erpFail("调拨单不存在");
        }
        JsonArray list = new JsonArray();
        List<JsonObject> lines = SalesEndpoints.items(d);
        for (int i = 0; i < lines.size(); i++) {
            JsonObject l = lines.get(i);
            JsonObject e = SalesEndpoints.part(req, num(l, "PartId"));
            long out = num(l, "WarehouseId");
            long in = inWarehouse(d, l);
            e.addProperty("Id", i + 1);
            e.add("ContractId", d.get("Id"));
            e.addProperty("ContractStatus", str(d, "AllotStatus"));
            e.add("ContractAmount", l.get("Amount"));
            e.add("ContractPrice", l.get("Price"));
            e.addProperty("ConfirmAmount", confirmed(l));
            e.addProperty("ConfirmPrice", l.has("ConfirmPrice") ? dbl(l, "ConfirmPrice") : dbl(l, "Price"));
            e.addProperty("CanAllotOutAmt", SalesEndpoints.stockTotal(req, num(l, "PartId"), out, "Amount"));
            e.addProperty("OutWarehouseId", out);
            e.addProperty("OutWarehouseName", warehouseName(req, out));
            e.addProperty("WarehouseId", in);
            e.addProperty("WarehouseName", warehouseName(req, in));
            e.addProperty("InWarehouseName", warehouseName(req, in));
            e.addProperty("PositionId", num(l, "InPositionId"));
            e.addProperty("PositionName", positionName(req, num(l, "InPositionId")));
            e.add("MerchantId", d.get("MchId"));
            e.add("InMerchantId", d.get("InMchId"));
            e.addProperty("IsUsed", true);
            e.addProperty("CanReturnGoods", confirmed(l) > 0);
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    /** The transfer coming to the shop, refused unless it is in one of the given states. */
    private static JsonObject openAllotIn(ErpServer.Req req, long id, String... states) {
        JsonObject d = allotIn(req, id);
        for (String s : states) {
            if (d != null && s.equals(str(d, "AllotStatus"))) {
                return d;
            }
        }
        return null;
    }

    private static boolean ownPosition(ErpServer.Req req, long warehouseId, long positionId) {
        JsonObject p = req.store.first("positions", "Id", positionId);
        return p != null && num(p, "WarehouseId") == warehouseId && ownWarehouse(req, warehouseId);
    }

    /** Sets the warehouse a coming transfer goes into (its lines' positions are chosen again). */
    private static JsonElement setInWarehouse(ErpServer.Req req) {
        JsonObject d = openAllotIn(req, req.num("ContractId"), ALLOT_TO_CONFIRM, ALLOT_CONFIRMED, ALLOT_SENT);
        if (d == null) {
            return Envelopes.erpFail("调拨单已入库或不存在");
        }
        if (!ownWarehouse(req, req.num("WarehouseId"))) {
            return Envelopes.erpFail("请选择调入仓库");
        }
        d.addProperty("InWarehouseId", req.num("WarehouseId"));
        for (JsonObject l : SalesEndpoints.items(d)) {
            l.remove("InWarehouseId");
            l.remove("InPositions");
            l.addProperty("InPositionId", 0);
        }
        return result(1);
    }

    /** Puts the posted lines ([{ContractId, ContractItemId, WarehouseId, PositionId}]) at one in position. */
    private static JsonElement setInPositions(ErpServer.Req req) {
        List<JsonObject> posted = rows(req);
        for (JsonObject p : posted) {
            JsonObject d = openAllotIn(req, val(p.get("ContractId")), ALLOT_TO_CONFIRM, ALLOT_CONFIRMED, ALLOT_SENT);
            if (d == null || line(d, val(p.get("ContractItemId"))) == null) {
                return Envelopes.erpFail("调拨单已入库或不存在");
            }
            if (!ownPosition(req, val(p.get("WarehouseId")), val(p.get("PositionId")))) {
                return Envelopes.erpFail("请选择调入仓位");
            }
        }
        for (JsonObject p : posted) {
            JsonObject l = line(allotIn(req, val(p.get("ContractId"))), val(p.get("ContractItemId")));
            l.addProperty("InWarehouseId", val(p.get("WarehouseId")));
            l.addProperty("InPositionId", val(p.get("PositionId")));
            l.remove("InPositions");
        }
        return result(posted.isEmpty() ? 0 : 1);
    }

    /**
     * Edits a coming line ({ContractItemId, UpdateType "1" when the asked amount changes, Amount,
     * PositionList [{WarehouseId, PositionId, Amount}]}): the asked amount only before the
     * sending shop confirms, the in positions until the goods are taken in.
     */
    private static JsonElement editInLine(ErpServer.Req req) {
        JsonObject d = openAllotIn(req, req.num("ContractId"), ALLOT_TO_CONFIRM, ALLOT_CONFIRMED, ALLOT_SENT);
        JsonObject l = d == null ? null : line(d, req.num("ContractItemId"));
        if (l == null) {
            return Envelopes.erpFail("调拨单已入库或不存在");
        }
        boolean amountChanged = "1".equals(req.str("UpdateType"));
        if (amountChanged && !ALLOT_TO_CONFIRM.equals(str(d, "AllotStatus"))) {
            return Envelopes.erpFail("调出方已确认，不能修改申请数");
        }
        if (amountChanged && req.num("Amount") <= 0) {
            return Envelopes.erpFail("申请数必须大于0");
        }
        List<JsonObject> posted = rows(req.obj().get("PositionList"));
        for (JsonObject p : posted) {
            if (!ownPosition(req, val(p.get("WarehouseId")), val(p.get("PositionId")))) {
                return Envelopes.erpFail("请选择调入仓位");
            }
        }
        if (amountChanged) {
            l.addProperty("Amount", req.num("Amount"));
        }
        if (!posted.isEmpty()) {
            JsonArray positions = new JsonArray();
            posted.forEach(positions::add);
            l.add("InPositions", positions);
            l.addProperty("InWarehouseId", val(posted.get(0).get("WarehouseId")));
            l.addProperty("InPositionId", val(posted.get(0).get("PositionId")));
        }
        return result(1);
    }

    /** Drops a line of a coming transfer still to confirm (not its last one). */
    private static JsonElement deleteInLine(ErpServer.Req req) {
        JsonObject d = openAllotIn(req, req.num("ContractId"), ALLOT_TO_CONFIRM);
        JsonObject l = d == null ? null : line(d, req.num("ContractItemId"));
        if (l == null) {
            return Envelopes.erpFail("调出方已确认或明细不存在，不能删除");
        }
        if (SalesEndpoints.items(d).size() == 1) {
            return Envelopes.erpFail("调拨单至少保留一条明细，可撤销调拨单");
        }
        d.getAsJsonArray("Items").remove(l);
        return result(1);
    }

    /** Cancels a coming transfer the sending shop has not confirmed (its id is the body). */
    private static JsonElement cancelAllotIn(ErpServer.Req req) {
        long id = req.body.isJsonPrimitive() ? req.body.getAsLong() : req.num("ContractId");
        JsonObject d = openAllotIn(req, id, ALLOT_TO_CONFIRM);
        if (d == null) {
            return Envelopes.erpFail("调出方已确认，不能撤销");
        }
        d.addProperty("AllotStatus", ALLOT_CANCELLED);
        d.addProperty("Status", "Cancelled");
        return result(1);
    }

    /**
     * Takes a confirmed (or sent) transfer in at the posted positions ({ContractId or
     * AllotContractId, ItemPositions [{BusinessItemId, WarehouseId, PositionId, Amount,
     * DefectiveAmount}]}): straight into stock, or (toShelving) as shelving tasks. Every line must be
     * placed in full, in the shop's own positions.
     */
    private static JsonElement takeIn(ErpServer.Req req, boolean toShelving) {
        long id = req.num("ContractId") != 0 ? req.num("ContractId") : req.num("AllotContractId");
        JsonObject d = openAllotIn(req, id, ALLOT_CONFIRMED, ALLOT_SENT);
        if (d == null) {
            return Envelopes.erpFail("调出方未确认出库或已入库");
        }
        List<JsonObject> posted = rows(req.obj().get("ItemPositions"));
        List<JsonObject> lines = SalesEndpoints.items(d);
        long[] placed = new long[lines.size()];
        for (JsonObject p : posted) {
            long place = val(p.get("BusinessItemId"));
            if (place < 1 || place > lines.size()) {
                return Envelopes.erpFail("调拨明细不存在");
            }
            if (!ownPosition(req, val(p.get("WarehouseId")), val(p.get("PositionId")))) {
                return Envelopes.erpFail("请先选择仓位");
            }
            placed[(int) place - 1] += val(p.get("Amount")) + val(p.get("DefectiveAmount"));
        }
        for (int i = 0; i < lines.size(); i++) {
            if (placed[i] != confirmed(lines.get(i))) {
                return Envelopes.erpFail("配件【" + partNumber(req, num(lines.get(i), "PartId")) + "】入库数与调出数不一致");
            }
        }
        for (JsonObject p : posted) {
            JsonObject l = lines.get((int) val(p.get("BusinessItemId")) - 1);
            if (toShelving) {
                JsonObject t = new JsonObject();
                t.addProperty("MchId", mch(req));
                t.addProperty("WarehouseId", val(p.get("WarehouseId")));
                t.addProperty("PositionId", val(p.get("PositionId")));
                t.add("PartId", l.get("PartId"));
                t.add("BusinessId", d.get("Id"));
                t.addProperty("BusinessType", HomeEndpoints.TRANSFER_OUT);
                t.add("BusinessNo", d.get("BusinessNo"));
                t.addProperty("PutonTaskSource", "D124003");
                t.addProperty("NeedPutonAmount", val(p.get("Amount")));
                t.addProperty("PutonAmount", 0);
                t.addProperty("NeedPutonDefectiveAmount", val(p.get("DefectiveAmount")));
                t.addProperty("PutonDefectiveAmount", 0);
                t.addProperty("CreateTime", now());
                t.addProperty("UpdateTime", now());
                req.store.insert("putontasks", t);
            } else {
                WarehouseFlowEndpoints.addStock(req, val(p.get("WarehouseId")), val(p.get("PositionId")), num(l, "PartId"),
                        val(p.get("Amount")), val(p.get("DefectiveAmount")));
            }
            l.addProperty("InWarehouseId", val(p.get("WarehouseId")));
            l.addProperty("InPositionId", val(p.get("PositionId")));
        }
        d.addProperty("AllotStatus", ALLOT_RECEIVED);
        d.addProperty("Status", "Finished");
        d.addProperty("InStoreTime", now());
        d.addProperty("InStoreUser", id(req.user));
        d.addProperty("InstoreRemark", req.str("InstoreRemark"));
        return result(1);
    }

    /** Audits a return transfer waiting for it (D045015): CheckFlag 1 agrees (the goods go back to confirm), 0 refuses. */
    private static JsonElement checkReturn(ErpServer.Req req) {
        JsonObject d = openAllotIn(req, req.num("ContractId"), "D045015");
        if (d == null) {
            return Envelopes.erpFail("调拨单不是待审核状态");
        }
        boolean agreed = req.num("CheckFlag") == 1;
        d.addProperty("AllotStatus", agreed ? ALLOT_TO_CONFIRM : ALLOT_CANCELLED);
        d.addProperty("CheckRemark", req.str("ConfirmRemark"));
        d.addProperty("CheckTime", now());
        d.addProperty("CheckUserId", id(req.user));
        return Envelopes.erpOk(null);
    }

    /** TransferInDetailAdminListVO: the shop's users whose role grants the posted function code. */
    private static JsonElement functionUsers(ErpServer.Req req) {
        String code = req.str("FunctionCode");
        JsonArray list = new JsonArray();
        for (JsonObject u : req.store.where("users", "MchId", mch(req))) {
            JsonObject role = req.store.first("roles", "UserRoleType", str(u, "UserRoleType"));
            boolean granted = false;
            for (JsonElement c : role == null ? new JsonArray() : role.getAsJsonArray("Functions")) {
                granted |= code.startsWith(c.getAsString());
            }
            if (!granted) {
                continue;
            }
            JsonObject e = new JsonObject();
            e.add("UserId", u.get("Id"));
            e.add("NickName", u.get("UserName"));
            e.add("PhoneNo", u.get("UserPhone"));
            e.add("ParentMchId", u.get("ParentMchId"));
            e.addProperty("UserState", 1);
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    /** TransferInListEditNumVO: what a chain shop's warehouse can give of a part. */
    private static JsonElement senderStock(ErpServer.Req req) {
        long shop = req.num("MerchantId");
        JsonObject s = req.store.first("shops", "Id", shop);
        if (s == null || num(s, "ParentMchId") != num(req.user, "ParentMchId")) {
            return Envelopes.erpFail("调出门店不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject w : req.store.where("warehouses", "MchId", shop)) {
            if (req.num("WarehouseId") != 0 && id(w) != req.num("WarehouseId")) {
                continue;
            }
            long amount = SalesEndpoints.stockTotal(req, req.num("PartId"), id(w), "Amount");
            if (amount <= 0) {
                continue;
            }
            JsonObject e = new JsonObject();
            e.addProperty("PartId", req.num("PartId"));
            e.addProperty("BrandId", req.num("BrandId"));
            e.add("WarehouseId", w.get("Id"));
            e.add("WarehouseName", w.get("WarehouseName"));
            e.addProperty("Amount", amount);
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    /** MchAndWarehouseListBean: the chain's other shops with their warehouses (the shop of MerchantId alone when given). */
    private static JsonElement chainShopWarehouses(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject shop : req.store.where("shops", "ParentMchId", num(req.user, "ParentMchId"))) {
            if (id(shop) == mch(req) || (req.num("MerchantId") != 0 && id(shop) != req.num("MerchantId"))) {
                continue;
            }
            JsonObject e = new JsonObject();
            e.add("MerchantId", shop.get("Id"));
            e.add("MerchantName", shop.get("MchName"));
            e.add("ParentMerchantId", shop.get("ParentMchId"));
            JsonArray warehouses = new JsonArray();
            for (JsonObject w : req.store.where("warehouses", "MchId", id(shop))) {
                JsonObject o = new JsonObject();
                o.add("Id", w.get("Id"));
                o.add("MerchantId", shop.get("Id"));
                o.add("MerchantName", shop.get("MchName"));
                o.add("ParentMerchantId", shop.get("ParentMchId"));
                o.add("WarehouseName", w.get("WarehouseName"));
                o.add("WarehousePy", w.get("WarehouseCode"));
                o.addProperty("WarehouseType", "D157001");
                o.addProperty("IsReceive", true);
                warehouses.add(o);
            }
            e.add("WarehouseList", warehouses);
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    // ---- moving stock between warehouses ------------------------------------------------------

    private static JsonObject move(ErpServer.Req req, long id) {
        JsonObject t = req.store.first("transferwarehouses", "Id", id);
        return t != null && num(t, "MchId") == mch(req) ? t : null;
    }

    private static JsonObject moveLine(JsonObject t, long id) {
        for (JsonObject i : rows(t.get("Items"))) {
            if (val(i.get("Id")) == id) {
                return i;
            }
        }
        return null;
    }

    private static long moveLineId(JsonObject t) {
        long max = 0;
        for (JsonObject i : rows(t.get("Items"))) {
            max = Math.max(max, val(i.get("Id")));
        }
        return max + 1;
    }

    /** The position of a warehouse holding most of a part (0 when it holds none). */
    private static long mainPosition(ErpServer.Req req, long warehouseId, long partId) {
        long position = 0;
        long most = 0;
        for (JsonObject s : req.store.where("stocks", "PartId", partId)) {
            if (num(s, "WarehouseId") == warehouseId && num(s, "Amount") + num(s, "DefectiveAmount") > most) {
                most = num(s, "Amount") + num(s, "DefectiveAmount");
                position = num(s, "PositionId");
            }
        }
        return position;
    }

    /** The shop's transfer between warehouses, refused unless it is in the given state. */
    private static JsonObject moveIn(ErpServer.Req req, long id, String state) {
        JsonObject t = move(req, id);
        return t != null && state.equals(str(t, "ContractStatus")) ? t : null;
    }

    /**
     * TransferWarehouseOutPartListVO: the stock lines of the out warehouse (by text, or the scanned
     * BrandPartIds) with what the in warehouse holds of each part and where it keeps it.
     */
    private static JsonElement movableStock(ErpServer.Req req) {
        long out = req.num("OutWarehouseId");
        long in = req.num("InWarehouseId");
        if (!ownWarehouse(req, out)) {
            return Envelopes.erpFail("请选择调出仓库");
        }
        List<Long> scanned = WarehouseFlowEndpoints.ids(req, "BrandPartIds");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : req.store.where("stocks", "WarehouseId", out)) {
            JsonObject p = req.store.first("parts", "Id", num(s, "PartId"));
            if (p == null || num(s, "Amount") + num(s, "DefectiveAmount") <= 0
                    || (!scanned.isEmpty() && !scanned.contains(id(p)))
                    || (req.obj().has("BrandPartIds") && scanned.isEmpty())
                    || (req.num("OutShelfId") != 0 && num(s, "PositionId") != req.num("OutShelfId"))
                    || !contains(str(p, "PartNumber"), req.str("PartNumber")) || !contains(str(p, "PartName"), req.str("PartAliase"))
                    || !contains(str(p, "BrandName"), req.str("BrandName"))) {
                continue;
            }
            JsonObject e = SalesEndpoints.part(req, id(p));
            long inPosition = mainPosition(req, in, id(p));
            JsonObject threshold = null;
            for (JsonObject t : req.store.where("thresholds", "PartId", id(p))) {
                threshold = num(t, "WarehouseId") == in ? t : threshold;
            }
            e.addProperty("MerchantId", mch(req));
            e.addProperty("WarehouseId", out);
            e.addProperty("WarehouseName", warehouseName(req, out));
            e.add("PositionId", s.get("PositionId"));
            e.addProperty("PositionName", positionName(req, num(s, "PositionId")));
            e.addProperty("PositionType", "D060001");
            e.addProperty("OutAmount", num(s, "Amount"));
            e.addProperty("OutDefectiveAmount", num(s, "DefectiveAmount"));
            e.addProperty("OutStorageAmount", num(s, "Amount") + num(s, "DefectiveAmount"));
            e.addProperty("InAmount", SalesEndpoints.stockTotal(req, id(p), in, "Amount"));
            e.addProperty("InDefectiveAmount", SalesEndpoints.stockTotal(req, id(p), in, "DefectiveAmount"));
            e.addProperty("InPositionId", inPosition);
            e.addProperty("InPositionName", positionName(req, inPosition));
            e.addProperty("InTransferAmount", 0);
            e.addProperty("ThresholdMaxInWarehouse", threshold == null ? 0 : num(threshold, "ThresholdMax"));
            e.addProperty("ThresholdMinInWarehouse", threshold == null ? 0 : num(threshold, "ThresholdMin"));
            found.add(e);
        }
        return Envelopes.erpOk(page(req, found));
    }

    /** Why a line of a new transfer cannot go out of its position (null when it can). */
    private static String cannotMove(ErpServer.Req req, JsonObject t, long partId, long position, long amount, long defective) {
        JsonObject pos = req.store.first("positions", "Id", position);
        if (pos == null || num(pos, "WarehouseId") != num(t, "OutWarehouseId")) {
            return "调出仓位不属于调出仓库";
        }
        if (amount < 0 || defective < 0 || amount + defective == 0) {
            return "调仓数必须大于0";
        }
        for (JsonObject s : req.store.where("stocks", "PartId", partId)) {
            if (num(s, "PositionId") == position && num(s, "WarehouseId") == num(t, "OutWarehouseId")
                    && amount <= num(s, "Amount") && defective <= num(s, "DefectiveAmount")) {
                return null;
            }
        }
        return "配件【" + partNumber(req, partId) + "】可调数不足";
    }

    private static JsonObject newMoveLine(JsonObject t, long partId, long outPosition, long inPosition, long amount, long defective) {
        JsonObject i = new JsonObject();
        i.addProperty("Id", moveLineId(t));
        i.addProperty("PartId", partId);
        i.addProperty("OutPositionId", outPosition);
        i.addProperty("InPositionId", inPosition);
        i.addProperty("ContractAmount", amount);
        i.addProperty("ContractDefectiveAmount", defective);
        i.addProperty("ConfirmAmount", 0);
        i.addProperty("ConfirmDefectiveAmount", 0);
        i.addProperty("AcceptAmount", 0);
        i.addProperty("AcceptDefectiveAmount", 0);
        t.getAsJsonArray("Items").add(i);
        return i;
    }

    /**
     * Adds the posted lines ({ItemList [{ContractId, PartId, OutPositionId, InPositionId,
     * ContractAmount, ContractDefectiveAmount}]}) to new transfers; a part already taken from the
     * same position, or more than the position holds, refuses them all.
     */
    private static JsonElement addMoveLines(ErpServer.Req req) {
        List<JsonObject> posted = rows(req.obj().get("ItemList"));
        if (posted.isEmpty()) {
            return Envelopes.erpFail("请选择配件");
        }
        for (JsonObject p : posted) {
            JsonObject t = moveIn(req, val(p.get("ContractId")), WarehouseStockEndpoints.MOVE_NEW);
            if (t == null) {
                return Envelopes.erpFail("调仓单已调出或不存在");
            }
            for (JsonObject i : rows(t.get("Items"))) {
                if (val(i.get("PartId")) == val(p.get("PartId")) && val(i.get("OutPositionId")) == val(p.get("OutPositionId"))) {
                    return Envelopes.erpFail("配件【" + partNumber(req, val(p.get("PartId"))) + "】已添加");
                }
            }
            String refused = cannotMove(req, t, val(p.get("PartId")), val(p.get("OutPositionId")),
                    val(p.get("ContractAmount")), val(p.get("ContractDefectiveAmount")));
            if (refused != null) {
                return Envelopes.erpFail(refused);
            }
        }
        for (JsonObject p : posted) {
            JsonObject t = move(req, val(p.get("ContractId")));
            newMoveLine(t, val(p.get("PartId")), val(p.get("OutPositionId")), val(p.get("InPositionId")),
                    val(p.get("ContractAmount")), val(p.get("ContractDefectiveAmount")));
        }
        return result(1);
    }

    /**
     * Fills a new transfer with every part the out warehouse holds that the in warehouse sold in the
     * posted time (Type 1) or holds less of than its low threshold (other types); the defective pieces
     * too when IsContainDef.
     */
    private static JsonElement addMoveLinesBySales(ErpServer.Req req) {
        JsonObject t = moveIn(req, req.num("ContractId"), WarehouseStockEndpoints.MOVE_NEW);
        if (t == null) {
            return Envelopes.erpFail("调仓单已调出或不存在");
        }
        long in = num(t, "InWarehouseId");
        boolean withDefective = MainEndpoints.bool(req.obj(), "IsContainDef");
        int added = 0;
        for (JsonObject s : req.store.where("stocks", "WarehouseId", num(t, "OutWarehouseId"))) {
            long partId = num(s, "PartId");
            boolean wanted = false;
            if (req.num("Type") == 1) {
                for (JsonObject d : req.store.where("documents", "BusinessType", HomeEndpoints.SALE)) {
                    String day = str(d, "CreateTime");
                    for (JsonObject i : num(d, "MchId") == mch(req) ? SalesEndpoints.items(d) : new ArrayList<JsonObject>()) {
                        wanted |= num(i, "PartId") == partId && num(i, "WarehouseId") == in
                                && (req.str("StartTime").isEmpty() || day.compareTo(req.str("StartTime")) >= 0)
                                && (req.str("EndTime").isEmpty() || day.compareTo(req.str("EndTime")) <= 0);
                    }
                }
            } else {
                for (JsonObject th : req.store.where("thresholds", "PartId", partId)) {
                    wanted |= num(th, "WarehouseId") == in && SalesEndpoints.stockTotal(req, partId, in, "Amount") < num(th, "ThresholdMin");
                }
            }
            long defective = withDefective ? num(s, "DefectiveAmount") : 0;
            boolean taken = false;
            for (JsonObject i : rows(t.get("Items"))) {
                taken |= val(i.get("PartId")) == partId && val(i.get("OutPositionId")) == num(s, "PositionId");
            }
            if (wanted && !taken && num(s, "Amount") + defective > 0) {
                newMoveLine(t, partId, num(s, "PositionId"), mainPosition(req, in, partId), num(s, "Amount"), defective);
                added++;
            }
        }
        return added == 0 ? Envelopes.erpFail("没有符合条件的配件") : Envelopes.erpOk(null);
    }

    /** Edits a line of a new transfer ({ContractId, Id, ContractAmount, ContractDefectiveAmount, OutPositionId, InPositionId}). */
    private static JsonElement editMoveLine(ErpServer.Req req) {
        JsonObject t = moveIn(req, req.num("ContractId"), WarehouseStockEndpoints.MOVE_NEW);
        JsonObject i = t == null ? null : moveLine(t, req.num("Id"));
        if (i == null) {
            return Envelopes.erpFail("调仓单已调出或明细不存在");
        }
        long outPosition = req.num("OutPositionId") != 0 ? req.num("OutPositionId") : val(i.get("OutPositionId"));
        String refused = cannotMove(req, t, val(i.get("PartId")), outPosition, req.num("ContractAmount"), req.num("ContractDefectiveAmount"));
        if (refused != null) {
            return Envelopes.erpFail(refused);
        }
        i.addProperty("OutPositionId", outPosition);
        i.addProperty("InPositionId", req.num("InPositionId"));
        i.addProperty("ContractAmount", req.num("ContractAmount"));
        i.addProperty("ContractDefectiveAmount", req.num("ContractDefectiveAmount"));
        return Envelopes.erpOk(null);
    }

    /**
     * Sets the amounts of lines ([{ContractId, ContractItemId, Amount, DefAmount}]): what a new
     * transfer moves, or (counted) what was counted out of a transfer being sent.
     */
    private static JsonElement setMoveAmounts(ErpServer.Req req, boolean counted) {
        List<JsonObject> posted = counted && req.body.isJsonObject() ? rows(req.obj().get("Items")) : rows(req);
        for (JsonObject p : posted) {
            JsonObject t = move(req, val(p.get("ContractId")));
            JsonObject i = t == null ? null : moveLine(t, val(p.get("ContractItemId")));
            if (i == null) {
                return Envelopes.erpFail("调仓明细不存在");
            }
            if (counted ? !WarehouseStockEndpoints.MOVE_NEW.equals(str(t, "ContractStatus")) && !WarehouseStockEndpoints.MOVE_SENT.equals(str(t, "ContractStatus"))
                    : !WarehouseStockEndpoints.MOVE_NEW.equals(str(t, "ContractStatus"))) {
                return Envelopes.erpFail("调仓单状态已改变，请刷新");
            }
            String refused = counted ? (val(p.get("Amount")) < 0 || val(p.get("Amount")) > val(i.get("ContractAmount"))
                    || val(p.get("DefAmount")) < 0 || val(p.get("DefAmount")) > val(i.get("ContractDefectiveAmount")) ? "点货数不能大于调仓数" : null)
                    : cannotMove(req, t, val(i.get("PartId")), val(i.get("OutPositionId")), val(p.get("Amount")), val(p.get("DefAmount")));
            if (refused != null) {
                return Envelopes.erpFail(refused);
            }
        }
        for (JsonObject p : posted) {
            JsonObject i = moveLine(move(req, val(p.get("ContractId"))), val(p.get("ContractItemId")));
            i.addProperty(counted ? "CountingAmount" : "ContractAmount", val(p.get("Amount")));
            i.addProperty(counted ? "CountingDefectiveAmount" : "ContractDefectiveAmount", val(p.get("DefAmount")));
        }
        return result(posted.isEmpty() ? 0 : 1);
    }

    /** Drops lines ([{ContractId, Id}]) of new transfers. */
    private static JsonElement deleteMoveLines(ErpServer.Req req) {
        List<JsonObject> posted = rows(req);
        for (JsonObject p : posted) {
            JsonObject t = moveIn(req, val(p.get("ContractId")), WarehouseStockEndpoints.MOVE_NEW);
            if (t == null || moveLine(t, val(p.get("Id"))) == null) {
                return Envelopes.erpFail("调仓单已调出或明细不存在");
            }
        }
        for (JsonObject p : posted) {
            JsonObject t = move(req, val(p.get("ContractId")));
            t.getAsJsonArray("Items").remove(moveLine(t, val(p.get("Id"))));
        }
        return result(posted.isEmpty() ? 0 : 1);
    }

    /** CreateTransferWarehouseVO: changes a new transfer's in warehouse and remark (its lines' in positions are chosen again). */
    private static JsonElement editMove(ErpServer.Req req) {
        JsonObject t = moveIn(req, req.num("Id"), WarehouseStockEndpoints.MOVE_NEW);
        if (t == null) {
            return Envelopes.erpFail("调仓单已调出，不能修改");
        }
        if (!ownWarehouse(req, req.num("InWarehouseId"))) {
            return Envelopes.erpFail("请选择调入仓库");
        }
        if (req.num("InWarehouseId") != num(t, "InWarehouseId")) {
            for (JsonObject i : rows(t.get("Items"))) {
                i.addProperty("InPositionId", mainPosition(req, req.num("InWarehouseId"), val(i.get("PartId"))));
            }
        }
        t.addProperty("InWarehouseId", req.num("InWarehouseId"));
        t.addProperty("Remark", req.str("Remark"));
        t.addProperty("UpdateTime", now());
        JsonObject c = new JsonObject();
        c.add("Id", t.get("Id"));
        c.add("ContractNo", t.get("ContractNo"));
        return Envelopes.erpOk(c);
    }

    /** Gives a transfer without a number (the body is its id) its number. */
    private static JsonElement moveNumber(ErpServer.Req req) {
        JsonObject t = move(req, req.body.isJsonPrimitive() ? req.body.getAsLong() : req.num("Id"));
        if (t == null) {
            return Envelopes.erpFail("调仓单不存在");
        }
        if (str(t, "ContractNo").isEmpty()) {
            t.addProperty("ContractNo", "YK" + now().replaceAll("[^0-9]", "").substring(0, 8) + String.format("%03d", id(t)));
        }
        return Envelopes.erpOk(t.get("ContractNo"));
    }

    /**
     * Sends a new transfer out through picking: the posted transfer (its CheckItems, or all lines)
     * leaves the out positions, which must hold the pieces, and the transfer is on its way.
     */
    private static JsonElement moveOutToPrepare(ErpServer.Req req) {
        JsonObject t = moveIn(req, req.num("Id"), WarehouseStockEndpoints.MOVE_NEW);
        if (t == null) {
            return Envelopes.erpFail("调仓单已调出，请刷新");
        }
        List<Long> checked = WarehouseFlowEndpoints.ids(req, "CheckItems");
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject i : rows(t.get("Items"))) {
            if (checked.isEmpty() || checked.contains(val(i.get("Id")))) {
                lines.add(i);
            }
        }
        if (lines.isEmpty()) {
            return Envelopes.erpFail("没有添加配件");
        }
        for (JsonObject i : lines) {
            String refused = cannotMove(req, t, val(i.get("PartId")), val(i.get("OutPositionId")),
                    val(i.get("ContractAmount")), val(i.get("ContractDefectiveAmount")));
            if (refused != null) {
                return Envelopes.erpFail(refused);
            }
        }
        for (JsonObject i : lines) {
            WarehouseFlowEndpoints.addStock(req, num(t, "OutWarehouseId"), val(i.get("OutPositionId")), val(i.get("PartId")),
                    -val(i.get("ContractAmount")), -val(i.get("ContractDefectiveAmount")));
            i.add("ConfirmAmount", i.get("ContractAmount"));
            i.add("ConfirmDefectiveAmount", i.get("ContractDefectiveAmount"));
        }
        t.addProperty("ContractStatus", WarehouseStockEndpoints.MOVE_SENT);
        t.addProperty("IsToPrepare", true);
        t.addProperty("UpdateTime", now());
        return Envelopes.erpOk(null);
    }

    /** Takes back a transfer sent out and not yet received: its pieces return to their out positions. */
    private static JsonElement cancelMoveOut(ErpServer.Req req) {
        JsonObject t = moveIn(req, req.num("ContractId"), WarehouseStockEndpoints.MOVE_SENT);
        if (t == null) {
            return Envelopes.erpFail("调仓单未调出或已调入，不能取消");
        }
        for (JsonObject i : rows(t.get("Items"))) {
            WarehouseFlowEndpoints.addStock(req, num(t, "OutWarehouseId"), val(i.get("OutPositionId")), val(i.get("PartId")),
                    val(i.get("ConfirmAmount")), val(i.get("ConfirmDefectiveAmount")));
            i.addProperty("ConfirmAmount", 0);
            i.addProperty("ConfirmDefectiveAmount", 0);
            i.remove("CheckedAmount");
            i.remove("CheckedDefectiveAmount");
        }
        t.addProperty("ContractStatus", WarehouseStockEndpoints.MOVE_NEW);
        t.addProperty("UpdateTime", now());
        return Envelopes.erpOk(null);
    }

    /** The in warehouse refuses a sent transfer: its pieces return to their out positions (D063012). */
    private static JsonElement refuseMove(ErpServer.Req req) {
        JsonObject t = moveIn(req, req.num("Id"), WarehouseStockEndpoints.MOVE_SENT);
        if (t == null) {
            return Envelopes.erpFail("调仓单未调出或已调入，不能拒绝");
        }
        for (JsonObject i : rows(t.get("Items"))) {
            WarehouseFlowEndpoints.addStock(req, num(t, "OutWarehouseId"), val(i.get("OutPositionId")), val(i.get("PartId")),
                    val(i.get("ConfirmAmount")), val(i.get("ConfirmDefectiveAmount")));
        }
        t.addProperty("ContractStatus", "D063012");
        t.addProperty("AcceptUser", id(req.user));
        t.addProperty("AcceptTime", now());
        return Envelopes.erpOk(null);
    }

    /** Sets the in position of lines ([{ContractId, Id, InWarehouseId, InPositionId}]) of sent transfers. */
    private static JsonElement setMoveInPositions(ErpServer.Req req) {
        List<JsonObject> posted = rows(req);
        for (JsonObject p : posted) {
            JsonObject t = moveIn(req, val(p.get("ContractId")), WarehouseStockEndpoints.MOVE_SENT);
            if (t == null || moveLine(t, val(p.get("Id"))) == null) {
                return Envelopes.erpFail("调仓单未调出或已调入");
            }
            if (!ownPosition(req, num(t, "InWarehouseId"), val(p.get("InPositionId")))) {
                return Envelopes.erpFail("仓位不属于调入仓库");
            }
        }
        for (JsonObject p : posted) {
            moveLine(move(req, val(p.get("ContractId"))), val(p.get("Id"))).addProperty("InPositionId", val(p.get("InPositionId")));
        }
        return result(posted.isEmpty() ? 0 : 1);
    }

    /** Counts in a line of a sent transfer ({ContractId, ContractItemId, Amount, DefAmount, InPositionId or PositionId}). */
    private static JsonElement countMoveIn(ErpServer.Req req) {
        List<JsonObject> posted = rows(req);
        for (JsonObject p : posted) {
            JsonObject t = moveIn(req, val(p.get("ContractId")), WarehouseStockEndpoints.MOVE_SENT);
            JsonObject i = t == null ? null : moveLine(t, val(p.get("ContractItemId")));
            long position = val(p.get("InPositionId")) != 0 ? val(p.get("InPositionId")) : val(p.get("PositionId"));
            if (i == null) {
                return Envelopes.erpFail("调仓单未调出或已调入");
            }
            if (val(p.get("Amount")) < 0 || val(p.get("DefAmount")) < 0 || val(p.get("Amount")) + val(p.get("DefAmount")) == 0
                    || val(p.get("Amount")) > val(i.get("ConfirmAmount")) || val(p.get("DefAmount")) > val(i.get("ConfirmDefectiveAmount"))) {
                return Envelopes.erpFail("点货数须大于0且不能大于调出数");
            }
            if (position != 0 && !ownPosition(req, num(t, "InWarehouseId"), position)) {
                return Envelopes.erpFail("仓位不属于调入仓库");
            }
        }
        for (JsonObject p : posted) {
            JsonObject i = moveLine(move(req, val(p.get("ContractId"))), val(p.get("ContractItemId")));
            long position = val(p.get("InPositionId")) != 0 ? val(p.get("InPositionId")) : val(p.get("PositionId"));
            i.addProperty("CheckedAmount", val(p.get("Amount")));
            i.addProperty("CheckedDefectiveAmount", val(p.get("DefAmount")));
            if (position != 0) {
                i.addProperty("InPositionId", position);
            }
        }
        return result(posted.isEmpty() ? 0 : 1);
    }

    /** Clears the counts of lines ([{ContractId, ContractItemId}]) of sent transfers. */
    private static JsonElement uncountMoveIn(ErpServer.Req req) {
        List<JsonObject> posted = rows(req);
        for (JsonObject p : posted) {
            JsonObject t = moveIn(req, val(p.get("ContractId")), WarehouseStockEndpoints.MOVE_SENT);
            if (t == null || moveLine(t, val(p.get("ContractItemId"))) == null) {
                return Envelopes.erpFail("调仓单未调出或已调入");
            }
        }
        for (JsonObject p : posted) {
            JsonObject i = moveLine(move(req, val(p.get("ContractId"))), val(p.get("ContractItemId")));
            i.addProperty("CheckedAmount", 0);
            i.addProperty("CheckedDefectiveAmount", 0);
        }
        return result(posted.isEmpty() ? 0 : 1);
    }

    /** Hands the counted lines (ItemList: their ids) of a sent transfer to shelving at their in positions; the transfer is received. */
    private static JsonElement moveInToShelving(ErpServer.Req req) {
        JsonObject t = moveIn(req, req.num("ContractId"), WarehouseStockEndpoints.MOVE_SENT);
        if (t == null) {
            return Envelopes.erpFail("调仓单未调出或已调入");
        }
        List<Long> picked = WarehouseFlowEndpoints.ids(req, "ItemList");
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject i : rows(t.get("Items"))) {
            if (picked.contains(val(i.get("Id")))) {
                if (val(i.get("CheckedAmount")) + val(i.get("CheckedDefectiveAmount")) == 0) {
                    return Envelopes.erpFail("配件【" + partNumber(req, val(i.get("PartId"))) + "】还未点货");
                }
                lines.add(i);
            }
        }
        if (lines.isEmpty()) {
            return Envelopes.erpFail("请选择已点货的配件");
        }
        for (JsonObject i : lines) {
            JsonObject task = new JsonObject();
            task.addProperty("MchId", mch(req));
            task.add("WarehouseId", t.get("InWarehouseId"));
            task.addProperty("PositionId", val(i.get("InPositionId")));
            task.add("PartId", i.get("PartId"));
            task.add("BusinessId", t.get("Id"));
            task.addProperty("BusinessType", "D039060");
            task.add("BusinessNo", t.get("ContractNo"));
            task.addProperty("PutonTaskSource", "D124005");
            task.addProperty("NeedPutonAmount", val(i.get("CheckedAmount")));
            task.addProperty("PutonAmount", 0);
            task.addProperty("NeedPutonDefectiveAmount", val(i.get("CheckedDefectiveAmount")));
            task.addProperty("PutonDefectiveAmount", 0);
            task.addProperty("CreateTime", now());
            task.addProperty("UpdateTime", now());
            req.store.insert("putontasks", task);
            i.add("AcceptAmount", i.get("CheckedAmount"));
            i.add("AcceptDefectiveAmount", i.get("CheckedDefectiveAmount"));
        }
        t.addProperty("ContractStatus", WarehouseStockEndpoints.MOVE_RECEIVED);
        t.addProperty("AcceptUser", id(req.user));
        t.addProperty("AcceptTime", now());
        return Envelopes.erpOk(null);
    }

    /**
     * Receives a sent transfer with what really arrived ({ContractId, ItemPositions
     * [{BusinessItemId, Amount, DefectiveAmount, PositionId}]}): the arrived pieces go to the in
     * positions, what did not arrive goes back to the out positions; the line keeps IsException.
     */
    private static JsonElement moveInWithException(ErpServer.Req req) {
        JsonObject t = moveIn(req, req.num("ContractId"), WarehouseStockEndpoints.MOVE_SENT);
        if (t == null) {
            return Envelopes.erpFail("调仓单未调出或已调入");
        }
        List<JsonObject> posted = rows(req.obj().get("ItemPositions"));
        for (JsonObject p : posted) {
            JsonObject i = moveLine(t, val(p.get("BusinessItemId")));
            if (i == null || !ownPosition(req, num(t, "InWarehouseId"), val(p.get("PositionId")))) {
                return Envelopes.erpFail("调仓明细或调入仓位不存在");
            }
            if (val(p.get("Amount")) < 0 || val(p.get("Amount")) > val(i.get("ConfirmAmount"))
                    || val(p.get("DefectiveAmount")) < 0 || val(p.get("DefectiveAmount")) > val(i.get("ConfirmDefectiveAmount"))) {
                return Envelopes.erpFail("实收数不能大于调出数");
            }
        }
        for (JsonObject p : posted) {
            JsonObject i = moveLine(t, val(p.get("BusinessItemId")));
            long amount = val(p.get("Amount"));
            long defective = val(p.get("DefectiveAmount"));
            WarehouseFlowEndpoints.addStock(req, num(t, "InWarehouseId"), val(p.get("PositionId")), val(i.get("PartId")), amount, defective);
            WarehouseFlowEndpoints.addStock(req, num(t, "OutWarehouseId"), val(i.get("OutPositionId")), val(i.get("PartId")),
                    val(i.get("ConfirmAmount")) - amount, val(i.get("ConfirmDefectiveAmount")) - defective);
            i.addProperty("InPositionId", val(p.get("PositionId")));
            i.addProperty("AcceptAmount", amount);
            i.addProperty("AcceptDefectiveAmount", defective);
            i.addProperty("IsException", amount != val(i.get("ConfirmAmount")) || defective != val(i.get("ConfirmDefectiveAmount")));
        }
        t.addProperty("ContractStatus", WarehouseStockEndpoints.MOVE_RECEIVED);
        t.addProperty("AcceptUser", id(req.user));
        t.addProperty("AcceptTime", now());
        return Envelopes.erpOk(null);
    }

    // ---- receiving purchases ------------------------------------------------------------------

    /** mixscanqrcode BusinessType of a scan on the purchase list. */
    static final String SCAN_PURCHASE = "D091012";

    /**
     * PurchaseListWaitVO: the purchases to receive (as WarehouseStockEndpoints lists them) that
     * hold the scanned part or carry the scanned number.
     */
    static JsonElement purchaseScan(ErpServer.Req req) {
        String code = req.str("QRCodeInfo");
        JsonObject part = WarehouseFlowEndpoints.partOfCode(req, code);
        JsonArray list = new JsonArray();
        for (JsonElement e : WarehouseStockEndpoints.purchasesToReceive(req).getAsJsonObject().getAsJsonArray("Content")) {
            JsonObject row = e.getAsJsonObject();
            JsonObject d = req.store.first("documents", "Id", num(row, "ContractId"));
            boolean holds = false;
            for (JsonObject i : part == null ? new ArrayList<JsonObject>() : SalesEndpoints.items(d)) {
                holds |= num(i, "PartId") == id(part);
            }
            if (holds || str(row, "ContractNo").equalsIgnoreCase(code.trim())) {
                row.add("PartNumber", part == null ? null : part.get("PartNumber"));
                row.add("PartAliase", part == null ? null : part.get("PartName"));
                list.add(row);
            }
        }
        if (list.size() == 0) {
            return Envelopes.erpFail(part == null ? "请扫描正确的二维码" : "该配件没有待入库的采购单");
        }
        JsonObject reply = Envelopes.erpOk(list);
        reply.addProperty("OrderCount", list.size());
        return reply;
    }

    private static JsonObject buy(ErpServer.Req req, long id) {
        return SalesEndpoints.document(req, id, HomeEndpoints.BUY);
    }

    /** How many receivings a purchase (the body is its id) has had. */
    private static JsonElement countingCount(ErpServer.Req req) {
        JsonObject d = buy(req, req.body.isJsonPrimitive() ? req.body.getAsLong() : req.num("ContractId"));
        if (d == null) {
            return Envelopes.erpFail("采购单不存在");
        }
        JsonObject c = new JsonObject();
        c.addProperty("Result", 1);
        c.addProperty("CountingCount", req.store.where("countings", "ContractId", id(d)).size());
        return Envelopes.erpOk(c);
    }

    /** Why a receiving's posted head cannot be kept (null when it can). */
    private static String badCountingHead(ErpServer.Req req) {
        if (!ownWarehouse(req, req.num("WarehouseId"))) {
            return "请选择入库仓库";
        }
        if (!req.str("CurrencyType").isEmpty() && req.store.first("exchangerates", "CurrencyType", req.str("CurrencyType")) == null) {
            return "币种不存在";
        }
        return null;
    }

    private static void countingHead(ErpServer.Req req, JsonObject c) {
        c.addProperty("WarehouseId", req.num("WarehouseId"));
        c.addProperty("Remark", req.str("Remark"));
        c.addProperty("SettlementType", req.str("SettlementType"));
        c.addProperty("DistributionType", req.str("DistributionType"));
        c.addProperty("AssociatecompanySaleNo", req.str("AssociatecompanySaleNo"));
        c.addProperty("CurrencyType", req.str("CurrencyType"));
        c.addProperty("ExchangeRate", req.str("ExchangeRate"));
    }

    /** PurchaseOrderCreateVO: opens a receiving of a purchase on the road that has none open. */
    private static JsonElement addCounting(ErpServer.Req req) {
        JsonObject d = buy(req, req.num("ContractId"));
        if (d == null || !"UnFinished".equals(str(d, "Status"))) {
            return Envelopes.erpFail("采购单不存在或已入库完成");
        }
        for (JsonObject c : req.store.where("countings", "ContractId", id(d))) {
            if ("New".equals(str(c, "Status"))) {
                return Envelopes.erpFail("该采购单已有未完成的入库单");
            }
        }
        String refused = badCountingHead(req);
        if (refused != null) {
            return Envelopes.erpFail(refused);
        }
        JsonObject c = new JsonObject();
        c.add("ContractId", d.get("Id"));
        c.addProperty("MerchantId", mch(req));
        countingHead(req, c);
        c.addProperty("CountingTime", now());
        c.addProperty("CountingUser", id(req.user));
        c.addProperty("Status", "New");
        c.add("Items", new JsonArray());
        req.store.insert("countings", c);
        c.addProperty("CountingNo", "RK" + now().replaceAll("[^0-9]", "").substring(0, 8) + String.format("%03d", id(c)));
        JsonObject e = new JsonObject();
        e.add("Id", c.get("Id"));
        e.add("CountingNo", c.get("CountingNo"));
        e.addProperty("Result", 1);
        return Envelopes.erpOk(e);
    }

    /** Changes the head of an open receiving (Id). */
    private static JsonElement updateCounting(ErpServer.Req req) {
        JsonObject c = req.store.first("countings", "Id", req.num("Id"));
        if (c == null || num(c, "MerchantId") != mch(req) || !"New".equals(str(c, "Status"))) {
            return Envelopes.erpFail("入库单不存在或已转上架");
        }
        String refused = badCountingHead(req);
        if (refused != null) {
            return Envelopes.erpFail(refused);
        }
        countingHead(req, c);
        return Envelopes.erpOk(null);
    }

    /** The exchange rate of a currency (the body) to the shop's own. */
    private static JsonElement exchangeRate(ErpServer.Req req) {
        String currency = req.body.isJsonPrimitive() ? req.body.getAsString() : req.str("CurrencyType");
        JsonObject rate = req.store.first("exchangerates", "CurrencyType", currency);
        return rate == null ? Envelopes.erpFail("未设置该币种的汇率") : Envelopes.erpOk(rate.get("Rate"));
    }

    private static long countedIn(JsonObject c) {
        long sum = 0;
        for (JsonObject i : rows(c.get("Items"))) {
            sum += val(i.get("ArriveAmount"));
        }
        return sum;
    }

    /** PurchaseListHistoryVO: the receivings handed to shelving, by shop, supplier, warehouse, numbers and dates. */
    private static JsonElement receivedCountings(ErpServer.Req req) {
        List<Long> shops = WarehouseFlowEndpoints.ids(req, "MerchantIdList");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : req.store.all("countings")) {
            JsonObject d = req.store.first("documents", "Id", num(c, "ContractId"));
            String day = str(c, "CountingTime");
            if (!"Arrived".equals(str(c, "Status")) || d == null
                    || !(shops.isEmpty() ? num(c, "MerchantId") == mch(req) : shops.contains(num(c, "MerchantId")))
                    || (req.num("SupplierId") != 0 && num(d, "AssCompanyId") != req.num("SupplierId"))
                    || (req.num("WarehouseId") != 0 && num(c, "WarehouseId") != req.num("WarehouseId"))
                    || !contains(str(d, "BusinessNo"), req.str("PurchaseNo"))
                    || !contains(str(c, "AssociatecompanySaleNo"), req.str("SupplierSaleNo"))
                    || (!req.str("CreateBeginTime").isEmpty() && day.compareTo(req.str("CreateBeginTime")) < 0)
                    || (!req.str("CreateEndTime").isEmpty() && day.substring(0, Math.min(10, day.length())).compareTo(req.str("CreateEndTime")) > 0)) {
                continue;
            }
            JsonObject e = c.deepCopy();
            e.remove("Items");
            e.add("ContractNo", d.get("BusinessNo"));
            e.add("IdentificationNum", d.get("BusinessNo"));
            e.add("ContractTime", d.get("CreateTime"));
            e.addProperty("ContractStatus", str(c, "Status"));
            e.addProperty("WarehouseName", warehouseName(req, num(c, "WarehouseId")));
            e.addProperty("MerchantName", WarehouseFlowEndpoints.shopName(req, num(c, "MerchantId")));
            e.add("AssociatecompanyId", d.get("AssCompanyId"));
            e.addProperty("AssociatecompanyName", WarehouseFlowEndpoints.companyName(req, "suppliers", num(d, "AssCompanyId")));
            e.addProperty("CountingUserName", WarehouseFlowEndpoints.userName(req, num(c, "CountingUser")));
            e.addProperty("InStorageAmount", countedIn(c));
            e.addProperty("IsOwnWarehouse", ownWarehouse(req, num(c, "WarehouseId")));
            found.add(e);
        }
        found.sort((a, b) -> str(b, "CountingTime").compareTo(str(a, "CountingTime")));
        JsonObject reply = Envelopes.erpOk(page(req, found));
        reply.addProperty("OrderCount", found.size());
        return reply;
    }

    /** PurchaseHistoryDetailVO: what a receiving counted in, line by line. */
    private static JsonElement receivedLines(ErpServer.Req req) {
        JsonObject c = req.store.first("countings", "Id", req.num("CountingId"));
        JsonObject d = c == null ? null : req.store.first("documents", "Id", num(c, "ContractId"));
        if (d == null || num(c, "MerchantId") != mch(req)) {
            return Envelopes.erpFail("入库单不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject i : rows(c.get("Items"))) {
            JsonObject line = SalesEndpoints.item(d, val(i.get("ContractItemId")));
            JsonObject e = SalesEndpoints.part(req, val(i.get("PartId")));
            e.add("CountingId", c.get("Id"));
            e.add("CountingItemId", i.get("Id"));
            e.add("ContractId", d.get("Id"));
            e.add("ContractItemId", i.get("ContractItemId"));
            e.add("BusinessNo", d.get("BusinessNo"));
            e.addProperty("ContractItemType", SalesEndpoints.PART_LINE);
            e.addProperty("PurchaseAmount", line == null ? 0 : num(line, "Amount"));
            e.addProperty("ContractAmount", line == null ? 0 : num(line, "Amount"));
            e.addProperty("ContractFee", line == null ? 0 : num(line, "Amount") * dbl(line, "Price"));
            e.add("ArriveAmount", i.get("ArriveAmount"));
            e.add("CountingAmount", i.get("ArriveAmount"));
            e.add("CheckAmount", i.get("ArriveAmount"));
            e.add("DefectiverCheckAmount", i.get("DefectiveAmount"));
            e.add("ScrapCheckAmount", i.get("ScrapAmount"));
            e.add("WarehouseId", i.get("WarehouseId"));
            e.addProperty("WarehouseName", warehouseName(req, val(i.get("WarehouseId"))));
            e.add("PositionId", i.get("PositionId"));
            e.addProperty("PositionName", positionName(req, val(i.get("PositionId"))));
            e.addProperty("PrintAmount", val(i.get("ArriveAmount")));
            e.addProperty("BarcodePrintCount", val(i.get("PrintCount")));
            e.addProperty("MerchantId", mch(req));
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    /** The chain's shops (their ids) with a purchase on the road still to receive. */
    private static JsonElement shopsToReceive(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject shop : req.store.where("shops", "ParentMchId", num(req.user, "ParentMchId"))) {
            for (JsonObject d : req.store.where("documents", "MchId", id(shop))) {
                if (HomeEndpoints.BUY.equals(str(d, "BusinessType")) && "UnFinished".equals(str(d, "Status")) && !list.contains(shop.get("Id"))) {
                    list.add(shop.get("Id"));
                }
            }
        }
        return Envelopes.erpOk(list);
    }

    /** Adds the labels printed over Bluetooth ([{CountingItemId, PrintCount}]) to the counted lines. */
    private static JsonElement countPrints(ErpServer.Req req) {
        List<JsonObject> posted = rows(req);
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject p : posted) {
            JsonObject found = null;
            for (JsonObject c : req.store.where("countings", "MerchantId", mch(req))) {
                for (JsonObject i : rows(c.get("Items"))) {
                    found = val(i.get("Id")) == val(p.get("CountingItemId")) ? i : found;
                }
            }
            if (found == null || val(p.get("PrintCount")) <= 0) {
                return Envelopes.erpFail("入库明细不存在");
            }
            lines.add(found);
        }
        for (int k = 0; k < posted.size(); k++) {
            lines.get(k).addProperty("PrintCount", val(lines.get(k).get("PrintCount")) + val(posted.get(k).get("PrintCount")));
        }
        return Envelopes.erpOk(null);
    }

    // ---- combo parts ----------------------------------------------------------------------------

    static final String COMBO_ASSEMBLE = "D140001";

    /** Sets a part's cost to the average of the pieces the shop holds and the amount coming in at the given cost. */
    static void averageCost(ErpServer.Req req, long partId, long amount, double cost) {
        JsonObject p = req.store.first("parts", "Id", partId);
        long held = Math.max(0, SalesEndpoints.stockTotal(req, partId, 0, "Amount"));
        if (p == null || amount <= 0 || held + amount == 0) {
            return;
        }
        double average = (held * dbl(p, "CostPrice") + amount * cost) / (held + amount);
        p.addProperty("CostPrice", Math.round(average * 100) / 100.0);
    }

    /** AssembleListVO: the combo parts (by number, name, brand), with the stock and cost of each. */
    private static JsonElement comboParts(ErpServer.Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : req.store.all("parts")) {
            JsonObject e = SalesEndpoints.part(req, id(p));
            if (!WarehouseStockEndpoints.isCombo(req, id(p)) || !contains(str(p, "PartNumber"), req.str("PartNumber"))
                    || !contains(str(p, "PartName"), req.str("PartAliase")) || (req.num("BrandId") != 0 && num(e, "BrandId") != req.num("BrandId"))
                    || !contains(str(e, "Spec"), req.str("Spec"))) {
                continue;
            }
            e.add("Id", p.get("Id"));
            e.addProperty("InventoryAmount", SalesEndpoints.stockTotal(req, id(p), 0, "Amount"));
            e.addProperty("AverageCostPrice", dbl(p, "CostPrice"));
            e.addProperty("IsUsed", true);
            found.add(e);
        }
        return Envelopes.erpOk(page(req, found));
    }

    /**
     * Splits combos: the posted combos ({ComboList [{PartId, WarehouseId, PositionId,
     * SplitAmount}]}) leave their positions, which must hold them, and their components ({SubList
     * [{PartId, WarehouseId, PositionId, SplitAmount, AverageCostPrice}]}), exactly what the combos
     * are made of, come in at their positions and costs.
     */
    private static JsonElement splitCombo(ErpServer.Req req) {
        List<JsonObject> combos = rows(req.obj().get("ComboList"));
        List<JsonObject> subs = rows(req.obj().get("SubList"));
        long total = 0;
        long combo = 0;
        for (JsonObject c : combos) {
            combo = val(c.get("PartId"));
            if (val(c.get("SplitAmount")) <= 0 || !ownWarehouse(req, val(c.get("WarehouseId")))
                    || val(c.get("SplitAmount")) > piecesAt(req, val(c.get("WarehouseId")), val(c.get("PositionId")), combo)) {
                return Envelopes.erpFail("拆装数量不能大于仓位库存");
            }
            total += val(c.get("SplitAmount"));
        }
        if (total == 0 || !WarehouseStockEndpoints.isCombo(req, combo)) {
            return Envelopes.erpFail("请输入拆装数量");
        }
        for (JsonObject part : req.store.where("combos", "ComboPartId", combo)) {
            long sum = 0;
            for (JsonObject s : subs) {
                if (val(s.get("PartId")) == num(part, "PartId")) {
                    if (!ownPosition(req, val(s.get("WarehouseId")), val(s.get("PositionId")))) {
                        return Envelopes.erpFail("配件【" + partNumber(req, num(part, "PartId")) + "】请选择仓位");
                    }
                    sum += val(s.get("SplitAmount"));
                }
            }
            if (sum != num(part, "ComboAmount") * total) {
                return Envelopes.erpFail("配件【" + partNumber(req, num(part, "PartId")) + "】拆出数量应为" + num(part, "ComboAmount") * total);
            }
        }
        for (JsonObject c : combos) {
            WarehouseFlowEndpoints.addStock(req, val(c.get("WarehouseId")), val(c.get("PositionId")), combo, -val(c.get("SplitAmount")), 0);
        }
        for (JsonObject s : subs) {
            averageCost(req, val(s.get("PartId")), val(s.get("SplitAmount")), dbl(s, "AverageCostPrice"));
            WarehouseFlowEndpoints.addStock(req, val(s.get("WarehouseId")), val(s.get("PositionId")), val(s.get("PartId")), val(s.get("SplitAmount")), 0);
        }
        return Envelopes.erpOk(null);
    }

    private static JsonObject comboTask(ErpServer.Req req, long id) {
        JsonObject t = req.store.first("combotasks", "Id", id);
        return t != null && num(t, "MchId") == mch(req) ? t : null;
    }

    /**
     * What a task takes from stock: for an assembly each component (ComboAmount per combo), for a
     * split the combo itself, each from the position of the shop holding most of it (the task's
     * warehouse first).
     */
    private static List<JsonObject> assigned(ErpServer.Req req, JsonObject t) {
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> wanted = new ArrayList<>();
        if (COMBO_ASSEMBLE.equals(str(t, "ComboType"))) {
            wanted.addAll(req.store.where("combos", "ComboPartId", num(t, "PartId")));
        } else {
            JsonObject whole = new JsonObject();
            whole.add("Id", t.get("Id"));
            whole.add("PartId", t.get("PartId"));
            whole.addProperty("ComboAmount", 1);
            wanted.add(whole);
        }
        for (JsonObject c : wanted) {
            JsonObject from = null;
            for (JsonObject s : SalesEndpoints.stocks(req, num(c, "PartId"), 0)) {
                boolean better = from == null || (num(s, "WarehouseId") == num(t, "WarehouseId")) != (num(from, "WarehouseId") == num(t, "WarehouseId"))
                        ? from == null || num(s, "WarehouseId") == num(t, "WarehouseId") : num(s, "Amount") > num(from, "Amount");
                from = better ? s : from;
            }
            JsonObject a = new JsonObject();
            a.add("Id", c.get("Id"));
            a.add("PartId", c.get("PartId"));
            a.addProperty("PrimaryAmount", num(c, "ComboAmount"));
            a.addProperty("AssignAmount", num(c, "ComboAmount") * num(t, "ComboAmount"));
            a.addProperty("WarehouseId", from == null ? 0 : num(from, "WarehouseId"));
            a.addProperty("PositionId", from == null ? 0 : num(from, "PositionId"));
            found.add(a);
        }
        return found;
    }

    /** AssembingTaskInfoDesVO: what a task takes from stock, with where from and at what cost. */
    private static JsonElement comboAssigned(ErpServer.Req req) {
        JsonObject t = comboTask(req, req.num("ContractId"));
        if (t == null) {
            return Envelopes.erpFail("组装任务不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject a : assigned(req, t)) {
            JsonObject e = SalesEndpoints.part(req, num(a, "PartId"));
            for (String f : a.keySet()) {
                e.add(f, a.get(f));
            }
            double cost = dbl(req.store.first("parts", "Id", num(a, "PartId")), "CostPrice");
            e.add("ComboPartId", t.get("PartId"));
            e.add("ComboBrandId", SalesEndpoints.part(req, num(t, "PartId")).get("BrandId"));
            e.addProperty("WarehouseName", warehouseName(req, num(a, "WarehouseId")));
            e.addProperty("PositionName", positionName(req, num(a, "PositionId")));
            e.addProperty("ComboCostPrice", cost);
            e.addProperty("ComboCostFee", cost * num(a, "AssignAmount"));
            e.addProperty("IsOtherCombo", false);
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    /** Puts pieces at a position: into stock directly, or as a shelving task of the combo task. */
    private static void putIn(ErpServer.Req req, JsonObject t, long warehouseId, long positionId, long partId, long amount, boolean directly) {
        if (directly) {
            WarehouseFlowEndpoints.addStock(req, warehouseId, positionId, partId, amount, 0);
            return;
        }
        JsonObject task = new JsonObject();
        task.addProperty("MchId", mch(req));
        task.addProperty("WarehouseId", warehouseId);
        task.addProperty("PositionId", positionId);
        task.addProperty("PartId", partId);
        task.add("BusinessId", t.get("Id"));
        task.add("BusinessType", t.get("ComboType"));
        task.add("BusinessNo", t.get("ComboFlowNo"));
        task.addProperty("PutonTaskSource", COMBO_ASSEMBLE.equals(str(t, "ComboType")) ? "D124006" : "D124007");
        task.addProperty("NeedPutonAmount", amount);
        task.addProperty("PutonAmount", 0);
        task.addProperty("NeedPutonDefectiveAmount", 0);
        task.addProperty("PutonDefectiveAmount", 0);
        task.addProperty("CreateTime", now());
        task.addProperty("UpdateTime", now());
        req.store.insert("putontasks", task);
    }

    /**
     * Finishes a claimed task ({ContractId, IsDirectlyInstore, Warehouse [{BusinnesItemId,
     * WarehouseId, PositionId}]}): what it takes leaves its positions; an assembly puts the combos at
     * the one posted position (their cost the components' cost), a split each component at the
     * position posted for its combo line. Not directly: they wait for shelving there.
     */
    private static JsonElement finishComboTask(ErpServer.Req req) {
        JsonObject t = comboTask(req, req.num("ContractId"));
        if (t == null || (!"D163005".equals(str(t, "ComboStatus")) && !"D164005".equals(str(t, "ComboStatus")))) {
            return Envelopes.erpFail("组装任务不存在或已完成");
        }
        if (num(t, "ClaimUser") != id(req.user)) {
            return Envelopes.erpFail("请先认领任务");
        }
        boolean assemble = COMBO_ASSEMBLE.equals(str(t, "ComboType"));
        List<JsonObject> places = rows(req.obj().get("Warehouse"));
        List<JsonObject> taken = assigned(req, t);
        for (JsonObject a : taken) {
            if (num(a, "AssignAmount") > piecesAt(req, num(a, "WarehouseId"), num(a, "PositionId"), num(a, "PartId"))) {
                return Envelopes.erpFail("配件【" + partNumber(req, num(a, "PartId")) + "】库存不足");
            }
        }
        List<JsonObject> parts = assemble ? new ArrayList<>() : req.store.where("combos", "ComboPartId", num(t, "PartId"));
        for (JsonObject part : parts) {
            JsonObject place = null;
            for (JsonObject p : places) {
                place = val(p.get("BusinnesItemId")) == id(part) ? p : place;
            }
            if (place == null || !ownPosition(req, val(place.get("WarehouseId")), val(place.get("PositionId")))) {
                return Envelopes.erpFail("配件【" + partNumber(req, num(part, "PartId")) + "】请选择仓位");
            }
        }
        if (assemble && (places.isEmpty() || !ownPosition(req, val(places.get(0).get("WarehouseId")), val(places.get(0).get("PositionId"))))) {
            return Envelopes.erpFail("请选择仓位");
        }
        boolean directly = MainEndpoints.bool(req.obj(), "IsDirectlyInstore");
        double cost = 0;
        for (JsonObject a : taken) {
            cost += num(a, "PrimaryAmount") * dbl(req.store.first("parts", "Id", num(a, "PartId")), "CostPrice");
            WarehouseFlowEndpoints.addStock(req, num(a, "WarehouseId"), num(a, "PositionId"), num(a, "PartId"), -num(a, "AssignAmount"), 0);
        }
        if (assemble) {
            averageCost(req, num(t, "PartId"), num(t, "ComboAmount"), cost);
            putIn(req, t, val(places.get(0).get("WarehouseId")), val(places.get(0).get("PositionId")), num(t, "PartId"), num(t, "ComboAmount"), directly);
        }
        for (JsonObject part : parts) {
            for (JsonObject p : places) {
                if (val(p.get("BusinnesItemId")) == id(part)) {
                    putIn(req, t, val(p.get("WarehouseId")), val(p.get("PositionId")), num(part, "PartId"), num(part, "ComboAmount") * num(t, "ComboAmount"), directly);
                }
            }
        }
        t.addProperty("ComboStatus", assemble ? "D163010" : "D164010");
        t.addProperty("FinishTime", now());
        return result(1);
    }

    /** PartAliaseExGetVO: the extended alias kept for a part name (Content null when none is). */
    private static JsonElement partAliasEx(ErpServer.Req req) {
        return Envelopes.erpOk(req.store.first("partaliases", "PartAliase", req.str("PartAliase")));
    }

    // ---- stocktaking --------------------------------------------------------------------------

    /** WareHouseCheckStockTaskVO: records the count of one task still to count (StockTaskingStatus must be its status). */
    private static JsonElement countTask(ErpServer.Req req) {
        JsonObject t = req.store.first("stocktakingtasks", "Id", req.num("StocktakingTaskId"));
        if (t == null || !ownWarehouse(req, num(t, "WarehouseId"))) {
            return Envelopes.erpFail("盘点任务不存在");
        }
        if (!WarehouseStockEndpoints.TO_COUNT.equals(str(t, "StocktakingStatus"))
                || (!req.str("StockTaskingStatus").isEmpty() && !req.str("StockTaskingStatus").equals(str(t, "StocktakingStatus")))) {
            return Envelopes.erpFail("盘点任务已盘点，请刷新");
        }
        if (req.num("CheckedAmount") < 0 || req.num("DefectiveCheckedAmount") < 0) {
            return Envelopes.erpFail("盘点数量不能小于0");
        }
        t.addProperty("CheckedAmount", req.num("CheckedAmount"));
        t.addProperty("DefectiveCheckedAmount", req.num("DefectiveCheckedAmount"));
        t.addProperty("StocktakingStatus", WarehouseStockEndpoints.COUNTED);
        t.addProperty("CheckTime", now());
        t.addProperty("CheckUser", id(req.user));
        JsonObject c = new JsonObject();
        c.addProperty("Result", 1);
        c.add("CheckTime", t.get("CheckTime"));
        c.add("StockTaskingStatus", t.get("StocktakingStatus"));
        return Envelopes.erpOk(c);
    }

    /** InventoryBrandPartVO: the stock line of a part at a position (Content null when there is none). */
    private static JsonElement stockLine(ErpServer.Req req) {
        for (JsonObject s : SalesEndpoints.stocks(req, req.num("PartId"), req.num("WarehouseId"))) {
            if (num(s, "PositionId") != req.num("PositionId")) {
                continue;
            }
            boolean counting = false;
            for (JsonObject t : req.store.where("stocktakingtasks", "InventoryItemId", id(s))) {
                counting |= WarehouseStockEndpoints.TO_COUNT.equals(str(t, "StocktakingStatus"));
            }
            JsonObject e = new JsonObject();
            e.add("InventoryItemId", s.get("Id"));
            e.add("PartId", s.get("PartId"));
            e.addProperty("BrandId", req.num("BrandId"));
            e.add("WarehouseId", s.get("WarehouseId"));
            e.add("PositionId", s.get("PositionId"));
            e.addProperty("Amount", num(s, "Amount"));
            e.addProperty("DefectiveAmount", num(s, "DefectiveAmount"));
            e.addProperty("AmountLock", 0);
            e.addProperty("DefectiveAmountLock", 0);
            e.addProperty("IsStocktaking", counting);
            return Envelopes.erpOk(e);
        }
        return Envelopes.erpOk(null);
    }

    /** PurchaseDetailVO: the label data of the posted parts ({BrandPartBarCodeInfoJsonParams [{PartId}]}). */
    private static JsonElement barcodeInfo(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject p : rows(req.obj().get("BrandPartBarCodeInfoJsonParams"))) {
            JsonObject part = req.store.first("parts", "Id", val(p.get("PartId")));
            if (part == null) {
                return Envelopes.erpFail("配件不存在");
            }
            JsonObject e = SalesEndpoints.part(req, id(part));
            JsonObject code = req.store.first("relationcodes", "PartId", id(part));
            e.addProperty("RelationCode", code == null ? "" : str(code, "RelationCode"));
            e.addProperty("PrintAmount", 1);
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    /** The shop's stocktaking tasks in a warehouse in the posted state. */
    private static List<JsonObject> tasksIn(ErpServer.Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : req.store.where("stocktakingtasks", "WarehouseId", req.num("WarehouseId"))) {
            if (ownWarehouse(req, num(t, "WarehouseId"))
                    && (req.str("StockingStatus").isEmpty() || req.str("StockingStatus").equals(str(t, "StocktakingStatus")))
                    && (req.str("StockTaskType").isEmpty() || req.str("StockTaskType").equals(str(t, "StockTaskType")))) {
                found.add(t);
            }
        }
        return found;
    }

    /** WareHouseStockListVO: the positions holding such tasks. */
    private static JsonElement taskPositions(ErpServer.Req req) {
        List<JsonObject> found = new ArrayList<>();
        List<Long> seen = new ArrayList<>();
        for (JsonObject t : tasksIn(req)) {
            if (!seen.contains(num(t, "PositionId"))) {
                seen.add(num(t, "PositionId"));
                JsonObject e = new JsonObject();
                e.add("PositionId", t.get("PositionId"));
                e.addProperty("PositionName", positionName(req, num(t, "PositionId")));
                e.add("WarehouseId", t.get("WarehouseId"));
                e.addProperty("WarehouseName", warehouseName(req, num(t, "WarehouseId")));
                found.add(e);
            }
        }
        JsonObject reply = Envelopes.erpOk(page(req, found));
        reply.addProperty("OrderCount", found.size());
        return reply;
    }

    /** WareHousePartListVO: the parts such tasks count. */
    private static JsonElement taskParts(ErpServer.Req req) {
        List<JsonObject> found = new ArrayList<>();
        List<Long> seen = new ArrayList<>();
        for (JsonObject t : tasksIn(req)) {
            if (!seen.contains(num(t, "PartId"))) {
                seen.add(num(t, "PartId"));
                JsonObject part = SalesEndpoints.part(req, num(t, "PartId"));
                JsonObject e = new JsonObject();
                e.add("PartId", t.get("PartId"));
                e.add("PartNum", part.get("PartNumber"));
                e.add("PartAliase", part.get("PartAliase"));
                e.add("Spec", part.get("Spec"));
                e.add("BrandId", part.get("BrandId"));
                e.add("BrandName", part.get("BrandName"));
                found.add(e);
            }
        }
        JsonObject reply = Envelopes.erpOk(page(req, found));
        reply.addProperty("OrderCount", found.size());
        return reply;
    }

    /** CheckPositionListVO: the positions holding such tasks whose name starts with PositionHeaderSearch. */
    private static JsonElement taskPositionNames(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        List<Long> seen = new ArrayList<>();
        for (JsonObject t : tasksIn(req)) {
            String name = positionName(req, num(t, "PositionId"));
            if (!seen.contains(num(t, "PositionId")) && name.toLowerCase().startsWith(req.str("PositionHeaderSearch").toLowerCase())) {
                seen.add(num(t, "PositionId"));
                JsonObject e = new JsonObject();
                e.add("Id", t.get("PositionId"));
                e.addProperty("PositionName", name);
                list.add(e);
            }
        }
        return Envelopes.erpOk(list);
    }

    // ---- warehouses and positions -------------------------------------------------------------

    /** WarehouseManagePositionPurposeVO: the position purposes whose name holds the text (the body). */
    private static JsonElement positionPurposes(ErpServer.Req req) {
        String text = req.body.isJsonPrimitive() ? req.body.getAsString() : req.str("SearchText");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : req.store.all("positionpurposes")) {
            if (contains(str(p, "DictName"), text)) {
                found.add(p);
            }
        }
        return Envelopes.erpOk(Store.array(found));
    }

    /** Sends the labels of positions of one of the shop's warehouses ({WarehouseId, PositionList [{PositionId}], PrintServerIds}) to a print station. */
    private static JsonElement printPositionLabels(ErpServer.Req req) {
        List<JsonObject> positions = rows(req.obj().get("PositionList"));
        if (positions.isEmpty()) {
            return Envelopes.erpFail("请选择仓位");
        }
        for (JsonObject p : positions) {
            if (!ownPosition(req, req.num("WarehouseId"), val(p.get("PositionId")))) {
                return Envelopes.erpFail("仓位不属于所选仓库");
            }
        }
        return WarehouseFlowEndpoints.printTask(req, "positionbarcodes");
    }
}
