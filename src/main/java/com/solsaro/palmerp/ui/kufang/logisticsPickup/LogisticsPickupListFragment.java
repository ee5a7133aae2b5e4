/*
 * Shows a paged list of logistics pickup contracts and lets the user filter them, claim them,
 * cancel claims and confirm pickups with photos. Pulling to refresh resets pageNum and sends three
 * requests: the page itself, the summary totals, and the logistics list that feeds the filter
 * popup. Loading more fetches only the next page. The filter fields are shared state read by
 * initData and initDataCount, and are filled by the search screen's result or by the two popups. A
 * pickup runs in a fixed order: a confirm call, then each local image is uploaded to Tencent COS
 * one after another, then the collected URLs are posted to link them to the contracts, then the
 * list refreshes.
 */
package com.solsaro.palmerp.ui.kufang.logisticsPickup;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.FinanceQuickCheckSummaryVO;
import com.solsaro.palmerp.vo.ImageUploadBean;
import com.solsaro.palmerp.vo.LogisticsPickupListLogisticsVO;
import com.solsaro.palmerp.vo.LogisticsPickupListVO;
import com.solsaro.palmerp.vo.PartEditImageResultVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.MyGlideEngine;
import com.solsaro.palmerp.widget.NormalShowLeftDialog;
import com.solsaro.palmerp.widget.WarehouseLogisticsPickupBatchDialog;
import com.solsaro.palmerp.widget.WarehouseLogisticsPickupDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.tag.pic.PicOperationRule;
import com.tencent.cos.xml.model.tag.pic.PicOperations;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import callback.ItemClickListener;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import app.compress.ImageCompressor;
import app.config.AppConstants;
import app.compress.listener.CompressListener;
import app.network.Logger;
import retrofit2.Call;
import retrofit2.Response;
import app.compress.scheduler.CompressScheduler;
import app.permission.CodecUtil;
import app.permission.FileCleaner;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;

/**
 * Owns the list state, the two pickup dialogs and the image pipeline. Picker results come back
 * through onActivityResult and are routed by request code to search filters, client selection or
 * image compression.
 */
public class LogisticsPickupListFragment extends BaseFragment {

