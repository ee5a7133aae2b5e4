/*
 * Shows a paged list of brand parts, found either by search criteria or by a scanned code, and
 * launches the per-row actions: edit, copy, images, relation code, part numbers, specs, detail,
 * and enable/disable. Two paths fill the shared contentBeans list, which is the same instance the
 * adapter renders. initData loads pages of 20 from the stored criteria fields. getScanData
 * replaces the list with a lookup result and turns paging off. scanString decides which path a
 * later reload takes: a non-empty value repeats the scan quietly, otherwise recyclerview.refresh()
 * runs. Results from the search, add, edit and scan screens come back through onActivityResult and
 * set the criteria or patch rows in place.
 */
package com.solsaro.palmerp.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.PartMaintainListAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.PartRelationCodeEditActivity;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.PeiJianDataActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainAddPartActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainSearchActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PartImagesVO;
import com.solsaro.palmerp.vo.PartMaintainListEventBean;
import com.solsaro.palmerp.vo.PartMaintainListVO;
import com.solsaro.palmerp.vo.PartMaintainNumberListVO;
import com.solsaro.palmerp.vo.PartMaintainSpecListVO;
import com.solsaro.palmerp.vo.PartSearchListVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.solsaro.palmerp.widget.WareHouseEditRelationCodeDialog;
import com.solsaro.palmerp.widget.WareHousePartShowSpecDialog;
import com.solsaro.palmerp.widget.WareHousePartStopDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import callback.ConfirmCallBack;
import app.config.AppConstants;
import event.BusProvider;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.LabelPrintHelper;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;

/**
 * ButterKnife fills the bound views in onCreateView, so no bound field can be used before that
 * call.
 */
