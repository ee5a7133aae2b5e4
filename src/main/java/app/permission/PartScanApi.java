/*
 * Sends scanned part codes to the ERP backend and hands the results to callbacks supplied by the
 * caller. Every lookup follows the same order. It shows the loading dialog, builds a map of
 * request fields and calls ProgressHelper.useDefaultApi(). It then enqueues an asynchronous
 * Retrofit call whose onFailure and onResponse both dismiss the dialog before invoking the
 * callback. The two part lookups forward only the body of successful responses, while the
 * stocktaking, relocation, off-shelf and spot-goods lookups forward the raw Response. Each method
 * returns at once, and results arrive only through the callback.
 */
package app.permission;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.network.RetrofitClient;
import app.network.ProgressHelper;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.CheckScanResultVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.SiloPartSearchListVO;
import com.solsaro.palmerp.vo.SpotgoodsUnDetailListScanVO;
import com.solsaro.palmerp.widget.BlackLoadingDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no fields; each call builds its own request map and its own anonymous Retrofit callback.
 */
public class PartScanApi {

    /**
     * Callback for the two part lookups. fail() runs only on a transport failure; a response for
     * which isSuccessful() is false invokes neither method, so the caller hears nothing in that case.
     */
    public interface PartScanCallback {
        /**
         * Receives response.body() from searchParts or searchPartsByBrand, and only once
         * isSuccessful() holds.
         */
        void success(PartScanVO partScanVO);
        void fail();
    }

    /**
     * Shared by the stocktaking and relocation lookups. Those pass the raw Response on without
     * checking isSuccessful(), so the callback has to inspect the response status itself.
     */
    public interface CheckScanCallback {
        /**
         * Within this class only checkStock calls successPanDian and only searchSiloParts calls
         * successTiaoCan, so an implementer used for one lookup never hears on the other method.
         */
        void successPanDian(Response<CheckScanResultVO> checkScanResultVOApiResponse);
        void successTiaoCan(Response<SiloPartSearchListVO> siloPartSearchList);
        /**
         * Runs after the dialog is dismissed, when either lookup using this callback fails in
         * transport.
         */
        void fail();
    }

    /**
     * Receives the unchecked Response for the off-shelf lookup; status handling is left to the
     * implementer.
     */
    public interface OffShelfCallback {
        void success(Response<OffShelfDaibeihuoListVO> offShelfDaibeihuoListVOApiResponse);
        void fail();
    }

    /**
     * Receives the unchecked Response for the spot-goods detail lookup; status handling is
     * left to the implementer.
     */
    public interface SpotgoodsUnDetailCallback {
        void success(Response<SpotgoodsUnDetailListScanVO> spotgoodsUnDetailListVOApiResponse);
        void fail();
    }

    /**
     * 查询配件信息（扫码后调用）
     */
    public static void searchParts(int parentMerchantId, String brandPartInfo, BlackLoadingDialog dialog, PartScanCallback callback) {
        // The dialog is shown before the request is built, and whichever Retrofit callback runs
        // dismisses it.
        dialog.show();
        Map<String, Object> map = new HashMap<>();
        // In shared-warehouse mode the caller's parentMerchantId is sent as ParentMchId and the
        // bound shop is not sent. Otherwise the bound shop id goes as MchId and parentMerchantId
        // is unused. For example, with sharing off and parentMerchantId 5, the body holds only
        // MchId and BrandPartInfo.
        if (LoginUtil.getIsWarehouseShared()) {
            map.put("ParentMchId", parentMerchantId);
        } else {
            map.put("MchId", PreferenceBindShopUtil.getShopId());
        }
        map.put("BrandPartInfo", brandPartInfo);
        ProgressHelper.useDefaultApi();
        RetrofitClient.getInstance().getService(ErpApi.class).getBrandPartDetailByQrcode(RequestBodyBuilder.toRequestBody(map))
            .enqueue(new Callback<PartScanVO>() {
                @Override
                public void onFailure(Call<PartScanVO> call, Throwable t) {
                    // Retrofit calls onFailure for network errors and for errors while building
                    // the request or reading the response. The dialog is closed before fail()
                    // runs.
                    dialog.dismiss();
                    callback.fail();
                }

                @Override
                public void onResponse(Call<PartScanVO> call, Response<PartScanVO> response) {
                    dialog.dismiss();
                    // A response is forwarded only when isSuccessful() holds. Otherwise the dialog closes and
                    // no callback runs.
                    if (response.isSuccessful()) {
                        callback.success(response.body());
                    }
                }
            });
    }

