/*
 * Search-filter screen for reimbursement records: the user picks a status, a registrant and a
 * start and end date, and Search returns them to the calling screen as result extras. initUI wires
 * every click handler and then applies the defaults. The defaults are the last 90 days through
 * today and, without the isCanshowAll extra, the registrant locked to the logged-in user. The
 * status choice goes through showPopuWindowSingle and the LitviewAdapterSingle list. The
 * registrant choice goes through a user-list screen whose answer arrives in onActivityResult. The
 * handlers share the CreateUser, startTime, endTime and SelectStatus fields, and Search reads
 * them.
 */
package com.solsaro.palmerp.ui.finance.reimbursement;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.permission.LabelPrintHelper;
import app.permission.PartNumberFormatter;

/**
 * 报销查询
 */
public class ReimbursementSearchActivity extends BaseActivity {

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
    @BindView(R.id.tv_register_status_show)
    TextView tvRegisterStatusShow;
    @BindView(R.id.tv_register_status)
    TextView tvRegisterStatus;
    @BindView(R.id.iv_del_register_status)
    ImageView ivDelRegisterStatus;
    @BindView(R.id.tv_create_man_show)
    TextView tvCreateManShow;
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
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Captured once when the activity is created; both date pickers open on its year, month and
     * day, not on the date already shown in the field.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Set to 0 each time the status list opens; the item-click and dismiss handlers in
     * showPopuWindowSingle act only while it is 0.
     */
    private int popuTagSingle = 0;
    /**
     * Labels for the status popup; an item's position here becomes SelectStatus, so 0 is 全部 and 7
     * is 拒审, and reordering these adds changes the value sent on search.
     */
    private List<String> listSingle = new ArrayList<>();
    private PopupWindow popupWindowSingle;
    private LitviewAdapterSingle adapterSingle;
    /**
     * Registrant id sent as SelectedReimburse; 0 after clearing or resetting, or the logged-in
     * user's id when isCanshowAll is false.
     */
    private long CreateUser;
    /**
     * Full timestamp strings sent on search; each holds "" after its date is cleared, and the
     * defaults at the end of initUI mean they are never null when Search is pressed.
     */
    private String endTime;
    private String startTime;
    /**
     * Index into listSingle of the chosen status, 0 for 全部.
     */
    private int SelectStatus;
    /**
     * Read from the launching intent, defaulting to false; false locks the registrant field to the
     * current user.
     */
    private boolean isCanshowAll;

