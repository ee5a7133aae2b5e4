/*
 * Shows one exploded-diagram image at a time from the image list in
 * AppConstants.imageGroupEvent, and lists the parts drawn on it in a sliding panel. For each
 * image, initData loads the picture and requests its parts. updataPartData merges duplicate part
 * rows so each row keeps all of its marker boxes, and editData pushes them into the adapter.
 * Tapping a marker on the photo or a row in the list marks that row as checked and redraws its
 * markers through setPoint. Adapter callbacks open dialogs for selling, purchasing or creating a
 * part, and onActivityResult turns their results into bus events or a fresh stock lookup.
 */
package com.solsaro.palmerp.ui.salemanager;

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
import com.solsaro.palmerp.adapter.VinShowPartAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainAddPartActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.ui.salemanager.purchasecar.PurchaseAddPartDialogActivity;
import com.solsaro.palmerp.ui.salemanager.purchasecar.PurchaseCreatPartDialogActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.VinFacMapListVO;
import com.solsaro.palmerp.vo.VinImageGroupModel;
import com.solsaro.palmerp.vo.VinImageGroupPartListBean;
import com.solsaro.palmerp.vo.VinImagePartListBean;
import com.solsaro.palmerp.vo.VinPartModel;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.VinLookupApi;

import app.config.AppConstants;

import retrofit2.Callback;

import event.BusProvider;

import event.AddPartEvent;
import event.ImageGroupEvent;
import event.ShowPartEvent;

import app.permission.CircleMarker;
import app.permission.BitmapUtil;
import app.permission.ImageLoader;
import app.permission.PermissionChecker;

import app.network.Logger;

import retrofit2.Call;
import retrofit2.Response;

import com.github.chrisbanes.photoview.OnMatrixChangedListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

/**
 * Must be hosted by VinMainActivity, because onAttach casts the host and initUI reads its customer
 * and pricing fields. Otto bus events, ButterKnife view binding and the shared AppConstants search
 * state drive what is shown.
 */
public class VinShowPartFragment extends BaseFragment {

