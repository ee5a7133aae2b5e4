/*
 * Shows one sale order's header and its paged line items, either as a sale view or as an outbound
 * view, chosen by the "queryType" extra. onCreate binds the views. initUI then reads that extra
 * and the list row passed in the "bundle" extra, fills the header, and shows or hides the
 * delivery, logistics and outbound sections by contract type and distribution code. initRecycle
 * wires the list: refresh resets pageNum to 1 and load-more increments it, and both route to
 * initData for "0" or getOutList for "1". The two loaders post the shared contractId, contractType
 * and pageNum, then either replace or append the adapter's rows.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SaleDetailsAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.SpeedySaleDetailsShareActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.SaleFormDetailsVO;
import com.solsaro.palmerp.vo.SaleSupplierListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import app.permission.InputUtil;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.Callback;

/**
 * Describe: 销售单页面
 **/

public class SaleFormDetailsActivity extends BaseActivity {


    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.tv_purchase_num)
    TextView tvPurchaseNum;
    @BindView(R.id.tv_purchase_date)
    TextView tvPurchaseDate;
    @BindView(R.id.tv_jiesuanfangshi)
    TextView tvJiesuanfangshi;
    @BindView(R.id.iv_status_left)
    ImageView ivStatusLeft;
    @BindView(R.id.tv_out_num)
    TextView tvOutNum;
    @BindView(R.id.iv_out_right)
    ImageView ivOutRight;
    @BindView(R.id.tv_out_date)
    TextView tvOutDate;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_peisong)
    TextView tvPeisong;
    @BindView(R.id.tv_jiesuan_name)
    TextView tvJiesuanName;
    @BindView(R.id.tv_jiehuo)
    TextView tvJiehuo;
    @BindView(R.id.tv_jiehuo_name)
    TextView tvJiehuoName;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.lly_top)
    LinearLayout llyTop;
    @BindView(R.id.lly_send)
    LinearLayout llySend;
    @BindView(R.id.tv_quhuo_name)
    TextView tvQuhuoName;
    @BindView(R.id.tv_send_man_name)
    TextView tvSendManName;
    @BindView(R.id.lly_jiehuo)
    LinearLayout llyJiehuo;
    @BindView(R.id.tv_logistics_money)
    TextView tvLogisticsMoney;
    @BindView(R.id.tv_logistics_jiesuan)
    TextView tvLogisticsJiesuan;
    @BindView(R.id.lly_logistics_name)
    LinearLayout llyLogisticsName;
    @BindView(R.id.lly_logistics)
    LinearLayout llyLogistics;
    @BindView(R.id.lly_logistics_1)
    LinearLayout llyLogistics1;
    @BindView(R.id.rll_out)
    RelativeLayout rllOut;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * Holds the launching Intent read in initUI; the share click builds its own intent1 rather
     * than reusing this one.
     */
    private Intent intent;

    /**
     * Created in initUI through initApi, so both loaders depend on initUI having run first;
     * onCreate keeps that order.
     */
    private ErpApi erpApi;
    /**
     * Taken from the launching Intent. Only "0" and "1" are handled anywhere, and any other value
     * leaves the title and outbound row as inflated and makes refresh and load-more request
     * nothing.
     */
    private String queryType;
    /**
     * One-based page counter shared by both loaders. onRefresh sets it to 1 and onLoadMore adds 1
     * before the request. The response compares it to 1 to decide between replacing and appending
     * rows.
     */
    private int pageNum = 1;
    private SaleDetailsAdapter adapter;
    /**
     * Copied from the bundle's row in initUI and left at 0 when no bundle is passed. contractId
     * goes to both detail requests and to the share screen; packageId goes only to getOutList.
     */
    private long packageId, contractId;
    private String contractType;
    /**
     * The list row passed in the "bundle" extra under key "contentBean"; every header value on
     * this screen is read from it once, with no request of its own.
     */
    private SaleSupplierListVO.ContentBean contentBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must come before initUI, which writes to the bound views at once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_form_detailes);
        ButterKnife.bind(this);

        initUI();
        // initRecycle's listeners read queryType, which initUI has already set by this point.
        initRecycle();
        initBackBtn();


    }

    private void initUI() {

        erpApi = initApi(ErpApi.class);
        intent = getIntent();
        queryType = intent.getStringExtra("queryType");
        Bundle bundle = intent.getBundleExtra("bundle");
        // Both accepted values set the same title. They differ only in whether the outbound number
        // and date row, rllOut, is shown.
        if (queryType.equals("0")) {
            titleNameText.setText("销售单详情");
            rllOut.setVisibility(View.GONE);
        } else if (queryType.equals("1")) {
            titleNameText.setText("销售单详情");
            rllOut.setVisibility(View.VISIBLE);
        }
        if (bundle != null) {
            // The cast requires the extra to hold a SaleSupplierListVO.ContentBean. contractType,
            // packageId and contractId are kept in fields because the loaders and the share click
            // read them later.
            contentBean = (SaleSupplierListVO.ContentBean) bundle.getSerializable("contentBean");
            contractType = contentBean.getContractType();
            packageId = contentBean.getPackageId();
            contractId = contentBean.getContractId();
            tvSaleMan.setText(contentBean.getSalesman());
            if (contractType.equals("D039010")) {
                //正单
                ivStatusLeft.setImageDrawable(getResources().getDrawable(R.drawable.icon_xiao_form));
                // Only the D039010 contract type gets the share button; its click opens
                // SpeedySaleDetailsShareActivity with contractId under the key "BusinessId".
                shdzAdd.setImageResource(R.drawable.icon_fenxiang);
                shdzAdd.setVisibility(View.VISIBLE);
                shdzAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent1 = new Intent(SaleFormDetailsActivity.this, SpeedySaleDetailsShareActivity.class);
                        intent1.putExtra("BusinessId",contractId);
                        startActivity(intent1);
                    }
                });
            } else if (contractType.equals("D039015")) {
                //退货单
                ivStatusLeft.setImageDrawable(getResources().getDrawable(R.drawable.icon_tui_form));
            }
            tvPurchaseNum.setText(contentBean.getContractNo());
            // Keeps only the text before the first space, so a value of day then clock time shows
            // just the day part; text with no space is shown whole.
            tvPurchaseDate.setText(contentBean.getContractTime().split(" ")[0]);


            // The outbound number and send time are filled only for queryType "1", matching the
            // rllOut row made visible above.
            if (queryType.equals("0")) {
                //销售单详情
            } else if (queryType.equals("1")) {
                //出库单详情
                tvOutNum.setText(contentBean.getOutWarehouseNo());
                tvOutDate.setText(contentBean.getSendTime());
            }
            tvSupplierName.setText(contentBean.getAssCompanyName());
            tvMoney.setText(InputUtil.formatTwoDecimals(contentBean.getContractFee()));
            tvJiesuanfangshi.setText(contentBean.getSettlementType());

            //配送方式
            switch (contentBean.getDistributionType()) {
                // Each distribution code sets the label, its colour and which delivery sections
                // stay visible, with a second split by contract type. A code outside these three
                // cases leaves every section as inflated and the label unset.
                case "D009001":
                    //自提
                    tvPeisong.setText("自提");
                    tvPeisong.setTextColor(getResources().getColor(R.color.color_87d068));
                    // For D039010 the settlement-label views are reused to show the receiving
                    // address, and the receiver's name and phone are joined with one space in a
                    // single view.
                    if (contractType.equals("D039010")) {
                        //正单
                        tvJiesuanName.setText("接货地址: ");
                        tvLogisticsJiesuan.setText(contentBean.getReceiveAddress());
                        tvJiehuoName.setText(contentBean.getReceiveUser() + " " + contentBean.getReceiveUserPhone());
                        llySend.setVisibility(View.GONE);
                        llyLogisticsName.setVisibility(View.GONE);
                        llyLogistics.setVisibility(View.GONE);
                    } else if (contractType.equals("D039015")) {
                        //退货单
                        llyLogistics.setVisibility(View.GONE);
                        llyLogistics1.setVisibility(View.GONE);
                        // For D039015 the send user is shown while the receiving row and both
                        // logistics rows are hidden; the caption of the sender row depends on
                        // queryType.
                        tvSendManName.setText(contentBean.getSendUser());
                        llyJiehuo.setVisibility(View.GONE);
                        if (queryType.equals("0")) {
                            //销售单详情
                            tvQuhuoName.setText("取货员:");
                        } else if (queryType.equals("1")) {
                            //出库单详情
                            tvQuhuoName.setText("送货员:");
                        }
                    }
                    break;
                case "D009002":
                    //物流
                    tvPeisong.setText("物流");
                    tvPeisong.setTextColor(getResources().getColor(R.color.colorPrimary));
                    // The logistics company name is set for both contract types in this case,
                    // before the contract-type split.
                    tvLogistics.setText(contentBean.getLogisticsName());
                    if (contractType.equals("D039010")) {
                        //正单
                        tvJiesuanName.setText("接货地址: ");
                        tvLogisticsJiesuan.setText(contentBean.getReceiveAddress());
                        tvJiehuoName.setText(contentBean.getReceiveUser() + " " + contentBean.getReceiveUserPhone());
                        llyLogisticsName.setVisibility(View.GONE);
                        llySend.setVisibility(View.GONE);
                    } else if (contractType.equals("D039015")) {
                        //退货单
                        llySend.setVisibility(View.GONE);
                        //接货方式
                        llyJiehuo.setVisibility(View.GONE);
                        // Maps the logistics settlement code to a caption. A code other than the
                        // two listed leaves the view's text unchanged, and the logistics fee below
                        // is set either way.
                        switch (contentBean.getLogisticsSettlementType()) {
                            case "D072001":
                                tvLogisticsJiesuan.setText("现款");
                                break;
                            case "D072002":
                                tvLogisticsJiesuan.setText("挂账");
                                break;
                        }
                        tvLogisticsMoney.setText(InputUtil.formatTwoDecimals(contentBean.getLogisticsCostFee()));
                    }
                    break;
                case "D009003":
                    //送货
                    tvPeisong.setText("送货");
                    tvPeisong.setTextColor(getResources().getColor(R.color.color_ffaa00));
                    if (contractType.equals("D039010")) {
                        //正单
                        tvJiesuanName.setText("接货地址: ");
                        tvLogisticsJiesuan.setText(contentBean.getReceiveAddress());
                        tvJiehuoName.setText(contentBean.getReceiveUser() + " " + contentBean.getReceiveUserPhone());
                        llyLogisticsName.setVisibility(View.GONE);
                        llyLogistics.setVisibility(View.GONE);
                        // For D039010 with this distribution code, the sender row stays only in
                        // the outbound view ("1"), where it shows the send user; in the sale view
                        // ("0") it is hidden.
                        if (queryType.equals("0")) {
                            //销售单详情
                            llySend.setVisibility(View.GONE);
                        } else if (queryType.equals("1")) {
                            //出库单详情
                            tvSendManName.setText(contentBean.getSendUser());
                            tvQuhuoName.setText("送货员:");
                        }

                    } else if (contractType.equals("D039015")) {
                        //退货单
                        llySend.setVisibility(View.GONE);
                        //接货方式
                        llyJiehuo.setVisibility(View.GONE);
                        //物流
                        llyLogistics.setVisibility(View.GONE);
                        llyLogistics1.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }


    private void initRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        adapter = new SaleDetailsAdapter(this);
        recyclerview.setAdapter(adapter);
        // Both listeners adjust pageNum before calling the loader, because the loader reads it
        // when building the request and again when the response arrives.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the next successful response replace the adapter's rows
                // instead of appending to them.
                pageNum = 1;
                if (queryType.equals("0")) {
                    initData();
                } else if (queryType.equals("1")) {
                    getOutList();
                }
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                if (queryType.equals("0")) {
                    initData();
                } else if (queryType.equals("1")) {
                    getOutList();
                }
            }
        });
        recyclerview.refresh();

        adapter.setOnItemClick(new SaleDetailsAdapter.OnItemClick() {
            @Override
            public void onItemClick(SaleFormDetailsVO.ContentBean contentBean) {
                // The toast appears only when the image list itself is empty. If every entry has
                // an empty URL, imgList stays empty and the click does nothing.
                if (contentBean.getBrandPartImageList().size() > 0) {
                    List<String> imgList = new ArrayList<>();
                    List<SaleFormDetailsVO.ContentBean.BrandPartImageListBean> brandPartImageList = contentBean.getBrandPartImageList();
                    for (int i =0;i<brandPartImageList.size();i++){
                        if (!TextUtils.isEmpty(brandPartImageList.get(i).getImageUrl())){
                            imgList.add(brandPartImageList.get(i).getImageUrl());
                        }
                    }
                    try {
                        if (imgList.size() > 0) {
                            // Copies the URLs into an ArrayList<CharSequence> so they can be put
                            // as an Intent extra under "imgList"; "position" 0 opens the viewer on
                            // the first image.
                            ArrayList<CharSequence> list = new ArrayList<>();
                            for (int i = 0; i < imgList.size(); i++) {
                                list.add(imgList.get(i));
                            }
                            Intent i = new Intent(SaleFormDetailsActivity.this, ShowBigImageByUrlActivity.class);
                            i.putExtra("imgList", list);
                            i.putExtra("position", 0);
                            // The shop-name extra is added only when merchant config D080201
                            // equals "1", and its value is the D080202 config string.
                            if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                i.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                            }
                            startActivity(i);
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

    private void initData() {
        // PageSize is fixed at 20 and PageIndex is the current pageNum, so after one refresh and
        // two load-mores the body carries PageIndex 3 with PageSize 20.
        Map<Object, Object> map = new HashMap<>();
        map.put("ContractId", contractId);
        map.put("ContractType", contractType);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        Call<SaleFormDetailsVO> data = erpApi.querySaleOrderDetailByCondition(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, data, new Callback<SaleFormDetailsVO>() {
            @Override
            public void onFailure(Call<SaleFormDetailsVO> call, Throwable t) {
                if (pageNum > 1) {
                    pageNum--;
                }
                // A failure leaves the adapter's rows and the empty image as they were; the null
                // check covers a view field that is no longer set when the callback runs.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<SaleFormDetailsVO> call, Response<SaleFormDetailsVO> response) {
                // Rows are used only when response.isSuccessful() holds and the body's status is "1". Any
                // other outcome shows the body's message as a toast instead.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<SaleFormDetailsVO.ContentBean> content = response.body().getContent();

                    // pageNum 1 replaces the rows and any higher page appends, so three full pages
                    // of 20 leave the adapter holding 60 rows.
                    if (pageNum == 1) {
                        adapter.refreshList(content);
                    } else {
                        adapter.addList(content);
                    }
                    // The choice between list and empty image uses the adapter's whole list, not
                    // this page, so an empty later page keeps the earlier rows visible.
                    if (adapter.getList().size() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }

                // This pair runs after every response, success or not, just as in onFailure, so
                // each load ends the same way.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Same flow as initData, but it also posts PackageId, calls querySaleOutDetails, and runs only
     * for queryType "1".
     */
    private void getOutList() {
        Map<Object, Object> map = new HashMap<>();
        map.put("PackageId", packageId);
        map.put("ContractId", contractId);
        map.put("ContractType", contractType);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        Call<SaleFormDetailsVO> data = erpApi.querySaleOutDetailByCondition(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, data, new Callback<SaleFormDetailsVO>() {
            @Override
            public void onFailure(Call<SaleFormDetailsVO> call, Throwable t) {
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<SaleFormDetailsVO> call, Response<SaleFormDetailsVO> response) {
                // Success checks, paging and empty-state handling match initData step for step, so
                // the two loaders must change together to keep both views alike.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<SaleFormDetailsVO.ContentBean> content = response.body().getContent();

                    if (pageNum == 1) {
                        adapter.refreshList(content);
                    } else {
                        adapter.addList(content);
                    }
                    if (adapter.getList().size() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }

                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }
}
