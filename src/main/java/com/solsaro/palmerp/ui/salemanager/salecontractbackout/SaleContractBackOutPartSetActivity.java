/*
 * Drives the screen where a part from a sale contract or an order is set up for return. Field
 * values feed the bound views, and the chosen rows are sent to the server. getAddReturnpartNum
 * asks the server how much of the contract item is already queued for return, lowers
 * canReturnAmount by that amount and, in sale-contract mode, prefills the normal-quantity counter
 * and bean1. getBackOutCause loads the return-cause list and, outside order mode, applies the
 * default cause. addPart posts every map in listMap in one request, announces success on the event
 * bus and closes. type, isDefective, canReturnAmount, hasAddReturnNumInOrder, bean1 and the two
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

import callback.ApiCallback;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SaleContractBackOutPartSetAdapter;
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

import events.AddPartSuccessEvent;

import net.ApiCall;
import net.ApiResponse;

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

    private SaleContractBackOutPartSetAdapter adapter;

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
     * In non-defective sale-contract mode, bean1 receives the prefilled normal amount, so it must
     * be non-null when that response arrives.
     */
    private SaleContractBackOutAddPartPartBean.ContentBean bean1;
    private SaleContractBackOutAddPartPartBean.ContentBean bean2;
    private SaleContractBackOutAddPartPartBean.ContentBean bean3;
    private SaleContractBackOutAddPartPartBean.ContentBean bean4;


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

    /**
     * Submits every row in listMap at once. Status "1" shows a success toast, notifies subscribers
     * and closes the screen. Any other status shows the server's message and keeps the screen open
     * so the user can adjust and retry. The failure callback is empty, so a transport error shows
     * nothing.
     */
    private void addPart(){
        final ApiCallback<AddSaleContractBean> addSaleContractBeanApiCallback = new ApiCallback<AddSaleContractBean>() {
            @Override
            public void onFailure(ApiCall<AddSaleContractBean> call, Throwable t) {

            }

            @Override
            public void onResponse(ApiCall<AddSaleContractBean> call, ApiResponse<AddSaleContractBean> response) {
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
        final ApiCallback<ReturnCheckPartAmountVO> returnCheckPartAmountVOApiCallback = new ApiCallback<ReturnCheckPartAmountVO>() {
            @Override
            public void onFailure(ApiCall<ReturnCheckPartAmountVO> call, Throwable t) {
            }

            @Override
            public void onResponse(ApiCall<ReturnCheckPartAmountVO> call, ApiResponse<ReturnCheckPartAmountVO> response) {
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
                                // bean1.
                                initDefectiveView(canReturnAmount);
                            }else {
                                // The counter and bean1 are set together so the displayed quantity
                                // and the row data agree. Example: 6 remaining with the config at
                                // "1" gives both 1; otherwise both 6.
                                if (TextUtils.equals("1", fpValue)) {
                                    cclNurmalNum1.setCountValue(1);
                                    bean1.setNormalAmount(1);
                                } else {
                                    cclNurmalNum1.setCountValue(canReturnAmount);
                                    bean1.setNormalAmount(canReturnAmount);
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
        final ApiCallback<BackOutCauseBean> backOutCauseBeanApiCallback = new ApiCallback<BackOutCauseBean>() {
            @Override
            public void onFailure(ApiCall<BackOutCauseBean> call, Throwable t) {

            }

            @Override
            public void onResponse(ApiCall<BackOutCauseBean> call, ApiResponse<BackOutCauseBean> response) {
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



}
