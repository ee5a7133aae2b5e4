/*
 * Shows the list of off-shelf documents awaiting stock preparation and lets the user sort, filter,
 * scan, claim or release documents and open one for picking. The host first calls
 * onWareHouseChange with the merchant, warehouse and package-point id lists. Each pull-to-refresh
 * then runs initData, which refills contentBeans for the list adapter; in the customer tab it also
 * runs initNormalData, which refills the customer filter rows. Adapter callbacks, scan results
 * (request 400) and the search screen (request 100) all read or change the shared filter fields
 * and finish by calling recyclerview.refresh(). Several handlers call size() on the id lists, so
 * onWareHouseChange has to run before them.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DeliveryListVO;
import com.solsaro.palmerp.vo.LowerShelfCustomerGroupVO;
import com.solsaro.palmerp.vo.LowerShelfScanListVO;
import com.solsaro.palmerp.vo.LowerShelfUnTaskWarehouseListVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListNewVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.MyRoundLayout;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.solsaro.palmerp.widget.WareHouseEditFuhuoweiDialog;
import com.solsaro.palmerp.widget.WareHouseLowerShelfSelectOrderDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import event.BusProvider;
import retrofit2.Callback;
import callback.CheckDialogCallBack;
import callback.ItemClickListener;
import callback.KufangCheckCallBack;
import app.config.AppConstants;
import event.DetailEditEvent;
import app.permission.LabelPrintHelper;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 待备货列表
 */
