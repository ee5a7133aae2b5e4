/*
 * Loads the whole car-series list in one request, rebuilds it into a tree of up to three levels,
 * and lets the user confirm one selected series, whose display name and id are returned.
 * initData's callback splits the flat reply by level. Level 0 items become the roots in
 * contentBeans, level 1 items go under the root whose series code equals their parent code, and
 * level 2 items go under the matching level 1 item. Selection flags on the nodes are only read
 * here: the confirm button walks the tree depth-first and returns the first selected node.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.Intent;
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
import com.solsaro.palmerp.vo.CarSeriesListVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

public class PartCarSeriesListActivity extends BaseActivity {

    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    /**
     * The adapter shares contentBeans by reference, so filling that list and notifying is enough
     * to show the tree.
     */
    private PartCarSeriesListAdapter partCarSeriesListAdapter;
    /**
     * Root series (level 0); each root holds its level 1 children in childLevelList, and those
     * hold their level 2 children the same way.
     */
    private List<CarSeriesListVO.ContentBean> contentBeans = new ArrayList<>();
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    PartWarehouseApi currencyPCApi;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_car_series_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // initData must follow initUI, which creates currencyPCApi and the adapter that the reply
        // callback notifies. contentBeans is only ever appended to, which works because initData
        // runs once.
        initData();
    }

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        // An empty map wrapped with the header, so the request carries no filter and the reply
        // holds every series.
        requestEnqueue(true, currencyPCApi.getCarSeriesList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<CarSeriesListVO>() {
            @Override
            public void onResponse(Call<CarSeriesListVO> call, Response<CarSeriesListVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        // Walking backwards lets remove(i) drop a taken item without shifting the
                        // indices still to visit. It also collects the roots in reverse: a reply
                        // of A, B, C (all level 0) yields C, B, A.
                        for (int i = response.body().getContent().size() - 1; i >= 0; i--) { //一级车系
                            if (response.body().getContent().get(i).getLevel() == 0) {
                                response.body().getContent().get(i).setExpand(true);
                                contentBeans.add(response.body().getContent().get(i));
                                // Removing consumed items shrinks the list that the later passes
                                // have to scan.
                                response.body().getContent().remove(i);
                            }
                        }
                        for (int i = 0; i < contentBeans.size(); i++) {
                            for (int i1 = response.body().getContent().size() - 1; i1 >= 0; i1--) {
                                // A level 1 item whose parent code matches no root stays in the
                                // reply and is never shown.
                                if (response.body().getContent().get(i1).getLevel() == 1) {
                                    if (TextUtils.equals(response.body().getContent().get(i1).getParentSeriesCode(), contentBeans.get(i).getSeriesCode())) {
                                        if (contentBeans.get(i).getChildLevelList() == null) {
                                            contentBeans.get(i).setChildLevelList(new ArrayList<CarSeriesListVO.ContentBean>());
                                        }
                                        response.body().getContent().get(i1).setExpand(true);
                                        contentBeans.get(i).getChildLevelList().add(response.body().getContent().get(i1));
                                        response.body().getContent().remove(i1);
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (contentBeans.get(i).getChildLevelList() != null) {
                                for (int i1 = 0; i1 < contentBeans.get(i).getChildLevelList().size(); i1++) {
                                    // Same backward scan for level 2. Items at any other level, or
                                    // whose parent is not found, are left out of the tree.
                                    for (int i2 = response.body().getContent().size() - 1; i2 >= 0; i2--) {
                                        if (response.body().getContent().get(i2).getLevel() == 2) {
                                            if (TextUtils.equals(response.body().getContent().get(i2).getParentSeriesCode(), contentBeans.get(i).getChildLevelList().get(i1).getSeriesCode())) {
                                                if (contentBeans.get(i).getChildLevelList().get(i1).getChildLevelList() == null) {
                                                    contentBeans.get(i).getChildLevelList().get(i1).setChildLevelList(new ArrayList<CarSeriesListVO.ContentBean>());
                                                }
                                                contentBeans.get(i).getChildLevelList().get(i1).getChildLevelList().add(response.body().getContent().get(i2));
                                                response.body().getContent().remove(i2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The backward scans built every list in reverse reply order, so reversing
                        // the roots, each level 1 list and each level 2 list restores the reply's
                        // order. For example, children X and Y of root A are added as Y, X and
                        // become X, Y again.
                        Collections.reverse(contentBeans);
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (contentBeans.get(i).getChildLevelList() != null) {
                                for (int i1 = 0; i1 < contentBeans.get(i).getChildLevelList().size(); i1++) {
                                    if (contentBeans.get(i).getChildLevelList().get(i1).getChildLevelList() != null) {
                                        Collections.reverse(contentBeans.get(i).getChildLevelList().get(i1).getChildLevelList());
                                    }
                                }
                                Collections.reverse(contentBeans.get(i).getChildLevelList());
                            }
                        }
                        // A single notify after the whole tree is built.
                        partCarSeriesListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<CarSeriesListVO> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        btnText.setText("确定");
        btnText.setVisibility(View.VISIBLE);
        titleNameText.setText("选择车系");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(linearLayoutManager);
        // Row clicks do nothing here; the choice is read from the nodes' select flags when
        // confirming.
        partCarSeriesListAdapter = new PartCarSeriesListAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {

            }
        });
        rvList.setAdapter(partCarSeriesListAdapter);
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Depth-first: a root is tested before its children, and a level 1 node before its
                // level 2 children. The first selected node wins, so if several are flagged only
                // that one is returned.
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        submitData(contentBeans.get(i));
                        return;
                    }
                    if (contentBeans.get(i).getChildLevelList() != null) {
                        for (int i1 = 0; i1 < contentBeans.get(i).getChildLevelList().size(); i1++) {
                            if (contentBeans.get(i).getChildLevelList().get(i1).isSelect()) {
                                submitData(contentBeans.get(i).getChildLevelList().get(i1));
                                return;
                            }
                            if (contentBeans.get(i).getChildLevelList().get(i1).getChildLevelList() != null) {
                                for (int i2 = 0; i2 < contentBeans.get(i).getChildLevelList().get(i1).getChildLevelList().size(); i2++) {
                                    if (contentBeans.get(i).getChildLevelList().get(i1).getChildLevelList().get(i2).isSelect()) {
                                        submitData(contentBeans.get(i).getChildLevelList().get(i1).getChildLevelList().get(i2));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when no node at any level is selected.
                showToast("请选择车系", false);
            }
        });
    }

    /**
     * Returns the chosen series under the extras "displayName" and "seriesId" with RESULT_OK,
     * then closes the screen.
     */
    private void submitData(CarSeriesListVO.ContentBean contentBean) {
        Intent intent = new Intent();
        intent.putExtra("displayName", contentBean.getDisplayName());
        intent.putExtra("seriesId", contentBean.getId());
        setResult(RESULT_OK, intent);
        finish();
    }
}
