/*
 * Part of the stand-in server (see ErpServer): the endpoints of warehouse stock's part maintenance, dismantling, stock browsing and position moves.
 *
 * Records besides those WarehouseStockEndpoints keeps ("parts", "stocks", "dismantles", ...):
 *  - "bomitems": a part's bill of materials, the parts a car (a part) is taken apart into
 *    {MerchantId, PartId, BrandId (the part it belongs to), PartNumber, PartAliase, PartAliaseEx,
 *    OeNumber, SalePrice4s, Remark, DismantledStatus D194001 not dismantled / D194005 dismantling /
 *    D194009 dismantled, UpdateUser, UpdateTime}.
 *  - a dismantle order may be cancelled (ContractStatus D166100, CancelReason); its lines keep
 *    BomItemId when they came from the BOM.
 *  - "partnumbers": a part's other numbers {MerchantId, PartId, PartNumber, PartNumberType D147003
 *    OE / D147002 own, IsCustom, IsUsed, IsReplace}; its OE numbers in use are also its OENumber.
 *    "partspecs": a part's specs {MerchantId, PartId, Spec}, joined they are its Spec.
 *  - "inventoryflows": changes of stock lines made here (single count, opening stock, dismantling)
 *    and by stocktaking audits (初盘审核).
 *  - "quotes": suppliers' quotes for a part; "shares": parts shared; "licenseitems" /
 *    "licenseusers": services bought under a licence code and the users bound to them (none seeded:
 *    VIN decoding for the BOM stays unbought); "carseries", "partclasses": the chain's catalogues.
 *  - "repairprojects": the catalogue's repair projects {Category, ItemName, Type, PartGroups (the
 *    Sub of the "epcgroups" pages they take in)}, picked on the BOM's decoding screen.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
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
import static stubserver.WarehouseFlowEndpoints.shared;
import static stubserver.WarehouseFlowEndpoints.warehouse;
import static stubserver.WarehouseFlowEndpoints.warehouseName;
import static stubserver.WarehouseStockEndpoints.DISMANTLE_NEW;
import static stubserver.WarehouseStockEndpoints.DISMANTLE_TO_STORE;
import static stubserver.WarehouseStockEndpoints.DISMANTLED;
import static stubserver.WarehouseStockEndpoints.DISMANTLING;
import static stubserver.WarehouseStockEndpoints.bodyId;
import static stubserver.WarehouseStockEndpoints.dismantle;
import static stubserver.WarehouseStockEndpoints.ownWarehouse;
import static stubserver.WarehouseStockEndpoints.rows;
import static stubserver.WarehouseStockEndpoints.stockRow;
import static stubserver.WarehouseStockEndpoints.val;

final class PartStockEndpoints {

    static final String DISMANTLE_CANCELLED = "D166100";
    static final String BOM_NEW = "D194001";
    static final String BOM_DISMANTLING = "D194005";
    static final String BOM_DISMANTLED = "D194009";

    private PartStockEndpoints() {
    }

    static void register(ErpServer server) {
        // Moving stock between positions: the parts of a warehouse, the positions to pick.
        server.route("getchangepositionpartlistbycondition", session(PartStockEndpoints::movableParts));
        server.route("getpositionlistbycondition", session(PartStockEndpoints::positionPicker));
        // Dismantle orders, their lines and the parts' BOM.
        server.route("QueryDismantlingPartList", session(PartStockEndpoints::dismantlableParts));
        server.route("QueryDismantlingPartListPageCount", session(PartStockEndpoints::dismantlablePartCount));
        server.route("AddDismantleContract", session(PartStockEndpoints::addDismantle));
        server.route("UpdateDismantleContract", session(PartStockEndpoints::updateDismantle));
        server.route("CancelDismantleContract", session(PartStockEndpoints::cancelDismantle));
        server.route("BackDismantleContract", session(PartStockEndpoints::backDismantle));
        server.route("AutoDismantleOver", session(PartStockEndpoints::finishDismantle));
        server.route("NewDismantleContractItem", session(PartStockEndpoints::addDismantleLine));
        server.route("UpdateDismantleContractItemDetail", session(PartStockEndpoints::updateDismantleLine));
        server.route("RemoveDismantleContractItem", session(PartStockEndpoints::removeDismantleLine));
        server.route("UpdatePrintCountByBluetooth", session(PartStockEndpoints::printCounts));
        server.route("GetPartDismantlingRelation", session(PartStockEndpoints::partSource));
        server.route("GetBrandPartBomItemList", session(PartStockEndpoints::bomItems));
        server.route("AddBrandPartBomItemList", session(PartStockEndpoints::addBomItems));
        server.route("UpdateBrandPartBomItem", session(PartStockEndpoints::updateBomItem));
        server.route("DeleteBrandPartBomItemList", session(PartStockEndpoints::deleteBomItems));
        server.route("CreatePartNumber", session(PartStockEndpoints::newPartNumber));
        server.route("GetLicenseServerItemErp", session(PartStockEndpoints::licenceServices));
        server.route("GetMerchantLicense", session(PartStockEndpoints::licenceUsers));
        server.route("GetVinInfoBySinglePart", session(PartStockEndpoints::vinInfo));
        server.route("GetAPC4SPriceList", session(PartStockEndpoints::prices4s));
        // The BOM's repair projects (维修项目) and the catalogue's part groups they pick.
        shared(server, "GetRepairProjectList", session(PartStockEndpoints::repairProjects));
        server.route("GetRepairProjectItemList", session(PartStockEndpoints::repairProjectGroups));
        shared(server, "GetEpcPartGroupList", session(req -> Envelopes.erpOk(partGroups(req.store.all("epcgroups")))));
        // Part master data: a part's numbers (OE, own and replacement numbers) and specs, the pickers.
        server.route("GetPartNumberList", session(PartStockEndpoints::partNumbers));
        server.route("BatchAddPartNumber", session(PartStockEndpoints::addPartNumbers));
        server.route("batchaddpartnumberlist", session(PartStockEndpoints::addPartNumberList));
        server.route("UpdatePartNumber", session(PartStockEndpoints::updatePartNumber));
        server.route("batchdeletepartnumber", session(req -> deletePartNumbers(req, WarehouseFlowEndpoints.ids(req, "Ids"))));
        server.route("batchdeletepartnumberandissync", session(req -> deletePartNumbers(req, WarehouseFlowEndpoints.ids(req, "PartNumberIds"))));
        server.route("updatebrandpartnumberreplacerelation", session(PartStockEndpoints::replaceRelation));
        server.route("GetPartSpecListByPartId", session(PartStockEndpoints::partSpecs));
        server.route("BatchAddPartSpec", session(PartStockEndpoints::addPartSpecs));
        server.route("UpdatePartSpec", session(PartStockEndpoints::updatePartSpec));
        server.route("DeletePartSpec", session(PartStockEndpoints::deletePartSpec));
        server.route("CreatePartNumberNoDate", session(PartStockEndpoints::newPartNumber));
        server.route("CreateReconstitutedPartNumber", session(PartStockEndpoints::newPartNumber));
        server.route("getpartbynumber", session(PartStockEndpoints::partByNumber));
        server.route("partsyncepc", session(PartStockEndpoints::syncEpc));
        server.route("addbrand", session(PartStockEndpoints::addBrand));
        server.route("getbrandqualitylist", session(PartStockEndpoints::qualities));
        server.route("getcarserieslist", session(req -> Envelopes.erpOk(Store.array(req.store.where("carseries", "ParentMerchantId", num(req.user, "ParentMchId"))))));
        server.route("querypartclasslistbycondition", session(PartStockEndpoints::partClasses));
        server.route("getpartaliaselistbycondition", session(req -> names(req, "parts", "PartName", "PartAliaseSearchText")));
        server.route("getpartspeclistbycondition", session(req -> names(req, "partprices", "Spec", "SpecSearchText")));
        server.route("getpartenginebycondition", session(req -> names(req, "parts", "Engine", "SearchText")));
        // Browsing stock and a part's file.
        server.route("getmerchantinventory", session(PartStockEndpoints::chainStock));
        server.route("getbrandpartsalehistorylist", session(req -> tradeHistory(req, "D039010")));
        server.route("getbrandpartpurchasehistorylist", session(req -> tradeHistory(req, "D039001")));
        server.route("getbrandpartpositionlistex", session(PartStockEndpoints::partPositions));
        server.route("getquicksalebrandpartinfobycondition", session(PartStockEndpoints::partFile));
        server.route("QueryBrandPartInventoryNewFlowSimpleList", session(PartStockEndpoints::stockFlows));
        server.route("InventoryChangeAmount", session(PartStockEndpoints::checkOneLine));
        server.route("InventoryRecyclePosition", session(PartStockEndpoints::recyclePosition));
        server.route("initialsetinventorylog", session(PartStockEndpoints::initialStock));
        server.route("isusedbrandpart", session(PartStockEndpoints::partInUse));
        server.route("UpdateRelationCode", session(PartStockEndpoints::setRelationCode));
        server.route("AddLaserBrandPartPrintTask", session(PartStockEndpoints::laserPrint));
        server.route("addbusinessshareinfo", session(PartStockEndpoints::share));
        server.route("uploadimagelistgeturl", session(PartStockEndpoints::imageUrls));
        server.route("GetBrandPartMarketPriceList", session(PartStockEndpoints::marketPrices));
        server.route("getbrandpartlockdetails", session(PartStockEndpoints::lockDetails));
    }


    // ---- helpers ----------------------------------------------------------------------------


    static JsonObject ok(String field, Object value) {
        JsonObject c = new JsonObject();
        c.addProperty(field, String.valueOf(value));
        return c;
    }

    static JsonObject resultOk() {
        JsonObject c = new JsonObject();
        c.addProperty("Result", 1);
        return Envelopes.erpOk(c);
    }

    // ---- moving stock between positions -------------------------------------------------------

    /** SiloPartSearchListVO: the stock lines of a warehouse of the shop by position, number, name, spec and brand. */
    private static JsonElement movableParts(ErpServer.Req req) {
        long warehouseId = req.num("WarehouseId");
        if (!ownWarehouse(req, warehouseId)) {
            return Envelopes.erpFail("请选择仓库");
        }
        boolean inStock = "true".equals(req.str("HasStock"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : req.store.where("stocks", "WarehouseId", warehouseId)) {
            JsonObject e = stockRow(req, s);
            if ((req.num("PositionId") != 0 && num(s, "PositionId") != req.num("PositionId"))
                    || (req.num("PartId") != 0 && num(s, "PartId") != req.num("PartId"))
                    || (req.num("BrandId") != 0 && num(e, "BrandId") != req.num("BrandId"))
                    || !contains(str(e, "PartNumber"), req.str("PartNumber")) || !contains(str(e, "PartAliase"), req.str("PartAliase"))
                    || !contains(str(e, "Spec"), req.str("Spec"))
                    || (inStock && num(s, "Amount") + num(s, "DefectiveAmount") <= 0)) {
                continue;
            }
            found.add(e);
        }
        JsonObject reply = Envelopes.erpOk(page(req, found));
        reply.addProperty("OrderCount", found.size());
        return reply;
    }

    /** SiloPositionListVO: the positions in use of a warehouse of the shop by name, with the stock each holds. */
    private static JsonElement positionPicker(ErpServer.Req req) {
        long warehouseId = req.num("WarehouseId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : req.store.where("positions", "WarehouseId", warehouseId)) {
            boolean used = !p.has("IsUsed") || p.get("IsUsed").getAsBoolean();
            if (!used || !ownWarehouse(req, warehouseId) || !contains(str(p, "PositionName"), req.str("SearchText"))) {
                continue;
            }
            long amount = 0;
            for (JsonObject s : req.store.where("stocks", "PositionId", id(p))) {
                amount += num(s, "Amount") + num(s, "DefectiveAmount");
            }
            JsonObject e = new JsonObject();
            e.add("PositionId", p.get("Id"));
            e.add("PositionName", p.get("PositionName"));
            e.addProperty("Purpose", str(p, "Purpose"));
            e.addProperty("ShelfCapacity", num(p, "ShelfCapacity"));
            e.addProperty("StockAmount", amount);
            e.addProperty("WarehouseId", warehouseId);
            e.addProperty("WarehouseName", warehouseName(req, warehouseId));
            found.add(e);
        }
        JsonObject reply = Envelopes.erpOk(page(req, found));
        reply.addProperty("OrderCount", found.size());
        return reply;
    }

    // ---- dismantle orders -----------------------------------------------------------------------


    /** The pieces of a part at a position that open orders (new, dismantling) already take apart. */
    private static long inOpenOrders(ErpServer.Req req, long partId, long positionId) {
        long sum = 0;
        for (JsonObject d : req.store.where("dismantles", "PartId", partId)) {
            String status = str(d, "ContractStatus");
            if (num(d, "MchId") == mch(req) && num(d, "PositionId") == positionId && (DISMANTLE_NEW.equals(status) || DISMANTLING.equals(status))) {
                sum += num(d, "ContractAmount");
            }
        }
        return sum;
    }

    /**
     * DismantleCarPartListVO: the shop's stock lines with the pieces still free to take apart, by
     * number (or name, IsAliaseOrNumber), brand, spec, 新旧程度 and CanDismantle (1 free pieces, 2 none).
     */
    private static List<JsonObject> dismantlableRows(ErpServer.Req req) {
        List<JsonObject> found = new ArrayList<>();
        boolean either = "true".equals(req.str("IsAliaseOrNumber"));
        for (JsonObject s : req.store.all("stocks")) {
            if (!ownWarehouse(req, num(s, "WarehouseId")) || num(s, "Amount") <= 0) {
                continue;
            }
            JsonObject e = stockRow(req, s);
            JsonObject part = req.store.first("parts", "Id", num(s, "PartId"));
            long free = Math.max(0, num(s, "Amount") - inOpenOrders(req, num(s, "PartId"), num(s, "PositionId")));
            boolean numberHit = either
                    ? contains(str(e, "PartNumber"), req.str("PartNumber")) || contains(str(e, "PartAliase"), req.str("PartNumber"))
                    : contains(str(e, "PartNumber"), req.str("PartNumber"));
            if (!numberHit || !contains(str(e, "PartAliase"), req.str("PartAliase")) || !contains(str(e, "Spec"), req.str("Spec"))
                    || (req.num("BrandId") != 0 && num(e, "BrandId") != req.num("BrandId"))
                    || (!req.str("NewOldDegree").isEmpty() && !req.str("NewOldDegree").equals(str(part, "NewOldDegree")))
                    || (req.num("CanDismantle") == 1 && free == 0) || (req.num("CanDismantle") == 2 && free > 0)) {
                continue;
            }
            e.addProperty("CanDismantleAmount", free);
            e.addProperty("TotalStockAmount", num(s, "Amount"));
            e.addProperty("OriCostPrice", dbl(e, "CostPrice"));
            e.addProperty("NewOldDegree", str(part, "NewOldDegree"));
            e.addProperty("BusinessCategoryId", num(part, "BusinessCategoryId"));
            e.addProperty("IsUsed", true);
            e.addProperty("Vin", str(part, "Vin"));
            e.addProperty("VehicleInfo", str(part, "VehicleInfo"));
            found.add(e);
        }
        return found;
    }

    private static JsonElement dismantlableParts(ErpServer.Req req) {
        return Envelopes.erpOk(page(req, dismantlableRows(req)));
    }

    private static JsonElement dismantlablePartCount(ErpServer.Req req) {
        JsonObject c = new JsonObject();
        c.addProperty("TotalCount", dismantlableRows(req).size());
        return Envelopes.erpOk(c);
    }

    /** DismantleCarOrderCreateVO: a new order (D166001) taking apart pieces of a part free at its position. */
    private static JsonElement addDismantle(ErpServer.Req req) {
        long partId = req.num("PartId");
        long positionId = req.num("PositionId");
        long amount = req.num("ContractAmount");
        JsonObject position = req.store.first("positions", "Id", positionId);
        if (req.store.first("parts", "Id", partId) == null || position == null || !ownWarehouse(req, num(position, "WarehouseId"))) {
            return Envelopes.erpFail("配件库存不存在");
        }
        long stocked = WarehouseStockEndpoints.piecesAt(req, num(position, "WarehouseId"), positionId, partId);
        if (amount <= 0 || amount > stocked - inOpenOrders(req, partId, positionId)) {
            return Envelopes.erpFail("可拆数量不足");
        }
        String day = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        int seq = 1;
        for (JsonObject d : req.store.all("dismantles")) {
            if (str(d, "ContractNo").startsWith("CJ" + day)) {
                seq++;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("MchId", mch(req));
        d.addProperty("ContractNo", String.format("CJ%s%03d", day, seq));
        d.addProperty("ContractStatus", DISMANTLE_NEW);
        d.addProperty("PartId", partId);
        d.addProperty("WarehouseId", num(position, "WarehouseId"));
        d.addProperty("PositionId", positionId);
        d.addProperty("ContractAmount", amount);
        d.addProperty("CostFee", dbl(req.obj(), "CostFee"));
        d.addProperty("Remark", req.str("Remark"));
        d.addProperty("IsRemaining", "true".equals(req.str("IsRemaining")));
        d.addProperty("NewOldDegree", req.str("NewOldDegree"));
        d.addProperty("CreateUser", id(req.user));
        d.addProperty("CreateTime", now());
        d.add("Items", new JsonArray());
        req.store.insert("dismantles", d);
        JsonObject c = new JsonObject();
        c.add("Id", d.get("Id"));
        c.add("ContractNo", d.get("ContractNo"));
        c.add("ContractStatus", d.get("ContractStatus"));
        c.add("CreateTime", d.get("CreateTime"));
        return Envelopes.erpOk(c);
    }

    private static boolean editable(JsonObject d) {
        return DISMANTLE_NEW.equals(str(d, "ContractStatus")) || DISMANTLING.equals(str(d, "ContractStatus"));
    }

    /** The order's remark and whether what is left stays a part (the body is the order as listed). */
    private static JsonElement updateDismantle(ErpServer.Req req) {
        JsonObject d = dismantle(req, req.num("Id"));
        if (d == null || !editable(d)) {
            return Envelopes.erpFail("拆解单状态已变更，请刷新");
        }
        d.addProperty("Remark", req.str("Remark"));
        d.addProperty("IsRemaining", "true".equals(req.str("IsRemaining")));
        d.addProperty("UpdateUser", id(req.user));
        d.addProperty("UpdateTime", now());
        return Envelopes.erpOk(null);
    }

    private static JsonElement cancelDismantle(ErpServer.Req req) {
        JsonObject d = dismantle(req, req.num("ContractId"));
        if (d == null || !editable(d)) {
            return Envelopes.erpFail("拆解单状态已变更，请刷新");
        }
        d.addProperty("ContractStatus", DISMANTLE_CANCELLED);
        d.addProperty("CancelReason", req.str("CancelReason"));
        d.addProperty("UpdateUser", id(req.user));
        d.addProperty("UpdateTime", now());
        for (JsonObject i : rows(d.get("Items"))) {
            markBom(req, val(i.get("BomItemId")), BOM_NEW);
        }
        return Envelopes.erpOk(null);
    }

    /** An order to store goes back to dismantling. */
    private static JsonElement backDismantle(ErpServer.Req req) {
        JsonObject d = dismantle(req, req.num("Id"));
        if (d == null || !DISMANTLE_TO_STORE.equals(str(d, "ContractStatus"))) {
            return Envelopes.erpFail("拆解单状态已变更，请刷新");
        }
        d.addProperty("ContractStatus", DISMANTLING);
        d.addProperty("UpdateUser", id(req.user));
        d.addProperty("UpdateTime", now());
        return Envelopes.erpOk(null);
    }

    /**
     * 拆解完成 (the body is the order's id; the detail offers it to orders to store): the order's
     * pieces leave their position and each part goes into stock at its own, the part left over (a
     * line of the order's own part without a position) back at the order's; the order is done and
     * its BOM lines dismantled.
     */
    private static JsonElement finishDismantle(ErpServer.Req req) {
        JsonObject d = dismantle(req, bodyId(req, "Id"));
        if (d == null || !DISMANTLE_TO_STORE.equals(str(d, "ContractStatus"))) {
            return Envelopes.erpFail("拆解单状态已变更，请刷新");
        }
        List<JsonObject> lines = rows(d.get("Items"));
        if (lines.size() < 2) {
            return Envelopes.erpFail("子件数量必须大于等于2");
        }
        List<JsonObject> positions = new ArrayList<>();
        for (JsonObject i : lines) {
            long positionId = val(i.get("PositionId")) == 0 && val(i.get("PartId")) == num(d, "PartId") ? num(d, "PositionId") : val(i.get("PositionId"));
            JsonObject position = req.store.first("positions", "Id", positionId);
            if (position == null || !ownWarehouse(req, num(position, "WarehouseId"))) {
                return Envelopes.erpFail("子件明细存在未设置仓库仓位");
            }
            positions.add(position);
        }
        long stocked = WarehouseStockEndpoints.piecesAt(req, num(d, "WarehouseId"), num(d, "PositionId"), num(d, "PartId"));
        if (stocked < num(d, "ContractAmount")) {
            return Envelopes.erpFail("拆件库存不足");
        }
        WarehouseFlowEndpoints.addStock(req, num(d, "WarehouseId"), num(d, "PositionId"), num(d, "PartId"), -num(d, "ContractAmount"), 0);
        for (int n = 0; n < lines.size(); n++) {
            JsonObject i = lines.get(n);
            WarehouseFlowEndpoints.addStock(req, num(positions.get(n), "WarehouseId"), id(positions.get(n)), val(i.get("PartId")), val(i.get("ContractAmount")), 0);
            markBom(req, val(i.get("BomItemId")), BOM_DISMANTLED);
        }
        d.addProperty("ContractStatus", DISMANTLED);
        d.addProperty("UpdateUser", id(req.user));
        d.addProperty("UpdateTime", now());
        return Envelopes.erpOk(null);
    }

    private static void markBom(ErpServer.Req req, long bomItemId, String status) {
        JsonObject b = req.store.first("bomitems", "Id", bomItemId);
        if (b != null) {
            b.addProperty("DismantledStatus", status);
        }
    }

    /** The part a line names: the shop's part of that number and brand, or a new one made from the posted fields. */
    private static JsonObject linePart(ErpServer.Req req, JsonObject model) {
        JsonObject brand = req.store.first("brands", "Id", val(model.get("BrandId")));
        String number = str(model, "PartNumber").trim();
        for (JsonObject p : req.store.where("parts", "PartNumber", number)) {
            if (brand != null && str(p, "BrandName").equals(str(brand, "BrandName"))) {
                return p;
            }
        }
        JsonObject part = new JsonObject();
        part.addProperty("PartNumber", number);
        part.addProperty("PartName", str(model, "PartAliase"));
        part.add("BrandName", brand.get("BrandName"));
        JsonObject quality = req.store.all("qualities").isEmpty() ? null : req.store.all("qualities").get(0);
        part.addProperty("QualityName", quality == null ? "" : str(quality, "QualityName"));
        part.addProperty("CreateMerchantId", mch(req));
        part.addProperty("CreateTime", now());
        req.store.insert("parts", part);
        JsonObject prices = new JsonObject();
        prices.add("PartId", part.get("Id"));
        req.store.insert("partprices", prices);
        return part;
    }

    /** Writes the posted brand-part fields (name, prices, degree, spec, OE number, unit) onto a part. */
    private static void setLinePart(ErpServer.Req req, JsonObject part, JsonObject model) {
        part.addProperty("PartName", str(model, "PartAliase"));
        part.addProperty("SalePrice", dbl(model, "DefaultRetailPrice"));
        part.addProperty("NewOldDegree", str(model, "NewOldDegree"));
        part.addProperty("BusinessCategoryId", val(model.get("BusinessCategoryId")));
        JsonObject prices = req.store.first("partprices", "PartId", id(part));
        prices.addProperty("MinSalePrice", dbl(model, "MinSalePrice"));
        prices.addProperty("Spec", str(model, "Spec"));
        prices.addProperty("OENumber", str(model, "OENumber"));
        JsonObject unit = req.store.first("units", "DictCode", str(model, "Unit"));
        prices.addProperty("UnitName", unit == null ? str(model, "Unit") : str(unit, "DictName"));
    }

    private static String lineRefused(ErpServer.Req req, JsonObject model) {
        if (str(model, "PartNumber").trim().isEmpty() || str(model, "PartAliase").trim().isEmpty()) {
            return "请输入配件编码和配件名称";
        }
        if (req.store.first("brands", "Id", val(model.get("BrandId"))) == null) {
            return "请选择品牌";
        }
        return null;
    }

    private static void setLine(ErpServer.Req req, JsonObject line) {
        line.addProperty("ContractAmount", Math.max(1, req.num("ContractAmount")));
        line.addProperty("CostFee", dbl(req.obj(), "CostFee"));
        line.addProperty("CostPrice", dbl(req.obj(), "CostPrice"));
        line.addProperty("NewOldDegree", req.str("NewOldDegree"));
        line.addProperty("BrandPartRemark", req.str("BrandPartRemark"));
        line.addProperty("BusinessCategoryId", req.num("BusinessCategoryId"));
    }

    /** DismantleCarOrderAddPartResultVO: a part added to an order being made or dismantled (DismantBrandPartJsonParam the part). */
    private static JsonElement addDismantleLine(ErpServer.Req req) {
        JsonObject d = dismantle(req, req.num("ContractId"));
        if (d == null || !editable(d)) {
            return Envelopes.erpFail("拆解单状态已变更，请刷新");
        }
        JsonObject model = req.obj().has("DismantBrandPartJsonParam") ? req.obj().getAsJsonObject("DismantBrandPartJsonParam") : req.obj();
        String refused = lineRefused(req, model);
        if (refused != null) {
            return Envelopes.erpFail(refused);
        }
        JsonObject part = linePart(req, model);
        setLinePart(req, part, model);
        long next = 0;
        for (JsonObject o : req.store.all("dismantles")) {
            for (JsonObject i : rows(o.get("Items"))) {
                next = Math.max(next, val(i.get("Id")));
            }
        }
        JsonObject line = new JsonObject();
        line.addProperty("Id", next + 1);
        line.add("PartId", part.get("Id"));
        line.addProperty("DismantledAmount", 0);
        line.addProperty("InstoreCheckAmount", 0);
        line.addProperty("WarehouseId", 0);
        line.addProperty("PositionId", 0);
        line.addProperty("BomItemId", req.num("BomItemId"));
        setLine(req, line);
        d.getAsJsonArray("Items").add(line);
        markBom(req, req.num("BomItemId"), BOM_DISMANTLING);
        JsonObject c = new JsonObject();
        c.add("Id", line.get("Id"));
        c.add("PartId", part.get("Id"));
        c.add("BrandPartId", part.get("Id"));
        c.addProperty("DismantledProgress", 0);
        return Envelopes.erpOk(c);
    }

    /** A line's part, cost, degree, remark and position changed (BrandPartJsonModel the part). */
    private static JsonElement updateDismantleLine(ErpServer.Req req) {
        JsonObject d = dismantle(req, req.num("ContractId"));
        if (d == null || !editable(d)) {
            return Envelopes.erpFail("拆解单状态已变更，请刷新");
        }
        JsonObject line = null;
        for (JsonObject i : rows(d.get("Items"))) {
            if (val(i.get("Id")) == req.num("DismantleContractItemId")) {
                line = i;
            }
        }
        if (line == null) {
            return Envelopes.erpFail("拆解明细不存在");
        }
        JsonObject model = req.obj().has("BrandPartJsonModel") ? req.obj().getAsJsonObject("BrandPartJsonModel") : req.obj();
        String refused = lineRefused(req, model);
        if (refused != null) {
            return Envelopes.erpFail(refused);
        }
        JsonObject part = linePart(req, model);
        setLinePart(req, part, model);
        line.add("PartId", part.get("Id"));
        setLine(req, line);
        JsonObject position = req.store.first("positions", "Id", req.num("PositionId"));
        if (position != null && num(position, "WarehouseId") == req.num("WarehouseId") && ownWarehouse(req, req.num("WarehouseId"))) {
            line.addProperty("WarehouseId", req.num("WarehouseId"));
            line.addProperty("PositionId", req.num("PositionId"));
        }
        return Envelopes.erpOk(null);
    }

    private static JsonElement removeDismantleLine(ErpServer.Req req) {
        JsonObject d = dismantle(req, req.num("ContractId"));
        if (d == null || !editable(d)) {
            return Envelopes.erpFail("拆解单状态已变更，请刷新");
        }
        JsonArray items = d.getAsJsonArray("Items");
        for (int i = 0; i < items.size(); i++) {
            JsonObject line = items.get(i).getAsJsonObject();
            if (val(line.get("Id")) == req.num("DismantleContractItemId")) {
                items.remove(i);
                markBom(req, val(line.get("BomItemId")), BOM_NEW);
                return Envelopes.erpOk(null);
            }
        }
        return Envelopes.erpFail("拆解明细不存在");
    }

    /** Labels printed over Bluetooth for dismantle lines (BusinessType D039201): each line's BarCodePrintCount grows. */
    private static JsonElement printCounts(ErpServer.Req req) {
        List<JsonObject> posted = rows(req.obj().get("PrintCountItems"));
        if (posted.isEmpty()) {
            return Envelopes.erpFail("请选择打印配件");
        }
        for (JsonObject p : posted) {
            for (JsonObject d : req.store.where("dismantles", "MchId", mch(req))) {
                for (JsonObject i : rows(d.get("Items"))) {
                    if (val(i.get("Id")) == val(p.get("BusinessItemId"))) {
                        long printed = val(p.has("PrintCount") ? p.get("PrintCount") : p.get("BarCodePrintCount"));
                        i.addProperty("BarCodePrintCount", val(i.get("BarCodePrintCount")) + Math.max(printed, 1));
                    }
                }
            }
        }
        return Envelopes.erpOk(null);
    }

    private static JsonObject sourceNode(ErpServer.Req req, long partId, int level, long parentId, long amount, double cost) {
        JsonObject e = SalesEndpoints.part(req, partId);
        e.addProperty("Level", level);
        e.addProperty("ParentPartId", parentId);
        e.addProperty("ParentBrandId", parentId == 0 ? 0 : WarehouseFlowEndpoints.brandId(req, str(req.store.first("parts", "Id", parentId), "BrandName")));
        e.addProperty("OriginalPartId", partId);
        e.add("OriginalBrandId", e.get("BrandId"));
        e.addProperty("ComponentAmount", amount);
        e.addProperty("BomItemCount", req.store.where("bomitems", "PartId", partId).size());
        e.addProperty("CostFee", cost);
        e.add("OeNumber", e.get("OENumber"));
        e.addProperty("PartRemark", "");
        return e;
    }

    /** DismantleCarPartSourceListVO: the orders the part was taken apart in or came out of, each its part (level 1) and lines (level 2). */
    private static JsonElement partSource(ErpServer.Req req) {
        long partId = req.num("PartId");
        JsonArray list = new JsonArray();
        for (JsonObject d : req.store.where("dismantles", "MchId", mch(req))) {
            boolean hit = num(d, "PartId") == partId;
            for (JsonObject i : rows(d.get("Items"))) {
                hit |= val(i.get("PartId")) == partId;
            }
            if (!hit || DISMANTLE_CANCELLED.equals(str(d, "ContractStatus"))) {
                continue;
            }
            list.add(sourceNode(req, num(d, "PartId"), 1, 0, num(d, "ContractAmount"), dbl(d, "CostFee")));
            for (JsonObject i : rows(d.get("Items"))) {
                list.add(sourceNode(req, val(i.get("PartId")), 2, num(d, "PartId"), val(i.get("ContractAmount")), dbl(i, "CostFee")));
            }
        }
        return Envelopes.erpOk(list);
    }

    // ---- BOM ----------------------------------------------------------------------------------

    /** DismantleCarPartBomListVO: the BOM lines of a part. */
    private static JsonElement bomItems(ErpServer.Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject b : req.store.where("bomitems", "PartId", req.num("PartId"))) {
            if (num(b, "MerchantId") == mch(req)) {
                JsonObject e = b.deepCopy();
                e.addProperty("PartNumberSearch", str(b, "PartNumber"));
                e.addProperty("PartAliaseSearch", str(b, "PartAliase"));
                found.add(e);
            }
        }
        return Envelopes.erpOk(Store.array(found));
    }

    private static void setBomItem(ErpServer.Req req, JsonObject b, JsonObject posted) {
        for (String f : new String[]{"PartNumber", "PartAliase", "PartAliaseEx", "OeNumber", "Remark"}) {
            b.addProperty(f, str(posted, f).trim());
        }
        b.addProperty("SalePrice4s", dbl(posted, "SalePrice4s"));
        b.addProperty("UpdateUser", id(req.user));
        b.addProperty("UpdateTime", now());
    }

    /** Lines added to a part's BOM (BomItemList), each with a name. */
    private static JsonElement addBomItems(ErpServer.Req req) {
        JsonObject part = req.store.first("parts", "Id", req.num("PartId"));
        List<JsonObject> posted = rows(req.obj().get("BomItemList"));
        if (part == null) {
            return Envelopes.erpFail("配件不存在");
        }
        if (posted.isEmpty()) {
            return Envelopes.erpFail("请添加BOM配件");
        }
        for (JsonObject p : posted) {
            if (str(p, "PartAliase").trim().isEmpty()) {
                return Envelopes.erpFail("请输入配件名称");
            }
        }
        for (JsonObject p : posted) {
            JsonObject b = new JsonObject();
            b.addProperty("MerchantId", mch(req));
            b.add("ParentMerchantId", req.user.get("ParentMchId"));
            b.add("PartId", part.get("Id"));
            b.addProperty("BrandId", req.num("BrandId"));
            b.addProperty("BrandName", str(part, "BrandName"));
            b.addProperty("DismantledStatus", BOM_NEW);
            setBomItem(req, b, p);
            req.store.insert("bomitems", b);
        }
        return Envelopes.erpOk(null);
    }

    private static JsonObject bomItem(ErpServer.Req req, long id) {
        JsonObject b = req.store.first("bomitems", "Id", id);
        return b != null && num(b, "MerchantId") == mch(req) ? b : null;
    }

    private static JsonElement updateBomItem(ErpServer.Req req) {
        JsonObject b = bomItem(req, req.num("Id"));
        if (b == null) {
            return Envelopes.erpFail("BOM配件不存在");
        }
        if (req.str("PartAliase").trim().isEmpty()) {
            return Envelopes.erpFail("请输入配件名称");
        }
        setBomItem(req, b, req.obj());
        return Envelopes.erpOk(null);
    }

    /** BOM lines removed (BomItemIds); a line being dismantled stays. */
    private static JsonElement deleteBomItems(ErpServer.Req req) {
        List<Long> ids = WarehouseFlowEndpoints.ids(req, "BomItemIds");
        if (ids.isEmpty()) {
            return Envelopes.erpFail("请选择要删除的配件");
        }
        for (Long bomId : ids) {
            JsonObject b = bomItem(req, bomId);
            if (b == null || num(b, "PartId") != req.num("PartId")) {
                return Envelopes.erpFail("BOM配件不存在");
            }
            if (BOM_DISMANTLING.equals(str(b, "DismantledStatus"))) {
                return Envelopes.erpFail("配件【" + str(b, "PartAliase") + "】拆解中，不可删除");
            }
        }
        req.store.all("bomitems").removeIf(b -> ids.contains(id(b)) && num(b, "MerchantId") == mch(req));
        return Envelopes.erpOk(null);
    }

    /** PartNumberAutoVO: the next free part number of a prefix (the body is the prefix): prefix + 6 digits. */
    private static JsonElement newPartNumber(ErpServer.Req req) {
        String prefix = req.body.isJsonPrimitive() ? req.body.getAsString().trim() : req.str("Prefix").trim();
        long max = 0;
        for (JsonObject p : req.store.all("parts")) {
            String n = str(p, "PartNumber");
            if (n.startsWith(prefix) && n.length() == prefix.length() + 6 && n.substring(prefix.length()).chars().allMatch(Character::isDigit)) {
                max = Math.max(max, Long.parseLong(n.substring(prefix.length())));
            }
        }
        return Envelopes.erpOk(new com.google.gson.JsonPrimitive(String.format("%s%06d", prefix, max + 1)));
    }

    // ---- part master data -----------------------------------------------------------------------

    static final String NUMBER_OE = "D147003";

    private static JsonObject partNumber(ErpServer.Req req, long id) {
        JsonObject n = req.store.first("partnumbers", "Id", id);
        return n != null && num(n, "MerchantId") == mch(req) ? n : null;
    }

    /** The part's OE numbers in use, joined by commas, kept as its OE number; returned for the form to show. */
    private static String syncOe(ErpServer.Req req, long partId) {
        StringBuilder oe = new StringBuilder();
        for (JsonObject n : req.store.where("partnumbers", "PartId", partId)) {
            if (num(n, "MerchantId") == mch(req) && NUMBER_OE.equals(str(n, "PartNumberType")) && MainEndpoints.bool(n, "IsUsed")) {
                oe.append(oe.length() == 0 ? "" : ",").append(str(n, "PartNumber"));
            }
        }
        JsonObject prices = req.store.first("partprices", "PartId", partId);
        if (prices != null) {
            prices.addProperty("OENumber", oe.toString());
        }
        return oe.toString();
    }

    private static JsonElement numbersResult(ErpServer.Req req, long partId) {
        JsonObject c = new JsonObject();
        c.addProperty("Result", 1);
        c.addProperty("OeNumber", syncOe(req, partId));
        return Envelopes.erpOk(c);
    }

    /** PartMaintainNumberListVO: the part's numbers. */
    private static JsonElement partNumbers(ErpServer.Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject n : req.store.where("partnumbers", "PartId", req.num("PartId"))) {
            if (num(n, "MerchantId") == mch(req)) {
                found.add(n);
            }
        }
        return Envelopes.erpOk(Store.array(found));
    }

    /** Adds a number to a part unless the part has it already; null when added, else the reason. */
    private static String addNumber(ErpServer.Req req, long partId, JsonObject posted) {
        String number = str(posted, "PartNumber").trim().toUpperCase();
        if (req.store.first("parts", "Id", partId) == null) {
            return "配件不存在";
        }
        if (number.isEmpty()) {
            return "请输入编码";
        }
        for (JsonObject n : req.store.where("partnumbers", "PartId", partId)) {
            if (num(n, "MerchantId") == mch(req) && str(n, "PartNumber").equalsIgnoreCase(number) && str(n, "PartNumberType").equals(str(posted, "PartNumberType"))) {
                return "编码【" + number + "】已存在";
            }
        }
        JsonObject n = new JsonObject();
        n.addProperty("MerchantId", mch(req));
        n.add("ParentMerchantId", req.user.get("ParentMchId"));
        n.addProperty("PartId", partId);
        n.addProperty("PartNumber", number);
        n.addProperty("PartNumberEx", str(posted, "PartNumberEx").isEmpty() ? number : str(posted, "PartNumberEx").toUpperCase());
        n.addProperty("OriginalPartNumber", number);
        n.addProperty("PartNumberType", str(posted, "PartNumberType"));
        n.addProperty("IsCustom", !posted.has("IsCustom") || MainEndpoints.bool(posted, "IsCustom"));
        n.addProperty("IsUsed", !posted.has("IsUsed") || MainEndpoints.bool(posted, "IsUsed"));
        n.addProperty("IsReplace", false);
        n.addProperty("IsSyncOE", false);
        n.addProperty("Remark", str(posted, "Remark"));
        req.store.insert("partnumbers", n);
        return null;
    }

    /** RegistSuccessBean (Content 1): numbers added, one a row, each with its part. */
    private static JsonElement addPartNumbers(ErpServer.Req req) {
        List<JsonObject> posted = rows(req);
        if (posted.isEmpty()) {
            return Envelopes.erpFail("请输入编码");
        }
        for (JsonObject p : posted) {
            String refused = addNumber(req, val(p.get("PartId")), p);
            if (refused != null) {
                return Envelopes.erpFail(refused);
            }
            syncOe(req, val(p.get("PartId")));
        }
        return Envelopes.erpOk(new com.google.gson.JsonPrimitive(1));
    }

    /** OeAddBatchSuccessBean: numbers (NewPartNumberList) added to one part. */
    private static JsonElement addPartNumberList(ErpServer.Req req) {
        List<JsonObject> posted = rows(req.obj().get("NewPartNumberList"));
        if (posted.isEmpty()) {
            return Envelopes.erpFail("请输入编码");
        }
        for (JsonObject p : posted) {
            String refused = addNumber(req, req.num("PartId"), p);
            if (refused != null) {
                return Envelopes.erpFail(refused);
            }
        }
        syncOe(req, req.num("PartId"));
        JsonObject c = new JsonObject();
        c.addProperty("Status", 1);
        return Envelopes.erpOk(c);
    }

    /** PcResultNormalVO: a number changed (the body is the number as listed). */
    private static JsonElement updatePartNumber(ErpServer.Req req) {
        JsonObject n = partNumber(req, req.num("Id"));
        if (n == null) {
            return Envelopes.erpFail("编码不存在");
        }
        if (req.str("PartNumber").trim().isEmpty()) {
            return Envelopes.erpFail("请输入编码");
        }
        n.addProperty("PartNumber", req.str("PartNumber").trim().toUpperCase());
        n.addProperty("PartNumberEx", req.str("PartNumber").trim().toUpperCase());
        n.addProperty("IsUsed", !req.obj().has("IsUsed") || "true".equals(req.str("IsUsed")));
        n.addProperty("Remark", req.str("Remark"));
        return numbersResult(req, num(n, "PartId"));
    }

    private static JsonElement deletePartNumbers(ErpServer.Req req, List<Long> posted) {
        List<Long> ids = new ArrayList<>(posted);
        if (ids.isEmpty() && req.body.isJsonArray()) {
            req.body.getAsJsonArray().forEach(e -> ids.add(e.getAsLong()));
        }
        long partId = 0;
        for (Long nid : ids) {
            JsonObject n = partNumber(req, nid);
            if (n == null) {
                return Envelopes.erpFail("编码不存在");
            }
            partId = num(n, "PartId");
        }
        if (ids.isEmpty()) {
            return Envelopes.erpFail("请选择编码");
        }
        req.store.all("partnumbers").removeIf(n -> ids.contains(id(n)) && num(n, "MerchantId") == mch(req));
        return numbersResult(req, partId);
    }

    /** PartMaintainAddOeReplaceVO: a number marked as (or no longer) a replacement number. */
    private static JsonElement replaceRelation(ErpServer.Req req) {
        JsonObject n = partNumber(req, req.num("Id"));
        if (n == null) {
            return Envelopes.erpFail("编码不存在");
        }
        n.addProperty("IsReplace", "true".equals(req.str("IsReplace")));
        JsonObject c = new JsonObject();
        c.add("Id", n.get("Id"));
        c.addProperty("Remark", str(n, "Remark"));
        return Envelopes.erpOk(c);
    }

    /** PartMaintainSpecListVO: the specs of the posted parts (PartIds). */
    private static JsonElement partSpecs(ErpServer.Req req) {
        List<Long> partIds = WarehouseFlowEndpoints.ids(req, "PartIds");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject sp : req.store.where("partspecs", "MerchantId", mch(req))) {
            if (partIds.contains(num(sp, "PartId"))) {
                found.add(sp);
            }
        }
        return Envelopes.erpOk(Store.array(found));
    }

    /** The part's specs joined by commas, kept as its spec. */
    private static void syncSpec(ErpServer.Req req, long partId) {
        StringBuilder spec = new StringBuilder();
        for (JsonObject sp : req.store.where("partspecs", "PartId", partId)) {
            if (num(sp, "MerchantId") == mch(req)) {
                spec.append(spec.length() == 0 ? "" : ",").append(str(sp, "Spec"));
            }
        }
        JsonObject prices = req.store.first("partprices", "PartId", partId);
        if (prices != null) {
            prices.addProperty("Spec", spec.toString());
        }
    }

    /** PcResultNormalVO: the part's whole spec list as posted (rows with an Id are kept, the others added). */
    private static JsonElement addPartSpecs(ErpServer.Req req) {
        List<JsonObject> posted = rows(req);
        for (JsonObject p : posted) {
            if (str(p, "Spec").trim().isEmpty() || req.store.first("parts", "Id", val(p.get("PartId"))) == null) {
                return Envelopes.erpFail("请输入规格");
            }
        }
        for (JsonObject p : posted) {
            if (val(p.get("Id")) != 0 && req.store.first("partspecs", "Id", val(p.get("Id"))) != null) {
                continue;
            }
            JsonObject sp = new JsonObject();
            sp.addProperty("MerchantId", mch(req));
            sp.add("ParentMerchantId", req.user.get("ParentMchId"));
            sp.addProperty("PartId", val(p.get("PartId")));
            sp.addProperty("Spec", str(p, "Spec").trim());
            sp.addProperty("SpecPy", "");
            sp.addProperty("CreateUser", id(req.user));
            sp.addProperty("CreateTime", now());
            req.store.insert("partspecs", sp);
            syncSpec(req, val(p.get("PartId")));
        }
        return resultOk();
    }

    private static JsonElement updatePartSpec(ErpServer.Req req) {
        JsonObject sp = req.store.first("partspecs", "Id", req.num("Id"));
        if (sp == null || num(sp, "MerchantId") != mch(req)) {
            return Envelopes.erpFail("规格不存在");
        }
        if (req.str("Spec").trim().isEmpty()) {
            return Envelopes.erpFail("请输入规格");
        }
        sp.addProperty("Spec", req.str("Spec").trim());
        syncSpec(req, num(sp, "PartId"));
        return Envelopes.erpOk(null);
    }

    /** PcResultNormalVO: a spec removed (the body is its id). */
    private static JsonElement deletePartSpec(ErpServer.Req req) {
        JsonObject sp = req.store.first("partspecs", "Id", bodyId(req, "Id"));
        if (sp == null || num(sp, "MerchantId") != mch(req)) {
            return Envelopes.erpFail("规格不存在");
        }
        req.store.all("partspecs").remove(sp);
        syncSpec(req, num(sp, "PartId"));
        return resultOk();
    }

    /**
     * PartDetailsBean: the part with the posted number (partNumber) and its business category (as
     * partDetail answers it), Content null when none has it.
     */
    private static JsonElement partByNumber(ErpServer.Req req) {
        JsonObject p = req.store.first("parts", "PartNumber", req.str("partNumber").trim());
        if (p == null) {
            return Envelopes.erpOk(null);
        }
        JsonObject e = SalesEndpoints.part(req, id(p));
        e.add("Id", p.get("Id"));
        e.add("OeNumber", e.get("OENumber"));
        e.addProperty("BusinessCategoryId", WarehouseStockEndpoints.category(req, p));
        JsonObject category = req.store.first("businesscategories", "Id", num(e, "BusinessCategoryId"));
        e.addProperty("BusinessCategoryName", category == null ? "" : str(category, "Name"));
        e.addProperty("IsUsed", true);
        e.addProperty("IsComboPart", WarehouseStockEndpoints.isCombo(req, id(p)));
        return Envelopes.erpOk(e);
    }

    /** The parts (PartIds) marked as synchronised with the EPC catalogue. */
    private static JsonElement syncEpc(ErpServer.Req req) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : req.obj().has("PartIds") ? req.obj().getAsJsonArray("PartIds") : new JsonArray()) {
            ids.add(e.getAsLong());
        }
        if (ids.isEmpty()) {
            return Envelopes.erpFail("请选择配件");
        }
        for (Long partId : ids) {
            JsonObject p = req.store.first("parts", "Id", partId);
            if (p == null) {
                return Envelopes.erpFail("配件不存在");
            }
            p.addProperty("IsSync", true);
        }
        return Envelopes.erpOk(null);
    }

    /** AddBrandBean: a new brand (a name no brand has) with its default quality. */
    private static JsonElement addBrand(ErpServer.Req req) {
        String name = req.str("BrandName").trim();
        if (name.isEmpty()) {
            return Envelopes.erpFail("请输入品牌名称");
        }
        if (req.store.first("qualities", "Id", req.num("PartQualityId")) == null) {
            return Envelopes.erpFail("请选择品质");
        }
        if (req.store.first("brands", "BrandName", name) != null) {
            return Envelopes.erpFail("品牌【" + name + "】已存在");
        }
        JsonObject b = new JsonObject();
        b.addProperty("BrandName", name);
        b.addProperty("PartQualityId", req.num("PartQualityId"));
        b.addProperty("Remark", req.str("Remart"));
        b.addProperty("CreateTime", now());
        req.store.insert("brands", b);
        JsonObject c = new JsonObject();
        c.add("BrandId", b.get("Id"));
        c.add("CreateTime", b.get("CreateTime"));
        return Envelopes.erpOk(c);
    }

    /** BussinssTypeListBean: the part qualities (the first is the default). */
    private static JsonElement qualities(ErpServer.Req req) {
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

    /** PartClassTypeVO: the chain's part classes by name (with their parents, so the tree stays whole). */
    private static JsonElement partClasses(ErpServer.Req req) {
        List<JsonObject> all = req.store.where("partclasses", "ParentMerchantId", num(req.user, "ParentMchId"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : all) {
            if (contains(str(c, "PartClassName"), req.str("PartClassName"))) {
                for (JsonObject parent : all) {
                    if (str(parent, "PartClassCode").equals(str(c, "ParentPartClassCode")) && !found.contains(parent)) {
                        found.add(parent);
                    }
                }
                if (!found.contains(c)) {
                    found.add(c);
                }
            }
        }
        return Envelopes.erpOk(page(req, found));
    }

    /** PartMaintainNameVO: the distinct values of a field of the parts (names, specs, engines) containing the search text. */
    private static JsonElement names(ErpServer.Req req, String collection, String field, String searchField) {
        List<String> seen = new ArrayList<>();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : req.store.all(collection)) {
            for (String value : str(r, field).split(",")) {
                value = value.trim();
                if (!value.isEmpty() && !seen.contains(value) && contains(value, req.str(searchField))) {
                    seen.add(value);
                    JsonObject e = new JsonObject();
                    e.addProperty("Name", value);
                    e.addProperty("PinYin", "");
                    found.add(e);
                }
            }
        }
        JsonObject reply = Envelopes.erpOk(page(req, found));
        reply.addProperty("OrderCount", found.size());
        return reply;
    }

    // ---- browsing stock -------------------------------------------------------------------------

    /** PartDetailMechantVO: the stock of the part in each shop of the chain. */
    private static JsonElement chainStock(ErpServer.Req req) {
        JsonObject part = req.store.first("parts", "Id", req.num("PartId"));
        if (part == null) {
            return Envelopes.erpFail("配件不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject shop : req.store.where("shops", "ParentMchId", num(req.user, "ParentMchId"))) {
            long amount = 0;
            for (JsonObject s : req.store.where("stocks", "PartId", id(part))) {
                JsonObject w = warehouse(req, num(s, "WarehouseId"));
                if (w != null && num(w, "MchId") == id(shop)) {
                    amount += num(s, "Amount");
                }
            }
            JsonObject e = new JsonObject();
            e.add("MerchantId", shop.get("Id"));
            e.add("MerchantName", shop.get("MchName"));
            e.add("PartId", part.get("Id"));
            e.addProperty("BrandId", WarehouseFlowEndpoints.brandId(req, str(part, "BrandName")));
            e.add("BrandName", part.get("BrandName"));
            e.addProperty("StockAmount", amount);
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    /** SalesHistory: the shop's sales (D039010) or purchases (D039001) of the part, newest first. */
    private static JsonElement tradeHistory(ErpServer.Req req, String type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : req.store.where("documents", "MchId", mch(req))) {
            if (!type.equals(str(d, "BusinessType")) || "New".equals(str(d, "Status")) || "Cancelled".equals(str(d, "Status"))) {
                continue;
            }
            for (JsonObject i : rows(d.get("Items"))) {
                if (val(i.get("PartId")) != req.num("PartId")) {
                    continue;
                }
                JsonObject e = new JsonObject();
                e.add("CreateTime", d.get("CreateTime"));
                e.add("ContractTime", d.get("CreateTime"));
                e.add("ContractNo", d.get("BusinessNo"));
                e.addProperty("Price", dbl(i, "Price"));
                e.addProperty("Amount", val(i.get("Amount")));
                e.add("AssCompanyId", d.get("AssCompanyId"));
                e.addProperty("AssCompanyName", "D039001".equals(type) ? SalesEndpoints.supplierName(req, num(d, "AssCompanyId"))
                        : SalesEndpoints.customerName(req, num(d, "AssCompanyId")));
                found.add(e);
            }
        }
        found.sort((a, b) -> str(b, "CreateTime").compareTo(str(a, "CreateTime")));
        JsonObject reply = Envelopes.erpOk(page(req, found));
        reply.addProperty("OrderCount", found.size());
        return reply;
    }

    /** PartDetailStoreInfoVO: the part's stock lines in the shop's warehouses. */
    private static JsonElement partPositions(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject s : req.store.where("stocks", "PartId", req.num("PartId"))) {
            if (!ownWarehouse(req, num(s, "WarehouseId"))) {
                continue;
            }
            boolean counting = false;
            for (JsonObject t : req.store.where("stocktakingtasks", "InventoryItemId", id(s))) {
                counting |= !WarehouseStockEndpoints.AUDITED.equals(str(t, "StocktakingStatus"));
            }
            JsonObject e = new JsonObject();
            e.add("InventoryItemId", s.get("Id"));
            e.add("WarehouseId", s.get("WarehouseId"));
            e.addProperty("WarehouseName", warehouseName(req, num(s, "WarehouseId")));
            e.add("PositionId", s.get("PositionId"));
            e.addProperty("PositionName", positionName(req, num(s, "PositionId")));
            e.addProperty("PositionType", "D060001");
            e.addProperty("StockAmount", num(s, "Amount"));
            e.addProperty("DefectiveAmount", num(s, "DefectiveAmount"));
            e.addProperty("StockAllAmount", num(s, "Amount") + num(s, "DefectiveAmount"));
            e.addProperty("IsStocktaking", counting);
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    /** PartDetailVO: the part's file as the stock browse shows it, with its last purchase and sale. */
    private static JsonElement partFile(ErpServer.Req req) {
        JsonObject part = req.store.first("parts", "Id", req.num("PartId"));
        if (part == null) {
            return Envelopes.erpFail("配件不存在");
        }
        JsonObject e = WarehouseStockEndpoints.browseRow(req, id(part), req.num("WarehouseId"));
        e.addProperty("AverageCostPrice", dbl(part, "CostPrice"));
        e.addProperty("IsSamePart", false);
        e.addProperty("IsSubPart", false);
        e.addProperty("IsAssociated", false);
        e.addProperty("CanReturnGoods", true);
        String[][] last = {{"D039001", "LastPurchasePrice", "LastSupplierId", "LastSupplierName"}, {"D039010", "LastSalePrice", "LastClientId", ""}};
        for (String[] l : last) {
            JsonObject hit = null;
            double price = 0;
            for (JsonObject d : req.store.where("documents", "MchId", mch(req))) {
                for (JsonObject i : rows(d.get("Items"))) {
                    if (l[0].equals(str(d, "BusinessType")) && !"New".equals(str(d, "Status")) && val(i.get("PartId")) == id(part)
                            && (hit == null || str(d, "CreateTime").compareTo(str(hit, "CreateTime")) > 0)) {
                        hit = d;
                        price = dbl(i, "Price");
                    }
                }
            }
            e.addProperty(l[1], price);
            e.addProperty(l[2], hit == null ? 0 : num(hit, "AssCompanyId"));
            if (!l[3].isEmpty()) {
                e.addProperty(l[3], hit == null ? "" : SalesEndpoints.supplierName(req, num(hit, "AssCompanyId")));
            }
        }
        return Envelopes.erpOk(e);
    }

    /** Records a change of a stock line ("inventoryflows"), read back as the part's stock flow. */
    static void logFlow(ErpServer.Req req, long warehouseId, long positionId, long partId, long changed, long changedDefective,
                        String type, String typeName, String contractNo, String remark) {
        long total = 0;
        for (JsonObject s : req.store.where("stocks", "PartId", partId)) {
            if (ownWarehouse(req, num(s, "WarehouseId"))) {
                total += num(s, "Amount");
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("MerchantId", mch(req));
        f.add("ParentMerchantId", req.user.get("ParentMchId"));
        f.addProperty("PartId", partId);
        f.addProperty("WarehouseId", warehouseId);
        f.addProperty("PositionId", positionId);
        f.addProperty("ChangedAmount", changed);
        f.addProperty("ChangedDefectiveAmount", changedDefective);
        f.addProperty("IsDefective", changed == 0 && changedDefective != 0);
        f.addProperty("BeforeAmount", WarehouseStockEndpoints.piecesAt(req, warehouseId, positionId, partId) - changed);
        f.addProperty("BeforeTotalAmount", total - changed);
        f.addProperty("TotalAmount", total);
        f.addProperty("ChangedType", type);
        f.addProperty("ChangedTypeName", typeName);
        f.addProperty("ChangedReasonName", typeName);
        f.addProperty("BusinessTypeName", typeName);
        f.addProperty("ContractNo", contractNo);
        f.addProperty("BusinessRemark", remark);
        f.addProperty("CreateUser", id(req.user));
        f.addProperty("CreateTime", now());
        req.store.insert("inventoryflows", f);
    }

    /** PartDetailFlowingWaterVO: the part's stock changes in the shop, newest first. */
    private static JsonElement stockFlows(ErpServer.Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject f : req.store.where("inventoryflows", "PartId", req.num("PartId"))) {
            if (num(f, "MerchantId") == mch(req)) {
                JsonObject e = f.deepCopy();
                e.addProperty("WarehouseName", warehouseName(req, num(f, "WarehouseId")));
                e.addProperty("PositionName", positionName(req, num(f, "PositionId")));
                e.addProperty("CreateUserName", WarehouseFlowEndpoints.userName(req, num(f, "CreateUser")));
                e.addProperty("BrandId", WarehouseFlowEndpoints.brandId(req, str(req.store.first("parts", "Id", num(f, "PartId")), "BrandName")));
                found.add(0, e);
            }
        }
        JsonObject reply = Envelopes.erpOk(page(req, found));
        reply.addProperty("OrderCount", found.size());
        return reply;
    }

    private static JsonObject ownStock(ErpServer.Req req, long stockId) {
        JsonObject s = WarehouseStockEndpoints.stock(req, stockId);
        return s != null && ownWarehouse(req, num(s, "WarehouseId")) ? s : null;
    }

    /** 单品盘点: a stock line set to the counted good and defective pieces. */
    private static JsonElement checkOneLine(ErpServer.Req req) {
        JsonObject s = ownStock(req, req.num("InventoryItemId"));
        if (s == null) {
            return Envelopes.erpFail("库存明细不存在");
        }
        long amount = req.num("NewAmount");
        long defective = req.num("NewDefectiveAmount");
        if (amount < 0 || defective < 0) {
            return Envelopes.erpFail("盘点数量不能小于0");
        }
        long changed = amount - num(s, "Amount");
        long changedDefective = defective - num(s, "DefectiveAmount");
        s.addProperty("Amount", amount);
        s.addProperty("DefectiveAmount", defective);
        logFlow(req, num(s, "WarehouseId"), num(s, "PositionId"), num(s, "PartId"), changed, changedDefective, "D122004", "单品盘点", "", req.str("Remark"));
        return Envelopes.erpOk(null);
    }

    /** 回收仓位: an empty stock line leaves its position. */
    private static JsonElement recyclePosition(ErpServer.Req req) {
        JsonObject s = ownStock(req, bodyId(req, "InventoryItemId"));
        if (s == null) {
            return Envelopes.erpFail("库存明细不存在");
        }
        if (num(s, "Amount") != 0 || num(s, "DefectiveAmount") != 0) {
            return Envelopes.erpFail("仓位有库存，不可回收");
        }
        req.store.all("stocks").remove(s);
        return Envelopes.erpOk(null);
    }

    /** 期初设置: the opening stock of a part at a position (none there yet), at the posted cost. */
    private static JsonElement initialStock(ErpServer.Req req) {
        long partId = req.num("BrandPartId") != 0 && req.store.first("parts", "Id", req.num("PartId")) == null ? req.num("BrandPartId") : req.num("PartId");
        JsonObject part = req.store.first("parts", "Id", partId);
        JsonObject position = req.store.first("positions", "Id", req.num("PositionId"));
        if (part == null) {
            return Envelopes.erpFail("配件不存在");
        }
        if (position == null || num(position, "WarehouseId") != req.num("WarehouseId") || !ownWarehouse(req, req.num("WarehouseId"))) {
            return Envelopes.erpFail("请选择仓位");
        }
        for (JsonObject f : req.store.where("inventoryflows", "PartId", partId)) {
            if (num(f, "MerchantId") == mch(req) && "期初设置".equals(str(f, "ChangedTypeName"))) {
                return Envelopes.erpFail("该配件已设置期初库存");
            }
        }
        if (req.num("StockAmount") <= 0) {
            return Envelopes.erpFail("请输入期初数量");
        }
        WarehouseFlowEndpoints.addStock(req, req.num("WarehouseId"), id(position), partId, req.num("StockAmount"), 0);
        if (dbl(req.obj(), "Price") > 0) {
            part.addProperty("CostPrice", dbl(req.obj(), "Price"));
        }
        logFlow(req, req.num("WarehouseId"), id(position), partId, req.num("StockAmount"), 0, "D122001", "期初设置", "", "");
        return Envelopes.erpOk(null);
    }

    /** PcResultNormalVO: a part set in use or stopped (Id the part); a stopped part must have no stock. */
    private static JsonElement partInUse(ErpServer.Req req) {
        JsonObject part = req.store.first("parts", "Id", req.num("Id"));
        if (part == null) {
            return Envelopes.erpFail("配件不存在");
        }
        boolean used = "true".equals(req.str("IsUsed"));
        if (!used && SalesEndpoints.part(req, id(part)).get("TotalAmount").getAsLong() > 0) {
            return Envelopes.erpFail("配件有库存，不可停用");
        }
        part.addProperty("IsUsed", used);
        return resultOk();
    }

    /** 关联码: the part's own relation code (BrandPartId), one no other part uses. */
    private static JsonElement setRelationCode(ErpServer.Req req) {
        JsonObject part = req.store.first("parts", "Id", req.num("BrandPartId"));
        String code = req.str("RelationCode").trim();
        if (part == null) {
            return Envelopes.erpFail("配件不存在");
        }
        for (JsonObject p : req.store.where("parts", "RelationCode", code)) {
            if (!code.isEmpty() && id(p) != id(part)) {
                return Envelopes.erpFail("关联码【" + code + "】已被配件【" + str(p, "PartNumber") + "】使用");
            }
        }
        part.addProperty("RelationCode", code);
        return Envelopes.erpOk(null);
    }

    /** Label jobs for laser printers: one a posted part and printer (RemotePrintTaskBrandPartDatas). */
    private static JsonElement laserPrint(ErpServer.Req req) {
        List<JsonObject> posted = rows(req.obj().get("RemotePrintTaskBrandPartDatas"));
        if (posted.isEmpty()) {
            return Envelopes.erpFail("请选择打印机");
        }
        for (JsonObject p : posted) {
            if (req.store.first("parts", "Id", val(p.get("PartId"))) == null) {
                return Envelopes.erpFail("配件不存在");
            }
        }
        for (JsonObject p : posted) {
            JsonObject task = new JsonObject();
            task.addProperty("Kind", "LaserBrandPart");
            task.addProperty("UserId", id(req.user));
            task.add("Request", p);
            task.addProperty("CreateTime", now());
            req.store.insert("printtasks", task);
        }
        return Envelopes.erp("1", "打印任务已发送", null);
    }

    /** SharePartSavePartInfoBean: a share kept; Content the address of its page. */
    private static JsonElement share(ErpServer.Req req) {
        if (req.str("ShareContent").isEmpty()) {
            return Envelopes.erpFail("分享内容不能为空");
        }
        JsonObject sh = new JsonObject();
        sh.addProperty("MerchantId", mch(req));
        sh.addProperty("UserId", id(req.user));
        sh.addProperty("ShareBusinessType", req.str("ShareBusinessType"));
        sh.addProperty("ShareContent", req.str("ShareContent"));
        sh.addProperty("CreateTime", now());
        req.store.insert("shares", sh);
        return Envelopes.erpOk(new com.google.gson.JsonPrimitive(req.store.baseUrl + "share/" + id(sh)));
    }

    /** PartImageUrlListBean: the posted pictures (UploadBrandPartImageList) kept; their addresses. */
    private static JsonElement imageUrls(ErpServer.Req req) {
        List<JsonObject> posted = rows(req.obj().get("UploadBrandPartImageList"));
        JsonArray urls = new JsonArray();
        for (JsonObject in : posted) {
            JsonObject image = new JsonObject();
            image.addProperty("BusinessId", req.num("PartId"));
            image.addProperty("ImageType", "share");
            image.addProperty("MchId", mch(req));
            image.add("ImageName", in.get("ImageName"));
            image.addProperty("ImageSize", str(in, "ImageContent").length());
            req.store.insert("businessimages", image);
            String url = !str(in, "ImageUrl").isEmpty() ? str(in, "ImageUrl") : req.store.baseUrl + "images/" + id(image) + ".jpg";
            image.addProperty("ImageUrl", url);
            urls.add(url);
        }
        return Envelopes.erpOk(urls);
    }

    /** PartRecordsInquiry: suppliers' quotes for the part ("quotes"), newest first. */
    private static JsonElement marketPrices(ErpServer.Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject q : req.store.where("quotes", "PartId", req.num("PartId"))) {
            if (num(q, "MerchantId") == mch(req)) {
                JsonObject e = q.deepCopy();
                e.addProperty("AssociateCompanyName", SalesEndpoints.supplierName(req, num(q, "AssociatecompanyId")));
                e.addProperty("AssociatecompanyFullName", SalesEndpoints.supplierName(req, num(q, "AssociatecompanyId")));
                found.add(e);
            }
        }
        found.sort((a, b) -> str(b, "CreateTime").compareTo(str(a, "CreateTime")));
        return Envelopes.erpOk(page(req, found));
    }

    /**
     * KufangCheckPArtBusinessInfoVO: the documents holding pieces of a part at a position: open
     * dismantle orders (the pieces they take apart) and new moves between warehouses (the pieces
     * they send out).
     */
    private static JsonElement lockDetails(ErpServer.Req req) {
        long partId = req.num("PartId");
        long positionId = req.num("PositionId");
        JsonArray list = new JsonArray();
        for (JsonObject d : req.store.where("dismantles", "PartId", partId)) {
            if (num(d, "MchId") == mch(req) && num(d, "PositionId") == positionId && editable(d)) {
                list.add(lockRow(d, "ContractNo", "D039201", num(d, "ContractAmount")));
            }
        }
        for (JsonObject t : req.store.where("transferwarehouses", "MchId", mch(req))) {
            for (JsonObject i : rows(t.get("Items"))) {
                if (WarehouseStockEndpoints.MOVE_NEW.equals(str(t, "ContractStatus")) && val(i.get("PartId")) == partId && val(i.get("OutPositionId")) == positionId) {
                    list.add(lockRow(t, "ContractNo", "D039030", val(i.get("ContractAmount"))));
                }
            }
        }
        return Envelopes.erpOk(list);
    }

    private static JsonObject lockRow(JsonObject doc, String noField, String type, long amount) {
        JsonObject e = new JsonObject();
        e.add("BusinessId", doc.get("Id"));
        e.addProperty("BusinessType", type);
        e.add("ContractNo", doc.get(noField));
        e.add("ContractStatus", doc.get("ContractStatus"));
        e.add("CreateTime", doc.get("CreateTime"));
        e.addProperty("AssCompanyId", 0);
        e.addProperty("AssCompanyName", "");
        e.addProperty("LockAmount", amount);
        e.addProperty("DefLockAmount", 0);
        return e;
    }

    // ---- bought services (the BOM's VIN decoding) ------------------------------------------------

    /** LicenseServerItemListVO: the services bought under the licence code (the body), still running ("licenseitems"). */
    private static JsonElement licenceServices(ErpServer.Req req) {
        String code = req.body.isJsonPrimitive() ? req.body.getAsString() : req.str("LicenseCode");
        String today = now().substring(0, 10);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject i : req.store.where("licenseitems", "LicenseCode", code)) {
            if (!code.isEmpty() && str(i, "EndDate").compareTo(today) >= 0) {
                found.add(i);
            }
        }
        return Envelopes.erpOk(Store.array(found));
    }

    /** LicenseServerItemUserListVO: the chain's users bound to a bought service, not expired ("licenseusers"). */
    private static JsonElement licenceUsers(ErpServer.Req req) {
        String today = now().substring(0, 10);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject u : req.store.where("licenseusers", "ParentMerchantId", num(req.user, "ParentMchId"))) {
            if (str(u, "ExpiryDate").compareTo(today) >= 0) {
                found.add(u);
            }
        }
        return Envelopes.erpOk(Store.array(found));
    }

    /** PartMaintainListVO: a part scanned in 配件维护 (getbrandpartdetailbyqrcode, BusinessType D091009) as the part list shows it. */
    static JsonElement maintainScan(ErpServer.Req req, JsonObject part) {
        if (part == null) {
            return Envelopes.erpFail("未查询到配件信息");
        }
        JsonObject e = WarehouseStockEndpoints.browseRow(req, id(part), 0);
        e.addProperty("IsComboPart", WarehouseStockEndpoints.isCombo(req, id(part)));
        e.addProperty("IsUsed", !part.has("IsUsed") || MainEndpoints.bool(part, "IsUsed"));
        JsonObject unit = req.store.first("units", "DictName", str(e, "UnitName"));
        e.addProperty("Unit", unit == null ? "" : str(unit, "DictCode"));
        long category = num(part, "BusinessCategoryId");
        for (JsonObject c : req.store.where("businesscategories", "MchId", mch(req))) {
            if (category == 0 && MainEndpoints.bool(c, "IsDefault")) {
                category = id(c);
            }
        }
        e.addProperty("BusinessCategoryId", category);
        JsonArray list = new JsonArray();
        list.add(e);
        return Envelopes.erpOk(list);
    }

    private static JsonObject vinKey(int id, String name, String value) {
        JsonObject k = new JsonObject();
        k.addProperty("KeyGroup", 1);
        k.addProperty("KeyId", id);
        k.addProperty("KeyName", name);
        k.addProperty("KeyValue", value);
        k.addProperty("KeyCode", value);
        return k;
    }

    /** VinListVO: the decoded vehicle ("vehicles") of a VIN of the posted maker, one group of keys; none when unknown. */
    private static JsonElement vinInfo(ErpServer.Req req) {
        JsonObject car = SalesEndpoints.vehicle(req, req.str("vinCode"));
        JsonArray groups = new JsonArray();
        if (car != null && str(car, "FacNumber").equals(req.str("facNumber"))) {
            JsonArray keys = new JsonArray();
            keys.add(vinKey(4, "车型", str(car, "ModelName")));
            keys.add(vinKey(5, "发动机", str(car, "Engine")));
            keys.add(vinKey(8, "变速箱", str(car, "Gearbox")));
            keys.add(vinKey(10, "年款", str(car, "ModelYear")));
            keys.add(vinKey(17, "排量", str(car, "Displacement")));
            keys.add(vinKey(24, "车系", str(car, "SeriesName")));
            groups.add(keys);
        }
        return Envelopes.erpOk(groups);
    }

    /** VinPart4SPriceListBean: the 4S price of the parts with the posted number (pnumber). */
    private static JsonElement prices4s(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject p : req.store.where("parts", "PartNumber", req.str("pnumber").trim())) {
            JsonObject prices = req.store.first("partprices", "PartId", id(p));
            JsonObject e = new JsonObject();
            e.add("brand_partnumber", p.get("PartNumber"));
            e.add("facbrand", p.get("BrandName"));
            e.add("part_memo", p.get("PartName"));
            e.addProperty("sale_price", String.valueOf(prices == null ? 0 : dbl(prices, "Price4S")));
            e.addProperty("sale_price2", "");
            e.addProperty("purchase_price", "");
            e.addProperty("purchase_price2", "");
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    // ---- repair projects (the BOM's decoding by project) -------------------------------------------

    /** EpcRepairProjectListVO: the repair projects ("repairprojects") by Category, in the order seeded. */
    private static JsonElement repairProjects(ErpServer.Req req) {
        JsonArray content = new JsonArray();
        java.util.Map<String, JsonArray> byCategory = new java.util.LinkedHashMap<>();
        for (JsonObject p : req.store.all("repairprojects")) {
            JsonArray items = byCategory.get(str(p, "Category"));
            if (items == null) {
                items = new JsonArray();
                byCategory.put(str(p, "Category"), items);
                JsonObject c = new JsonObject();
                c.addProperty("Category", str(p, "Category"));
                c.add("ItemList", items);
                content.add(c);
            }
            JsonObject e = new JsonObject();
            e.add("Id", p.get("Id"));
            e.add("ItemName", p.get("ItemName"));
            e.add("Type", p.get("Type"));
            items.add(e);
        }
        return Envelopes.erpOk(content);
    }

    /** EpcRepairProjectGroupVO: the catalogue's part groups ("epcgroups", by Sub) a repair project of that type and id takes in. */
    private static JsonElement repairProjectGroups(ErpServer.Req req) {
        JsonObject project = req.store.first("repairprojects", "Id", req.num("projectId"));
        if (project == null || num(project, "Type") != req.num("type")) {
            return Envelopes.erpFail("维修项目不存在");
        }
        List<JsonObject> groups = new ArrayList<>();
        for (JsonElement sub : project.getAsJsonArray("PartGroups")) {
            groups.addAll(req.store.where("epcgroups", "Sub", sub.getAsString()));
        }
        return Envelopes.erpOk(partGroups(groups));
    }

    /** Catalogue pages as EpcRepairProjectGroupVO rows: the system is their Main, subsystem and part group their Sub. */
    private static JsonArray partGroups(List<JsonObject> groups) {
        JsonArray list = new JsonArray();
        for (JsonObject g : groups) {
            JsonObject e = new JsonObject();
            e.add("Id", g.get("Id"));
            e.addProperty("SysId", Long.parseLong(str(g, "Main")));
            e.add("SysName", g.get("MainName"));
            e.addProperty("SubSysId", Long.parseLong(str(g, "Sub")));
            e.add("SubSysName", g.get("SubName"));
            e.add("PartGroupId", g.get("Sub"));
            e.add("PartGroupName", g.get("SubName"));
            list.add(e);
        }
        return list;
    }

    // ---- price history ------------------------------------------------------------------------

    /** The names the price history screen gives the sources a price is changed from (its UpdateType). */
    private static final String[][] PRICE_SOURCES = {
        {"D128001", "价格审核"}, {"D128002", "快捷采购"}, {"D128003", "配件维护"}, {"D128004", "库存浏览"},
        {"D128005", "快捷销售"}, {"D128006", "销售开单"}, {"D128007", "采购开单"}, {"D128008", "采购计划"},
        {"D128009", "EPC查询"}};

    /**
     * The figures a price history entry shows, by the name of its Old/New pair, and the part
     * view's price each one is.
     */
    private static final String[][] LOGGED_PRICES = {
        {"RetailPrice", "DefaultRetailPrice"}, {"WholesalePrice", "DefaultWholesalePrice"}, {"SalePrice1", "DefaultSalePrice1"},
        {"SalePrice2", "DefaultSalePrice2"}, {"SalePrice4s", "SalePrice4S"}, {"MaxSalePrice", "MaxSalePrice"},
        {"MinSalePrice", "MinSalePrice"}, {"AllocationPrice", "DefaultAllocationPrice"}, {"Price4s", "Price4S"},
        {"BuyPrice", "DefaultBuyPrice"}};

    /**
     * Writes a "pricelogs" entry when any price 配件维护 keeps changed from the part as it was
     * before (its part view), with the old and new value of each figure the history shows, under
     * the source the screen posted (PriceSetSource; 配件维护 when none).
     */
    static void logPriceChange(ErpServer.Req req, long partId, JsonObject before) {
        JsonObject after = SalesEndpoints.part(req, partId);
        boolean changed = dbl(before, "DefaultRetailPrice") != dbl(after, "DefaultRetailPrice")
                || dbl(before, "DefaultBuyPrice") != dbl(after, "DefaultBuyPrice");
        for (String price : WarehouseStockEndpoints.PART_PRICES) {
            changed |= dbl(before, price) != dbl(after, price);
        }
        if (!changed) {
            return;
        }
        String source = req.str("PriceSetSource").isEmpty() ? PRICE_SOURCES[2][0] : req.str("PriceSetSource");
        String sourceName = "";
        for (String[] s : PRICE_SOURCES) {
            if (s[0].equals(source)) {
                sourceName = s[1];
            }
        }
        JsonObject l = new JsonObject();
        l.addProperty("MerchantId", mch(req));
        l.add("ParentMerchantId", req.user.get("ParentMchId"));
        l.addProperty("PartId", partId);
        l.addProperty("UpdateType", source);
        l.addProperty("UpdateTypeName", sourceName);
        l.addProperty("UpdateUser", id(req.user));
        l.addProperty("UpdateTime", now());
        l.addProperty("UpdateRemark", req.str("Remark"));
        for (String[] price : LOGGED_PRICES) {
            l.addProperty("Old" + price[0], dbl(before, price[1]));
            l.addProperty("New" + price[0], dbl(after, price[1]));
        }
        req.store.insert("pricelogs", l);
    }
}
