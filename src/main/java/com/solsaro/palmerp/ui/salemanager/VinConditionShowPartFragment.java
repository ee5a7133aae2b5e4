/*
 * Shows one part-location image from a shared list of image groups, with the parts placed on it in
 * a sliding list, and lets the user step between groups, tap marked spots on the image to pick
 * parts, and start the add, create, purchase and picture screens. The current group comes from
 * AppConstants.searchConditionH. initConstans finds that group's position in index, and initData
 * loads its image and requests its parts. updataPartData merges the returned rows per part, and
 * editData filters them into the adapter. The stored bitmap, sizeScaling and each model's dot list
 * drive both the tap hit test and setPoint's drawing, while lastSelect keeps a single checked row
 * in step between list clicks and image taps. Add-dialog results go back over the event bus as an
 * AddPartEvent; creating a part triggers a fresh stock lookup for the affected row.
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
import com.github.chrisbanes.photoview.OnMatrixChangedListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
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
import event.ImageGroupEvent;
import event.ShowPartEvent;
import app.network.Logger;
import retrofit2.Call;
import retrofit2.Response;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import app.permission.BitmapUtil;
import app.permission.CircleMarker;
import app.permission.ImageLoader;
import app.permission.PermissionChecker;

/**
 * vin条件
 */
public class VinConditionShowPartFragment extends BaseFragment {
    /**
     * Views bound by ButterKnife in onCreateView; they stay null until that call, so nothing below
     * may touch them earlier.
     */
    @BindView(R.id.tv_title_show)
    TextView tvTitleShow;
    @BindView(R.id.btn_previous)
    TextView btnPrevious;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.tv_iamge_size)
    TextView tvIamgeSize;
    @BindView(R.id.iv_part_location)
    PhotoView ivPartLocation;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.ll_image_switch)
    LinearLayout llImageSwitch;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;
    @BindView(R.id.iv_top_arraw)
    ImageView ivTopArraw;
    @BindView(R.id.dragView)
    LinearLayout dragView;
    @BindView(R.id.btn_img_group_filter)
    CheckBox btnImgGroupFilter;
    /**
     * Two clients of the same interface: this one, from initApiEpc, fetches the parts of an image,
     * while vinSearchApiNormal, from initApi, runs the stock search by part number.
     */
    private VinLookupApi vinSearchApi;;
    private VinLookupApi vinSearchApiNormal;
    /**
     * Host activity, cast in onAttach; initUI and the add-part flow read its customer and pricing
     * fields.
     */
    private VinMainActivity vinMainActivity;
    private ImageGroupEvent vinSelectPartImgEvent;
    private VinShowPartAdapter vinShowPartAdapter;
    /**
     * Full merged part list of the current image before filtering; editData builds the adapter's
     * list from it.
     */
    private List<VinPartModel> vinPartModels;
    /**
     * Fac id of the image group now shown, refreshed by initData and passed to the part detail
     * screen.
     */
    private String facNumber;
    /**
     * Sampled copy of the loaded image; both the tap hit test and setPoint work on this bitmap,
     * not on the one first shown.
     */
    private Bitmap bitmap;

    private int asscompanyId;
    private String executivePriceType;
    private boolean isShowPrice;
    private boolean notFromOrder;
    private double CustomerRebateRate;
    /**
     * Part handed to the add-part dialog, kept so onActivityResult can attach it to the
     * AddPartEvent it posts.
     */
    private VinImageGroupPartListBean.ContentBean selectBean;
    private boolean processManager;
    private double Discount;
    /**
     * Adapter position of the single checked row, or -1 when none; it is only valid for the
     * adapter's current list, so editData resets it.
     */
    private int lastSelect = -1;
    /**
     * Divisor between the dot coordinates sent by the server and the pixels of the stored bitmap;
     * starts at 1, is set again for each loaded image, and never drops below 1.
     */
    private int sizeScaling = 1;

    /**
     * Bus handler: reloads the selected image group from the shared event and redraws, but only
     * while the fragment is attached.
     */
    @Subscribe
    public void onInquiryCreate(ShowPartEvent event) {
        vinSelectPartImgEvent = AppConstants.searchConditionH;
        if (isAdded()) {
            initConstans();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflate, bind, initUI and initConstans order matters: initUI needs the bound views,
        // and initConstans needs the event and adapter that initUI sets up.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_vin_show_part, container, false);
        ButterKnife.bind(this, view);
        initUI();
        initConstans();
        // Registers for bus events while the view exists so ShowPartEvent can switch the shown group.
        BusProvider.getInstance().register(VinConditionShowPartFragment.this);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fragment must be hosted by VinMainActivity; the cast fails otherwise, and initUI
        // reads that activity's fields.
        vinMainActivity = (VinMainActivity) getActivity();
    }

    /**
     * Position of the displayed group in vinSelectPartImgEvent.imageGroups; the previous and next
     * buttons move it one step at a time.
     */
    private int index = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 显示图片和配件
     */
    private void initConstans() {
        // Looks for the group whose image id equals the event's imageId; TextUtils.equals also
        // counts two nulls as equal, and the first match wins.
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
     * 初始化
     */
    private void initUI() {
        // Arguments must be set by the creator; a missing Discount reads as 0.
        processManager=getArguments().getBoolean("processManager");
        Discount=getArguments().getDouble("Discount",0);
        isShowPrice = PermissionChecker.hasCode10010807(getActivity());
        vinSearchApi = initApiEpc(VinLookupApi.class);
        vinSearchApiNormal = initApi(VinLookupApi.class);
        vinSelectPartImgEvent = AppConstants.searchConditionH;
        vinPartModels = new ArrayList<>();
        asscompanyId=vinMainActivity.assCompanyId;
        executivePriceType=vinMainActivity.executivePriceType;
        notFromOrder=vinMainActivity.notFromOrder;
        CustomerRebateRate=vinMainActivity.CustomerRebateRate;
        // The adapter starts empty and only gets rows from editData after the parts request
        // answers.
        vinShowPartAdapter = new VinShowPartAdapter(new ArrayList<>(), getActivity(),asscompanyId,executivePriceType,isShowPrice);
        list.setAdapter(vinShowPartAdapter);
        // A row click opens the detail screen, makes this row the only checked one, and marks its
        // spots on the image.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VinPartModel bean = vinShowPartAdapter.getItem(i);
                Intent intent = new Intent(getActivity(), VinPartDetailsActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("facNumber", facNumber);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                intent.putExtra("bundle", bundle);
                startActivity(intent);

                // Clears the old selection first; clicking the same row twice leaves it checked,
                // because it is cleared and then toggled back on.
                if (lastSelect != -1) {
                    vinShowPartAdapter.getItem(lastSelect).setCheck(false);
                }
                bean.setCheck(!bean.isCheck());
                vinShowPartAdapter.notifyDataSetChanged();
                lastSelect = i;

                setPoint(bean);
            }
        });
        vinShowPartAdapter.setOnItemClick(new VinShowPartAdapter.OnItemClick() {
            @Override
            public void addPurchaseCar(VinImageGroupPartListBean.ContentBean bean, int i) {
                // Rows that are both samePart and subPart are refused with a toast; any other row
                // opens the purchase dialog.
                if (bean.isSamePart()&&bean.isSubPart()){
                    showToast("子配件不能加入采购车",false);
                }else {
                    Intent intent = new Intent(getActivity(), PurchaseAddPartDialogActivity.class);
                    intent.putExtra("partName",bean.getPartAliase());
                    intent.putExtra("partNum",bean.getPartNumber());
                    intent.putExtra("oeCode",bean.getOENumber());
                    intent.putExtra("spec",bean.getSpec());
                    intent.putExtra("partId",bean.getPartId());
                    intent.putExtra("RegisterType", "D116002");
                    intent.putExtra("brandId",String.valueOf(bean.getBrandId()));
                    intent.putExtra("brandName",bean.getBrandName());
                    intent.putExtra("partQualityId",bean.getPartQualityId());
                    intent.putExtra("mchId", LoginUtil.getMchId(getActivity()));
                    intent.putExtra("supplierId",bean.getLastSupplierId());
                    intent.putExtra("supplierName",bean.getLastSupplierName());
                    // The VIN is only passed when a searched car with a non-empty VIN is present.
                    if(AppConstants.carSearchE!=null&& !TextUtils.isEmpty(AppConstants.carSearchE.getVin())) {
                        intent.putExtra("vinStr", AppConstants.carSearchE.getVin());
                    }
                    startActivity(intent);
                }
            }

            @Override
            public void addpart(VinImageGroupPartListBean.ContentBean bean, int i) {
                // Adding to an order only works when notFromOrder is false; otherwise the tap does
                // nothing.
                if (!notFromOrder) {
                    selectBean=bean;
                    ContractCanAddPartListBean.ContentBean contract = new ContractCanAddPartListBean.ContentBean();
                    contract.setAverageCostPrice(bean.getAverageCostPrice());
                    contract.setPartId(bean.getPartId());
                    contract.setPartNumber(bean.getPartNumber());
                    contract.setBrandId(bean.getBrandId());
                    contract.setBrandName(bean.getBrandName());
                    contract.setSpec(bean.getSpec());
                    contract.setWarehouseId(bean.getWarehouseId());
                    contract.setWarehouseName(bean.getWarehouseName());
                    contract.setPositionId(bean.getPositionId());
                    contract.setPositionName(bean.getPositionName());
                    contract.setCanReturnGoods(bean.isCanReturnGoods());
                    contract.setDefaultRetailPrice(bean.getDefaultRetailPrice());
                    contract.setDefaultWholesalePrice(bean.getDefaultWholesalePrice());
                    contract.setDefaultSalePrice1(bean.getDefaultSalePrice1());
                    contract.setDefaultAllocationPrice(bean.getDefaultAllocationPrice());
                    // The available quantities are stock minus locked stock, e.g. an amount of 10
                    // with 3 locked gives a total amount of 7.
                    contract.setTotalDefAmountInWarehouse(bean.getDefectiveAmountInWarehouse() - bean.getDefectiveAmountLockInWarehouse());
                    contract.setTotalDefAmount(bean.getDefectiveAmount() - bean.getDefectiveAmountLock());
                    contract.setTotalAmountInWarehouse(bean.getAmountInWarehouse() - bean.getAmountLockInWarehouse());
                    contract.setTotalAmount(bean.getAmount() - bean.getAmountLock());
                    Intent intent = new Intent(getActivity(), SpeedySaleAddPartDialogActivity.class);
                    Bundle mbundle = new Bundle();
                    mbundle.putSerializable("ContractCanAddPartListBean", contract);
                    mbundle.putSerializable("list", (Serializable) vinMainActivity.listBeans);
                    mbundle.putSerializable("shopList", (Serializable) vinMainActivity.shopList);
                    intent.putExtra("bundle", mbundle);
                    intent.putExtra("isMulPackagePoint", vinMainActivity.isMulPackagePoint);
                    intent.putExtra("executivePriceType",executivePriceType);
                    intent.putExtra("assCompanyId", asscompanyId);
                    intent.putExtra("CustomerRebateRate", CustomerRebateRate);
                    intent.putExtra("processManager",processManager);
                    intent.putExtra("Discount",Discount);
                    // Request code 700 is matched in onActivityResult, which turns the dialog's
                    // result into an AddPartEvent.
                    startActivityForResult(intent, 700);
                    // Passing 0 for both animations opens the dialog with no transition.
                    getActivity().overridePendingTransition(0, 0);
                }
            }

            @Override
            public void crearPart(VinPartModel bean, int i) {
                // Without the add-part permission only a toast is shown and no screen opens.
                if (!PermissionChecker.hasPermission10010802(getActivity())){
                    showToast("无添加配件权限",false);
                    return;
                }
                // Remembers the row so that, on a 701 result, its stock list can be fetched again.
                creatPartIndex=i;
                Intent intent = new Intent(getActivity(), PartMaintainAddPartActivity.class);
                intent.putExtra("PriceSetSource",AppConstants.priceSetSource);
                intent.putExtra("type",0);
                intent.putExtra("partAliase",bean.getPart_name_cn());
                // The display number is preferred as the part number; part_number is used only
                // when the display number is empty, the same order used again on the 701 result.
                if (!TextUtils.isEmpty(bean.getDisp_number())){
                    intent.putExtra("partNumber",bean.getDisp_number());
                }else {
                    if (!TextUtils.isEmpty(bean.getPart_number())){
                        intent.putExtra("partNumber",bean.getPart_number());
                    }
                }

                // The business category is taken from the first stock entry, and only when the row
                // already has any.
                if (bean.getPartList().size()>0){
                    intent.putExtra("bussinessId",bean.getPartList().get(0).getBusinessCategoryId());
                    intent.putExtra("bussinessName",bean.getPartList().get(0).getBusinessCategoryName());
                }

                startActivityForResult(intent, 701);
            }

            @Override
            public void creatPartAddPurchaseCar(VinPartModel bean, int i) {
                Intent intent = new Intent(getActivity(), PurchaseCreatPartDialogActivity.class);
                intent.putExtra("RegisterType", "D116002");
                intent.putExtra("partName",bean.getPart_name_cn());
                intent.putExtra("partNumber",bean.getPart_number());
                if(AppConstants.carSearchE!=null&& !TextUtils.isEmpty(AppConstants.carSearchE.getVin())) {
                    intent.putExtra("vinStr", AppConstants.carSearchE.getVin());
                }
                startActivity(intent);
            }

            @Override
            public void lookImg(VinImageGroupPartListBean.ContentBean bean) {
                // Pictures are requested only for parts flagged as having images.
                if (bean.isHasImage()) {
                    getImageList(bean.getPartId(), bean.getBrandId());
                }
            }

            @Override
            public void unfold(VinPartModel vinImageGroupPartListBean, int i) {
                // Opening a row whose stock list is still empty but which has a part number
                // fetches the list first; getErpPartList then unfolds the row itself. Every other
                // case simply flips the unfolded state.
                if (!vinImageGroupPartListBean.isUnfold()) {
                    if (vinImageGroupPartListBean.getPartList().size() == 0 && !TextUtils.isEmpty(vinImageGroupPartListBean.getPart_number())) {
                        setPartNum(i);

                        return;
                    } else {
                        vinImageGroupPartListBean.setUnfold(!vinImageGroupPartListBean.isUnfold());
                        vinShowPartAdapter.notifyDataSetChanged();
                    }
                } else {
                    vinImageGroupPartListBean.setUnfold(!vinImageGroupPartListBean.isUnfold());
                    vinShowPartAdapter.notifyDataSetChanged();
                }
            }
        });

        slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

                // The arrow icon switches when the panel is dragged past a tenth of its range.
                if (slideOffset < 0.1f) {
                    ivTopArraw.setImageResource(R.mipmap.icon_vin_part_top);
                } else {
                    ivTopArraw.setImageResource(R.mipmap.icon_vin_part_bottom);
                }
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {

            }
        });
        // The panel starts hidden and is collapsed into view by updataPartData once parts arrive;
        // the anchor sets where it stops at 80% open.
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        slidingLayout.setAnchorPoint(0.8f);

        // Changing the filter swaps the label and rebuilds the list through editData, which also
        // drops the current selection.
        btnImgGroupFilter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    btnImgGroupFilter.setText("已过滤");
                } else {
                    btnImgGroupFilter.setText("未过滤");
                }
                editData();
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
                // Taps before the image has loaded do nothing.
                if (bitmap != null) {

                    // The hit radius grows with large images: maxPX 2500 gives 2500 / 1000 * 30 =
                    // 60, while anything up to 2000 keeps 30.
                    int radius = 30;
                    int maxPX = bitmap.getWidth() > bitmap.getHeight() ? bitmap.getWidth() : bitmap.getHeight();
                    if (maxPX > 2000) {
                        radius = maxPX / 1000 * radius;
                    }
                    // PhotoView reports the tap as fractions of the image, so multiplying by the
                    // bitmap size gives the pixel in the stored bitmap.
                    float xPoint = bitmap.getWidth() * x;//原bitmap绘制xy像素点
                    float yPoin = bitmap.getHeight() * y; //原bitmap绘制xy像素点

                    for (int i = 0; i < vinShowPartAdapter.getCount(); i++) {
                        VinPartModel vinImagePartListBean = vinShowPartAdapter.getItem(i);
                        // Parts without marked spots cannot be hit and are skipped.
                        if (vinImagePartListBean.getPotsList() == null || vinImagePartListBean.getPotsList().size() == 0)
                            continue;

                        for (int j = 0; j < vinImagePartListBean.getPotsList().size(); j++) {
                            // The spot center is the middle of its box, with coordinates divided
                            // by sizeScaling to match the stored bitmap, e.g. X1 100 and X2 140
                            // with sizeScaling 2 give (50 + 70) / 2 = 60.
                            float xPoint1 = (vinImagePartListBean.getPotsList().get(j).getPots_X1() / sizeScaling + vinImagePartListBean.getPotsList().get(j).getPots_X2() / sizeScaling) / 2;
                            float yPoint1 = (vinImagePartListBean.getPotsList().get(j).getPots_Y1() / sizeScaling + vinImagePartListBean.getPotsList().get(j).getPots_Y2() / sizeScaling) / 2;
                            // A hit is any tap strictly inside the square of side 2 * radius
                            // around the center; the first part found wins and the loop returns.
                            if (xPoint > xPoint1 - radius && xPoint < xPoint1 + radius && yPoin > yPoint1 - radius && yPoin < yPoint1 + radius) {
                                Logger.info("xPoint---" + xPoint1 + "----yPoint-----" + yPoint1 + "----radius---" + radius);
                                Logger.info(new Gson().toJson(vinImagePartListBean));
                                if (lastSelect != -1) {
                                    vinShowPartAdapter.getItem(lastSelect).setCheck(false);
                                }
                                vinImagePartListBean.setCheck(true);
                                vinShowPartAdapter.notifyDataSetChanged();
                                lastSelect = i;

                                setPoint(vinImagePartListBean);
                                // Scrolls the list so the tapped part is visible.
                                list.setSelection(i);
                                return;
                            }
                        }
                    }
                }
            }
        });
    }

    private void setPoint(VinPartModel vinImagePartListBean) {
        // With no spots the plain stored bitmap is shown, which also removes marks drawn for an
        // earlier selection.
        if (vinImagePartListBean.getPotsList() == null || vinImagePartListBean.getPotsList().size() == 0) {
            ivPartLocation.setImageBitmap(bitmap);
        } else {
            if (bitmap != null) {
                Bitmap bitmap1 = Bitmap.createBitmap(bitmap);
                for (int i = 0; i < vinImagePartListBean.getPotsList().size(); i++) {
                    // Each drawCircleMark call takes the previous result, so all spots of the part
                    // build up on one image, scaled down by sizeScaling.
                    bitmap1 = CircleMarker.drawCircleMark(bitmap1,
                            vinImagePartListBean.getPotsList().get(i).getPots_X1(),
                            vinImagePartListBean.getPotsList().get(i).getPots_X2(),
                            vinImagePartListBean.getPotsList().get(i).getPots_Y1(),
                            vinImagePartListBean.getPotsList().get(i).getPots_Y2(),
                            sizeScaling);
                }
                ivPartLocation.setImageBitmap(bitmap1);
            } else {
                ivPartLocation.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * 设置数据
     */
    private void editData() {
        // The adapter's rows are replaced below, so the saved position no longer applies.
        lastSelect = -1;
        List<VinPartModel> list = new ArrayList<>();
        if (isAdded()) {
            // When filtering, only models with a nonzero flag are kept; in both branches every
            // check mark is cleared.
            if (btnImgGroupFilter.isChecked()) {
                for (int i = 0; i < vinPartModels.size(); i++) {
                    if (vinPartModels.get(i).getFlag() != 0) {
                        list.add(vinPartModels.get(i));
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
                list.addAll(vinPartModels);
            }

            vinShowPartAdapter.addAllData(list);
            // Jumps back to the first row only when there is one.
            if (list.size() != 0) {
                this.list.setSelection(0);
            }
        }
    }

    /**
     * 填充数据
     */
    private void initData() {
        Log.i("数据长度：", index + "=" + vinSelectPartImgEvent.imageGroups.size());

        // Shows a 1-based counter, e.g. index 2 of 5 groups reads 3/5.
        tvIamgeSize.setText((index + 1) + "/" + vinSelectPartImgEvent.imageGroups.size());
        // Previous is hidden on the first group and Next on the last, so the buttons only offer
        // moves that stay in range.
        if (index == 0) {
            if (btnPrevious.getVisibility() == View.VISIBLE) {
                btnPrevious.setVisibility(View.GONE);
            }
        } else {
            if (btnPrevious.getVisibility() == View.GONE) {
                btnPrevious.setVisibility(View.VISIBLE);
            }
        }

        if (index == vinSelectPartImgEvent.imageGroups.size() - 1) {
            if (btnNext.getVisibility() == View.VISIBLE) {
                btnNext.setVisibility(View.GONE);
            }
        } else {
            if (btnNext.getVisibility() == View.GONE) {
                btnNext.setVisibility(View.VISIBLE);
            }
        }

        if (index == vinSelectPartImgEvent.imageGroups.size()) {
            btnNext.setVisibility(View.GONE);
        }
        // Frees the previous image's bitmap before loading the next one; taps and setPoint check
        // bitmap for null until the new one arrives.
        if (this.bitmap != null && !this.bitmap.isRecycled()) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
        System.gc();
        // The rest of this method reads the group at index, so index must already point inside
        // imageGroups.
        VinImageGroupModel vinImageGroupModel = vinSelectPartImgEvent.imageGroups.get(index);

        facNumber = vinImageGroupModel.getFacId();
        String title = "";
        if (!TextUtils.isEmpty(vinImageGroupModel.getImage_dispcode())) {
            title = vinImageGroupModel.getImage_dispcode() + " ";
        }
        if (!TextUtils.isEmpty(vinImageGroupModel.getImage_description())) {
            title += vinImageGroupModel.getImage_description();
        }
        tvTitleShow.setText(title);
        final String imgUrlStr = ImageLoader.getLocationUrl(vinImageGroupModel.getImage_name(), facNumber);
        Logger.info("imgUrlStr----" + imgUrlStr);
        // A blank placeholder is shown while the new image loads.
        ivPartLocation.setImageDrawable(getResources().getDrawable(R.mipmap.pic_peijiantushi_kongbai));
        ImageLoader.loadBitmap(getActivity(), imgUrlStr, new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource,
                                        @Nullable Transition<? super Bitmap> transition) {
                Logger.info("getWidth:" + resource.getWidth() + "--" + resource.getHeight());
                Logger.info(imgUrlStr);
                // The scale factor is the larger side in whole thousands of pixels, e.g. 2400 x
                // 1800 gives max(2, 1) = 2, while 800 x 600 gives 0, which sets sizeScaling
                // to 1.
                int width = resource.getWidth() / 1000 > resource.getHeight() / 1000 ? resource.getWidth() / 1000 : resource.getHeight() / 1000;
                sizeScaling = width > 1 ? width : 1;
                // The sampled copy is kept for hit tests and marking, while the full resource is
                // what is displayed first.
                bitmap = BitmapUtil.sampleBitmap(resource, width);
                Logger.info("getWidth:" + bitmap.getWidth() + "--" + bitmap.getHeight());
                ivPartLocation.setImageBitmap(resource);
            }
        });
        // The parts request starts at once and does not wait for the image, so either may finish
        // first.
        initDataNormal(vinImageGroupModel);
    }


    /**
     * 初始化数据
     */
    private void initDataNormal(VinImageGroupModel vinImageGroupModel) {
        // The request body depends on whether the group's condTag says the car conditions are
        // incomplete.
        requestEnqueue(true, vinSearchApi.getApcImagePartVinList(RequestBodyBuilder.toRequestBody(getImageGroupListJson(vinImageGroupModel.getCondTag(),
                vinImageGroupModel.getMain_number(), vinImageGroupModel.getSub_number(), vinImageGroupModel.getImage_id(), vinImageGroupModel.getPage_number(),
                vinImageGroupModel.getBrand_number(), vinImageGroupModel.getFacId(), vinImageGroupModel.getSeries_number()))), new Callback<VinImagePartListBean>() {
            @Override
            public void onFailure(Call<VinImagePartListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<VinImagePartListBean> call, Response<VinImagePartListBean> response) {
                // A successful response with status "1" and content fills the list; any other
                // answer with a body shows the server's message.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        updataPartData(response.body().getContent());
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }

    /**
     * 请求参数
     */
    public Map<String, Object> getImageGroupListJson(int condTag, String main_number, String sub_number, String image_id,
                                                     String page_number, String brand_number, String facId, String series_number) {
        Map<String, Object> params = new HashMap<>();
        // With condTag 1 the query relies only on the group's own fac id and series number, sends
        // blanks for the car-specific fields, and uses the series number for pgrpid as well.
        if (condTag == 1) {
            //不足条件
            params.put("pImgFlg", vinSelectPartImgEvent.imageGroups.get(index).getFlag());
            params.put("pFacNum", facId);
            params.put("pvincode", "");
            params.put("pseries", series_number);
            params.put("pmodels", "");
            params.put("pmain", main_number);
            params.put("psub", sub_number);
            params.put("pimageid", image_id);
            params.put("ppage", page_number);
            params.put("pmyear", "");
            params.put("pcompanycode", "");
            params.put("pprojectcode", "");
            params.put("pareacode", "");
            params.put("pbrandnumber", "");
            params.put("pgrpid", series_number);
            params.put("pModelCondition", "");
        }else{
            //条件完整
            params.put("pImgFlg", vinSelectPartImgEvent.imageGroups.get(index).getFlag());
            // With full conditions the car's fac pinyin and VIN are sent; series, models, year and
            // group id are filled from fixed positions of the car's content beans only where those
            // are not null.
            params.put("pFacNum",AppConstants.carSearchE.getFacPinyin() );
            params.put("pvincode", AppConstants.carSearchE.getVin());
            if (AppConstants.carSearchE.getContentBeans().get(24) != null)
                params.put("pseries", AppConstants.carSearchE.getContentBeans().get(24).getKeyCode());
            if (AppConstants.carSearchE.getContentBeans().get(4) != null)
                params.put("pmodels", AppConstants.carSearchE.getContentBeans().get(4).getKeyCode());
            params.put("pmain", main_number);
            params.put("psub", sub_number);
            params.put("pimageid", image_id);
            params.put("ppage", page_number);
            if (AppConstants.carSearchE.getContentBeans().get(10) != null)
                params.put("pmyear", AppConstants.carSearchE.getContentBeans().get(10).getKeyCode());
            params.put("pcompanycode", "");
            params.put("pprojectcode", "");
            params.put("pareacode", "");
            params.put("pbrandnumber", brand_number);
            if (AppConstants.carSearchE.getContentBeans().get(5) != null)
                params.put("pgrpid", AppConstants.carSearchE.getContentBeans().get(5).getKeyCode());


            // pModelCondition joins one piece per fac map entry with "@"; each piece is the filter
            // code followed by the key code of the content bean at that entry's vin_id, e.g. codes
            // A and B with key codes x and y give Ax@By, and a missing bean leaves just the code.
            String str = "";
            for (int i = 0; i < AppConstants.vinFacMapList.size(); i++) {
                VinFacMapListVO.ContentBean vinFacMapListBean = AppConstants.vinFacMapList.get(i);
                str += vinFacMapListBean.getFilter_code();
                // vin_id must be a numeric string, because Integer.parseInt throws otherwise.
                if (AppConstants.carSearchE.getContentBeans().get(Integer.parseInt(vinFacMapListBean.getVin_id())) != null) {
                    str += AppConstants.carSearchE.getContentBeans().get(Integer.parseInt(vinFacMapListBean.getVin_id())).getKeyCode();
                }

                if (i != AppConstants.vinFacMapList.size() - 1) {
                    str += "@";
                }
            }
            params.put("pModelCondition", str);
        }
        return params;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with OK and data is handled; missing extras fall back to 0, false or null.
        if (requestCode == 700 && resultCode == Activity.RESULT_OK && data != null) {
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
            // This local Discount comes from the dialog and hides the field of the same name
            // inside this block.
            double Discount = data.getDoubleExtra("Discount", 0);
            double ReimbursementPrice = data.getDoubleExtra("ReimbursementPrice", 0);
            double ReimbursementFee = data.getDoubleExtra("ReimbursementFee", 0);
            long printBrandId = data.getLongExtra("PrintBrandId", 0);
            String printBrandName = data.getStringExtra("PrintBrandName");
            String printSpec = data.getStringExtra("PrintSpec");
            String printPartNumber = data.getStringExtra("PrintPartNumber");
            String remark = data.getStringExtra("Remark");
            int positionId = data.getIntExtra("positionId",0);
            int urgentPositionId = data.getIntExtra("urgentPositionId",0);
            String positionName = data.getStringExtra("positionName");
            String urgentPositionName = data.getStringExtra("urgentPositionName");
            String aswarehouseName = data.getStringExtra("aswarehouseName");
            int aswarehouseId = data.getIntExtra("aswarehouseId",0);
            long rebateObjectId = data.getLongExtra("RebateObjectId",0);
            String rebateObjectName = data.getStringExtra("RebateObjectName");
            long packagePointId = data.getLongExtra("packagePointId",0);
            long detaultPackagePointId = data.getLongExtra("detaultPackagePointId",0);
            // Passes the dialog's values, plus the part saved in addpart, to whoever handles
            // AddPartEvent on the bus.
            BusProvider.getInstance().post(new AddPartEvent(partAmount, salePrice, urgent, flaw, backout,
                    urgentAmount, assCompanyId, assCompanyName,offer,
                    warehouseName, warehouseId, Discount, ReimbursementPrice,
                    ReimbursementFee,printBrandId,printBrandName,printSpec,printPartNumber,remark,aswarehouseName,
                    aswarehouseId,selectBean,positionId,urgentPositionId,positionName,urgentPositionName,rebateObjectId,
                    rebateObjectName,packagePointId,detaultPackagePointId));


        }else if (requestCode==701&&resultCode == Activity.RESULT_OK && data != null){
            // After a part is created, its row's stock list is fetched again, by display number
            // first and part number otherwise.
            if (!TextUtils.isEmpty(vinShowPartAdapter.getAllData().get(creatPartIndex).getDisp_number())) {
                getErpPartList(vinShowPartAdapter.getAllData().get(creatPartIndex).getDisp_number(),creatPartIndex);
            } else {
                getErpPartList(vinShowPartAdapter.getAllData().get(creatPartIndex).getPart_number(),creatPartIndex);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops receiving bus events once the view is gone.
        BusProvider.getInstance().unregister(VinConditionShowPartFragment.this);
    }

    @OnClick({R.id.btn_previous, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_previous:
                // Previous only moves when that keeps index from reaching -1, and Next only when
                // it stays below the group count; each move reloads through initData.
                if ((index - 1) != -1) {
                    index -= 1;
                    initData();
                }
                break;
            case R.id.btn_next:
                if ((index + 1) != vinSelectPartImgEvent.imageGroups.size()) {
                    index += 1;
                    initData();
                }
                break;
        }
    }


    private void setPartNum(final int position) {
        // Looks up stock by the row's raw part number.
        getErpPartList(vinShowPartAdapter.getAllData().get(position).getPart_number(),position);
    }
    private void getErpPartList(String number,int position){
        Map<String, Object> params = new HashMap<>();
        // Only the first page of up to 100 matches is requested.
        params.put("PageIndex", 1);
        params.put("PageSize", 100);
        params.put("PartNumber", number);
        requestEnqueue(true, vinSearchApiNormal.getBrandPartQsItemList(RequestBodyBuilder.toRequestBody(params)), new Callback<VinImageGroupPartListBean>() {
            @Override
            public void onFailure(Call<VinImageGroupPartListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<VinImageGroupPartListBean> call, Response<VinImageGroupPartListBean> response) {
                if(response.isSuccessful()&& TextUtils.equals(response.body().getStatus(),"1")&& response.body().getContent()!=null){
                    List<VinImageGroupPartListBean.ContentBean> beanList=response.body().getContent();
                    List<VinImageGroupPartListBean.ContentBean> contentBeans = new ArrayList<>();
                    for (int i=0;i<beanList.size();i++) {
                        // A part with both good and defective stock in the warehouse is split into
                        // two independent Gson copies, e.g. 5 good and 2 defective become rows of
                        // (0 good, 2 defective) and (5 good, 0 defective), so the total stays 7.
                        if (beanList.get(i).getAmountInWarehouse() > 0 && beanList.get(i).getDefectiveAmountInWarehouse() > 0) {
                            //COPY---两份，配件总额一致，但是分列出来
                            String beanStr1 = new Gson().toJson(beanList.get(i));
                            VinImageGroupPartListBean.ContentBean contentBean1 = new Gson().fromJson(beanStr1, VinImageGroupPartListBean.ContentBean.class);
                            contentBean1.setAmountInWarehouse(0);
                            contentBeans.add(contentBean1);
                            String beanStr = new Gson().toJson(beanList.get(i));
                            VinImageGroupPartListBean.ContentBean contentBean = new Gson().fromJson(beanStr, VinImageGroupPartListBean.ContentBean.class);
                            contentBean.setDefectiveAmountInWarehouse(0);
                            contentBeans.add(contentBean);
                        }else{
                            contentBeans.add(beanList.get(i));
                        }
                    }

                    // The result goes to the row at this position in the adapter's current list.
                    VinPartModel vinPartModel=vinShowPartAdapter.getAllData().get(position);
                    vinPartModel.setPartList(contentBeans);
                    int amount=0;
                    for (int i=0;i<contentBeans.size();i++){
                        VinImageGroupPartListBean.ContentBean bean=contentBeans.get(i);
                        // The row's shown amount is good plus defective warehouse stock summed
                        // over all entries.
                        amount+=(bean.getAmountInWarehouse()+bean.getDefectiveAmountInWarehouse());
                    }
                    vinPartModel.setAmount(amount);
                    vinPartModel.setShowAmount(true);

                    // A loaded row is always left unfolded so its stock entries are visible.
                    if (!vinPartModel.isUnfold()) {
                        vinPartModel.setUnfold(!vinPartModel.isUnfold());
                    }
                    vinShowPartAdapter.notifyDataSetChanged();

                }
            }
        });
    }


    /**
     * Adapter row waiting for a part-creation result, or -1 before any create.
     */
    private int creatPartIndex=-1;
    private void getImageList(final long partId, final long brandId) {
        final PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("PartId", partId);
        params.put("BrandId", brandId);
        // Requests the part's pictures with image type 1.
        params.put("ImageType", 1);
        requestEnqueue(true, partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<PartImageListBean>() {
            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            List<String> urlList = new ArrayList<>();
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                // Empty URLs are dropped; the viewer opens at the first picture
                                // only when at least one URL is left.
                                if (!TextUtils.isEmpty(response.body().getContent().get(i).getImageUrl())) {
                                    urlList.add(response.body().getContent().get(i).getImageUrl());
                                }
                            }
                            try {
                                if (urlList.size() > 0) {
                                    ArrayList<CharSequence> imgStrList = new ArrayList<>();
                                    for (int i = 0; i < urlList.size(); i++) {
                                        imgStrList.add(urlList.get(i));
                                    }
                                    Intent intent = new Intent(getActivity(), ShowBigImageByUrlActivity.class);
                                    intent.putExtra("imgList", imgStrList);
                                    intent.putExtra("position", 0);
                                    // The shop-name extra is added only when merchant config
                                    // D080201 equals "1", and then carries the value of D080202.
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
        });
    }

    /**
     * 合并同一配件的标注点
     */
    private void updataPartData(List<VinPartModel> vinImagePartListBeans) {
        // Rows for the same part are merged into one model holding every spot; the key list keeps
        // the first-seen order, which the HashMap alone would lose.
        Map<String, VinPartModel> map = new HashMap<>();
        List<String> key = new ArrayList<>();
        for (int i = 0; i < vinImagePartListBeans.size(); i++) {
            VinPartModel vinImagePartListBean = vinImagePartListBeans.get(i);
            // The key joins detailid, pots_number, part_number and part_name_cn, so rows match
            // only when all four agree.
            String keyCode = vinImagePartListBean.getDetailid() + vinImagePartListBean.getPots_number() + vinImagePartListBean.getPart_number() + vinImagePartListBean.getPart_name_cn();
            if (map.get(keyCode) == null) {
                List<VinPartModel.Pots> potsList = new ArrayList<>();
                // The first row's spot is stored only when all four coordinates are nonzero; later
                // rows with the same key always add their spot.
                if (vinImagePartListBean.getPots_X1() != 0 &&
                        vinImagePartListBean.getPots_X2() != 0 &&
                        vinImagePartListBean.getPots_Y1() != 0 &&
                        vinImagePartListBean.getPots_Y2() != 0) {
                    VinPartModel.Pots pots = new VinPartModel.Pots();
                    pots.setPots_X1(vinImagePartListBean.getPots_X1());
                    pots.setPots_X2(vinImagePartListBean.getPots_X2());
                    pots.setPots_Y1(vinImagePartListBean.getPots_Y1());
                    pots.setPots_Y2(vinImagePartListBean.getPots_Y2());
                    potsList.add(pots);
                }
                vinImagePartListBean.setPotsList(potsList);
                map.put(keyCode, vinImagePartListBean);
                key.add(keyCode);
            } else {
                VinPartModel.Pots pots = new VinPartModel.Pots();
                pots.setPots_X1(vinImagePartListBean.getPots_X1());
                pots.setPots_X2(vinImagePartListBean.getPots_X2());
                pots.setPots_Y1(vinImagePartListBean.getPots_Y1());
                pots.setPots_Y2(vinImagePartListBean.getPots_Y2());
                if (map.get(keyCode).getPotsList() == null) {
                    map.get(keyCode).setPotsList(new ArrayList<>());
                }
                map.get(keyCode).getPotsList().add(pots);
            }
        }

        // The list is rebuilt in place, so vinPartModels keeps the same object.
        vinPartModels.clear();
        for (int i = 0; i < key.size(); i++) {
            vinPartModels.add(map.get(key.get(i)));
        }
        // Fills the adapter through the current filter, then collapses the panel so the list
        // shows.
        editData();
        if (slidingLayout.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED) {
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

}
