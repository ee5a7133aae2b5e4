/* Part of the stand-in server (see ErpServer): what the main screen and its tabs load after sign-in. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MainEndpoints {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Seed times relative to the day the server starts: "D-2 10:00:00" is two days ago at ten, "D+30" a date.
     * A time of the start day is scaled into the part of it before the start ("D+0 12:00:00" at a
     * six o'clock start is three o'clock), so seed records keep their order and precede any a run makes.
     */
    private static final Pattern RELATIVE = Pattern.compile("D([+-]\\d+)( \\d\\d:\\d\\d:\\d\\d)?");

    private MainEndpoints() {
    }

    static void register(ErpServer server) {
        resolveRelativeTimes(server.store, "documents", "payments", "messages", "devicewhitelist", "mallorders");
        // Menus and rights.
        server.route("getappuserusefunctionnew", session(MainEndpoints::functionTree));
        server.route("getappusercommonfunctionnew", session(MainEndpoints::commonFunctions));
        server.route("updateappusercommonfunction", session(MainEndpoints::updateCommonFunctions));
        server.route("GetUserRoleFunctionByTopFunctionCode", session(MainEndpoints::pcFunctions));
        server.route("GetUserModuleFunctionList", session(MainEndpoints::moduleFunctions));
        // Configs.
        server.route("GetUserConfigByTypeNew", session(MainEndpoints::userConfig));
        server.route("insertuserconfig", session(MainEndpoints::insertUserConfig));
        server.route("getmerchantconfigList", session(MainEndpoints::merchantConfigs));
        server.route("GetMerchantTermConfig", session(MainEndpoints::termConfig));
        server.route("getcurrentmerchantbluetoothprintconfig", session(MainEndpoints::printConfig));
        server.route("getusermessagesetting", session(MainEndpoints::messageSetting));
        server.route("saveusermessagesetting", session(MainEndpoints::saveMessageSetting));
        // Shell.
        server.route("getuserunreadbusinessmessagecount", session(MainEndpoints::unreadCount));
        server.route("getappnewversioninfo", MainEndpoints::newVersion);
        server.route("AddUserDevice", session(MainEndpoints::addUserDevice));
        server.route("GetUserDeviceWhiteUnCheckCount", session(MainEndpoints::deviceUncheckedCount));
        server.route("GetCanQueryStockChainMerchantList", session(MainEndpoints::stockChainMerchants));
        server.route("sys.jhtml", MainEndpoints::tenlanesProxy);
        // My page.
        server.route("querycompanycarbeanonerppc", MainEndpoints::carBeans);
        server.route("GetAllMerchantListByParent", session(MainEndpoints::chainMerchants));
        server.route("SuspendMerchant", session(MainEndpoints::suspendMerchants));
        server.route("GetAllUserList", session(MainEndpoints::shopUsers));
        server.route("ThirdUserGetUserInfoWX", session(MainEndpoints::wechatBinding));
        server.route("findDetailByMobile.jhtml", MainEndpoints::wechatFollow);
        HomeEndpoints.register(server);
    }

    /**
     * ERP calls that need a signed-in user answer 9995 without one, as the server's session check
     * does, and 9996 for a session another user kicked.
     */
    static ErpServer.Handler session(ErpServer.Handler handler) {
        return req -> {
            if (req.user == null) {
                return Envelopes.erp("9995", "登录已失效", null);
            }
            JsonObject kicked = AccountEndpoints.kickedReply(req);
            return kicked != null ? kicked : handler.handle(req);
        };
    }

    static void resolveRelativeTimes(Store store, String... collections) {
        LocalDateTime start = LocalDateTime.now();
        for (String collection : collections) {
            for (JsonObject record : store.all(collection)) {
                for (String field : new ArrayList<>(record.keySet())) {
                    JsonElement e = record.get(field);
                    if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
                        Matcher m = RELATIVE.matcher(e.getAsString());
                        if (m.matches()) {
                            LocalDate day = start.toLocalDate().plusDays(Long.parseLong(m.group(1)));
                            long second = m.group(2) == null ? 0 : LocalTime.parse(m.group(2).trim()).toSecondOfDay();
                            second = day.equals(start.toLocalDate()) ? second * start.toLocalTime().toSecondOfDay() / 86400 : second;
                            record.addProperty(field, m.group(2) == null ? day.toString() : day.atTime(LocalTime.ofSecondOfDay(second)).format(TIME));
                        }
                    }
                }
            }
        }
    }

    // ---- menus and rights -------------------------------------------------------------------

    /** The function codes the user's role grants; a granted code grants everything below it. */
    static List<String> grants(ErpServer.Req req) {
        List<String> codes = new ArrayList<>();
        JsonObject role = req.store.first("roles", "UserRoleType", str(req.user, "UserRoleType"));
        if (role != null) {
            role.getAsJsonArray("Functions").forEach(c -> codes.add(c.getAsString()));
        }
        return codes;
    }

    private static String parentOf(ErpServer.Req req, String code) {
        JsonObject node = req.store.first("functions", "FunctionCode", code);
        return node == null ? "" : str(node, "ParentCode");
    }

    /** A node is shown when it, an ancestor or a descendant of it is granted. */
    static boolean shown(ErpServer.Req req, String code, List<String> grants) {
        for (String c = code; !c.isEmpty(); c = parentOf(req, c)) {
            if (grants.contains(c)) {
                return true;
            }
        }
        for (String g : grants) {
            for (String c = parentOf(req, g); !c.isEmpty(); c = parentOf(req, c)) {
                if (c.equals(code)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static List<JsonObject> children(ErpServer.Req req, String parent, List<String> grants) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject node : req.store.where("functions", "ParentCode", parent)) {
            if (shown(req, str(node, "FunctionCode"), grants)) {
                found.add(node);
            }
        }
        return found;
    }

    /** MainUserModelVO: top modules, their functions (with FunctionGroup and IsCommon), and sub-functions. */
    private static JsonElement functionTree(ErpServer.Req req) {
        List<String> grants = grants(req);
        List<String> common = new ArrayList<>();
        req.store.where("commonfunctions", "UserId", id(req.user)).forEach(c -> common.add(str(c, "FunctionCode")));
        JsonArray tops = new JsonArray();
        for (JsonObject top : children(req, "", grants)) {
            String topCode = str(top, "FunctionCode");
            JsonArray functions = new JsonArray();
            for (JsonObject function : children(req, topCode, grants)) {
                JsonObject f = node(function, top);
                f.add("FunctionGroup", function.get("FunctionGroup"));
                f.addProperty("IsCommon", common.contains(str(function, "FunctionCode")));
                JsonArray subs = new JsonArray();
                for (JsonObject sub : children(req, str(function, "FunctionCode"), grants)) {
                    subs.add(node(sub, top));
                }
                f.add("FunctionList", subs);
                functions.add(f);
            }
            JsonObject t = new JsonObject();
            t.add("FunctionCode", top.get("FunctionCode"));
            t.add("FunctionName", top.get("FunctionName"));
            t.add("FunctionList", functions);
            tops.add(t);
        }
        return Envelopes.erpOk(tops);
    }

    private static JsonObject node(JsonObject function, JsonObject top) {
        JsonObject f = new JsonObject();
        f.add("FunctionCode", function.get("FunctionCode"));
        f.add("FunctionName", function.get("FunctionName"));
        f.add("FunctionKey", function.get("FunctionKey"));
        f.add("TopFunctionCode", top.get("FunctionCode"));
        f.add("TopFunctionName", top.get("FunctionName"));
        return f;
    }

    /** MainFunctionListVO: the user's home shortcuts that are still granted, in their order. */
    private static JsonElement commonFunctions(ErpServer.Req req) {
        List<String> grants = grants(req);
        List<JsonObject> mine = req.store.where("commonfunctions", "UserId", id(req.user));
        mine.sort(Comparator.comparingLong(c -> num(c, "Sort")));
        JsonArray list = new JsonArray();
        for (JsonObject c : mine) {
            JsonObject function = req.store.first("functions", "FunctionCode", str(c, "FunctionCode"));
            if (function != null && shown(req, str(function, "FunctionCode"), grants)) {
                JsonObject f = new JsonObject();
                f.add("FunctionCode", function.get("FunctionCode"));
                f.add("FunctionName", function.get("FunctionName"));
                f.add("Sort", c.get("Sort"));
                list.add(f);
            }
        }
        return Envelopes.erpOk(list);
    }

    /** Replaces the user's home shortcuts with the posted [{FunctionCode, FunctionName, Sort}]. */
    private static JsonElement updateCommonFunctions(ErpServer.Req req) {
        if (!req.body.isJsonArray()) {
            return Envelopes.erpFail("参数错误");
        }
        List<String> grants = grants(req);
        for (JsonElement e : req.body.getAsJsonArray()) {
            if (!shown(req, str(e.getAsJsonObject(), "FunctionCode"), grants)) {
                return Envelopes.erpFail("无此功能权限");
            }
        }
        req.store.all("commonfunctions").removeAll(req.store.where("commonfunctions", "UserId", id(req.user)));
        for (JsonElement e : req.body.getAsJsonArray()) {
            JsonObject c = new JsonObject();
            c.addProperty("UserId", id(req.user));
            c.add("FunctionCode", e.getAsJsonObject().get("FunctionCode"));
            c.add("Sort", e.getAsJsonObject().get("Sort"));
            req.store.insert("commonfunctions", c);
        }
        return Envelopes.erpOk(null);
    }

    /** FunctionUserPcVO: the granted functions under the posted top code, as a flat list. */
    private static JsonElement pcFunctions(ErpServer.Req req) {
        String topCode = req.body.isJsonPrimitive() ? req.body.getAsString() : req.str("TopFunctionCode");
        List<String> grants = grants(req);
        JsonArray list = new JsonArray();
        List<JsonObject> level = children(req, topCode, grants);
        for (int depth = 1; !level.isEmpty(); depth++) {
            List<JsonObject> next = new ArrayList<>();
            for (JsonObject function : level) {
                JsonObject f = new JsonObject();
                f.add("FuncCode", function.get("FunctionCode"));
                f.add("FuncName", function.get("FunctionName"));
                f.add("FuncKey", function.get("FunctionKey"));
                f.addProperty("LevelType", depth);
                f.add("ParentCode", function.get("ParentCode"));
                list.add(f);
                next.addAll(children(req, str(function, "FunctionCode"), grants));
            }
            level = next;
        }
        return Envelopes.erpOk(list);
    }

    /** UserFunctionListVO: the user's per-document rights; none stored means no limits (null). */
    private static JsonElement moduleFunctions(ErpServer.Req req) {
        long userId = req.num("UserId") != 0 ? req.num("UserId") : id(req.user);
        List<JsonObject> rights = req.store.where("modulefunctions", "UserId", userId);
        return Envelopes.erpOk(rights.isEmpty() ? null : Store.array(rights));
    }

    // ---- configs ----------------------------------------------------------------------------

    /**
     * MyConfigScanSettingVO: the user's own config of the type, else the shop's (saved with Flg 1).
     */
    private static JsonElement userConfig(ErpServer.Req req) {
        JsonObject config = findConfig(req, req.num("ConfigType"));
        if (config == null) {
            return Envelopes.erpOk(null);
        }
        JsonObject content = new JsonObject();
        content.add("ConfigType", config.get("ConfigType"));
        content.add("ConfigValue", config.get("ConfigValue"));
        content.add("Flg", config.get("Flg"));
        return Envelopes.erpOk(content);
    }

    private static JsonObject findConfig(ErpServer.Req req, long type) {
        JsonObject shopConfig = null;
        for (JsonObject c : req.store.where("userconfigs", "ConfigType", type)) {
            if (num(c, "Flg") == 1 && num(c, "MchId") == num(req.user, "MchId")) {
                shopConfig = c;
            } else if (num(c, "Flg") != 1 && num(c, "UserId") == id(req.user)) {
                return c;
            }
        }
        return shopConfig;
    }

    /** Stores {ConfigType, ConfigValue, Flg}: Flg 1 for the user's shop, otherwise for the user. */
    private static JsonElement insertUserConfig(ErpServer.Req req) {
        long type = req.num("ConfigType");
        int flg = (int) req.num("Flg");
        JsonObject config = null;
        for (JsonObject c : req.store.where("userconfigs", "ConfigType", type)) {
            boolean same = flg == 1 ? num(c, "Flg") == 1 && num(c, "MchId") == num(req.user, "MchId")
                    : num(c, "Flg") != 1 && num(c, "UserId") == id(req.user);
            if (same) {
                config = c;
            }
        }
        String now = LocalDateTime.now().format(TIME);
        if (config == null) {
            config = new JsonObject();
            config.addProperty("UserId", id(req.user));
            config.add("MchId", req.user.get("MchId"));
            config.addProperty("ConfigType", type);
            config.addProperty("Flg", flg);
            config.addProperty("CreateTime", now);
            req.store.insert("userconfigs", config);
        }
        config.addProperty("ConfigValue", req.str("ConfigValue"));
        config.addProperty("UpdateTime", now);
        return Envelopes.erpOk(null);
    }

    /** UserConfigListVO: the user's shop's configs {ConfigCode, ConfigName, ConfigValue}. */
    private static JsonElement merchantConfigs(ErpServer.Req req) {
        return Envelopes.erpOk(Store.array(req.store.where("merchantconfigs", "MchId", num(req.user, "MchId"))));
    }

    /** TermConfigAllVO: which search terms match whole words, kept per parent merchant. */
    private static JsonElement termConfig(ErpServer.Req req) {
        return Envelopes.erpOk(req.store.first("termconfigs", "ParentMerchantId", num(req.user, "ParentMchId")));
    }

    /** BlueToothConfigVO: the shop's label and delivery print layouts, null when none is stored. */
    private static JsonElement printConfig(ErpServer.Req req) {
        return Envelopes.erpOk(req.store.first("printconfigs", "MerchantId", num(req.user, "MchId")));
    }

    /** MessageSettingResultVO: the user's message switches (0 on, 1 off), null when never saved. */
    private static JsonElement messageSetting(ErpServer.Req req) {
        return Envelopes.erpOk(req.store.first("messagesettings", "UserId", id(req.user)));
    }

    /** Saves the posted *MsgFlag switches for the user; MessageSettingResultSaveVO carries the record Id. */
    private static JsonElement saveMessageSetting(ErpServer.Req req) {
        String now = LocalDateTime.now().format(TIME);
        JsonObject setting = req.store.first("messagesettings", "UserId", id(req.user));
        if (setting == null) {
            setting = new JsonObject();
            setting.addProperty("UserId", id(req.user));
            setting.add("UserName", req.user.get("UserName"));
            setting.addProperty("CreateTime", now);
            req.store.insert("messagesettings", setting);
        }
        for (String field : req.obj().keySet()) {
            if (field.endsWith("MsgFlag")) {
                setting.addProperty(field, req.num(field));
            }
        }
        setting.addProperty("UpdateTime", now);
        JsonObject content = new JsonObject();
        content.add("Id", setting.get("Id"));
        return Envelopes.erpOk(content);
    }

    // ---- shell ------------------------------------------------------------------------------

    /** MessageNumVO: how many of the user's business messages are unread. */
    private static JsonElement unreadCount(ErpServer.Req req) {
        int unread = 0;
        for (JsonObject m : req.store.where("messages", "UserId", id(req.user))) {
            if (!m.get("IsRead").getAsBoolean()) {
                unread++;
            }
        }
        return Envelopes.erpOk(new JsonPrimitive(unread));
    }

    /**
     * AppVersionVO: the newest released version for the platform that is newer than the caller's
     * VersionCode (gray releases only for gray callers); null Content when there is none.
     */
    private static JsonElement newVersion(ErpServer.Req req) {
        JsonObject newest = null;
        for (JsonObject v : req.store.where("appversions", "Platform", req.str("Platform"))) {
            boolean visible = v.get("IsUsed").getAsBoolean()
                    && (!v.get("IsGray").getAsBoolean() || Boolean.parseBoolean(req.str("IsGray")));
            if (visible && num(v, "VersionCode") > req.num("VersionCode")
                    && (newest == null || num(v, "VersionCode") > num(newest, "VersionCode"))) {
                newest = v;
            }
        }
        return Envelopes.erpOk(newest);
    }

    /** Records the device report the app uploads after sign-in (sent encrypted; kept as sent). */
    private static JsonElement addUserDevice(ErpServer.Req req) {
        JsonObject device = new JsonObject();
        device.addProperty("UserId", id(req.user));
        device.add("MchId", req.user.get("MchId"));
        device.add("DeviceData", req.body);
        device.addProperty("CreateTime", LocalDateTime.now().format(TIME));
        req.store.insert("userdevices", device);
        return Envelopes.erpOk(null);
    }

    /** UserDeviceWhiteUnCheckCountVO: devices of the user's shop waiting for approval (CheckStatus 0). */
    private static JsonElement deviceUncheckedCount(ErpServer.Req req) {
        int count = 0;
        for (JsonObject d : req.store.where("devicewhitelist", "MchId", num(req.user, "MchId"))) {
            if (num(d, "CheckStatus") == 0) {
                count++;
            }
        }
        JsonObject content = new JsonObject();
        content.addProperty("UnCheckCount", count);
        content.addProperty("Result", 0);
        return Envelopes.erpOk(content);
    }

    /** MerchantListStockVO: the other shops of the user's chain, whose stock the user may look up. */
    private static JsonElement stockChainMerchants(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject shop : req.store.where("shops", "ParentMchId", num(req.user, "ParentMchId"))) {
            if (id(shop) != num(req.user, "MchId") && !bool(shop, "IsSuspend")) {
                JsonObject s = new JsonObject();
                s.add("Id", shop.get("Id"));
                s.add("MchName", shop.get("MchName"));
                s.add("ParentMchId", shop.get("ParentMchId"));
                list.add(s);
            }
        }
        return Envelopes.erpOk(list);
    }

    /**
     * The mall's pass-through to tenlanes ({url, params}), answered as OrderInitSysBean
     * data{resultCode, resultContent, resultMsg}. The IM signature is served here, the supplier's contacts by MallEndpoints.
     */
    private static JsonElement tenlanesProxy(ErpServer.Req req) {
        if (req.user == null) {
            return Envelopes.mall(49997, "登录已失效", null);
        }
        JsonObject data = new JsonObject();
        if (req.str("url").endsWith("/tenlanes/api/tim/createusersig")) {
            String identifier = req.obj().getAsJsonObject("params").get("identifier").getAsString();
            // A signature made from the identifier: the IM stand-in takes it as it is.
            String sig = LoginEndpoints.md5("tim:" + identifier);
            data.addProperty("resultCode", "10001");
            data.addProperty("resultContent", "\"" + sig + "\"");
            data.addProperty("resultMsg", "");
        } else if (req.str("url").endsWith("/tenlanes/api/enquiry/querycompanyemployeetim")) {
            data = MallEndpoints.supplierContacts(req, req.obj().getAsJsonObject("params"));
        } else {
            data.addProperty("resultCode", "10000");
            data.addProperty("resultContent", "");
            data.addProperty("resultMsg", "服务器未实现接口: " + req.str("url"));
        }
        return Envelopes.mall(200, "", data);
    }

    // ---- my page ----------------------------------------------------------------------------

    /** YearPackageBean (tenlanes): the shop's car-bean account as a JSON string list. */
    private static JsonElement carBeans(ErpServer.Req req) {
        JsonObject o = new JsonObject();
        if (req.user == null) {
            o.addProperty("ResultCode", "49997");
            o.addProperty("ResultMsg", "登录已失效");
            o.addProperty("ResultContent", "");
            return o;
        }
        JsonObject shop = req.store.first("shops", "Id", num(req.user, "MchId"));
        JsonObject account = req.store.first("carbeanaccounts", "MchId", id(shop));
        JsonObject bean = new JsonObject();
        bean.addProperty("CarBeanAmount", account == null ? "0" : str(account, "CarBeanAmount"));
        bean.addProperty("CompanyCode", String.valueOf(id(shop)));
        bean.add("CompanyName", shop.get("MchName"));
        bean.addProperty("UserID", String.valueOf(id(req.user)));
        JsonArray list = new JsonArray();
        list.add(bean);
        o.addProperty("ResultCode", "10001");
        o.addProperty("ResultMsg", "");
        o.addProperty("ResultContent", ErpServer.GSON.toJson(list));
        return o;
    }

    /** MyAllMchListVO: every shop under the user's parent merchant. */
    private static JsonElement chainMerchants(ErpServer.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject shop : req.store.where("shops", "ParentMchId", num(req.user, "ParentMchId"))) {
            JsonObject s = new JsonObject();
            s.add("Id", shop.get("Id"));
            s.add("MchName", shop.get("MchName"));
            s.add("ParentMchId", shop.get("ParentMchId"));
            s.add("IsOpenOrder", shop.get("IsOpenOrder"));
            s.addProperty("IsSuspend", bool(shop, "IsSuspend"));
            list.add(s);
        }
        return Envelopes.erpOk(list);
    }

    /** Marks the posted shop ids suspended; only shops of the user's own chain. */
    private static JsonElement suspendMerchants(ErpServer.Req req) {
        if (!req.body.isJsonArray()) {
            return Envelopes.erpFail("参数错误");
        }
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement e : req.body.getAsJsonArray()) {
            JsonObject shop = req.store.first("shops", "Id", e.getAsLong());
            if (shop == null || num(shop, "ParentMchId") != num(req.user, "ParentMchId")) {
                return Envelopes.erpFail("无权操作该门店");
            }
            shops.add(shop);
        }
        shops.forEach(s -> s.addProperty("IsSuspend", true));
        return Envelopes.erpOk(null);
    }

    /** SpotgoodsCustomListVO: the users of the posted shop, active or stopped as IsUsed asks. */
    private static JsonElement shopUsers(ErpServer.Req req) {
        long mchId = req.num("MerchantId") != 0 ? req.num("MerchantId") : num(req.user, "MchId");
        boolean used = req.str("IsUsed").isEmpty() || Boolean.parseBoolean(req.str("IsUsed"));
        JsonArray list = new JsonArray();
        for (JsonObject u : req.store.where("users", "MchId", mchId)) {
            // IsUsed true: the users in use only; false (the pickers that pass none): every user.
            if (bool(u, "IsActive") || !used) {
                JsonObject o = new JsonObject();
                o.add("Id", u.get("Id"));
                o.add("Name", u.get("UserName"));
                o.add("Phone", u.get("UserPhone"));
                // Real name and ID card, where kept: a shipper of an online waybill is picked by them.
                o.add("PhoneNo", u.get("UserPhone"));
                o.add("IdCardName", u.get("IdCardName"));
                o.add("IdCard", u.get("IdCard"));
                list.add(o);
            }
        }
        return Envelopes.erpOk(list);
    }

    /** MyWechatBindCheckVO: the parent merchant's WeChat binding, null when not bound; with a Code, binds it. */
    private static JsonElement wechatBinding(ErpServer.Req req) {
        long parent = req.num("ParentMchId") != 0 ? req.num("ParentMchId") : num(req.user, "ParentMchId");
        if (!req.str("Code").isEmpty()) {
            return AccountEndpoints.bindWechat(req, parent);
        }
        return Envelopes.erpOk(req.store.first("thirdusers", "ParentMchId", parent));
    }

    /** MyWechatFollowVO (mall): whether the phone follows the stock-share official account. */
    private static JsonElement wechatFollow(ErpServer.Req req) {
        if (req.user == null) {
            return Envelopes.mall(49997, "登录已失效", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("userMobile", req.str("mobile"));
        data.addProperty("flag", req.store.first("wechatfollowers", "userMobile", req.str("mobile")) != null);
        return Envelopes.mall(200, "", data);
    }

    // ---- record helpers ---------------------------------------------------------------------

    static long id(JsonObject record) {
        return num(record, "Id");
    }

    static String str(JsonObject record, String field) {
        JsonElement e = record.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static long num(JsonObject record, String field) {
        return (long) dbl(record, field);
    }

    static double dbl(JsonObject record, String field) {
        JsonElement e = record.get(field);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsDouble();
    }

    static boolean bool(JsonObject record, String field) {
        JsonElement e = record.get(field);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }
}
