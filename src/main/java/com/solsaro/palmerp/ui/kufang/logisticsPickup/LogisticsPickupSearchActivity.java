/*
 * Collects filter values for a logistics pickup query and hands them back to the calling screen as
 * Intent extras. onCreate binds the views and then calls initUI, which wires the inputs. Two
 * picker screens started for a result fill the associated company and the logistics company, text
 * watchers show clear icons, date dialogs fill the creation and pickup date ranges, and a popup
 * list chooses a payment type. Selections live in fields such as assCompanyId, logisticsId, the
 * four time strings and logisticsSettlementType, which the search button packs into the result
 * before finishing. The type extra switches between two modes that differ in labels, pickup-date
 * visibility and the key used for the checkbox filter.
 */
package com.solsaro.palmerp.ui.kufang.logisticsPickup;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.vo.ClientListBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import app.permission.LabelPrintHelper;


/**
 * Filter screen started for a result; its fields hold the current filter state between listener
 * calls until search packs them.
 */
public class LogisticsPickupSearchActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.iv_del_ass_name)
    ImageView ivDelAssName;
    @BindView(R.id.tv_logistics_name)
    TextView tvLogisticsName;
    @BindView(R.id.iv_del_logistics_name)
    ImageView ivDelLogisticsName;
    @BindView(R.id.ed_logistics_no)
    EditText edLogisticsNo;
    @BindView(R.id.iv_del_logistics_no)
    ImageView ivDelLogisticsNo;
    @BindView(R.id.ed_register_no)
    EditText edRegisterNo;
    @BindView(R.id.iv_del_register_no)
    ImageView ivDelRegisterNo;
    @BindView(R.id.tv_start_date_show)
    TextView tvStartDateShow;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.ll_pickup_date)
    LinearLayout llPickupDate;
    @BindView(R.id.tv_pickup_start_date_show)
    TextView tvPickupStartDateShow;
    @BindView(R.id.tv_pickup_start_date)
    TextView tvPickupStartDate;
    @BindView(R.id.iv_del_pickup_start_date)
    ImageView ivDelPickupStartDate;
    @BindView(R.id.tv_pickup_end_date)
    TextView tvPickupEndDate;
    @BindView(R.id.iv_del_pickup_end_date)
    ImageView ivDelPickupEndDate;
    @BindView(R.id.tv_supplier_logistics_paymenttype)
    TextView tvSupplierLogisticsPaymenttype;
    @BindView(R.id.iv_supplier_logistics_paymenttype)
    ImageView ivSupplierLogisticsPaymenttype;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.cb_chaim)
    CheckBox cbChaim;
    @BindView(R.id.cb_un_chaim)
    CheckBox cbUnChaim;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Read from the "type" extra, defaulting to 0. Mode 0 hides the pickup date row and sends the
     * checkbox filter as ClaimType; any other value shows the row, relabels both checkboxes and
     * sends HandleType.
     */
    private int type;//0.待提货查询 1.已提货查询
    /**
     * 0 means no associated-company filter; it is set from the client picker result and set back
     * to 0 by its clear icon and by reset.
     */
    private long assCompanyId = 0;
    /**
     * Same convention for the logistics company; it is filled from the "id" extra of the logistics
     * picker result.
     */
    private long logisticsId = 0;
    /**
     * Code chosen from the payment-type popup; it is null until the popup or reset sets it, and an
     * empty string for the blank first entry.
     */
    private String logisticsSettlementType;
    /**
     * Captured once at creation, so every date dialog opens on that day rather than on the value
     * already shown in its field.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Bounds sent as BeginCreateTime and EndCreateTime. The start carries " 00:00:00" and the end
     * " 23:59:59", so both whole days are included; an empty string means the bound was cleared.
     */
    private String startTime;
    private String endTime;
    /**
     * Pickup bounds stay null until a date is picked or reset runs. They are sent as BeginPickTime
     * and EndPickTime even in mode 0, where their row is hidden.
     */
    private String pickupStartTime;
    private String pickupEndTime;
    private LitviewAdapter adapter;
    private PopupWindow popupWindow;
    /**
     * Identifies which field opened the popup; only 3 (payment type) is ever set here, and both
     * the item click and the dismiss handlers check it.
     */
    private int popuTag = 0;
    /**
     * Backing list for the popup, cleared and refilled before every show; its index order is what
     * the item click handler maps to codes.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Must run after ButterKnife.bind, because every listener here touches bound views. It sets
     * the mode-specific labels first, then the listeners, then the default creation range.
     */
    private void initUI() {
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            titleNameText.setText("待提货查询");
            llPickupDate.setVisibility(View.GONE);
        } else {
            titleNameText.setText("已提货查询");
            cbUnChaim.setText("已提货");
            cbChaim.setText("已处理");
            llPickupDate.setVisibility(View.VISIBLE);
        }
        // Request code 101 is matched in onActivityResult, which fills the name and assCompanyId.
        tvAssName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LogisticsPickupSearchActivity.this, ClientListActivity.class);
                startActivityForResult(intent, 101);
            }
        });
        // Clearing resets the id to 0, so search sends no company filter.
        ivDelAssName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assCompanyId = 0;
                tvAssName.setText("");
                ivDelAssName.setVisibility(View.GONE);
            }
        });
        // Request code 102 is matched in onActivityResult, which fills the name and logisticsId.
        tvLogisticsName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LogisticsPickupSearchActivity.this, DelivergoodsLogicListActivity.class);
                startActivityForResult(intent, 102);
            }
        });
        ivDelLogisticsName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvLogisticsName.setText("");
                logisticsId = 0;
                ivDelLogisticsName.setVisibility(View.GONE);
            }
        });
        //监听器
        edLogisticsNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon tracks whether the field has text. setText("") from the icon
                // below triggers this watcher, which then hides the icon again.
                if (edLogisticsNo.length() == 0) {
                    ivDelLogisticsNo.setVisibility(View.GONE);
                } else {
                    ivDelLogisticsNo.setVisibility(View.VISIBLE);
                }
            }
        });
        // Only the text is cleared here; the watcher above handles the icon.
        ivDelLogisticsNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edLogisticsNo.setText("");
            }
        });
        //监听器
        edRegisterNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edRegisterNo.length() == 0) {
                    ivDelRegisterNo.setVisibility(View.GONE);
                } else {
                    ivDelRegisterNo.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelRegisterNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edRegisterNo.setText("");
            }
        });
        //dataListener
        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each date field opens its own dialog whose callback writes both the shown text
                // and the matching time field.
                DatePickerDialog dpd = new DatePickerDialog(LogisticsPickupSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months are zero based, so one is added, and months and days
                        // below 10 get a leading zero; for example, month 2 and day 7 become "03"
                        // and "07".
                        String dataStr = year + "-" + (month + 1 < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + (day < 10 ? ("0" + day) : day);
                        tvStartDate.setText(dataStr);
                        startTime = dataStr + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dpd.getDatePicker();
                dpd.show();
            }
        });
        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                // Cleared bounds become empty strings rather than null, and search sends them as
                // they are.
                startTime = "";
            }
        });
        //dataListener
        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dpd = new DatePickerDialog(LogisticsPickupSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String dataStr = year + "-" + (month + 1 < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + (day < 10 ? ("0" + day) : day);
                        tvEndDate.setText(dataStr);
                        // The end bound takes the last second of the day, so records created at
                        // any time on that day match.
                        endTime = dataStr + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dpd.getDatePicker();
                dpd.show();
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
        // The default creation range runs from 30 days ago through today, as given by
        // LabelPrintHelper. Reset restores this same range instead of clearing it.
        tvStartDate.setText(LabelPrintHelper.getDate30DaysAgo());
        ivDelStartDate.setVisibility(View.VISIBLE);
        startTime = LabelPrintHelper.getDate30DaysAgo() + " 00:00:00";
        tvEndDate.setText(LabelPrintHelper.getTodayDate());
        ivDelEndDate.setVisibility(View.VISIBLE);
        endTime = LabelPrintHelper.getTodayDate() + " 23:59:59";
        //提货时间
        //dataListener
        tvPickupStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pickup range dialogs work like the creation ones but write pickupStartTime
                // and pickupEndTime.
                DatePickerDialog dpd = new DatePickerDialog(LogisticsPickupSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String dataStr = year + "-" + (month + 1 < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + (day < 10 ? ("0" + day) : day);
                        tvPickupStartDate.setText(dataStr);
                        pickupStartTime = dataStr + " 00:00:00";
                        ivDelPickupStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dpd.getDatePicker();
                dpd.show();
            }
        });
        ivDelPickupStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPickupStartDate.setText("");
                ivDelPickupStartDate.setVisibility(View.GONE);
                pickupStartTime = "";
            }
        });
        //dataListener
        tvPickupEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dpd = new DatePickerDialog(LogisticsPickupSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String dataStr = year + "-" + (month + 1 < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + (day < 10 ? ("0" + day) : day);
                        tvPickupEndDate.setText(dataStr);
                        pickupEndTime = dataStr + " 23:59:59";
                        ivDelPickupEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dpd.getDatePicker();
                dpd.show();
            }
        });
        ivDelPickupEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPickupEndDate.setText("");
                ivDelPickupEndDate.setVisibility(View.GONE);
                pickupEndTime = "";
            }
        });
        //物流支付方式
        tvSupplierLogisticsPaymenttype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is rebuilt on every open, so the old window reference is dropped and
                // the list refilled before showing.
                popuTag = 3;
                popupWindow = null;
                list.clear();
                // The empty first entry lets the user choose no payment filter; its index 0 maps
                // to an empty code.
                list.add("");
                list.add("我方付");
                list.add("对方付");
                list.add("我方垫付");
                list.add("平台付");
                list.add("对方垫付");
                showPopuWindow(tvSupplierLogisticsPaymenttype);
            }
        });
        // Restores every filter to its starting state. The creation dates go back to the 30-day
        // default rather than blank, and both checkboxes are unchecked.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logisticsId = 0;
                tvLogisticsName.setText("");
                ivDelLogisticsName.setVisibility(View.GONE);
                assCompanyId = 0;
                tvAssName.setText("");
                ivDelAssName.setVisibility(View.GONE);
                edLogisticsNo.setText("");
                edRegisterNo.setText("");
                tvPickupStartDate.setText("");
                ivDelPickupStartDate.setVisibility(View.GONE);
                pickupStartTime = "";
                tvPickupEndDate.setText("");
                ivDelPickupEndDate.setVisibility(View.GONE);
                pickupEndTime = "";
                tvSupplierLogisticsPaymenttype.setText("");
                logisticsSettlementType = "";
                cbChaim.setChecked(false);
                cbUnChaim.setChecked(false);
                tvStartDate.setText(LabelPrintHelper.getDate30DaysAgo());
                ivDelStartDate.setVisibility(View.VISIBLE);
                startTime = LabelPrintHelper.getDate30DaysAgo() + " 00:00:00";
                tvEndDate.setText(LabelPrintHelper.getTodayDate());
                ivDelEndDate.setVisibility(View.VISIBLE);
                endTime = LabelPrintHelper.getTodayDate() + " 23:59:59";
            }
        });
        // Packs all filters into the result Intent and closes; the caller receives them with
        // RESULT_OK.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("LogisticsId", logisticsId);
                intent.putExtra("AssociateCompanyId", assCompanyId);
                intent.putExtra("LogisticsFeePaymentType", logisticsSettlementType);
                // The two text fields are read at search time, not kept in fields.
                intent.putExtra("LogisticsNo", edLogisticsNo.getText().toString());
                intent.putExtra("ContractNo", edRegisterNo.getText().toString());
                intent.putExtra("BeginCreateTime", startTime);
                intent.putExtra("EndCreateTime", endTime);
                intent.putExtra("BeginPickTime", pickupStartTime);
                intent.putExtra("EndPickTime", pickupEndTime);
                if (type == 1) {
                    // Checking both boxes or neither sends an empty value, meaning no restriction.
                    // Checking only the first box sends "1", and only the second sends "0". Mode 1
                    // uses the HandleType key.
                    if (cbChaim.isChecked() && cbUnChaim.isChecked()) {
                        intent.putExtra("HandleType", "");
                    } else if (cbChaim.isChecked()) {
                        intent.putExtra("HandleType", "1");
                    } else if (cbUnChaim.isChecked()) {
                        intent.putExtra("HandleType", "0");
                    } else {
                        intent.putExtra("HandleType", "");
                    }
                } else {
                    // Mode 0 uses the same mapping under the ClaimType key.
                    if (cbChaim.isChecked() && cbUnChaim.isChecked()) {
                        intent.putExtra("ClaimType", "");
                    } else if (cbChaim.isChecked()) {
                        intent.putExtra("ClaimType", "1");
                    } else if (cbUnChaim.isChecked()) {
                        intent.putExtra("ClaimType", "0");
                    } else {
                        intent.putExtra("ClaimType", "");
                    }
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Shows the shared list in a popup under the anchor. Choosing an item writes the text and the
     * code for the field named by popuTag, and dismissing restores the arrow icon.
     */
    private void showPopuWindow(View showAsAnchor) {
        View contentView = LayoutInflater.from(LogisticsPickupSearchActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview = contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(LogisticsPickupSearchActivity.this, list);
        listview.setAdapter(adapter);
        // The width follows the anchor. The last argument makes the window focusable, so it takes
        // touch input.
        popupWindow = new PopupWindow(contentView, showAsAnchor.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
        //点其他地方消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // A background drawable is set so that outside touches dismiss the window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(showAsAnchor);
        // The arrow icon switches to the expanded image while the popup is open; onDismiss
        // switches it back.
        if (popuTag == 3) {
            ivSupplierLogisticsPaymenttype.setImageResource(R.mipmap.icon_zhankai_hei);
        }
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTag == 3) {
                    tvSupplierLogisticsPaymenttype.setText(list.get(position));
                    // The index picks the code: 0 gives an empty string, and 1 to 5 give the codes
                    // in list order. Reordering the list entries requires changing this mapping
                    // too.
                    if (position == 0) {
                        logisticsSettlementType = "";
                    } else if (position == 1) {
                        logisticsSettlementType = "D144001";
                    } else if (position == 2) {
                        logisticsSettlementType = "D144002";
                    } else if (position == 3) {
                        logisticsSettlementType = "D144003";
                    } else if (position == 4) {
                        logisticsSettlementType = "D144004";
                    } else if (position == 5) {
                        logisticsSettlementType = "D144005";
                    }
                }
                // Dismissing fires the dismiss listener, which resets the arrow icon.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable right = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                if (popuTag == 3) {
                    ivSupplierLogisticsPaymenttype.setImageResource(R.mipmap.icon_xiala_hei);
                }
            }
        });
    }

    /**
     * Adapter that shows each string of the given list as one row.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> relatedCheckBillCommitModelsLis) {
            this.context = context;
            this.list = relatedCheckBillCommitModelsLis;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself, not the string; the click handler reads the list
            // directly instead.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a fresh row on every call, without reusing the view passed in.
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = view.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(i));
            return view;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current selections unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    if (data != null) {
                        // Expects the client picker to return a Bundle under "bundle" that holds a
                        // serializable under "client".
                        ClientListBean.ContentBean clientIndentBean = (ClientListBean.ContentBean) data.getBundleExtra("bundle").getSerializable("client");
                        tvAssName.setText(clientIndentBean.getAssCompanyName());
                        assCompanyId = clientIndentBean.getAssCompanyId();
                        // The clear icon is shown only when the returned name is non-empty.
                        if (!TextUtils.isEmpty(clientIndentBean.getAssCompanyName())) {
                            ivDelAssName.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 102:
                    if (data != null) {
                        String logisticName = data.getStringExtra("name");
                        tvLogisticsName.setText(logisticName);
                        // The id is read as an int extra with default 0 and widened to long.
                        logisticsId = data.getIntExtra("id", 0);
                        ivDelLogisticsName.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_pickup_search);
        // Binding must come before initBackBtn and initUI, which use the bound views.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

}
