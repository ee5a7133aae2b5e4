/*
 * Collects filter values for an assembling/disassembling task search and returns them to the
 * calling screen instead of querying anything itself. Text fields are read directly when
 * searching. Brand, claimer and spec come back from picker screens started with
 * startActivityForResult, and onActivityResult stores them in fields by request code (200, 104,
 * 500). Status comes from a dropdown popup that maps the chosen row to a code, and dates come from
 * DatePickerDialogs. Each clear icon resets both the visible text and its backing field, the reset
 * button clears everything at once, and the search button packs all values into the result Intent
 * and finishes.
 */
package com.solsaro.palmerp.ui.kufang.assemblingnormal;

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
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;
import com.solsaro.palmerp.util.LoginUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.permission.InputUtil;
import app.permission.PartNumberFormatter;

public class AssembingListSearchActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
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
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.tv_create_man)
    TextView tvCreateMan;
    @BindView(R.id.iv_del_create_man)
    ImageView ivDelCreateMan;
    @BindView(R.id.ed_business_no)
    EditText edBusinessNo;
    @BindView(R.id.iv_del_business_no)
    ImageView ivDelBusinessNo;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Captured once when the activity is created, so both date pickers always open on that day
     * rather than on the last date chosen.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Stays null until a start date is picked, so a search before any pick sends null. Clearing or
     * resetting sets it to "" instead.
     */
    private String startTime;
    /**
     * Same lifecycle as startTime, but the time suffix is the end of the chosen day.
     */
    private String endTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_del_status)
    ImageView ivDelStatus;
    /**
     * Rebuilt each time the status row is tapped, because that click handler nulls it before
     * calling showPopuWindowSingle.
     */
    private PopupWindow popupWindowSingle;
    private LitviewAdapterSingle adapterSingle;
    private int popuTagSingle = 0;
    /**
     * Backing list shared by reference with LitviewAdapterSingle, so clearing and refilling it
     * changes what the popup shows.
     */
    private List<String> listSingle = new ArrayList<>();
    /**
     * Parallel to statusCode by index: row 0 is blank and maps to 2, row 1 maps to 1, row 2 maps
     * to 0. Both arrays must keep the same length and order.
     */
    private String[] statusName = { "", "已认领", "未认领" };
    private Integer[] statusCode = { 2, 1, 0 };
    @BindView(R.id.tv_start_date)    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)    ImageView ivDelEndDate;
    @BindView(R.id.tv_claim_man)
    TextView tvClaimMan;
    @BindView(R.id.tv_claim_man_show)
    TextView tvClaimManShow;
    @BindView(R.id.iv_del_claim_man)
    ImageView ivDelClaimMan;
    @BindView(R.id.tv_status_show)
    TextView tvStatusShow;
    @BindView(R.id.tv_part_brand_show)
    TextView tvPartBrandShow;
    @BindView(R.id.tv_date_show)
    TextView tvDateShow;

    /**
     * Brand id from PartBrandListActivity; 0 means no brand filter and is what reset and the clear
     * icon restore.
     */
    private long BrandId;
    /**
     * Claimer id from DelivergoodsUserListActivity. It is read as an int extra and widened into
     * this long, and 0 means unset.
     */
    private long ClaimUser;
    /**
     * Spec text chosen through the tvCreateMan row. It is null until the first pick or reset and
     * "" after clearing.
     */
    private String Spec;
    /**
     * Starts at 2, the code paired with the blank status row, so not choosing a status and
     * choosing the blank row send the same value.
     */
    private int ComboStatus = 2;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assembing_list_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Wires every filter control. Each text field gets a watcher that toggles its clear icon, and
     * each picker row gets a click handler that opens a dialog, popup or activity. Its handlers
     * fill the fields that the search button later reads.
     */
    private void initUI() {
        titleNameText.setText("组装拆装任务查询");
        // Labels are passed through spreadCharacters with a width of 4, so two- and
        // three-character captions line up with the wider labels.
        tvPartBrandShow.setText(PartNumberFormatter.spreadCharacters("品牌", 4));
        tvClaimManShow.setText(PartNumberFormatter.spreadCharacters("认领人", 4));
        tvStatusShow.setText(PartNumberFormatter.spreadCharacters("状态", 4));
        tvDateShow.setText(PartNumberFormatter.spreadCharacters("日期", 4));
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Shows the clear icon only while the field has text. Because the clear icon just sets
            // the text to "", this watcher is also what hides the icon again.
            @Override public void afterTextChanged(Editable s) {
                if (edPartName.length() > 0) {
                    ivDelPartName.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartName.setVisibility(View.GONE);
                }
            }
        });
        ivDelPartName.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                edPartName.setText("");
            }
        });
        edPartNumber.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                if (edPartNumber.length() > 0) {
                    ivDelPartNumber.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartNumber.setVisibility(View.GONE);
                }

            }
        });
        ivDelPartNumber.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                edPartNumber.setText("");
            }
        });
        edBusinessNo.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                if (edBusinessNo.length() > 0) {
                    ivDelBusinessNo.setVisibility(View.VISIBLE);
                } else {
                    ivDelBusinessNo.setVisibility(View.GONE);
                }
            }
        });
        ivDelBusinessNo.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                edBusinessNo.setText("");
            }
        });
        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                new DatePickerDialog(AssembingListSearchActivity.this,
                        R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                // DatePickerDialog reports the month zero-based, so 1 is added
                                // before padding. For example, month 8 and day 7 become the
                                // segments "09" and "07", giving year-09-07.
                                String dateStr = year + "-" + ((month + 1 < 10) ? "0" + (month + 1) : month + 1 + "") + "-" + ((day < 10) ? "0" + day : day + "");
                                tvStartDate.setText(dateStr);
                                // The start of the chosen day is appended so the range includes
                                // that whole day. The end-date handler appends 23:59:59 for the
                                // same reason.
                                startTime = dateStr + " 00:00:00";
                                ivDelStartDate.setVisibility(View.VISIBLE);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
            }
        });
        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                new DatePickerDialog(AssembingListSearchActivity.this,
                        R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                String dateStr = year + "-" + ((month + 1 < 10) ? "0" + (month + 1) : month + 1 + "") + "-" + ((day < 10) ? "0" + day : day + "");
                                tvEndDate.setText(dateStr);
                                endTime = dateStr + " 23:59:59";
                                ivDelEndDate.setVisibility(View.VISIBLE);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        ivDelEndDate.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
            }
        });

        tvClaimMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AssembingListSearchActivity.this, DelivergoodsUserListActivity.class);
                // The merchant id from LoginUtil and the type "15" are passed to the user list.
                // The chosen name and id come back under request code 104.
                intent.putExtra("mchId", LoginUtil.getMchId(AssembingListSearchActivity.this));
                intent.putExtra("type", "15");
                startActivityForResult(intent, 104);
            }
        });

        ivDelClaimMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvClaimMan.setText("");
                ClaimUser = 0;
                ivDelClaimMan.setVisibility(View.GONE);
            }
        });

        tvPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(AssembingListSearchActivity.this,
                        PartBrandListActivity.class);
                // Request code 200 routes the returned brand name and id to the brand branch of
                // onActivityResult.
                startActivityForResult(intent, 200);
            }
        });
        ivDelPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                BrandId = 0;
            }
        });
        tvCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Despite the row's name, this opens the spec list; request code 500 stores the
                // returned name in Spec.
                Intent intent = new Intent(AssembingListSearchActivity.this, PartSpecListActivity.class);
                startActivityForResult(intent, 500);
            }
        });
        ivDelCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                tvCreateMan.setText("");
                ivDelCreateMan.setVisibility(View.GONE);
                Spec = "";
            }
        });
        tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Resets the popup state and reloads the rows from statusName, so the dropdown
                // always shows exactly the three status labels.
                popuTagSingle = 0;
                popupWindowSingle = null;
                listSingle.clear();
                for (int i = 0; i < statusName.length; i++) {
                    listSingle.add(statusName[i]);
                }
                showPopuWindowSingle(tvStatus);
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            // Sets every field back to its initial meaning: empty text, id 0, Spec "", status code
            // 2, and dates "". Editable fields are cleared through setText, so their watchers hide
            // their clear icons.
            @Override public void onClick(View v) {
                edPartName.setText("");
                edPartNumber.setText("");
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                BrandId = 0;
                tvCreateMan.setText("");
                ivDelCreateMan.setVisibility(View.GONE);
                Spec= "";
                edBusinessNo.setText("");
                tvClaimMan.setText("");
                ClaimUser=0;
                ivDelClaimMan.setVisibility(View.GONE);
                tvStatus.setText("");
                ComboStatus = 2;
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            // Empty text fields are sent as "". BrandId and ClaimUser are sent as longs,
            // ComboStatus as an int, and dates as "yyyy-MM-dd HH:mm:ss" strings or null or "". The
            // caller must read these exact keys, including "StratCreateTime".
            @Override public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("PartAliase",edPartName.getText().toString());
                intent.putExtra("PartNumber",edPartNumber.getText().toString());
                intent.putExtra("BrandId",BrandId);
                intent.putExtra("Spec",Spec);
                intent.putExtra("ComboFlowNo",edBusinessNo.getText().toString());
                intent.putExtra("ClaimUser",ClaimUser);
                intent.putExtra("ComboStatus",ComboStatus);
                intent.putExtra("StratCreateTime",startTime);
                intent.putExtra("EndCreateTime",endTime);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Builds a dropdown under the given anchor that lists listSingle. It swaps the ivDelStatus
     * arrow icon on open and close, and when a row is picked it writes the label and the matching
     * status code.
     */
    private void showPopuWindowSingle(View view) {
        View popuView = LayoutInflater.from(this)
                .inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popuView.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(this, listSingle);
        listView.setAdapter(adapterSingle);
        if (popupWindowSingle == null) {
            // The popup takes the anchor's width so it lines up under the status row. Passing true
            // makes it focusable, so it takes touches and the back key while open.
            popupWindowSingle = new PopupWindow(popuView, view.getWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            // A transparent background is set along with outside-touchable, so a tap outside the
            // popup dismisses it.
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(0));
            popupWindowSingle.showAsDropDown(view);
        } else {
            popupWindowSingle.showAsDropDown(view);
        }
        if (popuTagSingle == 0) {
            ivDelStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Row index i is used for both listSingle and statusCode, which works because
            // listSingle was filled from statusName in the same order.
            @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (popuTagSingle == 0) {
                    tvStatus.setText(listSingle.get(i));
                    ComboStatus = statusCode[i];
                }
                popupWindowSingle.dismiss();
            }
        });
        // Restores the collapsed arrow icon on every dismissal, whether a row was picked or the
        // user tapped outside.
        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                if (popuTagSingle == 0) {
                    ivDelStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
                }
            }
        });
    }

    /**
     * Adapter for the status dropdown that shows each string in a row layout reused from another
     * screen's list.
     */
    class LitviewAdapterSingle extends BaseAdapter {

        private Context context;
        private List<String> list;

        public LitviewAdapterSingle(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override public int getCount() {
            return list.size();
        }

        /**
         * Returns the position rather than the string, so callers needing the label read
         * listSingle directly, as onItemClick does.
         */
        @Override public Object getItem(int i) {
            return i;
        }

        @Override public long getItemId(int i) {
            return i;
        }

        /**
         * Inflates a new row on every call instead of reusing convertView, which is acceptable for
         * a list of three items.
         */
        @Override public View getView(int i, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = (TextView) convertView
                    .findViewById(R.id.tv_ware_house_name);
            ImageView iv_select = convertView.findViewById(R.id.iv_select);
            tv_ware_house_name.setText(list.get(i));
            return convertView;
        }
    }

    /**
     * Applies a picker's result only when it returns RESULT_OK with data, so cancelling a picker
     * leaves the earlier selection unchanged. The request code selects the field to fill.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 104) {
                tvClaimMan.setText(data.getStringExtra("name"));
                // A missing "id" extra yields 0, which the search treats the same as no claimer.
                ClaimUser = data.getIntExtra("id",0);
                ivDelClaimMan.setVisibility(View.VISIBLE);
            } else if (requestCode == 200) {
                String partName = data.getStringExtra("name");
                long partBrandId = data.getLongExtra("id", 0);
                // The brand is applied only when it has both a non-empty name and a non-zero id.
                // Otherwise the previous brand stays in place.
                if (!TextUtils.isEmpty(partName) && partBrandId != 0) {
                    tvPartBrand.setText(partName);
                    ivDelPartBrand.setVisibility(View.VISIBLE);
                    BrandId = partBrandId;
                }
            } else if (requestCode == 500) {
                String spec = data.getStringExtra("name");
                // A null name keeps the old spec, but the keyboard is hidden either way.
                if (spec != null) {
                    tvCreateMan.setText(spec);
                    ivDelCreateMan.setVisibility(View.VISIBLE);
                    Spec = spec;
                }
                InputUtil.hideSoftKeyboard();
            }
        }
    }
}
