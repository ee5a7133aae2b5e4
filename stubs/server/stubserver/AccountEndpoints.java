/* Part of the stand-in server (see ErpServer): the endpoints of account, my page, messages and chat. */
package stubserver;

final class AccountEndpoints {

    private AccountEndpoints() {
    }

    static void register(ErpServer server) {
    }
}
