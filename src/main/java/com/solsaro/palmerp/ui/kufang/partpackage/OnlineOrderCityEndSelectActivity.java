/*
 * Lets the user pick a destination address for a logistics company and returns it to the caller.
 * initUI reads the company name and search text from the launching Intent and wires up the list,
 * the search box and the clear icon. initByCustomData then sends those two values to the server
 * once and stores the whole result in logicListTmp. filterByText copies the matching entries into
 * logicList, which the adapter shows. Tapping an entry returns its address, transport types and
 * agent flag with RESULT_OK and finishes the activity.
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
import com.solsaro.palmerp.vo.OnlineOrderCityDestVO;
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

public class OnlineOrderCityEndSelectActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    /**
     * Both are set from Intent extras in initUI and sent as request fields. getStringExtra gives
     * null when an extra is missing. SearchText is only sent to the server and is never placed in
     * the search box.
     */
    private String LogisticsCompanyName;
    private String SearchText;

    private OnlineOrderCityEndSelectAdapter onlineOrderCityEndSelectAdapter;
    /**
     * logicListTmp holds the full server result. logicList is the filtered subset, and it is the
     * same list object handed to the adapter, so it must be changed in place with clear and
     * addAll, never reassigned.
     */
    private List<OnlineOrderCityDestVO.ContentBean> logicListTmp = new ArrayList<>();
    private List<OnlineOrderCityDestVO.ContentBean> logicList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_order_city_end_select);
        ButterKnife.bind(this);
        initBackBtn();
        // initUI must run first: the request reads the fields it sets from the Intent, and the
        // response handler needs the adapter it creates.
        initUI();
        initByCustomData();
    }

    private void initByCustomData() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> stringObjectMap = new HashMap<>();

        stringObjectMap.put("LogisticsCompanyName", LogisticsCompanyName);
        stringObjectMap.put("SearchText", SearchText);

        // The parameter map is wrapped with a header and sent as the request body. On a failed
        // call, an unsuccessful HTTP response or a status other than "1", nothing changes and the
        // list stays as it was.
        requestEnqueue(true, erpApi.queryLogisticsDestAddressList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(stringObjectMap))), new Callback<OnlineOrderCityDestVO>() {
            @Override
            public void onResponse(Call<OnlineOrderCityDestVO> call, Response<OnlineOrderCityDestVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        // A missing content list is replaced by an empty one, so the copy below
                        // works and the screen shows an empty list.
                        if (response.body().getContent() == null) {
                            response.body().setContent(new ArrayList<OnlineOrderCityDestVO.ContentBean>());
                        }
                        List<OnlineOrderCityDestVO.ContentBean> buyLogicBeanList = response.body().getContent();
                        // Cleared before copying so a reload replaces the earlier result instead
                        // of adding to it.
                        logicListTmp.clear();
                        logicListTmp.addAll(buyLogicBeanList);
                        // Rebuilds the visible list from the whole result, keeping any search text
                        // typed before the response arrived.
                        filterByText(searchEdit.getText().toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineOrderCityDestVO> call, Throwable t) {

            }
        });
    }

    /**
     * Fills the shown list from the loaded destinations that match the search text. Run by the
     * search box and by each reload.
     */
    private void filterByText(String text) {
        // Non-empty text keeps only entries whose address contains it as a case-sensitive
        // substring. For example, with addresses "AB" and "BC", the text "B" keeps both and "C"
        // keeps only "BC". Entries with an empty or null address are dropped while filtering, but
        // they do appear when the text is empty and everything is shown.
        if (!TextUtils.isEmpty(text)) {
            List<OnlineOrderCityDestVO.ContentBean> searchList = new ArrayList<>();
            for (int i = 0; i < logicListTmp.size(); i++) {
                if (!TextUtils.isEmpty(logicListTmp.get(i).getDestAddress())) {
                    if (logicListTmp.get(i).getDestAddress().contains(text)) {
                        searchList.add(logicListTmp.get(i));
                    }
                }
            }
            logicList.clear();
            logicList.addAll(searchList);
            onlineOrderCityEndSelectAdapter.notifyDataSetChanged();
            // The clear icon is shown only while there is search text.
            ivClean.setVisibility(View.VISIBLE);
        } else {
            logicList.clear();
            logicList.addAll(logicListTmp);
            onlineOrderCityEndSelectAdapter.notifyDataSetChanged();
            ivClean.setVisibility(View.GONE);
        }
    }

    private void initUI() {
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        LogisticsCompanyName = getIntent().getStringExtra("LogisticsCompanyName");
        SearchText = getIntent().getStringExtra("SearchText");

        searchEdit.setHint("请输入目的地");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        // pos indexes logicList, the filtered list, so the returned values belong to the row the
        // user actually sees.
        onlineOrderCityEndSelectAdapter = new OnlineOrderCityEndSelectAdapter(logicList, this, new OnItemClickListener() {
            @Override
            public void onitemclick(int pos) {
                Intent intent = new Intent();
                intent.putExtra("DestAddress", logicList.get(pos).getDestAddress());
                intent.putStringArrayListExtra("TranTypes", logicList.get(pos).getTranTypes());
                intent.putExtra("IsAgent", logicList.get(pos).isAgent());
                setResult(RESULT_OK, intent);
                // Hides the soft keyboard before finishing so it does not stay open over the
                // calling screen.
                InputUtil.hideSoftKeyboard();
                finish();
            }
        });
        recyclerview.setAdapter(onlineOrderCityEndSelectAdapter);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every change to the text, so the list follows each keystroke without
                // a separate search action.
                filterByText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher, which runs filterByText with empty text,
                // restores the full list and hides the icon.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });
    }
}
