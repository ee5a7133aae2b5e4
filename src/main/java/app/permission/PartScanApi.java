package app.permission;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import common.RetrofitClient;
import helper.ProgressHelper;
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

import z9.b_2;
import z9.d_2;
import z9.m_2;

/**
 * Static helpers that post a scanned part code to the ERP service and hand the result to a
 * caller-supplied callback. Each call shows the given dialog first and dismisses it in both the
 * failure and response paths, so the caller must not dismiss it separately.
 */
public class PartScanApi {

    /**
     * Callback for the two part lookups. fail() runs only on a transport failure; a response for
     * which d() is false invokes neither method, so the caller hears nothing in that case.
     */
    public interface PartScanCallback {
        void success(PartScanVO partScanVO);
        void fail();
    }

    /**
     * Shared by the stocktaking and relocation lookups. Those pass the raw m_2 response on without
     * checking d(), so the callback has to inspect the response status itself.
     */
    public interface CheckScanCallback {
        void successPanDian(m_2<CheckScanResultVO> checkScanResultVOApiResponse);
        void successTiaoCan(m_2<SiloPartSearchListVO> siloPartSearchList);
        void fail();
    }

    /**
     * Receives the unchecked m_2 response for the off-shelf lookup; status handling is left to the
     * implementer.
     */
    public interface OffShelfCallback {
        void success(m_2<OffShelfDaibeihuoListVO> offShelfDaibeihuoListVOApiResponse);
        void fail();
    }

    /**
     * Receives the unchecked m_2 response for the spot-goods detail lookup; status handling is
     * left to the implementer.
     */
    public interface SpotgoodsUnDetailCallback {
        void success(m_2<SpotgoodsUnDetailListScanVO> spotgoodsUnDetailListVOApiResponse);
        void fail();
    }

    /**
     * 查询配件信息（扫码后调用）
     */
    public static void searchParts(int parentMerchantId, String brandPartInfo, BlackLoadingDialog dialog, PartScanCallback callback) {
        // Shown before the request is built, so every path below must reach dismiss() or the
        // dialog stays on screen.
        dialog.show();
        Map<String, Object> map = new HashMap<>();
        // In shared-warehouse mode the query is keyed by the parent merchant and MchId is left
        // out; otherwise the bound shop id is used and parentMerchantId is ignored. Only one of
        // the two keys is ever sent.
        if (LoginUtil.getIsWarehouseShared()) {
            map.put("ParentMchId", parentMerchantId);
        } else {
            map.put("MchId", PreferenceBindShopUtil.getShopId());
        }
        map.put("BrandPartInfo", brandPartInfo);
        // Called before every request in this class, so the ordering is kept in each method.
        ProgressHelper.prepare();
        RetrofitClient.getInstance().create(ErpApi.class).getPartByQrcode(RequestBodyBuilder.build(map))
            .b(new d_2<PartScanVO>() {
                @Override
                public void onFailure(b_2<PartScanVO> call, Throwable t) {
                    dialog.dismiss();
                    callback.fail();
                }

                @Override
                public void onResponse(b_2<PartScanVO> call, m_2<PartScanVO> response) {
                    dialog.dismiss();
                    // A response is forwarded only when d() holds. Otherwise the dialog closes and
                    // no callback runs.
                    if (response.d()) {
                        callback.success(response.a());
                    }
                }
            });
    }

    /**
     * 查询商家配件信息（扫码后调用）
     */
    public static void searchPartsByBrand(String brandPartInfo, BlackLoadingDialog dialog, PartScanCallback callback) {
        // Same endpoint as searchParts, but it always queries by the bound shop, even in
        // shared-warehouse mode.
        dialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("MchId", PreferenceBindShopUtil.getShopId());
        map.put("BrandPartInfo", brandPartInfo);
        ProgressHelper.prepare();
        RetrofitClient.getInstance().create(ErpApi.class).getPartByQrcode(RequestBodyBuilder.build(map))
            .b(new d_2<PartScanVO>() {
                @Override
                public void onFailure(b_2<PartScanVO> call, Throwable t) {
                    dialog.dismiss();
                    callback.fail();
                }

                @Override
                public void onResponse(b_2<PartScanVO> call, m_2<PartScanVO> response) {
                    dialog.dismiss();
                    // As in searchParts, a response for which d() is false is dropped without
                    // calling either callback method.
                    if (response.d()) {
                        callback.success(response.a());
                    }
                }
            });
    }

