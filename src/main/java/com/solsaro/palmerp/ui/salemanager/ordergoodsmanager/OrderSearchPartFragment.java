/*
 * Runs a paged parts-inventory search inside the order screen, sending the typed criteria and the
 * chosen suppliers to the server and showing the results in a list. onCreateView starts three
 * requests at once: the authorised supplier list, the search-field layout and the saved supplier
 * id. The answers can arrive in any order, so each of the three handlers tries to match the saved
 * id against the supplier list and put the name in the supplier field. The search button,
 * pull-to-refresh and load-more all read the fields into shared strings and call initData, which
 * keeps pageNum in step with the list. Tapping a result opens an add-part screen or fetches its
 * images for a full-screen viewer.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.OrderSearchPartListAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.vo.OrderAccreditSupplierListBean;
import com.solsaro.palmerp.vo.OrderGoodsFormatGetVO;
import com.solsaro.palmerp.vo.OrderGoodsFormatSettingVO;
import com.solsaro.palmerp.vo.OrderSearchPartListBean;
import com.solsaro.palmerp.vo.PartImageListWaterVO;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.OrderApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.permission.GoodsFormatDefaults;

import retrofit2.Callback;

import event.BusProvider;

import event.PartSearchEvent;
import event.TopViewEvent;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The host activity must be a NewOrderDetailsActivity (see onAttach), and the fragment listens on
 * the event bus from onCreate until onDestroy.
 */
public class OrderSearchPartFragment extends BaseFragment {

