/*
 * Lets the user search brands by typing and pick one, which is returned to the caller. Each edit
 * empties the list, and after 300 ms with no further typing, initData sends the current text with
 * the ParentMerchantId from the launching intent. A successful reply refills contentBeans, the
 * list the adapter shares. Tapping a row marks it as the only selected brand and keeps it in
 * contentBean, and the confirm button returns that brand's name and id. The activity registers on
 * the event bus in onCreate and unregisters in onDestroy, so a CloseActivityEvent posted while it
 * lives finishes it.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.PartMaintainEditBrandAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PartMaintainBrandVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.OnItemClickListener;

import event.BusProvider;
import event.CloseActivityEvent;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.InputUtil;

public class PartBrandListActivity extends BaseActivity {
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_rate)
    ImageView ivDelRate;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.lly_bottom_btn)
    LinearLayout llyBottomBtn;
    /**
     * Backing list shared by reference with the adapter; it is cleared and refilled in place,
     * never replaced, so notifyDataSetChanged picks up the new rows.
     */
    private List<PartMaintainBrandVO.ContentBean> contentBeans = new ArrayList<>();
    private ErpApi warehouseApi;
    private int pageNum = 1;
    private PartMaintainEditBrandAdapter partMaintainEditBrandAdapter;
    /**
     * One handler on the main thread, so each edit can remove the search posted by the previous
     * one.
     */
    private Handler handler = new Handler();
    /**
     * Text captured when the latest search was scheduled; delayRun reads it when it fires.
     */
    private String editString = "";
    /**
     * Merchant id read from the launching intent (0 if the extra is absent) and sent with every
     * search.
     */
    private int ParentMerchantId;
    /**
     * Brand last tapped; null until a row is tapped, and the confirm button refuses to return a
     * result while it is null.
     */
    private PartMaintainBrandVO.ContentBean contentBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_brand_list);
        // Registration lets closeActivity receive events; it is balanced by the unregister in
        // onDestroy.
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Always asks for the first page of up to 100 brands matching searchText, so at most 100 rows
     * are ever shown for one query.
     */
    private void initData(final String searchText) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId",ParentMerchantId);
        map.put("BrandSearchText",searchText);
        map.put("PageIndex",1);
        map.put("PageSize",100);
        requestEnqueue(false,warehouseApi.getBrandListByCondition(
                RequestBodyBuilder.toRequestBody(map)), new Callback<PartMaintainBrandVO>() {
            @Override
            public void onResponse(Call<PartMaintainBrandVO> call, Response<PartMaintainBrandVO> response) {
                if (response.isSuccessful() ) {
                    if (response.body().getStatus().equals("1")){
                        // A reply that arrives after the box was emptied or changed is dropped, so
                        // the list never shows results for text other than what the box holds.
                        if (searchText.equals(editSearchContent.getText().toString())){
                            // Replaces rather than appends, so two replies for the same text do
                            // not duplicate rows.
                            contentBeans.clear();
                            contentBeans.addAll(response.body().getContent());
                            partMaintainEditBrandAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PartMaintainBrandVO> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId",0);
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Single-select: every row's flag is cleared before the tapped one is set. For example,
        // tapping position 2 after position 0 unsets row 0 and sets row 2, and contentBean then
        // points at row 2.
        partMaintainEditBrandAdapter = new PartMaintainEditBrandAdapter(this, contentBeans, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                contentBean = contentBeans.get(position);
                for (int i = 0; i < contentBeans.size(); i++) {
                    contentBeans.get(i).setSelect(false);
                }
                contentBean.setSelect(true);
                partMaintainEditBrandAdapter.notifyDataSetChanged();
            }
        });
        recyclerview.setAdapter(partMaintainEditBrandAdapter);
        // Paging and pull-to-refresh are off; the list changes only through the search box.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit empties the list at once, so rows for the previous text never sit next
                // to new input while the delayed search is pending.
                contentBeans.clear();
                partMaintainEditBrandAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = editSearchContent.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    ivDelRate.setVisibility(View.VISIBLE);
                    if (delayRun != null) {
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }
                    editString = content.toString();
                    //延迟300ms，如果不再输入字符，则执行该线程的run方法
                    handler.postDelayed(delayRun, 300);
                } else {
                    // Empty text schedules no new search, and a search already posted still runs,
                    // but its reply is discarded by the text check in initData.
                    ivDelRate.setVisibility(View.GONE);
                    contentBeans.clear();
                    partMaintainEditBrandAdapter.notifyDataSetChanged();
                }
            }
        });
        // Focus plus the soft keyboard lets the user start typing as soon as the screen opens.
        editSearchContent.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.showSoftInput(editSearchContent, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Held in a field so the very same instance can be posted and later passed to removeCallbacks;
     * a new Runnable per edit could not be cancelled.
     */
    private Runnable delayRun = new Runnable() {

        @Override
        public void run() {
            //在这里调用服务器的接口，获取数据

            initData(editString);
        }
    };

    @Subscribe
    public void closeActivity(CloseActivityEvent event) {
        finish();
    }

    @OnClick({R.id.iv_del_rate, R.id.tv_cancel, R.id.tv_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_rate:
                // Setting empty text runs the text watcher, which also hides this icon and clears
                // the list.
                editSearchContent.setText("");
                ivDelRate.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel:
                InputUtil.hideSoftKeyboard();
                // No data intent is attached, so the caller receives no name or id.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_affirm:
                if (contentBean!=null){
                    InputUtil.hideSoftKeyboard();
                    resultData(contentBean);
                }else{
                    showToast("请先选择品牌", false);
                }

                break;
        }
    }

    /**
     * Hands back the brand under the extras "name" and "id" with RESULT_OK, then closes the
     * screen.
     */
    private void resultData(PartMaintainBrandVO.ContentBean contentBean) {
        Intent intent = new Intent();
        intent.putExtra("name", contentBean.getBrandName());
        intent.putExtra("id", contentBean.getId());
        setResult(RESULT_OK, intent);
        finish();
    }
}
