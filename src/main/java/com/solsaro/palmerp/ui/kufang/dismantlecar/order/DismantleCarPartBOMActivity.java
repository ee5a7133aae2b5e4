/*
 * Adds BOM detail items to one part identified by the BrandId and PartId extras. The first step
 * turns a VIN into vehicle parameters. The VIN can be typed, passed in as the "Vin" extra, or read
 * by OCR from a camera or album photo, and it goes through a chain of lookups: manufacturer, VIN
 * rows, field map, then candidate models. The user picks project groups on a separate screen and
 * ticks some of them. Confirming checks two licence lists, queries part info for each ticked group
 * in turn, and shows a dialog of results. Chosen parts are checked against the existing BOM,
 * priced one at a time, then submitted, after which the BOM list reloads. The VIN fields, the
 * selection lists and hasChange are the state these asynchronous steps share.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.compress.CompressFilter;
import app.compress.listener.CompressListener;
import app.compress.ImageCompressor;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.CameraVinActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DismantleCarPartBomListVO;
import com.solsaro.palmerp.vo.EpcRepairProjectGroupVO;
import com.solsaro.palmerp.vo.FacByVinVO;
import com.solsaro.palmerp.vo.LicenseServerItemListVO;
import com.solsaro.palmerp.vo.LicenseServerItemUserListVO;
import com.solsaro.palmerp.vo.VinFacMapListVO;
import com.solsaro.palmerp.vo.VinListVO;
import com.solsaro.palmerp.vo.VinOcrBean;
import com.solsaro.palmerp.vo.VinPart4SPriceListBean;
import com.solsaro.palmerp.vo.VinQuickSearchPartListBean;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.VinListShowDialog;
import com.solsaro.palmerp.widget.WareHouseDismantleCarPartBomTransferDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.VinLookupApi;

import app.config.AppConstants;

import retrofit2.Callback;
import callback.ItemClickListener;


import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;
import android.support.v4.content.ContextCompat;

/**
 * The network helpers requestEnqueue, initApiPc and initApiEpc, the showToast overloads and the
 * dialog field used during compression are inherited from BaseActivity.
 */
