/*
 * Part of the stand-in server (see ErpServer): the endpoints of warehouse stock (stocktaking, positions, stock, transfers, parts, assembly, dismantling, receiving).
 *
 * Records, besides the shared ones ("parts", "brands", "qualities", "partprices", "warehouses",
 * "positions", "stocks" {WarehouseId, PositionId, PartId, Amount, DefectiveAmount}), kept as
 * SalesEndpoints and WarehouseFlowEndpoints have them (a part's brand part id is its part id):
 *  - "stocktakingtasks": a count of one stock line {WarehouseId, PositionId, PartId, InventoryItemId
 *    (the stock line), StocktakingStatus D064005 to count / D064007 counted / D064008 audited,
 *    CheckedAmount, DefectiveCheckedAmount, CreateTime, CheckTime, CheckUser, AuditTime}. Auditing
 *    sets the stock line to what was counted and writes the change to its stock flow; an audit that
 *    asks for a recount (IsSecondCheck) instead leaves a line counted off its book as it is and makes
 *    it a new task to count {CheckUser the 复盘人, PlanCheckTime, Remark, IsSecondCheck}.
 *    A stock line answers its warehouse's stocktaking setting, the warehouse's
 *    WarehouseFlowConfigValue (bits: 1 an audit may ask for a recount, 4 a part may be counted at a
 *    new position, 8 counts may be typed; 0 when unset).
 *  - "countings": the receiving of a purchase (a "documents" D039001 on the road, Status UnFinished)
 *    {ContractId, MerchantId, WarehouseId, CountingNo, CountingTime, CountingUser, Status New /
 *    Arrived, Items [{Id, ContractItemId, PartId, ArriveAmount, DefectiveAmount, ScrapAmount,
 *    WarehouseId, PositionId}]}. Confirming the arrival hands the counted goods to shelving
 *    (WarehouseFlowEndpoints' "putontasks"); a purchase all received is Finished.
 *  - transfers between the chain's shops are "documents" D039020 of the shop sending them (MchId;
 *    InMchId the receiving shop) whose AllotStatus is D045002 to confirm, D045003 confirmed (the
 *    goods have left their positions), D045009 sent, D045010 received, D045100 cancelled; each line keeps its out WarehouseId and
 *    PositionId and, once confirmed, ConfirmAmount. Lines a shop wants from another shop of its chain
 *    wait in "allotinitems" {MerchantId, PartId, ContractAmount, ContractPrice, ContractFee,
 *    OutMerchantId, OutWarehouseId} until applying for them makes a transfer per sending shop.
 *  - "transferwarehouses": moving stock between two warehouses of the shop {MchId, ContractNo,
 *    ContractStatus D063001 new / D063002 sent out / D063010 received (a cancelled new one goes),
 *    OutWarehouseId, InWarehouseId, Remark, CreateUser, CreateTime, AcceptUser, AcceptTime, Items
 *    [{Id, PartId, OutPositionId, InPositionId, ContractAmount, ContractDefectiveAmount,
 *    ConfirmAmount, ConfirmDefectiveAmount, AcceptAmount, AcceptDefectiveAmount}]}.
 *  - "dismantles": taking a part (a car) apart into parts {MchId, ContractNo, ContractStatus D166001
 *    new / D166002 dismantling / D166003 to store / D166004 done, PartId, WarehouseId, PositionId,
 *    ContractAmount, CostFee, Remark, CreateUser, CreateTime, Items [{Id, PartId, ContractAmount,
 *    DismantledAmount (checked), InstoreCheckAmount (counted in), WarehouseId, PositionId, CostFee,
 *    Remark}]}. Putting the parts into stock hands them to shelving ("putontasks").
 *  - "combos": what a combo part is made of {ComboPartId, PartId, ComboAmount (pieces per combo)};
 *    assembling takes the components from their positions and puts the combo part at one.
 *    "combotasks" are assembly jobs handed to the warehouse {MchId, ComboFlowNo, ComboType D140001
 *    assemble / D140002 split, ComboStatus, PartId, ComboAmount, WarehouseId, PositionId, ClaimUser,
 *    ClaimTime, CreateTime} that a user claims.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.MainEndpoints.id;
import static stubserver.MainEndpoints.num;
import static stubserver.MainEndpoints.session;
import static stubserver.MainEndpoints.str;
import static stubserver.WarehouseFlowEndpoints.contains;
import static stubserver.WarehouseFlowEndpoints.mch;
import static stubserver.WarehouseFlowEndpoints.now;
import static stubserver.WarehouseFlowEndpoints.page;
import static stubserver.WarehouseFlowEndpoints.positionName;
import static stubserver.WarehouseFlowEndpoints.warehouse;
import static stubserver.WarehouseFlowEndpoints.warehouseName;

final class WarehouseStockEndpoints {

    static final String TO_COUNT = "D064005";
    static final String COUNTED = "D064007";
    static final String AUDITED = "D064008";
    /** getbrandpartdetailbyqrcode BusinessType of stocktaking. */
    static final String SCAN_CHECK = "D091001";
    /** getbrandpartdetailbyqrcode BusinessType of moving stock between positions. */
    static final String SCAN_MOVE = "D091003";
    /** getbrandpartdetailbyqrcode / mixscanqrcode BusinessType of browsing stock. */
    static final String SCAN_BROWSE = "D091008";
    /** The prices 配件维护 posts that "partprices" keeps (the retail and buy prices are the part's SalePrice and CostPrice). */
    static final String[] PART_PRICES = {"DefaultWholesalePrice", "DefaultSalePrice1", "DefaultSalePrice2", "DefaultSalePrice3",
        "DefaultSalePrice4", "DefaultSalePrice5", "DefaultSalePrice6", "DefaultSalePrice7", "DefaultSalePrice8", "DefaultSalePrice9",
        "DefaultSalePrice10", "DefaultSalePrice11", "DefaultSalePrice12", "MaxSalePrice", "MinSalePrice", "DefaultAllocationPrice",
        "Price4S", "SalePrice4S", "MarketingPrice"};
    /** The other fields 配件维护 posts and fills again on opening, kept in "partprices" as posted. */
    static final String[] PART_FIELDS = {"PartAliaseEx", "PartAliaseEn", "SaleWarranty", "BoxQuantity", "Weight", "PackageWeight",
        "Length", "Width", "Height", "PackageLength", "PackageWidth", "PackageHeight", "VolumeUnit", "PackageVolumeUnit", "Engine",
        "CustomClass", "Remark", "GoodsClass", "ManufacturerNumber", "CarSeriesName", "CarSeriesId", "PartAttribute", "PartStandard",
        "PartClassCode", "DisplayName", "QualityPolicyId"};

    private WarehouseStockEndpoints() {
    }

    static void register(ErpServer server) {
        // Stocktaking.
        server.route("getstocktaskinglistbycondition", session(WarehouseStockEndpoints::taskList));
        server.route("getstocktaskinglistbyconditioncount", session(WarehouseStockEndpoints::taskCount));
        server.route("UpdateStocktakingTaskCheckAmount", session(WarehouseStockEndpoints::updateCount));
        server.route("CheckStocktakingTask", session(WarehouseStockEndpoints::checkTasks));
        server.route("GetInventoryItemUnStockingList", session(WarehouseStockEndpoints::uncountedElsewhere));
        server.route("BatchCreateStockTakingTask", session(WarehouseStockEndpoints::createTasks));
        server.route("NewInventoryItemAndStockTakingTask", session(WarehouseStockEndpoints::createTaskAtPosition));
        server.route("CancelAssignStocktakingTask", session(WarehouseStockEndpoints::cancelTasks));
        server.route("AuditStocktakingTask", session(WarehouseStockEndpoints::auditTasks));
        // Moving stock between positions (and warehouses).
        server.route("InventoryChangeWarehouseOrPosition", session(WarehouseStockEndpoints::moveStock));
        // Warehouses and positions.
        server.route("QueryWarehouseList", session(WarehouseStockEndpoints::warehouseList));
        server.route("AddWarehouse", session(WarehouseStockEndpoints::addWarehouse));
        server.route("GetMerchantWarehouseByCondition", session(WarehouseStockEndpoints::warehouseShops));
        server.route("GetPositionByCondition", session(WarehouseStockEndpoints::positionList));
        server.route("GetPositionByConditionCount", session(WarehouseStockEndpoints::positionCount));
        server.route("GetPosition", session(WarehouseStockEndpoints::positionById));
        server.route("AddPosition", session(WarehouseStockEndpoints::addPosition));
        server.route("UpdatePosition", session(WarehouseStockEndpoints::updatePosition));
        server.route("UpdatePositionStatus", session(WarehouseStockEndpoints::positionStatus));
        server.route("GetInventoryItemListByPosition", session(WarehouseStockEndpoints::positionStock));
        server.route("GetInventoryItemListByPositionCount", session(WarehouseStockEndpoints::positionStockCount));
        server.route("GetInventoryItemByMerchantAndPositionIdsList", session(WarehouseStockEndpoints::positionsStock));
        // Browsing stock and a part's file.
        server.route("getstockbrowselistbycondition", session(WarehouseStockEndpoints::stockBrowse));
        server.route("mixscanqrcode", session(WarehouseStockEndpoints::browseScan));
        server.route("ThresholdSetInWarehouse", session(WarehouseStockEndpoints::setThresholds));
        server.route("QueryBrandPartRelationCodeList", session(WarehouseStockEndpoints::relationCodes));
        server.route("AddBrandPartRelationCode", session(WarehouseStockEndpoints::addRelationCode));
        server.route("UpdateBrandPartRelationCode", session(WarehouseStockEndpoints::updateRelationCode));
        server.route("DeleteBrandPartRelationCode", session(WarehouseStockEndpoints::deleteRelationCodes));
        // Price history.
        server.route("queryBrandPartPriceLogByCondition", session(WarehouseStockEndpoints::priceLogs));
        // Receiving purchases into stock.
        server.route("getpurchaseinstoragelistbycondition", session(WarehouseStockEndpoints::purchasesToReceive));
        server.route("getnewstatuscountingbyid", session(WarehouseStockEndpoints::openCounting));
        server.route("getbuycountingbyid", session(WarehouseStockEndpoints::countingById));
        server.route("getpurchaseinstorageitems", session(WarehouseStockEndpoints::purchaseLines));
        server.route("batchaddcountingitem", session(WarehouseStockEndpoints::countLines));
        server.route("ConfirmCountingArrival", session(WarehouseStockEndpoints::confirmArrival));
        // Transfers between the chain's shops (their lines: GetAllotOutDetailList of ReviewFinanceEndpoints).
        server.route("QueryAllotOutListByCondition", session(WarehouseStockEndpoints::allotOutList));
        server.route("GetAllotOutContract", session(WarehouseStockEndpoints::allotOutHead));
        server.route("AllotOutConfirm", session(WarehouseStockEndpoints::allotOutConfirm));
        server.route("QueryBrandPartListForAllotIn", session(WarehouseStockEndpoints::chainStock));
        server.route("AddAllotItemIn", session(WarehouseStockEndpoints::addAllotInItems));
        server.route("QueryAllotItemInGroupList", session(WarehouseStockEndpoints::allotInItems));
        server.route("UpdateAllotItemIn", session(WarehouseStockEndpoints::updateAllotInItem));
        server.route("DeleteAllotItemIn", session(WarehouseStockEndpoints::deleteAllotInItems));
        server.route("ApplyAllotIn", session(WarehouseStockEndpoints::applyAllotIn));
        server.route("QueryAllotContractInByCondition", session(WarehouseStockEndpoints::allotInList));
        server.route("GetChainMerchantWarehouseList", session(WarehouseStockEndpoints::chainWarehouses));
        // Moving stock between the shop's warehouses.
        server.route("AddTransferWarehouseContract", session(WarehouseStockEndpoints::addWarehouseTransfer));
        server.route("AdvancedQueryTransferWarehouseContractListByCondition", session(WarehouseStockEndpoints::warehouseTransfers));
        server.route("AdvancedQueryTransferWarehouseContractListByConditionPageCount", session(WarehouseStockEndpoints::warehouseTransferCount));
        server.route("GetTransferWarehouseContract", session(WarehouseStockEndpoints::warehouseTransferHead));
        server.route("QueryTransferWarehouseItemListByContractId", session(WarehouseStockEndpoints::warehouseTransferLines));
        server.route("ConfirmOutTransferWarehouseContract", session(WarehouseStockEndpoints::warehouseTransferOut));
        server.route("ConfirmInTransferWarehouseContract", session(WarehouseStockEndpoints::warehouseTransferIn));
        server.route("CancelTransferWarehouseContract", session(WarehouseStockEndpoints::cancelWarehouseTransfer));
        // Dismantling: orders, checking the dismantled parts, putting them into stock.
        server.route("QueryDismantleContractList", session(WarehouseStockEndpoints::dismantles));
        server.route("QueryDismantleContractListPageCount", session(WarehouseStockEndpoints::dismantleCount));
        server.route("GetDismantleContractItemList", session(WarehouseStockEndpoints::dismantleLines));
        server.route("UpdateDismantleContractItem", session(WarehouseStockEndpoints::updateDismantleLines));
        server.route("UpdateBatchDismantleContractItem", session(WarehouseStockEndpoints::updateDismantleBatch));
        server.route("DismantleContractToTakeApart", session(req -> dismantleStep(req, DISMANTLE_NEW, DISMANTLING)));
        server.route("DismantleContractToInStore", session(req -> dismantleStep(req, DISMANTLING, DISMANTLE_TO_STORE)));
        server.route("DismantleContractToPuton", session(WarehouseStockEndpoints::dismantleToShelving));
        // Combo parts: assembling and splitting them, and the assembly tasks.
        server.route("getbrandpartcombodetails", session(WarehouseStockEndpoints::comboComponents));
        server.route("getbrandpartcomboinventory", session(WarehouseStockEndpoints::componentStock));
        server.route("getinventorywarehousebyid", session(WarehouseStockEndpoints::partWarehouses));
        server.route("PackageBrandPartCombo", session(WarehouseStockEndpoints::assembleCombo));
        server.route("QueryBrandPartComboContractList", session(WarehouseStockEndpoints::comboTasks));
        server.route("ClaimBrandPartComboContract", session(req -> claimComboTask(req, true)));
        server.route("CancelClaimBrandPartComboContract", session(req -> claimComboTask(req, false)));
        server.route("GetBrandPartComboContractItemList", session(WarehouseStockEndpoints::comboTaskLines));
        // Part master data.
        server.route("getbrandpartlistbycondition", session(WarehouseStockEndpoints::maintainedParts));
        server.route("getbrandlistbycondition", session(WarehouseStockEndpoints::brandList));
        server.route("getbrandqualitybybrandname", session(WarehouseStockEndpoints::brandQualities));
        server.route("getmybusinesscategorylist", session(req -> Envelopes.erpOk(Store.array(req.store.where("businesscategories", "MchId", mch(req))))));
        server.route("getmerchantdictunitlist", session(req -> Envelopes.erpOk(Store.array(req.store.all("units")))));
        server.route("addbrandpart", session(WarehouseStockEndpoints::addPart));
        server.route("GetBrandPartByPartIdAndBrandId", session(WarehouseStockEndpoints::partDetail));
        server.route("UpdateBrandPart", session(WarehouseStockEndpoints::updatePart));
        server.route("GetMerchantGoodsClassList", session(req -> Envelopes.erpOk(Store.array(req.store.all("goodsclasses")))));
        server.route("BatchAddBrandPartRelationCode", session(WarehouseStockEndpoints::addRelationCodes));
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** The body as a list of objects: an array as it is, an object as a list of one. */
    static List<JsonObject> rows(ErpServer.Req req) {
        return rows(req.body);
    }

    static List<JsonObject> rows(JsonElement e) {
        List<JsonObject> found = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> found.add(x.getAsJsonObject()));
        } else if (e != null && e.isJsonObject()) {
            found.add(e.getAsJsonObject());
        }
        return found;
    }

    static long val(JsonElement e) {
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : (long) e.getAsDouble();
    }

    /** Whether a warehouse belongs to the user's shop. */
    static boolean ownWarehouse(ErpServer.Req req, long warehouseId) {
        JsonObject w = warehouse(req, warehouseId);
        return w != null && num(w, "MchId") == mch(req);
    }

    /** The good pieces of a part at a position (0 when it has none there). */
    static long piecesAt(ErpServer.Req req, long warehouseId, long positionId, long partId) {
        for (JsonObject s : req.store.where("stocks", "PartId", partId)) {
            if (num(s, "WarehouseId") == warehouseId && num(s, "PositionId") == positionId) {
                return num(s, "Amount");
            }
        }
        return 0;
    }

    static JsonObject stock(ErpServer.Req req, long id) {
        return req.store.first("stocks", "Id", id);
    }

    /** A stock line's part, warehouse, position and amounts as the stock-bearing VOs name them. */
    static JsonObject stockRow(ErpServer.Req req, JsonObject s) {
        JsonObject e = SalesEndpoints.part(req, num(s, "PartId"));
        long warehouseId = num(s, "WarehouseId");
        e.add("InventoryItemId", s.get("Id"));
        e.addProperty("WarehouseId", warehouseId);
        e.addProperty("WarehouseName", warehouseName(req, warehouseId));
        e.add("PositionId", s.get("PositionId"));
        e.addProperty("PositionName", positionName(req, num(s, "PositionId")));
        e.addProperty("Amount", num(s, "Amount"));
        e.addProperty("DefectiveAmount", num(s, "DefectiveAmount"));
        e.addProperty("AmountLock", 0);
        e.addProperty("DefectiveAmountLock", 0);
        e.addProperty("InventoryAmount", num(s, "Amount"));
        e.addProperty("InventoryDefAmount", num(s, "DefectiveAmount"));
        e.addProperty("InventoryAmountLock", 0);
        e.addProperty("InventoryDefAmountLock", 0);
        JsonObject w = warehouse(req, warehouseId);
        e.addProperty("WarehouseFlowConfigValue", w == null ? 0 : num(w, "WarehouseFlowConfigValue"));
        return e;
    }

    // ---- stocktaking ------------------------------------------------------------------------

    /** KufangCheckListVO.ContentBean: a task with its part, position and the stock it counts. */
    private static JsonObject taskRow(ErpServer.Req req, JsonObject t) {
        JsonObject s = stock(req, num(t, "InventoryItemId"));
        JsonObject e = stockRow(req, s == null ? t : s);
        for (String f : new String[]{"Id", "WarehouseId", "PositionId", "PartId", "InventoryItemId", "StocktakingStatus",
                "CheckedAmount", "DefectiveCheckedAmount", "CreateTime", "CheckTime", "CheckUser", "StockTaskType"}) {
            e.add(f, t.get(f));
        }
        e.addProperty("ScrapCheckedAmount", 0);
        e.addProperty("StockAmount", num(e, "InventoryAmount"));
        e.addProperty("DefectiveStockAmount", num(e, "InventoryDefAmount"));
        e.addProperty("ProfitAmount", num(t, "CheckedAmount") - num(e, "InventoryAmount"));
        e.addProperty("DefectiveProfitAmount", num(t, "DefectiveCheckedAmount") - num(e, "InventoryDefAmount"));
        e.addProperty("StocktakingTime", str(t, "CreateTime"));
        e.addProperty("WarehouseName", warehouseName(req, num(t, "WarehouseId")));
        e.addProperty("PositionName", positionName(req, num(t, "PositionId")));
        return e;
    }

    /** The tasks of the shop's warehouses the request filters for (warehouse, position(s), part, text, status). */
    private static List<JsonObject> tasks(ErpServer.Req req) {
        List<Long> positions = WarehouseFlowEndpoints.ids(req, "PositionIds");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : req.store.all("stocktakingtasks")) {
            JsonObject part = req.store.first("parts", "Id", num(t, "PartId"));
            if (!ownWarehouse(req, num(t, "WarehouseId"))
                    || (req.num("WarehouseId") != 0 && num(t, "WarehouseId") != req.num("WarehouseId"))
                    || (req.num("PositionId") != 0 && num(t, "PositionId") != req.num("PositionId"))
                    || (!positions.isEmpty() && !positions.contains(num(t, "PositionId")))
                    || (req.num("PartId") != 0 && num(t, "PartId") != req.num("PartId"))
                    || (!req.str("StockingStatus").isEmpty() && !req.str("StockingStatus").equals(str(t, "StocktakingStatus")))
                    || part == null
                    || !contains(str(part, "PartNumber") + " " + str(part, "PartName"), req.str("PartSearch"))) {
                continue;
            }
            found.add(t);
        }
        return found;
    }

    private static JsonElement taskList(ErpServer.Req req) {
        List<JsonObject> found = tasks(req);
        JsonArray list = new JsonArray();
        for (JsonElement t : page(req, found)) {
            list.add(taskRow(req, t.getAsJsonObject()));
        }
        JsonObject reply = Envelopes.erpOk(list);
        reply.addProperty("OrderCount", found.size());
        return reply;
    }

    /** WarehousePositionPartListCountVO: tasks, counted kinds and pieces, book pieces and positions. */
    private static JsonElement taskCount(ErpServer.Req req) {
        List<JsonObject> found = tasks(req);
        List<Long> positions = new ArrayList<>();
        long kinds = 0;
        long counted = 0;
        long book = 0;
        for (JsonObject t : found) {
            long pieces = num(t, "CheckedAmount") + num(t, "DefectiveCheckedAmount");
            kinds += pieces > 0 ? 1 : 0;
            counted += pieces;
            JsonObject s = stock(req, num(t, "InventoryItemId"));
            book += s == null ? 0 : num(s, "Amount") + num(s, "DefectiveAmount");
            if (!positions.contains(num(t, "PositionId"))) {
                positions.add(num(t, "PositionId"));
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("TotalCount", found.size());
        c.addProperty("PartKinds", kinds);
        c.addProperty("CheckedAmount", counted);
        c.addProperty("PartAmount", book);
        c.addProperty("PackageAmount", positions.size());
        return Envelopes.erpOk(c);
    }

    /** CheckEditNumResultVO: the counted pieces of a task not yet audited (counting, or recounting at audit). */
    private static JsonElement updateCount(ErpServer.Req req) {
        JsonObject t = req.store.first("stocktakingtasks", "Id", req.num("StocktakingTaskId"));
        if (t == null || !ownWarehouse(req, num(t, "WarehouseId"))) {
            return Envelopes.erpFail("盘点任务不存在");
        }
        if (AUDITED.equals(str(t, "StocktakingStatus"))) {
            return Envelopes.erpFail("盘点任务已审核，不能修改数量");
        }
        if (req.num("CheckedAmount") < 0 || req.num("DefectiveCheckedAmount") < 0) {
            return Envelopes.erpFail("点货数量不能小于0");
        }
        t.addProperty("CheckedAmount", req.num("CheckedAmount"));
        t.addProperty("DefectiveCheckedAmount", req.num("DefectiveCheckedAmount"));
        JsonObject s = stock(req, num(t, "InventoryItemId"));
        JsonObject c = new JsonObject();
        c.addProperty("Result", 1);
        c.addProperty("ProfitAmount", num(t, "CheckedAmount") - (s == null ? 0 : num(s, "Amount")));
        c.addProperty("DefectiveProfitAmount", num(t, "DefectiveCheckedAmount") - (s == null ? 0 : num(s, "DefectiveAmount")));
        return Envelopes.erpOk(c);
    }

    /** KufangCheckBatchSubmitVO: confirms the counts of tasks (-2 when one was cancelled, -3 when already confirmed). */
    private static JsonElement checkTasks(ErpServer.Req req) {
        List<JsonObject> posted = rows(req);
        JsonObject c = new JsonObject();
        c.add("RemoveList", new JsonArray());
        for (JsonObject p : posted) {
            JsonObject t = req.store.first("stocktakingtasks", "Id", val(p.get("StocktakingTaskId")));
            if (t == null || !ownWarehouse(req, num(t, "WarehouseId"))) {
                c.addProperty("Result", -2);
                return Envelopes.erpOk(c);
            }
            if (!TO_COUNT.equals(str(t, "StocktakingStatus"))) {
                c.addProperty("Result", -3);
                return Envelopes.erpOk(c);
            }
        }
        for (JsonObject p : posted) {
            JsonObject t = req.store.first("stocktakingtasks", "Id", val(p.get("StocktakingTaskId")));
            t.addProperty("CheckedAmount", val(p.get("CheckedAmount")));
            t.addProperty("DefectiveCheckedAmount", val(p.get("DefectiveCheckedAmount")));
            t.addProperty("StocktakingStatus", COUNTED);
            t.addProperty("CheckTime", now());
            t.addProperty("CheckUser", id(req.user));
        }
        c.addProperty("Result", 1);
        return Envelopes.erpOk(c);
    }

    /** KufangCheckOtherPositionVO: other stock lines of the posted parts in the warehouse with no task to count. */
    private static JsonElement uncountedElsewhere(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject p : rows(req)) {
            for (JsonObject s : req.store.where("stocks", "PartId", val(p.get("PartId")))) {
                if (num(s, "WarehouseId") != val(p.get("WarehouseId"))) {
                    continue;
                }
                boolean open = false;
                for (JsonObject t : req.store.where("stocktakingtasks", "InventoryItemId", id(s))) {
                    open |= TO_COUNT.equals(str(t, "StocktakingStatus"));
                }
                JsonObject e = stockRow(req, s);
                e.addProperty("IsStocktaking", open);
                list.add(e);
            }
        }
        return Envelopes.erpOk(list);
    }

    private static JsonObject newTask(ErpServer.Req req, JsonObject s) {
        JsonObject t = new JsonObject();
        t.add("WarehouseId", s.get("WarehouseId"));
        t.add("PositionId", s.get("PositionId"));
        t.add("PartId", s.get("PartId"));
        t.add("InventoryItemId", s.get("Id"));
        t.addProperty("StocktakingStatus", TO_COUNT);
        t.addProperty("CheckedAmount", 0);
        t.addProperty("DefectiveCheckedAmount", 0);
        t.addProperty("StockTaskType", "2");
        t.addProperty("CreateTime", now());
        t.addProperty("CreateUser", id(req.user));
        return req.store.insert("stocktakingtasks", t);
    }

    private static boolean hasOpenTask(ErpServer.Req req, long stockId) {
        for (JsonObject t : req.store.where("stocktakingtasks", "InventoryItemId", stockId)) {
            if (TO_COUNT.equals(str(t, "StocktakingStatus"))) {
                return true;
            }
        }
        return false;
    }

    /** Makes a task to count for each posted stock line (InventoryItemId) that has none. */
    private static JsonElement createTasks(ErpServer.Req req) {
        List<JsonObject> posted = rows(req);
        if (posted.isEmpty()) {
            return Envelopes.erpFail("请选择盘点配件");
        }
        for (JsonObject p : posted) {
            JsonObject s = stock(req, val(p.get("InventoryItemId")));
            if (s == null || !ownWarehouse(req, num(s, "WarehouseId"))) {
                return Envelopes.erpFail("库存不存在");
            }
        }
        for (JsonObject p : posted) {
            JsonObject s = stock(req, val(p.get("InventoryItemId")));
            if (!hasOpenTask(req, id(s))) {
                newTask(req, s);
            }
        }
        return Envelopes.erp("1", "生成成功", null);
    }

    /** Puts a part at a position of the warehouse (an empty stock line) and makes its task. */
    private static JsonElement createTaskAtPosition(ErpServer.Req req) {
        JsonObject position = req.store.first("positions", "Id", req.num("PositionId"));
        if (position == null || num(position, "WarehouseId") != req.num("WarehouseId") || !ownWarehouse(req, req.num("WarehouseId"))) {
            return Envelopes.erpFail("仓位不存在");
        }
        if (req.store.first("parts", "Id", req.num("PartId")) == null) {
            return Envelopes.erpFail("配件不存在");
        }
        JsonObject s = WarehouseFlowEndpoints.stockAt(req, req.num("WarehouseId"), req.num("PositionId"), req.num("PartId"));
        if (!hasOpenTask(req, id(s))) {
            newTask(req, s);
        }
        return Envelopes.erp("1", "生成成功", null);
    }

    /** PcResultNormalOrderVO: cancels tasks still to count. */
    private static JsonElement cancelTasks(ErpServer.Req req) {
        List<JsonObject> posted = rows(req);
        JsonObject c = new JsonObject();
        for (JsonObject p : posted) {
            long taskId = val(p.has("StocktakingTaskId") ? p.get("StocktakingTaskId") : p.get("Id"));
            JsonObject t = req.store.first("stocktakingtasks", "Id", taskId);
            if (t == null || !TO_COUNT.equals(str(t, "StocktakingStatus"))) {
                c.addProperty("Result", -2);
                c.addProperty("Msg", "盘点任务不存在或已点货");
                return Envelopes.erpOk(c);
            }
        }
        for (JsonObject p : posted) {
            long taskId = val(p.has("StocktakingTaskId") ? p.get("StocktakingTaskId") : p.get("Id"));
            req.store.all("stocktakingtasks").remove(req.store.first("stocktakingtasks", "Id", taskId));
        }
        c.addProperty("Result", 1);
        return Envelopes.erpOk(c);
    }

    /**
     * KufangCheckEdPositionSubmitVO: audits counted tasks (TaskList with the amounts agreed). An
     * agreed audit sets the stock line to the counted amounts and writes the change to the part's
     * stock flow; a refused one sends the task back to be counted again.
     */
    private static JsonElement auditTasks(ErpServer.Req req) {
        List<JsonObject> posted = rows(req.obj().get("TaskList"));
        JsonObject c = new JsonObject();
        if (posted.isEmpty()) {
            return Envelopes.erpFail("请选择审核项");
        }
        for (JsonObject p : posted) {
            JsonObject t = req.store.first("stocktakingtasks", "Id", val(p.get("Id")));
            if (t == null || !ownWarehouse(req, num(t, "WarehouseId"))) {
                c.addProperty("Result", -2);
                return Envelopes.erpOk(c);
            }
            if (!COUNTED.equals(str(t, "StocktakingStatus"))) {
                c.addProperty("Result", -3);
                return Envelopes.erpOk(c);
            }
        }
        boolean agree = req.obj().has("IsAgree") && req.obj().get("IsAgree").getAsBoolean();
        boolean recount = req.obj().has("IsSecondCheck") && req.obj().get("IsSecondCheck").getAsBoolean();
        for (JsonObject p : posted) {
            JsonObject t = req.store.first("stocktakingtasks", "Id", val(p.get("Id")));
            if (!agree) {
                t.addProperty("StocktakingStatus", TO_COUNT);
                continue;
            }
            t.addProperty("CheckedAmount", val(p.get("CheckedAmount")));
            t.addProperty("DefectiveCheckedAmount", val(p.get("DefectiveCheckedAmount")));
            t.addProperty("StocktakingStatus", AUDITED);
            t.addProperty("AuditTime", now());
            t.addProperty("AuditUser", id(req.user));
            t.addProperty("AuditRemark", req.str("AuditRemark"));
            JsonObject s = stock(req, num(t, "InventoryItemId"));
            if (s == null) {
                continue;
            }
            long changed = num(t, "CheckedAmount") - num(s, "Amount");
            long changedDefective = num(t, "DefectiveCheckedAmount") - num(s, "DefectiveAmount");
            if (recount && changed + changedDefective != 0) {
                t.addProperty("IsSecondCheck", true);
                if (!hasOpenTask(req, id(s))) {
                    JsonObject again = newTask(req, s);
                    again.addProperty("CheckUser", req.num("CheckUser"));
                    again.addProperty("PlanCheckTime", req.str("PlanCheckTime"));
                    again.addProperty("Remark", req.str("AuditRemark"));
                    again.addProperty("IsSecondCheck", true);
                }
            } else {
                s.addProperty("Amount", num(t, "CheckedAmount"));
                s.addProperty("DefectiveAmount", num(t, "DefectiveCheckedAmount"));
                PartStockEndpoints.logFlow(req, num(s, "WarehouseId"), num(s, "PositionId"), num(s, "PartId"), changed, changedDefective, "D122004", "初盘审核", "", "");
            }
        }
        c.addProperty("Result", 1);
        return Envelopes.erpOk(c);
    }

    // ---- scanned part codes (served through WarehouseFlowEndpoints' getbrandpartdetailbyqrcode) ----

    /** The reply for the business types of this module, or null for the others. */
    static JsonElement partByCode(ErpServer.Req req, JsonObject part, String type) {
        if (SCAN_CHECK.equals(type)) {
            return checkScan(req, part);
        }
        if (SCAN_MOVE.equals(type)) {
            return moveScan(req, part);
        }
        if (TransferEndpoints.SCAN_TRANSFER_OUT.equals(type)) {
            return TransferEndpoints.transferOutScan(req, part);
        }
        if (SCAN_BROWSE.equals(type)) {
            if (part == null) {
                return Envelopes.erpFail("未查询到配件信息");
            }
            JsonArray list = new JsonArray();
            list.add(browseRow(req, id(part), 0));
            return Envelopes.erpOk(list);
        }
        if ("D091009".equals(type)) {
            return PartStockEndpoints.maintainScan(req, part);
        }
        if ("D091018".equals(type)) {
            // AssemblingListNormalVO: the assembly tasks of the scanned part
            if (part == null) {
                return Envelopes.erpFail("未查询到配件信息");
            }
            JsonObject reply = comboTasks(req).getAsJsonObject();
            reply.getAsJsonArray("Content").asList().removeIf(r -> num(r.getAsJsonObject(), "PartId") != id(part));
            return reply;
        }
        return null;
    }

    /**
     * CheckScanResultVO: what a part scanned while counting a warehouse is. Result 1: its tasks to
     * count (at the posted position when given); -3: it is stocked there without a task (its stock
     * lines); -2: it has no position in the warehouse; Content null: no such part.
     */
    private static JsonElement checkScan(ErpServer.Req req, JsonObject part) {
        if (part == null) {
            return Envelopes.erpOk(null);
        }
        long warehouseId = req.num("WarehouseId");
        long positionId = req.num("PositionId");
        JsonArray items = new JsonArray();
        for (JsonObject t : req.store.where("stocktakingtasks", "PartId", id(part))) {
            if (num(t, "WarehouseId") == warehouseId && (positionId == 0 || num(t, "PositionId") == positionId)
                    && req.str("StockingStatus").equals(str(t, "StocktakingStatus"))) {
                items.add(taskRow(req, t));
            }
        }
        JsonObject c = new JsonObject();
        if (items.size() > 0) {
            c.addProperty("Result", 1);
        } else {
            for (JsonObject s : req.store.where("stocks", "PartId", id(part))) {
                if (num(s, "WarehouseId") == warehouseId && (positionId == 0 || num(s, "PositionId") == positionId)) {
                    items.add(stockRow(req, s));
                }
            }
            if (items.size() > 0) {
                c.addProperty("Result", -3);
            } else {
                JsonObject e = SalesEndpoints.part(req, id(part));
                e.addProperty("WarehouseId", warehouseId);
                e.addProperty("WarehouseFlowConfigValue", 4);
                items.add(e);
                c.addProperty("Result", -2);
            }
        }
        c.add("ItemList", items);
        c.addProperty("ResultName", "");
        return Envelopes.erpOk(c);
    }

    /** SiloPartSearchListVO: the part's stock lines in the posted warehouse. */
    private static JsonElement moveScan(ErpServer.Req req, JsonObject part) {
        if (part == null) {
            return Envelopes.erpFail("未查询到配件信息");
        }
        JsonArray list = new JsonArray();
        for (JsonObject s : req.store.where("stocks", "PartId", id(part))) {
            if (num(s, "WarehouseId") == req.num("WarehouseId") && ownWarehouse(req, num(s, "WarehouseId"))) {
                list.add(stockRow(req, s));
            }
        }
        if (list.size() == 0) {
            return Envelopes.erpFail("该配件在当前仓库无库存");
        }
        JsonObject reply = Envelopes.erpOk(list);
        reply.addProperty("OrderCount", list.size());
        return reply;
    }

    // ---- moving stock -----------------------------------------------------------------------

    /**
     * PcResultNormalVO: moves the posted amounts ({list: [{PartId, WarehouseId, PositionId,
     * NewWarehouseId, NewPositionId, ChangeAmount, DefectiveChangeAmount}]}) from their positions
     * to the new ones. Result -1 (MsgInfo the reason) when a line cannot be moved; nothing moves then.
     */
    private static JsonElement moveStock(ErpServer.Req req) {
        List<JsonObject> lines = rows(req.obj().get("list"));
        String refused = lines.isEmpty() ? "请选择调仓配件" : null;
        for (JsonObject l : lines) {
            long partId = val(l.get("PartId"));
            long amount = val(l.get("ChangeAmount"));
            long defective = val(l.get("DefectiveChangeAmount"));
            JsonObject target = req.store.first("positions", "Id", val(l.get("NewPositionId")));
            JsonObject from = null;
            for (JsonObject s : req.store.where("stocks", "PartId", partId)) {
                if (num(s, "WarehouseId") == val(l.get("WarehouseId")) && num(s, "PositionId") == val(l.get("PositionId"))) {
                    from = s;
                }
            }
            if (refused != null) {
                break;
            } else if (from == null || !ownWarehouse(req, num(from, "WarehouseId"))) {
                refused = "调出仓位无此配件库存";
            } else if (target == null || num(target, "WarehouseId") != val(l.get("NewWarehouseId")) || !ownWarehouse(req, num(target, "WarehouseId"))) {
                refused = "调入仓位不存在";
            } else if (id(target) == num(from, "PositionId")) {
                refused = "调出仓位与调入仓位不可相同";
            } else if (amount < 0 || defective < 0 || amount + defective == 0) {
                refused = "调仓数不可为0";
            } else if (amount > num(from, "Amount") || defective > num(from, "DefectiveAmount")) {
                refused = "配件【" + str(req.store.first("parts", "Id", partId), "PartNumber") + "】可调数量不足";
            }
        }
        JsonObject c = new JsonObject();
        if (refused != null) {
            c.addProperty("Result", -1);
            c.addProperty("MsgInfo", refused);
            return Envelopes.erpOk(c);
        }
        for (JsonObject l : lines) {
            long partId = val(l.get("PartId"));
            long amount = val(l.get("ChangeAmount"));
            long defective = val(l.get("DefectiveChangeAmount"));
            WarehouseFlowEndpoints.addStock(req, val(l.get("WarehouseId")), val(l.get("PositionId")), partId, -amount, -defective);
            WarehouseFlowEndpoints.addStock(req, val(l.get("NewWarehouseId")), val(l.get("NewPositionId")), partId, amount, defective);
        }
        c.addProperty("Result", 1);
        c.addProperty("MsgInfo", "");
        return Envelopes.erpOk(c);
    }

    // ---- warehouses and positions -----------------------------------------------------------

    /** WarehouseManageListVO.ContentBean: a warehouse of the shop. */
    private static JsonObject warehouseRow(ErpServer.Req req, JsonObject w) {
        JsonObject e = w.deepCopy();
        e.addProperty("MerchantId", num(w, "MchId"));
        e.add("ParentMerchantId", req.user.get("ParentMchId"));
        e.add("WarehousePy", w.get("WarehouseCode"));
        e.addProperty("WarehouseType", w.has("WarehouseType") ? str(w, "WarehouseType") : "D157001");
        e.addProperty("IsUsed", !w.has("IsUsed") || w.get("IsUsed").getAsBoolean());
        e.addProperty("IsOwn", true);
        e.addProperty("PartPositionCount", req.store.where("positions", "WarehouseId", id(w)).size());
        return e;
    }

    private static JsonElement warehouseList(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject w : req.store.where("warehouses", "MchId", mch(req))) {
            if (req.num("WarehouseId") == 0 || id(w) == req.num("WarehouseId")) {
                list.add(warehouseRow(req, w));
            }
        }
        return Envelopes.erpOk(list);
    }

    /** WarehouseAddResultVO: a new warehouse of the shop (a name not yet used in the shop). */
    private static JsonElement addWarehouse(ErpServer.Req req) {
        String name = req.str("WarehouseName").trim();
        if (name.isEmpty()) {
            return Envelopes.erpFail("请输入仓库名称");
        }
        for (JsonObject w : req.store.where("warehouses", "MchId", mch(req))) {
            if (str(w, "WarehouseName").equals(name)) {
                return Envelopes.erpFail("仓库名称已存在");
            }
        }
        JsonObject w = req.obj().deepCopy();
        w.addProperty("MchId", mch(req));
        w.addProperty("WarehouseName", name);
        w.addProperty("WarehouseCode", "");
        w.addProperty("IsUsed", true);
        w.addProperty("CreateTime", now());
        w.addProperty("CreateUser", id(req.user));
        req.store.insert("warehouses", w);
        JsonObject c = new JsonObject();
        c.add("Id", w.get("Id"));
        return Envelopes.erpOk(c);
    }

    /** WarehouseMerchantAuthListVO: the shops that may use a warehouse (its own shop). */
    private static JsonElement warehouseShops(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        JsonObject w = warehouse(req, req.num("WarehouseId"));
        JsonObject shop = w == null ? null : req.store.first("shops", "Id", num(w, "MchId"));
        if (shop != null) {
            JsonObject e = new JsonObject();
            e.add("Id", shop.get("Id"));
            e.add("MchName", shop.get("MchName"));
            e.add("MchShortName", shop.get("MchName"));
            e.add("ParentMchId", shop.get("ParentMchId"));
            e.addProperty("MchStatus", str(shop, "MchStatus"));
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    /** WarehouseManagePositionListVO.ContentBean: a position with the stock it holds. */
    private static JsonObject positionRow(ErpServer.Req req, JsonObject p) {
        JsonObject e = p.deepCopy();
        long amount = 0;
        long defective = 0;
        for (JsonObject s : req.store.where("stocks", "PositionId", id(p))) {
            amount += num(s, "Amount");
            defective += num(s, "DefectiveAmount");
        }
        e.addProperty("Amount", amount);
        e.addProperty("DefectiveAmount", defective);
        e.addProperty("IsUsed", !p.has("IsUsed") || p.get("IsUsed").getAsBoolean());
        JsonObject w = warehouse(req, num(p, "WarehouseId"));
        e.addProperty("MerchantId", w == null ? 0 : num(w, "MchId"));
        e.addProperty("UsedMerchantId", w == null ? 0 : num(w, "MchId"));
        e.addProperty("PositionType", "D060001");
        return e;
    }

    /** The positions of a warehouse of the shop, by name text and use status (0 stopped, 1 in use, other all). */
    private static List<JsonObject> positions(ErpServer.Req req) {
        List<JsonObject> found = new ArrayList<>();
        long status = req.obj().has("IsUseStatus") ? req.num("IsUseStatus") : 2;
        for (JsonObject p : req.store.where("positions", "WarehouseId", req.num("WarehouseId"))) {
            boolean used = !p.has("IsUsed") || p.get("IsUsed").getAsBoolean();
            if (ownWarehouse(req, num(p, "WarehouseId")) && contains(str(p, "PositionName"), req.str("Position"))
                    && (status > 1 || used == (status == 1))) {
                found.add(p);
            }
        }
        return found;
    }

    private static JsonElement positionList(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonElement p : page(req, positions(req))) {
            list.add(positionRow(req, p.getAsJsonObject()));
        }
        return Envelopes.erpOk(list);
    }

    private static JsonElement positionCount(ErpServer.Req req) {
        JsonObject c = new JsonObject();
        c.addProperty("TotalCount", positions(req).size());
        return Envelopes.erpOk(c);
    }

    /** WarehousePositionInfoVO: one position of the shop (the body is its id). */
    private static JsonElement positionById(ErpServer.Req req) {
        long positionId = req.body.isJsonPrimitive() ? req.body.getAsLong() : req.num("Id");
        JsonObject p = req.store.first("positions", "Id", positionId);
        if (p == null || !ownWarehouse(req, num(p, "WarehouseId"))) {
            return Envelopes.erpFail("仓位不存在");
        }
        return Envelopes.erpOk(positionRow(req, p));
    }

    private static String positionNameTaken(ErpServer.Req req, long warehouseId, String name, long exceptId) {
        for (JsonObject p : req.store.where("positions", "WarehouseId", warehouseId)) {
            if (id(p) != exceptId && str(p, "PositionName").equals(name)) {
                return "仓位【" + name + "】已存在";
            }
        }
        return null;
    }

    /** A new position of a warehouse of the shop, named "<head1><head2>-<shelf>"; answered with it and its warehouse name. */
    private static JsonElement addPosition(ErpServer.Req req) {
        long warehouseId = req.num("WarehouseId");
        String name = req.str("PositionName");
        if (!ownWarehouse(req, warehouseId)) {
            return Envelopes.erpFail("仓库不存在");
        }
        if (req.str("PositionHead1").isEmpty() || req.str("ShelfName").isEmpty()) {
            return Envelopes.erpFail("请输入货区号和货架号");
        }
        String taken = positionNameTaken(req, warehouseId, name, 0);
        if (taken != null) {
            return Envelopes.erpFail(taken);
        }
        JsonObject p = new JsonObject();
        p.addProperty("WarehouseId", warehouseId);
        p.addProperty("PositionName", name);
        for (String f : new String[]{"PositionHead1", "PositionHead2", "ShelfName", "Purpose", "PurposeName", "Flexible", "ShelfCapacity"}) {
            p.add(f, req.obj().get(f));
        }
        p.addProperty("PositionHead", req.str("PositionHead1") + req.str("PositionHead2"));
        p.addProperty("IsUsed", req.num("IsUsed") == 1);
        p.addProperty("CreateTime", now());
        p.addProperty("CreateUser", id(req.user));
        req.store.insert("positions", p);
        p.addProperty("PositionCode", WarehouseFlowEndpoints.positionCode(req, p));
        JsonObject added = positionRow(req, p);
        added.addProperty("WarehouseName", warehouseName(req, warehouseId));
        return Envelopes.erp("1", "新增成功", added);
    }

    /**
     * A position edited (the posted position: name, heads, shelf, purpose, capacity), or, with a
     * list of position ids, those positions marked as having their labels printed.
     */
    private static JsonElement updatePosition(ErpServer.Req req) {
        if (req.body.isJsonArray()) {
            for (JsonElement e : req.body.getAsJsonArray()) {
                JsonObject p = req.store.first("positions", "Id", e.getAsLong());
                if (p != null && ownWarehouse(req, num(p, "WarehouseId"))) {
                    p.addProperty("IsPrintPosition", true);
                    p.addProperty("PrintPositionTime", now());
                    p.addProperty("PrintPositionUser", id(req.user));
                }
            }
            return Envelopes.erpOk(null);
        }
        JsonObject p = req.store.first("positions", "Id", req.num("Id"));
        if (p == null || !ownWarehouse(req, num(p, "WarehouseId"))) {
            return Envelopes.erpFail("仓位不存在");
        }
        String taken = positionNameTaken(req, num(p, "WarehouseId"), req.str("PositionName"), id(p));
        if (taken != null) {
            return Envelopes.erpFail(taken);
        }
        for (String f : new String[]{"PositionName", "PositionHead", "PositionHead1", "PositionHead2", "ShelfName", "Purpose", "PurposeName", "ShelfCapacity"}) {
            p.add(f, req.obj().get(f));
        }
        p.addProperty("UpdateTime", now());
        return Envelopes.erpOk(null);
    }

    /** Stops (IsUsed 0) or restarts (1) a position; a position holding stock cannot be stopped. */
    private static JsonElement positionStatus(ErpServer.Req req) {
        JsonObject p = req.store.first("positions", "Id", req.num("Id"));
        if (p == null || !ownWarehouse(req, num(p, "WarehouseId"))) {
            return Envelopes.erpFail("仓位不存在");
        }
        JsonObject row = positionRow(req, p);
        if (req.num("IsUsed") == 0 && num(row, "Amount") + num(row, "DefectiveAmount") > 0) {
            return Envelopes.erpFail("仓位有库存，不能停用");
        }
        p.addProperty("IsUsed", req.num("IsUsed") == 1);
        return Envelopes.erpOk(null);
    }

    /** The stock lines at the posted positions (PositionId: one id or a list of ids). */
    private static List<JsonObject> stockAtPositions(ErpServer.Req req, List<Long> positionIds) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : req.store.all("stocks")) {
            if (positionIds.contains(num(s, "PositionId")) && ownWarehouse(req, num(s, "WarehouseId"))
                    && num(s, "Amount") + num(s, "DefectiveAmount") != 0) {
                found.add(s);
            }
        }
        return found;
    }

    private static List<Long> postedPositions(ErpServer.Req req) {
        List<Long> ids = WarehouseFlowEndpoints.ids(req, "PositionId");
        for (JsonObject p : rows(req.obj().get("PositionList"))) {
            ids.add(val(p.get("PositionId")));
        }
        return ids;
    }

    /** WarehousePositionPartListVO: the parts a position holds. */
    private static JsonElement positionStock(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonElement s : page(req, stockAtPositions(req, postedPositions(req)))) {
            JsonObject e = stockRow(req, s.getAsJsonObject());
            e.add("Id", s.getAsJsonObject().get("Id"));
            e.addProperty("AmountInWarehouse", num(e, "Amount"));
            e.addProperty("IsUsed", true);
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    private static JsonElement positionsStock(ErpServer.Req req) {
        return positionStock(req);
    }

    /** WarehousePositionPartListCountVO: kinds and pieces a position holds. */
    private static JsonElement positionStockCount(ErpServer.Req req) {
        List<JsonObject> found = stockAtPositions(req, postedPositions(req));
        long pieces = 0;
        for (JsonObject s : found) {
            pieces += num(s, "Amount") + num(s, "DefectiveAmount");
        }
        JsonObject c = new JsonObject();
        c.addProperty("TotalCount", found.size());
        c.addProperty("PartKinds", found.size());
        c.addProperty("PartAmount", pieces);
        return Envelopes.erpOk(c);
    }

    // ---- browsing stock -----------------------------------------------------------------------

    private static JsonObject threshold(ErpServer.Req req, long partId, long warehouseId) {
        for (JsonObject t : req.store.where("thresholds", "PartId", partId)) {
            if (num(t, "WarehouseId") == warehouseId) {
                return t;
            }
        }
        return null;
    }

    /**
     * PartSearchListVO.ContentBean: a part with its stock in one warehouse of the shop, or (warehouse
     * 0) in all of them, its relation codes and the warehouse's thresholds.
     */
    static JsonObject browseRow(ErpServer.Req req, long partId, long warehouseId) {
        JsonObject e = SalesEndpoints.part(req, partId);
        long amount = 0;
        long defective = 0;
        List<String> positions = new ArrayList<>();
        for (JsonObject s : req.store.where("stocks", "PartId", partId)) {
            if (ownWarehouse(req, num(s, "WarehouseId")) && (warehouseId == 0 || num(s, "WarehouseId") == warehouseId)) {
                amount += num(s, "Amount");
                defective += num(s, "DefectiveAmount");
                positions.add(positionName(req, num(s, "PositionId")));
            }
        }
        List<String> codes = new ArrayList<>();
        for (JsonObject c : req.store.where("relationcodes", "PartId", partId)) {
            codes.add(str(c, "RelationCode"));
        }
        JsonObject t = threshold(req, partId, warehouseId);
        e.addProperty("WarehouseId", warehouseId);
        e.addProperty("WarehouseName", warehouseId == 0 ? "" : warehouseName(req, warehouseId));
        e.addProperty("PositionName", String.join(",", positions));
        e.addProperty("StockAmount", amount);
        e.addProperty("StockAmountLock", 0);
        e.addProperty("DefectiveAmount", defective);
        e.addProperty("DefectiveAmountLock", 0);
        e.addProperty("InventoryItemAmount", amount);
        e.addProperty("InventoryItemDefectiveAmount", defective);
        e.addProperty("DefaultSalePrice1", num(e, "SalePrice"));
        e.addProperty("RelationCode", String.join(",", codes));
        JsonObject part = req.store.first("parts", "Id", partId);
        e.addProperty("IsUsed", part == null || !part.has("IsUsed") || MainEndpoints.bool(part, "IsUsed"));
        e.addProperty("ThresholdMinInWarehouse", t == null ? 0 : num(t, "ThresholdMin"));
        e.addProperty("ThresholdMaxInWarehouse", t == null ? 0 : num(t, "ThresholdMax"));
        return e;
    }

    /** The parts a stock search asks for: by part, number, name, full text, position and stock amount. */
    private static JsonElement stockBrowse(ErpServer.Req req) {
        long warehouseId = req.num("WarehouseId");
        long positionId = req.num("PositionId");
        long operate = req.num("StockOperate");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : req.store.all("parts")) {
            boolean atPosition = positionId == 0;
            boolean inWarehouse = warehouseId == 0;
            for (JsonObject s : req.store.where("stocks", "PartId", id(p))) {
                atPosition |= num(s, "PositionId") == positionId;
                inWarehouse |= num(s, "WarehouseId") == warehouseId;
            }
            String text = str(p, "PartNumber") + " " + str(p, "PartName") + " " + str(p, "BrandName");
            if ((req.num("PartId") != 0 && id(p) != req.num("PartId")) || !atPosition || !inWarehouse
                    || !contains(str(p, "PartNumber"), req.str("PartNumber")) || !contains(str(p, "PartName"), req.str("PartAliase"))
                    || !contains(text, req.str("FullSearchText"))) {
                continue;
            }
            JsonObject row = browseRow(req, id(p), warehouseId);
            long pieces = num(row, "StockAmount");
            if ((operate == 1 && pieces <= req.num("StockAmount")) || (operate == 2 && pieces != req.num("StockAmount"))
                    || (operate == 3 && pieces >= req.num("StockAmount"))) {
                continue;
            }
            found.add(row);
        }
        JsonObject reply = Envelopes.erpOk(page(req, found));
        reply.addProperty("OrderCount", found.size());
        return reply;
    }

    /**
     * KufangBrowseByMixScanVO: a scanned position lists the parts it holds (CodeType 2); a scanned
     * part is that part (CodeType 1). A scan on another screen (BusinessType) is answered in that
     * screen's list shape by its module: the purchase list (D091012), the shelving history
     * (D091019), the reserve lists (D091021), the quality check tabs (D091007), the package lists
     * (D091015), a quick purchase (D091023) and a purchase return (D091022).
     */
    private static JsonElement browseScan(ErpServer.Req req) {
        String type = req.str("BusinessType");
        if (TransferEndpoints.SCAN_PURCHASE.equals(type)) {
            return TransferEndpoints.purchaseScan(req);
        }
        if (ShelvingEndpoints.SCAN_PUTON_HISTORY.equals(type)) {
            return ShelvingEndpoints.putonHistoryScan(req);
        }
        if (WarehouseFlowEndpoints.SCAN_RESERVE.equals(type)) {
            return WarehouseFlowEndpoints.ftOrderScan(req);
        }
        if (WarehouseFlowEndpoints.SCAN_CHECK_ORDERS.equals(type)) {
            return WarehouseFlowEndpoints.checkOrderScan(req);
        }
        if (WarehouseFlowEndpoints.SCAN_PACKAGES.equals(type)) {
            return WarehouseFlowEndpoints.packageScan(req);
        }
        if (SalesEndpoints.SCAN_QUICK_BUY.equals(type) || SalesEndpoints.SCAN_BUY_RETURN.equals(type)) {
            return SalesEndpoints.buyScan(req);
        }
        String code = req.str("QRCodeInfo");
        JsonObject position = WarehouseFlowEndpoints.positionOfCode(req, code);
        JsonObject c = new JsonObject();
        JsonArray parts = new JsonArray();
        if (position != null && ownWarehouse(req, num(position, "WarehouseId"))) {
            for (JsonObject s : req.store.where("stocks", "PositionId", id(position))) {
                parts.add(browseRow(req, num(s, "PartId"), num(s, "WarehouseId")));
            }
            c.addProperty("CodeType", "2");
        } else {
            JsonObject part = WarehouseFlowEndpoints.partOfCode(req, code);
            if (part == null) {
                return Envelopes.erpFail("请扫描正确的二维码");
            }
            parts.add(browseRow(req, id(part), 0));
            c.addProperty("CodeType", "1");
        }
        c.add("PartList", parts);
        return Envelopes.erpOk(c);
    }

    /** Sets the stock thresholds of parts in a warehouse ([{WarehouseId, PartId, ThresholdMin, ThresholdMax}]). */
    private static JsonElement setThresholds(ErpServer.Req req) {
        List<JsonObject> posted = rows(req);
        for (JsonObject p : posted) {
            if (!ownWarehouse(req, val(p.get("WarehouseId")))) {
                return Envelopes.erpFail("请选择仓库");
            }
            if (val(p.get("ThresholdMin")) < 0 || val(p.get("ThresholdMin")) > val(p.get("ThresholdMax"))) {
                return Envelopes.erpFail("阀值上限必须大于下限");
            }
        }
        for (JsonObject p : posted) {
            JsonObject t = threshold(req, val(p.get("PartId")), val(p.get("WarehouseId")));
            if (t == null) {
                t = new JsonObject();
                t.addProperty("PartId", val(p.get("PartId")));
                t.addProperty("WarehouseId", val(p.get("WarehouseId")));
                req.store.insert("thresholds", t);
            }
            t.addProperty("ThresholdMin", val(p.get("ThresholdMin")));
            t.addProperty("ThresholdMax", val(p.get("ThresholdMax")));
        }
        return Envelopes.erp("1", "设置成功", null);
    }

    // ---- relation codes -----------------------------------------------------------------------

    private static JsonElement relationCodes(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject c : req.store.where("relationcodes", "PartId", req.num("PartId"))) {
            list.add(c);
        }
        return Envelopes.erpOk(list);
    }

    /** The part another relation code of the shop already names, or 0. */
    private static long codeOwner(ErpServer.Req req, String code, long exceptId) {
        for (JsonObject c : req.store.where("relationcodes", "RelationCode", code)) {
            if (id(c) != exceptId) {
                return num(c, "PartId");
            }
        }
        return 0;
    }

    /** A relation code for a part (one not yet given to any part); an empty factory code (D154004) is none. */
    private static JsonElement addRelationCode(ErpServer.Req req) {
        String code = req.str("RelationCode").trim();
        if (code.isEmpty() && "D154004".equals(req.str("RelationCodeType"))) {
            JsonObject none = new JsonObject();
            none.addProperty("Result", 1);
            return Envelopes.erpOk(none);
        }
        if (code.isEmpty()) {
            return Envelopes.erpFail("关联码不能为空");
        }
        if (req.store.first("parts", "Id", req.num("PartId")) == null) {
            return Envelopes.erpFail("配件不存在");
        }
        long owner = codeOwner(req, code, 0);
        if (owner != 0) {
            return Envelopes.erpFail(owner == req.num("PartId") ? "该关联码已关联当前配件" : "该关联码已关联其他配件");
        }
        JsonObject c = new JsonObject();
        c.addProperty("PartId", req.num("PartId"));
        c.addProperty("BrandId", req.num("BrandId"));
        c.addProperty("RelationCode", code);
        c.addProperty("RelationCodeSearch", code);
        c.addProperty("RelationCodeType", req.str("RelationCodeType").isEmpty() ? "D154001" : req.str("RelationCodeType"));
        c.addProperty("MerchantId", mch(req));
        c.add("ParentMerchantId", req.user.get("ParentMchId"));
        c.addProperty("CreateTime", now());
        c.addProperty("CreateUser", id(req.user));
        req.store.insert("relationcodes", c);
        JsonObject content = new JsonObject();
        content.addProperty("Result", 1);
        return Envelopes.erpOk(content);
    }

    private static JsonElement updateRelationCode(ErpServer.Req req) {
        JsonObject c = req.store.first("relationcodes", "Id", req.num("Id"));
        String code = req.str("RelationCode").trim();
        JsonObject content = new JsonObject();
        if (c == null) {
            return Envelopes.erpFail("关联码不存在");
        }
        if (code.isEmpty()) {
            return Envelopes.erpFail("关联码不能为空");
        }
        if (codeOwner(req, code, id(c)) != 0) {
            return Envelopes.erpFail("该关联码已关联其他配件");
        }
        c.addProperty("RelationCode", code);
        c.addProperty("RelationCodeSearch", code);
        content.addProperty("Result", 1);
        return Envelopes.erpOk(content);
    }

    private static JsonElement deleteRelationCodes(ErpServer.Req req) {
        for (JsonObject p : rows(req)) {
            JsonObject c = req.store.first("relationcodes", "Id", val(p.get("Id")));
            if (c != null) {
                req.store.all("relationcodes").remove(c);
            }
        }
        JsonObject content = new JsonObject();
        content.addProperty("Result", 1);
        return Envelopes.erpOk(content);
    }

    // ---- price history ----------------------------------------------------------------------

    /** PriceHistoryListVO: the shop's price changes, newest first, by part, brand, source, user and date. */
    private static JsonElement priceLogs(ErpServer.Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject l : req.store.where("pricelogs", "MerchantId", mch(req))) {
            JsonObject part = req.store.first("parts", "Id", num(l, "PartId"));
            String day = str(l, "UpdateTime").length() >= 10 ? str(l, "UpdateTime").substring(0, 10) : "";
            if (part == null || !contains(str(part, "PartNumber"), req.str("PartNumber")) || !contains(str(part, "PartName"), req.str("PartAliase"))
                    || (req.num("BrandId") != 0 && WarehouseFlowEndpoints.brandId(req, str(part, "BrandName")) != req.num("BrandId"))
                    || (!req.str("UpdateType").isEmpty() && !req.str("UpdateType").equals(str(l, "UpdateType")))
                    || (req.num("UpdateUser") != 0 && num(l, "UpdateUser") != req.num("UpdateUser"))
                    || (!req.str("UpdateBeginDate").isEmpty() && day.compareTo(req.str("UpdateBeginDate").substring(0, Math.min(10, req.str("UpdateBeginDate").length()))) < 0)
                    || (!req.str("UpdateEndDate").isEmpty() && day.compareTo(req.str("UpdateEndDate").substring(0, Math.min(10, req.str("UpdateEndDate").length()))) > 0)) {
                continue;
            }
            JsonObject e = l.deepCopy();
            e.addProperty("BrandpartId", num(l, "PartId"));
            e.addProperty("BrandId", WarehouseFlowEndpoints.brandId(req, str(part, "BrandName")));
            e.add("BrandName", part.get("BrandName"));
            e.add("PartNumber", part.get("PartNumber"));
            e.add("PartAliase", part.get("PartName"));
            e.addProperty("UpdateUserName", WarehouseFlowEndpoints.userName(req, num(l, "UpdateUser")));
            found.add(e);
        }
        found.sort((a, b) -> str(b, "UpdateTime").compareTo(str(a, "UpdateTime")));
        JsonObject reply = Envelopes.erpOk(page(req, found));
        reply.addProperty("OrderCount", found.size());
        return reply;
    }

    // ---- receiving purchases ------------------------------------------------------------------

    /** The pieces of a purchase line counted in so far (all countings of the purchase). */
    private static long arrived(ErpServer.Req req, JsonObject d, long itemId, String field) {
        long sum = 0;
        for (JsonObject c : req.store.where("countings", "ContractId", id(d))) {
            for (JsonObject i : rows(c.get("Items"))) {
                if (val(i.get("ContractItemId")) == itemId) {
                    sum += val(i.get(field));
                }
            }
        }
        return sum;
    }

    private static long toReceive(ErpServer.Req req, JsonObject d) {
        long left = 0;
        for (JsonObject i : SalesEndpoints.items(d)) {
            left += Math.max(0, num(i, "Amount") - arrived(req, d, SalesEndpoints.itemId(d, i), "ArriveAmount"));
        }
        return left;
    }

    private static JsonObject purchase(ErpServer.Req req, long id) {
        return SalesEndpoints.document(req, id, HomeEndpoints.BUY);
    }

    /** PurchaseListWaitVO: the shop's purchases on the road with goods still to receive. */
    static JsonElement purchasesToReceive(ErpServer.Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : req.store.where("documents", "BusinessType", HomeEndpoints.BUY)) {
            JsonObject supplier = req.store.first("suppliers", "Id", num(d, "AssCompanyId"));
            if (num(d, "MchId") != mch(req) || !"UnFinished".equals(str(d, "Status")) || toReceive(req, d) == 0
                    || !contains(str(d, "BusinessNo") + " " + (supplier == null ? "" : str(supplier, "AssCompanyName")), req.str("MultSearchText"))) {
                continue;
            }
            long amount = 0;
            for (JsonObject i : SalesEndpoints.items(d)) {
                amount += num(i, "Amount");
            }
            JsonObject e = new JsonObject();
            e.add("ContractId", d.get("Id"));
            e.add("ContractNo", d.get("BusinessNo"));
            e.add("IdentificationNum", d.get("BusinessNo"));
            e.add("ContractTime", d.get("CreateTime"));
            e.add("CreateTime", d.get("CreateTime"));
            e.add("SupplierId", d.get("AssCompanyId"));
            e.addProperty("SupplierName", supplier == null ? "" : str(supplier, "AssCompanyName"));
            e.add("SalesMan", d.get("BusinessUserId"));
            e.addProperty("SalesManName", WarehouseFlowEndpoints.userName(req, num(d, "BusinessUserId")));
            e.add("DepartmentId", d.get("DepartmentId"));
            e.addProperty("MerchantId", mch(req));
            e.addProperty("MerchantName", WarehouseFlowEndpoints.shopName(req, mch(req)));
            e.add("ParentMerchantId", req.user.get("ParentMchId"));
            e.addProperty("PartKinds", SalesEndpoints.items(d).size());
            e.addProperty("PurchaseAmount", amount);
            e.addProperty("ContractAmount", amount);
            e.addProperty("TobeAmount", toReceive(req, d));
            e.addProperty("CountingAmount", amount - toReceive(req, d));
            e.addProperty("SettlementType", SalesEndpoints.settlementCode(d));
            e.addProperty("SettlementTypeName", SalesEndpoints.dictName(req, SalesEndpoints.settlementCode(d)));
            e.addProperty("DistributionType", "D009001");
            e.addProperty("CurrencyType", str(d, "CurrencyType"));
            found.add(e);
        }
        JsonObject reply = Envelopes.erpOk(page(req, found));
        reply.addProperty("OrderCount", found.size());
        return reply;
    }

    /** PurchaseOrderStatusVO.ContentBean: a counting of a purchase. */
    private static JsonObject countingRow(ErpServer.Req req, JsonObject c) {
        JsonObject d = req.store.first("documents", "Id", num(c, "ContractId"));
        JsonObject e = c.deepCopy();
        e.remove("Items");
        e.add("InMerchantId", c.get("MerchantId"));
        e.add("InWarehouseId", c.get("WarehouseId"));
        e.addProperty("WarehouseName", warehouseName(req, num(c, "WarehouseId")));
        e.addProperty("InWarehouseName", warehouseName(req, num(c, "WarehouseId")));
        e.addProperty("MerchantName", WarehouseFlowEndpoints.shopName(req, num(c, "MerchantId")));
        e.addProperty("CountingUserName", WarehouseFlowEndpoints.userName(req, num(c, "CountingUser")));
        e.add("ContractNo", d == null ? null : d.get("BusinessNo"));
        e.add("AssociatecompanyId", d == null ? null : d.get("AssCompanyId"));
        e.addProperty("ContractStatus", str(c, "Status"));
        return e;
    }

    /** The counting of a purchase still open (Content null when none is). */
    private static JsonElement openCounting(ErpServer.Req req) {
        JsonObject d = purchase(req, req.num("contract_id"));
        if (d == null) {
            return Envelopes.erpFail("采购单不存在");
        }
        for (JsonObject c : req.store.where("countings", "ContractId", id(d))) {
            if ("New".equals(str(c, "Status"))) {
                return Envelopes.erpOk(countingRow(req, c));
            }
        }
        return Envelopes.erpOk(null);
    }

    private static JsonElement countingById(ErpServer.Req req) {
        JsonObject c = req.store.first("countings", "Id", req.num("counting_id"));
        if (c == null || num(c, "MerchantId") != mch(req)) {
            return Envelopes.erpFail("点货单不存在");
        }
        return Envelopes.erpOk(countingRow(req, c));
    }

    /** PurchaseDetailVO: the purchase's lines with what was ordered, counted in and is still to come. */
    private static JsonElement purchaseLines(ErpServer.Req req) {
        JsonObject d = purchase(req, req.num("ContractId"));
        if (d == null) {
            return Envelopes.erpFail("采购单不存在");
        }
        JsonObject counting = req.store.first("countings", "Id", req.num("CountingId"));
        JsonArray list = new JsonArray();
        for (JsonObject i : SalesEndpoints.items(d)) {
            JsonObject part = req.store.first("parts", "Id", num(i, "PartId"));
            if (part == null || !contains(str(part, "PartNumber"), req.str("PartNumber")) || !contains(str(part, "PartName"), req.str("PartAliase"))) {
                continue;
            }
            long itemId = SalesEndpoints.itemId(d, i);
            long arrived = arrived(req, d, itemId, "ArriveAmount");
            JsonObject e = SalesEndpoints.part(req, num(i, "PartId"));
            e.add("ContractId", d.get("Id"));
            e.addProperty("ContractItemId", itemId);
            e.add("BusinessNo", d.get("BusinessNo"));
            e.addProperty("ContractItemType", "D069001");
            e.add("PurchaseAmount", i.get("Amount"));
            e.add("ContractAmount", i.get("Amount"));
            e.addProperty("ContractFee", num(i, "Amount") * MainEndpoints.dbl(i, "Price"));
            e.addProperty("ArriveAmount", arrived);
            e.addProperty("CheckAmount", arrived);
            e.addProperty("CountingAmount", arrived);
            e.addProperty("DefectiverCheckAmount", arrived(req, d, itemId, "DefectiveAmount"));
            e.addProperty("ScrapCheckAmount", arrived(req, d, itemId, "ScrapAmount"));
            e.addProperty("TobeAmount", Math.max(0, num(i, "Amount") - arrived));
            long warehouseId = num(i, "WarehouseId") != 0 ? num(i, "WarehouseId") : counting == null ? 0 : num(counting, "WarehouseId");
            e.addProperty("WarehouseId", warehouseId);
            e.addProperty("WarehouseName", warehouseName(req, warehouseId));
            e.add("PositionId", i.get("PositionId"));
            e.addProperty("PositionName", positionName(req, num(i, "PositionId")));
            e.addProperty("CountingId", counting == null ? 0 : id(counting));
            e.addProperty("CountingItemId", 0);
            if (counting != null) {
                for (JsonObject ci : rows(counting.get("Items"))) {
                    if (val(ci.get("ContractItemId")) == itemId) {
                        e.add("CountingItemId", ci.get("Id"));
                    }
                }
            }
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    /**
     * Counts goods in on an open counting: each posted line ({ContractId, ContractItemId, CountingId,
     * ArriveAmount, DefectiverCheckAmount, ScrapCheckAmount, WarehouseId, PositionId}) adds what
     * arrived, never more than is still to come.
     */
    private static JsonElement countLines(ErpServer.Req req) {
        List<JsonObject> posted = rows(req);
        if (posted.isEmpty()) {
            return Envelopes.erpFail("请勾选配件");
        }
        for (JsonObject p : posted) {
            JsonObject d = purchase(req, val(p.get("ContractId")));
            JsonObject c = req.store.first("countings", "Id", val(p.get("CountingId")));
            JsonObject line = d == null ? null : SalesEndpoints.item(d, val(p.get("ContractItemId")));
            if (line == null || c == null || num(c, "ContractId") != id(d)) {
                return Envelopes.erpFail("采购单或点货单不存在");
            }
            if (!"New".equals(str(c, "Status"))) {
                return Envelopes.erpFail("点货单已转上架");
            }
            long amount = val(p.get("ArriveAmount"));
            if (amount <= 0) {
                return Envelopes.erpFail("点货数量必须大于0");
            }
            if (amount > num(line, "Amount") - arrived(req, d, val(p.get("ContractItemId")), "ArriveAmount")) {
                return Envelopes.erpFail("点货数量不能大于未到货数量");
            }
        }
        for (JsonObject p : posted) {
            JsonObject d = purchase(req, val(p.get("ContractId")));
            JsonObject c = req.store.first("countings", "Id", val(p.get("CountingId")));
            JsonObject line = SalesEndpoints.item(d, val(p.get("ContractItemId")));
            JsonArray items = c.has("Items") ? c.getAsJsonArray("Items") : new JsonArray();
            c.add("Items", items);
            JsonObject ci = new JsonObject();
            ci.addProperty("Id", id(c) * 1000 + items.size() + 1);
            ci.addProperty("ContractItemId", val(p.get("ContractItemId")));
            ci.add("PartId", line.get("PartId"));
            ci.addProperty("ArriveAmount", val(p.get("ArriveAmount")));
            ci.addProperty("DefectiveAmount", val(p.get("DefectiverCheckAmount")));
            ci.addProperty("ScrapAmount", val(p.get("ScrapCheckAmount")));
            long warehouseId = val(p.get("WarehouseId")) != 0 ? val(p.get("WarehouseId")) : num(c, "WarehouseId");
            ci.addProperty("WarehouseId", warehouseId);
            ci.addProperty("PositionId", p.has("PositionId") ? val(p.get("PositionId")) : num(line, "PositionId"));
            ci.addProperty("CountingTime", now());
            ci.addProperty("CountingUser", id(req.user));
            items.add(ci);
        }
        return Envelopes.erpOk(null);
    }

    /**
     * Hands what a counting counted in over to shelving: one put-on task per counted line (to its
     * warehouse and suggested position); the counting is closed, and a purchase with nothing left to
     * come is Finished.
     */
    private static JsonElement confirmArrival(ErpServer.Req req) {
        JsonObject d = purchase(req, req.num("ContractId"));
        JsonObject c = req.store.first("countings", "Id", req.num("CountingId"));
        if (d == null || c == null || num(c, "ContractId") != id(d)) {
            return Envelopes.erpFail("点货单不存在");
        }
        if (!"New".equals(str(c, "Status"))) {
            return Envelopes.erpFail("点货单已转上架");
        }
        List<JsonObject> counted = rows(c.get("Items"));
        if (counted.isEmpty()) {
            return Envelopes.erpFail("入库单还未点货，请先点货");
        }
        for (JsonObject ci : counted) {
            JsonObject t = new JsonObject();
            t.addProperty("MchId", mch(req));
            t.addProperty("WarehouseId", val(ci.get("WarehouseId")));
            t.addProperty("PositionId", val(ci.get("PositionId")));
            t.add("PartId", ci.get("PartId"));
            t.add("SupplierId", d.get("AssCompanyId"));
            t.add("BusinessId", d.get("Id"));
            t.addProperty("BusinessType", HomeEndpoints.BUY);
            t.add("BusinessNo", d.get("BusinessNo"));
            t.addProperty("PutonTaskSource", WarehouseFlowEndpoints.PUTON_PURCHASE);
            t.addProperty("NeedPutonAmount", val(ci.get("ArriveAmount")) - val(ci.get("DefectiveAmount")) - val(ci.get("ScrapAmount")));
            t.addProperty("PutonAmount", 0);
            t.addProperty("NeedPutonDefectiveAmount", val(ci.get("DefectiveAmount")));
            t.addProperty("PutonDefectiveAmount", 0);
            t.addProperty("CreateTime", now());
            t.addProperty("UpdateTime", now());
            req.store.insert("putontasks", t);
        }
        c.addProperty("Status", "Arrived");
        c.addProperty("ArrivalTime", now());
        if (toReceive(req, d) == 0) {
            d.addProperty("Status", "Finished");
        }
        return Envelopes.erp("1", "转上架成功", null);
    }

    // ---- transfers between shops ------------------------------------------------------------------

    static final String ALLOT_TO_CONFIRM = "D045002";
    static final String ALLOT_CONFIRMED = "D045003";
    static final String ALLOT_RECEIVED = "D045010";

    /** TransferOutListVO.ContentBean / TransferOutHeadVO.ContentBean: a transfer's head. */
    static JsonObject allotRow(ErpServer.Req req, JsonObject d) {
        List<JsonObject> lines = SalesEndpoints.items(d);
        long warehouseId = lines.isEmpty() ? 0 : num(lines.get(0), "WarehouseId");
        long amount = 0;
        boolean short_ = false;
        for (JsonObject i : lines) {
            amount += num(i, "Amount");
            short_ |= piecesAt(req, num(i, "WarehouseId"), num(i, "PositionId"), num(i, "PartId")) < num(i, "Amount");
        }
        JsonObject e = new JsonObject();
        e.add("Id", d.get("Id"));
        e.add("ContractId", d.get("Id"));
        e.add("ContractNo", d.get("BusinessNo"));
        e.addProperty("ContractStatus", str(d, "AllotStatus"));
        e.addProperty("ContractType", "D042020");
        e.add("CreateTime", d.get("CreateTime"));
        e.add("CreateUser", d.get("CreateUserId"));
        e.addProperty("CreateUserName", WarehouseFlowEndpoints.userName(req, num(d, "CreateUserId")));
        e.add("MerchantId", d.get("MchId"));
        e.addProperty("MerchantName", WarehouseFlowEndpoints.shopName(req, num(d, "MchId")));
        e.add("OutMerchantId", d.get("MchId"));
        e.addProperty("OutMerchantName", WarehouseFlowEndpoints.shopName(req, num(d, "MchId")));
        e.add("InMerchantId", d.get("InMchId"));
        e.addProperty("InMerchantName", WarehouseFlowEndpoints.shopName(req, num(d, "InMchId")));
        e.add("ParentMerchantId", req.user.get("ParentMchId"));
        e.addProperty("OutWarehouseId", warehouseId);
        e.addProperty("WarehouseId", warehouseId);
        e.addProperty("OutWarehouseName", warehouseName(req, warehouseId));
        e.addProperty("WarehouseName", warehouseName(req, warehouseId));
        e.addProperty("PackagePointId", warehouseId);
        e.addProperty("PackagePointName", warehouseName(req, warehouseId));
        e.addProperty("AllotAmount", amount);
        e.addProperty("CanAllotAmount", amount);
        e.addProperty("IsNotEnoughStock", short_ && ALLOT_TO_CONFIRM.equals(str(d, "AllotStatus")));
        e.addProperty("IsOutWarehouseShared", false);
        e.addProperty("IsQuicksaleManage", false);
        e.addProperty("DistributionType", "D009001");
        e.addProperty("SaleContractId", id(d));
        e.addProperty("SaleContractStatus", "");
        e.add("Remark", d.get("Remark"));
        e.add("ConfirmRemark", d.get("ConfirmRemark"));
        e.add("ConfirmTime", d.get("ConfirmTime"));
        e.addProperty("ConfirmFee", MainEndpoints.dbl(d, "ConfirmFee"));
        return e;
    }

    private static boolean isAllot(JsonObject d) {
        return HomeEndpoints.TRANSFER_OUT.equals(str(d, "BusinessType")) && d.has("AllotStatus");
    }

    /** The shop's transfers out (Status 1: those still to confirm), by receiving shop, number and date. */
    private static JsonElement allotOutList(ErpServer.Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : req.store.where("documents", "MchId", mch(req))) {
            String status = req.str("Status");
            String day = str(d, "CreateTime").length() >= 10 ? str(d, "CreateTime").substring(0, 10) : "";
            if (!isAllot(d) || (status.equals("1") && !ALLOT_TO_CONFIRM.equals(str(d, "AllotStatus")))
                    || (status.startsWith("D") && !status.equals(str(d, "AllotStatus")))
                    || (req.num("MerchantId") != 0 && num(d, "InMchId") != req.num("MerchantId"))
                    || !contains(str(d, "BusinessNo"), req.str("AllotContractNo"))
                    || (!req.str("AllotStartTime").isEmpty() && day.compareTo(req.str("AllotStartTime")) < 0)
                    || (!req.str("AllotEndTime").isEmpty() && day.compareTo(req.str("AllotEndTime")) > 0)) {
                continue;
            }
            found.add(allotRow(req, d));
        }
        JsonObject reply = Envelopes.erpOk(page(req, found));
        reply.addProperty("OrderCount", found.size());
        return reply;
    }

    private static JsonObject allotOut(ErpServer.Req req, long id) {
        JsonObject d = SalesEndpoints.document(req, id, HomeEndpoints.TRANSFER_OUT);
        return d != null && isAllot(d) ? d : null;
    }

    private static JsonElement allotOutHead(ErpServer.Req req) {
        JsonObject d = allotOut(req, req.num("ContractId"));
        return d == null ? Envelopes.erpFail("调拨单不存在") : Envelopes.erpOk(allotRow(req, d));
    }

    /**
     * TransferOutDetailSubmitVO: confirms a transfer out with the posted lines ({Id (the line's
     * place from 1), OutPositionId, ConfirmAmount, ConfirmPrice}); the goods leave their positions.
     * Result -2 names a line whose position holds too little.
     */
    private static JsonElement allotOutConfirm(ErpServer.Req req) {
        JsonObject d = allotOut(req, req.num("ContractId"));
        if (d == null) {
            return Envelopes.erpFail("调拨单不存在");
        }
        if (!ALLOT_TO_CONFIRM.equals(str(d, "AllotStatus"))) {
            return Envelopes.erpFail("调拨单已确认，请刷新");
        }
        List<JsonObject> lines = SalesEndpoints.items(d);
        List<JsonObject> posted = rows(req.obj().get("ItemList"));
        JsonObject c = new JsonObject();
        for (JsonObject p : posted) {
            int place = (int) val(p.get("Id"));
            JsonObject line = place >= 1 && place <= lines.size() ? lines.get(place - 1) : null;
            JsonObject position = req.store.first("positions", "Id", val(p.get("OutPositionId")));
            if (line == null || position == null || !ownWarehouse(req, num(position, "WarehouseId"))) {
                return Envelopes.erpFail("调拨明细或调出仓位不存在");
            }
            long amount = val(p.get("ConfirmAmount"));
            long held = piecesAt(req, num(position, "WarehouseId"), id(position), num(line, "PartId"));
            if (amount <= 0 || amount > num(line, "Amount")) {
                return Envelopes.erpFail("调出数量须大于0且不能大于申请数量");
            }
            if (amount > held) {
                c.addProperty("Result", -2);
                c.addProperty("ContractItemId", place);
                return Envelopes.erp("1", "配件库存不足", c);
            }
        }
        for (JsonObject p : posted) {
            JsonObject line = lines.get((int) val(p.get("Id")) - 1);
            JsonObject position = req.store.first("positions", "Id", val(p.get("OutPositionId")));
            long amount = val(p.get("ConfirmAmount"));
            WarehouseFlowEndpoints.addStock(req, num(position, "WarehouseId"), id(position), num(line, "PartId"), -amount, 0);
            line.add("WarehouseId", position.get("WarehouseId"));
            line.add("PositionId", position.get("Id"));
            line.addProperty("ConfirmAmount", amount);
        }
        d.addProperty("AllotStatus", ALLOT_CONFIRMED);
        d.addProperty("Status", "UnFinished");
        d.addProperty("ConfirmRemark", req.str("ConfirmRemark"));
        d.addProperty("ConfirmTime", now());
        d.addProperty("ConfirmUserId", id(req.user));
        c.addProperty("Result", 1);
        return Envelopes.erpOk(c);
    }

    /** The other shops of the user's chain. */
    private static List<JsonObject> chainShops(ErpServer.Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject shop : req.store.where("shops", "ParentMchId", num(req.user, "ParentMchId"))) {
            if (id(shop) != mch(req)) {
                found.add(shop);
            }
        }
        return found;
    }

    private static boolean inChain(ErpServer.Req req, long mchId) {
        for (JsonObject shop : chainShops(req)) {
            if (id(shop) == mchId) {
                return true;
            }
        }
        return false;
    }

    /** UserWareHouseVO: the warehouses of a shop of the chain (all of them without MerchantId). */
    private static JsonElement chainWarehouses(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject shop : chainShops(req)) {
            if (req.num("MerchantId") != 0 && id(shop) != req.num("MerchantId")) {
                continue;
            }
            for (JsonObject w : req.store.where("warehouses", "MchId", id(shop))) {
                JsonObject e = new JsonObject();
                e.add("Id", w.get("Id"));
                e.add("WarehouseId", w.get("Id"));
                e.add("WarehouseName", w.get("WarehouseName"));
                e.add("MerchantId", shop.get("Id"));
                e.addProperty("WarehouseType", "D157001");
                e.addProperty("IsDelivery", true);
                list.add(e);
            }
        }
        return Envelopes.erpOk(list);
    }

    /** TransferInAddListShowVO: parts the chain's other shops hold, per warehouse, with what they can give. */
    private static JsonElement chainStock(ErpServer.Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject shop : chainShops(req)) {
            if (req.num("MerchantId") != 0 && id(shop) != req.num("MerchantId")) {
                continue;
            }
            for (JsonObject w : req.store.where("warehouses", "MchId", id(shop))) {
                if (req.num("WarehouseId") != 0 && id(w) != req.num("WarehouseId")) {
                    continue;
                }
                for (JsonObject p : req.store.all("parts")) {
                    long held = 0;
                    for (JsonObject st : req.store.where("stocks", "PartId", id(p))) {
                        held += num(st, "WarehouseId") == id(w) ? num(st, "Amount") : 0;
                    }
                    if ((MainEndpoints.bool(req.obj(), "HasAllotAmount") && held <= 0) || !contains(str(p, "PartNumber"), req.str("PartNumber"))
                            || !contains(str(p, "PartName"), req.str("PartAliase")) || !contains(str(p, "BrandName"), req.str("BrandName"))
                            || (held <= 0 && req.str("PartNumber").isEmpty() && req.str("PartAliase").isEmpty())) {
                        continue;
                    }
                    JsonObject e = SalesEndpoints.part(req, id(p));
                    e.add("OutMerchantId", shop.get("Id"));
                    e.add("OutMerchantName", shop.get("MchName"));
                    e.add("OutWarehouseId", w.get("Id"));
                    e.add("OutWarehouseName", w.get("WarehouseName"));
                    e.addProperty("CanAllotOutAmount", held);
                    e.addProperty("CanSaleAmount", held);
                    e.addProperty("BrandPartMerchantId", id(shop));
                    found.add(e);
                }
            }
        }
        return Envelopes.erpOk(page(req, found));
    }

    /** Puts posted lines ([{PartId, ContractAmount, ContractPrice, OutMerchantId, OutWarehouseId}]) in the shop's transfer-in list. */
    private static JsonElement addAllotInItems(ErpServer.Req req) {
        List<JsonObject> posted = rows(req);
        for (JsonObject p : posted) {
            if (!inChain(req, val(p.get("OutMerchantId"))) || val(p.get("ContractAmount")) <= 0
                    || req.store.first("parts", "Id", val(p.get("PartId"))) == null) {
                return Envelopes.erpFail("提交失败");
            }
        }
        for (JsonObject p : posted) {
            JsonObject i = new JsonObject();
            i.addProperty("MerchantId", mch(req));
            i.add("ParentMerchantId", req.user.get("ParentMchId"));
            i.addProperty("PartId", val(p.get("PartId")));
            i.addProperty("ContractAmount", val(p.get("ContractAmount")));
            i.addProperty("ContractPrice", MainEndpoints.dbl(p, "ContractPrice"));
            i.addProperty("ContractFee", val(p.get("ContractAmount")) * MainEndpoints.dbl(p, "ContractPrice"));
            i.addProperty("OutMerchantId", val(p.get("OutMerchantId")));
            i.addProperty("OutWarehouseId", val(p.get("OutWarehouseId")));
            i.addProperty("CreateUser", id(req.user));
            i.addProperty("CreateTime", now());
            req.store.insert("allotinitems", i);
        }
        return Envelopes.erpOk(null);
    }

    /** TransferInListVO: the shop's transfer-in list grouped by sending shop and warehouse. */
    private static JsonElement allotInItems(ErpServer.Req req) {
        JsonArray groups = new JsonArray();
        for (JsonObject i : req.store.where("allotinitems", "MerchantId", mch(req))) {
            if ((req.num("OutMerchantId") != 0 && num(i, "OutMerchantId") != req.num("OutMerchantId"))
                    || (req.num("OutWarehouseId") != 0 && num(i, "OutWarehouseId") != req.num("OutWarehouseId"))) {
                continue;
            }
            JsonObject group = null;
            for (JsonElement g : groups) {
                if (num(g.getAsJsonObject(), "OutWarehouseId") == num(i, "OutWarehouseId")) {
                    group = g.getAsJsonObject();
                }
            }
            if (group == null) {
                group = new JsonObject();
                group.add("OutMerchantId", i.get("OutMerchantId"));
                group.addProperty("OutMerchantName", WarehouseFlowEndpoints.shopName(req, num(i, "OutMerchantId")));
                group.add("OutWarehouseId", i.get("OutWarehouseId"));
                group.addProperty("OutWarehouseName", warehouseName(req, num(i, "OutWarehouseId")));
                group.add("ItemList", new JsonArray());
                groups.add(group);
            }
            JsonObject e = SalesEndpoints.part(req, num(i, "PartId"));
            for (String f : i.keySet()) {
                e.add(f, i.get(f));
            }
            e.add("OutMerchantName", group.get("OutMerchantName"));
            e.add("OutWarehouseName", group.get("OutWarehouseName"));
            group.getAsJsonArray("ItemList").add(e);
            group.addProperty("PartKinds", group.getAsJsonArray("ItemList").size());
        }
        return Envelopes.erpOk(groups);
    }

    private static JsonObject allotInItem(ErpServer.Req req, long id) {
        JsonObject i = req.store.first("allotinitems", "Id", id);
        return i != null && num(i, "MerchantId") == mch(req) ? i : null;
    }

    private static JsonElement updateAllotInItem(ErpServer.Req req) {
        JsonObject i = allotInItem(req, req.num("Id"));
        JsonObject c = new JsonObject();
        if (i == null) {
            return Envelopes.erpFail("调拨申请明细不存在");
        }
        if (req.num("ContractAmount") <= 0) {
            return Envelopes.erpFail("申请数必须大于0");
        }
        i.addProperty("ContractAmount", req.num("ContractAmount"));
        i.addProperty("ContractFee", req.num("ContractAmount") * MainEndpoints.dbl(i, "ContractPrice"));
        c.addProperty("Result", 1);
        return Envelopes.erpOk(c);
    }

    private static JsonElement deleteAllotInItems(ErpServer.Req req) {
        for (JsonElement e : req.body.isJsonArray() ? req.body.getAsJsonArray() : new JsonArray()) {
            JsonObject i = allotInItem(req, e.isJsonObject() ? val(e.getAsJsonObject().get("Id")) : e.getAsLong());
            if (i != null) {
                req.store.all("allotinitems").remove(i);
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("Result", 1);
        return Envelopes.erpOk(c);
    }

    /**
     * Applies for the posted lines of the transfer-in list ({WarehouseId (where they go), Remark,
     * ContractItems [{Id}]}): one transfer per sending shop, to confirm there, each line taken from
     * the position of the sending warehouse holding most of the part.
     */
    private static JsonElement applyAllotIn(ErpServer.Req req) {
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject p : rows(req.obj().get("ContractItems"))) {
            JsonObject i = allotInItem(req, val(p.get("Id")));
            if (i == null) {
                return Envelopes.erpFail("调拨申请明细不存在，请刷新");
            }
            picked.add(i);
        }
        if (picked.isEmpty()) {
            return Envelopes.erpFail("请先勾选配件");
        }
        if (!ownWarehouse(req, req.num("WarehouseId"))) {
            return Envelopes.erpFail("请先选择仓库");
        }
        List<Long> senders = new ArrayList<>();
        picked.forEach(i -> {
            if (!senders.contains(num(i, "OutMerchantId"))) {
                senders.add(num(i, "OutMerchantId"));
            }
        });
        for (long sender : senders) {
            JsonObject d = new JsonObject();
            d.addProperty("MchId", sender);
            d.addProperty("BusinessType", HomeEndpoints.TRANSFER_OUT);
            d.addProperty("BusinessNo", "DB" + java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + sender);
            d.addProperty("AllotStatus", ALLOT_TO_CONFIRM);
            d.addProperty("Source", "Normal");
            d.addProperty("Status", "New");
            d.addProperty("CheckStatus", "");
            d.addProperty("CancelStatus", "");
            d.addProperty("InMchId", mch(req));
            d.addProperty("InWarehouseId", req.num("WarehouseId"));
            d.addProperty("CreateUserId", id(req.user));
            d.addProperty("BusinessUserId", id(req.user));
            d.addProperty("CreateTime", now());
            d.addProperty("Remark", req.str("Remark"));
            JsonArray items = new JsonArray();
            for (JsonObject i : picked) {
                if (num(i, "OutMerchantId") != sender) {
                    continue;
                }
                JsonObject line = new JsonObject();
                line.add("PartId", i.get("PartId"));
                line.add("Amount", i.get("ContractAmount"));
                line.add("Price", i.get("ContractPrice"));
                line.add("CostPrice", i.get("ContractPrice"));
                line.add("WarehouseId", i.get("OutWarehouseId"));
                long position = 0;
                long most = -1;
                for (JsonObject st : req.store.where("stocks", "PartId", num(i, "PartId"))) {
                    if (num(st, "WarehouseId") == num(i, "OutWarehouseId") && num(st, "Amount") > most) {
                        most = num(st, "Amount");
                        position = num(st, "PositionId");
                    }
                }
                line.addProperty("PositionId", position);
                items.add(line);
                req.store.all("allotinitems").remove(i);
            }
            d.add("Items", items);
            req.store.insert("documents", d);
        }
        JsonObject c = new JsonObject();
        c.addProperty("Result", 1);
        return Envelopes.erpOk(c);
    }

    /** The transfers coming to the shop (TransferInListOrderVO rows: the transfer heads). */
    private static JsonElement allotInList(ErpServer.Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : req.store.where("documents", "InMchId", mch(req))) {
            if (!isAllot(d) || !contains(str(d, "BusinessNo"), req.str("ContractNo"))
                    || (req.str("ContractStatus").equals("2") && (ALLOT_RECEIVED.equals(str(d, "AllotStatus")) || TransferEndpoints.ALLOT_CANCELLED.equals(str(d, "AllotStatus"))))
                    || (req.str("ContractStatus").startsWith("D") && !req.str("ContractStatus").equals(str(d, "AllotStatus")))) {
                continue;
            }
            found.add(allotRow(req, d));
        }
        JsonObject reply = Envelopes.erpOk(page(req, found));
        reply.addProperty("OrderCount", found.size());
        return reply;
    }

    // ---- moving stock between warehouses ------------------------------------------------------

    static final String MOVE_NEW = "D063001";
    static final String MOVE_SENT = "D063002";
    static final String MOVE_RECEIVED = "D063010";

    private static JsonObject warehouseTransfer(ErpServer.Req req, long id) {
        JsonObject t = req.store.first("transferwarehouses", "Id", id);
        return t != null && num(t, "MchId") == mch(req) ? t : null;
    }

    /** TransferWarehouseListVO / TransferWarehouseDetailVO: a transfer's head. */
    private static JsonObject warehouseTransferRow(ErpServer.Req req, JsonObject t) {
        JsonObject e = t.deepCopy();
        e.remove("Items");
        long pieces = 0;
        for (JsonObject i : rows(t.get("Items"))) {
            pieces += val(i.get("ContractAmount")) + val(i.get("ContractDefectiveAmount"));
        }
        e.add("MerchantId", t.get("MchId"));
        e.addProperty("MerchantName", WarehouseFlowEndpoints.shopName(req, num(t, "MchId")));
        e.add("ParentMerchantId", req.user.get("ParentMchId"));
        e.addProperty("OutWarehouseName", warehouseName(req, num(t, "OutWarehouseId")));
        e.addProperty("InWarehouseName", warehouseName(req, num(t, "InWarehouseId")));
        e.addProperty("OutWarehouseType", "D157001");
        e.addProperty("InWarehouseType", "D157001");
        e.addProperty("IsOutWarehouseShared", false);
        e.addProperty("IsInWarehouseShared", false);
        e.addProperty("CreateUserName", WarehouseFlowEndpoints.userName(req, num(t, "CreateUser")));
        e.addProperty("AcceptUserName", WarehouseFlowEndpoints.userName(req, num(t, "AcceptUser")));
        e.addProperty("PartKinds", rows(t.get("Items")).size());
        e.addProperty("PartTotalAmount", pieces);
        e.addProperty("PartPositionCount", req.store.where("positions", "WarehouseId", num(t, "InWarehouseId")).size());
        e.add("CheckItems", new JsonArray());
        return e;
    }

    /** A new transfer (to fill with parts) between two different warehouses of the shop. */
    private static JsonElement addWarehouseTransfer(ErpServer.Req req) {
        long out = req.num("OutWarehouseId");
        long in = req.num("InWarehouseId");
        if (!ownWarehouse(req, out) || !ownWarehouse(req, in)) {
            return Envelopes.erpFail("请选择调出仓库和调入仓库");
        }
        JsonObject t = new JsonObject();
        t.addProperty("MchId", mch(req));
        t.addProperty("ContractStatus", MOVE_NEW);
        t.addProperty("OutWarehouseId", out);
        t.addProperty("InWarehouseId", in);
        t.addProperty("Remark", req.str("Remark"));
        t.addProperty("OrderSourceType", req.str("OrderSourceType"));
        t.addProperty("CreateUser", id(req.user));
        t.addProperty("CreateTime", now());
        t.add("Items", new JsonArray());
        req.store.insert("transferwarehouses", t);
        t.addProperty("ContractNo", "YK" + now().replaceAll("[^0-9]", "").substring(0, 8) + String.format("%03d", id(t)));
        JsonObject c = new JsonObject();
        c.add("Id", t.get("Id"));
        c.add("CreateUser", t.get("CreateUser"));
        c.add("CreateTime", t.get("CreateTime"));
        return Envelopes.erpOk(c);
    }

    /** The shop's transfers: sending (IsOut) by status (one or a list), warehouses, number and part. */
    private static List<JsonObject> warehouseTransferRows(ErpServer.Req req) {
        List<String> statuses = new ArrayList<>();
        JsonElement asked = req.obj().get("ContractStatus");
        if (asked != null && asked.isJsonArray()) {
            asked.getAsJsonArray().forEach(x -> statuses.add(x.getAsString()));
        } else if (!req.str("ContractStatus").isEmpty()) {
            statuses.add(req.str("ContractStatus"));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : req.store.where("transferwarehouses", "MchId", mch(req))) {
            boolean hasPart = req.str("PartNumber").isEmpty() && req.str("PartAliase").isEmpty();
            for (JsonObject i : rows(t.get("Items"))) {
                JsonObject p = req.store.first("parts", "Id", val(i.get("PartId")));
                hasPart |= p != null && contains(str(p, "PartNumber"), req.str("PartNumber")) && contains(str(p, "PartName"), req.str("PartAliase"));
            }
            if ((!statuses.isEmpty() && !statuses.contains(str(t, "ContractStatus")))
                    || (req.obj().has("IsOut") && !req.obj().get("IsOut").getAsBoolean() && MOVE_NEW.equals(str(t, "ContractStatus")))
                    || (req.num("OutWarehouseId") != 0 && num(t, "OutWarehouseId") != req.num("OutWarehouseId"))
                    || (req.num("InWarehouseId") != 0 && num(t, "InWarehouseId") != req.num("InWarehouseId"))
                    || !contains(str(t, "ContractNo"), req.str("ContractNo")) || !hasPart) {
                continue;
            }
            found.add(warehouseTransferRow(req, t));
        }
        found.sort((a, b) -> Long.compare(id(b), id(a)));
        return found;
    }

    private static JsonElement warehouseTransfers(ErpServer.Req req) {
        return Envelopes.erpOk(page(req, warehouseTransferRows(req)));
    }

    private static JsonElement warehouseTransferCount(ErpServer.Req req) {
        JsonObject c = new JsonObject();
        c.addProperty("TotalCount", warehouseTransferRows(req).size());
        return Envelopes.erpOk(c);
    }

    static long bodyId(ErpServer.Req req, String field) {
        return req.body.isJsonPrimitive() ? req.body.getAsLong() : req.num(field);
    }

    private static JsonElement warehouseTransferHead(ErpServer.Req req) {
        JsonObject t = warehouseTransfer(req, bodyId(req, "ContractId") != 0 ? bodyId(req, "ContractId") : req.num("Id"));
        return t == null ? Envelopes.erpFail("调仓单不存在") : Envelopes.erpOk(warehouseTransferRow(req, t));
    }

    /** TransferWarehousePartListVO: a transfer's lines with their positions and what can still go. */
    private static JsonElement warehouseTransferLines(ErpServer.Req req) {
        JsonObject t = warehouseTransfer(req, bodyId(req, "ContractId"));
        if (t == null) {
            return Envelopes.erpFail("调仓单不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject i : rows(t.get("Items"))) {
            JsonObject e = SalesEndpoints.part(req, val(i.get("PartId")));
            for (String f : i.keySet()) {
                e.add(f, i.get(f));
            }
            long out = num(t, "OutWarehouseId");
            e.add("ContractId", t.get("Id"));
            e.addProperty("OutWarehouseId", out);
            e.addProperty("OutWarehouseName", warehouseName(req, out));
            e.addProperty("OutPositionName", positionName(req, val(i.get("OutPositionId"))));
            e.add("InWarehouseId", t.get("InWarehouseId"));
            e.addProperty("InWarehouseName", warehouseName(req, num(t, "InWarehouseId")));
            e.addProperty("InPositionName", positionName(req, val(i.get("InPositionId"))));
            e.addProperty("DefaultInPositionId", val(i.get("InPositionId")));
            e.addProperty("CanSaleAmount", piecesAt(req, out, val(i.get("OutPositionId")), val(i.get("PartId"))));
            e.addProperty("CanSaleDefectiveAmount", 0);
            e.addProperty("WaitCheckAmount", val(i.get("ContractAmount")) - val(i.get("ConfirmAmount")));
            e.addProperty("IsUsed", true);
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    /** Sends a new transfer out: every line (or the posted CheckItems) leaves its out position. */
    private static JsonElement warehouseTransferOut(ErpServer.Req req) {
        JsonObject t = warehouseTransfer(req, req.num("ContractId"));
        if (t == null) {
            return Envelopes.erpFail("调仓单不存在");
        }
        if (!MOVE_NEW.equals(str(t, "ContractStatus"))) {
            return Envelopes.erpFail("调仓单已调出，请刷新");
        }
        List<JsonObject> lines = rows(t.get("Items"));
        if (lines.isEmpty()) {
            return Envelopes.erpFail("没有添加配件");
        }
        for (JsonObject i : lines) {
            long held = piecesAt(req, num(t, "OutWarehouseId"), val(i.get("OutPositionId")), val(i.get("PartId")));
            if (val(i.get("ContractAmount")) > held) {
                JsonObject p = req.store.first("parts", "Id", val(i.get("PartId")));
                return Envelopes.erpFail("配件【" + str(p, "PartNumber") + "】可调库存不足");
            }
        }
        for (JsonObject i : lines) {
            WarehouseFlowEndpoints.addStock(req, num(t, "OutWarehouseId"), val(i.get("OutPositionId")), val(i.get("PartId")),
                    -val(i.get("ContractAmount")), -val(i.get("ContractDefectiveAmount")));
            i.add("ConfirmAmount", i.get("ContractAmount"));
            i.add("ConfirmDefectiveAmount", i.get("ContractDefectiveAmount"));
        }
        t.addProperty("ContractStatus", MOVE_SENT);
        t.addProperty("UpdateTime", now());
        return Envelopes.erpOk(null);
    }

    /** Receives a sent transfer: each line ({BusinessItemId, Amount, DefectiveAmount, PositionId}) goes to its in position. */
    private static JsonElement warehouseTransferIn(ErpServer.Req req) {
        JsonObject t = warehouseTransfer(req, req.num("ContractId"));
        if (t == null) {
            return Envelopes.erpFail("调仓单不存在");
        }
        if (!MOVE_SENT.equals(str(t, "ContractStatus"))) {
            return Envelopes.erpFail("调仓单未调出或已调入，请刷新");
        }
        List<JsonObject> posted = rows(req.obj().get("ItemPositions"));
        for (JsonObject p : posted) {
            JsonObject position = req.store.first("positions", "Id", val(p.get("PositionId")));
            if (position == null || num(position, "WarehouseId") != num(t, "InWarehouseId")) {
                return Envelopes.erpFail("调入仓位不属于调入仓库");
            }
        }
        for (JsonObject p : posted) {
            for (JsonObject i : rows(t.get("Items"))) {
                if (val(i.get("Id")) == val(p.get("BusinessItemId"))) {
                    WarehouseFlowEndpoints.addStock(req, num(t, "InWarehouseId"), val(p.get("PositionId")), val(i.get("PartId")),
                            val(p.get("Amount")), val(p.get("DefectiveAmount")));
                    i.addProperty("InPositionId", val(p.get("PositionId")));
                    i.addProperty("AcceptAmount", val(p.get("Amount")));
                    i.addProperty("AcceptDefectiveAmount", val(p.get("DefectiveAmount")));
                }
            }
        }
        t.addProperty("ContractStatus", MOVE_RECEIVED);
        t.addProperty("AcceptUser", id(req.user));
        t.addProperty("AcceptTime", now());
        return Envelopes.erpOk(null);
    }

    private static JsonElement cancelWarehouseTransfer(ErpServer.Req req) {
        JsonObject t = warehouseTransfer(req, bodyId(req, "ContractId"));
        JsonObject c = new JsonObject();
        if (t == null || !MOVE_NEW.equals(str(t, "ContractStatus"))) {
            return Envelopes.erpFail("调仓单已调出，不能撤销");
        }
        req.store.all("transferwarehouses").remove(t);
        c.addProperty("Result", 1);
        return Envelopes.erpOk(c);
    }

    // ---- dismantling --------------------------------------------------------------------------

    static final String DISMANTLE_NEW = "D166001";
    static final String DISMANTLING = "D166002";
    static final String DISMANTLE_TO_STORE = "D166003";
    static final String DISMANTLED = "D166004";

    static JsonObject dismantle(ErpServer.Req req, long id) {
        JsonObject d = req.store.first("dismantles", "Id", id);
        return d != null && num(d, "MchId") == mch(req) ? d : null;
    }

    /** DismantleListVO / DismantleCarOrderListVO: an order with the part it takes apart and its progress. */
    private static JsonObject dismantleRow(ErpServer.Req req, JsonObject d) {
        JsonObject e = SalesEndpoints.part(req, num(d, "PartId"));
        for (String f : d.keySet()) {
            if (!f.equals("Items")) {
                e.add(f, d.get(f));
            }
        }
        long pieces = 0;
        long checked = 0;
        for (JsonObject i : rows(d.get("Items"))) {
            pieces += val(i.get("ContractAmount"));
            checked += val(i.get("DismantledAmount"));
        }
        e.add("MerchantId", d.get("MchId"));
        e.add("ParentMerchantId", req.user.get("ParentMchId"));
        e.addProperty("CreateUserName", WarehouseFlowEndpoints.userName(req, num(d, "CreateUser")));
        e.addProperty("WarehouseName", warehouseName(req, num(d, "WarehouseId")));
        e.addProperty("PositionName", positionName(req, num(d, "PositionId")));
        e.addProperty("PartKinds", rows(d.get("Items")).size());
        e.addProperty("PartAmount", pieces);
        e.addProperty("DismantledAmount", checked);
        e.addProperty("DismantledProgress", pieces == 0 ? 0 : checked * 100.0 / pieces);
        return e;
    }

    private static List<JsonObject> dismantleRows(ErpServer.Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : req.store.where("dismantles", "MchId", mch(req))) {
            JsonObject part = req.store.first("parts", "Id", num(d, "PartId"));
            if ((!req.str("ContractStatus").isEmpty() && !req.str("ContractStatus").equals(str(d, "ContractStatus")))
                    || !contains(str(d, "ContractNo"), req.str("ContractNo"))
                    || (part != null && !contains(str(part, "PartNumber"), req.str("PartNumber")))) {
                continue;
            }
            found.add(dismantleRow(req, d));
        }
        return found;
    }

    private static JsonElement dismantles(ErpServer.Req req) {
        return Envelopes.erpOk(page(req, dismantleRows(req)));
    }

    private static JsonElement dismantleCount(ErpServer.Req req) {
        JsonObject c = new JsonObject();
        c.addProperty("TotalCount", dismantleRows(req).size());
        c.addProperty("OrderCount", dismantleRows(req).size());
        return Envelopes.erpOk(c);
    }

    /** DismantleCheckDetailVO: an order's parts (the body is the order's id). */
    private static JsonElement dismantleLines(ErpServer.Req req) {
        JsonObject d = dismantle(req, bodyId(req, "Id"));
        if (d == null) {
            return Envelopes.erpFail("拆解单不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject i : rows(d.get("Items"))) {
            JsonObject e = SalesEndpoints.part(req, val(i.get("PartId")));
            for (String f : i.keySet()) {
                e.add(f, i.get(f));
            }
            e.add("ContractId", d.get("Id"));
            if (!i.has("CostPrice")) {
                e.addProperty("CostPrice", val(i.get("ContractAmount")) == 0 ? 0 : MainEndpoints.dbl(i, "CostFee") / val(i.get("ContractAmount")));
            }
            e.addProperty("WarehouseName", warehouseName(req, val(i.get("WarehouseId"))));
            e.addProperty("PositionName", positionName(req, val(i.get("PositionId"))));
            e.add("InvWarehouseId", i.get("WarehouseId"));
            e.add("InvPositionId", i.get("PositionId"));
            e.addProperty("InvWarehouseName", warehouseName(req, val(i.get("WarehouseId"))));
            e.addProperty("InvPositionName", positionName(req, val(i.get("PositionId"))));
            e.addProperty("IsDismantled", val(i.get("DismantledAmount")) >= val(i.get("ContractAmount")));
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    private static JsonObject dismantleLine(JsonObject d, long itemId) {
        for (JsonObject i : rows(d.get("Items"))) {
            if (val(i.get("Id")) == itemId) {
                return i;
            }
        }
        return null;
    }

    /**
     * Changes an order's parts by UpdateFlag: 4 the dismantled (checked) pieces, 0 that check undone
     * (orders being dismantled); 16 the pieces counted into stock; 8 the warehouse and position they
     * go to (orders to store). One part (DismantleContractItemId) or a list of them.
     */
    private static JsonElement updateDismantleLines(ErpServer.Req req) {
        JsonObject d = dismantle(req, req.num("ContractId"));
        if (d == null) {
            return Envelopes.erpFail("拆解单不存在");
        }
        long flag = req.num("UpdateFlag");
        String status = str(d, "ContractStatus");
        if (((flag == 4 || flag == 0) && !DISMANTLING.equals(status)) || ((flag == 16 || flag == 8) && !DISMANTLE_TO_STORE.equals(status))) {
            return Envelopes.erpFail("拆解单状态已变更，请刷新");
        }
        List<JsonObject> posted = new ArrayList<>(rows(req.obj().get("DismantleContractItemCountings")));
        posted.addAll(rows(req.obj().get("DismantelContractItemWareHouses")));
        if (posted.isEmpty()) {
            posted.add(req.obj());
        }
        for (JsonObject p : posted) {
            JsonObject i = dismantleLine(d, val(p.get("DismantleContractItemId")));
            if (i == null) {
                return Envelopes.erpFail("拆解明细不存在");
            }
            long amount = flag == 4 ? val(p.has("CoungtingQuantity") ? p.get("CoungtingQuantity") : p.get("InstoreCheckAmount"))
                    : flag == 16 ? val(p.get("InstoreCheckAmount")) : 0;
            if (amount < 0 || amount > val(i.get("ContractAmount"))) {
                return Envelopes.erpFail("点货数量不能大于拆件数量");
            }
            if (flag == 8) {
                JsonObject position = req.store.first("positions", "Id", val(p.get("PositionId")));
                if (position == null || num(position, "WarehouseId") != val(p.get("WareHouseId")) || !ownWarehouse(req, val(p.get("WareHouseId")))) {
                    return Envelopes.erpFail("请先选择入库仓库仓位");
                }
            }
        }
        for (JsonObject p : posted) {
            JsonObject i = dismantleLine(d, val(p.get("DismantleContractItemId")));
            if (flag == 4) {
                i.addProperty("DismantledAmount", val(p.has("CoungtingQuantity") ? p.get("CoungtingQuantity") : p.get("InstoreCheckAmount")));
                i.addProperty("DismantleUser", id(req.user));
                i.addProperty("DismantleTime", now());
                if (p.has("BrandPartRemark")) {
                    i.add("BrandPartRemark", p.get("BrandPartRemark"));
                }
                if (p.has("CountingRemark")) {
                    i.add("DismantledRemark", p.get("CountingRemark"));
                }
            } else if (flag == 0) {
                i.addProperty("DismantledAmount", 0);
            } else if (flag == 16) {
                i.addProperty("InstoreCheckAmount", val(p.get("InstoreCheckAmount")));
                i.addProperty("InstoreCheckUser", id(req.user));
                i.addProperty("InstoreCheckTime", now());
                if (p.has("BrandPartRemark")) {
                    i.add("BrandPartRemark", p.get("BrandPartRemark"));
                }
                if (p.has("InstoreCheckRemark")) {
                    // a scanned count's remark: also the line's remark, which the line shows
                    i.add("InstoreCheckRemark", p.get("InstoreCheckRemark"));
                    i.add("BrandPartRemark", p.get("InstoreCheckRemark"));
                }
            } else if (flag == 8) {
                i.addProperty("WarehouseId", val(p.get("WareHouseId")));
                i.addProperty("PositionId", val(p.get("PositionId")));
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("Result", 1);
        return Envelopes.erpOk(c);
    }

    /** RegistSuccessBean: the batch form of UpdateDismantleContractItem (Content 1 when done). */
    private static JsonElement updateDismantleBatch(ErpServer.Req req) {
        JsonObject reply = updateDismantleLines(req).getAsJsonObject();
        if (!"1".equals(str(reply, "Status"))) {
            return reply;
        }
        long flag = req.num("UpdateFlag");
        String done = flag == 8 ? "设置成功" : flag == 0 ? "取消点货成功" : "点货成功";
        return Envelopes.erp("1", done, new com.google.gson.JsonPrimitive(1));
    }

    /** Moves an order on (new to dismantling: it has at least two parts; dismantling to store: all checked). */
    private static JsonElement dismantleStep(ErpServer.Req req, String from, String to) {
        JsonObject d = dismantle(req, req.num("Id"));
        if (d == null || !from.equals(str(d, "ContractStatus"))) {
            return Envelopes.erpFail("拆解单状态已变更，请刷新");
        }
        List<JsonObject> lines = rows(d.get("Items"));
        if (DISMANTLING.equals(to) && lines.size() < 2) {
            return Envelopes.erpFail("子件数量必须大于等于2");
        }
        if (DISMANTLE_TO_STORE.equals(to)) {
            for (JsonObject i : lines) {
                if (val(i.get("DismantledAmount")) < val(i.get("ContractAmount"))) {
                    return Envelopes.erpFail("子件明细存在未点货");
                }
            }
        }
        d.addProperty("ContractStatus", to);
        d.addProperty("UpdateUser", id(req.user));
        d.addProperty("UpdateTime", now());
        return Envelopes.erpOk(null);
    }

    /** PcResultNormalVO: an order to store, all counted in and placed, goes to shelving; the order is done. */
    private static JsonElement dismantleToShelving(ErpServer.Req req) {
        JsonObject d = dismantle(req, req.num("ContractId"));
        if (d == null || !DISMANTLE_TO_STORE.equals(str(d, "ContractStatus"))) {
            return Envelopes.erpFail("拆解单状态已变更，请刷新");
        }
        for (JsonObject i : rows(d.get("Items"))) {
            if (val(i.get("InstoreCheckAmount")) < val(i.get("ContractAmount"))) {
                return Envelopes.erpFail("全部点货完成才可转上架");
            }
            if (val(i.get("WarehouseId")) == 0) {
                return Envelopes.erpFail("全部设置完仓库才可转上架");
            }
        }
        // The dismantled part leaves its position; its pieces come in through shelving.
        if (piecesAt(req, num(d, "WarehouseId"), num(d, "PositionId"), num(d, "PartId")) < num(d, "ContractAmount")) {
            return Envelopes.erpFail("拆件库存不足");
        }
        WarehouseFlowEndpoints.addStock(req, num(d, "WarehouseId"), num(d, "PositionId"), num(d, "PartId"), -num(d, "ContractAmount"), 0);
        for (JsonObject i : rows(d.get("Items"))) {
            JsonObject t = new JsonObject();
            t.addProperty("MchId", mch(req));
            t.addProperty("WarehouseId", val(i.get("WarehouseId")));
            t.addProperty("PositionId", val(i.get("PositionId")));
            t.add("PartId", i.get("PartId"));
            t.addProperty("SupplierId", 0);
            t.add("BusinessId", d.get("Id"));
            t.addProperty("BusinessType", "Dismantle");
            t.add("BusinessNo", d.get("ContractNo"));
            t.addProperty("PutonTaskSource", "D124008");
            t.addProperty("NeedPutonAmount", val(i.get("InstoreCheckAmount")));
            t.addProperty("PutonAmount", 0);
            t.addProperty("NeedPutonDefectiveAmount", 0);
            t.addProperty("PutonDefectiveAmount", 0);
            t.addProperty("CreateTime", now());
            t.addProperty("UpdateTime", now());
            req.store.insert("putontasks", t);
        }
        d.addProperty("ContractStatus", DISMANTLED);
        d.addProperty("UpdateTime", now());
        JsonObject c = new JsonObject();
        c.addProperty("Result", 1);
        return Envelopes.erpOk(c);
    }

    // ---- combo parts ----------------------------------------------------------------------------

    /** Whether a part is a combo (made of other parts). */
    static boolean isCombo(ErpServer.Req req, long partId) {
        return !req.store.where("combos", "ComboPartId", partId).isEmpty();
    }

    /** AssembleListVO: the components of a combo part with the stock the shop holds of each. */
    private static JsonElement comboComponents(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject c : req.store.where("combos", "ComboPartId", req.num("PartId"))) {
            JsonObject e = SalesEndpoints.part(req, num(c, "PartId"));
            e.add("Id", c.get("Id"));
            e.add("ComboAmount", c.get("ComboAmount"));
            e.addProperty("InventoryAmount", SalesEndpoints.stockTotal(req, num(c, "PartId"), 0, "Amount"));
            e.addProperty("IsUsed", true);
            e.addProperty("type", 0);
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    /** AssembleDetailStockListVO: the positions of the shop holding a part. */
    private static JsonElement componentStock(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject st : req.store.where("stocks", "PartId", req.num("PartId"))) {
            if (!ownWarehouse(req, num(st, "WarehouseId")) || num(st, "Amount") <= 0) {
                continue;
            }
            JsonObject e = new JsonObject();
            e.add("InventoryItemId", st.get("Id"));
            e.add("WarehouseId", st.get("WarehouseId"));
            e.addProperty("WarehouseName", warehouseName(req, num(st, "WarehouseId")));
            e.add("PositionId", st.get("PositionId"));
            e.addProperty("PositionName", positionName(req, num(st, "PositionId")));
            e.addProperty("PositionType", "D060001");
            e.addProperty("StockAmount", num(st, "Amount"));
            e.addProperty("StockAllAmount", num(st, "Amount") + num(st, "DefectiveAmount"));
            e.addProperty("DefectiveAmount", num(st, "DefectiveAmount"));
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    /** PartWarehouseListVO: the shop's warehouses the part has a place in, with what each holds of it. */
    private static JsonElement partWarehouses(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject w : req.store.where("warehouses", "MchId", mch(req))) {
            boolean placed = false;
            for (JsonObject st : req.store.where("stocks", "PartId", req.num("PartId"))) {
                placed |= num(st, "WarehouseId") == id(w);
            }
            if (!placed) {
                continue;
            }
            JsonObject e = new JsonObject();
            e.add("Id", w.get("Id"));
            e.add("WarehouseName", w.get("WarehouseName"));
            e.add("WarehousePy", w.get("WarehouseCode"));
            e.addProperty("WarehouseType", "D157001");
            e.addProperty("MerchantId", mch(req));
            e.addProperty("PartPositionCount", req.store.where("positions", "WarehouseId", id(w)).size());
            e.addProperty("IsReceive", true);
            e.addProperty("IsDelivery", true);
            long amount = SalesEndpoints.stockTotal(req, req.num("PartId"), id(w), "Amount");
            long defective = SalesEndpoints.stockTotal(req, req.num("PartId"), id(w), "DefectiveAmount");
            e.addProperty("CanSaleAmount", amount);
            e.addProperty("CanSaleDefectiveAmount", defective);
            e.addProperty("CanSaleAllAmount", amount);
            e.addProperty("CanSaleAllDefectiveAmount", defective);
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    /**
     * Assembles ComboAmount combos: the prepared pieces ({Id (the combo line), PartId,
     * PreparedAmount, OutWarehouseId, OutPositionId}) leave their positions, which must hold them,
     * and must make up each component fully; the combos go to InWarehouseId/InPositionId.
     */
    private static JsonElement assembleCombo(ErpServer.Req req) {
        long combo = req.num("PartId");
        long amount = req.num("ComboAmount");
        JsonObject in = req.store.first("positions", "Id", req.num("InPositionId"));
        if (amount <= 0) {
            return Envelopes.erpFail("请输入正确的组装数量");
        }
        if (in == null || num(in, "WarehouseId") != req.num("InWarehouseId") || !ownWarehouse(req, req.num("InWarehouseId"))) {
            return Envelopes.erpFail("请选择仓位");
        }
        List<JsonObject> prepared = new ArrayList<>();
        for (JsonObject p : rows(req.obj().get("PreparedList"))) {
            if (!p.has("IsOtherCombo") || !p.get("IsOtherCombo").getAsBoolean()) {
                prepared.add(p);
            }
        }
        for (JsonObject c : req.store.where("combos", "ComboPartId", combo)) {
            long sum = 0;
            for (JsonObject p : prepared) {
                if (val(p.get("PartId")) == num(c, "PartId")) {
                    sum += val(p.get("PreparedAmount"));
                }
            }
            if (sum != num(c, "ComboAmount") * amount) {
                JsonObject part = req.store.first("parts", "Id", num(c, "PartId"));
                return Envelopes.erpFail("配件【" + str(part, "PartNumber") + "】备货数量不足");
            }
        }
        for (JsonObject p : prepared) {
            if (val(p.get("PreparedAmount")) > piecesAt(req, val(p.get("OutWarehouseId")), val(p.get("OutPositionId")), val(p.get("PartId")))) {
                return Envelopes.erpFail("备货仓位库存不足，请刷新");
            }
        }
        for (JsonObject p : prepared) {
            WarehouseFlowEndpoints.addStock(req, val(p.get("OutWarehouseId")), val(p.get("OutPositionId")), val(p.get("PartId")), -val(p.get("PreparedAmount")), 0);
        }
        TransferEndpoints.averageCost(req, combo, amount, MainEndpoints.dbl(req.obj(), "AverageCostPrice"));
        WarehouseFlowEndpoints.addStock(req, req.num("InWarehouseId"), req.num("InPositionId"), combo, amount, 0);
        return Envelopes.erp("1", "组装成功", null);
    }

    /** AssemblingListNormalVO: the shop's assembly tasks by type, status(es), claim and part, with their cost. */
    private static JsonElement comboTasks(ErpServer.Req req) {
        List<String> statuses = new ArrayList<>();
        JsonElement asked = req.obj().get("ComboStatusList");
        if (asked != null && asked.isJsonArray()) {
            asked.getAsJsonArray().forEach(x -> statuses.add(x.getAsString()));
        }
        long claimed = req.obj().has("IsClaimed") ? req.num("IsClaimed") : 2;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : req.store.where("combotasks", "MchId", mch(req))) {
            JsonObject part = req.store.first("parts", "Id", num(t, "PartId"));
            if ((!req.str("ComboType").isEmpty() && !req.str("ComboType").equals(str(t, "ComboType")))
                    || (!statuses.isEmpty() && !statuses.contains(str(t, "ComboStatus")))
                    || (claimed == 0 && num(t, "ClaimUser") != 0) || (claimed == 1 && num(t, "ClaimUser") == 0)
                    || !contains(str(t, "ComboFlowNo"), req.str("ComboFlowNo"))
                    || part == null || !contains(str(part, "PartNumber"), req.str("PartNumber"))) {
                continue;
            }
            JsonObject e = SalesEndpoints.part(req, num(t, "PartId"));
            for (String f : t.keySet()) {
                e.add(f, t.get(f));
            }
            e.add("MerchantId", t.get("MchId"));
            e.addProperty("IsClaimed", num(t, "ClaimUser") != 0);
            e.addProperty("ClaimUserName", WarehouseFlowEndpoints.userName(req, num(t, "ClaimUser")));
            e.addProperty("WarehouseName", warehouseName(req, num(t, "WarehouseId")));
            e.addProperty("PositionName", positionName(req, num(t, "PositionId")));
            // a set costs its components' costs; ComboFee is what the task's sets cost
            double perSet = 0;
            for (JsonObject c : req.store.where("combos", "ComboPartId", num(t, "PartId"))) {
                perSet += MainEndpoints.dbl(req.store.first("parts", "Id", num(c, "PartId")), "CostPrice") * num(c, "ComboAmount");
            }
            e.addProperty("CostPrice", perSet);
            e.addProperty("ComboFee", perSet * num(t, "ComboAmount"));
            found.add(e);
        }
        return Envelopes.erpOk(page(req, found));
    }

    /** Claims an unclaimed task for the user, or gives back the user's own claim. */
    private static JsonElement claimComboTask(ErpServer.Req req, boolean claim) {
        JsonObject t = req.store.first("combotasks", "Id", req.num("ContractId"));
        if (t == null || num(t, "MchId") != mch(req)) {
            return Envelopes.erpFail("组装任务不存在");
        }
        if (claim && num(t, "ClaimUser") != 0) {
            return Envelopes.erpFail("该任务已被" + WarehouseFlowEndpoints.userName(req, num(t, "ClaimUser")) + "认领");
        }
        if (!claim && num(t, "ClaimUser") != id(req.user)) {
            return Envelopes.erpFail("只能取消自己认领的任务");
        }
        t.addProperty("ClaimUser", claim ? id(req.user) : 0);
        t.addProperty("ClaimTime", claim ? now() : "");
        return Envelopes.erpOk(null);
    }

    /** AssembingTaskInfoVO: a task's components with the positions holding them (the body is the ContractId). */
    private static JsonElement comboTaskLines(ErpServer.Req req) {
        JsonObject t = req.store.first("combotasks", "Id", req.body.isJsonPrimitive() ? req.body.getAsLong() : req.num("ContractId"));
        if (t == null || num(t, "MchId") != mch(req)) {
            return Envelopes.erpFail("组装任务不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : req.store.where("combos", "ComboPartId", num(t, "PartId"))) {
            JsonObject e = SalesEndpoints.part(req, num(c, "PartId"));
            e.add("Id", c.get("Id"));
            e.add("ContractId", t.get("Id"));
            e.add("ComboPartId", t.get("PartId"));
            e.addProperty("ComboAmount", num(c, "ComboAmount") * num(t, "ComboAmount"));
            e.addProperty("PrimaryAmount", num(c, "ComboAmount"));
            e.add("ComboWarehouseId", t.get("WarehouseId"));
            e.add("ComboPositionId", t.get("PositionId"));
            JsonArray positions = new JsonArray();
            for (JsonObject st : req.store.where("stocks", "PartId", num(c, "PartId"))) {
                if (ownWarehouse(req, num(st, "WarehouseId")) && num(st, "Amount") > 0) {
                    positions.add(stockRow(req, st));
                }
            }
            e.add("PositionList", positions);
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    // ---- part master data -----------------------------------------------------------------------

    /** PartMaintainListVO: the parts by number, name and brand. */
    private static JsonElement maintainedParts(ErpServer.Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : req.store.all("parts")) {
            JsonObject e = browseRow(req, id(p), 0);
            if ((req.num("BrandId") != 0 && num(e, "BrandId") != req.num("BrandId"))
                    || !contains(str(p, "PartNumber"), req.str("PartNumber")) || !contains(str(p, "PartName"), req.str("PartAliase"))
                    || (!req.str("SaleHot").isEmpty() && !req.str("SaleHot").equals(str(p, "SaleHot")))) {
                continue;
            }
            e.addProperty("IsComboPart", isCombo(req, id(p)));
            JsonObject unit = req.store.first("units", "DictName", str(e, "UnitName"));
            e.addProperty("Unit", unit == null ? "" : str(unit, "DictCode"));
            e.addProperty("BusinessCategoryId", category(req, p));
            found.add(e);
        }
        found.sort((a, b) -> Long.compare(num(b, "PartId"), num(a, "PartId")));
        JsonObject reply = Envelopes.erpOk(page(req, found));
        reply.addProperty("OrderCount", found.size());
        return reply;
    }

    /** PartMaintainBrandVO: the brands by name. */
    private static JsonElement brandList(ErpServer.Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject b : req.store.all("brands")) {
            if (contains(str(b, "BrandName"), req.str("BrandName")) && contains(str(b, "BrandName"), req.str("BrandSearchText"))) {
                JsonObject e = b.deepCopy();
                e.add("PrintName", b.get("BrandName"));
                e.addProperty("BrandNamePy", "");
                e.addProperty("BrandType", "");
                found.add(e);
            }
        }
        JsonObject reply = Envelopes.erpOk(page(req, found));
        reply.addProperty("OrderCount", found.size());
        return reply;
    }

    /** BussinssTypeListBean: the qualities a brand's parts come in (the first is the default). */
    private static JsonElement brandQualities(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject q : req.store.all("qualities")) {
            JsonObject e = new JsonObject();
            e.add("Id", q.get("Id"));
            e.add("Name", q.get("QualityName"));
            e.addProperty("IsDefault", list.size() == 0);
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    /**
     * AddPartCallBackBean: a new part (number and name required, a brand and quality of the
     * catalogue, a number not yet used for that brand) with its prices, spec and OE number.
     */
    private static JsonElement addPart(ErpServer.Req req) {
        String number = req.str("PartNumber").trim();
        String name = req.str("PartAliase").trim();
        JsonObject brand = req.store.first("brands", "Id", req.num("BrandId"));
        JsonObject quality = req.store.first("qualities", "Id", req.num("PartQualityId"));
        if (number.isEmpty() || name.isEmpty()) {
            return Envelopes.erpFail("请输入配件编码和配件名称");
        }
        if (brand == null || quality == null) {
            return Envelopes.erpFail("请选择品牌和品质");
        }
        for (JsonObject p : req.store.where("parts", "BrandName", str(brand, "BrandName"))) {
            if (str(p, "PartNumber").equalsIgnoreCase(number)) {
                return Envelopes.erpFail("该品牌下配件编码【" + number + "】已存在");
            }
        }
        JsonObject part = new JsonObject();
        part.addProperty("PartNumber", number);
        part.addProperty("PartName", name);
        part.add("BrandName", brand.get("BrandName"));
        part.add("QualityName", quality.get("QualityName"));
        part.addProperty("SalePrice", MainEndpoints.dbl(req.obj(), "DefaultRetailPrice"));
        part.addProperty("CostPrice", MainEndpoints.dbl(req.obj(), "DefaultBuyPrice"));
        part.addProperty("PerformanceWeight", req.num("PerformanceWeight"));
        part.addProperty("CreateMerchantId", mch(req));
        part.addProperty("CreateTime", now());
        req.store.insert("parts", part);
        JsonObject prices = new JsonObject();
        prices.add("PartId", part.get("Id"));
        keepPosted(req, prices);
        req.store.insert("partprices", prices);
        JsonObject c = new JsonObject();
        c.addProperty("Status", 1);
        c.add("PartId", part.get("Id"));
        c.add("BrandId", brand.get("Id"));
        c.add("BrandPartId", part.get("Id"));
        return Envelopes.erp("1", "新增成功", c);
    }

    /** Keeps in a part's "partprices" record its spec, OE number, unit, each price and each field that 配件维护 posted. */
    private static void keepPosted(ErpServer.Req req, JsonObject prices) {
        for (String price : PART_PRICES) {
            prices.addProperty(price, MainEndpoints.dbl(req.obj(), price));
        }
        for (String field : PART_FIELDS) {
            if (req.obj().has(field) && !req.obj().get(field).isJsonNull()) {
                prices.add(field, req.obj().get(field));
            }
        }
        prices.addProperty("Spec", req.str("Spec"));
        prices.addProperty("OENumber", req.str("OENumber"));
        JsonObject unit = req.store.first("units", "DictCode", req.str("Unit"));
        prices.addProperty("UnitName", unit == null ? "" : str(unit, "DictName"));
    }

    /** A part's business category: the one it was saved under, else the shop's default. */
    static long category(ErpServer.Req req, JsonObject part) {
        if (num(part, "BusinessCategoryId") != 0) {
            return num(part, "BusinessCategoryId");
        }
        for (JsonObject c : req.store.where("businesscategories", "MchId", mch(req))) {
            if (MainEndpoints.bool(c, "IsDefault")) {
                return id(c);
            }
        }
        return 0;
    }

    /** PartBrandInfoVO: a part of a brand as its edit screen loads it (prices and fields it saved, weight of performance, category, attribute). */
    private static JsonElement partDetail(ErpServer.Req req) {
        JsonObject p = req.store.first("parts", "Id", req.num("PartId"));
        if (p == null) {
            return Envelopes.erpFail("配件不存在");
        }
        JsonObject e = SalesEndpoints.part(req, id(p));
        e.addProperty("PerformanceWeight", num(p, "PerformanceWeight"));
        e.addProperty("BusinessCategoryId", category(req, p));
        if (!e.has("PartAttribute")) {
            e.addProperty("PartAttribute", "D167001");
        }
        return Envelopes.erpOk(e);
    }

    /**
     * PartEditResultVO: the edited part (number and name required, a brand and quality of the
     * catalogue, a number no other part of that brand uses) with its prices, spec and OE number.
     */
    private static JsonElement updatePart(ErpServer.Req req) {
        JsonObject part = req.store.first("parts", "Id", req.num("PartId"));
        String number = req.str("PartNumber").trim();
        String name = req.str("PartAliase").trim();
        JsonObject brand = req.store.first("brands", "Id", req.num("BrandId"));
        JsonObject quality = req.store.first("qualities", "Id", req.num("PartQualityId"));
        if (part == null) {
            return Envelopes.erpFail("配件不存在");
        }
        if (number.isEmpty() || name.isEmpty()) {
            return Envelopes.erpFail("请输入配件编码和配件名称");
        }
        if (brand == null || quality == null) {
            return Envelopes.erpFail("请选择品牌和品质");
        }
        for (JsonObject p : req.store.where("parts", "BrandName", str(brand, "BrandName"))) {
            if (id(p) != id(part) && str(p, "PartNumber").equalsIgnoreCase(number)) {
                return Envelopes.erpFail("该品牌下配件编码【" + number + "】已存在");
            }
        }
        JsonObject before = SalesEndpoints.part(req, id(part));
        part.addProperty("PartNumber", number);
        part.addProperty("PartName", name);
        part.add("BrandName", brand.get("BrandName"));
        part.add("QualityName", quality.get("QualityName"));
        part.addProperty("SalePrice", MainEndpoints.dbl(req.obj(), "DefaultRetailPrice"));
        part.addProperty("CostPrice", MainEndpoints.dbl(req.obj(), "DefaultBuyPrice"));
        part.addProperty("PerformanceWeight", req.num("PerformanceWeight"));
        part.addProperty("BusinessCategoryId", req.num("BusinessCategoryId"));
        JsonObject prices = req.store.first("partprices", "PartId", id(part));
        if (prices == null) {
            prices = new JsonObject();
            prices.add("PartId", part.get("Id"));
            req.store.insert("partprices", prices);
        }
        keepPosted(req, prices);
        PartStockEndpoints.logPriceChange(req, id(part), before);
        JsonObject c = new JsonObject();
        c.addProperty("Status", 1);
        c.add("Id", part.get("Id"));
        c.add("PartId", part.get("Id"));
        c.addProperty("UpdateTime", now());
        return Envelopes.erp("1", "修改成功", c);
    }

    private static JsonElement addRelationCodes(ErpServer.Req req) {
        for (JsonObject p : rows(req)) {
            String code = str(p, "RelationCode").trim();
            if (code.isEmpty() || req.store.first("parts", "Id", val(p.get("PartId"))) == null || codeOwner(req, code, 0) != 0) {
                continue;
            }
            JsonObject c = new JsonObject();
            c.addProperty("PartId", val(p.get("PartId")));
            c.addProperty("BrandId", val(p.get("BrandId")));
            c.addProperty("RelationCode", code);
            c.addProperty("RelationCodeSearch", code);
            c.addProperty("RelationCodeType", str(p, "RelationCodeType"));
            c.addProperty("MerchantId", mch(req));
            c.addProperty("CreateTime", now());
            req.store.insert("relationcodes", c);
        }
        JsonObject content = new JsonObject();
        content.addProperty("Result", 1);
        return Envelopes.erpOk(content);
    }
}
