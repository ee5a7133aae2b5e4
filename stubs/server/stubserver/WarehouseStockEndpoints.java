/*
 * Part of the stand-in server (see ErpServer): the endpoints of warehouse stock (stocktaking, positions, stock, transfers, parts, assembly, dismantling, receiving).
 *
 * Records, besides the shared ones ("parts", "brands", "qualities", "partprices", "warehouses",
 * "positions", "stocks" {WarehouseId, PositionId, PartId, Amount, DefectiveAmount}), kept as
 * SalesEndpoints and WarehouseFlowEndpoints have them (a part's brand part id is its part id):
 *  - "stocktakingtasks": a count of one stock line {WarehouseId, PositionId, PartId, InventoryItemId
 *    (the stock line), StocktakingStatus D064005 to count / D064007 counted / D064008 audited,
 *    CheckedAmount, DefectiveCheckedAmount, CreateTime, CheckTime, CheckUser, AuditTime}. Auditing
 *    sets the stock line to what was counted.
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
        e.addProperty("WarehouseFlowConfigValue", 0);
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

    /** CheckEditNumResultVO: the counted pieces of a task still to count. */
    private static JsonElement updateCount(ErpServer.Req req) {
        JsonObject t = req.store.first("stocktakingtasks", "Id", req.num("StocktakingTaskId"));
        if (t == null || !ownWarehouse(req, num(t, "WarehouseId"))) {
            return Envelopes.erpFail("盘点任务不存在");
        }
        if (!TO_COUNT.equals(str(t, "StocktakingStatus"))) {
            return Envelopes.erpFail("盘点任务已点货，不能修改数量");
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
     * agreed audit sets the stock line to the counted amounts; a refused one sends the task back
     * to be counted again.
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
            JsonObject s = stock(req, num(t, "InventoryItemId"));
            if (s != null) {
                s.addProperty("Amount", num(t, "CheckedAmount"));
                s.addProperty("DefectiveAmount", num(t, "DefectiveCheckedAmount"));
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
}
