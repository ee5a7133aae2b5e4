package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.ReturnSaleSettlementPriceVO;
import com.solsaro.palmerp.vo.ReturnSupplierPriceVO;
import com.solsaro.palmerp.vo.SaleBackOutPartListBean;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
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
import app.permission.MoneyFormatter;
import app.permission.WarehouseFilter;

public class SaleContractBackOutPartSetQuickActivity extends BaseActivity {
    @BindView(R.id.tv_collect_money)
    TextView tvCollectMoney;
    @BindView(R.id.tv_settlement_discount)
    TextView tvSettlementDiscount;
    @BindView(R.id.tv_settlement_discount_single)
    TextView tvSettlementDiscountSingle;
    @BindView(R.id.tv_tip_show)
    TextView tvTipShow;
    @BindView(R.id.tv_warehouse_1)
    TextView tvWarehouse1;
    @BindView(R.id.ed_zhe_price)
    EditText edZhePrice;
    @BindView(R.id.ed_back_price)
    EditText edBackPrice;

    private ErpApi warehouseApi;
    private UserAuthApi loginApi;
    private long partId;
    private long brandId;
    private double DiscountPrice;
    private double RealSalePrice;
    private String returnType = "";
    private double TotalDiscountMoney;

    private List<SaleBackOutPartListBean.ContentBean> list = new ArrayList<>();
    private double isGetSalePrice = 0;
    private double salePrice;
    private String type;
    private int PackagePointId;
    private boolean isDefective;
    private String packagePointType;
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    private SaleContractBackOutAddPartPartBean.ContentBean bean1;
    private List<WarehouseLayoutBean> warehouseLayoutBeans = new ArrayList<>();
    private List<SupplierLayoutBean> supplierLayoutBeans = new ArrayList<>();
    private boolean ReturnOriginalWarehouse;
    private int supplierSelectPostion;

