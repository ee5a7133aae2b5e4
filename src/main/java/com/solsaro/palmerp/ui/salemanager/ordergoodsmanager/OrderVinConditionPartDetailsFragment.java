/*
 * Shows the parts found by a condition search for the chosen vehicle, and lets the user open a row
 * to see stock offers, view part images, open the image group, or add an offer to the order.
 * initUI copies the search values from the host NewOrderDetailsActivity, so onAttach must run
 * first. A CarInfoEvent from the Otto bus replaces these values and reruns getCondList. Opening a
 * row with no offers loaded goes through setPartNum and getErpPartList, which attach the offers,
 * add up their stock and unfold the row. addpart stores the chosen offer in selectBean and opens
 * OrderAddPartDialogActivity; onActivityResult joins that offer with the dialog's values and posts
 * an AddPartEvent.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.OrderVinCondAdapter;
import com.solsaro.palmerp.model.SearchGetCarModel;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.OrderSearchPartListBean;
import com.solsaro.palmerp.vo.PartImageListWaterVO;
import com.solsaro.palmerp.vo.VinCondPartListBean;
import com.solsaro.palmerp.vo.VinImageGroupModel;
import com.solsaro.palmerp.vo.VinImageGroupPartListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.OrderApi;
import app.api.RequestBodyBuilder;
import app.api.VinLookupApi;

import app.config.AppConstants;

import retrofit2.Callback;

import event.BusProvider;

import event.AddPartEvent;
import event.CarInfoEvent;
import event.ImageGroupEvent;

import app.permission.LabelPrintHelper;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 条件查询
 */
