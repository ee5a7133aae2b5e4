/*
 * A search-filter screen that gathers criteria (business number, part number, part name, brand,
 * creator and a creation date range) and hands them back to whichever activity started it. Text
 * fields are typed in directly. Brand and creator are chosen in separate list activities started
 * for result, and onActivityResult stores the returned name and id. Dates come from
 * DatePickerDialog. Each field has a delete icon that is visible only while the field holds a
 * value. Pressing search packs all current values into a result Intent, returns RESULT_OK and
 * closes; reset clears everything without closing.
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

import app.permission.PartNumberFormatter;

import java.util.Calendar;

public class DismantleCarListSearchActivity extends BaseActivity {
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
    @BindView(R.id.ed_business_no)
    EditText edBusinessNo;
    @BindView(R.id.iv_del_business_no)
    ImageView ivDelBusinessNo;
    @BindView(R.id.ed_part_number)
    EditText edPartNumber;
    @BindView(R.id.iv_del_part_number)
    ImageView ivDelPartNumber;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.tv_part_brand_show)
    TextView tvPartBrandShow;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.tv_create_man_show)
    TextView tvCreateManShow;
    @BindView(R.id.tv_create_man)
    TextView tvCreateMan;
    @BindView(R.id.iv_del_create_man)
    ImageView ivDelCreateMan;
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
     * Never modified after creation, so both date dialogs always open on the date this activity
     * was created, not on a previously picked date.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Holds null until a start date is picked; clearing or reset sets it to an empty string. The
     * search extra therefore carries null, an empty string or a "yyyy-MM-dd 00:00:00" value.
     */
    private String startTime;
    private String endTime;
    /**
     * 0 means no brand is selected. Only a valid result from the brand list sets it; the delete
     * icon and reset put it back to 0.
     */
    private long BrandId;//品牌Id
    /**
     * 0 means no creator is selected. It is set from the user list result and cleared to 0 by its
     * delete icon and by reset.
     */
    private long CreateMan;//制单人Id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dismantle_car_list_search);
        // Must follow setContentView because the binding searches the inflated window content; it
        // fills every @BindView field before initUI touches them.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("拆车入库查询");

        // Both labels go through the same call with width argument 4, so their text is built the
        // same way.
        tvPartBrandShow.setText(PartNumberFormatter.spreadCharacters("品牌",4));
        tvCreateManShow.setText(PartNumberFormatter.spreadCharacters("制单人",4));

        edBusinessNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The delete icon tracks the content. When the field is emptied by any route
                // (typing, the delete icon or reset), this watcher hides the icon again.
                if (edBusinessNo.length() > 0) {
                    ivDelBusinessNo.setVisibility(View.VISIBLE);
                } else {
                    ivDelBusinessNo.setVisibility(View.GONE);
                }
            }
        });

        ivDelBusinessNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No explicit hide is needed here, because setText("") fires the watcher above,
                // which hides the icon.
                edBusinessNo.setText("");
            }
        });

        edPartNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (edPartNumber.length() > 0) {
                    ivDelPartNumber.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartNumber.setVisibility(View.GONE);
                }
            }
        });

        ivDelPartNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As with the business number, the text watcher hides the icon once the text is
                // empty.
                edPartNumber.setText("");
            }
        });

        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (edPartName.length() > 0) {
                    ivDelPartName.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartName.setVisibility(View.GONE);
                }
            }
        });

        ivDelPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Relies on the part-name watcher to hide the icon after clearing.
                edPartName.setText("");
            }
        });

        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dialog = new DatePickerDialog(DismantleCarListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months are zero-based, so one is added before padding: month
                        // 2 becomes "03" and month 11 becomes "12". Days below 10 get a leading
                        // zero the same way, so day 9 becomes "09".
                        String printmonth = "";
                        if (month + 1 < 10) {
                            printmonth = "0" + (month + 1);
                        } else {
                            printmonth = String.valueOf(month + 1);
                        }
                        String printday = "";
                        if (day < 10) {
                            printday = "0" + day;
                        } else {
                            printday = String.valueOf(day);
                        }
                        String date = year + "-" + printmonth + "-" + printday;
                        tvStartDate.setText(date);
                        // The start of day is appended so the filter covers the whole chosen start
                        // date.
                        startTime = date + " " + "00:00:00";

                        // The start date is a plain TextView with no watcher, so its delete icon
                        // is shown by hand here.
                        ivDelStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });

        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextView fields have no watcher, so the text, the icon and the stored value must
                // all be cleared together to stay consistent.
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                startTime = "";
            }
        });

        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dialog = new DatePickerDialog(DismantleCarListSearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String printmonth = "";
                        if (month + 1 < 10) {
                            printmonth = "0" + (month + 1);
                        } else {
                            printmonth = String.valueOf(month + 1);
                        }
                        String printday = "";
                        if (day < 10) {
                            printday = "0" + day;
                        } else {
                            printday = String.valueOf(day);
                        }
                        String date = year + "-" + printmonth + "-" + printday;
                        tvEndDate.setText(date);
                        // The last second of the day is appended so records from anywhere on the
                        // end date fall inside the range.
                        endTime = date + " " + "23:59:59";

                        ivDelEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.show();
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

        tvPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent brandIntent = new Intent(DismantleCarListSearchActivity.this, PartBrandListActivity.class);
                // Request code 200 is matched in onActivityResult, which fills in the brand when
                // the picker returns.
                startActivityForResult(brandIntent, 200);
            }
        });

        ivDelPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                BrandId = 0;
            }
        });

        tvCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent manIntent = new Intent(DismantleCarListSearchActivity.this, DelivergoodsUserListActivity.class);
                // The merchant id from LoginUtil and a type of "3" are passed to the user list.
                // Its result comes back under request code 104.
                manIntent.putExtra("mchId", LoginUtil.getMchId(DismantleCarListSearchActivity.this));
                manIntent.putExtra("type", "3");
                startActivityForResult(manIntent, 104);
            }
        });

        ivDelCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvCreateMan.setText("");
                ivDelCreateMan.setVisibility(View.GONE);
                CreateMan = 0;
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting the edit texts to "" lets their watchers hide the delete icons. The
                // brand, creator and date views have no watchers, so their icons are hidden
                // explicitly. The screen stays open after a reset.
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
            public void onClick(View view) {
                // The extra keys are what the calling activity reads. BrandId and CreateUser are 0
                // when nothing is chosen, and the text extras are empty strings when their fields
                // are blank.
                Intent intent = new Intent();
                intent.putExtra("PartAliase",edPartName.getText().toString());
                intent.putExtra("PartNumber",edPartNumber.getText().toString());
                intent.putExtra("BrandId",BrandId);
                intent.putExtra("CreateUser",CreateMan);
                intent.putExtra("ContractNo",edBusinessNo.getText().toString());
                intent.putExtra("CreateStartTime",startTime);
                intent.putExtra("CreateEndTime",endTime);
                // The result is set before finish so the caller receives RESULT_OK with these
                // filters. A back press returns without this Intent.
                setResult(RESULT_OK,intent);
                finish();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing Intent leaves the current selection untouched.
        if (resultCode == RESULT_OK && null != data) {
            if (requestCode == 104) {
                String name = data.getStringExtra("name");
                tvCreateMan.setText(name);
                // The id is read as an int with a default of 0 and widened into the long field.
                // The name is shown without an emptiness check, unlike the brand branch.
                int id = data.getIntExtra("id", 0);
                CreateMan = id;
                ivDelCreateMan.setVisibility(View.VISIBLE);
            } else if (requestCode == 200) {
                String brandName = data.getStringExtra("name");
                long brandId = data.getLongExtra("id", 0);
                // A brand is accepted only with a non-empty name and a non-zero id; otherwise the
                // previously chosen brand stays in place.
                if (!TextUtils.isEmpty(brandName) && brandId != 0) {
                    tvPartBrand.setText(brandName);
                    ivDelPartBrand.setVisibility(View.VISIBLE);
                    BrandId = brandId;
                }
            }
        }
    }
}
