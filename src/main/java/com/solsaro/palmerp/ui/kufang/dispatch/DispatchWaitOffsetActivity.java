/*
 * Shows the 库存冲急件 screen: a header of part and quantity fields, a warehouse field, a list of parts
 * fed by DispatchWaitOffsetAdapter, and an underlined link that opens
 * DispatchWaitOffsetDetailActivity. onCreate sets the layout, binds the views, sets up the back
 * button, builds the list in initUI and only then fills it in initData. That order matters because
 * initData notifies an adapter that initUI creates.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.DispatchListVO;

import java.util.ArrayList;
import java.util.List;

import callback.ItemClickListener;

public class DispatchWaitOffsetActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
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
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_shen_num)
    TextView tvShenNum;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_yi_num)
    TextView tvYiNum;
    @BindView(R.id.tv_dai_num)
    TextView tvDaiNum;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.iv_del_warehouse_name)
    ImageView ivDelWarehouseName;
    @BindView(R.id.tv_show_detail)
    TextView tvShowDetail;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.rcv_part)
    RecyclerView rcvPart;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confire)
    TextView tvConfire;

    private DispatchWaitOffsetAdapter dispatchWaitOffsetAdapter;
    /**
     * Created once and handed to the adapter; initData edits this same list, so reassigning the
     * field would leave the adapter showing the old one.
     */
    private List<DispatchListVO.ContentBean> contentBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dispatch_wait_offset);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
    }

    /**
     * Clearing first keeps a repeated call at ten rows rather than adding ten more; the ten
     * entries are default-constructed beans, and notifyDataSetChanged makes the list redraw them.
     */
    private void initData() {
        contentBeanList.clear();
        for (int i = 0; i < 10; i++) {
            contentBeanList.add(new DispatchListVO.ContentBean());
        }
        dispatchWaitOffsetAdapter.notifyDataSetChanged();
    }

    /**
     * setFlags replaces every paint flag with the underline flag alone, which also turns
     * anti-aliasing off, so the anti-alias call has to come after it.
     */
    private void initUI() {
        titleNameText.setText("库存冲急件");
        // A RecyclerView lays out no rows without a layout manager, so one is set before the
        // adapter.
        rcvPart.setLayoutManager(new LinearLayoutManager(this));
        dispatchWaitOffsetAdapter = new DispatchWaitOffsetAdapter(this, contentBeanList, new ItemClickListener() {
            @Override
            public void onitemclick(int i, int i2) {

            }
        });
        rcvPart.setAdapter(dispatchWaitOffsetAdapter);

        //下划线
        tvShowDetail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //抗锯齿
        tvShowDetail.getPaint().setAntiAlias(true);
        tvShowDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen is started with no extras, so it receives nothing about the
                // part shown here.
                Intent intent = new Intent(DispatchWaitOffsetActivity.this, DispatchWaitOffsetDetailActivity.class);
                startActivity(intent);
            }
        });
    }
}
