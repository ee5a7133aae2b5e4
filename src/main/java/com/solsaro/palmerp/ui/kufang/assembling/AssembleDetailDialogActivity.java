/*
 * Lets the user split a required quantity of one part across the stock locations that hold it,
 * then hands the picks back to the caller. initUI reads the caller's extras and builds an adapter
 * over the shared contentBeans list; rows come either from a bundle the caller passes back from an
 * earlier run or from an inventory request in initData that fills rows greedily. Row edits come
 * back through the item listener, which adjusts selection and refreshes the shown total from
 * subTotalNum. Confirming checks that total against yingbeiNum and, if it fits, returns it with
 * the list through setResult.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.AssembleDetailStockListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @Description: 装配单详情
 */

public class AssembleDetailDialogActivity extends BaseActivity {
    // View
    @BindView(R.id.tv_yingbei_num)
    TextView tvYingbeiNum;
    @BindView(R.id.tv_fenpei_num)
    TextView tvFenpeiNum;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    // 数据
    private ErpApi warehouseApi;
    /**
     * Shared by reference with the adapter, so it is only changed in place with clear and addAll;
     * replacing the list object would leave the adapter showing the old one.
     */
    private List<AssembleDetailStockListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Upper bound for the sum of selected amounts and the target of the automatic allocation.
     */
    private int yingbeiNum;
    /**
     * Only seeds the displayed total; it is overwritten as soon as rows are loaded or edited.
     */
    private int yibeiNum;
    private int position;
    private long partId;
    private long brandId;
    private AssembleDetailDialogAdapter assembleDetailDialogAdapter;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;
    @BindView(R.id.ll_content_view)
    LinearLayout llContentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assemble_detail_dialog);
        // Views must be bound before initUI, which writes to them right away.
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Fills rows greedily in server order. With yingbeiNum 10 and stocks 4, 3, 8, the first two
     * rows take all 4 and 3, leaving 3, and the third row, holding at least 3, takes exactly 3 and
     * ends the loop, for a total of 10. If all stock together falls short, every row is taken in
     * full and the total stays below yingbeiNum. Rows after the stopping row are left as received.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        requestEnqueue(true, warehouseApi.getBrandPartComboInventory(RequestBodyBuilder.toRequestBody(map)), new Callback<AssembleDetailStockListVO>() {
            @Override
            public void onResponse(Call<AssembleDetailStockListVO> call, Response<AssembleDetailStockListVO> response) {
                if (response.isSuccessful()) {
                    // Only status "1" replaces the rows; any other status, an unsuccessful
                    // response or a failed call leaves the list and total as they were.
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        contentBeans.clear();
                        contentBeans.addAll(response.body().getContent());
                        // The running amount already allocated from earlier locations.
                        int allocated = 0;
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (contentBeans.get(i).getStockAmount() >= yingbeiNum - allocated) {
                                // 若是仓库有大量
                                contentBeans.get(i).setSelectAmount(yingbeiNum - allocated);
                                allocated = allocated + yingbeiNum;
                                contentBeans.get(i).setSelect(true);
                                break;
                            } else {
                                contentBeans.get(i).setSelectAmount(contentBeans.get(i).getStockAmount());
                                allocated = allocated + contentBeans.get(i).getStockAmount();
                                contentBeans.get(i).setSelect(true);
                            }
                        }
                        assembleDetailDialogAdapter.notifyDataSetChanged();
                        tvFenpeiNum.setText(subTotalNum() + "");
                    }
                }
            }

            @Override
            public void onFailure(Call<AssembleDetailStockListVO> call, Throwable t) {
            }
        });
    }

    /**
     * The adapter is created before either row source is used, because both paths notify it.
     */
    private void initUI() {
        yingbeiNum = getIntent().getIntExtra("yingbeiNum", 0);   // 应备数
        yibeiNum = getIntent().getIntExtra("yibeiNum", 0);
        position = getIntent().getIntExtra("position", 0);
        partId = getIntent().getLongExtra("partId", 0);
        brandId = getIntent().getLongExtra("brandId", 0);
        warehouseApi = initApi(ErpApi.class);
        tvYingbeiNum.setText(yingbeiNum + "");
        tvFenpeiNum.setText(yibeiNum + "");
        assembleDetailDialogAdapter = new AssembleDetailDialogAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int i, int type) {
                // Type 0 comes from a count change: a positive amount selects the row, but
                // dropping to 0 does not deselect it. Type 1 flips the row's selection.
                if (type == 0) {
                    if (contentBeans.get(i).getSelectAmount() > 0) {
                        contentBeans.get(i).setSelect(true);
                        assembleDetailDialogAdapter.notifyDataSetChanged();
                    }
                } else if (type == 1) {
                    contentBeans.get(i).setSelect(!contentBeans.get(i).isSelect());
                    assembleDetailDialogAdapter.notifyDataSetChanged();
                }
                tvFenpeiNum.setText(subTotalNum() + "");
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);
        recycleview.setAdapter(assembleDetailDialogAdapter);
        // 确认
        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A total equal to or below yingbeiNum is accepted, including 0.
                if (subTotalNum() > yingbeiNum) {
                    showToast("备货数之和大于应备数", false);
                } else {
                    submitData();
                }
            }
        });
        // The bundle carries a list this activity returned earlier under the same "bean" key, so
        // earlier picks are restored without a new request.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            // 单个分配过数据，快速分配过
            contentBeans.addAll((List<AssembleDetailStockListVO.ContentBean>) bundle.getSerializable("bean"));
            assembleDetailDialogAdapter.notifyDataSetChanged();
            tvFenpeiNum.setText(subTotalNum() + "");
        } else {
            initData();
        }
        llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Setting even a null listener makes the content view clickable, so taps inside it are
        // consumed instead of reaching the root and closing the screen.
        llContentView.setOnClickListener(null);
    }

    /**
     * 计算选中的备货数之和
     */
    private int subTotalNum() {
        // Sums selectAmount over selected rows only; an empty list gives 0.
        int mTotalNum = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).isSelect()) {
                mTotalNum = mTotalNum + contentBeans.get(i).getSelectAmount();
            }
        }
        return mTotalNum;
    }

    private void submitData() {
        Intent intent = new Intent();
        intent.putExtra("yibeiNum", subTotalNum());
        intent.putExtra("position", position);
        Bundle bundle = new Bundle();
        // The whole list goes back, unselected rows included; the cast holds because the list is
        // an ArrayList.
        bundle.putSerializable("bean", (Serializable) contentBeans);
        intent.putExtra("bundle", bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
