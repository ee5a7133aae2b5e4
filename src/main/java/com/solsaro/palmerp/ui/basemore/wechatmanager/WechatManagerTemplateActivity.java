/*
 * Shows a pickable list of enabled quotation templates and hands the chosen one back to the screen
 * that opened it. initData fetches the templates in one request and fills two lists: templateList
 * keeps the full result, and templateTempList is the filtered view that the adapter draws.
 * Pressing Enter in the search box rebuilds templateTempList from templateList by name substring.
 * Tapping a row puts that row's name and id into the result Intent and finishes, so callers should
 * start this screen for a result.
 */
package com.solsaro.palmerp.ui.basemore.wechatmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.solsaro.palmerp.vo.WechatTemplateListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.network.RetrofitClient;
import app.network.ProgressHelper;
import app.permission.FastClickUtil;
import retrofit2.Callback;
import callback.KufangCheckCallBack;
import retrofit2.Call;
import retrofit2.Response;

public class WechatManagerTemplateActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    private WechatManagerTemplateAdapter wechatManagerTemplateAdapter;
    /**
     * Full server result, never filtered; the search always starts again from this list, so
     * earlier filters don't stack.
     */
    private List<WechatTemplateListVO.Data.ListBean> templateList = new ArrayList<>();
    /**
     * This same list instance is given to the adapter, so it is only ever cleared and refilled in
     * place; assigning a new list here would leave the adapter drawing the old one.
     */
    private List<WechatTemplateListVO.Data.ListBean> templateTempList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_manager_template);
        // Must run before initUI, which uses the bound views.
        ButterKnife.bind(this);

        initBackBtn();
        initUI();
        // initUI has to come first because the response callback calls notifyDataSetChanged on the
        // adapter that initUI creates.
        initData();
    }

    private void initData() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("flag", "1");
        paramsMap.put("status", "enable");
        // All templates are requested as one page of up to 1000 with no paging, and the search
        // below only filters what this page returned.
        paramsMap.put("pageSize", 1000);
        paramsMap.put("pageNumber", 1);
        paramsMap.put("templateName", "");
        paramsMap.put("templateRemark", "");
        ProgressHelper.useApi1();
        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class).findMpTemplateList(RequestBodyBuilder.toRequestBody(paramsMap)), new Callback<WechatTemplateListVO>() {
            @Override
            public void onResponse(Call<WechatTemplateListVO> call, Response<WechatTemplateListVO> response) {
                // On a failed call the toast shows only if there is a body to take the message
                // from; otherwise the list is left as it was.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    templateList.clear();
                    // Both lists are reset to the full result, so any search typed before the
                    // response arrived is discarded.
                    templateTempList.clear();
                    templateList.addAll(response.body().getData().getList());
                    templateTempList.addAll(response.body().getData().getList());

                    wechatManagerTemplateAdapter.notifyDataSetChanged();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMsg(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<WechatTemplateListVO> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        titleNameText.setText("报价模板");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        wechatManagerTemplateAdapter = new WechatManagerTemplateAdapter(this, templateTempList, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int position, int type, int index) {
                Intent intent = new Intent();
                // position indexes the filtered list, the one on screen, so the returned name and
                // id match the tapped row even after a search.
                intent.putExtra("templateName", templateTempList.get(position).getTemplateName());
                intent.putExtra("templateId", templateTempList.get(position).getTemplateId());
                // The caller reads the extras "templateName" and "templateId" from a RESULT_OK
                // result.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        recyclerview.setAdapter(wechatManagerTemplateAdapter);

        etSearchContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Filtering runs only when the key is Enter and FastClickUtil.isNotFastClick()
                // returns true.
                if (keyCode == KeyEvent.KEYCODE_ENTER && FastClickUtil.isNotFastClick()) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // Case-sensitive substring match against the current text; an empty box
                    // matches every name, so clearing the text and pressing Enter restores the
                    // full list.
                    templateTempList.clear();
                    for (int i = 0; i < templateList.size(); i++) {
                        if (templateList.get(i).getTemplateName().contains(etSearchContent.getText().toString())) {
                            templateTempList.add(templateList.get(i));
                        }
                    }
                    wechatManagerTemplateAdapter.notifyDataSetChanged();
                }
                // Returning false leaves the key event to the EditText's own handling.
                return false;
            }
        });
    }
}
