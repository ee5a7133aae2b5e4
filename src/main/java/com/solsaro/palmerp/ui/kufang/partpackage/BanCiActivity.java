/*
 * Shows a searchable list of schedules and returns the picked one's name, schedule id and line id
 * to the caller through setResult. initUI reads the ids and an isOnline flag from the launching
 * intent, wires the list and the search box, and starts a refresh. The refresh and load-more
 * handlers use isOnline to choose between two server requests. Each successful reply is kept whole
 * in logicListTemp, and showMatchingRows copies the rows that match searchText into logicList,
 * which is the list the adapter holds. Typing therefore filters locally without sending a new
 * request.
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
import com.solsaro.palmerp.adapter.BanCiAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BanCiVO;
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

/**
 * 选择班次
 *
 */

public class BanCiActivity extends BaseActivity {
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

    private ErpApi warehouseApi;

    /**
     * Rows the adapter shows. The adapter was given this same list instance, so the list must be
     * cleared and refilled in place, never reassigned.
     */
    private List<BanCiVO.ContentBean> logicList = new ArrayList<>();
    /**
     * Every row of the last reply, unfiltered; showMatchingRows filters from this list.
     */
    private List<BanCiVO.ContentBean> logicListTemp = new ArrayList<>();

    private BanCiAdapter banCiAdapter;
    private Intent intent;
    /**
     * Set to 1 before each request and never raised, so every successful reply replaces the lists
     * instead of appending to them.
     */
    private int pageNum = 1;
    private String searchText = "";
    /**
     * Set from the caller's isOnline extra; it picks which request refresh and load-more send.
     */
    private boolean isOnline = false;

    /**
     * These ids come from the intent, with 0 when an extra is missing. The online request sends
     * only logisticsId; the other request sends all three.
     */
    private int logisticsId;
    private int receiveUserId;
    private int packagePointId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_logic_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * 获取班次列表
     */
    private void initByPartData() {
        Map<String, Object> params = new HashMap<>();

        params.put("LogisticsId", logisticsId);
        params.put("ReceiveUserId", receiveUserId);
        params.put("PackagePointId", packagePointId);

        // Both callbacks stop the list's refresh and load-more spinners, even on failure, so the
        // list is not left loading. recyclerview is null-checked because unbinding clears that
        // field.
        requestEnqueue(false,
                warehouseApi.getLogisticsLineInfoListByReceiveUser(RequestBodyBuilder.toRequestBody(params)),
                new Callback<BanCiVO>() {
                    @Override
                    public void onFailure(Call<BanCiVO> call, Throwable t) {
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }

                    @Override
                    public void onResponse(Call<BanCiVO> call, Response<BanCiVO> response) {

                        if (response.isSuccessful()) {
                            // A status other than "1" leaves both lists unchanged, but the
                            // spinners below still stop.
                            if (response.body().getStatus().equals("1")) {
                                // pageNum is always 1 here, so the old rows are dropped and the
                                // reply replaces them.
                                if (pageNum == 1) {
                                    logicList.clear();
                                    logicListTemp.clear();
                                }
                                // logicListTemp gets every row; logicList gets only the rows that
                                // match the current search text.
                                logicListTemp.addAll(response.body().getContent());
                                // Filtering here applies whatever the user has already typed to
                                // the new rows.
                                showMatchingRows();
                            }
                        }
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }
                });
    }


    /**
     * 获取在线班次列表
     */
    private void initByPartDataOnline() {
        Map<String, Object> params = new HashMap<>();

        params.put("LogisticsId", logisticsId);

        requestEnqueue(false,
                warehouseApi.getOnlineLogisticsLineInfoList(RequestBodyBuilder.toRequestBody(params)),
                new Callback<BanCiVO>() {
                    @Override
                    public void onFailure(Call<BanCiVO> call, Throwable t) {
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }

                    @Override
                    public void onResponse(Call<BanCiVO> call, Response<BanCiVO> response) {

                        if (response.isSuccessful()) {
                            // Same handling as the other request: status "1" replaces the full
                            // list and reapplies the filter.
                            if (response.body().getStatus().equals("1")) {
                                if (pageNum == 1) {
                                    logicList.clear();
                                    logicListTemp.clear();
                                }
                                logicListTemp.addAll(response.body().getContent());
                                showMatchingRows();
                            }
                        }
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }
                });
    }

    /**
     * Shows the rows of logicListTemp whose schedule name contains searchText. Run by the search
     * box and by each reply.
     */
    private void showMatchingRows() {
        // The list is rebuilt from scratch on each call, so calling it twice is harmless. For
        // example, with rows North 1, South 1 and North 2 and searchText "North", logicList
        // becomes North 1 and North 2. The match is case-sensitive.
        logicList.clear();
        for (int s = 0; s < logicListTemp.size(); s++) {
            if (logicListTemp.get(s).getLogisticsLineScheduleName()
                    .contains(searchText)) {
                logicList.add(logicListTemp.get(s));
            }
        }
        // The adapter holds logicList itself, so a full change notice is enough for it to redraw.
        banCiAdapter.notifyDataSetChanged();
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        intent = getIntent();
        // Defaults to false when the caller sets no such extra, which selects the non-online
        // request.
        isOnline = intent.getBooleanExtra("isOnline", false);

        logisticsId = intent.getIntExtra("LogisticsId", 0);
        receiveUserId = intent.getIntExtra("ReceiveUserId", 0);
        packagePointId = intent.getIntExtra("PackagePointId", 0);

        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        searchEdit.setHint("请输入班次路线");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The click reads postion from logicList, the filtered list, so the index matches the row
        // the adapter shows.
        banCiAdapter = new BanCiAdapter(this, new OnItemClickListener() {
            @Override
            public void onitemclick(int postion) {
                Intent intent = new Intent();
                intent.putExtra("name", logicList.get(postion).getLogisticsLineScheduleName());
                intent.putExtra("banCiId", logicList.get(postion).getLogisticsScheduleId());
                intent.putExtra("xianLuId", logicList.get(postion).getLogisticsLineId());
                // Returns RESULT_OK with three extras, name, banCiId and xianLuId, and closes the
                // screen.
                setResult(RESULT_OK, intent);
                finish();
            }
        }, logicList);
        recyclerview.setAdapter(banCiAdapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                // Either request leaves its rows in logicListTemp and logicList the same way.
                if (isOnline) {
                    initByPartDataOnline();
                } else {
                    initByPartData();
                }
            }

            @Override
            public void onLoadMore() {
                // The request is not paged, so load-more reloads the full list and replaces the
                // rows already loaded.
                pageNum = 1;
                if (isOnline) {
                    initByPartDataOnline();
                } else {
                    initByPartData();
                }
            }
        });

        // Fires the loading listener's onRefresh, so it must come after setLoadingListener to
        // trigger the first load.
        recyclerview.refresh();

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke refilters the rows already loaded; no request is sent.
                searchText = charSequence.toString();
                pageNum = 1;
                showMatchingRows();
                // The clear icon shows only while the box has text.
                if (!TextUtils.isEmpty(charSequence)) {
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    ivClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 清除搜索内容
                searchEdit.setText("");
                // setText fires onTextChanged, which refilters with the empty text and already
                // hides the icon.
                ivClean.setVisibility(View.GONE);
            }
        });

    }

}
