/*
 * Lets the user add one part line to a purchase return order, or edit a line already on it,
 * choosing warehouse, position, quantity, prices and a return reason. onCreate binds the views and
 * calls initUI, which reads the intent extras and fills the card from either the searched part
 * (bean) or the existing line (partBean), depending on isEdit. It then starts a chain of requests:
 * getAddReturnpartNum, getPartInfo, getLastWarehouse, initOrderPartList and getWareHouseList all
 * lead to getMorePositionInfoNew. That last step fixes warehouseId, positionId and the free stock
 * counts, then calls checkPartHasAdd. The create button checks quantity in returnCheckPrice and
 * prices in returnCheckNumLast, confirming through dialogTip where needed. It ends in submitData
 * or updateData, which post to ErpApi and finish with RESULT_OK on success.
 */
package com.solsaro.palmerp.ui.salemanager.purchasereturn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.PurchaseLastWarehouseVO;
import com.solsaro.palmerp.vo.PurchaseReturnDetailPartListVO;
import com.solsaro.palmerp.vo.PurchaseReturnSearchPartListVO;
import com.solsaro.palmerp.vo.PurchaseReturnSearchPartSingleVO;
import com.solsaro.palmerp.vo.ReturnCheckPartAmountVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;
import callback.CountChangeCallback;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.FastClickUtil;
import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;

/**
 * Screen for one purchase-return line. Most state is shared between the request callbacks and the
 * click handlers, so the order in which the callbacks arrive decides which values the validation
 * code sees.
 */
public class PurchaseReturnAddPartActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.iv_image1)
    ImageView ivImage1;
    @BindView(R.id.iv_urgent)
    ImageView ivUrgent;
    @BindView(R.id.iv_urgent_un_check)
    ImageView ivUrgentUnCheck;
    @BindView(R.id.tv_manufacturer_num)
    TextView tvManufacturerNum;
    @BindView(R.id.tv_purchase_price_old)
    TextView tvPurchasePriceOld;
    @BindView(R.id.rll_item)
    RelativeLayout rllItem;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_manufacturer_num_1)
    TextView tvManufacturerNum1;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_part_oe)
    TextView tvPartOe;
    @BindView(R.id.tv_part_standard)
    TextView tvPartStandard;
    @BindView(R.id.lly_part_oe)
    LinearLayout llyPartOe;
    @BindView(R.id.lly_sale_num)
    LinearLayout llySaleNum;
    @BindView(R.id.lly_sale_amount)
    LinearLayout llySaleAmount;
    @BindView(R.id.lly_backout_amount)
    LinearLayout llyBackoutAmount;
    @BindView(R.id.lly_can_backout_amount)
    LinearLayout llyCanBackoutAmount;
    @BindView(R.id.ll_cost_price)
    LinearLayout llCostPrice;
    @BindView(R.id.lly_part_details)
    LinearLayout llyPartDetails;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_creat_man)
    TextView tvCreatMan;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;
    @BindView(R.id.tv_sale_amount)
    TextView tvSaleAmount;
    @BindView(R.id.tv_backout_amount)
    TextView tvBackoutAmount;
    @BindView(R.id.tv_can_backout_amount)
    TextView tvCanBackoutAmount;
    @BindView(R.id.tv_cost_price)
    TextView tvCostPrice;
    @BindView(R.id.ccl_disable_scrap)
    CarCountLayout cclDisableScrap;
    @BindView(R.id.tv_return_num)
    TextView tvReturnNum;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.ed_back_price)
    EditText edBackPrice;
    @BindView(R.id.iv_del_back_money)
    ImageView ivDelBackMoney;
    @BindView(R.id.tv_sale_cost)
    TextView tvSaleCost;
    @BindView(R.id.ed_old_purchase_price)
    EditText edOldPurchasePrice;
    @BindView(R.id.iv_del_old_purchase_price)
    ImageView ivDelOldPurchasePrice;
    @BindView(R.id.ll_old_purchase_price)
    LinearLayout llOldPurchasePrice;
    @BindView(R.id.ed_back_cost_price)
    EditText edBackCostPrice;
    @BindView(R.id.iv_del_back_cost_money)
    ImageView ivDelBackCostMoney;
    @BindView(R.id.tv_return_cost)
    TextView tvReturnCost;
    @BindView(R.id.ll_return_price_cost)
    LinearLayout llReturnPriceCost;
    @BindView(R.id.ll_return_cost_price)
    LinearLayout llReturnCostPrice;
    @BindView(R.id.ed_actual_price)
    EditText edActualPrice;
    @BindView(R.id.iv_del_actual_money)
    ImageView ivDelActualMoney;
    @BindView(R.id.ll_actual_price)
    LinearLayout llActualPrice;
    @BindView(R.id.ed_back_remark)
    EditText edBackRemark;
    @BindView(R.id.iv_del_back_remark)
    ImageView ivDelBackRemark;
    @BindView(R.id.tv_back_out_cause)
    TextView tvBackOutCause;

    /**
     * The part picked from the search list. It is assigned only in initUI's add branch, so it
     * stays null while isEdit is true.
     */
    private PurchaseReturnSearchPartListVO.Content bean;
    /**
     * Id of the return order. submitData sends it as ContractId, and initOrderPartList uses it to
     * load the lines the order already has.
     */
    private long orderId;
    /**
     * Selected position and warehouse; 0 means nothing has been selected yet.
     * getMorePositionInfoNew and the position popup set them, and the create button rejects 0 for
     * either when adding.
     */
    private int positionId;
    private int warehouseId;
    @BindView(R.id.tv_warehouse_0)
    TextView tvWarehouse0;
    @BindView(R.id.iv_select_position_0)
    ImageView ivSelectPosition0;
    @BindView(R.id.tv_position_name_0)
    TextView tvPositionName0;
    @BindView(R.id.ll_price_layout)
    LinearLayout llPriceLayout;
    @BindView(R.id.dctv_cancel)
    DrawableCenterTextView dctvCancel;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R.id.tv_can_return)
    TextView tvCanReturn;
    @BindView(R.id.tv_can_return_defective)
    TextView tvCanReturnDefective;
    @BindView(R.id.tv_has_add_return_num)
    TextView tvHasAddReturnNum;
    @BindView(R.id.tv_has_add_return_num_this)
    TextView tvHasAddReturnNumThis;
    /**
     * True when merchant config D080315 is "1". The can-return formulas then let a defective
     * return also draw on the normal checked quantity.
     */
    private boolean canNormalTrunDefective = false;

    /**
     * Return type code from the intent. Every layout switch branches on D043001 or D043005, and
     * other values get neither branch.
     */
    private String ReturnType;
    /**
     * Together with IsShared, PackagePointType and PackagePointId, decides which warehouses
     * getWareHouseList keeps.
     */
    private String ContractType;
    private String PackagePointType;
    private long PackagePointId;
    /**
     * An existing line on this order that matches the current part, location and defective flag,
     * found by checkPartHasAdd. When it is non-null, returnCheckPrice counts its quantity and
     * submitData merges into it instead of adding a new line.
     */
    PurchaseReturnDetailPartListVO.Content hasAddPart;
    /**
     * Lines already on the return order. Only initOrderPartList fills it, and only in scan mode
     * while adding; it stays empty otherwise.
     */
    List<PurchaseReturnDetailPartListVO.Content> contentBeanListOrderPart = new ArrayList<>();
    /**
     * Quantities already put on returns for this purchase item, normal and defective, computed in
     * getAddReturnpartNum.
     */
    private int hasAddReturnPartNum = 0;
    private int hasAddReturnPartNumDefective = 0;
    /**
     * Server-supplied amount subtracted from every normal can-return figure. It stays 0 until
     * getAddReturnpartNum answers.
     */
    private int MoreContractAmount = 0;
    private boolean IsShared;
    private boolean isFromScan;
    /**
     * Warehouses left after filtering. Row i of the warehouse popup is entry i here, because the
     * popup list is built from this list in the same order.
     */
    private List<UserWareHouseVO.ContentBean> warehouseInList = new ArrayList<>();
    /**
     * Positions in the chosen warehouse that have free stock, aligned by index with the position
     * popup.
     */
    private List<MorePositionInfoVO.ContentBean> positionNewsInList = new ArrayList<>();
    private boolean isEdit;
    private PurchaseReturnDetailPartListVO.Content partBean;
    /**
     * When true, the stock calculation at edit start adds the edited line's own quantity back to
     * the free stock of its bucket.
     */
    private boolean needAddPart;
    /**
     * Free stock (amount minus lock) at the selected position, normal and defective.
     * returnCheckPrice compares the requested quantity against these.
     */
    private int instoreNum = 0;
    private int instoreNumDefective = 0;
    /**
     * Preferred warehouse and position from the caller. They are used only when no last-used
     * location matches, and before falling back to the first entry.
     */
    private int initwareHouseId;
    private int initpositionId;

    /**
     * Labels for the popup that is open. Each opener clears and refills it; the adapter holds the
     * same list instance.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Which popup is open: 3 for warehouse, 4 for position, 5 for return reason. It selects both
     * the icon to swap and the action taken on item click.
     */
    private int popuTag;
    /**
     * Each opener sets this to null before calling showPopuWindowNew, so a new window is built
     * with the current list and anchor width.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    ListView listView;
    /**
     * Dictionary code of the chosen return reason, sent as ReturnReason. tvBackOutCause shows the
     * matching name.
     */
    private String backOutCause;
    List<BackOutCauseBean.ContentBean> causeList = new ArrayList<>();

    /**
     * Popup adapter over plain strings. Each string is rendered through Html.fromHtml in the
     * warehouse-item layout.
     */
    class LitviewAdapter extends BaseAdapter {

        private List<String> list;

        /**
         * 接收传递的 数据和 上下文对象
         */
        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        private Context context;

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call instead of reusing convertView, and passes no
            // parent.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = inflate.findViewById(R.id.tv_ware_house_name);
            // 获得数据对象  model对象
            String strbean = list.get(position);
            textView.setText(Html.fromHtml(strbean));
            return inflate;
        }

        @Override
        public int getCount() {

            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the index, not the label. The item click handler reads from the source lists
            // by position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


    }

    /**
     * Reads the intent, fills the part card for edit or add mode, sets up the layout for the
     * return type, wires every listener and seeds the editable fields. onCreate starts the network
     * chain only after this has set ReturnType, isEdit and bean or partBean.
     */
    @SuppressLint("CheckResult")
    private void initUI() {
        // Merchant config D080315 equal to "1" turns on the combined normal-plus-defective limit.
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080315"))) {
            canNormalTrunDefective = true;
        }
        PackagePointId = getIntent().getLongExtra("PackagePointId", 0);
        orderId = getIntent().getLongExtra("orderId", 0);
        ContractType = getIntent().getStringExtra("ContractType");
        PackagePointType = getIntent().getStringExtra("PackagePointType");
        ReturnType = getIntent().getStringExtra("ReturnType");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        needAddPart = getIntent().getBooleanExtra("needAddPart", false);
        IsShared = getIntent().getBooleanExtra("IsShared", false);
        isFromScan = getIntent().getBooleanExtra("isFromScan", false);
        initwareHouseId = getIntent().getIntExtra("initwareHouseId", 0);
        initpositionId = getIntent().getIntExtra("initpositionId", 0);
        // The bundle's "contentBean" holds a different type per mode: an existing return line in
        // edit mode, or a searched purchase item in add mode.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            if (isEdit) {
                partBean = (PurchaseReturnDetailPartListVO.Content) bundle.getSerializable("contentBean");
                // Records the line's quantity before any change, so the saved line carries both
                // its old and its new amount.
                partBean.setOldContractAmount(partBean.getContractAmount());
                // In scan mode an existing line is opened to add more units. The button and the
                // "already added" label reflect that; otherwise the button reads as a modify
                // action.
                if (isFromScan) {
                    dctvCreate.setText("添加");
                    tvHasAddReturnNumThis.setVisibility(View.VISIBLE);
                    tvHasAddReturnNumThis.setText("本单已加：" + partBean.getContractAmount());
                } else {
                    dctvCreate.setText("修改");
                }
                // Shows the part number, shortened by PartNumberFormatter and wrapped in brackets,
                // followed by the part alias.
                tvPartNum.setText("【" + PartNumberFormatter.ellipsize(partBean.getPartNumber()) + "】" + partBean.getPartAliase());
                // BREAK_STRATEGY_SIMPLE is applied only on API 23 and above, where
                // setBreakStrategy exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
                }
                // Builds "brand/quality", or just the brand when the quality name is empty.
                String mark = partBean.getBrandName();
                if (!TextUtils.isEmpty(partBean.getPartQualityName())) {
                    mark = mark + "/" + partBean.getPartQualityName();
                }
                tvBrand.setText(mark);
                ivImage1.setVisibility(View.VISIBLE);
                ivImage1.setVisibility(View.GONE);
                tvManufacturerNum.setText(partBean.getManufacturerNumber());
                tvManufacturerNum1.setText(partBean.getManufacturerNumber());
                // The manufacturer number row is shown only when there is a value.
                if (!TextUtils.isEmpty(partBean.getManufacturerNumber())) {
                    tvManufacturerNum.setVisibility(View.VISIBLE);
                } else {
                    tvManufacturerNum.setVisibility(View.GONE);
                }
                tvPartOe.setText(partBean.getOENumber());
                tvPartStandard.setText(partBean.getPartStandard());
                // The OE/standard row is hidden only when both values are empty.
                if (TextUtils.isEmpty(partBean.getOENumber()) && TextUtils.isEmpty(partBean.getPartStandard())) {
                    llyPartOe.setVisibility(View.GONE);
                } else {
                    llyPartOe.setVisibility(View.VISIBLE);
                }
                if (partBean.isUrgent()) {
                    ivUrgent.setVisibility(View.VISIBLE);
                } else {
                    ivUrgent.setVisibility(View.GONE);
                }

                // Edit-mode layout per return type. D043001 shows the purchase contract number and
                // salesman with the price block; D043005 hides the sale rows and shows the average
                // cost price.
                switch (ReturnType) {
                    case "D043001":
                        tvSaleNum.setText(partBean.getBuyContractNo());
                        tvCreatMan.setText(partBean.getBuySalesManName());
                        tvManufacturerNum1.setVisibility(View.GONE);
                        tvManufacturerNum.setVisibility(View.VISIBLE);
                        llCostPrice.setVisibility(View.GONE);
                        llPriceLayout.setVisibility(View.VISIBLE);
                        break;
                    case "D043005":
                        tvManufacturerNum1.setVisibility(View.GONE);
                        llySaleNum.setVisibility(View.GONE);
                        llySaleAmount.setVisibility(View.GONE);
                        llyBackoutAmount.setVisibility(View.GONE);
                        llyCanBackoutAmount.setVisibility(View.GONE);
                        tvSalePrice.setText(MoneyFormatter.formatAmountSpan(partBean.getContractPrice()));
                        llCostPrice.setVisibility(View.VISIBLE);
                        llPriceLayout.setVisibility(View.GONE);
                        tvCostPrice.setText(MoneyFormatter.formatAmountSpan(partBean.getAverageCostPrice()));
                        break;
                }
                ivUrgentUnCheck.setVisibility(View.GONE);

                tvSpec.setText(partBean.getSpec());
                tvBackOutCause.setText(partBean.getReturnReasonName());
                backOutCause = partBean.getReturnReason();
                tvWarehouse0.setText(partBean.getWarehouseName());
                tvPositionName0.setText(partBean.getPositionName());
                // In edit mode the warehouse, position and defective flag of the line are fixed.
                // The selectors are disabled and greyed, and the checkbox is dimmed.
                tvWarehouse0.setEnabled(false);
                tvPositionName0.setEnabled(false);
                tvWarehouse0.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
                tvPositionName0.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
                selectCheckBox.setChecked(partBean.isDefective());
                selectCheckBox.setAlpha(0.5f);
                selectCheckBox.setEnabled(false);
                // isInit true makes getMorePositionInfoNew compute the free stock at the line's
                // own position instead of choosing a new one.
                getMorePositionInfoNew(((int) partBean.getWarehouseId()), 0, true);
                // The delete icon for the remark is shown only when a remark is loaded.
                edBackRemark.setText(partBean.getRemark());
                if (!TextUtils.isEmpty(partBean.getRemark())) {
                    ivDelBackRemark.setVisibility(View.VISIBLE);
                }
            } else {
                // Add mode: the card is filled from the searched purchase item.
                bean = (PurchaseReturnSearchPartListVO.Content) bundle.getSerializable("contentBean");
                tvPartNum.setText("【" + PartNumberFormatter.ellipsize(bean.getPartNumber()) + "】" + bean.getPartAliase());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
                }
                String mark = bean.getBrandName();
                if (!TextUtils.isEmpty(bean.getPartQualityName())) {
                    mark = mark + "/" + bean.getPartQualityName();
                }
                tvBrand.setText(mark);
                ivImage1.setVisibility(View.VISIBLE);
                if (bean.isHasImage()) {
                    ivImage1.setVisibility(View.VISIBLE);
                    ivImage1.setImageDrawable(getResources().getDrawable(R.drawable.pic_suoluetu));
                } else {
                    ivImage1.setVisibility(View.VISIBLE);
                    ivImage1.setImageDrawable(getResources().getDrawable(R.drawable.pic_suoluetu_hui));
                }

                ivImage1.setVisibility(View.GONE);
                tvManufacturerNum.setText(bean.getManufacturerNumber());
                tvManufacturerNum1.setText(bean.getManufacturerNumber());
                if (!TextUtils.isEmpty(bean.getManufacturerNumber())) {
                    tvManufacturerNum.setVisibility(View.VISIBLE);
                } else {
                    tvManufacturerNum.setVisibility(View.GONE);
                }
                tvPartOe.setText(bean.getOENumber());
                tvPartStandard.setText(bean.getPartStandard());
                if (TextUtils.isEmpty(bean.getOENumber()) && TextUtils.isEmpty(bean.getPartStandard())) {
                    llyPartOe.setVisibility(View.GONE);
                } else {
                    llyPartOe.setVisibility(View.VISIBLE);
                }
                if (bean.isIsUrgent()) {
                    ivUrgent.setVisibility(View.VISIBLE);
                } else {
                    ivUrgent.setVisibility(View.GONE);
                }

                switch (ReturnType) {
                    case "D043001":
                        tvManufacturerNum1.setVisibility(View.GONE);
                        tvManufacturerNum.setVisibility(View.VISIBLE);
                        tvSaleNum.setText(bean.getContractNo());
                        tvCreatMan.setText(bean.getSalesManName());
                        tvSalePrice.setText(MoneyFormatter.formatAmountSpan(bean.getContractPrice()));
                        tvSaleAmount.setText(bean.getContractAmount() + "");
                        tvBackoutAmount.setText(bean.getReturnCheckAmount() + bean.getReturnDefectiveCheckAmount() + "");
                        // Can-return = checked amount − already returned − MoreContractAmount,
                        // floored at 0. Example: 10 − 3 − 0 = 7. MoreContractAmount is still 0
                        // here, and getAddReturnpartNum recomputes the figure once its counts
                        // arrive.
                        if (bean.getCheckAmount() - bean.getReturnCheckAmount() - MoreContractAmount > 0) {
                            tvCanBackoutAmount.setText(String.valueOf(bean.getCheckAmount() - bean.getReturnCheckAmount() - MoreContractAmount));
                        } else {
                            tvCanBackoutAmount.setText(String.valueOf(0));
                        }
                        llCostPrice.setVisibility(View.GONE);
                        llPriceLayout.setVisibility(View.VISIBLE);
                        break;
                    case "D043005":
                        tvManufacturerNum1.setVisibility(View.GONE);
                        llySaleNum.setVisibility(View.GONE);
                        llySaleAmount.setVisibility(View.GONE);
                        llyBackoutAmount.setVisibility(View.GONE);
                        llyCanBackoutAmount.setVisibility(View.GONE);

                        tvSalePrice.setText(MoneyFormatter.formatAmountSpan(bean.getContractPrice()));
                        llCostPrice.setVisibility(View.VISIBLE);
                        llPriceLayout.setVisibility(View.GONE);
                        tvCostPrice.setText(MoneyFormatter.formatAmountSpan(bean.getAverageCostPrice()));
                        break;
                }
                ivUrgentUnCheck.setVisibility(View.GONE);
                tvSpec.setText(bean.getSpec());
            }
        }
        // Picks which price inputs appear and sets the title. D043001 shows the return cost price
        // row; D043005 shows the original purchase price and the return price cost rows.
        switch (ReturnType) {
            case "D043001":
                llReturnCostPrice.setVisibility(View.VISIBLE);
                llOldPurchasePrice.setVisibility(View.GONE);
                llReturnPriceCost.setVisibility(View.GONE);
                titleNameText.setText("配件添加详情(有单)");
                break;
            case "D043005":
                llReturnCostPrice.setVisibility(View.GONE);
                llOldPurchasePrice.setVisibility(View.VISIBLE);
                llReturnPriceCost.setVisibility(View.VISIBLE);
                titleNameText.setText("配件添加详情(无单)");
                break;
        }

        // When editing, the title changes to the modify wording, except in scan mode, which keeps
        // the add wording.
        if (isEdit) {
            switch (ReturnType) {
                case "D043001":
                    if (isFromScan) {
                        titleNameText.setText("配件添加详情(有单)");
                    } else {
                        titleNameText.setText("配件修改详情(有单)");
                    }
                    break;
                case "D043005":
                    if (isFromScan) {
                        titleNameText.setText("配件添加详情(无单)");
                    } else {
                        titleNameText.setText("配件修改详情(无单)");
                    }
                    break;
            }
        }

        // Each change to the return price is copied into the original purchase price field.
        // Seeding code that must keep a different original price has to set that field after this
        // one.
        edBackPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (edBackPrice.length() > 0) {
                    ivDelBackMoney.setVisibility(View.VISIBLE);
                } else {
                    ivDelBackMoney.setVisibility(View.GONE);
                }
                // This copy is why the price comparison for D043005 in returnCheckNumLast finds a
                // difference only when the original price was edited, or seeded, after the return
                // price.
                edOldPurchasePrice.setText(edBackPrice.getText().toString());
            }
        });
        // Each clear icon empties its field. The field's watcher then hides the icon again.
        ivDelBackMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edBackPrice.setText("");
            }
        });

        edOldPurchasePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (edOldPurchasePrice.length() > 0) {
                    ivDelOldPurchasePrice.setVisibility(View.VISIBLE);
                } else {
                    ivDelOldPurchasePrice.setVisibility(View.GONE);
                }
            }
        });
        ivDelOldPurchasePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edOldPurchasePrice.setText("");
            }
        });
        edBackCostPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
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

        edBackRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (edBackRemark.length() > 0) {
                    ivDelBackRemark.setVisibility(View.VISIBLE);
                } else {
                    ivDelBackRemark.setVisibility(View.GONE);
                }
            }
        });
        ivDelBackRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edBackRemark.setText("");
            }
        });
        // Opens the warehouse picker from warehouseInList. The popup may be empty if no warehouse
        // passed the filter.
        tvWarehouse0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuTag = 3;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < warehouseInList.size(); i++) {
                    list.add(warehouseInList.get(i).getWarehouseName());
                }
                showPopuWindowNew(tvWarehouse0);
            }
        });
        // The position picker opens only when the chosen warehouse has positions with free stock.
        tvPositionName0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (positionNewsInList.size() > 0) {
                    popuTag = 4;
                    popupWindow = null;
                    list.clear();
                    for (int i = 0; i < positionNewsInList.size(); i++) {
                        list.add(positionNewsInList.get(i).getPositionName());
                    }
                    showPopuWindowNew(tvPositionName0);
                }
            }
        });
        // Mirrors the stepper value into the read-only return number label on every change.
        cclDisableScrap.setCallback(new CountChangeCallback() {
            @Override
            public void change(int i, int i2) {
                tvReturnNum.setText(String.valueOf(cclDisableScrap.getCountValue()));

            }
        });
        // Add mode starts with a quantity of 1 and the purchase price as the return price. The
        // original purchase price is set to "0" after the price, so the mirror copy is
        // overwritten.
        if (!isEdit) {
            edBackPrice.setText(MoneyFormatter.twoDecimalFormat.format(bean.getContractPrice()));
            edOldPurchasePrice.setText("0");
            edBackCostPrice.setText("0");
            tvPurchasePriceOld.setText(MoneyFormatter.formatAmountSpan(bean.getContractPrice()));
            tvSaleCost.setText(MoneyFormatter.formatAmountSpan(bean.getCostPrice()));
            tvReturnCost.setText(MoneyFormatter.formatAmountSpan(bean.getCostPrice()));
            cclDisableScrap.setCountValue(1);
            tvReturnNum.setText(String.valueOf(1));
        } else {
            // In scan edit the stepper holds only the extra units to add, starting at 1, and
            // updateData adds it to the stored amount. In a plain edit it holds the full new
            // amount.
            if (isFromScan) {
                cclDisableScrap.setCountValue(1);
            } else {
                cclDisableScrap.setCountValue(partBean.getContractAmount());
            }

            tvReturnNum.setText(String.valueOf(partBean.getContractAmount()));
            // The original purchase price is set after the return price, so the stored value
            // replaces the copy made by the return price watcher.
            edBackPrice.setText(MoneyFormatter.twoDecimalFormat.format(partBean.getContractPrice()));
            edOldPurchasePrice.setText(MoneyFormatter.twoDecimalFormat.format(partBean.getOriginalBuyPrice()));
            edBackCostPrice.setText(MoneyFormatter.twoDecimalFormat.format(partBean.getCostPrice()));

        }

        // The reason picker opens only after getBackOutCause has loaded a non-empty list.
        tvBackOutCause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (causeList.size() > 0) {
                    popuTag = 5;
                    popupWindow = null;
                    list.clear();
                    for (int i = 0; i < causeList.size(); i++) {
                        list.add(causeList.get(i).getDictName());
                    }
                    showPopuWindowNew(tvBackOutCause);
                }
            }
        });
        // Any checked-change listener is removed and the logic runs on click only. Programmatic
        // setChecked calls, such as the one made in edit mode, therefore do not recompute the
        // limits. This path uses bean, and it is reached only in add mode because edit mode
        // disables the checkbox.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectCheckBox.isChecked()) {
                    if (canNormalTrunDefective) {
                        // Defective limit when config D080315 is "1": free defective plus free
                        // normal checked quantity. Example: (4 − 1 − 1) + (10 − 3) = 9. The result
                        // is floored at 0.
                        if (bean.getDefectiveCheckAmount() - bean.getReturnDefectiveCheckAmount() - hasAddReturnPartNumDefective
                                + bean.getCheckAmount() - bean.getReturnCheckAmount() > 0) {
                            tvCanBackoutAmount.setText(String.valueOf(bean.getDefectiveCheckAmount() - bean.getReturnDefectiveCheckAmount() - hasAddReturnPartNumDefective
                                    + bean.getCheckAmount() - bean.getReturnCheckAmount()));
                        } else {
                            tvCanBackoutAmount.setText(String.valueOf(0));
                        }
                    } else {
                        // Defective limit without the config: only defective checked − defective
                        // returned − defective already added, floored at 0.
                        if (bean.getDefectiveCheckAmount() - bean.getReturnDefectiveCheckAmount() - hasAddReturnPartNumDefective > 0) {
                            tvCanBackoutAmount.setText(String.valueOf(bean.getDefectiveCheckAmount() - bean.getReturnDefectiveCheckAmount() - hasAddReturnPartNumDefective));
                        } else {
                            tvCanBackoutAmount.setText(String.valueOf(0));
                        }
                    }

                    tvHasAddReturnNum.setText(String.valueOf(hasAddReturnPartNumDefective));
                } else {
                    // Normal limit: checked − returned − already added − MoreContractAmount,
                    // floored at 0. Example: 10 − 3 − 2 − 0 = 5.
                    if (bean.getCheckAmount() - bean.getReturnCheckAmount() - hasAddReturnPartNum - MoreContractAmount > 0) {
                        tvCanBackoutAmount.setText(String.valueOf(bean.getCheckAmount() - bean.getReturnCheckAmount() - hasAddReturnPartNum - MoreContractAmount));
                    } else {
                        tvCanBackoutAmount.setText(String.valueOf(0));
                    }

                    tvHasAddReturnNum.setText(String.valueOf(hasAddReturnPartNum));
                }
                // The defective flag is part of the match key, so toggling it can find or lose an
                // existing line on the order.
                checkPartHasAdd();
            }
        });

        dctvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Validation order: positive quantity, then a warehouse and position when adding, then a
        // positive return cost price for D043005. Passing clicks are throttled by FastClickUtil,
        // then both modes continue through returnCheckPrice.
        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                if (cclDisableScrap.getCountValue() <= 0) {
                    showToast("退货数必须大于0", false);
                    return;
                }
                if (isEdit) {
                } else {
                    if (warehouseId == 0) {
                        showToast("请选择仓库", false);
                        return;
                    }
                    if (positionId == 0) {
                        showToast("请选择仓位", false);
                        return;
                    }
                }
                // For D043005 the return cost price must parse to a value above 0. Text that fails
                // to parse leaves 0.0 and is rejected.
                if (TextUtils.equals(ReturnType, "D043005")) {
                    double oldPurchasePrice = 0.0;
                    try {
                        oldPurchasePrice = Double.parseDouble(edBackCostPrice.getText().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (oldPurchasePrice <= 0.0) {
                        showToast("退货成本价需大于0", false);
                        return;
                    }
                }
                if (FastClickUtil.isNotFastClick()) {
                    if (isEdit) {
                        returnCheckPrice();
                    } else {
                        returnCheckHasPart();
                    }

                }

            }
        });

    }


    /**
     * Shows a confirm dialog; cancel does nothing. Step 0 follows the zero-price warning and then
     * runs the same purchase price comparison as returnCheckNumLast, which can open a second
     * dialog with step 2. Step 2 is the last confirmation and saves through updateData when
     * editing, or submitData when adding.
     */
    private void dialogTip(String name, int i) {
        SpannableStringBuilder style = new SpannableStringBuilder(name);

        new NormalShowDialog(this, style, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
            @Override
            public void onitemclick(int position, int id) {
                if (i == 0) {
                    double newPrice = 0.0;
                    try {
                        // Step 0 is only opened when the return price parsed as 0, so newPrice is
                        // normally 0.0 here.
                        newPrice = Double.parseDouble(edBackPrice.getText().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (TextUtils.equals(ReturnType, "D043005")) {
                        double oldPurchasePrice = 0.0;
                        try {
                            oldPurchasePrice = Double.parseDouble(edOldPurchasePrice.getText().toString());
                        } catch (Exception e) {
                        }
                        if (oldPurchasePrice == 0.0) {
                            dialogTip("原采购价为0与与退货价有差额将会产生价差损益是否确认添加？", 2);
                        } else {
                            if (newPrice != oldPurchasePrice) {
                                dialogTip("原采购价与退货单价不一致，将产生价差损益是否确认添加？", 2);
                            } else {
                                if (isEdit) {
                                    updateData();
                                } else {
                                    submitData();
                                }
                            }
                        }
                    } else {
                        // The old price is parsed from the label text. If it is not a plain
                        // number, it stays 0.0 and the comparison uses that.
                        double oldPurchasePrice = 0.0;
                        try {
                            oldPurchasePrice = Double.parseDouble(tvPurchasePriceOld.getText().toString());
                        } catch (Exception e) {

                        }
                        if (newPrice != oldPurchasePrice) {
                            dialogTip("原采购价与退货单价不一致，将产生价差损益是否确认添加？", 2);
                        } else {
                            if (isEdit) {
                                updateData();
                            } else {
                                submitData();
                            }
                        }
                    }
                } else if (i == 2) {
                    if (isEdit) {
                        updateData();
                    } else {
                        submitData();
                    }
                }


            }
        }, new NormalShowDialog.DialogCallBack() {
            @Override
            public void onitemclick(int position, int id) {

            }
        })

                .show();
    }


    /**
     * Loads the inventory rows for the part and brand in one warehouse. With isInit (edit start)
     * it computes free stock for partBean's stored position. Without it, it fills
     * positionNewsInList and chooses a position: positionIdLast, then initpositionId, then the
     * first row. It sets warehouseId, positionId and the stock counters, and for D043001 outside
     * scan mode it sets the stepper to the can-return figure.
     */
    private void getMorePositionInfoNew(int selectWarehouseId, int positionIdLast, boolean isInit) {

        Map<String, Object> map = new HashMap<>();
        if (isEdit) {
            map.put("PartId", partBean.getPartId());
            map.put("BrandId", partBean.getBrandId());
        } else {
            map.put("PartId", bean.getPartId());
            map.put("BrandId", bean.getBrandId());
        }
        map.put("WarehouseId", selectWarehouseId);
        requestEnqueue(true, initApi(ErpApi.class).getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(map)), new Callback<MorePositionInfoVO>() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {

                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {

                        // Counters reset to 0 first, so they stay 0 if the edited position has no
                        // row.
                        if (isInit) {
                            tvCanReturn.setText("0");
                            tvCanReturnDefective.setText("0");
                            instoreNum = 0;
                            instoreNumDefective = 0;
                            if (response.body().getContent().size() > 0) {
                                // Loops backwards so removing a row does not shift the indices
                                // that are still to be checked.
                                for (int i = (response.body().getContent().size() - 1); i >= 0; i--) {
                                    // Rows are dropped only when both free normal stock and free
                                    // defective stock are zero.
                                    if (response.body().getContent().get(i).getAmount() - response.body().getContent().get(i).getAmountLock() == 0
                                            && response.body().getContent().get(i).getDefectiveAmount()
                                            - response.body().getContent().get(i).getDefectiveAmountLock() == 0) {
                                        response.body().getContent().remove(i);
                                    }
                                }
                            }
                            boolean isHas = false;
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                if (response.body().getContent().get(i).getPositionId() == partBean.getPositionId()) {
                                    if (needAddPart) {
                                        if (partBean.isDefective()) {
                                            tvCanReturn.setText(String.valueOf(response.body().getContent().get(i).getAmount()
                                                    - response.body().getContent().get(i).getAmountLock()));

                                            instoreNum = response.body().getContent().get(i).getAmount()
                                                    - response.body().getContent().get(i).getAmountLock();
                                            tvCanReturnDefective.setText(String.valueOf(response.body().getContent().get(i).getDefectiveAmount()
                                                    - response.body().getContent().get(i).getDefectiveAmountLock() + partBean.getContractAmount()));
                                            instoreNumDefective = response.body().getContent().get(i).getDefectiveAmount()
                                                    - response.body().getContent().get(i).getDefectiveAmountLock() + partBean.getContractAmount();
                                        } else {
                                            tvCanReturn.setText(String.valueOf(response.body().getContent().get(i).getAmount()
                                                    - response.body().getContent().get(i).getAmountLock() + partBean.getContractAmount()));
                                            instoreNum = response.body().getContent().get(i).getAmount()
                                                    - response.body().getContent().get(i).getAmountLock() + partBean.getContractAmount();
                                            tvCanReturnDefective.setText(String.valueOf(response.body().getContent().get(i).getDefectiveAmount()
                                                    - response.body().getContent().get(i).getDefectiveAmountLock()));
                                            instoreNumDefective = response.body().getContent().get(i).getDefectiveAmount()
                                                    - response.body().getContent().get(i).getDefectiveAmountLock();
                                        }
                                    } else {
                                        tvCanReturn.setText(String.valueOf(response.body().getContent().get(i).getAmount()
                                                - response.body().getContent().get(i).getAmountLock()));
                                        tvCanReturnDefective.setText(String.valueOf(response.body().getContent().get(i).getDefectiveAmount()
                                                - response.body().getContent().get(i).getDefectiveAmountLock()));
                                        instoreNum = response.body().getContent().get(i).getAmount()
                                                - response.body().getContent().get(i).getAmountLock();
                                        instoreNumDefective = response.body().getContent().get(i).getDefectiveAmount()
                                                - response.body().getContent().get(i).getDefectiveAmountLock();
                                    }
                                    isHas = true;
                                }
                            }
                            // The edited position no longer has free stock. Both labels are
                            // cleared. If the warehouse has other stocked positions, only the
                            // position selector is re-enabled; otherwise the warehouse selector is
                            // re-enabled as well. The warehouse list is then reloaded, which ends
                            // in a non-init call that chooses a new location.
                            if (!isHas && isInit) {
                                if (response.body().getContent().size() > 0) {
                                    tvWarehouse0.setText("");
                                    tvPositionName0.setText("");
                                    tvPositionName0.setEnabled(true);
                                    tvPositionName0.setBackgroundResource(R.drawable.bg_gray_radius_15dp_none_frame);

                                } else {
                                    tvWarehouse0.setText("");
                                    tvPositionName0.setText("");
                                    tvWarehouse0.setEnabled(true);
                                    tvPositionName0.setEnabled(true);
                                    tvWarehouse0.setBackgroundResource(R.drawable.bg_gray_radius_15dp_none_frame);
                                    tvPositionName0.setBackgroundResource(R.drawable.bg_gray_radius_15dp_none_frame);
                                }
                                getWareHouseList(0, 0);
                            }
                        } else {
                            // Non-init path: it rebuilds the position list for the chosen
                            // warehouse and drops positions with no free stock of either kind.
                            positionNewsInList.clear();
                            positionNewsInList.addAll(response.body().getContent());
                            if (positionNewsInList.size() > 0) {
                                for (int i = (positionNewsInList.size() - 1); i >= 0; i--) {
                                    if (positionNewsInList.get(i).getAmount() - positionNewsInList.get(i).getAmountLock() == 0
                                            && positionNewsInList.get(i).getDefectiveAmount() - positionNewsInList.get(i).getDefectiveAmountLock() == 0) {
                                        positionNewsInList.remove(i);
                                    }
                                }
                            }
                            if (positionNewsInList.size() > 0) {
                                MorePositionInfoVO.ContentBean positionNewsBeanLast = null;
                                // If several rows share an id, the last matching one is used.
                                if (positionIdLast != 0) {
                                    for (int i = 0; i < positionNewsInList.size(); i++) {
                                        if (positionIdLast == positionNewsInList.get(i).getPositionId()) {
                                            positionNewsBeanLast = positionNewsInList.get(i);
                                        }
                                    }
                                }
                                if (positionNewsBeanLast == null && initpositionId != 0) {
                                    for (int i = 0; i < positionNewsInList.size(); i++) {
                                        if (initpositionId == positionNewsInList.get(i).getPositionId()) {
                                            positionNewsBeanLast = positionNewsInList.get(i);
                                        }
                                    }
                                }
                                if (positionNewsBeanLast == null) {
                                    positionNewsBeanLast = positionNewsInList.get(0);
                                }
                                // Applies the chosen row to both the ids used for saving and the
                                // stock counters used by returnCheckPrice.
                                warehouseId = positionNewsBeanLast.getWarehouseId();
                                tvWarehouse0.setText(positionNewsBeanLast.getWarehouseName());
                                positionId = positionNewsBeanLast.getPositionId();
                                tvPositionName0.setText(positionNewsBeanLast.getPositionName());
                                tvCanReturn.setText(String.valueOf(positionNewsBeanLast.getAmount()
                                        - positionNewsBeanLast.getAmountLock()));
                                tvCanReturnDefective.setText(String.valueOf(positionNewsBeanLast.getDefectiveAmount()
                                        - positionNewsBeanLast.getDefectiveAmountLock()));
                                instoreNum = positionNewsBeanLast.getAmount()
                                        - positionNewsBeanLast.getAmountLock();
                                instoreNumDefective = positionNewsBeanLast.getDefectiveAmount()
                                        - positionNewsBeanLast.getDefectiveAmountLock();
                                // Reads the displayed can-return figure, keeping 0 if the text is
                                // not an integer. A result of 0 leaves a stepper value that the
                                // create button rejects.
                                int maxCanBackOut = 0;
                                try {
                                    maxCanBackOut = Integer.parseInt(tvCanBackoutAmount.getText().toString());
                                } catch (Exception e) {

                                }

                                if (TextUtils.equals(ReturnType, "D043001") && !isFromScan) {
                                    if (selectCheckBox.isChecked()) {
                                        cclDisableScrap.setCountValue(maxCanBackOut);
                                    } else {
                                        cclDisableScrap.setCountValue(maxCanBackOut);

                                    }
                                }
                            }
                        }

                    }

                }
                // Runs after every response, even an unsuccessful or empty one, so the "already
                // added" label follows the current location.
                checkPartHasAdd();
            }

            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {


            }
        });
    }

    /**
     * Finds the line on this order with the same part, brand, warehouse, position, purchase item
     * and defective flag. It shows that line's quantity and keeps it in hasAddPart; if several
     * match, the last one wins. With no match it hides the label and clears hasAddPart. With an
     * empty list nothing changes, which is always the case in edit mode, so bean is not read
     * there.
     */
    private void checkPartHasAdd() {

        if (contentBeanListOrderPart.size() > 0) {
            boolean hasAdd = false;
            for (int i = 0; i < contentBeanListOrderPart.size(); i++) {
                if (contentBeanListOrderPart.get(i).getPartId() == bean.getPartId()
                        && contentBeanListOrderPart.get(i).getBrandId() == bean.getBrandId()
                        && contentBeanListOrderPart.get(i).getWarehouseId() == warehouseId
                        && contentBeanListOrderPart.get(i).getPositionId() == positionId
                        && contentBeanListOrderPart.get(i).getBuyContractItemId() == bean.getContractItemId()
                        && contentBeanListOrderPart.get(i).isDefective() == selectCheckBox.isChecked()) {
                    hasAdd = true;
                    tvHasAddReturnNumThis.setVisibility(View.VISIBLE);
                    tvHasAddReturnNumThis.setText("本单已加：" + contentBeanListOrderPart.get(i).getContractAmount());
                    hasAddPart = contentBeanListOrderPart.get(i);
                }
            }
            if (!hasAdd) {
                tvHasAddReturnNumThis.setVisibility(View.INVISIBLE);
                hasAddPart = null;
            }
        }
    }

    /**
     * Fetches how much of the purchase item is already on returns and stores the totals. It is
     * called only for D043001. On success it continues the chain: getPartInfo when editing,
     * otherwise it recomputes can-return and loads the order lines (scan mode) or the warehouses.
     * A failed response, or a status other than "1", ends the chain here.
     */
    private void getAddReturnpartNum() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        // The item id comes from partBean when editing and from bean when adding.
        long itemId = 0;
        if (partBean != null) {
            itemId = partBean.getBuyContractItemId();
        } else if (bean != null) {
            itemId = bean.getContractItemId();
        }
        requestEnqueue(true, erpApi.getPurchaseContractItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(itemId))), new Callback<ReturnCheckPartAmountVO>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(Call<ReturnCheckPartAmountVO> call, Response<ReturnCheckPartAmountVO> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equals("1")) {
                                if (response.body().getContent() != null) {
                                    // With config D080315, the defective total also counts normal
                                    // additions. Example: normal 2, defective 1, extra 1 →
                                    // defective 4 and normal 3. Without the config: defective 2
                                    // and normal 3.
                                    if (canNormalTrunDefective) {
                                        hasAddReturnPartNumDefective = response.body().getContent().getContractReturnAddAmount()
                                                + response.body().getContent().getDefectiveReturnAddAmount()
                                                + response.body().getContent().getMoreContractAddAmount();
                                        hasAddReturnPartNum = response.body().getContent().getContractReturnAddAmount()
                                                + response.body().getContent().getMoreContractAddAmount();
                                    } else {
                                        hasAddReturnPartNumDefective = response.body().getContent().getDefectiveReturnAddAmount()
                                                + response.body().getContent().getMoreContractAddAmount();
                                        hasAddReturnPartNum = response.body().getContent().getContractReturnAddAmount()
                                                + response.body().getContent().getMoreContractAddAmount();
                                    }

                                    MoreContractAmount = response.body().getContent().getMoreContractAmount();
                                }
                                // When editing, the line's own quantity is subtracted so the label
                                // shows only other additions. Example: 5 − 2 = 3.
                                if (isEdit) {
                                    if (partBean.isDefective()) {
                                        tvHasAddReturnNum.setText(String.valueOf((hasAddReturnPartNumDefective)
                                                - partBean.getContractAmount()));
                                    } else {
                                        tvHasAddReturnNum.setText(String.valueOf((hasAddReturnPartNum)
                                                - partBean.getContractAmount()));
                                    }
                                } else {
                                    tvHasAddReturnNum.setText(String.valueOf(hasAddReturnPartNum));
                                }
                                if (isEdit) {
                                    if (partBean.getBuyContractItemId() != 0) {
                                        getPartInfo(partBean.getBuyContractItemId());
                                    }
                                } else {
                                    // Same normal formula as the checkbox handler, now with the
                                    // server's totals and MoreContractAmount.
                                    if (bean.getCheckAmount() - bean.getReturnCheckAmount() - hasAddReturnPartNum - MoreContractAmount > 0) {
                                        tvCanBackoutAmount.setText(String.valueOf(bean.getCheckAmount() - bean.getReturnCheckAmount() - hasAddReturnPartNum - MoreContractAmount));
                                    } else {
                                        tvCanBackoutAmount.setText(String.valueOf(0));
                                    }
                                    if (isFromScan) {
                                        initOrderPartList();
                                    } else {
                                        // Since this method runs only for D043001, the choice
                                        // depends only on initwareHouseId. If there is no
                                        // preferred warehouse, the last counting location is
                                        // looked up first.
                                        if (TextUtils.equals(ReturnType, "D043001") && initwareHouseId == 0) {
                                            getLastWarehouse();
                                        } else {
                                            getWareHouseList(0, 0);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ReturnCheckPartAmountVO> call, Throwable t) {

                    }
                }
        );
    }

    /**
     * Edit mode: refreshes the purchase item's figures and the can-return limit. The edited line's
     * quantity is added back, because it is already included in the "already added" totals.
     * Example (normal): 10 − 3 − 5 + 2 − 0 = 4.
     */
    private void getPartInfo(long buyContractItemId) {
        requestEnqueue(true, initApiPc(ErpApi.class).getPurchaseContractItemForReturn(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(buyContractItemId))), new Callback<PurchaseReturnSearchPartSingleVO>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<PurchaseReturnSearchPartSingleVO> call, Response<PurchaseReturnSearchPartSingleVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null) {
                            tvBackoutAmount.setText(String.valueOf(response.body().getContent().getReturnCheckAmount() + response.body().getContent().getReturnDefectiveCheckAmount()));
                            if (partBean.isDefective()) {
                                if (canNormalTrunDefective) {
                                    // Defective limit with config D080315, including free normal
                                    // quantity, with the line's own quantity added back; floored
                                    // at 0.
                                    if (response.body().getContent().getDefectiveCheckAmount() - response.body().getContent().getReturnDefectiveCheckAmount()
                                            - hasAddReturnPartNumDefective
                                            + response.body().getContent().getCheckAmount() - response.body().getContent().getReturnCheckAmount()
                                            + partBean.getContractAmount() > 0) {
                                        tvCanBackoutAmount.setText(String.valueOf(response.body().getContent().getDefectiveCheckAmount()
                                                - response.body().getContent().getReturnDefectiveCheckAmount() - hasAddReturnPartNumDefective
                                                + response.body().getContent().getCheckAmount() - response.body().getContent().getReturnCheckAmount()
                                                + partBean.getContractAmount()));
                                    } else {
                                        tvCanBackoutAmount.setText(String.valueOf(0));
                                    }
                                } else {
                                    if (response.body().getContent().getDefectiveCheckAmount() - response.body().getContent().getReturnDefectiveCheckAmount()
                                            - hasAddReturnPartNumDefective + partBean.getContractAmount() > 0) {
                                        tvCanBackoutAmount.setText(String.valueOf(response.body().getContent().getDefectiveCheckAmount()
                                                - response.body().getContent().getReturnDefectiveCheckAmount() - hasAddReturnPartNumDefective
                                                + partBean.getContractAmount()));
                                    } else {
                                        tvCanBackoutAmount.setText(String.valueOf(0));
                                    }
                                }
                            } else {
                                if (response.body().getContent().getCheckAmount() - response.body().getContent().getReturnCheckAmount() - hasAddReturnPartNum
                                        + partBean.getContractAmount() - MoreContractAmount > 0) {
                                    tvCanBackoutAmount.setText(String.valueOf(response.body().getContent().getCheckAmount()
                                            - response.body().getContent().getReturnCheckAmount() - hasAddReturnPartNum
                                            + partBean.getContractAmount() - MoreContractAmount));
                                } else {
                                    tvCanBackoutAmount.setText(String.valueOf(0));
                                }
                            }
                            // Shows the purchase price and cost price of the item in the price
                            // labels.
                            tvSalePrice.setText(MoneyFormatter.formatAmountSpan(response.body().getContent().getContractPrice()));
                            tvSaleAmount.setText(String.valueOf(response.body().getContent().getContractAmount()));
                            tvPurchasePriceOld.setText(MoneyFormatter.formatAmountSpan(response.body().getContent().getContractPrice()));
                            tvSaleCost.setText(MoneyFormatter.formatAmountSpan(response.body().getContent().getCostPrice()));
                            tvReturnCost.setText(MoneyFormatter.formatAmountSpan(response.body().getContent().getCostPrice()));
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PurchaseReturnSearchPartSingleVO> call, Throwable t) {

            }
        });
    }

    /**
     * Looks up the last counting warehouse and position for the purchase contract item. Success,
     * error and failure all continue to getWareHouseList, using 0 for any id that is missing, so
     * the chain always reaches the warehouse step.
     */
    private void getLastWarehouse() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", bean.getContractId());
        map.put("ContractItemId", bean.getContractItemId());
        requestEnqueue(true, erpApi.getLastBuyCountingItemByContractId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PurchaseLastWarehouseVO>() {
                    @Override
                    public void onResponse(Call<PurchaseLastWarehouseVO> call, Response<PurchaseLastWarehouseVO> response) {
                        long warehouseIdLast = 0;
                        long positionIdLast = 0;
                        if (response.isSuccessful()) {
                            if (TextUtils.equals("1", response.body().getStatus())) {
                                if (response.body().getContent() != null) {
                                    warehouseIdLast = response.body().getContent().getWarehouseId();
                                    positionIdLast = response.body().getContent().getPositionId();
                                }

                            } else {
                                if (response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }

                        }
                        getWareHouseList((int) warehouseIdLast, (int) positionIdLast);
                    }

                    @Override
                    public void onFailure(Call<PurchaseLastWarehouseVO> call, Throwable t) {
                        long warehouseIdLast = 0;
                        long positionIdLast = 0;
                        getWareHouseList((int) warehouseIdLast, (int) positionIdLast);
                    }
                }
        );
    }

    /**
     * Asks for the merchant's own warehouses of type 1 that hold the part, non-defective stock.
     * The result is filtered by contract and package rules, a warehouse is picked
     * (warehouseIdLast, then initwareHouseId, then the first), and its positions are loaded. If
     * nothing survives the filter, no further request is made and warehouseId stays as it was.
     */
    private void getWareHouseList(int warehouseIdLast, int positionIdLast) {

        UserAuthApi jxkcApi = initApi(UserAuthApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("IsDefective", false);
        if (isEdit) {
            map.put("PartId", partBean.getPartId());
            map.put("BrandId", partBean.getBrandId());
        } else {
            map.put("PartId", bean.getPartId());
            map.put("BrandId", bean.getBrandId());
        }
        map.put("IsOwn", true);
        map.put("WarehouseType", 1);
        map.put("WarehouseId", 0);
        requestEnqueue(true, jxkcApi.getInventoryWarehouseByIdEx(RequestBodyBuilder.toRequestBody(map)), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {

                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            List<UserWareHouseVO.ContentBean> content = response.body().getContent();
                            warehouseInList.clear();
                            warehouseInList.addAll(content);
                            // Filter rules: ContractType D120002 drops shared warehouses.
                            // Otherwise IsShared keeps only PackagePointId. Otherwise a
                            // PackagePointType other than D157001 also keeps only PackagePointId.
                            // Otherwise shared warehouses are dropped. The loop runs backwards so
                            // removals do not skip entries.
                            for (int i = (warehouseInList.size() - 1); i >= 0; i--) {
                                if (TextUtils.equals(ContractType, "D120002")) {
                                    if (warehouseInList.get(i).isShared()) {
                                        warehouseInList.remove(i);
                                    }
                                } else {
                                    if (IsShared) {
                                        if (warehouseInList.get(i).getId() != PackagePointId) {
                                            warehouseInList.remove(i);
                                        }
                                    } else if (!TextUtils.equals(PackagePointType, "D157001")) {
                                        if (warehouseInList.get(i).getId() != PackagePointId) {
                                            warehouseInList.remove(i);
                                        }
                                    } else if (warehouseInList.get(i).isShared()) {
                                        warehouseInList.remove(i);
                                    }
                                }
                            }
                            if (warehouseInList.size() > 0) {

                                int warehouseIdTo = 0;
                                if (warehouseIdLast != 0) {
                                    for (int i = 0; i < warehouseInList.size(); i++) {
                                        if (warehouseIdLast == warehouseInList.get(i).getId()) {
                                            warehouseIdTo = warehouseIdLast;
                                        }
                                    }
                                }
                                if (warehouseIdTo == 0 && initwareHouseId != 0) {
                                    for (int i = 0; i < warehouseInList.size(); i++) {
                                        if (initwareHouseId == warehouseInList.get(i).getId()) {
                                            warehouseIdTo = initwareHouseId;
                                        }
                                    }
                                }
                                if (warehouseIdTo == 0) {
                                    warehouseIdTo = warehouseInList.get(0).getId();
                                }
                                // positionIdLast is passed on, so the last counting position wins
                                // when it is in the chosen warehouse.
                                getMorePositionInfoNew(warehouseIdTo, positionIdLast, false);
                            }

                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }

            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }


    /**
     * Views must be bound before initUI touches them, and initUI must run before the requests,
     * which read ReturnType, isEdit and bean or partBean. Reasons load alongside the main chain.
     * For D043001 the chain starts with getAddReturnpartNum. For other types, edit mode relies
     * only on the stock request made by initUI, and add mode goes straight to the order lines
     * (scan) or the warehouses.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_return_add_part);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getBackOutCause();
        if (ReturnType.equals("D043001")) {
            getAddReturnpartNum();
        } else {
            if (isEdit) {
            } else {
                if (isFromScan) {
                    initOrderPartList();
                } else {
                    if (TextUtils.equals(ReturnType, "D043001") && initwareHouseId == 0) {
                        getLastWarehouse();
                    } else {
                        getWareHouseList(0, 0);
                    }
                }
            }
        }
    }

    /**
     * Loads the return reasons from merchant dictionary group 61. In add mode it preselects the
     * entry marked default; if several are marked, the last wins. In edit mode the line's own
     * reason is kept.
     */
    private void getBackOutCause() {
        UserAuthApi api = initApi(UserAuthApi.class);
        requestEnqueue(false, api.getMerchantDictByGroupId(61), new Callback<BackOutCauseBean>() {

            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getStatus().equals("1")) {
                    List<BackOutCauseBean.ContentBean> content = response.body().getContent();
                    causeList.clear();
                    if (content != null) {
                        if (content.size() != 0) {
                            causeList.addAll(content);
                            if (!isEdit) {
                                for (int i = 0; i < causeList.size(); i++) {
                                    if (causeList.get(i).isDefault()) {
                                        tvBackOutCause.setText(causeList.get(i).getDictName());
                                        backOutCause = causeList.get(i).getDictCode();
                                    }
                                }
                            }
                        }
                    }

                } else {
                    showToast(response.body().getMessage(),false);
                }
            }

            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

            }
        });
    }

    /**
     * Price checks before saving. A zero or unparsable return price asks for confirmation first
     * (step 0). For D043005, a zero or different original purchase price from the input field asks
     * for confirmation (step 2). For other types the price label is compared instead. Equal prices
     * save at once.
     */
    private void returnCheckNumLast() {
        double parseDouble = 0;
        try {
            parseDouble = Double.parseDouble(edBackPrice.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (parseDouble == 0) {
            dialogTip("当前退货单价为0，确认添加？", 0);
        } else if (TextUtils.equals(ReturnType, "D043005")) {
            double oldPurchasePrice = 0.0;
            try {
                oldPurchasePrice = Double.parseDouble(edOldPurchasePrice.getText().toString());
            } catch (Exception e) {
            }
            if (oldPurchasePrice == 0.0) {
                dialogTip("原采购价为0与退货价有差额将会产生价差损益，是否确认添加？", 2);
            } else {
                if (parseDouble != oldPurchasePrice) {
                    dialogTip("原采购价与退货单价不一致，将产生价差损益，是否确认添加？", 2);
                } else {
                    if (isEdit) {
                        updateData();
                    } else {
                        submitData();
                    }
                }
            }
        } else {
            double oldPurchasePrice = 0.0;
            try {
                oldPurchasePrice = Double.parseDouble(tvPurchasePriceOld.getText().toString());
            } catch (Exception e) {

            }
            if (parseDouble != oldPurchasePrice) {
                dialogTip("原采购价与退货单价不一致，将产生价差损益是否确认添加？", 2);
            } else {
                if (isEdit) {
                    updateData();
                } else {
                    submitData();
                }
            }
        }
    }

    /**
     * Quantity checks. The requested quantity, plus any matching line already on the order, must
     * not exceed free stock of the chosen kind. For D043001 it must also not exceed the can-return
     * figure. Example: stepper 2 + existing 3 = 5 against a free stock of 4 is rejected.
     */
    private void returnCheckPrice() {

        int returnNum = cclDisableScrap.getCountValue();
        if (isEdit && isFromScan) {
            returnNum = returnNum + partBean.getContractAmount();
        }
        if (hasAddPart != null) {
            returnNum = returnNum + hasAddPart.getContractAmount();
        }
        if (selectCheckBox.isChecked()) {
            // Both branches check defective free stock the same way; the config flag only changes
            // how the can-return figure was computed earlier.
            if (canNormalTrunDefective) {
                if (returnNum > instoreNumDefective) {
                    showToast("残次可退库存数量不足", false);
                    return;
                }
            } else {
                if (returnNum > instoreNumDefective) {
                    showToast("残次可退库存数量不足", false);
                    return;
                }
            }

            // Over the can-return limit, merchant config D080146 set to "1" lets the user confirm
            // and continue to returnCheckNumLast; otherwise the save is refused. Either way this
            // call returns without continuing.
            if (TextUtils.equals(ReturnType, "D043001")) {
                int maxCanFanQty = Integer.parseInt(tvCanBackoutAmount.getText().toString()) >
                        0 ? Integer.parseInt(tvCanBackoutAmount.getText().toString()) : 0;
                if (returnNum > maxCanFanQty) {
                    if (TextUtils.equals("1", LoginUtil.getMchConfig("D080146"))) {
                        SpannableStringBuilder style = new SpannableStringBuilder("退货数将超过可退采购数，确认继续退货？");
                        new NormalShowDialog(this, style, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int id) {
                                returnCheckNumLast();
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int id) {

                            }
                        })

                                .show();

                    } else {
                        showToast("退货数不可超过采购可退数", false);
                    }
                    return;
                }

            }
        } else {
            // Normal returns are limited by instoreNum, the free normal stock at the chosen
            // position.
            if (returnNum > instoreNum) {
                showToast("正常可退库存数量不足", false);
                return;
            }
            if (TextUtils.equals(ReturnType, "D043001")) {
                int maxCanFanQty = Integer.parseInt(tvCanBackoutAmount.getText().toString()) >
                        0 ? Integer.parseInt(tvCanBackoutAmount.getText().toString()) : 0;
                if (returnNum > maxCanFanQty) {
                    if (TextUtils.equals("1", LoginUtil.getMchConfig("D080146"))) {
                        SpannableStringBuilder style = new SpannableStringBuilder("退货数将超过可退采购数，确认继续退货？");
                        new NormalShowDialog(this, style, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int id) {
                                returnCheckNumLast();
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int id) {

                            }
                        })

                                .show();

                    } else {
                        showToast("退货数不可超过采购可退数", false);
                    }
                    return;
                }
            }
        }
        returnCheckNumLast();
    }

    /**
     * Add-mode entry point; it applies the same checks as edit mode.
     */
    private void returnCheckHasPart() {
        returnCheckPrice();
    }


    /**
     * Saves in add mode. Without a matching line it posts a new line; the fees are unit price ×
     * quantity, for example 12.5 × 4 = 50.0. For D043001 the costs come from the purchase item;
     * for other types they come from the original price and cost price inputs. The screen closes
     * only when the status is "1" and the result is 1. With a matching line it merges the
     * quantities and posts an update instead.
     */
    private void submitData() {
        if (hasAddPart == null) {
            double newPrice = 0.0;
            try {
                newPrice = Double.parseDouble(edBackPrice.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

            Map<String, Object> map = new HashMap<>();
            map.put("Remark", edBackRemark.getText().toString());
            map.put("ContractId", orderId);
            map.put("BrandId", bean.getBrandId());
            map.put("PartId", bean.getPartId());
            map.put("PartQualityId", bean.getPartQualityId());
            map.put("PartQualityName", bean.getPartQualityName());
            map.put("BuyContractId", bean.getContractId());
            map.put("BuyContractItemId", bean.getContractItemId());
            map.put("ContractItemName", "配件费");
            map.put("BuyContractNo", bean.getContractNo());
            map.put("IsUrgent", bean.isIsUrgent());
            map.put("ContractPrice", newPrice);
            map.put("ContractFee", newPrice * cclDisableScrap.getCountValue());
            map.put("ContractAmount", cclDisableScrap.getCountValue());
            // D043001 takes the buy fee and cost from the purchase item; the original buy price is
            // set to its cost price.
            if (TextUtils.equals(ReturnType, "D043001")) {
                map.put("BuyFee", bean.getContractPrice() * cclDisableScrap.getCountValue());
                map.put("OriginalBuyPrice", bean.getCostPrice());
                map.put("CostPrice", bean.getCostPrice());
                map.put("CostFee", bean.getCostPrice() * cclDisableScrap.getCountValue());
            } else {
                double oldPrice = 0.0;
                try {
                    oldPrice = Double.parseDouble(edOldPurchasePrice.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                double oldPurchasePrice = 0.0;
                try {
                    oldPurchasePrice = Double.parseDouble(edBackCostPrice.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                map.put("BuyFee", cclDisableScrap.getCountValue() * oldPrice);
                map.put("OriginalBuyPrice", oldPrice);
                map.put("CostPrice", oldPurchasePrice);
                map.put("CostFee", oldPurchasePrice * cclDisableScrap.getCountValue());
            }
            map.put("WarehouseId", warehouseId);
            map.put("PositionId", positionId);
            map.put("ReturnReason", backOutCause);
            map.put("ReturnType", ReturnType);
            map.put("ContractItemType", "D069001");
            map.put("IsDefective", selectCheckBox.isChecked());
            requestEnqueue(true, initApiPc(ErpApi.class).addPurchaseReturnItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
                @Override
                public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {

                    if (response.isSuccessful()) {
                        if (TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null) {
                                if (response.body().getContent().getResult() == 1) {
                                    showToast("添加成功", true);
                                    Intent intent = new Intent();
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else {
                                    showToast(response.body().getMessage(), false);
                                }
                            } else {
                                if (response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }

                }

                @Override
                public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

                }
            });
        } else {
            // Merge quantity: stepper plus existing. Example: 2 + 3 = 5. The previous amount is
            // kept as the old amount before it is overwritten.
            int backOutAmount = cclDisableScrap.getCountValue() + hasAddPart.getContractAmount();
            hasAddPart.setOldContractAmount(hasAddPart.getContractAmount());
            if (!TextUtils.isEmpty(edBackRemark.getText().toString())) {
                hasAddPart.setRemark(edBackRemark.getText().toString());
            }
            hasAddPart.setContractAmount(backOutAmount);
            hasAddPart.setReturnReason(backOutCause);
            hasAddPart.setReturnReasonName(tvBackOutCause.getText().toString());
            hasAddPart.setCreateTime(null);
            if (!TextUtils.equals(ReturnType, "D043001")) {
                double oldPrice = 0.0;
                try {
                    oldPrice = Double.parseDouble(edOldPurchasePrice.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                double oldPurchasePrice = 0.0;
                try {
                    oldPurchasePrice = Double.parseDouble(edBackCostPrice.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The buy fee uses the line's stored original price, read before the next
                // statement replaces it with the value from the input.
                hasAddPart.setBuyFee(hasAddPart.getOriginalBuyPrice() * backOutAmount);
                hasAddPart.setOriginalBuyPrice(oldPrice);
                hasAddPart.setCostPrice(oldPurchasePrice);
                hasAddPart.setCostFee(oldPurchasePrice * backOutAmount);
            }
            double newPrice = 0.0;
            try {
                newPrice = Double.parseDouble(edBackPrice.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The return price is applied to the merged line, and the fee is recalculated over the
            // merged quantity.
            hasAddPart.setContractPrice(newPrice);
            hasAddPart.setContractFee(newPrice * backOutAmount);

            requestEnqueue(true, initApiPc(ErpApi.class).updatePurchaseReturnItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(hasAddPart))), new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {

                    if (response.isSuccessful()) {
                        if (TextUtils.equals("1", response.body().getStatus())) {

                            showToast("添加成功", true);
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }

                }

                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Saves an edit to partBean and posts it as an update. In scan mode the stepper holds extra
     * units, so they are added to the stored amount (3 + 1 = 4); otherwise the stepper value
     * replaces the amount. For types other than D043001 the buy fee is computed from the old
     * original price before the inputs overwrite the price and cost fields.
     */
    private void updateData() {
        int backOutAmount = cclDisableScrap.getCountValue();
        if (isFromScan) {
            backOutAmount = backOutAmount + partBean.getContractAmount();
        }
        partBean.setRemark(edBackRemark.getText().toString());
        partBean.setContractAmount(backOutAmount);
        partBean.setReturnReason(backOutCause);
        partBean.setReturnReasonName(tvBackOutCause.getText().toString());
        partBean.setCreateTime(null);
        if (!TextUtils.equals(ReturnType, "D043001")) {
            double oldPrice = 0.0;
            try {
                oldPrice = Double.parseDouble(edOldPurchasePrice.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            double oldPurchasePrice = 0.0;
            try {
                oldPurchasePrice = Double.parseDouble(edBackCostPrice.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            partBean.setBuyFee(partBean.getOriginalBuyPrice() * backOutAmount);
            partBean.setOriginalBuyPrice(oldPrice);
            partBean.setCostPrice(oldPurchasePrice);
            partBean.setCostFee(oldPurchasePrice * backOutAmount);
        }
        double newPrice = 0.0;
        try {
            newPrice = Double.parseDouble(edBackPrice.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        partBean.setContractPrice(newPrice);
        partBean.setContractFee(newPrice * backOutAmount);

        requestEnqueue(true, initApiPc(ErpApi.class).updatePurchaseReturnItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(partBean))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {

                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        showToast("修改成功", true);
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }

            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the lines already on return order orderId for checkPartHasAdd. The list is replaced
     * only when the status is "1". Any response continues to the warehouse step, but a transport
     * failure ends the chain.
     */
    private void initOrderPartList() {
        requestEnqueue(true, initApiPc(ErpApi.class).getPurchaseReturnItemListByContractId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(orderId))), new Callback<PurchaseReturnDetailPartListVO>() {
            @Override
            public void onResponse(Call<PurchaseReturnDetailPartListVO> call, Response<PurchaseReturnDetailPartListVO> response) {

                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        contentBeanListOrderPart.clear();
                        if (response.body().getContent() != null) {
                            contentBeanListOrderPart.addAll(response.body().getContent());
                        }
                    }
                }
                if (TextUtils.equals(ReturnType, "D043001") && initwareHouseId == 0) {
                    getLastWarehouse();
                } else {
                    getWareHouseList(0, 0);
                }
            }

            @Override
            public void onFailure(Call<PurchaseReturnDetailPartListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Shows the list popup under the anchor, as wide as the anchor. Lists longer than five rows
     * are capped at five times the height of the first row, for example 40 px × 5 = 200 px. The
     * arrow icon on the anchor is switched while the popup is open and restored when it is
     * dismissed.
     */
    private void showPopuWindowNew(View tv) {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = contentView.findViewById(R.id.listview_popuwindow);
            adapter = new LitviewAdapter(this, list);
            listView.setAdapter(adapter);
            popupWindow = new PopupWindow(contentView, tv.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            if (adapter.getCount() > 5) {
//                设置PopuWindow高度
                View view = adapter.getView(0, null, listView);
                view.measure(0, 0);
                int itemHeight = view.getMeasuredHeight();//单个条目高度
                popupWindow.setHeight(itemHeight * 5);
            }
            // A transparent background is set on the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(tv);
        } else {
            popupWindow.showAsDropDown(tv);
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (popuTag) {
            case 3:
                tvWarehouse0.setCompoundDrawables(null, null, drawable, null);
                break;
            case 4:
                tvPositionName0.setCompoundDrawables(null, null, drawable, null);
                break;
            case 5:
                tvBackOutCause.setCompoundDrawables(null, null, drawable, null);
                break;
        }
        // The click index maps straight into the source list, because the labels were added in the
        // same order.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                switch (popuTag) {
                    case 3:
                        // Picking a warehouse zeroes the stock labels and reloads positions. That
                        // reload then chooses a position and updates positionId and the counters.
                        warehouseId = warehouseInList.get(position).getId();
                        positionId = 0;
                        instoreNum = 0;
                        instoreNumDefective = 0;
                        tvPositionName0.setText("");
                        tvWarehouse0.setText(warehouseInList.get(position).getWarehouseName());
                        tvCanReturn.setText(String.valueOf(0));
                        tvCanReturnDefective.setText(String.valueOf(0));
                        getMorePositionInfoNew(warehouseId, 0, false);
                        popupWindow.dismiss();
                        break;
                    case 4:
                        // Picking a position updates the ids and free stock directly, then checks
                        // again whether the order already has a matching line.
                        positionId = positionNewsInList.get(position).getPositionId();
                        tvPositionName0.setText(positionNewsInList.get(position).getPositionName());
                        tvCanReturn.setText(String.valueOf(positionNewsInList.get(position).getAmount()
                                - positionNewsInList.get(position).getAmountLock()));
                        tvCanReturnDefective.setText(String.valueOf(positionNewsInList.get(position).getDefectiveAmount()
                                - positionNewsInList.get(position).getDefectiveAmountLock()));
                        instoreNum = positionNewsInList.get(position).getAmount()
                                - positionNewsInList.get(position).getAmountLock();
                        instoreNumDefective = positionNewsInList.get(position).getDefectiveAmount()
                                - positionNewsInList.get(position).getDefectiveAmountLock();
                        checkPartHasAdd();
                        popupWindow.dismiss();
                        break;
                    case 5:
                        backOutCause = causeList.get(position).getDictCode();
                        tvBackOutCause.setText(causeList.get(position).getDictName());
                        popupWindow.dismiss();
                        break;
                }
            }
        });

        // On dismiss, the drop-down icon is restored on the field that opened the popup, chosen by
        // popuTag.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                switch (popuTag) {
                    case 3:
                        tvWarehouse0.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 4:
                        tvPositionName0.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 5:
                        tvBackOutCause.setCompoundDrawables(null, null, drawable, null);
                        break;
                }
            }
        });
    }
}
