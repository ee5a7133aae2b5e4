/*
 * Shows a report menu as up to five three-column grids of function tiles, each grid in a card that
 * is hidden when its list is empty. The tiles come from a MainUserModelVO permission tree that
 * arrives two ways: getAuth fetches the whole tree over the API when the view is created, and
 * setAuth receives a single ContentBean from the Otto bus. Both keep only entries whose function
 * code is "400" and sort their children into five lists by function group. Both then show or hide
 * each card and hand the list to its adapter. A tap on any tile goes through skipFunction, which
 * starts an activity chosen by the tile's function code.
 */
package com.solsaro.palmerp.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.FormStatisticsAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.basemore.AssCompanyListActivity;
import com.solsaro.palmerp.ui.basemore.html.HtmlCurrencyActivity;
import com.solsaro.palmerp.ui.basemore.loyalty.AsscomponyLoyaltyActivity;
import com.solsaro.palmerp.ui.basemore.senddriver.SendDriverListActivity;
import com.solsaro.palmerp.ui.basemore.sendstation.SendStationListActivity;
import com.solsaro.palmerp.ui.basemore.wechatmanager.WechatManagerListActivity;
import com.solsaro.palmerp.ui.basemore.wechatmanagerlp.WechatManagerLpListActivity;
import com.solsaro.palmerp.ui.formstatistics.FormStatisticsActivity;
import com.solsaro.palmerp.ui.formstatistics.PurchaseFormActivity;
import com.solsaro.palmerp.ui.formstatistics.SaleFormActivity;
import com.solsaro.palmerp.ui.formstatistics.salesstatistics.SaleManPerformanceActivity;
import com.solsaro.palmerp.ui.formstatistics.salesstatistics.SalesStatisticsActivity;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.permission.AppUtil;

import retrofit2.Callback;

import event.BusProvider;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The view fields below are null until ButterKnife.bind runs in onCreateView, and every method
 * that touches them depends on that bind having happened.
 */
public class FormStatisticsFragment extends BaseFragment {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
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
    /**
     * Each grid is paired with the CardView bound right after it, and the loaders switch that
     * card's visibility according to how many items the grid received.
     */
    @BindView(R.id.recycleViewAdmin)
    NoSRecycleView recycleViewAdmin;
    @BindView(R.id.cv_warehouse)
    CardView cvWarehouse;
    @BindView(R.id.recycleViewBusiness)
    NoSRecycleView recycleViewBusiness;
    @BindView(R.id.cv_business)
    CardView cvBusiness;
    @BindView(R.id.recycleViewBase)
    NoSRecycleView recycleViewBase;
    @BindView(R.id.cv_base)
    CardView cvBase;
    @BindView(R.id.recycleViewWechat)
    NoSRecycleView recycleViewWechat;
    @BindView(R.id.cv_wechat)
    CardView cvWechat;
    @BindView(R.id.recycleViewSend)
    NoSRecycleView recycleViewSend;
    @BindView(R.id.cv_send)
    CardView cvSend;

    /**
     * Backing lists for the five grids: listManager feeds cvWarehouse, listDayForm feeds
     * cvBusiness, listBase feeds cvBase, listWechat feeds cvWechat and listSend feeds cvSend. The
     * same list objects are cleared and refilled on every load rather than replaced.
     */
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> listManager = new ArrayList<>();
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> listDayForm = new ArrayList<>();
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> listBase = new ArrayList<>();
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> listWechat = new ArrayList<>();//微信
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> listSend = new ArrayList<>();//货运

    /**
     * Created in initUI. Both getAuth's callback and setAuth call refreshList on them, so initUI
     * has to run before either can deliver data.
     */
    private FormStatisticsAdapter adapterManager;
    private FormStatisticsAdapter adapterManagerBusiness;
    private FormStatisticsAdapter adapterManagerBase;
    private FormStatisticsAdapter adapterManagerWechat;//微信
    private FormStatisticsAdapter adapterManagerSend;

