/* Part of the stand-in server (see ErpServer): sign-in, routing and session endpoints. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.List;
import java.util.zip.GZIPInputStream;

import javax.imageio.ImageIO;

import static stubserver.MainEndpoints.id;

/**
 * Imitates the sign-in, captcha, SMS-code, device-authorisation, shop-binding, registration and
 * password-change routes against the in-memory store. Sign-in checks, in order, the user, the MD5
 * password, IsActive, the shop's ValidUntil, device authorisation, the branch and the
 * online-session limit, and only then opens a session with a new token. Codes come from
 * SecureRandom and are kept in the store: image codes in imagecodes and SMS codes in smscodes.
 * sms() accepts only the latest record for a phone, verifySms marks it Verified, and the binding,
 * registering, password and device routes mark it Used. No SMS is sent; the code is printed to
 * standard output.
 */
final class LoginEndpoints {

    /** LoginInfoVO.ValidDate: 0 = pick a branch first, 1 = signed in. */
    static final int PICK_BRANCH = 0;
    static final int SIGNED_IN = 1;
    /** LoginInfoVO.ValidDate for a device the shop has not authorised: by SMS, apply to the admin, urge the admin. */
    static final int AUTHORIZE_BY_PHONE = 5;
    static final int AUTHORIZE_APPLY = 6;
    static final int AUTHORIZE_URGE = 7;
    /** Seconds before another SMS code may be asked for (LoginBindShopCheckCodeVO.Content). */
    static final int SMS_INTERVAL = 60;
    /** newsmsverification SmsType: bind a shop, find a password. */
    static final int SMS_BIND_SHOP = 0;
    static final int SMS_FIND_PASSWORD = 1;
    private static final SecureRandom RANDOM = new SecureRandom();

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
        // Codes: the image code, the SMS code (the "sent" codes stay in the store) and its check.
        server.route("getimagevercode", LoginEndpoints::imageCode);
        server.route("newsmsverification", LoginEndpoints::sendSms);
        server.route("verifysmscode", LoginEndpoints::verifySms);
        // Device authorisation at sign-in.
        server.route("loginauthorizebyphone", LoginEndpoints::authorizeByPhone);
        server.route("loginauthorizebyuserdeviceid", LoginEndpoints::applyForDevice);
        server.route("loginurgehandlebyuserdeviceid", LoginEndpoints::urgeDevice);
        // Shop binding, shop registration and finding a password.
        server.route("storebinding", LoginEndpoints::bindStore);
        server.route("scancodestorebinding", LoginEndpoints::bindStoreByQrCode);
        server.route("getsaleman", req -> Envelopes.erpOk(Store.array(req.store.all("salesmen"))));
        server.route("getareas", LoginEndpoints::areas);
        server.route("register", LoginEndpoints::registerShop);
        server.route("changeuserpassword", LoginEndpoints::changePassword);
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
        if (!passwordMd5(user).equalsIgnoreCase(req.str("UserPassword"))) {
            return Envelopes.erpFail("密码错误");
        }
        if (!user.get("IsActive").getAsBoolean()) {
            return Envelopes.erpFail("该用户已停用");
        }
        JsonObject shop = req.store.first("shops", "Id", user.get("MchId").getAsLong());
        if (LocalDate.parse(shop.get("ValidUntil").getAsString()).isBefore(LocalDate.now())) {
            return Envelopes.erpFail("店铺授权已过期");
        }
        if (shop.has("IsAuthorizeDevice") && shop.get("IsAuthorizeDevice").getAsBoolean()) {
            JsonObject device = device(req.store, user, req.str("MacAddress"));
            if (device == null || device.get("CheckStatus").getAsInt() != 1) {
                JsonObject content = new JsonObject();
                boolean waiting = device != null && device.get("CheckStatus").getAsInt() == 0;
                boolean admin = user.get("UserPhone").getAsString().equals(user.get("AdminLoginId").getAsString());
                content.addProperty("ValidDate", waiting ? AUTHORIZE_URGE : admin ? AUTHORIZE_BY_PHONE : AUTHORIZE_APPLY);
                content.add("UserId", user.get("Id"));
                content.add("MchId", shop.get("Id"));
                content.add("ParentMchId", shop.get("ParentMchId"));
                return Envelopes.erpOk(content);
            }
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
        if (shop.has("OnlineUserLimit") && AccountEndpoints.openSessions(req.store, id(shop)) >= shop.get("OnlineUserLimit").getAsInt()) {
            // the shop's online sessions are at its limit: the app offers to kick one (getonlineuser, KickLoginUser)
            JsonObject full = new JsonObject();
            full.add("IsKickUserOffline", shop.get("IsKickUserOffline"));
            full.add("UserId", user.get("Id"));
            full.add("UserName", user.get("UserName"));
            full.add("MchId", shop.get("Id"));
            full.add("ParentMchId", shop.get("ParentMchId"));
            return Envelopes.erp("9993", "在线用户已达上限" + shop.get("OnlineUserLimit").getAsInt() + "人，请先将其他用户踢下线", full);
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
        content.addProperty("AdminLoginId", text(user, "AdminLoginId"));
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

    /** The user's password as the app sends it: the stored MD5 once changed, else the MD5 of the seed's password. */
    static String passwordMd5(JsonObject user) {
        return user.has("PasswordMd5") ? user.get("PasswordMd5").getAsString() : md5(user.get("Password").getAsString());
    }

    // ---- codes ---------------------------------------------------------------------------------

    /** 3x5 dot glyphs of the digits 0-9, row by row, for the image code. */
    private static final String[] GLYPHS = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
            "101101111001001", "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    private static String digits(int count) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < count; i++) {
            code.append(RANDOM.nextInt(10));
        }
        return code.toString();
    }

