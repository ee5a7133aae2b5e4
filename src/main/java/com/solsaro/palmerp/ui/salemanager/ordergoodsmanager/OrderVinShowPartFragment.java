/*
 * Shows one exploded parts diagram for the current vehicle, with its parts in a sliding list, and
 * lets the user step through the diagrams held in the shared AppConstants.searchConditionG.
 * initConstans finds the diagram's position in imageList, and initData loads that image and
 * requests its parts. updataPartData merges the part rows into one model per part, each with its
 * marker boxes, and editData filters them into the adapter. Taps on the image and on the list
 * share lastSelect and the sampled bitmap to highlight a part, and sizeScaling maps server
 * coordinates onto that bitmap. Expanding a part fetches stock rows, and adding one opens a dialog
 * whose result is posted on the event bus.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.OrderVinShowPartAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.salemanager.VinPartDetailsActivity;
import com.solsaro.palmerp.vo.OrderSearchPartListBean;
import com.solsaro.palmerp.vo.PartImageListWaterVO;
import com.solsaro.palmerp.vo.VinFacMapListVO;
import com.solsaro.palmerp.vo.VinImageGroupModel;
import com.solsaro.palmerp.vo.VinImageGroupPartListBean;
import com.solsaro.palmerp.vo.VinImagePartListBean;
import com.solsaro.palmerp.vo.VinPartModel;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.OrderApi;
import app.api.VinLookupApi;

import event.BusProvider;
import event.AddPartEvent;
import event.ShowPartEvent;
import event.ImageGroupEvent;

import app.permission.CircleMarker;
import app.permission.BitmapUtil;
import app.permission.ImageLoader;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import app.config.AppConstants;
import app.network.Logger;
import com.github.chrisbanes.photoview.OnMatrixChangedListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Must be hosted by NewOrderDetailsActivity: onAttach casts the host to it, and initUI reads the
 * company id, price type, car number and supplier list from it.
 */
