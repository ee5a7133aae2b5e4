/*
 * Collects filter values for a purchase-order query and hands them to SpeedyPurchaseResultActivity
 * as Intent extras when the search button is tapped. Each filter keeps both a visible label and a
 * backing field. Free-text fields sync through TextWatchers, and picker fields are filled either
 * by child activities via onActivityResult or by DatePickerDialogs. Fixed-choice fields use a
 * shared popup list whose meaning depends on popuTag. The invoice choices are loaded from the
 * server once in onCreate and cached in causeList, so that popup only lists them after the request
 * has succeeded.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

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
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.ClientListBean;

import app.api.UserAuthApi;
import retrofit2.Callback;
import app.permission.FunctionPermission;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Empty strings and zero ids in the fields below mean "no filter". Reset restores exactly those
 * values, and the search intent passes them through unchanged.
 */
public class SpeedyPurchaseSearchActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;

    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.iv_del_logistics)
    ImageView ivDelLogistics;
    @BindView(R.id.tv_contract_num)
    EditText tvContractNum;
    @BindView(R.id.iv_del_contract_num)
    ImageView ivDelContractNum;
    @BindView(R.id.tv_supplier_num)
    EditText tvSupplierNum;
    @BindView(R.id.iv_del_supplier_num)
    ImageView ivDelSupplierNum;
    @BindView(R.id.tv_contract_status)
    TextView tvContractStatus;
    @BindView(R.id.tv_jiesuan_type)
    TextView tvJiesuanType;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.iv_del_client_name)
    ImageView ivDelClientName;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.iv_del_sale_man)
    ImageView ivDelSaleMan;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_bill_man_show)
    LinearLayout llBillManShow;
    @BindView(R.id.tv_bill_man)
    TextView tvBillMan;
    @BindView(R.id.iv_del_bill_man)
    ImageView ivDelBillMan;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_sale_start_date)
    TextView tvSaleStartDate;
    @BindView(R.id.iv_del_sale_start_date)
    ImageView ivDelSaleStartDate;
    @BindView(R.id.tv_sale_end_date)
    TextView tvSaleEndDate;
    @BindView(R.id.iv_del_sale_end_date)
    ImageView ivDelSaleEndDate;
    @BindView(R.id.tv_bill_start_date)
    TextView tvBillStartDate;
    @BindView(R.id.iv_del_bill_start_date)
    ImageView ivDelBillStartDate;
    @BindView(R.id.tv_bill_end_date)
    TextView tvBillEndDate;
    @BindView(R.id.iv_del_bill_end_date)
    ImageView ivDelBillEndDate;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;


    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Created in initUI, which onCreate calls before getInvoiceList. The request therefore always
     * finds this field set.
     */
    private UserAuthApi loginApi;


    /**
     * Client id chosen in ClientListActivity (request code 101). The client's display name is read
     * from tvClientName at search time rather than stored here.
     */
    private int assCompanyId = 0;
    private String contractNo = "";
    private String supplierNo = "";
    private String contractStatus = "";
    private String settlementType = "";
    private int salesMan = 0;
    private String beginSaleTime = "";
    private String endSaleTime = "";
    private int createUser = 0;
    private String beginCreateTime = "";
    private String endCreateTime = "";
    private String distributionType = "";
    private int logisticsId = 0;
    /**
     * Set to null before every showPopuWindow call, so a new PopupWindow is always built with the
     * current anchor's width.
     */
    private PopupWindow popupWindow;
    /**
     * Rebuilt on each popup show around the shared list, so its rows reflect whatever options were
     * loaded just before.
     */
    private LitviewAdapter adapter;
    private String invoice = "";
    /**
     * Option labels for the popup currently open. It is cleared and refilled for each chooser, and
     * the item-click handler indexes into it by position.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Identifies which chooser owns the open popup: 1 contract status, 2 settlement type, 3
     * distribution type, 4 invoice. Both the click and dismiss handlers switch on it to decide
     * which field and label to update.
     */
    private int popuTag = 0;
    /**
     * Captured once when the activity is created. Every date dialog therefore opens on that day,
     * not on the previously picked date.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Invoice dictionary entries from the server. Popup position n (n ≥ 1) maps to causeList entry
     * n − 1 because position 0 is the prepended "全部" entry.
     */
    private List<BackOutCauseBean.ContentBean> causeList = new ArrayList<>();


    /**
     * 获取发票列表
     */
    private void getInvoiceList() {
        // Fetches the merchant dictionary group used for invoice choices. The first argument to
        // requestEnqueue is false, the same flag value this activity passes everywhere.
        requestEnqueue(false, loginApi.getMerchantDictByGroupId(21), new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                // A status of "1" means success. Any other status shows the server's message
                // instead and leaves the previous causeList untouched.
                if (response.body().getStatus().equals("1")) {
                    List<BackOutCauseBean.ContentBean> content = response.body().getContent();
                    // Clears before adding, so a repeated call replaces the entries instead of
                    // appending duplicates.
                    causeList.clear();
                    causeList.addAll(content);
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_purchase_search);
        // Binding must happen before initUI, because initUI immediately attaches listeners to the
        // bound EditTexts.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Runs asynchronously. If the invoice chooser is opened before the response arrives, it
        // shows only the "全部" entry.
        getInvoiceList();
    }

    private void initUI() {
        loginApi = initApi(UserAuthApi.class);
        titleNameText.setText("采购单查询");
        // Keeps contractNo in sync with every keystroke and shows the clear icon only while the
        // text is non-empty.
        tvContractNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Because contractNo is updated here, any programmatic setText("") (clear icon or
                // reset) also clears contractNo and hides the icon.
                contractNo = s.toString();
                if (!TextUtils.isEmpty(contractNo))
                    ivDelContractNum.setVisibility(View.VISIBLE);
                else
                    ivDelContractNum.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvSupplierNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the contract-number watcher. Reset relies on it to clear supplierNo and
                // hide the clear icon when it calls tvSupplierNum.setText("").
                supplierNo = s.toString();
                if (!TextUtils.isEmpty(supplierNo))
                    ivDelSupplierNum.setVisibility(View.VISIBLE);
                else
                    ivDelSupplierNum.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Without the permission, the bill-maker field shows the logged-in user's name and is
        // disabled, with a gray background marking it as not editable.
        if (!FunctionPermission.canQueryPurchaseOrder(this)) {
            createUser = LoginUtil.getUserId(this);
            tvBillMan.setText(LoginUtil.getUserName(this));
            tvBillMan.setEnabled(false);
            llBillManShow.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
        }
    }

    @OnClick({R.id.tv_logistics, R.id.iv_del_logistics, R.id.tv_contract_status,
            R.id.tv_jiesuan_type, R.id.tv_send_type, R.id.tv_client_name,
            R.id.iv_del_client_name, R.id.tv_sale_man, R.id.iv_del_sale_man,
            R.id.tv_bill_man, R.id.iv_del_bill_man, R.id.tv_sale_start_date,
            R.id.iv_del_sale_start_date, R.id.tv_sale_end_date, R.id.iv_del_sale_end_date,
            R.id.tv_bill_start_date, R.id.iv_del_bill_start_date, R.id.tv_bill_end_date,
            R.id.iv_del_bill_end_date, R.id.tv_reset, R.id.tv_search,
            R.id.iv_del_contract_num, R.id.iv_del_supplier_num, R.id.tv_invoice_type})
    public void onViewClicked(View view) {
        // One handler for all bound clicks. "tv_" views open a chooser, and "iv_del_" views clear
        // one filter's label, value and clear icon together.
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_logistics:
                intent = new Intent(this, DelivergoodsLogicListActivity.class);
                // Request code 100 matches the case in onActivityResult that reads the returned
                // "name" and "id" extras into tvLogistics and logisticsId.
                intent.putExtra("IsOnlineOrder", 1);
                intent.putExtra("isChangeSettlementType", false);
                startActivityForResult(intent, 100);
                break;
            case R.id.iv_del_logistics:
                logisticsId = 0;
                tvLogistics.setText("");
                ivDelLogistics.setVisibility(View.GONE);
                break;
            // Status, settlement, distribution and invoice choosers share one pattern: set
            // popuTag, drop the old window, refill list, then show it anchored under the tapped
            // view.
            case R.id.tv_contract_status:
                popuTag = 1;
                // Nulling the window forces showPopuWindow down its creation branch, so the popup
                // matches this anchor's width and holds the freshly built list view.
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("新建");
                list.add("在途");
                list.add("完成");
                list.add("已撤销");
                showPopuWindow(tvContractStatus);
                break;
            case R.id.tv_jiesuan_type:
                popuTag = 2;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("挂账");
                list.add("财务现款");
                list.add("物流托收");
                list.add("取货付款");
                showPopuWindow(tvJiesuanType);
                break;
            case R.id.tv_send_type:
                popuTag = 3;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("自提");
                list.add("物流");
                list.add("送货");
                showPopuWindow(tvSendType);
                break;
            case R.id.tv_client_name:
                // SearchType "2" is passed to ClientListActivity. The result comes back under
                // request code 101 as a serialized ClientListBean.ContentBean.
                intent = new Intent(this, ClientListActivity.class);
                intent.putExtra("SearchType", "2");
                startActivityForResult(intent, 101);
                break;
            case R.id.iv_del_client_name:
                tvClientName.setText("");
                assCompanyId = 0;
                ivDelClientName.setVisibility(View.GONE);
                break;
            case R.id.tv_sale_man:
                // The same user-list activity serves both person filters. It is told apart by the
                // "type" extra ("7" here, "3" for the bill maker) and by request codes 102 and
                // 103.
                intent = new Intent(this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "7");
                startActivityForResult(intent, 102);
                break;
            case R.id.iv_del_sale_man:
                tvSaleMan.setText("");
                salesMan = 0;
                ivDelSaleMan.setVisibility(View.GONE);
                break;
            case R.id.tv_bill_man:
                intent = new Intent(this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "3");
                startActivityForResult(intent, 103);
                break;
            case R.id.iv_del_bill_man:
                tvBillMan.setText("");
                createUser = 0;
                ivDelBillMan.setVisibility(View.GONE);
                break;
            // contractNo is not reset directly. The setText("") fires the TextWatcher, which sets
            // it to "".
            case R.id.iv_del_contract_num:
                tvContractNum.setText("");
                ivDelContractNum.setVisibility(View.GONE);
                break;
            case R.id.iv_del_supplier_num:
                supplierNo = "";
                tvSupplierNum.setText("");
                ivDelSupplierNum.setVisibility(View.GONE);
                break;
            case R.id.tv_sale_start_date:
                // DatePicker months are zero-based, so month + 1 is used. Single digits are
                // zero-padded, e.g. month 2 gives "03" and day 5 gives "05", producing a
                // yyyy-MM-dd label.
                DatePickerDialog dateDialog = new DatePickerDialog(SpeedyPurchaseSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String date = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvSaleStartDate.setText(date);
                        // Start dates are widened to midnight and end dates to 23:59:59, so a
                        // range with the same start and end day still covers that whole day.
                        beginSaleTime = date + " 00:00:00";
                        ivDelSaleStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dateDialog.getDatePicker();
                dateDialog.show();
                break;
            case R.id.iv_del_sale_start_date:
                tvSaleStartDate.setText("");
                beginSaleTime = "";
                ivDelSaleStartDate.setVisibility(View.GONE);
                break;
            case R.id.tv_sale_end_date:
                DatePickerDialog dateDialogEnd = new DatePickerDialog(SpeedyPurchaseSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String date = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvSaleEndDate.setText(date);
                        // End of the sale-date range, inclusive through the last second of the
                        // chosen day.
                        endSaleTime = date + " 23:59:59";
                        ivDelSaleEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dateDialogEnd.getDatePicker();
                dateDialogEnd.show();
                break;
            case R.id.iv_del_sale_end_date:
                tvSaleEndDate.setText("");
                endSaleTime = "";
                ivDelSaleEndDate.setVisibility(View.GONE);
                break;
            case R.id.tv_bill_start_date:
                DatePickerDialog dateDialogBill = new DatePickerDialog(SpeedyPurchaseSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String date = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvBillStartDate.setText(date);
                        // Bill-date start uses the same formatting and midnight rule as the
                        // sale-date start, but writes beginCreateTime.
                        beginCreateTime = date + " 00:00:00";
                        ivDelBillStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dateDialogBill.getDatePicker();
                dateDialogBill.show();
                break;
            case R.id.iv_del_bill_start_date:
                tvBillStartDate.setText("");
                beginCreateTime = "";
                ivDelBillStartDate.setVisibility(View.GONE);
                break;
            case R.id.tv_bill_end_date:
                DatePickerDialog dateDialogEndBill = new DatePickerDialog(SpeedyPurchaseSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String date = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvBillEndDate.setText(date);
                        // Inclusive end for the bill-date range, sent as endCreateTime.
                        endCreateTime = date + " 23:59:59";
                        ivDelBillEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dateDialogEndBill.getDatePicker();
                dateDialogEndBill.show();
                break;
            case R.id.iv_del_bill_end_date:
                tvBillEndDate.setText("");
                endCreateTime = "";
                ivDelBillEndDate.setVisibility(View.GONE);
                break;
            // Restores every filter to its empty value. The three fixed-choice labels and the
            // invoice label show "全部" again, matching the empty codes.
            case R.id.tv_reset:
                logisticsId = 0;
                tvLogistics.setText("");
                contractStatus = "";
                tvContractStatus.setText("全部");
                settlementType = "";
                tvJiesuanType.setText("全部");
                distributionType = "";
                tvSendType.setText("全部");
                tvClientName.setText("");
                // These two setText("") calls also clear contractNo and supplierNo, and hide the
                // supplier clear icon, through their TextWatchers.
                tvContractNum.setText("");
                tvSaleMan.setText("");
                tvBillMan.setText("");
                assCompanyId = 0;
                ivDelClientName.setVisibility(View.GONE);
                salesMan = 0;
                ivDelSaleMan.setVisibility(View.GONE);
                createUser = 0;
                ivDelBillMan.setVisibility(View.GONE);
                ivDelLogistics.setVisibility(View.GONE);
                ivDelContractNum.setVisibility(View.GONE);
                tvSaleStartDate.setText("");
                beginSaleTime = "";
                ivDelSaleStartDate.setVisibility(View.GONE);
                tvSaleEndDate.setText("");
                endSaleTime = "";
                ivDelSaleEndDate.setVisibility(View.GONE);
                tvBillStartDate.setText("");
                beginCreateTime = "";
                ivDelBillStartDate.setVisibility(View.GONE);
                tvBillEndDate.setText("");
                endCreateTime = "";
                ivDelBillEndDate.setVisibility(View.GONE);
                tvSupplierNum.setText("");
                invoice = "";
                tvInvoiceType.setText("全部");
                break;
            // Reads only the backing fields, apart from the client name taken from its label. A
            // label filled without its field being set would not affect the query.
            case R.id.tv_search:
                Intent intentSearch = new Intent(this, SpeedyPurchaseResultActivity.class);
                intentSearch.putExtra("assCompanyId", assCompanyId);
                intentSearch.putExtra("assCompanyName", tvClientName.getText().toString().trim());
                intentSearch.putExtra("contractNo", contractNo);
                intentSearch.putExtra("contractStatus", contractStatus);
                intentSearch.putExtra("settlementType", settlementType);
                intentSearch.putExtra("salesMan", salesMan);
                intentSearch.putExtra("createUser", createUser);
                intentSearch.putExtra("distributionType", distributionType);
                intentSearch.putExtra("logisticsId", logisticsId);
                intentSearch.putExtra("beginSaleTime", beginSaleTime);
                intentSearch.putExtra("endSaleTime", endSaleTime);
                intentSearch.putExtra("beginCreateTime", beginCreateTime);
                intentSearch.putExtra("endCreateTime", endCreateTime);
                // The extra key is "invoce", and the result activity must read the same key.
                intentSearch.putExtra("invoce", invoice);
                intentSearch.putExtra("supplierNo", supplierNo);
                startActivity(intentSearch);
                break;
            // Invoice options come from causeList rather than fixed labels. Position 0 is always
            // "全部", followed by each entry's dict name in server order.
            case R.id.tv_invoice_type:
                popuTag = 4;
                popupWindow = null;
                list.clear();
                list.add("全部");
                for (int i = 0; i < causeList.size(); i++) {
                    list.add(causeList.get(i).getDictName());
                }
                showPopuWindow(tvInvoiceType);
                break;
        }
    }

    /**
     * Builds a list view over the shared list and shows it under the anchor. It swaps the anchor's
     * right icon for the expanded state and wires item clicks and dismissal to whichever field
     * popuTag names.
     */
    private void showPopuWindow(View view) {
        View parent = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = parent.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        // The else branch only re-shows an existing window. Every chooser nulls popupWindow before
        // calling here, so in practice the new list view is always used.
        if (popupWindow == null) {
            // Passing true makes the popup focusable. Together with outside-touch and a
            // transparent background, a tap outside closes it and triggers the dismiss listener.
            popupWindow = new PopupWindow(parent, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // Icon for the open state, set on the anchor's right side. setBounds is required because
        // setCompoundDrawables uses the drawable's existing bounds.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (popuTag) {
            case 1:
                tvContractStatus.setCompoundDrawables(null, null, drawable, null);
                break;
            case 2:
                tvJiesuanType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 3:
                tvSendType.setCompoundDrawables(null, null, drawable, null);
                break;
            case 4:
                tvInvoiceType.setCompoundDrawables(null, null, drawable, null);
                break;
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Writes the chosen label back to the field, then maps it to the code sent as the
                // filter. "全部" maps to "" in every case, meaning no filter.
                switch (popuTag) {
                    case 1:
                        tvContractStatus.setText(list.get(position));
                        // Matching is by label text, so list entries must stay identical to these
                        // case strings. A label without a case leaves the previous code in place.
                        switch (list.get(position)) {
                            case "全部":
                                contractStatus = "";
                                break;
                            case "在途":
                                contractStatus = "D025005";
                                break;
                            case "已撤销":
                                contractStatus = "D025020";
                                break;
                            case "完成":
                                contractStatus = "D025015";
                                break;
                            case "新建":
                                contractStatus = "D025001";
                                break;
                        }
                        break;
                    case 2:
                        tvJiesuanType.setText(list.get(position));
                        switch (list.get(position)) {
                            case "全部":
                                settlementType = "";
                                break;
                            case "财务现款":
                                settlementType = "D020002";
                                break;
                            case "取货付款":
                                settlementType = "D020004";
                                break;
                            case "物流托收":
                                settlementType = "D020003";
                                break;
                            case "挂账":
                                settlementType = "D020001";
                                break;
                        }
                        break;
                    case 3:
                        tvSendType.setText(list.get(position));
                        switch (list.get(position)) {
                            case "全部":
                                distributionType = "";
                                break;
                            case "物流":
                                distributionType = "D009002";
                                break;
                            case "自提":
                                distributionType = "D009001";
                                break;
                            case "送货":
                                distributionType = "D009003";
                                break;
                            default:
                                break;
                        }
                        break;
                    case 4:
                        tvInvoiceType.setText(list.get(position));
                        // Position 0 is the prepended "全部". Later positions shift down by one,
                        // e.g. position 2 reads causeList index 1's dict code.
                        if (position == 0) {
                            invoice = "";
                        } else {
                            invoice = causeList.get(position - 1).getDictCode();
                        }
                        break;
                }
                // Dismissing here runs the dismiss listener, which restores the anchor's collapsed
                // icon.
                popupWindow.dismiss();
            }
        });
        // Runs on every close, whether after a pick or a tap outside. It restores the collapsed
        // icon on the field named by popuTag.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        tvContractStatus.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 2:
                        tvJiesuanType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 3:
                        tvSendType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 4:
                        tvInvoiceType.setCompoundDrawables(null, null, drawable, null);
                        break;
                }
            }
        });
    }

    /**
     * Adapter for the popup options. It holds the list reference passed in, so a refill of that
     * list before a new show is what it displays.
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
            // Returns the position rather than the label. Callers in this activity read labels
            // from list directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call instead of reusing convertView, and sets the row's
            // text to the option label.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null, false);
            TextView textView = convertView.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(position));
            return convertView;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 100–103 match the chooser launches in onViewClicked. Each case stores the
        // returned id and shows the clear icon only when a non-empty name came back.
        switch (requestCode) {
            // Unlike the other cases, this one reads data without a null check, relying on the
            // picker always returning an intent with RESULT_OK.
            case 100:
                if (resultCode == RESULT_OK) {
                    String name = data.getStringExtra("name");
                    logisticsId = data.getIntExtra("id", 0);
                    tvLogistics.setText(name);
                    if (!TextUtils.isEmpty(name))
                        ivDelLogistics.setVisibility(View.VISIBLE);
                }
                break;
            case 101:
                if (resultCode == RESULT_OK && data != null) {
                    Bundle bundle = data.getBundleExtra("bundle");
                    // The client picker returns its selection wrapped in a Bundle under "bundle",
                    // keyed "client".
                    ClientListBean.ContentBean contentBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                    tvClientName.setText(contentBean.getAssCompanyName());
                    assCompanyId = contentBean.getAssCompanyId();
                    if (!TextUtils.isEmpty(contentBean.getAssCompanyName()))
                        ivDelClientName.setVisibility(View.VISIBLE);
                }
                break;
            case 102:
                if (resultCode == RESULT_OK && data != null) {
                    String name = data.getStringExtra("name");
                    tvSaleMan.setText(name);
                    // A missing "id" extra falls back to 0, which the search treats as no
                    // sales-person filter.
                    salesMan = data.getIntExtra("id", 0);
                    if (!TextUtils.isEmpty(name))
                        ivDelSaleMan.setVisibility(View.VISIBLE);
                }
                break;
            case 103:
                if (resultCode == RESULT_OK && data != null) {
                    String name = data.getStringExtra("name");
                    tvBillMan.setText(name);
                    // Same default of 0 as the other person filters. When the user lacks the query
                    // permission, this field is disabled and this result is not requested.
                    createUser = data.getIntExtra("id", 0);
                    if (!TextUtils.isEmpty(name))
                        ivDelBillMan.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }
}
