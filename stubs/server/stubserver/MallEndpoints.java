/* Part of the stand-in server (see ErpServer): the endpoints of ordering from the supplier mall. */
package stubserver;

final class MallEndpoints {

    private MallEndpoints() {
    }

    static void register(ErpServer server) {
    }
}
