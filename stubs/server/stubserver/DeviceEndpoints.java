/* Part of the stand-in server (see ErpServer): the endpoints of code scanning and label printing. */
package stubserver;

final class DeviceEndpoints {

    private DeviceEndpoints() {
    }

    static void register(ErpServer server) {
    }
}
