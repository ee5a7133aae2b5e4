/*
 * Shows the stock detail of one part: a header filled from one server query, and a tab pager whose
 * fragments depend on permission checks. onCreate binds the views, then initUI reads the part and
 * brand ids from the intent and builds the tabs, then initData requests the part info and fills
 * the header. The ids read in initUI are kept in fields and shared by the request, by the
 * fragments and by the image lookup. When the header response arrives it also passes the part
 * number and brand to recordsInquiryFragment. Tapping the thumbnail fetches the part's image URLs
 * and opens the full-size viewer.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.PartDetailVO;
import com.solsaro.palmerp.vo.PartImageListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;

import app.permission.InputUtil;
import app.permission.MoneyFormatter;
import app.permission.PermissionChecker;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

public class PartDetailActivity extends BaseActivity {

    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.iv_cost_price)
    ImageView ivCostPrice;
    @BindView(R.id.tv_part_oe)
    TextView tvPartOe;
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
    @BindView(R.id.peidata_tablayout)
    TabLayout peidataTablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.iv_part_img)
    ImageView ivPartImg;
    @BindView(R.id.tv_part_oem)
    TextView tvPartOem;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_part_v_brand)
    TextView tvPartVBrand;
    @BindView(R.id.tv_can_ben)
    TextView tvCanBen;
    @BindView(R.id.tv_can_zong)
    TextView tvCanZong;
    @BindView(R.id.tv_zheng_ben)
    TextView tvZhengBen;
    @BindView(R.id.tv_zheng_zong)
    TextView tvZhengZong;
    @BindView(R.id.tv_part_price)
    TextView tvPartPrice;
    @BindView(R.id.tv_part_price_aver)
    TextView tvPartPriceAver;
    @BindView(R.id.iv_zhu)
    ImageView ivZhu;

    /**
     * The ids are stored as decimal strings built from long extras, so a missing extra becomes
     * "0". Long.parseLong turns them back into numbers for the fragment factory and the image
     * request.
     */
    private String partId;
    private String BrandId;
    private String WarehouseId;
    private String executivePriceType;
    private ErpApi warehouseApi;
    /**
     * Loop index i in initUI places titles[i]'s fragment, so the order of these five strings is
     * the order of the tabs.
     */
    private String[] titles = {"采购历史", "销售历史", "库存明细", "行情价格", "分店库存"};
    private RecordsInquiryFragment recordsInquiryFragment;
    /**
     * When IsSamePart is set, the stock tab and the branch tab use MainPartId and MainBrandId
     * instead of this part's own ids.
     */
    private boolean IsSamePart;
    private String MainPartId;
    private String MainBrandId;
    private TabAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_detail);
        // ButterKnife.bind must come after setContentView, because it looks the views up in the
        // layout that call has inflated.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // initData depends on initUI having run: it needs warehouseApi and the id fields, and its
        // callback calls recordsInquiryFragment.refreshData.
        initData();
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("库存详情");
        partId = String.valueOf(getIntent().getLongExtra("PartId", 0));
        BrandId = String.valueOf(getIntent().getLongExtra("BrandId", 0));
        MainPartId = String.valueOf(getIntent().getLongExtra("MainPartId", 0));
        MainBrandId = String.valueOf(getIntent().getLongExtra("MainBrandId", 0));
        // WarehouseId is read with getIntExtra, unlike the long ids above. The sender must put it
        // as an int, since a Bundle value of any other type yields the default 0.
        WarehouseId = String.valueOf(getIntent().getIntExtra("WarehouseId", 0));
        executivePriceType = getIntent().getStringExtra("executivePriceType");
        IsSamePart = getIntent().getBooleanExtra("IsSamePart", false);
        // Four offscreen pages plus the current one covers all five possible tabs, so once created
        // the fragments are not torn down on swipe.
        viewpager.setOffscreenPageLimit(4);
        // The fragment is created before the permission loop, so the same instance exists whether
        // or not its tab is added. initData's callback always calls refreshData on it.
        recordsInquiryFragment = RecordsInquiryFragment.newInstance(Long.parseLong(partId), Long.parseLong(BrandId));
        adapter = new TabAdapter(getSupportFragmentManager());
        // For example, if neither of the first two permission checks passes, the stock tab lands
        // at position 0; if both pass, it lands at position 2.
        int stockTabPosition = 0;
        for (int index = 0; index < titles.length; index++) {
            if (index == 0 && PermissionChecker.hasFunction10010809(this)) {
                adapter.addFragment(PartDetailBuyHistoryFragment.newInstance(partId, BrandId), titles[0]);
            }
            if (index == 1 && PermissionChecker.hasCode10010810(this)) {
                adapter.addFragment(PartDetailSaleHistoryFragment.newInstance(partId, BrandId), titles[1]);
            }
            if (index == 2) {
                // getCount is read before the stock fragment is added, so it gives the index that
                // fragment will take.
                stockTabPosition = adapter.getCount();
                if (IsSamePart) {
                    adapter.addFragment(PartDetailStoreInfoFragment.newInstance(MainPartId, MainBrandId, IsSamePart), titles[2]);
                } else {
                    adapter.addFragment(PartDetailStoreInfoFragment.newInstance(partId, BrandId, IsSamePart), titles[2]);
                }
            }
            if (index == 3 && PermissionChecker.hasCode10010814(this)) {
                adapter.addFragment(recordsInquiryFragment, titles[3]);
            }
            if (index == 4) {
                if (IsSamePart) {
                    adapter.addFragment(PartDetailBranchInfoFragment.newInstance(MainPartId, MainBrandId), titles[4]);
                } else {
                    adapter.addFragment(PartDetailBranchInfoFragment.newInstance(partId, BrandId), titles[4]);
                }
            }
        }
        viewpager.setAdapter(adapter);
        // setupWithViewPager builds one tab per adapter page from the page titles. That is why
        // getTabAt can only run after this call.
        peidataTablayout.setupWithViewPager(viewpager);
        peidataTablayout.setTabMode(TabLayout.MODE_FIXED);
        // The stock tab position is counted when it is added, so it follows the skipped tabs.
        TabLayout.Tab tab = peidataTablayout.getTabAt(stockTabPosition);
        if (tab != null) {
            tab.select();
        }
    }

    private void initData() {
        LoginUtil.getUserDepartment(LoginUtil.getPhone(this));
        // The request keys are the server's field names. The ids are sent as the strings built in
        // initUI, WarehouseId included.
        Map<String, Object> params = new HashMap<>();
        params.put("PartId", partId);
        params.put("BrandId", BrandId);
        params.put("WarehouseId", WarehouseId);
        requestEnqueue(true, warehouseApi.getQuickSaleBrandPartInfoByCondition(RequestBodyBuilder.toRequestBody(params)),
                new Callback<PartDetailVO>() {

                    @Override
                    public void onResponse(Call<PartDetailVO> call, Response<PartDetailVO> response) {
                        // A page is filled only when the HTTP call succeeded, status is "1" and
                        // content is non-null. Otherwise every header view keeps its layout
                        // default, as it does on failure.
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                            PartDetailVO.ContentBean bean = response.body().getContent();
                            String partName = bean.getPartAliase();
                            String partNum = bean.getPartNumber();
                            tvPartName.setText(partName);
                            tvPartOem.setText(partNum);
                            tvPartOe.setText(bean.getOENumber());
                            String brand = bean.getBrandName();
                            String quality = bean.getPartQualityName();
                            String mixedBrandModelNames = bean.getMergeBrandNames();
                            // Example: brand "A", merged names "B,C" and quality "Q" show as
                            // "A[B,C]/Q"; with no merged names the text is "A/Q".
                            if (!TextUtils.isEmpty(mixedBrandModelNames)) {
                                tvPartBrand.setText(brand + "[" + mixedBrandModelNames + "]/" + quality);
                            } else {
                                tvPartBrand.setText(brand + "/" + quality);
                            }

                            // A null or empty executivePriceType shows the default retail price. A
                            // code that no case matches leaves the price text unchanged.
                            if (TextUtils.isEmpty(executivePriceType)) {

                                tvPartPrice.setText(InputUtil.formatTwoDecimals(bean.getDefaultRetailPrice()));
                            } else {
                                switch (executivePriceType) {
                                    case "D022001":
                                        tvPartPrice.setText(InputUtil.formatTwoDecimals(bean.getDefaultRetailPrice()));
                                        break;
                                    case "D022015":
                                        tvPartPrice.setText(InputUtil.formatTwoDecimals(bean.getDefaultAllocationPrice()));
                                        break;
                                    case "D022010":
                                        tvPartPrice.setText(InputUtil.formatTwoDecimals(bean.getDefaultSalePrice1()));
                                        break;
                                    case "D022005":
                                        tvPartPrice.setText(InputUtil.formatTwoDecimals(bean.getDefaultWholesalePrice()));
                                        break;
                                }
                            }

                            // This check runs after the price is set, so without the permission
                            // any chosen price is replaced by "***".
                            if (!PermissionChecker.hasCode10010807(PartDetailActivity.this)) {
                                tvPartPrice.setText("***");
                            }

                            tvPartVBrand.setText(bean.getSpec());
                            // The badge is shown only for a same-part record, with one drawable
                            // for a sub part and another otherwise; in all other cases it is
                            // hidden.
                            if (bean.isIsSamePart()) {

                                ivZhu.setVisibility(View.VISIBLE);
                                if (bean.isIsSubPart()) {
                                    ivZhu.setImageDrawable(getResources().getDrawable(R.drawable.icon_zi));
                                } else {
                                    ivZhu.setImageDrawable(getResources().getDrawable(R.drawable.icon_zhu));
                                }
                            } else {
                                ivZhu.setVisibility(View.GONE);
                            }
                            double costPrie = bean.getAverageCostPrice();

                            // With the permission, the formatted average cost is shown and both it
                            // and its icon are made visible. Without it, the text is masked, but
                            // the visibility of both views is left as the layout sets it.
                            if (PermissionChecker.hasFunction10010808(PartDetailActivity.this)) {
                                tvPartPriceAver.setText(MoneyFormatter.formatAmountSpan(costPrie));
                                ivCostPrice.setVisibility(View.VISIBLE);
                                tvPartPriceAver.setVisibility(View.VISIBLE);
                            } else {
                                tvPartPriceAver.setText("***");
                            }
                            // Four stock counts from the response are each shown as plain integers
                            // in their own text view.
                            int canSaleThis = bean.getTotalAmount();
                            int canSaleTotal = bean.getTotalDefAmount();
                            int zhengBenTotal = bean.getTotalAmountInWarehouse();
                            int zhengZongTotal = bean.getTotalDefAmountInWarehouse();

                            tvZhengBen.setText(String.valueOf(zhengBenTotal));
                            tvZhengZong.setText(String.valueOf(canSaleThis));
                            tvCanBen.setText(String.valueOf(zhengZongTotal));
                            tvCanZong.setText(String.valueOf(canSaleTotal));

                            // The click listener is attached only when the part has images.
                            // Otherwise the grey thumbnail is shown and tapping does nothing.
                            if (bean.isHasImage()) {
                                ivPartImg.setImageDrawable(getResources().getDrawable(R.drawable.pic_suoluetu));
                                ivPartImg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The image lookup uses this part's own ids from the
                                        // intent, even when IsSamePart makes the tabs use the main
                                        // part's ids.
                                        getImageList(Long.parseLong(partId), Long.parseLong(BrandId));
                                    }
                                });
                            } else {
                                ivPartImg.setImageDrawable(getResources().getDrawable(R.drawable.pic_suoluetu_hui));
                            }
                            // This runs after the header is filled, and it runs even when the
                            // permission loop did not add recordsInquiryFragment as a tab.
                            recordsInquiryFragment.refreshData(partNum, brand);
                        }
                    }

                    @Override
                    public void onFailure(Call<PartDetailVO> call, Throwable t) {
                        // do nothing
                    }
                });
    }

    /**
     * Uses a separate API from initApiPc, and the parameters are wrapped by wrapWithHeader before
     * becoming the body; ImageType is fixed at 1.
     */
    private void getImageList(long partId, long brandId) {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("PartId", partId);
        params.put("BrandId", brandId);
        params.put("ImageType", 1);
        requestEnqueue(true, partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
                new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                // URLs are collected in server order, and the viewer opens at index 0. An empty
                // content list still starts the viewer, with an empty list.
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    ArrayList<String> imgList = new ArrayList<>();
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        imgList.add(response.body().getContent().get(i).getImageUrl());
                    }
                    Intent intent = new Intent(PartDetailActivity.this, ShowBigImageByUrlActivity.class);
                    intent.putExtra("imgList", imgList);
                    intent.putExtra("position", 0);
                    // The shop-name extra is added only when merchant config "D080201" equals "1",
                    // and its value is read from config "D080202".
                    if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                        intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                    }
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {
                // do nothing
            }
        });
    }
}
