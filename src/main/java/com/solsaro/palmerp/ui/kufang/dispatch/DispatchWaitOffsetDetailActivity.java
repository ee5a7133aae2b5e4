/*
 * Screen that shows a vertical list of dispatch content rows through
 * DispatchWaitOffsetDetailAdapter. onCreate sets the layout, binds the views, calls initBackBtn,
 * builds the list and adapter, and then fills the list and notifies the adapter. The activity and
 * the adapter hold the same list object, which is how the filled items reach the screen.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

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

/**
 * 待核销-处理详情
 */

public class DispatchWaitOffsetDetailActivity extends BaseActivity {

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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private DispatchWaitOffsetDetailAdapter dispatchWaitOffsetDetailAdapter;
    /**
     * Created once and afterwards only cleared and refilled, never reassigned, because the adapter
     * keeps this exact instance.
     */
    private List<DispatchListVO.ContentBean> contentBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_wait_offset_detail);
        // Must follow setContentView so the views it looks up already exist in the window.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // initUI must run before initData, because initData calls notifyDataSetChanged on the
        // adapter that initUI creates. If the order were swapped, the adapter field would still be
        // null.
        initData();
    }

    private void initData() {
        // Clearing first stops a repeated call from growing the list. Each run leaves exactly ten
        // default-constructed beans, so getItemCount returns 10.
        contentBeanList.clear();
        for (int i = 0; i < 10; i++) {
            DispatchListVO.ContentBean bean = new DispatchListVO.ContentBean();
            contentBeanList.add(bean);
        }
        dispatchWaitOffsetDetailAdapter.notifyDataSetChanged();
    }

    private void initUI() {
        titleNameText.setText("处理详情");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Passes this activity as the Context and the same contentBeanList that initData modifies.
        dispatchWaitOffsetDetailAdapter = new DispatchWaitOffsetDetailAdapter(this, contentBeanList, new ItemClickListener() {
            @Override
            public void onitemclick(int i, int type) {

            }
        });
        recyclerView.setAdapter(dispatchWaitOffsetDetailAdapter);
    }
}
