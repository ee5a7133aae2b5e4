/*
 * Lets the user search part specifications by text and pick one, then returns the choice to the
 * caller as an activity result. Each edit to the search box empties the list. For non-empty text
 * it then asks the warehouse API for the first page of up to 100 matches under the
 * ParentMerchantId passed in. Matches go into contentBeans, which the adapter renders. Tapping a
 * row makes it the single selection in contentBean. Confirm returns that row's name and pinyin, or
 * the raw typed text if no row was picked. The screen also closes when a CloseActivityEvent
 * arrives on the bus.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.Intent;
import android.os.Bundle;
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
import com.solsaro.palmerp.adapter.PartMaintainEditNameAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PartMaintainBrandVO;
import com.solsaro.palmerp.vo.PartMaintainNameVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.ErpApi;

import retrofit2.Callback;
import callback.OnItemClickListener;

import event.BusProvider;

import event.CloseActivityEvent;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.InputUtil;

public class PartSpecListActivity extends BaseActivity {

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
     * Initial search text from the "spec" extra; when non-empty it pre-fills the box, which starts
     * the first search.
     */
    private String spec;
    private ErpApi warehouseApi;
    private Call<PartMaintainBrandVO> kufangCheckListVOCall;
    /**
     * Defaults to 0 when the launching intent has no such extra, and is sent unchanged with every
     * search.
     */
    private int ParentMerchantId;
    private PartMaintainEditNameAdapter partMaintainEditNameAdapter;
    /**
     * The list handed to the adapter; every clear or add below is followed by notifyDataSetChanged
     * so the rows match it.
     */
    private List<PartMaintainNameVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Null until a row is tapped, and reset on every edit to the search box, so only a row picked
     * for the current text decides what confirm returns.
     */
    private PartMaintainNameVO.ContentBean contentBean = null;
    /**
     * Reset to 1 before each search and never increased here, so every response is treated as a
     * first page.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_brand_list);
        // Registration lets closeActivity receive events; the matching unregister is in onDestroy.
        BusProvider.getInstance().register(this);
        // Must come before initUI, which reads the bound views.
        ButterKnife.bind(this);
        initUI();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        editSearchContent.setHint("请输入适用车型");
        spec = getIntent().getStringExtra("spec");
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId",0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        partMaintainEditNameAdapter = new PartMaintainEditNameAdapter(this, contentBeans, new OnItemClickListener() {
            @Override
            public void onitemclick(int i) {
                // Clearing every flag first keeps the selection single: tapping row 2 after row 0
                // leaves only row 2 marked.
                for (int j=0;j<contentBeans.size();j++){
                    contentBeans.get(j).setSelect(false);
                }
                contentBean = contentBeans.get(i);
                contentBean.setSelect(true);
                partMaintainEditNameAdapter.notifyDataSetChanged();
            }
        });
        recyclerview.setAdapter(partMaintainEditNameAdapter);
        // With paging and pull refresh both off, only text changes fetch data.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying on every keystroke hides results for the old text while the request for
                // the new text is pending.
                contentBeans.clear();
                contentBean = null;
                partMaintainEditNameAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = editSearchContent.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    pageNum = 1;
                    ivDelRate.setVisibility(View.VISIBLE);
                    initData(content);
                } else {
                    ivDelRate.setVisibility(View.GONE);
                    contentBeans.clear();
                    partMaintainEditNameAdapter.notifyDataSetChanged();
                }
            }
        });
        if (!TextUtils.isEmpty(spec)){
            // This setText fires the watcher added above, so a pre-filled spec searches at once;
            // the watcher must be attached before this line. The selection puts the cursor after
            // the text.
            editSearchContent.setText(spec);
            editSearchContent.setSelection(spec.length());
        }
        editSearchContent.requestFocus();
        //打开软键盘
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editSearchContent, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void initData(final String specStr) {
        Map<String, Object> dataMap = new HashMap<>();
        // Request body: merchant, search text, page index and a fixed page size of 100.
        dataMap.put("ParentMerchantId", ParentMerchantId);
        dataMap.put("SpecSearchText", specStr);
        dataMap.put("PageIndex", pageNum);
        dataMap.put("PageSize", 100);

        Call<PartMaintainNameVO> kufangCheckListVOCall = warehouseApi.getPartSpecListByCondition(RequestBodyBuilder.toRequestBody(dataMap));
        requestEnqueue(false, kufangCheckListVOCall, new Callback<PartMaintainNameVO>() {
            @Override
            public void onResponse(Call<PartMaintainNameVO> apiCall, Response<PartMaintainNameVO> apiResponse) {
                if (apiResponse.isSuccessful() && TextUtils.equals(apiResponse.body().getStatus(), "1")
                        && TextUtils.equals(specStr, editSearchContent.getText().toString())) {
                    // Requests for earlier keystrokes can finish after later ones; only a response
                    // for the text currently in the box replaces the list.
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    contentBeans.addAll(apiResponse.body().getContent());
                    partMaintainEditNameAdapter.notifyDataSetChanged();
                }
                // The null check covers a response that arrives after the views were unbound; the
                // failure path makes the same two calls.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<PartMaintainNameVO> apiCall, Throwable throwable) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    @Subscribe
    public void closeActivity(CloseActivityEvent event) {
        // Lets other screens close this one by posting CloseActivityEvent.
        finish();
    }

    @OnClick({R.id.iv_del_rate, R.id.tv_affirm, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_rate:
                ivDelRate.setVisibility(View.GONE);
                // Setting empty text runs the watcher's empty branch, which also clears the list.
                editSearchContent.setText("");
                break;
            case R.id.tv_cancel:
                InputUtil.hideSoftKeyboard();
                // Cancel still reports RESULT_OK, but without a data intent.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_affirm:
                InputUtil.hideSoftKeyboard();
                Intent intent = new Intent();
                // With no row picked, the typed text is returned as name and no namePy extra is
                // set, so callers must allow for it missing.
                if (contentBean == null) {
                    intent.putExtra("name", editSearchContent.getText().toString());
                } else {
                    intent.putExtra("name", contentBean.getName());
                    intent.putExtra("namePy", contentBean.getPinYin());
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
