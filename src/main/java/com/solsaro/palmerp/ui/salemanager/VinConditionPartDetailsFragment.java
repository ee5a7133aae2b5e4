/*
 * Searches the parts catalogue by a condition (car brand, series and factory plus either free
 * search text or a part group id), lists the rows in an XRecyclerView, and turns row actions into
 * follow-up requests, screens or bus events. Search keys are copied from the host VinMainActivity
 * in initUI and replaced later by CarInfoEvent, and each change reruns getCondList. Tapping a
 * folded row with no stock entries calls getErpPartList, which splits mixed good/defective stock
 * and writes it back into the row before expanding it. creatPartIndex and selectBean carry state
 * from a launched screen into onActivityResult, where request code 807 reloads that row's stock
 * and 800 posts an AddPartEvent. onAttach must run before onCreateView because initUI reads
 * vinMainActivity.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.VinCondAdapter;
import com.solsaro.palmerp.model.SearchGetCarModel;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainAddPartActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.ui.salemanager.purchasecar.PurchaseAddPartDialogActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.VinCondPartListBean;
import com.solsaro.palmerp.vo.VinImageGroupModel;
import com.solsaro.palmerp.vo.VinImageGroupPartListBean;
import com.solsaro.palmerp.vo.VinPartModel;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.VinLookupApi;
import event.BusProvider;
import retrofit2.Callback;
import app.config.AppConstants;
import event.AddPartEvent;
import event.CarInfoEvent;
import event.ImageGroupEvent;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.LabelPrintHelper;
import app.permission.PermissionChecker;

/**
 * Receives CarInfoEvent on the Otto bus from onCreate until onDestroy, so search results can
 * change while the fragment stays on screen.
 */
public class VinConditionPartDetailsFragment extends BaseFragment {

    @BindView(R.id.recycleview)
    XRecyclerView recycleview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * Holds the condition-search rows; getErpPartList and the click handlers change rows in place
     * and then call notifyDataSetChanged.
     */
    private VinCondAdapter adapter;
    /**
     * Built with initApiEpc in initUI and used only for the condition search in getCondList.
     */
    private VinLookupApi vinApi;
    /**
     * Built with initApi in initUI and used only for the stock lookup in getErpPartList, so the
     * two lookups can go to different API setups.
     */
    private VinLookupApi vinApiNormal;
    /**
     * Row index of the last create-part launch; it stays -1 until crearPart sets it, and the 807
     * result reads the row at this index.
     */
    private int creatPartIndex = -1;
    private VinMainActivity vinMainActivity;
    /**
     * The four public search keys are first copied from the host activity, then replaced by each
     * CarInfoEvent before getCondList reruns.
     */
    public String carBrandId;
    public String carFactoryId;
    public String carSeriesId;
    public String content;
    /**
     * The value "0" means the search uses free text in content; any other value is sent as the
     * part number key with type "3".
     */
    private String partGoroupId;
    private boolean processManager;
    private double Discount;
    private int asscompanyId;
    private String executivePriceType;
    private boolean notFromOrder;
    /**
     * The stock entry chosen in addpart, kept until the 800 result so it can be passed into the
     * AddPartEvent.
     */
    private VinImageGroupPartListBean.ContentBean selectBean;
    private double CustomerRebateRate;

