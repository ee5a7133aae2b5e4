/*
 * Static helpers that turn call arguments into OkHttp JSON request bodies for the server's
 * business endpoints. Most methods put values into a HashMap under the server's field names, add
 * fixed values such as a page size or a device source, and pass the map to toRequestBody, which
 * serializes it with Gson. prepareItemMap and checkItemMap return the bare map so callers can
 * collect several items first. wrapWithHeader nests any body under "Body" next to a "Head" map of
 * source, app version and time, and inStoreRequest uses it. No state is kept between calls; the
 * header reads the application's current activity and a shared date format each time.
 */
package app.api;

import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.ui.chat.util.TimeUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.permission.AppUtil;

/**
 * 请求体构建工具类：职责单一，只负责构建 RequestBody。
 * 各业务模块的便捷请求方法也在这里。
 */
public class RequestBodyBuilder {

    /** 构建版本更新请求 */
    public static RequestBody versionRequest(String platform, int versionCode, String versionName, boolean isGray) {
        // Keys go into a HashMap, so the order of fields in the JSON follows the map's iteration
        // and not the order of these put calls; the server must match on names, not positions.
        Map<String, Object> arg = new HashMap<>();
        arg.put("Platform", platform);
        arg.put("VersionCode", versionCode);
        arg.put("VersionName", versionName);
        arg.put("IsGray", isGray);
        return toRequestBody(arg);
    }

    /** 紧急调拨查询请求 */
    public static RequestBody urgentQueryRequest(String queryType, String orderbyType, int pageIndex,
                                                     int assCompanyIdS, int assCompanyId, int salesman,
                                                     String urgentBeginDate, String urgentEndDate) {
        Map<String, Object> arg = new HashMap<>();
        arg.put("QueryType", queryType);
        arg.put("OrderbyType", orderbyType);
        arg.put("AssCompanyId", assCompanyId);
        arg.put("AssCompanyIdS", assCompanyIdS);
        arg.put("Salesman", salesman);
        arg.put("UrgentBeginDate", urgentBeginDate);
        arg.put("UrgentEndDate", urgentEndDate);
        // ReceiveWarehouseId is always sent as 0 and PageSize as 20, so callers choose only the
        // page number; page 3 asks for rows 41 to 60.
        arg.put("ReceiveWarehouseId", 0);
        arg.put("PageIndex", pageIndex);
        arg.put("PageSize", 20);
        return toRequestBody(arg);
    }

    /** 紧急调拨取件请求 */
    public static RequestBody urgentTakeRequest(int buyUrgentId, int takeAmount, String updateTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("BuyUrgentId", buyUrgentId);
        map.put("TakeAmount", takeAmount);
        map.put("UpdateTime", updateTime);
        // The server expects an array even for one take, so the single map is wrapped in a
        // one-element list and serialized as [{"BuyUrgentId":..., "TakeAmount":...,
        // "UpdateTime":...}].
        List<Map<String, Object>> arg = new ArrayList<>();
        arg.add(map);
        return toRequestBody(arg);
    }

    /** 登录请求 */
    public static RequestBody loginRequest(int mchId, String userPhone, String userPassword,
                                               int departmentId, String deviceName, String macAddress,
                                               boolean hasRegedit) {
        Map<String, Object> arg = new HashMap<>();
        arg.put("MchId", mchId);
        arg.put("UserPhone", userPhone);
        arg.put("UserPassword", userPassword);
        arg.put("DepartmentId", departmentId);
        // The same deviceName is sent twice, as LoginRemark and as PCName, and DeviceSource is
        // always the literal "ANDROID".
        arg.put("LoginRemark", deviceName);
        arg.put("PCName", deviceName);
        arg.put("MacAddress", macAddress);
        arg.put("HasRegedit", hasRegedit);
        arg.put("DeviceSource", "ANDROID");
        return toRequestBody(arg);
    }

    /** 配货上架项构建 */
    public static Map<String, Object> prepareItemMap(long prepareItemId, String time, int warehouseId, int positionId) {
        // Returns the raw map rather than a RequestBody so callers can gather several items into
        // one list before serializing them together.
        Map<String, Object> map = new HashMap<>();
        map.put("PrepareItemId", prepareItemId);
        map.put("PrepareTime", time);
        map.put("WarehouseId", warehouseId);
        map.put("PositionId", positionId);
        return map;
    }

