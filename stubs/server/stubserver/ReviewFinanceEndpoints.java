/* Part of the stand-in server (see ErpServer): the endpoints of document reviews and finance. */
package stubserver;

final class ReviewFinanceEndpoints {

    private ReviewFinanceEndpoints() {
    }

    static void register(ErpServer server) {
    }
}