public class DismantleCarPartBOMActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.rel_vin_text)
    RelativeLayout relVinText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.tv_analysis)
    TextView tvAnalysis;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.tv_analysis_result)
    TextView tvAnalysisResult;
    @BindView(R.id.et_project)
    TextView etProject;
    @BindView(R.id.tv_search_project)
    TextView tvSearchProject;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.rel_project_text)
    RelativeLayout relProjectText;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cb_check_all)
    CheckBox cbCheckAll;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_confire)
    Button btnConfire;
    @BindView(R.id.iv_clean_project)
    ImageView ivCleanProject;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    /**
     * Read from intent extras in initUI, defaulting to 0 when absent, and sent with both the BOM
     * list query and the submission.
     */
    private long PartId;
    private long BrandId;
    /**
     * Request code given to requestPermissions for the camera prompt; the storage prompt passes
     * the literal 1.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Existing BOM items from initDataBomPartList; checkHasInList compares part numbers against it
     * to detect duplicates.
     */
    private List<DismantleCarPartBomListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Gathers part-info results across the chained translatePart calls. It is cleared on each
     * confirm click so results from an earlier run are not mixed in.
     */
    private List<VinQuickSearchPartListBean.ContentBean> contentBeanTransfers = new ArrayList<>();
    /**
     * Backing list shared with the adapter by reference, so changing its entries and calling
     * notifyDataSetChanged refreshes the rows. It is replaced wholesale by the project picker
     * result.
     */
    private List<EpcRepairProjectGroupVO.ContentBean> projectObjectList = new ArrayList<>();
    /**
     * Snapshot of the ticked rows, built on confirm; translatePart walks it by index.
     */
    private List<EpcRepairProjectGroupVO.ContentBean> projectObjectListSelect = new ArrayList<>();
    /**
     * modelList, modelListShow, saveListShow, model10, model24 and model1 are parallel lists
     * rebuilt by convertModel, one entry per key group in ascending group order. The same index in
     * each list therefore refers to the same candidate model.
     */
    private List<String> modelList = new ArrayList<>();
    private List<String> modelListShow = new ArrayList<>();
    private List<String> saveListShow = new ArrayList<>();
    private List<String> model10 = new ArrayList<>();
    private List<String> model24 = new ArrayList<>();
    private List<String> model1 = new ArrayList<>();
    /**
     * Kept as a field so submitData can dismiss it once the upload succeeds.
     */
    WareHouseDismantleCarPartBomTransferDialog wareHouseDismantleCarPartBomTransferDialog;
    private DismantleCarPartBOMCheckAdapter dismantleCarPartBOMCheckAdapter;
    /**
     * Set only after a successful submit; onBack turns it into RESULT_OK for the caller.
     */
    private boolean hasChange;
    /**
     * SeriesNumber, VinCode, FacNumber, brandNum and ModelYear are assigned together only when a
     * candidate model is applied in updateVinList. The confirm button requires VinCode and
     * FacNumber before anything is sent.
     */
    private String SeriesNumber;
    private String VinCode;
    private String FacNumber;
    private String brandNum;
    private String ModelYear;
    String showCode = "%1$s<font color='#333333'>></font>%2$s<font color='#333333'>></font>%3$s<font color='#333333'>></font>%4$s<font color='#333333'>></font>%5$s<font color='#333333'>></font>%6$s<font color='#333333'>></font>%7$s";
    /**
     * Separator markup placed between field values when convertModel builds the display text,
     * which is later rendered with Html.fromHtml.
     */
    String showCode1 = "<font color='#333333'>></font>";
    String showCode2 = "<font color='#333333'>></font>";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dismantle_car_part_b_o_m);
        ButterKnife.bind(this);
        // initUI must run first because it reads PartId and BrandId from the intent, and
        // initDataBomPartList sends both.
        initUI();
        initDataBomPartList();
    }

    private void initUI() {
        Intent intent = getIntent();
        // getLongExtra returns 0 when the extra is missing, so a caller that omits it queries and
        // submits with id 0.
        BrandId = intent.getLongExtra("BrandId", 0);
        PartId = intent.getLongExtra("PartId", 0);
        titleNameText.setText("新增BOM明细");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        ivCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A result of 0 means PackageManager.PERMISSION_GRANTED. Each tap requests at most
                // one missing permission, camera first and then storage. Only when both are
                // granted does the tap open CameraVinActivity.
                if (ContextCompat.checkSelfPermission(DismantleCarPartBOMActivity.this, Manifest.permission.CAMERA)
                        != 0) {
                    // 还没有获取权限
                    // 请求权限 第一个参数是上下文 第二个是请求的权限 第三个参数是请求码
                    ActivityCompat.requestPermissions(DismantleCarPartBOMActivity.this, new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    // 已经获取到了权限
                    if (ContextCompat.checkSelfPermission(DismantleCarPartBOMActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != 0) {
                        ActivityCompat.requestPermissions(DismantleCarPartBOMActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        // Request code 100 is handled in onActivityResult, which reads the "path"
                        // and "from" extras that the camera screen returns.
                        Intent intent2 = new Intent(DismantleCarPartBOMActivity.this, CameraVinActivity.class);
                        intent2.putExtra("type", 1);
                        startActivityForResult(intent2, 100);
                    }
                }
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the field holds text, including text set by
                // OCR or the "Vin" extra.
                if (searchEdit.length() > 0) {
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    ivClean.setVisibility(View.GONE);
                }
            }
        });
        tvAnalysis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked. Any other text is passed unchanged to searchFacByVin,
                // which starts the VIN lookup chain.
                if (searchEdit.length() == 0) {
                    showToast("请输入VIN码", false);
                } else {
                    searchFacByVin(searchEdit.getText().toString());
                }
            }
        });
        etProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 200 returns the chosen groups as a JSON string in the "itemObjects"
                // extra.
                Intent intent1 = new Intent(DismantleCarPartBOMActivity.this, DismantleCarPartBOMProjectActivity.class);
                startActivityForResult(intent1, 200);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Only click type 0 toggles a row. The rows are then redrawn and checkIsAll keeps the
        // select-all box consistent with them.
        dismantleCarPartBOMCheckAdapter = new DismantleCarPartBOMCheckAdapter(this, projectObjectList, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 0) {
                    projectObjectList.get(position).setSelect(!projectObjectList.get(position).isSelect());
                    dismantleCarPartBOMCheckAdapter.notifyDataSetChanged();
                    checkIsAll();
                }
            }
        });
        recyclerView.setAdapter(dismantleCarPartBOMCheckAdapter);
        // Selecting every row is wired to clicks rather than to checked-state changes. The
        // programmatic setChecked calls in checkIsAll and onActivityResult therefore do not push a
        // state onto every row.
        cbCheckAll.setOnCheckedChangeListener(null);
        cbCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already flipped by the time the click arrives, so its new state is
                // copied to every row.
                for (int i = 0; i < projectObjectList.size(); i++) {
                    projectObjectList.get(i).setSelect(cbCheckAll.isChecked());
                }
                dismantleCarPartBOMCheckAdapter.notifyDataSetChanged();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are set only after a VIN has been parsed and a candidate applied, so
                // this blocks a submit before parsing.
                if (TextUtils.isEmpty(VinCode) || TextUtils.isEmpty(FacNumber)) {
                    showToast("请先解析VIN码", false);
                } else {
                    // Clearing both lists here is what lets translatePart append results from
                    // scratch and index the fresh selection.
                    contentBeanTransfers.clear();
                    projectObjectListSelect.clear();
                    for (int i = 0; i < projectObjectList.size(); i++) {
                        if (projectObjectList.get(i).isSelect()) {
                            projectObjectListSelect.add(projectObjectList.get(i));
                        }
                    }
                    // With nothing ticked the flow stops with a toast and sends no request.
                    if (projectObjectListSelect.size() == 0) {
                        showToast("请先勾选译码项", false);
                    } else {
                        // Starts the chain getLicenseServerItemList, then
                        // getLicenseServerItemUserList, then translatePart(0); each step continues
                        // only if its check passes.
                        getLicenseServerItemList();
                    }
                }
            }
        });
        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.setText("");
            }
        });
        // A VIN passed by the caller is filled in and parsed at once, so the user does not need to
        // tap analyse.
        String voucher = getIntent().getStringExtra("Vin");
        if (!TextUtils.isEmpty(voucher)) {
            searchEdit.setText(voucher);
            searchFacByVin(voucher);
        }
    }

    /**
     * First licence check. It fetches the merchant's licence items and looks for any item whose
     * auth code equals AppConstants.decodeServiceCode. An empty list or no match ends the flow
     * with a toast, while a match moves on to the per-user check. Only a successful response with
     * status "1" is examined.
     */
    private void getLicenseServerItemList() {
        requestEnqueue(true, initApiPc(ErpApi.class).getLicenseServerItemErp(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(LoginUtil.getLicenseCode()))), new Callback<LicenseServerItemListVO>() {
            @Override
            public void onResponse(Call<LicenseServerItemListVO> call, Response<LicenseServerItemListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() == null ||
                            response.body().getContent().size() == 0) {
                        showToast("未购买译码服务", false);
                    } else {
                        boolean hasType = false;
                        // The loop does not break, so the scan always covers the whole list; any
                        // single match sets hasType.
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (TextUtils.equals(AppConstants.decodeServiceCode, response.body().getContent().get(i).getAuthCode())) {
                                hasType = true;
                            }
                        }
                        if (hasType) {
                            getLicenseServerItemUserList();
                        } else {
                            showToast("未购买译码服务", false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LicenseServerItemListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Second licence check. It looks for a merchant licence whose key equals
     * AppConstants.decodeServiceCode and whose user id equals the logged-in user's id. Only when
     * both conditions hold for one entry does decoding start at the first ticked group.
     */
    private void getLicenseServerItemUserList() {
        requestEnqueue(true, initApiPc(ErpApi.class).getMerchantLicense(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(""))), new Callback<LicenseServerItemUserListVO>() {
            @Override
            public void onResponse(Call<LicenseServerItemUserListVO> call, Response<LicenseServerItemUserListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() == null ||
                            response.body().getContent().size() == 0) {
                        showToast("当前用户无译码权限，请到pc端进行绑定", false);
                    } else {
                        boolean hasType = false;
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (TextUtils.equals(AppConstants.decodeServiceCode, response.body().getContent().get(i).getLicenseKey())) {
                                if (response.body().getContent().get(i).getUserId() == LoginUtil.getUserId(DismantleCarPartBOMActivity.this)) {
                                    hasType = true;
                                }
                            }
                        }
                        if (hasType) {
                            translatePart(0);
                        } else {
                            showToast("当前用户无译码权限，请到pc端进行绑定", false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LicenseServerItemUserListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Queries part info for one ticked group and then recurses to the next index, so the requests
     * run one after another rather than in parallel. Because the index check sits outside the
     * status check, a group whose response is unsuccessful still advances the chain; only
     * onFailure ends it. For example, with three ticked groups the calls use i = 0, 1 and 2, and
     * after the response for i = 2 the size equals i + 1, so the dialog opens.
     */
    private void translatePart(final int i) {
        Map<String, Object> map = new HashMap<>();
        map.put("VinCode", VinCode);
        map.put("FacType", "3");
        map.put("FacNumber", FacNumber);
        map.put("SeriesNumber", SeriesNumber);
        map.put("ModelYear", ModelYear);
        // Each call reads the ticked group at index i, which the index check further down keeps
        // within the snapshot's size.
        map.put("PartGroupId", projectObjectListSelect.get(i).getPartGroupId());
        map.put("PartGroupName", projectObjectListSelect.get(i).getPartGroupName());
        map.put("MoreRealImage", 1);
        requestEnqueue(true, initApiEpc(VinLookupApi.class).getPartInfoList(RequestBodyBuilder.toRequestBody(map)), new Callback<VinQuickSearchPartListBean>() {
            @Override
            public void onResponse(Call<VinQuickSearchPartListBean> call, Response<VinQuickSearchPartListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        contentBeanTransfers.addAll(response.body().getContent());
                    }
                }
                // The last group has answered. The dialog opens only if at least one group
                // returned parts; otherwise the user sees that there is no decoding result.
                if (projectObjectListSelect.size() == i + 1) {
                    if (contentBeanTransfers.size() != 0) {
                        // The dialog hands back the parts the user chose, and only those go on to
                        // the duplicate check.
                        wareHouseDismantleCarPartBomTransferDialog = new WareHouseDismantleCarPartBomTransferDialog(DismantleCarPartBOMActivity.this, contentBeanTransfers, new WareHouseDismantleCarPartBomTransferDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(List<VinQuickSearchPartListBean.ContentBean> contentBeans) {
                                checkHasInList(contentBeans);
                            }
                        });
                        wareHouseDismantleCarPartBomTransferDialog.show();
                    } else {
                        showToast("无译码结果", false);
                    }
                } else {
                    translatePart(i + 1);
                }
            }

            @Override
            public void onFailure(Call<VinQuickSearchPartListBean> call, Throwable t) {

            }
        });
    }

    /**
     * The parameter shadows the field of the same name, so this checks the dialog's chosen
     * sublist, not the full decoded result. Each chosen part is compared by part number with the
     * existing BOM. The break leaves only the inner loop, so each chosen row is reported at most
     * once. For example, if rows 1 and 3 already exist, the message lists row 1 and then row 3
     * before the question.
     */
    private void checkHasInList(List<VinQuickSearchPartListBean.ContentBean> contentBeanTransfers) {
        boolean hasInList = false;
        String message = "";
        for (int i = 0; i < contentBeanTransfers.size(); i++) {
            for (int j = 0; j < contentBeans.size(); j++) {
                if (TextUtils.equals(contentBeanTransfers.get(i).getPart_number(), contentBeans.get(j).getPartNumber())) {
                    message = message + "第" + (i + 1) + "行，";
                    hasInList = true;
                    break;
                }
            }
        }
        if (hasInList) {
            SpannableStringBuilder sp = new SpannableStringBuilder(message + "在BOM明细中已存在，是否添加？");
            // The first callback, passed after the confirm and cancel labels, prices and submits
            // the whole chosen list, duplicates included. The second callback does nothing, so
            // that button leaves the BOM unchanged.
            new NormalShowDialog(this, sp, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                @Override
                public void onitemclick(int position, int type) {
                    getPriceBean(contentBeanTransfers, 0);
                }

            }, new NormalShowDialog.DialogCallBack() {
                @Override
                public void onitemclick(int position, int type) {

                }
            }).show();
        } else {
            // With no duplicates, pricing starts directly at index 0.
            getPriceBean(contentBeanTransfers, 0);
        }
    }

    /**
     * Fetches a price list for one part, keyed by part number, FacNumber and brandNum, then
     * recurses to the next part. Only after the last index does it call submitData. It reads index
     * 0 first, so it expects a non-empty list. For example, with two parts the calls use i = 0 and
     * then i = 1, and submit follows the second response.
     */
    private void getPriceBean(final List<VinQuickSearchPartListBean.ContentBean> contentBeanTransfers, final int i) {
        requestEnqueue(true, initApiEpc(VinLookupApi.class).getApc4SPriceList(contentBeanTransfers.get(i).getPart_number(), FacNumber, brandNum), new Callback<VinPart4SPriceListBean>() {
            @Override
            public void onResponse(Call<VinPart4SPriceListBean> call, Response<VinPart4SPriceListBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        List<VinPart4SPriceListBean.ContentBean> priceBeans = response.body().getContent();
                        // Only the first price entry is used. A part with no entry, or with an
                        // unsuccessful response, keeps whatever sale price it already carried.
                        if (priceBeans.size() >= 1) {
                            contentBeanTransfers.get(i).setSalePrice(priceBeans.get(0).getSale_price());
                        }
                    }
                }
                if (contentBeanTransfers.size() == i + 1) {
                    submitData(contentBeanTransfers);
                } else {
                    getPriceBean(contentBeanTransfers, i + 1);
                }
            }

            @Override
            public void onFailure(Call<VinPart4SPriceListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Builds one request holding the part's BrandId and PartId plus BomItemList, which has one map
     * per chosen part. Each item repeats the brand and part ids and adds the merchant, parent
     * merchant and updating user. The part number is sent as both OeNumber and PartNumber, with
     * the part name and group name as the two alias fields and the fetched price as SalePrice4s.
     */
    private void submitData(List<VinQuickSearchPartListBean.ContentBean> contentBeanTransfers) {
        Map<String, Object> map = new HashMap<>();
        map.put("BrandId", BrandId);
        map.put("PartId", PartId);
        List<Map<String, Object>> bomItems = new ArrayList<>();
        for (int i = 0; i < contentBeanTransfers.size(); i++) {
            Map<String, Object> map1 = new HashMap<>();
            map1.put("BrandId", BrandId);
            map1.put("PartId", PartId);
            map1.put("DismantledStatus", "D194001");
            map1.put("MerchantId", LoginUtil.getMchId(this));
            map1.put("UpdateUser", LoginUtil.getUserId(this));
            map1.put("OeNumber", contentBeanTransfers.get(i).getPart_number());
            map1.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
            map1.put("PartAliase", contentBeanTransfers.get(i).getPart_name());
            map1.put("PartAliaseEx", contentBeanTransfers.get(i).getPartgroup_name());
            map1.put("PartNumber", contentBeanTransfers.get(i).getPart_number());
            map1.put("SalePrice4s", contentBeanTransfers.get(i).getSalePrice());
            bomItems.add(map1);
        }
        map.put("BomItemList", bomItems);
        requestEnqueue(true, initApiPc(ErpApi.class).addBrandPartBomItemList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // After a successful add, the existing BOM is reloaded so later duplicate
                    // checks see the new items. The dialog is dismissed and hasChange makes onBack
                    // report RESULT_OK.
                    hasChange = true;
                    initDataBomPartList();
                    wareHouseDismantleCarPartBomTransferDialog.dismiss();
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
     * The result is true only if no row is unselected, so an empty list also yields a checked box.
     * It is called after a row tap to mirror the rows in the select-all box.
     */
    private void checkIsAll() {
        boolean allCheck = true;
        for (int i = 0; i < projectObjectList.size(); i++) {
            if (!projectObjectList.get(i).isSelect()) {
                allCheck = false;
            }
        }
        cbCheckAll.setChecked(allCheck);
    }

    /**
     * First step of the VIN chain. It resolves the manufacturer id for the VIN and passes it as
     * facId to getVinList, which leads on to getVinMapShowList, updateVinList and convertModel. An
     * empty id stops the chain with a toast.
     */
    private void searchFacByVin(final String vinCode) {
        requestEnqueue(true, initApiEpc(VinLookupApi.class).getManufacturerByVin(vinCode), new Callback<FacByVinVO>() {
            @Override
            public void onResponse(Call<FacByVinVO> call, Response<FacByVinVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (TextUtils.isEmpty(response.body().getContent())) {
                        showToast("未获取到Vin码信息", false);
                    } else {
                        getVinList(vinCode, response.body().getContent());
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<FacByVinVO> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the decoded VIN rows for the VIN and manufacturer. The content is a list of row
     * lists, and only the first inner list is carried forward.
     */
    private void getVinList(final String vinCode, final String facId) {
        requestEnqueue(true, initApiEpc(VinLookupApi.class).getVinInfoBySinglePart(vinCode, facId), new Callback<VinListVO>() {
            @Override
            public void onResponse(Call<VinListVO> call, Response<VinListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                        showToast("该车架号无法解析，请仔细检查", false);
                    } else {
                        getVinMapShowList(response.body().getContent().get(0), facId, vinCode);
                    }
                }
            }

            @Override
            public void onFailure(Call<VinListVO> call, Throwable t) {
                showToast("该车架号无法解析，请仔细检查", false);
            }
        });
    }

    /**
     * Fetches the manufacturer's field map and sorts it by seq ascending. That order decides the
     * order of the values in each candidate's display text. An empty or unsuccessful map response
     * ends the chain with nothing applied.
     */
    private void getVinMapShowList(final List<VinListVO.ContentBean> response, final String facId, final String vinCode) {
        requestEnqueue(true, initApiEpc(VinLookupApi.class).getFacMapList(facId), new Callback<VinFacMapListVO>() {
            @Override
            public void onResponse(Call<VinFacMapListVO> call, Response<VinFacMapListVO> facMapList) {
                if (facMapList.isSuccessful() && facMapList.body().getStatus().equals("1")) {
                    if (facMapList.body().getContent() != null && facMapList.body().getContent().size() != 0) {
                        Collections.sort(facMapList.body().getContent(), new Comparator<VinFacMapListVO.ContentBean>() {
                            public int compare(VinFacMapListVO.ContentBean o1, VinFacMapListVO.ContentBean o2) {
                                return o1.getSeq() - o2.getSeq();
                            }
                        });
                        updateVinList(response, facId, vinCode, facMapList.body().getContent());
                    }
                }
            }

            @Override
            public void onFailure(Call<VinFacMapListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Groups the VIN rows by key group and then by key id; a later row with the same group and id
     * replaces the earlier one. Only groups that have at least one row whose key id is not 601
     * become candidates. The candidate count then chooses the outcome: zero gives a toast, one is
     * applied directly, and more open a picker. A failed parse never clears values from an earlier
     * successful one, so the previous VIN fields stay in place.
     */
    private void updateVinList(List<VinListVO.ContentBean> response, final String facId, final String vinCode, List<VinFacMapListVO.ContentBean> facMapList) {
        Map<Integer, Map<Integer, VinListVO.ContentBean>> groupMap = new HashMap<>();
        Set<Integer> keyGroups = new HashSet<>();
        boolean hasLimit = false;
        for (int i = 0; i < response.size(); i++) {
            if (groupMap.get(response.get(i).getKeyGroup()) != null) {
                groupMap.get(response.get(i).getKeyGroup()).put(response.get(i).getKeyId(), response.get(i));
            } else {
                Map<Integer, VinListVO.ContentBean> contentBeans = new HashMap<>();
                contentBeans.put(response.get(i).getKeyId(), response.get(i));
                groupMap.put(response.get(i).getKeyGroup(), contentBeans);
            }
            if (response.get(i).getKeyId() != 601) {
                keyGroups.add(response.get(i).getKeyGroup());
            }
            if (response.get(i).getKeyId() == 601) {
                // Rows with key id 601 only display their value as a toast and never make a group
                // a candidate on their own.
                showToast(response.get(i).getKeyValue(), true);
            }
            // A row with key id 100 shows its value and returns before convertModel runs. Nothing
            // is applied and the model lists keep their previous contents.
            if (response.get(i).getKeyId() == 100) {
                showToast(response.get(i).getKeyValue(), false);
                return;
            }
            if (response.get(i).getKeyId() == 304) {
                hasLimit = true;
            }
        }
        // The toast for a missing 304 row does not stop processing; candidates are still built and
        // applied.
        if (!hasLimit) {
            showToast("未获取到Vin码信息", false);
        }
        convertModel(keyGroups, groupMap, facMapList);
        if (keyGroups.size() == 0) {
            showToast("该车架号无法解析，请仔细检查", false);
        } else if (keyGroups.size() == 1) {
            tvAnalysisResult.setText(Html.fromHtml(modelListShow.get(0)));
            VinCode = vinCode;
            FacNumber = facId;
            ModelYear = model10.get(0);
            SeriesNumber = model24.get(0);
            brandNum = model1.get(0);
        } else {
            // The picker lists modelList in ascending group order. For example, with groups 3 and
            // 7, position 1 applies group 7's values from each parallel list.
            new VinListShowDialog(this, modelList, new VinListShowDialog.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    tvAnalysisResult.setText(Html.fromHtml(modelListShow.get(position)));
                    VinCode = vinCode;
                    FacNumber = facId;
                    ModelYear = model10.get(position);
                    SeriesNumber = model24.get(position);
                    brandNum = model1.get(position);
                }
            }).show();
        }
    }

    /**
     * Rebuilds all six parallel lists from scratch. Sorting the group ids ascending fixes one
     * order, and every list follows it. Each group contributes exactly one entry to each list,
     * filled with an empty string when a key is absent. The fields come from fixed key ids in the
     * group map.
     */
    private void convertModel(Set<Integer> keyGroups, Map<Integer, Map<Integer, VinListVO.ContentBean>> groupMap, List<VinFacMapListVO.ContentBean> facMapList) {
        modelList.clear();
        modelListShow.clear();
        saveListShow.clear();
        model10.clear();
        model24.clear();
        model1.clear();
        List<Integer> sources = new ArrayList<>();
        for (Integer tye : keyGroups) {
            sources.add(tye);
        }
        Collections.sort(sources);
        for (int i = 0; i < sources.size(); i++) {
            // The group always exists, because every id in keyGroups came from a row that was also
            // put into groupMap.
            Map<Integer, VinListVO.ContentBean> group = groupMap.get(sources.get(i));
            String year = "";
            if (group.get(10) != null) {
                year = group.get(10).getKeyValue();
            }
            String pL = "";
            // This local brandNum shadows the field; the field is set only later from model1.
            String brandNum = "";
            if (group.get(24) != null) {
                pL = group.get(24).getKeyValue();
                brandNum = group.get(24).getKeyCode();
            }
            String letter = "";
            String brandLetter = "";
            if (group.get(1) != null) {
                letter = group.get(1).getKeyValue();
                brandLetter = group.get(1).getKeyCode();
            }
            String ver = "";
            if (group.get(5) != null) {
                ver = group.get(5).getKeyValue();
            }
            String engin = "";
            if (group.get(16) != null) {
                engin = group.get(16).getKeyValue();
            }
            String displacement = "";
            if (group.get(8) != null) {
                displacement = group.get(8).getKeyValue();
            }
            String innerColor = "";
            if (group.get(17) != null) {
                innerColor = group.get(17).getKeyValue();
            }
            if (group.get(200) != null) {
                TextUtils.equals("1", group.get(200).getKeyCode());
            }
            // The picker label is the year and the value under key 24, joined by a space.
            modelList.add(year + " " + pL);
            model10.add(year);
            // model24 takes the key code under id 24 and later becomes SeriesNumber, while model1
            // takes the key code under id 1 and later becomes brandNum.
            model24.add(brandNum);
            model1.add(brandLetter);
            String voucher = "";
            // Walks the sorted field map and appends the non-empty value of each mapped key, with
            // the separator only between values. For example, mapped ids "1", "24" and "10" with
            // values A, B and C give A, separator, B, separator, C, and a missing or empty value
            // is skipped entirely. A vin_id that is not numeric throws inside the try and only
            // that entry is skipped.
            for (int j = 0; j < facMapList.size(); j++) {
                try {
                    if (group.get(Integer.parseInt(facMapList.get(j).getVin_id())) != null && !TextUtils.isEmpty(group.get(Integer.parseInt(facMapList.get(j).getVin_id())).getKeyValue())) {
                        if (!TextUtils.isEmpty(voucher)) {
                            voucher = voucher + showCode1 +
                                    group.get(Integer.parseInt(facMapList.get(j).getVin_id())).getKeyValue();
                        } else {
                            voucher = voucher + group.get(Integer.parseInt(facMapList.get(j).getVin_id())).getKeyValue();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            modelListShow.add(voucher);
            String showText = "";
            showText = letter + " " + ver + " " + year + " " + engin + " " + innerColor;
            saveListShow.add(showText);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Camera result. A photo taken with the camera is decoded as is, while an album
            // picture is compressed first. The album path goes through ImageCompressor with
            // ignoreBy(100), and its filter rejects empty paths and .gif files. The inherited
            // dialog is shown while compression runs.
            if (requestCode == 100) {
                final String path = data.getStringExtra("path");
                String type = data.getStringExtra("from");
                if (!TextUtils.isEmpty(path)) {
                    if (TextUtils.equals("camera", type)) {
                        Bitmap bitmap = getLoacalBitmap(path);
                        initData(bitmap);
                    } else if (TextUtils.equals("xiangce", type)) {
                        //压缩
                        ImageCompressor.with(this).load(path).ignoreBy(100).setFocusAlpha(false).filter(new CompressFilter() {
                            @Override
                            public boolean apply(String p) {
                                return !(TextUtils.isEmpty(p) || p.toLowerCase().endsWith(".gif"));
                            }
                        }).setCompressListener(new CompressListener() {
                            @Override
                            public void onStart() {
                                dialog.show();
                            }

                            @Override
                            public void onSuccess(File file) {
                                dialog.dismiss();
                                Bitmap bitmap = getLoacalBitmap(file.getAbsolutePath());
                                initData(bitmap);
                            }

                            @Override
                            public void onError(Throwable e) {
                                dialog.dismiss();
                                showToast("图片获取失败");
                            }
                        }).launch();
                    }
                }
            } else if (requestCode == 200) {
                // Project picker result. The JSON is parsed into group rows that replace the list,
                // and the select-all box is reset because every new row arrives with its own
                // selection flag. The label shows the first group's subsystem name.
                String stringExtra = data.getStringExtra("itemObjects");
                if (!TextUtils.isEmpty(stringExtra)) {
                    Type type = new TypeToken<List<EpcRepairProjectGroupVO.ContentBean>>() {
                    }.getType();
                    List<EpcRepairProjectGroupVO.ContentBean> list = new Gson().fromJson(stringExtra, type);
                    projectObjectList.clear();
                    projectObjectList.addAll(list);
                    cbCheckAll.setChecked(false);
                    dismantleCarPartBOMCheckAdapter.notifyDataSetChanged();
                    etProject.setText(list.get(0).getSubSysName());
                }
            }
        }
    }

    /**
     * Returns null when the file is missing. The stream is closed after decoding.
     */
    public static Bitmap getLoacalBitmap(String url) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(url);
            // BitmapFactory.decodeStream also returns null when the file exists but cannot be
            // decoded as an image.
            return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns a folder path under external storage with a trailing slash. The mkdirs call creates
     * any missing parent folders and does nothing if they already exist.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/shichedao/image/";
        new File(path).mkdirs();
        return path;
    }

    /**
     * Sends the photo as a Base64 JPEG in the "VinImage" field. On success the recognised text
     * goes into the search field, which only updates the text and the clear icon, so the user
     * still taps analyse to parse it.
     */
    private void initData(final Bitmap bitmpa) {
        String image = Bitmap2StrByBase64(bitmpa);
        Map<String, String> map = new HashMap<>();
        map.put("VinImage", image);
        requestEnqueue(true,
                initApiEpc(VinLookupApi.class).ocrVin(RequestBodyBuilder.toRequestBody(map)), new Callback<VinOcrBean>() {
                    @Override
                    public void onResponse(Call<VinOcrBean> call, Response<VinOcrBean> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")
                                && !TextUtils.isEmpty(response.body().getContent())) {
                            searchEdit.setText(response.body().getContent());
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<VinOcrBean> call, Throwable t) {

                    }
                });
    }

    public String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 100 keeps JPEG compression as light as possible. Base64.DEFAULT wraps the output
        // in lines of 76 characters, each ending with a newline.
        bit.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Loads the BOM items this merchant already has for the part and brand into contentBeans. It
     * runs at startup and after each successful submit. The list is cleared only on a successful
     * response, so a failed reload keeps the earlier items.
     */
    private void initDataBomPartList() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("MerchantId", LoginUtil.getMchId(this));
        map.put("PartId", PartId);
        map.put("BrandId", BrandId);
        requestEnqueue(true,
                initApiPc(ErpApi.class).getBrandPartBomItemList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<DismantleCarPartBomListVO>() {
                    @Override
                    public void onResponse(Call<DismantleCarPartBomListVO> call, Response<DismantleCarPartBomListVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            contentBeans.clear();
                            if (response.body().getContent() != null) {
                                contentBeans.addAll(response.body().getContent());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DismantleCarPartBomListVO> call, Throwable t) {

                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onBack sets the result and calls finish, and the key event is still passed on to the
        // superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onBack() {
        // The result is RESULT_OK, with an empty intent, only when a submit succeeded here.
        // Otherwise setResult is never called and the caller receives the default cancelled
        // result.
        if (hasChange) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
