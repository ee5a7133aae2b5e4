/*
 * Shows a paged list of assembling and disassembling contracts loaded from ErpApi, and lets the
 * user filter, claim, release and open them. onCreateView inflates and binds the layout once, then
 * initUI wires the recycler, its adapter and the loading listener and starts the first refresh.
 * Each refresh or load-more goes through initData, which posts the current filter fields and fills
 * contentBeans, a list the adapter shares by reference. Adapter actions open claim dialogs or
 * detail screens; the search and detail screens report back through onActivityResult with request
 * codes 101 and 100. scanData replaces the list with a scan lookup result and turns paging off
 * until the next refresh turns it back on.
 */
package com.solsaro.palmerp.ui.kufang.assemblingnormal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.AssemblingListNormalVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.KufangCheckCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.LabelPrintHelper;

public class AssemblingListNormalFragment extends BaseFragment {


    /**
     * Bundle keys written by newInstance and read back in onCreate into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.iv_customer_arrow)
    ImageView ivCustomerArrow;
    @BindView(R.id.tv_tab_object)
    DrawableCenterTextView tvTabObject;
    @BindView(R.id.iv_assembing)
    ImageView ivAssembing;
    @BindView(R.id.rl_assembing)
    RelativeLayout rlAssembing;
    @BindView(R.id.iv_disassemble)
    ImageView ivDisassemble;
    @BindView(R.id.rl_disassemble)
    RelativeLayout rlDisassemble;
    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.ll_btn_layout)
    LinearLayout llBtnLayout;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;
    /**
     * One-based page number sent as PageIndex: refresh sets it to 1, load-more raises it, and a
     * failed or rejected load-more lowers it again.
     */
    private int pageNum = 1;
    /**
     * Shared with the adapter by reference, so clearing or appending here and then calling
     * notifyDataSetChanged updates the rows; indices from adapter callbacks point into this list.
     */
    private List<AssemblingListNormalVO.ContentBean> contentBeans = new ArrayList<>();
    private ErpApi warehouseApi;
    private AssemblingListNormalAdapter assemblingListNormalAdapter;
    /**
     * Holds the two tab views in a fixed order, index 0 for the object tab and index 1 for the
     * date tab, as filled in initUI and used by editBtn.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index into btnTitles of the selected tab; it starts at 0 to match the editBtn(0) call in
     * initUI.
     */
    private int position = 0;
    private String mParam1;
    private String mParam2;
    /**
     * Cached root view, so a second onCreateView returns the same hierarchy without inflating,
     * binding or calling initUI again.
     */
    private View view;
    private PopupWindow popupWindow;

    public AssemblingListNormalFragment() {
    }

    /**
     * Search filters sent by initData; they start unset and are replaced as a group when the
     * search screen returns with request code 101.
     */
    private String PartNumber;
    private String PartAliase;
    private long BrandId;
    private String Spec;
    private String ComboFlowNo;
    /**
     * 0 for the "全部" and "未认领" choices, or the logged-in user's id for "我的"; the search result may
     * also set it.
     */
    private long ClaimUser;
    private int RPType;
    private boolean IsByAccountObject;
    /**
     * Sent unchanged with every list query; no code here changes it.
     */
    private String[] ComboStatusList = new String[]{"D163005", "D164005"};
    /**
     * Sent under the key StartCreateTime; it stays null until a search result arrives, which
     * replaces an empty value with a wide default range.
     */
    private String StratCreateTime;
    private String EndCreateTime;
    private List<String> listType=new ArrayList<>();
    /**
     * Set when the type panel opens while the date tab is selected, so closing the panel reloads
     * the list under the object tab.
     */
    private boolean isNeedRefresh=false;
    /**
     * "D140001" is set by the assembling choice and "D140002" by disassembling; the date tab and
     * scanData set it to "" before reloading.
     */
    String ComboType="D140001";
    //0:未认领  2:全部
    private int ComboStatus=2;


