/*
 * Lets the user search account objects by typed text and hands the picked one back to the calling
 * activity. Each text change reschedules one delayed runnable on a main-thread handler, so the
 * server is queried only after typing pauses for 600 ms. The runnable reads the current text and
 * calls getClientList, whose callback refills the list shown by the adapter. Replies for a query
 * that no longer matches the search field are ignored. Tapping a row returns its id, short name
 * and type with RESULT_OK and finishes.
 */
package com.solsaro.palmerp.ui.finance.register;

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
import com.solsaro.palmerp.vo.FinanceRegisterObjectVO;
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

public class FinanceRegisterObjectActivity extends BaseActivity {

    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private ErpApi warehouseApi;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    /**
     * Last text sent to the server; delayRun writes it just before getClientList reads it.
     */
    private String searchText = "";
    private String SearchType = "";
    /**
     * Passed to the adapter at construction and only cleared and refilled in place, each time
     * followed by notifyDataSetChanged, so shown rows and click positions stay in step.
     */
    private List<FinanceRegisterObjectVO.Content> list = new ArrayList<>();
    private FinanceRegisterObjectAdapter adapter;
    private int assCompanyId = 0;
    private String type = "10";
    /**
     * Created on the main thread along with the activity, so delayRun also runs on that thread and
     * may touch views.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_register_object);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        searchEdit.setHint("登记单位");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new FinanceRegisterObjectAdapter(this, list, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                Intent intent = new Intent();
                // The position from the adapter indexes straight into list, and the result intent
                // carries that row's values under the extras id, name and type.
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("name", list.get(position).getAccountObjectShortName());
                intent.putExtra("type", list.get(position).getAccountObjectType());
                setResult(RESULT_OK, intent);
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
                // Non-empty text restarts the timer: typing a, ab, abc with less than 600 ms
                // between keys cancels each earlier post, so only one request goes out, for abc.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (delayRun != null) {
                        handler.removeCallbacks(delayRun);
                    }
                    handler.postDelayed(delayRun, 600);
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    // An emptied field clears the results at once instead of waiting; a
                    // still-pending delayRun then sends nothing because it rechecks the text.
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
                // Setting empty text fires onTextChanged, which also clears the list and hides
                // this icon.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });
        // Focus and an implicit keyboard request let the user type at once; getSystemService may
        // return null, hence the check.
        searchEdit.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT);
        }
    }
    /**
     * One shared instance, which is what lets removeCallbacks cancel an earlier pending post of
     * it.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            //在这里调用服务器的接口，获取数据
            searchText = searchEdit.getText().toString();
            if (!TextUtils.isEmpty(searchText)) {
                getClientList();
            }
        }
    };
    private void getClientList() {
        Map<String, Object> params = new HashMap<>();
        // Captured so both callbacks can tell whether the reply is still for the text now in the
        // field.
        final String query = searchText;
        params.put("QueryText", searchText);
        requestEnqueue(false, initApiPc(ErpApi.class)
            .getAllAccountObject(RequestBodyBuilder
            .toRequestBody(
                RequestBodyBuilder.wrapWithHeader(params))),
        new Callback<FinanceRegisterObjectVO>() {
          @Override
          public void onResponse(Call<FinanceRegisterObjectVO> call,
              Response<FinanceRegisterObjectVO> response) {
            // A reply for older text is dropped, for example results for ab arriving after the
            // field reads abc; the later request for abc delivers its own rows.
            if (!TextUtils.equals(query, searchEdit.getText().toString())) {
              return;
            }
            // Only an HTTP success whose body status is 1 replaces the rows; a null content leaves
            // the list empty rather than keeping old rows.
            if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
              list.clear();
              if (response.body().getContent() != null) {
                list.addAll(response.body().getContent());
              }
              adapter.notifyDataSetChanged();
            } else if (response.body() != null) {
              showToast(response.body().getMessage(), false);
            }
          }

          // On a network failure for the current text, the rows from the previous query are
          // cleared so they are not picked by mistake.
          @Override
          public void onFailure(Call<FinanceRegisterObjectVO> call, Throwable throwable) {
            if (TextUtils.equals(query, searchEdit.getText().toString())) {
              list.clear();
              adapter.notifyDataSetChanged();
            }
          }
        });
    }


    @OnClick(R.id.backBtn)
    public void onViewClicked() {
        // Finishing without setResult leaves the caller with the default cancelled result and no
        // extras.
        InputUtil.hideSoftKeyboard();
        finish();
    }
}
