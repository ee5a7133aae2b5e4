/*
 * Shows a paged list of dismantle contracts in an XRecyclerView. A pull-to-refresh or a load-more
 * sets pageNum and calls initData. initData posts the current filter fields and merges each reply
 * into contentBeans, the same list the list adapter reads. onSearch opens a search screen, and its
 * result replaces the filters and starts a refresh. Tapping a row opens the detail screen, and
 * callback type 4 toggles a row's expanded state.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.DismantleListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.ErpApi;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.Callback;
import callback.ItemClickListener;

public class DismantleCarHistoryFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private View view;
    /**
     * The 1-based page of the last request. It is reset to 1 by refresh, incremented by load-more
     * and stepped back when that page fails.
     */
    private int pageNum = 1;
    /**
     * The same list instance is handed to the adapter, so it is only cleared and appended to,
     * never reassigned.
     */
    private List<DismantleListVO.ContentBean> contentBeans = new ArrayList<>();
    private DismantleCarHistoryAdapter dismantleCarHistoryAdapter;
    private String ContractNo; //单据编号
    /**
     * Sent unchanged with every request. No code here changes it, and the same holds for
     * IsFinished.
     */
    private String ContractStatus = "D166004";
    private String PartNumber; //零件号
    private String PartAliase; //配件名称
    private String CreateStartTime; //拆车开始日期
    private String CreateEndTime; //拆车结束时间
    /**
     * The long filters stay 0 until a search result sets them, and a result without the extra also
     * gives 0.
     */
    private long BrandId; //品牌ID
    private long CreateUser; //拆件人
    private String IsFinished = "2"; //单据状态
    private String UpdateStartTime;
    private String UpdateEndTime;
    private long UpdateUser;

    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;

    public DismantleCarHistoryFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DismantleCarHistoryFragment.
     */
    // TODO: Rename and change types and number of parameters
    public static DismantleCarHistoryFragment newInstance(String param1, String param2) {
        DismantleCarHistoryFragment fragment = new DismantleCarHistoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only request code 100, the one used by onSearch, is handled. A cancelled search or a null
     * Intent leaves the filters as they were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        if (requestCode == 100) {
            // Every filter is overwritten, so an extra the search screen did not send clears that
            // filter to null.
            ContractNo = data.getStringExtra("ContractNo");
            PartNumber = data.getStringExtra("PartNumber");
            PartAliase = data.getStringExtra("PartAliase");
            CreateStartTime = data.getStringExtra("CreateStartTime");
            CreateEndTime = data.getStringExtra("CreateEndTime");
            BrandId = data.getLongExtra("BrandId", 0);
            CreateUser = data.getLongExtra("CreateUser", 0);
            UpdateStartTime = data.getStringExtra("UpdateStartTime");
            UpdateEndTime = data.getStringExtra("UpdateEndTime");
            UpdateUser=data.getLongExtra("UpdateUser",0);
            // refresh() starts the refresh header and runs onRefresh from initUI, which reloads
            // from page 1 with the new filters.
            recyclerview.refresh();
        }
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
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept in a field, so inflation, binding and initUI run once per
        // fragment instance even if onCreateView is called again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_dismantle_car_history, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    private void initData() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ContractNo", ContractNo);
        map.put("ContractStatus", ContractStatus);
        map.put("PartNumber", PartNumber);
        map.put("PartAliase", PartAliase);
        map.put("CreateStartTime", CreateStartTime);
        map.put("CreateEndTime", CreateEndTime);
        map.put("BrandId", BrandId);
        map.put("CreateUser", CreateUser);
        map.put("IsFinished", IsFinished);
        // Pages are requested 20 rows at a time. Any filter not yet set is put into the map as
        // null.
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("UpdateStartTime",UpdateStartTime);
        map.put("UpdateEndTime",UpdateEndTime);
        map.put("UpdateUser",UpdateUser);
        // The page number at send time is captured so the reply can be matched against pageNum
        // when it arrives.
        final int requestPage = pageNum;
        requestEnqueue(false, erpApi.queryDismantleContractList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<DismantleListVO>() {
            @Override
            public void onFailure(Call<DismantleListVO> call, Throwable t) {
                // Example: pageNum is 3 after a load-more, and that request fails, so pageNum goes
                // back to 2 and the next load-more asks for 3 again. If a refresh ran meanwhile,
                // pageNum is 1, which differs from 3, and nothing is rolled back.
                if (requestPage > 1 && requestPage == pageNum) {
                    pageNum--;
                }
                // recyclerview becomes null once the binding is unbound, so a late reply skips
                // stopping the spinners.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<DismantleListVO> call, Response<DismantleListVO> response) {
                // A reply for a page other than the current one (a load-more overtaken by a
                // refresh) is dropped.
                if (requestPage != pageNum) {
                    return;
                }
                if (response.isSuccessful()) {
                    // Rows are added only when the body's status is "1". On page 1 the list is
                    // cleared first, so a refresh replaces the data instead of adding to it.
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        // A null content adds nothing, so the rows already loaded stay.
                        if (response.body().getContent() != null) {
                            contentBeans.addAll(response.body().getContent());
                        }
                        dismantleCarHistoryAdapter.notifyDataSetChanged();
                    }
                }
                // For an HTTP error or any other status the page number is stepped back. The check
                // reads the body only after isSuccessful is true.
                if (!response.isSuccessful() || !TextUtils.equals("1", response.body().getStatus())) {
                    if (pageNum > 1) {
                        pageNum--;
                    }
                }
                // When no rows are loaded, the list is hidden behind the empty image.
                // Pull-to-refresh is then unreachable, which is why a tap on the image refreshes.
                if (contentBeans.size() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }

            }
        });

    }

    private void initUI() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Only callback types 0 and 4 are handled here, and every other type is ignored.
        dismantleCarHistoryAdapter = new DismantleCarHistoryAdapter(getActivity(), contentBeans, new ItemClickListener() {

            @Override
            public void onitemclick(int position, int type) {
                if (type == 0) {
                    DismantleListVO.ContentBean bean = contentBeans.get(position);
                    Intent intent = new Intent(getActivity(), DismantleCarHistoryDetailActivity.class);
                    // These extras are what the detail screen receives. The "ContractAmount" key
                    // carries the bean's getPartAmount value.
                    intent.putExtra("Id", bean.getId());
                    intent.putExtra("ContractNo", bean.getContractNo());
                    intent.putExtra("CreateTime", bean.getCreateTime());
                    intent.putExtra("PartAliase", bean.getPartAliase());
                    intent.putExtra("PartNumber", bean.getPartNumber());
                    intent.putExtra("BrandName", bean.getBrandName());
                    intent.putExtra("ContractAmount", bean.getPartAmount());
                    intent.putExtra("WarehouseName", bean.getWarehouseName());
                    intent.putExtra("PositionName", bean.getPositionName());
                    intent.putExtra("CreateUserName", bean.getCreateUserName());
                    intent.putExtra("Remark", bean.getRemark());
                    startActivity(intent);
                } else if (type == 4) {
                    // The expanded flag is flipped on the bean, and the full notify rebinds the
                    // row so it shows the new state.
                    contentBeans.get(position).setExpand(!contentBeans.get(position).isExpand());
                    dismantleCarHistoryAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerview.setAdapter(dismantleCarHistoryAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The page is reset before the request, and load-more is switched back on for the
                // fresh list.
                pageNum = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // The page number goes up before the request and is restored on failure, so a
                // failed page is requested again the next time.
                pageNum++;
                initData();
            }
        });
        // The first page is loaded through the same refresh path as a user pull.
        recyclerview.refresh();
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
    }

    /**
     * Called from outside the fragment. Request code 100 must match the check in onActivityResult.
     */
    public void onSearch() {
        Intent intent = new Intent(getActivity(), DismantleCarHistorySearchActivity.class);
        startActivityForResult(intent, 100);
    }
}
