/*
 * Loads the defaults for one part being added to a speedy sale: the supplier and price of its last
 * urgent purchase, plus a warehouse taken from the user's saved settings. getSupplier posts the
 * part and brand ids from contentBean and copies the returned supplier name, id, price and
 * required flag into fields and views. getWareHouseList replaces the shared warehouse list and,
 * only when that list is non-empty, chains into initPcUrgentSelectWarehouse. This chaining
 * guarantees that the saved warehouse id is matched against an already loaded list.
 */
package com.solsaro.palmerp.ui.salemanager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.vo.SaleCntractOldSupplierBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import callback.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.InputUtil;
import app.permission.WarehouseFilter;

public class SpeedySaleAddPartDialogActivity extends BaseActivity {
    @BindView(R.id.tv_offer_tips)
    TextView tvOfferTips;

    /**
     * Filled only by getWareHouseList and read by initPcUrgentSelectWarehouse to turn a saved
     * warehouse id into a name.
     */
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    private String supplierName;
    private boolean supplierMust;
    private int supplierId;
    private boolean isGetSupplier = true;
    /**
     * Stays 0 until a saved warehouse matches an entry in wareHouseList.
     */
    private int warehouseId;

    /**
     * Must be set before getSupplier runs, because its part id and brand id make up the request
     * body.
     */
    private ContractCanAddPartListBean.ContentBean contentBean;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.iv_del_supplier_name)
    ImageView ivDelSupplierName;
    @BindView(R.id.ed_pruchase_price)
    EditText edPruchasePrice;
    @BindView(R.id.tv_supplier_tips)
    TextView tvSupplierTips;
    private List<String> list = new ArrayList<>();
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;


    /**仓库设置*/
    private class UrgentConfigBean {
        /**
         * The field names are capitalised so that Gson, which matches JSON keys to field names by
         * default, can fill them from the saved config string.
         */
        private long MerchantId;
        private long WarehouseId;
        private boolean IsSaveConfig;

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long merchantId) {
            MerchantId = merchantId;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(long warehouseId) {
            WarehouseId = warehouseId;
        }

        public boolean isIsSaveConfig() {
            return IsSaveConfig;
        }

        public void setIsSaveConfig(boolean isSaveConfig) {
            IsSaveConfig = isSaveConfig;
        }
    }

    private void getSupplier(){
        // Cleared as soon as a request starts.
        isGetSupplier = false;
        ErpApi erpApi = initApi(ErpApi.class);
        Map map = new HashMap();
        map.put("PartId",contentBean.getPartId());
        map.put("BrandId",contentBean.getBrandId());
        requestEnqueue(true, erpApi.getBrandPartLastUrgentInfo(RequestBodyBuilder.toRequestBody(map)), new ApiCallback<SaleCntractOldSupplierBean>() {
            @Override
            public void onResponse(Call<SaleCntractOldSupplierBean> call, Response<SaleCntractOldSupplierBean> response) {
                // Any status other than "1" leaves the supplier fields and views unchanged.
                if(response.body().getStatus().equals("1")){
                    SaleCntractOldSupplierBean.ContentBean messageBean = response.body().getContent();
                    supplierName = messageBean.getAssCompanyName();
                    tvSupplierName.setText(supplierName);
                    // The delete icon is made visible only when a name came back; this code never
                    // hides it.
                    if(!TextUtils.isEmpty(supplierName)){
                        ivDelSupplierName.setVisibility(View.VISIBLE);
                    }
                    supplierId = messageBean.getAssCompanyId();
                    edPruchasePrice.setText(InputUtil.formatTwoDecimals(messageBean.getContractPrice()));
                    // When a supplier is required, both tip views are shown together.
                    supplierMust = messageBean.isSupplierMust();
                    if(supplierMust){
                        tvSupplierTips.setVisibility(View.VISIBLE);
                        tvOfferTips.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<SaleCntractOldSupplierBean> call, Throwable throwable) {

            }
        });
    }

    private void getWareHouseList() {
        ErpApi erpApi = initApi(ErpApi.class);
        Map map = new HashMap();
        requestEnqueue(true, erpApi.getMerchantWarehouses(RequestBodyBuilder.toRequestBody(map)), new ApiCallback<UserWareHouseVO>() {

            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                // A "1" status with null content also falls through to the toast.
                if (response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    List<UserWareHouseVO.ContentBean> contentBeanList = response.body().getContent();
                    // Filtering happens in place before the copy, so excluded warehouse types
                    // never reach wareHouseList.
                    WarehouseFilter.removeExcludedWarehouseTypes(contentBeanList);
                    wareHouseList.clear();
                    wareHouseList.addAll(contentBeanList);

                    // With no warehouses there is nothing a saved id could match, so the config
                    // request is skipped.
                    if(wareHouseList.size() > 0){
                        initPcUrgentSelectWarehouse();
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable throwable) {
            }
        });
    }

    /**获取该用户之前保存过的仓库*/
    private void initPcUrgentSelectWarehouse() {
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        Map map = new HashMap();
        // The type value selects which stored user config the server returns.
        map.put("ConfigType", 40);

        requestEnqueue(true, userAuthApi.getUserConfigByTypeNew(RequestBodyBuilder.toRequestBody(map)), new ApiCallback<MyConfigScanSettingVO>() {
            @Override
            public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                        && response.body().getContent() != null && !TextUtils.isEmpty(response.body().getContent().getConfigValue())) {
                    Gson gson = new Gson();
                    // ConfigValue holds a JSON array of per-merchant entries; this local list
                    // hides the field of the same name.
                    List<UrgentConfigBean> list = gson.fromJson(response.body().getContent().getConfigValue(),
                            new TypeToken<List<UrgentConfigBean>>() {
                            }.getType()); //获取保存的数据

                    for (int i = 0; i < list.size(); i++) {
                        // An entry applies only if it belongs to the logged-in merchant and has
                        // IsSaveConfig set. For example, the entry {MerchantId 5, WarehouseId 12,
                        // IsSaveConfig true} with merchant 5 logged in selects warehouse 12,
                        // provided id 12 survived the filter. Otherwise nothing changes.
                        if (list.get(i).getMerchantId() == LoginUtil.getMchId(SpeedySaleAddPartDialogActivity.this)) {
                            if (list.get(i).isIsSaveConfig()) {
                                for (int j = 0; j < wareHouseList.size(); j++) {
                                    if (wareHouseList.get(j).getId() == list.get(i).getWarehouseId()) {
                                        warehouseId = wareHouseList.get(j).getId();
                                        tvWarehouse.setText(wareHouseList.get(j).getWarehouseName());
                                        // This is called only after warehouseId and the label have
                                        // been updated.
                                        getMorePositionInfo();
                                        // Ends the scan of warehouses only; later config entries
                                        // are still checked and could select again.
                                        break;
                                    }
                                }
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<MyConfigScanSettingVO> call, Throwable throwable) {

            }
        });
    }

}
