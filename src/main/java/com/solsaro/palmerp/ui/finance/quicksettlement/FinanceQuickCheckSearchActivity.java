/*
 * Collects the filter values for a bill-checking query and hands them back to the calling screen
 * instead of running the query here. Each filter is kept twice: as text in a bound view and as a
 * field that is later sent. Fixed-choice filters share one popup list. The tag popuTagSingle
 * records which filter the popup is open for, so the item-click and dismiss handlers know which
 * field to update. Object, company and person filters open other list activities with request
 * codes 101 to 107, and onActivityResult stores the returned ids. Tapping search packs every field
 * into a RESULT_OK Intent and finishes.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.FinanceRegisterPlatformVO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import app.permission.BillDictionary;
import app.permission.BillTypeCatalog;
import app.permission.LabelPrintHelper;
import app.permission.PartNumberFormatter;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 快捷核单  搜索
 */

public class FinanceQuickCheckSearchActivity extends BaseActivity {
    /**
     * Views bound by ButterKnife.bind in onCreate, so none of them can be used before that call.
     * Most filters pair a tv_ text view, which opens the picker, with an iv_del_ icon. For
     * popup-driven filters that icon only shows an expand or collapse arrow. For picker-driven
     * filters it is a clear button, shown once a value is chosen.
     */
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
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_check_type)
    TextView tvCheckType;
    @BindView(R.id.iv_del_check_type)
    ImageView ivDelCheckType;
    @BindView(R.id.tv_settlement_status)
    TextView tvSettlementStatus;
    @BindView(R.id.iv_del_settlement_status)
    ImageView ivDelSettlementStatus;
    @BindView(R.id.tv_object_type)
    TextView tvObjectType;
    @BindView(R.id.iv_del_object_type)
    ImageView ivDelObjectType;
    @BindView(R.id.tv_object_name)
    TextView tvObjectName;
    @BindView(R.id.iv_del_object_name)
    ImageView ivDelObjectName;
    @BindView(R.id.tv_check_status)
    TextView tvCheckStatus;
    @BindView(R.id.iv_del_check_status)
    ImageView ivDelCheckStatus;
    @BindView(R.id.tv_check_start_date)
    TextView tvCheckStartDate;
    @BindView(R.id.iv_del_check_start_date)
    ImageView ivDelCheckStartDate;
    @BindView(R.id.tv_check_end_date)
    TextView tvCheckEndDate;
    @BindView(R.id.iv_del_check_end_date)
    ImageView ivDelCheckEndDate;
    @BindView(R.id.tv_business_start_date)
    TextView tvBusinessStartDate;
    @BindView(R.id.iv_del_business_start_date)
    ImageView ivDelBusinessStartDate;
    @BindView(R.id.tv_business_end_date)
    TextView tvBusinessEndDate;
    @BindView(R.id.iv_del_business_end_date)
    ImageView ivDelBusinessEndDate;
    @BindView(R.id.ed_check_no)
    EditText edCheckNo;
    @BindView(R.id.iv_del_check_no)
    ImageView ivDelCheckNo;
    @BindView(R.id.tv_company_type)
    TextView tvCompanyType;
    @BindView(R.id.iv_del_company_type)
    ImageView ivDelCompanyType;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.iv_del_company_name)
    ImageView ivDelCompanyName;
    @BindView(R.id.tv_business_type)
    TextView tvBusinessType;
    @BindView(R.id.iv_del_business_type)
    ImageView ivDelBusinessType;
    @BindView(R.id.tv_finance_selement)
    TextView tvFinanceSelement;
    @BindView(R.id.iv_del_finance_selement)
    ImageView ivDelFinanceSelement;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.iv_del_send_type)
    ImageView ivDelSendType;
    @BindView(R.id.tv_check_man)
    TextView tvCheckMan;
    @BindView(R.id.iv_del_check_man)
    ImageView ivDelCheckMan;
    @BindView(R.id.tv_business_man)
    TextView tvBusinessMan;
    @BindView(R.id.iv_del_business_man)
    ImageView ivDelBusinessMan;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_check_man_show)
    TextView tvCheckManShow;
    @BindView(R.id.tv_business_man_show)
    TextView tvBusinessManShow;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_company_name_show)
    TextView tvCompanyNameShow;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    /**
     * Created in initUI through initApiPc; getPlatformListData reads it, so the platform list
     * cannot be loaded before initUI has run.
     */
    private ErpApi warehouseApi;
    /**
     * Read once when the activity is created, so every date dialog opens on that day, not on the
     * day the dialog is tapped.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Set from popup tag 1: blank row gives 2, row 1 gives 1, row 2 gives 0. The initializer, the
     * reset handler and the blank row all use the same value 2.
     */
    private int RPType = 2;
    private int SettlementStatus;//结算状态(0全部，1未结，2部分结算，3已结）
    /**
     * Holds an entry of BillDictionary.billTypeCodesA, or "" after reset or the blank row. It
     * stays null until first chosen, so the search Intent can carry null for it.
     */
    private String AccountObjectType;
    /**
     * Id of the chosen object; 0 means none. It is reset to 0 whenever the object type changes, so
     * an id never outlives the type it was picked under.
     */
    private long AccountObjectId;
    /**
     * Set from popup tag 5: blank row gives 2, row 1 gives 0, row 2 gives 1.
     */
    private int IsBillChecked = 2;
    /**
     * The four date strings hold "yyyy-MM-dd 00:00:00" for starts and "yyyy-MM-dd 23:59:59" for
     * ends, so a range covers whole days. They are null until first set and "" after clearing.
     */
    private String BillCheckedBeginDate;
    private String BillCheckedEndDate;
    private String BusinessContractBeginDate;
    private String BusinessContractEndDate;
    private String AssociatecompanyType;
    /**
     * Company id returned for request code 107; 0 means none, as set by the clear icon and reset.
     */
    private long AssociatecompanyId;
    private String BusinessType;
    private String SettlementType;
    private String DistributionType;
    /**
     * Person ids from request codes 105 and 106. They arrive through getIntExtra and are widened
     * to long; 0 means none.
     */
    private long BillCheckUser;
    private long BusinessSalesman;

    /**
     * One popup serves every fixed-choice filter. Each opener sets this to null so that
     * showPopuWindowSingle builds a new popup anchored to the tapped view.
     */
    private PopupWindow popupWindowSingle;
    /**
     * Must be set before showPopuWindowSingle, because the item-click and dismiss handlers branch
     * on its value at the time they run.
     */
    private int popuTagSingle = 0;//0未选择 1收付类型 2结算状态 3对象类型...
    /**
     * Rebuilt on every popup opening over listSingle, so it always shows the list as the opener
     * just filled it.
     */
    private LitviewAdapterSingle adapterSingle;
    /**
     * Rebuilt by each opener. Row 0 is always an empty string meaning no filter, so data arrays
     * are indexed with position - 1.
     */
    private List<String> listSingle = new ArrayList<>();
    /**
     * Filled asynchronously by getPlatformListData. Both the platform popup rows and the id lookup
     * in tag 4 read it by the same index.
     */
    private List<FinanceRegisterPlatformVO.ContentBean> platformContentList = new ArrayList<>();

    /**
     * Binding must come before initBackBtn and initUI, because both use the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_quick_check_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Row adapter for the shared popup. It keeps a reference to the list it is given, not a copy,
     * so it shows listSingle's contents at the time of drawing.
     */
    class LitviewAdapterSingle extends BaseAdapter {
        private List<String> list;
        private Context context;

        public LitviewAdapterSingle(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        /**
         * The count includes the leading blank row, so a list with three choices reports 4.
         */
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

        /**
         * Inflates a fresh row on every call, ignoring convertView, and sets only the text.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = convertView.findViewById(R.id.tv_ware_house_name);
            ImageView iv_select = convertView.findViewById(R.id.iv_select);
            tv_ware_house_name.setText(list.get(position));
            return convertView;
        }
    }

    /**
     * Wires every filter control, then sets the default settlement status. Fields are read only
     * when search is tapped, so the order of listener setup does not matter.
     */
    private void initUI() {
        titleNameText.setText("审单查询");
        // Must run before any platform load, because getPlatformListData uses this API instance.
        warehouseApi = initApiPc(ErpApi.class);
        tvCheckType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tag values 1 to 9 identify the filter in showPopuWindowSingle and its handlers.
                // Each opener below sets the tag, nulls the popup, and rebuilds listSingle with a
                // blank first row, in that order.
                popuTagSingle = 1;
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("");
                listSingle.add("应收");
                listSingle.add("应付");
                showPopuWindowSingle(tvCheckType);
            }
        });
        tvSettlementStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTagSingle = 2;
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("");
                listSingle.add("未结");
                listSingle.add("部分结算");
                listSingle.add("已结");
                showPopuWindowSingle(tvSettlementStatus);
            }
        });
        // Opens with the unsettled status already set. Per the field comment this is value 1,
        // matching the reset handler.
        tvSettlementStatus.setText("未结");
        SettlementStatus = 1;
        tvObjectType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTagSingle = 3;
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("");
                // Row i + 1 shows staffRoleNames[i]. Tag 3 later maps row p to billTypeCodesA[p -
                // 1], so the two arrays are used as parallel by index.
                for (int i = 0; i < BillDictionary.staffRoleNames.length; i++) {
                    listSingle.add(BillDictionary.staffRoleNames[i]);
                }
                showPopuWindowSingle(tvObjectType);
            }
        });
        tvObjectName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker depends on the chosen object type. Entries 0 and 1 open
                // ClientListActivity with SearchType "1" or "2" and request codes 101 or 102.
                // Entry 2 and entry 4 open other list activities with 103 or 104. Entry 3 uses the
                // in-page popup. An unset or empty type only shows a prompt.
                if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[0])) {//客户
                    Intent intent = new Intent(FinanceQuickCheckSearchActivity.this, ClientListActivity.class);
                    intent.putExtra("SearchType", "1");
                    intent.putExtra("type", "1");
                    intent.putExtra("ChainFuncType", 0);
                    intent.putExtra("IsUsed", true);
                    startActivityForResult(intent, 101);
                } else if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[1])) {//供应商
                    Intent intent = new Intent(FinanceQuickCheckSearchActivity.this, ClientListActivity.class);
                    intent.putExtra("SearchType", "2");
                    intent.putExtra("type", "1");
                    intent.putExtra("ChainFuncType", 0);
                    intent.putExtra("IsUsed", true);
                    startActivityForResult(intent, 102);
                } else if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[2])) {//物流商
                    Intent Intent = new Intent(FinanceQuickCheckSearchActivity.this, DelivergoodsLogicListActivity.class);
                    Intent.putExtra("IsOnlineOrder", 1);
                    Intent.putExtra("isChangeSettlementType", false);
                    startActivityForResult(Intent, 103);
                } else if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[3])) {//平台
                    // The platform names come from platformContentList as it stands now. Until the
                    // first load's response arrives, that list is empty and the popup shows only
                    // the blank row.
                    popuTagSingle = 4;
                    popupWindowSingle = null;
                    listSingle.clear();
                    listSingle.add("");
                    for (int i = 0; i < platformContentList.size(); i++) {
                        listSingle.add(platformContentList.get(i).getLogisticsName());
                    }
                    showPopuWindowSingle(tvObjectName);
                } else if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[4])) {//员工
                    Intent Intent = new Intent(FinanceQuickCheckSearchActivity.this, DelivergoodsUserListActivity.class);
                    Intent.putExtra("type", "16");
                    startActivityForResult(Intent, 104);
                } else {
                    showToast("请先选择对象类型", false);
                }
            }
        });
        // Clears only the name and id; the object type is kept, so a new name can be picked at
        // once.
        ivDelObjectName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountObjectId = 0;
                tvObjectName.setText("");
                ivDelObjectName.setVisibility(View.GONE);
            }
        });
        tvCheckStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTagSingle = 5;
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("");
                listSingle.add("未核对");
                listSingle.add("已核对");
                showPopuWindowSingle(tvCheckStatus);
            }
        });
        tvCheckStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four date filters follow one pattern. The dialog's callback writes both the
                // shown date and the field with a time suffix, then shows the clear icon.
                DatePickerDialog datePickerDialog = new DatePickerDialog(FinanceQuickCheckSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, so 1 is added before padding. For
                        // example, monthOfYear 0 with dayOfMonth 9 gives "-01-09" after the year.
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? "0" + (dayOfMonth) : dayOfMonth);
                        tvCheckStartDate.setText(date);
                        // The start of the day is appended so that the whole selected day is
                        // included at the lower bound.
                        BillCheckedBeginDate = date + " 00:00:00";
                        ivDelCheckStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });
        ivDelCheckStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCheckStartDate.setText("");
                ivDelCheckStartDate.setVisibility(View.GONE);
                BillCheckedBeginDate = "";
            }
        });
        tvCheckEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(FinanceQuickCheckSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? "0" + (dayOfMonth) : dayOfMonth);
                        tvCheckEndDate.setText(date);
                        // The last second of the day is appended so that records later on the end
                        // day still fall inside the range.
                        BillCheckedEndDate = date + " 23:59:59";
                        ivDelCheckEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });
        ivDelCheckEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCheckEndDate.setText("");
                ivDelCheckEndDate.setVisibility(View.GONE);
                BillCheckedEndDate = "";
            }
        });
        // The business-date pair can also be filled or cleared by the settlement-status popup, tag
        // 2, so these fields have two writers.
        tvBusinessStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(FinanceQuickCheckSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? "0" + (dayOfMonth) : dayOfMonth);
                        tvBusinessStartDate.setText(date);
                        BusinessContractBeginDate = date + " 00:00:00";
                        ivDelBusinessStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });
        ivDelBusinessStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBusinessStartDate.setText("");
                ivDelBusinessStartDate.setVisibility(View.GONE);
                BusinessContractBeginDate = "";
            }
        });
        tvBusinessEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(FinanceQuickCheckSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? "0" + (dayOfMonth) : dayOfMonth);
                        tvBusinessEndDate.setText(date);
                        BusinessContractEndDate = date + " 23:59:59";
                        ivDelBusinessEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });
        ivDelBusinessEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBusinessEndDate.setText("");
                ivDelBusinessEndDate.setVisibility(View.GONE);
                BusinessContractEndDate = "";
            }
        });
        // Clears only the company id and name; AssociatecompanyType is kept.
        ivDelCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssociatecompanyId = 0;
                tvCompanyName.setText("");
                ivDelCompanyName.setVisibility(View.GONE);
            }
        });
        // Only afterTextChanged does anything. It ties the clear icon's visibility to whether the
        // field has text.
        edCheckNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edCheckNo.length() > 0) {
                    ivDelCheckNo.setVisibility(View.VISIBLE);
                } else {
                    ivDelCheckNo.setVisibility(View.GONE);
                }
            }
        });
        // Setting empty text fires the watcher above, which hides this icon, so no explicit hide
        // is needed here.
        ivDelCheckNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edCheckNo.setText("");
            }
        });
        // Rows 1 to 3 map in tag 6 to the codes "D014001", "D014002" and "D014003".
        tvCompanyType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTagSingle = 6;
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("");
                listSingle.add("客户");
                listSingle.add("供应商");
                listSingle.add("客户|供应商");

                showPopuWindowSingle(tvCompanyType);
            }
        });
        tvCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs a company type first. "D014001" and "D014002" give SearchType "1" and "2".
                // For "D014003", and any other value, searchType stays null and is sent as a null
                // extra. The result returns under code 107.
                if (!TextUtils.isEmpty(AssociatecompanyType)) {
                    String searchType = null;
                    if (TextUtils.equals(AssociatecompanyType, "D014001")) {//客户
                        searchType = "1";
                    } else if (TextUtils.equals(AssociatecompanyType, "D014002")) {//供应商
                        searchType = "2";
                    } else if (TextUtils.equals(AssociatecompanyType, "D014003")) {//客户加供应商
                    }
                    Intent intent = new Intent(FinanceQuickCheckSearchActivity.this, ClientListActivity.class);
                    intent.putExtra("SearchType", searchType);
                    intent.putExtra("type", "1");
                    intent.putExtra("ChainFuncType", 0);
                    intent.putExtra("IsUsed", true);
                    startActivityForResult(intent, 107);
                } else {
                    showToast("请先选择单位类型", false);
                }
            }
        });
        // Row p shows getBusinessTypes().get(p - 1). Tag 7 calls the same method again to read the
        // code, so both calls must return the same order.
        tvBusinessType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTagSingle = 7;
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("");
                List<BillTypeCatalog.NamedCode> billTypeList = BillTypeCatalog.getBusinessTypes();
                for (int i = 0; i < billTypeList.size(); i++) {
                    listSingle.add(billTypeList.get(i).getName());
                }
                showPopuWindowSingle(tvBusinessType);
            }
        });
        tvFinanceSelement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Settlement sub-types are looked up by BusinessType, so this popup is refused
                // until a business type is chosen.
                if (!TextUtils.isEmpty(BusinessType)) {
                    popuTagSingle = 8;
                    popupWindowSingle = null;
                    listSingle.clear();
                    listSingle.add("");
                    List<BillTypeCatalog.NamedCode> settlementTypeList = BillTypeCatalog.subTypesForBill(BusinessType);
                    for (int i = 0; i < settlementTypeList.size(); i++) {
                        listSingle.add(settlementTypeList.get(i).getName());
                    }
                    showPopuWindowSingle(tvFinanceSelement);
                }else{
                    showToast("请先选择业务类型", false);
                }
            }
        });
        // Rows 1 to 3 map in tag 9 to the codes "D009001", "D009002" and "D009003".
        tvSendType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTagSingle = 9;
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("");
                listSingle.add("自提");
                listSingle.add("物流");
                listSingle.add("送货");
                showPopuWindowSingle(tvSendType);
            }
        });

        // Labels are passed through PartNumberFormatter.spreadCharacters with width 4 before
        // display.
        tvCheckManShow.setText(PartNumberFormatter.spreadCharacters("核对人", 4));
        tvBusinessManShow.setText(PartNumberFormatter.spreadCharacters("业务员", 4));

        // Both person pickers open DelivergoodsUserListActivity and differ only in the "type"
        // extra and in request codes 105 and 106. onActivityResult uses those codes to decide
        // which id to fill.
        tvCheckMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Intent = new Intent(FinanceQuickCheckSearchActivity.this, DelivergoodsUserListActivity.class);
                Intent.putExtra("type", "17");
                startActivityForResult(Intent, 105);
            }
        });
        ivDelCheckMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tvBusinessMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Intent = new Intent(FinanceQuickCheckSearchActivity.this, DelivergoodsUserListActivity.class);
                Intent.putExtra("type", "18");
                startActivityForResult(Intent, 106);
            }
        });
        ivDelBusinessMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Returns each field to its initial value, including the non-zero defaults RPType 2,
        // SettlementStatus 1 and IsBillChecked 2. String fields are set to "", not back to null.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCheckType.setText("");
                RPType = 2;
                tvSettlementStatus.setText("未结");
                SettlementStatus = 1;
                tvObjectType.setText("");
                AccountObjectType = "";
                AccountObjectId = 0;
                tvObjectName.setText("");
                ivDelObjectName.setImageResource(R.mipmap.icon_close);
                ivDelObjectName.setVisibility(View.GONE);
                tvCheckStatus.setText("");
                IsBillChecked = 2;
                tvCheckStartDate.setText("");
                BillCheckedBeginDate = "";
                ivDelCheckStartDate.setVisibility(View.GONE);
                tvCheckEndDate.setText("");
                ivDelCheckEndDate.setVisibility(View.GONE);
                BillCheckedEndDate = "";
                tvBusinessStartDate.setText("");
                ivDelBusinessStartDate.setVisibility(View.GONE);
                BusinessContractBeginDate = "";
                tvBusinessEndDate.setText("");
                ivDelBusinessEndDate.setVisibility(View.GONE);
                BusinessContractEndDate = "";
                edCheckNo.setText("");
                tvCompanyType.setText("");
                AssociatecompanyType = "";
                tvCompanyName.setText("");
                AssociatecompanyId = 0;
                ivDelCompanyName.setVisibility(View.GONE);
                tvBusinessType.setText("");
                BusinessType = "";
                tvFinanceSelement.setText("");
                SettlementType = "";
                tvSendType.setText("");
                DistributionType = "";
                BillCheckUser = 0;
                tvCheckMan.setText("");
                ivDelCheckMan.setVisibility(View.GONE);
                BusinessSalesman = 0;
                tvBusinessMan.setText("");
                ivDelBusinessMan.setVisibility(View.GONE);
            }
        });
        // Returns every filter to the caller through setResult and finish; nothing is queried
        // here. Unset string fields can be null, or "" after a reset or clear, so the caller has
        // to accept both.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("RPType", RPType);
                intent.putExtra("SettlementStatus", SettlementStatus);
                // The first two object-type codes are sent as "1" and "2". Every other value,
                // including null and "", is passed as it is.
                if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[0])) {
                    intent.putExtra("AccountObjectType", "1");
                } else if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[1])) {
                    intent.putExtra("AccountObjectType", "2");
                } else {
                    intent.putExtra("AccountObjectType", AccountObjectType);
                }
                intent.putExtra("AccountObjectId", AccountObjectId);
                intent.putExtra("IsBillChecked", IsBillChecked);
                intent.putExtra("BillCheckedBeginDate", BillCheckedBeginDate);
                intent.putExtra("BillCheckedEndDate", BillCheckedEndDate);
                intent.putExtra("BusinessContractBeginDate", BusinessContractBeginDate);
                intent.putExtra("BusinessContractEndDate", BusinessContractEndDate);
                // Read from the edit box at tap time, so the typed text never needs to be stored
                // in a field.
                intent.putExtra("BusinessContractNo", edCheckNo.getText().toString());
                intent.putExtra("AssociatecompanyType", AssociatecompanyType);
                intent.putExtra("AssociatecompanyId", AssociatecompanyId);
                intent.putExtra("BusinessType", BusinessType);
                intent.putExtra("SettlementType", SettlementType);
                intent.putExtra("DistributionType", DistributionType);
                intent.putExtra("BillCheckUser", BillCheckUser);
                intent.putExtra("BusinessSalesman", BusinessSalesman);
                // The result must be set before finish, or the caller receives no data.
                FinanceQuickCheckSearchActivity.this.setResult(RESULT_OK, intent);
                FinanceQuickCheckSearchActivity.this.finish();
            }
        });


    }

    /**
     * Shows the shared popup under v. It then switches the current filter's icon to the expanded
     * arrow and installs click and dismiss handlers that branch on popuTagSingle.
     */
    private void showPopuWindowSingle(View v) {
        //加载弹出框的布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        // A new adapter over listSingle, so the rows match what the opener just put in the list.
        adapterSingle = new LitviewAdapterSingle(this, listSingle);
        listView.setAdapter(adapterSingle);
        //将布局与PopupWindow相关联
        if (popupWindowSingle == null) {//避免重复创建
            // Width follows the anchor view so that the list lines up under the tapped field.
            // Passing true makes the popup focusable, so it takes touches until it is dismissed.
            popupWindowSingle = new PopupWindow(contentView, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // Outside touches close the popup only because a background drawable is also set; the
            // transparent ColorDrawable serves that purpose without changing how it looks.
            popupWindowSingle.setOutsideTouchable(true);
            //设置popwindow如果点击外面区域，便关闭。
            popupWindowSingle.setTouchable(true);
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(0x00000000));//设置背景颜色
            popupWindowSingle.showAsDropDown(v);
        } else {
            popupWindowSingle.showAsDropDown(v);
        }
        // Only the icon of the filter that opened the popup switches to the expanded arrow;
        // onDismiss restores it.
        if (popuTagSingle == 1) {
            ivDelCheckType.setImageResource(R.mipmap.icon_pandian_zhankai);
        } else if (popuTagSingle == 2) {
            ivDelSettlementStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
        } else if (popuTagSingle == 3) {
            ivDelObjectType.setImageResource(R.mipmap.icon_pandian_zhankai);
        } else if (popuTagSingle == 4) {
            ivDelObjectName.setImageResource(R.mipmap.icon_pandian_zhankai);
        } else if (popuTagSingle == 5) {
            ivDelCheckStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
        } else if (popuTagSingle == 6) {
            ivDelCompanyType.setImageResource(R.mipmap.icon_pandian_zhankai);
        } else if (popuTagSingle == 7) {
            ivDelBusinessType.setImageResource(R.mipmap.icon_pandian_zhankai);
        } else if (popuTagSingle == 8) {
            ivDelFinanceSelement.setImageResource(R.mipmap.icon_pandian_zhankai);
        } else if (popuTagSingle == 9) {
            ivDelSendType.setImageResource(R.mipmap.icon_pandian_zhankai);
        }

        // Row 0 is the blank entry, so every branch treats position 0 as clearing its filter and
        // reads data arrays at position - 1.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTagSingle == 1) {
                    tvCheckType.setText(listSingle.get(position));
                    if (position == 0) {
                        RPType = 2;
                    } else if (position == 1) {
                        RPType = 1;

                    } else if (position == 2) {
                        RPType = 0;
                    }
                } else if (popuTagSingle == 2) {
                    tvSettlementStatus.setText(listSingle.get(position));
                    // The row index is used directly as the status value, so the row order must
                    // follow the field comment. Row 1 clears the business-date range. Every other
                    // row, including the blank one, fills the range with LabelPrintHelper's start
                    // and today dates, with the same time suffixes as the date pickers.
                    SettlementStatus = position;
                    if (position == 1) {
                        tvBusinessStartDate.setText("");
                        ivDelBusinessStartDate.setVisibility(View.GONE);
                        BusinessContractBeginDate = "";
                        tvBusinessEndDate.setText("");
                        ivDelBusinessEndDate.setVisibility(View.GONE);
                        BusinessContractEndDate = "";
                    } else {
                        tvBusinessStartDate.setText(LabelPrintHelper.getDate30DaysAgo());
                        ivDelBusinessStartDate.setVisibility(View.VISIBLE);
                        BusinessContractBeginDate = LabelPrintHelper.getDate30DaysAgo() + " 00:00:00";

                        tvBusinessEndDate.setText(LabelPrintHelper.getTodayDate());
                        ivDelBusinessEndDate.setVisibility(View.VISIBLE);
                        BusinessContractEndDate = LabelPrintHelper.getTodayDate() + " 23:59:59";
                    }
                } else if (popuTagSingle == 3) {
                    // The blank row clears the type, id and name, and restores the close icon
                    // hidden.
                    if (position == 0) {
                        tvObjectType.setText(listSingle.get(position));
                        AccountObjectType = "";
                        AccountObjectId = 0;
                        tvObjectName.setText("");
                        ivDelObjectName.setImageResource(R.mipmap.icon_close);
                        ivDelObjectName.setVisibility(View.GONE);
                    } else {
                        // Acts only when the type actually changes, so picking the current type
                        // again keeps the chosen object. Choosing entry 3 shows the arrow icon,
                        // because the name then comes from a popup, and starts loading platform
                        // data. Other types keep the close icon hidden until a name returns.
                        if (!TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[position - 1])) {
                            tvObjectType.setText(listSingle.get(position));
                            AccountObjectType = BillDictionary.billTypeCodesA[position - 1];
                            AccountObjectId = 0;
                            tvObjectName.setText("");
                            if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[3])) {
                                ivDelObjectName.setImageResource(R.mipmap.icon_pandian_shouqi);
                                ivDelObjectName.setVisibility(View.VISIBLE);
                                getPlatformListData();
                            } else {
                                ivDelObjectName.setImageResource(R.mipmap.icon_close);
                                ivDelObjectName.setVisibility(View.GONE);

                            }
                        }
                    }
                } else if (popuTagSingle == 4) {
                    // Row p maps to platformContentList.get(p - 1), the same list the rows were
                    // built from when the popup opened.
                    if (position == 0) {
                        AccountObjectId = 0;
                        tvObjectName.setText("");
                    } else {
                        AccountObjectId = platformContentList.get(position - 1).getId();
                        tvObjectName.setText(platformContentList.get(position - 1).getLogisticsName());
                    }
                } else if (popuTagSingle == 5) {
                    tvCheckStatus.setText(listSingle.get(position));
                    // Row positions map to IsBillChecked values as 0 to 2, 1 to 0 and 2 to 1.
                    if (position == 0) {
                        IsBillChecked = 2;
                    } else if (position == 1) {
                        IsBillChecked = 0;
                    } else if (position == 2) {
                        IsBillChecked = 1;
                    }
                } else if (popuTagSingle == 6) {
                    tvCompanyType.setText(listSingle.get(position));
                    if (position == 0) {
                        AssociatecompanyType = "";
                    } else if (position == 1) {
                        AssociatecompanyType = "D014001";
                    } else if (position == 2) {
                        AssociatecompanyType = "D014002";
                    } else if (position == 3) {
                        AssociatecompanyType = "D014003";
                    }
                } else if (popuTagSingle == 7) {
                    // The code comes from getBusinessTypes at position - 1. Any change also clears
                    // the settlement sub-type, because that list depends on BusinessType.
                    tvBusinessType.setText(listSingle.get(position));
                    if (position == 0) {
                        BusinessType = "";
                    } else {
                        List<BillTypeCatalog.NamedCode> billTypeList = BillTypeCatalog.getBusinessTypes();
                        BusinessType = billTypeList.get(position - 1).getCode();
                    }
                    SettlementType = "";
                    tvFinanceSelement.setText("");
                } else if (popuTagSingle == 8) {
                    tvFinanceSelement.setText(listSingle.get(position));
                    if (position == 0) {
                        SettlementType = "";
                    } else {
                        // Calls subTypesForBill with the same BusinessType used to fill the rows,
                        // so position - 1 points to the same entry.
                        List<BillTypeCatalog.NamedCode> settlementTypeList = BillTypeCatalog.subTypesForBill(BusinessType);
                        SettlementType = settlementTypeList.get(position - 1).getCode();
                    }
                } else if (popuTagSingle == 9) {
                    tvSendType.setText(listSingle.get(position));
                    if (position == 0) {
                        DistributionType = "";
                    } else if (position == 1) {
                        DistributionType = "D009001";
                    } else if (position == 2) {
                        DistributionType = "D009002";
                    } else if (position == 3) {
                        DistributionType = "D009003";
                    }
                }
                // Dismissing here also fires the dismiss listener below, which resets the arrow
                // icon.
                popupWindowSingle.dismiss();
            }
        });
        // Installed after the popup is shown, but before any dismissal can happen on the UI
        // thread. It reads the tag at dismiss time, which is still the tag of this opening.
        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTagSingle == 1) {
                    ivDelCheckType.setImageResource(R.mipmap.icon_pandian_shouqi);
                } else if (popuTagSingle == 2) {
                    ivDelSettlementStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
                } else if (popuTagSingle == 3) {
                    ivDelObjectType.setImageResource(R.mipmap.icon_pandian_shouqi);
                } else if (popuTagSingle == 4) {
                    ivDelObjectName.setImageResource(R.mipmap.icon_pandian_shouqi);
                } else if (popuTagSingle == 5) {
                    ivDelCheckStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
                } else if (popuTagSingle == 6) {
                    ivDelCompanyType.setImageResource(R.mipmap.icon_pandian_shouqi);
                } else if (popuTagSingle == 7) {
                    ivDelBusinessType.setImageResource(R.mipmap.icon_pandian_shouqi);
                } else if (popuTagSingle == 8) {
                    ivDelFinanceSelement.setImageResource(R.mipmap.icon_pandian_shouqi);
                } else if (popuTagSingle == 9) {
                    ivDelSendType.setImageResource(R.mipmap.icon_pandian_shouqi);
                }
            }
        });
    }

    /**
     * Each request code fills one filter and shows its clear icon. Only RESULT_OK with non-null
     * data is accepted, so a cancelled picker leaves the previous value untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 101, 102 and 107 expect a Bundle extra "bundle" holding a Serializable
        // ClientListBean.ContentBean under "client"; its company id and name are copied.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getBundleExtra("bundle");
            ClientListBean.ContentBean item = (ClientListBean.ContentBean) bundle.getSerializable("client");
            AccountObjectId = item.getAssCompanyId();
            tvObjectName.setText(item.getAssCompanyName());
            ivDelObjectName.setVisibility(View.VISIBLE);
        } else if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getBundleExtra("bundle");
            ClientListBean.ContentBean item = (ClientListBean.ContentBean) bundle.getSerializable("client");

            AccountObjectId = item.getAssCompanyId();
            tvObjectName.setText(item.getAssCompanyName());
            ivDelObjectName.setVisibility(View.VISIBLE);
        } else if (requestCode == 103 && resultCode == RESULT_OK && data != null) {
            String name = data.getStringExtra("name");
            // Codes 103 and 104 return a plain "id" int and a "name" string. A missing id falls
            // back to 0, which also means nothing is chosen.
            AccountObjectId = data.getIntExtra("id", 0);
            tvObjectName.setText(name);
            ivDelObjectName.setVisibility(View.VISIBLE);
        } else if (requestCode == 104 && resultCode == RESULT_OK && data != null) {
            String name = data.getStringExtra("name");
            AccountObjectId = data.getIntExtra("id", 0);
            tvObjectName.setText(name);
            ivDelObjectName.setVisibility(View.VISIBLE);
        } else if (requestCode == 105 && resultCode == RESULT_OK && data != null) {
            String name = data.getStringExtra("name");
            // The checker id and the salesman id each use their own request code, 105 and 106, so
            // one person picker cannot overwrite the other.
            BillCheckUser = data.getIntExtra("id", 0);
            tvCheckMan.setText(name);
            ivDelCheckMan.setVisibility(View.VISIBLE);
        } else if (requestCode == 106 && resultCode == RESULT_OK && data != null) {
            String name = data.getStringExtra("name");
            BusinessSalesman = data.getIntExtra("id", 0);
            tvBusinessMan.setText(name);
            ivDelBusinessMan.setVisibility(View.VISIBLE);
        } else if (requestCode == 107 && resultCode == RESULT_OK && data != null) {
            // Same client payload as codes 101 and 102, but it fills the company filter rather
            // than the object filter.
            Bundle bundle = data.getBundleExtra("bundle");
            ClientListBean.ContentBean item = (ClientListBean.ContentBean) bundle.getSerializable("client");

            AssociatecompanyId = item.getAssCompanyId();
            tvCompanyName.setText(item.getAssCompanyName());
            ivDelCompanyName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 平台接口
     */
    private void getPlatformListData() {
        // Fetches the platform list for the object-name popup. It is started only when the object
        // type changes to entry 3, so the data is not refreshed while that type stays selected.
        requestEnqueue(true, warehouseApi.getPlatformLogisticsListForRegister(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(""))), new Callback<FinanceRegisterPlatformVO>() {
            @Override
            public void onResponse(Call<FinanceRegisterPlatformVO> call, Response<FinanceRegisterPlatformVO> response) {
                // The list is emptied on every response before it is checked. An unsuccessful
                // reply, a status other than "1", or null content therefore all leave the platform
                // popup with only the blank row.
                platformContentList.clear();
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null) {
                            platformContentList.addAll(response.body().getContent());
                        }
                    }
                }


            }

            // A failed request leaves platformContentList exactly as it was.
            @Override
            public void onFailure(Call<FinanceRegisterPlatformVO> call, Throwable t) {

            }
        });
    }
}
