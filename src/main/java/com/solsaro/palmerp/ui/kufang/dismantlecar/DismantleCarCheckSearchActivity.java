/*
 * Collects search criteria for dismantle checks and returns them to the calling screen. The user
 * types a part name, part number and business number, picks a brand and a creator on other
 * screens, and picks start and end dates in dialogs. The chosen brand id, creator id and the two
 * time strings live in fields. They are set by onActivityResult and the date dialogs, and cleared
 * by the delete icons or by reset. Search packs every criterion into result extras and finishes.
 * onCreate binds the views before initUI because initUI uses the bound fields.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar;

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
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.util.LoginUtil;

import java.util.Calendar;

import app.permission.PartNumberFormatter;

public class DismantleCarCheckSearchActivity extends BaseActivity {


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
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
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.ed_part_number)
    EditText edPartNumber;
    @BindView(R.id.iv_del_part_number)
    ImageView ivDelPartNumber;
    @BindView(R.id.tv_part_brand_show)
    TextView tvPartBrandShow;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_create_man_show)
    TextView tvCreateManShow;
    @BindView(R.id.tv_create_man)
    TextView tvCreateMan;
    @BindView(R.id.iv_del_create_man)
    ImageView ivDelCreateMan;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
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
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ed_business_no)
    EditText edBusinessNo;
    @BindView(R.id.iv_del_business_no)
    ImageView ivDelBusinessNo;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * A value of 0 means no brand is chosen. It is set only from a request-200 result and reset to
     * 0 by the delete icon and by reset.
     */
    private long BrandId;
    /**
     * A value of 0 means no creator is chosen. It is set from a request-104 result.
     */
    private long CreateMan;
    /**
     * Null until a date is picked, and the empty string after it is cleared, so the caller can
     * receive either value to mean there is no bound.
     */
    private String startTime;
    private String endTime;

    /**
     * Captured once when the activity is created and never moved, so both date dialogs always open
     * on that day rather than on the last date picked.
     */
    private Calendar c = Calendar.getInstance();

    private void initUI() {
        titleNameText.setText("拆车点货查询");
        // Both labels go through spreadCharacters with the same width of 4, although they have
        // different lengths.
        tvPartBrandShow.setText(PartNumberFormatter.spreadCharacters("品牌", 4));
        tvCreateManShow.setText(PartNumberFormatter.spreadCharacters("制单人", 4));
        // afterTextChanged also fires on setText(""), so clearing the field by its icon or by
        // reset hides the icon again.
        edBusinessNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edBusinessNo.length() > 0) {
                    ivDelBusinessNo.setVisibility(View.VISIBLE);
                } else {
                    ivDelBusinessNo.setVisibility(View.GONE);
                }
            }
        });
        ivDelBusinessNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edBusinessNo.setText("");
            }
        });

        // Same show-while-non-empty rule for the part number delete icon.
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

        // Same rule for the part name delete icon.
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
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

        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(DismantleCarCheckSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, hence the +1, and month and day are
                        // padded to two digits. For example, monthOfYear 2 and dayOfMonth 5 give
                        // "-03-05" after the year.
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvStartDate.setText(date);
                        // The start bound is midnight and the end bound is 23:59:59, so the chosen
                        // end day is included in full.
                        startTime = date + " 00:00:00";
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                // Cleared to the empty string rather than null. The date icons have no text
                // watcher, so they are hidden here directly.
                startTime = "";
            }
        });
        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(DismantleCarCheckSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvEndDate.setText(date);
                        endTime = date + " 23:59:59";
                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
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
        tvPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DismantleCarCheckSearchActivity.this, PartBrandListActivity.class);
                // Request code 200 routes the brand picker's answer to the brand branch of
                // onActivityResult.
                startActivityForResult(intent, 200);
            }
        });

        ivDelPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                BrandId = 0;
            }
        });

        tvCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DismantleCarCheckSearchActivity.this, DelivergoodsUserListActivity.class);
                // The user list receives the merchant id and the type "3". Request code 104 routes
                // its answer to the creator branch.
                intent.putExtra("mchId", LoginUtil.getMchId(DismantleCarCheckSearchActivity.this));
                intent.putExtra("type", "3");
                startActivityForResult(intent, 104);
            }
        });
        ivDelCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCreateMan.setText("");
                ivDelCreateMan.setVisibility(View.GONE);
                CreateMan = 0;
            }
        });
        // The three text fields hide their own delete icons through their watchers. The brand,
        // creator and date icons are hidden explicitly because nothing else would hide them.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPartName.setText("");
                edPartNumber.setText("");
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                BrandId = 0;
                tvCreateMan.setText("");
                ivDelCreateMan.setVisibility(View.GONE);
                CreateMan = 0;
                edBusinessNo.setText("");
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
                // The ids are sent as longs, with 0 meaning unset. The times are null if never
                // picked and empty if cleared. The text fields are sent as typed, including empty
                // strings.
                Intent intent = new Intent();
                intent.putExtra("PartAliase", edPartName.getText().toString());
                intent.putExtra("PartNumber", edPartNumber.getText().toString());
                intent.putExtra("BrandId", BrandId);
                intent.putExtra("CreateUser", CreateMan);
                intent.putExtra("ContractNo", edBusinessNo.getText().toString());
                intent.putExtra("CreateStartTime", startTime);
                intent.putExtra("CreateEndTime", endTime);
                // Returning RESULT_OK and finishing hands the criteria back through
                // onActivityResult of the caller that started this screen.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results leave the current selections untouched.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 104) {
                String name = data.getStringExtra("name");
                tvCreateMan.setText(name);
                // The creator id is read as an int extra and widened into the long field, with a
                // default of 0, which means none.
                CreateMan = data.getIntExtra("id", 0);
                ivDelCreateMan.setVisibility(View.VISIBLE);
            } else if (requestCode == 200) {
                String name = data.getStringExtra("name");
                long id = data.getLongExtra("id", 0);
                // A brand result is applied only when it has both a name and a non-zero id, so
                // otherwise the previous brand stays. The creator result above is applied without
                // such a check.
                if (!TextUtils.isEmpty(name) && id != 0) {
                    tvPartBrand.setText(name);
                    ivDelPartBrand.setVisibility(View.VISIBLE);
                    BrandId = id;
                }
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dismantle_car_check_search);
        // The views must be bound before initBackBtn and initUI touch them.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }
}
