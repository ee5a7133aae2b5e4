/*
 * A dialog for adding a part to a speedy sale: it loads delivery points, the latest urgent storage
 * position and previous sale prices, then prefills the price fields. getPackagepointList fills
 * packagePointList and then chooses which warehouse and position views are visible.
 * getMorePositionInfo stores the newest usable position in urgentPositionId and
 * urgentPositionName. getOldPartPrice fills the price views, applying CustomerRebateRate as a
 * percentage. getHasSalePart and getMaxPrice are local helpers that work only on fields already
 * loaded, so their results depend on listBeans, shopList, isCanci and contentBean being set first.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.PartOldPriceBean;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.network.Logger;

import callback.ApiCallback;

import net.ApiCall;
import net.ApiResponse;

import app.permission.InputUtil;
import app.permission.LabelPrintHelper;
import app.permission.WarehouseFilter;

public class SpeedySaleAddPartDialogActivity extends BaseActivity {

    @BindView(R.id.tv_ware_house_name)
    TextView tvWareHouseName;
    @BindView(R.id.ll_ware_house_name)
    LinearLayout llWareHouseName;
    @BindView(R.id.tv_warehouse_send)
    TextView tvWarehouseSend;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.tv_last_time)
    TextView tvLastTime;
    @BindView(R.id.tv_price)
    EditText tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_shi_price)
    TextView tvShiPrice;
    @BindView(R.id.tv_final_price)
    EditText tvFinalPrice;
    @BindView(R.id.tv_final_fee)
    TextView tvFinalFee;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;

    ErpApi warehouseApi;
    /**
     * Delivery points that passed the filters in getPackagepointList; it is replaced only when a
     * non-empty filtered list arrives.
     */
    private List<UserWareHouseVO.ContentBean> packagePointList = new ArrayList<>();
    /**
     * The part being added. Its part and brand ids are the key for every lookup and count below,
     * so it must be set before any of these methods run.
     */
    private ContractCanAddPartListBean.ContentBean contentBean;
    /**
     * A percentage rebate: a final price is the sale price times (100 - rate) / 100, and 0 means
     * no rebate.
     */
    private double CustomerRebateRate;
    /**
     * Starts as "1" and becomes "0" when the returned sale price is zero; nothing in this class
     * sets it back.
     */
    private String defaultSalePriceConfig = "1";
    private int assCompanyId;
    private int warehouseId;
    private boolean processManager;
    /**
     * Id that getDefaultUrgentPackagepoint compares against package point ids; 0 disables that
     * lookup.
     */
    private int warehouseIdTemp;
    /**
     * Stays 0 until getMorePositionInfo finds at least one position that survives its type filter.
     */
    private int urgentPositionId = 0;
    /**
     * 0 means no default package point has been chosen yet; getDefaultUrgentPackagepoint fills it
     * only while it is 0.
     */
    private long detaultPackagePointId;
    /**
     * Lines already on the speedy sale; together with shopList they are counted by getHasSalePart.
     */
    private List<SpeedySalePartListBean.ContentBean> listBeans=new ArrayList<>();
    private List<ContractCanAddPartListBean.ContentBean> shopList=new ArrayList<>();
    /**
     * Selects which lines getHasSalePart counts: when true only defective lines, when false only
     * non-defective ones.
     */
    private boolean isCanci=false;
    private String urgentPositionName;
    private void getDefaultUrgentPackagepoint() {
        // Without a target id there is nothing to match, so the current default and label stay as
        // they are.
        if (warehouseIdTemp==0){
            return;
        }
        if (detaultPackagePointId==0){
            // Every match overwrites the previous one, so with duplicate ids the last match in the
            // list sets the text.
            for (int i = 0; i < packagePointList.size(); i++) {
                if (packagePointList.get(i).getId()==warehouseIdTemp){
                    detaultPackagePointId=packagePointList.get(i).getId();
                    tvWarehouseSend.setText(packagePointList.get(i).getWarehouseName());
                }
            }
        }
    }
    /**
     * Adds up the quantity of this part and brand already taken by non-urgent lines in listBeans
     * (contract amount) and shopList (sale amount), counting only lines whose defective flag
     * equals isCanci. A warehouseId of 0 counts every matching line, a positionId of 0 limits the
     * count to that warehouse, and any other positionId matches on position only. For example, two
     * non-defective lines of 3 (warehouse 5, position 7) and 2 (warehouse 5, position 8), with
     * isCanci false, give 5 for (5, 0) and 3 for (5, 7).
     */
    private int getHasSalePart(int warehouseId, int positionId) {
        long partId = contentBean.getPartId();
        long brandId = contentBean.getBrandId();
        int numTemp=0;
        // Both lists are null-checked separately, so a null list adds nothing and the other list
        // is still counted.
        if (listBeans!=null){
            for (int i = 0; i < listBeans.size(); i++) {
                SpeedySalePartListBean.ContentBean contentBean = listBeans.get(i);
                // Urgent lines are left out of the count entirely, whatever their warehouse or
                // position.
                if (contentBean.isHasUrgent()){
                  continue;
                }
                if (contentBean.getPartId()==partId&&contentBean.getBrandId()==brandId){
                    // A line whose defective flag differs from isCanci falls through both branches
                    // and adds nothing.
                    if (isCanci&&contentBean.isDefective()){
                        if (warehouseId==0){
                            numTemp=numTemp+contentBean.getContractAmount();
                        }else if (warehouseId!=0&&positionId==0){
                            if ( contentBean.getWarehouseId()==warehouseId){
                                numTemp=numTemp+contentBean.getContractAmount();
                            }
                        }else if (warehouseId!=0&&positionId!=0){
                            if ( positionId==contentBean.getPositionId()){
                                numTemp=numTemp+contentBean.getContractAmount();
                            }
                        }
                    }else if (!isCanci&&!contentBean.isDefective()){
                        if (warehouseId==0){
                            numTemp=numTemp+contentBean.getContractAmount();
                        }else if (warehouseId!=0&&positionId==0){
                            if ( contentBean.getWarehouseId()==warehouseId){
                                numTemp=numTemp+contentBean.getContractAmount();
                            }
                        }else if (warehouseId!=0&&positionId!=0){
                            if ( positionId==contentBean.getPositionId()){
                              numTemp=numTemp+contentBean.getContractAmount();
                            }
                        }
                    }
                }
            }
        }
        if (shopList!=null){
            for (int i = 0; i < shopList.size(); i++) {
                ContractCanAddPartListBean.ContentBean contentBean = shopList.get(i);
                // Same rules as the loop above, but this list's urgent flag is read with isUrgent
                // and its quantity with getSaleAmount.
                if (contentBean.isUrgent()){
                    continue;
                }
                if (contentBean.getPartId()==partId&&contentBean.getBrandId()==brandId){
                    if (isCanci&&contentBean.isDefective()){
                        if (warehouseId==0){
                            numTemp=numTemp+contentBean.getSaleAmount();
                        }else if (warehouseId!=0&&positionId==0){
                            if ( contentBean.getWarehouseId()==warehouseId){
                                numTemp=numTemp+contentBean.getSaleAmount();
                            }
                        }else if (warehouseId!=0&&positionId!=0){
                            if ( positionId==contentBean.getPositionId()){
                                numTemp=numTemp+contentBean.getSaleAmount();
                            }
                        }
                    }else if (!isCanci&&!contentBean.isDefective()){
                        if (warehouseId==0){
                            numTemp=numTemp+ contentBean.getSaleAmount();
                        }else if (warehouseId!=0&&positionId==0){
                            if ( contentBean.getWarehouseId()==warehouseId){
                                numTemp=numTemp+ contentBean.getSaleAmount();
                            }
                        }else if (warehouseId!=0&&positionId!=0){
                            if ( positionId==contentBean.getPositionId()){
                                numTemp=numTemp+ contentBean.getSaleAmount();
                            }
                        }
                    }
                }
            }
        }


        return numTemp;
    }

    //得到最高价格
    private PriceBean getMaxPrice(double price, double price1, double price2) {
        // Returns the largest of the three prices, each paired with its own label. A value only
        // wins with a strict greater-than, so ties go to the later argument: (10, 8, 9) gives the
        // first value 10, (10, 8, 12) gives the third value 12, and (10, 10, 10) also gives the
        // third.
        if (price>price1){
           if (price>price2){
               return new PriceBean("最低售价",price);
           }else {
               return new PriceBean("含税限价", price2);
           }
        }else {
            if (price1>price2){
                return new PriceBean("成本价", price1);
            }else {
                return new PriceBean("含税限价", price2);
            }
        }

    }
    /**
     * A name and amount pair returned by getMaxPrice, so the caller can show which price limit
     * applied.
     */
    private class PriceBean{
        private String name;
        private double price;

        public PriceBean(String name, double price) {
            this.name = name;
            this.price = price;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
    //查询紧急位置信息
    private void getMorePositionInfo() {
        // Asks for every position holding this part and brand in warehouseId, then keeps the one
        // whose last change date is newest as the urgent position. If the call fails or nothing
        // remains after filtering, the earlier urgentPositionId and urgentPositionName are kept.
        Map<String, Object> map = new HashMap<>();
        map.put("PartId",  contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("WarehouseId",warehouseId);
        requestEnqueue(true, warehouseApi.getMorePositionInfo(
                RequestBodyBuilder.toRequestBody(map)), new ApiCallback<MorePositionInfoVO>() {
            @Override
            public void onResponse(ApiCall<MorePositionInfoVO> call, ApiResponse<MorePositionInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        // The loop runs backwards so that removing an entry does not shift entries
                        // that have not been checked yet.
                        for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                            if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060005")
                                    || TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060006")) {
                                response.body().getContent().remove(i);
                            }
                        }
                        // Sorting and reading element 0 are guarded by this check, so an empty
                        // list after filtering leaves the urgent fields unchanged.
                        if (response.body().getContent().size() != 0) {
                            Collections.sort(response.body().getContent(), new java.util.Comparator<MorePositionInfoVO.ContentBean>() {
                                @Override
                                public int compare(MorePositionInfoVO.ContentBean s1, MorePositionInfoVO.ContentBean t1) {
                                    Date date1 = null;
                                    Date date2 = null;
                                    long time1 = 0;
                                    long time2 = 0;
                                    // A date is only read after both parses succeed, so if either
                                    // date fails to parse both times stay 0 and the pair compares
                                    // as equal.
                                    try {
                                        date1 = LabelPrintHelper.dateTimeFormat.parse(s1.getLastChangeDate());
                                        date2 = LabelPrintHelper.dateTimeFormat.parse(t1.getLastChangeDate());
                                        time1 = date1.getTime();
                                        time2 = date2.getTime();
                                    } catch (Exception e) {

                                    }
                                    // The arguments are in reverse order, which sorts newest first
                                    // and puts the most recently changed position at index 0.
                                    return new Long(time2).compareTo(new Long(time1));
                                }
                            });
                            urgentPositionId = response.body().getContent().get(0).getPositionId();
                            urgentPositionName = response.body().getContent().get(0).getPositionName();

                        }
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<MorePositionInfoVO> call, Throwable t) {

            }
        });
    }

    //获取旧价格
    private void getOldPartPrice(long partId,long brandId,final int warehouseId1) {
        // Fetches earlier sale prices for the part in warehouseId1 and the current company, and
        // fills the last-sale and price fields. Prices for the current customer take priority over
        // general ones, and if neither has a time the old price views are hidden and the
        // reimbursement price is shown as 0.
        Map<String, Object> map = new HashMap<>();
        map.put("PartId",partId);
        map.put("BrandId", brandId);
        map.put("WarehouseId", warehouseId1);
        map.put("AssCompanyId", assCompanyId);
        requestEnqueue(true, warehouseApi.getPartOldPrice(
                RequestBodyBuilder.toRequestBody(map)), new ApiCallback<PartOldPriceBean>() {
            @Override
            public void onResponse(ApiCall<PartOldPriceBean> call, ApiResponse<PartOldPriceBean> response) {
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent()!=null){
                        PartOldPriceBean.ContentBean content = response.body().getContent();
                        if (!TextUtils.isEmpty(content.getCurLastSaleTime())) {
                            // Only the part before the first space is shown, so a value with a
                            // time such as "2020-01-02 10:00" displays as its date alone.
                            tvLastTime.setText(content.getCurLastSaleTime().split(" ")[0]);
                            tvOldPrice.setText(InputUtil.formatTwoDecimals(content.getCurLastSalePrice()));
                            tvShiPrice.setText(InputUtil.formatTwoDecimals(content.getCurLastReimbursementPrice()));
                        } else if (!TextUtils.isEmpty(content.getLastSaleTime())) {
                            tvLastTime.setText(content.getLastSaleTime().split(" ")[0]);
                            tvOldPrice.setText(InputUtil.formatTwoDecimals(content.getLastSalePrice()));
                            tvShiPrice.setText(InputUtil.formatTwoDecimals(content.getLastReimbursementPrice()));
                        } else {
                            tvOldPrice.setVisibility(View.INVISIBLE);
                            text1.setVisibility(View.INVISIBLE);
                            tvShiPrice.setText(InputUtil.formatTwoDecimals(0.0));
                        }
                        // The editable price always gets the plain sale price. The rebate is
                        // applied only to the final price and final fee, which are set to the same
                        // value.
                        tvPrice.setText(InputUtil.formatTwoDecimals(content.getSalePrice()));
                        if (CustomerRebateRate != 0) {
                            // Example: with a sale price of 200 and a rebate of 15, both fields
                            // show 200 * 85 / 100 = 170.00.
                            tvFinalPrice.setText(InputUtil.formatTwoDecimals(content.getSalePrice() * (100 - CustomerRebateRate) / 100));
                            tvFinalFee.setText(InputUtil.formatTwoDecimals(content.getSalePrice() * (100 - CustomerRebateRate) / 100));
                        } else {
                            tvFinalFee.setText(InputUtil.formatTwoDecimals(content.getSalePrice()));
                            tvFinalPrice.setText(InputUtil.formatTwoDecimals(content.getSalePrice()));
                        }
                        // A zero sale price still fills every field above with zero before the
                        // config flag is changed.
                        if (content.getSalePrice() == 0) {
                            defaultSalePriceConfig = "0";
                        }
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<PartOldPriceBean> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the user's warehouses, keeps only delivery points that are not shared, and stores
     * them. After that, success or error, it sets which warehouse and position views are visible
     * from contentBean. The visibility block runs even when the request returns an error status,
     * but not when onFailure is called.
     */
    @SuppressWarnings("unchecked")
    private void getPackagepointList() {
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        requestEnqueue(true, userAuthApi.getUserWarehouseList(RequestBodyBuilder.toRequestBody(new HashMap<>())), new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onResponse(ApiCall<UserWareHouseVO> call, ApiResponse<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> content = response.body().getContent();
                    // The excluded types are removed first; the loop below then removes the rest
                    // that are not delivery points or that are shared.
                    WarehouseFilter.removeExcludedWarehouseTypes(content);
                    for (int i = content.size() - 1; i >= 0; i--) {
                        if (content.get(i).isDelivery()==false) {
                            content.remove(i);
                        } else if (content.get(i).isShared()) {
                            content.remove(i);
                        }
                    }
                    // An empty result does not clear packagePointList, so earlier points remain,
                    // and setPackagePoint runs only when there is something new to set.
                    if (content.size() > 0) {
                        packagePointList.clear();
                        packagePointList.addAll(content);
                        setPackagePoint();
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                Logger.info("获取发货点");
                // Both branches hide the position text and show the warehouse row only when the
                // part already has a warehouse. The only difference is that the
                // non-process-manager branch first copies a non-zero position's name into the
                // position text, even though that view is hidden straight after.
                if (processManager) {
                    if (contentBean.getWarehouseId() != 0) {
                        tvPositionName.setVisibility(View.GONE);
                        llWareHouseName.setVisibility(View.VISIBLE);
                        tvWareHouseName.setVisibility(View.VISIBLE);
                        getPartWarehouseList();
                    } else {
                        llWareHouseName.setVisibility(View.GONE);
                        tvWareHouseName.setVisibility(View.GONE);
                        tvPositionName.setVisibility(View.GONE);
                    }
                } else {
                    if (contentBean.getWarehouseId() != 0) {
                        if (contentBean.getPositionId() != 0) {
                            tvPositionName.setText(contentBean.getPositionName());
                        }
                        llWareHouseName.setVisibility(View.VISIBLE);
                        tvWareHouseName.setVisibility(View.VISIBLE);
                        tvPositionName.setVisibility(View.GONE);
                        getPartWarehouseList();
                    } else {
                        llWareHouseName.setVisibility(View.GONE);
                        tvWareHouseName.setVisibility(View.GONE);
                        tvPositionName.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFailure(ApiCall<UserWareHouseVO> call, Throwable t) {

            }
        });
    }

}
