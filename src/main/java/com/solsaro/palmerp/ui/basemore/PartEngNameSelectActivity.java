/*
 * Lets the user choose an English part name, either by tapping one of the server's suggestions for
 * the typed text or by confirming the typed text itself. Either way the name goes back to the
 * caller under the key "name". Nothing loads on open: the search box takes focus, the keyboard is
 * requested, and searches start only from delayRun after a 600 ms pause in typing. The suggestion
 * strings are the adapter's own data and are replaced on each matching successful reply.
 */
package com.solsaro.palmerp.ui.basemore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PartSearchEngNameListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.Callback;
import callback.OnItemClickListener;

import app.permission.InputUtil;

public class PartEngNameSelectActivity extends BaseActivity {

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
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    private ErpApi warehouseApi;
    /**
     * Shared by reference with the adapter, so replacing its contents and notifying is how the
     * rows change.
     */
    private List<String> list = new ArrayList<>();
    private String searchText = "";
    private Handler handler = new Handler();
    private PartEngNameSelectListAdapter adapter;

    // Searches once typing has paused
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // Read when the delay expires, so it reflects the text after the pause.
            searchText = searchEdit.getText().toString();
            if (!TextUtils.isEmpty(searchText)) {
                getList();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_eng_name_select);
        ButterKnife.bind(this);
        // Unlike the car series screen, no request is made here; the list stays empty until the
        // user types.
        initUI();
    }

    private void getList() {
        final String query = searchText;
        requestEnqueue(false, warehouseApi.getFtPartAliaseEn(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(searchText))), new Callback<PartSearchEngNameListVO>() {
            @Override
            public void onResponse(Call<PartSearchEngNameListVO> call, Response<PartSearchEngNameListVO> response) {
                // Drops a reply whose text no longer matches the box; a reply for "br" that
                // arrives after the box reads "bra" is ignored.
                if (!TextUtils.equals(query, searchEdit.getText().toString())) {
                    return;
                }
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // A null content leaves the previous suggestions in place. A status other than
                    // "1" shows nothing, and onFailure is empty.
                    if (response.body().getContent() != null) {

                        list.clear();
                        list.addAll(response.body().getContent());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<PartSearchEngNameListVO> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        warehouseApi = initApiPc(ErpApi.class);

        ivScan.setImageResource(R.mipmap.icon_sousuo);
        // Kept visible because it serves as the confirm button, labelled further down.
        btnText.setVisibility(View.VISIBLE);
        searchEdit.setHint("请输入配件英文名称");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // A row tap returns that suggestion at once and closes, so only one name can be chosen.
        adapter = new PartEngNameSelectListAdapter(this, list, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                Intent intent = new Intent();
                intent.putExtra("name", list.get(position));
                setResult(Activity.RESULT_OK, intent);

                InputUtil.hideSoftKeyboard();
                finish();
            }
        });
        recyclerview.setAdapter(adapter);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each edit cancels the pending run and waits 600 ms again, so quick typing of
                // "bra" sends a single search.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (delayRun != null) {
                        handler.removeCallbacks(delayRun);
                    }
                    handler.postDelayed(delayRun, 600);
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    // An empty box clears the suggestions without a request; a still-pending
                    // delayRun then finds empty text and skips.
                    list.clear();
                    adapter.notifyDataSetChanged();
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
                // setText fires the watcher's empty branch, which also clears the suggestions.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });

        btnText.setText("确定");
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text is returned as it stands, whether or not it matches a suggestion;
                // an empty box shows a toast and stays open.
                if(searchEdit.length() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("name", searchEdit.getText().toString());
                    setResult(Activity.RESULT_OK, intent);

                    InputUtil.hideSoftKeyboard();
                    finish();
                } else {
                    showToast("请输入英文名称");
                }
            }
        });

        // Focus comes first so the keyboard request targets the search box. SHOW_IMPLICIT is a
        // request the system may decline, and the null check covers a missing input service.
        searchEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null){
            imm.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @OnClick(R.id.backBtn)
    public void onViewClicked() {
        // Closes without setResult, so the caller receives a cancelled result.
        InputUtil.hideSoftKeyboard();
        finish();
    }
}
