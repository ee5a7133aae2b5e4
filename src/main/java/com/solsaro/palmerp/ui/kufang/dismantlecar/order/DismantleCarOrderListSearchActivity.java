/*
 * Collects filter values for a dismantle-order search and hands them back to the calling screen as
 * Intent extras. initUI wires every input: the text fields show or hide their clear icons as text
 * changes, the status field opens a dropdown built by showPopuWindow, the creator field launches a
 * user picker whose reply arrives in onActivityResult, and the date fields open date pickers. The
 * chosen status index, creator id and time bounds are kept in fields, not read back from the
 * views, so every handler that changes one of those views also updates its field. Search packs all
 * values with RESULT_OK and finishes; reset clears every input and its backing field.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.UserWareHouseVO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.permission.LabelPrintHelper;
import app.permission.PartNumberFormatter;

/**
 * Its output is the result Intent set by the search button, built from the views and the fields
 * below.
 */
public class DismantleCarOrderListSearchActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.ed_part_number)
    EditText edPartNumber;
    @BindView(R.id.iv_del_part_number)
    ImageView ivDelPartNumber;
    @BindView(R.id.ed_order_sn)
    EditText edOrderSn;
    @BindView(R.id.iv_del_order_sn)
    ImageView ivDelOrderSn;
    @BindView(R.id.tv_order_status_show)
    TextView tvOrderStatusShow;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_create_man_show)
    TextView tvOrderCreateManShow;
    @BindView(R.id.tv_order_create_man)
    TextView tvOrderCreateMan;
    @BindView(R.id.iv_del_order_create_man)
    ImageView ivDelOrderCreateMan;
    @BindView(R.id.tv_date_show)
    TextView tvDateShow;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Captured once when the activity is created; both date pickers open on this date, not on the
     * date currently shown in the field.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Index into the status dropdown list; 0 is the blank first entry, which is also what reset
     * restores.
     */
    private int selectStatus = 0;
    /**
     * Rebuilt on every status click, because the click handler sets it to null before calling
     * showPopuWindow.
     */
    private PopupWindow popupWindow;
    /**
     * Only 0 is ever assigned; showPopuWindow touches the status field and its arrow only when it
     * is 0.
     */
    private int popType = 0;
    private LitviewAdapter adapter;
    private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
    /**
     * Entries shown in the dropdown; the adapter keeps this same list reference, so the status
     * click handler clears and refills it before each show.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Id of the creator chosen in the picker; 0 when none is chosen or after clearing.
     */
    private long CreateMan;
    /**
     * Start bound sent on search: the chosen date plus " 00:00:00", or an empty string once
     * cleared.
     */
    private String startTime;
    /**
     * End bound sent on search: the chosen date plus " 23:59:59", or an empty string once cleared.
     */
    private String endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dismantle_car_order_list_search);
        // Must run after setContentView and before initUI, since binding looks the views up in the
        // inflated layout and initUI dereferences them.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("拆解单查询");
        // All three labels go through spreadCharacters with the same width argument 4, so they are
        // formatted alike.
        tvOrderStatusShow.setText(PartNumberFormatter.spreadCharacters("状态", 4));
        tvOrderCreateManShow.setText(PartNumberFormatter.spreadCharacters("制单人", 4));
        tvDateShow.setText(PartNumberFormatter.spreadCharacters("日期", 4));

        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the field holds text; clicking it sets
                // empty text, which runs this check again and hides the icon.
                if (edPartName.length() > 0) {
                    ivDelPartName.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartName.setVisibility(View.GONE);
                }
            }
        });
        ivDelPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartName.setText("");
            }
        });
        // Same show-or-hide pattern for the part number clear icon.
        edPartNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edPartNumber.length() > 0) {
                    ivDelPartNumber.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartNumber.setVisibility(View.GONE);
                }
            }
        });
        ivDelPartNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartNumber.setText("");
            }
        });

        tvOrderStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nulling the popup makes showPopuWindow create a new window sized to the current
                // width of the status field.
                popType = 0;
                popupWindow = null;
                list.clear();
                // The empty first entry sits at index 0, so picking it blanks the status text and
                // sets selectStatus back to 0; the other five entries map to indexes 1 to 5.
                list.add("");
                list.add("未完成");
                list.add("新建");
                list.add("拆解中");
                list.add("待入库");
                list.add("完成");
                showPopuWindow(tvOrderStatus);
            }
        });
        // Same show-or-hide pattern for the order number clear icon.
        edOrderSn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edOrderSn.length() > 0) {
                    ivDelOrderSn.setVisibility(View.VISIBLE);
                } else {
                    ivDelOrderSn.setVisibility(View.GONE);
                }
            }
        });
        ivDelOrderSn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edOrderSn.setText("");
            }
        });

        tvOrderCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the user picker with the merchant id and type "3"; its reply is handled in
                // onActivityResult under request code 104.
                Intent mIntent = new Intent(DismantleCarOrderListSearchActivity.this, DelivergoodsUserListActivity.class);
                mIntent.putExtra("mchId", LoginUtil.getMchId(DismantleCarOrderListSearchActivity.this));
                mIntent.putExtra("type", "3");
                startActivityForResult(mIntent, 104);
            }
        });
        ivDelOrderCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvOrderCreateMan.setText("");
                ivDelOrderCreateMan.setVisibility(View.GONE);
                // Zero marks no creator, the same value onActivityResult uses as its default id.
                CreateMan = 0;
            }
        });

        // Default window: start from getDate90DaysAgo and end from getTodayDate, with day-start
        // and day-end times appended so both whole days are covered.
        tvStartDate.setText(LabelPrintHelper.getDate90DaysAgo());
        tvEndDate.setText(LabelPrintHelper.getTodayDate());
        startTime = tvStartDate.getText().toString() + " 00:00:00";
        endTime = tvEndDate.getText().toString() + " 23:59:59";
        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking a date updates the shown text and startTime together and reveals the
                // clear icon.
                DatePickerDialog dpd = new DatePickerDialog(DismantleCarOrderListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so it is shifted by one, and both parts are
                        // zero-padded: month index 2 and day 5 give "-03-05".
                        String monthOfYearStr = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
                        String dayOfMonthtr = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
                        String dateTime = year + "-" + monthOfYearStr + "-" + dayOfMonthtr;
                        tvStartDate.setText(dateTime);
                        startTime = dateTime + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dpd.show();
            }
        });
        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                // Set to an empty string, not null, so search still sends a string extra.
                startTime = "";
            }
        });
        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dpd = new DatePickerDialog(DismantleCarOrderListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String monthOfYearStr = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
                        String dayOfMonthtr = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
                        String dateTime = year + "-" + monthOfYearStr + "-" + dayOfMonthtr;
                        tvEndDate.setText(dateTime);
                        // The " 23:59:59" suffix makes the end bound include the whole chosen day.
                        endTime = dateTime + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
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

        // Clears every input and its backing value. Unlike at startup, the dates become empty, so
        // a search after reset sends empty time bounds instead of the default window. The text
        // fields' clear icons hide through their watchers.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartName.setText("");
                edPartNumber.setText("");
                edOrderSn.setText("");
                // The status field has no watcher, so selectStatus is reset by hand on the next
                // line.
                tvOrderStatus.setText("");
                selectStatus = 0;
                tvOrderCreateMan.setText("");
                ivDelOrderCreateMan.setVisibility(View.GONE);
                CreateMan = 0;
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are sent exactly as stored; nothing is trimmed or checked here.
                Intent intent = new Intent();
                intent.putExtra("PartAliase", edPartName.getText().toString());
                intent.putExtra("PartNumber", edPartNumber.getText().toString());
                intent.putExtra("ContractNo", edOrderSn.getText().toString());
                intent.putExtra("selectStatus", selectStatus);
                intent.putExtra("CreateUser", CreateMan);
                intent.putExtra("CreateStartTime", startTime);
                intent.putExtra("CreateEndTime", endTime);
                // The caller receives RESULT_OK with these extras, and finish closes this screen.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Inflates a new list view and adapter over list on every call, then either creates the popup
     * or shows the existing one. Because the status click nulls popupWindow first, calls from
     * there always take the create branch.
     */
    private void showPopuWindow(View tv) {
        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview_popuwindow = popupWindow_view.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listview_popuwindow.setAdapter(adapter);
        if (popupWindow == null) {
            // The popup takes the anchor's width and is focusable; together with
            // outside-touchable, a tap outside closes it, which fires the dismiss listener below.
            popupWindow = new PopupWindow(popupWindow_view, tv.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);

            // With more than five entries the height is capped at five rows, measured from the
            // first row without constraints: a 40-pixel row gives 200 pixels. The status list has
            // six entries, so it always takes this branch.
            if (adapter.getCount() > 5) {
                View listViewItem = adapter.getView(0, null, listview_popuwindow);
                // 计算子项View 的宽高
                listViewItem.measure(0, 0);
                // 限制为5个子项的高度
                int totalHeight = listViewItem.getMeasuredHeight() * 5;
                popupWindow.setHeight(totalHeight);
            }

            // A background drawable is set before showing; on older Android versions PopupWindow
            // needs one for outside touches to dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(tv);
        } else {
            popupWindow.showAsDropDown(tv);
        }

        // The open arrow replaces the field's right drawable while the popup is shown; the dismiss
        // listener puts the closed arrow back.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        // / 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (popType == 0) {
            tvOrderStatus.setCompoundDrawables(null, null, drawable, null);
        }

        // Choosing a row stores its text and index, then dismisses, which also restores the closed
        // arrow.
        listview_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popType == 0) {
                    tvOrderStatus.setText(list.get(position));
                    selectStatus = position;
                    popupWindow.dismiss();
                }
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                // / 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (popType == 0) {
                    tvOrderStatus.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    /**
     * Acts only on the creator picker reply (request 104) with RESULT_OK and non-null data; a
     * cancelled reply keeps the previous creator. The id is read as an int with a default of 0 and
     * widened into the long field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 104) {
                    String name = data.getStringExtra("name");
                    tvOrderCreateMan.setText(name);
                    CreateMan = data.getIntExtra("id", 0);
                    ivDelOrderCreateMan.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Plain adapter over the shared list; getItem returns the position, not the string.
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
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call and ignores convertView, which also lets
            // showPopuWindow call it directly to measure a row's height.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv = inflate.findViewById(R.id.tv_ware_house_name);
            tv.setText(list.get(position));
            return inflate;
        }
    }
}
