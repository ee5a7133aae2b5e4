/*
 * Sets up one part line of a sale-contract return: it picks the warehouse, fills up to three
 * storage-position slots, and sets supplier and purchase price, order type and order channel from
 * merchant config and server replies. getDefaultConfig copies merchant config flags and numbers
 * into fields. getBaseWarehouseData either selects the warehouse in wareHouseList whose id equals
 * PackagePointId and loads its positions, or, for urgent lines, fetches supplier and price
 * instead. getMorePositionInfo loads a warehouse's positions into one slot and can chain itself on
 * to bean2's and bean3's warehouses. getOrderIsMust parses a config value, starts both dictionary
 * loads and shows the required-field markers. Every request is asynchronous and its callback
 * writes into shared fields and views, so bean1, wareHouseList, partId and brandId must be filled
 * before these methods run.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.solsaro.palmerp.vo.SaleReturnBaseDataUrgentVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import api.WarehouseApi;

import callback.ApiCallback;

import net.ApiCall;
import net.ApiResponse;

import app.permission.InputUtil;

/**
 * Screen that edits one returned part: three ContentBean slots hold its warehouse and position
 * choices, and each slot has its own position list, label and select icon.
 */
public class SaleContractBackOutPartSetActivity extends BaseActivity {

    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.ed_supplier_back_price)
    EditText edSupplierBackPrice;
    @BindView(R.id.iv_del_supplier_name)
    ImageView ivDelSupplierName;
    @BindView(R.id.tv_warehouse_1)
    TextView tvWarehouse1;
    @BindView(R.id.iv_select_position_0)
    ImageView ivSelectPosition0;
    @BindView(R.id.tv_position_name_0)
    TextView tvPositionName0;
    @BindView(R.id.iv_select_position_1)
    ImageView ivSelectPosition1;
    @BindView(R.id.tv_position_name_1)
    TextView tvPositionName1;
    @BindView(R.id.iv_select_position_2)
    ImageView ivSelectPosition2;
    @BindView(R.id.tv_position_name_2)
    TextView tvPositionName2;
    @BindView(R.id.iv_select_position_3)
    ImageView ivSelectPosition3;
    @BindView(R.id.tv_position_name_3)
    TextView tvPositionName3;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_order_type_tip)
    TextView tvOrderTypeTip;
    @BindView(R.id.tv_order_channel)
    TextView tvOrderChannel;
    @BindView(R.id.tv_order_channel_tip)
    TextView tvOrderChannelTip;

    /**
     * bean1 is dereferenced without a null check in both getBaseWarehouseData and
     * getMorePositionInfo. bean2 and bean3 are only null-checked on the chaining path; a direct
     * call for slot 2 or 3 with hasNext false uses them unguarded.
     */
    private SaleContractBackOutAddPartPartBean.ContentBean bean1;
    private SaleContractBackOutAddPartPartBean.ContentBean bean2;
    private SaleContractBackOutAddPartPartBean.ContentBean bean3;
    /**
     * Defaults to an empty string so the returnType.equals call in getMorePositionInfo works
     * before a type is assigned.
     */
    private String returnType = "";
    /**
     * Zero stands for no supplier; the urgent reply overwrites it only when it carries a non-zero
     * supplier id.
     */
    private int supplierId = 0;

    private WarehouseApi warehouseApi;
    private UserAuthApi loginApi;
    /**
     * Compared against each warehouse id to choose the default warehouse on the non-urgent path.
     */
    private int PackagePointId;
    private String packagePointType;
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    /**
     * String flag compared with "1" in the defective branch; the int parameter of the same name in
     * getMorePositionInfo hides it, so that method reaches it through
     * SaleContractBackOutPartSetActivity.this.type.
     */
    private String type = "0";
    private boolean isDefective = false;
    private String BuyContractSettlementType;
    private long ContractItemId;
    private long urgentContractId;
    /**
     * Both numbers stay 0 when their config entries are empty; getDefaultConfig is the only code
     * shown that sets them.
     */
    private double priceAvgCostP = 0;
    private double isGetSalePrice = 0;
    private long brandId ;
    private long partId ;
    /**
     * getDefaultConfig only ever sets these two flags to true and never clears them.
     */
    private boolean isMustSelectPostion;
    private boolean isCanReturnMore;
    /**
     * positionNewsList backs slot 0, used only in the defective branch; lists 1 to 3 back slots 1
     * to 3 in the normal branch.
     */
    private List<MorePositionInfoVO.ContentBean> positionNewsList = new ArrayList<>();
    private List<MorePositionInfoVO.ContentBean> positionNewsList1 = new ArrayList<>();
    private List<MorePositionInfoVO.ContentBean> positionNewsList2 = new ArrayList<>();
    private List<MorePositionInfoVO.ContentBean> positionNewsList3 = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> orderTypeList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> orderChannelList = new ArrayList<>();
    private String orderType;
    private String orderChannel;
    /**
     * -1 means the config value was absent or could not be parsed; 0 to 3 choose which required
     * markers show.
     */
    private int orderIsMust = -1;

    /**
     * For a non-urgent line it fills warehouse and positions from local data; for an urgent line
     * it asks the server for supplier and purchase price and leaves the warehouse alone.
     */
    private void getBaseWarehouseData() {
        if (!bean1.isHasUrgent()) {
            for (int i = 0; i < wareHouseList.size(); i++) {
                if (wareHouseList.get(i).getId() == PackagePointId) {
                    bean1.setWareHouseId(wareHouseList.get(i).getId());
                    tvWarehouse1.setText(wareHouseList.get(i).getWarehouseName());
                    // D157003 points use getPositionList; every other type goes through
                    // getMorePositionInfo with the warehouse's own position limit.
                    if (TextUtils.equals(packagePointType, "D157003")) {
                        getPositionList();
                    } else {
                        // Slot 1 with hasNext false, so the first position is written into slot 1
                        // and no chain to bean2 or bean3 follows.
                        getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                    }
                    // Stops at the first matching warehouse. If none matches, the warehouse text
                    // and bean1's warehouse id stay unchanged.
                    break;
                }
            }
        } else {
            requestEnqueue(false,warehouseApi.getWarehouseBySaleContractUrgent(String.valueOf(urgentContractId), String.valueOf(ContractItemId)), new ApiCallback<SaleReturnBaseDataUrgentVO>() {
                @Override
                public void onResponse(ApiCall<SaleReturnBaseDataUrgentVO> call, ApiResponse<SaleReturnBaseDataUrgentVO> response) {
                    if (response.isSuccessful()) {
                        if (TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                                // The sort relies on the ContentBean's own ordering, and only the
                                // first element after sorting is used.
                                Collections.sort(response.body().getContent());
                                SaleReturnBaseDataUrgentVO.ContentBean bean = response.body().getContent().get(0);
                                // The price is filled even when the supplier id is zero, so a
                                // reply with no supplier still sets the price field.
                                edSupplierBackPrice.setText(InputUtil.formatTwoDecimals(bean.getPurchasePrice()));
                                // A zero supplier id leaves supplier name, id, settlement type and
                                // the delete icon as they were.
                                if (bean.getSupplierId() != 0) {
                                    BuyContractSettlementType = bean.getBuyContractSettlementType();
                                    tvSupplierName.setText(bean.getSupplierName());
                                    supplierId = bean.getSupplierId();
                                    ivDelSupplierName.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }

                // Failures are ignored, so supplier and price keep whatever they held before.
                @Override
                public void onFailure(ApiCall<SaleReturnBaseDataUrgentVO> call, Throwable t) {

                }


            });
        }
    }

    /**
     * Must run before anything reads isMustSelectPostion, isCanReturnMore or the two price
     * numbers, since their defaults differ from the configured values.
     */
    private void getDefaultConfig() {
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080037"))) {
            isMustSelectPostion = true;
        }
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080131"))) {
            isCanReturnMore = true;
        }
        if (!TextUtils.isEmpty(LoginUtil.getMchConfig("D080221"))) {
            // Double.parseDouble is not guarded here, so a non-numeric config value throws a
            // NumberFormatException.
            priceAvgCostP = Double.parseDouble(LoginUtil.getMchConfig("D080221"));
        }
        if (!TextUtils.isEmpty(LoginUtil.getMchConfig("D080341"))) {
            isGetSalePrice = Double.parseDouble(LoginUtil.getMchConfig("D080341"));
        }
    }


    /**
     * In the normal branch, type picks slot 1, 2 or 3. hasNext false writes the first position
     * into that slot; hasNext true only stores the list and moves on to the next slot's warehouse.
     * For example, a call with slot 1 and hasNext true, with bean2 set, stores slot 1's list and
     * then requests bean2's warehouse for slot 2 with hasNext true, which in turn chains to slot
     * 3.
     */
    private void getMorePositionInfo(int warehouseId, int maxPositionNum, int type, boolean hasNext) {

        // The inventory query is keyed by part, brand and warehouse, so partId and brandId must be
        // set first.
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("WarehouseId", warehouseId);
        requestEnqueue(true,warehouseApi.getInventoryItemsByWarehouse(RequestBodyBuilder.toRequestBody(map)), new ApiCallback<MorePositionInfoVO>() {
            @Override
            public void onResponse(ApiCall<MorePositionInfoVO> call, ApiResponse<MorePositionInfoVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                        //移除D060005、D060006类型的库位
                        for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                            if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060005") ||
                                    TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060006")) {
                                response.body().getContent().remove(i);
                            }
                        }
                        //加载位置个数限制
                        if (response.body().getContent().size() > maxPositionNum) {
                            // Example: 5 positions with a limit of 3 removes indices 4 and then 3,
                            // leaving 3. With a limit of 0 every position is removed.
                            for (int i = response.body().getContent().size() - 1; i >= maxPositionNum; i--) {
                                response.body().getContent().remove(i);
                            }
                        }
                        // Cleared in both branches, so a normal-branch reply also empties slot 0's
                        // list.
                        positionNewsList.clear();
                        //退货类型D043001且为不良品时只填第0个库位
                        if (returnType.equals("D043001") && isDefective) {
                            if (!TextUtils.equals("1", SaleContractBackOutPartSetActivity.this.type)) {
                                // The select icon is hidden once the list has reached the limit,
                                // and shown when there is room for more.
                                if (response.body().getContent().size() >= maxPositionNum) {
                                    ivSelectPosition0.setVisibility(View.INVISIBLE);
                                } else {
                                    ivSelectPosition0.setVisibility(View.VISIBLE);
                                }
                                positionNewsList.addAll(response.body().getContent());
                                // An empty list leaves slot 0's text and bean1's position id
                                // unchanged.
                                if (positionNewsList.size() > 0) {
                                    tvPositionName0.setText(positionNewsList.get(0).getPositionName());
                                    bean1.setPositionId(positionNewsList.get(0).getPositionId());
                                }
                            } else {
                                if (response.body().getContent().size() >= maxPositionNum) {
                                    ivSelectPosition0.setVisibility(View.INVISIBLE);
                                } else {
                                    ivSelectPosition0.setVisibility(View.VISIBLE);
                                }
                                positionNewsList.addAll(response.body().getContent());
                                // When the field flag is "1", the first position is applied only
                                // with hasNext true, the reverse of the normal branch. The
                                // defective branch never chains to other slots.
                                if (hasNext) {
                                    if (positionNewsList.size() > 0) {
                                        tvPositionName0.setText(positionNewsList.get(0).getPositionName());
                                        bean1.setPositionId(positionNewsList.get(0).getPositionId());
                                    }
                                }
                            }
                        } else {
                            // A type outside 1 to 3 changes no icon and stores no list, though the
                            // lists were already trimmed.
                            if (response.body().getContent().size() >= maxPositionNum) {
                                if (type == 1) {
                                    ivSelectPosition1.setVisibility(View.INVISIBLE);
                                } else if (type == 2) {
                                    ivSelectPosition2.setVisibility(View.INVISIBLE);
                                } else if (type == 3) {
                                    ivSelectPosition3.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                if (type == 1) {
                                    ivSelectPosition1.setVisibility(View.VISIBLE);
                                } else if (type == 2) {
                                    ivSelectPosition2.setVisibility(View.VISIBLE);
                                } else if (type == 3) {
                                    ivSelectPosition3.setVisibility(View.VISIBLE);
                                }
                            }
                            if (type == 1) {
                                positionNewsList1.clear();
                                positionNewsList1.addAll(response.body().getContent());
                                // Without chaining, slot 1's first position is shown and saved
                                // into bean1.
                                if (!hasNext) {
                                    if (positionNewsList1.size() > 0) {
                                        tvPositionName1.setText(positionNewsList1.get(0).getPositionName());
                                        bean1.setPositionId(positionNewsList1.get(0).getPositionId());
                                    }
                                } else {
                                    // If bean2 is null, or its warehouse is not in wareHouseList,
                                    // the chain stops here and slots 2 and 3 are not loaded.
                                    if (bean2 != null) {
                                        for (int i = 0; i < wareHouseList.size(); i++) {
                                            if (wareHouseList.get(i).getId() == bean2.getWareHouseId()) {
                                                getMorePositionInfo(wareHouseList.get(i).getId(),
                                                        wareHouseList.get(i).getPartPositionCount(), 2, true);
                                                break;
                                            }
                                        }
                                    }
                                }
                            } else if (type == 2) {
                                positionNewsList2.clear();
                                positionNewsList2.addAll(response.body().getContent());
                                if (!hasNext) {
                                    if (positionNewsList2.size() > 0) {
                                        tvPositionName2.setText(positionNewsList2.get(0).getPositionName());
                                        // With hasNext false this writes to bean2 without a null
                                        // check, so callers must set bean2 before asking for slot
                                        // 2 directly.
                                        bean2.setPositionId(positionNewsList2.get(0).getPositionId());
                                    }
                                } else {

                                    // Same chaining rule as for slot 1: nothing loads unless bean3
                                    // exists and its warehouse is in the list.
                                    if (bean3 != null) {
                                        for (int i = 0; i < wareHouseList.size(); i++) {
                                            if (wareHouseList.get(i).getId() == bean3.getWareHouseId()) {
                                                getMorePositionInfo(wareHouseList.get(i).getId(),
                                                        wareHouseList.get(i).getPartPositionCount(), 3, true);
                                                break;
                                            }
                                        }
                                    }
                                }
                            } else if (type == 3) {
                                positionNewsList3.clear();
                                positionNewsList3.addAll(response.body().getContent());
                                // Slot 3 ends the chain; with hasNext true its list is stored but
                                // no position is applied.
                                if (!hasNext) {
                                    if (positionNewsList3.size() > 0) {
                                        tvPositionName3.setText(positionNewsList3.get(0).getPositionName());
                                        bean3.setPositionId(positionNewsList3.get(0).getPositionId());
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Failures are ignored, so slot lists, icons and labels keep their earlier state.
            @Override
            public void onFailure(ApiCall<MorePositionInfoVO> call, Throwable t) {

            }
        });
    }


    /**
     * Fills orderChannelList from the merchant source-type dictionary and shows the name of an
     * already chosen channel.
     */
    private void getOrderChannel() {
        requestEnqueue(false,warehouseApi.getMerchantDictSourceTypes(), new ApiCallback<BackOutCauseBean>() {
            @Override
            public void onResponse(ApiCall<BackOutCauseBean> call, ApiResponse<BackOutCauseBean> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() != null) {
                            List<BackOutCauseBean.ContentBean> content = response.body().getContent();
                            orderChannelList.clear();
                            orderChannelList.addAll(content);
                            // The D085010 entry is removed from the offered channels; going
                            // backwards keeps the indices valid while removing.
                            for (int i = orderChannelList.size() - 1; i >= 0; i--) {
                                if (TextUtils.equals("D085010", orderChannelList.get(i).getDictCode())) {
                                    orderChannelList.remove(i);
                                }
                            }
                            // No break, so the last matching code wins. Unlike getOrderType there
                            // is no default fallback, so an empty orderChannel leaves both the
                            // text and the field unset.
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
            }

            @Override
            public void onFailure(ApiCall<BackOutCauseBean> call, Throwable t) {

            }
        });
    }

    /**
     * Runs only when the D080079 config is present. A parse failure is caught before either
     * dictionary request starts, so a non-numeric value loads neither list and changes no markers.
     */
    private void getOrderIsMust() {
        if (!TextUtils.isEmpty(LoginUtil.getMchConfig("D080079"))) {
            try {
                orderIsMust = Integer.parseInt(LoginUtil.getMchConfig("D080079"));
                // Both requests are sent before the markers are set; their callbacks arrive later
                // and do not depend on orderIsMust.
                getOrderChannel();
                getOrderType();
                // 3 shows both markers, 2 only channel, 1 only type, 0 neither. Any other number
                // leaves the markers as the layout set them.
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
     * Loads dictionary group 145 into orderTypeList and either shows the chosen order type or
     * picks the default one.
     */
    private void getOrderType() {
        requestEnqueue(true,loginApi.getMerchantDictByGroupId(145), new ApiCallback<BackOutCauseBean>() {
            @Override
            public void onResponse(ApiCall<BackOutCauseBean> call, ApiResponse<BackOutCauseBean> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {

                        // Content is not null-checked here, unlike in getOrderChannel, so this
                        // relies on a status "1" reply always carrying a list.
                        List<BackOutCauseBean.ContentBean> content = response.body().getContent();
                        orderTypeList.clear();
                        orderTypeList.addAll(content);
                        // The D145001 entry is removed before matching, so even a preselected
                        // orderType with that code never shows a name.
                        for (int i = orderTypeList.size() - 1; i >= 0; i--) {
                            if (TextUtils.equals("D145001", orderTypeList.get(i).getDictCode())) {
                                orderTypeList.remove(i);
                            }
                        }

                        if (!TextUtils.isEmpty(orderType)) {
                            for (int i = 0; i < orderTypeList.size(); i++) {
                                if (TextUtils.equals(orderTypeList.get(i).getDictCode(), orderType)) {
                                    tvOrderType.setText(orderTypeList.get(i).getDictName());
                                }
                            }
                        } else {
                            // With no preselected type, every entry flagged as default overwrites
                            // the text and orderType, so the last default in the list wins. If
                            // none is flagged, orderType stays empty.
                            for (int i = 0; i < orderTypeList.size(); i++) {
                                if (orderTypeList.get(i).isDefault()) {
                                    tvOrderType.setText(orderTypeList.get(i).getDictName());
                                    orderType = orderTypeList.get(i).getDictCode();
                                }
                            }
                        }
                    }
                }
            }

            // Failures are ignored, so orderTypeList and the displayed type stay as they were.
            @Override
            public void onFailure(ApiCall<BackOutCauseBean> call, Throwable t) {

            }
        });
    }

}
