/*
 * Shows one contract's already-reserved items in a filterable list and lets the user open each
 * item's operation history or the order's schedule detail. Header fields arrive as Intent extras
 * read in initUI, whose refresh call starts initData; that fetch replaces the unfiltered cache
 * contentBeansTemp and calls onSearch. onSearch rebuilds contentBeans, the list handed to the
 * adapter, from the search text and from the warehouse ids in PackagePointIds, then recomputes the
 * two totals. The warehouses offered in the popup are loaded separately by initWarehouseData, and
 * dismissing the popup turns their selection flags into PackagePointIds and filters again.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import com.solsaro.palmerp.ui.kufang.tradeschedule.TradeScheduleDetailActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.vo.PrepareTradeListItemWaitVO;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;
import callback.KufangCheckCallBack;


import retrofit2.Call;
import retrofit2.Response;
import app.permission.LabelPrintHelper;

public class PrepareTradeListHistoryDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.tv_search_warehouse)
    TextView tvSearchWarehouse;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;
    @BindView(R.id.tv_bussiness_id)
    TextView tvBussinessId;
    @BindView(R.id.tv_bussiness_date)
    TextView tvBussinessDate;
    @BindView(R.id.tv_fu)
    TextView tvFu;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.tv_dianhuo)
    TextView tvDianhuo;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.tv_business_remark)
    TextView tvBusinessRemark;
    @BindView(R.id.tv_total_ke)
    TextView tvTotalKe;
    @BindView(R.id.tv_total_yi)
    TextView tvTotalYi;
    @BindView(R.id.tv_show_order_info)
    TextView tvShowOrderInfo;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.rl_content_view)
    LinearLayout rlContentView;
    /**
     * Header values copied from the launching Intent in initUI; missing string extras stay null.
     */
    private String ContractNo, PackagePointName, CreateTime, AssociatecompanyName, Remark, SalesManName;
    /**
     * Zero when the extra is absent; it is sent to the server and forwarded to both follow-up
     * screens.
     */
    private long ContractId;
    /**
     * Zero is treated as "no shelf number" and displayed as a dash.
     */
    private int ShelfNumber;
    /**
     * Filtered rows passed to the adapter; onSearch clears and refills this same list in place
     * before notifyDataSetChanged, so it must not be reassigned.
     */
    private List<PrepareTradeListItemWaitVO.Content> contentBeans = new ArrayList<>();
    private PrepareTradeListHistoryDetailAdapter prepareTradeListHistoryDetailAdapter;
    /**
     * Warehouses of the logged-in merchant; each bean's select flag holds the popup choice, so
     * choices survive between popup openings.
     */
    private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseListBeans = new ArrayList<>();

    /**
     * Created on the first popup request and reused afterwards with fresh content.
     */
    private PopupWindow popupWindowMore;
    private List<PrepareTradeListWaitDetailActivity.MyType> myTypes = new ArrayList<>();
    /**
     * Ids of the warehouses selected when the popup was last dismissed; empty means no warehouse
     * filter.
     */
    private List<Long> PackagePointIds = new ArrayList<>();
    /**
     * Unfiltered rows from the last successful fetch; onSearch always filters from here, so
     * changing the filters needs no new request.
     */
    private List<PrepareTradeListItemWaitVO.Content> contentBeansTemp = new ArrayList<>();
    /**
     * Used only to deep-copy a row through a JSON round trip.
     */
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before initUI because initUI writes to them and reads ContractId before
        // its refresh call starts the first fetch.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepare_trade_list_history_detail);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initWarehouseData();

    }

    /**
     * Asks for the contract's items with ReserveStatus 0, the parameters wrapped with the request
     * header. The refresh spinner is stopped in both callbacks, so a failed request does not leave
     * the list refreshing.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("ContractId", ContractId);
        params.put("ReserveStatus", 0);

        requestEnqueue(true, initApiPc(ErpApi.class).getFtOrderContractItemForReserveList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<PrepareTradeListItemWaitVO>() {
            @Override
            public void onFailure(Call<PrepareTradeListItemWaitVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<PrepareTradeListItemWaitVO> call, Response<PrepareTradeListItemWaitVO> response) {
                // Anything but a successful response with status "1" leaves the cache and the
                // shown rows as they were.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        // The cache is replaced rather than appended, then the current search text
                        // and warehouse choice are reapplied.
                        contentBeansTemp.clear();
                        contentBeansTemp.addAll(response.body().getContent());
                        onSearch();
                    }
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    private void initUI() {
        titleNameText.setText("已备货详情");
        ContractId = getIntent().getLongExtra("ContractId", 0);
        ContractNo = getIntent().getStringExtra("ContractNo");
        PackagePointName = getIntent().getStringExtra("PackagePointName");
        CreateTime = getIntent().getStringExtra("CreateTime");
        AssociatecompanyName = getIntent().getStringExtra("AssociatecompanyName");
        Remark = getIntent().getStringExtra("Remark");
        SalesManName = getIntent().getStringExtra("SalesManName");
        ShelfNumber = getIntent().getIntExtra("ShelfNumber", 0);

        tvBussinessId.setText(ContractNo);
        // A null, missing or unparsable CreateTime leaves the date empty; otherwise it is parsed
        // with the long format and shown in the short one.
        String createTime = CreateTime;
        if (createTime != null) {
            try {
                Date date = LabelPrintHelper.dateTimeFormat.parse(createTime);
                createTime = LabelPrintHelper.shortDateTimeFormat.format(date);
                tvBussinessDate.setText(createTime);
            } catch (Exception ex) {
                tvBussinessDate.setText("");
            }
        } else {
            tvBussinessDate.setText("");
        }
        if (ShelfNumber == 0) {
            tvFu.setText("-");
        } else {
            tvFu.setText(String.valueOf(ShelfNumber));
        }
        // The underline flag is added to the paint's existing flags.
        tvFu.getPaint().setFlags(tvFu.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvAssName.setText(AssociatecompanyName);
        tvDianhuo.setText(PackagePointName);
        tvSaleMan.setText(SalesManName);
        // A null or empty remark is shown as an empty string rather than "null".
        String remark = "";
        if (!TextUtils.isEmpty(Remark)) {
            remark += Remark;
        }
        tvBusinessRemark.setText(remark);

        LinearLayoutManager linearManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The whole item list arrives in one request, so paging is off and onLoadMore does
        // nothing.
        recyclerview.setLoadingMoreEnabled(false);
        prepareTradeListHistoryDetailAdapter = new PrepareTradeListHistoryDetailAdapter(this, contentBeans, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int postion, int viewtype, int type) {
                // Type 4 opens the history screen; the position indexes contentBeans, the filtered
                // list the adapter shows, not the cache.
                if (type == 4) {
                    Intent intent = new Intent(PrepareTradeListHistoryDetailActivity.this, PrepareTradeOperateHistoryActivity.class);
                    intent.putExtra("ContractId", ContractId);
                    intent.putExtra("ContractItemId", contentBeans.get(postion).getContractItemId());
                    intent.putExtra("PartNumber", contentBeans.get(postion).getPartNumber());
                    intent.putExtra("PartAliase", contentBeans.get(postion).getPartAliase());
                    intent.putExtra("BrandName", contentBeans.get(postion).getBrandName());
                    intent.putExtra("Spec", contentBeans.get(postion).getSpec());
                    intent.putExtra("ReserveAmount", contentBeans.get(postion).getReserveAmount());
                    intent.putExtra("ApplyReserveAmount", contentBeans.get(postion).getApplyReserveAmount());
                    startActivity(intent);
                }
            }
        });
        recyclerview.setAdapter(prepareTradeListHistoryDetailAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {
            }
        });

        // Runs onRefresh, which makes the first initData request.
        recyclerview.refresh();
        // setFlags replaces every flag with underline only, which is why anti-aliasing is switched
        // back on next.
        tvShowOrderInfo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvShowOrderInfo.getPaint().setAntiAlias(true);
        tvSearchWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopuWindowMore(tvSearchWarehouse);
            }
        });
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editSearchContent.length() == 0) {
                    ivDelContent.setVisibility(View.GONE);
                } else {
                    ivDelContent.setVisibility(View.VISIBLE);
                }
                onSearch();
            }
        });
        ivDelContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editSearchContent.setText("");
                onSearch();
            }
        });
        tvShowOrderInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The contract id is passed under the key OrderContractId.
                Intent intent = new Intent(PrepareTradeListHistoryDetailActivity.this, TradeScheduleDetailActivity.class);
                intent.putExtra("OrderContractId", ContractId);
                startActivity(intent);
            }
        });

    }

    /**
     * Requests all warehouse lists with MerchantId 0 and type "0", without the header wrapper used
     * by initData. Only the lists belonging to the entry whose merchant id matches the logged-in
     * merchant are kept. On failure or a status other than "1" nothing is added, so the popup list
     * stays empty.
     */
    private void initWarehouseData() {
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", 0);
        params.put("WarehouseType", "0");

        requestEnqueue(false, initApi(UserAuthApi.class).getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(params)), new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<MchAndWarehouseListBean.ContentBean> rsList = response.body().getContent();
                    List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> wgetWarehouseList = new ArrayList<>();
                    int MerchantId = LoginUtil.getMchId(PrepareTradeListHistoryDetailActivity.this);
                    for (int i = 0; i < rsList.size(); i++) {
                        if (MerchantId == rsList.get(i).getMerchantId()) {
                            for (int j = 0; j < rsList.get(i).getWarehouseList().size(); j++) {
                                wgetWarehouseList.add(rsList.get(i).getWarehouseList().get(j));
                            }
                        }
                    }
                    // Appends to the list; it is loaded once from onCreate.
                    warehouseListBeans.addAll(wgetWarehouseList);
                }
            }
        });
    }


    /**
     * A row is kept when the search text is empty or is a case-sensitive substring of PartAliase
     * or PartNumber, and when no warehouse is selected or at least one of its positions lies in a
     * selected warehouse. With a warehouse filter, the shown row is a copy that holds only the
     * matching positions. Example: a row with positions in warehouses 3 and 7 and selection {7} is
     * shown with only the position in 7, and only that position's ReserveAmount counts in the
     * total.
     */
    private void onSearch() {
        contentBeans.clear();
        String bussinessId = editSearchContent.getText().toString();
        // Fast path: with no filters the cache is shown as is.
        if (TextUtils.isEmpty(bussinessId) && PackagePointIds.size() == 0) {
            contentBeans.addAll(contentBeansTemp);
        } else {
            for (int i = 0; i < contentBeansTemp.size(); i++) {
                // An empty search text counts as a match, so only the warehouse test decides.
                boolean isPartNumber = TextUtils.isEmpty(bussinessId);
                if (!isPartNumber) {
                    isPartNumber = contentBeansTemp.get(i).getPartAliase().contains(bussinessId) || contentBeansTemp.get(i).getPartNumber().contains(bussinessId);
                }
                boolean isWarehouse = true;
                if (PackagePointIds.size() != 0) {
                    isWarehouse = false;
                    // A null position list ends the loop at once, so such a row never passes a
                    // warehouse filter.
                    for (int j = 0; contentBeansTemp.get(i).getPositionList() != null && j < contentBeansTemp.get(i).getPositionList().size(); j++) {
                        if (PackagePointIds.contains(contentBeansTemp.get(i).getPositionList().get(j).getWarehouseId())) {
                            isWarehouse = true;
                        }
                    }
                }
                if (isPartNumber && isWarehouse) {
                    if (PackagePointIds.size() != 0) {
                        List<PrepareTradeListItemWaitVO.Content.PositionList> positionLists = new ArrayList<>();
                        // The position list cannot be null here, because isWarehouse is true with
                        // a filter active only if some position matched.
                        for (int j = 0; j < contentBeansTemp.get(i).getPositionList().size(); j++) {
                            if (PackagePointIds.contains(contentBeansTemp.get(i).getPositionList().get(j).getWarehouseId())) {
                                positionLists.add(contentBeansTemp.get(i).getPositionList().get(j));
                            }
                        }
                        // work on a copy so the cached item keeps its full position list
                        PrepareTradeListItemWaitVO.Content contentBeanTemp = gson.fromJson(gson.toJson(contentBeansTemp.get(i)), PrepareTradeListItemWaitVO.Content.class);
                        contentBeanTemp.setPositionList(positionLists);
                        contentBeans.add(contentBeanTemp);
                    } else {
                        contentBeans.add(contentBeansTemp.get(i));
                    }
                }
            }
        }
        prepareTradeListHistoryDetailAdapter.notifyDataSetChanged();
        // Sums ReserveAmount over the positions of the shown rows; rows with a null position list
        // add nothing.
        int yi = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).getPositionList() != null) {
                for (int j = 0; j < contentBeans.get(i).getPositionList().size(); j++) {
                    yi += contentBeans.get(i).getPositionList().get(j).getReserveAmount();
                }
            }
        }
        // The first total is the number of shown rows, the second the summed reserved amount.
        tvTotalKe.setText(String.valueOf(contentBeans.size()));
        tvTotalYi.setText(String.valueOf(yi));
    }

    /**
     * Popup list adapter that reads warehouseListBeans directly; getItem returns the index itself
     * rather than a bean.
     */
    class LitviewAdapterMore extends BaseAdapter {

        private Context context;

        public LitviewAdapterMore(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return warehouseListBeans.size();
        }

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
            // A new row view is inflated on every call, and the check icon is chosen from the
            // bean's select flag.
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more, null);
            TextView name = view.findViewById(R.id.tv_ware_house_name);
            ImageView select = view.findViewById(R.id.iv_select);
            name.setText(warehouseListBeans.get(i).getWarehouseName());
            if (warehouseListBeans.get(i).isSelect()) {
                select.setImageResource(R.mipmap.pic_yixuan);
            } else {
                select.setImageResource(R.mipmap.pic_weixuan);
            }
            return view;
        }
    }

    /**
     * Builds a new list view and adapter on each call and shows the popup under the anchor with
     * the expanded arrow icon. Item clicks only toggle the select flags; the filter is applied
     * when the popup is dismissed.
     */
    private void showPopuWindowMore(final View view) {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        final LitviewAdapterMore adapter = new LitviewAdapterMore(this);
        listView.setAdapter(adapter);
        if (popupWindowMore == null) {
            // The width is taken from the anchor on the first call only; later calls reuse this
            // popup and swap in the new content view.
            popupWindowMore = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // A focusable popup with a background drawable is dismissed by an outside touch, which
            // fires the dismiss listener.
            popupWindowMore.setOutsideTouchable(true);
            popupWindowMore.setTouchable(true);
            popupWindowMore.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowMore.showAsDropDown(view);
        } else {
            popupWindowMore.setContentView(contentView);
            popupWindowMore.showAsDropDown(view);
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvSearchWarehouse.setCompoundDrawables(null, null, drawable, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Changes only the flag and redraws the popup list; PackagePointIds is not touched
                // until dismissal.
                warehouseListBeans.get(i).setSelect(!warehouseListBeans.get(i).isSelect());
                adapter.notifyDataSetChanged();
            }
        });
        popupWindowMore.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The id list is rebuilt from scratch on every dismissal, so deselected warehouses
                // drop out of the filter.
                PackagePointIds.clear();
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvSearchWarehouse.setCompoundDrawables(null, null, drawable, null);
                String wareHouseTieles = "";
                for (int i = 0; i < warehouseListBeans.size(); i++) {
                    if (warehouseListBeans.get(i).isSelect()) {
                        // The id is cast so it is boxed as a Long, the list's element type.
                        PackagePointIds.add((long) warehouseListBeans.get(i).getId());
                        wareHouseTieles += warehouseListBeans.get(i).getWarehouseName() + ",";
                    }
                }
                // Drops the trailing comma, for example "A,B," becomes "A,B"; with nothing
                // selected the default label is restored.
                if (wareHouseTieles.length() > 0) {
                    wareHouseTieles = wareHouseTieles.substring(0, wareHouseTieles.length() - 1);
                }
                if (wareHouseTieles.length() == 0) {
                    tvSearchWarehouse.setText("仓库");
                } else {
                    tvSearchWarehouse.setText(wareHouseTieles);
                }
                onSearch();
            }
        });
    }

}
