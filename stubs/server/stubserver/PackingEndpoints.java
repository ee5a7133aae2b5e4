/*
 * Part of the stand-in server (see ErpServer): the endpoints of warehouse flow's packing (boxes, packages, labels) and dispatch registration.
 *
 * It works on the records WarehouseFlowEndpoints keeps: "prepares"/"prepareitems" (checked goods,
 * PackedAmount counting what lies in boxes), "boxes" {MchId, AssCompanyId, PackagePointId,
 * BoxIndex, Status Open|Packing|Packaged, PackageId, ClaimUser, ClaimTime}, "boxitems" {BoxId,
 * PrepareItemId, PrepareId, PartId, Amount} and "packages" {..., Status Packing (v1, still being
 * filled) | Packaged | Sent}. Packages seeded before their boxes get boxes 1..PackageAmount the
 * first time their boxes are asked for.
 * Besides those (seed-packing.json): "logisticscompanies" (also {Contact, Phone, TransportType,
 * TransportName, IsSupportTracking, IsUsed}), "logisticslines" {MchId, LogisticsId, LogisticsLineId,
 * LogisticsLineName, LogisticsScheduleId, LogisticsScheduleName, DepartureTime, ArrivalTime,
 * IntervalDays, IsOnline, ReceiveUserId (0: any)}, "logisticsplaces" {LogisticsCompanyName, Kind
 * Start|Dest, Address, AreaCode, IsAgent, TranTypes}, "logisticssites" {CompanyCode, CompanyName,
 * CompanyShortName, LogisticsId, AreaCode, SiteCode, SiteName}, "alliancelogistics" {AllianceId,
 * LogisticsId} and "reportheaders" {MchId, ReportPrintName, TemplateName, ReportSize, IsDefault,
 * ReportPhone, ReportAddress}.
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
import static stubserver.WarehouseFlowEndpoints.prepareItems;
import static stubserver.WarehouseFlowEndpoints.prepares;
import static stubserver.WarehouseFlowEndpoints.shared;
import static stubserver.WarehouseFlowEndpoints.shopName;
import static stubserver.WarehouseFlowEndpoints.shopPackage;
import static stubserver.WarehouseFlowEndpoints.sum;
import static stubserver.WarehouseFlowEndpoints.userName;
import static stubserver.WarehouseFlowEndpoints.warehouseName;
import static stubserver.WarehouseStockEndpoints.bodyId;

final class PackingEndpoints {

    private PackingEndpoints() {
    }

    static void register(ErpServer server) {
        // Packing into boxes (v2): boxes of a customer not yet packed, and packages made of them.
        server.route("MergeBusinessBox", session(PackingEndpoints::mergeBoxes));
        server.route("DeleteBusinessBox", session(PackingEndpoints::deleteBox));
        server.route("DeleteBusinessBoxItemList", session(PackingEndpoints::deleteBoxItems));
        server.route("UpdateBusinessBoxItem", session(PackingEndpoints::updateBoxItem));
        server.route("GetPackageItemPrepareInfo", session(PackingEndpoints::itemPrepareInfo));
        server.route("BusinessNewBoxPackageOver", session(WarehouseFlowEndpoints::packageOver));
        server.route("BusinessBoxUnPackage", session(req -> unpack(req, req.num("Id"), true)));
        server.route("MergePackageBox", session(PackingEndpoints::mergeBoxes));
        shared(server, "getbusinessinfobyqrcode", session(PackingEndpoints::orderByCode));
        shared(server, "GetLogisticsByAllianceId", session(PackingEndpoints::allianceLogistics));
        // Packing v1: a package head filled box by box, then finished.
        server.route("getpackagenotclientgrouplistbycondition", session(PackingEndpoints::v1Customers));
        server.route("getpackagenotbusinessheaderlistbycondition", session(PackingEndpoints::v1Orders));
        server.route("getpackagenotbusinessitemlistbycondition", session(PackingEndpoints::v1OrderItems));
        server.route("getpackageagentdeliverytasklistbycondition", session(PackingEndpoints::agentTasks));
        server.route("getpackageunfinishedqueryclientlist", session(PackingEndpoints::v1CustomerNames));
        server.route("getpackageunfinishedclientgrouplistbycondition", session(PackingEndpoints::v1PackedCustomers));
        server.route("getpackageheaderlistbycondition", session(PackingEndpoints::v1Packages));
        server.route("getpackageboxdetaillistbypackageid", session(PackingEndpoints::boxParts));
        server.route("getunpackagedpartlistbycondition", session(PackingEndpoints::unpackedOrders));
        server.route("queryautopackageitemlist", session(PackingEndpoints::unpackedOrders));
        server.route("addpackagehead", session(PackingEndpoints::addHead));
        server.route("modifypackagehead", session(PackingEndpoints::modifyHead));
        server.route("batchpackage", session(PackingEndpoints::batchPackage));
        server.route("addpackagedetails", session(PackingEndpoints::batchPackage));
        server.route("modifypackagedetail", session(PackingEndpoints::modifyDetail));
        server.route("deletepackagedetail", session(PackingEndpoints::deleteDetail));
        server.route("deletepackagedetailbyboxnumber", session(PackingEndpoints::deleteBoxOfHead));
        server.route("AddPackageBoxListByPackageId", session(PackingEndpoints::addBoxToHead));
        server.route("DeletePackageHead", session(PackingEndpoints::deleteHead));
        server.route("PackageOver", session(PackingEndpoints::finishHead));
        server.route("packagefinished", session(PackingEndpoints::finishHead));
        server.route("AutoPackage", session(PackingEndpoints::autoPackage));
        // UnPackage (body: the package id) and unpackage (?package_id=) share a path.
        server.route("unpackage", session(req -> unpack(req, req.query.containsKey("package_id")
                ? Long.parseLong(req.query.get("package_id")) : bodyId(req, "PackageId"), false)));
        shared(server, "getreporttemplatelistbymerchantid", session(PackingEndpoints::reportHeaders));
        server.route("addremoteprintpackageboxtask", session(req -> WarehouseFlowEndpoints.printTask(req, "packagebox")));
        shared(server, "addassreceiv", session(PackingEndpoints::addReceiver));
        shared(server, "updateasscompanyreceiveaddress", session(PackingEndpoints::updateReceiver));
        // Online waybill of a package.
        shared(server, "GetLogisticsTrackingOrderInfo", session(PackingEndpoints::waybill));
        shared(server, "UpdateLogisticsTrackingOrderInfo", session(PackingEndpoints::updateWaybill));
        shared(server, "GetLogisticsTrackingLatestStartaddress", session(PackingEndpoints::latestStart));
        shared(server, "QueryLogisticsStartAddressList", session(req -> places(req, "Start")));
        shared(server, "QueryLogisticsDestAddressList", session(req -> places(req, "Dest")));
        shared(server, "querylogisticssitelist", session(PackingEndpoints::sites));
        shared(server, "QueryLogisticsList", session(PackingEndpoints::trackingEvents));
        // Dispatch registration: claims of boxes by the logistics, history, logistics companies.
        server.route("GetPackageClaimList", session(PackingEndpoints::claimList));
        server.route("GetPackageUnClaimBoxNumber", session(PackingEndpoints::unclaimedNumbers));
        server.route("ClaimPackageConfirm", session(PackingEndpoints::claim));
        server.route("ClaimPackageBatchConfirm", session(PackingEndpoints::claimBatch));
        server.route("CancelPackageClaim", session(PackingEndpoints::cancelClaim));
        server.route("BatchCancelPackageClaim", session(PackingEndpoints::cancelClaimBatch));
        server.route("GetUnClaimPackageList", session(PackingEndpoints::unclaimedPackages));
        server.route("getpackageboxinfobyqrcode", session(PackingEndpoints::boxByCode));
        server.route("GetPackageBoxListByPackageId", session(PackingEndpoints::packageBoxList));
        shared(server, "SendBackToPackage", session(req -> unpack(req, req.num("Id"), true)));
        shared(server, "BusinessDeliveryToSend", session(PackingEndpoints::deliveryToSend));
        server.route("getsendregisterlistbycondition", session(PackingEndpoints::history));
        server.route("GetSendRegisterListByConditionPageCount", session(PackingEndpoints::historyCount));
        server.route("GetSendRegisterSendUserList", session(PackingEndpoints::historySenders));
        server.route("getsendregisterlogisticslist", session(PackingEndpoints::historyLogistics));
        server.route("getsendregisterasscompanylist", session(PackingEndpoints::historyCustomers));
        server.route("ModifyBusinessPackageSendUser", session(PackingEndpoints::modifySender));
        server.route("ModifyPackageSendLogisticsFee", session(PackingEndpoints::modifyFee));
        server.route("UpdatePackageHeadBatch", session(PackingEndpoints::updateHeads));
        shared(server, "addremoteprinttask", session(req -> WarehouseFlowEndpoints.printTask(req, "business")));
        shared(server, "addremoteprinttagtask", session(req -> WarehouseFlowEndpoints.printTask(req, "tag")));
        shared(server, "getlogisticslist", session(PackingEndpoints::logisticsList));
        shared(server, "GetLogisticsByTextSreachWithTransport", session(PackingEndpoints::logisticsWithTransport));
        shared(server, "getlogisticsbyid", session(PackingEndpoints::logisticsById));
        shared(server, "addlogistics", session(PackingEndpoints::addLogistics));
        shared(server, "updatelogistics", session(PackingEndpoints::updateLogistics));
        shared(server, "getlogisticslineinfolistbyreceiveuser", session(req -> lines(req, false)));
        shared(server, "getonlinelogisticslineinfolist", session(req -> lines(req, true)));
    }

    // ---- helpers ----------------------------------------------------------------------------




    private static JsonObject result(int result, String msg) {
        JsonObject content = new JsonObject();
        content.addProperty("Result", result);
        content.addProperty("Msg", msg);
        return Envelopes.erpOk(content);
    }


    private static JsonObject shopBox(ErpServer.Req req, long id) {
        JsonObject b = req.store.first("boxes", "Id", id);
        return b == null || num(b, "MchId") != mch(req) ? null : b;
    }

    /** The boxes of a package in box order; a package seeded without its boxes gets boxes 1..PackageAmount. */
    static List<JsonObject> packageBoxes(ErpServer.Req req, JsonObject k) {
        List<JsonObject> boxes = req.store.where("boxes", "PackageId", id(k));
        if (boxes.isEmpty() && !str(k, "Status").equals("Packing")) {
            for (long n = 1; n <= num(k, "PackageAmount"); n++) {
                JsonObject b = new JsonObject();
                b.add("MchId", k.get("MchId"));
                b.add("AssCompanyId", k.get("AssCompanyId"));
                b.add("PackagePointId", k.get("PackagePointId"));
                b.addProperty("BoxIndex", n);
                b.addProperty("Status", "Packaged");
                b.add("PackageId", k.get("Id"));
                b.add("CreateTime", k.get("PackageTime"));
                boxes.add(req.store.insert("boxes", b));
            }
        }
        boxes.sort(Comparator.comparingLong(b -> num(b, "BoxIndex")));
        return boxes;
    }

    /** Takes a box's goods out (they are again to pack) and drops the box. */
    private static void emptyBox(ErpServer.Req req, JsonObject b, boolean drop) {
        for (JsonObject bi : req.store.where("boxitems", "BoxId", id(b))) {
            JsonObject i = req.store.first("prepareitems", "Id", num(bi, "PrepareItemId"));
            if (i != null) {
                i.addProperty("PackedAmount", Math.max(0, num(i, "PackedAmount") - num(bi, "Amount")));
            }
            req.store.all("boxitems").remove(bi);
        }
        if (drop) {
            req.store.all("boxes").remove(b);
        }
    }

    /** Counts a package's boxes and pieces again after its boxes changed. */
    private static void recount(ErpServer.Req req, JsonObject k) {
        List<JsonObject> boxes = req.store.where("boxes", "PackageId", id(k));
        long pieces = 0;
        for (JsonObject b : boxes) {
            pieces += sum(req.store.where("boxitems", "BoxId", id(b)), "Amount");
        }
        k.addProperty("PackageAmount", boxes.size());
        k.addProperty("PartAmount", pieces);
    }

    // ---- packing into boxes (v2) ------------------------------------------------------------

    /**
     * Moves the goods of the posted boxes into the one marked IsMainBox (of a package: MergePackageBox
     * with PackageId). IsSaveBusinessBox keeps the emptied boxes, otherwise they go.
     */
    private static JsonElement mergeBoxes(ErpServer.Req req) {
        JsonElement list = req.obj().get("BoxList");
        List<JsonObject> boxes = new ArrayList<>();
        JsonObject main = null;
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject b = shopBox(req, num(e.getAsJsonObject(), "BusinessBoxId"));
                if (b == null || num(b, "PackageId") != req.num("PackageId")) {
                    return Envelopes.erpFail("箱子不存在");
                }
                if (bool(e.getAsJsonObject(), "IsMainBox")) {
                    main = b;
                } else {
                    boxes.add(b);
                }
            }
        }
        if (main == null) {
            return Envelopes.erpFail("请标识保留箱子");
        }
        if (boxes.isEmpty()) {
            return Envelopes.erpFail("请选择要合并的箱子");
        }
        for (JsonObject b : boxes) {
            if (num(b, "AssCompanyId") != num(main, "AssCompanyId") || num(b, "PackagePointId") != num(main, "PackagePointId")) {
                return Envelopes.erpFail("不同客户的箱子不能合并");
            }
        }
        for (JsonObject b : boxes) {
            for (JsonObject bi : req.store.where("boxitems", "BoxId", id(b))) {
                JsonObject into = null;
                for (JsonObject m : req.store.where("boxitems", "BoxId", id(main))) {
                    if (num(m, "PrepareItemId") == num(bi, "PrepareItemId")) {
                        into = m;
                    }
                }
                if (into == null) {
                    bi.add("BoxId", main.get("Id"));
                } else {
                    into.addProperty("Amount", num(into, "Amount") + num(bi, "Amount"));
                    req.store.all("boxitems").remove(bi);
                }
            }
            if (!bool(req.obj(), "IsSaveBusinessBox")) {
                req.store.all("boxes").remove(b);
            } else if (req.num("PackageId") != 0) {
                // An emptied box of a package is kept as an open box of the customer.
                b.addProperty("Status", "Open");
                b.remove("PackageId");
            }
        }
        JsonObject content = new JsonObject();
        content.addProperty("Result", 1);
        JsonObject k = req.num("PackageId") == 0 ? null : shopPackage(req, req.num("PackageId"));
        if (k != null) {
            recount(req, k);
            WarehouseFlowEndpoints.packageTotals(req, k, content);
            content.add("PackgeAmount", k.get("PackageAmount"));
            content.addProperty("ClaimAmount", claimed(req, k));
        }
        return Envelopes.erpOk(content);
    }

    /** Takes an open box apart (拆箱): its goods are again to pack; a packed box is refused. */
    private static JsonElement deleteBox(ErpServer.Req req) {
        JsonObject b = shopBox(req, req.num("BusinessBoxId"));
        if (b == null) {
            return Envelopes.erpFail("箱子不存在");
        }
        if (!str(b, "Status").equals("Open")) {
            return Envelopes.erpFail("箱子已打包,不能拆箱");
        }
        emptyBox(req, b, true);
        return Envelopes.erp("1", "拆箱成功", null);
    }

    private static JsonObject openBoxItem(ErpServer.Req req, JsonObject posted) {
        JsonObject bi = req.store.first("boxitems", "Id", num(posted, "BusinessBoxItemId"));
        JsonObject b = bi == null ? null : shopBox(req, num(bi, "BoxId"));
        return b == null || !str(b, "Status").equals("Open") ? null : bi;
    }

    /** Takes the posted lines out of their open boxes. */
    private static JsonElement deleteBoxItems(ErpServer.Req req) {
        List<JsonObject> lines = new ArrayList<>();
        if (req.body.isJsonArray()) {
            for (JsonElement e : req.body.getAsJsonArray()) {
                JsonObject bi = openBoxItem(req, e.getAsJsonObject());
                if (bi == null) {
                    return Envelopes.erpFail("装箱明细不存在");
                }
                lines.add(bi);
            }
        }
        if (lines.isEmpty()) {
            return Envelopes.erpFail("请选择要移除的配件");
        }
        for (JsonObject bi : lines) {
            JsonObject i = req.store.first("prepareitems", "Id", num(bi, "PrepareItemId"));
            i.addProperty("PackedAmount", num(i, "PackedAmount") - num(bi, "Amount"));
            req.store.all("boxitems").remove(bi);
        }
        return Envelopes.erp("1", "移除成功", null);
    }

    /** Sets how many pieces of a line lie in its open box (1 up to what was checked). */
    private static JsonElement updateBoxItem(ErpServer.Req req) {
        JsonObject bi = openBoxItem(req, req.obj());
        if (bi == null) {
            return Envelopes.erpFail("装箱明细不存在");
        }
        JsonObject i = req.store.first("prepareitems", "Id", num(bi, "PrepareItemId"));
        long wanted = req.num("PackingQuantity");
        long free = num(i, "CheckedAmount") - num(i, "PackedAmount") + num(bi, "Amount");
        if (wanted < 1 || wanted > free) {
            return Envelopes.erpFail("装箱数量须在1到" + free + "之间");
        }
        i.addProperty("PackedAmount", num(i, "PackedAmount") - num(bi, "Amount") + wanted);
        bi.addProperty("Amount", wanted);
        return Envelopes.erp("1", "修改成功", null);
    }

    /** PackagePartOperateVO: where the goods of an order line were picked from. */
    private static JsonElement itemPrepareInfo(ErpServer.Req req) {
        long itemId = req.num("BusinessItemId") != 0 ? req.num("BusinessItemId") : req.num("BusinessDeliveryItemId");
        JsonObject i = req.store.first("prepareitems", "Id", itemId);
        JsonObject p = i == null ? null : req.store.first("prepares", "Id", num(i, "PrepareId"));
        if (p == null || num(p, "MchId") != mch(req)) {
            return Envelopes.erpFail("备货明细不存在");
        }
        JsonObject content = new JsonObject();
        content.addProperty("WarehouseName", warehouseName(req, num(i, "WarehouseId")));
        content.addProperty("PositionName", WarehouseFlowEndpoints.positionName(req, num(i, "PositionId")));
        return Envelopes.erpOk(content);
    }

    /**
     * Undoes a package not yet sent: v2 (BusinessBoxUnPackage, SendBackToPackage) puts its boxes
     * back open for the customer; v1 (UnPackage) takes the goods out of its boxes. The package goes.
     */
    private static JsonElement unpack(ErpServer.Req req, long packageId, boolean keepBoxes) {
        JsonObject k = shopPackage(req, packageId);
        if (k == null) {
            return Envelopes.erpFail("包裹不存在");
        }
        if (str(k, "Status").equals("Sent")) {
            return Envelopes.erpFail("该包裹已发货,不能撤销");
        }
        for (JsonObject b : packageBoxes(req, k)) {
            if (keepBoxes) {
                b.addProperty("Status", "Open");
                b.remove("PackageId");
                b.remove("ClaimUser");
                b.remove("ClaimTime");
            } else {
                emptyBox(req, b, true);
            }
        }
        req.store.all("packages").remove(k);
        return Envelopes.erp("1", "撤销成功", null);
    }

    /** Whether the scanned order code (QRCodeInfo) names the order number: any of its comma fields is it. */
    static boolean codeNames(ErpServer.Req req, String number) {
        for (String field : req.str("QRCodeInfo").split(",")) {
            if (!field.trim().isEmpty() && number.equalsIgnoreCase(field.trim())) {
                return true;
            }
        }
        return false;
    }

    /** The prepare order a scanned order code names. */
    private static JsonObject prepareOfCode(ErpServer.Req req) {
        for (JsonObject p : prepares(req)) {
            if (codeNames(req, str(p, "BusinessNo"))) {
                return p;
            }
        }
        return null;
    }

    /**
     * A scanned sale order: for packing (BusinessType D091014) PartPackageFirstVO, the order's
     * customer if goods wait to be packed (an empty list otherwise); for picking (D091005) and quick
     * delivery (D091016) the rows of their lists it names; for dispatch the order itself with its
     * package point (SaleContractDetailsBean), a quick sale's when no prepare order has the number.
     */
    private static JsonElement orderByCode(ErpServer.Req req) {
        if (req.str("BusinessType").equals("D091005")) {
            return ShelvingEndpoints.offShelfScan(req, null);
        }
        if (req.str("BusinessType").equals("D091016")) {
            return WarehouseFlowEndpoints.quickSendsOfCode(req, null);
        }
        JsonObject p = prepareOfCode(req);
        if (p == null && !req.str("BusinessType").equals("D091014")) {
            for (JsonObject q : req.store.where("quicksends", "MchId", mch(req))) {
                if (codeNames(req, str(q, "ContractNo"))) {
                    // a quick sale has no prepare order: read as one, by its number and package point
                    p = q.deepCopy();
                    p.add("BusinessNo", q.get("ContractNo"));
                    p.add("WarehouseId", q.get("PackagePointId"));
                }
            }
        }
        if (p == null) {
            return Envelopes.erpFail("未找到该单据");
        }
        if (req.str("BusinessType").equals("D091014")) {
            JsonArray list = new JsonArray();
            if (WarehouseFlowEndpoints.packLeft(req, p) > 0) {
                JsonObject row = new JsonObject();
                row.add("AssCompanyId", p.get("AssCompanyId"));
                row.addProperty("AssCompanyName", companyName(req, "customers", num(p, "AssCompanyId")));
                row.add("DeliveryShelfId", p.get("DeliveryShelfId"));
                row.addProperty("MerchantId", mch(req));
                row.add("ParentMerchantId", req.user.get("ParentMchId"));
                row.add("PackagePointId", p.get("WarehouseId"));
                row.addProperty("PackagePointName", warehouseName(req, num(p, "WarehouseId")));
                row.add("WarehouseId", p.get("WarehouseId"));
                row.addProperty("IsDropshipping", false);
                row.addProperty("ReceiveAssociatecompanyId", 0);
                list.add(row);
            }
            return Envelopes.erpOk(list);
        }
        JsonObject row = new JsonObject();
        row.add("Id", p.get("Id"));
        row.add("ContractNo", p.get("BusinessNo"));
        row.addProperty("MerchantId", mch(req));
        row.add("AssCompanyId", p.get("AssCompanyId"));
        row.addProperty("AssCompanyName", companyName(req, "customers", num(p, "AssCompanyId")));
        row.add("DistributionType", p.get("DistributionType"));
        row.add("PackagePointId", p.get("WarehouseId"));
        return Envelopes.erpOk(row);
    }

    private static JsonObject logisticsCompany(ErpServer.Req req, long id) {
        JsonObject c = req.store.first("logisticscompanies", "Id", id);
        return c == null || num(c, "MchId") != mch(req) ? null : c;
    }

    /** SaleGetLastLogisticsVO: the logistics company an alliance partner sends by (null: none). */
    private static JsonElement allianceLogistics(ErpServer.Req req) {
        JsonObject a = req.store.first("alliancelogistics", "AllianceId", req.num("AllianceId"));
        JsonObject c = a == null ? null : logisticsCompany(req, num(a, "LogisticsId"));
        return Envelopes.erpOk(c == null ? null : logisticsRow(c));
    }

    private static JsonObject logisticsRow(JsonObject c) {
        JsonObject row = new JsonObject();
        row.add("Id", c.get("Id"));
        row.add("LogisticsName", c.get("LogisticsName"));
        row.add("Contact", c.get("LogisticsContact"));
        row.add("Phone", c.get("LogisticsPhone"));
        row.add("TransportType", c.get("TransportType"));
        row.add("TransportName", c.get("TransportName"));
        row.add("DefaultSettlementType", c.get("DefaultSettlementType"));
        return row;
    }

    // ---- packing v1 -------------------------------------------------------------------------

    private static long customerOf(ErpServer.Req req) {
        return req.num("AssCompanyId") != 0 ? req.num("AssCompanyId") : req.num("AssociatecompanyId");
    }

    private static long pointOf(ErpServer.Req req) {
        return req.num("PackagePointId") != 0 ? req.num("PackagePointId") : req.num("WarehouseId");
    }

    /** The shop's prepare orders with checked goods not yet in a box, of the posted customer and point (all when 0). */
    private static List<JsonObject> ordersToPack(ErpServer.Req req, long customer, long point) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : prepares(req)) {
            if ((customer == 0 || num(p, "AssCompanyId") == customer) && (point == 0 || num(p, "WarehouseId") == point)
                    && WarehouseFlowEndpoints.packLeft(req, p) > 0) {
                found.add(p);
            }
        }
        return found;
    }

    private static List<JsonObject> headsBeingPacked(ErpServer.Req req, long customer) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject k : req.store.where("packages", "MchId", mch(req))) {
            if (str(k, "Status").equals("Packing") && (customer == 0 || num(k, "AssCompanyId") == customer)) {
                found.add(k);
            }
        }
        return found;
    }

    /** PartPackageFirstVO: the customers with checked goods to pack, one row a customer and point. */
    private static JsonElement v1Customers(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (JsonObject p : ordersToPack(req, customerOf(req), pointOf(req))) {
            String key = num(p, "AssCompanyId") + "/" + num(p, "WarehouseId");
            if (seen.contains(key)) {
                continue;
            }
            seen.add(key);
            JsonObject row = new JsonObject();
            row.add("AssCompanyId", p.get("AssCompanyId"));
            row.addProperty("AssCompanyName", companyName(req, "customers", num(p, "AssCompanyId")));
            row.add("DeliveryShelfId", p.get("DeliveryShelfId"));
            row.addProperty("MerchantId", mch(req));
            row.add("ParentMerchantId", req.user.get("ParentMchId"));
            row.add("PackagePointId", p.get("WarehouseId"));
            row.addProperty("PackagePointName", warehouseName(req, num(p, "WarehouseId")));
            row.add("WarehouseId", p.get("WarehouseId"));
            row.addProperty("UnFinishedPackageCount", headsBeingPacked(req, num(p, "AssCompanyId")).size());
            row.addProperty("IsDropshipping", false);
            rows.add(row);
        }
        JsonObject reply = Envelopes.erpOk(page(req, rows));
        reply.addProperty("OrderCount", rows.size());
        return reply;
    }

    private static JsonObject orderRow(ErpServer.Req req, JsonObject p) {
        List<JsonObject> items = prepareItems(req, p);
        JsonObject row = new JsonObject();
        row.add("DeliveryId", p.get("Id"));
        row.add("BusinessNo", p.get("BusinessNo"));
        row.addProperty("BusinessType", "D039010");
        row.addProperty("AssignedAmount", sum(items, "AssignedAmount"));
        row.addProperty("CheckedAmount", sum(items, "CheckedAmount"));
        row.add("DistributionTime", p.get("CreateTime"));
        row.add("DistributionType", p.get("DistributionType"));
        row.addProperty("SalesManName", userName(req, num(p, "SalesmanId")));
        row.addProperty("SourceType", "D085001");
        row.addProperty("LogisticsId", 0);
        row.addProperty("LogisticsName", "");
        row.addProperty("ReceiveAssociatecompanyId", 0);
        return row;
    }

    /** PartPackageSecondVO: the customer's orders with goods to pack. */
    private static JsonElement v1Orders(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject p : ordersToPack(req, customerOf(req), pointOf(req))) {
            list.add(orderRow(req, p));
        }
        JsonObject reply = Envelopes.erpOk(list);
        reply.addProperty("OrderCount", list.size());
        return reply;
    }

    /** A prepare line as the v1 lists show it, PackingQuantity being what is still to pack. */
    private static JsonObject v1Line(ErpServer.Req req, JsonObject p, JsonObject i) {
        JsonObject row = partFields(req, num(i, "PartId"), new JsonObject());
        row.add("DeliveryId", p.get("Id"));
        row.add("DeliveryItemId", i.get("Id"));
        row.add("ContractId", p.get("Id"));
        row.add("BusinessNo", p.get("BusinessNo"));
        row.add("ContractNo", p.get("BusinessNo"));
        row.addProperty("ContractType", "D039010");
        row.addProperty("BusinessType", "D039010");
        row.addProperty("ContractItemType", "D069001");
        row.add("AssCompanyId", p.get("AssCompanyId"));
        row.add("AssignedAmount", i.get("AssignedAmount"));
        row.add("PreparedAmount", i.get("PreparedAmount"));
        row.add("CheckedAmount", i.get("CheckedAmount"));
        row.addProperty("UnPackageAmount", num(i, "CheckedAmount") - num(i, "PackedAmount"));
        row.addProperty("PackingQuantity", num(i, "CheckedAmount") - num(i, "PackedAmount"));
        row.add("BoxQuantity", i.get("PackedAmount"));
        row.add("CheckTime", i.get("CheckTime"));
        row.addProperty("CheckUserName", userName(req, num(i, "CheckUserId")));
        row.add("PrepareTime", i.get("PrepareTime"));
        row.addProperty("PrepareUserName", userName(req, num(i, "PrepareUserId")));
        row.add("IsDefective", i.get("IsDefective"));
        row.add("IsUrgent", i.get("IsUrgent"));
        row.addProperty("IsCanSend", true);
        row.addProperty("MerchantId", mch(req));
        row.addProperty("Unit", "个");
        row.addProperty("SourceType", "D085001");
        return row;
    }

    /** PartPackageThirdVO: the lines of one order (DeliveryId) with goods to pack. */
    private static JsonElement v1OrderItems(ErpServer.Req req) {
        JsonObject p = req.store.first("prepares", "Id", req.num("DeliveryId"));
        if (p == null || num(p, "MchId") != mch(req)) {
            return Envelopes.erpFail("单据不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject i : prepareItems(req, p)) {
            if (num(i, "CheckedAmount") > num(i, "PackedAmount")) {
                list.add(v1Line(req, p, i));
            }
        }
        return Envelopes.erpOk(list);
    }

    /** PartPackageThirdDaiVO: goods the customer's partners asked the shop to send on with the package. */
    private static JsonElement agentTasks(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject t : req.store.where("agentdeliverytasks", "MchId", mch(req))) {
            if (num(t, "AssCompanyId") == customerOf(req) && (pointOf(req) == 0 || num(t, "PackagePointId") == pointOf(req))) {
                list.add(t);
            }
        }
        return Envelopes.erpOk(list);
    }

    /** SpotgoodsCustomListVO: the customers with goods to pack or a package being packed. */
    private static JsonElement v1CustomerNames(ErpServer.Req req) {
        List<Long> seen = new ArrayList<>();
        for (JsonObject p : ordersToPack(req, 0, 0)) {
            if (!seen.contains(num(p, "AssCompanyId"))) {
                seen.add(num(p, "AssCompanyId"));
            }
        }
        for (JsonObject k : headsBeingPacked(req, 0)) {
            if (!seen.contains(num(k, "AssCompanyId"))) {
                seen.add(num(k, "AssCompanyId"));
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (long c : seen) {
            JsonObject row = new JsonObject();
            row.addProperty("Id", c);
            row.addProperty("Name", companyName(req, "customers", c));
            rows.add(row);
        }
        JsonObject reply = Envelopes.erpOk(page(req, rows));
        reply.addProperty("OrderCount", rows.size());
        return reply;
    }

    /** BoxFirstVO: the customers with packages not yet sent, HasUnPackaged when one is still being packed. */
    private static JsonElement v1PackedCustomers(ErpServer.Req req) {
        List<Long> seen = new ArrayList<>();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject k : req.store.where("packages", "MchId", mch(req))) {
            long c = num(k, "AssCompanyId");
            if (!str(k, "Status").equals("Sent") && !seen.contains(c) && (customerOf(req) == 0 || c == customerOf(req))) {
                seen.add(c);
                JsonObject row = new JsonObject();
                row.addProperty("AssCompanyId", c);
                row.addProperty("AssCompanyName", companyName(req, "customers", c));
                row.addProperty("DeliveryShelfId", 0);
                row.addProperty("HasUnPackaged", !headsBeingPacked(req, c).isEmpty());
                rows.add(row);
            }
        }
        JsonObject reply = Envelopes.erpOk(page(req, rows));
        reply.addProperty("OrderCount", rows.size());
        return reply;
    }

    private static JsonObject packageRow(ErpServer.Req req, JsonObject k) {
        JsonObject row = new JsonObject();
        for (String f : new String[]{"PackageNo", "PackageTime", "PackageAmount", "PartAmount", "DistributionType", "LogisticsId",
                "LogisticsName", "AssCompanyId", "PackagePointId", "TransportType", "TransportName", "LogisticsFeePaymentType",
                "TrackingNumber", "LogisticsCostFee", "ReceiveUser", "SendTime", "ConfirmRemark",
                "LogisticsLineId", "LogisticsScheduleId", "ReportHeaderId", "PrintTemplateId"}) {
            row.add(f, k.get(f));
        }
        row.addProperty("SettlementType", SalesEndpoints.dictName(req, str(k, "SettlementType")));
        row.add("PackageId", k.get("Id"));
        row.add("WarehouseId", k.get("PackagePointId"));
        row.addProperty("AssCompanyName", companyName(req, "customers", num(k, "AssCompanyId")));
        row.addProperty("PackagePointName", warehouseName(req, num(k, "PackagePointId")));
        row.addProperty("MerchantId", mch(req));
        row.addProperty("MerchantName", shopName(req, mch(req)));
        row.add("ParentMerchantId", req.user.get("ParentMchId"));
        row.addProperty("IsPackaged", !str(k, "Status").equals("Packing"));
        row.addProperty("IsOnlineOrder", num(k, "LogisticsTrackingOrderId") != 0);
        row.add("LogisticsTrackingOrderId", k.get("LogisticsTrackingOrderId"));
        row.addProperty("OutWarehouseNo", str(k, "PackageNo"));
        row.add("SalesMan", k.get("SalesManId"));
        row.addProperty("SalesManName", userName(req, num(k, "SalesManId")));
        row.add("SendUser", k.get("SendUser"));
        row.addProperty("SendUserName", userName(req, num(k, "SendUser")));
        row.addProperty("IsSendConfirm", str(k, "Status").equals("Sent"));
        row.addProperty("Remark", str(k, "Remark"));
        row.addProperty("HasImage", !req.store.where("businessimages", "BusinessId", id(k)).isEmpty());
        return WarehouseFlowEndpoints.packageTotals(req, k, row);
    }

    /** BoxSecondVO: the shop's packages of the customer not yet sent (being packed first). */
    private static JsonElement v1Packages(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject k : req.store.where("packages", "MchId", mch(req))) {
            if (!str(k, "Status").equals("Sent") && (customerOf(req) == 0 || num(k, "AssCompanyId") == customerOf(req))
                    && (ids(req, "PackagePointIds").isEmpty() || ids(req, "PackagePointIds").contains(num(k, "PackagePointId")))
                    && contains(str(k, "PackageNo"), req.str("PackageNo"))) {
                rows.add(packageRow(req, k));
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> r.get("IsPackaged").getAsBoolean()));
        JsonObject reply = Envelopes.erpOk(page(req, rows));
        reply.addProperty("OrderCount", rows.size());
        return reply;
    }

    /** BoxPartDataVO / PackageBoxPartListVO: the goods in one box (BoxNumber; all boxes when 0) of a package. */
    private static JsonElement boxParts(ErpServer.Req req) {
        JsonObject k = shopPackage(req, req.num("PackageId"));
        if (k == null) {
            return Envelopes.erpFail("包裹不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject b : packageBoxes(req, k)) {
            if (req.num("BoxNumber") != 0 && num(b, "BoxIndex") != req.num("BoxNumber")) {
                continue;
            }
            for (JsonObject bi : req.store.where("boxitems", "BoxId", id(b))) {
                JsonObject i = req.store.first("prepareitems", "Id", num(bi, "PrepareItemId"));
                JsonObject p = req.store.first("prepares", "Id", num(bi, "PrepareId"));
                JsonObject row = partFields(req, num(bi, "PartId"), new JsonObject());
                row.add("PackageItemId", bi.get("Id"));
                row.add("BoxIndex", b.get("BoxIndex"));
                row.add("PackingQuantity", bi.get("Amount"));
                row.add("BusinessNo", p == null ? null : p.get("BusinessNo"));
                row.addProperty("BusinessType", "D039010");
                row.addProperty("ContractItemType", "D069001");
                row.addProperty("WarehouseName", i == null ? "" : warehouseName(req, num(i, "WarehouseId")));
                row.addProperty("PositionName", i == null ? "" : WarehouseFlowEndpoints.positionName(req, num(i, "PositionId")));
                row.add("CheckedAmount", i == null ? null : i.get("CheckedAmount"));
                row.add("IsDefective", i == null ? null : i.get("IsDefective"));
                row.add("IsUrgent", i == null ? null : i.get("IsUrgent"));
                row.addProperty("MerchantId", mch(req));
                row.add("ParentMerchantId", req.user.get("ParentMchId"));
                row.addProperty("PackageUser", userName(req, num(k, "PackageUserId")));
                row.addProperty("CreateUser", userName(req, num(k, "PackageUserId")));
                row.addProperty("Unit", "个");
                list.add(row);
            }
        }
        return Envelopes.erpOk(list);
    }

    /** PackageBoxUnPutVO: the customer's orders at the point with goods still to pack, each with its lines. */
    private static JsonElement unpackedOrders(ErpServer.Req req) {
        long customer = customerOf(req);
        if (customer == 0 && req.num("PackageId") != 0) {
            JsonObject k = shopPackage(req, req.num("PackageId"));
            customer = k == null ? 0 : num(k, "AssCompanyId");
        }
        JsonArray list = new JsonArray();
        for (JsonObject p : ordersToPack(req, customer, pointOf(req))) {
            JsonObject row = orderRow(req, p);
            JsonArray parts = new JsonArray();
            long left = 0;
            for (JsonObject i : prepareItems(req, p)) {
                if (num(i, "CheckedAmount") > num(i, "PackedAmount")) {
                    parts.add(v1Line(req, p, i));
                    left += num(i, "CheckedAmount") - num(i, "PackedAmount");
                }
            }
            row.addProperty("canPackageAmount", left);
            row.addProperty("unPackageAmount", left);
            row.add("PartList", parts);
            list.add(row);
        }
        return Envelopes.erpOk(list);
    }

    private static JsonObject newPackage(ErpServer.Req req, JsonObject posted) {
        String prefix = "BZ" + java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        long n = req.store.where("packages", "MchId", mch(req)).stream().filter(x -> str(x, "PackageNo").startsWith(prefix)).count();
        long customer = num(posted, "AssCompanyId") != 0 ? num(posted, "AssCompanyId") : num(posted, "AssociatecompanyId");
        JsonObject k = new JsonObject();
        k.addProperty("MchId", mch(req));
        k.addProperty("PackageNo", prefix + String.format("%03d", n + 1));
        k.addProperty("AssCompanyId", customer);
        k.addProperty("PackageAmount", 0);
        k.addProperty("PartAmount", 0);
        k.addProperty("PackageUserId", id(req.user));
        k.addProperty("PackageTime", now());
        k.addProperty("Status", "Packing");
        headFields(req, k, posted);
        for (JsonObject p : ordersToPack(req, customer, num(k, "PackagePointId"))) {
            k.add("SaleContractNo", p.get("BusinessNo"));
            k.add("SettlementType", p.get("SettlementType"));
            k.add("SalesManId", p.get("SalesmanId"));
            if (str(k, "DistributionType").isEmpty()) {
                k.add("DistributionType", p.get("DistributionType"));
            }
        }
        return req.store.insert("packages", k);
    }

    /** Copies the head fields the v1 screens post (how the goods go out) into the package. */
    private static void headFields(ErpServer.Req req, JsonObject k, JsonObject posted) {
        for (String f : new String[]{"PackagePointId", "DistributionType", "LogisticsId", "LogisticsLineId", "ReceiveUser", "Remark",
                "LogisticsFeePaymentType", "PrintPackageAmount", "ReportHeaderId", "LogisticsContact", "LogisticsPhone", "SourceType",
                "DistributionLevel"}) {
            if (posted.has(f) && !posted.get(f).isJsonNull()) {
                k.add(f, posted.get(f));
            }
        }
        if (posted.has("logisticsScheduleid")) {
            k.add("LogisticsScheduleId", posted.get("logisticsScheduleid"));
        }
        JsonObject c = logisticsCompany(req, num(k, "LogisticsId"));
        k.addProperty("LogisticsName", c == null ? "" : str(c, "LogisticsName"));
    }

    private static JsonObject headContent(JsonObject k) {
        JsonObject content = new JsonObject();
        content.add("PackageId", k.get("Id"));
        content.add("OutWarehouseNo", k.get("PackageNo"));
        content.add("PackageNo", k.get("PackageNo"));
        content.add("PackageTime", k.get("PackageTime"));
        content.add("PackagePointId", k.get("PackagePointId"));
        content.addProperty("IsOnlineOrder", false);
        return content;
    }

    /** PackageCreateVO: opens a package head for the customer (its boxes are filled next). */
    private static JsonElement addHead(ErpServer.Req req) {
        if (req.num("AssCompanyId") == 0 || req.num("PackagePointId") == 0) {
            return Envelopes.erpFail("请选择客户和发货点");
        }
        return Envelopes.erpOk(headContent(newPackage(req, req.obj())));
    }

    private static JsonObject headBeingPacked(ErpServer.Req req, long id) {
        JsonObject k = shopPackage(req, id);
        return k == null || !str(k, "Status").equals("Packing") ? null : k;
    }

    /** PackageCreateVO: changes how a package being packed goes out. */
    private static JsonElement modifyHead(ErpServer.Req req) {
        JsonObject k = shopPackage(req, req.num("PackageId"));
        if (k == null || str(k, "Status").equals("Sent")) {
            return Envelopes.erpFail("包裹不存在或已发货");
        }
        headFields(req, k, req.obj());
        return Envelopes.erpOk(headContent(k));
    }

    private static JsonObject headBox(ErpServer.Req req, JsonObject k, long number) {
        for (JsonObject b : req.store.where("boxes", "PackageId", id(k))) {
            if (num(b, "BoxIndex") == number) {
                return b;
            }
        }
        JsonObject b = new JsonObject();
        b.addProperty("MchId", mch(req));
        b.add("AssCompanyId", k.get("AssCompanyId"));
        b.add("PackagePointId", k.get("PackagePointId"));
        b.addProperty("BoxIndex", number);
        b.addProperty("Status", "Packing");
        b.add("PackageId", k.get("Id"));
        b.addProperty("CreateTime", now());
        return req.store.insert("boxes", b);
    }

    private static void putIntoBox(ErpServer.Req req, JsonObject b, JsonObject i, long amount) {
        i.addProperty("PackedAmount", num(i, "PackedAmount") + amount);
        for (JsonObject bi : req.store.where("boxitems", "BoxId", id(b))) {
            if (num(bi, "PrepareItemId") == id(i)) {
                bi.addProperty("Amount", num(bi, "Amount") + amount);
                return;
            }
        }
        JsonObject bi = new JsonObject();
        bi.add("BoxId", b.get("Id"));
        bi.add("PrepareItemId", i.get("Id"));
        bi.add("PrepareId", i.get("PrepareId"));
        bi.add("PartId", i.get("PartId"));
        bi.addProperty("Amount", amount);
        req.store.insert("boxitems", bi);
    }

    /**
     * Puts goods into box BoxNumber of a package being packed (a new package when PackageId is 0):
     * the posted PackageItemList {DeliveryItemId, PackingQuantity}, or with IsPackageAll all the
     * customer's goods still to pack at the package point. IsNewBox takes the next box number.
     */
    private static JsonElement batchPackage(ErpServer.Req req) {
        JsonObject k;
        if (req.num("PackageId") == 0) {
            JsonElement head = req.obj().get("PackageHeader");
            if (head == null || !head.isJsonObject()) {
                return Envelopes.erpFail("请先创建打包单");
            }
            k = newPackage(req, head.getAsJsonObject());
        } else {
            k = headBeingPacked(req, req.num("PackageId"));
            if (k == null) {
                return Envelopes.erpFail("打包单不存在或已完成");
            }
        }
        List<Object[]> lines = new ArrayList<>();
        if (bool(req.obj(), "IsPackageAll")) {
            for (JsonObject p : ordersToPack(req, num(k, "AssCompanyId"), num(k, "PackagePointId"))) {
                for (JsonObject i : prepareItems(req, p)) {
                    if (num(i, "CheckedAmount") > num(i, "PackedAmount")) {
                        lines.add(new Object[]{i, num(i, "CheckedAmount") - num(i, "PackedAmount")});
                    }
                }
            }
        } else if (req.obj().get("PackageItemList") != null && req.obj().get("PackageItemList").isJsonArray()) {
            for (JsonElement e : req.obj().getAsJsonArray("PackageItemList")) {
                JsonObject q = e.getAsJsonObject();
                JsonObject i = req.store.first("prepareitems", "Id", num(q, "DeliveryItemId"));
                JsonObject p = i == null ? null : req.store.first("prepares", "Id", num(i, "PrepareId"));
                if (p == null || num(p, "MchId") != mch(req) || num(p, "AssCompanyId") != num(k, "AssCompanyId")) {
                    return Envelopes.erpFail("装箱明细不存在");
                }
                long amount = num(q, "PackingQuantity");
                if (amount <= 0 || amount > num(i, "CheckedAmount") - num(i, "PackedAmount")) {
                    return Envelopes.erpFail("装箱数量超过可装箱数量");
                }
                lines.add(new Object[]{i, amount});
            }
        }
        if (lines.isEmpty()) {
            return Envelopes.erpFail("没有可装箱的配件");
        }
        long number = req.num("BoxNumber");
        if (bool(req.obj(), "IsNewBox") || number == 0) {
            number = 0;
            for (JsonObject b : req.store.where("boxes", "PackageId", id(k))) {
                number = Math.max(number, num(b, "BoxIndex"));
            }
            number++;
        }
        JsonObject b = headBox(req, k, number);
        for (Object[] l : lines) {
            putIntoBox(req, b, (JsonObject) l[0], (Long) l[1]);
        }
        recount(req, k);
        return Envelopes.erpOk(headContent(k));
    }

    private static JsonObject headItem(ErpServer.Req req) {
        JsonObject bi = req.store.first("boxitems", "Id", req.num("PackageItemId"));
        JsonObject b = bi == null ? null : shopBox(req, num(bi, "BoxId"));
        return b == null || !str(b, "Status").equals("Packing") ? null : bi;
    }

    /** Sets the pieces of a line in a box of a package being packed. */
    private static JsonElement modifyDetail(ErpServer.Req req) {
        JsonObject bi = headItem(req);
        if (bi == null) {
            return Envelopes.erpFail("装箱明细不存在");
        }
        JsonObject i = req.store.first("prepareitems", "Id", num(bi, "PrepareItemId"));
        long wanted = req.num("PackingQuantity");
        long free = num(i, "CheckedAmount") - num(i, "PackedAmount") + num(bi, "Amount");
        if (wanted < 1 || wanted > free) {
            return Envelopes.erpFail("装箱数量须在1到" + free + "之间");
        }
        i.addProperty("PackedAmount", num(i, "PackedAmount") - num(bi, "Amount") + wanted);
        bi.addProperty("Amount", wanted);
        recount(req, shopPackage(req, num(shopBox(req, num(bi, "BoxId")), "PackageId")));
        return Envelopes.erp("1", "修改成功", null);
    }

    /** Takes a line out of a box of a package being packed. */
    private static JsonElement deleteDetail(ErpServer.Req req) {
        JsonObject bi = headItem(req);
        if (bi == null) {
            return Envelopes.erpFail("装箱明细不存在");
        }
        JsonObject i = req.store.first("prepareitems", "Id", num(bi, "PrepareItemId"));
        i.addProperty("PackedAmount", num(i, "PackedAmount") - num(bi, "Amount"));
        req.store.all("boxitems").remove(bi);
        recount(req, shopPackage(req, num(shopBox(req, num(bi, "BoxId")), "PackageId")));
        return Envelopes.erp("1", "删除成功", null);
    }

    /** Empties and drops box BoxNumber of a package being packed. */
    private static JsonElement deleteBoxOfHead(ErpServer.Req req) {
        JsonObject k = headBeingPacked(req, req.num("PackageId"));
        if (k == null) {
            return Envelopes.erpFail("打包单不存在或已完成");
        }
        for (JsonObject b : req.store.where("boxes", "PackageId", id(k))) {
            if (num(b, "BoxIndex") == req.num("BoxNumber")) {
                emptyBox(req, b, true);
                recount(req, k);
                return Envelopes.erp("1", "删除成功", null);
            }
        }
        return Envelopes.erpFail("箱子不存在");
    }

    /** Adds an empty box BoxNumber to a package being packed. */
    private static JsonElement addBoxToHead(ErpServer.Req req) {
        JsonObject k = headBeingPacked(req, req.num("PackageId"));
        if (k == null) {
            return Envelopes.erpFail("打包单不存在或已完成");
        }
        headBox(req, k, req.num("BoxNumber"));
        recount(req, k);
        return Envelopes.erp("1", "添加成功", null);
    }

    /** Drops a package being packed; its goods are again to pack. */
    private static JsonElement deleteHead(ErpServer.Req req) {
        JsonObject k = headBeingPacked(req, bodyId(req, "PackageId"));
        if (k == null) {
            return Envelopes.erpFail("打包单不存在或已完成");
        }
        for (JsonObject b : req.store.where("boxes", "PackageId", id(k))) {
            emptyBox(req, b, true);
        }
        req.store.all("packages").remove(k);
        return Envelopes.erp("1", "删除成功", null);
    }

    /** Finishes a package being packed (AKeyToPackVO); empty boxes go, a package with no goods is refused. */
    private static JsonElement finishHead(ErpServer.Req req) {
        JsonObject k = headBeingPacked(req, bodyId(req, "PackageId"));
        if (k == null) {
            return Envelopes.erpFail("打包单不存在或已完成");
        }
        for (JsonObject b : req.store.where("boxes", "PackageId", id(k))) {
            if (req.store.where("boxitems", "BoxId", id(b)).isEmpty()) {
                req.store.all("boxes").remove(b);
            }
        }
        recount(req, k);
        if (num(k, "PackageAmount") == 0) {
            return Envelopes.erpFail("打包单没有装箱明细");
        }
        for (JsonObject b : req.store.where("boxes", "PackageId", id(k))) {
            b.addProperty("Status", "Packaged");
        }
        k.addProperty("Status", "Packaged");
        k.addProperty("PackageTime", now());
        JsonObject content = headContent(k);
        content.add("PackageBoxCount", k.get("PackageAmount"));
        content.addProperty("PackagePointName", warehouseName(req, num(k, "PackagePointId")));
        return Envelopes.erpOk(content);
    }

    /** Packs all the customer's goods still to pack at the point into one box of a new, finished package. */
    private static JsonElement autoPackage(ErpServer.Req req) {
        long customer = req.num("AssociatecompanyId");
        if (ordersToPack(req, customer, req.num("PackagePointId")).isEmpty()) {
            return Envelopes.erpFail("该客户没有可打包的配件");
        }
        JsonObject k = newPackage(req, req.obj());
        JsonObject b = headBox(req, k, 1);
        for (JsonObject p : ordersToPack(req, customer, req.num("PackagePointId"))) {
            for (JsonObject i : prepareItems(req, p)) {
                if (num(i, "CheckedAmount") > num(i, "PackedAmount")) {
                    putIntoBox(req, b, i, num(i, "CheckedAmount") - num(i, "PackedAmount"));
                }
            }
        }
        b.addProperty("Status", "Packaged");
        k.addProperty("Status", "Packaged");
        recount(req, k);
        JsonObject content = headContent(k);
        content.add("PackageBoxCount", k.get("PackageAmount"));
        content.addProperty("PackagePointName", warehouseName(req, num(k, "PackagePointId")));
        return Envelopes.erpOk(content);
    }

    /** SpeedySalePrinterTemplateBean: the shop's report headers (the name and contacts printed on its documents). */
    private static JsonElement reportHeaders(ErpServer.Req req) {
        long mchId = req.num("MerchantId") != 0 ? req.num("MerchantId") : mch(req);
        JsonArray list = new JsonArray();
        for (JsonObject h : req.store.where("reportheaders", "MchId", mchId)) {
            JsonObject row = h.deepCopy();
            row.add("ReportId", h.get("Id"));
            list.add(row);
        }
        return Envelopes.erpOk(list);
    }

    /** ModificationMasterAddVO: stores a receiving address of a customer and answers its id. */
    private static JsonElement addReceiver(ErpServer.Req req) {
        if (req.num("AssCompanyId") == 0 || req.str("ReceivingPerson").isEmpty()) {
            return Envelopes.erpFail("请填写收货人");
        }
        JsonObject r = req.obj().deepCopy();
        r.addProperty("MchId", mch(req));
        req.store.insert("receiveaddresses", r);
        return Envelopes.erpOk(r.get("Id"));
    }

    private static JsonElement updateReceiver(ErpServer.Req req) {
        JsonObject r = req.store.first("receiveaddresses", "Id", req.num("ReceiveUserId"));
        if (r == null || num(r, "MchId") != mch(req)) {
            return Envelopes.erpFail("收货地址不存在");
        }
        for (String f : req.obj().keySet()) {
            if (!f.equals("ReceiveUserId")) {
                r.add(f, req.obj().get(f));
            }
        }
        return Envelopes.erp("1", "修改成功", null);
    }

    // ---- online waybill of a package ----------------------------------------------------------

    /** The waybill (logistics tracking order) of a package (PackageId) or of another document (BusinessId). */
    private static JsonObject waybillOf(ErpServer.Req req) {
        for (JsonObject o : req.store.where("logisticsorders", "MchId", mch(req))) {
            boolean match = req.num("Id") != 0 ? id(o) == req.num("Id")
                    : req.num("PackageId") != 0 ? num(o, "PackageId") == req.num("PackageId") : num(o, "BusinessId") == req.num("BusinessId");
            if (match) {
                return o;
            }
        }
        return null;
    }

    /** OnlineOrderDetailVO: the waybill as made, with its logistics company, status and tracking number. */
    private static JsonElement waybill(ErpServer.Req req) {
        JsonObject o = waybillOf(req);
        if (o == null) {
            return Envelopes.erpFail("线上运单不存在");
        }
        JsonObject row = o.deepCopy();
        // What the waybill was made without reads as empty.
        for (String f : new String[]{"CompanyCode", "TransportName", "TransportType", "ShippingWay", "SiteName", "SiteCode", "SendPlace",
                "SendPlaceCode", "ReceivePlace", "ShipperTel", "ShipperAddressApp", "Consignee", "ConsigneeAddress", "IdCard", "IdCardUser",
                "LogisticsFeePaymentType", "LogisticsSystemType"}) {
            if (!row.has(f) || row.get(f).isJsonNull()) {
                row.addProperty(f, "");
            }
        }
        JsonObject c = logisticsCompany(req, num(o, "LogisticsId"));
        row.addProperty("LogisticsName", c == null ? str(o, "CompanyName") : str(c, "LogisticsName"));
        row.addProperty("ShipperUserName", str(o, "ShipperUserName").isEmpty() ? userName(req, num(o, "ShipperUser")) : str(o, "ShipperUserName"));
        row.addProperty("ShippingStatus", str(o, "ShippingStatus").isEmpty() ? "D187001" : str(o, "ShippingStatus"));
        row.addProperty("TrackingNumber", str(o, "TrackingNumber"));
        return Envelopes.erpOk(row);
    }

    /** Changes a waybill still waiting to be picked up (ShippingStatus D187001). */
    private static JsonElement updateWaybill(ErpServer.Req req) {
        JsonObject o = waybillOf(req);
        if (o == null) {
            return result(0, "线上运单不存在");
        }
        if (!str(o, "ShippingStatus").isEmpty() && !str(o, "ShippingStatus").equals("D187001")) {
            return result(0, "运单已揽件,不能修改");
        }
        for (String f : req.obj().keySet()) {
            if (!f.equals("Id") && !f.equals("ParentMerchantId") && !f.equals("MerchantId")) {
                o.add(f, req.obj().get(f));
            }
        }
        o.addProperty("UpdateTime", now());
        JsonObject content = new JsonObject();
        content.addProperty("Result", 1);
        content.add("Id", o.get("Id"));
        return Envelopes.erpOk(content);
    }

    /** OnlinePackageLastCityVO: where the shop's latest waybill by the logistics company started. */
    private static JsonElement latestStart(ErpServer.Req req) {
        JsonObject latest = null;
        for (JsonObject o : req.store.where("logisticsorders", "MchId", mch(req))) {
            if (num(o, "LogisticsId") == req.num("LogisticsId") && !str(o, "SendPlace").isEmpty()) {
                latest = o;
            }
        }
        if (latest == null) {
            return Envelopes.erpOk(null);
        }
        JsonObject content = new JsonObject();
        content.add("StartAddress", latest.get("SendPlace"));
        return Envelopes.erpOk(content);
    }

    /** OnlineOrderCityListVO / OnlineOrderCityDestVO: the places the logistics company starts from or reaches. */
    private static JsonElement places(ErpServer.Req req, String kind) {
        JsonArray list = new JsonArray();
        for (JsonObject a : req.store.where("logisticsplaces", "Kind", kind)) {
            // Start places are searched by text; the destinations are those reached from the start place posted as SearchText.
            boolean match = kind.equals("Start") ? contains(str(a, "Address"), req.str("SearchText")) : str(a, "From").equals(req.str("SearchText"));
            if (str(a, "LogisticsCompanyName").equals(req.str("LogisticsCompanyName")) && match) {
                JsonObject row = new JsonObject();
                row.add(kind.equals("Start") ? "StartAddress" : "DestAddress", a.get("Address"));
                row.add("IsAgent", a.get("IsAgent"));
                row.add("TranTypes", a.get("TranTypes"));
                list.add(row);
            }
        }
        return Envelopes.erpOk(list);
    }

    /** CheguohuiLogisticsNameListVO: the logistics companies with sites serving the destination area. */
    private static JsonElement sites(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject site : req.store.all("logisticssites")) {
            if (!str(site, "AreaCode").equals(req.str("DestAddressAreaCode")) || seen.contains(str(site, "CompanyCode"))) {
                continue;
            }
            seen.add(str(site, "CompanyCode"));
            JsonArray models = new JsonArray();
            for (JsonObject s : req.store.where("logisticssites", "CompanyCode", str(site, "CompanyCode"))) {
                if (str(s, "AreaCode").equals(req.str("DestAddressAreaCode"))) {
                    JsonObject m = new JsonObject();
                    m.add("SiteCode", s.get("SiteCode"));
                    m.add("SiteName", s.get("SiteName"));
                    models.add(m);
                }
            }
            JsonObject row = new JsonObject();
            for (String f : new String[]{"CompanyCode", "CompanyName", "CompanyShortName", "LogisticsId"}) {
                row.add(f, site.get(f));
            }
            row.add("SiteModelList", models);
            list.add(row);
        }
        return Envelopes.erpOk(list);
    }

    /** OnlineOrderInfoListVO: what happened to a waybill so far (made, then its status changes). */
    private static JsonElement trackingEvents(ErpServer.Req req) {
        JsonObject o = req.store.first("logisticsorders", "Id", req.num("LogisticsTrackingOrderId"));
        if (o == null || num(o, "MchId") != mch(req)) {
            return Envelopes.erpFail("线上运单不存在");
        }
        JsonArray list = new JsonArray();
        JsonObject made = new JsonObject();
        made.addProperty("Status", "D187001");
        made.addProperty("Message", "运单已生成,等待" + str(o, "CompanyName") + "揽件");
        made.add("Time", o.get("CreateTime"));
        list.add(made);
        for (JsonObject e : req.store.where("logisticsevents", "LogisticsTrackingOrderId", id(o))) {
            list.add(e);
        }
        return Envelopes.erpOk(list);
    }

    // ---- dispatch registration ----------------------------------------------------------------

    private static long claimed(ErpServer.Req req, JsonObject k) {
        long n = 0;
        for (JsonObject b : packageBoxes(req, k)) {
            n += num(b, "ClaimUser") != 0 ? 1 : 0;
        }
        return n;
    }

    /** A package's claims on a list row: who claimed its boxes (the first claimer), how many, and whether
     * the current user claimed some of them and so may cancel (IsCancelClaim). */
    static JsonObject claimFields(ErpServer.Req req, JsonObject k, JsonObject row) {
        long user = 0;
        boolean mine = false;
        for (JsonObject b : packageBoxes(req, k)) {
            user = user == 0 ? num(b, "ClaimUser") : user;
            mine |= num(b, "ClaimUser") == id(req.user);
        }
        row.addProperty("ClaimUser", user);
        row.addProperty("ClaimUserName", user == 0 ? "" : userName(req, user));
        row.addProperty("ClaimAmount", claimed(req, k));
        row.addProperty("IsCancelClaim", mine);
        return row;
    }

    /**
     * GetPackageClaimList: a package's boxes claimed by the logistics; read as a box list
     * (DeliverGoodsClaimBoxListVO, when the body is the package id alone) or as a summary
     * (DeliverGoodsClaimDetailVO: claimed and unclaimed box numbers).
     */
    private static JsonElement claimList(ErpServer.Req req) {
        JsonObject k = shopPackage(req, bodyId(req, "PackageId"));
        if (k == null) {
            return Envelopes.erpFail("包裹不存在");
        }
        JsonArray boxes = new JsonArray();
        StringBuilder claimedBoxes = new StringBuilder();
        StringBuilder unclaimed = new StringBuilder();
        String time = "";
        for (JsonObject b : packageBoxes(req, k)) {
            if (num(b, "ClaimUser") != 0) {
                JsonObject row = new JsonObject();
                row.add("Id", b.get("Id"));
                row.addProperty("MerchantId", mch(req));
                row.add("ParentMerchantId", req.user.get("ParentMchId"));
                row.add("PackageId", k.get("Id"));
                row.add("BoxNumber", b.get("BoxIndex"));
                row.add("ClaimTime", b.get("ClaimTime"));
                row.add("ClaimUser", b.get("ClaimUser"));
                boxes.add(row);
                claimedBoxes.append(claimedBoxes.length() == 0 ? "" : ",").append(num(b, "BoxIndex"));
                time = str(b, "ClaimTime");
            } else {
                unclaimed.append(unclaimed.length() == 0 ? "" : ",").append(num(b, "BoxIndex"));
            }
        }
        if (req.body.isJsonPrimitive()) {
            return Envelopes.erpOk(boxes);
        }
        JsonObject content = new JsonObject();
        content.addProperty("ClaimBox", claimedBoxes.toString());
        content.addProperty("UnClaimBox", unclaimed.toString());
        content.addProperty("ClaimTime", time);
        return Envelopes.erpOk(content);
    }

    /** DeliverGoodsClaimBoxUnListVO: the numbers of a package's boxes not yet claimed. */
    private static JsonElement unclaimedNumbers(ErpServer.Req req) {
        JsonObject k = shopPackage(req, req.num("PackageId"));
        if (k == null) {
            return Envelopes.erpFail("包裹不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject b : packageBoxes(req, k)) {
            if (num(b, "ClaimUser") == 0) {
                list.add(b.get("BoxIndex"));
            }
        }
        return Envelopes.erpOk(list);
    }

    private static JsonObject packageToClaim(ErpServer.Req req, long id) {
        JsonObject k = shopPackage(req, id);
        return k == null || !str(k, "Status").equals("Packaged") ? null : k;
    }

    /** Claims boxes (BoxList: box numbers) of a package sent by logistics; UnClaimAmount is what is left. */
    private static JsonElement claim(ErpServer.Req req) {
        JsonObject k = packageToClaim(req, req.num("PackageId"));
        if (k == null) {
            return result(0, "包裹不存在或已发货");
        }
        List<Long> numbers = ids(req, "BoxList");
        List<JsonObject> boxes = new ArrayList<>();
        for (JsonObject b : packageBoxes(req, k)) {
            if (numbers.contains(num(b, "BoxIndex"))) {
                if (num(b, "ClaimUser") != 0) {
                    return result(0, num(b, "BoxIndex") + "号箱已认领");
                }
                boxes.add(b);
            }
        }
        if (boxes.isEmpty()) {
            return result(0, "请选择要认领的箱子");
        }
        for (JsonObject b : boxes) {
            b.addProperty("ClaimUser", id(req.user));
            b.addProperty("ClaimTime", now());
        }
        JsonObject reply = result(1, "");
        reply.getAsJsonObject("Content").addProperty("UnClaimAmount", num(k, "PackageAmount") - claimed(req, k));
        return reply;
    }

    /** Claims every box of the posted packages (PackageList). */
    private static JsonElement claimBatch(ErpServer.Req req) {
        List<JsonObject> packages = new ArrayList<>();
        for (long id : ids(req, "PackageList")) {
            JsonObject k = packageToClaim(req, id);
            if (k == null) {
                return result(0, "包裹不存在或已发货");
            }
            packages.add(k);
        }
        if (packages.isEmpty()) {
            return result(0, "请选择要认领的包裹");
        }
        for (JsonObject k : packages) {
            for (JsonObject b : packageBoxes(req, k)) {
                if (num(b, "ClaimUser") == 0) {
                    b.addProperty("ClaimUser", id(req.user));
                    b.addProperty("ClaimTime", now());
                }
            }
        }
        return result(1, "");
    }

    /** Cancels the claims of the posted boxes (ItemList: claimed boxes by Id) of a package. */
    private static JsonElement cancelClaim(ErpServer.Req req) {
        JsonObject k = packageToClaim(req, req.num("PackageId"));
        if (k == null) {
            return result(0, "包裹不存在或已发货");
        }
        JsonElement items = req.obj().get("ItemList");
        int n = 0;
        if (items != null && items.isJsonArray()) {
            for (JsonElement e : items.getAsJsonArray()) {
                JsonObject b = shopBox(req, num(e.getAsJsonObject(), "Id"));
                if (b != null && num(b, "PackageId") == id(k) && num(b, "ClaimUser") != 0) {
                    b.remove("ClaimUser");
                    b.remove("ClaimTime");
                    n++;
                }
            }
        }
        return n == 0 ? result(0, "请选择要取消认领的箱子") : result(1, "");
    }

    /** Cancels every box claim of the posted packages (PackageList), the batch form of CancelPackageClaim;
     * its callers read only Status and Message. */
    private static JsonElement cancelClaimBatch(ErpServer.Req req) {
        List<JsonObject> packages = new ArrayList<>();
        for (long id : ids(req, "PackageList")) {
            JsonObject k = packageToClaim(req, id);
            if (k == null) {
                return Envelopes.erpFail("包裹不存在或已发货");
            }
            if (claimed(req, k) > 0) {
                packages.add(k);
            }
        }
        if (packages.isEmpty()) {
            return Envelopes.erpFail("没有已认领的包裹");
        }
        for (JsonObject k : packages) {
            for (JsonObject b : packageBoxes(req, k)) {
                b.remove("ClaimUser");
                b.remove("ClaimTime");
            }
        }
        return result(1, "");
    }

    /** DelivergoodsThirdListVO: the packages to claim together with the scanned one (same customer and logistics). */
    private static JsonElement unclaimedPackages(ErpServer.Req req) {
        JsonObject scanned = packageToClaim(req, req.num("PackageId"));
        if (scanned == null) {
            return Envelopes.erpFail("包裹不存在或已发货");
        }
        JsonArray list = new JsonArray();
        for (JsonObject k : req.store.where("packages", "MchId", mch(req))) {
            if (str(k, "Status").equals("Packaged") && num(k, "AssCompanyId") == num(scanned, "AssCompanyId")
                    && num(k, "LogisticsId") == num(scanned, "LogisticsId") && str(k, "DistributionType").equals(str(scanned, "DistributionType"))
                    && claimed(req, k) < num(k, "PackageAmount")) {
                list.add(packageRow(req, k));
            }
        }
        return Envelopes.erpOk(list);
    }

    /** WarehouseScanBoxVO: the package a scanned box label (SCD3&pi=<package>&bn=<box>) belongs to. */
    private static JsonElement boxByCode(ErpServer.Req req) {
        String code = req.str("QRCodeInfo");
        long packageId = 0;
        for (String pair : code.split("&")) {
            if (pair.startsWith("pi=")) {
                packageId = Long.parseLong(pair.substring(3).replaceAll("\\D", "").isEmpty() ? "0" : pair.substring(3).replaceAll("\\D", ""));
            }
        }
        JsonObject k = code.startsWith("SCD3&") ? shopPackage(req, packageId) : null;
        if (k == null) {
            return Envelopes.erpFail("未找到该箱子");
        }
        JsonObject content = new JsonObject();
        content.addProperty("Result", 1);
        content.add("PackageId", k.get("Id"));
        content.add("AssociatecompanyId", k.get("AssCompanyId"));
        content.addProperty("MerchantId", mch(req));
        content.add("ParentMerchantId", req.user.get("ParentMchId"));
        content.add("PackagePointId", k.get("PackagePointId"));
        content.add("WarehouseId", k.get("PackagePointId"));
        content.addProperty("DeliveryShelfId", 0);
        content.addProperty("IsDropshipping", false);
        content.addProperty("ReceiveAssociatecompanyId", 0);
        return Envelopes.erpOk(content);
    }

    /** PackageBoxListVO: the boxes of a package. */
    private static JsonElement packageBoxList(ErpServer.Req req) {
        JsonObject k = shopPackage(req, bodyId(req, "PackageId"));
        if (k == null) {
            return Envelopes.erpFail("包裹不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject b : packageBoxes(req, k)) {
            JsonObject row = new JsonObject();
            row.add("Id", b.get("Id"));
            row.add("PackageId", k.get("Id"));
            row.add("BoxNumber", b.get("BoxIndex"));
            row.add("CreateUser", k.get("PackageUserId"));
            row.add("CreateTime", b.get("CreateTime"));
            row.addProperty("MerchantId", mch(req));
            row.add("ParentMerchantId", req.user.get("ParentMchId"));
            list.add(row);
        }
        return Envelopes.erpOk(list);
    }

    /**
     * DeliverGoodSendTurnVO: the checked goods of an order (the body is its id, or BusinessDeliveryId
     * / Id) go out without boxes: they make a package of one box of their own, which is then
     * registered as any other.
     */
    private static JsonElement deliveryToSend(ErpServer.Req req) {
        long orderId = req.body.isJsonPrimitive() ? req.body.getAsLong()
                : req.num("BusinessDeliveryId") != 0 ? req.num("BusinessDeliveryId") : req.num("Id");
        JsonObject p = req.store.first("prepares", "Id", orderId);
        if (p == null || num(p, "MchId") != mch(req)) {
            return Envelopes.erpFail("单据不存在");
        }
        if (WarehouseFlowEndpoints.packLeft(req, p) <= 0) {
            return Envelopes.erpFail("没有可发货的配件");
        }
        JsonObject posted = new JsonObject();
        posted.add("AssCompanyId", p.get("AssCompanyId"));
        posted.add("PackagePointId", p.get("WarehouseId"));
        posted.add("DistributionType", p.get("DistributionType"));
        JsonObject k = newPackage(req, posted);
        JsonObject b = headBox(req, k, 1);
        for (JsonObject i : prepareItems(req, p)) {
            if (num(i, "CheckedAmount") > num(i, "PackedAmount")) {
                putIntoBox(req, b, i, num(i, "CheckedAmount") - num(i, "PackedAmount"));
            }
        }
        b.addProperty("Status", "Packaged");
        k.addProperty("Status", "Packaged");
        k.add("SaleContractNo", p.get("BusinessNo"));
        recount(req, k);
        JsonObject content = new JsonObject();
        content.add("BusinessPackageId", k.get("Id"));
        return Envelopes.erpOk(content);
    }

    /** The shop's packages whose dispatch was registered (IsSendConfirm true) or not yet, as the history filters them. */
    private static List<JsonObject> registered(ErpServer.Req req, boolean bySender, boolean byLogistics) {
        String confirm = req.str("IsSendConfirm");
        boolean sent = confirm.isEmpty() || confirm.equals("1") || Boolean.parseBoolean(confirm);
        String type = req.str("DistributionType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject k : req.store.where("packages", "MchId", mch(req))) {
            String day = str(k, "SendTime").length() >= 10 ? str(k, "SendTime").substring(0, 10) : "";
            if (str(k, "Status").equals(sent ? "Sent" : "Packaged")
                    && (type.isEmpty() || type.contains(str(k, "DistributionType")))
                    && (ids(req, "WarehouseIds").isEmpty() || ids(req, "WarehouseIds").contains(num(k, "PackagePointId")))
                    && (req.num("AssCompanyId") == 0 || num(k, "AssCompanyId") == req.num("AssCompanyId"))
                    && (!byLogistics || req.num("LogisticsId") == 0 || num(k, "LogisticsId") == req.num("LogisticsId"))
                    && (!bySender || req.num("SendUserId") == 0 || num(k, "SendUser") == req.num("SendUserId"))
                    && (req.str("ConfirmStartTime").isEmpty() || !sent || day.compareTo(req.str("ConfirmStartTime").substring(0, Math.min(10, req.str("ConfirmStartTime").length()))) >= 0)
                    && (req.str("ConfirmEndTime").isEmpty() || !sent || day.compareTo(req.str("ConfirmEndTime").substring(0, Math.min(10, req.str("ConfirmEndTime").length()))) <= 0)
                    && contains(str(k, "PackageNo"), req.str("PackageNo")) && contains(str(k, "PackageNo"), req.str("OutWarehouseNo"))
                    && contains(str(k, "SaleContractNo"), req.str("SaleContractNo"))
                    && contains(str(k, "TrackingNumber"), req.str("TrackingNumber"))) {
                found.add(k);
            }
        }
        found.sort(Comparator.comparing((JsonObject k) -> str(k, "SendTime")).reversed());
        return found;
    }

    /** DelivergoodsThirdListVO: the registered packages, newest first. */
    private static JsonElement history(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject k : registered(req, true, true)) {
            JsonObject row = packageRow(req, k);
            row.add("DistributionTime", k.get("SendTime"));
            row.addProperty("PackageTotalFee", 0);
            row.addProperty("ConfirmCollectionFee", 0);
            row.addProperty("AgentCollectionFee", 0);
            row.addProperty("ClaimAmount", claimed(req, k));
            rows.add(row);
        }
        JsonObject reply = Envelopes.erpOk(page(req, rows));
        reply.addProperty("OrderCount", rows.size());
        return reply;
    }

    /** FinanceQuickCheckSummaryVO: how many registered packages the history filter finds. */
    private static JsonElement historyCount(ErpServer.Req req) {
        List<JsonObject> packages = registered(req, true, true);
        JsonObject content = new JsonObject();
        content.addProperty("TotalCount", packages.size());
        content.addProperty("OrderCount", packages.size());
        content.addProperty("PackageAmount", sum(packages, "PackageAmount"));
        content.addProperty("PartAmount", sum(packages, "PartAmount"));
        return Envelopes.erpOk(content);
    }

    /** QuickHistoryLogisticsSearchListVO: the people who sent the registered packages. */
    private static JsonElement historySenders(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        List<Long> seen = new ArrayList<>();
        for (JsonObject k : registered(req, false, true)) {
            if (num(k, "SendUser") != 0 && !seen.contains(num(k, "SendUser"))) {
                seen.add(num(k, "SendUser"));
                JsonObject row = new JsonObject();
                row.add("Id", k.get("SendUser"));
                row.addProperty("Name", userName(req, num(k, "SendUser")));
                row.addProperty("IsUsed", true);
                list.add(row);
            }
        }
        return Envelopes.erpOk(list);
    }

    /** QuickHistoryLogisticsSearchListVO / SpotgoodsCustomListVO: the logistics companies of the registered packages. */
    private static JsonElement historyLogistics(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        List<Long> seen = new ArrayList<>();
        for (JsonObject k : registered(req, true, false)) {
            if (num(k, "LogisticsId") != 0 && !seen.contains(num(k, "LogisticsId"))) {
                seen.add(num(k, "LogisticsId"));
                JsonObject c = logisticsCompany(req, num(k, "LogisticsId"));
                JsonObject row = new JsonObject();
                row.add("Id", k.get("LogisticsId"));
                row.addProperty("Name", c == null ? str(k, "LogisticsName") : str(c, "LogisticsName"));
                row.addProperty("IsUsed", c == null || !c.has("IsUsed") || bool(c, "IsUsed"));
                row.addProperty("Phone", c == null ? "" : str(c, "LogisticsPhone"));
                row.addProperty("IsLogistics", true);
                list.add(row);
            }
        }
        JsonObject reply = Envelopes.erpOk(list);
        reply.addProperty("OrderCount", list.size());
        return reply;
    }

    /** SpotgoodsCustomListVO: the customers of the registered packages. */
    private static JsonElement historyCustomers(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        List<Long> seen = new ArrayList<>();
        for (JsonObject k : registered(req, false, true)) {
            if (!seen.contains(num(k, "AssCompanyId"))) {
                seen.add(num(k, "AssCompanyId"));
                JsonObject c = req.store.first("customers", "Id", num(k, "AssCompanyId"));
                JsonObject row = new JsonObject();
                row.add("Id", k.get("AssCompanyId"));
                row.addProperty("Name", c == null ? "" : str(c, "AssCompanyName"));
                row.addProperty("Phone", c == null ? "" : str(c, "Phone"));
                rows.add(row);
            }
        }
        JsonObject reply = Envelopes.erpOk(page(req, rows));
        reply.addProperty("OrderCount", rows.size());
        return reply;
    }

    /** Changes who sent the posted registered packages; SuccessCount says how many were changed. */
    private static JsonElement modifySender(ErpServer.Req req) {
        if (req.num("SendUser") == 0 || req.store.first("users", "Id", req.num("SendUser")) == null) {
            return Envelopes.erpFail("请选择发货人");
        }
        int n = 0;
        for (long id : ids(req, "PackageIds")) {
            JsonObject k = shopPackage(req, id);
            if (k != null && str(k, "Status").equals("Sent") && !bool(k, "IsChecked")) {
                k.addProperty("SendUser", req.num("SendUser"));
                n++;
            }
        }
        JsonObject content = new JsonObject();
        content.addProperty("Result", 1);
        content.addProperty("SuccessCount", n);
        return Envelopes.erpOk(content);
    }

    /** Changes the logistics of a package sent by logistics: fee, how it is paid, tracking number, line. */
    private static JsonElement modifyFee(ErpServer.Req req) {
        long packageId = req.num("PackageId") != 0 ? req.num("PackageId") : req.num("Id");
        JsonObject k = shopPackage(req, packageId);
        if (k == null) {
            return Envelopes.erpFail("包裹不存在");
        }
        if (!req.str("LogisticsCostFee").isEmpty() && Double.parseDouble(req.str("LogisticsCostFee")) < 0) {
            return Envelopes.erpFail("运费不能小于0");
        }
        for (String f : new String[]{"LogisticsCostFee", "LogisticsFeePaymentType", "LogisticsFeeSettlementType", "LogisticsSettlementType",
                "TrackingNumber", "LogisticsId", "LogisticsLineId", "LogisticsScheduleId", "TransportType", "ConfirmRemark", "SendTime",
                "LogisticsFeeAccountObjectType", "LogisticsFeeAccountObjectId"}) {
            if (req.obj().has(f)) {
                k.add(f, req.obj().get(f));
            }
        }
        if (req.num("SendUser") != 0) {
            k.addProperty("SendUser", req.num("SendUser"));
        }
        JsonObject c = logisticsCompany(req, num(k, "LogisticsId"));
        if (c != null) {
            k.add("LogisticsName", c.get("LogisticsName"));
        }
        return Envelopes.erp("1", "修改成功", null);
    }

    /** Sets the logistics of the posted packages (BusinessIds) at once, before their labels are printed together. */
    private static JsonElement updateHeads(ErpServer.Req req) {
        List<JsonObject> packages = new ArrayList<>();
        for (long id : ids(req, "BusinessIds")) {
            JsonObject k = shopPackage(req, id);
            if (k == null || !str(k, "Status").equals("Packaged")) {
                return result(0, "包裹不存在或已发货");
            }
            packages.add(k);
        }
        if (packages.isEmpty()) {
            return result(0, "请选择包裹");
        }
        JsonObject c = logisticsCompany(req, req.num("LogisticsId"));
        if (req.num("LogisticsId") != 0 && c == null) {
            return result(0, "物流公司不存在");
        }
        for (JsonObject k : packages) {
            for (String f : new String[]{"LogisticsId", "ReceiveUser", "TransportType", "LogisticsContact", "LogisticsPhone", "Remark",
                    "LogisticsLineId", "LogisticsScheduleId", "ReportHeaderId", "PrintTemplateId", "LogisticsFeePaymentType"}) {
                if (req.obj().has(f)) {
                    k.add(f, req.obj().get(f));
                }
            }
            k.addProperty("LogisticsName", c == null ? "" : str(c, "LogisticsName"));
            // the merged packages go out as PackageAmount boxes, as many labels as are printed
            if (req.obj().has("PackageAmount")) {
                k.add("PrintPackageAmount", req.obj().get("PackageAmount"));
            }
            // IsClaim (the merge print's auto-claim box): the user claims the boxes still unclaimed
            for (JsonObject b : bool(req.obj(), "IsClaim") ? packageBoxes(req, k) : new ArrayList<JsonObject>()) {
                if (num(b, "ClaimUser") == 0) {
                    b.addProperty("ClaimUser", id(req.user));
                    b.addProperty("ClaimTime", now());
                }
            }
        }
        return result(1, "");
    }

    // ---- logistics companies and their lines --------------------------------------------------

    private static JsonObject logisticsListRow(JsonObject c) {
        JsonObject row = new JsonObject();
        row.add("Id", c.get("Id"));
        row.add("Name", c.get("LogisticsName"));
        row.add("LogisticsName", c.get("LogisticsName"));
        row.add("Contact", c.get("LogisticsContact"));
        row.add("Phone", c.get("LogisticsPhone"));
        row.add("Tel", c.get("LogisticsPhone"));
        row.add("TransportType", c.get("TransportType"));
        row.add("TransportName", c.get("TransportName"));
        row.add("DefaultSettlementType", c.get("DefaultSettlementType"));
        row.add("IsSupportTracking", c.get("IsSupportTracking"));
        row.addProperty("IsUsed", !c.has("IsUsed") || bool(c, "IsUsed"));
        row.addProperty("IsLogistics", true);
        row.addProperty("IsAllowCollection", bool(c, "IsAllowCollection"));
        row.add("SourceType", c.get("SourceType"));
        row.add("LogisticsCompanyName", c.get("LogisticsName"));
        return row;
    }

    private static List<JsonObject> companies(ErpServer.Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : req.store.where("logisticscompanies", "MchId", mch(req))) {
            boolean used = !c.has("IsUsed") || bool(c, "IsUsed");
            if (contains(str(c, "LogisticsName"), req.str("SearchText"))
                    && (req.str("IsUsed").isEmpty() || Boolean.parseBoolean(req.str("IsUsed")) == used)) {
                found.add(c);
            }
        }
        return found;
    }

    /** SpotgoodsCustomListVO: the shop's logistics companies matching the search text. */
    private static JsonElement logisticsList(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : companies(req)) {
            rows.add(logisticsListRow(c));
        }
        JsonObject reply = Envelopes.erpOk(page(req, rows));
        reply.addProperty("OrderCount", rows.size());
        return reply;
    }

    /** LogisticsWithTransportListVO: the same, with how each transports. */
    private static JsonElement logisticsWithTransport(ErpServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : companies(req)) {
            // WithOnline 1: only the companies bound to an online logistics platform.
            if (req.num("WithOnline") == 1 && str(c, "LogisticPlatformType").isEmpty()) {
                continue;
            }
            JsonObject row = logisticsListRow(c);
            row.addProperty("LogisticsNamePy", str(c, "LogisticsNamePy"));
            row.add("LogisticType", c.get("LogisticPlatformType"));
            row.add("LogisticsCompanyName", c.get("PlatformCompanyName"));
            row.add("ParentMerchantId", req.user.get("ParentMchId"));
            rows.add(row);
        }
        return Envelopes.erpOk(page(req, rows));
    }

    /** LogisticsDetailsBean: one logistics company of the shop. */
    private static JsonElement logisticsById(ErpServer.Req req) {
        JsonObject c = logisticsCompany(req, req.num("Id"));
        if (c == null) {
            return Envelopes.erpFail("物流公司不存在");
        }
        JsonObject row = c.deepCopy();
        row.add("Contact", c.get("LogisticsContact"));
        row.add("Phone", c.get("LogisticsPhone"));
        row.add("MerchantId", c.get("MchId"));
        row.add("ParentMerchantId", req.user.get("ParentMchId"));
        return Envelopes.erpOk(row);
    }

    /** Fields of a logistics company as AddLogisticsActivity posts them. */
    private static JsonElement saveLogistics(ErpServer.Req req, JsonObject c) {
        String name = req.str("LogisticsName").trim();
        if (name.isEmpty()) {
            return Envelopes.erpFail("请输入物流公司名称");
        }
        for (JsonObject other : req.store.where("logisticscompanies", "MchId", mch(req))) {
            if (other != c && str(other, "LogisticsName").equals(name)) {
                return Envelopes.erpFail("物流公司名称已存在");
            }
        }
        for (String f : req.obj().keySet()) {
            if (!f.equals("Id") && !f.equals("MerchantId") && !f.equals("ParentMerchantId")) {
                c.add(f, req.obj().get(f));
            }
        }
        c.addProperty("LogisticsName", name);
        c.add("LogisticsContact", req.obj().get("Contact"));
        c.add("LogisticsPhone", req.obj().get("Phone"));
        boolean added = !c.has("Id");
        if (added) {
            c.addProperty("MchId", mch(req));
            c.addProperty("CreateTime", now());
            req.store.insert("logisticscompanies", c);
        }
        JsonObject content = new JsonObject();
        content.add("Id", c.get("Id"));
        content.add("CreateTime", c.get("CreateTime"));
        // AddLogisticsActivity shows the message of a successful save
        return Envelopes.erp("1", added ? "添加成功" : "修改成功", content);
    }

    private static JsonElement addLogistics(ErpServer.Req req) {
        return saveLogistics(req, new JsonObject());
    }

    private static JsonElement updateLogistics(ErpServer.Req req) {
        JsonObject c = logisticsCompany(req, req.num("Id"));
        return c == null ? Envelopes.erpFail("物流公司不存在") : saveLogistics(req, c);
    }

    /** BanCiVO: the lines and runs of a logistics company (online ones, or those for the receiver). */
    private static JsonElement lines(ErpServer.Req req, boolean online) {
        JsonArray list = new JsonArray();
        for (JsonObject l : req.store.where("logisticslines", "MchId", mch(req))) {
            if (num(l, "LogisticsId") == req.num("LogisticsId") && bool(l, "IsOnline") == online
                    && (online || num(l, "ReceiveUserId") == 0 || num(l, "ReceiveUserId") == req.num("ReceiveUserId"))) {
                JsonObject row = l.deepCopy();
                JsonObject c = logisticsCompany(req, num(l, "LogisticsId"));
                row.addProperty("LogisticsName", c == null ? "" : str(c, "LogisticsName"));
                row.addProperty("LogisticsLineScheduleName", str(l, "LogisticsLineName") + " " + str(l, "LogisticsScheduleName"));
                list.add(row);
            }
        }
        return Envelopes.erpOk(list);
    }
}
