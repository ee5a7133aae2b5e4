/*
 * Part of the stand-in server (see ErpServer): the endpoints of sales and purchasing documents (quick
 * sale, online orders, sale returns, quick purchase, purchase returns, low-price approval), the parts
 * catalogue by VIN, the purchase cart and the trading partners, with the reference data their screens
 * load (dictionaries, warehouses, stock by position, salesmen).
 *
 * Documents live in "documents" as HomeEndpoints describes them; what the app posted for a document
 * is kept under "Head" and each line of "Items" keeps the posted fields next to PartId, Amount,
 * Price and CostPrice. Stock is "stocks" {WarehouseId, PositionId, PartId, Amount, DefectiveAmount}:
 * confirming a sale or a purchase return takes it out, storing a purchase or a sale return puts it in.
 * "onlinepayments" are online collections of sales (fields at onlinePaymentOf); a cancellation sent to
 * review sets a document's CancelStatus Pending as ReviewFinanceEndpoints reads it.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import static stubserver.HomeEndpoints.BUY;
import static stubserver.HomeEndpoints.BUY_RETURN;
import static stubserver.HomeEndpoints.SALE;
import static stubserver.HomeEndpoints.SALE_RETURN;
import static stubserver.MainEndpoints.bool;
import static stubserver.MainEndpoints.dbl;
import static stubserver.MainEndpoints.id;
import static stubserver.MainEndpoints.num;
import static stubserver.MainEndpoints.session;
import static stubserver.MainEndpoints.str;
import static stubserver.WarehouseFlowEndpoints.brandId;
import static stubserver.WarehouseFlowEndpoints.mch;
import static stubserver.WarehouseFlowEndpoints.now;
import static stubserver.WarehouseFlowEndpoints.page;
import static stubserver.WarehouseFlowEndpoints.shared;
import static stubserver.WarehouseFlowEndpoints.userName;
import static stubserver.WarehouseFlowEndpoints.warehouse;
import static stubserver.WarehouseFlowEndpoints.warehouseName;

final class SalesEndpoints {

    /** Contract item types: a part line, and fee lines (freight and other appended money). */
    static final String PART_LINE = "D069001";

    private SalesEndpoints() {
    }

    static void register(ErpServer server) {
        // Reference data.
        shared(server, "getmerchantdictbygroupid", session(SalesEndpoints::dict));
        shared(server, "getmerchantwarehouselist", session(SalesEndpoints::warehouses));
        shared(server, "getuserwarehouselist", session(SalesEndpoints::warehouses));
        shared(server, "getuserwarehouselistnew", session(SalesEndpoints::warehouses));
        shared(server, "getsalesuserlist", session(SalesEndpoints::salesUsers));
        shared(server, "getinventoryitembywarehouseid", session(SalesEndpoints::positionsOfPart));
        shared(server, "GetInventoryWarehouseByIdEx", session(SalesEndpoints::warehousesOfPart));
        shared(server, "GetBrandPartInventoryItemList", session(SalesEndpoints::inventoryOfPart));
        // Trading partners.
        shared(server, "getasscompanybysearchtext", session(SalesEndpoints::partners));
        shared(server, "addasscompany", session(SalesEndpoints::addPartner));
        shared(server, "updateasscompany", session(SalesEndpoints::updatePartner));
        shared(server, "getasscontactornew", session(SalesEndpoints::contactors));
        shared(server, "getasscompanyreceiveinfolist", session(SalesEndpoints::receivers));
        shared(server, "GetBusinessLastRecords", session(SalesEndpoints::lastRecords));
        // Quick sale.
        server.route("getquicksalecontractlistbycondition", session(SalesEndpoints::saleList));
        server.route("addsalecontract", session(SalesEndpoints::addSale));
        server.route("getsalecontractbyid", session(SalesEndpoints::saleById));
        server.route("getsalecontractitemlistbycondition", session(SalesEndpoints::saleItems));
        server.route("getquicksalebrandpartlistbycondition", session(SalesEndpoints::saleStockSearch));
        shared(server, "getbrandpartlastsaleprice", session(SalesEndpoints::lastSalePrice));
        server.route("getbrandpartlasturgentinfo", session(SalesEndpoints::lastUrgentSupplier));
        server.route("addsalecontractitems", session(SalesEndpoints::addSaleItems));
        server.route("updatesalecontractitem", session(SalesEndpoints::updateSaleItem));
        server.route("CancelSaleContractItem", session(SalesEndpoints::cancelSaleItem));
        server.route("CancelSaleContract", session(SalesEndpoints::cancelSale));
        server.route("SaleContractToDispatch", session(req -> confirmSale(req, req.num("ContractId"))));
        server.route("quicksaletosendnew", session(req -> confirmSale(req, req.num("Id"))));
        // Low-price approval.
        server.route("getcheaperchecksaleheadbycondition", session(SalesEndpoints::cheaperList));
        server.route("getcheapercheckheaderbyid", session(SalesEndpoints::cheaperHead));
        server.route("getcheapercheckdetailbyid", session(SalesEndpoints::cheaperItems));
        server.route("CheckSaleContract", session(SalesEndpoints::cheaperCheck));
        // Customers' online orders (sale documents of Source Online) turned into sales.
        server.route("QueryOnlineOrderHeaderList", session(SalesEndpoints::onlineOrders));
        server.route("QueryOnlineOrderHeaderListPageCount", session(SalesEndpoints::onlineOrderCount));
        server.route("GetOnlineOrderHeader", session(SalesEndpoints::onlineOrder));
        server.route("GetOnlineOrderDetailList", session(SalesEndpoints::onlineOrderLines));
        server.route("GetOnlineOrderSaleContractList", session(SalesEndpoints::onlineOrderSales));
        server.route("GetOnlineOrderSaleContractByPoList", session(SalesEndpoints::onlineLineSales));
        server.route("AddSaleContractFromOrder", session(SalesEndpoints::saleFromOnlineOrder));
        server.route("AddSaleContractItemList", session(SalesEndpoints::addOnlineSaleItems));
        server.route("CancelOnlineOrderPO", session(SalesEndpoints::cancelOnlineLines));
        shared(server, "GetReportAndPrintTemplateList", session(SalesEndpoints::printTemplates));
        shared(server, "GetAccountObjectCreditBalance", session(SalesEndpoints::creditBalance));
        // Sale returns (normal and quick).
        server.route("getsalereturnlistbycondition", session(SalesEndpoints::returnList));
        server.route("addsalereturn", session(SalesEndpoints::addReturn));
        server.route("updatesalereturn", session(SalesEndpoints::updateReturn));
        server.route("getsalereturnbyid", session(SalesEndpoints::returnById));
        server.route("getsalereturnitemlistbycondition", session(SalesEndpoints::returnItems));
        server.route("getsalereturnbrandpartlistbycondition", session(SalesEndpoints::returnableSaleLines));
        server.route("getsalereturnnobrandpartlistbycondition", session(SalesEndpoints::returnableParts));
        server.route("GetSaleContractItem", session(SalesEndpoints::saleLineInReturns));
        server.route("getsalecontractdiscount", session(SalesEndpoints::saleDiscount));
        server.route("getsalecontractitemdiscount", session(SalesEndpoints::saleLinePrice));
        server.route("getwarehousebysalecontractid", session(SalesEndpoints::saleLineWarehouses));
        server.route("getbrandpartlastlastsupplierlist", session(SalesEndpoints::partSuppliers));
        server.route("getbrandpartlasturgentsupplierlist", session(SalesEndpoints::partSuppliers));
        shared(server, "getmerchantdictsourcetypelist", session(req -> dictGroup(req, 117)));
        shared(server, "getasscontactornewlist", session(SalesEndpoints::contactors));
        server.route("addsalereturnitems", session(SalesEndpoints::addReturnItems));
        server.route("updatesalereturnitems", session(SalesEndpoints::updateReturnItems));
        server.route("deletesalereturnitem", session(SalesEndpoints::deleteReturnItem));
        shared(server, "isbusinessextendintonextmonth", session(SalesEndpoints::extendsIntoNextMonth));
        server.route("SaleReturnConfirm", session(SalesEndpoints::confirmReturn));
        server.route("CancelSaleReturnContract", session(SalesEndpoints::cancelReturn));
        // Quick purchase.
        server.route("getquickbuycontractlistbycondition", session(SalesEndpoints::buyList));
        server.route("addbuycontract", session(SalesEndpoints::addBuy));
        server.route("updatebuycontract", session(SalesEndpoints::updateBuy));
        server.route("getbuycontractbyid", session(SalesEndpoints::buyById));
        server.route("getbuycontractitemlistbycondition", session(SalesEndpoints::buyItems));
        server.route("getquickbuybrandpartlistbycondition", session(SalesEndpoints::buyPartSearch));
        server.route("addbuycontractitems", session(SalesEndpoints::addBuyItems));
        server.route("updatebuycontractitem", session(SalesEndpoints::updateBuyItem));
        server.route("deletebuycontractitem", session(SalesEndpoints::deleteBuyItem));
        server.route("PurchaseContractToOnRoad", session(SalesEndpoints::buyOnRoad));
        server.route("ConfirmInStore", session(SalesEndpoints::buyInStore));
        server.route("cancelpurchasecontract", session(SalesEndpoints::cancelBuy));
        server.route("GetSupplierLastPurchasePirce", session(SalesEndpoints::lastPurchasePrice));
        // Purchase returns.
        server.route("GetPurchaseReturnListByCondition", session(SalesEndpoints::buyReturnList));
        server.route("GetPurchaseReturnListByConditionPageCount", session(SalesEndpoints::buyReturnCount));
        server.route("addpurchasereturn", session(SalesEndpoints::addBuyReturn));
        server.route("updatepurchasereturn", session(SalesEndpoints::updateBuyReturn));
        server.route("GetPurchaseReturnListById", session(SalesEndpoints::buyReturnById));
        server.route("GetPurchaseReturnItemListByContractId", session(SalesEndpoints::buyReturnItems));
        server.route("GetPurchaseReturnBrandPartListByCondition", session(SalesEndpoints::returnableBuyLines));
        server.route("GetPurchaseReturnBrandPartListByConditionPageCount", session(SalesEndpoints::returnableBuyLineCount));
        server.route("GetPurchaseContractItem", session(SalesEndpoints::buyLineForReturn));
        shared(server, "getlastbuycountingitembycontractid", session(SalesEndpoints::buyLinePosition));
        server.route("AddPurchaseReturnItem", session(SalesEndpoints::addBuyReturnItem));
        server.route("UpdatePurchaseReturnItem", session(SalesEndpoints::updateBuyReturnItem));
        server.route("DeletePurchaseReturnItem", session(SalesEndpoints::deleteBuyReturnItem));
        server.route("ConfirmDeliveryPurchaseReturn", session(req -> sendBuyReturn(req, false)));
        server.route("ConfirmDeliveryPurchaseReturnQuick", session(req -> sendBuyReturn(req, true)));
        server.route("UpdatePurchaseReturnReceive", session(SalesEndpoints::buyReturnReceived));
        server.route("deletepurchasereturn", session(SalesEndpoints::cancelBuyReturn));
        // Parts catalogue by VIN.
        server.route("GetManufactuerByVin", session(SalesEndpoints::factoryByVin));
        server.route("GetVinListByVinCode", session(SalesEndpoints::vehicleByVin));
        server.route("GetFacMapList", session(SalesEndpoints::factoryFilters));
        server.route("AddVinHistory", session(SalesEndpoints::addVinHistory));
        server.route("GetVinHistoryList", session(SalesEndpoints::vinHistory));
        server.route("DeleteVinHistory", session(SalesEndpoints::deleteVinHistory));
        server.route("GetAPCMainSubGroupList", session(SalesEndpoints::epcGroups));
        server.route("GetAPCImageGroupVinList", session(SalesEndpoints::epcImages));
        server.route("GetAPCImagePartVinList", session(SalesEndpoints::epcImageParts));
        // Stands in for the VIN recognition engine: no picture is read, so the VIN is typed.
        server.route("OcrVin", session(req -> Envelopes.erpFail("未识别到车架号，请手动输入")));
        // Purchase cart (parts registered to be bought).
        shared(server, "QueryBrandPartCommonListByCondition", session(SalesEndpoints::partSearch));
        server.route("addbrandparttobuyshoppingcart", session(SalesEndpoints::addToCart));
        server.route("querybuyshoppingcartlistbycondition", session(SalesEndpoints::cartList));
        server.route("querybuyshoppingcartdetails", session(SalesEndpoints::cartDetails));
        server.route("shoppingcartitemscancel", session(SalesEndpoints::cancelCartItems));
        shared(server, "getusermchlistbyuserid", session(SalesEndpoints::chainShops));
        // The rest of the quick sale screens.
        server.route("GetAccountReceivableDebt", session(SalesEndpoints::receivableDebt));
        server.route("GetUserTempCreditBalance", session(SalesEndpoints::tempCreditBalance));
        server.route("getasscontactor", session(SalesEndpoints::assContactor));
        server.route("GetLastSendLogistics", session(SalesEndpoints::lastLogistics));
        server.route("batchupdatecontractitempackageid", session(SalesEndpoints::movePackagePoint));
        shared(server, "updatepackagehead", session(SalesEndpoints::updatePackage));
        server.route("PrintSaleContractAsImage", session(SalesEndpoints::saleImage));
        shared(server, "batchaddremoteprintbarcodetask", session(req -> WarehouseFlowEndpoints.printTask(req, "barcode")));
        server.route("OnlinePaymentGetOrderDetail", session(SalesEndpoints::onlinePaymentDetail));
        server.route("OnlinePaymentCancelOrder", session(SalesEndpoints::cancelOnlinePayment));
        server.route("OnlinePaymentGetReceiptBusinessList", session(SalesEndpoints::onlinePaymentSales));
        // The rest of the online order screens.
        server.route("GetMerchantInfoById", session(SalesEndpoints::merchantInfo));
        server.route("AddAssOrderAuth", session(SalesEndpoints::orderAuth));
        server.route("GetOnlineOrderDetailByItemNumber", session(SalesEndpoints::onlineLineByNumber));
        server.route("LogisticsIsAllowCollection", session(SalesEndpoints::logisticsCollects));
        server.route("UpdateOnlineOrderDetailDiscount", session(SalesEndpoints::onlineLineDiscount));
        server.route("UpdateOnlineOrderTempPart", session(SalesEndpoints::onlineLinePart));
        // The rest of the sale return screens.
        server.route("CancelSaleReturnConfirm", session(SalesEndpoints::cancelConfirmedReturn));
        server.route("CancelSaleReturnOnRoad", session(SalesEndpoints::returnOffRoad));
        server.route("batchupdatesalereturnitemdiscount", session(SalesEndpoints::returnDiscount));
        server.route("getbrandparturgentpurchasehistorylist", session(SalesEndpoints::urgentHistory));
        server.route("getsalereturnsupplierprice", session(SalesEndpoints::returnSupplierPrice));
        server.route("getuserreportheaderid", session(SalesEndpoints::userReportHeader));
        server.route("updatesalereturncheckstatusnew", session(SalesEndpoints::returnToReview));
        server.route("handlesalereturnexception", session(SalesEndpoints::acceptReturnException));
        // The rest of the quick purchase screens.
        server.route("BatchUpdatePurchaseItemCheckedAmount", session(SalesEndpoints::checkBuyCounts));
        server.route("CancelConfirmInStore", session(SalesEndpoints::cancelInStore));
        server.route("GetBrandPartSalePriceRuleSection", session(SalesEndpoints::priceRuleSections));
        server.route("GetBusinessUrgentItemListByPart", session(SalesEndpoints::urgentByPart));
        server.route("GetBuyContractItemOffseturgentListById", session(SalesEndpoints::urgentOfBuyLine));
        server.route("GetBuyContractUrgentItemListByPart", session(SalesEndpoints::buyLinesOnRoad));
        server.route("getinventorywarehousebybrandpart", session(SalesEndpoints::warehousesByPart));
        // The rest of the purchase return screens.
        server.route("CancelConfirmDeliveryPurchaseReturnQuick", session(SalesEndpoints::cancelSentBuyReturn));
        server.route("UpdateBuyReturnItemCheckedAmount", session(SalesEndpoints::checkBuyReturnCount));
        server.route("UpdateBuyReturnSendInfo", session(SalesEndpoints::buyReturnSendInfo));
        server.route("advancedquerybrandpartlistforpurchase", session(req -> list(req, boughtParts(req))));
        server.route("advancedquerybrandpartlistforpurchasepagecount", session(SalesEndpoints::boughtPartCount));
        // The rest of the VIN catalogue.
        server.route("GetAPCVinDescListCompressNew", session(SalesEndpoints::vinSpec));
        server.route("GetAPCBaseInfoForVinList", session(SalesEndpoints::partInCatalogue));
        server.route("GetAPCReplaceList", session(SalesEndpoints::replacements));
        server.route("GetPartKitList", session(SalesEndpoints::kitParts));
        server.route("getbrandpartinventorybyconditionvin", session(SalesEndpoints::partsOfNumber));
        server.route("xcrpartgroupcondition", session(SalesEndpoints::groupsInGrids));
        server.route("xcrpartgroupneighbor", session(SalesEndpoints::neighbourGroups));
        server.route("xcrpartbaseinfoforvin", session(SalesEndpoints::partsOfGroup));
        server.route("getepcimagepath", session(req -> Envelopes.erpOk(new JsonPrimitive(req.store.baseUrl + "epc/"))));
        server.route("AddVinHistoryList", session(SalesEndpoints::addVinHistoryList));
        server.route("GetModelIdConcat", session(SalesEndpoints::modelOfSeries));
        server.route("GetBrandPartQSItemList", session(SalesEndpoints::stockOfNumber));
        server.route("GetStockDetailsByPartNumber", session(SalesEndpoints::positionsOfNumber));
        server.route("GetOriCarModelList", session(SalesEndpoints::vehiclesOfPart));
        server.route("GetPartInfoList", session(SalesEndpoints::partsOfGroupForBom));
        // The catalogue by condition (maker, brand, series) and the VIN's quick query.
        server.route("GetAllManuModelList", session(SalesEndpoints::makers));
        server.route("GetCustomeModel", session(SalesEndpoints::brandsAndSeries));
        server.route("GetPartGroupList", session(SalesEndpoints::partGroupNames));
        server.route("GetAPCCondVinList", session(SalesEndpoints::partsByCondition));
    }


    // ---- helpers ----------------------------------------------------------------------------



    static JsonObject ok(String message) {
        return Envelopes.erp("1", message, null);
    }


    static JsonObject list(ErpServer.Req req, List<JsonObject> rows) {
        JsonObject reply = Envelopes.erpOk(page(req, rows));
        reply.addProperty("OrderCount", rows.size());
        return reply;
    }

    static boolean contains(String text, String part) {
        return part.isEmpty() || text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    /** The posted array of objects (a lone object counts as one). */
    static List<JsonObject> rows(JsonElement body) {
        List<JsonObject> rows = new ArrayList<>();
        if (body.isJsonArray()) {
            body.getAsJsonArray().forEach(e -> rows.add(e.getAsJsonObject()));
        } else if (body.isJsonObject()) {
            rows.add(body.getAsJsonObject());
        }
        return rows;
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? new JsonObject() : o.deepCopy();
    }


    static String dictName(ErpServer.Req req, String code) {
        JsonObject d = req.store.first("dicts", "DictCode", code);
        return d == null ? "" : str(d, "DictName");
    }

    // ---- reference data ---------------------------------------------------------------------

    /** BackOutCauseBean: the entries of a dictionary group. */
    private static JsonElement dict(ErpServer.Req req) {
        return dictGroup(req, req.num("group_id") != 0 ? req.num("group_id") : req.num("GroupId"));
    }

    static JsonElement dictGroup(ErpServer.Req req, long group) {
        JsonArray list = new JsonArray();
        for (JsonObject d : req.store.where("dicts", "GroupId", group)) {
            JsonObject e = copy(d);
            e.add("Id", d.get("Id"));
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }



    static String positionName(ErpServer.Req req, long id) {
        JsonObject p = req.store.first("positions", "Id", id);
        return p == null ? "" : str(p, "PositionName");
    }

    /** UserWareHouseVO: the shop's warehouses; the first is its default send, in-store and return warehouse. */
    private static JsonElement warehouses(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        boolean first = true;
        for (JsonObject w : req.store.where("warehouses", "MchId", mch(req))) {
            JsonObject e = new JsonObject();
            e.add("Id", w.get("Id"));
            e.add("WarehouseId", w.get("Id"));
            e.add("WarehouseName", w.get("WarehouseName"));
            e.add("WarehousePy", w.get("WarehouseCode"));
            e.addProperty("WarehouseType", "D157001");
            e.addProperty("MerchantId", mch(req));
            e.add("ParentMerchantId", req.user.get("ParentMchId"));
            e.addProperty("IsShared", false);
            e.addProperty("IsDelivery", true);
            e.addProperty("PartPositionCount", req.store.where("positions", "WarehouseId", id(w)).size());
            e.addProperty("DefaultSendWarehouse", first);
            e.addProperty("DefaultInstoreWarehouse", first);
            e.addProperty("DefaultReturnWarehouse", first);
            list.add(e);
            first = false;
        }
        return Envelopes.erpOk(list);
    }

    /** OnlineLogisticsBean: the shop's users who may be named salesman. */
    private static JsonElement salesUsers(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject u : req.store.where("users", "MchId", mch(req))) {
            JsonObject e = new JsonObject();
            e.add("Id", u.get("Id"));
            e.add("Name", u.get("UserName"));
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    /** The stock lines of a part in the shop's warehouses (one warehouse when given). */
    static List<JsonObject> stocks(ErpServer.Req req, long partId, long warehouseId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : req.store.where("stocks", "PartId", partId)) {
            JsonObject w = warehouse(req, num(s, "WarehouseId"));
            if (w != null && num(w, "MchId") == mch(req) && (warehouseId == 0 || num(s, "WarehouseId") == warehouseId)) {
                found.add(s);
            }
        }
        return found;
    }

    static long stockTotal(ErpServer.Req req, long partId, long warehouseId, String field) {
        long sum = 0;
        for (JsonObject s : stocks(req, partId, warehouseId)) {
            sum += num(s, field);
        }
        return sum;
    }

    /** Adds (or with a negative amount takes) stock of a part at a position. */
    static void addStock(ErpServer.Req req, long partId, long warehouseId, long positionId, long amount, boolean defective) {
        String field = defective ? "DefectiveAmount" : "Amount";
        for (JsonObject s : req.store.where("stocks", "PartId", partId)) {
            if (num(s, "WarehouseId") == warehouseId && num(s, "PositionId") == positionId) {
                s.addProperty(field, num(s, field) + amount);
                return;
            }
        }
        JsonObject s = new JsonObject();
        s.addProperty("WarehouseId", warehouseId);
        s.addProperty("PositionId", positionId);
        s.addProperty("PartId", partId);
        s.addProperty("Amount", 0);
        s.addProperty(field, amount);
        req.store.insert("stocks", s);
    }

    /** A position's stock line as the stock-by-position VOs name its fields. */
    private static JsonObject stockLine(ErpServer.Req req, JsonObject s) {
        JsonObject e = part(req, num(s, "PartId"));
        long warehouseId = num(s, "WarehouseId");
        e.add("Id", s.get("Id"));
        e.add("InventoryItemId", s.get("Id"));
        e.addProperty("WarehouseId", warehouseId);
        e.addProperty("WarehouseName", warehouseName(req, warehouseId));
        e.addProperty("WarehouseType", "D157001");
        e.add("PositionId", s.get("PositionId"));
        e.addProperty("PositionName", positionName(req, num(s, "PositionId")));
        e.addProperty("PositionType", "D060001");
        e.addProperty("Amount", num(s, "Amount"));
        e.addProperty("AmountInPosition", num(s, "Amount"));
        e.addProperty("AmountInWarehouse", stockTotal(req, num(s, "PartId"), warehouseId, "Amount"));
        e.addProperty("DefectiveAmount", num(s, "DefectiveAmount"));
        e.addProperty("DefectiveAmountInPosition", num(s, "DefectiveAmount"));
        e.addProperty("DefectiveAmountInWarehouse", stockTotal(req, num(s, "PartId"), warehouseId, "DefectiveAmount"));
        for (String lock : new String[]{"AmountLock", "AmountLockInPosition", "AmountLockInWarehouse", "DefectiveAmountLock",
                "DefectiveAmountLockInPosition", "DefectiveAmountLockInWarehouse"}) {
            e.addProperty(lock, 0);
        }
        e.addProperty("IsDelivery", true);
        e.addProperty("IsWarehouseShared", false);
        e.addProperty("FixedPackagePointId", warehouseId);
        e.addProperty("FixedPackagePointName", warehouseName(req, warehouseId));
        e.addProperty("MerchantId", mch(req));
        e.addProperty("LastChangeDate", "");
        return e;
    }

    /** UserWareHouseVO: the shop's warehouses holding the part (good or defective stock). */
    private static JsonElement warehousesOfPart(ErpServer.Req req) {
        JsonArray all = ((JsonObject) warehouses(req)).getAsJsonArray("Content");
        JsonArray list = new JsonArray();
        for (JsonElement w : all) {
            long warehouseId = num(w.getAsJsonObject(), "Id");
            if (stockTotal(req, req.num("PartId"), warehouseId, "Amount") + stockTotal(req, req.num("PartId"), warehouseId, "DefectiveAmount") > 0) {
                list.add(w);
            }
        }
        return Envelopes.erpOk(list);
    }

    /** MorePositionInfoVO: the positions of a warehouse holding the part. */
    private static JsonElement positionsOfPart(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject s : stocks(req, req.num("PartId"), req.num("WarehouseId"))) {
            list.add(stockLine(req, s));
        }
        return Envelopes.erpOk(list);
    }

    /** BrandPartInventoryItemListVO: every position of the shop's warehouses holding the part. */
    private static JsonElement inventoryOfPart(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject s : stocks(req, req.num("PartId"), 0)) {
            list.add(stockLine(req, s));
        }
        return Envelopes.erpOk(list);
    }

    // ---- parts ------------------------------------------------------------------------------


    /**
     * A part as the part-bearing VOs name its fields: identity, brand and quality, prices (the
     * shop's sale price is its retail price; each other price and field that 配件维护 saved is
     * kept in "partprices" under its own name, and a price never set or saved as 0 follows the
     * retail price for the wholesale price and the levels, the buy price for the allocation price)
     * and the shop's stock.
     */
    static JsonObject part(ErpServer.Req req, long partId) {
        JsonObject p = req.store.first("parts", "Id", partId);
        JsonObject e = new JsonObject();
        if (p == null) {
            return e;
        }
        JsonObject extra = copy(req.store.first("partprices", "PartId", partId));
        long brandId = brandId(req, str(p, "BrandName"));
        JsonObject quality = req.store.first("qualities", "QualityName", str(p, "QualityName"));
        double salePrice = dbl(p, "SalePrice");
        double costPrice = dbl(p, "CostPrice");
        e.addProperty("PartId", partId);
        e.addProperty("MainPartId", partId);
        e.addProperty("BrandPartId", partId);
        e.addProperty("BrandId", brandId);
        e.addProperty("MainBrandId", brandId);
        e.addProperty("PrintBrandId", brandId);
        e.add("BrandName", p.get("BrandName"));
        e.add("PrintBrandName", p.get("BrandName"));
        e.add("MergeBrandNames", p.get("BrandName"));
        e.add("PartNumber", p.get("PartNumber"));
        e.add("PrintPartNumber", p.get("PartNumber"));
        e.add("PartAliase", p.get("PartName"));
        e.add("PartName", p.get("PartName"));
        e.add("PartQualityName", p.get("QualityName"));
        e.addProperty("PartQualityId", quality == null ? 0 : id(quality));
        e.addProperty("SaleHot", str(p, "SaleHot"));
        e.addProperty("Spec", str(extra, "Spec"));
        e.addProperty("PrintSpec", str(extra, "Spec"));
        e.addProperty("OENumber", str(extra, "OENumber"));
        e.addProperty("UnitName", str(extra, "UnitName"));
        e.addProperty("Unit", str(extra, "UnitName"));
        e.addProperty("PartStandard", "");
        e.addProperty("ManufacturerNumber", "");
        e.addProperty("SalePrice", salePrice);
        e.addProperty("DefaultRetailPrice", salePrice);
        e.addProperty("DefaultWholesalePrice", kept(extra, "DefaultWholesalePrice", salePrice));
        e.addProperty("DefaultSalePrice", salePrice);
        for (int i = 1; i <= 12; i++) {
            e.addProperty("DefaultSalePrice" + i, kept(extra, "DefaultSalePrice" + i, salePrice));
        }
        e.addProperty("DefaultBuyPrice", costPrice);
        e.addProperty("DefaultAllocationPrice", kept(extra, "DefaultAllocationPrice", costPrice));
        e.addProperty("CostPrice", costPrice);
        e.addProperty("AverageCostPrice", costPrice);
        e.addProperty("MinSalePrice", dbl(extra, "MinSalePrice"));
        e.addProperty("MaxSalePrice", dbl(extra, "MaxSalePrice"));
        e.addProperty("Price4S", dbl(extra, "Price4S"));
        e.addProperty("SalePrice4S", kept(extra, "SalePrice4S", dbl(extra, "Price4S")));
        e.addProperty("MarketingPrice", dbl(extra, "MarketingPrice"));
        e.addProperty("TotalAmount", stockTotal(req, partId, 0, "Amount"));
        e.addProperty("TotalDefAmount", stockTotal(req, partId, 0, "DefectiveAmount"));
        e.addProperty("MerchantId", mch(req));
        e.addProperty("BrandPartMerchantId", mch(req));
        e.add("ParentMerchantId", req.user.get("ParentMchId"));
        e.addProperty("HasImage", false);
        e.addProperty("BrandPartImages", "");
        e.addProperty("Remark", "");
        for (String field : WarehouseStockEndpoints.PART_FIELDS) {
            if (extra.has(field)) {
                e.add(field, extra.get(field));
            }
        }
        return e;
    }

    /** A price kept in "partprices", or the figure it follows when it was never set or saved as 0. */
    private static double kept(JsonObject extra, String field, double otherwise) {
        return dbl(extra, field) != 0 ? dbl(extra, field) : otherwise;
    }

    // ---- trading partners -------------------------------------------------------------------

    static final String CUSTOMER = "D014001";
    static final String SUPPLIER = "D014002";
    static final String BOTH = "D014003";

    static JsonObject customer(ErpServer.Req req, long id) {
        return req.store.first("customers", "Id", id);
    }

    static JsonObject supplier(ErpServer.Req req, long id) {
        return req.store.first("suppliers", "Id", id);
    }

    static String customerName(ErpServer.Req req, long id) {
        JsonObject c = customer(req, id);
        return c == null ? "" : str(c, "AssCompanyName");
    }

    static String supplierName(ErpServer.Req req, long id) {
        JsonObject c = supplier(req, id);
        return c == null ? "" : str(c, "AssCompanyName");
    }

    /** ClientListBean.ContentBean: a partner with its terms (settlement cash and no invoice unless set). */
    static JsonObject partnerView(JsonObject c, boolean supplier) {
        JsonObject e = copy(c);
        e.add("AssCompanyId", c.get("Id"));
        e.addProperty("AssCompanyFullName", str(c, "AssCompanyFullName").isEmpty() ? str(c, "AssCompanyName") : str(c, "AssCompanyFullName"));
        e.addProperty("AssCompanyType", str(c, "AssCompanyType").isEmpty() ? (supplier ? SUPPLIER : CUSTOMER) : str(c, "AssCompanyType"));
        e.addProperty("Contractor", str(c, "Contractor").isEmpty() ? str(c, "ContactName") : str(c, "Contractor"));
        e.addProperty("Handphone", str(c, "Handphone").isEmpty() ? str(c, "Phone") : str(c, "Handphone"));
        e.addProperty("CustomerSettlementType", str(c, "CustomerSettlementType").isEmpty() ? "D019002" : str(c, "CustomerSettlementType"));
        e.addProperty("SupplierSettlementType", str(c, "SupplierSettlementType").isEmpty() ? "D020002" : str(c, "SupplierSettlementType"));
        e.addProperty("CustomerInvoiceType", str(c, "CustomerInvoiceType").isEmpty() ? "D021003" : str(c, "CustomerInvoiceType"));
        e.addProperty("SupplierInvoiceType", str(c, "SupplierInvoiceType").isEmpty() ? "D021003" : str(c, "SupplierInvoiceType"));
        e.addProperty("CustomerPricePro", str(c, "CustomerPricePro").isEmpty() ? "D022001" : str(c, "CustomerPricePro"));
        e.addProperty("CustomerDiscount", c.has("CustomerDiscount") ? dbl(c, "CustomerDiscount") : 100);
        e.addProperty("IsChain", false);
        e.addProperty("CanModifyInfo", true);
        e.addProperty("CanModifyName", true);
        e.addProperty("LogisticsFeePaymentType", str(c, "LogisticsFeePaymentType"));
        e.addProperty("MerchantId", num(c, "MchId"));
        return e;
    }

    /** ClientListBean: customers (SearchType 1), suppliers (2) or both, by name, phone or id. */
    private static JsonElement partners(ErpServer.Req req) {
        String type = req.str("SearchType");
        String text = req.str("SearchText");
        long only = req.num("AssCompanyId");
        JsonArray list = new JsonArray();
        for (String kind : new String[]{"customers", "suppliers"}) {
            boolean supplier = kind.equals("suppliers");
            if ((type.equals("1") && supplier) || (type.equals("2") && !supplier)) {
                continue;
            }
            for (JsonObject c : req.store.where(kind, "MchId", mch(req))) {
                if ((only == 0 || id(c) == only)
                        && contains(str(c, "AssCompanyName") + " " + str(c, "Phone") + " " + str(c, "Handphone"), text)) {
                    list.add(partnerView(c, supplier));
                }
            }
        }
        return Envelopes.erpOk(list);
    }

    /** The partner fields a create or update request may set. */
    private static final String[] PARTNER_FIELDS = {"AssCompanyName", "AssCompanyFullName", "AssCompanyType", "Province", "City",
            "District", "Address", "Contractor", "Handphone", "Telephone", "Remark", "CustomerSettlementType",
            "CustomerInvoiceType", "CustomerInvoiceRate", "CustomerCredit", "CustomerPricePro", "SupplierSettlementType",
            "SupplierInvoiceType", "SupplierInvoiceRate", "SupplierCredit"};

    private static void setPartner(JsonObject c, JsonObject posted) {
        for (String f : PARTNER_FIELDS) {
            if (posted.has(f)) {
                c.add(f, posted.get(f));
            }
        }
        c.add("Phone", c.get("Handphone"));
        c.add("ContactName", c.get("Contractor"));
    }

    /** AddCompanyBean: a new customer and/or supplier; the name must be new to the shop. */
    private static JsonElement addPartner(ErpServer.Req req) {
        JsonObject posted = req.obj();
        String name = req.str("AssCompanyName").trim();
        String type = req.str("AssCompanyType").isEmpty() ? CUSTOMER : req.str("AssCompanyType");
        if (name.isEmpty()) {
            return Envelopes.erpFail("单位简称不能为空");
        }
        for (String kind : new String[]{"customers", "suppliers"}) {
            for (JsonObject c : req.store.where(kind, "MchId", mch(req))) {
                if (str(c, "AssCompanyName").equals(name)) {
                    return Envelopes.erpFail("往来单位名称已存在");
                }
            }
        }
        JsonObject saved = null;
        for (String kind : new String[]{"customers", "suppliers"}) {
            if ((kind.equals("customers") && type.equals(SUPPLIER)) || (kind.equals("suppliers") && type.equals(CUSTOMER))) {
                continue;
            }
            JsonObject c = new JsonObject();
            c.addProperty("MchId", mch(req));
            setPartner(c, posted);
            c.addProperty("AssCompanyName", name);
            c.addProperty("CreateTime", now());
            c.add("CreateUser", req.user.get("Id"));
            JsonObject inserted = req.store.insert(kind, c);
            saved = saved == null ? inserted : saved;
        }
        JsonObject content = new JsonObject();
        content.add("AssCompanyId", saved.get("Id"));
        content.add("CreateTime", saved.get("CreateTime"));
        content.add("CreateUser", saved.get("CreateUser"));
        return Envelopes.erpOk(content);
    }

    /** AddCompanyBean: changes a partner of the shop. */
    private static JsonElement updatePartner(ErpServer.Req req) {
        long id = req.num("AssCompanyId");
        String type = req.str("AssCompanyType");
        JsonObject c = type.equals(SUPPLIER) ? supplier(req, id) : customer(req, id);
        if (c == null || num(c, "MchId") != mch(req)) {
            return Envelopes.erpFail("往来单位不存在");
        }
        if (req.str("AssCompanyName").trim().isEmpty()) {
            return Envelopes.erpFail("单位简称不能为空");
        }
        setPartner(c, req.obj());
        JsonObject content = new JsonObject();
        content.addProperty("AssCompanyId", id);
        return Envelopes.erpOk(content);
    }

    /** AssUserListVO: a customer's contact (its contact person and phone). */
    private static JsonElement contactors(ErpServer.Req req) {
        long assId = req.num("AssId") != 0 ? req.num("AssId") : req.num("AssCompanyId");
        JsonArray list = new JsonArray();
        JsonObject c = customer(req, assId);
        if (c != null) {
            JsonObject view = partnerView(c, false);
            JsonObject e = new JsonObject();
            e.addProperty("Id", assId);
            e.addProperty("AssId", assId);
            e.add("Contactor", view.get("Contractor"));
            e.add("Handphone", view.get("Handphone"));
            e.addProperty("IsDefault", true);
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    /** MasterPorterVO: where a customer or supplier receives goods (its address and contact). */
    private static JsonElement receivers(ErpServer.Req req) {
        long assId = req.num("AssCompanyId");
        JsonArray list = new JsonArray();
        // The partner's receivers as kept (seeded or added by addassreceiv), with their province, city and district.
        for (JsonObject r : req.store.where("receiveaddresses", "AssCompanyId", assId)) {
            if (num(r, "MchId") == mch(req)) {
                JsonObject e = copy(r);
                e.add("ReceiveUserId", r.get("Id"));
                list.add(e);
            }
        }
        JsonObject c = customer(req, assId);
        boolean supplier = c == null;
        c = supplier ? supplier(req, assId) : c;
        if (c != null && list.size() == 0) {
            JsonObject view = partnerView(c, supplier);
            JsonObject e = new JsonObject();
            e.addProperty("AssCompanyId", assId);
            e.addProperty("ReceiveUserId", assId);
            e.add("ReceivingPerson", view.get("Contractor"));
            e.add("HandPhone", view.get("Handphone"));
            e.addProperty("Address", str(c, "Address"));
            e.addProperty("IsDefault", true);
            e.addProperty("IsLast", true);
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    /** BusinessLastRememberSettlementtypeVO: how the partner's latest document of the type was settled. */
    private static JsonElement lastRecords(ErpServer.Req req) {
        long assId = req.num("AssociatecompanyId") != 0 ? req.num("AssociatecompanyId") : req.num("AssCompanyId");
        String type = req.str("BusinessType").isEmpty() ? SALE : req.str("BusinessType");
        JsonArray list = new JsonArray();
        List<JsonObject> docs = documents(req, d -> str(d, "BusinessType").equals(type) && num(d, "AssCompanyId") == assId);
        if (!docs.isEmpty()) {
            JsonObject d = docs.get(0);
            JsonObject e = new JsonObject();
            e.add("Id", d.get("Id"));
            e.add("BusinessId", d.get("Id"));
            e.addProperty("BusinessType", type);
            e.addProperty("AssociatecompanyId", assId);
            e.addProperty("MerchantId", mch(req));
            e.addProperty("SettlementType", settlementCode(d));
            e.addProperty("RecordsType", 1);
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    // ---- documents --------------------------------------------------------------------------

    /** The shop's documents, newest first; not those its no-query setting hides. */
    static List<JsonObject> documents(ErpServer.Req req, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : req.store.where("documents", "MchId", mch(req))) {
            if (filter.test(d) && !hidden(req, d)) {
                found.add(d);
            }
        }
        found.sort(Comparator.comparing((JsonObject d) -> str(d, "CreateTime")).reversed());
        return found;
    }

    /**
     * Whether its shop's no-query setting (查询设置, while on) hides a document: created before the
     * cutoff and, when an amount was set, of more than it (设置某个时间点前且单据金额大于XX数据不显示).
     */
    static boolean hidden(ErpServer.Req req, JsonObject d) {
        JsonObject s = req.store.first("shopsettings", "MchId", num(d, "MchId"));
        return s != null && bool(s, "IsHideMchData") && str(d, "CreateTime").compareTo(str(s, "HideMchDataTime")) < 0
                && (dbl(s, "HideMoney") <= 0 || totalFee(d) > dbl(s, "HideMoney"));
    }

    static JsonObject document(ErpServer.Req req, long id, String type) {
        JsonObject d = req.store.first("documents", "Id", id);
        return d != null && num(d, "MchId") == mch(req) && str(d, "BusinessType").equals(type) ? d : null;
    }

    static JsonObject head(JsonObject d) {
        if (!d.has("Head")) {
            d.add("Head", new JsonObject());
        }
        return d.getAsJsonObject("Head");
    }

    static List<JsonObject> items(JsonObject d) {
        List<JsonObject> items = new ArrayList<>();
        d.getAsJsonArray("Items").forEach(e -> items.add(e.getAsJsonObject()));
        return items;
    }

    static JsonObject item(JsonObject d, long itemId) {
        for (JsonObject i : items(d)) {
            if (itemId(d, i) == itemId) {
                return i;
            }
        }
        return null;
    }

    /** A line's id: its document's id times 1000 plus its place, kept once given. */
    static long itemId(JsonObject d, JsonObject item) {
        if (!item.has("Id")) {
            long max = id(d) * 1000;
            for (JsonObject i : items(d)) {
                if (i.has("Id")) {
                    max = Math.max(max, num(i, "Id"));
                }
            }
            item.addProperty("Id", max + 1);
        }
        return num(item, "Id");
    }

    static void addItem(JsonObject d, JsonObject item) {
        d.getAsJsonArray("Items").add(item);
        itemId(d, item);
        touch(d);
    }

    static void touch(JsonObject d) {
        d.addProperty("UpdateTime", now());
    }

    static String updateTime(JsonObject d) {
        return str(d, "UpdateTime").isEmpty() ? str(d, "CreateTime") : str(d, "UpdateTime");
    }

    /** The next document number of a kind today: prefix, date and a three-digit count. */
    static String nextNo(ErpServer.Req req, String prefix) {
        String day = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        int max = 0;
        for (JsonObject d : req.store.all("documents")) {
            String no = str(d, "BusinessNo");
            if (no.startsWith(prefix + day)) {
                max = Math.max(max, Integer.parseInt(no.substring((prefix + day).length())));
            }
        }
        return prefix + day + String.format("%03d", max + 1);
    }

    /** A new document of the shop with the home dashboard's fields; the posted fields go under Head. */
    static JsonObject newDocument(ErpServer.Req req, String type, String prefix, String source, long assCompanyId, JsonObject posted) {
        JsonObject d = new JsonObject();
        d.addProperty("MchId", mch(req));
        d.add("DepartmentId", req.user.getAsJsonArray("Departments").get(0));
        d.addProperty("BusinessType", type);
        d.addProperty("BusinessNo", nextNo(req, prefix));
        d.addProperty("Source", source);
        d.addProperty("Status", "New");
        d.addProperty("CheckStatus", "");
        d.addProperty("CancelStatus", "");
        d.addProperty("CheaperCheck", "");
        d.addProperty("AssCompanyId", assCompanyId);
        d.add("BusinessUserId", req.user.get("Id"));
        d.add("CreateUserId", req.user.get("Id"));
        d.add("BelongUserId", req.user.get("Id"));
        d.addProperty("CreateTime", now());
        d.addProperty("UpdateTime", now());
        d.addProperty("CheckTime", "");
        d.addProperty("IsSend", false);
        d.addProperty("SettleType", "Cash");
        d.addProperty("Freight", 0);
        d.addProperty("InvoicePoints", 0);
        d.addProperty("DueDate", "");
        d.add("Items", new JsonArray());
        d.add("Head", copy(posted));
        return req.store.insert("documents", d);
    }

    /** D057xxx: the contract status the sale screens show. */
    static String saleStatus(JsonObject d) {
        if (str(d, "CheaperCheck").equals("Pending") && !str(d, "Status").equals("Cancelled")) {
            return "D057003";
        }
        switch (str(d, "Status")) {
            case "New":
                return "D057001";
            case "Finished":
                return "D057015";
            case "Cancelled":
                return "D057100";
            default:
                return "D057000";
        }
    }

    /** D027xxx: the state of a low-price approval. */
    static String cheaperStatus(JsonObject d) {
        switch (str(d, "CheaperCheck")) {
            case "Pending":
                return "D027001";
            case "Passed":
                return "D027010";
            case "Rejected":
                return "D027015";
            default:
                return "";
        }
    }

    /** The settlement code of a document: as posted, else from its stored settle type. */
    static String settlementCode(JsonObject d) {
        String posted = str(head(d), "SettlementType");
        if (!posted.isEmpty()) {
            return posted;
        }
        boolean buy = str(d, "BusinessType").equals(BUY) || str(d, "BusinessType").equals(BUY_RETURN);
        switch (str(d, "SettleType")) {
            case "Credit":
            case "TempCredit":
                return buy ? "D020001" : "D019001";
            case "LogisticsCollection":
                return buy ? "D020003" : "D019003";
            case "Delivery":
                return buy ? "D020004" : "D019004";
            case "PlatformCollection":
                return "D019005";
            case "BusinessCollection":
                return "D019006";
            default:
                return buy ? "D020002" : "D019002";
        }
    }

    static double lineFee(JsonObject item) {
        return dbl(item, "Amount") * dbl(item, "Price");
    }

    static double partsFee(JsonObject d) {
        double sum = 0;
        for (JsonObject i : items(d)) {
            if (str(i, "ContractItemType").isEmpty() || str(i, "ContractItemType").equals(PART_LINE)) {
                sum += lineFee(i);
            }
        }
        return sum;
    }

    static double totalFee(JsonObject d) {
        double sum = 0;
        for (JsonObject i : items(d)) {
            sum += lineFee(i);
        }
        return sum + dbl(d, "Freight");
    }

    static double costFee(JsonObject d) {
        double sum = 0;
        for (JsonObject i : items(d)) {
            sum += dbl(i, "Amount") * dbl(i, "CostPrice");
        }
        return sum;
    }

    // ---- quick sale -------------------------------------------------------------------------

    /** SpeedySaleQuickSaleListBean.ContentBean: a sale contract's header. */
    static JsonObject saleView(ErpServer.Req req, JsonObject d) {
        JsonObject h = head(d);
        JsonObject e = copy(h);
        long assId = num(d, "AssCompanyId");
        JsonObject c = customer(req, assId);
        JsonObject view = c == null ? new JsonObject() : partnerView(c, false);
        long packagePoint = num(h, "PackagePointId");
        String settlement = settlementCode(d);
        e.add("Id", d.get("Id"));
        e.add("ContractId", d.get("Id"));
        e.add("ContractNo", d.get("BusinessNo"));
        e.add("CreateTime", d.get("CreateTime"));
        e.add("ContractTime", d.get("CreateTime"));
        e.addProperty("UpdateTime", updateTime(d));
        e.addProperty("ContractStatus", saleStatus(d));
        e.addProperty("CheckStatus", cheaperStatus(d));
        e.addProperty("ContractType", str(h, "ContractType").isEmpty() ? "D096005" : str(h, "ContractType"));
        e.addProperty("AssCompanyId", assId);
        e.addProperty("AssCompanyName", customerName(req, assId));
        e.addProperty("AccountObjectName", customerName(req, assId));
        e.add("Contractor", view.get("Contractor"));
        e.add("Handphone", view.get("Handphone"));
        e.addProperty("SettlementType", settlement);
        e.addProperty("settlementName", dictName(req, settlement));
        e.addProperty("InvoiceType", str(h, "InvoiceType").isEmpty() ? "D021003" : str(h, "InvoiceType"));
        e.addProperty("InvoiceTypeName", dictName(req, str(e, "InvoiceType")));
        e.addProperty("DistributionType", str(h, "DistributionType").isEmpty() ? "D009001" : str(h, "DistributionType"));
        e.addProperty("PackagePointId", packagePoint);
        e.addProperty("PackagePointName", warehouseName(req, packagePoint));
        e.addProperty("LogisticsName", "");
        e.addProperty("SalesMan", h.has("SalesMan") ? num(h, "SalesMan") : num(d, "BusinessUserId"));
        e.addProperty("SalesManName", userName(req, num(e, "SalesMan")));
        e.add("CreateUser", d.get("CreateUserId"));
        e.addProperty("CreateUserName", userName(req, num(d, "CreateUserId")));
        e.addProperty("ContractFee", partsFee(d));
        e.addProperty("TotalFee", totalFee(d));
        e.addProperty("Discount", h.has("Discount") ? dbl(h, "Discount") : 100);
        e.addProperty("PartCount", items(d).size());
        e.addProperty("MerchantId", mch(req));
        JsonObject shop = req.store.first("shops", "Id", mch(req));
        JsonObject collection = onlinePaymentOf(req, id(d));
        e.addProperty("IsCanOnlinePayment", shop != null && bool(shop, "IsCanOnlinePayment") && collection == null
                && !saleStatus(d).equals("D057003")
                && (str(d, "Status").equals("Finished") || str(d, "Status").equals("UnFinished")) && !str(d, "Source").equals("Online"));
        e.addProperty("OnlinePaymentStatus", collection == null ? "" : str(collection, "Status"));
        e.addProperty("OnlinePaymentId", collection == null ? 0 : id(collection));
        e.addProperty("ShippingStatus", str(d, "Status").equals("Finished") ? "D058015" : "");
        e.addProperty("SourceType", str(d, "Source"));
        e.addProperty("OrderSourceType", str(d, "Source").equals("Online") ? "D117003" : "D117001");
        e.addProperty("Remark", str(h, "Remark"));
        e.addProperty("InnerRemark", str(h, "InnerRemark"));
        return e;
    }

    /** SpeedySalePartListBean.ContentBean: a line of a sale contract. */
    static JsonObject saleItemView(ErpServer.Req req, JsonObject d, JsonObject item) {
        JsonObject e = part(req, num(item, "PartId"));
        for (String key : item.keySet()) {
            e.add(key, item.get(key));
        }
        long warehouseId = num(item, "WarehouseId");
        e.addProperty("Id", itemId(d, item));
        e.add("ContractId", d.get("Id"));
        e.addProperty("ContractItemType", str(item, "ContractItemType").isEmpty() ? PART_LINE : str(item, "ContractItemType"));
        e.addProperty("ContractItemName", str(item, "ContractItemName").isEmpty() ? str(e, "PartAliase") : str(item, "ContractItemName"));
        e.add("ContractAmount", item.get("Amount"));
        e.add("ContractPrice", item.get("Price"));   // the price sold at, after the line's Discount
        e.addProperty("ContractFee", lineFee(item));
        e.addProperty("CostFee", dbl(item, "Amount") * dbl(item, "CostPrice"));
        e.addProperty("Discount", item.has("Discount") ? dbl(item, "Discount") : 100);
        if (!item.has("OrgContractPrice")) {
            // The price before the discount: the posted ContractPrice, or else Price (after it) undone.
            double discount = dbl(item, "Discount") > 0 ? dbl(item, "Discount") : 100;
            e.addProperty("OrgContractPrice", item.has("ContractPrice") ? dbl(item, "ContractPrice") : dbl(item, "Price") * 100 / discount);
        }
        e.addProperty("WarehouseName", warehouseName(req, warehouseId));
        e.addProperty("PositionName", positionName(req, num(item, "PositionId")));
        e.addProperty("TotalAmountInWarehouse", stockTotal(req, num(item, "PartId"), warehouseId, "Amount"));
        e.addProperty("FixedPackagePointName", warehouseName(req, num(item, "FixedPackagePointId")));
        e.addProperty("UpdateTime", updateTime(d));
        e.addProperty("CheckStatus", "");
        e.addProperty("Remark", str(item, "Remark"));
        return e;
    }

    private static boolean quickSale(JsonObject d) {
        return str(d, "BusinessType").equals(SALE) && !str(d, "Source").equals("Online");
    }

    private static boolean within(String time, String begin, String end) {
        String day = time.length() >= 10 ? time.substring(0, 10) : time;
        return (begin.isEmpty() || day.compareTo(begin.substring(0, Math.min(10, begin.length()))) >= 0)
                && (end.isEmpty() || day.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0);
    }

    /** SpeedySaleQuickSaleListBean: the shop's sale contracts filtered as the list and search screens ask. */
    private static JsonElement saleList(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : documents(req, SalesEndpoints::quickSale)) {
            JsonObject e = saleView(req, d);
            if ((req.str("ContractStatus").isEmpty() || req.str("ContractStatus").equals(str(e, "ContractStatus")))
                    && (req.num("AssCompanyId") == 0 || req.num("AssCompanyId") == num(d, "AssCompanyId"))
                    && contains(str(e, "AssCompanyName"), req.str("AssCompanyName"))
                    && contains(str(e, "ContractNo"), req.str("ContractNo"))
                    && (req.str("SettlementType").isEmpty() || req.str("SettlementType").equals(str(e, "SettlementType")))
                    && (req.num("SalesMan") == 0 || req.num("SalesMan") == num(e, "SalesMan"))
                    && (req.num("CreateUser") == 0 || req.num("CreateUser") == num(d, "CreateUserId"))
                    && (req.str("DistributionType").isEmpty() || req.str("DistributionType").equals(str(e, "DistributionType")))
                    && within(str(d, "CreateTime"), req.str("BeginCreateTime"), req.str("EndCreateTime"))
                    && within(str(d, "CreateTime"), req.str("BeginSaleTime"), req.str("EndSaleTime"))) {
                rows.add(e);
            }
        }
        return list(req, rows);
    }

    /** AddSaleContractBean: a new quick-sale contract for a customer of the shop. */
    private static JsonElement addSale(ErpServer.Req req) {
        long assId = req.num("AssCompanyId");
        JsonObject c = customer(req, assId);
        if (c == null || num(c, "MchId") != mch(req)) {
            return Envelopes.erpFail("客户不存在");
        }
        JsonObject d = newDocument(req, SALE, "XS", "Quick", assId, req.obj());
        d.addProperty("BusinessUserId", req.num("SalesMan") != 0 ? req.num("SalesMan") : id(req.user));
        d.addProperty("SettleType", settleType(req.str("SettlementType")));
        JsonObject content = new JsonObject();
        content.add("ContractId", d.get("Id"));
        content.add("UpdateTime", d.get("UpdateTime"));
        content.addProperty("ContractStatus", saleStatus(d));
        content.add("UpdateUser", req.user.get("Id"));
        return Envelopes.erpOk(content);
    }

    /** The dashboard's settle type of a D019/D020 settlement code. */
    static String settleType(String code) {
        switch (code.length() == 7 ? code.substring(4) : "") {
            case "001":
                return "Credit";
            case "003":
                return "LogisticsCollection";
            case "004":
                return code.startsWith("D019") ? "Delivery" : "Cash";
            case "005":
                return "PlatformCollection";
            case "006":
                return "BusinessCollection";
            default:
                return "Cash";
        }
    }

    private static JsonElement saleById(ErpServer.Req req) {
        JsonObject d = document(req, req.num("Id"), SALE);
        return d == null ? Envelopes.erpFail("销售单不存在") : Envelopes.erpOk(saleView(req, d));
    }

    /** SpeedySalePartListBean: the lines of a sale contract. */
    private static JsonElement saleItems(ErpServer.Req req) {
        JsonObject d = document(req, req.num("ContractId"), SALE);
        if (d == null) {
            return Envelopes.erpFail("销售单不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : items(d)) {
            rows.add(saleItemView(req, d, i));
        }
        return list(req, rows);
    }

    /**
     * ContractCanAddPartListBean: the shop's parts matching the quick text (SearchText/FullSearchText)
     * or the advanced fields, one row a warehouse holding them; with IsSaleZero 1 parts out of stock
     * are listed too.
     */
    private static JsonElement saleStockSearch(ErpServer.Req req) {
        String text = req.str("FullSearchText").isEmpty() ? req.str("SearchText") : req.str("FullSearchText");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : req.store.all("parts")) {
            long partId = id(p);
            if ((req.num("PartId") != 0 && req.num("PartId") != partId)
                    || !contains(str(p, "PartNumber") + " " + str(p, "PartName") + " " + str(p, "BrandName"), text)
                    || !contains(str(p, "PartNumber"), req.str("PartNumber"))
                    || !contains(str(p, "PartName"), req.str("PartAliase"))
                    || !contains(str(p, "BrandName"), req.str("BrandName"))) {
                continue;
            }
            List<Long> warehouseIds = new ArrayList<>();
            for (JsonObject s : stocks(req, partId, req.num("WarehouseId"))) {
                if (!warehouseIds.contains(num(s, "WarehouseId")) && num(s, "Amount") > 0) {
                    warehouseIds.add(num(s, "WarehouseId"));
                }
            }
            if (warehouseIds.isEmpty() && req.num("IsSaleZero") == 1) {
                warehouseIds.add(req.num("WarehouseId"));
            }
            for (long warehouseId : warehouseIds) {
                JsonObject e = part(req, partId);
                e.addProperty("WarehouseId", warehouseId);
                e.addProperty("WarehouseName", warehouseName(req, warehouseId));
                e.addProperty("WarehouseType", "D157001");
                e.addProperty("InventoryId", warehouseId);
                e.addProperty("TotalAmountInWarehouse", warehouseId == 0 ? 0 : stockTotal(req, partId, warehouseId, "Amount"));
                e.addProperty("TotalDefAmountInWarehouse", warehouseId == 0 ? 0 : stockTotal(req, partId, warehouseId, "DefectiveAmount"));
                e.addProperty("PackagePointId", warehouseId);
                e.addProperty("PackagePointName", warehouseName(req, warehouseId));
                e.addProperty("ContractItemType", PART_LINE);
                e.addProperty("Discount", 100);
                rows.add(e);
            }
        }
        return list(req, rows);
    }

    /** PartOldPriceBean: the part's price now, its last sale to this customer and to anyone. */
    private static JsonElement lastSalePrice(ErpServer.Req req) {
        long partId = req.num("PartId");
        long assId = req.num("AssCompanyId");
        JsonObject p = part(req, partId);
        JsonObject e = new JsonObject();
        e.add("SalePrice", p.get("SalePrice"));
        e.addProperty("TotalAmount", stockTotal(req, partId, 0, "Amount"));
        e.addProperty("TotalDefAmount", stockTotal(req, partId, 0, "DefectiveAmount"));
        e.addProperty("TotalAmountInWarehouse", stockTotal(req, partId, req.num("WarehouseId"), "Amount"));
        e.addProperty("TotalDefAmountInWarehouse", stockTotal(req, partId, req.num("WarehouseId"), "DefectiveAmount"));
        for (JsonObject d : documents(req, d -> str(d, "BusinessType").equals(SALE) && str(d, "Status").equals("Finished"))) {
            for (JsonObject i : items(d)) {
                if (num(i, "PartId") != partId) {
                    continue;
                }
                if (!e.has("LastSaleTime")) {
                    e.add("LastSaleTime", d.get("CreateTime"));
                    e.add("LastSalePrice", i.get("Price"));
                    e.add("LastReimbursementPrice", i.get("Price"));
                    e.add("LastSaleAssCompanyId", d.get("AssCompanyId"));
                }
                if (!e.has("CurLastSaleTime") && num(d, "AssCompanyId") == assId) {
                    e.add("CurLastSaleTime", d.get("CreateTime"));
                    e.add("CurLastSalePrice", i.get("Price"));
                    e.add("CurLastReimbursementPrice", i.get("Price"));
                }
            }
        }
        return Envelopes.erpOk(e);
    }

    /** SaleCntractOldSupplierBean: the supplier and price of the part's latest purchase. */
    private static JsonElement lastUrgentSupplier(ErpServer.Req req) {
        long partId = req.num("PartId");
        JsonObject e = new JsonObject();
        e.addProperty("AssCompanyId", 0);
        e.addProperty("AssCompanyName", "");
        e.addProperty("ContractPrice", 0);
        e.addProperty("IsSupplierMust", false);
        for (JsonObject d : documents(req, d -> str(d, "BusinessType").equals(BUY) && !str(d, "Status").equals("Cancelled"))) {
            for (JsonObject i : items(d)) {
                if (num(i, "PartId") == partId && num(e, "AssCompanyId") == 0) {
                    e.add("AssCompanyId", d.get("AssCompanyId"));
                    e.addProperty("AssCompanyName", supplierName(req, num(d, "AssCompanyId")));
                    e.add("ContractPrice", i.get("Price"));
                }
            }
        }
        return Envelopes.erpOk(e);
    }

    /**
     * A new or changed line: what was posted plus the dashboard's PartId/Amount/Price/CostPrice;
     * Price is what a unit really goes for, the posted ContractPrice less the line's Discount
     * (a percentage, 100 when none). A price typed on the line is posted only as that Discount,
     * rounded to two places: the roundest price whose Discount rounds the same is the one typed,
     * and the line keeps the Discount it makes unrounded.
     */
    static void setSaleLine(JsonObject item, JsonObject posted) {
        for (String key : posted.keySet()) {
            if (!key.equals("Id") && !key.equals("UpdateTime")) {
                item.add(key, posted.get(key));
            }
        }
        if (posted.has("ContractAmount")) {
            item.add("Amount", posted.get("ContractAmount"));
        }
        if (item.has("ContractPrice")) {
            double discount = dbl(item, "Discount") > 0 ? dbl(item, "Discount") : 100;
            double price = Math.round(dbl(item, "ContractPrice") * discount) / 100.0;
            for (double places = 1; places <= 10 && price != Math.round(price * places) / places; places *= 10) {
                double round = Math.round(price * places) / places;
                if (Math.round(round / dbl(item, "ContractPrice") * 10000) / 100.0 == discount) {
                    price = round;
                    item.addProperty("Discount", round * 100 / dbl(item, "ContractPrice"));
                }
            }
            item.addProperty("Price", price);
        }
    }

    static boolean editable(JsonObject d) {
        return str(d, "Status").equals("New") && !str(d, "CheaperCheck").equals("Pending");
    }

    /** Adds the posted lines (one array, each naming its ContractId) to a new sale contract. */
    private static JsonElement addSaleItems(ErpServer.Req req) {
        List<JsonObject> posted = rows(req.body);
        if (posted.isEmpty()) {
            return Envelopes.erpFail("请选择配件");
        }
        JsonObject d = document(req, num(posted.get(0), "ContractId"), SALE);
        if (d == null) {
            return Envelopes.erpFail("销售单不存在");
        }
        if (!editable(d)) {
            return Envelopes.erpFail("销售单已提交，不能添加配件");
        }
        for (JsonObject p : posted) {
            boolean feeLine = !str(p, "ContractItemType").isEmpty() && !str(p, "ContractItemType").equals(PART_LINE);
            if (!feeLine && req.store.first("parts", "Id", num(p, "PartId")) == null) {
                return Envelopes.erpFail("配件不存在");
            }
            if (num(p, "ContractAmount") <= 0 && !feeLine) {
                return Envelopes.erpFail("销售数量必须大于0");
            }
        }
        for (JsonObject p : posted) {
            JsonObject item = new JsonObject();
            item.addProperty("Amount", 1);
            item.addProperty("CostPrice", 0);
            setSaleLine(item, p);
            addItem(d, item);
        }
        return ok("添加成功");
    }

    /** Changes a line of a new sale contract (amount, price, warehouse, remarks...). */
    private static JsonElement updateSaleItem(ErpServer.Req req) {
        JsonObject d = document(req, req.num("ContractId"), SALE);
        JsonObject item = d == null ? null : item(d, req.num("Id"));
        if (item == null) {
            return Envelopes.erpFail("销售明细不存在");
        }
        if (!editable(d)) {
            return Envelopes.erpFail("销售单已提交，不能修改");
        }
        if (req.obj().has("ContractAmount") && req.num("ContractAmount") <= 0) {
            return Envelopes.erpFail("销售数量必须大于0");
        }
        setSaleLine(item, req.obj());
        touch(d);
        return ok("修改成功");
    }

    private static JsonElement cancelSaleItem(ErpServer.Req req) {
        JsonObject d = document(req, req.num("ContractId"), SALE);
        JsonObject item = d == null ? null : item(d, req.num("Id"));
        if (item == null) {
            return Envelopes.erpFail("销售明细不存在");
        }
        if (!editable(d)) {
            return Envelopes.erpFail("销售单已提交，不能删除");
        }
        d.getAsJsonArray("Items").remove(item);
        touch(d);
        return ok("删除成功");
    }

    /** Revokes a sale contract that has not gone out. */
    private static JsonElement cancelSale(ErpServer.Req req) {
        JsonObject d = document(req, req.num("Id"), SALE);
        if (d == null) {
            return Envelopes.erpFail("销售单不存在");
        }
        if (str(d, "Status").equals("Finished") || str(d, "Status").equals("Cancelled")) {
            return Envelopes.erpFail("销售单已完成或已撤销，不能撤销");
        }
        d.addProperty("Status", "Cancelled");
        touch(d);
        return ok("撤销成功");
    }

    /**
     * Confirms a sale (PcResultNormalOrderVO / SpeedySaleContractQuickBean): a price under the
     * part's floor sends an unapproved contract to low-price approval instead (Result 0); otherwise
     * every part line must be covered by its position's stock, which is then taken out and the
     * contract finished (Result 1).
     */
    static JsonElement confirmSale(ErpServer.Req req, long contractId) {
        JsonObject d = document(req, contractId, SALE);
        if (d == null) {
            return Envelopes.erpFail("销售单不存在");
        }
        if (!str(d, "Status").equals("New") && !str(d, "Status").equals("UnFinished")) {
            return Envelopes.erpFail("销售单状态已变更，请刷新");
        }
        if (str(d, "CheaperCheck").equals("Pending")) {
            return Envelopes.erpFail("销售单正在低价审核中");
        }
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject i : items(d)) {
            if (str(i, "ContractItemType").isEmpty() || str(i, "ContractItemType").equals(PART_LINE)) {
                lines.add(i);
            }
        }
        if (lines.isEmpty()) {
            return Envelopes.erpFail("销售单没有配件");
        }
        JsonObject result = new JsonObject();
        result.addProperty("ContractNo", str(d, "BusinessNo"));
        if (!str(d, "CheaperCheck").equals("Passed")) {
            for (JsonObject i : lines) {
                double floor = dbl(part(req, num(i, "PartId")), "MinSalePrice");
                if (dbl(i, "Price") < floor) {
                    d.addProperty("CheaperCheck", "Pending");
                    touch(d);
                    result.addProperty("Result", 0);
                    result.addProperty("Msg", "销售价低于最低售价，已提交低价审核");
                    result.addProperty("ErrorMsg", str(result, "Msg"));
                    result.addProperty("ContractStatus", saleStatus(d));
                    return Envelopes.erpOk(result);
                }
            }
        }
        for (JsonObject i : lines) {
            if (bool(i, "HasUrgent")) {
                continue;
            }
            long have = 0;
            for (JsonObject s : stocks(req, num(i, "PartId"), num(i, "WarehouseId"))) {
                if (num(i, "PositionId") == 0 || num(s, "PositionId") == num(i, "PositionId")) {
                    have += num(s, bool(i, "IsDefective") ? "DefectiveAmount" : "Amount");
                }
            }
            if (have < num(i, "Amount")) {
                result.addProperty("Result", 0);
                result.addProperty("Msg", "库存不足：" + str(part(req, num(i, "PartId")), "PartNumber"));
                result.addProperty("ErrorMsg", str(result, "Msg"));
                return Envelopes.erpOk(result);
            }
        }
        for (JsonObject i : lines) {
            if (!bool(i, "HasUrgent")) {
                takeStock(req, i);
            }
        }
        d.addProperty("Status", "Finished");
        d.addProperty("CheckTime", now());
        touch(d);
        result.addProperty("Result", 1);
        result.addProperty("Msg", "确认成功");
        result.addProperty("ContractStatus", saleStatus(d));
        result.addProperty("UpdateTime", updateTime(d));
        return Envelopes.erpOk(result);
    }

    /** Takes a line's amount out of its position (or, with none named, the warehouse's fullest positions). */
    static void takeStock(ErpServer.Req req, JsonObject line) {
        long need = num(line, "Amount");
        String field = bool(line, "IsDefective") ? "DefectiveAmount" : "Amount";
        List<JsonObject> from = stocks(req, num(line, "PartId"), num(line, "WarehouseId"));
        from.sort(Comparator.comparingLong((JsonObject s) -> num(s, field)).reversed());
        for (JsonObject s : from) {
            if (need > 0 && (num(line, "PositionId") == 0 || num(s, "PositionId") == num(line, "PositionId"))) {
                long take = Math.min(need, num(s, field));
                s.addProperty(field, num(s, field) - take);
                need -= take;
            }
        }
    }

    // ---- low-price approval -----------------------------------------------------------------

    private static JsonObject cheaperView(ErpServer.Req req, JsonObject d) {
        JsonObject e = saleView(req, d);
        double fee = partsFee(d);
        double cost = costFee(d);
        e.add("BusinessId", d.get("Id"));
        e.add("BusinessNo", d.get("BusinessNo"));
        e.add("AssociatecompanyId", d.get("AssCompanyId"));
        e.add("AssociatecompanyName", e.get("AssCompanyName"));
        e.addProperty("ContractCostFee", cost);
        e.addProperty("TotalCostFee", cost);
        e.addProperty("GrossProfit", fee - cost);
        e.addProperty("GrossProfitRate", fee == 0 ? 0 : (fee - cost) * 100 / fee);
        e.addProperty("IsLowPrice", true);
        e.addProperty("IsQuicksaleManger", false);
        JsonObject h = head(d);
        boolean checked = !str(d, "CheaperCheck").equals("Pending");
        e.addProperty("BusinessCheckStatusS", str(d, "CheaperCheck").equals("Passed"));
        e.addProperty("BusinessCheckStatusR", str(d, "CheaperCheck").equals("Rejected"));
        e.addProperty("BusinessCheckUser", checked ? str(h, "CheaperCheckUserName") : "");
        e.addProperty("BusinessCheckTime", checked ? str(h, "CheaperCheckTime") : "");
        e.addProperty("BusinessCheckRemark", str(h, "CheaperCheckRemark"));
        e.addProperty("CheckTime", str(h, "CheaperCheckTime"));
        e.addProperty("CheckUserName", str(h, "CheaperCheckUserName"));
        return e;
    }

    /** SpeedySaleCheckListBean: sales waiting for (CheckStatus D027001) or past low-price approval. */
    private static JsonElement cheaperList(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        String status = req.str("CheckStatus");
        for (JsonObject d : documents(req, d -> str(d, "BusinessType").equals(SALE) && !cheaperStatus(d).isEmpty()
                && !str(d, "Status").equals("Cancelled"))) {
            JsonObject e = cheaperView(req, d);
            if ((status.isEmpty() || status.equals(str(e, "CheckStatus")))
                    && (req.num("AssCompanyId") == 0 || req.num("AssCompanyId") == num(d, "AssCompanyId"))
                    && contains(str(e, "BusinessNo") + " " + str(e, "AssCompanyName"), req.str("SeachText"))) {
                rows.add(e);
            }
        }
        return list(req, rows);
    }

    private static JsonElement cheaperHead(ErpServer.Req req) {
        JsonObject d = document(req, req.num("contract_id"), SALE);
        return d == null || cheaperStatus(d).isEmpty() ? Envelopes.erpFail("审批单不存在") : Envelopes.erpOk(cheaperView(req, d));
    }

    /** SaleCheckDetailsItemBean: the lines of a sale in approval, with each part's floor price. */
    private static JsonElement cheaperItems(ErpServer.Req req) {
        JsonObject d = document(req, req.num("contract_id"), SALE);
        if (d == null) {
            return Envelopes.erpFail("审批单不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject i : items(d)) {
            JsonObject e = saleItemView(req, d, i);
            e.add("Amount", i.get("Amount"));
            e.add("SalePrice", i.get("Price"));
            e.addProperty("SaleFee", lineFee(i));
            e.addProperty("ContractCostFee", dbl(i, "Amount") * dbl(i, "CostPrice"));
            e.addProperty("GrossProfit", lineFee(i) - dbl(i, "Amount") * dbl(i, "CostPrice"));
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    /** Approves (IsAgreed) or rejects a sale's low price; an approved sale may then be confirmed. */
    private static JsonElement cheaperCheck(ErpServer.Req req) {
        JsonObject d = document(req, req.num("BusinessId"), SALE);
        if (d == null || cheaperStatus(d).isEmpty()) {
            return Envelopes.erpFail("审批单不存在");
        }
        if (!str(d, "CheaperCheck").equals("Pending")) {
            return Envelopes.erpFail("该单据已审批");
        }
        boolean agreed = Boolean.parseBoolean(req.str("IsAgreed"));
        d.addProperty("CheaperCheck", agreed ? "Passed" : "Rejected");
        JsonObject h = head(d);
        h.addProperty("CheaperCheckUserName", str(req.user, "UserName"));
        h.addProperty("CheaperCheckTime", now());
        h.addProperty("CheaperCheckRemark", req.str("CheckRemark"));
        if (!agreed) {
            d.addProperty("Status", "New");
        }
        touch(d);
        return ok("审批成功");
    }

    // ---- online orders ----------------------------------------------------------------------

    static boolean onlineOrder(JsonObject d) {
        return str(d, "BusinessType").equals(SALE) && str(d, "Source").equals("Online");
    }

    /** The amount of an online order line already taken into sale contracts. */
    static long handled(JsonObject line) {
        return num(line, "HandleAmount");
    }

    /** D088xxx: waiting, partly taken, taken (waiting to ship), shipped, or cancelled. */
    static String onlineLineStatus(JsonObject d, JsonObject line) {
        if (bool(line, "IsCancelled")) {
            return "D088003";
        }
        if (handled(line) == 0) {
            return "D088001";
        }
        if (handled(line) < num(line, "Amount")) {
            return "D088006";
        }
        return str(d, "Status").equals("Finished") ? "D088004" : "D088002";
    }

    /** D086xxx: waiting, partly taken, taken (waiting to ship), shipped, or cancelled. */
    static String onlineOrderStatus(JsonObject d) {
        if (str(d, "Status").equals("Cancelled")) {
            return "D086020";
        }
        if (str(d, "Status").equals("Finished")) {
            return "D086015";
        }
        boolean any = false;
        boolean all = true;
        for (JsonObject line : items(d)) {
            if (!bool(line, "IsCancelled")) {
                any |= handled(line) > 0;
                all &= handled(line) >= num(line, "Amount");
            }
        }
        return all ? "D086010" : any ? "D086003" : "D086001";
    }

    /** OrderOnlineListVO.Content: an online order's header. */
    static JsonObject onlineOrderView(ErpServer.Req req, JsonObject d) {
        JsonObject h = head(d);
        long assId = num(d, "AssCompanyId");
        JsonObject c = customer(req, assId);
        JsonObject view = c == null ? new JsonObject() : partnerView(c, false);
        JsonObject e = new JsonObject();
        int kinds = 0;
        double fee = 0;
        double amount = 0;
        for (JsonObject line : items(d)) {
            if (!bool(line, "IsCancelled")) {
                kinds++;
                fee += lineFee(line);
                amount += dbl(line, "Amount");
            }
        }
        e.add("Id", d.get("Id"));
        e.add("OrderNumber", d.get("BusinessNo"));
        e.add("OrderTime", d.get("CreateTime"));
        e.addProperty("OrderStatus", onlineOrderStatus(d));
        e.addProperty("AssociatecompanyId", assId);
        e.addProperty("AssociatecompanyName", customerName(req, assId));
        e.addProperty("OrderUserName", str(view, "Contractor"));
        e.addProperty("ReceiverUserId", assId);
        e.addProperty("ReceiverUserName", str(view, "Contractor"));
        e.addProperty("ReceiverUserPhone", str(view, "Handphone"));
        e.addProperty("ReceiverAddress", str(c == null ? new JsonObject() : c, "Address"));
        e.addProperty("InvoiceType", str(h, "InvoiceType").isEmpty() ? "D021003" : str(h, "InvoiceType"));
        e.addProperty("InvoiceTypeName", dictName(req, str(e, "InvoiceType")));
        e.addProperty("PaymentType", str(d, "SettleType").equals("Credit") ? "HangupAccount" : "CashOnDelivery");
        e.addProperty("PaymentTypeName", str(d, "SettleType").equals("Credit") ? "挂账" : "货到付款");
        e.addProperty("DistributionType", str(h, "DistributionType").isEmpty() ? "D009001" : str(h, "DistributionType"));
        e.addProperty("LogisticsName", "");
        e.addProperty("PartKinds", kinds);
        e.addProperty("ContractAmount", amount);
        e.addProperty("TotalFee", fee);
        e.addProperty("SourceType", "D085002");
        e.addProperty("MerchantId", mch(req));
        e.addProperty("OrderMerchantId", mch(req));
        e.add("BelongerId", d.get("BelongUserId"));
        e.addProperty("BelongerName", userName(req, num(d, "BelongUserId")));
        e.addProperty("Remark", str(h, "Remark"));
        return e;
    }

    /** OrderOnlineDetailVO.Content: a line of an online order and how much of it is taken. */
    static JsonObject onlineLineView(ErpServer.Req req, JsonObject d, JsonObject line) {
        JsonObject e = part(req, num(line, "PartId"));
        long itemId = itemId(d, line);
        e.addProperty("Id", itemId);
        e.add("OnlineOrderHeadId", d.get("Id"));
        e.addProperty("OrderItemNumber", str(d, "BusinessNo") + "-" + (itemId % 1000));
        e.addProperty("OrderItemStatus", onlineLineStatus(d, line));
        e.add("ContractAmount", line.get("Amount"));
        e.add("OrgContractAmount", line.get("Amount"));
        e.add("ContractPrice", line.get("Price"));
        e.add("OrgContractPrice", line.has("OrgPrice") ? line.get("OrgPrice") : line.get("Price"));
        e.addProperty("ErpDiscountFee", dbl(line, "ErpDiscountFee"));
        e.addProperty("ContractFee", lineFee(line));
        e.addProperty("HandleAmount", handled(line));
        e.addProperty("CanSaleAmount", stockTotal(req, num(line, "PartId"), 0, "Amount"));
        e.addProperty("IsTempPart", false);
        e.addProperty("WarehouseId", 0);
        e.addProperty("WarehouseName", "");
        return e;
    }

    private static JsonObject onlineDocument(ErpServer.Req req, long id) {
        JsonObject d = document(req, id, SALE);
        return d != null && onlineOrder(d) ? d : null;
    }

    /**
     * OrderOnlineListVO: online orders by tab (OrderStatus "1" waiting to be taken, "2" taken or
     * closed, else a D086 code) and the search screen's filters.
     */
    private static JsonElement onlineOrders(ErpServer.Req req) {
        String status = req.str("OrderStatus");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : documents(req, SalesEndpoints::onlineOrder)) {
            JsonObject e = onlineOrderView(req, d);
            String s = str(e, "OrderStatus");
            boolean waiting = s.equals("D086001") || s.equals("D086003");
            if ((status.isEmpty() || (status.equals("1") && waiting) || (status.equals("2") && !waiting) || status.equals(s))
                    && (req.num("AssociatecompanyId") == 0 || req.num("AssociatecompanyId") == num(d, "AssCompanyId"))
                    && contains(str(e, "OrderNumber"), req.str("OrderNumber"))
                    && within(str(d, "CreateTime"), req.str("OrderBeginDate"), req.str("OrderEndDate"))) {
                rows.add(e);
            }
        }
        return list(req, rows);
    }

    private static JsonElement onlineOrderCount(ErpServer.Req req) {
        JsonObject reply = (JsonObject) onlineOrders(req);
        JsonObject content = new JsonObject();
        content.add("Count", reply.get("OrderCount"));
        content.add("TotalCount", reply.get("OrderCount"));
        return Envelopes.erpOk(content);
    }

    private static JsonElement onlineOrder(ErpServer.Req req) {
        JsonObject d = onlineDocument(req, req.num("OnlineOrderHeadId"));
        return d == null ? Envelopes.erpFail("订单不存在") : Envelopes.erpOk(onlineOrderView(req, d));
    }

    private static JsonElement onlineOrderLines(ErpServer.Req req) {
        JsonObject d = onlineDocument(req, req.num("OnlineOrderHeadId"));
        if (d == null) {
            return Envelopes.erpFail("订单不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject line : items(d)) {
            list.add(onlineLineView(req, d, line));
        }
        return Envelopes.erpOk(list);
    }

    /** OrderOnlineOrderListVO.Content: a sale contract made from an online order. */
    private static JsonObject onlineSaleView(ErpServer.Req req, JsonObject sale) {
        JsonObject e = saleView(req, sale);
        e.add("AssociatecompanyId", sale.get("AssCompanyId"));
        e.add("AssociatecompanyName", e.get("AssCompanyName"));
        e.addProperty("OnlineOrderNumber", str(head(sale), "OnlineOrderNumber"));
        e.addProperty("IsQuicksaleManger", false);
        e.addProperty("IsMulPackagePoint", false);
        return e;
    }

    private static JsonElement onlineOrderSales(ErpServer.Req req) {
        long orderId = req.num("OnlineOrderHeadId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sale : documents(req, d -> str(d, "BusinessType").equals(SALE) && num(head(d), "OnlineOrderId") == orderId)) {
            rows.add(onlineSaleView(req, sale));
        }
        return list(req, rows);
    }

    /** The sale contracts holding a line of an online order. */
    private static JsonElement onlineLineSales(ErpServer.Req req) {
        long lineId = req.num("OnlineOrderDetailId");
        JsonObject order = onlineDocument(req, lineId / 1000);
        List<JsonObject> rows = new ArrayList<>();
        if (order != null) {
            String number = str(order, "BusinessNo") + "-" + (lineId % 1000);
            for (JsonObject sale : documents(req, d -> str(d, "BusinessType").equals(SALE) && num(head(d), "OnlineOrderId") == id(order))) {
                for (JsonObject i : items(sale)) {
                    if (str(i, "OnlineOrderItemNumber").equals(number)) {
                        rows.add(onlineSaleView(req, sale));
                        break;
                    }
                }
            }
        }
        return list(req, rows);
    }

    /** OrderOnlineCreateOrderVO: takes an online order into a new sale contract (its lines follow). */
    private static JsonElement saleFromOnlineOrder(ErpServer.Req req) {
        JsonObject order = onlineDocument(req, req.num("OnlineOrderId"));
        if (order == null) {
            return Envelopes.erpFail("订单不存在");
        }
        String status = onlineOrderStatus(order);
        if (!status.equals("D086001") && !status.equals("D086003")) {
            return Envelopes.erpFail("订单已受理或已取消");
        }
        if (req.num("PackagePointId") == 0 && !Boolean.parseBoolean(req.str("IsMulPackagePoint"))) {
            return Envelopes.erpFail("请选择发货点");
        }
        JsonObject sale = newDocument(req, SALE, "XS", "Quick", num(order, "AssCompanyId"), req.obj());
        sale.addProperty("BusinessUserId", req.num("SalesMan") != 0 ? req.num("SalesMan") : id(req.user));
        sale.addProperty("SettleType", settleType(req.str("SettlementType")));
        JsonObject content = new JsonObject();
        content.add("Id", sale.get("Id"));
        content.add("ContractNo", sale.get("BusinessNo"));
        content.add("CreateTime", sale.get("CreateTime"));
        content.addProperty("TotalFee", 0);
        return Envelopes.erpOk(content);
    }

    /**
     * Adds lines taken from an online order to its sale contract; each names its online line by
     * OnlineOrderItemNumber and may not take more than is left of it.
     */
    private static JsonElement addOnlineSaleItems(ErpServer.Req req) {
        List<JsonObject> posted = rows(req.body);
        if (posted.isEmpty()) {
            return Envelopes.erpFail("请选择配件");
        }
        JsonObject sale = document(req, num(posted.get(0), "ContractId"), SALE);
        if (sale == null || !editable(sale)) {
            return Envelopes.erpFail("销售单不存在或已提交");
        }
        JsonObject order = onlineDocument(req, num(head(sale), "OnlineOrderId"));
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject p : posted) {
            JsonObject line = null;
            for (JsonObject l : order == null ? new ArrayList<JsonObject>() : items(order)) {
                if ((str(order, "BusinessNo") + "-" + (itemId(order, l) % 1000)).equals(str(p, "OnlineOrderItemNumber"))) {
                    line = l;
                }
            }
            if (line == null || bool(line, "IsCancelled")) {
                return Envelopes.erpFail("订单明细不存在或已取消");
            }
            long taken = 0;
            for (JsonObject q : posted) {
                taken += str(q, "OnlineOrderItemNumber").equals(str(p, "OnlineOrderItemNumber")) ? num(q, "ContractAmount") : 0;
            }
            if (num(p, "ContractAmount") <= 0 || handled(line) + taken > num(line, "Amount")) {
                return Envelopes.erpFail("受理数量超过订单未处理数量");
            }
            lines.add(line);
        }
        for (int i = 0; i < posted.size(); i++) {
            JsonObject item = new JsonObject();
            item.addProperty("CostPrice", 0);
            setSaleLine(item, posted.get(i));
            addItem(sale, item);
            lines.get(i).addProperty("HandleAmount", handled(lines.get(i)) + num(posted.get(i), "ContractAmount"));
        }
        order.addProperty("Status", "UnFinished");
        touch(order);
        return ok("添加成功");
    }

    /** PcResultNormalVO: cancels online order lines nothing has been taken from. */
    private static JsonElement cancelOnlineLines(ErpServer.Req req) {
        JsonObject order = onlineDocument(req, req.num("OnlineOrderHeadId"));
        if (order == null) {
            return Envelopes.erpFail("订单不存在");
        }
        JsonElement ids = req.obj().get("OnlineOrderDetailIds");
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement id : ids == null || !ids.isJsonArray() ? new JsonArray() : ids.getAsJsonArray()) {
            JsonObject line = item(order, id.getAsLong());
            if (line == null || handled(line) > 0) {
                return Envelopes.erpFail("已受理的配件不可取消");
            }
            lines.add(line);
        }
        if (lines.isEmpty()) {
            return Envelopes.erpFail("请先勾选配件");
        }
        lines.forEach(line -> line.addProperty("IsCancelled", true));
        boolean all = items(order).stream().allMatch(line -> bool(line, "IsCancelled"));
        if (all) {
            order.addProperty("Status", "Cancelled");
        }
        touch(order);
        JsonObject content = new JsonObject();
        content.addProperty("Result", 1);
        content.addProperty("Msg", "取消成功");
        return Envelopes.erpOk(content);
    }

    /** ReportAndTemplateListVO: the shop's sale print template (one, the default). */
    private static JsonElement printTemplates(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject t : req.store.where("printtemplates", "MchId", mch(req))) {
            JsonObject e = copy(t);
            e.add("PrintTemplateId", t.get("Id"));
            e.add("DepartmentId", req.user.getAsJsonArray("Departments").get(0));
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    /**
     * GetCreditBalanceVO: a customer's credit limit, what it owes on credit sales not yet paid,
     * and what is left.
     */
    private static JsonElement creditBalance(ErpServer.Req req) {
        long assId = req.num("AccountObjectId");
        JsonObject c = customer(req, assId);
        double credit = c == null ? 0 : dbl(c, "CustomerCredit");
        double owed = 0;
        for (JsonObject d : documents(req, d -> str(d, "BusinessType").equals(SALE) && num(d, "AssCompanyId") == assId
                && (str(d, "SettleType").equals("Credit") || str(d, "SettleType").equals("TempCredit"))
                && !str(d, "Status").equals("New") && !str(d, "Status").equals("Cancelled") && !onlineOrder(d))) {
            double paid = 0;
            for (JsonObject p : req.store.where("payments", "DocumentId", id(d))) {
                paid += dbl(p, "Amount");
            }
            owed += totalFee(d) - paid;
        }
        JsonObject e = new JsonObject();
        e.addProperty("Credit", credit);
        e.addProperty("CreditBalance", credit - owed);
        e.addProperty("AllMchCredit", credit);
        e.addProperty("AllMchBalance", credit - owed);
        e.addProperty("OverdueCredit", 0);
        return Envelopes.erpOk(e);
    }

    // ---- sale returns -----------------------------------------------------------------------

    /** D062xxx: new, in review, on the road, finished, revoked. */
    static String returnStatus(JsonObject d) {
        switch (str(d, "Status")) {
            case "New":
                return "D062001";
            case "Finished":
                return "D062010";
            case "Cancelled":
                return "D062100";
            default:
                return str(d, "CheckStatus").equals("Pending") ? "D062005" : "D062006";
        }
    }

    /** The body sent as a bare value (an id wrapped in Head/Body). */
    static long bare(ErpServer.Req req) {
        return req.body.isJsonPrimitive() ? req.body.getAsLong() : 0;
    }

    /** SaleContractBackOutListBean.ContentBean: a sale return's header. */
    static JsonObject returnView(ErpServer.Req req, JsonObject d) {
        JsonObject h = head(d);
        JsonObject e = copy(h);
        long assId = num(d, "AssCompanyId");
        JsonObject c = customer(req, assId);
        JsonObject view = c == null ? new JsonObject() : partnerView(c, false);
        long packagePoint = num(h, "PackagePointId");
        long parts = 0;
        int kinds = 0;
        for (JsonObject i : items(d)) {
            if (str(i, "ContractItemType").isEmpty() || str(i, "ContractItemType").equals(PART_LINE)) {
                parts += num(i, "Amount");
                kinds++;
            }
        }
        e.add("ContractId", d.get("Id"));
        e.add("ContractNo", d.get("BusinessNo"));
        e.add("CreateTime", d.get("CreateTime"));
        e.addProperty("ContractTime", str(h, "ContractTime").isEmpty() ? str(d, "CreateTime") : str(h, "ContractTime"));
        e.addProperty("UpdateTime", updateTime(d));
        e.addProperty("ContractStatus", returnStatus(d));
        e.addProperty("CheckStatus", str(d, "CheckStatus").equals("Pending") ? "D027001" : "D027000");
        e.addProperty("ContractType", str(h, "ContractType").isEmpty() ? (str(d, "Source").equals("Quick") ? "D119002" : "D119001") : str(h, "ContractType"));
        e.addProperty("ReturnType", str(h, "ReturnType").isEmpty() ? "D043001" : str(h, "ReturnType"));
        e.addProperty("AssCompanyId", assId);
        e.addProperty("AssCompanyName", customerName(req, assId));
        e.add("Contractor", view.get("Contractor"));
        e.add("Handphone", view.get("Handphone"));
        e.addProperty("SettlementType", settlementCode(d));
        e.addProperty("InvoiceType", str(h, "InvoiceType").isEmpty() ? "D021003" : str(h, "InvoiceType"));
        e.addProperty("InvoiceTypeName", dictName(req, str(e, "InvoiceType")));
        e.addProperty("InvoiceCostRate", dbl(h, "InvoiceCostRate"));
        e.addProperty("DistributionType", str(h, "DistributionType").isEmpty() ? "D009003" : str(h, "DistributionType"));
        e.addProperty("PackagePointId", packagePoint);
        e.addProperty("PackagePointName", warehouseName(req, packagePoint));
        e.addProperty("PackagePointType", "D157001");
        e.addProperty("SalesMan", h.has("SalesMan") ? num(h, "SalesMan") : num(d, "BusinessUserId"));
        e.addProperty("SalesManName", userName(req, num(e, "SalesMan")));
        e.add("CreateUser", d.get("CreateUserId"));
        e.addProperty("CreateUserName", userName(req, num(d, "CreateUserId")));
        e.addProperty("ContractFee", partsFee(d));
        e.addProperty("TotalFee", totalFee(d));
        e.addProperty("PartAmount", parts);
        e.addProperty("PartCount", kinds);
        e.addProperty("MerchantId", mch(req));
        e.add("ParentMerchantId", req.user.get("ParentMchId"));
        e.addProperty("IsShared", false);
        e.addProperty("Remark", str(h, "Remark"));
        e.addProperty("LogisticsName", "");
        return e;
    }

    /** A sale line's amount in returns: those finished, or those still open (not revoked). */
    static long returned(ErpServer.Req req, long saleItemId, boolean finished) {
        long sum = 0;
        for (JsonObject r : documents(req, d -> str(d, "BusinessType").equals(SALE_RETURN))) {
            boolean done = str(r, "Status").equals("Finished");
            if (str(r, "Status").equals("Cancelled") || done != finished) {
                continue;
            }
            for (JsonObject i : items(r)) {
                if (num(i, "SaleContractItemId") == saleItemId) {
                    sum += num(i, "Amount");
                }
            }
        }
        return sum;
    }

    /** SaleBackOutPartListBean.ContentBean: a line of a sale return, with the sale it comes from. */
    static JsonObject returnItemView(ErpServer.Req req, JsonObject d, JsonObject item) {
        JsonObject e = saleItemView(req, d, item);
        JsonObject sale = req.store.first("documents", "Id", num(item, "SaleContractId"));
        JsonObject saleLine = sale == null ? null : item(sale, num(item, "SaleContractItemId"));
        e.addProperty("DefectiveAmount", num(item, "DefectiveAmount"));
        e.addProperty("ScrapAmount", num(item, "ScrapAmount"));
        e.addProperty("ReturnAmount", num(item, "Amount"));
        e.addProperty("ReturnReasonName", dictName(req, str(item, "ReturnReason")));
        e.addProperty("SaleContractNo", sale == null ? "" : str(sale, "BusinessNo"));
        e.addProperty("SaleContractTime", sale == null ? "" : str(sale, "CreateTime"));
        e.addProperty("SaleContractAmount", saleLine == null ? 0 : num(saleLine, "Amount"));
        e.addProperty("SaleContractPrice", saleLine == null ? 0 : dbl(saleLine, "Price"));
        e.addProperty("SaleCanReturnAmount", saleLine == null ? 0 : num(saleLine, "Amount") - returned(req, num(item, "SaleContractItemId"), true));
        e.addProperty("SaleSalesMan", sale == null ? 0 : num(sale, "BusinessUserId"));
        e.addProperty("SaleSalesManName", sale == null ? "" : userName(req, num(sale, "BusinessUserId")));
        e.addProperty("IsDirectSupplier", bool(item, "IsDirectSupplier"));
        e.addProperty("IsWarehouseShared", false);
        return e;
    }

    private static JsonElement returnList(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : documents(req, d -> str(d, "BusinessType").equals(SALE_RETURN))) {
            JsonObject e = returnView(req, d);
            if ((req.str("ContractType").isEmpty() || req.str("ContractType").equals(str(e, "ContractType")))
                    && (req.str("ContractStatus").isEmpty() || req.str("ContractStatus").equals(str(e, "ContractStatus")))
                    && (req.num("AssCompanyId") == 0 || req.num("AssCompanyId") == num(d, "AssCompanyId"))
                    && contains(str(e, "AssCompanyName"), req.str("AssCompanyName"))
                    && contains(str(e, "ContractNo"), req.str("ContractNo"))
                    && (req.str("ReturnType").isEmpty() || req.str("ReturnType").equals(str(e, "ReturnType")))
                    && (req.num("CreateUser") == 0 || req.num("CreateUser") == num(d, "CreateUserId"))
                    && within(str(d, "CreateTime"), req.str("BeginCreateTime"), req.str("EndCreateTime"))) {
                rows.add(e);
            }
        }
        return list(req, rows);
    }

    /** What a return header needs: a customer of the shop and a warehouse to receive the goods. */
    private static String checkReturnHead(ErpServer.Req req) {
        JsonObject c = customer(req, req.num("AssCompanyId"));
        if (c == null || num(c, "MchId") != mch(req)) {
            return "客户不存在";
        }
        JsonObject w = warehouse(req, req.num("PackagePointId"));
        if (w == null || num(w, "MchId") != mch(req)) {
            return "请选择收货点";
        }
        return null;
    }

    /** AddSaleContractBean: a new sale return. */
    private static JsonElement addReturn(ErpServer.Req req) {
        String refused = checkReturnHead(req);
        if (refused != null) {
            return Envelopes.erpFail(refused);
        }
        JsonObject d = newDocument(req, SALE_RETURN, "XT", "Normal", req.num("AssCompanyId"), req.obj());
        d.addProperty("BusinessUserId", req.num("SalesMan") != 0 ? req.num("SalesMan") : id(req.user));
        d.addProperty("SettleType", settleType(req.str("SettlementType")));
        JsonObject content = new JsonObject();
        content.add("ContractId", d.get("Id"));
        content.add("UpdateTime", d.get("UpdateTime"));
        content.addProperty("ContractStatus", returnStatus(d));
        return Envelopes.erpOk(content);
    }

    private static JsonElement updateReturn(ErpServer.Req req) {
        JsonObject d = document(req, req.num("ContractId"), SALE_RETURN);
        if (d == null) {
            return Envelopes.erpFail("退货单不存在");
        }
        if (!str(d, "Status").equals("New")) {
            return Envelopes.erpFail("退货单已确认，不能修改");
        }
        String refused = checkReturnHead(req);
        if (refused != null) {
            return Envelopes.erpFail(refused);
        }
        JsonObject h = head(d);
        for (String key : req.obj().keySet()) {
            h.add(key, req.obj().get(key));
        }
        d.addProperty("AssCompanyId", req.num("AssCompanyId"));
        d.addProperty("SettleType", settleType(req.str("SettlementType")));
        touch(d);
        JsonObject content = new JsonObject();
        content.add("ContractId", d.get("Id"));
        content.addProperty("UpdateTime", updateTime(d));
        return Envelopes.erpOk(content);
    }

    private static JsonElement returnById(ErpServer.Req req) {
        JsonObject d = document(req, req.num("contract_id"), SALE_RETURN);
        return d == null ? Envelopes.erpFail("退货单不存在") : Envelopes.erpOk(returnView(req, d));
    }

    private static JsonElement returnItems(ErpServer.Req req) {
        JsonObject d = document(req, req.num("ContractId"), SALE_RETURN);
        if (d == null) {
            return Envelopes.erpFail("退货单不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : items(d)) {
            rows.add(returnItemView(req, d, i));
        }
        return list(req, rows);
    }

    /** A part matches the return searches' text fields. */
    private static boolean partMatches(ErpServer.Req req, JsonObject part) {
        return contains(str(part, "PartNumber") + " " + str(part, "PartAliase") + " " + str(part, "BrandName"), req.str("FullSearchText"))
                && contains(str(part, "PartNumber"), req.str("PartNumber"))
                && contains(str(part, "PartAliase"), req.str("PartAliase"));
    }

    /**
     * SaleContractBackOutAddPartPartBean: the customer's finished sale lines that can still be
     * returned (sold less what finished returns took back), by part and sale number.
     */
    private static JsonElement returnableSaleLines(ErpServer.Req req) {
        long assId = req.num("AssCompanyId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sale : documents(req, d -> str(d, "BusinessType").equals(SALE) && str(d, "Status").equals("Finished")
                && !onlineOrder(d) && num(d, "AssCompanyId") == assId)) {
            if (!contains(str(sale, "BusinessNo"), req.str("ContractNo"))
                    || !within(str(sale, "CreateTime"), req.str("BeginContractTime"), req.str("EndContractTime"))) {
                continue;
            }
            for (JsonObject i : items(sale)) {
                if (!(str(i, "ContractItemType").isEmpty() || str(i, "ContractItemType").equals(PART_LINE))) {
                    continue;
                }
                JsonObject e = part(req, num(i, "PartId"));
                long lineId = itemId(sale, i);
                long can = num(i, "Amount") - returned(req, lineId, true);
                if (!partMatches(req, e) || (can <= 0 && !Boolean.parseBoolean(req.str("IsRetunOver")))) {
                    continue;
                }
                e.addProperty("id", lineId);
                e.addProperty("ContractItemId", lineId);
                e.add("ContractId", sale.get("Id"));
                e.add("ContractNo", sale.get("BusinessNo"));
                e.add("ContractTime", sale.get("CreateTime"));
                e.addProperty("ContractStatus", saleStatus(sale));
                e.add("ContractAmount", i.get("Amount"));
                e.add("ContractPrice", i.get("Price"));
                e.addProperty("CanReturnAmount", Math.max(0, can));
                e.addProperty("ReturnAmount", returned(req, lineId, true));
                e.addProperty("Salesman", num(sale, "BusinessUserId"));
                e.addProperty("SalesmanName", userName(req, num(sale, "BusinessUserId")));
                e.addProperty("InvoiceType", str(head(sale), "InvoiceType"));
                e.addProperty("IsDefective", bool(i, "IsDefective"));
                e.addProperty("HasUrgent", bool(i, "HasUrgent"));
                rows.add(e);
            }
        }
        return list(req, rows);
    }

    /** SaleContractBackOutAddPartPartBean: parts of the catalogue, for a return without a sale. */
    private static JsonElement returnableParts(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : req.store.all("parts")) {
            JsonObject e = part(req, id(p));
            if (partMatches(req, e)) {
                e.addProperty("id", id(p));
                e.addProperty("ContractPrice", dbl(e, "SalePrice"));
                rows.add(e);
            }
        }
        return list(req, rows);
    }

    /** ReturnCheckPartAmountVO: how much of a sale line open (unfinished) returns already hold. */
    private static JsonElement saleLineInReturns(ErpServer.Req req) {
        long lineId = bare(req);
        long good = 0;
        long defective = 0;
        for (JsonObject r : documents(req, d -> str(d, "BusinessType").equals(SALE_RETURN)
                && !str(d, "Status").equals("Finished") && !str(d, "Status").equals("Cancelled"))) {
            for (JsonObject i : items(r)) {
                if (num(i, "SaleContractItemId") == lineId) {
                    good += num(i, "Amount") - num(i, "DefectiveAmount") - num(i, "ScrapAmount");
                    defective += num(i, "DefectiveAmount");
                }
            }
        }
        JsonObject e = new JsonObject();
        e.addProperty("ContractReturnAddAmount", good);
        e.addProperty("DefectiveReturnAddAmount", defective);
        e.addProperty("MoreContractAddAmount", 0);
        e.addProperty("MoreContractAmount", 0);
        return Envelopes.erpOk(e);
    }

    /**
     * The money taken off a whole sale when it was settled (its parts' fee less what the customer
     * was charged for them), spread over its part lines by fee.
     */
    static double saleReduction(JsonObject sale) {
        return Math.max(0, dbl(head(sale), "TotalDiscountFee"));
    }

    /** ReturnSupplierPriceVO: the money a whole sale was reduced by (0 when none). */
    private static JsonElement saleDiscount(ErpServer.Req req) {
        JsonObject sale = document(req, bare(req), SALE);
        return Envelopes.erpOk(new JsonPrimitive(sale == null ? 0 : saleReduction(sale)));
    }

    /**
     * ReturnSaleSettlementPriceVO: what a sale line was settled at: its price, the reduction of
     * the whole sale that falls on one unit of it, and the reduction on the line.
     */
    private static JsonElement saleLinePrice(ErpServer.Req req) {
        JsonObject sale = document(req, req.num("BusinessId"), SALE);
        JsonObject line = sale == null ? null : item(sale, req.num("BusienssItemId"));
        double price = line == null ? 0 : dbl(line, "Price");
        double fee = sale == null ? 0 : partsFee(sale);
        double lineReduction = line == null || fee == 0 ? 0 : saleReduction(sale) * lineFee(line) / fee;
        double unitReduction = line == null || num(line, "Amount") == 0 ? 0 : lineReduction / num(line, "Amount");
        JsonObject e = new JsonObject();
        e.addProperty("RealSalePrice", price - unitReduction);
        e.addProperty("DiscountPrice", unitReduction);
        e.addProperty("TotalDiscountMoney", lineReduction);
        return Envelopes.erpOk(e);
    }

    /** OrderReturnLastUrgentSupplierListVO: the suppliers the part was bought from, latest first. */
    private static JsonElement partSuppliers(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        List<Long> seen = new ArrayList<>();
        for (JsonObject d : documents(req, d -> str(d, "BusinessType").equals(BUY) && str(d, "Status").equals("Finished"))) {
            for (JsonObject i : items(d)) {
                JsonObject c = supplier(req, num(d, "AssCompanyId"));
                if (num(i, "PartId") == req.num("PartId") && c != null && !seen.contains(id(c))) {
                    seen.add(id(c));
                    JsonObject view = partnerView(c, true);
                    JsonObject e = new JsonObject();
                    e.add("Id", c.get("Id"));
                    e.add("AssName", c.get("AssCompanyName"));
                    e.add("AssShortName", c.get("AssCompanyName"));
                    e.addProperty("AssType", SUPPLIER);
                    e.add("Contractor", view.get("Contractor"));
                    e.add("Handphone", view.get("Handphone"));
                    list.add(e);
                }
            }
        }
        return Envelopes.erpOk(list);
    }

    /** SaleReturnBaseDataVO: the warehouses a sale line was taken from, with the amounts. */
    private static JsonElement saleLineWarehouses(ErpServer.Req req) {
        long saleId = req.num("contract_id") != 0 ? req.num("contract_id") : req.num("ContractId");
        long lineId = req.num("contract_item_id") != 0 ? req.num("contract_item_id") : req.num("ContractItemId");
        JsonObject sale = document(req, saleId, SALE);
        JsonArray list = new JsonArray();
        JsonObject line = sale == null ? null : item(sale, lineId);
        if (line != null) {
            JsonObject e = new JsonObject();
            long warehouseId = num(line, "WarehouseId");
            if (warehouseId == 0) {
                // a line naming no warehouse was taken from the part's fullest stock line (takeStock)
                List<JsonObject> from = stocks(req, num(line, "PartId"), 0);
                from.sort(Comparator.comparingLong((JsonObject s) -> num(s, "Amount")).reversed());
                warehouseId = from.isEmpty() ? 0 : num(from.get(0), "WarehouseId");
            }
            e.addProperty("WarehouseId", warehouseId);
            e.addProperty("Type", 1);
            e.add("Amount", line.get("Amount"));
            e.add("ContractAmount", line.get("Amount"));
            e.addProperty("ReturnAmount", returned(req, lineId, true));
            e.add("CostPrice", line.get("CostPrice"));
            e.add("PurchasePrice", line.get("CostPrice"));
            JsonObject supplier = supplier(req, num(line, "UrgentSupplierId"));
            if (bool(line, "HasUrgent") && supplier != null) {
                // an urgent line was bought from its supplier (SaleReturnBaseDataUrgentVO)
                e.add("SupplierId", supplier.get("Id"));
                e.add("SupplierName", supplier.get("AssCompanyName"));
                e.add("PurchasePrice", line.get("UrgentPurchasePrice"));
                e.addProperty("UrgentAmount", num(line, "Amount") - returned(req, lineId, true));
                e.addProperty("BuyUrgentAmount", num(line, "Amount") - returned(req, lineId, true));
                e.add("BuyContractSettlementType", partnerView(supplier, true).get("SupplierSettlementType"));
            }
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    /**
     * Checks return lines against their sale: a line may not return more than was sold less what
     * other returns hold, and a part line names the warehouse it goes back into.
     */
    private static String checkReturnLines(ErpServer.Req req, JsonObject d, List<JsonObject> posted) {
        for (JsonObject p : posted) {
            if (!str(p, "ContractItemType").isEmpty() && !str(p, "ContractItemType").equals(PART_LINE)) {
                continue;
            }
            long amount = num(p, "ContractAmount") + num(p, "DefectiveAmount") + num(p, "ScrapAmount");
            if (amount <= 0) {
                return "退货数量必须大于0";
            }
            if (num(p, "WarehouseId") == 0 && !Boolean.parseBoolean(str(p, "IsDirectSupplier"))) {
                return "请选择退入仓库";
            }
            long saleLineId = num(p, "SaleContractItemId");
            if (saleLineId == 0) {
                continue;
            }
            JsonObject sale = document(req, num(p, "SaleContractId"), SALE);
            JsonObject line = sale == null ? null : item(sale, saleLineId);
            if (line == null) {
                return "销售明细不存在";
            }
            long held = returned(req, saleLineId, true) + returned(req, saleLineId, false);
            JsonObject own = p.has("Id") ? item(d, num(p, "Id")) : null;
            held -= own == null ? 0 : num(own, "Amount");
            if (held + amount > num(line, "Amount")) {
                return "退货数量超过可退数量";
            }
        }
        return null;
    }

    /** A return line: the app posts the good (ContractAmount), defective and scrap counts apart; Amount is all three. */
    private static void setReturnLine(JsonObject item, JsonObject posted) {
        setSaleLine(item, posted);
        item.addProperty("Amount", num(item, "ContractAmount") + num(item, "DefectiveAmount") + num(item, "ScrapAmount"));
    }

    /** AddSaleContractBean: adds lines to a new return. */
    private static JsonElement addReturnItems(ErpServer.Req req) {
        List<JsonObject> posted = rows(req.body);
        JsonObject d = posted.isEmpty() ? null : document(req, num(posted.get(0), "ContractId"), SALE_RETURN);
        if (d == null) {
            return Envelopes.erpFail("退货单不存在");
        }
        if (!str(d, "Status").equals("New")) {
            return Envelopes.erpFail("退货单已确认，不能添加配件");
        }
        String refused = checkReturnLines(req, d, posted);
        if (refused != null) {
            return Envelopes.erpFail(refused);
        }
        for (JsonObject p : posted) {
            JsonObject item = new JsonObject();
            item.addProperty("CostPrice", 0);
            setReturnLine(item, p);
            addItem(d, item);
        }
        JsonObject content = new JsonObject();
        content.add("ContractId", d.get("Id"));
        content.addProperty("UpdateTime", updateTime(d));
        return Envelopes.erpOk(content);
    }

    private static JsonElement updateReturnItems(ErpServer.Req req) {
        List<JsonObject> posted = rows(req.body);
        JsonObject d = posted.isEmpty() ? null : document(req, num(posted.get(0), "ContractId"), SALE_RETURN);
        if (d == null) {
            return Envelopes.erpFail("退货单不存在");
        }
        if (!str(d, "Status").equals("New")) {
            return Envelopes.erpFail("退货单已确认，不能修改");
        }
        for (JsonObject p : posted) {
            if (item(d, num(p, "Id")) == null) {
                return Envelopes.erpFail("退货明细不存在");
            }
        }
        String refused = checkReturnLines(req, d, posted);
        if (refused != null) {
            return Envelopes.erpFail(refused);
        }
        for (JsonObject p : posted) {
            setReturnLine(item(d, num(p, "Id")), p);
        }
        touch(d);
        JsonObject content = new JsonObject();
        content.add("ContractId", d.get("Id"));
        content.addProperty("UpdateTime", updateTime(d));
        return Envelopes.erpOk(content);
    }

    private static JsonElement deleteReturnItem(ErpServer.Req req) {
        JsonObject d = document(req, req.num("ContractId"), SALE_RETURN);
        JsonObject item = d == null ? null : item(d, req.num("Id"));
        if (item == null) {
            return Envelopes.erpFail("退货明细不存在");
        }
        if (!str(d, "Status").equals("New")) {
            return Envelopes.erpFail("退货单已确认，不能删除");
        }
        d.getAsJsonArray("Items").remove(item);
        touch(d);
        return ok("删除成功");
    }

    /** PcResultNormalVO: whether a document's business month has closed (Result 1); none here is. */
    private static JsonElement extendsIntoNextMonth(ErpServer.Req req) {
        JsonObject d = req.store.first("documents", "Id", req.num("BusinessId"));
        if (d == null || num(d, "MchId") != mch(req)) {
            return Envelopes.erpFail("单据不存在");
        }
        JsonObject content = new JsonObject();
        content.addProperty("Result", str(d, "CreateTime").startsWith(LocalDate.now().toString().substring(0, 7)) ? 0 : 1);
        content.addProperty("Msg", "");
        return Envelopes.erpOk(content);
    }

    /**
     * SaleContractBackOutAffirmBean: confirms a return; every part line going back into the
     * warehouse needs a position (Result -1 names the first without one), then the good amount goes
     * into stock and the defective amount into defective stock (Result 1).
     */
    private static JsonElement confirmReturn(ErpServer.Req req) {
        JsonObject d = document(req, req.num("ContractId"), SALE_RETURN);
        if (d == null) {
            return Envelopes.erpFail("退货单不存在");
        }
        if (!str(d, "Status").equals("New") && !str(d, "Status").equals("UnFinished")) {
            return Envelopes.erpFail("退货单状态已变更，请刷新");
        }
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject i : items(d)) {
            if ((str(i, "ContractItemType").isEmpty() || str(i, "ContractItemType").equals(PART_LINE)) && !bool(i, "IsDirectSupplier")) {
                lines.add(i);
            }
        }
        if (lines.isEmpty()) {
            return Envelopes.erpFail("请先添加配件");
        }
        JsonObject content = new JsonObject();
        content.add("ContractId", d.get("Id"));
        content.add("ContractNo", d.get("BusinessNo"));
        for (JsonObject i : lines) {
            if (num(i, "PositionId") == 0) {
                content.addProperty("Result", -1);
                content.addProperty("ContractItemId", itemId(d, i));
                return Envelopes.erpOk(content);
            }
        }
        for (JsonObject i : lines) {
            long defective = num(i, "DefectiveAmount");
            long good = num(i, "Amount") - defective - num(i, "ScrapAmount");
            addStock(req, num(i, "PartId"), num(i, "WarehouseId"), num(i, "PositionId"), good, false);
            if (defective > 0) {
                addStock(req, num(i, "PartId"), num(i, "WarehouseId"), num(i, "PositionId"), defective, true);
            }
        }
        d.addProperty("Status", "Finished");
        d.addProperty("CheckTime", now());
        touch(d);
        content.addProperty("Result", 1);
        content.addProperty("ContractStatus", returnStatus(d));
        content.addProperty("UpdateTime", updateTime(d));
        return Envelopes.erpOk(content);
    }

    private static JsonElement cancelReturn(ErpServer.Req req) {
        JsonObject d = document(req, req.num("ContractId") != 0 ? req.num("ContractId") : req.num("Id"), SALE_RETURN);
        if (d == null) {
            return Envelopes.erpFail("退货单不存在");
        }
        if (!str(d, "Status").equals("New")) {
            return Envelopes.erpFail("退货单已确认，不能撤销");
        }
        d.addProperty("Status", "Cancelled");
        touch(d);
        return ok("撤销成功");
    }

    // ---- quick purchase ---------------------------------------------------------------------

    /** D025xxx: new, on the road, in store, revoked. */
    static String buyStatus(JsonObject d) {
        switch (str(d, "Status")) {
            case "New":
                return "D025001";
            case "Finished":
                return "D025015";
            case "Cancelled":
                return "D025020";
            default:
                return "D025005";
        }
    }

    /** SpeedySaleQuickSaleListBean.ContentBean: a purchase contract's header (the supplier in AssCompany*). */
    static JsonObject buyView(ErpServer.Req req, JsonObject d) {
        JsonObject h = head(d);
        JsonObject e = copy(h);
        long assId = num(d, "AssCompanyId");
        JsonObject c = supplier(req, assId);
        JsonObject view = c == null ? new JsonObject() : partnerView(c, true);
        e.add("Id", d.get("Id"));
        e.add("ContractId", d.get("Id"));
        e.add("ContractNo", d.get("BusinessNo"));
        e.add("CreateTime", d.get("CreateTime"));
        e.addProperty("ContractTime", str(h, "ContractTime").isEmpty() ? str(d, "CreateTime") : str(h, "ContractTime"));
        e.addProperty("UpdateTime", updateTime(d));
        e.addProperty("ContractStatus", buyStatus(d));
        e.addProperty("CheckStatus", "");
        e.addProperty("ContractType", str(h, "ContractType"));
        e.addProperty("AssCompanyId", assId);
        e.addProperty("AssCompanyName", supplierName(req, assId));
        e.add("Contractor", view.get("Contractor"));
        e.add("Handphone", view.get("Handphone"));
        e.addProperty("SettlementType", settlementCode(d));
        e.addProperty("settlementName", dictName(req, settlementCode(d)));
        e.addProperty("InvoiceType", str(h, "InvoiceType").isEmpty() ? "D021003" : str(h, "InvoiceType"));
        e.addProperty("InvoiceTypeName", dictName(req, str(e, "InvoiceType")));
        e.addProperty("InvoiceCostRate", dbl(h, "InvoiceCostRate"));
        e.addProperty("DistributionType", str(h, "DistributionType").isEmpty() ? "D009003" : str(h, "DistributionType"));
        e.addProperty("SalesMan", h.has("SalesMan") ? num(h, "SalesMan") : num(d, "BusinessUserId"));
        e.addProperty("SalesManName", userName(req, num(e, "SalesMan")));
        e.add("CreateUser", d.get("CreateUserId"));
        e.addProperty("CreateUserName", userName(req, num(d, "CreateUserId")));
        e.addProperty("ContractFee", partsFee(d));
        e.addProperty("TotalFee", totalFee(d));
        e.addProperty("PartCount", items(d).size());
        e.addProperty("MerchantId", mch(req));
        e.addProperty("TrackingNumber", str(h, "TrackingNumber"));
        e.addProperty("LogisticsName", "");
        e.addProperty("ShippingStatus", "");
        e.addProperty("OnlinePaymentStatus", "");
        e.addProperty("Remark", str(h, "Remark"));
        return e;
    }

    private static JsonElement buyList(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : documents(req, d -> str(d, "BusinessType").equals(BUY))) {
            JsonObject e = buyView(req, d);
            if ((req.str("ContractStatus").isEmpty() || req.str("ContractStatus").equals(str(e, "ContractStatus")))
                    && (req.num("AssCompanyId") == 0 || req.num("AssCompanyId") == num(d, "AssCompanyId"))
                    && contains(str(e, "AssCompanyName"), req.str("AssCompanyName"))
                    && contains(str(e, "ContractNo"), req.str("ContractNo"))
                    && (req.str("SettlementType").isEmpty() || req.str("SettlementType").equals(str(e, "SettlementType")))
                    && within(str(d, "CreateTime"), req.str("BeginCreateTime"), req.str("EndCreateTime"))) {
                rows.add(e);
            }
        }
        return list(req, rows);
    }

    private static String checkBuyHead(ErpServer.Req req) {
        JsonObject c = supplier(req, req.num("AssCompanyId"));
        if (c == null || num(c, "MchId") != mch(req)) {
            return "请选择供应商";
        }
        if (req.str("SettlementType").isEmpty()) {
            return "请选择结算方式";
        }
        return null;
    }

    private static JsonElement buyHeadReply(ErpServer.Req req, JsonObject d) {
        JsonObject content = new JsonObject();
        content.add("ContractId", d.get("Id"));
        content.addProperty("UpdateTime", updateTime(d));
        content.add("UpdateUser", req.user.get("Id"));
        return Envelopes.erp("1", "保存成功", content);
    }

    /** ModifySpeedyPurchaseBean: a new quick purchase from a supplier of the shop. */
    private static JsonElement addBuy(ErpServer.Req req) {
        String refused = checkBuyHead(req);
        if (refused != null) {
            return Envelopes.erpFail(refused);
        }
        JsonObject d = newDocument(req, BUY, "CG", "Quick", req.num("AssCompanyId"), req.obj());
        d.addProperty("BusinessUserId", req.num("SalesMan") != 0 ? req.num("SalesMan") : id(req.user));
        d.addProperty("SettleType", settleType(req.str("SettlementType")));
        return buyHeadReply(req, d);
    }

    private static JsonElement updateBuy(ErpServer.Req req) {
        JsonObject d = document(req, req.num("ContractId"), BUY);
        if (d == null) {
            return Envelopes.erpFail("采购单不存在");
        }
        if (!str(d, "Status").equals("New")) {
            return Envelopes.erpFail("采购单已转在途，不能修改");
        }
        String refused = checkBuyHead(req);
        if (refused != null) {
            return Envelopes.erpFail(refused);
        }
        JsonObject h = head(d);
        for (String key : req.obj().keySet()) {
            h.add(key, req.obj().get(key));
        }
        d.addProperty("AssCompanyId", req.num("AssCompanyId"));
        d.addProperty("SettleType", settleType(req.str("SettlementType")));
        touch(d);
        return buyHeadReply(req, d);
    }

    private static JsonElement buyById(ErpServer.Req req) {
        JsonObject d = document(req, req.num("contract_id"), BUY);
        return d == null ? Envelopes.erpFail("采购单不存在") : Envelopes.erpOk(buyView(req, d));
    }

    /** PurchasePartListBean.ContentBean: a purchase line (ContractAmount good and DefectiveAmount bought at ContractPrice into a position). */
    static JsonObject buyItemView(ErpServer.Req req, JsonObject d, JsonObject item) {
        JsonObject e = saleItemView(req, d, item);
        e.addProperty("ContractAmount", num(item, "Amount") - num(item, "DefectiveAmount"));
        e.addProperty("DefectiveAmount", num(item, "DefectiveAmount"));
        e.addProperty("CheckAmount", item.has("CheckAmount") ? num(item, "CheckAmount") : num(item, "Amount") - num(item, "DefectiveAmount"));
        e.addProperty("DefectiveCheckAmount", item.has("DefectiveCheckAmount") ? num(item, "DefectiveCheckAmount") : num(item, "DefectiveAmount"));
        e.addProperty("CheckStatus", str(d, "Status").equals("Finished") ? "D027010" : "D027001");
        e.addProperty("TotalAmount", stockTotal(req, num(item, "PartId"), 0, "Amount"));
        return e;
    }

    private static JsonElement buyItems(ErpServer.Req req) {
        JsonObject d = document(req, req.num("ContractId"), BUY);
        if (d == null) {
            return Envelopes.erpFail("采购单不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : items(d)) {
            rows.add(buyItemView(req, d, i));
        }
        return list(req, rows);
    }

    /**
     * PurchasePartListBean: the catalogue's parts matching the search, each with the shop's stock
     * and its last purchase (supplier and price); the first position holding it is proposed.
     */
    private static JsonElement buyPartSearch(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : req.store.all("parts")) {
            JsonObject e = part(req, id(p));
            if ((req.num("PartId") != 0 && req.num("PartId") != id(p)) || !partMatches(req, e)) {
                continue;
            }
            JsonObject last = (JsonObject) ((JsonObject) lastPurchase(req, id(p), 0)).get("Content");
            e.add("LastPurchasePrice", last.get("ContractPrice"));
            e.add("LastSupplierName", last.get("AssCompanyName"));
            List<JsonObject> at = stocks(req, id(p), 0);
            long warehouseId = at.isEmpty() ? 0 : num(at.get(0), "WarehouseId");
            long positionId = at.isEmpty() ? 0 : num(at.get(0), "PositionId");
            e.addProperty("WarehouseId", warehouseId);
            e.addProperty("WarehouseName", warehouseName(req, warehouseId));
            e.addProperty("PositionId", positionId);
            e.addProperty("PositionName", positionName(req, positionId));
            e.addProperty("ContractItemType", PART_LINE);
            e.addProperty("ContractItemName", str(e, "PartAliase"));
            e.addProperty("Discount", 100);
            rows.add(e);
        }
        return list(req, rows);
    }

    /** mixscanqrcode BusinessTypes of a scan on a quick purchase and on a purchase return. */
    static final String SCAN_QUICK_BUY = "D091023";
    static final String SCAN_BUY_RETURN = "D091022";

    /**
     * The scanned part as the screen's part search lists it: on a quick purchase
     * (PurchasePartListBean) the part with its stock and last purchase; on a purchase return
     * (PurchaseReturnSearchPartListVO) with QueryType "1" the supplier's purchase lines of it that
     * can go back, else the part as bought from any supplier.
     */
    static JsonElement buyScan(ErpServer.Req req) {
        JsonObject part = WarehouseFlowEndpoints.partOfCode(req, req.str("QRCodeInfo"));
        if (part == null) {
            return Envelopes.erpFail("未查询到该配件信息");
        }
        boolean bySupplier = SCAN_BUY_RETURN.equals(req.str("BusinessType")) && req.str("QueryType").equals("1");
        List<JsonObject> found = SCAN_QUICK_BUY.equals(req.str("BusinessType")) ? rows(buyPartSearch(req).getAsJsonObject().get("Content"))
                : bySupplier ? returnableBuyRows(req) : boughtParts(req);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : found) {
            if (num(e, "PartId") == id(part) && (!bySupplier || num(e, "AssociatecompanyId") == req.num("AssCompanyId"))) {
                rows.add(e);
            }
        }
        return rows.isEmpty() ? Envelopes.erpFail("未查询到该配件信息") : list(req, rows);
    }

    /** The part's latest purchase (from one supplier, or any): its supplier and price. */
    private static JsonElement lastPurchase(ErpServer.Req req, long partId, long supplierId) {
        JsonObject e = new JsonObject();
        e.addProperty("AssCompanyId", 0);
        e.addProperty("AssCompanyName", "");
        e.addProperty("ContractPrice", 0);
        for (JsonObject d : documents(req, d -> str(d, "BusinessType").equals(BUY) && str(d, "Status").equals("Finished")
                && (supplierId == 0 || num(d, "AssCompanyId") == supplierId))) {
            for (JsonObject i : items(d)) {
                if (num(i, "PartId") == partId && num(e, "AssCompanyId") == 0) {
                    e.add("AssCompanyId", d.get("AssCompanyId"));
                    e.addProperty("AssCompanyName", supplierName(req, num(d, "AssCompanyId")));
                    e.add("ContractPrice", i.get("Price"));
                    e.add("LastPurchasePrice", i.get("Price"));
                    e.add("LastPurchaseTime", d.get("CreateTime"));
                }
            }
        }
        return Envelopes.erpOk(e);
    }

    /** SpeedyPurchaseLastPriceVO: what the supplier last charged for the part. */
    private static JsonElement lastPurchasePrice(ErpServer.Req req) {
        long supplierId = req.num("AssCompanyId") != 0 ? req.num("AssCompanyId") : req.num("SupplierId");
        return lastPurchase(req, req.num("PartId"), supplierId);
    }

    private static String checkBuyLines(List<JsonObject> posted) {
        for (JsonObject p : posted) {
            boolean partLine = str(p, "ContractItemType").isEmpty() || str(p, "ContractItemType").equals(PART_LINE);
            if (partLine && num(p, "ContractAmount") <= 0) {
                return "采购数量必须大于0";
            }
            if (dbl(p, "ContractPrice") < 0) {
                return "采购价不能小于0";
            }
        }
        return null;
    }

    /** A purchase line: the app posts the good (ContractAmount) and defective counts apart; both are bought. */
    private static void setBuyLine(JsonObject item, JsonObject posted) {
        setSaleLine(item, posted);
        item.addProperty("Amount", num(item, "ContractAmount") + num(item, "DefectiveAmount"));
        item.add("CostPrice", item.get("Price"));
    }

    /** Adds lines to a new purchase (the part, amount, price and the position to store it in). */
    private static JsonElement addBuyItems(ErpServer.Req req) {
        List<JsonObject> posted = rows(req.body);
        JsonObject d = posted.isEmpty() ? null : document(req, num(posted.get(0), "ContractId"), BUY);
        if (d == null) {
            return Envelopes.erpFail("采购单不存在");
        }
        if (!str(d, "Status").equals("New")) {
            return Envelopes.erpFail("采购单已转在途，不能添加配件");
        }
        String refused = checkBuyLines(posted);
        if (refused != null) {
            return Envelopes.erpFail(refused);
        }
        for (JsonObject p : posted) {
            JsonObject item = new JsonObject();
            setBuyLine(item, p);
            addItem(d, item);
        }
        return ok("添加成功");
    }

    private static JsonElement updateBuyItem(ErpServer.Req req) {
        JsonObject d = document(req, req.num("ContractId"), BUY);
        JsonObject item = d == null ? null : item(d, req.num("Id"));
        if (item == null) {
            return Envelopes.erpFail("采购明细不存在");
        }
        if (!str(d, "Status").equals("New")) {
            return Envelopes.erpFail("采购单已转在途，不能修改");
        }
        String refused = checkBuyLines(rows(req.body));
        if (refused != null) {
            return Envelopes.erpFail(refused);
        }
        setBuyLine(item, req.obj());
        touch(d);
        return ok("修改成功");
    }

    private static JsonElement deleteBuyItem(ErpServer.Req req) {
        JsonObject d = document(req, req.num("ContractId"), BUY);
        JsonObject item = d == null ? null : item(d, req.num("Id"));
        if (item == null) {
            return Envelopes.erpFail("采购明细不存在");
        }
        if (!str(d, "Status").equals("New")) {
            return Envelopes.erpFail("采购单已转在途，不能删除");
        }
        d.getAsJsonArray("Items").remove(item);
        touch(d);
        return ok("删除成功");
    }

    /** SpeedySaleContractQuickBean: a new purchase with lines sets off (is on the road). */
    private static JsonElement buyOnRoad(ErpServer.Req req) {
        JsonObject d = document(req, bare(req), BUY);
        if (d == null) {
            return Envelopes.erpFail("采购单不存在");
        }
        if (!str(d, "Status").equals("New")) {
            return Envelopes.erpFail("采购单状态已变更，请刷新");
        }
        if (items(d).isEmpty()) {
            return Envelopes.erpFail("请先添加配件");
        }
        d.addProperty("Status", "UnFinished");
        touch(d);
        JsonObject content = new JsonObject();
        content.addProperty("Result", 1);
        content.add("ContractNo", d.get("BusinessNo"));
        content.addProperty("ContractStatus", buyStatus(d));
        content.addProperty("UpdateTime", updateTime(d));
        return Envelopes.erpOk(content);
    }

    /**
     * PcResultNormalVO: stores a purchase; each part line needs a warehouse and position (Result 0
     * names the first without), then its amount (defective apart) goes into stock (Result 1).
     */
    private static JsonElement buyInStore(ErpServer.Req req) {
        JsonObject d = document(req, req.num("ContractId"), BUY);
        if (d == null) {
            return Envelopes.erpFail("采购单不存在");
        }
        if (str(d, "Status").equals("Finished") || str(d, "Status").equals("Cancelled")) {
            return Envelopes.erpFail("采购单已入库或已撤销");
        }
        JsonObject content = new JsonObject();
        List<JsonObject> lines = items(d);
        if (lines.isEmpty()) {
            return Envelopes.erpFail("请先添加配件");
        }
        for (int n = 0; n < lines.size(); n++) {
            JsonObject i = lines.get(n);
            boolean partLine = str(i, "ContractItemType").isEmpty() || str(i, "ContractItemType").equals(PART_LINE);
            if (partLine && (num(i, "WarehouseId") == 0 || num(i, "PositionId") == 0)) {
                content.addProperty("Result", 0);
                content.addProperty("Msg", "第" + (n + 1) + "行请选择入库仓位");
                return Envelopes.erpOk(content);
            }
        }
        for (JsonObject i : lines) {
            if (str(i, "ContractItemType").isEmpty() || str(i, "ContractItemType").equals(PART_LINE)) {
                long defective = num(i, "DefectiveAmount");
                addStock(req, num(i, "PartId"), num(i, "WarehouseId"), num(i, "PositionId"), num(i, "Amount") - defective, false);
                if (defective > 0) {
                    addStock(req, num(i, "PartId"), num(i, "WarehouseId"), num(i, "PositionId"), defective, true);
                }
            }
        }
        d.addProperty("Status", "Finished");
        d.addProperty("CheckTime", now());
        touch(d);
        content.addProperty("Result", 1);
        content.addProperty("Msg", "入库成功");
        content.addProperty("ContractStatus", buyStatus(d));
        return Envelopes.erpOk(content);
    }

    /** Revokes a purchase not yet in store. */
    private static JsonElement cancelBuy(ErpServer.Req req) {
        JsonObject d = document(req, req.num("Id"), BUY);
        if (d == null) {
            return Envelopes.erpFail("采购单不存在");
        }
        if (str(d, "Status").equals("Finished") || str(d, "Status").equals("Cancelled")) {
            return Envelopes.erpFail("采购单已入库或已撤销，不能撤销");
        }
        d.addProperty("Status", "Cancelled");
        touch(d);
        return ok("撤销成功");
    }

    // ---- purchase cart ----------------------------------------------------------------------

    /** PartSearchListVO: the catalogue's parts matching number, name and brand, with the shop's stock. */
    private static JsonElement partSearch(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : req.store.all("parts")) {
            JsonObject e = part(req, id(p));
            if ((req.num("BrandId") != 0 && req.num("BrandId") != num(e, "BrandId"))
                    || !contains(str(e, "PartNumber") + " " + str(e, "PartAliase"), req.str("SearchText"))
                    || !contains(str(e, "PartNumber"), req.str("PartNumber"))
                    || !contains(str(e, "PartAliase"), req.str("PartAliase"))
                    || ("1".equals(req.str("IsComboPart")) && !WarehouseStockEndpoints.isCombo(req, id(p)))) {
                continue;
            }
            e.addProperty("IsComboPart", WarehouseStockEndpoints.isCombo(req, id(p)));
            JsonObject last = (JsonObject) ((JsonObject) lastPurchase(req, id(p), 0)).get("Content");
            e.add("StockAmount", e.get("TotalAmount"));
            e.add("LastSupplierId", last.get("AssCompanyId"));
            e.add("LastSupplierName", last.get("AssCompanyName"));
            e.addProperty("IsUsed", true);
            rows.add(e);
        }
        return list(req, rows);
    }

    /** Registers a part to be bought: amount, expected price, supplier, reason. */
    private static JsonElement addToCart(ErpServer.Req req) {
        if (req.store.first("parts", "Id", req.num("PartId")) == null) {
            return Envelopes.erpFail("配件不存在");
        }
        if (req.num("RegisterAmount") <= 0) {
            return Envelopes.erpFail("数量不能为0");
        }
        JsonObject r = copy(req.obj());
        r.addProperty("MchId", mch(req));
        r.addProperty("CreateTime", now());
        r.add("CreateUser", req.user.get("Id"));
        r.addProperty("Cancelled", false);
        req.store.insert("buycart", r);
        return ok("添加成功");
    }

    /** A registration is handled once the part was bought (a purchase not revoked) after it. */
    private static boolean cartHandled(ErpServer.Req req, JsonObject r) {
        for (JsonObject d : documents(req, d -> str(d, "BusinessType").equals(BUY) && !str(d, "Status").equals("Cancelled")
                && !str(d, "Status").equals("New") && str(d, "CreateTime").compareTo(str(r, "CreateTime")) >= 0)) {
            for (JsonObject i : items(d)) {
                if (num(i, "PartId") == num(r, "PartId")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The shop's open registrations of the request's kind (IsHandle "1" handled, else not yet). */
    private static List<JsonObject> registrations(ErpServer.Req req) {
        boolean handled = req.str("IsHandle").equals("1") || req.str("IsHandle").equals("true");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : req.store.where("buycart", "MchId", mch(req))) {
            if (!bool(r, "Cancelled") && cartHandled(req, r) == handled
                    && (req.num("PartId") == 0 || req.num("PartId") == num(r, "PartId"))) {
                found.add(r);
            }
        }
        found.sort(Comparator.comparing((JsonObject r) -> str(r, "CreateTime")).reversed());
        return found;
    }

    /** PurchaseCarPartListBean.ContentBean / PurchaseCarDetailsPartBean.ContentBean: a part to buy. */
    private static JsonObject cartView(ErpServer.Req req, JsonObject r, long amount) {
        JsonObject e = part(req, num(r, "PartId"));
        JsonObject last = (JsonObject) ((JsonObject) lastPurchase(req, num(r, "PartId"), 0)).get("Content");
        e.add("Id", r.get("Id"));
        e.addProperty("RegisterAmount", amount);
        e.add("RegisterPrice", r.get("RegisterPrice"));
        e.add("RegisterType", r.get("RegisterType"));
        e.add("RegisterSuppierId", r.get("RegisterSuppierId"));
        e.addProperty("RegisterSuppierName", supplierName(req, num(r, "RegisterSuppierId")));
        e.addProperty("RegisterReasonName", dictName(req, str(r, "RegisterReason")));
        e.add("LastRegisterTime", r.get("CreateTime"));
        e.add("CreateTime", r.get("CreateTime"));
        e.add("CreateUser", r.get("CreateUser"));
        e.addProperty("CreateUserName", userName(req, num(r, "CreateUser")));
        e.addProperty("CarVinNo", str(r, "CarVinNo"));
        e.addProperty("Remark", str(r, "Remark"));
        e.add("StockAmount", e.get("TotalAmount"));
        e.addProperty("IsShort", num(e, "TotalAmount") < amount);
        e.addProperty("IsHandle", cartHandled(req, r));
        e.add("LastSupplierId", last.get("AssCompanyId"));
        e.add("LastSupplierName", last.get("AssCompanyName"));
        e.add("LastPurchasePrice", last.get("ContractPrice"));
        e.addProperty("LastPurchaseDate", str(last, "LastPurchaseTime"));
        e.add("DefaultSupplierId", last.get("AssCompanyId"));
        e.add("DefaultSupplierName", last.get("AssCompanyName"));
        e.add("DefaultBuyPrice", e.get("CostPrice"));
        return e;
    }

    /** PurchaseCarPartListBean: one row a part, summing its registrations (the latest in front). */
    private static JsonElement cartList(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        List<Long> parts = new ArrayList<>();
        List<JsonObject> all = registrations(req);
        for (JsonObject r : all) {
            long partId = num(r, "PartId");
            if (parts.contains(partId)) {
                continue;
            }
            parts.add(partId);
            long amount = 0;
            for (JsonObject q : all) {
                amount += num(q, "PartId") == partId ? num(q, "RegisterAmount") : 0;
            }
            JsonObject e = cartView(req, r, amount);
            if (contains(str(e, "PartNumber"), req.str("PartNumber")) && contains(str(e, "PartAliase"), req.str("PartAliase"))) {
                rows.add(e);
            }
        }
        return list(req, rows);
    }

    private static JsonElement cartDetails(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject r : registrations(req)) {
            list.add(cartView(req, r, num(r, "RegisterAmount")));
        }
        return Envelopes.erpOk(list);
    }

    /** Ignores the open registrations of the posted parts. */
    private static JsonElement cancelCartItems(ErpServer.Req req) {
        List<JsonObject> posted = rows(req.body);
        if (posted.isEmpty()) {
            return Envelopes.erpFail("请选择配件");
        }
        for (JsonObject p : posted) {
            for (JsonObject r : req.store.where("buycart", "MchId", mch(req))) {
                if (num(r, "PartId") == num(p, "PartId") && !cartHandled(req, r)) {
                    r.addProperty("Cancelled", true);
                }
            }
        }
        return ok("已忽略");
    }

    // ---- purchase returns -------------------------------------------------------------------

    /** D044xxx: new, sent (on its way to the supplier), received, revoked. */
    static String buyReturnStatus(JsonObject d) {
        switch (str(d, "Status")) {
            case "New":
                return "D044001";
            case "Finished":
                return "D044005";
            case "Cancelled":
                return "D044100";
            default:
                return "D044003";
        }
    }

    /** PurchaseReturnListVO.Content / PurchaseReturnDetailVO.Content: a purchase return's header. */
    static JsonObject buyReturnView(ErpServer.Req req, JsonObject d) {
        JsonObject h = head(d);
        JsonObject e = copy(h);
        long assId = num(d, "AssCompanyId");
        JsonObject c = supplier(req, assId);
        JsonObject view = c == null ? new JsonObject() : partnerView(c, true);
        long packagePoint = num(h, "PackagePointId");
        long parts = 0;
        for (JsonObject i : items(d)) {
            parts += num(i, "Amount");
        }
        e.add("Id", d.get("Id"));
        e.add("ContractNo", d.get("BusinessNo"));
        e.add("CreateTime", d.get("CreateTime"));
        e.addProperty("ContractTime", str(h, "ContractTime").isEmpty() ? str(d, "CreateTime") : str(h, "ContractTime"));
        e.addProperty("UpdateTime", updateTime(d));
        e.addProperty("ContractStatus", buyReturnStatus(d));
        e.addProperty("CheckStatus", "D027000");
        e.addProperty("ContractType", str(h, "ContractType").isEmpty() ? "D120001" : str(h, "ContractType"));
        e.addProperty("ReturnType", str(h, "ReturnType"));
        e.addProperty("AssociatecompanyId", assId);
        e.addProperty("AssociatecompanyName", supplierName(req, assId));
        e.add("Contractor", view.get("Contractor"));
        e.addProperty("SettlementType", settlementCode(d));
        e.addProperty("InvoiceType", str(h, "InvoiceType").isEmpty() ? "D021003" : str(h, "InvoiceType"));
        e.addProperty("InvoiceTypeName", dictName(req, str(e, "InvoiceType")));
        e.addProperty("InvoiceCostRate", dbl(h, "InvoiceCostRate"));
        e.addProperty("DistributionType", str(h, "DistributionType").isEmpty() ? "D009003" : str(h, "DistributionType"));
        e.addProperty("PackagePointId", packagePoint);
        e.addProperty("PackagePointName", warehouseName(req, packagePoint));
        e.addProperty("PackagePointType", "D157001");
        e.addProperty("SalesMan", h.has("SalesMan") ? num(h, "SalesMan") : num(d, "BusinessUserId"));
        e.addProperty("SalesManName", userName(req, num(e, "SalesMan")));
        e.add("CreateUser", d.get("CreateUserId"));
        e.addProperty("CreateUserName", userName(req, num(d, "CreateUserId")));
        e.addProperty("ContractFee", partsFee(d));
        e.addProperty("TotalFee", totalFee(d));
        e.addProperty("TotalCostFee", costFee(d));
        e.addProperty("ContractCostFee", costFee(d));
        e.addProperty("PartAmount", parts);
        e.addProperty("PartKinds", items(d).size());
        e.addProperty("MerchantId", mch(req));
        e.add("ParentMerchantId", req.user.get("ParentMchId"));
        e.addProperty("IsShared", false);
        e.addProperty("IsSendConfirmed", !str(d, "Status").equals("New"));
        e.addProperty("ShippingStatus", "");
        e.addProperty("LogisticsName", "");
        e.addProperty("OnlinePaymentStatus", "");
        return e;
    }

    private static List<JsonObject> buyReturns(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : documents(req, d -> str(d, "BusinessType").equals(BUY_RETURN))) {
            JsonObject e = buyReturnView(req, d);
            if ((req.str("ContractStatus").isEmpty() || req.str("ContractStatus").equals(str(e, "ContractStatus")))
                    && (req.num("AssId") == 0 || req.num("AssId") == num(d, "AssCompanyId"))
                    && contains(str(e, "ContractNo") + " " + str(e, "AssociatecompanyName"), req.str("SearchText"))
                    && contains(str(e, "ContractNo"), req.str("ContractNo"))
                    && within(str(d, "CreateTime"), req.str("BeginCreateDate"), req.str("EndCreateDate"))) {
                rows.add(e);
            }
        }
        return rows;
    }

    private static JsonElement buyReturnList(ErpServer.Req req) {
        return list(req, buyReturns(req));
    }

    /** FinanceQuickCheckSummaryVO: how many returns (and parts) the list's filters find. */
    private static JsonElement buyReturnCount(ErpServer.Req req) {
        List<JsonObject> rows = buyReturns(req);
        JsonObject e = new JsonObject();
        e.addProperty("OrderCount", rows.size());
        e.addProperty("TotalCount", rows.size());
        e.addProperty("PartAmount", rows.stream().mapToLong(r -> num(r, "PartAmount")).sum());
        e.addProperty("TotalFee", rows.stream().mapToDouble(r -> dbl(r, "TotalFee")).sum());
        return Envelopes.erpOk(e);
    }

    private static String checkBuyReturnHead(ErpServer.Req req) {
        JsonObject c = supplier(req, req.num("AssociatecompanyId"));
        if (c == null || num(c, "MchId") != mch(req)) {
            return "请选择供应商";
        }
        JsonObject w = warehouse(req, req.num("PackagePointId"));
        if (w == null || num(w, "MchId") != mch(req)) {
            return "请选择发货点";
        }
        return null;
    }

    /** PcResultNormalVO: a new purchase return to a supplier of the shop (Content.Id). */
    private static JsonElement addBuyReturn(ErpServer.Req req) {
        String refused = checkBuyReturnHead(req);
        if (refused != null) {
            return Envelopes.erpFail(refused);
        }
        JsonObject d = newDocument(req, BUY_RETURN, "CT", "Normal", req.num("AssociatecompanyId"), req.obj());
        d.addProperty("BusinessUserId", req.num("SalesMan") != 0 ? req.num("SalesMan") : id(req.user));
        d.addProperty("SettleType", settleType(req.str("SettlementType")));
        JsonObject content = new JsonObject();
        content.add("Id", d.get("Id"));
        content.addProperty("Result", 1);
        return Envelopes.erpOk(content);
    }

    private static JsonElement updateBuyReturn(ErpServer.Req req) {
        JsonObject d = document(req, req.num("Id"), BUY_RETURN);
        if (d == null) {
            return Envelopes.erpFail("退货单不存在");
        }
        if (!str(d, "Status").equals("New")) {
            return Envelopes.erpFail("退货单已发货，不能修改");
        }
        String refused = checkBuyReturnHead(req);
        if (refused != null) {
            return Envelopes.erpFail(refused);
        }
        JsonObject h = head(d);
        for (String key : req.obj().keySet()) {
            h.add(key, req.obj().get(key));
        }
        d.addProperty("AssCompanyId", req.num("AssociatecompanyId"));
        d.addProperty("SettleType", settleType(req.str("SettlementType")));
        touch(d);
        JsonObject content = new JsonObject();
        content.add("Id", d.get("Id"));
        content.addProperty("Result", 1);
        return Envelopes.erpOk(content);
    }

    private static JsonElement buyReturnById(ErpServer.Req req) {
        JsonObject d = document(req, bare(req), BUY_RETURN);
        return d == null ? Envelopes.erpFail("退货单不存在") : Envelopes.erpOk(buyReturnView(req, d));
    }

    /** A purchase line's amount in purchase returns that are not revoked. */
    static long buyReturned(ErpServer.Req req, long buyItemId, long exceptReturnItem) {
        return buyReturned(req, buyItemId, exceptReturnItem, true, null) + buyReturned(req, buyItemId, exceptReturnItem, false, null);
    }

    /**
     * A purchase line's amount in purchase returns still open (new) or already sent; with a
     * defective flag, only its defective or its good lines.
     */
    static long buyReturned(ErpServer.Req req, long buyItemId, long exceptReturnItem, boolean open, Boolean defective) {
        long sum = 0;
        for (JsonObject r : documents(req, d -> str(d, "BusinessType").equals(BUY_RETURN) && !str(d, "Status").equals("Cancelled")
                && str(d, "Status").equals("New") == open)) {
            for (JsonObject i : items(r)) {
                if (num(i, "BuyContractItemId") == buyItemId && itemId(r, i) != exceptReturnItem
                        && (defective == null || defective == bool(i, "IsDefective"))) {
                    sum += num(i, "Amount");
                }
            }
        }
        return sum;
    }

    /** PurchaseReturnDetailPartListVO.Content: a line of a purchase return. */
    private static JsonElement buyReturnItems(ErpServer.Req req) {
        JsonObject d = document(req, bare(req), BUY_RETURN);
        if (d == null) {
            return Envelopes.erpFail("退货单不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject i : items(d)) {
            JsonObject e = saleItemView(req, d, i);
            JsonObject buy = req.store.first("documents", "Id", num(i, "BuyContractId"));
            e.addProperty("BuyContractNo", buy == null ? "" : str(buy, "BusinessNo"));
            e.addProperty("CheckedAmount", i.has("CheckedAmount") ? num(i, "CheckedAmount") : 0);
            e.addProperty("InvAmount", stockTotal(req, num(i, "PartId"), num(i, "WarehouseId"), "Amount"));
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    /**
     * PurchaseReturnSearchPartListVO.Content: a stored purchase line from the supplier, with how
     * much of it may still go back (bought less returned) and the stock at its position.
     */
    private static JsonObject buyLineView(ErpServer.Req req, JsonObject buy, JsonObject line) {
        JsonObject e = part(req, num(line, "PartId"));
        long lineId = itemId(buy, line);
        long left = num(line, "Amount") - buyReturned(req, lineId, 0);
        e.add("ContractId", buy.get("Id"));
        e.addProperty("ContractItemId", lineId);
        e.add("ContractNo", buy.get("BusinessNo"));
        e.add("ContractTime", buy.get("CreateTime"));
        e.add("ContractAmount", line.get("Amount"));
        e.add("ContractPrice", line.get("Price"));
        e.add("CostPrice", line.get("Price"));
        e.addProperty("CanReturnAmount", left);
        e.addProperty("ReturnAmount", num(line, "Amount") - left);
        e.add("AssociatecompanyId", buy.get("AssCompanyId"));
        e.addProperty("AssociatecompanyName", supplierName(req, num(buy, "AssCompanyId")));
        e.add("WarehouseId", line.get("WarehouseId"));
        e.addProperty("WarehouseName", warehouseName(req, num(line, "WarehouseId")));
        e.add("PositionId", line.get("PositionId"));
        e.addProperty("PositionName", positionName(req, num(line, "PositionId")));
        e.addProperty("Amount", stockTotal(req, num(line, "PartId"), num(line, "WarehouseId"), "Amount"));
        e.addProperty("AmountLock", 0);
        e.addProperty("IsUrgent", false);
        e.addProperty("CanReturnGoods", true);
        // Stored good and defective amounts, and what sent returns took back of each.
        e.addProperty("CheckAmount", num(line, "Amount") - num(line, "DefectiveAmount"));
        e.addProperty("DefectiveCheckAmount", num(line, "DefectiveAmount"));
        e.addProperty("ReturnCheckAmount", buyReturned(req, lineId, 0, false, false));
        e.addProperty("ReturnDefectiveCheckAmount", buyReturned(req, lineId, 0, false, true));
        // ReturnCheckPartAmountVO: what open returns already hold of the line.
        e.addProperty("ContractReturnAddAmount", buyReturned(req, lineId, 0, true, false));
        e.addProperty("DefectiveReturnAddAmount", buyReturned(req, lineId, 0, true, true));
        return e;
    }

    private static List<JsonObject> returnableBuyRows(ErpServer.Req req) {
        long assId = req.num("AssId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject buy : documents(req, d -> str(d, "BusinessType").equals(BUY) && str(d, "Status").equals("Finished")
                && (assId == 0 || num(d, "AssCompanyId") == assId))) {
            if (!contains(str(buy, "BusinessNo"), req.str("BuyContractNo"))) {
                continue;
            }
            for (JsonObject line : items(buy)) {
                JsonObject e = buyLineView(req, buy, line);
                if (partMatches(req, e) && (num(e, "CanReturnAmount") > 0 || Boolean.parseBoolean(req.str("IsShowReturnZero")))
                        && (req.num("WarehouseId") == 0 || req.num("WarehouseId") == num(line, "WarehouseId"))) {
                    rows.add(e);
                }
            }
        }
        return rows;
    }

    private static JsonElement returnableBuyLines(ErpServer.Req req) {
        return list(req, returnableBuyRows(req));
    }

    private static JsonElement returnableBuyLineCount(ErpServer.Req req) {
        JsonObject e = new JsonObject();
        e.addProperty("OrderCount", returnableBuyRows(req).size());
        e.addProperty("TotalCount", returnableBuyRows(req).size());
        return Envelopes.erpOk(e);
    }

    /** A purchase line by its id (the line and, for the amount check, what returns hold of it). */
    private static JsonElement buyLineForReturn(ErpServer.Req req) {
        long lineId = bare(req);
        JsonObject buy = document(req, lineId / 1000, BUY);
        JsonObject line = buy == null ? null : item(buy, lineId);
        return line == null ? Envelopes.erpFail("采购明细不存在") : Envelopes.erpOk(buyLineView(req, buy, line));
    }

    /** PurchaseLastWarehouseVO: where a purchase line was stored. */
    private static JsonElement buyLinePosition(ErpServer.Req req) {
        JsonObject buy = document(req, req.num("ContractId"), BUY);
        JsonObject line = buy == null ? null : item(buy, req.num("ContractItemId"));
        if (line == null) {
            return Envelopes.erpFail("采购明细不存在");
        }
        JsonObject e = new JsonObject();
        e.add("WarehouseId", line.get("WarehouseId"));
        e.add("PositionId", line.get("PositionId"));
        return Envelopes.erpOk(e);
    }

    /**
     * Checks a return line: an amount, a position it leaves from holding that much stock, and
     * for a line from a purchase no more than that purchase line has left.
     */
    private static String checkBuyReturnLine(ErpServer.Req req, JsonObject p, long exceptItem) {
        long amount = num(p, "ContractAmount");
        if (amount <= 0) {
            return "退货数量必须大于0";
        }
        if (num(p, "BuyContractItemId") != 0) {
            JsonObject buy = document(req, num(p, "BuyContractId"), BUY);
            JsonObject line = buy == null ? null : item(buy, num(p, "BuyContractItemId"));
            if (line == null) {
                return "采购明细不存在";
            }
            if (buyReturned(req, num(p, "BuyContractItemId"), exceptItem) + amount > num(line, "Amount")) {
                return "退货数不可超过采购可退数";
            }
        }
        long stock = 0;
        for (JsonObject s : stocks(req, num(p, "PartId"), num(p, "WarehouseId"))) {
            if (num(p, "PositionId") == 0 || num(s, "PositionId") == num(p, "PositionId")) {
                stock += num(s, Boolean.parseBoolean(str(p, "IsDefective")) ? "DefectiveAmount" : "Amount");
            }
        }
        if (stock < amount) {
            return "库存不足";
        }
        return null;
    }

    private static JsonElement resultOk(String msg) {
        JsonObject content = new JsonObject();
        content.addProperty("Result", 1);
        content.addProperty("Status", 1);
        content.addProperty("Msg", msg);
        return Envelopes.erp("1", msg, content);
    }

    private static JsonElement addBuyReturnItem(ErpServer.Req req) {
        JsonObject d = document(req, req.num("ContractId"), BUY_RETURN);
        if (d == null) {
            return Envelopes.erpFail("退货单不存在");
        }
        if (!str(d, "Status").equals("New")) {
            return Envelopes.erpFail("退货单已发货，不能添加配件");
        }
        String refused = checkBuyReturnLine(req, req.obj(), 0);
        if (refused != null) {
            return Envelopes.erpFail(refused);
        }
        JsonObject item = new JsonObject();
        setSaleLine(item, req.obj());
        addItem(d, item);
        return resultOk("添加成功");
    }

    private static JsonElement updateBuyReturnItem(ErpServer.Req req) {
        JsonObject d = document(req, req.num("ContractId"), BUY_RETURN);
        JsonObject item = d == null ? null : item(d, req.num("Id"));
        if (item == null) {
            return Envelopes.erpFail("退货明细不存在");
        }
        if (!str(d, "Status").equals("New")) {
            return Envelopes.erpFail("退货单已发货，不能修改");
        }
        JsonObject merged = copy(item);
        setSaleLine(merged, req.obj());
        merged.add("ContractAmount", merged.get("Amount"));
        String refused = checkBuyReturnLine(req, merged, num(item, "Id"));
        if (refused != null) {
            return Envelopes.erpFail(refused);
        }
        setSaleLine(item, req.obj());
        touch(d);
        return ok("修改成功");
    }

    private static JsonElement deleteBuyReturnItem(ErpServer.Req req) {
        JsonObject d = document(req, req.num("ContractId"), BUY_RETURN);
        JsonObject item = d == null ? null : item(d, req.num("Id"));
        if (item == null) {
            return Envelopes.erpFail("退货明细不存在");
        }
        if (!str(d, "Status").equals("New")) {
            return Envelopes.erpFail("退货单已发货，不能删除");
        }
        d.getAsJsonArray("Items").remove(item);
        touch(d);
        return resultOk("删除成功");
    }

    /**
     * PcResultNormalVO: sends a purchase return; its parts leave stock. The quick way ends it there
     * (the supplier took the goods); otherwise it waits for the supplier's receipt.
     */
    private static JsonElement sendBuyReturn(ErpServer.Req req, boolean quick) {
        JsonObject d = document(req, req.num("ReturnContractId"), BUY_RETURN);
        if (d == null) {
            return Envelopes.erpFail("退货单不存在");
        }
        if (!str(d, "Status").equals("New")) {
            return Envelopes.erpFail("退货单已发货");
        }
        if (items(d).isEmpty()) {
            return Envelopes.erpFail("请先添加配件");
        }
        for (JsonObject i : items(d)) {
            JsonObject check = copy(i);
            check.add("ContractAmount", i.get("Amount"));
            check.remove("BuyContractItemId");
            String refused = checkBuyReturnLine(req, check, num(i, "Id"));
            if (refused != null) {
                return Envelopes.erpFail(str(part(req, num(i, "PartId")), "PartNumber") + refused);
            }
        }
        for (JsonObject i : items(d)) {
            takeStock(req, i);
        }
        JsonObject h = head(d);
        for (String key : new String[]{"SendUser", "SendTime", "TrackingNumber", "LogisticsId", "SendRemark"}) {
            if (req.obj().has(key)) {
                h.add(key, req.obj().get(key));
            }
        }
        d.addProperty("Status", quick ? "Finished" : "UnFinished");
        d.addProperty("IsSend", true);
        d.addProperty("CheckTime", now());
        touch(d);
        return resultOk(quick ? "退货成功" : "转发货成功");
    }

    /** The supplier received a sent purchase return. */
    private static JsonElement buyReturnReceived(ErpServer.Req req) {
        JsonObject d = document(req, req.num("ContractId") != 0 ? req.num("ContractId") : req.num("Id"), BUY_RETURN);
        if (d == null || !str(d, "Status").equals("UnFinished")) {
            return Envelopes.erpFail("退货单未发货");
        }
        d.addProperty("Status", "Finished");
        touch(d);
        return ok("确认收货成功");
    }

    private static JsonElement cancelBuyReturn(ErpServer.Req req) {
        JsonObject d = document(req, bare(req), BUY_RETURN);
        if (d == null) {
            return Envelopes.erpFail("退货单不存在");
        }
        if (!str(d, "Status").equals("New")) {
            return Envelopes.erpFail("退货单已发货，不能撤销");
        }
        d.addProperty("Status", "Cancelled");
        touch(d);
        return resultOk("取消退货成功");
    }

    // ---- parts catalogue by VIN -------------------------------------------------------------

    /**
     * The vehicle a VIN belongs to: "vehicles" name the first eight characters (maker and model
     * part of the VIN); a VIN must be 17 characters without I, O or Q.
     */
    static JsonObject vehicle(ErpServer.Req req, String vin) {
        String v = vin.trim().toUpperCase(Locale.ROOT);
        if (!v.matches("[A-HJ-NPR-Z0-9]{17}")) {
            return null;
        }
        for (JsonObject car : req.store.all("vehicles")) {
            if (v.startsWith(str(car, "VinPrefix"))) {
                return car;
            }
        }
        return null;
    }

    /** FacByVinVO: the maker's catalogue number of a VIN (empty when the VIN is unknown). */
    private static JsonElement factoryByVin(ErpServer.Req req) {
        JsonObject car = vehicle(req, req.str("vinCode"));
        return Envelopes.erpOk(new JsonPrimitive(car == null ? "" : str(car, "FacNumber")));
    }

    private static JsonObject vinKey(int id, String name, String value, String code) {
        JsonObject k = new JsonObject();
        k.addProperty("KeyGroup", 1);
        k.addProperty("KeyId", id);
        k.addProperty("KeyName", name);
        k.addProperty("KeyValue", value);
        k.addProperty("KeyCode", code);
        return k;
    }

    /**
     * VinListVO: the vehicle's attributes as the catalogue's keys (1 country, 4 model id, 5
     * engine, 8 gearbox, 10 model year, 16 body, 17 displacement, 24 series, 200 exact match).
     */
    private static JsonElement vehicleByVin(ErpServer.Req req) {
        JsonObject car = vehicle(req, req.str("vinCode"));
        JsonArray groups = new JsonArray();
        if (car != null && str(car, "FacNumber").equals(req.str("facNumber"))) {
            JsonArray keys = new JsonArray();
            keys.add(vinKey(1, "国别", str(car, "Country"), str(car, "Country")));
            keys.add(vinKey(4, "车型", str(car, "ModelName"), str(car, "ModelId")));
            keys.add(vinKey(5, "发动机", str(car, "Engine"), str(car, "Engine")));
            keys.add(vinKey(8, "变速箱", str(car, "Gearbox"), str(car, "Gearbox")));
            keys.add(vinKey(10, "年款", str(car, "ModelYear"), str(car, "ModelYear")));
            keys.add(vinKey(16, "车身", str(car, "Body"), str(car, "Body")));
            keys.add(vinKey(17, "排量", str(car, "Displacement"), str(car, "Displacement")));
            keys.add(vinKey(24, "车系", str(car, "SeriesName"), str(car, "Series")));
            keys.add(vinKey(200, "精确", "", "1"));
            groups.add(keys);
        }
        return Envelopes.erpOk(groups);
    }

    /** VinFacMapListVO: the catalogue keys a maker's models are filtered by. */
    private static JsonElement factoryFilters(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject car : req.store.where("vehicles", "FacNumber", req.str("facNumber"))) {
            if (list.size() == 0) {
                JsonObject e = new JsonObject();
                e.add("fac_number", car.get("FacNumber"));
                e.addProperty("filter_code", "S");
                e.addProperty("vin_id", "24");
                e.addProperty("seq", 1);
                e.addProperty("remark", "车系");
                list.add(e);
            }
        }
        return Envelopes.erpOk(list);
    }

    /** Keeps the user's latest look-up of a VIN (one entry a VIN). */
    private static JsonElement addVinHistory(ErpServer.Req req) {
        return keepVinLookup(req, req.obj()) ? ok("") : Envelopes.erpFail("请输入正确VIN车架号");
    }

    /** The look-ups the phone kept while offline, sent together: those of a known vehicle are kept. */
    private static JsonElement addVinHistoryList(ErpServer.Req req) {
        for (JsonObject posted : rows(req.body)) {
            keepVinLookup(req, posted);
        }
        return ok("");
    }

    private static boolean keepVinLookup(ErpServer.Req req, JsonObject posted) {
        String vin = str(posted, "VinCode").trim().toUpperCase(Locale.ROOT);
        if (vehicle(req, vin) == null) {
            return false;
        }
        req.store.all("vinhistory").removeIf(h -> num(h, "UserId") == id(req.user) && str(h, "VinCode").equals(vin));
        JsonObject h = new JsonObject();
        h.add("UserId", req.user.get("Id"));
        h.add("ParentMerchantId", req.user.get("ParentMchId"));
        h.addProperty("VinCode", vin);
        h.addProperty("VinDetails", str(posted, "VinDetails"));
        h.addProperty("VinTime", str(posted, "VinTime").isEmpty() ? now() : str(posted, "VinTime"));
        req.store.insert("vinhistory", h);
        return true;
    }

    /**
     * FacByVinVO: the model id of the maker's vehicle of a series, for a VIN decoded without one
     * (the model condition names only the series, the one filter GetFacMapList gives).
     */
    private static JsonElement modelOfSeries(ErpServer.Req req) {
        for (JsonObject car : req.store.where("vehicles", "FacNumber", req.str("pfac_number"))) {
            if (str(car, "Series").equals(req.str("pseries_number"))) {
                return Envelopes.erpOk(car.get("ModelId"));
            }
        }
        return Envelopes.erpFail("未查询到车型");
    }

    /** VinSearchListHistoryVO: the user's VIN look-ups, latest first. */
    private static JsonElement vinHistory(ErpServer.Req req) {
        List<JsonObject> rows = req.store.where("vinhistory", "UserId", id(req.user));
        rows.sort(Comparator.comparing((JsonObject h) -> str(h, "VinTime")).reversed());
        return Envelopes.erpOk(Store.array(rows));
    }

    private static JsonElement deleteVinHistory(ErpServer.Req req) {
        JsonObject h = req.store.first("vinhistory", "Id", req.num("id"));
        if (h == null || num(h, "UserId") != id(req.user)) {
            return Envelopes.erpFail("记录不存在");
        }
        req.store.all("vinhistory").remove(h);
        return ok("删除成功");
    }

    /** The catalogue pages ("epcgroups") of a vehicle series. */
    private static List<JsonObject> epcPages(ErpServer.Req req, String series) {
        return req.store.where("epcgroups", "Series", series);
    }

    /** VinGroupListVO: a series' main groups (filter 10101) or one main group's sub groups (10102). */
    private static JsonElement epcGroups(ErpServer.Req req) {
        boolean sub = req.str("pfiltercode").equals("10102");
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject g : epcPages(req, req.str("pseries_number"))) {
            if (sub && !str(g, "Main").equals(req.str("pmain_number"))) {
                continue;
            }
            String code = str(g, sub ? "Sub" : "Main");
            if (!seen.contains(code)) {
                seen.add(code);
                JsonObject e = new JsonObject();
                e.addProperty("CusCode", code);
                e.addProperty("CusName", str(g, sub ? "SubName" : "MainName"));
                list.add(e);
            }
        }
        return Envelopes.erpOk(list);
    }

    /** VinImageGroupVO: the catalogue pages (exploded views) of a main group. */
    private static JsonElement epcImages(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject g : epcPages(req, req.str("pseries"))) {
            if (str(g, "Main").equals(req.str("pmain")) && (req.str("psub").isEmpty() || str(g, "Sub").equals(req.str("psub")))) {
                JsonObject e = new JsonObject();
                e.add("main_number", g.get("Main"));
                e.add("sub_number", g.get("Sub"));
                e.add("series_number", g.get("Series"));
                e.addProperty("facId", req.str("pFacNum"));
                e.add("image_id", g.get("ImageId"));
                e.add("image_number", g.get("ImageId"));
                e.add("image_name", g.get("ImageName"));
                e.add("group_cn", g.get("SubName"));
                e.add("image_dispcode", g.get("ImageId"));
                e.add("image_description", g.get("ImageName"));
                e.add("image_remark", g.get("SubName"));
                e.add("image_abbr", g.get("ImageId"));
                e.addProperty("flag", 1);
                e.addProperty("page_number", "1");
                e.addProperty("vinFlg", 1);
                list.add(e);
            }
        }
        return Envelopes.erpOk(list);
    }

    /**
     * VinImagePartListBean: the parts drawn on a catalogue page, with the shop's price of each; each fits
     * the vehicle (flag 1), as the page of its series does in VinImageGroupVO.
     */
    private static JsonElement epcImageParts(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject g : epcPages(req, req.str("pseries"))) {
            if (!str(g, "ImageId").equals(req.str("pimageid"))) {
                continue;
            }
            int n = 0;
            for (JsonElement pe : g.getAsJsonArray("Parts")) {
                JsonObject p = pe.getAsJsonObject();
                JsonObject shopPart = req.store.first("parts", "PartNumber", str(p, "PartNumber"));
                JsonObject e = new JsonObject();
                e.addProperty("pots_number", String.valueOf(++n));
                e.add("part_number", p.get("PartNumber"));
                e.add("part_name", p.get("PartName"));
                e.add("part_name_cn", p.get("PartName"));
                e.add("part_qty", p.get("Qty"));
                e.add("image_id", g.get("ImageId"));
                e.add("main_number", g.get("Main"));
                e.add("sub_number", g.get("Sub"));
                e.add("series_number", g.get("Series"));
                e.addProperty("part_salprice", shopPart == null ? 0 : dbl(shopPart, "SalePrice"));
                e.addProperty("sale_price", shopPart == null ? "" : String.valueOf(dbl(shopPart, "SalePrice")));
                e.addProperty("amount", shopPart == null ? 0 : stockTotal(req, id(shopPart), 0, "Amount"));
                e.addProperty("flag", 1);
                list.add(e);
            }
        }
        return Envelopes.erpOk(list);
    }

    // ---- the rest of the sale, purchase and return screens -----------------------------------

    /** A quick sale's line ids as posted (a list of numbers). */
    private static List<Long> longs(JsonElement e) {
        List<Long> ids = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> ids.add(x.getAsLong()));
        }
        return ids;
    }

    /** What the customer still owes on confirmed sales settled by one of the settle types. */
    private static double owed(ErpServer.Req req, long assId, List<String> settleTypes) {
        double owed = 0;
        for (JsonObject d : documents(req, d -> str(d, "BusinessType").equals(SALE) && num(d, "AssCompanyId") == assId
                && settleTypes.contains(str(d, "SettleType"))
                && !str(d, "Status").equals("New") && !str(d, "Status").equals("Cancelled") && !onlineOrder(d))) {
            double paid = 0;
            for (JsonObject p : req.store.where("payments", "DocumentId", id(d))) {
                paid += dbl(p, "Amount");
            }
            owed += totalFee(d) - paid;
        }
        return owed;
    }

    /** GetCreditUserBalanceV2VO: what the customer owes the shop on credit. */
    private static JsonElement receivableDebt(ErpServer.Req req) {
        return Envelopes.erpOk(new JsonPrimitive(owed(req, req.num("AccountObjectId"), List.of("Credit", "TempCredit"))));
    }

    /** GetCreditBalanceVO: the customer's temporary credit (CustomerTempCredit) less what it owes on it. */
    private static JsonElement tempCreditBalance(ErpServer.Req req) {
        long assId = req.num("AccountObjectId");
        JsonObject c = customer(req, assId);
        double credit = c == null ? 0 : dbl(c, "CustomerTempCredit");
        double left = credit - owed(req, assId, List.of("TempCredit"));
        JsonObject e = new JsonObject();
        e.addProperty("Credit", credit);
        e.addProperty("CreditBalance", left);
        e.addProperty("AllMchCredit", credit);
        e.addProperty("AllMchBalance", left);
        e.addProperty("OverdueCredit", 0);
        return Envelopes.erpOk(e);
    }

    /** AssContactorListVO: a customer's contacts (its contact person), as getasscontactornew. */
    private static JsonElement assContactor(ErpServer.Req req) {
        return contactors(req);
    }

    /** SaleGetLastLogisticsVO: the logistics company of the customer's latest sale that named one. */
    private static JsonElement lastLogistics(ErpServer.Req req) {
        long assId = req.num("AssId") != 0 ? req.num("AssId") : req.num("AssCompanyId");
        for (JsonObject d : documents(req, d -> str(d, "BusinessType").equals(SALE) && num(d, "AssCompanyId") == assId)) {
            JsonObject l = req.store.first("logisticscompanies", "Id", num(head(d), "LogisticsId"));
            if (l != null && num(l, "MchId") == mch(req)) {
                JsonObject e = new JsonObject();
                e.add("Id", l.get("Id"));
                e.add("LogisticsName", l.get("LogisticsName"));
                e.add("Contact", l.get("LogisticsContact"));
                e.add("Phone", l.get("LogisticsPhone"));
                e.addProperty("TransportType", str(head(d), "TransportType"));
                e.addProperty("TransportName", "");
                e.addProperty("LogisticsFeePaymentType", str(head(d), "LogisticsFeePaymentType"));
                e.addProperty("DefaultSettlementType", settlementCode(d));
                return Envelopes.erpOk(e);
            }
        }
        return Envelopes.erpOk(null);
    }

    /** Moves chosen lines of a new quick sale to another packing point (warehouse). */
    private static JsonElement movePackagePoint(ErpServer.Req req) {
        JsonObject d = document(req, req.num("ContractId"), SALE);
        if (d == null) {
            return Envelopes.erpFail("销售单不存在");
        }
        if (!editable(d)) {
            return Envelopes.erpFail("销售单已确认，不能修改打包点");
        }
        if (warehouse(req, req.num("PackagePointId")) == null) {
            return Envelopes.erpFail("请选择打包点");
        }
        List<Long> ids = longs(req.obj().get("ContractItemIds"));
        if (ids.isEmpty()) {
            return Envelopes.erpFail("请选择配件");
        }
        for (long itemId : ids) {
            JsonObject item = item(d, itemId);
            if (item != null) {
                item.addProperty("FixedPackagePointId", req.num("PackagePointId"));
            }
        }
        touch(d);
        JsonObject content = new JsonObject();
        content.addProperty("Result", 1);
        return Envelopes.erpOk(content);
    }

    /** Changes a packed box's logistics, box count and receiver before its label is printed. */
    private static JsonElement updatePackage(ErpServer.Req req) {
        JsonObject k = req.store.first("packages", "Id", req.num("PackageId"));
        if (k == null || num(k, "MchId") != mch(req)) {
            return Envelopes.erpFail("包裹不存在");
        }
        if (req.num("PackageAmount") <= 0) {
            return Envelopes.erpFail("箱数必须大于0");
        }
        JsonObject l = req.store.first("logisticscompanies", "Id", req.num("LogisticsId"));
        for (String key : new String[]{"LogisticsId", "PackageAmount", "ReceiveUser", "TransportType", "LogisticsContact", "LogisticsPhone", "Remark"}) {
            if (req.obj().has(key)) {
                k.add(key, req.obj().get(key));
            }
        }
        k.addProperty("LogisticsName", l == null ? "" : str(l, "LogisticsName"));
        return ok("修改成功");
    }

    /** PcResultNormalVO: a picture of the sale to share (the ERP renders it; here its page link). */
    private static JsonElement saleImage(ErpServer.Req req) {
        JsonObject d = document(req, req.num("BusinessId"), SALE);
        if (d == null) {
            return Envelopes.erpFail("销售单不存在");
        }
        JsonObject content = new JsonObject();
        content.addProperty("Result", 1);
        content.addProperty("ImageUrl", req.store.baseUrl + "share/sale/" + str(d, "BusinessNo") + ".png");
        return Envelopes.erpOk(content);
    }

    // Online collection: "onlinepayments" {MchId, AssCompanyId, BusinessIds [sale ids], TradeAmount,
    // DiscountAmount, Status unPaid/paid/cancelled, PayUrl, CreateTime, OptUserId, PayName, PayTime, Remark}.

    /** The open (unpaid or paid) online collection holding a sale, if any. */
    static JsonObject onlinePaymentOf(ErpServer.Req req, long saleId) {
        for (JsonObject p : req.store.where("onlinepayments", "MchId", mch(req))) {
            if (!str(p, "Status").equals("cancelled") && longs(p.get("BusinessIds")).contains(saleId)) {
                return p;
            }
        }
        return null;
    }

    private static JsonObject onlinePayment(ErpServer.Req req, long id) {
        JsonObject p = req.store.first("onlinepayments", "Id", id);
        return p != null && num(p, "MchId") == mch(req) ? p : null;
    }

    /** OnlineOrderCollectionDetailVO: an online collection order. */
    private static JsonElement onlinePaymentDetail(ErpServer.Req req) {
        JsonObject p = onlinePayment(req, req.num("orderId"));
        if (p == null) {
            return Envelopes.erpFail("收款单不存在");
        }
        JsonObject e = copy(p);
        e.addProperty("CollectName", customerName(req, num(p, "AssCompanyId")));
        e.addProperty("OptName", userName(req, num(p, "OptUserId")));
        return Envelopes.erpOk(e);
    }

    /** Cancels an unpaid online collection; its sales may be collected again. */
    private static JsonElement cancelOnlinePayment(ErpServer.Req req) {
        JsonObject p = onlinePayment(req, req.num("orderId"));
        if (p == null) {
            return Envelopes.erpFail("收款单不存在");
        }
        if (!str(p, "Status").equals("unPaid")) {
            return Envelopes.erpFail("收款单已支付或已取消，不能取消");
        }
        p.addProperty("Status", "cancelled");
        return ok("取消成功");
    }

    /** OnlineOrderCollectionDetailInfoVO: the sales an online collection collects. */
    private static JsonElement onlinePaymentSales(ErpServer.Req req) {
        JsonObject p = onlinePayment(req, bare(req));
        if (p == null) {
            return Envelopes.erpFail("收款单不存在");
        }
        JsonArray list = new JsonArray();
        for (long saleId : longs(p.get("BusinessIds"))) {
            JsonObject d = document(req, saleId, SALE);
            if (d != null) {
                JsonObject e = new JsonObject();
                e.add("Id", d.get("Id"));
                e.add("BusinessId", d.get("Id"));
                e.addProperty("BusinessType", SALE);
                e.addProperty("MerchantId", mch(req));
                e.add("AccountObjectId", d.get("AssCompanyId"));
                e.addProperty("AccountObjectName", customerName(req, num(d, "AssCompanyId")));
                e.add("AssociatecompanyId", d.get("AssCompanyId"));
                e.addProperty("AssociatecompanyName", customerName(req, num(d, "AssCompanyId")));
                e.addProperty("ContractFee", totalFee(d));
                e.add("BusinessContractNo", d.get("BusinessNo"));
                e.add("BusinessContractTime", d.get("CreateTime"));
                e.addProperty("BusinessSettlementType", settlementCode(d));
                e.addProperty("BusinessContractStatus", saleStatus(d));
                e.addProperty("BillFeeType", "D074001");
                list.add(e);
            }
        }
        return Envelopes.erpOk(list);
    }

    // ---- online orders ----

    /** OrderOnlineGetMerchatInfoVO: the ordering shop. */
    private static JsonElement merchantInfo(ErpServer.Req req) {
        JsonObject s = req.store.first("shops", "Id", bare(req));
        if (s == null) {
            return Envelopes.erpFail("商户不存在");
        }
        JsonObject e = copy(s);
        e.addProperty("MchShortName", str(s, "MchName"));
        e.addProperty("MchFullName", str(s, "MchName"));
        e.addProperty("Contact", str(s, "Contact"));
        e.addProperty("Phone", str(s, "Phone"));
        return Envelopes.erpOk(e);
    }

    /** Binds the ordering shop to a customer with its ordering terms; its online orders without a customer take it. */
    private static JsonElement orderAuth(ErpServer.Req req) {
        JsonObject c = customer(req, req.num("AssCompanyId"));
        if (c == null || num(c, "MchId") != mch(req)) {
            return Envelopes.erpFail("请选择往来单位");
        }
        for (String key : new String[]{"AuthorizeMerchantId", "AuthorizeParentMerchantId", "CusPricePro", "CusGuidPrice", "CusPriceUpRate",
                "IsOrderSettlementLogitics", "IsOrderSettlementCredit", "CusCredit", "CusLevel", "IsOrderCustomer", "ChargeMode"}) {
            if (req.obj().has(key)) {
                c.add(key, req.obj().get(key));
            }
        }
        for (JsonObject d : documents(req, d -> onlineOrder(d) && num(d, "AssCompanyId") == 0)) {
            d.add("AssCompanyId", c.get("Id"));
        }
        return ok("授权成功");
    }

    /** The online order line of an item number (order number, "-", place). */
    private static JsonObject[] onlineLine(ErpServer.Req req, String number) {
        for (JsonObject d : documents(req, SalesEndpoints::onlineOrder)) {
            for (JsonObject l : items(d)) {
                if ((str(d, "BusinessNo") + "-" + (itemId(d, l) % 1000)).equals(number)) {
                    return new JsonObject[]{d, l};
                }
            }
        }
        return null;
    }

    /** OrderOnlineDetailSingleVO: one line of an online order by its item number. */
    private static JsonElement onlineLineByNumber(ErpServer.Req req) {
        JsonObject[] found = onlineLine(req, req.str("OrderItemNumber"));
        return found == null ? Envelopes.erpFail("订单明细不存在") : Envelopes.erpOk(onlineLineView(req, found[0], found[1]));
    }

    /** PcResultNormalVO: whether the logistics company collects payment on delivery (platform logistics do). */
    private static JsonElement logisticsCollects(ErpServer.Req req) {
        JsonObject l = req.store.first("logisticscompanies", "Id", req.num("EntityId"));
        if (l == null || num(l, "MchId") != mch(req)) {
            return Envelopes.erpFail("物流公司不存在");
        }
        JsonObject content = new JsonObject();
        content.addProperty("Result", 1);
        content.addProperty("IsAllowCollection", !str(l, "LogisticPlatformType").isEmpty());
        return Envelopes.erpOk(content);
    }

    /** Confirms the amounts of an online order's lines and the shop's discount on each (the line's price follows). */
    private static JsonElement onlineLineDiscount(ErpServer.Req req) {
        List<JsonObject> posted = rows(req.body);
        JsonObject content = new JsonObject();
        for (JsonObject p : posted) {
            JsonObject d = onlineDocument(req, num(p, "OnlineOrderHeadId"));
            JsonObject l = d == null ? null : item(d, num(p, "OnlineOrderDetailId"));
            double org = l == null ? 0 : l.has("OrgPrice") ? dbl(l, "OrgPrice") : dbl(l, "Price");
            String refused = l == null ? "订单明细不存在"
                    : num(p, "ContractAmount") <= 0 || num(p, "ContractAmount") < handled(l) ? "确认数不能小于受理数"
                    : dbl(p, "ErpDiscountFeeItem") < 0 || dbl(p, "ErpDiscountFeeItem") > org * num(p, "ContractAmount") ? "优惠金额不可大于实付金额" : null;
            if (refused != null) {
                content.addProperty("Result", 0);
                content.addProperty("Msg", refused);
                return Envelopes.erpOk(content);
            }
        }
        for (JsonObject p : posted) {
            JsonObject d = onlineDocument(req, num(p, "OnlineOrderHeadId"));
            JsonObject l = item(d, num(p, "OnlineOrderDetailId"));
            if (!l.has("OrgPrice")) {
                l.add("OrgPrice", l.get("Price"));
            }
            long amount = num(p, "ContractAmount");
            l.addProperty("Amount", amount);
            l.addProperty("ErpDiscountFee", dbl(p, "ErpDiscountFeeItem"));
            l.addProperty("Price", Math.round((dbl(l, "OrgPrice") * amount - dbl(p, "ErpDiscountFeeItem")) * 100.0 / amount) / 100.0);
            touch(d);
        }
        content.addProperty("Result", 1);
        content.addProperty("Msg", "修改成功");
        return Envelopes.erpOk(content);
    }

    /** Matches an online order line (ordered by the buyer's number) to one of the shop's parts. */
    private static JsonElement onlineLinePart(ErpServer.Req req) {
        long partId = req.num("PartId");
        JsonObject d = null;
        JsonObject l = null;
        for (JsonObject o : documents(req, SalesEndpoints::onlineOrder)) {
            if (item(o, req.num("OnlineOrderDetailId")) != null) {
                d = o;
                l = item(o, req.num("OnlineOrderDetailId"));
            }
        }
        if (l == null) {
            return Envelopes.erpFail("订单明细不存在");
        }
        if (req.store.first("parts", "Id", partId) == null) {
            return Envelopes.erpFail("请选择配件");
        }
        if (handled(l) > 0) {
            return Envelopes.erpFail("已接单的明细不能修改");
        }
        l.addProperty("PartId", partId);
        touch(d);
        return ok("关联成功");
    }

    // ---- sale returns ----

    private static void applyCancel(ErpServer.Req req, JsonObject d, String remark) {
        d.addProperty("CancelStatus", "Pending");
        d.addProperty("CancelApplyTime", now());
        d.add("CancelApplyUserId", req.user.get("Id"));
        d.addProperty("CancelApplyRemark", remark);
        d.addProperty("CancelCheckTime", "");
        touch(d);
    }

    /** Takes the stock a confirmed sale return put in back out. */
    private static void unstoreReturn(ErpServer.Req req, JsonObject d) {
        for (JsonObject i : items(d)) {
            if ((str(i, "ContractItemType").isEmpty() || str(i, "ContractItemType").equals(PART_LINE)) && !bool(i, "IsDirectSupplier")) {
                long defective = num(i, "DefectiveAmount");
                addStock(req, num(i, "PartId"), num(i, "WarehouseId"), num(i, "PositionId"), -(num(i, "Amount") - defective - num(i, "ScrapAmount")), false);
                if (defective > 0) {
                    addStock(req, num(i, "PartId"), num(i, "WarehouseId"), num(i, "PositionId"), -defective, true);
                }
            }
        }
    }

    /** Cancels a confirmed sale return: at once (its stock leaves again) or, asked, as a cancellation to review. */
    private static JsonElement cancelConfirmedReturn(ErpServer.Req req) {
        JsonObject d = document(req, req.num("ContractId"), SALE_RETURN);
        if (d == null) {
            return Envelopes.erpFail("退货单不存在");
        }
        if (!str(d, "Status").equals("Finished") || str(d, "CancelStatus").equals("Pending")) {
            return Envelopes.erpFail("退货单未确认或已申请取消");
        }
        if (req.str("Remark").trim().isEmpty()) {
            return Envelopes.erpFail("请输入取消原因");
        }
        if (bool(req.obj(), "IsNeedCheck")) {
            applyCancel(req, d, req.str("Remark"));
        } else {
            unstoreReturn(req, d);
            d.addProperty("Status", "Cancelled");
            touch(d);
        }
        JsonObject content = new JsonObject();
        content.addProperty("Result", 1);
        content.addProperty("ContractStatus", returnStatus(d));
        return Envelopes.erpOk(content);
    }

    /** A sale return sent on the road comes back off it. */
    private static JsonElement returnOffRoad(ErpServer.Req req) {
        JsonObject d = document(req, bare(req), SALE_RETURN);
        if (d == null || !bool(d, "IsOnRoad") || str(d, "Status").equals("Finished")) {
            return Envelopes.erpFail(d == null ? "退货单不存在" : "退货单不在途");
        }
        d.addProperty("IsOnRoad", false);
        touch(d);
        return ok("取消在途成功");
    }

    /** Re-prices chosen lines of a new sale return by a discount of their original price. */
    private static JsonElement returnDiscount(ErpServer.Req req) {
        List<JsonObject> posted = rows(req.body);
        JsonObject d = posted.isEmpty() ? null : document(req, num(posted.get(0), "ContractId"), SALE_RETURN);
        if (d == null) {
            return Envelopes.erpFail("退货单不存在");
        }
        if (!str(d, "Status").equals("New")) {
            return Envelopes.erpFail("退货单已确认，不能修改");
        }
        for (JsonObject p : posted) {
            if (item(d, num(p, "Id")) == null || dbl(p, "Discount") <= 0 || dbl(p, "Discount") > 100) {
                return Envelopes.erpFail("折扣须在0到100之间");
            }
        }
        for (JsonObject p : posted) {
            JsonObject i = item(d, num(p, "Id"));
            if (!i.has("OrgContractPrice")) {
                i.add("OrgContractPrice", i.has("ContractPrice") ? i.get("ContractPrice") : i.get("Price"));
            }
            i.add("Discount", p.get("Discount"));
            i.add("ContractPrice", p.get("ContractPrice"));
            i.add("Price", p.get("ContractPrice"));
            i.add("ReimbursementPrice", p.get("ReimbursementPrice"));
        }
        touch(d);
        return ok("修改成功");
    }

    /** SaleContractBackOutUrgentListBean: the urgent purchases behind a sale's part (its supplier, amount and price). */
    private static JsonElement urgentHistory(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        JsonObject sale = document(req, req.num("ContractId"), SALE);
        for (JsonObject u : req.store.where("urgentitems", "MchId", mch(req))) {
            if (num(u, "PartId") == req.num("PartId") && (sale == null || str(u, "SaleContractNo").equals(str(sale, "BusinessNo")))) {
                JsonObject e = new JsonObject();
                e.add("ContractAmount", u.get("ContractAmount"));
                e.add("ContractPrice", u.get("ContractPrice"));
                e.add("CreateTime", u.get("CreateTime"));
                e.add("SupplierId", u.get("SupplierId"));
                e.addProperty("SupplierName", supplierName(req, num(u, "SupplierId")));
                list.add(e);
            }
        }
        return Envelopes.erpOk(list);
    }

    /** ReturnSupplierPriceVO: what the supplier last charged for the part (0 when never bought from it). */
    private static JsonElement returnSupplierPrice(ErpServer.Req req) {
        JsonObject last = (JsonObject) ((JsonObject) lastPurchase(req, req.num("PartId"), req.num("AssCompanyId"))).get("Content");
        return Envelopes.erpOk(new JsonPrimitive(dbl(last, "ContractPrice")));
    }

    /** UserReportHeadIdVO: the print header set for the user (its ReportHeadId), else 0. */
    private static JsonElement userReportHeader(ErpServer.Req req) {
        JsonObject user = req.store.first("users", "Id", req.num("UserId") != 0 ? req.num("UserId") : id(req.user));
        return Envelopes.erpOk(new JsonPrimitive(user == null ? 0 : num(user, "ReportHeadId")));
    }

    /** A new sale return whose lines differ from their sale (OpenIds) goes to review. */
    private static JsonElement returnToReview(ErpServer.Req req) {
        JsonObject d = document(req, req.num("ContractId"), SALE_RETURN);
        if (d == null) {
            return Envelopes.erpFail("退货单不存在");
        }
        if (!str(d, "Status").equals("New") || !str(d, "CheckStatus").isEmpty()) {
            return Envelopes.erpFail("退货单已确认或已转审核");
        }
        if (items(d).isEmpty()) {
            return Envelopes.erpFail("请先添加配件");
        }
        d.addProperty("CheckStatus", "Pending");
        d.addProperty("Status", "UnFinished");
        touch(d);
        JsonObject content = new JsonObject();
        content.add("ContractId", d.get("Id"));
        content.add("ContractNo", d.get("BusinessNo"));
        content.addProperty("ContractStatus", returnStatus(d));
        content.addProperty("UpdateTime", updateTime(d));
        content.add("UpdateUser", req.user.get("Id"));
        content.addProperty("Result", 1);
        return Envelopes.erpOk(content);
    }

    /** Confirms a sale return whose review was rejected as it stands (the exception is accepted): it goes into stock. */
    private static JsonElement acceptReturnException(ErpServer.Req req) {
        JsonObject d = document(req, req.num("ContractId"), SALE_RETURN);
        if (d == null) {
            return Envelopes.erpFail("退货单不存在");
        }
        if (!str(d, "CheckStatus").equals("Rejected") || str(d, "Status").equals("Finished")) {
            return Envelopes.erpFail("退货单没有异常");
        }
        if (!req.str("UpdateTime").isEmpty() && !req.str("UpdateTime").equals(updateTime(d))) {
            return Envelopes.erpFail("退货单已变更，请刷新");
        }
        d.addProperty("CheckStatus", "Passed");
        d.addProperty("Status", "UnFinished");
        return confirmReturn(req);
    }

    // ---- quick purchase ----

    /** Counts scanned parts of a purchase on the road (good and defective checked apart). */
    private static JsonElement checkBuyCounts(ErpServer.Req req) {
        JsonObject d = document(req, req.num("ContractId"), BUY);
        if (d == null || !str(d, "Status").equals("UnFinished")) {
            return Envelopes.erpFail(d == null ? "采购单不存在" : "采购单不在途，不能点货");
        }
        List<JsonObject> posted = req.obj().has("ItemList") ? rows(req.obj().get("ItemList")) : new ArrayList<>();
        if (posted.isEmpty()) {
            return Envelopes.erpFail("请扫描配件");
        }
        for (JsonObject p : posted) {
            JsonObject i = item(d, num(p, "Id"));
            if (i == null) {
                return Envelopes.erpFail("采购明细不存在");
            }
            if (num(p, "CheckAmount") + num(p, "DefectiveCheckAmount") > num(i, "Amount") || num(p, "CheckAmount") < 0 || num(p, "DefectiveCheckAmount") < 0) {
                return Envelopes.erpFail("点货数不能超过采购数");
            }
        }
        for (JsonObject p : posted) {
            JsonObject i = item(d, num(p, "Id"));
            i.add("CheckAmount", p.get("CheckAmount"));
            i.add("DefectiveCheckAmount", p.get("DefectiveCheckAmount"));
        }
        touch(d);
        JsonObject content = new JsonObject();
        content.addProperty("Result", 1);
        return Envelopes.erpOk(content);
    }

    /** A shop config value ("merchantconfigs"), empty when unset. */
    private static String shopConfig(ErpServer.Req req, String code) {
        for (JsonObject c : req.store.where("merchantconfigs", "MchId", mch(req))) {
            if (str(c, "ConfigCode").equals(code)) {
                return str(c, "ConfigValue");
            }
        }
        return "";
    }

    /**
     * Cancels a stored purchase: unless the shop set D080068 to "1" the cancellation goes to review
     * (300109); otherwise its parts leave stock at once and it is back on the road.
     */
    private static JsonElement cancelInStore(ErpServer.Req req) {
        JsonObject d = document(req, req.num("ContractId"), BUY);
        if (d == null || !str(d, "Status").equals("Finished") || str(d, "CancelStatus").equals("Pending")) {
            return Envelopes.erpFail(d == null ? "采购单不存在" : "采购单未入库或已申请取消");
        }
        if (!shopConfig(req, "D080068").equals("1")) {
            applyCancel(req, d, req.str("Remark"));
            return ok("转审核成功");
        }
        for (JsonObject i : items(d)) {
            if (str(i, "ContractItemType").isEmpty() || str(i, "ContractItemType").equals(PART_LINE)) {
                long defective = num(i, "DefectiveAmount");
                if (stockTotal(req, num(i, "PartId"), num(i, "WarehouseId"), "Amount") < num(i, "Amount") - defective) {
                    return Envelopes.erpFail(str(part(req, num(i, "PartId")), "PartNumber") + "库存不足，不能取消入库");
                }
            }
        }
        for (JsonObject i : items(d)) {
            if (str(i, "ContractItemType").isEmpty() || str(i, "ContractItemType").equals(PART_LINE)) {
                long defective = num(i, "DefectiveAmount");
                addStock(req, num(i, "PartId"), num(i, "WarehouseId"), num(i, "PositionId"), -(num(i, "Amount") - defective), false);
                if (defective > 0) {
                    addStock(req, num(i, "PartId"), num(i, "WarehouseId"), num(i, "PositionId"), -defective, true);
                }
            }
        }
        d.addProperty("Status", "UnFinished");
        head(d).addProperty("CancelInStoreRemark", req.str("Remark"));
        touch(d);
        JsonObject content = new JsonObject();
        content.addProperty("Result", 1);
        content.addProperty("ContractStatus", buyStatus(d));
        return Envelopes.erpOk(content);
    }

    /** PurchasePartPriceRuleVO: the brand's sale price rule sections (none unless the shop set "pricerules"). */
    private static JsonElement priceRuleSections(ErpServer.Req req) {
        JsonArray sections = new JsonArray();
        for (JsonObject r : req.store.where("pricerules", "MchId", mch(req))) {
            if ((num(r, "BrandId") == 0 || num(r, "BrandId") == req.num("BrandId")) && num(r, "PriceRuleType") == req.num("PriceRuleType")) {
                sections.add(copy(r));
            }
        }
        JsonObject content = new JsonObject();
        content.addProperty("Result", 1);
        content.add("Sections", sections);
        return Envelopes.erpOk(content);
    }

    /** The shop's urgent-part requests of a part, as the offset screens name their fields. */
    private static JsonArray urgentRows(ErpServer.Req req, long partId) {
        JsonArray list = new JsonArray();
        for (JsonObject u : req.store.where("urgentitems", "MchId", mch(req))) {
            if (num(u, "PartId") != partId) {
                continue;
            }
            JsonObject e = part(req, partId);
            e.add("Id", u.get("Id"));
            e.add("BusinessItemId", u.get("Id"));
            e.addProperty("BusinessUrgentItemId", id(u));
            e.addProperty("BusinessType", SALE);
            e.add("ContractNo", u.get("SaleContractNo"));
            e.add("AssociatecompanyId", u.get("CustomerId"));
            e.addProperty("AssociatecompanyName", customerName(req, num(u, "CustomerId")));
            e.add("ContractAmount", u.get("ContractAmount"));
            e.add("UrgentAmount", u.get("ContractAmount"));
            e.addProperty("UrgentHandledAmount", num(u, "TakeAmount") + num(u, "OffsetAmount"));
            e.add("ContractPrice", u.get("ContractPrice"));
            e.add("ContractTime", u.get("CreateTime"));
            e.add("CreateTime", u.get("CreateTime"));
            e.addProperty("SalesManName", userName(req, num(u, "SalesmanId")));
            e.add("PackagePointId", u.get("WarehouseId"));
            e.addProperty("PackagePointName", warehouseName(req, num(u, "WarehouseId")));
            e.add("DistributionType", u.get("DistributionType"));
            e.addProperty("IsOffset", num(u, "OffsetAmount") > 0);
            list.add(e);
        }
        return list;
    }

    private static JsonElement urgentByPart(ErpServer.Req req) {
        return Envelopes.erpOk(urgentRows(req, req.num("PartId")));
    }

    /** SpeedyPurchaseOffsetVO: the urgent requests a purchase line may offset. */
    private static JsonElement urgentOfBuyLine(ErpServer.Req req) {
        JsonObject d = document(req, req.num("ContractId"), BUY);
        JsonObject i = d == null ? null : item(d, req.num("Id"));
        return i == null ? Envelopes.erpFail("采购明细不存在") : Envelopes.erpOk(urgentRows(req, num(i, "PartId")));
    }

    /** SpeedyPurchaseUrgentUnInVO: purchase lines of the part on the road (not yet stored). */
    private static JsonElement buyLinesOnRoad(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject d : documents(req, d -> str(d, "BusinessType").equals(BUY) && str(d, "Status").equals("UnFinished"))) {
            for (JsonObject i : items(d)) {
                if (num(i, "PartId") == req.num("PartId")) {
                    JsonObject e = buyItemView(req, d, i);
                    e.add("ContractNo", d.get("BusinessNo"));
                    e.add("ContractTime", d.get("CreateTime"));
                    e.add("AssociatecompanyId", d.get("AssCompanyId"));
                    e.addProperty("AssociatecompanyName", supplierName(req, num(d, "AssCompanyId")));
                    e.addProperty("IsOffset", false);
                    list.add(e);
                }
            }
        }
        return Envelopes.erpOk(list);
    }

    /** WarehouseListBean: the warehouses and positions holding the part (the first proposes where to store it). */
    private static JsonElement warehousesByPart(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject s : stocks(req, req.num("PartId"), 0)) {
            JsonObject e = new JsonObject();
            e.add("WarehouseId", s.get("WarehouseId"));
            e.addProperty("WarehouseName", warehouseName(req, num(s, "WarehouseId")));
            e.add("PositionId", s.get("PositionId"));
            e.addProperty("PositionName", positionName(req, num(s, "PositionId")));
            e.addProperty("PartPositionCount", req.store.where("positions", "WarehouseId", num(s, "WarehouseId")).size());
            e.addProperty("IsShared", false);
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    // ---- purchase returns ----

    /** Cancels a finished quick purchase return: at once (its parts are back in stock) or as a cancellation to review. */
    private static JsonElement cancelSentBuyReturn(ErpServer.Req req) {
        JsonObject d = document(req, req.num("ContractId"), BUY_RETURN);
        if (d == null) {
            return Envelopes.erpFail("退货单不存在");
        }
        if (!str(d, "Status").equals("Finished") || str(d, "CancelStatus").equals("Pending")) {
            return Envelopes.erpFail("退货单未完成或已申请取消");
        }
        if (bool(req.obj(), "IsNeedCheck")) {
            applyCancel(req, d, req.str("Remark"));
            return ok("转审核成功");
        }
        for (JsonObject i : items(d)) {
            if (str(i, "ContractItemType").isEmpty() || str(i, "ContractItemType").equals(PART_LINE)) {
                addStock(req, num(i, "PartId"), num(i, "WarehouseId"), num(i, "PositionId"), num(i, "Amount"), bool(i, "IsDefective"));
            }
        }
        d.addProperty("Status", "Cancelled");
        touch(d);
        return ok("取消退货成功");
    }

    /** Counts a purchase return line scanned before sending. */
    private static JsonElement checkBuyReturnCount(ErpServer.Req req) {
        JsonObject found = null;
        JsonObject doc = null;
        for (JsonObject d : documents(req, d -> str(d, "BusinessType").equals(BUY_RETURN) && str(d, "Status").equals("New"))) {
            if (item(d, req.num("Id")) != null) {
                doc = d;
                found = item(d, req.num("Id"));
            }
        }
        if (found == null) {
            return Envelopes.erpFail("退货明细不存在");
        }
        if (req.num("CheckedAmount") < 0 || req.num("CheckedAmount") > num(found, "Amount")) {
            return Envelopes.erpFail("点货数不能超过退货数");
        }
        found.addProperty("CheckedAmount", req.num("CheckedAmount"));
        touch(doc);
        JsonObject content = new JsonObject();
        content.addProperty("Result", 1);
        return Envelopes.erpOk(content);
    }

    /** Records that a sent purchase return has its send photos. */
    private static JsonElement buyReturnSendInfo(ErpServer.Req req) {
        JsonObject d = document(req, req.num("ContractId"), BUY_RETURN);
        if (d == null) {
            return Envelopes.erpFail("退货单不存在");
        }
        head(d).addProperty("HasImage", bool(req.obj(), "HasImage"));
        touch(d);
        return ok("保存成功");
    }

    /** PurchaseReturnSearchPartListVO: the parts the shop bought (finished purchases), with stock, to return. */
    private static List<JsonObject> boughtParts(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        List<Long> seen = new ArrayList<>();
        for (JsonObject d : documents(req, d -> str(d, "BusinessType").equals(BUY) && str(d, "Status").equals("Finished")
                && (req.num("AssociatecompanyId") == 0 || num(d, "AssCompanyId") == req.num("AssociatecompanyId")))) {
            for (JsonObject i : items(d)) {
                long partId = num(i, "PartId");
                JsonObject e = part(req, partId);
                if (partId == 0 || seen.contains(partId) || !partMatches(req, e)) {
                    continue;
                }
                seen.add(partId);
                e.addProperty("Amount", stockTotal(req, partId, 0, "Amount"));
                e.addProperty("DefectiveAmount", stockTotal(req, partId, 0, "DefectiveAmount"));
                e.addProperty("AmountLock", 0);
                e.add("AssociatecompanyId", d.get("AssCompanyId"));
                e.addProperty("AssociatecompanyName", supplierName(req, num(d, "AssCompanyId")));
                e.addProperty("CanReturnGoods", true);
                e.add("LastPurchasePrice", i.get("Price"));
                rows.add(e);
            }
        }
        return rows;
    }

    private static JsonElement boughtPartCount(ErpServer.Req req) {
        JsonObject content = new JsonObject();
        content.addProperty("TotalCount", boughtParts(req).size());
        return Envelopes.erpOk(content);
    }

    /** ShopListAllVO: the shops of the user's chain (the cart's supplier shop). */
    private static JsonElement chainShops(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject s : req.store.where("shops", "ParentMchId", num(req.user, "ParentMchId"))) {
            list.add(copy(s));
        }
        return Envelopes.erpOk(list);
    }

    // ---- parts catalogue by VIN: details, replacements, kits, groups by picture -------------

    /** Gzips and Base64-encodes a reply the app unpacks with CodecUtil.gunzipBase64. */
    private static String gzipBase64(JsonElement e) {
        try {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (java.util.zip.GZIPOutputStream gz = new java.util.zip.GZIPOutputStream(bytes)) {
                gz.write(ErpServer.GSON.toJson(e).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            return java.util.Base64.getEncoder().encodeToString(bytes.toByteArray());
        } catch (java.io.IOException impossible) {
            throw new IllegalStateException(impossible);
        }
    }

    /** FacByVinVO: the vehicle's specification lines (VinBaseInfoVO), packed. */
    private static JsonElement vinSpec(ErpServer.Req req) {
        JsonObject car = vehicle(req, req.str("vinCode"));
        if (car == null || !str(car, "FacNumber").equals(req.str("facNum"))) {
            return Envelopes.erpFail("未查询到车辆信息");
        }
        String[][] keys = {{"1", "国别", "Country"}, {"4", "车型", "ModelName"}, {"5", "发动机", "Engine"}, {"8", "变速箱", "Gearbox"},
                {"10", "年款", "ModelYear"}, {"16", "车身", "Body"}, {"17", "排量", "Displacement"}, {"24", "车系", "SeriesName"}};
        JsonArray list = new JsonArray();
        for (String[] k : keys) {
            JsonObject e = new JsonObject();
            e.addProperty("keyid", k[0]);
            e.addProperty("keyname", k[1]);
            e.addProperty("keyvalue", str(car, k[2]));
            e.addProperty("keycode", str(car, k[2]));
            e.addProperty("keygroup", "基本信息");
            e.addProperty("keytype", "1");
            e.addProperty("visible", "1");
            list.add(e);
        }
        return Envelopes.erpOk(new JsonPrimitive(gzipBase64(list)));
    }

    /** The catalogue lines (page and part) of a series holding a part number, as VinPartDetailsListBean names them. */
    private static JsonArray epcLines(ErpServer.Req req, String series, String partNumber, String group) {
        JsonArray list = new JsonArray();
        for (JsonObject g : series.isEmpty() ? req.store.all("epcgroups") : epcPages(req, series)) {
            int n = 0;
            for (JsonElement pe : g.getAsJsonArray("Parts")) {
                JsonObject p = pe.getAsJsonObject();
                n++;
                if ((!partNumber.isEmpty() && !str(p, "PartNumber").equals(partNumber)) || (!group.isEmpty() && !str(g, "Sub").equals(group))) {
                    continue;
                }
                JsonObject e = new JsonObject();
                e.add("part_number", p.get("PartNumber"));
                e.add("part_name", p.get("PartName"));
                e.add("partgroup_id", g.get("Sub"));
                e.add("partgroup_name", g.get("SubName"));
                e.add("main_number", g.get("Main"));
                e.add("sys_id", g.get("Main"));
                e.add("sys_name", g.get("MainName"));
                e.add("sub_number", g.get("Sub"));
                e.add("subsys_id", g.get("Sub"));
                e.add("subsys_name", g.get("SubName"));
                e.add("series_number", g.get("Series"));
                e.add("image_id", g.get("ImageId"));
                e.add("image_number", g.get("ImageId"));
                e.add("image_name", g.get("ImageName"));
                e.add("image_dispcode", g.get("ImageId"));
                e.addProperty("pots_number", String.valueOf(n));
                e.addProperty("page_number", "1");
                e.addProperty("kit_flag", "0");
                e.addProperty("fac_type", "4");
                list.add(e);
            }
        }
        return list;
    }

    /** VinPartDetailsListBean: where a part number is drawn in the vehicle's catalogue. */
    private static JsonElement partInCatalogue(ErpServer.Req req) {
        JsonObject car = vehicle(req, req.str("vincode"));
        String series = car == null ? req.str("series_number") : str(car, "Series");
        JsonArray list = epcLines(req, series, req.str("partNumber"), "");
        return list.size() == 0 ? Envelopes.erpFail("该车型目录中没有此配件") : Envelopes.erpOk(list);
    }

    /** The OE number of a catalogue part number: its shop part's OENumber, else the number itself. */
    private static String oeOf(ErpServer.Req req, String number) {
        JsonObject p = req.store.first("parts", "PartNumber", number);
        String oe = p == null ? "" : str(copy(req.store.first("partprices", "PartId", id(p))), "OENumber");
        return oe.isEmpty() ? number : oe;
    }

    /** VinPartReplaceCodeListBean: the shop's other parts sharing the part's OE number. */
    private static JsonElement replacements(ErpServer.Req req) {
        String number = req.str("pnumber");
        String oe = oeOf(req, number);
        JsonArray list = new JsonArray();
        for (JsonObject p : req.store.all("parts")) {
            String pOe = str(copy(req.store.first("partprices", "PartId", id(p))), "OENumber");
            if (!str(p, "PartNumber").equals(number) && (pOe.equals(oe) || str(p, "PartNumber").equals(oe))) {
                JsonObject e = new JsonObject();
                e.add("replace_number", p.get("PartNumber"));
                e.add("facbrand", p.get("BrandName"));
                e.add("part_memo", p.get("PartName"));
                e.addProperty("sale_price", String.valueOf(dbl(p, "SalePrice")));
                e.addProperty("purchase_price", String.valueOf(dbl(p, "CostPrice")));
                list.add(e);
            }
        }
        return Envelopes.erpOk(list);
    }

    /** VinPartChildPartListBean: the parts a kit (combo part) is made of. */
    private static JsonElement kitParts(ErpServer.Req req) {
        JsonObject kit = req.store.first("parts", "PartNumber", req.str("partNum"));
        JsonArray list = new JsonArray();
        for (JsonObject c : kit == null ? new ArrayList<JsonObject>() : req.store.where("combos", "ComboPartId", id(kit))) {
            JsonObject p = req.store.first("parts", "Id", num(c, "PartId"));
            if (p != null) {
                JsonObject e = new JsonObject();
                e.add("part_number", p.get("PartNumber"));
                e.add("brand_partnumber", p.get("PartNumber"));
                e.add("part_name", p.get("PartName"));
                e.add("facbrand", p.get("BrandName"));
                e.addProperty("fac_number", req.str("facNum"));
                e.addProperty("part_memo", "x" + num(c, "ComboAmount"));
                e.addProperty("sale_price", String.valueOf(dbl(p, "SalePrice")));
                e.addProperty("purchase_price", String.valueOf(dbl(p, "CostPrice")));
                list.add(e);
            }
        }
        return Envelopes.erpOk(list);
    }

    /** The shop's parts of a catalogue number: that number, or the number's OE number they carry. */
    private static List<JsonObject> partsOfCatalogueNumber(ErpServer.Req req, String number) {
        String oe = oeOf(req, number);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : req.store.all("parts")) {
            String pOe = str(copy(req.store.first("partprices", "PartId", id(p))), "OENumber");
            if (!number.isEmpty() && (str(p, "PartNumber").equals(number) || pOe.equals(oe))) {
                found.add(p);
            }
        }
        return found;
    }

    /** VinImageGroupPartListBean: the shop's parts of a catalogue number (or its OE number), with stock. */
    private static JsonElement partsOfNumber(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : partsOfCatalogueNumber(req, req.str("PartNumber"))) {
            JsonObject e = part(req, id(p));
            e.addProperty("Amount", stockTotal(req, id(p), 0, "Amount"));
            e.addProperty("StockAmount", stockTotal(req, id(p), 0, "Amount"));
            e.addProperty("DefectiveAmount", stockTotal(req, id(p), 0, "DefectiveAmount"));
            rows.add(e);
        }
        return list(req, rows);
    }

    /** Whether a catalogue page lies in the picked cells of the car picture (pages without "Grids" lie everywhere). */
    private static boolean inGrids(JsonObject g, String grids) {
        if (str(g, "Grids").isEmpty() || grids.isEmpty()) {
            return true;
        }
        for (String cell : grids.split(",")) {
            if (("," + str(g, "Grids") + ",").contains("," + cell.trim() + ",")) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject groupModel(JsonObject g) {
        JsonObject e = new JsonObject();
        e.add("PartGroupId", g.get("Sub"));
        e.add("PartGroupName", g.get("SubName"));
        e.addProperty("PartGroupType", "1");
        e.add("GridId", g.has("Grids") ? g.get("Grids") : g.get("Main"));
        e.add("imageShowName", g.get("ImageName"));
        e.add("neighbor_id", g.get("Sub"));
        e.add("neighbor_name", g.get("SubName"));
        return e;
    }

    /** VinQueryTYNameByImageBean: the part groups in the picked cells of the car picture (plain JSON). */
    private static JsonElement groupsInGrids(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject g : epcPages(req, req.str("SeriesNumber"))) {
            if (inGrids(g, req.str("Grids"))) {
                list.add(groupModel(g));
            }
        }
        return Envelopes.erpOk(new JsonPrimitive(ErpServer.GSON.toJson(list)));
    }

    /** VinQueryTYNameByImageBean: the groups beside a part group (same main group), packed. */
    private static JsonElement neighbourGroups(ErpServer.Req req) {
        JsonObject self = null;
        for (JsonObject g : epcPages(req, req.str("SeriesNumber"))) {
            self = str(g, "Sub").equals(req.str("PartGroupId")) ? g : self;
        }
        if (self == null) {
            return Envelopes.erpFail("配件组不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject g : epcPages(req, req.str("SeriesNumber"))) {
            if (str(g, "Main").equals(str(self, "Main")) && !str(g, "Sub").equals(str(self, "Sub"))) {
                list.add(groupModel(g));
            }
        }
        return Envelopes.erpOk(new JsonPrimitive(gzipBase64(list)));
    }

    /** VinQueryByImageToStructureChartBean: the catalogue pages and parts of a part group (packed InquiryPartDrawShenzhenImageVO). */
    private static JsonElement partsOfGroup(ErpServer.Req req) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"partgroupID\"\\s*:\\s*\"([^\"]*)\"").matcher(req.str("para"));
        String group = m.find() ? m.group(1) : "";
        if (group.isEmpty()) {
            return Envelopes.erpFail("请选择配件组");
        }
        return Envelopes.erpOk(new JsonPrimitive(gzipBase64(epcLines(req, "", "", group))));
    }

    /** The 4S price of a catalogue number: that of the shop's part of the number, 0 when the shop has none. */
    private static double price4s(ErpServer.Req req, String number) {
        JsonObject p = req.store.first("parts", "PartNumber", number);
        return p == null ? 0 : dbl(copy(req.store.first("partprices", "PartId", id(p))), "Price4S");
    }

    /**
     * VinImageGroupPartListBean: the shop's parts of a catalogue number, one row a warehouse holding
     * them (AmountInWarehouse, DefectiveAmountInWarehouse; Amount and DefectiveAmount all warehouses'),
     * a part without stock in one row without a warehouse.
     */
    private static JsonElement stockOfNumber(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : partsOfCatalogueNumber(req, req.str("PartNumber").trim())) {
            List<Long> warehouseIds = new ArrayList<>();
            for (JsonObject s : stocks(req, id(p), 0)) {
                if (!warehouseIds.contains(num(s, "WarehouseId")) && num(s, "Amount") + num(s, "DefectiveAmount") > 0) {
                    warehouseIds.add(num(s, "WarehouseId"));
                }
            }
            if (warehouseIds.isEmpty()) {
                warehouseIds.add(0L);
            }
            for (long warehouseId : warehouseIds) {
                JsonObject e = part(req, id(p));
                e.addProperty("WarehouseId", warehouseId);
                e.addProperty("WarehouseName", warehouseName(req, warehouseId));
                e.addProperty("Amount", stockTotal(req, id(p), 0, "Amount"));
                e.addProperty("DefectiveAmount", stockTotal(req, id(p), 0, "DefectiveAmount"));
                e.addProperty("AmountInWarehouse", warehouseId == 0 ? 0 : stockTotal(req, id(p), warehouseId, "Amount"));
                e.addProperty("DefectiveAmountInWarehouse", warehouseId == 0 ? 0 : stockTotal(req, id(p), warehouseId, "DefectiveAmount"));
                rows.add(e);
            }
        }
        return list(req, rows);
    }

    /** VinPartPartInventoryListBean: the stock lines (by position) of the shop's parts of a catalogue number. */
    private static JsonElement positionsOfNumber(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject p : partsOfCatalogueNumber(req, req.str("part_number").trim())) {
            for (JsonObject s : stocks(req, id(p), 0)) {
                list.add(stockLine(req, s));
            }
        }
        return Envelopes.erpOk(list);
    }

    /** VinPartCarTypeListBean: the maker's vehicles (every maker's when none is named) whose catalogue draws the part number (partId). */
    private static JsonElement vehiclesOfPart(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject car : req.store.all("vehicles")) {
            JsonArray lines = epcLines(req, str(car, "Series"), req.str("partId").trim(), "");
            if ((req.str("facNum").isEmpty() || str(car, "FacNumber").equals(req.str("facNum"))) && lines.size() > 0) {
                JsonObject e = new JsonObject();
                e.addProperty("part_number", req.str("partId").trim());
                e.add("brand_number", car.get("Brand"));
                e.add("brand_name", car.get("BrandName"));
                e.add("series_number", car.get("Series"));
                e.add("series_name", car.get("SeriesName"));
                e.add("series_year", car.get("ModelYear"));
                e.add("grpid", car.get("ModelId"));
                e.add("group_cn", lines.get(0).getAsJsonObject().get("partgroup_name"));
                list.add(e);
            }
        }
        return Envelopes.erpOk(list);
    }

    /** VinQuickSearchPartListBean: the parts of a part group (PartGroupId, a page's Sub) in the catalogue of the VIN's vehicle, with their 4S prices. */
    private static JsonElement partsOfGroupForBom(ErpServer.Req req) {
        JsonObject car = vehicle(req, req.str("VinCode"));
        if (car == null || !str(car, "FacNumber").equals(req.str("FacNumber"))) {
            return Envelopes.erpFail("未查询到车辆信息");
        }
        JsonArray list = new JsonArray();
        for (JsonElement line : epcLines(req, str(car, "Series"), "", req.str("PartGroupId"))) {
            JsonObject e = line.getAsJsonObject();
            e.add("disp_number", e.get("part_number"));
            e.add("fac_number", car.get("FacNumber"));
            e.add("fac_name", car.get("FacName"));
            e.addProperty("price_4s", price4s(req, str(e, "part_number")));
            e.addProperty("flag", 1);
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    // ---- parts catalogue by condition: makers ("vehicles" FacNumber, FacName), brands (Brand, BrandName), series

    /** VinCarFactoryListBean: the catalogue's makers (ManuId their FacNumber), each once; Flag 0 is a maker open to look up. */
    private static JsonElement makers(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject car : req.store.all("vehicles")) {
            if (!seen.contains(str(car, "FacNumber"))) {
                seen.add(str(car, "FacNumber"));
                JsonObject e = new JsonObject();
                e.add("ManuId", car.get("FacNumber"));
                e.add("ManuName", car.get("FacName"));
                e.addProperty("Flag", "0");
                list.add(e);
            }
        }
        return Envelopes.erpOk(list);
    }

    /** VinCustomemodelList: a maker's brands (filter 10001) or the series of one of its brands (10002). */
    private static JsonElement brandsAndSeries(ErpServer.Req req) {
        boolean series = req.str("pfiltercode").equals("10002");
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject car : req.store.where("vehicles", "FacNumber", req.str("pfac_number"))) {
            String code = str(car, series ? "Series" : "Brand");
            if ((!series || str(car, "Brand").equals(req.str("pbrand_number"))) && !seen.contains(code)) {
                seen.add(code);
                JsonObject e = new JsonObject();
                e.addProperty("CusCode", code);
                e.add("CusName", car.get(series ? "SeriesName" : "BrandName"));
                list.add(e);
            }
        }
        return Envelopes.erpOk(list);
    }

    /** The series of the vehicles of the makers (FacNumbers, comma-separated; none for all), of a brand and of a series when named. */
    private static List<String> seriesOf(ErpServer.Req req, String makers, String brand, String series) {
        List<String> found = new ArrayList<>();
        for (JsonObject car : req.store.all("vehicles")) {
            if ((makers.isEmpty() || ("," + makers + ",").contains("," + str(car, "FacNumber") + ","))
                    && (brand.isEmpty() || str(car, "Brand").equals(brand))
                    && (series.isEmpty() || str(car, "Series").equals(series)) && !found.contains(str(car, "Series"))) {
                found.add(str(car, "Series"));
            }
        }
        return found;
    }

    /** VinPartGroupNameBean: the catalogue's part groups (a page's Sub) whose name holds the input, of a maker and series when named. */
    private static JsonElement partGroupNames(ErpServer.Req req) {
        List<String> series = seriesOf(req, req.str("facNumber"), "", req.str("seriesNum"));
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject g : req.store.all("epcgroups")) {
            if (series.contains(str(g, "Series")) && contains(str(g, "SubName"), req.str("input").trim()) && !seen.contains(str(g, "Sub"))) {
                seen.add(str(g, "Sub"));
                JsonObject e = new JsonObject();
                e.add("partgroup_id", g.get("Sub"));
                e.add("partgroup_name", g.get("SubName"));
                e.add("grid_id", g.has("Grids") ? g.get("Grids") : g.get("Main"));
                list.add(e);
            }
        }
        return Envelopes.erpOk(list);
    }

    /** A catalogue line (page and part) as VinCondPartListBean and VinImageGroupModel name it, with the part's 4S price. */
    private static JsonObject conditionLine(ErpServer.Req req, JsonObject g, JsonObject p, int pots) {
        JsonObject car = copy(req.store.first("vehicles", "Series", str(g, "Series")));
        JsonObject e = new JsonObject();
        e.add("part_number", p.get("PartNumber"));
        e.add("disp_number", p.get("PartNumber"));
        e.add("part_name_cn", p.get("PartName"));
        e.add("fac_number", car.get("FacNumber"));
        e.add("facId", car.get("FacNumber"));
        e.add("brand_number", car.get("Brand"));
        e.add("brand_name", car.get("BrandName"));
        e.add("series_number", g.get("Series"));
        e.add("series_name", car.get("SeriesName"));
        e.add("main_number", g.get("Main"));
        e.add("sub_number", g.get("Sub"));
        e.add("group_cn", g.get("SubName"));
        e.add("partgroup_name", g.get("SubName"));
        e.add("image_id", g.get("ImageId"));
        e.add("image_number", g.get("ImageId"));
        e.add("image_name", g.get("ImageName"));
        e.add("image_dispcode", g.get("ImageId"));
        e.add("image_abbr", g.get("ImageId"));
        e.add("image_description", g.get("ImageName"));
        e.add("image_remark", g.get("SubName"));
        e.addProperty("pots_number", String.valueOf(pots));
        e.addProperty("page_number", "1");
        e.addProperty("flag", 1);
        e.addProperty("vinFlg", 1);
        e.addProperty("sale_price", price4s(req, str(p, "PartNumber")));
        return e;
    }

    /**
     * VinCondPartListBean / VinImageGroupVO: the catalogue lines of the vehicles picked by maker
     * (fac_number, comma-separated), brand (pbrand) and series (pseries, or pgrp) holding pnum: a part
     * group (type 3), a name (1) or a number (2), at most pcount. A VIN's quick query (pvincode)
     * names its series, and its pbrand is the VIN's first key rather than a brand; it lists the
     * pages (pictures) drawing the matches, each once, where the condition query lists each part.
     */
    private static JsonElement partsByCondition(ErpServer.Req req) {
        String series = req.str("pseries").isEmpty() ? req.str("pgrp") : req.str("pseries");
        List<String> picked = seriesOf(req, req.str("fac_number"), series.isEmpty() ? req.str("pbrand") : "", series);
        String wanted = req.str("pnum").trim();
        boolean pages = !req.str("pvincode").isEmpty();
        long count = req.num("pcount") > 0 ? req.num("pcount") : 100;
        JsonArray list = new JsonArray();
        List<String> listed = new ArrayList<>();
        for (JsonObject g : req.store.all("epcgroups")) {
            int n = 0;
            for (JsonElement pe : g.getAsJsonArray("Parts")) {
                JsonObject p = pe.getAsJsonObject();
                n++;
                boolean match = req.str("type").equals("3") ? str(g, "Sub").equals(wanted)
                        : req.str("type").equals("1") ? contains(str(p, "PartName") + " " + str(g, "SubName"), wanted)
                        : contains(str(p, "PartNumber").replaceAll("[- ]", ""), wanted.replaceAll("[- ]", ""));
                if (match && !wanted.isEmpty() && picked.contains(str(g, "Series")) && list.size() < count
                        && !(pages && listed.contains(str(g, "ImageId")))) {
                    listed.add(str(g, "ImageId"));
                    list.add(conditionLine(req, g, p, n));
                }
            }
        }
        return Envelopes.erpOk(list);
    }
}
