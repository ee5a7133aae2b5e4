/*
 * Backs a form for adding a part. It loads quality choices, part-type and sale-warranty
 * dictionaries, relation codes, part numbers and specs from the server, and keeps a grid of part
 * images that can be reordered by dragging and holds at most 20 images. It also takes barcode
 * results from a PDA scanner broadcast. Each request callback writes into a field list and then
 * notifies that list's adapter, or writes the chosen label into a TextView. partId and brandId
 * must be set before the relation, number and spec fetches run, and the adapters must already
 * exist when responses arrive.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MediaMoveAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.BussinssTypeListBean;
import com.solsaro.palmerp.vo.PartAddRelationCodeListVO;
import com.solsaro.palmerp.vo.PartImageOperationVO;
import com.solsaro.palmerp.vo.PartMaintainNumberListVO;
import com.solsaro.palmerp.vo.PartMaintainSpecListVO;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import helper.ItemDragHelper;
import app.permission.LabelPrintHelper;
import app.permission.ScanResultReader;

import net.ApiCall;
import net.ApiResponse;
import callback.ApiCallback;
import callback.DragItemCallback;

public class PartMaintainAddPartActivity extends BaseActivity {

    @BindView(R.id.image_recycleview)
    RecyclerView imageRecycleview;
    @BindView(R.id.tv_sale_quality)
    TextView tvSaleQuality;
    @BindView(R.id.tv_part_type)
    TextView tvPartType;
    @BindView(R.id.tv_part_quality)
    TextView tvPartQuality;

    /**
     * partId and brandId gate the relation-code, part-number and spec fetches: while both are
     * zero, none of those requests is sent.
     */
    private long partId;
    private long brandId;
    private ErpApi warehouseApi;
    private PartWarehouseApi currencyPCApi;
    private PartMaintainRelationCodeAdapter partMaintainRelationCodeAdapter;
    private PartMaintainOeCodeAdapter partMaintainOeCodeAdapter;
    private PartMaintainSpecCodeAdapter partMaintainSpecCodeAdapter;

    private MediaMoveAdapter mediaAdapter;
    private NormalShowNoneButtonDialog normalShowDialog;
    /**
     * The same request code, 1, is used for both the camera and the storage permission requests,
     * so both results come back under one code.
     */
    private int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    /**
     * Holds the quality entries from the last tag-1 quality fetch; list is rebuilt alongside it,
     * so the name at index i in list belongs to the entry at index i here.
     */
    private List<BussinssTypeListBean.ContentBean> bussinessTypeList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> partTypeList = new ArrayList<>();
    private List<BackOutCauseBean.ContentBean> saleQualityTypeList = new ArrayList<>();
    private List<String> list = new ArrayList<>();
    private UserAuthApi loginApi;

    /**
     * partClass and SaleWarranty hold dictionary codes; when the dictionaries arrive, these codes
     * are matched against each entry's dict code to choose the label shown.
     */
    private String partClass;
    private String SaleWarranty;

    private int popuTag = 0;
    private PopupWindow popupWindow;
    /**
     * Stays -1 until a quality response picks an entry and stores that entry's id here.
     */
    private int qualityId = -1;
    /**
     * In getTypeList, a value of 0 lets a dictionary entry flagged as default override partClass
     * and the part-type label.
     */
    private int type = 0;

    private ScannerInterface scanner;
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;

    /**
     * Backing lists for the relation-code, OE-code and spec adapters; callbacks change them in
     * place and then call notifyDataSetChanged.
     */
    private List<PartAddRelationCodeListVO.ContentBean> contentBeanRelations = new ArrayList<>();
    private List<PartMaintainNumberListVO.ContentBean> contentBeanOems = new ArrayList<>();
    private List<PartMaintainSpecListVO.ContentBean> contentBeanSpecs = new ArrayList<>();

    /**
     * Posts the brand name and handles the quality list in one of two ways. With tag 1 it rebuilds
     * the popup choices and opens the popup on tvPartQuality. With any other tag it picks an entry
     * itself: the last entry flagged default, or the first entry when none is flagged. Example:
     * entries A, B(default), C(default) give qualityId and the label of C, because the loop does
     * not stop at the first match.
     */
    private void getPartQualityList(String brandName, int tag) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("BrandName", brandName);
        requestEnqueue(false, warehouseApi.getBrandQualityByBrandName(RequestBodyBuilder.toRequestBody(stringObjectMap)),
                new ApiCallback<BussinssTypeListBean>() {
                    @Override
                    public void onResponse(ApiCall<BussinssTypeListBean> call, ApiResponse<BussinssTypeListBean> response) {
                        // Only status "1" counts as success. Other statuses and transport failures
                        // leave the lists and labels unchanged, because onFailure is empty.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            List<BussinssTypeListBean.ContentBean> contentBeans = response.body().getContent();
                            if (tag == 1) {
                                bussinessTypeList.clear();
                                list.clear();
                                // popuTag is set to 5 and the previous popupWindow is dropped
                                // before showPopuWindow runs, so that call starts with no earlier
                                // window and with the freshly built list.
                                popuTag = 5;
                                popupWindow = null;
                                bussinessTypeList.addAll(contentBeans);
                                for (int i = 0; i < bussinessTypeList.size(); i++) {
                                    list.add(bussinessTypeList.get(i).getName());
                                }
                                showPopuWindow(tvPartQuality);
                            } else {//其他的查询走的是默认查询（接口决定）
                                if (type == 1 && qualityId != 0) {
                                    // flag counts the entries flagged default; if it is still zero
                                    // after the loop, the first entry is taken instead.
                                    int flag = 0;
                                    for (int i = 0; i < contentBeans.size(); i++) {
                                        if (contentBeans.get(i).isDefault()) {
                                            qualityId = contentBeans.get(i).getId();
                                            tvPartQuality.setText(contentBeans.get(i).getName());
                                            flag++;
                                        }
                                    }
                                    if(flag==0){
                                        qualityId = contentBeans.get(0).getId();
                                        tvPartQuality.setText(contentBeans.get(0).getName());
                                    }

                                } else {
                                    int flag = 0;
                                    for (int i = 0; i < contentBeans.size(); i++) {
                                        if (contentBeans.get(i).isDefault()) {
                                            qualityId = contentBeans.get(i).getId();
                                            tvPartQuality.setText(contentBeans.get(i).getName());
                                            flag++;
                                        }
                                    }
                                    if(flag==0){
                                        qualityId = contentBeans.get(0).getId();
                                        tvPartQuality.setText(contentBeans.get(0).getName());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<BussinssTypeListBean> call, Throwable t) {

                    }
                });
    }

    /**
     * Sent when either id is non-zero; the id that is zero is still sent as 0. The body goes
     * through wrapWithHeader before it is serialised.
     */
    private void getRelationCode() {
        if (partId != 0 || brandId != 0) {
            Map<String, Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put("PartId", partId);
            stringObjectMap.put("BrandId", brandId);
            requestEnqueue(false, currencyPCApi.queryBrandPartRelationCodeList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(stringObjectMap))),
                    new ApiCallback<PartAddRelationCodeListVO>() {
                        @Override
                        public void onResponse(ApiCall<PartAddRelationCodeListVO> call, ApiResponse<PartAddRelationCodeListVO> response) {
                            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                if (response.body().getContent() != null) {
                                    // Results are appended to contentBeanRelations, which is not
                                    // cleared here. The adapter below is notified whenever any
                                    // response arrives, whether or not it succeeded.
                                    contentBeanRelations.addAll(response.body().getContent());
                                }

                            }
                            partMaintainRelationCodeAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(ApiCall call, Throwable t) {

                        }
                    });
        }
    }

    /**
     * Replaces contentBeanOems with the part's numbers when the status is "1" and the content is
     * non-null; otherwise the old list and the adapter are left as they were. isInitView is passed
     * on as requestEnqueue's first argument.
     */
    private void getPartNumberList(boolean isInitView, boolean isParams) {
        if (partId != 0 || brandId != 0) {
            // A fresh ErpApi is built through initApiPc on every call instead of reusing
            // warehouseApi.
            ErpApi currencyApi = initApiPc(ErpApi.class);
            Map<String, Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put("PartId", partId);
            requestEnqueue(isInitView, currencyApi.getPartNumberList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(stringObjectMap))),
                    new ApiCallback<PartMaintainNumberListVO>() {
                        @Override
                        public void onResponse(ApiCall<PartMaintainNumberListVO> call, ApiResponse<PartMaintainNumberListVO> response) {
                            if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                                    && response.body().getContent() != null) {
                                contentBeanOems.clear();
                                contentBeanOems.addAll(response.body().getContent());
                                // Collects custom numbers of type "D147002", upper-cased and
                                // without duplicates. Example: "ab1", "AB1" and "c2" give ["AB1",
                                // "C2"], which the next loop joins into "AB1,C2," with a trailing
                                // comma.
                                List<String> strings = new ArrayList<>();
                                for (int i = 0; i < contentBeanOems.size(); i++) {
                                    if (TextUtils.equals("D147002", contentBeanOems.get(i).getPartNumberType()) && contentBeanOems.get(i).isIsCustom()
                                            && !strings.contains(contentBeanOems.get(i).getPartNumber().toUpperCase())) {
                                        strings.add(contentBeanOems.get(i).getPartNumber().toUpperCase());
                                    }
                                }
                                String customPartNumber = "";
                                for (int j = 0; j < strings.size(); j++) {
                                    customPartNumber = customPartNumber + strings.get(j) + ",";
                                }
                                partMaintainOeCodeAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<PartMaintainNumberListVO> call, Throwable t) {

                        }
                    });
        }

    }

    /**
     * Asks for specs by a one-element PartIds list holding partId. On success the list is cleared
     * first, so null content leaves the spec adapter empty rather than stale.
     */
    private void getSpecList(boolean isInitView) {
        if (partId != 0 || brandId != 0) {
            ErpApi currencyApi = initApiPc(ErpApi.class);
            List<Long> partIds = new ArrayList<>();
            partIds.add(partId);
            Map<String, Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put("PartIds", partIds);
            requestEnqueue(isInitView, currencyApi.getPartSpecsByPartId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(stringObjectMap))),
                    new ApiCallback<PartMaintainSpecListVO>() {
                        @Override
                        public void onResponse(ApiCall<PartMaintainSpecListVO> call, ApiResponse<PartMaintainSpecListVO> response) {
                            if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                                contentBeanSpecs.clear();
                                if (response.body().getContent() != null) {
                                    contentBeanSpecs.addAll(response.body().getContent());
                                }
                                partMaintainSpecCodeAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<PartMaintainSpecListVO> call, Throwable t) {

                        }
                    });
        }
    }

    /**
     * groupId both chooses the dictionary to fetch and, in the callback, which list and label
     * receive it; groups other than 107 and 183 are fetched but ignored. On a non-success status
     * the server message is shown as a toast when a body is present.
     */
    private void getTypeList(final int groupId, boolean isInitView) {
        requestEnqueue(isInitView, loginApi.getMerchantDictByGroupId(groupId), new ApiCallback<BackOutCauseBean>() {
            @Override
            public void onResponse(ApiCall<BackOutCauseBean> call, ApiResponse<BackOutCauseBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<BackOutCauseBean.ContentBean> contentBeanList = response.body().getContent();
                    if (null != contentBeanList) {
                        switch (groupId) {
                            case 107:
                                // A blank entry with empty name, code and value is placed before
                                // the fetched entries, so index 0 of partTypeList is always this
                                // empty choice.
                                BackOutCauseBean.ContentBean contentBean = new BackOutCauseBean.ContentBean();
                                contentBean.setDictName("");
                                contentBean.setDictCode("");
                                contentBean.setDictValue("");
                                partTypeList.add(contentBean);
                                partTypeList.addAll(contentBeanList);
                                // First the label is set from the entry whose code equals
                                // partClass. When type is 0, any default-flagged entry then
                                // overwrites both partClass and the label. Example: partClass "X"
                                // first shows X's name, but a default entry "Y" then switches both
                                // to Y; if several are flagged default, the last one wins.
                                if (!TextUtils.isEmpty(partClass)) {
                                    for (int i = 0; i < partTypeList.size(); i++) {
                                        if (partClass.equals(partTypeList.get(i).getDictCode())) {
                                            tvPartType.setText(partTypeList.get(i).getDictName());
                                        }
                                    }
                                }
                                if (type == 0) {
                                    for (int i = 0; i < partTypeList.size(); i++) {
                                        if (partTypeList.get(i).isDefault()) {
                                            partClass = partTypeList.get(i).getDictCode();
                                            tvPartType.setText(partTypeList.get(i).getDictName());
                                        }
                                    }
                                }
                                break;
                            case 183:
                                // Same layout as the part-type case: a blank first entry, then the
                                // fetched ones. TextUtils.equals is used here, so a null
                                // SaleWarranty would not throw, although the isEmpty check already
                                // skips that case.
                                BackOutCauseBean.ContentBean contentBean1 = new BackOutCauseBean.ContentBean();
                                contentBean1.setDictName("");
                                contentBean1.setDictCode("");
                                contentBean1.setDictValue("");
                                saleQualityTypeList.add(contentBean1);
                                saleQualityTypeList.addAll(contentBeanList);
                                if (!TextUtils.isEmpty(SaleWarranty)) {
                                    for (int i = 0; i < saleQualityTypeList.size(); i++) {
                                        if (TextUtils.equals(SaleWarranty, saleQualityTypeList.get(i).getDictCode())) {
                                            tvSaleQuality.setText(saleQualityTypeList.get(i).getDictName());
                                        }
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<BackOutCauseBean> call, Throwable t) {

            }
        });
    }

    /**
     * Sets up the image grid: three columns, nested scrolling turned off so the outer layout
     * scrolls it, and a drag helper attached before the adapter is created, because the adapter is
     * given that helper.
     */
    private void initMediaRececle() {
        imageRecycleview.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        imageRecycleview.setLayoutManager(gridLayoutManager);

        DragItemCallback dragItemCallback = new DragItemCallback();
        ItemDragHelper dragHelper = new ItemDragHelper(dragItemCallback);
        dragHelper.attachToRecyclerView(imageRecycleview);

        mediaAdapter = new MediaMoveAdapter(this, dragHelper, 4);
        imageRecycleview.setAdapter(mediaAdapter);

        mediaAdapter.addMediaPic(new MediaMoveAdapter.OnAddMediaListener() {
            @Override
            public void onaddMedia() {
                // Refuses to add anything once 20 images are held, before any permission is
                // requested.
                if(mediaAdapter.getList().size()>=20){
                    showToast("最多上传20张",false);
                    return;
                }
                // Camera is checked first, then storage. When a check fails, that permission is
                // requested and a buttonless dialog explains why; the picker opens only when
                // neither check fails, so a user may have to tap add more than once.
                if (i.c_2.a(PartMaintainAddPartActivity.this, Manifest.permission.CAMERA) != 0) {
                    ActivityCompat.requestPermissions(PartMaintainAddPartActivity.this, new String[]{Manifest.permission.CAMERA},
                            MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                    stringBuilder.append("需要获取相机权限，来拍照上传配件实物图");

                    normalShowDialog = new NormalShowNoneButtonDialog(PartMaintainAddPartActivity.this, stringBuilder);
                    normalShowDialog.show();
                } else {
                    if (i.c_2.a(PartMaintainAddPartActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                        ActivityCompat.requestPermissions(PartMaintainAddPartActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_READ_CONTACTS);
                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                        stringBuilder.append("需要获取相册权限，来上传配件实物图");

                        normalShowDialog = new NormalShowNoneButtonDialog(PartMaintainAddPartActivity.this, stringBuilder);
                        normalShowDialog.show();
                    } else {
                        // Opens the Matisse image picker with room for only the remaining slots,
                        // e.g. 14 images held gives maxSelectable 6. The chosen images come back
                        // to onActivityResult under request code 400.
                        Matisse.from(PartMaintainAddPartActivity.this)
                                .choose(MimeType.ofImage())
                                .theme(R.style.Matisse_Dracula)
                                .countable(true)//显示选中的数据个数true则为“1，2，3....”否则为“对号”
                                .capture(false)//选择照片时，是否显示拍照
                                .spanCount(3)
                                .maxSelectable(20-mediaAdapter.getList().size())
                                .autoHideToolbarOnSingleTap(false)
                                .maxOriginalSize(10)
                                .showPreview(true) // 是否显示预览图
                                .imageEngine(new MyGlideEngine())
                                .captureStrategy(
                                        new CaptureStrategy(LoginUtil.getIsSavePhoto(), "com.solsaro.palmerp.fileprovider"))
                                .forResult(400);
                    }
                }
            }
        });

        // Click handlers for the grid: tapping an image opens a full-screen viewer over all
        // images, and tapping an item's share control toggles that item's share flag.
        mediaAdapter.setOnItemClickListener(new MediaMoveAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion, View v) {
                if(mediaAdapter.getList().size()>0) {
                    List<PartImageOperationVO> list = mediaAdapter.getList();
                    // The image URLs are copied into an ArrayList<CharSequence> because the intent
                    // extra takes that list type. The clicked position is passed along so the
                    // viewer opens on that image.
                    List<String> stringList = new ArrayList<>();
                    for(int i=0;i<list.size();i++){
                        stringList.add(list.get(i).getImageUrl());
                    }
                    try{
                        if (stringList.size() > 0) {
                            ArrayList<CharSequence> temp = new ArrayList<>();
                            for (int i = 0; i < stringList.size(); i++) {
                                temp.add(stringList.get(i));
                            }
                            Intent intent = new Intent(PartMaintainAddPartActivity.this, ShowBigImageByUrlActivity.class);
                            intent.putExtra("imgList", temp);
                            intent.putExtra("position", postion);
                            // The shop-name extra is added only when merchant config "D080201"
                            // equals "1", and its value is read from "D080202". Any exception
                            // while building the intent is printed, and no viewer is opened.
                            if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                            }
                            startActivity(intent);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onItemShareClick(int postion, View v) {
                // Flips the share flag on the item in place and then redraws the whole grid rather
                // than one row.
                mediaAdapter.getList().get(postion).setShare(!mediaAdapter.getList().get(postion).isShare());
                mediaAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Handles scanner broadcasts only while the base class's onResume flag is true, so scans
     * arriving while the screen is paused are dropped. Empty results are ignored; non-empty ones
     * go to onScan.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String result = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(result)) {
                    onScan(result);
                }
            }
        }
    }

    /**
     * The scanner is configured and the filter is filled with the scan actions before registering,
     * because the receiver only hears the actions in the filter at registration time. The receiver
     * stays registered until unregisterReceiver is called with this same scanReceiver instance.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.configureScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

}
