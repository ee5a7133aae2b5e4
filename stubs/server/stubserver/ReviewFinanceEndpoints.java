/*
 * Part of the stand-in server (see ErpServer): the endpoints of document reviews and finance.
 *
 * Reviews work on the shared "documents" (see HomeEndpoints). A review of a document is kept on the
 * document: CheckStatus (or CancelStatus for a cancellation) is Pending, Partial, Passed or Rejected;
 * two-level reviews (sale returns, dealer sale orders) also keep CheckFlg (which reviews are needed:
 * 1 business, the other bits finance/overdue) and CheckState (1/2 business approved/refused, 4/8
 * finance approved/refused); who reviewed, when and why is kept under Check* / Cancel* fields. A
 * cancellation request carries CancelApplyUserId, CancelApplyTime and CancelApplyRemark; a sale
 * cancellation is reviewed line by line (each item's CancelStatus).
 *
 * Finance: a bill is a submitted document with money still open on it (its amount and freight less
 * its "payments"); sales and purchase returns are receivable, purchases and sale returns payable.
 * Settling bills (commonsettlebill) stores a "settlements" record, a payment per bill and a teller
 * record per account used. Receipts and payments registered by hand are "registerrecords"; expense
 * claims are "registerfees" with "registerfeedetails"; "bankcards" hold the shop's accounts and
 * their balance, "tellerrecords" every movement on them; pictures are "businessimages".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stubserver.HomeEndpoints.BUY;
import static stubserver.HomeEndpoints.BUY_RETURN;
import static stubserver.HomeEndpoints.SALE;
import static stubserver.HomeEndpoints.SALE_RETURN;
import static stubserver.HomeEndpoints.TRANSFER_OUT;
import static stubserver.MainEndpoints.TIME;
import static stubserver.MainEndpoints.bool;
import static stubserver.MainEndpoints.dbl;
import static stubserver.MainEndpoints.id;
import static stubserver.MainEndpoints.num;
import static stubserver.MainEndpoints.session;
import static stubserver.MainEndpoints.str;
import static stubserver.SalesEndpoints.document;
import static stubserver.SalesEndpoints.documents;
import static stubserver.WarehouseFlowEndpoints.mch;
import static stubserver.WarehouseFlowEndpoints.shared;

final class ReviewFinanceEndpoints {

    private static final DateTimeFormatter NO_DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    /** Account object types (the app's BillDictionary.billTypeCodesA): client, supplier, logistics, platform, staff. */
    static final String CLIENT = "D073001";
    static final String SUPPLIER = "D073002";
    static final String LOGISTICS = "D073005";
    static final String PLATFORM = "D073015";
    static final String STAFF = "D073010";

    private ReviewFinanceEndpoints() {
    }

    static void register(ErpServer server) {
        MainEndpoints.resolveRelativeTimes(server.store, "tellerrecords", "registerrecords", "registerfees", "settlements");
        // Sale returns (300105).
        server.route("getcheaperchecksalereturnhead", session(ReviewFinanceEndpoints::saleReturnHeads));
        server.route("getcheaperchecksalereturndetail", session(ReviewFinanceEndpoints::saleReturnItems));
        server.route("CheckSaleReturn", session(ReviewFinanceEndpoints::checkSaleReturn));
        shared(server, "SaleReturnConfirm", session(ReviewFinanceEndpoints::saleReturnConfirm));
        shared(server, "UpdateSaleReturnOnRoad", session(ReviewFinanceEndpoints::saleReturnOnRoad));
        shared(server, "CheckWarehouseOnePosition", session(ReviewFinanceEndpoints::checkOnePosition));
        // Sale cancellations (300106).
        server.route("QueryBusinessDispatchCheckListByCondition", session(req -> Envelopes.erpOk(page(req, saleCancelRows(req)))));
        server.route("QueryBusinessDispatchCheckListByConditionCount", session(req -> count(saleCancelRows(req).size())));
        server.route("GetBusinessDispatchCheckItemListById", session(ReviewFinanceEndpoints::saleCancelItems));
        server.route("SaleRollBackCheckConfirm", session(ReviewFinanceEndpoints::saleCancelCheck));
        server.route("CancelConfirmFtSaleContract", session(ReviewFinanceEndpoints::saleCancelCheck));
        shared(server, "getuserallwarehouselist", session(ReviewFinanceEndpoints::shopWarehouses));
        // Transfer-out cancellations (300107).
        server.route("GetAllotByCondition", session(req -> Envelopes.erpOk(page(req, allotRows(req)))));
        server.route("GetAllotByConditionCount", session(req -> count(allotRows(req).size())));
        server.route("GetAllotOutDetailList", session(ReviewFinanceEndpoints::allotItems));
        server.route("CancelAllotOutConfirm", session(ReviewFinanceEndpoints::allotCheck));
        shared(server, "getmerchantlistbyparent", session(ReviewFinanceEndpoints::chainShops));
        // Quick sale-return cancellations (300108).
        server.route("GetSaleReturnCheckByCondition", session(req -> Envelopes.erpOk(page(req, cancelRows(req, SALE_RETURN, "ClientId")))));
        server.route("GetSaleReturnCheckCountByCondition", session(req -> count(cancelRows(req, SALE_RETURN, "ClientId").size())));
        server.route("GetSaleReturnCheckItems", session(req -> cancelItems(req, SALE_RETURN)));
        server.route("CheckSaleReturnCancel", session(req -> cancelCheck(req, SALE_RETURN, "300108")));
        // Quick purchase cancellations (300109).
        server.route("GetContractCheckByCondition", session(req -> Envelopes.erpOk(page(req, cancelRows(req, BUY, "SupplierId")))));
        server.route("GetContractCheckCountByCondition", session(req -> count(cancelRows(req, BUY, "SupplierId").size())));
        server.route("GetContractCheckItems", session(req -> cancelItems(req, BUY)));
        server.route("CheckBuyContractCancel", session(req -> cancelCheck(req, BUY, "300109")));
        // Quick purchase-return cancellations (300110).
        server.route("GetBuyReturnCheckByCondition", session(req -> Envelopes.erpOk(page(req, cancelRows(req, BUY_RETURN, "SupplierId")))));
        server.route("GetBuyReturnCheckCountByCondition", session(req -> count(cancelRows(req, BUY_RETURN, "SupplierId").size())));
        server.route("GetBuyReturnCheckItems", session(req -> cancelItems(req, BUY_RETURN)));
        server.route("CheckBuyReturnCancel", session(req -> cancelCheck(req, BUY_RETURN, "300110")));
        // Purchase returns (300111).
        server.route("getbuyreturnconfirmcheckbycondition", session(req -> Envelopes.erpOk(page(req, buyReturnRows(req)))));
        server.route("getbuyreturnconfirmcheckcountbycondition", session(req -> count(buyReturnRows(req).size())));
        shared(server, "GetPurchaseReturnItemListByContractId", session(ReviewFinanceEndpoints::buyReturnItems));
        server.route("checkbuyreturn", session(ReviewFinanceEndpoints::checkBuyReturn));
        // Dealer sale orders (300112).
        server.route("QuerySaleOrderCheckList", session(ReviewFinanceEndpoints::saleOrderList));
        server.route("QuerySaleOrderCheckPageCount", session(req -> count(saleOrderRows(req).size())));
        server.route("GetSaleOrderCheckByContractId", session(ReviewFinanceEndpoints::saleOrderHead));
        server.route("GetSaleOrderCheckDetailList", session(ReviewFinanceEndpoints::saleOrderItems));
        shared(server, "CheckSaleOrderContract", session(ReviewFinanceEndpoints::checkSaleOrder));
        // After an approved sale order the reviewer confirms it (QuickSaleConfirm) or turns it to picking (QuickSaleToSend);
        // both take its parts from stock as the quick sale's confirmation does (Result 0 when stock is short).
        server.route("QuickSaleConfirm", session(req -> confirmReviewedSale(req, req.num("ContractId"))));
        server.route("QuickSaleToSend", session(req -> confirmReviewedSale(req, bodyId(req))));

        // Accounts and their ledger (500104, 500105).
        server.route("getbankcardlist", session(req -> Envelopes.erpOk(Store.array(cards(req)))));
        server.route("getbankcardlistnew", session(req -> Envelopes.erpOk(Store.array(cards(req)))));
        server.route("GetBankCardListByDepartment", session(ReviewFinanceEndpoints::cardsOfDepartment));
        server.route("GetBankCardListByDepartmentForSale", session(ReviewFinanceEndpoints::cardsOfDepartment));
        server.route("getaccounttellerrecordbycondition", session(ReviewFinanceEndpoints::tellerRecords));
        server.route("getaccounttellerrecordbyconditionsummary", session(ReviewFinanceEndpoints::tellerSummary));
        server.route("ReviewAccountTellerRecord", session(ReviewFinanceEndpoints::reviewTellerRecords));
        // Bills and quick settlement (500101).
        server.route("QueryBillListForCheck", session(req -> Envelopes.erpOk(page(req, checkBills(req)))));
        server.route("QueryBillListForCheckSummary", session(ReviewFinanceEndpoints::checkBillSummary));
        server.route("CheckBill", session(ReviewFinanceEndpoints::checkBill));
        server.route("GetQuickSettlement", session(ReviewFinanceEndpoints::settlementGroups));
        server.route("QueryBillListForQuickSettlement", session(req -> Envelopes.erpOk(page(req, openBills(req)))));
        server.route("QueryBillListForQuickSettlementCount", session(ReviewFinanceEndpoints::openBillCount));
        server.route("GetQuickSettlementBillItemList", session(ReviewFinanceEndpoints::billItems));
        server.route("GetAccountBalanceRecord", session(ReviewFinanceEndpoints::accountBalance));
        server.route("commonsettlebill", session(ReviewFinanceEndpoints::settle));
        server.route("QuerySettlementHistoryGroupSettlementObjectList", session(ReviewFinanceEndpoints::settlementObjects));
        server.route("GetAccountSettlementDataByCondition", session(req -> Envelopes.erpOk(page(req, settlementRows(req)))));
        server.route("GetBillItemListBySettleId", session(ReviewFinanceEndpoints::settledItems));
        server.route("QueryCreditStatementListBySettleId", session(req -> Envelopes.erpOk(new JsonArray())));
        server.route("GetRegisterBillRecordListByObjectId", session(ReviewFinanceEndpoints::unusedRegisters));
        shared(server, "GetPlatformLogisticsList", session(ReviewFinanceEndpoints::platforms));
        // Receipts and payments registered by hand (500102).
        server.route("addregisterbillrecordnew", session(ReviewFinanceEndpoints::addRegister));
        server.route("QueryRegisterBillRecordListbycondition", session(req -> Envelopes.erpOk(page(req, registerRows(req)))));
        server.route("QueryReceiptBillGroupAccountObjectList", session(ReviewFinanceEndpoints::registerObjects));
        server.route("DeleteRegisterBillRecord", session(ReviewFinanceEndpoints::deleteRegister));
        server.route("AddRegisterBillRecord", session(ReviewFinanceEndpoints::reviewRegister));
        server.route("paymentreviewfinancecheck", session(ReviewFinanceEndpoints::reviewRegisterJson));
        server.route("queryregisterbillrecordbusinessno", session(ReviewFinanceEndpoints::documentByNo));
        shared(server, "getallaccountobject", session(ReviewFinanceEndpoints::accountObjects));
        // Expense claims (500103).
        server.route("GetAccountFeeMerchant", session(ReviewFinanceEndpoints::feeTypes));
        server.route("addregisterfee", session(req -> saveFee(req, null)));
        server.route("updateregisterfee", session(ReviewFinanceEndpoints::updateFee));
        server.route("GetRegisterFeeByCondition", session(ReviewFinanceEndpoints::fees));
        server.route("getregisterfeedetailbyid", session(ReviewFinanceEndpoints::feeDetails));
        server.route("DeleteRegisterFee", session(ReviewFinanceEndpoints::deleteFee));
        shared(server, "UploadBusinessImages", session(ReviewFinanceEndpoints::uploadImages));
        shared(server, "GetBusinessImageList", session(ReviewFinanceEndpoints::images));
    }


    // ---- common helpers ---------------------------------------------------------------------

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }


    /** A body that is only an id (a number or a string), or an object's Id. */
    private static long bodyId(ErpServer.Req req) {
        if (req.body.isJsonPrimitive()) {
            String s = req.body.getAsString();
            return s.isEmpty() ? 0 : (long) Double.parseDouble(s);
        }
        return req.num("Id");
    }

    private static boolean flag(ErpServer.Req req, String field) {
        return Boolean.parseBoolean(req.str(field));
    }

    /** Whether the user's role grants the right: the code itself or one of its ancestors is granted. */
    static boolean granted(ErpServer.Req req, String code) {
        List<String> grants = MainEndpoints.grants(req);
        for (String c = code; !c.isEmpty(); ) {
            if (grants.contains(c)) {
                return true;
            }
            JsonObject node = req.store.first("functions", "FunctionCode", c);
            c = node == null ? "" : str(node, "ParentCode");
        }
        return false;
    }

    private static JsonObject noRight() {
        return Envelopes.erpFail("您没有该操作的权限");
    }

    private static JsonObject count(int total) {
        JsonObject c = new JsonObject();
        c.addProperty("TotalCount", total);
        c.addProperty("PageCount", total);
        return Envelopes.erpOk(c);
    }

    /** The PageIndex-th page (from 1) of PageSize rows; PageIndex 0 or no size gives every row. */
    private static JsonArray page(ErpServer.Req req, List<JsonObject> rows) {
        long index = req.num("PageIndex");
        long size = req.num("PageSize");
        JsonArray list = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            if (index <= 0 || size <= 0 || (i >= (index - 1) * size && i < index * size)) {
                list.add(rows.get(i));
            }
        }
        return list;
    }

    static String userName(ErpServer.Req req, long userId) {
        JsonObject u = req.store.first("users", "Id", userId);
        return u == null ? "" : str(u, "UserName");
    }

    private static JsonObject part(ErpServer.Req req, long partId) {
        JsonObject p = req.store.first("parts", "Id", partId);
        return p == null ? new JsonObject() : p;
    }

    private static boolean isSaleSide(JsonObject d) {
        String type = str(d, "BusinessType");
        return type.equals(SALE) || type.equals(SALE_RETURN);
    }

    /** The customer of a sale-side document, the supplier of a purchase-side one. */
    private static String partnerName(ErpServer.Req req, JsonObject d) {
        JsonObject p = req.store.first(isSaleSide(d) ? "customers" : "suppliers", "Id", num(d, "AssCompanyId"));
        return p == null ? "" : str(p, "AssCompanyName");
    }

    private static String shopName(ErpServer.Req req, long mchId) {
        JsonObject s = req.store.first("shops", "Id", mchId);
        return s == null ? "" : str(s, "MchName");
    }

    static double amount(JsonObject d) {
        double sum = 0;
        for (JsonElement item : d.getAsJsonArray("Items")) {
            sum += dbl(item.getAsJsonObject(), "Amount") * dbl(item.getAsJsonObject(), "Price");
        }
        return sum;
    }

    static double cost(JsonObject d) {
        double sum = 0;
        for (JsonElement item : d.getAsJsonArray("Items")) {
            sum += dbl(item.getAsJsonObject(), "Amount") * dbl(item.getAsJsonObject(), "CostPrice");
        }
        return sum;
    }

    /** The settlement-type code of the document: D019 for sale-side documents, D020 for purchases. */
    private static String settlementCode(JsonObject d) {
        String[] names = {"Credit", "Cash", "LogisticsCollection", "Delivery", "PlatformCollection", "BusinessCollection", "TempCredit"};
        String[] codes = {"001", "002", "003", "004", "005", "006", "001"};
        String type = str(d, "SettleType");
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(type)) {
                return (isSaleSide(d) ? "D019" : "D020") + codes[i];
            }
        }
        return "";
    }

    /** Review status of a one-step review (D118): pending, approved, refused, partly reviewed. */
    private static String code118(String status) {
        switch (status) {
            case "Pending":
                return "D118001";
            case "Passed":
                return "D118002";
            case "Rejected":
                return "D118003";
            case "Partial":
                return "D118004";
            default:
                return "";
        }
    }

    /** Review status of a two-level review (D027): none needed, pending, partly reviewed, approved, refused. */
    private static String code027(String status) {
        switch (status) {
            case "Pending":
                return "D027001";
            case "Partial":
                return "D027005";
            case "Passed":
                return "D027010";
            case "Rejected":
                return "D027015";
            default:
                return "D027000";
        }
    }

    /** Whether the stored status matches the status code a list asks for; "" asks for all, "0" for the open ones. */
    private static boolean statusMatches(String asked, String stored, boolean twoLevel) {
        if (asked.isEmpty()) {
            return true;
        }
        if (asked.equals("0")) {
            return stored.equals("Pending") || stored.equals("Partial");
        }
        return asked.equals(twoLevel ? code027(stored) : code118(stored));
    }

    private static boolean contains(String text, String part) {
        return part.isEmpty() || text.toLowerCase().contains(part.toLowerCase());
    }

    /** The time lies within [from, to] (either may be empty); times compare as text "yyyy-MM-dd HH:mm:ss". */
    private static boolean between(String time, String from, String to) {
        if (!from.isEmpty() && (time.isEmpty() || time.compareTo(from) < 0)) {
            return false;
        }
        return to.isEmpty() || (!time.isEmpty() && time.compareTo(to.length() == 10 ? to + " 23:59:59" : to) <= 0);
    }



    /** Moves the document's lines in (sign 1) or out of (-1) the positions they name. */
    private static void moveStock(ErpServer.Req req, JsonObject d, int sign) {
        for (JsonElement e : d.getAsJsonArray("Items")) {
            JsonObject item = e.getAsJsonObject();
            if (num(item, "WarehouseId") == 0 || num(item, "PositionId") == 0) {
                continue;
            }
            JsonObject stock = null;
            for (JsonObject s : req.store.where("stocks", "PartId", num(item, "PartId"))) {
                if (num(s, "WarehouseId") == num(item, "WarehouseId") && num(s, "PositionId") == num(item, "PositionId")) {
                    stock = s;
                }
            }
            if (stock == null) {
                stock = new JsonObject();
                stock.add("WarehouseId", item.get("WarehouseId"));
                stock.add("PositionId", item.get("PositionId"));
                stock.add("PartId", item.get("PartId"));
                stock.addProperty("Amount", 0);
                stock.addProperty("SaleClass", "");
                req.store.insert("stocks", stock);
            }
            stock.addProperty("Amount", num(stock, "Amount") + sign * num(item, "Amount"));
        }
    }

    /** The header fields every review row shares, under the names the list VOs use. */
    private static JsonObject head(ErpServer.Req req, JsonObject d) {
        JsonObject o = new JsonObject();
        o.add("Id", d.get("Id"));
        o.add("BusinessId", d.get("Id"));
        o.add("BusinessNo", d.get("BusinessNo"));
        o.add("ContractNo", d.get("BusinessNo"));
        o.add("ContractTime", d.get("CreateTime"));
        o.add("CreateTime", d.get("CreateTime"));
        o.addProperty("CreateUserName", userName(req, num(d, "CreateUserId")));
        o.addProperty("SalesManName", userName(req, num(d, "BusinessUserId")));
        o.add("AssociatecompanyId", d.get("AssCompanyId"));
        String partner = partnerName(req, d);
        o.addProperty("AssociatecompanyName", partner);
        o.addProperty("AssociateName", partner);
        o.addProperty("AssCompanyName", partner);
        o.addProperty("SettlementType", settlementCode(d));
        o.addProperty("InvoiceType", num(d, "InvoicePoints") > 0 ? "D021001" : "D021003");
        o.addProperty("ReturnType", "D043001");
        double fee = amount(d) + dbl(d, "Freight");
        o.addProperty("ContractFee", fee);
        o.addProperty("TotalFee", fee);
        o.addProperty("PurchaseFee", fee);
        o.addProperty("ContractCost", cost(d));
        o.addProperty("PurchaseCost", cost(d));
        o.addProperty("PurchaseTime", str(d, "CreateTime"));
        return o;
    }

    /** Adds the request and review of a cancellation to a row: apply user/time/remark and check user/time/remark. */
    private static JsonObject withCancel(ErpServer.Req req, JsonObject o, JsonObject d) {
        o.addProperty("CheckStatus", code118(str(d, "CancelStatus")));
        o.addProperty("ApplyUserName", userName(req, num(d, "CancelApplyUserId")));
        o.add("ApplyTime", d.get("CancelApplyTime"));
        o.add("ApplyRemark", d.get("CancelApplyRemark"));
        o.add("CheckTime", d.get("CancelCheckTime"));
        o.addProperty("CheckUserName", userName(req, num(d, "CancelCheckUserId")));
        o.add("CheckRemark", d.get("CancelCheckRemark"));
        return o;
    }

    /** The lines of a document under the names the detail VOs use. */
    private static JsonArray items(ErpServer.Req req, JsonObject d) {
        JsonArray list = new JsonArray();
        int row = 0;
        for (JsonElement e : d.getAsJsonArray("Items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = part(req, num(item, "PartId"));
            JsonObject o = new JsonObject();
            o.addProperty("Id", ++row);
            o.add("ContractId", d.get("Id"));
            o.addProperty("ContractItemId", row);
            o.add("ContractNo", d.get("BusinessNo"));
            o.add("ContractTime", d.get("CreateTime"));
            o.add("PartId", item.get("PartId"));
            o.add("PartNumber", p.get("PartNumber"));
            o.add("OENumber", p.get("PartNumber"));
            o.add("OeNumber", p.get("PartNumber"));
            o.add("PartAliase", p.get("PartName"));
            o.add("PrintPartAliase", p.get("PartName"));
            o.add("BrandName", p.get("BrandName"));
            o.add("PrintBrandName", p.get("BrandName"));
            o.add("PartQualityName", p.get("QualityName"));
            o.addProperty("Unit", "个");
            o.addProperty("ContractItemType", SalesEndpoints.PART_LINE);
            o.add("ContractAmount", item.get("Amount"));
            o.add("NormalAmount", item.get("Amount"));
            o.addProperty("DefectiveAmount", 0);
            o.addProperty("ScrapAmount", 0);
            o.add("ContractPrice", item.get("Price"));
            o.addProperty("ContractFee", dbl(item, "Amount") * dbl(item, "Price"));
            o.add("CostPrice", item.get("CostPrice"));
            o.add("AverageCostPrice", item.get("CostPrice"));
            o.addProperty("CostFee", dbl(item, "Amount") * dbl(item, "CostPrice"));
            long warehouse = num(item, "WarehouseId");
            o.addProperty("WarehouseId", warehouse);
            o.addProperty("WareHouseId", warehouse);
            o.addProperty("WarehouseName", WarehouseFlowEndpoints.warehouseName(req, warehouse));
            o.addProperty("WarehouseType", warehouse == 0 ? "" : "D157001");
            o.addProperty("PositionId", num(item, "PositionId"));
            o.addProperty("PositionName", SalesEndpoints.positionName(req, num(item, "PositionId")));
            o.addProperty("Salesman", userName(req, num(d, "BusinessUserId")));
            o.add("ReturnReason", item.has("ReturnReason") ? item.get("ReturnReason") : JsonNull.INSTANCE);
            o.add("ReturnReasonName", item.has("ReturnReasonName") ? item.get("ReturnReasonName") : JsonNull.INSTANCE);
            list.add(o);
        }
        return list;
    }

    private static JsonObject checkResult(int result, String time, int state, String status, String message) {
        JsonObject c = new JsonObject();
        c.addProperty("Result", result);
        c.addProperty("Status", result);
        c.addProperty("CheckState", state);
        c.addProperty("CheckStatus", status);
        c.addProperty("CheckTime", time);
        c.addProperty("UpdateTime", time);
        c.addProperty("ErrMsg", message);
        c.addProperty("Msg", message);
        return c;
    }

    /** A refused review answers Status 1 with a Result other than 1 and the reason, as the screens expect. */
    private static JsonObject refused(String message) {
        return Envelopes.erp("1", message, checkResult(0, "", 0, "", message));
    }

    // ---- two-level reviews: sale returns and dealer sale orders --------------------------------

    /**
     * Records one review of a two-level review: business (bits 1/2) or finance (4/8); the document is
     * Passed once every review its CheckFlg asks for is approved, Rejected as soon as one is refused.
     */
    private static void review(ErpServer.Req req, JsonObject d, boolean finance, boolean agreed, String remark,
                               boolean financeNeeded) {
        int state = (int) num(d, "CheckState") | (finance ? (agreed ? 4 : 8) : (agreed ? 1 : 2));
        String prefix = finance ? "Finance" : "Business";
        String time = now();
        d.addProperty("CheckState", state);
        d.addProperty(prefix + "CheckUserId", id(req.user));
        d.addProperty(prefix + "CheckTime", time);
        d.addProperty(prefix + "CheckRemark", remark);
        boolean businessNeeded = (num(d, "CheckFlg") & 1) == 1;
        boolean done = (!businessNeeded || (state & 1) == 1) && (!financeNeeded || (state & 4) == 4);
        String status = (state & 2) == 2 || (state & 8) == 8 ? "Rejected" : done ? "Passed" : "Partial";
        d.addProperty("CheckStatus", status);
        d.addProperty("CheckTime", time);
        d.addProperty("CheckUserId", id(req.user));
        if (status.equals("Rejected")) {
            d.addProperty("Status", "Cancelled");
        }
    }

    /** The review fields of a two-level review, under the names the VOs use. */
    private static void reviewFields(ErpServer.Req req, JsonObject o, JsonObject d) {
        o.addProperty("CheckFlg", num(d, "CheckFlg"));
        o.addProperty("CheckState", num(d, "CheckState"));
        o.addProperty("CheckStatus", code027(str(d, "CheckStatus")));
        o.add("CheckTime", d.get("CheckTime"));
        o.addProperty("CheckUserName", userName(req, num(d, "CheckUserId")));
        for (String prefix : new String[]{"Business", "Finance"}) {
            long user = num(d, prefix + "CheckUserId");
            o.addProperty(prefix + "CheckUser", user);
            o.addProperty(prefix + "CheckUserName", userName(req, user));
            o.add(prefix + "CheckTime", d.has(prefix + "CheckTime") ? d.get(prefix + "CheckTime") : JsonNull.INSTANCE);
            o.add(prefix + "CheckRemark", d.has(prefix + "CheckRemark") ? d.get(prefix + "CheckRemark") : JsonNull.INSTANCE);
        }
    }

    /** CheckSaleReturnListVO: sale returns under review, filtered by the search screen's fields. */
    private static JsonElement saleReturnHeads(ErpServer.Req req) {
        boolean unchecked = flag(req, "IsUnChecked");
        String asked = req.str("CheckStatus");
        String text = req.str("MultSearchText");
        JsonArray list = new JsonArray();
        for (JsonObject d : documents(req, d -> str(d, "BusinessType").equals(SALE_RETURN) && !str(d, "CheckStatus").isEmpty())) {
            String status = str(d, "CheckStatus");
            boolean open = status.equals("Pending") || status.equals("Partial");
            if ((unchecked ? !open : !statusMatches(asked, status, true))
                    || !contains(str(d, "BusinessNo") + partnerName(req, d), text)
                    || !contains(str(d, "BusinessNo"), req.str("SheetNo"))
                    || (req.num("AssociatecompanyId") != 0 && req.num("AssociatecompanyId") != num(d, "AssCompanyId"))
                    || (req.num("CreateUser") != 0 && req.num("CreateUser") != num(d, "CreateUserId"))
                    || (req.num("CheckUser") != 0 && req.num("CheckUser") != num(d, "CheckUserId"))
                    || !between(str(d, "CreateTime"), req.str("StartTime"), req.str("EndTime"))
                    || !between(str(d, "CheckTime"), req.str("CheckBeginDate"), req.str("CheckEndDate"))) {
                continue;
            }
            JsonObject o = head(req, d);
            reviewFields(req, o, d);
            o.addProperty("ContractCostFee", cost(d));
            o.addProperty("TotalCostFee", cost(d));
            o.addProperty("ContractType", str(d, "Source").equals("Quick") ? "D039016" : SALE_RETURN);
            int kinds = 0;
            for (JsonElement e : d.getAsJsonArray("Items")) {
                kinds |= num(e.getAsJsonObject(), "WarehouseId") != 0 ? 1 : 2;
            }
            o.addProperty("ItemKinds", kinds);
            o.addProperty("PackagePointType", "D157001");
            list.add(o);
        }
        return Envelopes.erpOk(list);
    }

    private static JsonElement saleReturnItems(ErpServer.Req req) {
        JsonObject d = document(req, bodyId(req), SALE_RETURN);
        return d == null ? Envelopes.erpFail("退货单不存在") : Envelopes.erpOk(items(req, d));
    }

    /** Business (IsFinanceCheck false, right 30010501) or overdue review (true, 30010502) of a sale return. */
    private static JsonElement checkSaleReturn(ErpServer.Req req) {
        boolean finance = flag(req, "IsFinanceCheck");
        if (!granted(req, finance ? "30010502" : "30010501")) {
            return noRight();
        }
        JsonObject d = document(req, req.num("BusinessId"), SALE_RETURN);
        if (d == null) {
            return refused("退货单不存在");
        }
        String status = str(d, "CheckStatus");
        int bit = finance ? 2 : 1;
        int state = (int) num(d, "CheckState");
        if (!(status.equals("Pending") || status.equals("Partial")) || (num(d, "CheckFlg") & bit) == 0
                || (state & (finance ? 12 : 3)) != 0) {
            return refused("该退货单不需要此审核或已审核");
        }
        review(req, d, finance, req.str("CheckStatus").equals("D027010"), req.str("Remark"), (num(d, "CheckFlg") & 2) == 2);
        return Envelopes.erpOk(checkResult(1, str(d, "CheckTime"), (int) num(d, "CheckState"), code027(str(d, "CheckStatus")), ""));
    }

    /** Confirms an approved sale return: its lines go back into their positions and it is finished. */
    private static JsonElement saleReturnConfirm(ErpServer.Req req) {
        JsonObject d = document(req, req.num("ContractId"), SALE_RETURN);
        JsonObject c = new JsonObject();
        if (d == null || (!str(d, "CheckStatus").isEmpty() && !str(d, "CheckStatus").equals("Passed"))
                || str(d, "Status").equals("Finished")) {
            c.addProperty("Result", 0);
            return Envelopes.erp("0", d == null ? "退货单不存在" : "退货单未审核通过或已确认", c);
        }
        boolean positioned = true;
        for (JsonElement e : d.getAsJsonArray("Items")) {
            positioned &= num(e.getAsJsonObject(), "PositionId") != 0;
        }
        if (positioned) {
            moveStock(req, d, 1);
            d.addProperty("Status", "Finished");
        }
        c.addProperty("Result", positioned ? 1 : 0);
        c.add("ContractId", d.get("Id"));
        c.add("ContractNo", d.get("BusinessNo"));
        c.addProperty("ContractStatus", str(d, "Status"));
        c.addProperty("UpdateTime", now());
        return Envelopes.erpOk(c);
    }

    /** Sends an approved sale return on its way back (to be received by the warehouse later). */
    private static JsonElement saleReturnOnRoad(ErpServer.Req req) {
        JsonObject d = document(req, bodyId(req), SALE_RETURN);
        JsonObject c = new JsonObject();
        if (d == null || (!str(d, "CheckStatus").isEmpty() && !str(d, "CheckStatus").equals("Passed"))) {
            c.addProperty("Result", 0);
            return Envelopes.erp("0", d == null ? "退货单不存在" : "退货单未审核通过", c);
        }
        d.addProperty("IsOnRoad", true);
        c.addProperty("Result", 1);
        c.add("ContractId", d.get("Id"));
        c.addProperty("UpdateTime", now());
        return Envelopes.erpOk(c);
    }

    /** CheckWarehouseOnePositionVO: per row, -1 with the position the part already has in that warehouse, else 1. */
    private static JsonElement checkOnePosition(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        if (req.body.isJsonArray()) {
            for (JsonElement e : req.body.getAsJsonArray()) {
                JsonObject row = e.getAsJsonObject();
                JsonObject found = null;
                for (JsonObject s : req.store.where("stocks", "PartId", num(row, "PartId"))) {
                    if (num(s, "WarehouseId") == num(row, "WarehouseId") && num(s, "PositionId") != num(row, "PositionId")) {
                        found = s;
                    }
                }
                JsonObject o = new JsonObject();
                o.add("PartId", row.get("PartId"));
                o.add("BrandId", row.get("BrandId"));
                o.add("WarehouseId", row.get("WarehouseId"));
                o.add("OldPositionId", row.get("PositionId"));
                o.addProperty("Result", found == null ? 1 : -1);
                o.addProperty("PositionId", found == null ? num(row, "PositionId") : num(found, "PositionId"));
                o.addProperty("PositionName", found == null ? "" : SalesEndpoints.positionName(req, num(found, "PositionId")));
                o.addProperty("WareHouseName", WarehouseFlowEndpoints.warehouseName(req, num(row, "WarehouseId")));
                list.add(o);
            }
        }
        return Envelopes.erpOk(list);
    }

    private static List<JsonObject> saleOrderRows(ErpServer.Req req) {
        String asked = req.str("CheckStatus");
        String text = Boolean.parseBoolean(req.str("IsSeachText")) || !req.str("SeachText").isEmpty() ? req.str("SeachText") : "";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : documents(req, d -> str(d, "BusinessType").equals(SALE) && str(d, "Source").equals("Ft")
                && !str(d, "CheckStatus").isEmpty())) {
            if (!statusMatches(asked, str(d, "CheckStatus"), true)
                    || !contains(str(d, "BusinessNo") + partnerName(req, d), text)
                    || (req.num("AssociatecompanyId") != 0 && req.num("AssociatecompanyId") != num(d, "AssCompanyId"))
                    || (req.num("CheckUser") != 0 && req.num("CheckUser") != num(d, "CheckUserId"))
                    || !between(str(d, "CheckTime"), req.str("CheckBeginDate"), req.str("CheckEndDate"))) {
                continue;
            }
            rows.add(saleOrderRow(req, d));
        }
        return rows;
    }

    private static JsonObject saleOrderRow(ErpServer.Req req, JsonObject d) {
        JsonObject o = head(req, d);
        reviewFields(req, o, d);
        int flg = (int) num(d, "CheckFlg");
        int state = (int) num(d, "CheckState");
        o.add("AssCompanyId", d.get("AssCompanyId"));
        o.add("AccountObjectId", d.get("AssCompanyId"));
        o.addProperty("AccountObjectType", CLIENT);
        o.addProperty("AccountObjectName", partnerName(req, d));
        o.addProperty("ContractType", SALE);
        o.addProperty("ContractStatus", str(d, "Status"));
        o.addProperty("ContractCostFee", cost(d));
        o.addProperty("TotalCostFee", cost(d));
        double fee = amount(d);
        o.addProperty("GrossProfit", fee - cost(d));
        o.addProperty("GrossProfitRate", fee == 0 ? 0 : (fee - cost(d)) * 100 / fee);
        o.addProperty("IsLowPrice", (flg & 1) == 1);
        o.addProperty("IsOverdue", (flg & (64 | 128 | 256 | 512)) != 0);
        o.addProperty("IsCredit", (flg & 4) == 4);
        o.addProperty("IsSettlement", (flg & 2) == 2);
        o.addProperty("IsTempHangup", str(d, "SettleType").equals("TempCredit"));
        o.addProperty("BusinessCheckStatusS", (state & 1) == 1);
        o.addProperty("BusinessCheckStatusR", (state & 2) == 2);
        o.addProperty("FinanceCheckStatusS", (state & 4) == 4);
        o.addProperty("FinanceCheckStatusR", (state & 8) == 8);
        o.add("SalesMan", d.get("BusinessUserId"));
        return o;
    }

    /** SpeedySaleCheckListBean: dealer sale orders under review, a page of them and how many there are. */
    private static JsonElement saleOrderList(ErpServer.Req req) {
        List<JsonObject> rows = saleOrderRows(req);
        JsonObject reply = Envelopes.erpOk(page(req, rows));
        reply.addProperty("OrderCount", rows.size());
        return reply;
    }

    private static JsonElement saleOrderHead(ErpServer.Req req) {
        JsonObject d = document(req, bodyId(req), SALE);
        return d == null ? Envelopes.erpFail("销售单不存在") : Envelopes.erpOk(saleOrderRow(req, d));
    }

    private static JsonElement saleOrderItems(ErpServer.Req req) {
        JsonObject d = document(req, bodyId(req), SALE);
        if (d == null) {
            return Envelopes.erpFail("销售单不存在");
        }
        JsonArray list = items(req, d);
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            o.add("Amount", o.get("ContractAmount"));
            o.add("SalePrice", o.get("ContractPrice"));
            o.add("SaleFee", o.get("ContractFee"));
            o.addProperty("GrossProfit", dbl(o, "ContractFee") - dbl(o, "CostFee"));
            o.addProperty("CheckStatus", code027(str(d, "CheckStatus")));
        }
        return Envelopes.erpOk(list);
    }

    /** Business (IsBusinessCheck 1, right 30011201) or finance review (2, 30011202) of a dealer sale order. */
    /** Confirms a dealer sale order once its reviews are done (not while one is open or after a rejection). */
    private static JsonElement confirmReviewedSale(ErpServer.Req req, long contractId) {
        JsonObject d = document(req, contractId, SALE);
        if (d != null && !str(d, "CheckStatus").isEmpty() && !str(d, "CheckStatus").equals("Passed")) {
            return Envelopes.erpFail("销售单未审核通过");
        }
        return SalesEndpoints.confirmSale(req, contractId);
    }

    private static JsonElement checkSaleOrder(ErpServer.Req req) {
        boolean finance = req.num("IsBusinessCheck") == 2;
        if (!granted(req, finance ? "30011202" : "30011201")) {
            return noRight();
        }
        JsonObject d = document(req, req.num("BusinessId"), SALE);
        if (d == null || !str(d, "Source").equals("Ft")) {
            return Envelopes.erpFail("销售单不存在");
        }
        int flg = (int) num(d, "CheckFlg");
        int state = (int) num(d, "CheckState");
        String status = str(d, "CheckStatus");
        boolean needed = finance ? (flg & ~1) != 0 : (flg & 1) == 1;
        if (!(status.equals("Pending") || status.equals("Partial")) || !needed || (state & (finance ? 12 : 3)) != 0) {
            return Envelopes.erpFail("该销售单不需要此审批或已审批");
        }
        review(req, d, finance, flag(req, "IsAgreed"), req.str("CheckRemark"), (flg & ~1) != 0);
        return Envelopes.erpOk(null);
    }

    // ---- one-step cancellation reviews ------------------------------------------------------

    /** Quick documents of the type with a cancellation request, filtered as the list screens ask. */
    private static List<JsonObject> cancelRows(ErpServer.Req req, String type, String partnerField) {
        String asked = req.str("CheckStatus");
        String text = req.str("MultSearchText");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : documents(req, d -> str(d, "BusinessType").equals(type) && str(d, "Source").equals("Quick")
                && !str(d, "CancelStatus").isEmpty())) {
            long days = req.num("ApplyDays");
            String applied = str(d, "CancelApplyTime");
            if (!statusMatches(asked, str(d, "CancelStatus"), false)
                    || !contains(str(d, "BusinessNo") + partnerName(req, d), text)
                    || !contains(str(d, "BusinessNo"), req.str("ContractNo"))
                    || (req.num(partnerField) != 0 && req.num(partnerField) != num(d, "AssCompanyId"))
                    || (req.num("Salesman") != 0 && req.num("Salesman") != num(d, "BusinessUserId"))
                    || (req.num("ApplyUser") != 0 && req.num("ApplyUser") != num(d, "CancelApplyUserId"))
                    || (days > 0 && !between(applied, LocalDate.now().minusDays(days).atStartOfDay().format(TIME), ""))
                    || !between(str(d, "CancelCheckTime"), req.str("CheckStartTime"), req.str("CheckEndTime"))
                    || !between(str(d, "CreateTime"), req.str("PurchaseStartTime"), req.str("PurchaseEndTime"))) {
                continue;
            }
            rows.add(withCancel(req, head(req, d), d));
        }
        return rows;
    }

    private static JsonElement cancelItems(ErpServer.Req req, String type) {
        JsonObject d = document(req, bodyId(req), type);
        return d == null ? Envelopes.erpFail("单据不存在") : Envelopes.erpOk(items(req, d));
    }

    /**
     * Approves (D118002) or refuses (D118003) a quick document's cancellation. Approving cancels it
     * and undoes its stock: a sale return's or purchase's lines leave their positions again, a
     * purchase return's come back.
     */
    private static JsonElement cancelCheck(ErpServer.Req req, String type, String right) {
        if (!granted(req, right)) {
            return noRight();
        }
        JsonObject d = document(req, req.num("ContractId"), type);
        if (d == null || !str(d, "CancelStatus").equals("Pending")) {
            return refused(d == null ? "单据不存在" : "该单据的作废申请已审核");
        }
        boolean agreed = req.str("CheckStatus").equals("D118002");
        if (!agreed && !req.str("CheckStatus").equals("D118003")) {
            return refused("审核状态错误");
        }
        decideCancel(req, d, agreed, req.str("Remark"));
        if (agreed && str(d, "Status").equals("Finished")) {
            moveStock(req, d, type.equals(BUY_RETURN) ? 1 : -1);
        }
        if (agreed) {
            d.addProperty("Status", "Cancelled");
        }
        return Envelopes.erpOk(checkResult(1, str(d, "CancelCheckTime"), 0, code118(str(d, "CancelStatus")), ""));
    }

    private static void decideCancel(ErpServer.Req req, JsonObject d, boolean agreed, String remark) {
        d.addProperty("CancelStatus", agreed ? "Passed" : "Rejected");
        d.addProperty("CancelCheckUserId", id(req.user));
        d.addProperty("CancelCheckTime", now());
        d.addProperty("CancelCheckRemark", remark);
    }

    // ---- sale cancellations, line by line ------------------------------------------------------

    /** A line's cancellation status: its own, else the document's; a line not reviewed in a partly reviewed document is pending. */
    private static String lineCancelStatus(JsonObject d, JsonObject line) {
        String s = str(line, "CancelStatus");
        if (!s.isEmpty()) {
            return s;
        }
        return str(d, "CancelStatus").equals("Partial") ? "Pending" : str(d, "CancelStatus");
    }

    /** The cancellation status of a sale from its lines: pending, partly reviewed, approved or refused. */
    private static String saleCancelStatus(JsonObject d) {
        boolean pending = false;
        boolean passed = false;
        boolean rejected = false;
        for (JsonElement e : d.getAsJsonArray("Items")) {
            String s = lineCancelStatus(d, e.getAsJsonObject());
            pending |= s.equals("Pending");
            passed |= s.equals("Passed");
            rejected |= s.equals("Rejected");
        }
        return pending ? (passed || rejected ? "Partial" : "Pending") : rejected && !passed ? "Rejected" : "Passed";
    }

    private static List<JsonObject> saleCancelRows(ErpServer.Req req) {
        List<String> statuses = new ArrayList<>();
        JsonElement mul = req.obj().get("MulCheckStatus");
        if (mul != null && mul.isJsonArray()) {
            mul.getAsJsonArray().forEach(s -> statuses.add(s.getAsString()));
        }
        String asked = req.str("CheckStatus");
        String text = req.str("MultSearchText");
        long only = req.num("Id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : documents(req, d -> str(d, "BusinessType").equals(SALE) && !str(d, "CancelStatus").isEmpty())) {
            String status = code118(saleCancelStatus(d));
            if ((only != 0 && only != id(d))
                    || (!statuses.isEmpty() && !statuses.contains(status))
                    || (!asked.isEmpty() && !asked.equals(status))
                    || !contains(str(d, "BusinessNo") + partnerName(req, d), text)
                    || (req.num("AssCompanyId") != 0 && req.num("AssCompanyId") != num(d, "AssCompanyId"))
                    || (req.num("Salesman") != 0 && req.num("Salesman") != num(d, "BusinessUserId"))
                    || (req.num("CheckUser") != 0 && req.num("CheckUser") != num(d, "CancelCheckUserId"))
                    || !between(str(d, "CancelCheckTime"), req.str("CheckStartTime"), req.str("CheckEndTime"))
                    || !between(str(d, "CreateTime"), req.str("BeginContractDate"), req.str("EndContractDate"))) {
                continue;
            }
            JsonObject o = withCancel(req, head(req, d), d);
            o.addProperty("CheckStatus", status);
            o.addProperty("CheckUser", num(d, "CancelCheckUserId"));
            o.addProperty("BusinessType", str(d, "Source").equals("Ft") ? "D096020" : "D096001");
            o.add("AssCompanyId", d.get("AssCompanyId"));
            o.addProperty("Contractfee", amount(d) + dbl(d, "Freight"));
            o.add("SalesMan", d.get("BusinessUserId"));
            o.add("SaleCreateTime", d.get("CreateTime"));
            o.add("SaleCreateUser", d.get("CreateUserId"));
            o.add("CreateTime", d.get("CancelApplyTime"));
            o.add("CreateUser", d.get("CancelApplyUserId"));
            o.addProperty("CreateUserName", userName(req, num(d, "CancelApplyUserId")));
            o.addProperty("ReturnSaleTypeName", "销售撤单");
            o.addProperty("MerchantId", mch(req));
            o.add("DepartmentId", d.get("DepartmentId"));
            o.addProperty("NeedAssignedItemCount", d.getAsJsonArray("Items").size());
            rows.add(o);
        }
        return rows;
    }

    private static JsonElement saleCancelItems(ErpServer.Req req) {
        JsonObject d = document(req, bodyId(req), SALE);
        if (d == null) {
            return Envelopes.erpFail("销售单不存在");
        }
        JsonArray list = items(req, d);
        JsonArray lines = d.getAsJsonArray("Items");
        for (int i = 0; i < list.size(); i++) {
            JsonObject o = list.get(i).getAsJsonObject();
            o.addProperty("CheckStatus", code118(lineCancelStatus(d, lines.get(i).getAsJsonObject())));
            o.add("BusinessId", d.get("Id"));
            o.addProperty("BusinessItemId", i + 1);
            o.add("DispatchCheckId", d.get("Id"));
            o.add("Contractfee", o.get("ContractFee"));
            o.add("DeliveryAmount", o.get("ContractAmount"));
        }
        return Envelopes.erpOk(list);
    }

    /** Approves (D027010) or refuses (D027015) the ticked lines of a sale's cancellation (right 300106). */
    private static JsonElement saleCancelCheck(ErpServer.Req req) {
        if (!granted(req, "300106")) {
            return noRight();
        }
        JsonObject d = document(req, req.num("CheckId"), SALE);
        JsonElement ids = req.obj().get("CheckItemIds");
        if (d == null || ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            return refused(d == null ? "销售单不存在" : "请勾选要撤销的明细");
        }
        boolean agreed = req.str("CheckStatus").equals("D027010");
        JsonArray lines = d.getAsJsonArray("Items");
        for (JsonElement e : ids.getAsJsonArray()) {
            int row = e.getAsInt();
            if (row < 1 || row > lines.size()) {
                return refused("明细不存在");
            }
            JsonObject line = lines.get(row - 1).getAsJsonObject();
            String s = str(line, "CancelStatus");
            if (!(s.isEmpty() ? str(d, "CancelStatus") : s).equals("Pending")) {
                return refused("第" + row + "行已审核");
            }
        }
        for (JsonElement e : ids.getAsJsonArray()) {
            JsonObject line = lines.get(e.getAsInt() - 1).getAsJsonObject();
            line.addProperty("CancelStatus", agreed ? "Passed" : "Rejected");
            if (agreed && num(line, "WarehouseId") != 0 && num(line, "PositionId") != 0) {
                JsonObject one = new JsonObject();
                JsonArray single = new JsonArray();
                single.add(line);
                one.add("Items", single);
                moveStock(req, one, 1);
            }
        }
        String status = saleCancelStatus(d);
        d.addProperty("CancelStatus", status);
        d.addProperty("CancelCheckUserId", id(req.user));
        d.addProperty("CancelCheckTime", now());
        d.addProperty("CancelCheckRemark", req.str("CheckRemark"));
        boolean anyKept = false;
        for (JsonElement e : lines) {
            anyKept |= !str(e.getAsJsonObject(), "CancelStatus").equals("Passed");
        }
        if (!anyKept) {
            d.addProperty("Status", "Cancelled");
        }
        return Envelopes.erpOk(checkResult(1, str(d, "CancelCheckTime"), 0, code118(status), ""));
    }

    /** MchAndWarehouseListBean: the shop with its warehouses (WarehouseType filters, empty for all). */
    private static JsonElement shopWarehouses(ErpServer.Req req) {
        long mchId = req.num("MerchantId") != 0 ? req.num("MerchantId") : mch(req);
        JsonArray warehouses = new JsonArray();
        for (JsonObject w : req.store.where("warehouses", "MchId", mchId)) {
            JsonObject o = new JsonObject();
            o.add("Id", w.get("Id"));
            o.addProperty("MerchantId", mchId);
            o.addProperty("MerchantName", shopName(req, mchId));
            o.add("ParentMerchantId", req.user.get("ParentMchId"));
            o.add("WarehouseName", w.get("WarehouseName"));
            o.add("WarehousePy", w.get("WarehouseCode"));
            o.addProperty("WarehouseType", "D157001");
            o.addProperty("IsShared", false);
            o.addProperty("IsReceive", true);
            warehouses.add(o);
        }
        JsonObject shop = new JsonObject();
        shop.addProperty("MerchantId", mchId);
        shop.addProperty("MerchantName", shopName(req, mchId));
        shop.add("ParentMerchantId", req.user.get("ParentMchId"));
        shop.add("WarehouseList", warehouses);
        JsonArray list = new JsonArray();
        list.add(shop);
        return Envelopes.erpOk(list);
    }

    // ---- transfer-out cancellations ----------------------------------------------------------

    private static List<JsonObject> allotRows(ErpServer.Req req) {
        String asked = req.str("CheckStatus");
        String text = req.str("MultSearchText");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : documents(req, d -> str(d, "BusinessType").equals(TRANSFER_OUT) && !str(d, "CancelStatus").isEmpty())) {
            long days = req.num("CheckDay");
            if (!statusMatches(asked, str(d, "CancelStatus"), false)
                    || !contains(str(d, "BusinessNo"), text)
                    || !contains(str(d, "BusinessNo"), req.str("AllotContractNo"))
                    || (req.num("InMchId") != 0 && req.num("InMchId") != num(d, "InMchId"))
                    || (req.num("UpdateUser") != 0 && req.num("UpdateUser") != num(d, "CancelApplyUserId"))
                    || (req.num("CheckUser") != 0 && req.num("CheckUser") != num(d, "CancelCheckUserId"))
                    || (days > 0 && !between(str(d, "CancelApplyTime"), LocalDate.now().minusDays(days).atStartOfDay().format(TIME), ""))
                    || !between(str(d, "CancelCheckTime"), req.str("CheckStartTime"), req.str("CheckEndTime"))) {
                continue;
            }
            JsonObject o = withCancel(req, head(req, d), d);
            o.addProperty("AllotInMerchantName", shopName(req, num(d, "InMchId")));
            o.addProperty("CreateMerchantName", shopName(req, mch(req)));
            o.addProperty("ContractStatus", str(d, "Status"));
            o.addProperty("ContractType", TRANSFER_OUT);
            o.addProperty("UpdateUserName", userName(req, num(d, "CancelApplyUserId")));
            o.add("UpdateTime", d.get("CancelApplyTime"));
            long warehouse = d.getAsJsonArray("Items").size() == 0 ? 0
                    : num(d.getAsJsonArray("Items").get(0).getAsJsonObject(), "WarehouseId");
            o.addProperty("WarehouseName", WarehouseFlowEndpoints.warehouseName(req, warehouse));
            rows.add(o);
        }
        return rows;
    }

    private static JsonElement allotItems(ErpServer.Req req) {
        JsonObject d = document(req, req.num("Id"), TRANSFER_OUT);
        if (d == null) {
            return Envelopes.erpFail("调拨单不存在");
        }
        JsonArray list = items(req, d);
        for (int i = 0; i < list.size(); i++) {
            JsonObject o = list.get(i).getAsJsonObject();
            JsonObject line = d.getAsJsonArray("Items").get(i).getAsJsonObject();
            o.add("OutWarehouseId", o.get("WarehouseId"));
            o.add("OutWarehouseName", o.get("WarehouseName"));
            o.add("OutPositionId", o.get("PositionId"));
            o.add("OutPositionName", o.get("PositionName"));
            o.add("ConfirmAmount", line.has("ConfirmAmount") ? line.get("ConfirmAmount") : o.get("ContractAmount"));
            o.add("ConfirmPrice", line.has("ConfirmPrice") ? line.get("ConfirmPrice") : o.get("ContractPrice"));
        }
        return Envelopes.erpOk(list);
    }

    /** Approves (IsAgreed) or refuses the cancellation of a transfer out; approving puts its lines back. */
    private static JsonElement allotCheck(ErpServer.Req req) {
        JsonObject c = new JsonObject();
        if (!granted(req, "300107")) {
            return noRight();
        }
        JsonObject d = document(req, req.num("ContractId"), TRANSFER_OUT);
        if (d == null || !str(d, "CancelStatus").equals("Pending")) {
            c.addProperty("Result", 0);
            c.addProperty("Msg", d == null ? "调拨单不存在" : "该调拨单的作废申请已审核");
            return Envelopes.erpOk(c);
        }
        boolean agreed = flag(req, "IsAgreed");
        decideCancel(req, d, agreed, req.str("CheckRemark"));
        if (agreed) {
            moveStock(req, d, 1);
            d.addProperty("Status", "Cancelled");
        }
        c.addProperty("Result", 1);
        c.addProperty("CheckStatus", code118(str(d, "CancelStatus")));
        return Envelopes.erpOk(c);
    }

    /** BussinssTypeListBean: the shops of the user's chain (the transfer's receiving shop filter). */
    private static JsonElement chainShops(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject s : req.store.where("shops", "ParentMchId", num(req.user, "ParentMchId"))) {
            JsonObject o = new JsonObject();
            o.add("Id", s.get("Id"));
            o.add("Name", s.get("MchName"));
            o.addProperty("IsDefault", id(s) == mch(req));
            list.add(o);
        }
        return Envelopes.erpOk(list);
    }

    // ---- purchase returns ---------------------------------------------------------------------

    private static List<JsonObject> buyReturnRows(ErpServer.Req req) {
        String asked = req.str("CheckStatus");
        String text = req.str("MultSearchText");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : documents(req, d -> str(d, "BusinessType").equals(BUY_RETURN) && !str(d, "CheckStatus").isEmpty())) {
            long days = req.num("ApplyDays");
            if (!statusMatches(asked, str(d, "CheckStatus"), false)
                    || !contains(str(d, "BusinessNo") + partnerName(req, d), text)
                    || !contains(str(d, "BusinessNo"), req.str("ContractNo"))
                    || (req.num("SupplierId") != 0 && req.num("SupplierId") != num(d, "AssCompanyId"))
                    || (req.num("Salesman") != 0 && req.num("Salesman") != num(d, "BusinessUserId"))
                    || (req.num("ApplyUser") != 0 && req.num("ApplyUser") != num(d, "CreateUserId"))
                    || (days > 0 && !between(str(d, "CreateTime"), LocalDate.now().minusDays(days).atStartOfDay().format(TIME), ""))
                    || !between(str(d, "CheckTime"), req.str("CheckStartTime"), req.str("CheckEndTime"))
                    || !between(str(d, "CreateTime"), req.str("PurchaseStartTime"), req.str("PurchaseEndTime"))) {
                continue;
            }
            JsonObject o = head(req, d);
            o.addProperty("CheckStatus", code118(str(d, "CheckStatus")));
            o.add("CheckTime", d.get("CheckTime"));
            o.addProperty("CheckUserName", userName(req, num(d, "CheckUserId")));
            o.add("CheckRemark", d.get("CheckRemark"));
            o.addProperty("ApplyUserName", userName(req, num(d, "CreateUserId")));
            o.add("ApplyTime", d.get("CreateTime"));
            o.addProperty("ContractType", BUY_RETURN);
            rows.add(o);
        }
        return rows;
    }

    private static JsonElement buyReturnItems(ErpServer.Req req) {
        JsonObject d = document(req, bodyId(req), BUY_RETURN);
        return d == null ? Envelopes.erpFail("退货单不存在") : Envelopes.erpOk(items(req, d));
    }

    /** Approves (IsAgreed) or refuses a purchase return waiting for review (right 300111). */
    private static JsonElement checkBuyReturn(ErpServer.Req req) {
        if (!granted(req, "300111")) {
            return noRight();
        }
        JsonObject d = document(req, req.num("BusinessId"), BUY_RETURN);
        if (d == null || !str(d, "CheckStatus").equals("Pending")) {
            return refused(d == null ? "退货单不存在" : "该退货单已审核");
        }
        boolean agreed = flag(req, "IsAgreed");
        String time = now();
        d.addProperty("CheckStatus", agreed ? "Passed" : "Rejected");
        d.addProperty("CheckTime", time);
        d.addProperty("CheckUserId", id(req.user));
        d.addProperty("CheckRemark", req.str("CheckRemark"));
        if (!agreed) {
            d.addProperty("Status", "Cancelled");
        }
        return Envelopes.erpOk(checkResult(1, time, 0, code118(str(d, "CheckStatus")), ""));
    }

    // ---- accounts and their ledger -------------------------------------------------------------

    private static JsonObject cardRow(JsonObject card) {
        JsonObject o = card.deepCopy();
        o.add("ParentMerchatId", card.get("ParentMchId"));
        o.add("MerchantId", card.get("MchId"));
        return o;
    }

    private static List<JsonObject> cards(ErpServer.Req req) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject card : req.store.where("bankcards", "MchId", mch(req))) {
            list.add(cardRow(card));
        }
        return list;
    }

    /** The shop's used accounts open to the department (DepId) for receiving (FuncType 1) or paying (2). */
    private static JsonElement cardsOfDepartment(ErpServer.Req req) {
        long department = req.num("DepId");
        long func = req.num("FuncType");
        JsonArray list = new JsonArray();
        for (JsonObject card : req.store.where("bankcards", "MchId", mch(req))) {
            boolean inDepartment = department == 0 || contains(card.getAsJsonArray("DepartmentIds"), department);
            boolean forUse = func == 0 || contains(card.getAsJsonArray("FuncTypes"), func);
            if (bool(card, "IsUsed") && inDepartment && forUse) {
                list.add(cardRow(card));
            }
        }
        return Envelopes.erpOk(list);
    }

    private static boolean contains(JsonArray array, long value) {
        if (array == null) {
            return true;
        }
        for (JsonElement e : array) {
            if (e.getAsLong() == value) {
                return true;
            }
        }
        return false;
    }

    private static List<String> strings(ErpServer.Req req, String field) {
        List<String> list = new ArrayList<>();
        JsonElement e = req.obj().get(field);
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(v -> list.add(v.getAsString()));
        }
        return list;
    }

    /** Records money moving on an account (positive in, negative out) and changes its balance. */
    private static JsonObject teller(ErpServer.Req req, long cardId, double money, String recordType, String typeName,
                                     String objectName, String summary, String voucherDate, String businessNo, long settlementId) {
        JsonObject card = req.store.first("bankcards", "Id", cardId);
        if (card == null || money == 0) {
            return null;
        }
        double balance = dbl(card, "Balance") + money;
        card.addProperty("Balance", balance);
        JsonObject t = new JsonObject();
        t.addProperty("MchId", mch(req));
        t.addProperty("CashierBankId", cardId);
        t.add("CashierBankName", card.get("BankCardName"));
        t.addProperty("RecordType", recordType);
        t.addProperty("RecordTypeName", typeName);
        t.addProperty("Debit", money > 0 ? money : 0);
        t.addProperty("Credit", money < 0 ? -money : 0);
        t.addProperty("Balance", balance);
        t.addProperty("AccountObjectName", objectName);
        t.addProperty("AssociateCompanyName", objectName);
        t.addProperty("Summary", summary);
        t.addProperty("BankVoucherDate", voucherDate.isEmpty() ? now() : voucherDate);
        t.addProperty("CreateTime", now());
        t.addProperty("CreateUser", id(req.user));
        t.addProperty("CreateUserName", str(req.user, "UserName"));
        t.addProperty("RecordBusienssNo", businessNo);
        t.addProperty("SettlementId", settlementId);
        t.addProperty("IsReview", "0");
        t.addProperty("IsWriteOff", settlementId != 0);
        return req.store.insert("tellerrecords", t);
    }

    private static List<JsonObject> tellerRows(ErpServer.Req req) {
        List<String> cardIds = strings(req, "BankIds");
        List<String> types = strings(req, "RecordTypes");
        String review = req.str("ReviewerStatus");
        String fee = req.str("ContractFee");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : req.store.where("tellerrecords", "MchId", mch(req))) {
            if ((!cardIds.isEmpty() && !cardIds.contains(String.valueOf(num(t, "CashierBankId"))))
                    || (!types.isEmpty() && !types.contains(str(t, "RecordType")))
                    || (!review.isEmpty() && !review.equals(str(t, "IsReview")))
                    || (!fee.isEmpty() && Math.abs(dbl(t, "Debit") + dbl(t, "Credit") - Double.parseDouble(fee)) > 0.001)
                    || !contains(str(t, "Summary"), req.str("Summary"))
                    || (req.num("CreateUser") != 0 && req.num("CreateUser") != num(t, "CreateUser"))
                    || (flag(req, "IsWriteOff") && !bool(t, "IsWriteOff"))
                    || !between(str(t, "BankVoucherDate"), req.str("RegisterBeginDate"), req.str("RegisterEndDate"))
                    || !between(str(t, "CreateTime"), req.str("CreateBeginDate"), req.str("CreateEndDate"))) {
                continue;
            }
            JsonObject o = t.deepCopy();
            o.addProperty("ReviewUserName", userName(req, num(t, "ReviewUser")));
            rows.add(o);
        }
        rows.sort(Comparator.comparing((JsonObject t) -> str(t, "CreateTime")).reversed());
        return rows;
    }

    /** BankCardInfoListVO: the ledger of the shop's accounts, filtered as the search screen asks. */
    private static JsonElement tellerRecords(ErpServer.Req req) {
        return Envelopes.erpOk(page(req, tellerRows(req)));
    }

    /** FinanceQuickCheckSummaryVO: money in (Debit), out (Credit) and the net of the filtered ledger. */
    private static JsonElement tellerSummary(ErpServer.Req req) {
        double in = 0;
        double out = 0;
        List<JsonObject> rows = tellerRows(req);
        for (JsonObject t : rows) {
            in += dbl(t, "Debit");
            out += dbl(t, "Credit");
        }
        JsonObject c = new JsonObject();
        c.addProperty("Debit", in);
        c.addProperty("Credit", out);
        c.addProperty("Balance", in - out);
        c.addProperty("TotalCount", rows.size());
        return Envelopes.erpOk(c);
    }

    /** Marks ledger records reviewed (ReviewStatus 1, right 500105002) or takes the review back (0, 500105003). */
    private static JsonElement reviewTellerRecords(ErpServer.Req req) {
        boolean confirm = req.str("ReviewStatus").equals("1");
        if (!granted(req, confirm ? "500105002" : "500105003")) {
            return noRight();
        }
        JsonElement ids = req.obj().get("TellerRecordIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            return Envelopes.erpFail("请勾选流水记录");
        }
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : ids.getAsJsonArray()) {
            JsonObject t = req.store.first("tellerrecords", "Id", e.getAsLong());
            if (t == null || num(t, "MchId") != mch(req)) {
                return Envelopes.erpFail("流水记录不存在");
            }
            records.add(t);
        }
        for (JsonObject t : records) {
            t.addProperty("IsReview", confirm ? "1" : "0");
            t.addProperty("ReviewUser", confirm ? id(req.user) : 0);
            t.addProperty("ReviewTime", confirm ? now() : "");
            t.addProperty("Remark", confirm ? req.str("ReviewRemark") : "");
        }
        return Envelopes.erpOk(null);
    }

    // ---- bills -------------------------------------------------------------------------------

    private static boolean receivable(JsonObject d) {
        String type = str(d, "BusinessType");
        return type.equals(SALE) || type.equals(BUY_RETURN);
    }

    /** The bill of a document: its amount and freight, negative for returns. */
    private static double billFee(JsonObject d) {
        double fee = amount(d) + dbl(d, "Freight");
        String type = str(d, "BusinessType");
        return type.equals(SALE_RETURN) || type.equals(BUY_RETURN) ? -fee : fee;
    }

    private static double settled(ErpServer.Req req, JsonObject d) {
        double paid = 0;
        for (JsonObject p : req.store.where("payments", "DocumentId", id(d))) {
            paid += dbl(p, "Amount");
        }
        String type = str(d, "BusinessType");
        return type.equals(SALE_RETURN) || type.equals(BUY_RETURN) ? -paid : paid;
    }

    private static boolean isBill(JsonObject d) {
        String type = str(d, "BusinessType");
        String status = str(d, "Status");
        return !type.equals(TRANSFER_OUT) && !status.equals("New") && !status.equals("Cancelled")
                && !str(d, "CheckStatus").equals("Pending") && !str(d, "CheckStatus").equals("Partial")
                && !str(d, "CheaperCheck").equals("Pending");
    }

    private static String objectType(JsonObject d) {
        return isSaleSide(d) ? CLIENT : SUPPLIER;
    }

    /** An object type as the screens filter by it: "1" (or D014001/D014003) a client, "2" (D014002) a supplier, "0" any. */
    private static String objectTypeParam(String type) {
        switch (type) {
            case "0":
                return "";
            case "1":
            case "D014001":
            case "D014003":
                return CLIENT;
            case "2":
            case "D014002":
                return SUPPLIER;
            default:
                return type;
        }
    }

    /** The type a group row shows (DisplayAssType): D014001 a client, D014002 a supplier, others their own code. */
    private static String displayType(String type) {
        return type.equals(CLIENT) ? "D014001" : type.equals(SUPPLIER) ? "D014002" : type;
    }

    /** FinanceQuickCheckListVO row of a document's bill. */
    private static JsonObject billRow(ErpServer.Req req, JsonObject d) {
        double fee = billFee(d);
        double done = settled(req, d);
        JsonObject o = new JsonObject();
        o.add("Id", d.get("Id"));
        o.add("BusinessId", d.get("Id"));
        o.add("BusinessContractNo", d.get("BusinessNo"));
        o.add("BusinessContractTime", d.get("CreateTime"));
        o.add("BusinessCreateTime", d.get("CreateTime"));
        o.add("BusinessCreateUser", d.get("CreateUserId"));
        o.addProperty("BusinessCreateUserName", userName(req, num(d, "CreateUserId")));
        o.add("BusinessSalesMan", d.get("BusinessUserId"));
        o.addProperty("BusinessSalesManName", userName(req, num(d, "BusinessUserId")));
        o.addProperty("BusinessType", str(d, "BusinessType"));
        o.addProperty("BusinessSettlementType", settlementCode(d));
        o.addProperty("BusinessTotalFee", fee);
        String name = partnerName(req, d);
        o.add("AccountObjectId", d.get("AssCompanyId"));
        o.addProperty("AccountObjectName", name);
        o.addProperty("AccountObjectType", objectType(d));
        o.addProperty("DisplayAccountObjectType", displayType(objectType(d)));
        o.addProperty("AccountSettlementType", "D072002");
        o.add("AssociatecompanyId", d.get("AssCompanyId"));
        o.addProperty("AssociatecompanyName", name);
        o.addProperty("AssociatecompanyType", objectType(d));
        o.addProperty("BillFeeType", BillTypes.of(d));
        o.addProperty("BillFee", fee);
        o.addProperty("ContractFee", fee);
        o.addProperty("SettledContractFee", done);
        o.addProperty("SettledMoney", done);
        o.addProperty("UnSettledContractFee", fee - done);
        o.addProperty("IsSettled", Math.abs(fee - done) < 0.005);
        o.addProperty("IsReceivable", receivable(d));
        o.addProperty("IsBillChecked", bool(d, "BillChecked"));
        o.add("CheckTime", d.has("BillCheckTime") ? d.get("BillCheckTime") : JsonNull.INSTANCE);
        o.addProperty("CheckUserName", userName(req, num(d, "BillCheckUserId")));
        o.add("CheckRemark", d.has("BillCheckRemark") ? d.get("BillCheckRemark") : JsonNull.INSTANCE);
        o.addProperty("PaymentBankCardId", num(d, "PaymentBankCardId"));
        o.addProperty("PaymentBankCardName", cardName(req, num(d, "PaymentBankCardId")));
        o.add("DepartmentId", d.get("DepartmentId"));
        JsonObject department = req.store.first("departments", "Id", num(d, "DepartmentId"));
        o.addProperty("DepartmentName", department == null ? "" : str(department, "DepartmentName"));
        o.addProperty("MerchantId", mch(req));
        o.addProperty("MerchantName", shopName(req, mch(req)));
        o.addProperty("CostFee", cost(d));
        o.addProperty("HasUnperparedUrgent", false);
        o.addProperty("DiscountStatus", "");
        o.addProperty("InvoiceType", num(d, "InvoicePoints") > 0 ? "D021001" : "D021003");
        return o;
    }

    /** The bill-type codes of BillDictionary (sale, sale refund, purchase, purchase refund). */
    private static final class BillTypes {
        static String of(JsonObject d) {
            switch (str(d, "BusinessType")) {
                case SALE:
                    return "D074001";
                case SALE_RETURN:
                    return "D074002";
                case BUY:
                    return "D074003";
                default:
                    return "D074004";
            }
        }
    }

    private static List<JsonObject> bills(ErpServer.Req req) {
        return documents(req, ReviewFinanceEndpoints::isBill);
    }

    /** The bills of the filter the settlement and check screens send (direction, object, number, dates, checked). */
    private static boolean billMatches(ErpServer.Req req, JsonObject d) {
        long rp = req.str("RPType").isEmpty() ? 2 : req.num("RPType");
        String checked = req.str("IsBillChecked");
        long objectId = req.num("AccountObjectId");
        String objectType = objectTypeParam(req.str("AccountObjectType"));
        long company = req.num("AssociatecompanyId");
        return (rp == 2 || (rp == 1) == receivable(d))
                && (objectId == 0 || objectId == num(d, "AssCompanyId"))
                && (objectType.isEmpty() || objectType.equals(objectType(d)))
                && (company == 0 || company == num(d, "AssCompanyId"))
                && contains(str(d, "BusinessNo"), req.str("BusinessContractNo"))
                && (checked.isEmpty() || checked.equals("2") || Boolean.parseBoolean(checked) == bool(d, "BillChecked"))
                && between(str(d, "CreateTime"), req.str("BusinessContractBeginDate"), req.str("BusinessContractEndDate"));
    }

    private static List<JsonObject> openBills(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : bills(req)) {
            if (billMatches(req, d) && Math.abs(billFee(d) - settled(req, d)) >= 0.005) {
                rows.add(billRow(req, d));
            }
        }
        return rows;
    }

    private static JsonElement openBillCount(ErpServer.Req req) {
        List<JsonObject> rows = openBills(req);
        double total = 0;
        for (JsonObject o : rows) {
            total += dbl(o, "UnSettledContractFee");
        }
        JsonObject c = new JsonObject();
        c.addProperty("TotalCount", rows.size());
        c.addProperty("OrderCount", rows.size());
        c.addProperty("TotalFee", total);
        return Envelopes.erpOk(c);
    }

    /** FinanceQuickSelementAssListVO: the open bills grouped by account object, with what is open on each. */
    private static JsonElement settlementGroups(ErpServer.Req req) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject o : openBills(req)) {
            String key = str(o, "AccountObjectType") + ":" + num(o, "AccountObjectId");
            JsonObject g = groups.get(key);
            if (g == null) {
                g = new JsonObject();
                g.add("AccountObjectId", o.get("AccountObjectId"));
                g.add("AccountObjectName", o.get("AccountObjectName"));
                g.add("AccountObjectType", o.get("AccountObjectType"));
                g.addProperty("DisplayAssType", displayType(str(o, "AccountObjectType")));
                g.addProperty("TotalFee", 0.0);
                g.addProperty("DifBalance", 0.0);
                groups.put(key, g);
            }
            double open = dbl(o, "UnSettledContractFee") * (bool(o, "IsReceivable") ? 1 : -1);
            g.addProperty("TotalFee", dbl(g, "TotalFee") + Math.abs(dbl(o, "UnSettledContractFee")));
            g.addProperty("DifBalance", dbl(g, "DifBalance") + open);
        }
        JsonArray list = new JsonArray();
        groups.values().forEach(list::add);
        return Envelopes.erpOk(list);
    }

    private static List<JsonObject> checkBills(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : bills(req)) {
            if (billMatches(req, d)) {
                rows.add(billRow(req, d));
            }
        }
        return rows;
    }

    private static JsonElement checkBillSummary(ErpServer.Req req) {
        int checked = 0;
        double receive = 0;
        double pay = 0;
        List<JsonObject> rows = checkBills(req);
        for (JsonObject o : rows) {
            checked += bool(o, "IsBillChecked") ? 1 : 0;
            if (bool(o, "IsReceivable")) {
                receive += dbl(o, "BillFee");
            } else {
                pay += dbl(o, "BillFee");
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("TotalCount", rows.size());
        c.addProperty("OrderCount", rows.size());
        c.addProperty("CheckedCount", checked);
        c.addProperty("UncheckedCount", rows.size() - checked);
        c.addProperty("RecTotalFee", receive);
        c.addProperty("PayTotalFee", pay);
        c.addProperty("TotalFee", receive - pay);
        return Envelopes.erpOk(c);
    }

    /** Marks a bill checked against its document (right 500101), with the account it is to be paid to. */
    private static JsonElement checkBill(ErpServer.Req req) {
        JsonObject c = new JsonObject();
        if (!granted(req, "500101")) {
            return noRight();
        }
        JsonObject d = req.store.first("documents", "Id", req.num("BusinessBillId"));
        if (d == null || num(d, "MchId") != mch(req) || !isBill(d)) {
            c.addProperty("Result", 0);
            c.addProperty("Msg", "账单不存在");
            return Envelopes.erp("0", "账单不存在", c);
        }
        boolean check = req.str("IsChecked").isEmpty() || flag(req, "IsChecked");
        d.addProperty("BillChecked", check);
        d.addProperty("BillCheckTime", now());
        d.addProperty("BillCheckUserId", id(req.user));
        d.addProperty("BillCheckRemark", req.str("CheckRemark"));
        d.addProperty("PaymentBankCardId", req.num("PaymentBankCardId"));
        c.addProperty("Result", 1);
        c.addProperty("CheckTime", str(d, "BillCheckTime"));
        c.addProperty("CheckUser", id(req.user));
        c.addProperty("CheckRemark", req.str("CheckRemark"));
        return Envelopes.erpOk(c);
    }

    /** FinanceQuickCheckDetailListVO: the lines of a bill's document, with their share settled. */
    private static JsonElement billItems(ErpServer.Req req) {
        JsonObject d = req.store.first("documents", "Id", req.num("BusinessBillId"));
        if (d == null || num(d, "MchId") != mch(req)) {
            return Envelopes.erpFail("账单不存在");
        }
        double ratio = billFee(d) == 0 ? 0 : settled(req, d) / billFee(d);
        JsonArray list = items(req, d);
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            o.add("BusinessBillId", d.get("Id"));
            o.add("BillItemBusinessBillId", d.get("Id"));
            o.addProperty("SettledContractFee", dbl(o, "ContractFee") * ratio);
            o.addProperty("UnSettledContractFee", dbl(o, "ContractFee") * (1 - ratio));
            o.addProperty("IsOutWarehouse", str(d, "Status").equals("Finished"));
            o.addProperty("DisCount", 1.0);
        }
        return Envelopes.erpOk(list);
    }

    /**
     * FinanceRegisterAccountBalanceVO: the money the object paid in advance and no settlement used
     * yet, as 登记 and 快捷结算 read it: ArBalance the advance received from it (预收), ApBalance the
     * advance paid to it (预付), both from its registered records not deleted nor refused; CashBalance
     * what is left of the two. What it owes on open bills (ReceivablesP) and is owed (PayablesN)
     * come from its bills.
     */
    private static JsonElement accountBalance(ErpServer.Req req) {
        long objectId = req.num("AccountObjectId");
        String type = objectTypeParam(req.str("AccountObjectType"));
        double ar = 0;
        double ap = 0;
        for (JsonObject d : bills(req)) {
            if (num(d, "AssCompanyId") == objectId && (type.isEmpty() || type.equals(objectType(d)))) {
                double open = billFee(d) - settled(req, d);
                if (receivable(d)) {
                    ar += open;
                } else {
                    ap += open;
                }
            }
        }
        double received = 0;
        double paid = 0;
        for (JsonObject r : req.store.where("registerrecords", "AccountObjectId", objectId)) {
            if (num(r, "MchId") == mch(req) && (type.isEmpty() || type.equals(str(r, "AccountObjectType")))
                    && !str(r, "IsDelete").equals("1") && !str(r, "CheckStatus").equals("D027015")) {
                if (bool(r, "IsReceivable")) {
                    received += dbl(r, "UnUsedBillFee");
                } else {
                    paid += dbl(r, "UnUsedBillFee");
                }
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("AccountOwnerId", objectId);
        c.addProperty("MerchantId", mch(req));
        c.addProperty("ArBalance", received);
        c.addProperty("ApBalance", paid);
        c.addProperty("CashBalance", received - paid);
        c.addProperty("ReceivablesP", ar);
        c.addProperty("PayablesN", ap);
        return Envelopes.erpOk(c);
    }

    private static double money(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : Double.parseDouble(e.getAsString());
    }

    private static String nextNo(ErpServer.Req req, String collection, String prefix, String field) {
        String day = prefix + LocalDate.now().format(NO_DAY);
        int n = 0;
        for (JsonObject r : req.store.all(collection)) {
            if (str(r, field).startsWith(day)) {
                n++;
            }
        }
        return day + String.format("%03d", n + 1);
    }

    /**
     * Settles the posted bills (BusinessBillDatas) of one account object with cash and card money:
     * each bill may take at most what is open on it, in its own sign, and the money taken must add up
     * to the bills settled less their discounts. FinanceCheckSubmitVO carries the new settlement.
     */
    private static JsonElement settle(ErpServer.Req req) {
        if (!granted(req, "50010103")) {
            return noRight();
        }
        JsonObject body = req.obj();
        JsonElement data = body.get("BusinessBillDatas");
        if (data == null || !data.isJsonArray() || data.getAsJsonArray().size() == 0) {
            return settleFailed("没有可结算的账单");
        }
        boolean receive = req.str("SettleMode").equals("D143001");
        double total = 0;
        double discount = 0;
        List<JsonObject> docs = new ArrayList<>();
        List<Double> shares = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray()) {
            JsonObject b = e.getAsJsonObject();
            JsonObject d = req.store.first("documents", "Id", num(b, "BusinessBillId"));
            if (d == null || num(d, "MchId") != mch(req) || !isBill(d)) {
                return settleFailed("账单不存在");
            }
            if (num(d, "AssCompanyId") != req.num("AccountObjectId") || receivable(d) != receive) {
                return settleFailed("不支持结算对象不同的账单同时结算");
            }
            double open = billFee(d) - settled(req, d);
            double share = money(b, "SettledContractFee");
            double off = Math.abs(money(b, "DiscountMoney")) * Math.signum(share);
            if (share == 0) {
                continue;
            }
            if (Math.signum(share) != Math.signum(open) || Math.abs(share) > Math.abs(open) + 0.005) {
                return settleFailed(str(d, "BusinessNo") + "本次结算不能大于未结的值");
            }
            docs.add(d);
            shares.add(share);
            total += share;
            discount += off;
        }
        double cash = Math.abs(money(body, "CashMoney"));
        double card = Math.abs(money(body, "CardMoney"));
        if (docs.isEmpty()) {
            return settleFailed("没有可结算的账单");
        }
        if (Math.abs(Math.abs(total - discount) - (cash + card)) > 0.005) {
            return settleFailed("结算金额与收付款金额不一致");
        }
        String time = now();
        JsonObject s = new JsonObject();
        s.addProperty("MchId", mch(req));
        s.addProperty("SettleNo", nextNo(req, "settlements", receive ? "SK" : "FK", "SettleNo"));
        s.addProperty("SettleObjectId", req.num("AccountObjectId"));
        s.addProperty("SettleObjectType", objectTypeParam(req.str("AccountObjectType")));
        s.addProperty("SettleObjectName", req.str("AccountObjectName"));
        s.addProperty("SettleMode", req.str("SettleMode"));
        s.addProperty("SettleType", req.str("SettleType"));
        s.addProperty("SettleStatus", "D210001");
        s.addProperty("IsReceivable", receive);
        s.addProperty("SettleMoney", Math.abs(total));
        s.addProperty("DiscountMoney", Math.abs(discount));
        s.addProperty("CashMoney", cash);
        s.addProperty("CashBankCardId", req.num("CashBankCardId"));
        s.addProperty("CashBankVoucherDate", req.str("CashBankVoucherDate"));
        s.addProperty("CardMoney", card);
        s.addProperty("BankCardId", req.num("CardBankCardId"));
        s.addProperty("BankVoucherDate", req.str("CardBankVoucherDate"));
        s.addProperty("Remark", req.str("SettledRemark"));
        s.addProperty("SettleTime", time);
        s.addProperty("SettleUser", id(req.user));
        s.addProperty("SettleUserName", str(req.user, "UserName"));
        s.addProperty("CreateTime", time);
        JsonArray departments = req.user.getAsJsonArray("Departments");
        s.addProperty("DepartmentId", departments == null || departments.size() == 0 ? 0 : departments.get(0).getAsLong());
        s.add("RegisterBillRecords", req.obj().get("RegisterBillRecords"));
        s.addProperty("BillCount", docs.size());
        JsonArray settledBills = new JsonArray();
        req.store.insert("settlements", s);
        for (int i = 0; i < docs.size(); i++) {
            JsonObject d = docs.get(i);
            JsonObject p = new JsonObject();
            p.addProperty("MchId", mch(req));
            p.add("DocumentId", d.get("Id"));
            p.addProperty("Type", receivable(d) ? "Receive" : "Pay");
            p.addProperty("Amount", Math.abs(shares.get(i)));
            p.addProperty("PayTime", time);
            p.add("SettleId", s.get("Id"));
            req.store.insert("payments", p);
            JsonObject b = new JsonObject();
            b.add("DocumentId", d.get("Id"));
            b.addProperty("SettledFee", shares.get(i));
            settledBills.add(b);
        }
        s.add("Bills", settledBills);
        double sign = receive ? 1 : -1;
        String type = receive ? "D238001" : "D238002";
        String typeName = receive ? "收款" : "付款";
        teller(req, req.num("CashBankCardId"), sign * cash, type, typeName, req.str("AccountObjectName"),
                req.str("SettledRemark"), req.str("CashBankVoucherDate"), str(s, "SettleNo"), id(s));
        teller(req, req.num("CardBankCardId"), sign * card, type, typeName, req.str("AccountObjectName"),
                req.str("SettledRemark"), req.str("CardBankVoucherDate"), str(s, "SettleNo"), id(s));
        JsonObject r = new JsonObject();
        r.add("SettledId", s.get("Id"));
        r.add("SettleNo", s.get("SettleNo"));
        r.addProperty("MerchantId", mch(req));
        JsonArray rlt = new JsonArray();
        rlt.add(r);
        JsonObject c = new JsonObject();
        c.addProperty("Result", 1);
        c.addProperty("SettleTime", time);
        c.addProperty("SettleUser", id(req.user));
        c.add("SettledRlt", rlt);
        return Envelopes.erpOk(c);
    }

    private static JsonObject settleFailed(String message) {
        JsonObject c = new JsonObject();
        c.addProperty("Result", 0);
        c.addProperty("ErrorMsg", message);
        return Envelopes.erpOk(c);
    }

    private static List<JsonObject> settlementsOf(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        String objectType = objectTypeParam(req.str("SettleObjectType"));
        for (JsonObject s : req.store.where("settlements", "MchId", mch(req))) {
            String mode = req.str("SettleMode");
            if ((req.num("SettleObjectId") != 0 && req.num("SettleObjectId") != num(s, "SettleObjectId"))
                    || (!objectType.isEmpty() && !objectType.equals(str(s, "SettleObjectType")))
                    || (req.num("SettleUser") != 0 && req.num("SettleUser") != num(s, "SettleUser"))
                    || (!mode.isEmpty() && !mode.equals(str(s, "SettleMode")))
                    || !contains(str(s, "SettleNo"), req.str("SettleNo"))
                    || !between(str(s, "SettleTime"), req.str("SettleBeginDate"), req.str("SettleEndDate"))) {
                continue;
            }
            rows.add(s);
        }
        rows.sort(Comparator.comparing((JsonObject s) -> str(s, "SettleTime")).reversed());
        return rows;
    }

    /** FinanceQuickHistoryAssListVO: the settled account objects and how many settlements each has. */
    private static JsonElement settlementObjects(ErpServer.Req req) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject s : settlementsOf(req)) {
            String key = str(s, "SettleObjectType") + ":" + num(s, "SettleObjectId");
            JsonObject g = groups.computeIfAbsent(key, k -> {
                JsonObject o = new JsonObject();
                o.add("SettleObjectId", s.get("SettleObjectId"));
                o.add("SettleObjectName", s.get("SettleObjectName"));
                o.addProperty("SettleObjectType", displayType(str(s, "SettleObjectType")));
                o.addProperty("SettleObjectTypeName", str(s, "SettleObjectType").equals(SUPPLIER) ? "供应商" : "客户");
                o.addProperty("MerchantId", mch(req));
                o.addProperty("SettleCount", 0);
                return o;
            });
            g.addProperty("SettleCount", num(g, "SettleCount") + 1);
        }
        return Envelopes.erpOk(page(req, new ArrayList<>(groups.values())));
    }

    /** FinanceQuickHistoryDateListVO rows: the settlements of the filter, newest first. */
    private static List<JsonObject> settlementRows(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : settlementsOf(req)) {
            JsonObject o = s.deepCopy();
            o.remove("Bills");
            o.addProperty("MerchantId", mch(req));
            o.addProperty("MerchantName", shopName(req, mch(req)));
            o.addProperty("CashBankCardName", cardName(req, num(s, "CashBankCardId")));
            o.addProperty("BankCardName", cardName(req, num(s, "BankCardId")));
            o.addProperty("HasImage", !req.store.where("businessimages", "BusinessId", id(s)).isEmpty());
            o.addProperty(bool(s, "IsReceivable") ? "ReceivableMoney" : "PayableMoney", dbl(s, "SettleMoney"));
            rows.add(o);
        }
        return rows;
    }

    private static String cardName(ErpServer.Req req, long cardId) {
        JsonObject card = req.store.first("bankcards", "Id", cardId);
        return card == null ? "" : str(card, "BankCardName");
    }

    /** FinanceQuickHistoryPartDetailVO: the lines of the bills a settlement settled (body {"<settle id>": flag}). */
    private static JsonElement settledItems(ErpServer.Req req) {
        long settleId = req.body.isJsonPrimitive() ? bodyId(req)
                : req.obj().keySet().stream().filter(k -> k.matches("\\d+")).mapToLong(Long::parseLong).findFirst().orElse(req.num("SettleId"));
        JsonObject s = req.store.first("settlements", "Id", settleId);
        if (s == null || num(s, "MchId") != mch(req)) {
            return Envelopes.erpFail("结算单不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("Bills")) {
            JsonObject d = req.store.first("documents", "Id", num(e.getAsJsonObject(), "DocumentId"));
            if (d == null) {
                continue;
            }
            double ratio = billFee(d) == 0 ? 0 : dbl(e.getAsJsonObject(), "SettledFee") / billFee(d);
            for (JsonElement i : items(req, d)) {
                JsonObject o = i.getAsJsonObject();
                o.add("BusinessBillId", d.get("Id"));
                o.add("BusinessId", d.get("Id"));
                o.addProperty("BusinessType", str(d, "BusinessType"));
                o.addProperty("BillFeeType", BillTypes.of(d));
                o.addProperty("BillNo", str(d, "BusinessNo"));
                o.addProperty("BillFee", billFee(d));
                o.addProperty("IsReceivable", receivable(d));
                o.addProperty("AssociatecompanyName", partnerName(req, d));
                o.addProperty("SettledContractFee", dbl(o, "ContractFee") * ratio);
                o.addProperty("BillItemSettledContractFee", dbl(o, "ContractFee") * ratio);
                o.addProperty("BillItemNotSettledContractFee", dbl(o, "ContractFee") * (1 - ratio));
                o.add("SettledId", s.get("Id"));
                list.add(o);
            }
        }
        return Envelopes.erpOk(list);
    }

    /** FinanceQuickSettlementRegisterListVO: the object's registered money not yet used by a settlement. */
    private static JsonElement unusedRegisters(ErpServer.Req req) {
        long objectId = req.num("SettleObjectId");
        long receive = req.num("IsReceive");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : req.store.where("registerrecords", "MchId", mch(req))) {
            if (num(r, "AccountObjectId") == objectId && dbl(r, "UnUsedBillFee") != 0 && !str(r, "IsDelete").equals("1")
                    && !str(r, "CheckStatus").equals("D027015")
                    && (req.str("IsReceive").isEmpty() || receive == 2 || (receive == 1) == bool(r, "IsReceivable"))) {
                rows.add(registerRow(req, r));
            }
        }
        return Envelopes.erpOk(page(req, rows));
    }

    /** FinanceRegisterPlatformVO: the platforms that collect money for the shop. */
    private static JsonElement platforms(ErpServer.Req req) {
        return Envelopes.erpOk(Store.array(req.store.where("platforms", "MerchantId", mch(req))));
    }

    // ---- receipts and payments registered by hand -------------------------------------------------

    /** The name of an account object of the given type (client, supplier, logistics, platform or staff). */
    private static String objectName(ErpServer.Req req, String type, long objectId) {
        JsonObject o;
        switch (type) {
            case CLIENT:
                o = req.store.first("customers", "Id", objectId);
                return o == null ? null : str(o, "AssCompanyName");
            case SUPPLIER:
                o = req.store.first("suppliers", "Id", objectId);
                return o == null ? null : str(o, "AssCompanyName");
            case PLATFORM:
                o = req.store.first("platforms", "Id", objectId);
                return o == null ? null : str(o, "LogisticsName");
            case STAFF:
                o = req.store.first("users", "Id", objectId);
                return o == null ? null : str(o, "UserName");
            default:
                return null;
        }
    }

    /** The status the register list shows: waiting for review, refused, deleted, or received/paid. */
    private static String registerStatus(JsonObject r) {
        if (str(r, "IsDelete").equals("1")) {
            return "D245025";
        }
        switch (str(r, "CheckStatus")) {
            case "D027001":
                return "D245001";
            case "D027015":
                return "D245030";
            default:
                return bool(r, "IsReceivable") ? "D245020" : "D245015";
        }
    }

    private static JsonObject registerRow(ErpServer.Req req, JsonObject r) {
        JsonObject o = r.deepCopy();
        o.addProperty("MerchantId", mch(req));
        o.addProperty("NewCheckStatus", registerStatus(r));
        o.addProperty("IsDebit", bool(r, "IsReceivable"));
        o.addProperty("DisplayAssType", str(r, "AccountObjectType"));
        o.addProperty("RegisterUserName", userName(req, num(r, "RegisterUser")));
        o.addProperty("CashierUserName", userName(req, num(r, "CashierUser")));
        o.addProperty("CheckUserName", userName(req, num(r, "CheckUser")));
        o.addProperty("IsSettle", dbl(r, "UnUsedBillFee") != dbl(r, "BillFee"));
        o.addProperty("UsedBillFee", dbl(r, "BillFee") - dbl(r, "UnUsedBillFee"));
        o.addProperty("BusinessApprovalStatus", str(r, "CheckStatus").equals("D027015") ? 1 : 0);
        return o;
    }

    /**
     * Registers money received from (IsReceivable) or paid to an account object. Without review
     * (IsAudit) the money is on the account at once; with review it waits for AddRegisterBillRecord.
     */
    private static JsonElement addRegister(ErpServer.Req req) {
        if (!granted(req, "500102")) {
            return noRight();
        }
        String type = objectTypeParam(req.str("AccountObjectType"));
        String name = req.num("AccountObjectId") == 0 ? null
                : req.str("AccountObjectName").isEmpty() ? objectName(req, type, req.num("AccountObjectId")) : req.str("AccountObjectName");
        double fee = money(req.obj(), "BillFee");
        JsonObject card = req.store.first("bankcards", "Id", req.num("BankCardId"));
        if (name == null) {
            return Envelopes.erpFail("往来单位不存在");
        }
        if (fee == 0) {
            return Envelopes.erpFail("金额不能等于0");
        }
        if (req.num("BankCardId") != 0 && (card == null || num(card, "MchId") != mch(req))) {
            return Envelopes.erpFail("收付款账户不存在");
        }
        boolean audited = req.str("IsAudit").isEmpty() || flag(req, "IsAudit");
        JsonObject r = new JsonObject();
        r.addProperty("MchId", mch(req));
        r.addProperty("RegisterRecordNo", nextNo(req, "registerrecords", "DJ", "RegisterRecordNo"));
        r.addProperty("AccountObjectId", req.num("AccountObjectId"));
        r.addProperty("AccountObjectType", type);
        r.addProperty("AccountObjectName", name);
        r.addProperty("BillFee", fee);
        r.addProperty("UnUsedBillFee", fee);
        r.addProperty("BillFeeType", req.str("BillFeeType"));
        r.addProperty("BillFeeName", req.str("BillFeeName"));
        r.addProperty("RegisterType", req.str("RegisterType"));
        r.addProperty("BusinessId", req.num("BusinessId"));
        r.addProperty("BusinessNo", req.str("BusinessNo"));
        r.addProperty("BankCardId", req.num("BankCardId"));
        r.addProperty("BankCardName", card == null ? "" : str(card, "BankCardName"));
        r.addProperty("BankVoucherDate", req.str("BankVoucherDate"));
        r.addProperty("CashierUser", req.num("CashierUser"));
        r.addProperty("DepartmentId", req.num("DepartmentId"));
        r.addProperty("Summary", req.str("Summary"));
        r.addProperty("RegisterRemark", req.str("RegisterRemark"));
        r.addProperty("FeeUserType", req.num("FeeUserType"));
        r.addProperty("IsReceivable", flag(req, "IsReceivable"));
        r.addProperty("IsAudit", audited);
        r.addProperty("CheckStatus", audited ? "D027010" : "D027001");
        r.addProperty("WriteoffStatus", req.str("WriteoffStatus"));
        r.addProperty("RegisterSource", req.str("RegisterSource"));
        r.addProperty("IsDelete", "0");
        r.addProperty("RegisterUser", id(req.user));
        r.addProperty("RegisterTime", now());
        req.store.insert("registerrecords", r);
        if (audited) {
            postRegister(req, r);
        }
        JsonObject c = new JsonObject();
        c.add("Id", r.get("Id"));
        c.addProperty("Result", 1);
        c.add("CheckStatus", r.get("CheckStatus"));
        return Envelopes.erpOk(c);
    }

    /** Puts a registered receipt on its account (a payment takes money off it). */
    private static void postRegister(ErpServer.Req req, JsonObject r) {
        double money = Math.abs(dbl(r, "BillFee")) * (bool(r, "IsReceivable") ? 1 : -1) * Math.signum(dbl(r, "BillFee"));
        JsonObject t = teller(req, num(r, "BankCardId"), money, bool(r, "IsReceivable") ? "D238001" : "D238002",
                bool(r, "IsReceivable") ? "收款" : "付款", str(r, "AccountObjectName"), str(r, "Summary"),
                str(r, "BankVoucherDate"), str(r, "RegisterRecordNo"), 0);
        r.addProperty("TellerRecordId", t == null ? 0 : id(t));
    }

    private static List<JsonObject> registerRows(ErpServer.Req req) {
        long receive = req.str("IsReceive").isEmpty() ? 2 : req.num("IsReceive");
        long settle = req.str("IsSettle").isEmpty() ? 2 : req.num("IsSettle");
        boolean deleted = req.str("IsDelete").equals("1");
        String status = req.str("CheckStatus");
        List<String> writeoff = strings(req, "WriteoffStatus");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : req.store.where("registerrecords", "MchId", mch(req))) {
            JsonObject o = registerRow(req, r);
            if ((req.num("SettleObjectId") != 0 && req.num("SettleObjectId") != num(r, "AccountObjectId"))
                    || (!objectTypeParam(req.str("SettleObjectType")).isEmpty() && !objectTypeParam(req.str("SettleObjectType")).equals(str(r, "AccountObjectType")))
                    || (req.num("RegisterUser") != 0 && req.num("RegisterUser") != num(r, "RegisterUser"))
                    || (receive != 2 && (receive == 1) != bool(r, "IsReceivable"))
                    || (settle != 2 && (settle == 1) != bool(o, "IsSettle"))
                    || deleted != str(r, "IsDelete").equals("1")
                    || (!status.isEmpty() && !status.equals(str(o, "NewCheckStatus")) && !status.equals(str(r, "CheckStatus")))
                    || (!writeoff.isEmpty() && !writeoff.contains(str(r, "WriteoffStatus")))
                    || !contains(str(r, "RegisterRecordNo"), req.str("RegisterRecordNo"))
                    || !contains(str(r, "RegisterRemark"), req.str("RegisterRemark"))
                    || !between(str(r, "RegisterTime"), req.str("RegisterBeginDate"), req.str("RegisterEndDate"))) {
                continue;
            }
            rows.add(o);
        }
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "RegisterTime")).reversed());
        return rows;
    }

    /** FinanceRegisterCompanyVO: the registered money grouped by account object, received and paid apart. */
    private static JsonElement registerObjects(ErpServer.Req req) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject r : registerRows(req)) {
            String key = str(r, "AccountObjectType") + ":" + num(r, "AccountObjectId");
            JsonObject g = groups.computeIfAbsent(key, k -> {
                JsonObject o = new JsonObject();
                o.add("AccountObjectId", r.get("AccountObjectId"));
                o.add("AccountObjectName", r.get("AccountObjectName"));
                o.add("AccountObjectType", r.get("AccountObjectType"));
                o.addProperty("ReceiveFee", 0.0);
                o.addProperty("PayFee", 0.0);
                return o;
            });
            String field = bool(r, "IsReceivable") ? "ReceiveFee" : "PayFee";
            g.addProperty(field, dbl(g, field) + dbl(r, "BillFee"));
        }
        return Envelopes.erpOk(page(req, new ArrayList<>(groups.values())));
    }

    private static JsonObject result(int result, String message) {
        JsonObject c = new JsonObject();
        c.addProperty("Result", result);
        c.addProperty("Msg", message);
        return Envelopes.erp("1", message, c);
    }

    /** Deletes a registered record that no settlement used yet; its money leaves the account again. */
    private static JsonElement deleteRegister(ErpServer.Req req) {
        JsonObject r = req.store.first("registerrecords", "Id", bodyId(req));
        if (r == null || num(r, "MchId") != mch(req) || str(r, "IsDelete").equals("1")) {
            return Envelopes.erpFail("登记记录不存在");
        }
        if (dbl(r, "UnUsedBillFee") != dbl(r, "BillFee")) {
            return result(0, "该记录已销账，不允许删除");
        }
        JsonObject t = req.store.first("tellerrecords", "Id", num(r, "TellerRecordId"));
        if (t != null) {
            teller(req, num(r, "BankCardId"), dbl(t, "Credit") - dbl(t, "Debit"), str(t, "RecordType"), "删除登记",
                    str(r, "AccountObjectName"), "删除" + str(r, "RegisterRecordNo"), "", str(r, "RegisterRecordNo"), 0);
        }
        r.addProperty("IsDelete", "1");
        return result(1, "");
    }

    /** Reviews a registered record waiting for review (right 50010202): approving puts its money on the account. */
    private static JsonElement decideRegister(ErpServer.Req req, long recordId, String checkStatus, String remark, long cardId,
                                              String voucherDate) {
        if (!granted(req, "50010202")) {
            return noRight();
        }
        JsonObject r = req.store.first("registerrecords", "Id", recordId);
        if (r == null || num(r, "MchId") != mch(req) || str(r, "IsDelete").equals("1")) {
            return Envelopes.erpFail("登记记录不存在");
        }
        if (!str(r, "CheckStatus").equals("D027001") && !str(r, "CheckStatus").equals("D027015")) {
            return result(0, "该记录已审核");
        }
        boolean agreed = checkStatus.equals("D027010");
        r.addProperty("CheckStatus", agreed ? "D027010" : "D027015");
        r.addProperty("CheckUser", id(req.user));
        r.addProperty("CheckTime", now());
        r.addProperty("CheckRemark", remark);
        if (agreed) {
            if (cardId != 0) {
                r.addProperty("BankCardId", cardId);
                r.addProperty("BankCardName", cardName(req, cardId));
            }
            if (!voucherDate.isEmpty()) {
                r.addProperty("BankVoucherDate", voucherDate);
            }
            postRegister(req, r);
        }
        return result(1, "");
    }

    private static JsonElement reviewRegister(ErpServer.Req req) {
        return decideRegister(req, req.num("Id"), req.str("CheckStatus"), req.str("CheckRemark"), req.num("BankCardId"),
                req.str("BankVoucherDate"));
    }

    /** The review as paymentreviewfinancecheck sends it: the record as JSON text in ParamJson. */
    private static JsonElement reviewRegisterJson(ErpServer.Req req) {
        JsonObject bean = req.str("ParamJson").isEmpty() ? req.obj()
                : com.google.gson.JsonParser.parseString(req.str("ParamJson")).getAsJsonObject();
        return decideRegister(req, num(bean, "Id"), str(bean, "CheckStatus").isEmpty() ? req.str("CheckStatus") : str(bean, "CheckStatus"),
                str(bean, "CheckRemark").isEmpty() ? req.str("Remark") : str(bean, "CheckRemark"), num(bean, "BankCardId"),
                str(bean, "BankVoucherDate"));
    }

    /** FinanceRegisterCheckBusinessVO: the shop's document with that number (a receipt may name it). */
    private static JsonElement documentByNo(ErpServer.Req req) {
        JsonObject d = req.store.first("documents", "BusinessNo", req.str("BusinessNo"));
        if (d == null || num(d, "MchId") != mch(req)) {
            return Envelopes.erpFail("单号不存在");
        }
        JsonObject c = new JsonObject();
        c.add("BusinessId", d.get("Id"));
        c.add("BusinessType", d.get("BusinessType"));
        return Envelopes.erpOk(c);
    }

    /** FinanceRegisterObjectVO: clients and suppliers of the shop whose name holds QueryText. */
    private static JsonElement accountObjects(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        String text = req.body.isJsonPrimitive() ? req.body.getAsString() : req.str("QueryText");
        for (String[] kind : new String[][]{{"customers", CLIENT}, {"suppliers", SUPPLIER}}) {
            for (JsonObject a : req.store.where(kind[0], "MchId", mch(req))) {
                if (contains(str(a, "AssCompanyName"), text)) {
                    JsonObject o = new JsonObject();
                    o.add("Id", a.get("Id"));
                    o.add("AccountObjectName", a.get("AssCompanyName"));
                    o.add("AccountObjectShortName", a.get("AssCompanyName"));
                    o.addProperty("AccountObjectType", kind[1]);
                    o.addProperty("AssociateCompanyType", kind[1]);
                    o.add("Handphone", a.get("Phone"));
                    list.add(o);
                }
            }
        }
        return Envelopes.erpOk(list);
    }

    // ---- expense claims ------------------------------------------------------------------------

    /** ReimbursementFeeTypeVO: the shop's expense categories (body 0) or the names under one. */
    private static JsonElement feeTypes(ErpServer.Req req) {
        long parent = bodyId(req);
        JsonArray list = new JsonArray();
        for (JsonObject f : req.store.where("accountfees", "ParentId", parent)) {
            if (num(f, "MchId") == mch(req) && bool(f, "IsUsed")) {
                JsonObject o = f.deepCopy();
                o.addProperty("MerchantId", mch(req));
                list.add(o);
            }
        }
        return Envelopes.erpOk(list);
    }

    /**
     * Stores a claim and its lines (every line needs a category, a name and an amount other than 0);
     * ReimbursementCreateSubmitVO maps each new line's Guid to its id, for the pictures that follow.
     */
    private static JsonElement saveFee(ErpServer.Req req, JsonObject head) {
        if (!granted(req, "500103")) {
            return noRight();
        }
        JsonElement details = req.obj().get("Details");
        if (details == null || !details.isJsonArray() || details.getAsJsonArray().size() == 0) {
            return Envelopes.erpFail("请添加报销明细");
        }
        double total = 0;
        int row = 0;
        for (JsonElement e : details.getAsJsonArray()) {
            JsonObject line = e.getAsJsonObject();
            row++;
            if (num(line, "AccountFeeTypeId") == 0 || num(line, "AccountFeeId") == 0) {
                return Envelopes.erpFail("第" + row + "行类别或名称不能为空");
            }
            if (money(line, "Fee") == 0) {
                return Envelopes.erpFail("第" + row + "行费用金额不能为0");
            }
            total += money(line, "Fee");
        }
        String time = now();
        if (head == null) {
            head = new JsonObject();
            head.addProperty("MchId", mch(req));
            head.add("ParentMchId", req.user.get("ParentMchId"));
            head.addProperty("RegisterFlowNo", nextNo(req, "registerfees", "BX", "RegisterFlowNo"));
            head.addProperty("RegisterTime", time);
            head.addProperty("RegisterUser", id(req.user));
            head.addProperty("ReimburseUser", req.num("ReimburseUser") != 0 ? req.num("ReimburseUser") : id(req.user));
            head.addProperty("ReimburseTime", req.str("ReimburseTime").isEmpty() ? time : req.str("ReimburseTime"));
            head.addProperty("DepartmentId", req.num("DepartmentId"));
            head.addProperty("Source", "D100001");
            head.addProperty("CheckStatus", "D027001");
            head.addProperty("NewCheckStatus", "D245001");
            head.addProperty("IsChecked", false);
            head.addProperty("IsDelete", false);
            req.store.insert("registerfees", head);
        }
        head.addProperty("RegisterMark", req.str("RegisterMark"));
        head.addProperty("TotalFee", total);
        head.addProperty("UpdateTime", time);
        List<JsonObject> kept = new ArrayList<>();
        JsonObject guids = new JsonObject();
        for (JsonElement e : details.getAsJsonArray()) {
            JsonObject line = e.getAsJsonObject();
            JsonObject detail = num(line, "Id") == 0 ? null : req.store.first("registerfeedetails", "Id", num(line, "Id"));
            if (detail == null || num(detail, "FeeRegisterHeadId") != id(head)) {
                detail = new JsonObject();
                detail.addProperty("FeeRegisterHeadId", id(head));
                req.store.insert("registerfeedetails", detail);
            }
            for (String field : new String[]{"AccountFeeTypeId", "AccountFeeType", "AccountFeeId", "AccountFeeName",
                    "AssociatecompanyId", "AssociatecompanyType", "LogisticsId", "Remark"}) {
                detail.add(field, line.has(field) ? line.get(field) : JsonNull.INSTANCE);
            }
            detail.addProperty("Fee", money(line, "Fee"));
            detail.addProperty("HasImage", line.has("HasImage") ? bool(line, "HasImage") : bool(detail, "HasImage"));
            detail.addProperty("MerchantId", mch(req));
            kept.add(detail);
            if (!str(line, "Guid").isEmpty()) {
                guids.add(str(line, "Guid"), detail.get("Id"));
            }
        }
        for (JsonObject old : req.store.where("registerfeedetails", "FeeRegisterHeadId", id(head))) {
            if (!kept.contains(old)) {
                req.store.all("registerfeedetails").remove(old);
            }
        }
        JsonObject c = new JsonObject();
        c.add("Id", head.get("Id"));
        c.add("RegisterFlowNo", head.get("RegisterFlowNo"));
        c.add("RegisterTime", head.get("RegisterTime"));
        c.add("DicId", guids);
        return Envelopes.erpOk(c);
    }

    /** Changes a claim that is not reviewed yet: its note and lines are replaced by the posted ones. */
    private static JsonElement updateFee(ErpServer.Req req) {
        JsonObject head = req.store.first("registerfees", "Id", req.num("Id"));
        if (head == null || num(head, "MchId") != mch(req) || bool(head, "IsDelete")) {
            return Envelopes.erpFail("报销单不存在");
        }
        if (bool(head, "IsChecked")) {
            return Envelopes.erpFail("报销单已审核，不能修改");
        }
        return saveFee(req, head);
    }

    /** ReimbursementListVO: the shop's claims (one reimburser's when SelectedReimburse is set), newest first. */
    private static JsonElement fees(ErpServer.Req req) {
        List<String> statuses = strings(req, "NewCheckStatusList");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : req.store.where("registerfees", "MchId", mch(req))) {
            if (bool(f, "IsDelete")
                    || (req.num("SelectedReimburse") != 0 && req.num("SelectedReimburse") != num(f, "ReimburseUser"))
                    || (!statuses.isEmpty() && !statuses.contains(str(f, "NewCheckStatus")))
                    || !between(str(f, "RegisterTime"), req.str("BeginRegisterDate"), req.str("EndRegisterDate"))) {
                continue;
            }
            JsonObject o = f.deepCopy();
            o.addProperty("MerchantId", mch(req));
            o.addProperty("RegisterUserName", userName(req, num(f, "RegisterUser")));
            o.addProperty("ReimburseUserName", userName(req, num(f, "ReimburseUser")));
            JsonObject department = req.store.first("departments", "Id", num(f, "DepartmentId"));
            o.addProperty("DepartmentName", department == null ? "" : str(department, "DepartmentName"));
            o.addProperty("ItemKinds", req.store.where("registerfeedetails", "FeeRegisterHeadId", id(f)).size());
            rows.add(o);
        }
        rows.sort(Comparator.comparing((JsonObject f) -> str(f, "RegisterTime")).reversed());
        return Envelopes.erpOk(page(req, rows));
    }

    private static JsonElement feeDetails(ErpServer.Req req) {
        JsonObject head = req.store.first("registerfees", "Id", bodyId(req));
        if (head == null || num(head, "MchId") != mch(req)) {
            return Envelopes.erpFail("报销单不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject detail : req.store.where("registerfeedetails", "FeeRegisterHeadId", id(head))) {
            JsonObject o = detail.deepCopy();
            JsonObject company = req.store.first("customers", "Id", num(detail, "AssociatecompanyId"));
            o.addProperty("AssociatecompanyName", company == null ? "" : str(company, "AssCompanyName"));
            list.add(o);
        }
        return Envelopes.erpOk(list);
    }

    /** Voids a claim not reviewed yet (right 50010302). */
    private static JsonElement deleteFee(ErpServer.Req req) {
        if (!granted(req, "50010302")) {
            return noRight();
        }
        JsonObject head = req.store.first("registerfees", "Id", bodyId(req));
        if (head == null || num(head, "MchId") != mch(req) || bool(head, "IsDelete")) {
            return Envelopes.erpFail("报销单不存在");
        }
        if (bool(head, "IsChecked")) {
            return result(0, "报销单已审核，不能作废");
        }
        head.addProperty("IsDelete", true);
        return result(1, "");
    }

    // ---- pictures ----------------------------------------------------------------------------

    /**
     * Replaces the pictures of a business record (BusinessId, ImageType) by the posted list: kept
     * and uploaded ones (COS) come as their ImageUrl, new ones as ImageContent (base64), stored under
     * a new address.
     */
    private static JsonElement uploadImages(ErpServer.Req req) {
        // a part's pictures (ImageType 1) come with its PartId and are kept under it
        long businessId = req.num("BusinessId") != 0 ? req.num("BusinessId") : req.num("PartId");
        String type = req.str("ImageType");
        if (businessId == 0) {
            return Envelopes.erpFail("业务单不存在");
        }
        for (JsonObject old : new ArrayList<>(req.store.where("businessimages", "BusinessId", businessId))) {
            if (str(old, "ImageType").equals(type)) {
                req.store.all("businessimages").remove(old);
            }
        }
        JsonArray stored = new JsonArray();
        JsonElement list = req.obj().get("UploadImageList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject();
                JsonObject image = new JsonObject();
                image.addProperty("BusinessId", businessId);
                image.addProperty("ImageType", type);
                image.addProperty("MchId", mch(req));
                image.add("ImageName", in.get("ImageName"));
                image.add("ImageHandle", in.get("ImageHandle"));
                image.addProperty("ImageSize", str(in, "ImageContent").length());
                req.store.insert("businessimages", image);
                String url = !str(in, "ImageUrl").isEmpty() ? str(in, "ImageUrl")
                        : req.store.baseUrl + "images/" + id(image) + ".jpg";
                image.addProperty("ImageUrl", url);
                stored.add(image);
            }
        }
        if (type.equals("11")) {
            JsonObject detail = req.store.first("registerfeedetails", "Id", businessId);
            if (detail != null) {
                detail.addProperty("HasImage", stored.size() > 0);
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("Result", 1);
        c.add("ImageList", stored);
        return Envelopes.erpOk(c);
    }

    /** PartImageListBean: the pictures of a business record of that ImageType. */
    private static JsonElement images(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        long businessId = req.num("BusinessId") != 0 ? req.num("BusinessId") : req.num("PartId");
        for (JsonObject image : req.store.where("businessimages", "BusinessId", businessId)) {
            if (req.str("ImageType").isEmpty() || str(image, "ImageType").equals(req.str("ImageType"))) {
                list.add(image);
            }
        }
        return Envelopes.erpOk(list);
    }
}