    private void getWareHouseList() {
        String url = String.valueOf(0);
        Call<UserWareHouseVO> call = loginApi.getUserWarehouseList(url);
        requestEnqueue(true, call, new ApiCallback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                // A failed request still reaches this callback, and response.body() is then read
                // without a check. onFailure leaves the screen unchanged.
                if (response.body().getStatus().equals("1")) {
                    List<UserWareHouseVO.ContentBean> list = response.body().getContent();
                    WarehouseFilter.removeType157005Entries(list);
                    // Removes shared warehouses in place, walking from the end so that removing an
                    // entry does not shift the ones still to be checked.
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (list.get(i).isShared()) {
                            list.remove(i);
                        }
                    }
                    // When the package point type passes isType157003, only warehouses of that
                    // same type are kept. They are copied into list1 first and then written back
                    // into the same list, so later code keeps using one reference.
                    if (WarehouseFilter.isType157003(packagePointType)) {
                        List<UserWareHouseVO.ContentBean> list1 = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            if (WarehouseFilter.isType157003(list.get(i).getWarehouseType())) {
                                list1.add(list.get(i));
                            }
                        }
                        list.clear();
                        list.addAll(list1);
                    } else if (TextUtils.equals(packagePointType, "D157001")) {
                        WarehouseFilter.removeType157002Warehouses(list);
                    }

                    // If filtering leaves nothing, wareHouseList keeps its earlier contents and no
                    // warehouse or position is preselected.
                    if (list.size() > 0) {
                        wareHouseList.clear();
                        wareHouseList.addAll(list);
                        // A defective return of type "D043001" fills the single warehouse field
                        // tvWarehouse1 and bean1. Every other case writes into the first warehouse
                        // layout row instead, so warehouseLayoutBeans must already hold at least
                        // one row before this response arrives.
                        if (returnType.equals("D043001") && isDefective) {
                            // When type is not "1", the package point warehouse is preselected.
                            // When type is "1", the warehouse already saved on bean1 is shown
                            // again instead.
                            if (!TextUtils.equals("1", type)) {
                                for (int i = 0; i < wareHouseList.size(); i++) {
                                    if (wareHouseList.get(i).getId() == PackagePointId) {
                                        tvWarehouse1.setText(wareHouseList.get(i).getWarehouseName());
                                        bean1.setWareHouseId(wareHouseList.get(i).getId());
                                        //查询仓库
                                        getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                                        break;
                                    }
                                }
                            } else {
                                for (int i = 0; i < wareHouseList.size(); i++) {
                                    if (wareHouseList.get(i).getId() == bean1.getWareHouseId()) {
                                        tvWarehouse1.setText(wareHouseList.get(i).getWarehouseName());
                                        bean1.setWareHouseId(wareHouseList.get(i).getId());
                                        //查询仓库
                                        getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                                        break;
                                    }
                                }
                            }
                        } else {
                            if (!TextUtils.equals("1", type) && returnType.equals("D043001")) {
                                // The package point warehouse is only preselected when the part
                                // does not go back to its original warehouse and is not urgent.
                                // Otherwise the base warehouse data is loaded instead.
                                if (!ReturnOriginalWarehouse && !bean1.isHasUrgent()) {
                                    for (int i = 0; i < wareHouseList.size(); i++) {
                                        if (wareHouseList.get(i).getId() == PackagePointId) {
                                            warehouseLayoutBeans.get(0).getViewHolderWarehouse().tvWarehouse1.setText(wareHouseList.get(i).getWarehouseName());
                                            warehouseLayoutBeans.get(0).setWarehouseId(wareHouseList.get(i).getId());
                                            //查询仓库
                                            getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                                            break;
                                        }
                                    }
                                } else {
                                    getBaseWarehouseData();
                                }
                            } else if (!TextUtils.equals("1", type) && returnType.equals("D043005")) {
                                for (int i = 0; i < wareHouseList.size(); i++) {
                                    if (wareHouseList.get(i).getId() == PackagePointId) {
                                        warehouseLayoutBeans.get(0).getViewHolderWarehouse().tvWarehouse1.setText(wareHouseList.get(i).getWarehouseName());
                                        warehouseLayoutBeans.get(0).setWarehouseId(wareHouseList.get(i).getId());
                                        //查询仓库
                                        getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                                        break;
                                    }
                                }
                            } else if (warehouseLayoutBeans.size() > 0) {
                                for (int i = 0; i < wareHouseList.size(); i++) {
                                    if (wareHouseList.get(i).getId() == warehouseLayoutBeans.get(0).getWarehouseId()) {
                                        //查询仓库
                                        getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, true);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }


    /**
     * Fills the back price of the supplier row at supplierSelectPostion. That index must still
     * point to a valid row when the response arrives, because it is read at that moment and not
     * when the request is sent.
     */
    private void getSupplierPrice(int supplierId) {
        Map<String, Object> map = new HashMap<>();
        // The part, brand and supplier ids together select the price the server returns.
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("AssCompanyId", supplierId);
        Call<ReturnSupplierPriceVO> call = warehouseApi.getSaleReturnSupplierPrice(RequestBodyBuilder.build(map));
        requestEnqueue(true, call, new ApiCallback<ReturnSupplierPriceVO>() {
            @Override
            public void onResponse(Call<ReturnSupplierPriceVO> call, Response<ReturnSupplierPriceVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // The price is shown with two decimals using MoneyFormatter.twoDecimalFormat.
                    supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().edSupplierBackPrice.
                            setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent()));
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<ReturnSupplierPriceVO> call, Throwable t) {

            }
        });
    }


    /**
     * 获取订单优惠详情
     *
     * @param BusienssItemId 行项目id
     */
    private void getsalecontractitemdiscount(long id, long BusienssItemId) {
        Map<String, Object> map = new HashMap<>();
        map.put("BusinessId", id);
        map.put("BusienssItemId", BusienssItemId);
        // The item-discount request wraps the id map with RequestBodyBuilder.wrap before building
        // the body. The supplier-price request sends its map unwrapped.
        Call<ReturnSaleSettlementPriceVO> call = (initApiPc(ErpApi.class)).getSaleContractItemDiscount(RequestBodyBuilder.
                build(RequestBodyBuilder.wrap(map)));
        requestEnqueue(true, call, new ApiCallback<ReturnSaleSettlementPriceVO>() {
            @Override
            public void onResponse(Call<ReturnSaleSettlementPriceVO> call, Response<ReturnSaleSettlementPriceVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // These three fields keep the discount figures for later use, and the three
                    // text views show the same values with two decimals.
                    RealSalePrice = response.body().getContent().getRealSalePrice();
                    TotalDiscountMoney = response.body().getContent().getTotalDiscountMoney();
                    DiscountPrice = response.body().getContent().getDiscountPrice();
                    tvCollectMoney.setText(InputUtil.formatTwoDecimals(response.body().getContent().getRealSalePrice()));
                    tvSettlementDiscount.setText(InputUtil.formatTwoDecimals(response.body().getContent().getTotalDiscountMoney()));
                    tvSettlementDiscountSingle.setText(InputUtil.formatTwoDecimals(response.body().getContent().getDiscountPrice()));
                    // When type is "1", the back price and discounted price fields are left as
                    // they are. Otherwise they are filled in here.
                    if (!type.equals("1")) {
                        // When isGetSalePrice is 1, the stored salePrice is used directly and the
                        // server discount is ignored.
                        if (isGetSalePrice == 1) {
                            edBackPrice.setText(InputUtil.formatTwoDecimals(salePrice));
                            edZhePrice.setText(InputUtil.formatTwoDecimals(salePrice));
                        } else {
                            // The default back price is the contract price minus the per-unit
                            // discount, never below zero. For example, 100 minus 12.5 gives 87.50,
                            // while 10 minus 12.5 is clamped to 0.00.
                            if (bean1.getContractPrice() - response.body().getContent().getDiscountPrice() > 0) {
                                edBackPrice.setText(InputUtil.formatTwoDecimals(bean1.getContractPrice() - response.body().getContent().getDiscountPrice()));
                                edZhePrice.setText(InputUtil.formatTwoDecimals(bean1.getContractPrice() - response.body().getContent().getDiscountPrice()));
                            } else {
                                edBackPrice.setText(InputUtil.formatTwoDecimals(0));
                                edZhePrice.setText(InputUtil.formatTwoDecimals(0));
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ReturnSaleSettlementPriceVO> call, Throwable t) {

            }
        });
    }

    /**
     * Checks whether the original sale order had a whole-order reduction and shows a reminder to
     * verify the return amount.
     */
    private void getsalecontractdiscount(long id) {
        Call<ReturnSupplierPriceVO> call = initApiPc(ErpApi.class).getSaleContractDiscount(RequestBodyBuilder.build(RequestBodyBuilder.wrap(id)));
        requestEnqueue(true, call, new ApiCallback<ReturnSupplierPriceVO>() {
            @Override
            public void onResponse(Call<ReturnSupplierPriceVO> call, Response<ReturnSupplierPriceVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Only a positive reduction shows the tip. Zero, a negative value or an
                    // unsuccessful status hides it.
                    if (response.body().getContent() > 0) {
                        // The reduction is printed with MoneyFormatter.sixDecimalFormat, unlike
                        // the two-decimal price fields.
                        tvTipShow.setText("原销售单整单减免了"+MoneyFormatter.sixDecimalFormat.format(response.body()
                                .getContent())+"，请注意核对退货金额！");
                        tvTipShow.setVisibility(View.VISIBLE);
                    }else{
                        tvTipShow.setVisibility(View.GONE);
                    }
                } else {
                    tvTipShow.setVisibility(View.GONE);

                }
            }

            @Override
            public void onFailure(Call<ReturnSupplierPriceVO> call, Throwable t) {

            }
        });
    }
}
