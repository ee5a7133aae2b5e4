/*
 * Drives a three-level parts lookup for the vehicle held in AppConstants.carSearchE: a
 * main-group list, a sub-group list for the chosen main group, and image groups shown as a grid or
 * a list. Loading starts only when that model exists and isCond is false. Tapping a main group
 * fires two independent requests keyed by its code, one for sub-groups and one for image groups.
 * The raw image groups are kept in vinQueryByGroupParentVOSImg and refiltered by editImgGroup
 * whenever the sub-group, the filter checkbox or the layout switch changes, with customCode as the
 * shared sub-group selector. Tapping an image group posts an ImageGroupEvent on the bus.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.graphics.Typeface;
import android.os.Bundle;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.VinLookupApi;

import event.BusProvider;

import retrofit2.Callback;

import app.config.AppConstants;

import event.ImageGroupEvent;

import retrofit2.Call;
import retrofit2.Response;

public class VinQueryByGroupFragment extends BaseFragment {
    @BindView(R.id.vin_query_parent_group)
    NoScrollListView vinQueryParentGroup;
    @BindView(R.id.vin_query_child)
    NoScrollListView vinQueryChild;
    @BindView(R.id.vin_query_list)
    NoScrollListView vinQueryList;
    @BindView(R.id.vin_query_img)
    NoScrollGridView vinQueryImg;
    @BindView(R.id.rl_parent_group)
    RelativeLayout rlParentGroup;
    @BindView(R.id.ll_parent_group)
    LinearLayout llParentGroup;
    @BindView(R.id.rl_child_group)
    RelativeLayout rlChildGroup;
    @BindView(R.id.cs_root_view)
    CommonScrollView csRootView;
    @BindView(R.id.ll_child_group)
    LinearLayout llChildGroup;
    @BindView(R.id.rl_img_gorup)
    RelativeLayout rlImgGorup;
    @BindView(R.id.btn_img_group_filter)
    CheckBox btnImgGroupFilter;
    @BindView(R.id.iv_img_group_list_switch)
    ImageView ivImgGroupListSwitch;
    @BindView(R.id.ll_img_group)
    LinearLayout llImgGroup;
    @BindView(R.id.iv_parent_arrow)
    ImageView ivParentArrow;
    @BindView(R.id.iv_child_group)
    ImageView ivChildGroup;
    @BindView(R.id.tv_parent_title)
    TextView tvParentTitle;
    @BindView(R.id.tv_child_group)
    TextView tvChildGroup;
    @BindView(R.id.tv_img_group_title)
    TextView tvImgGroupTitle;
    private VinLookupApi vinSearchApi;
    /**
     * Backing list of the main-group adapter, which is built over this same instance, so it is
     * only mutated in place and followed by notifyDataSetChanged, never reassigned.
     */
    private List<VinGroupMainModel> vinQueryByGroupParentVOSParent = new ArrayList<>();
    /**
     * Backing list of the sub-group adapter, shared with it the same way as the main-group list.
     */
    private List<VinGroupMainModel> vinQueryByGroupParentVOSChild = new ArrayList<>();
    /**
     * Unfiltered image groups for the current main group; the grid and list adapters receive
     * filtered lists built by editImgGroup, not this list itself.
     */
    private List<VinImageGroupModel> vinQueryByGroupParentVOSImg = new ArrayList<>();
    private VinQueryByGroupListAdapter vinQueryByGroupListAdapterParent;
    private VinQueryByGroupListAdapter vinQueryByGroupListAdapterChild;
    private VinQueryImgGroupGridAdapter vinQueryImgGroupGridAdapter;
    private VinQueryImgGroupListAdapter vinQueryImgGroupListAdapter;
    /**
     * Sub-group code used to filter image groups; "0" disables that filter and matches the
     * synthetic entry prepended by updataChildGroup. It is reset to "0" whenever a new main group
     * is loaded.
     */
    private String customCode = "0";
    /**
     * Position of the checked main group, or -1 before any selection; used to uncheck the previous
     * item and to scroll back to it when the main list is reopened.
     */
    private int selectMainGroupIndex = -1;

    /**
     * Binds views, wires adapters and listeners, then loads main groups only when a searched car
     * model exists and isCond is false; onResume repeats the same check and load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_vin_query_by_group, container, false);
        // Binding must come before initUI, which touches every bound view.
        ButterKnife.bind(this, view);
        initUI();
        if (AppConstants.carSearchE != null) {
            if (!AppConstants.carSearchE.isCond()) {
                initData();
            }
        }
        return view;
    }

    /**
     * Creates the API client and attaches all four adapters; the group adapters share the field
     * lists, while the image adapters start empty and are filled through addAllData.
     */
    private void initUI() {
        vinSearchApi = initApiEpc(VinLookupApi.class);

        tvParentTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvChildGroup.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvImgGroupTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        vinQueryByGroupListAdapterParent = new VinQueryByGroupListAdapter(getActivity(), vinQueryByGroupParentVOSParent);
        vinQueryParentGroup.setAdapter(vinQueryByGroupListAdapterParent);

        vinQueryByGroupListAdapterChild = new VinQueryByGroupListAdapter(getActivity(), vinQueryByGroupParentVOSChild);
        vinQueryChild.setAdapter(vinQueryByGroupListAdapterChild);

        vinQueryImgGroupGridAdapter = new VinQueryImgGroupGridAdapter(getActivity(), new ArrayList<VinImageGroupModel>());
        vinQueryImg.setAdapter(vinQueryImgGroupGridAdapter);

        vinQueryImgGroupListAdapter = new VinQueryImgGroupListAdapter(getActivity(), new ArrayList<VinImageGroupModel>());
        vinQueryList.setAdapter(vinQueryImgGroupListAdapter);

        // Main-group tap is ignored when the item is already checked, so re-tapping the current
        // group sends no request.
        vinQueryParentGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                final VinGroupMainModel itemInfo = vinQueryByGroupListAdapterParent.getItem(position);
                if (!itemInfo.isCheck()) {
                    // The size check keeps a stale index from throwing after initData has replaced
                    // the list with a shorter one.
                    if(selectMainGroupIndex != -1 && vinQueryByGroupParentVOSParent.size()>selectMainGroupIndex){
                        vinQueryByGroupParentVOSParent.get(selectMainGroupIndex).setCheck(false);
                    }
                    selectMainGroupIndex = position;
                    itemInfo.setCheck(true);
                    vinQueryByGroupListAdapterParent.notifyDataSetChanged();
                    tvParentTitle.setText("主组  " + itemInfo.getCusName());
                    // The sub-group title goes back to the all-groups label because
                    // getChildGropuData resets customCode to "0".
                    tvChildGroup.setText("子组  全部");
                    // The two requests run independently; each response fills its own section
                    // whenever it arrives, in either order.
                    getChildGropuData(itemInfo.getCusCode());
                    getImageGropuData(itemInfo.getCusCode());

                    // Scroll to top and expand the sub-group area so the new level is in view;
                    // updateOnChildLoad later collapses the main list.
                    csRootView.scrollTo(0,0);
                    editChildHead(true);
                }
            }
        });

        // Sub-group tap keeps a single checked item by clearing every checked entry first, then
        // refilters images by the tapped code; the prepended entry carries code "0", which turns
        // the sub-group filter off.
        vinQueryChild.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VinGroupMainModel itemInfo = vinQueryByGroupListAdapterChild.getItem(position);
                if (!itemInfo.isCheck()) {
                    for (int i = 0; i < vinQueryByGroupParentVOSChild.size(); i++) {
                        if (vinQueryByGroupParentVOSChild.get(i).isCheck()) {
                            vinQueryByGroupParentVOSChild.get(i).setCheck(false);
                        }
                    }
                    itemInfo.setCheck(true);
                    vinQueryByGroupListAdapterChild.notifyDataSetChanged();
                    tvChildGroup.setText("子组  " + itemInfo.getCusName());
                    editChildHead(false);
                    customCode = itemInfo.getCusCode();
                    editImgGroup();
                }

            }
        });
        // Grid tap marks the image group checked but posts the event even when it already was; the
        // event carries the adapter's whole current filtered data plus the tapped image id.
        vinQueryImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VinImageGroupModel item = vinQueryImgGroupGridAdapter.getItem(position);
                if (!item.isCheck()) {
                    // Clearing walks the unfiltered list, since the filtered lists shown by the
                    // adapters are built from its items.
                    for (int i = 0; i < vinQueryByGroupParentVOSImg.size(); i++) {
                        if (vinQueryByGroupParentVOSImg.get(i).isCheck()) {
                            vinQueryByGroupParentVOSImg.get(i).setCheck(false);
                        }
                    }
                    item.setCheck(true);
                    vinQueryImgGroupGridAdapter.notifyDataSetChanged();
                }
                ImageGroupEvent imageGroupEvent = new ImageGroupEvent(vinQueryImgGroupGridAdapter.getData(),
                        item.getImage_id(), 1);
                imageGroupEvent.setSearchKey("0");
                BusProvider.getInstance().post(imageGroupEvent);
            }
        });

        // Same handling as the grid tap, applied to the list layout and its adapter.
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

                ImageGroupEvent imageGroupEvent = new ImageGroupEvent(vinQueryImgGroupListAdapter.getData(),
                        item.getImage_id(), 1);
                imageGroupEvent.setSearchKey("0");
                BusProvider.getInstance().post(imageGroupEvent);
            }
        });
        // The checkbox label follows its state; when checked, editImgGroup keeps only image groups
        // whose flag is greater than zero.
        btnImgGroupFilter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    btnImgGroupFilter.setText("已过滤");
                } else {
                    btnImgGroupFilter.setText("未过滤");
                }
                editImgGroup();

            }
        });
        // Starting selected makes editImgGroup show the list layout first and keep the grid
        // hidden.
        ivImgGroupListSwitch.setSelected(true);

    }

    /**
     * Clears the sub-group selection and hides the section until the new response arrives, so
     * sub-groups of the previous main group are never shown under the new title.
     */
    private void getChildGropuData(String main_number) {
        customCode = "0";
        if (llChildGroup.getVisibility() == View.VISIBLE) {
            llChildGroup.setVisibility(View.GONE);
        }
        getChildGroupNormal(main_number);
    }

    /**
     * Fetches sub-groups of main_number using filter code "10102", where initData uses "10101" for
     * main groups. Success with content prepends the all-groups entry; a non-success reply shows
     * the server message when a body exists, and transport failure is silently ignored.
     */
    private void getChildGroupNormal(String main_number) {
        requestEnqueue(true, vinSearchApi.getApcMainSubGroupList(
                RequestBodyBuilder.toRequestBody(getGroupListJson(main_number, "10102"))
        ), new Callback<VinGroupListVO>(){
            @Override
            public void onResponse(Call<VinGroupListVO> call, Response<VinGroupListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        updataChildGroup(response.body().getContent());
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<VinGroupListVO> call, Throwable t) {
            }
        });
    }

    /**
     * Prepends a checked entry with code "0", so after each load the all-groups row is selected,
     * matching the reset customCode. The response list itself is modified in place.
     */
    private void updataChildGroup(List<VinGroupMainModel> content) {
        VinGroupMainModel allModel = new VinGroupMainModel();
        allModel.setCheck(true);
        allModel.setCusName("全部");
        allModel.setCusCode("0");

        content.add(0, allModel);
        updateOnChildLoad(content);
    }


    /**
     * Hides the image section until the new response arrives.
     */
    private void getImageGropuData(String main_number) {

        if (llImgGroup.getVisibility() == View.VISIBLE) {
            llImgGroup.setVisibility(View.GONE);
        }
        getImageGroupDataNormal(main_number);

    }

    /**
     * num is final so the callback can stamp every returned item with the main group number
     * through setMain_number before it is stored.
     */
    private void getImageGroupDataNormal(final String num) {
        requestEnqueue(true, vinSearchApi.getApcImageGroupVinList(
                RequestBodyBuilder.toRequestBody(getImageGroupListJson(num))
        ), new Callback<VinImageGroupVO>(){
            @Override
            public void onResponse(Call<VinImageGroupVO> call, Response<VinImageGroupVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            response.body().getContent().get(i).setMain_number(num);
                        }
                        updataImageGroupData(response.body().getContent());
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<VinImageGroupVO> call, Throwable t) {
            }
        });
    }

    /**
     * Builds the image-group request from the shared search model, which must be non-null here.
     * The content beans at positions 24, 10 and 4 are added only when present; otherwise their
     * keys are left out of the map entirely.
     */
    private static Map<String, Object> getImageGroupListJson(String main_number) {
        Map<String, Object> map = new HashMap<>();
        map.put("psub", "");
        map.put("pmain", main_number);
        if (AppConstants.carSearchE.getContentBeans().get(24) != null) {
            map.put("pseries", AppConstants.carSearchE.getContentBeans().get(24).getKeyCode());
        }
        if (AppConstants.carSearchE.getContentBeans().get(10) != null) {
            map.put("pmyear", AppConstants.carSearchE.getContentBeans().get(10).getKeyCode());
        }
        map.put("pvincode", AppConstants.carSearchE.getVin());
        if (AppConstants.carSearchE.getContentBeans().get(4) != null) {
            map.put("pmodels", AppConstants.carSearchE.getContentBeans().get(4).getKeyCode());
        }
        map.put("pFacNum", AppConstants.carSearchE.getFacPinyin());
        // Joins one segment per vinFacMapList entry with "@": the entry's filter code, followed by
        // the key code of the content bean at the index parsed from its vin_id when that bean
        // exists. Example: filter codes "A" and "B", vin ids "3" and "7", only bean 3 present with
        // key "x", gives "Ax@B". An empty list gives "".
        String code = "";
        for (int i = 0; AppConstants.vinFacMapList != null && i < AppConstants.vinFacMapList.size(); i++) {
            VinFacMapListVO.ContentBean vinFacMapModel = AppConstants.vinFacMapList.get(i);
            code += vinFacMapModel.getFilter_code();
            if (AppConstants.carSearchE.getContentBeans().get(Integer.parseInt(vinFacMapModel.getVin_id())) != null) {
                code += AppConstants.carSearchE.getContentBeans().get(Integer.parseInt(vinFacMapModel.getVin_id())).getKeyCode();

            }
            if (i != AppConstants.vinFacMapList.size() - 1) {
                code += "@";
            }
        }
        map.put("pModelCondition", code);
        return map;
    }

    /**
     * Replaces the stored image groups and renders through editImgGroup, so the current checkbox
     * state, layout and customCode apply at once, including a sub-group picked before this
     * response arrived.
     */
    private void updataImageGroupData(List<VinImageGroupModel> content) {
        vinQueryByGroupParentVOSImg.clear();
        if (llImgGroup.getVisibility() == View.GONE) {
            llImgGroup.setVisibility(View.VISIBLE);
        }
        vinQueryByGroupParentVOSImg.addAll(content);
        editImgGroup();
    }

    /**
     * Shows the sub-group section and collapses the main list, moving the user down to the next
     * level.
     */
    private void updateOnChildLoad(List<VinGroupMainModel> content) {
        if (llChildGroup.getVisibility() == View.GONE) {
            llChildGroup.setVisibility(View.VISIBLE);
        }
        vinQueryByGroupParentVOSChild.clear();
        vinQueryByGroupParentVOSChild.addAll(content);
        vinQueryByGroupListAdapterChild.notifyDataSetChanged();
        vinQueryParentGroup.setVisibility(View.GONE);
        editParentHead(false);
    }

    /**
     * An item is kept when the filter is off or its flag is above zero, and customCode is "0" or
     * equals its sub number. Example with customCode "5" and the filter on: sub "5" flag 2 is
     * kept, sub "5" flag 0 is dropped, sub "6" is dropped.
     */
    private void editImgGroup() {
        boolean isFilter = btnImgGroupFilter.isChecked();
        //false是列表
        boolean isList = !ivImgGroupListSwitch.isSelected();
        List<VinImageGroupModel> result = new ArrayList<>();
        if (vinQueryByGroupParentVOSImg.size() != 0) {
            for (int i = 0; i < vinQueryByGroupParentVOSImg.size(); i++) {
                VinImageGroupModel item = vinQueryByGroupParentVOSImg.get(i);
                if ((isFilter && item.getFlag() > 0) || (!isFilter)) {
                    if (TextUtils.equals(customCode, item.getSub_number()) || TextUtils.equals(customCode, "0")) {
                        result.add(item);
                    }
                }
            }
        }
        // Only the visible adapter receives the new list; the hidden one is refilled when the
        // layout switch calls this method again.
        if (isList) {
            vinQueryImg.setVisibility(View.VISIBLE);
            vinQueryList.setVisibility(View.GONE);
            vinQueryImgGroupGridAdapter.addAllData(result);
        } else {
            vinQueryImg.setVisibility(View.GONE);
            vinQueryList.setVisibility(View.VISIBLE);
            vinQueryImgGroupListAdapter.addAllData(result);
        }
    }

    /**
     * Shared request builder for both main-group and sub-group lists, differing only by filterCode
     * and main_number; psub_number and pVinFlg are always empty. pModelCondition uses the same
     * "@"-joined format as the image request but stays "" when vinFacMapList is null.
     */
    public static Map<String, Object> getGroupListJson(String main_number, String filterCode) {

        Map<String, Object> map = new HashMap<>();
        map.put("pfiltercode", filterCode);
        if (AppConstants.carSearchE.getContentBeans().get(24) != null) {
            map.put("pseries_number", AppConstants.carSearchE.getContentBeans().get(24).getKeyCode());
        }
        map.put("pmain_number", main_number);
        map.put("psub_number", "");
        if (AppConstants.carSearchE.getContentBeans().get(4) != null) {
            map.put("pModelId", AppConstants.carSearchE.getContentBeans().get(4).getKeyCode());
        }
        map.put("pVinFlg", "");
        map.put("pVinCode", AppConstants.carSearchE.getVin());
        map.put("pFacNum", AppConstants.carSearchE.getFacPinyin());
        String code = "";
        if (AppConstants.vinFacMapList != null) {
            for (int i = 0; i < AppConstants.vinFacMapList.size(); i++) {
                VinFacMapListVO.ContentBean vinFacMapModel = AppConstants.vinFacMapList.get(i);
                code += vinFacMapModel.getFilter_code();
                if (AppConstants.carSearchE.getContentBeans().get(Integer.parseInt(vinFacMapModel.getVin_id())) != null) {
                    code += AppConstants.carSearchE.getContentBeans().get(Integer.parseInt(vinFacMapModel.getVin_id())).getKeyCode();

                }
                if (i != AppConstants.vinFacMapList.size() - 1) {
                    code += "@";
                }
            }
        }
        map.put("pModelCondition", code);
        return map;
    }

    /**
     * Loads main groups with an empty main number. On success it rebuilds the screen from the top:
     * main list shown, sub-group and image sections hidden. It leaves selectMainGroupIndex and
     * customCode unchanged, which is why the main-group click checks the index against the list
     * size.
     */
    private void initData() {
        Map<String, Object> map = getGroupListJson("", "10101");
        requestEnqueue(true, vinSearchApi.getApcMainSubGroupList(
                RequestBodyBuilder.toRequestBody(map)
        ), new Callback<VinGroupListVO>(){
            @Override
            public void onResponse(Call<VinGroupListVO> call, Response<VinGroupListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        vinQueryByGroupParentVOSParent.clear();
                        vinQueryByGroupParentVOSParent.addAll(response.body().getContent());
                        vinQueryByGroupListAdapterParent.notifyDataSetChanged();
                        vinQueryParentGroup.setVisibility(View.VISIBLE);
                        llChildGroup.setVisibility(View.GONE);
                        editChildHead(true);
                        llImgGroup.setVisibility(View.GONE);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<VinGroupListVO> call, Throwable t) {
            }
        });


    }

    /**
     * Re-runs the main-group load on every resume, so returning to this screen rebuilds the lookup
     * from the main level.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppConstants.carSearchE != null) {
            if (!AppConstants.carSearchE.isCond()) {
                initData();
            }
        }
    }

    /**
     * Header taps toggle the main and sub-group lists, and the switch icon flips the image layout.
     */
    @OnClick({R.id.rl_parent_group, R.id.iv_img_group_list_switch, R.id.rl_child_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_parent_group:
                if (vinQueryParentGroup.getVisibility() == View.VISIBLE) {
                    editParentHead(false);
                } else {
                    editParentHead(true);
                    // When reopening the main list with a selection past position 6, the scroll
                    // target is the height of llParentGroup times (index + 1) minus 300; for
                    // example height 100 and index 9 give 700. The scroll is posted so it runs
                    // after the visibility change is laid out.
                    if(selectMainGroupIndex>6){
                        int y = llParentGroup.getHeight() * (selectMainGroupIndex + 1) -300;
                        if(y>=0){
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
            case R.id.iv_img_group_list_switch:
                // Flipping the selection swaps grid and list, and editImgGroup then refills
                // whichever one is now visible.
                ivImgGroupListSwitch.setSelected(!ivImgGroupListSwitch.isSelected());
                editImgGroup();
                break;
            case R.id.rl_child_group:
                if (vinQueryChild.getVisibility() == View.VISIBLE) {
                    editChildHead(false);
                } else {
                    editChildHead(true);
                }
                break;
        }
    }

    /**
     * Shows or hides the main-group list, with the top arrow icon meaning expanded and the bottom
     * arrow meaning collapsed.
     */
    private void editParentHead(boolean visible) {
        if (visible) {
            vinQueryParentGroup.setVisibility(View.VISIBLE);
            ivParentArrow.setImageResource(R.mipmap.icon_arrow_top);
        } else {
            vinQueryParentGroup.setVisibility(View.GONE);
            ivParentArrow.setImageResource(R.mipmap.icon_arrow_bottom);
        }
    }

    /**
     * Same toggle for the sub-group list, used by header taps and by both group selection
     * handlers.
     */
    private void editChildHead(boolean visible) {
        if (visible) {
            vinQueryChild.setVisibility(View.VISIBLE);
            ivChildGroup.setImageResource(R.mipmap.icon_arrow_top);
        } else {
            vinQueryChild.setVisibility(View.GONE);
            ivChildGroup.setImageResource(R.mipmap.icon_arrow_bottom);
        }
    }
}
