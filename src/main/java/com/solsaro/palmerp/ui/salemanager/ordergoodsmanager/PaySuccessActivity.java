/*
 * Shows the result screen after a payment. The amount, order number and time come from the
 * launching intent, and type 2 switches the icon and colors to an alternate look. Tapping finish
 * broadcasts a RefreshEvent5 on the shared bus and closes the screen.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;

import event.BusProvider;
import event.RefreshEvent5;

public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.iv_tips)
    ImageView ivTips;
    @BindView(R.id.tv_pay_success)
    TextView tvPaySuccess;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    private int type;
    private String money;
    private String createTime;
    private String orderNo;

    private void initUI() {
        // A missing type extra reads as 0, which keeps the default look; only 2 changes it.
        type = getIntent().getIntExtra("type", 0);
        money = getIntent().getStringExtra("money");
        createTime = getIntent().getStringExtra("time");
        orderNo = getIntent().getStringExtra("orderNo");
        // Only this branch restyles views. Every other type keeps whatever the layout defines.
        if (type == 2) {
            ivTips.setImageDrawable(getResources().getDrawable(R.drawable.icon_zhifuchengou_zfb));
            tvPaySuccess.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvFinish.setBackground(getResources().getDrawable(R.drawable.bg_blue_radius_5dp));
            tvFinish.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        tvPayMoney.setText(money);
        tvOrderNum.setText(orderNo);
        tvPayTime.setText(createTime);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        // Binding must follow setContentView and come before initUI, because initUI writes to the
        // bound views.
        ButterKnife.bind(this);
        initUI();
    }


    @OnClick(R.id.tv_finish)
    public void onViewClicked() {
        // The event is posted before finish, so subscribers get it as this screen closes.
        BusProvider.getInstance().post(new RefreshEvent5());
        finish();
    }
}
