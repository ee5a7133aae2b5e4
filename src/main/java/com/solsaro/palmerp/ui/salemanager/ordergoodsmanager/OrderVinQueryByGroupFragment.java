/*
 * Lets the user browse part groups for the car held in AppConstants.carSearchB, in three tiers:
 * main groups, then sub groups, then image groups. initData loads the main groups. Picking a main
 * group fetches its sub groups and its image groups. Picking a sub group, or changing the filter
 * checkbox or the grid/list switch, re-filters the cached image groups locally with no network
 * call. Clicking an image group posts an ImageGroupEvent on the bus. onCreateView must run initUI
 * before initData, because the response callbacks use the adapters and views that initUI sets up.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.VinQueryByGroupListAdapter;
import com.solsaro.palmerp.adapter.VinQueryImgGroupGridAdapter;
import com.solsaro.palmerp.adapter.VinQueryImgGroupListAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.VinFacMapListVO;
import com.solsaro.palmerp.vo.VinGroupListVO;
import com.solsaro.palmerp.vo.VinGroupMainModel;
import com.solsaro.palmerp.vo.VinImageGroupModel;
import com.solsaro.palmerp.vo.VinImageGroupVO;
import com.solsaro.palmerp.widget.CommonScrollView;
import com.solsaro.palmerp.widget.NoScrollGridView;
import com.solsaro.palmerp.widget.NoScrollListView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.VinLookupApi;
import app.config.AppConstants;

import event.BusProvider;

import event.ImageGroupEvent;
import event.VinResultEvent;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.Callback;

public class OrderVinQueryByGroupFragment extends BaseFragment {
    @BindView(R.id.vin_query_parent_group)
    NoScrollListView vinQueryParentGroup;
    @BindView(R.id.ll_child_group)
    LinearLayout llChildGroup;
    @BindView(R.id.tv_car_details)
    TextView tvCarDetails;
    @BindView(R.id.iv_parent_arrow)
    ImageView ivParentArrow;
    @BindView(R.id.tv_parent_title)
    TextView tvParentTitle;
    @BindView(R.id.rl_parent_group)
    RelativeLayout rlParentGroup;
    @BindView(R.id.ll_parent_group)
    LinearLayout llParentGroup;
    @BindView(R.id.iv_child_group)
    ImageView ivChildGroup;
    @BindView(R.id.tv_child_group)
    TextView tvChildGroup;
    @BindView(R.id.rl_child_group)
    RelativeLayout rlChildGroup;
    @BindView(R.id.vin_query_child)
    NoScrollListView vinQueryChild;
    @BindView(R.id.iv_img_group_list_switch)
    ImageView ivImgGroupListSwitch;
    @BindView(R.id.tv_img_group_title)
    TextView tvImgGroupTitle;
    @BindView(R.id.btn_img_group_filter)
    CheckBox btnImgGroupFilter;
    @BindView(R.id.rl_img_gorup)
    RelativeLayout rlImgGorup;
    @BindView(R.id.vin_query_img)
    NoScrollGridView vinQueryImg;
    @BindView(R.id.vin_query_list)
    NoScrollListView vinQueryList;
    @BindView(R.id.ll_img_group)
    LinearLayout llImgGroup;
    @BindView(R.id.cs_root_view)
    CommonScrollView csRootView;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * Adapter for the main-group list; selection state lives in each item's check flag, tracked by
     * selectMainGroupIndex.
     */
    private VinQueryByGroupListAdapter vinQueryByGroupListAdapterParent;


    /**
     * Main-group rows, handed to the parent adapter in initUI; it is only cleared and refilled in
     * place, with notifyDataSetChanged after each change, so the adapter keeps seeing this same
     * list.
     */
    private List<VinGroupMainModel> vinQueryByGroupParentVOSParent = new ArrayList<>();


    /**
     * Sub-group rows for the current main group; the first row is always the synthetic "全部" entry
     * that updataChildGroup adds.
     */
    private List<VinGroupMainModel> vinQueryByGroupParentVOSChild = new ArrayList<>();
    private VinQueryByGroupListAdapter vinQueryByGroupListAdapterChild;

    private VinQueryImgGroupGridAdapter vinQueryImgGroupGridAdapter;
    private VinQueryImgGroupListAdapter vinQueryImgGroupListAdapter;
    /**
     * Full, unfiltered image groups for the current main group; editImgGroup builds the filtered
     * list the grid or list adapter shows from this cache.
     */
    private List<VinImageGroupModel> vinQueryByGroupParentVOSImg = new ArrayList<>();
    private VinLookupApi vinSearchApi;
    /**
     * Sub-group code that image groups are filtered by; "0" matches the "全部" row and disables the
     * sub-group filter.
     */
    private String customCode = "0";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the VinResultEvent subscriber is live
        // for the fragment's whole life, not just while its view exists.
        BusProvider.getInstance().register(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_vin_query_by_group_order, container, false);
        ButterKnife.bind(this, view);
        initUI();
        // With no car selected the layout's initial visibility is left unchanged and nothing is
        // requested.
        if (AppConstants.carSearchB != null) {
            ivEmpty.setVisibility(View.GONE);
            csRootView.setVisibility(View.VISIBLE);
            tvCarDetails.setVisibility(View.VISIBLE);
            llParentGroup.setVisibility(View.VISIBLE);
            tvCarDetails.setText(AppConstants.carSearchB.getVin() + " | " + AppConstants.carSearchB.getCarModelName());
            initData();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void initView(VinResultEvent event) {
        // isAdded guards against events that arrive while the fragment is detached; the view is
        // reset to the top before the main groups reload.
        if (event != null && isAdded()) {
            ivEmpty.setVisibility(View.GONE);
            csRootView.setVisibility(View.VISIBLE);
            tvCarDetails.setVisibility(View.VISIBLE);
            llParentGroup.setVisibility(View.VISIBLE);
            tvCarDetails.setText(AppConstants.carSearchB.getVin() + " | " + AppConstants.carSearchB.getCarModelName());
            csRootView.scrollTo(0, 0);
            initData();
        }
    }

    @OnClick({R.id.rl_parent_group, R.id.rl_child_group, R.id.iv_img_group_list_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_parent_group:
                if (vinQueryParentGroup.getVisibility() == View.VISIBLE) {
                    editParentHead(false);

                } else {
                    editParentHead(true);
                    // Only when the selection is beyond the first seven rows does the reopened
                    // list need scrolling. The offset treats llParentGroup's height as the row
                    // height: with height 100 and index 8, y = 100 * 9 - 300 = 600. Posting defers
                    // the scroll until after the list made visible above has been laid out.
                    if (selectMainGroupIndex > 6) {
                        final int y = llParentGroup.getHeight() * (selectMainGroupIndex + 1) - 300;
                        if (y >= 0) {
                            csRootView.post(new Runnable() {
                                @Override
                                public void run() {
                                    csRootView.scrollTo(0, y);
                                }
                            });
                        }
                    }
                }
                break;
            case R.id.rl_child_group:
                if (vinQueryChild.getVisibility() == View.VISIBLE) {
                    editChildHead(false);
                } else {
                    editChildHead(true);
                }
                break;
            case R.id.iv_img_group_list_switch:
                // The switch's selected state is the only record of the display mode: selected
                // means list, unselected means grid.
                ivImgGroupListSwitch.setSelected(!ivImgGroupListSwitch.isSelected());
                editImgGroup();
                break;
            default:
                break;

        }
    }

    /**
     * Position of the checked main group, or -1 when none is checked; used to clear the old check
     * without scanning the list.
     */
    private int selectMainGroupIndex = -1;

    /**
     * Rebuilds the visible image groups from the cache. An item is kept when the filter box is
     * unchecked or its flag is above zero, and when customCode is "0" or equals its sub number.
     * Example: checked box, customCode "5", item flag 2 with sub number "5" is kept; the same item
     * with flag 0 is dropped. The result goes to the adapter for the current mode, and in grid
     * mode also to the list adapter, whose data the click events carry.
     */
    private void editImgGroup() {
        boolean flag = btnImgGroupFilter.isChecked();
        boolean isGrid = !ivImgGroupListSwitch.isSelected();
        List<VinImageGroupModel> data = new ArrayList<>();
        if (vinQueryByGroupParentVOSImg.size() != 0) {
            for (int i = 0; i < vinQueryByGroupParentVOSImg.size(); i++) {
                VinImageGroupModel item = vinQueryByGroupParentVOSImg.get(i);
                if ((flag && item.getFlag() > 0) || !flag) {
                    if (TextUtils.equals(customCode, item.getSub_number()) || TextUtils.equals(customCode, "0")) {
                        data.add(item);
                    }
                }

            }
        }

        if (isGrid) {
            vinQueryImg.setVisibility(View.VISIBLE);
            vinQueryList.setVisibility(View.GONE);
            vinQueryImgGroupGridAdapter.addAllData(data);
            vinQueryImgGroupListAdapter.addAllData(data);
        } else {
            vinQueryImg.setVisibility(View.GONE);
            vinQueryList.setVisibility(View.VISIBLE);
            vinQueryImgGroupListAdapter.addAllData(data);
        }
    }

    /**
     * Expands or collapses the main-group list and swaps the arrow to match; the list's visibility
     * is what onViewClicked reads as the expanded state.
     */
    private void editParentHead(boolean isShow) {
        if (isShow) {
            vinQueryParentGroup.setVisibility(View.VISIBLE);
            ivParentArrow.setImageResource(R.mipmap.icon_arrow_top);
        } else {
            vinQueryParentGroup.setVisibility(View.GONE);
            ivParentArrow.setImageResource(R.mipmap.icon_arrow_bottom);
        }
    }

    /**
     * Same expand and collapse behaviour for the sub-group list and its arrow.
     */
    private void editChildHead(boolean isShow) {
        if (isShow) {
            vinQueryChild.setVisibility(View.VISIBLE);
            ivChildGroup.setImageResource(R.mipmap.icon_arrow_top);
        } else {
            vinQueryChild.setVisibility(View.GONE);
            ivChildGroup.setImageResource(R.mipmap.icon_arrow_bottom);
        }
    }

    /**
     * Creates the API client, bolds the three section titles, attaches the four adapters and wires
     * every click listener. It must run after ButterKnife.bind, because every view field is used
     * here.
     */
    private void initUI() {
        vinSearchApi = initApiEpc(VinLookupApi.class);
        tvParentTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvChildGroup.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvImgGroupTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        vinQueryByGroupListAdapterParent=new VinQueryByGroupListAdapter(getActivity(),vinQueryByGroupParentVOSParent);
        vinQueryParentGroup.setAdapter(vinQueryByGroupListAdapterParent);
        vinQueryByGroupListAdapterChild=new VinQueryByGroupListAdapter(getActivity(),vinQueryByGroupParentVOSChild);
        vinQueryChild.setAdapter(vinQueryByGroupListAdapterChild);

        // The grid and list adapters start with empty lists of their own and are filled only
        // through addAllData in editImgGroup.
        vinQueryImgGroupGridAdapter = new VinQueryImgGroupGridAdapter(getActivity(), new ArrayList<VinImageGroupModel>());
        vinQueryImg.setAdapter(vinQueryImgGroupGridAdapter);

        vinQueryImgGroupListAdapter = new VinQueryImgGroupListAdapter(getActivity(), new ArrayList<VinImageGroupModel>());
        vinQueryList.setAdapter(vinQueryImgGroupListAdapter);
        vinQueryParentGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VinGroupMainModel item = vinQueryByGroupListAdapterParent.getItem(position);
                // Tapping the main group that is already checked does nothing, so the same sub and
                // image groups are not requested again.
                if (!item.isCheck()) {
                    if (selectMainGroupIndex != -1) {
                        vinQueryByGroupParentVOSParent.get(selectMainGroupIndex).setCheck(false);
                    }
                    selectMainGroupIndex = position;
                    item.setCheck(true);
                    vinQueryByGroupListAdapterParent.notifyDataSetChanged();
                    tvParentTitle.setText("主组  " + item.getCusName());
                    // The sub-group title is reset to "全部" because getChildGropuData also resets
                    // customCode to "0", so the title matches the unfiltered image groups that
                    // follow.
                    tvChildGroup.setText("子组  全部");
                    getChildGropuData(item.getCusCode());
                    getImageGropuData(item.getCusCode());
                    csRootView.scrollTo(0, 0);
                }

            }
        });

        vinQueryChild.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VinGroupMainModel item = vinQueryByGroupListAdapterChild.getItem(position);
                if (!item.isCheck()) {
                    // Clears every check in the sub-group list, so at most one sub group stays
                    // checked.
                    for (int i = 0; i < vinQueryByGroupParentVOSChild.size(); i++) {
                        if (vinQueryByGroupParentVOSChild.get(i).isCheck()) {
                            vinQueryByGroupParentVOSChild.get(i).setCheck(false);
                        }
                    }
                    item.setCheck(true);
                    vinQueryByGroupListAdapterChild.notifyDataSetChanged();
                    tvChildGroup.setText("子组  " + item.getCusName());
                    editChildHead(false);
                    // Changing customCode and calling editImgGroup filters the cached image groups
                    // locally; no request is made.
                    customCode = item.getCusCode();
                    editImgGroup();
                }

            }
        });

        vinQueryImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VinImageGroupModel item = vinQueryImgGroupGridAdapter.getItem(position);
                // Clears the check on every item in the full image-group cache, then checks the
                // tapped one. The event below is posted even when the tapped item was already
                // checked.
                if (!item.isCheck()) {
                    for (int i = 0; i < vinQueryByGroupParentVOSImg.size(); i++) {
                        if (vinQueryByGroupParentVOSImg.get(i).isCheck()) {
                            vinQueryByGroupParentVOSImg.get(i).setCheck(false);
                        }
                    }
                    item.setCheck(true);
                    vinQueryImgGroupGridAdapter.notifyDataSetChanged();
                }
                // The event carries the list adapter's current data, the tapped item's image id
                // and the value 1, whichever view was clicked.
                BusProvider.getInstance().post(new ImageGroupEvent(vinQueryImgGroupListAdapter.getData(), item.getImage_id(), 1));
            }
        });


        vinQueryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VinImageGroupModel item = vinQueryImgGroupListAdapter.getItem(position);
                if (!item.isCheck()) {
                    for (int i = 0; i < vinQueryByGroupParentVOSImg.size(); i++) {
                        if (vinQueryByGroupParentVOSImg.get(i).isCheck()) {
                            vinQueryByGroupParentVOSImg.get(i).setCheck(false);
                        }
                    }
                    item.setCheck(true);
                    vinQueryImgGroupListAdapter.notifyDataSetChanged();
                }
                BusProvider.getInstance().post(new ImageGroupEvent(vinQueryImgGroupListAdapter.getData(), item.getImage_id(), 1));
            }
        });
        btnImgGroupFilter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Label shows "已过滤" when checked and "未过滤" when unchecked; the image groups
                    // are re-filtered in both cases.
                    btnImgGroupFilter.setText("已过滤");
                } else {
                    btnImgGroupFilter.setText("未过滤");
                }
                editImgGroup();
            }
        });
        // Starts in list mode, since editImgGroup treats a selected switch as list and an
        // unselected one as grid.
        ivImgGroupListSwitch.setSelected(true);
    }

    /**
     * Requests main groups with an empty group code and filter "10101". On success with content it
     * replaces the main-group rows, shows the main list and hides the sub-group and image-group
     * sections until a main group is picked. A status other than "1" shows the server's message as
     * a toast.
     */
    private void initData() {
        Map<String, Object> jsonMap = getGroupListJson("", "10101");
        requestEnqueue(true, vinSearchApi.getApcMainSubGroupList(RequestBodyBuilder.toRequestBody(jsonMap)), new Callback<VinGroupListVO>() {
            @Override
            public void onResponse(Call<VinGroupListVO> call, Response<VinGroupListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                     if (response.body().getContent()!= null) {
                         vinQueryByGroupParentVOSParent.clear();
                         selectMainGroupIndex = -1;
                         vinQueryByGroupParentVOSParent.addAll(response.body().getContent());
                         vinQueryByGroupListAdapterParent.notifyDataSetChanged();
                         vinQueryParentGroup.setVisibility(View.VISIBLE);
                         llChildGroup.setVisibility(View.GONE);
                         // Expands the sub-group list in advance, so it is already open when its
                         // section appears after a main group is chosen.
                         editChildHead(true);
                         llImgGroup.setVisibility(View.GONE);
                         rlParentGroup.setVisibility(View.VISIBLE);
                     }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<VinGroupListVO> call, Throwable t) {

            }
        });
    }

    private void getChildGropuData(String cusCode) {
        // Resetting to "0" before the request means image groups for the new main group are never
        // filtered by the previous main group's sub-group code.
        customCode = "0";
        if (llChildGroup.getVisibility() == View.VISIBLE) {
            llChildGroup.setVisibility(View.GONE);
        }
        getChildGroupNormal(cusCode);

    }

    private void getChildGroupNormal(final String cusCode) {
        // Filter "10102" with the main group's code selects its sub groups, per getGroupListJson's
        // parameter notes.
        Map<String, Object> jsonMap = getGroupListJson(cusCode, "10102");
        requestEnqueue(true, vinSearchApi.getApcMainSubGroupList(RequestBodyBuilder.toRequestBody(jsonMap)), new Callback<VinGroupListVO>() {
            @Override
            public void onResponse(Call<VinGroupListVO> call, Response<VinGroupListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        updataChildGroup(response.body().getContent());
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<VinGroupListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Inserts a checked "全部" row with code "0" at the front of the response list itself, so a
     * fresh sub-group list always starts with the unfiltered choice selected.
     */
    private void updataChildGroup(List<VinGroupMainModel> data) {
        VinGroupMainModel selectALl = new VinGroupMainModel();
        selectALl.setCheck(true);
        selectALl.setCusName("全部");
        selectALl.setCusCode("0");
        data.add(0, selectALl);
        updateOnChildLoad(data);
    }


    private void getImageGropuData(String mainCode) {
        if (llImgGroup.getVisibility() == View.VISIBLE) {
            llImgGroup.setVisibility(View.GONE);
        }
        getImageGroupDataNormal(mainCode);
    }


    /**
     * Each returned image group is stamped with the main code it was requested for before it
     * enters the cache.
     */
    private void getImageGroupDataNormal(final String mainCode) {
        Map<String, Object> jsonMap = getImageGroupListJson(mainCode);
        requestEnqueue(true, vinSearchApi.getApcImageGroupVinList(RequestBodyBuilder.toRequestBody(jsonMap)), new Callback<VinImageGroupVO>() {
            @Override
            public void onResponse(Call<VinImageGroupVO> call, Response<VinImageGroupVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            VinImageGroupModel model = response.body().getContent().get(i);
                            model.setMain_number(mainCode);
                        }
                        updataImageGroupData(response.body().getContent());
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<VinImageGroupVO> call, Throwable t) {

            }
        });
    }


    /**
     * Replaces the cache and shows the section. editImgGroup then applies whatever filter box,
     * sub-group code and display mode are current.
     */
    private void updataImageGroupData(List<VinImageGroupModel> data) {
        vinQueryByGroupParentVOSImg.clear();
        if (llImgGroup.getVisibility() == View.GONE) {
            llImgGroup.setVisibility(View.VISIBLE);
        }
        vinQueryByGroupParentVOSImg.addAll(data);
        editImgGroup();
    }

    /**
     * Shows the sub-group section with the new rows and collapses the main-group list, so the
     * user's next step is picking a sub group.
     */
    private void updateOnChildLoad(List<VinGroupMainModel> data) {
        if (llChildGroup.getVisibility() == View.GONE) {
            llChildGroup.setVisibility(View.VISIBLE);
        }
        vinQueryByGroupParentVOSChild.clear();
        vinQueryByGroupParentVOSChild.addAll(data);
        vinQueryByGroupListAdapterChild.notifyDataSetChanged();
        vinQueryParentGroup.setVisibility(View.GONE);
        editParentHead(false);
    }


    /**
     * 组列表 数据组装
     *
     * @param cusCode        主组编码，查询主组时为空
     * @param providerFilter 主组：10101
     *                       子组：10102
     * @return map
     */
    public static Map<String, Object> getGroupListJson(String cusCode, String providerFilter) {
        // The main group's code is only sent when one is selected; the sub number is always empty
        // here.
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("pfiltercode", providerFilter);
        // Entries at 24 and 4 are read from the car's content beans; when either is null its key
        // is left out of the request entirely.
        if (AppConstants.carSearchB.getContentBeans().get(24) != null) {
            jsonMap.put("pseries_number", AppConstants.carSearchB.getContentBeans().get(24).getKeyCode());
        }
        jsonMap.put("pmain_number", cusCode);
        jsonMap.put("psub_number", "");
        if (AppConstants.carSearchB.getContentBeans().get(4) != null) {
            jsonMap.put("pModelId", AppConstants.carSearchB.getContentBeans().get(4).getKeyCode());
        }
        jsonMap.put("pVinFlg", "");
        jsonMap.put("pVinCode", AppConstants.carSearchB.getVin());
        jsonMap.put("pFacNum", AppConstants.carSearchB.getFacPinyin());
        // Builds pModelCondition by joining one segment per vinFacMapList entry with "@". Each
        // segment is the entry's filter code followed by the key code of the content bean at its
        // vin id, when that bean is non-null. Example: codes "A" and "B", vin ids 3 and 7, bean 3
        // with key "x" and bean 7 null give "Ax@B". An empty map list gives "". A vin id that is
        // not an integer makes Integer.parseInt throw NumberFormatException.
        String codeStr = "";
        for (int i = 0; i < AppConstants.vinFacMapList.size(); i++) {
            VinFacMapListVO.ContentBean o = AppConstants.vinFacMapList.get(i);
            codeStr = codeStr + o.getFilter_code();
            if (AppConstants.carSearchB.getContentBeans().get(Integer.parseInt(o.getVin_id())) != null) {
                codeStr = codeStr + AppConstants.carSearchB.getContentBeans().get(Integer.parseInt(o.getVin_id())).getKeyCode();
            }
            if (i != AppConstants.vinFacMapList.size() - 1) {
                codeStr = codeStr + "@";
            }
        }
        jsonMap.put("pModelCondition", codeStr);
        return jsonMap;
    }

    /**
     * Image-group request built the same way as getGroupListJson but with different key names. It
     * also sends the key code from content bean 10 when present, and the sub number is always
     * empty.
     */
    private static Map<String, Object> getImageGroupListJson(String mainCode) {
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("psub", "");
        jsonMap.put("pmain", mainCode);
        if (AppConstants.carSearchB.getContentBeans().get(24) != null) {
            jsonMap.put("pseries", AppConstants.carSearchB.getContentBeans().get(24).getKeyCode());
        }
        if (AppConstants.carSearchB.getContentBeans().get(10) != null) {
            jsonMap.put("pmyear", AppConstants.carSearchB.getContentBeans().get(10).getKeyCode());
        }
        jsonMap.put("pvincode", AppConstants.carSearchB.getVin());

        if (AppConstants.carSearchB.getContentBeans().get(4) != null) {
            jsonMap.put("pmodels", AppConstants.carSearchB.getContentBeans().get(4).getKeyCode());
        }
        jsonMap.put("pFacNum", AppConstants.carSearchB.getFacPinyin());

        // Same "@"-joined filter-code and key-code string as in getGroupListJson; a change to
        // either copy has to be made in both.
        String codeStr = "";
        for (int i = 0; i < AppConstants.vinFacMapList.size(); i++) {
            VinFacMapListVO.ContentBean o = AppConstants.vinFacMapList.get(i);
            codeStr = codeStr + o.getFilter_code();
            if (AppConstants.carSearchB.getContentBeans().get(Integer.parseInt(o.getVin_id())) != null) {
                codeStr = codeStr + AppConstants.carSearchB.getContentBeans().get(Integer.parseInt(o.getVin_id())).getKeyCode();
            }
            if (i != AppConstants.vinFacMapList.size() - 1) {
                codeStr = codeStr + "@";
            }
        }
        jsonMap.put("pModelCondition", codeStr);
        return jsonMap;
    }

    /**
     * Only restores the visible header and sections when the page becomes visible; it requests no
     * data, since onResume and the refresh event do that.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && tvCarDetails != null) {
            if (AppConstants.carSearchB != null) {
                tvCarDetails.setText(AppConstants.carSearchB.getVin() + " | " + AppConstants.carSearchB.getCarModelName());
                ivEmpty.setVisibility(View.GONE);
                tvCarDetails.setVisibility(View.VISIBLE);
                csRootView.setVisibility(View.VISIBLE);
                llParentGroup.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The main groups are reloaded on every resume while a car is set and its isCond() is
        // false, which discards any main-group selection in the list.
        if (AppConstants.carSearchB != null) {
            if (!AppConstants.carSearchB.isCond()) {
                initData();
            }
        }
    }
}
