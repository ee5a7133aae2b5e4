/*
 * A search-filter screen for sales return contracts. It gathers filter values from a text field,
 * dropdown popups, date pickers and picker activities into plain fields, then on search sends
 * every field as an extra to SaleContractBackOutResultActivity. onCreate runs initUI, which reads
 * the isSpeedBackOut extra and, when warehouse sharing is on outside speed mode, calls getShops to
 * fill the shop list in the background. One popup at a time is driven by the shared popuTag, list
 * and popupWindow fields, and picker results come back through onActivityResult by request code.
 * An empty string or 0 in a filter field means no filter.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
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
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.FunctionPermission;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleContractBackOutSearchActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.iv_del_client_name)
    ImageView ivDelClientName;
    @BindView(R.id.tv_contract_num)
    EditText tvContractNum;
    @BindView(R.id.iv_del_contract_num)
    ImageView ivDelContractNum;
    @BindView(R.id.tv_contract_status)
    TextView tvContractStatus;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_jiesuan_type)
    TextView tvJiesuanType;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_back_out_type)
    TextView tvBackOutType;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.iv_del_sale_man)
    ImageView ivDelSaleMan;
    @BindView(R.id.tv_bill_man)
    TextView tvBillMan;
    @BindView(R.id.iv_del_bill_man)
    ImageView ivDelBillMan;
    @BindView(R.id.tv_back_out_start_date)
    TextView tvBackOutStartDate;
    @BindView(R.id.iv_del_back_out_start_date)
    ImageView ivDelBackOutStartDate;
    @BindView(R.id.tv_back_out_end_date)
    TextView tvBackOutEndDate;
    @BindView(R.id.iv_del_back_out_end_date)
    ImageView ivDelBackOutEndDate;
    @BindView(R.id.tv_bill_start_date)
    TextView tvBillStartDate;
    @BindView(R.id.iv_del_bill_start_date)
    ImageView ivDelBillStartDate;
    @BindView(R.id.tv_bill_end_date)
    TextView tvBillEndDate;
    @BindView(R.id.iv_del_bill_end_date)
    ImageView ivDelBillEndDate;
    @BindView(R.id.tv_check_start_date)
    TextView tvCheckStartDate;
    @BindView(R.id.iv_del_check_start_date)
    ImageView ivDelCheckStartDate;
    @BindView(R.id.tv_check_end_date)
    TextView tvCheckEndDate;
    @BindView(R.id.iv_del_check_end_date)
    ImageView ivDelCheckEndDate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.ll_bill_man_show)
    LinearLayout llBillManShow;
    @BindView(R.id.ll_shop_list)
    LinearLayout llShopList;


    /**
     * Says which dropdown is open: 1 contract status, 2 settlement type, 3 back-out type, 4 shop.
     * The item-click handler and the dismiss listener both read it to pick the TextView and field
     * to update, so it must be set before showPopuWindow is called.
     */
    private int popuTag = 0;
    /**
     * Callers set this to null before each open, so showPopuWindow builds a fresh window sized for
     * the new list and anchor.
     */
    private PopupWindow popupWindow;
    /**
     * Read once when the activity is created; every date picker opens on that day and it is never
     * advanced.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Entries of the open dropdown, shared by the opener, the adapter and the click listener; a
     * clicked position indexes straight into it.
     */
    private List<String> list = new ArrayList<>();
    private LitviewAdapter adapter;

    /**
     * Filter values sent on search; 0 or "" stands for no filter, which is also what reset and the
     * delete icons restore.
     */
    private int assCompanyId = 0;
    private String assCompanyName = "";
    private String contractNo = "";
    private String contractStatus = "";
    private String settlementType = "";
    private int salesMan = 0;
    /**
     * Date bounds are kept as "yyyy-MM-dd HH:mm:ss" text, starts at 00:00:00 and ends at 23:59:59,
     * so a range covers whole days.
     */
    private String beginBackOutTime = "";
    private String endBackOutTime = "";
    private String beginCheckTime = "";
    private String endCheckTime = "";
    private int createUser = 0;
    private String beginCreateTime = "";
    private String endCreateTime = "";
    /**
     * Set from the launching intent in initUI; it picks the title, shows the checkbox, chooses
     * which permission governs the bill man and turns off the shop requirement.
     */
    private boolean isSpeedBackOut;
    private String backOutType="";
    /**
     * Chosen shop from the shop popup; 0 means none. While warehouse sharing is on outside speed
     * mode, the client, salesman and bill-man pickers refuse to open until it is non-zero.
     */
    private int ParentMerchantId;

    /**
     * Filled by getShops. The shop popup puts one extra entry first, so popup position p maps to
     * index p-1 here.
     */
    List<MchAndWarehouseListBean.ContentBean> shopListContents = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_contract_backout_search);
        ButterKnife.bind(this);
        initBackBtn();

        initUI();
    }


    /**
     * Posts MerchantId 0 and the shared-warehouse flag. On a transport success with status "1" it
     * appends the returned entries to shopListContents; otherwise it shows the server message when
     * a body exists. Until the reply arrives the shop popup lists only its first entry.
     */
    private void getShops() {
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", 0);
        params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, initApi(UserAuthApi.class).getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(params)), new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                // Both the HTTP-level success and the body status "1" are required before the
                // content is used.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<MchAndWarehouseListBean.ContentBean> contentList = response.body().getContent();
                    // Appends rather than replaces, so each call adds to whatever the list already
                    // holds.
                    shopListContents.addAll(contentList);
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {

            }
        });
    }


    private void initUI() {
        // Defaults to false, so a launch without the extra opens the normal search mode.
        isSpeedBackOut = getIntent().getBooleanExtra("isSpeedBackOut", false);
        if (isSpeedBackOut) {
            titleNameText.setText("快捷销售退货查询");
            selectCheckBox.setVisibility(View.VISIBLE);

        } else {
            titleNameText.setText("销售退货查询");
            selectCheckBox.setVisibility(View.GONE);
            // The shop row and the shop request only appear in normal mode with warehouse sharing
            // on, which is the same condition that later gates the people and client pickers.
            if (LoginUtil.getIsWarehouseShared()){
                llShopList.setVisibility(View.VISIBLE);
                getShops();
            }

        }

        // Keeps contractNo in step with the text as it is typed, so search never has to read the
        // EditText. Clearing the text resets contractNo to "" and hides the delete icon.
        tvContractNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    contractNo = s.toString();
                    ivDelContractNum.setVisibility(View.VISIBLE);
                } else {
                    contractNo = "";
                    ivDelContractNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tag 4 routes the later click and dismiss handling to the shop row.
                popuTag = 4;
                popupWindow = null;
                // Rebuilt on every open from shopListContents, so shops that arrive after the
                // first open appear next time.
                list.clear();
                list.add("全部");
                for (int i = 0; i < shopListContents.size(); i++) {
                    MchAndWarehouseListBean.ContentBean warehouseBean = shopListContents.get(i);
                    list.add(warehouseBean.getMerchantName());
                }
                showPopuWindow(tvShopName);


            }
        });
        // Without the permission the bill man is fixed to the current user
        if (isSpeedBackOut) {
            // Speed mode and normal mode each check their own permission. The disabled text view
            // stops the bill-man picker from being opened, so the shown name cannot be replaced
            // through it.
            if (!FunctionPermission.canQueryAllSpeedBackOut(this)) {
                createUser = LoginUtil.getUserId(this);
                tvBillMan.setText(LoginUtil.getUserName(this));
                tvBillMan.setEnabled(false);
                llBillManShow.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
            }
        } else {
            if (!FunctionPermission.canQueryAllBackOut(this)) {
                createUser = LoginUtil.getUserId(this);
                tvBillMan.setText(LoginUtil.getUserName(this));
                tvBillMan.setEnabled(false);
                llBillManShow.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
            }
        }
    }

    /**
     * One handler for every bound view, switched on id. It covers the date pickers, the delete
     * icons, the three fixed dropdowns, the client and people pickers, reset and search.
     */
    @OnClick({R.id.tv_contract_status, R.id.tv_jiesuan_type, R.id.tv_client_name, R.id.tv_sale_man, R.id.tv_bill_man,
            R.id.tv_reset, R.id.tv_search, R.id.tv_back_out_type,
            R.id.iv_del_client_name, R.id.iv_del_contract_num, R.id.iv_del_sale_man,
            R.id.iv_del_bill_man, R.id.iv_del_back_out_start_date, R.id.iv_del_back_out_end_date,
            R.id.iv_del_bill_start_date, R.id.iv_del_bill_end_date, R.id.iv_del_check_start_date,
            R.id.iv_del_check_end_date, R.id.tv_back_out_start_date, R.id.tv_back_out_end_date,
            R.id.tv_bill_start_date, R.id.tv_bill_end_date, R.id.tv_check_start_date, R.id.tv_check_end_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back_out_start_date:
                // monthOfYear is zero-based, so 1 is added, and single digits get a leading zero.
                // For example monthOfYear 2 and dayOfMonth 5 in year Y give "Y-03-05", and the
                // start bound becomes "Y-03-05 00:00:00".
                DatePickerDialog startDatePickerDialog = new DatePickerDialog(SaleContractBackOutSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                        tvBackOutStartDate.setText(date);
                        beginBackOutTime = date + " 00:00:00";
                        ivDelBackOutStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                startDatePickerDialog.show();
                break;
            // End dates get 23:59:59 so records from the whole chosen day fall inside the range.
            case R.id.tv_back_out_end_date:
                DatePickerDialog endDatePickerDialog = new DatePickerDialog(SaleContractBackOutSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                        tvBackOutEndDate.setText(date);
                        endBackOutTime = date + " 23:59:59";
                        ivDelBackOutEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                endDatePickerDialog.show();
                break;
            // Same pattern for the bill (creation) date range, stored in beginCreateTime and
            // endCreateTime.
            case R.id.tv_bill_start_date:
                DatePickerDialog startDatePickerDialog2 = new DatePickerDialog(SaleContractBackOutSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                        tvBillStartDate.setText(date);
                        beginCreateTime = date + " 00:00:00";
                        ivDelBillStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                startDatePickerDialog2.show();
                break;
            case R.id.tv_bill_end_date:
                DatePickerDialog endDatePickerDialog1 = new DatePickerDialog(SaleContractBackOutSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                        tvBillEndDate.setText(date);
                        endCreateTime = date + " 23:59:59";
                        ivDelBillEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                endDatePickerDialog1.show();
                break;
            // Same pattern for the check date range, stored in beginCheckTime and endCheckTime.
            case R.id.tv_check_start_date:
                DatePickerDialog startDatePickerDialog3 = new DatePickerDialog(SaleContractBackOutSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                        tvCheckStartDate.setText(date);
                        beginCheckTime = date + " 00:00:00";
                        ivDelCheckStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                startDatePickerDialog3.show();
                break;
            case R.id.tv_check_end_date:
                DatePickerDialog endDatePickerDialog2 = new DatePickerDialog(SaleContractBackOutSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                        tvCheckEndDate.setText(date);
                        endCheckTime = date + " 23:59:59";
                        ivDelCheckEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                endDatePickerDialog2.show();
                break;
            // Each delete icon clears both the visible text and the matching field, then hides
            // itself until a new value is chosen.
            case R.id.iv_del_back_out_start_date:
                tvBackOutStartDate.setText("");
                beginBackOutTime = "";
                ivDelBackOutStartDate.setVisibility(View.GONE);
                break;
            case R.id.iv_del_back_out_end_date:
                tvBackOutEndDate.setText("");
                endBackOutTime = "";
                ivDelBackOutEndDate.setVisibility(View.GONE);
                break;
            case R.id.iv_del_bill_start_date:
                tvBillStartDate.setText("");
                beginCreateTime = "";
                ivDelBillStartDate.setVisibility(View.GONE);
                break;
            case R.id.iv_del_bill_end_date:
                tvBillEndDate.setText("");
                endCreateTime = "";
                ivDelBillEndDate.setVisibility(View.GONE);
                break;
            case R.id.iv_del_check_start_date:
                tvCheckStartDate.setText("");
                beginCheckTime = "";
                ivDelCheckStartDate.setVisibility(View.GONE);
                break;
            case R.id.iv_del_check_end_date:
                tvCheckEndDate.setText("");
                endCheckTime = "";
                ivDelCheckEndDate.setVisibility(View.GONE);
                break;
            // Only the id is reset here; assCompanyName keeps its last value.
            case R.id.iv_del_client_name:
                tvClientName.setText("");
                assCompanyId = 0;
                ivDelClientName.setVisibility(View.GONE);
                break;
            case R.id.iv_del_contract_num:
                // Setting the text to "" also fires the TextWatcher, which clears contractNo and
                // hides the icon as well.
                tvContractNum.setText("");
                contractNo = "";
                ivDelContractNum.setVisibility(View.GONE);
                break;
            case R.id.iv_del_sale_man:
                tvSaleMan.setText("");
                salesMan = 0;
                ivDelSaleMan.setVisibility(View.GONE);
                break;
            case R.id.iv_del_bill_man:
                tvBillMan.setText("");
                createUser = 0;
                ivDelBillMan.setVisibility(View.GONE);
                break;
            // Entry order matters: the click handler maps each label to its code by matching the
            // label text, and the first entry clears the filter.
            case R.id.tv_back_out_type:
                popuTag = 3;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("有单退货");
                list.add("无单退货");
                showPopuWindow(tvBackOutType);
                break;
            // With warehouse sharing on in normal mode, a shop must be chosen first; the toast is
            // shown and the method returns without launching the picker.
            case R.id.tv_client_name:
                if (LoginUtil.getIsWarehouseShared() && !isSpeedBackOut){
                    if (ParentMerchantId==0){
                        showToast("请选择店铺",false);
                        return;
                    }
                }

                // Request code 101 is how onActivityResult knows the reply carries a client;
                // ParentMerchantId is passed along, which is 0 when no shop is needed.
                Intent clientIntent = new Intent(this, ClientListActivity.class);
                clientIntent.putExtra("SearchType", "1");
                clientIntent.putExtra("ParentMerchantId",ParentMerchantId);
                startActivityForResult(clientIntent, 101);
                break;
            // Six entries; more than five rows caps the popup height in showPopuWindow, so this
            // list scrolls.
            case R.id.tv_contract_status:
                popuTag = 1;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("新建");
                list.add("审核中");
                list.add("在途");
                list.add("完成");
                list.add("撤销");
                showPopuWindow(tvContractStatus);
                break;
            // Seven entries, each mapped to a settlement code by label text in the click handler.
            case R.id.tv_jiesuan_type:
                popuTag = 2;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("挂账");
                list.add("财务现款");
                list.add("物流托收");
                list.add("送货取款");
                list.add("平台托收");
                list.add("业务代收");
                showPopuWindow(tvJiesuanType);
                break;
            // Salesman picker uses type "5" and request code 102, and is subject to the same shop
            // check as the client picker.
            case R.id.tv_sale_man:
                if (LoginUtil.getIsWarehouseShared() && !isSpeedBackOut){
                    if (ParentMerchantId==0){
                        showToast("请选择店铺",false);
                        return;
                    }
                }

                Intent saleManIntent = new Intent(this, DelivergoodsUserListActivity.class);
                saleManIntent.putExtra("type", "5");
                saleManIntent.putExtra("ParentMerchantId",ParentMerchantId);
                saleManIntent.putExtra("IsUserShared", true);
                startActivityForResult(saleManIntent, 102);
                break;
            // Bill-man picker uses type "3" and request code 103; its reply fills createUser.
            case R.id.tv_bill_man:
                if (LoginUtil.getIsWarehouseShared() && !isSpeedBackOut){
                    if (ParentMerchantId==0){
                        showToast("请选择店铺",false);
                        return;
                    }
                }

                Intent billManIntent = new Intent(this, DelivergoodsUserListActivity.class);
                billManIntent.putExtra("type", "3");
                billManIntent.putExtra("ParentMerchantId",ParentMerchantId);
                billManIntent.putExtra("IsUserShared", true);
                startActivityForResult(billManIntent, 103);
                break;
            // Restores every filter to its no-filter value. The dropdown rows show their first
            // label again, the person, client and date rows go blank, the checkbox is unchecked
            // and the shop goes back to none.
            case R.id.tv_reset:
                assCompanyId = 0;
                tvClientName.setText("");
                ivDelClientName.setVisibility(View.GONE);
                // Clearing the EditText also triggers its TextWatcher, so contractNo would be
                // cleared even without the next line.
                tvContractNum.setText("");
                contractNo = "";
                ivDelContractNum.setVisibility(View.GONE);
                tvContractStatus.setText("全部");
                contractStatus = "";
                tvJiesuanType.setText("全部");
                settlementType = "";
                tvBackOutType.setText("全部");
                backOutType = "";
                tvSaleMan.setText("");
                salesMan = 0;
                ivDelSaleMan.setVisibility(View.GONE);
                tvBillMan.setText("");
                createUser = 0;
                ivDelBillMan.setVisibility(View.GONE);
                tvBackOutStartDate.setText("");
                beginBackOutTime = "";
                ivDelBackOutStartDate.setVisibility(View.GONE);
                tvBackOutEndDate.setText("");
                endBackOutTime = "";
                ivDelBackOutEndDate.setVisibility(View.GONE);
                tvBillStartDate.setText("");
                beginCreateTime = "";
                ivDelBillStartDate.setVisibility(View.GONE);
                tvBillEndDate.setText("");
                endCreateTime = "";
                ivDelBillEndDate.setVisibility(View.GONE);
                tvCheckStartDate.setText("");
                beginCheckTime = "";
                ivDelCheckStartDate.setVisibility(View.GONE);
                tvCheckEndDate.setText("");
                endCheckTime = "";
                ivDelCheckEndDate.setVisibility(View.GONE);
                selectCheckBox.setChecked(false);
                ParentMerchantId = 0;
                tvShopName.setText("全部");

                break;
            // Every field is sent, including unset ones, so the result screen sees 0 or "" for
            // filters the user left blank.
            case R.id.tv_search:
                Intent intent = new Intent(this, SaleContractBackOutResultActivity.class);

                intent.putExtra("ParentMerchantId",ParentMerchantId);
                intent.putExtra("assCompanyId", assCompanyId);
                intent.putExtra("assCompanyName", assCompanyName);
                intent.putExtra("contractNo", contractNo);
                intent.putExtra("contractStatus", contractStatus);
                intent.putExtra("settlementType", settlementType);
                intent.putExtra("salesMan", salesMan);
                intent.putExtra("createUser", createUser);
                intent.putExtra("beginCreateTime", beginCreateTime);
                intent.putExtra("endCreateTime", endCreateTime);
                intent.putExtra("beginBackOutTime", beginBackOutTime);
                intent.putExtra("endBackOutTime", endBackOutTime);
                intent.putExtra("beginCheckTime", beginCheckTime);
                intent.putExtra("endCheckTime", endCheckTime);
                // The back-out type is sent under the key "returnType", not under its field name.
                intent.putExtra("returnType",backOutType);
                intent.putExtra("isSpeedBackOut", isSpeedBackOut);
                // The checkbox is only visible in speed mode, but its state is always sent; reset
                // unchecks it.
                intent.putExtra("IsAbnormalArrival",selectCheckBox.isChecked());
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows the dropdown for the current list under the given anchor. It inflates a new ListView
     * each time and builds the window when popupWindow is null. It swaps the anchor's arrow icon,
     * and it wires an item click that writes the chosen value back using popuTag. A new dismiss
     * listener is attached on every call.
     */
    private void showPopuWindow(View parent) {
        View popuView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popuView.findViewById(R.id.listview_popuwindow);
        listView.setAdapter(adapter = new LitviewAdapter(this, list));
        if (popupWindow == null) {
            // The window is as wide as the anchor view. Passing true makes it focusable, so a
            // touch outside or the back key closes it.
            popupWindow = new PopupWindow(popuView, parent.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);

            // Lists longer than five entries are capped at five row heights. For example, if a row
            // measures 48 px, the seven settlement types get a 240 px window that scrolls. The
            // three back-out types wrap their content.
            if (adapter.getCount() > 5) {
                // A throwaway first row is built and measured with unspecified size to learn its
                // natural height.
                View v = adapter.getView(0, null, listView);
                v.measure(0, 0);
                int height = v.getMeasuredHeight();
                popupWindow.setHeight(height * 5);
            }

            // A background drawable is set, here fully transparent, so outside touches can dismiss
            // the window on older platform versions.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(parent);
        } else {
            popupWindow.showAsDropDown(parent);
        }

        // The anchor shows the open-arrow icon while the popup is visible; the dismiss listener
        // puts the other icon back.
        Drawable drawableRight = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());

        switch (popuTag) {
            case 1:
                tvContractStatus.setCompoundDrawables(null, null, drawableRight, null);
                break;
            case 2:
                tvJiesuanType.setCompoundDrawables(null, null, drawableRight, null);
                break;
            case 3:
                tvBackOutType.setCompoundDrawables(null, null, drawableRight, null);
                break;

            case 4:
                tvShopName.setCompoundDrawables(null, null, drawableRight, null);
                break;

        }

        // The label text chosen is shown in the anchor, and a switch on that text sets the code
        // field that search sends; a label with no case leaves the field unchanged.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 1:
                        tvContractStatus.setText(list.get(position));
                        // The first entry clears the filter to ""; every other label maps to a
                        // fixed code string.
                        switch (list.get(position)) {
                            case "全部":
                                contractStatus = "";
                                break;
                            case "新建":
                                contractStatus = "D062001";
                                break;
                            case "审核中":
                                contractStatus = "D062005";
                                break;
                            case "在途":
                                contractStatus = "D062006";
                                break;
                            case "完成":
                                contractStatus = "D062010";
                                break;
                            case "撤销":
                                contractStatus = "D062100";
                                break;
                        }
                        break;
                    case 2:
                        tvJiesuanType.setText(list.get(position));
                        switch (list.get(position)) {
                            case "全部":
                                settlementType = "";
                                break;
                            case "挂账":
                                settlementType = "D019001";
                                break;
                            case "财务现款":
                                settlementType = "D019002";
                                break;
                            case "物流托收":
                                settlementType = "D019003";
                                break;
                            case "送货取款":
                                settlementType = "D019004";
                                break;
                            case "平台托收":
                                settlementType = "D019005";
                                break;
                            case "业务代收":
                                settlementType = "D019006";
                                break;
                        }
                        break;
                    case 3:
                        tvBackOutType.setText(list.get(position));
                        switch (list.get(position)){
                            case "全部":
                                backOutType = "";
                                break;
                            case "有单退货":
                                backOutType="D043001";
                                break;
                            case "无单退货":
                                backOutType="D043005";
                                break;
                        }
                        break;

                    // Position 0 is the leading entry and clears the shop; any other position
                    // reads shopListContents at position-1.
                    case 4:
                        if (position == 0) {
                            //选择全部
                            ParentMerchantId = 0;
                            tvShopName.setText("全部");
                        } else {
                            ParentMerchantId = shopListContents.get(position - 1).getParentMerchantId();
                            tvShopName.setText(shopListContents.get(position - 1).getMerchantName());
                            // Picking a shop clears client, salesman and bill man, so values
                            // chosen under a different ParentMerchantId are not carried over.
                            assCompanyId = 0;
                            tvClientName.setText("");
                            ivDelClientName.setVisibility(View.GONE);
                            salesMan = 0;
                            tvSaleMan.setText("");
                            ivDelSaleMan.setVisibility(View.GONE);
                            createUser=0;
                            tvBillMan.setText("");
                            ivDelBillMan.setVisibility(View.GONE);
                        }
                        break;

                }
                // Dismissing after every pick also runs the dismiss listener, which restores the
                // anchor's arrow.
                popupWindow.dismiss();
            }
        });
        // Reads popuTag when the window closes, which is still the tag that opened it because only
        // one popup is shown at a time.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
                               public void onDismiss() {
                                   Drawable drawableRight = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                                   drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());

                                   switch (popuTag) {
                                       case 1:
                                           tvContractStatus.setCompoundDrawables(null, null, drawableRight, null);
                                           break;
                                       case 2:
                                           tvJiesuanType.setCompoundDrawables(null, null, drawableRight, null);
                                           break;
                                       case 3:
                                           tvBackOutType.setCompoundDrawables(null, null, drawableRight, null);
                                           break;

                                       case 4:
                                           tvShopName.setCompoundDrawables(null, null, drawableRight, null);
                                           break;
                                   }
                               }
                           }
        );
    }

    /**
     * Plain adapter over a string list with one TextView row per entry. getView inflates a new row
     * on every call and does not use convertView.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        /**
         * The same list instance as the activity's list, so clearing and refilling that list
         * changes what this adapter shows.
         */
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
            // Returns the position, not the label; callers read labels from list directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouseName = view.findViewById(R.id.tv_ware_house_name);
            tvWareHouseName.setText(list.get(position));
            return view;
        }
    }

    /**
     * Handles replies from the three pickers by request code. A result is used only when it is
     * RESULT_OK with data; a cancelled picker leaves the earlier choice in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                if (resultCode == RESULT_OK && data != null) {
                    Bundle bundle = data.getBundleExtra("bundle");
                    // The client comes back as a Serializable under "client" inside the "bundle"
                    // extra. Both its id (the filter) and its name (sent as assCompanyName) are
                    // kept.
                    ClientListBean.ContentBean clientBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                    tvClientName.setText(clientBean.getAssCompanyName());
                    assCompanyId = clientBean.getAssCompanyId();
                    assCompanyName = clientBean.getAssCompanyName();
                    ivDelClientName.setVisibility(View.VISIBLE);
                }
                break;
            case 102:
                if (resultCode == RESULT_OK && data != null) {
                    String saleMan = data.getStringExtra("name");
                    tvSaleMan.setText(saleMan);
                    // A reply without "id" yields 0, which is the same as no salesman filter.
                    salesMan = data.getIntExtra("id", 0);
                    ivDelSaleMan.setVisibility(View.VISIBLE);
                }
                break;
            case 103:
                if (resultCode == RESULT_OK && data != null) {
                    String billMan = data.getStringExtra("name");
                    tvBillMan.setText(billMan);
                    // Same as the salesman reply, but it fills createUser and the bill-man row.
                    createUser = data.getIntExtra("id", 0);
                    ivDelBillMan.setVisibility(View.VISIBLE);
                }
                break;

        }
    }
}
