/*
 * Shows a paged list of purchase orders for the company identified by the AssCompanyId extra,
 * filtered by values passed in the launching Intent. Three tabs switch the order-status filter and
 * show a count for each status. onCreate binds the views, reads the extras in initUI and then
 * wires the list in initRecycle. On refresh, the list resets to page one and calls both initData
 * for rows and getTopTotal for tab counts; load-more only advances the page. Every request reuses
 * the filters read once from the Intent, and ContractStatus is the only filter that changes later.
 * Tapping a row opens PurchaseDetailsActivity with that row.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.PurchaseSupplierAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PurchaseSupplierListTopVO;
import com.solsaro.palmerp.vo.PurchaseSupplierListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.ErpApi;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.PartNumberFormatter;

public class PurchaseSupplierListActivity extends BaseActivity {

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
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.view_all)
    View viewAll;
    @BindView(R.id.view_finish)
    View viewFinish;
    @BindView(R.id.view_no_finish)
    View viewNoFinish;
    @BindView(R.id.tv_all_name)
    TextView tvAllName;
    @BindView(R.id.tv_finish_name)
    TextView tvFinishName;
    @BindView(R.id.tv_no_finish_name)
    TextView tvNoFinishName;
    @BindView(R.id.rlly_all)
    RelativeLayout rllyAll;
    @BindView(R.id.rlly_finish)
    RelativeLayout rllyFinish;
    @BindView(R.id.rll_no_finish)
    RelativeLayout rllNoFinish;
    /**
     * The page index is 1-based and is sent as PageIndex. The value 1 also tells the response
     * handler to replace the list instead of appending to it.
     */
    private int pageNum = 1;
    // Order filter sent as "OrderStatus": "0" all, "1" unfinished, "2" finished
    private String ContractStatus = "0";

    private PurchaseSupplierAdapter adapter;
    private String startDate;
    private String endDate;
    private String asscompanyName;
    /**
     * Created in initUI. Every request goes through it, so initUI has to run before any list
     * loading can happen.
     */
    private ErpApi warehouseApi;

    private Intent intent;
    /**
     * The int filters default to 0 when the launching Intent leaves them out. The string filters
     * stay null in that case and are put into the request map as null.
     */
    private int assCompanyId;
    private int CreateUser;
    private int Salesman;
    private String BusinessType;

    private String SettlementType;
    private String DistributionType;
    private String ContractNo;
    private String queryType;
    private String OrderStatus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_supplier_list);
        ButterKnife.bind(this);
        // initUI runs before initRecycle so the API and the filter fields are set before the
        // loading listener that sends requests is attached.
        initBackBtn();
        initUI();
        initRecycle();
    }

    private void initRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new PurchaseSupplierAdapter(this );
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClick(new PurchaseSupplierAdapter.OnItemClick() {
            @Override
            public void onItemClick(PurchaseSupplierListVO.ContentBean bean) {
                // The row is wrapped in a Bundle under "bundle", and that Bundle is the extra
                // "bean". The detail screen has to read both keys to get it back, and ContentBean
                // must be Serializable for putSerializable.
                Intent intent = new Intent(PurchaseSupplierListActivity.this , PurchaseDetailsActivity.class);
                Bundle bundle=new Bundle();
                bundle.putSerializable("bundle",bean);
                intent.putExtra("bean",bundle);
                startActivity(intent);
            }
        });
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh returns to page 1 and reloads the tab counts too. Load-more below only
                // fetches rows, so the counts change only on refresh.
                pageNum = 1;
                initData();
                getTopTotal();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request is made. For example, after page 1, a
                // load-more asks for PageIndex 2, and those rows are appended rather than
                // replacing the list.
                pageNum++;
                initData();
            }
        });
        recyclerview.refresh();
    }

    /**
     * Builds the filter map from the fields captured in initUI plus the current tab's
     * ContractStatus and the page. It then posts it to queryPurchaseHeaders and fills the adapter
     * from the reply.
     */
    private void initData() {
        Map map = new HashMap();
        map.put("AssCompanyId", assCompanyId);
        map.put("CreateUser", CreateUser);
        map.put("Salesman", Salesman);
        map.put("BusinessType", BusinessType);
        map.put("SettlementType", SettlementType);
        map.put("DistributionType", DistributionType);
        map.put("OrderStatus", ContractStatus);
        map.put("ContractNo", ContractNo);
        // queryType chooses which date pair the start and end dates go into. With "0" they become
        // CreateBeginDate/CreateEndDate, and with "1" they become
        // ContractBeginDate/ContractEndDate. Any other value, including null, sends no dates at
        // all.
        if (TextUtils.equals("0", queryType)){
            map.put("CreateBeginDate", startDate);
            map.put("CreateEndDate", endDate);
        } else if (TextUtils.equals("1", queryType)){
            map.put("ContractBeginDate", startDate);
            map.put("ContractEndDate", endDate);
        }
        map.put("PageIndex", pageNum);
        // Pages are fixed at 20 rows, so PageIndex 3 asks for the third block of 20.
        map.put("PageSize", 20);
        requestEnqueue(true, warehouseApi.queryPurchaseHeaderByCondition(RequestBodyBuilder.toRequestBody(map)),
                new Callback<PurchaseSupplierListVO>() {
                    @Override
                    public void onResponse(Call<PurchaseSupplierListVO> call, Response<PurchaseSupplierListVO> response) {
                        // Only a successful HTTP reply whose body status is "1" is treated as
                        // data. Anything else shows the body's message as a toast.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            List<PurchaseSupplierListVO.ContentBean> contentBeans = response.body().getContent();
                            // pageNum 1 means a fresh load, so the rows replace what is shown. Any
                            // later page is appended.
                            if (pageNum == 1) {
                                adapter.refreshList(contentBeans);
                            } else {
                                adapter.addList(contentBeans);
                            }
                            // Emptiness is judged on the adapter's full contents, not on this
                            // page. An empty later page therefore keeps the list visible, and only
                            // an empty first load shows the empty image.
                            if (adapter.getContents().size() != 0) {
                                recyclerview.setVisibility(View.VISIBLE);
                                ivEmpty.setVisibility(View.GONE);
                            } else {
                                recyclerview.setVisibility(View.GONE);
                                ivEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            showToast(response.body().getMessage() , false);
                        }

                        // The check is needed because the reply can arrive after unbind has nulled
                        // the bound views. This ending step runs on both success and failure.
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }

                    @Override
                    public void onFailure(Call<PurchaseSupplierListVO> call, Throwable t) {
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }
                });
    }

    /**
     * Sets the title and creates the API client, then copies every filter extra from the launching
     * Intent into fields. Those fields stay fixed for the life of the screen.
     */
    private void initUI() {
        titleNameText.setText("采购明细");
        warehouseApi = initApi(ErpApi.class);
        intent = getIntent();
        startDate = intent.getStringExtra("startDate");
        endDate = intent.getStringExtra("endDate");
        asscompanyName = intent.getStringExtra("AsscompanyName");
        assCompanyId = intent.getIntExtra("AssCompanyId" , 0);
        CreateUser = intent.getIntExtra("CreateUser" , 0);
        Salesman = intent.getIntExtra("Salesman" , 0);
        BusinessType = intent.getStringExtra("BusinessType");
        SettlementType = intent.getStringExtra("SettlementType");
        DistributionType = intent.getStringExtra("DistributionType");
        ContractNo = intent.getStringExtra("ContractNo");
        queryType = intent.getStringExtra("queryType");
        // If the formatter returns non-empty text for the company name, that text is rendered as
        // HTML. Otherwise the raw name is shown, which also covers a null name.
        String content = PartNumberFormatter.highlightCurrency(asscompanyName);
        if (!TextUtils.isEmpty(content)) { tvCustomerName.setText(Html.fromHtml(content)); }
        else { tvCustomerName.setText(asscompanyName); }
    }

    @OnClick({ R.id.rlly_all, R.id.rlly_finish, R.id.rll_no_finish, R.id.iv_empty })
    public void onViewClicked(View view) {
        // Each tab first resets all three tab styles through initTitle, then highlights itself and
        // stores its status code in ContractStatus. That code is then picked up by the next
        // initData.
        switch (view.getId()) {
            case R.id.rlly_all:
                initTitle();
                tvAllName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewAll.setVisibility(View.VISIBLE);
                ContractStatus = "0";
                recyclerview.refresh();
                break;
            case R.id.rlly_finish:
                initTitle();
                tvFinishName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewFinish.setVisibility(View.VISIBLE);
                ContractStatus = "2";
                recyclerview.refresh();
                break;
            case R.id.rll_no_finish:
                initTitle();
                tvNoFinishName.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewNoFinish.setVisibility(View.VISIBLE);
                ContractStatus = "1";
                recyclerview.refresh();
                break;
            // Tapping the empty-state image calls v on the list with the tab and filters
            // unchanged.
            case R.id.iv_empty:
                recyclerview.refresh();
                break;
            default:
                break;
        }
    }

    /**
     * Greys all three tab labels and hides all three underlines, so the caller only has to
     * highlight the tab that was chosen.
     */
    private void initTitle() {
        tvAllName.setTextColor(getResources().getColor(R.color.color666));
        tvFinishName.setTextColor(getResources().getColor(R.color.color666));
        tvNoFinishName.setTextColor(getResources().getColor(R.color.color666));
        viewAll.setVisibility(View.GONE);
        viewFinish.setVisibility(View.GONE);
        viewNoFinish.setVisibility(View.GONE);
    }

    /**
     * Requests the per-status counts for the tab labels. It sends the same filters as initData but
     * leaves out OrderStatus, so the counts cover every status whichever tab is selected.
     */
    private void getTopTotal() {
        Map map = new HashMap();
        map.put("AssCompanyId", assCompanyId);
        map.put("CreateUser", CreateUser);
        map.put("Salesman", Salesman);
        map.put("BusinessType", BusinessType);
        map.put("SettlementType", SettlementType);
        map.put("DistributionType", DistributionType);
        map.put("ContractNo", ContractNo);
        if (TextUtils.equals("0", queryType)){
            map.put("CreateBeginDate", startDate);
            map.put("CreateEndDate", endDate);
        } else if (TextUtils.equals("1", queryType)){
            map.put("ContractBeginDate", startDate);
            map.put("ContractEndDate", endDate);
        }
        // The counts do not depend on paging, so page 1 with size 20 is always sent whatever
        // pageNum is.
        map.put("PageIndex", 1);
        map.put("PageSize", 20);
        requestEnqueue(false, warehouseApi.queryPurchaseOrderCount(RequestBodyBuilder.toRequestBody(map)),
                new Callback<PurchaseSupplierListTopVO>() {
                    @Override
                    public void onResponse(Call<PurchaseSupplierListTopVO> call, Response<PurchaseSupplierListTopVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            PurchaseSupplierListTopVO.ContentBean contentBean = response.body().getContent();
                            // Each label shows its fixed prefix with the server's count in
                            // parentheses, for example a count of 12 in the all-orders label.
                            tvAllName.setText("全部(" + contentBean.getAllOrderCount() + ")");
                            tvFinishName.setText("已完(" + contentBean.getFinishedOrderCount() + ")");
                            tvNoFinishName.setText("未完(" + contentBean.getNoFinishedOrderCount() + ")");
                        } else {
                            showToast(response.body().getMessage() , false);
                        }
                    }

                    @Override
                    public void onFailure(Call<PurchaseSupplierListTopVO> call, Throwable t) { }
                });
    }

}
