/*
 * Lets the user search the start cities of one logistics company and hands the tapped one back to
 * the caller. Each text change stores the text in searchText, clears the shared contentBeans list
 * and calls initByPartData. That method posts the company name and text to
 * queryLogisticsStartAddressList, and a successful reply refills the same list and notifies the
 * adapter. The list instance belongs to the activity and is read directly by
 * OnlineOrderCitySelectAdapter, so it is only cleared and refilled, never replaced.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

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

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.OnlineOrderCityListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.OnItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.InputUtil;

/**
 * Searches the start cities of a logistics company and returns the picked one as the "name" extra.
 */

public class OnlineOrderCitySelectActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Latest text typed into searchEdit; replies whose request text differs from it are discarded.
     */
    private String searchText;
    private OnlineOrderCitySelectAdapter onlineOrderCitySelectAdapter;
    /**
     * The same instance is passed to the adapter, so reassigning this field would leave the
     * adapter drawing a stale list.
     */
    private List<OnlineOrderCityListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Read once from the intent in initUI; getStringExtra gives null when the extra is absent, and
     * that value is then sent as is.
     */
    private String LogisticsCompanyName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_order_city_select);
        // bind must follow setContentView, since the views are looked up in the inflated layout,
        // and must precede initUI, which uses them.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initByPartData() {
        ErpApi service = initApiPc(ErpApi.class);
        Map<String, Object> param = new HashMap<>();
        param.put("LogisticsCompanyName", LogisticsCompanyName);
        // Snapshot of the text this request is for, kept final so the callback can compare it with
        // searchText when the reply arrives.
        final String requestText = searchText;
        param.put("SearchText", requestText);
        Map<String, Object> body = RequestBodyBuilder.wrapWithHeader(param);
        requestEnqueue(true, service.queryLogisticsStartAddressList(RequestBodyBuilder.toRequestBody(body)), new Callback<OnlineOrderCityListVO>() {
            @Override
            public void onResponse(Call<OnlineOrderCityListVO> call, Response<OnlineOrderCityListVO> response) {
                // For example, typing "a" then "ab" sends two requests; if the "a" reply arrives
                // last, requestText "a" differs from searchText "ab" and that reply is dropped, so
                // older rows do not overwrite newer ones.
                if (response.isSuccessful() && TextUtils.equals(requestText, searchText)) {
                    // Only status "1" updates the list; a null content is swapped for an empty
                    // list so addAll gets no null and the list simply ends up empty.
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() == null) {
                            response.body().setContent(new ArrayList<OnlineOrderCityListVO.ContentBean>());
                        }
                        // Clearing and adding replaces the rows in place, keeping the adapter's
                        // reference to this list valid.
                        contentBeans.clear();
                        contentBeans.addAll(response.body().getContent());
                        onlineOrderCitySelectAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineOrderCityListVO> call, Throwable t) {
            }
        });
    }

    private void initUI() {
        // Read before the text watcher is registered, so every request carries it.
        LogisticsCompanyName = getIntent().getStringExtra("LogisticsCompanyName");
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        searchEdit.setHint("");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Load-more and pull-to-refresh are both off, so the list changes only through searches.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        // The position comes from the adapter and indexes the same contentBeans list the rows were
        // drawn from.
        onlineOrderCitySelectAdapter = new OnlineOrderCitySelectAdapter(contentBeans, this, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                Intent intent = new Intent();
                intent.putExtra("name", contentBeans.get(position).getStartAddress());
                setResult(RESULT_OK,intent);
                InputUtil.hideSoftKeyboard();
                finish();
            }
        });
        recyclerview.setAdapter(onlineOrderCitySelectAdapter);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke clears the old rows at once and starts a new request. A reply
                // whose search text no longer matches the current text is ignored.
                searchText = s.toString();
                contentBeans.clear();
                onlineOrderCitySelectAdapter.notifyDataSetChanged();
                // A request is sent even for empty text, so emptying the field also queries with
                // an empty SearchText.
                initByPartData();
                if (!TextUtils.isEmpty(s)) {
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    ivClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") fires onTextChanged, which clears the rows and sends a query with
                // empty text as for any other edit.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });
    }
}
