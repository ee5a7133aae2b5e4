/*
 * Part of the stand-in server (see ErpServer): the endpoints of account, my page, messages and chat.
 *
 * Sessions ("sessions": {Token, UserId, MchId, ParentMchId, PhoneType, LoginTime, Kicked}) are opened
 * at sign-in (up to the shop's OnlineUserLimit, where one is set; beyond it sign-in answers 9993, the
 * app's offer to kick one) and listed as the shop's online users; a kicked session's token is answered 9996 (the
 * app's forced logout). Shop switches for the my page live in "shopsettings" by MchId. WeChat's
 * authorisation server is stood in for by "wxcodes" (auth code -> WeChat user), QQ's open API
 * (graph.qq.com, which the host sends here) by "qqusers"; "thirdusers" holds the bindings of
 * WeChat/QQ users to ERP users. The ordering messages ("groupmessages") reach their users through the
 * IM stand-in, which takes them from "imoutbox". The VIP year packages and car beans are tenlanes
 * calls (ResultCode/ResultMsg/ResultContent); their payment gateway is a stand-in that takes no
 * money, so every payment attempt answers unpaid and the order stays unpaid.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import static stubserver.MainEndpoints.bool;
import static stubserver.MainEndpoints.id;
import static stubserver.MainEndpoints.num;
import static stubserver.MainEndpoints.session;
import static stubserver.MainEndpoints.str;

final class AccountEndpoints {

    /** UserDeviceWhiteListJsonModelsBean.CheckStatus for the stored CheckStatus 0 / 1 / 2. */
    private static final String[] DEVICE_STATUS = {"D027001", "D027010", "D027015"};
    /** YearPackageDataBean.status: paid and valid, waiting for payment. */
    private static final String SALE_VALID = "PIC012001";
    private static final String SALE_UNPAID = "PIC012002";
    private static final DateTimeFormatter SLASH_TIME = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");

    private AccountEndpoints() {
    }

    static void register(ErpServer server) {
        // Devices and users of the shop.
        server.route("queryuserdevicewhitelist", session(AccountEndpoints::deviceList));
        server.route("authorizeuserdevicewhitelist", session(AccountEndpoints::authorizeDevice));
        server.route("updateauthorizeuserdevicewhitelist", session(AccountEndpoints::updateDevice));
        server.route("getonlineuser", AccountEndpoints::onlineUsers);
        server.route("KickLoginUser", AccountEndpoints::kickUser);
        server.route("getmerchantuserlist", session(AccountEndpoints::merchantUsers));
        server.route("stopuser", session(AccountEndpoints::stopUsers));
        server.route("openuser", session(AccountEndpoints::openUser));
        server.route("forbiduserbyphone", session(AccountEndpoints::openUserByPhone));
        // Shop settings.
        server.route("getmerchantbyid", session(AccountEndpoints::merchantById));
        server.route("HideOrRecoverMchData", session(AccountEndpoints::hideMchData));
        server.route("cfg.jhtml", AccountEndpoints::orderGoodsFormat);
        server.route("record.jhtml", AccountEndpoints::saveOrderGoodsFormat);
        // Third-party sign-in.
        server.route("thirduserbindingcheckwx", AccountEndpoints::wechatBindingCheck);
        server.route("bindingthirduser", AccountEndpoints::bindThirdUser);
        server.route("getuserbythirdopenid", AccountEndpoints::userByThirdOpenId);
        server.route("me", AccountEndpoints::qqMe);
        // Business messages and alliances.
        server.route("getuserbusinessmessage", session(AccountEndpoints::messages));
        server.route("updateuserbusinessmessagestatus", session(AccountEndpoints::readMessages));
        server.route("GetCurrentMerchantJoinAllianceList", session(AccountEndpoints::joinedAlliances));
        server.route("JoinAlliance", session(AccountEndpoints::joinAlliance));
        server.route("latest.jhtml", AccountEndpoints::latestGroupMessages);
        server.route("messages.jhtml", AccountEndpoints::groupMessages);
        server.route("imoutbox", AccountEndpoints::imOutbox);
        server.route("improfiles", AccountEndpoints::imProfiles);
        // VIP year packages and car beans (tenlanes), and their payment gateway.
        server.route("querypurchasepackagelist", tenlanes(AccountEndpoints::packageSales));
        server.route("querypackageinitialinfo", session(AccountEndpoints::packageOffer));
        server.route("confirmpurchasepackage", session(AccountEndpoints::confirmPackage));
        server.route("querysaleorderinfo", tenlanes(AccountEndpoints::packageSale));
        server.route("querypackageuselist", tenlanes(AccountEndpoints::packageUses));
        server.route("createpurchaseorder", tenlanes(AccountEndpoints::createPackagePayOrder));
        server.route("salecarbeancombo", tenlanes(AccountEndpoints::carBeanCombos));
        server.route("createcarbeancomboorder", tenlanes(AccountEndpoints::createCarBeanPayOrder));
        server.route("querycompanyclientcarbeandetailonpc", tenlanes(AccountEndpoints::carBeanLedger));
        server.route("alipayapppayment", tenlanes(AccountEndpoints::pay));
        server.route("wechatapppayment", tenlanes(AccountEndpoints::pay));
        // Chat.
        server.route("queryonlinestate", tenlanes(AccountEndpoints::onlineStates));
    }

    // ---- sign-in hooks (called from LoginEndpoints) ---------------------------------------------

    /** Opens the session of a sign-in: the shop's online users list it until logout or a kick. */
    static void openSession(ErpServer.Req req, JsonObject user, JsonObject shop, JsonObject depart, String token) {
        JsonObject s = new JsonObject();
        s.addProperty("Token", token);
        s.add("UserId", user.get("Id"));
        s.add("MchId", shop.get("Id"));
        s.add("ParentMchId", shop.get("ParentMchId"));
        s.add("DepartmentId", depart.get("Id"));
        s.addProperty("PhoneType", req.str("PCName"));
        s.addProperty("LoginTime", LocalDateTime.now().format(MainEndpoints.TIME));
        s.addProperty("Kicked", false);
        req.store.insert("sessions", s);
    }

    /** The shop's switches that LoginInfoVO carries, and the user's role name. */
    static void addShopSettings(ErpServer.Req req, JsonObject user, JsonObject shop, JsonObject content) {
        JsonObject settings = req.store.first("shopsettings", "MchId", id(shop));
        if (settings != null) {
            content.add("AdminLoginId", settings.get("AdminLoginId"));
            content.add("IsKickUserOffline", settings.get("IsKickUserOffline"));
            content.add("IsAuthorizeDevice", settings.get("IsAuthorizeDevice"));
        }
        JsonObject role = req.store.first("roles", "UserRoleType", str(user, "UserRoleType"));
        if (role != null) {
            content.add("UserRoleName", role.get("RoleName"));
        }
    }

    /** A refreshed token carries its session on. */
    static void renewSession(ErpServer.Req req, String token) {
        JsonObject s = req.token == null ? null : req.store.first("sessions", "Token", req.token);
        if (s != null) {
            s.addProperty("Token", token);
        }
    }

    /** Ends the session of the token (logout). */
    static void closeSession(ErpServer.Req req) {
        JsonObject s = req.token == null ? null : req.store.first("sessions", "Token", req.token);
        if (s != null) {
            req.store.all("sessions").remove(s);
        }
        if (req.token != null) {
            req.store.dropToken(req.token);
        }
    }

    /** The sessions of the shop that are open (not kicked), counted against the shop's OnlineUserLimit at sign-in. */
    static int openSessions(Store store, long mchId) {
        int open = 0;
        for (JsonObject s : store.where("sessions", "MchId", mchId)) {
            open += bool(s, "Kicked") ? 0 : 1;
        }
        return open;
    }

    /** A token whose session another user kicked: answered 9996 with the reason, as the server does. */
    static JsonObject kickedReply(ErpServer.Req req) {
        JsonObject s = req.token == null ? null : req.store.first("sessions", "Token", req.token);
        if (s == null || !bool(s, "Kicked")) {
            return null;
        }
        return Envelopes.erp("9996", "您的账号已被" + str(s, "KickedBy") + "强制下线", null);
    }

    // ---- devices ------------------------------------------------------------------------------

    private static JsonObject deviceBean(ErpServer.Req req, JsonObject d) {
        JsonObject user = req.store.first("users", "Id", num(d, "UserId"));
        int status = (int) num(d, "CheckStatus");
        JsonObject o = new JsonObject();
        o.add("Id", d.get("Id"));
        o.add("UserId", d.get("UserId"));
        o.addProperty("UserName", user == null ? "" : str(user, "UserName"));
        o.addProperty("UserPhone", user == null ? "" : str(user, "UserPhone"));
        o.add("DeviceId", d.get("DeviceId"));
        o.add("DeviceHost", d.get("DeviceName"));
        o.addProperty("DeviceSource", str(d, "DeviceSource").isEmpty() ? "ANDROID" : str(d, "DeviceSource"));
        o.add("ApplyTime", d.get("CreateTime"));
        o.addProperty("ApplyRemark", str(d, "ApplyRemark"));
        o.addProperty("AdminRemark", str(d, "AdminRemark"));
        o.addProperty("EffectiveDate", str(d, "EffectiveDate"));
        o.addProperty("CheckStatus", DEVICE_STATUS[status]);
        o.addProperty("IsAgree", status == 1);
        return o;
    }

    /** MyDeviceAuthListVO: the devices of the user's shop, filtered by CheckStatus when one is posted. */
    private static JsonElement deviceList(ErpServer.Req req) {
        String wanted = req.body.isJsonObject() ? req.str("CheckStatus") : "";
        JsonArray list = new JsonArray();
        for (JsonObject d : req.store.where("devicewhitelist", "MchId", num(req.user, "MchId"))) {
            JsonObject bean = deviceBean(req, d);
            if (wanted.isEmpty() || wanted.equals(str(bean, "CheckStatus"))) {
                list.add(bean);
            }
        }
        return Envelopes.erpOk(list);
    }

    private static JsonObject shopDevice(ErpServer.Req req) {
        JsonObject d = req.store.first("devicewhitelist", "Id", req.num("Id"));
        return d == null || num(d, "MchId") != num(req.user, "MchId") ? null : d;
    }

    /** Grants (D027010) or revokes (D027015) a device, with its effective date and remark. */
    private static JsonElement authorizeDevice(ErpServer.Req req) {
        JsonObject d = shopDevice(req);
        if (d == null) {
            return Envelopes.erpFail("设备记录不存在");
        }
        String status = req.str("CheckStatus");
        if (status.equals(DEVICE_STATUS[1])) {
            if (req.str("EffectiveDate").isEmpty()) {
                return Envelopes.erpFail("请选择授权截止日期");
            }
            d.addProperty("CheckStatus", 1);
        } else if (status.equals(DEVICE_STATUS[2])) {
            d.addProperty("CheckStatus", 2);
        } else {
            return Envelopes.erpFail("审核状态错误");
        }
        d.addProperty("EffectiveDate", req.str("EffectiveDate"));
        d.addProperty("AdminRemark", req.str("AdminRemark"));
        d.add("CheckUserId", req.user.get("Id"));
        d.addProperty("CheckTime", LocalDateTime.now().format(MainEndpoints.TIME));
        return Envelopes.erpOk(null);
    }

    /** Changes the effective date and remark of a granted device. */
    private static JsonElement updateDevice(ErpServer.Req req) {
        JsonObject d = shopDevice(req);
        if (d == null) {
            return Envelopes.erpFail("设备记录不存在");
        }
        if (num(d, "CheckStatus") != 1) {
            return Envelopes.erpFail("该设备未授权");
        }
        d.addProperty("EffectiveDate", req.str("EffectiveDate"));
        d.addProperty("AdminRemark", req.str("AdminRemark"));
        return Envelopes.erpOk(null);
    }

    // ---- online users and kicking ------------------------------------------------------------

    /**
     * LoginCanKickVO: the open sessions of the shop the query names (sent without a token); a
     * merchant_id equal to p_merchant_id (the sign-in screen knows only the chain) names every shop
     * of the chain.
     */
    private static JsonElement onlineUsers(ErpServer.Req req) {
        long mchId = Long.parseLong(req.query.getOrDefault("merchant_id", "0"));
        boolean chain = req.query.getOrDefault("p_merchant_id", "").equals(String.valueOf(mchId));
        JsonArray list = new JsonArray();
        for (JsonObject s : req.store.where("sessions", chain ? "ParentMchId" : "MchId", mchId)) {
            JsonObject user = req.store.first("users", "Id", num(s, "UserId"));
            if (bool(s, "Kicked") || user == null) {
                continue;
            }
            JsonObject shop = req.store.first("shops", "Id", num(s, "MchId"));
            JsonObject settings = req.store.first("shopsettings", "MchId", num(s, "MchId"));
            JsonObject o = new JsonObject();
            o.add("UserId", user.get("Id"));
            o.add("UserName", user.get("UserName"));
            o.add("MerchantId", s.get("MchId"));
            o.addProperty("MerchantName", shop == null ? "" : str(shop, "MchName"));
            o.add("PhoneType", s.get("PhoneType"));
            o.add("LoginTime", s.get("LoginTime"));
            o.addProperty("IsAdminUser", settings != null && str(settings, "AdminLoginId").equals(str(user, "UserPhone")));
            list.add(o);
        }
        return Envelopes.erpOk(list);
    }

    /** Kicks every session of the user in the shop; the shop's admin cannot be kicked. */
    private static JsonElement kickUser(ErpServer.Req req) {
        long mchId = req.num("MerchantId");
        long userId = req.num("UserId");
        JsonObject user = req.store.first("users", "Id", userId);
        JsonObject settings = req.store.first("shopsettings", "MchId", mchId);
        if (user == null) {
            return Envelopes.erpFail("用户不存在");
        }
        if (settings != null && str(settings, "AdminLoginId").equals(str(user, "UserPhone"))) {
            return Envelopes.erpFail("管理员不能被踢下线");
        }
        int kicked = 0;
        for (JsonObject s : req.store.where("sessions", "UserId", userId)) {
            if (num(s, "MchId") == mchId && !bool(s, "Kicked")) {
                s.addProperty("Kicked", true);
                s.addProperty("KickedBy", req.str("UserName"));
                kicked++;
            }
        }
        return kicked == 0 ? Envelopes.erpFail("该用户已不在线") : Envelopes.erpOk(null);
    }

    /**
     * IMUserStatusZipBean (gzip): each posted To_Account (an IM identifier, the user's phone) is
     * Online while that user has an open session, else Offline.
     */
    private static JsonElement onlineStates(ErpServer.Req req) {
        JsonArray results = new JsonArray();
        if (req.body.isJsonArray()) {
            for (JsonElement e : req.body.getAsJsonArray()) {
                String account = str(e.getAsJsonObject(), "To_Account");
                boolean online = false;
                for (JsonObject user : req.store.where("users", "UserPhone", account)) {
                    for (JsonObject s : req.store.where("sessions", "UserId", id(user))) {
                        online |= !bool(s, "Kicked");
                    }
                }
                JsonObject r = new JsonObject();
                r.addProperty("To_Account", account);
                r.addProperty("State", online ? "Online" : "Offline");
                results.add(r);
            }
        }
        JsonObject states = new JsonObject();
        states.addProperty("ActionStatus", "OK");
        states.addProperty("ErrorCode", "0");
        states.addProperty("ErrorInfo", "");
        states.add("QueryResult", results);
        return tenlanesOk(gzip(states));
    }

    // ---- users of the shop -------------------------------------------------------------------

    /** UserManageListVO: the users of the user's shop with their role and status ("1" on, "0" stopped). */
    private static JsonElement merchantUsers(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject u : req.store.where("users", "MchId", num(req.user, "MchId"))) {
            JsonObject role = req.store.first("roles", "UserRoleType", str(u, "UserRoleType"));
            JsonObject o = new JsonObject();
            o.add("UserId", u.get("Id"));
            o.add("UserName", u.get("UserName"));
            o.add("UserPhone", u.get("UserPhone"));
            o.add("Role", u.get("UserRoleType"));
            o.addProperty("RoleName", role == null ? "" : str(role, "RoleName"));
            o.addProperty("UserStatus", bool(u, "IsActive") ? "1" : "0");
            list.add(o);
        }
        return Envelopes.erpOk(list);
    }

    private static JsonObject shopUser(ErpServer.Req req, long userId) {
        JsonObject u = req.store.first("users", "Id", userId);
        return u == null || num(u, "MchId") != num(req.user, "MchId") ? null : u;
    }

    /** Stops the posted user ids of the user's own shop; stopped users cannot sign in. */
    private static JsonElement stopUsers(ErpServer.Req req) {
        if (!req.body.isJsonArray()) {
            return Envelopes.erpFail("参数错误");
        }
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement e : req.body.getAsJsonArray()) {
            JsonObject u = shopUser(req, e.getAsLong());
            if (u == null) {
                return Envelopes.erpFail("无权操作该用户");
            }
            if (id(u) == id(req.user)) {
                return Envelopes.erpFail("不能停用当前登录账号");
            }
            users.add(u);
        }
        users.forEach(u -> u.addProperty("IsActive", false));
        return Envelopes.erpOk(null);
    }

    /**
     * Reopens a user of the shop. A phone that is in use by an active user of another shop answers
     * 9993: that use has to be stopped first (by SMS check).
     */
    private static JsonElement openUser(ErpServer.Req req) {
        JsonObject u = shopUser(req, Long.parseLong(req.query.getOrDefault("user_id", "0")));
        if (u == null) {
            return Envelopes.erpFail("无权操作该用户");
        }
        for (JsonObject other : req.store.where("users", "UserPhone", str(u, "UserPhone"))) {
            if (other != u && bool(other, "IsActive")) {
                return Envelopes.erp("9993", "该手机号已在其他店铺使用", null);
            }
        }
        u.addProperty("IsActive", true);
        return Envelopes.erpOk(null);
    }

    /**
     * Opens a user of the shop whose phone is in use at another shop (openuser's 9993), with the SMS
     * code sent to that phone: the other shops' users of the phone are stopped.
     */
    private static JsonElement openUserByPhone(ErpServer.Req req) {
        JsonObject u = shopUser(req, req.num("UserId"));
        if (u == null || !str(u, "UserPhone").equals(req.str("UserPhone"))) {
            return Envelopes.erpFail("无权操作该用户");
        }
        JsonObject sms = LoginEndpoints.sms(req.store, req.str("UserPhone"), req.str("VerificationCode"));
        if (sms == null) {
            return Envelopes.erpFail("验证码错误");
        }
        sms.addProperty("Used", true);
        for (JsonObject other : req.store.where("users", "UserPhone", str(u, "UserPhone"))) {
            other.addProperty("IsActive", other == u);
        }
        return Envelopes.erpOk(null);
    }

    // ---- shop settings -----------------------------------------------------------------------

    private static JsonObject settingsOf(ErpServer.Req req, long mchId) {
        JsonObject settings = req.store.first("shopsettings", "MchId", mchId);
        if (settings == null) {
            settings = new JsonObject();
            settings.addProperty("MchId", mchId);
            req.store.insert("shopsettings", settings);
        }
        return settings;
    }

    /** McnInfoVO: the shop the body names, with its no-query setting. */
    private static JsonElement merchantById(ErpServer.Req req) {
        long mchId = req.body.isJsonPrimitive() ? req.body.getAsLong() : num(req.user, "MchId");
        JsonObject shop = req.store.first("shops", "Id", mchId);
        if (shop == null || num(shop, "ParentMchId") != num(req.user, "ParentMchId")) {
            return Envelopes.erpFail("店铺不存在");
        }
        JsonObject settings = settingsOf(req, mchId);
        JsonObject o = new JsonObject();
        o.add("Id", shop.get("Id"));
        o.add("MchName", shop.get("MchName"));
        o.add("ParentMchId", shop.get("ParentMchId"));
        o.add("IsOpenOrder", shop.get("IsOpenOrder"));
        o.add("AdminLoginId", settings.get("AdminLoginId"));
        o.addProperty("IsHideMchData", bool(settings, "IsHideMchData"));
        o.addProperty("HideMchDataTime", str(settings, "HideMchDataTime"));
        return Envelopes.erpOk(o);
    }

    /** Sets or clears the shop's no-query setting ({Mch, TaskList}, its amount from task 27) and keeps the posted tasks. */
    private static JsonElement hideMchData(ErpServer.Req req) {
        JsonObject mch = req.obj().getAsJsonObject("Mch");
        if (mch == null) {
            return Envelopes.erpFail("参数错误");
        }
        long mchId = num(mch, "Id");
        JsonObject shop = req.store.first("shops", "Id", mchId);
        if (shop == null || num(shop, "ParentMchId") != num(req.user, "ParentMchId")) {
            return Envelopes.erpFail("无权操作该店铺");
        }
        boolean hide = bool(mch, "IsHideMchData");
        if (hide && str(mch, "HideMchDataTime").isEmpty()) {
            return Envelopes.erpFail("请选择时间");
        }
        JsonObject settings = settingsOf(req, mchId);
        settings.addProperty("IsHideMchData", hide);
        settings.addProperty("HideMchDataTime", hide ? str(mch, "HideMchDataTime") : "");
        settings.addProperty("HideMoney", 0);
        JsonArray tasks = req.obj().getAsJsonArray("TaskList");
        if (tasks != null) {
            for (JsonElement t : tasks) {
                JsonObject task = t.getAsJsonObject().deepCopy();
                if (hide && num(task, "TaskType") == 27 && !str(task, "DataFileUrl").isEmpty()) {
                    // {"HideDate":…,"HideMoney":…}: SalesEndpoints.hidden hides the documents above that amount.
                    settings.add("HideMoney", JsonParser.parseString(str(task, "DataFileUrl")).getAsJsonObject().get("HideMoney"));
                }
                task.addProperty("CreateTime", LocalDateTime.now().format(MainEndpoints.TIME));
                req.store.insert("mchtasks", task);
            }
        }
        JsonObject content = new JsonObject();
        content.addProperty("Result", 1);
        return Envelopes.erpOk(content);
    }

    /** OrderGoodsFormatGetVO (mall): the user's saved order search format, empty when none. */
    private static JsonElement orderGoodsFormat(ErpServer.Req req) {
        if (req.user == null) {
            return Envelopes.mall(49997, "登录已失效", null);
        }
        JsonObject saved = req.store.first("ordergoodsformats", "UserId", id(req.user));
        JsonObject data = new JsonObject();
        data.addProperty("cfg", saved == null ? "" : str(saved, "cfg"));
        return Envelopes.mall(200, "", data);
    }

    /** Keeps the posted cfg as the user's order search format. */
    private static JsonElement saveOrderGoodsFormat(ErpServer.Req req) {
        if (req.user == null) {
            return Envelopes.mall(49997, "登录已失效", null);
        }
        if (req.str("cfg").isEmpty()) {
            return Envelopes.mall(500, "参数错误", null);
        }
        JsonObject saved = req.store.first("ordergoodsformats", "UserId", id(req.user));
        if (saved == null) {
            saved = new JsonObject();
            saved.addProperty("UserId", id(req.user));
            req.store.insert("ordergoodsformats", saved);
        }
        saved.addProperty("cfg", req.str("cfg"));
        return Envelopes.mall(200, "", null);
    }

    // ---- third-party sign-in -----------------------------------------------------------------

    /** The WeChat user an authorisation code stands for, as WeChat's server would answer it. */
    static JsonObject wechatUser(ErpServer.Req req) {
        return req.store.first("wxcodes", "Code", req.str("Code"));
    }

    /**
     * LoginToWeChatBean: for a WeChat user bound to an ERP user of the chain, that user's phone and
     * password (as the app signs in with it); otherwise the WeChat identity, to bind.
     */
    private static JsonElement wechatBindingCheck(ErpServer.Req req) {
        JsonObject wx = wechatUser(req);
        if (wx == null) {
            return Envelopes.erpFail("微信授权失败");
        }
        JsonObject content = new JsonObject();
        content.add("WxOpenId", wx.get("WxOpenId"));
        content.add("WxUnionId", wx.get("WxUnionId"));
        content.add("WxUserInfo", wx.get("WxUserInfo"));
        content.add("OpenId", wx.get("WxOpenId"));
        for (JsonObject bound : req.store.where("thirdusers", "WxOpenId", str(wx, "WxOpenId"))) {
            JsonObject user = req.store.first("users", "Id", num(bound, "UserId"));
            if (user != null && inChain(req, num(bound, "ParentMchId"))) {
                content.add("UserPhone", user.get("UserPhone"));
                content.addProperty("UserPassword", LoginEndpoints.passwordMd5(user));
            }
        }
        return Envelopes.erpOk(content);
    }

    /**
     * LoginToWeChatBean: the ERP user of the chain that the posted QQ (BindType 0) or WeChat (1)
     * OpenId is bound to, with the password the app signs in with; "not bound" otherwise.
     */
    private static JsonElement userByThirdOpenId(ErpServer.Req req) {
        String field = "1".equals(req.str("BindType")) ? "WxOpenId" : "QqOpenId";
        for (JsonObject bound : req.store.where("thirdusers", field, req.str("OpenId"))) {
            JsonObject user = req.store.first("users", "Id", num(bound, "UserId"));
            if (user != null && inChain(req, num(bound, "ParentMchId"))) {
                JsonObject content = new JsonObject();
                content.addProperty("OpenId", req.str("OpenId"));
                content.add("UserPhone", user.get("UserPhone"));
                content.addProperty("UserPassword", LoginEndpoints.passwordMd5(user));
                return Envelopes.erpOk(content);
            }
        }
        return Envelopes.erpFail("该账号未绑定");
    }

    /**
     * QQ's open API (graph.qq.com/oauth2.0/me, which the host sends here): the QQ user of the access
     * token that the QQ SDK stand-in hands out ("qq-token-" + openid), as its JSONP text with the
     * unionid; an unknown token answers QQ's error.
     */
    private static JsonElement qqMe(ErpServer.Req req) {
        String token = req.query.getOrDefault("access_token", "");
        JsonObject qq = token.startsWith("qq-token-") ? req.store.first("qqusers", "OpenId", token.substring(9)) : null;
        JsonObject me = new JsonObject();
        if (qq == null) {
            me.addProperty("error", 100016);
            me.addProperty("error_description", "access token check failed");
        } else {
            me.addProperty("client_id", "YOUR_QQ_APP_ID");
            me.add("openid", qq.get("OpenId"));
            me.add("unionid", qq.get("UnionId"));
        }
        return new Page("callback( " + ErpServer.GSON.toJson(me) + " );\n");
    }

    /** Binds the WeChat user of the posted authorisation code to the signed-in user (my page). */
    static JsonElement bindWechat(ErpServer.Req req, long parent) {
        JsonObject wx = wechatUser(req);
        if (wx == null) {
            return Envelopes.erpFail("微信授权失败");
        }
        JsonObject bound = null;
        for (JsonObject b : req.store.where("thirdusers", "UserId", id(req.user))) {
            bound = b;
        }
        if (bound == null) {
            bound = new JsonObject();
            bound.add("UserId", req.user.get("Id"));
            bound.addProperty("ParentMchId", parent);
            req.store.insert("thirdusers", bound);
        }
        bound.add("WxOpenId", wx.get("WxOpenId"));
        bound.add("WxUnionId", wx.get("WxUnionId"));
        bound.add("WxUserInfo", wx.get("WxUserInfo"));
        return Envelopes.erpOk(bound);
    }

    /** Whether a chain is the one the request names; an app not yet bound to a shop names none (0). */
    private static boolean inChain(ErpServer.Req req, long parentMchId) {
        return req.num("ParentMchId") == 0 || req.num("ParentMchId") == parentMchId;
    }

    /** Binds the posted WeChat (BindType 1) or QQ (0) identity to the ERP user the phone and password name. */
    private static JsonElement bindThirdUser(ErpServer.Req req) {
        JsonObject user = null;
        for (JsonObject u : req.store.where("users", "UserPhone", req.str("UserPhone"))) {
            if (inChain(req, num(u, "ParentMchId")) && bool(u, "IsActive")) {
                user = u;
            }
        }
        if (user == null) {
            return Envelopes.erpFail("该手机号未注册");
        }
        if (!LoginEndpoints.passwordMd5(user).equalsIgnoreCase(req.str("UserPassword"))) {
            return Envelopes.erpFail("密码错误");
        }
        boolean wechat = "1".equals(req.str("BindType"));
        String field = wechat ? "WxOpenId" : "QqOpenId";
        String openId = wechat ? req.str("WxOpenId") : req.str("OpenId");
        if (openId.isEmpty()) {
            return Envelopes.erpFail("第三方账号信息为空");
        }
        JsonObject bound = null;
        for (JsonObject b : req.store.where("thirdusers", "UserId", id(user))) {
            bound = b;
        }
        if (bound == null) {
            bound = new JsonObject();
            bound.add("UserId", user.get("Id"));
            bound.add("ParentMchId", user.get("ParentMchId"));
            req.store.insert("thirdusers", bound);
        }
        bound.addProperty(field, openId);
        if (wechat) {
            bound.addProperty("WxUnionId", req.str("WxUnionId"));
            bound.addProperty("WxUserInfo", req.str("WxUserInfo"));
        }
        return Envelopes.erpOk(null);
    }

    // ---- business messages and alliances -----------------------------------------------------

    /** MessageListVO: the user's business messages, newest first. */
    private static JsonElement messages(ErpServer.Req req) {
        List<JsonObject> mine = req.store.where("messages", "UserId", id(req.user));
        mine.sort((a, b) -> str(b, "CreateTime").compareTo(str(a, "CreateTime")));
        return Envelopes.erpOk(Store.array(mine));
    }

    /** Marks the user's messages of the posted business type read. */
    private static JsonElement readMessages(ErpServer.Req req) {
        String type = req.str("BusinessType");
        if (type.isEmpty()) {
            return Envelopes.erpFail("参数错误");
        }
        for (JsonObject m : req.store.where("messages", "UserId", id(req.user))) {
            if (type.equals(str(m, "BusinessType"))) {
                m.addProperty("IsRead", true);
            }
        }
        return Envelopes.erpOk(null);
    }

    /** JoinAllianceListVO: the alliances the user's shop has joined. */
    private static JsonElement joinedAlliances(ErpServer.Req req) {
        return Envelopes.erpOk(Store.array(req.store.where("alliancemembers", "MerchantId", num(req.user, "MchId"))));
    }

    /** PcResultNormalVO: joins the user's shop to the inviting alliance shop; Result 0 when already in. */
    private static JsonElement joinAlliance(ErpServer.Req req) {
        JsonObject alliance = req.store.first("shops", "Id", req.num("AllianceMerchantId"));
        if (alliance == null || num(alliance, "ParentMchId") != req.num("AllianceParentMerchantId")) {
            return Envelopes.erpFail("联盟不存在");
        }
        JsonObject content = new JsonObject();
        for (JsonObject m : req.store.where("alliancemembers", "MerchantId", num(req.user, "MchId"))) {
            if (num(m, "AllianceMerchantId") == id(alliance)) {
                content.addProperty("Result", 0);
                content.addProperty("Msg", "已加入该联盟");
                return Envelopes.erp("1", "已加入该联盟", content);
            }
        }
        String now = LocalDateTime.now().format(MainEndpoints.TIME);
        JsonObject m = new JsonObject();
        m.add("MerchantId", req.user.get("MchId"));
        m.add("ParentMerchantId", req.user.get("ParentMchId"));
        m.add("AllianceMerchantId", alliance.get("Id"));
        m.add("AllianceParentMerchantId", alliance.get("ParentMchId"));
        m.addProperty("AllianceSupplierId", req.num("AllianceSupplierId"));
        m.add("AllianceName", alliance.get("MchName"));
        m.addProperty("IsAllianceUsed", true);
        m.add("CreateUser", req.user.get("Id"));
        m.addProperty("CreateTime", now);
        m.addProperty("UpdateTime", now);
        req.store.insert("alliancemembers", m);
        m.add("AllianceId", m.get("Id"));
        content.addProperty("Result", 1);
        return Envelopes.erpOk(content);
    }

    /** The user's ordering messages of a group (ierp_order, ierp_logistics...), newest first. */
    private static List<JsonObject> groupMessagesOf(ErpServer.Req req, String group) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : req.store.where("groupmessages", "UserId", id(req.user))) {
            if (group.equals(str(m, "group"))) {
                found.add(m);
            }
        }
        found.sort((a, b) -> str(b, "sendTime").compareTo(str(a, "sendTime")));
        return found;
    }

    /**
     * The server's IM messages to an IM identifier (To_Account, a user's phone) that the IM has not
     * taken yet, as bodies of IM's REST sendmsg: each ordering message of its users comes from the
     * peer its group names (ierp_order, ...) as a TIMCustomElem whose Ext carries the message as
     * cusMsgExtend. The IM stand-in takes them when the identifier logs in.
     */
    private static JsonElement imOutbox(ErpServer.Req req) {
        String to = req.query.getOrDefault("To_Account", "");
        JsonArray out = new JsonArray();
        for (JsonObject user : req.store.where("users", "UserPhone", to)) {
            List<JsonObject> messages = req.store.where("groupmessages", "UserId", id(user));
            messages.sort((a, b) -> str(a, "sendTime").compareTo(str(b, "sendTime")));
            for (JsonObject m : messages) {
                if (bool(m, "SentToIm")) {
                    continue;
                }
                m.addProperty("SentToIm", true);
                JsonObject params = new JsonObject();
                for (String field : new String[]{"actionType", "msgType", "voiceType", "menuCode", "goOrderId"}) {
                    params.add(field, m.get(field));
                }
                JsonObject extend = new JsonObject();
                extend.add("title", m.get("title"));
                extend.add("desc", m.get("desc"));
                extend.add("sendTime", m.get("sendTime"));
                extend.add("params", params);
                JsonObject ext = new JsonObject();
                ext.addProperty("cusMsgExtend", ErpServer.GSON.toJson(extend));
                JsonObject content = new JsonObject();
                content.addProperty("Data", "");
                content.add("Desc", m.get("title"));
                content.addProperty("Ext", ErpServer.GSON.toJson(ext));
                JsonObject elem = new JsonObject();
                elem.addProperty("MsgType", "TIMCustomElem");
                elem.add("MsgContent", content);
                JsonArray body = new JsonArray();
                body.add(elem);
                JsonObject msg = new JsonObject();
                msg.add("From_Account", m.get("group"));
                msg.addProperty("To_Account", to);
                msg.add("MsgBody", body);
                out.add(msg);
            }
        }
        return Envelopes.erpOk(out);
    }

    /** IM profiles of the identifiers (phones) the query names, comma-separated: a user's nickname is the user's name. */
    private static JsonElement imProfiles(ErpServer.Req req) {
        JsonArray out = new JsonArray();
        for (String account : req.query.getOrDefault("To_Account", "").split(",")) {
            JsonObject user = req.store.first("users", "UserPhone", account);
            JsonObject profile = new JsonObject();
            profile.addProperty("Identifier", account);
            profile.addProperty("NickName", user == null ? account : str(user, "UserName"));
            out.add(profile);
        }
        return Envelopes.erpOk(out);
    }

    /** OrderMsgListBean (mall): the newest message of each group the query names, by group. */
    private static JsonElement latestGroupMessages(ErpServer.Req req) {
        if (req.user == null) {
            return Envelopes.mall(49997, "登录已失效", null);
        }
        JsonObject latest = new JsonObject();
        for (String group : req.query.getOrDefault("groups", "").split(",")) {
            List<JsonObject> messages = groupMessagesOf(req, group);
            if (!messages.isEmpty()) {
                JsonObject m = new JsonObject();
                m.add("msg", messages.get(0).get("desc"));
                m.add("sendTime", messages.get(0).get("sendTime"));
                latest.add(group, m);
            }
        }
        return Envelopes.mall(200, "", latest);
    }

    /** OrderMsgDetailsListBean (mall): a page (20) of the group's messages, newest first. */
    private static JsonElement groupMessages(ErpServer.Req req) {
        if (req.user == null) {
            return Envelopes.mall(49997, "登录已失效", null);
        }
        List<JsonObject> messages = groupMessagesOf(req, req.query.getOrDefault("group", ""));
        int page = Math.max(1, Integer.parseInt(req.query.getOrDefault("pageNumber", "1")));
        int from = Math.min(messages.size(), (page - 1) * 20);
        int to = Math.min(messages.size(), from + 20);
        JsonArray list = new JsonArray();
        for (JsonObject m : messages.subList(from, to)) {
            JsonObject params = new JsonObject();
            params.add("voiceType", m.get("voiceType"));
            params.add("menuCode", m.get("menuCode"));
            params.add("goOrderId", m.get("goOrderId"));
            params.addProperty("alertMsg", "");
            params.addProperty("spAction", "");
            JsonObject data = new JsonObject();
            data.add("title", m.get("title"));
            data.add("businessType", m.get("group"));
            data.add("actionType", m.get("actionType"));
            data.addProperty("actionUrl", "");
            data.add("msgType", m.get("msgType"));
            data.add("sendTime", m.get("sendTime"));
            data.add("params", params);
            JsonObject o = new JsonObject();
            o.add("data", data);
            o.add("desc", m.get("desc"));
            o.addProperty("ext", "");
            o.add("sendTime", m.get("sendTime"));
            list.add(o);
        }
        JsonObject content = new JsonObject();
        content.addProperty("isHasNext", to < messages.size());
        content.add("messageList", list);
        return Envelopes.mall(200, "", content);
    }

    // ---- tenlanes: VIP year packages and car beans -------------------------------------------

    /** A tenlanes call: the reply envelope around what the handler computes; 49997 without a session. */
    private static ErpServer.Handler tenlanes(ErpServer.Handler handler) {
        return req -> {
            if (req.user == null) {
                return tenlanesReply("49997", "登录已失效", "");
            }
            JsonElement kicked = kickedReply(req);
            return kicked != null ? kicked : handler.handle(req);
        };
    }

    static JsonObject tenlanesReply(String code, String msg, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("ResultCode", code);
        o.addProperty("ResultMsg", msg);
        o.addProperty("ResultContent", content);
        return o;
    }

    private static JsonObject tenlanesOk(String content) {
        return tenlanesReply("10001", "", content);
    }

    /** Base64 of the gzip of the JSON text, as the app's CodecUtil.gunzipBase64 reads it. */
    static String gzip(JsonElement json) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
                gz.write(ErpServer.GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
            }
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<JsonObject> page(ErpServer.Req req, List<JsonObject> all) {
        int size = req.num("PageSize") > 0 ? (int) req.num("PageSize") : 20;
        int index = req.num("PageIndex") > 0 ? (int) req.num("PageIndex") : 1;
        int from = Math.min(all.size(), (index - 1) * size);
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject r : all.subList(from, Math.min(all.size(), from + size))) {
            JsonObject o = r.deepCopy();
            o.addProperty("TotalAmount", all.size());
            o.addProperty("TotalPage", (all.size() + size - 1) / size);
            page.add(o);
        }
        return page;
    }

    /** YearPackageDataBean list (gzip): the shop's package purchases, newest first. */
    private static JsonElement packageSales(ErpServer.Req req) {
        List<JsonObject> sales = req.store.where("vipsales", "MchId", num(req.user, "MchId"));
        sales.sort((a, b) -> str(b, "create_times").compareTo(str(a, "create_times")));
        return tenlanesOk(gzip(Store.array(page(req, sales))));
    }

    /** VipYearPackageDetailsBean list (gzip): the uses of the shop's packages. */
    private static JsonElement packageUses(ErpServer.Req req) {
        List<JsonObject> uses = req.store.where("vippackageuses", "MchId", num(req.user, "MchId"));
        uses.sort((a, b) -> str(b, "create_times").compareTo(str(a, "create_times")));
        return tenlanesOk(gzip(Store.array(page(req, uses))));
    }

    /**
     * YearPackageBugInitBean (gzip, in an ERP envelope): the frequency tiers with their discounts and
     * the packages on sale, for a year from today.
     */
    private static JsonElement packageOffer(ErpServer.Req req) {
        LocalDate today = LocalDate.now();
        JsonArray tiers = new JsonArray();
        JsonArray infos = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject p : req.store.all("vippackages")) {
            String tier = str(p, "frequency");
            if (!seen.contains(tier)) {
                seen.add(tier);
                JsonObject t = new JsonObject();
                t.addProperty("frequency", tier);
                t.add("package_name", p.get("package_name"));
                t.add("PackageDiscount", p.get("discounts"));
                tiers.add(t);
            }
            JsonObject info = new JsonObject();
            for (String f : new String[]{"package_id", "manufacture_id", "package_name", "fac_brand_name", "frequency",
                    "prices", "day_prices", "month_prices"}) {
                info.add(f, p.get(f));
            }
            info.addProperty("amount", "1");
            info.add("total_prices", p.get("prices"));
            info.addProperty("start_date", today.toString());
            info.addProperty("end_date", today.plusYears(1).toString());
            infos.add(info);
        }
        JsonObject offer = new JsonObject();
        offer.add("package_frequency", tiers);
        offer.add("package_info", infos);
        return Envelopes.erpOk(new JsonPrimitive(gzip(offer)));
    }

    /** Records the posted purchase, unpaid, and answers its sale number. */
    private static JsonElement confirmPackage(ErpServer.Req req) {
        if (!req.body.isJsonArray() || req.body.getAsJsonArray().size() == 0) {
            return Envelopes.erpFail("请选择套餐");
        }
        JsonObject order = req.body.getAsJsonArray().get(0).getAsJsonObject();
        JsonObject pkg = req.store.first("vippackages", "package_id", str(order, "package_id"));
        if (pkg == null) {
            return Envelopes.erpFail("套餐不存在");
        }
        LocalDate start = LocalDate.parse(str(order, "start_date"));
        LocalDate end = LocalDate.parse(str(order, "end_date"));
        if (!end.isAfter(start)) {
            return Envelopes.erpFail("有效截止日期须晚于购买日期");
        }
        long count = req.store.all("vipsales").size() + 1;
        String saleNo = "VS" + LocalDate.now().toString().replace("-", "") + String.format("%03d", count);
        JsonObject sale = new JsonObject();
        sale.add("MchId", req.user.get("MchId"));
        sale.addProperty("sale_no", saleNo);
        sale.addProperty("status", SALE_UNPAID);
        sale.addProperty("status_name", "待支付");
        for (String f : new String[]{"package_id", "manufacture_id", "package_name", "fac_brand_name", "frequency"}) {
            sale.addProperty(f, str(order, f).isEmpty() ? str(pkg, f) : str(order, f));
        }
        long amount = Math.max(1, num(order, "amount"));
        sale.addProperty("amount", String.valueOf(amount));
        sale.addProperty("surplus_times", String.valueOf(amount * num(pkg, "frequency")));
        sale.addProperty("prices", str(order, "total_prices").replace(",", ""));
        sale.addProperty("start_date", start.toString());
        sale.addProperty("end_date", end.toString());
        sale.addProperty("create_times", LocalDateTime.now().format(SLASH_TIME));
        req.store.insert("vipsales", sale);
        return Envelopes.erpOk(new JsonPrimitive(saleNo));
    }

    private static JsonObject shopSale(ErpServer.Req req, String saleNo) {
        JsonObject sale = req.store.first("vipsales", "sale_no", saleNo);
        return sale == null || num(sale, "MchId") != num(req.user, "MchId") ? null : sale;
    }

    /** YearpackagePayOrderDetailsBean (gzip): one purchase of the shop. */
    private static JsonElement packageSale(ErpServer.Req req) {
        JsonObject sale = shopSale(req, req.str("sale_no"));
        if (sale == null) {
            return tenlanesReply("10000", "订单不存在", null);
        }
        return tenlanesOk(gzip(sale));
    }

    /** Opens a payment order for what is paid; answered as the chosen channel expects (WeChat or Alipay). */
    private static JsonObject payOrder(ErpServer.Req req, String what, String subject, double amount) {
        String type = req.str("PaymentType");
        if (!type.equals("PIC00020002") && !type.equals("PIC00020003")) {
            return tenlanesReply("10000", "请选择支付方式", "");
        }
        String payNo = "PAY" + System.currentTimeMillis() + (req.store.all("payorders").size() + 1);
        JsonObject pay = new JsonObject();
        pay.add("MchId", req.user.get("MchId"));
        pay.addProperty("PayNo", payNo);
        pay.addProperty("For", what);
        pay.addProperty("Subject", subject);
        pay.addProperty("Amount", amount);
        pay.addProperty("PaymentType", type);
        pay.addProperty("Status", "Unpaid");
        pay.addProperty("CreateTime", LocalDateTime.now().format(MainEndpoints.TIME));
        req.store.insert("payorders", pay);
        if (type.equals("PIC00020002")) {
            JsonObject wx = new JsonObject();
            wx.addProperty("PayNo", payNo);
            wx.addProperty("PayQRcodeUrl", req.store.baseUrl + "pay/" + payNo);
            return tenlanesOk(ErpServer.GSON.toJson(wx));
        }
        return tenlanesOk(ErpServer.GSON.toJson(new JsonPrimitive(payNo)));
    }

    /** Payment order for an unpaid package purchase. */
    private static JsonElement createPackagePayOrder(ErpServer.Req req) {
        JsonObject sale = shopSale(req, req.str("SaleNo"));
        if (sale == null) {
            return tenlanesReply("10000", "订单不存在", "");
        }
        if (!SALE_UNPAID.equals(str(sale, "status"))) {
            return tenlanesReply("10000", "订单已支付", "");
        }
        return payOrder(req, str(sale, "sale_no"), str(sale, "fac_brand_name"), MainEndpoints.dbl(sale, "prices"));
    }

    /** CarBeanComboBean list (plain JSON): the car-bean combos on sale. */
    private static JsonElement carBeanCombos(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject c : req.store.all("carbeancombos")) {
            JsonObject o = c.deepCopy();
            o.remove("Id");
            list.add(o);
        }
        return tenlanesOk(ErpServer.GSON.toJson(list));
    }

    /** Payment order for a car-bean combo. */
    private static JsonElement createCarBeanPayOrder(ErpServer.Req req) {
        JsonObject combo = req.store.first("carbeancombos", "ComboId", req.str("GoodsCode"));
        if (combo == null) {
            return tenlanesReply("10000", "套餐不存在", "");
        }
        return payOrder(req, str(combo, "ComboId"), str(combo, "ComboName"), MainEndpoints.dbl(combo, "SalePrice"));
    }

    /** CarBeanComboListBean list (plain JSON): the shop's car-bean ledger, newest first. */
    private static JsonElement carBeanLedger(ErpServer.Req req) {
        List<JsonObject> entries = req.store.where("carbeanledger", "MchId", num(req.user, "MchId"));
        entries.sort((a, b) -> str(b, "CreateTime").compareTo(str(a, "CreateTime")));
        return tenlanesOk(ErpServer.GSON.toJson(Store.array(page(req, entries))));
    }

    /**
     * The payment gateway (Alipay app payment, WeChat app payment). No money can be taken here, so
     * the attempt is recorded on the payment order and answered unpaid; the order stays unpaid.
     */
    private static JsonElement pay(ErpServer.Req req) {
        String payNo = req.endpoint.equals("alipayapppayment") ? req.str("out_trade_no") : req.str("product_id");
        JsonObject pay = req.store.first("payorders", "PayNo", payNo);
        if (pay == null || num(pay, "MchId") != num(req.user, "MchId")) {
            return tenlanesReply("10000", "支付订单不存在", "");
        }
        pay.addProperty("Attempts", num(pay, "Attempts") + 1);
        return tenlanesReply("20001", "订单未支付", "");
    }
}
