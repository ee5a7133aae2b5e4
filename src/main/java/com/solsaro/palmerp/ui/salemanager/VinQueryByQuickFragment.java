/*
 * Runs a quick part search for the vehicle held in AppConstants.carSearchE. The search field, or a
 * part group picked on a separate list screen, calls initData, which sends a query built from that
 * shared vehicle state and shows the returned image groups through updatePartNumNormal and
 * editImgGroup. editImgGroup works out what is visible from the backing list
 * vinQueryByGroupParentVOSImg, the filter checkbox and the grid/list switch. Tapping an item marks
 * one group checked and posts an ImageGroupEvent on the Otto bus. A VinResultEvent from the bus
 * clears results and search state, and an activity result with request code 900 is forwarded as an
 * AddPartEvent.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.VinQueryImgGroupGridAdapter;
import com.solsaro.palmerp.adapter.VinQueryImgGroupListAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.VinFacMapListVO;
import com.solsaro.palmerp.vo.VinImageGroupModel;
import com.solsaro.palmerp.vo.VinImageGroupPartListBean;
import com.solsaro.palmerp.vo.VinImageGroupVO;
import com.solsaro.palmerp.vo.VinPartDetailsListBean;
import com.solsaro.palmerp.vo.VinQuickSearchPartListBean;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.VinLookupApi;
import app.config.AppConstants;
import app.permission.LabelPrintHelper;

import event.BusProvider;
import event.AddPartEvent;
import event.VinResultEvent;
import event.ImageGroupEvent;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Hosted only by VinMainActivity, because onAttach casts the activity to that type and initUI
 * reads its company id and price type.
 */
public class VinQueryByQuickFragment extends BaseFragment {

    @BindView(R.id.ed_search_text)
    TextView edSearchText;
    @BindView(R.id.iv_del_search_text)
    ImageView ivDelSearchText;
    @BindView(R.id.tv_by_part_num_or_name)
    TextView tvByPartNumOrName;
    @BindView(R.id.tv_by_tongyong)
    TextView tvByTongyong;
    @BindView(R.id.vin_query_list)
    ListView vinQueryList;
    @BindView(R.id.btn_img_group_filter)
    CheckBox btnImgGroupFilter;
    @BindView(R.id.iv_img_group_list_switch)
    ImageView ivImgGroupListSwitch;
    @BindView(R.id.ll_img_group)
    LinearLayout llImgGroup;
    @BindView(R.id.vin_query_img)
    GridView vinQueryImg;
    @BindView(R.id.rl_img_gorup)
    RelativeLayout rlImgGorup;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Set in onAttach, which runs before onCreateView, so initUI can read it.
     */
    private VinMainActivity vinMainActivity;
    // 1：配件编码/名称，2:通用名称
    private int selectTag = 1;
    /**
     * The value "0" marks a free-text search. Any other value is a part group id returned by the
     * group list screen, and initData builds a different query for it. VinResultEvent resets it to
     * an empty string.
     */
    private String partGoroupId = "0";
    /**
     * Holds every image group from the last query, whatever the filter is set to. editImgGroup
     * derives the rows the adapters show from it, and item clicks clear the checked flag across
     * all of it.
     */
    private List<VinImageGroupModel> vinQueryByGroupParentVOSImg = new ArrayList<>();
    private int creatPartIndex = -1;
    private VinLookupApi vinApi;
    private VinQueryImgGroupGridAdapter vinQueryImgGroupGridAdapter;
    private VinQueryImgGroupListAdapter vinQueryImgGroupListAdapter;
    private int asscompanyId;
    private String executivePriceType;
    private double Discount;
    private boolean processManager;
    private ErpApi warehouseApi;
    private VinLookupApi vinSearchApiNormal;
    /**
     * Passed as the part inside the AddPartEvent posted for request code 900.
     */
    private VinImageGroupPartListBean.ContentBean selectBean;

