/*
 * Lets the user pick stock-taking positions in one warehouse by typing a search term and ticking
 * rows, then hands the ticked ids back to the screen that opened it. Each edit of the search box
 * runs initData, which posts the warehouse id, stocking status, task type and search term and
 * replaces the shared list that the adapter draws. Row taps and the select-all box both flip the
 * select flag on items in that same list. The confirm button gathers the selected ids into a
 * result Intent. initUI must read the filters from the launching Intent before any search runs,
 * since initData sends them as they are.
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.WarehouseCheckPositionTopListAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.CheckPositionListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.InputUtil;

public class WarehouseCheckPositionTopListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_rate)
    ImageView ivDelRate;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.cbox_all)
    CheckBox cboxAll;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    private ErpApi warehouseApi;
    private WarehouseCheckPositionTopListAdapter adapter;
    private List<String> listPosition = new ArrayList<>();
    private String searchStr;
    /**
     * Backing list handed to the adapter by reference; every change to it is followed by
     * notifyDataSetChanged so the rows stay in step.
     */
    private List<CheckPositionListVO.Content> list = new ArrayList<>();
    private int warehouseId;
    private String stockingStatus;
    private String stockTaskType;

    /**
     * Empties the rows first so old results vanish while the request runs, then sends the filters
     * wrapped with a header as the request body.
     */
    private void initData() {
        list.clear();
        adapter.notifyDataSetChanged();
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("WarehouseId", warehouseId);
        mapParams.put("StockingStatus",stockingStatus);
        mapParams.put("StockTaskType",stockTaskType);
        mapParams.put("PositionHeaderSearch", searchStr);
        final String term = searchStr;

        requestEnqueue(false, initApiMobileV2(ErpApi.class).getStockTaskingPositionList(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapParams))),
                new Callback<CheckPositionListVO>() {
                    @Override
                    public void onResponse(Call<CheckPositionListVO> call, Response<CheckPositionListVO> response) {
                        if (!TextUtils.equals(term, editSearchContent.getText().toString())) {
                            return;
                        }
                        // Success needs both an HTTP success and a body status equal to "1"; any
                        // other status falls to the toast branch.
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent() != null) {
                                // Only a reply for the current search text gets here; clearing
                                // again keeps results from piling up.
                                list.clear();
                                list.addAll(response.body().getContent());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckPositionListVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Needs the views already bound; reads the filters from the launching Intent, attaches the
     * adapter to the shared list and installs the tap, search and keyboard handlers.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        editSearchContent.setHint("请输入仓位");
        String warehouseName = getIntent().getStringExtra("warehouseName");
        titleNameText.setText("选择仓位（" + warehouseName + "）");
        // Defaults to 0 when the extra is missing, and that 0 is sent to the server as it is.
        warehouseId = getIntent().getIntExtra("warehouseId", 0);
        stockingStatus = getIntent().getStringExtra("stockingStatus");
        stockTaskType = getIntent().getStringExtra("stockTaskType");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new WarehouseCheckPositionTopListAdapter(this, list);
        recyclerview.setAdapter(adapter);
        // Toggles the tapped row, then recounts every selected row so the select-all box is
        // checked only when all rows are selected; with 3 rows and 2 selected it stays off, and
        // ticking the third turns it on.
        adapter.setOnItemClick(new WarehouseCheckPositionTopListAdapter.OnItemClick() {
            @Override
            public void onItemClick(CheckPositionListVO.Content content, int position) {
                if (content.isSelect() == true) {
                    content.setSelect(false);
                } else {
                    content.setSelect(true);
                }
                adapter.notifyDataSetChanged();
                int listSize = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        listSize += 1;
                    }
                }
                if (listSize == adapter.getItemCount()) {
                    cboxAll.setChecked(true);
                } else {
                    cboxAll.setChecked(false);
                }
            }
        });
        // Paging and pull-to-refresh are off, so the list changes only through the search box.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);

        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty edit, each typed character included, starts a new request;
                // clearing the text empties the list without a request and leaves searchStr at its
                // last value.
                if (!TextUtils.isEmpty(s.toString())) {
                    searchStr = s.toString();
                    ivDelRate.setVisibility(View.VISIBLE);
                    initData();
                } else {
                    ivDelRate.setVisibility(View.GONE);
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Open the keyboard on the search field shortly after the view is shown
        editSearchContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputUtil.showSoftKeyboard(editSearchContent);
            }
        }, 100);

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must finish before initUI
        // touches any view field.
        setContentView(R.layout.activity_warehouse_check_position_top);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();

    }

    @OnClick({R.id.iv_del_rate, R.id.cbox_all, R.id.tv_clear, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Setting empty text also fires afterTextChanged's empty branch, so the list is
            // cleared there as well.
            case R.id.iv_del_rate:
                ivDelRate.setVisibility(View.GONE);
                editSearchContent.setText("");
                list.clear();
                adapter.notifyDataSetChanged();
                break;
            case R.id.cbox_all:
                // With no rows the box is forced back off, so a click on an empty list never
                // leaves it checked.
                if (adapter.getItemCount() == 0) {
                    cboxAll.setChecked(false);
                }
                // The click has already toggled the box, so isChecked is the new state to copy
                // onto every row.
                if (cboxAll.isChecked()) {
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        list.get(i).setSelect(true);
                    }
                } else {
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        list.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            // Finishes without calling setResult, so the caller gets the default cancelled result.
            case R.id.tv_clear:
                this.finish();
                break;
            case R.id.tv_search:
                // This local list hides the field of the same name and collects the ids of
                // selected rows in list order, turned into Long.
                ArrayList<Long> listPosition = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    CheckPositionListVO.Content content = list.get(i);
                    if (content.isSelect()) {
                        listPosition.add(Long.valueOf(content.getId()));
                    }
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The ids travel as a Serializable ArrayList under "list" inside a Bundle stored
                // as the "bundle" extra, so the caller must unpack both levels; with nothing
                // selected an empty list still comes back with RESULT_OK.
                bundle.putSerializable("list", listPosition);
                intent.putExtra("bundle",bundle);
                setResult(RESULT_OK,intent);
                this.finish();
                break;
        }
    }
}
