/*
 * Shows a photo taken with the camera or picked from the gallery, sends it as Base64 JPEG for VIN
 * text recognition, and turns the recognized or typed VIN into a vehicle model. The VIN passes
 * through a chain of requests. searchFacByVin gets a manufacturer code, and getVinList fetches
 * keyed rows. updateVinList groups those rows, and convertModel fills six parallel lists with one
 * entry per group. onSelectCarModel then stores the chosen group as the shared
 * AppConstants.carSearchE and carSearchB. getFacMapList, plus getVinModelId when the row with key
 * 4 is absent, completes that selection; only then is an UpdateViewEvent posted on the bus and the
 * screen finished. onResume clears the shared AppConstants fields, so this chain starts from
 * nothing each time the screen comes forward.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.compress.CompressFilter;
import app.compress.listener.CompressListener;
import app.compress.ImageCompressor;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.model.SearchGetCarModel;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.FacByVinVO;
import com.solsaro.palmerp.vo.VinFacMapListVO;
import com.solsaro.palmerp.vo.VinHistoryVO;
import com.solsaro.palmerp.vo.VinListVO;
import com.solsaro.palmerp.vo.VinOcrBean;
import com.solsaro.palmerp.widget.VinListShowDialog;

import app.api.RequestBodyBuilder;
import app.api.VinLookupApi;
import app.config.AppConstants;
import retrofit2.Callback;
import event.BusProvider;
import event.UpdateViewEvent;
import app.network.Logger;
import retrofit2.Call;
import retrofit2.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CameraVinShowImgActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.iv_image_show)
    ImageView ivImageShow;
    /**
     * Refilled from LoginUtil.getVinHistory at the end of initUI.
     */
    private List<VinHistoryVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * modelList, modelListShow, chexiListShow, saveListShow, resultVinList and isAccurates are
     * parallel: index i in each describes the i-th key group in ascending order, as built by
     * convertModel. getVinList clears them all before each lookup, and onSelectCarModel reads them
     * with one shared position.
     */
    private List<String> modelList = new ArrayList<>();
    private List<String> modelListShow = new ArrayList<>();
    private List<String> chexiListShow = new ArrayList<>();
    private List<String> saveListShow = new ArrayList<>();
    private List<Map<Integer, VinListVO.ContentBean>> resultVinList = new ArrayList<>();
    private List<Boolean> isAccurates = new ArrayList<>();
    private VinLookupApi vinSearchApi;
    /**
     * Each of these three Call fields holds the latest request of its kind; they are assigned
     * inline inside the requestEnqueue arguments.
     */
    Call<FacByVinVO> facByVin;
    Call<VinListVO> vinListVOCall;
    Call<VinFacMapListVO> vinFacMapListVOCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_vin_show_img);
        // Registered here and unregistered in onDestroy, so the bus holds this activity only while
        // it exists.
        BusProvider.getInstance().register(this);
        initBackBtn();
        ButterKnife.bind(this);
        // initUI must follow ButterKnife.bind because it writes to titleNameText and searchEdit,
        // which stay null until bound.
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any selection left by an earlier visit; onSelectCarModel and getFacMapList fill
        // these fields again.
        AppConstants.carSearchE = null;
        AppConstants.carSearchB = null;
        AppConstants.vinFacMapList = null;
    }

    /**
     * pos must be a valid index into the parallel lists: 0 when only one group matched, otherwise
     * the dialog position. The same SearchGetCarModel object goes into both carSearchE and
     * carSearchB, so a later put into its contentBeans map is visible through both.
     */
    private void onSelectCarModel(int pos, String facCode, String vin) {
        SearchGetCarModel getCarModel = new SearchGetCarModel();
        getCarModel.setAccurate(isAccurates.get(pos));
        getCarModel.setCarModelName(modelListShow.get(pos));
        getCarModel.setChexi(chexiListShow.get(pos));
        getCarModel.setContentBeans(resultVinList.get(pos));
        getCarModel.setFacPinyin(facCode);
        getCarModel.setVin(vin);
        AppConstants.carSearchE = getCarModel;
        AppConstants.carSearchB = getCarModel;
        // The history text comes from saveListShow, which is the display text without the model
        // year.
        saveHistory(vin, saveListShow.get(pos));
    }

    //保存搜索记录
    private void saveHistory(String vin, String carModel) {
        addHistory(vin, carModel);
    }

    /**
     * 添加历史记录
     */
    private void addHistory(String vinCode, String vinDetails) {
        // Posts the VIN, its description and a local timestamp. Both callbacks are empty, so the
        // result of the save is never shown to the user.
        Map<String, String> body = new HashMap<>();
        body.put("VinCode", vinCode);
        body.put("VinDetails", vinDetails);
        // SimpleDateFormat here uses the device's default locale and time zone, for example
        // "2019-03-05 14:07:09".
        body.put("VinTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        requestEnqueue(false, vinSearchApi.addVinHistory(RequestBodyBuilder.toRequestBody(body)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {

            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable error) {

            }
        });
    }

    private void initUI() {
        titleNameText.setText("识别结果");
        vinSearchApi = initApiEpc(VinLookupApi.class);
        // "camera" decodes the file directly, while "xiangce" compresses it first. An empty path
        // or any other "from" value leaves the image empty and skips recognition.
        String path = getIntent().getStringExtra("path");
        String from = getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(path)) {
            if (TextUtils.equals("camera", from)) {
                Bitmap bitmap = getLoacalBitmap(path);
                ivImageShow.setImageBitmap(bitmap);
                initData(bitmap);
            } else if (TextUtils.equals("xiangce", from)) {
                ImageCompressor.with(this)
                        .load(path)
                        .ignoreBy(100)
                        .setFocusAlpha(false)
                        .filter(new CompressFilter() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new CompressListener() {
                            @Override
                            public void onStart() {
                                // The progress dialog is dismissed in both onSuccess and onError.
                                dialog.show();
                            }
                            @Override
                            public void onSuccess(File compressFile) {
                                dialog.dismiss();
                                Logger.info("lubanLog--" + compressFile.getAbsolutePath());
                                // file2 is used only to log the size, which uses integer division:
                                // 153600 bytes logs as 150KB.
                                File file2 = new File(compressFile.getAbsolutePath());
                                Logger.info("lubanLognew/图片的大小为：" + (file2.length() / 1024) + "KB");
                                Bitmap bitmap = getLoacalBitmap(compressFile.getAbsolutePath());
                                ivImageShow.setImageBitmap(bitmap);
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
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Only lengths from 4 to 17 are accepted. For example, "ABC" (3) and an
                    // 18-character string are rejected, while a 17-character VIN is accepted.
                    if (searchEdit.length() > 17 || searchEdit.length() <= 3) {
                        showToast("车架号不正确");
                    } else {
                        searchFacByVin(searchEdit.getText().toString());
                    }
                }
                // Returning false tells the framework the action was not consumed, so its default
                // handling still runs.
                return false;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The caret position is read before setText, because setText moves it.
                int index = searchEdit.getSelectionStart();
                // The watcher removes itself before setText; otherwise setText would call
                // onTextChanged again without end.
                searchEdit.removeTextChangedListener(this);
                String isSpace = charSequence.toString().replace(" ", "");
                String str = isSpace.toUpperCase();
                searchEdit.setText(str);
                if (str.length() != 0) {
                    // If the caret was at or past the new length, it goes to the end. For example,
                    // typing "ab" with the caret at 2 gives "AB", and 2 >= 2 puts the caret at 2.
                    if (index >= str.length()) {
                        searchEdit.setSelection(str.length());
                    } else {
                        searchEdit.setSelection(index);
                    }
                }
                searchEdit.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        contentBeans.clear();
        contentBeans.addAll(LoginUtil.getVinHistory(this));
    }

    private void initData(Bitmap bitmap) {
        // The image is sent under the key "VinImage" as JPEG at quality 100 in Base64.
        String strImg = Bitmap2StrByBase64(bitmap);
        Map<String, String> body = new HashMap<>();
        body.put("VinImage", strImg);
        requestEnqueue(true, vinSearchApi.ocrVin(RequestBodyBuilder.toRequestBody(body)), new Callback<VinOcrBean>() {
            @Override
            public void onResponse(Call<VinOcrBean> call, Response<VinOcrBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")
                        && !TextUtils.isEmpty(response.body().getContent())) {
                    String code = response.body().getContent();
                    // setText runs the TextWatcher, which strips spaces and uppercases the text. A
                    // lookup only starts when the user presses the search key or the search icon.
                    searchEdit.setText(code);
                } else {
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<VinOcrBean> call, Throwable error) {

            }
        });
    }

    /**
     * Wired to the search icon through the view-binding class. It applies the same 4 to 17
     * character rule as the keyboard search action.
     */
    @OnClick(R.id.iv_search)
    public void onViewClicked() {
        if (searchEdit.length() > 17 || searchEdit.length() <= 3) {
            showToast("车架号不正确");
        } else {
            searchFacByVin(searchEdit.getText().toString());
        }
    }

    private void searchFacByVin(final String code) {
        // On status "1" with non-empty content, that content is the manufacturer code. It is
        // passed to getVinList as its second argument, while the VIN is passed as the first.
        requestEnqueue(true, facByVin = vinSearchApi.getManufacturerByVin(code), new Callback<FacByVinVO>() {
            @Override
            public void onResponse(Call<FacByVinVO> call, Response<FacByVinVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (TextUtils.isEmpty(response.body().getContent()))
                        showToast("未获取到Vin码信息", false);
                    else
                        getVinList(code, response.body().getContent());
                } else {
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<FacByVinVO> call, Throwable error) {

            }
        });
    }

    private void getVinList(final String vin, final String code) {
        modelList.clear();
        modelListShow.clear();
        chexiListShow.clear();
        resultVinList.clear();
        saveListShow.clear();
        isAccurates.clear();
        // Version levels 5, 10 and 20 map to "BIN0000000031", level 50 maps to "BIN0000000030",
        // and every other level maps to "BIN0000000020".
        String versionBin = (LoginUtil.getVersionLevel() == 5 || LoginUtil.getVersionLevel() == 10 || LoginUtil.getVersionLevel() == 20) ?
                "BIN0000000031" : ((LoginUtil.getVersionLevel() == 50) ? "BIN0000000030" : "BIN0000000020");
        requestEnqueue(true, vinListVOCall = vinSearchApi.getVinListByVinCode(vin, code, versionBin), new Callback<VinListVO>() {
            @Override
            public void onResponse(Call<VinListVO> call, Response<VinListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                        showToast("该车架号无法解析，请仔细检查", false);
                    } else {
                        // Only the first inner list of the content is used; any further lists are
                        // ignored.
                        List<VinListVO.ContentBean> listVO = response.body().getContent().get(0);
                        updateVinList(listVO, code, vin);
                    }
                } else {
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<VinListVO> call, Throwable error) {
                showToast("该车架号无法解析，请仔细检查", false);
            }
        });
    }

    /**
     * 转换数据与选择车型
     */
    private void updateVinList(List<VinListVO.ContentBean> listVO, final String code, final String vin) {
        // Builds a map from key group to a map from key id to row. A later row with the same group
        // and key id replaces the earlier one.
        Map<Integer, Map<Integer, VinListVO.ContentBean>> rowsByGroup = new HashMap<>();
        Set<Integer> groupKeys = new HashSet<>();
        for (int i = 0; i < listVO.size(); i++) {
            if (rowsByGroup.get(listVO.get(i).getKeyGroup()) != null) {
                rowsByGroup.get(listVO.get(i).getKeyGroup()).put(listVO.get(i).getKeyId(), listVO.get(i));
            } else {
                Map<Integer, VinListVO.ContentBean> groupRows = new HashMap<>();
                groupRows.put(listVO.get(i).getKeyId(), listVO.get(i));
                rowsByGroup.put(listVO.get(i).getKeyGroup(), groupRows);
            }
            // A group goes into groupKeys only if it has a row whose key id is not 601. A group
            // made only of 601 rows is stored but never offered. For example, rows (g1,k1),
            // (g1,601) and (g2,601) give groupKeys {1}.
            if (listVO.get(i).getKeyId() != 601)
                groupKeys.add(listVO.get(i).getKeyGroup());
            // A row with key id 100 ends processing at once. Its keyValue is shown as a toast, and
            // no lists are filled and no selection is made, even if earlier rows were already
            // grouped.
            if (listVO.get(i).getKeyId() == 100) {
                showToast(listVO.get(i).getKeyValue(), false);
                return;
            }
        }
        // convertModel runs before the size check so the lists are filled in the same order the
        // dialog shows them. Position 0 and dialog positions therefore index the same group.
        convertModel(groupKeys, rowsByGroup);
        if (groupKeys.size() == 0) {
            showToast("该车架号无法解析，请仔细检查", false);
        } else if (groupKeys.size() == 1) {
            onSelectCarModel(0, code, vin);
            getFacMapList(code);
        } else {
            // The dialog lists the modelList entries; choosing one selects that group and then
            // requests the mapping list.
            VinListShowDialog dialog = new VinListShowDialog(this, modelList, new VinListShowDialog.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    onSelectCarModel(position, code, vin);
                    getFacMapList(code);
                }
            });
            dialog.show();
        }
    }

    /**
     * pinyin is the manufacturer code from searchFacByVin.
     */
    private void getFacMapList(String pinyin) {
        requestEnqueue(true, vinFacMapListVOCall = vinSearchApi.getFacMapList(pinyin), new Callback<VinFacMapListVO>() {
            @Override
            public void onResponse(Call<VinFacMapListVO> call, Response<VinFacMapListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<VinFacMapListVO.ContentBean> listVO = response.body().getContent();
                    // An empty mapping list returns quietly. carSearchE stays set, but the screen
                    // does not finish and no event is posted.
                    if (listVO == null || listVO.size() == 0) {
                        return;
                    } else {
                        AppConstants.vinFacMapList = listVO;
                        // contentBeans is a map keyed by key id, so get(4) looks up key 4, not a
                        // list position. When that row is missing, getVinModelId fetches its code
                        // before finishing.
                        if (AppConstants.carSearchE == null || AppConstants.carSearchE.getContentBeans() == null ||
                                AppConstants.carSearchE.getContentBeans().get(4) == null) {
                            getVinModelId();
                        } else {
                            BusProvider.getInstance().post(new UpdateViewEvent());
                            finish();
                        }
                    }
                } else {
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<VinFacMapListVO> call, Throwable error) {

            }
        });
    }

    /**
     * Builds a model-id request from the stored selection and the manufacturer mapping list, which
     * getFacMapList must have stored first.
     */
    private void getVinModelId() {
        Map<String, String> body = new HashMap<>();
        if (AppConstants.carSearchE == null)
            return;
        body.put("pfac_number", AppConstants.carSearchE.getFacPinyin());
        // The row with key id 24 supplies pseries_number; if it is absent, that field is not sent.
        if (AppConstants.carSearchE != null && AppConstants.carSearchE.getContentBeans() != null &&
                AppConstants.carSearchE.getContentBeans().get(24) != null)
            body.put("pseries_number", AppConstants.carSearchE.
                    getContentBeans().get(24).getKeyCode());
        String modelCondition = "";
        // For each mapping entry, this appends filter_code and then the keyCode of the row whose
        // key id equals vin_id parsed as an int, separated by "@" with no trailing separator. For
        // example, entries ("A", "5") and ("B", "8"), with row 5 coded "X" and no row 8, give
        // "AX@B".
        for (int i = 0; i < AppConstants.vinFacMapList.size(); i++) {
            VinFacMapListVO.ContentBean bean = AppConstants.vinFacMapList.get(i);
            modelCondition = modelCondition + bean.getFilter_code();
            if (AppConstants.carSearchE.getContentBeans().get(Integer.parseInt(bean.getVin_id())) != null)
                modelCondition = modelCondition + AppConstants.carSearchE.
                        getContentBeans().get(Integer.parseInt(bean.getVin_id())).getKeyCode();
            if (i != AppConstants.vinFacMapList.size() - 1)
                modelCondition = modelCondition + "@";
        }
        body.put("pModelCondition", modelCondition);
        requestEnqueue(true, vinSearchApi.getModelIdConcat(RequestBodyBuilder.toRequestBody(body)), new Callback<FacByVinVO>() {
            @Override
            public void onResponse(Call<FacByVinVO> call, Response<FacByVinVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // A key-4 row is built from the returned content and stored, so the next
                    // getFacMapList check would find it.
                    VinListVO.ContentBean bean = new VinListVO.ContentBean();
                    bean.setKeyId(4);
                    bean.setKeyCode(response.body().getContent());
                    AppConstants.carSearchE.getContentBeans().put(4, bean);
                    // carSearchE and carSearchB were set to the same object in onSelectCarModel,
                    // so both puts write the same map.
                    AppConstants.carSearchB.getContentBeans().put(4, bean);
                    BusProvider.getInstance().post(new UpdateViewEvent());
                    // The screen only finishes on a status "1" success; otherwise it stays open
                    // with no message.
                    finish();
                }
            }

            @Override
            public void onFailure(Call<FacByVinVO> call, Throwable error) {

            }
        });
    }

    /**
     * 转换所需要的解析后的车型数据结构
     */
    private void convertModel(Set<Integer> groupKeys, Map<Integer, Map<Integer, VinListVO.ContentBean>> rowsByGroup) {
        // groupKeys is a HashSet, whose iteration order is not defined, so it is copied and sorted
        // ascending to give every list the same fixed order.
        List<Integer> sortedGroupKeys = new ArrayList<>();
        for (Integer i : groupKeys) {
            sortedGroupKeys.add(i);
        }
        Collections.sort(sortedGroupKeys);
        isAccurates.clear();
        for (int i = 0; i < sortedGroupKeys.size(); i++) {
            Map<Integer, VinListVO.ContentBean> groupRows = rowsByGroup.get(sortedGroupKeys.get(i));
            resultVinList.add(groupRows);
            // Each field is read from the row with the given key id; a missing row gives "".
            String modelCode = groupRows.get(24) != null ? groupRows.get(24).getKeyValue() : "";
            String modelCode2 = groupRows.get(16) != null ? groupRows.get(16).getKeyValue() : "";
            String carBrand = groupRows.get(1) != null ? groupRows.get(1).getKeyValue() : "";
            String carSeries = groupRows.get(5) != null ? groupRows.get(5).getKeyValue() : "";
            String carModel = groupRows.get(10) != null ? groupRows.get(10).getKeyValue() : "";
            String carYear = groupRows.get(8) != null ? groupRows.get(8).getKeyValue() : "";
            String output = groupRows.get(17) != null ? groupRows.get(17).getKeyValue() : "";
            // isAccurate is true only when a row with key id 200 exists and its keyCode is exactly
            // "1".
            boolean isAccurate = groupRows.get(200) != null && TextUtils.equals("1", groupRows.get(200).getKeyCode());
            isAccurates.add(isAccurate);
            // With both fields missing, this entry becomes a single space.
            modelList.add(carModel + " " + modelCode);
            modelListShow.add(carBrand + " " + carSeries + " " + carModel + " " + modelCode2 + " " + carYear + " " + output);
            chexiListShow.add(carSeries);
            // saveListShow matches modelListShow without carYear; this is the text that
            // saveHistory stores.
            saveListShow.add(carBrand + " " + carSeries + " " + carModel + " " + modelCode2 + " " + output);
        }
    }

    //读取本地图片
    public static Bitmap getLoacalBitmap(String url) {
        // A missing or unreadable file raises an IOException and ends in the catch, which returns
        // null.
        try (FileInputStream fis = new FileInputStream(url)) {
            // The stream is closed after decoding. decodeStream returns null when the data cannot be
            // decoded.
            return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    //我们需要的目录
    private String getPath() {

        // The path always ends with a slash. The result of mkdirs is ignored, so the path is
        // returned whether or not the folder exists.
        String path = Environment.getExternalStorageDirectory() + "/shichedao/image/";

        File file = new File(path);
        file.mkdirs();// 创建文件夹
        return path;
    }

    public String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // JPEG has no alpha channel, so any transparency is lost. Quality 100 keeps the largest
        // output.
        bit.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bytes = bos.toByteArray();
        // Base64.DEFAULT inserts line breaks into the encoded text.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }
}