    /**
     * Rebuilds the visible rows from the backing list and shows exactly one of the two views. When
     * the filter box is checked, only entries with flag 1 are kept; when it is unchecked, all are
     * kept. For example, with flags [1, 0, 1] and the box checked, two entries go to the adapter.
     */
    private void editImgGroup() {
        boolean isCheck = btnImgGroupFilter.isChecked();
        // The switch starts selected (set in initUI), so isList starts false and the ListView is
        // shown. Unselecting the switch shows the GridView instead.
        boolean isList = !ivImgGroupListSwitch.isSelected();
        List<VinImageGroupModel> vinQueryByGroupParents = new ArrayList<>();
        if (vinQueryByGroupParentVOSImg.size() != 0) {
            for (int i = 0; i < vinQueryByGroupParentVOSImg.size(); i++) {
                VinImageGroupModel parent = vinQueryByGroupParentVOSImg.get(i);
                if ((isCheck && parent.getFlag() == 1) || (!isCheck)) {
                    vinQueryByGroupParents.add(parent);
                }
            }
        }
        // The adapter of whichever view is hidden keeps its old rows. It is refilled the next time
        // the switch brings that view back and this method runs again.
        if (isList) {
            vinQueryImg.setVisibility(View.VISIBLE);
            vinQueryList.setVisibility(View.GONE);
            vinQueryImgGroupGridAdapter.addAllData(vinQueryByGroupParents);
        } else {
            vinQueryList.setVisibility(View.VISIBLE);
            vinQueryImg.setVisibility(View.GONE);
            vinQueryImgGroupListAdapter.addAllData(vinQueryByGroupParents);
        }
    }

