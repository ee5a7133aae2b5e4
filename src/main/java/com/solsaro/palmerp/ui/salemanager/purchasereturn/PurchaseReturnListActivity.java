/*
 * Shows a paged, filterable list of purchase return orders and lets the user open, track, select
 * and batch-upload them. Filter fields on the activity are copied into each request: initData
 * fetches one page of rows, and initDataCount fetches the total count shown in tvCost. Both run
 * from the XRecyclerView refresh callback, while load-more fetches only the next page. The search
 * screen result, the status popup, the search key, the event bus and the start-up type extra all
 * change or reload the list by calling recyclerview.refresh(), which restarts at page 1. The
 * shared contentBeanList backs the adapter and holds the per-row selection flags that the
 * select-all box and the create button read.
 */
package com.solsaro.palmerp.ui.salemanager.purchasereturn;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.FinanceQuickCheckSummaryVO;
import com.solsaro.palmerp.vo.OnlineOrderInfoListVO;
import com.solsaro.palmerp.vo.PurchaseReturnListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseShowOnlineOrderInfoDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import event.BusProvider;
import retrofit2.Callback;
import callback.ItemClickListener;
import event.PurchaseReturnChangedEvent;
import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseReturnListActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_search)
    ImageView ivDelSearch;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_list_select_name)
    TextView tvListSelectName;
    @BindView(R.id.lly_select)
    LinearLayout llySelect;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    /**
     * Built once in initUI over contentBeanList, which is changed in place, so
     * notifyDataSetChanged is enough after each change.
     */
    private PurchaseReturnListAdapter purchaseReturnListAdapter;
    /**
     * One-based page counter: onRefresh sets it back to 1 and onLoadMore raises it by one, and
     * page 1 replaces the list instead of appending to it.
     */
    private int pageNum = 1;
    /**
     * Selection flags live on these row objects, so a reload of page 1 drops every selection
     * together with the old rows.
     */
    private List<PurchaseReturnListVO.Content> contentBeanList = new ArrayList<>();

    /**
     * Date bounds are sent exactly as the search screen returned them, and they stay null until
     * that screen first returns a result.
     */
    private String BeginContractDate;
    private String EndContractDate;
    private String BeginCreateDate;
    private String EndCreateDate;
    private String BeginSendDate;
    private String EndSendDate;
    private String BeginCheckDate;
    private String EndCheckDate;
    /**
     * Unset int filters are sent as 0, because onActivityResult reads missing extras as 0;
     * CreateUser can also be preset by the type 3 start-up case.
     */
    private int SalesMan, CreateUser;
    private int AssId;
    private String ContractNo;
    /**
     * An empty string means no status filter; popup position 0 sets it back to this value.
     */
    private String ContractStatus = "";
    private String ContractType;
    private String ReturnType;
    private String SettlementType;
    private int ParentMerchantId;
    private int MerchantId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_return_list);
        // Paired with the unregister in onDestroy, so the bus stops calling onPurchaseReturnChange
        // once the activity is gone.
        BusProvider.getInstance().register(this);
        // Views must be bound before initUI, because initUI uses them right away and ends by
        // starting the first load.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Sends every current filter, the search box text and pageNum with a page size of 20, then
     * merges the returned rows into contentBeanList.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("ContractStatus", ContractStatus);
        map.put("BeginContractDate", BeginContractDate);
        map.put("EndContractDate", EndContractDate);
        map.put("BeginCreateDate", BeginCreateDate);
        map.put("EndCreateDate", EndCreateDate);
        map.put("BeginSendDate", BeginSendDate);
        map.put("EndSendDate", EndSendDate);
        map.put("BeginCheckDate", BeginCheckDate);
        map.put("EndCheckDate", EndCheckDate);
        map.put("SalesMan", SalesMan);
        map.put("CreateUser", CreateUser);
        map.put("AssId", AssId);
        map.put("ContractNo", ContractNo);
        map.put("ContractType", ContractType);
        map.put("ReturnType", ReturnType);
        map.put("SettlementType", SettlementType);
        map.put("SearchText", editSearchContent.getText().toString());
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", MerchantId);
        map.put("IsShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, initApiPc(ErpApi.class).getPurchaseReturnListByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PurchaseReturnListVO>() {
            @Override
            public void onResponse(Call<PurchaseReturnListVO> call, Response<PurchaseReturnListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Page 1 replaces the rows and later pages append: a refresh that returns 20
                    // rows followed by a load-more that returns 5 leaves 25 rows.
                    if (pageNum == 1) {
                        contentBeanList.clear();
                    }
                    if (response.body().getContent() != null) {
                        contentBeanList.addAll(response.body().getContent());
                    }
                    // Only an empty or null page turns load-more off, not a short page. onRefresh
                    // turns it back on.
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                    purchaseReturnListAdapter.notifyDataSetChanged();

                    // One callback serves both pull-to-refresh and load-more, so both spinners are
                    // stopped here.
                    if (null != recyclerview) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }

                    // Swaps in the empty-state image when no rows remain after the merge.
                    if (contentBeanList.size() == 0) {
                        ivEmpty.setVisibility(View.VISIBLE);
                        recyclerview.setVisibility(View.GONE);
                    } else {
                        ivEmpty.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);
                    }
                    // The select-all box is cleared after every successful load, even when earlier
                    // rows keep their selection after an appended page.
                    cbSelect.setChecked(false);
                } else {
                    // When the server answers without the success status, its message is shown
                    // only if a body was parsed.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PurchaseReturnListVO> call, Throwable t) {
                if (null != recyclerview) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Uses the same filters as initData, with PageIndex 0, to read a total count. It runs only
     * from onRefresh, so the count follows the filters and not the paging.
     */
    private void initDataCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("ContractStatus", ContractStatus);
        map.put("BeginContractDate", BeginContractDate);
        map.put("EndContractDate", EndContractDate);
        map.put("BeginCreateDate", BeginCreateDate);
        map.put("EndCreateDate", EndCreateDate);
        map.put("BeginSendDate", BeginSendDate);
        map.put("EndSendDate", EndSendDate);
        map.put("BeginCheckDate", BeginCheckDate);
        map.put("EndCheckDate", EndCheckDate);
        map.put("SalesMan", SalesMan);
        map.put("CreateUser", CreateUser);
        map.put("AssId", AssId);
        map.put("ContractNo", ContractNo);
        map.put("ContractType", ContractType);
        map.put("ReturnType", ReturnType);
        map.put("SettlementType", SettlementType);
        map.put("SearchText", editSearchContent.getText().toString());
        map.put("PageIndex", 0);
        map.put("PageSize", 20);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", MerchantId);
        map.put("IsShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(false, initApiPc(ErpApi.class).getPurchaseReturnListByConditionPageCount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<FinanceQuickCheckSummaryVO>() {
            @Override
            public void onResponse(Call<FinanceQuickCheckSummaryVO> call, Response<FinanceQuickCheckSummaryVO> response) {
                // Non-success answers and failures leave the previous count text in tvCost.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (null != response.body().getContent())
                        tvCost.setText(String.valueOf(response.body().getContent().getTotalCount()));
                }
            }

            @Override
            public void onFailure(Call<FinanceQuickCheckSummaryVO> call, Throwable t) {

            }
        });
    }

    /**
     * Applies the start-up type, sets up the list, its adapter and loading listener, wires every
     * control, and then starts the first load through recyclerview.refresh().
     */
    private void initUI() {
        titleNameText.setText("采购退货");
        // When the type extra is missing it defaults to 0: the label stays on the first popup
        // entry and no status is set.
        int type = getIntent().getIntExtra("type", 0);
        tvListSelectName.setText("全部");
        if (type == 1) {
            // Types 1 and 2 use the same status codes that popup positions 2 and 1 assign, so the
            // label and the filter agree.
            ContractStatus = "D044003";
            tvListSelectName.setText("发货中");
        } else if (type == 2) {
            ContractStatus = "D044001";
            tvListSelectName.setText("新建");
        } else if (type == 3) {
            // Type 3 filters by the id from LoginUtil.getUserId, but only when the warehouse is
            // not shared.
            if (!LoginUtil.getIsWarehouseShared())
                CreateUser = LoginUtil.getUserId(this);
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        //设置刷新样式
        recyclerview.setRefreshProgressStyle(12);
        //设置加载更多样式
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        // Row callbacks are told apart by tag: 0 opens the detail screen, 1 looks up logistics,
        // and 2 toggles selection.
        purchaseReturnListAdapter = new PurchaseReturnListAdapter(this, contentBeanList, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int tag) {
                if (tag == 0) {
                    // Request code 100 is also used for the search screen. A detail screen that
                    // returns RESULT_OK with an intent therefore goes through the filter branch of
                    // onActivityResult.
                    startActivityForResult(new Intent(PurchaseReturnListActivity.this, PurchaseReturnDetailActivity.class).putExtra("orderId", contentBeanList.get(position).getId()), 100);
                } else if (tag == 1) {
                    // Passes the tapped row's own tracking, parent merchant and merchant ids, not
                    // the list's filter values.
                    getOnlineOrderInfoList(contentBeanList.get(position).getLogisticsTrackingOrderId(), contentBeanList.get(position).getParentMerchantId(), contentBeanList.get(position).getMerchantId());
                } else if (tag == 2) {
                    // Flips this row's flag and then works out again whether the select-all box
                    // should be checked.
                    contentBeanList.get(position).setSelect(!contentBeanList.get(position).isSelect());
                    purchaseReturnListAdapter.notifyDataSetChanged();
                    // Only rows with status D044005 count here. With rows A (D044005, selected), B
                    // (D044005, not selected) and C (another status), isAll becomes false. When no
                    // row has that status, the loop leaves isAll true and the box ends up checked.
                    boolean isAll = true;
                    for (int i = 0; i < contentBeanList.size(); i++) {
                        if (TextUtils.equals(contentBeanList.get(i).getContractStatus(), "D044005")) {
                            if (!contentBeanList.get(i).isSelect()) {
                                isAll = false;
                                break;
                            }
                        }
                    }
                    cbSelect.setChecked(isAll);
                }
            }
        });
        recyclerview.setAdapter(purchaseReturnListAdapter);
        // A refresh turns load-more back on, resets to page 1 and fetches both the rows and the
        // count. Load-more fetches only the next page of rows.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                initData();
                initDataCount();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });
        // Starts the first load, which runs onRefresh above.
        recyclerview.refresh();

        ivSearchPandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search screen returns its filters through request code 100.
                startActivityForResult(new Intent(PurchaseReturnListActivity.this, PurchaseReturnSearchActivity.class), 100);
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After a create, an OK result that carries an intent reloads the list through
                // request code 200.
                startActivityForResult(new Intent(PurchaseReturnListActivity.this, PurchaseReturnCreateActivity.class), 200);
            }
        });
        editSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard search action queries the server; typing alone only toggles
                // the clear icon.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    recyclerview.refresh();
                    return true;
                }
                return false;
            }
        });
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    ivDelSearch.setVisibility(View.VISIBLE);
                } else {
                    ivDelSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ivDelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text does not reload the list; the next refresh sends an empty
                // SearchText.
                editSearchContent.setText("");
            }
        });

        tvListSelectName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popuTag 1 marks the status popup, and the handlers in showPopuWindow check it
                // before they act.
                popuTag = 1;
                list.clear();
                // The order of these labels must match the position-to-status mapping in
                // showPopuWindow's item click handler.
                list.add("全部");
                list.add("新建");
                list.add("发货中");
                list.add("完成");
                list.add("撤销");
                showPopuWindow(tvListSelectName);
            }
        });
        if (LoginUtil.getIsWarehouseShared())
            ivAdd.setVisibility(View.GONE);
        // Rows are changed only from the click listener. The setChecked calls in the load callback
        // and the row toggle therefore move the box without changing any row.
        cbSelect.setOnCheckedChangeListener(null);
        cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the box state onto the rows with status D044005 only; rows with other
                // statuses keep their flags.
                for (int i = 0; i < contentBeanList.size(); i++) {
                    if (TextUtils.equals(contentBeanList.get(i).getContractStatus(), "D044005")) {
                        contentBeanList.get(i).setSelect(cbSelect.isChecked());
                    }
                }
                purchaseReturnListAdapter.notifyDataSetChanged();
            }
        });
        // Collects the selected rows into a comma-terminated id string and requires that they all
        // share the same associate company and distribution type before it opens the upload
        // screen.
        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For selected rows with ids 7 and 9, PackageIds becomes "7,9,".
                String PackageIds = "";
                String DistributionType = "";
                long AssociatecompanyId = 0;
                for (int i = 0; i < contentBeanList.size(); i++) {
                    if (contentBeanList.get(i).isSelect()) {
                        PackageIds += contentBeanList.get(i).getId() + ",";
                        // 0 means no reference row has been picked yet, so the first selected row
                        // sets both the company id and the distribution type that the others are
                        // compared with.
                        if (AssociatecompanyId == 0) {
                            AssociatecompanyId = contentBeanList.get(i).getAssociatecompanyId();
                            DistributionType = contentBeanList.get(i).getDistributionType();
                        } else {
                            // On the first mismatch the loop stops with a toast, and the upload
                            // screen is not opened.
                            if (AssociatecompanyId != contentBeanList.get(i).getAssociatecompanyId()) {
                                showToast("相同客户相、同配送方式的退货单才可一起上传", false);
                                return;
                            }
                            if (!TextUtils.equals(DistributionType, contentBeanList.get(i).getDistributionType())) {
                                showToast("相同客户相、同配送方式的退货单才可一起上传", false);
                                return;
                            }
                        }
                    }
                }
                // An empty id string means no row was selected.
                if (!TextUtils.isEmpty(PackageIds)) {
                    Intent intent = new Intent(PurchaseReturnListActivity.this, PurchaseReturnAddImageActivity.class);
                    intent.putExtra("PackageIds", PackageIds);
                    // The merchant comes from the login and the parent merchant is fixed at 0,
                    // whatever the selected rows hold.
                    intent.putExtra("MerchantId", LoginUtil.getMchId(PurchaseReturnListActivity.this));
                    intent.putExtra("ParentMerchantId", 0);
                    startActivityForResult(intent, 200);
                } else {
                    showToast("请先选择退货单", false);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each OK result replaces every filter field: missing string extras become null and
        // missing int extras become 0. ContractStatus and the search text are left as they are.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && data != null) {
                BeginContractDate = data.getStringExtra("BeginContractDate");
                EndContractDate = data.getStringExtra("EndContractDate");
                BeginCreateDate = data.getStringExtra("BeginCreateDate");
                EndCreateDate = data.getStringExtra("EndCreateDate");
                BeginSendDate = data.getStringExtra("BeginSendDate");
                EndSendDate = data.getStringExtra("EndSendDate");
                BeginCheckDate = data.getStringExtra("BeginCheckDate");
                EndCheckDate = data.getStringExtra("EndCheckDate");
                ContractNo = data.getStringExtra("ContractNo");
                ContractType = data.getStringExtra("ContractType");
                ReturnType = data.getStringExtra("ReturnType");
                SettlementType = data.getStringExtra("SettlementType");
                SalesMan = data.getIntExtra("SalesMan", 0);
                CreateUser = data.getIntExtra("CreateUser", 0);
                AssId = data.getIntExtra("AssId", 0);
                ParentMerchantId = data.getIntExtra("ParentMerchantId", 0);
                MerchantId = data.getIntExtra("MerchantId", 0);
                recyclerview.refresh();
            }
        } else if (requestCode == 200) {
            if (resultCode == RESULT_OK && data != null) {
                recyclerview.refresh();
            }
        }
    }


    /**
     * The popup is built on the first call to showPopuWindow and is reused after that.
     */
    private PopupWindow popupWindow;
    private LitviewAdapter adapter;
    /**
     * Shared with the status click handler, which clears it and fills it again before each
     * showing.
     */
    private List<String> list = new ArrayList<>();
    private int popuTag = 0;

    /**
     * Inflates the popup layout, attaches a new adapter over list and shows the popup under the
     * anchor at the anchor's width, then handles the arrow icon and item picks.
     */
    private void showPopuWindow(View v) {
        View pop_layout = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview = pop_layout.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listview.setAdapter(adapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(pop_layout, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // Height is limited to five rows only when there are more than five entries. A
            // 40-pixel row with six entries gives a height of 200. The five status labels do not
            // exceed five, so the height wraps its content.
            if (adapter.getCount() > 5) {
                View listItem = adapter.getView(0, null, listview);
                listItem.measure(0, 0);
                int totalHeight = listItem.getMeasuredHeight(); //获取listItem的高度
                popupWindow.setHeight(totalHeight * 5);
            }
            // Together with setOutsideTouchable, the transparent background lets a tap outside the
            // popup close it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }

        // The status label shows the expanded arrow while the popup is open, and onDismiss puts
        // the collapsed arrow back.
        Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        if (popuTag == 1) {
            tvListSelectName.setCompoundDrawables(null, null, drawable2, null);
        }

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 4 map to no status, D044001, D044003, D044005 and D044100, in the
                // order of the labels. The refresh then reloads both the rows and the count from
                // page 1.
                if (popuTag == 1) {
                    tvListSelectName.setText(list.get(position));
                    if (position == 0) {
                        ContractStatus = "";
                    } else if (position == 1) {
                        ContractStatus = "D044001";
                    } else if (position == 2) {
                        ContractStatus = "D044003";
                    } else if (position == 3) {
                        ContractStatus = "D044005";
                    } else if (position == 4) {
                        ContractStatus = "D044100";
                    }
                    recyclerview.refresh();
                }
                // Any pick closes the popup, which runs the dismiss listener below.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (popuTag == 1) {
                    tvListSelectName.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    /**
     * Shows each string of the given list as one text row.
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
            // Returns the position itself, not the label; callers read labels straight from list.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call and never reuses the view passed in.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = inflate.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(i));
            return inflate;
        }
    }

    /**
     * Any PurchaseReturnChangedEvent posted on the bus reloads the list from page 1 along with the
     * count.
     */
    @Subscribe
    public void onPurchaseReturnChange(PurchaseReturnChangedEvent event) {
        recyclerview.refresh();
    }

    /**
     * Asks for the logistics records of one tracking order and shows them in a dialog. A success
     * status with no content shows a toast instead, and other answers or failures do nothing.
     */
    private void getOnlineOrderInfoList(long LogisticsTrackingOrderId, long ParentMerchantId, long MerchantId) {
        Map<String, Object> dataParmas = new HashMap<>();
        dataParmas.put("LogisticsTrackingOrderId", LogisticsTrackingOrderId);
        dataParmas.put("ParentMerchantId", ParentMerchantId);
        dataParmas.put("MerchantId", MerchantId);
        requestEnqueue(true, initApiPc(ErpApi.class).queryLogisticsList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(dataParmas))), new Callback<OnlineOrderInfoListVO>() {
            @Override
            public void onResponse(Call<OnlineOrderInfoListVO> call, Response<OnlineOrderInfoListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        new WareHouseShowOnlineOrderInfoDialog(PurchaseReturnListActivity.this, response.body().getContent()).show();
                    } else {
                        showToast("暂无在线物流信息", false);
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineOrderInfoListVO> call, Throwable t) {

            }
        });
    }
}
