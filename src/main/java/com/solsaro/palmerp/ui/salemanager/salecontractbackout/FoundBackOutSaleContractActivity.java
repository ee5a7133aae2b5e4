/*
 * Creates or edits a sales return contract. Type 0 opens a blank form with today's date and the
 * logged-in user as salesman. Type 1 loads an existing contract by id and fills the form from it.
 * The real values live in private fields, mostly dictionary codes for settlement, invoice and
 * distribution. Popups, pickers and child-screen results update those fields, and the views only
 * mirror them. Submitting validates the fields in setMap and posts them to add or update. New
 * local images are then uploaded to COS one at a time, and finally every image URL is registered
 * under the contract id.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MediaAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserSettlementActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.AddSaleContractBean;
import com.solsaro.palmerp.vo.BusinessLastRememberSettlementtypeVO;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.ImageUploadBean;
import com.solsaro.palmerp.vo.OnlineLogisticsBean;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.ReportAndTemplateListVO;
import com.solsaro.palmerp.vo.SaleBackOutContractDetailsBean;
import com.solsaro.palmerp.vo.SaleBackOutPartListBean;
import com.solsaro.palmerp.vo.SaleContractBackOutListBean;
import com.solsaro.palmerp.vo.UserReportHeadIdVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.tag.pic.PicOperationRule;
import com.tencent.cos.xml.model.tag.pic.PicOperations;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.compress.ImageCompressor;
import app.compress.listener.CompressListener;
import app.compress.scheduler.CompressScheduler;
import app.config.AppConstants;
import app.network.Logger;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.CodecUtil;
import app.permission.FastClickUtil;
import app.permission.FileCleaner;
import app.permission.InputUtil;
import app.permission.WarehouseFilter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;

/**
 * One anchored PopupWindow at a time serves every dropdown. An opener fills the shared list, sets
 * popuTag and nulls popupWindow. showPopuWindow then builds the window and routes the picked row
 * back by popuTag. Network results arrive through requestEnqueue callbacks, which write straight
 * into these fields and views, so the order in which responses land decides the final state.
 */
public class FoundBackOutSaleContractActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.iv_del_master)
    ImageView ivDelMaster;
    @BindView(R.id.lly_logistics_jiesuan)
    LinearLayout llyLogisticsJiesuan;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_sale_claim_goods_man_tip)
    TextView tvSaleClaimGoodsManTip;
    @BindView(R.id.tv_logistics_tip)
    TextView tvLogisticsTip;
    @BindView(R.id.tv_logistics_jiesuan_tip)
    TextView tvLogisticsJiesuanTip;
    @BindView(R.id.tv_guazhang_type)
    TextView tvGuazhangType;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.tv_claim_goods_man)
    TextView tvClaimGoodsMan;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_logistics_jiesuan)
    TextView tvLogisticsJiesuan;
    @BindView(R.id.tv_no_order_num)
    TextView tvNoOrderNum;
    @BindView(R.id.tv_backout_date)
    TextView tvBackoutDate;
    @BindView(R.id.tv_backout_man)
    TextView tvBackoutMan;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_bill_type)
    TextView tvBillType;
    @BindView(R.id.ed_tax_tate)
    EditText edTaxTate;
    @BindView(R.id.iv_del_rate)
    ImageView ivDelRate;
    @BindView(R.id.ed_logistics_money)
    EditText edLogisticsMoney;
    @BindView(R.id.iv_del_logistics_money)
    ImageView ivDelLogisticsMoney;
    @BindView(R.id.ed_logistics_num)
    EditText edLogisticsNum;
    @BindView(R.id.iv_del_logistics_num)
    ImageView ivDelLogisticsNum;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.image_recycleview)
    RecyclerView imageRecycleview;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.iv_del_claim_goods_man)
    ImageView ivDelClaimGoodsMan;
    @BindView(R.id.lly_claim_goods_man)
    LinearLayout llyClaimGoodsMan;
    @BindView(R.id.lly_logistics)
    LinearLayout llyLogistics;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;
    @BindView(R.id.tv_printer)
    TextView tvPrinter;
    @BindView(R.id.rl_supplier_logistics_paymenttype)
    LinearLayout rlSupplierLogisticsPaymenttype;
    @BindView(R.id.tv_supplier_logistics_paymenttype)
    TextView tvSupplierLogisticsPaymenttype;
    @BindView(R.id.iv_supplier_logistics_paymenttype)
    ImageView ivSupplierLogisticsPaymenttype;
    @BindView(R.id.tv_supplier_logistics_paymenttype_show)
    TextView tvSupplierLogisticsPaymenttypeShow;
    @BindView(R.id.ll_logistics_settlement_object)
    LinearLayout llLogisticsSettlementObject;
    @BindView(R.id.lly_logistics_object)
    LinearLayout llyLogisticsObject;
    @BindView(R.id.tv_logistics_object)
    TextView tvLogisticsObject;
    @BindView(R.id.tv_has_order_num)
    TextView tvHasOrderNum;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    List<SaleBackOutPartListBean.ContentBean> contentBeans;
    /**
     * Zero means no client is picked. setMap refuses to submit while it is 0, and changing from
     * one non-zero client to a different one makes the client result handler call initClient
     * first.
     */
    private int assCompanyId = 0;
    private String assCompanyName = "";
    private String settlementType = "";
    /**
     * Starts as the no-invoice code, the same code that initClient and chain clients fall back to.
     * updateUI, the client pick or the invoice popup replace it.
     */
    private String invoiceType = "D021003";
    /**
     * Parsed from the tax field only inside setMap, and it must satisfy 0 <= rate < 1. For example
     * 0.17 passes, while 1 or 1.5 are rejected.
     */
    private double rate;
    /**
     * Sent as ContractTime and always holds a date followed by " 00:00:00". The date label shows
     * only the part before the space.
     */
    private String backOutTime = "";
    /**
     * Starts as the delivery code, which initUI hands to setDistributionType. Any code path that
     * changes it must also redraw the delivery views, or the fields and views drift apart.
     */
    private String distributionType = "D009003";
    /**
     * Pickup person id. setMap requires it only when distributionType is the pickup code D009001,
     * and clearCalimMan resets it to 0.
     */
    private int claimGoodsMan = 0;
    private String claimGoodsManName;
    private int logisticsId = 0;
    private String logisticsName;
    /**
     * Logistics settlement code: D072001 for 现款 and D072002 for 挂账. setMap demands it only under
     * logistics distribution, and setDistributionType defaults it to D072002 unless it is
     * restoring a loaded contract.
     */
    private String logisticsSettlement = "";
    /**
     * Raw text of the fee field at submit time. It may hold the dash placeholder written for
     * non-logistics distributions, which setMap sends as 0.
     */
    private String logisticsMoney;
    /**
     * Cost fee read from the loaded contract and sent back unchanged as LogisticsCostFee on
     * update. New contracts send 0 instead.
     */
    private double logisticsMoneyOld;
    private String logisticsNo = "";
    private int backOutMan = 0;
    private String returnType = "";
    private String remark;
    /**
     * Payee for the two collection settlement types. Its type is D073015 when picked from the
     * logistics list and D073010 when picked from the sales-user list or defaulted to the current
     * user.
     */
    private int accountObjectId = 0;
    /**
     * Print template selection sent with the contract. ReportHeaderId and PrintTemplateId both at
     * 0 mean nothing is chosen yet, and getPrintTemplateAndReport then fills in the first returned
     * template.
     */
    private long PrintTemplateId;
    private String PrintTemplateName;
    private String PrintTemplateFile;
    private String accountObjectType;
    private long ReportHeaderId;
    /**
     * Server update stamp taken from the loaded contract and echoed back as UpdateTime, only when
     * modifying.
     */
    private String updateTime;
    /**
     * Chosen receiving warehouse. 0 means none, which blocks submit, and checkCanShowWarehouse
     * falls back to the default return warehouse whenever it is 0.
     */
    private int backOutPointId;
    private String backOutPointName;
    /**
     * Who the logistics fee is settled with. Type D073005 pairs it with logisticsId, the logistics
     * company itself, and setLogisticsSettlemntObject uses that pairing as its fallback.
     */
    private int LogisticsFeeAccountObjectId;
    private String LogisticsFeeAccountObjectType;
    /**
     * Fee payment code D144001 to D144005, in the same order as rows 1 to 5 of the payment-type
     * popup. Empty disables the fee field.
     */
    private String LogisticsFeePaymentType;
    /**
     * Created once with the activity, so the date picker always opens on the creation day rather
     * than on a date picked earlier.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Row labels of whichever popup is being built. LitviewAdapter holds this same list by
     * reference, so clearing it for a new popup also empties the old adapter.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Tells the shared popup what a picked row means: 1 invoice, 2 settlement, 3 distribution, 5
     * logistics payee, 6 sales-user payee, 8 warehouse, 9 logistics settlement, 10 print template,
     * 11 fee payment type.
     */
    private int popuTag = 0;
    /**
     * Every opener sets this to null, so showPopuWindow builds a new window sized to the new
     * anchor instead of reusing a window bound to an old list.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Warehouses offered in the popup. checkCanShowWarehouse rebuilds this list from
     * wareHouseListTemp each time the distribution type changes, and popup positions index into
     * it.
     */
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    /**
     * Full warehouse list after the load-time filters, kept as a Gson deep copy so removals from
     * wareHouseList never reach it.
     */
    private List<UserWareHouseVO.ContentBean> wareHouseListTemp = new ArrayList<>();
    private UserAuthApi loginApi;
    private MediaAdapter mediaAdapter;
    /**
     * Request body built by setMap and read by addSaleContract or modifyContract. It is cleared at
     * the start of every submit attempt, so a failed validation leaves it empty.
     */
    private Map<String, Object> map = new HashMap<>();
    private ErpApi warehouseApi;
    /**
     * Logistics companies from the last list call. Row positions in the payee popup index into it,
     * so labels and entries must be built in the same order.
     */
    private List<OnlineLogisticsBean.ContentBean> logisticsList = new ArrayList<>();
    /**
     * Sales users from the last list call. Payee popup positions index into it in the same way as
     * logisticsList.
     */
    private List<OnlineLogisticsBean.ContentBean> userList = new ArrayList<>();
    /**
     * 0 creates a contract, 1 edits the one named by contractId. It is read from the intent once,
     * in initUI.
     */
    private int type = 0;
    /**
     * Set from the intent when editing, or from the add response when creating. Image registration
     * sends it as BusinessId, so it must be set before submitJoinData runs.
     */
    private long contractId = 0;
    /**
     * Set by updateUI just before getSaleUserList, so that response only resolves the saved
     * payee's name instead of opening the popup. The callback clears it again.
     */
    private boolean isSelectSaleUser = false;
    private boolean isSpeedBackOut = false;//是否是快捷销售退货合同
    private boolean hasPart = false;//退货单是否有配件
    /**
     * Same role as isSelectSaleUser for the logistics payee list: set by updateUI, consumed and
     * cleared by the first getLogisticsList response.
     */
    private boolean isSelectLogistics = false;
    /**
     * Images already stored for an edited contract. submitJoinData matches the http URIs still in
     * the grid against this list to reuse their stored names.
     */
    private List<PartImageListBean.ContentBean> imageList = new ArrayList<>();
    /**
     * Request code shared by both permission prompts of the image picker.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    private final int REQUEST_CODE = 0x111;
    /**
     * Set by getDefaultConfigFrist. The first flag routes a client pick through the last-record
     * lookup, and the second makes platform collection reload the last payee.
     */
    boolean isMemberLastSettlement = false;
    boolean isMemberLastSettlementObject = false;
    /**
     * COS upload results for the current submit. Cleared before uploads start and read by
     * submitJoinData after the last upload.
     */
    private List<ImageUploadBean> imageUploadBeans = new ArrayList<>();
    /**
     * Templates from the last getPrintTemplateAndReport call. The print popup lists them in order,
     * so a picked position indexes this list directly.
     */
    private List<ReportAndTemplateListVO.Content> printTemplate = new ArrayList<>();
    private long selectUserPrintHeaderId;//根据选择的用户，设置的默认打印模板
    private String selectWarehouseType;//选中的库房类型
    private boolean IsShared;//是否托管库

    /**
     * ButterKnife.bind must run before initUI because initUI touches the bound views. The
     * warehouse load runs after initUI, so type and isSpeedBackOut are already read when its
     * response is filtered.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_found_back_out_contract);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getWareHouseList();
        getDefaultConfigFrist();
    }

    /**
     * Turns two merchant configs into flags. Only the exact string "1" enables a flag; any other
     * value or a missing config leaves it false.
     */
    private void getDefaultConfigFrist() {
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080158"))) {//记住上一次业务录入成员结算方式
            isMemberLastSettlement = true;
        }
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080159"))) {//记住上一次业务录入成员结算对象
            isMemberLastSettlementObject = true;
        }
    }

    /**
     * Reads the mode extras and fills the header for create or edit. It then wires the text
     * watchers, popup openers and image grid. Create mode seeds salesman, date and delivery
     * distribution locally, while edit mode gets everything later from getContractDetails.
     */
    private void initUI() {
        loginApi = initApi(UserAuthApi.class);
        warehouseApi = initApi(ErpApi.class);
        type = getIntent().getIntExtra("type", 0);
        isSpeedBackOut = getIntent().getBooleanExtra("isSpeedBackOut", false);
        hasPart = getIntent().getBooleanExtra("hasPart", false);
        tvSendType.setText("送货");
        if (type == 0) {
            if (isSpeedBackOut) {
                titleNameText.setText("新增快捷销售退货合同");
                selectCheckBox.setVisibility(View.VISIBLE);
                // Quick-return mode shows the checkbox and restores its last saved state. Both
                // addSaleContract and modifyContract save the state again after a successful save.
                boolean returnOldPosition = LoginUtil.getReturnOldPosition(FoundBackOutSaleContractActivity.this);
                selectCheckBox.setChecked(returnOldPosition);
                if (PermissionChecker.hasFunction30010402(FoundBackOutSaleContractActivity.this)) {//无订单退货
                    tvNoOrderNum.setVisibility(View.VISIBLE);
                } else {
                    tvNoOrderNum.setVisibility(View.GONE);
                }
            } else {
                titleNameText.setText("新增销售退货合同");
                if (PermissionChecker.hasFunction30010102(FoundBackOutSaleContractActivity.this)) {//无订单退货
                    tvNoOrderNum.setVisibility(View.VISIBLE);
                } else {
                    tvNoOrderNum.setVisibility(View.GONE);
                }
            }
            backOutMan = LoginUtil.getUserId(this);
            tvBackoutMan.setText(LoginUtil.getUserName(this));
            // Today's date formatted as yyyy-MM-dd. The label shows it, and backOutTime appends
            // midnight to it.
            String s = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
            tvBackoutDate.setText(s);
            backOutTime = s + " 00:00:00";
            // Fee and tracking fields start non-editable because delivery is the default
            // distribution. The logistics branch of setDistributionType gives them an input type
            // again.
            edLogisticsMoney.setInputType(InputType.TYPE_NULL);
            edLogisticsNum.setInputType(InputType.TYPE_NULL);
            setDistributionType();
        } else {
            if (isSpeedBackOut) {
                titleNameText.setText("修改快捷销售退货合同");
                selectCheckBox.setVisibility(View.VISIBLE);
            } else {
                titleNameText.setText("修改销售退货合同");
            }
            // In edit mode the no-order button is relabelled as the save button and keeps its
            // click handling in onViewClicked. The order-based button is hidden.
            contractId = getIntent().getLongExtra("contractId", 0L);
            tvHasOrderNum.setVisibility(View.GONE);//修改合同没有有订单退货
            tvNoOrderNum.setText("确认修改");
            getContractDetails(contractId);
        }
        // Keeps the tax text a plain decimal with at most two places. Each setText inside this
        // method fires the watcher again on the rewritten text, so the rules are re-applied to
        // their own output.
        edTaxTate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {
                    ivDelRate.setVisibility(View.VISIBLE);
                }
                if (charSequence.toString().contains(".")) {
                    // More than two digits after the dot are cut. For "0.175" the dot is at index
                    // 1 and 5-1-1 = 3 > 2, so the text becomes the first 1+3 characters, "0.17",
                    // with the caret moved to the end.
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 3);
                        edTaxTate.setText(charSequence);
                        edTaxTate.setSelection(charSequence.length());
                    }
                }
                // A second dot is removed by dropping the last character. For "0.1." another dot
                // is found at index 3, so the text becomes "0.1".
                if (edTaxTate.getText().toString().indexOf(".") >= 0) {
                    if (edTaxTate.getText().toString().indexOf(".", edTaxTate.getText().toString().indexOf(".") + 1) > 0) {
                        edTaxTate.setText(edTaxTate.getText().toString().substring(0, edTaxTate.getText().toString().length() - 1));
                        edTaxTate.setSelection(edTaxTate.getText().toString().length());
                    }
                }
                // A lone dot becomes "0." and the caret is placed after it at index 2.
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    charSequence = "0" + charSequence;
                    edTaxTate.setText(charSequence);
                    edTaxTate.setSelection(2);
                }

                // A leading zero may only be followed by a dot. "05" is cut back to "0", while
                // "0.5" is kept.
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        edTaxTate.setText(charSequence.subSequence(0, 1));
                        edTaxTate.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Shows the clear icon only while the field has text. The tracking and remark fields below
        // follow the same pattern.
        edLogisticsMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {
                    ivDelLogisticsMoney.setVisibility(View.VISIBLE);
                } else {
                    ivDelLogisticsMoney.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edLogisticsNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {
                    ivDelLogisticsNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelLogisticsNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {
                    ivDelRemark.setVisibility(View.VISIBLE);
                } else {
                    ivDelRemark.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The print popup lists display names in printTemplate order, so case 10 of the popup
        // handler can index printTemplate with the picked position.
        tvPrinter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuTag = 10;
                popupWindow = null;
                list.clear();
                for (int i = 0; i < printTemplate.size(); i++) {
                    list.add(printTemplate.get(i).getDisplayTemplateName());
                }

                showPopuWindow(tvPrinter);
            }
        });
        // Fee payment types are offered only under logistics distribution. The blank first row
        // maps to an empty payment type in case 11 of the popup handler.
        tvSupplierLogisticsPaymenttype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (distributionType.equals("D009002")) {
                    popuTag = 11;
                    popupWindow = null;
                    list.clear();
                    list.add("");
                    list.add("我方付");
                    list.add("对方付");
                    list.add("我方垫付");
                    list.add("平台付");
                    list.add("对方垫付");

                    showPopuWindow(tvSupplierLogisticsPaymenttype);
                }
            }
        });
        // The fee settlement object picker needs a logistics company first. The chosen object
        // comes back on request 104.
        tvLogisticsObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (logisticsId != 0) {
                    Intent intent = new Intent(FoundBackOutSaleContractActivity.this, DelivergoodsUserSettlementActivity.class);
                    intent.putExtra("logisticsName", logisticsName);
                    intent.putExtra("logisticsId", logisticsId);
                    intent.putExtra("IsUserShared", true);
                    intent.putExtra("IsUsed", true);
                    startActivityForResult(intent, 104);
                } else {
                    showToast("请先选择物流公司", false);
                }
            }
        });
        // Only logs the label. Changes to the text here do not touch LogisticsFeeAccountObjectId
        // or its type.
        tvLogisticsObject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.info("tvLogisticsObject-------" + tvLogisticsObject.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Three-column image grid. The adapter's list holds local compressed file URIs and the
        // http URIs of saved images side by side.
        imageRecycleview.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mediaAdapter = new MediaAdapter(FoundBackOutSaleContractActivity.this, 3);
        imageRecycleview.setAdapter(mediaAdapter);

        mediaAdapter.addMediaPic(new MediaAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // Caps the total at 9 images, counting saved remote images as well as new ones.
                if (mediaAdapter.getList().size() >= 9) {
                    showToast("最多上传9张", false);
                } else {
                    // Camera permission is requested first, then storage. Each tap asks for at
                    // most one missing permission, and the picker opens only when both are already
                    // granted.
                    if (ContextCompat.checkSelfPermission(FoundBackOutSaleContractActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(FoundBackOutSaleContractActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                    } else if (ContextCompat.checkSelfPermission(FoundBackOutSaleContractActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(FoundBackOutSaleContractActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
                    } else {

                        // The picker chain receives 9 minus the current image count, so with 4
                        // images present it gets 5. REQUEST_CODE, passed at the end of the chain, is
                        // the request code onActivityResult handles by compressing the returned URIs.
                        Matisse.from(FoundBackOutSaleContractActivity.this)
                                .choose(MimeType.ofImage())
                                .theme(R.style.Matisse_Dracula)
                                .countable(true)
                                .capture(false)
                                .spanCount(3)
                                .maxSelectable(9 - mediaAdapter.getList().size())
                                .autoHideToolbarOnSingleTap(false)
                                .maxOriginalSize(10)
                                .showPreview(true)
                                .imageEngine(new MyGlideEngine())
                                .captureStrategy(new CaptureStrategy(LoginUtil.getIsSavePhoto(), "com.solsaro.palmerp.fileprovider"))
                                .forResult(REQUEST_CODE);
                    }
                }
            }
        });
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Builds the preview list from the grid. Remote URIs are passed as their string,
                // local ones are resolved to file paths, and paths that come back empty are
                // skipped. The preview screen receives the tapped position and, if config D080201
                // is "1", the value of D080202.
                if (mediaAdapter.getList().size() > 0) {
                    //预览图片
                    List<Uri> fileList = mediaAdapter.getList();
                    List<String> imgList = new ArrayList<>();
                    for (int i = 0; i < fileList.size(); i++) {
                        if (fileList.get(i).toString() != null) {
                            if (!fileList.get(i).toString().startsWith("http")) {
                                String imagePathFromUri = CodecUtil.getImagePathFromUri(FoundBackOutSaleContractActivity.this, fileList.get(i));
                                if (!TextUtils.isEmpty(imagePathFromUri)) {
                                    imgList.add(imagePathFromUri);
                                }
                            } else {
                                if (!TextUtils.isEmpty(fileList.get(i).toString())) {
                                    imgList.add(fileList.get(i).toString());
                                }
                            }
                        }
                    }
                    try {
                        if (imgList.size() > 0) {
                            ArrayList<CharSequence> imgArray = new ArrayList<>();
                            for (int i = 0; i < imgList.size(); i++) {
                                imgArray.add(imgList.get(i));
                            }
                            Intent intent = new Intent(FoundBackOutSaleContractActivity.this, ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", imgArray);
                            intent.putExtra("position", position);
                            if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {//图片是否显示店名
                                intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                            }
                            startActivity(intent);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Posts the update body built by setMap. On status "1" only local, non-http images are
     * uploaded, because saved remote images are kept by submitJoinData. With no new local images
     * it goes straight to submitJoinData, which re-registers the kept images and ends with
     * RESULT_OK.
     */
    private void modifyContract() {
        Call<AddSaleContractBean> call = warehouseApi.updateSaleReturn(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<AddSaleContractBean>() {
            @Override
            public void onResponse(Call<AddSaleContractBean> apiCall, Response<AddSaleContractBean> response) {
                if (response.body().getStatus().equals("1")) {
                    LoginUtil.saveReturnOldPosition(FoundBackOutSaleContractActivity.this, selectCheckBox.isChecked());
                    showToast(response.body().getMessage(), true);
                    imageUploadBeans.clear();
                    if (mediaAdapter.getList().size() != 0) {
                        List<Uri> uriUploads = new ArrayList<>();
                        for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                            if (mediaAdapter.getList().get(i) != null && !mediaAdapter.getList().get(i).toString().startsWith("http")) {
                                uriUploads.add(mediaAdapter.getList().get(i));
                            }
                        }
                        if (uriUploads.size() != 0) {
                            uploadImgTencent(uriUploads, 0);
                        } else {
                            submitJoinData();
                        }
                    } else {
                        submitJoinData();
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<AddSaleContractBean> apiCall, Throwable throwable) {

            }
        });
    }

    /**
     * Fetches sales users, then either opens the payee popup (tag 6) or, in edit mode with
     * isSelectSaleUser set by updateUI, only writes the saved payee's name into tvPayMethod. The
     * flag is consumed by the first response, so later taps open the popup.
     */
    private void getSaleUserList() {
        HashMap<String, Object> map = new HashMap<>();
        Call<OnlineLogisticsBean> call = warehouseApi.getSalesUserList(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<OnlineLogisticsBean>() {
            @Override
            public void onResponse(Call<OnlineLogisticsBean> apiCall, Response<OnlineLogisticsBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        userList.clear();
                        list.clear();
                        userList.addAll(response.body().getContent());
                        if (type == 1) {
                            if (isSelectSaleUser) {
                                for (int i = 0; i < userList.size(); i++) {
                                    OnlineLogisticsBean.ContentBean userBean = userList.get(i);
                                    if (userBean.getId() == accountObjectId) {
                                        tvPayMethod.setText(userBean.getName());
                                    }
                                }
                                isSelectSaleUser = false;
                            } else {
                                popuTag = 6;
                                popupWindow = null;
                                for (int i = 0; i < userList.size(); i++) {
                                    list.add(userList.get(i).getName());
                                }
                                showPopuWindow(tvPayMethod);
                            }
                        } else {
                            popuTag = 6;
                            popupWindow = null;
                            for (int i = 0; i < userList.size(); i++) {
                                list.add(userList.get(i).getName());
                            }
                            showPopuWindow(tvPayMethod);
                        }
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<OnlineLogisticsBean> apiCall, Throwable throwable) {

            }
        });
    }

    /**
     * Makes the given user the payee when that id appears in the returned list, setting
     * accountObjectId and type D073010. If the id is missing, the payee fields keep their previous
     * values. It is called with the logged-in user whenever business collection is chosen.
     */
    private void getSaleUserList1(int userID) {
        HashMap<String, Object> map = new HashMap<>();
        Call<OnlineLogisticsBean> call = warehouseApi.getSalesUserList(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<OnlineLogisticsBean>() {
            @Override
            public void onResponse(Call<OnlineLogisticsBean> apiCall, Response<OnlineLogisticsBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        userList.clear();
                        list.clear();
                        userList.addAll(response.body().getContent());
                        for (int i = 0; i < userList.size(); i++) {
                            OnlineLogisticsBean.ContentBean userBean = userList.get(i);
                            if (userBean.getId() == userID) {
                                //设置收款对象为该业务员
                                accountObjectId = userID;
                                accountObjectType = "D073010";
                                tvPayMethod.setText(userBean.getName());
                            }
                        }
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<OnlineLogisticsBean> apiCall, Throwable throwable) {

            }
        });
    }

    /**
     * Fetches platform logistics companies, then either opens the payee popup (tag 5) or, when
     * updateUI set isSelectLogistics in edit mode, only resolves the saved payee's name by
     * accountObjectId.
     */
    private void getLogisticsList() {
        HashMap<String, Object> map = new HashMap<>();
        Call<OnlineLogisticsBean> call = warehouseApi.getPlatformLogisticsList(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<OnlineLogisticsBean>() {
            @Override
            public void onResponse(Call<OnlineLogisticsBean> apiCall, Response<OnlineLogisticsBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        logisticsList.clear();
                        list.clear();
                        logisticsList.addAll(response.body().getContent());
                        if (type == 1) {
                            if (isSelectLogistics) {
                                for (int i = 0; i < logisticsList.size(); i++) {
                                    OnlineLogisticsBean.ContentBean logisticsBean = logisticsList.get(i);
                                    if (logisticsBean.getId() == accountObjectId) {
                                        tvPayMethod.setText(logisticsBean.getName());
                                    }
                                }
                                isSelectLogistics = false;
                            } else {
                                popuTag = 5;
                                popupWindow = null;
                                for (int i = 0; i < logisticsList.size(); i++) {
                                    list.add(logisticsList.get(i).getName());
                                }
                                showPopuWindow(tvPayMethod);
                            }
                        } else {
                            popuTag = 5;
                            popupWindow = null;
                            for (int i = 0; i < logisticsList.size(); i++) {
                                list.add(logisticsList.get(i).getName());
                            }
                            showPopuWindow(tvPayMethod);
                        }
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<OnlineLogisticsBean> apiCall, Throwable throwable) {

            }
        });
    }

    /**
     * Resolves the name of the remembered platform payee already stored in accountObjectId without
     * opening a popup. A failed call or a non-matching id leaves the label unchanged.
     */
    private void getLogisticsListLast() {
        HashMap<String, Object> map = new HashMap<>();
        Call<OnlineLogisticsBean> call = warehouseApi.getPlatformLogisticsList(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<OnlineLogisticsBean>() {
            @Override
            public void onResponse(Call<OnlineLogisticsBean> apiCall, Response<OnlineLogisticsBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        logisticsList.clear();
                        list.clear();
                        logisticsList.addAll(response.body().getContent());
                        for (int i = 0; i < logisticsList.size(); i++) {
                            OnlineLogisticsBean.ContentBean logisticsBean = logisticsList.get(i);
                            if (logisticsBean.getId() == accountObjectId) {
                                tvPayMethod.setText(logisticsBean.getName());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineLogisticsBean> apiCall, Throwable throwable) {

            }
        });
    }

    /**
     * Creates the contract and takes the new contractId from the response before any image work,
     * because image registration uses that id. With an empty grid it opens the details screen
     * directly. Otherwise the upload chain ends in submitdata, which opens the same screen.
     */
    private void addSaleContract() {
        Call<AddSaleContractBean> call = warehouseApi.addSaleReturn(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<AddSaleContractBean>() {
            @Override
            public void onResponse(Call<AddSaleContractBean> apiCall, Response<AddSaleContractBean> response) {
                if (response.body().getStatus().equals("1")) {
                    LoginUtil.saveReturnOldPosition(FoundBackOutSaleContractActivity.this, selectCheckBox.isChecked());
                    contractId = response.body().getContent().getContractId();
                    imageUploadBeans.clear();
                    if (mediaAdapter.getList().size() != 0) {
                        List<Uri> uriUploads = new ArrayList<>();
                        for (int i = 0; i < mediaAdapter.getList().size(); i++) {
                            if (mediaAdapter.getList().get(i) != null && !mediaAdapter.getList().get(i).toString().startsWith("http")) {
                                uriUploads.add(mediaAdapter.getList().get(i));
                            }
                        }
                        if (uriUploads.size() != 0) {
                            uploadImgTencent(uriUploads, 0);
                        } else {
                            submitJoinData();
                        }
                    } else {
                        showToast("新增成功", true);
                        Intent intent = new Intent(FoundBackOutSaleContractActivity.this, SaleContractBackOutDetailsActivity.class);
                        intent.putExtra("contractId", contractId);
                        intent.putExtra("isSpeedBackOut", isSpeedBackOut);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<AddSaleContractBean> apiCall, Throwable throwable) {

            }
        });
    }

    /**
     * Loads templates for the current client and user. With isSelectAss true, after a client pick,
     * the first template always wins. Otherwise a saved choice is kept when found: both ids must
     * match one row as a pair, and a header id alone adopts the first row with that header. Any
     * unmatched case falls back to the first row. Example: a saved header 7 with template 0 and
     * rows (5,1),(7,3) selects (7,3).
     */
    private void getPrintTemplateAndReport(boolean isSelectAss) {//isSelectAss根据客户选择的默认打印模板
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", LoginUtil.getMchId(this));
        map.put("AssCompanyId", assCompanyId);
        map.put("UserId", LoginUtil.getUserId(this));
        map.put("PrintType", "D076002");
        Call<ReportAndTemplateListVO> call = initApiPc(ErpApi.class).getReportAndPrintTemplateList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<ReportAndTemplateListVO>() {
            @Override
            public void onResponse(Call<ReportAndTemplateListVO> call, Response<ReportAndTemplateListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<ReportAndTemplateListVO.Content> content = response.body().getContent();
                    printTemplate.clear();
                    if (content != null && !content.isEmpty()) {
                        printTemplate.addAll(content);
                        if (isSelectAss) {
                            ReportHeaderId = content.get(0).getReportHeadId();
                            PrintTemplateId = content.get(0).getPrintTemplateId();
                            PrintTemplateName = content.get(0).getPrintTemplateName();
                            PrintTemplateFile = content.get(0).getPrintTemplateFile();
                            tvPrinter.setText(content.get(0).getDisplayTemplateName());
                        } else {
                            if (ReportHeaderId == 0 && PrintTemplateId == 0) {
                                ReportHeaderId = content.get(0).getReportHeadId();
                                PrintTemplateId = content.get(0).getPrintTemplateId();
                                PrintTemplateName = content.get(0).getPrintTemplateName();
                                PrintTemplateFile = content.get(0).getPrintTemplateFile();
                                tvPrinter.setText(content.get(0).getDisplayTemplateName());
                            } else if (ReportHeaderId != 0 && PrintTemplateId != 0) {
                                for (int i = 0; i < printTemplate.size(); i++) {
                                    if (ReportHeaderId == printTemplate.get(i).getReportHeadId() && PrintTemplateId == printTemplate.get(i).getPrintTemplateId()) {
                                        tvPrinter.setText(content.get(i).getDisplayTemplateName());
                                        return;
                                    }
                                }
                                ReportHeaderId = content.get(0).getReportHeadId();
                                PrintTemplateId = content.get(0).getPrintTemplateId();
                                PrintTemplateName = content.get(0).getPrintTemplateName();
                                PrintTemplateFile = content.get(0).getPrintTemplateFile();
                                tvPrinter.setText(content.get(0).getDisplayTemplateName());
                            } else if (ReportHeaderId != 0 && PrintTemplateId == 0) {
                                for (int i = 0; i < printTemplate.size(); i++) {
                                    if (ReportHeaderId == printTemplate.get(i).getReportHeadId()) {
                                        PrintTemplateId = content.get(i).getPrintTemplateId();
                                        PrintTemplateName = content.get(i).getPrintTemplateName();
                                        PrintTemplateFile = content.get(i).getPrintTemplateFile();
                                        tvPrinter.setText(content.get(i).getDisplayTemplateName());
                                        return;
                                    }
                                }
                                ReportHeaderId = content.get(0).getReportHeadId();
                                PrintTemplateId = content.get(0).getPrintTemplateId();
                                PrintTemplateName = content.get(0).getPrintTemplateName();
                                PrintTemplateFile = content.get(0).getPrintTemplateFile();
                                tvPrinter.setText(content.get(0).getDisplayTemplateName());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ReportAndTemplateListVO> call, Throwable throwable) {

            }
        });
    }

    private void getUserReportHeaderId(long userID) {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", LoginUtil.getMchId(this));
        map.put("UserId", userID);
        Call<UserReportHeadIdVO> call = initApiPc(ErpApi.class).getUserReportHeaderId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<UserReportHeadIdVO>() {
            @Override
            public void onResponse(Call<UserReportHeadIdVO> call, Response<UserReportHeadIdVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    selectUserPrintHeaderId = response.body().getContent();
                }
            }

            @Override
            public void onFailure(Call<UserReportHeadIdVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Entry point of edit mode. A status "1" response hands the contract to updateUI; any other
     * status shows the message and leaves the form empty.
     */
    private void getContractDetails(long contractId) {
        Call<SaleBackOutContractDetailsBean> call = warehouseApi.getSaleReturnById(contractId);
        requestEnqueue(true, call, new Callback<SaleBackOutContractDetailsBean>() {
            @Override
            public void onResponse(Call<SaleBackOutContractDetailsBean> apiCall, Response<SaleBackOutContractDetailsBean> response) {
                if (response.body().getStatus().equals("1")) {
                    SaleContractBackOutListBean.ContentBean content = response.body().getContent();
                    updateUI(content);
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<SaleBackOutContractDetailsBean> apiCall, Throwable throwable) {

            }
        });
    }

    /**
     * Copies every contract field into the state fields first, then redraws the views.
     * setDistributionType(true) blanks the logistics views, so the saved logistics values are
     * written after it. Passing true keeps the saved logisticsSettlement instead of resetting it
     * to 挂账.
     */
    private void updateUI(SaleContractBackOutListBean.ContentBean contractBean) {
        ReportHeaderId = contractBean.getReportHeaderId();
        PrintTemplateId = contractBean.getPrintTemplateId();
        PrintTemplateName = contractBean.getPrintTemplateName();
        PrintTemplateFile = contractBean.getPrintTemplateFile();
        assCompanyId = contractBean.getAssCompanyId();
        assCompanyName = contractBean.getAssCompanyName();
        settlementType = contractBean.getSettlementType();
        invoiceType = contractBean.getInvoiceType();
        rate = contractBean.getRate();
        backOutTime = contractBean.getContractTime();
        backOutPointId = contractBean.getPackagePointId();
        backOutPointName = contractBean.getPackagePointName();
        selectWarehouseType = contractBean.getPackagePointType();
        distributionType = contractBean.getDistributionType();
        claimGoodsMan = contractBean.getConsigneeUser();
        claimGoodsManName = contractBean.getConsigneeUserName();
        logisticsName = contractBean.getLogisticsName();
        logisticsId = contractBean.getLogisticsId();
        logisticsSettlement = contractBean.getLogisticsSettlementType();
        logisticsMoney = InputUtil.formatTwoDecimals(contractBean.getRegisterLogisticsFee());
        logisticsMoneyOld = contractBean.getLogisticsCostFee();
        logisticsNo = contractBean.getTrackingNumber();
        backOutMan = contractBean.getSalesMan();
        returnType = contractBean.getReturnType();
        //从订单退货单转来的合同的编辑，发票类型不允许更改
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080353")) && hasPart && returnType.equals("D043001")) {
            tvBillType.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
            tvBillType.setEnabled(false);
        }
        remark = contractBean.getRemark();
        accountObjectId = contractBean.getAccountObjectId();
        accountObjectType = contractBean.getAccountObjectType();
        updateTime = contractBean.getUpdateTime();
        tvClientName.setText(assCompanyName);
        // For the two collection types the payee name is resolved asynchronously by id. The flag
        // set here tells the list callback to skip the popup.
        switch (settlementType) {
            case "D019001":
                tvGuazhangType.setText("挂账");
                break;
            case "D019002":
                tvGuazhangType.setText("财务现款");
                break;
            case "D019003":
                tvGuazhangType.setText("物流托收");
                break;
            case "D019004":
                tvGuazhangType.setText("送货取款");
                break;
            case "D019005":
                tvGuazhangType.setText("平台托收");
                if (accountObjectId != 0) {
                    isSelectLogistics = true;
                    getLogisticsList();
                }
                break;
            case "D019006":
                tvGuazhangType.setText("业务代收");
                if (accountObjectId != 0) {
                    isSelectSaleUser = true;
                    getSaleUserList();
                }
                break;
        }
        if (settlementType.equals("D019005") || settlementType.equals("D019006")) {
            tvPayMethod.setVisibility(View.VISIBLE);
        } else {
            tvPayMethod.setVisibility(View.GONE);
        }
        switch (invoiceType) {
            case "D021001":
                tvBillType.setText("普票");
                break;
            case "D021002":
                tvBillType.setText("专票");
                break;
            case "D021003":
                tvBillType.setText("无票");
                break;
        }
        // Writing the rate into the field runs the tax watcher, so the loaded value is held to at
        // most two decimals there.
        edTaxTate.setText(InputUtil.formatTwoDecimals(rate));
        if (!TextUtils.isEmpty(edTaxTate.getText().toString().trim()))
            edTaxTate.setSelection(edTaxTate.getText().toString().trim().length());
        tvBackoutDate.setText(backOutTime.split(" ")[0]);
        tvBackoutMan.setText(contractBean.getSalesManName());
        tvWarehouse.setText(backOutPointName);
        setDistributionType(true);
        // Contracts without a saved fee settlement object fall back to the logistics company,
        // using type D073005 with logisticsId.
        if (contractBean.getLogisticsFeeAccountObjectId() == 0) {
            LogisticsFeeAccountObjectId = logisticsId;
            LogisticsFeeAccountObjectType = "D073005";
            tvLogisticsObject.setText(logisticsName);
        } else {
            LogisticsFeeAccountObjectId = contractBean.getLogisticsFeeAccountObjectId();
            LogisticsFeeAccountObjectType = contractBean.getLogisticsFeeAccountObjectType();
            tvLogisticsObject.setText(contractBean.getLogisticsFeeAccountObjectName());
        }
        // Only logistics contracts restore fee, tracking number, company and settlement labels.
        // onLogisticsPaymentSelect then enables or clears the fee field by payment type, so a
        // restored fee is blanked again for an empty, D144002 or D144004 payment type.
        if (distributionType.equals("D009002")) {
            edLogisticsMoney.setText(logisticsMoney);
            edLogisticsNum.setText(logisticsNo);
            tvLogistics.setText(logisticsName);
            switch (logisticsSettlement) {
                case "D072001":
                    tvLogisticsJiesuan.setText("现款");
                    break;
                case "D072002":
                    tvLogisticsJiesuan.setText("挂账");
                    break;
            }
            LogisticsFeePaymentType = contractBean.getLogisticsFeePaymentType();
            onLogisticsPaymentSelect(LogisticsFeePaymentType);
        } else {
            edLogisticsMoney.setInputType(InputType.TYPE_NULL);
            edLogisticsNum.setInputType(InputType.TYPE_NULL);
        }
        edRemark.setText(remark);
        if (!TextUtils.isEmpty(remark))
            edRemark.setSelection(remark.length());
        if (isSpeedBackOut) {
            selectCheckBox.setChecked(contractBean.getReturnOriginalWarehouse());
        }
        // The client cannot be changed on an order-based return (D043001) that already holds
        // parts.
        if (returnType.equals("D043001") && contractBean.getPartAmount() > 0) {
            tvClientName.setBackground(getResources().getDrawable(R.drawable.silo_search_enable));
            tvClientName.setEnabled(false);
        }
        // Only the look is changed here. The tap handler refuses warehouse changes in edit mode
        // with a toast.
        tvWarehouse.setBackground(getResources().getDrawable(R.drawable.silo_search_enable));
        getPrintTemplateAndReport(false);
        // In quick-return mode a warehouse of type 157003 forces the return-to-original checkbox
        // off and disables it; other types re-enable it.
        if (isSpeedBackOut) {
            if (WarehouseFilter.isType157003(selectWarehouseType)) {
                selectCheckBox.setChecked(false);
                selectCheckBox.setEnabled(false);
                selectCheckBox.setTextColor(getResources().getColor(R.color.colorccc));
            } else {
                selectCheckBox.setEnabled(true);
                selectCheckBox.setTextColor(getResources().getColor(R.color.color333));
            }
        }
        // Runs after the payment type is restored, so the settlement-object row and the logistics
        // settlement lock match the loaded values. initImageData then appends the saved images to
        // the grid.
        setLogisticsSettlemntObject(true);
        initImageData();
    }

    /**
     * Appends each saved image URL to the grid as an http URI and keeps the list in imageList,
     * which submitJoinData later uses to recover stored image names. Image type 16 is the same
     * type used when registering images.
     */
    private void initImageData() {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("BusinessId", contractId);
        map.put("ImageType", 16);
        Call<PartImageListBean> call = partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        imageList = response.body().getContent();
                        if (imageList.size() > 0) {
                            for (int i = 0; i < imageList.size(); i++) {
                                String url = imageList.get(i).getImageUrl();
                                mediaAdapter.getList().add(Uri.parse(url));
                            }
                            mediaAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable throwable) {

            }
        });
    }


    /**
     * Final step of every submit that reaches image registration. On success FileCleaner.clean
     * receives the grid's URI list; then create mode opens the details screen and edit mode
     * returns RESULT_OK. A failed status shows the message and keeps the screen open, although the
     * contract itself is already saved.
     */
    private void submitdata(Map<String, Object> map) {
        Call<PartEditImageResultVO> call = initApiPc(PartWarehouseApi.class).uploadBusinessImages(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<PartEditImageResultVO>() {
            @Override
            public void onResponse(Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    FileCleaner.cleanUriFiles(mediaAdapter.getList(), FoundBackOutSaleContractActivity.this);
                    if (type == 0) {
                        showToast("新增成功", true);
                        Intent intent = new Intent(FoundBackOutSaleContractActivity.this, SaleContractBackOutDetailsActivity.class);
                        intent.putExtra("contractId", contractId);
                        intent.putExtra("isSpeedBackOut", isSpeedBackOut);
                        startActivity(intent);
                        finish();
                    } else {
                        setResult(RESULT_OK);
                        finish();
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<PartEditImageResultVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Builds the full image list the server should keep. Remote URIs still in the grid are matched
     * by URL against imageList to reuse their names, and every COS upload with a non-empty URL is
     * added. A saved image removed from the grid is left out of the list. The whole list goes in
     * one call under contractId.
     */
    private void submitJoinData() {
        Map<String, Object> imageMap = new HashMap<>();
        List<Map> images = new ArrayList<>();
        for (int i = 0; i < mediaAdapter.getList().size(); i++) {
            if (mediaAdapter.getList().get(i) != null) {
                String uri = mediaAdapter.getList().get(i).toString();
                //网络图片不再上传，沿用已有图片信息
                boolean isNetur = uri.startsWith("http");
                if (isNetur) {
                    for (int j = 0; j < imageList.size(); j++) {
                        String imageUrl = imageList.get(j).getImageUrl();
                        if (TextUtils.equals(imageUrl, uri)) {
                            Map<String, Object> mapimages = new HashMap<>();
                            mapimages.put("ImageName", imageList.get(j).getImageName());
                            mapimages.put("ImageUrl", uri);
                            mapimages.put("ImageContent", "");
                            mapimages.put("ImageHandle", "ANDROID");
                            images.add(mapimages);
                        }
                    }
                }
            }
        }
        //拿tengxuncos上传成功的图片信息上传到erp的服务器
        for (int i = 0; i < imageUploadBeans.size(); i++) {
            Map<String, Object> mapimages = new HashMap<>();
            if (!TextUtils.isEmpty(imageUploadBeans.get(i).getImageUrl())) {
                mapimages.put("ImageName", imageUploadBeans.get(i).getImageName());
                mapimages.put("ImageUrl", imageUploadBeans.get(i).getImageUrl());
                mapimages.put("ImageContent", "");
                mapimages.put("ImageHandle", "ANDROID");
                images.add(mapimages);
            }
        }
        imageMap.put("UploadImageList", images);
        imageMap.put("ImageType", 16);
        imageMap.put("BusinessId", contractId);
        submitdata(imageMap);
    }

    /**
     * Uploads uriUploads[i] and then calls itself for i+1, so uploads run strictly one after
     * another. After the last one the dialog closes and submitJoinData runs on the UI thread,
     * whether or not some uploads failed. A destroyed activity stops the chain before the next
     * upload starts.
     */
    private void uploadImgTencent(final List<Uri> uriUploads, final int i) {
        try {
            if (!FoundBackOutSaleContractActivity.this.isDestroyed()) {
                dialog.show();
                // Short-term credentials from AppConstants with a 300-second lifetime. A new
                // service and transfer manager are built for every image.
                ShortTimeCredentialProvider cosCredentialProvider = new ShortTimeCredentialProvider(AppConstants.cosSecretId,
                        AppConstants.cosSecretKey, 300L);
                CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                        .setRegion("ap-guangzhou")
                        .isHttps(true) // 使用 HTTPS 请求
                        .builder();
                CosXmlService cosXmlService = new CosXmlService(this, serviceConfig, cosCredentialProvider);
                TransferConfig transferConfig = new TransferConfig.Builder().build();
                TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
                String bucket = AppConstants.cosBucketName; //存储桶
                // The object key is mch-<merchant id>/<folder from AppConstants>/<UUID without
                // dashes, upper-cased>.jpg. This gives each upload a unique name, which is also
                // stored as its ImageName.
                String codeImagePrex = UUID.randomUUID().toString().replaceAll("-", "").toUpperCase();
                final String imageName = codeImagePrex + ".jpg";
                String cosPath = "mch-" + LoginUtil.getMchId(this) + "/" + AppConstants.logisticsImageBucket + "/" + imageName; //对象在存储桶中的位置标识符，即称对象键
                Uri srcPath = uriUploads.get(i); //本地图片Uri

                //上传时将图片转为jpg
                List<PicOperationRule> rules = new LinkedList<>();
                // Attaches a pic-operation rule asking COS to store the image in jpg format,
                // matching the .jpg key.
                PicOperationRule rule = new PicOperationRule(imageName, "imageView2/format/jpg");
                rules.add(rule);
                PicOperations picOperations = new PicOperations(true, rules);
                PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, cosPath, srcPath);
                putObjectRequest.setPicOperations(picOperations);

                COSXMLTask cosxmlTask = transferManager.upload(putObjectRequest, null);

                //设置进度回调
                cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                    @Override
                    public void onProgress(long progress, long max) {
                    }
                });

                //设置返回结果回调
                cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
                    @Override
                    public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                        // Only results with a non-empty access URL are recorded; others are
                        // silently left out of the final image list.
                        COSXMLUploadTask.COSXMLUploadTaskResult cosxmlResult = (COSXMLUploadTask.COSXMLUploadTaskResult) cosXmlResult;

                        if (!TextUtils.isEmpty(cosxmlResult.accessUrl)) {
                            ImageUploadBean imageUploadBean = new ImageUploadBean();
                            imageUploadBean.setImageName(imageName);
                            imageUploadBean.setImageUrl(cosxmlResult.accessUrl);
                            imageUploadBeans.add(imageUploadBean);
                        }
                        // The next upload is posted to the UI thread, so the dialog and later
                        // adapter access happen on that thread.
                        if (i + 1 < uriUploads.size()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    uploadImgTencent(uriUploads, i + 1);
                                }
                            });
                        } else {
                            dialog.dismiss();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    submitJoinData();
                                }
                            });
                        }

                    }

                    // Logs whichever exception is present and continues with the next URI. The
                    // failed image is simply missing from imageUploadBeans.
                    @Override
                    public void onFail(CosXmlRequest cosXmlRequest, @Nullable CosXmlClientException e, @Nullable CosXmlServiceException e1) {
                        if (e != null) {
                            e.printStackTrace();
                        } else {
                            e1.printStackTrace();
                        }
                        if (i + 1 < uriUploads.size()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    uploadImgTencent(uriUploads, i + 1);
                                }
                            });
                        } else {
                            dialog.dismiss();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    submitJoinData();
                                }
                            });
                        }
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            showToast("图片上传失败", false);
            if (i + 1 < uriUploads.size()) {
                uploadImgTencent(uriUploads, i + 1);
            } else {
                dialog.dismiss();
                submitJoinData();
            }

        }
    }

    /**
     * Routes all form taps. Child screens return through onActivityResult with codes 100 for the
     * logistics company, 101 for the client, 102 for the salesman and 103 for the pickup person.
     * Dropdowns go through the shared popup keyed by popuTag.
     */
    @OnClick({R.id.tv_client_name, R.id.tv_guazhang_type, R.id.tv_send_type, R.id.tv_claim_goods_man, R.id.tv_logistics,
            R.id.lly_logistics_jiesuan, R.id.tv_backout_date, R.id.tv_backout_man, R.id.tv_warehouse, R.id.tv_bill_type,
            R.id.iv_del_rate, R.id.iv_del_logistics_money, R.id.iv_del_logistics_num, R.id.iv_del_remark,
            R.id.tv_no_order_num, R.id.iv_del_claim_goods_man, R.id.tv_pay_method, 2131231244,
            R.id.tv_has_order_num})
    public void onViewClicked(View view) {
        Intent in = null;
        switch (view.getId()) {
            case R.id.tv_client_name://选择客户
                in = new Intent(this, ClientListActivity.class);
                in.putExtra("SearchType", "1");
                in.putExtra("IsUsed", true);
                startActivityForResult(in, 101);
                break;
            case R.id.tv_guazhang_type://选择挂账方式
                popuTag = 2;
                popupWindow = null;
                list.clear();
                list.add("挂账");
                list.add("财务现款");
                list.add("物流托收");
                list.add("送货取款");
                list.add("平台托收");
                list.add("业务代收");
                showPopuWindow(tvGuazhangType);
                break;
            case R.id.tv_send_type:
                // These two settlement types already forced 物流 or 自提 in the settlement popup, so
                // the distribution popup is not offered for them.
                if (settlementType.equals("D019003") || settlementType.equals("D019004"))//物流托收或送货取款时不可切换
                    return;
                popuTag = 3;
                popupWindow = null;
                list.clear();
                list.add("送货");
                list.add("物流");
                list.add("自提");
                showPopuWindow(tvSendType);
                break;
            // The pickup person and logistics pickers act only under their matching distribution
            // type; otherwise the tap does nothing.
            case R.id.tv_claim_goods_man:
                if (distributionType.equals("D009001")) {
                    in = new Intent(this, DelivergoodsUserListActivity.class);
                    in.putExtra("type", "1");
                    in.putExtra("IsUsed", true);
                    in.putExtra("IsUserShared", true);
                    startActivityForResult(in, 103);
                }
                break;
            case R.id.tv_logistics:
                if (distributionType.equals("D009002")) {
                    in = new Intent(this, DelivergoodsLogicListActivity.class);
                    in.putExtra("IsOnlineOrder", 1);
                    in.putExtra("isChangeSettlementType", false);
                    in.putExtra("IsUsed", true);
                    startActivityForResult(in, 100);
                }
                break;
            case R.id.lly_logistics_jiesuan:
                if (distributionType.equals("D009002")) {
                    popuTag = 9;
                    popupWindow = null;
                    list.clear();
                    list.add("现款");
                    list.add("挂账");
                    showPopuWindow(llyLogisticsJiesuan);
                }
                break;
            case R.id.tv_backout_date:
                // The picker's month is zero-based, so it is incremented and both parts are padded
                // to two digits. Month index 2 and day 5 become "03" and "05".
                DatePickerDialog dialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String mon = "";
                        String day = "";
                        month++;
                        if (month < 10) {
                            mon = "0" + month;
                        } else {
                            mon = month + "";
                        }
                        if (dayOfMonth < 10) {
                            day = "0" + dayOfMonth;
                        } else {
                            day = dayOfMonth + "";
                        }
                        String date = year + "-" + mon + "-" + day;
                        tvBackoutDate.setText(date);
                        backOutTime = date + " 00:00:00";
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;
            case R.id.tv_backout_man:
                Intent intent = new Intent(this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "5");
                intent.putExtra("IsUsed", true);
                intent.putExtra("IsUserShared", true);
                startActivityForResult(intent, 102);
                break;
            case R.id.tv_warehouse:
                // The receiving warehouse is fixed once a contract exists, so edit mode only shows
                // a toast.
                if (type == 1) {
                    showToast("不允许修改收货点", false);
                } else {
                    popupWindow = null;
                    list.clear();
                    popuTag = 8;
                    for (int i = 0; i < wareHouseList.size(); i++) {
                        UserWareHouseVO.ContentBean contentBean = wareHouseList.get(i);
                        list.add(contentBean.getWarehouseName());
                    }
                    showPopuWindow(tvWarehouse);
                }
                break;
            case R.id.tv_bill_type:
                popuTag = 1;
                popupWindow = null;
                list.clear();
                list.add("普票");
                list.add("专票");
                list.add("无票");
                showPopuWindow(tvBillType);
                break;
            case R.id.iv_del_rate:
                ivDelRate.setVisibility(View.GONE);
                edTaxTate.setText("");
                break;
            case R.id.iv_del_logistics_money:
                ivDelLogisticsMoney.setVisibility(View.GONE);
                edLogisticsMoney.setText("");
                break;
            case R.id.iv_del_logistics_num:
                ivDelLogisticsNum.setVisibility(View.GONE);
                edLogisticsNum.setText("");
                break;
            case R.id.iv_del_remark:
                edRemark.setText("");
                ivDelRemark.setVisibility(View.GONE);
                break;
            // Both submit buttons only set the return type before validation: D043005 for the
            // no-order button and D043001 for the order-based one. The submit runs only when
            // FastClickUtil.isNotFastClick() returns true.
            case R.id.tv_no_order_num:
                if (FastClickUtil.isNotFastClick()) {
                    returnType = "D043005";
                    setMap();
                }
                break;
            case R.id.tv_has_order_num:
                if (FastClickUtil.isNotFastClick()) {
                    returnType = "D043001";
                    setMap();
                }
                break;
            case R.id.iv_del_claim_goods_man:
                tvClaimGoodsMan.setText("");
                claimGoodsMan = 0;
                ivDelClaimGoodsMan.setVisibility(View.GONE);
                break;
            case R.id.tv_pay_method:
                setPayMethod();
                break;
        }
    }

    /**
     * The payee list depends on settlement type: platform collection lists logistics companies,
     * business collection lists sales users, and other types open nothing.
     */
    private void setPayMethod() {
        if (settlementType.equals("D019005")) {
            //显示物流列表
            getLogisticsList();
        } else if (settlementType.equals("D019006")) {
            //显示销售人员列表
            getSaleUserList();
        }
    }

    /**
     * Rebuilds the popup warehouse list from the unfiltered copy for the current distribution
     * type. Pickup and delivery drop a selected warehouse of type 157002 or 157003 and remove
     * excluded types, while logistics offers every warehouse. When no warehouse remains selected,
     * the default return warehouse is chosen.
     */
    private void checkCanShowWarehouse() {//根据配送类型过滤库房
        switch (distributionType) {
            case "D009001"://自提
                if (WarehouseFilter.isType157002(selectWarehouseType)) {
                    backOutPointId = 0;
                    backOutPointName = "";
                    selectWarehouseType = "";
                    IsShared = false;
                    tvWarehouse.setText("");
                }
                if (WarehouseFilter.isType157003(selectWarehouseType)) {
                    backOutPointId = 0;
                    backOutPointName = "";
                    selectWarehouseType = "";
                    IsShared = false;
                    tvWarehouse.setText("");
                }
                wareHouseList.clear();
                // The Gson round trip creates fresh objects, so removeExcludedWarehouseTypes edits
                // only the copy and wareHouseListTemp keeps every entry for the next switch.
                wareHouseList.addAll(new Gson().fromJson(new Gson().toJson(wareHouseListTemp),
                        new TypeToken<List<UserWareHouseVO.ContentBean>>() {
                        }.getType()));
                WarehouseFilter.removeExcludedWarehouseTypes(wareHouseList);
                break;
            case "D009002"://物流
                wareHouseList.clear();
                wareHouseList.addAll(new Gson().fromJson(new Gson().toJson(wareHouseListTemp),
                        new TypeToken<List<UserWareHouseVO.ContentBean>>() {
                        }.getType()));
                break;
            case "D009003"://送货
                if (WarehouseFilter.isType157002(selectWarehouseType)) {
                    backOutPointId = 0;
                    backOutPointName = "";
                    selectWarehouseType = "";
                    tvWarehouse.setText("");
                }
                if (WarehouseFilter.isType157003(selectWarehouseType)) {
                    backOutPointId = 0;
                    backOutPointName = "";
                    selectWarehouseType = "";
                    tvWarehouse.setText("");
                }
                wareHouseList.clear();
                wareHouseList.addAll(new Gson().fromJson(new Gson().toJson(wareHouseListTemp),
                        new TypeToken<List<UserWareHouseVO.ContentBean>>() {
                        }.getType()));
                WarehouseFilter.removeExcludedWarehouseTypes(wareHouseList);
                break;
        }
        if (backOutPointId == 0) {
            setDefaultPackagePoint();
        }
    }

    /**
     * Redraws with isUpdate false, which also resets logistics settlement to 挂账 when the type is
     * logistics.
     */
    private void setDistributionType() {
        setDistributionType(false);
    }

    /**
     * Resets every delivery-related view and field to match the current distribution type, then
     * refilters warehouses. Pickup enables the pickup-person box and fills the logistics fields
     * with dashes. Logistics enables the logistics inputs and defaults fee payment to 我方付
     * (D144001). Delivery blanks both groups. The dash placeholders in the fee and tracking fields
     * are mapped back by setMap to 0 and empty.
     */
    private void setDistributionType(boolean isUpdate) {
        switch (distributionType) {
            case "D009001"://自提
                tvSendType.setText("自提");
                clearLogistics();
                settipVisiable();
                llyClaimGoodsMan.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                tvClaimGoodsMan.setText("");
                llyLogistics.setBackground(null);
                tvLogistics.setText("—");
                llyLogisticsJiesuan.setBackground(null);
                tvLogisticsJiesuan.setText("—");
                LogisticsFeeAccountObjectType = "";
                LogisticsFeeAccountObjectId = 0;
                llyLogisticsObject.setBackground(null);
                tvLogisticsObject.setText("—");
                tvSupplierLogisticsPaymenttype.setBackground(null);
                tvSupplierLogisticsPaymenttype.setText("—");
                LogisticsFeePaymentType = "";
                ivSupplierLogisticsPaymenttype.setVisibility(View.GONE);
                ivDelMaster.setVisibility(View.GONE);
                edLogisticsMoney.setBackground(null);
                edLogisticsMoney.setText("—");
                edLogisticsMoney.setTextColor(getResources().getColor(R.color.color333));
                ivDelLogisticsMoney.setVisibility(View.GONE);
                edLogisticsNum.setBackground(null);
                edLogisticsNum.setText("—");
                ivDelLogisticsNum.setVisibility(View.GONE);
                tvSaleClaimGoodsManTip.setVisibility(View.VISIBLE);
                // Pickup keeps claimGoodsMan and shows claimGoodsManName, the name loaded with a
                // contract or emptied by initClient.
                tvClaimGoodsMan.setText(claimGoodsManName);
                edLogisticsMoney.setInputType(InputType.TYPE_NULL);
                edLogisticsNum.setInputType(InputType.TYPE_NULL);
                break;
            case "D009002"://物流
                tvSendType.setText("物流");
                settipVisiable();
                tvLogisticsTip.setVisibility(View.VISIBLE);
                tvLogisticsJiesuanTip.setVisibility(View.VISIBLE);
                // The text input type is set first and then replaced by number-with-decimal, which
                // is the one that stays.
                edLogisticsMoney.setInputType(InputType.TYPE_CLASS_TEXT);
                edLogisticsNum.setInputType(InputType.TYPE_CLASS_TEXT);
                edLogisticsMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                edLogisticsNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                clearCalimMan();
                llyClaimGoodsMan.setBackground(null);
                tvClaimGoodsMan.setText("—");
                tvSupplierLogisticsPaymenttype.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                tvSupplierLogisticsPaymenttype.setText("我方付");
                LogisticsFeePaymentType = "D144001";
                ivSupplierLogisticsPaymenttype.setVisibility(View.VISIBLE);
                llyLogistics.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                tvLogistics.setText("");
                llyLogisticsJiesuan.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                tvLogisticsJiesuan.setText("挂账");
                llyLogisticsObject.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                tvLogisticsObject.setText("");
                if (!isUpdate) {
                    logisticsSettlement = "D072002";
                }
                ivDelMaster.setVisibility(View.VISIBLE);
                edLogisticsMoney.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                edLogisticsMoney.setText("");
                edLogisticsMoney.setTextColor(getResources().getColor(R.color.colore5));
                ivDelLogisticsMoney.setVisibility(View.GONE);
                edLogisticsNum.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                edLogisticsNum.setText("");
                ivDelLogisticsNum.setVisibility(View.GONE);
                break;
            case "D009003"://送货
                tvSendType.setText("送货");
                settipVisiable();
                clearLogistics();
                clearCalimMan();
                llyClaimGoodsMan.setBackground(null);
                tvClaimGoodsMan.setText("—");
                llyLogistics.setBackground(null);
                tvLogistics.setText("—");
                llyLogisticsJiesuan.setBackground(null);
                tvLogisticsJiesuan.setText("—");
                LogisticsFeeAccountObjectType = "";
                LogisticsFeeAccountObjectId = 0;
                llyLogisticsObject.setBackground(null);
                tvLogisticsObject.setText("—");
                tvSupplierLogisticsPaymenttype.setBackground(null);
                tvSupplierLogisticsPaymenttype.setText("—");
                LogisticsFeePaymentType = "";
                ivSupplierLogisticsPaymenttype.setVisibility(View.GONE);
                ivDelMaster.setVisibility(View.GONE);
                edLogisticsMoney.setBackground(null);
                edLogisticsMoney.setText("—");
                edLogisticsMoney.setTextColor(getResources().getColor(R.color.color333));
                ivDelLogisticsMoney.setVisibility(View.GONE);
                edLogisticsNum.setBackground(null);
                edLogisticsNum.setText("—");
                ivDelLogisticsNum.setVisibility(View.GONE);
                edLogisticsMoney.setInputType(InputType.TYPE_NULL);
                edLogisticsNum.setInputType(InputType.TYPE_NULL);
                break;
        }
        // Warehouse filtering runs after every redraw, so a warehouse that does not fit pickup or
        // delivery is dropped at once and the default is applied if nothing is left.
        checkCanShowWarehouse();
        if (distributionType == "D009002") {
            llLogisticsSettlementObject.setVisibility(View.VISIBLE);
        } else {
            llLogisticsSettlementObject.setVisibility(View.GONE);
        }
    }

    private void settipVisiable() {
        tvSaleClaimGoodsManTip.setVisibility(View.GONE);
        tvLogisticsTip.setVisibility(View.GONE);
        tvLogisticsJiesuanTip.setVisibility(View.GONE);
    }

    /**
     * Drops the company and the logistics settlement, then recomputes the settlement-object
     * section. When the payment type is not 我方付 or 我方垫付, that rebinds the fee object to the
     * now-empty company id.
     */
    private void clearLogistics() {
        logisticsId = 0;
        logisticsSettlement = "";
        tvLogistics.setText("");
        tvLogisticsJiesuan.setText("");
        edLogisticsMoney.setText("");
        edLogisticsNum.setText("");
        setLogisticsSettlemntObject(false);
    }

    /**
     * Clears the pickup person id, label and clear icon together so setMap sees no pickup person.
     */
    private void clearCalimMan() {
        claimGoodsMan = 0;
        tvClaimGoodsMan.setText("");
        ivDelClaimGoodsMan.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Picked images are compressed one at a time starting at index 0, and luban adds each
            // one to the grid as it finishes.
            case REQUEST_CODE:
                if (resultCode == RESULT_OK && data != null) {
                    List<Uri> uris = Matisse.obtainResult(data);
                    if (uris.size() > 0)
                        luban(uris, 0);
                }
                break;
            case 100:
                // A new logistics company also becomes the fee settlement object (D073005). The
                // section is then recomputed for the current payment type.
                if (resultCode == RESULT_OK && data != null) {
                    logisticsName = data.getStringExtra("name");
                    logisticsId = data.getIntExtra("id", 0);
                    tvLogistics.setText(logisticsName);
                    LogisticsFeeAccountObjectType = "D073005";
                    LogisticsFeeAccountObjectId = data.getIntExtra("id", 0);
                    tvLogisticsObject.setText(logisticsName);
                    setLogisticsSettlemntObject(false);
                }
                break;
            case 101:
                // Handles the client result. Switching from one client to another first resets the
                // form through initClient; picking the first client does not. Chain clients get no
                // invoice and 挂账 at once. Other clients take their invoice type from the profile,
                // and their settlement either from the remembered last record (async) or from the
                // profile. The print template is then reset to the client's first template.
                if (resultCode == RESULT_OK && data != null) {
                    Bundle b = data.getBundleExtra("bundle");
                    ClientListBean.ContentBean clientBean = (ClientListBean.ContentBean) b.getSerializable("client");
                    // This comparison must run before assCompanyId is overwritten a few lines
                    // below.
                    if (assCompanyId != 0 && assCompanyId != clientBean.getAssCompanyId()) {
                        initClient();
                    }
                    assCompanyName = clientBean.getAssCompanyName();
                    tvClientName.setText(assCompanyName);
                    edTaxTate.setText(InputUtil.formatTwoDecimals(clientBean.getCustomerInvoiceRate()));
                    assCompanyId = clientBean.getAssCompanyId();
                    if (clientBean.isChain()) {
                        tvBillType.setText("无票");
                        invoiceType = "D021003";
                        settlementType = "D019001";
                        onSelectAss(clientBean);
                    } else {
                        if (!TextUtils.isEmpty(clientBean.getCustomerInvoiceType())) {
                            invoiceType = clientBean.getCustomerInvoiceType();
                            switch (invoiceType) {
                                case "D021001":
                                    tvBillType.setText("普票");
                                    break;
                                case "D021002":
                                    tvBillType.setText("专票");
                                    break;
                                case "D021003":
                                    tvBillType.setText("无票");
                                    break;
                            }
                        }
                        // When the remembered-settlement flag is on, onSelectAss runs later from
                        // getLastBusinessSettlementType's callback, so the settlement and
                        // distribution views update only after that response.
                        settlementType = clientBean.getCustomerSettlementType();
                        if (isMemberLastSettlement) {
                            getLastBusinessSettlementType(clientBean);
                        } else {
                            settlementType = clientBean.getCustomerSettlementType();
                            onSelectAss(clientBean);
                        }
                    }
                    getPrintTemplateAndReport(true);
                }
                break;
            case 102:
                if (resultCode == RESULT_OK && data != null) {
                    String name = data.getStringExtra("name");
                    tvBackoutMan.setText(name);
                    backOutMan = data.getIntExtra("id", 0);
                }
                break;
            // For the pickup person, the clear icon appears only when the returned name is
            // non-empty.
            case 103:
                if (resultCode == RESULT_OK && data != null) {
                    String name = data.getStringExtra("name");
                    tvClaimGoodsMan.setText(name);
                    claimGoodsMan = data.getIntExtra("id", 0);
                    if (!TextUtils.isEmpty(name)) {
                        ivDelClaimGoodsMan.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Stores the fee settlement object together with the type returned by the picker, then
            // recomputes the section the same way as for a new company.
            case 104:
                if (resultCode == RESULT_OK && data != null) {
                    String name = data.getStringExtra("name");
                    LogisticsFeeAccountObjectType = data.getStringExtra("type");
                    LogisticsFeeAccountObjectId = data.getIntExtra("id", 0);
                    tvLogisticsObject.setText(name);
                    setLogisticsSettlemntObject(false);
                }
                break;
        }
    }

    /**
     * Resets the client-dependent choices to their defaults: no invoice, empty rate and
     * settlement, today's date, the logged-in user, pickup distribution and no logistics. The
     * client result handler then sets invoice, rate and settlement for the new client.
     */
    private void initClient() {
        assCompanyId = 0;
        settlementType = "";
        invoiceType = "D021003";
        tvBillType.setText("无票");
        rate = 0.0;
        edTaxTate.setText("");
        String s = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        tvBackoutDate.setText(s);
        backOutTime = s + " 00:00:00";
        backOutMan = LoginUtil.getUserId(this);
        tvBackoutMan.setText(LoginUtil.getUserName(this));
        distributionType = "D009001";
        tvSendType.setText("自提");
        claimGoodsMan = 0;
        claimGoodsManName = "";
        tvClaimGoodsMan.setText("");
        logisticsName = "";
        logisticsId = 0;
        tvLogistics.setText("");
        logisticsSettlement = "";
        tvLogisticsJiesuan.setText("");
        edLogisticsNum.setText("");
        edRemark.setText("");
        setLogisticsSettlemntObject(false);
    }

    /**
     * Applies a client's settlement type to the labels and derives the distribution. 物流托收 forces
     * logistics and 送货取款 forces pickup; business collection defaults the payee to the logged-in
     * user. An empty type falls back to 挂账 when the client belongs to the current merchant, and to
     * 财务现款 otherwise.
     */
    private void onSelectAss(ClientListBean.ContentBean clientBean) {
        switch (settlementType) {
            case "D019001":
                tvGuazhangType.setText("挂账");
                break;
            case "D019002":
                tvGuazhangType.setText("财务现款");
                break;
            case "D019003":
                tvGuazhangType.setText("物流托收");
                tvSendType.setText("物流");
                distributionType = "D009002";
                break;
            case "D019004":
                tvGuazhangType.setText("送货取款");
                tvSendType.setText("自提");
                distributionType = "D009001";
                break;
            case "D019005":
                tvGuazhangType.setText("平台托收");
                break;
            case "D019006":
                tvGuazhangType.setText("业务代收");
                int userID = LoginUtil.getUserId(this);
                getSaleUserList1(userID);
                break;
            case "":
                int merchantId = clientBean.getMerchantId();
                if (LoginUtil.getMchId(this) == merchantId) {
                    tvGuazhangType.setText("挂账");
                    settlementType = "D019001";
                } else {
                    tvGuazhangType.setText("财务现款");
                    settlementType = "D019002";
                }
                break;
        }
        //显示或者隐藏选择收款对象
        if (settlementType.equals("D019005") || settlementType.equals("D019006")) {
            tvPayMethod.setVisibility(View.VISIBLE);
        } else {
            tvPayMethod.setVisibility(View.GONE);
        }
        if (!(settlementType.equals("D019003") || settlementType.equals("D019004")))//不是物流托收或送货取款
        {
            // The client's stored distribution is used with the pickup and delivery codes
            // exchanged: D009003 becomes D009001 and D009001 becomes D009003. Logistics passes
            // through unchanged, and empty defaults to delivery.
            distributionType = clientBean.getLogisticsDistribution();
            if (TextUtils.equals(distributionType, "D009003")) {
                distributionType = "D009001";
            } else if (TextUtils.equals(distributionType, "D009001")) {
                distributionType = "D009003";
            }

            if (TextUtils.isEmpty(distributionType)) {
                distributionType = "D009003";
            }

        }
        // setDistributionType blanks the logistics fields, so the client's logistics company is
        // written after it.
        setDistributionType();
        if (distributionType.equals("D009002")) {
            logisticsId = clientBean.getLogisticsId();
            logisticsName = clientBean.getLogisticsName();
            tvLogistics.setText(clientBean.getLogisticsName());
            onLogisticsPaymentSelect(LogisticsFeePaymentType);
            setLogisticsSettlemntObject(false);
        }
        if (TextUtils.equals(settlementType, "D019005")) {//记住上一次业务录入成员结算方式(结算对象)
            if (isMemberLastSettlementObject) {
                getLastBusinessSettlementTypePlant();
            }
        }
    }

    /**
     * Selects the first warehouse flagged as the default return warehouse. If none is flagged, the
     * current selection, possibly 0, stays.
     */
    private void setDefaultPackagePoint() {
        if (wareHouseList.size() > 0) {
            for (int i = 0; i < wareHouseList.size(); i++) {
                if (wareHouseList.get(i).isDefaultReturnWarehouse()) {
                    backOutPointId = wareHouseList.get(i).getId();
                    backOutPointName = wareHouseList.get(i).getWarehouseName();
                    selectWarehouseType = wareHouseList.get(i).getWarehouseType();
                    IsShared = wareHouseList.get(i).isShared();
                    tvWarehouse.setText(backOutPointName);
                    return;
                }
            }
        }
    }

    /**
     * Shows the label for a fee payment code and decides whether a fee may be entered. Empty,
     * D144002 (对方付) and D144004 (平台付) clear and disable the fee field, while the others enable it.
     * An unknown non-empty code keeps the old label but enables the field.
     */
    private void onLogisticsPaymentSelect(String type) {
        if (!TextUtils.isEmpty(type)) {
            if (TextUtils.equals(type, "D144001")) {
                tvSupplierLogisticsPaymenttype.setText("我方付");
            } else if (TextUtils.equals(type, "D144002")) {
                tvSupplierLogisticsPaymenttype.setText("对方付");
            } else if (TextUtils.equals(type, "D144003")) {
                tvSupplierLogisticsPaymenttype.setText("我方垫付");
            } else if (TextUtils.equals(type, "D144004")) {
                tvSupplierLogisticsPaymenttype.setText("平台付");
            } else if (TextUtils.equals(type, "D144005")) {
                tvSupplierLogisticsPaymenttype.setText("对方垫付");
            }
        } else {
            tvSupplierLogisticsPaymenttype.setText("");
        }

        if (TextUtils.isEmpty(type) || TextUtils.equals("D144002", type) || TextUtils.equals("D144004", type)) {
            //如果是平台付/对方付，禁用输入物流费用
            edLogisticsMoney.setEnabled(false);
            edLogisticsMoney.setText("");
            edLogisticsMoney.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
        } else {
            edLogisticsMoney.setEnabled(true);
            edLogisticsMoney.setBackgroundResource(R.drawable.bg_gray_radius_15dp);
        }
    }

    /**
     * Loads the user's warehouses once at start. Quick return drops type 157002 and shared
     * warehouses, and every mode drops 157005 entries. An empty result leaves both lists
     * untouched. The filtered list is deep-copied into wareHouseListTemp, the source for
     * checkCanShowWarehouse.
     */
    private void getWareHouseList() {
        String shopId = "0";
        Call<UserWareHouseVO> call = loginApi.getUserWarehouseList(String.valueOf(shopId));
        requestEnqueue(true, call, new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.body().getStatus().equals("1")) {
                    List<UserWareHouseVO.ContentBean> contentBeanList = response.body().getContent();
                    if (isSpeedBackOut) {
                        WarehouseFilter.removeType157002Warehouses(contentBeanList);
                        for (int i = contentBeanList.size() - 1; i >= 0; i--) {
                            if (contentBeanList.get(i).isShared()) {
                                contentBeanList.remove(i);
                            }
                        }
                    }
                    WarehouseFilter.removeType157005Entries(contentBeanList);
                    if (contentBeanList.size() > 0) {
                        wareHouseList.clear();
                        wareHouseListTemp.addAll(new Gson().fromJson(new Gson().toJson(contentBeanList),
                                new TypeToken<List<UserWareHouseVO.ContentBean>>() {
                                }.getType()));
                        // In create mode checkCanShowWarehouse rebuilds wareHouseList from the
                        // copy, then the first default return warehouse is selected. In quick mode
                        // a 157003 warehouse also locks the checkbox off. Edit mode only fills the
                        // list, because the contract already names its warehouse.
                        if (type == 0) {
                            if (isSpeedBackOut) {
                                wareHouseList.addAll(contentBeanList);
                            }
                            checkCanShowWarehouse();
                            for (int i = 0; i < wareHouseList.size(); i++) {
                                if (wareHouseList.get(i).isDefaultReturnWarehouse()) {
                                    backOutPointId = wareHouseList.get(i).getId();
                                    backOutPointName = wareHouseList.get(i).getWarehouseName();
                                    selectWarehouseType = wareHouseList.get(i).getWarehouseType();
                                    IsShared = wareHouseList.get(i).isShared();
                                    tvWarehouse.setText(backOutPointName);
                                    if (isSpeedBackOut) {//快捷销售退货合同
                                        if (WarehouseFilter.isType157003(selectWarehouseType)) {
                                            selectCheckBox.setChecked(false);
                                            selectCheckBox.setEnabled(false);
                                            selectCheckBox.setTextColor(getResources().getColor(R.color.colorccc));
                                        } else {
                                            selectCheckBox.setEnabled(true);
                                            selectCheckBox.setTextColor(getResources().getColor(R.color.color333));
                                        }
                                    }
                                    break;
                                }
                            }
                        } else {
                            wareHouseList.addAll(contentBeanList);
                        }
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

    /**
     * Validates in a fixed order and stops with a toast at the first failure: client, settlement,
     * invoice, tax, warehouse, fee text, distribution-specific fields, then payee. Only a full
     * pass builds the body and calls add or modify according to type.
     */
    private void setMap() {
        map.clear();
        if (assCompanyId == 0) {
            showToast("请选择客户", false);
            return;
        }
        if (settlementType.equals("")) {
            showToast("请选择结算方式", false);
            return;
        }
        if (invoiceType.equals("")) {
            showToast("请选择发票类型", false);
            return;
        }
        String tax = edTaxTate.getText().toString().trim();
        if (TextUtils.isEmpty(tax)) {
            showToast("请填写税率", false);
            return;
        }
        if (tax.equals(".")) {
            showToast("税率必须是0-1之间的小数", false);
            return;
        }
        // Example: "0.17" parses to 0.17 and passes, while "1" parses to 1.0 and fails because the
        // allowed range is 0 <= rate < 1.
        rate = Double.parseDouble(tax);
        if (rate < 0 || rate >= 1) {
            showToast("税率必须是0-1之间的小数", false);
            return;
        }
        if (backOutPointId == 0) {
            showToast("请选择收货点", false);
            return;
        }
        logisticsMoney = edLogisticsMoney.getText().toString().trim();
        if (logisticsMoney.equals(".")) {
            showToast("物流费请输入小数或整数", false);
            return;
        }
        logisticsNo = edLogisticsNum.getText().toString().trim();
        // Pickup needs a pickup person, and logistics needs a settlement type and then a company.
        // Delivery needs neither.
        if (distributionType.equals("D009001")) {
            if (claimGoodsMan == 0) {
                showToast("请选择取货员", false);
                return;
            }
        } else if (distributionType.equals("D009002")) {
            if (TextUtils.isEmpty(logisticsSettlement)) {
                showToast("请选择物流结算方式", false);
                return;
            } else if (logisticsId == 0) {
                showToast("请选择物流公司", false);
                return;
            }
        }

        //如果是平台托收或者业务代收，则必须存在支付对象
        if (settlementType.equals("D019005") || settlementType.equals("D019006")) {
            if (accountObjectId == 0) {
                showToast("请选择支付对象", false);
                return;
            }
        }
        // The fee payment type is sent only for logistics; other distributions omit the key
        // entirely.
        if (distributionType.equals("D009002")) {
            map.put("LogisticsFeePaymentType", LogisticsFeePaymentType);
        }
        map.put("OrderSourceType", "D117004");
        map.put("ReturnType", returnType);
        map.put("AssCompanyId", assCompanyId);
        map.put("SettlementType", settlementType);
        map.put("InvoiceType", invoiceType);
        map.put("Rate", rate);
        map.put("DistributionType", distributionType);
        map.put("LogisticsId", logisticsId);
        map.put("SalesMan", backOutMan);
        map.put("ContractTime", backOutTime);
        remark = edRemark.getText().toString().trim();
        map.put("Remark", remark);
        map.put("InnerRemark", "");
        map.put("AccountObjectId", accountObjectId);
        map.put("AccountObjectType", accountObjectType);
        map.put("PackagePointId", backOutPointId);
        map.put("ReportHeaderId", ReportHeaderId);
        map.put("PrintTemplateId", PrintTemplateId);
        map.put("PrintTemplateName", PrintTemplateName);
        map.put("PrintTemplateFile", PrintTemplateFile);
        // The fee text may be the dash placeholder written for non-logistics distributions. That
        // and empty text both send 0; otherwise the text is parsed, so "12.5" sends 12.5.
        if (!TextUtils.isEmpty(logisticsMoney)) {
            if (logisticsMoney.equals("—")) {
                map.put("RegisterLogisticsFee", 0);
            } else {
                map.put("RegisterLogisticsFee", Double.valueOf(logisticsMoney));
            }
        } else {
            map.put("RegisterLogisticsFee", 0);
        }
        map.put("LogisticsSettlementType", logisticsSettlement);
        // The dash placeholder in the tracking field is sent as an empty string.
        if (logisticsNo.equals("—")) {
            map.put("TrackingNumber", "");
        } else {
            map.put("TrackingNumber", logisticsNo);
        }
        map.put("ConsigneeUser", claimGoodsMan);
        map.put("ReturnOriginalWarehouse", selectCheckBox.isChecked());
        map.put("LogisticsFeeAccountObjectId", LogisticsFeeAccountObjectId);
        map.put("LogisticsFeeAccountObjectType", LogisticsFeeAccountObjectType);
        // An update adds the contract id, the server UpdateTime and the old cost fee, while a
        // create sends cost fee 0. Both choose ContractType by quick-return mode.
        if (type == 1) {
            map.put("LogisticsCostFee", logisticsMoneyOld);
            map.put("ContractId", contractId);
            map.put("UpdateTime", updateTime);
            map.put("ContractType", isSpeedBackOut ? AppConstants.speedReturnContractType : AppConstants.saleReturnContractType);
            modifyContract();
        } else if (type == 0) {
            map.put("LogisticsCostFee", 0);
            map.put("OrderSourceType", "D117004");
            map.put("ContractType", isSpeedBackOut ? AppConstants.speedReturnContractType : AppConstants.saleReturnContractType);
            addSaleContract();
        }
    }

    /**
     * Builds the dropdown for the current list and popuTag under the anchor. Every opener nulls
     * popupWindow, so a new window is made each time with the anchor's width. Lists longer than
     * five rows are capped at five row heights; eight rows of 48 px give 240 px. The anchor's
     * arrow switches to the expanded icon, and the dismiss listener switches it back.
     */
    private void showPopuWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        // 设置弹窗宽度与锚点一致，高度自适应
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView,
                    view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            // 设置可触摸
            popupWindow.setTouchable(true);

            //设置弹窗大小
            if (adapter.getCount() > 5) {
                // Row height is measured from a row built for position 0 with unspecified size
                // constraints.
                View listItem= adapter.getView(0,null,listView);
                listItem.measure(0,0);
                int itemHeight=listItem.getMeasuredHeight();
                //设置弹窗高度
                popupWindow.setHeight(5*itemHeight);
            }
            // 设置一个透明的背景，不然无法实现点击弹窗外，弹窗消失
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }

        //切换为展开图标
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (popuTag) {
            case 1:
                tvBillType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 2:
                tvGuazhangType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 3:
                tvSendType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 5:
                tvPayMethod.setCompoundDrawables(null, null, drawable, null);
                break;
            case 6:
                tvPayMethod.setCompoundDrawables(null, null, drawable, null);
                break;
            case 9:
                ivDelMaster.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
                break;
            case 8:
                tvWarehouse.setCompoundDrawables(null, null, drawable, null);
                break;
            case 10:
                tvPrinter.setCompoundDrawables(null, null, drawable, null);
                break;
            case 11:
                ivSupplierLogisticsPaymenttype.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
                break;
        }

        // One click listener serves every popup and decides what the row means from popuTag at the
        // time of the click.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 1:
                        // Each invoice type puts a default rate into the tax field, 0.17 for
                        // either invoice and 0.00 for none, and the tax watcher then processes
                        // that text.
                        tvBillType.setText(list.get(position));
                        switch (list.get(position)) {
                            case "普票":
                                invoiceType = "D021001";
                                edTaxTate.setText("0.17");
                                popupWindow.dismiss();
                                break;
                            case "专票":
                                invoiceType = "D021002";
                                edTaxTate.setText("0.17");
                                popupWindow.dismiss();
                                break;
                            case "无票":
                                invoiceType = "D021003";
                                edTaxTate.setText("0.00");
                                popupWindow.dismiss();
                                break;
                            default:
                                popupWindow.dismiss();
                                break;
                        }
                        break;
                    // Each settlement type forces a distribution: 物流托收 → logistics, 送货取款 → pickup,
                    // all others → delivery. setDistributionType then redraws and refilters.
                    // Business collection also fetches the user list to default the payee to the
                    // logged-in user.
                    case 2:
                        //挂账方式
                        tvGuazhangType.setText(list.get(position));
                        switch (list.get(position)) {
                            case "挂账":
                                settlementType = "D019001";
                                tvSendType.setText("送货");
                                distributionType = "D009003";
                                break;
                            case "财务现款":
                                settlementType = "D019002";
                                tvSendType.setText("送货");
                                distributionType = "D009003";
                                break;
                            case "物流托收":
                                settlementType = "D019003";
                                tvSendType.setText("物流");
                                distributionType = "D009002";
                                break;
                            case "送货取款":
                                settlementType = "D019004";
                                tvSendType.setText("自提");
                                distributionType = "D009001";
                                break;
                            case "平台托收":
                                settlementType = "D019005";
                                tvSendType.setText("送货");
                                distributionType = "D009003";
                                break;
                            case "业务代收":
                                settlementType = "D019006";
                                tvSendType.setText("送货");
                                distributionType = "D009003";
                                int userID = LoginUtil.getUserId(FoundBackOutSaleContractActivity.this);
                                getSaleUserList1(userID);
                                break;
                        }
                        // Only platform collection clears the payee; business collection keeps it
                        // until getSaleUserList1 replaces it with the current user.
                        if (settlementType.equals("D019005"))//如果是平台托收
                        {
                            tvPayMethod.setVisibility(View.VISIBLE);
                            accountObjectId = 0;
                            accountObjectType = "";
                            tvPayMethod.setText("");
                        } else if (settlementType.equals("D019006")) {//业务代收
                            tvPayMethod.setVisibility(View.VISIBLE);
                        } else {
                            tvPayMethod.setVisibility(View.GONE);
                        }
                        setDistributionType();
                        // With the remember-object config on, platform collection reloads the last
                        // payee for this client.
                        if (TextUtils.equals(settlementType, "D019005")) {
                            if (isMemberLastSettlementObject) {
                                getLastBusinessSettlementTypePlant();
                            }
                        }
                        if (TextUtils.equals(settlementType, "D019005")) {

                        }
                        if (backOutPointId == 0) {
                            setDefaultPackagePoint();
                        }
                        if (distributionType == "D009002") {
                            llLogisticsSettlementObject.setVisibility(View.VISIBLE);
                        } else {
                            llLogisticsSettlementObject.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        // Rows are 送货, 物流 and 自提 at positions 0 to 2. A warehouse of type 157002
                        // or 157003 accepts only position 1, and the early return leaves the popup
                        // open.
                        if (WarehouseFilter.isType157002(selectWarehouseType)
                                && (position == 2 || position == 0)) {
                            showToast("前置仓只能选择物流", false);
                            return;
                        }
                        if (WarehouseFilter.isType157003(selectWarehouseType)
                                && (position == 2 || position == 0)) {
                            showToast("托管仓只能选择物流", false);
                            return;
                        }
                        tvSendType.setText(list.get(position));
                        switch (list.get(position)) {
                            // Delivery applies the same resets as the delivery branch of
                            // setDistributionType, written out inline.
                            case "送货":
                                distributionType = "D009003";
                                settipVisiable();
                                clearLogistics();
                                clearCalimMan();;
                                llyClaimGoodsMan.setBackground(null);
                                tvClaimGoodsMan.setText("—");
                                llyLogistics.setBackground(null);
                                tvLogistics.setText("—");
                                llyLogisticsJiesuan.setBackground(null);
                                tvLogisticsJiesuan.setText("—");
                                LogisticsFeeAccountObjectType = "";
                                LogisticsFeeAccountObjectId = 0;
                                llyLogisticsObject.setBackground(null);
                                tvLogisticsObject.setText("—");
                                tvSupplierLogisticsPaymenttype.setBackground(null);
                                tvSupplierLogisticsPaymenttype.setText("—");
                                LogisticsFeePaymentType = "";
                                ivSupplierLogisticsPaymenttype.setVisibility(View.GONE);
                                ivDelMaster.setVisibility(View.GONE);
                                edLogisticsMoney.setBackground(null);
                                edLogisticsMoney.setText("—");
                                edLogisticsMoney.setTextColor(getResources().getColor(R.color.color333));
                                ivDelLogisticsMoney.setVisibility(View.GONE);
                                edLogisticsNum.setBackground(null);
                                edLogisticsNum.setText("—");
                                ivDelLogisticsNum.setVisibility(View.GONE);
                                edLogisticsMoney.setInputType(InputType.TYPE_NULL);
                                edLogisticsNum.setInputType(InputType.TYPE_NULL);
                                break;
                            // Switching to logistics also forgets the company and defaults fee
                            // payment to 我方付, and onLogisticsPaymentSelect then enables the fee
                            // field for that type.
                            case "物流":
                                distributionType = "D009002";
                                settipVisiable();
                                tvLogisticsTip.setVisibility(View.VISIBLE);
                                tvLogisticsJiesuanTip.setVisibility(View.VISIBLE);

                                edLogisticsMoney.setInputType(InputType.TYPE_CLASS_TEXT);
                                edLogisticsNum.setInputType(InputType.TYPE_CLASS_TEXT);

                                edLogisticsMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                edLogisticsNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

                                clearCalimMan();
                                llyClaimGoodsMan.setBackground(null);
                                tvClaimGoodsMan.setText("—");
                                tvSupplierLogisticsPaymenttype.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                                tvSupplierLogisticsPaymenttype.setText("我方付");
                                LogisticsFeePaymentType = "D144001";
                                ivSupplierLogisticsPaymenttype.setVisibility(View.VISIBLE);
                                llyLogistics.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                                tvLogistics.setText("");
                                llyLogisticsJiesuan.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                                tvLogisticsJiesuan.setText("挂账");
                                llyLogisticsObject.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                                tvLogisticsObject.setText("");
                                logisticsSettlement = "D072002";
                                ivDelMaster.setVisibility(View.VISIBLE);
                                edLogisticsMoney.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                                edLogisticsMoney.setText("");
                                edLogisticsMoney.setTextColor(getResources().getColor(R.color.colore5));
                                ivDelLogisticsMoney.setVisibility(View.GONE);
                                edLogisticsNum.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                                edLogisticsNum.setText("");
                                ivDelLogisticsNum.setVisibility(View.GONE);
                                logisticsName = "";
                                logisticsId = 0;
                                onLogisticsPaymentSelect(LogisticsFeePaymentType);
                                break;
                            // Pickup leaves the pickup-person label empty so a person can be
                            // picked. clearLogistics has already dropped the company and logistics
                            // settlement.
                            case "自提":
                                distributionType = "D009001";
                                settipVisiable();
                                clearLogistics();
                                llyClaimGoodsMan.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                                tvClaimGoodsMan.setText("");
                                llyLogistics.setBackground(null);
                                tvLogistics.setText("—");
                                tvSupplierLogisticsPaymenttype.setBackground(null);
                                tvSupplierLogisticsPaymenttype.setText("—");
                                LogisticsFeePaymentType = "";
                                ivSupplierLogisticsPaymenttype.setVisibility(View.GONE);
                                llyLogisticsJiesuan.setBackground(null);
                                tvLogisticsJiesuan.setText("—");
                                LogisticsFeeAccountObjectType = "";
                                LogisticsFeeAccountObjectId = 0;
                                llyLogisticsObject.setBackground(null);
                                tvLogisticsObject.setText("—");
                                ivDelMaster.setVisibility(View.GONE);
                                edLogisticsMoney.setBackground(null);
                                edLogisticsMoney.setText("—");
                                edLogisticsMoney.setTextColor(getResources().getColor(R.color.color333));
                                ivDelLogisticsMoney.setVisibility(View.GONE);
                                edLogisticsNum.setBackground(null);
                                edLogisticsNum.setText("—");
                                ivDelLogisticsNum.setVisibility(View.GONE);
                                tvSaleClaimGoodsManTip.setVisibility(View.VISIBLE);
                                tvClaimGoodsMan.setText("");
                                edLogisticsMoney.setInputType(InputType.TYPE_NULL);
                                edLogisticsNum.setInputType(InputType.TYPE_NULL);
                                break;
                        }
                        //按配送类型过滤库房
                        checkCanShowWarehouse();
                        //未选收货点时使用默认收货点
                        if (backOutPointId == 0) {
                            setDefaultPackagePoint();
                        }
                        if (distributionType == "D009002") {
                            llLogisticsSettlementObject.setVisibility(View.VISIBLE);
                        } else {
                            llLogisticsSettlementObject.setVisibility(View.GONE);
                        }
                        break;
                    // Positions index logisticsList, which getLogisticsList built in the same
                    // order as the labels.
                    case 5:
                        tvPayMethod.setText(list.get(position));
                        accountObjectId = logisticsList.get(position).getId();
                        accountObjectType = "D073015";
                        break;
                    // Positions index userList, which getSaleUserList built in the same order as
                    // the labels.
                    case 6:
                        tvPayMethod.setText(list.get(position));
                        accountObjectId = userList.get(position).getId();
                        accountObjectType = "D073010";
                        break;
                    // Stores the picked warehouse and its type and shared flag. In quick mode a
                    // 157003 warehouse locks the return-to-original checkbox off.
                    case 8:
                        backOutPointId = wareHouseList.get(position).getId();
                        backOutPointName = wareHouseList.get(position).getWarehouseName();
                        tvWarehouse.setText(backOutPointName);
                        selectWarehouseType = wareHouseList.get(position).getWarehouseType();
                        IsShared = wareHouseList.get(position).isShared();
                        if (isSpeedBackOut) {
                            if (WarehouseFilter.isType157003(selectWarehouseType)) {
                                selectCheckBox.setChecked(false);
                                selectCheckBox.setEnabled(false);
                                selectCheckBox.setTextColor(getResources().getColor(R.color.colorccc));
                            } else {
                                selectCheckBox.setEnabled(true);
                                selectCheckBox.setTextColor(getResources().getColor(R.color.color333));
                            }
                        }
                        break;
                    // Maps 现款 to D072001 and 挂账 to D072002, matching the two rows the opener
                    // added.
                    case 9:
                        tvLogisticsJiesuan.setText(list.get(position));
                        //物流结算方式
                        switch (list.get(position)) {
                            case "现款":
                                logisticsSettlement = "D072001";
                                break;
                            case "挂账":
                                logisticsSettlement = "D072002";
                                break;
                        }
                        break;
                    // Copies all four print fields from the template at the same position, keeping
                    // the sent ids and name in step with the label.
                    case 10:
                        tvPrinter.setText(list.get(position));
                        ReportHeaderId = printTemplate.get(position).getReportHeadId();
                        PrintTemplateId = printTemplate.get(position).getPrintTemplateId();
                        PrintTemplateName = printTemplate.get(position).getPrintTemplateName();
                        PrintTemplateFile = printTemplate.get(position).getPrintTemplateFile();
                        break;
                    // Row 0 is the blank entry and clears the type, while rows 1 to 5 map to
                    // D144001 to D144005. The fee field and the settlement-object section are then
                    // recomputed.
                    case 11:
                        tvSupplierLogisticsPaymenttype.setText(list.get(position));
                        if (position == 0) {
                            LogisticsFeePaymentType = "";
                        } else if (position == 1) {
                            LogisticsFeePaymentType = "D144001";
                        } else if (position == 2) {
                            LogisticsFeePaymentType = "D144002";
                        } else if (position == 3) {
                            LogisticsFeePaymentType = "D144003";
                        } else if (position == 4) {
                            LogisticsFeePaymentType = "D144004";
                        } else if (position == 5) {
                            LogisticsFeePaymentType = "D144005";
                        }
                        onLogisticsPaymentSelect(LogisticsFeePaymentType);
                        setLogisticsSettlemntObject(false);
                        break;
                }
                // Every pick except a blocked distribution choice ends here by closing the popup,
                // which fires the dismiss listener below.
                popupWindow.dismiss();
            }
        });
        // Restores the collapsed arrow on the anchor that popuTag names. popuTag is read at
        // dismiss time, so it must not change while the popup is open.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        tvBillType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 2:
                        tvGuazhangType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 3:
                        tvSendType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 5:
                        tvPayMethod.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 6:
                        tvPayMethod.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 9:
                        ivDelMaster.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
                        break;
                    case 8:
                        tvWarehouse.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 10:
                        tvPrinter.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 11:
                        ivSupplierLogisticsPaymenttype.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
                        break;
                }
            }
        });
    }

    /**
     * Resolves the picked URI to a file path, compresses it to quality 80 within 640 by 640 on the
     * io scheduler, and appends the result to the grid. The next image starts only after this one
     * finishes; a failed compression is reported and skipped, while a null URI stops the rest of
     * the batch.
     */
    private void luban(final List<Uri> imageUris, final int position) {
        Uri uri = imageUris.get(position);
        if (uri == null) {
            showToast("图片获取失败", false);
            return;
        }
        String path;
        // URIs carrying the app's own file-provider authority are resolved with resolveUriPath;
        // all others go through getImagePathFromUri.
        if (uri.toString().contains("com.solsaro.palmerp.fileprovider")) {
            path = CodecUtil.resolveUriPath(this, uri);
        } else {
            path = CodecUtil.getImagePathFromUri(this, uri);
        }
        Logger.info("图片路径---" + path);
        ImageCompressor.with(this, new File(path))
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        List<Uri> objects = new ArrayList<>();
                        objects.add(Uri.fromFile(file));
                        mediaAdapter.addList(objects);
                        mediaAdapter.notifyDataSetChanged();
                        if (position + 1 < imageUris.size()) {
                            luban(imageUris, position + 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("图片压缩失败", false);
                        if (position + 1 < imageUris.size()) {
                            luban(imageUris, position + 1);
                        }

                    }
                })
                .setQuality(80)
                .setScheduler(CompressScheduler.io())
                .setMaxWidth(640.0F)
                .setMaxHeight(640.0F)
                .setMode(1)
                .launch();

    }

    /**
     * Recomputes the fee settlement-object section from LogisticsFeePaymentType. For D144001 and
     * D144003 the section is shown and editable, with the logistics company as the default object
     * when none is set. For any other type it is hidden, locked and forced back to the company.
     * Then, for D144001, D144003 or D144005 with an object of type D073010, the logistics
     * settlement is fixed to 现款 (D072001) and locked; any other combination unlocks it without
     * changing the value.
     */
    private void setLogisticsSettlemntObject(boolean isFirst) {
        if (TextUtils.equals(LogisticsFeePaymentType, "D144001")
                || TextUtils.equals(LogisticsFeePaymentType, "D144003")) {
            llLogisticsSettlementObject.setVisibility(View.VISIBLE);
            llyLogisticsObject.setBackgroundResource(R.drawable.bg_gray_radius_15dp_none_frame);
            tvLogisticsObject.setEnabled(true);
            if (TextUtils.isEmpty(LogisticsFeeAccountObjectType)) {
                tvLogisticsObject.setText(logisticsName);
                LogisticsFeeAccountObjectType = "D073005";
                LogisticsFeeAccountObjectId = logisticsId;
            }
        } else {
            llLogisticsSettlementObject.setVisibility(View.GONE);
            llyLogisticsObject.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
            tvLogisticsObject.setEnabled(false);
            if (!TextUtils.equals(LogisticsFeeAccountObjectType, "D073005")) {
                tvLogisticsObject.setText(logisticsName);
                LogisticsFeeAccountObjectType = "D073005";
                LogisticsFeeAccountObjectId = logisticsId;
            }
        }
        if ((TextUtils.equals(LogisticsFeePaymentType, "D144001")
                || TextUtils.equals(LogisticsFeePaymentType, "D144003")
                || TextUtils.equals(LogisticsFeePaymentType, "D144005"))) {
            if (TextUtils.equals(LogisticsFeeAccountObjectType, "D073010")) {
                llyLogisticsJiesuan.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
                llyLogisticsJiesuan.setEnabled(false);
                tvLogisticsJiesuan.setText("现款");
                logisticsSettlement = "D072001";
            } else {
                llyLogisticsJiesuan.setBackgroundResource(R.drawable.bg_gray_radius_15dp_none_frame);
                llyLogisticsJiesuan.setEnabled(true);
            }
        } else {
            llyLogisticsJiesuan.setBackgroundResource(R.drawable.bg_gray_radius_15dp_none_frame);
            llyLogisticsJiesuan.setEnabled(true);
        }


    }


    /**
     * Popup rows backed by the activity's shared label list. getView inflates a new row on every
     * call without reusing convertView, and getItem returns the position rather than the label.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(position));
            return view;
        }
    }

    /**
     * Looks up the last record for this client under business type D039015. The first record with
     * RecordsType 1 supplies the platform payee: a non-zero id is stored in accountObjectId and
     * its name resolved by getLogisticsListLast. A zero id, an empty list or a failed call leave
     * the payee as it was.
     */
    private void getLastBusinessSettlementTypePlant() {
        Map<String, Object> map = new HashMap<>();
        map.put("AssId", assCompanyId);
        map.put("BusinessType", "D039015");
        Call<BusinessLastRememberSettlementtypeVO> call = initApiPcNormal(ErpApi.class).getBusinessLastRecords(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<BusinessLastRememberSettlementtypeVO>() {
            @Override
            public void onResponse(Call<BusinessLastRememberSettlementtypeVO> call, Response<BusinessLastRememberSettlementtypeVO> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                if (TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        if (response.body().getContent().size() == 0)
                            return;
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (response.body().getContent().get(i).getRecordsType() == 1) {
                                if (response.body().getContent().get(i).getPlatformObjectId() != 0) {
                                    accountObjectId = (int) response.body().getContent().get(i).getPlatformObjectId();
                                    getLogisticsListLast();
                                }
                                return;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BusinessLastRememberSettlementtypeVO> call, Throwable throwable) {
            }
        });
    }

    /**
     * Takes the settlement type from the first RecordsType 0 record. If there is none, the call
     * fails or the status is not "1", the client's profile type is used instead. Either way
     * onSelectAss runs once per response.
     */
    private void getLastBusinessSettlementType(ClientListBean.ContentBean clientBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("AssId", assCompanyId);
        map.put("BusinessType", "D039015");
        Call<BusinessLastRememberSettlementtypeVO> call = initApiPcNormal(ErpApi.class).getBusinessLastRecords(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<BusinessLastRememberSettlementtypeVO>() {
            @Override
            public void onResponse(Call<BusinessLastRememberSettlementtypeVO> call, Response<BusinessLastRememberSettlementtypeVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")
                        && response.body().getContent() != null && response.body().getContent().size() != 0) {
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        if (response.body().getContent().get(i).getRecordsType() == 0) {
                            settlementType = response.body().getContent().get(i).getSettlementType();
                            onSelectAss(clientBean);
                            return;
                        }
                    }
                }
                settlementType = clientBean.getCustomerSettlementType();
                onSelectAss(clientBean);
            }

            @Override
            public void onFailure(Call<BusinessLastRememberSettlementtypeVO> call, Throwable throwable) {
                settlementType = clientBean.getCustomerSettlementType();
                onSelectAss(clientBean);
            }
        });
    }

}
