/* Part of the stand-in server (see ErpServer): the endpoints of sales and purchasing documents. */
package stubserver;

final class SalesEndpoints {

    private SalesEndpoints() {
    }

    static void register(ErpServer server) {
    }
}
