/*
 * Shows a paged, pull-to-refresh list of transfer-in orders that the user can filter by status
 * tab, by a status dropdown or through a separate search screen. The filter fields on the fragment
 * feed initData, which builds a request map and posts it through PartWarehouseApi. Its callback
 * adds the returned rows to contentBeans, the list the adapter draws from. Every filter change
 * scrolls to the top and calls recyclerview.refresh(), which resets PageIndex to 1 and reloads,
 * while load-more advances PageIndex and fetches the next page. initUI needs the views bound
 * first, and the first load waits until the view exists and the fragment is visible.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.TransferInListOrderVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.KufangCheckCallBack;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 调入单列表
 * A simple {@link Fragment} subclass.
 * Use the {@link TransferInListOrderFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TransferInListOrderFragment extends BaseFragment {
    /**
     * Bundle keys that newInstance writes and onCreate reads back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Holds the status dropdown so its item click can dismiss it. showPopuWindowType builds a new
     * one on each call.
     */
    private PopupWindow popupWindow;
    private String mParam1;
    private String mParam2;

    /**
     * Cached root view, so onCreateView inflates, binds and runs initUI only once and returns the
     * same view on later calls.
     */
    View view;
    /**
     * Filter values sent by initData. For the int ids, 0 means no filter: WarehouseId,
     * OutWarehouseId and CreateUser are left out when 0, but MerchantId is sent even when it is 0.
     */
    private int MerchantId;
    private int OutWarehouseId;
    private int WarehouseId;
    private int CreateUser;
    /**
     * Seeded from mParam2 in initUI and replaced by the search screen's result. It may be null,
     * and it is put in the request either way.
     */
    private String ContractNo;
    private String CreateBeginDate;
    private String CreateEndDate;

    /**
     * One-based page number. It is raised before a load-more request and lowered again when that
     * request fails, so the same page is asked for on the next try.
     */
    private int PageIndex = 1;
    private PartWarehouseApi currencyPCApi;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.tv_tab_customer)
    TextView tvTabCustomer;
    @BindView(R.id.tv_tab_warehouse)
    TextView tvTabWarehouse;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.ll_btn_layout)
    LinearLayout llBtnLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * Shared by reference with the adapter. It is cleared on a page-1 response and appended to
     * otherwise, so the adapter must be notified after each change.
     */
    private List<TransferInListOrderVO.ContentBean> contentBeans = new ArrayList<>();
    private TransferInListOrderAdapter transferInListOrderAdapter;
    /**
     * Dropdown labels. Their order must match the position-to-status mapping in
     * showPopuWindowType's click handler.
     */
    private List<String> listType = new ArrayList<>();
    private int popType=3;
    /**
     * Starts as "2", the same value that the first dropdown entry sets.
     */
    private String ContractStatus="2";

    public TransferInListOrderFragment() {
        // Required empty public constructor
    }

    /**
     * Sends one page request built from the current filter fields and merges the result into the
     * list. Callers set PageIndex first: 1 for a reload, or the next page for load-more.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        // Zero ids are omitted, so the request carries no filter for them.
        if (WarehouseId!=0){
            params.put("WarehouseId",WarehouseId);
        }
        if (OutWarehouseId!=0){
            params.put("OutWarehouseId",OutWarehouseId);
        }

        // ContractNo and the two dates are put even when null, unlike the int ids.
        params.put("ContractNo",ContractNo);
        if (CreateUser!=0){
            params.put("CreateUser",CreateUser);
        }

        params.put("CreateBeginDate",CreateBeginDate);
        params.put("CreateEndDate",CreateEndDate);
        params.put("ContractStatus",ContractStatus);
        params.put("MerchantId",MerchantId);//商铺ID
        params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        params.put("PageIndex",PageIndex);
        // Page size is fixed at 20, so page N covers rows (N-1)*20+1 to N*20.
        params.put("PageSize",20);

        requestEnqueue(true,currencyPCApi.queryAllotContractInByCondition(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),new Callback<TransferInListOrderVO>(){


            @Override
            public void onFailure(Call<TransferInListOrderVO> call, Throwable t) {
                // Undoes the increment from onLoadMore. For example, if loading page 3 fails,
                // PageIndex goes back to 2, so the next load-more asks for page 3 again. Page 1 is
                // never lowered.
                if (PageIndex > 1) {
                    PageIndex--;
                }
                // Both indicators are stopped whichever action started the load, so neither
                // spinner is left running.
                if (recyclerview!=null){
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<TransferInListOrderVO> call, Response<TransferInListOrderVO> response) {
                // The list is cleared before the success check, so a failed reload leaves it empty
                // and the empty image shows.
                if (PageIndex == 1) {
                    contentBeans.clear();
                }

                if (response.isSuccessful()){
                    if (TextUtils.equals("1",response.body().getStatus())){
                        // A null content list is replaced with an empty one so addAll does not
                        // throw.
                        if (response.body().getContent()==null){
                            response.body().setContent(new ArrayList<TransferInListOrderVO.ContentBean>());
                        }
                        contentBeans.addAll(response.body().getContent());
                        transferInListOrderAdapter.notifyDataSetChanged();
                    }
                }
                // Same rollback as onFailure, applied for an HTTP error or a status other than
                // "1".
                if ((!response.isSuccessful() || !TextUtils.equals("1",response.body().getStatus())) && PageIndex > 1) {
                    PageIndex--;
                }
                // Visibility depends on all rows loaded so far, not on this page alone, so an
                // empty later page keeps the list visible.
                if (contentBeans.size() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
                if (recyclerview!=null){
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Creates the API client, sets up the list and its listeners, and fills the dropdown labels.
     * It must run after ButterKnife.bind, because it reads the bound views.
     */
    private void initUI() {
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Only groupPosition is used, as an index into contentBeans. Request code 100 makes
        // onActivityResult reload the list when the detail screen returns RESULT_OK.
        transferInListOrderAdapter = new TransferInListOrderAdapter(getActivity(),
                contentBeans, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int groupPosition, int childPosition, int type) {
                Intent intent = new Intent(getActivity(), TransferInListOrderDetailActivity.class);
                intent.putExtra("orderId",contentBeans.get(groupPosition).getId());
                intent.putExtra("ParentMerchantId",contentBeans.get(groupPosition).getParentMerchantId());
                startActivityForResult(intent, 100);
            }
        });
        recyclerview.setAdapter(transferInListOrderAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes onResponse clear the old rows before adding the new
                // ones.
                PageIndex = 1;
               initData();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request. initData's callbacks lower it again if the request
                // fails.
                PageIndex++;
                initData();
            }
        });
        ivSearchPandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 500 is the one onActivityResult reads the filter extras from.
                Intent intent = new Intent(getActivity(), TransferInListOrderSearchActivity.class);
                startActivityForResult(intent, 500);
            }
        });
        // Positions 0 to 4 map to the status codes set in showPopuWindowType.
        listType.add("未完成");
        listType.add("待确认");
        listType.add("已确认");
        listType.add("已发货");
        listType.add("待审核");
        tvSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopuWindowType(tvSearchType);
            }
        });
        tvTabCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvTabCustomer.setSelected(true);
                tvTabWarehouse.setSelected(false);
                // Each tab or filter change sets ContractStatus, goes back to the top and calls
                // recyclerview.refresh(), which starts a new load.
                ContractStatus="D045010";
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
            }
        });
        tvTabWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvTabCustomer.setSelected(false);
                tvTabWarehouse.setSelected(true);
                // The warehouse tab sends ContractStatus as an empty string.
                ContractStatus="";
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
            }
        });
        // Runs once, because initUI is only reached on the first onCreateView.
        ContractNo=mParam2;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TransferInListOrderFragment.
     */
    public static TransferInListOrderFragment newInstance(String param1, String param2) {
        // Stores both strings in the argument bundle, which onCreate reads back into mParam1 and
        // mParam2.
        TransferInListOrderFragment fragment = new TransferInListOrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens a focusable dropdown under tv, as wide as tv, listing listType. Choosing an entry sets
     * ContractStatus, clears both tab selections, reloads from the top and closes the popup.
     */
    private void showPopuWindowType(TextView tv) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = view.findViewById(R.id.listview_popuwindow);
        LitviewAdapter litviewAdapter=new LitviewAdapter(getActivity(),listType);
        listView.setAdapter(litviewAdapter);
        popupWindow = new PopupWindow(view, tv.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Limits the height to five rows only when there are more than five entries. For example,
        // a row measured at 40px gives 200px. With the five labels here the popup wraps its
        // content.
        if (litviewAdapter.getCount()>5){
            View listItem=litviewAdapter.getView(0,null,listView);
            listItem.measure(0,0);
            int height=listItem.getMeasuredHeight();
            popupWindow.setHeight(5*height);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(tv);
        // Shows the expanded arrow while the popup is open, and the dismiss listener puts the
        // collapsed one back. setBounds is needed because setCompoundDrawables uses the drawable's
        // bounds.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvSearchType.setText(listType.get(position));
                // A dropdown choice replaces any tab filter, so neither tab stays selected.
                tvTabCustomer.setSelected(false);
                tvTabWarehouse.setSelected(false);
                // Positions 0 to 4 each set one status value. Any other position would leave
                // ContractStatus unchanged.
                if (position==0){
                    ContractStatus="2";
                }
                if (position==1){
                    ContractStatus="D045002";
                }
                if (position==2){
                    ContractStatus="D045003";
                }
                if (position==3){
                    ContractStatus="D045009";

                }
                if (position==4){
                    ContractStatus="D045015";
                }
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }
    /**
     * Adapter for the dropdown that shows each label in a new row view. getView inflates a fresh
     * row every time and does not reuse convertView.
     */
    class LitviewAdapter extends BaseAdapter {

        private List<String> list;

        private Context context;


        public LitviewAdapter(Context context,List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the label. The click handler reads the label from listType
            // directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView tvWareHouseName = view.findViewById(R.id.tv_ware_house_name);
            tvWareHouseName.setText(list.get(position));
            return view;
        }
    }

    /**
     * Code 500 from the search screen replaces every filter. A missing int extra becomes 0, so it
     * is left out of the request, and a missing string extra becomes null. Code 100 from the
     * detail screen reloads with the current filters.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 500 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                MerchantId = data.getIntExtra("MerchantId",0);
                OutWarehouseId =  data.getIntExtra("OutWarehouseId",0);
                WarehouseId = data.getIntExtra("WarehouseId",0);
                CreateUser = data.getIntExtra("CreateUser",0);
                // This overwrites any tab or dropdown status and may be null.
                ContractStatus = data.getStringExtra("ContractStatus");
                ContractNo = data.getStringExtra("ContractNo");
                CreateBeginDate = data.getStringExtra("CreateBeginDate");
                CreateEndDate = data.getStringExtra("CreateEndDate");
                  // After a search, the warehouse tab is shown as selected, but ContractStatus
                  // keeps the searched value.
                  tvTabCustomer.setSelected(false);
                  tvTabWarehouse.setSelected(true);
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
            }
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            recyclerview.refresh();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Only mParam2 is used afterward, as the initial ContractNo.
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_transfer_in_list_order, container, false);
            ButterKnife.bind(this, view);
            initUI();
            // The first load starts here if the fragment is already visible. Otherwise
            // setUserVisibleHint starts it. Clearing isFrist keeps it to a single load.
            if (getUserVisibleHint() && isFrist) {
                recyclerview.refresh();
                isFrist=false;
            }
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser&&isFrist){
            // recyclerview is still null when the hint arrives before onCreateView. isFrist then
            // stays true, so onCreateView performs the load.
            if (recyclerview!=null){
                recyclerview.refresh();
                isFrist=false;
            }
        }
    }

    /**
     * Only calls super, so the cached view and its bound fields stay in place.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
