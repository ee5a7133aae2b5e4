/*
 * Part of the stand-in server (see ErpServer): the home dashboard, its report cards and the counters of
 * the sales and ordering tabs, all computed from the stored documents, payments, stock and mall orders.
 *
 * A document ("documents") has BusinessType D039010 sale, D039015 sale return, D039001 purchase,
 * D039005 purchase return, D039020 transfer out; Source Normal/Quick/Online/Ft; Status
 * New/UnFinished/Finished/Cancelled; CheckStatus and CancelStatus "Pending" while waiting for review;
 * CheaperCheck "Pending" while a below-price sale waits for approval; SettleType Cash, Delivery,
 * Credit, TempCredit, BusinessCollection, PlatformCollection or LogisticsCollection; Items
 * [{PartId, Amount, Price, CostPrice}]. Payments ("payments") settle documents: {DocumentId, Type
 * Receive/Pay, Amount, PayTime}.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static stubserver.MainEndpoints.bool;
import static stubserver.MainEndpoints.dbl;
import static stubserver.MainEndpoints.id;
import static stubserver.MainEndpoints.num;
import static stubserver.MainEndpoints.session;
import static stubserver.MainEndpoints.str;
import static stubserver.ReviewFinanceEndpoints.amount;
import static stubserver.ReviewFinanceEndpoints.cost;

/**
 * Answers the home-dashboard, report-card and tab-counter routes by recomputing each figure from
 * the store on every request into a fresh JsonObject wrapped by Envelopes. register binds nine
 * routes, and all but the mall-order count go through session. Most handlers pick the shop with
 * shop() and gather its documents through documents(), which keeps only those of that MchId that
 * pass the filter and that SalesEndpoints.hidden does not reject. They then sum amounts, costs,
 * payments still owed or stock at part cost. Periods and overdue dates are measured from
 * LocalDate.now(), so results depend on the server's clock.
 */
final class HomeEndpoints {

    static final String SALE = "D039010";
    static final String SALE_RETURN = "D039015";
    static final String BUY = "D039001";
    static final String BUY_RETURN = "D039005";
    static final String TRANSFER_OUT = "D039020";

    private HomeEndpoints() {
    }

    static void register(ErpServer server) {
        server.route("querysummaryforhomepage", session(HomeEndpoints::homeSummary));
        server.route("GetBusinessDailySaleCountReport", session(HomeEndpoints::saleReport));
        server.route("GetBusinessDailyBuyCountReport", session(HomeEndpoints::buyReport));
        server.route("getreportstatisticsreceivepayfee", session(HomeEndpoints::balance));
        server.route("getreportstatisticsreceiveoverduefee", session(HomeEndpoints::overdue));
        server.route("getreportstatisticsstockfee", session(HomeEndpoints::stockValue));
        server.route("querysummaryforcheckhomepage", session(HomeEndpoints::checkCounts));
        server.route("querysummaryfororderhomepage", session(HomeEndpoints::orderCounts));
        server.route("countSpOrderNum.jhtml", HomeEndpoints::mallOrderCounts);
    }

    // ---- documents --------------------------------------------------------------------------

    /** The shop the request names (MerchantId or MchId), else the user's own. */
    private static long shop(ErpServer.Req req) {
        long mchId = req.num("MerchantId") != 0 ? req.num("MerchantId") : req.num("MchId");
        return mchId != 0 ? mchId : num(req.user, "MchId");
    }

