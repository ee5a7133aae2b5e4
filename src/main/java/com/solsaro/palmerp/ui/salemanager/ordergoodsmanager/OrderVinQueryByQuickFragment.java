/*
 * Lets the user search auto parts for the current vehicle and shows the matching image groups as a
 * grid or a list, which can be filtered. A search sends the part text or the picked group id to
 * the EPC lookup API. The reply replaces the master group list, and editImgGroup copies that list,
 * filtered, into whichever adapter is visible. Taps on groups and results from the part screen go
 * out as ImageGroupEvent and AddPartEvent on the shared Otto bus. Vehicle data is read from the
 * static AppConstants.carSearchB and carSearchE. The bus is registered in onCreateView, and
 * VinResultEvent resets the search.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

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
import com.solsaro.palmerp.ui.salemanager.VinPartGroupNameListActivity;
import com.solsaro.palmerp.vo.VinFacMapListVO;
import com.solsaro.palmerp.vo.VinImageGroupModel;
import com.solsaro.palmerp.vo.VinImageGroupPartListBean;
import com.solsaro.palmerp.vo.VinImageGroupVO;
import com.solsaro.palmerp.vo.VinListVO;
import com.solsaro.palmerp.vo.VinPartDetailsListBean;
import com.solsaro.palmerp.vo.VinQuickSearchPartListBean;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.api.RequestBodyBuilder;
import app.api.VinLookupApi;

import app.config.AppConstants;

import retrofit2.Callback;

import event.BusProvider;

import event.AddPartEvent;
import event.ImageGroupEvent;
import event.VinResultEvent;

import app.permission.LabelPrintHelper;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Hosted by NewOrderDetailsActivity; onAttach casts the host to that type.
 */
public class OrderVinQueryByQuickFragment extends BaseFragment {

