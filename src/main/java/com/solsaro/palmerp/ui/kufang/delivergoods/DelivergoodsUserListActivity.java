/*
 * Shows a picker of a merchant's users: it loads the list from the server, filters it live as the
 * user types, and returns the tapped user to the caller as the activity result. onCreate binds the
 * views, then initUI reads the intent extras and wires the adapter and listeners, and only then
 * does initByPartData send the request, because the request uses the API object and the parameters
 * that initUI sets. The response flows through updatePartData into logicListTmp, the full set. The
 * text filter rebuilds logicList, the adapter's list, from that full set on every keystroke.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.content.Context;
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
import com.solsaro.palmerp.adapter.common.CommonAdapter;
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

public class DelivergoodsUserListActivity extends BaseActivity {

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
     * Created in initUI, so it must exist before initByPartData runs.
     */
    private ErpApi warehouseApi;

    private CommonAdapter commonAdapter;

    /**
     * IsUserShared, ParentMerchantId, mchId and IsUsed are request parameters read from intent
     * extras in initUI; a missing extra gives false or 0.
     */
    private boolean IsUserShared;
    private int ParentMerchantId;
    private int mchId;
    private boolean IsUsed;

    /**
     * Holds the full unfiltered set and is filled only by updatePartData; the filter reads from it
     * but never changes it.
     */
    private List<SpotgoodsCustomListVO.ContentBean> logicListTmp = new ArrayList<>();
    /**
     * The adapter's list, only ever refilled in place with clear and addAll, so the instance given
     * to the adapter at construction is the one that changes.
     */
    private List<SpotgoodsCustomListVO.ContentBean> logicList = new ArrayList<>();
    /**
     * Changes three things: the text each row shows, the field the filter matches, and whether
     * entries without an ID-card name are kept.
     */
    private boolean IsShowRealName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_user_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Must run after initUI, which sets warehouseApi and the parameter fields this request
        // reads.
        initByPartData();
    }

    private void initByPartData() {
        Map<String, Object> sx = new HashMap<>();
        sx.put("IsUserShared", IsUserShared);
        sx.put("ParentMerchantId", ParentMerchantId);
        // When users are shared, warehouse sharing is always sent as false; otherwise the
        // logged-in setting from LoginUtil is sent.
        if (IsUserShared) {
            sx.put("IsWarehouseShared", false);
        } else {
            sx.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        }
        sx.put("MerchantId", mchId);
        sx.put("IsUsed", IsUsed);

        Call<SpotgoodsCustomListVO> userListCall = warehouseApi.getAllUserList(RequestBodyBuilder.toRequestBody(sx));
        requestEnqueue(false, userListCall, new Callback<SpotgoodsCustomListVO>() {
            @Override
            public void onResponse(Call<SpotgoodsCustomListVO> call, Response<SpotgoodsCustomListVO> response) {
                // Only a status of "1" is treated as success; any other status leaves both lists
                // empty and the screen blank.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    SpotgoodsCustomListVO baseVO = response.body();
                    updatePartData(baseVO.getContent());
                }
            }

            // Failures are ignored, so the list simply stays empty.
            @Override
            public void onFailure(Call call, Throwable t) {

            }
        });
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);

        IsUserShared = getIntent().getBooleanExtra("IsUserShared", false);
        IsShowRealName = getIntent().getBooleanExtra("IsShowRealName", false);
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        IsUsed = getIntent().getBooleanExtra("IsUsed", false);

        // Comparing the literal against the extra means a missing type extra does not throw; it
        // falls through to the final default hint. Each type value picks a role word for the hint,
        // for example "7" asks for a purchaser's name; "13" and "24" produce the same hint.
        if ("1".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入取货员姓名");
        } else if ("2".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入销售员姓名");
        } else if ("3".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入制单员姓名");
        } else if ("4".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入送货员姓名");
        } else if ("5".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入退货员姓名");
        } else if ("6".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入交接员姓名");
        } else if ("7".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入采购员姓名");
        } else if ("8".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入点货人姓名");
        } else if ("9".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入审核人姓名");
        } else if ("10".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入登记人姓名");
        } else if ("11".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入处理人姓名");
        } else if ("12".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入发货人姓名");
        } else if ("13".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入归属人姓名");
        } else if ("14".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入修改人姓名");
        } else if ("15".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入认领人姓名");
        } else if ("16".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入员工姓名");
        } else if ("17".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入核对人姓名");
        }else if ("18".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入业务员姓名");
        }else if ("19".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入经手人姓名");
        }else if ("20".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入结算人姓名");
        }else if ("21".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入入库人姓名");
        }else if ("22".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入填单人姓名");
        }else if ("23".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入财务责任人姓名");
        }else if ("24".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入归属人姓名");
        }else if ("25".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入打包人姓名");
        }else if ("26".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入制单人姓名");
        }else if ("27".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入受理人姓名");
        }else if ("28".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入复盘人姓名");
        }else if ("29".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入订货员姓名");
        }else if ("30".equals(getIntent().getStringExtra("type"))) {
            searchEdit.setHint("请输入创建人");
        }
        else {
            searchEdit.setHint("请输入发货员姓名");
        }
        // Each row shows the ID-card name in real-name mode and the account name otherwise.
        commonAdapter = new CommonAdapter<SpotgoodsCustomListVO.ContentBean>(this, logicList, R.layout.item_kufang_check_search_ware) {
            @Override
            public void convert(Viewholder holder, SpotgoodsCustomListVO.ContentBean goodsCustomBean) {
                if (IsShowRealName) {
                    holder.setText(R.id.tv_ware_house_name, goodsCustomBean.getIdCardName());
                } else {
                    holder.setText(R.id.tv_ware_house_name, goodsCustomBean.getName());
                }
            }
        };

        lvLogic.setAdapter(commonAdapter);
        lvLogic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The position indexes logicList, the currently filtered list, so the result
                // matches the row the user saw. The caller receives the name, id, ID-card name,
                // ID-card number and phone number.
                intent.putExtra("name", logicList.get(position).getName());
                intent.putExtra("id", logicList.get(position).getId());
                intent.putExtra("IdCardUser", logicList.get(position).getIdCardName());//补充真实姓名
                intent.putExtra("IdCard", logicList.get(position).getIdCard());//补充真实身份证号
                intent.putExtra("PhoneNo", logicList.get(position).getPhoneNo());//补充真实电话
                setResult(RESULT_OK, intent);
                // The keyboard opened at the end of initUI is hidden before the screen closes.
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
                // The filter runs on every text change; an empty query restores the full set in
                // the else branch.
                if (!TextUtils.isEmpty(s.toString())) {
                    List<SpotgoodsCustomListVO.ContentBean> numSearchTmp = new ArrayList<>();
                    if (IsShowRealName) {
                        for (int i = 0; i < logicListTmp.size(); i++) {
                            // In real-name mode only the ID-card name is matched, as a
                            // case-sensitive substring; updatePartData has already dropped entries
                            // whose ID-card name is empty or null.
                            if (logicListTmp.get(i).getIdCardName().contains(s.toString())) {
                                numSearchTmp.add(logicListTmp.get(i));
                            }

                        }
                    } else {
                        for (int i = 0; i < logicListTmp.size(); i++) {
                            // Otherwise an entry matches on a name substring, or on its PinYin
                            // field containing the upper-cased query; typing "zs" becomes "ZS" and
                            // matches a PinYin value containing "ZS".
                            if (logicListTmp.get(i).getName().contains(s.toString())
                                    || logicListTmp.get(i).getPinYin().contains(s.toString().toUpperCase())) {
                                numSearchTmp.add(logicListTmp.get(i));
                            }

                        }
                    }
                    logicList.clear();
                    logicList.addAll(numSearchTmp);
                    commonAdapter.notifyDataSetChanged();
                    ivClean.setVisibility(View.VISIBLE);
                } else {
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
                // Setting empty text triggers onTextChanged, which restores the full list.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });
        // Focuses the search box and asks for the soft keyboard so typing can start at once;
        // getSystemService may return null, hence the check.
        searchEdit.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Appends to logicListTmp without clearing it first; here it is called once, from the single
     * request made in onCreate.
     */
    private void updatePartData(List<SpotgoodsCustomListVO.ContentBean> content) {
        if (IsShowRealName) {
            for (int i = 0; i < content.size(); i++) {
                // In real-name mode, entries without an ID-card name are dropped so no blank rows
                // appear.
                if (!TextUtils.isEmpty(content.get(i).getIdCardName())) {
                    logicListTmp.add(content.get(i));
                }
            }
            logicList.clear();
            logicList.addAll(logicListTmp);
            commonAdapter.notifyDataSetChanged();
        } else {
            // Without real-name mode, every returned entry is kept.
            logicListTmp.addAll(content);
            logicList.clear();
            logicList.addAll(logicListTmp);
            commonAdapter.notifyDataSetChanged();
        }


    }
}
