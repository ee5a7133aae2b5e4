/*
 * Part of the stand-in server (see ErpServer): the endpoints of reports and base data. Every report is
 * computed from the stored documents, payments and stock (seed.json; see HomeEndpoints for their
 * fields); base data (trading partners, WeChat groups, delivery orders) from seed-reports.json.
 *
 * Records of seed-reports.json:
 * - salesgoals: a salesman's monthly sales goal {UserId, MonthlyGoal}.
 * - bankcards: the shop's bank accounts {MchId, CardName, Balance}.
 * - expenses: costs paid other than for goods {MchId, Amount, PayTime, ExpenseType}.
 * - wechatgroups: WeChat groups served by the shop's robots {kind mp (delivery) / lp (LP alliance),
 *   erpId, name, groupSn, roomType, status start/stop, assId (the trading partner it serves),
 *   robotId, templateId, parentGroupId, remark, ...}; wechatrobots and wechattemplates beside them.
 * - lmlines, lmstations, lmorders: last-mile delivery. A driver collects an order (status unCollect ->
 *   shipping), the station takes it in to deliver (delivering, its 待送 tab), delivers it to the
 *   garage (received, its 已送 tab) and collects the money due on it (collectAmount, collectedMoney).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.zip.GZIPInputStream;

import static stubserver.MainEndpoints.bool;
import static stubserver.MainEndpoints.dbl;
import static stubserver.MainEndpoints.id;
import static stubserver.MainEndpoints.num;
import static stubserver.MainEndpoints.session;
import static stubserver.MainEndpoints.str;
import static stubserver.MallEndpoints.fail;
import static stubserver.MallEndpoints.mall;
import static stubserver.MallEndpoints.ok;
import static stubserver.MallEndpoints.round2;
import static stubserver.ReviewFinanceEndpoints.amount;
import static stubserver.ReviewFinanceEndpoints.cost;
import static stubserver.ReviewFinanceEndpoints.userName;

final class ReportEndpoints {

    static final String SALE = "D039010";
    static final String SALE_RETURN = "D039015";
    static final String BUY = "D039001";
    static final String BUY_RETURN = "D039005";

    private ReportEndpoints() {
    }

    static void register(ErpServer server) {
        MainEndpoints.resolveRelativeTimes(server.store, "expenses", "lmorders");
        // Sales statistics and salesman performance (400100, 400101).
        server.route("querymonthsalesbycondition", session(req -> salesByPeriod(req, true)));
        server.route("querydaysalesbycondition", session(req -> salesByPeriod(req, false)));
        server.route("querysalesbyconditionsummary", session(ReportEndpoints::salesSummary));
        server.route("querysalesmanperformance", session(ReportEndpoints::salesmen));
        server.route("querysalesmanperformancesummary", session(ReportEndpoints::salesmenSummary));
        // Purchase and sales reports (400102, 400103).
        server.route("querypurchaseallsummarybycondition", session(req -> reportSummary(req, false)));
        server.route("querypurchaseasssummarybycondition", session(req -> reportByPartner(req, false)));
        server.route("querypurchaseheaderbycondition", session(req -> reportDocuments(req, false)));
        server.route("querypurchaseordercount", session(req -> reportCounts(req, false)));
        server.route("querypurchasedetailbycondition", session(ReportEndpoints::documentLines));
        server.route("querysaleorderallsummarybycondition", session(req -> reportSummary(req, true)));
        server.route("querysaleorderasssummarybycondition", session(req -> reportByPartner(req, true)));
        server.route("querysaleorderheaderbycondition", session(req -> reportDocuments(req, true)));
        server.route("querysaleoutheaderbycondition", session(req -> reportDocuments(req, true)));
        server.route("querysaleordercount", session(req -> reportCounts(req, true)));
        server.route("querysaleorderdetailbycondition", session(ReportEndpoints::documentLines));
        server.route("querysaleoutdetailbycondition", session(ReportEndpoints::documentLines));
        server.route("QuerySaleOrderDetailList", session(ReportEndpoints::saleLines));
        server.route("QuerySaleOrderDetailListCount", session(ReportEndpoints::saleLinesCount));
        // Business daily report (400104).
        server.route("getreportstatisticsallinfo", session(ReportEndpoints::dailyReport));
        server.route("getreportstatisticssale", session(req -> dailyTrade(req, true)));
        server.route("getreportstatisticsbuy", session(req -> dailyTrade(req, false)));
        server.route("getreportstatisticsreceiptmoney", session(req -> dailyMoney(req, "Receive")));
        server.route("getreportstatisticspaymoney", session(req -> dailyMoney(req, "Pay")));
        server.route("getreportstatisticsothermoney", session(ReportEndpoints::dailyExpenses));
        server.route("GetCurrentBankAndInventoryBalance", session(ReportEndpoints::bankAndStock));
        server.route("BeforeGetGeneralSettlementTotalByCondition", session(ReportEndpoints::settlementRequest));
        server.route("GetGeneralSettlementTotalByCondition", session(ReportEndpoints::settlementTotals));
        server.route("getusermerchantlist", session(ReportEndpoints::userShops));
        // Customer loyalty (400105) and trading partners (400120).
        server.route("QueryAssociateCompanyRFMSummary", session(ReportEndpoints::rfmSummary));
        server.route("queryassociatecompanyrfmbycondition", session(ReportEndpoints::rfmList));
        server.route("queryassociatecompanyrfmrecord", session(ReportEndpoints::rfmRecord));
        server.route("GetAssociateByCondition", session(ReportEndpoints::partners));
        server.route("addasscontactor", session(ReportEndpoints::addContactor));
        server.route("getassociatecompanycreditlist", session(ReportEndpoints::creditShops));
        // Base data pickers: car series, English part names, price names, a part's main picture.
        server.route("GetCarSeriesBySearchText", session(ReportEndpoints::carSeries));
        server.route("GetFtPartAliaseEn", session(ReportEndpoints::englishNames));
        server.route("GetDictPriceDisplayNameList", session(ReportEndpoints::priceNames));
        server.route("SetMainBusinessImage", session(ReportEndpoints::mainImage));
        // WeChat delivery and LP groups (400150, 400160); their update.jhtml is routed by MallEndpoints.
        server.route("findList.jhtml", mall(ReportEndpoints::groups));
        server.route("details.jhtml", mall(ReportEndpoints::groupDetails));
        server.route("findTemplateList.jhtml", mall(ReportEndpoints::templates));
        server.route("findParentMemberGroup.jhtml", mall(ReportEndpoints::parentGroups));
        server.route("search.jhtml", mall(ReportEndpoints::searchPartners));
        // Driver and station delivery (400170, 400180).
        server.route("lineList.jhtml", mall(ReportEndpoints::lines));
        server.route("stationList.jhtml", mall(ReportEndpoints::stations));
        server.route("filterInfo.jhtml", mall(ReportEndpoints::filterInfo));
        server.route("orderPage.jhtml", mall(ReportEndpoints::orderPage));
        // A driver collects an order from its supplier; a station takes in what drivers bring.
        server.route("batchCollect.jhtml", mall(req -> driver(req) ? move(req, "unCollect", "shipping", "driverCollectTime")
                : move(req, "shipping", "delivering", "stationReceiveTime")));
        server.route("batchCancel.jhtml", mall(req -> move(req, "shipping", "unCollect", "driverCollectTime")));
        server.route("batchDelivered.jhtml", mall(req -> move(req, "delivering", "received", "deliverTime")));
        server.route("batchCancelDelivered.jhtml", mall(req -> move(req, "received", "delivering", "deliverTime")));
        server.route("batchCancelCollect.jhtml", mall(req -> move(req, "delivering", "shipping", "stationReceiveTime")));
        server.route("deliveringOrderPage.jhtml", mall(req -> garagePage(req, "delivering")));
        server.route("collectMoneyOrderPage.jhtml", mall(req -> garagePage(req, "received")));
        server.route("garageOrderDetail.jhtml", mall(ReportEndpoints::garageDetail));
        server.route("batchCollectMoney.jhtml", mall(ReportEndpoints::collectMoney));
        server.route("GetBusinessPackageByQRCode", session(ReportEndpoints::scanOrder));
        server.route("phoneList.jhtml", mall(ReportEndpoints::stationPhones));
        server.route("payStatus2.jhtml", mall(ReportEndpoints::payStatus));
        // H5 pages (400190, 400161): a page's address ends in "/" (its route is after the "#").
        server.route("", ReportEndpoints::h5Page);
    }

    // ---- documents ----------------------------------------------------------------------------

    private static long shop(ErpServer.Req req) {
        long mchId = req.num("MchId") != 0 ? req.num("MchId") : req.num("MerchantId");
        return mchId != 0 ? mchId : num(req.user, "MchId");
    }

    /** Submitted, not cancelled. */
    private static boolean effective(JsonObject d) {
        return !str(d, "Status").equals("New") && !str(d, "Status").equals("Cancelled");
    }

    private static List<JsonObject> documents(ErpServer.Req req, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : req.store.where("documents", "MchId", shop(req))) {
            if (effective(d) && filter.test(d) && !SalesEndpoints.hidden(req, d)) {
                found.add(d);
            }
        }
        return found;
    }

    private static Predicate<JsonObject> type(String... types) {
        return d -> List.of(types).contains(str(d, "BusinessType"));
    }



    private static int pieces(JsonObject d) {
        int sum = 0;
        for (JsonElement item : d.getAsJsonArray("Items")) {
            sum += (int) dbl(item.getAsJsonObject(), "Amount");
        }
        return sum;
    }

    /** Returns count against their sale or purchase. */
    private static int sign(JsonObject d) {
        return type(SALE_RETURN, BUY_RETURN).test(d) ? -1 : 1;
    }

    private static double paid(ErpServer.Req req, JsonObject d) {
        double sum = 0;
        for (JsonObject p : req.store.where("payments", "DocumentId", id(d))) {
            sum += dbl(p, "Amount");
        }
        return sum;
    }


    private static double rate(double profit, double money) {
        return money == 0 ? 0 : round2(profit / money * 100);
    }

    /** The date part of a stored time ("2026-12-18 09:15:00" -> 2026-12-18), null when empty. */
    private static LocalDate day(String time) {
        return time.length() < 10 ? null : LocalDate.parse(time.substring(0, 10));
    }

    /** "2026-12-18", "2026-12-18 00:00:00", "2026-12", "2026-1" or "2026" as the first day it names. */
    private static LocalDate from(String text) {
        String t = text.trim();
        if (t.length() >= 10 && t.charAt(4) == '-' && t.charAt(7) == '-') {
            return LocalDate.parse(t.substring(0, 10));
        }
        String[] parts = t.split("-");
        if (parts.length >= 2) {
            return YearMonth.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1].trim())).atDay(1);
        }
        return LocalDate.of(Integer.parseInt(t), 1, 1);
    }

    /** The last day a date text names: the day itself, the month's or the year's last day. */
    private static LocalDate to(String text) {
        String t = text.trim();
        if (t.length() >= 10 && t.charAt(4) == '-' && t.charAt(7) == '-') {
            return LocalDate.parse(t.substring(0, 10));
        }
        String[] parts = t.split("-");
        if (parts.length >= 2) {
            return YearMonth.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1].trim())).atEndOfMonth();
        }
        return LocalDate.of(Integer.parseInt(t), 12, 31);
    }

    /** Documents dated (CreateTime, or CheckTime when dateType is 1) within the texts' days; empty texts set no bound. */
    private static Predicate<JsonObject> dated(String start, String end, long dateType) {
        LocalDate first = start.isEmpty() ? null : from(start);
        LocalDate last = end.isEmpty() ? null : to(end);
        String field = dateType == 1 ? "CheckTime" : "CreateTime";
        return d -> {
            LocalDate date = day(str(d, field));
            return date != null && (first == null || !date.isBefore(first)) && (last == null || !date.isAfter(last));
        };
    }


    /** The trading partner a document names: a customer for sales, a supplier for purchases. */
    private static JsonObject partner(ErpServer.Req req, JsonObject d) {
        boolean sale = type(SALE, SALE_RETURN).test(d);
        return req.store.first(sale ? "customers" : "suppliers", "Id", num(d, "AssCompanyId"));
    }

    private static String partnerName(ErpServer.Req req, JsonObject d) {
        JsonObject p = partner(req, d);
        return p == null ? "" : str(p, "AssCompanyName");
    }

    private static JsonArray page(List<JsonObject> rows, ErpServer.Req req, String indexField, String sizeField) {
        int size = req.num(sizeField) > 0 ? (int) req.num(sizeField) : 20;
        int index = (int) Math.max(1, req.num(indexField));
        JsonArray out = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(rows.size(), index * size); i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    // ---- sales statistics (400100) and salesman performance (400101) ---------------------------

    /** Net sales of documents: sales less sale returns, with their cost and gross profit. */
    private static JsonObject salesTotals(List<JsonObject> docs) {
        double money = 0;
        double costs = 0;
        for (JsonObject d : docs) {
            money += sign(d) * amount(d);
            costs += sign(d) * cost(d);
        }
        JsonObject o = new JsonObject();
        o.addProperty("TotalMoney", round2(money));
        o.addProperty("TotalCostMoney", round2(costs));
        o.addProperty("GrossProfitMoney", round2(money - costs));
        o.addProperty("GrossProfitRate", rate(money - costs, money));
        return o;
    }

    /** SaleStatisticsListBean: net sales of each month (or day) from StartDate to EndDate. */
    private static JsonElement salesByPeriod(ErpServer.Req req, boolean byMonth) {
        LocalDate first = from(req.str("StartDate"));
        LocalDate last = to(req.str("EndDate"));
        if (last.isBefore(first)) {
            return Envelopes.erpFail("结束时间必须大于开始时间");
        }
        JsonArray rows = new JsonArray();
        for (LocalDate d = first; !d.isAfter(last); d = byMonth ? d.plusMonths(1) : d.plusDays(1)) {
            LocalDate periodEnd = byMonth ? YearMonth.from(d).atEndOfMonth() : d;
            JsonObject row = salesTotals(documents(req, type(SALE, SALE_RETURN)
                    .and(dated(d.toString(), periodEnd.toString(), req.num("DataType")))));
            row.addProperty("SaleDate", byMonth ? YearMonth.from(d).toString() : d.toString());
            rows.add(row);
        }
        return Envelopes.erpOk(rows);
    }

    /** SalesTotalBean: net sales of the whole range (QueryType 0 days, 1 months). */
    private static JsonElement salesSummary(ErpServer.Req req) {
        return Envelopes.erpOk(salesTotals(documents(req, type(SALE, SALE_RETURN)
                .and(dated(req.str("StartDate"), req.str("EndDate"), req.num("DataType"))))));
    }

    /** The documents of the performance query: QueryDate names a day, a month or a year (QueryType 0/1/2). */
    private static List<JsonObject> performanceDocs(ErpServer.Req req) {
        String date = req.str("QueryDate");
        return documents(req, type(SALE, SALE_RETURN).and(dated(date, date, req.num("DateType"))));
    }

    /** UserType is the list position of 制单员 / 销售员 / 归属人 on the screen. */
    private static String salesmanField(ErpServer.Req req) {
        return new String[]{"CreateUserId", "BusinessUserId", "BelongUserId"}[(int) Math.min(2, req.num("UserType"))];
    }

    /** A salesman's goal for the period: the monthly goal, by the day, month or year asked. */
    private static double goal(ErpServer.Req req, long userId) {
        JsonObject g = req.store.first("salesgoals", "UserId", userId);
        double monthly = g == null ? 0 : dbl(g, "MonthlyGoal");
        long type = req.num("QueryType");
        return round2(type == 0 ? monthly / from(req.str("QueryDate")).lengthOfMonth() : type == 1 ? monthly : monthly * 12);
    }

    private static String completion(double money, double goal) {
        return goal == 0 ? "0%" : round2(money / goal * 100) + "%";
    }

    /** SaleManPreformanceListBean: each salesman's net sales, orders, profit and goal in the period. */
    private static JsonElement salesmen(ErpServer.Req req) {
        Map<Long, List<JsonObject>> bySalesman = new LinkedHashMap<>();
        for (JsonObject d : performanceDocs(req)) {
            bySalesman.computeIfAbsent(num(d, salesmanField(req)), k -> new ArrayList<>()).add(d);
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<Long, List<JsonObject>> e : bySalesman.entrySet()) {
            JsonObject row = salesTotals(e.getValue());
            int orders = 0;
            int pieces = 0;
            for (JsonObject d : e.getValue()) {
                orders += type(SALE).test(d) ? 1 : 0;
                pieces += sign(d) * pieces(d);
            }
            double goal = goal(req, e.getKey());
            row.addProperty("SalesmanName", userName(req, e.getKey()));
            row.addProperty("OrderCount", orders);
            row.addProperty("ContractAmount", pieces);
            row.addProperty("Goal", goal);
            row.addProperty("CompletionRate", completion(dbl(row, "TotalMoney"), goal));
            rows.add(row);
        }
        return Envelopes.erpOk(rows);
    }

    /** SaleManPreformance: the salesmen's totals together. */
    private static JsonElement salesmenSummary(ErpServer.Req req) {
        List<JsonObject> docs = performanceDocs(req);
        JsonObject c = salesTotals(docs);
        List<Long> salesmen = new ArrayList<>();
        int orders = 0;
        double goal = 0;
        for (JsonObject d : docs) {
            orders += type(SALE).test(d) ? 1 : 0;
            if (!salesmen.contains(num(d, salesmanField(req)))) {
                salesmen.add(num(d, salesmanField(req)));
                goal += goal(req, num(d, salesmanField(req)));
            }
        }
        c.addProperty("SalesmanCount", salesmen.size());
        c.addProperty("OrderCount", orders);
        c.addProperty("Goal", round2(goal));
        c.addProperty("CompletionRate", completion(dbl(c, "TotalMoney"), goal));
        return Envelopes.erpOk(c);
    }

    // ---- purchase (400102) and sales (400103) reports -------------------------------------------

    /**
     * The documents a report asks for: sales or purchases with their returns, created (or
     * checked) within the range, and narrowed by partner, number, settlement, status and person.
     */
    private static List<JsonObject> reportDocs(ErpServer.Req req, boolean sales) {
        Predicate<JsonObject> filter = sales ? type(SALE, SALE_RETURN) : type(BUY, BUY_RETURN);
        if (!req.str("CreateBeginDate").isEmpty() || !req.str("CreateEndDate").isEmpty()) {
            filter = filter.and(dated(req.str("CreateBeginDate"), req.str("CreateEndDate"), 0));
        }
        if (!req.str("ContractBeginDate").isEmpty() || !req.str("ContractEndDate").isEmpty()) {
            filter = filter.and(dated(req.str("ContractBeginDate"), req.str("ContractEndDate"), 1));
        }
        if (req.num("AssCompanyId") != 0) {
            filter = filter.and(d -> num(d, "AssCompanyId") == req.num("AssCompanyId"));
        }
        if (!req.str("ContractNo").isEmpty()) {
            filter = filter.and(d -> str(d, "BusinessNo").contains(req.str("ContractNo")));
        }
        if (!req.str("SettlementType").isEmpty()) {
            filter = filter.and(d -> str(d, "SettleType").equals(req.str("SettlementType")));
        }
        if (!req.str("BusinessType").isEmpty()) {
            filter = filter.and(d -> str(d, "BusinessType").equals(req.str("BusinessType")));
        }
        // OrderStatus as the tabs send it: "" or "0" all, "1" not finished, "2" finished, "3" partly (sales).
        String status = req.str("OrderStatus");
        if (status.equals("1") || status.equals("2")) {
            filter = filter.and(d -> finished(d) == status.equals("2"));
        } else if (status.equals("3")) {
            filter = filter.and(d -> partly(d, sales));
        }
        if (req.num("Salesman") != 0) {
            filter = filter.and(d -> num(d, "BusinessUserId") == req.num("Salesman"));
        }
        if (req.num("CreateUser") != 0) {
            filter = filter.and(d -> num(d, "CreateUserId") == req.num("CreateUser"));
        }
        List<JsonObject> docs = documents(req, filter);
        docs.sort(Comparator.comparing((JsonObject d) -> str(d, "CreateTime")).reversed());
        return docs;
    }

    private static boolean finished(JsonObject d) {
        return str(d, "Status").equals("Finished");
    }

    /** A sale sent out but not yet finished. */
    private static boolean partly(JsonObject d, boolean sales) {
        return sales && !finished(d) && bool(d, "IsSend");
    }

    /** The money columns of a group of documents; SaleAmountVO / PurchaseAmountVO content. */
    private static JsonObject reportTotals(ErpServer.Req req, List<JsonObject> docs, boolean sales) {
        double money = 0;
        double costs = 0;
        double stored = 0;
        double settled = 0;
        int pieces = 0;
        int items = 0;
        int orders = 0;
        int out = 0;
        for (JsonObject d : docs) {
            money += sign(d) * amount(d);
            costs += sign(d) * cost(d);
            pieces += sign(d) * pieces(d);
            items += d.getAsJsonArray("Items").size();
            orders += type(SALE, BUY).test(d) ? 1 : 0;
            settled += sign(d) * paid(req, d);
            boolean done = str(d, "Status").equals("Finished");
            stored += done ? sign(d) * amount(d) : 0;
            out += done && type(SALE).test(d) ? 1 : 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("OrderCount", orders);
        o.addProperty("ContractMoney", round2(money));
        o.addProperty("SettlementMoney", round2(settled));
        if (sales) {
            o.addProperty("CostMoney", round2(costs));
            o.addProperty("ContractCostMoney", round2(costs));
            o.addProperty("GrossProfitMoney", round2(money - costs));
            o.addProperty("GrossProfitRate", rate(money - costs, money));
            o.addProperty("OutStorageMoney", round2(stored));
            o.addProperty("OutOrderCount", out);
        } else {
            o.addProperty("InStorageMoney", round2(stored));
            o.addProperty("ItemCount", items);
            o.addProperty("ContractAmount", pieces);
        }
        return o;
    }

    private static JsonElement reportSummary(ErpServer.Req req, boolean sales) {
        return Envelopes.erpOk(reportTotals(req, reportDocs(req, sales), sales));
    }

    /** SaleAmountListVO / PurchaseAmountListVO: the report's totals per trading partner, one page. */
    private static JsonElement reportByPartner(ErpServer.Req req, boolean sales) {
        Map<Long, List<JsonObject>> byPartner = new LinkedHashMap<>();
        for (JsonObject d : reportDocs(req, sales)) {
            byPartner.computeIfAbsent(num(d, "AssCompanyId"), k -> new ArrayList<>()).add(d);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<Long, List<JsonObject>> e : byPartner.entrySet()) {
            JsonObject row = reportTotals(req, e.getValue(), sales);
            row.addProperty("AssCompanyId", e.getKey());
            row.addProperty("AssCompanyName", partnerName(req, e.getValue().get(0)));
            rows.add(row);
        }
        String order = req.str("OrderbyType");
        if (!order.isEmpty() && !order.equals("Date")) {
            String field = order.equals("OrderFee") ? "ContractMoney" : order.equals("Client") ? "AssCompanyId" : order;
            Comparator<JsonObject> by = Comparator.comparingDouble(r -> dbl(r, field));
            rows.sort(req.num("SortType") == 1 ? by : by.reversed());
        }
        JsonObject o = Envelopes.erpOk(page(rows, req, "PageIndex", "PageSize"));
        o.addProperty("OrderCount", rows.size());
        return o;
    }

    private static String settleName(String type) {
        switch (type) {
            case "Cash": return "现金";
            case "Credit": return "挂账";
            case "TempCredit": return "临时挂账";
            case "Delivery": return "货到付款";
            case "BusinessCollection": return "业务代收";
            case "PlatformCollection": return "平台代收";
            case "LogisticsCollection": return "物流代收";
            default: return type;
        }
    }

    private static String statusName(String status) {
        switch (status) {
            case "Finished": return "已完成";
            case "UnFinished": return "未完成";
            default: return status;
        }
    }

    /** SaleSupplierListVO / PurchaseSupplierListVO: the report's documents, one page. */
    private static JsonElement reportDocuments(ErpServer.Req req, boolean sales) {
        List<JsonObject> docs = reportDocs(req, sales);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : docs) {
            JsonObject row = new JsonObject();
            row.add("ContractId", d.get("Id"));
            row.add("ContractNo", d.get("BusinessNo"));
            row.addProperty("ContractType", str(d, "BusinessType"));
            row.addProperty("ContractStatus", statusName(str(d, "Status")));
            row.add("AssCompanyId", d.get("AssCompanyId"));
            row.addProperty("AssCompanyName", partnerName(req, d));
            row.addProperty("ContractTime", str(d, "CreateTime"));
            row.addProperty("CreateTime", str(d, "CreateTime"));
            row.addProperty("ContractFee", round2(amount(d)));
            row.addProperty("ContractCostFee", round2(cost(d)));
            row.addProperty("GrossProfitMoney", round2(amount(d) - cost(d)));
            row.addProperty("GrossProfitRate", rate(amount(d) - cost(d), amount(d)));
            row.addProperty("ContractAmount", pieces(d));
            row.addProperty("ItemCount", d.getAsJsonArray("Items").size());
            row.addProperty("SettlementType", settleName(str(d, "SettleType")));
            row.addProperty("SettlementMoney", round2(paid(req, d)));
            row.addProperty("SettlementStatus", paid(req, d) >= amount(d) ? "已结清" : "未结清");
            row.addProperty("InStorageMoney", str(d, "Status").equals("Finished") ? round2(amount(d)) : 0);
            row.addProperty("Salesman", userName(req, num(d, "BusinessUserId")));
            row.addProperty("SendUser", userName(req, num(d, "CreateUserId")));
            row.addProperty("DistributionType", bool(d, "IsSend") ? "送货" : "自提");
            row.addProperty("PackageId", 0);
            row.addProperty("queryType", sales ? "sale" : "purchase");
            rows.add(row);
        }
        JsonObject o = Envelopes.erpOk(page(rows, req, "PageIndex", "PageSize"));
        o.addProperty("OrderCount", rows.size());
        return o;
    }

    /** SaleSupplierListTopVO / PurchaseSupplierListTopVO: how many of the report's documents are finished. */
    private static JsonElement reportCounts(ErpServer.Req req, boolean sales) {
        List<JsonObject> docs = reportDocs(req, sales);
        int finished = 0;
        int partly = 0;
        for (JsonObject d : docs) {
            finished += finished(d) ? 1 : 0;
            partly += partly(d, sales) ? 1 : 0;
        }
        JsonObject c = new JsonObject();
        c.addProperty("AllOrderCount", docs.size());
        c.addProperty("FinishedOrderCount", finished);
        c.addProperty("NoFinishedOrderCount", docs.size() - finished);
        c.addProperty("PartOrderCount", partly);
        return Envelopes.erpOk(c);
    }

    /** SaleFormDetailsVO / PurchaseDetailsPartListVO: the part lines of one document (ContractId). */
    private static JsonElement documentLines(ErpServer.Req req) {
        JsonObject d = req.store.first("documents", "Id", req.num("ContractId"));
        if (d == null || num(d, "MchId") != num(req.user, "MchId")) {
            return Envelopes.erpFail("单据不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray("Items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = req.store.first("parts", "Id", num(item, "PartId"));
            JsonObject row = new JsonObject();
            row.add("PartId", item.get("PartId"));
            row.add("BrandPartId", item.get("PartId"));
            row.add("PartNumber", p.get("PartNumber"));
            row.add("PartAliase", p.get("PartName"));
            row.add("BrandName", p.get("BrandName"));
            row.add("MergeBrandNames", p.get("BrandName"));
            row.add("PartQualityName", p.get("QualityName"));
            row.add("PartStandard", p.get("QualityName"));
            row.addProperty("Spec", str(p, "Spec"));
            row.addProperty("Unit", "个");
            row.add("ContractAmount", item.get("Amount"));
            row.add("ContractPrice", item.get("Price"));
            row.addProperty("ContractFee", round2(dbl(item, "Amount") * dbl(item, "Price")));
            row.add("MerchantId", d.get("MchId"));
            row.add("BrandPartImageList", new JsonArray());
            rows.add(row);
        }
        JsonObject o = Envelopes.erpOk(page(rows, req, "PageIndex", "PageSize"));
        o.addProperty("OrderCount", rows.size());
        return o;
    }

    /**
     * The part lines of the sales (and sale returns) whose business (check) time is within
     * ContractBeginTime..ContractEndTime, narrowed by partner, part, brand, number and settlement.
     */
    private static List<JsonObject> saleLineRows(ErpServer.Req req) {
        Predicate<JsonObject> filter = type(SALE, SALE_RETURN).and(dated(req.str("ContractBeginTime"), req.str("ContractEndTime"), 1));
        if (req.num("AssCompanyId") != 0) {
            filter = filter.and(d -> num(d, "AssCompanyId") == req.num("AssCompanyId"));
        }
        if (!req.str("ContractNo").isEmpty()) {
            filter = filter.and(d -> str(d, "BusinessNo").contains(req.str("ContractNo")));
        }
        if (!req.str("SettlementType").isEmpty()) {
            filter = filter.and(d -> str(d, "SettleType").equals(req.str("SettlementType")));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : documents(req, filter)) {
            int line = 0;
            for (JsonElement e : d.getAsJsonArray("Items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject p = req.store.first("parts", "Id", num(item, "PartId"));
                line++;
                if (p == null || !str(p, "PartNumber").contains(req.str("PartNumber"))
                        || !str(p, "PartName").contains(req.str("PartAliase")) || !str(p, "Spec").contains(req.str("Spec"))) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.add("ContractId", d.get("Id"));
                row.addProperty("ContractItemId", id(d) * 100 + line);
                row.add("ContractNo", d.get("BusinessNo"));
                row.addProperty("ContractTime", str(d, "CheckTime"));
                row.addProperty("ContractStatus", statusName(str(d, "Status")));
                row.addProperty("BusinessType", type(SALE).test(d) ? 1 : 2);
                row.add("AssCompanyId", d.get("AssCompanyId"));
                row.addProperty("AssCompanyName", partnerName(req, d));
                row.add("SalesMan", d.get("BusinessUserId"));
                row.addProperty("SalesManName", userName(req, num(d, "BusinessUserId")));
                row.addProperty("SettlementType", settleName(str(d, "SettleType")));
                row.add("PartId", p.get("Id"));
                row.add("BrandPartId", p.get("Id"));
                row.add("PartNumber", p.get("PartNumber"));
                row.add("PartAliase", p.get("PartName"));
                row.add("BrandName", p.get("BrandName"));
                row.add("PartQualityName", p.get("QualityName"));
                row.addProperty("Spec", str(p, "Spec"));
                row.addProperty("Unit", "个");
                row.addProperty("ContractAmount", sign(d) * (int) dbl(item, "Amount"));
                row.add("ContractPrice", item.get("Price"));
                row.addProperty("ContractFee", round2(sign(d) * dbl(item, "Amount") * dbl(item, "Price")));
                rows.add(row);
            }
        }
        return rows;
    }

    /** SaleFormDetailsListVO: the sales report's part lines, one page. */
    private static JsonElement saleLines(ErpServer.Req req) {
        return Envelopes.erpOk(page(saleLineRows(req), req, "PageIndex", "PageSize"));
    }

    /** FinanceQuickCheckSummaryVO: how many part lines, pieces and money the sales report's lines hold. */
    private static JsonElement saleLinesCount(ErpServer.Req req) {
        List<JsonObject> rows = saleLineRows(req);
        JsonObject c = new JsonObject();
        int pieces = 0;
        double fee = 0;
        for (JsonObject r : rows) {
            pieces += (int) num(r, "ContractAmount");
            fee += dbl(r, "ContractFee");
        }
        c.addProperty("TotalCount", rows.size());
        c.addProperty("OrderCount", rows.size());
        c.addProperty("PartAmount", pieces);
        c.addProperty("TotalFee", round2(fee));
        return Envelopes.erpOk(c);
    }

    // ---- business daily report (400104) ---------------------------------------------------------

    /**
     * The daily report's documents: business documents (OrderType 0) or, for 1, those whose stock
     * moved (finished); dated by creation (DateType 0) or business / stock date (1, 2).
     */
    private static Predicate<JsonObject> daily(ErpServer.Req req) {
        Predicate<JsonObject> filter = dated(req.str("StartDate"), req.str("EndDate"), Math.min(1, req.num("DateType")));
        if (req.num("OrderType") == 1) {
            filter = filter.and(d -> str(d, "Status").equals("Finished"));
        }
        return filter;
    }

    private static boolean paidWithin(ErpServer.Req req, JsonObject p) {
        LocalDate date = day(str(p, "PayTime"));
        return date != null && !date.isBefore(from(req.str("StartDate"))) && !date.isAfter(to(req.str("EndDate")));
    }

    private static double money(ErpServer.Req req, String type) {
        double sum = 0;
        for (JsonObject p : req.store.where("payments", "MchId", shop(req))) {
            sum += str(p, "Type").equals(type) && paidWithin(req, p) ? dbl(p, "Amount") : 0;
        }
        return round2(sum);
    }

    private static double expenses(ErpServer.Req req) {
        double sum = 0;
        for (JsonObject e : req.store.where("expenses", "MchId", shop(req))) {
            sum += paidWithin(req, e) ? dbl(e, "Amount") : 0;
        }
        return round2(sum);
    }

    /** FormStatisticsBean: sales, purchases, money received and paid and costs of the range. */
    private static JsonElement dailyReport(ErpServer.Req req) {
        List<JsonObject> sales = documents(req, type(SALE, SALE_RETURN).and(daily(req)));
        List<JsonObject> buys = documents(req, type(BUY, BUY_RETURN).and(daily(req)));
        JsonObject saleTotals = salesTotals(sales);
        JsonObject buyTotals = reportTotals(req, buys, false);
        JsonObject c = new JsonObject();
        c.addProperty("SaleCount", sales.stream().filter(type(SALE)).count());
        c.addProperty("SaleMoney", dbl(saleTotals, "TotalMoney"));
        c.addProperty("SaleGrossProfitMoney", dbl(saleTotals, "GrossProfitMoney"));
        c.addProperty("BuyCount", buys.stream().filter(type(BUY)).count());
        c.addProperty("BuyMoney", dbl(buyTotals, "ContractMoney"));
        double freight = 0;
        for (JsonObject d : buys) {
            freight += sign(d) * dbl(d, "Freight");
        }
        c.addProperty("BuyCostMoney", round2(dbl(buyTotals, "ContractMoney") + freight));
        c.addProperty("ReceiptMoney", money(req, "Receive"));
        c.addProperty("PayMoney", money(req, "Pay"));
        c.addProperty("OtherMoney", expenses(req));
        return Envelopes.erpOk(c);
    }

    /** SaleFormBean / BuyFormBean: the day's trade row by row (orders, pieces, money) and by settlement type. */
    private static JsonElement dailyTrade(ErpServer.Req req, boolean sales) {
        String main = sales ? SALE : BUY;
        String back = sales ? SALE_RETURN : BUY_RETURN;
        List<JsonObject> docs = documents(req, type(main, back).and(daily(req)));
        String[] heads = sales ? new String[]{"业务单数", "配件数量", "业务金额", "成本金额", "毛利金额"}
                : new String[]{"业务单数", "配件数量", "业务金额", "运费"};
        List<Function<JsonObject, Double>> values = List.of(d -> 1.0, d -> (double) pieces(d), ReviewFinanceEndpoints::amount,
                sales ? ReviewFinanceEndpoints::cost : d -> dbl(d, "Freight"), d -> amount(d) - cost(d));
        String prefix = sales ? "Sale" : "Buy";
        JsonArray list = new JsonArray();
        for (int i = 0; i < heads.length; i++) {
            double forward = 0;
            double returned = 0;
            for (JsonObject d : docs) {
                double v = values.get(i).apply(d);
                forward += type(main).test(d) ? v : 0;
                returned += type(back).test(d) ? v : 0;
            }
            JsonObject row = new JsonObject();
            row.addProperty("HeaderContent", heads[i]);
            row.addProperty(prefix + "Count", round2(forward));
            row.addProperty(prefix + "ReturnCount", round2(returned));
            row.addProperty("AllCount", round2(forward - returned));
            list.add(row);
        }
        Map<String, Double> bySettlement = new LinkedHashMap<>();
        for (JsonObject d : docs) {
            bySettlement.merge(settleName(str(d, "SettleType")), sign(d) * amount(d), Double::sum);
        }
        JsonArray settle = new JsonArray();
        bySettlement.forEach((name, value) -> {
            JsonObject row = new JsonObject();
            row.addProperty("SettlementType", name);
            row.addProperty("SettlementMoney", round2(value));
            settle.add(row);
        });
        JsonObject c = new JsonObject();
        c.add(prefix + "List", list);
        c.add("SettleList", settle);
        return Envelopes.erpOk(c);
    }

    /** GatheringFormBean: money received (or paid) in the range, by the settlement type of its document. */
    private static JsonElement dailyMoney(ErpServer.Req req, String type) {
        Map<String, Double> byType = new LinkedHashMap<>();
        for (JsonObject p : req.store.where("payments", "MchId", shop(req))) {
            if (str(p, "Type").equals(type) && paidWithin(req, p)) {
                JsonObject d = req.store.first("documents", "Id", num(p, "DocumentId"));
                byType.merge(d == null ? "其他" : settleName(str(d, "SettleType")), dbl(p, "Amount"), Double::sum);
            }
        }
        return Envelopes.erpOk(rows(byType));
    }

    private static JsonArray rows(Map<String, Double> byType) {
        JsonArray rows = new JsonArray();
        byType.forEach((name, value) -> {
            JsonObject row = new JsonObject();
            row.addProperty("SettlementType", name);
            row.addProperty("SettlementMoney", round2(value));
            rows.add(row);
        });
        return rows;
    }

    /** GatheringFormBean: the costs paid in the range, by kind. */
    private static JsonElement dailyExpenses(ErpServer.Req req) {
        Map<String, Double> byType = new LinkedHashMap<>();
        for (JsonObject e : req.store.where("expenses", "MchId", shop(req))) {
            if (paidWithin(req, e)) {
                byType.merge(str(e, "ExpenseType"), dbl(e, "Amount"), Double::sum);
            }
        }
        return Envelopes.erpOk(rows(byType));
    }

    /** FormStatisticsBean: what the shop's bank accounts hold and its stock is worth at cost. */
    private static JsonElement bankAndStock(ErpServer.Req req) {
        double bank = 0;
        for (JsonObject card : req.store.where("bankcards", "MchId", shop(req))) {
            bank += dbl(card, "Balance");
        }
        double stock = 0;
        for (JsonObject w : req.store.where("warehouses", "MchId", shop(req))) {
            for (JsonObject s : req.store.where("stocks", "WarehouseId", id(w))) {
                JsonObject part = req.store.first("parts", "Id", num(s, "PartId"));
                stock += part == null ? 0 : dbl(s, "Amount") * dbl(part, "CostPrice");
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("BankCardMoney", round2(bank));
        c.addProperty("StorageMoney", round2(stock));
        return Envelopes.erpOk(c);
    }

    /** First step of the settlement totals: a request id under which the asked range is kept. */
    private static JsonElement settlementRequest(ErpServer.Req req) {
        JsonObject ask = req.obj().deepCopy();
        ask.addProperty("RequestGuid", UUID.randomUUID().toString());
        ask.addProperty("UserId", id(req.user));
        req.store.all("settlementrequests").add(ask);
        JsonObject c = new JsonObject();
        c.add("RequestGuid", ask.get("RequestGuid"));
        return Envelopes.erpOk(c);
    }

    /**
     * FormStatisticsBean: what customers owe and what is owed to suppliers by the end of the asked
     * range, as receivables (sales less returns and receipts) and payables (purchases less returns
     * and payments; a transfer owes no one).
     */
    private static JsonElement settlementTotals(ErpServer.Req req) {
        JsonObject ask = req.store.first("settlementrequests", "RequestGuid", req.str("RequestGuid"));
        if (ask == null || num(ask, "UserId") != id(req.user)) {
            return Envelopes.erpFail("查询已过期，请重新查询");
        }
        LocalDate last = str(ask, "EndDate").isEmpty() ? LocalDate.now() : to(str(ask, "EndDate"));
        double receivable = 0;
        double payable = 0;
        double received = 0;
        double paidOut = 0;
        for (JsonObject d : documents(req, dated("", last.toString(), 0))) {
            boolean sale = type(SALE, SALE_RETURN).test(d);
            double owed = sign(d) * (amount(d) + (sale ? 0 : dbl(d, "Freight")));
            double settled = sign(d) * paid(req, d);
            if (sale) {
                receivable += owed;
                received += settled;
            } else if (type(BUY, BUY_RETURN).test(d)) {
                payable += owed;
                paidOut += settled;
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("ReceiptAllMoney", round2(receivable - received));
        c.addProperty("ReceiptPreAllMoney", 0.0);
        c.addProperty("ReceiptDifAllMoney", round2(receivable - received));
        c.addProperty("PayAllMoney", round2(payable - paidOut));
        c.addProperty("PayPreAllMoney", 0.0);
        c.addProperty("PayDifAllMoney", round2(payable - paidOut));
        c.addProperty("ReceiptPayDifAllMoney", round2(receivable - received - (payable - paidOut)));
        return Envelopes.erpOk(c);
    }

    /** MchAndWarehouseListBean: the shops of the user's chain with their warehouses. */
    private static JsonElement userShops(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject s : req.store.where("shops", "ParentMchId", num(req.user, "ParentMchId"))) {
            JsonObject o = new JsonObject();
            o.add("MerchantId", s.get("Id"));
            o.add("MerchantName", s.get("MchName"));
            o.add("ParentMerchantId", s.get("ParentMchId"));
            JsonArray warehouses = new JsonArray();
            for (JsonObject w : req.store.where("warehouses", "MchId", id(s))) {
                JsonObject wo = new JsonObject();
                wo.add("Id", w.get("Id"));
                wo.add("MerchantId", s.get("Id"));
                wo.add("MerchantName", s.get("MchName"));
                wo.add("ParentMerchantId", s.get("ParentMchId"));
                wo.add("WarehouseName", w.get("WarehouseName"));
                warehouses.add(wo);
            }
            o.add("WarehouseList", warehouses);
            list.add(o);
        }
        return Envelopes.erpOk(list);
    }

    // ---- customer loyalty (400105) ----------------------------------------------------------------

    /**
     * The RFM standing of each customer of the shop over the last 12 months: R from the days since
     * its last sale, F from how many sales, M from their money, each scored 1-5; its type from
     * whether each is above the shop's average.
     */
    private static List<JsonObject> rfm(ErpServer.Req req) {
        LocalDate today = LocalDate.now();
        List<JsonObject> rows = new ArrayList<>();
        double sumF = 0;
        double sumM = 0;
        for (JsonObject c : req.store.where("customers", "MchId", shop(req))) {
            long f = 0;
            double m = 0;
            LocalDate last = null;
            for (JsonObject d : documents(req, type(SALE).and(dated(today.minusYears(1).toString(), today.toString(), 0)))) {
                if (num(d, "AssCompanyId") == id(c)) {
                    f++;
                    m += amount(d);
                    LocalDate date = day(str(d, "CreateTime"));
                    last = last == null || date.isAfter(last) ? date : last;
                }
            }
            long days = last == null ? 365 : today.toEpochDay() - last.toEpochDay();
            JsonObject row = new JsonObject();
            row.add("AssId", c.get("Id"));
            row.add("AssName", c.get("AssCompanyName"));
            row.addProperty("AssType", "客户");
            row.addProperty("RBaseScore", days);
            row.addProperty("FBaseScore", f);
            row.addProperty("MBaseScore", round2(m));
            row.addProperty("RScore", days <= 7 ? 5 : days <= 30 ? 4 : days <= 90 ? 3 : days <= 180 ? 2 : 1);
            row.addProperty("FScore", Math.min(5, Math.max(1, f)));
            row.addProperty("MScore", m >= 10000 ? 5 : m >= 5000 ? 4 : m >= 1000 ? 3 : m >= 100 ? 2 : 1);
            row.addProperty("RFMScore", num(row, "RScore") + num(row, "FScore") + num(row, "MScore"));
            row.add("MerchantId", c.get("MchId"));
            rows.add(row);
            sumF += f;
            sumM += m;
        }
        double avgF = rows.isEmpty() ? 0 : sumF / rows.size();
        double avgM = rows.isEmpty() ? 0 : sumM / rows.size();
        for (JsonObject row : rows) {
            boolean r = num(row, "RScore") >= 3;
            boolean f = dbl(row, "FBaseScore") >= avgF;
            boolean m = dbl(row, "MBaseScore") >= avgM;
            // D222001 core (R F M all high) ... D222008 lost (all low), as the screen names them.
            int index = (r ? 0 : 1) + (m ? 0 : 4) + (f ? 0 : 2);
            String[] types = {"D222001", "D222003", "D222002", "D222004", "D222005", "D222007", "D222006", "D222008"};
            row.addProperty("RFMType", types[index]);
            row.addProperty("RFMPolicy", RFM_CLASSES[Integer.parseInt(types[index].substring(5)) - 1][1]);
            long days = num(row, "RBaseScore");
            row.addProperty("RFMTrendType", days <= 30 ? "D224003" : days <= 90 ? "D224001" : "D224004");
        }
        return rows;
    }

    /** The RFM classes: code, what to do about its customers, its count in AsscomponyLopaltyPieVO. */
    private static final String[][] RFM_CLASSES = {
            {"D222001", "重点维护", "CoreClientCount"}, {"D222002", "提高频次", "DeepClientCount"},
            {"D222003", "重点召回", "BackClientCount"}, {"D222004", "挽留", "RetainClientCount"},
            {"D222005", "提高客单", "ActiveClientCount"}, {"D222006", "培养", "NewClientCount"},
            {"D222007", "唤醒", "KeepClientCount"}, {"D222008", "放弃", "LossClientCount"}};

    /** AsscomponyLopaltyPieVO: how many customers stand in each RFM class. */
    private static JsonElement rfmSummary(ErpServer.Req req) {
        JsonObject counts = new JsonObject();
        for (String[] c : RFM_CLASSES) {
            counts.addProperty(c[2], 0);
        }
        for (JsonObject row : rfm(req)) {
            String key = RFM_CLASSES[Integer.parseInt(str(row, "RFMType").substring(5)) - 1][2];
            counts.addProperty(key, num(counts, key) + 1);
        }
        return Envelopes.erpOk(counts);
    }

    /** AsscomponyLoyaltyListVO: the customers of the asked RFM classes and trends (none asked: all), one page. */
    private static JsonElement rfmList(ErpServer.Req req) {
        List<String> types = strings(req.obj(), "RFMType");
        List<String> trends = strings(req.obj(), "RFMTrendType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : rfm(req)) {
            if ((types.isEmpty() || types.contains(str(row, "RFMType")))
                    && (trends.isEmpty() || trends.contains(str(row, "RFMTrendType")))
                    && (req.num("AssId") == 0 || num(row, "AssId") == req.num("AssId"))) {
                rows.add(row);
            }
        }
        return Envelopes.erpOk(page(rows, req, "PageIndex", "PageSize"));
    }

    private static List<String> strings(JsonObject o, String field) {
        List<String> list = new ArrayList<>();
        JsonElement e = o.get(field);
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> list.add(x.getAsString()));
        } else if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) {
            list.add(e.getAsString());
        }
        return list;
    }

    /** AsscomponyLoyaltyListDetailVO: one customer's standing (the body is its AssId). */
    private static JsonElement rfmRecord(ErpServer.Req req) {
        long assId = req.body.isJsonPrimitive() ? req.body.getAsLong() : req.num("AssId");
        JsonArray rows = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonObject row : rfm(req)) {
            if (num(row, "AssId") == assId) {
                row.addProperty("SectionBeginDate", today.minusYears(1).toString());
                row.addProperty("SectionEndDate", today.toString());
                rows.add(row);
            }
        }
        return Envelopes.erpOk(rows);
    }

    // ---- trading partners (400120) ------------------------------------------------------------------

    /**
     * AssCompanyListVO: the shop's customers and suppliers whose name, contact or phone holds
     * QueryText and whose type (D014001 customer, D014002 supplier, D014003 both) is among the
     * AssType codes sent ("D014001,D014002,D014003"; none sent: all), one page.
     */
    private static JsonElement partners(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        String text = req.str("QueryText");
        List<String> types = req.str("AssType").isEmpty() ? List.of() : List.of(req.str("AssType").split(","));
        String[][] kinds = {{"customers", SalesEndpoints.CUSTOMER}, {"suppliers", SalesEndpoints.SUPPLIER}};
        for (String[] kind : kinds) {
            for (JsonObject a : req.store.where(kind[0], "MchId", shop(req))) {
                String type = str(a, "AssCompanyType").isEmpty() ? kind[1] : str(a, "AssCompanyType");
                // a partner that is both is kept in both collections: listed once, as a customer
                boolean twice = type.equals(SalesEndpoints.BOTH) && kind[0].equals("suppliers");
                if (twice || (!types.isEmpty() && !types.contains(type))
                        || !(str(a, "AssCompanyName") + str(a, "ContactName") + str(a, "Phone")).contains(text)) {
                    continue;
                }
                JsonObject base = new JsonObject();
                base.add("Id", a.get("Id"));
                base.add("AssName", a.get("AssCompanyName"));
                base.add("AssShortName", a.get("AssCompanyName"));
                base.add("Contractor", a.get("ContactName"));
                base.add("Handphone", a.get("Phone"));
                base.addProperty("AssType", type);
                base.add("MchId", a.get("MchId"));
                base.addProperty("IsUsed", true);
                JsonObject row = new JsonObject();
                row.add("BaseModel", base);
                JsonObject pri = new JsonObject();
                pri.add("AssId", a.get("Id"));
                row.add("PriModel", pri);
                rows.add(row);
            }
        }
        JsonObject o = Envelopes.erpOk(page(rows, req, "PageIndex", "PageSize"));
        o.addProperty("OrderCount", rows.size());
        return o;
    }

    /** The shop's trading partner (customer or supplier) of that id, or null. */
    private static JsonObject ownPartner(ErpServer.Req req, long assId) {
        JsonObject c = req.store.first("customers", "Id", assId);
        c = c != null ? c : req.store.first("suppliers", "Id", assId);
        return c != null && num(c, "MchId") == num(req.user, "MchId") ? c : null;
    }

    /** A new contact of a trading partner (PurchaseOrderCreateVO: Result 1 and its Id). */
    private static JsonElement addContactor(ErpServer.Req req) {
        if (ownPartner(req, req.num("AssId")) == null) {
            return Envelopes.erpFail("往来单位不存在");
        }
        if (req.str("Contactor").trim().isEmpty()) {
            return Envelopes.erpFail("联系人不能为空");
        }
        JsonObject c = new JsonObject();
        for (String f : new String[]{"AssId", "Contactor", "Title", "Handphone", "Telephone", "QQ", "Wetchar", "IsDefault", "Remark"}) {
            c.add(f, req.obj().get(f));
        }
        if (bool(c, "IsDefault")) {
            req.store.where("asscontactors", "AssId", req.num("AssId")).forEach(o -> o.addProperty("IsDefault", false));
        }
        req.store.insert("asscontactors", c);
        JsonObject content = new JsonObject();
        content.addProperty("Result", 1);
        content.add("Id", c.get("Id"));
        return Envelopes.erpOk(content);
    }

    /**
     * AsscompanyCreditShopVO: the shops of the chain a partner's credit can be used in (the body is
     * its id); its own shop and those it was given (CreditShopIds) are checked.
     */
    private static JsonElement creditShops(ErpServer.Req req) {
        JsonObject partner = ownPartner(req, req.body.isJsonPrimitive() ? req.body.getAsLong() : req.num("AssId"));
        if (partner == null) {
            return Envelopes.erpFail("往来单位不存在");
        }
        List<String> given = strings(partner, "CreditShopIds");
        JsonArray list = new JsonArray();
        for (JsonObject shop : req.store.where("shops", "ParentMchId", num(req.user, "ParentMchId"))) {
            JsonObject o = new JsonObject();
            o.add("Id", shop.get("Id"));
            o.add("MerchantName", shop.get("MchName"));
            o.addProperty("IsChecked", id(shop) == num(partner, "MchId") || given.contains(String.valueOf(id(shop))));
            list.add(o);
        }
        return Envelopes.erpOk(list);
    }

    /** PartSearchCarSeriesListVO: the car series (seed carseries) whose name, code or pinyin holds the text (the body). */
    private static JsonElement carSeries(ErpServer.Req req) {
        String text = (req.body.isJsonPrimitive() ? req.body.getAsString() : req.str("SearchText")).trim().toLowerCase();
        JsonArray list = new JsonArray();
        for (JsonObject c : req.store.all("carseries")) {
            if ((str(c, "SeriesName") + " " + str(c, "SeriesCode") + " " + str(c, "SeriesNamePy")).toLowerCase().contains(text)) {
                JsonObject o = c.deepCopy();
                o.addProperty("DisplayName", str(c, "SeriesName"));
                o.addProperty("DisplayNamePy", str(c, "SeriesNamePy"));
                o.add("MerchantId", req.user.get("MchId"));
                o.add("ParentMerchantId", req.user.get("ParentMchId"));
                list.add(o);
            }
        }
        return Envelopes.erpOk(list);
    }

    /** PartSearchEngNameListVO: the English part names (seed partnamesen) that hold the text (the body). */
    private static JsonElement englishNames(ErpServer.Req req) {
        String text = (req.body.isJsonPrimitive() ? req.body.getAsString() : req.str("SearchText")).trim().toLowerCase();
        JsonArray list = new JsonArray();
        for (JsonObject n : req.store.all("partnamesen")) {
            if (str(n, "Name").toLowerCase().contains(text)) {
                list.add(str(n, "Name"));
            }
        }
        return Envelopes.erpOk(list);
    }

    /** WechatPriceListVO: the names of the price plans (the dictionary of group 22, D022...). */
    private static JsonElement priceNames(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject d : req.store.where("dicts", "GroupId", 22)) {
            JsonObject o = new JsonObject();
            o.add("Id", d.get("Id"));
            o.add("DictCode", d.get("DictCode"));
            o.add("DictName", d.get("DictName"));
            o.addProperty("DictGroupId", 22);
            o.add("IsDefault", d.get("IsDefault"));
            o.add("ListOrder", d.get("Sort"));
            o.add("MerchantId", req.user.get("MchId"));
            o.add("ParentMerchantId", req.user.get("ParentMchId"));
            list.add(o);
        }
        return Envelopes.erpOk(list);
    }

    /** Makes the named picture (ImageName) of a part (PartId, ImageType) its main one, listed first. */
    private static JsonElement mainImage(ErpServer.Req req) {
        List<JsonObject> all = req.store.all("businessimages");
        JsonObject main = null;
        for (JsonObject image : req.store.where("businessimages", "BusinessId", req.num("PartId"))) {
            boolean named = str(image, "ImageType").equals(req.str("ImageType")) && str(image, "ImageName").equals(req.str("ImageName"));
            image.addProperty("IsMain", named);
            main = named ? image : main;
        }
        if (main == null) {
            return Envelopes.erpFail("图片不存在");
        }
        synchronized (req.store) {
            all.remove(main);
            all.add(0, main);
        }
        return Envelopes.erpOk(null);
    }

    // ---- WeChat delivery and LP groups (400150, 400160) ----------------------------------------------

    /** The request's fields; the WeChat screens send them gzip+base64 encoded in "data". */
    private static JsonObject payload(ErpServer.Req req) {
        if (req.obj().has("data") && req.obj().get("data").isJsonPrimitive()) {
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(
                    Base64.getMimeDecoder().decode(req.obj().get("data").getAsString())))) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException | RuntimeException e) {
                return new JsonObject();
            }
        }
        return req.obj();
    }

    private static String kind(ErpServer.Req req) {
        return req.path.contains("/lp/") ? "lp" : "mp";
    }

    private static JsonObject ownGroup(ErpServer.Req req, long groupId) {
        JsonObject g = req.store.first("wechatgroups", "Id", groupId);
        return g != null && num(g, "erpId") == num(req.user, "MchId") && str(g, "kind").equals(kind(req)) ? g : null;
    }

    private static JsonArray robots(ErpServer.Req req, long robotId) {
        JsonArray list = new JsonArray();
        JsonObject r = req.store.first("wechatrobots", "Id", robotId);
        if (r != null) {
            JsonObject o = new JsonObject();
            o.add("robotId", r.get("Id"));
            o.add("id", r.get("Id"));
            o.add("wxName", r.get("wxName"));
            o.add("wxId", r.get("wxId"));
            o.add("userName", r.get("userName"));
            o.add("userMobile", r.get("userMobile"));
            list.add(o);
        }
        return list;
    }

    private static JsonObject groupRow(ErpServer.Req req, JsonObject g) {
        JsonObject row = new JsonObject();
        for (String f : new String[]{"name", "groupSn", "roomType", "status", "remark", "assId", "robotId", "erpId", "parentErpId"}) {
            row.add(f, g.get(f));
        }
        row.add("id", g.get("Id"));
        row.add("relationId", g.get("Id"));
        JsonObject partner = req.store.first("customers", "Id", num(g, "assId"));
        row.addProperty("assName", partner == null ? "" : str(partner, "AssCompanyName"));
        row.addProperty("statusName", str(g, "status").equals("start") ? "服务中" : "已停用");
        row.addProperty("createDateStr", str(g, "createTime"));
        row.add("robotList", robots(req, num(g, "robotId")));
        return row;
    }

    /** WechatManagerListVO: the shop's groups of the kind, by status (start/stop) and search text, one page. */
    private static JsonElement groups(ErpServer.Req req) {
        JsonObject ask = payload(req);
        String status = str(ask, "status");
        String key = str(ask, "searchKey");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject g : req.store.where("wechatgroups", "erpId", num(req.user, "MchId"))) {
            if (str(g, "kind").equals(kind(req))) {
                all.add(g);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        int started = 0;
        for (JsonObject g : all) {
            started += str(g, "status").equals("start") ? 1 : 0;
            JsonObject row = groupRow(req, g);
            if ((status.isEmpty() || status.equals(str(g, "status")))
                    && (str(ask, "roomType").isEmpty() || str(ask, "roomType").equals(str(g, "roomType")))
                    && (str(row, "name") + str(row, "assName") + str(row, "remark")).contains(key)) {
                rows.add(row);
            }
        }
        int size = num(ask, "pageSize") > 0 ? (int) num(ask, "pageSize") : 20;
        int pageNumber = (int) Math.max(1, num(ask, "pageNumber"));
        JsonArray list = new JsonArray();
        for (int i = (pageNumber - 1) * size; i < Math.min(rows.size(), pageNumber * size); i++) {
            list.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("totalNum", rows.size());
        data.addProperty("totalPage", (rows.size() + size - 1) / size);
        data.addProperty("hasNext", pageNumber * size < rows.size());
        data.addProperty("allNum", all.size());
        data.addProperty("allGroupNum", all.size());
        data.addProperty("startNum", started);
        data.addProperty("stopNum", all.size() - started);
        data.addProperty("flag", true);
        return ok(data);
    }

    /** WechatManagerDetailVO: one group ({groupId} or {id}) with its partner, template and robot. */
    private static JsonElement groupDetails(ErpServer.Req req) {
        JsonObject ask = payload(req);
        JsonObject g = ownGroup(req, num(ask, "groupId") != 0 ? num(ask, "groupId") : num(ask, "id"));
        if (g == null) {
            return fail("群不存在");
        }
        JsonObject d = new JsonObject();
        d.add("groupName", g.get("name"));
        d.add("groupRemark", g.get("remark"));
        d.add("roomType", g.get("roomType"));
        d.add("robotId", g.get("robotId"));
        d.add("assId", g.get("assId"));
        JsonObject partner = req.store.first("customers", "Id", num(g, "assId"));
        d.addProperty("assName", partner == null ? "" : str(partner, "AssCompanyName"));
        d.add("mchId", g.get("erpId"));
        d.add("pMchId", g.get("parentErpId"));
        d.add("templateId", g.get("templateId"));
        JsonObject template = req.store.first("wechattemplates", "Id", num(g, "templateId"));
        d.addProperty("templateName", template == null ? "" : str(template, "templateName"));
        d.add("parentGroupId", g.get("parentGroupId"));
        JsonObject parent = req.store.first("wechatgroups", "Id", num(g, "parentGroupId"));
        d.addProperty("parentGroupName", parent == null ? "" : str(parent, "name"));
        d.add("defaultPriceCfg", g.get("defaultPriceCfg"));
        d.add("groupAutoBidFlag", g.get("groupAutoBidFlag"));
        d.add("busiCollectFlag", g.get("busiCollectFlag"));
        d.add("robotList", robots(req, num(g, "robotId")));
        d.add("bindErpAssInfo", boundPartner(req, partner));
        return ok(d);
    }

    /**
     * WechatManagerDetailVO.BindErpAssInfo: the customer a group serves with its terms as both
     * config screens read them (contact, phone, price plan, credit); blank when none is bound.
     */
    private static JsonObject boundPartner(ErpServer.Req req, JsonObject partner) {
        JsonObject o = new JsonObject();
        JsonObject shop = req.store.first("shops", "Id", num(req.user, "MchId"));
        o.add("MerchantId", req.user.get("MchId"));
        o.add("ParentMerchantId", req.user.get("ParentMchId"));
        o.addProperty("MerchantName", shop == null ? "" : str(shop, "MchName"));
        if (partner == null) {
            return o;
        }
        JsonObject view = SalesEndpoints.partnerView(partner, false);
        o.add("AssId", partner.get("Id"));
        o.add("AssName", partner.get("AssCompanyName"));
        o.add("AssShortname", partner.get("AssCompanyName"));
        o.add("AssType", view.get("AssCompanyType"));
        o.addProperty("AssTypeName", "客户");
        o.add("Contractor", view.get("Contractor"));
        o.add("Handphone", view.get("Handphone"));
        o.addProperty("Address", str(partner, "Address"));
        o.add("CusPricePro", view.get("CustomerPricePro"));
        o.addProperty("CusGuidePrice", str(partner, "CusGuidePrice"));
        o.addProperty("CusPriceUprate", dbl(partner, "CusPriceUprate"));
        o.addProperty("CusCredit", dbl(partner, "CustomerCredit"));
        o.addProperty("IsOrderSettlementCredit", bool(partner, "IsOrderSettlementCredit"));
        o.addProperty("IsOrderSettlementLogitics", bool(partner, "IsOrderSettlementLogitics"));
        return o;
    }

    /**
     * Changes a group ({id or groupId} plus any of assId, templateId, parentGroupId, status,
     * groupRemark, defaultPriceCfg, groupAutoBidFlag, busiCollectFlag): joining a trading partner
     * needs one of the shop's customers. Answered as WechatManagerJoinAssVO. Reached through
     * MallEndpoints, which owns the shared update.jhtml.
     */
    static JsonElement robotUpdate(ErpServer.Req req) {
        if (req.user == null) {
            return Envelopes.mall(49997, "登录已失效", null);
        }
        JsonObject ask = payload(req);
        JsonObject g = ownGroup(req, num(ask, "groupId") != 0 ? num(ask, "groupId") : num(ask, "id"));
        if (g == null) {
            return fail("群不存在");
        }
        if (ask.has("assId") && num(ask, "assId") != 0) {
            JsonObject partner = req.store.first("customers", "Id", num(ask, "assId"));
            if (partner == null || num(partner, "MchId") != num(req.user, "MchId")) {
                return fail("往来单位不存在");
            }
        }
        if (ask.has("templateId") && num(ask, "templateId") != 0 && req.store.first("wechattemplates", "Id", num(ask, "templateId")) == null) {
            return fail("模板不存在");
        }
        String[][] fields = {{"assId", "assId"}, {"templateId", "templateId"}, {"parentGroupId", "parentGroupId"},
                {"status", "status"}, {"groupRemark", "remark"}, {"defaultPriceCfg", "defaultPriceCfg"},
                {"groupAutoBidFlag", "groupAutoBidFlag"}, {"busiCollectFlag", "busiCollectFlag"}};
        for (String[] f : fields) {
            if (ask.has(f[0]) && !ask.get(f[0]).isJsonNull()) {
                g.add(f[1], ask.get(f[0]));
            }
        }
        JsonObject data = new JsonObject();
        data.add("assList", new JsonArray());
        return ok(data);
    }

    /** WechatTemplateListVO: the quoting templates the shop may give its delivery groups. */
    private static JsonElement templates(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject t : req.store.all("wechattemplates")) {
            JsonObject o = new JsonObject();
            o.add("id", t.get("Id"));
            o.add("templateId", t.get("Id"));
            o.add("templateName", t.get("templateName"));
            o.add("templateRemark", t.get("templateRemark"));
            o.add("systemFlag", t.get("systemFlag"));
            o.addProperty("status", "start");
            o.addProperty("statusName", "启用");
            o.addProperty("startFlag", true);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("totalNum", list.size());
        data.addProperty("totalPage", 1);
        data.addProperty("hasNext", false);
        return ok(data);
    }

    /** WechatLpParentmemberGroupListVO: the shop's own LP groups a member group can hang under. */
    private static JsonElement parentGroups(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject g : req.store.where("wechatgroups", "erpId", num(req.user, "MchId"))) {
            if (str(g, "kind").equals("lp") && str(g, "roomType").equals("parent")) {
                JsonObject o = new JsonObject();
                o.add("id", g.get("Id"));
                o.add("groupName", g.get("name"));
                list.add(o);
            }
        }
        return ok(list);
    }

    /** WechatManagerJoinAssVO: the shop's customers whose name, contact or phone holds searchText. */
    private static JsonElement searchPartners(ErpServer.Req req) {
        JsonObject ask = payload(req);
        JsonArray list = new JsonArray();
        for (JsonObject c : req.store.where("customers", "MchId", num(req.user, "MchId"))) {
            if ((str(c, "AssCompanyName") + str(c, "ContactName") + str(c, "Phone")).contains(str(ask, "searchText"))) {
                JsonObject o = new JsonObject();
                o.add("AssId", c.get("Id"));
                o.add("AssName", c.get("AssCompanyName"));
                o.add("AssShortname", c.get("AssCompanyName"));
                o.add("Contractor", c.get("ContactName"));
                o.add("Handphone", c.get("Phone"));
                o.addProperty("AssType", "Customer");
                o.addProperty("AssTypeName", "客户");
                o.add("MerchantId", c.get("MchId"));
                list.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("assList", list);
        return ok(data);
    }

    // ---- driver and station delivery (400170, 400180) --------------------------------------------

    private static long chain(ErpServer.Req req) {
        return num(req.user, "ParentMchId");
    }

    private static boolean driver(ErpServer.Req req) {
        return req.path.contains("/driver/");
    }

    /** SendStationListVO: the chain's delivery lines (driver) or stations. */
    private static JsonElement lines(ErpServer.Req req) {
        return idNames(req, "lmlines");
    }

    private static JsonElement stations(ErpServer.Req req) {
        return idNames(req, "lmstations");
    }

    private static JsonElement idNames(ErpServer.Req req, String collection) {
        JsonArray list = new JsonArray();
        for (JsonObject r : req.store.where(collection, "parentMchId", chain(req))) {
            JsonObject o = new JsonObject();
            o.add("id", r.get("Id"));
            o.add("name", r.get("name"));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("dataList", list);
        return ok(data);
    }

    private static List<JsonObject> orders(ErpServer.Req req) {
        return req.store.where("lmorders", "parentMchId", chain(req));
    }

    private static List<Long> longs(JsonObject ask, String field) {
        List<Long> ids = new ArrayList<>();
        JsonElement e = ask.get(field);
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> ids.add(x.getAsLong()));
        } else if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) {
            for (String s : e.getAsString().split(",")) {
                if (!s.trim().isEmpty()) {
                    ids.add(Long.parseLong(s.trim()));
                }
            }
        }
        return ids;
    }

    /** SendDriverWaitFilterVO (lines with their stations) for drivers; SendStationFilterGarageListVO (the garages a station serves). */
    private static JsonElement filterInfo(ErpServer.Req req) {
        JsonObject data = new JsonObject();
        if (driver(req)) {
            JsonArray lines = new JsonArray();
            for (JsonObject line : req.store.where("lmlines", "parentMchId", chain(req))) {
                JsonObject o = new JsonObject();
                o.add("lineId", line.get("Id"));
                o.add("lineName", line.get("name"));
                JsonArray stations = new JsonArray();
                for (JsonObject s : req.store.where("lmstations", "lineId", id(line))) {
                    JsonObject so = new JsonObject();
                    so.add("id", s.get("Id"));
                    so.add("name", s.get("name"));
                    so.add("lineId", line.get("Id"));
                    so.add("contactInfo", s.get("contactInfo"));
                    stations.add(so);
                }
                o.add("stationList", stations);
                lines.add(o);
            }
            data.add("dataList", lines);
        } else {
            Map<Long, String> garages = new LinkedHashMap<>();
            for (JsonObject o : orders(req)) {
                if (req.num("stationId") == 0 || num(o, "stationId") == req.num("stationId")) {
                    garages.put(num(o, "garageId"), str(o, "garageName"));
                }
            }
            JsonArray list = new JsonArray();
            garages.forEach((garageId, name) -> {
                JsonObject o = new JsonObject();
                o.addProperty("garageId", garageId);
                o.addProperty("garageShortName", name);
                list.add(o);
            });
            data.add("garageList", list);
        }
        return ok(data);
    }

    private static long millis(String time) {
        return LocalDateTime.parse(time, MainEndpoints.TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static JsonObject orderRow(JsonObject o) {
        JsonObject row = new JsonObject();
        for (String f : new String[]{"orderNo", "garageId", "garageName", "supplierId", "supplierName", "boxNum", "lineName",
                "plateNumber", "stationName", "fullAddress", "collectAmount", "collectedMoney", "status"}) {
            row.add(f, o.get(f));
        }
        row.add("id", o.get("Id"));
        row.add("orderId", o.get("Id"));
        row.add("saleParentMchId", o.get("saleParentMchId"));
        row.addProperty("cancelFlag", (int) num(o, "cancelFlag"));
        row.addProperty("unCollectMoney", round2(dbl(o, "collectAmount") - dbl(o, "collectedMoney")));
        row.addProperty("orderTimeStr", str(o, "orderTime"));
        row.addProperty("driverCollectTimeStr", str(o, "driverCollectTime"));
        row.addProperty("deliverTimeStr", str(o, "deliverTime"));
        return row;
    }

    /**
     * SendDriverWaitListVO: the chain's delivery orders in a status (unCollect, shipping, received,
     * ...), narrowed by lines, stations, supplier (assId) or a station's garages and delivery days.
     */
    private static JsonElement orderPage(ErpServer.Req req) {
        JsonObject ask = req.obj();
        List<Long> lines = longs(ask, "lineIds");
        List<Long> stations = longs(ask, "stationIds");
        List<Long> garages = longs(ask, "garageIds");
        List<JsonObject> found = new ArrayList<>();
        int boxes = 0;
        for (JsonObject o : orders(req)) {
            boolean match = str(o, "status").equals(req.str("status"))
                    && (lines.isEmpty() || lines.contains(num(o, "lineId")))
                    && (stations.isEmpty() || stations.contains(num(o, "stationId")))
                    && (req.num("stationId") == 0 || num(o, "stationId") == req.num("stationId"))
                    && (garages.isEmpty() || garages.contains(num(o, "garageId")))
                    && (req.num("assId") == 0 || num(o, "supplierId") == req.num("assId"))
                    && (req.str("cancelFlag").isEmpty() || req.num("cancelFlag") < 0 || num(o, "cancelFlag") == req.num("cancelFlag"));
            if (match && req.num("deliverStartTime") != 0 && !str(o, "deliverTime").isEmpty()) {
                long at = millis(str(o, "deliverTime"));
                match = at >= req.num("deliverStartTime") && at < req.num("deliverEndTime") + 86_400_000L;
            }
            if (match) {
                found.add(o);
                boxes += (int) num(o, "boxNum");
            }
        }
        JsonArray list = new JsonArray();
        int size = req.num("pageSize") > 0 ? (int) req.num("pageSize") : 20;
        int pageNumber = (int) Math.max(1, req.num("pageNumber"));
        for (int i = (pageNumber - 1) * size; i < Math.min(found.size(), pageNumber * size); i++) {
            list.add(orderRow(found.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("dataList", list);
        data.addProperty("totalNum", found.size());
        data.addProperty("totalBoxNum", boxes);
        return ok(data);
    }

    /** The orders a batch names: {batchList: [{orderId, parentMchId}]} or {orderIds: "1,2"} or {orderId}. */
    private static List<JsonObject> batch(ErpServer.Req req) {
        List<Long> ids = new ArrayList<>();
        JsonElement list = req.obj().get("batchList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                ids.add(num(e.getAsJsonObject(), "orderId"));
            }
        }
        ids.addAll(longs(req.obj(), "orderIds"));
        if (req.num("orderId") != 0) {
            ids.add(req.num("orderId"));
        }
        List<JsonObject> found = new ArrayList<>();
        for (long orderId : ids) {
            JsonObject o = req.store.first("lmorders", "Id", orderId);
            if (o != null && num(o, "parentMchId") == chain(req)) {
                found.add(o);
            }
        }
        return found;
    }

    /** The order of an order's states; moving back clears the stamp of the step undone. */
    private static final List<String> STATES = List.of("unCollect", "shipping", "delivering", "received");

    /** Moves the batch's orders from one status to the next (or back), stamping when; each must be in the first. */
    private static JsonElement move(ErpServer.Req req, String from, String to, String stamp) {
        List<JsonObject> orders = batch(req);
        if (orders.isEmpty()) {
            return fail("请选择订单");
        }
        for (JsonObject o : orders) {
            if (!str(o, "status").equals(from)) {
                return fail("订单" + str(o, "orderNo") + "状态已变更，请刷新");
            }
        }
        String now = LocalDateTime.now().format(MainEndpoints.TIME);
        for (JsonObject o : orders) {
            o.addProperty("status", to);
            o.addProperty(stamp, STATES.indexOf(to) < STATES.indexOf(from) ? "" : now);
        }
        return ok(null);
    }

    /**
     * SendStationSendingListVO: a station's orders in a status (of the garages asked), grouped by
     * garage; for collection (received) collectFlag 0 asks those with money still due, 1 those paid.
     */
    private static JsonElement garagePage(ErpServer.Req req, String status) {
        Map<Long, JsonObject> byGarage = new LinkedHashMap<>();
        List<Long> garages = longs(req.obj(), "garageIds");
        for (JsonObject o : orders(req)) {
            if (!str(o, "status").equals(status) || (req.num("stationId") != 0 && num(o, "stationId") != req.num("stationId"))
                    || (!garages.isEmpty() && !garages.contains(num(o, "garageId")))) {
                continue;
            }
            double due = dbl(o, "collectAmount") - dbl(o, "collectedMoney");
            if (status.equals("received") && req.obj().has("collectFlag") && (req.num("collectFlag") == 1 ? dbl(o, "collectedMoney") <= 0 : due <= 0)) {
                continue;
            }
            JsonObject g = byGarage.computeIfAbsent(num(o, "garageId"), k -> {
                JsonObject n = new JsonObject();
                n.add("garageId", o.get("garageId"));
                n.add("garageName", o.get("garageName"));
                n.add("fullAddress", o.get("fullAddress"));
                n.addProperty("boxNum", 0);
                n.addProperty("orderNum", 0);
                n.addProperty("collectAmount", 0.0);
                n.addProperty("collectedMoney", 0.0);
                n.addProperty("unCollectMoney", 0.0);
                n.add("orderList", new JsonArray());
                return n;
            });
            g.getAsJsonArray("orderList").add(orderRow(o));
            g.addProperty("boxNum", num(g, "boxNum") + num(o, "boxNum"));
            g.addProperty("orderNum", num(g, "orderNum") + 1);
            g.addProperty("collectAmount", round2(dbl(g, "collectAmount") + dbl(o, "collectAmount")));
            g.addProperty("collectedMoney", round2(dbl(g, "collectedMoney") + dbl(o, "collectedMoney")));
            g.addProperty("unCollectMoney", round2(dbl(g, "collectAmount") - dbl(g, "collectedMoney")));
        }
        JsonArray list = new JsonArray();
        byGarage.values().forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("dataList", list);
        data.addProperty("totalNum", list.size());
        data.addProperty("pageNum", 1);
        data.addProperty("hasNext", false);
        return ok(data);
    }

    /** SendStationSendingDetailVO: a garage's orders at the station (garageId, status). */
    private static JsonElement garageDetail(ErpServer.Req req) {
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        double amount = 0;
        double collected = 0;
        int boxes = 0;
        List<Long> only = longs(req.obj(), "orderIds");
        for (JsonObject o : orders(req)) {
            if (num(o, "garageId") == req.num("garageId") && (only.isEmpty() || only.contains(id(o)))
                    && (req.str("status").isEmpty() || str(o, "status").equals(req.str("status")))
                    && (req.num("stationId") == 0 || num(o, "stationId") == req.num("stationId"))) {
                JsonObject row = orderRow(o);
                row.addProperty("collectMethod", str(o, "collectMethod"));
                row.addProperty("payUrl", "");
                list.add(row);
                amount += dbl(o, "collectAmount");
                collected += dbl(o, "collectedMoney");
                boxes += (int) num(o, "boxNum");
                data.add("garageName", o.get("garageName"));
                data.add("fullAddress", o.get("fullAddress"));
            }
        }
        data.addProperty("garageId", req.num("garageId"));
        data.addProperty("orderNum", list.size());
        data.addProperty("boxNum", boxes);
        data.addProperty("collectAmount", round2(amount));
        data.addProperty("collectedMoney", round2(collected));
        data.addProperty("unCollectMoney", round2(amount - collected));
        data.add("orderInfoList", list);
        return ok(data);
    }

    /** Takes money for delivered orders: {batchList: [{orderId, amount}]}; no more than is still due. */
    private static JsonElement collectMoney(ErpServer.Req req) {
        JsonElement list = req.obj().get("batchList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return fail("请选择订单");
        }
        List<Object[]> takes = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject ask = e.getAsJsonObject();
            JsonObject o = req.store.first("lmorders", "Id", num(ask, "orderId"));
            if (o == null || num(o, "parentMchId") != chain(req)) {
                return fail("订单不存在");
            }
            double due = round2(dbl(o, "collectAmount") - dbl(o, "collectedMoney"));
            double amount = dbl(ask, "amount") > 0 ? dbl(ask, "amount") : due;
            if (amount > due + 0.001) {
                return fail("订单" + str(o, "orderNo") + "收款金额不能大于待收金额" + due);
            }
            takes.add(new Object[]{o, amount});
        }
        for (Object[] take : takes) {
            JsonObject o = (JsonObject) take[0];
            o.addProperty("collectedMoney", round2(dbl(o, "collectedMoney") + (double) take[1]));
            o.addProperty("collectMethod", "现金");
        }
        return ok(null);
    }

    /**
     * SendDriverWaitScanVO: a scanned delivery order (CodeInfo is its number) a driver can collect
     * or a station take in (Result 1, with PackageId the order to move); otherwise Result 0 and why.
     */
    private static JsonElement scanOrder(ErpServer.Req req) {
        String code = req.body.isJsonPrimitive() ? req.body.getAsString() : req.str("CodeInfo");
        JsonObject found = null;
        for (JsonObject o : orders(req)) {
            found = str(o, "orderNo").equalsIgnoreCase(code.trim()) ? o : found;
        }
        JsonObject c = new JsonObject();
        boolean movable = found != null && (str(found, "status").equals("unCollect") || str(found, "status").equals("shipping"));
        c.addProperty("Result", movable ? 1 : 0);
        c.addProperty("ParentMerchantId", found == null ? 0 : num(found, "parentMchId"));
        c.addProperty("PackageId", found == null ? 0 : id(found));
        return Envelopes.erp("1", found == null ? "未找到发货单" + code : movable ? "" : "发货单" + code + "已揽收", c);
    }

    /** SendStationPhoneListVO: whom to call about a garage's orders (the garage's contact). */
    private static JsonElement stationPhones(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        JsonObject garage = req.store.first("customers", "Id", req.num("garageId") != 0 ? req.num("garageId") : req.num("assId"));
        if (garage != null) {
            JsonObject o = new JsonObject();
            o.add("name", garage.get("ContactName"));
            o.add("mobile", garage.get("Phone"));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("phoneList", list);
        return ok(data);
    }

    /** PayStatusCheckBatchVO: how many of the orders are paid in full. */
    private static JsonElement payStatus(ErpServer.Req req) {
        int paid = 0;
        for (JsonObject o : batch(req)) {
            paid += dbl(o, "collectedMoney") >= dbl(o, "collectAmount") ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("paySuccessNum", paid);
        return ok(data);
    }

    // ---- H5 pages (400190, 400161) -----------------------------------------------------------------

    /** The H5 pages the app opens in HtmlCurrencyActivity, by their folder under mobile_erp_base. */
    private static final Map<String, String> PAGES = Map.of(
            "searchCustomerPage", "市场开拓",
            "lpBusinessSummaryPage", "联配商机汇总");

    /**
     * An H5 page: its shell, which starts the DSBridge protocol (the app's side answers
     * "_dsb.dsinit" and the page's calls through window._dsbridge) and shows the page's title.
     */
    private static JsonElement h5Page(ErpServer.Req req) {
        String[] parts = req.path.split("/");
        String name = parts.length == 0 ? "" : parts[parts.length - 1];
        String title = req.path.contains("/mobile_erp_base/") ? PAGES.get(name) : null;
        if (title == null) {
            return new Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>页面不存在</title></head>"
                    + "<body><p>页面不存在: " + req.path + "</p></body></html>");
        }
        return new Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title>"
                + "<script>window._dsbridge && window._dsbridge.call('_dsb.dsinit', '{}');"
                + "window._handleMessageFromNative = function (info) {};</script></head>"
                + "<body><h1>" + title + "</h1><div id=\"app\" data-page=\"" + name + "\"></div></body></html>");
    }
}
