/*
 * Builds the filter form for a settlement query and returns the chosen criteria to the calling
 * screen as an activity result. Most fields open a shared single-choice dropdown whose options,
 * target field and icon are set by a mode tag just before the popup is shown. Other fields launch
 * picker activities with request codes, or open date pickers. Selections are kept in private
 * fields that follow the on-screen text. Search packs those fields into an Intent, sets RESULT_OK
 * and finishes, and Reset puts every field back to its "all" default.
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

/**
 * Filter screen for the settlement query; layout binding, back button and listeners are set up in
 * onCreate, and the result goes back through setResult rather than being queried here.
 */
public class FinanceQuickSettlementSearchActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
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
    @BindView(R.id.ed_supplier_no)
    EditText edSupplierNo;
    @BindView(R.id.iv_del_supplier_no)
    ImageView ivDelSupplierNo;
    @BindView(R.id.tv_check_type)
    TextView tvCheckType;
    @BindView(R.id.iv_del_check_type)
    ImageView ivDelCheckType;
    @BindView(R.id.tv_finance_selement)
    TextView tvFinanceSelement;
    @BindView(R.id.iv_del_finance_selement)
    ImageView ivDelFinanceSelement;
    @BindView(R.id.tv_object_type)
    TextView tvObjectType;
    @BindView(R.id.iv_del_object_type)
    ImageView ivDelObjectType;
    @BindView(R.id.tv_object_name)
    TextView tvObjectName;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.iv_del_object_name)
    ImageView ivDelObjectName;
    @BindView(R.id.ed_check_no)
    EditText edCheckNo;
    @BindView(R.id.iv_del_check_no)
    ImageView ivDelCheckNo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.iv_del_company_name)
    ImageView ivDelCompanyName;
    @BindView(R.id.tv_check_status)
    TextView tvCheckStatus;
    @BindView(R.id.iv_del_check_status)
    ImageView ivDelCheckStatus;
    @BindView(R.id.tv_company_name_show)
    TextView tvCompanyNameShow;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.cb_un_store)
    CheckBox cbUnStore;
    @BindView(R.id.tv_settlement_status)
    TextView tvSettlementStatus;
    @BindView(R.id.iv_del_settlement_status)
    ImageView ivDelSettlementStatus;
    @BindView(R.id.tv_business_start_date)
    TextView tvBusinessStartDate;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.iv_del_business_start_date)
    ImageView ivDelBusinessStartDate;
    @BindView(R.id.tv_business_end_date)
    TextView tvBusinessEndDate;
    @BindView(R.id.iv_del_business_end_date)
    ImageView ivDelBusinessEndDate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Created when the activity is constructed, so both date pickers open on that day, not on a
     * date already picked.
     */
    private Calendar c = Calendar.getInstance();

    /**
     * Rebuilt on every dropdown open, because each click handler nulls it before calling
     * showPopuWindowSingle, so the popup always takes the width of the view it drops from.
     */
    private PopupWindow popupWindowSingle;
    private LitviewAdapterSingle adapterSingle;
    /**
     * Selects which field the shared dropdown edits: 1 receivable/payable, 2 settlement status, 3
     * object type, 4 platform object name, 5 check status, 8 settlement method; read again by the
     * item-click and dismiss listeners.
     */
    private int popuTagSingle = 0;
    /**
     * Options of the open dropdown; index 0 is always an empty entry that means "no filter", so
     * real options start at index 1.
     */
    private List<String> listSingle = new ArrayList<>();
    /**
     * Filled only by getPlatformListData; dropdown position p maps to element p - 1.
     */
    private List<FinanceRegisterPlatformVO.ContentBean> platformContentList = new ArrayList<>();//平台列表

    private int RPType = 2;//应收/应付 （0应付，1应收，2全部）
    private String SettlementType;//收款方式（D072001现款，D072002挂账 ，空全部）
    private String AccountObjectType;//往来单位类型
    /**
     * Id of the picked counterparty; 0 means none and is sent as 0 on search.
     */
    private long AccountObjectId;
    /**
     * Id of the company picked through request code 107; 0 when cleared or reset.
     */
    private long AssociatecompanyId;
    private int IsBillChecked = 2;//是否已核对（0未核对，1已核对，2全部）
    private int IsPart;//是否部分结算， 0全部，1未结算，2部分结算 默认0
    /**
     * Before any pick these are null; clearing sets them to an empty string; a pick stores
     * "yyyy-MM-dd" followed by a start-of-day or end-of-day time.
     */
    private String BusinessContractBeginDate;
    private String BusinessContractEndDate;

    /**
     * Loads the platform list that feeds the object-name dropdown when the object type is
     * billTypeCodesA[3]; it runs each time that type is newly selected.
     */
    private void getPlatformListData(){
        ErpApi erpApi = initApiPc(ErpApi.class);
        Call<FinanceRegisterPlatformVO> call = erpApi.getPlatformLogisticsListForRegister(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader("")));
        requestEnqueue(true, call, new Callback<FinanceRegisterPlatformVO>() {
            @Override
            public void onResponse(Call<FinanceRegisterPlatformVO> call, Response<FinanceRegisterPlatformVO> response) {
                // The list is emptied on every response, including unsuccessful ones, so a
                // rejected reload leaves no old platforms; onFailure leaves the list unchanged.
                platformContentList.clear();
                // Entries are copied only when the HTTP call succeeded and the body status equals
                // "1"; a null content list leaves the list empty.
                if(response.isSuccessful() && TextUtils.equals("1",response.body().getStatus())){
                    if(response.body().getContent() != null){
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
     * Wires every filter control; called once from onCreate after the views are bound, because the
     * listeners use the bound fields.
     */
    private void initUI() {
        titleNameText.setText("结算查询");
        tvSettlementStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each dropdown handler follows the same order: set the mode tag, drop the old
                // popup, refill listSingle starting with the blank entry, then show the popup
                // under its field.
                popuTagSingle = 2;
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("");
                listSingle.add("未结算");
                listSingle.add("部分结算");
                showPopuWindowSingle(tvSettlementStatus);
            }
        });
        // Settlement status starts blank, which matches IsPart's default of 0.
        tvSettlementStatus.setText("");

        tvCheckType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTagSingle = 1;
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("");
                listSingle.add("应收");
                listSingle.add("应付");
                showPopuWindowSingle(tvCheckType);
            }
        });

        tvFinanceSelement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTagSingle = 8;
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("");
                listSingle.add("现款");
                listSingle.add("挂账");
                showPopuWindowSingle(tvFinanceSelement);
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

        // Company picker; its result comes back through onActivityResult under request code 107
        // and sets AssociatecompanyId.
        tvCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FinanceQuickSettlementSearchActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", 2);
                intent.putExtra("type", "1");
                intent.putExtra("ChainFuncType", 0);
                intent.putExtra("IsUsed", true);
                startActivityForResult(intent, 107);
            }
        });

        // Clearing the company puts the id back to 0 so the search sends no company filter, and
        // hides the clear icon until a new pick.
        ivDelCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssociatecompanyId = 0;
                tvCompanyName.setText("");
                ivDelCompanyName.setVisibility(View.GONE);
            }
        });

        // Object-type options are taken from BillDictionary.staffRoleNames in order; after the
        // blank entry, position p matches billTypeCodesA[p - 1] in the item handler.
        tvObjectType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTagSingle = 3;
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("");
                for (int i = 0; i < BillDictionary.staffRoleNames.length; i++) {
                    listSingle.add(BillDictionary.staffRoleNames[i]);
                }
                showPopuWindowSingle(tvObjectType);
            }
        });

        // How the object is picked depends on the chosen object type. Codes 0 and 1 open the
        // client list (requests 101, 102), code 2 the logistics list (103) and code 4 the user
        // list (104). Code 3 uses the platform dropdown, and with no type chosen only a prompt is
        // shown.
        tvObjectName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[0])) {
                    Intent intent = new Intent(FinanceQuickSettlementSearchActivity.this, ClientListActivity.class);
                    intent.putExtra("SearchType", "1");
                    intent.putExtra("type", "1");
                    intent.putExtra("ChainFuncType", 0);
                    intent.putExtra("IsUsed", true);
                    startActivityForResult(intent, 101);
                } else if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[1])) {
                    Intent intent = new Intent(FinanceQuickSettlementSearchActivity.this, ClientListActivity.class);
                    intent.putExtra("SearchType", "2");
                    intent.putExtra("type", "1");
                    intent.putExtra("ChainFuncType", 0);
                    intent.putExtra("IsUsed", true);
                    startActivityForResult(intent, 102);
                } else if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[2])) {
                    startActivityForResult(new Intent(FinanceQuickSettlementSearchActivity.this, DelivergoodsLogicListActivity.class)
                            .putExtra("IsOnlineOrder", 1).putExtra("isChangeSettlementType", false), 103);
                } else if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[3])) {
                    // The platform dropdown shows whatever platformContentList holds at this
                    // moment, so it lists only the blank entry if the load has not answered yet.
                    popuTagSingle = 4;
                    popupWindowSingle = null;
                    listSingle.clear();
                    listSingle.add("");
                    for (int i = 0; i < platformContentList.size(); i++) {
                        listSingle.add(platformContentList.get(i).getLogisticsName());
                    }
                    showPopuWindowSingle(tvObjectName);
                } else if (TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[4])) {
                    startActivityForResult(new Intent(FinanceQuickSettlementSearchActivity.this, DelivergoodsUserListActivity.class).putExtra("type", "16"), 104);
                } else {
                    showToast("请先选择对象类型", false);
                }
            }
        });

        // Clears only the object id and name; AccountObjectType is kept, so the same kind of
        // object can be picked again.
        ivDelObjectName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountObjectId = 0;
                tvObjectName.setText("");
                ivDelObjectName.setVisibility(View.GONE);
            }
        });

        // Zero-based month and day are padded to two digits; for example monthOfYear 8 becomes
        // "09", 9 becomes "10", and dayOfMonth 5 becomes "05".
        tvBusinessStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DatePickerDialog dialog = new DatePickerDialog(FinanceQuickSettlementSearchActivity.this, R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                  int dayOfMonth) {
                                String monthStr;
                                if (monthOfYear < 9) {
                                    monthStr = "0" + (monthOfYear + 1);
                                } else {
                                    monthStr = "" + (monthOfYear + 1);
                                }

                                String dayStr;
                                if (dayOfMonth < 10) {
                                    dayStr = "0" + dayOfMonth;
                                } else {
                                    dayStr = "" + dayOfMonth;
                                }
                                String dateStr = year + "-" + monthStr + "-" + dayStr;
                                tvBusinessStartDate.setText(dateStr);
                                // The start date gets 00:00:00 and the end date gets 23:59:59, so
                                // a range covers both end days in full.
                                BusinessContractBeginDate = dateStr + " 00:00:00";
                                ivDelBusinessStartDate.setVisibility(View.VISIBLE);
                            }
                        }
                        , c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
            }
        });

        ivDelBusinessStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBusinessStartDate.setText("");
                ivDelBusinessStartDate.setVisibility(View.GONE);
                // Cleared dates become empty strings, not null, and are sent that way by search.
                BusinessContractBeginDate = "";
            }
        });

        tvBusinessEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DatePickerDialog dialog = new DatePickerDialog(FinanceQuickSettlementSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        String monthStr;
                        if (monthOfYear < 9) {
                            monthStr = "0" + (monthOfYear + 1);
                        } else {
                            monthStr = "" + (monthOfYear + 1);
                        }

                        String dayStr;
                        if (dayOfMonth < 10) {
                            dayStr = "0" + dayOfMonth;
                        } else {
                            dayStr = "" + dayOfMonth;
                        }
                        String dateStr = year + "-" + monthStr + "-" + dayStr;
                        tvBusinessEndDate.setText(dateStr);
                        // Same padding as the start picker, but the time is set to the last second
                        // of the day so the end date is included.
                        BusinessContractEndDate = dateStr + " 23:59:59";
                        ivDelBusinessEndDate.setVisibility(View.VISIBLE);
                    }
                }
                        , c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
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

        // The clear icon is shown only while the field has text; clearing it through setText("")
        // fires this watcher again, which hides the icon.
        edSupplierNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edSupplierNo.length() > 0) {
                    ivDelSupplierNo.setVisibility(View.VISIBLE);
                } else {
                    ivDelSupplierNo.setVisibility(View.GONE);
                }
            }
        });

        // Only the text is cleared here; the watcher above takes care of hiding the icon.
        ivDelSupplierNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edSupplierNo.setText("");
            }
        });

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

        ivDelCheckNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edCheckNo.setText("");
            }
        });

        // Puts every criterion back to its "all" value (RPType 2, IsBillChecked 2, IsPart 0, ids
        // 0, strings empty) while keeping text and fields in step; the screen stays open.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edSupplierNo.setText("");

                tvCheckType.setText("");
                RPType = 2;

                tvFinanceSelement.setText("");
                SettlementType = "";

                tvObjectType.setText("");
                AccountObjectType = "";

                AccountObjectId = 0;
                tvObjectName.setText("");
                // Restores the close icon, because picking platform type had turned this icon into
                // a dropdown arrow.
                ivDelObjectName.setImageResource(R.mipmap.icon_close);
                ivDelObjectName.setVisibility(View.GONE);
                edCheckNo.setText("");

                AssociatecompanyId = 0;
                tvCompanyName.setText("");
                ivDelCompanyName.setVisibility(View.GONE);

                tvCheckStatus.setText("");
                IsBillChecked = 2;

                cbUnStore.setChecked(false);

                IsPart = 0;
                tvSettlementStatus.setText("");
                tvBusinessStartDate.setText("");
                ivDelBusinessStartDate.setVisibility(View.GONE);
                BusinessContractBeginDate = "";
                tvBusinessEndDate.setText("");
                ivDelBusinessEndDate.setVisibility(View.GONE);
                BusinessContractEndDate = "";
            }
        });

        // Returns all criteria to the caller under fixed extra keys, then closes; nothing is
        // checked before sending, so empty strings and 0 ids reach the caller as "no filter".
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("SupplierNo", edSupplierNo.getText().toString());
                data.putExtra("RPType", RPType);
                data.putExtra("SettlementType", SettlementType);
                // Object types code 0 and code 1 are sent as "1" and "2"; any other code, null or
                // empty, is passed on unchanged.
                if(TextUtils.equals(AccountObjectType , BillDictionary.billTypeCodesA[0])){
                    data.putExtra("AccountObjectType", "1");
                }else if(TextUtils.equals(AccountObjectType , BillDictionary.billTypeCodesA[1])){
                    data.putExtra("AccountObjectType", "2");
                }else{
                    data.putExtra("AccountObjectType", AccountObjectType);
                }
                data.putExtra("AccountObjectId", AccountObjectId);
                data.putExtra("CheckNo", edCheckNo.getText().toString());
                data.putExtra("AssociatecompanyId", AssociatecompanyId);
                data.putExtra("IsBillChecked", IsBillChecked);
                // The checkbox state is sent under the key "IsUrgent".
                data.putExtra("IsUrgent", cbUnStore.isChecked());
                data.putExtra("IsPart", IsPart);
                data.putExtra("BusinessContractBeginDate", BusinessContractBeginDate);
                data.putExtra("BusinessContractEndDate", BusinessContractEndDate);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    /**
     * Inflates a fresh list for listSingle and anchors the popup under tvView. It then swaps the
     * matching field's icon to the open state, and sets the item and dismiss handlers that read
     * popuTagSingle.
     */
    private void showPopuWindowSingle(View tvView) {
        View popuView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView lv_bill_type = popuView.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(FinanceQuickSettlementSearchActivity.this, listSingle);
        lv_bill_type.setAdapter(adapterSingle);
        // The popup is focusable and touchable outside, and has a transparent background, so a tap
        // outside or the back key closes it and fires the dismiss listener.
        if (popupWindowSingle == null) {
            popupWindowSingle = new PopupWindow(popuView, tvView.getWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowSingle.showAsDropDown(tvView);
        } else {
            popupWindowSingle.showAsDropDown(tvView);
        }
        // Shows the open-state icon on the field that matches the current mode while the popup is
        // visible.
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
        } else if (popuTagSingle == 8) {
            ivDelFinanceSelement.setImageResource(R.mipmap.icon_pandian_zhankai);
        }

        // Turns the chosen position into the field value for the current mode; position 0, the
        // blank entry, always maps to the "all" or empty value.
        lv_bill_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For receivable/payable, position 0 sets 2 (all), 1 sets 1 and 2 sets 0,
                // following the field's stated coding.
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
                    // The position is stored directly: 0 all, 1 unsettled, 2 partly settled, which
                    // matches the order of the options list.
                    IsPart = position;
                } else if (popuTagSingle == 3) {
                    // Choosing the blank type clears the type and any chosen object, and restores
                    // the close icon.
                    if (position == 0) {
                        tvObjectType.setText(listSingle.get(position));
                        AccountObjectType = "";
                        AccountObjectId = 0;
                        tvObjectName.setText("");
                        ivDelObjectName.setImageResource(R.mipmap.icon_close);
                        ivDelObjectName.setVisibility(View.GONE);
                    } else {
                        // Choosing the type already set does nothing, so an object already picked
                        // is kept; a new type clears the id and name because they belong to the
                        // old type.
                        if (!TextUtils.equals(AccountObjectType, BillDictionary.billTypeCodesA[position - 1])) {
                            tvObjectType.setText(listSingle.get(position));
                            AccountObjectType = BillDictionary.billTypeCodesA[position - 1];
                            AccountObjectId = 0;
                            tvObjectName.setText("");
                            // For code 3 the name field becomes a dropdown: the arrow icon is
                            // shown at once and the platform list starts loading.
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
                    // Platform mode: position p takes id and name from platformContentList.get(p -
                    // 1), and position 0 clears them.
                    if (position == 0) {
                        AccountObjectId = 0;
                        tvObjectName.setText("");
                    } else {
                        // The id is read from the list as it is when tapped, which is the same
                        // list the options were built from, so the offset of 1 lines up.
                        AccountObjectId = platformContentList.get(position - 1).getId();
                        tvObjectName.setText(platformContentList.get(position - 1).getLogisticsName());
                    }
                } else if (popuTagSingle == 5) {
                    tvCheckStatus.setText(listSingle.get(position));
                    if (position == 0) {
                        IsBillChecked = 2;
                    } else if (position == 1) {
                        IsBillChecked = 0;
                    } else if (position == 2) {
                        IsBillChecked = 1;
                    }
                } else if (popuTagSingle == 8) {
                    tvFinanceSelement.setText(listSingle.get(position));
                    if (position == 0) {
                        SettlementType = "";
                    } else if (position == 1) {
                        SettlementType = "D072001";
                    } else if (position == 2) {
                        SettlementType = "D072002";
                    }
                }
                // Every selection closes the popup, which also runs the dismiss listener below.
                popupWindowSingle.dismiss();
            }
        });

        // Puts back the closed-state icon for the current mode, whether the popup closed by a
        // selection or by a tap outside.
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
                } else if (popuTagSingle == 8) {
                    ivDelFinanceSelement.setImageResource(R.mipmap.icon_pandian_shouqi);
                }
            }
        });
    }

    /**
     * Row adapter for the dropdown; it keeps a reference to listSingle rather than a copy, so the
     * rows always show the list's current contents.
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
        public Object getItem(int position) {
            // Returns the position instead of the text; the item handler reads listSingle
            // directly, so this value is not used there.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated for every call and convertView is not reused; only the name
            // text is filled in.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_name = (TextView) convertView
                    .findViewById(R.id.tv_ware_house_name);
            ImageView tv_select = (ImageView) convertView
                    .findViewById(R.id.iv_select);
            tv_ware_name.setText(list.get(position));

            return convertView;
        }
    }

    /**
     * Takes the results of the picker activities; a cancelled picker or missing data changes
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 101, 102 and 107 carry a Serializable client in the "bundle" extra, and 103 and
        // 104 carry "name" and an int "id".
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 101) {
                Bundle extras = data.getBundleExtra("bundle");
                ClientListBean.ContentBean features = (ClientListBean.ContentBean) extras.getSerializable("client");
                AccountObjectId = features.getAssCompanyId();
                tvObjectName.setText(features.getAssCompanyName());
                ivDelObjectName.setVisibility(View.VISIBLE);
            } else if (requestCode == 102) {
                Bundle extras = data.getBundleExtra("bundle");
                ClientListBean.ContentBean features = (ClientListBean.ContentBean) extras.getSerializable("client");
                AccountObjectId = features.getAssCompanyId();
                tvObjectName.setText(features.getAssCompanyName());
                ivDelObjectName.setVisibility(View.VISIBLE);
            } else if (requestCode == 103) {
                String name = data.getStringExtra("name");
                // The int id is widened to long; if the extra is missing it becomes 0, the same as
                // no selection.
                AccountObjectId = data.getIntExtra("id", 0);
                tvObjectName.setText(name);
                ivDelObjectName.setVisibility(View.VISIBLE);
            } else if (requestCode == 104) {
                String name = data.getStringExtra("name");
                AccountObjectId = data.getIntExtra("id", 0);
                tvObjectName.setText(name);
                ivDelObjectName.setVisibility(View.VISIBLE);
            } else if (requestCode == 107) {
                Bundle extras = data.getBundleExtra("bundle");
                ClientListBean.ContentBean features = (ClientListBean.ContentBean) extras.getSerializable("client");
                AssociatecompanyId = features.getAssCompanyId();
                tvCompanyName.setText(features.getAssCompanyName());
                ivDelCompanyName.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The layout must be set before ButterKnife.a binds the views, and binding must come before
     * initUI, which adds listeners to those views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_quick_settlement_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }
}