    /**
     * 查询商家配件信息（扫码后调用）
     */
    public static void searchPartsByBrand(String brandPartInfo, BlackLoadingDialog dialog, PartScanCallback callback) {
        dialog.show();
        Map<String, Object> map = new HashMap<>();
        // Unlike searchParts, this always sends the bound shop as MchId, even in shared-warehouse
        // mode, and posts to the same getBrandPartDetailByQrcode endpoint.
        map.put("MchId", PreferenceBindShopUtil.getShopId());
        map.put("BrandPartInfo", brandPartInfo);
        ProgressHelper.useDefaultApi();
        RetrofitClient.getInstance().getService(ErpApi.class).getBrandPartDetailByQrcode(RequestBodyBuilder.toRequestBody(map))
            .enqueue(new Callback<PartScanVO>() {
                @Override
                public void onFailure(Call<PartScanVO> call, Throwable t) {
                    dialog.dismiss();
                    callback.fail();
                }

                @Override
                public void onResponse(Call<PartScanVO> call, Response<PartScanVO> response) {
                    dialog.dismiss();
                    // As in searchParts, a response for which isSuccessful() is false is dropped without
                    // calling either callback method.
                    if (response.isSuccessful()) {
                        callback.success(response.body());
                    }
                }
            });
    }

    /**
     * 盘点根据扫码获取产品
     */
    public static void checkStock(String brandPartInfo, int warehouseId, int positionId, String stockingStatus, String businessType, int deliveryId, BlackLoadingDialog progressDialog, CheckScanCallback callback) {
        progressDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("MchId", PreferenceBindShopUtil.getShopId());
        map.put("BrandPartInfo", brandPartInfo);
        map.put("WarehouseId", warehouseId);
        // A positionId of 0 leaves the field out of the body; any other value, negatives included,
        // is sent as given.
        if (positionId!=0)map.put("PositionId", positionId);
        map.put("StockingStatus", stockingStatus);
        map.put("BusinessType", businessType);
        // WarehouseId and DeliveryId are always sent, even when 0.
        map.put("DeliveryId", deliveryId);
        ProgressHelper.useDefaultApi();
        RetrofitClient.getInstance().getService(ErpApi.class).getBrandPartDetailByQrcodeForCheck(RequestBodyBuilder.toRequestBody(map))
            .enqueue(new Callback<CheckScanResultVO>() {
                @Override
                public void onFailure(Call<CheckScanResultVO> call, Throwable t) {
                    progressDialog.dismiss();
                    callback.fail();
                }

                @Override
                public void onResponse(Call<CheckScanResultVO> call, Response<CheckScanResultVO> response) {
                    progressDialog.dismiss();
                    // The raw Response goes straight to successPanDian, including non-2xx
                    // statuses, for which Retrofit's body() is null.
                    callback.successPanDian(response);
                }
            });
    }

    /**
     * 调仓根据扫码获取配件
     */
    public static void searchSiloParts(String brandPartInfo, int warehouseId, String stockingStatus, String businessType, int deliveryId, BlackLoadingDialog progressDialog, CheckScanCallback callback) {
        progressDialog.show();
        Map<String, Object> map = new HashMap<>();
        // Builds the same fields as checkStock except PositionId, which this lookup never sends,
        // and posts to the ForSiloPart endpoint.
        map.put("MchId", PreferenceBindShopUtil.getShopId());
        map.put("BrandPartInfo", brandPartInfo);
        map.put("WarehouseId", warehouseId);
        map.put("StockingStatus", stockingStatus);
        map.put("BusinessType", businessType);
        map.put("DeliveryId", deliveryId);
        ProgressHelper.useDefaultApi();
        RetrofitClient.getInstance().getService(ErpApi.class).getBrandPartDetailByQrcodeForSiloPart(RequestBodyBuilder.toRequestBody(map))
            .enqueue(new Callback<SiloPartSearchListVO>() {
                @Override
                public void onFailure(Call<SiloPartSearchListVO> call, Throwable t) {
                    progressDialog.dismiss();
                    callback.fail();
                }

                @Override
                public void onResponse(Call<SiloPartSearchListVO> call, Response<SiloPartSearchListVO> response) {
                    progressDialog.dismiss();
                    // Delivered through successTiaoCan rather than successPanDian, so a callback
                    // shared with checkStock can tell which lookup answered by which method runs.
                    callback.successTiaoCan(response);
                }
            });
    }

