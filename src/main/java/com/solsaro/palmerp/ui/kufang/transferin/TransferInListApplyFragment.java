/*
 * Shows the pending transfer-in application items, grouped by source merchant and warehouse, and
 * lets the user expand groups, tick items, delete them, edit a quantity, filter by source
 * warehouse and submit the ticked items to another screen. onCreateView builds the view once, and
 * initUI wires the API clients and listeners. initData then loads the groups into contentBeans,
 * the list the adapter renders and where the expand and select flags live.
 * getallotoutwarehouselist fills warehouseListBeans, which feeds the filter popup, and a popup
 * choice sets OutMerchantId/OutWarehouseId for the next initData. Deletes and a RESULT_OK from the
 * submit screen both reload through initData.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.TransferInListEditNumVO;
import com.solsaro.palmerp.vo.TransferInListVO;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseTransferInEditDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.PartWarehouseApi;
import app.api.ErpApi;

import retrofit2.Callback;
import callback.KufangCheckCallBack;
import callback.OnConfirmListener;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 调拨入库申请列表
 */
public class TransferInListApplyFragment extends BaseFragment{

    /**
     * Bundle keys under which newInstance stores its two strings; onCreate reads them back into
     * mParam1 and mParam2 when arguments exist.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Cached root view, so inflation, binding and the first requests happen only while it is null;
     * later onCreateView calls return the same view and the already loaded list.
     */
    View view;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_search_del)
    ImageView ivSearchDel;

    private String mParam1;
    private String mParam2;
    /**
     * Groups currently shown, passed to the adapter by reference, so it is cleared and refilled in
     * place rather than reassigned; each group's expand/select flags and each item's select flag
     * are stored on these beans.
     */
    private List<TransferInListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Source filter sent by initData; both start at 0 and are reset to 0 by the popup's first row,
     * giving the unfiltered request.
     */
    private int OutMerchantId,OutWarehouseId;

    /**
     * PartWarehouseApi carries the list, inventory, edit and delete calls; both clients are
     * created in initUI before any request is made.
     */
    private PartWarehouseApi currencyPCApi;
    private ErpApi warehouseApi;//仅为调拨单授权仓库

    private TransferInListApplyAdapter transferInListApplyAdapter;
    private PopupWindow popupWindow;//搜索弹出框
    /**
     * Labels for the filter popup, rebuilt on each search tap: index 0 is the "all" row, and index
     * i > 0 matches warehouseListBeans.get(i - 1).
     */
    private List<String> list = new ArrayList<>();
    private TransferInListApplyFragment.LitviewAdapter adapter;
    /**
     * Flat list of warehouses from every merchant returned by getallotoutwarehouselist; its order
     * fixes the popup row order after the "all" row.
     */
    List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseListBeans = new ArrayList<>();

    public TransferInListApplyFragment() {
    }

    /**
     * Factory that passes its two strings through the arguments Bundle, so they come back in
     * onCreate after the system recreates the fragment.
     */
    public static TransferInListApplyFragment newInstance(String param1, String param2) {
        TransferInListApplyFragment fragment = new TransferInListApplyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Setup runs only on the first call, so returning to this fragment keeps its loaded data
        // instead of reloading it.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_transfer_in_list_apply, container, false);
            ButterKnife.bind(this, view);
            initUI();
            initData();
            // Loads the warehouse filter list alongside initData without a progress indicator; the
            // popup lists only what has arrived by the time search is tapped.
            getallotoutwarehouselist();
        }
        return view;
    }

    /**
     * Must run after ButterKnife.bind because it uses the bound views, and before initData because
     * initData uses currencyPCApi.
     */
    private void initUI() {
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        warehouseApi = initApi(ErpApi.class);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setPullRefreshEnabled(true);
        // Only pull-to-refresh is on, since initData fetches the whole list in one request with no
        // paging.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        // The adapter reports a tap as (group, item, action code): 0 toggles group expand, 1
        // toggles the group checkbox, 2 toggles one item, 3 deletes one item after confirmation, 4
        // edits its quantity; subPosition only matters for codes 2 to 4.
        KufangCheckCallBack onitemclick = new KufangCheckCallBack() {
            @Override
            public void onitemclick(int parentPosition, int subPosition, int childPositon) {
                if (childPositon == 0){
                    contentBeans.get(parentPosition).setExpand(!contentBeans.get(parentPosition).isExpand());
                    transferInListApplyAdapter.notifyDataSetChanged();
                }else if (childPositon == 1){
                    // The group's new state is copied to every item, e.g. an unticked group with
                    // items [ticked, unticked] becomes ticked with both items ticked.
                    boolean isCheck = !contentBeans.get(parentPosition).isSelect();
                    contentBeans.get(parentPosition).setSelect(isCheck);
                    for(int i = 0; i < contentBeans.get(parentPosition).getItemList().size(); i++ ){
                        contentBeans.get(parentPosition).getItemList().get(i).setSelect(isCheck);
                    }
                    transferInListApplyAdapter.notifyDataSetChanged();
                }else if (childPositon == 2){
                    contentBeans.get(parentPosition).getItemList().get(subPosition).setSelect(!contentBeans.get(parentPosition).getItemList().get(subPosition).isSelect());

                    // The group box is ticked only when every item is ticked: with three items and
                    // one unticked it is false, and an empty item list leaves it true.
                    boolean allselect = true;
                    for(int i = 0; i < contentBeans.get(parentPosition).getItemList().size(); i++ ){
                        if (!contentBeans.get(parentPosition).getItemList().get(i).isSelect()){
                            allselect = false;
                        }
                    }
                    contentBeans.get(parentPosition).setSelect(allselect);
                    transferInListApplyAdapter.notifyDataSetChanged();
                }else if (childPositon == 3){
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("确定要删除吗？");
                    NormalShowDialog normalShowDialog = new NormalShowDialog(getActivity(), spannableStringBuilder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int pstion, int position) {
                            // Confirming sends a one-element id list to the same deletePart used
                            // for batch deletion; the cancel callback does nothing.
                            List<Long> idlist = new ArrayList<>();
                            idlist.add(contentBeans.get(parentPosition).getItemList().get(subPosition).getId());
                            deletePart(idlist);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int pstion, int position) {

                        }
                    });
                    normalShowDialog.show();
                }else if (childPositon == 4){
                    //编辑
                    getEditPartNum(parentPosition,subPosition);
                }
            }
        };
        transferInListApplyAdapter = new TransferInListApplyAdapter(getActivity(),contentBeans,onitemclick);
        recyclerview.setAdapter(transferInListApplyAdapter);
        // Pull-to-refresh re-runs initData with whatever filter is currently selected.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }
            @Override
            public void onLoadMore() {
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //批量删除
                List<Long> idlist = new ArrayList<>();
                // Collects ids of ticked items in all groups, whether expanded or not; only item
                // flags are read, not the group flag.
                for (int i = 0 ; i < contentBeans.size(); i++){
                    for (int j = 0; j < contentBeans.get(i).getItemList().size(); j++){
                        if (contentBeans.get(i).getItemList().get(j).isSelect()){
                            idlist.add(contentBeans.get(i).getItemList().get(j).getId());
                        }
                    }
                }
                // With nothing ticked a toast prompts the user and no dialog or request follows.
                if (idlist.size() == 0){
                    showToast("请先勾选配件", false);
                    return;
                }
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("确定要删除吗？");
                NormalShowDialog normalShowDialog = new NormalShowDialog(getActivity(), spannableStringBuilder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int pstion, int position) {
                        deletePart(idlist);
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int pstion, int position) {

                    }
                });
                normalShowDialog.show();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //提交
                submitData();
            }
        });
        //搜索
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilt on every tap so warehouses that arrived after an earlier open are
                // included; each label is "merchant | warehouse".
                list.clear();
                list.add("全部");
                for (int i=0 ;i < warehouseListBeans.size(); i++){
                    list.add(warehouseListBeans.get(i).getMerchantName() + " | " + warehouseListBeans.get(i).getWarehouseName());
                }
                showPopuWindow(tvSearch);
            }
        });
    }

    /**
     * Sends the item's full record with only ContractAmount replaced by num; on success only the
     * local amount is updated and redrawn, without a reload.
     */
    private void editPartData(int num,int parentPosition,int subPosition){
        TransferInListVO.ContentBean.ItemListBean itemListBean = contentBeans.get(parentPosition).getItemList().get(subPosition);
        Map<String,Object>map = new HashMap<>();
        map.put("Id", itemListBean.getId());
        map.put("ParentMerchantId", itemListBean.getParentMerchantId());
        map.put("MerchantId", itemListBean.getMerchantId());
        map.put("PartId", itemListBean.getPartId());
        map.put("BrandId", itemListBean.getBrandId());
        map.put("ContractAmount", num);
        map.put("ContractPrice", itemListBean.getContractPrice());
        map.put("ContractFee", itemListBean.getContractFee());
        map.put("OutMerchantId", itemListBean.getOutMerchantId());
        map.put("OutWarehouseId", itemListBean.getOutWarehouseId());
        map.put("CreateUser", itemListBean.getCreateUser());
        map.put("CreateTime", itemListBean.getCreateTime());
        requestEnqueue(true,currencyPCApi.updateAllotItemIn(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                // Success needs an HTTP success, status "1" and a content result of 1; otherwise
                // the server message is shown when present, and transport failures are silent.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                        && response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                    contentBeans.get(parentPosition).getItemList().get(subPosition).setContractAmount(num);
                    transferInListApplyAdapter.notifyDataSetChanged();
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())){
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }
    /**
     * Deletes the given item ids and, on success, reloads the whole list; initData carries over
     * only the expand state, so select flags come from the new beans.
     */
    private void deletePart(List<Long> list){
        requestEnqueue(true,currencyPCApi.deleteAllotItemIn(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(list))), new Callback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                        && response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                    initData();
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())){
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }
    /**
     * Second step of editing: the dialog receives the item and the saleable amount from
     * getEditPartNum, and its confirm callback forwards only the chosen num to editPartData.
     */
    private void editPartDialog(int parentPosition,int subPosition,int num){
        WareHouseTransferInEditDialog wareHouseTransferInEditDialog = new WareHouseTransferInEditDialog(getActivity(), contentBeans.get(parentPosition).getItemList().get(subPosition), num,
                new OnConfirmListener() {
                    @Override
                    public void onBtnConfire(int num, int position, long rpdlId, String sku, String spec) {
                        editPartData(num,parentPosition,subPosition);
                    }
                });
        wareHouseTransferInEditDialog.show();
    }
    /**
     * First step of editing: asks for saleable inventory using the item's source ids
     * (OutMerchantId sent as MerchantId, OutWarehouseId as WarehouseId); the first entry's Amount
     * becomes the dialog's value, and an empty result shows a shortage toast instead.
     */
    private void getEditPartNum(int parentPosition,int subPosition){
        Map<String,Object> map = new HashMap<>();
        map.put("MerchantId", contentBeans.get(parentPosition).getItemList().get(subPosition).getOutMerchantId());//商家Id
        map.put("PartId", contentBeans.get(parentPosition).getItemList().get(subPosition).getPartId());//配件Id
        map.put("BrandId", contentBeans.get(parentPosition).getItemList().get(subPosition).getBrandId());//品牌Id
        map.put("WarehouseId", contentBeans.get(parentPosition).getItemList().get(subPosition).getOutWarehouseId());//仓库Id
        requestEnqueue(true,currencyPCApi.getBrandPartSaleableInventory(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<TransferInListEditNumVO>() {
            @Override
            public void onFailure(Call<TransferInListEditNumVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<TransferInListEditNumVO> call, Response<TransferInListEditNumVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        editPartDialog(parentPosition,subPosition,response.body().getContent().get(0).getAmount());
                    } else {
                        showToast("当前配件可调拨数不足", false);
                    }
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())){
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });

    }
    //获取调拨单授权仓库
    private void getallotoutwarehouselist(){
        // Sends MerchantId 0 as a plain body without wrapHeader, unlike the other requests here,
        // and with the progress flag off.
        Map<String,Object> map = new HashMap<>();
        map.put("MerchantId" , 0);

        requestEnqueue(false,warehouseApi.getAllotOutWarehouseList(RequestBodyBuilder.toRequestBody(map)),new Callback<MchAndWarehouseListBean>(){

            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                if(response.isSuccessful()&&response.body().getStatus().equals("1")){

                    // Each merchant's warehouse list is appended in turn, flattening them into one
                    // list in response order.
                    for (int i=0; i<response.body().getContent().size(); i++) {
                        warehouseListBeans.addAll(response.body().getContent().get(i).getWarehouseList());
                    }
                }
            }
        });
    }
    /**
     * Fetches the grouped list for the current filter and replaces contentBeans, keeping the
     * expanded state of groups that come back.
     */
    private void initData(){
        Map<String,Object>map = new HashMap<>();
        map.put("OutMerchantId",OutMerchantId);
        map.put("OutWarehouseId",OutWarehouseId);
        requestEnqueue(true,currencyPCApi.queryAllotItemInGroupList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<TransferInListVO>() {
            @Override
            public void onFailure(Call<TransferInListVO> call, Throwable t) {
                if (recyclerview != null){
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<TransferInListVO> call, Response<TransferInListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().size() != 0){
                        // keep the expanded state of groups that are still present
                        for (int i = 0; i < contentBeans.size(); i++){
                            for (int j = 0; j < response.body().getContent().size(); j++){
                                // A group is matched by both source ids; e.g. an expanded group
                                // (merchant 5, warehouse 12) stays expanded if the response again
                                // holds (5, 12).
                                if (contentBeans.get(i).getOutMerchantId() == response.body().getContent().get(j).getOutMerchantId() && contentBeans.get(i).getOutWarehouseId() == response.body().getContent().get(j).getOutWarehouseId()){
                                    if (contentBeans.get(i).isExpand()){
                                        response.body().getContent().get(j).setExpand(true);
                                    }
                                }
                            }
                        }
                    }
                    // Clearing must come after the loop above, because the old beans are where the
                    // expand state is read from.
                    contentBeans.clear();
                    if (response.body().getContent() != null){
                        contentBeans.addAll(response.body().getContent());
                    }
                    transferInListApplyAdapter.notifyDataSetChanged();
                }
                // The empty image versus list choice runs even after an error response, based on
                // whatever contentBeans still holds.
                if (contentBeans.size() == 0){
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }else {
                    ivEmpty.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
                // Ends the pull-to-refresh animation on success and error responses, as onFailure
                // does for transport errors.
                if (recyclerview != null){
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }

            }
        });
    }
    /**
     * Public entry that reloads the list with the current filter.
     */
    public void refreshData(){
        initData();
    }
    /**
     * Builds new group beans holding only ticked items, copying the group's source ids and names,
     * marking them expanded and setting PartKinds to the item count; e.g. group A with 2 of 3
     * ticked and group B with none gives one group of 2 items, PartKinds 2.
     */
    private void submitData(){
        List<TransferInListVO.ContentBean> arrayList = new ArrayList<>();
        for (int i = 0 ; i < contentBeans.size(); i++){
            List<TransferInListVO.ContentBean.ItemListBean> arrayList1 = new ArrayList<>();
            for (int j = 0; j < contentBeans.get(i).getItemList().size(); j++){
                if (contentBeans.get(i).getItemList().get(j).isSelect()){
                    arrayList1.add(contentBeans.get(i).getItemList().get(j));
                }
            }
            if (arrayList1.size() > 0){
                TransferInListVO.ContentBean contentBean = new TransferInListVO.ContentBean();
                contentBean.setItemList(arrayList1);
                contentBean.setExpand(true);
                contentBean.setOutMerchantId(contentBeans.get(i).getOutMerchantId());
                contentBean.setOutMerchantName(contentBeans.get(i).getOutMerchantName());
                contentBean.setOutWarehouseId(contentBeans.get(i).getOutWarehouseId());
                contentBean.setOutWarehouseName(contentBeans.get(i).getOutWarehouseName());
                contentBean.setPartKinds(arrayList1.size());
                arrayList.add(contentBean);
            }
        }
        if (arrayList.size() == 0){
            showToast("请先勾选配件", false);
            return;
        }
        Intent intent = new Intent(getActivity(),TransferInListApplyActivity.class);
        // The selection goes to TransferInListApplyActivity as JSON under "dataStr"; request code
        // 100 is matched in onActivityResult.
        intent.putExtra("dataStr",new Gson().toJson(arrayList));
        startActivityForResult(intent,100);
    }

    //弹出搜索view
    private void showPopuWindow(TextView tv_search) {
        View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = convertView.findViewById(R.id.listview_popuwindow);
        // adapter is reassigned on each open because the height check below measures its first
        // row.
        listView.setAdapter(adapter=new TransferInListApplyFragment.LitviewAdapter(getActivity(),list));
        // The popup is built once. Its width comes from the search field, and its height is capped
        // at five rows. For example, a 40px row with more than 5 entries gives a 200px popup.
        // Later opens reuse the same window with the new list view and a recomputed height.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(convertView, tv_search.getWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            popupWindow.setContentView(convertView);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // measure(0, 0) passes unspecified specs, so the row reports its natural height, which is
        // then multiplied by five.
        if (adapter.getCount()>5) {
            View itemView = adapter.getView(0, null, listView);
            itemView.measure(0, 0);
            int totalHeight = itemView.getMeasuredHeight()*5;
            popupWindow.setHeight(totalHeight);
        }
        popupWindow.showAsDropDown(tv_search);
        // The arrow icon switches while the popup is open, and the dismiss listener switches it
        // back.
        ivSearchDel.setImageResource(R.mipmap.icon_pandian_zhankai);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                tvSearch.setText(list.get(i));
                // Row 0 clears the filter; row i maps to warehouseListBeans.get(i - 1), e.g. row 2
                // selects the second warehouse's merchant and warehouse ids.
                if(i==0){
                    OutMerchantId = 0;
                    OutWarehouseId = 0;
                }else{
                    OutMerchantId = warehouseListBeans.get(i-1).getMerchantId();
                    OutWarehouseId = warehouseListBeans.get(i-1).getId();
                }
                // Reloads with the new filter before closing the popup.
                initData();
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                ivSearchDel.setImageResource(R.mipmap.icon_pandian_shouqi);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request 100 returning RESULT_OK; any other result leaves the list and
        // its ticks unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK){
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * String list adapter for the filter popup; getItem and getItemId both return the row index,
     * and the click handler reads labels from list directly.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;
        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call without reusing the recycled view, so the
            // measurement in showPopuWindow always gets a fresh row.
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            ((TextView) view.findViewById(R.id.tv_ware_house_name)).setText(list.get(i));
            return view;
        }

    }
}