    /**
     * Sets up all five grids the same way: a three-column GridLayoutManager, a new adapter and a
     * click listener that forwards the tapped item to skipFunction. It needs the views bound
     * first.
     */
    private void initUI() {
        // The title bar layout and back button are hidden, although the title text is still set on
        // the next line.
        titleLayout.setVisibility(View.GONE);
        backBtn.setVisibility(View.GONE);
        titleNameText.setText("报表统计");
        recycleViewAdmin.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapterManager = new FormStatisticsAdapter(getActivity());
        recycleViewAdmin.setAdapter(adapterManager);
        adapterManager.setOnItemClick(new FormStatisticsAdapter.OnItemClick() {
            @Override
            public void onItemClick(MainUserModelVO.ContentBean.FunctionListBeanX data) {
                skipFunction(data);
            }
        });

        recycleViewBusiness.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapterManagerBusiness = new FormStatisticsAdapter(getActivity());
        recycleViewBusiness.setAdapter(adapterManagerBusiness);
        adapterManagerBusiness.setOnItemClick(new FormStatisticsAdapter.OnItemClick() {
            @Override
            public void onItemClick(MainUserModelVO.ContentBean.FunctionListBeanX data) {
                skipFunction(data);
            }
        });

        recycleViewBase.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapterManagerBase = new FormStatisticsAdapter(getActivity());
        recycleViewBase.setAdapter(adapterManagerBase);
        adapterManagerBase.setOnItemClick(new FormStatisticsAdapter.OnItemClick() {
            @Override
            public void onItemClick(MainUserModelVO.ContentBean.FunctionListBeanX data) {
                skipFunction(data);
            }
        });

        recycleViewWechat.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapterManagerWechat = new FormStatisticsAdapter(getActivity());
        recycleViewWechat.setAdapter(adapterManagerWechat);
        adapterManagerWechat.setOnItemClick(new FormStatisticsAdapter.OnItemClick() {
            @Override
            public void onItemClick(MainUserModelVO.ContentBean.FunctionListBeanX data) {
                skipFunction(data);
            }
        });

        recycleViewSend.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapterManagerSend = new FormStatisticsAdapter(getActivity());
        recycleViewSend.setAdapter(adapterManagerSend);
        adapterManagerSend.setOnItemClick(new FormStatisticsAdapter.OnItemClick() {
            @Override
            public void onItemClick(MainUserModelVO.ContentBean.FunctionListBeanX data) {
                skipFunction(data);
            }
        });
    }

    /**
     * Maps a tile's function code to a screen and starts it. A code not listed here matches no
     * case, so its tile does nothing when tapped.
     */
    private void skipFunction(MainUserModelVO.ContentBean.FunctionListBeanX data) {
        switch (data.getFunctionCode()) {
            case "400100":
                startActivity(new Intent(getActivity(), SalesStatisticsActivity.class));
                break;
            case "400101":
                startActivity(new Intent(getActivity(), SaleManPerformanceActivity.class));
                break;
            case "400102":
                startActivity(new Intent(getActivity(), PurchaseFormActivity.class));
                break;
            case "400103":
                startActivity(new Intent(getActivity(), SaleFormActivity.class));
                break;
            case "400104":
                startActivity(new Intent(getActivity(), FormStatisticsActivity.class));
                break;
            case "400105":
                startActivity(new Intent(getActivity(), AsscomponyLoyaltyActivity.class));
                break;
            case "400120":
                startActivity(new Intent(getActivity(), AssCompanyListActivity.class));
                break;
            case "400150":
                startActivity(new Intent(getActivity(), WechatManagerListActivity.class));
                break;
            case "400160":
                startActivity(new Intent(getActivity(), WechatManagerLpListActivity.class));
                break;
            case "400170":
                startActivity(new Intent(getActivity(), SendDriverListActivity.class));
                break;
            case "400180":
                startActivity(new Intent(getActivity(), SendStationListActivity.class));
                break;
            // Only this case builds its Intent by hand, passing a page path under "url" and an
            // "isFullScreen" flag of true as extras for HtmlCurrencyActivity.
            case "400190":
                Intent intent = new Intent(getActivity(), HtmlCurrencyActivity.class);
                intent.putExtra("url", "/mobile_erp_base/searchCustomerPage/#/searchCustomerPage/searchCustomerPage");
                intent.putExtra("isFullScreen", true);
                startActivity(intent);
                break;
        }
    }

