/*
 * Shows a paged, pull-to-refresh list of dismantle car orders and their total count, loaded from
 * ErpApi with a filter held in fields of the fragment. initUI wires the views once per inflated
 * view and ends with recyclerview.refresh(), whose onRefresh resets pageNum to 1 and calls
 * initData and initDataCount; onLoadMore only raises the page and calls initData. The filter is
 * set from three places: the typed contract number (searchType 0), the status popup, and the
 * search activity's result (both searchType 1). Each of these sets the shared fields and then
 * triggers a refresh. A result from the detail activity also reloads the list.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.vo.DismantleCarOrderListVO;
import com.solsaro.palmerp.vo.FinanceQuickCheckSummaryVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.LabelPrintHelper;

public class DismantleCarOrderListFragment extends BaseFragment {
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    private View view;
    private String mParam1;
    private String mParam2;
    private PopupWindow popupWindow;
    /**
     * One-based page sent as PageIndex. onRefresh resets it to 1, onLoadMore raises it, and a
     * failed later page lowers it. Responses compare it with their captured page to drop stale
     * results.
     */
    private int pageNum = 1;
    /**
     * Backing list handed to the adapter in initUI, so changing it and calling
     * notifyDataSetChanged updates the rows. Item clicks index into it by position.
     */
    private List<DismantleCarOrderListVO.ContentBean> contentBeans = new ArrayList<>();

    private DismantleCarOrderListAdapter dismantleCarOrderListAdapter;

    /**
     * These filter values are set only from the search activity's result (request 100) and stay
     * null until then. The two time fields get defaults in initUI.
     */
    private String PartNumber;
    private String PartAliase;
    private String ContractNo;
    /**
     * A missing extra gives 0, because getLongExtra is called with 0 as its default.
     */
    private long CreateUser;
    private String CreateStartTime;
    private String CreateEndTime;
    private String ContractStatus;
    /**
     * The default 2 matches the first status entry and the three ContractStatus entries. Entry 1
     * sends 0 and entry 5 sends 1.
     */
    private int IsFinished = 2;

    /**
     * Labels for the status filter. Both the popup position and the search activity's selectStatus
     * index this list, so its order must match the branches in showPopuWindowType and
     * onActivityResult.
     */
    private List<String> listType = new ArrayList<>();
    /**
     * 0 sends the search box text as ContractNo with IsContractUser true. 1 sends the ContractNo
     * from the search activity with IsContractUser false.
     */
    private int searchType = 0;


    /**
     * Requests page pageNum (20 rows) with the current filter. Page 1 replaces contentBeans and
     * later pages append to it.
     */
    private void initData() {
        // Shows the list while the request runs. The response decides whether the empty image
        // replaces it.
        ivEmpty.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);

        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> params = new HashMap<String, Object>();
        if (searchType == 0) {
            params.put("ContractNo", etSearchContent.getText().toString());
            params.put("IsContractUser", true);
        } else {
            params.put("ContractNo", ContractNo);
            params.put("IsContractUser", false);
        }
        params.put("PartAliase", PartAliase);
        params.put("PartNumber", PartNumber);
        params.put("CreateStartTime", CreateStartTime);
        params.put("CreateEndTime", CreateEndTime);
        params.put("CreateUser", CreateUser);
        params.put("ContractStatus", ContractStatus);
        params.put("IsFinished", IsFinished);
        params.put("PageIndex", pageNum);
        // Captured so the callbacks can tell whether pageNum moved after the request was sent.
        // Example: page 3 is requested, then the user pulls to refresh and pageNum becomes 1. When
        // the page-3 reply arrives, 3 != 1, so it is not appended to the fresh list.
        final int requestPage = pageNum;
        params.put("PageSize", 20);
        requestEnqueue(true, erpApi.queryDismantleCarOrderList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<DismantleCarOrderListVO>() {
            @Override
            public void onResponse(Call<DismantleCarOrderListVO> call, Response<DismantleCarOrderListVO> response) {
                // Only a successful reply whose status is "1", and whose page is still current,
                // changes the list.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                        && requestPage == pageNum) {
                    if (requestPage == 1) {
                        contentBeans.clear();
                    }
                    // Null content ends paging until the next refresh. An empty but non-null list
                    // is appended and leaves load more on.
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                    } else {
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                    dismantleCarOrderListAdapter.notifyDataSetChanged();
                }

                // Runs even when the reply was rejected, so the empty image reflects whatever the
                // list already holds.
                if (contentBeans.size() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
                // Both calls run because this callback serves refresh and load more alike, and
                // either indicator may be spinning.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<DismantleCarOrderListVO> call, Throwable t) {
                // Page 1 is never lowered. A failure that arrives after a newer refresh or load
                // does not disturb the newer page number.
                if (requestPage > 1 && requestPage == pageNum) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Fetches the total order count for the same filter and shows it in tvTotalShow. Only
     * onRefresh calls this, so load more never changes the count. A failure leaves the previous
     * text.
     */
    private void initDataCount() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> params = new HashMap<String, Object>();
        // This filter block mirrors initData, so the count and the list describe the same query.
        // Change both together.
        if (searchType == 0) {
            params.put("ContractNo", etSearchContent.getText().toString());
            params.put("IsContractUser", true);
        } else {
            params.put("ContractNo", ContractNo);
            params.put("IsContractUser", false);
        }
        params.put("PartAliase", PartAliase);
        params.put("PartNumber", PartNumber);
        params.put("CreateStartTime", CreateStartTime);
        params.put("CreateEndTime", CreateEndTime);
        params.put("CreateUser", CreateUser);
        params.put("ContractStatus", ContractStatus);
        params.put("IsFinished", IsFinished);
        params.put("PageIndex", 0);
        params.put("PageSize", 20);
        requestEnqueue(true, erpApi.queryDismantleContractListPageCount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<FinanceQuickCheckSummaryVO>() {
            @Override
            public void onResponse(Call<FinanceQuickCheckSummaryVO> call, Response<FinanceQuickCheckSummaryVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    tvTotalShow.setText("单数：" + response.body().getContent().getTotalCount());
                }
            }

            @Override
            public void onFailure(Call<FinanceQuickCheckSummaryVO> call, Throwable t) {
            }
        });
    }

    private void initUI() {
        listType.add("全部");
        listType.add("未完成");
        listType.add("新建");
        listType.add("拆解中");
        listType.add("待入库");
        listType.add("完成");

        // The default creation window starts at 00:00:00 on the date from getDate90DaysAgo and
        // ends at getDayEndTime. A search result overwrites both.
        CreateStartTime = LabelPrintHelper.getDate90DaysAgo() + " 00:00:00";
        CreateEndTime = LabelPrintHelper.getDayEndTime();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        dismantleCarOrderListAdapter = new DismantleCarOrderListAdapter(getActivity(), contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                // Type 0 opens the part source screen with the row's BrandId and PartId. Type 1
                // passes the whole row, serialized in a bundle, to the detail screen. Its result
                // (request 200) reloads the list.
                if (type == 0) {
                    Intent intent = new Intent(getActivity(), DismantleCarPartSourceActivity.class);
                    intent.putExtra("BrandId", contentBeans.get(position).getBrandId());
                    intent.putExtra("PartId", contentBeans.get(position).getPartId());
                    startActivity(intent);
                } else if (type == 1) {
                    Intent intent = new Intent(getActivity(), DismantleCarOrderDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("contentBean", contentBeans.get(position));
                    intent.putExtra("bundle", bundle);
                    startActivityForResult(intent, 200);
                }
            }
        });
        recyclerview.setAdapter(dismantleCarOrderListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                // Re-enabled because a null page content may have switched load more off.
                recyclerview.setLoadingMoreEnabled(true);
                initData();
                initDataCount();
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request. A failed request lowers it
                // again, so the next load more retries that page.
                pageNum++;
                initData();
            }
        });

        ivSearchPandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DismantleCarOrderListSearchActivity.class);
                // The result, with request code 100, is read in onActivityResult.
                startActivityForResult(intent, 100);
            }
        });

        etSearchContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter hides the keyboard, switches to text search and reloads from page 1.
                // Returning false lets the edit text still handle the key itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).
                            hideSoftInputFromWindow(getActivity().
                                            getCurrentFocus().
                                            getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    searchType = 0;
                    recyclerview.refresh();
                }
                return false;
            }
        });

        tvSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopuWindowType(tvSearchType);
            }
        });

        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the box has text.
                if (etSearchContent.length() > 0) {
                    ivDelContent.setVisibility(View.VISIBLE);
                } else {
                    ivDelContent.setVisibility(View.GONE);
                }
            }
        });
        ivDelContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box does not reload or change searchType. The next Enter or refresh
                // uses the empty text.
                etSearchContent.setText("");
            }
        });

        // Initial load. It runs onRefresh, which fetches page 1 and the count.
        recyclerview.refresh();
    }

    public DismantleCarOrderListFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the two strings as arguments so onCreate can read them back after the fragment is
     * recreated.
     */
    public static DismantleCarOrderListFragment newInstance(String param1, String param2) {
        DismantleCarOrderListFragment fragment = new DismantleCarOrderListFragment();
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
        // The inflated view is kept. When the fragment's view is created again, the same view is
        // returned and initUI does not run, so listeners and listType entries are not added twice.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_dismantle_car_order_list, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }


    /**
     * Opens a dropdown under textView, as wide as textView, listing listType. While it is open,
     * the expand icon is shown; the dismiss listener restores the collapse icon. Picking an entry
     * sets the status filter, switches to searchType 1 and reloads.
     */
    private void showPopuWindowType(final TextView textView) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = view.findViewById(R.id.listview_popuwindow);
        LitviewAdapter litviewAdapter = new LitviewAdapter(getActivity(), listType);
        listView.setAdapter(litviewAdapter);
        // Focusable, with a transparent background, so that touches outside it dismiss it.
        popupWindow = new PopupWindow(view,
                textView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAsDropDown(textView);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvSearchType.setText(listType.get(position));
                // Map the chosen status entry to the IsFinished / ContractStatus filter
                if (position == 0) {
                    IsFinished = 2;
                    ContractStatus = "";
                } else if (position == 1) {
                    IsFinished = 0;
                    ContractStatus = "";
                } else if (position == 2) {
                    IsFinished = 2;
                    ContractStatus = "D166001";
                } else if (position == 3) {
                    IsFinished = 2;
                    ContractStatus = "D166002";
                } else if (position == 4) {
                    IsFinished = 2;
                    ContractStatus = "D166003";
                } else if (position == 5) {
                    IsFinished = 1;
                    ContractStatus = "";
                }
                // With searchType 1 the typed text is not sent. ContractNo comes from the last
                // search result, or null if no search has returned.
                searchType = 1;
                recyclerview.refresh();
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * Row adapter for the status popup. getItem returns the position, not the label, and getView
     * inflates a new row on each call.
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
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView textView = convertView.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(position));
            return convertView;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, or one returned without data, changes nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 100) {
                PartNumber = data.getStringExtra("PartNumber");
                PartAliase = data.getStringExtra("PartAliase");
                ContractNo = data.getStringExtra("ContractNo");
                // Overwrites the default 90-day window. A missing extra sets the field to null.
                CreateStartTime = data.getStringExtra("CreateStartTime");
                CreateEndTime = data.getStringExtra("CreateEndTime");
                CreateUser = data.getLongExtra("CreateUser", 0);
                // Must be a valid index into listType (0 to 5). It picks both the label and the
                // filter branch, as in the popup.
                int selectStatus = data.getIntExtra("selectStatus", 0);
                tvSearchType.setText(listType.get(selectStatus));
                if (selectStatus == 0) {
                    IsFinished = 2;
                    ContractStatus = "";
                } else if (selectStatus == 1) {
                    IsFinished = 0;
                    ContractStatus = "";
                } else if (selectStatus == 2) {
                    IsFinished = 2;
                    ContractStatus = "D166001";
                } else if (selectStatus == 3) {
                    IsFinished = 2;
                    ContractStatus = "D166002";
                } else if (selectStatus == 4) {
                    IsFinished = 2;
                    ContractStatus = "D166003";
                } else if (selectStatus == 5) {
                    IsFinished = 1;
                    ContractStatus = "";
                }
                searchType = 1;

                recyclerview.refresh();
                // Clears the box after the reload is requested. With searchType 1, its text would
                // not be sent anyway.
                etSearchContent.setText("");
            } else if (requestCode == 200) {
                // Returning from the detail screen with RESULT_OK reloads from page 1 so that any
                // changes show.
                recyclerview.refresh();
            }
        }
    }
}
