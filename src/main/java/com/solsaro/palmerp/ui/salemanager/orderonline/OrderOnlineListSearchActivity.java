/*
 * Collects filter criteria for an online order list and hands them back to the calling screen as
 * Intent extras when the search button is pressed. Text fields, date pickers, a supplier picker
 * launched for a result, and two drop-down popups each write into activity fields such as
 * startTime, endTime, supplierId, statusStr and settlementStr. The popups share one string list
 * and the popuTag field, which tells the item-click and dismiss handlers which filter is being
 * edited. Reset clears every field back to its empty value, and search copies the current values
 * into the result without validating them.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.vo.ClientListBean;
import app.permission.PartNumberFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Each filter row pairs an input view with a clear icon whose visibility tracks whether that
 * filter holds a value.
 */
public class OrderOnlineListSearchActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ed_order_num)
    EditText edOrderNum;
    @BindView(R.id.ed_order_num_show)
    TextView edOrderNumShow;
    @BindView(R.id.iv_del_order_num)
    ImageView ivDelOrderNum;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_client_name_show)
    TextView tvClientNameShow;
    @BindView(R.id.iv_del_client)
    ImageView ivDelClient;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_start_date_show)
    TextView tvStartDateShow;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.ed_part_num)
    EditText edPartNum;
    @BindView(R.id.ed_part_num_show)
    TextView edPartNumShow;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.ed_part_name_show)
    TextView edPartNameShow;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.tv_select_order_status)
    TextView tvSelectOrderStatus;
    @BindView(R.id.tv_order_status_show)
    TextView tvOrderStatusShow;
    @BindView(R.id.iv_del_select_order_status)
    ImageView ivDelSelectOrderStatus;
    @BindView(R.id.tv_select_order_settlement)
    TextView tvSelectOrderSettlement;
    @BindView(R.id.tv_order_settlement_show)
    TextView tvOrderSettlementShow;
    @BindView(R.id.iv_del_select_order_settlement)
    ImageView ivDelSelectOrderSettlement;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Captured once when the activity is created, so both date pickers open on that day rather
     * than on any date already chosen.
     */
    private Calendar calendar = Calendar.getInstance();
    ListView listView;
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Set to 1 for the order-status popup and 2 for the settlement popup before it opens; later
     * handlers read it to know which row to update.
     */
    private int popuTag;
    /**
     * Holds 0 when no supplier is chosen, after clearing, or after reset; it is set from the
     * supplier picker's result.
     */
    private long supplierId;
    /**
     * Indexed in step with statusListName; the popup list has one extra leading entry, so popup
     * position p maps to index p - 1 here.
     */
    private String[] statusListCode = new String[]{"D086001", "D086002", "D086003", "D086010", "D086012", "D086015", "D086020"};
    private String[] statusListName = new String[]{"待受理", "待支付", "部分受理", "待发货", "部分发货", "已发货", "已取消"};
    /**
     * Not read anywhere in this class; settlement codes come from the switch in the popup's
     * item-click handler instead.
     */
    private String[] settlementListCode = new String[]{"D086001", "D086002", "D086003", "D086010", "D086012", "D086015", "D086020"};
    private String[] settlementListName = new String[]{"待受理", "待支付", "部分受理", "待发货", "部分发货", "已完成", "已取消"};
    private String startTime = "";
    private String endTime = "";
    /**
     * Both selection codes stay null until the user picks an entry or presses reset, which sets
     * them to an empty string.
     */
    private String statusStr;
    private String settlementStr;
    /**
     * Shared with the popup adapter by reference, so refilling it before a popup opens changes
     * what the adapter shows.
     */
    private List<String> list = new ArrayList<>();
    private int positionStore = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_online_list_search);
        ButterKnife.bind(this);
        // initBackBtn comes from BaseActivity and is called after ButterKnife.bind, once the bound
        // views exist.
        initBackBtn();
        this.initUI();
    }

    private void initUI() {
        titleNameText.setText("订单查询");

        tvClientNameShow.setText(PartNumberFormatter.spreadCharacters("供应商", 4));
        edOrderNumShow.setText(PartNumberFormatter.spreadCharacters("订单号", 4));
        edOrderNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the field has text; because clearing goes
                // through setText, this watcher also hides the icon after the clear or reset
                // buttons empty the field.
                if (edOrderNum.length() == 0) {
                    ivDelOrderNum.setVisibility(View.GONE);
                } else {
                    ivDelOrderNum.setVisibility(View.VISIBLE);
                }
            }
        });

        ivDelOrderNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edOrderNum.setText("");
            }
        });

        tvClientName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 101 must match the check in onActivityResult, which reads the
                // chosen supplier from the returned bundle.
                Intent intent = new Intent(OrderOnlineListSearchActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "2");
                intent.putExtra("ChainFuncType", 2);
                intent.putExtra("IsUsed",true);
                startActivityForResult(intent, 101);
            }
        });
        ivDelClient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The supplier row is a TextView with no watcher, so its clear icon has to be
                // hidden by hand here and in reset.
                tvClientName.setText("");
                supplierId = 0;
                ivDelClient.setVisibility(View.GONE);
            }
        });

        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(OrderOnlineListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so one is added, and month and day are
                        // zero-padded to two digits; for example, month index 8 and day 7 become
                        // "09" and "07".
                        String date = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvStartDate.setText(date);
                        // The start time gets midnight and the end time further down gets
                        // 23:59:59, so a range built from the same day covers the whole day.
                        startTime = date + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // The returned DatePicker is discarded, so this call has no effect on the dialog.
                dialog.getDatePicker();
                dialog.show();
            }
        });

        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The displayed date and the startTime value are cleared together so the result
                // never carries a date the screen no longer shows.
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
            }
        });

        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(OrderOnlineListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String date = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvEndDate.setText(date);
                        endTime = date + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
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

        // The part number and part name fields use the same watcher-and-clear-icon pattern as the
        // order number field.
        edPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edPartNum.length() == 0) {
                    ivDelPartNum.setVisibility(View.GONE);
                } else {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                }
            }
        });

        ivDelPartNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartNum.setText("");
            }
        });

        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edPartName.length() == 0) {
                    ivDelPartName.setVisibility(View.GONE);
                } else {
                    ivDelPartName.setVisibility(View.VISIBLE);
                }
            }
        });

        ivDelPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartName.setText("");
            }
        });

        tvSelectOrderStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuTag = 1;
                // Nulling the popup makes showPopuWindowNew build a new window and adapter over
                // the freshly filled list, so a window built for the other filter is not reused.
                popupWindow = null;
                list.clear();
                // The leading entry stands for no filter; the item-click handler turns position 0
                // into an empty status code.
                list.add("全部");
                for (int i = 0; i < statusListName.length; i++) {
                    list.add(statusListName[i]);
                }
                showPopuWindowNew(tvSelectOrderStatus);
            }
        });

        tvSelectOrderSettlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The settlement popup uses its own fixed labels instead of the name arrays; the
                // item-click handler maps each label to a payment-type code.
                popuTag = 2;
                popupWindow = null;
                list.clear();
                list.add("全部");
                list.add("在线支付");
                list.add("挂账");
                list.add("物流代收");
                showPopuWindowNew(tvSelectOrderSettlement);
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit texts are cleared through setText so their watchers hide their icons, while
                // the supplier and date icons are hidden explicitly because those rows have no
                // watchers.
                tvClientName.setText("");
                supplierId = 0;
                ivDelClient.setVisibility(View.GONE);
                settlementStr = "";
                statusStr = "";
                tvSelectOrderSettlement.setText("");
                tvSelectOrderStatus.setText("");
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                edPartName.setText("");
                edPartNum.setText("");
                edOrderNum.setText("");
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result carries every filter even when it is empty: dates and codes as
                // strings, the supplier id as a long that is 0 when unset, and the three text
                // fields as typed.
                Intent intent = new Intent();
                intent.putExtra("OrderBeginDate", startTime);
                intent.putExtra("OrderEndDate", endTime);
                intent.putExtra("AssociatecompanyId", supplierId);
                intent.putExtra("OrderStatus", statusStr);
                intent.putExtra("SettlementType", settlementStr);
                intent.putExtra("PartNumber", edPartNum.getText().toString());
                intent.putExtra("PartAliase", edPartName.getText().toString());
                intent.putExtra("OrderNumber", edOrderNum.getText().toString());
                // RESULT_OK together with finish returns control to the screen that started this
                // one, which reads these extras.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Builds the drop-down under the anchor view, sized to the anchor's width, and wires item
     * selection and dismissal to the filter named by popuTag.
     */
    private void showPopuWindowNew(View v) {
        if (popupWindow == null) {
            View vPopView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            listView = vPopView.findViewById(R.id.listview_popuwindow);
            adapter = new LitviewAdapter(this, list);
            listView.setAdapter(adapter);
            int wid = v.getWidth();
            // The last argument makes the popup focusable, so it takes touch and key input while
            // it is open.
            popupWindow = new PopupWindow(vPopView, wid, WindowManager.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // A background drawable is set alongside outside-touchable so that a tap outside the
            // popup dismisses it.
            ColorDrawable cd = new ColorDrawable(0x000000);
            popupWindow.setBackgroundDrawable(cd);
            popupWindow.showAsDropDown(v);//在v下方显示
        } else {
            popupWindow.showAsDropDown(v);//在v下方显示
        }
        // While the popup is open, the row's trailing icon is swapped to the expanded arrow; the
        // dismiss listener below swaps it back.
        if (popuTag == 1) {
            ivDelSelectOrderStatus.setImageResource(R.mipmap.icon_zhankai_hei);
        } else if (popuTag == 2) {
            ivDelSelectOrderSettlement.setImageResource(R.mipmap.icon_zhankai_hei);
        }
        // The listener is attached on every call because listView refers to the view of the most
        // recently inflated popup.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTag == 1) {
                    tvSelectOrderStatus.setText(list.get(position));
                    if (position == 0) {
                        statusStr = "";
                    } else {
                        // Skips the extra leading entry; for example, position 3 shows
                        // statusListName[2] and stores statusListCode[2].
                        statusStr = statusListCode[position - 1];
                    }
                } else if (popuTag == 2) {
                    tvSelectOrderSettlement.setText(list.get(position));
                    // Matches on the label text rather than the position, so these cases must
                    // match the labels added in the settlement click handler exactly, or
                    // settlementStr stays unchanged.
                    switch (list.get(position)) {
                        case "全部":
                            settlementStr = "";
                            break;
                        case "在线支付":
                            settlementStr = "OnlinePay";
                            break;
                        case "挂账":
                            settlementStr = "HangupAccount";
                            break;
                        case "物流代收":
                            settlementStr = "CashOnDelivery";
                            break;
                    }
                }
                // Dismissing here triggers the dismiss listener, which restores the collapsed
                // arrow for the same popuTag.
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTag == 1) {
                    ivDelSelectOrderStatus.setImageResource(R.mipmap.icon_xiala_hei);
                } else if (popuTag == 2) {
                    ivDelSelectOrderSettlement.setImageResource(R.mipmap.icon_xiala_hei);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing data leaves the current supplier selection as it was.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 101) {
                Bundle bundle = data.getBundleExtra("bundle");
                // The picker is expected to return its selection as a serializable
                // ClientListBean.ContentBean under "client" inside a bundle stored as "bundle".
                ClientListBean.ContentBean bean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                tvClientName.setText(bean.getAssCompanyName());
                supplierId = bean.getAssCompanyId();
                ivDelClient.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Renders each string of the list it was given as one row, interpreting the text as HTML.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;//运行上下文
        private List<String> list;

        //构造器
        public LitviewAdapter(Context _context, List<String> list) {
            this.context = _context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the string; callers read the text from the list
            // directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is not reused, so each row is
            // built fresh.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = convertView.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(Html.fromHtml(list.get(position)));
            return convertView;
        }
    }
}
