/*
 * Lets the user search clients or suppliers by typed text and returns the chosen row to the
 * calling screen. Intent extras read in initUI fix the search filters. A text watcher debounces
 * keystrokes through a Handler into getClientList, and the response replaces the shared list that
 * the adapter renders. Tapping a row puts that item into a result bundle and finishes the
 * activity, while the back button finishes without a result.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.content.Context;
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
import com.solsaro.palmerp.adapter.ClientListAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.ClientListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.ErpApi;

import retrofit2.Callback;
import callback.OnItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.InputUtil;

public class ClientListActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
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
    private ClientListAdapter adapter;
    /**
     * Snapshot of the edit box taken when the debounced search fires; getClientList sends this
     * value, not the live text.
     */
    private String searchText = "";
    private String SearchType = "";
    /**
     * The adapter holds this same instance, so it is cleared and refilled in place rather than
     * replaced, and notifyDataSetChanged then redraws.
     */
    private List<ClientListBean.ContentBean> list = new ArrayList<>();
    private int assCompanyId = 0;
    /**
     * This default is replaced in initUI by the intent extra, which can be null; only the value
     * "1" adds a SourceType filter.
     */
    private String type = "10";
    private ErpApi warehouseApi;
    private int ParentMerchantId;
    private int MerchantId;
    private int ChainFuncType;
    private boolean IsUsed;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_list);
        ButterKnife.bind(this);
        initUI();
    }

    private Handler handler = new Handler();
    // Runs the search once typing has paused
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // Reads the box when the run fires, so a run posted before the box was cleared finds
            // empty text and sends nothing.
            searchText = searchEdit.getText().toString();
            if (!TextUtils.isEmpty(searchText)) {
                getClientList();
            }
        }
    };

    /**
     * Builds the request body from the search text plus the filters taken from the intent. On
     * success it replaces the shown list with the returned content.
     */
    private void getClientList() {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", MerchantId);
        map.put("SearchText", searchText);
        map.put("SearchType", SearchType);
        map.put("AssCompanyId", assCompanyId);
        map.put("ChainFuncType", ChainFuncType);
        map.put("IsUsed", IsUsed);
        // Example: a type of "1" adds SourceType "D085001", while a type of null or "10" leaves
        // the key out.
        if (!TextUtils.isEmpty(type) && type.equals("1")) {
            map.put("SourceType", "D085001");
        }

        final String query = searchText;
        requestEnqueue(false, warehouseApi.getAssCompanyBySearchText(RequestBodyBuilder.toRequestBody(map)), new Callback<ClientListBean>() {
            @Override
            public void onResponse(Call<ClientListBean> call, Response<ClientListBean> response) {
                // A response for text that no longer matches the search box is ignored.
                if (!TextUtils.equals(query, searchEdit.getText().toString())) {
                    return;
                }
                // A status other than "1" counts as failure even on an HTTP success. Its message
                // is shown as a toast when a body exists, and the previous results stay on screen.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    list.clear();
                    list.addAll(response.body().getContent());
                    adapter.notifyDataSetChanged();
                } else {
                    if (response.body()!=null)
                    showToast(response.body().getMessage(),false);
                }
            }

            @Override
            public void onFailure(Call<ClientListBean> Call, Throwable throwable) {
            }
        });
    }

    /**
     * Must run after ButterKnife.bind because it uses the bound views. Missing int extras become
     * 0, and IsUsed defaults to false.
     */
    private void initUI() {
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId",0);
        warehouseApi = initApi(ErpApi.class);
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        SearchType= getIntent().getStringExtra("SearchType");
        type = getIntent().getStringExtra("type");
        MerchantId= getIntent().getIntExtra("MerchantId",0);
        assCompanyId= getIntent().getIntExtra("assCompanyId",0);
        ChainFuncType= getIntent().getIntExtra("ChainFuncType",0);
        IsUsed= getIntent().getBooleanExtra("IsUsed",false);
        // A null or unrecognised SearchType falls through to the combined client-or-supplier hint.
        if (TextUtils.equals("1",SearchType)) {
            searchEdit.setHint("请输入客户名称");
        }else  if (TextUtils.equals("2",SearchType)) {
            searchEdit.setHint("请输入供应商名称");
        }else {
            searchEdit.setHint("请输入客户|供应商名称");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new ClientListAdapter(this, list, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The position indexes the shared list, which is the adapter's data, so the tapped
                // row and the returned item match. The cast requires ClientListBean.ContentBean to
                // be Serializable at runtime.
                bundle.putSerializable("client", (Serializable) list.get(position));
                intent.putExtra("bundle", bundle);
                // The caller finds the item under key "client" inside the "bundle" extra.
                setResult(RESULT_OK, intent);
                InputUtil.hideSoftKeyboard();
                finish();
            }
        });
        recyclerview.setAdapter(adapter);
        // With pull-to-refresh and load-more both off, the list only changes through the search
        // box.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if (delayRun != null) {
                        // Cancelling the pending run before reposting restarts the 600 ms wait.
                        // Typing "abc" quickly therefore sends one request, 600 ms after the "c".
                        handler.removeCallbacks(delayRun);
                    }
                    handler.postDelayed(delayRun, 600);
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    // Empty text clears the results at once without a request; any run still
                    // pending then sees empty text and does nothing.
                    list.clear();
                    adapter.notifyDataSetChanged();
                    ivClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged, whose empty branch clears the list.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });
        // Focus plus showSoftInput opens the keyboard so the user can type straight away;
        // SHOW_IMPLICIT is only a request that the system may decline.
        searchEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @OnClick({R.id.backBtn})
    public void onViewClicked() {
        // Hides the keyboard before finishing. No result is set, so the caller gets the default
        // cancelled result.
        InputUtil.hideSoftKeyboard();
        finish();
    }
}