public class LowerShelfUnNewFragment extends BaseFragment {

    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.ml_jindu_bei)
    MyRoundLayout mlJinduBei;
    @BindView(R.id.cb_jinji)
    CheckBox cbJinji;
    @BindView(R.id.cb_bei)
    CheckBox cbBei;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private ErpApi warehouseApi;
    /**
     * Rows shown by the main list adapter, which receives this same list instance. initData clears
     * and refills it in place rather than replacing it, and the position passed to every adapter
     * callback indexes into it.
     */
    List<OffShelfDaibeihuoListNewVO.ContentBean> contentBeans = new ArrayList<>();

    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.ll_tab_date)
    LinearLayout llTabDate;
    @BindView(R.id.tv_tab_customer)
    DrawableCenterTextView tvTabCustomer;
    @BindView(R.id.ll_tab_supplier)
    LinearLayout llTabSupplier;
    @BindView(R.id.tv_tab_jijian)
    DrawableCenterTextView tvTabJijian;
    @BindView(R.id.ll_btn_layout)
    LinearLayout llBtnLayout;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.iv_close_search)
    ImageView ivCloseSearch;
    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    @BindView(R.id.ll_search_content)
    LinearLayout llSearchContent;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.iv_tab_date)
    ImageView ivTabDate;
    /**
     * The three sort tabs in fixed order: customer at index 0, the tab that sends OrderbyType
     * "Pressing" at 1, and date at 2. editBtn and the persisted filter value use these indexes.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index into btnTitles of the selected tab. A value of -1 means no tab has been chosen yet, so
     * the first editBtn call has no previous tab to deselect.
     */
    private int position = -1;
    private PopupWindow popupWindow;
    /**
     * Labels for the claim-status popup. showPopuWindowType maps index 0, 1 and 2 onto popType and
     * IsPartPrepare, so the order of the entries matters.
     */
    private List<String> listType = new ArrayList<>();
    /**
     * These filter values come from the search screen result (request 100) and are reset by the
     * close-search icon. initData sends each of them as a request field on every refresh.
     */
    private int AssCompanyId;
    private int DeliveryShelfId;
    private String BusinessNo;
    private String OffShelfStartTime;
    private String OffShelfEndTime;
    private String SaleStartDate;
    private String SaleEndDate;
    private long SaleMan;
    /**
     * Sent as ClaimType. It is 0 for the "all" and "partly prepared" entries and 2 for the
     * "unclaimed" entry.
     */
    private int popType = 0;
    /**
     * True only when the third popup entry ("partly prepared") is chosen.
     */
    private boolean IsPartPrepare = false;
    /**
     * The four scope lists are set only by onWareHouseChange. They are sent with the list, group
     * and scan requests and passed on to the my-claim screen, and they stay null until that call.
     */
    private List<Long> ParentMerchantIds;
    private List<Long> MerchantIdList;
    private List<Long> WarehouseIds;
    private List<Long> PackagePointIds;
    WareHouseEditFuhuoweiDialog wareHouseEditFuhuoweiDialog;
    /**
     * Request code for the camera permission request. onRequestPermissionsResult does not read it
     * and only closes the hint dialog.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Hint dialog without buttons, shown while the camera permission is requested and closed in
     * onRequestPermissionsResult.
     */
    private NormalShowNoneButtonDialog normalShowDialog;
    /**
     * The order-selection dialog shown after a scan matches several documents. Each new scan and
     * each showOrderListShowDialog call closes the previous instance, so at most one is visible.
     */
    WareHouseLowerShelfSelectOrderDialog wareHouseLowerShelfSelectOrderDialog;
    @BindView(R.id.dctv_my_claim)
    DrawableCenterTextView dctvMyClaim;
    @BindView(R.id.ll_select_type)
    LinearLayout llSelectType;
    @BindView(R.id.recyclerviewFilter)
    RecyclerView recyclerviewFilter;

    /**
     * Customer ids sent as AssCompanyIds in the customer tab. It is rebuilt from the rows marked
     * in contentBeansSupplier only when the filter panel is closed through llSelectType or
     * onHiddenChanged. The "all" row clears it.
     */
    private List<Long> selectCustomList = new ArrayList<>();
    private LowerShelfCustomFilterAdapter lowerShelfCustomFilterAdapter;
    /**
     * Rows of the customer filter panel. After each load, index 0 is a blank Content inserted as
     * the "all" entry, so real customers start at index 1.
     */
    private List<LowerShelfCustomerGroupVO.Content> contentBeansSupplier = new ArrayList<>();
    /**
     * The most recent list request, kept so that editBtn can cancel it when the tab changes.
     */
    private Call<OffShelfDaibeihuoListNewVO> lowerShelfUnList;
    /**
     * A value of 0 means no merchant is chosen. initData and initNormalData then leave MerchantId
     * out of the request, while the scan requests still send 0.
     */
    private int SelectMchId = 0;
    private int SelectWarehouseId = 0;
    @BindView(R.id.ll_tab_supplier_n)
    LinearLayout llTabSupplierN;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.iv_supplier_arrow)
    ImageView ivSupplierArrow;
    @BindView(R.id.tv_total_show_custom)
    TextView tvTotalShowCustom;
    @BindView(R.id.dctv_claim_all)
    DrawableCenterTextView dctvClaimAll;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.dctv_claim_cancel)
    DrawableCenterTextView dctvClaimCancel;

    /**
     * Direction of the date tab, restored from and saved to LoginUtil. When true, the ascending
     * icon is shown and SortType 1 is sent.
     */
    private boolean isSort = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bus is registered in onCreateView and unregistered in onDestroyView, so a recreated
        // view keeps receiving DetailEditEvent.
    }


    /**
     * The views must be bound before initUI runs, because initUI sets up bound views. The bus
     * registration here is paired with the unregister call in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_lowershelf_un_v2, container, false);
        ButterKnife.bind(this, view);
        BusProvider.getInstance().register(this);
        initUI();
        return view;
    }

    /**
     * When the fragment is shown again, it resyncs the voice icon. If the customer filter panel
     * was left open, it applies the marked customers the same way a tap on the panel backdrop
     * does: collect the ids, hide the panel and refresh.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (ivVoice != null) {
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
            if (llSelectType.getVisibility() == View.VISIBLE) {
                ivSupplierArrow.setImageResource(R.mipmap.zhijian_icon_xiala_blue);
                selectCustomList.clear();
                for (int i = 0; i < contentBeansSupplier.size(); i++) {
                    if (contentBeansSupplier.get(i).isSelect()) {
                        selectCustomList.add(contentBeansSupplier.get(i).getId());
                    }
                }
                llSelectType.setVisibility(View.GONE);
                recyclerview.refresh();
            }
        }
    }

    /**
     * The icon follows LoginUtil.getSendVoiceOff(), and a tap flips that flag. The scan handlers
     * play sound prompts only when the flag is true, so here it works as the voice-on switch.
     */
    @Override
    public void onResume() {
        super.onResume();
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
    }

    /**
     * Adapter for the string list in the claim-status popup. getItem returns the position rather
     * than the label, and getView inflates a new row on every call without reusing convertView.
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
            TextView tv_ware_house_name = convertView.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setTextColor(getResources().getColor(R.color.color333));
            tv_ware_house_name.setText(list.get(position));
            return convertView;
        }
    }

    private LowerShelfUnNewListVTwoAdapter lowerShelfUnNewListVTwoAdapter;

    /**
     * Runs once for each created view and wires everything the list needs. It restores the tab and
     * sort direction saved in LoginUtil through editBtn but sends no request itself; data arrives
     * on the first refresh, which onWareHouseChange or a user action triggers.
     */
    private void initUI() {

        // The list is cleared first so that a recreated view does not append the three labels a
        // second time.
        listType.clear();
        listType.add("全部");
        listType.add("未认领");
        listType.add("部分备");
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The whole result comes back in one request, so load-more stays off and onLoadMore does
        // nothing.
        recyclerview.setLoadingMoreEnabled(false);

        // actionType selects the row action: 1 opens the detail screen, 3 edits the delivery
        // shelf, 4 toggles selection, and 5 claims or releases the document.
        lowerShelfUnNewListVTwoAdapter = new LowerShelfUnNewListVTwoAdapter(getActivity(), contentBeans, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int postion, int id, int actionType) {
                if (actionType == 1) {//进入下架单详情
                    Intent intent = new Intent(getActivity(), LowerShelfUnDetailActivity.class);
                    intent.putExtra("PrepareId", contentBeans.get(postion).getPrepareId());
                    intent.putExtra("warehouseId", (int) contentBeans.get(postion).getWarehouseId());
                    intent.putExtra("mchId", (int) contentBeans.get(postion).getMerchantId());
                    intent.putExtra("BusinessNo", contentBeans.get(postion).getBusinessNo());
                    intent.putExtra("ParentMerchantId", contentBeans.get(postion).getParentMerchantId());
                    intent.putExtra("AssCompanyName", contentBeans.get(postion).getAssCompanyName());
                    intent.putExtra("DeliveryShelfId", contentBeans.get(postion).getDeliveryShelfId());
                    intent.putExtra("CreateTime", contentBeans.get(postion).getCreateTime());
                    intent.putExtra("PackagePointName", contentBeans.get(postion).getWarehouseName());
                    intent.putExtra("PackagePointName", contentBeans.get(postion).getWarehouseName());
                    intent.putExtra("DistributionType", contentBeans.get(postion).getDistributionType());
                    intent.putExtra("PackagePointId", contentBeans.get(postion).getPackagePointId());
                    intent.putExtra("MerchantName", contentBeans.get(postion).getMerchantName());
                    intent.putExtra("IsClaimByPrepare", contentBeans.get(postion).isClaimByPrepare());
                    // isPackagePoint is added only when package points are in scope. This reads
                    // PackagePointIds, so onWareHouseChange must already have run.
                    if (PackagePointIds.size() != 0) {
                        intent.putExtra("isPackagePoint", true);
                    }

                    // Builds the combined remark. Sale remark "A" with inner remark "B" gives
                    // "A|B"; sale "A" alone gives "A|"; inner "B" alone gives "B"; both empty give
                    // "".
                    String remarkStr = "";
                    if (!TextUtils.isEmpty(contentBeans.get(postion).getSaleRemark())) {
                        remarkStr = remarkStr + contentBeans.get(postion).getSaleRemark();
                    }

                    if (!TextUtils.isEmpty(remarkStr)) {
                        remarkStr = remarkStr + "|";
                    }

                    if (!TextUtils.isEmpty(contentBeans.get(postion).getInnerRemark())) {
                        remarkStr = remarkStr + contentBeans.get(postion).getInnerRemark();
                    }

                    intent.putExtra("Remark", remarkStr);

                    // Sets the static AppConstants.stateCodeD before the screen opens: 0 when
                    // WarehouseFlowConfigValue is 1, and 1 for any other value. Because the field
                    // is static, the last document opened decides it.
                    if (contentBeans.get(postion).getWarehouseFlowConfigValue() == 1) {
                        AppConstants.stateCodeD = 0;
                    } else {
                        AppConstants.stateCodeD = 1;
                    }
                    startActivity(intent);

                } else if (actionType == 3) {//查看和修改配送货位
                    // The shelf editor opens only for rows that already have a delivery shelf. The
                    // customer id and shelf id are passed as strings because getDeliveryList sends
                    // them that way.
                    if (contentBeans.get(postion).getDeliveryShelfId() != 0) {
                        getDeliveryList(String.valueOf(contentBeans.get(postion).getAssCompanyId()), String.valueOf(contentBeans.get(postion).getDeliveryShelfId()), postion);
                    }
                } else if (actionType == 4) {//选中
                    // After the toggle, the header checkbox is recomputed over the rows that can
                    // be claimed in preparation. It is checked only when at least one such row
                    // exists and all of them are selected. For example, with claimable rows A
                    // selected and B not, it ends unchecked.
                    contentBeans.get(postion).setSelect(!contentBeans.get(postion).isSelect());
                    lowerShelfUnNewListVTwoAdapter.notifyDataSetChanged();
                    boolean isMyClaim = false;
                    boolean isEffectMy = true;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (contentBeans.get(i).isClaimByPrepare()) {
                            if (!contentBeans.get(i).isSelect()) {
                                isEffectMy = false;
                            }
                            isMyClaim = true;
                        }
                    }
                    if (isMyClaim) {
                        selectCheckBox.setChecked(isEffectMy);
                    } else {
                        selectCheckBox.setChecked(false);
                    }

                } else if (actionType == 5) {//认领或取消认领单据

                    // A claimed row offers release and any other row offers claim, each behind a
                    // confirm dialog. Only the confirm callback acts; the cancel callback is
                    // empty. The single prepare id and the row's parent merchant id are sent.
                    if (contentBeans.get(postion).isClaim()) {
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("确定要取消认领吗？");
                        Dialog dialog = new NormalShowDialog(getActivity(), spannableStringBuilder, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int id, int type) {
                                claimOrderCancel(String.valueOf(contentBeans.get(postion).getPrepareId()), contentBeans.get(postion).getParentMerchantId());
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int id, int type) {

                            }
                        });
                        dialog.show();
                    } else {
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("确定要认领吗？");
                        Dialog dialog = new NormalShowDialog(getActivity(), spannableStringBuilder, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int id, int type) {
                                claimOrder(String.valueOf(contentBeans.get(postion).getPrepareId()), contentBeans.get(postion).getParentMerchantId());
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int id, int type) {

                            }
                        });
                        dialog.show();
                    }

                }
            }

        });
        recyclerview.setAdapter(lowerShelfUnNewListVTwoAdapter);
        // The header uses a click listener instead of a checked-change listener. That way the
        // setChecked calls in actionType 4 and initData only update the box and do not rewrite the
        // row selection.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select-all and clear-all apply only to rows with isClaimByPrepare true. Other
                // rows keep their selection.
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isClaimByPrepare()) {
                        contentBeans.get(i).setSelect(selectCheckBox.isChecked());
                    }
                }
                lowerShelfUnNewListVTwoAdapter.notifyDataSetChanged();
            }
        });

        dctvClaimAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the prepare ids of rows that are claimable, selected and not yet
                // claimed. For example, ids 11 and 12 give "11,12," and then "11,12" once the
                // trailing comma is removed.
                String claimOrderStr = "";
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isClaimByPrepare() && contentBeans.get(i).isSelect() && !contentBeans.get(i).isClaim()) {
                        claimOrderStr = claimOrderStr + contentBeans.get(i).getPrepareId() + ",";
                    }
                }
                if (!TextUtils.isEmpty(claimOrderStr)) {
                    claimOrderStr = claimOrderStr.substring(0, claimOrderStr.length() - 1);
                }
                // If nothing qualifies, only a toast appears. Otherwise, after confirmation, the
                // batch is sent with ParentMerchantId 0 because the rows may belong to different
                // parents.
                if (claimOrderStr.length() > 0) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("确定要认领吗？");
                    // The anonymous callback needs an effectively final copy of the string,
                    // because claimOrderStr was reassigned above.
                    String claimOrderStrFinal = claimOrderStr;
                    Dialog dialog = new NormalShowDialog(getActivity(), spannableStringBuilder, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int id, int type) {
                            claimOrder(claimOrderStrFinal, 0);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int id, int type) {

                        }
                    });
                    dialog.show();
                } else {
                    showToast("请选择可认领的单据", false);
                }
            }
        });


        dctvClaimCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only selected, claimable rows that are claimed by the logged-in user, matched
                // through getClaimUser against LoginUtil.getUserId, are released. Rows claimed by
                // others are skipped.
                String claimOrderStr = "";
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isClaimByPrepare() && contentBeans.get(i).isSelect() && contentBeans.get(i).isClaim() && contentBeans.get(i).getClaimUser() == LoginUtil.getUserId(getActivity())) {
                        claimOrderStr = claimOrderStr + contentBeans.get(i).getPrepareId() + ",";
                    }
                }
                if (!TextUtils.isEmpty(claimOrderStr)) {
                    claimOrderStr = claimOrderStr.substring(0, claimOrderStr.length() - 1);
                }
                if (claimOrderStr.length() > 0) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("确定要取消认领吗？");
                    String claimOrderStrFinal = claimOrderStr;
                    Dialog dialog = new NormalShowDialog(getActivity(), spannableStringBuilder, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int id, int type) {
                            claimOrderCancel(claimOrderStrFinal, 0);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int id, int type) {

                        }
                    });
                    dialog.show();
                } else {
                    showToast("请选择可取消认领的单据", false);
                }
            }
        });


        // Every refresh reloads the list. The customer groups are reloaded only in the customer
        // tab, where the filter panel is used.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
                if (tvTabCustomer.isSelected()) {
                    initNormalData();
                }
            }

            @Override
            public void onLoadMore() {

            }

        });

        // The restored tab index must be 0, 1 or 2, because editBtn uses it to index btnTitles.
        // editBtn also writes both values back to LoginUtil.
        isSort = LoginUtil.getOrderPrepareSort();

        position = LoginUtil.getOrderPrepareFilter();

        btnTitles.clear();
        btnTitles.add(tvTabCustomer);
        btnTitles.add(tvTabJijian);
        btnTitles.add(tvTabDate);
        editBtn(position);

        // Tapping the empty-state image retries the list load.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });

        tvSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopuWindowType(tvSearchType);
            }
        });


        // Clears every search filter and hides the summary bar before reloading. SelectWarehouseId
        // is reset only when package points are in scope; otherwise the chosen warehouse is kept.
        ivCloseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaleMan = 0;
                SaleStartDate = "";
                SaleEndDate = "";
                AssCompanyId = 0;
                DeliveryShelfId = 0;
                BusinessNo = null;
                OffShelfStartTime = null;
                OffShelfEndTime = null;
                SelectMchId = 0;
                if (PackagePointIds.size() != 0) {
                    SelectWarehouseId = 0;
                }
                tvSearchText.setText("");
                llSearchContent.setVisibility(View.GONE);
                recyclerview.refresh();
            }
        });

        // Without the camera permission, this asks for it and shows a hint, but it does not open
        // the scanner; the user has to tap again after granting. With the permission, it opens
        // CaptureActivity, whose result comes back as request 400.
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                    stringBuilder.append("需要获取相机权限，来扫描配件/仓位二维码");
                    normalShowDialog = new NormalShowNoneButtonDialog(getActivity(), stringBuilder);
                    normalShowDialog.show();
                } else {
                    Intent openCameraIntent = new Intent(getActivity(), CaptureActivity.class);
                    startActivityForResult(openCameraIntent, 400);
                }
            }
        });

        // Row 0 of the filter panel is the "all" entry. It unmarks every customer, empties
        // selectCustomList, closes the panel and refreshes, so the request no longer narrows by
        // customer. Other rows only toggle their mark; the mark takes effect when the panel is
        // closed.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        recyclerviewFilter.setLayoutManager(linearLayoutManager1);
        lowerShelfCustomFilterAdapter = new LowerShelfCustomFilterAdapter(getActivity(), contentBeansSupplier, new ItemClickListener() {
            @Override
            public void onitemclick(int postion, int id) {
                if (postion == 0) {
                    ivSupplierArrow.setImageResource(R.mipmap.zhijian_icon_xiala_blue);
                    selectCustomList.clear();
                    for (int i = 0; i < contentBeansSupplier.size(); i++) {
                        if (contentBeansSupplier.get(i).isSelect()) {
                            contentBeansSupplier.get(i).setSelect(false);
                        }
                    }
                    lowerShelfCustomFilterAdapter.notifyDataSetChanged();
                    llSelectType.setVisibility(View.GONE);
                    recyclerview.refresh();
                } else {
                    contentBeansSupplier.get(postion).setSelect(!contentBeansSupplier.get(postion).isSelect());
                    lowerShelfCustomFilterAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerviewFilter.setAdapter(lowerShelfCustomFilterAdapter);

        // Tapping the panel area applies the marked customers: it collects their ids into
        // selectCustomList, closes the panel and refreshes the list.
        llSelectType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivSupplierArrow.setImageResource(R.mipmap.zhijian_icon_xiala_blue);
                selectCustomList.clear();
                for (int i = 0; i < contentBeansSupplier.size(); i++) {
                    if (contentBeansSupplier.get(i).isSelect()) {
                        selectCustomList.add(contentBeansSupplier.get(i).getId());
                    }
                }
                llSelectType.setVisibility(View.GONE);
                recyclerview.refresh();
            }
        });

        // The my-claim screen opens only after initWarehouseList confirms that the user has
        // claimed items.
        dctvMyClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initWarehouseList();
            }
        });

    }

    /**
     * Checks whether the current user has claimed anything. It requests page 1 with up to 1000
     * rows, filtered by ClaimUser and PrepareStatus 0. Non-empty content opens the my-claim list
     * (request 300) with the scope lists; empty content shows a toast. Apart from SelectMchId and
     * SelectWarehouseId, the search filters are not applied here.
     */
    private void initWarehouseList() {
        Map<String, Object> params = new HashMap<>();
        params.put("SalesMan", 0);
        params.put("BeginContractDate", "");
        params.put("EndContractDate", "");
        params.put("BusinessNo", "");
        params.put("AssCompanyId", 0);
        params.put("PartId", 0);
        params.put("BrandId", 0);
        params.put("OrderbyType", "Position");
        params.put("OffShelfStartTime", "");
        params.put("OffShelfEndTime", "");
        params.put("IsReturn", "");
        params.put("PageIndex", 1);
        params.put("PageSize", 1000);
        params.put("ParentMerchantIds", ParentMerchantIds);
        params.put("WarehouseIds", WarehouseIds);
        params.put("PackagePointIds", PackagePointIds);
        params.put("MerchantId", SelectMchId);
        params.put("WarehouseId", SelectWarehouseId);
        params.put("PrepareStatus", 0);
        params.put("ClaimUser", LoginUtil.getUserId(getActivity()));
        params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        Call<LowerShelfUnTaskWarehouseListVO> lowerShelfUnTaskWarehouseListVOApiCall = initApi(ErpApi.class).getOffShelfPositionListGroup(RequestBodyBuilder.toRequestBody(params));
        Callback<LowerShelfUnTaskWarehouseListVO> lowerShelfUnTaskWarehouseListVOApiCallback = new Callback<LowerShelfUnTaskWarehouseListVO>() {
            @Override
            public void onResponse(Call<LowerShelfUnTaskWarehouseListVO> call, Response<LowerShelfUnTaskWarehouseListVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                            Intent intent = new Intent(getActivity(), LowerShelfNewMyClaimListActivity.class);
                            // The casts choose the Serializable overload of putExtra, so the list
                            // objects passed in must be serializable at runtime.
                            intent.putExtra("ParentMerchantIds", (Serializable) ParentMerchantIds);
                            intent.putExtra("MerchantIdList", (Serializable) MerchantIdList);
                            intent.putExtra("WarehouseIds", (Serializable) WarehouseIds);
                            intent.putExtra("PackagePointIds", (Serializable) PackagePointIds);
                            startActivityForResult(intent, 300);
                        } else {
                            showToast("暂无认领明细，请先认领", false);
                        }
                    }
                }
            }

            // A failed check only stops the list's progress indicators and shows nothing to the
            // user.
            @Override
            public void onFailure(Call<LowerShelfUnTaskWarehouseListVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        };
        requestEnqueue(true, lowerShelfUnTaskWarehouseListVOApiCall, lowerShelfUnTaskWarehouseListVOApiCallback);
    }


    /**
     * Builds the list query from the filter fields, the claim-status choice, the tab, the sort
     * direction and the scope lists. It stores the call in lowerShelfUnList so that editBtn can
     * cancel it. On success it replaces the rows, updates the customer and order counts, clears
     * the header checkbox and colours customer groups.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("SalesMan", SaleMan);
        params.put("BeginContractDate", SaleStartDate);
        params.put("EndContractDate", SaleEndDate);
        params.put("OffShelfStartTime", OffShelfStartTime);
        params.put("OffShelfEndTime", OffShelfEndTime);
        params.put("BusinessNo", BusinessNo);
        // MerchantId is left out when no merchant is chosen. WarehouseId is always sent, even as
        // 0.
        if (SelectMchId != 0) {
            params.put("MerchantId", SelectMchId);
        }
        params.put("WarehouseId", SelectWarehouseId);
        params.put("AssCompanyId", AssCompanyId);
        params.put("DeliveryShelfId", DeliveryShelfId);
        // QueryType is sent here as the string "0", while the scan requests send the integer 0.
        params.put("QueryType", 0 + "");
        params.put("ClaimType", popType);
        params.put("IsPartPrepare", IsPartPrepare);
        if (isSort) {
            params.put("SortType", 1);
        } else {
            params.put("SortType", 0);
        }
        // The selected tab sets OrderbyType. The customer tab also sends the chosen customers
        // joined by commas: [5, 9] becomes "5,9", and an empty choice sends "".
        if (tvTabCustomer.isSelected()) {
            params.put("OrderbyType", "Client");
            String customStr = "";
            for (int i = 0; i < selectCustomList.size(); i++) {
                customStr = customStr + String.valueOf(selectCustomList.get(i)) + ",";
            }
            if (customStr.length() > 0) {
                customStr = customStr.substring(0, customStr.length() - 1);
            }
            params.put("AssCompanyIds", customStr);
        }

        if (tvTabJijian.isSelected()) {
            params.put("OrderbyType", "Pressing");
        }

        if (tvTabDate.isSelected()) {
            params.put("OrderbyType", "Date");
        }
        params.put("ParentMerchantIds", ParentMerchantIds);
        params.put("WarehouseIds", WarehouseIds);
        params.put("PackagePointIds", PackagePointIds);
        params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        lowerShelfUnList = warehouseApi.getOffShelfBusinessListByCondition(RequestBodyBuilder.toRequestBody(params));
        Callback<OffShelfDaibeihuoListNewVO> callback = new Callback<OffShelfDaibeihuoListNewVO>() {
            @Override
            public void onResponse(Call<OffShelfDaibeihuoListNewVO> call, Response<OffShelfDaibeihuoListNewVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null) {
                            if (response.body().getPageContent() != null) {
                                tvTotalShowCustom.setText(String.valueOf(response.body().getPageContent().getClientCount()));
                                tvTotalShow.setText(String.valueOf(response.body().getPageContent().getOrderCount()));
                            }
                            // Refilling the same list keeps the adapter's reference valid. The
                            // status check and the null-content check both have to pass, so a
                            // failed response leaves the old rows in place.
                            contentBeans.clear();
                            contentBeans.addAll(response.body().getContent());

                            // The header box is cleared because the previous rows and their
                            // selection have just been replaced.
                            selectCheckBox.setChecked(false);

                            if (tvTabCustomer.isSelected()) {
                                // 按客户分组交替着色
                                int sameCustom = 0;
                                String colorStr = "0";
                                for (int i = 0; i < contentBeans.size(); i++) {
                                    if (i == 0) {
                                        sameCustom = contentBeans.get(i).getAssCompanyId();
                                        contentBeans.get(i).setColorType("0");
                                    } else {
                                        if (contentBeans.get(i).getAssCompanyId() == sameCustom) {
                                            sameCustom = contentBeans.get(i).getAssCompanyId();
                                            contentBeans.get(i).setColorType(colorStr);
                                        } else {
                                            sameCustom = contentBeans.get(i).getAssCompanyId();
                                            if (TextUtils.equals("0", colorStr)) {
                                                colorStr = "1";
                                            } else if (TextUtils.equals("1", colorStr)) {
                                                colorStr = "0";
                                            }
                                            contentBeans.get(i).setColorType(colorStr);
                                        }
                                    }
                                }
                            }

                            lowerShelfUnNewListVTwoAdapter.notifyDataSetChanged();


                        }
                    }
                }
                // The empty state follows the current contents of contentBeans, so after an
                // unsuccessful response it reflects whatever rows are still shown.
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

            // On a network failure, the old rows stay on screen and only the refresh indicators
            // stop.
            @Override
            public void onFailure(Call<OffShelfDaibeihuoListNewVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        };

        requestEnqueue(true, lowerShelfUnList, callback);
    }

    /**
     * Loads the customer groups through the mobile V2 API with a wrapped header. Previously chosen
     * customers are marked again, and a blank "all" row is then put at index 0. A failure leaves
     * the panel as it was.
     */
    private void initNormalData() {
        //获取客户列表
        Map<String, Object> paramsSupplier = new HashMap<>();
        if (SelectMchId != 0) {
            paramsSupplier.put("MerchantId", SelectMchId);
        }
        paramsSupplier.put("WarehouseId", SelectWarehouseId);
        paramsSupplier.put("ParentMerchantIds", ParentMerchantIds);
        paramsSupplier.put("WarehouseIds", WarehouseIds);
        paramsSupplier.put("PackagePointIds", PackagePointIds);
        paramsSupplier.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        Call<LowerShelfCustomerGroupVO> groupListCall = initApiMobileV2(ErpApi.class).getUnPrepareClientGroupList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(paramsSupplier)));
        Callback<LowerShelfCustomerGroupVO> groupListCallBack = new Callback<LowerShelfCustomerGroupVO>() {
            @Override
            public void onResponse(Call<LowerShelfCustomerGroupVO> call, Response<LowerShelfCustomerGroupVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        contentBeansSupplier.clear();
                        contentBeansSupplier.addAll(response.body().getContent());
                        // This runs before the "all" row is inserted, so the ids are compared only
                        // against real customer rows.
                        if (selectCustomList.size() != 0) {
                            for (int i = 0; i < selectCustomList.size(); i++) {
                                for (int j = 0; j < contentBeansSupplier.size(); j++) {
                                    if (selectCustomList.get(i) == contentBeansSupplier.get(j).getId()) {
                                        contentBeansSupplier.get(j).setSelect(true);
                                    }
                                }
                            }
                        }
                        // The blank row must sit at index 0, because the filter adapter callback
                        // treats position 0 as "clear all".
                        LowerShelfCustomerGroupVO.Content allContent = new LowerShelfCustomerGroupVO.Content();
                        contentBeansSupplier.add(0, allContent);
                        lowerShelfCustomFilterAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onFailure(Call<LowerShelfCustomerGroupVO> call, Throwable t) {
            }
        };
        requestEnqueue(true, groupListCall, groupListCallBack);

    }

    /**
     * Moves the tab selection to the given index. It deselects the previous tab, keeps the
     * customer and date layouts and the date arrow icon in step, cancels any pending list request,
     * and saves the index and sort direction. For example, going from 2 to 0 selects the customer
     * tab and its layout, and turns the date layout off with the grey icon.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        // There is nothing to deselect on the first call (-1) or when the same tab is chosen
        // again.
        if (this.position != -1 && this.position != position) {
            btnTitles.get(this.position).setSelected(false);
        }

        // The customer tab also has an outer layout whose selected state must match the text view.
        if (position == 0) {
            llTabSupplier.setSelected(true);
            tvTabCustomer.setSelected(true);
        } else {
            llTabSupplier.setSelected(false);
            tvTabCustomer.setSelected(false);
        }

        if (position == 2) {
            llTabDate.setSelected(true);
            if (isSort) {
                ivTabDate.setImageResource(R.mipmap.icon_shengxu_blue);
            } else {
                ivTabDate.setImageResource(R.mipmap.icon_jiangxu_blue);
            }

        }

        // this.position still holds the old index here, because the new one is stored only after
        // this block.
        if (this.position == 2) {
            if (this.position != position) {
                llTabDate.setSelected(false);
                ivTabDate.setImageResource(R.mipmap.icon_jiangxu_hui);
            }
        }


        // The pending request is cancelled so its late response cannot fill the list with rows
        // ordered for the old tab. Every caller refreshes right afterwards.
        if (lowerShelfUnList != null) {
            lowerShelfUnList.cancel();
        }
        this.position = position;

        // Saved so that initUI restores the same tab and direction next time.
        LoginUtil.saveOrderPrepareSort(isSort);
        LoginUtil.saveOrderPrepareFilter(this.position);
    }

    /**
     * Shows the claim-status choices in a popup anchored under the given text view and given the
     * same width. The arrow icon flips while the popup is open, and the dismiss listener restores
     * it.
     */
    private void showPopuWindowType(TextView tvSearchType) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView lv = inflate.findViewById(R.id.listview_popuwindow);
        //为listview集合添加数据
        LitviewAdapter litviewAdapter = new LitviewAdapter(getActivity(), listType);
        lv.setAdapter(litviewAdapter);

        popupWindow = new PopupWindow(inflate, tvSearchType.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setOutsideTouchable(true);

        popupWindow.setTouchable(true);


        // For more than five entries, the height is capped at five times the measured height of
        // the first row; a 40 px row gives 200 px. With the three labels in listType, the popup
        // simply wraps its content.
        if (litviewAdapter.getCount() > 5) {
            View view = litviewAdapter.getView(0, null, lv);
            view.measure(0, 0);
            int measuredHeight = view.getMeasuredHeight();
            popupWindow.setHeight(5 * measuredHeight);
        }

        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));  // 设置背景透明


        popupWindow.showAsDropDown(tvSearchType);


        Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        // A drawable passed to setCompoundDrawables needs explicit bounds, so the bounds are set
        // from its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示

        tvSearchType.setCompoundDrawables(null, null, drawable, null);


        // Index 0 ("all") sends ClaimType 0 without partial preparation. Index 1 ("unclaimed")
        // sends ClaimType 2. Index 2 ("partly prepared") sends ClaimType 0 with IsPartPrepare
        // true. Each choice reloads the list and closes the popup.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvSearchType.setText(listType.get(position));
                if (position == 0) {
                    IsPartPrepare = false;
                    popType = 0;
                } else if (position == 1) {
                    IsPartPrepare = false;
                    popType = 2;
                } else if (position == 2) {
                    IsPartPrepare = true;
                    popType = 0;
                }
                recyclerview.refresh();
                popupWindow.dismiss();
            }
        });

        //恢复图片原状
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示

                tvSearchType.setCompoundDrawables(null, null, drawable, null);

            }
        });

    }


    /**
     * Three request codes are handled, and only with RESULT_OK: 100 is the search screen, 300 is
     * the my-claim list, and 400 is the scanner. Cancelled screens change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            this.AssCompanyId = intent.getIntExtra("AssCompanyId", 0);
            this.DeliveryShelfId = intent.getIntExtra("DeliveryShelfId", 0);
            this.BusinessNo = intent.getStringExtra("BusinessNo");
            this.OffShelfStartTime = intent.getStringExtra("startDate");
            this.OffShelfEndTime = intent.getStringExtra("sendDate");
            this.SelectMchId = intent.getIntExtra("SelectMchId", 0);
            // The warehouse chosen on the search screen is taken only when warehouses are in
            // scope. Otherwise the previous SelectWarehouseId stays.
            if (WarehouseIds.size() != 0) {
                this.SelectWarehouseId = intent.getIntExtra("SelectWarehouseId", 0);
            }

            this.SaleMan = intent.getLongExtra("SaleMan", 0);
            String SaleManName = intent.getStringExtra("SaleManName");
            this.SaleStartDate = intent.getStringExtra("SaleStartDate");
            this.SaleEndDate = intent.getStringExtra("SaleEndDate");
            String startDateName = intent.getStringExtra("startDateName");
            String sendDateName = intent.getStringExtra("sendDateName");
            String AssCompanyName = intent.getStringExtra("AssCompanyName");
            String mchName = intent.getStringExtra("mchName");
            String WarehouseName = intent.getStringExtra("WarehouseName");

            String SaleStartDateName = intent.getStringExtra("SaleStartDateName");
            String SaleEndDateName = intent.getStringExtra("SaleEndDateName");

            // Builds the summary shown above the list in a fixed order: customer, delivery shelf,
            // document number, merchant, warehouse, salesman, off-shelf range and sale range.
            // Ranges appear as "start/end", with a missing side left blank. For example, customer
            // "X", shelf 12 and only start "D1" give "X,12,D1/," and then "X,12,D1/".
            String searchStr = "";
            if (!TextUtils.isEmpty(AssCompanyName)) {
                searchStr = searchStr + AssCompanyName + ",";
            }
            if (DeliveryShelfId != 0) {
                searchStr = searchStr + DeliveryShelfId + ",";
            }

            if (!TextUtils.isEmpty(BusinessNo)) {
                searchStr = searchStr + BusinessNo + ",";
            }
            if (!TextUtils.isEmpty(mchName)) {
                searchStr = searchStr + mchName + ",";
            }
            if (!TextUtils.isEmpty(WarehouseName)) {
                searchStr = searchStr + WarehouseName + ",";
            }
            if (!TextUtils.isEmpty(SaleManName)) {
                searchStr = searchStr + SaleManName + ",";
            }
            if (!TextUtils.isEmpty(startDateName) || !TextUtils.isEmpty(sendDateName)) {
                if (!TextUtils.isEmpty(startDateName)) {
                    searchStr = searchStr + startDateName;
                }
                searchStr = searchStr + "/";
                if (!TextUtils.isEmpty(sendDateName)) {
                    searchStr = searchStr + sendDateName;
                }
                searchStr = searchStr + ",";
            }
            if (!TextUtils.isEmpty(SaleStartDateName) || !TextUtils.isEmpty(SaleEndDateName)) {
                if (!TextUtils.isEmpty(SaleStartDateName)) {
                    searchStr = searchStr + SaleStartDateName;
                }
                searchStr = searchStr + "/";
                if (!TextUtils.isEmpty(SaleEndDateName)) {
                    searchStr = searchStr + SaleEndDateName;
                }
                searchStr = searchStr + ",";
            }
            // The trailing comma is dropped. An empty summary hides the bar, but the list is still
            // reloaded with the new filters.
            if (!TextUtils.isEmpty(searchStr)) {
                searchStr = searchStr.substring(0, searchStr.length() - 1);
            }
            if (!TextUtils.isEmpty(searchStr)) {
                tvSearchText.setText(searchStr);
                llSearchContent.setVisibility(View.VISIBLE);
            } else {
                llSearchContent.setVisibility(View.GONE);
            }
            recyclerview.refresh();
        } else if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            recyclerview.refresh();
        } else if (requestCode == 400 && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                // Only result type 1, a successful decode, is handled. Other types are ignored
                // without any sound.
                int resultType = intent.getIntExtra("result_type", 0);
                if (resultType == 1) { // 解析二维码   成功
                    String result = intent.getStringExtra("result_string");
                    checkScanResult(result);
                }
            }
        }
    }

    /**
     * Decides the kind of code by its comma count. Exactly four fields, such as "a,b,c,d", are
     * looked up as a document QR code; anything else, such as "a,b", is looked up as a part code.
     * Java's split drops trailing empty fields, so "a,b,c," has three fields and takes the part
     * path. Any exception is swallowed.
     */
    public void checkScanResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                String[] split = result.split(",");
                if (split != null && split.length == 4) {
                    getScanOrderData(result);
                } else {
                    getScanData(result);
                }

            } else {
                // An empty scan only plays the failure sound, and only when voice prompts are on.
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(getActivity());
                }
            }
        } catch (Exception ex) {


        }
    }

    /**
     * Looks up documents by the scanned QR text. One match opens its detail screen directly.
     * Several matches open the selection dialog. No match plays the failure sound. A non-success
     * status plays a different failure sound and sets a tip.
     */
    private void getScanOrderData(String result) {
        try {
            // Any open selection dialog is closed first, so results from an earlier scan do not
            // stay on screen.
            if (wareHouseLowerShelfSelectOrderDialog != null && wareHouseLowerShelfSelectOrderDialog.isShowing()) {
                wareHouseLowerShelfSelectOrderDialog.dismiss();
            }
            Map<String, Object> params = new HashMap<>();
            params.put("QueryType", 0);
            params.put("QRCodeInfo", result);
            params.put("MerchantId", SelectMchId);
            params.put("WarehouseId", SelectWarehouseId);
            params.put("BusinessType", "D091005");
            params.put("ParentMerchantIds", ParentMerchantIds);
            params.put("WarehouseIds", WarehouseIds);
            params.put("PackagePointIds", PackagePointIds);
            params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
            Call<LowerShelfScanListVO> supplierListCall = warehouseApi.getBusinessInfoByQrcodeForLowerShelf(RequestBodyBuilder.toRequestBody(params));
            Callback<LowerShelfScanListVO> supplierListCallBack = new Callback<LowerShelfScanListVO>() {
                @Override
                public void onResponse(Call<LowerShelfScanListVO> call, Response<LowerShelfScanListVO> response) {
                    try {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent().size() > 0) {
                                if (response.body().getContent().size() == 1) {
                                    LowerShelfScanListVO.ContentBean contentBean = response.body().getContent().get(0);
                                    tvScanTip.setText("【" + contentBean.getBusinessNo() + "】扫码成功，请选择配件或扫配件条码进行备货");
                                    Intent intent = new Intent(getActivity(), LowerShelfUnDetailActivity.class);
                                    intent.putExtra("PrepareId", contentBean.getPrepareId());
                                    intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                                    intent.putExtra("warehouseId", contentBean.getWarehouseId());
                                    // scanTip is read after the tip text is set, so the detail
                                    // screen receives the success message for this document.
                                    intent.putExtra("scanTip", tvScanTip.getText().toString());
                                    intent.putExtra("mchId", contentBean.getMerchantId());
                                    intent.putExtra("BusinessNo", contentBean.getBusinessNo());
                                    intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                                    intent.putExtra("DeliveryShelfId", contentBean.getDeliveryShelfId());
                                    // On the scan paths, CreateTime carries the dispatch time,
                                    // while opening from the list passes the row's creation time.
                                    intent.putExtra("CreateTime", contentBean.getDispatchTime());
                                    intent.putExtra("PackagePointName", contentBean.getWarehouseName());
                                    intent.putExtra("DistributionType", contentBean.getDistributionType());
                                    intent.putExtra("PackagePointId", contentBean.getPackagePointId());
                                    intent.putExtra("MerchantName", contentBean.getMerchantName());
                                    intent.putExtra("IsClaimByPrepare", contentBean.isClaimByPrepare());
                                    if (PackagePointIds.size() != 0) {
                                        intent.putExtra("isPackagePoint", true);
                                    }
                                    String remarkStr = "";
                                    if (!TextUtils.isEmpty(contentBean.getSaleRemark())) {
                                        remarkStr = remarkStr + contentBean.getSaleRemark();
                                    }

                                    if (!TextUtils.isEmpty(remarkStr)) {
                                        remarkStr = remarkStr + "|";
                                    }

                                    if (!TextUtils.isEmpty(contentBean.getInnerRemark())) {
                                        remarkStr = remarkStr + contentBean.getInnerRemark();
                                    }

                                    intent.putExtra("Remark", remarkStr);

                                    if (contentBean.getWarehouseFlowConfigValue() == 1) {
                                        AppConstants.stateCodeD = 0;
                                    } else {
                                        AppConstants.stateCodeD = 1;
                                    }
                                    startActivity(intent);//进详情页

                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playSpotSelectPart(getActivity());
                                    }
                                } else {
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playSpotSelectOrder(getActivity());
                                    }
                                    tvScanTip.setText("扫码成功，请选择需要备货的销售单");
                                    showOrderListShowDialog(response.body().getContent());
                                }

                            } else {
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(getActivity());
                                }
                            }
                        } else {

                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFailFourth(getActivity());
                            }
                            // The tip is shown only when an error body was parsed; an HTTP error
                            // with no body leaves the previous tip.
                            if (response.body() != null) {
                                tvScanTip.setText("扫码失败，该单号不在待备货列表");
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }


                }

                @Override
                public void onFailure(Call<LowerShelfScanListVO> call, Throwable t) {
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(getActivity());
                    }
                    t.printStackTrace();

                }
            };
            requestEnqueue(true, supplierListCall, supplierListCallBack);

        } catch (Exception ex) {


        }
    }


    /**
     * Looks up the documents containing the scanned part. The merchant is sent under the key MchId
     * here. A single match is opened only if it passes the change check and is not cash-locked;
     * otherwise the reason appears in the tip. Several matches open the selection dialog. A
     * non-success status shows the server message.
     */
    private void getScanData(String result) {

        // Any open dialogs are closed before the lookup so that the new result replaces them.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (wareHouseLowerShelfSelectOrderDialog != null && wareHouseLowerShelfSelectOrderDialog.isShowing()) {
            wareHouseLowerShelfSelectOrderDialog.dismiss();
        }

        Map<String, Object> params = new HashMap<>();
        params.put("QueryType", 0);
        params.put("MchId", SelectMchId);
        params.put("WarehouseId", SelectWarehouseId);
        params.put("BrandPartInfo", result);
        params.put("BusinessType", "D091005");
        params.put("ParentMerchantIds", ParentMerchantIds);
        params.put("WarehouseIds", WarehouseIds);
        params.put("PackagePointIds", PackagePointIds);
        params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        Call<LowerShelfScanListVO> supplierListCall = warehouseApi.getBrandPartDetailByQrcodeForLowerShelf(RequestBodyBuilder.toRequestBody(params));
        Callback<LowerShelfScanListVO> supplierListCallBack = new Callback<LowerShelfScanListVO>() {
            @Override
            public void onResponse(Call<LowerShelfScanListVO> call, Response<LowerShelfScanListVO> response) {

                // The selection dialog is closed again when the response arrives, in case one
                // opened while the request was in flight.
                if (wareHouseLowerShelfSelectOrderDialog != null && wareHouseLowerShelfSelectOrderDialog.isShowing()) {
                    wareHouseLowerShelfSelectOrderDialog.dismiss();
                }

                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        if (response.body().getContent().size() == 1) {


                            // The document is blocked when HasChanged is true or IsHandledChanged
                            // is false. Only HasChanged false together with IsHandledChanged true
                            // lets it continue.
                            if (response.body().getContent().get(0).isHasChanged() || !response.body().getContent().get(0).isIsHandledChanged()) {//有变更，不可操作

                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(getActivity());
                                }
                                tvScanTip.setText("出库单有变更，不可操作");
                                return;
                            } else if (response.body().getContent().get(0).isCashLock()) {
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(getActivity());
                                }
                                tvScanTip.setText("现款未结清不可备货");
                                return;
                            } else {
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playSpotSelectPart(getActivity());
                                }
                                tvScanTip.setText("【" + response.body().getContent().get(0).getPartNumber() + "/" + response.body().getContent().get(0).getPartAliase() + "】扫码成功，请选择或扫码需要备货的配件");
                                LowerShelfScanListVO.ContentBean contentBean = response.body().getContent().get(0);
                                Intent intent = new Intent(getActivity(), LowerShelfUnDetailActivity.class);
                                intent.putExtra("PrepareId", contentBean.getPrepareId());
                                intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                                intent.putExtra("warehouseId", contentBean.getWarehouseId());
                                intent.putExtra("mchId", contentBean.getMerchantId());
                                intent.putExtra("scanTip", tvScanTip.getText().toString());
                                intent.putExtra("BusinessNo", contentBean.getBusinessNo());
                                intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                                intent.putExtra("DeliveryShelfId", contentBean.getDeliveryShelfId());
                                intent.putExtra("CreateTime", contentBean.getDispatchTime());
                                intent.putExtra("PackagePointName", contentBean.getWarehouseName());
                                intent.putExtra("DistributionType", contentBean.getDistributionType());
                                intent.putExtra("PackagePointId", contentBean.getPackagePointId());
                                intent.putExtra("MerchantName", contentBean.getMerchantName());
                                intent.putExtra("IsClaimByPrepare", contentBean.isClaimByPrepare());
                                if (PackagePointIds.size() != 0) {
                                    intent.putExtra("isPackagePoint", true);
                                }
                                String remarkStr = "";
                                if (!TextUtils.isEmpty(contentBean.getSaleRemark())) {
                                    remarkStr = remarkStr + contentBean.getSaleRemark();
                                }

                                if (!TextUtils.isEmpty(remarkStr)) {
                                    remarkStr = remarkStr + "|";
                                }

                                if (!TextUtils.isEmpty(contentBean.getInnerRemark())) {
                                    remarkStr = remarkStr + contentBean.getInnerRemark();
                                }

                                intent.putExtra("Remark", remarkStr);

                                // Here stateCodeD becomes 1 when the config value is 0, and 0 for
                                // any other value.
                                if (contentBean.getWarehouseFlowConfigValue() == 0) {
                                    AppConstants.stateCodeD = 1;
                                } else {
                                    AppConstants.stateCodeD = 0;
                                }
                                startActivity(intent);

                            }
                        } else if (response.body().getContent().size() > 1) {
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playSpotSelectOrder(getActivity());
                            }
                            tvScanTip.setText("【" + response.body().getContent().get(0).getPartNumber() + "/" + response.body().getContent().get(0).getPartAliase() + "】扫码成功，请选择需要备货的销售单");
                            showOrderListShowDialog(response.body().getContent());
                        }
                    }
                } else {
                    // The server message replaces the tip only when an error body exists. A
                    // network failure is ignored without sound or tip.
                    if (response.body() != null) {
                        tvScanTip.setText(response.body().getMessage());
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(getActivity());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LowerShelfScanListVO> call, Throwable t) {

            }
        };
        requestEnqueue(true, supplierListCall, supplierListCallBack);
    }


    /**
     * The hint dialog is closed whatever the user answered. Scanning is not started from here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (normalShowDialog != null && normalShowDialog.isShowing()) {
            normalShowDialog.dismiss();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    public void onDestroyView() {
        // Unregistering here matches the register call in onCreateView, so a destroyed view no
        // longer receives refresh events.
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Entry point the host uses to set the merchant and warehouse scope. The lists are stored by
     * reference and read by every later request. The list reloads only if the view exists. When
     * warehouses are not shared, the adapter gets the first warehouse id, or 0 for an empty list.
     */
    public void onWareHouseChange(List<Long> parentMerchantIds, List<Long> merchantIds, List<Long> warehouseIds, List<Long> packagePointIds) {

        this.ParentMerchantIds = parentMerchantIds;
        this.MerchantIdList = merchantIds;
        this.WarehouseIds = warehouseIds;
        this.PackagePointIds = packagePointIds;
        if (recyclerview != null) {
            recyclerview.refresh();
        }

        if (!LoginUtil.getIsWarehouseShared()) {
            if (lowerShelfUnNewListVTwoAdapter != null) {
                if (warehouseIds.size() != 0) {
                    lowerShelfUnNewListVTwoAdapter.setWarehouseId(warehouseIds.get(0).intValue());
                } else {
                    lowerShelfUnNewListVTwoAdapter.setWarehouseId(0);
                }
            }
        }
    }

    /**
     * Creates the fragment with an empty argument bundle; all state arrives later through
     * onWareHouseChange.
     */
    public static LowerShelfUnNewFragment newInstance() {
        LowerShelfUnNewFragment fragment = new LowerShelfUnNewFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 认领
     */
    private void claimOrder(String PrepareIds, int ParentMerchantId) {
        Map<String, Object> params = new HashMap<>();
        params.put("PrepareIds", PrepareIds);
        params.put("ParentMerchantId", ParentMerchantId);
        Call<BaseVO> superClaimCall = initApiMobileV2(ErpApi.class).batchClaimOffShelf(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        Callback<BaseVO> stockReturnerpApiCallBack = new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    showToast("认领成功", true);
                    recyclerview.refresh();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }
        };
        requestEnqueue(true, superClaimCall, stockReturnerpApiCallBack);
    }

    /**
     * 取消认领
     */
    private void claimOrderCancel(String PrepareIds, int ParentMerchantId) {
        Map<String, Object> params = new HashMap<>();
        params.put("PrepareIds", PrepareIds);
        params.put("ParentMerchantId", ParentMerchantId);
        Call<BaseVO> superClaimCall = initApiMobileV2(ErpApi.class).batchCancelClaimOffShelf(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        Callback<BaseVO> stockReturnerpApiCallBack = new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    showToast("取消认领成功", true);
                    recyclerview.refresh();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }
        };
        requestEnqueue(true, superClaimCall, stockReturnerpApiCallBack);
    }

    /**
     * Replaces any open selection dialog with one listing the matched documents. A picked document
     * that fails the change check shows a toast and stays closed. Otherwise its detail screen
     * opens with the same extras and remark rules used for list rows.
     */
    private void showOrderListShowDialog(List<LowerShelfScanListVO.ContentBean> contentBeans) {
        if (wareHouseLowerShelfSelectOrderDialog != null && wareHouseLowerShelfSelectOrderDialog.isShowing()) {
            wareHouseLowerShelfSelectOrderDialog.dismiss();
        }
        wareHouseLowerShelfSelectOrderDialog = new WareHouseLowerShelfSelectOrderDialog(getActivity(), contentBeans, new WareHouseLowerShelfSelectOrderDialog.KufangCheckCallMoreBack() {
            @Override
            public void onitemclick(LowerShelfScanListVO.ContentBean contentBean) {
                // Here the change check is applied to the picked document before its detail screen
                // opens.
                if (contentBean.isHasChanged() || !contentBean.isIsHandledChanged()) {//有变更，不可操作
                    showToast("出库单有变更，不可操作", false);
                    return;
                } else {
                    Intent intent = new Intent(getActivity(), LowerShelfUnDetailActivity.class);
                    intent.putExtra("PrepareId", contentBean.getPrepareId());
                    intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                    intent.putExtra("warehouseId", contentBean.getWarehouseId());

                    intent.putExtra("mchId", contentBean.getMerchantId());
                    intent.putExtra("BusinessNo", contentBean.getBusinessNo());
                    intent.putExtra("AssCompanyName", contentBean.getAssCompanyName());
                    intent.putExtra("DeliveryShelfId", contentBean.getDeliveryShelfId());
                    intent.putExtra("CreateTime", contentBean.getCreateTime());
                    intent.putExtra("PackagePointName", contentBean.getWarehouseName());
                    intent.putExtra("DistributionType", contentBean.getDistributionType());
                    intent.putExtra("PackagePointId", contentBean.getPackagePointId());
                    intent.putExtra("MerchantName", contentBean.getMerchantName());
                    intent.putExtra("IsClaimByPrepare", contentBean.isClaimByPrepare());
                    if (PackagePointIds.size() != 0) {
                        intent.putExtra("isPackagePoint", true);
                    }
                    String remarkStr = "";
                    if (!TextUtils.isEmpty(contentBean.getSaleRemark())) {
                        remarkStr = remarkStr + contentBean.getSaleRemark();
                    }

                    if (!TextUtils.isEmpty(remarkStr)) {
                        remarkStr = remarkStr + "|";
                    }

                    if (!TextUtils.isEmpty(contentBean.getInnerRemark())) {
                        remarkStr = remarkStr + contentBean.getInnerRemark();
                    }

                    intent.putExtra("Remark", remarkStr);

                    if (contentBean.getWarehouseFlowConfigValue() == 1) {
                        AppConstants.stateCodeD = 0;
                    } else {
                        AppConstants.stateCodeD = 1;
                    }
                    startActivity(intent);

                }
            }
        });


        wareHouseLowerShelfSelectOrderDialog.show();


    }

    /**
     * 获取配送货位列表
     */
    private void getDeliveryList(String AssCompanyId, String id, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("AssCompanyId", AssCompanyId);
        params.put("PackagePointId", 0);
        params.put("ShelfNumber", id);
        params.put("ParentMerchantId", contentBeans.get(position).getParentMerchantId());
        params.put("MerchantId", contentBeans.get(position).getMerchantId());
        Call<DeliveryListVO> deliveryListApiCall = warehouseApi.getCanChangeDeliveryShelfList(RequestBodyBuilder.toRequestBody(params));
        Callback<DeliveryListVO> deliveryListApiCallback = new Callback<DeliveryListVO>() {
            @Override
            public void onResponse(Call<DeliveryListVO> call, Response<DeliveryListVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        wareHouseEditFuhuoweiDialog = new WareHouseEditFuhuoweiDialog(getActivity(), new CheckDialogCallBack() {
                            @Override
                            public void onScan() {

                            }

                            @Override
                            public void onBtnConfire(int type, int itemId, long mchid, String remark, String extra) {

                                editDeliveryId(AssCompanyId, id, String.valueOf(type), position);

                            }
                        }, response.body().getContent(), id, contentBeans.get(position).getAssCompanyName());
                        wareHouseEditFuhuoweiDialog.show();
                    }
                }

            }

            @Override
            public void onFailure(Call<DeliveryListVO> call, Throwable t) {

            }
        };
        requestEnqueue(true, deliveryListApiCall, deliveryListApiCallback);
    }

    // 修改配送货位
    private void editDeliveryId(String AssCompanyId, String id, String newid, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("AssCompanyId", AssCompanyId);
        params.put("PackagePointId", contentBeans.get(position).getPackagePointId());
        params.put("ShelfNumber", id);
        params.put("NewShelfNumber", newid);
        params.put("MerchantId", contentBeans.get(position).getMerchantId());
        params.put("BusinessId", contentBeans.get(position).getBusinessId());
        params.put("ParentMerchantId", contentBeans.get(position).getParentMerchantId());
        Call<BaseVO> editDeliveryCall = warehouseApi.updateDeliveryShelf(RequestBodyBuilder.toRequestBody(params));
        Callback<BaseVO> editDeliveryCallback = new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // The toast and the reload happen only while the edit dialog is still showing;
                    // if it was already closed, a success changes nothing on screen.
                    if (wareHouseEditFuhuoweiDialog != null && wareHouseEditFuhuoweiDialog.isShowing()) {
                        wareHouseEditFuhuoweiDialog.dismiss();
                        showToast("修改成功", true);
                        recyclerview.refresh();
                    }
                } else {
                    // A server error shows its message only when the message is not empty.
                    if (response.body() != null) {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }
        };
        requestEnqueue(true, editDeliveryCall, editDeliveryCallback);
    }


    /**
     * The filter icon opens the search screen as request 100. When warehouses are not shared, it
     * passes the first parent merchant and warehouse, when present. It also reads PackagePointIds,
     * so the scope must already be set.
     */
    @OnClick({R.id.iv_search_pandian, R.id.ll_tab_supplier_n, R.id.tv_tab_jijian, R.id.tv_tab_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_pandian://筛选
                Intent intent = new Intent(getActivity(), LowerShelfSearchNewTwoActivity.class);
                if (!LoginUtil.getIsWarehouseShared()) {
                    if (ParentMerchantIds.size() > 0) {
                        intent.putExtra("ParentMerchantId", ParentMerchantIds.get(0).intValue());
                    }
                    if (WarehouseIds.size() > 0) {
                        intent.putExtra("WarehouseId", WarehouseIds.get(0).intValue());
                    }
                }
                intent.putExtra("QueryType", "0");
                if (PackagePointIds.size() != 0) {
                    intent.putExtra("isPackagePoint", true);
                }
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_tab_supplier_n:

                // When the customer tab is already selected, a tap only opens or closes the filter
                // panel. Otherwise the tab switches and the list reloads. The panel is shown and
                // then hidden in the same pass, so it ends up closed.
                if (llTabSupplier.isSelected()) {
                    if (llSelectType.getVisibility() == View.VISIBLE) {
                        ivSupplierArrow.setImageResource(R.mipmap.zhijian_icon_xiala_blue);
                        llSelectType.setVisibility(View.GONE);
                    } else {
                        ivSupplierArrow.setImageResource(R.mipmap.zhijian_icon_shouqi_blue);
                        llSelectType.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivSupplierArrow.setImageResource(R.mipmap.zhijian_icon_xiala_blue);
                    editBtn(0);
                    llSelectType.setVisibility(View.VISIBLE);
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                    llSelectType.setVisibility(View.GONE);
                }

                break;

            case R.id.tv_tab_jijian:
                // A tap on this tab while it is already selected does nothing.
                if (!view.isSelected()) {
                    editBtn(1);
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_date:
                // The first tap on the date tab starts in descending order (isSort false), and
                // each further tap flips the direction. For example, coming from the customer tab
                // gives descending; tapping again gives ascending with the ascending icon.
                if (!view.isSelected()) {
                    isSort = false;
                } else {
                    if (isSort) {
                        isSort = false;
                    } else {
                        isSort = true;
                    }
                }
                editBtn(2);
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
                break;
            default:
                break;
        }
    }


    /**
     * A DetailEditEvent from the bus reloads the list, but only while the view exists.
     */
    @Subscribe
    public void onDetailEdit(DetailEditEvent event) {
        if (recyclerview != null) {
            recyclerview.refresh();
        }
    }

    /**
     * When the fragment becomes visible in a pager, it repeats the voice icon setup from onResume.
     * The check on ivVoice skips this before the view is bound.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint() && ivVoice != null) {
            ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            ivVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                    ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
                }
            });
        }
    }
}
