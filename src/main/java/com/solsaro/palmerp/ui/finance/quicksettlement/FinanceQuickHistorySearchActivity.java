/*
 * Collects the filters for a settlement history search and hands them back to the screen that
 * opened it through setResult and finish. initUI wires every field: the unit type comes from a
 * drop-down popup, and the unit, owning company and settler come from picker screens started with
 * request codes 101 to 107, whose results onActivityResult writes into the id fields. The
 * logistics-platform unit type instead uses the same popup, filled from platformContentList, which
 * getPlatformListData loads when that type is chosen. popuTagSingle and listSingle are shared by
 * both popup uses and decide which field a tapped row updates. The date range starts as one year
 * ago through today.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.BillDictionary;
import app.permission.LabelPrintHelper;

public class FinanceQuickHistorySearchActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;

    /**
     * Created once and never moved here, so both date dialogs open on the day the screen was
     * created, not on the date already shown.
     */
    private Calendar calendar = Calendar.getInstance();//日期
    /**
     * Holds one entry of BillDictionary.billTypeCodesA. It is null until a type is picked and
     * empty after reset or after picking the blank row. Either way the unit field shows a toast
     * instead of a picker.
     */
    private String SettleObjectType;//类型
    /**
     * Id of the chosen unit; 0 means none. Its meaning depends on SettleObjectType, so every
     * change of type sets it back to 0.
     */
    private long SettleObjectId;//结算单位id
    private long AssociatecompanyId;//所属公司
    private long SettleUser;//结算人员id
    /**
     * The shown day plus " 00:00:00" for the start or " 23:59:59" for the end, so both boundary
     * days are fully covered. Clearing a date sets the field to an empty string.
     */
    private String SettleBeginDate, SettleEndDate;//结算时间
    /**
     * Set to null by each caller before showPopuWindowSingle, so a new window sized to the current
     * anchor is built each time.
     */
    private PopupWindow popupWindowSingle;//单选下拉框弹框
    /**
     * 3 means the open popup picks the unit type, 4 means it picks a logistics platform. The
     * row-click and dismiss listeners read it to know which field and icon to update.
     */
    private int popuTagSingle = 0;
    /**
     * Rows of the open popup. Row 0 is always an empty string meaning "no selection", so a real
     * entry at position p sits at index p - 1 of its source array or list.
     */
    private List<String> listSingle = new ArrayList<>();
    private LitviewAdapterSingle adapterSingle;
    /**
     * Filled by getPlatformListData. Popup row p shows entry p - 1, and that entry's id becomes
     * SettleObjectId.
     */
    private List<FinanceRegisterPlatformVO.ContentBean> platformContentList = new ArrayList<>();//物流平台列表
    @BindView(R.id.ed_check_no)
    EditText edCheckNo;
    @BindView(R.id.ed_settlement_no)
    EditText edSettlementNo;
    @BindView(R.id.tv_object_type)
    TextView tvObjectType;
    @BindView(R.id.iv_del_object_type)
    ImageView ivDelObjectType;
    @BindView(R.id.tv_object_name)
    TextView tvObjectName;
    @BindView(R.id.iv_del_object_name)
    ImageView ivDelObjectName;

    /**
     * Shows one string per row. getView inflates a new row each time and only sets the name text.
     */
    class LitviewAdapterSingle extends BaseAdapter {
        private List<String> list;
        private Context context;

        public LitviewAdapterSingle(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position, not the string; the row-click handler reads listSingle by
            // position instead.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView wareHouseTv = convertView.findViewById(R.id.tv_ware_house_name);
            ImageView viewSelect = convertView.findViewById(R.id.iv_select);
            wareHouseTv.setText(list.get(i));
            return convertView;
        }
    }

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_name_show)
    TextView tvCompanyNameShow;
    @BindView(R.id.iv_del_company_name)
    ImageView ivDelCompanyName;
    @BindView(R.id.tv_business_start_date)
    TextView tvBusinessStartDate;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.iv_del_business_start_date)
    ImageView ivDelBusinessStartDate;
    @BindView(R.id.tv_business_end_date)
    TextView tvBusinessEndDate;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.iv_del_business_end_date)
    ImageView ivDelBusinessEndDate;
    @BindView(R.id.ed_settlement_man)
    TextView edSettlementMan;
    @BindView(R.id.iv_del_settlement_no)
    ImageView ivDelSettlementNo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.iv_del_settlement_man)
    ImageView ivDelSettlementMan;
    @BindView(R.id.iv_del_check_no)
    ImageView ivDelCheckNo;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;


    //获取物流平台列表数据
    private void getPlatformListData() {

        // Posts a request whose body is an empty string wrapped by RequestBodyBuilder. The list is
        // filled only when the reply succeeds, has status "1" and has non-null content.
        requestEnqueue(true, initApiPc(ErpApi.class).getPlatformLogisticsListForRegister(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(""))),
                new Callback<FinanceRegisterPlatformVO>() {
                    @Override
                    public void onResponse(Call<FinanceRegisterPlatformVO> call, Response<FinanceRegisterPlatformVO> response) {
                        // Cleared before the checks, so any reply that is received but not
                        // accepted leaves the list empty rather than holding an older platform
                        // set.
                        platformContentList.clear();
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus()) && response.body().getContent() != null) {
                            platformContentList.addAll(response.body().getContent());// 物流平台
                        }

                    }

                    // A transport failure leaves platformContentList as it was and shows nothing
                    // to the user.
                    @Override
                    public void onFailure(Call<FinanceRegisterPlatformVO> call, Throwable t) {

                    }
                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_quick_history_search);
        // Binding must follow setContentView and come before initUI, because every listener there
        // uses the bound views.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("结算历史查询");
        //业务类型
        tvObjectType.setOnClickListener(v -> {
            // The tag is set before the rows are built, so a tapped row is treated as a unit type.
            popuTagSingle = 3;
            popupWindowSingle = null;
            listSingle.clear();
            // The blank first row lets the user clear the type. Rows after it come from
            // staffRoleNames, while the chosen code is taken from billTypeCodesA at the same
            // index, so the two arrays must stay in the same order.
            listSingle.add("");
            for (int i = 0; i < BillDictionary.staffRoleNames.length; i++) {
                listSingle.add(BillDictionary.staffRoleNames[i]);
            }
            showPopuWindowSingle(tvObjectType);
        });

        //业务对象
        tvObjectName.setOnClickListener(v -> {

            // Each of the first five codes in billTypeCodesA opens its own picker. Request codes
            // 101 to 104 tell onActivityResult which reply arrived, and each reply is written into
            // SettleObjectId.
            if (TextUtils.equals(SettleObjectType, BillDictionary.billTypeCodesA[0])) {
                //客户
                Intent intent = new Intent(FinanceQuickHistorySearchActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "1");
                intent.putExtra("type", "1");
                intent.putExtra("ChainFuncType", 0);
                startActivityForResult(intent, 101);
            } else if (TextUtils.equals(SettleObjectType, BillDictionary.billTypeCodesA[1])) {
                //供应商
                Intent intent = new Intent(FinanceQuickHistorySearchActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "2");
                intent.putExtra("type", "1");
                intent.putExtra("ChainFuncType", 0);
                startActivityForResult(intent, 102);
            } else if (TextUtils.equals(SettleObjectType, BillDictionary.billTypeCodesA[2])) {
                //物流公司
                Intent intent = new Intent(FinanceQuickHistorySearchActivity.this, DelivergoodsLogicListActivity.class);
                intent.putExtra("IsOnlineOrder", 1);
                intent.putExtra("isChangeSettlementType", false);
                startActivityForResult(intent, 103);
            } else if (TextUtils.equals(SettleObjectType, BillDictionary.billTypeCodesA[3])) {
                //物流平台
                popuTagSingle = 4;
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("");
                for (int i = 0; i < platformContentList.size(); i++) {
                    listSingle.add(platformContentList.get(i).getLogisticsName());
                }
                showPopuWindowSingle(tvObjectName);
            } else if (TextUtils.equals(SettleObjectType, BillDictionary.billTypeCodesA[4])) {
                //员工
                Intent intent = new Intent(FinanceQuickHistorySearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "16");
                startActivityForResult(intent, 104);
            } else {
                // Reached when SettleObjectType is null, empty or not one of the five handled
                // codes.
                showToast("请先选择单位类型", false);
            }
        });

        ivDelObjectName.setOnClickListener(v -> {
            // Only the chosen unit is cleared; the unit type stays.
            SettleObjectId = 0;
            tvObjectName.setText("");
            ivDelObjectName.setVisibility(View.GONE);
        });

        //所属公司
        tvCompanyName.setOnClickListener(v -> {
            Intent intent = new Intent(FinanceQuickHistorySearchActivity.this, ClientListActivity.class);
            intent.putExtra("SearchType", 2);
            intent.putExtra("type", "1");
            intent.putExtra("ChainFuncType", 0);
            // Uses request code 107, whose result goes into AssociatecompanyId rather than
            // SettleObjectId.
            startActivityForResult(intent, 107);
        });

        ivDelCompanyName.setOnClickListener(v -> {
            AssociatecompanyId = 0;
            tvCompanyName.setText("");
            ivDelCompanyName.setVisibility(View.GONE);
        });

        // Default range: from one year before today to today. The reset button applies the same
        // defaults again.
        String oldDate = LabelPrintHelper.getDateOneYearAgo();
        String currentDate = LabelPrintHelper.getCurrentDate();
        tvBusinessStartDate.setText(oldDate);
        SettleBeginDate = oldDate + " 00:00:00";
        ivDelBusinessStartDate.setVisibility(View.VISIBLE);

        tvBusinessEndDate.setText(currentDate);
        SettleEndDate = currentDate + " 23:59:59";
        ivDelBusinessEndDate.setVisibility(View.VISIBLE);
        //业务开始日期
        tvBusinessStartDate.setOnClickListener(v -> {
            // Calendar.MONTH is zero-based, which is the month index DatePickerDialog expects.
            DatePickerDialog dialog = new DatePickerDialog(FinanceQuickHistorySearchActivity.this,
                    R.style.MyDatePickerDialogTheme,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker arg0, int year,
                                              int monthOfYear, int dayOfMonth) {
                            // Pads month and day to two digits. For example, monthOfYear 2 and
                            // dayOfMonth 7 give "Y-03-07", where Y is the year, because the
                            // zero-based month is raised by one before padding.
                            String billDate = year
                                    + "-"
                                    + ((monthOfYear + 1) < 10 ? "0"
                                    + (monthOfYear + 1) : (monthOfYear + 1))
                                    + "-"
                                    + ((dayOfMonth) < 10 ? "0"
                                    + (dayOfMonth) : (dayOfMonth));
                            tvBusinessStartDate.setText(billDate);
                            SettleBeginDate = billDate + " 00:00:00";
                            ivDelBusinessStartDate.setVisibility(View.VISIBLE);
                        }
                    }, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            @SuppressWarnings("unused")
            DatePicker picker = dialog.getDatePicker();

            dialog.show();
        });
        ivDelBusinessStartDate.setOnClickListener(v -> {
            tvBusinessStartDate.setText("");
            ivDelBusinessStartDate.setVisibility(View.GONE);
            // An empty string, not null, so the search sends an empty begin date.
            SettleBeginDate = "";
        });

        //业务结束日期
        tvBusinessEndDate.setOnClickListener(v -> {
            DatePickerDialog dialog = new DatePickerDialog(FinanceQuickHistorySearchActivity.this,
                    R.style.MyDatePickerDialogTheme,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker arg0, int year,
                                              int monthOfYear, int dayOfMonth) {
                            String billDate = year
                                    + "-"
                                    + ((monthOfYear + 1) < 10 ? "0"
                                    + (monthOfYear + 1) : (monthOfYear + 1))
                                    + "-"
                                    + ((dayOfMonth) < 10 ? "0"
                                    + (dayOfMonth) : (dayOfMonth));
                            tvBusinessEndDate.setText(billDate);
                            SettleEndDate = billDate + " 23:59:59";
                            ivDelBusinessEndDate.setVisibility(View.VISIBLE);
                        }
                    }, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            @SuppressWarnings("unused")
            DatePicker picker = dialog.getDatePicker();

            dialog.show();
        });
        ivDelBusinessEndDate.setOnClickListener(v -> {
            tvBusinessEndDate.setText("");
            ivDelBusinessEndDate.setVisibility(View.GONE);
            // As with the start date, the end date is sent as an empty string.
            SettleEndDate = "";
        });

        //字段处理
        edCheckNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the field has text. Setting "" from the icon
                // runs this watcher, which hides it again.
                if (edCheckNo.length() > 0) {
                    ivDelCheckNo.setVisibility(View.VISIBLE);
                } else {
                    ivDelCheckNo.setVisibility(View.GONE);
                }
            }
        });

        ivDelCheckNo.setOnClickListener(v -> {
            edCheckNo.setText("");
        });

        edSettlementNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same visibility rule as the check number field.
                if (edSettlementNo.length() > 0) {
                    ivDelSettlementNo.setVisibility(View.VISIBLE);
                } else {
                    ivDelSettlementNo.setVisibility(View.GONE);
                }
            }
        });

        ivDelSettlementNo.setOnClickListener(v -> {
            edSettlementNo.setText("");
        });

        edSettlementMan.setOnClickListener(v -> {
            Intent intent = new Intent(FinanceQuickHistorySearchActivity.this, DelivergoodsUserListActivity.class);
            intent.putExtra("type", "20");
            // Request code 106 sends the reply to SettleUser, not to the unit fields.
            startActivityForResult(intent, 106);
        });

        ivDelSettlementMan.setOnClickListener(v -> {
            SettleUser = 0;
            edSettlementMan.setText("");
            ivDelSettlementMan.setVisibility(View.GONE);
        });

        // Clears every filter, then sets the default date range again, so after a reset the dates
        // are the defaults rather than empty.
        tvReset.setOnClickListener(v -> {
            tvObjectType.setText("");
            SettleObjectType = "";
            SettleObjectId = 0;
            tvObjectName.setText("");
            // The platform type may have switched this icon to the arrow, so the close icon is
            // restored before it is hidden.
            ivDelObjectName.setImageResource(R.mipmap.icon_close);
            ivDelObjectName.setVisibility(View.GONE);
            edCheckNo.setText("");
            edSettlementNo.setText("");
            AssociatecompanyId = 0;
            tvCompanyName.setText("");
            ivDelCompanyName.setVisibility(View.GONE);
            edSettlementMan.setText("");
            ivDelSettlementMan.setVisibility(View.GONE);
            SettleUser = 0;
            tvBusinessStartDate.setText("");
            ivDelBusinessStartDate.setVisibility(View.GONE);
            SettleBeginDate = "";
            tvBusinessEndDate.setText("");
            ivDelBusinessEndDate.setVisibility(View.GONE);
            SettleEndDate = "";
            String resetOldDate = LabelPrintHelper.getDateOneYearAgo();
            String resetCurrentDate = LabelPrintHelper.getCurrentDate();
            tvBusinessStartDate.setText(resetOldDate);
            SettleBeginDate = resetOldDate + " 00:00:00";
            ivDelBusinessStartDate.setVisibility(View.VISIBLE);

            tvBusinessEndDate.setText(resetCurrentDate);
            SettleEndDate = resetCurrentDate + " 23:59:59";
            ivDelBusinessEndDate.setVisibility(View.VISIBLE);
        });

        tvSearch.setOnClickListener(v -> {
            Intent intent = new Intent();
            // Unset values go out as 0 or an empty string. SettleObjectType goes out as null if no
            // type was ever picked. The opener reads these exact keys, for example "AssId" for the
            // owning company.
            intent.putExtra("SettleObjectType", SettleObjectType);
            intent.putExtra("SettleObjectId", SettleObjectId);
            intent.putExtra("AssId", AssociatecompanyId);
            intent.putExtra("SettleUser", SettleUser);
            intent.putExtra("SettleBeginDate", SettleBeginDate);
            intent.putExtra("SettleEndDate", SettleEndDate);
            intent.putExtra("ContractNo", edCheckNo.getText().toString());
            intent.putExtra("SettleNo", edSettlementNo.getText().toString());
            // RESULT_OK followed by finish delivers the filters to the opener's onActivityResult.
            setResult(RESULT_OK, intent);
            finish();
        });

    }

    private void showPopuWindowSingle(View view) {
        // A new list view and adapter are built over listSingle on every call, so the popup always
        // shows the rows the caller just filled.
        View contentView = LayoutInflater.from(FinanceQuickHistorySearchActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(FinanceQuickHistorySearchActivity.this, listSingle);
        listView.setAdapter(adapterSingle);
        if (popupWindowSingle == null) {
            // The width matches the anchor view. Together with the transparent background and
            // outside touch, tapping elsewhere closes the popup.
            popupWindowSingle = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);

            // 触摸点击其他地方能关闭popupWindow
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowSingle.showAsDropDown(view);
        } else {
            popupWindowSingle.showAsDropDown(view);
        }

        // Switches the matching field's icon to the expanded arrow; the dismiss listener switches
        // it back.
        if (popuTagSingle == 3) {
            ivDelObjectType.setImageResource(R.mipmap.icon_pandian_zhankai);
        } else if (popuTagSingle == 4) {
            ivDelObjectName.setImageResource(R.mipmap.icon_pandian_zhankai);
        }

        listView.setOnItemClickListener((parent, view1, position, id) -> {
            if (popuTagSingle == 3) {
                //业务类型
                if (position == 0) {
                    tvObjectType.setText(listSingle.get(position));
                    SettleObjectType = "";
                    SettleObjectId = 0;
                    tvObjectName.setText("");
                    ivDelObjectName.setImageResource(R.mipmap.icon_close);
                    ivDelObjectName.setVisibility(View.GONE);
                } else {
                    // Picking the type already set keeps the chosen unit; only a real change
                    // clears it. For example, position 2 selects billTypeCodesA[1].
                    if (!TextUtils.equals(SettleObjectType, BillDictionary.billTypeCodesA[position - 1])) {
                        tvObjectType.setText(listSingle.get(position));
                        SettleObjectType = BillDictionary.billTypeCodesA[position - 1];
                        SettleObjectId = 0;
                        tvObjectName.setText("");
                        // For the platform type, the unit field shows a collapsed arrow instead of
                        // a clear icon, and the platform list is fetched for the next popup.
                        if (TextUtils.equals(SettleObjectType, BillDictionary.billTypeCodesA[3])) {
                            //物流平台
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
                //物流平台
                if (position == 0) {
                    SettleObjectId = 0;
                    tvObjectName.setText("");
                } else {
                    SettleObjectId = platformContentList.get(position - 1).getId();
                    tvObjectName.setText(platformContentList.get(position - 1).getLogisticsName());
                }
            }
            // Closing after every pick fires the dismiss listener, which restores the collapsed
            // arrow.
            popupWindowSingle.dismiss();
        });

        // Also runs when the popup is closed by touching outside it, so the arrow never stays in
        // the expanded state.
        popupWindowSingle.setOnDismissListener(() -> {
            if (popuTagSingle == 3) {
                ivDelObjectType.setImageResource(R.mipmap.icon_pandian_shouqi);
            } else if (popuTagSingle == 4) {
                ivDelObjectName.setImageResource(R.mipmap.icon_pandian_shouqi);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or one that returns no data changes nothing.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 101) {
                //客户
                Bundle mBundle = data.getBundleExtra("bundle");
                ClientListBean.ContentBean clientContentBean = (ClientListBean.ContentBean) mBundle.getSerializable("client");
                SettleObjectId = clientContentBean.getAssCompanyId();
                tvObjectName.setText(clientContentBean.getAssCompanyName());
                ivDelObjectName.setVisibility(View.VISIBLE);

            } else if (requestCode == 102) {
                //供应商
                Bundle mBundle = data.getBundleExtra("bundle");
                ClientListBean.ContentBean clientContentBean = (ClientListBean.ContentBean) mBundle.getSerializable("client");
                SettleObjectId = clientContentBean.getAssCompanyId();
                tvObjectName.setText(clientContentBean.getAssCompanyName());
                ivDelObjectName.setVisibility(View.VISIBLE);
            } else if (requestCode == 103) {
                //物流公司
                String name = data.getStringExtra("name");
                // The logistics picker returns an int "id". 0 is read when the key is absent,
                // which is the same value that means no unit.
                SettleObjectId = data.getIntExtra("id", 0);
                tvObjectName.setText(name);
                ivDelObjectName.setVisibility(View.VISIBLE);
            } else if (requestCode == 104) {
                //员工
                String name = data.getStringExtra("name");
                // The staff picker reply has the same shape as the logistics reply.
                SettleObjectId = data.getIntExtra("id", 0);
                tvObjectName.setText(name);
                ivDelObjectName.setVisibility(View.VISIBLE);
            } else if (requestCode == 106) {
                //结算人员
                String name = data.getStringExtra("name");
                // The clear icon and reset both set SettleUser back to 0.
                SettleUser = data.getIntExtra("id", 0);
                edSettlementMan.setText(name);
                ivDelSettlementMan.setVisibility(View.VISIBLE);
            } else if (requestCode == 107) {
                //所属公司
                Bundle mBundle = data.getBundleExtra("bundle");
                ClientListBean.ContentBean clientContentBean = (ClientListBean.ContentBean) mBundle.getSerializable("client");
                // The same client picker, but its result fills the owning company filter instead
                // of the unit.
                AssociatecompanyId = clientContentBean.getAssCompanyId();
                tvCompanyName.setText(clientContentBean.getAssCompanyName());
                ivDelCompanyName.setVisibility(View.VISIBLE);
            }
        }
    }
}
