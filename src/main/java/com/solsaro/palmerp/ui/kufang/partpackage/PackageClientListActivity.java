/*
 * Shows a searchable list of client companies for part packaging and hands the picked one back to
 * the calling screen. The caller passes an int "type" and JSON lists of ids as intent extras. Type
 * 0 loads unpackaged client summaries through a V2 API with a header-wrapped body, and type 1
 * loads unfinished-package clients through warehouseApi. Each mode keeps a full copy of the
 * fetched rows and a visible copy bound to the adapter. Typing filters the full copy into the
 * visible one by name or upper-cased pinyin. Tapping a row sets RESULT_OK with "name" and "id"
 * extras and closes the screen.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.PackageWaitListVO;
import com.solsaro.palmerp.vo.SpotgoodsCustomListVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import app.permission.InputUtil;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

public class PackageClientListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.lv_logic)
    ListView lvLogic;
    /**
     * Created in initUI with either the PackageWaitListVO or the SpotgoodsCustomListVO row type,
     * chosen by type. It must exist before either request callback calls notifyDataSetChanged.
     */
    private CommonAdapter commonAdapter;
    private ErpApi warehouseApi;
    /**
     * Full result of the last type-1 fetch. The search filter reads from this list and never
     * changes it.
     */
    private List<SpotgoodsCustomListVO.ContentBean> logicListTmp = new ArrayList<>();
    /**
     * Rows the type-1 adapter shows. The adapter holds this same instance, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<SpotgoodsCustomListVO.ContentBean> logicList = new ArrayList<>();
    /**
     * Full type-0 result after keeping one row per AssCompanyId. It is the source for type-0
     * filtering.
     */
    private List<PackageWaitListVO.ContentBean> logicListTmpUn = new ArrayList<>();
    /**
     * Rows the type-0 adapter shows, refilled in place the same way as logicList.
     */
    private List<PackageWaitListVO.ContentBean> logicListUn = new ArrayList<>();
    private int ParentMerchantId;
    private int mchId;
    private String QueryType;
    private int type;
    /**
     * These filter lists are filled from JSON intent extras in initUI and sent unchanged in the
     * request maps. Each stays empty when its extra is absent or empty.
     */
    private List<Long> ParentMerchantIds = new ArrayList<>();
    private List<Long> MerchantIdList = new ArrayList<>();
    private List<Long> WarehouseIds = new ArrayList<>();
    private List<Long> PackagePointIds = new ArrayList<>();
    private long WarehouseId;
    private long PackagePointId;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_client_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // initUI must run first, because it reads type from the intent and creates the adapter the
        // callbacks notify. Type 0 loads the waiting summaries and type 1 the unfinished-package
        // clients. Any other type loads nothing but still uses the type-1 adapter and lists.
        if (type == 0) {
            initByCustomDataWait();
        } else if (type == 1) {
            initByCustomData();
        }
    }

    /**
     * Fills the shown list of this type from the loaded rows that match the search text. Run by
     * the search box and by each reload.
     */
    private void filterByText(String text) {
        if (type == 0) {
            if (!TextUtils.isEmpty(text)) {
                List<PackageWaitListVO.ContentBean> tmpList = new ArrayList<>();
                for (int i = 0; i < logicListTmpUn.size(); i++) {
                    if (!TextUtils.isEmpty(logicListTmpUn.get(i).getAssCompanyName())) {
                        if (logicListTmpUn.get(i).getAssCompanyName().contains(text) || logicListTmpUn.get(i).getPinYin().contains(text.toUpperCase())) {
                            tmpList.add(logicListTmpUn.get(i));
                        }
                    }
                }
                logicListUn.clear();
                logicListUn.addAll(tmpList);
                commonAdapter.notifyDataSetChanged();
                ivClean.setVisibility(View.VISIBLE);
            } else {
                logicListUn.clear();
                logicListUn.addAll(logicListTmpUn);
                commonAdapter.notifyDataSetChanged();
                ivClean.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(text)) {
                List<SpotgoodsCustomListVO.ContentBean> tmpList = new ArrayList<>();
                for (int i = 0; i < logicListTmp.size(); i++) {
                    if (!TextUtils.isEmpty(logicListTmp.get(i).getName())) {
                        if (logicListTmp.get(i).getName().contains(text) || logicListTmp.get(i).getPinYin().contains(text.toUpperCase())) {
                            tmpList.add(logicListTmp.get(i));
                        }
                    }
                }
                logicList.clear();
                logicList.addAll(tmpList);
                commonAdapter.notifyDataSetChanged();
                ivClean.setVisibility(View.VISIBLE);
            } else {
                logicList.clear();
                logicList.addAll(logicListTmp);
                commonAdapter.notifyDataSetChanged();
                ivClean.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requests page 1 with up to 1000 clients, QueryType "1" and all four id filters. The first
     * requestEnqueue argument is true here and false in initByCustomDataWait.
     */
    private void initByCustomData() {
        Map<String, Object> parameterMap = new HashMap<String, Object>();
        parameterMap.put("QueryType", "1");
        parameterMap.put("PageIndex", 1);
        parameterMap.put("PageSize", 1000);
        parameterMap.put("ParentMerchantIds", ParentMerchantIds);
        parameterMap.put("MerchantIdList", MerchantIdList);
        parameterMap.put("WarehouseIds", WarehouseIds);
        parameterMap.put("PackagePointIds", PackagePointIds);
        parameterMap.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        // IsWarehouseMode is sent only when at least one warehouse id was passed. Otherwise the
        // key is left out of the map entirely.
        if (WarehouseIds.size() > 0) {
            parameterMap.put("IsWarehouseMode", true);
        }
        requestEnqueue(true,
                warehouseApi.getPackageUnfinishedQueryClientList(RequestBodyBuilder.toRequestBody(parameterMap)),
                new Callback<SpotgoodsCustomListVO>() {
                    @Override
                    public void onResponse(Call<SpotgoodsCustomListVO> call, Response<SpotgoodsCustomListVO> response) {
                        // Rows are replaced only when isSuccessful() is true, the status string is "1" and
                        // the content is non-null. In every other case, and in onFailure, the
                        // current rows stay as they are.
                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equals("1")) {
                                if (response.body().getContent() != null) {
                                    // The full copy is refilled first and the visible list is
                                    // rebuilt from it, keeping any search text typed before the
                                    // response arrived.
                                    logicListTmp.clear();
                                    logicListTmp.addAll(response.body().getContent());
                                    filterByText(searchEdit.getText().toString());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SpotgoodsCustomListVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Builds the waiting-client query with QueryType "0" and the warehouse filters, but without
     * MerchantIdList or paging keys. It wraps the map with RequestBodyBuilder.wrapWithHeader and
     * sends it through an API instance from initApiMobileV2, created on each call, rather than
     * through warehouseApi.
     */
    private void initByCustomDataWait() {
        Map<String, Object> parameterMap = new HashMap<String, Object>();
        parameterMap.put("QueryType", "0");
        parameterMap.put("ParentMerchantIds", ParentMerchantIds);
        parameterMap.put("WarehouseIds", WarehouseIds);
        parameterMap.put("PackagePointIds", PackagePointIds);
        parameterMap.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        if (WarehouseIds.size() > 0) {
            parameterMap.put("IsWarehouseMode", true);
        }
        requestEnqueue(false,
                initApiMobileV2(ErpApi.class).queryUnPackageClientSummaryList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(parameterMap))),
                new Callback<PackageWaitListVO>() {
                    @Override
                    public void onResponse(Call<PackageWaitListVO> call, Response<PackageWaitListVO> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equals("1")) {
                                if (response.body().getContent() != null) {
                                    logicListTmpUn.clear();
                                    // keep only the first entry per company
                                    Set<Object> set = new HashSet<Object>();
                                    for (int i = 0; i < response.body().getContent().size(); i++) {
                                        if (!set.contains(response.body().getContent().get(i).getAssCompanyId())) {
                                            logicListTmpUn.add(response.body().getContent().get(i));
                                            set.add(response.body().getContent().get(i).getAssCompanyId());
                                        }
                                    }
                                    // The visible list is the deduplicated list, filtered by
                                    // any search text typed before the response arrived.
                                    filterByText(searchEdit.getText().toString());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PackageWaitListVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Each id-list extra is a JSON array string that Gson parses into List<Long>. An absent or
     * empty extra leaves its list empty, and a JSON null parses to null and is skipped.
     */
    private void initUI() {
        String ParentMerchantIdsString = getIntent().getStringExtra("ParentMerchantIds");
        if (!TextUtils.isEmpty(ParentMerchantIdsString)) {
            List<Long> list = new Gson().fromJson(ParentMerchantIdsString, new TypeToken<List<Long>>() {
            }.getType());
            if (list != null) {
                ParentMerchantIds.addAll(list);
            }
        }
        String MerchantIdListString = getIntent().getStringExtra("MerchantIdList");
        if (!TextUtils.isEmpty(MerchantIdListString)) {
            List<Long> list = new Gson().fromJson(MerchantIdListString, new TypeToken<List<Long>>() {
            }.getType());
            if (list != null) {
                MerchantIdList.addAll(list);
            }
        }
        String WarehouseIdsString = getIntent().getStringExtra("WarehouseIds");
        if (!TextUtils.isEmpty(WarehouseIdsString)) {
            List<Long> list = new Gson().fromJson(WarehouseIdsString, new TypeToken<List<Long>>() {
            }.getType());
            if (list != null) {
                WarehouseIds.addAll(list);
            }
        }
        String PackagePointIdsString = getIntent().getStringExtra("PackagePointIds");
        if (!TextUtils.isEmpty(PackagePointIdsString)) {
            List<Long> list = new Gson().fromJson(PackagePointIdsString, new TypeToken<List<Long>>() {
            }.getType());
            if (list != null) {
                PackagePointIds.addAll(list);
            }
        }
        // Only the type-1 request uses warehouseApi.
        warehouseApi = initApi(ErpApi.class);
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        // Missing extras fall back to 0 or null. Because type defaults to 0, a caller that omits
        // it gets the waiting-client mode.
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        type = getIntent().getIntExtra("type", 0);
        QueryType = getIntent().getStringExtra("QueryType");
        WarehouseId = getIntent().getLongExtra("WarehouseId", 0);
        PackagePointId = getIntent().getLongExtra("PackagePointId", 0);
        searchEdit.setHint("请输入客户名称");
        // Both adapters inflate item_client_list and differ only in the name source:
        // AssCompanyName for type 0 and Name otherwise.
        if (type == 0) {
            commonAdapter = new CommonAdapter<PackageWaitListVO.ContentBean>(PackageClientListActivity.this, logicListUn, R.layout.item_client_list) {
                @Override
                public void convert(Viewholder holder, PackageWaitListVO.ContentBean o) {
                    holder.setText(R.id.tv_ware_house_name, o.getAssCompanyName());
                    holder.setText(R.id.tv_name_nei, o.getInternalCode());
                    holder.setText(R.id.tv_name_shi, o.getIdentificationNum());
                    // Visibility is set in both branches, so a row view shown again for another
                    // item does not keep an earlier setting. An empty internal code or
                    // identification number hides its view.
                    if (!TextUtils.isEmpty(o.getInternalCode())) {
                        holder.getView(R.id.tv_name_nei).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.tv_name_nei).setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(o.getIdentificationNum())) {
                        holder.getView(R.id.tv_name_shi).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.tv_name_shi).setVisibility(View.GONE);
                    }
                }
            };
        } else {
            commonAdapter = new CommonAdapter<SpotgoodsCustomListVO.ContentBean>(PackageClientListActivity.this, logicList, R.layout.item_client_list) {
                @Override
                public void convert(Viewholder holder, SpotgoodsCustomListVO.ContentBean o) {
                    holder.setText(R.id.tv_ware_house_name, o.getName());
                    holder.setText(R.id.tv_name_nei, o.getInternalCode());
                    holder.setText(R.id.tv_name_shi, o.getIdentificationNum());
                    if (!TextUtils.isEmpty(o.getInternalCode())) {
                        holder.getView(R.id.tv_name_nei).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.tv_name_nei).setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(o.getIdentificationNum())) {
                        holder.getView(R.id.tv_name_shi).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.tv_name_shi).setVisibility(View.GONE);
                    }
                }
            };
        }
        lvLogic.setAdapter(commonAdapter);
        // position indexes the visible, filtered list, so the returned row is the one on screen.
        // It is not the row at that index in the full list.
        lvLogic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (type == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("name", logicListUn.get(position).getAssCompanyName());
                    // The type-0 company id is narrowed to int before it is put as "id". The
                    // type-1 branch puts getId() as it is.
                    intent.putExtra("id", (int) logicListUn.get(position).getAssCompanyId());
                    setResult(RESULT_OK, intent);
                    // The keyboard opened when the screen started is hidden before finish.
                    InputUtil.hideSoftKeyboard();
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("name", logicList.get(position).getName());
                    intent.putExtra("id", logicList.get(position).getId());
                    setResult(RESULT_OK, intent);
                    InputUtil.hideSoftKeyboard();
                    finish();
                }
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterByText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged, which restores the full list and hides
                // the icon itself. The hide here repeats that step.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });
        // The search box takes focus and requests the keyboard with SHOW_IMPLICIT at once, so the
        // user can type a name without tapping first. The null check guards against
        // getSystemService returning nothing.
        searchEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