public class OrderVinShowPartFragment extends BaseFragment {
    @BindView(R.id.btn_img_group_filter)
    CheckBox btnImgGroupFilter;
    @BindView(R.id.ll_image_switch)
    LinearLayout llImageSwitch;
    @BindView(R.id.iv_part_location)
    PhotoView ivPartLocation;
    @BindView(R.id.btn_previous)
    TextView btnPrevious;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.tv_car_details)
    TextView tvCarDetails;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.iv_top_arraw)
    ImageView ivTopArraw;
    @BindView(R.id.dragView)
    LinearLayout dragView;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;
    @BindView(R.id.tv_title_show)
    TextView tvTitleShow;
    @BindView(R.id.tv_iamge_size)
    TextView tvIamgeSize;
    private String executivePriceType;
    private int asscompanyId;
    private Bitmap bitmap;
    /**
     * Built by initApiEpc; used for the per-diagram part list in initDataNormal.
     */
    private VinLookupApi vinSearchApi;
    /**
     * Built by initApi2; used only for the stock and price rows fetched in getErpPartList.
     */
    private VinLookupApi vinSearchApi2;
    private OrderVinShowPartAdapter vinShowPartAdapter;
    /**
     * Shared search condition holding imageList and the selected imageId; it is read again from
     * AppConstants on every ShowPartEvent.
     */
    private ImageGroupEvent vinSelectPartImgEvent;
    /**
     * Adapter position of the highlighted part, or -1 when none; editData resets it because a new
     * data set invalidates old positions.
     */
    private int lastSelect = -1;
    /**
     * Merged, unfiltered parts of the current diagram; editData derives the adapter contents from
     * it.
     */
    private List<VinPartModel> vinPartModels;
    /**
     * Part chosen through addpart, kept so onActivityResult can attach it to the AddPartEvent.
     */
    private VinImageGroupPartListBean.ContentBean selectBean;
    private int sizeScaling = 1; //图片宽高是1000的N倍(N>1)时, 坐标除以N

    /**
     * Set in onAttach, so it is non-null before onCreateView runs initUI.
     */
    private NewOrderDetailsActivity vinMainActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A ClassCastException is thrown here if the host is any other activity.
        vinMainActivity = (NewOrderDetailsActivity) getActivity();
    }

    /**
     * Bus callback, subscribed through registration in onCreate; picks up the new search condition
     * and reloads only while the fragment is attached, because initConstans touches views and
     * resources.
     */
    @Subscribe
    public void onInquiryCreate(ShowPartEvent event) {
        vinSelectPartImgEvent = AppConstants.searchConditionG;
        if (isAdded())
            initConstans();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View inflate = inflater.inflate(R.layout.fragment_vin_show_part_order, container, false);
        // Binding must come before initUI, which uses every bound view.
        ButterKnife.bind(this, inflate);
        initUI();
        // Runs after initUI so vinSelectPartImgEvent and the adapter already exist when the first
        // diagram loads.
        initConstans();
        return inflate;
    }

    /**
     * Position of the shown diagram in imageList; the previous and next buttons move it by one.
     */
    private int index = -1;
    private int creatPartIndex = -1; //创建配件索引

    private void initUI() {
        // Both API instances are created before any request; initDataNormal and getErpPartList use
        // different ones.
        vinSearchApi = initApiEpc(VinLookupApi.class);
        vinSearchApi2 = initApi2(VinLookupApi.class);

        vinSelectPartImgEvent = AppConstants.searchConditionG;
        vinPartModels = new ArrayList<>();

        asscompanyId = vinMainActivity.assCompanyId;
        executivePriceType = vinMainActivity.executivePriceType;

        // counterD 2 shows only the model name from carSearchC; any other value reads carSearchB
        // and prefixes the VIN.
        if (AppConstants.counterD == 2) {
            tvCarDetails.setText(AppConstants.carSearchC.getCarModelName());
        } else {
            tvCarDetails.setText(AppConstants.carSearchB.getVin() + " | " + AppConstants.carSearchB.getCarModelName());
        }
        // The adapter starts empty; rows arrive later through editData.
        vinShowPartAdapter = new OrderVinShowPartAdapter(new ArrayList<>(), getActivity(), asscompanyId, executivePriceType);

        list.setAdapter(vinShowPartAdapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opening the detail screen and highlighting the tapped part both happen on one
                // click.
                VinPartModel item = vinShowPartAdapter.getItem(position);

                Intent intent1 = new Intent(getActivity(), VinPartDetailsActivity.class);
                intent1.putExtra("type", 1);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", item);
                intent1.putExtra("bundle", bundle);
                startActivity(intent1);

                // Clears the previous highlight first, so at most one row is checked.
                if (lastSelect != -1)
                    vinShowPartAdapter.getItem(lastSelect).setCheck(false);
                item.setCheck(!item.isCheck());
                vinShowPartAdapter.notifyDataSetChanged();
                lastSelect = position;
                // Redraws the diagram with this part's boxes circled.
                setPoint(item);
            }
        });

        vinShowPartAdapter.setOnItemClick(new OrderVinShowPartAdapter.OnItemClick() {
            @Override
            public void addpart(VinImageGroupPartListBean.ContentBean item, int position) { //加配件
                selectBean = item;
                OrderSearchPartListBean.ContentBean bean = new OrderSearchPartListBean.ContentBean();
                bean.setPartNumber(item.getPartNumber());
                bean.setPartAliase(item.getPartAliase());
                bean.setPartQualityName(item.getPartQualityName());
                bean.setBrandName(item.getBrandName());
                bean.setSpec(item.getSpec());
                bean.setStockAmount(item.getStockAmount());
                bean.setSalePrice(item.getSalePrice());
                bean.setMerchantName(item.getMerchantName());
                bean.setMerchantId(item.getMerchantId());
                bean.setBrandId(item.getBrandId());
                bean.setPartId(item.getPartId());
                bean.setRealStock(item.isRealStock());
                bean.setMchCode(item.getMchCode());
                bean.setMchArea(item.getMchArea());
                bean.setProjectCode(item.getProjectCode());
                bean.setNoStockOrder(item.isNoStockOrder());
                Intent intent = new Intent(getActivity(), OrderAddPartDialogActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                intent.putExtra("bundle", bundle);
                intent.putExtra("carNum", vinMainActivity.purchaseCarNum);
                startActivityForResult(intent, 700);
            }

            @Override
            public void lookImg(VinImageGroupPartListBean.ContentBean item) { //点击查看图
                // Parts without images are ignored; the image viewer only opens once getImageList
                // gets a non-empty list.
                if (item.isHasImage()) {
                    getImageList(item.getPartId(), item.getBrandId(), item.getMerchantId(), item.getParentMerchantId());
                }
            }

            @Override
            public void unfold(VinPartModel item, int position) { //展开配件
                if (!item.isUnfold()) {
                    if ((item.getPartList() != null && item.getPartList().size() != 0) || (TextUtils.isEmpty(item.getDisp_number()) && TextUtils.isEmpty(item.getPart_number()))) {
                        item.setUnfold(!item.isUnfold());
                        vinShowPartAdapter.notifyDataSetChanged();
                    } else {
                        setPartNum(position);
                    }
                } else {
                    item.setUnfold(!item.isUnfold());
                    vinShowPartAdapter.notifyDataSetChanged();
                }
            }

            // Both cart callbacks only show a toast.
            @Override
            public void addPurchaseCar(VinImageGroupPartListBean.ContentBean partItem, int position) {

                showToast("添加到购物车", true);
            }

            @Override
            public void creatPartAddPurchaseCar(VinPartModel item, int position) {// 新增配件添加到购物车


                showToast("新增配件添加到购物车", true);

            }

        });

        slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // Below 10% of the slide the arrow icon switches to the top version; any higher
                // offset shows the bottom version.
                if (slideOffset < 0.1f)
                    ivTopArraw.setImageResource(R.mipmap.icon_vin_part_top);
                else
                    ivTopArraw.setImageResource(R.mipmap.icon_vin_part_bottom);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

            }
        });
        // The panel stays hidden until the first part list arrives; updataPartData collapses it
        // then.
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        slidingLayout.setAnchorPoint(1f);

        // Switching the filter updates the label and reloads the current diagram; editData reads
        // isChecked to drop parts whose flag is 0.
        btnImgGroupFilter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    btnImgGroupFilter.setText("已过滤");
                } else {
                    btnImgGroupFilter.setText("未过滤");
                }
                initData();
            }
        });

        ivPartLocation.setOnMatrixChangeListener(new OnMatrixChangedListener() {
            @Override
            public void onMatrixChanged(RectF rect) {
            }
        });

        // Hit test: x and y are tap fractions of the photo, so they are scaled to the sampled
        // bitmap. Each marker box is reduced to its center after dividing by sizeScaling. The
        // first box whose center lies within radius on both axes selects that part.
        ivPartLocation.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                if (bitmap != null) {
                    // Tolerance in bitmap pixels. It grows only for bitmaps whose long side
                    // exceeds 2000, for example 2500 gives (2500 / 1000) * 30 = 60.
                    int radius = 30;
                    int max;
                    if (bitmap.getWidth() > bitmap.getHeight())
                        max = bitmap.getWidth();
                    else
                        max = bitmap.getHeight();

                    if (max > 2000)
                        radius = (max / 1000) * radius;

                    float xPoint = bitmap.getWidth() * x;
                    float yPoint = bitmap.getHeight() * y;
                    for (int i = 0; i < vinShowPartAdapter.getCount(); i++) {
                        VinPartModel item = vinShowPartAdapter.getItem(i);
                        if (item.getPotsList() == null || item.getPotsList().size() == 0)
                            continue;
                        for (int j = 0; j < item.getPotsList().size(); j++) {
                            // Example: X1 400 and X2 600 with sizeScaling 2 give a center of (200
                            // + 300) / 2 = 250, so with radius 30 a tap maps hit between 220 and
                            // 280.
                            float xPoint2 = ((item.getPotsList().get(j).getPots_X1() / sizeScaling) + (item.getPotsList().get(j).getPots_X2() / sizeScaling)) / 2;
                            float yPoint2 = ((item.getPotsList().get(j).getPots_Y1() / sizeScaling) + (item.getPotsList().get(j).getPots_Y2() / sizeScaling)) / 2;
                            if (xPoint > xPoint2 - radius && xPoint < xPoint2 + radius && yPoint > yPoint2 - radius && yPoint < yPoint2 + radius) {
                                Logger.info("xPoint---" + xPoint2 + "----yPoint-----" + yPoint2 + "----radius---" + radius);
                                Logger.info(new Gson().toJson(item));
                                if (lastSelect != -1)
                                    vinShowPartAdapter.getItem(lastSelect).setCheck(false);
                                // Unlike a list click this sets, rather than toggles, the check,
                                // then scrolls the list to the part.
                                item.setCheck(true);
                                vinShowPartAdapter.notifyDataSetChanged();
                                lastSelect = i;
                                setPoint(item);
                                list.setSelection(i);
                                // Stops at the first hit, so overlapping boxes resolve to the
                                // earliest part in adapter order.
                                return;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Looks up the selected image id in imageList and loads that diagram; the first matching entry
     * wins.
     */
    private void initConstans() {
        index = -1;
        for (int i = 0; i < vinSelectPartImgEvent.imageGroups.size(); i++) {
            if (TextUtils.equals(vinSelectPartImgEvent.imageId, vinSelectPartImgEvent.imageGroups.get(i).getImage_id())) {
                index = i;
                break;
            }
        }
        initData();
    }

    /**
     * Renders the diagram at index: updates the counter and the button states, releases the old
     * bitmap, sets the title, loads the image and requests the part list. It runs again on every
     * previous or next click.
     */
    private void initData() {
        Log.i("数据长度：", index + "=" + vinSelectPartImgEvent.imageGroups.size());
        // Shown one-based, for example index 2 of 5 diagrams reads "3/5".
        tvIamgeSize.setText((index + 1) + "/" + vinSelectPartImgEvent.imageGroups.size());
        // Previous is disabled only on the first diagram and next only on the last, so the click
        // handler's bounds checks are a second guard.
        if (index == 0) {
            btnPrevious.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_4dp));
            btnPrevious.setEnabled(false);
        } else {
            btnPrevious.setBackground(getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
            btnPrevious.setEnabled(true);
        }

        if (index == vinSelectPartImgEvent.imageGroups.size() - 1) {
            btnNext.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_4dp));
            btnNext.setEnabled(false);
        } else {
            btnNext.setBackground(getResources().getDrawable(R.drawable.shape_draw_kufang_check_btn));
            btnNext.setEnabled(true);
        }

        if (index == vinSelectPartImgEvent.imageGroups.size()) {
            btnNext.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_4dp));
            btnNext.setEnabled(false);
        }
        // The old sampled bitmap is recycled before a new one is loaded. Anything still drawn from
        // it is replaced by the placeholder set below.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
        System.gc(); //清除不需要的对象
        VinImageGroupModel vinImageGroupModel = vinSelectPartImgEvent.imageGroups.get(index);
        String titileString = "";
        // Title is the display code followed by a space, then the description; either part is
        // skipped when empty.
        if (!TextUtils.isEmpty(vinImageGroupModel.getImage_dispcode()))
            titileString = titileString + vinImageGroupModel.getImage_dispcode() + " ";
        if (!TextUtils.isEmpty(vinImageGroupModel.getImage_description()))
            titileString = titileString + vinImageGroupModel.getImage_description();
        tvTitleShow.setText(titileString);
        String imgUrlStr;
        // The image URL is built from the image name and the manufacturer code of whichever car
        // search counterD selects.
        if (AppConstants.counterD == 2) {
            imgUrlStr = ImageLoader.getLocationUrl(vinImageGroupModel.getImage_name(), AppConstants.carSearchC.getFacPinyin());
        } else {
            imgUrlStr = ImageLoader.getLocationUrl(vinImageGroupModel.getImage_name(), AppConstants.carSearchB.getFacPinyin());
        }
        Logger.info("imgUrlStr----" + imgUrlStr);
        // Placeholder shown until the async load below delivers the image.
        ivPartLocation.setImageDrawable(getResources().getDrawable(R.mipmap.pic_peijiantushi_kongbai));
        ImageLoader.loadBitmap(getActivity(), imgUrlStr, new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Logger.info("getWidth:" + resource.getWidth() + "--" + resource.getHeight());
                Logger.info(imgUrlStr);
                int inSampleSize;
                if (resource.getWidth() / 1000 > resource.getHeight() / 1000)
                    inSampleSize = (resource.getWidth() / 1000);
                else
                    inSampleSize = (resource.getHeight() / 1000);
                // sizeScaling takes the new factor when it is above 1, otherwise 1.
                if (inSampleSize > 1) {
                    sizeScaling = inSampleSize;
                } else {
                    sizeScaling = 1;
                }
                bitmap = BitmapUtil.sampleBitmap(resource, inSampleSize);
                Logger.info("getWidth:" + bitmap.getWidth() + "--" + bitmap.getHeight());
                ivPartLocation.setImageBitmap(resource);
            }
        });
        // The parts request starts immediately and does not wait for the image, so the parts and
        // the bitmap may arrive in either order.
        initDataNormal(vinImageGroupModel);
    }


    /**
     * Requests the parts of one diagram, with parameters built by getImageGroupListJson. A status
     * of "1" with content feeds updataPartData, any other reply shows the server message, and
     * failures are silent.
     */
    private void initDataNormal(VinImageGroupModel vinImageGroupModel) {

        requestEnqueue(true, vinSearchApi.getApcImagePartVinList(RequestBodyBuilder.toRequestBody(getImageGroupListJson(
                vinImageGroupModel.getMain_number(), vinImageGroupModel.getSub_number(),
                vinImageGroupModel.getImage_id(), vinImageGroupModel.getPage_number(),
                vinImageGroupModel.getBrand_number(), vinImageGroupModel.getFacId(),
                vinImageGroupModel.getSeries_number()))), new Callback<VinImagePartListBean>() {
            @Override
            public void onResponse(Call<VinImagePartListBean> call, Response<VinImagePartListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null)
                        updataPartData(response.body().getContent());
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }

            }

            @Override
            public void onFailure(Call<VinImagePartListBean> call, Throwable t) {
            }
        });
    }

    /**
     * Searches by display number when it is present, otherwise by part number.
     */
    private void setPartNum(int position) {
        if (!TextUtils.isEmpty(vinShowPartAdapter.getAllData().get(position).getDisp_number())) {
            getErpPartList(vinShowPartAdapter.getAllData().get(position).getDisp_number(), position);
        } else {
            getErpPartList(vinShowPartAdapter.getAllData().get(position).getPart_number(), position);
        }
    }

    /* 获取配件列表 */
    private void getErpPartList(String partNumber, int position) {
        // All spaces are stripped, so "AB 12 3" is searched as "AB123".
        if (!TextUtils.isEmpty(partNumber))
            partNumber = partNumber.replaceAll(" ", "");

        Map<String, Object> params = new HashMap<>();
        params.put("PageIndex", 1);
        params.put("PageSize", 100);
        params.put("PartNumber", partNumber);
        params.put("MerchantIds", vinMainActivity.supplierList);

        requestEnqueue(true, vinSearchApi2.queryBrandPartInventoryByVin(RequestBodyBuilder.toRequestBody(params)), new Callback<VinImageGroupPartListBean>() {
            @Override
            public void onResponse(Call<VinImageGroupPartListBean> call, Response<VinImageGroupPartListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    List<VinImageGroupPartListBean.ContentBean> content = response.body().getContent();
                    // The item is looked up by position when the reply arrives, so it relies on
                    // the adapter contents not changing in between.
                    VinPartModel item = vinShowPartAdapter.getItem(position);
                    item.setPartList(content);
                    int amount = 0;
                    for (int i = 0; i < content.size(); i++) {
                        amount = amount + content.get(i).getStockAmount();
                    }
                    item.setAmount(amount);
                    item.setShowAmount(true);
                    if (!item.isUnfold())
                        item.setUnfold(!item.isUnfold());
                    vinShowPartAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<VinImageGroupPartListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Asks for the part's image gallery and opens the full-screen viewer at the first image. The
     * watermark text is passed only when the server enables it and sends non-empty text.
     */
    private void getImageList(long partId, long brandId, int merchantId, long parentMerchantId) {

        Map<String, Object> params = new HashMap<>();
        params.put("PartId", partId);
        params.put("BrandId", brandId);
        params.put("MerchantId", merchantId);
        params.put("ParentMerchantId", parentMerchantId);

        requestEnqueue(true, initApi1(OrderApi.class).getPartImageWatermarkList(RequestBodyBuilder.toRequestBody(params)), new Callback<PartImageListWaterVO>() {
            @Override
            public void onResponse(Call<PartImageListWaterVO> call, Response<PartImageListWaterVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null && response.body().getContent().getImageList() != null
                                && response.body().getContent().getImageList().size() > 0) {
                            ArrayList<String> list = new ArrayList<>();
                            for (int i = 0; i < response.body().getContent().getImageList().size(); i++) {
                                list.add(response.body().getContent().getImageList().get(i).getImageUrl());
                            }
                            Intent intent = new Intent(getActivity(), ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", list);
                            intent.putExtra("position", 0);
                            if (response.body().getContent().isIsOpenWatermark()) {
                                if (!TextUtils.isEmpty(response.body().getContent().getWatermarkContent())) {
                                    intent.putExtra("image_is_show_shop_name", response.body().getContent().getWatermarkContent());
                                }
                            }
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListWaterVO> call, Throwable t) {

            }
        });
    }

    /* 编辑数据 */
    private void editData() {
        lastSelect = -1;
        List<VinPartModel> vinPartModels1 = new ArrayList<>();
        if (isAdded()) {
            if (btnImgGroupFilter.isChecked()) {
                for (int i = 0; i < vinPartModels.size(); i++) {
                    if (vinPartModels.get(i).getFlag() != 0) {
                        vinPartModels1.add(vinPartModels.get(i));
                    }
                    if (vinPartModels.get(i).isCheck()) {
                        vinPartModels.get(i).setCheck(false);
                    }
                }
            } else {
                for (int i = 0; i < vinPartModels.size(); i++) {
                    if (vinPartModels.get(i).isCheck()) {
                        vinPartModels.get(i).setCheck(false);
                    }
                }
                vinPartModels1.addAll(vinPartModels);
            }
            vinShowPartAdapter.addAllData(vinPartModels1);
            if (vinPartModels1.size() != 0)
                list.setSelection(0);
        }
    }

    /**
     * Shows the diagram with circles on every box of the part. Parts without boxes, or a call made
     * before the bitmap exists, just show the sampled bitmap unmarked.
     */
    private void setPoint(VinPartModel item) {
        if (item.getPotsList() == null || item.getPotsList().size() == 0 || bitmap == null) {
            ivPartLocation.setImageBitmap(bitmap);
            return;
        }
        // Drawing starts from Bitmap.createBitmap(bitmap), and each CircleMarker call takes the
        // previous result, so all boxes of the part end up on one image.
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap);
        for (int j = 0; j < item.getPotsList().size(); j++) {
            bitmap2 = CircleMarker.drawCircleMark(bitmap2, item.getPotsList().get(j).getPots_X1(), item.getPotsList().get(j).getPots_X2(), item.getPotsList().get(j).getPots_Y1(), item.getPotsList().get(j).getPots_Y2(), sizeScaling);
        }

        ivPartLocation.setImageBitmap(bitmap2);
    }


    /**
     * Merges the server rows into one model per part. Rows share a part when detailid,
     * pots_number, part_number and part_name_cn concatenate to the same key. The first row is kept
     * as the model, and each later row adds its box to the model's potsList.
     */
    private void updataPartData(List<VinPartModel> vinImagePartListBeanContent) {
        Map<String, VinPartModel> map = new HashMap<>();
        // Records keys in first-seen order, because the HashMap alone would lose the server's
        // ordering.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < vinImagePartListBeanContent.size(); i++) {
            VinPartModel vinImagePartListBean = vinImagePartListBeanContent.get(i);
            String partNum = vinImagePartListBean.getDetailid() + vinImagePartListBean.getPots_number() + vinImagePartListBean.getPart_number() + vinImagePartListBean.getPart_name_cn();
            if (map.get(partNum) == null) {
                List<VinPartModel.Pots> potsList = new ArrayList<>();
                // A first row gets a box only when all four coordinates are non-zero, so a part
                // can end up with an empty potsList and no marker.
                if (vinImagePartListBean.getPots_X1() != 0.0f && vinImagePartListBean.getPots_X2() != 0.0f && vinImagePartListBean.getPots_Y1() != 0.0f && vinImagePartListBean.getPots_Y2() != 0.0f) {
                    VinPartModel.Pots pots = new VinPartModel.Pots();
                    pots.setPots_X1(vinImagePartListBean.getPots_X1());
                    pots.setPots_X2(vinImagePartListBean.getPots_X2());
                    pots.setPots_Y1(vinImagePartListBean.getPots_Y1());
                    pots.setPots_Y2(vinImagePartListBean.getPots_Y2());
                    potsList.add(pots);
                }

                vinImagePartListBean.setPotsList(potsList);
                map.put(partNum, vinImagePartListBean);
                list.add(partNum);
            } else {
                // Example: rows A (box 1), B, A (box 2) give two models, with A holding boxes 1
                // and 2; later rows add their box without the zero check.
                VinPartModel.Pots pots = new VinPartModel.Pots();
                pots.setPots_X1(vinImagePartListBean.getPots_X1());
                pots.setPots_X2(vinImagePartListBean.getPots_X2());
                pots.setPots_Y1(vinImagePartListBean.getPots_Y1());
                pots.setPots_Y2(vinImagePartListBean.getPots_Y2());
                if (map.get(partNum).getPotsList() == null)
                    map.get(partNum).setPotsList(new ArrayList<VinPartModel.Pots>());
                map.get(partNum).getPotsList().add(pots);
            }
        }
        vinPartModels.clear();
        for (int i = 0; i < list.size(); i++) {
            vinPartModels.add(map.get(list.get(i)));
        }
        editData();
        // Shows the panel collapsed once parts exist, which also reveals it after the initial
        // HIDDEN state.
        if (slidingLayout.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED)
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }


    /**
     * Builds the part-list request body for the diagram at index. counterD 2 sends the carSearchC
     * manufacturer with the series as both pseries and pgrpid, counterD 1 fills vehicle fields
     * from carSearchB, and any other value returns an empty map.
     */
    public Map<String, Object> getImageGroupListJson(String main, String sub, String imageId, String page, String brandNumber, String facId, String series) {
        Map<String, Object> params = new HashMap<>();
        if (AppConstants.counterD == 2) {
            params.put("pImgFlg", vinSelectPartImgEvent.imageGroups.get(index).getFlag());
            params.put("pFacNum", AppConstants.carSearchC.getFacPinyin());
            params.put("pvincode", "");
            params.put("pseries", series);
            params.put("pmodels", "");
            params.put("pmain", main);
            params.put("psub", sub);
            params.put("pimageid", imageId);
            params.put("ppage", page);
            params.put("pmyear", "");
            params.put("pcompanycode", "");
            params.put("pprojectcode", "");
            params.put("pareacode", "");
            params.put("pbrandnumber", "");
            params.put("pgrpid", series);
            params.put("pModelCondition", "");
        } else if (AppConstants.counterD == 1) {
            String guid = "";
            params.put("pImgFlg", vinSelectPartImgEvent.imageGroups.get(index).getFlag());
            params.put("pFacNum", AppConstants.carSearchB.getFacPinyin());
            params.put("pvincode", AppConstants.carSearchB.getVin());
            // Entries 24, 4, 10 and 5 of the content beans fill pseries, pmodels, pmyear and
            // pgrpid; each key is omitted when its entry is null.
            if (AppConstants.carSearchB.getContentBeans().get(24) != null)
                params.put("pseries", AppConstants.carSearchB.getContentBeans().get(24).getKeyCode());

            if (AppConstants.carSearchB.getContentBeans().get(4) != null) {//只有在这辆车有     车型信息才能传
                params.put("pmodels", AppConstants.carSearchB.getContentBeans().get(4).getKeyCode());
            }

            params.put("pmain", main);
            params.put("psub", sub);
            params.put("pimageid", imageId);
            params.put("ppage", page);
            if (AppConstants.carSearchB.getContentBeans().get(10) != null)
                params.put("pmyear", AppConstants.carSearchB.getContentBeans().get(10).getKeyCode());
            params.put("pcompanycode", "");
            params.put("pprojectcode", "");
            params.put("pareacode", "");
            params.put("pbrandnumber", brandNumber);
            if (AppConstants.carSearchB.getContentBeans().get(5) != null)
                params.put("pgrpid", AppConstants.carSearchB.getContentBeans().get(5).getKeyCode());

            // pModelCondition joins, for each vinFacMapList entry, its filter code and the key
            // code of the content bean at its vin_id, separated by "@". For example filter codes
            // F1 and F2, where only the first bean exists with code a, give "F1a@F2".
            for (int i = 0; i < AppConstants.vinFacMapList.size(); i++) {
                VinFacMapListVO.ContentBean contentBean = AppConstants.vinFacMapList.get(i);
                guid = guid + contentBean.getFilter_code();
                if (AppConstants.carSearchB.getContentBeans().get(Integer.parseInt(contentBean.getVin_id())) != null) {
                    guid = guid + AppConstants.carSearchB.getContentBeans().get(Integer.parseInt(contentBean.getVin_id())).getKeyCode();
                }
                if (i != AppConstants.vinFacMapList.size() - 1) {
                    guid = guid + "@";
                }
            }
            params.put("pModelCondition", guid);
        }

        return params;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 700 with RESULT_OK and non-null data is handled. Every value the
        // dialog returned is forwarded in one AddPartEvent together with selectBean.
        if (resultCode == Activity.RESULT_OK && requestCode == 700 && data != null) {
            int partAmount = data.getIntExtra("partAmount", 0);
            String salePrice = data.getStringExtra("salePrice");
            boolean urgent = data.getBooleanExtra("urgent", false);
            boolean flaw = data.getBooleanExtra("flaw", false);
            boolean backout = data.getBooleanExtra("backout", false);
            int urgentAmount = data.getIntExtra("urgentAmount", 0);
            int assCompanyId = data.getIntExtra("assCompanyId", 0);
            String assCompanyName = data.getStringExtra("assCompanyName");
            String offer = data.getStringExtra("offer");
            String warehouseName = data.getStringExtra("warehouseName");
            int warehouseId = data.getIntExtra("warehouseId", 0);
            double Discount = data.getDoubleExtra("Discount", 0.00);
            double ReimbursementPrice = data.getDoubleExtra("ReimbursementPrice", 0.00);
            double ReimbursementFee = data.getDoubleExtra("ReimbursementFee", 0.00);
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
            long detaultPackagePointId = data.getLongExtra("detaultPackagePointId", 0);
            String rebateObjectName = data.getStringExtra("RebateObjectName");

            BusProvider.getBus().post(new AddPartEvent(partAmount, salePrice, urgent, flaw, backout, urgentAmount, assCompanyId, assCompanyName, offer, warehouseName, warehouseId, Discount, ReimbursementPrice, ReimbursementFee, PrintBrandId, PrintBrandName, PrintSpec, PrintPartNumber, Remark, aswarehouseName, aswarehouseId, selectBean, positionId, urgentPositionId, positionName, urgentPositionName, rebateObjectId, rebateObjectName, 0L, detaultPackagePointId));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate so ShowPartEvent reaches onInquiryCreate; unregistered in
        // onDestroy below.
        BusProvider.getBus().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (AppConstants.counterD == 2) {
                if (AppConstants.carSearchC != null)
                    tvCarDetails.setText(AppConstants.carSearchC.getCarModelName());
            } else if (AppConstants.counterD == 1) {
                if (AppConstants.carSearchB != null)
                    tvCarDetails.setText(AppConstants.carSearchB.getVin() + " | " + AppConstants.carSearchB.getCarModelName());
            }
        }
    }

    @OnClick({R.id.btn_next, R.id.btn_previous})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_previous:
                // Moves one diagram back or forward within imageList and reruns initData; the
                // bounds checks keep index from leaving the list.
                if (index - 1 != -1) {
                    index--;
                    initData();
                }
                break;
            case R.id.btn_next:
                if (index + 1 != vinSelectPartImgEvent.imageGroups.size()) {
                    index++;
                    initData();
                }
                break;
        }
    }
}
