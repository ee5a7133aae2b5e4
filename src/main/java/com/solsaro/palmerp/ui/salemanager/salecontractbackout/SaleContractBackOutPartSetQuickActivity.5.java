package com.solsaro.palmerp.ui.salemanager.salecontractbackout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.OrderReturnLastUrgentSupplierListVO;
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
import net.ApiCall;
import net.ApiResponse;

public class SaleContractBackOutPartSetQuickActivity extends BaseActivity {

    private long brandId;
    private long partId;
    private SaleContractBackOutAddPartPartBean.ContentBean bean1;
    private String type;
    private ErpApi warehouseApi;
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    private List<MorePositionInfoVO.ContentBean> positionNewsList = new ArrayList<>();
    @BindView(R.id.iv_select_position_1)
    ImageView ivSelectPosition1;
    @BindView(R.id.tv_position_name_1)
    TextView tvPositionName1;
    private List<WarehouseLayoutBean> warehouseLayoutBeans = new ArrayList<>();
    private List<SupplierLayoutBean> supplierLayoutBeans = new ArrayList<>();
    private List<OrderReturnLastUrgentSupplierListVO.Content> contentsUrgentSupplier = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> orderTypeList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> orderChannelList = new ArrayList<>();
    private String orderType;
    private String orderChannel;
    private UserAuthApi loginApi;
    private String returnType = "";
    private boolean isDefective;
    private int orderIsMust = -1;

    @BindView(R.id.tv_order_channel_tip)
    TextView tvOrderChannelTip;
    @BindView(R.id.tv_order_channel)
    TextView tvOrderChannel;
    @BindView(R.id.tv_order_type_tip)
    TextView tvOrderTypeTip;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;