    @BindView(R.id.ll_search_view)
    LinearLayout llSearchView;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.lly_precise)
    LinearLayout llyPrecise;
    /**
     * These field views are not bound by ButterKnife. getSaveSearchFormat assigns each one only
     * when the server's layout config selects its code, so any of them can stay null, and every
     * reader checks for null first.
     */
    EditText edPartName;
    ImageView ivPartNamePrecise;
    ImageView ivDelPartName;
    EditText edPartNum;
    ImageView ivDelPartNum;
    EditText edPartBrand;
    ImageView ivPartBrand;
    ImageView ivDelPartBrand;
    EditText edSpec;
    ImageView ivDelSpec;
    TextView tvGjSupplier;
    private PopupWindow popupWindow;
    private OrderApi orderGoodsApi;
    /**
     * Page index sent as PageIndex. It is set to 1 on a new search or refresh and raised by one on
     * each load-more, so after two load-mores it is 3.
     */
    private int pageNum = 1;
    private List<SpeedySalePartListBean.ContentBean> listBeans = new ArrayList<>();
    /**
     * Criteria sent with each search. They are filled from the fields with spaces removed before
     * each request, and the text watchers also write the raw text into them.
     */
    private String partName = "",partNumber = "",partCarType = "";
    /**
     * Starts null rather than empty. The brand watcher never writes it; only the search, refresh
     * and load-more paths do.
     */
    private String brandName;

    public OrderSearchPartListAdapter adapter;
    private List<ContractCanAddPartListBean.ContentBean> shopList = new ArrayList<>();
    private OrderApi orderGoodsApi1;
    private List<OrderAccreditSupplierListBean.DataBean.MyAuthSuppliersBean> myAuthSuppliers = new ArrayList<>();
    /**
     * Zero means no single supplier is chosen, and initData then sends the ErpIds of all
     * authorised suppliers.
     */
    private int supplierId = 0;
    /**
     * Supplier ErpId read back from the user config. It stays zero when nothing is stored or the
     * value does not parse as a long.
     */
    private long supplierSaveId;
    /**
     * Rows for the supplier popup. Index 0 is an empty "all suppliers" entry and index i holds
     * myAuthSuppliers[i-1], which is the mapping the popup's click handler relies on.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Buyer id from the supplier-list response, sent as MerchantId in every search.
     */
    private int buyErpId;
    private LitviewAdapter litviewAdapter;

    public OrderSearchPartFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_order_search_part, container, false);
        ButterKnife.bind(this, view);
        initUI();
        initRecycle();

        // These three requests run concurrently. Whichever of them completes last with the
        // supplier list, the saved id and the supplier field all present applies the saved
        // supplier.
        getSupplierList();
        getSaveSearchFormat();
        getDiscountOnline();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so setTopView gets TopViewEvent posts for
        // the whole life of the fragment.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Reads the user config stored under the same ConfigType that editDiscountOnline writes. The
     * stored text is parsed into supplierSaveId, which restores the last supplier used for a
     * search.
     */
    private void getDiscountOnline(){
        final UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("ConfigType",107);
        Call<MyConfigScanSettingVO> call = userAuthApi.getUserConfigByTypeNew(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<MyConfigScanSettingVO>() {

            @Override
            public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1",response.body().getStatus())) {
                    if (response.body().getContent() != null && !TextUtils.isEmpty(response.body().getContent().getConfigValue())){
                        String configValue = response.body().getContent().getConfigValue();
                        // A value that does not parse leaves supplierSaveId at its earlier value,
                        // which is zero on first load, so no supplier is preselected.
                        try {
                            supplierSaveId = Long.parseLong(configValue);
                        }catch (Exception ignored){
                        }
                        // Applies the restored id only if the supplier list has already arrived.
                        // Otherwise getSupplierList or the supplier-field builder does it later.
                        // For example, with saved id 12 and suppliers with ErpIds 11 and 12,
                        // supplierId becomes 12 and the field shows the second supplier's name.
                        if (myAuthSuppliers != null && myAuthSuppliers.size() > 0 && supplierSaveId != 0){
                            for (int i = 0; i < myAuthSuppliers.size(); i++) {
                                if (myAuthSuppliers.get(i).getErpId() == supplierSaveId) {
                                    supplierId = myAuthSuppliers.get(i).getErpId();
                                    if (tvGjSupplier != null){
                                        tvGjSupplier.setText(myAuthSuppliers.get(i).getSupplierName());
                                    }
                                }
                            }
                        }
                    }

                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<MyConfigScanSettingVO> call, Throwable t) {

            }
        });

    }

    /**
     * Stores the current supplierId as a config value under the ConfigType that getDiscountOnline
     * reads, so the choice made at search time comes back on the next load. Zero is stored when
     * all suppliers are searched.
     */
    private void editDiscountOnline(){
        final UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("ConfigType",107);
        params.put("ConfigValue",String.valueOf(supplierId));
        params.put("Flg",0);
        Call<BaseVO> call = userAuthApi.insertUserConfig(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(false, call, new Callback<BaseVO>() {

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                response.isSuccessful();
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });

    }

    /**
     * Loads the suppliers this buyer may order from, along with the buyer's own id. It replaces
     * myAuthSuppliers, which initData and the supplier popup both read.
     */
    private void getSupplierList(){
        Call<OrderAccreditSupplierListBean> call = orderGoodsApi1.getAuthSupplierList();
        requestEnqueue(true, call, new Callback<OrderAccreditSupplierListBean>() {

            @Override
            public void onResponse(Call<OrderAccreditSupplierListBean> call, Response<OrderAccreditSupplierListBean> response) {
                if (response.isSuccessful() && response.body().getData() != null) {
                    // Stored before the matching below; initData sends it as MerchantId, and it
                    // stays 0 until this response arrives.
                    buyErpId = response.body().getData().getBuyErpId();
                    myAuthSuppliers = response.body().getData().getMyAuthSuppliers();
                    // Same matching as in getDiscountOnline and the supplier-field builder. It
                    // runs here in case the saved id and the field came first. The tvGjSupplier
                    // check skips it when the layout config has no supplier field.
                    if (myAuthSuppliers != null && myAuthSuppliers.size() > 0 && supplierSaveId != 0){
                        if (tvGjSupplier != null){
                            for (int i = 0; i < myAuthSuppliers.size(); i++) {
                                if (myAuthSuppliers.get(i).getErpId() == supplierSaveId) {
                                    supplierId = myAuthSuppliers.get(i).getErpId();
                                    if (tvGjSupplier != null){
                                        tvGjSupplier.setText(myAuthSuppliers.get(i).getSupplierName());
                                    }
                                }
                            }
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<OrderAccreditSupplierListBean> call, Throwable t) {
            }
        });
    }

    /**
     * Feeds the supplier popup's ListView from a list of display names. Each row is a single text
     * item.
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

        /**
         * Returns the position itself, not the name; callers read names from the list directly.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * A new row is inflated on every call instead of reusing convertView, and it shows the
         * name at that position, which may be the empty "all" entry at position 0.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = convertView.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(position));
            return convertView;
        }
    }

    /**
     * The two clients come from different factory methods of the base fragment. Searches and the
     * layout config go through orderGoodsApi, while the supplier list and images use the initApi1
     * client.
     */
    private void initUI() {
        orderGoodsApi = initApi2(OrderApi.class);
        orderGoodsApi1 = initApi1(OrderApi.class);
    }

    /**
     * Sets up the result list. Refresh restarts from page 1, load-more asks for the next page, and
     * adapter taps either open the add-part dialog or request the part's images.
     */
    private void initRecycle(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new OrderSearchPartListAdapter(getActivity());
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Re-reads each field with every space removed, so " AB 12 " becomes "AB12".
                // Fields absent from the layout keep their previous value.
                if (edPartName != null){
                    partName = edPartName.getText().toString().trim().replace(" ", "");
                }
                if (edPartNum != null){
                    partNumber = edPartNum.getText().toString().trim().replace(" ", "");
                }
                if (edSpec != null){
                    partCarType = edSpec.getText().toString().trim().replace(" ", "");
                }
                if (edPartBrand != null){
                    brandName = edPartBrand.getText().toString().trim().replace(" ", "");
                }
                // If there are no criteria at all, the spinners are stopped without a request, so
                // pulling on an empty form does nothing.
                if(TextUtils.isEmpty(partName) && TextUtils.isEmpty(partNumber) && TextUtils.isEmpty(brandName) && TextUtils.isEmpty(partCarType)){
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                }else{
                    // Page 1 makes initData replace the list instead of appending to it.
                    pageNum = 1;
                    initData();
                }

            }

            @Override
            public void onLoadMore() {
                if (edPartName != null){
                    partName = edPartName.getText().toString().trim().replace(" ", "");
                }
                if (edPartNum != null){
                    partNumber = edPartNum.getText().toString().trim().replace(" ", "");
                }
                if (edSpec != null){
                    partCarType = edSpec.getText().toString().trim().replace(" ", "");
                }
                if (edPartBrand != null){
                    brandName = edPartBrand.getText().toString().trim().replace(" ", "");
                }
                if(TextUtils.isEmpty(partName) && TextUtils.isEmpty(partNumber) && TextUtils.isEmpty(brandName) && TextUtils.isEmpty(partCarType)){
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                }else{
                    // pageNum is raised before the request and not rolled back if it fails, so the
                    // next load-more asks for the page after that.
                    pageNum += 1;
                    initData();
                }

            }
        });
        // Results are OrderSearchPartListBean items, while the unused listBeans field holds a
        // different type.
        adapter.setOnItemClick(new OrderSearchPartListAdapter.OnItemClick() {
            @Override
            public void addpart(OrderSearchPartListBean.ContentBean bean, int resultSel) {
                Intent intent = new Intent(getActivity(), OrderAddPartDialogActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                intent.putExtra("bundle", bundle);
                // Reads the car number from the host activity, which onAttach stored. Results come
                // back under request code 900.
                intent.putExtra("carNum", newOrderDetailsActivity.purchaseCarNum);

                startActivityForResult(intent, 900);
            }

            @Override
            public void lookImg(OrderSearchPartListBean.ContentBean bean) {
                // Images are requested only for parts the server marks as having any.
                if (bean.isHasImage()) {
                    getImageList(bean.getPartId(), bean.getBrandId(), bean.getMerchantId(), bean.getParentMerchantId());
                }
            }
        });
    }

    /**
     * Builds and sends one page of the search from the shared criteria, pageNum and supplierId,
     * then updates the list and the empty-state image.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        List<Integer> guids = new ArrayList<>();
        // With no supplier chosen, every authorised supplier's ErpId is sent: ErpIds 11 and 12
        // give MerchantIds [11, 12]. With supplierId 12, only [12] is sent. An empty supplier list
        // sends an empty array.
        if (supplierId == 0){
            for (int i = 0; i < myAuthSuppliers.size(); i++) {
                guids.add(myAuthSuppliers.get(i).getErpId());
            }
            params.put("MerchantIds", guids);
        }else{
            guids.add(supplierId);
            params.put("MerchantIds",guids);
        }
        // buyErpId is 0 if the supplier list has not loaded yet.
        params.put("MerchantId",buyErpId);
        params.put("PartNumber", partNumber);
        params.put("PartAliase", partName);
        // BrandName is sent only when the brand field exists, while partName, partNumber and spec
        // are always sent, as empty strings if unused.
        if (edPartBrand != null){
            params.put("BrandName", brandName);
        }
        params.put("Spec", partCarType);
        params.put("OENumber", "");
        params.put("RequestGuid", 20);
        params.put("PageIndex", pageNum);
        params.put("PageSize", 20);

        // The exact-match flags come from the selected state of the toggle icons and are sent only
        // when those rows exist.
        if(ivPartBrand != null){
            params.put("IsEqualBrandName", ivPartBrand.isSelected());
        }

        if(ivPartNamePrecise != null){
            params.put("IsEqualAliase", ivPartNamePrecise.isSelected());

        }

        Call<OrderSearchPartListBean> call = orderGoodsApi.searchBrandPartInventory(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<OrderSearchPartListBean>() {
            @Override
            public void onResponse(Call<OrderSearchPartListBean> call, Response<OrderSearchPartListBean> response) {
                // Status "1" means success. A failed status shows the server message, while the
                // list and empty state below are still updated from what the adapter already
                // holds.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<OrderSearchPartListBean.ContentBean>listBeans = response.body().getContent();
                    // Page 1 replaces the list and scrolls to the top. Later pages append, so page
                    // 3 with PageSize 20 adds rows 41 to 60.
                    if (pageNum == 1) {
                        adapter.refreshList(listBeans);
                        recyclerview.scrollToPosition(0);
                    } else {
                        adapter.addList(listBeans);
                    }
                    // A successful search hides the panel that TopViewEvent can show.
                    llyPrecise.setVisibility(View.GONE);

                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
                // Chooses between the list and the empty-state image from the adapter's total
                // rows, not from this page alone. So an empty load-more page keeps the earlier
                // results visible.
                if (adapter.getItemCount() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.bg_zanwushuju));
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                // Both spinners are stopped after every response, because the same path serves
                // refresh and load-more.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<OrderSearchPartListBean> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Builds the search form from the server-side layout config. Each selected entry inflates one
     * row into llSearchView in config order, which sets the order of the fields on screen and
     * assigns the matching field references.
     */
    private void getSaveSearchFormat(){
        Call<OrderGoodsFormatGetVO> call = orderGoodsApi.getOrderGoodsFormatConfig();
        requestEnqueue(true, call, new Callback<OrderGoodsFormatGetVO>() {

            @Override
            public void onResponse(Call<OrderGoodsFormatGetVO> call, Response<OrderGoodsFormatGetVO> response) {
                List<OrderGoodsFormatSettingVO> mByCache = new ArrayList<>();
                // Uses the built-in defaults when the request fails, the body is missing or not a
                // success, or the stored JSON is empty. Otherwise the JSON is parsed as a list of
                // settings.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    if (!TextUtils.isEmpty(response.body().getData().getCfg())) {
                        Gson gson = new Gson();
                        mByCache.addAll(gson.fromJson(response.body().getData().getCfg(), new TypeToken<List<OrderGoodsFormatSettingVO>>() {
                        }.getType()));
                    } else {
                        mByCache.addAll(GoodsFormatDefaults.getDefaultGoodsFormatSettings());
                    }
                } else {
                    mByCache.addAll(GoodsFormatDefaults.getDefaultGoodsFormatSettings());
                }

                // Entries that are not selected, and codes not matched below, add no row. Their
                // field references stay null, and searches skip those criteria.
                for (int y= 0;y < mByCache.size();y++){
                    OrderGoodsFormatSettingVO entity = mByCache.get(y);
                    if (entity.isSelect()) {
                        // The part-name row has a clear icon and an exact-match toggle whose
                        // selected state initData sends as IsEqualAliase.
                        if (TextUtils.equals(entity.getCode(), "partname")) {
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_order_search_partname, null);
                            edPartName = view.findViewById(R.id.ed_part_name);
                            ivDelPartName = view.findViewById(R.id.iv_del_part_name);
                            ivPartNamePrecise = view.findViewById(R.id.iv_part_name_precise);
                            llSearchView.addView(view);

                            // Clearing the text also fires the watcher, which hides the icon
                            // again; setting it GONE here as well keeps the two in step.
                            ivDelPartName.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    edPartName.setText("");
                                    ivDelPartName.setVisibility(View.GONE);
                                }
                            });

                            // A tap flips the selected state, and initData reads it as the
                            // exact-name flag.
                            ivPartNamePrecise.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ivPartNamePrecise.setSelected(!ivPartNamePrecise.isSelected());
                                }
                            });

                            // The watcher stores the raw text and shows the clear icon only while
                            // the field has text. Search paths later replace partName with the
                            // spaces-stripped form.
                            edPartName.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // Stored unstripped here, so " A B" stays as typed until the
                                    // next search, refresh or load-more reads the field again.
                                    partName = s.toString();
                                    if(s.toString().length() > 0) {
                                        ivDelPartName.setVisibility(View.VISIBLE);
                                    }else {
                                        ivDelPartName.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });
                        }else if (TextUtils.equals(entity.getCode(), "partnumber")) {
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_order_search_partnumber, null);
                            edPartNum = view.findViewById(R.id.ed_part_num);
                            ivDelPartNum = view.findViewById(R.id.iv_del_part_num);
                            llSearchView.addView(view);

                            ivDelPartNum.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    edPartNum.setText("");
                                    ivDelPartNum.setVisibility(View.GONE);
                                }
                            });

                            edPartNum.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    partNumber = s.toString();
                                    if(s.toString().length() > 0) {
                                        ivDelPartNum.setVisibility(View.VISIBLE);
                                    }else {
                                        ivDelPartNum.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });
                        }else if (TextUtils.equals(entity.getCode(), "spec")) {
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_order_search_spec, null);
                            edSpec = view.findViewById(R.id.ed_spec);
                            ivDelSpec = view.findViewById(R.id.iv_del_spec);
                            llSearchView.addView(view);

                            ivDelSpec.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    edSpec.setText("");
                                    ivDelSpec.setVisibility(View.GONE);
                                }
                            });

                            edSpec.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    partCarType = s.toString();
                                    if(s.toString().length() > 0) {
                                        ivDelSpec.setVisibility(View.VISIBLE);
                                    }else {
                                        ivDelSpec.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });
                        }else if (TextUtils.equals(entity.getCode(), "brand")) {
                            // The brand row mirrors the part-name row: its toggle is sent as
                            // IsEqualBrandName, and its text reaches brandName only when a search
                            // reads the field.
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_order_search_brand, null);
                            edPartBrand = view.findViewById(R.id.ed_part_brand);
                            ivDelPartBrand = view.findViewById(R.id.iv_del_part_brand);
                            ivPartBrand = view.findViewById(R.id.iv_part_brand);
                            llSearchView.addView(view);

                            ivDelPartBrand.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    edPartBrand.setText("");
                                    ivDelPartBrand.setVisibility(View.GONE);
                                }
                            });

                            ivPartBrand.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ivPartBrand.setSelected(!ivPartBrand.isSelected());
                                }
                            });

                            edPartBrand.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // Unlike the other watchers, this one only toggles the clear
                                    // icon and does not write brandName.
                                    if(s.toString().length() > 0) {
                                        ivDelPartBrand.setVisibility(View.VISIBLE);
                                    }else {
                                        ivDelPartBrand.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });
                        }else if (TextUtils.equals(entity.getCode(), "supplier")) {
                            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_order_search_supplier, null);
                            tvGjSupplier = view.findViewById(R.id.tv_gj_supplier);
                            llSearchView.addView(view);
                            tvGjSupplier.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (myAuthSuppliers != null) {
                                        list.clear();
                                        // Rebuilds the popup rows on every tap from the current
                                        // supplier list. The leading empty entry stands for all
                                        // suppliers, so two suppliers give three rows.
                                        list.add("");
                                        for (int i = 0; i < myAuthSuppliers.size(); i++) {
                                            list.add(myAuthSuppliers.get(i).getSupplierName());
                                        }
                                        showPopuWindow(tvGjSupplier);
                                    }
                                }
                            });
                            // Covers the case where the supplier list and saved id arrived before
                            // this layout config, so the other two handlers found no field to
                            // fill.
                            if (myAuthSuppliers != null && myAuthSuppliers.size() > 0 && supplierSaveId != 0){
                                for (int i = 0; i < myAuthSuppliers.size(); i++) {
                                    if (myAuthSuppliers.get(i).getErpId() == supplierSaveId) {
                                        supplierId = myAuthSuppliers.get(i).getErpId();
                                        if (tvGjSupplier != null){
                                            tvGjSupplier.setText(myAuthSuppliers.get(i).getSupplierName());
                                        }
                                    }
                                }
                            }

                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<OrderGoodsFormatGetVO> call, Throwable t) {
                // A network failure is turned into a success response with a null body, so
                // onResponse falls back to the default layout and the form is still built.
                onResponse(call, Response.<OrderGoodsFormatGetVO>success(null));
            }
        });

    }
    /**
     * Set in onAttach and read when adding a part for the car number. The cast throws if the host
     * is any other activity.
     */
    private NewOrderDetailsActivity newOrderDetailsActivity;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        newOrderDetailsActivity = (NewOrderDetailsActivity) getActivity();
    }

    @OnClick({R.id.tv_clear, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                clearView();
                break;
            case R.id.tv_search:
                // Same space-stripping read as refresh and load-more, so the search uses exactly
                // what the fields show, minus spaces.
                if (edPartName != null){
                    partName = edPartName.getText().toString().trim().replace(" ", "");
                }
                if (edPartNum != null){
                    partNumber = edPartNum.getText().toString().trim().replace(" ", "");
                }
                if (edSpec != null){
                    partCarType = edSpec.getText().toString().trim().replace(" ", "");
                }
                if (edPartBrand != null){
                    brandName = edPartBrand.getText().toString().trim().replace(" ", "");
                }
                // With no criteria, a toast is shown and no request is sent.
                if(TextUtils.isEmpty(partName) && TextUtils.isEmpty(partNumber) && TextUtils.isEmpty(brandName) && TextUtils.isEmpty(partCarType)){
                    showToast("请先输入查询条件",false);
                }else{
                    // Other bus subscribers are told a search has started before this fragment
                    // resets to page 1.
                    BusProvider.getInstance().post(new PartSearchEvent());
                    pageNum = 1;
                    initData();
                    // Saves the supplierId used for this search to the user config, where
                    // getDiscountOnline restores it on the next load.
                    editDiscountOnline();
                }
                break;
        }
    }

    /**
     * 清除
     */
    private void clearView() {
        // Each field is cleared only if its row was created by the layout config. Results,
        // supplier choice and exact-match toggles are left unchanged.
        if (edPartName != null){
            edPartName.setText("");
        }
        if (ivDelPartName != null){
            ivDelPartName.setVisibility(View.GONE);
        }
        if (edPartNum != null){
            edPartNum.setText("");
        }
        if (ivDelPartNum != null){
            ivDelPartNum.setVisibility(View.GONE);
        }
        if (edPartBrand != null){
            edPartBrand.setText("");
        }
        if (ivDelPartBrand != null){
            ivDelPartBrand.setVisibility(View.GONE);
        }
        if (edSpec != null){
            edSpec.setText("");
        }
        if (ivDelSpec != null){
            ivDelSpec.setVisibility(View.GONE);
        }

    }

    /**
     * Fetches a part's images and opens the full-screen viewer at the first one. If no images come
     * back, or the request fails, nothing happens.
     */
    private void getImageList(long partId, long brandId, int merchantId, long parentMerchantId) {
        Map<String, Object> params = new HashMap<>();
        params.put("PartId", partId);
        params.put("BrandId", brandId);
        params.put("MerchantId", merchantId);
        params.put("ParentMerchantId", parentMerchantId);

        OrderApi orderApi = initApi1(OrderApi.class);

        Call<PartImageListWaterVO> call = orderApi.getPartImageWatermarkList(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<PartImageListWaterVO>() {
            @Override
            public void onResponse(Call<PartImageListWaterVO> call, Response<PartImageListWaterVO> response) {
                // Collects only the image URLs, in server order, to pass as the viewer's list.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null && response.body().getContent().getImageList() != null && response.body().getContent().getImageList().size() > 0) {
                        List<String> listImg = new ArrayList<>();
                        for (int i = 0; i < response.body().getContent().getImageList().size(); i++) {
                            listImg.add(response.body().getContent().getImageList().get(i).getImageUrl());
                        }
                        Intent intent = new Intent(getActivity(), ShowBigImageByUrlActivity.class);
                        intent.putExtra("imgList", (Serializable) listImg);
                        intent.putExtra("position", 0);
                        intent.putExtra("fromOrder", true);
                        // The watermark text is passed only when watermarking is on and the text
                        // is non-empty, so the viewer gets no such extra otherwise.
                        if (response.body().getContent().isIsOpenWatermark()){
                            if (!TextUtils.isEmpty(response.body().getContent().getWatermarkContent())){
                                intent.putExtra("image_is_show_shop_name", response.body().getContent().getWatermarkContent());
                            }
                        }
                        startActivity(intent);
                    }

                }
            }

            @Override
            public void onFailure(Call<PartImageListWaterVO> call, Throwable t) {

            }
        });
    }

    /**
     * Shows the supplier choices as a dropdown under the given view, as wide as that view. The
     * popup window is created once and reused on later taps.
     */
    private void showPopuWindow(View v) {
        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listViewPopuwindow = contentView.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(getActivity(), list);
        listViewPopuwindow.setAdapter(litviewAdapter);
        // Focusable and touchable outside, so a tap elsewhere dismisses it. The transparent
        // background drawable is set along with outside-touch on the first show.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(
                    contentView, v.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }
        // Changes the field's right-hand icon while the popup is open. The dismiss listener below
        // puts back the other icon.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvGjSupplier.setCompoundDrawables(null, null, drawable, null);


        listViewPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the empty "all" entry and sets supplierId to 0. Row p maps to
                // myAuthSuppliers[p-1], so tapping row 2 picks the second supplier's ErpId.
                if (position > 0) {
                    supplierId = myAuthSuppliers.get(position - 1).getErpId();
                } else {
                    supplierId = 0;
                }
                tvGjSupplier.setText(list.get(position));
                // Also saves the choice through LoginUtil. The server config is written only at
                // the next search, by editDiscountOnline.
                LoginUtil.saveOrderSupplier(getActivity(), supplierId);
                popupWindow.dismiss();

            }
        });

        // Runs on every dismiss, whether from a row tap or an outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvGjSupplier.setCompoundDrawables(null, null, drawable, null);
            }
        });

    }

    /**
     * Bus handler that shows or hides the precise panel. A visible value of 0 hides it and any
     * other value shows it; a null event is ignored.
     */
    @Subscribe
    public void setTopView(TopViewEvent paperCollectStatusEvent) {
        if (paperCollectStatusEvent!=null){
            if(paperCollectStatusEvent.getVisible()==0){
                llyPrecise.setVisibility(View.GONE);
            }else{
                llyPrecise.setVisibility(View.VISIBLE);
            }
        }
    }
}