    /**
     * 盘点根据扫码获取产品
     */
    public static void checkStock(String brandPartInfo, int warehouseId, int positionId, String stockingStatus, String businessType, int deliveryId, BlackLoadingDialog progressDialog, CheckScanCallback callback) {
        // Stocktaking lookup. The response is passed to successPanDian whatever its status.
        progressDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("MchId", PreferenceBindShopUtil.getShopId());
        map.put("BrandPartInfo", brandPartInfo);
        map.put("WarehouseId", warehouseId);
        // A positionId of 0 means no position filter: the key is left out of the body rather than
        // sent as 0.
        if (positionId!=0)map.put("PositionId", positionId);
        map.put("StockingStatus", stockingStatus);
        map.put("BusinessType", businessType);
        map.put("DeliveryId", deliveryId);
        ProgressHelper.prepare();
        RetrofitClient.getInstance().create(ErpApi.class).getCheckScanResultByQrcode(RequestBodyBuilder.build(map))
            .b(new d_2<CheckScanResultVO>() {
                @Override
                public void onFailure(b_2<CheckScanResultVO> call, Throwable t) {
                    progressDialog.dismiss();
                    callback.fail();
                }

                @Override
                public void onResponse(b_2<CheckScanResultVO> call, m_2<CheckScanResultVO> response) {
                    progressDialog.dismiss();
                    // Delivered even when the server reports an error; the callback must check the
                    // response.
                    callback.successPanDian(response);
                }
            });
    }

    /**
     * 调仓根据扫码获取配件
     */
    public static void searchSiloParts(String brandPartInfo, int warehouseId, String stockingStatus, String businessType, int deliveryId, BlackLoadingDialog progressDialog, CheckScanCallback callback) {
        // Relocation lookup. Unlike checkStock it never sends PositionId, and the result goes to
        // successTiaoCan.
        progressDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("MchId", PreferenceBindShopUtil.getShopId());
        map.put("BrandPartInfo", brandPartInfo);
        map.put("WarehouseId", warehouseId);
        map.put("StockingStatus", stockingStatus);
        map.put("BusinessType", businessType);
        map.put("DeliveryId", deliveryId);
        ProgressHelper.prepare();
        RetrofitClient.getInstance().create(ErpApi.class).getSiloPartByQrcode(RequestBodyBuilder.build(map))
            .b(new d_2<SiloPartSearchListVO>() {
                @Override
                public void onFailure(b_2<SiloPartSearchListVO> call, Throwable t) {
                    progressDialog.dismiss();
                    callback.fail();
                }

                @Override
                public void onResponse(b_2<SiloPartSearchListVO> call, m_2<SiloPartSearchListVO> response) {
                    progressDialog.dismiss();
                    // The response is forwarded without checking its status.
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
        // Off-shelf lookup. Every argument is put into the body as given, including null lists and
        // a positionId of 0, so filtering relies on the server. MchId comes from the caller, not
        // from the bound shop.
        progressDialog.show();
        Map<String, Object> map = new HashMap<>();
        // The shared-warehouse flag is sent along with ParentMerchantIds so the server can pick
        // the scope.
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        map.put("ParentMerchantIds", parentMerchantIds);
        map.put("MchId", merchantId);
        map.put("BrandPartInfo", brandPartInfo);
        map.put("PackagePointIds", packagePointIdList);
        map.put("StockingStatus", stockingStatus);
        map.put("BusinessType", businessType);
        map.put("BusinessNo", businessNo);
        map.put("DeliveryId", deliveryId);
        map.put("PositionId", positionId);
        map.put("WarehouseIds", warehouseIdList);
        ProgressHelper.prepare();
        RetrofitClient.getInstance().create(ErpApi.class).getOffShelfByQrcode(RequestBodyBuilder.build(map))
            .b(new d_2<OffShelfDaibeihuoListVO>() {
                @Override
                public void onFailure(b_2<OffShelfDaibeihuoListVO> call, Throwable t) {
                    progressDialog.dismiss();
                    callback.fail();
                }

                @Override
                public void onResponse(b_2<OffShelfDaibeihuoListVO> call, m_2<OffShelfDaibeihuoListVO> response) {
                    progressDialog.dismiss();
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
        // Spot-goods detail lookup. ParentMchId and MchId are both always sent, whatever the
        // shared-warehouse setting.
        progressDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMchId", parentMerchantId);
        map.put("MchId", merchantId);
        map.put("BrandPartInfo", brandPartInfo);
        map.put("WarehouseId", warehouseId);
        map.put("StockingStatus", stockingStatus);
        map.put("BusinessType", businessType);
        map.put("DeliveryId", deliveryId);
        ProgressHelper.prepare();
        RetrofitClient.getInstance().create(ErpApi.class).getSpotgoodsDetailByQrcode(RequestBodyBuilder.build(map))
            .b(new d_2<SpotgoodsUnDetailListScanVO>() {
                @Override
                public void onFailure(b_2<SpotgoodsUnDetailListScanVO> call, Throwable t) {
                    progressDialog.dismiss();
                    callback.fail();
                }

                @Override
                public void onResponse(b_2<SpotgoodsUnDetailListScanVO> call, m_2<SpotgoodsUnDetailListScanVO> response) {
                    progressDialog.dismiss();
                    callback.success(response);
                }
            });
    }
}