    private void initUI() {
        titleNameText.setText("报销查询");
        isCanshowAll = getIntent().getBooleanExtra("isCanshowAll", false);

        tvCreateManShow.setText(PartNumberFormatter.spreadCharacters("登记人", 4));
        tvRegisterStatusShow.setText(PartNumberFormatter.spreadCharacters("状态", 4));

        tvCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 105 is the one onActivityResult checks to take the chosen name and
                // id.
                Intent intent2 = new Intent(ReimbursementSearchActivity.this, DelivergoodsUserListActivity.class);
                intent2.putExtra("type", "22");
                startActivityForResult(intent2, 105);
            }
        });

        ivDelCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateUser = 0;
                tvCreateMan.setText("");
                ivDelCreateMan.setVisibility(View.GONE);
            }
        });

        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        ReimbursementSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so it is incremented before padding; for
                        // example month index 2 and day 5 become "-03-05".
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-"
                                + ((dayOfMonth < 10) ? ("0" + dayOfMonth) : dayOfMonth);
                        tvStartDate.setText(date);
                        // The start is pinned to midnight and the end below to 23:59:59, so the
                        // range includes both chosen days in full.
                        startTime = date + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
                DatePicker datePicker = datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });

        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                // Cleared to "" rather than null, so the search extra is still a string.
                startTime = "";
            }
        });

        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        ReimbursementSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-"
                                + ((dayOfMonth < 10) ? ("0" + dayOfMonth) : dayOfMonth);
                        tvEndDate.setText(date);
                        endTime = date + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
                DatePicker datePicker = datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });

        ivDelEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
            }
        });

        tvRegisterStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nulling the window makes showPopuWindowSingle build a new one around the list
                // view it inflates on this call, so the click listener is on the list that is
                // actually shown.
                popuTagSingle = 0;
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("全部");
                listSingle.add("待审核");
                listSingle.add("审核中");
                listSingle.add("待付款");
                listSingle.add("已付款");
                listSingle.add("已收款");
                listSingle.add("已作废");
                listSingle.add("拒审");

                showPopuWindowSingle(tvRegisterStatus);
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置
                tvRegisterStatus.setText("全部");
                // Reset clears the registrant only when isCanshowAll is true; otherwise it stays
                // locked to the current user.
                SelectStatus = 0;
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
                if (isCanshowAll) {
                    CreateUser = 0;
                    tvCreateMan.setText("");
                    ivDelCreateMan.setVisibility(View.GONE);
                }
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands all four filters back through setResult and closes; the caller reads them
                // from its own onActivityResult.
                Intent intent = new Intent();
                intent.putExtra("SelectedReimburse", CreateUser);
                intent.putExtra("BeginRegisterDate", startTime);
                intent.putExtra("EndRegisterDate", endTime);
                intent.putExtra("SelectStatus", SelectStatus);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        //若不是有查看全部数据权限
        if (!isCanshowAll) {
            tvCreateMan.setText(LoginUtil.getUserName(this));
            CreateUser = LoginUtil.getUserId(this);
            ivDelCreateMan.setVisibility(View.GONE);
            tvCreateMan.setEnabled(false);
            tvCreateMan.setTextColor(getResources().getColor(R.color.color999));
        }

        //默认时间
        tvStartDate.setText(LabelPrintHelper.getDate90DaysAgo());
        startTime = tvStartDate.getText().toString() + " 00:00:00";
        tvEndDate.setText(LabelPrintHelper.getTodayDate());
        endTime = tvEndDate.getText().toString() + " 23:59:59";
        ivDelStartDate.setVisibility(View.VISIBLE);
        ivDelEndDate.setVisibility(View.VISIBLE);
    }

    /**
     * 显示“状态”对应的PopuWindow
     */
    private void showPopuWindowSingle(View anchor) {
        // Inflates a new list and adapter on every call, so it always shows the current contents
        // of listSingle.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(this, listSingle);
        listView.setAdapter(adapterSingle);
        if (popupWindowSingle == null) {
            // The window is as wide as the anchor and focusable; touching outside it dismisses it.
            popupWindowSingle = new PopupWindow(contentView, anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowSingle.showAsDropDown(anchor);
        } else {
            popupWindowSingle.showAsDropDown(anchor);
        }
        // Swaps the status arrow image while the list is open; the dismiss listener below swaps it
        // back.
        if (popuTagSingle == 0) {
            ivDelRegisterStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both branches store the tapped label and its index the same way, so any
                // position, including 0, sets SelectStatus.
                if (popuTagSingle == 0) {
                    if (position == 0) {
                        tvRegisterStatus.setText(listSingle.get(position));
                        SelectStatus = position;
                    } else {
                        tvRegisterStatus.setText(listSingle.get(position));
                        SelectStatus = position;
                    }
                }
                // Dismissing fires the OnDismissListener set below, which restores the arrow
                // image.
                popupWindowSingle.dismiss();
            }
        });
        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTagSingle == 0) {
                    ivDelRegisterStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the user list started with request code 105 is applied; a
        // cancelled pick leaves the current registrant.
        if (resultCode == RESULT_OK && data != null && requestCode == 105) {
            String name = data.getStringExtra("name");
            // The id is read as an int, with 0 if it is absent, and widened into the long field.
            CreateUser = data.getIntExtra("id", 0);
            tvCreateMan.setText(name);
            ivDelCreateMan.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Plain adapter for the status popup that shows one label per row from the list it was given.
     */
    class LitviewAdapterSingle extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapterSingle(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public View getView(int position, View contentView, ViewGroup parent) {
            // Inflates a fresh row on every call instead of reusing contentView, and sets only the
            // name text.
            contentView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvName = contentView.findViewById(R.id.tv_ware_house_name);
            ImageView ivSelect = contentView.findViewById(R.id.iv_select);
            tvName.setText(list.get(position));
            return contentView;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the index rather than the label; the click handler reads the label from
            // listSingle itself.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and bound before initUI, because initUI uses the bound views
        // straight away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reimbursement_search);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }
}