    private static List<JsonObject> documents(ErpServer.Req req, long mchId, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : req.store.where("documents", "MchId", mchId)) {
            if (filter.test(d) && !SalesEndpoints.hidden(req, d)) {
                found.add(d);
            }
        }
        return found;
    }

    /** Submitted and not cancelled: the documents that count as business done. */
    private static boolean effective(JsonObject d) {
        String status = str(d, "Status");
        return !status.equals("New") && !status.equals("Cancelled");
    }

    private static Predicate<JsonObject> type(String businessType) {
        return d -> str(d, "BusinessType").equals(businessType);
    }



    private static double parts(JsonObject d) {
        double sum = 0;
        for (JsonElement item : d.getAsJsonArray("Items")) {
            sum += dbl(item.getAsJsonObject(), "Amount");
        }
        return sum;
    }

    /** What is still owed on a document: its amount and freight less what was paid against it. */
    private static double balance(ErpServer.Req req, JsonObject d) {
        double paid = 0;
        for (JsonObject p : req.store.where("payments", "DocumentId", id(d))) {
            paid += dbl(p, "Amount");
        }
        return amount(d) + dbl(d, "Freight") - paid;
    }

    private static boolean within(String time, LocalDateTime start, LocalDateTime end) {
        if (time.isEmpty()) {
            return false;
        }
        LocalDateTime t = LocalDateTime.parse(time, MainEndpoints.TIME);
        return !t.isBefore(start) && t.isBefore(end);
    }

    // ---- home summary -----------------------------------------------------------------------

    /** MainInfoVO: today's (QueryType 0) or this month's (1) business of the shop. */
    private static JsonElement homeSummary(ErpServer.Req req) {
        long mchId = shop(req);
        LocalDateTime start = "1".equals(req.str("QueryType"))
                ? LocalDate.now().withDayOfMonth(1).atStartOfDay() : LocalDate.now().atStartOfDay();
        LocalDateTime end = "1".equals(req.str("QueryType")) ? start.plusMonths(1) : start.plusDays(1);
        Predicate<JsonObject> inPeriod = d -> effective(d) && within(str(d, "CreateTime"), start, end);
        JsonObject c = new JsonObject();
        double grossProfit = 0;
        String[][] kinds = {{SALE, "Sale"}, {SALE_RETURN, "SaleReturn"}, {BUY, "Buy"}, {BUY_RETURN, "BuyReturn"}};
        for (String[] kind : kinds) {
            List<JsonObject> docs = documents(req, mchId, inPeriod.and(type(kind[0])));
            double fee = 0;
            for (JsonObject d : docs) {
                fee += amount(d);
                if (kind[0].equals(SALE)) {
                    grossProfit += amount(d) - cost(d);
                } else if (kind[0].equals(SALE_RETURN)) {
                    grossProfit -= amount(d) - cost(d);
                }
            }
            c.addProperty(kind[1] + "OrderCount", docs.size());
            c.addProperty(kind[1] + "ContractFee", fee);
        }
        c.addProperty("SaleGrossProfit", grossProfit);
        Predicate<JsonObject> unsent = d -> effective(d) && type(SALE).test(d) && !bool(d, "IsSend");
        c.addProperty("SaleAllUnSend", documents(req, mchId, unsent).size());
        c.addProperty("SaleCurUnSend", documents(req, mchId, unsent.and(inPeriod)).size());
        int stockItems = 0;
        double stockFee = 0;
        for (JsonObject s : stock(req, mchId)) {
            stockItems++;
            stockFee += dbl(s, "Amount") * partCost(req, s);
        }
        c.addProperty("InvenrotyCount", stockItems);
        c.addProperty("InvenrotyFee", stockFee);
        double received = 0;
        double paid = 0;
        for (JsonObject p : req.store.where("payments", "MchId", mchId)) {
            if (within(str(p, "PayTime"), start, end)) {
                if (str(p, "Type").equals("Receive")) {
                    received += dbl(p, "Amount");
                } else {
                    paid += dbl(p, "Amount");
                }
            }
        }
        c.addProperty("ReceiveMoney", received);
        c.addProperty("PaymentMoney", paid);
        return Envelopes.erpOk(c);
    }

    /**
     * The documents of a report: within StartDate..EndDate by CreateTime, or by CheckTime when
     * DateType is 1; only finished ones when OrderType is 0; only the user's own when UserType is
     * sent (0 the business person, 1 the creator, 2 the owner).
     */
    private static Predicate<JsonObject> reportFilter(ErpServer.Req req) {
        LocalDateTime start = LocalDateTime.parse(req.str("StartDate"), MainEndpoints.TIME);
        LocalDateTime end = LocalDateTime.parse(req.str("EndDate"), MainEndpoints.TIME).plusSeconds(1);
        String dateField = req.num("DateType") == 1 ? "CheckTime" : "CreateTime";
        Predicate<JsonObject> filter = d -> effective(d) && within(str(d, dateField), start, end);
        if (req.num("OrderType") == 0) {
            filter = filter.and(d -> str(d, "Status").equals("Finished"));
        }
        if (!req.str("UserType").isEmpty()) {
            String userField = new String[]{"BusinessUserId", "CreateUserId", "BelongUserId"}[(int) req.num("UserType")];
            filter = filter.and(d -> num(d, userField) == id(req.user));
        }
        return filter;
    }

    /** MainSaleReportVO: one row for sales (D039010) and one for sale returns (D039015). */
    private static JsonElement saleReport(ErpServer.Req req) {
        Predicate<JsonObject> filter = reportFilter(req);
        JsonArray rows = new JsonArray();
        for (String businessType : new String[]{SALE, SALE_RETURN}) {
            double count = 0, partCount = 0, costMoney = 0, saleMoney = 0, invoice = 0;
            for (JsonObject d : documents(req, shop(req), filter.and(type(businessType)))) {
                count++;
                partCount += parts(d);
                costMoney += cost(d);
                saleMoney += amount(d);
                invoice += dbl(d, "InvoicePoints");
            }
            JsonObject row = new JsonObject();
            row.addProperty("BusinessType", businessType);
            row.addProperty("OrderCount", count);
            row.addProperty("PartCount", partCount);
            row.addProperty("CostMoney", costMoney);
            row.addProperty("SaleMoney", saleMoney);
            row.addProperty("GrossProfitMoney", saleMoney - costMoney);
            row.addProperty("SaleInvoicepoints", invoice);
            row.addProperty("PurchaseInvoicepoints", 0);
            row.addProperty("InvoicepointsDif", invoice);
            rows.add(row);
        }
        return Envelopes.erpOk(rows);
    }

    /** MainBuyReportVO: one row for purchases (D039001) and one for purchase returns (D039005). */
    private static JsonElement buyReport(ErpServer.Req req) {
        Predicate<JsonObject> filter = reportFilter(req);
        JsonArray rows = new JsonArray();
        for (String businessType : new String[]{BUY, BUY_RETURN}) {
            double count = 0, partCount = 0, allMoney = 0, freight = 0, invoice = 0;
            for (JsonObject d : documents(req, shop(req), filter.and(type(businessType)))) {
                count++;
                partCount += parts(d);
                allMoney += amount(d);
                freight += dbl(d, "Freight");
                invoice += dbl(d, "InvoicePoints");
            }
            JsonObject row = new JsonObject();
            row.addProperty("BusinessType", businessType);
            row.addProperty("OrderCount", count);
            row.addProperty("PartCount", partCount);
            row.addProperty("AllMoney", allMoney);
            row.addProperty("TotalFee", allMoney + freight);
            row.addProperty("PurchaseInvoicepoints", invoice);
            rows.add(row);
        }
        return Envelopes.erpOk(rows);
    }

    // ---- money and stock cards ----------------------------------------------------------------

    /**
     * MainChartBalanceMoneyVO: what customers still owe (QueryType 1: sales less sale returns) or
     * what is still owed to suppliers (2: purchases less purchase returns), by settlement type.
     */
    private static JsonElement balance(ErpServer.Req req) {
        boolean collect = req.num("QueryType") == 1;
        String plus = collect ? SALE : BUY;
        String minus = collect ? SALE_RETURN : BUY_RETURN;
        JsonObject c = new JsonObject();
        String[] fields = {"CreditFee", "CashFee", "DeliveryFee", "BusinessCollecitonFee",
                "PlatformCollecitonFee", "LogisticsCollecitonFee"};
        for (String f : fields) {
            c.addProperty(f, 0.0);
        }
        double all = 0;
        for (JsonObject d : documents(req, shop(req), d -> effective(d)
                && (type(plus).test(d) || type(minus).test(d)))) {
            double owed = balance(req, d) * (type(minus).test(d) ? -1 : 1);
            String field = str(d, "SettleType").equals("TempCredit") ? "CreditFee" : str(d, "SettleType") + "Fee";
            field = field.replace("CollectionFee", "CollecitonFee");
            if (c.has(field)) {
                c.addProperty(field, c.get(field).getAsDouble() + owed);
            }
            all += owed;
        }
        c.addProperty("AllFee", all);
        return Envelopes.erpOk(c);
    }

    /** MainChartOverdueMoneyVO: unpaid sales past their DueDate, by settlement type. */
    private static JsonElement overdue(ErpServer.Req req) {
        JsonObject c = new JsonObject();
        String[] fields = {"CreditFee", "TempCreditFee", "BusinessCollecitonFee", "LogisticsCollecitonFee"};
        for (String f : fields) {
            c.addProperty(f, 0.0);
        }
        String today = LocalDate.now().toString();
        double all = 0;
        for (JsonObject d : documents(req, shop(req), d -> effective(d) && type(SALE).test(d)
                && !str(d, "DueDate").isEmpty() && str(d, "DueDate").compareTo(today) < 0)) {
            double owed = balance(req, d);
            if (owed > 0) {
                String field = (str(d, "SettleType") + "Fee").replace("CollectionFee", "CollecitonFee");
                if (c.has(field)) {
                    c.addProperty(field, c.get(field).getAsDouble() + owed);
                }
                all += owed;
            }
        }
        c.addProperty("AllFee", all);
        return Envelopes.erpOk(c);
    }

    /** The stock lines in the shop's warehouses that hold anything. */
    private static List<JsonObject> stock(ErpServer.Req req, long mchId) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject w : req.store.where("warehouses", "MchId", mchId)) {
            for (JsonObject s : req.store.where("stocks", "WarehouseId", id(w))) {
                if (dbl(s, "Amount") > 0) {
                    lines.add(s);
                }
            }
        }
        return lines;
    }

    private static double partCost(ErpServer.Req req, JsonObject stockLine) {
        JsonObject part = req.store.first("parts", "Id", num(stockLine, "PartId"));
        return part == null ? 0 : dbl(part, "CostPrice");
    }

    /** MainChartStockMoneyVO: stock at cost, by the sale class of each stock line (none: OtherFee). */
    private static JsonElement stockValue(ErpServer.Req req) {
        JsonObject c = new JsonObject();
        String[] classes = {"Hot", "Quick", "Normal", "Slow", "Dull", "NewPart", "Other"};
        for (String k : classes) {
            c.addProperty(k + "SaleFee", 0.0);
        }
        c.addProperty("OtherFee", 0.0);
        double all = 0;
        for (JsonObject s : stock(req, shop(req))) {
            double value = dbl(s, "Amount") * partCost(req, s);
            String field = str(s, "SaleClass").isEmpty() ? "OtherFee" : str(s, "SaleClass") + "SaleFee";
            if (c.has(field)) {
                c.addProperty(field, c.get(field).getAsDouble() + value);
            }
            all += value;
        }
        c.addProperty("StockAllFee", all);
        return Envelopes.erpOk(c);
    }

    // ---- sales tab and ordering tab counters -------------------------------------------------

    private static Predicate<JsonObject> source(String source) {
        return d -> str(d, "Source").equals(source);
    }

    private static Predicate<JsonObject> pending(String field) {
        return d -> str(d, field).equals("Pending");
    }

    /** CheckStatisticsAmountBean: documents of the shop waiting for review, by kind. */
    private static JsonElement checkCounts(ErpServer.Req req) {
        long mchId = shop(req);
        Predicate<JsonObject> check = pending("CheckStatus").and(d -> !str(d, "Status").equals("Cancelled"));
        Predicate<JsonObject> cancel = pending("CancelStatus");
        Predicate<JsonObject> quick = source("Quick");
        JsonObject c = new JsonObject();
        c.addProperty("SaleOrderCount", documents(req, mchId, check.and(type(SALE)).and(source("Ft").negate())).size());
        c.addProperty("FtSaleOrderCount", documents(req, mchId, check.and(type(SALE)).and(source("Ft"))).size());
        c.addProperty("SaleReturnOrderCount", documents(req, mchId, check.and(type(SALE_RETURN))).size());
        c.addProperty("PurchaseReturnOrderCount", documents(req, mchId, check.and(type(BUY_RETURN))).size());
        c.addProperty("SaleCancelOrderCount", documents(req, mchId, cancel.and(type(SALE))).size());
        c.addProperty("AllotOutCancelOrderCount", documents(req, mchId, cancel.and(type(TRANSFER_OUT))).size());
        c.addProperty("QuickSaleReturnCancelOrderCount", documents(req, mchId, cancel.and(type(SALE_RETURN)).and(quick)).size());
        c.addProperty("QuickPurchaseCancelOrderCount", documents(req, mchId, cancel.and(type(BUY)).and(quick)).size());
        c.addProperty("QuickPurchaseReturnCancelOrderCount", documents(req, mchId, cancel.and(type(BUY_RETURN)).and(quick)).size());
        return Envelopes.erpOk(c);
    }

    /**
     * OrderStatisticsAmountBean: new and unfinished documents by kind; with IsShared the whole
     * chain's shops are counted.
     */
    private static JsonElement orderCounts(ErpServer.Req req) {
        List<Long> shops = new ArrayList<>();
        if (Boolean.parseBoolean(req.str("IsShared"))) {
            req.store.where("shops", "ParentMchId", num(req.user, "ParentMchId")).forEach(s -> shops.add(id(s)));
        } else {
            shops.add(shop(req));
        }
        Object[][] kinds = {
                {"SaleOrder", type(SALE).and(source("Online").negate())},
                {"SaleReturnOrder", type(SALE_RETURN).and(source("Quick").negate())},
                {"QuickSaleReturnOrder", type(SALE_RETURN).and(source("Quick"))},
                {"BuyOrder", type(BUY)},
                {"BuyReturnOrder", type(BUY_RETURN)},
                {"OnlineOrder", type(SALE).and(source("Online"))}};
        JsonObject c = new JsonObject();
        for (Object[] kind : kinds) {
            @SuppressWarnings("unchecked")
            Predicate<JsonObject> filter = (Predicate<JsonObject>) kind[1];
            int fresh = 0;
            int unfinished = 0;
            for (long mchId : shops) {
                fresh += documents(req, mchId, filter.and(d -> str(d, "Status").equals("New"))).size();
                unfinished += documents(req, mchId, filter.and(d -> str(d, "Status").equals("UnFinished"))).size();
            }
            c.addProperty(kind[0] + "CountNew", fresh);
            c.addProperty(kind[0] + "CountUnFinished", unfinished);
        }
        int cheaper = 0;
        for (long mchId : shops) {
            cheaper += documents(req, mchId, type(SALE).and(pending("CheaperCheck"))
                    .and(d -> !str(d, "Status").equals("Cancelled"))).size();
        }
        c.addProperty("CheaperCheckOrderCount", cheaper);
        return Envelopes.erpOk(c);
    }

    /** OrderGoodsStatisticsBean (mall): the shop's supplier-mall orders by status. */
    private static JsonElement mallOrderCounts(ErpServer.Req req) {
        if (req.user == null) {
            return Envelopes.mall(49997, "登录已失效", null);
        }
        String[][] counts = {{"waitPay", "paymentNum"}, {"unconfirmed", "unconfirmedNum"},
                {"confirmed", "confirmedNum"}, {"returning", "returningNum"}};
        JsonObject data = new JsonObject();
        List<JsonObject> orders = req.store.where("mallorders", "mchId", num(req.user, "MchId"));
        for (String[] count : counts) {
            data.addProperty(count[1], orders.stream().filter(o -> str(o, "status").equals(count[0])).count());
        }
        return Envelopes.mall(200, "", data);
    }
}
