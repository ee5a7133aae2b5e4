/*
 * Shows two checkboxes for online settlement options, preset from the launching intent, and
 * returns their states as the activity result when the submit view is tapped. onCreate sets the
 * layout, binds views, sets up the back button and then calls initUI. Only the submit handler in
 * this class calls setResult.
 */
package com.solsaro.palmerp.ui.basemore.wechatmanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class WechatManagerSettlementActivity extends BaseActivity {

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
    @BindView(R.id.cb_gua)
    CheckBox cbGua;
    @BindView(R.id.cb_logistics)
    CheckBox cbLogistics;
    @BindView(R.id.dctv_submit)
    DrawableCenterTextView dctvSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_manager_settlement);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("在线结算方式");
        // A missing extra defaults to false, so both boxes start unchecked when the caller passes
        // nothing.
        boolean isCredit = getIntent().getBooleanExtra("IsOrderSettlementCredit",false);
        boolean isLogitics = getIntent().getBooleanExtra("IsOrderSettlementLogitics",false);

        // The boxes are only preset here. Their values are read again at submit time, so any
        // toggling by the user is what gets returned.
        cbGua.setChecked(isCredit);
        cbLogistics.setChecked(isLogitics);

        dctvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The same two keys carry the values in and out, spelling included. The caller
                // reads the result back under exactly the keys it sent.
                intent.putExtra("IsOrderSettlementCredit",cbGua.isChecked());
                intent.putExtra("IsOrderSettlementLogitics",cbLogistics.isChecked());
                setResult(RESULT_OK,intent);
                // Closes the screen right after setting RESULT_OK, so each submit returns exactly
                // one pair of values.
                finish();
            }
        });

    }
}
