/*
 * Runs the second step of shop registration. The launching Intent supplies the merchant name,
 * phone, password and verification code. On this screen the user picks a region, a salesman and
 * three document photos, and the screen posts everything to the register endpoint. The region
 * comes back from RegionListActivity under request code 100 and the photos from the Matisse picker
 * under code 400, with imageTag recording which of the three photo slots a picker result belongs
 * to. Tapping register starts compressing the three photos into Base64 fields in the background,
 * then calls commitData, which refuses to send until every field, including those Base64 strings,
 * is filled. On success the current login is cleared, a shop record carrying the returned parent
 * merchant id is saved, and LoginActivity is opened.
 */
package com.solsaro.palmerp.ui.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.RegionListActivity;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BussinessManBean;
import com.solsaro.palmerp.vo.LoginBindShopVO;
import com.solsaro.palmerp.vo.RegistSuccessBean;
import com.solsaro.palmerp.widget.MyGlideEngine;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import app.compress.ImageCompressor;
import app.compress.listener.CompressListener;
import app.compress.scheduler.CompressScheduler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import event.BusProvider;
import event.ShopRegisteredEvent;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.permission.FastClickUtil;
import app.permission.CodecUtil;
import app.permission.Md5Util;
import app.permission.PalmErpPrefs;
import android.support.v4.content.ContextCompat;

/**
 * 注册完善资料
 */
