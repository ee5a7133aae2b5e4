/* Part of the stand-in server (see ErpServer): sign-in, routing and session endpoints. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;

final class LoginEndpoints {

    /** LoginInfoVO.ValidDate: 0 = pick a branch first, 1 = signed in. */
    static final int PICK_BRANCH = 0;
    static final int SIGNED_IN = 1;

    private LoginEndpoints() {
    }

    static void register(ErpServer server) {
        server.route("getloginrouterbyphone", LoginEndpoints::router);
        server.route("newuserlogin", LoginEndpoints::login);
        server.route("refreshtoken", LoginEndpoints::refreshToken);
        server.route("getsystemvariables", req -> Envelopes.erpOk(new JsonPrimitive(req.store.baseUrl)));
        server.route("loginout", req -> {
            AccountEndpoints.closeSession(req);
            return Envelopes.erpOk(null);
        });
    }

    /** The bases a phone's shop is served from: all of them are this server. */
    private static JsonElement router(ErpServer.Req req) {
        JsonObject user = req.store.first("users", "UserPhone", req.str("UserPhone"));
        if (user == null) {
            return Envelopes.erpFail("该手机号未注册");
        }
        JsonObject content = new JsonObject();
        content.addProperty("Url", req.store.baseUrl);
        content.addProperty("AppUrl", req.store.baseUrl);
        content.add("ParentMchId", user.get("ParentMchId"));
        content.addProperty("IsGray", false);
        return Envelopes.erpOk(content);
    }

    private static JsonElement login(ErpServer.Req req) {
        JsonObject user = req.store.first("users", "UserPhone", req.str("UserPhone"));
        if (user == null) {
            return Envelopes.erpFail("用户不存在");
        }
        if (!md5(user.get("Password").getAsString()).equalsIgnoreCase(req.str("UserPassword"))) {
            return Envelopes.erpFail("密码错误");
        }
        if (!user.get("IsActive").getAsBoolean()) {
            return Envelopes.erpFail("该用户已停用");
        }
        JsonObject shop = req.store.first("shops", "Id", user.get("MchId").getAsLong());
        if (LocalDate.parse(shop.get("ValidUntil").getAsString()).isBefore(LocalDate.now())) {
            return Envelopes.erpFail("店铺授权已过期");
        }
        JsonArray departs = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("Departments")) {
            departs.add(req.store.first("departments", "Id", id.getAsLong()));
        }
        long departmentId = req.num("DepartmentId");
        JsonObject content = new JsonObject();
        content.add("DepartList", departs);
        if (departmentId == 0 && departs.size() > 1) {
            content.addProperty("ValidDate", PICK_BRANCH);
            return Envelopes.erpOk(content);
        }
        JsonObject depart = departmentId == 0 ? departs.get(0).getAsJsonObject() : null;
        for (JsonElement d : departs) {
            if (d.getAsJsonObject().get("Id").getAsLong() == departmentId) {
                depart = d.getAsJsonObject();
            }
        }
        if (depart == null) {
            return Envelopes.erpFail("无权登录该门店");
        }
        String token = req.store.newToken(user);
        AccountEndpoints.openSession(req, user, shop, depart, token);
        content.addProperty("ValidDate", SIGNED_IN);
        content.addProperty("Token", token);
        content.addProperty("LsToken", token);
        content.add("UserId", user.get("Id"));
        content.add("UserName", user.get("UserName"));
        content.add("UserRoleType", user.get("UserRoleType"));
        content.add("MchId", shop.get("Id"));
        content.add("ParentMchId", shop.get("ParentMchId"));
        content.add("MchName", shop.get("MchName"));
        for (String flag : new String[]{"IsOpenOrder", "LicenseCode", "IsKickUserOffline", "IsAuthorizeDevice",
                "IsWarehouseShared", "IsSaleUrgent", "IsCanOnlinePayment", "VersionLevel", "IsAllianceServer"}) {
            content.add(flag, shop.get(flag));
        }
        content.add("UserRoleName", user.get("UserRoleName"));
        content.add("AdminLoginId", user.get("AdminLoginId"));
        content.add("UserDepartment", depart.get("Id"));
        content.add("UserDepartmentName", depart.get("DepartmentName"));
        content.add("UserTimId", user.get("UserPhone"));
        content.addProperty("Discount", 1);
        AccountEndpoints.addShopSettings(req, user, shop, content);
        return Envelopes.erpOk(content);
    }

    private static JsonElement refreshToken(ErpServer.Req req) {
        if (req.user == null) {
            return Envelopes.erp("9995", "登录已失效", null);
        }
        JsonObject kicked = AccountEndpoints.kickedReply(req);
        if (kicked != null) {
            return kicked;
        }
        String token = req.store.newToken(req.user);
        AccountEndpoints.renewSession(req, token);
        JsonObject content = new JsonObject();
        content.addProperty("Token", token);
        return Envelopes.erpOk(content);
    }

    /** The app sends passwords as 32 lower-case hex digits of their MD5. */
    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