    /**
     * Fetches the image groups for a main/sub number pair and posts an ImageGroupEvent containing
     * only the groups whose image id equals select_image_id. getVindetails calls it with values
     * taken from the part details reply.
     */
    private void getImageGroupDataNormal(String main_number, String sub_number, final String select_image_id) {
        // The request body comes from getImageGroupListJson, so it carries the same vehicle fields
        // that initData sends.
        Map<String, Object> map = getImageGroupListJson(main_number, sub_number);
        requestEnqueue(true, vinApi.getApcImageGroupVinList(RequestBodyBuilder.toRequestBody(map)), new Callback<VinImageGroupVO>() {
            @Override
            public void onFailure(Call<VinImageGroupVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<VinImageGroupVO> call, Response<VinImageGroupVO> response) {
                // A reply whose status is not "1" shows its message as a toast. A failed call is
                // ignored in onFailure, so the user gets no feedback in that case.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<VinImageGroupModel> vinImageGroupModelList = response.body().getContent();
                        if (vinImageGroupModelList.size() > 0) {
                            String selectImageId = "";
                            // Walks backwards so that remove(i) only shifts entries that have
                            // already been checked. Each entry whose image id differs from
                            // select_image_id is removed, and on a match selectImageId takes that
                            // id.
                            for (int i = vinImageGroupModelList.size() - 1; i >= 0; i--) {
                                if (vinImageGroupModelList.get(i).getImage_id().equals(select_image_id)) {
                                    selectImageId = select_image_id;
                                } else {
                                    vinImageGroupModelList.remove(i);
                                }
                            }
                            // When no group matches, nothing is posted. Otherwise the event's id
                            // is select_image_id, falling back to the first remaining group's id
                            // only when selectImageId is empty.
                            if (vinImageGroupModelList.size() > 0) {
                                if (TextUtils.isEmpty(selectImageId)) {
                                    BusProvider.getBus().post(new ImageGroupEvent(vinImageGroupModelList,
                                        vinImageGroupModelList.get(0).getImage_id(), 1));
                                } else {
                                    BusProvider.getBus().post(new ImageGroupEvent(vinImageGroupModelList, selectImageId, 1));
                                }

                            }

                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Builds the shared request fields from global vehicle state, so AppConstants.carSearchE and
     * vinFacMapList must already be filled. Entries at indexes 24, 10 and 4 are added only when
     * present. Each vin_id in vinFacMapList must parse as an int, or Integer.parseInt throws
     * NumberFormatException.
     */
    private static Map<String, Object> getImageGroupListJson(String main_number, String sub_number) {
        Map<String, Object> map = new HashMap<>();
        map.put("psub", sub_number);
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
        // Joins one segment per vinFacMapList item with "@" and adds no separator after the last
        // one. Each segment is the item's filter code followed by the key code of the content bean
        // at its vin_id, when that bean exists. Example: filter codes "A","B" with vin_ids
        // "3","7", where bean 3 has key code "X" and bean 7 is null, give "AX@B".
        String modelCondition = "";
        for (int i = 0; i < AppConstants.vinFacMapList.size(); i++) {
            VinFacMapListVO.ContentBean item = AppConstants.vinFacMapList.get(i);
            modelCondition += item.getFilter_code();
            if (AppConstants.carSearchE.getContentBeans().get(Integer.parseInt(item.getVin_id())) != null) {
                modelCondition += AppConstants.carSearchE.getContentBeans().get(Integer.parseInt(item.getVin_id())).getKeyCode();
            }
            if (i != AppConstants.vinFacMapList.size() - 1) {
                modelCondition += "@";
            }
        }
        map.put("pModelCondition", modelCondition);
        return map;
    }

    /**
     * Loads the images stored for a part and brand and opens ShowBigImageByUrlActivity at the
     * first image. Entries with an empty URL are dropped. If no URL remains, no screen opens.
     */
    private void getImageList(long id, long brandId) {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", id);
        map.put("BrandId", brandId);
        map.put("ImageType", 1);
        requestEnqueue(true, partWarehouseApi.getBusinessImageList(RequestBodyBuilder
                .toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartImageListBean>() {
            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        ArrayList<String> imgList = new ArrayList<>();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (!TextUtils.isEmpty(response.body().getContent().get(i).getImageUrl())) {
                                imgList.add(response.body().getContent().get(i).getImageUrl());
                            }
                        }
                        // Any exception while building or starting the intent is printed and
                        // swallowed, so the current screen stays as it is.
                        try {
                            if (imgList.size() > 0) {
                                // The URLs are copied into a CharSequence list, and that list is
                                // the "imgList" extra the viewer receives.
                                ArrayList<CharSequence> charSequences = new ArrayList<>();
                                for (int i = 0; i < imgList.size(); i++) {
                                    charSequences.add(imgList.get(i));
                                }
                                Intent intent = new Intent(getActivity(), ShowBigImageByUrlActivity.class);
                                intent.putExtra("imgList", charSequences);
                                intent.putExtra("position", 0);
                                // The extra "image_is_show_shop_name" is added only when merchant
                                // config D080201 equals "1". Its value is config D080202.
                                if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                    intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                                }
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Looks up the details of one quick-search part, then chains into getImageGroupDataNormal. The
     * first content entry supplies the main number, sub number and image id for that call.
     */
    private void getVindetails(final VinQuickSearchPartListBean.ContentBean item) {
        Map<String, Object> map = new HashMap<>();
        map.put("vincode", AppConstants.carSearchE.getVin());
        map.put("fac_type", "4");
        map.put("partNumber", item.getPart_number());
        map.put("fac_number", AppConstants.carSearchE.getFacPinyin());
        // Unlike getImageGroupListJson, these content beans are read directly without a presence
        // check. "models" and "grp_id" both take the key code of the bean at index 5.
        map.put("series_number", AppConstants.carSearchE.getContentBeans().get(24).getKeyCode());
        map.put("models", AppConstants.carSearchE.getContentBeans().get(5).getKeyCode());
        map.put("modelyear", AppConstants.carSearchE.getContentBeans().get(10).getKeyCode());
        map.put("PartGroupId", item.getPartgroup_id());
        map.put("grp_id", AppConstants.carSearchE.getContentBeans().get(5).getKeyCode());
        map.put("brand_number", AppConstants.carSearchE.getContentBeans().get(1).getKeyCode());
        map.put("horflag", "1");
        map.put("sys_id", "");
        map.put("subsys_id", "");
        requestEnqueue(false, vinApi.getApcBaseInfoForVin(RequestBodyBuilder.toRequestBody(map)), new Callback<VinPartDetailsListBean>() {

            @Override
            public void onFailure(Call<VinPartDetailsListBean> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<VinPartDetailsListBean> call, Response<VinPartDetailsListBean> response) {
                // On a success status with non-null content, only element 0 of the content is
                // used. Any other reply shows its message as a toast.
                if (response.isSuccessful() && response.body().getStatus().equals("1")
                        && response.body().getContent() != null) {
                    VinPartDetailsListBean.ContentBean contentBean = response.body().getContent().get(0);
                    String main_number = contentBean.getMain_number();
                    String sub_number = contentBean.getSub_number();
                    String image_id = contentBean.getImage_id();
                    getImageGroupDataNormal(main_number, sub_number, image_id);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Sends the quick search and hands the returned image groups to updatePartNumNormal. The query
     * shape depends on partGoroupId. With "0", PartGroupId is empty and the text goes into
     * PartGroupName and pnum. With a group id, PartGroupName is empty and the id goes into
     * PartGroupId and pnum.
     */
    private void initData(String text, String st) {
        Map<String, Object> map = new HashMap<>();
        map.put("fac_number", AppConstants.carSearchE.getFacPinyin());
        map.put("PartGroupId", partGoroupId.equals("0") ? "" : partGoroupId);
        if (partGoroupId.equals("0")) {
            map.put("PartGroupName", text);
        } else {
            map.put("PartGroupName", "");
        }
        if (AppConstants.carSearchE.getContentBeans().get(1) != null) {
            map.put("pbrand", AppConstants.carSearchE.getContentBeans().get(1).getKeyCode());
        }
        // Sends a fixed value of 30 under the key "pcount".
        map.put("pcount", 30);
        // Built the same way as in getImageGroupListJson: "@"-joined segments, each a filter code
        // plus an optional key code.
        String modelCondition = "";
        for (int i = 0; i < AppConstants.vinFacMapList.size(); i++) {
            VinFacMapListVO.ContentBean item = AppConstants.vinFacMapList.get(i);
            modelCondition += item.getFilter_code();
            if (AppConstants.carSearchE.getContentBeans().get(Integer.parseInt(item.getVin_id())) != null) {
                modelCondition += AppConstants.carSearchE.getContentBeans().get(Integer.parseInt(item.getVin_id())).getKeyCode();
            }
            if (i != AppConstants.vinFacMapList.size() - 1) {
                modelCondition += "@";
            }
        }
        map.put("pModelCondition", modelCondition);
        if (AppConstants.carSearchE.getContentBeans().get(4) != null) {
            map.put("pmodels", AppConstants.carSearchE.getContentBeans().get(4).getKeyCode());
        }
        if (AppConstants.carSearchE.getContentBeans().get(10) != null) {
            map.put("pmyear", AppConstants.carSearchE.getContentBeans().get(10).getKeyCode());
        }
        map.put("pnum", partGoroupId.equals("0") ? text : partGoroupId);
        if (AppConstants.carSearchE.getContentBeans().get(24) != null) {
            map.put("pseries", AppConstants.carSearchE.getContentBeans().get(24).getKeyCode());
        }
        map.put("pvincode", AppConstants.carSearchE.getVin());
        // Free text gets type "1" when LabelPrintHelper.containsChinese reports a match, and "2"
        // otherwise. A group id always gets "3". After a VinResultEvent sets the id to "",
        // searches take the type "3" branch with an empty pnum until a group is picked again.
        if (partGoroupId.equals("0")) {
            if (LabelPrintHelper.containsChinese(text)) {
                map.put("type", "1");
            } else {
                map.put("type", "2");
            }
        } else {
            map.put("type", "3");
        }
        requestEnqueue(true, vinApi.getApcCondVinImageList(RequestBodyBuilder.toRequestBody(map)), new Callback<VinImageGroupVO>() {
            @Override
            public void onFailure(Call<VinImageGroupVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<VinImageGroupVO> call, Response<VinImageGroupVO> response) {
                // Compares the status with TextUtils.equals, so a null status counts as failure
                // here instead of throwing. Failures are passed to endDissmiss with the server
                // message.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        updatePartNumNormal(response.body().getContent());
                    }
                } else {
                    if (response.body() != null) {
                        endDissmiss(response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Needs fragment arguments and bound views, so it runs from onCreateView after
     * ButterKnife.bind. vinApi is created by initApiEpc, while the other two clients use initApi.
     * Discount defaults to 0.0 when the argument is absent.
     */
    private void initUI() {
        processManager = getArguments().getBoolean("processManager");
        Discount = getArguments().getDouble("Discount", 0.0d);
        vinApi = initApiEpc(VinLookupApi.class);
        vinSearchApiNormal = initApi(VinLookupApi.class);
        warehouseApi = initApi(ErpApi.class);
        asscompanyId = vinMainActivity.assCompanyId;
        executivePriceType = vinMainActivity.executivePriceType;
        // Starting selected makes editImgGroup show the ListView first.
        ivImgGroupListSwitch.setSelected(true);
        vinQueryImgGroupGridAdapter = new VinQueryImgGroupGridAdapter(getActivity(), new ArrayList<>());
        vinQueryImg.setAdapter(vinQueryImgGroupGridAdapter);
        vinQueryImgGroupListAdapter = new VinQueryImgGroupListAdapter(getActivity(), new ArrayList<>());
        vinQueryList.setAdapter(vinQueryImgGroupListAdapter);

        // Tapping a grid item makes it the only checked group. Checks are cleared across the whole
        // backing list, so groups hidden by the filter are cleared too. The event then carries the
        // adapter's current rows, the tapped image id and search key "0", and it is posted even
        // when the item was already checked.
        vinQueryImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VinImageGroupModel vinImageGroupModel = vinQueryImgGroupGridAdapter.getItem(position);
                if (!vinImageGroupModel.isCheck()) {
                    for (int i = 0; i < vinQueryByGroupParentVOSImg.size(); i++) {
                        if (vinQueryByGroupParentVOSImg.get(i).isCheck()) {
                            vinQueryByGroupParentVOSImg.get(i).setCheck(false);
                        }
                    }
                    vinImageGroupModel.setCheck(true);
                    vinQueryImgGroupGridAdapter.notifyDataSetChanged();
                }
                ImageGroupEvent imageGroupEvent = new ImageGroupEvent(
                    vinQueryImgGroupGridAdapter.getData(), vinImageGroupModel.getImage_id(), 1);
                imageGroupEvent.setSearchKey("0");
                BusProvider.getBus().post(imageGroupEvent);
            }
        });
        // Does the same as the grid listener, but reads from the list adapter.
        vinQueryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VinImageGroupModel vinImageGroupModel = vinQueryImgGroupListAdapter.getItem(position);
                if (!vinImageGroupModel.isCheck()) {
                    for (int i = 0; i < vinQueryByGroupParentVOSImg.size(); i++) {
                        if (vinQueryByGroupParentVOSImg.get(i).isCheck()) {
                            vinQueryByGroupParentVOSImg.get(i).setCheck(false);
                        }
                    }
                    vinImageGroupModel.setCheck(true);
                    vinQueryImgGroupListAdapter.notifyDataSetChanged();
                }
                ImageGroupEvent imageGroupEvent = new ImageGroupEvent(
                    vinQueryImgGroupListAdapter.getData(), vinImageGroupModel.getImage_id(), 1);
                imageGroupEvent.setSearchKey("0");
                BusProvider.getBus().post(imageGroupEvent);
            }
        });
        // Switches the checkbox label between its filtered and unfiltered texts, then re-renders
        // so the flag-1 filter takes effect immediately.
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
        // Flips the selected state that editImgGroup reads to choose between the grid and the
        // list.
        ivImgGroupListSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivImgGroupListSwitch.setSelected(!ivImgGroupListSwitch.isSelected());
                editImgGroup();
            }
        });
    }

    /**
     * Returns true as soon as one character in the CJK unified ideograph range U+4E00 to U+9FA5 is
     * found. Passing null makes the matcher throw. initData uses LabelPrintHelper.containsChinese,
     * not this method.
     */
    public static boolean isContainChinese(String str) {
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the backing list with a reply and reveals the image group panel the first time
     * results arrive. An empty or null reply shows a toast and leaves the list empty. editImgGroup
     * then redraws with the current filter and view mode.
     */
    private void updatePartNumNormal(List<VinImageGroupModel> partList) {
        vinQueryByGroupParentVOSImg.clear();
        if (llImgGroup.getVisibility() == View.GONE) {
            llImgGroup.setVisibility(View.VISIBLE);
        }
        if (partList == null || partList.size() == 0) {
            showToast("无查询结果");
        } else {
            vinQueryByGroupParentVOSImg.addAll(partList);
        }
        editImgGroup();

    }

    /**
     * Otto calls this for each VinResultEvent posted while the fragment is registered.
     * Registration lasts from onCreate to onDestroy, so the event can arrive before or after the
     * views exist. That is why the adapters and the text view are null-checked. It clears both
     * adapters, the search text and the backing list.
     */
    @Subscribe
    public void initView(VinResultEvent event) {
        if (event != null) {
            if (vinQueryImgGroupGridAdapter != null) {
                vinQueryImgGroupGridAdapter.addAllData(new ArrayList<VinImageGroupModel>());
            }
            if (vinQueryImgGroupListAdapter != null) {
                vinQueryImgGroupListAdapter.addAllData(new ArrayList<VinImageGroupModel>());
            }
            if (edSearchText != null) {
                edSearchText.setText("");
            }
            vinQueryByGroupParentVOSImg.clear();

            partGoroupId = "";
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing is done unless the result is RESULT_OK and carries data.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 100:
                    partGoroupId = data.getStringExtra("id");
                    edSearchText.setText(data.getStringExtra("name"));
                    String searchText = edSearchText.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchText)) {
                        if (partGoroupId.equals("0")) {
                            initData(searchText, "3");
                        } else {
                            initData(searchText, "3");
                        }
                    }
                    break;
                // Unpacks the part-entry values, using 0, false or null for any missing extra.
                // They are forwarded as one AddPartEvent together with selectBean, which the
                // activity's subscribers can then handle.
                case 900:
                    int partAmount = data.getIntExtra("partAmount", 0);
                    String salePrice = data.getStringExtra("salePrice");
                    boolean urgent = data.getBooleanExtra("urgent", false);
                    boolean flaw = data.getBooleanExtra("flaw", false);
                    boolean backout = data.getBooleanExtra("backout", false);
                    int urgentAmount = data.getIntExtra("urgentAmount", 0);
                    int assCompanyId = data.getIntExtra("assCompanyId", 0);
                    String assCompanyName = data.getStringExtra("assCompanyName");
                    String offer = data.getStringExtra("offer");
                    String warehouseName = data.getStringExtra("warehouseName");
                    int warehouseId = data.getIntExtra("warehouseId", 0);
                    double disCount = data.getDoubleExtra("Discount", 0.0d);
                    double ReimbursementPrice = data.getDoubleExtra("ReimbursementPrice", 0.0d);
                    double ReimbursementFee = data.getDoubleExtra("ReimbursementFee", 0.0d);
                    long PrintBrandId = data.getLongExtra("PrintBrandId", 0);
                    String PrintBrandName = data.getStringExtra("PrintBrandName");
                    String PrintSpec = data.getStringExtra("PrintSpec");
                    String PrintPartNumber = data.getStringExtra("PrintPartNumber");
                    String Remark = data.getStringExtra("Remark");
                    int positionId = data.getIntExtra("positionId", 0);
                    int urgentPositionId = data.getIntExtra("urgentPositionId", 0);
                    String positionName = data.getStringExtra("positionName");
                    String urgentPositionName = data.getStringExtra("urgentPositionName");
                    String aswarehouseName = data.getStringExtra("aswarehouseName");
                    int aswarehouseId = data.getIntExtra("aswarehouseId", 0);
                    long RebateObjectId = data.getLongExtra("RebateObjectId", 0);
                    long detaultPackagePointId = data.getLongExtra("detaultPackagePointId", 0);
                    String RebateObjectName = data.getStringExtra("RebateObjectName");
                    BusProvider.getBus().post(new AddPartEvent(partAmount, salePrice, urgent, flaw,
                        backout, urgentAmount, assCompanyId, assCompanyName, offer, warehouseName, warehouseId,
                        disCount, ReimbursementPrice, ReimbursementFee, PrintBrandId, PrintBrandName, PrintSpec,
                        PrintPartNumber, Remark, aswarehouseName, aswarehouseId, selectBean,
                        positionId, urgentPositionId, positionName, urgentPositionName, RebateObjectId, RebateObjectName,
                        0L, detaultPackagePointId));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host activity is a VinMainActivity.
        vinMainActivity = (VinMainActivity) getActivity();
    }

    /**
     * Registers on the bus here and unregisters in onDestroy, so events are received for the
     * fragment's whole life, including while no view exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bus registration lets this fragment receive VinResultEvent through initView.
        BusProvider.getBus().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_vin_query_by_quick, container, false);
        // Binding must come before initUI, which reads and configures the bound views.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    @Override
    public void onDestroy() {
        // Unregistering pairs with the register call in onCreate. Without it, the bus would keep
        // delivering events to a destroyed fragment.
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    /**
     * The two tabs swap their highlighted background and text colour, change the field's hint and
     * set selectTag to 1 or 2. The search button runs initData with the trimmed text and shows a
     * toast when the text is empty.
     */
    @OnClick({R.id.tv_by_part_num_or_name, R.id.tv_by_tongyong, R.id.tv_search, R.id.iv_del_search_text, R.id.ed_search_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_by_part_num_or_name:
                tvByPartNumOrName.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_vin_quick_top_select));
                tvByTongyong.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_vin_quick_top_no_select));
                tvByPartNumOrName.setTextColor(getActivity().getResources().getColor(R.color.colorwhite));
                tvByTongyong.setTextColor(getActivity().getResources().getColor(R.color.color999));
                edSearchText.setHint("请输入配件编码/名称");
                selectTag = 1;
                break;
            case R.id.tv_by_tongyong:
                tvByPartNumOrName.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_vin_quick_top_no_select));
                tvByTongyong.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_vin_quick_top_select));
                tvByPartNumOrName.setTextColor(getActivity().getResources().getColor(R.color.color999));
                tvByTongyong.setTextColor(getActivity().getResources().getColor(R.color.colorwhite));
                edSearchText.setHint("请输入通用名称");
                selectTag = 2;
                break;
            case R.id.tv_search:
                String search = edSearchText.getText().toString().trim();
                if (TextUtils.isEmpty(search)) {
                    showToast("请输入编码/名称/通用名称", false);
                } else {
                    if (partGoroupId.equals("0")) {
                        initData(search, "3");
                    } else {
                        initData(search, "3");
                    }
                }
                break;
            // Hides the clear icon and empties the field. partGoroupId is left as it is, so the
            // next search still uses the last chosen group.
            case R.id.iv_del_search_text:
                ivDelSearchText.setVisibility(View.GONE);
                edSearchText.setText("");
                break;
            // Tapping the field opens the group picker instead of editing in place. It passes the
            // current text, the factory value and, when present, the index-24 key code. The result
            // returns under request code 100.
            case R.id.ed_search_text:
                Intent intent = new Intent(getActivity(), VinPartGroupNameListActivity.class);
                intent.putExtra("facId", AppConstants.carSearchE.getFacPinyin());
                intent.putExtra("hintText", "编码/名称/通用名称");
                intent.putExtra("showText", edSearchText.getText().toString());
                if (AppConstants.carSearchE.getContentBeans().get(24) != null) {
                    intent.putExtra("seriesNum", AppConstants.carSearchE.getContentBeans().get(24).getKeyCode());
                }
                this.startActivityForResult(intent, 100);
                break;
            default:
                break;
        }
    }
}
