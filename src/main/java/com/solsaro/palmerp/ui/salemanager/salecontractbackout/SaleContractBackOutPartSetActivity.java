/*
 * Drives the screen where a part from a sale contract or an order is set up for return. Field
 * values feed the bound views, and the chosen rows are sent to the server. getAddReturnpartNum
 * asks the server how much of the contract item is already queued for return, lowers
 * canReturnAmount by that amount and, in sale-contract mode, prefills the normal-quantity counter
 * and warehouseLine1. getBackOutCause loads the return-cause list and, outside order mode, applies the
 * default cause. addPart posts every map in listMap in one request, announces success on the event
 * bus and closes. type, isDefective, canReturnAmount, hasAddReturnNumInOrder, warehouseLine1 and the two
 * API fields must be set before these calls' responses are handled.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import retrofit2.Callback;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.AddSaleContractBean;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.OrderReturnLastUrgentSupplierListVO;
import com.solsaro.palmerp.vo.ReturnCheckPartAmountVO;
import com.solsaro.palmerp.vo.SaleBackOutPartListBean;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import event.BusProvider;

import event.AddPartSuccessEvent;

import retrofit2.Call;
import retrofit2.Response;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AdapterView;
import android.widget.ListView;
import app.permission.InputUtil;
import app.permission.MoneyFormatter;
import app.permission.PermissionChecker;
import app.permission.WarehouseFilter;
import butterknife.ButterKnife;
import butterknife.OnClick;
import callback.CountChangeCallback;
import com.solsaro.palmerp.adapter.SaleContractBackOutPartSetAdapter;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.ReturnSaleSettlementPriceVO;
import com.solsaro.palmerp.vo.ReturnSupplierPriceVO;
import com.solsaro.palmerp.vo.SaleContractBackOutUrgentListBean;
import com.solsaro.palmerp.vo.SaleReturnBaseDataUrgentVO;
import com.solsaro.palmerp.vo.SiloPositionListVO;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.SpeedyBackPriceCheckShowDialog;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class SaleContractBackOutPartSetActivity extends BaseActivity {

    /**
     * Adapter for a plain list of strings, where each row shows one string in the warehouse-name
     * text view of the item layout.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(int i, View view, ViewGroup group) {
            // A new row is inflated on every call with no parent, and the position's string is
            // written into it.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            ((TextView) itemView.findViewById(R.id.tv_ware_house_name)).setText(list.get(i));
            return itemView;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the boxed position index, not the string, so callers must read the text from
            // list themselves.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }
    }

    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    /**
     * Quantity of this part already added within the current order. In order mode,
     * getAddReturnpartNum adds it back to canReturnAmount and removes it from the displayed
     * already-added count.
     */
    int hasAddReturnNumInOrder = 0;

    /**
     * Compared as a string: getAddReturnpartNum runs branches only for "0" or "1", while
     * getBackOutCause applies the default cause for every value except "1".
     */
    private String type = "0"; // type= 0 是销售合同退货  type=1 是订单退货


    private String orderType; // 单据类型
    private String orderChannel; // 订单渠道


    private int orderIsMust = -1;

    private boolean isUrggent;
    private long urgentContractId;

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;


    private long contractId;
    private long saleContractId;
    /**
     * Key of the contract item whose already-added return amount getAddReturnpartNum requests.
     */
    private long saleContractItemId;
    private long partId;
    private long brandId;

    private String returnType = "";
    private List<SaleBackOutPartListBean.ContentBean> list = new ArrayList<>();

    /**
     * In non-defective sale-contract mode, warehouseLine1 receives the prefilled normal amount, so it must
     * be non-null when that response arrives.
     */
    private SaleContractBackOutAddPartPartBean.ContentBean warehouseLine1;
    private SaleContractBackOutAddPartPartBean.ContentBean warehouseLine2;
    private SaleContractBackOutAddPartPartBean.ContentBean warehouseLine3;
    private SaleContractBackOutAddPartPartBean.ContentBean supplierLine;


    private List<SaleContractBackOutAddPartPartBean.ContentBean> saleList = new ArrayList<>();

    private int supplierId = 0; // 供应商ID


    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.ll_spec)
    LinearLayout llSpec;
    @BindView(R.id.tv_partstandard)
    TextView tvPartstandard;
    @BindView(R.id.tv_creat_man)
    TextView tvCreatMan;
    @BindView(R.id.tv_sale_date)
    TextView tvSaleDate;
    @BindView(R.id.tv_sale_cost)
    TextView tvSaleCost;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;


    @BindView(R.id.tv_collect_money)
    TextView tvCollectMoney;
    @BindView(R.id.ed_back_cost_price)
    EditText edBackCostPrice;
    @BindView(R.id.ed_actual_price)
    EditText edActualPrice;
    @BindView(R.id.ed_zhe)
    EditText edZhe;
    @BindView(R.id.ed_zhe_price)
    EditText edZhePrice;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;
    @BindView(R.id.tv_can_backout_amount)
    TextView tvCanBackoutAmount;
    @BindView(R.id.tv_backout_amount)
    TextView tvBackoutAmount;
    @BindView(R.id.ed_back_price)
    EditText edBackPrice;
    @BindView(R.id.iv_del_back_money)
    ImageView ivDelBackMoney;
    @BindView(R.id.ed_return_cost_price)
    EditText edReturnCostPrice;
    @BindView(R.id.iv_del_back_cost_money)
    ImageView ivDelBackCostMoney;
    @BindView(R.id.iv_del_actual_money)
    ImageView ivDelActualMoney;
    @BindView(R.id.iv_del_zhe)
    ImageView ivDelZhe;
    @BindView(R.id.iv_del_zhe_price)
    ImageView ivDelZhePrice;
    @BindView(R.id.tv_back_out_cause)
    TextView tvBackOutCause;
    @BindView(R.id.tv_back_out_remark)
    EditText tvBackOutRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.lly_sale_num)
    LinearLayout llySaleNum;
    @BindView(R.id.lly_sale_amount)
    LinearLayout llySaleAmount;
    @BindView(R.id.lly_sale_man)
    LinearLayout llySaleMan;
    @BindView(R.id.tv_sale_amount)
    TextView tvSaleAmount;
    @BindView(R.id.tv_tip_show)
    TextView tvTipShow;
    @BindView(R.id.lly_part_set_3)
    LinearLayout llyPartSet3;
    @BindView(R.id.lly_part_set_2)
    LinearLayout llyPartSet2;

    @BindView(R.id.tv_settlement_discount_single)
    TextView tvSettlementDiscountSingle;
    @BindView(R.id.tv_settlement_discount)
    TextView tvSettlementDiscount;

    @BindView(R.id.tv_order_channel)
    TextView tvOrderChannel;
    @BindView(R.id.tv_order_channel_tip)
    TextView tvOrderChannelTip;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_order_type_tip)
    TextView tvOrderTypeTip;


    @BindView(R.id.ccl_nurmal_num_1)
    CarCountLayout cclNurmalNum1;
    @BindView(R.id.ccl_disable_back_num)
    CarCountLayout cclDisableBackNum;
    @BindView(R.id.ccl_disable_scrap)
    CarCountLayout cclDisableScrap;

    @BindView(R.id.ccl_defect_num_1)
    CarCountLayout cclDefectNum1;
    @BindView(R.id.ccl_scrap_num_1)
    CarCountLayout cclScrapNum1;
    @BindView(R.id.ccl_defect_num_2)
    CarCountLayout cclDefectNum2;
    @BindView(R.id.ccl_scrap_num_2)
    CarCountLayout cclScrapNum2;
    @BindView(R.id.ccl_defect_num_3)
    CarCountLayout cclDefectNum3;
    @BindView(R.id.ccl_scrap_num_3)
    CarCountLayout cclScrapNum3;

    @BindView(R.id.ccl_nurmal_num_2)
    CarCountLayout cclNurmalNum2;
    @BindView(R.id.ccl_nurmal_num_3)
    CarCountLayout cclNurmalNum3;

    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;
    @BindView(R.id.ll_supplier_name)
    LinearLayout llSupplierName;

    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.iv_del_supplier_name)
    ImageView ivDelSupplierName;
    @BindView(R.id.tv_sale_man_name)
    TextView tvSaleManName;
    @BindView(R.id.iv_del_sale_man_name)
    ImageView ivDelSaleManName;

    @BindView(R.id.statusBarView)
    View statusBarView;

    @BindView(R.id.tv_warehouse_1)
    TextView tvWarehouse1;
    @BindView(R.id.ll_return_cost_price)
    LinearLayout llReturnCostPrice;
    @BindView(R.id.ed_supplier_back_price)
    EditText edSupplierBackPrice;
    @BindView(R.id.iv_del_supplier_back_price)
    ImageView ivDelSupplierBackPrice;
    @BindView(R.id.iv_del_supplier_cost_price)
    ImageView ivDelSupplierCostPrice;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.iv_add_set)
    ImageView ivAddSet;
    @BindView(R.id.lly_part_details)
    LinearLayout llyPartDetails;
    @BindView(R.id.ll_zhe)
    LinearLayout llZhe;
    @BindView(R.id.ll_return_discount_price)
    LinearLayout llReturnDiscountPrice;
    @BindView(R.id.ll_return_price_cost)
    LinearLayout llReturnPriceCost;

    @BindView(R.id.ll_actual_price)
    LinearLayout llActualPrice;
    @BindView(R.id.tv_backout)
    DrawableCenterTextView tvBackout;
    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;

    @BindView(R.id.lly_can_backout_amount)
    LinearLayout llyCanBackoutAmount;
    @BindView(R.id.lly_backout_amount)
    LinearLayout llyBackoutAmount;

    @BindView(R.id.cv_supplier_layout)
    CardView cvSupplierLayout;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_scrap_num_1)
    LinearLayout llScrapNum1;
    @BindView(R.id.ll_scrap_num_2)
    LinearLayout llScrapNum2;
    @BindView(R.id.ll_scrap_num_3)
    LinearLayout llScrapNum3;
    @BindView(R.id.iv_delete_set_2)
    ImageView ivDeleteSet2;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.iv_delete_set_3)
    ImageView ivDeleteSet3;

    @BindView(R.id.ll_has_add_return_num)
    LinearLayout llHasAddReturnNum;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_has_add_return_num)
    TextView tvHasAddReturnNum;
    @BindView(R.id.lly_urgent)
    LinearLayout llyUrgent;
    @BindView(R.id.iv_urgent)
    ImageView ivUrgent;
    @BindView(R.id.tv_urgent_amount)
    TextView tvUrgentAmount;


    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.tv_return_cost)
    TextView tvReturnCost;



    @BindView(R.id.ccl_supplier_back_amount)
    CarCountLayout cclSupplierBackAmount;
    @BindView(R.id.lly_normal_view)
    LinearLayout llyNormalView;
    @BindView(R.id.lly_disabled_view)
    LinearLayout llyDisabledView;
    @BindView(R.id.tv_disable_defective)
    TextView tvDisableDefective;

    private int partQualityId;

    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;

    @BindView(R.id.tv_position_name_0)
    TextView tvPositionName0;
    @BindView(R.id.iv_select_position_0)
    ImageView ivSelectPosition0;

    @BindView(R.id.tv_position_name_1)
    TextView tvPositionName1;
    @BindView(R.id.iv_select_position_1)
    ImageView ivSelectPosition1;
    @BindView(R.id.tv_warehouse_0)
    TextView tvWarehouse0;

    @BindView(R.id.tv_position_name_2)
    TextView tvPositionName2;
    @BindView(R.id.iv_select_position_2)
    ImageView ivSelectPosition2;
    @BindView(R.id.tv_warehouse_2)
    TextView tvWarehouse2;

    @BindView(R.id.tv_position_name_3)
    TextView tvPositionName3;
    @BindView(R.id.iv_select_position_3)
    ImageView ivSelectPosition3;
    @BindView(R.id.tv_warehouse_3)
    TextView tvWarehouse3;





    private double costPrice;  // 成本价
    private double salePrice;   //销售价
    /**
     * Remaining returnable quantity. getAddReturnpartNum lowers it by the server's already-added
     * amount and clamps it at zero before showing it and seeding the counters.
     */
    private int canReturnAmount;
    private String SaleContractNo;
    private double DiscountPrice;
    private double TotalDiscountMoney;// 优惠总金额
    private double RealSalePrice; // 销售本单位实际销售价

    private double averageCostPrice;
    private boolean IsShared;
    private int saleSalesman;
    private String PrintSpec;
    private String packagePointType; // 供应商发运点表示
    private int PackagePointId;
    private String packagePointName;
    private String BuyContractSettlementType;
    private long ContractItemId;

    private boolean isCanReturnMore; // 是否可以修改退货数量 即是否能添加多行
    private PopupWindow popupWindow;
    private LitviewAdapter litviewAdapter;

    /**
     * loginApi serves the merchant dictionary lookup for return causes; warehouseApi serves the
     * add-return-items request. Both must be assigned before those requests are made.
     */
    private UserAuthApi loginApi;
    private ErpApi warehouseApi;




    private List<String> listStr = new ArrayList<>();


    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();

    /**
     * Replaced wholesale by each successful getBackOutCause response and left empty when the
     * server returns no causes.
     */
    private List<BackOutCauseBean.ContentBean> causeList = new ArrayList<>();

    private int popuTag = 0;

    /**
     * Dictionary code of the chosen return cause. It stays empty until a default cause is found,
     * and in order mode no default is applied.
     */
    private String backOutCause = "";

    private int addViewTag = 0;

    private Map<String, Object> map;
    /**
     * One map per return row. The whole list is serialized as the body of the single request in
     * addPart, so it must be filled before that call.
     */
    private List<Map<String,Object>>listMap = new ArrayList<>();

    private String updateTime = "";
    /**
     * Decides which server amount getAddReturnpartNum reads: defective or contract. It also
     * decides whether the defective view or the normal counter is seeded.
     */
    private boolean isDefective = false;  // 是否是次品退货

    private boolean hasMorePosition = true;

    private double priceAvgCostP = 0;

    private double isGetSalePrice = 0.00;
    private boolean isMustSelectPostion;

    private boolean isEditBackMoney = false;
    private boolean isEditPrice = false;

    private boolean isEditZhe = false;

    /**
     * Overwritten by getAddReturnpartNum from the server response and, in order mode, reduced by
     * hasAddReturnNumInOrder and clamped at zero.
     */
    private int hasAddReturnPartNum; // 此配件 已添加多少配件量

    private int positionSelectType = -1; // -1 为未选

    private List<MorePositionInfoVO.ContentBean> positionNewsList = new ArrayList<>();

    private List<MorePositionInfoVO.ContentBean> positionNewsList1 = new ArrayList<>();
    private List<MorePositionInfoVO.ContentBean> positionNewsList2 = new ArrayList<>();
    private List<MorePositionInfoVO.ContentBean> positionNewsList3 = new ArrayList<>();

    private List<OrderReturnLastUrgentSupplierListVO.Content> contentsUrgentSupplier = new ArrayList<>();

    private Intent intent;

    private List<BackOutCauseBean.ContentBean> orderTypeList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> orderChannelList = new ArrayList<>();
    private SaleContractBackOutPartSetAdapter adapter;

    /**
     * Submits every row in listMap at once. Status "1" shows a success toast, notifies subscribers
     * and closes the screen. Any other status shows the server's message and keeps the screen open
     * so the user can adjust and retry. The failure callback is empty, so a transport error shows
     * nothing.
     */
    private void addPart(){
        final Callback<AddSaleContractBean> addSaleContractBeanApiCallback = new Callback<AddSaleContractBean>() {
            @Override
            public void onFailure(Call<AddSaleContractBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<AddSaleContractBean> call, Response<AddSaleContractBean> response) {
                if (response.body() == null) {
                    showToast(response.message(), false);
                    return;
                }
                if (response.body().getStatus().equals("1")) {
                    showToast("添加配件成功", true);
                    // Posted before finish so subscribers such as the list this screen was opened
                    // from receive AddPartSuccessEvent while this screen is closing.
                    BusProvider.getBus().post(new AddPartSuccessEvent());
                    finish();
                } else {
                    showToast(response.body().getMessage(), false);

                }
            }
        };
        // Rows are not checked here; whatever listMap holds at call time is sent.
        requestEnqueue(true, warehouseApi.addSaleReturnItems(RequestBodyBuilder.toRequestBody(listMap)), addSaleContractBeanApiCallback);

    }

    /**
     * Fetches the already-queued return amount for saleContractItemId and derives how many units
     * can still be returned. Only an HTTP success whose status is "1" changes any state; otherwise
     * the counters and labels keep their earlier values.
     */
    private void getAddReturnpartNum(){
        final Callback<ReturnCheckPartAmountVO> returnCheckPartAmountVOApiCallback = new Callback<ReturnCheckPartAmountVO>() {
            @Override
            public void onFailure(Call<ReturnCheckPartAmountVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<ReturnCheckPartAmountVO> call, Response<ReturnCheckPartAmountVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        // When content is null, hasAddReturnPartNum keeps its current value (0
                        // unless set before), and that value is still subtracted below.
                        if (response.body().getContent()!=null){
                            // 缺陷件
                            if (isDefective){
                                hasAddReturnPartNum = response.body().getContent().getDefectiveReturnAddAmount();

                            }else {
                                hasAddReturnPartNum = response.body().getContent().getContractReturnAddAmount();
                            }
                        }
                        // Worked example: canReturnAmount 10 with 4 already added gives 6. In
                        // order mode with hasAddReturnNumInOrder 3, the remaining amount becomes 9
                        // and the shown added count 1, because this order's own rows are not
                        // counted against it.
                        canReturnAmount-=hasAddReturnPartNum;
                        if (type.equals("1")){
                            // 订单
                            canReturnAmount+=hasAddReturnNumInOrder;
                            hasAddReturnPartNum -= hasAddReturnNumInOrder;
                            // Example: 2 added in total but 5 in this order gives -3, which is
                            // clamped to 0 so the label never shows a negative count.
                            if (hasAddReturnPartNum<0){
                                hasAddReturnPartNum = 0;
                            }
                        }
                        // The added count is displayed before canReturnAmount is clamped, but it
                        // has already been clamped itself in order mode.
                        tvHasAddReturnNum.setText(String.valueOf(hasAddReturnPartNum));
                        // The clamp keeps the counters and the remaining-amount label from
                        // receiving a negative quantity when more was added than the item allows.
                        if (canReturnAmount<0){
                            canReturnAmount=0;
                        }
                        // Only sale-contract mode seeds the quantity widgets; order mode just
                        // refreshes the two labels.
                        if (type.equals("0")){ // 销售合同
                            // The merchant config value read here only selects between prefilling
                            // 1 and prefilling the full remaining quantity; any value other than
                            // "1" gives the full amount.
                            String fpValue = LoginUtil.getMchConfig("D080310");
                            if (isDefective){ // 次品
                                // Defective returns hand the clamped remaining amount to
                                // initDefectiveView instead of touching the normal counter or
                                // warehouseLine1.
                                initDefectiveView(canReturnAmount);
                            }else {
                                // The counter and warehouseLine1 are set together so the displayed quantity
                                // and the row data agree. Example: 6 remaining with the config at
                                // "1" gives both 1; otherwise both 6.
                                if (TextUtils.equals("1", fpValue)) {
                                    cclNurmalNum1.setCountValue(1);
                                    warehouseLine1.setNormalAmount(1);
                                } else {
                                    cclNurmalNum1.setCountValue(canReturnAmount);
                                    warehouseLine1.setNormalAmount(canReturnAmount);
                                }
                            }

                        }
                        // Shown last, after clamping, so the label matches the value used to seed
                        // the counters.
                        tvCanBackoutAmount.setText(String.valueOf(canReturnAmount));

                    }

                }

            }
        };
        requestEnqueue(true, initApiPc(ErpApi.class).getSaleContractItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(saleContractItemId))), returnCheckPartAmountVOApiCallback);

    }



    /**
     * Loads return causes from merchant dictionary group 61 into causeList. Outside order mode it
     * also fills the cause label and backOutCause from the entry flagged as default. The loop does
     * not stop at the first match, so if several entries are default the last one wins; if none
     * is, the label and code are left unchanged.
     */
    private void getBackOutCause(){
        final Callback<BackOutCauseBean> backOutCauseBeanApiCallback = new Callback<BackOutCauseBean>() {
            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.body().getStatus().equals("1")) {
                    List<BackOutCauseBean.ContentBean> list = response.body().getContent();
                    // Clearing before adding keeps repeated loads from duplicating entries; a null
                    // or empty content leaves the list empty.
                    causeList.clear();
                    if (list != null && list.size() != 0) {
                        causeList.addAll(list);
                        if (!type.equals("1")){
                            for (int i = 0; i < causeList.size(); i++) {
                                if (causeList.get(i).isDefault()) {
                                    tvBackOutCause.setText(causeList.get(i).getDictName());
                                    // The stored value is the dictionary code, while the label
                                    // shows the name, so later requests carry the code.
                                    backOutCause = causeList.get(i).getDictCode();
                                }
                            }
                        }
                    }
                } else {
                    // A non-"1" status keeps the previous causeList and shows the server message.
                    showToast(response.body().getMessage(), false);
                }
            }
        };
        // Group 61 is passed as given; the response populates causeList asynchronously, so it
        // stays empty until the callback runs.
        requestEnqueue(true, loginApi.getMerchantDictByGroupId(61), backOutCauseBeanApiCallback);
    }

    /**
     * For a non-urgent line it fills warehouse and positions from local data; for an urgent line
     * it asks the server for supplier and purchase price and leaves the warehouse alone.
     */
    private void getBaseWarehouseData() {
        if (!warehouseLine1.isHasUrgent()) {
            for (int i = 0; i < wareHouseList.size(); i++) {
                if (wareHouseList.get(i).getId() == PackagePointId) {
                    warehouseLine1.setWareHouseId(wareHouseList.get(i).getId());
                    tvWarehouse1.setText(wareHouseList.get(i).getWarehouseName());
                    // D157003 points use getPositionList; every other type goes through
                    // getMorePositionInfo with the warehouse's own position limit.
                    if (TextUtils.equals(packagePointType, "D157003")) {
                        getPositionList();
                    } else {
                        // Slot 1 with hasNext false, so the first position is written into slot 1
                        // and no chain to warehouseLine2 or warehouseLine3 follows.
                        getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                    }
                    // Stops at the first matching warehouse. If none matches, the warehouse text
                    // and warehouseLine1's warehouse id stay unchanged.
                    break;
                }
            }
        } else {
            requestEnqueue(false,warehouseApi.getWarehouseBySaleContractIdForUrgent(String.valueOf(urgentContractId), String.valueOf(ContractItemId)), new Callback<SaleReturnBaseDataUrgentVO>() {
                @Override
                public void onResponse(Call<SaleReturnBaseDataUrgentVO> call, Response<SaleReturnBaseDataUrgentVO> response) {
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
                public void onFailure(Call<SaleReturnBaseDataUrgentVO> call, Throwable t) {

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
     * For example, a call with slot 1 and hasNext true, with warehouseLine2 set, stores slot 1's list and
     * then requests warehouseLine2's warehouse for slot 2 with hasNext true, which in turn chains to slot
     * 3.
     */
    private void getMorePositionInfo(int warehouseId, int maxPositionNum, int type, boolean hasNext) {

        // The inventory query is keyed by part, brand and warehouse, so partId and brandId must be
        // set first.
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("WarehouseId", warehouseId);
        requestEnqueue(true,warehouseApi.getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(map)), new Callback<MorePositionInfoVO>() {
            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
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
                                // An empty list leaves slot 0's text and warehouseLine1's position id
                                // unchanged.
                                if (positionNewsList.size() > 0) {
                                    tvPositionName0.setText(positionNewsList.get(0).getPositionName());
                                    warehouseLine1.setPositionId(positionNewsList.get(0).getPositionId());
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
                                        warehouseLine1.setPositionId(positionNewsList.get(0).getPositionId());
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
                                // into warehouseLine1.
                                if (!hasNext) {
                                    if (positionNewsList1.size() > 0) {
                                        tvPositionName1.setText(positionNewsList1.get(0).getPositionName());
                                        warehouseLine1.setPositionId(positionNewsList1.get(0).getPositionId());
                                    }
                                } else {
                                    // If warehouseLine2 is null, or its warehouse is not in wareHouseList,
                                    // the chain stops here and slots 2 and 3 are not loaded.
                                    if (warehouseLine2 != null) {
                                        for (int i = 0; i < wareHouseList.size(); i++) {
                                            if (wareHouseList.get(i).getId() == warehouseLine2.getWareHouseId()) {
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
                                        // With hasNext false this writes to warehouseLine2 without a null
                                        // check, so callers must set warehouseLine2 before asking for slot
                                        // 2 directly.
                                        warehouseLine2.setPositionId(positionNewsList2.get(0).getPositionId());
                                    }
                                } else {

                                    // Same chaining rule as for slot 1: nothing loads unless warehouseLine3
                                    // exists and its warehouse is in the list.
                                    if (warehouseLine3 != null) {
                                        for (int i = 0; i < wareHouseList.size(); i++) {
                                            if (wareHouseList.get(i).getId() == warehouseLine3.getWareHouseId()) {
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
                                        warehouseLine3.setPositionId(positionNewsList3.get(0).getPositionId());
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Failures are ignored, so slot lists, icons and labels keep their earlier state.
            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {

            }
        });
    }


    /**
     * Fills orderChannelList from the merchant source-type dictionary and shows the name of an
     * already chosen channel.
     */
    private void getOrderChannel() {
        requestEnqueue(false,warehouseApi.getMerchantDictSourceTypeList(), new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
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
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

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
        requestEnqueue(true,loginApi.getMerchantDictByGroupId(145), new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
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
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

            }
        });
    }

    /**
     * Posts PartId and BrandId wrapped with the header; on success the suppliers are appended to
     * contentsUrgentSupplier, and when type is "0" the first one becomes the shown supplier and
     * supplierId.
     */
    private void getSupplierListHistory() {
        Map<String,Object> hashMap = new HashMap<>();
        hashMap.put("PartId", partId);
        hashMap.put("BrandId", brandId);
        requestEnqueue(true, initApiPc(ErpApi.class).getBrandPartLastSupplierList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(hashMap))), new Callback<OrderReturnLastUrgentSupplierListVO>() {
            @Override
            public void onResponse(Call<OrderReturnLastUrgentSupplierListVO> call, Response<OrderReturnLastUrgentSupplierListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        if (response.body().getContent().size() == 0) {
                        } else {
                            // The list is only appended to in this class, so when both supplier
                            // requests answer, index 0 remains the first supplier of whichever
                            // answered first.
                            contentsUrgentSupplier.addAll(response.body().getContent());
                            if (contentsUrgentSupplier.size()!=0) {
                                if(TextUtils.equals(type,"0")){
                                    tvSupplierName.setText(contentsUrgentSupplier.get(0).getAssShortName());
                                    supplierId = (int)contentsUrgentSupplier.get(0).getId();
                                }
                            }

                        }
                    }
                } else {
                    // Only a non-null body can carry a message; a failed call without a body shows
                    // nothing.
                    if(response.body()!=null){
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderReturnLastUrgentSupplierListVO> call, Throwable t) {

            }
        });
    }
    /**
     * Same request shape and handling as getSupplierListHistory, but against the urgent-supplier
     * endpoint, and it fills the same list and supplierId.
     */
    private void getSupplierListUrgent() {
        Map<String,Object> hashMap = new HashMap<>();
        hashMap.put("PartId", partId);
        hashMap.put("BrandId", brandId);
        requestEnqueue(true, initApiPc(ErpApi.class).getBrandPartLastUrgentSupplierList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(hashMap))), new Callback<OrderReturnLastUrgentSupplierListVO>() {
            @Override
            public void onResponse(Call<OrderReturnLastUrgentSupplierListVO> call, Response<OrderReturnLastUrgentSupplierListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        if (response.body().getContent().size() == 0) {
                        } else {
                            contentsUrgentSupplier.addAll(response.body().getContent());
                            if (contentsUrgentSupplier.size()!=0) {
                                if(TextUtils.equals(type,"0")){
                                    tvSupplierName.setText(contentsUrgentSupplier.get(0).getAssShortName());
                                    supplierId = (int)contentsUrgentSupplier.get(0).getId();
                                }
                            }

                        }
                    }
                } else {
                    if(response.body()!=null){
                        showToast(response.body().getMessage(), false);
                    }

                }
            }

            @Override
            public void onFailure(Call<OrderReturnLastUrgentSupplierListVO> call, Throwable t) {

            }
        });
    }
    /**
     * Unlike the supplier requests, this map is sent without wrapWithHeader and goes through the
     * warehouseApi field rather than initApiPc.
     */
    private void getUrgentList() {
        Map<String,Object> hashMap = new HashMap<>();
        hashMap.put("ContractId", urgentContractId);
        hashMap.put("PartId", partId);
        hashMap.put("BrandId", brandId);
        requestEnqueue(true, warehouseApi.getBrandPartUrgentPurchaseHistoryList(RequestBodyBuilder.toRequestBody(hashMap)), new Callback<SaleContractBackOutUrgentListBean>() {
            @Override
            public void onResponse(Call<SaleContractBackOutUrgentListBean> call, Response<SaleContractBackOutUrgentListBean> response) {
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        adapter.refreshList(response.body().getContent());
                        // The label uses the adapter's count after the refresh; for example, an
                        // item count of 3 shows "3条".
                        tvUrgentAmount.setText(String.valueOf(adapter.getItemCount()) + "条");
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<SaleContractBackOutUrgentListBean> call, Throwable t) {

            }
        });
    }
    private void getPositionList() {
        // Only called for package point type D157003; it takes the first position returned for
        // PackagePointId.
        requestEnqueue(true, initApi(ErpApi.class).getPositionListByCondition(RequestBodyBuilder.searchRequest("", PackagePointId, 1)), new Callback<SiloPositionListVO>() {
            @Override
            public void onResponse(Call<SiloPositionListVO> call, Response<SiloPositionListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null && response.body().getContent().size() > 0) {
                    ivSelectPosition1.setVisibility(View.INVISIBLE);
                    tvPositionName1.setText(response.body().getContent().get(0).getPositionName());
                    // Storing the position id on warehouseLine1 keeps it with the part entry; an empty list
                    // or a failed call changes nothing.
                    warehouseLine1.setPositionId(response.body().getContent().get(0).getPositionId());
                }
            }

            @Override
            public void onFailure(Call<SiloPositionListVO> call, Throwable t) {
            }
        });
    }
    /**
     * Asks for the whole-order deduction on the original sale contract and shows a warning tip
     * only when that amount is positive.
     */
    private void getsalecontractdiscount(long contractId) {
        requestEnqueue(true, initApiPc(ErpApi.class).getSaleContractDiscount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contractId))), new Callback<ReturnSupplierPriceVO>() {
            @Override
            public void onResponse(Call<ReturnSupplierPriceVO> call, Response<ReturnSupplierPriceVO> response) {
                if (response.isSuccessful()&&TextUtils.equals("1",response.body().getStatus())) {
                    if (response.body().getContent()>0) {
                        // The amount is printed through MoneyFormatter.sixDecimalFormat inside a
                        // fixed warning text.
                        tvTipShow.setText("原销售单整单减免了"+ MoneyFormatter.sixDecimalFormat.format(response.body().getContent())+"，请注意核对退货金额！");
                        tvTipShow.setVisibility(View.VISIBLE);
                    }else{
                        tvTipShow.setVisibility(View.GONE);
                    }
                }else{
                    // A non-success answer hides the tip, while onFailure leaves its visibility
                    // unchanged.
                    tvTipShow.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ReturnSupplierPriceVO> call, Throwable t) {

            }
        });
    }
    /**
     * Loads the user's warehouses, filters them by package point type and sharing, then picks a
     * warehouse for warehouseLine1 and starts the position lookup that matches the return case.
     */
    private void getWareHouseList() {
        requestEnqueue(true, loginApi.getUserWarehouseList(String.valueOf(0)), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.body().getStatus().equals("1")) {
                    wareHouseList.clear();
                    List<UserWareHouseVO.ContentBean> content = response.body().getContent();
                    // This filter runs on every successful answer before the type-specific
                    // filters.
                    WarehouseFilter.removeType157005Entries(content);
                    // For D157002 or D157003 only the package point's own warehouse is kept. For
                    // example, ids 5, 12 and 20 with PackagePointId 12 leave only 12. The matches
                    // are copied out before the content list is cleared and are then added back to
                    // content.
                    if (TextUtils.equals(packagePointType, "D157002") || TextUtils.equals(packagePointType, "D157003")) {
                        List<UserWareHouseVO.ContentBean> wareHouseLists = new ArrayList<>();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (response.body().getContent().get(i).getId() == PackagePointId) {
                                wareHouseLists.add(response.body().getContent().get(i));
                            }
                        }
                        response.body().getContent().clear();
                        content.addAll(wareHouseLists);
                    } else if (TextUtils.equals(packagePointType, "D157001")) {
                        // D157001 keeps more warehouses, removing only the excluded types.
                        WarehouseFilter.removeExcludedWarehouseTypes(content);
                    }
                    // An empty content list leaves wareHouseList empty, so none of the branches
                    // below finds a match.
                    if (content.size() > 0) {
                        if (IsShared) {
                            for (int i = 0; i < content.size(); i++) {
                                if (PackagePointId == content.get(i).getId()) {
                                    wareHouseList.add(content.get(i));
                                }
                            }
                        } else {
                            for (int i = 0; i < content.size(); i++) {
                                if(!content.get(i).isShared()){
                                    wareHouseList.add(content.get(i));
                                }
                            }
                        }
                    }
                    // The branches are tested in order: defective D043001, then non-"1" D043001,
                    // then non-"1" D043005, then type "1" with any return type. Any other
                    // combination selects no warehouse.
                    if (returnType.equals("D043001") && isDefective) {
                        if (!TextUtils.equals("1", type)) {
                            for (int i = 0; i < wareHouseList.size(); i++) {
                                if (wareHouseList.get(i).getId() == PackagePointId) {
                                    tvWarehouse0.setText(wareHouseList.get(i).getWarehouseName());
                                    warehouseLine1.setWareHouseId(wareHouseList.get(i).getId());
                                    // D157003 auto-fills a position through getPositionList; every
                                    // other type goes through getMorePositionInfo with that
                                    // warehouse's part position count.
                                    if (TextUtils.equals(packagePointType, "D157003")) {
                                        getPositionList();
                                    } else {
                                        getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                                    }
                                    break;
                                }
                            }
                        } else {
                            for (int i = 0; i < wareHouseList.size(); i++) {
                                // With no package point (id 0), the warehouse already on warehouseLine1 is
                                // kept and re-shown.
                                if (PackagePointId!=0) {
                                    if (wareHouseList.get(i).getId() == PackagePointId) {
                                        tvWarehouse0.setText(wareHouseList.get(i).getWarehouseName());
                                        warehouseLine1.setWareHouseId(wareHouseList.get(i).getId());
                                        getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                                        break;
                                    }
                                }else{
                                    if (wareHouseList.get(i).getId() == warehouseLine1.getWareHouseId()) {
                                        tvWarehouse0.setText(wareHouseList.get(i).getWarehouseName());
                                        warehouseLine1.setWareHouseId(wareHouseList.get(i).getId());
                                        getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                                        break;
                                    }
                                }
                            }
                        }
                    } else if (!TextUtils.equals("1", type) && returnType.equals("D043001")) {
                        // Both urgent and non-urgent D043001 returns call getBaseWarehouseData;
                        // only entries that have an urgent purchase also pre-select the package
                        // point warehouse into tvWarehouse1.
                        if (warehouseLine1.isHasUrgent()) {
                            getBaseWarehouseData();
                            for (int i = 0; i < wareHouseList.size(); i++) {
                                if (wareHouseList.get(i).getId() == PackagePointId) {
                                    warehouseLine1.setWareHouseId(wareHouseList.get(i).getId());
                                    tvWarehouse1.setText(wareHouseList.get(i).getWarehouseName());
                                    if (TextUtils.equals(packagePointType,"D157003")){
                                        getPositionList();
                                    }else{
                                        getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                                    }
                                    break;
                                }
                            }
                        } else {
                            getBaseWarehouseData();
                        }
                    } else if (!TextUtils.equals("1", type) && returnType.equals("D043005")) {
                        for (int i = 0; i < wareHouseList.size(); i++) {
                            if (wareHouseList.get(i).getId() == PackagePointId) {
                                warehouseLine1.setWareHouseId(wareHouseList.get(i).getId());
                                tvWarehouse1.setText(wareHouseList.get(i).getWarehouseName());
                                if (TextUtils.equals(packagePointType,"D157003")){
                                    getPositionList();
                                }else{
                                    getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                                }
                                break;
                            }
                        }
                    } else if (TextUtils.equals("1", type)) {
                        // Matching on warehouseLine1's own warehouse id means this branch only re-displays
                        // a warehouse already set on the entry.
                        for (int i = 0; i < wareHouseList.size(); i++) {
                            if (wareHouseList.get(i).getId() == warehouseLine1.getWareHouseId()) {
                                tvWarehouse0.setText(wareHouseList.get(i).getWarehouseName());
                                warehouseLine1.setWareHouseId(wareHouseList.get(i).getId());
                                // This is the only call that passes true as the last
                                // getMorePositionInfo argument; every other call passes false.
                                getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, true);
                                break;
                            }
                        }
                    }
                } else {
                    // Unlike the supplier callbacks, the body is not checked for null before this
                    // message is read.
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }


    /**
     * Sends the contract id and item id, wrapped with the request header, and writes the returned
     * settlement values into fields and views on the main thread callback.
     */
    private void getsalecontractitemdiscount(long BusinessId, long BusinessItemId){
        Map<String, Object> map = new HashMap<>();
        map.put("BusinessId",BusinessId);
        map.put("BusienssItemId",BusinessItemId);
        Call<ReturnSaleSettlementPriceVO> call = initApiPc(ErpApi.class).getSaleContractItemDiscount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true,call, new Callback<ReturnSaleSettlementPriceVO>() {
            @Override
            public void onResponse(Call<ReturnSaleSettlementPriceVO> call, Response<ReturnSaleSettlementPriceVO> response) {
                // Anything other than a successful HTTP result with status "1" changes nothing,
                // and onFailure is empty too, so the screen keeps its earlier prices.
                if (response.isSuccessful()&& TextUtils.equals("1", response.body().getStatus())){
                    RealSalePrice =response.body().getContent().getRealSalePrice();
                    TotalDiscountMoney = response.body().getContent().getTotalDiscountMoney();
                    DiscountPrice = response.body().getContent().getDiscountPrice();
                    //实收
                    tvCollectMoney.setText(InputUtil.formatTwoDecimals(response.body().getContent().getRealSalePrice()));
                    //结算折扣
                    tvSettlementDiscount.setText(InputUtil.formatTwoDecimals(response.body().getContent().getTotalDiscountMoney()));
                    //结算折扣单价
                    tvSettlementDiscountSingle.setText(InputUtil.formatTwoDecimals(response.body().getContent().getDiscountPrice()));

                    // Return and discounted price fields are only overwritten when type is not
                    // "1".
                    if (!type.equals("1")){
                        if (isGetSalePrice==1){
                            edBackPrice.setText(InputUtil.formatTwoDecimals(salePrice));
                            edZhePrice.setText(InputUtil.formatTwoDecimals(salePrice));
                        }else {
                            // Example: contract price 100.00 and discount price 12.50 give 87.50
                            // in both fields; a discount price of 120.00 gives a negative
                            // difference, so both fields show 0.00. An exact 0 difference also
                            // ends in 0.00.
                            if (warehouseLine1.getContractPrice()-response.body().getContent().getDiscountPrice()>0){
                                //零售退货折扣单价
                                edBackPrice.setText(InputUtil.formatTwoDecimals(warehouseLine1.getContractPrice()-response.body().getContent().getDiscountPrice()));
                                edZhePrice.setText(InputUtil.formatTwoDecimals(warehouseLine1.getContractPrice()-response.body().getContent().getDiscountPrice()));
                            }else {
                                edBackPrice.setText(InputUtil.formatTwoDecimals(0.0));
                                edZhePrice.setText(InputUtil.formatTwoDecimals(0.0));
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
     * Clears the second row's counts, id, warehouse and position, and resets its counters and
     * labels so the bean and the views agree.
     */
    private void initBean2(){
        warehouseLine2.setNormalAmount(0);
        warehouseLine2.setDefectiveAmount(0);
        warehouseLine2.setScrapAmount(0);
        warehouseLine2.setId(0L);
        warehouseLine2.setWareHouseId(0);
        warehouseLine2.setPositionId(0);

        cclNurmalNum2.setCountValue(0);
        cclDefectNum2.setCountValue(0);
        cclScrapNum2.setCountValue(0);

        tvWarehouse2.setText("");
        tvPositionName2.setText("");
    }
    /**
     * Same reset as initBean2, for the third row.
     */
    private void initBean3(){
        warehouseLine3.setNormalAmount(0);
        warehouseLine3.setDefectiveAmount(0);
        warehouseLine3.setScrapAmount(0);
        warehouseLine3.setId(0L);
        warehouseLine3.setWareHouseId(0);
        warehouseLine3.setPositionId(0);

        cclNurmalNum3.setCountValue(0);
        cclDefectNum3.setCountValue(0);
        cclScrapNum3.setCountValue(0);

        tvWarehouse3.setText("");
        tvPositionName3.setText("");
    }
    /**
     * Puts the first row into defective-only mode: the scrap counter goes to 0 and warehouseLine1 stores
     * the shown back count as defective with normal and scrap zeroed.
     */
    private void initDefectiveView(int defectiveAmount){
        String D080310 = LoginUtil.getMchConfig("D080310");
        // With D080310 "1" the counter and label show 1, otherwise defectiveAmount; warehouseLine1 receives
        // the same value.
        if (TextUtils.equals("1",D080310)){
            cclDisableBackNum.setCountValue(1);
            tvDisableDefective.setText(String.valueOf(1));
        }else {
            cclDisableBackNum.setCountValue(defectiveAmount);
            tvDisableDefective.setText(String.valueOf(defectiveAmount));
        }
        cclDisableScrap.setCountValue(0);

        Drawable drawable = getResources().getDrawable(R.mipmap.icon_can);
        // setCompoundDrawables draws nothing without bounds, so the icon is sized to its minimum
        // width and height first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
        tvPartNum.setCompoundDrawables(null, null, drawable, null);
        warehouseLine1.setDefectiveAmount(TextUtils.equals("1",D080310) ? 1 : defectiveAmount);
        warehouseLine1.setScrapAmount(0);
        warehouseLine1.setNormalAmount(0);
    }

    /**
     * Copies ids, contract data and prices from contentBean into fields, fills the header views,
     * then presets prices and the normal count by returnType. It writes the chosen normal amount
     * back into contentBean.
     */
    private void initTopView(SaleContractBackOutAddPartPartBean.ContentBean contentBean){
        String D080310 = LoginUtil.getMchConfig("D080310");
        isUrggent = contentBean.isHasUrgent();
        partId = contentBean.getPartId();
        brandId = contentBean.getBrandId();
        PrintSpec = contentBean.getSpec();
        partQualityId = contentBean.getPartQualityId();
        saleContractId = contentBean.getContractId();
        saleContractItemId = contentBean.getContractItemId();
        saleSalesman = contentBean.getSalesman();
        SaleContractNo = contentBean.getContractNo();
        tvPartNum.setText(contentBean.getPartNumber());
        tvPartName.setText(contentBean.getPartAliase());
        orderType = contentBean.getSaleClass();
        orderChannel = contentBean.getSourceType();
        edSupplierBackPrice.setText(InputUtil.formatTwoDecimals(contentBean.getCostPrice()));
        // Brand label is the brand name alone, or brand name, "/" and quality name when a quality
        // name exists.
        if (TextUtils.isEmpty(contentBean.getPartQualityName())){
            tvBrand.setText(contentBean.getBrandName());
        }else {
            tvBrand.setText(contentBean.getBrandName()+"/"+contentBean.getPartQualityName());
        }
        tvSpec.setText(contentBean.getSpec());
        // Keeps only the text before the first space of the contract time, so a date followed by a
        // time shows just the date.
        if (!TextUtils.isEmpty(contentBean.getContractTime())){
            tvSaleDate.setText(contentBean.getContractTime().split(" ")[0]);
        }

        // The spec row is hidden only when both the part standard and the contract time are empty.
        if (TextUtils.isEmpty(contentBean.getPartStandard()) && TextUtils.isEmpty(contentBean.getContractTime())){
            llSpec.setVisibility(View.GONE);
        }else {
            llSpec.setVisibility(View.VISIBLE);
        }

        tvPartstandard.setText(contentBean.getPartStandard());
        // An urgent part shows its icon and prefills the return cost price with the cost price in
        // two-decimal format.
        if (contentBean.isHasUrgent()){
            ivUrgent.setVisibility(View.VISIBLE);
            //革新退货成本价
            edReturnCostPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getCostPrice()));
        }else {
            ivUrgent.setVisibility(View.GONE);
        }

        // For D043001 canReturnAmount, costPrice and salePrice come from the contract line, and
        // every price field starts at the contract price with the discount rate "100".
        if (returnType.equals("D043001")){
            canReturnAmount = contentBean.getCanReturnAmount();
            costPrice = contentBean.getCostPrice();
            tvSaleNum.setText(contentBean.getContractNo());
            tvCreatMan.setText(contentBean.getSalesmanName());
            salePrice = contentBean.getContractPrice();
            tvSalePrice.setText(InputUtil.formatTwoDecimals(contentBean.getContractPrice()));
            // Sale amount shown excludes defective and scrap stock, e.g. contract amount 10,
            // defective 2, scrap 1 shows 7.
            tvSaleAmount.setText(String.valueOf(
                    contentBean.getContractAmount()-
                            contentBean.getDefectiveAmount()-
                            contentBean.getScrapAmount()));
            tvBackoutAmount.setText(String.valueOf(contentBean.getReturnAmount()));
            tvCanBackoutAmount.setText(String.valueOf(canReturnAmount));
            edBackPrice.setText(InputUtil.formatTwoDecimals(contentBean.getContractPrice()));
            edZhePrice.setText(InputUtil.formatTwoDecimals(contentBean.getContractPrice()));
            edZhe.setText("100");
            edActualPrice.setText(InputUtil.formatTwoDecimals(contentBean.getContractPrice()));
            ivDelBackMoney.setVisibility(View.VISIBLE);
            ivDelActualMoney.setVisibility(View.VISIBLE);
        }else if (returnType.equals("D043005")){
            llyUrgent.setVisibility(View.GONE);
            recyclerview.setVisibility(View.GONE);
            costPrice = contentBean.getAverageCostPrice();
            llySaleNum.setVisibility(View.GONE);
            llySaleAmount.setVisibility(View.GONE);
            llyBackoutAmount.setVisibility(View.GONE);
            llyCanBackoutAmount.setVisibility(View.GONE);
            salePrice = contentBean.getDefaultRetailPrice();
            tvSalePrice.setText(InputUtil.formatTwoDecimals(contentBean.getDefaultRetailPrice()));
            edBackPrice.setText(InputUtil.formatTwoDecimals(contentBean.getDefaultRetailPrice()));
            edZhePrice.setText(InputUtil.formatTwoDecimals(contentBean.getDefaultRetailPrice()));
            edZhe.setText("100");
            edActualPrice.setText(InputUtil.formatTwoDecimals(contentBean.getDefaultRetailPrice()));

            ivDelBackMoney.setVisibility(View.VISIBLE);
            ivDelActualMoney.setVisibility(View.VISIBLE);
        }
        // The first-row normal count is 1 when D080310 is "1", else canReturnAmount. That is 0
        // unless the D043001 branch ran or an earlier call set it.
        if (TextUtils.equals("1",D080310)){
            cclNurmalNum1.setCountValue(1);
            contentBean.setNormalAmount(1);
        }else {
            cclNurmalNum1.setCountValue(canReturnAmount);
            contentBean.setNormalAmount(canReturnAmount);
        }
    }

    private void initUI() {
        // The API clients are created first, because the loaders called later in this method use
        // them.
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserAuthApi.class);
        numCallBack();
        intent = getIntent();
        IsShared = intent.getBooleanExtra("IsShared", false);
        returnType = intent.getStringExtra("returnType");
        updateTime = intent.getStringExtra("updateTime");
        contractId = intent.getLongExtra("contractId", 0);
        saleSalesman = intent.getIntExtra("saleMan", 0);
        urgentContractId = intent.getLongExtra("urgentContractId", 0);
        ContractItemId = intent.getLongExtra("ContractItemId", 0);
        PackagePointId = intent.getIntExtra("PackagePointId", 0);
        type = intent.getStringExtra("type");//0：新增 1：编辑
        packagePointType = intent.getStringExtra("packagePointType");
        packagePointName = intent.getStringExtra("packagePointName");
        // The supplier card is hidden for these two point types and shown for every other value,
        // including null.
        if (TextUtils.equals(packagePointType, "D157002") || TextUtils.equals(packagePointType, "D157003")) {
            cvSupplierLayout.setVisibility(View.GONE);
        } else {
            cvSupplierLayout.setVisibility(View.VISIBLE);
        }
        // Nothing later in this method shows these rows again, so the WarehouseFilter decision is
        // final here.
        if (WarehouseFilter.isType157003(packagePointType)) {
            llScrapNum1.setVisibility(View.GONE);
            llScrapNum2.setVisibility(View.GONE);
            llScrapNum3.setVisibility(View.GONE);
        }//隐藏报废数量
        // Clearing the salesman empties the name, sets the id back to 0 and hides the clear button
        // itself.
        ivDelSaleManName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSaleManName.setText("");
                saleSalesman = 0;
                ivDelSaleManName.setVisibility(View.GONE);
            }
        });
        // Only D043005 shows this row. For other return types it keeps whatever visibility the
        // layout gives it.
        if (returnType.equals("D043005")) {
            llySaleMan.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new SaleContractBackOutPartSetAdapter(SaleContractBackOutPartSetActivity.this);
        recyclerview.setAdapter(adapter);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);

        // Edit mode delegates loading to initView. Add mode instead reads the part list and the
        // selected part bean from the Intent bundles.
        if (type.equals("1")) {
            titleNameText.setText("配件修改详情");
            initView();
        } else {
            titleNameText.setText("配件添加详情");
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                // An unchecked cast of the serialized list. A null result leaves list empty rather
                // than failing.
                List<SaleBackOutPartListBean.ContentBean> list1 = (List<SaleBackOutPartListBean.ContentBean>) bundle.getSerializable("list");
                if (list1 != null) list.addAll(list1);
            }
            Bundle bundle1 = intent.getBundleExtra("bundle1");
            if (bundle1 != null) {
                warehouseLine1 = (SaleContractBackOutAddPartPartBean.ContentBean) bundle1.get("saleBean");
                averageCostPrice = warehouseLine1.getAverageCostPrice();
                warehouseLine2 = new SaleContractBackOutAddPartPartBean.ContentBean();
                warehouseLine3 = new SaleContractBackOutAddPartPartBean.ContentBean();
                supplierLine = new SaleContractBackOutAddPartPartBean.ContentBean();
                initTopView(warehouseLine1);
                isDefective = warehouseLine1.isDefective();
            }
            // warehouseLine1 is safe to use here, because isDefective can only be true after warehouseLine1 was read
            // from bundle1.
            if (returnType.equals("D043001") && isDefective) {
                tvSaleMan.setText(warehouseLine1.getSalesmanName());
                initDefectiveView(warehouseLine1.getCanReturnAmount());
            }
            if (returnType.equals("D043001")) {
                llReturnCostPrice.setVisibility(View.VISIBLE);
                llReturnDiscountPrice.setVisibility(View.VISIBLE);
                llHasAddReturnNum.setVisibility(View.VISIBLE);
                // Both cost labels show warehouseLine1's cost price, but only with the cost-view
                // permission. Otherwise they show masked text.
                if (PermissionChecker.hasCode30010104(this)) {
                    tvSaleCost.setText(MoneyFormatter.twoDecimalFormat.format(warehouseLine1.getCostPrice()));
                    tvReturnCost.setText(MoneyFormatter.twoDecimalFormat.format(warehouseLine1.getCostPrice()));
                } else {
                    tvSaleCost.setText("***");
                    tvReturnCost.setText("***");
                }
            }
        }
        // For D043001 the percentage row is shown, the actual-price row is hidden and the
        // defective flag picks one of the two layouts. Both discount lookups run only when warehouseLine1
        // exists and has a nonzero contract id.
        if (returnType.equals("D043001")) {
            llZhe.setVisibility(View.VISIBLE);
            getUrgentList();
            if (isDefective) {
                llyNormalView.setVisibility(View.GONE);
                llyDisabledView.setVisibility(View.VISIBLE);
            } else {
                llyNormalView.setVisibility(View.VISIBLE);
                llyDisabledView.setVisibility(View.GONE);
            }
            llActualPrice.setVisibility(View.GONE);
            if (warehouseLine1 != null && warehouseLine1.getContractId() != 0) {
                getsalecontractdiscount(warehouseLine1.getContractId());
                getsalecontractitemdiscount(warehouseLine1.getContractId(), warehouseLine1.getContractItemId());
            }
        } else {
            llyNormalView.setVisibility(View.VISIBLE);
            llyDisabledView.setVisibility(View.GONE);
            // For other return types the salesman defaults to the passed name when an id was
            // given. Otherwise it falls back to the logged-in user, and the clear button is always
            // shown.
            String salemanName = intent.getStringExtra("saleManName");
            if (saleSalesman != 0) {
                tvSaleManName.setText(salemanName);
            } else {
                tvSaleManName.setText(LoginUtil.getUserName(this));
                saleSalesman = LoginUtil.getUserId(this);
            }
            ivDelSaleManName.setVisibility(View.VISIBLE);
            // Both modes show the actual-price row for these return types.
            if (type.equals("1")) {
                llActualPrice.setVisibility(View.VISIBLE);
            } else {
                llActualPrice.setVisibility(View.VISIBLE);
            }
        }
        // Only toggles the clear icon, which shows while the remark has text.
        tvBackOutRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelRemark.setVisibility(View.GONE);
                } else {
                    ivDelRemark.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Recomputes the discounted price on every keystroke in the return price, using the
        // current percentage in edZhe.
        edBackPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelBackMoney.setVisibility(View.GONE);
                } else {
                    ivDelBackMoney.setVisibility(View.VISIBLE);
                }
                // An empty or unparsable field leaves its value at 0, so the result becomes 0
                // instead of an error.
                double zhe = 0, prices = 0, effectPrice;
                try {
                    zhe = Double.parseDouble(edZhe.getText().toString());
                } catch (Exception e) {
                }
                try {
                    prices = Double.parseDouble(edBackPrice.getText().toString());
                } catch (Exception e) {
                }
                // Example: a price of 200 and edZhe of 85 give 200 / 100 * 85 = 170, which is
                // written to edZhePrice.
                effectPrice = prices / 100 * zhe;
                // The flag is raised around setText because setText fires the edZhePrice watcher
                // synchronously. Without it, that watcher would rewrite edZhe from the rounded
                // result.
                isEditBackMoney = true;
                edZhePrice.setText(MoneyFormatter.twoDecimalFormat.format(effectPrice));
                isEditBackMoney = false;
                // Repeated in all three linked watchers, so for D043005 any manual entry in the
                // actual price is replaced by the next change to price, percentage or discounted
                // price.
                if (returnType.equals("D043005")) {//实抵款默认为抵款金额
                    edActualPrice.setText(edZhePrice.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edZhe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown while edZhe has any text.
                if (edZhe.length() > 0) {
                    ivDelZhe.setVisibility(View.VISIBLE);
                } else {
                    ivDelZhe.setVisibility(View.GONE);
                }
                // Skipped when edZhe was just written by the edZhePrice watcher, which stops the
                // two fields from feeding each other in a loop.
                if (!isEditZhe) {
                    double zhe = 0, prices = 0, effectPrice;
                    try {
                        zhe = Double.parseDouble(edZhe.getText().toString());
                    } catch (Exception e) {
                    }
                    try {
                        prices = Double.parseDouble(edBackPrice.getText().toString());
                    } catch (Exception e) {
                    }
                    // Same formula as the back-price watcher. A cleared percentage counts as 0, so
                    // the discounted price becomes 0.
                    effectPrice = prices / 100 * zhe;
                    isEditPrice = true;
                    edZhePrice.setText(MoneyFormatter.twoDecimalFormat.format(effectPrice));
                    isEditPrice = false;
                }
                if (returnType.equals("D043005")) {//实抵款默认为抵款金额
                    edActualPrice.setText(edZhePrice.getText().toString());
                }
            }

        });
        // Clearing edZhe fires its watcher, which recalculates the discounted price as 0.
        ivDelZhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edZhe.setText("");
            }
        });
        edZhePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edZhePrice.length() > 0) {
                    ivDelZhePrice.setVisibility(View.VISIBLE);
                } else {
                    ivDelZhePrice.setVisibility(View.GONE);
                }
                // Runs only for direct user edits. Writes from the other two watchers are excluded
                // by their flags.
                if (!isEditPrice && !isEditBackMoney) {
                    double zhe = 0, prices = 0, zhePrice = 0;
                    try {
                        zhePrice = Double.parseDouble(edZhePrice.getText().toString());
                    } catch (Exception e) {
                    }
                    try {
                        prices = Double.parseDouble(edBackPrice.getText().toString());
                    } catch (Exception e) {
                    }

                    // Reverse example: a discounted price of 170 on a price of 200 gives 170 * 100
                    // / 200 = 85. A price of 0 skips the division and leaves the percentage at 0.
                    if (prices != 0) {
                        zhe = zhePrice * 100 / prices;
                    }
                    // The flag stops the edZhe watcher from recomputing edZhePrice from this
                    // rounded percentage.
                    isEditZhe = true;
                    edZhe.setText(MoneyFormatter.twoDigitFormat.format(zhe));
                    isEditZhe = false;
                }
                if (returnType.equals("D043005")) {//实抵款默认为抵款金额
                    edActualPrice.setText(edZhePrice.getText().toString());
                }
            }
        });
        // Clearing the discounted price also resets the percentage to 0 through the watcher above,
        // as long as the price is nonzero.
        ivDelZhePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edZhePrice.setText("");
            }
        });
        // Only toggles the clear icon. The actual price does not feed back into the other fields.
        edActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelActualMoney.setVisibility(View.GONE);
                } else {
                    ivDelActualMoney.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ivDelActualMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edActualPrice.setText("");
            }
        });
        // Only toggles the clear icon for the cost field.
        edBackCostPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edBackCostPrice.length() > 0) {
                    ivDelBackCostMoney.setVisibility(View.VISIBLE);
                } else {
                    ivDelBackCostMoney.setVisibility(View.GONE);
                }

            }
        });
        // Shows the clear icon while the supplier return price has text.
        edSupplierBackPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edSupplierBackPrice.length() > 0) {
                    ivDelSupplierBackPrice.setVisibility(View.VISIBLE);
                } else {
                    ivDelSupplierBackPrice.setVisibility(View.GONE);
                }

            }
        });
        ivDelSupplierBackPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edSupplierBackPrice.setText("");
            }
        });
        // The return cost field shares its clear icon name with the supplier layout. That icon is
        // shown only while the field is non-empty.
        edReturnCostPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edReturnCostPrice.length() > 0) {
                    ivDelSupplierCostPrice.setVisibility(View.VISIBLE);
                } else {
                    ivDelSupplierCostPrice.setVisibility(View.GONE);
                }

            }
        });
        ivDelSupplierCostPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edReturnCostPrice.setText("");
            }
        });
        // All three position labels are always made visible, whatever the mode or return type.
        tvPositionName1.setVisibility(View.VISIBLE);
        tvPositionName2.setVisibility(View.VISIBLE);
        tvPositionName3.setVisibility(View.VISIBLE);
        // The return-price cost row is shown only for D043005 and hidden for every other return
        // type.
        if (returnType.equals("D043005")) {
            llReturnPriceCost.setVisibility(View.VISIBLE);
        } else {
            llReturnPriceCost.setVisibility(View.GONE);
        }
        // Without scrap permission, all four scrap counters are disabled, including the one in the
        // defective layout. With the permission, their state is left as it was.
        if (!PermissionChecker.hasFunction30010103(this)) {
            cclScrapNum1.setEnabled(false);
            cclScrapNum2.setEnabled(false);
            cclScrapNum3.setEnabled(false);
            cclDisableScrap.setEnabled(false);
        }//无报废权限
    }


    /**
     * Fills the screen from the intent. The edited item comes from the "bundle" extra under
     * "bean", and the full item list comes from "bundle1" under "list". A defective item on a
     * "D043001" return exits early, so the list loop at the end runs only for the other cases.
     */
    private void initView() {

        // `setCompoundDrawables` draws nothing unless the drawable has bounds, so the bounds are
        // set from the drawable's minimum size before it is attached.
        Drawable nav_up = getResources().getDrawable(R.drawable.icon_queren);
        int minimumWidth = nav_up.getMinimumWidth();
        int minimumHeight = nav_up.getMinimumHeight();
        nav_up.setBounds(0, 0, minimumWidth, minimumHeight);
        dctvAffirm.setCompoundDrawables(nav_up, null, null, null);
        dctvAffirm.setText("修改");


        // All four holders are created before any branch runs, so callbacks and later code can
        // write to them even when a branch leaves some of them unfilled.
        warehouseLine1 = new SaleContractBackOutAddPartPartBean.ContentBean();
        warehouseLine2 = new SaleContractBackOutAddPartPartBean.ContentBean();
        warehouseLine3 = new SaleContractBackOutAddPartPartBean.ContentBean();
        supplierLine = new SaleContractBackOutAddPartPartBean.ContentBean();
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            SaleBackOutPartListBean.ContentBean bean = (SaleBackOutPartListBean.ContentBean) bundle.getSerializable("bean");
            // In this branch the cost fields are shown only when the permission check passes;
            // otherwise they are masked with "***".
            if (returnType.equals("D043001")) { // 按单
                llReturnCostPrice.setVisibility(View.VISIBLE);
                llReturnDiscountPrice.setVisibility(View.VISIBLE);
                llHasAddReturnNum.setVisibility(View.VISIBLE);
                if (PermissionChecker.hasCode30010104(this)) {
                    tvSaleCost.setText(MoneyFormatter.twoDecimalFormat.format(bean.getSaleContractCost()));
                    tvReturnCost.setText(MoneyFormatter.twoDecimalFormat.format(bean.getCostPrice()));
                } else {
                    tvSaleCost.setText("***");
                    tvReturnCost.setText("***");
                }
                // The two discount lookups run only when the item has a nonzero sale contract id.
                if (bean != null && bean.getSaleContractId() != 0) {
                    getsalecontractdiscount(bean.getSaleContractId());
                    getsalecontractitemdiscount(bean.getSaleContractId(), bean.getSaleContractItemId());
                }
            }
            // Copies the item's identity and pricing into fields. `saleContractItemId`, `partId`
            // and `brandId` are reused later to match entries in the "bundle1" list.
            orderType = bean.getItemSaleClass();
            orderChannel = bean.getItemSourceType();
            averageCostPrice = bean.getAverageCostPrice();
            isUrggent = bean.isHasUrgent();
            isDefective = bean.isIsDefective();
            partId = bean.getPartId();
            brandId = bean.getBrandId();
            PrintSpec = bean.getPrintSpec();
            partQualityId = bean.getPartQualityId();
            saleContractId = bean.getSaleContractId();
            saleContractItemId = bean.getSaleContractItemId();
            saleSalesman = bean.getSaleSalesMan();
            SaleContractNo = bean.getSaleContractNo();
            costPrice = bean.getCostPrice();
            backOutCause = bean.getReturnReason();

            tvPartNum.setText(bean.getPartNumber());
            tvPartName.setText(bean.getPartAliase());
            tvBackOutCause.setText(bean.getReturnReasonName());
            tvBackOutRemark.setText(bean.getRemark());
            edBackCostPrice.setText(MoneyFormatter.twoDecimalFormat.format(costPrice));
            if (!TextUtils.isEmpty(bean.getRemark())) {
                ivDelRemark.setVisibility(View.VISIBLE);
            }
            // The brand label becomes "brand/quality" when a quality name exists, and just the
            // brand name otherwise.
            if (TextUtils.isEmpty(bean.getPartQualityName())) {
                tvBrand.setText(bean.getBrandName());
            } else {
                tvBrand.setText(bean.getBrandName() + "/" + bean.getPartQualityName());
            }

            tvSpec.setText(bean.getPrintSpec());
            if (!TextUtils.isEmpty(bean.getSaleContractTime())) {
                // Keeps only the text before the first space of the sale time, dropping any
                // time-of-day part.
                tvSaleDate.setText(bean.getSaleContractTime().split(" ")[0]);
            }
            // The spec row is hidden only when both the part standard and the sale time are empty;
            // if either one is present, it stays visible.
            if (TextUtils.isEmpty(bean.getPartStandard()) && TextUtils.isEmpty(bean.getSaleContractTime())) {
                llSpec.setVisibility(View.GONE);
            } else {
                llSpec.setVisibility(View.VISIBLE);
            }
            tvPartstandard.setText(bean.getPartStandard());
            if (bean.isHasUrgent()) {
                ivUrgent.setVisibility(View.VISIBLE);
            } else {
                ivUrgent.setVisibility(View.GONE);
            }
            if (returnType.equals("D043001")) {
                // `count` includes the current line's contract amount, but `canReturnAmount` does
                // not. For example, sale 10, contract 2 and returned 5 give `count` 7, so the
                // result is 10 − 5 = 5. With returned 15, `count` is −3 and the result is 0.
                int count = bean.getSaleContractAmount() + bean.getContractAmount() - bean.getReturnAmount();
                if (count >= 0) {
                    canReturnAmount = bean.getSaleContractAmount() - bean.getReturnAmount();
                } else {
                    canReturnAmount = 0;
                }
                tvCanBackoutAmount.setText(String.valueOf(canReturnAmount));
                tvSaleNum.setText(bean.getSaleContractNo());
                tvCreatMan.setText(bean.getSaleSalesManName());
                tvSaleAmount.setText(String.valueOf(bean.getSaleContractAmount()));
                tvBackoutAmount.setText(String.valueOf(bean.getReturnAmount()));
            } else {
                llyUrgent.setVisibility(View.GONE);
                recyclerview.setVisibility(View.GONE);
                llySaleNum.setVisibility(View.GONE);
                llySaleAmount.setVisibility(View.GONE);
                llyBackoutAmount.setVisibility(View.GONE);
                llyCanBackoutAmount.setVisibility(View.GONE);
            }

            // `salePrice` keeps the raw sale contract price; the edit fields get the original
            // price, discount, discounted price and reimbursement price of the line.
            salePrice = bean.getSaleContractPrice();
            tvSalePrice.setText(InputUtil.formatTwoDecimals(salePrice));
            edBackPrice.setText(InputUtil.formatTwoDecimals(bean.getOrgContractPrice()));
            edZhe.setText(MoneyFormatter.twoDigitFormat.format(bean.getDiscount()));
            edZhePrice.setText(InputUtil.formatTwoDecimals(bean.getContractPrice()));
            edActualPrice.setText(InputUtil.formatTwoDecimals(bean.getReimbursementPrice()));
            ivDelBackMoney.setVisibility(View.VISIBLE);
            ivDelActualMoney.setVisibility(View.VISIBLE);
            // A defective item on a "D043001" return uses the disable-layout counters. The back
            // count is scrap plus defective: scrap 1 and defective 2 give 3. `warehouseLine1` then gets
            // normal 0 and supplier 0.
            if (returnType.equals("D043001") && isDefective) {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_can);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPartNum.setCompoundDrawables(null, null, drawable, null);

                cclDisableScrap.setCountValue(bean.getScrapAmount());
                tvDisableDefective.setText(String.valueOf(bean.getDefectiveAmount()));
                cclDisableBackNum.setCountValue(bean.getScrapAmount() + bean.getDefectiveAmount());
                tvSaleMan.setText(bean.getSaleSalesManName());
                warehouseLine1.setId(bean.getId());
                warehouseLine1.setNormalAmount(0);
                warehouseLine1.setDefectiveAmount(bean.getDefectiveAmount());
                warehouseLine1.setScrapAmount(bean.getScrapAmount());
                warehouseLine1.setSupplierAmount(0);
                warehouseLine1.setWareHouseId(bean.getWarehouseId());
                tvWarehouse0.setText(bean.getWarehouseName());
                tvPositionName0.setText(bean.getPositionName());
                warehouseLine1.setPositionId(bean.getPositionId());
                // Adds this line's defective amount to the running total of quantity already put
                // on the return for this order.
                hasAddReturnNumInOrder = hasAddReturnNumInOrder + bean.getDefectiveAmount();
                // Leaves `initView` here, so the "bundle1" list below is not read for defective
                // items.
                return;
            } else {
                // A direct-supplier item is returned to the supplier. Its quantity, contract −
                // defective − scrap, goes into both the supplier and normal amounts of `supplierLine`.
                // For example, 6 − 1 − 2 = 3. The defective and scrap amounts of `supplierLine` are
                // zeroed.
                if (bean.isIsDirectSupplier()) {
                    supplierId = bean.getDirectSupplierId();
                    BuyContractSettlementType = bean.getBuyContractSettlementType();
                    tvSupplierName.setText(bean.getDirectSupplierName());
                    if (!TextUtils.isEmpty(bean.getDirectSupplierName())) {
                        ivDelSupplierName.setVisibility(View.VISIBLE);
                    }
                    edSupplierBackPrice.setText(InputUtil.formatTwoDecimals(bean.getDirectSupplierPrice()));
                    edReturnCostPrice.setText(InputUtil.formatTwoDecimals(bean.getDirectSupplierCostPrice()));
                    cclSupplierBackAmount.setCountValue(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                    supplierLine.setSupplierAmount(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                    supplierLine.setNormalAmount(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                    supplierLine.setDefectiveAmount(0);
                    supplierLine.setScrapAmount(0);
                    supplierLine.setId(bean.getId());
                } else {

                    // Otherwise the quantity goes to warehouse row 1: normal = contract −
                    // defective − scrap, with the defective and scrap amounts kept as received.
                    // The three row-1 counters show the same numbers.
                    warehouseLine1.setId(bean.getId());
                    warehouseLine1.setNormalAmount(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                    warehouseLine1.setDefectiveAmount(bean.getDefectiveAmount());
                    warehouseLine1.setScrapAmount(bean.getScrapAmount());
                    warehouseLine1.setSupplierAmount(0);
                    warehouseLine1.setWareHouseId(bean.getWarehouseId());
                    tvWarehouse1.setText(bean.getWarehouseName());
                    cclNurmalNum1.setCountValue(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                    cclDefectNum1.setCountValue(bean.getDefectiveAmount());
                    cclScrapNum1.setCountValue(bean.getScrapAmount());
                }
            }
        }
        // Walks the full item list. For "D043001", entries with the same sale contract item id are
        // shown through `setModifyView`, and their contract amounts are added to
        // `hasAddReturnNumInOrder`. For "D043005", entries with the same part and brand are shown,
        // but nothing is added to the total.
        Bundle bundle1 = intent.getBundleExtra("bundle1");
        List<SaleBackOutPartListBean.ContentBean> list = (List<SaleBackOutPartListBean.ContentBean>) bundle1.getSerializable("list");
        for (int i = 0; i < list.size(); i++) {
            SaleBackOutPartListBean.ContentBean bean = list.get(i);
            if (returnType.equals("D043001")) {
                if (saleContractItemId == bean.getSaleContractItemId()) {
                    setModifyView(bean);
                    hasAddReturnNumInOrder = hasAddReturnNumInOrder + bean.getContractAmount();
                }
            } else if (returnType.equals("D043005")) {
                if (partId == bean.getPartId() && brandId == bean.getBrandId()) {
                    setModifyView(bean);
                }
            }
        }


    }

    /**
     * Submits the edited lines in `listMap` as one request body to `editSaleReturnItems`. The
     * `true` passed to `requestEnqueue` is its first flag.
     */
    private void modification() {

        Call<AddSaleContractBean> addSaleContractBeanCall = warehouseApi.updateSaleReturnItems(RequestBodyBuilder.toRequestBody(listMap));
        requestEnqueue(true, addSaleContractBeanCall, new Callback<AddSaleContractBean>() {
            @Override
            public void onResponse(Call<AddSaleContractBean> call, Response<AddSaleContractBean> response) {
                // A status of "1" counts as success: the server message is shown as a success
                // toast, `RESULT_OK` is set and the screen closes. Any other status shows the
                // message as a failure toast and leaves the screen open.
                if (response.body() == null) {
                    showToast(response.message(), false);
                    return;
                }
                if (response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<AddSaleContractBean> call, Throwable throwable) {

            }
        });
    }


    /**
     * First zeroes every row counter and the supplier counter, then installs one callback per
     * counter. Each callback copies its first argument into the matching field of `warehouseLine1`,
     * `warehouseLine2`, `warehouseLine3` or `supplierLine`.
     */
    private void numCallBack() {

        cclNurmalNum1.setCountValue(0);
        cclDefectNum1.setCountValue(0);
        cclScrapNum1.setCountValue(0);
        cclNurmalNum2.setCountValue(0);
        cclDefectNum2.setCountValue(0);
        cclScrapNum2.setCountValue(0);
        cclNurmalNum3.setCountValue(0);
        cclDefectNum3.setCountValue(0);
        cclScrapNum3.setCountValue(0);
        cclSupplierBackAmount.setCountValue(0);

        // Keeps scrap ≤ back count for the defective item, with defective = back − scrap. For
        // example, with back 5 and scrap 2, defective is 3. If scrap already exceeds the new back
        // value, scrap is clamped down to it and defective becomes 0.
        cclDisableBackNum.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldNum, int newNum) {
                if (cclDisableScrap.getCountValue() <= oldNum) {

                    tvDisableDefective.setText(String.valueOf(oldNum - cclDisableScrap.getCountValue()));
                    warehouseLine1.setDefectiveAmount(oldNum - cclDisableScrap.getCountValue());
                    warehouseLine1.setScrapAmount(cclDisableScrap.getCountValue());
                } else {
                    cclDisableScrap.setCountValue(oldNum);
                    tvDisableDefective.setText("0");
                    warehouseLine1.setDefectiveAmount(0);
                    warehouseLine1.setScrapAmount(oldNum - 0);
                }

            }
        });

        // Mirrors the back-count rule from the scrap side. A scrap value at or below the back
        // count leaves defective = back − scrap: back 4 and scrap 1 give 3. A larger scrap value
        // is reset to the back count, and defective is shown and stored as 0.
        cclDisableScrap.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldNum, int newNum) {
                if (oldNum <= cclDisableBackNum.getCountValue()) {
                    tvDisableDefective.setText(String.valueOf(cclDisableBackNum.getCountValue() - oldNum));
                    warehouseLine1.setDefectiveAmount(cclDisableBackNum.getCountValue() - oldNum);
                    warehouseLine1.setScrapAmount(oldNum - 0);
                } else {
                    cclDisableScrap.setCountValue(cclDisableBackNum.getCountValue());
                    tvDisableDefective.setText("0");
                    warehouseLine1.setDefectiveAmount(0);
                    warehouseLine1.setScrapAmount(cclDisableBackNum.getCountValue());
                }

            }
        });

        // Row 1 counters write straight into `warehouseLine1`, with no cross-checks between the normal,
        // defective and scrap amounts.
        cclNurmalNum1.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldNum, int newNum) {
                warehouseLine1.setNormalAmount(oldNum);
            }
        });
        cclDefectNum1.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldNum, int newNum) {
                warehouseLine1.setDefectiveAmount(oldNum);
            }
        });
        cclScrapNum1.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldNum, int newNum) {
                warehouseLine1.setScrapAmount(oldNum);
            }
        });
        // Row 2 counters feed `warehouseLine2`. `initView` never fills `warehouseLine2`, so its values come only
        // from these callbacks.
        cclNurmalNum2.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldNum, int newNum) {
                warehouseLine2.setNormalAmount(oldNum);
            }
        });
        cclDefectNum2.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldNum, int newNum) {
                warehouseLine2.setDefectiveAmount(oldNum);
            }
        });
        cclScrapNum2.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldNum, int newNum) {
                warehouseLine2.setScrapAmount(oldNum);
            }
        });
        // Row 3 counters feed `warehouseLine3` in the same way, with no link to rows 1 or 2.
        cclNurmalNum3.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldNum, int newNum) {
                warehouseLine3.setNormalAmount(oldNum);
            }
        });
        cclDefectNum3.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldNum, int newNum) {
                warehouseLine3.setDefectiveAmount(oldNum);
            }
        });
        cclScrapNum3.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldNum, int newNum) {
                warehouseLine3.setScrapAmount(oldNum);
            }
        });
        // The supplier return counter sets both the normal and supplier amounts of `supplierLine`, so the
        // two stay equal, as they are when `initView` fills them.
        cclSupplierBackAmount.setCallback(new CountChangeCallback() {
            @Override
            public void change(int oldNum, int newNum) {
                supplierLine.setNormalAmount(oldNum);
                supplierLine.setSupplierAmount(oldNum);
            }
        });
    }

    /**
     * For D043005 the return cost price must be non-empty and not "0" before anything else runs.
     * Every other return type goes straight to setMapEnd.
     */
    private void setMap() {
        if (returnType.equals("D043005")) {//理赔走
            if (edBackCostPrice.length() == 0) {
                showToast("退货成本价不能为空",false);
                return;
            } else if (TextUtils.equals(edBackCostPrice.getText().toString(), "0")) {
                showToast("退货成本价不能为0",false);
                return;
            } else {
                double backCostPrice = 0;
                try {
                    // An unparsable value falls back to 0. The deviation then equals minus the
                    // whole average cost, i.e. -100% when the average is non-zero.
                    backCostPrice = Double.parseDouble(edBackCostPrice.getText().toString());
                } catch (Exception e) {
                    backCostPrice = 0;
                }
                double diff = backCostPrice - averageCostPrice;
                // Example: average 80 and return cost 100 give diff 20, then 20*100/80 = 25,
                // rounded to 25.
                double diffRate = Math.round(diff * 100 / averageCostPrice);
                // A zero average cost skips the dialog. The test uses the rounded rate, so a 19.6%
                // deviation becomes 20 and meets a threshold of 20.
                if (averageCostPrice != 0 && Math.abs(diffRate) >= priceAvgCostP) {
                    NumberFormat numberFormat = NumberFormat.getNumberInstance();
                    numberFormat.setMaximumFractionDigits(2);
                    numberFormat.setRoundingMode(RoundingMode.HALF_UP);
                    double diff1 = backCostPrice - averageCostPrice;
                    // The shown percentage is recomputed without rounding and formatted to at most
                    // two decimals, half up. For example, average 70 and cost 90 give 28.571…
                    // shown as "28.57%".
                    double diffRate1 = diff1 * 100 / averageCostPrice;
                    String per = numberFormat.format(diffRate1);//小数转百分比
                    per = per + "%";
                    final String finalPer = per;
                    SpeedyBackPriceCheckShowDialog dialog = new SpeedyBackPriceCheckShowDialog(this,
                            averageCostPrice,
                            backCostPrice,
                            finalPer,
                            new SpeedyBackPriceCheckShowDialog.DialogCallBack() {
                        // Confirming continues with the same inputs, just as if the deviation had
                        // been under the threshold.
                        @Override
                        public void onitemclick(int position, int count) {
                            setMapEnd();
                        }
                    }, new SpeedyBackPriceCheckShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int count) {
                            // Cancelling returns focus to the cost field with the cursor at the
                            // end, and nothing is submitted.
                            edBackCostPrice.requestFocus();
                            edBackCostPrice.setSelection(edBackCostPrice.length());
                        }
                    });
                    dialog.show();
                } else {
                    setMapEnd();
                }
            }
        } else {
            setMapEnd();
        }
    }

    /**
     * Validates the rows, collects them into saleList, converts each to a request map in listMap,
     * and dispatches. Any failed check shows a toast and returns before dispatch.
     */
    private void setMapEnd() {
        //清空集合中数据
        saleList.clear();
        //退货单价
        String edBackPriceStr = edBackPrice.getText().toString().trim();
        if (TextUtils.isEmpty(edBackPriceStr)) {
            // An empty return price is sent as 0 via OrgContractPrice.
            edBackPriceStr = "0";
        }
        if (returnType.equals("D043005")) {//理赔
            // A salesman id of 0 means none is selected, and that blocks D043005 returns.
            if (saleSalesman == 0) {
                showToast("请选择销售员",false);
                return;
            }
        }
        //供应商返厂价格
        String supplierBackPrice = edSupplierBackPrice.getText().toString().trim();
        //判断退货仓库是否已选择
        if (hasMorePosition) {//是有多仓位的
            // A row counts only if its three amounts sum above zero. A 0/0/0 row is skipped
            // without any check, even with no warehouse chosen.
            int nurmal1 = warehouseLine1.getNormalAmount() + warehouseLine1.getDefectiveAmount() + warehouseLine1.getScrapAmount();
            int nurmal2 = warehouseLine2.getNormalAmount() + warehouseLine2.getDefectiveAmount() + warehouseLine2.getScrapAmount();
            int nurmal3 = warehouseLine3.getNormalAmount() + warehouseLine3.getDefectiveAmount() + warehouseLine3.getScrapAmount();
            int position1 = warehouseLine1.getPositionId();
            int position2 = warehouseLine2.getPositionId();
            int position3 = warehouseLine3.getPositionId();
            if (nurmal1 > 0) {
                if (returnType.equals("D043001")) {
                    if (isDefective) {
                        if (warehouseLine1.getWareHouseId() == 0) {
                            showToast("退入仓库不能为空",false);
                            return;
                        }
                    } else {
                        if (warehouseLine1.getWareHouseId() == 0) {
                            showToast("退入仓库不能为空",false);
                            return;
                        }
                    }
                } else {
                    if (warehouseLine1.getWareHouseId() == 0) {
                        showToast("退入仓库不能为空",false);
                        return;
                    }
                }
                // Rows enter saleList in slot order 1, 2, 3, followed by the supplier row.
                saleList.add(warehouseLine1);
            }
            if (nurmal2 > 0) {
                if (returnType.equals("D043001") && isDefective) {
                } else {
                    if (warehouseLine2.getWareHouseId() == 0) {
                        showToast("退入仓库不能为空",false);
                        return;
                    }
                }
                saleList.add(warehouseLine2);
            }
            if (nurmal3 > 0) {
                if (returnType.equals("D043001") && isDefective) {
                } else {
                    if (warehouseLine3.getWareHouseId() == 0) {
                        showToast("退入仓库不能为空",false);
                        return;
                    }
                }
                saleList.add(warehouseLine3);
            } } else {
            // In this branch every counted row needs a warehouse, whatever the return type. Row 1
            // only changes the toast text.
            int nurmal1 = warehouseLine1.getNormalAmount() + warehouseLine1.getDefectiveAmount() + warehouseLine1.getScrapAmount();
            int nurmal2 = warehouseLine2.getNormalAmount() + warehouseLine2.getDefectiveAmount() + warehouseLine2.getScrapAmount();
            int nurmal3 = warehouseLine3.getNormalAmount() + warehouseLine3.getDefectiveAmount() + warehouseLine3.getScrapAmount();
            int position1 = warehouseLine1.getWareHouseId();
            int position2 = warehouseLine2.getWareHouseId();
            int position3 = warehouseLine3.getWareHouseId();
            if (nurmal1 > 0) {
                if (returnType.equals("D043001")) {
                    if (isDefective) {
                        if (warehouseLine1.getWareHouseId() == 0) {
                            showToast("退入仓库不能为空",false);
                            return;
                        }
                    } else {
                        if (warehouseLine1.getWareHouseId() == 0) {
                            showToast("请选择退入仓库",false);
                            return;
                        }
                    }
                } else {
                    if (warehouseLine1.getWareHouseId() == 0) {
                        showToast("请选择退入仓库",false);
                        return;
                    }
                }
                saleList.add(warehouseLine1);
            }
            if (nurmal2 > 0) {
                if (warehouseLine2.getWareHouseId() == 0) {
                    showToast("请选择退入仓库",false);
                    return;
                }
                saleList.add(warehouseLine2);
            }
            if (nurmal3 > 0) {
                if (warehouseLine3.getWareHouseId() == 0) {
                    showToast("请选择退入仓库",false);
                    return;
                }
                saleList.add(warehouseLine3);
            }
        }
        // The supplier row gets no warehouse check. It goes in with whatever warehouse and
        // position ids supplierLine holds.
        if (supplierLine.getNormalAmount() > 0) {
            saleList.add(supplierLine);
        }

        //存入仓库id和仓位id  判断是否有相同的
        Set<String> wareHousePositionId = new HashSet<>();
        //取出传到服务器的仓位信息 是否有同一仓库多仓位
        Map<Integer,List<Integer>> wareHouseList = new HashMap<>();
        for (int i = 0; i < saleList.size(); i++) {
            wareHousePositionId.add(saleList.get(i).getWareHouseId() + "/" + saleList.get(i).getPositionId());
            //必须选择仓位时才需要校验
            if (isMustSelectPostion) {
                if (saleList.get(i).getWareHouseId() != 0) {//校验仓位
                    // For these two packagePointType values, position 0 is accepted.
                    if (TextUtils.equals(packagePointType, "D157002") ||
                            TextUtils.equals(packagePointType, "D157003")) {

                    } else {
                        if (saleList.get(i).getPositionId() == 0) {
                            showToast("请选择退入仓位",false);
                            return;
                        }
                    }
                    // Groups non-zero position ids by warehouse id, so that warehouses used with
                    // several positions can be checked afterwards.
                    if (wareHouseList.get(saleList.get(i).getWareHouseId()) != null) {
                        if (saleList.get(i).getPositionId() != 0) {
                            wareHouseList.get(saleList.get(i).getWareHouseId()).add(saleList.get(i).getPositionId());
                        }
                    } else {
                        if (saleList.get(i).getPositionId() != 0) {
                            List<Integer> positionIdList = new ArrayList<>();
                            positionIdList.add(saleList.get(i).getPositionId());
                            wareHouseList.put(saleList.get(i).getWareHouseId(), positionIdList);
                        }
                    }
                }
            }
        }
        // Example: rows at 5/12 and 5/12 give a set of size 1 against 2 rows, so the duplicate
        // toast appears. Two rows both at 0/0 are also caught.
        if (wareHousePositionId.size() < saleList.size()) {
            showToast("退入仓库或仓位不能重复",false);
            return;
        }
        //取出传到服务器的仓位信息 是否有同一仓库多仓位
        if (wareHouseList.size() > 0) {
            // The local map hides the wareHouseList field, so the field is reached through this.
            // Warehouses used with more than one position are looked up there.
            for (Integer key : wareHouseList.keySet()) {
                List<Integer> list = wareHouseList.get(key);
                if (list.size() > 1) {
                    for (int i = 0; i < this.wareHouseList.size(); i++) {
                        if (this.wareHouseList.get(i).getId() == key) {
                            // A warehouse whose getPartPositionCount() is 1 cannot take this part
                            // in two positions in one submission.
                            if (this.wareHouseList.get(i).getPartPositionCount() == 1) {
                                showToast("不允许退多个相同的一货一位仓库",false);
                                return;
                            }
                        }
                    }
                }
            }
        }
        //OrgContractPrice 原单结算价  退货价 Discount 折扣      校验
        double discount = 0;
        // An unparsable discount, contract price or original price falls back to 0 rather than
        // stopping submission.
        try {
            discount = Double.parseDouble(edZhe.getText().toString());
        } catch (Exception e) {
            discount = 0;
        }
        double contractPrice = 0;
        try {
            contractPrice = Double.parseDouble(edZhePrice.getText().toString());
        } catch (Exception e) {
            contractPrice = 0;
        }
        double orgContractPrice = 0;
        try {
            orgContractPrice = Double.parseDouble(edBackPriceStr);
        } catch (Exception e) {
            orgContractPrice = 0;
        }
        //如果是理赔退货  退货成本价
        double returnCostPrice = 0;
        if (returnType.equals("D043005")) {
            // Unlike the fields above, a bad return cost price aborts with a toast instead of
            // defaulting to 0.
            try {
                returnCostPrice = Double.parseDouble(edBackCostPrice.getText().toString());
            } catch (Exception e) {
                showToast("请输入正确的退货成本价",false);
                return;
            }
        }
        if (TextUtils.isEmpty(orderChannel)) {
            // Channel is required when orderIsMust is 2 or 3, and sale type when it is 1 or 3.
            if (orderIsMust == 3 || orderIsMust == 2) {
                showToast("请选择订单渠道",false);
                return;
            }
        }
        if (TextUtils.isEmpty(orderType)) {
            if (orderIsMust == 3 || orderIsMust == 1) {
                showToast("请选择销售类型",false);
                return;
            }
        }
        // From here on no check can fail except the urgent-part check, which may leave listMap
        // partly filled.
        listMap.clear();
        for (int j = 0; j < saleList.size(); j++) {
            map = new HashMap<>();
            SaleContractBackOutAddPartPartBean.ContentBean bean = saleList.get(j);
            if(type.equals("1")){
                // "Id" is sent only when editing, so the existing item id carried by the bean goes
                // with the update.
                map.put("Id",bean.getId());
            }
            map.put("Discount",discount);
            map.put("OrgContractPrice",orgContractPrice);
            map.put("UpdateTime",updateTime);
            map.put("ContractId",contractId);
            map.put("PartId",partId);
            map.put("BrandId",brandId);
            map.put("PrintSpec",PrintSpec);
            map.put("PartQualityId",partQualityId);
            map.put("ContractItemType","D069001");
            map.put("ContractItemName",tvPartName.getText().toString());
            map.put("ContractAmount",bean.getNormalAmount());
            map.put("DefectiveAmount",bean.getDefectiveAmount());
            map.put("ScrapAmount",bean.getScrapAmount());
            map.put("ContractPrice",contractPrice);
            // Fee is total quantity times contract price. For example, normal 2, defective 1 and
            // scrap 0 at price 30 give 3*30 = 90.
            map.put("ContractFee",(bean.getNormalAmount() + bean.getDefectiveAmount() + bean.getScrapAmount()) * contractPrice);
            map.put("HasUrgent",isUrggent);
            map.put("IsDefective",isDefective);//退仓库标志
            map.put("WarehouseId",bean.getWareHouseId());
            map.put("PositionId",bean.getPositionId());
            map.put("ReturnReason",backOutCause);
            // D043001 links the original sale contract and uses costPrice. D043005 sends zeroed
            // sale contract fields and the entered return cost. Other types send none of these
            // keys.
            if (returnType.equals("D043001")) {
                map.put("SaleContractId",saleContractId);
                map.put("SaleContractNo",SaleContractNo);
                map.put("SaleContractItemId",saleContractItemId);
                map.put("SaleSalesman",saleSalesman);
                map.put("CostPrice",costPrice);
                map.put("CostFee",costPrice * (bean.getNormalAmount() + bean.getDefectiveAmount() + bean.getScrapAmount()));
            } else if (returnType.equals("D043005")) {//理赔
                // Sent as the raw field text, not parsed to a number.
                map.put("ReimbursementPrice",edActualPrice.getText().toString());
                map.put("SaleContractId",0);
                map.put("SaleContractNo","");
                map.put("SaleContractItemId",0);
                map.put("SaleSalesman",saleSalesman);
                map.put("CostPrice",returnCostPrice);
                map.put("CostFee",(bean.getNormalAmount() + bean.getDefectiveAmount() + bean.getScrapAmount()) * returnCostPrice);
            }
            //供应商返厂   只有是供应商返厂走 才加
            if (bean.getSupplierAmount() > 0) {
                map.put("IsDirectSupplier",true);
                map.put("DirectSupplierId",supplierId);
                map.put("BuyContractSettlementType",BuyContractSettlementType);
                String supplierBackCostPrice = edReturnCostPrice.getText().toString().trim();
                // The cost price is sent as trimmed text. The supplier price is parsed to a
                // double, or sent as 0 when empty.
                map.put("DirectSupplierCostPrice",supplierBackCostPrice);
                if (TextUtils.isEmpty(supplierBackPrice)) {
                    map.put("DirectSupplierPrice",0);
                } else {
                    map.put("DirectSupplierPrice",Double.parseDouble(supplierBackPrice));
                }
            } else {
                map.put("IsDirectSupplier",false);
                map.put("DirectSupplierId",0);
                map.put("DirectSupplierPrice",0);
                //进销存销售退货不可退仓库对应后台配置
                String directReturnWarehouse = LoginUtil.getMchConfig("D080349");
                //1启用、0禁用
                if (isUrggent && TextUtils.equals("1", directReturnWarehouse)) {
                    showToast("销售退货急件不可退仓库",false);
                    return;
                }
            }
            map.put("ItemSaleClass",orderType);
            map.put("ItemSourceType",orderChannel);
            map.put("Remark",tvBackOutRemark.getText().toString().trim());
            if(!type.equals("1")){
                //重算后的	明细对价(含税)
                map.put("RealSalePrice",RealSalePrice);
                //重算后的	明细总让利金额
                map.put("TotalDiscountFee",TotalDiscountMoney);
                //重算后的	明细对价
                map.put("DiscountPrice",DiscountPrice);
            }
            listMap.add(map);
        }
        // Both paths read listMap, which at this point holds one map per row of saleList.
        if(type.equals("1")){
            //现在是编辑状态
            modification();
        }else {
            addPart();
        }
    }

    /**
     * 修改用
     * @param bean
     */
    private void setModifyView(SaleBackOutPartListBean.ContentBean bean) {
        // Places one existing line item. Supplier items fill supplierLine, but only while its id is 0, so
        // the first one wins. Others go to slot 1 when it is empty or has the same id, otherwise
        // to slot 2 and then slot 3, and any further items are dropped. The normal amount is
        // derived as contract minus defective minus scrap; for example 10 - 2 - 1 = 7.
        if (bean.isIsDirectSupplier()) {//是供应商直接退厂
            if (supplierLine.getId() == 0) {
                supplierId = bean.getDirectSupplierId();
                BuyContractSettlementType = bean.getBuyContractSettlementType();
                tvSupplierName.setText(bean.getDirectSupplierName());
                if (!TextUtils.isEmpty(bean.getDirectSupplierName())) {
                    // The clear icon is shown only when a name is present. This method never hides
                    // it.
                    ivDelSupplierName.setVisibility(View.VISIBLE);
                }
                edSupplierBackPrice.setText(InputUtil.formatTwoDecimals(bean.getDirectSupplierPrice()));
                edReturnCostPrice.setText(InputUtil.formatTwoDecimals(bean.getDirectSupplierCostPrice()));
                cclSupplierBackAmount.setCountValue(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                // The supplier row keeps supplier amount equal to normal amount with no defective
                // or scrap, so setMapEnd includes it whenever that amount is positive.
                supplierLine.setSupplierAmount(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                supplierLine.setNormalAmount(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                supplierLine.setDefectiveAmount(0);
                supplierLine.setScrapAmount(0);
                supplierLine.setId(bean.getId());
            }
        } else {
            int nurmal1 = cclNurmalNum1.getCountValue();
            int defect1 = cclDefectNum1.getCountValue();
            int scrap1 = cclScrapNum1.getCountValue();
            // An id match lets the same item refill slot 1 instead of spilling into slot 2.
            if (warehouseLine1.getId() == bean.getId() || warehouseLine1.getId() == 0) {
                warehouseLine1.setId(bean.getId());
                warehouseLine1.setNormalAmount(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                warehouseLine1.setDefectiveAmount(bean.getDefectiveAmount());
                warehouseLine1.setScrapAmount(bean.getScrapAmount());
                warehouseLine1.setWareHouseId(bean.getWarehouseId());
                tvWarehouse1.setText(bean.getWarehouseName());
                warehouseLine1.setPositionId(bean.getPositionId());
                tvPositionName1.setText(bean.getPositionName());
                cclNurmalNum1.setCountValue(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                cclDefectNum1.setCountValue(bean.getDefectiveAmount());
                cclScrapNum1.setCountValue(bean.getScrapAmount());
            } else if (addViewTag == 0) {
                // Incremented before filling, so the next unmatched item goes to slot 3.
                addViewTag++;
                cclNurmalNum2.setCountValue(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                cclDefectNum2.setCountValue(bean.getDefectiveAmount());
                cclScrapNum2.setCountValue(bean.getScrapAmount());
                tvWarehouse2.setText(bean.getWarehouseName());
                warehouseLine2.setNormalAmount(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                warehouseLine2.setDefectiveAmount(bean.getDefectiveAmount());
                warehouseLine2.setScrapAmount(bean.getScrapAmount());
                warehouseLine2.setId(bean.getId());
                warehouseLine2.setWareHouseId(bean.getWarehouseId());
                warehouseLine2.setPositionId(bean.getPositionId());
                tvPositionName2.setText(bean.getPositionName());
                // Slots 2 and 3 are revealed only when an item is placed in them.
                llyPartSet2.setVisibility(View.VISIBLE);
            } else if (addViewTag == 1) {
                addViewTag++;
                cclNurmalNum3.setCountValue(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                cclDefectNum3.setCountValue(bean.getDefectiveAmount());
                cclScrapNum3.setCountValue(bean.getScrapAmount());
                tvWarehouse3.setText(bean.getWarehouseName());
                warehouseLine3.setNormalAmount(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount());
                warehouseLine3.setDefectiveAmount(bean.getDefectiveAmount());
                warehouseLine3.setScrapAmount(bean.getScrapAmount());
                warehouseLine3.setId(bean.getId());
                warehouseLine3.setWareHouseId(bean.getWarehouseId());
                warehouseLine3.setPositionId(bean.getPositionId());
                tvPositionName3.setText(bean.getPositionName());
                llyPartSet3.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Asks the user to confirm a questionable price. On confirm, the remaining checks after the
     * step given by type are run, and the return is saved once they all pass.
     */
    private void showHintDialog(String message, final int type) {
        // Every confirmation opens a new dialog, so a chain of three questionable values shows
        // three dialogs in turn, each started from the previous dialog's click.
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage(message);
        builder.setMessage1("");
        // The negative button carries the continue path and the positive button only closes.
        // Callers confirming a warning therefore go through this listener.
        builder.setNegativeButton("继续退货", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Type 0 re-runs every check from the start. Each later type skips the checks
                // already confirmed by an earlier dialog.
                if (type == 0){
                    // A blank or non-numeric field makes parseDouble throw; the empty catch leaves
                    // the value at 0, so blank input is treated as a zero price.
                    double backCostPrice = 0;
                    try {
                        backCostPrice = Double.parseDouble(edBackCostPrice.getText().toString());
                    }catch (Exception w){}
                    double realPrice = 0;
                    try {
                        realPrice = Double.parseDouble(edActualPrice.getText().toString());
                    }catch (Exception w){}
                    double backPrice = 0;
                    try {
                        backPrice = Double.parseDouble(edBackPrice.getText().toString());
                    }catch (Exception w){}

                    double zhePrice = 0;
                    try {
                        zhePrice = Double.parseDouble(edZhePrice.getText().toString());
                    }catch (Exception w){}

                    // The D043001 and D043005 branches both raise type 1 on confirm, so either
                    // type of return continues from the supplier checks after its unit-price
                    // warning.
                    if (returnType.equals("D043001")){
                        if (backPrice == 0){
                            showHintDialog("退货单价为0，是否继续退货" ,1);
                            dialogInterface.dismiss();
                            return;
                        }
                    }else if (returnType.equals("D043005")){
                        // The combined message covers both zeros in one dialog. For example, a
                        // return price of 0 with an actual price of 5 skips this and is caught by
                        // the next check instead.
                        if (backPrice == 0 && realPrice == 0){
                            showHintDialog("退货单价、实销价都为0，是否继续退货？",1);
                            dialogInterface.dismiss();
                            return;
                        }else {
                            if (backPrice == 0){
                                showHintDialog("退货单价为0，是否继续退货？",1);
                                dialogInterface.dismiss();
                                return;
                            }
                            if (realPrice == 0){
                                showHintDialog("实销价为0，是否继续退货？",1);
                                dialogInterface.dismiss();
                                return;
                            }
                        }
                    }

                    // The direct-supplier checks run only when a positive supplier return count is
                    // entered.
                    if (cclSupplierBackAmount.getCountValue() >0) {
                        double costPrice = 0;
                        try {
                            costPrice = Double.parseDouble(edReturnCostPrice.getText().toString().trim());
                        }catch (Exception e){}

                        // A missing supplier raises type 2, which resumes at the supplier price
                        // checks, so the price is still validated after the user accepts having no
                        // supplier.
                        if (supplierId == 0) {
                            showHintDialog("未选择直退供应商，是否继续退货",2);
                            dialogInterface.dismiss();
                            return;
                        }

                        String supplierBackPrice = edSupplierBackPrice.getText().toString().trim();
                        if (TextUtils.isEmpty(supplierBackPrice)) {
                            showHintDialog("直退供应商的退货价格为0，是否继续退货" ,3);
                            dialogInterface.dismiss();
                            return;
                        }
                        // A lone point is the one supplier-price input that ends the flow with a
                        // toast instead of a confirm dialog.
                        if (supplierBackPrice.equals(".")){
                            showToast("供应商价格请输入小数或整数",false);
                            dialogInterface.dismiss();
                            return;
                        }
                        if (Double.parseDouble(supplierBackPrice) == 0){
                            showHintDialog("直退供应商的退货价格为0，是否继续退货" ,3);
                            dialogInterface.dismiss();
                            return;
                        }
                    }
                    // A confirmed zero discounted price raises type 4, which skips straight to the
                    // sale-price comparison.
                    if (zhePrice == 0){
                        showHintDialog("退货折后价为0，是否继续退货",4);
                        dialogInterface.dismiss();
                        return;
                    }
                    if (returnType.equals("D043001")){
                        // The config value is read on every check rather than cached, so a changed
                        // merchant setting applies on the next confirmation.
                        String isshow = LoginUtil.getMchConfig("D080350");
                        if (zhePrice > salePrice){
                            // With the config set to "1", a discounted price above salePrice
                            // blocks the save. For example, 100 against a salePrice of 80 shows
                            // the toast and never calls setMap.
                            if (TextUtils.equals("1",isshow)){
                                showToast("退货折后价不可大于原销售单折后价",false);
                                return;
                            }
                            // Otherwise the excess only needs confirming; type 5 goes directly to
                            // setMap.
                            showHintDialog("退货折后价大于原销售折后价,是否继续退货" ,5);
                            return;
                        }
                    }
                    // Reached only when every check in this branch passed or was already
                    // confirmed.
                    setMap();
                }else if (type == 1){
                    if (cclSupplierBackAmount.getCountValue() >0) {
                        double costPrice = 0;
                        try {
                            costPrice = Double.parseDouble(edReturnCostPrice.getText().toString().trim());
                        }catch (Exception e){}

                        if (supplierId == 0) {
                            showHintDialog("未选择直退供应商，是否继续退货",2);
                            dialogInterface.dismiss();
                            return;
                        }

                        String supplierBackPrice = edSupplierBackPrice.getText().toString().trim();
                        if (TextUtils.isEmpty(supplierBackPrice)) {
                            showHintDialog("直退供应商的退货价格为0，是否继续退货" ,3);
                            dialogInterface.dismiss();
                            return;
                        }
                        if (supplierBackPrice.equals(".")){
                            showToast("供应商价格请输入小数或整数",false);
                            dialogInterface.dismiss();
                            return;
                        }

                        if (Double.parseDouble(supplierBackPrice) == 0){
                            showHintDialog("直退供应商的退货价格为0，是否继续退货" ,3);
                            dialogInterface.dismiss();
                            return;
                        }
                    }
                    double zhePrice = 0;
                    try {
                        zhePrice = Double.parseDouble(edZhePrice.getText().toString());
                    }catch (Exception w){}

                    if (zhePrice == 0){
                        showHintDialog("退货折后价为0，是否继续退货",4);
                        dialogInterface.dismiss();
                        return;
                    }
                    if (returnType.equals("D043001")){
                        String isshow = LoginUtil.getMchConfig("D080350");
                        if (zhePrice > salePrice){
                            if (TextUtils.equals("1",isshow)){
                                showToast("退货折后价不可大于原销售单折后价",false);
                                return;
                            }
                            showHintDialog("退货折后价大于原销售折后价,是否继续退货" ,5);
                            return;
                        }
                    }
                    setMap();
                }else if (type == 2){
                    String supplierBackPrice = edSupplierBackPrice.getText().toString().trim();
                    if (TextUtils.isEmpty(supplierBackPrice)) {
                        showHintDialog("直退供应商的退货价格为0，是否继续退货" ,3);
                        dialogInterface.dismiss();
                        return;
                    }
                    if (supplierBackPrice.equals(".")){
                        showToast("供应商价格请输入小数或整数",false);
                        dialogInterface.dismiss();
                        return;
                    }
                    if (Double.parseDouble(supplierBackPrice) == 0){
                        showHintDialog("直退供应商的退货价格为0，是否继续退货" ,3);
                        dialogInterface.dismiss();
                        return;
                    }
                    // The discounted price is parsed again here because each branch keeps its own
                    // local values.
                    double zhePrice = 0;
                    try {
                        zhePrice = Double.parseDouble(edZhePrice.getText().toString());
                    }catch (Exception w){}
                    if (zhePrice == 0){
                        showHintDialog("退货折后价为0，是否继续退货",4);
                        dialogInterface.dismiss();
                        return;
                    }
                    if (returnType.equals("D043001")){
                        String isshow = LoginUtil.getMchConfig("D080350");
                        if (zhePrice > salePrice){
                            if (TextUtils.equals("1",isshow)){
                                showToast("退货折后价不可大于原销售单折后价",false);
                                return;
                            }
                            showHintDialog("退货折后价大于原销售折后价,是否继续退货" ,5);
                            return;
                        }
                    }
                    setMap();
                }else if (type == 3){
                    double zhePrice = 0;
                    try {
                        zhePrice = Double.parseDouble(edZhePrice.getText().toString());
                    }catch (Exception w){}
                    if (zhePrice == 0){
                        showHintDialog("退货折后价为0，是否继续退货",4);
                        dialogInterface.dismiss();
                        return;
                    }
                    if (returnType.equals("D043001")){
                        String isshow = LoginUtil.getMchConfig("D080350");
                        if (zhePrice > salePrice){
                            if (TextUtils.equals("1",isshow)){
                                showToast("退货折后价不可大于原销售单折后价",false);
                                return;
                            }
                            showHintDialog("退货折后价大于原销售折后价,是否继续退货" ,5);
                            return;
                        }
                    }
                    setMap();
                }else if (type == 4){
                    double zhePrice = 0;
                    try {
                        zhePrice = Double.parseDouble(edZhePrice.getText().toString());
                    }catch (Exception w){}
                    if (returnType.equals("D043001")){
                        String isshow = LoginUtil.getMchConfig("D080350");
                        if (zhePrice > salePrice){
                            if (TextUtils.equals("1",isshow)){
                                showToast("退货折后价不可大于原销售单折后价",false);
                                return;
                            }
                            showHintDialog("退货折后价大于原销售折后价,是否继续退货" ,5);
                            return;
                        }
                    }
                    setMap();
                }else if (type == 5){
                    setMap();
                }
                // Closes this dialog after a save or an unknown type. The early returns above
                // close it themselves before opening the next dialog.
                dialogInterface.dismiss();
            }
        });
        // Cancelling only closes the dialog: nothing is saved and no later check runs, so the user
        // can edit fields and start again.
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        // The dialog is created and shown without keeping a reference, so each dialog is closed
        // only by its own buttons.
        builder.create().show();
    }

    /**
     * Builds the list for the current listStr, shows it under view, and wires the click and
     * dismiss handlers, which both branch on popuTag.
     */
    private void showPopuWindow(View view) {
        View inflate_pop = LayoutInflater.from(SaleContractBackOutPartSetActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = inflate_pop.findViewById(R.id.listview_popuwindow);
        // A new adapter is made on each call, so it always reflects the current contents of
        // listStr.
        listView.setAdapter(litviewAdapter = new LitviewAdapter(SaleContractBackOutPartSetActivity.this, listStr));
        // A window kept from an earlier call, for example one closed by an outside touch, is shown
        // again as it was built, with its earlier content view and height.
        if (popupWindow == null) {
            // Matches the popup width to the anchor, and passes focusable true so the popup takes
            // touches and back presses.
            popupWindow = new PopupWindow(inflate_pop, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // A background must be set for outside touches to dismiss the window; a transparent
            // ColorDrawable(0) adds no visible frame.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            // Limits the popup to five rows of height when there are more, so the rest scroll;
            // with five or fewer items WRAP_CONTENT is kept.
            if (litviewAdapter.getCount() > 5) {// 判断item总数是否大于5个
                View item = litviewAdapter.getView(0, null, listView);
                // Measure specs of 0 mean UNSPECIFIED, so the row takes its natural height; for
                // example, a 40 px row gives a 200 px popup.
                item.measure(0, 0);
                int height = item.getMeasuredHeight() * 5;// 显示5条item数据
                popupWindow.setHeight(height);// 设置pop的高度
            }
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // setCompoundDrawables draws nothing unless bounds are set, so the drawable is sized to
        // its minimum dimensions first.
        Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        // Marks the field that opened the list with the expanded arrow; the dismiss listener
        // restores the collapsed arrow for the same tag.
        switch (popuTag) {
            case 1://仓库
                tvWarehouse1.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 2://仓库
                tvWarehouse2.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 3://仓库
                tvWarehouse3.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 4://退件原因
                tvBackOutCause.setCompoundDrawables(null, null, drawable2, null);
                break;

            case 6://货位
                tvPositionName1.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 7://货位
                tvPositionName2.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 8://货位
                tvPositionName3.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 9://仓库
                tvWarehouse0.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 10://货位
                tvPositionName0.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 11://供应商
                // The supplier field uses a separate ImageView rather than a compound drawable on
                // the text view.
                ivDelSupplierName.setImageResource(R.mipmap.icon_pandian_zhankai);
                break;
            case 12://订单渠道
                tvOrderChannel.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 13://订单类型
                tvOrderType.setCompoundDrawables(null, null, drawable2, null);
                break;
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 1://仓库
                        // Changing the warehouse clears the position text and resets positionId to
                        // 0, so a position from the earlier warehouse is never kept.
                        warehouseLine1.setWareHouseId(wareHouseList.get(position).getId());
                        tvWarehouse1.setText(wareHouseList.get(position).getWarehouseName());
                        tvPositionName1.setText("");
                        warehouseLine1.setPositionId(0);
                        // The extra position lookup runs only while hasMorePosition is true; the
                        // last argument is false for rows 1–3 and true for the row-0 warehouse.
                        if (hasMorePosition) {
                            getMorePositionInfo(wareHouseList.get(position).getId(), wareHouseList.get(position).getPartPositionCount(), 1, false);
                        }
                        break;
                    case 2://仓库
                        warehouseLine2.setWareHouseId(wareHouseList.get(position).getId());
                        tvWarehouse2.setText(wareHouseList.get(position).getWarehouseName());
                        tvPositionName2.setText("");
                        warehouseLine2.setPositionId(0);
                        if (hasMorePosition) {
                            getMorePositionInfo(wareHouseList.get(position).getId(), wareHouseList.get(position).getPartPositionCount(), 2, false);
                        }
                        break;
                    case 3://仓库
                        warehouseLine3.setWareHouseId(wareHouseList.get(position).getId());
                        tvWarehouse3.setText(wareHouseList.get(position).getWarehouseName());
                        tvPositionName3.setText("");
                        warehouseLine3.setPositionId(0);
                        if (hasMorePosition) {
                            getMorePositionInfo(wareHouseList.get(position).getId(), wareHouseList.get(position).getPartPositionCount(), 3, false);
                        }
                        break;
                    case 4://退件原因
                        // Shows the label but stores the dict code from causeList at the same
                        // index, which relies on the two lists being in the same order.
                        tvBackOutCause.setText(listStr.get(position));
                        backOutCause = causeList.get(position).getDictCode();
                        break;
                    case 6://货位
                        tvPositionName1.setText(positionNewsList1.get(position).getPositionName());
                        warehouseLine1.setPositionId(positionNewsList1.get(position).getPositionId());
                        break;
                    case 7://货位
                        tvPositionName2.setText(positionNewsList2.get(position).getPositionName());
                        warehouseLine2.setPositionId(positionNewsList2.get(position).getPositionId());
                        break;
                    case 8://货位
                        tvPositionName3.setText(positionNewsList3.get(position).getPositionName());
                        warehouseLine3.setPositionId(positionNewsList3.get(position).getPositionId());
                        break;
                    case 9://仓库
                        // Row-0 fields write into warehouseLine1 and pass entry index 1 to
                        // getMorePositionInfo, as row 1 does.
                        tvWarehouse0.setText(wareHouseList.get(position).getWarehouseName());
                        warehouseLine1.setWareHouseId(wareHouseList.get(position).getId());
                        if (hasMorePosition) {
                            getMorePositionInfo(wareHouseList.get(position).getId(), wareHouseList.get(position).getPartPositionCount(), 1, true);
                        }
                        // Here the position is cleared after the lookup call, while cases 1–3
                        // clear it before.
                        tvPositionName0.setText("");
                        warehouseLine1.setPositionId(0);
                        break;

                    case 10://货位
                        tvPositionName0.setText(positionNewsList.get(position).getPositionName());
                        warehouseLine1.setPositionId(positionNewsList.get(position).getPositionId());
                        break;

                    case 11://供应商
                        // The supplier id is cast to int before being stored in supplierId.
                        supplierId = (int) contentsUrgentSupplier.get(position).getId();
                        tvSupplierName.setText(contentsUrgentSupplier.get(position).getAssShortName());
                        break;

                    case 12://订单渠道
                        // Position 0 is the leading "none" entry, which clears the filter to an
                        // empty code; any other position n maps to orderChannelList index n-1, so
                        // position 3 reads index 2.
                        if (position == 0) {
                            tvOrderChannel.setText(listStr.get(position));
                            orderChannel = "";
                        } else {
                            tvOrderChannel.setText(listStr.get(position));
                            orderChannel = orderChannelList.get(position - 1).getDictCode();
                        }
                        break;

                    case 13://订单类型
                        if (position == 0) {
                            tvOrderType.setText(listStr.get(position));
                            orderType = "";
                        } else {
                            tvOrderType.setText(listStr.get(position));
                            orderType = orderTypeList.get(position - 1).getDictCode();
                        }
                        break;
                }

                // Dismissing runs the dismiss listener, which resets the arrow icon; the reference
                // is then nulled so the next call builds a new window from the current listStr.
                popupWindow.dismiss();
                popupWindow = null;


            }
        });

        // 设置popupWindow的消失事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Switches the arrow back to the collapsed icon for the field named by popuTag at
                // dismiss time, whether the popup closed through a pick or an outside touch.
                Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                switch (popuTag) {
                    case 1://仓库
                        tvWarehouse1.setCompoundDrawables(null, null, drawable2, null);
                        break;
                    case 2://仓库
                        tvWarehouse2.setCompoundDrawables(null, null, drawable2, null);
                        break;
                    case 3://仓库
                        tvWarehouse3.setCompoundDrawables(null, null, drawable2, null);
                        break;
                    case 4://退件原因
                        tvBackOutCause.setCompoundDrawables(null, null, drawable2, null);
                        break;

                    case 6://货位
                        tvPositionName1.setCompoundDrawables(null, null, drawable2, null);
                        break;
                    case 7://货位
                        tvPositionName2.setCompoundDrawables(null, null, drawable2, null);
                        break;
                    case 8://货位
                        tvPositionName3.setCompoundDrawables(null, null, drawable2, null);
                        break;
                    case 9://仓库
                        tvWarehouse0.setCompoundDrawables(null, null, drawable2, null);
                        break;
                    case 10://货位
                        tvPositionName0.setCompoundDrawables(null, null, drawable2, null);
                        break;
                    case 11://供应商
                        ivDelSupplierName.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;

                    // Channel and type fields get the collapsed arrow back just as the others do;
                    // the shared popuTag decides which one.
                    case 12:
                        tvOrderChannel.setCompoundDrawables(null, null, drawable2, null);
                        break;
                    case 13:
                        tvOrderType.setCompoundDrawables(null, null, drawable2, null);
                        break;
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK && data != null) {
                    int positionId = data.getIntExtra("positionId", 0);
                    String positionName = data.getStringExtra("positionName");
                    // This check comes before positionSelectType, so for this return type with the
                    // defective flag set every pick goes to slot 0, whatever slot was last
                    // selected.
                    if (returnType.equals("D043001") && isDefective) {
                        boolean isListed = false;
                        // Walks backwards so removing an item does not shift the ones still to
                        // visit. Example: [A(news), B(id 5), C(id 7)] with a pick of 7. C matches
                        // and sets isListed, and A is removed, giving [B, C]. A pick of 9 matches
                        // nothing, so A is removed and a new entry for 9 goes in at index 0.
                        for (int i = positionNewsList.size() - 1; i >= 0; i--) {
                            if (positionNewsList.get(i).isNews()) {
                                positionNewsList.remove(i);
                            } else if (positionNewsList.get(i).getPositionId() == positionId) {
                                isListed = true;
                            }
                        }
                        // No listed position matched, so the pick is added as the single news
                        // entry and its label gets the "(新选)" suffix, meaning newly selected.
                        if (!isListed) {
                            MorePositionInfoVO.ContentBean contentBean = new MorePositionInfoVO.ContentBean();
                            contentBean.setPositionId(positionId);
                            contentBean.setPositionName(positionName);
                            contentBean.setNews(true);
                            positionNewsList.add(0, contentBean);
                            tvPositionName0.setText(positionName + "(新选)");
                        } else {
                            tvPositionName0.setText(positionName);
                        }
                        // The slot-0 pick is stored in warehouseLine1, the same bean slot 1 writes to.
                        warehouseLine1.setPositionId(positionId);
                    } else if (positionSelectType == 1) {
                        // Rejects a position already held by another slot. The toast says return
                        // warehouse positions must differ, and the list, label and bean keep their
                        // previous values.
                        if (warehouseLine2.getPositionId() == positionId || warehouseLine3.getPositionId() == positionId) {
                            showToast("退货仓库仓位不能相同，请重新选择", false);
                        } else {
                            boolean isListed = false;
                            for (int i = positionNewsList1.size() - 1; i >= 0; i--) {
                                if (positionNewsList1.get(i).isNews()) {
                                    positionNewsList1.remove(i);
                                } else if (positionNewsList1.get(i).getPositionId() == positionId) {
                                    isListed = true;
                                }
                            }
                            if (!isListed) {
                                MorePositionInfoVO.ContentBean contentBean = new MorePositionInfoVO.ContentBean();
                                contentBean.setPositionId(positionId);
                                contentBean.setPositionName(positionName);
                                contentBean.setNews(true);
                                positionNewsList1.add(0, contentBean);
                                tvPositionName1.setText(positionName + "(新选)");
                            } else {
                                tvPositionName1.setText(positionName);
                            }
                            // Slot 1 stores into warehouseLine1, which slots 2 and 3 compare against.
                            warehouseLine1.setPositionId(positionId);
                        }
                    } else if (positionSelectType == 2) {
                        // Same duplicate rule as slot 1, checked against the other two slots.
                        if (warehouseLine1.getPositionId() == positionId || warehouseLine3.getPositionId() == positionId) {
                            showToast("退货仓库仓位不能相同，请重新选择", false);
                        } else {
                            boolean isListed = false;
                            for (int i = positionNewsList2.size() - 1; i >= 0; i--) {
                                if (positionNewsList2.get(i).isNews()) {
                                    positionNewsList2.remove(i);
                                } else if (positionNewsList2.get(i).getPositionId() == positionId) {
                                    isListed = true;
                                }
                            }
                            if (!isListed) {
                                MorePositionInfoVO.ContentBean contentBean = new MorePositionInfoVO.ContentBean();
                                contentBean.setPositionId(positionId);
                                contentBean.setPositionName(positionName);
                                contentBean.setNews(true);
                                positionNewsList2.add(0, contentBean);
                                tvPositionName2.setText(positionName + "(新选)");
                            } else {
                                tvPositionName2.setText(positionName);
                            }
                            // Slot 2's id is kept in warehouseLine2, which slots 1 and 3 check against.
                            warehouseLine2.setPositionId(positionId);
                        }
                    } else if (positionSelectType == 3) {
                        if (warehouseLine1.getPositionId() == positionId || warehouseLine2.getPositionId() == positionId) {
                            showToast("退货仓库仓位不能相同，请重新选择", false);
                        } else {
                            boolean isListed = false;
                            for (int i = positionNewsList3.size() - 1; i >= 0; i--) {
                                if (positionNewsList3.get(i).isNews()) {
                                    positionNewsList3.remove(i);
                                } else if (positionNewsList3.get(i).getPositionId() == positionId) {
                                    isListed = true;
                                }
                            }
                            if (!isListed) {
                                MorePositionInfoVO.ContentBean contentBean = new MorePositionInfoVO.ContentBean();
                                contentBean.setPositionId(positionId);
                                contentBean.setPositionName(positionName);
                                contentBean.setNews(true);
                                positionNewsList3.add(0, contentBean);
                                tvPositionName3.setText(positionName + "(新选)");
                            } else {
                                tvPositionName3.setText(positionName);
                            }
                            // Slot 3's id is kept in warehouseLine3, which slots 1 and 2 check against.
                            warehouseLine3.setPositionId(positionId);
                        }
                    }
                }
                break;
            case 101:
                if (resultCode == RESULT_OK && data != null) {
                    Bundle bundle = data.getBundleExtra("bundle");
                    // The client arrives as a Serializable under the key "client" inside a Bundle
                    // stored under the key "bundle", not as a direct extra.
                    ClientListBean.ContentBean contentBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                    tvSupplierName.setText(contentBean.getAssCompanyName());
                    supplierId = contentBean.getAssCompanyId();
                    // Shows the delete icon so the chosen supplier can be cleared.
                    ivDelSupplierName.setVisibility(View.VISIBLE);
                }
                break;
            case 102:
                if (resultCode == RESULT_OK && data != null) {
                    String name = data.getStringExtra("name");
                    // Only the name is shown for this pick; unlike request 103, no id is stored.
                    tvSaleMan.setText(name);
                }
                break;
            case 103:
                if (resultCode == RESULT_OK && data != null) {
                    String name = data.getStringExtra("name");
                    tvSaleManName.setText(name);
                    // Keeps the picked salesman id, with 0 when the extra is missing, next to the
                    // name shown in the label.
                    saleSalesman = data.getIntExtra("id", 0);
                    ivDelSaleManName.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backout_part_set);
        ButterKnife.bind(this);
        // Runs after the views are bound and before the loaders, so the screen is set up first.
        initBackBtn();
        initUI();
        getOrderIsMust();
        getWareHouseList();
        getDefaultConfig();
        getBackOutCause();
        // isUrggent picks which of the two supplier loaders runs; only one ever runs per create.
        if (isUrggent) {
            getSupplierListUrgent();
        } else {
            getSupplierListHistory();
        }

        // Only this return type triggers getAddReturnpartNum, the same type that sends position
        // picks to slot 0 in onActivityResult.
        if (returnType.equals("D043001")) {
            getAddReturnpartNum();
        }
    }

    /**
     * The annotation lists view ids as raw integers, and the switch below dispatches on the R.id
     * constant of the tapped view. A listed id with no matching case falls to default and does
     * nothing.
     */
    @OnClick({2131235129, 2131231661, 2131235128, 2131231906, 2131231981, 2131233709, 2131235689, 2131231547,
            2131235690, 2131232018, 2131235691, 2131232019, 2131235408, 2131233717, 2131231040, 2131234927, 2131234928,
            2131234929, 2131232248, 2131232249, 2131232250, 2131235688, 2131234926, 2131232247, 2131231660, 2131234637,
            2131234695})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_backout:
                // Closes the screen without calling setMap, so nothing entered here is saved.
                finish();
                break;
            // Warehouse names are added in wareHouseList order, so popup entry i shows
            // wareHouseList.get(i).
            case R.id.tv_warehouse_1:
                popupWindow = null;
                popuTag = 1;
                listStr.clear();
                for (int i = 0; i < wareHouseList.size(); i++) {
                    listStr.add(wareHouseList.get(i).getWarehouseName());
                }
                showPopuWindow(tvWarehouse1);
                break;
            case R.id.tv_warehouse_2:
                popuTag = 2;
                listStr.clear();
                for (int i = 0; i < wareHouseList.size(); i++) {
                    listStr.add(wareHouseList.get(i).getWarehouseName());
                }
                showPopuWindow(tvWarehouse2);
                break;
            case R.id.tv_warehouse_3:
                popuTag = 3;
                listStr.clear();
                for (int i = 0; i < wareHouseList.size(); i++) {
                    listStr.add(wareHouseList.get(i).getWarehouseName());
                }
                showPopuWindow(tvWarehouse3);
                break;
            // Starts the client list with SearchType "2" and request code 101 to choose the
            // direct-return supplier.
            case R.id.tv_supplier_name: {
                Intent intent = new Intent(this, ClientListActivity.class);
                intent.putExtra("SearchType", "2");
                intent.putExtra("IsUsed", true);
                startActivityForResult(intent, 101);
                break;
            }
            case R.id.tv_back_out_cause:
                popupWindow = null;
                popuTag = 4;
                listStr.clear();
                for (int i = 0; i < causeList.size(); i++) {
                    listStr.add(causeList.get(i).getDictName());
                }
                showPopuWindow(tvBackOutCause);
                break;
            // The row 0 picker passes warehouseLine1's warehouse id with no positionId extra and leaves
            // positionSelectType unchanged.
            case R.id.iv_select_position_0: {
                Intent intent = new Intent(this, CangWeiListActivity.class);
                intent.putExtra("wareHouseId", warehouseLine1.getWareHouseId());
                startActivityForResult(intent, 100);
                break;
            }
            case R.id.tv_position_name_0:
                // The popup opens only when there are choices. With an empty list the tap does
                // nothing.
                if (null != positionNewsList && positionNewsList.size() > 0) {
                    popuTag = 10;
                    listStr.clear();
                    for (int i = 0; i < positionNewsList.size(); i++) {
                        if (positionNewsList.get(i).isNews()) {
                            listStr.add(positionNewsList.get(i).getPositionName() + "(新选)");
                        } else {
                            listStr.add(positionNewsList.get(i).getPositionName());
                        }
                    }
                    showPopuWindow(tvPositionName0);
                }
                break;
            // Rows 1 to 3 set positionSelectType before starting the picker so the shared request
            // code 100 can be told apart, and each sends positionId 0.
            case R.id.iv_select_position_1: {
                positionSelectType = 1;
                Intent intent = new Intent(this, CangWeiListActivity.class);
                intent.putExtra("wareHouseId", warehouseLine1.getWareHouseId());
                intent.putExtra("positionId", 0);
                startActivityForResult(intent, 100);
                break;
            }
            case R.id.tv_position_name_1:
                if (positionNewsList1.size() > 0) {
                    popuTag = 6;
                    listStr.clear();
                    for (int i = 0; i < positionNewsList1.size(); i++) {
                        if (positionNewsList1.get(i).isNews()) {
                            listStr.add(positionNewsList1.get(i).getPositionName() + "(新选)");
                        } else {
                            listStr.add(positionNewsList1.get(i).getPositionName());
                        }
                    }
                    showPopuWindow(view);
                }
                break;
            case R.id.iv_select_position_2: {
                positionSelectType = 2;
                Intent intent = new Intent(this, CangWeiListActivity.class);
                intent.putExtra("wareHouseId", warehouseLine2.getWareHouseId());
                intent.putExtra("positionId", 0);
                startActivityForResult(intent, 100);
                break;
            }
            case R.id.tv_position_name_2:
                if (positionNewsList2.size() > 0) {
                    popuTag = 7;
                    listStr.clear();
                    for (int i = 0; i < positionNewsList2.size(); i++) {
                        if (positionNewsList2.get(i).isNews()) {
                            listStr.add(positionNewsList2.get(i).getPositionName() + "(新选)");
                        } else {
                            listStr.add(positionNewsList2.get(i).getPositionName());
                        }
                    }
                    showPopuWindow(view);
                }
                break;
            case R.id.iv_select_position_3: {
                positionSelectType = 3;
                Intent intent = new Intent(this, CangWeiListActivity.class);
                intent.putExtra("wareHouseId", warehouseLine3.getWareHouseId());
                intent.putExtra("positionId", 0);
                startActivityForResult(intent, 100);
                break;
            }
            case R.id.tv_position_name_3:
                if (positionNewsList3.size() > 0) {
                    popuTag = 8;
                    listStr.clear();
                    for (int i = 0; i < positionNewsList3.size(); i++) {
                        if (positionNewsList3.get(i).isNews()) {
                            listStr.add(positionNewsList3.get(i).getPositionName() + "(新选)");
                        } else {
                            listStr.add(positionNewsList3.get(i).getPositionName());
                        }
                    }
                    showPopuWindow(view);
                }
                break;
            // Each clear button hides itself and empties its field, which the confirm parsing then
            // reads as 0.
            case R.id.iv_del_remark:
                ivDelRemark.setVisibility(View.GONE);
                tvBackOutRemark.setText("");
                break;
            case R.id.iv_del_back_money:
                ivDelBackMoney.setVisibility(View.GONE);
                edBackPrice.setText("");
                break;
            case R.id.iv_del_back_cost_money:
                ivDelBackCostMoney.setVisibility(View.GONE);
                edBackCostPrice.setText("");
                break;
            // Starts the handler list with type "2" and request code 103.
            case R.id.tv_sale_man_name: {
                //退货经手人选择列表
                Intent intent = new Intent(this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("IsUsed", true);
                startActivityForResult(intent, 103);
                break;
            }
            case R.id.tv_order_channel:
                popuTag = 12;
                popupWindow = null;
                listStr.clear();
                //从字典中获取数据显示到下拉列表中
                listStr.add("");
                for (int i = 0; i < orderChannelList.size(); i++) {
                    listStr.add(orderChannelList.get(i).getDictName());
                }
                showPopuWindow(tvOrderChannel);
                break;
            case R.id.tv_order_type:
                popuTag = 13;
                popupWindow = null;
                listStr.clear();
                //从字典中获取数据显示到下拉列表中
                listStr.add("");
                for (int i = 0; i < orderTypeList.size(); i++) {
                    listStr.add(orderTypeList.get(i).getDictName());
                }
                showPopuWindow(tvOrderType);
                break;
            // Shows the next hidden row and resets its bean: at 0 row 2 appears with a fresh
            // warehouseLine2, at 1 row 3 appears with a fresh warehouseLine3, and at 2 a toast reports the limit of
            // three warehouses.
            case R.id.iv_add_set:
                if (addViewTag < 2) {
                    if (addViewTag == 0) {
                        addViewTag = 1;
                        llyPartSet2.setVisibility(View.VISIBLE);
                        initBean2();
                    } else if (addViewTag == 1) {
                        addViewTag = 2;
                        llyPartSet3.setVisibility(View.VISIBLE);
                        initBean3();
                    }
                } else {
                    showToast(" 退货仓库最多为3个", false);
                }
                break;
            case R.id.iv_delete_set_2:
                // Removes the last visible row rather than row 2 itself. With both extra rows
                // shown (tag 2), row 3 is hidden and warehouseLine3 reset, so the tag drops to 1. With only
                // row 2 shown, row 2 is hidden and warehouseLine2 reset.
                if (addViewTag == 2) {
                    addViewTag = 1;
                    llyPartSet3.setVisibility(View.GONE);
                    initBean3();
                } else if (addViewTag == 1) {
                    addViewTag = 0;
                    llyPartSet2.setVisibility(View.GONE);
                    initBean2();
                }
                break;
            case R.id.iv_delete_set_3:
                // Row 3 can only be visible when addViewTag is 2, so this brings it back to 1 and
                // clears warehouseLine3's amounts out of the confirm total.
                addViewTag--;
                initBean3();
                llyPartSet3.setVisibility(View.GONE);
                break;
            case R.id.iv_del_supplier_name:
                // Lists recent urgent-order suppliers by short name. With no suppliers the tap
                // does nothing.
                if (contentsUrgentSupplier.size() != 0) {
                    popuTag = 11;
                    popupWindow = null;
                    listStr.clear();
                    for (int i = 0; i < contentsUrgentSupplier.size(); i++) {
                        listStr.add(contentsUrgentSupplier.get(i).getAssShortName());
                    }
                    showPopuWindow(llSupplierName);
                }

                break;

            case R.id.dctv_affirm:
                // Total returned quantity. For example, warehouseLine1 with 2 normal and 1 defective, warehouseLine2
                // with 1 scrap and supplierLine with 3 normal gives 7. Hidden rows add only what their
                // reset beans hold.
                int backOutNum = warehouseLine1.getNormalAmount() + warehouseLine1.getDefectiveAmount() +
                        warehouseLine1.getScrapAmount() + warehouseLine2.getNormalAmount() + warehouseLine2.getDefectiveAmount() +
                        warehouseLine2.getScrapAmount() + warehouseLine3.getNormalAmount() + warehouseLine3.getDefectiveAmount() +
                        warehouseLine3.getScrapAmount() + supplierLine.getNormalAmount();
                if (TextUtils.isEmpty(backOutCause)) {
                    showToast("退货原因不能为空", false);
                    return;
                }
                if (backOutNum == 0) {
                    showToast("退货数量不能等于0", false);
                    return;
                }
                if (isDefective) {
                    // Example: with canReturnAmount 5 and a count of 6, "D043001" shows dialog 0
                    // if isCanReturnMore is true and a toast otherwise. Other return types always
                    // show dialog 0. Either way the handler returns here.
                    if (cclDisableBackNum.getCountValue() > canReturnAmount) {
                        if (returnType.equals("D043001")) {
                            if (isCanReturnMore) {
                                showHintDialog("退货数量将超过可退数，确认继续退货？", 0);
                            } else {
                                showToast("退货数量不能大于可退数量", false);
                            }
                        } else {
                            showHintDialog("退货数量将超过可退数，确认继续退货？", 0);
                        }

                        return;
                    }
                } else {
                    // For non-defective returns only "D043001" limits the total, so other return
                    // types skip the quantity bound entirely.
                    if (returnType.equals("D043001")) {
                        if (backOutNum > canReturnAmount) {
                            if (isCanReturnMore) {
                                showHintDialog("退货数量将超过可退数，确认继续退货？", 0);
                            } else {
                                showToast("退货数量不能大于可退数量", false);
                            }
                            return;
                        }
                    }
                }

                // Empty or non-numeric text falls back to 0, so a blank field reaches the
                // zero-price checks below as 0.
                double realPrice = 0;
                try {
                    realPrice = Double.parseDouble(edActualPrice.getText().toString());
                } catch (Exception e) {
                    realPrice = 0;
                }
                double backPrice = 0;
                try {
                    backPrice = Double.parseDouble(edBackPrice.getText().toString());
                } catch (Exception e) {
                    backPrice = 0;
                }
                double backFoldingPrice = 0;
                try {
                    backFoldingPrice = Double.parseDouble(edZhePrice.getText().toString());
                } catch (Exception e) {
                    backFoldingPrice = 0;
                }


                //是否允许退货折后价大于原销售折后价
                if (returnType.equals("D043001")) {
                    // When the "D080350" setting is "1", a price above salePrice stops here with a
                    // toast. For example, salePrice 10 and 12 entered is rejected before any price
                    // dialog.
                    String D080350 = LoginUtil.getMchConfig("D080350");
                    if (backFoldingPrice > salePrice) {
                        //如果不允许退货折后价大于原销售折后价，报错
                        if (TextUtils.equals("1", D080350)) {
                            showToast("退货折后价不可大于原销售单折后价", false);
                            return;
                        }
                    }
                }

                // "D043001" checks only backPrice. "D043005" checks the case where both prices are
                // zero first, so that case gets its own message, and then each price alone. Other
                // types skip these checks. All of them use dialog tag 1.
                if (returnType.equals("D043001")) {
                    if (backPrice == 0) {
                        showHintDialog("退货单价为0，是否继续退货", 1);
                        return;
                    }
                } else if (returnType.equals("D043005")) {
                    if (backPrice == 0 && realPrice == 0) {
                        showHintDialog("退货单价、实销价都为0，是否继续退货？", 1);
                        return;
                    }

                    if (backPrice == 0) {
                        showHintDialog("退货单价为0，是否继续退货？", 1);
                        return;
                    } else if (realPrice == 0) {
                        showHintDialog("实销价为0，是否继续退货？", 1);
                        return;
                    }
                }

                //直退供应商
                if (cclSupplierBackAmount.getCountValue() > 0) {
                    try {
                        Double.parseDouble(edReturnCostPrice.getText().toString().trim());
                    } catch (Exception e) {

                    }

                    // Runs only when a direct-return quantity above 0 was set. The order is
                    // supplier chosen (tag 2), then price empty (tag 3), then a lone "." rejected,
                    // then a zero value (tag 3).
                    if (supplierId == 0) {
                        showHintDialog("未选择直退供应商，是否继续退货", 2);
                        return;
                    }
                    String backPrices = edSupplierBackPrice.getText().toString().trim();
                    if (TextUtils.isEmpty(backPrices)) {
                        showHintDialog("直退供应商的退货价格为0，是否继续退货", 3);
                        return;
                    }
                    // A lone "." would make the parseDouble below throw, so it is rejected with a
                    // toast first. Text like "0.00" parses to 0 and gets dialog 3.
                    if (backPrices.equals(".")) {
                        showToast("供应商价格请输入小数或整数", false);
                        return;
                    }
                    if (Double.parseDouble(backPrices) == 0) {
                        showHintDialog("直退供应商的退货价格为0，是否继续退货", 3);
                        return;
                    }
                }
                // Also catches a blank or unparsable discounted price, because that was read as 0
                // above.
                if (backFoldingPrice == 0) {
                    showHintDialog("退货折后价为0，是否继续退货", 4);
                    return;
                }

                if (returnType.equals("D043001")) {
                    // If the setting was "1", the earlier identical check has already returned. So
                    // this path only asks to continue with dialog tag 5 when the price exceeds
                    // salePrice.
                    String D080350 = LoginUtil.getMchConfig("D080350");
                    if (backFoldingPrice > salePrice) {
                        if (TextUtils.equals("1", D080350)) {
                            showToast("退货折后价不可大于原销售单折后价", false);
                            return;
                        } else {
                            showHintDialog("退货折后价大于原销售折后价,是否继续退货", 5);
                            return;
                        }
                    }
                }

                // Reached only when no check returned early.
                setMap();
                break;
            default:
                break;
        }
    }



}