    /** 发货查询请求 */
    public static RequestBody deliveryQueryRequest(int warehouseId, Object assCompanyId,
                                                       int deliveryShelfId, String businessNo,
                                                       String packageStartTime, String packageEndTime,
                                                       String orderbyType, String queryType,
                                                       int pageIndex, int merchantAssCompanyId,
                                                       String isAllCar, String isKf,
                                                       int logisticsId) {
        Map<String, Object> arg = new HashMap<>();
        arg.put("MerchantId", merchantAssCompanyId);
        arg.put("WarehouseId", warehouseId);
        // assCompanyId is typed Object, so Gson writes it by its runtime type: an Integer 5
        // becomes the number 5, a String "5" becomes the string "5".
        arg.put("AssCompanyId", assCompanyId);
        arg.put("DeliveryShelfId", deliveryShelfId);
        arg.put("BusinessNo", businessNo);
        arg.put("PackageStartTime", packageStartTime);
        arg.put("PackageEndTime", packageEndTime);
        arg.put("OrderbyType", orderbyType);
        arg.put("QueryType", queryType);
        arg.put("PageIndex", pageIndex);
        arg.put("PageSize", 20);
        arg.put("PartNumber", isAllCar);
        arg.put("PartAliase", isKf);
        arg.put("LogisticsId", logisticsId);
        return toRequestBody(arg);
    }

    /** 上架查询请求 */
    public static RequestBody putonQueryRequest(int merchantId, int warehouseId, int positionId,
                                                    int partId, int brandId,
                                                    String beginDate, String endDate,
                                                    int pageIndex, int pageSize,
                                                    String isKf, String partNumber, String partAliase,
                                                    int parentMerchantId, int waitPositionQuery,
                                                    String businessNo) {
        Map<String, Object> arg = new HashMap<>();
        arg.put("MerchantId", merchantId);
        arg.put("WarehouseId", warehouseId);
        arg.put("PositionId", positionId);
        arg.put("PartId", partId);
        arg.put("BrandId", brandId);
        arg.put("PartNumber", partNumber);
        arg.put("PartAliase", partAliase);
        arg.put("PutonStartTime", beginDate);
        arg.put("PutonEndTime", endDate);
        arg.put("PageIndex", pageIndex);
        // Unlike most queries here, the page size comes from the caller instead of a fixed 20.
        arg.put("PageSize", pageSize);
        arg.put("PutonTaskSource", isKf);
        arg.put("AssCompanyId", parentMerchantId);
        arg.put("BusinessNo", businessNo);
        arg.put("PositionQueryType", waitPositionQuery);
        return toRequestBody(arg);
    }

    /** 库存查询请求 */
    public static RequestBody stockingQueryRequest(int warehouseId, int positionId,
                                                       int partId, int brandId,
                                                       String partSearch, String stockingStatus,
                                                       String beginDate, String endDate,
                                                       int pageIndex, int pageSize,
                                                       String posCodeString, String isKf,
                                                       List<?> postionlist) {
        Map<String, Object> arg = new HashMap<>();
        arg.put("WarehouseId", warehouseId);
        arg.put("PositionId", positionId);
        arg.put("PartId", partId);
        arg.put("BrandId", brandId);
        arg.put("PartSearch", partSearch);
        arg.put("StockingStatus", stockingStatus);
        arg.put("StockingStartTime", beginDate);
        arg.put("StockingEndTime", endDate);
        arg.put("PageIndex", pageIndex);
        arg.put("PageSize", pageSize);
        arg.put("OrderbyType", posCodeString);
        arg.put("StockTaskType", isKf);
        // The list is serialized as a JSON array under PositionIds; with Gson's default settings a
        // null list drops the key instead of sending null.
        arg.put("PositionIds", postionlist);
        return toRequestBody(arg);
    }

    /** 配件查询请求 */
    public static RequestBody partQueryRequest(String search, String distance,
                                                   String distanceRange, int pageIndex) {
        Map<String, Object> arg = new HashMap<>();
        arg.put("PartNumber", search);
        arg.put("PartAliase", distance);
        arg.put("OrderbyType", distanceRange);
        arg.put("PageIndex", pageIndex);
        arg.put("PageSize", 20);
        return toRequestBody(arg);
    }

    /** 配件别名搜索请求 */
    public static RequestBody partAliaseRequest(String keyword, int pageIndex) {
        Map<String, Object> arg = new HashMap<>();
        arg.put("PartAliaseSearchText", keyword);
        arg.put("PageIndex", pageIndex);
        arg.put("PageSize", 20);
        return toRequestBody(arg);
    }

