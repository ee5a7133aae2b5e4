/*
 * Collects filter choices for a purchase search and hands them back to the activity that started
 * this one, via setResult and finish. Each choice lives in a field: four date pickers fill the
 * creation and purchase date range strings, four dropdown popups share one label list and the
 * popuTag switch to turn a picked label into a code string, and three picker activities return a
 * customer or user id through onActivityResult. The search button accepts the filters only when at
 * least one date bound is set, then packs every field into the result Intent.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ClientListBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Screen whose only output is the result Intent built by the search button; the other views and
 * fields only gather and show the filter state that goes into it.
 */
public class PurchaseSearchSeniorActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_buy_start_date)
    ImageView ivDelBuyStartDate;
    @BindView(R.id.tv_buy_start_date)
    TextView tvBuyStartDate;
    @BindView(R.id.iv_del_buy_end_date)
    ImageView ivDelBuyEndDate;
    @BindView(R.id.tv_buy_end_date)
    TextView tvBuyEndDate;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.iv_del_customer_name)
    ImageView ivDelCustomerName;
    @BindView(R.id.tv_bussiness_status)
    TextView tvBussinessStatus;
    @BindView(R.id.iv_del_bussiness_status)
    ImageView ivDelBussinessStatus;
    @BindView(R.id.tv_select_status)
    TextView tvSelectStatus;
    @BindView(R.id.iv_del_select_status)
    ImageView ivDelSelectStatus;
    @BindView(R.id.tv_send_status)
    TextView tvSendStatus;
    @BindView(R.id.iv_del_send_status)
    ImageView ivDelSendStatus;
    @BindView(R.id.tv_create_name)
    TextView tvCreateName;
    @BindView(R.id.iv_del_create_name)
    ImageView ivDelCreateName;
    @BindView(R.id.tv_buy_name)
    TextView tvBuyName;
    @BindView(R.id.iv_del_buy_name)
    ImageView ivDelBuyName;
    @BindView(R.id.tv_order_s_status)
    TextView tvOrderSStatus;
    @BindView(R.id.iv_del_order_s_status)
    ImageView ivDelOrderSStatus;
    @BindView(R.id.tv_order_num)
    EditText tvOrderNum;
    @BindView(R.id.iv_del_order_num)
    ImageView ivDelOrderNum;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Taken once when the activity is created, so all four date dialogs open on that day rather
     * than the day of the click.
     */
    private Calendar c = Calendar.getInstance();
    private PopupWindow popupWindow;
    /**
     * Customer, creator and purchaser ids stay 0 until a picker activity returns a choice, and 0
     * is sent as-is when nothing was picked.
     */
    private int customerId = 0;
    private int createUserId = 0;
    private int saleUserId = 0;
    /**
     * Replaced by a new adapter on each showPopuWindow call; it holds the same list object as the
     * field below.
     */
    private LitviewAdapter adapter;
    /**
     * Tells the shared popup which dropdown opened it: 1 business type, 2 settlement, 3
     * distribution, 4 order status. The item click and dismiss listeners read it later, so each
     * dropdown sets it before calling showPopuWindow.
     */
    private int popuTag = 0;
    /**
     * Shared by all four dropdowns: cleared and refilled on each open, so the index the list view
     * reports always points into the options of the dropdown now open.
     */
    private List<String> list = new ArrayList<>();
    /**
     * The four date strings are null until picked and "" after a delete or reset;
     * TextUtils.isEmpty treats both as empty, which the search check relies on.
     */
    private String startTime;
    private String endTime;
    private String startSaleTime;
    private String endSaleTime;
    /**
     * Code strings chosen from the dropdowns; they stay null until a choice or reset and are put
     * into the result even when null.
     */
    private String bussinessType;
    private String selectType;
    private String sendType;
    private String orderSType;
    /**
     * Merchant id read at startup and passed to the user picker for both the creator and purchaser
     * fields.
     */
    private int mchId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_search_senior);
        // Binding must happen before initUI, because every listener set there is attached to a
        // bound view.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("采购查询");
        mchId = LoginUtil.getMchId(this);
        tvCustomerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PurchaseSearchSeniorActivity.this,ClientListActivity.class);
                // Request code 100 is matched in onActivityResult, which reads the chosen client
                // from the returned bundle.
                intent.putExtra("SearchType","2");
                startActivityForResult(intent,100);
            }
        });
        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DatePickerDialog diaog = new DatePickerDialog(PurchaseSearchSeniorActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months run from 0, so one is added, and month and day get a
                        // leading zero below 10; month index 2 with day 5 becomes "-03-05" after
                        // the year.
                        String pickedDate = year + "-" + ((month + 1 < 10) ? ("0" + (month + 1)) : (month + 1)) + "-" + ((dayOfMonth < 10) ? ("0" + dayOfMonth) : dayOfMonth);
                        tvStartDate.setText(pickedDate);
                        // The start bound gets the first second of the day, so that day is
                        // included in the range.
                        startTime = pickedDate + " 00:00:00";
                        // The delete icon shows only once a date has been picked; its click
                        // listener below hides it again.
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

                //dialog布局文件里面的组件
                DatePicker datePicker = diaog.getDatePicker();
                diaog.show();
            }
        });
        // Clears the shown date and the stored bound together, so the label and the value sent on
        // search cannot drift apart.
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

                DatePickerDialog diaog = new DatePickerDialog(PurchaseSearchSeniorActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String pickedDate = year + "-" + ((month + 1 < 10) ? ("0" + (month + 1)) : (month + 1)) + "-" + ((dayOfMonth < 10) ? ("0" + dayOfMonth) : dayOfMonth);
                        tvEndDate.setText(pickedDate);
                        // The end bound gets the last second of the day, so the whole chosen day
                        // falls inside the range.
                        endTime = pickedDate + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

                //dialog布局文件里面的组件
                DatePicker datePicker = diaog.getDatePicker();
                diaog.show();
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
        // The purchase date pair works like the creation pair above but fills startSaleTime and
        // endSaleTime, which are sent as the Contract begin and end extras.
        tvBuyStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DatePickerDialog diaog = new DatePickerDialog(PurchaseSearchSeniorActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String pickedDate = year + "-" + ((month + 1 < 10) ? ("0" + (month + 1)) : (month + 1)) + "-" + ((dayOfMonth < 10) ? ("0" + dayOfMonth) : dayOfMonth);
                        tvBuyStartDate.setText(pickedDate);
                        startSaleTime = pickedDate + " 00:00:00";
                        ivDelBuyStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

                //dialog布局文件里面的组件
                DatePicker datePicker = diaog.getDatePicker();
                diaog.show();
            }
        });
        ivDelBuyStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBuyStartDate.setText("");
                ivDelBuyStartDate.setVisibility(View.GONE);
                startSaleTime = "";
            }
        });
        tvBuyEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DatePickerDialog diaog = new DatePickerDialog(PurchaseSearchSeniorActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String pickedDate = year + "-" + ((month + 1 < 10) ? ("0" + (month + 1)) : (month + 1)) + "-" + ((dayOfMonth < 10) ? ("0" + dayOfMonth) : dayOfMonth);
                        tvBuyEndDate.setText(pickedDate);
                        endSaleTime = pickedDate + " 23:59:59";
                        ivDelBuyEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

                //dialog布局文件里面的组件
                DatePicker datePicker = diaog.getDatePicker();
                diaog.show();
            }
        });
        ivDelBuyEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvBuyEndDate.setText("");
                ivDelBuyEndDate.setVisibility(View.GONE);
                endSaleTime = "";
            }
        });
        tvBussinessStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the tag and clearing popupWindow before filling the list makes
                // showPopuWindow build a new window whose rows show these options.
                popuTag = 1;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("采购");
                list.add("采购退货");
                showPopuWindow(tvBussinessStatus);
            }
        });
        tvSelectStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 2;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("挂账");
                list.add("财务现款");
                list.add("物流托收");
                list.add("取货付款");

                showPopuWindow(tvSelectStatus);
            }
        });
        tvSendStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 3;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("自提");
                list.add("物流");
                list.add("送货");

                showPopuWindow(tvSendStatus);
            }
        });
        tvCreateName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The creator and purchaser pickers open the same user list activity with
                // different type extras; request codes 101 and 102 tell their results apart.
                Intent intent = new Intent(PurchaseSearchSeniorActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("mchId", mchId);
                intent.putExtra("type", "3");
                startActivityForResult(intent, 101);
            }
        });
        tvBuyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PurchaseSearchSeniorActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("mchId", mchId);
                intent.putExtra("type", "2");
                startActivityForResult(intent, 102);
            }
        });
        tvOrderSStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 4;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("未完成");
                list.add("已完成");

                showPopuWindow(tvOrderSStatus);
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the visible text and also startTime, endTime, startSaleTime and
                // endSaleTime, so a search right after reset asks for a date again.
                customerId = 0;
                startTime = "";
                endTime = "";
                startSaleTime = "";
                endSaleTime = "";
                tvCustomerName.setText("");
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                tvBuyStartDate.setText("");
                ivDelBuyStartDate.setVisibility(View.GONE);
                tvBuyEndDate.setText("");
                ivDelBuyEndDate.setVisibility(View.GONE);
                // Dropdown labels go back to their first option while the matching codes become
                // "".
                tvBussinessStatus.setText("全部");
                bussinessType = "";
                tvSelectStatus.setText("全部");
                selectType = "";
                tvSendStatus.setText("全部");
                sendType = "";
                tvOrderSStatus.setText("全部");
                orderSType = "";
                tvOrderNum.setText("");
                tvCreateName.setText("");
                createUserId = 0;
                tvBuyName.setText("");
                saleUserId = 0;
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the dates are required: at least one of the four bounds must be set, and
                // customer, users, codes and order number are all optional.
                if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime) && TextUtils.isEmpty(startSaleTime) && TextUtils.isEmpty(endSaleTime)) {
                    showToast("请选择制单日期或者采购日期",false);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("AssCompanyId", customerId);
                    intent.putExtra("CreateUser", createUserId);
                    intent.putExtra("Salesman", saleUserId);
                    intent.putExtra("CreateBeginDate", startTime);
                    intent.putExtra("CreateEndDate", endTime);
                    intent.putExtra("ContractBeginDate", startSaleTime);
                    intent.putExtra("ContractEndDate", endSaleTime);
                    intent.putExtra("BusinessType", bussinessType);
                    intent.putExtra("SettlementType", selectType);
                    intent.putExtra("DistributionType", sendType);
                    intent.putExtra("OrderStatus", orderSType);
                    // The order number is read from the text field at search time; no field stores
                    // it earlier.
                    intent.putExtra("ContractNo", tvOrderNum.getText().toString());
                    // The caller gets every filter at once in the result Intent; this activity
                    // keeps no search state after finish.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Inflates new popup content on every call and binds a new adapter over the shared list. The
     * window is as wide as the anchor view and drops down under it, and the matching arrow icon
     * turns to its open image. A row click stores that dropdown's label and code, then dismisses
     * the window.
     */
    private void showPopuWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView_popuwindow = contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView_popuwindow.setAdapter(adapter);
        // All four callers set popupWindow to null first, so this branch runs on each open, using
        // the content just inflated.
        if (popupWindow == null) {
            // The last argument makes the window focusable, so it takes touches and the back key
            // while open.
            popupWindow = new PopupWindow(contentView, view.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // A background drawable, here fully transparent, is set so that touches outside the
            // window can dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // Picks which arrow icon shows the open state from the tag set by the caller; any other
        // tag changes no icon.
        switch (popuTag) {
            case 1:
                ivDelBussinessStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
                break;
            case 2:
                ivDelSelectStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
                break;
            case 3:
                ivDelSendStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
                break;
            case 4:
                ivDelOrderSStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
                break;
        }

        listView_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the shared list, the same object the adapter draws from, so
                // list.get(i) is the label of the tapped row.
                switch (popuTag) {
                    case 1:
                        tvBussinessStatus.setText(list.get(i));
                        // A switch on the label picks the code; a label with no case here would
                        // leave the previous code in place.
                        switch (list.get(i)) {
                            case "全部":
                                bussinessType = "";
                                break;
                            case "采购":
                                bussinessType = "D039001";
                                break;
                            case "采购退货":
                                bussinessType = "D039005";
                                break;
                        }
                        break;
                    case 2:
                        tvSelectStatus.setText(list.get(i));
                        switch (list.get(i)) {
                            case "全部":
                                selectType = "";
                                break;
                            case "财务现款":
                                selectType = "D020002";
                                break;
                            case "挂账":
                                selectType = "D020001";
                                break;
                            case "物流托收":
                                selectType = "D020003";
                                break;
                            case "取货付款":
                                selectType = "D020004";
                                break;
                        }
                        break;
                    case 3:
                        tvSendStatus.setText(list.get(i));
                        switch (list.get(i)) {
                            case "全部":
                                sendType = "";
                                break;
                            case "自提":
                                sendType = "D009001";
                                break;
                            case "物流":
                                sendType = "D009002";
                                break;
                            case "送货":
                                sendType = "D009003";
                                break;
                        }
                        break;
                    case 4:
                        tvOrderSStatus.setText(list.get(i));
                        switch (list.get(i)) {
                            case "全部":
                                // For order status the first option stores "0", while the other
                                // dropdowns store "" for it.
                                orderSType = "0";
                                break;
                            case "未完成":
                                orderSType = "1";
                                break;
                            case "已完成":
                                orderSType = "2";
                                break;
                        }
                        break;
                }
                // Dismissing runs the dismiss listener set below, which returns the arrow icon to
                // its closed image.
                popupWindow.dismiss();
            }
        });
        // Set after showAsDropDown but before any dismiss can happen, so the icon is restored
        // whether a row was tapped or the user touched outside.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                switch (popuTag) {
                    case 1:
                        ivDelBussinessStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;
                    case 2:
                        ivDelSelectStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;
                    case 3:
                        ivDelSendStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;
                    case 4:
                        ivDelOrderSStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored, so the earlier choice and its label stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        Bundle bundle = data.getBundleExtra("bundle");
                        // The client picker returns its choice as a Serializable inside a bundle
                        // stored under the "bundle" extra; name and id are copied from it.
                        ClientListBean.ContentBean contentBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                        tvCustomerName.setText(contentBean.getAssCompanyName());
                        customerId = contentBean.getAssCompanyId();
                    }
                    break;
                case 101:
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvCreateName.setText(name);
                        // A missing id gives 0, the same value as having picked nobody.
                        createUserId = data.getIntExtra("id", 0);
                    }
                    break;
                case 102:
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        tvBuyName.setText(name);
                        saleUserId = data.getIntExtra("id", 0);
                    }
                    break;
            }
        }
    }

    /**
     * Row adapter for the dropdown popup, reading labels straight from the list it was given.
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
        public Object getItem(int i) {
            // Returns the position itself rather than the label; the click handler reads the label
            // from the list instead of from getItem.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call and ignores the recycled view passed in, which
            // stays cheap only because the lists hold a few entries.
            View inflate = View.inflate(context, R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = inflate.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(i));
            return inflate;
        }
    }
}
