/*
 * Lets the user set how one sold part is returned, either against a sale contract (returnType
 * "D043001") or without one ("D043005"), as a new line (type "0") or as an edit of saved lines
 * (type "1"). initUI reads the intent extras, fills the header, and builds either the single
 * defective layout or one warehouse row and one direct-supplier row. onCreate then starts Retrofit
 * lookups whose callbacks fill warehouses, positions, suppliers, dictionaries and returnable
 * counts. The confirm button runs checks and resumable confirmation dialogs that end in setMap and
 * setMapEnd, which turn the rows into listMap for addPart or modification. All popup pickers share
 * popuTag, listStr and the selected-row indexes.
 */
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

import retrofit2.Callback;

import event.BusProvider;

import event.AddPartSuccessEvent;

import retrofit2.Call;
import retrofit2.Response;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.AdapterView;
import android.widget.ListView;
import app.permission.DeliveryTypeMapper;
import app.permission.FeeCodeUtil;
import app.permission.InputUtil;
import app.permission.MoneyFormatter;
import app.permission.PermissionChecker;
import app.permission.WarehouseFilter;
import butterknife.ButterKnife;
import callback.CountChangeCallback;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.ReturnCheckPartAmountVO;
import com.solsaro.palmerp.vo.ReturnSaleSettlementPriceVO;
import com.solsaro.palmerp.vo.ReturnSupplierPriceVO;
import com.solsaro.palmerp.vo.SaleReturnBaseDataUrgentVO;
import com.solsaro.palmerp.vo.SaleReturnBaseDataVO;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.SpeedyBackPriceCheckShowDialog;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Screen state lives in the bound views and the fields below. Every Retrofit call goes through the
 * inherited requestEnqueue, and each response callback writes straight back into these fields and
 * views. A callback that arrives late therefore acts on whatever rows and selections exist when it
 * runs, not on those that existed when the request was made.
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

    /**
     * initUI creates loginApi and warehouseApi, so any request method that uses them must run
     * after initUI. The other requests build their API through initApiPc at call time.
     */
    private UserAuthApi loginApi;
    private ErpApi warehouseApi;
    /**
     * Id of the return document, taken from the "contractId" extra (0 when absent). setMapEnd
     * sends it as "ContractId" on every line it builds.
     */
    private long contractId;
    private long partId;
    private PopupWindow popupWindow;
    /**
     * Set from the "returnType" extra in initUI. Most branches compare it with "D043001" (lines
     * tied to a sale contract) or "D043005" (lines without one); any other value matches neither
     * branch.
     */
    private String returnType = "";
    /**
     * Taken from the "updateTime" extra and passed through unchanged as "UpdateTime" on every
     * request line.
     */
    private String updateTime = "";
    /**
     * Receives the "list" entries of the "bundle" extra in the add flow. initView reads its own
     * local list from "bundle1" instead.
     */
    private List<SaleBackOutPartListBean.ContentBean> list = new ArrayList<>();
    /**
     * Nothing in this class reassigns this field, so setMapEnd always takes the branch that
     * requires both a warehouse id and a position id on every warehouse row.
     */
    private boolean isMustSelectPostion = true;// 仓位必须要有选择,否则不能提交
    /**
     * Threshold read from config D080221. setMap compares it with the rounded percentage gap
     * between the typed cost and averageCostPrice. At the default 0 every gap reaches it, because
     * any absolute value is at least 0.
     */
    private double priceAvgCostP = 0;//加权平均成本价
    /**
     * Read from config D080341. When it equals 1, the item-discount response fills the back price
     * and discounted price with salePrice instead of contract price minus discount.
     */
    private double isGetSalePrice = 0;//是否获取过售价
    private String SaleContractNo;
    /**
     * DiscountPrice, RealSalePrice and TotalDiscountMoney come from the item-discount response.
     * They are sent only for new lines, as "DiscountPrice", "RealSalePrice" and
     * "TotalDiscountFee".
     */
    private double DiscountPrice;
    /**
     * Warehouse id from the "PackagePointId" extra. When a new line is created, getWareHouseList
     * preselects the warehouse with this id.
     */
    private int PackagePointId;
    private String PrintSpec;
    private double RealSalePrice;
    private double TotalDiscountMoney;
    /**
     * Baseline for the D043005 cost check in setMap. It is copied from the edited bean or from
     * returnLine.
     */
    private double averageCostPrice;
    private long ContractItemId;
    /**
     * When this is true, or when returnLine has an urgent purchase, getWareHouseList hands
     * warehouse selection to getBaseWarehouseData instead of using PackagePointId.
     */
    private boolean ReturnOriginalWarehouse;
    /**
     * Sent as "CostPrice" and used for "CostFee" on D043001 lines. initTopView and initView set it
     * from the bean.
     */
    private double costPrice;//采购价
    /**
     * Flow selector from the "type" extra. "1" restores and updates saved lines through initView
     * and modification, and adds "Id" to each map. Any other value adds new lines through addPart,
     * and several defaults are applied only when it equals "0".
     */
    private String type;
    /**
     * Dictionary code of the chosen return reason. The confirm button refuses to go on while it is
     * empty. For new lines getBackOutCause fills it from the default entry; for edits initView
     * restores it.
     */
    private String backOutCause;
    /**
     * True when the line is a defective return. For D043001 this switches the whole screen to the
     * single defective layout backed by returnLine.
     */
    private boolean isDefective;
    /**
     * From the "isReturnSupplier" extra. For urgent parts it makes getBaseWarehouseData build
     * supplier rows from the urgent purchases instead of choosing a warehouse.
     */
    private boolean isReturnSupplier;
    /**
     * User id sent as "SaleSalesman". D043005 requires it to be nonzero. The clear icon and the
     * salesman picker (result code 103) reset or replace it.
     */
    private int saleSalesman;
    private int totalAmount;//配件总数量
    /**
     * Starts from the bean in initTopView or initView. getAddReturnpartNum then lowers it by
     * quantities already on other returns and clamps it at 0. The confirm checks compare the
     * entered totals with it.
     */
    private int canReturnAmount;//可退货数量
    /**
     * Quantity of this sale item already on other return documents, as shown in tvHasAddReturnNum
     * after getAddReturnpartNum adjusts it.
     */
    private int hasAddReturnPartNum;
    private long brandId;
    /**
     * onCreate uses it to choose between the urgent and the history supplier list. setMapEnd uses
     * it to block warehouse lines when config D080349 is "1".
     */
    private boolean isUrggent;
    /**
     * Sale contract id used by getBaseWarehouseData's delivery lookups, taken from the
     * "urgentContractId" extra.
     */
    private long urgentContractId;
    /**
     * isEditBackMoney, isEditPrice and isEditZhe guard the price TextWatchers. Each is true only
     * while one watcher writes into another price field. The receiving watcher then skips its
     * back-calculation, so edBackPrice, edZhe and edZhePrice do not keep rewriting each other.
     */
    private boolean isEditBackMoney = false;//是否编辑了实际退款,默认没有编辑
    private boolean isEditPrice = false;
    private boolean isEditZhe = false;
    /**
     * Built in initView from the saved lines of the same sale item. getAddReturnpartNum adds it
     * back to canReturnAmount so an edited line can keep its own quantity.
     */
    int hasAddReturnNumInOrder = 0;//该合同销售单中，这条明细已添加的退货单数量
    /**
     * Switched on when config D080131 is "1". Quantities above canReturnAmount then ask for
     * confirmation instead of being refused.
     */
    private boolean isCanReturnMore;//是否可以超过该合同销售单中，这条明细已添加的退货单数量

    private int partQualityId;

    /**
     * Single line used by the defective layout. In the add flow it is the "saleBean" from
     * "bundle1"; in the edit flow initView replaces it with a fresh bean. Warehouse, position and
     * the defective/scrap split are written to it, and setMapEnd sends it as the only line when
     * isDefective is true.
     */
    private SaleContractBackOutAddPartPartBean.ContentBean returnLine;
    private long saleContractId;
    /**
     * Keys the returnable-count request, the item-discount request and, for D043001 edits, which
     * saved lines belong to this part. It is sent as "SaleContractItemId".
     */
    private long saleContractItemId;
    /**
     * Upper bound for the D043001 back price and discounted price. It is the contract price for
     * new D043001 lines, the default retail price for D043005 lines, and the sale contract price
     * when editing.
     */
    private double salePrice;
    /**
     * Filtered warehouses from getWareHouseList. Popup tags 1 and 7 use the clicked position as a
     * direct index into this list, so listStr must be built from it in the same order.
     */
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    /**
     * Position list of the single defective layout; each warehouse row keeps its own list in
     * WarehouseLayoutBean. Entries flagged as news were picked on the full position screen rather
     * than loaded from stock.
     */
    private List<MorePositionInfoVO.ContentBean> positionNewsList = new ArrayList<>();
    /**
     * Tells showPopuWindow and its click handler which field the open list serves. 1 and 2 are a
     * row's warehouse and position; 4 is the return reason; 5 and 6 are a supplier row's
     * settlement and send type; 7 and 8 are the defective warehouse and position; 9 is the
     * suggested suppliers; 12 is the order channel; 13 is the order type.
     */
    private int popuTag = 0;//0代表仓库id,1代表仓位id,2代表供应商id
    /**
     * Labels of the open popup. The adapter wraps this same list object, and item clicks map the
     * clicked index back to the source list for the current popuTag.
     */
    private List<String> listStr = new ArrayList<>();
    private LitviewAdapter litviewAdapter;//仓库和仓位的listview
    /**
     * Return reasons from dictionary group 61. Popup tag 4 reads the code at the clicked index.
     */
    private List<BackOutCauseBean.ContentBean> causeList = new ArrayList<>();
    /**
     * Both flags are reset at the start of each confirm tap and set while supplier rows are
     * checked. supplierPriceZero also drives the step 3 and step 4 continuations in
     * showHintDialog.
     */
    boolean supplierIdZero = false;//标记是否有一条供应商id为0
    boolean supplierPriceZero = false;//标记是否有一条供应商价格为0
    /**
     * Lines collected by setMapEnd before they are turned into maps; cleared on each call.
     */
    private List<SaleContractBackOutAddPartPartBean.ContentBean> saleList = new ArrayList<>();


    /**
     * Request body for addPart or modification, one map per saleList entry. Cleared at the start
     * of each setMapEnd call.
     */
    private List<Map<String, Object>> listMap = new ArrayList<>();
    /**
     * Warehouse and supplier rows in display order. Index 0 is the permanent row carrying the add
     * button; later rows carry a delete button, and the add button allows at most three rows.
     */
    private List<WarehouseLayoutBean> warehouseLayoutBeans = new ArrayList<>();
    private List<SupplierLayoutBean> supplierLayoutBeans = new ArrayList<>();
    /**
     * Index of the row whose picker was opened last. Popup item clicks and activity results write
     * into this row, looked up when they arrive rather than when the request started.
     */
    private int warehouseSelectPostion;//仓库的布局选中的小方格
    private int supplierSelectPostion;//供应商的布局选中的小方格
    private int supplierId = 0;
    private Intent intent;
    /**
     * Suggested suppliers from getSupplierListUrgent or getSupplierListHistory. New supplier rows
     * and the tag 9 popup read from it, and entries are appended without clearing.
     */
    private List<OrderReturnLastUrgentSupplierListVO.Content> contentsUrgentSupplier = new ArrayList<>();
    /**
     * Codes of the line's order type and order channel, plus the package point type from the
     * "packagePointType" extra that narrows the warehouse list and hides supplier returns.
     */
    private String orderType, orderChannel, packagePointType;//销售单业务类型，渠道，退货单类型
    /**
     * Order types and channels loaded by getOrderType and getOrderChannel. Popups 12 and 13 offset
     * their index by one because of a blank first entry.
     */
    private List<BackOutCauseBean.ContentBean> orderTypeList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> orderChannelList = new ArrayList<>();
    /**
     * Set only when config D080079 parses as an int. setMapEnd requires the channel for 2 or 3 and
     * the type for 1 or 3, so the default -1 requires neither.
     */
    private int orderIsMust = -1;//业务类型和渠道是否必填项 -1需要请求获取， 0不必填 1必填

    private void addPart() {
        // Sends listMap to addSaleReturnItems. On status "1" it posts AddPartSuccessEvent on the
        // bus so subscribers can refresh, then closes. Any other answer shows the body's message,
        // or the HTTP message when there is no body, and leaves the input on screen for another
        // try.
        requestEnqueue(true, warehouseApi.addSaleReturnItems(RequestBodyBuilder.toRequestBody(listMap)),
                new Callback<AddSaleContractBean>() {
                    @Override
                    public void onResponse(Call<AddSaleContractBean> call, Response<AddSaleContractBean> response) {
                        if (response.body() != null && response.body().getStatus().equals("1")) {
                            showToast("添加配件成功", true);
                            BusProvider.getBus().post(new AddPartSuccessEvent());
                            finish();
                        } else {
                            showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<AddSaleContractBean> call, Throwable t) {
                    }
                });
    }

    // 仓库和仓位名称列表的适配器
    class LitviewAdapter extends BaseAdapter {
        /**
         * Plain label adapter behind every picker popup. showPopuWindow passes the activity's
         * listStr itself, so the adapter always shows the labels most recently written there.
         */
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is inflated on every call and convertView is never reused.
            // showPopuWindow also calls this once for position 0 to measure the row height.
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
            // Returns the index rather than the label. The click handler uses only the position
            // argument.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }


    /**
     * 添加供应商选择
     */
    private void addSupplierLayout(SaleBackOutPartListBean.ContentBean contentBean) {
        // Builds one direct-supplier row, wires its pickers and appends it to llReturnSupplier and
        // supplierLayoutBeans. A null contentBean makes an empty row with default settlement and
        // send type. A non-null one restores a saved line in the edit flow.
        SupplierLayoutBean supplierLayoutBean = new SupplierLayoutBean();
        View view = LayoutInflater.from(this).inflate(R.layout.item_sale_contract_back_out_part_set_supplier_quick, null);
        ViewHolderSupplier viewHolderSupplier = new ViewHolderSupplier(view);
        // Default quantity: for D043001 only the first row starts with a quantity, which is 1 when
        // config D080310 is "1" and the whole canReturnAmount otherwise. Later rows and all
        // non-D043001 rows start at 0.
        if (returnType.equals("D043001")) {
            if (supplierLayoutBeans.size() == 0) {
                if(TextUtils.equals("1",LoginUtil.getMchConfig("D080310"))){//商户配置开启时默认数量为1
                    viewHolderSupplier.cclSupplierBackAmount.setCountValue(1);
                } else {
                    viewHolderSupplier.cclSupplierBackAmount.setCountValue(canReturnAmount);
                }
            } else {
                viewHolderSupplier.cclSupplierBackAmount.setCountValue(0);
            }
        } else {
            viewHolderSupplier.cclSupplierBackAmount.setCountValue(0);
        }
        supplierLayoutBean.setView(view);
        supplierLayoutBean.setViewHolderSupplier(viewHolderSupplier);
        // The first row gets the add icon and later rows the delete icon. The ivAddSet handler
        // below uses the same index rule to decide between adding and removing.
        if (supplierLayoutBeans.size() > 0) {
            viewHolderSupplier.ivAddSet.setImageResource(R.drawable.button_delete);
        } else {
            viewHolderSupplier.ivAddSet.setImageResource(R.drawable.button_add);
        }

        viewHolderSupplier.tvSupplierName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is looked up at click time because removing an earlier row shifts the
                // indexes. Result code 101 writes the picked supplier into this index.
                supplierSelectPostion = supplierLayoutBeans.indexOf(supplierLayoutBean);
                Intent intent = new Intent(SaleContractBackOutPartSetQuickActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "2");
                intent.putExtra("IsUsed", true);
                startActivityForResult(intent, 101);
            }
        });
        viewHolderSupplier.ivDelSupplierName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The suggested-supplier list opens only when one of the supplier loaders returned
                // entries; with none, the tap does nothing. The row's arrow icon is swapped by the
                // tag 9 cases in showPopuWindow.
                if (contentsUrgentSupplier.size() != 0) {
                    supplierSelectPostion = supplierLayoutBeans.indexOf(supplierLayoutBean);
                    popuTag = 9;
                    popupWindow = null;
                    listStr.clear();
                    for (int i = 0; i < contentsUrgentSupplier.size(); i++) {
                        listStr.add(contentsUrgentSupplier.get(i).getAssShortName());
                    }
                    showPopuWindow(viewHolderSupplier.llSupplierName);
                }
            }
        });
        // New rows default to settlement D020001 with send type D009001. These are the codes that
        // popup tag 5 maps from its first option.
        viewHolderSupplier.tvSettlementType.setText("挂账");
        supplierLayoutBean.setSettlementType("D020001");
        viewHolderSupplier.tvSendType.setText("自提");
        supplierLayoutBean.setSendType("D009001");

        viewHolderSupplier.tvSettlementType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                supplierSelectPostion = supplierLayoutBeans.indexOf(supplierLayoutBean);
                popuTag = 5;
                popupWindow = null;
                listStr.clear();
                listStr.add("挂账");
                listStr.add("财务现款");
                listStr.add("物流托收");
                listStr.add("取货付款");
                showPopuWindow(viewHolderSupplier.tvSettlementType);
            }
        });
        viewHolderSupplier.tvSendType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                supplierSelectPostion = supplierLayoutBeans.indexOf(supplierLayoutBean);
                popuTag = 6;
                popupWindow = null;
                listStr.clear();
                // The send-type choices depend on the current settlement code: D020001 offers
                // three, D020002 two, and D020003 and D020004 one each. Any other settlement code
                // gives an empty list.
                if (TextUtils.equals(supplierLayoutBean.getSettlementType(), "D020001")) {
                    listStr.add("自提");
                    listStr.add("物流");
                    listStr.add("送货");
                } else if (TextUtils.equals(supplierLayoutBean.getSettlementType(), "D020002")) {
                    listStr.add("自提");
                    listStr.add("物流");
                } else if (TextUtils.equals(supplierLayoutBean.getSettlementType(), "D020003")) {
                    listStr.add("物流");
                } else if (TextUtils.equals(supplierLayoutBean.getSettlementType(), "D020004")) {
                    listStr.add("送货");
                }
                showPopuWindow(viewHolderSupplier.tvSendType);
            }
        });

        viewHolderSupplier.tvLogicsName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only send types D009002 and D009003 open a picker. D009002 opens the logistics
                // company list under code 105, and D009003 opens the delivery user list under code
                // 104. Other send types ignore the tap.
                if (TextUtils.equals(supplierLayoutBean.getSendType(), "D009002")) {
                    supplierSelectPostion = supplierLayoutBeans.indexOf(supplierLayoutBean);
                    Intent intent = new Intent(SaleContractBackOutPartSetQuickActivity.this, DelivergoodsLogicListActivity.class);
                    startActivityForResult(intent, 105);
                } else if (TextUtils.equals(supplierLayoutBean.getSendType(), "D009003")) {
                    supplierSelectPostion = supplierLayoutBeans.indexOf(supplierLayoutBean);
                    Intent intent = new Intent(SaleContractBackOutPartSetQuickActivity.this, DelivergoodsUserListActivity.class);
                    intent.putExtra("type", "4");
                    intent.putExtra("IsUsed", true);
                    startActivityForResult(intent, 104);
                }
            }
        });
        viewHolderSupplier.ivDelLogicsName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing sets logisticisId to 0. The confirm checks treat that as no logistics
                // company or delivery user chosen.
                supplierLayoutBean.getViewHolderSupplier().tvLogicsName.setText("");
                supplierLayoutBean.getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                supplierLayoutBean.setLogisticisId(0);
            }
        });


        viewHolderSupplier.ivAddSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Index 0 adds rows while there are fewer than 3; any other index removes its own
                // row and recounts the total.
                int position = supplierLayoutBeans.indexOf(supplierLayoutBean);
                if (position == 0) {
                    if (supplierLayoutBeans.size() < 3) {
                        addSupplierLayout(null);
                    } else {
                        showToast("最多只能添加3项", false);
                    }
                } else {
                    removeSupplierlayout(position);
                    totalCount();
                }

            }
        });

        // Any quantity change in a supplier row refreshes the total in tvTotalNum.
        viewHolderSupplier.cclSupplierBackAmount.setCallback(new CountChangeCallback() {
            @Override
            public void change(int count, int status) {
                totalCount();
            }
        });
        viewHolderSupplier.edSupplierBackPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows whether the field has text; the supplier price watchers
                // do no calculation.
                if (viewHolderSupplier.edSupplierBackPrice.length() > 0) {
                    viewHolderSupplier.ivDelPrice.setVisibility(View.VISIBLE);
                } else {
                    viewHolderSupplier.ivDelPrice.setVisibility(View.GONE);
                }
            }
        });
        viewHolderSupplier.ivDelPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolderSupplier.edSupplierBackPrice.setText("");
            }
        });

        viewHolderSupplier.edSupplierBackPriceCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewHolderSupplier.edSupplierBackPriceCost.length() > 0) {
                    viewHolderSupplier.ivDelPriceCost.setVisibility(View.VISIBLE);
                } else {
                    viewHolderSupplier.ivDelPriceCost.setVisibility(View.GONE);
                }
            }
        });
        viewHolderSupplier.ivDelPriceCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolderSupplier.edSupplierBackPriceCost.setText("");
            }
        });


        // Edit flow: the saved supplier, settlement, send type, prices and quantity are copied in.
        // The quantity is contract amount minus defective and scrap, e.g. 10 - 1 - 2 = 7. The
        // logistics text uses the logistics name for D009002, and the send user name for D009003
        // together with D020004.
        if (contentBean != null) {
            //初始化供应商信息
            supplierLayoutBean.setSupplierId(contentBean.getDirectSupplierId());
            supplierLayoutBean.setSettlementType(contentBean.getDirectSettlementType());
            supplierLayoutBean.setSendType(contentBean.getDirectDistributionType());
            supplierLayoutBean.setBuyContractSettlementType(contentBean.getBuyContractSettlementType());
            supplierLayoutBean.setId(contentBean.getId());
            supplierLayoutBean.setPrintSpec(contentBean.getPrintSpec());
            supplierLayoutBean.getViewHolderSupplier().tvSupplierName.setText(contentBean.getDirectSupplierName());
            supplierLayoutBean.getViewHolderSupplier().ivDelSupplierName.setVisibility(View.VISIBLE);
            supplierLayoutBean.getViewHolderSupplier().tvSettlementType.setText(FeeCodeUtil.getPaymentTypeName(contentBean.getDirectSettlementType()));
            supplierLayoutBean.getViewHolderSupplier().tvSendType.setText(DeliveryTypeMapper.getDeliveryTypeName(contentBean.getDirectDistributionType()));
            supplierLayoutBean.getViewHolderSupplier().edSupplierBackPrice.setText(InputUtil.formatTwoDecimals(contentBean.getDirectSupplierPrice()));
            supplierLayoutBean.getViewHolderSupplier().cclSupplierBackAmount.setCountValue(contentBean.getContractAmount() - contentBean.getDefectiveAmount() - contentBean.getScrapAmount());
            supplierLayoutBean.getViewHolderSupplier().edSupplierBackPriceCost.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getDirectSupplierCostPrice()));
            if (TextUtils.equals(supplierLayoutBean.getSendType(), "D009002")) {
                supplierLayoutBean.setLogisticisId(contentBean.getDirectLogisticsId());
                supplierLayoutBean.getViewHolderSupplier().tvLogicsName.setText(contentBean.getDirectLogisticsName());
            } else if (TextUtils.equals(supplierLayoutBean.getSendType(), "D009003") && TextUtils.equals(supplierLayoutBean.getSettlementType(), "D020004")) {
                supplierLayoutBean.setLogisticisId(contentBean.getDirectLogisticsId());
                supplierLayoutBean.getViewHolderSupplier().tvLogicsName.setText(contentBean.getDirectSendUserName());
            }
            // Shows or hides the logistics line to match the restored send and settlement codes.
            onSupplierSendTypeEdit(supplierLayoutBean);
        } else {
            // New rows hide the logistics line until a send type needs it; INVISIBLE keeps its
            // space in the layout.
            supplierLayoutBean.getViewHolderSupplier().llLogisticsInfo.setVisibility(View.INVISIBLE);
            supplierLayoutBean.getViewHolderSupplier().tvLogisticsNameShow.setVisibility(View.INVISIBLE);

            // The first suggested supplier is preselected only if the supplier list has already
            // arrived. Otherwise the list callback fills all rows later, and only for type "0".
            if (contentsUrgentSupplier.size() != 0) {
                //默认显示第一个急件供应商
                supplierLayoutBean.setSupplierId((int) contentsUrgentSupplier.get(0).getId());
                supplierLayoutBean.getViewHolderSupplier().tvSupplierName.setText(contentsUrgentSupplier.get(0).getAssShortName());
            }
        }

        // The bean list and the container are appended together, so an index into
        // supplierLayoutBeans matches the row on screen.
        supplierLayoutBeans.add(supplierLayoutBean);
        llReturnSupplier.addView(view);
        totalCount();
    }


    /**
     * Views of one warehouse row, bound by ButterKnife to the inflated row layout. The three
     * counters hold the normal, defective and scrap quantities sent for that row.
     */
    static class ViewHolderWarehouse {
        @BindView(R.id.tv_warehouse_1)
        TextView tvWarehouse1;
        @BindView(R.id.iv_add_set)
        ImageView ivAddSet;
        @BindView(R.id.tv_position_name_1)
        TextView tvPositionName1;
        @BindView(R.id.iv_select_position_1)
        ImageView ivSelectPosition1;
        @BindView(R.id.ccl_nurmal_num_1)
        CarCountLayout cclNurmalNum1;
        @BindView(R.id.ccl_defect_num_1)
        CarCountLayout cclDefectNum1;
        @BindView(R.id.ccl_scrap_num_1)
        CarCountLayout cclScrapNum1;

        ViewHolderWarehouse(View view) {
            ButterKnife.bind(this, view);
        }

    }

    private void addWarehouseLayout(SaleBackOutPartListBean.ContentBean contentBean) {
        // Builds one warehouse row, wires its warehouse, position, add/remove and counter
        // controls, and appends it to llReturnWarehouse and warehouseLayoutBeans. A non-null
        // contentBean restores a saved line.
        final WarehouseLayoutBean warehouseLayoutBean = new WarehouseLayoutBean();
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_sale_contract_back_out_part_set_quick, null);
        final ViewHolderWarehouse viewHolderWarehouse = new ViewHolderWarehouse(contentView);
        // For D043001 only the first row starts with a quantity (1 under config D080310 "1",
        // otherwise canReturnAmount); later rows start at 0. For any other return type every new
        // row starts with 1 normal unit.
        if (returnType.equals("D043001")) {
            if (warehouseLayoutBeans.size() == 0) {
                if (TextUtils.equals("1", LoginUtil.getMchConfig("D080310"))) {
                    viewHolderWarehouse.cclNurmalNum1.setCountValue(1);
                } else {
                    viewHolderWarehouse.cclNurmalNum1.setCountValue(canReturnAmount);
                }
            } else {
                viewHolderWarehouse.cclNurmalNum1.setCountValue(0);
            }
        } else {
            viewHolderWarehouse.cclNurmalNum1.setCountValue(1);
        }
        viewHolderWarehouse.cclDefectNum1.setCountValue(0);
        viewHolderWarehouse.cclScrapNum1.setCountValue(0);
        // Scrap amount can only be edited with the matching permission
        if (!PermissionChecker.hasFunction30010403(this)) {
            viewHolderWarehouse.cclScrapNum1.setEnabled(false);
        }
        warehouseLayoutBean.setViewHolderWarehouse(viewHolderWarehouse);
        warehouseLayoutBean.setView(contentView);
        if (warehouseLayoutBeans.size() > 0) {
            viewHolderWarehouse.ivAddSet.setImageResource(R.drawable.button_delete);
        } else {
            viewHolderWarehouse.ivAddSet.setImageResource(R.drawable.button_add);
        }
        // Records this row's index as warehouseSelectPostion and builds listStr in wareHouseList
        // order, so popup tag 1 can use the clicked position as a wareHouseList index.
        viewHolderWarehouse.tvWarehouse1.setOnClickListener((view) -> {
            warehouseSelectPostion = warehouseLayoutBeans.indexOf(warehouseLayoutBean);
            popupWindow = null;
            popuTag = 1;
            listStr.clear();

            for (int i = 0; i < wareHouseList.size(); i++) {
                listStr.add(wareHouseList.get(i).getWarehouseName());
            }
            showPopuWindow(viewHolderWarehouse.tvWarehouse1);

        });
        // Each row owns its position list. It starts empty, so the position picker below stays
        // closed until getMorePositionInfo fills it.
        warehouseLayoutBean.setPositionNewsList(new ArrayList<>());
        viewHolderWarehouse.tvPositionName1.setOnClickListener((view) -> {
            warehouseSelectPostion = warehouseLayoutBeans.indexOf(warehouseLayoutBean);

            // Entries picked on the full position screen are flagged as news and shown with the
            // "(新选)" suffix. Popup tag 2 indexes this same list by the clicked position.
            if (warehouseLayoutBean.getPositionNewsList() != null && warehouseLayoutBean.getPositionNewsList().size() > 0) {
                popuTag = 2;
                listStr.clear();
                for (int i = 0; i < warehouseLayoutBean.getPositionNewsList().size(); i++) {
                    if (warehouseLayoutBean.getPositionNewsList().get(i).isNews()) {
                        listStr.add(warehouseLayoutBean.getPositionNewsList().get(i).getPositionName() + "(新选)");
                    } else {
                        listStr.add(warehouseLayoutBean.getPositionNewsList().get(i).getPositionName());
                    }
                }
                showPopuWindow(viewHolderWarehouse.tvPositionName1);
            }
        });
        viewHolderWarehouse.ivSelectPosition1.setOnClickListener((view) -> {
            warehouseSelectPostion = warehouseLayoutBeans.indexOf(warehouseLayoutBean);
            // Opens the full position list for this row's warehouse and current position. The
            // result comes back under code 100 and is applied to the row at
            // warehouseSelectPostion.
            Intent intent = new Intent(SaleContractBackOutPartSetQuickActivity.this, CangWeiListActivity.class);
            intent.putExtra("wareHouseId", warehouseLayoutBean.getWarehouseId());
            intent.putExtra("positionId", warehouseLayoutBean.getPositionId());
            startActivityForResult(intent, 100);
        });
        viewHolderWarehouse.ivAddSet.setOnClickListener((view) -> {
            // Same rule as the supplier rows: the first row adds up to three rows, any other row
            // removes itself.
            int i = warehouseLayoutBeans.indexOf(warehouseLayoutBean);
            if (i == 0) {
                if (warehouseLayoutBeans.size() < 3) {
                    addWarehouseLayout(null);
                } else {
                    showToast("最多只能添加3项", false);
                }
            } else {
                removeWarehouselayout(i);
                totalCount();
            }
        });
        // All three counters feed totalCount, so the shown total is normal + defective + scrap
        // summed over every row.
        viewHolderWarehouse.cclNurmalNum1.setCallback(new CountChangeCallback() {
            @Override
            public void change(int newV1, int oldV) {
                totalCount();
            }
        });
        viewHolderWarehouse.cclScrapNum1.setCallback(new CountChangeCallback() {
            @Override
            public void change(int newV1, int oldV) {
                totalCount();
            }
        });
        viewHolderWarehouse.cclDefectNum1.setCallback(new CountChangeCallback() {
            @Override
            public void change(int newV1, int oldV) {
                totalCount();
            }
        });

        // Edit flow: restores ids, names and the normal/defective/scrap split, with normal
        // computed as contract amount minus defective and scrap. The position list stays empty
        // until getWareHouseList chains getMorePositionInfo through every row.
        if (contentBean != null) {
            warehouseLayoutBean.setId(contentBean.getId());
            warehouseLayoutBean.setWarehouseId(contentBean.getWarehouseId());
            warehouseLayoutBean.setPositionId(contentBean.getPositionId());
            warehouseLayoutBean.setPrintSpec(contentBean.getPrintSpec());
            warehouseLayoutBean.getViewHolderWarehouse().tvWarehouse1.setText(contentBean.getWarehouseName());
            warehouseLayoutBean.getViewHolderWarehouse().tvPositionName1.setText(contentBean.getPositionName());
            warehouseLayoutBean.getViewHolderWarehouse().cclNurmalNum1.setCountValue(contentBean.getContractAmount() - contentBean.getDefectiveAmount() - contentBean.getScrapAmount());
            warehouseLayoutBean.getViewHolderWarehouse().cclDefectNum1.setCountValue(contentBean.getDefectiveAmount());
            warehouseLayoutBean.getViewHolderWarehouse().cclScrapNum1.setCountValue(contentBean.getScrapAmount());

        }
        warehouseLayoutBeans.add(warehouseLayoutBean);
        llReturnWarehouse.addView(contentView);
        totalCount();
    }

    private void getAddReturnpartNum() {
        // Asks how much of this sale item is already on return documents. For defective lines it
        // uses the defective counter, otherwise the normal one, and turns the result into the
        // "already added" and "can return" numbers.
        requestEnqueue(true, initApiPc(ErpApi.class).getSaleContractItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(saleContractItemId))), new Callback<ReturnCheckPartAmountVO>() {
            @Override
            public void onResponse(Call<ReturnCheckPartAmountVO> call, Response<ReturnCheckPartAmountVO> response) {

                // If the content is missing, hasAddReturnPartNum keeps its previous value (0 on
                // the first call), but the subtraction below still runs.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        if (isDefective) {
                            hasAddReturnPartNum = response.body().getContent().getDefectiveReturnAddAmount();
                        } else {
                            hasAddReturnPartNum = response.body().getContent().getContractReturnAddAmount();
                        }
                    }
                    // Example: canReturnAmount 10 and 4 already added, of which 3 are on this
                    // document when editing. 10 - 4 = 6, plus 3 gives 9 returnable, and 4 - 3 = 1
                    // is shown as added elsewhere. A negative added count is shown as 0.
                    canReturnAmount = canReturnAmount - hasAddReturnPartNum;
                    if (type.equals("1")) {
                        canReturnAmount = canReturnAmount + hasAddReturnNumInOrder;
                        hasAddReturnPartNum = hasAddReturnPartNum - hasAddReturnNumInOrder;
                        if (hasAddReturnPartNum < 0) {
                            hasAddReturnPartNum = 0;
                        }
                    }
                    tvHasAddReturnNum.setText(String.valueOf(hasAddReturnPartNum));
                    // The available amount is clamped to 0 so the screen and returnLine never show a
                    // negative quantity.
                    if (canReturnAmount < 0) {
                        canReturnAmount = 0;
                    }
                    tvCanBackoutAmount.setText(String.valueOf(canReturnAmount));
                    returnLine.setNormalAmount(canReturnAmount);
                    // For new lines with D080310 not "1", any row that already holds a quantity is
                    // set to the final canReturnAmount; rows at 0 stay at 0. The defective layout
                    // is reset with loadWarehouse 1 so the warehouse list is not requested again.
                    if (type.equals("0") && !TextUtils.equals("1", LoginUtil.getMchConfig("D080310"))) {
                        if (isDefective) {
                            initDefectiveView(canReturnAmount, 1);
                        }
                        for (int i = 0; i < supplierLayoutBeans.size(); i++) {
                            if (supplierLayoutBeans.get(i).getViewHolderSupplier().cclSupplierBackAmount.getCountValue() > 0) {
                                supplierLayoutBeans.get(i).getViewHolderSupplier().cclSupplierBackAmount.setCountValue(canReturnAmount);
                            }
                        }
                        for (int i = 0; i < warehouseLayoutBeans.size(); i++) {
                            if (warehouseLayoutBeans.get(i).getViewHolderWarehouse().cclNurmalNum1.getCountValue() > 0) {
                                warehouseLayoutBeans.get(i).getViewHolderWarehouse().cclNurmalNum1.setCountValue(canReturnAmount);
                            }
                        }
                        totalCount();
                    }

                }
            }

            @Override
            public void onFailure(Call<ReturnCheckPartAmountVO> call, Throwable t) {

            }
        });
    }

    private void getBackOutCause() {
        // Loads return reasons from dictionary group 61 into causeList. Popup tag 4 reads
        // causeList at the clicked index, so listStr is built from it in the same order.
        requestEnqueue(true, loginApi.getMerchantDictByGroupId(61), new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {

                if (response.body() != null && response.body().getStatus().equals("1")) {
                    List<BackOutCauseBean.ContentBean> list = response.body().getContent();

                    // causeList is cleared before the empty check, so an empty answer leaves no
                    // stale reasons behind.
                    causeList.clear();
                    if (list == null || list.size() == 0) {
                        return;
                    }

                    causeList.addAll(list);
                    // Only new lines take the default reason; edits keep the one restored by
                    // initView. If several entries are marked default, the last one wins, because
                    // the loop does not stop at the first.
                    if (!type.equals("1")) {
                        for (int i = 0; i < causeList.size(); i++) {
                            if (causeList.get(i).isDefault()) {
                                tvBackOutCause.setText(causeList.get(i).getDictName());
                                backOutCause = causeList.get(i).getDictCode();
                            }
                        }

                    }
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }

            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

            }
        });
    }

    private void getBaseWarehouseData() {
        // Chooses starting rows from the sale's own delivery data. It is called only from
        // getWareHouseList after wareHouseList has been filled, which the matching loops below
        // rely on.
        if (returnLine.isHasUrgent()) {
            if (isReturnSupplier) {
                //是采购退货 本次出库退货的紧急采购数
                requestEnqueue(false, warehouseApi.getWarehouseBySaleContractIdForUrgent(String.valueOf(urgentContractId), String.valueOf(ContractItemId)), new Callback<SaleReturnBaseDataUrgentVO>() {
                    @Override
                    public void onResponse(Call<SaleReturnBaseDataUrgentVO> call, Response<SaleReturnBaseDataUrgentVO> response) {
                        if (response.isSuccessful()) {
                            if (TextUtils.equals("1", response.body().getStatus())) {
                                if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                                    rbReturnSupplier.setChecked(true);
                                    int suplNum = 0;
                                    for (int i = 0; i < response.body().getContent().size(); i++) {
                                        // Row 0 already exists. Each later entry appends a new row
                                        // first so that index i is valid when it is filled. This
                                        // path does not apply the three-row limit of the add
                                        // button.
                                        if (i != 0) {
                                            addSupplierLayout(null);
                                        }
                                        SaleReturnBaseDataUrgentVO.ContentBean contentBean = response.body().getContent().get(i);
                                        if (supplierLayoutBeans.get(i) != null) {
                                            supplierLayoutBeans.get(i).getViewHolderSupplier().edSupplierBackPrice.setText(InputUtil.formatTwoDecimals(contentBean.getPurchasePrice()));
                                            // Entries with supplierId 0 set only the price. Their
                                            // quantity stays at the row default and is not counted
                                            // in suplNum.
                                            if (contentBean.getSupplierId() != 0) {
                                                supplierLayoutBeans.get(i).getViewHolderSupplier().tvSupplierName.setText(contentBean.getSupplierName());
                                                supplierLayoutBeans.get(i).getViewHolderSupplier().ivDelSupplierName.setVisibility(View.VISIBLE);
                                                supplierLayoutBeans.get(i).getViewHolderSupplier().cclSupplierBackAmount.setCountValue(contentBean.getBuyUrgentAmount());
                                                suplNum += contentBean.getBuyUrgentAmount();
                                                supplierLayoutBeans.get(i).getViewHolderSupplier().edSupplierBackPriceCost.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getCostPrice()));
                                                supplierLayoutBeans.get(i).setSupplierId(contentBean.getSupplierId());
                                                supplierLayoutBeans.get(i).setBuyContractSettlementType(contentBean.getBuyContractSettlementType());
                                            }
                                        }
                                    }
                                    // Any shortfall goes to the first row. Example:
                                    // canReturnAmount 5 with entries of 2 and 1 gives suplNum 3,
                                    // so row 0 grows from 2 to 2 + (5 - 3) = 4.
                                    if ((suplNum < canReturnAmount)&&supplierLayoutBeans.size()!=0) {
                                        supplierLayoutBeans.get(0).getViewHolderSupplier().cclSupplierBackAmount.setCountValue((canReturnAmount - suplNum)+supplierLayoutBeans.get(0).getViewHolderSupplier().cclSupplierBackAmount.getCountValue());
                                    }
                                    totalCount();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SaleReturnBaseDataUrgentVO> call, Throwable t) {

                    }
                });
            } else {
                //非采购退货
                requestEnqueue(false, warehouseApi.getWarehouseBySaleContractId(String.valueOf(urgentContractId), String.valueOf(ContractItemId)), new Callback<SaleReturnBaseDataVO>() {
                    @Override
                    public void onResponse(Call<SaleReturnBaseDataVO> call, Response<SaleReturnBaseDataVO> response) {
                        if (response.isSuccessful()) {
                            if (TextUtils.equals("1", response.body().getStatus())) {
                                if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                                    // The content is sorted by its own compareTo and the first
                                    // entry's warehouse is used. If that warehouse is not among
                                    // the user's warehouses and exactly one warehouse is
                                    // available, that one is used instead.
                                    Collections.sort(response.body().getContent());
                                    int maxNum = response.body().getContent().get(0).getWarehouseId();
                                    boolean isHasSameThing = false;
                                    for (int i = 0; i < wareHouseList.size(); i++) {
                                        if (maxNum == wareHouseList.get(i).getId()) {
                                            isHasSameThing = true;
                                            warehouseLayoutBeans.get(0).setWarehouseId(wareHouseList.get(i).getId());
                                            warehouseLayoutBeans.get(0).getViewHolderWarehouse().tvWarehouse1.setText(wareHouseList.get(i).getWarehouseName());
                                            getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                                            break;
                                        }
                                    }
                                    if (!isHasSameThing && wareHouseList.size() == 1) {
                                        warehouseLayoutBeans.get(0).setWarehouseId(wareHouseList.get(0).getId());
                                        warehouseLayoutBeans.get(0).getViewHolderWarehouse().tvWarehouse1.setText(wareHouseList.get(0).getWarehouseName());
                                        getMorePositionInfo(wareHouseList.get(0).getId(), wareHouseList.get(0).getPartPositionCount(), 1, false);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SaleReturnBaseDataVO> call, Throwable t) {

                    }
                });
            }
        } else {
            //无紧急采购
            requestEnqueue(false, warehouseApi.getWarehouseBySaleContractId(String.valueOf(urgentContractId), String.valueOf(ContractItemId)), new Callback<SaleReturnBaseDataVO>() {
                @Override
                public void onResponse(Call<SaleReturnBaseDataVO> call, Response<SaleReturnBaseDataVO> response) {
                    if (response.isSuccessful()) {
                        if (TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                                // Without an urgent purchase there is no single-warehouse
                                // fallback: a first warehouse missing from wareHouseList leaves
                                // row 0 unset.
                                Collections.sort(response.body().getContent());
                                int maxNum = response.body().getContent().get(0).getWarehouseId();
                                for (int i = 0; i < wareHouseList.size(); i++) {
                                    if (maxNum == wareHouseList.get(i).getId()) {
                                        warehouseLayoutBeans.get(0).setWarehouseId(wareHouseList.get(i).getId());
                                        warehouseLayoutBeans.get(0).getViewHolderWarehouse().tvWarehouse1.setText(wareHouseList.get(i).getWarehouseName());
                                        getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<SaleReturnBaseDataVO> call, Throwable t) {

                }
            });
        }
    }

    private void getClientLogistics() {
        // Looks up the supplier of the row at supplierSelectPostion with SearchType 2 and copies
        // the first result's default logistics into that row. An empty result leaves the row
        // without logistics.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("SearchText", "");
        requestMap.put("SearchType", 2);
        requestMap.put("AssCompanyId", supplierLayoutBeans.get(supplierSelectPostion).getSupplierId());
        requestEnqueue(true, warehouseApi.getAssCompanyBySearchText(RequestBodyBuilder.toRequestBody(requestMap)), new Callback<ClientListBean>() {
            @Override
            public void onResponse(Call<ClientListBean> call, Response<ClientListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent().size() > 0) {
                        SaleContractBackOutPartSetQuickActivity.SupplierLayoutBean bean = supplierLayoutBeans.get(supplierSelectPostion);
                        bean.getViewHolderSupplier().tvLogicsName.setText(response.body().getContent().get(0).getSupplierLogisticsName());
                        bean.setLogisticisId(response.body().getContent().get(0).getSupplierLogisticsId());
                        bean.getViewHolderSupplier().ivDelLogicsName.setVisibility(View.VISIBLE);
                    }
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }

            @Override
            public void onFailure(Call<ClientListBean> call, Throwable t) {
            }
        });
    }

    //获取默认配置项的值
    private void getDefaultConfig() {
        // Reads merchant settings once from onCreate, after initUI. isCanReturnMore is only ever
        // switched on here, and both thresholds keep 0 when their setting is empty.
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080131"))) {
            isCanReturnMore = true;
        }
        if (!TextUtils.isEmpty(LoginUtil.getMchConfig("D080221"))) {
            priceAvgCostP = Double.parseDouble(LoginUtil.getMchConfig("D080221"));
        }

        if (!TextUtils.isEmpty(LoginUtil.getMchConfig("D080341"))) {
            isGetSalePrice = Double.parseDouble(LoginUtil.getMchConfig("D080341"));
        }
    }

    /**
     * 获取多库位列表信息
     *
     * @warehouseId id
     * @maxPositionNum 获取库位个数
     * @level 第几层
     * @hasNext 是否有下一个
     */
    private void getMorePositionInfo(int warehouseId, int maxPositionNum, int level, boolean hasNext) {
        // Requests the stock positions of partId and brandId in one warehouse. It drops position
        // types D060005 and D060006, keeps at most maxPositionNum entries, and stores them either
        // in the single defective layout or in the warehouse row at index level - 1.
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("WarehouseId", warehouseId);
        requestEnqueue(true, warehouseApi.getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(map)), new Callback<MorePositionInfoVO>() {
            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        positionNewsList.clear();
                        // Both removal loops walk backwards, so removing an entry does not shift
                        // the entries still to be checked.
                        for (int m = response.body().getContent().size() - 1; m >= 0; m--) {
                            if (TextUtils.equals(response.body().getContent().get(m).getPositionType(), "D060005")
                                    || TextUtils.equals(response.body().getContent().get(m).getPositionType(), "D060006")) {
                                response.body().getContent().remove(m);
                            }
                        }
                        // Example: maxPositionNum 2 with four remaining positions removes indexes
                        // 3 and then 2, keeping the first two.
                        if (response.body().getContent().size() > maxPositionNum) {
                            for (int j = response.body().getContent().size() - 1; j >= maxPositionNum; j--) {
                                response.body().getContent().remove(j);
                            }
                        }
                        // The single-layout branch handles returnType D043001 with isDefective
                        // set. It fills positionNewsList and returnLine. The else branch writes to the
                        // warehouseLayoutBeans entry for this level instead.
                        if (returnType.equals("D043001") && isDefective) {
                            if (!TextUtils.equals("1", type)) {
                                // The free-position icon is hidden once the part already fills
                                // maxPositionNum positions in this warehouse, so no further
                                // position can be picked.
                                if (response.body().getContent().size() >= maxPositionNum) {
                                    ivSelectPosition1.setVisibility(View.INVISIBLE);
                                } else {
                                    ivSelectPosition1.setVisibility(View.VISIBLE);
                                }
                                positionNewsList.addAll(response.body().getContent());
                                if (positionNewsList.size() > 0) {
                                    tvPositionName1.setText(positionNewsList.get(0).getPositionName());
                                    returnLine.setPositionId(positionNewsList.get(0).getPositionId());
                                }
                            } else {
                                if (response.body().getContent().size() >= maxPositionNum) {
                                    ivSelectPosition1.setVisibility(View.INVISIBLE);
                                } else {
                                    ivSelectPosition1.setVisibility(View.VISIBLE);
                                }
                                positionNewsList.addAll(response.body().getContent());
                                // When editing, the saved position is kept unless hasNext is true.
                                // While the defective layout is active, the warehouse popup (tag
                                // 7) is the caller that passes true, after the user switches
                                // warehouse.
                                if (hasNext) {
                                    if (positionNewsList.size() > 0) {
                                        tvPositionName1.setText(positionNewsList.get(0).getPositionName());
                                        returnLine.setPositionId(positionNewsList.get(0).getPositionId());
                                    }
                                }
                            }
                        } else {
                            // level is 1-based here: level N writes warehouseLayoutBeans.get(N -
                            // 1). The row's list is replaced rather than merged, so news entries
                            // from the position screen are dropped.
                            if (response.body().getContent().size() >= maxPositionNum) {
                                warehouseLayoutBeans.get(level - 1).getViewHolderWarehouse().ivSelectPosition1.setVisibility(View.INVISIBLE);
                            } else {
                                warehouseLayoutBeans.get(level - 1).getViewHolderWarehouse().ivSelectPosition1.setVisibility(View.VISIBLE);
                            }
                            warehouseLayoutBeans.get(level - 1).getPositionNewsList().clear();
                            warehouseLayoutBeans.get(level - 1).getPositionNewsList().addAll(response.body().getContent());
                            // hasNext false auto-selects the first position. hasNext true keeps
                            // the row's restored position and moves on to the next row. For
                            // example, an edit with three rows starts at level 1 and chains
                            // through levels 2 and 3, one request after another.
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
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {

            }
        });
    }

    /**
     * 获取订单渠道
     */
    private void getOrderChannel() {
        // Loads order channels, drops D085010, and shows the name of the channel already stored on
        // the line. Unlike order type, it never applies a default.
        requestEnqueue(false, warehouseApi.getMerchantDictSourceTypeList(), new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        List<BackOutCauseBean.ContentBean> contentList = response.body().getContent();
                        orderChannelList.clear();
                        orderChannelList.addAll(contentList);
                        for (int i = orderChannelList.size() - 1; i >= 0; i--) {
                            if (TextUtils.equals("D085010", orderChannelList.get(i).getDictCode())) {
                                orderChannelList.remove(i);
                            }
                        }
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
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

            }
        });
    }

    /**
     * 获取订单相关的内部配置信息  订单渠道，订单类型是否必填
     */
    private void getOrderIsMust() {
        // Parses config D080079. Only when it is non-empty and numeric are the channel and type
        // lists requested. The markers show which fields are required: 3 both, 2 channel, 1 type,
        // 0 none. A parse failure leaves orderIsMust at -1 and skips both requests.
        if (!TextUtils.isEmpty(LoginUtil.getMchConfig("D080079"))) {
            try {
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
        // Loads order types from dictionary group 145 and drops D145001. It shows the stored type,
        // or, when the line has none, takes the default entry; if several are marked default, the
        // last one wins.
        requestEnqueue(true, loginApi.getMerchantDictByGroupId(145), new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<BackOutCauseBean.ContentBean> contentList = response.body().getContent();
                    orderTypeList.clear();
                    orderTypeList.addAll(contentList);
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
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

            }
        });
    }

    /**
     * 获取最近一次订货供应商
     */
    private void getSupplierListHistory() {
        // Loads the suppliers this part was last ordered from. Entries are appended to
        // contentsUrgentSupplier, and for type "0" every existing supplier row is set to the first
        // entry.
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        ErpApi api = initApiPc(ErpApi.class);
        requestEnqueue(true, api.getBrandPartLastSupplierList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<OrderReturnLastUrgentSupplierListVO>() {
            @Override
            public void onResponse(Call<OrderReturnLastUrgentSupplierListVO> call, Response<OrderReturnLastUrgentSupplierListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {

                    } else {
                        // onCreate calls only one of this loader and getSupplierListUrgent, so the
                        // list is filled once per screen.
                        contentsUrgentSupplier.addAll(response.body().getContent());
                        if (contentsUrgentSupplier.size() != 0) {
                            //当type=0时，默认选中第一个供应商
                            if (TextUtils.equals(type, "0")) {
                                for (int i = 0; i < supplierLayoutBeans.size(); i++) {
                                    supplierLayoutBeans.get(i).setSupplierId((int) contentsUrgentSupplier.get(0).getId());
                                    supplierLayoutBeans.get(i).getViewHolderSupplier().tvSupplierName.setText(contentsUrgentSupplier.get(0).getAssShortName());
                                }
                            }
                        }
                    }
                } else {
                    // This branch runs both when the request was unsuccessful and when the status
                    // is not "1". It reads the message from response.body() when there is one.
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);

                }
            }

            @Override
            public void onFailure(Call<OrderReturnLastUrgentSupplierListVO> call, Throwable t) {

            }
        });
    }

    /**
     * 获取紧急订货供应商
     */
    private void getSupplierListUrgent() {
        // Urgent counterpart of getSupplierListHistory, chosen by onCreate when isUrggent is true.
        // It fills the same list and applies the same type "0" preselection.
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        ErpApi api = initApiPc(ErpApi.class);
        requestEnqueue(true, api.getBrandPartLastUrgentSupplierList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<OrderReturnLastUrgentSupplierListVO>() {
            @Override
            public void onResponse(Call<OrderReturnLastUrgentSupplierListVO> call, Response<OrderReturnLastUrgentSupplierListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {

                    } else {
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
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }

            @Override
            public void onFailure(Call<OrderReturnLastUrgentSupplierListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the user's warehouses, filters them, stores them in wareHouseList, and then picks
     * the starting warehouse for the defective layout or the first row, which starts position
     * loading.
     */
    private void getWareHouseList() {
        String url = String.valueOf(0);
        Call<UserWareHouseVO> call = loginApi.getUserWarehouseList(url);
        requestEnqueue(true, call, new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                // A failed request still reaches this callback; without a body it only shows the
                // HTTP message. onFailure leaves the screen unchanged.
                if (response.body() != null && response.body().getStatus().equals("1")) {
                    List<UserWareHouseVO.ContentBean> list = response.body().getContent();
                    // Filtering order: WarehouseFilter drops the type 157005 entries, shared
                    // warehouses are removed, and then packagePointType narrows the list further.
                    // Type 157003 keeps only type 157003 warehouses; D157001 drops the type 157002
                    // ones.
                    WarehouseFilter.removeType157005Entries(list);
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (list.get(i).isShared()) {
                            list.remove(i);
                        }
                    }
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

                    // An empty filtered list leaves wareHouseList and the screen unchanged.
                    if (list.size() > 0) {
                        wareHouseList.clear();
                        wareHouseList.addAll(list);
                        // A defective return of type "D043001" fills the single warehouse field
                        // tvWarehouse1 and returnLine. Every other case writes into the first warehouse
                        // layout row instead, so warehouseLayoutBeans must already hold at least
                        // one row before this response arrives.
                        if (returnType.equals("D043001") && isDefective) {
                            // When type is not "1", the package point warehouse is preselected.
                            // When type is "1", the warehouse already saved on returnLine is shown
                            // again instead.
                            if (!TextUtils.equals("1", type)) {
                                for (int i = 0; i < wareHouseList.size(); i++) {
                                    if (wareHouseList.get(i).getId() == PackagePointId) {
                                        tvWarehouse1.setText(wareHouseList.get(i).getWarehouseName());
                                        returnLine.setWareHouseId(wareHouseList.get(i).getId());
                                        //查询仓库
                                        getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                                        break;
                                    }
                                }
                            } else {
                                for (int i = 0; i < wareHouseList.size(); i++) {
                                    if (wareHouseList.get(i).getId() == returnLine.getWareHouseId()) {
                                        tvWarehouse1.setText(wareHouseList.get(i).getWarehouseName());
                                        returnLine.setWareHouseId(wareHouseList.get(i).getId());
                                        //查询仓库
                                        getMorePositionInfo(wareHouseList.get(i).getId(), wareHouseList.get(i).getPartPositionCount(), 1, false);
                                        break;
                                    }
                                }
                            }
                        } else {
                            // New D043001 lines use the package point warehouse when
                            // ReturnOriginalWarehouse is false and there is no urgent purchase.
                            // Otherwise getBaseWarehouseData chooses from the sale's own delivery.
                            if (!TextUtils.equals("1", type) && returnType.equals("D043001")) {
                                if (!ReturnOriginalWarehouse && !returnLine.isHasUrgent()) {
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
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }


    private void getSupplierPrice(int supplierId) {
        // Fetches this part's return price for the given supplier. The price is written into the
        // supplier row at supplierSelectPostion as it stands when the response arrives.
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("AssCompanyId", supplierId);
        Call<ReturnSupplierPriceVO> call = warehouseApi.getSaleReturnSupplierPrice(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<ReturnSupplierPriceVO>() {
            @Override
            public void onResponse(Call<ReturnSupplierPriceVO> call, Response<ReturnSupplierPriceVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().edSupplierBackPrice.
                            setText(MoneyFormatter.twoDecimalFormat.format(response.body().getContent()));
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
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
        // Loads the sale item's discount data. It stores RealSalePrice, TotalDiscountMoney and
        // DiscountPrice for setMapEnd and shows them in the three discount labels.
        Map<String, Object> map = new HashMap<>();
        map.put("BusinessId", id);
        map.put("BusienssItemId", BusienssItemId);
        Call<ReturnSaleSettlementPriceVO> call = (initApiPc(ErpApi.class)).getSaleContractItemDiscount(RequestBodyBuilder.
                toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<ReturnSaleSettlementPriceVO>() {
            @Override
            public void onResponse(Call<ReturnSaleSettlementPriceVO> call, Response<ReturnSaleSettlementPriceVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    RealSalePrice = response.body().getContent().getRealSalePrice();
                    TotalDiscountMoney = response.body().getContent().getTotalDiscountMoney();
                    DiscountPrice = response.body().getContent().getDiscountPrice();
                    tvCollectMoney.setText(InputUtil.formatTwoDecimals(response.body().getContent().getRealSalePrice()));
                    tvSettlementDiscount.setText(InputUtil.formatTwoDecimals(response.body().getContent().getTotalDiscountMoney()));
                    tvSettlementDiscountSingle.setText(InputUtil.formatTwoDecimals(response.body().getContent().getDiscountPrice()));
                    // Only new lines take their prices from this response; edits keep the prices
                    // restored by initView.
                    if (!type.equals("1")) {
                        if (isGetSalePrice == 1) {
                            edBackPrice.setText(InputUtil.formatTwoDecimals(salePrice));
                            edZhePrice.setText(InputUtil.formatTwoDecimals(salePrice));
                        } else {
                            // The back price and discounted price default to contract price minus
                            // discount, floored at 0. Example: 100 - 15 gives 85.00, while a
                            // discount of 120 gives 0.00.
                            if (returnLine.getContractPrice() - response.body().getContent().getDiscountPrice() > 0) {
                                edBackPrice.setText(InputUtil.formatTwoDecimals(returnLine.getContractPrice() - response.body().getContent().getDiscountPrice()));
                                edZhePrice.setText(InputUtil.formatTwoDecimals(returnLine.getContractPrice() - response.body().getContent().getDiscountPrice()));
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

    private void getsalecontractdiscount(long id) {
        // Shows tvTipShow with the sale contract's overall reduction, formatted with six decimals,
        // when the amount is greater than 0. Otherwise, or on a failed status, the tip is hidden.
        Call<ReturnSupplierPriceVO> call = initApiPc(ErpApi.class).getSaleContractDiscount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(id)));
        requestEnqueue(true, call, new Callback<ReturnSupplierPriceVO>() {
            @Override
            public void onResponse(Call<ReturnSupplierPriceVO> call, Response<ReturnSupplierPriceVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() > 0) {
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

    /**
     * Wires the order pickers, the defective warehouse and position pickers, reset, reason,
     * salesman, cancel and confirm buttons, and the counters that keep the defective/scrap split.
     */
    private void initClickView(){
        tvOrderChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The blank first entry shifts indexes by one. Popup tag 12 maps a position p > 0
                // to orderChannelList.get(p - 1), and position 0 to an empty code.
                popuTag = 12;
                popupWindow = null;
                listStr.clear();
                // empty first entry allows clearing the selection
                listStr.add("");
                for (int i = 0; i < orderChannelList.size(); i++) {
                    listStr.add(orderChannelList.get(i).getDictName());
                }
                showPopuWindow(tvOrderChannel);
            }
        });
        tvOrderType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuTag = 13;
                popupWindow = null;
                listStr.clear();
                listStr.add("");
                for (int i = 0; i < orderTypeList.size(); i++) {
                    listStr.add(orderTypeList.get(i).getDictName());
                }
                showPopuWindow(tvOrderType);
            }
        });
        tvWarehouse1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the defective layout's warehouse list as popup tag 7. listStr follows
                // wareHouseList order, so the clicked index selects from wareHouseList.
                popupWindow = null;
                popuTag = 7;
                listStr.clear();
                for (int i = 0; i < wareHouseList.size(); i++) {
                    listStr.add(wareHouseList.get(i).getWarehouseName());
                }
                showPopuWindow(tvWarehouse1);
            }
        });
        tvPositionName1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing opens until getMorePositionInfo has filled positionNewsList.
                if (positionNewsList == null || positionNewsList.size() <= 0){
                    return;
                }
                popuTag = 8;
                listStr.clear();
                for (int i = 0; i < positionNewsList.size(); i++) {
                    if (positionNewsList.get(i).isNews()){
                        listStr.add(positionNewsList.get(i).getPositionName() + "(新选)");
                    }else{
                        listStr.add(positionNewsList.get(i).getPositionName());
                    }

                }
                showPopuWindow(tvPositionName1);
            }
        });
        ivSelectPosition1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The warehouse id comes from returnLine, so returnLine must be set before this icon is
                // tapped. The result comes back under request code 100.
                Intent intent = new Intent(SaleContractBackOutPartSetQuickActivity.this, CangWeiListActivity.class);
                intent.putExtra("wareHouseId",returnLine.getWareHouseId());
                startActivityForResult(intent,100);
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming rebuilds both layouts from scratch. All rows and views are removed,
                // one empty warehouse row and one empty supplier row are added, and warehouses are
                // fetched again. In the edit flow, initView then reloads the saved lines into the
                // new rows.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("恢复默认将对所有项进行重置，是否继续？");
                NormalShowDialog normalShowDialog = new NormalShowDialog(SaleContractBackOutPartSetQuickActivity.this, spannableStringBuilder,
                        "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int type) {
                        llReturnWarehouse.removeAllViews();
                        llReturnSupplier.removeAllViews();
                        warehouseLayoutBeans.clear();
                        supplierLayoutBeans.clear();
                        rbReturnWarehouse.setChecked(true);
                        addWarehouseLayout(null);
                        addSupplierLayout(null);
                        getWareHouseList();
                        if (SaleContractBackOutPartSetQuickActivity.this.type.equals("1")){
                            initView();
                        }
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int type) {

                    }
                });
                normalShowDialog.show();
            }
        });
        tvBackOutCause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow = null;
                popuTag = 4;
                listStr.clear();
                for (int i = 0; i < causeList.size(); i++) {
                    listStr.add(causeList.get(i).getDictName());
                }
                showPopuWindow(tvBackOutCause);
            }
        });
        tvSaleManName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SaleContractBackOutPartSetQuickActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type","2");
                intent.putExtra("IsUsed",true);
                startActivityForResult(intent,103);
            }
        });
        tvBackout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen without sending anything.
                finish();
            }
        });
        dctvAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in a fixed order and stop at the first problem: reason, salesman for
                // D043005, the discounted-price cap, quantities and prices for the active layout,
                // then zero discounted price and the cap again. Each warning that can be
                // overridden opens showHintDialog with a step number that tells it where to
                // resume.
                if (TextUtils.isEmpty(backOutCause)) {
                    showToast("请先选择退货原因", false);
                    return;
                }
                if (returnType.equals("D043005") && saleSalesman == 0){
                    showToast("请选择销售员",false);
                    return;
                }
                // totalAmount and the two supplier flags are recomputed on every tap. The step 1
                // continuation in showHintDialog reads totalAmount later.
                totalAmount = 0;
                supplierIdZero = false;
                supplierPriceZero = false;
                double zheprice = 0;
                try {
                    zheprice = Double.parseDouble(edZhePrice.getText().toString());
                }catch (Exception e){

                }
                // With config D080350 "1", a D043001 discounted price above salePrice is refused
                // before any quantity check runs.
                if (returnType.equals("D043001")){
                    String mchConfig = LoginUtil.getMchConfig("D080350");
                    if (zheprice > salePrice && TextUtils.equals("1",mchConfig)){
                        showToast("退货折后价不可大于原销售单折后价",false);
                        return;
                    }
                }
                // Defective lines are checked on the single layout's prices and the total in
                // cclDisableBackNum.
                if (isDefective) { //残次品
                    double scrapAmount = 0; //实销价
                    try {
                        scrapAmount = Double.parseDouble(edActualPrice.getText().toString());
                    } catch (Exception e) {

                    }
                    double backPrice = 0; //退货单价
                    try {
                        backPrice = Double.parseDouble(edBackPrice.getText().toString());
                    } catch (Exception e) {

                    }
                    // Zero prices only warn. Confirming resumes at step 1, which also runs the
                    // quantity check that this early return skipped.
                    if (returnType.equals("D043001")){
                        if (backPrice == 0){
                            showHintDialog("退货单价为0，是否继续退货", 1);
                            return;
                        }
                    }else if (returnType.equals("D043005")){
                        if (backPrice == 0 && scrapAmount == 0){
                            showHintDialog("退货单价、实销价都为0，是否继续退货？", 1);
                            return;
                        }else if (backPrice == 0){
                            showHintDialog("退货单价为0，是否继续退货？", 1);
                            return;
                        }else if (scrapAmount == 0){
                            showHintDialog("实销价为0，是否继续退货？", 1);
                            return;
                        }
                    }
                    // A defective quantity above canReturnAmount is refused for D043001 unless
                    // isCanReturnMore is set; D043005 always asks. Confirming resumes at step 5.
                    if (cclDisableBackNum.getCountValue() > canReturnAmount){
                        if (returnType.equals("D043001")){
                            if (isCanReturnMore){
                                showHintDialog("退货数量将超过可退数，确认继续退货？", 5);
                            }else{
                                showToast("退货数量不能大于可退数量", false);
                                return;
                            }
                        }else{
                            showHintDialog("退货数量将超过可退数，确认继续退货？", 5);
                        }
                        return;
                    }
                } else {
                    // The total counts only the rows of the visible layout; rows in the hidden
                    // layout are ignored.
                    if (rbReturnWarehouse.isChecked()) {
                        for (int i = 0; i < warehouseLayoutBeans.size(); i++) {
                            totalAmount += warehouseLayoutBeans.get(i).viewHolderWarehouse.cclNurmalNum1.getCountValue() +
                                    warehouseLayoutBeans.get(i).viewHolderWarehouse.cclDefectNum1.getCountValue() +
                                    warehouseLayoutBeans.get(i).viewHolderWarehouse.cclScrapNum1.getCountValue();
                        }
                    } else if (rbReturnSupplier.isChecked()) {
                        for (int i = 0; i < supplierLayoutBeans.size(); i++) {
                            // Each supplier row needs a supplier, a price that is not a lone ".",
                            // logistics for D009002, and a delivery user for D009003 with D020004.
                            // An empty or zero price only sets supplierPriceZero for a later
                            // warning.
                            if (supplierLayoutBeans.get(i).getSupplierId() == 0) {
                                showToast("请选择直退供应商", false);
                                return;
                            }
                            double backPrice = 0;
                            try {
                                backPrice = Double.parseDouble(supplierLayoutBeans.get(i).getViewHolderSupplier().edSupplierBackPriceCost.getText().toString());
                            } catch (Exception e) {

                            }
                            totalAmount += supplierLayoutBeans.get(i).viewHolderSupplier.cclSupplierBackAmount.getCountValue();
                            String edSupplierBackPrice = supplierLayoutBeans.get(i).viewHolderSupplier.edSupplierBackPrice.getText().toString().trim();
                            if (edSupplierBackPrice.equals(".")) {
                                showToast("供应商价格请输入小数或整数", false);
                                return;
                            }
                            if (TextUtils.isEmpty(edSupplierBackPrice) || Double.parseDouble(edSupplierBackPrice) == 0 ) {
                                supplierPriceZero = true;
                            }
                            if (TextUtils.equals("D009002", supplierLayoutBeans.get(i).sendType) && supplierLayoutBeans.get(i).getLogisticisId() == 0) {
                                showToast("请选择物流", false);
                                return;
                            }

                            if (TextUtils.equals("D009003", supplierLayoutBeans.get(i).sendType)
                                    && TextUtils.equals(supplierLayoutBeans.get(i).getSettlementType(),"D020004")
                                    && supplierLayoutBeans.get(i).getLogisticisId() == 0) {
                                showToast("请选择送货员", false);
                                return;
                            }
                            if (supplierLayoutBeans.get(i).getSupplierId() == 0) {
                                supplierIdZero = true;
                            }
                        }
                    }
                    // A zero total is refused with no override.
                    if (totalAmount == 0) {
                        showToast("退货数量不能等于0", false);
                        return;
                    }

                    // For D043001, a total above canReturnAmount either asks (resume at step 2) or
                    // is refused; both paths return here.
                    if (returnType.equals("D043001") && totalAmount > canReturnAmount){
                        if (isCanReturnMore){
                            showHintDialog("退货数量将超过可退数，确认继续退货？", 2);
                        }else{
                            showToast("退货数量不能大于可退数量", false);
                            return;
                        }
                        return;
                    }
                    double scrapAmount = 0; //实销价
                    try {
                        scrapAmount = Double.parseDouble(edActualPrice.getText().toString());
                    } catch (Exception e) {

                    }
                    double backPrice = 0; //退货单价
                    try {
                        backPrice = Double.parseDouble(edBackPrice.getText().toString());
                    } catch (Exception e) {

                    }
                    // For D043001 the back price may not exceed salePrice; this check has no
                    // override.
                    if (returnType.equals("D043001") && salePrice < backPrice){
                        showToast("退货单价不能大于销售价", false);
                        return;
                    }

                    // Zero prices warn and resume at step 3. D043005 also checks the actual price,
                    // and names whichever of the two prices is zero.
                    if (returnType.equals("D043001")){
                        if (backPrice == 0){
                            showHintDialog("退货单价为0，是否继续退货", 3);
                            return;
                        }
                    }else if (returnType.equals("D043005")){
                        if (backPrice == 0 && scrapAmount == 0){
                            showHintDialog("退货单价、实销价都为0，是否继续退货？", 3);
                            return;
                        }else if (backPrice == 0){
                            showHintDialog("退货单价为0，是否继续退货？", 3);
                            return;
                        }else if (scrapAmount == 0){
                            showHintDialog("实销价为0，是否继续退货？", 3);
                            return;
                        }
                    }


                    if (rbReturnSupplier.isChecked() && supplierIdZero) {
                        showToast("请选择直退供应商", false);
                        return;
                    } else if (rbReturnSupplier.isChecked() && supplierPriceZero) {
                        showHintDialog("直退供应商的退货价格为0，是否继续退货", 5);
                        return;
                    }
                }
                // A zero discounted price warns and resumes at step 6. A D043001 discounted price
                // above salePrice is refused under D080350 "1"; otherwise it warns and resumes at
                // step 7.
                if (zheprice == 0){
                    showHintDialog("退货折后价为0，是否继续退货", 6);
                    return;
                }
                if (returnType.equals("D043001")){
                    String mchConfig = LoginUtil.getMchConfig("D080350");
                    if (zheprice > salePrice){
                        if (TextUtils.equals("1",mchConfig)){
                            showToast("退货折后价不可大于原销售单折后价",false);
                            return;
                        }else{
                            showHintDialog("退货折后价大于原销售折后价,是否继续退货", 7);
                            return;
                        }
                    }
                }
                setMap();
            }
        });
        // scrap amount never exceeds the back-out amount; the rest counts as defective
        cclDisableBackNum.setCallback(new CountChangeCallback() {
            @Override
            public void change(int countValue, int pos) {
                // Example: a total of 5 with scrap 2 gives defective 3. Lowering the total to 1
                // while scrap is 2 pulls scrap down to 1 and defective to 0. returnLine receives
                // the same split.
                int countValue1 = cclDisableScrap.getCountValue();
                if (countValue1 <= countValue){
                    int countValue2 = countValue - countValue1;
                    tvDisableDefective.setText(String.valueOf(countValue2));
                    returnLine.setDefectiveAmount(countValue2);
                    returnLine.setScrapAmount(countValue1);
                }else{
                    cclDisableScrap.setCountValue(countValue);
                    tvDisableDefective.setText("0");
                    returnLine.setDefectiveAmount(0);
                    returnLine.setScrapAmount(countValue);
                }
                tvTotalNum.setText(String.valueOf(cclDisableBackNum.getCountValue()));
            }
        });
        cclDisableScrap.setCallback(new CountChangeCallback() {
            @Override
            public void change(int countValue, int pos) {
                // Raising scrap above the total is undone by capping scrap at the total, which
                // makes defective 0. Unlike the total's callback, this one leaves tvTotalNum
                // unchanged.
                int countValue1 = cclDisableBackNum.getCountValue();
                if (countValue <= countValue1){
                    int countValue2 = countValue1 - countValue;
                    tvDisableDefective.setText(String.valueOf(countValue2));
                    returnLine.setDefectiveAmount(countValue2);
                    returnLine.setScrapAmount(countValue);
                }else{
                    cclDisableScrap.setCountValue(countValue1);
                    tvDisableDefective.setText("0");
                    returnLine.setDefectiveAmount(0);
                    returnLine.setScrapAmount(countValue1);
                }
            }
        });
    }


    /**
     * Every quantity starts as defective: scrap and normal are set to 0 and the full count goes to
     * defective. returnLine must be set before this runs.
     */
    private void initDefectiveView(int num,int loadWarehouse) {
        //配置D080310为"1"时数量固定为1
        if (TextUtils.equals("1",LoginUtil.getMchConfig("D080310"))){
            cclDisableBackNum.setCountValue(1);
            tvTotalNum.setText(String.valueOf(1));
            tvDisableDefective.setText(String.valueOf(1));
        }else{
            cclDisableBackNum.setCountValue(num);
            tvTotalNum.setText(String.valueOf(num));
            tvDisableDefective.setText(String.valueOf(num));
        }

        cclDisableScrap.setCountValue(0);
        // The defective marker icon is drawn to the right of the part number.
        Drawable drawable01 = getResources().getDrawable(R.mipmap.icon_can);
        drawable01.setBounds(0, 0, drawable01.getMinimumWidth(), drawable01.getMinimumHeight());
        tvPartNum.setCompoundDrawables(null, null, drawable01, null);

        returnLine.setDefectiveAmount(num);
        returnLine.setScrapAmount(0);
        returnLine.setNormalAmount(0);
        // loadWarehouse 0 also requests the warehouse list. getAddReturnpartNum passes 1 because
        // initUI has already requested it.
        if (loadWarehouse==0) {
            getWareHouseList();
        }
    }

    /**
     * Copies the part and sale data of the add-flow bean into fields and header views. The
     * returnable count and the starting prices depend on returnType.
     */
    private void initTopView(SaleContractBackOutAddPartPartBean.ContentBean bean) {
        isUrggent = bean.isHasUrgent();
        partId = bean.getPartId();
        brandId = bean.getBrandId();
        PrintSpec = bean.getSpec();
        partQualityId = bean.getPartQualityId();
        saleContractId = bean.getContractId();
        saleContractItemId = bean.getContractItemId();
        saleSalesman = bean.getSalesman();
        SaleContractNo = bean.getContractNo();
        tvPartNum.setText(bean.getPartNumber());
        tvPartName.setText(bean.getPartAliase());
        orderType = bean.getSaleClass();
        orderChannel = bean.getSourceType();
        if (TextUtils.isEmpty(bean.getPartQualityName())) {
            tvBrand.setText(bean.getBrandName());
        } else {
            tvBrand.setText(bean.getBrandName() + "/" + bean.getPartQualityName());
        }
        tvSpec.setText(bean.getSpec());
        if (!TextUtils.isEmpty(bean.getContractTime())) {
            // Only the text before the first space of the contract time is shown.
            tvSaleDate.setText(bean.getContractTime().split(" ")[0]);
        }
        if (!TextUtils.isEmpty(bean.getPartStandard()) || !TextUtils.isEmpty(bean.getContractTime())) {
            llSpec.setVisibility(View.VISIBLE);
        } else {
            llSpec.setVisibility(View.GONE);
        }
        tvPartstandard.setText(bean.getPartStandard());
        if (bean.isHasUrgent()) {
            ivUrgent.setVisibility(View.VISIBLE);
        } else {
            ivUrgent.setVisibility(View.GONE);
        }
        if (returnType.equals("D043001")) {
            // D043001 starts from the contract's returnable count and price. The sold amount shown
            // is contract amount minus defective and scrap, e.g. 10 - 1 - 2 = 7. edZhe starts at
            // 100, so the discounted price equals the back price.
            canReturnAmount = bean.getCanReturnAmount();
            costPrice = bean.getCostPrice();
            tvSaleNum.setText(bean.getContractNo());
            tvCreatMan.setText(bean.getSalesmanName());
            salePrice = bean.getContractPrice();
            tvSalePrice.setText(InputUtil.formatTwoDecimals(salePrice));
            tvSaleAmount.setText(String.valueOf(bean.getContractAmount() - bean.getDefectiveAmount() - bean.getScrapAmount()));
            tvBackoutAmount.setText(String.valueOf(bean.getReturnAmount()));
            tvCanBackoutAmount.setText(String.valueOf(canReturnAmount));
            edBackPrice.setText(InputUtil.formatTwoDecimals(bean.getContractPrice()));
            edZhe.setText("100");
            edZhePrice.setText(InputUtil.formatTwoDecimals(bean.getContractPrice()));
            edActualPrice.setText(InputUtil.formatTwoDecimals(bean.getContractPrice()));
            ivDelBackMoney.setVisibility(View.VISIBLE);
            ivDelActualMoney.setVisibility(View.VISIBLE);
        }else if (returnType.equals("D043005")){
            // D043005 has no sale contract: the sale rows are hidden, prices start from the
            // default retail price, and the average cost becomes costPrice.
            costPrice = bean.getAverageCostPrice();
            llySaleNum.setVisibility(View.GONE);
            llySaleAmount.setVisibility(View.GONE);
            llyBackoutAmount.setVisibility(View.GONE);
            llyCanBackoutAmount.setVisibility(View.GONE);
            salePrice = bean.getDefaultRetailPrice();
            tvSalePrice.setText(InputUtil.formatTwoDecimals(salePrice));
            edBackPrice.setText(InputUtil.formatTwoDecimals(bean.getDefaultRetailPrice()));
            edZhe.setText("100");
            edZhePrice.setText(InputUtil.formatTwoDecimals(bean.getDefaultRetailPrice()));
            edActualPrice.setText(InputUtil.formatTwoDecimals(bean.getDefaultRetailPrice()));
            ivDelBackMoney.setVisibility(View.VISIBLE);
            ivDelActualMoney.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the launch extras, builds the header for the add or edit flow, wires the price fields
     * and the return-type switch, and creates the first rows. It must run before any request,
     * because it creates the API objects and sets returnType and type.
     */
    private void initUI() {
        edBackPrice.setVisibility(View.VISIBLE);
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserAuthApi.class);
        intent = getIntent();
        returnType = intent.getStringExtra("returnType");
        updateTime = intent.getStringExtra("updateTime");
        contractId = intent.getLongExtra("contractId", 0);
        saleSalesman = intent.getIntExtra("saleMan", 0);
        urgentContractId = intent.getLongExtra("urgentContractId", 0);
        ContractItemId = intent.getLongExtra("ContractItemId", 0);
        PackagePointId = intent.getIntExtra("PackagePointId", 0);
        ReturnOriginalWarehouse = intent.getBooleanExtra("ReturnOriginalWarehouse", false);
        isReturnSupplier = intent.getBooleanExtra("isReturnSupplier", false);
        type = intent.getStringExtra("type");
        packagePointType = intent.getStringExtra("packagePointType");
        // For package points of type D157002 or D157003 the supplier return option is hidden,
        // leaving warehouse return as the only choice.
        if (TextUtils.equals(packagePointType, "D157002") || TextUtils.equals(packagePointType, "D157003")) {
            rbReturnSupplier.setVisibility(View.GONE);
        } else {
            rbReturnSupplier.setVisibility(View.VISIBLE);
        }
        ivDelSaleManName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSaleManName.setText("");
                saleSalesman = 0;
                ivDelSaleManName.setVisibility(View.GONE);
            }
        });
        if (returnType.equals("D043005")) {
            llySaleMan.setVisibility(View.VISIBLE);
        }

        // Edit flow: the title marks a modification, and cost, urgency and defect state come from
        // the saved bean in the "bundle" extra.
        if (type.equals("1")) {
            if (returnType.equals("D043001")) {
                titleNameText.setText("配件修改详情(有单)");
            } else if (returnType.equals("D043005")) {
                titleNameText.setText("配件修改详情(无单)");
            }
            Bundle unResolveBundle = intent.getBundleExtra("bundle");
            if (unResolveBundle != null) {
                SaleBackOutPartListBean.ContentBean bean =
                        (SaleBackOutPartListBean.ContentBean) unResolveBundle.getSerializable("bean");
                averageCostPrice = bean.getAverageCostPrice();
                isUrggent = bean.isHasUrgent();
                isDefective = bean.isIsDefective();
                if (returnType.equals("D043001")) {
                    llReturnCostPrice.setVisibility(View.VISIBLE);
                    llReturnDiscountPrice.setVisibility(View.VISIBLE);
                    llHasAddReturnNum.setVisibility(View.VISIBLE);
                    // Without permission code 30010404, both cost labels show "***" instead of the
                    // amounts.
                    if (PermissionChecker.hasCode30010404(this)) {
                        tvSaleCost.setText(MoneyFormatter.twoDecimalFormat.format(bean.getSaleContractCost()));
                        tvReturnCost.setText(MoneyFormatter.twoDecimalFormat.format(bean.getCostPrice()));
                    } else {
                        tvSaleCost.setText("***");
                        tvReturnCost.setText("***");
                    }
                    //根据是否有单进行获取  整单折扣  仅有单时
                    if (bean.getSaleContractId() != 0) {
                        getsalecontractdiscount(bean.getSaleContractId());
                        getsalecontractitemdiscount(bean.getSaleContractId(), bean.getSaleContractItemId());
                    }
                }
            }
        } else {
            // Add flow: the title marks a new line, and the part data comes from returnLine in the
            // "bundle1" extra.
            if (returnType.equals("D043001")) {
                titleNameText.setText("配件添加详情(有单)");
            } else if (returnType.equals("D043005")) {
                titleNameText.setText("配件添加详情(无单)");
            }

            Bundle unResolveBundle = intent.getBundleExtra("bundle");
            if (unResolveBundle != null) {
                List<SaleBackOutPartListBean.ContentBean> list1 = (List<SaleBackOutPartListBean.ContentBean>)
                        unResolveBundle.getSerializable("list");
                if (list1 != null) {
                    list.addAll(list1);
                }
            }

            //销售单范围内的数据
            Bundle unResolveBundle1 = intent.getBundleExtra("bundle1");
            if (unResolveBundle1 != null) {
                // The rest of this branch reads returnLine. For D043001 with a defective part,
                // "bundle1" must be supplied, or returnLine stays null.
                returnLine = (SaleContractBackOutAddPartPartBean.ContentBean)
                        unResolveBundle1.get("saleBean");
                averageCostPrice = returnLine.getAverageCostPrice();
                initTopView(returnLine);
                isDefective = returnLine.isDefective();
            }

            // A defective D043001 line in the add flow fills the single layout and starts loading
            // warehouses through initDefectiveView with loadWarehouse 0.
            if (returnType.equals("D043001")) {
                if (isDefective) {
                    tvSaleMan.setText(returnLine.getSalesmanName());
                    initDefectiveView(returnLine.getCanReturnAmount(), 0);
                }
            }

            if (returnType.equals("D043001")) {
                llReturnCostPrice.setVisibility(View.VISIBLE);
                llReturnDiscountPrice.setVisibility(View.VISIBLE);
                llHasAddReturnNum.setVisibility(View.VISIBLE);
                // Without permission code 30010404, both cost labels are masked with "***".
                if (PermissionChecker.hasCode30010404(this)) {
                    // In the add flow, both labels show returnLine's cost price. There is no separate
                    // sale-contract cost here.
                    tvSaleCost.setText(MoneyFormatter.twoDecimalFormat.format(returnLine.getCostPrice()));
                    tvReturnCost.setText(MoneyFormatter.twoDecimalFormat.format(returnLine.getCostPrice()));
                } else {
                    tvSaleCost.setText("***");
                    tvReturnCost.setText("***");
                }
            }
        }
        // For D043001 the percentage field edZhe is shown and the actual-price field is hidden.
        if (returnType.equals("D043001")) {
            llZhe.setVisibility(View.VISIBLE);
            llActualPrice.setVisibility(View.GONE);
            //根据是否有单进行获取  整单折扣  仅有单时
            if (returnLine != null && returnLine.getContractId() != 0) {
                getsalecontractdiscount(returnLine.getContractId());
                getsalecontractitemdiscount(returnLine.getContractId(), returnLine.getContractItemId());
            }
        } else {
            if (type.equals("1")) {
                llActualPrice.setVisibility(View.VISIBLE);
            } else {
                llActualPrice.setVisibility(View.VISIBLE);
            }
        }

        tvBackOutRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon follows whether the remark has text.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    ivDelRemark.setVisibility(View.GONE);
                } else {
                    ivDelRemark.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        ivDelRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvBackOutRemark.setText("");
            }
        });

        edBackPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Editing the back price recomputes the discounted price as price / 100 * edZhe.
                // Example: 80 at 90 gives 72. isEditBackMoney is set around the write so that
                // edZhePrice's watcher does not recompute edZhe. For D043005 the actual price
                // copies the discounted price.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    ivDelBackMoney.setVisibility(View.GONE);
                } else {
                    ivDelBackMoney.setVisibility(View.VISIBLE);
                }
                double zhe = 0;
                try {
                    zhe = Double.parseDouble(edZhe.getText().toString());
                } catch (Exception e) {

                }
                double price = 0;
                try {
                    price = Double.parseDouble(edBackPrice.getText().toString());
                } catch (Exception e) {

                }
                double total = price / 100.0 * zhe;
                isEditBackMoney = true;
                edZhePrice.setText(MoneyFormatter.twoDecimalFormat.format(total));
                isEditBackMoney = false;
                if (returnType.equals("D043005")) {
                    edActualPrice.setText(edZhePrice.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        edZhe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Editing edZhe recomputes the discounted price with the same formula, unless the
                // change came from edZhePrice's own watcher, which sets isEditZhe. isEditPrice
                // stops that watcher from writing back.
                if (edZhe.length() > 0) {
                    ivDelZhe.setVisibility(View.VISIBLE);
                } else {
                    ivDelZhe.setVisibility(View.GONE);
                }
                if (!isEditZhe) {
                    double zhe = 0;
                    try {
                        zhe = Double.parseDouble(edZhe.getText().toString());
                    } catch (Exception e) {

                    }
                    double price = 0;
                    try {
                        price = Double.parseDouble(edBackPrice.getText().toString());
                    } catch (Exception e) {

                    }
                    double total = price / 100.0 * zhe;
                    isEditPrice = true;
                    edZhePrice.setText(MoneyFormatter.twoDecimalFormat.format(total));
                    isEditPrice = false;
                }
                if (returnType.equals("D043005")) {
                    edActualPrice.setText(edZhePrice.getText().toString());
                }
            }
        });

        ivDelZhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edZhe.setText("");
            }
        });

        edZhePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A discounted price typed by hand recomputes edZhe as total * 100 / price.
                // Example: 60 against a back price of 80 gives 75. A back price of 0 gives 0
                // instead of dividing.
                if (edZhePrice.length() > 0) {
                    ivDelZhePrice.setVisibility(View.VISIBLE);
                } else {
                    ivDelZhePrice.setVisibility(View.GONE);
                }
                if (!isEditPrice && !isEditBackMoney) {
                    double total = 0;
                    try {
                        total = Double.parseDouble(edZhePrice.getText().toString());
                    } catch (Exception e) {

                    }
                    double price = 0;
                    try {
                        price = Double.parseDouble(edBackPrice.getText().toString());
                    } catch (Exception e) {

                    }
                    double zhe = 0;
                    if (price != 0) {
                        zhe = total * 100 / price;
                    }
                    isEditZhe = true;
                    edZhe.setText(MoneyFormatter.twoDigitFormat.format(zhe));
                    isEditZhe = false;
                }
                if (returnType.equals("D043005")) {
                    edActualPrice.setText(edZhePrice.getText().toString());
                }
            }
        });

        ivDelZhePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edZhePrice.setText("");
            }
        });

        edActualPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon follows whether the actual price has text; no other field is
                // recalculated.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    ivDelActualMoney.setVisibility(View.GONE);
                } else {
                    ivDelActualMoney.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        ivDelActualMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edActualPrice.setText("");
            }
        });

        edBackCostPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon follows whether the cost field has text. setMap and setMapEnd
                // read and check this value for D043005.
                if (edBackCostPrice.length() > 0) {
                    ivDelBackCostMoney.setVisibility(View.VISIBLE);
                } else {
                    ivDelBackCostMoney.setVisibility(View.GONE);
                }

            }
        });

        ivDelBackCostMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edBackCostPrice.setText("");
            }
        });

        ivDelBackMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edBackPrice.setText("");
            }
        });

        // Warehouse return is the starting choice. Switching the radio group swaps which layout is
        // visible and recounts the total from that layout only.
        rbReturnWarehouse.setChecked(true);
        llReturnWarehouse.setVisibility(View.VISIBLE);
        llReturnSupplier.setVisibility(View.GONE);
        rgReturnType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rbReturnWarehouse.isChecked()) {
                    llReturnWarehouse.setVisibility(View.VISIBLE);
                    llReturnSupplier.setVisibility(View.GONE);
                } else if (rbReturnSupplier.isChecked()) {
                    llReturnWarehouse.setVisibility(View.GONE);
                    llReturnSupplier.setVisibility(View.VISIBLE);
                }
                totalCount();
            }
        });
        initClickView();
        //加入2个LAYOUT
        if (returnType.equals("D043001")) {
            if (isDefective) {
                rlNormalLayout.setVisibility(View.GONE);
                if (type.equals("1")) {
                    initView();
                }
            } else {
                rlNormalLayout.setVisibility(View.VISIBLE);
                addWarehouseLayout(null);
                addSupplierLayout(null);
                getWareHouseList();
                if (type.equals("1")) {
                    initView();
                }
            }
        } else {
            rlNormalLayout.setVisibility(View.VISIBLE);
            addWarehouseLayout(null);
            addSupplierLayout(null);
            getWareHouseList();
            if (type.equals("1")) {
                initView();
            }
        }

        // The defective block is visible only for defective D043001 lines.
        if (returnType.equals("D043001")) {
            if (isDefective) {
                llyDisabledView.setVisibility(View.VISIBLE);
            } else {
                llyDisabledView.setVisibility(View.GONE);
            }
        } else {
            llyDisabledView.setVisibility(View.GONE);

            // Lines without a sale contract need a salesman. The one passed in is used when its id
            // is nonzero; otherwise the logged-in user fills both name and id.
            String saleManName = intent.getStringExtra("saleManName");
            if (saleSalesman != 0) {
                tvSaleManName.setText(saleManName);
            } else {
                tvSaleManName.setText(LoginUtil.getUserName(this));
                saleSalesman = LoginUtil.getUserId(this);
            }
            ivDelSaleManName.setVisibility(View.VISIBLE);
        }

        if (returnType.equals("D043005")) {
            llReturnPriceCost.setVisibility(View.VISIBLE);
        } else {
            llReturnPriceCost.setVisibility(View.GONE);
        }

        // Without permission 30010403 the defective layout's scrap counter cannot be changed, as
        // in the warehouse rows.
        if (!PermissionChecker.hasFunction30010403(this)) {
            cclDisableScrap.setEnabled(false);
        }
    }

    /**
     * Edit flow: switches the confirm button to modify, replaces returnLine with a fresh bean and
     * restores the saved line from "bundle". A defective D043001 line fills the single layout and
     * returns early; other lines are rebuilt into rows from "bundle1".
     */
    private void initView() {
        Drawable drawableLeft = getResources().getDrawable(R.drawable.icon_queren);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        dctvAffirm.setCompoundDrawables(drawableLeft, null, null, null);
        dctvAffirm.setText("修改");
        returnLine = new SaleContractBackOutAddPartPartBean.ContentBean();

        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            SaleBackOutPartListBean.ContentBean bean = (SaleBackOutPartListBean.ContentBean) bundle.getSerializable("bean");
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
            // The saved reason is restored so the confirm check on backOutCause passes without a
            // new choice.
            backOutCause = bean.getReturnReason();

            tvPartNum.setText(bean.getPartNumber());
            tvPartName.setText(bean.getPartAliase());
            tvBackOutCause.setText(bean.getReturnReasonName());
            tvBackOutRemark.setText(bean.getRemark());
            orderType = bean.getItemSaleClass();
            orderChannel = bean.getItemSourceType();
            edBackCostPrice.setText(MoneyFormatter.twoDecimalFormat.format(costPrice));

            if (!TextUtils.isEmpty(bean.getRemark())) {
                ivDelRemark.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(bean.getPartQualityName())) {
                tvBrand.setText(bean.getBrandName());
            } else {
                tvBrand.setText(bean.getBrandName() + "/" + bean.getPartQualityName());
            }
            tvSpec.setText(bean.getPrintSpec());

            if (!TextUtils.isEmpty(bean.getSaleContractTime())) {
                tvSaleDate.setText(bean.getSaleContractTime().split(" ")[0]);
            }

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
                if ((bean.getSaleContractAmount() + bean.getContractAmount()) - bean.getReturnAmount() >= 0) {
                    canReturnAmount = bean.getSaleContractAmount() - bean.getReturnAmount();
                } else {
                    canReturnAmount = 0;
                }
                tvSaleNum.setText(bean.getSaleContractNo());
                tvCreatMan.setText(bean.getSaleSalesManName());
                tvSaleAmount.setText(String.valueOf(bean.getSaleContractAmount()));
                tvBackoutAmount.setText(String.valueOf(bean.getReturnAmount()));
                tvCanBackoutAmount.setText(String.valueOf(canReturnAmount));
                if (supplierLayoutBeans.size() != 0) {
                    supplierLayoutBeans.get(0).getViewHolderSupplier().cclSupplierBackAmount.setCountValue(1);
                }
            } else {
                llySaleNum.setVisibility(View.GONE);
                llySaleAmount.setVisibility(View.GONE);
                llyBackoutAmount.setVisibility(View.GONE);
                llyCanBackoutAmount.setVisibility(View.GONE);
            }

            salePrice = bean.getSaleContractPrice();
            tvSalePrice.setText(InputUtil.formatTwoDecimals(salePrice));

            edBackPrice.setText(InputUtil.formatTwoDecimals(bean.getOrgContractPrice()));   //原合同价
            edZhe.setText(MoneyFormatter.twoDigitFormat.format(bean.getDiscount()));          //合同折扣
            edZhePrice.setText(InputUtil.formatTwoDecimals(bean.getContractPrice()));       //折后价
            edActualPrice.setText(InputUtil.formatTwoDecimals(bean.getReimbursementPrice()));  //塞给后台的

            ivDelBackMoney.setVisibility(View.VISIBLE);
            ivDelActualMoney.setVisibility(View.VISIBLE);

            // A defective D043001 edit restores the icon, the scrap and defective split, the
            // salesman, the warehouse and the position onto the single layout and returnLine, then
            // loads warehouses to fill the position list.
            if (returnType.equals("D043001")) {
                if (isDefective) {
                    Drawable drawableLeft1 = getResources().getDrawable(R.mipmap.icon_can);
                    drawableLeft1.setBounds(0, 0, drawableLeft1.getMinimumWidth(), drawableLeft1.getMinimumHeight());
                    tvPartNum.setCompoundDrawables(null, null, drawableLeft1, null);
                    cclDisableScrap.setCountValue(bean.getScrapAmount());
                    tvDisableDefective.setText(String.valueOf(bean.getDefectiveAmount()));
                    cclDisableBackNum.setCountValue(bean.getScrapAmount() + bean.getDefectiveAmount());
                    tvSaleMan.setText(bean.getSaleSalesManName());
                    returnLine.setId(bean.getId());
                    returnLine.setNormalAmount(0);
                    returnLine.setDefectiveAmount(bean.getDefectiveAmount());
                    returnLine.setScrapAmount(bean.getScrapAmount());
                    returnLine.setSupplierAmount(0);
                    returnLine.setWareHouseId(bean.getWarehouseId());
                    returnLine.setPrintSpec(bean.getPrintSpec());
                    tvWarehouse1.setText(bean.getWarehouseName());
                    tvPositionName1.setText(bean.getPositionName());
                    returnLine.setPositionId(bean.getPositionId());
                    getWareHouseList();
                    // The saved defective amount counts as already on this document, so
                    // getAddReturnpartNum can add it back to the returnable count.
                    hasAddReturnNumInOrder += bean.getDefectiveAmount();
                    return;
                }
            }
        }

        // Non-defective edits rely on the "bundle1" extra holding the full "list" of saved lines.
        if (!isDefective) {

            Bundle bundle1 = intent.getBundleExtra("bundle1");
            List<SaleBackOutPartListBean.ContentBean> list = (List<SaleBackOutPartListBean.ContentBean>) bundle1.getSerializable("list");
            int value = 0;
            int positon = 0;
            // For D043001, the saved lines of the same sale item are restored into rows in list
            // order, and their contract amounts build hasAddReturnNumInOrder. For D043005, lines
            // with the same part and brand are restored.
            for (int i = 0; i < list.size(); i++) {
                SaleBackOutPartListBean.ContentBean bean = list.get(i);

                if (returnType.equals("D043001")) {
                    if (saleContractItemId == bean.getSaleContractItemId()) {
                        setModifyView(bean, positon);
                        positon++;
                        // For D043001 only the matching rows add their contract amount.
                        hasAddReturnNumInOrder += bean.getContractAmount();
                    }
                } else if (returnType.equals("D043005")) {
                    if (partId == bean.getPartId() && brandId == bean.getBrandId()) {
                        setModifyView(bean, positon);
                        positon++;
                    }
                }
                // value sums the contract amount of every line in the list, matched or not. It is
                // written into the first row of the layout that the first line does not use.
                value += bean.getContractAmount();
            }
            if (list.size() > 0) {
                if (list.get(0).isIsDirectSupplier()) {
                    warehouseLayoutBeans.get(0).getViewHolderWarehouse().cclNurmalNum1.setCountValue(value);
                } else {
                    supplierLayoutBeans.get(0).getViewHolderSupplier().cclSupplierBackAmount.setCountValue(value);
                }
            }
        }

    }

    private void modification() {
        // Sends listMap to updateSaleReturnItems. On status "1" it shows the server message,
        // returns RESULT_OK to the caller and closes.
        requestEnqueue(true, warehouseApi.updateSaleReturnItems(RequestBodyBuilder.toRequestBody(listMap)), new Callback<AddSaleContractBean>() {
            @Override
            public void onResponse(Call<AddSaleContractBean> call, Response<AddSaleContractBean> response) {
                // An HTTP error without a body shows the HTTP message and keeps the screen open.
                if (response.body() != null && response.body().getStatus().equals("1")) {
                    showToast(response.body().getMessage(), true);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
            }

            @Override
            public void onFailure(Call<AddSaleContractBean> call, Throwable t) {
            }
        });

    }

    /**
     * Shows the logistics line labelled for a logistics company when the send type is D009002, or
     * for a delivery user when it is D009003 with settlement D020004. Any other combination hides
     * the line but keeps its space.
     */
    private void onSupplierSendTypeEdit(SupplierLayoutBean supplierLayoutBean) {

        if (TextUtils.equals(supplierLayoutBean.getSendType(), "D009002")) {
            //物流公司
            supplierLayoutBean.getViewHolderSupplier().tvLogisticsNameShow.setText("物流公司");
            supplierLayoutBean.getViewHolderSupplier().tvLogicsName.setHint("请选择物流公司");
            supplierLayoutBean.getViewHolderSupplier().llLogisticsInfo.setVisibility(View.VISIBLE);
            supplierLayoutBean.getViewHolderSupplier().tvLogisticsNameShow.setVisibility(View.VISIBLE);

        } else if (TextUtils.equals(supplierLayoutBean.getSendType(), "D009003") &&
                TextUtils.equals(supplierLayoutBean.getSettlementType(), "D020004")) {
            //送货员
            supplierLayoutBean.getViewHolderSupplier().tvLogisticsNameShow.setText("送货员");
            supplierLayoutBean.getViewHolderSupplier().tvLogicsName.setHint("请选择送货员");
            supplierLayoutBean.getViewHolderSupplier().llLogisticsInfo.setVisibility(View.VISIBLE);
            supplierLayoutBean.getViewHolderSupplier().tvLogisticsNameShow.setVisibility(View.VISIBLE);

        } else {
            //物流公司
            supplierLayoutBean.getViewHolderSupplier().tvLogisticsNameShow.setText("物流公司");
            supplierLayoutBean.getViewHolderSupplier().tvLogisticsNameShow.setVisibility(View.INVISIBLE);
            supplierLayoutBean.getViewHolderSupplier().llLogisticsInfo.setVisibility(View.INVISIBLE);
        }

    }

    private void removeSupplierlayout(int n) {
        // Removes the row's view and its bean. Index 0 is never passed, because the first row's
        // button adds rows instead of removing them.
        llReturnSupplier.removeView(supplierLayoutBeans.get(n).getView());
        supplierLayoutBeans.remove(supplierLayoutBeans.get(n));
    }

    private void removeWarehouselayout(int n) {
        llReturnWarehouse.removeView(warehouseLayoutBeans.get(n).getView());
        warehouseLayoutBeans.remove(warehouseLayoutBeans.get(n));
    }

    /**
     * D043005 lines get extra cost checks before setMapEnd; every other return type goes straight
     * to setMapEnd.
     */
    private void setMap() {
        if (returnType.equals("D043005")) {
            if (edBackCostPrice.length() == 0) {
                showToast("退货成本价不能为空", false);
                return;
            }
			// Only the exact text "0" is refused here; texts such as "0.0" pass this check.
			if (TextUtils.equals(edBackCostPrice.getText().toString(), "0")) {
				showToast("退货成本价不能为0", false);
				return;
			}
			double costPrice = 0;
			try {
				costPrice = Double.parseDouble(edBackCostPrice.getText().toString());
			} catch (Exception e) {
			}
			// Example: averageCostPrice 50 and a cost of 60 give (60 - 50) * 100 / 50 = 20,
			// rounded to 20. With priceAvgCostP 10 the dialog shows "20%". When averageCostPrice
			// is 0 the quotient is not finite, but the averageCostPrice != 0 test skips the
			// dialog.
			double differPrice = (costPrice - averageCostPrice) * 100d / averageCostPrice;
			double differPrice1 = Math.round(differPrice);
			if (averageCostPrice != 0 && Math.abs(differPrice1) >= priceAvgCostP) {
				NumberFormat nf = NumberFormat.getNumberInstance();
				nf.setMaximumFractionDigits(2);
				nf.setRoundingMode(RoundingMode.HALF_UP);
				String s = nf.format((costPrice - averageCostPrice) * 100d / averageCostPrice);
				String msg = s + "%";
				new SpeedyBackPriceCheckShowDialog(this, averageCostPrice, costPrice,
						msg, new SpeedyBackPriceCheckShowDialog.DialogCallBack() {
					@Override
					public void onitemclick(int childPosition, int groupPosition) {
						// Confirming continues to setMapEnd. The other button puts focus back on
						// the cost field with the cursor at its end.
						setMapEnd();
					}
				}, new SpeedyBackPriceCheckShowDialog.DialogCallBack() {
					@Override
					public void onitemclick(int childPosition, int groupPosition) {
						edBackCostPrice.requestFocus();
						edBackCostPrice.setSelection(edBackCostPrice.length());
					}
				}).show();
				return;
			}
            setMapEnd();
        } else {
            setMapEnd();
        }

    }


    private void setMapEnd() {
        // Turns the screen into saleList, validates the warehouse and position choices, then
        // builds one request map per line and sends them through modification for edits or addPart
        // for new lines. Clearing both lists first means an earlier aborted call leaves nothing
        // behind.
        listMap.clear();
        saleList.clear();
        String contractPrice1 = edBackPrice.getText().toString().trim();
        //如果没输入价格就设置为0
        if (TextUtils.isEmpty(contractPrice1)) {
            contractPrice1 = "0";
        }

        // 次品数据源
        if (isDefective) {
            // The defective layout sends returnLine alone, and it needs both a warehouse and a
            // position.
            if (returnLine.getWareHouseId() == 0 || returnLine.getPositionId() == 0) {
                showToast("\u8bf7\u9009\u62e9\u9000\u5165\u4ed3\u4f4d", false);
                return;
            }
            saleList.add(returnLine);
        } else {
            if (rbReturnWarehouse.isChecked()) {
                // hashSet holds "warehouse/position" keys to catch two rows with the same pair.
                // warehouseMap collects the nonzero positions of each warehouse.
                Set<String> hashSet = new HashSet<>();
                // 仓库 -> 该仓库下选择的仓位，用于检查一货一位仓库
                Map<Integer, List<Integer>> warehouseMap = new HashMap<>();

                for (int i = 0; i < warehouseLayoutBeans.size(); i++) {
                    // 校验
                    if (warehouseLayoutBeans.get(i).viewHolderWarehouse.cclNurmalNum1.getCountValue()
                            + warehouseLayoutBeans.get(i).viewHolderWarehouse.cclDefectNum1.getCountValue()
                            + warehouseLayoutBeans.get(i).viewHolderWarehouse.cclScrapNum1.getCountValue() <= 0) {
                        showToast("\u7b2c" + (i + 1) + "\u9879\u9000\u8d27\u6570\u91cf\u4e0d\u80fd\u4e3a0", false);
                        return;
                    }

                    if (!(returnType.equals("D043001") && isDefective)) {
                        // 仓库+仓位选择是否是必填
                        if (isMustSelectPostion) {
                            if (warehouseLayoutBeans.get(i).getWarehouseId() == 0 || warehouseLayoutBeans.get(i).getPositionId() == 0) {
                                showToast("\u8bf7\u9009\u62e9\u9000\u5165\u4ed3\u4f4d", false);
                                return;
                            }
                        } else {
                            if (warehouseLayoutBeans.get(i).getWarehouseId() == 0) {
                                showToast("\u8bf7\u9009\u62e9\u9000\u5165\u4ed3\u5e93", false);
                                return;

                            }
                        }

                    }

                    SaleContractBackOutAddPartPartBean.ContentBean contentBean = new SaleContractBackOutAddPartPartBean.ContentBean();
                    contentBean.setId(warehouseLayoutBeans.get(i).getId());
                    contentBean.setNormalAmount(warehouseLayoutBeans.get(i).viewHolderWarehouse.cclNurmalNum1.getCountValue());
                    contentBean.setDefectiveAmount(warehouseLayoutBeans.get(i).viewHolderWarehouse.cclDefectNum1.getCountValue());
                    contentBean.setScrapAmount(warehouseLayoutBeans.get(i).viewHolderWarehouse.cclScrapNum1.getCountValue());
                    contentBean.setWareHouseId(warehouseLayoutBeans.get(i).getWarehouseId());
                    contentBean.setPositionId(warehouseLayoutBeans.get(i).getPositionId());
                    saleList.add(contentBean);

                    // Example: rows (7, 3) and (7, 4) give two keys and the map {7: [3, 4]}; if
                    // warehouse 7 reports getPartPositionCount() 1, the save is refused below.
                    // Rows (7, 3) and (7, 3) give one key for two rows and are refused as
                    // duplicates.
                    hashSet.add(warehouseLayoutBeans.get(i).getWarehouseId() + "/" + warehouseLayoutBeans.get(i).getPositionId());
                    if ((warehouseMap.get(warehouseLayoutBeans.get(i).getWarehouseId())) != null) {
                        if (warehouseLayoutBeans.get(i).getPositionId() != 0) {
                            warehouseMap.get(warehouseLayoutBeans.get(i).getWarehouseId()).add(warehouseLayoutBeans.get(i).getPositionId());
                        }

                    } else {
                        if (warehouseLayoutBeans.get(i).getPositionId() != 0) {
                            List<Integer> newAdd = new ArrayList<>();
                            newAdd.add(warehouseLayoutBeans.get(i).getPositionId());
                            warehouseMap.put(warehouseLayoutBeans.get(i).getWarehouseId(), newAdd);
                        }

                    }
                }

                if (hashSet.size() < warehouseLayoutBeans.size()) {
                    showToast("\u9000\u5165\u4ed3\u5e93\u6216\u4ed3\u4f4d\u4e0d\u80fd\u91cd\u590d", false);
                    return;
                }


                if (warehouseMap.size() > 0) {
                    for (Integer key : warehouseMap.keySet()) {
                        int warehouseId = key;
                        if (warehouseMap.get(warehouseId).size() > 1) {
                            for (int i = 0; i < wareHouseList.size(); i++) {
                                if (wareHouseList.get(i).getId() == warehouseId && wareHouseList.get(i).getPartPositionCount() == 1) {
                                    showToast("\u4e0d\u5141\u8bb8\u9000\u591a\u4e2a\u76f8\u540c\u7684\u4e00\u8d27\u4e00\u4f4d\u4ed3\u5e93", false);
                                    return;
                                }
                            }
                        }
                    }
                }
            } else if (rbReturnSupplier.isChecked()) {
                // Only supplier rows with a positive quantity become lines. Price texts that do
                // not parse are sent as 0.0.
                for (int i = 0; i < supplierLayoutBeans.size(); i++) {
                    if (supplierLayoutBeans.get(i).viewHolderSupplier.cclSupplierBackAmount.getCountValue() > 0) {
                        SaleContractBackOutAddPartPartBean.ContentBean contentBean = new SaleContractBackOutAddPartPartBean.ContentBean();
                        contentBean.setId(supplierLayoutBeans.get(i).getId());
                        contentBean.setSupplierId(supplierLayoutBeans.get(i).getSupplierId());
                        contentBean.setSupplier(true);
                        try {
                            contentBean.setDirectSupplierCostPrice(Double.parseDouble(supplierLayoutBeans.get(i).getViewHolderSupplier().edSupplierBackPriceCost.getText().toString()));
                        } catch (Exception e) {
                            contentBean.setDirectSupplierCostPrice(0.0);
                        }
                        contentBean.setDirectSettlementType(supplierLayoutBeans.get(i).getSettlementType());
                        contentBean.setDirectDistributionType(supplierLayoutBeans.get(i).getSendType());
                        contentBean.setNormalAmount(supplierLayoutBeans.get(i).viewHolderSupplier.cclSupplierBackAmount.getCountValue());
                        contentBean.setDirectLogisticsId(supplierLayoutBeans.get(i).getLogisticisId());
                        try {
                            contentBean.setSupplierPrice(Double.parseDouble(supplierLayoutBeans.get(i).viewHolderSupplier.edSupplierBackPrice.getText().toString()));
                        } catch (Exception e) {
                            contentBean.setSupplierPrice(0.0);
                        }
                        contentBean.setBuyContractSettlementType(supplierLayoutBeans.get(i).getBuyContractSettlementType());
                        saleList.add(contentBean);
                    }
                }
            }
        }


        // 退货成本价校验
        double secondBuyPrice;
        // D043005 uses the typed cost as "CostPrice". Other types send costPrice and leave
        // secondBuyPrice at 0.
        if (returnType.equals("D043005")) {
            try {
                secondBuyPrice = Double.parseDouble(edBackCostPrice.getText().toString());
            } catch (Exception e) {
                showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u9000\u8d27\u6210\u672c\u4ef7", false);
                return;
            }
        } else {
            secondBuyPrice = 0.0;
        }

        // Required order fields follow orderIsMust: 2 or 3 needs a channel, 1 or 3 needs a type.
        if (TextUtils.isEmpty(orderChannel) && (orderIsMust == 3 || orderIsMust == 2)) {
            showToast("\u8bf7\u9009\u62e9\u8ba2\u5355\u6e20\u9053", false);
            return;
        }
        if (TextUtils.isEmpty(orderType) && (orderIsMust == 3 || orderIsMust == 1)) {
            showToast("\u8bf7\u9009\u62e9\u9500\u552e\u7c7b\u578b", false);
            return;
        }

        // Discount, discounted price and back price texts that do not parse fall back to 0.0.
        double discount = 0.0;//折扣
        try {
            discount = Double.parseDouble(edZhe.getText().toString());
        } catch (Exception e) {
        }


        double ContractPrice = 0.0;//退货单价
        try {
            ContractPrice = Double.parseDouble(edZhePrice.getText().toString());
        } catch (Exception e) {
        }
        double OrgContractPrice = 0.0;
        try {
            OrgContractPrice = Double.parseDouble(contractPrice1);
        } catch (Exception e) {
        }

        // Every line shares the prices, reason, order data and remark. Only the id, quantities,
        // warehouse, position and supplier data differ from line to line.
        for (int i = 0; i < saleList.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            SaleContractBackOutAddPartPartBean.ContentBean contentBean = saleList.get(i);
            // "Id" is sent only for edits, so the server can match each map to a saved line.
            if (type.equals("1")) {
                map.put("Id", contentBean.getId());
            }

            map.put("Discount", discount);
            map.put("OrgContractPrice", OrgContractPrice);
            map.put("PrintSpec", PrintSpec);
            map.put("UpdateTime", updateTime);
            map.put("ContractId", contractId);
            map.put("PartId", partId);
            map.put("BrandId", brandId);
            map.put("PartQualityId", partQualityId);
            map.put("ContractItemType", "D069001");
            map.put("ContractItemName", tvPartName.getText().toString());
            map.put("ContractAmount", contentBean.getNormalAmount());
            map.put("DefectiveAmount", contentBean.getDefectiveAmount());
            map.put("ScrapAmount", contentBean.getScrapAmount());
            map.put("ContractPrice", ContractPrice);
            // ContractFee is the sum of all units times the discounted price: normal 2, defective
            // 1 and scrap 0 at 72 gives 216. CostFee below uses the same unit count.
            map.put("ContractFee", (contentBean.getNormalAmount() + contentBean.getDefectiveAmount() + contentBean.getScrapAmount()) * ContractPrice);
            map.put("HasUrgent", isUrggent);
            map.put("IsDefective", isDefective);
            map.put("WarehouseId", contentBean.getWareHouseId());
            map.put("PositionId", contentBean.getPositionId());
            map.put("ReturnReason", backOutCause);

            // D043001 links the line to its sale contract and item. D043005 sends zero ids, an
            // empty number, and "ReimbursementPrice" as the raw actual-price text.
            if (returnType.equals("D043001")) {
                map.put("SaleContractId", saleContractId);
                map.put("SaleContractNo", SaleContractNo);
                map.put("SaleContractItemId", saleContractItemId);
                map.put("SaleSalesman", saleSalesman);
                map.put("CostPrice", costPrice);
                map.put("CostFee", costPrice * (contentBean.getNormalAmount() + contentBean.getDefectiveAmount() + contentBean.getScrapAmount()));
            } else if (returnType.equals("D043005")) {
                map.put("ReimbursementPrice", edActualPrice.getText().toString());
                map.put("SaleContractId", 0);
                map.put("SaleContractNo", "");
                map.put("SaleContractItemId", 0);
                map.put("SaleSalesman", saleSalesman);
                map.put("CostPrice", secondBuyPrice);
                map.put("CostFee", secondBuyPrice * (contentBean.getNormalAmount() + contentBean.getDefectiveAmount() + contentBean.getScrapAmount()));
            }

            // Supplier lines carry their direct-return data; warehouse lines send zeros and empty
            // codes in the same keys.
            if (contentBean.isSupplier()) {
                map.put("IsDirectSupplier", true);
                map.put("DirectSupplierId", contentBean.getSupplierId());
                map.put("DirectSupplierPrice", contentBean.getSupplierPrice());
                map.put("DirectSettlementType", contentBean.getDirectSettlementType());
                map.put("DirectDistributionType", contentBean.getDirectDistributionType());
                map.put("DirectLogisticsId", contentBean.getDirectLogisticsId());
                map.put("DirectSupplierCostPrice", contentBean.getDirectSupplierCostPrice());
                map.put("BuyContractSettlementType", contentBean.getBuyContractSettlementType());
            } else {
                map.put("IsDirectSupplier", false);
                map.put("DirectSupplierId", 0);
                map.put("DirectSupplierPrice", 0);
                map.put("DirectSettlementType", "");
                map.put("DirectDistributionType", "");
                map.put("DirectLogisticsId", 0);
                // With config D080349 "1" an urgent part may not go back to a warehouse. The check
                // runs per line after earlier maps were added, but nothing is sent when it
                // returns.
                String ruleValue = LoginUtil.getMchConfig("D080349");
                if (isUrggent && TextUtils.equals("1", ruleValue)) {
                    showToast("\u9500\u552e\u9000\u8d27\u6025\u4ef6\u4e0d\u53ef\u9000\u4ed3\u5e93", false);
                    return;
                }
            }
            map.put("ItemSaleClass", orderType);
            map.put("ItemSourceType", orderChannel);
            map.put("Remark", tvBackOutRemark.getText().toString().trim());

            // Only new lines send the sale discount figures from getsalecontractitemdiscount.
            if (!type.equals("1")) {
                map.put("RealSalePrice", RealSalePrice);
                map.put("TotalDiscountFee", TotalDiscountMoney);
                map.put("DiscountPrice", DiscountPrice);
            }
            listMap.add(map);
        }
        if (type.equals("1")) {
            modification();
        } else {
            addPart();
        }

    }

    /**
     * Restores one saved line into the layout that matches its IsDirectSupplier flag. Index 0
     * fills the existing first row, and later indexes append a new row built from the line. Each
     * call checks the matching radio button, so the last restored line decides which layout is
     * visible.
     */
    private void setModifyView(SaleBackOutPartListBean.ContentBean saleBackOutPartListBean, int i) {
        if (saleBackOutPartListBean.isIsDirectSupplier()) {
            rbReturnSupplier.setChecked(true);
            if (i == 0) {
                SupplierLayoutBean supplierLayoutBean = supplierLayoutBeans.get(0);
                supplierLayoutBean.setSupplierId(saleBackOutPartListBean.getDirectSupplierId());
                supplierLayoutBean.setSettlementType(saleBackOutPartListBean.getDirectSettlementType());
                supplierLayoutBean.setSendType(saleBackOutPartListBean.getDirectDistributionType());
                supplierLayoutBean.setId(saleBackOutPartListBean.getId());
                supplierLayoutBean.setPrintSpec(saleBackOutPartListBean.getPrintSpec());
                supplierLayoutBean.setBuyContractSettlementType(saleBackOutPartListBean.getBuyContractSettlementType());
                supplierLayoutBean.getViewHolderSupplier().tvSupplierName.setText(saleBackOutPartListBean.getDirectSupplierName());
                supplierLayoutBean.getViewHolderSupplier().ivDelSupplierName.setVisibility(View.VISIBLE);
                supplierLayoutBean.getViewHolderSupplier().tvSettlementType.setText(FeeCodeUtil.getPaymentTypeName(saleBackOutPartListBean.getDirectSettlementType()));
                supplierLayoutBean.getViewHolderSupplier().tvSendType.setText(DeliveryTypeMapper.getDeliveryTypeName(saleBackOutPartListBean.getDirectDistributionType()));
                supplierLayoutBean.getViewHolderSupplier().edSupplierBackPrice.setText(InputUtil.formatTwoDecimals(saleBackOutPartListBean.getDirectSupplierPrice()));
                supplierLayoutBean.getViewHolderSupplier().cclSupplierBackAmount.setCountValue(saleBackOutPartListBean.getContractAmount() - saleBackOutPartListBean.getDefectiveAmount() - saleBackOutPartListBean.getScrapAmount());
                supplierLayoutBean.getViewHolderSupplier().edSupplierBackPriceCost.setText(MoneyFormatter.twoDecimalFormat.format(saleBackOutPartListBean.getDirectSupplierCostPrice()));
                // The logistics id and name are restored for D009002, and the delivery user for
                // D009003 with D020004. The clear icon appears only when a name exists.
                if (TextUtils.equals(supplierLayoutBean.getSendType(), "D009002")) {
                    supplierLayoutBean.setLogisticisId(saleBackOutPartListBean.getDirectLogisticsId());
                    supplierLayoutBean.getViewHolderSupplier().tvLogicsName.setText(saleBackOutPartListBean.getDirectLogisticsName());
                    if (!TextUtils.isEmpty(saleBackOutPartListBean.getDirectLogisticsName())) {
                        supplierLayoutBean.getViewHolderSupplier().ivDelLogicsName.setVisibility(View.VISIBLE);
                    }
                } else if (TextUtils.equals(supplierLayoutBean.getSendType(), "D009003") && TextUtils.equals(supplierLayoutBean.getSettlementType(), "D020004")) {
                    supplierLayoutBean.setLogisticisId(saleBackOutPartListBean.getDirectLogisticsId());
                    supplierLayoutBean.getViewHolderSupplier().tvLogicsName.setText(saleBackOutPartListBean.getDirectSendUserName());
                    if (!TextUtils.isEmpty(saleBackOutPartListBean.getDirectSendUserName())) {
                        supplierLayoutBean.getViewHolderSupplier().ivDelLogicsName.setVisibility(View.VISIBLE);
                    }
                }
                onSupplierSendTypeEdit(supplierLayoutBean);
                totalCount();
            } else {
                addSupplierLayout(saleBackOutPartListBean);
            }
        } else {
            rbReturnWarehouse.setChecked(true);
            if (i == 0) {
                WarehouseLayoutBean warehouseLayoutBean = warehouseLayoutBeans.get(0);
                warehouseLayoutBean.setId(saleBackOutPartListBean.getId());
                warehouseLayoutBean.setWarehouseId(saleBackOutPartListBean.getWarehouseId());
                warehouseLayoutBean.setPositionId(saleBackOutPartListBean.getPositionId());
                warehouseLayoutBean.getViewHolderWarehouse().tvWarehouse1.setText(saleBackOutPartListBean.getWarehouseName());
                warehouseLayoutBean.getViewHolderWarehouse().tvPositionName1.setText(saleBackOutPartListBean.getPositionName());
                warehouseLayoutBean.getViewHolderWarehouse().cclNurmalNum1.setCountValue(saleBackOutPartListBean.getContractAmount() - saleBackOutPartListBean.getDefectiveAmount() - saleBackOutPartListBean.getScrapAmount());
                warehouseLayoutBean.getViewHolderWarehouse().cclDefectNum1.setCountValue(saleBackOutPartListBean.getDefectiveAmount());
                warehouseLayoutBean.getViewHolderWarehouse().cclScrapNum1.setCountValue(saleBackOutPartListBean.getScrapAmount());
                totalCount();
            } else {
                addWarehouseLayout(saleBackOutPartListBean);
            }
        }
    }

    /**
     * Shows a confirmation dialog; on "continue" the remaining checks after the given step
     * run, and once all are confirmed the return is saved via setMap().
     */
    private void showHintDialog(String content, final int type) {
        // The "continue" button is the negative button and "cancel" the positive one; cancel only
        // closes. Step 1 resumes at the quantity check, 2 at the price checks, 3 and 4 at the
        // supplier price check, 5 at the zero discounted-price check, 6 at the salePrice cap, and
        // 7 goes straight to setMap.
        BinningDialog.Builder builder = new BinningDialog.Builder(this);
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage(content);
        builder.setMessage1("");

        builder.setNegativeButton("继续退货",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (type == 1) {
                            if (returnType.equals("D043001")) {
                                // Step 1 repeats the quantity check that the defective path
                                // skipped. The defective total, or totalAmount otherwise, above
                                // canReturnAmount either asks again at step 2 or is refused.
                                if ((isDefective ? cclDisableBackNum.getCountValue() : totalAmount) > canReturnAmount) {//退货数量大于可退货数
                                    if (isCanReturnMore) {
                                        showHintDialog("退货数量将超过可退数，确认继续退货？", 2);
                                    } else {
                                        showToast("退货数量不能大于可退数量", false);
                                    }
                                    return;
                                }
                            }

                            double actualPrice = 0;
                            try {
                                actualPrice = Double.parseDouble(edActualPrice.getText().toString());
                            } catch (Exception ignored) {

                            }
                            double backPrice = 0;
                            try {
                                backPrice = Double.parseDouble(edBackPrice.getText().toString());
                            } catch (Exception ignored) {

                            }

                            // The back price cap and the zero-price warnings repeat the confirm
                            // button's order, so each confirmation moves one warning further
                            // along.
                            if (returnType.equals("D043001")) {
                                if (salePrice < backPrice) {
                                    showToast("退货单价不能大于销售价", false);
                                    return;
                                }
                            }
                            if (returnType.equals("D043001")) {
                                if (backPrice == 0) {
                                    showHintDialog("退货单价为0，是否继续退货", 3);
                                    return;
                                }
                            } else if (returnType.equals("D043005")) {
                                if (backPrice == 0 && actualPrice == 0) {
                                    showHintDialog("退货单价、实销价都为0，是否继续退货？", 3);
                                    return;
                                } else if (backPrice == 0) {
                                    showHintDialog("退货单价为0，是否继续退货？", 3);
                                    return;
                                } else if (actualPrice == 0) {
                                    showHintDialog("实销价为0，是否继续退货？", 3);
                                    return;
                                }
                            }

                            if (rbReturnSupplier.isChecked() && supplierPriceZero) {
                                showHintDialog("直退供应商的退货价格为0，是否继续退货", 5);
                                return;
                            }
                            double zhePrice = 0;
                            try {
                                zhePrice = Double.parseDouble(edZhePrice.getText().toString());
                            } catch (Exception ignored) {

                            }

                            if (zhePrice == 0) {
                                showHintDialog("退货折后价为0，是否继续退货", 6);
                                return;
                            }
                            if (returnType.equals("D043001")) {
                                String setMore = LoginUtil.getMchConfig("D080350");//不允许超过本单折后单价
                                // A discounted price above salePrice is refused under D080350 "1";
                                // otherwise it asks once more at step 7, which saves without
                                // further checks.
                                if (zhePrice > salePrice) {
                                    if (TextUtils.equals("1", setMore)) {
                                        showToast("退货折后价不可大于原销售单折后价", false);
                                        return;
                                    }
                                    showHintDialog("退货折后价大于原销售折后价,是否继续退货", 7);
                                    return;
                                }
                            }
                            setMap();
                        } else if (type == 2) {
                            double actualPrice = 0;
                            try {
                                actualPrice = Double.parseDouble(edActualPrice.getText().toString());
                            } catch (Exception ignored) {

                            }
                            double backPrice = 0;
                            try {
                                backPrice = Double.parseDouble(edBackPrice.getText().toString());
                            } catch (Exception ignored) {

                            }

                            if (returnType.equals("D043001")) {
                                if (salePrice < backPrice) {
                                    showToast("退货单价不能大于销售价", false);
                                    return;
                                }
                            }
                            if (returnType.equals("D043001")) {
                                if (backPrice == 0) {
                                    showHintDialog("退货单价为0，是否继续退货", 3);
                                    return;
                                }
                            } else if (returnType.equals("D043005")) {
                                if (backPrice == 0 && actualPrice == 0) {
                                    showHintDialog("退货单价、实销价都为0，是否继续退货？", 3);
                                    return;
                                } else if (backPrice == 0) {
                                    showHintDialog("退货单价为0，是否继续退货？", 3);
                                    return;
                                } else if (actualPrice == 0) {
                                    showHintDialog("实销价为0，是否继续退货？", 3);
                                    return;
                                }
                            }

                            if (rbReturnSupplier.isChecked() && supplierPriceZero) {
                                showHintDialog("直退供应商的退货价格为0，是否继续退货", 5);
                                return;
                            }
                            double zhePrice = 0;
                            try {
                                zhePrice = Double.parseDouble(edZhePrice.getText().toString());
                            } catch (Exception ignored) {

                            }

                            if (zhePrice == 0) {
                                showHintDialog("退货折后价为0，是否继续退货", 6);
                                return;
                            }
                            if (returnType.equals("D043001")) {
                                String setMore = LoginUtil.getMchConfig("D080350");//不允许超过本单折后单价
                                if (zhePrice > salePrice) {
                                    if (TextUtils.equals("1", setMore)) {
                                        showToast("退货折后价不可大于原销售单折后价", false);
                                        return;
                                    }
                                    showHintDialog("退货折后价大于原销售折后价,是否继续退货", 7);
                                    return;
                                }
                            }
                            setMap();
                        } else if (type == 3) {
                            // Steps 3 and 4 both start at the supplier zero-price warning, then
                            // check the discounted price.
                            if (rbReturnSupplier.isChecked() && supplierPriceZero) {
                                showHintDialog("直退供应商的退货价格为0，是否继续退货", 5);
                                return;
                            }
                            double zhePrice = 0;
                            try {
                                zhePrice = Double.parseDouble(edZhePrice.getText().toString());
                            } catch (Exception ignored) {

                            }

                            if (zhePrice == 0) {
                                showHintDialog("退货折后价为0，是否继续退货", 6);
                                return;
                            }
                            if (returnType.equals("D043001")) {
                                String setMore = LoginUtil.getMchConfig("D080350");//不允许超过本单折后单价
                                if (zhePrice > salePrice) {
                                    if (TextUtils.equals("1", setMore)) {
                                        showToast("退货折后价不可大于原销售单折后价", false);
                                        return;
                                    }
                                    showHintDialog("退货折后价大于原销售折后价,是否继续退货", 7);
                                    return;
                                }
                            }
                            setMap();
                        } else if (type == 4) {
                            if (rbReturnSupplier.isChecked() && supplierPriceZero) {
                                showHintDialog("直退供应商的退货价格为0，是否继续退货", 5);
                                return;
                            }
                            double zhePrice = 0;
                            try {
                                zhePrice = Double.parseDouble(edZhePrice.getText().toString());
                            } catch (Exception ignored) {

                            }

                            if (zhePrice == 0) {
                                showHintDialog("退货折后价为0，是否继续退货", 6);
                                return;
                            }
                            if (returnType.equals("D043001")) {
                                String setMore = LoginUtil.getMchConfig("D080350");//不允许超过本单折后单价
                                if (zhePrice > salePrice) {
                                    if (TextUtils.equals("1", setMore)) {
                                        showToast("退货折后价不可大于原销售单折后价", false);
                                        return;
                                    }
                                    showHintDialog("退货折后价大于原销售折后价,是否继续退货", 7);
                                    return;
                                }
                            }
                            setMap();
                        } else if (type == 5) {
                            double zhePrice = 0;
                            try {
                                zhePrice = Double.parseDouble(edZhePrice.getText().toString());
                            } catch (Exception ignored) {

                            }

                            if (zhePrice == 0) {
                                showHintDialog("退货折后价为0，是否继续退货", 6);
                                return;
                            }
                            if (returnType.equals("D043001")) {
                                String setMore = LoginUtil.getMchConfig("D080350");//不允许超过本单折后单价
                                if (zhePrice > salePrice) {
                                    if (TextUtils.equals("1", setMore)) {
                                        showToast("退货折后价不可大于原销售单折后价", false);
                                        return;
                                    }
                                    showHintDialog("退货折后价大于原销售折后价,是否继续退货", 7);
                                    return;
                                }
                            }
                            setMap();
                        } else if (type == 6) {
                            double zhePrice = 0;
                            try {
                                zhePrice = Double.parseDouble(edZhePrice.getText().toString());
                            } catch (Exception ignored) {

                            }

                            if (returnType.equals("D043001")) {
                                String setMore = LoginUtil.getMchConfig("D080350");//不允许超过本单折后单价
                                if (zhePrice > salePrice) {
                                    if (TextUtils.equals("1", setMore)) {
                                        showToast("退货折后价不可大于原销售单折后价", false);
                                        return;
                                    }
                                    showHintDialog("退货折后价大于原销售折后价,是否继续退货", 7);
                                    return;
                                }
                            }
                            setMap();
                        } else if (type == 7) {
                            setMap();
                        }
                    }
                });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    //pop窗口
    private void showPopuWindow(View view) {
        // Opens a dropdown list of listStr under the given view. The current popuTag decides which
        // arrow icon changes and what a click on an item writes.
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listviewPopuwindow = contentView.findViewById(R.id.listview_popuwindow);

        // A new adapter over listStr is created on each call, so the list shows whatever the
        // caller has just put there.
        litviewAdapter = new LitviewAdapter(this, listStr);
        listviewPopuwindow.setAdapter(litviewAdapter);
        // Most callers set popupWindow to null first, so a new focusable window as wide as the
        // anchor is created. Item clicks also reset it to null after dismissing.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, view.getWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT,true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            ColorDrawable dw = new ColorDrawable(0);
            popupWindow.setBackgroundDrawable(dw);

            //超过5条时限制PopupWindow高度为5个item
            if(litviewAdapter.getCount()>5){
                View listItem = litviewAdapter.getView(0,null, listviewPopuwindow);
                //测量Item的高度
                listItem.measure(0, 0);
                int height = listItem.getMeasuredHeight();
                popupWindow.setHeight(height*5);
            }
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }

        Drawable drawableUp = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawableUp.setBounds(0,0,drawableUp.getMinimumWidth(),drawableUp.getMinimumHeight());
        // While the list is shown, the anchor's arrow switches to the open icon. The dismiss
        // listener below restores the closed icon for the same popuTag.
        switch (popuTag){
            case 1://选择仓
                warehouseLayoutBeans.get(warehouseSelectPostion).getViewHolderWarehouse().tvWarehouse1.setCompoundDrawables(null, null, drawableUp, null);
                break;
            case 2://选择仓位
                warehouseLayoutBeans.get(warehouseSelectPostion).getViewHolderWarehouse().tvPositionName1.setCompoundDrawables(null,null,drawableUp,null);
                break;
            case 4://选择退单原因
                tvBackOutCause.setCompoundDrawables(null,null,drawableUp,null);
                break;
            case 5://选择结算方式
                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSettlementType.setCompoundDrawables(null,null,drawableUp,null);
                break;
            case 6://选择送货方式
                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setCompoundDrawables(null,null,drawableUp,null);
                break;
            case 7://选择仓
                tvWarehouse1.setCompoundDrawables(null,null,drawableUp,null);
                break;
            case 8://选择仓位
                tvPositionName1.setCompoundDrawables(null,null,drawableUp,null);
                break;
            case 9:
                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelSupplierName.setImageResource(R.mipmap.icon_pandian_zhankai);
                break;
            case 12://选择订单渠道
                tvOrderChannel.setCompoundDrawables(null,null,drawableUp,null);
                break;
            case 13://选择订单类型
                tvOrderType.setCompoundDrawables(null,null,drawableUp,null);
                break;
        }

        listviewPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                switch (popuTag){
                    case 1://选择仓
                        // Choosing a warehouse clears the row's position and reloads positions at
                        // level warehouseSelectPostion + 1 in the 1-based numbering, which
                        // auto-selects the first position.
                        WarehouseLayoutBean warehouseLayoutBean = warehouseLayoutBeans.get(warehouseSelectPostion);
                        warehouseLayoutBean.setWarehouseId(wareHouseList.get(position).getId());
                        warehouseLayoutBean.getViewHolderWarehouse().tvWarehouse1.setText(wareHouseList.get(position).getWarehouseName());
                        warehouseLayoutBean.getViewHolderWarehouse().tvPositionName1.setText("");
                        warehouseLayoutBean.setPositionId(0);
                        //得到仓位
                        getMorePositionInfo(wareHouseList.get(position).getId(),wareHouseList.get(position).getPartPositionCount(),warehouseSelectPostion+1,false);
                        break;
                    case 2://选择仓位
                        WarehouseLayoutBean warehouseLayoutBean2=warehouseLayoutBeans.get(warehouseSelectPostion);
                        // Indexes the row's own position list directly, relying on listStr having
                        // been built from it in the same order.
                        warehouseLayoutBean2.getViewHolderWarehouse().tvPositionName1.setText(warehouseLayoutBean2.getPositionNewsList().get(position).getPositionName());
                        warehouseLayoutBean2.setPositionId(warehouseLayoutBean2.getPositionNewsList().get(position).getPositionId());
                        break;
                    case 4://退单原因
                        tvBackOutCause.setText(listStr.get(position));
                        // causeList is indexed by the clicked position, matching the order in
                        // which listStr was built.
                        backOutCause = causeList.get(position).getDictCode();
                        break;
                    case 5:
                        supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSettlementType.setText(listStr.get(position));
                        // Each settlement label maps to its code, resets the send type to that
                        // code's first allowed choice, and clears logistics. The D020003 choice
                        // also fetches the supplier's default logistics.
                        switch (listStr.get(position)) {
                            case "挂账":
                                supplierLayoutBeans.get(supplierSelectPostion).setSettlementType("D020001");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("自提");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009001");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                                supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                                break;
                            case "财务现款":
                                supplierLayoutBeans.get(supplierSelectPostion).setSettlementType("D020002");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("自提");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009001");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                                supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                                break;
                            case "物流托收":
                                supplierLayoutBeans.get(supplierSelectPostion).setSettlementType("D020003");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("物流");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009002");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                                supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                                getClientLogistics();
                                break;
                            case "取货付款":
                                supplierLayoutBeans.get(supplierSelectPostion).setSettlementType("D020004");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("送货");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009003");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                                supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                                break;
                        }
                        onSupplierSendTypeEdit(supplierLayoutBeans.get(supplierSelectPostion));
                        break;
                    case 6:
                        supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText(listStr.get(position));
                        // Each send-type label maps to its code and clears logistics. Choosing
                        // D009002 then fetches the supplier's default logistics.
                        switch (listStr.get(position)) {
                            case "自提":
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("自提");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009001");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                                supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                                break;
                            case "物流":
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("物流");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009002");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                                supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                                break;
                            case "送货":
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("送货");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009003");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                                supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                                break;
                        }
                        onSupplierSendTypeEdit(supplierLayoutBeans.get(supplierSelectPostion));
                        if (TextUtils.equals(supplierLayoutBeans.get(supplierSelectPostion).getSendType(),"D009002")) {
                            getClientLogistics();
                        }
                        break;
                    case 7://选择仓
                        // returnLine must be set before tags 7 or 8 are used, because the single-part
                        // warehouse and position are stored on it.
                        returnLine.setWareHouseId(wareHouseList.get(position).getId());
                        tvWarehouse1.setText(wareHouseList.get(position).getWarehouseName());
                        tvPositionName1.setText("");
                        returnLine.setPositionId(0);
                        //得到仓位
                        getMorePositionInfo(wareHouseList.get(position).getId(),wareHouseList.get(position).getPartPositionCount(),0,true);
                        break;
                    case 8://选择仓位
                        tvPositionName1.setText(positionNewsList.get(position).getPositionName());
                        returnLine.setPositionId(positionNewsList.get(position).getPositionId());
                        break;
                    case 9:
                        // The suggested supplier at the clicked index replaces the row's supplier;
                        // the price is not fetched again.
                        supplierLayoutBeans.get(supplierSelectPostion).setSupplierId((int)contentsUrgentSupplier.get(position).getId());
                        supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSupplierName.setText(contentsUrgentSupplier.get(position).getAssShortName());
                        break;
                    case 12://订单渠道
                        // Position 0 is the blank entry and clears the code; other positions map
                        // to the list index position - 1.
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
                // Resetting popupWindow makes the next opening build a fresh window around its own
                // list.
                popupWindow.dismiss();
                popupWindow=null;
            }

        });

        // Restores the closed arrow when the list closes, by selection or by an outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1://选择仓
                        warehouseLayoutBeans.get(warehouseSelectPostion).getViewHolderWarehouse().tvWarehouse1.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 2://选择仓位
                        warehouseLayoutBeans.get(warehouseSelectPostion).getViewHolderWarehouse().tvPositionName1.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 4://选择退单原因
                        tvBackOutCause.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 5://选择结算方式
                        supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSettlementType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 6://选择配送方式
                        supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 7://选择仓
                        tvWarehouse1.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 8://选择仓位
                        tvPositionName1.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 9:
                        supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelSupplierName.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;
                    case 12://选择订单渠道
                        tvOrderChannel.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 13://选择订单类型
                        tvOrderType.setCompoundDrawables(null, null, drawable, null);
                        break;
                }
            }
        });

    }

    //计算合计数量
    private void totalCount() {
        // Sums the quantities of the visible layout into tvTotalNum: all three counters of each
        // warehouse row, or the single counter of each supplier row. Example: warehouse rows 2+1+0
        // and 3+0+0 show 6.
        int total = 0;
        if (rbReturnWarehouse.isChecked()) {
            for (int i = 0; i < warehouseLayoutBeans.size(); i++) {
                WarehouseLayoutBean backOutSpecList = warehouseLayoutBeans.get(i);
                ViewHolderWarehouse viewHolderWarehouse = backOutSpecList.getViewHolderWarehouse();
                total += viewHolderWarehouse.cclNurmalNum1.getCountValue()
                        + viewHolderWarehouse.cclDefectNum1.getCountValue()
                        + viewHolderWarehouse.cclScrapNum1.getCountValue();
            }
        } else if (rbReturnSupplier.isChecked()) {
            for (int i = 0; i < supplierLayoutBeans.size(); i++) {
                SupplierLayoutBean backOutSpecList = supplierLayoutBeans.get(i);
                ViewHolderSupplier viewHolderSupplier = backOutSpecList.getViewHolderSupplier();
                total += viewHolderSupplier.cclSupplierBackAmount.getCountValue();
            }

        }
        tvTotalNum.setText(String.valueOf(total));
    }

    private void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are applied to the row selected when the picker opened (warehouseSelectPostion
        // or supplierSelectPostion). Codes 100 to 105 match the startActivityForResult calls
        // above.
        switch (requestCode) {
            case 100://选择仓位
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        int positionId = data.getIntExtra("positionId", 0);
                        String positionName = data.getStringExtra("positionName");
                        // When the return type is D043001 and isDefective is set, the picked
                        // position goes to the activity-level positionNewsList and returnLine;
                        // otherwise it goes to the warehouse row at warehouseSelectPostion. returnLine
                        // must be set before this branch runs.
                        if (returnType.equals("D043001") && isDefective) {
                            // Older news entries are removed first, so at most one picked position
                            // is flagged as new at a time. Example: [A, B] plus C gives [C(new),
                            // A, B]; picking A afterwards removes C and just selects A.
                            boolean isAdd = false;
                            for (int j = positionNewsList.size() - 1; j >= 0; j--) {
                                if (positionNewsList.get(j).isNews()) {
                                    positionNewsList.remove(j);
                                } else {
                                    if (positionNewsList.get(j).getPositionId() == positionId) {
                                        isAdd = true;
                                    }
                                }

                            }
                            if (!isAdd) {
                                MorePositionInfoVO.ContentBean newPosition = new MorePositionInfoVO.ContentBean();
                                newPosition.setPositionId(positionId);
                                newPosition.setPositionName(positionName);
                                newPosition.setNews(true);
                                positionNewsList.add(0, newPosition);
                                tvPositionName1.setText(positionName + "(新选)");
                            } else {
                                tvPositionName1.setText(positionName);
                            }
                            // returnLine keeps the picked id even when it was also added as a news
                            // entry.
                            returnLine.setPositionId(positionId);

                        } else {
                            // Same rule for the row at warehouseSelectPostion: the picked id
                            // becomes the row's positionId whether or not it was already in the
                            // list.
                            WarehouseLayoutBean backOutSpecList = warehouseLayoutBeans.get(warehouseSelectPostion);

                            boolean isAdd = false;
                            for (int j = backOutSpecList.getPositionNewsList().size() - 1; j >= 0; j--) {
                                if (backOutSpecList.getPositionNewsList().get(j).isNews()) {
                                    backOutSpecList.getPositionNewsList().remove(j);
                                } else {
                                    if (backOutSpecList.getPositionNewsList().get(j).getPositionId() == positionId) {
                                        isAdd = true;
                                    }
                                }
                            }

                            if (!isAdd) {
                                MorePositionInfoVO.ContentBean newPosition = new MorePositionInfoVO.ContentBean();
                                newPosition.setPositionId(positionId);
                                newPosition.setPositionName(positionName);
                                newPosition.setNews(true);
                                backOutSpecList.getPositionNewsList().add(0, newPosition);
                                ViewHolderWarehouse viewHolderWarehouse = backOutSpecList.getViewHolderWarehouse();
                                viewHolderWarehouse.tvPositionName1.setText(positionName + "(新选)");
                            } else {
                                ViewHolderWarehouse viewHolderWarehouse = backOutSpecList.getViewHolderWarehouse();
                                viewHolderWarehouse.tvPositionName1.setText(positionName);
                            }
                            backOutSpecList.setPositionId(positionId);

                        }
                    }
                }
                break;
            case 101://选择供应商
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    Bundle bundle = data.getBundleExtra("bundle");
                    // The supplier picker returns the chosen client as the "client" entry of its
                    // "bundle" extra.
                    ClientListBean.ContentBean client = (ClientListBean.ContentBean) bundle.getSerializable("client");
                    SupplierLayoutBean backOutSpecList = supplierLayoutBeans.get(supplierSelectPostion);

                    // The price is fetched only when the supplier actually changes, so re-picking
                    // the same supplier keeps a price the user typed.
                    if (backOutSpecList.getSupplierId() != client.getAssCompanyId()){
                        getSupplierPrice(client.getAssCompanyId());
                    }
                    ViewHolderSupplier viewHolderSupplier = backOutSpecList.getViewHolderSupplier();
                    viewHolderSupplier.tvSupplierName.setText(client.getAssCompanyName());
                    backOutSpecList.setSupplierId(client.getAssCompanyId());
                    viewHolderSupplier.ivDelSupplierName.setVisibility(View.VISIBLE);
                    // An empty settlement type defaults to D020001 and is also written back into
                    // the client bean, so the switch below always sees a code.
                    if (!TextUtils.isEmpty(client.getSupplierSettlementType())) {
                        backOutSpecList.setSettlementType(client.getSupplierSettlementType());
                        viewHolderSupplier.tvSettlementType.setText(FeeCodeUtil.getPaymentTypeName(client.getSupplierSettlementType()));
                    } else {
                        client.setSupplierSettlementType("D020001");
                        backOutSpecList.setSettlementType(client.getSupplierSettlementType());
                        viewHolderSupplier.tvSettlementType.setText(FeeCodeUtil.getPaymentTypeName(client.getSupplierSettlementType()));
                    }


                    // The distribution is normalised: D009003 becomes D009001, and D009001 stays
                    // D009001 for settlement D020002 but becomes D009003 otherwise; other codes
                    // pass through. Logistics are cleared and, for D009002, the supplier's default
                    // logistics are filled in.
                    if (!TextUtils.isEmpty(client.getSupplierDistribution())){
                        String supplierDistribution = client.getSupplierDistribution();
                        if (TextUtils.equals(supplierDistribution,"D009003")){
                            supplierDistribution = "D009001";
                        }else if (TextUtils.equals(supplierDistribution,"D009001")){
                            if (TextUtils.equals("D020002",client.getSupplierSettlementType())){
                                supplierDistribution = "D009001";
                            }else {
                                supplierDistribution = "D009003";
                            }
                        }
                        if (TextUtils.isEmpty(client.getSupplierDistribution())) {
                            supplierDistribution = "D009003";
                        }
                        backOutSpecList.setSendType(supplierDistribution);
                        viewHolderSupplier.tvSendType.setText(DeliveryTypeMapper.getDeliveryTypeName(supplierDistribution));
                        supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                        supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                        supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                        if (TextUtils.equals(supplierDistribution,"D009002")){
                            backOutSpecList.setLogisticisId(client.getSupplierLogisticsId());
                            viewHolderSupplier.tvLogicsName.setText(client.getSupplierLogisticsName());
                            if (!TextUtils.isEmpty(client.getSupplierLogisticsName())){
                                viewHolderSupplier.ivDelLogicsName.setVisibility(View.VISIBLE);
                            }
                        }
                    }else {
                        // Without a distribution, the send type follows the settlement code as in
                        // popup tag 5, and D020003 fetches the default logistics.
                        switch (client.getSupplierSettlementType()) {
                            case "D020001":
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("自提");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009001");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                                supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                                break;
                            case "D020002":
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("自提");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009001");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                                supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                                break;
                            case "D020003":
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("物流");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009002");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                                supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                                getClientLogistics();
                                break;
                            case "D020004":
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvSendType.setText("送货");
                                supplierLayoutBeans.get(supplierSelectPostion).setSendType("D009003");
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().tvLogicsName.setText("");
                                supplierLayoutBeans.get(supplierSelectPostion).setLogisticisId(0);
                                supplierLayoutBeans.get(supplierSelectPostion).getViewHolderSupplier().ivDelLogicsName.setVisibility(View.GONE);
                                break;
                        }
                    }
                    this.onSupplierSendTypeEdit(backOutSpecList);
                }
                break;
            case 102:
                // Code 102 only updates tvSaleMan's text.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String adminName = data.getStringExtra("name");
                        tvSaleMan.setText(adminName);
                    }
                }
                break;
            case 103:
                // Code 103 comes from the tvSaleManName picker. The returned id becomes
                // saleSalesman, which D043005 requires.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String adminName = data.getStringExtra("name");
                        tvSaleManName.setText(adminName);
                        saleSalesman = data.getIntExtra("id", 0);
                        ivDelSaleManName.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 104://选择物流
                // Codes 104 (delivery user) and 105 (logistics company) both store the returned id
                // as the row's logisticisId. The confirm checks require it for D009003 with
                // D020004 and for D009002.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String adminName = data.getStringExtra("name");
                        int logisticsId = data.getIntExtra("id", 0);
                        SupplierLayoutBean backOutSpecList = supplierLayoutBeans.get(supplierSelectPostion);
                        backOutSpecList.getViewHolderSupplier().tvLogicsName.setText(adminName);
                        backOutSpecList.setLogisticisId(logisticsId);
                        backOutSpecList.getViewHolderSupplier().ivDelLogicsName.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 105://选择物流
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String adminName = data.getStringExtra("name");
                        int logisticsId = data.getIntExtra("id", 0);
                        SupplierLayoutBean backOutSpecList = supplierLayoutBeans.get(supplierSelectPostion);
                        backOutSpecList.getViewHolderSupplier().tvLogicsName.setText(adminName);
                        backOutSpecList.setLogisticisId(logisticsId);
                        backOutSpecList.getViewHolderSupplier().ivDelLogicsName.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Order matters. initUI must run first, because it creates the API objects, reads returnType
     * and type, sets isUrggent and builds the rows that later callbacks write into. The remaining
     * requests then run in parallel and fill the screen as they answer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_contract_back_out_part_set_quick);
        ButterKnife.bind(this);
        this.initBackBtn();
        this.initUI();
        this.initData();

        getOrderIsMust();
        getDefaultConfig();
        // 退货原因请求
        getBackOutCause();
        //退货供应商
        if (isUrggent){
            getSupplierListUrgent();
        }else {
            getSupplierListHistory();
        }

        if (returnType.equals("D043001")) {
            // Only D043001 lines have a sale item whose already-returned quantities must be
            // checked.
            getAddReturnpartNum();
        }
    }

    /**
     * Views of one supplier row, bound by ButterKnife. llSupplierName anchors the
     * suggested-supplier popup, and cclSupplierBackAmount holds the quantity sent for the row.
     */
    static class ViewHolderSupplier {
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.ccl_supplier_back_amount)
        CarCountLayout cclSupplierBackAmount;
        @BindView(R.id.ed_supplier_back_price)
        EditText edSupplierBackPrice;
        @BindView(R.id.ed_supplier_back_price_cost)
        EditText edSupplierBackPriceCost;
        @BindView(R.id.ll_supplier_name)
        LinearLayout llSupplierName;
        @BindView(R.id.tv_send_type)
        TextView tvSendType;
        @BindView(R.id.tv_logics_name)
        TextView tvLogicsName;
        @BindView(R.id.tv_logics_name_show)
        TextView tvLogisticsNameShow;
        @BindView(R.id.ll_logistics)
        LinearLayout llLogistics;
        @BindView(R.id.iv_del_logics_name)
        ImageView ivDelLogicsName;
        @BindView(R.id.iv_del_price_cost)
        ImageView ivDelPriceCost;
        @BindView(R.id.iv_del_price)
        ImageView ivDelPrice;
        @BindView(R.id.iv_del_supplier_name)
        ImageView ivDelSupplierName;
        @BindView(R.id.iv_add_set)
        ImageView ivAddSet;
        @BindView(R.id.ll_logistics_info)
        LinearLayout llLogisticsInfo;
        @BindView(R.id.tv_settlement_type)
        TextView tvSettlementType;

        ViewHolderSupplier(View view) {
            ButterKnife.bind(this, view);
        }


    }

    /**
     * State of one warehouse row alongside its views: the chosen warehouse and position ids (0
     * means none, which setMapEnd refuses), the row's own position list, and the saved line id
     * that setMapEnd sends as "Id" for edits.
     */
    private class WarehouseLayoutBean {
        private int positionId;
        private int warehouseId;
        /**
         * addWarehouseLayout gives each row an empty list before any code reads it.
         * getMorePositionInfo replaces its contents, and result code 100 adds news entries.
         */
        private List<MorePositionInfoVO.ContentBean> positionNewsList;
        private View view;
        private String printSpec;
        private long id;
        private ViewHolderWarehouse viewHolderWarehouse;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getPositionId() {
            return positionId;
        }

        public void setPositionId(int positionId) {
            this.positionId = positionId;
        }

        public int getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(int warehouseId) {
            this.warehouseId = warehouseId;
        }

        public List<MorePositionInfoVO.ContentBean> getPositionNewsList() {
            return positionNewsList;
        }

        public void setPositionNewsList(List<MorePositionInfoVO.ContentBean> positionNewsList) {
            this.positionNewsList = positionNewsList;
        }

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }

        public ViewHolderWarehouse getViewHolderWarehouse() {
            return viewHolderWarehouse;
        }

        public void setViewHolderWarehouse(ViewHolderWarehouse viewHolderWarehouse) {
            this.viewHolderWarehouse = viewHolderWarehouse;
        }

        public String getPrintSpec() {
            return printSpec;
        }

        public void setPrintSpec(String printSpec) {
            this.printSpec = printSpec;
        }
    }

    /**
     * State of one supplier row: the supplier id (0 means none chosen), the settlement and
     * send-type codes that steer the pickers and checks, logisticisId for the chosen logistics
     * company or delivery user, and the saved line id for edits.
     */
    private class SupplierLayoutBean {
        private int supplierId;
        /**
         * Holds either a logistics company id (send type D009002) or a delivery user id (D009003
         * with D020004); 0 means none chosen.
         */
        private int logisticisId;
        private String sendType;
        private String settlementType;
        private String BuyContractSettlementType;
        private View view;
        private ViewHolderSupplier viewHolderSupplier;
        private String printSpec;
        private long id;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getLogisticisId() {
            return logisticisId;
        }

        public void setLogisticisId(int logisticisId) {
            this.logisticisId = logisticisId;
        }

        public String getSendType() {
            return sendType;
        }

        public void setSendType(String sendType) {
            this.sendType = sendType;
        }

        public String getSettlementType() {
            return settlementType;
        }

        public void setSettlementType(String settlementType) {
            this.settlementType = settlementType;
        }

        public String getBuyContractSettlementType() {
            return BuyContractSettlementType;
        }

        public void setBuyContractSettlementType(String buyContractSettlementType) {
            BuyContractSettlementType = buyContractSettlementType;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }

        public ViewHolderSupplier getViewHolderSupplier() {
            return viewHolderSupplier;
        }

        public void setViewHolderSupplier(ViewHolderSupplier viewHolderSupplier) {
            this.viewHolderSupplier = viewHolderSupplier;
        }

        public String getPrintSpec() {
            return printSpec;
        }

        public void setPrintSpec(String printSpec) {
            this.printSpec = printSpec;
        }
    }

}
