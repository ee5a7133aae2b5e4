/*
 * Shows a warehouse's unfinished packing work as a three-level list: groups (by customer or by pay
 * position), the packages in each group, and the boxes in each package. initData pages the group
 * level into contentBeans, and the adapter's click callbacks fetch a group's packages or a
 * package's boxes on demand and attach them to the parent bean. Box actions open an edit or detail
 * screen or delete the box. The bottom buttons take the selected package from the expanded groups
 * to add a box or finish packing. Every reload goes through recyclerview.refresh(), which tab
 * switches, visibility, empty-view taps and bus events all trigger.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.BoxAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.AKeyToPackVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BoxEventBean;
import com.solsaro.palmerp.vo.BoxFirstVO;
import com.solsaro.palmerp.vo.BoxSecondVO;
import com.solsaro.palmerp.vo.BoxThirdVO;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;
import callback.KufangCheckCallBack;

import event.BusProvider;
import event.WareHouseChangeEvent;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fragment that lists unfinished packages for the warehouse in param1 and the merchant in mchId,
 * and starts the box editing, box detail, search and label printing screens.
 */
public class BoxdFragment extends BaseFragment {
    @BindView(R.id.dctv_zhuangxiang_wancheng)
    DrawableCenterTextView dctvZhuangxiangWancheng;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.tv_tab_customer)
    DrawableCenterTextView tvTabCustomer;
    @BindView(R.id.tv_tab_warehouse)
    DrawableCenterTextView tvTabWarehouse;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.dctv_add_xiang)
    DrawableCenterTextView dctvAddXiang;
    /**
     * Holds the two tab views in index order, customer at 0 and warehouse at 1, so editBtn and
     * position can refer to a tab by index.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment BoxdFragment.
     */
    public static BoxdFragment newInstance(int param1, String param2, int mchId) {
        // The warehouse id, a string and the merchant id go into the arguments Bundle so they
        // survive recreation; onCreate reads them back into param1, param2 and mchId.
        BoxdFragment fragment = new BoxdFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, mchId);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Index into btnTitles of the selected tab, or -1 when none is marked; initData maps 0 and 1
     * to the query type.
     */
    private int position = -1;
    /**
     * The 1-based page sent with the group query. Refresh and tab switches reset it to 1;
     * load-more raises it, and a failed request lowers it back, but never below 1.
     */
    private int pageNum = 1;//请求数据页

    private ErpApi warehouseApi;
    private int param1;
    private String param2;
    /**
     * Total group count reported by the last successful group query; onLoadMore stops paging once
     * contentBeans holds at least this many.
     */
    int maxNum;
    private BoxAdapter adapter;
    /**
     * Top-level rows shown by the adapter. It is cleared and appended in place rather than
     * replaced, and the adapter is notified after each change.
     */
    private List<BoxFirstVO.ContentBean> contentBeans = new ArrayList<>();

    /**
     * Kept across calls so a second delete tap while the dialog is open reuses it instead of
     * stacking another dialog.
     */
    private BinningDialog delDialog;

    private void initUI() {
        // The API must be created before any callback below fires, because every request in this
        // fragment goes through warehouseApi.
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // First callback: tapping group pos fetches that group's packages, filtered by the group's
        // company and delivery shelf, always as page 1.
        adapter = new BoxAdapter(getActivity(), contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int pos, int tag) {
                Call<BoxSecondVO> apiCall = warehouseApi.getPackageHeaderListByCondition(RequestBodyBuilder.deliveryQueryRequest(param1, contentBeans.get(pos).getAssCompanyId(), contentBeans.get(pos).getDeliveryShelfId(), "", "", "", "", "0", 1, mchId, "", "", 0));
                requestEnqueue(true, apiCall, new Callback<BoxSecondVO>() {

                    @Override
                    public void onFailure(Call<BoxSecondVO> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<BoxSecondVO> call, Response<BoxSecondVO> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equals("1")) {
                                List<BoxSecondVO.ContentBean> contentBeans1 = response.body().getContent();
                                BoxFirstVO.ContentBean firstBean = contentBeans.get(pos);
                                // Children are attached only when the group has none yet, so a
                                // repeat tap keeps the list already shown, including any package
                                // selections made in it.
                                if (firstBean.getSecondContent().size() <= 0) {
                                    firstBean.setSecondContent(contentBeans1);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });

            }
        }, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int position, int position1, int tag) {
                // Only tag 0 loads a package's boxes; other tags are ignored here.
                if (tag==0){
                    Call<BoxThirdVO> apiCall = warehouseApi.getPackageBoxListByPackageIdQuery(contentBeans.get(position).getSecondContent().get(position1).getPackageId());
                    requestEnqueue(true,apiCall,new Callback<BoxThirdVO>() {
                        @Override
                        public void onFailure(Call<BoxThirdVO> call, Throwable t) {

                        }

                        @Override
                        public void onResponse(Call<BoxThirdVO> call, Response<BoxThirdVO> response) {
                            if (response.isSuccessful()){
                                if (response.body().getStatus().equals("1")){
                                    // The bean is looked up again inside the response using the
                                    // same indices, so a list that changed in between could point
                                    // the result at another row.
                                    BoxSecondVO.ContentBean secondBean = contentBeans.get(position).getSecondContent().get(position1);
                                    List<BoxThirdVO.ContentBean> thirdBeans = response.body().getContent();
                                    // As with packages, boxes are set only when none are loaded
                                    // yet, so re-expanding a package does not reload them.
                                    if (secondBean.getThirdContent().size() <= 0) {
                                        secondBean.setThirdContent(thirdBeans);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    });
                }

            }
        });
        // Box-level actions. position is the group index, secBean the package and tag the box;
        // tagth chooses the action.
        adapter.delBox(new BoxAdapter.ThirdClick() {
            @Override
            public void onThirdClick(int position, BoxSecondVO.ContentBean secBean,
                                     BoxThirdVO.ContentBean tag,int tagth) {
                // tagth 0 edits an existing box: IsNewBox is false and BoxNum is the box's own
                // number, unlike the add-box dialog, which sends 0 and true.
                if (tagth==0){
                    Intent intent = new Intent(getActivity(), BoxBoxActivity.class);
                    intent.putExtra("WarehouseId", param1);
                    intent.putExtra("mchId",mchId);
                    intent.putExtra("AssCompanyId", contentBeans.get(position).getAssCompanyId());
                    intent.putExtra("AssCompanyName", contentBeans.get(position).getAssCompanyName());
                    intent.putExtra("DeliveryShelfId", contentBeans.get(position).getDeliveryShelfId());
                    intent.putExtra("BoxNum", tag.getBoxNumber());
                    intent.putExtra("PackageId", secBean.getPackageId());
                    intent.putExtra("IsNewBox", false);
                    intent.putExtra("onLineOrder", secBean.isOnlineOrder());
                    intent.putExtra("onlineOrderNumber", secBean.getOnlineOrderNumber());
                    intent.putExtra("changeSettlementType", secBean.isChangeSettlementType());
                    intent.putExtra("logisticsName", secBean.getLogisticsName());
                    intent.putExtra("SourceType", secBean.getPackageSourceType());
                    startActivity(intent);
                }else if (tagth==1){
                    showDelBoxDialog(secBean.getPackageId(), tag.getBoxNumber());
                }else if (tagth==2){
                    // tagth 2 opens the read-only detail screen with type "box", identifying the
                    // box by package id and number.
                    Intent intent = new Intent(getActivity(), BoxDataActivity.class);
                    intent.putExtra("mchId",mchId);
                    intent.putExtra("PackageId",secBean.getPackageId());
                    intent.putExtra("PackageNo",secBean.getPackageNo());
                    intent.putExtra("BoxNum",tag.getBoxNumber());
                    intent.putExtra("type","box");
                    intent.putExtra("AssCompanyName",contentBeans.get(position).getAssCompanyName());
                    intent.putExtra("logisticsName", secBean.getLogisticsName());
                    intent.putExtra("SourceType", secBean.getPackageSourceType());
                    startActivity(intent);
                }
            }
        });
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();

            }

            @Override
            public void onLoadMore() {
                // Example: with maxNum 20 and 20 rows loaded, paging ends and the spinners are
                // closed; with 15 rows, pageNum goes from 1 to 2 and initData appends page 2.
                if (contentBeans.size() >= maxNum) {
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                } else {
                    pageNum++;
                    initData();
                }
            }
        });
        // The view is recreated while the fragment object lives on, so the old view references are
        // cleared before the new ones are added.
        btnTitles.clear();
        btnTitles.add(tvTabCustomer);
        btnTitles.add(tvTabWarehouse);
        // Starts on the customer tab, so position is 0 before the first load; a recreated view
        // marks the tab already chosen.
        int selected = position == -1 ? 0 : position;
        // Reset before editBtn because editBtn selects the new index and then deselects
        // this.position. If both were the same index, for example 1, the tab would end up
        // deselected.
        position = -1;
        // initUI loads no data itself; the first load comes from a refresh, for example when
        // setUserVisibleHint sees the fragment become visible.
        editBtn(selected);
    }



    /**
     * Requests one page of groups for the current tab and page and merges it into contentBeans:
     * page 1 replaces the list and later pages append. It also updates maxNum and the empty-state
     * view, and closes the list's refresh and load-more spinners.
     */
    private void initData() {

        String type = "";
        // With no tab selected (position -1) the type stays empty.
        switch (position) {
            case 0:
                type = "Client";
                break;
            case 1:
                type = "PayPosition";
                break;
        }

        // Group query with no company or shelf filter (0, 0), using the tab type, the current page
        // and the merchant.
        Call<BoxFirstVO> apiCall = warehouseApi.getPackageUnfinishedClientGroupListByCondition(RequestBodyBuilder.deliveryQueryRequest(param1, 0, 0, "", "", "", type, "0", pageNum, mchId, "", "", 0));
        requestEnqueue(true, apiCall, new Callback<BoxFirstVO>() {
            @Override
            public void onFailure(Call<BoxFirstVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
                // Undoes the pageNum++ from onLoadMore, so the next load-more asks for the same
                // page again.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onResponse(Call<BoxFirstVO> call, Response<BoxFirstVO> response) {
                // A non-2xx response or a status other than "1" also counts as a failed page and
                // is rolled back the same way.
                if ((!response.isSuccessful() || !response.body().getStatus().equals("1")) && pageNum > 1) {
                    pageNum--;
                }
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        maxNum = response.body().getOrderCount();
                        // Only page 1 clears, so a refresh drops the rows and their expanded
                        // children, while load-more keeps them.
                        if (pageNum == 1) {
                            contentBeans.clear();

                        }
                        contentBeans.addAll(response.body().getContent());
                        adapter.notifyDataSetChanged();
                    }

                }
                // Runs even when the request failed, so an empty list still shows ivEmpty, which
                // the user can tap to refresh.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is registered for bus events here and unregistered in onDestroy.
        BusProvider.getBus().register(this);
        if (getArguments() != null) {
            param1 = getArguments().getInt(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
            mchId = getArguments().getInt(ARG_PARAM3);
        }
    }

    /**
     * Marks tab position as selected and clears the previously selected one, then records the new
     * index. Callers must keep position within 0..1, the size of btnTitles.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1) {
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = position;
    }

    /**
     * Merchant id, first from ARG_PARAM3 and later from WareHouseChangeEvent; it is sent with
     * every request and passed to every screen this fragment starts.
     */
    private int mchId;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_boxd, container, false);
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        BusProvider.getBus().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.iv_search_pandian, R.id.tv_tab_customer, R.id.tv_tab_warehouse, R.id.dctv_add_xiang, R.id.dctv_zhuangxiang_wancheng, R.id.iv_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_pandian:
                Intent intent = new Intent(getActivity(), BoxOrAlreadyPackageSearchNewActivity.class);
                intent.putExtra("WarehouseId", param1);
                intent.putExtra("mchId",mchId);
                // QueryType "0" is the same value sent as the status argument in this fragment's
                // list queries.
                intent.putExtra("QueryType", "0");
                startActivity(intent);
                break;
            case R.id.tv_tab_customer:
                // Tapping the tab that is already selected does nothing; otherwise the page resets
                // and the list scrolls up before it refreshes.
                if (!view.isSelected()) {
                    editBtn(0);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_warehouse:
                if (!view.isSelected()) {
                    editBtn(1);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.dctv_add_xiang: {
                boolean onLineOrder = false;
                String onlineOrderNumber = "";
                boolean changeSettlementType = false;
                int count = 0;
                long packageId = 0;
                int assCompanyId = 0;
                int deliveryShelfId = 0;
                String assCompanyName = "";
                String logisticsName = "";
                String SourceType = "";
                // Only selected packages inside expanded groups count. When several are selected,
                // each overwrites the captured values, so the last one found in list order is
                // used; count only tells zero from non-zero.
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isExpand()) {
                        for (int j = 0; j < contentBeans.get(i).getSecondContent().size(); j++) {
                            if (contentBeans.get(i).getSecondContent().get(j).isSelect()) {
                                assCompanyId = contentBeans.get(i).getAssCompanyId();
                                assCompanyName = contentBeans.get(i).getAssCompanyName();
                                deliveryShelfId = contentBeans.get(i).getDeliveryShelfId();
                                packageId = contentBeans.get(i).getSecondContent().get(j).getPackageId();
                                onLineOrder = contentBeans.get(i).getSecondContent().get(j).isOnlineOrder();
                                onlineOrderNumber = contentBeans.get(i).getSecondContent().get(j).getOnlineOrderNumber();
                                changeSettlementType = contentBeans.get(i).getSecondContent().get(j).isChangeSettlementType();
                                logisticsName = contentBeans.get(i).getSecondContent().get(j).getLogisticsName();
                                SourceType=contentBeans.get(i).getSecondContent().get(j).getPackageSourceType();
                                count = count + 1;
                            }
                        }
                    }
                }
                // With no selection, a toast asks the user to choose a package and no dialog
                // opens.
                if (count == 0) {
                    showToast("请选择打包单", false);
                } else {
                    showFinishDialog(assCompanyId, deliveryShelfId, packageId, assCompanyName, onLineOrder, onlineOrderNumber, changeSettlementType, logisticsName, SourceType);
                }
            }
            break;
            case R.id.dctv_zhuangxiang_wancheng: {
                long packageId = 0;
                String assCompanyName = "";
                String logisticsName = "";
                String SourceType = "";
                boolean onLineOrder = false;
                int count = 0;
                // Same scan as the add-box case, but it keeps only what the finish call and the
                // label screen need.
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isExpand()) {
                        for (int j = 0; j < contentBeans.get(i).getSecondContent().size(); j++) {
                            if (contentBeans.get(i).getSecondContent().get(j).isSelect()) {
                                packageId = contentBeans.get(i).getSecondContent().get(j).getPackageId();
                                assCompanyName = contentBeans.get(i).getAssCompanyName();
                                logisticsName = contentBeans.get(i).getSecondContent().get(j).getLogisticsName();
                                onLineOrder = contentBeans.get(i).getSecondContent().get(j).isOnlineOrder();
                                SourceType=contentBeans.get(i).getSecondContent().get(j).getPackageSourceType();
                                count = count + 1;
                            }
                        }
                    }

                }
                if (count == 0) {
                    showToast("请选择打包单", false);
                } else {
                    showFinishDialog(packageId, assCompanyName, logisticsName, onLineOrder, SourceType);
                }
            }
            break;
            case R.id.iv_empty:
                recyclerview.refresh();
                break;
        }
    }

    @Subscribe
    public void onWareHouseChange(WareHouseChangeEvent event) {
        // Both ids are replaced before the refresh so that the reload and every later request use
        // the new warehouse and merchant.
        param1 = event.warehouseId;
        mchId = event.merchantId;
        if (recyclerview != null) {
            recyclerview.refresh();
        }


    }

    /**
     * Bus handler for box changes; this fragment itself posts the event after finishing a package,
     * so it also reaches this method.
     */
    @Subscribe
    public void pushList(BoxEventBean eventBean) {
        // recyclerview is null before the view is bound, so events that arrive earlier are ignored
        // and the list loads later on becoming visible.
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads every time the fragment becomes visible to the user, so the list reflects
        // changes made on other screens.
        if (getUserVisibleHint()) {
            if (recyclerview != null) {
                recyclerview.refresh();
            }

        }

    }

    /**
     * Confirms adding a box to the chosen package. The negative button carries the confirm action
     * and opens BoxBoxActivity with BoxNum 0 and IsNewBox true.
     */
    private void showFinishDialog(int assCompanyId, int deliveryShelfId, long packageId, String assCompanyName, boolean onLineOrder, String onlineOrderNumber, boolean changeSettlementType, String logisticsName, String SourceType) {
        BinningDialog.Builder builder = new BinningDialog.Builder(getActivity());
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage("是否新增一个箱子");
        builder.setMessage1("");
        builder.setNegativeButton("确认",
                new android.content.DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getActivity(), BoxBoxActivity.class);
                        intent.putExtra("WarehouseId", param1);
                        intent.putExtra("mchId",mchId);
                        intent.putExtra("AssCompanyId", assCompanyId);
                        intent.putExtra("AssCompanyName", assCompanyName);
                        intent.putExtra("DeliveryShelfId", deliveryShelfId);
                        intent.putExtra("BoxNum", 0);
                        intent.putExtra("PackageId", packageId);
                        intent.putExtra("IsNewBox", true);
                        intent.putExtra("onLineOrder", onLineOrder);
                        intent.putExtra("onlineOrderNumber", onlineOrderNumber);
                        intent.putExtra("changeSettlementType", changeSettlementType);
                        intent.putExtra("logisticsName", logisticsName);
                        intent.putExtra("SourceType", SourceType);
                        startActivity(intent);
                        dialog.dismiss();
                    }

                });
        builder.setPositiveButton("取消",
                new android.content.DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                    }
                });
        builder.create().show();
    }

    /**
     * Confirms that packing of the package is finished, then calls packageFinished with the
     * package and merchant ids.
     */
    private void showFinishDialog(long packageId, String assCompanyName, String logisticsName, boolean onLineOrder, String SourceType) {
        BinningDialog.Builder builder = new BinningDialog.Builder(getActivity());
        builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
        builder.setMessage("是否确认装箱完成");
        builder.setMessage1("");
        builder.setNegativeButton("确认",
                new android.content.DialogInterface.OnClickListener() {


                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("PackageId", packageId);
                        map.put("MerchantId", mchId);
                        Call<AKeyToPackVO> apiCall = warehouseApi.packageFinished(RequestBodyBuilder.toRequestBody(map));
                        requestEnqueue(true, apiCall, new Callback<AKeyToPackVO>() {
                            @Override
                            public void onResponse(Call<AKeyToPackVO> call, Response<AKeyToPackVO> response) {
                                // On success it notifies other subscribers through the bus,
                                // reloads this list and closes the dialog; when the reply has
                                // content, it opens the label printing screen with the package
                                // number, box count and point name from the server.
                                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                    showToast("已装箱完成", true);
                                    BusProvider.getBus().post(new BoxEventBean());
                                    recyclerview.refresh();
                                    dialog.dismiss();
                                    if (response.body().getContent() != null) {
                                        AKeyToPackVO.ContentBean AContent = response.body().getContent();
                                        Intent intent = new Intent(getActivity(), PackagePrintLabelActivity.class);
                                        intent.putExtra("packageId", AContent.getPackageId());
                                        intent.putExtra("boxAmount", AContent.getPackageBoxCount());
                                        intent.putExtra("assCompanyName", assCompanyName);
                                        intent.putExtra("packageNum", AContent.getPackageNo());
                                        intent.putExtra("positionName", AContent.getPackagePointName());
                                        intent.putExtra("logisticsName", logisticsName);
                                        intent.putExtra("onlineOrder", onLineOrder);
                                        intent.putExtra("SourceType", SourceType);
                                        startActivity(intent);
                                    }
                                } else {
                                    // On a failure status the server's message is shown. On a
                                    // network failure nothing happens and the dialog stays open,
                                    // so the user can try again.
                                    if (response.body() != null) {
                                        showToast(response.body().getMessage(), false);
                                    }
                                }

                            }

                            @Override
                            public void onFailure(Call<AKeyToPackVO> call, Throwable t) {

                            }
                        });

                    }

                });
        builder.setPositiveButton("取消",
                new android.content.DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                    }
                });
        builder.create().show();
    }


    /**
     * Asks for confirmation, then deletes box boxNumber of package packageId; the message says the
     * box's parts go back to the to-be-packed pool.
     */
    private void showDelBoxDialog(long packageId, int boxNumber) {
        // The dialog is reused only while it is still on screen, so its confirm handler
        // keeps the packageId and boxNumber of the call that built it. It is reset to null after a
        // successful delete or on cancel, so the next call rebuilds it with the new arguments.
        if (delDialog == null || !delDialog.isShowing()) {
            BinningDialog.Builder builder = new BinningDialog.Builder(getActivity());
            builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
            builder.setMessage("是否确认删除该箱子");
            builder.setMessage1("(删除后箱中配件将返还待打包)");
            builder.setNegativeButton("确认",
                    new android.content.DialogInterface.OnClickListener() {


                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The box is identified by merchant, package and box number together.
                            Map<String, Object> map = new HashMap<>();
                            map.put("MerchantId", mchId);
                            map.put("PackageId", packageId);
                            map.put("BoxNumber", boxNumber);
                            Call<BaseVO> apiCall = warehouseApi.deletePackageDetailByBoxNumber(RequestBodyBuilder.toRequestBody(map));
                            requestEnqueue(true, apiCall, new Callback<BaseVO>() {
                                @Override
                                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                                        showToast("删除成功", true);
                                        dialog.dismiss();
                                        // After a delete the whole list reloads, which collapses
                                        // the expanded levels; delDialog is cleared so the next
                                        // delete builds a dialog with its own arguments.
                                        recyclerview.refresh();
                                        delDialog = null;
                                    } else {
                                        if (response.body() != null) {
                                            showToast(response.body().getMessage(), false);
                                        }

                                    }
                                }

                                @Override
                                public void onFailure(Call<BaseVO> call, Throwable t) {
                                    // On a network failure a toast is shown and the dialog stays
                                    // open with the same arguments, so confirming again retries
                                    // the same box.
                                    showToast("删除失败", false);
                                }
                            });

                        }

                    });
            builder.setPositiveButton("取消",
                    new android.content.DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                            delDialog = null;

                        }
                    });
            delDialog = builder.create();
        }
        // Guards against showing the same dialog twice when a reused dialog is already on screen.
        if (!delDialog.isShowing()) {
            delDialog.show();
        }
    }
}