    /**
     * 认领
     */
    private void claimOrder(long ContractId) {
        Map<String, Object> params = new HashMap<>();
        params.put("ContractId", ContractId);
        // A network failure leaves the list as it is and shows no message.
        requestEnqueue(true, initApiPc(ErpApi.class).claimBrandPartComboContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Success needs both an HTTP success and a body status of "1"; otherwise the
                // server's message is shown when a body exists.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("认领成功", true);
                    recyclerview.refresh();
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

        });
    }

    /**
     * Marks the tab at the given index as selected, clears the previous tab unless it is the same
     * one, then records the index. For example, with position 0, editBtn(1) selects the date tab,
     * deselects the object tab and sets position to 1.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1 && this.position != position) {
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = position;
    }

    /**
     * Builds the list query from the filter fields and the current page, then fills or extends
     * contentBeans from the response.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("PartNumber", PartNumber);
        params.put("PartAliase", PartAliase);
        params.put("Spec", Spec);
        params.put("BrandId", BrandId);
        params.put("ComboFlowNo", ComboFlowNo);
        params.put("StartCreateTime", StratCreateTime);
        params.put("EndCreateTime", EndCreateTime);
        params.put("ClaimUser", ClaimUser);
        params.put("ComboType", ComboType);
        params.put("ComboStatusList", ComboStatusList);
        params.put("IsClaimed", ComboStatus);
        params.put("PageIndex", pageNum);
        // Fixed page size; each successful load-more appends up to 20 rows.
        params.put("PageSize", 20);

        requestEnqueue(true, initApiPc(ErpApi.class).queryBrandPartComboContractList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<AssemblingListNormalVO>() {
            @Override
            public void onFailure(Call<AssemblingListNormalVO> call, Throwable t) {
                // Only a load-more is rolled back, so a failed page-1 load leaves pageNum at 1 and
                // never drops it to 0.
                if (pageNum > 1) {
                    pageNum--;
                }
                // The fragment's views may already be gone when the response arrives.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<AssemblingListNormalVO> call, Response<AssemblingListNormalVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        // Page 1 replaces the list and later pages append to it. A refresh clears
                        // the list and adds 20 rows; the next load-more with pageNum 2 grows it to
                        // 40.
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        if (response.body().getContent() != null) {
                            contentBeans.addAll(response.body().getContent());
                        }
                        assemblingListNormalAdapter.notifyDataSetChanged();
                    } else if (pageNum > 1) {
                        pageNum--;
                    }
                } else if (pageNum > 1) {
                    pageNum--;
                }
                // Runs after every response, including failures, and swaps the list for the empty
                // image whenever no rows are held. Tapping that image triggers a new refresh.
                if (contentBeans.size() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
                // Ends both the refresh and the load-more indicators, whichever of them started
                // the request.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    private void initUI() {
        // The order of these entries fixes the indices 0, 1 and 2 that the popup item handler in
        // showPopuWindowType maps to filter values.
        listType.add("全部");
        listType.add("我的");
        listType.add("未认领");
        warehouseApi = initApiPc(ErpApi.class);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        // Action codes from the adapter: 0 asks to release the claim, 1 asks to claim, 2 opens the
        // assembling detail screen and 3 opens the disassembling detail screen.
        assemblingListNormalAdapter = new AssemblingListNormalAdapter(getActivity(), contentBeans, new KufangCheckCallBack() {
            @Override
            public void onitemclick(final int position, int subPosition, int action) {
                if (action == 0) {
                    SpannableStringBuilder builder = new SpannableStringBuilder("是否确认取消认领？");
                    new NormalShowDialog(getActivity(), builder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int dialogPosition, int dialogSubPosition) {
                            // The row is read from contentBeans when the user confirms, not when
                            // the dialog opens, so the captured index refers to whatever the list
                            // holds at that moment.
                            unClaimOrder(contentBeans.get(position).getId());
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int subPosition) {

                        }
                    }).show();
                } else if (action == 1) {
                    // Same confirmation flow as action 0, but confirming claims the contract
                    // instead; the cancel button's callback does nothing.
                    SpannableStringBuilder builder = new SpannableStringBuilder("是否确认认领？");
                    new NormalShowDialog(getActivity(), builder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int dialogPosition, int dialogSubPosition) {
                            claimOrder(contentBeans.get(position).getId());
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int subPosition) {

                        }
                    }).show();
                } else if (action == 2) {
                    // The row's fields are passed as extras. Request code 100 lets
                    // onActivityResult reload the list when the detail screen reports a change.
                    AssemblingListNormalVO.ContentBean contentBean = contentBeans.get(position);
                    Intent intent = new Intent(getActivity(), AssembingTaskDetailActivity.class);
                    intent.putExtra("ContractId", contentBean.getId());
                    intent.putExtra("ComboFlowNo", contentBean.getComboFlowNo());
                    intent.putExtra("PartNumber", contentBean.getPartNumber());
                    intent.putExtra("PartAliase", contentBean.getPartAliase());
                    intent.putExtra("BrandName", contentBean.getBrandName());
                    intent.putExtra("ComboAmount", contentBean.getComboAmount());
                    intent.putExtra("CostPrice", contentBean.getCostPrice());
                    intent.putExtra("ComboFee", contentBean.getComboFee());
                    intent.putExtra("BrandId", contentBean.getBrandId());
                    intent.putExtra("PartId", contentBean.getPartId());
                    //仓库ID
                    intent.putExtra("WarehouseId", contentBean.getWarehouseId());
                    //仓库名称
                    intent.putExtra("WarehouseName", contentBean.getWarehouseName());
                    //仓库库位
                    intent.putExtra("PositionId", contentBean.getPositionId());
                    intent.putExtra("PositionName", contentBean.getPositionName());
                    //标签品牌ID
                    intent.putExtra("PrintBrandId", contentBean.getPrintBrandId());
                    //标签品牌名称
                    intent.putExtra("PrintBrandName", contentBean.getPrintBrandName());
                    //规格型号
                    intent.putExtra("spec", contentBean.getSpec());
                    //品牌商品ID
                    intent.putExtra("BrandPartId", contentBeans.get(position).getBrandPartId());
                    //商品品质ID
                    intent.putExtra("PartQualityId", contentBeans.get(position).getPartQualityId());
                    //商品品质名称
                    intent.putExtra("PartQualityName", contentBeans.get(position).getPartQualityName());
                    //规格
                    intent.putExtra("Spec", contentBeans.get(position).getSpec());
                    //OE号
                    intent.putExtra("OENumber", contentBeans.get(position).getOENumber());
                    //箱规
                    intent.putExtra("BoxQuantity", contentBeans.get(position).getBoxQuantity());
                    //零件标准
                    intent.putExtra("PartStandard", contentBeans.get(position).getPartStandard());
                    //其他名称
                    intent.putExtra("PartAliaseEx", contentBeans.get(position).getPartAliaseEx());
                    //原厂编码
                    intent.putExtra("ManufacturerNumber", contentBeans.get(position).getManufacturerNumber());
                    //备注
                    intent.putExtra("Remark", contentBeans.get(position).getBrandPartRemark());
                    startActivityForResult(intent, 100);
                } else if (action == 3) {
                    // The disassembling screen gets a smaller set of extras than the assembling
                    // screen and uses the same request code 100.
                    AssemblingListNormalVO.ContentBean contentBean = contentBeans.get(position);
                    Intent intent = new Intent(getActivity(), DisassembleTaskDetailActivity.class);
                    intent.putExtra("ContractId", contentBean.getId());
                    intent.putExtra("ComboFlowNo", contentBean.getComboFlowNo());
                    intent.putExtra("PartNumber", contentBean.getPartNumber());
                    intent.putExtra("PartAliase", contentBean.getPartAliase());
                    intent.putExtra("BrandName", contentBean.getBrandName());
                    intent.putExtra("ComboAmount", contentBean.getComboAmount());
                    intent.putExtra("CostPrice", contentBean.getCostPrice());
                    intent.putExtra("ComboFee", contentBean.getComboFee());
                    intent.putExtra("BrandId", contentBean.getBrandId());
                    intent.putExtra("PartId", contentBean.getPartId());
                    intent.putExtra("Spec", contentBean.getSpec());
                    startActivityForResult(intent, 100);
                }
            }
        });
        recyclerview.setAdapter(assemblingListNormalAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page 1 and turns load-more back on, which
                // scanData turns off.
                pageNum = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // pageNum is raised before the request and lowered again on failure, so the next
                // attempt asks for the same page.
                pageNum++;
                initData();
            }
        });


        // The order of these two calls defines indices 0 and 1 for editBtn and position.
        btnTitles.add(tvTabObject);
        btnTitles.add(tvTabDate);
        // position is already 0, so this only marks the object tab as selected.
        editBtn(0);


        Drawable top = getResources().getDrawable(R.drawable.btn_kufang_check_text_normal_ass_drawable);
        tvTabObject.setCompoundDrawablesWithIntrinsicBounds(top, null, null, null);

        // Starts the first load through the listener's onRefresh.
        recyclerview.refresh();
        tvSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopuWindowType(tvSearchType);
            }
        });
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerview.refresh();
            }
        });
    }

    /**
     * Stores both strings in the arguments bundle so onCreate can read them back after the
     * fragment is recreated.
     */
    public static AssemblingListNormalFragment newInstance(String param1, String param2) {
        AssemblingListNormalFragment fragment = new AssemblingListNormalFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens a dropdown under the given view, listing the entries in listType; picking an entry
     * sets the claim filters and reloads the list.
     */
    private void showPopuWindowType(final TextView view) {
        View popuview = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView popuwindow_listview = popuview.findViewById(R.id.listview_popuwindow);
        LitviewAdapter listviewAapter = new LitviewAdapter(getActivity(), listType);
        popuwindow_listview.setAdapter(listviewAapter);
        // The popup takes the anchor's width, and the true flag makes it focusable so it takes
        // touches before the views behind it.
        popupWindow = new PopupWindow(popuview, view.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Height is capped at five rows, measured from the first item. With the three entries in
        // listType this branch is skipped and the popup wraps its content.
        if (listviewAapter.getCount() > 5) {
            View item = listviewAapter.getView(0, null, popuwindow_listview);
            item.measure(0, 0);
            int height = item.getMeasuredHeight();
            popupWindow.setHeight(height * 5);
        }
        // A background drawable is set so that touches outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.showAsDropDown(view);
        // The anchor shows the "expanded" arrow while the popup is open; the dismiss listener
        // restores the other arrow.
        Drawable top = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
        view.setCompoundDrawables(null, null, top, null);
        popuwindow_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int index, long id) {
                tvSearchType.setText(listType.get(index));
                // Index 0 clears both filters, index 1 keeps every claim status but limits rows to
                // the logged-in user, and index 2 asks for unclaimed rows with no user filter.
                if(index==0){
                    //全部
                    ClaimUser=0;
                    ComboStatus=2;

                }else if(index==1){
                    ClaimUser=LoginUtil.getUserId(getActivity());
                    ComboStatus=2;
                }else if(index==2){
                    //未认领
                    ComboStatus=0;
                    ClaimUser=0;
                }
                // Dismissing also runs the dismiss listener, which switches the arrow back.
                recyclerview.refresh();
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //popupWindow隐藏时恢复状态
                Drawable top = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                view.setCompoundDrawables(null, null, top, null);
            }
        });
    }

    /**
     * 取消认领
     */
    private void unClaimOrder(long ContractId) {
        Map<String, Object> params = new HashMap<>();
        params.put("ContractId", ContractId);
        requestEnqueue(true, initApiPc(ErpApi.class).cancelClaimBrandPartComboContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("取消认领成功", true);
                    recyclerview.refresh();
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

        });
    }

    /**
     * Ignores any result that is not RESULT_OK or has no data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The search screen replaces every filter field. Missing extras give null strings, 0
            // for the ids and 2 for ComboStatus.
            if (requestCode == 101) {
                PartAliase = data.getStringExtra("PartAliase");
                PartNumber = data.getStringExtra("PartNumber");
                BrandId = data.getLongExtra("BrandId", 0);
                Spec = data.getStringExtra("Spec");
                ComboFlowNo = data.getStringExtra("ComboFlowNo");
                ClaimUser = data.getLongExtra("ClaimUser", 0);
                ComboStatus = data.getIntExtra("ComboStatus", 2);
                StratCreateTime = data.getStringExtra("StratCreateTime");
                EndCreateTime = data.getStringExtra("EndCreateTime");
                // An empty date bound is widened to a far-past start or far-future end, so the
                // query keeps a complete range.
                if (TextUtils.isEmpty(StratCreateTime)) {
                    StratCreateTime = "1970-01-01 00:00:00";
                }
                if (TextUtils.isEmpty(EndCreateTime)) {
                    EndCreateTime = "2099-12-31 23:59:59";
                }
                recyclerview.refresh();
            }
            // A detail screen triggers a reload only when it reports hasChange as true.
            if (requestCode == 100) {
                boolean hasChange = data.getBooleanExtra("hasChange", false);
                if (hasChange) {
                    recyclerview.refresh();
                }
            }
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is cached, so returning to the fragment keeps its list and filters instead of
        // rebuilding them.
        super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_assembling_list_normal, container, false);
            // Binding must come before initUI, which uses the bound views right away.
            ButterKnife.bind(this, view);
            initUI();
        }
        return view;
    }

    /**
     * Handles the search icon, the two type choices in the dropdown panel, and the two tabs.
     */
    @OnClick({R.id.iv_search_pandian, R.id.rl_assembing, R.id.rl_disassemble, R.id.tv_tab_object, R.id.tv_tab_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_pandian:
                // Request code 101 routes the result to the filter branch of onActivityResult.
                startActivityForResult(new Intent(getActivity(), AssembingListSearchActivity.class), 101);
                break;
            // Choosing assembling sets its type code, closes the panel, selects the object tab and
            // reloads from the top.
            case R.id.rl_assembing:
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                Drawable top = getResources().getDrawable(R.drawable.btn_kufang_check_text_normal_ass_drawable);
                tvTabObject.setCompoundDrawablesWithIntrinsicBounds(top, null, null, null);
                tvTabObject.setText("组装");
                llSelectType.setVisibility(View.GONE);
                ivAssembing.setVisibility(View.VISIBLE);
                ivDisassemble.setVisibility(View.GONE);
                editBtn(0);
                ComboType = "D140001";
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            // Same steps as the assembling choice, but with the disassembling icon, title and type
            // code.
            case R.id.rl_disassemble:
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                Drawable top1 = getResources().getDrawable(R.drawable.btn_kufang_check_text_normal_dis_drawable);
                tvTabObject.setCompoundDrawablesWithIntrinsicBounds(top1, null, null, null);
                tvTabObject.setText("拆装");
                llSelectType.setVisibility(View.GONE);
                ivAssembing.setVisibility(View.GONE);
                ivDisassemble.setVisibility(View.VISIBLE);
                ComboType = "D140002";
                editBtn(0);
                pageNum = 1;
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            // Toggles the type panel. Closing it reloads only when isNeedRefresh is set, and then
            // ComboType keeps its value from the date tab, so the reload still lists every type.
            case R.id.tv_tab_object:
                if (llSelectType.getVisibility() == View.VISIBLE) {
                    ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_bai);
                    llSelectType.setVisibility(View.GONE);
                    if(isNeedRefresh){
                        pageNum=1;
                        recyclerview.scrollToPosition(0);
                        recyclerview.refresh();
                    }
                    return;
                }
                // Records whether the date tab was selected before editBtn(0) below switches the
                // selection to the object tab.
                if(position==1){
                    isNeedRefresh=true;
                }else {
                    isNeedRefresh=false;
                }
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_zhankai_bai);
                editBtn(0);
                llSelectType.setVisibility(View.VISIBLE);
                break;
            // Selecting the date tab clears ComboType and reloads, listing every type; tapping it
            // again while it is selected only changes the arrow icon.
            case R.id.tv_tab_date:
                ivCustomerArrow.setImageResource(R.drawable.epc_icon_shouqi_hei);
                if (view.isSelected()) {
                    return;
                }
                editBtn(1);
                ComboType = "";
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                llSelectType.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Looks up the scanned code. A match replaces the list with the matched rows and turns paging
     * off; no match clears the list. Either way the date tab is selected.
     */
    public void scanData(String scanContent) {
        Map<String, Object> params = new HashMap<>();
        params.put("MchId", LoginUtil.getMchId(getActivity()));
        params.put("BrandPartInfo", scanContent);
        params.put("BusinessType", "D091018");

        // This request uses initApi and a body without the header wrapper, unlike the list and
        // claim requests, which use initApiPc and wrapWithHeader.
        requestEnqueue(true, initApi(ErpApi.class).getBrandPartDetailByQrcodeForAssembling(RequestBodyBuilder.toRequestBody(params)), new Callback<AssemblingListNormalVO>() {
            @Override
            public void onFailure(Call<AssemblingListNormalVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<AssemblingListNormalVO> call, Response<AssemblingListNormalVO> response) {
                // Any failure, whether a bad response, a status other than "1", or null or empty
                // content, clears the list and plays the failure sound. The adapter is then
                // notified of the cleared list.
                if (!response.isSuccessful() || !TextUtils.equals(response.body().getStatus(), "1") || response.body().getContent() == null || response.body().getContent().size() == 0) {
                    showToast("扫码失败：条码信息不存在", false);
                    LabelPrintHelper.playScanFail(getActivity());
                    contentBeans.clear();
                    assemblingListNormalAdapter.notifyDataSetChanged();
                } else {
                    LabelPrintHelper.playSaomaSuccessThree(getActivity());
                    // Paging is turned off so a load-more cannot append query pages to the scan
                    // result; the next refresh resets pageNum and turns paging back on.
                    pageNum = 1;
                    contentBeans.clear();
                    contentBeans.addAll(response.body().getContent());
                    assemblingListNormalAdapter.notifyDataSetChanged();
                    recyclerview.scrollToPosition(0);
                    recyclerview.setLoadingMoreEnabled(false);
                }
                // Both outcomes select the date tab and clear ComboType, so the next refresh lists
                // every type instead of the earlier one.
                editBtn(1);
                ComboType = "";
                if (contentBeans.size() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Plain list adapter for the filter popup; it shows each string in the list it is given.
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
            // Returns the index itself rather than the string; the click handler reads the label
            // from listType by index instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call and ignores convertView. showPopuWindowType also
            // calls this directly to measure a row's height.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView nameTV = convertView.findViewById(R.id.tv_ware_house_name);
            nameTV.setText(list.get(position));
            return convertView;
        }
    }
}