public class RegisterShopTwoActivity extends BaseActivity {


    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.et_client_name)
    EditText etClientName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.et_wx)
    EditText etWx;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ed_address_details)
    EditText edAddressDetails;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.et_business_scope)
    EditText etBusinessScope;
    @BindView(R.id.tv_bussiness_man)
    TextView tvBussinessMan;
    @BindView(R.id.et_client_request)
    EditText etClientRequest;
    @BindView(R.id.iv_bussinee_card)
    ImageView ivBussineeCard;
    @BindView(R.id.iv_del_bussiness_card)
    ImageView ivDelBussinessCard;
    @BindView(R.id.iv_identity_card)
    ImageView ivIdentityCard;
    @BindView(R.id.iv_del_identity_card)
    ImageView ivDelIdentityCard;
    @BindView(R.id.iv_bank_card)
    ImageView ivBankCard;
    @BindView(R.id.iv_del_bank_card)
    ImageView ivDelBankCard;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.view_bussiness)
    View viewBussiness;

    /**
     * Created in initUI; both getSaleMan and commitData call it, so initUI must run before them,
     * as onCreate arranges.
     */
    private UserAuthApi loginApi;
    /**
     * Filled from the Intent extras in initUI and sent unchanged by commitData, except that the
     * password is MD5-hashed first.
     */
    private String macName;
    private String phone;
    private String passward;
    private String VerificationCode;
    /**
     * Photo slot the picker was opened for: 1 merchant certificate, 2 legal representative ID
     * card, 3 bank card. It is set just before selectImage and read in onActivityResult; while it
     * is 0 a picker result matches no case and is dropped.
     */
    private int imageTag = 0;
    private List<File> lubanList = new ArrayList<>();
    /**
     * Base64 of the compressed photos, written by setZip's onSuccess and set back to null by the
     * delete buttons and by a new pick for the slot; commitData needs all three non-empty.
     */
    private String base64fa;
    private String base64Identity;
    private String base64Bank;
    private int luBanAccount = 0;
    //相机相册
    private List<Uri> imageUris;
    /**
     * Like imageUris, each list is null until a photo is picked and is reset to null on delete;
     * only element 0 is ever used.
     */
    private List<Uri> imageUrisIdentity;
    private List<Uri> imageUrisBank;
    //PopuListview
    private List<String> list = new ArrayList<>();
    //业务员的id
    private String salesMan;
    /**
     * Created on the first showPopuWindow call and reused on later calls.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    //业务员
    private List<BussinessManBean.ContentBean> listBeans = new ArrayList<>();
    //省市区
    private int Province;
    /**
     * Region ids stay 0 until the region screen returns; the CH names are only used for the
     * address label.
     */
    private int City;
    private int District;
    private String ProvinceCH;
    private String CityCH;
    private String DistrictCH;

    /**
     * Builds the register body and sends it, stopping with a toast at the first missing input, so
     * nothing is sent unless every check passes.
     */
    private void commitData() {


        Map<String, Object> map = new HashMap<>();
        map.put("Phone", phone);
        map.put("Password", Md5Util.md5(passward));
        map.put("VerificationCode", VerificationCode);
        map.put("MerchantName", macName);
        // getIntExtra defaults to 0, so a region result without areaId also fails this check.
        if (Province == 0) {
            showToast("请选择所在区域", false);
            return;
        }
        if (TextUtils.isEmpty(salesMan)) {
            showToast("请选择业务员", false);
            return;
        }
        // These size checks run after onViewClicked has already rejected null lists, so here they
        // only catch an empty selection.
        if (imageUris.size() == 0) {
            showToast("请选择商户证件正面照片", false);
            return;
        }
        if (imageUrisIdentity.size() == 0) {
            showToast("请选择法人身份证正面照片", false);
            return;
        }
        if (imageUrisBank.size() == 0) {
            showToast("请选择银行卡正面照片", false);
            return;
        }
        map.put("Contact", etClientName.getText().toString());
        map.put("ContactPhone", etPhone.getText().toString());
        map.put("ContactQQ", etQq.getText().toString());
        map.put("ContactWeixin", etWx.getText().toString());
        map.put("Address", edAddressDetails.getText().toString());
        map.put("BusinessScope", etBusinessScope.getText().toString());
        map.put("SalesMan", salesMan);
        map.put("Remark", etClientRequest.getText().toString());
        // Areas is a list of three entries, LevelType 1 for province, 2 for city and 3 for
        // district; for example ids 11, 1101, 110101 become [{id 11, LevelType 1}, {id 1101,
        // LevelType 2}, {id 110101, LevelType 3}].
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> provinceArea = new HashMap<>();
        provinceArea.put("id", Province);
        provinceArea.put("LevelType", 1);
        list.add(provinceArea);
        Map<String, Object> cityArea = new HashMap<>();
        cityArea.put("id", City);
        cityArea.put("LevelType", 2);
        list.add(cityArea);
        Map<String, Object> districtArea = new HashMap<>();
        districtArea.put("id", District);
        districtArea.put("LevelType", 3);
        list.add(districtArea);
        map.put("Areas", list);
        List<Map<String, Object>> imglist = new ArrayList<>();
        // setZip compresses in the background and commitData runs right after the three setZip
        // calls, so these fields can still be empty here. In that case the method returns with a
        // please-wait toast, and a later tap on register sends once the earlier results have
        // arrived.
        if (TextUtils.isEmpty(base64fa)) {
            showToast("商户证件正面照片正在压缩中，请稍等", false);
            return;
        }
        // Each ImageType code is paired with one specific Base64 field; keep each pair together
        // when editing.
        Map<String, Object> certificateImage = new HashMap<>();
        certificateImage.put("ImageType", "DIC018001");
        certificateImage.put("ImageFile", base64fa);
        imglist.add(certificateImage);


        if (TextUtils.isEmpty(base64Identity)) {
            showToast("法人身份证正面照片正在压缩中，请稍等", false);
            return;
        }
        Map<String, Object> idCardImage = new HashMap<>();
        idCardImage.put("ImageType", "DIC018005");
        idCardImage.put("ImageFile", base64Identity);
        imglist.add(idCardImage);

        if (TextUtils.isEmpty(base64Bank)) {
            showToast("银行卡正面照片正在压缩中，请稍等", false);
            return;
        }
        Map<String, Object> bankCardImage = new HashMap<>();
        bankCardImage.put("ImageType", "DIC018010");
        bankCardImage.put("ImageFile", base64Bank);
        imglist.add(bankCardImage);

        map.put("Images", imglist);

        // Status "1" in the body marks success; anything else falls through to the server message.
        loginApi.register(RequestBodyBuilder.toRequestBody(map)).enqueue(new Callback<RegistSuccessBean>() {
            @Override
            public void onResponse(Call<RegistSuccessBean> call, Response<RegistSuccessBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    showToast("注册成功", true);
                    // The existing login prefs are cleared and the session logged out before the
                    // new shop is saved; the saved record takes its parent merchant id from the
                    // response content and uses macName for both the short and the full name.
                    PalmErpPrefs.clearLoginPrefs(PalmErpApplication.getInstance().getCurrentActivity());
                    PalmErpApplication.getInstance().logout2(null);
                    LoginBindShopVO loginBindShopVO = new LoginBindShopVO();
                    LoginBindShopVO.ContentBean contentBean = new LoginBindShopVO.ContentBean();
                    //主帐号id
                    int parentMchId = response.body().getContent();
                    contentBean.setParentMchId(parentMchId);
                    contentBean.setMchName(macName);
                    contentBean.setMchFullName(macName);
                    loginBindShopVO.setContent(contentBean);
                    //保存店铺信息
                    PreferenceBindShopUtil.saveShopInfo(RegisterShopTwoActivity.this, loginBindShopVO);
                    startActivity(LoginActivity.class);
                    // Posted before finish so that subscribers to ShopRegisteredEvent can react
                    // while this screen closes.
                    BusProvider.getBus().post(new ShopRegisteredEvent());
                    finish();
                } else {
                    // A failed response with a body shows the server message; with no body nothing
                    // is shown.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<RegistSuccessBean> call, Throwable t) {
                showToast("网络异常，请稍后重试", false);
            }
        });


    }

    /**
     * Sends an empty body and appends the returned salesmen to listBeans only when the HTTP call
     * succeeds, the status is "1" and the content is non-null. Until that arrives, the salesman
     * popup has no entries. Because of addAll, calling it twice would duplicate entries.
     */
    private void getSaleMan() {
        Map<String, Object> map = new HashMap<>();
        loginApi.getSaleman(RequestBodyBuilder.toRequestBody(map)).enqueue(new Callback<BussinessManBean>() {
            @Override
            public void onResponse(Call<BussinessManBean> call, Response<BussinessManBean> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        List<BussinessManBean.ContentBean> ls = response.body().getContent();
                        if (ls != null) {
                            listBeans.addAll(ls);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BussinessManBean> call, Throwable t) {
                showToast("业务员获取失败，请稍后重试", false);
            }
        });
    }


    /**
     * Requests camera and storage permission up front so that the photo buttons usually find it
     * already granted.
     */
    private void initUI() {
        titleNameText.setText("注册店铺");
        loginApi = initApi(UserAuthApi.class);
        macName = getIntent().getStringExtra("macName");
        phone = getIntent().getStringExtra("phone");
        passward = getIntent().getStringExtra("passward");
        VerificationCode = getIntent().getStringExtra("VerificationCode");
        //动态申请摄像头权限
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
    }


    /**
     * 相册文件选取
     */
    private void selectImage() {
        // Images only and no in-picker capture. Up to three can be chosen, but onActivityResult
        // keeps only the first; the result returns under request code 400.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .countable(true)
                .capture(false)
                .maxSelectable(3)
                .spanCount(1)
                .originalEnable(false)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .imageEngine(new MyGlideEngine())
                .captureStrategy(new CaptureStrategy(true, "com.solsaro.palmerp.fileprovider"))
                .forResult(400);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 400:
                        // Routes the picker result to the slot chosen by imageTag, previews the
                        // first image with Glide and reveals that slot's delete button. The slot's
                        // old Base64 field is cleared here; it is filled again only when register
                        // triggers setZip.
                        switch (imageTag) {
                            case 1:
                                imageUris = Matisse.obtainResult(data);
                                Glide.with(this).load(imageUris.get(0)).into(ivBussineeCard);
                                ivDelBussinessCard.setVisibility(View.VISIBLE);
                                base64fa = null;
                                break;
                            case 2:
                                imageUrisIdentity = Matisse.obtainResult(data);
                                Glide.with(this).load(imageUrisIdentity.get(0)).into(ivIdentityCard);
                                ivDelIdentityCard.setVisibility(View.VISIBLE);
                                base64Identity = null;
                                break;
                            case 3:
                                imageUrisBank = Matisse.obtainResult(data);
                                Glide.with(this).load(imageUrisBank.get(0)).into(ivBankCard);
                                ivDelBankCard.setVisibility(View.VISIBLE);
                                base64Bank = null;
                                break;
                        }


                        break;
                    case 100:
                        // The region screen returns ids and names for three levels; the label
                        // joins the names with spaces, for example "ProvinceName CityName
                        // DistrictName".
                        Province = data.getIntExtra("areaId", 0);
                        City = data.getIntExtra("cityId", 0);
                        District = data.getIntExtra("regionId", 0);
                        ProvinceCH = data.getStringExtra("areaName");
                        CityCH = data.getStringExtra("cityName");
                        DistrictCH = data.getStringExtra("regionName");
                        tvAddress.setText(ProvinceCH + " " + CityCH + " " + DistrictCH);
                        break;
                }
            }
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_shop_two);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        getSaleMan();
    }

    /**
     * Resolves the Uri to a file path, compresses the file, and on success stores its Base64 in
     * the field chosen by tag (1, 2 or 3, matching imageTag). Uris from the app's own fileprovider
     * authority go through resolveUriPath and all others through getImagePathFromUri. On error the
     * dialog closes and the field keeps its previous value, so commitData keeps blocking if it was
     * null.
     */
    private void setZip(Uri uri, final int tag) {
        dialog.show();
        String currentphothPath;
        if (uri.toString().contains("com.solsaro.palmerp.fileprovider")) {
            currentphothPath = CodecUtil.resolveUriPath(this, uri);
        } else {
            currentphothPath = CodecUtil.getImagePathFromUri(this, uri);
        }
        File file = new File(currentphothPath);
        ImageCompressor.with(this, file).setCompressListener(new CompressListener() {

            @Override
            public void onSuccess(File file) {
                dialog.dismiss();
                String base64 = CodecUtil.readFileBase64(file);
                switch (tag) {
                    case 1:
                        base64fa = base64;
                        break;
                    case 2:
                        base64Identity = base64;
                        break;
                    case 3:
                        base64Bank = base64;
                        break;
                }

            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
            }

            @Override
            public void onStart() {
                dialog.show();
            }

        }).setQuality(80)
                .setScheduler(CompressScheduler.io())
                .setMaxWidth(640.0F)
                .setMaxHeight(640.0F)
                .setMode(1).launch();
    }

    //PopuWindow 依赖的控件
    private void showPopuWindow(View view) {
        // A new list and adapter are inflated on every call. The PopupWindow is built once with
        // the anchor's width; later calls give it the new list and show it again.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView,
                    view.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.setContentView(contentView);
            popupWindow.showAsDropDown(view);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes both list and listBeans; this holds because onViewClicked
                // rebuilds list from listBeans, in the same order, just before opening the popup.
                tvBussinessMan.setText(list.get(position));
                salesMan = listBeans.get(position).getUserID();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Shows each name in a plain row. getItem returns the position rather than the name, and
     * getView inflates a new row on every call without reusing convertView.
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
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);

            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(position));
            return view;
        }
    }


    @OnClick({R.id.tv_address, R.id.tv_bussiness_man, R.id.iv_bussinee_card, R.id.iv_identity_card, R.id.iv_bank_card, R.id.iv_del_bussiness_card, R.id.iv_del_identity_card, R.id.iv_del_bank_card, R.id.tv_register, R.id.view_bussiness})
    public void onViewClicked(View view) {
        // The view_bussiness case does nothing; that view serves only as the popup's anchor.
        switch (view.getId()) {
            case R.id.view_bussiness:

                break;
            case R.id.tv_address:
                Intent regionListIntent = new Intent(this, RegionListActivity.class);
                startActivityForResult(regionListIntent, 100);
                break;
            case R.id.tv_bussiness_man:
                // Clearing and then refilling from listBeans keeps the popup names in step with
                // the latest salesman data and stops entries from piling up across taps.
                list.clear();
                for (int i = 0; i < listBeans.size(); i++) {
                    list.add(listBeans.get(i).getUserName());
                }
                showPopuWindow(viewBussiness);
                break;
            case R.id.iv_bussinee_card:
                // Without camera permission the tap only requests it and opens nothing, so the
                // user must tap again after granting.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // 没有拥有该权限，申请该权限
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
                } else {
                    imageTag = 1;
                    selectImage();
                }
                break;
            case R.id.iv_identity_card:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // 没有拥有该权限，申请该权限
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
                } else {
                    imageTag = 2;
                    selectImage();
                }
                break;
            case R.id.iv_bank_card:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // 没有拥有该权限，申请该权限
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
                } else {
                    imageTag = 3;
                    selectImage();
                }
                break;
            case R.id.iv_del_bussiness_card:
                // Deleting a photo nulls its Uri list, hides the delete button, restores the
                // placeholder and clears the Base64 field, so a removed image cannot be sent.
                imageUris = null;
                ivDelBussinessCard.setVisibility(View.GONE);
                ivBussineeCard.setImageDrawable(getResources().getDrawable(R.drawable.pic_shangchuan));
                base64fa = null;
                break;
            case R.id.iv_del_identity_card:
                imageUrisIdentity = null;
                ivDelIdentityCard.setVisibility(View.GONE);
                ivIdentityCard.setImageDrawable(getResources().getDrawable(R.drawable.pic_shangchuan));
                base64Identity = null;
                break;
            case R.id.iv_del_bank_card:
                imageUrisBank = null;
                ivDelBankCard.setVisibility(View.GONE);
                ivBankCard.setImageDrawable(getResources().getDrawable(R.drawable.pic_shangchuan));
                base64Bank = null;
                break;
            case R.id.tv_register:
                // These null checks must come before the setZip calls, which read element 0 of
                // each list.
                if (imageUris == null) {
                    showToast("请选择商户证件正面照片", false);
                    return;
                } else if (imageUrisIdentity == null) {
                    showToast("请选择法人身份证正面照片", false);
                    return;
                } else if (imageUrisBank == null) {
                    showToast("请选择银行卡正面照片", false);
                    return;
                }
                // Every tap compresses all three photos again, each tagged with the slot its
                // result belongs to.
                setZip(imageUris.get(0), 1);
                setZip(imageUrisIdentity.get(0), 2);
                setZip(imageUrisBank.get(0), 3);
                // commitData runs only when FastClickUtil.isNotFastClick returns true; the
                // compression above starts either way.
                if (FastClickUtil.isNotFastClick()) {
                    commitData();
                }
                break;
        }
    }

    /**
     * Request code passed to every permission request on this screen.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;

}