    /**
     * Sends one condition search with a fixed count of 100 and replaces the whole list with the
     * response; this fragment never requests more pages.
     */
    private void getCondList() {
        Map<Object, Object> map2 = new HashMap<>();
        map2.put("pvincode", "");
        map2.put("pbrand", carBrandId);
        map2.put("pgrp", carSeriesId);
        map2.put("pseries", "");
        map2.put("pmodels", "");
        map2.put("pmain", "");
        map2.put("psub", "");
        // Text search only when partGoroupId is "0": for example content "04465" with group "0"
        // sends pnum "04465", and group "12" sends pnum "12" whatever the text.
        if (TextUtils.equals("0", partGoroupId)) {
            map2.put("pnum", content);
        } else {
            map2.put("pnum", partGoroupId);
        }
        map2.put("pcount", 100);
        map2.put("pmyear", "");
        map2.put("pModelCondition", "");
        map2.put("authId", "");
        map2.put("fac_number", carFactoryId);
        // Picks the search type: group "0" gives "1" when LabelPrintHelper.containsChinese reports
        // true for content, otherwise "2"; any other group gives "3".
        if (TextUtils.equals("0", partGoroupId)) {
            if (LabelPrintHelper.containsChinese(content)) {
                map2.put("type", "1");
            } else {
                map2.put("type", "2");
            }
        } else {
            map2.put("type", "3");
        }
        requestEnqueue(true, vinApi.getApcCondVinList(RequestBodyBuilder.toRequestBody(map2)), new Callback<VinCondPartListBean>() {
            @Override
            public void onFailure(Call<VinCondPartListBean> call, Throwable t) {
                // Ends the pull-to-refresh and load-more spinners even on network failure, so the
                // list doesn't stay stuck in a loading state.
                if (recycleview != null) {
                    recycleview.loadMoreComplete();
                    recycleview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<VinCondPartListBean> call, Response<VinCondPartListBean> response) {
                // Only status "1" changes the list: non-null content replaces every row, null
                // content clears them; any other status leaves the old rows in place and shows the
                // server message.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<VinCondPartListBean.ContentBean> list = response.body().getContent();
                        adapter.refreshList(list);
                    } else {
                        adapter.getList().clear();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                }
                // Shows the empty image instead of the list whenever the adapter has no rows,
                // including after a failed status that left an empty list.
                if (adapter.getItemCount() != 0) {
                    recycleview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recycleview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (recycleview != null) {
                    recycleview.loadMoreComplete();
                    recycleview.refreshComplete();
                }
            }
        });
    }

    /**
     * Searches stock by the row's display number and falls back to its part number when the
     * display number is empty; onActivityResult applies the same rule for code 807.
     */
    private void setPartNum(int position) {
        VinCondPartListBean.ContentBean row = adapter.getList().get(position);
        getErpPartList(!TextUtils.isEmpty(row.getDisp_number()) ? row.getDisp_number() : row.getPart_number(), position);
    }

    /**
     * Loads up to 100 stock entries (first page only) for a part number and attaches them to the
     * adapter row at the given position.
     */
    private void getErpPartList(String partNumber, final int position) {
        Map<Object, Object> map = new HashMap<>();
        map.put("PageIndex", 1);
        map.put("PageSize", 100);
        map.put("PartNumber", partNumber);
        // The row is captured when the request is made, not when the reply arrives, so the result
        // goes to that row object.
        final VinCondPartListBean.ContentBean rowBean = adapter.getList().get(position);
        requestEnqueue(true, vinApiNormal.getBrandPartQsItemList(RequestBodyBuilder.toRequestBody(map)), new Callback<VinImageGroupPartListBean>() {
            @Override
            public void onFailure(Call<VinImageGroupPartListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<VinImageGroupPartListBean> call, Response<VinImageGroupPartListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        if (response.body().getStatus().equals("1")) {
                            List<VinImageGroupPartListBean.ContentBean> list = response.body().getContent();
                            List<VinImageGroupPartListBean.ContentBean> listNew = new ArrayList<>();
                            //处理一个配件有好件和坏件的情况
                            for (int i = 0; i < list.size(); i++) {
                                // An entry that has both good and defective stock becomes two
                                // entries so each kind can be picked on its own line.
                                if (list.get(i).getAmountInWarehouse() > 0 &&
                                        list.get(i).getDefectiveAmountInWarehouse() > 0) {
                                    // Each copy comes from a Gson round trip, so zeroing one count
                                    // on a copy leaves the other copy and the source entry
                                    // unchanged.
                                    String json = new Gson().toJson(list.get(i));
                                    VinImageGroupPartListBean.ContentBean bean = new Gson().fromJson(json, VinImageGroupPartListBean.ContentBean.class);
                                    // The first copy keeps only defective stock and the second
                                    // only good stock: good 3 and defective 2 become entries (0,
                                    // 2) and (3, 0).
                                    bean.setAmountInWarehouse(0);
                                    listNew.add(bean);
                                    String json2 = new Gson().toJson(list.get(i));
                                    VinImageGroupPartListBean.ContentBean bean2 = new Gson().fromJson(json2, VinImageGroupPartListBean.ContentBean.class);
                                    bean2.setDefectiveAmountInWarehouse(0);
                                    listNew.add(bean2);
                                } else {
                                    listNew.add(list.get(i));
                                }
                            }
                            // The result is written into the row that was at this position when
                            // the request started. If the list was refreshed while the request was
                            // running, that row is no longer shown and the result is not seen.
                            VinCondPartListBean.ContentBean bean = rowBean;
                            bean.setPartList(listNew);
                            // Totals good plus defective stock over the split list; in the example
                            // above this gives 2 + 3 = 5, the same as the source entry, so
                            // splitting doesn't count anything twice.
                            int amount = 0;
                            for (int i = 0; i < listNew.size(); i++) {
                                VinImageGroupPartListBean.ContentBean bean1 = listNew.get(i);
                                amount += (bean1.getAmountInWarehouse() + bean1.getDefectiveAmountInWarehouse());
                            }
                            bean.setAmount(amount);
                            bean.setShowAmount(true);
                            // A successful lookup always leaves the row expanded; a row that is
                            // already open stays open and is not toggled shut.
                            if (!bean.isUnfold()) {
                                bean.setUnfold(!bean.isUnfold());
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the business images of one part and opens the full-screen viewer on the first image;
     * nothing opens when no entry has a non-empty URL.
     */
    private void getImageList(long partId, long brandId) {
        PartWarehouseApi apiPc = initApiPc(PartWarehouseApi.class);
        final Map<Object, Object> map2 = new HashMap<>();
        map2.put("PartId", partId);
        map2.put("BrandId", brandId);
        // The request map is wrapped with RequestBodyBuilder.wrapWithHeader before being sent,
        // unlike the two VinLookupApi requests in this class.
        map2.put("ImageType", 1);
        requestEnqueue(true, apiPc.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map2))), new Callback<PartImageListBean>() {
            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        ArrayList<CharSequence> imgList = new ArrayList<>();
                        List<String> mDatas = new ArrayList<>();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (!TextUtils.isEmpty(response.body().getContent().get(i).getImageUrl())) {
                                mDatas.add(response.body().getContent().get(i).getImageUrl());
                            }
                        }
                        try {
                            if (mDatas.size() > 0) {
                                for (int i = 0; i < mDatas.size(); i++) {
                                    imgList.add(mDatas.get(i));
                                }
                                Intent intent = new Intent(getActivity(), ShowBigImageByUrlActivity.class);
                                intent.putExtra("imgList", imgList);
                                intent.putExtra("position", 0);
                                // The shop-name extra is added only when merchant config D080201
                                // equals "1"; its value is taken from config D080202.
                                if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                    intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                                }
                                startActivity(intent);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host is a VinMainActivity; initUI reads every search key and the
        // shop lists from this reference.
        vinMainActivity = ((VinMainActivity) getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so updateView can run between those two
        // points.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the add-to-sale dialog started by addpart; each extra falls back to 0, false
        // or null when absent, and all values go out in one AddPartEvent together with selectBean.
        if (requestCode == 800 && resultCode == Activity.RESULT_OK && data != null) {
            int partAmount = data.getIntExtra("partAmount", 0);
            String salePrice = data.getStringExtra("salePrice");
            boolean isUrgent = data.getBooleanExtra("urgent", false);
            boolean showFlow = data.getBooleanExtra("flaw", false);
            boolean cashBack = data.getBooleanExtra("backout", false);
            int urgentAmount = data.getIntExtra("urgentAmount", 0);
            int assCompanyId = data.getIntExtra("assCompanyId", 0);
            String assCompanyName = data.getStringExtra("assCompanyName");
            String offer = data.getStringExtra("offer");
            String warehouseName = data.getStringExtra("warehouseName");
            int warehouseId = data.getIntExtra("warehouseId", 0);
            double dis = data.getDoubleExtra("Discount", 0);
            double ReimbursementPrice = data.getDoubleExtra("ReimbursementPrice", 0);
            double ReimbursementFee = data.getDoubleExtra("ReimbursementFee", 0);
            long PrintBrandId = data.getLongExtra("PrintBrandId", 0);
            String PrintBrandName = data.getStringExtra("PrintBrandName");
            String PrintSpec = data.getStringExtra("PrintSpec");
            String PrintPartNumber = data.getStringExtra("PrintPartNumber");
            String Remark = data.getStringExtra("Remark");
            int positionId = data.getIntExtra("positionId", 0);
            int urgentPositionId = data.getIntExtra("urgentPositionId", 0);
            String positionName = data.getStringExtra("positionName");
            String urgentPositionName = data.getStringExtra("urgentPositionName");
            String aswarehouseName = data.getStringExtra("aswarehouseName");
            int aswarehouseId = data.getIntExtra("aswarehouseId", 0);
            long rebateObjectId = data.getLongExtra("RebateObjectId", 0);
            String rebateObjectName = data.getStringExtra("RebateObjectName");
            long packagePointId = data.getLongExtra("packagePointId", 0);
            long detaultPackagePointId = data.getLongExtra("detaultPackagePointId", 0);

            BusProvider.getInstance().post(new AddPartEvent(partAmount, salePrice, isUrgent, showFlow, cashBack, urgentAmount
                    , assCompanyId, assCompanyName, offer, warehouseName, warehouseId, dis
                    , ReimbursementPrice, ReimbursementFee, PrintBrandId, PrintBrandName, PrintSpec, PrintPartNumber, Remark, aswarehouseName, aswarehouseId, selectBean, positionId, urgentPositionId,
                    positionName, urgentPositionName, rebateObjectId, rebateObjectName, packagePointId, detaultPackagePointId));
        } else if (requestCode == 807 && resultCode == Activity.RESULT_OK && data != null) {
            if (!TextUtils.isEmpty(adapter.getList().get(creatPartIndex).getDisp_number())) {
                getErpPartList(adapter.getList().get(creatPartIndex).getDisp_number(), creatPartIndex);
            } else {
                getErpPartList(adapter.getList().get(creatPartIndex).getPart_number(), creatPartIndex);

            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_vin_condition_part_details, container, false);
        // Views must be bound before initUI, which configures recycleview and starts the first
        // search.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    /**
     * Reads the fragment arguments and copies the search keys from the host activity, sets up the
     * list and its callbacks, then runs the first search; getArguments must be non-null here.
     */
    private void initUI() {
        processManager = getArguments().getBoolean("processManager");
        Discount = getArguments().getDouble("Discount", 0d);
        vinApi = initApiEpc(VinLookupApi.class);
        vinApiNormal = initApi(VinLookupApi.class);
        carBrandId = vinMainActivity.carBrandId;
        carFactoryId = vinMainActivity.carFactoryId;
        carSeriesId = vinMainActivity.carSeriesId;
        content = vinMainActivity.searchContent;
        asscompanyId = vinMainActivity.assCompanyId;
        partGoroupId = vinMainActivity.partGoroupId;
        executivePriceType = vinMainActivity.executivePriceType;
        notFromOrder = vinMainActivity.notFromOrder;
        CustomerRebateRate = vinMainActivity.CustomerRebateRate;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycleview.setLayoutManager(linearLayoutManager);
        recycleview.setRefreshProgressStyle(12);
        recycleview.setLoadingMoreProgressStyle(9);
        recycleview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter receives the factory id, company id and price type known at this point.
        adapter = new VinCondAdapter(getActivity(), carFactoryId, asscompanyId, executivePriceType);
        recycleview.setAdapter(adapter);
        // Pull-to-refresh reruns the search; load-more only stops the spinners because all results
        // come back in one request.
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
        adapter.setOnItemClick(new VinCondAdapter.OnItemClick() {
            @Override
            public void onItemClick(VinCondPartListBean.ContentBean contentBean, int position) {
                // A folded row with no stock entries yet but a display or part number loads its
                // stock first, and that load expands it; any other folded row just expands, and an
                // open row collapses.
                if (!contentBean.isUnfold()) {
                    if (contentBean.getPartList().size() == 0
                            && (!TextUtils.isEmpty(contentBean.getDisp_number()) || !TextUtils.isEmpty(contentBean.getPart_number()))) {
                        setPartNum(position);
                        return;
                    }
                    contentBean.setUnfold(!contentBean.isUnfold());
                    adapter.notifyDataSetChanged();
                } else {
                    contentBean.setUnfold(!contentBean.isUnfold());
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onItemDetailClick(VinCondPartListBean.ContentBean contentBean, int position) {
                // Copies the row's names, numbers, amount and sale price into a VinPartModel and
                // opens the detail screen with type 4 and showUsed false.
                VinPartModel item = new VinPartModel();
                item.setPart_name_cn(contentBean.getPart_name_cn());
                item.setDisp_number(contentBean.getDisp_number());
                item.setPart_number(contentBean.getPart_number());
                item.setAmount(contentBean.getAmount());
                item.setSale_price(String.valueOf(contentBean.getSale_price()));
                item.setAmount(contentBean.getAmount());
                item.setBrand_number(contentBean.getBrand_number());
                Intent intent = new Intent(getActivity(), VinPartDetailsActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("facNumber", contentBean.getFac_number());
                intent.putExtra("showUsed", false);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", item);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            }

            @Override
            public void onItemPartClick(VinImageGroupPartListBean.ContentBean contentBean, int position) {

            }

            @Override
            public void loodkImage(VinCondPartListBean.ContentBean contentBean, int position) {
                // Builds a one-entry image group from the row and posts it as an ImageGroupEvent
                // with the row's image id and the value 2 for the bus subscribers.
                List<VinImageGroupModel> listGroup = new ArrayList<>();
                VinImageGroupModel model = new VinImageGroupModel();
                model.setMain_number(contentBean.getMain_number());
                model.setSub_number(contentBean.getSub_number());
                model.setImage_id(contentBean.getImage_id());
                model.setPage_number(contentBean.getPage_number());
                model.setBrand_number(contentBean.getBrand_number());
                model.setImage_name(contentBean.getImage_name());
                model.setImage_description(contentBean.getImage_description());
                model.setImage_dispcode(contentBean.getImage_dispcode());
                model.setFlag(contentBean.getFlag());
                model.setCheck(true);
                model.setFacId(contentBean.getFac_number());
                model.setSeries_number(contentBean.getSeries_number());
                model.setCondTag(1);
                listGroup.add(model);
                SearchGetCarModel carModel = new SearchGetCarModel();
                carModel.setFacPinyin(contentBean.getFac_number());
                carModel.setCond(true);
                // AppConstants.carSearchC is static and shared; when it already exists, only its
                // cond flag is set and its factory value is kept.
                if (AppConstants.carSearchC == null) {
                    AppConstants.carSearchC = carModel;
                } else {
                    AppConstants.carSearchC.setCond(true);
                }
                if (listGroup.size() != 0) {
                    ImageGroupEvent imageGroupEvent = new ImageGroupEvent(listGroup, model.getImage_id(), 2);
                    BusProvider.getInstance().post(imageGroupEvent);
                }
            }

            @Override
            public void lookPartImage(VinImageGroupPartListBean.ContentBean contentBean, int position) {
                // Images are requested only for entries flagged as having one, which avoids a
                // request that would open nothing.
                if (contentBean.isHasImage())
                    getImageList(contentBean.getPartId(), contentBean.getBrandId());
            }

            @Override
            public void crearPart(VinCondPartListBean.ContentBean contentBean, int position) {
                // Needs permission 10010802; without it only a toast is shown and creatPartIndex
                // keeps its old value.
                if (PermissionChecker.hasPermission10010802(getActivity())) {
                    creatPartIndex = position;
                    Intent intent = new Intent(getActivity(), PartMaintainAddPartActivity.class);
                    intent.putExtra("PriceSetSource", AppConstants.priceSetSource);
                    intent.putExtra("type", 0);
                    intent.putExtra("partAliase", contentBean.getPart_name_cn());
                    // Pre-fills the part number with the display number, else the part number;
                    // when both are empty no partNumber extra is sent.
                    if (!TextUtils.isEmpty(contentBean.getDisp_number())) {
                        intent.putExtra("partNumber", contentBean.getDisp_number());
                    } else {
                        if (!TextUtils.isEmpty(contentBean.getPart_number())) {
                            intent.putExtra("partNumber", contentBean.getPart_number());
                        }
                    }
                    // The business category is taken from the first loaded stock entry, so it is
                    // only pre-filled when this row's stock has already been fetched.
                    if (contentBean.getPartList().size() > 0) {
                        intent.putExtra("bussinessId", contentBean.getPartList().get(0).getBusinessCategoryId());
                        intent.putExtra("bussinessName", contentBean.getPartList().get(0).getBusinessCategoryName());
                    }
                    startActivityForResult(intent, 807);
                } else {
                    showToast("无添加配件权限", false);
                }
            }

            @Override
            public void addpart(VinImageGroupPartListBean.ContentBean contentBean, int position) {
                // Adding to a sale works only when notFromOrder is false; otherwise the tap does
                // nothing.
                if (!notFromOrder) {
                    selectBean = contentBean;
                    ContractCanAddPartListBean.ContentBean bean = new ContractCanAddPartListBean.ContentBean();
                    bean.setAverageCostPrice(contentBean.getAverageCostPrice());
                    bean.setPartId(contentBean.getPartId());
                    bean.setPartNumber(contentBean.getPartNumber());
                    bean.setBrandId(contentBean.getBrandId());
                    bean.setBrandName(contentBean.getBrandName());
                    bean.setSpec(contentBean.getSpec());
                    bean.setWarehouseId(contentBean.getWarehouseId());
                    bean.setWarehouseName(contentBean.getWarehouseName());
                    bean.setPositionId(contentBean.getPositionId());
                    bean.setPositionName(contentBean.getPositionName());
                    bean.setCanReturnGoods(contentBean.isCanReturnGoods());
                    bean.setDefaultRetailPrice(contentBean.getDefaultRetailPrice());
                    bean.setDefaultWholesalePrice(contentBean.getDefaultWholesalePrice());
                    bean.setDefaultSalePrice1(contentBean.getDefaultSalePrice1());
                    bean.setDefaultAllocationPrice(contentBean.getDefaultAllocationPrice());
                    // Every available amount is the stored amount minus its locked part, for
                    // example 10 in the warehouse with 3 locked gives 7.
                    bean.setTotalDefAmountInWarehouse(contentBean.getDefectiveAmountInWarehouse() - contentBean.getDefectiveAmountLockInWarehouse());
                    bean.setTotalDefAmount(contentBean.getDefectiveAmount() - contentBean.getDefectiveAmountLock());
                    bean.setTotalAmountInWarehouse(contentBean.getAmountInWarehouse() - contentBean.getAmountLockInWarehouse());
                    bean.setTotalAmount(contentBean.getAmount() - contentBean.getAmountLock());
                    Intent intent = new Intent(getActivity(), SpeedySaleAddPartDialogActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ContractCanAddPartListBean", bean);
                    // The host activity's lists are cast to Serializable so they fit in the
                    // bundle, which requires their runtime list types to be serializable.
                    bundle.putSerializable("list", (Serializable) vinMainActivity.listBeans);
                    bundle.putSerializable("shopList", (Serializable) vinMainActivity.shopList);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("isMulPackagePoint", vinMainActivity.isMulPackagePoint);
                    intent.putExtra("executivePriceType", executivePriceType);
                    intent.putExtra("assCompanyId", asscompanyId);
                    intent.putExtra("CustomerRebateRate", CustomerRebateRate);
                    intent.putExtra("processManager", processManager);
                    intent.putExtra("Discount", Discount);
                    startActivityForResult(intent, 800);
                    // Zero animation ids remove the screen transition so the dialog activity
                    // appears immediately.
                    getActivity().overridePendingTransition(0, 0);
                }
            }

            @Override
            public void addPartToPurchaseCar(VinImageGroupPartListBean.ContentBean contentBean, int position) {
                // Only an entry that is both a same-part and a sub-part is refused; either flag
                // alone is allowed.
                if (contentBean.isSamePart() && contentBean.isSubPart()) {
                    showToast("子配件不能加入采购车", false);
                    return;
                }
                //加入采购车
                Intent intent = new Intent(getActivity(), PurchaseAddPartDialogActivity.class);
                intent.putExtra("partName", contentBean.getPartAliase());
                intent.putExtra("partNum", contentBean.getPartNumber());
                intent.putExtra("oeCode", contentBean.getOENumber());

                intent.putExtra("spec", contentBean.getSpec());

                intent.putExtra("RegisterType", "D116002");
                intent.putExtra("partId", contentBean.getPartId());
                intent.putExtra("partQualityId", contentBean.getPartQualityId());
                intent.putExtra("mchId", LoginUtil.getMchId(getActivity()));
                intent.putExtra("supplierId", contentBean.getLastSupplierId());
                intent.putExtra("supplierName", contentBean.getLastSupplierName());
                // The brand id is sent as a String here, while partId and the other ids go as
                // their own types.
                intent.putExtra("brandId", String.valueOf(contentBean.getBrandId()));
                intent.putExtra("brandName", contentBean.getBrandName());
                startActivity(intent);
            }
        });
        // The first search runs once the list, adapter and callbacks are ready, so its reply
        // always has an adapter to fill.
        getCondList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus in onDestroy, pairing with the register call in onCreate.
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void updateView(CarInfoEvent carInfoEvent) {
        if (carInfoEvent != null) {
            carBrandId = carInfoEvent.brandId;
            carSeriesId = carInfoEvent.seriesId;
            carFactoryId = carInfoEvent.factoryId;
            content = carInfoEvent.searchContent;
            partGoroupId = carInfoEvent.partGroupId;
            getCondList();
        }
    }
}
