/* Part of the stand-in server (see ErpServer): the endpoints of warehouse stock (stocktaking, positions, stock, transfers, parts, assembly, dismantling, receiving). */
package stubserver;

final class WarehouseStockEndpoints {

    private WarehouseStockEndpoints() {
    }

    static void register(ErpServer server) {
    }
}
