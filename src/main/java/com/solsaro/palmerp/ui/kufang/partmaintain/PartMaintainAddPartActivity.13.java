/*
 * Screen for adding a part: onCreate binds the form views, loads option lists and merchant config,
 * and picker screens fill the fields through onActivityResult by request code. Applicable models
 * are kept in contentBeanSpecs. With type 0 they are edited in memory and redrawn through
 * partMaintainSpecCodeAdapter; with type 1 they go to addSpecCode or editSpecCode. Duplicate names
 * are rejected first in both cases. Gallery images pass through luban one index at a time, and
 * uploadImgTencent puts each file into Tencent COS, adds the returned URL to mediaAdapter, then
 * moves on to the next index. The scan receiver is unregistered in onDestroy, and the back key may
 * call editPart before the screen closes.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.config.AppConstants;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MediaMoveAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BussinssTypeListBean;
import com.solsaro.palmerp.vo.PartImageOperationVO;
import com.solsaro.palmerp.vo.PartMaintainSpecListVO;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.tag.pic.PicOperationRule;
import com.tencent.cos.xml.model.tag.pic.PicOperations;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;
import com.zhihu.matisse.Matisse;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import app.permission.InputUtil;

public class PartMaintainAddPartActivity extends BaseActivity {

    @BindView(R.id.ed_part_name_eng)
    TextView edPartNameEng;
    @BindView(R.id.iv_add_brand)
    ImageView ivAddBrand;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_part_quality)
    TextView tvPartQuality;
    @BindView(R.id.tv_business_part_type)
    TextView tvBusinessPartType;
    @BindView(R.id.tv_engine_model)
    TextView tvEngineModel;
    @BindView(R.id.ed_car_series)
    TextView edCarSeries;
    @BindView(R.id.ed_part_class_type)
    TextView edPartClassType;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.iv_del_part_name_eng)
    ImageView ivDelPartNameEng;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.iv_del_part_class_type)
    ImageView ivDelPartClassType;
    @BindView(R.id.tv_goods_type_tip)
    TextView tvGoodsTypeTip;
    @BindView(R.id.iv_del_engine_model)
    ImageView ivDelEngineModel;
    private MediaMoveAdapter mediaAdapter;

    /**
     * Unregistered in onDestroy with no null check, so it must be registered before the activity
     * is destroyed.
     */
    private BroadcastReceiver scanReceiver;//扫描导掉扫描枪

    private List<String> list = new ArrayList<>();

    private NormalShowNoneButtonDialog normalShowDialog;

    private List<BussinssTypeListBean.ContentBean> bussinessTypeList = new ArrayList<>();

    /**
     * Starts at 0, and keeps that value when getBusinessTypeInitConfig finds no matching type.
     */
    private int bussinessTypeId = 0;//业务类型ID
    /**
     * Starts at -1 before any pick; the quality callback falls back to 0 when its extra is
     * missing, so after such a callback this holds 0, not -1.
     */
    private int qualityId = -1;//品质ID
    /**
     * The brand callback (request 200) overwrites this only when the returned id is nonzero.
     */
    private long brandId;//品牌ID
    private int seriesId;//指定车型ID
    private String PartClassCode;//零件类别Code
    private String brandName;
    /**
     * Picks how a model returned for request 2000 is applied: 0 edits contentBeanSpecs in memory,
     * 1 calls addSpecCode or editSpecCode.
     */
    private int type = 0;//0标准新增零件获取SpecCodes 1更换车型获取SpecCodes

    /**
     * Set true in onResume and false in onPause, so it tracks whether the screen is in the
     * foreground.
     */
    private boolean onResume = false;
    private boolean isCopy;
    private long partId;
    private PartMaintainSpecCodeAdapter partMaintainSpecCodeAdapter;
    /**
     * -1 means the next model from request 2000 is added; any other value is the index in
     * contentBeanSpecs to replace.
     */
    private int selectSpec = -1;
    private boolean isFromOe = false;
    /**
     * Models shown by partMaintainSpecCodeAdapter, and checked for duplicate names before any add
     * or edit.
     */
    private List<PartMaintainSpecListVO.ContentBean> contentBeanSpecs = new ArrayList<>();

    @Override
    public void finish() {
        // The keyboard is hidden once finishing has begun, so it does not stay up after this
        // screen closes.
        super.finish();
        InputUtil.hideSoftKeyboard();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_maintain_add_part);
        // Views must be bound here before initConfig and the later setup set their text or
        // visibility.
        ButterKnife.bind(this);
        initUI();
        initMediaRececle();
        getMchUnitList();
        getTypeList(107, false);
        // The type field starts at 0, so list 183 is requested unless type was changed by the time
        // this line runs.
        if (type == 0) {
            getTypeList(183, false);
        }
        getGoodsClassList();
        getBussinessTypeList();
        // The relation code is fetched only when isCopy is false.
        if (!isCopy) {
            getRelationCode();
        }
        initConfig();
        initScanPda();
        getPartNumberList(false);
        getSpecList(false);

        getDefaultConfigFrist();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any dialog still on screen is closed before the permission result is passed on.
        if (normalShowDialog != null && normalShowDialog.isShowing()) {
            normalShowDialog.dismiss();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void getBusinessTypeInitConfig() {
        // Config D080136 is compared both with "0" and with each type id as text. With "0", a type
        // is picked only when the list has exactly one entry. With two or more entries nothing is
        // selected, and bussinessTypeId keeps its value.
        if (TextUtils.equals("0", LoginUtil.getMchConfig("D080136"))) {
            //未配置默认业务类型时，只有一个业务类型则直接选中
            if (bussinessTypeList.size() == 1) {
                bussinessTypeId = bussinessTypeList.get(0).getId();
                tvBusinessPartType.setText(bussinessTypeList.get(0).getName());
            }
        } else {
            //选中与配置值相同的业务类型
            for (int i = 0; i < bussinessTypeList.size(); i++) {
                if (TextUtils.equals(String.valueOf(bussinessTypeList.get(i).getId()),
                        LoginUtil.getMchConfig("D080136"))) {
                    bussinessTypeId = bussinessTypeList.get(i).getId();
                    tvBusinessPartType.setText(bussinessTypeList.get(i).getName());
                }
            }
        }
    }

    public void initConfig() {
        // The add-brand button shows only when D080033 is exactly "1"; any other value, including
        // null, hides it.
        if (TextUtils.equals("1",LoginUtil.getMchConfig("D080033"))){
            ivAddBrand.setVisibility(View.VISIBLE);
        }else {
            ivAddBrand.setVisibility(View.GONE);
        }
        if (TextUtils.equals("1",LoginUtil.getMchConfig("D080305"))){
            tvGoodsTypeTip.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the tip's space in the layout, so the views around
            // it do not shift.
            tvGoodsTypeTip.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code matches the screen that was started. Results without RESULT_OK or
        // without data are ignored, and the fields stay as they were.
        switch (requestCode) {
            case 501:
                if (resultCode == RESULT_OK && data!=null){
                    // An empty name leaves the current part name and its clear button untouched.
                    String PartNumber = data.getStringExtra("name");
                    if (!TextUtils.isEmpty(PartNumber)){
                        edPartNameEng.setText(PartNumber);
                        ivDelPartNameEng.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 300:
                if (resultCode == RESULT_OK && data!=null){
                    String Spec = data.getStringExtra("name");
                    if (!TextUtils.isEmpty(Spec)){
                        tvSpec.setText(Spec);
                        ivDelSpec.setVisibility(View.VISIBLE);
                    }
                }
                // The keyboard is hidden whether or not a spec came back.
                InputUtil.hideSoftKeyboard();
                break;
            case 2000:
                if (resultCode == RESULT_OK && data!=null){
                    String name = data.getStringExtra("name");
                    String namePy = data.getStringExtra("namePy");
                    if (!TextUtils.isEmpty(name)){
                        if (type==1){
                            // Example: with models A and B, adding A shows the toast and returns,
                            // which also skips hiding the keyboard at the end of this case. Adding
                            // C builds a one-item list tied to partId and passes it to
                            // addSpecCode.
                            if (selectSpec == -1){
                                //如果适用车型为空则新增 如果有数据 先判断是否存在重复的适用车型
                                for (int i = 0; i < contentBeanSpecs.size(); i++) {
                                    if (TextUtils.equals(name, contentBeanSpecs.get(i).getSpec())) {
                                        showToast("当前配件已存在该车型", false);
                                        return;
                                    }
                                }
                                List<PartMaintainSpecListVO.ContentBean> list = new ArrayList<>();
                                PartMaintainSpecListVO.ContentBean contentBean = new PartMaintainSpecListVO.ContentBean();
                                contentBean.setSpec(name);
                                contentBean.setSpecPy(namePy);
                                contentBean.setPartId(partId);
                                list.add(contentBean);
                                addSpecCode(list);
                            }else{
                                //如果适用车型不为空则修改 先判断是否存在重复的适用车型
                                for (int i = 0; i < contentBeanSpecs.size(); i++) {
                                    if (selectSpec != i && TextUtils.equals(name, contentBeanSpecs.get(i).getSpec())) {
                                        showToast("当前配件已存在该车型", false);
                                        return;
                                    }
                                }
                                // editSpecCode receives the index along with the new name and
                                // pinyin.
                                editSpecCode(selectSpec, name, namePy);
                            }
                        }else if (type==0) {
                            if (selectSpec == -1){
                                //如果适用车型为空则新增 如果有数据 先判断是否存在重复的适用车型
                                if (contentBeanSpecs.size()>0){
                                    for (int i = 0; i < contentBeanSpecs.size(); i++) {
                                        if (TextUtils.equals(name, contentBeanSpecs.get(i).getSpec())) {
                                            showToast("当前配件已存在该车型", false);
                                            return;
                                        }
                                    }
                                }
                                PartMaintainSpecListVO.ContentBean contentBean = new PartMaintainSpecListVO.ContentBean();
                                contentBean.setSpec(name);
                                contentBean.setSpecPy(namePy);
                                // A model added in memory carries no partId, unlike the one built
                                // on the type 1 path.
                                contentBeanSpecs.add(contentBean);
                            }else{
                                //如果适用车型不为空则修改 先判断是否存在重复的适用车型
                                if (contentBeanSpecs.size()>0){
                                    for (int i = 0; i < contentBeanSpecs.size(); i++) {
                                        if (selectSpec != i && TextUtils.equals(name, contentBeanSpecs.get(i).getSpec())) {
                                            showToast("当前配件已存在该车型", false);
                                            return;
                                        }
                                    }
                                }
                                // selectSpec must be a valid index into contentBeanSpecs here.
                                contentBeanSpecs.get(selectSpec).setSpec(name);
                                contentBeanSpecs.get(selectSpec).setSpecPy(namePy);

                            }
                            // Only the type 0 path redraws the list in this method, since it
                            // changed contentBeanSpecs directly.
                            partMaintainSpecCodeAdapter.notifyDataSetChanged();
                        }
                    }
                }
                InputUtil.hideSoftKeyboard();
                break;
            case 200://配件添加修改品牌回调
                if (resultCode == RESULT_OK && data != null) {
                    brandName = data.getStringExtra("name");
                    // brandName is stored before the check, but the label, brandId and the quality
                    // lookup change only when both the name and a nonzero id are present.
                    long id = data.getLongExtra("id", 0);
                    if (!TextUtils.isEmpty(brandName) && id != 0) {
                        tvPartBrand.setText(brandName);
                        brandId = id;
                        //获取品质信息
                        getPartQualityList(brandName, 2);
                    }
                }
                InputUtil.hideSoftKeyboard();
                break;
            case 500://配件添加品质回调
                if (resultCode == RESULT_OK && data != null) {
                    // This result carries brand and quality together, so both are overwritten
                    // without checks; missing id extras give 0.
                    brandId=data.getLongExtra("brandId", 0);
                    tvPartBrand.setText(data.getStringExtra("brandName"));
                    qualityId = data.getIntExtra("quelityId", 0);
                    tvPartQuality.setText(data.getStringExtra("quelityName"));
                }
                InputUtil.hideSoftKeyboard();
                break;
            case 1001://选择指定车型
                if (resultCode == RESULT_OK && data != null) {
                    // seriesId becomes 0 if the extra is missing.
                    seriesId = data.getIntExtra("seriesId", 0);
                    edCarSeries.setText(data.getStringExtra("displayName"));
                }
                break;
            case 1002:
                if (resultCode == RESULT_OK && data != null) {
                    PartClassCode=data.getStringExtra("PartClassCode");
                    edPartClassType.setText(data.getStringExtra("displayName"));
                    ivDelPartClassType.setVisibility(View.VISIBLE);
                }
                break;
            case 400://相册选择回调
                if (resultCode == RESULT_OK && data != null) {
                    // Matisse returns the chosen image Uris in order. luban starts at index 0, and
                    // the upload callbacks hand it each next index.
                    List<Uri> mSelected = Matisse.obtainResult(data);
                    if (mSelected.size() > 0) {
                        luban(mSelected, 0);
                    }
                }
                break;
            case 600:
                if (resultCode == RESULT_OK && data != null) {
                    String enginModelName = data.getStringExtra("name");
                    if (!TextUtils.isEmpty(enginModelName)) {
                        tvEngineModel.setText(enginModelName);
                        ivDelEngineModel.setVisibility(View.VISIBLE);
                    }
                }
                InputUtil.hideSoftKeyboard();
                break;
            case 402:
                // -1 is the value of RESULT_OK. Only result_type 1 passes its string to onScan;
                // other types are ignored.
                if (resultCode == -1 && data != null) {
                    int resultType = data.getIntExtra("result_type", 0);
                    if (resultType == 1) { // 二维码数据
                        String result_string = data.getStringExtra("result_string");
                        onScan(result_string);
                    }
                }
                break;
            case 403:
                if (resultCode == -1 && data != null) {
                    // This local type shadows the field, so the field used by request 2000 is not
                    // changed here.
                    int type = data.getIntExtra("result_type", 0);
                    if (type == 1) { // 二维码数据
                        String result_string = data.getStringExtra("result_string");
                        onScan(result_string);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Does nothing when no view has focus, since the window token is taken from the focused view.
     */
    public void hideSoftKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requires scanReceiver to be non-null and registered; Android throws for a receiver that
        // is not registered.
        unregisterReceiver(scanReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key is consumed here. When isFromOe is set, editPart is called with partId
            // before the screen closes, and returning true stops the default back handling.
            case KeyEvent.KEYCODE_BACK://退出键
                if (isFromOe){
                    editPart(partId);
                }
                finish();
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
    }

    /**
     * Uploads one file. uriUploads and position serve only to decide what runs after this upload
     * ends.
     */
    private void uploadImgTencent(final List<Uri> uriUploads, final int position, Uri file){

        try {
            // A destroyed activity skips the whole upload, so no dialog is shown on it.
            if (!isDestroyed()) {


                dialog.show();

                QCloudCredentialProvider credentialProvider =
                        new ShortTimeCredentialProvider(AppConstants.cosSecretId, AppConstants.cosSecretKey, 300);

                String region = "ap-guangzhou";

                CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                        .setRegion(region)
                        .isHttps(true) // 使用 HTTPS 请求
                        .builder();

                CosXmlService cosXmlService = new CosXmlService(this, serviceConfig, credentialProvider);

                TransferConfig transferConfig = new TransferConfig.Builder().build();
                TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
                String bucket = AppConstants.cosBucketName; //存储桶
                // The name is a random UUID with its hyphens removed, upper-cased, plus .jpg: 32
                // hex characters and the suffix.
                String cosPath = UUID.randomUUID().toString().replaceAll("-","").toUpperCase()+".jpg";
                final String imageName = cosPath;
                // The key has the form mch-<merchant id>/<partImageBucket>/<name>, so each
                // merchant's images sit under their own prefix.
                String mCosPath = "mch-"+ LoginUtil.getMchId(PartMaintainAddPartActivity.this)+"/"+AppConstants.partImageBucket+"/" + cosPath; //对象在存储桶中的位置标识符
                List<PicOperationRule> picOperationRuleList = new LinkedList<>();
                // One rule converts the stored image to jpg; it is wrapped in PicOperations and
                // attached to the put request below.
                String compressKey = "examplepngobject"; // 压缩数据接收时的唯一标识
                String compressFormat = "imageView2/format/jpg"; // 转为目标格式，此处转为 jpg 格式
                PicOperationRule compressRule = new PicOperationRule(compressKey, compressFormat);
                // 设置压缩规则
                picOperationRuleList.add(compressRule);
                // 创建操作对象
                PicOperations picOperations = new PicOperations(true, picOperationRuleList);
                // 上传对象
                PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, mCosPath, file);
                // 设置数据万象处理操作
                putObjectRequest.setPicOperations(picOperations);
                // A null upload id starts a new upload rather than resuming an earlier one.
                COSXMLUploadTask cosxmlTask = transferManager.upload(putObjectRequest, null);
                //设置进度监听
                cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                    @Override
                    public void onProgress(long complete, long target) {
                    }
                });
                //设置返回结果监听
                cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
                    @Override
                    public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                        // Callbacks arrive on an SDK thread, so the adapter changes are posted to
                        // the UI thread.
                        final COSXMLUploadTask.COSXMLUploadTaskResult uploadResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                        PartMaintainAddPartActivity.this.runOnUiThread(new Runnable() {
                            public void run(){
                                // An empty access URL adds nothing, but the chain still moves on
                                // to the next index.
                                if (!TextUtils.isEmpty(uploadResult.accessUrl)){
                                    PartImageOperationVO contentBean = new PartImageOperationVO();
                                    contentBean.setImageUrl(uploadResult.accessUrl);
                                    contentBean.setImageName(imageName);
                                    contentBean.setShare(true);
                                    mediaAdapter.getList().add(contentBean);
                                    mediaAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                        // Example: with three images, positions 0 and 1 start the next image
                        // through luban; at position 2 the test 3 < 3 fails and the dialog is
                        // dismissed.
                        if (position + 1 < uriUploads.size()) {
                            PartMaintainAddPartActivity.this.runOnUiThread(new Runnable() {
                                public void run(){
                                    luban(uriUploads, position + 1);
                                }
                            });
                        } else{
                            dialog.dismiss();
                        }
                    }
                    @Override
                    public void onFail(CosXmlRequest request, @Nullable CosXmlClientException exception, @Nullable CosXmlServiceException serviceException) {

                        // A failed upload is logged and skipped, and the next index still runs, so
                        // one bad image does not stop the rest.
                        if (exception != null) {
                            exception.printStackTrace();
                        } else {
                            serviceException.printStackTrace();
                        }

                        if (position + 1 < uriUploads.size()) {
                            luban(uriUploads, position + 1);
                        } else{
                            dialog.dismiss();
                        }
                    }
                });

            }
        } catch (Exception ex) {

        }
    }
}
