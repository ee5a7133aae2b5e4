/* Part of the stand-in server (see ErpServer): what the main screen and its tabs load after sign-in. */
package stubserver;

final class MainEndpoints {

    private MainEndpoints() {
    }

    static void register(ErpServer server) {
    }
}
