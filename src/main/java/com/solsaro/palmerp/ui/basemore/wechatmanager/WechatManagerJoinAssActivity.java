/*
 * Lets the user pick a customer, or a repair shop when the intent's type is 1, and returns the
 * choice to the activity that started it. onCreate inflates the layout and binds the views. initUI
 * then reads assId and type, attaches one of two adapters to the shared assList, and wires up the
 * search box and the add button. Pressing Enter with non-empty text calls initData, which posts
 * the search through Retrofit and refills assList in place. Any choice ends with RESULT_OK and a
 * "contentBean" extra, either a row from the list or one built from a newly created client.
 */
package com.solsaro.palmerp.ui.basemore.wechatmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.CreatClientActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.WechatManagerJoinAssVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import callback.KufangCheckCallBack;
import app.network.Logger;
import app.network.RetrofitClient;
import retrofit2.Call;
import retrofit2.Response;
import app.network.ProgressHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WechatManagerJoinAssActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Backing list shared by both adapters. It is cleared and refilled, never replaced, so the
     * adapter built in initUI always sees the current results.
     */
    private List<WechatManagerJoinAssVO.Data.AssList> assList = new ArrayList<>();
    private WechatManagerJoinAssAdapter wechatManagerJoinAssAdapter;
    private WechatManagerJoinAssLpAdapter wechatManagerJoinAssLpAdapter;
    private long assId;
    /**
     * Only 1 changes behaviour. Any other value, including the default 0, takes the customer path.
     */
    private int type; //0:客户 1：修理厂

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_manager_join_ass);
        // Binding must come after setContentView because it looks up the @BindView ids in the
        // inflated layout. initUI relies on those fields being set.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        // The default title is set first and replaced below only when type is 1.
        titleNameText.setText("关联客户");
        assId = getIntent().getLongExtra("assId", 0);
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            titleNameText.setText("关联汽修厂");
            etSearchContent.setHint("汽修厂名称、手机号");
        }
        LinearLayoutManager linearLayoutLeftManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutLeftManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(true);
        recyclerview.setPullRefreshEnabled(false);
        if (type == 1) {
            // Both adapters get the same list, the same assId and the same click callback. The
            // callback returns the clicked row, chosen by position alone.
            wechatManagerJoinAssLpAdapter = new WechatManagerJoinAssLpAdapter(this, assList, assId, new KufangCheckCallBack() {
                @Override
                public void onitemclick(int position, int type, int id) {
                    Intent intent = new Intent();
                    intent.putExtra("contentBean", assList.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            recyclerview.setAdapter(wechatManagerJoinAssLpAdapter);
        } else {
            wechatManagerJoinAssAdapter = new WechatManagerJoinAssAdapter(this, assList, assId, new KufangCheckCallBack() {
                @Override
                public void onitemclick(int position, int type, int id) {
                    Intent intent = new Intent();
                    intent.putExtra("contentBean", assList.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            recyclerview.setAdapter(wechatManagerJoinAssAdapter);
        }
        //搜索
        etSearchContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Logger.info("keyCode---" + keyCode);
                // The listener sees both key down and key up. Checking ACTION_UP runs the search
                // once per Enter press. Returning false lets the EditText still handle the key
                // itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {   //是否是 回车键
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(WechatManagerJoinAssActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Empty text is ignored, so clearing the box leaves the previous results on
                    // screen.
                    if (!TextUtils.isEmpty(etSearchContent.getText().toString())) {
                        initData();
                    }
                }
                return false;
            }
        });
        // The second header button is shown and opens client creation with clientType 1. Its
        // result comes back under request code 200.
        shdzAddTwo.setVisibility(View.VISIBLE);
        shdzAddTwo.setImageDrawable(getResources().getDrawable(R.drawable.icon_add_part));
        shdzAddTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WechatManagerJoinAssActivity.this, CreatClientActivity.class);
                intent.putExtra("clientType", 1);
                startActivityForResult(intent, 200);
            }
        });
    }

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("parentErpId", PreferenceBindShopUtil.getParentMchId());
        map.put("erpId", LoginUtil.getMchId(this));
        map.put("searchText", etSearchContent.getText().toString());
        ProgressHelper.useApi1();
        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class).searchWxUserAss(RequestBodyBuilder.toRequestBody(map)), new Callback<WechatManagerJoinAssVO>() {
            @Override
            public void onResponse(Call<WechatManagerJoinAssVO> call, Response<WechatManagerJoinAssVO> response) {
                // The HTTP status and the body's own success flag must both be true before the
                // list is replaced. The list is cleared first, so an empty result empties the
                // list.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    assList.clear();
                    assList.addAll(response.body().getData().getAssList());
                    if (type == 1) {
                        wechatManagerJoinAssLpAdapter.notifyDataSetChanged();
                    } else {
                        wechatManagerJoinAssAdapter.notifyDataSetChanged();
                    }
                } else {
                    // When the response has no body, nothing is shown.
                    if (response.body() != null) {
                        showToast(response.body().getMsg(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<WechatManagerJoinAssVO> call, Throwable throwable) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is handled only when it is OK and carries data. Cancelling client creation
        // leaves this activity open.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 200:
                    // Builds a row from the extras returned by client creation instead of
                    // searching again, so the caller gets the new client at once. Missing numeric
                    // extras fall back to 0. The merchant id and name come from the current login,
                    // not from the returned intent.
                    WechatManagerJoinAssVO.Data.AssList assInfo = new WechatManagerJoinAssVO.Data.AssList();
                    assInfo.setAssId(data.getIntExtra("assCompanyId", 0));
                    assInfo.setAssName(data.getStringExtra("assCompanyName"));
                    assInfo.setAssShortname(data.getStringExtra("assCompanyNameShort"));
                    assInfo.setAssType("D014001");
                    assInfo.setContractor(data.getStringExtra("contract"));
                    assInfo.setHandphone(data.getStringExtra("phone"));
                    assInfo.setCusPricePro(data.getStringExtra("customerPricePro"));
                    assInfo.setCusCredit(data.getDoubleExtra("guaAmount", 0));
                    assInfo.setMerchantId(LoginUtil.getMchId(this));
                    assInfo.setMerchantName(PreferenceBindShopUtil.getMchName());
                    Intent intent = new Intent();
                    intent.putExtra("contentBean", assInfo);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
            }
        }
    }
}
