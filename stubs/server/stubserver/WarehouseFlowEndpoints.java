/* Part of the stand-in server (see ErpServer): the endpoints of warehouse flow (shelving, picking, quality check, dispatch, packing, delivery). */
package stubserver;

final class WarehouseFlowEndpoints {

    private WarehouseFlowEndpoints() {
    }

    static void register(ErpServer server) {
    }
}
