/*
 * Shows a pageable list of parts for car dismantling, filtered either by a quick text search or by
 * criteria from a search screen or a barcode scan, and lets the user open a part's sources or BOM
 * list or create a dismantle order for it. Every filter change funnels into the XRecyclerView
 * loading listener's refresh path, which resets pageNum to 1 and calls initData for the rows and
 * initDataCount for the total. Load-more only advances pageNum and calls initData. Both requests
 * read the same filter fields (searchType, the request-key fields, CanDismantle, PartDegree), so
 * those fields must be set before a refresh is triggered. Creating an order goes through
 * WareHouseDismantleCarCreateDialog and then createDisOrder, which refreshes the list on success.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.DismantleCarOrderCreateVO;
import com.solsaro.palmerp.vo.DismantleCarPartListVO;
import com.solsaro.palmerp.vo.FinanceQuickCheckSummaryVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.widget.WareHouseDismantleCarCreateDialog;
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

import app.permission.FastClickUtil;
import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;

/**
 * 拆车管理 配件拆车 清单
 */
public class DismantleCarPartListFragment extends BaseFragment {

    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    /**
     * Dropdown for the dismantle filter; it is rebuilt on each tap of tvSearchType and kept in a
     * field so the item-click handler can dismiss it.
     */
    private PopupWindow popupWindow;
    /**
     * Labels of the dismantle filter. Their indices 0, 1 and 2 are the CanDismantle values sent in
     * requests, so their order matters.
     */
    private List<String> listType = new ArrayList<>();

    private String mParam1;
    private String mParam2;
    /**
     * One-based page index sent as PageIndex. It is set to 1 on refresh, incremented on load-more,
     * and decremented again when a later page fails.
     */
    private int pageNum = 1;
    /**
     * Rows shown by the adapter. The adapter is given this same list instance, so it is cleared
     * and appended in place, never replaced, and each change is followed by notifyDataSetChanged.
     */
    private List<DismantleCarPartListVO.ContentBean> contentBeans = new ArrayList<>();
    private DismantleCarPartListAdapter dismantleCarPartListAdapter;
    /**
     * Root view kept across view recreations, so the layout is inflated, bound and initialised
     * once per fragment instance.
     */
    private View view;
    /**
     * Kept so createDisOrder can dismiss the dialog after the order is created.
     */
    private WareHouseDismantleCarCreateDialog wareHouseDismantleCarCreateDialog;
    //区分搜索方式 0：快速搜索 1：高级搜索
    private int searchType = 0;
    // 请求Key
    private String PartNumber;
    // 请求Key
    private String PartAliase;
    // 请求Key
    private String Spec;
    // 请求Key
    private String BrandName;
    // 请求Key
    private long BrandId;
    // 请求Key 可拆查询
    private int CanDismantle;
    //新旧
    private String PartDegree;

