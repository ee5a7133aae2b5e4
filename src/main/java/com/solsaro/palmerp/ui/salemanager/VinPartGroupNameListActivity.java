/*
 * Lets the user search part groups by name or pinyin and return one of them to the caller. Each
 * edit clears the list and posts delayRun, which calls initData with the latest text. initData
 * queries VinLookupApi and keeps only the entries whose name contains the query or whose pinyin
 * contains it, ignoring case. Tapping a row makes it the single selection in contentBean. The
 * confirm button finishes with RESULT_OK and that group's name and id, or with the typed text and
 * id "0" when no row was tapped.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.VinPartGroupNameAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.VinPartGroupNameBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.api.VinLookupApi;

import callback.OnItemClickListener;

import app.permission.InputUtil;
import app.permission.LabelPrintHelper;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class VinPartGroupNameListActivity extends BaseActivity {
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, and each change
     * is followed by notifyDataSetChanged.
     */
    private List<VinPartGroupNameBean.ContentBean> contentBeans = new ArrayList<>();
    private VinPartGroupNameAdapter adapter;
    private Handler handler = new Handler();
    private String facId;
    private String seriesNum;
    private String showText;
    private VinLookupApi vinApi;
    /**
     * Latest non-empty search text. The text watcher writes it, and delayRun reads it.
     */
    private String editString = "";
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
     * Last tapped row. Only another tap replaces it; clearing or refiltering the list leaves it as
     * it is.
     */
    private VinPartGroupNameBean.ContentBean contentBean;

    /**
     * Reads editString when it runs rather than when it is posted, so it searches the newest text
     * set before it ran.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            initData(editString);
        }
    };

    private void initData(String value) {
        requestEnqueue(false, vinApi.getPartGroupList(value, "", ""),
                new Callback<VinPartGroupNameBean>() {
                    @Override
                    public void onResponse(Call<VinPartGroupNameBean> call, Response<VinPartGroupNameBean> response) {
                        // On success, the list is rebuilt from this response alone, so whichever
                        // response arrives last decides what is shown.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            if (response.body().getContent() != null) {
                                contentBeans.clear();
                                List<VinPartGroupNameBean.ContentBean> contentBeanList = response.body().getContent();
                                for (int i = 0; i < contentBeanList.size(); i++) {
                                    VinPartGroupNameBean.ContentBean groupNameBean = contentBeanList.get(i);
                                    // The name match is case-sensitive, while pinyin is compared
                                    // in lower case on both sides; an entry with null pinyin can
                                    // match by name only. For example, the query "zd" matches
                                    // pinyin "ZDQ".
                                    if (groupNameBean.getPartgroup_name().contains(value) ||
                                            (groupNameBean.getPartgroup_pinyin() != null && groupNameBean.getPartgroup_pinyin().toLowerCase().contains(value.toLowerCase()))) {
                                        contentBeans.add(groupNameBean);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed status shows the server's message; a response without a
                            // body shows nothing.
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<VinPartGroupNameBean> call, Throwable t) {
                    }
                });
    }

    private void initUI() {
        vinApi = initApiEpc(VinLookupApi.class);
        String hintText = getIntent().getStringExtra("hintText");
        String showText = getIntent().getStringExtra("showText");
        // A non-empty "hintText" extra replaces the default hint.
        if (!TextUtils.isEmpty(hintText)) {
            editSearchContent.setHint(hintText);
        } else {
            editSearchContent.setHint("编码/名称/通用名称");
        }
        // The starting text is set before the watcher is added below, so it does not trigger a
        // search; the check at the end of initUI handles that instead.
        editSearchContent.setText(showText);
        if (!TextUtils.isEmpty(showText)) {
            editSearchContent.setSelection(showText.length());
        }
        seriesNum = getIntent().getStringExtra("seriesNum");
        facId = getIntent().getStringExtra("facId");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new VinPartGroupNameAdapter(this, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                // Single selection: every entry is unselected and then the tapped one is selected,
                // so at most one row shows as chosen.
                contentBean = contentBeans.get(position);
                for (int i = 0; i < contentBeans.size(); i++) {
                    contentBeans.get(i).setSelect(false);
                }
                contentBean.setSelect(true);
                adapter.notifyDataSetChanged();
            }
        }, contentBeans);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Results for the previous text are dropped at once, before any new request is
                // made.
                contentBeans.clear();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = editSearchContent.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    ivDelRate.setVisibility(View.VISIBLE);
                    // Removing the pending run first means quick successive edits leave at most
                    // one queued search.
                    if (delayRun != null) {
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }
                    editString = content;
                    // With a zero delay, the search runs on the next pass of the main-thread loop.
                    handler.postDelayed(delayRun, 0);
                } else {
                    ivDelRate.setVisibility(View.GONE);
                    contentBeans.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // The opening search runs only when LabelPrintHelper.containsChinese accepts the starting
        // text; other starting text waits for the user to edit it.
        if (!TextUtils.isEmpty(showText)) {
            if (LabelPrintHelper.containsChinese(showText)) {
                initData(showText);
            }
        }
    }

    private void resultData(VinPartGroupNameBean.ContentBean item) {
        Intent intent = new Intent();
        if (item != null) {
            intent.putExtra("name", item.getPartgroup_name());
            intent.putExtra("id", item.getPartgroup_id());
        } else {
            intent.putExtra("name", editSearchContent.getText().toString());
            intent.putExtra("id", "0");
        }
        this.setResult(RESULT_OK, intent);
        this.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vin_part_group_name_list);
        ButterKnife.bind(this);
        initUI();
    }

    @OnClick({R.id.iv_del_rate, R.id.tv_cancel, R.id.tv_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_rate:
                editSearchContent.setText("");
                ivDelRate.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel:
                this.finish();
                break;
            case R.id.tv_affirm:
                // The keyboard is hidden before resultData finishes the activity.
                InputUtil.hideSoftKeyboard();
                resultData(contentBean);
                break;
        }
    }
}
