/*
 * Runs the purchase inbound screen, which has two tabs: purchase orders still waiting to be
 * received, and the history of completed inbound countings. Both lists load 20 rows per page and
 * are filtered by the branch merchants the user has picked. The branch list is fetched once at
 * start. In shared-warehouse mode several branches can be ticked and are applied through a submit
 * button. Otherwise a tap picks exactly one branch and applies it at once. Camera scans and
 * hardware scanner broadcasts both go through getScanData. Every path that opens an order detail
 * goes through getPurchaseOrderStatus. The fields ParentMerchantIds, MerchantIds, MerchantName,
 * position and the two page counters are shared by all of these paths.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.vo.PurchaseHasTaskVO;
import com.solsaro.palmerp.vo.PurchaseListHistoryVO;
import com.solsaro.palmerp.vo.PurchaseListWaitVO;
import com.solsaro.palmerp.vo.PurchaseOrderStatusVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.MaxHeightRecyclerView;
import com.solsaro.palmerp.widget.NormalShowNoneButtonDialog;
import com.solsaro.palmerp.widget.PurchaseSelectOrderShowDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;
import com.zhy.adapter.recyclerview.CommonAdapter;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import retrofit2.Callback;
import callback.OnItemClickListener;
import event.BusProvider;
import event.ShelfEvent;
import app.permission.FastClickUtil;
import app.permission.LabelPrintHelper;
import app.permission.ScanResultReader;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;

/**
 * Relies on helpers it does not define itself, such as initApi, initApiMobileV2, requestEnqueue,
 * showToast and the dialog field, which are inherited from BaseActivity.
 */
