/*
 * Shows one purchase-car part and a list of its detail rows, which are fetched page by page.
 * initUI reads the part from a serializable bean in the intent's bundle and ten filter strings
 * from intent extras. It then sets up the list and registers a refresh listener that resets
 * pageNum to 1 and calls initData. initData posts the filters, the part's merchant, part and brand
 * ids, and the page to queryBuyCartDetails. Depending on pageNum, it then either replaces the
 * adapter's list or adds to it. pageNum is the only state shared between the loading listener and
 * the response handler.
 */
package com.solsaro.palmerp.ui.salemanager.purchasecar;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.PurchaseCarPartDetailsAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PurchaseCarDetailsPartBean;
import com.solsaro.palmerp.vo.PurchaseCarPartListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.PurchaseCartApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 登记详情界面
 */

public class PurchaseCarPartDetailsActivity extends BaseActivity {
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
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private PurchaseCarPartDetailsAdapter adapter;

    /**
     * Set only when the intent carries a bundle. initData reads its ids without a check, so
     * callers must pass the part under the key "bean".
     */
    private PurchaseCarPartListBean.ContentBean contentBean;

    private PurchaseCartApi purchaseCarApi;
    /**
     * Page index sent as PageIndex and starting at 1. The value 1 also makes a response replace
     * the adapter's list instead of adding to it.
     */
    private int pageNum = 1;

    /**
     * Filter values copied as they are from intent extras. A missing extra stays null and is put
     * into the request map as null.
     */
    private String RegisterDays, IsShort, IsHandle, HandleBeginDate, HandleEndDate, PartNumber, PartAliase, Spec, RegisterUser, HandleUser;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_car_part_details);
        // Binding must follow setContentView because the binder searches the window's decor view.
        // initUI must follow binding because it writes to the bound views.
        ButterKnife.bind(this);

        initBackBtn();
        initUI();
    }

    private void initUI() {
        purchaseCarApi = initApi(PurchaseCartApi.class);

        titleNameText.setText("登记详情");

        Bundle bundle = getIntent().getBundleExtra("bundle");

        RegisterDays = getIntent().getStringExtra("RegisterDays");
        IsShort = getIntent().getStringExtra("IsShort");
        IsHandle = getIntent().getStringExtra("IsHandle");
        HandleBeginDate = getIntent().getStringExtra("HandleBeginDate");
        HandleEndDate = getIntent().getStringExtra("HandleEndDate");
        PartNumber = getIntent().getStringExtra("PartNumber");
        PartAliase = getIntent().getStringExtra("PartAliase");
        Spec = getIntent().getStringExtra("Spec");
        RegisterUser = getIntent().getStringExtra("RegisterUser");
        HandleUser = getIntent().getStringExtra("HandleUser");


        // Without a bundle, the header texts stay as the layout sets them and contentBean stays
        // null.
        if (bundle != null) {
            this.contentBean = (PurchaseCarPartListBean.ContentBean) bundle.getSerializable("bean");

            tvPartNum.setText(contentBean.getPartNumber());
            tvPartName.setText(contentBean.getPartAliase());
            tvPartBrand.setText(contentBean.getBrandName());
            tvSpec.setText(contentBean.getSpec());
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Load-more is switched off here. The onLoadMore branch below still steps pageNum, so that
        // if load-more were enabled, later pages would be added to the list rather than replace
        // it.
        recyclerview.setLoadingMoreEnabled(false);
        adapter = new PurchaseCarPartDetailsAdapter(this);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // For example, after page 1 this sends PageIndex 2, and the response handler adds
                // those rows through addList.
                pageNum++;
                initData();
            }
        });
        recyclerview.refresh();
    }

    private void initData() {
        // The request body holds the ten filter strings, the part's three ids from contentBean,
        // and the paging values; PageSize is fixed at 20.
        Map<String, Object> map = new HashMap<>();
        map.put("RegisterDays", RegisterDays);
        map.put("IsShort", IsShort);
        map.put("IsHandle", IsHandle);
        map.put("HandleBeginDate", HandleBeginDate);
        map.put("HandleEndDate", HandleEndDate);
        map.put("PartNumber", PartNumber);
        map.put("PartAliase", PartAliase);
        map.put("Spec", Spec);
        map.put("RegisterUser", RegisterUser);
        map.put("HandleUser", HandleUser);
        map.put("MerchantId", contentBean.getMerchantId());
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        Call<PurchaseCarDetailsPartBean> call = purchaseCarApi.queryBuyCartDetails(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<PurchaseCarDetailsPartBean>() {
            @Override
            public void onFailure(Call<PurchaseCarDetailsPartBean> call, Throwable t) {
                // unbind() nulls recyclerview, so this check stops a callback that arrives after
                // the views are released from throwing.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<PurchaseCarDetailsPartBean> call, Response<PurchaseCarDetailsPartBean> response) {

                // Success needs both response.isSuccessful() and a body status of "1". Any other status that
                // comes with a body shows the server message as a toast and leaves the list
                // unchanged.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<PurchaseCarDetailsPartBean.ContentBean> contentBeans = response.body().getContent();
                    // pageNum 1 replaces the list, so a pull-to-refresh does not duplicate rows;
                    // any later page is added to the end.
                    if (pageNum == 1) {
                        adapter.refreshList(contentBeans);
                    } else {
                        adapter.addList(contentBeans);
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
                // Runs after either outcome, matching the onFailure path.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

}
