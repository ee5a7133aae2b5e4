/*
 * Screen where the user sets filters for the trade order detail list, then hands them back to the
 * calling screen as the activity result. The two text inputs show a clear icon only while they
 * hold text. Brand and spec are filled by opening list screens for a result, and onActivityResult
 * copies what they return. Search puts the four current values into the result intent under fixed
 * keys and closes. Reset clears the fields but stays open. onCreate must set the layout and bind
 * views before initUI, because every listener set there uses the bound fields.
 */
package com.solsaro.palmerp.ui.kufang.tradeschedule;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;

import app.permission.PartNumberFormatter;

public class TradeScheduleDetailSearchActivity extends BaseActivity  {
    //-------title自定义---------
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
    @BindView(R.id.ed_part_num)
    EditText edPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;
    @BindView(R.id.iv_del_brand_name)
    ImageView ivDelBrandName;
    @BindView(R.id.tv_spec_name)
    TextView tvSpecName;
    @BindView(R.id.tv_brand_name_show)
    TextView tvBrandNameShow;
    @BindView(R.id.iv_del_spec_name)
    ImageView ivDelSpecName;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;


    private String spec;
    private String brandName;
    private void initUI() {
        // Sets the title in the shared title bar, then formats the brand label through
        // PartNumberFormatter.spreadCharacters with the argument 4.
        titleNameText.setText("外贸订单明细查询");
        tvBrandNameShow.setText(PartNumberFormatter.spreadCharacters("品牌", 4));
        // The clear icon follows the field's content on each edit. This includes programmatic
        // edits, so setText("") from the clear icon or from reset also hides it.
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String result = charSequence.toString();
                if (TextUtils.isEmpty(result)) {
                    ivDelPartName.setVisibility(View.GONE);
                } else {
                    ivDelPartName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Clearing goes through setText, so the watcher above hides this icon. No separate
        // visibility call is needed.
        ivDelPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edPartName.setText("");
            }
        });
        edPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String result = charSequence.toString();
                if (TextUtils.isEmpty(result)) {
                    ivDelPartNum.setVisibility(View.GONE);
                } else {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        ivDelPartNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edPartNum.setText("");
            }
        });
        // Request code 200 marks the brand picker. onActivityResult uses the same code to know the
        // returned name is a brand.
        tvBrandName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TradeScheduleDetailSearchActivity.this, PartBrandListActivity.class);
                startActivityForResult(intent, 200);
            }
        });
        // Brand and spec are TextViews with no watcher, so each clear action hides its own icon by
        // hand.
        ivDelBrandName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvBrandName.setText("");
                ivDelBrandName.setVisibility(View.GONE);
            }
        });
        // Request code 500 marks the spec picker, matched in onActivityResult.
        tvSpecName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TradeScheduleDetailSearchActivity.this, PartSpecListActivity.class);
                startActivityForResult(intent, 500);
            }
        });
        ivDelSpecName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSpecName.setText("");
                ivDelSpecName.setVisibility(View.GONE);
            }
        });
        // Reset empties all four filters. The two edit-field icons hide through their watchers,
        // and the brand and spec icons are hidden here.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edPartName.setText("");
                edPartNum.setText("");
                tvBrandName.setText("");
                ivDelBrandName.setVisibility(View.GONE);
                tvSpecName.setText("");
                ivDelSpecName.setVisibility(View.GONE);
            }
        });
        // Empty fields are still sent, as empty strings. The receiving screen must treat "" as no
        // filter for that key.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("PartAliase",edPartName.getText().toString());
                intent.putExtra("PartNumber",edPartNum.getText().toString());
                intent.putExtra("BrandName",tvBrandName.getText().toString());
                intent.putExtra("Spec",tvSpecName.getText().toString());
                // RESULT_OK with the extras is what the caller checks. Leaving by back gives no OK
                // result, so no filters are applied.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Picker results are applied only when they came back OK with an intent. A cancelled picker
     * leaves the current brand or spec unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 200:
                    String brandName = data.getStringExtra("name");
                    // A missing id reads as 0. The brand is taken only with a non-empty name and a
                    // non-zero id, so a picker result without an id is ignored.
                    long id = data.getLongExtra("id", 0);
                    if (!TextUtils.isEmpty(brandName) && id != 0) {
                        tvBrandName.setText(brandName);
                        ivDelBrandName.setVisibility(View.VISIBLE);
                    }
                    break;
                case 500:
                    String specName = data.getStringExtra("name");
                    // The spec only needs a non-null name. An empty string is accepted, which sets
                    // an empty spec yet still shows its clear icon.
                    if (specName != null) {
                        tvSpecName.setText(specName);
                        ivDelSpecName.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in this
        // activity's window.
        setContentView(R.layout.activity_trade_schedule_detail_search);
        ButterKnife.bind(this);
        initBackBtn();
        // initUI runs last because it dereferences the bound fields.
        initUI();
    }

}
