package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.AddSaleContractBean;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.OrderReturnLastUrgentSupplierListVO;
import com.solsaro.palmerp.vo.SaleBackOutPartListBean;
import com.solsaro.palmerp.vo.SaleContractBackOutAddPartPartBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import callback.ApiCallback;

import bus.BusProvider;

import event.AddPartSuccessEvent;

import net.ApiCall;
import net.ApiResponse;

/**
 * This screen sets up a quick return of one part from a sale contract. It collects the quantity,
 * prices, reason, and the target warehouse position or supplier, then submits the items to the
 * server.
 */
public class SaleContractBackOutPartSetQuickActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.ll_spec)
    LinearLayout llSpec;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_partstandard)
    TextView tvPartstandard;
    @BindView(R.id.tv_sale_date)
    TextView tvSaleDate;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_can_backout_amount)
    TextView tvCanBackoutAmount;
    @BindView(R.id.lly_backout_amount)
    LinearLayout llyBackoutAmount;
    @BindView(R.id.tv_backout_amount)
    TextView tvBackoutAmount;
    @BindView(R.id.lly_part_details)
    LinearLayout llyPartDetails;
    @BindView(R.id.tv_settlement_discount)
    TextView tvSettlementDiscount;
    @BindView(R.id.tv_settlement_discount_single)
    TextView tvSettlementDiscountSingle;
    @BindView(R.id.tv_collect_money)
    TextView tvCollectMoney;
    @BindView(R.id.tv_disable_defective)
    TextView tvDisableDefective;
    @BindView(R.id.lly_sale_man)
    LinearLayout llySaleMan;
    @BindView(R.id.ll_return_discount_price)
    LinearLayout llReturnDiscountPrice;
    @BindView(R.id.ll_return_cost_price)
    LinearLayout llReturnCostPrice;
    @BindView(R.id.ll_return_price_cost)
    LinearLayout llReturnPriceCost;
    @BindView(R.id.lly_sale_num)
    LinearLayout llySaleNum;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.lly_sale_amount)
    LinearLayout llySaleAmount;
    @BindView(R.id.tv_sale_amount)
    TextView tvSaleAmount;
    @BindView(R.id.tv_sale_cost)
    TextView tvSaleCost;
    @BindView(R.id.tv_return_cost)
    TextView tvReturnCost;
    @BindView(R.id.tv_creat_man)
    TextView tvCreatMan;
    @BindView(R.id.tv_sale_man_name)
    TextView tvSaleManName;
    @BindView(R.id.iv_del_sale_man_name)
    ImageView ivDelSaleManName;
    @BindView(R.id.tv_back_out_cause)
    TextView tvBackOutCause;
    @BindView(R.id.rb_return_warehouse)
    RadioButton rbReturnWarehouse;
    @BindView(R.id.ll_return_warehouse)
    LinearLayout llReturnWarehouse;
    @BindView(R.id.rb_return_supplier)
    RadioButton rbReturnSupplier;
    @BindView(R.id.ll_return_supplier)
    LinearLayout llReturnSupplier;
    @BindView(R.id.rg_return_type)
    RadioGroup rgReturnType;
    @BindView(R.id.ed_back_price)
    EditText edBackPrice;
    @BindView(R.id.iv_del_back_money)
    ImageView ivDelBackMoney;
    @BindView(R.id.ed_actual_price)
    EditText edActualPrice;
    @BindView(R.id.iv_del_actual_money)
    ImageView ivDelActualMoney;
    @BindView(R.id.ed_back_cost_price)
    EditText edBackCostPrice;
    @BindView(R.id.iv_del_back_cost_money)
    ImageView ivDelBackCostMoney;
    @BindView(R.id.ed_zhe_price)
    EditText edZhePrice;
    @BindView(R.id.iv_del_zhe_price)
    ImageView ivDelZhePrice;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.lly_disabled_view)
    LinearLayout llyDisabledView;
    @BindView(R.id.tv_back_out_remark)
    EditText tvBackOutRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.dctv_affirm)
    DrawableCenterTextView dctvAffirm;
    @BindView(R.id.ccl_disable_scrap)
    CarCountLayout cclDisableScrap;
    @BindView(R.id.ccl_disable_back_num)
    CarCountLayout cclDisableBackNum;
    @BindView(R.id.ed_zhe)
    EditText edZhe;
    @BindView(R.id.iv_del_zhe)
    ImageView ivDelZhe;
    @BindView(R.id.ll_zhe)
    LinearLayout llZhe;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.iv_select_position_1)
    ImageView ivSelectPosition1;
    @BindView(R.id.tv_position_name_1)
    TextView tvPositionName1;
    @BindView(R.id.tv_warehouse_1)
    TextView tvWarehouse1;
    @BindView(R.id.ll_has_add_return_num)
    LinearLayout llHasAddReturnNum;
    @BindView(R.id.tv_has_add_return_num)
    TextView tvHasAddReturnNum;
    @BindView(R.id.tv_tip_show)
    TextView tvTipShow;
    @BindView(R.id.rl_normal_layout)
    RelativeLayout rlNormalLayout;
    @BindView(R.id.ll_actual_price)
    LinearLayout llActualPrice;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;
    @BindView(R.id.lly_can_backout_amount)
    LinearLayout llyCanBackoutAmount;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_backout)
    DrawableCenterTextView tvBackout;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_order_channel)
    TextView tvOrderChannel;
    @BindView(R.id.tv_order_type_tip)
    TextView tvOrderTypeTip;
    @BindView(R.id.tv_order_channel_tip)
    TextView tvOrderChannelTip;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.iv_urgent)
    ImageView ivUrgent;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;

    private UserAuthApi loginApi;
    private ErpApi warehouseApi;
    private long contractId;
    private long partId;
    private PopupWindow popupWindow;
    private String returnType = "";
    private String updateTime = "";
    private List<SaleBackOutPartListBean.ContentBean> list = new ArrayList<>();
    /**
     * While this is true, submission requires a chosen storage position.
     */
    private boolean isMustSelectPostion = true;// 仓位必须要有选择,否则不能提交
    private double priceAvgCostP = 0;//加权平均成本价
    private double isGetSalePrice = 0;//是否获取过售价
    private String SaleContractNo;
    private double DiscountPrice;
    private int PackagePointId;
    private String PrintSpec;
    private double RealSalePrice;
    private double TotalDiscountMoney;
    private double averageCostPrice;
    private long ContractItemId;
    private boolean ReturnOriginalWarehouse;
    private double costPrice;//采购价
    private String type;
    private String backOutCause;
    private boolean isDefective;
    private boolean isReturnSupplier;
    private int saleSalesman;
    private int totalAmount;//配件总数量
    private int canReturnAmount;//可退货数量
    private int hasAddReturnPartNum;
    private long brandId;
    private boolean isUrggent;
    private long urgentContractId;
    /**
     * Once the user edits the actual refund by hand, automatic recalculation should stop
     * overwriting it. The same applies to the price and discount flags below.
     */
    private boolean isEditBackMoney = false;//是否编辑了实际退款,默认没有编辑
    private boolean isEditPrice = false;
    private boolean isEditZhe = false;
    /**
     * This counts return lines already added for this contract item. It is checked against the
     * returnable quantity unless isCanReturnMore allows going beyond it.
     */
    int hasAddReturnNumInOrder = 0;//该合同销售单中，这条明细已添加的退货单数量
    private boolean isCanReturnMore;//是否可以超过该合同销售单中，这条明细已添加的退货单数量

    private int partQualityId;

    private SaleContractBackOutAddPartPartBean.ContentBean bean1;
    private long saleContractId;
    private long saleContractItemId;
    private double salePrice;
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    private List<MorePositionInfoVO.ContentBean> positionNewsList = new ArrayList<>();
    /**
     * This tells the shared popup list which kind of id a picked row maps to. 0 means warehouse, 1
     * means position and 2 means supplier. It must be set before the list is shown.
     */
    private int popuTag = 0;//0代表仓库id,1代表仓位id,2代表供应商id
    private List<String> listStr = new ArrayList<>();
    private LitviewAdapter litviewAdapter;//仓库和仓位的listview
    private List<BackOutCauseBean.ContentBean> causeList = new ArrayList<>();
    /**
     * These flags record that at least one supplier row has an id or price of 0. They are meant to
     * be checked before submitting a supplier return.
     */
    boolean supplierIdZero = false;//标记是否有一条供应商id为0
    boolean supplierPriceZero = false;//标记是否有一条供应商价格为0
    private List<SaleContractBackOutAddPartPartBean.ContentBean> saleList = new ArrayList<>();


    /**
     * This holds one map per item to submit and is sent unchanged by addPart().
     */
    private List<Map<String, Object>> listMap = new ArrayList<>();
    private List<WarehouseLayoutBean> warehouseLayoutBeans = new ArrayList<>();
    private List<SupplierLayoutBean> supplierLayoutBeans = new ArrayList<>();
    /**
     * This is the index of the selected cell in the warehouse grid. The next field is the same for
     * the supplier grid.
     */
    private int warehouseSelectPostion;//仓库的布局选中的小方格
    private int supplierSelectPostion;//供应商的布局选中的小方格
    private int supplierId = 0;
    private Intent intent;
    private List<OrderReturnLastUrgentSupplierListVO.Content> contentsUrgentSupplier = new ArrayList<>();
    private String orderType, orderChannel, packagePointType;//销售单业务类型，渠道，退货单类型
    private List<BackOutCauseBean.ContentBean> orderTypeList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> orderChannelList = new ArrayList<>();
    /**
     * -1 means the rule has not been fetched yet, so it must be requested before validation. After
     * the fetch it is 0 for optional or 1 for required.
     */
    private int orderIsMust = -1;//业务类型和渠道是否必填项 -1需要请求获取， 0不必填 1必填

    private void addPart() {
        // The whole listMap is sent in one request, one map per return line. An empty list still
        // produces a request.
        requestEnqueue(true, warehouseApi.addSaleReturnItems(RequestBodyBuilder.build(listMap)),
                new ApiCallback<AddSaleContractBean>() {
                    @Override
                    public void onResponse(ApiCall<AddSaleContractBean> call, ApiResponse<AddSaleContractBean> response) {
                        // Only a status of exactly "1" counts as success. Any other status keeps
                        // the screen open and shows the server's message so the user can correct
                        // the input and submit again.
                        if (response.body().getStatus().equals("1")) {
                            showToast("添加配件成功", true);
                            // The event is posted before finish() so that screens listening on the
                            // bus can refresh their part lists while this activity is closing.
                            BusProvider.getBus().post(new AddPartSuccessEvent());
                            finish();
                        } else {
                            showToast(response.body().getMessage(), false);
                        }
                    }

                    // A network failure does nothing here. No toast is shown, the activity stays
                    // open, and listMap keeps its entries, so a second tap sends the same items
                    // again.
                    @Override
                    public void onFailure(ApiCall<AddSaleContractBean> call, Throwable t) {
                    }
                });
    }

    // 仓库和仓位名称列表的适配器
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        /**
         * The adapter keeps the caller's list reference, not a copy. Changes the caller makes to
         * that list appear after notifyDataSetChanged().
         */
        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated for every call and convertView is never reused. Each row shows
            // only the string at that position.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            ((TextView) itemView.findViewById(R.id.tv_ware_house_name)).setText(list.get(position));
            return itemView;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // This returns the position as an Integer, not the name string. Callers that need the
            // text must read it from the list they passed in.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

}