    @BindView(R.id.ed_search_text)
    TextView edSearchText;
    @BindView(R.id.iv_del_search_text)
    ImageView ivDelSearchText;
    @BindView(R.id.tv_by_part_num_or_name)
    TextView tvByPartNumOrName;
    @BindView(R.id.tv_by_tongyong)
    TextView tvByTongyong;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.vin_query_list)
    ListView vinQueryList;
    @BindView(R.id.ll_img_group)
    LinearLayout llImgGroup;
    @BindView(R.id.btn_img_group_filter)
    CheckBox btnImgGroupFilter;
    @BindView(R.id.tv_car_details)
    TextView tvCarDetails;
    @BindView(R.id.vin_query_img)
    GridView vinQueryImg;
    @BindView(R.id.iv_img_group_list_switch)
    ImageView ivImgGroupListSwitch;
    @BindView(R.id.lly_search)
    LinearLayout llySearch;

    /**
     * The part code/name tab sets this to 1 and the generic-name tab sets it to 2.
     */
    private int selectTag = 1;//1：配件编码/名称 2:通用名称

    private VinLookupApi vinApi;
    private VinQueryImgGroupGridAdapter vinQueryImgGroupGridAdapter;
    /**
     * Master list of image groups from the last successful search. editImgGroup only ever shows a
     * filtered copy of it, and the item-click handlers clear the check flags on it so that one
     * group stays selected.
     */
    private List<VinImageGroupModel> vinQueryByGroupParentVOSImg = new ArrayList<>();
    private VinQueryImgGroupListAdapter vinQueryImgGroupListAdapter;
    private NewOrderDetailsActivity vinMainActivity;
    private int creatPartIndex = -1;
    private int asscompanyId;
    private String executivePriceType;
    /**
     * Holds the "id" extra from the group picker (request 100). "0" means the text is searched as
     * a free name. Any other value is sent as a group id. A refresh resets it to "".
     */
    private String partGoroupId;
    @BindView(R.id.rl_img_gorup)
    RelativeLayout rlImgGorup;
    /**
     * Passed into the AddPartEvent that is built when request 900 returns.
     */
    private VinImageGroupPartListBean.ContentBean selectBean;

    private VinLookupApi vinApi2;

    /**
     * Returns true as soon as find() hits one character in the range U+4E00 to U+9FA5. For
     * example, "刹车片" gives true, while "ABC123" and "" give false.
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
     * Rebuilds the visible list from the master list. When the filter box is checked, only groups
     * with flag 1 are kept; otherwise all groups are kept. For example, flags 1,0,1 with the
     * filter on show 2 groups. An empty master list leaves an empty adapter.
     */
    private void editImgGroup() {
        boolean btnCheckState = btnImgGroupFilter.isChecked();//是否过滤
        // The switch icon being selected means list mode. initUI selects it at startup, so results
        // first appear as a list.
        boolean isGrid = !ivImgGroupListSwitch.isSelected();
        List<VinImageGroupModel> resultData = new ArrayList<>();
        if (vinQueryByGroupParentVOSImg.size() != 0) {
            for (int i = 0; i < vinQueryByGroupParentVOSImg.size(); i++) {
                VinImageGroupModel vinImageGroupModel = vinQueryByGroupParentVOSImg.get(i);
                if (btnCheckState && vinImageGroupModel.getFlag() == 1) {
                    resultData.add(vinImageGroupModel);
                } else if (!btnCheckState) {
                    resultData.add(vinImageGroupModel);
                }
            }
        }
        // Only one of the two views is visible at a time. Only the visible adapter gets the new
        // data, so the hidden one keeps whatever it last showed.
        if (isGrid) {
            vinQueryImg.setVisibility(View.VISIBLE);
            vinQueryList.setVisibility(View.GONE);
            vinQueryImgGroupGridAdapter.addAllData(resultData);
        } else {
            vinQueryList.setVisibility(View.VISIBLE);
            vinQueryImg.setVisibility(View.GONE);
            vinQueryImgGroupListAdapter.addAllData(resultData);
        }
    }

    /**
     * Asks for the image groups under the given main and sub numbers, then posts an
     * ImageGroupEvent for them with mode 1. The event points at imageId when that id is among the
     * returned groups, and at the first group's id when it is not.
     */
    private void getImageGroupDataNormal(final String pmain, final String sub, final String imageId) {
        requestEnqueue(true,
                vinApi.getApcImageGroupVinList(RequestBodyBuilder.toRequestBody(getImageGroupListJson(pmain, sub))),
                new Callback<VinImageGroupVO>() {
                    @Override
                    public void onResponse(Call<VinImageGroupVO> call, Response<VinImageGroupVO> response) {
                        // The error branch runs when the response check fails or the status string
                        // is not "1". The server message is shown only if one came back.
                        if (!response.isSuccessful() || !response.body().getStatus().equals("1")) {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        } else {
                            if (response.body().getContent() != null) {
                                List<VinImageGroupModel> imgGroupModelParentVOS = response.body().getContent();
                                String id = "";
                                // The loop does not break, but every match sets the same imageId,
                                // so id ends up either imageId or "".
                                for (int i = 0; i < imgGroupModelParentVOS.size(); i++) {
                                    if (imgGroupModelParentVOS.get(i).getImage_id().equals(imageId)) {
                                        id = imageId;
                                    }
                                }
                                if (TextUtils.isEmpty(id)) {
                                    ImageGroupEvent imageGroupEvent = new ImageGroupEvent(imgGroupModelParentVOS, imgGroupModelParentVOS.get(0).getImage_id(), 1);
                                    BusProvider.getInstance().post(imageGroupEvent);
                                } else {
                                    ImageGroupEvent imageGroupEvent = new ImageGroupEvent(imgGroupModelParentVOS, id, 1);
                                    BusProvider.getInstance().post(imageGroupEvent);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<VinImageGroupVO> call, Throwable t) {
                    }
                });
    }

    /**
     * Builds the image-group request from carSearchB. Slots 24, 10 and 4 of the content list are
     * added only when they are non-null.
     */
    private static Map<String, Object> getImageGroupListJson(String pmain, String sub) {
        Map<String, Object> map = new HashMap<>();
        map.put("psub", sub);
        map.put("pmain", pmain);
        if (AppConstants.carSearchB.getContentBeans().get(24) != null) {
            map.put("pseries", AppConstants.carSearchB.getContentBeans().get(24).getKeyCode());
        }
        if (AppConstants.carSearchB.getContentBeans().get(10) != null) {
            map.put("pmyear", AppConstants.carSearchB.getContentBeans().get(10).getKeyCode());
        }
        map.put("pvincode", AppConstants.carSearchB.getVin());
        if (AppConstants.carSearchB.getContentBeans().get(4) != null) {
            map.put("pmodels", AppConstants.carSearchB.getContentBeans().get(4).getKeyCode());
        }
        map.put("pFacNum", AppConstants.carSearchB.getFacPinyin());
        String conditionStr = "";
        // Each mapping entry adds its filter code, then the key code of the content slot named by
        // its Vin_id, with "@" between entries. For example, codes "A" and "B" with key codes "x"
        // and "y" give "Ax@By". If the first slot is null, the result is "A@By".
        for (int i = 0; i < AppConstants.vinFacMapList.size(); i++) {
            VinFacMapListVO.ContentBean contentBean = AppConstants.vinFacMapList.get(i);
            conditionStr += contentBean.getFilter_code();
            // Vin_id is parsed as an int and used as the index into the content list.
            if (AppConstants.carSearchB.getContentBeans().get(Integer.parseInt(contentBean.getVin_id())) != null) {
                conditionStr += AppConstants.carSearchB.getContentBeans().get(Integer.parseInt(contentBean.getVin_id())).getKeyCode();
            }
            if (i != AppConstants.vinFacMapList.size() - 1) {
                conditionStr += "@";
            }
        }
        map.put("pModelCondition", conditionStr);
        return map;
    }

    /**
     * Looks up base info for one quick-search part in the current vehicle. The first content
     * item's main number, sub number and image id are then passed to getImageGroupDataNormal,
     * which posts the group event. Unlike getImageGroupListJson, this reads slots 24, 5, 10 and 1
     * without null checks, and it uses slot 5 for both models and grp_id.
     */
    private void getVindetails(VinQuickSearchPartListBean.ContentBean contentBean1) {
        Map<String, Object> map = new HashMap<>();
        map.put("vincode", AppConstants.carSearchB.getVin());
        map.put("fac_type", "4");
        map.put("partNumber", contentBean1.getPart_number());
        map.put("fac_number", AppConstants.carSearchB.getFacPinyin());
        map.put("series_number", AppConstants.carSearchB.getContentBeans().get(24).getKeyCode());
        map.put("models", AppConstants.carSearchB.getContentBeans().get(5).getKeyCode());
        map.put("modelyear", AppConstants.carSearchB.getContentBeans().get(10).getKeyCode());
        map.put("PartGroupId", contentBean1.getPartgroup_id());
        map.put("grp_id", AppConstants.carSearchB.getContentBeans().get(5).getKeyCode());
        map.put("brand_number", AppConstants.carSearchB.getContentBeans().get(1).getKeyCode());
        map.put("horflag", "1");
        map.put("sys_id", "");
        map.put("subsys_id", "");
        requestEnqueue(false,
                vinApi.getApcBaseInfoForVin(RequestBodyBuilder.toRequestBody(map)),
                new Callback<VinPartDetailsListBean>() {
                    @Override
                    public void onResponse(Call<VinPartDetailsListBean> call, Response<VinPartDetailsListBean> response) {
                        if (!response.isSuccessful() || !response.body().getStatus().equals("1")) {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        } else {
                            if (response.body().getContent() != null) {
                                VinPartDetailsListBean.ContentBean contentBean = response.body().getContent().get(0);
                                getImageGroupDataNormal(contentBean.getMain_number(), contentBean.getSub_number(), contentBean.getImage_id());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<VinPartDetailsListBean> call, Throwable t) {
                    }
                });
    }

    /**
     * Runs the main search against carSearchE and returns at most 30 groups (pcount). With
     * partGoroupId "0" and name "刹车", it sends PartGroupId "", PartGroupName "刹车", pnum "刹车" and
     * type "1". With a Latin-only name the type is "2". With partGoroupId "123", it sends
     * PartGroupId "123", an empty PartGroupName, pnum "123" and type "3".
     */
    private void initData(String name, String num) {
        Map<String, Object> map = new HashMap<>();
        map.put("fac_number", AppConstants.carSearchE.getFacPinyin());
        map.put("PartGroupId", partGoroupId.equals("0") ? "" : partGoroupId);
        if (partGoroupId.equals("0")) {
            map.put("PartGroupName", name);
        } else {
            map.put("PartGroupName", "");
        }
        if (AppConstants.carSearchE.getContentBeans().get(1) != null) {
            map.put("pbrand", AppConstants.carSearchE.getContentBeans().get(1).getKeyCode());
        }
        map.put("pcount", 30);
        String conditionStr = "";
        // Builds the condition string the same way as getImageGroupListJson, but from carSearchE.
        for (int i = 0; i < AppConstants.vinFacMapList.size(); i++) {
            VinFacMapListVO.ContentBean contentBean = AppConstants.vinFacMapList.get(i);
            conditionStr += contentBean.getFilter_code();
            if (AppConstants.carSearchE.getContentBeans().get(Integer.parseInt(contentBean.getVin_id())) != null) {
                conditionStr += AppConstants.carSearchE.getContentBeans().get(Integer.parseInt(contentBean.getVin_id())).getKeyCode();
            }
            if (i != AppConstants.vinFacMapList.size() - 1) {
                conditionStr += "@";
            }
        }
        map.put("pModelCondition", conditionStr);
        if (AppConstants.carSearchE.getContentBeans().get(4) != null) {
            map.put("pmodels", AppConstants.carSearchE.getContentBeans().get(4).getKeyCode());
        }
        if (AppConstants.carSearchE.getContentBeans().get(10) != null) {
            map.put("pmyear", AppConstants.carSearchE.getContentBeans().get(10).getKeyCode());
        }
        map.put("pnum", partGoroupId.equals("0") ? name : partGoroupId);
        if (AppConstants.carSearchE.getContentBeans().get(24) != null) {
            map.put("pseries", AppConstants.carSearchE.getContentBeans().get(24).getKeyCode());
        }
        map.put("pvincode", AppConstants.carSearchE.getVin());
        if (partGoroupId.equals("0")) {
            // Chinese text is searched as type 1 and any other free text as type 2.
            if (LabelPrintHelper.containsChinese(name)) {
                map.put("type", "1");
            } else {
                map.put("type", "2");
            }
        } else {
            map.put("type", "3");
        }
        requestEnqueue(true,
                vinApi.getApcCondVinImageList(RequestBodyBuilder.toRequestBody(map)),
                new Callback<VinImageGroupVO>() {
                    @Override
                    public void onResponse(Call<VinImageGroupVO> call, Response<VinImageGroupVO> response) {
                        // TextUtils.equals accepts a null status without throwing. Errors here go
                        // through endDissmiss rather than a plain toast.
                        if (!response.isSuccessful() || !TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body() != null) {
                                endDissmiss(response.body().getMessage());
                            }
                        } else {
                            if (response.body().getContent() != null) {
                                // On success the master list is replaced and the visible view is
                                // redrawn.
                                updatePartNumNormal(response.body().getContent());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<VinImageGroupVO> call, Throwable t) {
                    }
                });
    }

    /**
     * Needs the ButterKnife-bound views, so it must run after bind in onCreateView. It creates the
     * API clients and both adapters, then wires the clicks, the filter box and the view switch.
     */
    private void initUI() {
        vinApi = initApiEpc(VinLookupApi.class);
        vinApi2 = initApi2(VinLookupApi.class);
        // Starts in list mode, because editImgGroup treats a selected switch as "not grid".
        ivImgGroupListSwitch.setSelected(true);
        vinQueryImgGroupGridAdapter = new VinQueryImgGroupGridAdapter(getActivity(), new ArrayList<VinImageGroupModel>());
        vinQueryImg.setAdapter(vinQueryImgGroupGridAdapter);
        vinQueryImgGroupListAdapter = new VinQueryImgGroupListAdapter(getActivity(), new ArrayList<VinImageGroupModel>());
        vinQueryList.setAdapter(vinQueryImgGroupListAdapter);
        vinQueryImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Keeps a single selection. If the tapped group is not yet checked, every check in the
            // master list is cleared and then the tapped group is checked. Either way, the event
            // carries the grid adapter's current data, the tapped image id and type "0".
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VinImageGroupModel vinImageGroupModel = vinQueryImgGroupGridAdapter.getItem(i);
                if (!vinImageGroupModel.isCheck()) {
                    for (int j = 0; j < vinQueryByGroupParentVOSImg.size(); j++) {
                        if (vinQueryByGroupParentVOSImg.get(j).isCheck()) {
                            vinQueryByGroupParentVOSImg.get(j).setCheck(false);
                        }
                    }
                    vinImageGroupModel.setCheck(true);
                    vinQueryImgGroupGridAdapter.notifyDataSetChanged();
                }
                ImageGroupEvent imageGroupEvent = new ImageGroupEvent(vinQueryImgGroupGridAdapter.getData(), vinImageGroupModel.getImage_id(), 1);
                imageGroupEvent.setSearchKey("0");
                BusProvider.getInstance().post(imageGroupEvent);
            }
        });
        vinQueryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Does the same as the grid handler, but uses the list adapter's data and the list
            // adapter's refresh.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VinImageGroupModel vinImageGroupModel = vinQueryImgGroupListAdapter.getItem(i);
                if (!vinImageGroupModel.isCheck()) {
                    for (int j = 0; j < vinQueryByGroupParentVOSImg.size(); j++) {
                        if (vinQueryByGroupParentVOSImg.get(j).isCheck()) {
                            vinQueryByGroupParentVOSImg.get(j).setCheck(false);
                        }
                    }
                    vinImageGroupModel.setCheck(true);
                    vinQueryImgGroupListAdapter.notifyDataSetChanged();
                }
                ImageGroupEvent imageGroupEvent = new ImageGroupEvent(vinQueryImgGroupListAdapter.getData(), vinImageGroupModel.getImage_id(), 1);
                imageGroupEvent.setSearchKey("0");
                BusProvider.getInstance().post(imageGroupEvent);
            }
        });
        btnImgGroupFilter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The label switches between "filtered" (已过滤) and "not filtered" (未过滤). The list
                // is then rebuilt with the new filter state.
                if (b) {
                    btnImgGroupFilter.setText("已过滤");
                } else {
                    btnImgGroupFilter.setText("未过滤");
                }
                editImgGroup();
            }
        });
        ivImgGroupListSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the selection swaps between grid and list. editImgGroup then fills the
                // adapter that becomes visible.
                ivImgGroupListSwitch.setSelected(!ivImgGroupListSwitch.isSelected());
                editImgGroup();
            }
        });
    }

    /**
     * Replaces the master list with the server result and always shows the group panel. A null or
     * empty result shows a "no results" toast and leaves the list empty, so the view is cleared.
     */
    private void updatePartNumNormal(List<VinImageGroupModel> vinQueryByGroupParentVOS) {
        vinQueryByGroupParentVOSImg.clear();
        if (llImgGroup.getVisibility() == View.GONE) {
            llImgGroup.setVisibility(View.VISIBLE);
        }
        if (vinQueryByGroupParentVOS == null || vinQueryByGroupParentVOS.size() == 0) {
            showToast("无查询结果");
        } else {
            vinQueryByGroupParentVOSImg.addAll(vinQueryByGroupParentVOS);
        }
        editImgGroup();
    }

    @Subscribe
    public void initView(VinResultEvent event) {
        // isAdded() guards against bus delivery while the fragment is detached. The reset empties
        // both adapters, the search text and partGoroupId, then shows the header again from
        // carSearchB.
        if (event != null && isAdded()) {
            vinQueryByGroupParentVOSImg.clear();
            vinQueryImgGroupGridAdapter.addAllData(new ArrayList<VinImageGroupModel>());
            vinQueryImgGroupListAdapter.addAllData(new ArrayList<VinImageGroupModel>());
            edSearchText.setText("");
            partGoroupId = "";
            tvCarDetails.setVisibility(View.VISIBLE);
            llySearch.setVisibility(View.VISIBLE);
            llImgGroup.setVisibility(View.VISIBLE);
            tvCarDetails.setText(AppConstants.carSearchB.getVin() + " | " + AppConstants.carSearchB.getCarModelName());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Result from the group picker: its id and name drive initData with the picked text.
            // An empty or blank name starts no search.
            if (requestCode == 100) {
                partGoroupId = data.getStringExtra("id");
                edSearchText.setText(data.getStringExtra("name"));
                // The name is read back from the view after setText and trimmed, so a name made
                // only of spaces counts as empty.
                String name = edSearchText.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    if (partGoroupId.equals("0")) {
                        initData(name, "3");
                    } else {
                        initData(name, "3");
                    }
                }
            } else if (requestCode == 900) {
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
                double discount = data.getDoubleExtra("Discount", 0.0f);
                double reimbursementPrice = data.getDoubleExtra("ReimbursementPrice", 0.0f);
                double reimbursementFee = data.getDoubleExtra("ReimbursementFee", 0.0f);
                long printBrandId = data.getLongExtra("PrintBrandId", 0);
                String printBrandName = data.getStringExtra("PrintBrandName");
                String printSpec = data.getStringExtra("PrintSpec");
                String printPartNumber = data.getStringExtra("PrintPartNumber");
                String remark = data.getStringExtra("Remark");
                int positionId = data.getIntExtra("positionId", 0);
                int urgentPositionId = data.getIntExtra("urgentPositionId", 0);
                String positionName = data.getStringExtra("positionName");
                String urgentPositionName = data.getStringExtra("urgentPositionName");
                String aswarehouseName = data.getStringExtra("aswarehouseName"); // 调拨仓库名称
                int aswarehouseId = data.getIntExtra("aswarehouseId", 0); //调拨仓库Id
                long rebateObjectId = data.getLongExtra("RebateObjectId", 0);//返利对象Id
                long detaultPackagePointId = data.getLongExtra("detaultPackagePointId", 0);//默认配货点Id
                String rebateObjectName = data.getStringExtra("RebateObjectName");//返利对象名称
                // The order of these arguments must match the AddPartEvent constructor. The
                // literal 0 sits between rebateObjectName and detaultPackagePointId.
                AddPartEvent addPartEvent = new AddPartEvent(partAmount, salePrice, urgent, flaw, backout, urgentAmount
                        , assCompanyId, assCompanyName, offer, warehouseName, warehouseId, discount, reimbursementPrice
                        , reimbursementFee, printBrandId, printBrandName, printSpec, printPartNumber, remark, aswarehouseName
                        , aswarehouseId, selectBean, positionId, urgentPositionId, positionName, urgentPositionName
                        , rebateObjectId, rebateObjectName, 0, detaultPackagePointId);
                // Subscribers on the shared bus receive the new part together with selectBean.
                BusProvider.getInstance().post(addPartEvent);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any other activity type.
        vinMainActivity = (NewOrderDetailsActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_vin_query_by_quick_order, container, false);
        ButterKnife.bind(this, view);
        initUI();
        // Registered here so that initView can receive VinResultEvent; it is unregistered in
        // onDestroyView.
        BusProvider.getInstance().register(this);
        // The header and panels are shown only once a vehicle search result exists in carSearchB.
        if (AppConstants.carSearchB != null) {
            tvCarDetails.setVisibility(View.VISIBLE);
            llySearch.setVisibility(View.VISIBLE);
            llImgGroup.setVisibility(View.VISIBLE);
            tvCarDetails.setText(AppConstants.carSearchB.getVin() + " | " + AppConstants.carSearchB.getCarModelName());
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes the header each time the fragment is shown again, because carSearchB may have
        // changed while it was hidden.
        if (!hidden) {
            if (AppConstants.carSearchB != null) {
                tvCarDetails.setVisibility(View.VISIBLE);
                llySearch.setVisibility(View.VISIBLE);
                llImgGroup.setVisibility(View.VISIBLE);
                tvCarDetails.setText(AppConstants.carSearchB.getVin() + " | " + AppConstants.carSearchB.getCarModelName());
            }
        }
    }

    /**
     * Tapping the search field opens the group picker instead of allowing typing; its result comes
     * back as request 100.
     */
    @OnClick({R.id.ed_search_text, R.id.iv_del_search_text, R.id.tv_by_part_num_or_name, R.id.tv_by_tongyong, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ed_search_text: {
                Intent intentPriceGroup = new Intent(getActivity(), VinPartGroupNameListActivity.class);
                // Passes the manufacturer code and the key code of content slot 24. Slot 24 is
                // read without a null check.
                intentPriceGroup.putExtra("facId", AppConstants.carSearchB.getFacPinyin());//厂商P码
                intentPriceGroup.putExtra("seriesNum", AppConstants.carSearchB.getContentBeans().get(24).getKeyCode());
                intentPriceGroup.putExtra("hintText", "编码/名称/通用名称");
                intentPriceGroup.putExtra("showText", edSearchText.getText().toString());
                startActivityForResult(intentPriceGroup, 100);
                break;
            }
            case R.id.iv_del_search_text: {
                // Hides the delete icon and clears the text, but leaves partGoroupId and the
                // results as they are.
                ivDelSearchText.setVisibility(View.GONE);
                edSearchText.setText("");
                break;
            }
            case R.id.tv_by_part_num_or_name: {
                // The two tab cases differ only in which tab gets the selected background and
                // white text, in the hint text, and in selectTag.
                tvByPartNumOrName.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_vin_quick_top_select));
                tvByTongyong.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_vin_quick_top_no_select));
                tvByPartNumOrName.setTextColor(getActivity().getResources().getColor(R.color.colorwhite));
                tvByTongyong.setTextColor(getActivity().getResources().getColor(R.color.color999));
                edSearchText.setHint("请输入配件编码/名称");
                selectTag = 1;
                break;
            }
            case R.id.tv_by_tongyong: {
                tvByPartNumOrName.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_vin_quick_top_no_select));
                tvByTongyong.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_vin_quick_top_select));
                tvByPartNumOrName.setTextColor(getActivity().getResources().getColor(R.color.color999));
                tvByTongyong.setTextColor(getActivity().getResources().getColor(R.color.colorwhite));
                edSearchText.setHint("请输入通用名称");
                selectTag = 2;
                break;
            }
            case R.id.tv_search: {
                String ssText = edSearchText.getText().toString().trim();
                // A blank entry only shows a toast asking for a part code or name; nothing is
                // sent.
                if (TextUtils.isEmpty(ssText)) {
                    showToast("请输入配件编码/名称", false);
                } else {
                    if (partGoroupId.equals("0")) {
                        initData(ssText, "3");
                    } else {
                        initData(ssText, "3");
                    }
                }
                break;
            }
        }
    }
}
