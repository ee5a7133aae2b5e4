/*
 * Lets the user type a search term, waits for typing to pause, asks the ERP service for matching
 * purpose entries and lists them. Tapping an entry returns its DictName and DictCode to the
 * calling screen as an OK result. Each text change reschedules the delayRun runnable on a
 * main-thread Handler. When it fires, the runnable reads the field and calls getList, whose reply
 * refills the list that the adapter also shows. onCreate must bind the views before initUI runs,
 * because initUI and everything it wires depend on them.
 */
package com.solsaro.palmerp.ui.kufang.warehouse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.WarehouseManagePositionPurposeVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.api.ErpApi;

import retrofit2.Callback;
import callback.OnItemClickListener;

import app.permission.InputUtil;

import retrofit2.Call;
import retrofit2.Response;

import app.api.RequestBodyBuilder;

public class WarehousePurposeSearchActivity extends BaseActivity {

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
     * The adapter receives this same instance, so it is only ever changed in place with clear and
     * addAll; reassigning it would leave the adapter showing the old rows.
     */
    private List<WarehouseManagePositionPurposeVO.ContentBean> list = new ArrayList<>();
    private WarehousePurposeSearchAdapter adapter;
    private ErpApi warehouseApi;


    /**
     * Holds the term last sent to the server. delayRun copies it from the field when the delay
     * expires, not when a key was pressed.
     */
    private String searchText = "";
    private Handler handler = new Handler();
    /**
     * Debounced search step: typing "ab" and then "abc" within 600 ms removes the first post, so
     * only one request, for "abc", goes out. Empty text is skipped, so a cleared field sends
     * nothing.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            searchText = searchEdit.getText().toString();
            if (!TextUtils.isEmpty(searchText)) {
                getList();
            }
        }
    };

    /**
     * Sends searchText wrapped with the request header. The rows are replaced only when the HTTP
     * call succeeds and the body's status equals "1"; otherwise any body message is shown as a
     * toast and the current rows stay.
     */
    private void getList() {
        requestEnqueue(false, warehouseApi.getPurposeListBySearchText(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(searchText))
        ), new Callback<WarehouseManagePositionPurposeVO>() {
            @Override
            public void onFailure(Call<WarehouseManagePositionPurposeVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<WarehouseManagePositionPurposeVO> call, Response<WarehouseManagePositionPurposeVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (TextUtils.isEmpty(searchEdit.getText())) {
                        return;
                    }
                    list.clear();
                    list.addAll(response.body().getContent());
                    adapter.notifyDataSetChanged();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    private void initUI() {
        // The API object is created here, so getList cannot run before initUI; the text watcher
        // that triggers it is attached further down.
        warehouseApi = initApiPc(ErpApi.class);
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        searchEdit.setHint("请输入用途");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
         // The tap handler uses the adapter position to index the shared list, hands both
         // dictionary fields back, hides the keyboard and closes this screen.
         adapter = new WarehousePurposeSearchAdapter(this, list, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                Intent intent = new Intent();
                intent.putExtra("DictName", list.get(position).getDictName());
                intent.putExtra("DictCode", list.get(position).getDictCode());
                setResult(RESULT_OK, intent);
                InputUtil.hideSoftKeyboard();
                finish();
            }
        });
        recyclerview.setAdapter(adapter);
        // Pull-to-refresh and load-more are turned off, so results come only from text changes and
        // arrive as one unpaged list.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Non-empty text restarts the 600 ms timer. Empty text clears the results at once
                // with no request, so old matches never remain under an empty field.
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    if (delayRun != null) {
                        //每次editText有变化的时候，则移除上次发出的延迟线程
                        handler.removeCallbacks(delayRun);
                    }
                    //延迟600ms，如果不再输入字符，则执行该线程
                    handler.postDelayed(delayRun, 600);
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    list.clear();
                    adapter.notifyDataSetChanged();
                    ivClean.setVisibility(View.GONE);
                }
            }

            @Override            public void afterTextChanged(Editable editable) {

            }
        });
        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text passes through onTextChanged above, which also empties the
                // list.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehouse_purpose_search);
        // Binding has to come before initUI, since initUI reads every bound view.
        ButterKnife.bind(this);
        initUI();
    }

    @OnClick(R.id.backBtn)
    public void onViewClicked() {
        InputUtil.hideSoftKeyboard();
        finish();
    }
}