public class PartMaintainListFragment extends BaseFragment {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.lly_top)
    LinearLayout llyTop;
    @BindView(R.id.tv_tab_name)
    DrawableCenterTextView tvTabName;
    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.shdz_search)
    ImageView shdzSearch;
    @BindView(R.id.shdz_scan)
    ImageView shdzScan;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    /**
     * Built in initUI with initApi; used for the paged list query, the scan lookup and the
     * urgent-take update. Calls on it send the map without wrapWithHeader.
     */
    private ErpApi warehouseApi;
    /**
     * Bundle key that newInstance writes the storage location code under and onCreate reads it
     * back from.
     */
    private static String ARG_PARAM1 = "ARG_PARAM1";
    /**
     * 1-based page index sent as PageIndex. Refresh, a new search or a tab switch reset it to 1,
     * and load-more increments it first, so the second page is fetched with 2. initData clears the
     * list only when it is 1.
     */
    private int pageNum = 1;
    /**
     * Code passed in through the arguments; if non-empty, initScanData looks it up once as if it
     * had been scanned.
     */
    private String positionScanCode;
    @BindView(R.id.iv_scan_part)
    ImageView ivScanPart;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;

    /**
     * Brand filter from the search or add result; getLongExtra gives 0 when the extra is absent.
     */
    private long brandId;

    /**
     * Explanation dialog shown while the camera permission is requested;
     * onRequestPermissionsResult dismisses it.
     */
    private NormalShowNoneButtonDialog normalShowDialog;
    /**
     * saleHot through IsComboPart are the current search criteria. They stay null until a search
     * or add result sets them, and initData resends them on every pull-to-refresh and load-more.
     */
    private String saleHot;
    private String spec;
    private String partNum;
    private String ManufacturerNumber;
    private String PartStandard;
    private String IsUsed;
    private String partName;
    private String IsComboPart;
    /**
     * Class codes joined with commas by initData. Search result 500 can replace this with null,
     * which initData treats as no codes.
     */
    private  ArrayList<String> PartClassCodeList = new ArrayList<String>();
    /**
     * Request code passed to requestPermissions for the camera.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Tab views by index: 0 is tvTabName and 1 is tvTabDate, as added in initUI; editBtn relies on
     * this order.
     */
    private List<TextView> btnTitles = new ArrayList<>();

    /**
     * Index of the selected tab in btnTitles, or -1 before the first editBtn call.
     */
    private int position = -1;
    private PartMaintainListAdapter partMaintainListAdapter;

    /**
     * Never reassigned, because the adapter keeps this exact instance; every update mutates it in
     * place and then calls notifyDataSetChanged.
     */
    private List<PartMaintainListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Non-empty while the list shows a scan result. Search and add results set it back to null so
     * reloads go through the paged query again.
     */
    private String scanString;
    /**
     * Built with initApiPc; used for enabling or disabling a brand part and for updating a
     * relation code.
     */
    private PartWarehouseApi currencyPCApi;
    /**
     * When non-null and showing, scanned codes go into this dialog instead of starting a part
     * lookup.
     */
    WareHouseEditRelationCodeDialog wareHouseEditRelationCodeDialog;
    @BindView(R.id.iv_empty) ImageView ivEmpty;
    /**
     * Most recent paged list call, kept so editBtn can cancel it.
     */
    private Call<PartMaintainListVO> kufangCheckListVOCall;
    /**
     * Shared buffer for the spec and part-number dialogs. Each request clears it first and fills
     * it in its response, then the dialog receives this same list.
     */
    private List<String> listPopwindow = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered on the Otto bus in onCreateView and unregistered in onDestroyView. While
        // registered, updateData receives PartMaintainListEventBean posts.
        if (getArguments() != null) {
            positionScanCode = getArguments().getString(ARG_PARAM1);
        }
    }

    /**
     * Stores the code under ARG_PARAM1. onCreate reads it back, and onCreateView looks it up
     * through initScanData.
     */
    public static PartMaintainListFragment newInstance(String storageLocationCode) {
        PartMaintainListFragment partMaintainListFragment = new PartMaintainListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, storageLocationCode);
        partMaintainListFragment.setArguments(args);
        return partMaintainListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.activity_part_maintain_list, container, false);
        // Binding must come before initUI, which writes to the bound views straight away.
        ButterKnife.bind(this, view);
        BusProvider.getBus().register(this);
        initUI();
        // Runs after initUI because getScanData needs warehouseApi and the adapter created there.
        initScanData();
        return view;
    }

    /**
     * Sets scanString to the passed code so later refreshes repeat this lookup, and asks for
     * sounds because the call stands in for a real scan.
     */
    private void initScanData() {
        if (!TextUtils.isEmpty(positionScanCode)) {
               scanString = positionScanCode;
               getScanData(positionScanCode, true);
        }
    }

    /**
     * Creates both API clients, the adapter with its row-action callback, the paging listener and
     * the initial tab selection. The empty image starts visible until data arrives.
     */
    private void initUI() {
        titleNameText.setText("配件维护");
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        warehouseApi = initApi(ErpApi.class);
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_add_part));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter reports a tapped row index and an action type; pos indexes contentBeans
        // directly. Types run 0 for edit, 1 for images, 2 for relation code, 3 for part numbers, 4
        // for specs, 5 for detail, 6 for copy and 7 for enable/disable; any other type does
        // nothing.
        partMaintainListAdapter = new PartMaintainListAdapter(getActivity(), contentBeans, new PartMaintainListAdapter.KufangCheckCallMoreBack() {
            @Override
            public void onitemclick(int pos, int type, TextView tv) {
                if (type == 0) {
                    // Without hasPermission10010802 the tap does nothing. Request code 100 sends
                    // the edited values back to onActivityResult, which patches the matching rows.
                    if(PermissionChecker.hasPermission10010802(getActivity())) {
                        PartMaintainListVO.ContentBean contentBean = contentBeans.get(pos);
                        Intent intent = new Intent(getActivity(), PartMaintainAddPartActivity.class);
                        intent.putExtra("PriceSetSource", AppConstants.UPDATE_TYPE_PART_MAINTAIN);
                        intent.putExtra("partId", contentBean.getPartId());
                        intent.putExtra("brandId", contentBean.getBrandId());
                        intent.putExtra("brandPartId", contentBean.getBrandPartId());
                        intent.putExtra("partNumber", contentBean.getPartNumber());
                        intent.putExtra("partAliase", contentBean.getPartAliase());
                        intent.putExtra("brandName", contentBean.getBrandName());
                        intent.putExtra("spec", contentBean.getSpec());
                        intent.putExtra("IsAssociated", contentBean.isAssociated());
                        intent.putExtra("isSamePart", contentBean.isSamePart());
                        intent.putExtra("isSubPart", contentBean.isSubPart());
                        intent.putExtra("customClass", contentBean.getCustomClass());
                        intent.putExtra("remark", contentBean.getRemark());
                        intent.putExtra("relationCode", contentBean.getRelationCode());
                        intent.putExtra("goodsClass", contentBean.getGoodsClass());
                        intent.putExtra("unit", contentBean.getUnit());
                        intent.putExtra("oeNum", contentBean.getOENumber());
                        intent.putExtra("bussinessId", contentBean.getBusinessCategoryId());
                        intent.putExtra("packageNum", contentBean.getBoxQuantity());
                        intent.putExtra("engine", contentBean.getEngine());
                        intent.putExtra("manufacturerNumber", contentBean.getManufacturerNumber());
                        intent.putExtra("PartStandard", contentBean.getPartStandard());
                        // type 1 opens the editor on an existing part; the add button passes type
                        // 0 instead.
                        intent.putExtra("type", 1);
                        startActivityForResult(intent, 100);
                    }
                } else if (type == 1) {
                    // Fetches the part's image URLs and opens the viewer only after the response
                    // arrives.
                    getImageList(contentBeans.get(pos).getPartId(), contentBeans.get(pos).getBrandId());
                } else if (type == 2) {
                    showEditRelationDialog(pos);
                } else if (type == 3) {
                    // The tapped TextView is passed through to showPopuWindow but is not otherwise
                    // used.
                    getPartNumberList(contentBeans.get(pos).getPartId(), tv);
                } else if (type == 4) {
                    getSpecList(contentBeans.get(pos).getPartId(), tv);
                } else if (type == 5) {
                    Intent intent = new Intent(getActivity(), PeiJianDataActivity.class);
                    intent.putExtra("partId", contentBeans.get(pos).getPartId());
                    intent.putExtra("brandId", contentBeans.get(pos).getBrandId());
                    startActivity(intent);
                } else if(type==6){
                    if(PermissionChecker.hasPermission10010802(getActivity())) {
                        PartMaintainListVO.ContentBean contentBean = contentBeans.get(pos);
                        Intent intent = new Intent(getActivity(), PartMaintainAddPartActivity.class);
                        intent.putExtra("PriceSetSource", AppConstants.UPDATE_TYPE_PART_MAINTAIN);
                        intent.putExtra("partId", contentBean.getPartId());
                        intent.putExtra("brandId", contentBean.getBrandId());
                        intent.putExtra("brandPartId", contentBean.getBrandPartId());
                        intent.putExtra("partNumber", contentBean.getPartNumber());
                        intent.putExtra("partAliase", contentBean.getPartAliase());
                        intent.putExtra("brandName", contentBean.getBrandName());
                        intent.putExtra("spec", contentBean.getSpec());
                        intent.putExtra("IsAssociated", contentBean.isAssociated());
                        intent.putExtra("isSamePart", contentBean.isSamePart());
                        intent.putExtra("isSubPart", contentBean.isSubPart());
                        intent.putExtra("customClass", contentBean.getCustomClass());
                        intent.putExtra("remark", contentBean.getRemark());
                        intent.putExtra("relationCode", contentBean.getRelationCode());
                        intent.putExtra("goodsClass", contentBean.getGoodsClass());
                        intent.putExtra("unit", contentBean.getUnit());
                        intent.putExtra("oeNum", contentBean.getOENumber());
                        intent.putExtra("bussinessId", contentBean.getBusinessCategoryId());
                        intent.putExtra("packageNum", contentBean.getBoxQuantity());
                        intent.putExtra("engine", contentBean.getEngine());
                        intent.putExtra("manufacturerNumber", contentBean.getManufacturerNumber());
                        intent.putExtra("PartStandard", contentBean.getPartStandard());
                        intent.putExtra("type", 1);
                        intent.putExtra("isCopy", true);
                        startActivityForResult(intent, 100);
                    }
                } else if(type==7){
                    // Both branches build the same confirmation dialog from the row. On confirm,
                    // setPartUsed sends the inverse of the row's current flag, so a used row is
                    // sent IsUsed=false. pos is read again when the dialog is confirmed, not when
                    // it opens.
                    if(contentBeans.get(pos).isUsed()) {
                        PartSearchListVO.ContentBean data=new PartSearchListVO.ContentBean();
                        data.setPartAliase(contentBeans.get(pos).getPartAliase());
                        data.setPartNumber(contentBeans.get(pos).getPartNumber());
                        data.setBrandName(contentBeans.get(pos).getBrandName());
                        data.setUsed(contentBeans.get(pos).isUsed());
                        WareHousePartStopDialog wareHousePartStopDialog = new WareHousePartStopDialog(getActivity(),
                                data,new ConfirmCallBack() {
                            @Override
                            public void onBtnConfire() {
                              setPartUsed(contentBeans.get(pos).getBrandPartId(), !contentBeans.get(pos).isUsed());
                            }
                        });
                        wareHousePartStopDialog.show();
                    } else {
                        PartSearchListVO.ContentBean data=new PartSearchListVO.ContentBean();
                        data.setPartAliase(contentBeans.get(pos).getPartAliase());
                        data.setPartNumber(contentBeans.get(pos).getPartNumber());
                        data.setBrandName(contentBeans.get(pos).getBrandName());
                        data.setUsed(contentBeans.get(pos).isUsed());
                        WareHousePartStopDialog wareHousePartStopDialog = new WareHousePartStopDialog(getActivity(),
                                data,new ConfirmCallBack() {
                            @Override
                            public void onBtnConfire() {
                                setPartUsed(contentBeans.get(pos).getBrandPartId(), !contentBeans.get(pos).isUsed());
                            }
                        });
                        wareHousePartStopDialog.show();
                    }
                }
            }
        });
        recyclerview.setAdapter(partMaintainListAdapter);
        // Both callbacks reuse the stored criteria fields. Refresh reloads page 1 and replaces the
        // list; load-more appends the next page.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData(partNum, partName, spec, brandId, ManufacturerNumber, saleHot, PartStandard, PartClassCodeList);
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData(partNum, partName, spec, brandId, ManufacturerNumber, saleHot, PartStandard, PartClassCodeList);
            }
        });
        btnTitles.add(tvTabName);
        btnTitles.add(tvTabDate);
        // Selects the name tab. position is -1 at this point, so no tab is deselected.
        editBtn(0);
        ivEmpty.setVisibility(View.VISIBLE);
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Overrides the earlier unconditional VISIBLE, so the add button shows only with
        // hasPermission10010802.
        if(PermissionChecker.hasPermission10010802(getActivity())) {
            shdzAdd.setVisibility(View.VISIBLE);
        } else {
            shdzAdd.setVisibility(View.GONE);
        }
    }

    /**
     * Opens PartRelationCodeEditActivity with the row's identity fields through startActivity. No
     * result is requested, so this row's relationCode is not updated from that screen.
     */
    private void showEditRelationDialog(int pos) {
        PartMaintainListVO.ContentBean contentBean = contentBeans.get(pos);
        Intent intent = new Intent(getActivity(), PartRelationCodeEditActivity.class);
        intent.putExtra("partId", contentBean.getPartId());
        intent.putExtra("brandId", contentBean.getBrandId());
        intent.putExtra("partNumber", contentBean.getPartNumber());
        intent.putExtra("partName", contentBean.getPartAliase());
        intent.putExtra("partBrand", contentBean.getBrandName());
        intent.putExtra("partSpe", contentBean.getSpec());
        startActivity(intent);
    }

    /**
     * Sends the single partId inside a PartIds list. On status "1" with content, each entry's spec
     * is appended in response order and the dialog opens with show=false; on any other status or
     * on failure nothing appears.
     */
    private void getSpecList(long partId, final TextView tv) {
        listPopwindow.clear();
        // Builds a fresh ErpApi with initApiPc on each call, separate from warehouseApi.
        ErpApi erpApi = initApiPc(ErpApi.class);
        List<Long> partSpecRequestList = new ArrayList<>();
        partSpecRequestList.add(partId);
        Map<String, Object> map = new HashMap<>();
        map.put("PartIds", partSpecRequestList);
        requestEnqueue(true, erpApi.getPartSpecListByPartId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartMaintainSpecListVO>() {
            @Override
            public void onResponse(Call<PartMaintainSpecListVO> call, Response<PartMaintainSpecListVO> response) {

                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus()) && response.body().getContent() != null) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            listPopwindow.add(response.body().getContent().get(i).getSpec());
                        }
                        showPopuWindow(tv, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartMaintainSpecListVO> call, Throwable t) {}
        });
    }

    /**
     * On status "1", keeps only entries whose type is "D147003" and whose isReplace is true.
     * Duplicates are dropped in first-seen order through the set, so numbers A, B, A become [A,
     * B]. The dialog then opens with show=true, even when no entry passed the filter.
     */
    private void getPartNumberList(long partId, final TextView tv) {
        listPopwindow.clear();
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        requestEnqueue(true, erpApi.getPartNumberList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartMaintainNumberListVO>() {
            @Override
            public void onResponse(Call<PartMaintainNumberListVO> call, Response<PartMaintainNumberListVO> response) {

                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())&& response.body().getContent() != null) {
                        Set<String> set = new HashSet<String>();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if(TextUtils.equals("D147003", response.body().getContent().get(i).getPartNumberType())&&response.body().getContent().get(i).isReplace()) {
                                if(!set.contains(response.body().getContent().get(i).getPartNumber())) {
                                    set.add(response.body().getContent().get(i).getPartNumber());
                                    listPopwindow.add(response.body().getContent().get(i).getPartNumber());
                                }
                            }
                        }
                        showPopuWindow(tv, true);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartMaintainNumberListVO> call, Throwable t) {}
        });
    }


    /**
     * Sends the brand part Id and the new IsUsed flag. When status is "1" and the result is 1, it
     * reloads the rows quietly (repeating the scan or refreshing the list) and shows a toast
     * chosen by isused. Any other result or status shows the server message; failures are ignored.
     */
    private void setPartUsed(long brandPartId,boolean isused) {
        Map<String, Object> map = new HashMap<>();
        map.put("Id", brandPartId);
        map.put("IsUsed", isused);
        requestEnqueue(true, currencyPCApi.isBrandPartUsed(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if(response.body().getContent().getResult()==1) {
                            if (!TextUtils.isEmpty(scanString)) {
                                getScanData(scanString, false);
                            } else {
                                recyclerview.refresh();
                            }
                            if(isused) {
                                showToast("启用成功", true);
                            } else {
                                showToast("停用成功", true);
                            }
                        } else {
                            showToast(response.body().getContent().getMessage(), false);
                        }
                    } else {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {}
        });
    }

    /**
     * Requests ImageType 1 images for the part and brand pair. On status "1" with non-null content
     * it opens ShowBigImageByUrlActivity at index 0, even when the URL list is empty.
     */
    private void getImageList(long partId, long brandId) {
        PartWarehouseApi currencyAPi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("ImageType",1);
        requestEnqueue(true, currencyAPi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent()!= null) {
                            ArrayList<String> strings = new ArrayList<>();
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                strings.add(response.body().getContent().get(i).getImageUrl());
                            }
                            Intent intentBig = new Intent(getActivity(), ShowBigImageByUrlActivity.class);
                            intentBig.putExtra("imgList", strings);
                            intentBig.putExtra("position", 0);
                            // The shop-name extra is added only when merchant config "D080201"
                            // equals "1"; its value comes from config "D080202".
                            if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                intentBig.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                            }
                            startActivity(intentBig);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {}
        });
    }

    /**
     * 取货
     */
    private void updateNumber(int item_id, int number, String codeList) {
        // Enqueues the call directly rather than through requestEnqueue. On status "1" the list is
        // refreshed. A non-success response shows the server message only if a body was parsed; a
        // transport failure shows a fixed toast.
        warehouseApi.updateUrgentTakeAmount(RequestBodyBuilder.urgentTakeRequest(item_id, number, codeList)).enqueue(new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    recyclerview.refresh();
                    showToast(("取货成功"), true);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast(("取货失败"), false);
            }
        });
    }

    /**
     * The new tab is selected before the old one is deselected. If pos equalled position the same
     * view would end up deselected; the click handler avoids this by acting only on an unselected
     * tab.
     */
    private void editBtn(int pos) {
        btnTitles.get(pos).setSelected(true);
        if (position != -1) {
            btnTitles.get(position).setSelected(false);
        }
        position = pos;
        // Cancelling the pending page request stops an older response from landing after a tab
        // switch. Retrofit then delivers the cancelled call to onFailure, which only ends the
        // loading indicators.
        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }
    }

    /**
     * Builds the query from the stored criteria plus pageNum, with a page size of 20. IsUsed and
     * IsComboPart are read from the fields, not from the parameters.
     */
    private void initData(String partNumber,String partAliase,String spec,long BrandId,String ManufacturerNumber,String saleHot,String partStandard,
                          ArrayList<String> PartClassCodeList) {
        Map<String, Object> map = new HashMap<>();
        map.put("SaleHot",saleHot );
        map.put("PartNumber", partNumber);
        map.put("PartAliase", partAliase);
        map.put("BrandId", BrandId);
        map.put("ManufacturerNumber", ManufacturerNumber);
        map.put("PartStandard", partStandard);
        String partClassCodes = "";
        if (PartClassCodeList != null) {
            for (int i = 0; i < PartClassCodeList.size(); i++) {
                partClassCodes = partClassCodes + PartClassCodeList.get(i) + ",";
            }
        }
        // Drops the trailing comma from the join: ["A", "B"] builds "A,B," and becomes "A,B". An
        // empty or null list leaves "", which the isEmpty check keeps safe from substring.
        partClassCodes = !TextUtils.isEmpty(partClassCodes) ? partClassCodes.substring(0, partClassCodes.length() - 1) : partClassCodes;
        map.put("PartClassCode",partClassCodes);
        map.put("Spec",spec);
        map.put("OrderbyType","");
        map.put("PageIndex",pageNum);
        map.put("PageSize",20);
        map.put("IsUsed",IsUsed);
        map.put("IsComboPart",IsComboPart);
        // Saved before enqueueing so editBtn can cancel this exact call.
        kufangCheckListVOCall = warehouseApi.getBrandPartListByCondition(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, kufangCheckListVOCall, new Callback<PartMaintainListVO>() {
            @Override
            public void onResponse(Call<PartMaintainListVO> call, Response<PartMaintainListVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        // A page-1 response replaces the rows and any later page appends to them.
                        // Nothing changes unless status is "1".
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        if(response.body().getContent()!=null) {
                            contentBeans.addAll(response.body().getContent());
                        }
                        partMaintainListAdapter.notifyDataSetChanged();
                    }
                }
                // This empty check runs after every response, including an unsuccessful one, so
                // the shown rows from an earlier load remain visible.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    // Both indicators are ended because one callback serves refresh and load-more
                    // alike.
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<PartMaintainListVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
        } else {
            if (recyclerview != null) {
                recyclerview.refresh();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so updateData receives events only while
        // the view exists.
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (normalShowDialog != null && normalShowDialog.isShowing()) {
            normalShowDialog.dismiss();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @OnClick({R.id.tv_tab_name, R.id.tv_tab_date,
            R.id.shdz_add,R.id.shdz_scan,R.id.shdz_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shdz_scan:
                // 0 is PackageManager.PERMISSION_GRANTED. When it is not granted, the fragment
                // requests the permission, shows the explanation and returns, so CaptureActivity
                // starts only on a later tap.
                if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.CAMERA") != 0) {
                    requestPermissions(new String[]
                            {Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                    SpannableStringBuilder spannableString = new SpannableStringBuilder();
                    spannableString.append("需要获取相机权限，来扫描配件/仓位二维码");
                    normalShowDialog = new NormalShowNoneButtonDialog(getActivity(), spannableString);
                    normalShowDialog.show();
                    return;
                }
                // Request code 400; its result goes to getScanData with sounds turned on.
                startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 400);
                break;
            case R.id.shdz_add:
                // type 0 opens the editor empty. Request code 200 reloads the list from the fields
                // the add screen returns.
                Intent intent = new Intent(getActivity(), PartMaintainAddPartActivity.class);
                intent.putExtra("PriceSetSource", AppConstants.UPDATE_TYPE_PART_MAINTAIN);
                intent.putExtra("type", 0);
                startActivityForResult(intent, 200);
                break;
            case R.id.shdz_search:
                // Request code 500 returns the full set of search criteria.
                startActivityForResult(new Intent(getActivity(), PartMaintainSearchActivity.class), 500);
                break;
            case R.id.tv_tab_date:
                // A tap on the already-selected tab is ignored. Otherwise the fragment resets to
                // page 1, scrolls to the top and refreshes.
                if (!view.isSelected()) {
                    editBtn(1);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_name:
                if (!view.isSelected()) {
                    editBtn(0);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A scan result type of 1 carries a code string. A non-empty code goes to the
            // relation-code dialog only if it is showing, and an empty code plays the failure
            // sound.
            case 402:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        int type = data.getIntExtra("result_type", 0);
                        if (type == 1) {
                            String scannedCode = data.getStringExtra("result_string");
                            if (!TextUtils.isEmpty(scannedCode)) {
                                if (wareHouseEditRelationCodeDialog != null && wareHouseEditRelationCodeDialog.isShowing()) {
                                    wareHouseEditRelationCodeDialog.onscanRelationCode(scannedCode);
                                    LabelPrintHelper.playSaomaSuccessThree(getActivity());
                                }
                            } else {
                                LabelPrintHelper.playScanFail(getActivity());
                            }
                        }
                    }
                }
                break;
            case 500:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Clearing scanString sends later reloads back through initData. Paging is
                    // switched back on because getScanData turns it off whenever it shows a
                    // result.
                    scanString = null;
                    saleHot = data.getStringExtra("saleHot");
                    spec = data.getStringExtra("spec");
                    partNum = data.getStringExtra("partNumber");
                    partName = data.getStringExtra("partName");
                    ManufacturerNumber = data.getStringExtra("ManufacturerNumber");
                    PartStandard = data.getStringExtra("PartStandard");
                    PartClassCodeList = data.getStringArrayListExtra("PartClassCodeList");
                    IsUsed = data.getStringExtra("IsUsed");
                    IsComboPart = data.getStringExtra("IsComboPart");
                    brandId = data.getLongExtra("brandId",0);
                    pageNum = 1;
                    recyclerview.setPullRefreshEnabled(true);
                    recyclerview.setLoadingMoreEnabled(true);
                    initData(partNum, partName, spec, brandId, ManufacturerNumber, saleHot, PartStandard, PartClassCodeList);
                }
                break;
            // A result type of 1 carries the scanned string. It becomes scanString and is looked
            // up with sounds.
            case 400:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        int type = data.getIntExtra("result_type", 0);
                        if (type == 1) {
                            scanString = data.getStringExtra("result_string");
                            getScanData(scanString, true);
                        }
                    }
                }
                break;
            case 200:
                // Reloads the list from the added part's fields. PartStandard is forced to "",
                // while PartClassCodeList, IsUsed and IsComboPart keep their previous search
                // values. This path reads "partNum" where the search path reads "partNumber".
                if (resultCode == Activity.RESULT_OK && data != null) {
                    scanString = null;
                    saleHot = data.getStringExtra("saleHot");
                    spec = data.getStringExtra("spec");
                    partNum = data.getStringExtra("partNum");
                    partName= data.getStringExtra("partName");
                    ManufacturerNumber = data.getStringExtra("ManufacturerNumber");
                    brandId = data.getLongExtra("brandId",0);
                    PartStandard="";
                    pageNum = 1;
                    recyclerview.setPullRefreshEnabled(true);
                    recyclerview.setLoadingMoreEnabled(true);
                  initData(partNum, partName, spec, brandId, ManufacturerNumber, saleHot, PartStandard, PartClassCodeList);
                }
                break;
            // A row whose brandPartId matches gets every returned field. A row that matches only
            // by partId gets the shared part fields (brand name, number, spec, unit, custom
            // class). Example: editing brandPartId 7 of part 3 fully updates that row and
            // partially updates any other row of part 3. A missing brandPartId extra reads as 0
            // and would match rows with id 0.
            case 100:
                if (resultCode == Activity.RESULT_OK && data != null) {
                     for (int i = 0; i < contentBeans.size(); i++) {
                        PartMaintainListVO.ContentBean contentBean = contentBeans.get(i);
                         if (contentBean.getBrandPartId() == data.getLongExtra("brandPartId", 0)) {
                             contentBean.setBrandName(data.getStringExtra("brandName"));
                             contentBean.setBrandId(data.getLongExtra("brandId", 0));
                             contentBean.setPartId(data.getLongExtra("partId",0));
                             contentBean.setPartNumber(data.getStringExtra("partNumber"));
                             contentBean.setPartAliase(data.getStringExtra("partAliase"));
                             contentBean.setPartQualityId(data.getIntExtra("quelityId",0));
                             contentBean.setPartQualityName(data.getStringExtra("quelityName"));
                             contentBean.setSpec(data.getStringExtra("spec"));
                             contentBean.setRemark(data.getStringExtra("remark"));
                             contentBean.setRelationCode(data.getStringExtra("relationCode"));
                             contentBean.setCustomClass(data.getStringExtra("customClass"));
                             contentBean.setGoodsClass(data.getStringExtra("goodsClass"));
                             contentBean.setUnit(data.getStringExtra("unit"));
                             contentBean.setRelationCode(data.getStringExtra("relationCode"));
                             contentBean.setBusinessCategoryId(data.getIntExtra("businessCategoryId",0));
                             // The images bundle holds a list under the key "bundle". Its URLs are
                             // joined with commas and the trailing comma is removed; an empty list
                             // leaves the row's images unchanged.
                             Bundle bundle = data.getBundleExtra("images");
                             if (bundle != null) {
                                 StringBuffer sb = new StringBuffer();
                                 List<PartImagesVO.ContentBean.ImageListBean> list = (List<PartImagesVO.ContentBean.ImageListBean>) bundle.get("bundle");
                                 if(list!=null) {
                                     for (int j = 0 ; j < list.size() ; j++) {
                                         sb.append(list.get(j).getImageUrl() + ",");
                                     }
                                     if (!TextUtils.isEmpty(sb)) {
                                         contentBean.setBrandPartImages(sb.substring(0, sb.length() - 1));
                                     }
                                 }
                             }
                         } else if(contentBean.getPartId() == data.getLongExtra("partId", 0)) {
                             contentBean.setBrandName(data.getStringExtra("brandName"));
                             contentBean.setPartNumber(data.getStringExtra("partNumber"));
                             contentBean.setSpec(data.getStringExtra("spec"));
                             contentBean.setUnit(data.getStringExtra("unit"));
                             contentBean.setCustomClass(data.getStringExtra("customClass"));
                         }
                     }
                     // One notify after the loop redraws every patched row at once.
                     partMaintainListAdapter.notifyDataSetChanged();
                }
        }
    }

    /**
     * Gives the shared listPopwindow and the flag to the dialog, which closes on an outside touch;
     * the view argument is not used.
     */
    private void showPopuWindow(View view, boolean show) {
        WareHousePartShowSpecDialog wareHousePartShowSpecDialog= new WareHousePartShowSpecDialog(getActivity(), listPopwindow, show);
        wareHousePartShowSpecDialog.setCanceledOnTouchOutside(true);
        wareHousePartShowSpecDialog.show();
    }

    /**
     * Inflates a new row for every getView call, ignoring the recycled view, and returns the index
     * itself from getItem.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(i));
            return view;
        }
    }

    /**
     * Sends the row's BrandPartId with the new code. On status "1" it stores the code on the
     * in-memory row, closes the dialog and shows a toast. Otherwise it shows the server message if
     * a body was parsed; failures are ignored.
     */
    private void editRelationCode(int pos, String code, WareHouseEditRelationCodeDialog wareHouseDialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("BrandPartId", contentBeans.get(pos).getBrandPartId());
        map.put("RelationCode", code);

        requestEnqueue(true, currencyPCApi.updateRelationCode(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    contentBeans.get(pos).setRelationCode(code);

                    wareHouseDialog.dismiss();
                    showToast("关联码修改成功", true);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }
        });
    }

    /**
     * isPlaySaomiao is true for a real scan and false for quiet reloads from setPartUsed and
     * updateData. Only true produces scan sounds and the invalid-code toast.
     */
    public void getScanData(String stringUrl, final boolean isPlaySaomiao) {
        try {
            if (!TextUtils.isEmpty(stringUrl)) {
                // An open relation-code dialog takes the code, so no part lookup happens.
                if (wareHouseEditRelationCodeDialog != null && wareHouseEditRelationCodeDialog.isShowing()) {
                    wareHouseEditRelationCodeDialog.onscanRelationCode(stringUrl);
                    LabelPrintHelper.playSaomaSuccessThree(getActivity());

                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("MchId", PreferenceBindShopUtil.getShopId());
                    map.put("BrandPartInfo", stringUrl);
                    // The lookup sends the bound shop id, the raw scanned text and the fixed
                    // business type "D091009".
                    map.put("BusinessType", "D091009");
                    requestEnqueue(true, warehouseApi.getBrandPartDetailByQrcodeForPartMaintain(RequestBodyBuilder.toRequestBody(map)), new Callback<PartMaintainListVO>() {
                        @Override
                        public void onResponse(Call<PartMaintainListVO> call, Response<PartMaintainListVO> response) {
                            if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                                if (isPlaySaomiao) {
                                    LabelPrintHelper.playSaomaSuccessThree(getActivity());

                                }

                                // A successful lookup replaces the whole list rather than adding
                                // to it; null content leaves the list empty.
                                contentBeans.clear();
                                    if (response.body().getContent() != null) {
                                        List<PartMaintainListVO.ContentBean> datas = response.body().getContent();
                                        contentBeans.addAll(datas);
                                        partMaintainListAdapter.notifyDataSetChanged();
                                    } else {
                                        partMaintainListAdapter.notifyDataSetChanged();
                                    }
                            } else {
                                if (response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                                if (isPlaySaomiao) {
                                    LabelPrintHelper.playScanFail(getActivity());
                                }
                            }
                            if (contentBeans.size() == 0) {
                                ivEmpty.setVisibility(View.VISIBLE);
                                recyclerview.setVisibility(View.GONE);
                            } else {
                                ivEmpty.setVisibility(View.GONE);
                                recyclerview.setVisibility(View.VISIBLE);
                                // A scan result is not paged, so pull-to-refresh and load-more are
                                // turned off while it shows. Search result 500 and add result 200
                                // turn them back on.
                                recyclerview.setPullRefreshEnabled(false);
                                recyclerview.setLoadingMoreEnabled(false);
                            }
                        }

                        @Override
                        public void onFailure(Call<PartMaintainListVO> call, Throwable t) {
                            if (isPlaySaomiao) {
                                showToast("请扫描正确的二维码", false);
                                LabelPrintHelper.playScanFail(getActivity());
                            }
                        }
                    });
                }
            } else {
                if (isPlaySaomiao) {
                    showToast("请扫描正确的二维码", false);
                    LabelPrintHelper.playScanFail(getActivity());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (isPlaySaomiao) {
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playScanFail(getActivity());
            }
        }
    }

    @Subscribe
    public void updateData(PartMaintainListEventBean partMaintainListEventBean) {
        // While the list holds a scan result, the event repeats that lookup without sound.
        // Otherwise recyclerview.refresh() is called.
        if (!TextUtils.isEmpty(scanString)) {
            getScanData(scanString, false);
        } else {
            recyclerview.refresh();
        }
    }

}
