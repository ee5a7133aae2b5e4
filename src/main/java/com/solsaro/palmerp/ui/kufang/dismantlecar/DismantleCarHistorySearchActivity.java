/*
 * A search-filter form for inbound history. It collects a part name, part number and business
 * number from text fields, a brand and two users picked in other screens, and two date ranges, one
 * for creation and one for inbound time. Brand and user picks go out through
 * startActivityForResult with request codes 200, 104 and 105, and onActivityResult stores the
 * returned ids in the long fields. Search packs every filter into a result Intent, returns
 * RESULT_OK and finishes, so the calling screen receives the filters. Reset clears the same state
 * without leaving the screen.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar;

import android.app.Activity;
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

public class DismantleCarHistorySearchActivity extends BaseActivity {

    /**
     * Captured once when the activity is created and never updated. Every date picker therefore
     * opens on that creation day, not on a date the user picked earlier.
     */
    private Calendar c = Calendar.getInstance();

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_part_brand_show)
    TextView tvPartBrandShow;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.ed_part_number)
    EditText edPartNumber;
    @BindView(R.id.iv_del_part_number)
    ImageView ivDelPartNumber;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.ed_business_no)
    EditText edBusinessNo;
    @BindView(R.id.iv_del_business_no)
    ImageView ivDelBusinessNo;
    @BindView(R.id.tv_date_show)
    TextView tvDateShow;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_create_man)
    TextView tvCreateMan;
    @BindView(R.id.iv_del_create_man)
    ImageView ivDelCreateMan;
    @BindView(R.id.tv_create_man_show)
    TextView tvCreateManShow;

    @BindView(R.id.tv_instore_date_show)
    TextView tvInstoreDateShow;
    @BindView(R.id.tv_instore_start_date)
    TextView tvInstoreStartDate;
    @BindView(R.id.iv_del_instore_start_date)
    ImageView ivDelInstoreStartDate;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_instore_end_date)
    TextView tvInstoreEndDate;
    @BindView(R.id.iv_del_instore_end_date)
    ImageView ivDelInstoreEndDate;
    @BindView(R.id.tv_instore_man)
    TextView tvInstoreMan;
    @BindView(R.id.iv_del_instore_man)
    ImageView ivDelInstoreMan;
    @BindView(R.id.tv_instore_man_show)
    TextView tvInstoreManShow;

    /**
     * Selected brand, creator and inbound-user ids. Zero means nothing is selected: the delete
     * icons and Reset set them back to 0, and Search sends them as they are.
     */
    private long BrandId,CreateMan,InstoreMan;
    /**
     * Null until a date is picked, and empty string after a delete or Reset. The result Intent can
     * therefore carry either value for an unset bound.
     */
    private String startTime, endTime;//制单
    private String startInstoreTime, endInstoreTime;//入库

    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Wires every listener on the bound views, so it must run after ButterKnife.bind. Each filter
     * pairs a field with a delete icon that is shown only while the field holds a value.
     */
    private void initUI() {
        // The label texts go through PartNumberFormatter.spreadCharacters with a width of 4,
        // matching the other labels on the form.
        tvPartBrandShow.setText(PartNumberFormatter.spreadCharacters("品牌",4));
        tvCreateManShow.setText(PartNumberFormatter.spreadCharacters("制单人",4));
        tvInstoreManShow.setText(PartNumberFormatter.spreadCharacters("入库人",4));
        titleNameText.setText("入库历史查询");

        edBusinessNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only afterTextChanged does work. It shows the delete icon while the field has text
            // and hides it once the field is empty.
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
                // Setting empty text fires the watcher above, which hides the icon. That is why
                // this handler does not hide the icon itself.
                edBusinessNo.setText("");
            }
        });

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
                // Same pattern as the business number: the watcher hides the icon after the text
                // is cleared.
                edPartNumber.setText("");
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
                // The watcher on edPartName hides ivDelPartName once this clears the text.
                edPartName.setText("");
            }
        });

        tvInstoreStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the date held in c, which is the day the activity was
                // created.
                new DatePickerDialog(DismantleCarHistorySearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, so 1 is added, and months and days
                        // below 10 get a leading zero. For example, monthOfYear 2 and dayOfMonth 5
                        // give the text Y-03-05 for year Y.
                        String text = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvInstoreStartDate.setText(text);
                        // The start bound is padded to the first second of the day. Picking the
                        // same day for start and end then covers the whole day.
                        startInstoreTime = text+" 00:00:00";
                        ivDelInstoreStartDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        ivDelInstoreStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing sets the bound to empty string, not null. Search sends that empty value
                // in UpdateStartTime.
                tvInstoreStartDate.setText("");
                ivDelInstoreStartDate.setVisibility(View.GONE);
                startInstoreTime="";
            }
        });

        tvInstoreEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(DismantleCarHistorySearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String text = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvInstoreEndDate.setText(text);
                        // The end bound is padded to the last second of the day, so records made
                        // late on the chosen day still match.
                        endInstoreTime = text+" 23:59:59";
                        ivDelInstoreEndDate.setVisibility(View.VISIBLE);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        ivDelInstoreEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvInstoreEndDate.setText("");
                ivDelInstoreEndDate.setVisibility(View.GONE);
                endInstoreTime="";
            }
        });

        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(DismantleCarHistorySearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Same zero-padded formatting as the inbound pickers. The result goes to
                        // startTime, which Search sends as CreateStartTime.
                        String text = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvStartDate.setText(text);
                        startTime = text+" 00:00:00";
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
                startTime="";
            }
        });

        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(DismantleCarHistorySearchActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String text = year + "-" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tvEndDate.setText(text);
                        // The creation end bound also ends at 23:59:59, so the picked day is
                        // included in full.
                        endTime = text+" 23:59:59";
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
                endTime="";
            }
        });

        tvPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 200 must match the brand branch in onActivityResult. The brand name
                // and id are set only when that screen returns a result.
                Intent intent = new Intent(DismantleCarHistorySearchActivity.this, PartBrandListActivity.class);
                startActivityForResult(intent, 200);
            }
        });
        ivDelPartBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                // Resetting the id to 0 marks the brand as unselected in the Search extras.
                BrandId = 0;
            }
        });

        tvCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DismantleCarHistorySearchActivity.this, DelivergoodsUserListActivity.class);
                // The user list gets the merchant id from LoginUtil and type "3". The reply comes
                // back under request code 104, which fills the creator.
                intent.putExtra("mchId", LoginUtil.getMchId(DismantleCarHistorySearchActivity.this));
                intent.putExtra("type", "3");
                startActivityForResult(intent, 104);
            }
        });
        ivDelCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCreateMan.setText("");
                ivDelCreateMan.setVisibility(View.GONE);
                // Zero marks the creator as unselected for CreateUser.
                CreateMan = 0;
            }
        });

        tvInstoreMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DismantleCarHistorySearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("mchId", LoginUtil.getMchId(DismantleCarHistorySearchActivity.this));
                // Same user list as the creator, but with type "21" and request code 105, so the
                // reply fills the inbound user instead.
                intent.putExtra("type", "21");
                startActivityForResult(intent, 105);
            }
        });
        ivDelInstoreMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvInstoreMan.setText("");
                ivDelInstoreMan.setVisibility(View.GONE);
                // Zero marks the inbound user as unselected for UpdateUser.
                InstoreMan = 0;
            }
        });

        // Clears every filter and its id or time field but keeps the screen open. The three
        // EditText clears hide their own icons through their watchers. The TextView-based filters
        // have no watcher, so their icons are hidden explicitly here.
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
                startTime="";
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                endTime="";
                tvInstoreStartDate.setText("");
                ivDelInstoreStartDate.setVisibility(View.GONE);
                startInstoreTime="";
                tvInstoreEndDate.setText("");
                ivDelInstoreEndDate.setVisibility(View.GONE);
                endInstoreTime="";
                tvInstoreMan.setText("");
                ivDelInstoreMan.setVisibility(View.GONE);
                InstoreMan = 0;
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras are keyed for the caller. Creation dates go as CreateStartTime and
                // CreateEndTime, inbound dates as UpdateStartTime and UpdateEndTime, and the
                // inbound user as UpdateUser. The ids are long extras and the times may be null,
                // empty, or a padded date-time.
                Intent intent = new Intent();
                intent.putExtra("PartAliase",edPartName.getText().toString());
                intent.putExtra("PartNumber",edPartNumber.getText().toString());
                intent.putExtra("BrandId",BrandId);
                intent.putExtra("CreateUser",CreateMan);
                intent.putExtra("ContractNo",edBusinessNo.getText().toString());
                intent.putExtra("CreateStartTime",startTime);
                intent.putExtra("CreateEndTime",endTime);
                intent.putExtra("UpdateStartTime",startInstoreTime);
                intent.putExtra("UpdateEndTime",endInstoreTime);
                intent.putExtra("UpdateUser",InstoreMan);
                // RESULT_OK plus finish hands this Intent to the onActivityResult of the screen
                // that started this one.
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a reply without data changes nothing, so any earlier selection stays
        // in place.
        if (resultCode == Activity.RESULT_OK && data!=null) {
            if (requestCode == 200) {
                  String  brandName = data.getStringExtra("name");
                  // The brand id is read as a long extra with a default of 0.
                  long  brandId1 = data.getLongExtra("id",0);
                    // A brand is accepted only when both a non-empty name and a non-zero id come
                    // back. Otherwise the previous brand stays shown and stored.
                    if (!TextUtils.isEmpty(brandName) && brandId1!=0) {
                        tvPartBrand.setText(brandName);
                        ivDelPartBrand.setVisibility(View.VISIBLE);
                        BrandId = brandId1;
                    }
            } else if (requestCode == 104) {//制单人
                String name = data.getStringExtra("name");
                tvCreateMan.setText(name);
                // The user id is read with getIntExtra and widened into the long field. The picker
                // must therefore store it as an int extra, or the lookup gives the default 0.
                // Unlike the brand branch, there is no check here, so the name and icon are shown
                // even when the id comes back 0.
                CreateMan = data.getIntExtra("id",0);
                ivDelCreateMan.setVisibility(View.VISIBLE);
            } else if (requestCode == 105) {//入库人
                String name = data.getStringExtra("name");
                tvInstoreMan.setText(name);
                // Same handling as the creator, but the id is stored for UpdateUser.
                InstoreMan = data.getIntExtra("id",0);
                ivDelInstoreMan.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. The layout must be set before ButterKnife.bind can find the views,
        // and initUI needs the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dismantle_car_history_search);
        ButterKnife.bind(this);

        // initBackBtn is called before initUI and is inherited from BaseActivity.
        initBackBtn();

        initUI();
    }
}
