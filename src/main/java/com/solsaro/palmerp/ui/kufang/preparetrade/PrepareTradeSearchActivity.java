/*
 * Collects the filter values for a stock-preparation search and hands them back to the calling
 * screen as result extras, without running any query itself. Client and salesperson are picked in
 * child screens started for a result, and onActivityResult stores the returned id and name. Shelf
 * number and order number are typed, and the start and end dates come from date-picker dialogs.
 * The ids and time strings live in fields shared by the click handlers, reset, and the search
 * button. Search packs every field into one Intent, sets RESULT_OK and finishes.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.vo.ClientListBean;

import java.util.Calendar;

import app.permission.PartNumberFormatter;

/**
 * Every row pairs a value view with a delete icon, and the handlers keep that icon visible only
 * while the row holds a value.
 */
public class PrepareTradeSearchActivity extends BaseActivity {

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
    @BindView(R.id.tv_ass_name_show)
    TextView tvAssNameShow;
    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.iv_del_ass_name)
    ImageView ivDelAssName;
    @BindView(R.id.ed_fu_show)
    TextView edFuShow;
    @BindView(R.id.ed_fu)
    EditText edFu;
    @BindView(R.id.iv_del_fu)
    ImageView ivDelFu;
    @BindView(R.id.tv_sale_man_name_show)
    TextView tvSaleManNameShow;
    @BindView(R.id.tv_sale_man_name)
    TextView tvSaleManName;
    @BindView(R.id.iv_del_sale_man_name)
    ImageView ivDelSaleManName;
    @BindView(R.id.tv_order_num_show)
    TextView tvOrderNumShow;
    @BindView(R.id.ed_order_num)
    EditText edOrderNum;
    @BindView(R.id.iv_del_order_num)
    ImageView ivDelOrderNum;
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
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    private int AssCompanyId; // 客户ID
    private int SaleManId; // 业务员ID

    /**
     * Read once when the activity is created; both date pickers open on this date.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * Null until a start date is picked and empty after it is cleared; otherwise "yyyy-MM-dd
     * 00:00:00".
     */
    private String startTime;
    /**
     * Null until an end date is picked and empty after it is cleared; otherwise "yyyy-MM-dd
     * 23:59:59".
     */
    private String endTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepare_trade_search);

        // Binding must come before initUI, which attaches listeners to these view fields.
        ButterKnife.bind(this);
        initBackBtn();

        initUI();
    }


    private void initUI() {
        titleNameText.setText("备货查询");

        // The five row labels go through PartNumberFormatter.spreadCharacters with the same width,
        // 4, so they are formatted alike.
        tvAssNameShow.setText(PartNumberFormatter.spreadCharacters("客户", 4));
        edFuShow.setText(PartNumberFormatter.spreadCharacters("付货位", 4));
        tvOrderNumShow.setText(PartNumberFormatter.spreadCharacters("单号", 4));
        tvStartDateShow.setText(PartNumberFormatter.spreadCharacters("日期", 4));
        tvSaleManNameShow.setText(PartNumberFormatter.spreadCharacters("业务员", 4));

        // The shelf-number delete icon follows the text: hidden when the field is empty, shown as
        // soon as it has any character.
        edFu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelFu.setVisibility(View.GONE);
                } else {
                    ivDelFu.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Clearing the text fires the watcher above, and the watcher hides this icon.
        ivDelFu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edFu.setText("");
            }
        });

        edOrderNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelOrderNum.setVisibility(View.GONE);
                } else {
                    ivDelOrderNum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ivDelOrderNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edOrderNum.setText("");
            }
        });

        // The client list is opened with SearchType "1" under request code 101; the chosen client
        // is read back in onActivityResult.
        tvAssName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PrepareTradeSearchActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "1");
                startActivityForResult(intent, 101);
            }
        });

        // Resetting the id to 0 along with the text; the search sends 0 when no client is chosen.
        ivDelAssName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssCompanyId = 0;
                tvAssName.setText("");
                ivDelAssName.setVisibility(View.GONE);
            }
        });

        // The user list is opened with type "18" under request code 106; the chosen name and id
        // come back in onActivityResult.
        tvSaleManName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PrepareTradeSearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "18");
                startActivityForResult(intent, 106);
            }
        });

        ivDelSaleManName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaleManId = 0;
                tvSaleManName.setText("");
                ivDelSaleManName.setVisibility(View.GONE);
            }
        });

        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(PrepareTradeSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picker's month is zero-based, so one is added, and months and days
                        // below 10 get a leading zero, e.g. month index 2 and day 9 give "-03-09".
                        String date = "" + year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1))
                                + "-" + ((dayOfMonth) < 10 ? "0" + (dayOfMonth) : (dayOfMonth));
                        tvStartDate.setText(date);

                        // Start of the chosen day, so that day is included in the range.
                        startTime = date + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                dialog.getDatePicker();
                dialog.show();
            }
        });

        // Clearing sets startTime to "" rather than null, so a cleared date and an untouched one
        // send different values.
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
                DatePickerDialog dialog = new DatePickerDialog(PrepareTradeSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String date = "" + year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1))
                                + "-" + ((dayOfMonth) < 10 ? "0" + (dayOfMonth) : (dayOfMonth));
                        tvEndDate.setText(date);

                        // End of the chosen day, so records on the end date itself are still in
                        // range.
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

        // Returns every row to its empty state. The shelf and order-number icons are not hidden
        // here because setText("") triggers their text watchers, which hide them.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssCompanyId = 0;
                tvAssName.setText("");
                ivDelAssName.setVisibility(View.GONE);
                edFu.setText("");
                SaleManId = 0;
                tvSaleManName.setText("");
                ivDelSaleManName.setVisibility(View.GONE);
                edOrderNum.setText("");
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime = "";
            }
        });

        // Sends all filters back to the caller. Empty or unset fields go as they are: null or ""
        // times, "" order number, 0 ids.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("BeginCreateDate", startTime);
                intent.putExtra("EndCreateDate", endTime);
                intent.putExtra("ContractNo", edOrderNum.getText().toString());
                intent.putExtra("AssociatecompanyId", AssCompanyId);
                intent.putExtra("SalesMan", SaleManId);
                // The shelf text is parsed as an int. "12" gives 12, while "" or "abc" throws, the
                // exception is only printed, and 0 is sent.
                int fu = 0;
                try {
                    fu = Integer.parseInt(edFu.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                intent.putExtra("ShelfNumber", fu);

                // Only RESULT_OK is ever set, so the caller sees a cancel only when the user
                // leaves by other means, such as the back button.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Results that are not RESULT_OK, and unknown request codes, leave the filters unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    if (data != null) {
                        Bundle bundle = data.getBundleExtra("bundle");
                        // The client comes back as a Serializable ClientListBean.ContentBean
                        // stored under "client" inside the Bundle extra "bundle".
                        ClientListBean.ContentBean bean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                        tvAssName.setText(bean.getAssCompanyName());
                        AssCompanyId = bean.getAssCompanyId();
                        // The delete icon appears only when the returned client name is non-empty;
                        // the id is stored either way.
                        if (!TextUtils.isEmpty(bean.getAssCompanyName())) {
                            ivDelAssName.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 106:
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        // A missing "id" extra falls back to 0, which is the same as no
                        // salesperson; the delete icon is shown no matter what name came back.
                        SaleManId = data.getIntExtra("id", 0);
                        tvSaleManName.setText(name);
                        ivDelSaleManName.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
