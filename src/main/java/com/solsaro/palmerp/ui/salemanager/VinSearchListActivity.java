/*
 * Lets the user enter or pick a VIN, resolves it to a vehicle model through a chain of remote
 * calls, and hands the chosen model back to the calling screen. A search runs searchFacByVin, then
 * getVinList, then updateVinList with convertModel, then onSelectCarModel together with
 * getFacMapList, and sometimes getVinModelId; each step starts from the previous step's callback
 * and the chain ends in setResult and finish. The chosen model is passed back through the static
 * AppConstants fields, while the intent carries only the "result" flag. VIN history kept in local
 * prefs is uploaded once, then the list is fetched from the server and filtered locally as the
 * user types.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.PartSearchHistoryVTwoAdapter;
import com.solsaro.palmerp.model.SearchGetCarModel;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.FacByVinVO;
import com.solsaro.palmerp.vo.RefreshEpcVO;
import com.solsaro.palmerp.vo.VinFacMapListVO;
import com.solsaro.palmerp.vo.VinHistoryVO;
import com.solsaro.palmerp.vo.VinListVO;
import com.solsaro.palmerp.vo.VinSearchListHistoryVO;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.VinListShowDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.api.RequestBodyBuilder;
import app.api.VinLookupApi;
import app.config.AppConstants;
import app.network.Logger;
import app.permission.PalmErpPrefs;
import retrofit2.Callback;
import callback.ItemClickListener;
import retrofit2.Call;
import retrofit2.Response;

public class VinSearchListActivity extends BaseActivity {

    /**
     * Each field holds the most recent call of its kind, assigned at enqueue time, so the dialog's
     * cancel listener can cancel whichever lookup is in flight.
     */
    Call<FacByVinVO> facByVin;
    Call<RefreshEpcVO> refreshEpc;
    Call<VinListVO> vinListVOCall;
    Call<VinFacMapListVO> vinFacMapListVOCall;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.lv_history)
    XRecyclerView lvHistory;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;

    /**
     * contentBeans backs the adapter and holds at most 30 rows; contentBeansTemp holds the full
     * server history that the text watcher filters.
     */
    private List<VinSearchListHistoryVO.ContentBean> contentBeans = new ArrayList<>();
    private List<VinSearchListHistoryVO.ContentBean> contentBeansTemp = new ArrayList<>();

    /**
     * These six lists run in parallel: index i in each one describes the same model group, in
     * ascending group-key order. getVinList clears them together before every lookup.
     */
    private List<String> modelList = new ArrayList<String>();
    private List<String> modelListShow = new ArrayList<String>();
    private List<String> chexiListShow = new ArrayList<String>();
    private List<String> saveListShow = new ArrayList<String>();
    private List<Map<Integer, VinListVO.ContentBean>> resultVinList = new ArrayList<Map<Integer, VinListVO.ContentBean>>();
    private List<Boolean> isAccurates = new ArrayList<Boolean>();

    private PartSearchHistoryVTwoAdapter partSearchHistoryVTwoAdapter;

    private VinLookupApi vinSearchApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_vin_list);
        initBackBtn();
        // ButterKnife.bind runs after setContentView so the annotated views exist when they are
        // looked up.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        vinSearchApi = initApiEpc(VinLookupApi.class);
        btnText.setVisibility(View.VISIBLE);
        btnText.setText("查询");
        // 设置 InputFilter
        InputFilter[] filters = {new InputFilter.LengthFilter(17)};
        searchEdit.setFilters(filters);// 最大17位字符
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        lvHistory.setLayoutManager(gridLayoutManager);
        lvHistory.setLoadingMoreProgressStyle(9);
        lvHistory.setPullRefreshEnabled(false);
        // The header is inflated without a parent and its clear-history icon is hidden, so rows
        // can only be deleted one at a time.
        View headerView = getLayoutInflater().inflate(R.layout.layout_search_history_header, null);
        headerView.findViewById(R.id.iv_history_clear).setVisibility(View.GONE);
        lvHistory.addHeaderView(headerView);
        partSearchHistoryVTwoAdapter = new PartSearchHistoryVTwoAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                // Type 0 is a row tap: it fills the box, which also re-runs the watcher's filter,
                // and then searches that VIN. Type 1 asks for confirmation before deleting the
                // row.
                if (type == 0) {
                    VinSearchListHistoryVO.ContentBean contentBean = contentBeans.get(position);
                    searchEdit.setText(contentBean.getVinCode());
                    searchFacByVin(contentBean.getVinCode());
                } else if (type == 1) {
                    String dataConfirg = "确认要删除吗？";
                    SpannableStringBuilder style = new SpannableStringBuilder(dataConfirg);
                    new NormalShowDialog(VinSearchListActivity.this, style, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position1, int type1) {
                            // The position comes from the outer callback, and the row is read from
                            // contentBeans when the user confirms, not when the dialog opens.
                            deleteHistory(contentBeans.get(position));
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position1, int type1) {
                        }
                    }).show();
                }
            }
        });
        lvHistory.setAdapter(partSearchHistoryVTwoAdapter);
        lvHistory.setPullRefreshEnabled(false);
        lvHistory.setLoadingMoreEnabled(false);
        // A second callback from the adapter copies the given string to the clipboard.
        partSearchHistoryVTwoAdapter.setOnItemClick(new PartSearchHistoryVTwoAdapter.OnItemClick() {
            @Override
            public void onItemClick(String name) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(name);
                showToast("已复制", true);
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cursor position is read before the text is rewritten, because setText moves
                // the cursor.
                int position = searchEdit.getSelectionStart();
                // The listener is detached before setText and re-attached at the end, otherwise
                // setText would call onTextChanged again, recursively.
                searchEdit.removeTextChangedListener(this);
                // Spaces are stripped and letters upper-cased. For example "ab c" with the cursor
                // at 4 becomes "ABC"; since 4 is at least 3, the cursor is placed at 3.
                String toUpperCase = s.toString().replace(" ", "").toUpperCase();
                searchEdit.setText(toUpperCase);
                if (toUpperCase.length() != 0) {
                    if (position >= toUpperCase.length()) {
                        searchEdit.setSelection(toUpperCase.length());
                    } else {
                        searchEdit.setSelection(position);
                    }
                    ivClean.setVisibility(View.VISIBLE);
                    tvInputSize.setVisibility(View.VISIBLE);
                    contentBeans.clear();
                    for (int i = 0; i < contentBeansTemp.size(); i++) {
                        // The filter is a substring match on the VIN code and keeps the first 30
                        // matches; the loop still walks the full list but adds nothing more.
                        if (contentBeans.size() < 30 && contentBeansTemp.get(i).getVinCode().contains(toUpperCase)) {
                            contentBeans.add(contentBeansTemp.get(i));
                        }
                    }
                    partSearchHistoryVTwoAdapter.notifyDataSetChanged();
                } else {
                    ivClean.setVisibility(View.GONE);
                    tvInputSize.setVisibility(View.GONE);
                    // With the box empty, the display returns to the first 30 history entries
                    // without any filter.
                    contentBeans.clear();
                    if (contentBeansTemp.size() > 30) {
                        contentBeans.addAll(contentBeansTemp.subList(0, 30));
                    } else {
                        contentBeans.addAll(contentBeansTemp);
                    }
                    partSearchHistoryVTwoAdapter.notifyDataSetChanged();
                }
                tvInputSize.setText(String.valueOf(toUpperCase.length()));
                searchEdit.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is handled, and returning false leaves the event to
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchEdit.length() <= 17 && searchEdit.length() != 0) {
                        searchFacByVin(searchEdit.getText().toString());
                    } else {
                        showToast("请输入正确VIN车架号", false);
                    }
                }
                return false;
            }
        });

        // When the dialog is cancelled, every tracked call that has been executed is cancelled.
        // Null checks cover lookup steps that have not been reached yet.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Logger.info("取消加载了");
                if (facByVin != null && facByVin.isExecuted()) {
                    facByVin.cancel();
                }
                if (refreshEpc != null && refreshEpc.isExecuted()) {
                    refreshEpc.cancel();
                }
                if (vinListVOCall != null && vinListVOCall.isExecuted()) {
                    vinListVOCall.cancel();
                }
                if (vinFacMapListVOCall != null && vinFacMapListVOCall.isExecuted()) {
                    vinFacMapListVOCall.cancel();
                }
            }
        });
        // A non-empty "vin" extra starts a search at once; history loads whether or not it is
        // present.
        String vin = getIntent().getStringExtra("vin");
        if (!TextUtils.isEmpty(vin)) {
            searchEdit.setText(vin);
            searchFacByVin(vin);
        }
        initHistory();
    }

    /**
     * Local history is copied into a fresh list. If it has entries they are uploaded first and the
     * server list is fetched afterwards; otherwise the server list is fetched directly.
     */
    private void initHistory() {
        List<VinHistoryVO.ContentBean> vinHistory = new ArrayList<>();
        vinHistory.addAll(LoginUtil.getVinHistory(this));
        if (vinHistory.size() != 0) {
            initHistorySubmit(vinHistory);
        } else {
            initHistoryData();
        }
    }

    /**
     * Each local entry becomes a map of VinCode, VinDetails and VinTime, and the whole list is
     * sent in one request.
     */
    private void initHistorySubmit(final List<VinHistoryVO.ContentBean> vinHistory) {
        List<Map<String, String>> mapList = new ArrayList<>();
        for (int i = 0; i < vinHistory.size(); i++) {
            VinHistoryVO.ContentBean contentBean = vinHistory.get(i);
            Map<String, String> binds = new HashMap<>();
            binds.put("VinCode", contentBean.getVinCode());
            binds.put("VinDetails", contentBean.getCarInfo());
            // The time is converted from the "yyyy.MM.dd HH:mm" form to "yyyy-MM-dd HH:mm:ss". If
            // parsing fails, VinTime is left out and the entry is still sent.
            if (!TextUtils.isEmpty(contentBean.getQueryTime())) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date date = simpleDateFormat.parse(contentBean.getQueryTime());
                    binds.put("VinTime", simpleDateFormat2.format(date));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mapList.add(binds);
        }
        Logger.info(new Gson().toJson(mapList));
        requestEnqueue(true, vinSearchApi.addVinHistoryList(RequestBodyBuilder.toRequestBody(mapList)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Local prefs are cleared only after a successful upload, so a failed upload is
                // retried the next time the screen opens. Only the success path fetches the server
                // list.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    PalmErpPrefs.removeSharedPref(VinSearchListActivity.this, "vinHistory");
                    initHistoryData();
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }
        });
    }

    private void initHistoryData() {
        requestEnqueue(true, vinSearchApi.getVinHistoryList(), new Callback<VinSearchListHistoryVO>() {

            @Override
            public void onResponse(Call<VinSearchListHistoryVO> call, Response<VinSearchListHistoryVO> response) {
                // Both lists are rebuilt and the display shows the first 30 entries, whatever text
                // is in the search box at that moment.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    contentBeans.clear();
                    contentBeansTemp.clear();
                    contentBeansTemp.addAll(response.body().getContent());
                    if (contentBeansTemp.size() > 30) {
                        contentBeans.addAll(contentBeansTemp.subList(0, 30));
                    } else {
                        contentBeans.addAll(contentBeansTemp);
                    }
                    partSearchHistoryVTwoAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<VinSearchListHistoryVO> call, Throwable t) {
            }
        });
    }

    private void deleteHistory(final VinSearchListHistoryVO.ContentBean contentBean) {
        // The row is deleted by its id, and on success the whole list is fetched again rather than
        // the row being removed locally.
        requestEnqueue(true, vinSearchApi.deleteVinHistory(String.valueOf(contentBean.getId())), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast("删除成功", true);
                    initHistoryData();
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }
        });
    }

    private void searchFacByVin(final String vin) {
        // The three static results are reset first, so a search that fails partway leaves none of
        // the previous vehicle's data for the caller.
        AppConstants.carSearchE = null;
        AppConstants.carSearchB = null;
        AppConstants.vinFacMapList = null;
        requestEnqueue(true, facByVin = vinSearchApi.getManufacturerByVin(vin), new Callback<FacByVinVO>() {
            @Override
            public void onResponse(Call<FacByVinVO> call, Response<FacByVinVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (TextUtils.isEmpty(response.body().getContent())) {
                        showToast("未获取到Vin码信息", false);
                    } else {
                        // The returned content string is passed on as facId; later steps send it
                        // as the factory parameter and store it as facPinyin.
                        getVinList(vin, response.body().getContent());
                    }
                } else if (response.body() != null) {
                    // For a non-success response that still has a body, the server's message is
                    // shown.
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<FacByVinVO> call, Throwable t) {
            }
        });
    }

    private void getVinList(final String vin, final String facId) {
        // The parallel lists are emptied here because convertModel only appends to them.
        modelList.clear();
        modelListShow.clear();
        chexiListShow.clear();
        resultVinList.clear();
        saveListShow.clear();
        isAccurates.clear();
        String binCode = "";
        // binCode is picked by version level: 5, 10 and 20 share one code, 50 has its own, and
        // every other level falls back to a third.
        if (LoginUtil.getVersionLevel() == 5 || LoginUtil.getVersionLevel() == 10 || LoginUtil.getVersionLevel() == 20) {
            binCode = "BIN0000000031";
        } else if (LoginUtil.getVersionLevel() == 50) {
            binCode = "BIN0000000030";
        } else {
            binCode = "BIN0000000020";
        }
        requestEnqueue(true, vinListVOCall = vinSearchApi.getVinListByVinCode(vin, facId, binCode), new Callback<VinListVO>() {
            @Override
            public void onResponse(Call<VinListVO> call, Response<VinListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                        showToast("该车架号无法解析，请仔细检查", false);
                    } else {
                        // Content is a list of lists, and only the first inner list is used.
                        updateVinList(response.body().getContent().get(0), facId, vin);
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
     * Rows are grouped by keyGroup and then indexed by keyId within each group. A group becomes
     * selectable when it has at least one row whose keyId is not 601. For example, rows (group 1,
     * key 10), (group 1, key 24) and (group 2, key 601) give one selectable group, which is chosen
     * automatically.
     */
    private void updateVinList(List<VinListVO.ContentBean> view, final String facId, final String vinCode) {
        Map<Integer, Map<Integer, VinListVO.ContentBean>> resultMaps = new HashMap<>();
        Set<Integer> setGroup = new HashSet<Integer>();
        int ERROR_INFO = 100;
        for (int i = 0; i < view.size(); i++) {
            if (resultMaps.get(view.get(i).getKeyGroup()) != null) {
                resultMaps.get(view.get(i).getKeyGroup()).put(view.get(i).getKeyId(), view.get(i));
            } else {
                Map<Integer, VinListVO.ContentBean> map = new HashMap<Integer, VinListVO.ContentBean>();
                map.put(view.get(i).getKeyId(), view.get(i));
                resultMaps.put(view.get(i).getKeyGroup(), map);
            }
            if (view.get(i).getKeyId() != 601) {
                setGroup.add(view.get(i).getKeyGroup());
            }
            // A row with keyId 100 shows its keyValue and discards the whole result, including any
            // rows after it, so no model is built.
            if (view.get(i).getKeyId() == ERROR_INFO) {
                showToast(view.get(i).getKeyValue(), false);
                return;
            }
        }
        // convertModel must run before onSelectCarModel, because it fills the lists that the
        // selected index reads.
        convertModel(setGroup, resultMaps);
        // No groups shows an error; exactly one is picked as index 0; several open a dialog of
        // modelList labels, and the tapped index selects the same position in every parallel list.
        if (setGroup.size() == 0) {
            showToast("该车架号无法解析，请仔细检查", false);
        } else if (setGroup.size() == 1) {
            onSelectCarModel(0, facId, vinCode);
            getFacMapList(facId);
        } else {
            VinListShowDialog vinListShowDialog = new VinListShowDialog(this, modelList, new VinListShowDialog.OnItemClickListener() {
                @Override
                public void onItemClick(int which) {
                    onSelectCarModel(which, facId, vinCode);
                    getFacMapList(facId);
                }
            });
            vinListShowDialog.show();
        }
    }

    /**
     * Group keys are sorted because HashSet iteration order is unspecified; sorting keeps the
     * dialog order and the parallel lists aligned by index.
     */
    private void convertModel(Set<Integer> setGroup, Map<Integer, Map<Integer, VinListVO.ContentBean>> resultMaps) {
        List<Integer> list = new ArrayList<Integer>();
        for (Integer value : setGroup) {
            list.add(value);
        }
        Collections.sort(list);
        isAccurates.clear();
        for (int i = 0; i < list.size(); i++) {
            Map<Integer, VinListVO.ContentBean> map = resultMaps.get(list.get(i));
            // resultVinList is appended to and not cleared here, so the caller must clear it
            // first, as getVinList does.
            resultVinList.add(map);
            String chexi = "";
            String chexiId = "";
            String guobie = "";
            String jingliangshu = "";
            String jiegoubiaoshi = "";
            String bianxiangxiang = "";
            String pailiang = "";
            // Each missing key leaves an empty string, so a label can contain runs of spaces
            // between fields.
            if (map.get(10) != null) {
                chexiId = map.get(10).getKeyValue();
            }
            if (map.get(24) != null) {
                chexi = map.get(24).getKeyValue();
            }
            if (map.get(1) != null) {
                guobie = map.get(1).getKeyValue();
            }
            if (map.get(5) != null) {
                jingliangshu = map.get(5).getKeyValue();
            }
            if (map.get(16) != null) {
                jiegoubiaoshi = map.get(16).getKeyValue();
            }
            if (map.get(8) != null) {
                bianxiangxiang = map.get(8).getKeyValue();
            }
            if (map.get(17) != null) {
                pailiang = map.get(17).getKeyValue();
            }
            boolean isAccurate = false;
            // A model counts as accurate only when its row under key 200 exists and has keyCode
            // "1".
            if (map.get(200) != null && TextUtils.equals("1", map.get(200).getKeyCode())) {
                isAccurate = true;
            }
            isAccurates.add(isAccurate);
            // modelList holds the dialog label, modelListShow the stored model name, chexiListShow
            // the chexi value, and saveListShow the history text, which is modelListShow without
            // bianxiangxiang.
            modelList.add(chexiId + " " + chexi);
            modelListShow.add(guobie + " " + jingliangshu + " " + chexiId + " " + jiegoubiaoshi + " " + bianxiangxiang + " " + pailiang);
            chexiListShow.add(jingliangshu);
            saveListShow.add(guobie + " " + jingliangshu + " " + chexiId + " " + jiegoubiaoshi + " " + pailiang);
        }
    }

    private void onSelectCarModel(int which, String facId, String vinCode) {
        SearchGetCarModel searchGetCarModel = new SearchGetCarModel();
        searchGetCarModel.setAccurate(isAccurates.get(which));
        searchGetCarModel.setCarModelName(modelListShow.get(which));
        searchGetCarModel.setChexi(chexiListShow.get(which));
        searchGetCarModel.setContentBeans(resultVinList.get(which));
        searchGetCarModel.setFacPinyin(facId);
        searchGetCarModel.setVin(vinCode);
        // The same object goes into both static fields, so a change made through one is seen
        // through the other.
        AppConstants.carSearchE = searchGetCarModel;
        AppConstants.carSearchB = searchGetCarModel;
        saveHistory(vinCode, saveListShow.get(which));
    }

    private void saveHistory(final String vinCode, String names) {
        // This only delegates to addHistory.
        addHistory(vinCode, names);
    }

    private void addHistory(final String vinCode, final String names) {
        Map<String, String> binds = new HashMap<>();
        binds.put("VinCode", vinCode);
        binds.put("VinDetails", names);
        // The record is stamped with the current time in the same "yyyy-MM-dd HH:mm:ss" form used
        // by the bulk upload. The response is ignored, and the on-screen history is not reloaded
        // afterwards.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        binds.put("VinTime", simpleDateFormat.format(new Date()));
        requestEnqueue(false, vinSearchApi.addVinHistory(RequestBodyBuilder.toRequestBody(binds)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {

            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    private void getFacMapList(String facId) {
        // This runs right after onSelectCarModel, so carSearchE is already set when the response
        // arrives.
        requestEnqueue(true, vinFacMapListVOCall = vinSearchApi.getFacMapList(facId), new Callback<VinFacMapListVO>() {
            @Override
            public void onResponse(Call<VinFacMapListVO> call, Response<VinFacMapListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<VinFacMapListVO.ContentBean> content = response.body().getContent();
                    // With empty content the screen stays open and no result is returned.
                    if (content == null || content.size() == 0) {
                        return;
                    }
                    AppConstants.vinFacMapList = content;
                    // 拿到车型信息 获取modelId
                    if (AppConstants.carSearchE != null && AppConstants.carSearchE.getContentBeans() != null && AppConstants.carSearchE.getContentBeans().get(4) != null) {
                        Intent intent = new Intent();
                        intent.putExtra("result", "1");
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        getVinModelId();
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<VinFacMapListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Does nothing unless a model is selected. pseries_number is the keyCode of the model's row
     * under key 24.
     */
    private void getVinModelId() {
        if (AppConstants.carSearchE != null && AppConstants.carSearchE.getContentBeans() != null) {
            Map<String, String> binds = new HashMap<>();
            binds.put("pfac_number", AppConstants.carSearchE.getFacPinyin());
            if (AppConstants.carSearchE.getContentBeans().get(24) != null) {
                binds.put("pseries_number", AppConstants.carSearchE.getContentBeans().get(24).getKeyCode());
            }
            String params = "";
            // pModelCondition joins each map entry's filter_code, followed by the keyCode of the
            // model row whose key is that entry's vin_id when such a row exists, with "@" between
            // entries. For example, entries (A, "1") and (B, "5"), where row 1 has keyCode X and
            // there is no row 5, give "AX@B". A vin_id that is not a number makes parseInt throw.
            for (int i = 0; i < AppConstants.vinFacMapList.size(); i++) {
                VinFacMapListVO.ContentBean contentBean = AppConstants.vinFacMapList.get(i);
                params += contentBean.getFilter_code();
                if (AppConstants.carSearchE.getContentBeans().get(Integer.parseInt(contentBean.getVin_id())) != null) {
                    params += (AppConstants.carSearchE.getContentBeans().get(Integer.parseInt(contentBean.getVin_id())).getKeyCode());
                }
                if (i != AppConstants.vinFacMapList.size() - 1) {
                    params += "@";
                }
            }
            binds.put("pModelCondition", params);
            requestEnqueue(true, vinSearchApi.getModelIdConcat(RequestBodyBuilder.toRequestBody(binds)), new Callback<FacByVinVO>() {
                @Override
                public void onResponse(Call<FacByVinVO> call, Response<FacByVinVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        // A key 4 row is built from the returned content and added to the model,
                        // so it looks the same as a model that arrived with that row already.
                        VinListVO.ContentBean contentBean = new VinListVO.ContentBean();
                        contentBean.setKeyId(4);
                        contentBean.setKeyCode(response.body().getContent());
                        if (AppConstants.carSearchE != null) {
                            AppConstants.carSearchE.getContentBeans().put(4, contentBean);
                        }
                        if (AppConstants.carSearchB != null) {
                            AppConstants.carSearchB.getContentBeans().put(4, contentBean);
                        }
                        Intent intent = new Intent();
                        intent.putExtra("result", "1");
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<FacByVinVO> call, Throwable t) {

                }
            });
        }
    }

    @Override
    protected void onResume() {
        // Adds nothing beyond the superclass.
        super.onResume();
    }

    @OnClick({R.id.btnText, R.id.iv_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnText:
                // This applies the same check as the IME search action, with a different message.
                if (searchEdit.length() <= 17 && searchEdit.length() != 0) {
                    searchFacByVin(searchEdit.getText().toString());
                } else {
                    showToast("请输入17位VIN码", false);
                }
                break;
            case R.id.iv_clean:
                // Clearing the text triggers the watcher, which hides the clear icon and the
                // counter and restores the unfiltered history.
                searchEdit.setText("");
                break;
        }
    }

}
