/*
 * Collects the filters for a sales-order search and opens SpeedySaleResultActivity with them as
 * Intent extras. onCreate binds the views, sets up the contract-number watcher and the
 * bill-creator lock, and starts loading the source-type options. The client, logistics,
 * salesperson and bill-creator fields are filled from picker screens started with request codes
 * 101, 100, 102 and 103, whose replies arrive in onActivityResult. Status, settlement,
 * distribution and source are chosen from one dropdown popup that shares the list field and
 * popuTag, and dates come from DatePickerDialog. Every filter pairs a displayed text with a
 * backing field that the clear icons, reset and search read or write.
 */
package com.solsaro.palmerp.ui.salemanager;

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
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.ClientListBean;

import app.api.ErpApi;
import app.permission.FunctionPermission;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Extends BaseActivity, whose initBackBtn, initApi and requestEnqueue helpers are used below for
 * the back button and the network call.
 */
public class SpeedySaleSearchActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_contract_num)
    EditText tvContractNum;
    @BindView(R.id.tv_contract_status)
    TextView tvContractStatus;
    @BindView(R.id.tv_jiesuan_type)
    TextView tvJiesuanType;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.iv_del_sale_man)
    ImageView ivDelSaleMan;
    @BindView(R.id.tv_bill_man)
    TextView tvBillMan;
    @BindView(R.id.iv_del_bill_man)
    ImageView ivDelBillMan;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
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
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_del_client_name)
    ImageView ivDelClientName;
    @BindView(R.id.iv_del_contract_num)
    ImageView ivDelContractNum;
    @BindView(R.id.iv_del_logistics)
    ImageView ivDelLogistics;
    @BindView(R.id.cb_drop_shipping)
    CheckBox cbDropShipping;
    /**
     * Container around the bill-creator text; initUI swaps its background when the bill creator is
     * locked to the logged-in user.
     */
    @BindView(R.id.tv_bill_man_show)
    LinearLayout tvBillManShow;
    @BindView(R.id.tv_source_type)
    TextView tvSourceType;
    /**
     * Rebuilt on every dropdown open, always wrapping the same list object that onViewClicked has
     * just refilled.
     */
    private LitviewAdapter adapter;
    /**
     * Set to null by each dropdown click before showPopuWindow, so a new window is built around
     * the freshly inflated list view each time.
     */
    private PopupWindow popupWindow;
    /**
     * Backing filter values sent by the search click. Ids use 0 and codes and times use "" for an
     * unset filter, and those are the values the clear icons and reset write back.
     */
    private int assCompanyId = 0;
    private String contractNo = "";
    private String contractStatus = "";
    private String settlementType = "";
    private int salesMan = 0;
    private String beginSaleTime = "";
    private String endSaleTime = "";
    private int createUser = 0;
    private String beginCreateTime = "";
    private String endCreateTime = "";
    private String distributionType = "";
    /**
     * Holds the dict code of the chosen source type, not its display name, or "" for the "all"
     * entry.
     */
    private String SourceType = "";
    private int logisticsId = 0;

    /**
     * Rows of the open dropdown. The adapter and the item click both read this same object, so it
     * must not change while a popup is showing.
     */
    private List<String> list = new ArrayList<>();
    private int popuTag = 0;//1.操作状态popuwindow 2.结算方式popuWindow 3.配送方式 4.单据来源
    /**
     * Captured once when the activity is created, so every date picker opens on that day rather
     * than on a date picked earlier.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Source-type options from the server. Entry n here is row n + 1 of the source dropdown,
     * because row 0 is the "all" entry.
     */
    List<BackOutCauseBean.ContentBean> orderChannelList = new ArrayList<>();

    /**
     * Loads the source-type options once from onCreate. A reply that is unsuccessful, has a status
     * other than "1", or has null content leaves the list unchanged, and failures are ignored, so
     * the dropdown then offers only "全部".
     */
    private void getOrderChannel() {
        requestEnqueue(false, initApi(ErpApi.class).getMerchantDictSourceTypeList(), new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                // Only a successful reply with status "1" and non-null content replaces the list;
                // clear and addAll swap the contents in place rather than appending.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                    List<BackOutCauseBean.ContentBean> content = response.body().getContent();
                    orderChannelList.clear();
                    orderChannelList.addAll(content);
                }
            }

            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

            }
        });
    }

    private void init() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        String initDate = df.format(date);
        beginCreateTime = initDate + " 00:00:00";
        endCreateTime = initDate + " 23:59:59";
        beginSaleTime = initDate + " 00:00:00";
        endSaleTime = initDate + " 23:59:59";
        tvSaleStartDate.setText(initDate);
        tvSaleEndDate.setText(initDate);
        tvBillStartDate.setText(initDate);
        tvBillEndDate.setText(initDate);
    }

    private void initUI() {
        titleNameText.setText("销售单查询");
        // Keeps contractNo in step with the edit box on every change. Because of this, clearing
        // the box through setText("") also clears contractNo, which the clear icon and reset
        // depend on.
        tvContractNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is only shown here when text is present; hiding it is left to the
                // clear icon and reset handlers.
                contractNo = s.toString();
                if (!TextUtils.isEmpty(contractNo)) {
                    ivDelContractNum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Without the sales-order query permission, the bill creator is fixed to the logged-in
        // user's id and name and the field is disabled, so searches are limited to that user's
        // bills.
        if (!FunctionPermission.canQuerySaleOrder(this)) {
            createUser = LoginUtil.getUserId(this);
            tvBillMan.setText(LoginUtil.getUserName(this));
            tvBillMan.setEnabled(false);
            tvBillManShow.setBackgroundResource(R.drawable.bg_gray_radius_enable_false_15dp);
        }
    }

    /**
     * Shows the current contents of list as a dropdown under the given view and turns its arrow
     * icon toward the open state. A row tap writes both the label and its backing code into the
     * field chosen by popuTag, and the dismiss listener turns the arrow back.
     */
    private void showPopuWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        // The adapter shares list by reference, so whatever the caller added just before this call
        // is what appears.
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        // Callers null popupWindow first, so the first branch normally runs. On the else branch
        // the existing window keeps its old content view, and the listView inflated above would
        // not be the one shown.
        if (null == popupWindow) {
            // The window is as wide as the anchor view and focusable, so taps outside it dismiss
            // it.
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // A transparent background is set so the window has a background drawable while
            // showing nothing behind the rows.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }

        // setCompoundDrawables draws nothing unless bounds are set, so bounds are taken from the
        // drawable's minimum size first.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // popuTag picks which of the four dropdown fields gets the expanded arrow; any other value
        // changes nothing.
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
                tvSourceType.setCompoundDrawables(null, null, drawable, null);
                break;
            default:
                break;
        }

        // Reads the tapped label from list itself rather than from getItem, which only returns the
        // position.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 1:
                        tvContractStatus.setText(list.get(position));
                        // Codes are matched by label text, so the strings added in onViewClicked
                        // must match these cases exactly. A label with no case leaves the previous
                        // contractStatus in place, while the field still shows the new text.
                        switch (list.get(position)) {
                            case "全部":
                                contractStatus = "";
                                break;
                            case "新建":
                                contractStatus = "D057001";
                                break;
                            case "未完成":
                                contractStatus = "D057000";
                                break;
                            case "完成":
                                contractStatus = "D057015";
                                break;
                            case "撤销":
                                contractStatus = "D057100";
                                break;
                            default:
                                break;
                        }
                        break;
                    case 2:
                        tvJiesuanType.setText(list.get(position));
                        // Mapped by label, not position, so the row order in onViewClicked can
                        // differ from the code order here. For example "财务现款" is the third row but
                        // maps to D019002.
                        switch (list.get(position)) {
                            case "全部":
                                settlementType = "";
                                break;
                            case "挂账":
                                settlementType = "D019001";
                                break;
                            case "物流托收":
                                settlementType = "D019003";
                                break;
                            case "财务现款":
                                settlementType = "D019002";
                                break;
                            case "平台托收":
                                settlementType = "D019005";
                                break;
                            case "送货取款":
                                settlementType = "D019004";
                                break;
                            case "业务代收":
                                settlementType = "D019006";
                                break;
                            default:
                                break;
                        }
                        break;
                    case 3:
                        tvSendType.setText(list.get(position));
                        // Same label-to-code mapping as the two above; "全部" clears the filter to
                        // "".
                        switch (list.get(position)) {
                            case "全部":
                                distributionType = "";
                                break;
                            case "自提":
                                distributionType = "D009001";
                                break;
                            case "物流":
                                distributionType = "D009002";
                                break;
                            case "送货":
                                distributionType = "D009003";
                                break;
                            default:
                                break;
                        }
                        break;
                    case 4:
                        tvSourceType.setText(list.get(position));
                        // position 0 is the "all" entry, the rest follow orderChannelList
                        if (position != 0) {
                            SourceType = orderChannelList.get(position - 1).getDictCode();
                        } else {
                            SourceType = "";
                        }
                        break;
                    default:
                        break;
                }
                // Dismissing here also fires the dismiss listener below, which resets the arrow
                // icon.
                popupWindow.dismiss();
            }
        });

        // Runs for a row tap and for a tap outside alike, turning the arrow of the field picked by
        // popuTag back to its collapsed icon.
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
                        tvSourceType.setCompoundDrawables(null, null, drawable, null);
                        break;
                    default:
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
                if (resultCode == RESULT_OK) {
                    String name = data.getStringExtra("name");
                    // A missing id extra falls back to 0, the same value the clear icon uses for
                    // no logistics filter.
                    logisticsId = data.getIntExtra("id", 0);
                    tvLogistics.setText(name);
                    if (!TextUtils.isEmpty(name)) {
                        ivDelLogistics.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 101:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The client arrives as a Serializable under the key "client" inside a
                        // Bundle stored as the "bundle" extra, not as flat extras like the other
                        // pickers.
                        Bundle bundle = data.getBundleExtra("bundle");
                        ClientListBean.ContentBean client = (ClientListBean.ContentBean) bundle.getSerializable("client");
                        tvClientName.setText(client.getAssCompanyName());
                        assCompanyId = client.getAssCompanyId();
                        if (!TextUtils.isEmpty(client.getAssCompanyName())) {
                            ivDelClientName.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case 102:
                if (resultCode == RESULT_OK && data != null) {
                    String name = data.getStringExtra("name");
                    tvSaleMan.setText(name);
                    salesMan = data.getIntExtra("id", 0);
                    if (!TextUtils.isEmpty(name)) {
                        ivDelSaleMan.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 103:
                if (resultCode == RESULT_OK && data != null) {
                    String name = data.getStringExtra("name");
                    tvBillMan.setText(name);
                    // Overrides the locked creator set in initUI only when a result actually
                    // arrives, and the disabled field does not start the picker in the first
                    // place.
                    createUser = data.getIntExtra("id", 0);
                    if (!TextUtils.isEmpty(name)) {
                        ivDelBillMan.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * ButterKnife.bind must come before initUI, which writes to bound views such as titleNameText
     * and tvContractNum.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_sale_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // The source options load asynchronously, so a source dropdown opened before the reply
        // arrives lists only "全部".
        getOrderChannel();
    }

    /**
     * Handles every filter field, clear icon, reset and search. Pickers and dropdowns only fill
     * the backing fields; nothing is sent until tv_search is tapped.
     */
    @OnClick({R.id.tv_client_name, R.id.tv_contract_status, R.id.tv_jiesuan_type, R.id.tv_sale_man, R.id.tv_bill_man
            , R.id.tv_logistics, R.id.tv_send_type, R.id.tv_sale_start_date, R.id.tv_sale_end_date, R.id.tv_bill_start_date
            , R.id.tv_bill_end_date, R.id.tv_reset, R.id.tv_search, R.id.iv_del_client_name, R.id.iv_del_contract_num
            , R.id.iv_del_logistics, R.id.iv_del_sale_man, R.id.iv_del_bill_man, R.id.iv_del_sale_start_date
            , R.id.iv_del_sale_end_date, R.id.iv_del_bill_start_date, R.id.iv_del_bill_end_date, R.id.tv_source_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_client_name:
                // Client selection returns under request code 101 with the same extras as shown;
                // the receiving screen decides how they are used.
                Intent intent = new Intent(this, ClientListActivity.class);
                intent.putExtra("SearchType", "1");
                intent.putExtra("type", "1");
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_contract_status:
                popuTag = 1;
                // Nulling the window forces showPopuWindow to build a new one around the new
                // contents; list is then refilled in the order the rows appear.
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("新建");
                list.add("未完成");
                list.add("完成");
                list.add("撤销");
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
                list.add("送货取款");
                list.add("平台托收");
                list.add("业务代收");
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
            case R.id.iv_del_client_name:
                tvClientName.setText("");
                assCompanyId = 0;
                ivDelClientName.setVisibility(View.GONE);
                break;
            case R.id.iv_del_contract_num:
                tvContractNum.setText("");
                ivDelContractNum.setVisibility(View.GONE);
                break;
            case R.id.iv_del_logistics:
                logisticsId = 0;
                tvLogistics.setText("");
                ivDelLogistics.setVisibility(View.GONE);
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
            case R.id.iv_del_sale_start_date:
                tvSaleStartDate.setText("");
                beginSaleTime = "";
                ivDelSaleStartDate.setVisibility(View.GONE);
                break;
            case R.id.iv_del_sale_end_date:
                tvSaleEndDate.setText("");
                endSaleTime = "";
                ivDelSaleEndDate.setVisibility(View.GONE);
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
            case R.id.tv_source_type:
                popuTag = 4;
                popupWindow = null;
                list.clear();
                list.add("全部");
                // Built at tap time from orderChannelList, so row i + 1 shows the name of entry i
                // and the item click can map back with position - 1.
                for (int i = 0; i < orderChannelList.size(); i++) {
                    list.add(orderChannelList.get(i).getDictName());
                }
                showPopuWindow(tvSourceType);
                break;
            case R.id.tv_logistics:
                // Logistics selection comes back under request code 100 as a "name" string and an
                // "id" int.
                Intent intentToLog = new Intent(this, DelivergoodsLogicListActivity.class);
                intentToLog.putExtra("IsOnlineOrder", 1);
                intentToLog.putExtra("isChangeSettlementType", false);
                startActivityForResult(intentToLog, 100);
                break;
            case R.id.tv_sale_man:
                Intent intentToSale = new Intent(this, DelivergoodsUserListActivity.class);
                // Both user pickers open the same screen, told apart here by the type extra and by
                // request codes 102 and 103.
                intentToSale.putExtra("type", "2");
                intentToSale.putExtra("IsUserShared", true);
                startActivityForResult(intentToSale, 102);
                break;
            case R.id.tv_bill_man:
                Intent intentToBill = new Intent(this, DelivergoodsUserListActivity.class);
                intentToBill.putExtra("type", "3");
                intentToBill.putExtra("IsUserShared", true);
                startActivityForResult(intentToBill, 103);
                break;
            case R.id.tv_reset:
                // Returns each dropdown to "全部" with an empty code and clears the other fields,
                // icons, dates, the drop-shipping box and the source type.
                logisticsId = 0;
                tvLogistics.setText("");
                contractStatus = "";
                tvContractStatus.setText("全部");
                settlementType = "";
                tvJiesuanType.setText("全部");
                distributionType = "";
                tvSendType.setText("全部");
                tvClientName.setText("");
                // Clearing the edit box fires the TextWatcher, which is what sets contractNo back
                // to "".
                tvContractNum.setText("");
                tvSaleMan.setText("");
                assCompanyId = 0;
                ivDelClientName.setVisibility(View.GONE);
                salesMan = 0;
                ivDelSaleMan.setVisibility(View.GONE);
                // The bill creator is only cleared when LoginUtil.getIsSalePerformance() is
                // non-zero; otherwise its text, id and icon are kept.
                if (LoginUtil.getIsSalePerformance() != 0) {
                    tvBillMan.setText("");
                    createUser = 0;
                    ivDelBillMan.setVisibility(View.GONE);
                }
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
                cbDropShipping.setChecked(false);
                tvSourceType.setText("全部");
                SourceType = "";
                break;
            case R.id.tv_search:
                // Every filter goes out as an extra, with "" or 0 for the unset ones. Dates are
                // full timestamps built by the pickers, such as a start day with " 00:00:00"
                // appended, or "" when cleared.
                Intent intentToResult = new Intent(this, SpeedySaleResultActivity.class);
                intentToResult.putExtra("assCompanyId", assCompanyId);
                intentToResult.putExtra("contractNo", contractNo);
                intentToResult.putExtra("contractStatus", contractStatus);
                intentToResult.putExtra("settlementType", settlementType);
                intentToResult.putExtra("salesMan", salesMan);
                intentToResult.putExtra("createUser", createUser);
                intentToResult.putExtra("distributionType", distributionType);
                intentToResult.putExtra("logisticsId", logisticsId);
                intentToResult.putExtra("beginSaleTime", beginSaleTime);
                intentToResult.putExtra("endSaleTime", endSaleTime);
                intentToResult.putExtra("beginCreateTime", beginCreateTime);
                intentToResult.putExtra("endCreateTime", endCreateTime);
                intentToResult.putExtra("SourceType", SourceType);
                // Passes the checkbox state as a boolean, false when unchecked.
                if (cbDropShipping.isChecked()) {
                    intentToResult.putExtra("IsDropShipping", true);
                } else {
                    intentToResult.putExtra("IsDropShipping", false);
                }
                startActivity(intentToResult);
                break;
            case R.id.tv_sale_start_date:
                // The picker starts on the day held in calendar. The chosen date updates the
                // label, the backing time and the clear icon together.
                DatePickerDialog dialog1 = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        // DatePicker months start at 0, so 1 is added before padding. Month index
                        // 2 with day 7 gives the suffix "-03-07", while month index 10 with day 15
                        // gives "-11-15".
                        String date = i + "-" + (i1 + 1 < 10 ? "0" + (i1 + 1) : (i1 + 1)) + "-" + (i2 < 10 ? "0" + i2 : i2);
                        tvSaleStartDate.setText(date);
                        // A start date covers the whole day from midnight, so a search from a
                        // given day includes that day's first orders.
                        beginSaleTime = date + " 00:00:00";
                        ivDelSaleStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog1.getDatePicker();
                dialog1.show();
                break;
            case R.id.tv_sale_end_date:
                DatePickerDialog dialog2 = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        String date = i + "-" + (i1 + 1 < 10 ? "0" + (i1 + 1) : (i1 + 1)) + "-" + (i2 < 10 ? "0" + i2 : i2);
                        tvSaleEndDate.setText(date);
                        // End dates get " 23:59:59" so the chosen day is included in full; the
                        // bill end date below works the same way.
                        endSaleTime = date + " 23:59:59";
                        ivDelSaleEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog2.getDatePicker();
                dialog2.show();
                break;
            case R.id.tv_bill_start_date:
                DatePickerDialog dialog3 = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        String date = i + "-" + (i1 + 1 < 10 ? "0" + (i1 + 1) : (i1 + 1)) + "-" + (i2 < 10 ? "0" + i2 : i2);
                        tvBillStartDate.setText(date);
                        // Same start-of-day rule as the sale start date, applied to the bill
                        // creation time range.
                        beginCreateTime = date + " 00:00:00";
                        ivDelBillStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog3.getDatePicker();
                dialog3.show();
                break;
            case R.id.tv_bill_end_date:
                DatePickerDialog dialog4 = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        String date = i + "-" + (i1 + 1 < 10 ? "0" + (i1 + 1) : (i1 + 1)) + "-" + (i2 < 10 ? "0" + i2 : i2);
                        tvBillEndDate.setText(date);
                        endCreateTime = date + " 23:59:59";
                        ivDelBillEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog4.getDatePicker();
                dialog4.show();
                break;
            default:
                break;
        }
    }

    /**
     * Plain string list adapter for the dropdown, showing each entry as the text of one row.
     */
    class LitviewAdapter extends BaseAdapter {
        private List<String> list;
        private Context context;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            // Stores the caller's list reference, so later changes to the activity's list show up
            // here.
            this.list = list;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Inflates a fresh row on every call without reusing the passed-in view, and writes
            // the label into its single TextView.
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(position));
            return view;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the label; the item click reads labels from list
            // directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
