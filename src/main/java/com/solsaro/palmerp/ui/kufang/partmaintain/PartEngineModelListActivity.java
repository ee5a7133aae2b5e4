/*
 * Lets the user search engine models by text and return one to the calling screen as the "name"
 * extra. Each edit to the search box clears the list and the selection. If text remains, it then
 * asks ErpApi for matches, and an accepted reply fills the shared contentBeans list that the
 * adapter shows. Tapping a row makes it the only selected entry and stores it in contentBean,
 * which Affirm returns in place of the typed text. A CloseActivityEvent posted on the Otto bus
 * while the screen is registered also closes it.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.Intent;
import android.os.Bundle;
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
import com.solsaro.palmerp.adapter.PartMaintainEditNameAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PartMaintainNameVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.permission.InputUtil;
import retrofit2.Callback;
import callback.OnItemClickListener;
import event.BusProvider;
import event.CloseActivityEvent;
import retrofit2.Call;
import retrofit2.Response;

public class PartEngineModelListActivity extends BaseActivity {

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
    private ErpApi warehouseApi;
    /**
     * The same list object is handed to the adapter in initUI and is only cleared and refilled in
     * place, so notifyDataSetChanged is enough for the adapter to see every change.
     */
    private List<PartMaintainNameVO.ContentBean> contentBeans = new ArrayList<>();
    private PartMaintainEditNameAdapter partMaintainEditNameAdapter;
    /**
     * Holds the last tapped row. It is null until a row is tapped and is reset when the text
     * changes; while null, Affirm returns the typed text instead.
     */
    private PartMaintainNameVO.ContentBean contentBean = null;
    /**
     * Only ever set to 1 here, and load-more is disabled in initUI, so every search asks for page
     * 1 of at most 100 rows and replaces the list.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_brand_list);
        // Registering here lets closeActivity receive bus events; onDestroy removes the
        // registration.
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);

        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void closeActivity(CloseActivityEvent event) {
        finish();
    }

    /**
     * Asks for up to 100 matches for searchData. The list is only filled if the box still holds
     * searchData when the reply arrives.
     */
    private void initData(final String searchData) {
        Map<String, Object> pramMap = new HashMap<>();
        pramMap.put("SearchText", searchData);
        pramMap.put("PageIndex", pageNum);
        pramMap.put("PageSize", 100);

        Call<PartMaintainNameVO> bodyCall = warehouseApi.getPartEngineByCondition(RequestBodyBuilder.toRequestBody(pramMap));
        requestEnqueue(false, bodyCall, new Callback<PartMaintainNameVO>() {
            @Override
            public void onFailure(Call<PartMaintainNameVO> apiCall, Throwable t) {
                // Every initData call follows the clear in onTextChanged, so after a failure the
                // list normally stays empty. The null check covers the binding's unbind, which
                // sets this field to null.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<PartMaintainNameVO> apiCall, Response<PartMaintainNameVO> apiResponse) {
                // Status "1" marks a good reply. On any other reply, or one for text the box no
                // longer holds (emptied or changed in flight), the current list stays as it is.
                if (apiResponse.isSuccessful() && TextUtils.equals(apiResponse.body().getStatus(), "1")
                        && TextUtils.equals(searchData, editSearchContent.getText().toString())) {
                    // pageNum is always 1 here, so each accepted reply replaces the list instead
                    // of appending. Example: the user types "A" and then "AB". The reply for "A"
                    // arrives while the box holds "AB" and is dropped, and the reply for "AB" then
                    // clears and fills the list.
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    contentBeans.addAll(apiResponse.body().getContent());
                    partMaintainEditNameAdapter.notifyDataSetChanged();
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        editSearchContent.setHint("请输入发动机型号");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        partMaintainEditNameAdapter = new PartMaintainEditNameAdapter(this, contentBeans, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                // Clearing every row's flag before setting the tapped one keeps at most one row
                // marked. position is used directly as an index into contentBeans.
                for (int i = 0; i < contentBeans.size(); i++) {
                    contentBeans.get(i).setSelect(false);
                }
                contentBean = contentBeans.get(position);
                contentBean.setSelect(true);
                partMaintainEditNameAdapter.notifyDataSetChanged();
            }
        });
        recyclerview.setAdapter(partMaintainEditNameAdapter);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs before afterTextChanged on every edit, including setText("") from the clear
                // icon. Dropping the old results and selection at once means Affirm cannot return
                // a row from an earlier search.
                contentBean = null;
                contentBeans.clear();
                partMaintainEditNameAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text sends no request and hides the clear icon. Any other text, even a
                // single space, resets pageNum and starts a search.
                String searchContent = editSearchContent.getText().toString();
                if (!TextUtils.isEmpty(searchContent)) {
                    pageNum = 1;
                    ivDelRate.setVisibility(View.VISIBLE);
                    initData(searchContent);
                } else {
                    ivDelRate.setVisibility(View.GONE);
                    contentBeans.clear();
                    partMaintainEditNameAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick({R.id.iv_del_rate, R.id.tv_cancel, R.id.tv_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_rate:
                // Setting empty text fires the watcher, which clears the list and the selection
                // and hides this icon as well.
                ivDelRate.setVisibility(View.GONE);
                editSearchContent.setText("");
                break;
            case R.id.tv_cancel:
                InputUtil.hideSoftKeyboard();
                // Cancel also reports RESULT_OK, but with no data Intent, so the caller gets no
                // "name" extra.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_affirm:
                InputUtil.hideSoftKeyboard();
                Intent intent = new Intent();
                // With no row selected, whatever is typed is returned, so an empty box returns an
                // empty name.
                if (contentBean == null) {
                    intent.putExtra("name", editSearchContent.getText().toString());
                } else {
                    intent.putExtra("name", contentBean.getName());
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
