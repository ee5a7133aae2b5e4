/*
 * Lets the user pick one or more position headers in one warehouse and returns the picked names to
 * the calling screen. initUI reads the warehouse, stocking status and task type from the launching
 * intent. Each non-empty edit of the search box stores the text in searchStr and calls initData,
 * which sends those four values and refills the shared list with unselected beans built from the
 * reply; clearing the text empties the list instead. Row taps and the select-all box keep each
 * bean's select flag and the box's checked state in step. The search button gathers the selected
 * names into a result bundle.
 */
package com.solsaro.palmerp.ui.kufang;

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
import com.solsaro.palmerp.vo.PositionHeadBean;
import com.solsaro.palmerp.vo.PositionHeadListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.ErpApi;
import retrofit2.Callback;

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

    /**
     * Receives the selected names when the search button is tapped; sent back as the result.
     */
    private List<String> listPosition = new ArrayList<>();
    private int warehouseId;
    private String stockTaskType;
    private String stockingStatus;
    /**
     * Holds the last non-empty search text; it is sent with every request.
     */
    private String searchStr;
    private WarehouseCheckPositionTopListAdapter adapter;
    private ErpApi warehouseApi;
    /**
     * Backs the adapter; the same list is reused across requests and cleared before each refill.
     */
    private List<PositionHeadListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehouse_check_position_top);
        ButterKnife.bind(this);
        initBackBtn();

        initUI();
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);

        editSearchContent.setHint("请输入仓头");
        String title = getIntent().getStringExtra("warehouseName");
        titleNameText.setText("选择仓头（" + title + "）");
        // getIntExtra gives 0 when the extra is absent; the two string extras below are null when
        // absent.
        warehouseId = getIntent().getIntExtra("warehouseId",0);
        stockingStatus = getIntent().getStringExtra("stockingStatus");
        stockTaskType = getIntent().getStringExtra("stockTaskType");

        //创建布局管理
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        adapter = new WarehouseCheckPositionTopListAdapter(this);
        recyclerview.setAdapter(adapter);
        // Toggles the tapped bean, then counts the selected beans to sync the select-all box. With
        // 3 rows and 2 selected, a is 2, not 3, so the box unchecks; selecting the third row makes
        // a equal 3 and checks it.
        adapter.setOnItemClick(new WarehouseCheckPositionTopListAdapter.OnItemClick() {
            @Override
            public void onItemClick(PositionHeadListBean headListBean, int pos) {
                if (headListBean.isSelect()) {
                    headListBean.setSelect(false);
                } else {
                    headListBean.setSelect(true);
                }
                adapter.notifyDataSetChanged();
                int a = 0;

                for (int i = 0; i < adapter.getItemCount(); i++) {
                    PositionHeadListBean headListBean1 = adapter.getList().get(i);
                    boolean isSelect = headListBean1.isSelect();
                    if (isSelect) {
                        a += 1;
                    }
                }

                if (a == adapter.getItemCount()){
                    cboxAll.setChecked(true);
                }else {
                    cboxAll.setChecked(false);
                }
            }
        });
        // Both are disabled, so rows come only from searching, never from pulling or paging.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);


        /**EditText监听*/
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit that leaves text sends a new request with the whole current text, so
                // typing "A1" sends "A" and then "A1".
                if (!TextUtils.isEmpty(s.toString())) {
                    searchStr = s.toString();
                    ivDelRate.setVisibility(View.VISIBLE);
                    initData();
                } else {
                    ivDelRate.setVisibility(View.GONE);
                    // Empty text shows no rows and sends no request.
                    list.clear();
                    adapter.refreshList(list);
                }
            }
        });

    }

    private void initData() {
        // searchStr is always non-empty here, because afterTextChanged calls this only after
        // storing non-empty text.
        Map<String, Object> bodyMapInfo = new HashMap<>();
        bodyMapInfo.put("WarehouseId", warehouseId);
        bodyMapInfo.put("StockingStatus", stockingStatus);
        bodyMapInfo.put("StockTaskType", stockTaskType);
        bodyMapInfo.put("PositionHeaderSearch", searchStr);
        final String requestStr = searchStr;
        requestEnqueue(false, warehouseApi.V1(RequestBodyBuilder.toRequestBody(bodyMapInfo)), new Callback<PositionHeadBean>() {
            @Override
            public void onResponse(Call<PositionHeadBean> call, Response<PositionHeadBean> response) {
                // A reply for text that is no longer in the search box is ignored.
                if (!TextUtils.equals(requestStr, editSearchContent.getText().toString())) {
                    return;
                }
                // Status "1" marks success. Any other status, or an HTTP error that still has a
                // body, shows the server's message as a toast.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // A null content leaves the rows from the previous search in place.
                    if (response.body().getContent() != null) {
                        list.clear();
                        List<String> content = response.body().getContent();
                        // Every returned name becomes an unselected bean, so earlier selections
                        // are lost on each new search.
                        for (int i = 0; i < content.size(); i++) {
                            PositionHeadListBean positionHeadListBean = new PositionHeadListBean();
                            positionHeadListBean.setName(content.get(i));
                            positionHeadListBean.setSelect(false);
                            list.add(positionHeadListBean);
                        }
                        adapter.refreshList(list);
                        cboxAll.setChecked(false);
                    }
                } else {
                    if (response.body() != null){
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PositionHeadBean> call, Throwable t) {

            }
        });
    }

    @OnClick({R.id.tv_clear, R.id.tv_search, R.id.cbox_all,R.id.iv_del_rate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                // Closes without setting a result, so the caller receives RESULT_CANCELED.
                finish();
                break;
            case R.id.tv_search:
                // Collects the names of selected beans in list order. With none selected, an empty
                // list is still returned with RESULT_OK.
                List<PositionHeadListBean> list = adapter.getList();
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    PositionHeadListBean headListBean = list.get(i);
                    boolean isSelect = headListBean.isSelect();
                    if (isSelect) {
                        String name = headListBean.getName();
                        listPosition.add(name);
                    }
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The caller finds the names in the "bundle" extra under the key "list".
                // listPosition is an ArrayList, so the Serializable cast holds.
                bundle.putSerializable("list", (Serializable) listPosition);
                intent.putExtra("bundle", bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.cbox_all:
                // By this point the tap has already toggled the box. On an empty list it is set
                // back to unchecked, so it never stays checked with nothing to select.
                if (adapter.getItemCount()==0){
                    cboxAll.setChecked(false);
                }
                // Copies the box's new checked state to every bean.
                if (cboxAll.isChecked()) {
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        PositionHeadListBean headListBean1 = adapter.getList().get(i);
                        headListBean1.setSelect(true);
                    }
                } else {
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        PositionHeadListBean headListBean1 = adapter.getList().get(i);
                        headListBean1.setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.iv_del_rate:
                ivDelRate.setVisibility(View.GONE);
                // setText("") also fires afterTextChanged, which hides the icon and clears the
                // list; the lines around it do the same thing directly.
                editSearchContent.setText("");
                this.list.clear();
                adapter.refreshList(this.list);
                break;
        }
    }
}
