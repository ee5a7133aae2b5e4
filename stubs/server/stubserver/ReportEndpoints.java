/* Part of the stand-in server (see ErpServer): the endpoints of reports and base data. */
package stubserver;

final class ReportEndpoints {

    private ReportEndpoints() {
    }

    static void register(ErpServer server) {
    }
}