public class OrderVinConditionPartDetailsFragment extends BaseFragment {
    /**
     * ButterKnife fills these three views in onCreateView; the companion binding class sets them
     * back to null on unbind, and the null checks on recycleview below depend on that.
     */
    @BindView(R.id.recycleview)
    XRecyclerView recycleview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_car_details)
    TextView tvCarDetails;
    /**
     * Search values are copied from the host in initUI and replaced by updateView; carSeriesId is
     * read only when loodkImage builds the shared car model.
     */
    public String carBrandId;
    public String carSeriesId;
    public String carFactoryId;
    public String content;
    public OrderVinCondAdapter adapter;
    /**
     * Set in onAttach; supplies the search values, supplierList for the stock query and
     * purchaseCarNum for the add dialog.
     */
    private NewOrderDetailsActivity vinMainActivity;

    /**
     * vinApi comes from initApiEpc and serves the condition search; vinApi2 comes from initApi2
     * and serves the stock-offer query.
     */
    private VinLookupApi vinApi;
    private VinLookupApi vinApi2;
    /**
     * The offer last passed to addpart; onActivityResult puts it into the AddPartEvent, so the
     * dialog's result refers to this offer.
     */
    private VinImageGroupPartListBean.ContentBean selectBean;
    private int creatPartIndex = -1;//新增配件记录位置

    private int asscompanyId;
    private String partGoroupId; //通用部件id 0代表文本查询
    private String executivePriceType; //执行价格来源

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come before initUI, which configures recycleview; registering on the bus
        // lets updateView receive CarInfoEvent.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_vin_condition_part_details_order,
                container, false);
        ButterKnife.bind(this, view);
        BusProvider.getInstance().register(this);
        initUI();
        // AppConstants.carSearchC is shared static state; when a car is already set, its model
        // name and the list are shown in place of the empty image.
        if (AppConstants.carSearchC != null) {
            tvCarDetails.setText(AppConstants.carSearchC.getCarModelName());
            recycleview.setVisibility(View.VISIBLE);
            tvCarDetails.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Sends fixed empty strings for most fields, brand and factory from the fields, and a result
     * cap of 100, then fills the adapter from the reply.
     */
    private void getCondList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pvincode", "");
        map.put("pbrand", carBrandId);
        map.put("pgrp", "");
        map.put("pseries", "");
        map.put("pmodels", "");
        map.put("pmain", "");
        map.put("psub", "");
        map.put("pcount", 100);
        map.put("pmyear", "");
        map.put("pModelCondition", "");
        map.put("authId", "");
        map.put("fac_number", carFactoryId);
        Log.i("条件查询:", "通用名称id：" + partGoroupId + ",名称：" + content + ",车厂：" + carFactoryId + ",品牌：" + carBrandId);
        // partGoroupId must not be null here. "0" means a text query: content goes in pnum with
        // type "1" if it contains Chinese characters and "2" otherwise, so "ABC123" gives type
        // "2". Any other id goes in pnum with type "3".
        if (partGoroupId.equals("0")) {
            map.put("pnum", content);
            if (LabelPrintHelper.containsChinese(content)) {
                //汉字
                map.put("type", "1");
            } else {
                //字母
                map.put("type", "2");
            }
        } else {
            map.put("pnum", partGoroupId);
            map.put("type", "3");
        }

        requestEnqueue(true,
                vinApi.getApcCondVinList(RequestBodyBuilder.toRequestBody(map)), new Callback<VinCondPartListBean>() {
                    @Override
                    public void onFailure(Call<VinCondPartListBean> call, Throwable t) {
                        // On failure the list is left as it was and only the refresh and load-more
                        // spinners are stopped.
                        if (recycleview != null) {
                            recycleview.loadMoreComplete();
                            recycleview.refreshComplete();
                        }
                    }

                    @Override
                    public void onResponse(Call<VinCondPartListBean> call, Response<VinCondPartListBean> response) {
                        if (recycleview == null) {
                            return;
                        }
                        if (response.body() == null) {
                            recycleview.loadMoreComplete();
                            recycleview.refreshComplete();
                            return;
                        }
                        // Status "1" is success. A success with null content clears the list so
                        // old results are not shown. Any other status keeps the old list and shows
                        // the server message.
                        if (response.body().getStatus().equals("1")) {
                            if (response.body().getContent() != null) {
                                List<VinCondPartListBean.ContentBean> list = response.body().getContent();
                                adapter.refreshList(list);
                            } else {
                                adapter.getList().clear();
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            showToast(response.body().getMessage(), false);
                        }
                        // The views are checked at the top, so a response that finds them cleared
                        // returns early.
                        if (adapter.getItemCount() == 0) {
                            // No rows after the update, so the list is hidden and the empty-state
                            // image is shown instead.
                            recycleview.setVisibility(View.GONE);
                            ivEmpty.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.bg_zanwushuju));
                            ivEmpty.setVisibility(View.VISIBLE);
                        } else {
                            recycleview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        }
                        // Every reply that reaches this point stops both spinners, whichever
                        // branch ran above.
                        if (recycleview != null) {
                            recycleview.loadMoreComplete();
                            recycleview.refreshComplete();
                        }
                    }
                });
    }

    /**
     * 查询配件列表
     */
    private void getErpPartList(String partNumber, int position) {
        // Spaces are removed before querying, so "12 34 5" is sent as "12345"; null or empty
        // numbers are sent unchanged.
        if (!TextUtils.isEmpty(partNumber)) {
            partNumber = partNumber.replaceAll(" ", "");
        }

        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", 1);
        map.put("PageSize", 100);
        map.put("PartNumber", partNumber);
        // position must be valid in the adapter's current list when this runs, and that row must
        // be a VinCondPartListBean.ContentBean.
        final VinCondPartListBean.ContentBean bean =
                (VinCondPartListBean.ContentBean) adapter.getList().get(position);
        map.put("MerchantIds", vinMainActivity.supplierList);
        requestEnqueue(true, vinApi2.queryBrandPartInventoryByVin(RequestBodyBuilder.toRequestBody(map)),
                new Callback<VinImageGroupPartListBean>() {
                    // A failed query does nothing, so the row stays folded and the user can tap it
                    // again.
                    @Override
                    public void onFailure(Call<VinImageGroupPartListBean> call,
                                          Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<VinImageGroupPartListBean> call,
                                           Response<VinImageGroupPartListBean> response) {
                        // The row changes only on status "1" with non-null content; every other
                        // reply leaves it folded.
                        if (response.body() != null && response.body().getStatus().equals("1")) {
                            if (response.body().getContent() != null) {
                                List<VinImageGroupPartListBean.ContentBean> list =
                                        response.body().getContent();

                                // bean is the row taken when the request was sent, so a refresh
                                // before the reply arrives does not move the result to another row.
                                bean.setPartList(list);

                                // The total stock across all offers is shown on the row, so offers
                                // with 2, 0 and 5 in stock give 7.
                                int amoutn = 0;
                                for (int i = 0; i < list.size(); i++) {
                                    amoutn += list.get(i).getStockAmount();
                                }
                                bean.setAmount(amoutn);
                                bean.setShowAmount(true);
                                // This only opens the row and never closes it, so a row the user
                                // already opened stays open.
                                if (!bean.isUnfold()) {
                                    bean.setUnfold(!bean.isUnfold());
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Asks for the watermarked image list of one offer and, if there are images, opens the
     * full-screen viewer at the first one.
     */
    private void getImageList(long partId, long brandId, int marchantIdInt,
                              long parentMerchantIdInt) {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("MerchantId", marchantIdInt);
        map.put("ParentMerchantId", parentMerchantIdInt);
        requestEnqueue(true,
                initApi1(OrderApi.class).getPartImageWatermarkList(RequestBodyBuilder.toRequestBody(map)),
                new Callback<PartImageListWaterVO>() {

                    @Override
                    public void onFailure(Call<PartImageListWaterVO> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<PartImageListWaterVO> call,
                                           Response<PartImageListWaterVO> response) {
                        // An HTTP error or a status other than "1" ends here and no viewer opens.
                        if (!response.isSuccessful() || !response.body().getStatus().equals("1")) {
                            return;
                        }
                        // The viewer opens only if at least one image came back; the URLs keep the
                        // server's order.
                        if (response.body().getContent() != null && response.body().getContent().getImageList() != null && response.body().getContent().getImageList().size() > 0) {
                            List<String> imgList = new ArrayList<String>();
                            for (int i = 0; i < response.body().getContent().getImageList().size(); i++) {
                                imgList.add(response.body().getContent().getImageList().get(i).getImageUrl());
                            }
                            Intent intent = new Intent(getActivity(), ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", (Serializable) imgList);
                            intent.putExtra("position", 0);
                            // The watermark text is passed only when watermarking is on and the
                            // text is not empty; otherwise the viewer gets no such extra.
                            if (response.body().getContent().isIsOpenWatermark() && !TextUtils.isEmpty(response.body().getContent().getWatermarkContent())) {
                                intent.putExtra("image_is_show_shop_name", response.body().getContent().getWatermarkContent());
                            }
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Reads vinMainActivity, so it must run after onAttach. The adapter gets carFactoryId,
     * asscompanyId and executivePriceType once, when it is built, so a later updateView does not
     * pass the new factory to it.
     */
    private void initUI() {
        vinApi = initApiEpc(VinLookupApi.class);
        vinApi2 = initApi2(VinLookupApi.class);
        carBrandId = vinMainActivity.carBrandId;
        carFactoryId = vinMainActivity.carFactoryId;
        carSeriesId = vinMainActivity.carSeriesId;
        content = vinMainActivity.searchContent;
        asscompanyId = vinMainActivity.assCompanyId;
        partGoroupId = vinMainActivity.partGoroupId;
        executivePriceType = vinMainActivity.executivePriceType;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycleview.setLayoutManager(layoutManager);
        recycleview.setRefreshProgressStyle(12);
        recycleview.setLoadingMoreProgressStyle(9);
        recycleview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new OrderVinCondAdapter(getActivity(), carFactoryId, asscompanyId, executivePriceType);
        recycleview.setAdapter(adapter);

        // Pull-to-refresh reruns the condition search. There is no paging, since one request
        // returns up to 100 rows, so load-more only stops the spinners.
        recycleview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getCondList();
            }

            @Override
            public void onLoadMore() {
                if (recycleview != null) {
                    recycleview.loadMoreComplete();
                    recycleview.refreshComplete();
                }
            }
        });
        // A folded row with no offers and a display or part number fetches its offers, and
        // getErpPartList unfolds it on success. Every other tap just opens or closes the row on
        // the device. A folded row with both numbers empty simply opens with no offers.
        adapter.setOnItemClick(new OrderVinCondAdapter.OnItemClick() {
            @Override
            public void onItemClick(VinCondPartListBean.ContentBean content, int
                    position) {
                if (!content.isUnfold()) {
                    if ((content.getPartList() == null || content.getPartList().size() == 0) && (!TextUtils.isEmpty(content.getDisp_number()) || !TextUtils.isEmpty(content.getPart_number()))) {
                        setPartNum(position);
                    } else {
                        content.setUnfold(!content.isUnfold());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    content.setUnfold(!content.isUnfold());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void lookPartImage(VinImageGroupPartListBean.ContentBean content, int
                    position) {
                // Only offers marked as having images send a request; a tap on any other offer
                // does nothing.
                if (content.isHasImage()) {
                    getImageList(content.getPartId(), content.getBrandId(), content.getMerchantId(), content.getParentMerchantId());

                }
            }

            @Override
            public void onItemPartClick(VinImageGroupPartListBean.ContentBean content, int
                    position) {

            }

            // Builds a one-item image group from the row, marked checked and with condTag 1, and
            // posts it. If AppConstants.carSearchC is set, only its cond flag changes and its
            // factory and series stay as they were.
            @Override
            public void loodkImage(VinCondPartListBean.ContentBean content, int position) {
                List<VinImageGroupModel> imagelist = new ArrayList<>();
                VinImageGroupModel model = new VinImageGroupModel();
                model.setMain_number(content.getMain_number());
                model.setSub_number(content.getSub_number());
                model.setImage_id(content.getImage_id());
                model.setPage_number(content.getPage_number());
                model.setBrand_number(content.getBrand_number());
                model.setImage_name(content.getImage_name());
                model.setImage_description(content.getImage_description());
                model.setImage_dispcode(content.getImage_dispcode());
                model.setFlag(content.getFlag());
                model.setCheck(true);
                model.setFacId(carFactoryId);
                model.setSeries_number(content.getSeries_number());
                model.setCondTag(1);
                imagelist.add(model);
                SearchGetCarModel carSearchC = new SearchGetCarModel();
                carSearchC.setFacPinyin(carFactoryId);
                carSearchC.setChexi(carSeriesId);
                carSearchC.setCond(true);
                if (AppConstants.carSearchC == null) {
                    AppConstants.carSearchC = carSearchC;
                } else {
                    AppConstants.carSearchC.setCond(true);
                }
                // imagelist always holds the one model added above, so the event is always posted
                // with that image id and the value 2.
                if (imagelist.size() != 0) {
                    //发送图组事件
                    BusProvider.getInstance().post(new ImageGroupEvent(imagelist, model.getImage_id(), 2));
                }

            }

            // Copies the offer into the bean the add dialog expects and passes the purchase car
            // number with it; the dialog returns through request code 800.
            @Override
            public void addpart(VinImageGroupPartListBean.ContentBean content, int
                    position) {
                selectBean = content;
                OrderSearchPartListBean.ContentBean bean =
                        new OrderSearchPartListBean.ContentBean();
                bean.setPartNumber(content.getPartNumber());
                bean.setPartAliase(content.getPartAliase());
                bean.setPartQualityName(content.getPartQualityName());
                bean.setBrandName(content.getBrandName());
                bean.setSpec(content.getSpec());
                bean.setStockAmount(content.getStockAmount());
                bean.setSalePrice(content.getSalePrice());
                bean.setMerchantName(content.getMerchantName());
                bean.setMerchantId(content.getMerchantId());
                bean.setBrandId(content.getBrandId());
                bean.setPartId(content.getPartId());
                bean.setRealStock(content.isRealStock());
                bean.setMchCode(content.getMchCode());
                bean.setMchArea(content.getMchArea());
                bean.setProjectCode(content.getProjectCode());
                bean.setNoStockOrder(content.isNoStockOrder());

                Intent intent = new Intent(getActivity(), OrderAddPartDialogActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                intent.putExtra("bundle", bundle);
                intent.putExtra("carNum", vinMainActivity.purchaseCarNum);
                // The request code 800 used here is handled in onActivityResult.
                startActivityForResult(intent, 800);
            }
        });

    }

    /**
     * The display number is used first and the part number only when it is empty, so disp "A1"
     * with part "B2" looks up "A1".
     */
    private void setPartNum(int position) {
        if (!TextUtils.isEmpty(((VinCondPartListBean.ContentBean) adapter.getList().get(position)).getDisp_number())) {
            getErpPartList(((VinCondPartListBean.ContentBean) adapter.getList().get(position)).getDisp_number(), position);
        } else {
            getErpPartList(((VinCondPartListBean.ContentBean) adapter.getList().get(position)).getPart_number(), position);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Absent extras fall back to 0, false or null. The AddPartEvent arguments are positional
        // and must match its constructor's order, since swapping two ints or Strings would still
        // compile.
        if (requestCode == 800 && resultCode == Activity.RESULT_OK && data != null) {
            int partAmount = data.getIntExtra("partAmount", 0);
            String salePrice = data.getStringExtra("salePrice");
            boolean isUrgent = data.getBooleanExtra("urgent", false);
            boolean flaw = data.getBooleanExtra("flaw", false);
            boolean backout = data.getBooleanExtra("backout", false);

            int urgentAmount = data.getIntExtra("urgentAmount", 0);
            int assCompanyId = data.getIntExtra("assCompanyId", 0);
            String assCompanyName = data.getStringExtra("assCompanyName");
            String offer = data.getStringExtra("offer");
            String warehouseName = data.getStringExtra("warehouseName");
            int warehouseId = data.getIntExtra("warehouseId", 0);
            double discount = data.getDoubleExtra("Discount", 0.0D);
            double reimbursementPrice = data.getDoubleExtra("ReimbursementPrice", 0.0D);
            double reimbursementFee = data.getDoubleExtra("ReimbursementFee", 0.0D);
            long printBrandId = data.getLongExtra("PrintBrandId", 0L);
            String printBrandName = data.getStringExtra("PrintBrandName");
            String printSpec = data.getStringExtra("PrintSpec");
            String printPartNumber = data.getStringExtra("PrintPartNumber");
            String remark = data.getStringExtra("Remark");
            int positionId = data.getIntExtra("positionId", 0);
            int urgentPositionId = data.getIntExtra("urgentPositionId", 0);
            String positionName = data.getStringExtra("positionName");
            String urgentPositionName = data.getStringExtra("urgentPositionName");

            String aswarehouseName = data.getStringExtra("aswarehouseName");
            int aswarehouseId = data.getIntExtra("aswarehouseId", 0);
            long rebateObjectId = data.getLongExtra("RebateObjectId", 0L);
            long detaultPackagePointId = data.getLongExtra("detaultPackagePointId", 0L);
            String rebateObjectName = data.getStringExtra("RebateObjectName");

            BusProvider.getInstance().post(new AddPartEvent(partAmount, salePrice, isUrgent, flaw, backout, urgentAmount, assCompanyId, assCompanyName, offer, warehouseName
                    , warehouseId, discount, reimbursementPrice, reimbursementFee, printBrandId, printBrandName, printSpec, printPartNumber, remark, aswarehouseName,
                    aswarehouseId, selectBean, positionId, urgentPositionId, positionName, urgentPositionName, rebateObjectId, rebateObjectName, 0L, detaultPackagePointId));
        } else if (requestCode == 807 && resultCode == Activity.RESULT_OK && data != null) {
            getErpPartList(((VinCondPartListBean.ContentBean) adapter.getList().get(creatPartIndex)).getPart_number(), 1);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a NewOrderDetailsActivity or this cast throws. It runs before
        // onCreateView, so initUI finds the activity set.
        vinMainActivity = (NewOrderDetailsActivity) getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so updateView stops getting events once the
        // view is gone and starts again when it is recreated.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the check from onCreateView, so a car chosen on another screen in the meantime
        // is shown when the user returns.
        if (AppConstants.carSearchC != null) {
            tvCarDetails.setText(AppConstants.carSearchC.getCarModelName());
            recycleview.setVisibility(View.VISIBLE);
            tvCarDetails.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * An Otto subscriber that replaces the brand, series, factory, text and group id, but not
     * asscompanyId or executivePriceType, then reruns the search. The label is read from the
     * shared AppConstants.carSearchC.
     */
    @Subscribe
    public void updateView(CarInfoEvent historyEvent) {
        if (historyEvent != null) {
            carBrandId = historyEvent.brandId;
            carSeriesId = historyEvent.seriesId;
            carFactoryId = historyEvent.factoryId;
            content = historyEvent.searchContent;
            partGoroupId = historyEvent.partGroupId;
            getCondList();
            tvCarDetails.setVisibility(View.VISIBLE);
            tvCarDetails.setText(AppConstants.carSearchC.getCarModelName());
        }

    }
}
