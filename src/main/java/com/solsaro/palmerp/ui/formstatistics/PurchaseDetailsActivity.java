/*
 * Shows one purchase contract: the header comes from a PurchaseSupplierListVO.ContentBean passed
 * in the launching intent's "bean" bundle, and the part lines are fetched page by page from
 * ErpApi.queryPurchaseDetails into a PurchaseDetailsAdapter. onCreate binds the views, then initUI
 * fills the header, then initRecycle sets up the list. That order matters: initData is reached
 * through the list's loading listener and reads contentBean and warehouseApi, which initUI sets,
 * and the adapter, which initRecycle sets. The shared pageNum field decides whether a response
 * replaces the rows or adds to them, and tapping a row opens that part's images in
 * ShowBigImageByUrlActivity.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.PurchaseDetailsAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.PurchaseDetailsPartListVO;
import com.solsaro.palmerp.vo.PurchaseSupplierListVO;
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
import app.permission.PartNumberFormatter;

public class PurchaseDetailsActivity extends BaseActivity {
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
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_status_left)
    ImageView ivStatusLeft;
    @BindView(R.id.tv_purchase_num)
    TextView tvPurchaseNum;
    @BindView(R.id.tv_purchase_date)
    TextView tvPurchaseDate;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.lly_top)
    LinearLayout llyTop;
    @BindView(R.id.tv_jiesuanfangshi)
    TextView tvJiesuanfangshi;
    @BindView(R.id.tv_peisong)
    TextView tvPeisong;
    @BindView(R.id.tv_purchase_name)
    TextView tvPurchaseName;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_caigou_man)
    TextView tvCaigouMan;
    @BindView(R.id.lly_caigou)
    LinearLayout llyCaigou;
    private Intent intent;
    private ErpApi warehouseApi;
    /**
     * Header data for the contract. initData sends its ContractId and ContractType with every page
     * request, so it must be set before the first load.
     */
    private PurchaseSupplierListVO.ContentBean contentBean;
    /**
     * One-based page number sent as PageIndex. A refresh resets it to 1 and each load-more adds
     * one.
     */
    private int pageNum = 1;
    private PurchaseDetailsAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_details);
        // Must run before initUI and initRecycle, because both use the bound views.
        ButterKnife.bind(this);
        initUI();
        initRecycle();
        initBackBtn();
    }

    /**
     * Requests the page held in pageNum and merges the result into the adapter. Both callback
     * paths end with the same two recyclerview calls, so a failed request leaves the list in the
     * same state as a finished one.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("ContractId", contentBean.getContractId());
        params.put("ContractType", contentBean.getContractType());
        params.put("PageIndex", pageNum);
        // The page size is fixed at 20. For example, after a refresh and two load-mores pageNum is
        // 3, so this asks for page 3 with 20 rows per page.
        params.put("PageSize", 20);
        Call<PurchaseDetailsPartListVO> call = warehouseApi.queryPurchaseDetailByCondition(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<PurchaseDetailsPartListVO>() {
            @Override
            public void onFailure(Call<PurchaseDetailsPartListVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<PurchaseDetailsPartListVO> call, Response<PurchaseDetailsPartListVO> response) {
                // A result counts as success only when the HTTP call succeeded and the body status
                // is "1". Any other status shows the server's message as a toast and leaves the
                // rows unchanged.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<PurchaseDetailsPartListVO.ContentBean> list = response.body().getContent();
                    // Page 1 comes from a refresh and replaces all rows; any later page is added
                    // to the end.
                    if (pageNum == 1) {
                        adapter.refreshList(list);
                    } else {
                        adapter.addList(list);
                    }
                    // Checks the adapter's full contents, not just this page. An empty later page
                    // therefore keeps the earlier rows visible, and the empty image appears only
                    // when nothing has loaded at all.
                    if (adapter.getContents().size() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }


    /**
     * Reads the bean from the intent and fills the title and header fields. If there is no "bean"
     * bundle, contentBean stays null and only the title is set.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("采购单");
        intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bean");
        if (bundle != null) {
            contentBean = (PurchaseSupplierListVO.ContentBean) bundle.getSerializable("bundle");
            String contractType = contentBean.getContractType();
            // The contract type picks the left status icon: "D039001" shows icon_cai_form and
            // "D039005" shows icon_tui_form. Any other type keeps the icon from the layout.
            if (contractType.equals("D039001")) {
                ivStatusLeft.setImageDrawable(getResources().getDrawable(R.drawable.icon_cai_form));
            } else if (contractType.equals("D039005")) {
                ivStatusLeft.setImageDrawable(getResources().getDrawable(R.drawable.icon_tui_form));
            }
            tvPurchaseNum.setText(contentBean.getContractNo());
            // Keeps only the text before the first space of the creation time, so "A B" shows as
            // "A". A value with no space is shown whole.
            tvPurchaseDate.setText(contentBean.getCreateTime().split(" ")[0]);
            // A non-empty result from highlightCurrency is rendered as HTML markup. Otherwise the
            // raw company name is shown as plain text.
            String assCompanyName = PartNumberFormatter.highlightCurrency(contentBean.getAssCompanyName());
            if (!TextUtils.isEmpty(assCompanyName)) {
                tvSupplierName.setText(Html.fromHtml(assCompanyName));
            } else {
                tvSupplierName.setText(contentBean.getAssCompanyName());
            }
            tvMoney.setText(InputUtil.formatTwoDecimals(contentBean.getContractFee()));
            tvJiesuanfangshi.setText(contentBean.getSettlementType());
            // The distribution type sets the label text and color. Only "D009002" keeps the
            // llyCaigou row and fills in the purchaser and logistics names; the other two cases
            // hide that row. An unlisted code leaves the label and row as the layout defines them.
            switch (contentBean.getDistributionType()) {
                case "D009001":
                    //自提
                    tvPeisong.setText("自提");
                    tvPeisong.setTextColor(getResources().getColor(R.color.color_87d068));
                    llyCaigou.setVisibility(View.GONE);
                    break;
                case "D009002":
                    //物流
                    tvPeisong.setText("物流");
                    tvPeisong.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tvCaigouMan.setText("采购人: ");
                    tvPurchaseName.setText(contentBean.getSalesman());
                    tvLogistics.setText(contentBean.getLogisticsName());
                    break;
                case "D009003":
                    //送货
                    tvPeisong.setText("送货");
                    tvPeisong.setTextColor(getResources().getColor(R.color.color_ffaa00));
                    llyCaigou.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Sets up the list, its adapter and its paging listener, and adds the row click that opens
     * part images.
     */
    private void initRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new PurchaseDetailsAdapter(this);
        recyclerview.setAdapter(adapter);
        // Pull-to-refresh restarts at page 1 and load-more asks for the next page. Both go through
        // initData, which reads pageNum to choose between replacing and adding rows.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });
        recyclerview.refresh();
        // Opens a part's images, or shows a toast when the part has no image entries at all.
        adapter.setOnItemClick(new PurchaseDetailsAdapter.OnItemClick() {
            @Override
            public void onItemClick(PurchaseDetailsPartListVO.ContentBean bean) {
                //图片浏览
                if (bean.getBrandPartImageList().size() > 0) {
                    ArrayList<String> images = new ArrayList<>();
                    List<PurchaseDetailsPartListVO.ContentBean.BrandPartImageListBean> imageLists = bean.getBrandPartImageList();
                    // Only non-empty URLs are kept. For example, three image entries where one has
                    // an empty URL give two images.
                    for (int j = 0; j < imageLists.size(); j++) {
                        if (!TextUtils.isEmpty(imageLists.get(j).getImageUrl())) {
                            images.add(imageLists.get(j).getImageUrl());
                        }
                    }
                    try {
                        // If every URL was empty, nothing opens and no toast is shown.
                        if (images.size() > 0) {
                            // Copies the URLs into a CharSequence list, which is what is passed as
                            // the "imgList" extra.
                            ArrayList<CharSequence> charSequences = new ArrayList<>();
                            for (int i = 0; i < images.size(); i++) {
                                charSequences.add(images.get(i));
                            }
                            Intent intent = new Intent(PurchaseDetailsActivity.this, ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", charSequences);
                            // The viewer starts at the first image.
                            intent.putExtra("position", 0);
                            // The shop-name extra is added only when merchant config "D080201"
                            // equals "1"; its value is the config "D080202".
                            if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                            }
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast("无图片浏览", false);
                }
            }
        });
    }


    @OnClick(R.id.iv_empty)
    public void onViewClicked() {
        // Tapping the empty image calls the same list method that initRecycle calls once setup is
        // done.
        recyclerview.refresh();
    }
}
