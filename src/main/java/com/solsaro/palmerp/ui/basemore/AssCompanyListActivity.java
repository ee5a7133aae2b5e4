/*
 * Shows a paged, searchable list of associated companies and keeps it in step with the screens it
 * opens. Each load goes through initData, which builds a query from the current search fields and
 * pageNum. Its callback either replaces the shared contentBeans list (page 1) or appends to it,
 * then notifies the adapter, which reads the same list. Pull-to-refresh and the search, edit and
 * create results all reset pageNum to 1 and reload, while load-more increments it. Search criteria
 * persist in fields across pages until the search screen returns new ones.
 */
package com.solsaro.palmerp.ui.basemore;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.CreatClientActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.AssCompanyListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.KufangCheckCallBack;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 往来单位
 */

public class AssCompanyListActivity extends BaseActivity{
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.statusBarView)
    View statusBarView;

    /**
     * 1-based page index sent as PageIndex; it must be reset to 1 before any reload that should
     * replace rows rather than append them.
     */
    private int pageNum;
    private AssCompanyListAdapter assCompanyListAdapter;
    /**
     * Same list instance the adapter reads, so rows are changed here and notifyDataSetChanged
     * shows them; item clicks index into it by adapter position.
     */
    private List<AssCompanyListVO.ContentBean> contentBeans = new ArrayList<>();

    //搜索条件
    private String AssName;
    private String AssType;
    private String CustomerLevel;
    private String Payment;
    private String IdentificationNum;
    /**
     * Zero means not chosen: it is the default read back from the result intent, and initData
     * leaves the key out of the query.
     */
    private long SalesMan;
    private long Responsible;
    private String GroupPropery;
    private String SupplierType;
    private String[] labels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initUI touches them, and pageNum set before initData so the
        // first request asks for page 1.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ass_company_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        pageNum = 1;
        initData();
    }

    /**
     * Builds the title-bar buttons, the list and its pull-to-refresh and load-more listeners. No
     * request is made here; onCreate loads the first page after this returns.
     */
    private void initUI() {
        titleNameText.setText("往来单位");

        // Add button opens the create screen with request code 102; the new company's name comes
        // back in onActivityResult.
        shdzAddTwo.setVisibility(View.VISIBLE);
        shdzAddTwo.setImageResource(R.drawable.icon_add_part);
        shdzAddTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AssCompanyListActivity.this, CreatClientActivity.class);
                intent.putExtra("clientType", 3);
                startActivityForResult(intent,102);
            }
        });

        // Search button; request code 100 makes onActivityResult copy the chosen criteria and
        // reload from page 1.
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_sousuo));
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AssCompanyListActivity.this, AssCompanyListSearchActivity.class);
                startActivityForResult(intent, 100);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(true);
        assCompanyListAdapter = new AssCompanyListAdapter(this, contentBeans, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int position, int packType, int logicType) {
                Intent intent = new Intent(AssCompanyListActivity.this, CreatClientActivity.class);
                intent.putExtra("clientType", 3);
                intent.putExtra("isModify", 2);
                intent.putExtra("mchId", LoginUtil.getMchId(AssCompanyListActivity.this));
                intent.putExtra("parentMchId", PreferenceBindShopUtil.getParentMchId());
                // The adapter position matches contentBeans because the adapter reads that list;
                // the id is narrowed to int for the extra.
                intent.putExtra("assCompanyId", (int) contentBeans.get(position).getBaseModel().getId());
                startActivityForResult(intent, 101);
            }
        });
        recyclerview.setAdapter(assCompanyListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // An earlier empty page switches load-more off, so refresh turns it back on before
                // fetching page 1.
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // pageNum is advanced before the request, so the callback sees a value above 1 and
                // appends.
                pageNum++;
                initData();
            }
        });
    }

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("QueryText", AssName);
        map.put("AssType", AssType);
        map.put("CustomerLevel", CustomerLevel);
        map.put("Payment", Payment);
        // Only non-zero ids are sent; the string criteria go in even when null.
        if (SalesMan != 0) {
            map.put("SalesMan", SalesMan);
        }
        if (Responsible != 0) {
            map.put("Responsible", Responsible);
        }
        map.put("IdentificationNum", IdentificationNum);
        // Fixed page size of 20. Example: with 45 matches, pages 1 to 3 return 20, 20 and 5 rows,
        // and a fourth load-more returns none, which disables load-more.
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("IsMchVisible", "0");
        map.put("GroupPropery", GroupPropery);
        map.put("SupplierType", SupplierType);
        map.put("labels", labels);

        // The map is built before this call, so later changes to the search fields affect only
        // later requests; the result arrives in the callback below.
        requestEnqueue(true, initApiPc(ErpApi.class).getAssociateByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<AssCompanyListVO>() {
                    @Override
                    public void onFailure(Call<AssCompanyListVO> call, Throwable t) {
                        // Both spinners are stopped whether a refresh or a load-more started the
                        // call; the null check covers view fields cleared by the binding's unbind
                        // before the reply.
                        if(recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }

                    @Override
                    public void onResponse(Call<AssCompanyListVO> call, Response<AssCompanyListVO> response) {
                        if (response.isSuccessful()) {
                            // Rows change only for a successful HTTP reply whose status is "1";
                            // otherwise the list stays as it was and only the spinners stop.
                            if (TextUtils.equals("1", response.body().getStatus())) {
                                // Page 1 replaces the rows, so a refresh or new search never mixes
                                // old and new results.
                                if (pageNum == 1) {
                                    contentBeans.clear();
                                }
                                if (response.body().getContent() != null) {
                                    contentBeans.addAll(response.body().getContent());
                                }
                                assCompanyListAdapter.notifyDataSetChanged();
                                // Swaps the list for the empty image when no rows are left in
                                // total, not just on this page.
                                if(contentBeans.size() == 0) {
                                    recyclerview.setVisibility(View.GONE);
                                    ivEmpty.setVisibility(View.VISIBLE);
                                }else {
                                    recyclerview.setVisibility(View.VISIBLE);
                                    ivEmpty.setVisibility(View.GONE);
                                }
                                // An empty or missing page marks the end of data; a short page
                                // such as 5 of 20 leaves load-more on until the next request comes
                                // back empty.
                                if (response.body().getContent() == null || response.body().getContent().size() <= 0) {
                                    recyclerview.setLoadingMoreEnabled(false);
                                } else {
                                    recyclerview.setLoadingMoreEnabled(true);
                                }
                            }
                        }
                        if(recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or one returning no intent causes no reload.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 100) {
                AssName = data.getStringExtra("AssName");
                AssType = data.getStringExtra("AssType");
                CustomerLevel = data.getStringExtra("CustomerLevel");
                Payment = data.getStringExtra("Payment");
                IdentificationNum = data.getStringExtra("IdentificationNum");
                SalesMan = data.getLongExtra("SalesMan", 0);
                Responsible = data.getLongExtra("Responsible", 0);
                GroupPropery = data.getStringExtra("GroupPropery");
                SupplierType = data.getStringExtra("SupplierType");
                Bundle bundle = data.getBundleExtra("bundle");
                // Without the bundle the previous labels are kept.
                if (bundle != null){
                    labels = bundle.getStringArray("labels");
                }
                pageNum = 1;
                initData();
            } else if(requestCode == 101) {
                // After an edit the list is reloaded from page 1 with the current criteria.
                pageNum = 1;
                initData();
            } else if(requestCode == 102) {
                // The created name is the query text for this one request; because initData reads
                // the fields before it returns, the name is replaced with an empty string straight
                // after, for later requests.
                AssName = data.getStringExtra("assCompanyName");
                pageNum = 1;
                initData();
                AssName = "";
            }
        }
    }
}