    /**
     * 获取权限接口
     */
    public void getAuth() {
        // The request body carries the platform name and this app's version name, which is read
        // through AppUtil.
        Map<String, String> map = new HashMap<>();
        map.put("Platform", "ANDROID");
        map.put("VersionName", AppUtil.getVersionName(getActivity()));
        Call<MainUserModelVO> call = initApi(UserAuthApi.class)
                .getAppUserUseFunctionNew(RequestBodyBuilder.toRequestBody(map));
        // The callback reads the adapters and cards, so they must already exist when a response
        // arrives; onCreateView calls initUI before getAuth for that reason.
        requestEnqueue(false, call, new Callback<MainUserModelVO>() {
            @Override
            public void onResponse(Call<MainUserModelVO> call, Response<MainUserModelVO> response) {
                // Only an HTTP success whose body status equals "1" is handled, and
                // TextUtils.equals counts a null status as a mismatch. Any other response leaves
                // the grids as they were.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // An empty content list also leaves the lists and cards untouched, because
                    // clearing happens only inside this branch.
                    if (response.body().getContent().size() != 0) {
                        // The lists are cleared once per response, outside the loop over entries,
                        // so children of several "400" entries add up. For example, 2 items of
                        // group D212004 in one entry and 1 in another leave listManager with 3.
                        // The cards are refreshed after each such entry.
                        listManager.clear();
                        listDayForm.clear();
                        listBase.clear();
                        listWechat.clear();
                        listSend.clear();
                        List<MainUserModelVO.ContentBean> listAll = response.body().getContent();
                        for (int index = 0; index < listAll.size(); index++) {
                            MainUserModelVO.ContentBean itemList = listAll.get(index);
                            // Entries with any other function code are skipped entirely.
                            if (itemList.getFunctionCode().equals("400")) {
                                List<MainUserModelVO.ContentBean.FunctionListBeanX> list = itemList.getFunctionList();
                                for (int i = 0; i < list.size(); i++) {
                                    MainUserModelVO.ContentBean.FunctionListBeanX listItem = list.get(i);
                                    // An item whose group matches none of the five cases is
                                    // dropped and gets no tile.
                                    switch (listItem.getFunctionGroup()) {
                                        case "D212004":
                                            listManager.add(listItem);
                                            break;
                                        case "D212005":
                                            listDayForm.add(listItem);
                                            break;
                                        case "D212006":
                                            listBase.add(listItem);
                                            break;
                                        case "D212007":
                                            listWechat.add(listItem);
                                            break;
                                        case "D212008":
                                            listSend.add(listItem);
                                            break;
                                    }
                                }
                                // A card is hidden when its list is empty and shown otherwise. Its
                                // adapter is given the list in both cases.
                                if (listManager.size() == 0) {
                                    cvWarehouse.setVisibility(View.GONE);
                                } else {
                                    cvWarehouse.setVisibility(View.VISIBLE);
                                }
                                adapterManager.refreshList(listManager);

                                if (listDayForm.size() == 0) {
                                    cvBusiness.setVisibility(View.GONE);
                                } else {
                                    cvBusiness.setVisibility(View.VISIBLE);
                                }
                                adapterManagerBusiness.refreshList(listDayForm);

                                if (listBase.size() == 0) {
                                    cvBase.setVisibility(View.GONE);
                                } else {
                                    cvBase.setVisibility(View.VISIBLE);
                                }
                                adapterManagerBase.refreshList(listBase);

                                if (listWechat.size() == 0) {
                                    cvWechat.setVisibility(View.GONE);
                                } else {
                                    cvWechat.setVisibility(View.VISIBLE);
                                }
                                adapterManagerWechat.refreshList(listWechat);

                                if (listSend.size() == 0) {
                                    cvSend.setVisibility(View.GONE);
                                } else {
                                    cvSend.setVisibility(View.VISIBLE);
                                }
                                adapterManagerSend.refreshList(listSend);
                            }
                        }
                    }
                }
            }

            // This handler does nothing, so after a failed request the grids keep whatever they
            // last displayed.
            @Override
            public void onFailure(Call<MainUserModelVO> call, Throwable t) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated with attachToRoot false, because the fragment manager attaches
        // the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_form_statistics_1, container, false);
        ButterKnife.bind(this, rootView);
        // Registration lasts until onDestroyView, so each new view registers once and setAuth
        // only touches views of the current bind.
        BusProvider.getInstance().register(this);
        initUI();
        getAuth();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Loads the grids from a single ContentBean posted on the bus instead of the full response,
     * and ignores a null event. Unlike in getAuth, the lists are cleared before the code check
     * here. An item whose code is not "400" therefore empties the lists but changes no card and no
     * adapter.
     */
    @Subscribe
    public void setAuth(MainUserModelVO.ContentBean itemList) {
        if (itemList != null) {
            listManager.clear();
            listDayForm.clear();
            listBase.clear();
            listWechat.clear();
            listSend.clear();
            if (itemList.getFunctionCode().equals("400")) {
                List<MainUserModelVO.ContentBean.FunctionListBeanX> list = itemList.getFunctionList();
                for (int i = 0; i < list.size(); i++) {
                    MainUserModelVO.ContentBean.FunctionListBeanX listItem = list.get(i);
                    // This uses the same group-to-list mapping as getAuth, so a change to the
                    // group codes or the cards has to be made in both places.
                    switch (listItem.getFunctionGroup()) {
                        case "D212004":
                            listManager.add(listItem);
                            break;
                        case "D212005":
                            listDayForm.add(listItem);
                            break;
                        case "D212006":
                            listBase.add(listItem);
                            break;
                        case "D212007":
                            listWechat.add(listItem);
                            break;
                        case "D212008":
                            listSend.add(listItem);
                            break;
                    }
                }
                // Because the lists were cleared just above, this event alone decides what each
                // card shows. It replaces whatever getAuth or an earlier event had set.
                if (listManager.size() == 0) {
                    cvWarehouse.setVisibility(View.GONE);
                } else {
                    cvWarehouse.setVisibility(View.VISIBLE);
                }
                adapterManager.refreshList(listManager);

                if (listDayForm.size() == 0) {
                    cvBusiness.setVisibility(View.GONE);
                } else {
                    cvBusiness.setVisibility(View.VISIBLE);
                }
                adapterManagerBusiness.refreshList(listDayForm);

                if (listBase.size() == 0) {
                    cvBase.setVisibility(View.GONE);
                } else {
                    cvBase.setVisibility(View.VISIBLE);
                }
                adapterManagerBase.refreshList(listBase);

                if (listWechat.size() == 0) {
                    cvWechat.setVisibility(View.GONE);
                } else {
                    cvWechat.setVisibility(View.VISIBLE);
                }
                adapterManagerWechat.refreshList(listWechat);

                if (listSend.size() == 0) {
                    cvSend.setVisibility(View.GONE);
                } else {
                    cvSend.setVisibility(View.VISIBLE);
                }
                adapterManagerSend.refreshList(listSend);
            }
        }
    }

}