public class PurchaseListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_tab_history)
    DrawableCenterTextView tvTabHistory;
    @BindView(R.id.recyclerviewHistory)
    XRecyclerView recyclerviewHistory;
    /**
     * Used only to fetch the branch list that the current user may act for.
     */
    private UserAuthApi loginApi;
    @BindView(R.id.cv_ware_house)
    MaxHeightRecyclerView cvWareHouse;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.tv_tab_caigoudan)
    DrawableCenterTextView tvTabCaigoudan;
    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Adapter for the branch dropdown; it renders mDatas and reads each row's select flag to draw
     * the current choice.
     */
    private CommonAdapter commonAdapter;

    /**
     * Backing list of the pending-orders tab, shared by reference with purchaseListAdapter; it is
     * cleared only when page 1 arrives, so later pages are appended.
     */
    private List<PurchaseListWaitVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Backing list of the history tab, shared by reference with purchaseListHistoryAdapter and
     * paged the same way as contentBeans.
     */
    private List<PurchaseListHistoryVO.ContentBean> contentBeansOrder = new ArrayList<>();
    private PurchaseListAdapter purchaseListAdapter;
    private PurchaseListHistoryAdapter purchaseListHistoryAdapter;
    /**
     * Branch rows shown in the dropdown; the selection state lives in each bean's select flag, not
     * in a separate set.
     */
    private List<MchAndWarehouseListBean.ContentBean> mDatas = new ArrayList<>();
    /**
     * JSON snapshot of the last confirmed branch list in shared mode; reopening the dropdown
     * restores mDatas from it, so ticks made without pressing submit are thrown away.
     */
    String merchantListDataStrTemp = "";
    private ErpApi warehouseApi;
    /**
     * Tab views in index order, 0 for pending orders and 1 for history, matching the values
     * editBtn stores in position.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * 1-based page index for the pending tab; reset to 1 on refresh and on tab switch, incremented
     * on load-more.
     */
    private int pageNum = 1;
    private int pageNumOrder = 1;
    /**
     * Active tab index: -1 until the first editBtn call, then 0 or 1. Network callbacks compare
     * against it so a reply for a tab the user has left does not touch the lists.
     */
    private int position = -1;
    /**
     * Request code passed with the camera permission request; onRequestPermissionsResult does not
     * check it.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    /**
     * Explanation dialog shown while the camera permission prompt is open;
     * onRequestPermissionsResult closes it.
     */
    private NormalShowNoneButtonDialog normalShowDialog;
    /**
     * Order picker shown when one scan matches several purchase orders; a new scan dismisses it
     * before querying again.
     */
    PurchaseSelectOrderShowDialog purchaseSelectOrderShowDialog;
    /**
     * Parent merchant filter sent with every list and scan request; it holds one entry in single
     * mode and distinct entries in shared mode.
     */
    private List<Long> ParentMerchantIds = new ArrayList<>();
    /**
     * Merchant filter sent as MerchantIdList; kept in step with ParentMerchantIds and used as the
     * selection count in the title.
     */
    private List<Long> MerchantIds = new ArrayList<>();
    /**
     * Read once in initUI; it chooses between multi-select with submit and single-select that
     * applies immediately.
     */
    private boolean IsWarehouseShared = false;
    /**
     * When false, the history tab never sends a request and shows the no-permission image instead.
     */
    private boolean hasHistoryPermission = false;
    /**
     * True only between onResume and onPause, so scanner broadcasts are ignored while another
     * screen is in front.
     */
    private boolean onResume = false;
    /**
     * Display name of the selection; in shared mode it is the picked names joined with commas.
     */
    private String MerchantName;
    /**
     * Total order count taken from the first page; once contentBeans reaches it, load-more is
     * turned off.
     */
    private int OrderCount = 0;
    /**
     * Same role as OrderCount, but for the history list.
     */
    private int OrderCountHistory;

    /**
     * The order matters: initUI creates loginApi and the list adapters, and the callback started
     * by initShopList uses both. initScanPda comes last so that scan results can only arrive after
     * the lists exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_list);
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initShopList();
        initScanPda();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the bus registration in onCreate so onShelf stops receiving events once the
        // screen is gone.
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Wires both lists, the branch dropdown, search, scan and retry handlers, then selects the
     * pending tab. No data is requested here; loading starts from the initShopList callback.
     */
    private void initUI() {
        // Permission and shared flag are read once, so a change to either takes effect only when
        // the screen is opened again.
        hasHistoryPermission = PermissionChecker.hasFunction10020004(this);
        IsWarehouseShared = LoginUtil.getIsWarehouseShared();
        warehouseApi = initApi(ErpApi.class);
        loginApi = initApi(UserAuthApi.class);
        // The scan icon in the title bar is set up but kept hidden; scanning is reached through
        // llScanLayout instead.
        shdzAdd.setVisibility(View.GONE);
        shdzAdd.setImageResource(R.drawable.main_saomiao);
        titleNameText.setText("采购入库");
        titleNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        //初始化分店选择列表
        cvWareHouse.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the branch name. Shared mode draws a ticked or unticked checkmark, while
        // single mode hides the checkmark and tints the selected row's background.
        commonAdapter = new CommonAdapter<MchAndWarehouseListBean.ContentBean>(this, R.layout.item_mac_name_more_select, mDatas) {
            @Override
            protected void convert(ViewHolder holder, final MchAndWarehouseListBean.ContentBean mchBean, final int itemPosition) {
                holder.setText(R.id.tv_name, mchBean.getMerchantName());
                if (mchBean.isSelect()) {
                    ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_yixuan);
                } else {
                    ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_weixuan);
                }
                if (IsWarehouseShared) {
                    ((ImageView) holder.getView(R.id.iv_select)).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) holder.getView(R.id.iv_select)).setVisibility(View.GONE);
                    if (mchBean.isSelect()) {
                        holder.getView(R.id.relly).setBackgroundColor(getResources().getColor(R.color.color_e5f7ff));
                    } else {
                        holder.getView(R.id.relly).setBackgroundColor(getResources().getColor(R.color.colorwhite));
                    }
                }
                // Each row's click listener captures itemPosition when it is bound, so it always
                // indexes mDatas at that row's position.
                holder.getView(R.id.relly).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In shared mode a tap only flips this row's flag; the filters and title
                        // stay unchanged until tvSubmit is pressed.
                        if (IsWarehouseShared) {
                            mDatas.get(itemPosition).setSelect(!mDatas.get(itemPosition).isSelect());
                        } else {
                            // Single mode clears both id lists and every flag, so exactly one
                            // branch stays selected and each list holds one id.
                            ParentMerchantIds.clear();
                            MerchantIds.clear();
                            for (int i = 0; i < mDatas.size(); i++) {
                                if (mDatas.get(i).isSelect()) {
                                    mDatas.get(i).setSelect(false);
                                }
                            }
                            mDatas.get(itemPosition).setSelect(true);
                            ParentMerchantIds.add((long) mDatas.get(itemPosition).getParentMerchantId());
                            MerchantIds.add((long) mDatas.get(itemPosition).getMerchantId());
                            MerchantName = mDatas.get(itemPosition).getMerchantName();
                            // Collapses the dropdown and swaps the arrow back to the down icon;
                            // the same four steps repeat wherever the dropdown closes.
                            if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                                llWareHouseSelectShow.setVisibility(View.GONE);
                                Drawable drawable = getResources().getDrawable(R.mipmap.bt_icon_xiala);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tvTitleNameSub.setCompoundDrawables(null, null, drawable, null);
                            }
                            tvTitleNameSub.setText(MerchantName);
                            // Calls v only on the list of the active tab, so the other tab keeps
                            // its rows until it is selected again.
                            if (position == 0) {
                                recyclerview.refresh();
                            } else if (position == 1) {
                                recyclerviewHistory.refresh();
                            }
                        }
                        // Runs on the enclosing CommonAdapter, so the checkmarks and highlights
                        // redraw from the updated flags.
                        notifyDataSetChanged();
                    }
                });
            }
        };
        cvWareHouse.setAdapter(commonAdapter);
        // The submit button exists only in shared mode; in single mode it stays in its layout
        // default state.
        if (IsWarehouseShared) {
            tvSubmit.setVisibility(View.VISIBLE);
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Refuses an empty selection with a toast, so the filters never become empty
                    // through this path.
                    boolean isChoose = false;
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (mDatas.get(i).isSelect()) {
                            isChoose = true;
                        }
                    }
                    if (!isChoose) {
                        showToast("请选择分店", false);
                        return;
                    }
                    // Rebuilds the filters from scratch out of the ticked rows; contains checks
                    // keep each id once even if two rows share a parent.
                    ParentMerchantIds.clear();
                    MerchantIds.clear();
                    MerchantName = "";
                    String merchantStr = "";
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (mDatas.get(i).isSelect()) {
                            if (!ParentMerchantIds.contains((long) mDatas.get(i).getParentMerchantId())) {
                                ParentMerchantIds.add((long) mDatas.get(i).getParentMerchantId());
                            }
                            if (!MerchantIds.contains((long) mDatas.get(i).getMerchantId())) {
                                MerchantIds.add((long) mDatas.get(i).getMerchantId());
                            }
                            // With branches A (id 12) and B (id 15) ticked, MerchantName becomes
                            // "A,B," and merchantStr becomes "12,15,"; only MerchantName has its
                            // trailing comma trimmed.
                            MerchantName = MerchantName + mDatas.get(i).getMerchantName() + ",";
                            merchantStr = merchantStr + mDatas.get(i).getMerchantId() + ",";
                        }
                    }
                    // Saved with its trailing comma; initShopList splits it on commas, and split
                    // drops the trailing empty piece, so "12,15," restores to 12 and 15.
                    LoginUtil.savePurchaseMerchants(PurchaseListActivity.this, merchantStr);
                    if (MerchantName.length() > 0) {
                        MerchantName = MerchantName.substring(0, MerchantName.length() - 1);
                    }
                    // With more than one branch the title shows a count instead of names, e.g.
                    // three ticked branches give "多选(3个)".
                    if (mDatas.size() > 0) {
                        if (MerchantIds.size() > 1) {
                            tvTitleNameSub.setText("多选(" + MerchantIds.size() + "个)");
                        } else {
                            tvTitleNameSub.setText(MerchantName);
                        }
                    }
                    if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                        llWareHouseSelectShow.setVisibility(View.GONE);
                        Drawable drawable = getResources().getDrawable(R.mipmap.bt_icon_xiala);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvTitleNameSub.setCompoundDrawables(null, null, drawable, null);
                    }
                    if (position == 0) {
                        recyclerview.refresh();
                    } else if (position == 1) {
                        recyclerviewHistory.refresh();
                    }
                    // Saves the confirmed state so that the next dropdown open restores exactly
                    // this selection.
                    merchantListDataStrTemp = new Gson().toJson(mDatas);
                }
            });
        }
        // Tapping the overlay outside its child rows closes the dropdown without changing the
        // selection.
        llWareHouseSelectShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.bt_icon_xiala);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitleNameSub.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The tap goes on to the status check only when FastClickUtil.isNotFastClick returns true; a
        // detail page opens only after getPurchaseOrderStatus gets a positive reply.
        purchaseListAdapter = new PurchaseListAdapter(this, contentBeans, new OnItemClickListener() {
            @Override
            public void onitemclick(int postion) {
                if (FastClickUtil.isNotFastClick()) {
                    getPurchaseOrderStatus(contentBeans.get(postion), false, "");
                }
            }
        });
        recyclerview.setAdapter(purchaseListAdapter);
        // Refresh resets to page 1 and turns load-more back on, since initData may have turned it
        // off after the last page; load-more just advances pageNum.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData(0);
                recyclerview.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData(0);
            }
        });
        LinearLayoutManager managerHistory = new LinearLayoutManager(this);
        recyclerviewHistory.setLayoutManager(managerHistory);
        recyclerviewHistory.setRefreshProgressStyle(12);
        recyclerviewHistory.setLoadingMoreProgressStyle(9);
        recyclerviewHistory.setArrowImageView(R.drawable.loading_drop_down);
        // Forwards the history row to the detail screen. Several extras are filled from
        // differently named getters: ContractTime from getCountingTime, ContractNo from
        // getCountingNo and BusinessNo from getContractNo. Keep those pairs unchanged, because the
        // detail screen reads these keys.
        purchaseListHistoryAdapter = new PurchaseListHistoryAdapter(this, contentBeansOrder, new OnItemClickListener() {
            @Override
            public void onitemclick(int postion) {
                if (FastClickUtil.isNotFastClick()) {
                    Intent intent = new Intent(PurchaseListActivity.this, PurchaseHistoryDetailActivity.class);
                    intent.putExtra("ParentMerchantId", contentBeansOrder.get(postion).getParentMerchantId());
                    intent.putExtra("MerchantName", contentBeansOrder.get(postion).getMerchantName());
                    intent.putExtra("MerchantId", contentBeansOrder.get(postion).getMerchantId());
                    intent.putExtra("CountingId", contentBeansOrder.get(postion).getId());
                    intent.putExtra("AssociatecompanyName", contentBeansOrder.get(postion).getAssociatecompanyName());
                    intent.putExtra("ContractTime", contentBeansOrder.get(postion).getCountingTime());
                    intent.putExtra("ContractNo", contentBeansOrder.get(postion).getCountingNo());
                    intent.putExtra("WarehouseName", contentBeansOrder.get(postion).getWarehouseName());
                    intent.putExtra("CountingUserName", contentBeansOrder.get(postion).getCountingUserName());
                    intent.putExtra("InStorageAmount", contentBeansOrder.get(postion).getInStorageAmount());
                    intent.putExtra("TotalFee", contentBeansOrder.get(postion).getTotalFee());

                    intent.putExtra("SupplierId", contentBeansOrder.get(postion).getAssociatecompanyId());
                    intent.putExtra("SupplierName", contentBeansOrder.get(postion).getAssociatecompanyName());
                    intent.putExtra("IdentificationNum", contentBeansOrder.get(postion).getIdentificationNum());
                    intent.putExtra("BusinessNo", contentBeansOrder.get(postion).getContractNo());
                    startActivity(intent);
                }
            }
        });
        recyclerviewHistory.setAdapter(purchaseListHistoryAdapter);
        recyclerviewHistory.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Without history permission the pull ends here: the list is hidden, the
                // no-permission image appears, and pageNumOrder is left unchanged.
                if (!hasHistoryPermission) {
                    if (recyclerviewHistory != null) {
                        recyclerviewHistory.setVisibility(View.GONE);
                        recyclerviewHistory.loadMoreComplete();
                        recyclerviewHistory.refreshComplete();
                    }
                    if (ivEmpty != null) {
                        ivEmpty.setVisibility(View.VISIBLE);
                        ivEmpty.setImageResource(R.mipmap.pic_wuquanxian_1);
                    }
                    return;
                }
                pageNumOrder = 1;
                initDataOrder();
            }

            @Override
            public void onLoadMore() {
                pageNumOrder++;
                initDataOrder();
            }
        });
        btnTitles.add(tvTabCaigoudan);
        btnTitles.add(tvTabHistory);
        // Marks the pending tab as selected and sets position to 0 before any data arrives, so the
        // first load is routed to recyclerview.
        editBtn(0);
        // The empty image doubles as a retry button; on the history tab it does nothing without
        // permission, which leaves the no-permission image in place.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 0) {
                    recyclerview.refresh();
                } else if (position == 1 && hasHistoryPermission) {
                    recyclerviewHistory.refresh();
                }
            }
        });
        // Search goes to a different screen for each tab and forwards the current branch filter
        // along with it.
        ivSearchPandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 0) {
                    Intent intent = new Intent(PurchaseListActivity.this, PurchaseSearchActivity.class);
                    intent.putExtra("MerchantName", MerchantName);
                    // Shared mode sends both id lists as JSON arrays. Single mode sends only the
                    // first id of each list, converted from long to int.
                    if (IsWarehouseShared) {
                        if (MerchantIds.size() > 0) {
                            intent.putExtra("MerchantIds", new Gson().toJson(MerchantIds));
                        }
                        if (ParentMerchantIds.size() > 0) {
                            intent.putExtra("ParentMerchantIds", new Gson().toJson(ParentMerchantIds));
                        }
                    } else {
                        if (MerchantIds.size() > 0) {
                            intent.putExtra("MerchantId", MerchantIds.get(0).intValue());
                        }
                        if (ParentMerchantIds.size() > 0) {
                            intent.putExtra("ParentMerchantId", ParentMerchantIds.get(0).intValue());
                        }
                    }
                    startActivity(intent);
                } else if (position == 1) {
                    // Without history permission the tap on the history tab is ignored.
                    if (!hasHistoryPermission) {
                        return;
                    }
                    Intent intent = new Intent(PurchaseListActivity.this, PurchaseSearchHistoryActivity.class);
                    intent.putExtra("MerchantName", MerchantName);
                    if (IsWarehouseShared) {
                        if (MerchantIds.size() > 0) {
                            intent.putExtra("MerchantIds", new Gson().toJson(MerchantIds));
                        }
                        if (ParentMerchantIds.size() > 0) {
                            intent.putExtra("ParentMerchantIds", new Gson().toJson(ParentMerchantIds));
                        }
                    } else {
                        if (MerchantIds.size() > 0) {
                            intent.putExtra("MerchantId", MerchantIds.get(0).intValue());
                        }
                        if (ParentMerchantIds.size() > 0) {
                            intent.putExtra("ParentMerchantId", ParentMerchantIds.get(0).intValue());
                        }
                    }
                    startActivity(intent);
                }
            }
        });
        // Without camera permission it asks for it and shows an explanation, and the scanner does
        // not open on this tap. With permission it opens CaptureActivity under request code 400,
        // which onActivityResult handles.
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(PurchaseListActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // 先判断有没有权限 ，没有就在这里进行权限的申请
                    ActivityCompat.requestPermissions(PurchaseListActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                    SpannableStringBuilder showText = new SpannableStringBuilder();
                    showText.append("需要获取相机权限，来扫描配件/仓位二维码");
                    normalShowDialog = new NormalShowNoneButtonDialog(PurchaseListActivity.this, showText);
                    normalShowDialog.show();
                } else {
                    Intent intent = new Intent(PurchaseListActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });
        // Sets the initial down arrow next to the branch title; the dropdown starts closed.
        Drawable drawable = getResources().getDrawable(R.mipmap.bt_icon_xiala);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvTitleNameSub.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Precondition: index must not be the current position, because that tab would be selected and
     * then immediately deselected. Both tab handlers call it only when the tapped tab is not
     * already selected.
     */
    private void editBtn(int index) {
        btnTitles.get(index).setSelected(true);
        if (position != -1) {
            btnTitles.get(position).setSelected(false);
        }
        position = index;
    }

    /**
     * Requests one page of pending orders for the current branch filter using pageNum and a fixed
     * page size of 20. The type parameter is not read.
     */
    private void initData(final int type) {
        Map map = new HashMap();
        map.put("ParentMerchantIds", ParentMerchantIds);
        map.put("MerchantIdList", MerchantIds);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("IsShared", LoginUtil.getIsWarehouseShared());
        Call<PurchaseListWaitVO> purchaseListWaitVOCall = warehouseApi.getPurchaseInStorageListByCondition(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, purchaseListWaitVOCall, new Callback<PurchaseListWaitVO>() {
            @Override
            public void onResponse(Call<PurchaseListWaitVO> call, Response<PurchaseListWaitVO> response) {
                // A reply that arrives after the user moved to the history tab is dropped without
                // touching contentBeans.
                if (position == 0) {
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                    if (response.isSuccessful()) {
                        if (TextUtils.equals("1", response.body().getStatus())) {
                            // Page 1 replaces the list and fixes OrderCount. Example: OrderCount
                            // 45 gives pages of 20, 20 and 5; the size reaches 45 on the third
                            // page, which turns load-more off.
                            if (pageNum == 1) {
                                contentBeans.clear();
                                OrderCount = response.body().getOrderCount();
                            }
                            contentBeans.addAll(response.body().getContent());
                            if (contentBeans.size() >= OrderCount) {
                                recyclerview.setLoadingMoreEnabled(false);
                            } else {
                                recyclerview.setLoadingMoreEnabled(true);
                            }
                            purchaseListAdapter.notifyDataSetChanged();
                        }
                    }
                    // Checked whether or not the request succeeded, so an unsuccessful first page
                    // with an empty list still shows the empty image.
                    if (contentBeans.size() == 0) {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    } else {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<PurchaseListWaitVO> call, Throwable t) {
                // A failed load-more steps the page number back so the same page is asked for
                // again.
                if (pageNum > 1) {
                    pageNum--;
                }
                // On failure only t and w are called; the existing rows stay visible.
                if (position == 0) {
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                }
            }
        });
    }

    /**
     * Same paging scheme as initData, but for completed countings, driven by pageNumOrder and
     * OrderCountHistory.
     */
    private void initDataOrder() {
        Map map = new HashMap();
        map.put("PageIndex", pageNumOrder);
        map.put("PageSize", 20);
        map.put("ParentMerchantIds", ParentMerchantIds);
        map.put("MerchantIdList", MerchantIds);
        map.put("IsShared", LoginUtil.getIsWarehouseShared());
        Call<PurchaseListHistoryVO> purchaseListHistoryVOCall = warehouseApi.getInStorageListByCondition(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, purchaseListHistoryVOCall, new Callback<PurchaseListHistoryVO>() {
            @Override
            public void onResponse(Call<PurchaseListHistoryVO> call, Response<PurchaseListHistoryVO> response) {
                // As with the pending list, a reply for a tab the user has left is dropped.
                if (position == 1) {
                    if (recyclerviewHistory != null) {
                        recyclerviewHistory.loadMoreComplete();
                        recyclerviewHistory.refreshComplete();
                    }
                    if (response.isSuccessful()) {
                        if (TextUtils.equals("1", response.body().getStatus())) {
                            if (pageNumOrder == 1) {
                                contentBeansOrder.clear();
                                OrderCountHistory = response.body().getOrderCount();
                            }
                            contentBeansOrder.addAll(response.body().getContent());
                            if (contentBeansOrder.size() >= OrderCountHistory) {
                                recyclerviewHistory.setLoadingMoreEnabled(false);
                            } else {
                                recyclerviewHistory.setLoadingMoreEnabled(true);
                            }
                            purchaseListHistoryAdapter.notifyDataSetChanged();
                        }
                    }
                    if (contentBeansOrder.size() == 0) {
                        recyclerviewHistory.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    } else {
                        recyclerviewHistory.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<PurchaseListHistoryVO> call, Throwable t) {
                // A failed load-more steps the page number back so the same page is asked for
                // again.
                if (pageNumOrder > 1) {
                    pageNumOrder--;
                }
                // A failure here hides the history list and shows the empty image only when no
                // rows were loaded.
                if (position == 1) {
                    if (recyclerviewHistory != null) {
                        recyclerviewHistory.loadMoreComplete();
                        recyclerviewHistory.refreshComplete();
                    }
                    if (contentBeansOrder.size() == 0) {
                        recyclerviewHistory.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    /**
     * A request code of 100 calls v on the pending list. Code 400 is the camera scan, and its text
     * is used only when result_type is 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 100) {
                recyclerview.refresh();
            } else if (requestCode == 400) {
                if (data.getIntExtra("result_type", 0) == 1) {
                    getScanData(data.getStringExtra("result_string"));
                }
            }
        }
    }

    /**
     * Listens for broadcasts from a hardware scanner. ScanResultReader supplies the actions to
     * match, and LabelPrintHelper configures the scanner before the receiver is registered.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts still arrive while paused, so this flag is what stops a scan from acting
            // on this screen while another activity is in front.
            if (onResume) {    //只在前端收购扫描
                String result = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(result)) {
                    getScanData(result);
                }
            }
        }
    }

    /**
     * Sends the scanned text with the current branch filter and a fixed business type code. The
     * body goes through wrapWithHeader to the mobile V2 API, unlike the list requests.
     */
    private void getScanData(String QRCodeInfo) {
        // A new scan replaces any order picker still open from a previous scan.
        if (purchaseSelectOrderShowDialog != null && purchaseSelectOrderShowDialog.isShowing()) {
            purchaseSelectOrderShowDialog.dismiss();
        }
        Map map = new HashMap();
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        map.put("ParentMerchantIds", ParentMerchantIds);
        map.put("MerchantIdList", MerchantIds);
        map.put("QRCodeInfo", QRCodeInfo);
        map.put("BusinessType", "D091012");
        Call<PurchaseListWaitVO> purchaseListWaitVOCall = initApiMobileV2(ErpApi.class).mixScanQrcodeForPurchaseWait(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, purchaseListWaitVOCall, new Callback<PurchaseListWaitVO>() {
            @Override
            public void onFailure(Call<PurchaseListWaitVO> call, Throwable t) {
                // Sounds are played only when LoginUtil.getSendVoiceOff returns true; the same
                // check guards every sound in this method.
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(PurchaseListActivity.this);
                }
            }

            @Override
            public void onResponse(Call<PurchaseListWaitVO> call, Response<PurchaseListWaitVO> response) {
                // One match opens that order through the status check. Several matches show the
                // picker. A successful reply with no matches changes nothing on screen.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {   //扫描采购单，查询采购单，打开详情页
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        if (response.body().getContent().size() == 1) {
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playSelectPleaseTwo(PurchaseListActivity.this);
                            }
                            String tipStr;
                            // A code with exactly four comma-separated fields, such as "a,b,c,d",
                            // gets the generic tip. Any other code gets a tip naming the part
                            // number and alias of the matched row.
                            if (QRCodeInfo.split(",").length == 4) {
                                tipStr = "扫码成功，请选择或扫码需要入库的配件";
                            } else {
                                tipStr = "【" + response.body().getContent().get(0).getPartNumber() + "/" + response.body().getContent().get(0).getPartAliase() + "】扫码成功，请选择或扫码需要入库的配件";
                            }
                            getPurchaseOrderStatus(response.body().getContent().get(0), false, tipStr);
                        } else {
                            tvScanTip.setText("扫码成功，请选择需要入库的采购单");
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playSelectPleaseThree(PurchaseListActivity.this);
                            }
                            // The scan tip is updated before the picker opens, so it stays visible
                            // behind the dialog.
                            showListDialog(response.body().getContent());
                        }
                    }
                } else {
                    // Reached for an unsuccessful HTTP reply or any status other than "1"; the
                    // server message replaces the scan tip when a body exists.
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(PurchaseListActivity.this);
                    }
                    if (response.body() != null) {
                        tvScanTip.setText(response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Passes showDialog true so that getPurchaseOrderStatus can close the dialog field after the
     * detail page opens.
     */
    private void showListDialog(List<PurchaseListWaitVO.ContentBean> content) {
        purchaseSelectOrderShowDialog = new PurchaseSelectOrderShowDialog(this, content, new PurchaseSelectOrderShowDialog.CallBack() {
            @Override
            public void submit(PurchaseListWaitVO.ContentBean contentBean) {
                getPurchaseOrderStatus(contentBean, true, "");
            }
        });
        purchaseSelectOrderShowDialog.show();
    }

    /**
     * Checks the order's current counting through its contract id before opening
     * PurchaseDetailActivity. The row's fields are combined with the counting id, the warehouse id
     * and the inbound merchant from the reply. The tipStr value is passed on unchanged for the
     * detail screen.
     */
    private void getPurchaseOrderStatus(final PurchaseListWaitVO.ContentBean contentBean, boolean showDialog, final String tipStr) {
        Call<PurchaseOrderStatusVO> purchaseOrderStatusVOCall = warehouseApi.getNewStatusCountingById(contentBean.getContractId());
        requestEnqueue(true, purchaseOrderStatusVOCall, new Callback<PurchaseOrderStatusVO>() {
            @Override
            public void onResponse(Call<PurchaseOrderStatusVO> call, Response<PurchaseOrderStatusVO> response) {
                if (response.isSuccessful()) {
                    // Only status "1" opens the detail page; any other status that is not "9997"
                    // ends with no feedback at all.
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        Intent intent = new Intent(PurchaseListActivity.this, PurchaseDetailActivity.class);
                        intent.putExtra("ParentMerchantId", contentBean.getParentMerchantId());
                        intent.putExtra("ContractId", contentBean.getContractId());
                        intent.putExtra("IdentificationNum", contentBean.getIdentificationNum());
                        intent.putExtra("ContractNo", contentBean.getContractNo());
                        intent.putExtra("MerchantId", contentBean.getMerchantId());
                        intent.putExtra("DepartmentId", contentBean.getDepartmentId());
                        intent.putExtra("MerchantName", contentBean.getMerchantName());
                        intent.putExtra("SupplierName", contentBean.getSupplierName());
                        intent.putExtra("SupplierId", contentBean.getSupplierId());
                        intent.putExtra("SettlementType", contentBean.getSettlementType());
                        intent.putExtra("SettlementTypeName", contentBean.getSettlementTypeName());
                        intent.putExtra("DistributionTypeName", contentBean.getDistributionTypeName());
                        intent.putExtra("DistributionType", contentBean.getDistributionType());
                        intent.putExtra("CreateTime", contentBean.getCreateTime());
                        intent.putExtra("LogisticsId", contentBean.getLogisticsId());
                        intent.putExtra("LogisticsName", contentBean.getLogisticsName());
                        intent.putExtra("LogisticsSettlementType", contentBean.getLogisticsSettlementType());
                        intent.putExtra("LogisticsFeePaymentType", contentBean.getLogisticsFeePaymentType());
                        intent.putExtra("AssociatecompanySaleNo", contentBean.getAssociatecompanySaleNo());
                        intent.putExtra("HeadLogisticsCostFeeCt", contentBean.getHeadLogisticsCostFeeCt());
                        intent.putExtra("HeadLogisticsShare", contentBean.isHeadLogisticsShare());
                        intent.putExtra("CurrencyType", contentBean.getCurrencyType());
                        intent.putExtra("tipStr", tipStr);
                        // The counting extras are added only when the reply has content, so the
                        // detail screen must allow CountingId, WarehouseId and InMerchantId to be
                        // absent.
                        if (response.body().getContent() != null) {
                            intent.putExtra("CountingId", response.body().getContent().getId());
                            intent.putExtra("WarehouseId", response.body().getContent().getWarehouseId());
                            // An InMerchantId of 0 falls back to the counting's MerchantId. For
                            // example, InMerchantId 0 with MerchantId 7 sends 7.
                            if (response.body().getContent().getInMerchantId() != 0) {
                                intent.putExtra("InMerchantId", response.body().getContent().getInMerchantId());
                            } else {
                                intent.putExtra("InMerchantId", response.body().getContent().getMerchantId());
                            }
                        }
                        startActivity(intent);
                        // Only calls that came through showListDialog close the dialog field, and
                        // only if it is showing.
                        if (showDialog) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    } else if (TextUtils.equals(response.body().getStatus(), "9997")) {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            }

            // Network failures here are ignored, so a tap that fails to connect shows no message.
            @Override
            public void onFailure(Call<PurchaseOrderStatusVO> call, Throwable t) {

            }
        });
    }

    /**
     * Closes the explanation dialog whatever the outcome. A granted permission does not open the
     * scanner by itself; the user has to tap the scan area again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (normalShowDialog != null && normalShowDialog.isShowing()) {
            normalShowDialog.dismiss();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Sets the flag that lets scanner broadcasts through and redraws the sound icon from the
     * stored setting. The click handler is set again on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored sound setting and redraws the icon from the new value, so the
                // icon always follows what is stored.
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    /**
     * Loads the branches the user may act for and sets the first filter. Single mode picks the
     * branch matching the logged-in merchant id, or the first row if none matches. Shared mode
     * restores the saved choice, or selects every branch. An empty list shows a toast and closes
     * the screen.
     */
    private void initShopList() {
        //门面店切换
        Map map = new HashMap();
        // The request body is an empty map; no filter is sent for this call.
        Call<MchAndWarehouseListBean> mchAndChainSupplierListVOCall = loginApi.getUserMerchantList(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, mchAndChainSupplierListVOCall, new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                            // The id lists are appended to without clearing, which holds because
                            // this runs once, from onCreate.
                            if (!IsWarehouseShared) {
                                int merchantId = LoginUtil.getMchId(PurchaseListActivity.this);
                                boolean isChoose = false;
                                // The loop walks from the end and breaks on the first match, so if
                                // two rows had the same merchant id the later one would be chosen.
                                for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                                    if (merchantId == response.body().getContent().get(i).getMerchantId()) {
                                        isChoose = true;
                                        response.body().getContent().get(i).setSelect(true);
                                        tvTitleNameSub.setText(response.body().getContent().get(i).getMerchantName());
                                        MerchantName = response.body().getContent().get(i).getMerchantName();
                                        ParentMerchantIds.add((long) response.body().getContent().get(i).getParentMerchantId());
                                        MerchantIds.add((long) response.body().getContent().get(i).getMerchantId());
                                        break;
                                    }
                                }
                                if (!isChoose) {
                                    ParentMerchantIds.add((long) response.body().getContent().get(0).getParentMerchantId());
                                    MerchantIds.add((long) response.body().getContent().get(0).getMerchantId());
                                    MerchantName = response.body().getContent().get(0).getMerchantName();
                                    response.body().getContent().get(0).setSelect(true);
                                    tvTitleNameSub.setText(response.body().getContent().get(0).getMerchantName());
                                }
                            } else {
                                MerchantName = "";
                                String purChaseMerchants = LoginUtil.getPurchaseMerchants();
                                boolean isChoosePro = false;
                                // For example, a saved "12,15," becomes ["12","15"]. Rows are then
                                // matched by comparing each merchant id as a string, so only exact
                                // string matches select a row.
                                if (!TextUtils.isEmpty(purChaseMerchants)) {
                                    String[] purArray = purChaseMerchants.split(",");
                                    List<String> merchantList = new ArrayList<>();
                                    for (int i = 0; i < purArray.length; i++) {
                                        merchantList.add(purArray[i]);
                                    }
                                    for (int i = 0; i < response.body().getContent().size(); i++) {
                                        if (merchantList.contains(String.valueOf(response.body().getContent().get(i).getMerchantId()))) {
                                            isChoosePro = true;
                                            response.body().getContent().get(i).setSelect(true);
                                            if (!ParentMerchantIds.contains((long) response.body().getContent().get(i).getParentMerchantId())) {
                                                ParentMerchantIds.add((long) response.body().getContent().get(i).getParentMerchantId());
                                            }
                                            if (!MerchantIds.contains((long) response.body().getContent().get(i).getMerchantId())) {
                                                MerchantIds.add((long) response.body().getContent().get(i).getMerchantId());
                                            }
                                            MerchantName = MerchantName + response.body().getContent().get(i).getMerchantName() + ",";
                                        }
                                    }
                                }
                                // With no saved choice, or none that still exists, every branch is
                                // selected. Because the loop runs backwards, rows A, B, C give the
                                // name "C,B,A".
                                if (!isChoosePro) {
                                    for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                                        response.body().getContent().get(i).setSelect(true);
                                        if (!ParentMerchantIds.contains((long) response.body().getContent().get(i).getParentMerchantId())) {
                                            ParentMerchantIds.add((long) response.body().getContent().get(i).getParentMerchantId());
                                        }
                                        if (!MerchantIds.contains((long) response.body().getContent().get(i).getMerchantId())) {
                                            MerchantIds.add((long) response.body().getContent().get(i).getMerchantId());
                                        }
                                        MerchantName = MerchantName + response.body().getContent().get(i).getMerchantName() + ",";
                                    }
                                }
                                if (!TextUtils.isEmpty(MerchantName)) {
                                    MerchantName = MerchantName.substring(0, MerchantName.length() - 1);
                                }
                                // Snapshot taken after the flags are set, so reopening the
                                // dropdown shows this initial selection.
                                merchantListDataStrTemp = new Gson().toJson(response.body().getContent());
                                if (response.body().getContent().size() > 0) {
                                    if (MerchantIds.size() > 1) {
                                        tvTitleNameSub.setText("多选(" + MerchantIds.size() + "个)");
                                    } else {
                                        tvTitleNameSub.setText(MerchantName);
                                    }
                                }
                            }
                            // mDatas is filled only after the flags are set, so the dropdown shows
                            // the selection from the first draw. v is then called on the pending
                            // list once the filter is in place.
                            mDatas.addAll(response.body().getContent());
                            recyclerview.refresh();
                        } else {
                            showToast("无分店权限", false);
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {
            }
        });
    }

    /**
     * Asks the mobile V2 API which branches have pending tasks and marks each row in mDatas. A row
     * is marked only if its merchant id appears in the returned content.
     */
    private void getWarehosueTask() {
        Map map = new HashMap();
        Call<PurchaseHasTaskVO> purchaseHasTaskVOCall = initApiMobileV2(UserAuthApi.class).getPurchaseInStoreMerchantList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, purchaseHasTaskVOCall, new Callback<PurchaseHasTaskVO>() {
            @Override
            public void onResponse(Call<PurchaseHasTaskVO> call, Response<PurchaseHasTaskVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        // 标记有待处理任务的分店
                        for (int i = 0; i < mDatas.size(); i++) {
                            if (response.body().getContent().contains(mDatas.get(i).getMerchantId())) {
                                mDatas.get(i).setHasTask(true);
                            } else {
                                mDatas.get(i).setHasTask(false);
                            }
                        }
                    }
                    // The adapter is notified after any successful status-"1" reply, even when no
                    // rows were marked.
                    cvWareHouse.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<PurchaseHasTaskVO> call, Throwable t) {
            }
        });
    }

    /**
     * Handles the branch dropdown toggle and the two tab buttons; the lists load data only when a
     * tab actually changes.
     */
    @OnClick({R.id.ll_ware_house_select, R.id.tv_tab_caigoudan, R.id.tv_tab_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ware_house_select:
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.bt_icon_xiala);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitleNameSub.setCompoundDrawables(null, null, drawable, null);
                } else {
                    // In shared mode, opening the dropdown restores mDatas from the last confirmed
                    // snapshot, which discards ticks that were never submitted.
                    if (IsWarehouseShared) {
                        mDatas.clear();
                        mDatas.addAll(new Gson().fromJson(merchantListDataStrTemp, new TypeToken<List<MchAndWarehouseListBean.ContentBean>>() {
                        }.getType()));
                        commonAdapter.notifyDataSetChanged();
                    }
                    // The dropdown opens only when there are branches, and the arrow switches to
                    // the up icon.
                    if (mDatas.size() != 0) {
                        llWareHouseSelectShow.setVisibility(View.VISIBLE);
                        Drawable drawable = getResources().getDrawable(R.mipmap.bt_icon_shouqi);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvTitleNameSub.setCompoundDrawables(null, null, drawable, null);
                    }
                }
                break;
            case R.id.tv_tab_caigoudan:
                // Tapping the tab that is already active only fixes visibility. Switching resets
                // paging, scrolls to the top and calls v on the pending list.
                if (!view.isSelected()) {
                    editBtn(0);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                recyclerview.setVisibility(View.VISIBLE);
                recyclerviewHistory.setVisibility(View.GONE);
                ivEmpty.setVisibility(View.GONE);
                break;
            case R.id.tv_tab_history:
                // Switching to history resets its paging the same way before the permission check
                // below runs.
                if (!view.isSelected()) {
                    editBtn(1);
                    pageNumOrder = 1;
                    recyclerviewHistory.scrollToPosition(0);
                    recyclerviewHistory.refresh();
                }
                recyclerview.setVisibility(View.GONE);
                recyclerviewHistory.setVisibility(View.VISIBLE);
                ivEmpty.setVisibility(View.GONE);
                // Without permission this overrides the visibility set just above: the history
                // list stays hidden and the no-permission image is shown.
                if (!hasHistoryPermission) {
                    if (recyclerviewHistory != null) {
                        recyclerviewHistory.setVisibility(View.GONE);
                        recyclerviewHistory.loadMoreComplete();
                        recyclerviewHistory.refreshComplete();
                    }
                    if (ivEmpty != null) {
                        ivEmpty.setVisibility(View.VISIBLE);
                        ivEmpty.setImageResource(R.mipmap.pic_wuquanxian_1);
                    }
                    return;
                }
                break;
        }
    }

    /**
     * Otto delivers ShelfEvent here while the screen is registered. It calls v on the pending list
     * whichever tab is active; initData then ignores the reply if history is showing.
     */
    @Subscribe
    public void onShelf(ShelfEvent shelfEvent) {
        recyclerview.refresh();
    }
}