    /** CheckImageBean: a new four-digit image code, drawn as a PNG (Base64); the code stays in the store. */
    private static JsonElement imageCode(ErpServer.Req req) {
        String code = digits(4);
        JsonObject record = new JsonObject();
        record.addProperty("Code", code);
        req.store.insert("imagecodes", record);
        int dot = 6;
        BufferedImage image = new BufferedImage((code.length() * 4 + 1) * dot, 7 * dot, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, 0xFFFFFF);
            }
        }
        for (int i = 0; i < code.length(); i++) {
            String glyph = GLYPHS[code.charAt(i) - '0'];
            for (int cell = 0; cell < glyph.length(); cell++) {
                if (glyph.charAt(cell) == '1') {
                    int left = (1 + i * 4 + cell % 3) * dot;
                    int top = (1 + cell / 3) * dot;
                    for (int x = left; x < left + dot; x++) {
                        for (int y = top; y < top + dot; y++) {
                            image.setRGB(x, y, 0x1E5AA8);
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            return Envelopes.erpFail("验证码生成失败");
        }
        JsonObject content = new JsonObject();
        content.addProperty("Id", record.get("Id").getAsString());
        content.addProperty("ImageInfo", Base64.getEncoder().encodeToString(png.toByteArray()));
        return Envelopes.erpOk(content);
    }

    /**
     * LoginBindShopCheckCodeVO: "sends" a six-digit SMS code to PhoneNum (the gzip+Base64 JSON in Parameters),
     * once the image code (VerCodeId/VerCode) or the slide captcha (Ticket) is passed. The code is kept in the
     * store ("smscodes"); the reply is the seconds before the next one may be asked for.
     */
    private static JsonElement sendSms(ErpServer.Req req) {
        JsonObject p;
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.getMimeDecoder().decode(req.str("Parameters"))))) {
            p = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            return Envelopes.erpFail("参数错误");
        }
        String phone = text(p, "PhoneNum");
        if (phone.length() != 11) {
            return Envelopes.erpFail("请输入正确手机号码");
        }
        if (!text(p, "VerCodeId").isEmpty()) {
            JsonObject image = req.store.first("imagecodes", "Id", text(p, "VerCodeId"));
            if (image == null || !image.get("Code").getAsString().equals(text(p, "VerCode"))) {
                return Envelopes.erpFail("图形验证码错误");
            }
        } else if (text(p, "Ticket").isEmpty()) {
            return Envelopes.erpFail("请先完成安全验证");
        }
        int type = p.get("SmsType").getAsInt();
        if (type == SMS_BIND_SHOP) {
            JsonObject shop = req.store.first("shops", "Token", text(p, "StoreToken"));
            if (shop == null) {
                return Envelopes.erpFail("公司识别码不存在");
            }
            if (chainUser(req.store, phone, shop.get("ParentMchId").getAsLong()) == null) {
                return Envelopes.erpFail("该手机号不是本公司用户");
            }
        } else if (type == SMS_FIND_PASSWORD && req.store.first("users", "UserPhone", phone) == null) {
            return Envelopes.erpFail("该手机号未注册");
        }
        JsonObject sms = new JsonObject();
        sms.addProperty("PhoneNum", phone);
        sms.addProperty("SmsType", type);
        sms.addProperty("Code", digits(6));
        sms.addProperty("Verified", false);
        sms.addProperty("Used", false);
        sms.addProperty("SendTime", LocalDateTime.now().format(MainEndpoints.TIME));
        req.store.insert("smscodes", sms);
        // no SMS gateway here: the code is shown where the stand-in runs
        System.out.println("SMS to " + phone + ": " + sms.get("Code").getAsString());
        return Envelopes.erpOk(new JsonPrimitive(SMS_INTERVAL));
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The latest code sent to the phone, when it is the code given and not used yet; else null. */
    static JsonObject sms(Store store, String phone, String code) {
        List<JsonObject> sent = store.where("smscodes", "PhoneNum", phone);
        JsonObject last = sent.isEmpty() ? null : sent.get(sent.size() - 1);
        return last != null && !last.get("Used").getAsBoolean() && last.get("Code").getAsString().equals(code) ? last : null;
    }

    private static JsonElement verifySms(ErpServer.Req req) {
        JsonObject sms = sms(req.store, req.str("phoneNum"), req.str("valiCode"));
        if (sms == null) {
            return Envelopes.erpFail("验证码错误");
        }
        sms.addProperty("Verified", true);
        return Envelopes.erpOk(null);
    }

    private static JsonObject chainUser(Store store, String phone, long parentMchId) {
        for (JsonObject user : store.where("users", "UserPhone", phone)) {
            if (user.get("ParentMchId").getAsLong() == parentMchId) {
                return user;
            }
        }
        return null;
    }

    // ---- device authorisation --------------------------------------------------------------------

    private static JsonObject device(Store store, JsonObject user, String deviceId) {
        for (JsonObject d : store.where("devicewhitelist", "UserId", user.get("Id").getAsLong())) {
            if (d.get("DeviceId").getAsString().equals(deviceId)) {
                return d;
            }
        }
        return null;
    }

    /** The user's record of the device, made when there is none yet. */
    private static JsonObject deviceOf(ErpServer.Req req, JsonObject user) {
        JsonObject d = device(req.store, user, req.str("DeviceId"));
        if (d == null) {
            d = new JsonObject();
            d.add("MchId", user.get("MchId"));
            d.add("UserId", user.get("Id"));
            d.addProperty("DeviceId", req.str("DeviceId"));
            d.addProperty("DeviceName", req.str("DeviceHost"));
            d.addProperty("CreateTime", LocalDateTime.now().format(MainEndpoints.TIME));
            req.store.insert("devicewhitelist", d);
        }
        return d;
    }

    /** The shop's admin authorises their own device with the SMS code just checked (verifysmscode). */
    private static JsonElement authorizeByPhone(ErpServer.Req req) {
        JsonObject user = req.store.first("users", "Id", req.num("UserId"));
        if (user == null) {
            return Envelopes.erpFail("用户不存在");
        }
        List<JsonObject> sent = req.store.where("smscodes", "PhoneNum", user.get("UserPhone").getAsString());
        JsonObject sms = sent.isEmpty() ? null : sent.get(sent.size() - 1);
        if (sms == null || !sms.get("Verified").getAsBoolean() || sms.get("Used").getAsBoolean()) {
            return Envelopes.erpFail("请先验证手机验证码");
        }
        sms.addProperty("Used", true);
        JsonObject d = deviceOf(req, user);
        d.addProperty("CheckStatus", 1);
        d.addProperty("EffectiveDate", "");
        d.add("CheckUserId", user.get("Id"));
        d.addProperty("CheckTime", LocalDateTime.now().format(MainEndpoints.TIME));
        return Envelopes.erpOk(null);
    }

    /** A user applies to the shop's admin for the device: it waits (CheckStatus 0) in the whitelist. */
    private static JsonElement applyForDevice(ErpServer.Req req) {
        JsonObject user = req.store.first("users", "Id", req.num("UserId"));
        if (user == null) {
            return Envelopes.erpFail("用户不存在");
        }
        deviceOf(req, user).addProperty("CheckStatus", 0);
        return Envelopes.erpOk(null);
    }

    /** A waiting application is pressed again: the time of the reminder is kept. */
    private static JsonElement urgeDevice(ErpServer.Req req) {
        JsonObject user = req.store.first("users", "Id", req.num("UserId"));
        JsonObject d = user == null ? null : device(req.store, user, req.str("DeviceId"));
        if (d == null || d.get("CheckStatus").getAsInt() != 0) {
            return Envelopes.erpFail("该设备没有待审核的申请");
        }
        d.addProperty("UrgeTime", LocalDateTime.now().format(MainEndpoints.TIME));
        return Envelopes.erpOk(null);
    }

    // ---- shop binding, registration, finding a password -------------------------------------------

    /** LoginBindShopVO: the shop of the company code, for a user of its chain with the SMS code sent to them. */
    private static JsonElement bindStore(ErpServer.Req req) {
        JsonObject shop = req.store.first("shops", "Token", req.str("companyToken"));
        if (shop == null) {
            return Envelopes.erpFail("公司识别码不存在");
        }
        String phone = req.str("phoneNum");
        JsonObject sms = sms(req.store, phone, req.str("valiCode"));
        if (sms == null) {
            return Envelopes.erpFail("验证码错误");
        }
        if (chainUser(req.store, phone, shop.get("ParentMchId").getAsLong()) == null) {
            return Envelopes.erpFail("该手机号不是本公司用户");
        }
        sms.addProperty("Used", true);
        return boundShop(shop, phone);
    }

    /** LoginBindShopVO of a shop bound for the phone. */
    private static JsonElement boundShop(JsonObject shop, String phone) {
        JsonObject content = new JsonObject();
        content.add("Id", shop.get("Id"));
        content.add("ParentMchId", shop.get("ParentMchId"));
        content.add("MchName", shop.get("MchName"));
        content.add("MchFullName", shop.has("MchFullName") ? shop.get("MchFullName") : shop.get("MchName"));
        content.add("Token", shop.get("Token"));
        content.addProperty("Phone", phone);
        return Envelopes.erpOk(content);
    }

    /**
     * The shop of a binding QR code, which needs no SMS code: the code is the JSON text
     * {"CompanyToken": the shop's company code, "AdminPhone": its admin's phone} that the shop's
     * admin shows; it binds while that phone is still the admin of the shop's chain.
     */
    private static JsonElement bindStoreByQrCode(ErpServer.Req req) {
        JsonObject code;
        try {
            code = JsonParser.parseString(req.str("code")).getAsJsonObject();
        } catch (RuntimeException e) {
            return Envelopes.erpFail("二维码无效");
        }
        JsonObject shop = req.store.first("shops", "Token", text(code, "CompanyToken"));
        if (shop == null) {
            return Envelopes.erpFail("公司识别码不存在");
        }
        String phone = text(code, "AdminPhone");
        JsonObject admin = chainUser(req.store, phone, shop.get("ParentMchId").getAsLong());
        if (admin == null || !phone.equals(text(admin, "AdminLoginId"))) {
            return Envelopes.erpFail("二维码已失效，请向管理员索取新的二维码");
        }
        return boundShop(shop, phone);
    }

    /** RegionListVO: the areas under area_id. */
    private static JsonElement areas(ErpServer.Req req) {
        return Envelopes.erpOk(Store.array(req.store.where("areas", "ParentId", req.num("area_id"))));
    }

    /** Days a newly registered shop may be used before it needs a licence. */
    static final int TRIAL_DAYS = 30;

    /**
     * RegistSuccessBean: a new chain (its shop, branch and admin user) for a phone not yet registered, whose
     * SMS code was checked; the reply is the new chain's ParentMchId.
     */
    private static JsonElement registerShop(ErpServer.Req req) {
        String phone = req.str("Phone");
        JsonObject sms = sms(req.store, phone, req.str("VerificationCode"));
        if (sms == null || !sms.get("Verified").getAsBoolean()) {
            return Envelopes.erpFail("验证码错误");
        }
        if (req.store.first("users", "UserPhone", phone) != null) {
            return Envelopes.erpFail("该手机号已注册");
        }
        sms.addProperty("Used", true);
        long parentMchId = 0;
        for (JsonObject s : req.store.all("shops")) {
            parentMchId = Math.max(parentMchId, s.get("ParentMchId").getAsLong());
        }
        parentMchId += 100;
        JsonObject body = req.obj();
        JsonObject shop = new JsonObject();
        shop.addProperty("ParentMchId", parentMchId);
        shop.add("MchName", body.get("MerchantName"));
        shop.add("MchFullName", body.get("MerchantName"));
        shop.addProperty("ValidUntil", LocalDate.now().plusDays(TRIAL_DAYS).toString());
        for (String flag : new String[]{"IsOpenOrder", "IsKickUserOffline", "IsAuthorizeDevice", "IsWarehouseShared",
                "IsSaleUrgent", "IsCanOnlinePayment", "IsAllianceServer"}) {
            shop.addProperty(flag, false);
        }
        shop.addProperty("LicenseCode", "");
        shop.addProperty("VersionLevel", 1);
        for (String field : new String[]{"Contact", "ContactPhone", "ContactQQ", "ContactWeixin", "Address",
                "BusinessScope", "SalesMan", "Remark", "Areas", "Images"}) {
            shop.add(field, body.get(field));
        }
        req.store.insert("shops", shop);
        JsonObject depart = new JsonObject();
        depart.add("MchId", shop.get("Id"));
        depart.addProperty("DepartmentName", "本店");
        depart.addProperty("IsActive", true);
        depart.addProperty("IsOwn", true);
        depart.addProperty("LevelType", 1);
        depart.addProperty("ParentDepartmentId", 0);
        req.store.insert("departments", depart);
        JsonObject user = new JsonObject();
        user.addProperty("UserPhone", phone);
        user.addProperty("PasswordMd5", req.str("Password").toLowerCase());
        user.addProperty("UserName", req.str("Contact").isEmpty() ? req.str("MerchantName") : req.str("Contact"));
        user.add("MchId", shop.get("Id"));
        user.addProperty("ParentMchId", parentMchId);
        user.addProperty("UserRoleType", "1");
        user.addProperty("UserRoleName", "店长");
        user.addProperty("AdminLoginId", phone);
        user.addProperty("IsActive", true);
        JsonArray departs = new JsonArray();
        departs.add(depart.get("Id"));
        user.add("Departments", departs);
        req.store.insert("users", user);
        return Envelopes.erpOk(new JsonPrimitive(parentMchId));
    }

    /** A user of the chain sets a new password (its MD5) with the SMS code sent to their phone. */
    private static JsonElement changePassword(ErpServer.Req req) {
        String phone = req.str("UserPhone");
        JsonObject user = chainUser(req.store, phone, req.num("ParentMchId"));
        if (user == null) {
            return Envelopes.erpFail("该手机号未注册");
        }
        JsonObject sms = sms(req.store, phone, req.str("SmsCode"));
        if (sms == null) {
            return Envelopes.erpFail("验证码错误");
        }
        sms.addProperty("Used", true);
        user.remove("Password");
        user.addProperty("PasswordMd5", req.str("UserPassword").toLowerCase());
        return Envelopes.erpOk(null);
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