    /**
     * Argument keys for newInstance; onCreate reads the same keys back into mParam1 and mParam2.
     */
    private final static String ARG_PARAM1 = "param1";
    private final static String ARG_PARAM2 = "param2";
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_total_logistics)
    TextView tvTotalLogistics;
    @BindView(R.id.tv_total_order)
    TextView tvTotalOrder;
    @BindView(R.id.tv_total_item)
    TextView tvTotalItem;
    @BindView(R.id.tv_search_logistics)
    TextView tvSearchLogistics;
    @BindView(R.id.ll_search_logistics)
    LinearLayout llSearchLogistics;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.tv_tab_date)
    TextView tvTabDate;
    @BindView(R.id.iv_tab_date)
    ImageView ivTabDate;
    @BindView(R.id.ll_tab_date)
    LinearLayout llTabDate;
    @BindView(R.id.dctv_claim)
    DrawableCenterTextView dctvClaim;
    @BindView(R.id.dctv_cancel_claim)
    DrawableCenterTextView dctvCancelClaim;
    @BindView(R.id.dctv_collect)
    DrawableCenterTextView dctvCollect;

    private String mParam1;
    private String mParam2;

    /**
     * One-based page index sent as PageIndex. Refresh resets it to 1 and load more raises it. A
     * failed later page lowers it again so the next load more asks for the same page.
     */
    private int pageNum = 1;
    private WarehouseLogisticsPickupDialog warehouseLogisticsPickupDialog;
    /**
     * Rows backing the adapter. Their select flags and claim users are what the bulk claim, cancel
     * and collect buttons read, so this list is also the selection state.
     */
    private List<LogisticsPickupListVO.Content> contentBeans = new ArrayList<>();
    private LogisticsPickupListAdapter logisticsPickupListAdapter;
    private WarehouseLogisticsPickupBatchDialog warehouseLogisticsPickupBatchDialog;
    /**
     * Request code used for both the camera and the storage permission requests.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Request code for the Matisse picker. It differs from 100 (search screen) and 101 (client
     * list) so onActivityResult can tell the three results apart.
     */
    private int REQUEST_CODE = 0x0111;
    /**
     * Set just before a picker launch to mark which dialog opened it. Luban reads the pair to send
     * compressed images to the single or the batch dialog; each launch sets one flag true and the
     * other false.
     */
    boolean isImageSingle = false;
    boolean isImageBatch = false;
    /**
     * Name and URL of each image uploaded in the current pickup. It is cleared when the confirm
     * call succeeds and read by submitJoinData once the upload chain ends.
     */
    private List<ImageUploadBean> imageUploadBeans = new ArrayList<>();

    private PopupWindow popupWindow;
    /**
     * Which popup is open: 0 for the logistics filter, 1 for the claim filter. The item-click and
     * dismiss listeners read it to pick the text view and the filter field to update.
     */
    private int popType;
    /**
     * Filled by initDataLogistics on each refresh. Logistics popup entry i (i ≥ 1) maps to element
     * i − 1 here, because entry 0 is the blank entry that clears the filter.
     */
    List<LogisticsPickupListLogisticsVO.Content> logisticsPickupListLogistics = new ArrayList<>();
    /**
     * Filter fields sent with every list and summary query. The search result fills them; missing
     * long extras become 0, and LogisticsId 0 is also what the blank popup entry sets.
     */
    private long LogisticsId;
    private long AssociateCompanyId;
    private String LogisticsFeePaymentType;
    private String LogisticsNo;
    private String ContractNo;
    private String BeginCreateTime;
    private String EndCreateTime;
    private String ContractStatus;
    private long CreateUser;
    private String BeginPickTime;
    private String EndPickTime;
    /**
     * Claim filter as a string: "" for all, "0", "1" or "2". onActivityResult and the claim popup
     * map these values to the same four labels.
     */
    private String ClaimType;
    private long PickUser;
    private String HandleType;
    private int QueryType;
    /**
     * Sent as true with every list and summary query; nothing in this class changes it.
     */
    private boolean IsNeedPick = true;

    /**
     * Builds the fragment with two string arguments packed into a Bundle, so they are available
     * again after the system recreates the fragment.
     */
    public static LogisticsPickupListFragment newInstance(String param1, String param2) {
        LogisticsPickupListFragment fragment = new LogisticsPickupListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when the fragment was created without newInstance; in that
        // case both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_logistics_pickup_list, container, false);
        // Binding must happen before initUI, because initUI wires listeners onto the bound views
        // and starts the first refresh.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    /**
     * Entries for whichever popup is about to open. Both filter buttons clear and refill it before
     * calling showPopuWindowType, so the adapter always sees the current set.
     */
    private List<String> listType = new ArrayList<>();

    /**
     * Wires the list, the filters and the three bulk buttons, then triggers the first refresh.
     * That refresh loads the list, the totals and the logistics options together.
     */
    private void initUI() {
        LinearLayoutManager rightLinearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(rightLinearLayoutManager);
        //设置刷新样式
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        //设置adapter
        logisticsPickupListAdapter = new LogisticsPickupListAdapter(getActivity(), contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int select) {
                // After flipping one row, the header box is checked only if every row is now
                // selected. For example, with 3 rows of which 2 were selected, selecting the third
                // checks it; an empty list leaves it checked because the loop never runs.
                if (select == 0) {
                    contentBeans.get(position).setSelect(!contentBeans.get(position).isSelect());
                    logisticsPickupListAdapter.notifyDataSetChanged();
                    boolean isAllSelect = true;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (!contentBeans.get(i).isSelect()) {
                            isAllSelect = false;
                            break;
                        }
                    }
                    selectCheckBox.setChecked(isAllSelect);
                } else if (select == 1) {
                    // Single-row claim and cancel reuse the bulk methods with a one-element id
                    // list.
                    List<Long> ids = new ArrayList<>();
                    ids.add(contentBeans.get(position).getId());
                    claimData(ids);
                } else if (select == 2) {
                    List<Long> ids = new ArrayList<>();
                    ids.add(contentBeans.get(position).getId());
                    claimDataCancel(ids);
                } else if (select == 3) {
                    // A new dialog is created for each row tap and kept in the field, so the
                    // client-pick result (code 101) and compressed images reach the dialog that is
                    // currently open.
                    warehouseLogisticsPickupDialog = new WarehouseLogisticsPickupDialog(getActivity(), contentBeans.get(position), new WarehouseLogisticsPickupDialog.DialogCallBack() {
                        @Override
                        public void onSelectAss() {
                            Intent intent = new Intent(getActivity(), ClientListActivity.class);
                            startActivityForResult(intent, 101);
                        }

                        @Override
                        public void onitemclick(Map<String, Object> data, List<Uri> uris) {
                            // The confirm payload comes from the dialog; the business list ties it
                            // to this one row by its merchant and id.
                            List<Map<String, Object>> BusinessList = new ArrayList<>();
                            Map<String, Object> business = new HashMap<>();
                            business.put("MerchantId", contentBeans.get(position).getMerchantId());
                            business.put("BusinessId", contentBeans.get(position).getId());
                            BusinessList.add(business);
                            updateData(data, uris, BusinessList);
                        }

                        @Override
                        public void onClickAddImage(int selectPosition) {
                            // Each tap asks for at most one missing permission, camera first and
                            // then storage. The picker opens only when both are already granted,
                            // so after a grant the user taps again.
                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) !=
                                    PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(getActivity(),
                                        new String[]{Manifest.permission.CAMERA},
                                        PERMISSIONS_REQUEST_CODE);
                            } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                                    PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(getActivity(),
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        PERMISSIONS_REQUEST_CODE);
                            } else {
                                // Mark the single dialog as the image target before launching the
                                // picker, so luban routes results there.
                                isImageSingle = true;
                                isImageBatch = false;
                                Matisse.from(LogisticsPickupListFragment.this)
                                        .choose(MimeType.ofImage())
                                        .theme(R.style.Matisse_Dracula)
                                        .countable(true)
                                        .capture(false)
                                        .spanCount(3)
                                        .maxSelectable(9 - selectPosition)
                                        .autoHideToolbarOnSingleTap(false)
                                        .maxOriginalSize(10)
                                        .showPreview(true)
                                        .imageEngine(new MyGlideEngine())
                                        .captureStrategy(new CaptureStrategy(LoginUtil.getIsSavePhoto(), "com.solsaro.palmerp.fileprovider"))
                                        .forResult(REQUEST_CODE);
                            }
                        }
                    });
                    warehouseLogisticsPickupDialog.show();
                }
            }
        });
        recyclerview.setAdapter(logisticsPickupListAdapter);
        // Refresh restarts from page 1 and also reloads the totals and the logistics options. Load
        // more only appends the next page, because totals and options do not depend on the page.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
                initDataCount();
                initDataLogistics();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });
        // Starts the first load through onRefresh instead of calling initData directly, so the
        // refresh spinner and the page reset apply.
        recyclerview.refresh();
        // Tapping the empty-state image retries the whole refresh.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
        tvSearchLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The blank first entry stands for no logistics filter; the others follow
                // logisticsPickupListLogistics order, so a tap on entry i selects element i − 1.
                popType = 0;
                listType.clear();
                listType.add("");
                for (int i = 0; i < logisticsPickupListLogistics.size(); i++) {
                    listType.add(logisticsPickupListLogistics.get(i).getName() + "  ");
                }
                showPopuWindowType(llSearchLogistics);
            }
        });

        tvSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label order here matters: showPopuWindowType maps positions 0 to 3 to
                // ClaimType "", "2", "0" and "1" in this exact order.
                popType = 1;
                listType.clear();
                listType.add("全部  ");
                listType.add("我的  ");
                listType.add("未认领");
                listType.add("已认领");
                showPopuWindowType(tvSearchType);
            }
        });

        tvTabDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date tab's selected state is the sort order. initData sends SortDirection 1
                // when it is selected and 0 when not, and the arrow icon is swapped to match.
                if (v.isSelected()) {
                    v.setSelected(false);
                    ivTabDate.setImageResource(R.mipmap.icon_shengxu_hui);
                } else {
                    v.setSelected(true);
                    ivTabDate.setImageResource(R.mipmap.icon_jiangxu_hui);
                }
                // Scrolls to the top before reloading, so the user sees page 1 of the new order.
                recyclerview.scrollToPosition(0);
                recyclerview.refresh();
            }
        });

        // A click listener is used instead of a checked-change listener. Then the code's own
        // setChecked calls (after a row toggle or after every load) do not select or clear all
        // rows; only a user tap applies the box state to every row.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < contentBeans.size(); i++) {
                    contentBeans.get(i).setSelect(selectCheckBox.isChecked());
                }
                logisticsPickupListAdapter.notifyDataSetChanged();
            }
        });

        // The claim and cancel-claim buttons share one PermissionChecker check and the collect
        // button has its own. A hidden button cannot start the matching bulk action, though
        // single-row actions in the adapter are not gated here.
        if (!PermissionChecker.hasCode10012302(getActivity())) {
            dctvClaim.setVisibility(View.GONE);
            dctvCancelClaim.setVisibility(View.GONE);
        }
        if(!PermissionChecker.hasPermissionCode10012303(getActivity())){
            dctvCollect.setVisibility(View.GONE);
        }
        dctvClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only selected rows with claim user 0 (unclaimed) count for a bulk claim;
                // selected rows claimed by anyone are ignored.
                List<LogisticsPickupListVO.Content> selects = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect() && contentBeans.get(i).getClaimUser() == 0) {
                        selects.add(contentBeans.get(i));
                    }
                }
                if (selects.size() == 0) {
                    showToast("请选择要认领的提货单", false);
                    return;
                }


                StringBuffer msg1 = new StringBuffer();
                // The prefix before the count is 9 characters long, so the count always starts at
                // index 9.
                msg1.append("已选(未认领): " + selects.size() + "单" + "\n");

                String msg2 = "确认批量认领已选任务?";
                final SpannableStringBuilder styleMsg = new SpannableStringBuilder(msg1 + msg2);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
                // Colors only the count digits. For example, 12 selected rows span indexes 9 to
                // 11, because String.valueOf(12) has length 2.
                styleMsg.setSpan(foregroundColorSpan, 9, 9 + String.valueOf(selects.size()).length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                NormalShowLeftDialog dialog = new NormalShowLeftDialog(getActivity(), styleMsg,
                        "批量认领", "确认", "取消", false,
                        new NormalShowLeftDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int type) {
                                // Ids are collected again from the current rows when the user
                                // confirms, using the same unclaimed filter as the count shown in
                                // the dialog.
                                List<Long> ids = new ArrayList<>();
                                for (int i = 0; i < contentBeans.size(); i++) {
                                    if (contentBeans.get(i).isSelect() && contentBeans.get(i).getClaimUser() == 0) {
                                        ids.add(contentBeans.get(i).getId());
                                    }
                                }
                                claimData(ids);
                            }
                        }, new NormalShowLeftDialog.DialogCallBack() {
                    // The second callback is the cancel button and takes no action.
                    @Override
                    public void onitemclick(int position, int type) {
                    }
                });
                dialog.show();
            }
        });

        dctvCancelClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<LogisticsPickupListVO.Content> selects = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    // Only selected rows whose claim user equals the logged-in user can have their
                    // claim cancelled; rows claimed by others are left out.
                    if (contentBeans.get(i).isSelect() && contentBeans.get(i).getClaimUser() == LoginUtil.getUserId(getActivity())) {
                        selects.add(contentBeans.get(i));
                    }
                }
                if (selects.size() == 0) {
                    showToast("请选择要取消认领的提货单", false);
                    return;
                }


                StringBuffer msg1 = new StringBuffer();
                msg1.append("已选(我认领): " + selects.size() + "单" + "\n");

                String msg2 = "确认取消我认领的任务?";
                final SpannableStringBuilder styleMsg = new SpannableStringBuilder(msg1 + msg2);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
                // The "(我认领)" prefix is also 9 characters, so the same span arithmetic as the
                // claim dialog applies.
                styleMsg.setSpan(foregroundColorSpan, 9, 9 + String.valueOf(selects.size()).length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                NormalShowLeftDialog dialog = new NormalShowLeftDialog(getActivity(), styleMsg,
                        "批量取消认领", "确认", "取消", false,
                        new NormalShowLeftDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int type) {
                                List<Long> ids = new ArrayList<>();
                                for (int i = 0; i < contentBeans.size(); i++) {
                                    // Reapplies the claimed-by-me filter at confirm time, so the
                                    // ids match the count shown in the message.
                                    if (contentBeans.get(i).isSelect() && contentBeans.get(i).getClaimUser() == LoginUtil.getUserId(getActivity())) {
                                        ids.add(contentBeans.get(i).getId());
                                    }
                                }
                                claimDataCancel(ids);
                            }
                        }, new NormalShowLeftDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int type) {
                    }
                });
                dialog.show();
            }
        });


        dctvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows qualify for a batch pickup when they are selected and either unclaimed or
                // claimed by the current user.
                List<LogisticsPickupListVO.Content> selects = new ArrayList<>();
                int gpk = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect() && (contentBeans.get(i).getClaimUser() == LoginUtil.getUserId(getActivity())
                            || contentBeans.get(i).getClaimUser() == 0)) {
                        // One qualifying row with a package amount of 0 aborts the whole batch
                        // with a message, before any dialog opens.
                        if (contentBeans.get(i).getPackageAmount() == 0) {
                            showToast("请勾选件数大于0的提货任务", false);
                            return;
                        }
                        selects.add(contentBeans.get(i));
                        // Total package count shown in the batch dialog. For example, rows with 3
                        // and 5 packages give 8.
                        gpk = gpk + contentBeans.get(i).getPackageAmount();
                    }
                }
                if (selects.size() == 0) {
                    showToast("请选择要提货的单据", false);
                    return;
                }

                warehouseLogisticsPickupBatchDialog = new WarehouseLogisticsPickupBatchDialog(getActivity(), selects, gpk, new WarehouseLogisticsPickupBatchDialog.DialogCallBack() {
                    @Override
                    public void onSelectAss() {
                        Intent intent = new Intent(getActivity(), ClientListActivity.class);
                        startActivityForResult(intent, 101);
                    }

                    @Override
                    public void onitemclick(Map<String, Object> data, List<Uri> uris) {
                        List<Map<String, Object>> BusinessList = new ArrayList<>();
                        // Rebuilds the business list with the same filters plus a nonzero package
                        // amount; this matches the selection checked above, unless rows changed
                        // while the dialog was open.
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (contentBeans.get(i).isSelect() && (contentBeans.get(i).getClaimUser() == LoginUtil.getUserId(getActivity())
                                    || contentBeans.get(i).getClaimUser() == 0) && contentBeans.get(i).getPackageAmount() != 0) {
                                Map<String, Object> business = new HashMap<>();
                                business.put("MerchantId", contentBeans.get(i).getMerchantId());
                                business.put("BusinessId", contentBeans.get(i).getId());
                                BusinessList.add(business);
                            }
                        }
                        updateDataBatch(data, uris, BusinessList);
                    }

                    @Override
                    public void onClickAddImage(int selectPosition) {
                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) !=
                                PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(getActivity(),
                                    new String[]{Manifest.permission.CAMERA},
                                    PERMISSIONS_REQUEST_CODE);
                        } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                                PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(getActivity(),
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    PERMISSIONS_REQUEST_CODE);
                        } else {
                            // Mark the batch dialog as the image target so luban routes compressed
                            // images to it and not to the single dialog.
                            isImageSingle = false;
                            isImageBatch = true;
                            Matisse.from(LogisticsPickupListFragment.this)
                                    .choose(MimeType.ofImage())
                                    .theme(R.style.Matisse_Dracula)
                                    .countable(true)
                                    .capture(false)
                                    .spanCount(3)
                                    .maxSelectable(9 - selectPosition)
                                    .autoHideToolbarOnSingleTap(false)
                                    .maxOriginalSize(10)
                                    .showPreview(true)
                                    .imageEngine(new MyGlideEngine())
                                    .captureStrategy(new CaptureStrategy(LoginUtil.getIsSavePhoto(), "com.solsaro.palmerp.fileprovider"))
                                    .forResult(REQUEST_CODE);
                        }
                    }
                });
                warehouseLogisticsPickupBatchDialog.show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the search screen (code 100): it replaces every filter that it returns, and
        // missing long extras default to 0.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            LogisticsId = data.getLongExtra("LogisticsId", 0);
            AssociateCompanyId = data.getLongExtra("AssociateCompanyId", 0);
            LogisticsFeePaymentType = data.getStringExtra("LogisticsFeePaymentType");
            LogisticsNo = data.getStringExtra("LogisticsNo");
            ContractNo = data.getStringExtra("ContractNo");
            BeginCreateTime = data.getStringExtra("BeginCreateTime");
            EndCreateTime = data.getStringExtra("EndCreateTime");
            ClaimType = data.getStringExtra("ClaimType");
            // Syncs the claim filter label with the returned ClaimType. Empty means all, and "0",
            // "1" and "2" use the same labels as the popup; any other value leaves the label
            // unchanged.
            if (TextUtils.isEmpty(ClaimType)) {
                tvSearchType.setText("全部  ");
            } else if (ClaimType.equals("0")) {
                tvSearchType.setText("未认领");
            } else if (ClaimType.equals("1")) {
                tvSearchType.setText("已认领");
            } else if (ClaimType.equals("2")) {
                tvSearchType.setText("我的  ");
            }
            // A refresh also reloads the totals, so they reflect the new filters.
            recyclerview.refresh();
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // Client-list result (code 101). The chosen client arrives as a Serializable inside
            // the "bundle" extra and its company id and name are passed to the single pickup
            // dialog.
            Bundle bundle = data.getBundleExtra("bundle");
            ClientListBean.ContentBean vo = (ClientListBean.ContentBean) bundle.getSerializable("client");
            warehouseLogisticsPickupDialog.onSelectAss(vo.getAssCompanyId(), vo.getAssCompanyName());
        } else if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Picker result: compression starts at the first URI and luban moves through the rest
            // one at a time.
            List<Uri> uriUploads = Matisse.obtainResult(data);
            if (uriUploads.size() > 0) {
                luban(uriUploads, 0);
            }
        }
    }


    /**
     * Confirms a single pickup first. Only after the server accepts it are the images uploaded and
     * linked; if there are no local images, the flow ends here with a success message and a
     * refresh.
     */
    private void updateData(Map<String, Object> data, final List<Uri> imageList, final List<Map<String, Object>> BusinessList) {
        Call<PcResultNormalVO> pcResultNormalVOCall = initApiPc(ErpApi.class).confirmLogisticsPickContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(data)));
        requestEnqueue(true, pcResultNormalVOCall, new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Clears the results of any earlier pickup, so submitJoinData links only
                    // images uploaded in this run.
                    imageUploadBeans.clear();
                    if (imageList.size() != 0) {
                        List<Uri> imageUris = new ArrayList<>();
                        for (int i = 0; i < imageList.size(); i++) {
                            // Only non-null local URIs are uploaded. Entries whose text starts
                            // with "http" are already hosted and are skipped, so a list holding
                            // only remote images finishes without any upload.
                            if (imageList.get(i) != null && !imageList.get(i).toString().startsWith("http")) {
                                imageUris.add(imageList.get(i));
                            }
                        }
                        if (imageUris.size() != 0) {
                            // Starts the sequential upload chain at index 0. The chain ends in
                            // submitJoinData, which closes the dialog and refreshes.
                            uploadImgTencent(imageList, imageUris, 0, BusinessList);
                        } else {
                            showToast("提货成功", true);
                            if (warehouseLogisticsPickupDialog != null && warehouseLogisticsPickupDialog.isShowing()) {
                                warehouseLogisticsPickupDialog.dismiss();
                            }
                            recyclerview.refresh();
                        }
                    } else {
                        showToast("提货成功", true);
                        if (warehouseLogisticsPickupDialog != null && warehouseLogisticsPickupDialog.isShowing()) {
                            warehouseLogisticsPickupDialog.dismiss();
                        }
                        recyclerview.refresh();
                    }
                } else {
                    // On a server rejection the message from the body is shown; a failed HTTP
                    // response with no body shows nothing.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable e) {

            }
        });
    }

    /**
     * Batch version of updateData. It calls the batch confirm endpoint and closes the batch
     * dialog; the image filtering and upload chain are the same.
     */
    private void updateDataBatch(Map<String, Object> data, final List<Uri> imageList, final List<Map<String, Object>> BusinessList) {

        Call<PcResultNormalVO> pcResultNormalVOCall = initApiPc(ErpApi.class)
                .batchConfirmLogisticsPickContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(data)));
        requestEnqueue(true, pcResultNormalVOCall, new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    imageUploadBeans.clear();
                    // With no images at all, the batch pickup finishes right away: success
                    // message, dialog closed, list refreshed.
                    if (imageList.size() != 0) {
                        List<Uri> imageUris = new ArrayList<>();
                        for (int i = 0; i < imageList.size(); i++) {
                            if (imageList.get(i) != null && !imageList.get(i).toString().startsWith("http")) {
                                imageUris.add(imageList.get(i));
                            }
                        }
                        if (imageUris.size() != 0) {
                            uploadImgTencent(imageList, imageUris, 0, BusinessList);
                        } else {
                            showToast("提货成功", true);
                            if (warehouseLogisticsPickupBatchDialog != null && warehouseLogisticsPickupBatchDialog.isShowing()) {
                                warehouseLogisticsPickupBatchDialog.dismiss();
                            }
                            recyclerview.refresh();
                        }
                    } else {
                        showToast("提货成功", true);
                        if (warehouseLogisticsPickupBatchDialog != null && warehouseLogisticsPickupBatchDialog.isShowing()) {
                            warehouseLogisticsPickupBatchDialog.dismiss();
                        }
                        recyclerview.refresh();
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable e) {

            }
        });
    }


    /**
     * Public entry point for opening the search screen. Its result returns under code 100 and
     * replaces the filters.
     */
    public void onSearch() {
        Intent intent = new Intent(getActivity(), LogisticsPickupSearchActivity.class);
        intent.putExtra("type", 0);
        startActivityForResult(intent, 100);
    }

    /**
     * Claims the given contract ids in one call. Success needs status "1" and a content result of
     * 1; only then is the list refreshed.
     */
    private void claimData(List<Long> ids) {
        Map<String, Object> data = new HashMap<>();
        data.put("ContractIds", ids);
        Call<PcResultNormalVO> pcResultNormalVOCall = initApiPc(ErpApi.class)
                .claimLogisticsPickContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(data)));
        requestEnqueue(true, pcResultNormalVOCall, new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                // Both checks must pass: a status of "1" whose content result is not 1 is treated
                // as a failure and shows the server message.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus()) &&
                        response.body().getContent().getResult() == 1) {
                    recyclerview.refresh();
                    showToast("认领成功", true);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable e) {

            }
        });
    }

    /**
     * Cancels the claims on the given ids. It uses the same payload shape and the same success
     * rule as claimData.
     */
    private void claimDataCancel(List<Long> ids) {
        Map<String, Object> data = new HashMap<>();
        data.put("ContractIds", ids);
        Call<PcResultNormalVO> pcResultNormalVOCall = initApiPc(ErpApi.class)
                .cancelClaimLogisticsPickContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(data)));
        requestEnqueue(true, pcResultNormalVOCall, new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus()) &&
                        response.body().getContent().getResult() == 1) {
                    recyclerview.refresh();
                    showToast("取消认领成功", true);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable e) {

            }
        });
    }


    /**
     * Loads one page of 20 rows with the current filters and sort. Page 1 replaces the rows and
     * later pages append to them.
     */
    private void initData() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> data = new HashMap<>();
        data.put("PageIndex", pageNum);
        data.put("PageSize", 20);
        data.put("ContractStatus", ContractStatus);
        data.put("AssociateCompanyId", AssociateCompanyId);
        data.put("LogisticsId", LogisticsId);
        data.put("PickUser", PickUser);
        data.put("IsNeedPick", IsNeedPick);
        data.put("CreateUser", CreateUser);
        data.put("BeginCreateTime", BeginCreateTime);
        data.put("EndCreateTime", EndCreateTime);
        data.put("ContractNo", ContractNo);
        data.put("LogisticsFeePaymentType", LogisticsFeePaymentType);
        data.put("LogisticsNo", LogisticsNo);
        data.put("BeginPickTime", BeginPickTime);
        data.put("EndPickTime", EndPickTime);
        data.put("ClaimType", ClaimType);
        data.put("HandleType", HandleType);
        data.put("QueryType", QueryType);
        // Sort order follows the date tab: selected sends 1 and unselected sends 0.
        if (tvTabDate.isSelected()) {
            data.put("SortDirection", 1);
        } else {
            data.put("SortDirection", 0);
        }
        requestEnqueue(false, erpApi.queryAppLogisticsPickContractList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(data))),
                new Callback<LogisticsPickupListVO>() {

                    @Override
                    public void onResponse(Call<LogisticsPickupListVO> call, Response<LogisticsPickupListVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            // Clearing only on page 1 lets load more append, while any refresh
                            // starts from an empty list.
                            if (pageNum == 1) {
                                contentBeans.clear();
                            }
                            if (response.body().getContent() != null) {
                                contentBeans.addAll(response.body().getContent());
                            }
                            logisticsPickupListAdapter.notifyDataSetChanged();
                        } else if (pageNum > 1) {
                            pageNum--;
                        }
                        // Shows the empty image in place of the list whenever no rows remain,
                        // including after a rejected page 1 that followed an earlier clear.
                        if (contentBeans.size() == 0) {
                            ivEmpty.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        } else {
                            ivEmpty.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);
                        }
                        // The header box is reset after every response, so it never claims all
                        // rows are selected right after new rows arrive.
                        selectCheckBox.setChecked(false);
                        // Both spinners are stopped, because one callback serves both the refresh
                        // path and the load-more path.
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }

                    @Override
                    public void onFailure(Call<LogisticsPickupListVO> call, Throwable e) {
                        // A network failure rolls back the page the same way a rejected response
                        // does; the rows already shown are kept.
                        if (pageNum > 1) {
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
     * Fetches the totals for the current filters. It sends the same filters as initData but no
     * page index and no sort, since the totals cover all pages.
     */
    private void initDataCount() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> data = new HashMap<>();
        data.put("PageSize", 20);
        data.put("ContractStatus", ContractStatus);
        data.put("AssociateCompanyId", AssociateCompanyId);
        data.put("LogisticsId", LogisticsId);
        data.put("PickUser", PickUser);
        data.put("IsNeedPick", IsNeedPick);
        data.put("CreateUser", CreateUser);
        data.put("BeginCreateTime", BeginCreateTime);
        data.put("EndCreateTime", EndCreateTime);
        data.put("ContractNo", ContractNo);
        data.put("LogisticsFeePaymentType", LogisticsFeePaymentType);
        data.put("LogisticsNo", LogisticsNo);
        data.put("BeginPickTime", BeginPickTime);
        data.put("EndPickTime", EndPickTime);
        data.put("ClaimType", ClaimType);
        data.put("HandleType", HandleType);
        data.put("QueryType", QueryType);
        requestEnqueue(true, erpApi.queryAppLogisticsPickContractListSummary(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(data))),
                new Callback<FinanceQuickCheckSummaryVO>() {

                    @Override
                    public void onResponse(Call<FinanceQuickCheckSummaryVO> call, Response<FinanceQuickCheckSummaryVO> response) {
                        // The three header totals are updated only on success; on failure the
                        // previous values stay on screen.
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            tvTotalLogistics.setText(String.valueOf(response.body().getContent().getLogisticsCount()));
                            tvTotalOrder.setText(String.valueOf(response.body().getContent().getOrderCount()));
                            tvTotalItem.setText(String.valueOf(response.body().getContent().getPackageAmount()));
                        }
                    }

                    @Override
                    public void onFailure(Call<FinanceQuickCheckSummaryVO> call, Throwable e) {
                    }

                });

    }

    /**
     * Loads the logistics options for the filter popup. The list is replaced only on success, so a
     * failed refresh keeps the previous options.
     */
    private void initDataLogistics() {
        requestEnqueue(false, initApiPc(ErpApi.class).queryAppLogisticsPickLogisticsGroupList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(""))), new Callback<LogisticsPickupListLogisticsVO>() {
            @Override
            public void onResponse(Call<LogisticsPickupListLogisticsVO> call, Response<LogisticsPickupListLogisticsVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    logisticsPickupListLogistics.clear();
                    if (response.body().getContent() != null) {
                        logisticsPickupListLogistics.addAll(response.body().getContent());
                    }
                }
            }

            @Override
            public void onFailure(Call<LogisticsPickupListLogisticsVO> call, Throwable e) {

            }
        });
    }

    /**
     * Shows a dropdown under the anchor view with the entries in listType, then applies the chosen
     * entry to the filter selected by popType.
     */
    private void showPopuWindowType(View view) {
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_new_add_sale_contract_deliver_10, null, false);
        ListView listView = view1.findViewById(R.id.listview_popuwindow);
        LitviewAdapter listviewAdapter = new LitviewAdapter(getActivity(), listType);
        listView.setAdapter(listviewAdapter);
        // The popup takes the anchor's width and is focusable, so an outside tap dismisses it.
        popupWindow = new PopupWindow(view1, view.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(view);
        // Long lists are cut to five rows' height, so they scroll. For example, a 48 px first row
        // gives a 240 px popup.
        if (listviewAdapter.getCount() > 5) {
            View itemView = listviewAdapter.getView(0, null, listView);
            itemView.measure(0, 0);
            int itemViewHeight = itemView.getMeasuredHeight();
            popupWindow.setHeight(itemViewHeight * 5);
        }
        // The open-state arrow is set on whichever filter text view matches popType; onDismiss
        // swaps it back.
        if (popType == 0) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSearchLogistics.setCompoundDrawables(null, null, drawable, null);
        } else if (popType == 1) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSearchType.setCompoundDrawables(null, null, drawable, null);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popType == 0) {
                    tvSearchLogistics.setText(listType.get(position));
                    // Entry 0 is the blank option that clears the logistics filter; entry i maps
                    // to element i − 1 of the loaded options.
                    if (position == 0) {
                        LogisticsId = 0;
                    } else {
                        LogisticsId = logisticsPickupListLogistics.get(position - 1).getId();
                    }
                    recyclerview.refresh();
                } else if (popType == 1) {
                    tvSearchType.setText(listType.get(position));
                    // Maps position to ClaimType: 0 → "" (all), 1 → "2", 2 → "0", 3 → "1". This
                    // follows the label order set when the popup was opened.
                    if (position == 0) {
                        ClaimType = "";
                    } else if (position == 1) {
                        ClaimType = "2";
                    } else if (position == 2) {
                        ClaimType = "0";
                    } else if (position == 3) {
                        ClaimType = "1";
                    }
                    recyclerview.refresh();
                }
                // Dismissing here also fires the dismiss listener, which restores the arrow icon.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popType == 0) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSearchLogistics.setCompoundDrawables(null, null, drawable, null);
                } else if (popType == 1) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSearchType.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    /**
     * Simple adapter for the filter popup: one text row per string, with a divider under every row
     * except the last.
     */
    class LitviewAdapter extends BaseAdapter {

        private List<String> list;
        private Context context;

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
            // Returns the position itself, not the string; the click handler reads listType
            // directly instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and convertView is not reused; the popup's
            // getCount check also measures row 0 through this method.
            View view = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView textView = view.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(position));
            View view1 = view.findViewById(R.id.view_line);
            // The last row hides its divider, so the list does not end with a line.
            if (position == list.size() - 1) {
                view1.setVisibility(View.GONE);
            } else {
                view1.setVisibility(View.VISIBLE);
            }
            return view;
        }
    }


    /**
     * Compresses picked images one at a time, recursing on position + 1 after the previous one
     * finishes. Quality is 80 and size is capped at 640x640. A null URI ends the chain; a
     * compression error shows a message and skips only that image.
     */
    private void luban(List<Uri> imageUriUpload, int position) {
        Uri uriUpdate = imageUriUpload.get(position);
        if (uriUpdate == null) {
            showToast("图片获取失败", false);
            return;
        }
        String filePath1;
        // URIs under the app's own file provider (the authority passed to the capture strategy)
        // are resolved with resolveUriPath; all other URIs go through getImagePathFromUri.
        if (uriUpdate.toString().contains("com.solsaro.palmerp.fileprovider")) {
            filePath1 = CodecUtil.resolveUriPath(getActivity(), uriUpdate);
        } else {
            filePath1 = CodecUtil.getImagePathFromUri(getActivity(), uriUpdate);
        }
        Logger.debug("图片路径---" + filePath1);
        ImageCompressor.with(getActivity(), new File(filePath1))
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        List<Uri> mReUploads = new ArrayList<>();
                        mReUploads.add(Uri.fromFile(file));
                        // Each compressed file is added as soon as it is ready, so the dialog
                        // fills in order of the picked list.
                        if (isImageSingle) {
                            warehouseLogisticsPickupDialog.addImage(mReUploads);
                        } else if (isImageBatch) {
                            warehouseLogisticsPickupBatchDialog.addImage(mReUploads);
                        }
                        // Continues with the next URI only after this one has finished, so
                        // compressions never overlap.
                        if (position + 1 < imageUriUpload.size()) {
                            luban(imageUriUpload, position + 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("图片压缩失败", false);
                        if (position + 1 < imageUriUpload.size()) {
                            luban(imageUriUpload, position + 1);
                        }
                    }
                })
                .setQuality(80)
                .setScheduler(CompressScheduler.io())
                .setMaxWidth(640.0F)
                .setMaxHeight(640.0F)
                .setMode(1)
                .launch();
    }


    //-----------------开始上传云存储--------------------

    private void uploadImgTencent(final List<Uri> imageList, final List<Uri> imageUris, final int position, final List<Map<String, Object>> BusinessList) {
        // Shows the inherited dialog for each upload step. It is dismissed once, after the last
        // step, before the results are submitted.
        dialog.show();
        String secretId = AppConstants.cosSecretId;
        String secretKey = AppConstants.cosSecretKey;
        // 1 初始化 CosXmlServiceConfig
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion("ap-guangzhou")
                .isHttps(true)
                .builder();
        // 2 获取服务实例，使用临时密钥初始化实例需要使用 ShortTimeCredentialProvider
        long durationSecond = 5 * 60; //临时密钥有效时长，单位是秒
        // The COS client is built again on every call from the AppConstants credentials, with a
        // 300-second (5 × 60) credential lifetime per request signing.
        ShortTimeCredentialProvider credentialProvider = new ShortTimeCredentialProvider(
                secretId, secretKey, durationSecond);
        CosXmlService cosXmlService = new CosXmlService(getActivity(), serviceConfig, credentialProvider);
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        final String bucket = AppConstants.cosBucketName;
        // A random UUID with its dashes removed, upper-cased, with ".jpg" added gives each image a
        // unique object name, so two uploads never overwrite each other.
        final String imageName = UUID.randomUUID().toString().replaceAll("-", "").toUpperCase() + ".jpg";
        // Objects are grouped by merchant id and then by the logistics image folder constant, for
        // example "mch-<id>/<folder>/<NAME>.jpg".
        String cosPath = "mch-" + LoginUtil.getMchId(getActivity()) + "/" + AppConstants.logisticsImageBucket + "/" + imageName;
        Uri uri = imageUris.get(position);
        List<PicOperationRule> list = new LinkedList<>();
        // The image-processing rule asks COS to also store a JPG-formatted copy named "processed-"
        // plus the object name.
        PicOperationRule rule = new PicOperationRule("processed-" + imageName, "imageView2/format/jpg");
        list.add(rule);
        PicOperations picOperations = new PicOperations(true, list);
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, cosPath, uri);
        // 带数据万象处理的上传
        putObjectRequest.setPicOperations(picOperations);
        //设置进度回调
        COSXMLTask cosxmlTask = transferManager.upload(putObjectRequest, null);
        cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
            }
        });
        //设置返回结果回调
        cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The upload result is cast to the transfer-task result to read accessUrl. Only
                // uploads that return a non-empty URL are recorded for submission.
                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                if (!TextUtils.isEmpty(cOSXMLUploadTaskResult.accessUrl)) {
                    ImageUploadBean vo = new ImageUploadBean();
                    vo.setImageName(imageName);
                    vo.setImageUrl(cOSXMLUploadTaskResult.accessUrl);
                    imageUploadBeans.add(vo);
                }

                // Posting the next step through a view's post runs it on the UI thread, where the
                // dialog and later the toast and list refresh are used.
                if (position + 1 < imageUris.size()) {
                    tvSearchLogistics.post(new Runnable() {
                        @Override
                        public void run() {
                            uploadImgTencent(imageList, imageUris, position + 1, BusinessList);
                        }
                    });
                } else {
                    // The last upload closes the dialog and hands over to submitJoinData, which
                    // sends every URL collected in imageUploadBeans.
                    dialog.dismiss();
                    tvSearchLogistics.post(new Runnable() {
                        @Override
                        public void run() {
                            submitJoinData(imageList, imageUris, BusinessList);
                        }
                    });
                }
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, @Nullable CosXmlClientException e, @Nullable CosXmlServiceException e1) {
                if (e != null) {
                    e.printStackTrace();
                } else {
                    e1.printStackTrace();
                }
                // A failed image is skipped, not retried. The chain still moves on, so the pickup
                // is never blocked by one bad upload. Here the next upload is also posted to the main thread from
                // the failure callback.
                if (position + 1 < imageUris.size()) {
                    tvSearchLogistics.post(new Runnable() {
                        @Override
                        public void run() {
                            uploadImgTencent(imageList, imageUris, position + 1, BusinessList);
                        }
                    });
                } else {
                    dialog.dismiss();
                    tvSearchLogistics.post(new Runnable() {
                        @Override
                        public void run() {
                            submitJoinData(imageList, imageUris, BusinessList);
                        }
                    });
                }
            }
        });
    }

    //-----------------结束上传云存储---------------------

    private void submitJoinData(final List<Uri> imageList, final List<Uri> imageUris, final List<Map<String, Object>> BusinessList) {
        // Builds the link request from the recorded uploads. Entries without a URL are skipped, so
        // if every upload failed the list sent is empty.
        Map<String, Object> data = new HashMap<>();
        List<Map<String, Object>> imageInfoDTOS = new ArrayList<>();
        for (int i = 0; i < imageUploadBeans.size(); i++) {
            if (!TextUtils.isEmpty(imageUploadBeans.get(i).getImageUrl())) {
                Map<String, Object> IMAGE = new HashMap<>();
                IMAGE.put("ImageName", imageUploadBeans.get(i).getImageName());
                IMAGE.put("ImageUrl", imageUploadBeans.get(i).getImageUrl());
                IMAGE.put("ImageContent", "");
                IMAGE.put("ImageHandle", "ANDROID");
                imageInfoDTOS.add(IMAGE);
            }
        }
        data.put("UploadImageList", imageInfoDTOS);
        // Fixed ImageType sent with every pickup image submission.
        data.put("ImageType", 22);
        // BusinessList ties the images to each pickup contract by merchant id and contract id; it
        // holds one entry for a single pickup and one per qualifying row for a batch.
        data.put("BusinessList", BusinessList);
        submitdataImage(data, imageUris);
    }

    /**
     * Posts the image links. On success it removes the local files passed in, closes whichever
     * pickup dialog is still showing, and refreshes the list.
     */
    private void submitdataImage(Map<String, Object> objectMap, final List<Uri> imageUris) {
        Call<PartEditImageResultVO> PartEditImageResultVOCall = initApiPc(PartWarehouseApi.class)
                .uploadBusinessImagesMore(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(objectMap)));
        requestEnqueue(true, PartEditImageResultVOCall, new Callback<PartEditImageResultVO>() {
            @Override
            public void onResponse(Call<PartEditImageResultVO> call, Response<PartEditImageResultVO> response) {
                // The dialog is closed before the result is checked, so it also goes away on a
                // rejected response.
                dialog.dismiss();
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("提货成功", true);
                    // Only the local URIs that were uploaded are passed for cleanup; hosted "http"
                    // entries were never part of imageUris.
                    FileCleaner.cleanUriFiles(imageUris, getActivity());
                    if (warehouseLogisticsPickupDialog != null && warehouseLogisticsPickupDialog.isShowing()) {
                        warehouseLogisticsPickupDialog.dismiss();
                    }
                    // Both dialog fields are checked because this method ends both the single and
                    // the batch pickup flows.
                    if (warehouseLogisticsPickupBatchDialog != null && warehouseLogisticsPickupBatchDialog.isShowing()) {
                        warehouseLogisticsPickupBatchDialog.dismiss();
                    }
                    recyclerview.refresh();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartEditImageResultVO> call, Throwable e) {
                // A network failure only closes the dialog. The pickup stays confirmed on the
                // server while its images remain unlinked, and no message is shown.
                dialog.dismiss();
            }

        });

    }
}
