/*
 * Collects search filters for finance register records and, when the search button is tapped,
 * returns them to the calling screen as result extras and finishes. initUI wires each filter row:
 * some open picker activities whose answers arrive in onActivityResult by request code, some open
 * dropdown popups, and two open date pickers. The popups are a single-choice list whose meaning is
 * set by popuTagSingle, and a multi-choice write-off list. The chosen values live in activity
 * fields that the click handlers, popup callbacks and result handler write and the search handler
 * reads. Choosing a new object type clears the chosen object and, for the platform type, fetches
 * the platform names that the object row's popup later lists.
 */
package com.solsaro.palmerp.ui.finance.register;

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
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import app.permission.BillDictionary;

import app.permission.PartNumberFormatter;

import retrofit2.Callback;

import retrofit2.Call;

import retrofit2.Response;

public class FinanceRegisterSearchActivity extends BaseActivity {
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
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_company_type)
    TextView tvCompanyType;
    @BindView(R.id.iv_del_company_type)
    ImageView ivDelCompanyType;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_name_show)
    TextView tvCompanyNameShow;
    @BindView(R.id.iv_del_company_name)
    ImageView ivDelCompanyName;
    @BindView(R.id.tv_create_man)
    TextView tvCreateMan;
    @BindView(R.id.tv_create_man_show)
    TextView tvCreateManShow;
    @BindView(R.id.iv_del_create_man)
    ImageView ivDelCreateMan;
    @BindView(R.id.tv_register_status)
    TextView tvRegisterStatus;
    @BindView(R.id.tv_register_status_show)
    TextView tvRegisterStatusShow;
    @BindView(R.id.iv_del_register_status)
    ImageView ivDelRegisterStatus;
    @BindView(R.id.tv_writeoff_status)
    TextView tvWriteoffStatus;
    @BindView(R.id.tv_writeoff_status_show)
    TextView tvWriteoffStatusShow;
    @BindView(R.id.iv_del_writeoff_status)
    ImageView ivDelWriteoffStatus;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_register_remark_show)
    TextView tvRegisterRemarkShow;
    @BindView(R.id.ed_register_remark)
    EditText edRegisterRemark;
    @BindView(R.id.iv_del_register_remark)
    ImageView ivDelRegisterRemark;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ed_register_no)
    EditText edRegisterNo;
    @BindView(R.id.iv_del_register_no)
    ImageView ivDelRegisterNo;

    /**
     * Retrofit service built in initUI by initApiPc; getPlatformListData needs it, so initUI must
     * run before any fetch.
     */
    private ErpApi warehouseApi;
    /**
     * Read once at construction and never moved, so both date pickers open on the day this
     * activity was created, not on a previously picked date.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Multi-choice write-off popup; created on the first showPopuWindow call and reused
     * afterwards.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Object-type code taken from BillDictionary.billTypeCodesA. It is null until chosen and empty
     * after a blank choice or reset. tvCompanyName's click handler branches on it to decide which
     * picker opens.
     */
    private String AccountObjectType;
    /**
     * Id of the chosen account object; 0 stands for none and is what reset and the clear icon
     * write back.
     */
    private long AccountObjectId;
    private String AccountObjectName;

    /**
     * Selects what the shared single-choice popup edits: 0 for check status, 1 for object type, 4
     * for platform name. It must be set before showPopuWindowSingle, because the popup's icon
     * switch, item handler and dismiss handler read it when they run.
     */
    private int popuTagSingle = 0;
    private PopupWindow popupWindowSingle;
    private LitviewAdapterSingle adapterSingle;
    /**
     * Rows of the single-choice popup. Every caller refills it with a leading blank entry, so row
     * position p maps to source index p - 1 and row 0 means clear that filter.
     */
    private List<String> listSingle = new ArrayList<>();

    /**
     * Register-user id from request 105; 0 means no filter.
     */
    private long CashierUser;

    /**
     * Platform entries fetched by getPlatformListData; the platform popup lists their names and
     * maps a tapped row back to an entry by position - 1.
     */
    private List<FinanceRegisterPlatformVO.ContentBean> platformContentList = new ArrayList<>();

    /**
     * Date bounds as sent to the caller; null until a date is picked, empty string after clearing.
     * The start gets 00:00:00 and the end 23:59:59 appended, so the range covers both whole days.
     */
    private String startTime;
    private String endTime;

    /**
     * Check-status code from BillDictionary.statusCodes; null until picked, empty for the blank
     * row.
     */
    private String CheckStatus;

    /**
     * Fetches platform entries into platformContentList. It runs only when the object type
     * switches to billTypeCodesA[3], so the platform popup is filled only after that response
     * arrives; opening it earlier shows just the blank row.
     */
    private void getPlatformListData() {
        Map<String, Object> params = RequestBodyBuilder.wrapWithHeader("");
        requestEnqueue(true, warehouseApi.getPlatformLogisticsListForRegister(RequestBodyBuilder.toRequestBody(params)), new Callback<FinanceRegisterPlatformVO>() {
            @Override
            public void onResponse(Call<FinanceRegisterPlatformVO> call, Response<FinanceRegisterPlatformVO> response) {
                // Cleared on every response, so an unsuccessful status or missing content leaves
                // the list empty rather than holding entries from an earlier fetch. A network
                // failure goes to onFailure instead, which leaves the list as it was.
                platformContentList.clear();
                // Only a successful HTTP response whose status field is "1" counts as data.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        platformContentList.addAll(response.body().getContent());
                    }
                }
            }

            @Override
            public void onFailure(Call<FinanceRegisterPlatformVO> call, Throwable t) {

            }
        });
    }

    /**
     * Binds all filter rows; called from onCreate after ButterKnife.bind, since every listener
     * below uses the bound views.
     */
    private void initUI() {
        warehouseApi = initApiPc(ErpApi.class);

        titleNameText.setText("收付款登记查询");

        tvCreateManShow.setText(PartNumberFormatter.spreadCharacters("登记人", 4));
        tvRegisterStatusShow.setText(PartNumberFormatter.spreadCharacters("状态", 4));
        tvRegisterRemarkShow.setText(PartNumberFormatter.spreadCharacters("备注", 4));

        // Object-type row: fills the single-choice popup with a blank row plus customerRoleNames.
        // The item handler maps row p to billTypeCodesA[p - 1], so both arrays must stay in the
        // same order.
        tvCompanyType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTagSingle = 1;
                // Nulled so showPopuWindowSingle builds a new window holding the list inflated on
                // this call, sized to this row's width.
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("");
                for (int i = 0; i < BillDictionary.customerRoleNames.length; i++) {
                    listSingle.add(BillDictionary.customerRoleNames[i]);
                }
                showPopuWindowSingle(tvCompanyType);
            }
        });

        // Register-user row opens the user list with type "10"; its answer comes back as request
        // 105 and sets CashierUser.
        tvCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FinanceRegisterSearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "10");
                startActivityForResult(intent, 105);
            }
        });

        // Clears the register-user filter; the icon itself stays visible until reset hides it.
        ivDelCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CashierUser = 0;
                tvCreateMan.setText("");
            }
        });

        // Picker chosen by object type. Index 0 and 1 open the client list with SearchType "1" or
        // "2" (requests 101, 102), and index 2 opens the logistics list (103). Index 3 shows a
        // popup of fetched platform names, and index 4 opens the user list with type "18" (104).
        // Any other value, including null or empty when no type is picked, opens
        // FinanceRegisterObjectActivity (106).
        tvCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[0])) {
                    Intent intent = new Intent(FinanceRegisterSearchActivity.this, ClientListActivity.class);
                    intent.putExtra("SearchType", "1");
                    intent.putExtra("type", "1");
                    intent.putExtra("ChainFuncType", 0);
                    startActivityForResult(intent, 101);
                } else if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[1])) {
                    Intent intent = new Intent(FinanceRegisterSearchActivity.this, ClientListActivity.class);
                    intent.putExtra("SearchType", "2");
                    intent.putExtra("type", "1");
                    intent.putExtra("ChainFuncType", 0);
                    startActivityForResult(intent, 102);
                } else if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[2])) {
                    startActivityForResult(new Intent(FinanceRegisterSearchActivity.this, DelivergoodsLogicListActivity.class)
                            .putExtra("IsOnlineOrder", 1)
                            .putExtra("isChangeSettlementType", false), 103);
                } else if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[3])) {
                    // Platform names are listed inline rather than through another screen; row 0
                    // stays blank so choosing it clears the object.
                    popuTagSingle = 4;
                    popupWindowSingle = null;
                    listSingle.clear();
                    listSingle.add("");
                    for (int i = 0; i < platformContentList.size(); i++) {
                        listSingle.add(platformContentList.get(i).getLogisticsName());
                    }
                    showPopuWindowSingle(tvCompanyName);
                } else if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[4])) {
                    startActivityForResult(new Intent(FinanceRegisterSearchActivity.this, DelivergoodsUserListActivity.class)
                            .putExtra("type", "18"), 104);
                } else {
                    startActivityForResult(new Intent(FinanceRegisterSearchActivity.this, FinanceRegisterObjectActivity.class), 106);
                }
            }
        });

        // Clears only the object, not its type, then hides this icon. In platform mode the same
        // icon doubles as the dropdown indicator, so it stays hidden until a type is chosen again.
        ivDelCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountObjectId = 0;
                AccountObjectName = "";
                tvCompanyName.setText("");
                ivDelCompanyName.setVisibility(View.GONE);
            }
        });

        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Formats the picked day as year-month-day with zero padding. DatePicker months
                // are zero-based, so month 2 and day 5 become "-03-" and "-05".
                DatePickerDialog datePickerDialog = new DatePickerDialog(FinanceRegisterSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String timeS = year + "-" +
                                ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" +
                                ((dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth));
                        tvStartDate.setText(timeS);
                        startTime = timeS + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker();

                datePickerDialog.show();
            }
        });

        // Leaves an empty string, not null, after clearing; the result intent passes whichever
        // value is current.
        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
            }
        });

        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(FinanceRegisterSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String timeE = year + "-" +
                                ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" +
                                ((dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth));
                        tvEndDate.setText(timeE);
                        endTime = timeE + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker();

                datePickerDialog.show();
            }
        });

        ivDelEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
            }
        });

        // Check-status row: blank row plus statusNames. The item handler maps row p to
        // statusCodes[p - 1], so those two arrays must stay aligned.
        tvRegisterStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTagSingle = 0;
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("");
                for (int i = 0; i < BillDictionary.statusNames.length; i++) {
                    listSingle.add(BillDictionary.statusNames[i]);
                }
                showPopuWindowSingle(tvRegisterStatus);
            }
        });

        // Shows the clear icon only while the field has text. Because it reacts to every change,
        // clearing the text from code (the clear icon or reset) hides the icon too.
        edRegisterNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edRegisterNo.length() > 0) {
                    ivDelRegisterNo.setVisibility(View.VISIBLE);
                } else {
                    ivDelRegisterNo.setVisibility(View.GONE);
                }
            }
        });

        ivDelRegisterNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empties the field; the watcher above then hides this icon.
                edRegisterNo.setText("");
            }
        });

        // Same show-while-non-empty rule as the register number field.
        edRegisterRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edRegisterRemark.length() > 0) {
                    ivDelRegisterRemark.setVisibility(View.VISIBLE);
                } else {
                    ivDelRegisterRemark.setVisibility(View.GONE);
                }
            }
        });

        ivDelRegisterRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edRegisterRemark.setText("");
            }
        });

        // Fixed write-off options, each pairing a label with the code sent to the caller. initUI
        // adds them to the list field, so each call appends another three rows.
        ListVO listVO1 = new ListVO("未销账", "D207001");
        ListVO listVO2 = new ListVO("部分销账", "D207005");
        ListVO listVO3 = new ListVO("已销账", "D207010");
        list.add(listVO1);
        list.add(listVO2);
        list.add(listVO3);

        // Opens the multi-choice popup; the selection is copied into WriteoffStatus and the label
        // only when the popup is dismissed.
        tvWriteoffStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopuWindow(tvWriteoffStatus);
            }
        });

        // Returns every filter to its empty state. Setting the two EditTexts to empty also hides
        // their clear icons through the watchers. The object clear icon gets its close image back
        // in case platform mode swapped it.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCompanyType.setText("");
                AccountObjectType = "";
                AccountObjectId = 0;
                AccountObjectName = "";
                tvCompanyName.setText("");
                ivDelCompanyName.setImageResource(R.mipmap.icon_close);
                ivDelCompanyName.setVisibility(View.GONE);
                edRegisterNo.setText("");
                tvCreateMan.setText("");
                CashierUser = 0;
                ivDelCreateMan.setVisibility(View.GONE);
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                tvRegisterStatus.setText("");
                CheckStatus = "";
                edRegisterRemark.setText("");
                // Reset clears the code list and each ListVO's isSelect flag, so the next dismiss
                // of the write-off popup finds no selection.
                WriteoffStatus.clear();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                tvWriteoffStatus.setText("");
            }
        });

        // Packs the current filters as result extras and finishes. Object id and CashierUser go as
        // longs, with 0 meaning unset. Dates, object type and check status may be null if never
        // touched, or empty after a clear.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("AccountObjectType", AccountObjectType);
                intent.putExtra("AccountObjectId", AccountObjectId);
                intent.putExtra("SettleNo", edRegisterNo.getText().toString());
                intent.putExtra("CashierUser", CashierUser);
                intent.putExtra("RegisterBeginDate", startTime);
                intent.putExtra("RegisterEndDate", endTime);
                intent.putExtra("CheckStatus", CheckStatus);
                intent.putExtra("CheckRemark", edRegisterRemark.getText().toString());
                // The write-off codes go into a nested bundle under "bundle" only when at least
                // one is selected, so the caller sees no bundle extra when this filter is unused.
                if (WriteoffStatus.size() > 0) {
                    String[] string = new String[WriteoffStatus.size()];
                    for (int i = 0; i < WriteoffStatus.size(); i++) {
                        string[i] = WriteoffStatus.get(i);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArray("WriteoffStatus", string);
                    intent.putExtra("bundle", bundle);
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Write-off options shown by LitviewAdapter; each keeps its own selection flag across popup
     * openings.
     */
    private List<ListVO> list = new ArrayList<>();
    /**
     * Codes of the selected write-off options, rebuilt on each dismiss of the write-off popup and
     * read by the search button.
     */
    private List<String> WriteoffStatus = new ArrayList<>();

    /**
     * Shows the write-off options under the anchor. The popup is focusable (last constructor
     * argument true), has a transparent background and accepts outside touches, so tapping outside
     * closes it and runs the dismiss listener.
     */
    private void showPopuWindow(View v) {
        View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = view.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            // Width matches the anchor row; height wraps the list.
            popupWindow = new PopupWindow(view, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }
        // Switches the row's icon to the open-state image; the dismiss listener puts the
        // closed-state image back.
        ivDelWriteoffStatus.setImageResource(R.mipmap.icon_pandian_zhankai);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the option in place and redraws; nothing else changes until the popup
                // closes.
                list.get(position).setSelect(!list.get(position).isSelect());
                ((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivDelWriteoffStatus.setImageResource(R.mipmap.icon_pandian_shouqi);

                // rebuild the selected codes from the current selection
                WriteoffStatus.clear();
                // Joins the selected labels with commas and drops the last comma. With the first
                // and third options selected, the label is their two names joined by one comma and
                // WriteoffStatus holds D207001 and D207010. With none selected, the label is
                // empty.
                String typeName = "";
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        typeName += list.get(i).getName() + ",";
                        WriteoffStatus.add(list.get(i).getType());
                    }
                }
                if (!TextUtils.isEmpty(typeName)) {
                    typeName = typeName.substring(0, typeName.length() - 1);
                }
                tvWriteoffStatus.setText(typeName);
            }
        });
    }

    /**
     * Shows the single-choice list under the anchor and closes after any tap. popuTagSingle at the
     * moment of the tap decides which filter is updated, so callers set it and fill listSingle
     * first.
     */
    private void showPopuWindowSingle(View v) {
        View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = view.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(this, listSingle);
        listView.setAdapter(adapterSingle);
        if (popupWindowSingle == null) {
            popupWindowSingle = new PopupWindow(view, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindowSingle.showAsDropDown(v);
        } else {
            popupWindowSingle.showAsDropDown(v);
        }
        // Only the icon belonging to the current tag switches to the open-state image; the dismiss
        // listener restores it.
        if (popuTagSingle == 1) {
            ivDelCompanyType.setImageResource(R.mipmap.icon_pandian_zhankai);
        } else if (popuTagSingle == 4) {
            ivDelCompanyName.setImageResource(R.mipmap.icon_pandian_zhankai);
        } else if (popuTagSingle == 0) {
            ivDelRegisterStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTagSingle == 1) {
                    //往来对象类型
                    if (position == 0) {
                        tvCompanyType.setText(listSingle.get(position));
                        AccountObjectType = "";
                        AccountObjectId = 0;
                        AccountObjectName = "";
                        tvCompanyName.setText("");
                        ivDelCompanyName.setImageResource(R.mipmap.icon_close);
                        ivDelCompanyName.setVisibility(View.GONE);
                    } else {
                        // Picking the type already selected changes nothing, which keeps the
                        // chosen object. A different type clears the object, since an id picked
                        // for one type does not belong to another.
                        if (!TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[position - 1])) {
                            tvCompanyType.setText(listSingle.get(position));
                            AccountObjectType = BillDictionary.billTypeCodesA[position - 1];
                            AccountObjectId = 0;
                            AccountObjectName = "";
                            tvCompanyName.setText("");
                            // For the platform type, the clear icon becomes a visible dropdown
                            // indicator and platform names are fetched for the object row's popup.
                            // Other types hide the icon until an object is picked.
                            if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[3])) {
                                ivDelCompanyName.setImageResource(R.mipmap.icon_pandian_shouqi);
                                ivDelCompanyName.setVisibility(View.VISIBLE);
                                getPlatformListData();
                            } else {
                                ivDelCompanyName.setImageResource(R.mipmap.icon_close);
                                ivDelCompanyName.setVisibility(View.GONE);
                            }
                        }
                    }
                } else if (popuTagSingle == 4) {
                    //平台名称
                    if (position == 0) {
                        AccountObjectId = 0;
                        AccountObjectName = "";
                        tvCompanyName.setText("");
                    } else {
                        // Row p maps to platformContentList entry p - 1, matching how the rows
                        // were filled.
                        AccountObjectId = platformContentList.get(position - 1).getId();
                        AccountObjectName = platformContentList.get(position - 1).getLogisticsName();
                        tvCompanyName.setText(platformContentList.get(position - 1).getLogisticsName());
                    }
                } else if (popuTagSingle == 0) {
                    //审核状态
                    if (position == 0) {
                        tvRegisterStatus.setText(listSingle.get(position));
                        CheckStatus = "";
                    } else {
                        tvRegisterStatus.setText(listSingle.get(position));
                        // Row p maps to statusCodes[p - 1]; row 0 keeps the blank label and an
                        // empty code.
                        CheckStatus = BillDictionary.statusCodes[position - 1];
                    }
                }

                // Dismissing here also runs the dismiss listener below, which restores the icon.
                popupWindowSingle.dismiss();
            }
        });

        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTagSingle == 1) {
                    ivDelCompanyType.setImageResource(R.mipmap.icon_pandian_shouqi);
                } else if (popuTagSingle == 4) {
                    ivDelCompanyName.setImageResource(R.mipmap.icon_pandian_shouqi);
                } else if (popuTagSingle == 0) {
                    ivDelRegisterStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
                }
            }
        });
    }

    /**
     * Multi-choice adapter. Its constructor ignores the list argument; the count and rows read the
     * activity's list field directly through the inner-class reference.
     */
    class LitviewAdapter extends BaseAdapter {

        private Context context;

        public LitviewAdapter(Context context, List<ListVO> list) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the item; the click handler here uses only the position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Builds a new row on each call and marks it with the selected or unselected image
            // according to the option's flag.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more, null);
            TextView tvName = view.findViewById(R.id.tv_ware_house_name);
            ImageView ivSelect = view.findViewById(R.id.iv_select);
            tvName.setText(list.get(position).getName());
            if (list.get(position).isSelect()) {
                ivSelect.setImageResource(R.mipmap.pic_yixuan);
            } else {
                ivSelect.setImageResource(R.mipmap.pic_weixuan);
            }
            return view;
        }
    }

    /**
     * Single-choice adapter over the list it is given, which here is listSingle, so refilling
     * listSingle before construction sets the rows.
     */
    class LitviewAdapterSingle extends BaseAdapter {

        private Context context;
        private List<String> list;

        public LitviewAdapterSingle(Context context, List<String> list) {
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
            TextView tvName = view.findViewById(R.id.tv_ware_house_name);
            tvName.setText(list.get(position));
            return view;
        }
    }

    /**
     * Applies each picker's answer by request code. A result other than RESULT_OK, or one without
     * data, leaves the filters untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 101) {
                // Requests 101 and 102 expect a bundle holding a serialized client under "client";
                // its company id and name become the account object.
                Bundle bundle = data.getBundleExtra("bundle");
                ClientListBean.ContentBean contentBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                AccountObjectId = contentBean.getAssCompanyId();
                AccountObjectName = contentBean.getAssCompanyName();
                tvCompanyName.setText(contentBean.getAssCompanyName());
                ivDelCompanyName.setVisibility(View.VISIBLE);
            } else if (requestCode == 102) {
                Bundle bundle = data.getBundleExtra("bundle");
                ClientListBean.ContentBean contentBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                AccountObjectId = contentBean.getAssCompanyId();
                AccountObjectName = contentBean.getAssCompanyName();
                tvCompanyName.setText(contentBean.getAssCompanyName());
                ivDelCompanyName.setVisibility(View.VISIBLE);
            } else if (requestCode == 103) {
                // Requests 103 and 104 read the id as an int extra, defaulting to 0, and the name
                // as a string extra.
                String NAME = data.getStringExtra("name");
                AccountObjectId = data.getIntExtra("id", 0);
                AccountObjectName = NAME;
                tvCompanyName.setText(NAME);
                ivDelCompanyName.setVisibility(View.VISIBLE);
            } else if (requestCode == 104) {
                String NAME = data.getStringExtra("name");
                AccountObjectId = data.getIntExtra("id", 0);
                AccountObjectName = NAME;
                tvCompanyName.setText(NAME);
                ivDelCompanyName.setVisibility(View.VISIBLE);
            } else if (requestCode == 105) {
                // Request 105 fills the register-user filter, not the account object.
                String NAME = data.getStringExtra("name");
                CashierUser = data.getIntExtra("id", 0);
                tvCreateMan.setText(NAME);
                ivDelCreateMan.setVisibility(View.VISIBLE);
            } else if (requestCode == 106) {
                String NAME = data.getStringExtra("name");
                // Request 106 reads the id as a long extra rather than an int.
                AccountObjectId = data.getLongExtra("id", 0);
                AccountObjectName = NAME;
                tvCompanyName.setText(NAME);
                ivDelCompanyName.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The layout must be set before ButterKnife.bind, and bind must run before initUI, because
     * initUI attaches listeners to the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_register_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * One write-off option: its display name, the code sent to the caller, and a selection flag
     * that starts false.
     */
    private class ListVO {
        private String name;
        private String type;
        private boolean isSelect;

        public ListVO(String name, String type) {
            this.name = name;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
