/*
 * Shows an add-to-transfer screen as a RecyclerView list. onCreate binds the views, then initUI
 * attaches a vertical LinearLayoutManager and an adapter built over contentBeanList. initData then
 * fills that list with ten default DispatchListVO.ContentBean items and tells the adapter its data
 * changed.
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

public class DispatchWaitAddTransferActivity extends BaseActivity {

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
    @BindView(R.id.tv_supplier_name_show)
    TextView tvSupplierNameShow;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.iv_del_supplier)
    ImageView ivDelSupplier;
    @BindView(R.id.tv_settlement_status)
    TextView tvSettlementStatus;
    @BindView(R.id.iv_del_settlement_status)
    ImageView ivDelSettlementStatus;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confire)
    TextView tvConfire;
    /**
     * Created in initUI and null until then; any call on it before initUI throws
     * NullPointerException.
     */
    private DispatchWaitAddTransferAdapter dispatchWaitAddTransferAdapter;
    /**
     * initUI hands this list object to the adapter, and initData refills it in place. The field is
     * never reassigned, so it keeps pointing at the object the adapter was given.
     */
    private List<DispatchListVO.ContentBean> contentBeanList = new ArrayList<>();

    private void initUI() {
        titleNameText.setText("加入调拨");
        recyclerView.setLayoutManager(new LinearLayoutManager(DispatchWaitAddTransferActivity.this));
        // Gives the adapter the activity as context, the shared list, and an ItemClickListener
        // whose onitemclick receives the clicked view id and row position.
        dispatchWaitAddTransferAdapter = new DispatchWaitAddTransferAdapter(DispatchWaitAddTransferActivity.this, contentBeanList, new ItemClickListener() {
            @Override
            public void onitemclick(int viewid, int position) {

            }
        });
        recyclerView.setAdapter(dispatchWaitAddTransferAdapter);
    }

    private void initData() {
        // Clearing first keeps the list at ten items on repeated calls, instead of adding ten more
        // each time.
        contentBeanList.clear();
        for (int i = 0; i < 10; i++) {
            // Each item comes from the no-argument ContentBean constructor, and this code sets
            // none of its fields.
            contentBeanList.add(new DispatchListVO.ContentBean());
        }
        // Tells the adapter its data set changed, so the RecyclerView binds its rows again from
        // the list.
        dispatchWaitAddTransferAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_wait_add_transfer);
        ButterKnife.bind(this);
        initBackBtn();
        // initUI must run before initData, since initData calls notifyDataSetChanged on the
        // adapter that initUI creates.
        initUI();
        initData();
    }
}
