/*
 * Fetches a vehicle's description entries for the facNum, vinCode and models passed in the Intent
 * and shows them on two tabs. onCreate binds the views, initUI reads the Intent extras, and
 * initData posts the three values through VinLookupApi. A reply with status "1" carries content
 * that updateData decodes into VinBaseInfoVO entries and splits by keytype into a main list and a
 * configuration list. These lists go to VinBasePrimeryFragment and VinBaseConfigFragment inside a
 * ViewPager linked to the TabLayout.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import app.permission.CodecUtil;
import com.solsaro.palmerp.vo.FacByVinVO;
import com.solsaro.palmerp.vo.VinBaseInfoModel;
import com.solsaro.palmerp.vo.VinBaseInfoVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.VinLookupApi;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

public class VinBaseSpecDetailActivity extends BaseActivity {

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
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private TabAdapter adapter;
    /**
     * These three values come from the Intent in initUI and are sent as the request fields;
     * getStringExtra yields null for any missing extra.
     */
    private String facNum;
    private String vinCode;
    private String models;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vin_spec_detail);
        ButterKnife.bind(this);
        initBackBtn();
        // initUI has to run before initData, since it sets facNum, vinCode and models, which the
        // request reads.
        initUI();
        initData();
    }

    private void initData() {
        VinLookupApi vinLookupApi = initApiEpc(VinLookupApi.class);
        Map<String, String> params = new HashMap<>();
        params.put("facNum", facNum);
        params.put("vinCode", vinCode);
        params.put("models", models);
        Call<FacByVinVO> call = vinLookupApi.getApcVinDescList(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<FacByVinVO>() {
            @Override
            public void onResponse(Call<FacByVinVO> call, Response<FacByVinVO> response) {
                // The tabs are built only for a successful HTTP reply whose body status equals
                // "1"; a null content then leaves the screen without tabs. Any other reply with a
                // body passes its message to endDissmiss.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null)
                        updateData(response.body().getContent());
                } else {
                    if (response.body() != null)
                        endDissmiss(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<FacByVinVO> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        titleNameText.setText("车辆信息");
        facNum = getIntent().getStringExtra("facNum");
        vinCode = getIntent().getStringExtra("vinCode");
        models = getIntent().getStringExtra("models");
    }

    private void updateData(String content) {
        // The content passes through CodecUtil.gunzipBase64 before Gson reads the result as a JSON
        // array of VinBaseInfoVO.
        String decodeContent = CodecUtil.gunzipBase64(content);
        List<VinBaseInfoVO> vinBaseInfoVOList = new Gson().fromJson(decodeContent, new TypeToken<List<VinBaseInfoVO>>() {
        }.getType());
        // Gson returns null for empty input, so an empty list is used instead and both tabs are
        // still built, just with no rows.
        if (vinBaseInfoVOList == null) {
            vinBaseInfoVOList = new ArrayList<>();
        }
        List<VinBaseInfoVO> vinBaseInfoVOS = new ArrayList<>();
        List<VinBaseInfoVO> vinBaseInfoVOSS = new ArrayList<>();
        // Only entries with visible "1" are kept: keytype "0" goes to the main tab and "1" to the
        // configuration tab, and any other keytype is dropped; {keytype "1", visible "1"} lands in
        // vinBaseInfoVOSS, while {keytype "0", visible "0"} is skipped.
        for (int i = 0; i < vinBaseInfoVOList.size(); i++) {
            if (TextUtils.equals(vinBaseInfoVOList.get(i).getKeytype(), "0") && TextUtils.equals(vinBaseInfoVOList.get(i).getVisible(), "1")) {
                vinBaseInfoVOS.add(vinBaseInfoVOList.get(i));
            } else if (TextUtils.equals(vinBaseInfoVOList.get(i).getKeytype(), "1") && TextUtils.equals(vinBaseInfoVOList.get(i).getVisible(), "1")) {
                vinBaseInfoVOSS.add(vinBaseInfoVOList.get(i));
            }
        }
        VinBasePrimeryFragment primeryFragment = VinBasePrimeryFragment.newInstance(new VinBaseInfoModel(vinBaseInfoVOS), vinCode);
        VinBaseConfigFragment configFragment = VinBaseConfigFragment.newInstance(new VinBaseInfoModel(vinBaseInfoVOSS));
        // With two pages, a limit of 2 keeps both tab fragments alive while paging, so the
        // configuration tab's search text and filtered rows survive a tab switch.
        viewpager.setOffscreenPageLimit(2);
        adapter = new TabAdapter(getSupportFragmentManager());
        // Tabs appear in the order added: "车辆主要信息" (main vehicle information) first, then "车辆配置信息"
        // (vehicle configuration information).
        adapter.addFragment(primeryFragment, "车辆主要信息");//add the fragment
        adapter.addFragment(configFragment, "车辆配置信息");//add the fragment
        viewpager.setAdapter(adapter);
        // Runs after setAdapter so the TabLayout builds its tabs from the pages the adapter
        // already holds.
        tablayout.setupWithViewPager(viewpager);
        tablayout.setTabMode(TabLayout.MODE_FIXED);
    }
}
