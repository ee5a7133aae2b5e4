/*
 * Part of the stand-in server (see ErpServer): the endpoints of code scanning and label printing.
 * A scanned code is looked up by getqrcodeinfobypartorposition, which WarehouseFlowEndpoints serves
 * (positions and parts of seed.json). Here: the shop's remote (cloud) printers, grouped by the kind
 * of document they print, and the barcode label templates the shop keeps; and the positions that
 * hold a part (the part's stock page picks the position its label is printed for).
 *
 * Records of seed-devices.json:
 *  - "remoteprinters": {Id, MerchantId, ParentMerchantId, PrinterType (Business, Barcode, Shelf,
 *    IsLaser, LogisticsTag, LogisticsTagXCR), PrinterName, MacAddress, Address, LastOnlineTime};
 *  - "printtemplatefiles": {Id, MerchantId, PrintTemplateCode, PrintTemplateName, TemplateName,
 *    TemplatePath, IsDefault}.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static stubserver.MainEndpoints.num;
import static stubserver.MainEndpoints.session;
import static stubserver.MainEndpoints.str;

final class DeviceEndpoints {

    private DeviceEndpoints() {
    }

    static void register(ErpServer server) {
        server.route("getremoteprinter", session(DeviceEndpoints::remotePrinters));
        server.route("GetPrintTemplateFileMerchant", session(DeviceEndpoints::templateFiles));
        try {
            server.route("getbrandpartpositionlist", session(DeviceEndpoints::partPositions));
        } catch (IllegalStateException servedByAnotherModule) {
            // Kept as the other module answers it.
        }
    }

    /**
     * CangWeiPositionVO: the positions of the user's shop's warehouses that hold the posted PartId,
     * one group per warehouse with its totals.
     */
    private static JsonElement partPositions(ErpServer.Req req) {
        Map<Long, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject s : req.store.where("stocks", "PartId", req.num("PartId"))) {
            long w = num(s, "WarehouseId");
            if (!WarehouseStockEndpoints.ownWarehouse(req, w)) {
                continue;
            }
            JsonObject g = groups.computeIfAbsent(w, k -> {
                JsonObject e = new JsonObject();
                e.addProperty("WarehouseId", k);
                e.addProperty("WarehouseName", WarehouseFlowEndpoints.warehouseName(req, k));
                e.addProperty("WarehouseType", str(WarehouseFlowEndpoints.warehouse(req, k), "WarehouseType"));
                e.addProperty("StockAmount", 0);
                e.addProperty("DefectiveAmount", 0);
                e.add("PositionList", new JsonArray());
                return e;
            });
            JsonObject pos = new JsonObject();
            pos.addProperty("PositionId", num(s, "PositionId"));
            pos.addProperty("PositionName", WarehouseFlowEndpoints.positionName(req, num(s, "PositionId")));
            pos.addProperty("PositionType", "D060001");
            pos.addProperty("StockAmount", num(s, "Amount"));
            pos.addProperty("DefectiveAmount", num(s, "DefectiveAmount"));
            g.getAsJsonArray("PositionList").add(pos);
            g.addProperty("StockAmount", num(g, "StockAmount") + num(s, "Amount"));
            g.addProperty("DefectiveAmount", num(g, "DefectiveAmount") + num(s, "DefectiveAmount"));
            g.addProperty("PartPositionCount", g.getAsJsonArray("PositionList").size());
        }
        JsonArray content = new JsonArray();
        groups.values().forEach(content::add);
        return Envelopes.erpOk(content);
    }

    /** OrderPrinterListBean: the printers of the user's shop, one group per PrinterType. */
    private static JsonElement remotePrinters(ErpServer.Req req) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject p : req.store.where("remoteprinters", "MerchantId", num(req.user, "MchId"))) {
            groups.computeIfAbsent(str(p, "PrinterType"), type -> new JsonArray()).add(p);
        }
        JsonArray content = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("PrinterType", group.getKey());
            g.add("PrinterList", group.getValue());
            content.add(g);
        }
        return Envelopes.erpOk(content);
    }

    /** PrintPartTemplateListVO: the shop's template files of the posted PrintTemplateCode. */
    private static JsonElement templateFiles(ErpServer.Req req) {
        JsonArray content = new JsonArray();
        String code = req.str("PrintTemplateCode");
        for (JsonObject t : req.store.where("printtemplatefiles", "MerchantId", num(req.user, "MchId"))) {
            if (code.equals(str(t, "PrintTemplateCode"))) {
                content.add(t);
            }
        }
        return Envelopes.erpOk(content);
    }
}
