/*
 * A search-filter form that gathers criteria and hands them back to the activity that opened it,
 * instead of running a query itself. Tapping a field opens a picker: another activity for the
 * supplier, return clerk and reviewer, a date dialog for either of two date ranges, or a popup
 * list for the status. Each choice is stored in a field, shown in a text view, and given a delete
 * icon that clears both. Reset returns every filter to its unset state. Search packs the current
 * values into a result intent and finishes the screen.
 */
package com.solsaro.palmerp.ui.check.quickpurchasereturncancel;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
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
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.vo.ClientListBean;
import app.permission.PartNumberFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Every filter keeps three things in step: a field holding the value sent on search, a text view
 * showing it, and a delete icon visible only while a value is set. Any new path that sets or
 * clears a filter must update all three.
 */
public class CheckQuickPurchaseReturnCancelListSearchActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.iv_del_company_name)
    ImageView ivDelCompanyName;
    @BindView(R.id.tv_register_status)
    TextView tvRegisterStatus;
    @BindView(R.id.iv_del_register_status)
    ImageView ivDelRegisterStatus;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.iv_del_sale_man)
    ImageView ivDelSaleMan;
    @BindView(R.id.tv_create_man)
    TextView tvCreateMan;
    @BindView(R.id.iv_del_create_man)
    ImageView ivDelCreateMan;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_check_start_date)
    TextView tvCheckStartDate;
    @BindView(R.id.iv_del_check_start_date)
    ImageView ivDelCheckStartDate;
    @BindView(R.id.tv_check_end_date)
    TextView tvCheckEndDate;
    @BindView(R.id.iv_del_check_end_date)
    ImageView ivDelCheckEndDate;
    @BindView(R.id.ed_check_no)
    EditText edCheckNo;
    @BindView(R.id.iv_del_check_no)
    ImageView ivDelCheckNo;
    @BindView(R.id.tv_company_name_show)
    TextView tvCompanyNameShow;
    @BindView(R.id.tv_sale_man_show)
    TextView tvSaleManShow;
    @BindView(R.id.tv_create_man_show)
    TextView tvCreateManShow;
    @BindView(R.id.tv_register_status_show)
    TextView tvRegisterStatusShow;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;

    private LitviewAdapterSingle adapterSingle;
    /**
     * These hold full timestamps: start values end in 00:00:00 and end values in 23:59:59, so a
     * range covers whole days. They stay null until a date is picked or cleared, and search passes
     * whatever they hold.
     */
    private String PurchaseStartTime, PurchaseEndTime, CheckStartDate, CheckEndDate, CheckStatus;
    /**
     * Zero marks an unset id: the delete icons and reset write 0, and a picker result without an
     * id also reads back as 0.
     */
    private long SupplierId, Salesman, ApplyUser;
    /**
     * This is captured once, when the activity is constructed. Every date dialog therefore opens
     * on that day, not on a date picked earlier.
     */
    private java.util.Calendar calendar = java.util.Calendar.getInstance();
    /**
     * The name and code arrays are parallel: the position tapped in the status popup picks the
     * label from the first and the code from the second, so both must keep the same length and
     * order. Reset writes the label at index 0 and the code at index 0.
     */
    private String[] CheckStatusName = {"全部", "未审", "已审", "拒绝"};
    private String[] CheckStatusCode = {"", "D118001", "D118002", "D118003"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_quick_purchase_return_cancel_list_search);
        // Binding must follow setContentView so the views exist, and must precede initUI, which
        // uses them straight away.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("快捷采退撤单审核查询");
        tvCompanyNameShow.setText(PartNumberFormatter.spreadCharacters("供应商", 4));
        tvSaleManShow.setText(PartNumberFormatter.spreadCharacters("退货员", 4));
        tvCreateManShow.setText(PartNumberFormatter.spreadCharacters("审核人", 4));
        tvCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 101 must match the branch in onActivityResult, which expects a
                // serializable ClientListBean.ContentBean under bundle extra "bundle", key
                // "client".
                Intent intent = new Intent(CheckQuickPurchaseReturnCancelListSearchActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "2");
                intent.putExtra("type", "1");
                intent.putExtra("ChainFuncType", 1);
                startActivityForResult(intent, 101);
            }
        });
        ivDelCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing writes 0, the same value as never having chosen a supplier, and hides
                // only this field's icon.
                SupplierId = 0;
                tvCompanyName.setText("");
                ivDelCompanyName.setVisibility(View.GONE);
            }
        });
        tvSaleMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same user-list activity serves two filters and is told apart only by the
                // "type" extra and request code. Here type "7" with code 104 feeds Salesman from
                // the returned "name" and "id".
                Intent intent = new Intent(CheckQuickPurchaseReturnCancelListSearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "7");
                startActivityForResult(intent, 104);
            }
        });
        ivDelSaleMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Salesman = 0;
                tvSaleMan.setText("");
                ivDelSaleMan.setVisibility(View.GONE);
            }
        });
        tvCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "9" with request code 105 routes the returned user into ApplyUser rather
                // than Salesman.
                Intent intent = new Intent(CheckQuickPurchaseReturnCancelListSearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "9");
                startActivityForResult(intent, 105);
            }
        });
        ivDelCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplyUser = 0;
                tvCreateMan.setText("");
                ivDelCreateMan.setVisibility(View.GONE);
            }
        });
        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(CheckQuickPurchaseReturnCancelListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so one is added. The month and the day
                        // each get a leading zero below 10, giving yyyy-MM-dd. For example, month
                        // index 2 with day 5 gives "-03-05", and month index 10 with day 12 gives
                        // "-11-12".
                        String str = "";
                        if ((month + 1) < 10) {
                            if (dayOfMonth < 10) {
                                str = year + "-0" + (month + 1) + "-0" + dayOfMonth;
                            } else {
                                str = year + "-0" + (month + 1) + "-" + dayOfMonth;
                            }
                        } else {
                            if (dayOfMonth < 10) {
                                str = year + "-" + (month + 1) + "-0" + dayOfMonth;
                            } else {
                                str = year + "-" + (month + 1) + "-" + dayOfMonth;
                            }
                        }

                        tvStartDate.setText(str);
                        // The midnight suffix makes the start of the range include the whole first
                        // day.
                        PurchaseStartTime = str + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);

                    }
                }, calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(java.util.Calendar.DAY_OF_MONTH));

                DatePicker datePicker = datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });
        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                // Clearing stores an empty string, not null. A cleared date is therefore sent as
                // "", while a date never touched is sent as null.
                PurchaseStartTime = "";
            }
        });
        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(CheckQuickPurchaseReturnCancelListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String str = "";
                        if ((month + 1) < 10) {
                            if (dayOfMonth < 10) {
                                str = year + "-0" + (month + 1) + "-0" + dayOfMonth;
                            } else {
                                str = year + "-0" + (month + 1) + "-" + dayOfMonth;
                            }
                        } else {
                            if (dayOfMonth < 10) {
                                str = year + "-" + (month + 1) + "-0" + dayOfMonth;
                            } else {
                                str = year + "-" + (month + 1) + "-" + dayOfMonth;
                            }
                        }

                        tvEndDate.setText(str);
                        // The last-second suffix lets records from anywhere on the chosen end day
                        // fall inside the range.
                        PurchaseEndTime = str + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(java.util.Calendar.DAY_OF_MONTH));

                DatePicker datePicker = datePickerDialog.getDatePicker();

                datePickerDialog.show();
            }
        });
        ivDelEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                PurchaseEndTime = "";
            }
        });
        tvCheckStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These are the review-date pickers. They format dates the same way as the
                // purchase-date pickers but write CheckStartDate and CheckEndDate.
                DatePickerDialog datePickerDialog = new DatePickerDialog(CheckQuickPurchaseReturnCancelListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String str = "";
                        if ((month + 1) < 10) {
                            if (dayOfMonth < 10) {
                                str = year + "-0" + (month + 1) + "-0" + dayOfMonth;
                            } else {
                                str = year + "-0" + (month + 1) + "-" + dayOfMonth;
                            }
                        } else {
                            if (dayOfMonth < 10) {
                                str = year + "-" + (month + 1) + "-0" + dayOfMonth;
                            } else {
                                str = year + "-" + (month + 1) + "-" + dayOfMonth;
                            }
                        }

                        tvCheckStartDate.setText(str);
                        CheckStartDate = str + " 00:00:00";
                        ivDelCheckStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(java.util.Calendar.DAY_OF_MONTH));

                DatePicker datePicker = datePickerDialog.getDatePicker();

                datePickerDialog.show();
            }
        });
        ivDelCheckStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCheckStartDate.setText("");
                ivDelCheckStartDate.setVisibility(View.GONE);
                CheckStartDate = "";
            }
        });
        tvCheckEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(CheckQuickPurchaseReturnCancelListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String str = "";
                        if ((month + 1) < 10) {
                            if (dayOfMonth < 10) {
                                str = year + "-0" + (month + 1) + "-0" + dayOfMonth;
                            } else {
                                str = year + "-0" + (month + 1) + "-" + dayOfMonth;
                            }
                        } else {
                            if (dayOfMonth < 10) {
                                str = year + "-" + (month + 1) + "-0" + dayOfMonth;
                            } else {
                                str = year + "-" + (month + 1) + "-" + dayOfMonth;
                            }
                        }

                        tvCheckEndDate.setText(str);
                        CheckEndDate = str + " 23:59:59";
                        ivDelCheckEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(java.util.Calendar.DAY_OF_MONTH));

                DatePicker datePicker = datePickerDialog.getDatePicker();

                datePickerDialog.show();
            }
        });
        ivDelCheckEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCheckEndDate.setText("");
                ivDelCheckEndDate.setVisibility(View.GONE);
                CheckEndDate = "";
            }
        });
        tvRegisterStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap resets the tag, drops the earlier popup so a fresh one is sized to the
                // anchor, and rebuilds the list from CheckStatusName. Clearing the list first
                // keeps repeated taps from adding duplicate rows.
                popuTagSingle = 0;
                popupWindowSingle = null;
                listSingle.clear();
                for (int i = 0; i < CheckStatusName.length; i++) {
                    listSingle.add(CheckStatusName[i]);
                }
                showPopuWindowSingle(tvRegisterStatus);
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
                // The delete icon follows the text. This also covers clearing through the icon or
                // reset, because setText fires this watcher.
                if (s.length() == 0) {
                    ivDelCheckNo.setVisibility(View.GONE);
                } else {
                    ivDelCheckNo.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelCheckNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text watcher hides the icon once the text is empty, so visibility is not
                // changed here.
                edCheckNo.setText("");
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only restores every filter to its unset value and view state. It neither
                // sends a result nor closes the screen, so the user still has to press search.
                tvCompanyName.setText("");
                SupplierId = 0;
                ivDelCompanyName.setVisibility(View.GONE);
                tvRegisterStatus.setText("全部");
                CheckStatus = "";
                tvSaleMan.setText("");
                ivDelSaleMan.setVisibility(View.GONE);
                Salesman = 0;
                tvCreateMan.setText("");
                ivDelCreateMan.setVisibility(View.GONE);
                ApplyUser = 0;
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                PurchaseStartTime = "";
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                PurchaseEndTime = "";
                tvCheckStartDate.setText("");
                ivDelCheckStartDate.setVisibility(View.GONE);
                CheckStartDate = "";
                tvCheckEndDate.setText("");
                ivDelCheckEndDate.setVisibility(View.GONE);
                CheckEndDate = "";
                edCheckNo.setText("");
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent has no target and only carries the extras for setResult. The contract
                // number is read from the edit text at tap time. CheckStatus stays null if neither
                // the popup nor reset has set it.
                Intent intent = new Intent();
                intent.putExtra("SupplierId", SupplierId);
                intent.putExtra("CheckStatus", CheckStatus);
                intent.putExtra("Salesman", Salesman);
                intent.putExtra("ApplyUser",ApplyUser);
                intent.putExtra("PurchaseStartTime", PurchaseStartTime);
                intent.putExtra("PurchaseEndTime", PurchaseEndTime);
                intent.putExtra("CheckStartDate", CheckStartDate);
                intent.putExtra("CheckEndDate", CheckEndDate);
                intent.putExtra("ContractNo", edCheckNo.getText().toString());
                // The caller must check RESULT_OK before reading the extras.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private int popuTagSingle = 0;
    private List<String> listSingle = new ArrayList<>();
    private PopupWindow popupWindowSingle;

    /**
     * The content view and adapter are rebuilt on every call. The adapter wraps listSingle itself,
     * so the rows show whatever the caller put in that list just before.
     */
    private void showPopuWindowSingle(View v) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(CheckQuickPurchaseReturnCancelListSearchActivity.this, listSingle);
        listView.setAdapter(adapterSingle);
        if (popupWindowSingle == null) {
            // A focusable popup with outside touch and a transparent background dismisses on a tap
            // outside it, and its width follows the anchor's width.
            popupWindowSingle = new PopupWindow(contentView, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowSingle.showAsDropDown(v);
        } else {
            popupWindowSingle.showAsDropDown(v);
        }
        // The single caller always sets the tag to 0. While open, the status icon shows the
        // expanded image, and the dismiss listener below swaps it back.
        if (popuTagSingle == 0) {
            ivDelRegisterStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTagSingle == 0) {
                    tvRegisterStatus.setText(listSingle.get(position));
                    // The list was filled from CheckStatusName in index order, so the tapped
                    // position lines up with the matching entry in CheckStatusCode.
                    CheckStatus = CheckStatusCode[position];
                }
                // Dismissing fires the dismiss listener, which restores the collapsed icon. That
                // listener is attached before any row can be tapped.
                popupWindowSingle.dismiss();
            }
        });
        // This fires on every dismissal, whether from a row tap or a tap outside, so the icon is
        // restored either way.
        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTagSingle == 0) {
                    ivDelRegisterStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
                }
            }
        });
    }

    /**
     * Row adapter for the status popup. It reads rows straight from the list it was given and does
     * not copy it.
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
            // The click handler looks up rows in listSingle by position and never calls this
            // method.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on each call without reusing convertView. Only the label is
            // filled, with the string at this position.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouseName = view.findViewById(R.id.tv_ware_house_name);
            ImageView ivSelect = view.findViewById(R.id.iv_select);
            tvWareHouseName.setText(list.get(position));
            return view;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an empty result leaves every filter as it was.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 101) {
                // This requires the picker to return both the bundle and the bean. Its company id
                // becomes the filter and its name is shown, with the delete icon revealed.
                ClientListBean.ContentBean bean = (ClientListBean.ContentBean) data.getBundleExtra("bundle").getSerializable("client");
                SupplierId = bean.getAssCompanyId();
                tvCompanyName.setText(bean.getAssCompanyName());
                ivDelCompanyName.setVisibility(View.VISIBLE);
            } else if (requestCode == 104) {
                String name = data.getStringExtra("name");
                // The id is read as an int and widened into the long field. A missing id gives 0,
                // which looks the same as an unset filter.
                Salesman = data.getIntExtra("id", 0);
                tvSaleMan.setText(name);
                ivDelSaleMan.setVisibility(View.VISIBLE);
            } else if (requestCode == 105) {
                String name = data.getStringExtra("name");
                ApplyUser = data.getIntExtra("id", 0);
                tvCreateMan.setText(name);
                ivDelCreateMan.setVisibility(View.VISIBLE);
            }
        }
    }
}