    @BindView(R.id.btn_img_group_filter)
    CheckBox btnImgGroupFilter;
    @BindView(R.id.iv_part_location)
    PhotoView ivPartLocation;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.ll_image_switch)
    LinearLayout llImageSwitch;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.tv_title_show)
    TextView tvTitleShow;
    @BindView(R.id.tv_iamge_size)
    TextView tvIamgeSize;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.dragView)
    LinearLayout dragView;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;
    @BindView(R.id.iv_top_arraw)
    ImageView ivTopArraw;
    @BindView(R.id.btn_previous)
    TextView btnPrevious;
    private ErpApi warehouseApi;

    /**
     * Built with initApiEpc and used only for the image's part list; vinSearchApiNormal is built
     * with initApi and is used for the stock lookup in getErpPartList.
     */
    private VinLookupApi vinSearchApi;
    private VinLookupApi vinSearchApiNormal;
    /**
     * Both values come from the fragment arguments (Discount defaults to 0) and are passed
     * unchanged to the sale dialog in addpart.
     */
    private boolean processManager;
    private double Discount;
    private boolean isShowPrice;
    /**
     * Holds the image list, the selected image id and the search key; it is re-read from
     * AppConstants whenever a ShowPartEvent arrives.
     */
    private ImageGroupEvent vinSelectPartImgEvent;
    /**
     * Merged part rows for the current image as built by updataPartData; editData copies them,
     * possibly filtered, into the adapter, so the adapter holds the same model objects.
     */
    private List<VinPartModel> vinPartModels;
    private VinShowPartAdapter vinShowPartAdapter;
    /**
     * Adapter position of the row currently checked, or -1 when none; editData resets it whenever
     * the list is replaced.
     */
    private int lastSelect = -1;
    private VinMainActivity vinMainActivity;
    private int asscompanyId;
    private String executivePriceType;
    private boolean notFromOrder;
    private double CustomerRebateRate;
    /**
     * Row chosen in addpart, kept so the result of request 700 can be posted together with it in
     * AddPartEvent.
     */
    private VinImageGroupPartListBean.ContentBean selectBean;

    /**
     * Divisor that maps marker coordinates from the full image onto the down-sampled bitmap. It
     * starts at 1 and is set in onResourceReady for each loaded image.
     */
    private int sizeScaling = 1;
    /**
     * Down-sampled copy of the current image, used for tap hit-testing and as the base for drawing
     * markers; the full-size resource is what the view first shows.
     */
    private Bitmap bitmap;

    /**
     * Caches the host as VinMainActivity before any view is built; a different host activity would
     * fail here with a ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        vinMainActivity = (VinMainActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_vin_show_part, container, false);
        // The order matters: initUI must set vinSelectPartImgEvent and the adapter before
        // initConstans picks an image and loads it.
        ButterKnife.bind(this, view);
        initUI();
        initConstans();
        BusProvider.getBus().register(this);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getBus().unregister(this);
    }


    /**
     * Reloads the image and its parts when a ShowPartEvent is posted, picking up the latest shared
     * image event. The reload only happens while the fragment is added, and any exception is
     * printed rather than thrown.
     */
    @Subscribe
    public void onInquiryCreate(ShowPartEvent event) {
        try {
            vinSelectPartImgEvent = AppConstants.imageGroupEvent;
            if (isAdded()) {
                initConstans();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the arguments and host state, creates the API clients and the empty adapter, and wires
     * every listener: list clicks, adapter callbacks, the panel slide, the filter toggle and taps
     * on the photo.
     */
    private void initUI() {


        processManager = getArguments().getBoolean("processManager");
        Discount = getArguments().getDouble("Discount",0);

        // Also given to the adapter, which receives the permission result to decide whether prices
        // are shown.
        isShowPrice = PermissionChecker.hasCode10010807(getActivity());
        warehouseApi = initApi(ErpApi.class);
        vinSearchApi = initApiEpc(VinLookupApi.class);
        vinSearchApiNormal = initApi(VinLookupApi.class);
        vinSelectPartImgEvent = AppConstants.imageGroupEvent;
        vinPartModels = new ArrayList<>();
        // These host fields are read once here, so later changes in VinMainActivity are not seen
        // by this fragment.
        asscompanyId = vinMainActivity.assCompanyId;
        notFromOrder = vinMainActivity.notFromOrder;
        CustomerRebateRate = vinMainActivity.CustomerRebateRate;
        executivePriceType = vinMainActivity.executivePriceType;
        vinShowPartAdapter = new VinShowPartAdapter(new ArrayList<>(), getActivity(), asscompanyId, executivePriceType, isShowPrice);
        list.setAdapter(vinShowPartAdapter);
        // A row click opens the part details and then moves the check mark to that row. When the
        // same row is clicked twice, it is first unchecked through lastSelect and then toggled
        // back on, so it stays checked.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                VinPartModel vinModel = vinShowPartAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), VinPartDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", vinModel);
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                if (lastSelect != -1) {
                    vinShowPartAdapter.getItem(lastSelect).setCheck(false);
                }
                vinModel.setCheck(!vinModel.isCheck());
                vinShowPartAdapter.notifyDataSetChanged();
                lastSelect = position;
                // Redraws the photo with this row's markers.
                setPoint(vinModel);
            }
        });
        // Callbacks raised by buttons inside the adapter's rows; each one starts a different
        // dialog or lookup for the row's part.
        vinShowPartAdapter.setOnItemClick(new VinShowPartAdapter.OnItemClick() {
            @Override
            public void addPurchaseCar(VinImageGroupPartListBean.ContentBean contentBean, int position) {

                // A sub-part flagged as belonging to a same-part group cannot be added to the
                // purchase cart; a toast is shown and nothing is started.
                if (contentBean.isSamePart()) {
                    if (contentBean.isSubPart()) {
                        showToast("子配件不能加入采购车", false);
                        return;
                    }
                }
                Intent intent = new Intent(getActivity(), PurchaseAddPartDialogActivity.class);

                intent.putExtra("partName", contentBean.getPartAliase());
                intent.putExtra("partNum", contentBean.getPartNumber());
                intent.putExtra("oeCode", contentBean.getOENumber());
                intent.putExtra("spec", contentBean.getSpec());
                intent.putExtra("partId", contentBean.getPartId());
                intent.putExtra("RegisterType", "D116002");
                intent.putExtra("brandId", String.valueOf(contentBean.getBrandId()));
                intent.putExtra("brandName", contentBean.getBrandName());
                intent.putExtra("partQualityId", contentBean.getPartQualityId());
                intent.putExtra("mchId", LoginUtil.getMchId(getActivity()));
                intent.putExtra("supplierId", contentBean.getLastSupplierId());
                intent.putExtra("supplierName", contentBean.getLastSupplierName());
                // The VIN is only sent when the shared search holds one, so the dialog gets no
                // vinStr extra otherwise.
                if (!TextUtils.isEmpty(AppConstants.carSearchE.getVin())) {
                    intent.putExtra("vinStr", AppConstants.carSearchE.getVin());
                }
                startActivity(intent);
            }

            @Override
            public void addpart(VinImageGroupPartListBean.ContentBean contentBean, int position) {
                // Selling a part is only offered when the host came from an order; otherwise the
                // callback does nothing.
                if (notFromOrder) {
                    return;
                }
                // Stored now because the dialog result only comes back later, in onActivityResult
                // with request code 700.
                selectBean = contentBean;
                ContractCanAddPartListBean.ContentBean contentBeanNew = new ContractCanAddPartListBean.ContentBean();

                contentBeanNew.setAverageCostPrice(contentBean.getAverageCostPrice());
                contentBeanNew.setPartId(contentBean.getPartId());
                contentBeanNew.setPartNumber(contentBean.getPartNumber());
                contentBeanNew.setBrandId(contentBean.getBrandId());
                contentBeanNew.setBrandName(contentBean.getBrandName());

                contentBeanNew.setSpec(contentBean.getSpec());//规格
                contentBeanNew.setWarehouseId(contentBean.getWarehouseId()); //商家仓库Id
                contentBeanNew.setWarehouseName(contentBean.getWarehouseName()); //商家仓库名称

                contentBeanNew.setPositionId(contentBean.getPositionId());//商家库位Id
                contentBeanNew.setPositionName(contentBean.getPositionName());//商家库位名称
                contentBeanNew.setCanReturnGoods(contentBean.isCanReturnGoods());//正品是否可退货

                contentBeanNew.setDefaultRetailPrice(contentBean.getDefaultRetailPrice());    //零售价
                contentBeanNew.setDefaultWholesalePrice(contentBean.getDefaultWholesalePrice()); //一口价
                contentBeanNew.setDefaultSalePrice1(contentBean.getDefaultSalePrice1());   //品牌价
                contentBeanNew.setDefaultAllocationPrice(contentBean.getDefaultAllocationPrice());//提拨价

                // The sale dialog receives available stock, not stock on hand: each quantity is
                // the amount minus its locked amount. For example, 10 in the warehouse with 3
                // locked passes 7.
                contentBeanNew.setTotalDefAmountInWarehouse(contentBean.getDefectiveAmountInWarehouse() - contentBean.getDefectiveAmountLockInWarehouse());//缺陷
                contentBeanNew.setTotalDefAmount(contentBean.getDefectiveAmount() - contentBean.getDefectiveAmountLock());

                contentBeanNew.setTotalAmountInWarehouse(contentBean.getAmountInWarehouse() - contentBean.getAmountLockInWarehouse()); //正品
                contentBeanNew.setTotalAmount(contentBean.getAmount() - contentBean.getAmountLock());
                Intent intent = new Intent(getActivity(), SpeedySaleAddPartDialogActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ContractCanAddPartListBean", contentBeanNew);
                // The host's current order lines and shop list go with the dialog, cast to
                // Serializable for the Bundle.
                bundle.putSerializable("list", (Serializable) vinMainActivity.listBeans);
                bundle.putSerializable("shopList", (Serializable) vinMainActivity.shopList);
                intent.putExtra("bundle", bundle);
                intent.putExtra("isMulPackagePoint", vinMainActivity.isMulPackagePoint);
                intent.putExtra("executivePriceType", executivePriceType);
                intent.putExtra("assCompanyId", asscompanyId);
                intent.putExtra("CustomerRebateRate", CustomerRebateRate);
                intent.putExtra("processManager",processManager);
                intent.putExtra("Discount",Discount);
                // Request code 700 ties the result to the AddPartEvent branch of onActivityResult.
                startActivityForResult(intent, 700);
                // Passing 0 for both animations opens the dialog activity without a transition.
                getActivity().overridePendingTransition(0, 0);
            }

            @Override
            public void crearPart(VinPartModel vinPartModel, int position) {
                // Creating a part needs the add-part permission; without it a toast is shown and
                // nothing is started.
                if (!PermissionChecker.hasPermission10010802(getActivity())) {
                    showToast("无添加配件权限", false);
                    return;
                }
                // Remembered so that request 701 can refresh this same row after the part has been
                // created.
                creatPartIndex = position;
                Intent intent = new Intent(getActivity(), PartMaintainAddPartActivity.class);
                intent.putExtra("PriceSetSource", AppConstants.priceSetSource);
                intent.putExtra("type", 0); //创建配件
                intent.putExtra("partAliase", vinPartModel.getPart_name_cn());
                // The display number wins over the part number; when both are empty, no partNumber
                // extra is sent.
                if (!TextUtils.isEmpty(vinPartModel.getDisp_number())) {
                    intent.putExtra("partNumber", vinPartModel.getDisp_number());
                } else if (!TextUtils.isEmpty(vinPartModel.getPart_number())) {
                    intent.putExtra("partNumber", vinPartModel.getPart_number());
                }
                // The business category is only filled in when the row already has ERP matches,
                // and it is taken from the first one.
                if (vinPartModel.getPartList().size() > 0) {
                    intent.putExtra("bussinessId", vinPartModel.getPartList().get(0).getBusinessCategoryId());
                    intent.putExtra("bussinessName", vinPartModel.getPartList().get(0).getBusinessCategoryName());
                }
                startActivityForResult(intent, 701);
            }

            @Override
            public void creatPartAddPurchaseCar(VinPartModel vinPartModel, int position) {
                //无配件采购
                Intent intent = new Intent(getActivity(), PurchaseCreatPartDialogActivity.class);
                // Purchases a part that has no ERP record, sending only its name, number and, if
                // present, the VIN; no result is expected back.
                intent.putExtra("RegisterType", "D116002");
                intent.putExtra("partName", vinPartModel.getPart_name_cn());
                intent.putExtra("partNumber", vinPartModel.getPart_number());
                if (!TextUtils.isEmpty(AppConstants.carSearchE.getVin())) {
                    intent.putExtra("vinStr", AppConstants.carSearchE.getVin());
                }
                startActivity(intent);

            }

            @Override
            public void lookImg(VinImageGroupPartListBean.ContentBean contentBean) {
                // The image request is only made for parts flagged as having images.
                if (contentBean.isHasImage()) {
                    getImageList(contentBean.getPartId(), contentBean.getBrandId());
                }

            }

            @Override
            public void unfold(VinPartModel vinPartModel, int position) {
                // Expanding a row that has no child beans fetches its stock first when it has a
                // display or part number; getErpPartList then expands the row once the data
                // arrives. Every other case just toggles the row and refreshes the list.
                if (!vinPartModel.isUnfold()) {
                    if (vinPartModel.getContentChildBeans() == null) {
                        if (!TextUtils.isEmpty(vinPartModel.getDisp_number()) || !TextUtils.isEmpty(vinPartModel.getPart_number())){
                            setPartNum(position);
                        }else {
                            vinPartModel.setUnfold(!vinPartModel.isUnfold());
                            vinShowPartAdapter.notifyDataSetChanged();
                        }

                    } else {
                        vinPartModel.setUnfold(!vinPartModel.isUnfold());
                        vinShowPartAdapter.notifyDataSetChanged();
                    }
                } else {
                    vinPartModel.setUnfold(!vinPartModel.isUnfold());
                    vinShowPartAdapter.notifyDataSetChanged();
                }
            }
        });
        slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

                // Swaps the arrow icon at an offset of 0.1, so the arrow points up while the panel
                // is nearly closed and down once it has been pulled further.
                if (slideOffset < 0.1) {
                    ivTopArraw.setImageResource(R.mipmap.icon_vin_part_top);
                } else {
                    ivTopArraw.setImageResource(R.mipmap.icon_vin_part_bottom);
                }
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
            }
        });
        // The panel starts hidden and is collapsed in updataPartData once the first part list
        // arrives. The anchor of 1.0 is the fully open position.
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        slidingLayout.setAnchorPoint((float) 1.0);
        btnImgGroupFilter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Toggling the filter reloads everything through initConstans, which resets the
                // image index to the searched image rather than keeping the current one.
                if (isChecked) {
                    btnImgGroupFilter.setText("已过滤");
                } else {
                    btnImgGroupFilter.setText("未过滤");
                }
                initConstans();
            }
        });
        ivPartLocation.setOnMatrixChangeListener(new OnMatrixChangedListener() {
            @Override
            public void onMatrixChanged(RectF rect) {
            }
        });
        ivPartLocation.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {

                // Hit-tests a tap against every marker of every listed row, working in the
                // coordinates of the sampled bitmap. The first row whose marker contains the tap
                // is checked, drawn and scrolled to; the search then stops.
                if (bitmap != null) {
                    // The hit radius grows with the longer side of the sampled bitmap. With
                    // integer division, 2500 px gives 30 * 2 = 60, and 3000 px gives 90. At 2000
                    // px or less, the radius stays at 30.
                    int h = bitmap.getWidth() > bitmap.getHeight() ? bitmap.getWidth() : bitmap.getHeight();
                    int radius = 30;
                    if (h > 2000) {
                        radius = radius * (h / 1000);
                    }
                    // PhotoView reports the tap as fractions of the image, so scaling by the
                    // bitmap size gives pixels. For example, x = 0.5 on a 1500-px-wide bitmap
                    // gives 750.
                    float px = bitmap.getWidth() * x;
                    float py = bitmap.getHeight() * y;
                    for (int i = 0; i < vinShowPartAdapter.getCount(); i++) {
                        VinPartModel vinModel = vinShowPartAdapter.getItem(i);
                        if (vinModel.getPotsList()==null||vinModel.getPotsList().size()==0){
                            continue;
                        }
                        for (int j = 0; j < vinModel.getPotsList().size(); j++) {
                            // The marker centre is the midpoint of its box after dividing by
                            // sizeScaling. For example, X1 = 1000 and X2 = 1200 with sizeScaling 2
                            // give (500 + 600) / 2 = 550.
                            float xPoint = (vinModel.getPotsList().get(j).getPots_X1() / sizeScaling + vinModel.getPotsList().get(j).getPots_X2() / sizeScaling) / 2;
                            float yPoint = (vinModel.getPotsList().get(j).getPots_Y1() / sizeScaling + vinModel.getPotsList().get(j).getPots_Y2() / sizeScaling) / 2;
                            // The tap must fall strictly inside a square of side 2 × radius around
                            // the centre, not inside a circle.
                            if (px > (xPoint - radius) && px < (xPoint + radius) && py > (yPoint - radius) && py < (yPoint + radius)) {
                                Logger.info("xPoint---" + xPoint + "----yPoint-----" + yPoint + "----radius---" + radius);
                                Logger.info(new Gson().toJson(vinModel));
                                if (lastSelect != -1) {
                                    vinShowPartAdapter.getItem(lastSelect).setCheck(false);
                                }
                                vinModel.setCheck(true);
                                vinShowPartAdapter.notifyDataSetChanged();
                                lastSelect = i;
                                setPoint(vinModel);
                                // Scrolls the list so that the matched row is visible.
                                list.setSelection(i);
                                return;
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Position of the shown image in vinSelectPartImgEvent.imageGroups; the next and previous
     * buttons move it and initData reads it.
     */
    private int index = -1;//默认为-1

    /**
     * Chooses which image to show first and then loads it. Without a search key it is the first
     * image; with one, it is the image whose id equals the event's imageId, falling back to 0 when
     * nothing matches.
     */
    private void initConstans() {

        index = -1;
        // initData reads vinSelectPartImgEvent.imageGroups directly, so a usable event with at least
        // one image has to be present by the time it runs.
        if (vinSelectPartImgEvent == null || TextUtils.isEmpty(vinSelectPartImgEvent.searchKey)) {
            index = 0;
        } else {
            if (vinSelectPartImgEvent.imageGroups != null) {
                for (int i = 0; i < vinSelectPartImgEvent.imageGroups.size(); i++) {
                    if (TextUtils.equals(vinSelectPartImgEvent.imageId, vinSelectPartImgEvent.imageGroups.get(i).getImage_id())) {
                        index = i;
                        break;
                    }
                }
            }
            if (index == -1) {
                index = 0;
            }
        }
        initData();
    }

    /**
     * Updates the counter, the buttons and the title for the image at index, frees the previous
     * bitmap, starts loading the new image, and requests its parts. Each step depends on index
     * lying in 0..size-1.
     */
    private void initData() {
        Log.i("数据长度：", index + "=" + vinSelectPartImgEvent.imageGroups.size());
        // The counter is one-based; for example, index 0 of 3 images shows "1/3".
        tvIamgeSize.setText((index + 1) + "/" + vinSelectPartImgEvent.imageGroups.size());
        // The previous button is grey and disabled on the first image, and next is disabled on the
        // last one. With a single image, both are disabled.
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

        // The old sampled bitmap is recycled before a new one is loaded; until the new one
        // arrives, bitmap is null, so taps and setPoint find no bitmap to work with.
        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
                bitmap = null;
            }
        }
        System.gc();
        VinImageGroupModel vinImageGroupModel = vinSelectPartImgEvent.imageGroups.get(index);
        String title = "";
        // The title joins the display code and the description with a space; either part is left
        // out when it is empty.
        if (!TextUtils.isEmpty(vinImageGroupModel.getImage_dispcode())) {
            title = vinImageGroupModel.getImage_dispcode() + " ";
        }
        if (!TextUtils.isEmpty(vinImageGroupModel.getImage_description())) {
            title = title + vinImageGroupModel.getImage_description();
        }
        tvTitleShow.setText(title);

        // The image URL is built from the image name and the shared search's factory pinyin.
        final String imgUrlStr = ImageLoader.getLocationUrl(vinImageGroupModel.getImage_name(), AppConstants.carSearchE.getFacPinyin());

        Logger.info("imgUrlStr----" + imgUrlStr);
        // The blank placeholder is shown at once so that the previous image does not stay on
        // screen while the new one loads.
        ivPartLocation.setImageDrawable(getResources().getDrawable(R.mipmap.pic_peijiantushi_kongbai));
        // Integer.MIN_VALUE for both sizes is passed to the target as its requested width and
        // height.
        ImageLoader.loadBitmap(getActivity(), imgUrlStr, new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Logger.info("getWidth:" + resource.getWidth() + "--" + resource.getHeight());
                Logger.info(imgUrlStr);

                // The scale is the larger of width/1000 and height/1000 in integer division. For
                // example, 2600×1800 gives max(2, 1) = 2, so sizeScaling becomes 2 and the bitmap
                // is sampled by 2. For 900×700, h is 0 and sizeScaling is 1.
                int h = resource.getWidth() / 1000 > resource.getHeight() / 1000 ? resource.getWidth() / 1000 : resource.getHeight() / 1000;
                sizeScaling = h > 1 ? h : 1;
                VinShowPartFragment.this.bitmap = BitmapUtil.sampleBitmap(resource, h);
                Logger.info("getWidth:" + VinShowPartFragment.this.bitmap.getWidth() + "--" + VinShowPartFragment.this.bitmap.getHeight());
                // The view shows the full-size resource, while the sampled copy is kept in bitmap
                // for hit-testing and for drawing markers.
                ivPartLocation.setImageBitmap(resource);

            }
        });
        // The part list is requested at the same time as the image, so the two can arrive in
        // either order.
        initDataNormal(vinImageGroupModel);

    }

    /**
     * Fetches the parts drawn on the given image, using the body built by getImageGroupListJson.
     * Only a successful response with status "1" and content reaches updataPartData; any other
     * response shows the server message when there is a body.
     */
    private void initDataNormal(VinImageGroupModel vinImageGroupModel) {
        final Call<VinImagePartListBean> vinImagePartList = vinSearchApi.getApcImagePartVinList(RequestBodyBuilder.toRequestBody(
                getImageGroupListJson(vinImageGroupModel.getCondTag(), vinImageGroupModel.getMain_number(), vinImageGroupModel.getSub_number(),
                        vinImageGroupModel.getImage_id(), vinImageGroupModel.getPage_number(),
                        vinImageGroupModel.getBrand_number(), vinImageGroupModel.getFacId(), vinImageGroupModel.getSeries_number(), vinImageGroupModel.getFlag()
                )));
        requestEnqueue(true, vinImagePartList, new Callback<VinImagePartListBean>() {
            @Override
            public void onResponse(Call<VinImagePartListBean> call, Response<VinImagePartListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        updataPartData(response.body().getContent());

                    }


                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<VinImagePartListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Rebuilds the adapter's list from vinPartModels: it clears every check mark and the
     * remembered selection. When the filter is on, only rows whose flag is non-zero are kept.
     */
    private void editData() {
        lastSelect = -1;
        List<VinPartModel> vinModels = new ArrayList<>();
        if (this.isAdded()) {
            if (btnImgGroupFilter.isChecked()) {
                for (int i = 0; i < vinPartModels.size(); i++) {
                    if (vinPartModels.get(i).getFlag() != 0) {
                        vinModels.add(vinPartModels.get(i));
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
                vinModels.addAll(vinPartModels);
            }
            // The adapter receives a new list but the same model objects, so a check set through
            // the adapter is also seen in vinPartModels.
            vinShowPartAdapter.addAllData(vinModels);
            // Scrolls back to the top only when there is at least one row.
            if (vinModels.size()!=0){
                list.setSelection(0);
            }
        }
    }

    /**
     * Steps through the image list without going past either end, and reloads the image and its
     * parts through initData on each move.
     */
    @OnClick({R.id.btn_next, R.id.btn_previous})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                if ((index + 1) != vinSelectPartImgEvent.imageGroups.size()) {
                    index = index + 1;
                    initData();
                }
                break;
            case R.id.btn_previous:
                if ((index - 1) != -1) {
                    index = index - 1;
                    initData();
                }
                break;
        }
    }

    /**
     * Builds the body for the image part-list request. When condTag is 1, it uses the passed
     * factory and series and leaves the VIN and model fields empty. In every other case, it fills
     * them from the shared VIN search.
     */
    public Map<String, Object> getImageGroupListJson(int condTag, String main_number, String sub_number, String image_id, String image_NO, String brandNumber, String facId, String seriesNumber, int ImgFlg) {
        Map<String, Object> map = new HashMap<>();

        if (condTag == 1) {
            // pImgFlg is 1 whichever value ImgFlg has.
            if (ImgFlg != 0) {
                map.put("pImgFlg", 1);
            } else {
                map.put("pImgFlg", 1);
            }
            map.put("pFacNum", facId);
            map.put("pvincode", "");
            map.put("pseries", seriesNumber);
            map.put("pmodels", "");
            map.put("pmain", main_number);
            map.put("psub", sub_number);
            map.put("pimageid", image_id);
            map.put("ppage", image_NO);

            map.put("pmyear", "");
            map.put("pcompanycode", "");
            map.put("pprojectcode", "");
            map.put("pareacode", "");
            map.put("pbrandnumber", "");
            map.put("pgrpid", seriesNumber);
            map.put("pModelCondition", "");
        } else {


            if (ImgFlg != 0) {
                map.put("pImgFlg", 1);
            } else {
                map.put("pImgFlg", 1);
            }
            // In this branch, the factory and VIN come from AppConstants.carSearchE, and series,
            // model, year and group come from its content beans at fixed positions; each key is
            // only added when its bean is present.
            map.put("pFacNum", AppConstants.carSearchE.getFacPinyin());
            map.put("pvincode", AppConstants.carSearchE.getVin());
            if (AppConstants.carSearchE.getContentBeans().get(24) != null) {
                map.put("pseries", AppConstants.carSearchE.getContentBeans().get(24).getKeyCode());
            }

            if (AppConstants.carSearchE.getContentBeans().get(4) != null) {
                map.put("pmodels", AppConstants.carSearchE.getContentBeans().get(4).getKeyCode());
            }

            map.put("pmain", main_number);
            map.put("psub", sub_number);
            map.put("pimageid", image_id);
            map.put("ppage", image_NO);


            if (AppConstants.carSearchE.getContentBeans().get(10) != null) {
                map.put("pmyear", AppConstants.carSearchE.getContentBeans().get(10).getKeyCode());
            }

            map.put("pcompanycode", "");
            map.put("pprojectcode", "");
            map.put("pareacode", "");
            map.put("pbrandnumber", brandNumber);
            if (AppConstants.carSearchE.getContentBeans().get(5) != null) {
                map.put("pgrpid", AppConstants.carSearchE.getContentBeans().get(5).getKeyCode());
            }

            // Joins, for every factory mapping, its filter code and the key code of the search
            // bean at position vin_id, separated by "@". For example, mappings ("A", "3") and
            // ("B", "7"), where bean 3 has key "x" and bean 7 is null, give "Ax@B".
            String pModelCondition = "";
            for (int i = 0; i < AppConstants.vinFacMapList.size(); i++) {
                VinFacMapListVO.ContentBean contentBean2 = AppConstants.vinFacMapList.get(i);

                pModelCondition = pModelCondition + contentBean2.getFilter_code();
                // vin_id is parsed with Integer.parseInt, so a non-numeric value throws
                // NumberFormatException.
                if (AppConstants.carSearchE.getContentBeans().get(Integer.parseInt(contentBean2.getVin_id())) != null) {
                    pModelCondition = pModelCondition + AppConstants.carSearchE.getContentBeans().get(Integer.parseInt(contentBean2.getVin_id())).getKeyCode();
                }
                if (i != (AppConstants.vinFacMapList.size() - 1)) {
                    pModelCondition = pModelCondition + "@";
                }
            }
            map.put("pModelCondition", pModelCondition);
        }
        return map;
    }

    /**
     * Requests the business images of a part (ImageType 1) and opens the full-screen viewer at the
     * first one. Nothing happens when the call fails, the status is not "1", or no image has a
     * URL.
     */
    private void getImageList(long partId, long brandId) {
        PartWarehouseApi apiPc = initApiPc(PartWarehouseApi.class);

        Map<String, Object> bussinessMap = new HashMap<>();
        bussinessMap.put("PartId", partId);
        bussinessMap.put("BrandId", brandId);
        bussinessMap.put("ImageType", 1);
        requestEnqueue(true, apiPc.getBusinessImageList(RequestBodyBuilder
                .toRequestBody(RequestBodyBuilder.wrapWithHeader(bussinessMap))), new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful()) {

                    if (response.body().getStatus().equals("1")) {

                        if (response.body().getContent() != null) {
                            List<String> imgString = new ArrayList<>();
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                // Empty URLs are dropped, so the viewer only gets usable entries;
                                // the list is then copied into CharSequence items for the intent
                                // extra.
                                if (!TextUtils.isEmpty(response.body().getContent().get(i).getImageUrl())) {
                                    imgString.add(response.body().getContent().get(i).getImageUrl());
                                }
                            }

                            try {
                                if (imgString.size() > 0) {
                                    ArrayList<CharSequence> urls = new ArrayList<>();
                                    for (int i = 0; i < imgString.size(); i++) {
                                        urls.add(imgString.get(i));
                                    }
                                    Intent intent = new Intent(getActivity(), ShowBigImageByUrlActivity.class);
                                    intent.putExtra("imgList", urls);
                                    intent.putExtra("position", 0);
                                    // The shop-name setting D080202 is only passed on when the
                                    // merchant configuration D080201 equals "1".
                                    if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                        intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                                    }
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }


                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {

            }
        });
    }

    /**
     * 设置点位
     */
    private void setPoint(VinPartModel vinModel) {
        // A row without markers shows the plain sampled bitmap. If the image has not loaded yet,
        // bitmap is null and the view is cleared.
        if (vinModel.getPotsList() == null || vinModel.getPotsList().size() == 0) {
            ivPartLocation.setImageBitmap(bitmap);
        } else {
            if (bitmap != null) {
                // Each marker is drawn on the result of the previous call, so all of a row's boxes
                // end up on the one bitmap that is shown.
                Bitmap bitmap1 = Bitmap.createBitmap(bitmap);
                for (int j = 0; j < vinModel.getPotsList().size(); j++) {
                    // sizeScaling is passed along so that the circles are drawn at the same scale
                    // used for tap hit-testing.
                    bitmap1 = CircleMarker.drawCircleMark(bitmap1,
                            vinModel.getPotsList().get(j).getPots_X1(),
                            vinModel.getPotsList().get(j).getPots_X2(),
                            vinModel.getPotsList().get(j).getPots_Y1(),
                            vinModel.getPotsList().get(j).getPots_Y2(), sizeScaling);
                }
                ivPartLocation.setImageBitmap(bitmap1);
            } else {
                ivPartLocation.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * 数据重组
     */
    private void updataPartData(List<VinPartModel> vinModels) {

        // Merges rows that the server returns once per marker into one model per part, keeping the
        // first-seen order. Each model collects all of its boxes in potsList.
        Map<String, VinPartModel> partBeanMap = new HashMap<>();
        List<String> key_list = new ArrayList<>();


        for (int i = 0; i < vinModels.size(); i++) {


            VinPartModel part = vinModels.get(i);
            // Rows count as the same part when detail id, marker number, part number and Chinese
            // name, joined together, are equal.
            String dis_key = part.getDetailid() + part.getPots_number() + part.getPart_number() + part.getPart_name_cn();
            if (partBeanMap.get(dis_key) == null) {

                List<VinPartModel.Pots> potsList = new ArrayList<>();
                // On the first occurrence, a box is only kept when all four coordinates are
                // non-zero. Later duplicates always add their box.
                if (part.getPots_X1() != 0 && part.getPots_X2() != 0 && part.getPots_Y1() != 0 && part.getPots_Y2() != 0) {
                    VinPartModel.Pots pots = new VinPartModel.Pots();
                    pots.setPots_X1(part.getPots_X1());
                    pots.setPots_X2(part.getPots_X2());
                    pots.setPots_Y1(part.getPots_Y1());
                    pots.setPots_Y2(part.getPots_Y2());
                    potsList.add(pots);
                }
                part.setPotsList(potsList);
                partBeanMap.put(dis_key, part);
                key_list.add(dis_key);
            } else {
                // Example: rows A(box 1), A(box 2) and B(no box) give two models, A with two boxes
                // and B with an empty list.
                VinPartModel.Pots pots = new VinPartModel.Pots();
                pots.setPots_X1(part.getPots_X1());
                pots.setPots_X2(part.getPots_X2());
                pots.setPots_Y1(part.getPots_Y1());
                pots.setPots_Y2(part.getPots_Y2());
                if (partBeanMap.get(dis_key).getPotsList() == null) {
                    partBeanMap.get(dis_key).setPotsList(new ArrayList<VinPartModel.Pots>());
                }
                partBeanMap.get(dis_key).getPotsList().add(pots);
            }
        }
        // vinPartModels is replaced in place and not reassigned, so other code that holds this
        // list sees the new rows.
        vinPartModels.clear();
        for (int k = 0; k < key_list.size(); k++) {
            vinPartModels.add(partBeanMap.get(key_list.get(k)));
        }
        editData();

        // Collapsing reveals the panel, which starts hidden, once the first part list has loaded.
        if (slidingLayout.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED) {
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    /**
     * Adapter position of the row whose part is being created, or -1 before any creation; it is
     * read when request 701 returns.
     */
    private int creatPartIndex = -1;

    /**
     * Only RESULT_OK results are handled. Code 700 forwards the sale dialog's choices as an
     * AddPartEvent, and code 701 refreshes the stock of the row for which a part was just created.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 700:
                    if (intent != null) {
                        int partAmount = intent.getIntExtra("partAmount", 0); //正常配件销售数量
                        String salePrice = intent.getStringExtra("salePrice");   //销售价格
                        boolean urgent = intent.getBooleanExtra("urgent", false);   //是否急采
                        boolean flaw = intent.getBooleanExtra("flaw", false);   //是否包含缺陷件
                        boolean backout = intent.getBooleanExtra("backout", false);  //是否包含退货件
                        int urgentAmount = intent.getIntExtra("urgentAmount", 0);   //急采数量
                        int assCompanyId = intent.getIntExtra("assCompanyId", 0);   //ASS公司Id
                        String assCompanyName = intent.getStringExtra("assCompanyName");   //ASS公司名称
                        String offer = intent.getStringExtra("offer");  //从属促销
                        String warehouseName = intent.getStringExtra("warehouseName");   //正常配件商家仓库名称
                        int warehouseId = intent.getIntExtra("warehouseId", 0);    //正常配件商家仓库Id
                        int positionId = intent.getIntExtra("positionId",0);
                        int positionIdUrgent = intent.getIntExtra("urgentPositionId",0);
                        String positionName = intent.getStringExtra("positionName");
                        String positionNameUrgent = intent.getStringExtra("urgentPositionName");

                        // This local Discount comes from the dialog result and shadows the field
                        // of the same name.
                        double Discount = intent.getDoubleExtra("Discount", 0d);    //折扣
                        double ReimbursementPrice = intent.getDoubleExtra("ReimbursementPrice", 0d);    //报销价格
                        double ReimbursementFee = intent.getDoubleExtra("ReimbursementFee", 0d);    //报销手续费
                        long PrintBrandId = intent.getLongExtra("PrintBrandId", 0);   //打印品牌ID
                        String PrintBrandName = intent.getStringExtra("PrintBrandName");  //打印品牌名称
                        String PrintSpec = intent.getStringExtra("PrintSpec");    //打印规格
                        String PrintPartNumber = intent.getStringExtra("PrintPartNumber");    //打印配件编号
                        String Remark = intent.getStringExtra("Remark");  //销售备注
                        String aswarehouseName = intent.getStringExtra("aswarehouseName");   //ass仓库
                        int aswarehouseId = intent.getIntExtra("aswarehouseId", 0);    //ass仓库Id
                        long RebateObjectId = intent.getLongExtra("RebateObjectId", 0L);   //返利对象ID
                        String RebateObjectName = intent.getStringExtra("RebateObjectName");  //返利对象名称
                        long packagePointId = intent.getLongExtra("packagePointId", 0);
                        long detaultPackagePointId = intent.getLongExtra("detaultPackagePointId", 0);

                        // selectBean is the row stored by addpart before the dialog was opened,
                        // and is posted with the quantities, prices, warehouse and rebate choices.
                        BusProvider.getBus().post(new AddPartEvent(partAmount, salePrice, urgent, flaw, backout, urgentAmount, assCompanyId
                                , assCompanyName, offer, warehouseName, warehouseId, Discount, ReimbursementPrice, ReimbursementFee, PrintBrandId,
                                PrintBrandName, PrintSpec, PrintPartNumber, Remark, aswarehouseName, aswarehouseId, selectBean
                        , positionId,positionIdUrgent,positionName,positionNameUrgent,RebateObjectId,RebateObjectName,packagePointId,detaultPackagePointId));
                    }
                    break;
                case 701:
                    if (intent != null) {
                        try {
                            // The new part is looked up by display number when there is one,
                            // otherwise by part number. Any exception, such as an out-of-range
                            // creatPartIndex, is caught and printed.
                            if (!TextUtils.isEmpty((vinShowPartAdapter.getAllData().get(creatPartIndex)).getDisp_number())) {
                                getErpPartList(vinShowPartAdapter.getAllData().get(creatPartIndex).getDisp_number(),creatPartIndex);
                            } else {
                                getErpPartList(vinShowPartAdapter.getAllData().get(creatPartIndex).getPart_number(),creatPartIndex);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Looks up ERP stock for a part number (first page, up to 100 items) and attaches it to the
     * row at position. The row is then marked to show its amount and is expanded. Failed calls and
     * bodies whose status is not "1" leave the row unchanged.
     */
    private void getErpPartList(String PartNumber,int position) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("PageIndex", 1);
        paramsMap.put("PageSize", 100);
        paramsMap.put("PartNumber", PartNumber);
        final VinPartModel vinPartModel = vinShowPartAdapter.getAllData().get(position);
        Call<VinImageGroupPartListBean> enquire = vinSearchApiNormal.
                getBrandPartQsItemList(RequestBodyBuilder.toRequestBody(paramsMap));
        requestEnqueue(true, enquire, new Callback<VinImageGroupPartListBean>() {
            @Override
            public void onResponse(Call<VinImageGroupPartListBean> call, Response<VinImageGroupPartListBean> response) {
                if (response.body() != null) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() != null) {

                            List<VinImageGroupPartListBean.ContentBean> beanList = response.body().getContent();
                            List<VinImageGroupPartListBean.ContentBean> newBeanList = new ArrayList<>();
                            for (int i = 0; i < beanList.size(); i++) {
                                // An item with both normal and defective warehouse stock is split
                                // into two entries. A JSON round trip through Gson gives each
                                // entry its own object.
                                if (beanList.get(i).getAmountInWarehouse() > 0 && beanList.get(i).getDefectiveAmountInWarehouse() > 0) {
                                    //这里单独处理,如果当前配件同时存在正品库和缺陷库数量都大于0,则把当前配件拆成两份展示
                                    String contentNormalString = new Gson().toJson(beanList.get(i));
                                    VinImageGroupPartListBean.ContentBean contentNormalBean = new Gson().fromJson(contentNormalString, VinImageGroupPartListBean.ContentBean.class);
                                    // The first copy keeps only the defective warehouse amount and
                                    // the second keeps only the normal one. For example, 5 normal
                                    // and 2 defective become (0, 2) and (5, 0).
                                    contentNormalBean.setAmountInWarehouse(0);
                                    newBeanList.add(contentNormalBean);

                                    String contentDefectiveString = new Gson().toJson(beanList.get(i));
                                    VinImageGroupPartListBean.ContentBean contentDefectiveBean = new Gson().fromJson(contentDefectiveString, VinImageGroupPartListBean.ContentBean.class);
                                    contentDefectiveBean.setDefectiveAmountInWarehouse(0);
                                    newBeanList.add(contentDefectiveBean);
                                } else {
                                    newBeanList.add(beanList.get(i));
                                }
                            }
                            // The row was taken from the adapter when the request was made, so
                            // the stock stays with that row even if the list is replaced meanwhile.
                            vinPartModel.setPartList(newBeanList);
                            int amount = 0;
                            // The shown amount is the sum of normal plus defective warehouse stock
                            // over all entries, so splitting does not change it: 5 + 2 still gives
                            // 7.
                            for (int i = 0; i < newBeanList.size(); i++) {
                                VinImageGroupPartListBean.ContentBean cb = newBeanList.get(i);
                                int currentAmount = cb.getAmountInWarehouse() + cb.getDefectiveAmountInWarehouse();
                                amount = amount + currentAmount;
                            }
                            vinPartModel.setAmount(amount);
                            vinPartModel.setShowAmount(true);
                            // The row is only ever expanded here, never collapsed, so a refresh
                            // keeps an open row open.
                            if (!vinPartModel.isUnfold()){
                                vinPartModel.setUnfold(!vinPartModel.isUnfold());
                            }
                            vinShowPartAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<VinImageGroupPartListBean> call, Throwable t) {
            }
        });
    }

    /**
     * Used when a row is expanded; the lookup uses part_number, or the display number when
     * part_number is empty.
     */
    private void setPartNum(int position) {
        VinPartModel vinPartModel = vinShowPartAdapter.getAllData().get(position);
        getErpPartList(TextUtils.isEmpty(vinPartModel.getPart_number()) ? vinPartModel.getDisp_number() : vinPartModel.getPart_number(),position);
    }
}