    public DismantleCarPartListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DismantleCarPartListFragment.
     */
    public static DismantleCarPartListFragment newInstance(String param1, String param2) {
        DismantleCarPartListFragment fragment = new DismantleCarPartListFragment();
        // Arguments go into a Bundle rather than constructor parameters so they survive when the
        // system recreates the fragment through the empty constructor.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built with the empty constructor; both params
        // then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Reusing the cached view skips ButterKnife binding and initUI on later calls. This keeps
        // listType from gaining duplicate labels and keeps listeners from being attached twice.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_dismantle_car_order_part, container, false);
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    /**
     * Requests one page of rows with the current filters. Quick search (searchType 0) sends only
     * the text box as PartNumber, with IsAliaseOrNumber true. Advanced search (searchType 1) sends
     * the fields filled by onActivityResult or showScanData. A page-1 answer replaces the rows;
     * later pages append.
     */
    private void initData() {
        // The list is shown while loading, and onResponse restores the empty image if no rows
        // result.
        ivEmpty.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();

        if (searchType == 0) {
            map.put("PartNumber", etSearchContent.getText().toString());
            map.put("IsAliaseOrNumber", true);
        } else if (searchType == 1) {
            map.put("BrandId", BrandId);
            map.put("BrandName", BrandName);
            map.put("Spec", Spec);
            map.put("PartAliase", PartAliase);
            map.put("PartNumber", PartNumber);
        }
        // CanDismantle and PartDegree are sent in both modes, so a filter picked from the dropdown
        // also narrows a quick search.
        map.put("CanDismantle", CanDismantle);
        map.put("NewOldDegree", PartDegree);
        map.put("IsEqualBrandName", 0);
        // Page size is fixed at 20; initDataCount sends the same size with the same filters.
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);

        requestEnqueue(true, erpApi.queryDismantlingPartList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder
                        .wrapWithHeader(map))),
                new Callback<DismantleCarPartListVO>() {
                    @Override
                    public void onFailure(Call<DismantleCarPartListVO> call, Throwable e) {
                        // Undo the increment made in onLoadMore so the next load-more asks for the
                        // same page again. For example, if going from page 2 to 3 fails, pageNum
                        // returns to 2. Page 1 is never lowered.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        // Stop both the refresh and the load-more spinners, whichever one started
                        // this request.
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onResponse(Call<DismantleCarPartListVO> call, Response<DismantleCarPartListVO>
                            response) {
                        if (response.isSuccessful()) {
                            // Status "1" in the body marks success; any other status leaves the
                            // list as it was.
                            if (TextUtils.equals("1", response.body().getStatus())) {
                                // A first-page answer replaces the rows, so a new search does not
                                // append to the previous results.
                                if (pageNum==1){
                                    contentBeans.clear();
                                }
                                if (response.body().getContent() != null) {
                                    contentBeans.addAll(response.body().getContent());
                                }else {
                                    recyclerview.setLoadingMoreEnabled(false);
                                }
                                dismantleCarPartListAdapter.notifyDataSetChanged();
                            }
                        }
                        // This check runs for failed responses too, so the empty image appears
                        // whenever no rows are held, for example after a failed first search.
                        if (contentBeans.size()==0){
                            ivEmpty.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        }else {
                            ivEmpty.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);
                        }
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * Requests the total number of matching parts with the same filters as initData but without
     * PageIndex, then writes it into tvTotalShow after the label. A failure leaves the previous
     * total shown. It is called only from onRefresh, so load-more does not re-query the total.
     */
    private void initDataCount() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();

        if (searchType == 0) {
            map.put("PartNumber", etSearchContent.getText().toString());
            map.put("IsAliaseOrNumber", true);
        } else if (searchType == 1) {
            map.put("BrandId", BrandId);
            map.put("BrandName", BrandName);
            map.put("Spec", Spec);
            map.put("PartAliase", PartAliase);
            map.put("PartNumber", PartNumber);
        }
        map.put("CanDismantle", CanDismantle);
        map.put("NewOldDegree", PartDegree);
        map.put("IsEqualBrandName", 0);
        map.put("PageSize", 20);

        requestEnqueue(true, erpApi.queryDismantlingPartListPageCount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder
                        .wrapWithHeader(map))),
                new Callback<FinanceQuickCheckSummaryVO>() {
                    @Override
                    public void onResponse(Call<FinanceQuickCheckSummaryVO> call, Response<FinanceQuickCheckSummaryVO>
                            response) {
                        if (response.isSuccessful()) {
                            if (TextUtils.equals("1", response.body().getStatus())) {
                                tvTotalShow.setText("配件数："+response.body().getContent().getTotalCount());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FinanceQuickCheckSummaryVO> call, Throwable e) {
                    }
                });
    }

    //------------------初始化ui----------------
    private void initUI() {
        // Index order fixes CanDismantle: 0 means all, 1 dismantlable and 2 not dismantlable,
        // matching how onActivityResult maps the value back to a label.
        listType.add("全部");
        listType.add("可拆");
        listType.add("不可拆");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Row callbacks carry a code. Code 0 opens the part's source list, 1 opens the
        // create-order dialog and 2 opens the BOM list, each using the row at that position in
        // contentBeans.
        dismantleCarPartListAdapter = new DismantleCarPartListAdapter(getActivity(), contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int code) {
                if (code == 0) {
                    Intent intent = new Intent(getActivity(), DismantleCarPartSourceActivity.class);
                    intent.putExtra("BrandId", contentBeans.get(position).getBrandId());
                    intent.putExtra("PartId", contentBeans.get(position).getPartId());
                    startActivity(intent);
                } else if (code == 1) {
                    wareHouseDismantleCarCreateDialog = new WareHouseDismantleCarCreateDialog(getActivity(),
                            contentBeans.get(position), new WareHouseDismantleCarCreateDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(String remark, boolean isMinUnit) {
                            // The row is looked up by position again when the dialog confirms, so
                            // the order is built from whatever row sits at that index in the
                            // current list.
                            createDisOrder(contentBeans.get(position), remark, isMinUnit);
                        }
                    });
                    wareHouseDismantleCarCreateDialog.show();
                } else if (code == 2) {
                    Intent intent = new Intent(getActivity(), DismantleCarPartBOMListActivity.class);
                    intent.putExtra("BrandId", contentBeans.get(position).getBrandId());
                    intent.putExtra("PartId", contentBeans.get(position).getPartId());
                    intent.putExtra("Vin", contentBeans.get(position).getVin());
                    intent.putExtra("VehicleInfo", contentBeans.get(position).getVehicleInfo());
                    startActivity(intent);
                }
            }
        });
        recyclerview.setAdapter(dismantleCarPartListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Every search path ends here. It resets to page 1 and re-enables load-more, which
                // a null page may have disabled, then fetches both rows and total.
                pageNum = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
                initDataCount();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request and is rolled back in initData if the
                // request fails.
                pageNum++;
                // Only rows are fetched here; the total shown stays the one from the last refresh.
                initData();
            }
        });

        // The advanced search screen answers through onActivityResult with request code 100.
        ivSearchPandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), DismantleCarPartListSearchActivity.class);
                startActivityForResult(intent, 100);
            }
        });
        etSearchContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent event) {
                // Enter runs a quick search only when the box is non-empty. The mode switches to 0
                // so initData reads the text box instead of the advanced fields.
                if (i == KeyEvent.KEYCODE_ENTER) {
                    //隐藏键盘
                    ((InputMethodManager) getActivity().getSystemService(Context
                            .INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    if (!TextUtils.isEmpty(etSearchContent.getText().toString())) {
                        searchType = 0;
                        recyclerview.refresh();
                    } else {
                        showToast("请输入查询条件", false);
                    }
                }
                // Returning false lets the EditText still handle the key itself.
                return false;
            }
        });
        tvSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                // The clear icon is visible only while the box holds text.
                if (etSearchContent.length() > 0) {
                    ivDelContent.setVisibility(View.VISIBLE);
                } else {
                    ivDelContent.setVisibility(View.GONE);
                }
            }
        });
        ivDelContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the search without any request: text, rows and page are reset and the
                // empty image is shown. searchType and the filter fields keep their values, so a
                // later pull-to-refresh in quick mode would send an empty PartNumber.
                etSearchContent.setText("");
                contentBeans.clear();
                dismantleCarPartListAdapter.notifyDataSetChanged();
                pageNum = 1;
                ivEmpty.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data for request 100 changes the filters; cancelling the search
        // screen leaves them as they were.
        if (resultCode == AppCompatActivity.RESULT_OK) {
            if (data != null) {
                if (requestCode == 100) {
                    //结果返回
                    //配件编号
                    CanDismantle = data.getIntExtra("CanDismantle", 0);
                    PartNumber = data.getStringExtra("PartNumber");
                    //名称
                    PartAliase = data.getStringExtra("PartAliase");
                    //规格
                    Spec = data.getStringExtra("Spec");
                    //品牌名称
                    BrandName = data.getStringExtra("BrandName");
                    // Missing extras default to 0 for BrandId and CanDismantle and to null for the
                    // string fields.
                    BrandId = data.getLongExtra("BrandId", 0);
                    //新旧
                    PartDegree = data.getStringExtra("PartDegree");
                    // Switch to advanced mode before refreshing so initData sends these fields
                    // rather than the text box.
                    searchType = 1;
                    recyclerview.refresh();
                    // The text box is emptied because the advanced fields now define the search.
                    etSearchContent.setText("");
                    // Show the dropdown label for the returned dismantle filter; a value outside 0
                    // to 2 leaves the label unchanged.
                    if (CanDismantle == 0) {
                        tvSearchType.setText(listType.get(0));
                    } else if (CanDismantle == 1) {
                        tvSearchType.setText(listType.get(1));
                    } else if (CanDismantle == 2) {
                        tvSearchType.setText(listType.get(2));
                    }
                }
            }

        }
    }

    /**
     * Builds a dropdown as wide as tv, listing listType under the filter label; choosing an entry
     * stores its index in CanDismantle. The arrow icon on tv switches to the expanded image while
     * the dropdown is open and back to the collapsed image on dismiss.
     */
    private void showPopuWindowType(TextView tv) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout
                .popuwindow_new_add_sale_contract, null, false);
        ListView lv = contentView.findViewById(R.id.listview_popuwindow);
        final LitviewAdapter litviewAdapter = new LitviewAdapter(getActivity(), listType);
        lv.setAdapter(litviewAdapter);
        popupWindow = new PopupWindow(contentView, tv.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Outside-touchable, together with the transparent background set below, lets a tap
        // outside close the popup, which also fires the dismiss listener that restores the arrow.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //---------------测量item-----------
        //计算listview item的高度
        if (litviewAdapter.getCount() > 5) {
            View listItem = litviewAdapter.getView(0, null, lv);
            // measure(0, 0) passes UNSPECIFIED specs in both directions, giving the row's natural
            // height.
            listItem.measure(0, 0);
            int totalHeight = listItem.getMeasuredHeight();
            popupWindow.setHeight(totalHeight * 5);
        }
        //---------------测量item-----------
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAsDropDown(tv);
        Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());//必须设置图片大小，否则不显示
        tv.setCompoundDrawables(null, null, drawable1, null);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvSearchType.setText(listType.get(position));
                // The list position doubles as the CanDismantle value because listType is ordered
                // 0, 1, 2.
                CanDismantle = position;
                popupWindow.dismiss();
                // The new filter is applied at once only when there is search text; otherwise it
                // is stored and used by the next search.
                if (etSearchContent.length() != 0) {
                    recyclerview.refresh();
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                tv.setCompoundDrawables(null, null, drawable1, null);
            }
        });
    }

    //----------listview-------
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

        /**
         * getItem returns the index, not the label, so callers read listType directly, as the
         * dropdown click handler does.
         */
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
            View v;
            // Each call inflates a new row and ignores the recycled view passed in.
            v = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView text = v.findViewById(R.id.tv_ware_house_name);
            text.setText(list.get(i));
            return v;
        }
    }

    /**
     * Looks up a scanned code through PartScanApi with the inherited dialog. One match goes
     * straight to showScanData, and several open a chooser. No match or a status other than "1"
     * plays the failure sound and shows any server message. fail() covers an unrecognised scan
     * with a toast and a failure voice.
     */
    public void scanData(String msg) {
        PartScanApi.searchPartsByBrand(msg, dialog, new PartScanApi.PartScanCallback() {
            @Override
            public void success(PartScanVO result) {
                if (result.getContent() == null || !result.getStatus().equals("1")) {
                    LabelPrintHelper.playScanFail(getActivity());
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        showToast(result.getMessage(), false);
                    }
                    return;
                }
                List<PartScanVO.ContentBean> partList = result.getContent();
                // Also catches an empty list, which the first check lets through.
                if (partList == null || partList.size() == 0) {
                    LabelPrintHelper.playScanFail(getActivity());
                    return;
                }
                // Exactly one match is applied directly, without asking the user.
                if (partList.size() == 1) {
                    showScanData(partList.get(0));
                } else {
                    showListPartDialog(partList);
                }
            }

            @Override
            public void fail() {
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playVoiceCheckFail(getActivity());
            }
        });
    }

    private CommonAdapter commonAdapter;

    /**
     * Chooser listing the part number, name and brand of every match; tapping a row applies that
     * part as the search and closes the dialog.
     */
    private void showListPartDialog(final List<PartScanVO.ContentBean> partList) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_silo_part_list_show, null);
        ListView listView = view.findViewById(R.id.lv_list);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        commonAdapter = new CommonAdapter<PartScanVO.ContentBean>(getActivity(), partList, R.layout
                .item_silo_part_list_dialog) {
            @Override
            public void convert(Viewholder holder, final PartScanVO.ContentBean item) {
                holder.setText(R.id.tv_part_number, item.getPartNumber());
                holder.setText(R.id.tv_part_name, item.getPartAliase());
                holder.setText(R.id.tv_part_warehouse, item.getBrandName());
                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // FastClickUtil blocks rapid repeated taps, so one row does not trigger
                        // several searches.
                        if (FastClickUtil.isNotFastClick()) {
                            showScanData(item);
                            dialog.dismiss();
                        }
                    }
                });
            }
        };
        listView.setAdapter(commonAdapter);
        dialog.show();
        // The custom view is set after show, replacing the content AlertDialog installs when it is
        // shown.
        dialog.getWindow().setContentView(view);
    }

    /**
     * Turns a scanned part into an advanced search on number, name and brand. Spec and PartDegree
     * are blanked so filters from an earlier search screen result do not narrow it, while
     * CanDismantle keeps its current value.
     */
    private void showScanData(PartScanVO.ContentBean contentBean) {
        PartNumber = contentBean.getPartNumber();
        PartAliase = contentBean.getPartAliase();
        Spec = "";
        BrandName = contentBean.getBrandName();
        BrandId = contentBean.getBrandId();
        PartDegree = "";
        searchType = 1;
        recyclerview.refresh();
        // The text box is emptied because the scanned part now defines the search.
        etSearchContent.setText("");
    }

    /**
     * Creates a dismantle order for one listed part. It copies the part's ids, names, warehouse,
     * position, dismantlable amount and average cost, plus the merchant and user from the login
     * utilities, and sends isMinUnit from the dialog as IsRemaining. On success the dialog closes
     * and the list refreshes. A server error message is toasted with the dialog left open, and a
     * network failure does nothing.
     */
    private void createDisOrder(DismantleCarPartListVO.ContentBean contentBean, String remark, boolean isMinUnit) {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("NewOldDegree", contentBean.getNewOldDegree());
        paramsMap.put("IsRemaining", isMinUnit);
        paramsMap.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
        paramsMap.put("MerchantId", LoginUtil.getMchId(getActivity()));
        paramsMap.put("CreateUser", LoginUtil.getUserId(getActivity()));
        paramsMap.put("UpdateUser", LoginUtil.getUserId(getActivity()));
        paramsMap.put("ContractStatus", "D166001");
        paramsMap.put("PartId", contentBean.getPartId());
        paramsMap.put("BrandId", contentBean.getBrandId());
        paramsMap.put("ContractAmount", contentBean.getCanDismantleAmount());
        paramsMap.put("CostFee", contentBean.getAverageCostPrice());
        paramsMap.put("WarehouseId", contentBean.getWarehouseId());
        paramsMap.put("PositionId", contentBean.getPositionId());
        paramsMap.put("Remark", remark);
        paramsMap.put("PartNumber", contentBean.getPartNumber());
        paramsMap.put("PartAliase", contentBean.getPartAliase());
        paramsMap.put("BrandName", contentBean.getBrandName());
        paramsMap.put("WarehouseName", contentBean.getWarehouseName());
        paramsMap.put("PositionName", contentBean.getPositionName());
        paramsMap.put("BusinessCategoryId", contentBean.getBusinessCategoryId());
        requestEnqueue(true, erpApi.addDismantleContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(paramsMap
        ))), new Callback<DismantleCarOrderCreateVO>() {
            @Override
            public void onFailure(Call<DismantleCarOrderCreateVO> call, Throwable e) {
            }

            @Override
            public void onResponse(Call<DismantleCarOrderCreateVO> call, Response<DismantleCarOrderCreateVO> response) {
                // Success needs an HTTP success, status "1" and non-null content; any other answer
                // with a body toasts its message.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus()) && response.body
                        ().getContent() != null) {
                    showToast("开单成功", true);
                    wareHouseDismantleCarCreateDialog.dismiss();
                    recyclerview.refresh();
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }
        });
    }
}