    /** 规格搜索请求 */
    public static RequestBody specSearchRequest(String searchText, int pageIndex) {
        Map<String, Object> arg = new HashMap<>();
        arg.put("SpecSearchText", searchText);
        arg.put("PageIndex", pageIndex);
        arg.put("PageSize", 20);
        return toRequestBody(arg);
    }

    /** 配送状态查询请求 */
    public static RequestBody deliveryStatusRequest(int warehouseId, int assCompanyId,
                                                        int deliveryShelfId, String businessNo,
                                                        String packageStartTime, String packageEndTime,
                                                        String deliveryStatus, int pageIndex,
                                                        int merchantId) {
        Map<String, Object> arg = new HashMap<>();
        arg.put("WarehouseId", warehouseId);
        arg.put("MerchantId", merchantId);
        arg.put("AssCompanyId", assCompanyId);
        arg.put("DeliveryShelfId", deliveryShelfId);
        arg.put("BusinessNo", businessNo);
        arg.put("PackageStartTime", packageStartTime);
        arg.put("PackageEndTime", packageEndTime);
        arg.put("DeliveryStatus", deliveryStatus);
        // OrderbyType is always "Client" and the page size is 200, ten times the usual 20, so one
        // call returns up to 200 rows.
        arg.put("OrderbyType", "Client");
        arg.put("PageIndex", pageIndex);
        arg.put("PageSize", 200);
        return toRequestBody(arg);
    }

    /** 给请求体加上通用 Header */
    public static Map<String, Object> wrapWithHeader(Object bodyObj) {
        // Example result: {"Body": bodyObj, "Head": {"request_source":"android",
        // "request_version":..., "request_time":...}}; bodyObj may be any object Gson can
        // serialize, such as a list or a map.
        Map<String, Object> wrapper = new HashMap<>();
        wrapper.put("Body", bodyObj);
        Map<String, String> head = new HashMap<>();
        head.put("request_source", "android");
        // request_version needs an activity for AppUtil.getVersionName; when no activity is
        // current the key is left out and the Head carries only source and time.
        if (PalmErpApplication.instance.getCurrentActivity() != null) {
            head.put("request_version", AppUtil.getVersionName(PalmErpApplication.instance.getCurrentActivity()));
        }
        // The timestamp is taken at wrap time with the shared TimeUtil format, not at send time.
        head.put("request_time", TimeUtil.SIMPLE_DATE_FORMAT_FULL.format(new Date()));
        wrapper.put("Head", head);
        return wrapper;
    }

    /** 配货查询请求 */
    public static RequestBody prepareQueryRequest(String orderbyType, int warehouseId,
                                                      int assCompanyId, int deliveryShelfId,
                                                      String businessNo,
                                                      String packageStartTime, String packageEndTime,
                                                      int pageIndex, String queryType,
                                                      int merchantAssCompanyId, int prepareStatus) {
        Map<String, Object> arg = new HashMap<>();
        arg.put("QueryType", orderbyType);
        arg.put("WarehouseId", warehouseId);
        arg.put("MerchantId", merchantAssCompanyId);
        arg.put("AssCompanyId", assCompanyId);
        arg.put("DeliveryShelfId", deliveryShelfId);
        arg.put("BusinessNo", businessNo);
        arg.put("DeliveryStartTime", packageStartTime);
        arg.put("DeliveryEndTime", packageEndTime);
        arg.put("OrderbyType", queryType);
        arg.put("PageIndex", pageIndex);
        arg.put("PageSize", 20);
        // PrepareStatus is passed through as given, next to a fixed page size of 20.
        arg.put("PrepareStatus", prepareStatus);
        return toRequestBody(arg);
    }

    /**
     * Builds one check item as a bare map, like prepareItemMap, so several can be collected into
     * one list before conversion by toRequestBody.
     */
    public static Map<String, Object> checkItemMap(long mainId, long itemId, String time, int amount, int parentMerchantId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", parentMerchantId);
        map.put("BusinessDeliveryId", mainId);
        map.put("BusinessDeliveryItemId", itemId);
        map.put("CheckTime", time);
        map.put("Amount", amount);
        return map;
    }

    public static RequestBody positionPartRequest(int warehouseId, int positionId, String businessNo, int assCompanyId) {
        Map<String, Object> arg = new HashMap<>();
        arg.put("WarehouseId", warehouseId);
        arg.put("MerchantId", assCompanyId);
        arg.put("PartSearch", businessNo);
        // PositionId is always sent as 0 here, with a fixed page size of 20.
        arg.put("PositionId", 0);
        arg.put("PageIndex", positionId);
        arg.put("PageSize", 20);
        return toRequestBody(arg);
    }

