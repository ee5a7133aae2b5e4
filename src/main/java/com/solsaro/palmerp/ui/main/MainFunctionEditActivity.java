/*
 * Lets the user pick up to eight common functions from a grouped list and saves the choice. On
 * creation it binds views, sets up the title bar and adapter, then loads the user's function
 * groups. Each group becomes one header row followed by its functions in a single flat list. That
 * list is shared with MainFunctionEditAdapter. Taps flip a function's common flag and recount the
 * selection. Pressing the done button sends the selected functions with their order, posts a
 * refresh event and closes the screen.
 */
package com.solsaro.palmerp.ui.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MainUserModelVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.HomePageApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.network.Logger;

import retrofit2.Callback;
import callback.OnItemClickListener;

import event.MainFunctionEditEvent;

import app.permission.AppUtil;

import retrofit2.Call;
import retrofit2.Response;

import event.BusProvider;

public class MainFunctionEditActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;

    /**
     * Owned here and handed to the adapter by reference, so changing it and calling
     * notifyDataSetChanged is how the screen updates. Header rows and function rows live side by
     * side, told apart only by type.
     */
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> data = new ArrayList<>();

    private UserAuthApi loginApi;
    private HomePageApi mainApi;
    private MainFunctionEditAdapter mainFunctionEditAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_function_edit);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
    }

    /**
     * Asks for the user's function groups, with the platform and app version, and fills the shared
     * list. Nothing is cleared first, so each call appends. A failed request or non-"1" status
     * leaves the list as it was, and onFailure shows a toast.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("Platform", "ANDROID");
        params.put("VersionName", AppUtil.getVersionName(MainFunctionEditActivity.this));
        requestEnqueue(true, loginApi.getAppUserUseFunctionNew(RequestBodyBuilder.toRequestBody(params)), new Callback<MainUserModelVO>() {
            @Override
            public void onResponse(Call<MainUserModelVO> call, Response<MainUserModelVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent().size() != 0) {
                            List<MainUserModelVO.ContentBean> content = response.body().getContent();
                            // Each group becomes a header row (type "1") followed by its functions
                            for (int i = 0; i < content.size(); i++) {
                                MainUserModelVO.ContentBean.FunctionListBeanX functionListBeanX = new MainUserModelVO.ContentBean.FunctionListBeanX();
                                Logger.info(functionListBeanX.getFunctionCode());
                                // A group whose code equals "001" is skipped entirely, so neither
                                // its header nor its functions appear or can be submitted.
                                if (! TextUtils.equals("001", content.get(i).getFunctionCode())) {
                                    functionListBeanX.setFunctionName(content.get(i).getFunctionName());
                                    functionListBeanX.setType("1");
                                    data.add(functionListBeanX);
                                    data.addAll(content.get(i).getFunctionList());
                                }
                            }
                            // Counting functions already marked common seeds the adapter's limit
                            // before the first draw. If three come back selected, totalSelect is 3
                            // and unselected rows stay clickable.
                            int totalSelect = 0;
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).isCommon()) {
                                    totalSelect++;
                                }
                            }
                            mainFunctionEditAdapter.setTotalSelect(totalSelect);
                            mainFunctionEditAdapter.notifyDataSetChanged();
                        }
                    }


                }
            }

            @Override
            public void onFailure(Call<MainUserModelVO> call, Throwable t) {
                showToast("网络异常，请稍后重试", false);
            }
        });
    }

    /**
     * Must run before initData, because the response handler uses loginApi and
     * mainFunctionEditAdapter.
     */
    private void initUI() {
        loginApi = initApi(UserAuthApi.class);
        mainApi = initApi(HomePageApi.class);

        titleNameText.setText("添加常用功能");
        btnText.setText("完成");
        btnText.setVisibility(View.VISIBLE);
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitData();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(linearLayoutManager);
        mainFunctionEditAdapter = new MainFunctionEditAdapter(this, data, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                // Recounting the whole list after each toggle, rather than adding or subtracting
                // one, keeps totalSelect exact. The adapter uses it to decide whether unselected
                // rows can still be tapped.
                data.get(position).setCommon(!data.get(position).isCommon());
                int totalSelect = 0;
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isCommon()) {
                        totalSelect++;
                    }
                }
                mainFunctionEditAdapter.setTotalSelect(totalSelect);
                mainFunctionEditAdapter.notifyDataSetChanged();
            }
        });

        recycleView.setAdapter(mainFunctionEditAdapter);

    }

    /**
     * Only rows with a null type are candidates, which leaves out the type "1" headers built in
     * initData.
     */
    private void submitData() {
        List<Map<String, Object>> beans = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getType() == null) {
                if (data.get(i).isCommon()) {
                    Map<String, Object> bean = new HashMap<>();
                    bean.put("FunctionCode", data.get(i).getFunctionCode());
                    bean.put("FunctionName", data.get(i).getFunctionName());
                    // Sort is the 1-based order of selection within the list. If the selected rows
                    // are the 3rd and 7th entries, they get Sort 1 and 2.
                    bean.put("Sort", beans.size() + 1);
                    beans.add(bean);
                }
            }
        }
        // An empty selection or more than eight shows a toast and sends nothing. The upper bound
        // mirrors the adapter, which blocks new picks once eight are chosen.
        if (beans.size() == 0) {
            showToast("请勾选常用功能", false);
        } else if (beans.size() > 8) {
            showToast("最多只能选8个", false);
        } else {
            requestEnqueue(true, mainApi.updateAppUserCommonFunction(RequestBodyBuilder.toRequestBody(beans)), new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful()) {
                        if (TextUtils.equals(response.body().getStatus(), "1")) {
                            // The refresh event is posted before finish so listeners reload the
                            // common functions the user just saved.
                            BusProvider.getInstance().post(new MainFunctionEditEvent());
                            MainFunctionEditActivity.this.finish();
                            return;
                        }
                    }
                    showToast("保存失败，请重试", false);
                }

                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {
                    showToast("网络异常，请稍后重试", false);
                }
            });
        }
    }
}
