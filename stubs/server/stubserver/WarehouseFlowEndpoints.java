/*
 * Part of the stand-in server (see ErpServer): the endpoints of warehouse flow (shelving, picking,
 * quality check, dispatch, packing and delivery, urgent parts, FT reserve, logistics pick-up and the
 * progress of a document).
 *
 * Records, besides the shared ones of seed.json ("parts", "warehouses", "positions", "stocks"
 * {WarehouseId, PositionId, PartId, Amount, DefectiveAmount}, "documents", "customers",
 * "suppliers", "users"):
 *  - "putontasks": goods waiting to be put on shelf {MchId, WarehouseId, PositionId (suggested),
 *    PartId, SupplierId, BusinessId, BusinessType, BusinessNo, PutonTaskSource, NeedPutonAmount,
 *    PutonAmount, NeedPutonDefectiveAmount, PutonDefectiveAmount, CreateTime, UpdateTime, PutUserId,
 *    TakeOverUserId}; a task is the user's whose id TakeOverUserId (else PutUserId) holds, and
 *    everyone's when neither is set; "putonrecords" is what was shelved, and shelving adds to "stocks".
 *  - "urgentitems" that come by a transfer (ProcessType D041002) name it (AllotContractId,
 *    AllotContractNo); storing them adds to "urgentpurchases" as ShelvingEndpoints stores bought ones.
 *  - "ftreserverecords": each reserving of an FT order line {OrderId, ItemId, AssignedId,
 *    WarehouseId, PositionId, Amount, UserId, CreateTime}; a return (ShelvingEndpoints, 多备处理)
 *    has a negative Amount.
 *  - "printtasks": label and document print jobs sent to a print station.
 * A part's brand part id is its part id and its brand id that of "brands" with its brand name, as
 * SalesEndpoints has them. A part code is a label link (...bp=<part id>) or the part number; a
 * position code is "SCD1&wi=<warehouse>&wn=<name>&pi=<position>&pn=<name>" or its PositionCode.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.MainEndpoints.bool;
import static stubserver.MainEndpoints.id;
import static stubserver.MainEndpoints.num;
import static stubserver.MainEndpoints.session;
import static stubserver.MainEndpoints.str;

final class WarehouseFlowEndpoints {

    static final String PUTON_PURCHASE = "D124001";
    private static final Pattern LABEL_PART = Pattern.compile("bp=(\\d+)");

    private WarehouseFlowEndpoints() {
    }

    static void register(ErpServer server) {
        // Look-ups the warehouse screens share.
        shared(server, "getuserallwarehouselist", session(WarehouseFlowEndpoints::allWarehouses));
        shared(server, "getmerchantconfigbycode", session(WarehouseFlowEndpoints::merchantConfig));
        shared(server, "getqrcodeinfobypartorposition", session(WarehouseFlowEndpoints::codeInfo));
        shared(server, "getbrandpartdetailbyqrcode", session(WarehouseFlowEndpoints::partByCode));
        shared(server, "getwarehousepositioninfo", session(WarehouseFlowEndpoints::positionInfo));
        shared(server, "addremoteprintbarcodetask", session(req -> printTask(req, "barcode")));
        // Put on shelf.
        server.route("getputonshelflistbyconditionnew", session(WarehouseFlowEndpoints::putonList));
        shared(server, "CheckWarehouseOnePosition", session(WarehouseFlowEndpoints::checkOnePosition));
        server.route("AddPutonShelfRecord", session(WarehouseFlowEndpoints::addPutonRecord));
        server.route("GetPutonShelfAdvanceConditionGroupList", session(WarehouseFlowEndpoints::putonFilterGroups));
        server.route("GetPutonShelfHistoryAdvanceConditionGroupList", session(WarehouseFlowEndpoints::putonHistoryFilterGroups));
        server.route("getputonshelfwarehouselist", session(WarehouseFlowEndpoints::putonPositions));
        server.route("getputonshelfbusinessinfobybusinessid", session(WarehouseFlowEndpoints::putonBusinessInfo));
        // Put on shelf: take over another user's tasks.
        server.route("queryputonshelftaskuserList", session(WarehouseFlowEndpoints::putonTaskUsers));
        server.route("getotherputonwarehousegrouplist", session(WarehouseFlowEndpoints::otherPutonWarehouses));
        server.route("getotherputontaskuserlist", session(WarehouseFlowEndpoints::otherPutonTasks));
        server.route("BulkTakeOverOtherPutonTask", session(WarehouseFlowEndpoints::takeOverPutonTasks));
        // Package (delivery) points: the shop's warehouses, marked when they have work waiting.
        server.route("GetPreparePackagePointList", session(req -> packagePoints(req, "prepare")));
        server.route("GetDeliveryPackagePointList", session(req -> packagePoints(req, "check")));
        server.route("GetPackagePackagePointList", session(req -> packagePoints(req, "pack")));
        // Prepare and pick off shelf.
        server.route("GetOffShelfPositionListGroup", session(WarehouseFlowEndpoints::pickPositions));
        server.route("QueryOffShelfBrandPartListGroup", session(WarehouseFlowEndpoints::pickParts));
        server.route("BusinessPrepareItemOffShelfAutoBatch", session(WarehouseFlowEndpoints::pickAuto));
        // Quality check of prepared goods.
        server.route("getdeliverybusinesslistbycondition", session(WarehouseFlowEndpoints::checkOrders));
        server.route("getdeliveryitemlistbyid", session(WarehouseFlowEndpoints::checkItems));
        server.route("BusinessDeliveryCheckGoods", session(WarehouseFlowEndpoints::checkGoods));
        server.route("getwarehouseflowconfig", session(WarehouseFlowEndpoints::flowConfig));
        shared(server, "GetBrandPartListForPrepareItem", session(WarehouseFlowEndpoints::partPositions));
        // FT orders: reserve stock.
        server.route("QueryFtOrderContractForReserveList", session(WarehouseFlowEndpoints::ftOrders));
        server.route("GetFtOrderContractItemForReserveList", session(WarehouseFlowEndpoints::ftOrderItems));
        server.route("ClaimFtOrderContract", session(WarehouseFlowEndpoints::ftClaim));
        server.route("ReserveFtOrderContract", session(WarehouseFlowEndpoints::ftReserve));
        server.route("GetFtOrderContractReserveRecordList", session(WarehouseFlowEndpoints::ftReserveRecords));
        // Logistics pick-up.
        server.route("QueryAppLogisticsPickContractList", session(WarehouseFlowEndpoints::pickList));
        server.route("QueryAppLogisticsPickContractListSummary", session(WarehouseFlowEndpoints::pickSummary));
        server.route("QueryAppLogisticsPickLogisticsGroupList", session(WarehouseFlowEndpoints::pickLogistics));
        server.route("ClaimLogisticsPickContract", session(req -> pickClaim(req, false)));
        server.route("CancelClaimLogisticsPickContract", session(req -> pickClaim(req, true)));
        server.route("ConfirmLogisticsPickContract", session(WarehouseFlowEndpoints::pickConfirm));
        server.route("BatchConfirmLogisticsPickContract", session(WarehouseFlowEndpoints::pickConfirmBatch));
        server.route("UpdateLogisticsPickContractStatus", session(WarehouseFlowEndpoints::pickStatus));
        // Urgent parts: take from the supplier.
        shared(server, "GetUserMerchantListByAppFunction", session(WarehouseFlowEndpoints::shopsForFunction));
        server.route("geturgentitembycondition", session(WarehouseFlowEndpoints::urgentItems));
        server.route("queryurgenttakegrouplist", session(WarehouseFlowEndpoints::urgentGroups));
        server.route("updateurgenttakeamount", session(WarehouseFlowEndpoints::urgentTake));
        // Urgent parts: store what came by transfer (allot) contracts.
        server.route("GetBuyContractUrgentItemListForAllotInPageCount", session(WarehouseFlowEndpoints::allotInCount));
        server.route("UrgentOffsetByAllotIn", session(WarehouseFlowEndpoints::allotIn));
        server.route("geturgentinsupplierlistbycondition", session(WarehouseFlowEndpoints::urgentToStoreGroups));
        // Over-prepared stock to return, and the progress of a document.
        server.route("getpreparereturnitemlist", session(WarehouseFlowEndpoints::returnItems));
        server.route("GetFtOrderContractProcessInfo", session(WarehouseFlowEndpoints::progressHead));
        server.route("GetFtOrderContractItemAdvanceGroupList", session(WarehouseFlowEndpoints::progressHead));
        server.route("GetFtOrderContractItemProcessInfoList", session(WarehouseFlowEndpoints::progressItems));
        // Packing into boxes (v2).
        server.route("QueryUnPackageClientSummaryList", session(WarehouseFlowEndpoints::packWaiting));
        server.route("QueryUnPackageDeliveryShelfSummary", session(WarehouseFlowEndpoints::packSummary));
        server.route("QueryUnPackageOneClientSummary", session(WarehouseFlowEndpoints::packCustomerOne));
        server.route("QueryUnPackageAndBusinessBoxSummary", session(WarehouseFlowEndpoints::packBoxes));
        server.route("GetBusinessBoxSummaryForAddBox", session(WarehouseFlowEndpoints::packBoxesToAdd));
        server.route("AddBusinessBox", session(WarehouseFlowEndpoints::addBoxes));
        server.route("QueryCanPackagePartList", session(WarehouseFlowEndpoints::packableLines));
        server.route("QueryBusinessBoxItemList", session(WarehouseFlowEndpoints::boxLines));
        server.route("AddBusinessBoxItemList", session(WarehouseFlowEndpoints::addBoxItems));
        shared(server, "UpdateBusinessBoxInfo", session(WarehouseFlowEndpoints::boxInfo));
        server.route("GetBusinessBoxSummaryForPackage", session(WarehouseFlowEndpoints::boxesToPack));
        server.route("GetUnFinishedPackage", session(WarehouseFlowEndpoints::unfinishedPackages));
        server.route("BusinessBoxPackageOver", session(WarehouseFlowEndpoints::packageOver));
        shared(server, "getpackageheaderbyid", session(WarehouseFlowEndpoints::packageHead));
        shared(server, "getpackagexoxlistbypackageid", session(WarehouseFlowEndpoints::packageBoxes));
        shared(server, "GetPrintBusinessTypeByWarehouseFlowConfig", session(WarehouseFlowEndpoints::flowPrintTypes));
        shared(server, "GetPrintPackageLabelInfo", session(WarehouseFlowEndpoints::packageLabel));
        server.route("QueryPackageHeaderList", session(WarehouseFlowEndpoints::packageList));
        // Online waybill (logistics tracking order) of a package.
        server.route("GetLogisticsTrackingOrdeHeadInfo", session(WarehouseFlowEndpoints::waybillHead));
        server.route("GetLogisticByLogisticPlatform", session(WarehouseFlowEndpoints::platformLogistics));
        server.route("YDWL_GetClientAddressList", session(WarehouseFlowEndpoints::ydwlAddresses));
        server.route("CreateLogisticsTrackingOrder", session(WarehouseFlowEndpoints::createWaybill));
        // Dispatch registration of packed goods.
        server.route("QuerySendConfimList", session(WarehouseFlowEndpoints::sendList));
        server.route("QuerySendConfimListCount", session(WarehouseFlowEndpoints::sendCount));
        server.route("BusinessPackageSendConfirm", session(WarehouseFlowEndpoints::sendConfirm));
        // Quick (direct) delivery.
        server.route("getquicksendlistbycondition", session(WarehouseFlowEndpoints::quickSendList));
        server.route("queryquicksendasscompanygrouplist", session(WarehouseFlowEndpoints::quickSendCustomers));
        server.route("QueryQuickSendHistoryLogisticsGroupList", session(req -> quickSentGroups(req, "LogisticsId")));
        server.route("QueryQuickSendHistorySendUserGroupList", session(req -> quickSentGroups(req, "SendUser")));
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** Registers an endpoint other modules call as well: the first module to register it serves it. */
    static void shared(ErpServer server, String segment, ErpServer.Handler handler) {
        try {
            server.route(segment, handler);
        } catch (IllegalStateException servedByAnotherModule) {
            // Kept as the other module answers it.
        }
    }

    static long mch(ErpServer.Req req) {
        return num(req.user, "MchId");
    }

    static String now() {
        return LocalDateTime.now().format(MainEndpoints.TIME);
    }

    /** The ids of a posted list field ("WarehouseIds": [1, 2]) or of a comma list ("1,2"). */
    static List<Long> ids(ErpServer.Req req, String field) {
        List<Long> ids = new ArrayList<>();
        JsonElement e = req.obj().get(field);
        if (e == null || e.isJsonNull()) {
            return ids;
        }
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> ids.add(x.getAsLong()));
        } else {
            for (String s : e.getAsString().split(",")) {
                if (!s.trim().isEmpty()) {
                    ids.add(Long.parseLong(s.trim()));
                }
            }
        }
        return ids;
    }

    /** The rows of the page the request asks for (PageIndex from 1, PageSize; all without a size). */
    static JsonArray page(ErpServer.Req req, List<JsonObject> rows) {
        long size = req.num("PageSize");
        long index = Math.max(1, req.num("PageIndex"));
        JsonArray out = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            if (size == 0 || (i >= (index - 1) * size && i < index * size)) {
                out.add(rows.get(i));
            }
        }
        return out;
    }

    static boolean contains(String text, String part) {
        return part == null || part.isEmpty() || text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    static String userName(ErpServer.Req req, long userId) {
        JsonObject user = req.store.first("users", "Id", userId);
        return user == null ? "" : str(user, "UserName");
    }

    static JsonObject warehouse(ErpServer.Req req, long id) {
        return req.store.first("warehouses", "Id", id);
    }

    static String warehouseName(ErpServer.Req req, long id) {
        JsonObject w = warehouse(req, id);
        return w == null ? "" : str(w, "WarehouseName");
    }

    static JsonObject position(ErpServer.Req req, long id) {
        return req.store.first("positions", "Id", id);
    }

    static String positionName(ErpServer.Req req, long id) {
        JsonObject p = position(req, id);
        return p == null ? "" : str(p, "PositionName");
    }

    static String shopName(ErpServer.Req req, long mchId) {
        JsonObject shop = req.store.first("shops", "Id", mchId);
        return shop == null ? "" : str(shop, "MchName");
    }

    static String companyName(ErpServer.Req req, String collection, long id) {
        JsonObject c = req.store.first(collection, "Id", id);
        return c == null ? "" : str(c, "AssCompanyName");
    }

    /** A position code as the position labels carry it. */
    static String positionCode(ErpServer.Req req, JsonObject p) {
        long w = num(p, "WarehouseId");
        return "SCD1&wi=" + w + "&wn=" + warehouseName(req, w) + "&pi=" + id(p) + "&pn=" + str(p, "PositionName");
    }

    /** The part a scanned code names: a label link (bp=<part id>) or a part number; null if none. */
    static JsonObject partOfCode(ErpServer.Req req, String code) {
        if (code == null || code.trim().isEmpty()) {
            return null;
        }
        Matcher m = LABEL_PART.matcher(code);
        if (m.find()) {
            return req.store.first("parts", "Id", Long.parseLong(m.group(1)));
        }
        for (JsonObject p : req.store.all("parts")) {
            if (str(p, "PartNumber").equalsIgnoreCase(code.trim())) {
                return p;
            }
        }
        return null;
    }

    /** The position a scanned code names (its SCD1 code or its PositionCode); null if none. */
    static JsonObject positionOfCode(ErpServer.Req req, String code) {
        if (code == null) {
            return null;
        }
        if (code.startsWith("SCD1&")) {
            for (String pair : code.split("&")) {
                if (pair.startsWith("pi=")) {
                    return position(req, Long.parseLong(pair.substring(3)));
                }
            }
        }
        return req.store.first("positions", "PositionCode", code.trim());
    }

    static long brandId(ErpServer.Req req, String brandName) {
        JsonObject b = req.store.first("brands", "BrandName", brandName);
        return b == null ? 0 : id(b);
    }

    /** Writes a part's identity fields (as the part-bearing VOs name them) into the row. */
    static JsonObject partFields(ErpServer.Req req, long partId, JsonObject row) {
        JsonObject p = req.store.first("parts", "Id", partId);
        if (p == null) {
            return row;
        }
        JsonObject quality = req.store.first("qualities", "QualityName", str(p, "QualityName"));
        long brandId = brandId(req, str(p, "BrandName"));
        row.addProperty("PartId", partId);
        row.addProperty("BrandPartId", partId);
        row.addProperty("BrandId", brandId);
        row.addProperty("PrintBrandId", brandId);
        row.add("BrandName", p.get("BrandName"));
        row.add("PrintBrandName", p.get("BrandName"));
        row.add("PartNumber", p.get("PartNumber"));
        row.add("PartAliase", p.get("PartName"));
        row.addProperty("PartQualityId", quality == null ? 0 : id(quality));
        row.add("PartQualityName", p.get("QualityName"));
        row.addProperty("Spec", "");
        row.addProperty("PartStandard", "");
        row.addProperty("OENumber", "");
        return row;
    }

    /** The stock line of a part at a position, made when missing. */
    static JsonObject stockAt(ErpServer.Req req, long warehouseId, long positionId, long partId) {
        for (JsonObject s : req.store.where("stocks", "PartId", partId)) {
            if (num(s, "WarehouseId") == warehouseId && num(s, "PositionId") == positionId) {
                return s;
            }
        }
        JsonObject s = new JsonObject();
        s.addProperty("WarehouseId", warehouseId);
        s.addProperty("PositionId", positionId);
        s.addProperty("PartId", partId);
        s.addProperty("Amount", 0);
        s.addProperty("DefectiveAmount", 0);
        return req.store.insert("stocks", s);
    }

    static void addStock(ErpServer.Req req, long warehouseId, long positionId, long partId, long amount, long defective) {
        JsonObject s = stockAt(req, warehouseId, positionId, partId);
        s.addProperty("Amount", num(s, "Amount") + amount);
        s.addProperty("DefectiveAmount", num(s, "DefectiveAmount") + defective);
    }

    /** A print job for a print station; the posted fields are kept as they were sent. */
    static JsonElement printTask(ErpServer.Req req, String kind) {
        List<Long> printers = ids(req, "PrintServerIds");
        if (printers.isEmpty()) {
            return Envelopes.erpFail("请选择打印服务站");
        }
        JsonObject task = new JsonObject();
        task.addProperty("Kind", kind);
        task.addProperty("UserId", id(req.user));
        task.add("Request", req.body);
        task.addProperty("CreateTime", now());
        req.store.insert("printtasks", task);
        return Envelopes.erp("1", "打印任务已发送", null);
    }

    // ---- shared look-ups --------------------------------------------------------------------

    /** MchAndWarehouseListBean: the user's shop with its warehouses (one shop; no chain sharing). */
    private static JsonElement allWarehouses(ErpServer.Req req) {
        long mchId = req.num("MerchantId") != 0 ? req.num("MerchantId") : mch(req);
        String type = req.str("WarehouseType");
        JsonArray list = new JsonArray();
        JsonArray houses = new JsonArray();
        boolean first = true;
        for (JsonObject w : req.store.where("warehouses", "MchId", mchId)) {
            String warehouseType = str(w, "WarehouseType").isEmpty() ? "D157001" : str(w, "WarehouseType");
            // "0" asks for every warehouse and "1" for those that send goods (all of them here).
            if (type.startsWith("D157") && !type.equals(warehouseType)) {
                continue;
            }
            JsonObject e = new JsonObject();
            e.add("Id", w.get("Id"));
            e.addProperty("MerchantId", mchId);
            e.addProperty("MerchantName", shopName(req, mchId));
            e.add("ParentMerchantId", req.user.get("ParentMchId"));
            e.add("WarehouseName", w.get("WarehouseName"));
            e.add("WarehousePy", w.get("WarehouseCode"));
            e.addProperty("WarehouseType", warehouseType);
            e.addProperty("DefaultInstoreWarehouse", first);
            e.addProperty("IsShared", false);
            e.addProperty("IsReceive", true);
            e.addProperty("HasTask", !req.store.where("putontasks", "WarehouseId", id(w)).isEmpty());
            houses.add(e);
            first = false;
        }
        if (houses.size() > 0) {
            JsonObject shop = new JsonObject();
            shop.addProperty("MerchantId", mchId);
            shop.addProperty("MerchantName", shopName(req, mchId));
            shop.add("ParentMerchantId", req.user.get("ParentMchId"));
            shop.addProperty("HasTask", false);
            shop.add("WarehouseList", houses);
            list.add(shop);
        }
        return Envelopes.erpOk(list);
    }

    /** UserConfigByCodeVO: one config of the shop, null Content when the shop has not set it. */
    private static JsonElement merchantConfig(ErpServer.Req req) {
        long mchId = req.num("MerchantId") != 0 ? req.num("MerchantId") : mch(req);
        for (JsonObject c : req.store.where("merchantconfigs", "MchId", mchId)) {
            if (str(c, "ConfigCode").equals(req.str("ConfigCode"))) {
                JsonObject content = new JsonObject();
                content.add("ConfigCode", c.get("ConfigCode"));
                content.add("ConfigName", c.get("ConfigName"));
                content.add("ConfigValue", c.get("ConfigValue"));
                return Envelopes.erpOk(content);
            }
        }
        return Envelopes.erpOk(null);
    }

    /**
     * EpcUrlGetVO: what a scanned code stands for. A position answers its full position code (a
     * position outside the posted warehouses is refused); a part answers the code as it is.
     */
    private static JsonElement codeInfo(ErpServer.Req req) {
        String code = req.str("CodeInfo");
        JsonObject p = positionOfCode(req, code);
        if (p != null) {
            JsonObject w = warehouse(req, num(p, "WarehouseId"));
            List<Long> allowed = ids(req, "WarehouseIds");
            boolean own = w != null && num(w, "MchId") == mch(req);
            if (!own || (!allowed.isEmpty() && !allowed.contains(num(p, "WarehouseId")))) {
                return Envelopes.erpFail("非本店可用仓位,请重新扫描");
            }
            return Envelopes.erpOk(new JsonPrimitive(positionCode(req, p)));
        }
        if (partOfCode(req, code) != null) {
            return Envelopes.erpOk(new JsonPrimitive(code));
        }
        return Envelopes.erpFail("未识别的编码");
    }

    /** WareHouseBean: the warehouse and name of a position of the user's shop. */
    private static JsonElement positionInfo(ErpServer.Req req) {
        JsonObject p = position(req, req.num("PositionId"));
        if (p == null || num(p, "WarehouseId") != req.num("WarehouseId")) {
            return Envelopes.erpFail("仓位不存在");
        }
        JsonObject content = new JsonObject();
        content.add("PositionId", p.get("Id"));
        content.add("PositionName", p.get("PositionName"));
        content.add("WarehouseId", p.get("WarehouseId"));
        content.addProperty("WarehouseName", warehouseName(req, num(p, "WarehouseId")));
        return Envelopes.erpOk(content);
    }

    /**
     * A scanned part code, answered in the shape the posted BusinessType asks for: D091010 the
     * shelving rows of that part (OnShelfListVO); D091015 the customer's lines of it still to pack
     * (PackageUnInputPartVO); D091014 the customers with it to pack (PartPackageFirstVO); D091016
     * the quick sales with it to send (PartPackageThirdVO); D091006 its lines of the order being
     * checked; D091005 with a QueryType the orders of the new off-shelf lists holding it
     * (LowerShelfScanListVO), without one its lines still to pick; none the matching parts (PartScanVO).
     */
    private static JsonElement partByCode(ErpServer.Req req) {
        JsonObject part = partOfCode(req, req.str("BrandPartInfo"));
        String type = req.str("BusinessType");
        JsonElement stockReply = WarehouseStockEndpoints.partByCode(req, part, type);
        if (stockReply != null) {
            return stockReply;
        }
        if (part == null) {
            return Envelopes.erpFail("未查询到配件信息");
        }
        if (type.equals("D091015")) {
            List<JsonObject> rows = unpackedLines(req, id(part));
            return rows.isEmpty() ? Envelopes.erpFail("该配件不在待装箱列表中") : Envelopes.erpOk(Store.array(rows));
        }
        if (type.equals("D091014")) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : packCustomers(req)) {
                boolean toPack = false;
                for (JsonObject p : customerPrepares(req, num(row, "AssCompanyId"), num(row, "PackagePointId"))) {
                    for (JsonObject i : prepareItems(req, p)) {
                        toPack |= num(i, "PartId") == id(part) && num(i, "CheckedAmount") > num(i, "PackedAmount");
                    }
                }
                if (toPack) {
                    rows.add(partFields(req, id(part), row));
                }
            }
            return Envelopes.erpOk(Store.array(rows));
        }
        if (type.equals("D091016")) {
            return quickSendsOfCode(req, part);
        }
        if (type.equals("D091005") && req.obj().has("QueryType")) {
            return ShelvingEndpoints.offShelfScan(req, part);
        }
        if (type.equals("D091010")) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : openPutonTasks(req)) {
                if (num(t, "PartId") == id(part)) {
                    rows.add(putonRow(req, t));
                }
            }
            if (rows.isEmpty()) {
                return Envelopes.erpFail("该配件没有待上架任务");
            }
            JsonObject reply = Envelopes.erpOk(Store.array(rows));
            reply.addProperty("OrderCount", rows.size());
            return reply;
        }
        if (type.equals("D091006")) {
            // SpotgoodsUnDetailListScanVO: the part's lines of the prepare order DeliveryId
            JsonObject reply = checkItems(req).getAsJsonObject();
            if (reply.get("Content").isJsonArray()) {
                reply.getAsJsonArray("Content").asList().removeIf(r -> num(r.getAsJsonObject(), "PartId") != id(part));
            }
            return reply;
        }
        if (type.equals("D091005")) {
            // OffShelfDaibeihuoListVO: the part's lines still to pick, in scope
            JsonArray rows = new JsonArray();
            for (JsonObject i : itemsToPick(req)) {
                if (num(i, "PartId") == id(part) && (req.num("PositionId") == 0 || num(i, "PositionId") == req.num("PositionId"))) {
                    JsonObject row = partFields(req, id(part), new JsonObject());
                    row.add("PrepareId", i.get("PrepareId"));
                    row.add("PrepareItemId", i.get("Id"));
                    for (String f : new String[]{"WarehouseId", "PositionId", "IsDefective", "AssignedAmount", "PreparedAmount"}) {
                        row.add(f, i.get(f));
                    }
                    row.addProperty("PositionName", positionName(req, num(i, "PositionId")));
                    row.addProperty("MerchantId", mch(req));
                    row.add("ParentMerchantId", req.user.get("ParentMchId"));
                    rows.add(row);
                }
            }
            return Envelopes.erpOk(rows);
        }
        JsonArray list = new JsonArray();
        list.add(partFields(req, id(part), new JsonObject()));
        return Envelopes.erpOk(list);
    }

    // ---- put on shelf -----------------------------------------------------------------------

    private static long putonLeft(JsonObject t) {
        return num(t, "NeedPutonAmount") - num(t, "PutonAmount") + num(t, "NeedPutonDefectiveAmount") - num(t, "PutonDefectiveAmount");
    }

    /** The user a shelving task is with: who took it over, else who it was given to; 0 for everyone. */
    private static long putonOwner(JsonObject t) {
        return num(t, "TakeOverUserId") != 0 ? num(t, "TakeOverUserId") : num(t, "PutUserId");
    }

    /** The user's shelving tasks (and everyone's) with something left, in the posted warehouses (all when none). */
    private static List<JsonObject> openPutonTasks(ErpServer.Req req) {
        List<Long> warehouses = ids(req, "WarehouseIds");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : req.store.where("putontasks", "MchId", mch(req))) {
            if (putonLeft(t) > 0 && (warehouses.isEmpty() || warehouses.contains(num(t, "WarehouseId")))
                    && (putonOwner(t) == 0 || putonOwner(t) == id(req.user))) {
                found.add(t);
            }
        }
        return found;
    }

    /** OnShelfListVO.ContentBean of a task. */
    private static JsonObject putonRow(ErpServer.Req req, JsonObject t) {
        JsonObject row = partFields(req, num(t, "PartId"), new JsonObject());
        row.add("Id", t.get("Id"));
        for (String f : new String[]{"BusinessId", "BusinessType", "BusinessNo", "PutonTaskSource", "WarehouseId", "PositionId",
                "SupplierId", "NeedPutonAmount", "PutonAmount", "NeedPutonDefectiveAmount", "PutonDefectiveAmount", "CreateTime"}) {
            row.add(f, t.get(f));
        }
        row.addProperty("UpdateTime", str(t, "UpdateTime").isEmpty() ? str(t, "CreateTime") : str(t, "UpdateTime"));
        row.addProperty("WarehouseName", warehouseName(req, num(t, "WarehouseId")));
        row.addProperty("PositionName", positionName(req, num(t, "PositionId")));
        row.addProperty("SupplierName", companyName(req, "suppliers", num(t, "SupplierId")));
        row.addProperty("MerchantId", num(t, "MchId"));
        row.add("ParentMerchantId", req.user.get("ParentMchId"));
        row.addProperty("AmountLock", 0);
        row.addProperty("DefectiveAmountLock", 0);
        row.addProperty("NeedPutonScrapAmount", 0);
        row.addProperty("PutonScrapAmount", 0);
        row.addProperty("Unit", "个");
        row.addProperty("PrintCount", 1);
        row.addProperty("IsTakeOver", num(t, "TakeOverUserId") == id(req.user) ? 1 : 0);
        row.addProperty("IsInclude", putonOwner(t) == id(req.user) ? 1 : 0);
        row.addProperty("ContractStatus", "");
        row.addProperty("CreateUser", userName(req, num(t, "CreateUserId")));
        return row;
    }

    /** The comma list a filter field holds ("a,b"), empty when none. */
    private static List<String> names(ErpServer.Req req, String field) {
        List<String> names = new ArrayList<>();
        for (String n : req.str(field).split(",")) {
            if (!n.trim().isEmpty()) {
                names.add(n.trim());
            }
        }
        return names;
    }

    /** Whether a time lies within the posted PutonStartTime and PutonEndTime. */
    private static boolean inPutonTime(ErpServer.Req req, String time) {
        return (req.str("PutonStartTime").isEmpty() || time.compareTo(req.str("PutonStartTime")) >= 0)
                && (req.str("PutonEndTime").isEmpty() || time.compareTo(req.str("PutonEndTime")) <= 0);
    }

    /**
     * Whether a shelving task's (or record's) position, supplier and part match the filter-panel
     * groups of the shelving lists: positions (PositionIds, else PositionId; PositionQueryType 1
     * with one, 2 without), suppliers (AssCompanyIds, else AssCompanyId), brands, part names
     * (PartAliases, else PartAliase) and specs.
     */
    static boolean groupMatches(ErpServer.Req req, long positionId, long supplierId, long partId) {
        JsonObject part = partFields(req, partId, new JsonObject());
        List<Long> positions = ids(req, "PositionIds");
        List<Long> suppliers = ids(req, "AssCompanyIds");
        List<Long> brands = ids(req, "BrandIds");
        List<String> partNames = names(req, "PartAliases");
        List<String> specs = names(req, "Specs");
        long positionType = req.num("PositionQueryType");
        return (positions.isEmpty() ? req.num("PositionId") == 0 || positionId == req.num("PositionId")
                : positions.contains(positionId))
                && (positionType == 0 || (positionType == 1) == (positionId != 0))
                && (suppliers.isEmpty() ? req.num("AssCompanyId") == 0 || supplierId == req.num("AssCompanyId")
                : suppliers.contains(supplierId))
                && (brands.isEmpty() || brands.contains(num(part, "BrandId")))
                && (partNames.isEmpty() ? contains(str(part, "PartAliase"), req.str("PartAliase")) : partNames.contains(str(part, "PartAliase")))
                && (specs.isEmpty() || specs.contains(str(part, "Spec")));
    }

    /**
     * Whether a shelving task matches the filters of the task list and its filter panel: the
     * groups (groupMatches), the task's time, document number and part number.
     */
    private static boolean putonMatches(ErpServer.Req req, JsonObject t) {
        JsonObject part = partFields(req, num(t, "PartId"), new JsonObject());
        return groupMatches(req, num(t, "PositionId"), num(t, "SupplierId"), num(t, "PartId"))
                && inPutonTime(req, str(t, "CreateTime"))
                && contains(str(t, "BusinessNo"), req.str("BusinessNo"))
                && contains(str(part, "PartNumber"), req.str("PartNumber"));
    }

    /**
     * OnShelfListVO: the open shelving tasks of the posted warehouses, filtered by source and by
     * putonMatches; OrderCount is the number of matching tasks.
     */
    private static JsonElement putonList(ErpServer.Req req) {
        String sources = req.str("PutonTaskSource");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : openPutonTasks(req)) {
            boolean sourceOk = sources.isEmpty() || List.of(sources.split(",")).contains(str(t, "PutonTaskSource"));
            if (sourceOk && putonMatches(req, t)) {
                rows.add(putonRow(req, t));
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "PositionName")));
        JsonObject reply = Envelopes.erpOk(page(req, rows));
        reply.addProperty("OrderCount", rows.size());
        return reply;
    }

    /**
     * CheckWarehouseOnePositionVO: for each posted part, Result -1 with the position it already
     * lies on in that warehouse when that is not the chosen one, else Result 1.
     */
    private static JsonElement checkOnePosition(ErpServer.Req req) {
        JsonArray out = new JsonArray();
        List<JsonObject> posted = new ArrayList<>();
        if (req.body.isJsonArray()) {
            req.body.getAsJsonArray().forEach(e -> posted.add(e.getAsJsonObject()));
        }
        for (JsonObject q : posted) {
            JsonObject r = new JsonObject();
            r.add("PartId", q.get("PartId"));
            r.add("BrandId", q.get("BrandId"));
            r.add("WarehouseId", q.get("WarehouseId"));
            r.add("PositionId", q.get("PositionId"));
            r.addProperty("Result", 1);
            for (JsonObject s : req.store.where("stocks", "PartId", num(q, "PartId"))) {
                if (num(s, "WarehouseId") == num(q, "WarehouseId") && num(s, "PositionId") != num(q, "PositionId")
                        && num(s, "Amount") + num(s, "DefectiveAmount") > 0) {
                    r.addProperty("Result", -1);
                    r.add("OldPositionId", s.get("PositionId"));
                    r.addProperty("PositionName", positionName(req, num(s, "PositionId")));
                    r.addProperty("WareHouseName", warehouseName(req, num(s, "WarehouseId")));
                    break;
                }
            }
            out.add(r);
        }
        return Envelopes.erpOk(out);
    }

    /**
     * Shelves the posted amounts of a task on the posted position: the task must be unchanged since
     * the app read it (UpdateTime), the amounts within what is left, the position in the warehouse.
     * Adds the stock and a shelving record; OnShelfBean carries the task's new UpdateTime.
     */
    private static JsonElement addPutonRecord(ErpServer.Req req) {
        JsonObject q = req.obj();
        JsonObject t = req.store.first("putontasks", "Id", num(q, "Id"));
        if (t == null || num(t, "MchId") != mch(req)) {
            return Envelopes.erpFail("上架任务不存在");
        }
        String updateTime = str(t, "UpdateTime").isEmpty() ? str(t, "CreateTime") : str(t, "UpdateTime");
        if (!updateTime.equals(str(q, "UpdateTime"))) {
            return Envelopes.erpFail("上架任务已变更，请刷新后重试");
        }
        long amount = num(q, "InStoreAmount");
        long defective = num(q, "DefInStoreAmount");
        if (amount < 0 || defective < 0 || amount + defective == 0) {
            return Envelopes.erpFail("上架数量不能都为0");
        }
        if (amount > num(t, "NeedPutonAmount") - num(t, "PutonAmount")
                || defective > num(t, "NeedPutonDefectiveAmount") - num(t, "PutonDefectiveAmount")) {
            return Envelopes.erpFail("上架数量不能超过待上架数量");
        }
        JsonObject p = position(req, num(q, "InPositionId"));
        if (p == null || num(p, "WarehouseId") != num(q, "InWarehouseId")) {
            return Envelopes.erpFail("仓位不属于该仓库");
        }
        addStock(req, num(q, "InWarehouseId"), id(p), num(t, "PartId"), amount, defective);
        t.addProperty("PutonAmount", num(t, "PutonAmount") + amount);
        t.addProperty("PutonDefectiveAmount", num(t, "PutonDefectiveAmount") + defective);
        String time = now();
        t.addProperty("UpdateTime", time);
        JsonObject record = new JsonObject();
        record.add("TaskId", t.get("Id"));
        record.add("PartId", t.get("PartId"));
        record.add("BusinessNo", t.get("BusinessNo"));
        record.add("WarehouseId", q.get("InWarehouseId"));
        record.addProperty("PositionId", id(p));
        record.addProperty("Amount", amount);
        record.addProperty("DefectiveAmount", defective);
        record.add("RelationCodeList", q.get("RelationCodeList"));
        record.addProperty("UserId", id(req.user));
        record.addProperty("CreateTime", time);
        req.store.insert("putonrecords", record);
        JsonObject content = new JsonObject();
        content.addProperty("UpdateTime", time);
        return Envelopes.erpOk(content);
    }

    // ---- put on shelf: filter groups, positions, documents ----------------------------------

    /** Adds a filter option (OnShelfFilterVO) unless one with that name is there; an empty name is no option. */
    private static void option(JsonArray options, long id, String name) {
        if (name.isEmpty()) {
            return;
        }
        for (JsonElement e : options) {
            if (str(e.getAsJsonObject(), "Name").equals(name)) {
                return;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        o.addProperty("Name", name);
        o.addProperty("Code", name);
        options.add(o);
    }

    /**
     * OnShelfListFilterVO: the positions, suppliers, part names, specs, brands and dates (yyyy-MM-dd,
     * newest first) of the posted rows, each {PositionId, SupplierId, PartId, Time}.
     */
    private static JsonObject filterGroups(ErpServer.Req req, List<JsonObject> rows) {
        JsonArray positions = new JsonArray();
        JsonArray suppliers = new JsonArray();
        JsonArray partNames = new JsonArray();
        JsonArray specs = new JsonArray();
        JsonArray brands = new JsonArray();
        List<String> days = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject part = partFields(req, num(r, "PartId"), new JsonObject());
            option(positions, num(r, "PositionId"), positionName(req, num(r, "PositionId")));
            option(suppliers, num(r, "SupplierId"), companyName(req, "suppliers", num(r, "SupplierId")));
            option(partNames, num(r, "PartId"), str(part, "PartAliase"));
            option(specs, num(r, "PartId"), str(part, "Spec"));
            option(brands, num(part, "BrandId"), str(part, "BrandName"));
            String day = str(r, "Time").length() >= 10 ? str(r, "Time").substring(0, 10) : "";
            if (!day.isEmpty() && !days.contains(day)) {
                days.add(day);
            }
        }
        days.sort(Comparator.reverseOrder());
        JsonArray dates = new JsonArray();
        days.forEach(d -> option(dates, 0, d));
        JsonObject content = new JsonObject();
        content.add("PositionList", positions);
        content.add("AssCompanyList", suppliers);
        content.add("PartAliaseList", partNames);
        content.add("SpecList", specs);
        content.add("BrandList", brands);
        content.add("DateList", dates);
        return Envelopes.erpOk(content);
    }

    private static JsonObject groupRow(long positionId, long supplierId, long partId, String time) {
        JsonObject r = new JsonObject();
        r.addProperty("PositionId", positionId);
        r.addProperty("SupplierId", supplierId);
        r.addProperty("PartId", partId);
        r.addProperty("Time", time);
        return r;
    }

    /** The filter groups of the open shelving tasks the task list would show (no source filter). */
    private static JsonElement putonFilterGroups(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : openPutonTasks(req)) {
            if (putonMatches(req, t)) {
                rows.add(groupRow(num(t, "PositionId"), num(t, "SupplierId"), num(t, "PartId"), str(t, "CreateTime")));
            }
        }
        return filterGroups(req, rows);
    }

    /**
     * The filter groups of the shop's shelving records, matched as the history list
     * (ShelvingEndpoints.putonRecords) matches them but for the groups themselves: warehouses,
     * document, part number and time.
     */
    private static JsonElement putonHistoryFilterGroups(ErpServer.Req req) {
        List<Long> warehouses = ids(req, "WarehouseIds");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : req.store.all("putonrecords")) {
            JsonObject t = req.store.first("putontasks", "Id", num(r, "TaskId"));
            JsonObject part = req.store.first("parts", "Id", num(r, "PartId"));
            if (t != null && num(t, "MchId") == mch(req)
                    && (warehouses.isEmpty() || warehouses.contains(num(r, "WarehouseId")))
                    && contains(str(r, "BusinessNo"), req.str("BusinessNo"))
                    && contains(part == null ? "" : str(part, "PartNumber"), req.str("PartNumber"))
                    && inPutonTime(req, str(r, "CreateTime"))) {
                rows.add(groupRow(num(r, "PositionId"), num(t, "SupplierId"), num(r, "PartId"), str(r, "CreateTime")));
            }
        }
        return filterGroups(req, rows);
    }

    /** WareHouseStockListVO: the positions of the posted warehouse that open shelving tasks name, by name. */
    private static JsonElement putonPositions(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        List<Long> seen = new ArrayList<>();
        for (JsonObject t : openPutonTasks(req)) {
            JsonObject p = position(req, num(t, "PositionId"));
            if (p != null && num(t, "WarehouseId") == req.num("WarehouseId") && !seen.contains(id(p))) {
                seen.add(id(p));
                JsonObject row = new JsonObject();
                row.add("PositionId", p.get("Id"));
                row.add("PositionName", p.get("PositionName"));
                row.add("WarehouseId", p.get("WarehouseId"));
                row.addProperty("WarehouseName", warehouseName(req, num(p, "WarehouseId")));
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "PositionName")));
        JsonObject reply = Envelopes.erpOk(page(req, rows));
        reply.addProperty("OrderCount", rows.size());
        return reply;
    }

    /** OnshelfBusinessInfosVO: the document (BusinessId, BusinessType) a shelving task of the shop came from. */
    private static JsonElement putonBusinessInfo(ErpServer.Req req) {
        for (JsonObject t : req.store.where("putontasks", "MchId", mch(req))) {
            if (num(t, "BusinessId") == req.num("BusinessId") && str(t, "BusinessType").equals(req.str("BusinessType"))) {
                JsonObject content = new JsonObject();
                content.add("BusinessId", t.get("BusinessId"));
                content.add("BusinessNo", t.get("BusinessNo"));
                content.add("AssCompanyId", t.get("SupplierId"));
                content.addProperty("AssCompanyName", companyName(req, "suppliers", num(t, "SupplierId")));
                content.add("CreateTime", t.get("CreateTime"));
                content.addProperty("CreateUserName", userName(req, num(t, "CreateUserId")));
                return Envelopes.erpOk(content);
            }
        }
        return Envelopes.erpFail("业务单不存在");
    }

    // ---- put on shelf: another user's tasks -------------------------------------------------

    /**
     * The open shelving tasks given to the posted user (PutUserId), in the posted warehouses (or
     * WareHouseId), of the posted source (TaskSource) and time.
     */
    private static List<JsonObject> otherUsersTasks(ErpServer.Req req) {
        List<Long> warehouses = ids(req, "WarehouseIds");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : req.store.where("putontasks", "MchId", mch(req))) {
            if (putonLeft(t) > 0 && num(t, "PutUserId") != 0 && num(t, "PutUserId") == req.num("PutUserId")
                    && (warehouses.isEmpty() || warehouses.contains(num(t, "WarehouseId")))
                    && (req.num("WareHouseId") == 0 || num(t, "WarehouseId") == req.num("WareHouseId"))
                    && (req.str("TaskSource").isEmpty() || str(t, "PutonTaskSource").equals(req.str("TaskSource")))
                    && inPutonTime(req, str(t, "CreateTime"))) {
                found.add(t);
            }
        }
        return found;
    }

    /** SpotgoodsCustomListVO: the users open shelving tasks of the posted warehouses are given to. */
    private static JsonElement putonTaskUsers(ErpServer.Req req) {
        List<Long> warehouses = ids(req, "WarehouseIds");
        List<Long> users = new ArrayList<>();
        for (JsonObject t : req.store.where("putontasks", "MchId", mch(req))) {
            if (putonLeft(t) > 0 && num(t, "PutUserId") != 0 && !users.contains(num(t, "PutUserId"))
                    && (warehouses.isEmpty() || warehouses.contains(num(t, "WarehouseId")))) {
                users.add(num(t, "PutUserId"));
            }
        }
        JsonArray list = new JsonArray();
        for (Long userId : users) {
            JsonObject u = new JsonObject();
            u.addProperty("Id", userId);
            u.addProperty("Name", userName(req, userId));
            list.add(u);
        }
        JsonObject reply = Envelopes.erpOk(list);
        reply.addProperty("OrderCount", list.size());
        return reply;
    }

    /** OnshelfTaskWarehouseListVO: the posted user's open tasks by warehouse; PartCount is how many. */
    private static JsonElement otherPutonWarehouses(ErpServer.Req req) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject t : otherUsersTasks(req)) {
            JsonObject g = null;
            for (JsonObject x : groups) {
                if (num(x, "WareHouseId") == num(t, "WarehouseId")) {
                    g = x;
                }
            }
            if (g == null) {
                g = new JsonObject();
                g.addProperty("MerchantId", mch(req));
                g.add("ParentMerchantId", req.user.get("ParentMchId"));
                g.add("WareHouseId", t.get("WarehouseId"));
                g.addProperty("WareHouseName", warehouseName(req, num(t, "WarehouseId")));
                g.addProperty("PartCount", 0);
                groups.add(g);
            }
            g.addProperty("PartCount", num(g, "PartCount") + 1);
        }
        JsonObject reply = Envelopes.erpOk(page(req, groups));
        reply.addProperty("OrderCount", groups.size());
        return reply;
    }

    /** OnShelfListVO: the posted user's open tasks in one warehouse; IsInclude marks those already the caller's. */
    private static JsonElement otherPutonTasks(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : otherUsersTasks(req)) {
            rows.add(putonRow(req, t));
        }
        JsonObject reply = Envelopes.erpOk(page(req, rows));
        reply.addProperty("OrderCount", rows.size());
        return reply;
    }

    /**
     * Takes the posted shelving tasks (TaskIds) over from the users they are with: each must be the
     * shop's, still open and not already the caller's. They then show in the caller's task list.
     */
    private static JsonElement takeOverPutonTasks(ErpServer.Req req) {
        List<JsonObject> tasks = new ArrayList<>();
        for (Long taskId : ids(req, "TaskIds")) {
            JsonObject t = req.store.first("putontasks", "Id", taskId);
            if (t == null || num(t, "MchId") != mch(req) || putonLeft(t) <= 0) {
                return Envelopes.erpFail("上架任务不存在或已上架");
            }
            if (putonOwner(t) == id(req.user)) {
                return Envelopes.erpFail("上架任务已是您的任务");
            }
            tasks.add(t);
        }
        if (tasks.isEmpty()) {
            return Envelopes.erpFail("请选择未接管的上架任务");
        }
        String time = now();
        for (JsonObject t : tasks) {
            t.addProperty("TakeOverUserId", id(req.user));
            t.addProperty("UpdateTime", time);
        }
        return Envelopes.erp("1", "接管成功", null);
    }

    // ---- package points ---------------------------------------------------------------------

    /** WarehouseListPackagePointVO: the shop's warehouses as package points, hasTask when work waits. */
    private static JsonElement packagePoints(ErpServer.Req req, String stage) {
        JsonArray list = new JsonArray();
        for (JsonObject w : req.store.where("warehouses", "MchId", mch(req))) {
            boolean hasTask = false;
            for (JsonObject p : prepares(req)) {
                hasTask |= num(p, "WarehouseId") == id(w) && (stage.equals("prepare") ? pickLeft(req, p) > 0
                        : stage.equals("check") ? checkLeft(req, p) > 0 : packLeft(req, p) > 0);
            }
            JsonObject e = new JsonObject();
            e.add("Id", w.get("Id"));
            e.addProperty("MerchantId", mch(req));
            e.add("ParentMerchantId", req.user.get("ParentMchId"));
            e.add("WarehouseName", w.get("WarehouseName"));
            e.addProperty("hasTask", hasTask);
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    // ---- prepare orders ---------------------------------------------------------------------

    /** The shop's prepare orders ("prepares"), each the warehouse side of one sale. */
    static List<JsonObject> prepares(ErpServer.Req req) {
        return req.store.where("prepares", "MchId", mch(req));
    }

    static List<JsonObject> prepareItems(ErpServer.Req req, JsonObject prepare) {
        return req.store.where("prepareitems", "PrepareId", id(prepare));
    }

    static long sum(List<JsonObject> rows, String field) {
        long total = 0;
        for (JsonObject r : rows) {
            total += num(r, field);
        }
        return total;
    }

    private static long pickLeft(ErpServer.Req req, JsonObject prepare) {
        long left = 0;
        for (JsonObject i : prepareItems(req, prepare)) {
            left += bool(i, "IsUrgent") ? 0 : num(i, "AssignedAmount") - num(i, "PreparedAmount");
        }
        return left;
    }

    static long checkLeft(ErpServer.Req req, JsonObject prepare) {
        List<JsonObject> items = prepareItems(req, prepare);
        return sum(items, "AssignedAmount") - sum(items, "CheckedAmount");
    }

    static long packLeft(ErpServer.Req req, JsonObject prepare) {
        List<JsonObject> items = prepareItems(req, prepare);
        return sum(items, "CheckedAmount") - sum(items, "PackedAmount");
    }

    /** Whether a row lies in the warehouses (or package points) the request names; all when none. */
    private static boolean inScope(ErpServer.Req req, long warehouseId) {
        List<Long> warehouses = ids(req, "WarehouseIds");
        List<Long> points = ids(req, "PackagePointIds");
        return (warehouses.isEmpty() && points.isEmpty()) || warehouses.contains(warehouseId) || points.contains(warehouseId);
    }

    private static String join(List<Long> ids) {
        StringBuilder b = new StringBuilder();
        for (Long i : ids) {
            b.append(b.length() == 0 ? "" : ",").append(i);
        }
        return b.toString();
    }

    /** The items still to pick (not urgent, prepared below assigned) of the shop, in scope. */
    private static List<JsonObject> itemsToPick(ErpServer.Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : prepares(req)) {
            if (!contains(str(p, "BusinessNo"), req.str("BusinessNo"))) {
                continue;
            }
            for (JsonObject i : prepareItems(req, p)) {
                if (!bool(i, "IsUrgent") && num(i, "PreparedAmount") < num(i, "AssignedAmount") && inScope(req, num(i, "WarehouseId"))) {
                    found.add(i);
                }
            }
        }
        return found;
    }

    /**
     * LowerShelfUnTaskWarehouseListVO: the positions holding goods to pick (with TaskUser or
     * ClaimUser, those that user claimed), with how many parts and pieces are left on each;
     * PageContent totals them.
     */
    private static JsonElement pickPositions(ErpServer.Req req) {
        List<JsonObject> groups = new ArrayList<>();
        long pieces = 0;
        List<Long> parts = new ArrayList<>();
        for (JsonObject i : itemsToPick(req)) {
            if ((req.num("PositionId") != 0 && num(i, "PositionId") != req.num("PositionId"))
                    || (req.num("TaskUser") != 0 && num(i, "ClaimUser") != req.num("TaskUser"))
                    || (req.num("ClaimUser") != 0 && num(i, "ClaimUser") != req.num("ClaimUser"))) {
                continue;
            }
            JsonObject g = null;
            for (JsonObject x : groups) {
                if (num(x, "WarehouseId") == num(i, "WarehouseId") && num(x, "PositionId") == num(i, "PositionId")) {
                    g = x;
                }
            }
            if (g == null) {
                g = new JsonObject();
                g.add("WarehouseId", i.get("WarehouseId"));
                g.addProperty("WarehouseName", warehouseName(req, num(i, "WarehouseId")));
                g.add("PositionId", i.get("PositionId"));
                g.addProperty("PositionName", positionName(req, num(i, "PositionId")));
                g.addProperty("MerchantId", mch(req));
                g.addProperty("MerchantName", shopName(req, mch(req)));
                g.add("ParentMerchantId", req.user.get("ParentMchId"));
                g.addProperty("AssignedAmount", 0);
                g.addProperty("PartCount", 0);
                g.addProperty("IsExigence", false);
                g.add("Parts", new JsonArray());
                groups.add(g);
            }
            long left = num(i, "AssignedAmount") - num(i, "PreparedAmount");
            g.addProperty("AssignedAmount", num(g, "AssignedAmount") + left);
            if (!g.getAsJsonArray("Parts").contains(i.get("PartId"))) {
                g.getAsJsonArray("Parts").add(i.get("PartId"));
                g.addProperty("PartCount", num(g, "PartCount") + 1);
            }
            pieces += left;
            if (!parts.contains(num(i, "PartId"))) {
                parts.add(num(i, "PartId"));
            }
        }
        groups.sort(Comparator.comparing((JsonObject g) -> str(g, "PositionName")));
        groups.forEach(g -> g.remove("Parts"));
        JsonObject reply = Envelopes.erpOk(page(req, groups));
        reply.addProperty("OrderCount", groups.size());
        JsonObject totals = new JsonObject();
        totals.addProperty("PartAmount", pieces);
        totals.addProperty("PartCount", parts.size());
        totals.addProperty("PositionCount", groups.size());
        reply.add("PageContent", totals);
        return reply;
    }

    /**
     * LowerShelfUnPositionDetailListVO: the parts to pick at one position (or of one part, or that
     * ClaimUser claimed), one row a part and quality, with the orders they go to and the stock there to pick from.
     */
    private static JsonElement pickParts(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : itemsToPick(req)) {
            boolean match = (req.num("WarehouseId") == 0 || num(i, "WarehouseId") == req.num("WarehouseId"))
                    && (req.num("PositionId") == 0 || num(i, "PositionId") == req.num("PositionId"))
                    && (req.num("PartId") == 0 || num(i, "PartId") == req.num("PartId"))
                    && (req.num("ClaimUser") == 0 || num(i, "ClaimUser") == req.num("ClaimUser"));
            if (!match) {
                continue;
            }
            JsonObject row = null;
            for (JsonObject r : rows) {
                if (num(r, "PartId") == num(i, "PartId") && num(r, "PositionId") == num(i, "PositionId")
                        && bool(r, "IsDefective") == bool(i, "IsDefective")) {
                    row = r;
                }
            }
            if (row == null) {
                row = partFields(req, num(i, "PartId"), new JsonObject());
                row.add("WarehouseId", i.get("WarehouseId"));
                row.addProperty("WarehouseName", warehouseName(req, num(i, "WarehouseId")));
                row.add("PositionId", i.get("PositionId"));
                row.addProperty("PositionName", positionName(req, num(i, "PositionId")));
                row.addProperty("IsDefective", bool(i, "IsDefective"));
                row.addProperty("MerchantId", mch(req));
                row.add("ParentMerchantId", req.user.get("ParentMchId"));
                row.addProperty("AssignedAmount", 0);
                row.addProperty("PreparedAmount", 0);
                JsonObject s = stockAt(req, num(i, "WarehouseId"), num(i, "PositionId"), num(i, "PartId"));
                row.addProperty("CanPrepareAmount", num(s, bool(i, "IsDefective") ? "DefectiveAmount" : "Amount"));
                row.addProperty("PrepareIds", "");
                row.addProperty("PrepareItemIds", "");
                row.add("DetailList", new JsonArray());
                rows.add(row);
            }
            JsonObject p = req.store.first("prepares", "Id", num(i, "PrepareId"));
            row.addProperty("AssignedAmount", num(row, "AssignedAmount") + num(i, "AssignedAmount"));
            row.addProperty("PreparedAmount", num(row, "PreparedAmount") + num(i, "PreparedAmount"));
            row.addProperty("PrepareIds", (str(row, "PrepareIds").isEmpty() ? "" : str(row, "PrepareIds") + ",") + num(i, "PrepareId"));
            row.addProperty("PrepareItemIds", (str(row, "PrepareItemIds").isEmpty() ? "" : str(row, "PrepareItemIds") + ",") + id(i));
            JsonObject d = new JsonObject();
            d.add("AssCompanyId", p.get("AssCompanyId"));
            d.addProperty("AssCompanyName", companyName(req, "customers", num(p, "AssCompanyId")));
            d.add("AssignedAmount", i.get("AssignedAmount"));
            d.add("PreparedAmount", i.get("PreparedAmount"));
            d.add("BusinessNo", p.get("BusinessNo"));
            d.add("DeliveryShelfId", p.get("DeliveryShelfId"));
            row.getAsJsonArray("DetailList").add(d);
        }
        return Envelopes.erpOk(Store.array(rows));
    }

    /** Takes up to the wanted amount of an item from its position's stock; returns what was taken. */
    private static long pick(ErpServer.Req req, JsonObject item, long wanted) {
        String field = bool(item, "IsDefective") ? "DefectiveAmount" : "Amount";
        JsonObject s = stockAt(req, num(item, "WarehouseId"), num(item, "PositionId"), num(item, "PartId"));
        long take = Math.max(0, Math.min(wanted, num(s, field)));
        if (take > 0) {
            s.addProperty(field, num(s, field) - take);
            item.addProperty("PreparedAmount", num(item, "PreparedAmount") + take);
            item.addProperty("PrepareTime", now());
            item.addProperty("PrepareUserId", id(req.user));
        }
        return take;
    }

    /**
     * Picks the posted prepare items of a warehouse from their positions, as much as the stock
     * there allows (SpotgoodsUndetailBeiResultBean); Result 0 when nothing could be picked.
     */
    private static JsonElement pickAuto(ErpServer.Req req) {
        long items = 0;
        long pieces = 0;
        List<Long> parts = new ArrayList<>();
        for (Long itemId : ids(req, "BusinessPrepareItemIds")) {
            JsonObject i = req.store.first("prepareitems", "Id", itemId);
            JsonObject p = i == null ? null : req.store.first("prepares", "Id", num(i, "PrepareId"));
            if (p == null || num(p, "MchId") != mch(req) || num(i, "WarehouseId") != req.num("PrepareWarehouseId")) {
                return Envelopes.erpFail("备货明细不存在");
            }
            long taken = pick(req, i, num(i, "AssignedAmount") - num(i, "PreparedAmount"));
            if (taken > 0) {
                items++;
                pieces += taken;
                if (!parts.contains(num(i, "PartId"))) {
                    parts.add(num(i, "PartId"));
                }
            }
        }
        JsonObject content = new JsonObject();
        content.addProperty("Result", pieces > 0 ? 1 : 0);
        content.addProperty("Message", pieces > 0 ? "" : "仓位可备库存不足");
        content.addProperty("PreparedItemCount", items);
        content.addProperty("PreparedPartCount", parts.size());
        content.addProperty("PreparedAmount", pieces);
        content.addProperty("PrepareTime", now());
        content.addProperty("PrepareUser", id(req.user));
        return Envelopes.erpOk(content);
    }

    // ---- quality check ----------------------------------------------------------------------

    /** A prepare order as a delivery row (DiapatchWaitWarehousChildVO.ContentBean). */
    static JsonObject deliveryRow(ErpServer.Req req, JsonObject p) {
        List<JsonObject> items = prepareItems(req, p);
        long assigned = sum(items, "AssignedAmount");
        JsonObject row = new JsonObject();
        row.add("DeliveryId", p.get("Id"));
        row.add("BusinessId", p.get("Id"));
        row.add("BusinessDispatchId", p.get("Id"));
        row.add("BusinessNo", p.get("BusinessNo"));
        row.add("AssCompanyId", p.get("AssCompanyId"));
        row.addProperty("AssCompanyName", companyName(req, "customers", num(p, "AssCompanyId")));
        row.addProperty("MerchantId", mch(req));
        row.addProperty("MerchantName", shopName(req, mch(req)));
        row.add("ParentMerchantId", req.user.get("ParentMchId"));
        row.add("WarehouseId", p.get("WarehouseId"));
        row.addProperty("WarehouseName", warehouseName(req, num(p, "WarehouseId")));
        row.add("PackagePointId", p.get("WarehouseId"));
        row.addProperty("PackagePointName", warehouseName(req, num(p, "WarehouseId")));
        row.add("DeliveryShelfId", p.get("DeliveryShelfId"));
        row.add("DistributionType", p.get("DistributionType"));
        row.addProperty("DistributionTypeName", str(p, "DistributionType").equals("D023002") ? "自提" : "送货");
        row.add("SettlementType", p.get("SettlementType"));
        row.addProperty("ContractType", "D039010");
        row.add("CreateTime", p.get("CreateTime"));
        row.add("DeliveryTime", p.get("CreateTime"));
        row.addProperty("Salesman", userName(req, num(p, "SalesmanId")));
        row.addProperty("PrepareProgressRate", assigned == 0 ? 0 : sum(items, "PreparedAmount") * 100 / assigned);
        row.addProperty("DeliveryProgressRate", assigned == 0 ? 0 : sum(items, "CheckedAmount") * 100 / assigned);
        row.addProperty("NeedCheckedAmount", assigned - sum(items, "CheckedAmount"));
        long open = 0;
        for (JsonObject i : items) {
            open += num(i, "CheckedAmount") < num(i, "AssignedAmount") ? 1 : 0;
        }
        row.addProperty("NeedCheckedItemCount", open);
        row.addProperty("TotalFee", 0);
        row.addProperty("OnlinePaymentId", 0);
        row.addProperty("OnlinePaymentStatus", "");
        row.addProperty("BusinessRemark", str(p, "Remark"));
        return row;
    }

    /**
     * DiapatchWaitWarehousChildVO: prepare orders waiting for their check (QueryType "0") or fully
     * checked and not yet packed (QueryType "1"), in the posted warehouses; PageContent counts the
     * customers and orders.
     */
    private static JsonElement checkOrders(ErpServer.Req req) {
        boolean done = req.str("QueryType").equals("1");
        List<JsonObject> rows = new ArrayList<>();
        List<Long> customers = new ArrayList<>();
        for (JsonObject p : prepares(req)) {
            boolean stage = done ? checkLeft(req, p) == 0 && packLeft(req, p) > 0 : checkLeft(req, p) > 0;
            if (stage && inScope(req, num(p, "WarehouseId")) && contains(str(p, "BusinessNo"), req.str("BusinessNo"))
                    && (req.num("AssCompanyId") == 0 || num(p, "AssCompanyId") == req.num("AssCompanyId"))) {
                rows.add(deliveryRow(req, p));
                if (!customers.contains(num(p, "AssCompanyId"))) {
                    customers.add(num(p, "AssCompanyId"));
                }
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> num(r, "AssCompanyId")).thenComparing(r -> str(r, "BusinessNo")));
        JsonObject reply = Envelopes.erpOk(Store.array(rows));
        reply.addProperty("OrderCount", rows.size());
        JsonObject totals = new JsonObject();
        totals.addProperty("ClientCount", customers.size());
        totals.addProperty("OrderCount", rows.size());
        reply.add("PageContent", totals);
        return reply;
    }

    /** mixscanqrcode BusinessType of a scan on the quality check tabs. */
    static final String SCAN_CHECK_ORDERS = "D091007";

    /** DiapatchWaitWarehousChildVO: the orders of the scanning tab (as checkOrders lists them) that hold the scanned part or carry the scanned number. */
    static JsonElement checkOrderScan(ErpServer.Req req) {
        String code = req.str("QRCodeInfo").trim();
        JsonObject part = partOfCode(req, code);
        JsonArray list = new JsonArray();
        for (JsonElement e : checkOrders(req).getAsJsonObject().getAsJsonArray("Content")) {
            JsonObject row = e.getAsJsonObject();
            boolean holds = false;
            for (JsonObject i : req.store.where("prepareitems", "PrepareId", num(row, "DeliveryId"))) {
                holds |= part != null && num(i, "PartId") == id(part);
            }
            if (holds || str(row, "BusinessNo").equalsIgnoreCase(code)) {
                list.add(row);
            }
        }
        if (list.size() == 0) {
            return Envelopes.erpFail(part == null ? "请扫描正确的二维码" : "该配件不在当前列表中");
        }
        return Envelopes.erpOk(list);
    }

    /** SpotgoodsUnDetailListVO: the lines of one prepare order with what is picked and checked. */
    private static JsonElement checkItems(ErpServer.Req req) {
        JsonObject p = req.store.first("prepares", "Id", req.num("DeliveryId"));
        if (p == null || num(p, "MchId") != mch(req)) {
            return Envelopes.erpFail("付货单不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject i : prepareItems(req, p)) {
            JsonObject row = partFields(req, num(i, "PartId"), new JsonObject());
            row.add("DeliveryItemId", i.get("Id"));
            row.add("DeliveryId", p.get("Id"));
            row.add("BusinessId", p.get("Id"));
            row.add("BusinessNo", p.get("BusinessNo"));
            row.addProperty("MerchantId", mch(req));
            row.add("ParentMerchantId", req.user.get("ParentMchId"));
            row.add("WarehouseId", i.get("WarehouseId"));
            row.addProperty("WarehouseName", warehouseName(req, num(i, "WarehouseId")));
            row.addProperty("PositionName", positionName(req, num(i, "PositionId")));
            row.addProperty("WarehouseType", "D157001");
            for (String f : new String[]{"AssignedAmount", "PreparedAmount", "CheckedAmount", "IsUrgent", "IsDefective"}) {
                row.add(f, i.get(f));
            }
            row.addProperty("CheckTime", str(i, "CheckTime"));
            row.addProperty("PrepareTime", str(i, "PrepareTime"));
            row.addProperty("CheckUserName", userName(req, num(i, "CheckUserId")));
            row.addProperty("PrepareUserName", userName(req, num(i, "PrepareUserId")));
            row.addProperty("WarehouseFlowConfigValue", ShelvingEndpoints.flowConfigValue(req, num(p, "WarehouseId"), str(p, "DistributionType")));
            row.addProperty("HasChanged", bool(i, "HasChanged"));
            row.addProperty("IsHandledChanged", bool(i, "IsHandledChanged"));
            row.addProperty("ContractType", "D039010");
            row.addProperty("Unit", "个");
            list.add(row);
        }
        JsonObject reply = Envelopes.erpOk(list);
        reply.addProperty("OrderCount", list.size());
        return reply;
    }

    /**
     * Checks the posted amounts of prepare order lines: each line must be unchanged since it was
     * read (CheckTime) and may not be checked beyond what was picked (all assigned for urgent lines).
     */
    private static JsonElement checkGoods(ErpServer.Req req) {
        List<JsonObject> posted = new ArrayList<>();
        if (req.body.isJsonArray()) {
            req.body.getAsJsonArray().forEach(e -> posted.add(e.getAsJsonObject()));
        }
        List<Object[]> changes = new ArrayList<>();
        for (JsonObject q : posted) {
            JsonObject i = req.store.first("prepareitems", "Id", num(q, "BusinessDeliveryItemId"));
            if (i == null || num(i, "PrepareId") != num(q, "BusinessDeliveryId")) {
                return Envelopes.erpFail("付货明细不存在");
            }
            if (!str(i, "CheckTime").equals(str(q, "CheckTime"))) {
                return Envelopes.erpFail("质检数据已变更，请刷新后重试");
            }
            long amount = num(q, "Amount");
            long limit = bool(i, "IsUrgent") ? num(i, "AssignedAmount") : num(i, "PreparedAmount");
            if (amount <= 0) {
                return Envelopes.erpFail("质检数量须大于0");
            }
            if (num(i, "CheckedAmount") + amount > limit) {
                return Envelopes.erpFail("质检数量不能超过已备货数量");
            }
            changes.add(new Object[]{i, amount});
        }
        String time = now();
        for (Object[] c : changes) {
            JsonObject i = (JsonObject) c[0];
            i.addProperty("CheckedAmount", num(i, "CheckedAmount") + (Long) c[1]);
            i.addProperty("CheckTime", time);
            i.addProperty("CheckUserId", id(req.user));
            ShelvingEndpoints.checkRecord(req, i, (Long) c[1], time);
        }
        return Envelopes.erp("1", "质检成功", null);
    }

    /** WarehouseSwitchVO: the shop's flow switches; packing is a step of its own (not automatic). */
    private static JsonElement flowConfig(ErpServer.Req req) {
        JsonObject content = new JsonObject();
        JsonObject stored = null;
        for (JsonObject c : req.store.where("warehouseflowconfigs", "WarehouseId", req.num("WarehouseId"))) {
            if (str(c, "DistributionType").equals(req.str("DistributionType"))) {
                stored = c;
            }
        }
        content.addProperty("ConfigValue", stored == null ? 0 : num(stored, "ConfigValue"));
        content.addProperty("IsAutoPackage", false);
        return Envelopes.erpOk(content);
    }

    // ---- stock positions of a part ----------------------------------------------------------

    /** BrandPartListForPrepareItemBean: the positions of a warehouse holding the part, with stock. */
    private static JsonElement partPositions(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject s : req.store.where("stocks", "PartId", req.num("PartId"))) {
            JsonObject w = warehouse(req, num(s, "WarehouseId"));
            boolean here = w != null && num(w, "MchId") == mch(req)
                    && (req.num("WarehouseId") == 0 || num(s, "WarehouseId") == req.num("WarehouseId"));
            if (here && num(s, "Amount") + num(s, "DefectiveAmount") > 0) {
                JsonObject e = new JsonObject();
                e.add("PartId", s.get("PartId"));
                e.addProperty("BrandId", partFields(req, num(s, "PartId"), new JsonObject()).get("BrandId").getAsLong());
                e.add("WarehouseId", s.get("WarehouseId"));
                e.add("PositionId", s.get("PositionId"));
                e.addProperty("PositionName", positionName(req, num(s, "PositionId")));
                e.addProperty("PositionType", "D060001");
                e.add("Amount", s.get("Amount"));
                e.addProperty("DefectiveAmount", num(s, "DefectiveAmount"));
                e.addProperty("IsDefective", Boolean.parseBoolean(req.str("IsDefective")));
                e.addProperty("MerchantId", mch(req));
                e.addProperty("StockSource", 0);
                e.add("StockSourceId", s.get("Id"));
                e.addProperty("IsStocktaking", false);
                list.add(e);
            }
        }
        return Envelopes.erpOk(list);
    }

    // ---- FT orders: reserve stock -----------------------------------------------------------

    private static List<JsonObject> ftAssigns(ErpServer.Req req, JsonObject order) {
        return req.store.where("ftassigns", "OrderId", id(order));
    }

    /** 0 nothing reserved, 2 partly, 1 all the order asks for, 3 more than it asks for. */
    private static int reserveStatus(List<JsonObject> assigns) {
        long apply = sum(assigns, "ApplyReserveAmount");
        long reserved = sum(assigns, "ReserveAmount");
        return reserved == 0 ? 0 : reserved < apply ? 2 : reserved == apply ? 1 : 3;
    }

    /**
     * PrepareTradeListWaitVO: the shop's FT orders in the posted reserve states (and, with
     * ClaimStatusList [1], only those with a line nobody has claimed), by number and customer.
     */
    private static JsonElement ftOrders(ErpServer.Req req) {
        return Envelopes.erpOk(Store.array(ftOrderRows(req, ids(req, "ReserveStatusList"))));
    }

    private static List<JsonObject> ftOrderRows(ErpServer.Req req, List<Long> states) {
        boolean claimable = ids(req, "ClaimStatusList").contains(1L);
        List<Long> points = ids(req, "PackagePointIds");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : req.store.where("ftorders", "MchId", mch(req))) {
            List<JsonObject> assigns = ftAssigns(req, o);
            boolean open = false;
            long claimUser = -1;
            for (JsonObject a : assigns) {
                open |= num(a, "ClaimUser") == 0;
                claimUser = claimUser == -1 || claimUser == num(a, "ClaimUser") ? num(a, "ClaimUser") : 0;
            }
            if ((!states.isEmpty() && !states.contains((long) reserveStatus(assigns))) || (claimable && !open)
                    || (!points.isEmpty() && !points.contains(num(o, "PackagePointId")))
                    || !contains(str(o, "ContractNo"), req.str("ContractNo"))
                    || (req.num("AssociatecompanyId") != 0 && req.num("AssociatecompanyId") != num(o, "AssociatecompanyId"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("ContractId", o.get("Id"));
            for (String f : new String[]{"ContractNo", "CreateTime", "Remark", "AssociatecompanyId", "PackagePointId", "ShelfNumber"}) {
                row.add(f, o.get(f));
            }
            row.add("ContractTime", o.get("CreateTime"));
            row.add("CreateUser", o.get("CreateUserId"));
            row.add("SalesMan", o.get("SalesManId"));
            row.addProperty("SalesManName", userName(req, num(o, "SalesManId")));
            row.addProperty("AssociatecompanyName", companyName(req, "customers", num(o, "AssociatecompanyId")));
            row.addProperty("PackagePointName", warehouseName(req, num(o, "PackagePointId")));
            row.addProperty("ApplyReserveAmount", sum(assigns, "ApplyReserveAmount"));
            row.addProperty("ReserveAmount", sum(assigns, "ReserveAmount"));
            row.addProperty("EffectiveReserveAmount", sum(assigns, "ReserveAmount"));
            row.addProperty("ApplyReserveKinds", req.store.where("ftitems", "OrderId", id(o)).size());
            row.addProperty("ClaimUser", Math.max(claimUser, 0));
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "CreateTime")));
        return rows;
    }

    /** mixscanqrcode BusinessType of a scan on the reserve lists. */
    static final String SCAN_RESERVE = "D091021";

    /**
     * PrepareTradeListWaitVO: the FT orders of the scanning tab (QueryType "0" those to reserve,
     * "1" those reserved, as the tabs list them) that hold the scanned part or carry the scanned number.
     */
    static JsonElement ftOrderScan(ErpServer.Req req) {
        String code = req.str("QRCodeInfo").trim();
        JsonObject part = partOfCode(req, code);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : ftOrderRows(req, req.str("QueryType").equals("1") ? List.of(1L) : List.of(0L, 2L))) {
            boolean holds = false;
            for (JsonObject item : req.store.where("ftitems", "OrderId", num(row, "ContractId"))) {
                holds |= part != null && num(item, "PartId") == id(part);
            }
            if (holds || str(row, "ContractNo").equalsIgnoreCase(code)) {
                rows.add(row);
            }
        }
        if (rows.isEmpty() && part == null) {
            return Envelopes.erpFail("请扫描正确的二维码");
        }
        return Envelopes.erpOk(Store.array(rows));
    }

    private static JsonObject ftOrder(ErpServer.Req req) {
        JsonObject o = req.store.first("ftorders", "Id", req.num("ContractId"));
        return o != null && num(o, "MchId") == mch(req) ? o : null;
    }

    /** PrepareTradeListItemWaitVO: the lines of an FT order, each with the positions assigned to it. */
    private static JsonElement ftOrderItems(ErpServer.Req req) {
        JsonObject o = ftOrder(req);
        if (o == null) {
            return Envelopes.erpFail("订单不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject item : req.store.where("ftitems", "OrderId", id(o))) {
            JsonObject row = partFields(req, num(item, "PartId"), new JsonObject());
            row.add("ContractItemId", item.get("Id"));
            row.addProperty("MerchantId", mch(req));
            JsonArray positions = new JsonArray();
            List<JsonObject> assigns = req.store.where("ftassigns", "ItemId", id(item));
            for (JsonObject a : assigns) {
                JsonObject p = new JsonObject();
                p.add("AssignedId", a.get("Id"));
                p.add("ContractItemId", item.get("Id"));
                for (String f : new String[]{"WarehouseId", "PositionId", "ApplyReserveAmount", "ReserveAmount", "ClaimUser"}) {
                    p.add(f, a.get(f));
                }
                p.addProperty("ClaimUserName", userName(req, num(a, "ClaimUser")));
                p.addProperty("WarehouseName", warehouseName(req, num(a, "WarehouseId")));
                p.addProperty("PositionName", positionName(req, num(a, "PositionId")));
                p.addProperty("PositionType", "D060001");
                long can = num(stockAt(req, num(a, "WarehouseId"), num(a, "PositionId"), num(item, "PartId")), "Amount");
                p.addProperty("CanAmount", can);
                p.addProperty("CanAmountInReceive", 0);
                p.addProperty("CanAmountInSend", 0);
                p.addProperty("PartPositionCount", req.store.where("positions", "WarehouseId", num(a, "WarehouseId")).size());
                positions.add(p);
            }
            row.addProperty("ApplyReserveAmount", sum(assigns, "ApplyReserveAmount"));
            row.addProperty("ReserveAmount", sum(assigns, "ReserveAmount"));
            row.addProperty("AssignAmount", sum(assigns, "ApplyReserveAmount"));
            row.add("PositionList", positions);
            list.add(row);
        }
        return Envelopes.erpOk(list);
    }

    /** Claims (or, IsCancelled, gives back) the posted assigned positions of an FT order. */
    private static JsonElement ftClaim(ErpServer.Req req) {
        JsonObject o = ftOrder(req);
        if (o == null) {
            return Envelopes.erpFail("订单不存在");
        }
        boolean cancel = Boolean.parseBoolean(req.str("IsCancelled"));
        List<JsonObject> assigns = new ArrayList<>();
        for (Long assignId : ids(req, "AssignedIds")) {
            JsonObject a = req.store.first("ftassigns", "Id", assignId);
            if (a == null || num(a, "OrderId") != id(o)) {
                return Envelopes.erpFail("备货明细不存在");
            }
            long owner = num(a, "ClaimUser");
            if (!cancel && owner != 0 && owner != id(req.user)) {
                return Envelopes.erpFail("已被【" + userName(req, owner) + "】认领");
            }
            if (cancel && owner != 0 && owner != id(req.user)) {
                return Envelopes.erpFail("无取消他人认领权限");
            }
            assigns.add(a);
        }
        for (JsonObject a : assigns) {
            a.addProperty("ClaimUser", cancel ? 0 : id(req.user));
        }
        return Envelopes.erp("1", cancel ? "取消认领成功" : "认领成功", null);
    }

    /**
     * Reserves stock for the posted lines of an FT order: each amount (at most what the line still
     * asks for) is taken from the posted position, or with IsBatchReserve from the positions of
     * the warehouse that hold it; lines claimed by someone else are skipped.
     * PrepareTradeBatchSubmitVO counts the lines reserved.
     */
    private static JsonElement ftReserve(ErpServer.Req req) {
        JsonObject o = ftOrder(req);
        if (o == null) {
            return Envelopes.erpFail("订单不存在");
        }
        boolean batch = Boolean.parseBoolean(req.str("IsBatchReserve"));
        JsonElement details = req.obj().get("Details");
        int done = 0;
        if (details != null && details.isJsonArray()) {
            for (JsonElement e : details.getAsJsonArray()) {
                JsonObject d = e.getAsJsonObject();
                JsonObject a = req.store.first("ftassigns", "Id", num(d, "AssignedId"));
                if (a == null || num(a, "OrderId") != id(o)) {
                    return Envelopes.erpFail("备货明细不存在");
                }
                if (num(a, "ClaimUser") != 0 && num(a, "ClaimUser") != id(req.user)) {
                    continue;
                }
                JsonObject item = req.store.first("ftitems", "Id", num(a, "ItemId"));
                long wanted = Math.min(num(d, "ReserveAmount"), num(a, "ApplyReserveAmount") - num(a, "ReserveAmount"));
                long taken = 0;
                List<JsonObject> reserved = new ArrayList<>();
                for (JsonObject s : req.store.where("stocks", "PartId", num(item, "PartId"))) {
                    boolean from = num(s, "WarehouseId") == num(a, "WarehouseId")
                            && (batch || num(s, "PositionId") == num(d, "PositionId"));
                    long take = from ? Math.min(wanted - taken, num(s, "Amount")) : 0;
                    if (take > 0) {
                        s.addProperty("Amount", num(s, "Amount") - take);
                        taken += take;
                        JsonObject r = new JsonObject();
                        r.add("WarehouseId", s.get("WarehouseId"));
                        r.add("PositionId", s.get("PositionId"));
                        r.addProperty("Amount", take);
                        reserved.add(r);
                    }
                }
                if (taken > 0) {
                    for (JsonObject r : reserved) {
                        r.add("OrderId", o.get("Id"));
                        r.add("ItemId", a.get("ItemId"));
                        r.add("AssignedId", a.get("Id"));
                        r.addProperty("UserId", id(req.user));
                        r.addProperty("CreateTime", now());
                        req.store.insert("ftreserverecords", r);
                    }
                    a.addProperty("ReserveAmount", num(a, "ReserveAmount") + taken);
                    a.addProperty("ReserveUser", id(req.user));
                    a.addProperty("ReserveTime", now());
                    done++;
                }
            }
        }
        JsonObject content = new JsonObject();
        content.addProperty("Result", done > 0 ? 1 : 0);
        content.addProperty("SuccessCount", done);
        return Envelopes.erpOk(content);
    }

    /** PrepareTradeListHistoryVO: the reservings of one line (ContractItemId) of an FT order, newest first. */
    private static JsonElement ftReserveRecords(ErpServer.Req req) {
        JsonObject o = ftOrder(req);
        JsonObject item = req.store.first("ftitems", "Id", req.num("ContractItemId"));
        if (o == null || item == null || num(item, "OrderId") != id(o)) {
            return Envelopes.erpFail("订单明细不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : req.store.where("ftreserverecords", "ItemId", id(item))) {
            JsonObject row = new JsonObject();
            row.add("Id", r.get("Id"));
            row.add("NewAmount", r.get("Amount"));
            row.add("WarehouseId", r.get("WarehouseId"));
            row.addProperty("WarehouseName", warehouseName(req, num(r, "WarehouseId")));
            row.add("PositionId", r.get("PositionId"));
            row.addProperty("PositionName", positionName(req, num(r, "PositionId")));
            row.add("PrepareUser", r.get("UserId"));
            row.addProperty("PrepareUserName", userName(req, num(r, "UserId")));
            row.add("PrepareTime", r.get("CreateTime"));
            rows.add(0, row);
        }
        return Envelopes.erpOk(Store.array(rows));
    }

    // ---- logistics pick-up ------------------------------------------------------------------

    static final String PICK_WAITING = "D259001";
    static final String PICK_DONE = "D259002";

    private static List<JsonObject> pickContracts(ErpServer.Req req) {
        String status = req.num("QueryType") == 1 ? PICK_DONE : PICK_WAITING;
        String claim = req.str("ClaimType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : req.store.where("logisticspicks", "MchId", mch(req))) {
            long owner = num(c, "ClaimUser");
            boolean claimOk = claim.isEmpty() || (claim.equals("0") && owner == 0) || (claim.equals("1") && owner != 0)
                    || (claim.equals("2") && owner == id(req.user));
            if (str(c, "ContractStatus").equals(status) && claimOk
                    && (req.num("LogisticsId") == 0 || num(c, "LogisticsId") == req.num("LogisticsId"))
                    && contains(str(c, "ContractNo"), req.str("ContractNo"))
                    && contains(str(c, "LogisticsNo"), req.str("LogisticsNo"))) {
                found.add(c);
            }
        }
        found.sort(Comparator.comparing((JsonObject c) -> str(c, "CreateTime")));
        if (req.num("SortDirection") == 1) {
            java.util.Collections.reverse(found);
        }
        return found;
    }

    /** LogisticsPickupListVO: the shop's pick-up contracts waiting (QueryType 0) or picked up (1). */
    private static JsonElement pickList(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : pickContracts(req)) {
            JsonObject row = c.deepCopy();
            row.remove("MchId");
            row.addProperty("MerchantId", mch(req));
            row.add("ParentMerchantId", req.user.get("ParentMchId"));
            row.addProperty("AssociatecompanyName", companyName(req, "customers", num(c, "AssociatecompanyId")));
            row.addProperty("ClaimUserName", userName(req, num(c, "ClaimUser")));
            row.addProperty("PickUserName", userName(req, num(c, "PickUser")));
            row.addProperty("HasPickImage", false);
            rows.add(row);
        }
        return Envelopes.erpOk(page(req, rows));
    }

    /** FinanceQuickCheckSummaryVO: how many logistics companies, contracts and packages the list holds. */
    private static JsonElement pickSummary(ErpServer.Req req) {
        List<Long> logistics = new ArrayList<>();
        List<JsonObject> contracts = pickContracts(req);
        for (JsonObject c : contracts) {
            if (!logistics.contains(num(c, "LogisticsId"))) {
                logistics.add(num(c, "LogisticsId"));
            }
        }
        JsonObject content = new JsonObject();
        content.addProperty("LogisticsCount", logistics.size());
        content.addProperty("OrderCount", contracts.size());
        content.addProperty("PackageAmount", sum(contracts, "PackageAmount"));
        return Envelopes.erpOk(content);
    }

    /** LogisticsPickupListLogisticsVO: the logistics companies of the shop's pick-up contracts. */
    private static JsonElement pickLogistics(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        List<Long> seen = new ArrayList<>();
        for (JsonObject c : req.store.where("logisticspicks", "MchId", mch(req))) {
            if (!seen.contains(num(c, "LogisticsId"))) {
                seen.add(num(c, "LogisticsId"));
                JsonObject e = new JsonObject();
                e.add("Id", c.get("LogisticsId"));
                e.add("Name", c.get("LogisticsName"));
                list.add(e);
            }
        }
        return Envelopes.erpOk(list);
    }

    private static JsonObject pickResult(int result, String msg) {
        JsonObject content = new JsonObject();
        content.addProperty("Result", result);
        content.addProperty("Msg", msg);
        return Envelopes.erp("1", msg, content);
    }

    /** Claims (or gives back) the posted waiting contracts; a contract someone else claimed is refused. */
    private static JsonElement pickClaim(ErpServer.Req req, boolean cancel) {
        List<JsonObject> contracts = new ArrayList<>();
        for (Long contractId : ids(req, "ContractIds")) {
            JsonObject c = req.store.first("logisticspicks", "Id", contractId);
            if (c == null || num(c, "MchId") != mch(req) || !str(c, "ContractStatus").equals(PICK_WAITING)) {
                return Envelopes.erpFail("提货单状态已变更，请刷新");
            }
            long owner = num(c, "ClaimUser");
            if (owner != 0 && owner != id(req.user)) {
                return Envelopes.erpFail(cancel ? "只能取消自己认领的提货单" : "提货单已被【" + userName(req, owner) + "】认领");
            }
            contracts.add(c);
        }
        if (contracts.isEmpty()) {
            return Envelopes.erpFail("请选择提货单");
        }
        for (JsonObject c : contracts) {
            c.addProperty("ClaimUser", cancel ? 0 : id(req.user));
        }
        return pickResult(1, "");
    }

    /** Records the pick-up of a waiting contract: packages, logistics number, fee, remark. */
    private static String pickUp(ErpServer.Req req, JsonObject q, JsonObject c) {
        if (c == null || num(c, "MchId") != mch(req) || !str(c, "ContractStatus").equals(PICK_WAITING)) {
            return "提货单状态已变更，请刷新";
        }
        if (num(c, "ClaimUser") != 0 && num(c, "ClaimUser") != id(req.user)) {
            return "提货单已被【" + userName(req, num(c, "ClaimUser")) + "】认领";
        }
        if (q.has("PackageAmount") && num(q, "PackageAmount") <= 0) {
            return "请输入正确的提货件数";
        }
        c.addProperty("ContractStatus", PICK_DONE);
        c.addProperty("PickUser", id(req.user));
        c.addProperty("PickTime", str(q, "PickTime").isEmpty() ? now() : str(q, "PickTime").replace('.', '-'));
        for (String f : new String[]{"PackageAmount", "LogisticsNo", "LogisticsFee", "LogisticsFeePaymentType", "PickRemark"}) {
            if (q.has(f) && !q.get(f).isJsonNull()) {
                c.add(f, q.get(f));
            }
        }
        if (num(q, "AssociatecompanyId") != 0) {
            c.add("AssociatecompanyId", q.get("AssociatecompanyId"));
        }
        return null;
    }

    private static JsonElement pickConfirm(ErpServer.Req req) {
        JsonObject q = req.obj();
        String refused = pickUp(req, q, req.store.first("logisticspicks", "Id", num(q, "Id")));
        return refused == null ? pickResult(1, "") : Envelopes.erpFail(refused);
    }

    /** The batch form carries the shared fields and the contracts as ContractIds (or Ids). */
    private static JsonElement pickConfirmBatch(ErpServer.Req req) {
        List<Long> contractIds = ids(req, "ContractIds");
        if (contractIds.isEmpty()) {
            contractIds = ids(req, "Ids");
        }
        for (Long contractId : contractIds) {
            JsonObject c = req.store.first("logisticspicks", "Id", contractId);
            JsonObject q = req.obj().deepCopy();
            q.remove("PackageAmount");
            String refused = pickUp(req, q, c);
            if (refused != null) {
                return Envelopes.erpFail(refused);
            }
        }
        return pickResult(1, "");
    }

    /** Puts picked-up contracts of the user back to waiting (the cancel of a pick-up). */
    private static JsonElement pickStatus(ErpServer.Req req) {
        if (!req.str("ContractStatus").equals(PICK_WAITING)) {
            return Envelopes.erpFail("不支持的状态");
        }
        List<JsonObject> contracts = new ArrayList<>();
        for (Long contractId : ids(req, "ContractIds")) {
            JsonObject c = req.store.first("logisticspicks", "Id", contractId);
            if (c == null || num(c, "MchId") != mch(req) || !str(c, "ContractStatus").equals(PICK_DONE)) {
                return Envelopes.erpFail("提货单状态已变更，请刷新");
            }
            if (num(c, "PickUser") != id(req.user)) {
                return Envelopes.erpFail("只能取消自己的提货");
            }
            contracts.add(c);
        }
        for (JsonObject c : contracts) {
            c.addProperty("ContractStatus", PICK_WAITING);
            c.addProperty("PickUser", 0);
            c.addProperty("PickTime", "");
        }
        return pickResult(1, "");
    }

    // ---- urgent parts -----------------------------------------------------------------------

    /** MchAndWarehouseListBean: the user's shop when the user holds the posted function, else none. */
    private static JsonElement shopsForFunction(ErpServer.Req req) {
        String code = req.body.isJsonPrimitive() ? req.body.getAsString() : req.str("FunctionCode");
        if (!MainEndpoints.shown(req, code, MainEndpoints.grants(req))) {
            return Envelopes.erpOk(new JsonArray());
        }
        return allWarehouses(req);
    }

    private static List<JsonObject> urgentToTake(ErpServer.Req req) {
        long mchId = req.num("MerchantId") != 0 ? req.num("MerchantId") : mch(req);
        List<JsonObject> found = new ArrayList<>();
        // QueryType "1" (待入库) lists what was taken and is not yet stored; others what is left to take
        boolean toStore = req.str("QueryType").equals("1");
        for (JsonObject u : req.store.where("urgentitems", "MchId", mchId)) {
            if ((toStore ? num(u, "TakeAmount") > num(u, "InStoreAmount") : num(u, "TakeAmount") < num(u, "ContractAmount"))
                    && (req.num("AssCompanyId") == 0 || num(u, "SupplierId") == req.num("AssCompanyId"))
                    && (req.num("PartId") == 0 || num(u, "PartId") == req.num("PartId"))) {
                found.add(u);
            }
        }
        found.sort(Comparator.comparingLong((JsonObject u) -> num(u, "SupplierId")).thenComparingLong(u -> id(u)));
        return found;
    }

    private static JsonObject urgentRow(ErpServer.Req req, JsonObject u) {
        JsonObject row = partFields(req, num(u, "PartId"), new JsonObject());
        row.add("BuyUrgentId", u.get("Id"));
        row.add("BusinessUrgentItemId", u.get("Id"));
        row.add("AssCompanyId", u.get("SupplierId"));
        row.addProperty("AssCompanyName", companyName(req, "suppliers", num(u, "SupplierId")));
        row.addProperty("SupplierName", companyName(req, "suppliers", num(u, "SupplierId")));
        row.addProperty("ClientName", companyName(req, "customers", num(u, "CustomerId")));
        for (String f : new String[]{"SaleContractNo", "ContractAmount", "ContractPrice", "TakeAmount", "CreateTime", "UpdateTime",
                "DeliveryShelfId", "ProcessType", "DistributionType", "SettlementType", "AllotContractId", "AllotContractNo"}) {
            row.add(f, u.get(f));
        }
        row.addProperty("ContractFee", num(u, "ContractAmount") * MainEndpoints.dbl(u, "ContractPrice"));
        row.addProperty("AverageCostPrice", MainEndpoints.dbl(u, "ContractPrice"));
        row.addProperty("Salesman", userName(req, num(u, "SalesmanId")));
        row.addProperty("PackagePointName", warehouseName(req, num(u, "WarehouseId")));
        row.addProperty("WarehouseName", warehouseName(req, num(u, "WarehouseId")));
        row.addProperty("MerchantId", num(u, "MchId"));
        row.add("ParentMerchantId", req.user.get("ParentMchId"));
        row.addProperty("UrgentAmount", num(u, "ContractAmount"));
        row.addProperty("Unit", "个");
        return row;
    }

    /** DispatchListVO: the urgent parts still to take from their suppliers; PageContent totals them. */
    private static JsonElement urgentItems(ErpServer.Req req) {
        List<JsonObject> urgent = urgentToTake(req);
        List<JsonObject> rows = new ArrayList<>();
        List<Long> suppliers = new ArrayList<>();
        List<Long> parts = new ArrayList<>();
        for (JsonObject u : urgent) {
            rows.add(urgentRow(req, u));
            if (!suppliers.contains(num(u, "SupplierId"))) {
                suppliers.add(num(u, "SupplierId"));
            }
            if (!parts.contains(num(u, "PartId"))) {
                parts.add(num(u, "PartId"));
            }
        }
        JsonObject reply = Envelopes.erpOk(page(req, rows));
        reply.addProperty("OrderCount", rows.size());
        JsonObject totals = new JsonObject();
        totals.addProperty("AssociateCompanyCount", suppliers.size());
        totals.addProperty("BrandPartCount", parts.size());
        totals.addProperty("ContractAmount", sum(urgent, "ContractAmount") - sum(urgent, "TakeAmount"));
        totals.addProperty("TotalCount", rows.size());
        reply.add("PageContent", totals);
        return reply;
    }

    /** DispatchWaitTakeGroupVO: the urgent parts to take grouped by supplier (GroupType 0) or part (4). */
    private static JsonElement urgentGroups(ErpServer.Req req) {
        boolean byPart = req.num("GroupType") == 4;
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject u : urgentToTake(req)) {
            long key = num(u, byPart ? "PartId" : "SupplierId");
            JsonObject g = null;
            for (JsonObject x : groups) {
                if (num(x, "GroupId") == key) {
                    g = x;
                }
            }
            if (g == null) {
                g = new JsonObject();
                g.addProperty("GroupId", key);
                g.addProperty("GroupName", byPart ? str(partFields(req, key, new JsonObject()), "PartNumber")
                        : companyName(req, "suppliers", key));
                g.addProperty("ItemCount", 0);
                groups.add(g);
            }
            g.addProperty("ItemCount", num(g, "ItemCount") + 1);
        }
        JsonObject reply = Envelopes.erpOk(Store.array(groups));
        reply.addProperty("OrderCount", groups.size());
        return reply;
    }

    /**
     * Sets how many of each posted urgent part were taken from the supplier: the line must be
     * unchanged since it was read (UpdateTime) and the amount between 1 and what was ordered.
     */
    private static JsonElement urgentTake(ErpServer.Req req) {
        List<JsonObject> posted = new ArrayList<>();
        if (req.body.isJsonArray()) {
            req.body.getAsJsonArray().forEach(e -> posted.add(e.getAsJsonObject()));
        }
        List<Object[]> changes = new ArrayList<>();
        for (JsonObject q : posted) {
            JsonObject u = req.store.first("urgentitems", "Id", num(q, "BuyUrgentId"));
            if (u == null || num(u, "MchId") != mch(req)) {
                return Envelopes.erpFail("急件不存在");
            }
            if (!str(u, "UpdateTime").equals(str(q, "UpdateTime"))) {
                return Envelopes.erpFail("急件已变更，请刷新后重试");
            }
            long amount = num(q, "TakeAmount");
            if (amount <= 0 || amount > num(u, "ContractAmount")) {
                return Envelopes.erpFail("取货数量须在1到" + num(u, "ContractAmount") + "之间");
            }
            changes.add(new Object[]{u, q});
        }
        String time = now();
        for (Object[] c : changes) {
            JsonObject u = (JsonObject) c[0];
            JsonObject q = (JsonObject) c[1];
            u.addProperty("TakeAmount", num(q, "TakeAmount"));
            if (q.has("ContractPrice") && !q.get("ContractPrice").isJsonNull() && !str(q, "ContractPrice").isEmpty()) {
                u.addProperty("ContractPrice", Double.parseDouble(str(q, "ContractPrice")));
            }
            u.addProperty("TakeUserId", id(req.user));
            u.addProperty("UpdateTime", time);
        }
        return Envelopes.erp("1", "取货成功", null);
    }

    /** The shop's urgent parts waiting to be stored that came by the posted transfer contracts (AllotContractIds). */
    private static List<JsonObject> allotUrgentItems(ErpServer.Req req, List<Long> allotIds) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject u : req.store.where("urgentitems", "MchId", mch(req))) {
            if (num(u, "AllotContractId") != 0 && allotIds.contains(num(u, "AllotContractId"))
                    && num(u, "TakeAmount") > num(u, "InStoreAmount")) {
                found.add(u);
            }
        }
        return found;
    }

    /**
     * WarehousePositionPartListCountVO: how many urgent parts the posted transfers bring to store
     * (TotalCount) and from how many transfers (PartAmount, which the dialog shows as 调拨分店).
     */
    private static JsonElement allotInCount(ErpServer.Req req) {
        List<JsonObject> items = allotUrgentItems(req, ids(req, "AllotContractIds"));
        JsonObject content = new JsonObject();
        content.addProperty("TotalCount", items.size());
        content.addProperty("PartKinds", items.stream().map(u -> num(u, "PartId")).distinct().count());
        content.addProperty("PartAmount", items.stream().map(u -> num(u, "AllotContractId")).distinct().count());
        return Envelopes.erpOk(content);
    }

    /**
     * Stores the urgent parts the posted transfer contracts brought (all that came and is not yet
     * stored), each kept as ShelvingEndpoints keeps a store ("urgentpurchases", under the transfer's
     * number). Refused when a contract brings nothing to store.
     */
    private static JsonElement allotIn(ErpServer.Req req) {
        List<Long> allotIds = ids(req, "AllotContractIds");
        if (allotIds.isEmpty()) {
            return Envelopes.erpFail("请选择调拨单");
        }
        List<JsonObject> items = allotUrgentItems(req, allotIds);
        for (Long allotId : allotIds) {
            if (items.stream().noneMatch(u -> num(u, "AllotContractId") == allotId)) {
                return Envelopes.erpFail("调拨单没有待入库的急件");
            }
        }
        String time = now();
        for (JsonObject u : items) {
            long amount = num(u, "TakeAmount") - num(u, "InStoreAmount");
            u.addProperty("InStoreAmount", num(u, "TakeAmount"));
            u.addProperty("InStoreTime", time);
            u.addProperty("InStoreUserId", id(req.user));
            u.addProperty("UpdateTime", time);
            JsonObject b = new JsonObject();
            b.addProperty("MchId", mch(req));
            b.add("BuyContractNo", u.get("AllotContractNo"));
            b.add("AllotContractId", u.get("AllotContractId"));
            b.add("SupplierId", u.get("SupplierId"));
            b.add("UrgentItemId", u.get("Id"));
            b.addProperty("Amount", amount);
            b.add("ContractPrice", u.get("ContractPrice"));
            b.addProperty("CreateUserId", id(req.user));
            b.addProperty("CreateTime", time);
            req.store.insert("urgentpurchases", b);
        }
        JsonObject content = new JsonObject();
        content.addProperty("Result", 1);
        content.addProperty("SuccessCount", items.size());
        return Envelopes.erpOk(content);
    }

    /**
     * DiapatchWaitWarehousGroupVO: the urgent parts waiting to be stored by supplier and receiving
     * warehouse, filtered by supplier, customer (AssCompanyIdS), salesman and urgent date.
     */
    private static JsonElement urgentToStoreGroups(ErpServer.Req req) {
        long mchId = req.num("MerchantId") != 0 ? req.num("MerchantId") : mch(req);
        String from = req.str("UrgentBeginDate");
        String to = req.str("UrgentEndDate");
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject u : req.store.where("urgentitems", "MchId", mchId)) {
            String day = str(u, "CreateTime").length() >= 10 ? str(u, "CreateTime").substring(0, 10) : "";
            if (num(u, "TakeAmount") <= num(u, "InStoreAmount")
                    || (req.num("AssCompanyId") != 0 && num(u, "SupplierId") != req.num("AssCompanyId"))
                    || (req.num("AssCompanyIdS") != 0 && num(u, "CustomerId") != req.num("AssCompanyIdS"))
                    || (req.num("Salesman") != 0 && num(u, "SalesmanId") != req.num("Salesman"))
                    || (!from.isEmpty() && day.compareTo(from.substring(0, Math.min(10, from.length()))) < 0)
                    || (!to.isEmpty() && day.compareTo(to.substring(0, Math.min(10, to.length()))) > 0)) {
                continue;
            }
            boolean seen = false;
            for (JsonObject g : groups) {
                seen |= num(g, "AssCompanyId") == num(u, "SupplierId") && num(g, "ReceiveWarehouseId") == num(u, "WarehouseId");
            }
            if (!seen) {
                JsonObject g = new JsonObject();
                g.add("AssCompanyId", u.get("SupplierId"));
                g.addProperty("AssCompanyName", companyName(req, "suppliers", num(u, "SupplierId")));
                g.add("ReceiveWarehouseId", u.get("WarehouseId"));
                g.addProperty("ReceiveWarehouseName", warehouseName(req, num(u, "WarehouseId")));
                groups.add(g);
            }
        }
        JsonObject reply = Envelopes.erpOk(page(req, groups));
        reply.addProperty("OrderCount", groups.size());
        return reply;
    }

    // ---- over-prepared stock to return -----------------------------------------------------

    /**
     * StockReturnListVO: picked lines that hold more than their order asks for (a changed order),
     * in the posted warehouse; NeedReturnAmount is what has to go back on shelf.
     */
    private static JsonElement returnItems(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : prepares(req)) {
            for (JsonObject i : prepareItems(req, p)) {
                JsonObject part = req.store.first("parts", "Id", num(i, "PartId"));
                String text = part == null ? "" : str(part, "PartNumber") + str(part, "PartName");
                if (num(i, "PreparedAmount") > num(i, "AssignedAmount")
                        && (req.num("WarehouseId") == 0 || num(i, "WarehouseId") == req.num("WarehouseId"))
                        && contains(text + str(p, "BusinessNo"), req.str("PartSearch"))) {
                    JsonObject row = partFields(req, num(i, "PartId"), new JsonObject());
                    row.add("PrepareItemId", i.get("Id"));
                    row.add("BusinessNo", p.get("BusinessNo"));
                    row.add("WarehouseId", i.get("WarehouseId"));
                    row.addProperty("WarehouseName", warehouseName(req, num(i, "WarehouseId")));
                    row.addProperty("PackagePointName", warehouseName(req, num(p, "WarehouseId")));
                    row.add("PositionId", i.get("PositionId"));
                    row.addProperty("PositionName", positionName(req, num(i, "PositionId")));
                    row.add("AssignedAmount", i.get("AssignedAmount"));
                    row.add("PreparedAmount", i.get("PreparedAmount"));
                    row.addProperty("NeedReturnAmount", num(i, "PreparedAmount") - num(i, "AssignedAmount"));
                    row.add("PrepareTime", i.get("PrepareTime"));
                    row.add("DispatchTime", p.get("CreateTime"));
                    row.add("IsDefective", i.get("IsDefective"));
                    row.addProperty("MerchantId", mch(req));
                    row.add("ParentMerchantId", req.user.get("ParentMchId"));
                    row.addProperty("Unit", "个");
                    rows.add(row);
                }
            }
        }
        JsonObject reply = Envelopes.erpOk(page(req, rows));
        reply.addProperty("OrderCount", rows.size());
        return reply;
    }

    // ---- progress of a document -------------------------------------------------------------

    /** One line of a document's progress: what it asks for and how far each step has got. */
    private static JsonObject progressLine(ErpServer.Req req, long contractId, long itemId, long partId, long asked,
                                           long reserved, long prepared, long checked, long packed) {
        JsonObject row = partFields(req, partId, new JsonObject());
        row.addProperty("ContractId", contractId);
        row.addProperty("ContractItemId", itemId);
        row.addProperty("ContractAmount", asked);
        row.addProperty("AssignedAmount", asked);
        row.addProperty("ApplyReserveAmount", asked);
        row.addProperty("ReserveAmount", reserved);
        row.addProperty("PreparedAmount", prepared);
        row.addProperty("DeliveryAmount", checked);
        row.addProperty("PackageAmount", packed);
        row.addProperty("SendAmount", 0);
        return row;
    }

    /** The progress lines of an FT order (OrderContractId / ContractId) or of a sale's prepare order. */
    private static List<JsonObject> progressLines(ErpServer.Req req, JsonObject order, boolean ft) {
        List<JsonObject> lines = new ArrayList<>();
        if (ft) {
            for (JsonObject item : req.store.where("ftitems", "OrderId", id(order))) {
                List<JsonObject> assigns = req.store.where("ftassigns", "ItemId", id(item));
                long reserved = sum(assigns, "ReserveAmount");
                lines.add(progressLine(req, id(order), id(item), num(item, "PartId"), sum(assigns, "ApplyReserveAmount"),
                        reserved, reserved, 0, 0));
            }
        } else {
            for (JsonObject i : prepareItems(req, order)) {
                lines.add(progressLine(req, id(order), id(i), num(i, "PartId"), num(i, "AssignedAmount"), 0,
                        num(i, "PreparedAmount"), num(i, "CheckedAmount"), num(i, "PackedAmount")));
            }
        }
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject l : lines) {
            if (contains(str(l, "PartNumber"), req.str("PartNumber")) && contains(str(l, "PartAliase"), req.str("PartAliase"))
                    && contains(str(l, "BrandName"), req.str("BrandName"))) {
                kept.add(l);
            }
        }
        return kept;
    }

    /** The FT order or prepare order the request names, with whether it is an FT order; null if none. */
    private static Object[] progressOrder(ErpServer.Req req) {
        long ftId = req.num("OrderContractId") != 0 ? req.num("OrderContractId") : req.num("ContractId");
        JsonObject o = req.store.first("ftorders", "Id", ftId);
        if (req.num("SaleContractId") == 0 && o != null && num(o, "MchId") == mch(req)) {
            return new Object[]{o, true};
        }
        JsonObject p = req.store.first("prepares", "Id", req.num("SaleContractId"));
        return p != null && num(p, "MchId") == mch(req) ? new Object[]{p, false} : null;
    }

    /** TradeScheduleDetailHeadVO: a document's totals per step, with its brands and part names. */
    private static JsonElement progressHead(ErpServer.Req req) {
        Object[] found = progressOrder(req);
        if (found == null) {
            return Envelopes.erpFail("未查询到单据进度");
        }
        JsonObject order = (JsonObject) found[0];
        boolean ft = (Boolean) found[1];
        List<JsonObject> lines = progressLines(req, order, ft);
        JsonObject content = new JsonObject();
        content.addProperty("ContractId", id(order));
        content.add("ContractNo", order.get(ft ? "ContractNo" : "BusinessNo"));
        content.add("ContractTime", order.get("CreateTime"));
        content.addProperty("AssociatecompanyName", companyName(req, "customers", num(order, ft ? "AssociatecompanyId" : "AssCompanyId")));
        content.addProperty("SalesManName", userName(req, num(order, ft ? "SalesManId" : "SalesmanId")));
        for (String[] f : new String[][]{{"ContractAmount", "ContractAmount"}, {"ApplyReserveAmount", "ApplyReserveAmount"},
                {"PartReserveAmount", "ReserveAmount"}, {"PreparedAmount", "PreparedAmount"}, {"DeliveryAmount", "DeliveryAmount"},
                {"PackageAmount", "PackageAmount"}, {"SendAmount", "SendAmount"}}) {
            content.addProperty(f[0], sum(lines, f[1]));
        }
        JsonArray brands = new JsonArray();
        JsonArray names = new JsonArray();
        for (JsonObject l : lines) {
            if (!brands.contains(l.get("BrandName"))) {
                brands.add(l.get("BrandName"));
            }
            if (!names.contains(l.get("PartAliase"))) {
                names.add(l.get("PartAliase"));
            }
        }
        content.add("BrandList", brands);
        content.add("PartAliaseList", names);
        content.add("SpecList", new JsonArray());
        return Envelopes.erpOk(content);
    }

    /** TradeScheduleDetailPartListVO: the document's lines with their progress. */
    private static JsonElement progressItems(ErpServer.Req req) {
        Object[] found = progressOrder(req);
        if (found == null) {
            return Envelopes.erpFail("未查询到单据进度");
        }
        return Envelopes.erpOk(Store.array(progressLines(req, (JsonObject) found[0], (Boolean) found[1])));
    }

    // ---- packing into boxes -----------------------------------------------------------------

    /** The shop's prepare orders of one customer at one package point (all points when 0). */
    private static List<JsonObject> customerPrepares(ErpServer.Req req, long customerId, long pointId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : prepares(req)) {
            if (num(p, "AssCompanyId") == customerId && (pointId == 0 || num(p, "WarehouseId") == pointId)) {
                found.add(p);
            }
        }
        return found;
    }

    /** PackageWaitListVO.ContentBean: what a customer has waiting at a package point. */
    private static JsonObject packCustomerRow(ErpServer.Req req, long customerId, long pointId) {
        long all = 0;
        long canPack = 0;
        long unchecked = 0;
        long unprepared = 0;
        List<Long> allKinds = new ArrayList<>();
        List<Long> canKinds = new ArrayList<>();
        for (JsonObject p : customerPrepares(req, customerId, pointId)) {
            for (JsonObject i : prepareItems(req, p)) {
                long left = num(i, "AssignedAmount") - num(i, "PackedAmount");
                long can = num(i, "CheckedAmount") - num(i, "PackedAmount");
                if (left > 0 && !allKinds.contains(num(i, "PartId"))) {
                    allKinds.add(num(i, "PartId"));
                }
                if (can > 0 && !canKinds.contains(num(i, "PartId"))) {
                    canKinds.add(num(i, "PartId"));
                }
                all += Math.max(left, 0);
                canPack += Math.max(can, 0);
                unchecked += num(i, "AssignedAmount") - num(i, "CheckedAmount");
                unprepared += num(i, "AssignedAmount") - num(i, "PreparedAmount");
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("AssCompanyId", customerId);
        row.addProperty("AssCompanyName", companyName(req, "customers", customerId));
        row.addProperty("DisplayAssCompanyName", companyName(req, "customers", customerId));
        row.addProperty("MerchantId", mch(req));
        row.addProperty("MerchantName", shopName(req, mch(req)));
        row.add("ParentMerchantId", req.user.get("ParentMchId"));
        row.addProperty("PackagePointId", pointId);
        row.addProperty("PackagePointName", warehouseName(req, pointId));
        row.addProperty("WarehouseId", pointId);
        row.addProperty("DeliveryShelfId", 0);
        row.addProperty("AllPartAmount", all);
        row.addProperty("AllPartKinds", allKinds.size());
        row.addProperty("CanPackagePartAmount", canPack);
        row.addProperty("CanPackagePartKinds", canKinds.size());
        row.addProperty("UnDeliveryItemAmount", unchecked);
        row.addProperty("UnPrepareItemAmount", unprepared);
        row.addProperty("UnPackageItemAmount", all);
        row.addProperty("IsDropshipping", false);
        row.addProperty("ReceiveAssCompanyId", 0);
        return row;
    }

    /**
     * The customers with goods still to pack, each at the package points of their orders; with a
     * posted BeginContractDate or EndContractDate, only orders made within them count.
     */
    private static List<JsonObject> packCustomers(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (JsonObject p : prepares(req)) {
            String key = num(p, "AssCompanyId") + "/" + num(p, "WarehouseId");
            if (!seen.contains(key) && inScope(req, num(p, "WarehouseId"))
                    && (req.num("AssCompanyId") == 0 || num(p, "AssCompanyId") == req.num("AssCompanyId"))
                    && (req.str("BeginContractDate").isEmpty() || str(p, "CreateTime").compareTo(req.str("BeginContractDate")) >= 0)
                    && (req.str("EndContractDate").isEmpty() || str(p, "CreateTime").compareTo(req.str("EndContractDate")) <= 0)) {
                seen.add(key);
                JsonObject row = packCustomerRow(req, num(p, "AssCompanyId"), num(p, "WarehouseId"));
                if (num(row, "AllPartAmount") > 0) {
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /**
     * PackageWaitListVO: customers whose goods can be packed (QueryType 1), are partly packed (2),
     * cannot be packed yet (3: nothing checked to pack) or all with goods left (0).
     */
    private static JsonElement packWaiting(ErpServer.Req req) {
        String type = req.str("QueryType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : packCustomers(req)) {
            boolean can = num(row, "CanPackagePartAmount") > 0;
            boolean keep = type.equals("1") ? can : type.equals("2") ? can && num(row, "CanPackagePartAmount") < num(row, "AllPartAmount")
                    : type.equals("3") ? !can : true;
            if (keep) {
                rows.add(row);
            }
        }
        return Envelopes.erpOk(page(req, rows));
    }

    /** PackageShelfSummaryVO: how many customers can, partly can and cannot be packed. */
    private static JsonElement packSummary(ErpServer.Req req) {
        int can = 0;
        int part = 0;
        int not = 0;
        List<JsonObject> rows = packCustomers(req);
        for (JsonObject row : rows) {
            boolean c = num(row, "CanPackagePartAmount") > 0;
            can += c ? 1 : 0;
            part += c && num(row, "CanPackagePartAmount") < num(row, "AllPartAmount") ? 1 : 0;
            not += c ? 0 : 1;
        }
        JsonObject content = new JsonObject();
        content.addProperty("AllPackageShelfCount", rows.size());
        content.addProperty("CanPackageShelfCount", can);
        content.addProperty("PartPackageShelfCount", part);
        content.addProperty("CanNotPackageShelfCount", not);
        content.addProperty("PackageShelfCount", req.store.where("boxes", "MchId", mch(req)).size());
        return Envelopes.erpOk(content);
    }

    private static long packCustomer(ErpServer.Req req) {
        return req.num("AssCompanyId") != 0 ? req.num("AssCompanyId") : req.num("AssId");
    }

    /** PackageDeliveryInfoOneVO: one customer's goods at the posted package point. */
    private static JsonElement packCustomerOne(ErpServer.Req req) {
        return Envelopes.erpOk(packCustomerRow(req, packCustomer(req), req.num("PackagePointId")));
    }

    /** The customer's open boxes at the package point, in box order. */
    private static List<JsonObject> openBoxes(ErpServer.Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject b : req.store.where("boxes", "MchId", mch(req))) {
            if (num(b, "AssCompanyId") == packCustomer(req) && num(b, "PackagePointId") == req.num("PackagePointId")
                    && str(b, "Status").equals("Open")) {
                found.add(b);
            }
        }
        found.sort(Comparator.comparingLong(b -> num(b, "BoxIndex")));
        return found;
    }

    private static JsonObject boxRow(ErpServer.Req req, long boxId, long index, long pieces, long kinds) {
        JsonObject row = new JsonObject();
        row.addProperty("BusinessBoxId", boxId);
        row.addProperty("BoxIndex", index);
        row.addProperty("PartAmount", pieces);
        row.addProperty("PartKinds", kinds);
        row.addProperty("AssCompanyId", packCustomer(req));
        row.addProperty("AssCompanyName", companyName(req, "customers", packCustomer(req)));
        row.add("PackagePointId", new JsonPrimitive(req.num("PackagePointId")));
        row.addProperty("DistributionType", "");
        row.addProperty("SourceType", "");
        row.addProperty("IsNewBox", pieces == 0);
        return row;
    }

    /** PackageOperateBoxListVO rows of the open boxes, each with the pieces and part kinds inside. */
    private static List<JsonObject> boxRows(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : openBoxes(req)) {
            List<JsonObject> items = req.store.where("boxitems", "BoxId", id(b));
            List<Long> kinds = new ArrayList<>();
            items.forEach(i -> {
                if (!kinds.contains(num(i, "PartId"))) {
                    kinds.add(num(i, "PartId"));
                }
            });
            rows.add(boxSize(req, b, boxRow(req, id(b), num(b, "BoxIndex"), sum(items, "Amount"), kinds.size())));
        }
        return rows;
    }

    /** PackageOperateBoxListVO: the goods not yet in a box (BoxIndex 0), then the open boxes. */
    private static JsonElement packBoxes(ErpServer.Req req) {
        JsonObject customer = packCustomerRow(req, packCustomer(req), req.num("PackagePointId"));
        List<JsonObject> rows = new ArrayList<>();
        rows.add(boxRow(req, 0, 0, num(customer, "CanPackagePartAmount"), num(customer, "CanPackagePartKinds")));
        rows.addAll(boxRows(req));
        return Envelopes.erpOk(Store.array(rows));
    }

    /** PackageOperateBoxListVO: the open boxes goods can be added to. */
    private static JsonElement packBoxesToAdd(ErpServer.Req req) {
        return Envelopes.erpOk(Store.array(boxRows(req)));
    }

    /** Opens BoxCount new boxes for the customer at the package point, numbered after the last one. */
    private static JsonElement addBoxes(ErpServer.Req req) {
        long customer = packCustomer(req);
        if (customer == 0 || req.num("PackagePointId") == 0) {
            return Envelopes.erpFail("请选择客户和发货点");
        }
        long last = 0;
        for (JsonObject b : req.store.where("boxes", "MchId", mch(req))) {
            if (num(b, "AssCompanyId") == customer && num(b, "PackagePointId") == req.num("PackagePointId")) {
                last = Math.max(last, num(b, "BoxIndex"));
            }
        }
        for (long n = 0; n < Math.max(1, req.num("BoxCount")); n++) {
            JsonObject b = new JsonObject();
            b.addProperty("MchId", mch(req));
            b.addProperty("AssCompanyId", customer);
            b.addProperty("PackagePointId", req.num("PackagePointId"));
            b.addProperty("BoxIndex", ++last);
            b.addProperty("Status", "Open");
            b.addProperty("CreateUserId", id(req.user));
            b.addProperty("CreateTime", now());
            req.store.insert("boxes", b);
        }
        JsonObject content = new JsonObject();
        content.addProperty("Result", 1);
        return Envelopes.erpOk(content);
    }

    /** PackageUnInputPartVO.ContentBean of a prepare line, with how many of it lie in the box (0: none). */
    private static JsonObject packLine(ErpServer.Req req, JsonObject p, JsonObject i, long boxIndex, long inBox) {
        JsonObject row = partFields(req, num(i, "PartId"), new JsonObject());
        row.add("BusinessId", p.get("Id"));
        row.add("BusinessItemId", i.get("Id"));
        row.add("BusinessDeliveryId", p.get("Id"));
        row.add("BusinessDeliveryItemId", i.get("Id"));
        row.add("ContractNo", p.get("BusinessNo"));
        row.add("ContractTime", p.get("CreateTime"));
        row.addProperty("ContractType", "D039010");
        row.addProperty("BusinessType", "D039010");
        row.addProperty("ContractItemType", "D069001");
        row.add("ContractItemName", row.get("PartAliase"));
        row.add("DistributionType", p.get("DistributionType"));
        row.add("SettlementType", p.get("SettlementType"));
        row.addProperty("SourceType", "D085001");
        row.addProperty("OrderSourceType", "D117001");
        row.add("WarehouseId", i.get("WarehouseId"));
        row.addProperty("WarehouseName", warehouseName(req, num(i, "WarehouseId")));
        row.add("AssignedAmount", i.get("AssignedAmount"));
        row.add("PreparedAmount", i.get("PreparedAmount"));
        row.add("CheckAmount", i.get("CheckedAmount"));
        row.addProperty("UnPackageCnt", num(i, "CheckedAmount") - num(i, "PackedAmount"));
        row.addProperty("PackingQuantity", boxIndex == 0 ? num(i, "PackedAmount") : inBox);
        row.addProperty("BoxIndex", boxIndex);
        row.addProperty("MerchantId", mch(req));
        row.add("ParentMerchantId", req.user.get("ParentMchId"));
        row.add("IsDefective", i.get("IsDefective"));
        row.add("IsUrgent", i.get("IsUrgent"));
        row.addProperty("Unit", "个");
        return row;
    }

    /** PackageUnInputPartVO: the customer's checked lines with pieces still to pack. */
    private static List<JsonObject> unpackedLines(ErpServer.Req req, long partId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : customerPrepares(req, packCustomer(req), req.num("PackagePointId"))) {
            for (JsonObject i : prepareItems(req, p)) {
                if (num(i, "CheckedAmount") > num(i, "PackedAmount") && (partId == 0 || num(i, "PartId") == partId)) {
                    rows.add(packLine(req, p, i, 0, 0));
                }
            }
        }
        return rows;
    }

    private static JsonElement packableLines(ErpServer.Req req) {
        return Envelopes.erpOk(Store.array(unpackedLines(req, 0)));
    }

    private static JsonObject box(ErpServer.Req req, long index) {
        for (JsonObject b : openBoxes(req)) {
            if (num(b, "BoxIndex") == index) {
                return b;
            }
        }
        return null;
    }

    /** PackageUnInputPartVO: the lines in one box (BoxIndex 0: those not yet in a box). */
    private static JsonElement boxLines(ErpServer.Req req) {
        if (req.num("BoxIndex") == 0) {
            return packableLines(req);
        }
        JsonObject b = box(req, req.num("BoxIndex"));
        if (b == null) {
            return Envelopes.erpFail("箱子不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject bi : req.store.where("boxitems", "BoxId", id(b))) {
            JsonObject i = req.store.first("prepareitems", "Id", num(bi, "PrepareItemId"));
            JsonObject p = req.store.first("prepares", "Id", num(i, "PrepareId"));
            JsonObject row = packLine(req, p, i, num(b, "BoxIndex"), num(bi, "Amount"));
            row.add("BusinessBoxId", b.get("Id"));
            row.add("BusinessBoxItemId", bi.get("Id"));
            rows.add(row);
        }
        return Envelopes.erpOk(Store.array(rows));
    }

    /**
     * Puts the posted lines (PackingQuantity pieces each) into the customer's open box BoxIndex;
     * no line may go beyond what was checked and is not yet packed.
     */
    private static JsonElement addBoxItems(ErpServer.Req req) {
        JsonObject b = box(req, req.num("BoxIndex"));
        if (b == null) {
            return Envelopes.erpFail("请先选择箱子");
        }
        JsonElement posted = req.obj().get("ItemList");
        List<Object[]> changes = new ArrayList<>();
        if (posted != null && posted.isJsonArray()) {
            for (JsonElement e : posted.getAsJsonArray()) {
                JsonObject q = e.getAsJsonObject();
                JsonObject i = req.store.first("prepareitems", "Id", num(q, "BusinessItemId"));
                JsonObject p = i == null ? null : req.store.first("prepares", "Id", num(i, "PrepareId"));
                if (p == null || num(p, "MchId") != mch(req) || num(p, "AssCompanyId") != num(b, "AssCompanyId")) {
                    return Envelopes.erpFail("装箱明细不存在");
                }
                long amount = num(q, "PackingQuantity");
                if (amount <= 0 || amount > num(i, "CheckedAmount") - num(i, "PackedAmount")) {
                    return Envelopes.erpFail("装箱数量超过可装箱数量");
                }
                changes.add(new Object[]{i, amount});
            }
        }
        if (changes.isEmpty()) {
            return Envelopes.erpFail("请选择要装箱的配件");
        }
        for (Object[] c : changes) {
            JsonObject i = (JsonObject) c[0];
            long amount = (Long) c[1];
            i.addProperty("PackedAmount", num(i, "PackedAmount") + amount);
            JsonObject line = null;
            for (JsonObject bi : req.store.where("boxitems", "BoxId", id(b))) {
                if (num(bi, "PrepareItemId") == id(i)) {
                    line = bi;
                }
            }
            if (line == null) {
                line = new JsonObject();
                line.add("BoxId", b.get("Id"));
                line.add("PrepareItemId", i.get("Id"));
                line.add("PrepareId", i.get("PrepareId"));
                line.add("PartId", i.get("PartId"));
                line.addProperty("Amount", 0);
                req.store.insert("boxitems", line);
            }
            line.addProperty("Amount", num(line, "Amount") + amount);
        }
        return Envelopes.erp("1", "装箱成功", null);
    }

    // ---- a box's size and weight, packing boxes into a package, package labels ----------------

    /** Photos of a box are kept as business images of this type under the box's id. */
    private static final String BOX_IMAGES = "18";

    /** Writes a box's size and weight, and whether it has photos, into its row. */
    private static JsonObject boxSize(ErpServer.Req req, JsonObject b, JsonObject row) {
        for (String f : new String[]{"BoxLength", "BoxWidth", "BoxHeight", "BoxVolume", "BoxVolumeUnit", "BoxWeight", "BoxWeightUnit"}) {
            if (b.has(f)) {
                row.add(f, b.get(f));
            }
        }
        boolean images = false;
        for (JsonObject image : req.store.where("businessimages", "BusinessId", id(b))) {
            images |= str(image, "ImageType").equals(BOX_IMAGES);
        }
        row.addProperty("BoxHasImage", images);
        return row;
    }

    /** Stores the size (length, width, height, volume and its unit) and the weight of one of the shop's boxes. */
    private static JsonElement boxInfo(ErpServer.Req req) {
        JsonObject b = req.store.first("boxes", "Id", req.num("BusinessBoxId"));
        if (b == null || num(b, "MchId") != mch(req)) {
            return Envelopes.erpFail("箱子不存在");
        }
        for (String f : new String[]{"BoxLength", "BoxWidth", "BoxHeight", "BoxVolume", "BoxWeight"}) {
            b.addProperty(f, req.str(f).isEmpty() ? 0 : Double.parseDouble(req.str(f)));
        }
        b.addProperty("BoxVolumeUnit", req.str("BoxVolumeUnit"));
        b.addProperty("BoxWeightUnit", req.str("BoxWeightUnit"));
        JsonObject content = new JsonObject();
        content.addProperty("Result", 1);
        return Envelopes.erpOk(content);
    }

    /** The order (prepare) the goods in a box come from. */
    private static JsonObject boxOrder(ErpServer.Req req, long boxId) {
        List<JsonObject> items = req.store.where("boxitems", "BoxId", boxId);
        return items.isEmpty() ? null : req.store.first("prepares", "Id", num(items.get(0), "PrepareId"));
    }

    /** PackageOperateBoxListVO: the customer's open boxes with goods in them, with how their goods go out. */
    private static JsonElement boxesToPack(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : boxRows(req)) {
            JsonObject p = boxOrder(req, num(row, "BusinessBoxId"));
            if (p != null) {
                row.add("DistributionType", p.get("DistributionType"));
                row.addProperty("SourceType", "D085001");
                row.addProperty("OrderSourceType", "D117001");
                rows.add(row);
            }
        }
        return Envelopes.erpOk(Store.array(rows));
    }

    /** The customer's packages at the package point that are not yet sent, of the posted distribution type. */
    private static List<JsonObject> packagesNotSent(ErpServer.Req req, long customer, long point, String type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject k : req.store.where("packages", "MchId", mch(req))) {
            if (str(k, "Status").equals("Packaged") && num(k, "AssCompanyId") == customer && num(k, "PackagePointId") == point
                    && str(k, "DistributionType").equals(type)) {
                found.add(k);
            }
        }
        return found;
    }

    /** PackageListUnFinishVO: the packages not yet sent the boxes can join instead of a new package. */
    private static JsonElement unfinishedPackages(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject k : packagesNotSent(req, packCustomer(req), req.num("PackagePointId"), req.str("DistributionType"))) {
            JsonObject row = new JsonObject();
            for (String f : new String[]{"Id", "PackageNo", "PackageTime", "PackageAmount", "PartAmount", "DistributionType", "LogisticsId",
                    "LogisticsName", "LogisticsFeePaymentType"}) {
                row.add(f, k.get(f));
            }
            row.addProperty("MerchantId", mch(req));
            row.add("AssociatecompanyId", k.get("AssCompanyId"));
            row.addProperty("AssociatecompanyName", companyName(req, "customers", num(k, "AssCompanyId")));
            row.addProperty("PackagePointName", warehouseName(req, num(k, "PackagePointId")));
            row.addProperty("PackageUserName", userName(req, num(k, "PackageUserId")));
            row.addProperty("IsPackaged", true);
            list.add(row);
        }
        return Envelopes.erpOk(list);
    }

    /**
     * Packs the customer's open boxes BoxIndexList at the package point into a new package (Id 0) or
     * into one not yet sent; a box with nothing in it is refused. IsDeleteEmptyBox drops the
     * customer's empty boxes there.
     */
    static JsonElement packageOver(ErpServer.Req req) {
        long customer = req.num("AssociatecompanyId");
        long point = req.num("PackagePointId");
        List<Long> indexes = ids(req, "BoxIndexList");
        List<JsonObject> boxes = new ArrayList<>();
        List<JsonObject> empty = new ArrayList<>();
        for (JsonObject b : req.store.where("boxes", "MchId", mch(req))) {
            if (num(b, "AssCompanyId") == customer && num(b, "PackagePointId") == point && str(b, "Status").equals("Open")) {
                if (indexes.contains(num(b, "BoxIndex"))) {
                    boxes.add(b);
                } else if (req.store.where("boxitems", "BoxId", id(b)).isEmpty()) {
                    empty.add(b);
                }
            }
        }
        if (boxes.isEmpty()) {
            return Envelopes.erpFail("请选择要打包的箱子");
        }
        long pieces = 0;
        for (JsonObject b : boxes) {
            long inBox = sum(req.store.where("boxitems", "BoxId", id(b)), "Amount");
            if (inBox == 0) {
                return Envelopes.erpFail(num(b, "BoxIndex") + "号箱没有装箱明细");
            }
            pieces += inBox;
        }
        JsonObject order = boxOrder(req, id(boxes.get(0)));
        JsonObject k;
        if (req.num("Id") != 0) {
            k = req.store.first("packages", "Id", req.num("Id"));
            if (k == null || !packagesNotSent(req, customer, point, req.str("DistributionType")).contains(k)) {
                return Envelopes.erpFail("发货单不存在或已发货");
            }
            PackingEndpoints.packageBoxes(req, k);
        } else {
            String prefix = "BZ" + java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            long n = req.store.where("packages", "MchId", mch(req)).stream().filter(x -> str(x, "PackageNo").startsWith(prefix)).count();
            k = new JsonObject();
            k.addProperty("MchId", mch(req));
            k.addProperty("PackageNo", prefix + String.format("%03d", n + 1));
            k.add("SaleContractNo", order.get("BusinessNo"));
            k.addProperty("AssCompanyId", customer);
            k.addProperty("PackagePointId", point);
            k.addProperty("DistributionType", req.str("DistributionType"));
            k.addProperty("LogisticsId", 0);
            k.addProperty("LogisticsName", "");
            k.addProperty("LogisticsFeePaymentType", "");
            k.addProperty("PackageAmount", 0);
            k.addProperty("PartAmount", 0);
            k.add("SettlementType", order.get("SettlementType"));
            k.add("SalesManId", order.get("SalesmanId"));
            k.addProperty("PackageUserId", req.num("PackageUser"));
            k.addProperty("PackageTime", now());
            k.addProperty("Status", "Packaged");
            req.store.insert("packages", k);
        }
        k.addProperty("PackageAmount", num(k, "PackageAmount") + boxes.size());
        k.addProperty("PartAmount", num(k, "PartAmount") + pieces);
        k.addProperty("PrintPackageAmount", req.num("PrintPackageAmount"));
        k.addProperty("Remark", req.str("Remark"));
        k.addProperty("ReportHeaderId", req.num("ReportHeaderId"));
        k.addProperty("PrintTemplateId", req.num("PrintTemplateId"));
        for (JsonObject b : boxes) {
            b.addProperty("Status", "Packaged");
            b.add("PackageId", k.get("Id"));
        }
        if (bool(req.obj(), "IsDeleteEmptyBox")) {
            req.store.all("boxes").removeAll(empty);
        }
        JsonObject content = new JsonObject();
        content.add("PackageId", k.get("Id"));
        content.add("PackageNo", k.get("PackageNo"));
        content.add("PackageAmount", k.get("PackageAmount"));
        content.add("PrintPackageAmount", k.get("PrintPackageAmount"));
        return Envelopes.erpOk(content);
    }

    static JsonObject shopPackage(ErpServer.Req req, long id) {
        JsonObject k = req.store.first("packages", "Id", id);
        return k == null || num(k, "MchId") != mch(req) ? null : k;
    }

    /** PackageHeadInfoVO: a package with its customer, point, boxes, pieces, volume and weight. */
    private static JsonElement packageHead(ErpServer.Req req) {
        JsonObject k = shopPackage(req, req.num("PackageId"));
        if (k == null) {
            return Envelopes.erpFail("包裹不存在");
        }
        JsonObject row = new JsonObject();
        for (String f : new String[]{"PackageNo", "PackageTime", "PackageAmount", "PartAmount", "PrintPackageAmount", "DistributionType",
                "LogisticsId", "LogisticsName", "LogisticsFeePaymentType", "AssCompanyId", "PackagePointId", "Remark", "ReportHeaderId",
                "PrintTemplateId", "LogisticsTrackingOrderId", "SendUser", "SendTime"}) {
            row.add(f, k.get(f));
        }
        row.add("PackageId", k.get("Id"));
        row.addProperty("MerchantId", mch(req));
        row.add("ParentMerchantId", req.user.get("ParentMchId"));
        row.add("WarehouseId", k.get("PackagePointId"));
        row.addProperty("AssCompanyName", companyName(req, "customers", num(k, "AssCompanyId")));
        row.addProperty("PackagePointName", warehouseName(req, num(k, "PackagePointId")));
        row.add("PackageUserId", k.get("PackageUserId"));
        row.addProperty("PackageUser", userName(req, num(k, "PackageUserId")));
        row.addProperty("IsSendConfirmed", str(k, "Status").equals("Sent"));
        return Envelopes.erpOk(packageTotals(req, k, row));
    }

    /** Writes the part kinds, volume and weight of a package's boxes into its row. */
    static JsonObject packageTotals(ErpServer.Req req, JsonObject k, JsonObject row) {
        List<Long> kinds = new ArrayList<>();
        double volume = 0;
        double weight = 0;
        for (JsonObject b : req.store.where("boxes", "PackageId", id(k))) {
            volume += MainEndpoints.dbl(b, "BoxVolume");
            weight += MainEndpoints.dbl(b, "BoxWeight");
            for (JsonObject i : req.store.where("boxitems", "BoxId", id(b))) {
                if (!kinds.contains(num(i, "PartId"))) {
                    kinds.add(num(i, "PartId"));
                }
            }
        }
        row.addProperty("PartKinds", kinds.size());
        row.addProperty("PackageVolume", volume);
        row.addProperty("PackageWeight", weight);
        return row;
    }

    /** BoxSecondVO: the shop's packages (newest first), filtered by point, distribution type, customer, logistics and number. */
    private static JsonElement packageList(ErpServer.Req req) {
        List<String> types = new ArrayList<>();
        for (String t : req.str("DistributionType").split(",")) {
            if (!t.isEmpty()) {
                types.add(t);
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject k : req.store.where("packages", "MchId", mch(req))) {
            if ((ids(req, "PackagePointIds").isEmpty() || ids(req, "PackagePointIds").contains(num(k, "PackagePointId")))
                    && (types.isEmpty() || types.contains(str(k, "DistributionType")))
                    && (req.num("AssCompanyId") == 0 || num(k, "AssCompanyId") == req.num("AssCompanyId"))
                    && (req.num("LogisticsId") == 0 || num(k, "LogisticsId") == req.num("LogisticsId"))
                    && contains(str(k, "PackageNo"), req.str("PackageNo"))) {
                found.add(k);
            }
        }
        found.sort(Comparator.comparing((JsonObject k) -> str(k, "PackageTime")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject k : found) {
            JsonObject row = new JsonObject();
            for (String f : new String[]{"PackageNo", "PackageTime", "PackageAmount", "PartAmount", "DistributionType", "LogisticsId",
                    "LogisticsName", "AssCompanyId", "PackagePointId"}) {
                row.add(f, k.get(f));
            }
            row.add("PackageId", k.get("Id"));
            row.add("WarehouseId", k.get("PackagePointId"));
            row.addProperty("AssCompanyName", companyName(req, "customers", num(k, "AssCompanyId")));
            row.addProperty("PackagePointName", warehouseName(req, num(k, "PackagePointId")));
            row.addProperty("MerchantId", mch(req));
            row.add("ParentMerchantId", req.user.get("ParentMchId"));
            row.addProperty("DeliveryShelfId", 0);
            row.addProperty("IsPackaged", true);
            row.addProperty("IsOnlineOrder", num(k, "LogisticsTrackingOrderId") != 0);
            JsonObject company = req.store.first("logisticscompanies", "Id", num(k, "LogisticsId"));
            for (String f : new String[]{"LogisticsContact", "LogisticsPhone"}) {   // as posted with the package, else its company's
                row.add(f, k.has(f) || company == null ? k.get(f) : company.get(f));
            }
            rows.add(packageTotals(req, k, row));
        }
        JsonObject reply = Envelopes.erpOk(page(req, rows));
        reply.addProperty("OrderCount", rows.size());
        return reply;
    }

    /** mixscanqrcode BusinessType of a scan on the package lists. */
    static final String SCAN_PACKAGES = "D091015";

    /** BoxSecondVO: the packages (as packageList lists them) whose boxes hold the scanned part, or of the scanned number. */
    static JsonElement packageScan(ErpServer.Req req) {
        String code = req.str("QRCodeInfo").trim();
        JsonObject part = partOfCode(req, code);
        JsonArray list = new JsonArray();
        for (JsonElement e : packageList(req).getAsJsonObject().getAsJsonArray("Content")) {
            JsonObject row = e.getAsJsonObject();
            boolean holds = false;
            for (JsonObject b : req.store.where("boxes", "PackageId", num(row, "PackageId"))) {
                for (JsonObject i : req.store.where("boxitems", "BoxId", id(b))) {
                    holds |= part != null && num(i, "PartId") == id(part);
                }
            }
            if (holds || str(row, "PackageNo").equalsIgnoreCase(code)) {
                list.add(row);
            }
        }
        if (list.size() == 0) {
            return Envelopes.erpFail(part == null ? "请扫描正确的二维码" : "该配件不在已打包的包裹中");
        }
        return Envelopes.erpOk(list);
    }

    /**
     * PackageBoxDetailVO: the boxes of a package (PackageId, or the query package_id), each with
     * its pieces, part kinds, size and weight.
     */
    private static JsonElement packageBoxes(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        JsonObject k = shopPackage(req, req.num("PackageId") != 0 ? req.num("PackageId") : req.num("package_id"));
        for (JsonObject b : k == null ? new ArrayList<JsonObject>() : PackingEndpoints.packageBoxes(req, k)) {
            List<JsonObject> items = req.store.where("boxitems", "BoxId", id(b));
            List<Long> kinds = new ArrayList<>();
            items.forEach(i -> {
                if (!kinds.contains(num(i, "PartId"))) {
                    kinds.add(num(i, "PartId"));
                }
            });
            JsonObject row = boxSize(req, b, new JsonObject());
            row.add("BusinessBoxId", b.get("Id"));
            row.add("BoxNumber", b.get("BoxIndex"));
            row.addProperty("PackingQuantity", sum(items, "Amount"));
            row.addProperty("PartKinds", kinds.size());
            list.add(row);
        }
        return Envelopes.erpOk(list);
    }

    /**
     * OrderNormalPrintTypeVO: the documents ("flowprinttypes" PrintTypes) the shop prints at a
     * stage (BusinessType) of the warehouse flow at its package point.
     */
    private static JsonElement flowPrintTypes(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        long point = req.num("PackagePointId") != 0 ? req.num("PackagePointId") : req.num("WarehouseId");
        for (JsonObject c : req.store.where("flowprinttypes", "MchId", mch(req))) {
            if (num(c, "PackagePointId") == point && str(c, "BusinessType").equals(req.str("BusinessType"))) {
                list.addAll(c.getAsJsonArray("PrintTypes"));
            }
        }
        return Envelopes.erpOk(list);
    }

    /**
     * PackagePrintInfoVO: what a package label shows, for a package (BusinessId) or, with
     * BusinessType D076074, for one box not yet packed.
     */
    private static JsonElement packageLabel(ErpServer.Req req) {
        JsonObject k;
        JsonArray boxes = new JsonArray();
        if (req.str("BusinessType").equals("D076074")) {
            JsonObject b = req.store.first("boxes", "Id", req.num("BusinessId"));
            if (b == null || num(b, "MchId") != mch(req)) {
                return Envelopes.erpFail("箱子不存在");
            }
            k = num(b, "PackageId") != 0 ? shopPackage(req, num(b, "PackageId")) : null;
            if (k == null) {
                JsonObject order = boxOrder(req, id(b));
                k = new JsonObject();
                k.add("AssCompanyId", b.get("AssCompanyId"));
                k.add("PackageTime", b.get("CreateTime"));
                k.add("PackageUserId", b.get("CreateUserId"));
                k.add("SalesManId", order == null ? null : order.get("SalesmanId"));
                k.add("SaleContractNo", order == null ? null : order.get("BusinessNo"));
            }
            JsonObject box = new JsonObject();
            box.add("PackageId", b.has("PackageId") ? b.get("PackageId") : new JsonPrimitive(0));
            box.add("BoxNumber", b.get("BoxIndex"));
            boxes.add(box);
        } else {
            k = shopPackage(req, req.num("BusinessId"));
            if (k == null) {
                return Envelopes.erpFail("包裹不存在");
            }
            for (JsonObject b : req.store.where("boxes", "PackageId", id(k))) {
                JsonObject box = new JsonObject();
                box.add("PackageId", k.get("Id"));
                box.add("BoxNumber", b.get("BoxIndex"));
                boxes.add(box);
            }
        }
        JsonObject customer = req.store.first("customers", "Id", num(k, "AssCompanyId"));
        JsonObject row = new JsonObject();
        row.addProperty("ReportPrintName", shopName(req, mch(req)));
        row.addProperty("AssCompanyName", customer == null ? "" : str(customer, "AssCompanyName"));
        row.addProperty("ContactName", customer == null ? "" : str(customer, "ContactName"));
        row.addProperty("ContactPhone", customer == null ? "" : str(customer, "Phone"));
        for (String f : new String[]{"PackageNo", "PackageTime", "PackageAmount", "LogisticsName", "LogisticsFeePaymentType"}) {
            row.add(f, k.get(f));
        }
        row.add("ContractNo", k.get("SaleContractNo"));
        row.add("PackageRemark", k.get("Remark"));
        row.addProperty("PackageUser", userName(req, num(k, "PackageUserId")));
        row.addProperty("SalesMan", userName(req, num(k, "SalesManId")));
        row.addProperty("CollectionFee", "0");
        row.addProperty("IsDropShipping", false);
        row.addProperty("IsHaveLogisticsTrackingOrder", num(k, "LogisticsTrackingOrderId") != 0);
        row.add("PackageBoxList", boxes);
        return Envelopes.erpOk(row);
    }

    // ---- online waybill (logistics tracking order) of a package --------------------------------
    // "logisticscompanies": the shop's logistics companies {MchId, LogisticsName, LogisticsContact,
    // LogisticsPhone, LogisticPlatformType (the online platform it is bound to, e.g. D186003 勇达物流)};
    // "ydwladdresses": the receiving addresses 勇达物流 keeps for a phone {Phone, AddressId,
    // ConsigneeName, Address}; "logisticsorders": the waybills made.

    /** PackageLogisticsInfoVO: what a package's waybill starts from (customer, point, boxes, logistics, freight payment). */
    private static JsonElement waybillHead(ErpServer.Req req) {
        JsonObject k = shopPackage(req, req.num("PackageId"));
        if (k == null) {
            return Envelopes.erpFail("包裹不存在");
        }
        JsonObject row = new JsonObject();
        row.add("PackageId", k.get("Id"));
        row.add("AssociatecompanyId", k.get("AssCompanyId"));
        row.addProperty("AssociatecompanyName", companyName(req, "customers", num(k, "AssCompanyId")));
        row.add("PackagePointId", k.get("PackagePointId"));
        row.addProperty("PackagePointName", warehouseName(req, num(k, "PackagePointId")));
        row.add("PackageAmount", k.get("PackageAmount"));
        row.add("LogisticsId", k.get("LogisticsId"));
        row.add("LogisticsName", k.get("LogisticsName"));
        row.add("LogisticsFeePaymentType", k.get("LogisticsFeePaymentType"));
        row.addProperty("ReceiveUser", 0);
        return Envelopes.erpOk(row);
    }

    /** OnlineOrderYongdaVO: the shop's logistics company bound to the posted online platform (none: no content). */
    private static JsonElement platformLogistics(ErpServer.Req req) {
        for (JsonObject c : req.store.where("logisticscompanies", "MchId", mch(req))) {
            if (str(c, "LogisticPlatformType").equals(req.str("LogisticPlatformType"))) {
                JsonObject row = new JsonObject();
                row.add("Id", c.get("Id"));
                row.add("LogisticsName", c.get("LogisticsName"));
                return Envelopes.erpOk(row);
            }
        }
        return Envelopes.erpOk(null);
    }

    /** OnlineOrderYongdaAddressListVO: the receiving addresses 勇达物流 keeps for the phone. */
    private static JsonElement ydwlAddresses(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject a : req.store.where("ydwladdresses", "Phone", req.str("Phone"))) {
            list.add(a);
        }
        return Envelopes.erpOk(list);
    }

    /**
     * Makes the online waybill of a package: once a package, through a logistics company bound to
     * the chosen platform; the package then points at its waybill.
     */
    private static JsonElement createWaybill(ErpServer.Req req) {
        JsonObject k = shopPackage(req, req.num("PackageId"));
        if (k == null) {
            return Envelopes.erpFail("包裹不存在");
        }
        JsonObject result = new JsonObject();
        JsonObject company = req.store.first("logisticscompanies", "Id", req.num("LogisticsId"));
        if (num(k, "LogisticsTrackingOrderId") != 0) {
            result.addProperty("Msg", "该包裹已生成线上运单");
        } else if (company == null || num(company, "MchId") != mch(req)
                || !str(company, "LogisticPlatformType").equals(req.str("LogisticsSystemType"))) {
            result.addProperty("Msg", "物流公司未绑定该物流平台");
        } else {
            JsonObject order = new JsonObject();
            order.addProperty("MchId", mch(req));
            order.add("PackageId", k.get("Id"));
            for (String f : new String[]{"LogisticsSystemType", "LogisticsId", "CompanyName", "BoxQuantity", "Consignee", "ConsigneeUserName",
                    "ConsigneeTel", "ConsigneeAddress", "ConsigneeAddressId", "ReceivePlace", "SendPlace", "ShipperUser", "ShipperUserName",
                    "LogisticsFeePaymentType", "IsArrivalPayment", "ShippingWay", "ShippingStatus", "ShipperTel", "IdCard", "IdCardUser"}) {
                order.add(f, req.obj().get(f));
            }
            order.addProperty("CreateUserId", id(req.user));
            order.addProperty("CreateTime", now());
            req.store.insert("logisticsorders", order);
            k.add("LogisticsTrackingOrderId", order.get("Id"));
            result.add("Id", order.get("Id"));
            result.addProperty("Result", 1);
        }
        return Envelopes.erpOk(result);
    }

    // ---- dispatch registration of packed goods ----------------------------------------------

    /**
     * The shop's packages waiting for their dispatch to be registered (self-pickup, logistics, send);
     * ClaimType 1 those with a box ClaimUser claimed, 2 those with a box nobody claimed.
     */
    private static List<JsonObject> packagesToSend(ErpServer.Req req) {
        List<JsonObject> found = new ArrayList<>();
        String type = req.str("DistributionType");
        String claim = req.str("ClaimType");
        for (JsonObject k : req.store.where("packages", "MchId", mch(req))) {
            if (str(k, "Status").equals("Packaged") && (type.isEmpty() || str(k, "DistributionType").equals(type))
                    && (claim.isEmpty() || PackingEndpoints.packageBoxes(req, k).stream().anyMatch(b -> num(b, "ClaimUser")
                            == (claim.equals("2") ? 0 : req.num("ClaimUser"))))
                    && (ids(req, "WarehouseIds").isEmpty() || ids(req, "WarehouseIds").contains(num(k, "PackagePointId")))
                    && contains(str(k, "PackageNo") + str(k, "SaleContractNo"), req.str("SaleContractNo"))) {
                found.add(k);
            }
        }
        found.sort(Comparator.comparing((JsonObject k) -> str(k, "PackageTime")));
        return found;
    }

    /** DelivergoodsThirdListVO: the packages to register, one row each. */
    private static JsonElement sendList(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject k : packagesToSend(req)) {
            JsonObject row = new JsonObject();
            row.add("PackageId", k.get("Id"));
            for (String f : new String[]{"PackageNo", "PackageTime", "PackageAmount", "PartAmount", "DistributionType", "LogisticsId",
                    "LogisticsName", "AssCompanyId", "PackagePointId", "LogisticsFeePaymentType"}) {
                row.add(f, k.get(f));
            }
            row.addProperty("SettlementType", SalesEndpoints.dictName(req, str(k, "SettlementType")));
            row.add("DistributionTime", k.get("PackageTime"));
            row.addProperty("AssCompanyName", companyName(req, "customers", num(k, "AssCompanyId")));
            row.addProperty("PackagePointName", warehouseName(req, num(k, "PackagePointId")));
            row.addProperty("MerchantId", mch(req));
            row.addProperty("MerchantName", shopName(req, mch(req)));
            row.add("ParentMerchantId", req.user.get("ParentMchId"));
            row.add("SalesMan", k.get("SalesManId"));
            row.addProperty("SalesManName", userName(req, num(k, "SalesManId")));
            row.addProperty("PackageTotalFee", 0);
            row.addProperty("ConfirmCollectionFee", 0);
            row.addProperty("AgentCollectionFee", 0);
            rows.add(PackingEndpoints.claimFields(req, k, row));
        }
        JsonObject reply = Envelopes.erpOk(page(req, rows));
        reply.addProperty("OrderCount", rows.size());
        return reply;
    }

    /** FinanceQuickCheckSummaryVO: how many packages (and boxes) wait to be registered. */
    private static JsonElement sendCount(ErpServer.Req req) {
        List<JsonObject> packages = packagesToSend(req);
        JsonObject content = new JsonObject();
        content.addProperty("OrderCount", packages.size());
        content.addProperty("TotalCount", packages.size());
        content.addProperty("PackageAmount", sum(packages, "PackageAmount"));
        content.addProperty("PartAmount", sum(packages, "PartAmount"));
        return Envelopes.erpOk(content);
    }

    /** Registers a package as sent (who sent it, when, remark); a package is sent only once. */
    private static JsonElement sendConfirm(ErpServer.Req req) {
        JsonObject k = req.store.first("packages", "Id", req.num("Id"));
        if (k == null || num(k, "MchId") != mch(req)) {
            return Envelopes.erpFail("包裹不存在");
        }
        if (!str(k, "Status").equals("Packaged")) {
            return Envelopes.erpFail("该包裹已发货");
        }
        if (req.num("SendUser") == 0) {
            return Envelopes.erpFail("请选择发货人");
        }
        k.addProperty("Status", "Sent");
        // a quick sale's package (ShelvingEndpoints) sends the quick sale with it
        JsonObject quick = req.store.first("quicksends", "Id", num(k, "QuickSendId"));
        if (quick != null) {
            quick.addProperty("Status", "Sent");
        }
        k.addProperty("SendUser", req.num("SendUser"));
        k.addProperty("SendTime", req.str("SendTime").isEmpty() ? now() : req.str("SendTime"));
        k.addProperty("ConfirmRemark", req.str("ConfirmRemark"));
        k.addProperty("SendRegisterUserId", id(req.user));
        // By logistics: the company, line, fee and how it is settled, and the waybill (tracking) number.
        for (String f : new String[]{"LogisticsId", "LogisticsName", "LogisticsCostFee", "LogisticsSettlementType",
                "LogisticsFeeSettlementType", "LogisticsLineId", "LogisticsScheduleId", "TrackingNumber", "TransportType"}) {
            if (req.obj().has(f)) {
                k.add(f, req.obj().get(f));
            }
        }
        return pickResult(1, "");
    }

    // ---- quick (direct) delivery ------------------------------------------------------------

    /** Quick sales to send without picking: QueryType "4" lists the sent ones, any other those still to send. */
    private static List<JsonObject> quickSends(ErpServer.Req req) {
        boolean sent = req.str("QueryType").equals("4");
        String type = req.str("DistributionType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject q : req.store.where("quicksends", "MchId", mch(req))) {
            if (str(q, "Status").equals(sent ? "Sent" : "ToSend") && (type.isEmpty() || str(q, "DistributionType").equals(type))
                    && (ids(req, "PackagePointIds").isEmpty() || ids(req, "PackagePointIds").contains(num(q, "PackagePointId")))
                    && (req.num("AssCompanyId") == 0 || num(q, "AssCompanyId") == req.num("AssCompanyId"))
                    && contains(str(q, "ContractNo"), req.str("ContractNo"))) {
                found.add(q);
            }
        }
        found.sort(Comparator.comparing((JsonObject q) -> str(q, "CreateTime")));
        return found;
    }

    /** QuickByLogisticsListVO: the quick sales to send, one row each. */
    private static JsonElement quickSendList(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject q : quickSends(req)) {
            JsonObject row = new JsonObject();
            row.add("ContractId", q.get("Id"));
            row.add("DeliveryId", q.get("Id"));
            for (String f : new String[]{"ContractNo", "AssCompanyId", "PackagePointId", "DistributionType", "PartKinds", "PartAmount",
                    "SettlementType", "TotalFee", "CreateTime", "LogisticsId", "LogisticsName", "Remark"}) {
                row.add(f, q.get(f));
            }
            row.add("AssignedAmount", q.get("PartAmount"));
            row.add("CheckedAmount", q.get("PartAmount"));
            row.add("CreateUser", q.get("CreateUserId"));
            row.addProperty("CreateUserName", userName(req, num(q, "CreateUserId")));
            row.addProperty("AssCompanyName", companyName(req, "customers", num(q, "AssCompanyId")));
            row.addProperty("PackagePointName", warehouseName(req, num(q, "PackagePointId")));
            row.addProperty("MerchantId", mch(req));
            row.addProperty("MerchantName", shopName(req, mch(req)));
            row.add("ParentMerchantId", req.user.get("ParentMchId"));
            row.addProperty("SourceType", "D085001");
            row.addProperty("IsRegister", false);
            // the quick sale's package (made once every line is checked) is what a row claims
            JsonObject k = shopPackage(req, num(q, "PackageId"));
            if (k != null) {
                row.add("PackageId", k.get("Id"));
                row.add("PackageAmount", k.get("PackageAmount"));
                PackingEndpoints.claimFields(req, k, row);
            }
            rows.add(row);
        }
        JsonObject reply = Envelopes.erpOk(page(req, rows));
        reply.addProperty("OrderCount", rows.size());
        return reply;
    }

    /**
     * The quick sales to send (quickSendList) a scan names, as 快速发货 scans them (BusinessType
     * D091016): with a part, those with a line of it and its fields; else those whose number the
     * order code holds.
     */
    static JsonElement quickSendsOfCode(ErpServer.Req req, JsonObject part) {
        JsonObject reply = quickSendList(req).getAsJsonObject();
        JsonArray rows = reply.getAsJsonArray("Content");
        rows.asList().removeIf(r -> part == null ? !PackingEndpoints.codeNames(req, str(r.getAsJsonObject(), "ContractNo"))
                : req.store.where("quicksenditems", "QuickSendId", num(r.getAsJsonObject(), "ContractId")).stream()
                .noneMatch(i -> num(i, "PartId") == id(part)));
        if (part != null) {
            rows.forEach(r -> partFields(req, id(part), r.getAsJsonObject()));
        }
        reply.addProperty("OrderCount", rows.size());
        return reply;
    }

    /** QuickByLogisticsCustomListVO: the customers with quick sales to send. */
    private static JsonElement quickSendCustomers(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        List<Long> seen = new ArrayList<>();
        for (JsonObject q : quickSends(req)) {
            if (!seen.contains(num(q, "AssCompanyId"))) {
                seen.add(num(q, "AssCompanyId"));
                JsonObject row = new JsonObject();
                row.add("AssCompanyId", q.get("AssCompanyId"));
                row.addProperty("AssCompanyName", companyName(req, "customers", num(q, "AssCompanyId")));
                row.addProperty("DeliveryStatus", "");
                list.add(row);
            }
        }
        JsonObject reply = Envelopes.erpOk(list);
        reply.addProperty("OrderCount", list.size());
        return reply;
    }

    /**
     * QuickHistoryLogisticsSearchListVO: the logistics companies (field LogisticsId) or senders
     * (SendUser) of the shop's sent quick sales, matched by customer, delivery, settlement, number
     * and the other of the two, as the quick-send history (ShelvingEndpoints.quickSent) matches them.
     */
    private static JsonElement quickSentGroups(ErpServer.Req req, String field) {
        String other = field.equals("LogisticsId") ? "SendUser" : "LogisticsId";
        List<Long> seen = new ArrayList<>();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject q : req.store.where("quicksends", "MchId", mch(req))) {
            if ("Sent".equals(str(q, "Status")) && num(q, field) != 0 && !seen.contains(num(q, field))
                    && (req.num("AssCompanyId") == 0 || num(q, "AssCompanyId") == req.num("AssCompanyId"))
                    && (req.str("DistributionType").isEmpty() || str(q, "DistributionType").equals(req.str("DistributionType")))
                    && (req.str("SettlementType").isEmpty() || str(q, "SettlementType").equals(req.str("SettlementType")))
                    && (req.num(other) == 0 || num(q, other) == req.num(other))
                    && contains(str(q, "ContractNo"), req.str("ContractNo"))) {
                seen.add(num(q, field));
                JsonObject row = new JsonObject();
                row.add("Id", q.get(field));
                row.addProperty("Name", field.equals("LogisticsId") ? str(q, "LogisticsName") : userName(req, num(q, "SendUser")));
                row.addProperty("IsUsed", true);
                rows.add(row);
            }
        }
        return Envelopes.erpOk(page(req, rows));
    }
}