    /**
     * 获取多库位列表信息
     *
     * @warehouseId id
     * @maxPositionNum 获取库位个数
     * @level 第几层
     * @hasNext 是否有下一个
     */
    private void getMorePositionInfo(int warehouseId, int maxPositionNum, int level, boolean hasNext) {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("WarehouseId", warehouseId);
        requestEnqueue(true, warehouseApi.getInventoryItemsByWarehouse(RequestBodyBuilder.toBody(map)), new ApiCallback<MorePositionInfoVO>() {
            @Override
            public void onResponse(ApiCall<MorePositionInfoVO> call, ApiResponse<MorePositionInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        positionNewsList.clear();
                        // Walks the list backwards so that removing an entry does not shift the
                        // indexes still to be visited. Entries whose position type is D060005 or
                        // D060006 are dropped before the count limit is applied, so they never use
                        // up one of the maxPositionNum slots.
                        for (int m = response.body().getContent().size() - 1; m >= 0; m--) {
                            if (TextUtils.equals(response.body().getContent().get(m).getPositionType(), "D060005")
                                    || TextUtils.equals(response.body().getContent().get(m).getPositionType(), "D060006")) {
                                response.body().getContent().remove(m);
                            }
                        }
                        // Trims the filtered list down to maxPositionNum entries, removing from
                        // the tail. For example, with 5 entries and a limit of 2, indexes 4, 3 and
                        // 2 are removed and indexes 0 and 1 stay. A maxPositionNum of 0 or less
                        // empties the list.
                        if (response.body().getContent().size() > maxPositionNum) {
                            for (int j = response.body().getContent().size() - 1; j >= maxPositionNum; j--) {
                                response.body().getContent().remove(j);
                            }
                        }
                        // The single-layout branch handles returnType D043001 with isDefective
                        // set. It fills positionNewsList and bean1. The else branch writes to the
                        // warehouseLayoutBeans entry for this level instead.
                        if (returnType.equals("D043001") && isDefective) {
                            if (!TextUtils.equals("1", type)) {
                                // After trimming, the size can never exceed maxPositionNum, so
                                // this only tests whether the limit was reached exactly. The
                                // select icon is hidden when the limit is reached and shown when
                                // fewer positions came back.
                                if (response.body().getContent().size() >= maxPositionNum) {
                                    ivSelectPosition1.setVisibility(View.INVISIBLE);
                                } else {
                                    ivSelectPosition1.setVisibility(View.VISIBLE);
                                }
                                positionNewsList.addAll(response.body().getContent());
                                if (positionNewsList.size() > 0) {
                                    tvPositionName1.setText(positionNewsList.get(0).getPositionName());
                                    bean1.setPositionId(positionNewsList.get(0).getPositionId());
                                }
                            } else {
                                if (response.body().getContent().size() >= maxPositionNum) {
                                    ivSelectPosition1.setVisibility(View.INVISIBLE);
                                } else {
                                    ivSelectPosition1.setVisibility(View.VISIBLE);
                                }
                                positionNewsList.addAll(response.body().getContent());
                                // When type is "1", the first position is preselected only if
                                // hasNext is true. The branch above preselects it regardless of
                                // hasNext.
                                if (hasNext) {
                                    if (positionNewsList.size() > 0) {
                                        tvPositionName1.setText(positionNewsList.get(0).getPositionName());
                                        bean1.setPositionId(positionNewsList.get(0).getPositionId());
                                    }
                                }
                            }
                        } else {
                            if (response.body().getContent().size() >= maxPositionNum) {
                                // level is 1-based, so level - 1 indexes warehouseLayoutBeans. A
                                // level of 0, or a level larger than the list size, throws
                                // IndexOutOfBoundsException here inside the callback.
                                warehouseLayoutBeans.get(level - 1).getViewHolderWarehouse().ivSelectPosition1.setVisibility(View.INVISIBLE);
                            } else {
                                warehouseLayoutBeans.get(level - 1).getViewHolderWarehouse().ivSelectPosition1.setVisibility(View.VISIBLE);
                            }
                            warehouseLayoutBeans.get(level - 1).getPositionNewsList().clear();
                            warehouseLayoutBeans.get(level - 1).getPositionNewsList().addAll(response.body().getContent());
                            // hasNext selects between two modes. When it is false, this layout's
                            // first position is preselected and nothing further is requested. When
                            // it is true, no preselection is made and the request chains on to the
                            // next layout.
                            if (!hasNext) {
                                if (warehouseLayoutBeans.get(level - 1).getPositionNewsList().size() > 0) {
                                    warehouseLayoutBeans.get(level - 1).getViewHolderWarehouse().tvPositionName1.setText(warehouseLayoutBeans.get(level - 1).getPositionNewsList().get(0).getPositionName());
                                    warehouseLayoutBeans.get(level - 1).setPositionId(warehouseLayoutBeans.get(level - 1).getPositionNewsList().get(0).getPositionId());
                                }
                            } else {
                                // 依次加载下一层仓库的库位
                                if (warehouseLayoutBeans.size() > level) {
                                    for (int i = 0; i < wareHouseList.size(); i++) {
                                        if (wareHouseList.get(i).getId() == warehouseLayoutBeans.get(level).getWarehouseId()) {
                                            // The next level receives its own warehouse's
                                            // getPartPositionCount() as its cap and keeps hasNext
                                            // true. Because of that, none of the chained layouts
                                            // get a preselected first position.
                                            getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), level+1,true);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<MorePositionInfoVO> call, Throwable t) {

            }
        });
    }

    /**
     * 获取订单渠道
     */
    private void getOrderChannel() {
        requestEnqueue(false, warehouseApi.getMerchantDictSourceTypes(), new ApiCallback<BackOutCauseBean>() {
            @Override
            public void onResponse(ApiCall<BackOutCauseBean> call, ApiResponse<BackOutCauseBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        List<BackOutCauseBean.ContentBean> contentList = response.body().getContent();
                        orderChannelList.clear();
                        orderChannelList.addAll(contentList);
                        // Removes every entry with dict code D085010 from the selectable channels,
                        // iterating backwards so that removal is safe during the loop.
                        for (int i = orderChannelList.size() - 1; i >= 0; i--) {
                            if (TextUtils.equals("D085010", orderChannelList.get(i).getDictCode())) {
                                orderChannelList.remove(i);
                            }
                        }
                        // Shows the display name of the channel that is already set. No default is
                        // applied when orderChannel is empty. If codes are duplicated, the last
                        // match wins.
                        if (!TextUtils.isEmpty(orderChannel)) {
                            for (int i = 0; i < orderChannelList.size(); i++) {
                                if (TextUtils.equals(orderChannelList.get(i).getDictCode(), orderChannel)) {
                                    tvOrderChannel.setText(orderChannelList.get(i).getDictName());
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<BackOutCauseBean> call, Throwable t) {

            }
        });
    }

    /**
     * 获取订单相关的内部配置信息  订单渠道，订单类型是否必填
     */
    private void getOrderIsMust() {
        // D080079 encodes which order fields are required. 3 means both fields, 2 means only the
        // channel, 1 means only the type, and 0 means neither. Any other integer leaves the tip
        // visibility unchanged.
        if (!TextUtils.isEmpty(LoginUtil.getMchConfig("D080079"))) {
            try {
                // A value that cannot be parsed throws before the channel and type requests are
                // started, so neither list is loaded and orderIsMust stays -1. The exception is
                // only printed.
                orderIsMust = Integer.parseInt(LoginUtil.getMchConfig("D080079"));
                getOrderChannel();//获取订单渠道
                getOrderType();//获取订单类型
                if (orderIsMust == 3) {
                    tvOrderChannelTip.setVisibility(View.VISIBLE);
                    tvOrderTypeTip.setVisibility(View.VISIBLE);
                } else if (orderIsMust == 2) {
                    tvOrderChannelTip.setVisibility(View.VISIBLE);
                    tvOrderTypeTip.setVisibility(View.INVISIBLE);
                } else if (orderIsMust == 1) {
                    tvOrderChannelTip.setVisibility(View.INVISIBLE);
                    tvOrderTypeTip.setVisibility(View.VISIBLE);
                } else if (orderIsMust == 0) {
                    tvOrderChannelTip.setVisibility(View.INVISIBLE);
                    tvOrderTypeTip.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 获取订单类型
     */
    private void getOrderType() {
        requestEnqueue(true, loginApi.getMerchantDictByGroupId(145), new ApiCallback<BackOutCauseBean>() {
            @Override
            public void onResponse(ApiCall<BackOutCauseBean> call, ApiResponse<BackOutCauseBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<BackOutCauseBean.ContentBean> contentList = response.body().getContent();
                    orderTypeList.clear();
                    // Unlike getOrderChannel, this method has no null check on the content. A
                    // successful response with null content throws NullPointerException in addAll.
                    orderTypeList.addAll(contentList);
                    for (int i = orderTypeList.size() - 1; i >= 0; i--) {
                        if (TextUtils.equals("D145001", orderTypeList.get(i).getDictCode())) {
                            orderTypeList.remove(i);
                        }
                    }
                    // If an order type is already set, only its name is shown. If it is empty, the
                    // entry marked default is used for both the label and orderType. If several
                    // entries are marked default, the last one wins.
                    if (!TextUtils.isEmpty(orderType)) {
                        for (int i = 0; i < orderTypeList.size(); i++) {
                            if (TextUtils.equals(orderTypeList.get(i).getDictCode(), orderType)) {
                                tvOrderType.setText(orderTypeList.get(i).getDictName());
                            }
                        }
                    } else {
                        for (int i = 0; i < orderTypeList.size(); i++) {
                            if (orderTypeList.get(i).isDefault()) {
                                tvOrderType.setText(orderTypeList.get(i).getDictName());
                                orderType = orderTypeList.get(i).getDictCode();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<BackOutCauseBean> call, Throwable t) {

            }
        });
    }

    /**
     * 获取最近一次订货供应商
     */
    private void getSupplierListHistory() {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        ErpApi api = initApiPc(ErpApi.class);
        requestEnqueue(true, api.getBrandPartLastSuppliers(RequestBodyBuilder.toBody(RequestBodyBuilder.prepare(map))), new ApiCallback<OrderReturnLastUrgentSupplierListVO>() {
            @Override
            public void onResponse(ApiCall<OrderReturnLastUrgentSupplierListVO> call, ApiResponse<OrderReturnLastUrgentSupplierListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {

                    } else {
                        // Results are appended without clearing the list. This method and
                        // getSupplierListUrgent both add to contentsUrgentSupplier, so entry 0 is
                        // whichever response arrives first into an empty list.
                        contentsUrgentSupplier.addAll(response.body().getContent());
                        if (contentsUrgentSupplier.size() != 0) {
                            //当type=0时，默认选中第一个供应商
                            if (TextUtils.equals(type, "0")) {
                                for (int i = 0; i < supplierLayoutBeans.size(); i++) {
                                    // The id is narrowed from its original type to int with a
                                    // cast. Values outside the int range wrap around. Every
                                    // supplier layout receives the same first supplier.
                                    supplierLayoutBeans.get(i).setSupplierId((int) contentsUrgentSupplier.get(0).getId());
                                    supplierLayoutBeans.get(i).getViewHolderSupplier().tvSupplierName.setText(contentsUrgentSupplier.get(0).getAssShortName());
                                }
                            }
                        }
                    }
                } else {
                    // This branch runs both when the request was unsuccessful and when the status
                    // is not "1". It reads the message from response.body().
                    showToast(response.body().getMessage(), false);

                }
            }

            @Override
            public void onFailure(ApiCall<OrderReturnLastUrgentSupplierListVO> call, Throwable t) {

            }
        });
    }

    /**
     * 获取紧急订货供应商
     */
    private void getSupplierListUrgent() {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        ErpApi api = initApiPc(ErpApi.class);
        requestEnqueue(true, api.getBrandPartLastUrgentSuppliers(RequestBodyBuilder.toBody(RequestBodyBuilder.prepare(map))), new ApiCallback<OrderReturnLastUrgentSupplierListVO>() {
            @Override
            public void onResponse(ApiCall<OrderReturnLastUrgentSupplierListVO> call, ApiResponse<OrderReturnLastUrgentSupplierListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {

                    } else {
                        // This shares contentsUrgentSupplier with getSupplierListHistory. Once one
                        // of them has populated the list, the other's results are appended after
                        // it, and index 0 no longer changes.
                        contentsUrgentSupplier.addAll(response.body().getContent());
                        if (contentsUrgentSupplier.size() != 0) {
                            if (TextUtils.equals(type, "0")) {
                                for (int i = 0; i < supplierLayoutBeans.size(); i++) {
                                    supplierLayoutBeans.get(i).setSupplierId((int) contentsUrgentSupplier.get(0).getId());
                                    supplierLayoutBeans.get(i).getViewHolderSupplier().tvSupplierName.setText(contentsUrgentSupplier.get(0).getAssShortName());
                                }
                            }
                        }
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(ApiCall<OrderReturnLastUrgentSupplierListVO> call, Throwable t) {

            }
        });
    }
    
}