    public static RequestBody stocktakingRequest(int prepareTaskId, int totalWeight, long partId, String orderbyType, String shelfCode) {
        Map<String, Object> arg = new HashMap<>();
        arg.put("StocktakingTaskId", partId);
        arg.put("CheckedAmount", prepareTaskId);
        arg.put("DefectiveCheckedAmount", totalWeight);
        // ScrapCheckedAmount is always 0; the other five fields come from the arguments.
        arg.put("ScrapCheckedAmount", 0);
        arg.put("StockTaskingStatus", orderbyType);
        arg.put("CheckTime", shelfCode);
        return toRequestBody(arg);
    }

    public static RequestBody inStoreRequest(int positionId, int packageAmount, long prePrintId,
                                                 String prepareTime, int warehouseId, int assCompanyId,
                                                 int logisticsPrintRecordId, List<String> printCodesKD,
                                                 String businessNo, String printCodesJS, int parentMerchantId) {
        // The only method here that adds the common header: the single record goes into a
        // one-element list, which becomes the Body, so the JSON is {"Body":[{...}],"Head":{...}}.
        Map<String, Object> arg = new HashMap<>();
        arg.put("Id", prePrintId);
        arg.put("InStoreAmount", positionId);
        arg.put("DefInStoreAmount", packageAmount);
        arg.put("ScrapInStoreAmount", logisticsPrintRecordId);
        arg.put("UpdateTime", prepareTime);
        arg.put("InWarehouseId", warehouseId);
        arg.put("InPositionId", assCompanyId);
        // The code list is sent as a JSON array; with Gson's default settings a null list or a
        // null string omits its key.
        arg.put("RelationCodeList", printCodesKD);
        arg.put("BusinessType", businessNo);
        arg.put("BusinessNo", printCodesJS);
        arg.put("ParentMerchantId", parentMerchantId);
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(arg);
        return toRequestBody(wrapWithHeader(list));
    }

    public static RequestBody putonAllRequest(int warehouseId, int positionId, int partId, int brandId,
                                                  String partNumberS, String partAliaseS,
                                                  int positionQuery, int parentMerchantId) {
        Map<String, Object> arg = new HashMap<>();
        arg.put("ParentMerchantId", parentMerchantId);
        arg.put("MerchantId", positionQuery);
        arg.put("WarehouseId", warehouseId);
        arg.put("PositionId", positionId);
        arg.put("PartId", partId);
        arg.put("BrandId", brandId);
        // Empty strings rather than nulls are sent for the time bounds, so these keys stay in the
        // JSON with "" as their value.
        arg.put("PutonStartTime", "");
        arg.put("PutonEndTime", "");
        arg.put("PageIndex", 1);
        // Asks for page 1 with size 10000, so up to 10000 rows come back in one response instead
        // of the usual pages of 20.
        arg.put("PageSize", 10000);
        return toRequestBody(arg);
    }

    public static RequestBody stockingAllRequest(int warehouseId, int positionId, int partId, String search) {
        Map<String, Object> arg = new HashMap<>();
        arg.put("WarehouseId", warehouseId);
        arg.put("PositionId", positionId);
        arg.put("PartId", partId);
        arg.put("StockingStatus", search);
        // Same single large page as putonAllRequest: empty start and end times, page 1, size
        // 10000.
        arg.put("StockingStartTime", "");
        arg.put("StockingEndTime", "");
        arg.put("PageIndex", 1);
        arg.put("PageSize", 10000);
        return toRequestBody(arg);
    }

    public static RequestBody searchRequest(String keyword, int warehouseId, int positionId) {
        Map<String, Object> arg = new HashMap<>();
        arg.put("SearchText", keyword);
        arg.put("WarehouseId", warehouseId);
        arg.put("PageIndex", positionId);
        // The page size is fixed at 20; only the keyword, warehouse and page number vary.
        arg.put("PageSize", 20);
        return toRequestBody(arg);
    }

    // ========== 基础工具 ==========

    public static RequestBody toRequestBody(Object arg) {
        // Every builder above ends here, so every body is sent with this JSON media type and a
        // UTF-8 charset.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // A new Gson is made per call; passing null serializes to the text "null", and a map's
        // null values are dropped under Gson's defaults.
        return RequestBody.create(mediaType, new Gson().toJson(arg));
    }
}
