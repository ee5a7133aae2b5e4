/*
 * Shows the receivers loaded for the AssCompanyId and ParentMerchantId that the caller passes in,
 * and filters them locally by receiving person as the user types. A tap on a row either returns
 * that row to the caller or opens ModificationMasterPorterActivity to edit it. Data flows from
 * initByPartData into contentBeansTemp, and showMatchingRows copies the matching rows into
 * contentBeans, the list given to the adapter. An edit that finishes with RESULT_OK starts a full
 * reload through the recycler view's refresh. initUI must run after ButterKnife.bind, because it
 * uses the bound views from its first lines.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.Intent;
import android.os.Bundle;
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
import com.solsaro.palmerp.adapter.MasterPorterListAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.MasterPorterVO;
import com.solsaro.palmerp.vo.UpMasterEventBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

import event.BusProvider;

public class MasterPorterListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Only page 1 clears the lists; the request map sends no page number, so load-more reloads
     * page 1 rather than appending the same result again.
     */
    private int pageNum = 1;
    /**
     * An empty value means no filter. It is kept across reloads, so each reply is filtered the
     * same way as the rows already shown.
     */
    private String searchText = "";
    private ErpApi warehouseApi;
    private MasterPorterListAdapter masterPorterListAdapter;
    /**
     * The list handed to the adapter. It is only cleared and refilled in place, never reassigned,
     * so notifyDataSetChanged acts on the same object.
     */
    private List<MasterPorterVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Every row loaded since the last page-1 reset, whether or not it matches the search.
     */
    private List<MasterPorterVO.ContentBean> contentBeansTemp = new ArrayList<>();
    /**
     * Both ids are read from the launching intent, default to 0 when absent, and are sent
     * unchanged in every list request.
     */
    private int ParentMerchantId;
    private int AssCompanyId;
    /**
     * The launching intent, which the pick path reuses as its result.
     */
    private Intent intent;

    /*
     * 获取搬运工列表
     */
    private void initByPartData() {
        Map<String, Object> map = new HashMap<>();
        map.put("AssCompanyId", AssCompanyId);
        map.put("ParentMerchantId", ParentMerchantId);
        // Both callbacks end the refresh and load-more indicators, so a failed request also stops
        // the spinner. The null check guards against the view being gone.
        requestEnqueue(true, warehouseApi.getAssCompanyReceiveInfoList(RequestBodyBuilder.toRequestBody(map)), new Callback<MasterPorterVO>() {
            @Override
            public void onFailure(Call<MasterPorterVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<MasterPorterVO> call, Response<MasterPorterVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (pageNum == 1) {
                        // Clearing both lists before addAll keeps a reload from showing each row
                        // twice.
                        contentBeans.clear();
                        contentBeansTemp.clear();
                    }
                    // The shown list only gets the rows that match the current search text.
                    contentBeansTemp.addAll(response.body().getContent());
                    showMatchingRows();
                }
                // This runs on every response, including a non-"1" status, in which case the lists
                // are left as they were.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Shows the loaded receivers whose name contains searchText, or all of them for empty text.
     * Run by the search box and by each reply.
     */
    private void showMatchingRows() {
        // Matching uses String.contains, so it is case-sensitive and can match anywhere in the
        // name. Example: if the rows are "east dock", "west dock" and "yard", the text "dock"
        // keeps the first two, while "Dock" keeps none.
        if (!TextUtils.isEmpty(searchText)) {
            contentBeans.clear();
            for (int i = 0; i < contentBeansTemp.size(); i++) {
                MasterPorterVO.ContentBean masterPorterVO = contentBeansTemp.get(i);
                if (masterPorterVO.getReceivingPerson().contains(searchText)) {
                    contentBeans.add(masterPorterVO);
                }
            }
            masterPorterListAdapter.notifyDataSetChanged();
        } else {
            contentBeans.clear();
            contentBeans.addAll(contentBeansTemp);
            masterPorterListAdapter.notifyDataSetChanged();
        }
    }

    private void initUI() {
        // Created before refresh below, because the first load goes through onRefresh into
        // initByPartData, which uses warehouseApi.
        warehouseApi = initApi(ErpApi.class);
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        intent = getIntent();
        ParentMerchantId = intent.getIntExtra("ParentMerchantId", 0);
        AssCompanyId = intent.getIntExtra("AssCompanyId", 0);
        searchEdit.setHint("请输入接货人");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // position indexes contentBeans, the filtered list, so it names the row the user sees even
        // while a search is active.
        masterPorterListAdapter = new MasterPorterListAdapter(this, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int id) {
                if (id == 0) {
                    // Extras are added to the launching intent, so the result also carries the
                    // caller's original ParentMerchantId and AssCompanyId, along with the chosen
                    // row.
                    intent.putExtra("id", contentBeans.get(position).getReceiveUserId());
                    intent.putExtra("name", contentBeans.get(position).getReceivingPerson());
                    intent.putExtra("phoneNum", contentBeans.get(position).getHandPhone());
                    intent.putExtra("address", contentBeans.get(position).getAddress());
                    intent.putExtra("telphone", contentBeans.get(position).getTelePhone());
                    intent.putExtra("ProvinceCH", contentBeans.get(position).getProvinceCH());
                    intent.putExtra("CityCH", contentBeans.get(position).getCityCH());
                    intent.putExtra("DistrictCH", contentBeans.get(position).getDistrictCH());
                    intent.putExtra("Province", contentBeans.get(position).getProvince());
                    intent.putExtra("City", contentBeans.get(position).getCity());
                    intent.putExtra("District", contentBeans.get(position).getDistrict());
                    intent.putExtra("Remark", contentBeans.get(position).getRemark());
                    intent.putExtra("IsDefault", contentBeans.get(position).isDefault());
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (id == 1) {
                    // A new local Intent that shadows the field, so edit data is never mixed into
                    // the pick result. Request code 100 is the one onActivityResult checks.
                    Intent intent = new Intent(MasterPorterListActivity.this, ModificationMasterPorterActivity.class);
                    intent.putExtra("id", contentBeans.get(position).getReceiveUserId());
                    intent.putExtra("name", contentBeans.get(position).getReceivingPerson());
                    intent.putExtra("phoneNum", contentBeans.get(position).getHandPhone());
                    intent.putExtra("address", contentBeans.get(position).getAddress());
                    intent.putExtra("telphone", contentBeans.get(position).getTelePhone());
                    intent.putExtra("ProvinceCH", contentBeans.get(position).getProvinceCH());
                    intent.putExtra("CityCH", contentBeans.get(position).getCityCH());
                    intent.putExtra("DistrictCH", contentBeans.get(position).getDistrictCH());
                    intent.putExtra("Province", contentBeans.get(position).getProvince());
                    intent.putExtra("City", contentBeans.get(position).getCity());
                    intent.putExtra("District", contentBeans.get(position).getDistrict());
                    intent.putExtra("AssCompanyId", contentBeans.get(position).getAssCompanyId());
                    intent.putExtra("Remark", contentBeans.get(position).getRemark());
                    intent.putExtra("IsDefault", contentBeans.get(position).isDefault());
                    startActivityForResult(intent, 100);
                }
            }
        }, contentBeans);
        recyclerview.setAdapter(masterPorterListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initByPartData();
            }

            @Override
            public void onLoadMore() {
                pageNum = 1;
                initByPartData();
            }
        });
        // Called only after the adapter and the loading listener are set, since it starts the
        // first load and the reply calls notifyDataSetChanged.
        recyclerview.refresh();

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke filters the rows already loaded and sends no new request.
                searchText = s.toString();
                showMatchingRows();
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
                // setText("") fires onTextChanged with empty text, which restores the full list
                // and hides this icon. The next line only repeats that hiding.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });
        // Focuses the search box and asks for the soft keyboard, so typing can start at once.
        searchEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed edit leaves the list as it is.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == 100) {
            // Reloads from page 1 so an edited receiver shows its new data. searchText is kept, so
            // the reply is filtered again.
            recyclerview.refresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_porter_list);
        // Must come before initUI, which reads the bound views.
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Only the title bar's backBtn runs this; it sets no result. The event is posted on the bus
     * before finish, so listeners hear about it even though no row was picked.
     */
    @OnClick(R.id.backBtn)
    public void onViewClicked() {
        BusProvider.getInstance().post(new UpMasterEventBean());
        finish();
    }
}
