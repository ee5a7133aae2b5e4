/*
 * Collects filter values for a bank-card detail search and returns them to the calling screen as
 * Intent extras. onCreate binds the views, wires every field in initUI and loads the record-type
 * dictionary with getOrderTypeList. Date pickers, text watchers, two popup lists and two picker
 * activities write into shared string and long fields. The search button validates those fields
 * and finishes with RESULT_OK. The record-type choices live as select flags on the
 * BackOutCauseBean.ContentBean objects in orderTypeList. The multi-select popup toggles those
 * flags, and its dismiss listener turns them into the comma-joined RecordTypes value.
 */
package com.solsaro.palmerp.ui.finance.bankcardinfo;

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
import com.solsaro.palmerp.ui.finance.register.FinanceRegisterObjectActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.vo.BackOutCauseBean;

import app.api.UserAuthApi;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.LabelPrintHelper;
import app.permission.PartNumberFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Screen whose fields are bound by ButterKnife. An empty string or 0 in a filter field means the
 * filter is off, and the search button packs every field into the result Intent whether it is set
 * or not.
 */
public class BankCardInfoSearchActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_order_type_show)
    TextView tvOrderTypeShow;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.iv_del_order_type)
    ImageView ivDelOrderType;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_sale_start_date_show)
    TextView tvSaleStartDateShow;
    @BindView(R.id.tv_sale_start_date)
    TextView tvSaleStartDate;
    @BindView(R.id.iv_del_sale_start_date)
    ImageView ivDelSaleStartDate;
    @BindView(R.id.tv_sale_end_date)
    TextView tvSaleEndDate;
    @BindView(R.id.iv_del_sale_end_date)
    ImageView ivDelSaleEndDate;
    @BindView(R.id.tv_register_start_date)
    TextView tvRegisterStartDate;
    @BindView(R.id.iv_del_register_start_date)
    ImageView ivDelRegisterStartDate;
    @BindView(R.id.tv_register_end_date)
    TextView tvRegisterEndDate;
    @BindView(R.id.iv_del_register_end_date)
    ImageView ivDelRegisterEndDate;
    @BindView(R.id.ed_price_show)
    TextView edPriceShow;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ed_price)
    EditText edPrice;
    @BindView(R.id.iv_del_price)
    ImageView ivDelPrice;
    @BindView(R.id.tv_summary_show)
    TextView tvSummaryShow;
    @BindView(R.id.ed_summary)
    EditText edSummary;
    @BindView(R.id.iv_del_summary)
    ImageView ivDelSummary;
    @BindView(R.id.tv_review_type)
    TextView tvReviewType;
    @BindView(R.id.iv_del_review_type)
    ImageView ivDelReviewType;
    @BindView(R.id.tv_ass_show)
    TextView tvAssShow;
    @BindView(R.id.tv_ass)
    TextView tvAss;
    @BindView(R.id.iv_del_ass)
    ImageView ivDelAss;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_register_man)
    TextView tvRegisterMan;
    @BindView(R.id.iv_del_register_man)
    ImageView ivDelRegisterMan;
    @BindView(R.id.tv_register_man_show)
    TextView tvRegisterManShow;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Taken once when the activity is created; every date dialog opens on this day, not on the
     * date already shown in its field.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Picks the meaning of the single-choice popup. Only the review-status click sets it, to 1,
     * and both the item-click and dismiss handlers of showPopuWindow read it.
     */
    private int popuTag = 0;
    /**
     * Backing rows for the single-choice popup, refilled just before each showPopuWindow call.
     */
    private List<String> list = new ArrayList<>();
    private LitviewAdapter adapter;
    private LitviewAdapterMore adapterMore;
    private PopupWindow popupWindow;
    /**
     * Created on first use and reused after that, so the multi-select popup keeps its adapter and
     * the flags it shows.
     */
    private PopupWindow popupWindowMore;

    /**
     * Date fields hold "yyyy-MM-dd HH:mm:ss" text. RegisterStartDate and RegisterEndDate start as
     * null, and TextUtils.isEmpty treats null and "" alike as unset.
     */
    private String BankStartDate, BankEndDate, RegisterStartDate, RegisterEndDate, ReviewerStatus;
    /**
     * 0 means no creator or associate company is chosen; the two picker results set them and the
     * clear icons and reset put them back to 0.
     */
    private long CreateUser, AssociateCompanyId;
    /**
     * RecordTypes is the comma-joined dictionary codes of the selected record types, and empty
     * when none is selected.
     */
    private String AssociateCompanyType, RecordTypes, OrderType;

    /**
     * Shared by LitviewAdapterMore, the multi-select popup, its dismiss listener and reset. Each
     * bean's select flag is the only record of whether that type is chosen.
     */
    List<BackOutCauseBean.ContentBean> orderTypeList = new ArrayList<>();

    /**
     * Loads the dictionary group 238 entries used as record types. The record-type field opens its
     * popup only once this list is non-empty, so taps before the response arrives do nothing.
     */
    private void getOrderTypeList() {
        Call<BackOutCauseBean> call = initApi(UserAuthApi.class).getMerchantDictByGroupId(238);
        requestEnqueue(true, call, new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> apiCall, Response<BackOutCauseBean> apiResponse) {
                // Needs both an HTTP success and a body status of "1". The null check on the body
                // appears only in the error branch.
                if (apiResponse.isSuccessful()
                        && apiResponse.body().getStatus().equals("1")) {
                    List<BackOutCauseBean.ContentBean> content = apiResponse.body().getContent();
                    // Appends rather than replaces; it runs once per onCreate, so the list does
                    // not collect duplicates.
                    orderTypeList.addAll(content);
                } else if (apiResponse.body() != null) {
                    showToast(apiResponse.body().getMessage(), false);
                }
            }

            // A failed call leaves orderTypeList empty, so the record-type popup never opens.
            @Override
            public void onFailure(Call<BackOutCauseBean> apiCall, Throwable throwable) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_info_search);
        // Must run before initUI, because the listeners it attaches use the bound view fields.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getOrderTypeList();
    }

    /**
     * Sets the labels, attaches every listener and gives the bank-date range a default of the
     * current day on both ends.
     */
    private void initUI() {
        titleNameText.setText("明细查询");

        edPriceShow.setText(PartNumberFormatter.spreadCharacters("金额", 4));
        tvSummaryShow.setText(PartNumberFormatter.spreadCharacters("摘要", 4));
        tvRegisterManShow.setText(PartNumberFormatter.spreadCharacters("登记人", 4));

        // Shows the clear icon only while the amount box has text; the icon's click empties the
        // box, which fires this watcher again and hides the icon.
        edPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edPrice.length() > 0) {
                    ivDelPrice.setVisibility(View.VISIBLE);
                } else {
                    ivDelPrice.setVisibility(View.GONE);
                }
            }
        });
        ivDelPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPrice.setText("");
            }
        });

        String currentDate = LabelPrintHelper.getCurrentDate();
        tvSaleStartDate.setText(currentDate);
        // The time suffixes make the range cover the whole day: start at 00:00:00 and end at
        // 23:59:59.
        BankStartDate = currentDate + " 00:00:00";
        ivDelSaleStartDate.setVisibility(View.VISIBLE);
        tvSaleEndDate.setText(currentDate);
        BankEndDate = currentDate + " 23:59:59";
        ivDelSaleEndDate.setVisibility(View.VISIBLE);
        //银行开始日期
        tvSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each date dialog opens on the year, month and day held in c.
                DatePickerDialog dialog = new DatePickerDialog(BankCardInfoSearchActivity.this,
                        R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                                // DatePicker months are zero-based, so one is added before
                                // padding. Month index 2 with day 5 becomes "-03-05", and month
                                // index 10 with day 12 becomes "-11-12".
                                String pickedDate = year + "-" + (monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : monthOfYear + 1) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                                tvSaleStartDate.setText(pickedDate);
                                BankStartDate = pickedDate + " 00:00:00";
                                ivDelSaleStartDate.setVisibility(View.VISIBLE);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

                dialog.getDatePicker();
                dialog.show();
            }
        });
        ivDelSaleStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSaleStartDate.setText("");
                ivDelSaleStartDate.setVisibility(View.GONE);
                // An empty string rather than null; the search check treats both as a missing
                // date.
                BankStartDate = "";
            }
        });
        //银行结束日期
        tvSaleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(BankCardInfoSearchActivity.this,
                        R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                                String pickedDate = year + "-" + (monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : monthOfYear + 1) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                                tvSaleEndDate.setText(pickedDate);
                                // The end date keeps the end-of-day suffix, so a one-day range
                                // spans 86,399 seconds.
                                BankEndDate = pickedDate + " 23:59:59";
                                ivDelSaleEndDate.setVisibility(View.VISIBLE);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

                dialog.getDatePicker();
                dialog.show();
            }
        });
        ivDelSaleEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSaleEndDate.setText("");
                ivDelSaleEndDate.setVisibility(View.GONE);
                BankEndDate = "";
            }
        });
        //登记开始日期
        tvRegisterStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(BankCardInfoSearchActivity.this,
                        R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                                String pickedDate = year + "-" + (monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : monthOfYear + 1) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                                tvRegisterStartDate.setText(pickedDate);
                                // Same conversion as the bank dates, stored for the Create* result
                                // keys.
                                RegisterStartDate = pickedDate + " 00:00:00";
                                ivDelRegisterStartDate.setVisibility(View.VISIBLE);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

                dialog.getDatePicker();
                dialog.show();
            }
        });
        ivDelRegisterStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvRegisterStartDate.setText("");
                ivDelRegisterStartDate.setVisibility(View.GONE);
                RegisterStartDate = "";
            }
        });
        //登记结束日期
        tvRegisterEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(BankCardInfoSearchActivity.this,
                        R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                                String pickedDate = year + "-" + (monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : monthOfYear + 1) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                                tvRegisterEndDate.setText(pickedDate);
                                RegisterEndDate = pickedDate + " 23:59:59";
                                ivDelRegisterEndDate.setVisibility(View.VISIBLE);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

                dialog.getDatePicker();
                dialog.show();
            }
        });
        ivDelRegisterEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvRegisterEndDate.setText("");
                ivDelRegisterEndDate.setVisibility(View.GONE);
                RegisterEndDate = "";
            }
        });

        // Same show-or-hide handling of the clear icon as the amount box.
        edSummary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edSummary.length() > 0) {
                    ivDelSummary.setVisibility(View.VISIBLE);
                } else {
                    ivDelSummary.setVisibility(View.GONE);
                }
            }
        });
        ivDelSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edSummary.setText("");
            }
        });
        //记录类型(多选)
        tvOrderType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against an empty list, which would open an empty popup before
                // getOrderTypeList has answered.
                if (orderTypeList.size() > 0) {
                    showPopuWindowMore(tvOrderType);
                }

            }
        });
        //复核状态
        tvReviewType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Has to be set before showPopuWindow, whose click and dismiss handlers branch on
                // it.
                popuTag = 1;
                list.clear();
                // The blank first row lets the user clear the status; its index 0 maps to an empty
                // ReviewerStatus.
                list.add("");
                list.add("未复核");
                list.add("已复核");
                showPopuWindow(tvReviewType);
            }
        });
        tvAss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BankCardInfoSearchActivity.this, FinanceRegisterObjectActivity.class);
                // Request code 106 is matched in onActivityResult to fill the associate company's
                // name, type and id.
                startActivityForResult(intent, 106);
            }
        });
        ivDelAss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the id to the "none chosen" value 0 and empties the type, so neither
                // filter is sent as active.
                AssociateCompanyId = 0;
                AssociateCompanyType = "";
                tvAss.setText("");
            }
        });
        //登记人
        tvRegisterMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BankCardInfoSearchActivity.this, DelivergoodsUserListActivity.class);
                // Request code 105 returns the chosen creator; the "type" extra of "10" is passed
                // unchanged to the user list.
                intent.putExtra("type", "10");
                startActivityForResult(intent, 105);
            }
        });
        ivDelRegisterMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateUser = 0;
                tvRegisterMan.setText("");
            }
        });

        //重置
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every field, then restores the current-day bank range at the end. After a
                // reset the bank dates show today, not blank.
                tvSaleStartDate.setText("");
                ivDelSaleStartDate.setVisibility(View.GONE);
                BankStartDate = "";
                tvSaleEndDate.setText("");
                ivDelSaleEndDate.setVisibility(View.GONE);
                BankEndDate = "";
                tvRegisterStartDate.setText("");
                ivDelRegisterStartDate.setVisibility(View.GONE);
                RegisterStartDate = "";
                tvRegisterEndDate.setText("");
                ivDelRegisterEndDate.setVisibility(View.GONE);
                RegisterEndDate = "";
                edPrice.setText("");
                edSummary.setText("");
                RecordTypes = "";
                selectCheckBox.setChecked(false);
                AssociateCompanyId = 0;
                AssociateCompanyType = "";
                tvAss.setText("");
                CreateUser = 0;
                tvRegisterMan.setText("");
                tvReviewType.setText("");
                ReviewerStatus = "";
                // Clearing each select flag unchecks the multi-select rows the next time the popup
                // shows them, and RecordTypes is emptied above to match.
                for (int i = 0; i < orderTypeList.size(); i++) {
                    if (orderTypeList.get(i).isSelect()) {
                        orderTypeList.get(i).setSelect(false);
                    }
                }
                tvOrderType.setText("");
                String currentDate = LabelPrintHelper.getCurrentDate();
                tvSaleStartDate.setText(currentDate);
                BankStartDate = currentDate + " 00:00:00";
                ivDelSaleStartDate.setVisibility(View.VISIBLE);
                tvSaleEndDate.setText(currentDate);
                BankEndDate = currentDate + " 23:59:59";
                ivDelSaleEndDate.setVisibility(View.VISIBLE);
            }
        });
        //搜索
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs at least one complete pair. Example: bank start set, bank end cleared and
                // both register dates empty gives the first clause true and the second true, so
                // the toast shows and nothing is returned.
                if ((TextUtils.isEmpty(BankStartDate) || TextUtils.isEmpty(BankEndDate)) && (TextUtils.isEmpty(RegisterStartDate) || TextUtils.isEmpty(RegisterEndDate))) {
                    showToast("请选择银行日期或登记日期", false);
                    return;
                }
                // The span is checked only when both bank dates are present; a half-filled pair
                // skips the check but is still sent.
                if (!TextUtils.isEmpty(BankStartDate) && !TextUtils.isEmpty(BankEndDate)) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    try {
                        Date date = format.parse(BankStartDate);
                        Date date1 = format.parse(BankEndDate);
                        long between = date1.getTime() - date.getTime();

                        // The limit is 365 days in milliseconds, 31,536,000,000. A start at
                        // 00:00:00 and an end at 23:59:59 on the same day of the next year are 365
                        // days plus 86,399 seconds apart across a non-leap span, so that range is
                        // rejected.
                        if (between > 1000L * 60 * 60 * 24 * 365) {
                            showToast("银行日期范围限制最大1年", false);
                            return;
                        }

                    } catch (Exception e) {
                        return;
                    }
                }
                // Same 365-day check applied to the register date pair.
                if (!TextUtils.isEmpty(RegisterStartDate) && !TextUtils.isEmpty(RegisterEndDate)) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    try {
                        Date date = format.parse(RegisterStartDate);
                        Date date1 = format.parse(RegisterEndDate);
                        long between = date1.getTime() - date.getTime();

                        if (between > 1000L * 60 * 60 * 24 * 365) {
                            showToast("银行日期范围限制最大1年", false);
                            return;
                        }

                    } catch (Exception e) {
                        return;
                    }
                }
                // Bank dates go out under the RegisterBeginDate and RegisterEndDate keys, and
                // register dates under CreateBeginDate and CreateEndDate. The caller reads them by
                // these names.
                Intent intent = new Intent();
                intent.putExtra("RegisterBeginDate", BankStartDate);
                intent.putExtra("RegisterEndDate", BankEndDate);
                intent.putExtra("CreateBeginDate", RegisterStartDate);
                intent.putExtra("CreateEndDate", RegisterEndDate);
                intent.putExtra("CreateUser", CreateUser);
                intent.putExtra("ContractFee", edPrice.getText().toString());
                intent.putExtra("Summary", edSummary.getText().toString());
                // Sent as a boolean, so the caller always gets true or false here and never a
                // missing value.
                intent.putExtra("IsWriteOff", selectCheckBox.isChecked());
                intent.putExtra("ReviewerStatus", ReviewerStatus);
                intent.putExtra("RecordTypes", RecordTypes);
                intent.putExtra("AssociateCompanyType", AssociateCompanyType);
                intent.putExtra("AssociateCompanyId", AssociateCompanyId);
                // Hands the filters back to the activity that started this screen for a result,
                // then closes.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 105) {
                    //登记人
                    String name = data.getStringExtra("name");
                    // The creator id is read as an int extra with default 0 and widened into the
                    // long field.
                    CreateUser = data.getIntExtra("id", 0);
                    tvRegisterMan.setText(name);
                    ivDelRegisterMan.setVisibility(View.VISIBLE);
                } else if (requestCode == 106) {
                    String name = data.getStringExtra("name");
                    AssociateCompanyType = data.getStringExtra("type");
                    // The company id is read as a long, together with the type string that goes
                    // out as AssociateCompanyType.
                    AssociateCompanyId = data.getLongExtra("id", 0);
                    tvAss.setText(name);
                    ivDelAss.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    //弹出窗口
    private void showPopuWindow(View parent) {
        // Builds a new popup on every call from the current contents of list, so the review-status
        // choices are filled in fresh each time.
        View contentView = LayoutInflater.from(BankCardInfoSearchActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView Mlist = contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(BankCardInfoSearchActivity.this, list);
        Mlist.setAdapter(adapter);
        // Matches the anchor's width. The final true makes the popup focusable, so it takes
        // touches and the back key.
        popupWindow = new PopupWindow(contentView, parent.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // A background drawable is set so that touches outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(parent);
        // Switches the matching arrow to its expanded icon while the popup is open; the dismiss
        // listener switches it back.
        if (popuTag == 0) {
            ivDelOrderType.setImageResource(R.mipmap.icon_zhankai_hei);
        } else if (popuTag == 1) {
            ivDelReviewType.setImageResource(R.mipmap.icon_zhankai_hei);
        }


        Mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // In the tag-0 branch, row 0 clears the type and row i takes orderTypeList entry
                // i-1, since the rows start with a blank entry.
                if (popuTag == 0) {
                    if (i == 0) {
                        OrderType = "";
                        tvOrderType.setText("");
                    } else {
                        OrderType = orderTypeList.get(i - 1).getDictCode();
                        tvOrderType.setText(orderTypeList.get(i - 1).getDictName());
                    }
                } else if (popuTag == 1) {
                    // The row label is shown as is. ReviewerStatus maps row 0 to "", row 1 to "0"
                    // and row 2 to "1".
                    tvReviewType.setText(list.get(i));
                    if (i == 0) {
                        ReviewerStatus = "";
                    } else if (i == 1) {
                        ReviewerStatus = "0";
                    } else if (i == 2) {
                        ReviewerStatus = "1";
                    }
                }
                popupWindow.dismiss();
            }
        });
        // Dismissal by an outside touch or by an item click both restore the collapsed arrow.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTag == 0) {
                    ivDelOrderType.setImageResource(R.mipmap.icon_xiala_hei);
                } else if (popuTag == 1) {
                    ivDelReviewType.setImageResource(R.mipmap.icon_xiala_hei);
                }
            }
        });
    }

    //弹出窗口--多选
    private void showPopuWindowMore(View parent) {
        View contentView = LayoutInflater.from(BankCardInfoSearchActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView Mlist = contentView.findViewById(R.id.listview_popuwindow);
        if (popupWindowMore == null) {
            adapterMore = new LitviewAdapterMore(BankCardInfoSearchActivity.this);
            Mlist.setAdapter(adapterMore);
            popupWindowMore = new PopupWindow(contentView, parent.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowMore.setOutsideTouchable(true);
            popupWindowMore.setTouchable(true);
            popupWindowMore.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowMore.showAsDropDown(parent);
        } else {
            popupWindowMore.showAsDropDown(parent);
        }

        ivDelOrderType.setImageResource(R.mipmap.icon_zhankai_hei);

        Mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Toggles the bean's flag in place and redraws; the popup stays open so several
                // types can be chosen.
                orderTypeList.get(i).setSelect(!orderTypeList.get(i).isSelect());
                adapterMore.notifyDataSetChanged();
            }
        });
        // RecordTypes and the displayed text are rebuilt only on dismissal, from the flags of
        // every bean in list order.
        popupWindowMore.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivDelOrderType.setImageResource(R.mipmap.icon_xiala_hei);
                RecordTypes = "";
                String type = "";
                for (int i = 0; i < orderTypeList.size(); i++) {
                    if (orderTypeList.get(i).isSelect()) {
                        type = type + orderTypeList.get(i).getDictName() + ",";
                        RecordTypes = RecordTypes + orderTypeList.get(i).getDictCode() + ",";
                    }
                }
                // Removes the trailing comma. Two selected entries with codes x and y build "x,y,"
                // and end as "x,y". With nothing selected both strings stay empty.
                if (!TextUtils.isEmpty(type)) {
                    type = type.substring(0, type.length() - 1);
                    RecordTypes = RecordTypes.substring(0, RecordTypes.length() - 1);
                } else {
                    RecordTypes = "";
                }
                tvOrderType.setText(type);
            }
        });
    }

    /**
     * Adapter for the single-choice popup over a list of plain strings. It shares the list object
     * passed in, so clearing and refilling that list changes what it shows.
     */
    class LitviewAdapter extends BaseAdapter {

        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row view is inflated on every call and the recycled view argument is ignored.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = inflate.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(i));

            return inflate;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Returns the position itself, not the string; the click handlers index list or
         * orderTypeList directly.
         */
        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }
    }

    /**
     * Adapter for the multi-select popup. It reads the outer orderTypeList directly, so the count,
     * names and check icons always follow that shared list.
     */
    class LitviewAdapterMore extends BaseAdapter {

        private Context context;

        public LitviewAdapterMore(Context context) {
            this.context = context;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more, null);
            TextView textView = inflate.findViewById(R.id.tv_ware_house_name);
            ImageView imageView = inflate.findViewById(R.id.iv_select);
            textView.setText(orderTypeList.get(i).getDictName());
            // The icon comes from the bean's select flag, so notifyDataSetChanged after a toggle
            // is enough to redraw the check state.
            if (orderTypeList.get(i).isSelect()) {
                imageView.setImageResource(R.mipmap.pic_yixuan);
            } else {
                imageView.setImageResource(R.mipmap.pic_weixuan);
            }
            return inflate;
        }

        @Override
        public int getCount() {
            return orderTypeList.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }
    }
}
