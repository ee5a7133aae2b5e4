/* Part of the stand-in server (see ErpServer): the reply envelopes of its three host families. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class Envelopes {

    private Envelopes() {
    }

    /** ERP: {"Status":"1","Message":"","Content":...}. */
    static JsonObject erpOk(JsonElement content) {
        return erp("1", "", content);
    }

    static JsonObject erpFail(String message) {
        return erp("0", message, JsonNull.INSTANCE);
    }

    static JsonObject erp(String status, String message, JsonElement content) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", status);
        o.addProperty("Message", message);
        o.add("Content", content == null ? JsonNull.INSTANCE : content);
        return o;
    }

    /** Mall: {"status":200,"success":true,"msg":"","data":...}. */
    static JsonObject mall(int status, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("success", status == 200);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }
}