    /**
     * 下架根据扫码获取待备货配件
     */
    public static void listOffShelf(String brandPartInfo,
                                    List<Long> packagePointIdList,
                                    String stockingStatus,
                                    String businessType,
                                    int deliveryId,
                                    String businessNo,
                                    BlackLoadingDialog progressDialog,
                                    OffShelfCallback callback,
                                    int merchantId,
                                    int positionId, List<Long> warehouseIdList,
                                    List<Long> parentMerchantIds) {
        progressDialog.show();
        Map<String, Object> map = new HashMap<>();
        // Unlike the other lookups, this one sends the shared-warehouse flag as a field and takes
        // MchId from the merchantId argument instead of the bound shop.
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        map.put("ParentMerchantIds", parentMerchantIds);
        map.put("MchId", merchantId);
        map.put("BrandPartInfo", brandPartInfo);
        // The list arguments are put into the map as given, with no null checks.
        map.put("PackagePointIds", packagePointIdList);
        map.put("StockingStatus", stockingStatus);
        map.put("BusinessType", businessType);
        map.put("BusinessNo", businessNo);
        map.put("DeliveryId", deliveryId);
        // PositionId is sent even when it is 0, unlike checkStock, which omits it.
        map.put("PositionId", positionId);
        map.put("WarehouseIds", warehouseIdList);
        ProgressHelper.useDefaultApi();
        RetrofitClient.getInstance().getService(ErpApi.class).getBrandPartDetailByQrcodeForOffShelf(RequestBodyBuilder.toRequestBody(map))
            .enqueue(new Callback<OffShelfDaibeihuoListVO>() {
                @Override
                public void onFailure(Call<OffShelfDaibeihuoListVO> call, Throwable t) {
                    progressDialog.dismiss();
                    callback.fail();
                }

                @Override
                public void onResponse(Call<OffShelfDaibeihuoListVO> call, Response<OffShelfDaibeihuoListVO> response) {
                    progressDialog.dismiss();
                    // Both successful and error responses arrive here; only a transport failure
                    // reaches fail().
                    callback.success(response);
                }
            });
    }

    /**
     * 现货明细根据扫码获取配件
     */
    public static void listSpotgoodsUnDetail(int merchantId, String brandPartInfo,long warehouseId,
                                             String stockingStatus,String businessType,
                                             long deliveryId, BlackLoadingDialog progressDialog,
                                             SpotgoodsUnDetailCallback callback,
                                             int parentMerchantId) {
        progressDialog.show();
        Map<String, Object> map = new HashMap<>();
        // ParentMchId and MchId are both always sent here, whatever the shared-warehouse setting,
        // so the caller supplies both values.
        map.put("ParentMchId", parentMerchantId);
        map.put("MchId", merchantId);
        map.put("BrandPartInfo", brandPartInfo);
        // WarehouseId and DeliveryId are longs in this method but ints in the stocktaking and
        // relocation lookups.
        map.put("WarehouseId", warehouseId);
        map.put("StockingStatus", stockingStatus);
        map.put("BusinessType", businessType);
        map.put("DeliveryId", deliveryId);
        ProgressHelper.useDefaultApi();
        RetrofitClient.getInstance().getService(ErpApi.class).getBrandPartDetailByQrcodeForSpotgoods(RequestBodyBuilder.toRequestBody(map))
            .enqueue(new Callback<SpotgoodsUnDetailListScanVO>() {
                @Override
                public void onFailure(Call<SpotgoodsUnDetailListScanVO> call, Throwable t) {
                    progressDialog.dismiss();
                    callback.fail();
                }

                @Override
                public void onResponse(Call<SpotgoodsUnDetailListScanVO> call, Response<SpotgoodsUnDetailListScanVO> response) {
                    progressDialog.dismiss();
                    callback.success(response);
                }
            });
    }
}
