/*
 * Lets the user pick one settlement party, either a logistics entry passed in by the caller or a
 * staff member fetched from the server, and hands the choice back to the calling screen as an
 * activity result. onCreate binds the views, then initUI reads the intent extras and builds the
 * adapter and listeners, and only then does initByPartData post the request. That order matters
 * because the request uses warehouseApi and the response handler uses commonAdapter, and both are
 * created in initUI. The response fills logicListTmp as the full list and copies it into
 * logicList, which the adapter displays. Typing in the search box rebuilds logicList from
 * logicListTmp, and a tap returns the row at that position of logicList.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.solsaro.palmerp.adapter.common.CommonPositionAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.SpotgoodsCustomListVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.InputUtil;

public class DelivergoodsUserSettlementActivity extends BaseActivity {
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
     * Full, unfiltered list of fetched rows: the source that every search filters from.
     */
    private List<SpotgoodsCustomListVO.ContentBean> logicListTmp = new ArrayList<>();
    /**
     * Rows currently shown. The adapter holds this same list object, so it is only ever cleared
     * and refilled, never reassigned, and click positions index into it.
     */
    private List<SpotgoodsCustomListVO.ContentBean> logicList = new ArrayList<>();
    private CommonPositionAdapter commonAdapter;

    /**
     * Zero, the default when the caller passes no extra, means no logistics row is prepended.
     */
    private int logisticsId;
    private String logisticsName;
    private int mchId;
    private boolean IsUsed;
    private boolean IsUserShared;
    private int ParentMerchantId;

    private ErpApi warehouseApi;


    /**
     * Asks the server for the user list of merchant mchId, using the sharing and usage flags taken
     * from the intent; a successful response is passed to updatePartData.
     */
    private void initByPartData() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("IsUserShared", IsUserShared);
        paramsMap.put("ParentMerchantId", ParentMerchantId);
        // When users are shared, the warehouse-shared flag is forced to false; otherwise it
        // follows the logged-in account's setting.
        if (IsUserShared) {
            paramsMap.put("IsWarehouseShared", false);
        } else {
            paramsMap.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        }
        paramsMap.put("MerchantId", mchId);
        paramsMap.put("IsUsed", IsUsed);
        requestEnqueue(false, warehouseApi.getAllUserList(RequestBodyBuilder.toRequestBody(paramsMap)), new Callback<SpotgoodsCustomListVO>() {
            @Override
            public void onFailure(Call<SpotgoodsCustomListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<SpotgoodsCustomListVO> call, Response<SpotgoodsCustomListVO> response) {
                if (response.isSuccessful()) {
                    SpotgoodsCustomListVO body = response.body();
                    // Only status "1" fills the list; any other status, an unsuccessful response
                    // or a failure leaves it as it was, which is empty since the request is sent
                    // once.
                    if (TextUtils.equals(body.getStatus(), "1")) {
                        updatePartData(body.getContent());
                    }
                }
            }
        });
    }


    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        // All selection context comes from the caller's intent; missing ints default to 0 and
        // missing booleans to false.
        logisticsName = getIntent().getStringExtra("logisticsName");
        logisticsId = getIntent().getIntExtra("logisticsId", 0);
        IsUserShared = getIntent().getBooleanExtra("IsUserShared", false);
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        IsUsed = getIntent().getBooleanExtra("IsUsed", false);
        searchEdit.setHint("请输入姓名");
        commonAdapter = new CommonPositionAdapter<SpotgoodsCustomListVO.ContentBean>(this, logicList, R.layout.item_kufang_check_search_ware) {
            @Override
            public void convert(Viewholder holder, SpotgoodsCustomListVO.ContentBean item, int position) {
                // Logistics and user rows get different bracketed prefixes before the name, so the
                // two kinds can be told apart in one list.
                if (item.isLogistics()) {
                    holder.setText(R.id.tv_ware_house_name, "【物】" + item.getName());
                } else {
                    holder.setText(R.id.tv_ware_house_name, "【员】" +item.getName());
                }
            }
        };
        lvLogic.setAdapter(commonAdapter);
        lvLogic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The prepended logistics row only has its id, name and logistics flag set, so its
                // IdCardUser, IdCard and PhoneNo extras carry whatever the bean holds by default.
                Intent mIntent = new Intent();
                mIntent.putExtra("name", logicList.get(position).getName());
                mIntent.putExtra("id", logicList.get(position).getId());
                mIntent.putExtra("IdCardUser", logicList.get(position).getIdCardName());
                mIntent.putExtra("IdCard", logicList.get(position).getIdCard());
                mIntent.putExtra("PhoneNo", logicList.get(position).getPhoneNo());
                // The logistics row gets type D073005; every user row gets D073010, wherever it
                // sits in the list.
                if (logicList.get(position).isLogistics()) {
                    mIntent.putExtra("type", "D073005");
                } else {
                    mIntent.putExtra("type", "D073010");
                }

                // The keyboard is hidden before finishing because initUI opened it on entry.
                setResult(Activity.RESULT_OK, mIntent);
                InputUtil.hideSoftKeyboard();
                finish();
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Name is matched case-sensitively against the raw text and pinyin against the
                // upper-cased text: typing "li" keeps a row whose name contains "li" or whose
                // pinyin contains "LI".
                if (!TextUtils.isEmpty(s.toString())) {
                    List<SpotgoodsCustomListVO.ContentBean> partList = new ArrayList<>();
                    for (int i = 0; i < logicListTmp.size(); i++) {
                        if (logicListTmp.get(i).getName().contains(s.toString())
                                || logicListTmp.get(i).getPinYin().contains(s.toString().toUpperCase())) {
                            partList.add(logicListTmp.get(i));
                        }
                    }
                    // Refilled in place rather than reassigned, so the adapter, which holds this
                    // list, sees the change.
                    logicList.clear();
                    logicList.addAll(partList);
                    commonAdapter.notifyDataSetChanged();
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    // Empty text restores every fetched row and hides the clear button.
                    logicList.clear();
                    logicList.addAll(logicListTmp);
                    commonAdapter.notifyDataSetChanged();
                    ivClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged, which restores the full list.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });
        // Focus and an implicit keyboard request let the user type a name straight away.
        searchEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Prepends a logistics row when logisticsId is nonzero, then publishes the rows. For
     * logisticsId 12 and three users returned, the list becomes four rows with the logistics entry
     * at position 0. The passed list itself is modified.
     */
    private void updatePartData(List<SpotgoodsCustomListVO.ContentBean> data) {
        if (logisticsId != 0) {
            SpotgoodsCustomListVO.ContentBean headItem = new SpotgoodsCustomListVO.ContentBean();
            headItem.setId(logisticsId);
            headItem.setName(logisticsName);
            headItem.setLogistics(true);
            data.add(0, headItem);
        }
        // logicListTmp is appended to, not replaced, and is filled once because the request is
        // sent once from onCreate. The whole list is shown even if search text was typed before
        // the response arrived, until the text next changes.
        logicListTmp.addAll(data);
        logicList.clear();
        logicList.addAll(logicListTmp);
        commonAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView so that the bound views already exist.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_user_settlement);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initByPartData();
    }
}
