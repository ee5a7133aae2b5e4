/*
 * Searches supplier inventory for parts in one of two modes chosen by the "searchType" extra: "1"
 * shows the precise form (name, number, brand, spec), and any other value shows the single
 * quick-search box. onCreate binds the views, reads the intent extras, sets up the result list and
 * requests the authorised supplier list, whose reply fills buyErpId and myAuthSuppliers. initData
 * then builds a paged query from those values, the form fields and the supplierId picked in the
 * supplier popup, and hands the rows to OrderSearchPartListAdapter. Tapping a row opens an
 * add-part dialog or an image viewer. The cart badge count in purchaseCarNum is kept current
 * through activity results with request codes 100, 101 and 200.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.OrderSearchPartListAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ContractCanAddPartListBean;
import com.solsaro.palmerp.vo.OrderAccreditSupplierListBean;
import com.solsaro.palmerp.vo.OrderSearchPartListBean;
import com.solsaro.palmerp.vo.SpeedySalePartListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.api.OrderApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

@Deprecated
public class OrderSearchPartActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.ll_right_btn)
    RelativeLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.rel_titilelayout)
    RelativeLayout relTitilelayout;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.ed_part_num)
    EditText edPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.iv_del_part_brand)
    ImageView ivDelPartBrand;
    @BindView(R.id.ed_spec)
    EditText edSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.lly_precise)
    LinearLayout llyPrecise;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.edit_quick_search)
    EditText editQuickSearch;
    @BindView(R.id.lly_top_search)
    LinearLayout llyTopSearch;
    @BindView(R.id.iv_del_search_text)
    ImageView ivDelSearchText;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_gj_supplier)
    TextView tvGjSupplier;
    @BindView(R.id.lly_search_quick)
    LinearLayout llySearchQuick;
    @BindView(R.id.iv_part_brand)
    ImageView ivPartBrand;
    @BindView(R.id.tv_quick_supplier)
    TextView tvQuickSupplier;
    @BindView(R.id.iv_part_name_precise)
    ImageView ivPartNamePrecise;

    /**
     * Built by initApi2 in initUI and used only for the inventory search; orderGoodsApi1 below
     * comes from initApi1 and serves only the supplier list request.
     */
    private OrderApi orderGoodsApi;
    private OrderApi orderGoodsApi1;
    /**
     * "1" selects the advanced form and any other value the quick box. It is compared with equals
     * in several places, so the launching Intent must supply it, or those calls throw.
     */
    private String searchType;
    /**
     * Seeded from the "num" extra, raised by one for each returned add (code 100), and replaced by
     * the cart's own count on return from it (code 101); btnText shows it only while it is above
     * zero.
     */
    private int purchaseCarNum = 0;
    private String updateTime;
    /**
     * These three start as empty strings rather than null, so the equals("") checks in the loading
     * listener and search button never see null. The text watchers keep them in step with the
     * fields as the user types.
     */
    private String partName = "";
    private String partNumber = "";
    private String partCarType = "";
    /**
     * Zero means no brand is chosen. It is set only from the brand picker result and reset by the
     * brand delete icon and clearView. It takes part only in the "any criteria?" checks, because
     * the request sends the label text instead.
     */
    private long BrandId;
    /**
     * One-based page index. A new search or a pull-to-refresh resets it to 1, and load-more
     * increments it. initData uses it to choose between replacing the list and appending to it.
     */
    private int pageNum = 1;
    private OrderSearchPartListAdapter adapter;
    private boolean isShowShopCar = false;
    private List<SpeedySalePartListBean.ContentBean> listBeans = new ArrayList<>();
    private List<ContractCanAddPartListBean.ContentBean> shopList = new ArrayList<>();
    /**
     * Stays null until the supplier list response arrives, so both supplier labels check it before
     * building the popup.
     */
    private List<OrderAccreditSupplierListBean.DataBean.MyAuthSuppliersBean> myAuthSuppliers;
    private PopupWindow popupWindow;
    private LitviewAdapter litviewAdapter;
    /**
     * Row texts for the supplier popup. LitviewAdapter holds this same list instance, and it is
     * rebuilt just before each popup is shown.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Also picks which label gets the arrow icon swapped when the popup opens and closes.
     */
    private int popuTag;// 1按供应商快捷查询，2按供应商高级查询
    /**
     * Taken from the supplier list response and sent as MerchantId. It stays 0 until that response
     * succeeds.
     */
    private int buyErpId;
    /**
     * Zero means query every authorised supplier. Otherwise it holds the ErpId of the single
     * supplier picked in the popup, and picking row 0 sets it back to 0.
     */
    private int supplierId = 0;// 供应商 ID

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must come before initUI, because initUI sets text and listeners on the
        // bound views. initRecycle must create the adapter before any search callback can use it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search_part);
        ButterKnife.bind(this);
        initUI();
        initRecycle();
        getSupplierList();
    }

    private void getSupplierList() {//获取供应商列表
        // On a successful reply with data, it stores the buying merchant id and the supplier list.
        // On failure nothing is changed or shown.
        requestEnqueue(true, orderGoodsApi1.getAuthSupplierList(), new Callback<OrderAccreditSupplierListBean>() {
            @Override
            public void onResponse(Call<OrderAccreditSupplierListBean> call, Response<OrderAccreditSupplierListBean> response) {
                if (response.isSuccessful() && response.body().getData() != null) {
                    buyErpId = response.body().getData().getBuyErpId();
                    myAuthSuppliers = response.body().getData().getMyAuthSuppliers();
                }
            }

            @Override
            public void onFailure(Call<OrderAccreditSupplierListBean> call, Throwable e) {
            }
        });
    }

    private void initData() {
        // Builds the search body as a raw map that RequestBodyBuilder turns into the request.
        // MerchantIds is always a list, even when only one supplier is chosen.
        Map map = new HashMap();
        List merchantIds = new ArrayList<>();
        // Example: with authorised suppliers whose ErpIds are 5 and 9, supplierId 0 sends [5, 9],
        // while picking the second supplier (supplierId 9) sends [9].
        if (supplierId == 0) {
            if (myAuthSuppliers == null) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
                return;
            }
            for (int i = 0; i < myAuthSuppliers.size(); i++) {
                merchantIds.add(myAuthSuppliers.get(i).getErpId());
            }
            map.put("MerchantIds", merchantIds);
        } else {
            merchantIds.add(supplierId);
            map.put("MerchantIds", merchantIds);
        }
        map.put("MerchantId", buyErpId);
        map.put("PartNumber", partNumber);
        map.put("PartAliase", partName);
        // The brand filter is the visible label text, not BrandId, so the label must be cleared
        // whenever BrandId is reset; the delete icon and clearView do both.
        map.put("BrandName", tvPartBrand.getText().toString());
        map.put("Spec", partCarType);
        // Quick mode sends the typed term as SearchText, as the sales part search does.
        if (!searchType.equals("1")) {
            map.put("SearchText", editQuickSearch.getText().toString());
        }
        map.put("OENumber", "");
        map.put("RequestGuid", 20);
        map.put("PageIndex", pageNum);
        // Pages are a fixed 20 rows, with PageIndex taken from pageNum.
        map.put("PageSize", 20);

        requestEnqueue(true, orderGoodsApi.searchBrandPartInventory(RequestBodyBuilder.toRequestBody(map)), new Callback<OrderSearchPartListBean>() {
            @Override
            public void onResponse(Call<OrderSearchPartListBean> call, Response<OrderSearchPartListBean> response) {
                // Status "1" counts as success. Page 1 replaces the rows and scrolls back to the
                // top, and later pages are appended. Any other status shows the server message and
                // leaves the rows unchanged.
                if (!response.isSuccessful() || response.body() == null) {
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                    return;
                }
                if (response.body().getStatus().equals("1")) {
                    List<OrderSearchPartListBean.ContentBean> content = response.body().getContent();
                    if (pageNum == 1) {
                        adapter.refreshList(content);
                        recyclerview.scrollToPosition(0);
                    } else {
                        adapter.addList(content);
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }
                // Visibility follows the adapter's total row count, not this page alone. An empty
                // later page therefore keeps the earlier rows on screen.
                if (adapter.getItemCount() != 0) {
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

            @Override
            public void onFailure(Call<OrderSearchPartListBean> call, Throwable e) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    private void initRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new OrderSearchPartListAdapter(this);
        recyclerview.setAdapter(adapter);
        // In advanced mode, refresh and load-more send nothing when all four criteria are empty.
        // Quick mode always queries. The check reads the untrimmed watcher values: a name of "  "
        // passes here, yet tv_search would trim it to "" and reject it.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                if (searchType.equals("1")) {
                    if (partName.equals("") && partNumber.equals("") && BrandId == 0 && partCarType.equals("")) {
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    } else {
                        pageNum = 1;
                        initData();
                    }
                } else {
                    pageNum = 1;
                    initData();
                }
            }

            @Override
            public void onLoadMore() {
                if (searchType.equals("1")) {
                    if (partName.equals("") && partNumber.equals("") && BrandId == 0 && partCarType.equals("")) {
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    } else {
                        pageNum++;
                        initData();
                    }
                } else {
                    pageNum++;
                    initData();
                }
            }
        });

        adapter.setOnItemClick(new OrderSearchPartListAdapter.OnItemClick() {

            @Override
            public void addpart(OrderSearchPartListBean.ContentBean contentBean, int position) {
                // Request code 100 is handled in onActivityResult, where any non-null result adds
                // one to the badge.
                Intent intent = new Intent(OrderSearchPartActivity.this, OrderAddPartDialogActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", contentBean);
                intent.putExtra("bundle", bundle);
                startActivityForResult(intent, 100);
                overridePendingTransition(0, 0);
            }

            @Override
            public void lookImg(OrderSearchPartListBean.ContentBean contentBean) {
                // Image URLs arrive as one comma-separated string, and blank pieces are dropped:
                // "a.jpg,,b.jpg" yields [a.jpg, b.jpg]. The list is copied into
                // ArrayList<CharSequence> to match the Intent extra type, and the viewer opens at
                // index 0.
                String brandPartImages = contentBean.getBrandPartImages();
                if (!TextUtils.isEmpty(brandPartImages)) {
                    String[] split = brandPartImages.split(",");
                    if (split.length > 0) {
                        List<String> imgList = new ArrayList<>();
                        for (int i = 0; i < split.length; i++) {
                            String s = split[i];
                            if (!TextUtils.isEmpty(s)) {
                                imgList.add(s);
                            }
                        }
                        try {
                            if (imgList.size() > 0) {
                                ArrayList<CharSequence> showImgList = new ArrayList<>();
                                for (int i = 0; i < imgList.size(); i++) {
                                    showImgList.add(imgList.get(i));
                                }
                                Intent img_intent = new Intent(OrderSearchPartActivity.this, ShowBigImageByUrlActivity.class);
                                img_intent.putExtra("imgList", showImgList);
                                img_intent.putExtra("position", 0);
                                // The shop-name extra is attached only when the first config value
                                // equals "1". Otherwise the viewer gets no such extra at all.
                                if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                    //图片下是否显示商家店铺名称 1是 0 否
                                    img_intent.putExtra("image_is_show_shop_name",
                                            LoginUtil.getMchConfig("D080202"));
                                }
                                startActivity(img_intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    private void initUI() {
        // Both API objects are created before anything else here, and getSupplierList in onCreate
        // depends on orderGoodsApi1 already existing.
        orderGoodsApi = initApi2(OrderApi.class);
        orderGoodsApi1 = initApi1(OrderApi.class);

        titleNameText.setText("");
        updateTime = getIntent().getStringExtra("updateTime");
        searchType = getIntent().getStringExtra("searchType");
        purchaseCarNum = getIntent().getIntExtra("num", 0);
        // The badge stays hidden when no positive count was passed in.
        if (purchaseCarNum > 0) {
            btnText.setVisibility(View.VISIBLE);
            btnText.setText(String.valueOf(purchaseCarNum));
        }

        // Each mode hides the other mode's input panel, so only one set of fields is ever visible.
        if (searchType.equals("1")) {
            titleNameText.setText("库存高级查询");
            llySearchQuick.setVisibility(View.GONE);
            LoginUtil.getSpeedySaleIsSalegj(OrderSearchPartActivity.this);
        } else {
            LoginUtil.getSpeedySaleIsSale(OrderSearchPartActivity.this);
            titleNameText.setText("库存快捷查询");
            llyPrecise.setVisibility(View.GONE);

            //进来调键盘
            final Timer timer = new Timer();
            // The keyboard request runs once, 200 ms after initUI, on the Timer's own thread
            // rather than the main thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    InputMethodManager inputManager = (InputMethodManager) editQuickSearch.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(editQuickSearch, 0);
                    timer.cancel();
                }
            }, 200);
        }
        Bundle bundleExtra = getIntent().getBundleExtra("bundle");
        if (bundleExtra != null) {
            // When no bundle is passed, listBeans keeps its empty list. The cast is unchecked, so
            // the "list" entry must hold SpeedySalePartListBean.ContentBean items.
            listBeans = (List<SpeedySalePartListBean.ContentBean>) bundleExtra.getSerializable("list");
        }
        //添加监听
        editQuickSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing in the quick box only toggles its clear icon. No request is sent until
                // Enter is pressed or tv_search is tapped.
                if (s.toString().length() > 0) {
                    ivDelSearchText.setVisibility(View.VISIBLE);
                } else {
                    ivDelSearchText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies the raw, untrimmed text into partName on every keystroke. Refresh and
                // load-more therefore use the current field text even before the search button is
                // pressed.
                partName = s.toString();
                if (s.toString().length() > 0) {
                    ivDelPartName.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartName.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                partNumber = s.toString();
                if (s.toString().length() > 0) {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                } else {
                    ivDelPartNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edSpec.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                partCarType = s.toString();
                if (s.toString().length() > 0) {
                    ivDelSpec.setVisibility(View.VISIBLE);
                } else {
                    ivDelSpec.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editQuickSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter hides the keyboard first. An empty box then clears the rows and shows the
                // empty image instead of querying; any other text starts again from page 1.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 先隐藏键盘
                    ((InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    if (TextUtils.isEmpty(editQuickSearch.getText().toString())) {
                        showToast("请输入查询条件", false);
                        adapter.refreshList(new ArrayList<>());
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    } else {
                        pageNum = 1;
                        initData();
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still receives
                // it.
                return false;
            }
        });
    }

    private void showPopuWindow(View view) {
        // A new content view and LitviewAdapter over the shared list are made on every call.
        final View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        final ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(this, list);
        listView.setAdapter(litviewAdapter);
        if (popupWindow == null) {
            // The PopupWindow itself is built only on the first call, with the width of the anchor
            // passed then, and later calls reuse it. Being focusable, outside-touchable and given
            // a transparent background, it closes when the user taps outside it.
            popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        // setCompoundDrawables draws with whatever bounds the drawable already has, so setBounds
        // must run first or the icon would not show at its own size.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (popuTag) {
            case 1: {
                tvQuickSupplier.setCompoundDrawables(null, null, drawable, null);
            }
            break;
            case 2: {
                tvGjSupplier.setCompoundDrawables(null, null, drawable, null);
            }
            break;
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Example: with suppliers A (ErpId 5) and B (ErpId 9) the rows are ["", A, B].
                // Tapping row 2 sets supplierId to 9 and labels the field B, and tapping row 0
                // sets it back to 0.
                if (position > 0) {
                    supplierId = myAuthSuppliers.get(position - 1).getErpId();
                } else {
                    supplierId = 0;
                }
                switch (popuTag) {
                    case 1: {
                        tvQuickSupplier.setText(list.get(position));
                    }
                    break;
                    case 2: {
                        tvGjSupplier.setText(list.get(position));
                    }
                    break;
                }

                popupWindow.dismiss();
            }
        });
        // Runs on every close, whether by a row tap or an outside tap, and puts the collapsed
        // arrow back on the label that opened the popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1: {
                        tvQuickSupplier.setCompoundDrawables(null, null, drawable, null);
                    }
                    break;
                    case 2: {
                        tvGjSupplier.setCompoundDrawables(null, null, drawable, null);
                    }
                    break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are acted on; cancelled returns leave every field as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100: {//加入采购订单
                    if (data != null) {
                        // Each returned add counts as exactly one item. The returned Intent is
                        // only checked for null and is not read.
                        purchaseCarNum++;
                        btnText.setVisibility(View.VISIBLE);
                        btnText.setText(String.valueOf(purchaseCarNum));
                    }
                }
                break;
                case 101: {//从采购订单购物车进来返回时返回数量
                    if (data != null) {
                        // The cart screen's count replaces the local one. A missing "num" extra
                        // gives 0, which hides the badge.
                        purchaseCarNum = data.getIntExtra("num", 0);

                        if (purchaseCarNum > 0) {
                            btnText.setVisibility(View.VISIBLE);
                            btnText.setText(String.valueOf(purchaseCarNum));
                        } else {
                            btnText.setVisibility(View.GONE);
                        }
                    }
                }
                break;
                case 200: {//从品牌筛选回来
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        long id = data.getLongExtra("id", 0);

                        // A result is accepted only with a non-empty name and a non-zero id.
                        // Otherwise the brand chosen earlier is kept.
                        if (!TextUtils.isEmpty(name) && id != 0) {
                            tvPartBrand.setText(name);
                            ivDelPartBrand.setVisibility(View.VISIBLE);
                            BrandId = id;
                        }
                    }
                }
                break;
            }
        }
    }

    @OnClick({R.id.backBtn, R.id.tv_gj_supplier, R.id.tv_quick_supplier, R.id.iv_del_search_text, R.id.iv_part_brand,
            R.id.iv_del_part_name, R.id.iv_del_part_num, R.id.tv_part_brand, R.id.iv_del_spec, R.id.tv_clear,
            R.id.tv_search, R.id.iv_part_name_precise, R.id.ll_right_btn, R.id.iv_del_part_brand,
            R.id.iv_gj_part_brand})
    public void onViewClicked(View view) {
        // One handler serves every bound click id. An id with no case below does nothing.
        switch (view.getId()) {
            case R.id.backBtn:
                // Returns RESULT_OK with an empty Intent before finishing.
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case R.id.ll_right_btn://进入采购车
                startActivityForResult(new Intent(this, OrderPurchaseCarActivity.class), 101);
                break;
            case R.id.iv_part_brand:
                ivPartBrand.setSelected(!ivPartBrand.isSelected());
                break;
            case R.id.iv_del_search_text: //快捷查询删除图标
                editQuickSearch.setText("");
                ivDelSearchText.setVisibility(View.GONE);
                // Clearing the quick text also empties the results at once, without waiting for a
                // new search.
                adapter.refreshList(new ArrayList<>());
                recyclerview.setVisibility(View.GONE);
                ivEmpty.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_del_part_name: //配件名称清空
                edPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_num: //配件编码清空
                edPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                break;
            case R.id.tv_part_brand: //点击品牌进入按品牌查询
                startActivityForResult(new Intent(this, PartBrandListActivity.class), 200);
                break;
            case R.id.iv_del_part_brand: //配件品牌清空
                // BrandId and the label are reset together, because the request reads the label
                // while the criteria checks read BrandId.
                BrandId = 0;

                tvPartBrand.setText("");
                ivDelPartBrand.setVisibility(View.GONE);
                break;
            case R.id.iv_del_spec://车型规格清空
                edSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
                break;
            case R.id.tv_clear: //高级搜索清空
                clearView();
                break;
            case R.id.tv_search:
                // Advanced mode trims the three fields into the shared values before checking that
                // at least one criterion is set. Quick mode skips that check and always queries
                // from page 1.
                if (searchType.equals("1")) {
                    partName = edPartName.getText().toString().trim();
                    partNumber = edPartNum.getText().toString().trim();
                    partCarType = edSpec.getText().toString().trim();
                    if (partName.equals("") && partNumber.equals("") && BrandId == 0 && partCarType.equals("")) {
                        showToast("请先输入查询条件", false);
                    } else {
                        pageNum = 1;
                        initData();
                    }
                } else {
                    pageNum = 1;
                    initData();
                }
                break;
            case R.id.iv_part_name_precise:
                ivPartNamePrecise.setSelected(!ivPartNamePrecise.isSelected());
                break;
            case R.id.tv_gj_supplier:

                // The popup opens only once the supplier list has loaded; before that, the tap is
                // ignored.
                if (myAuthSuppliers != null) {
                    list.clear();
                    // 首项对应全部供应商，与列表点击时的 position - 1 对齐
                    list.add("");
                    for (int i = 0; i < myAuthSuppliers.size(); i++) {
                        list.add(myAuthSuppliers.get(i).getSupplierName());
                    }
                    popuTag = 2;
                    showPopuWindow(tvGjSupplier);
                }
                break;
            case R.id.tv_quick_supplier:
                if (myAuthSuppliers != null) {
                    list.clear();
                    // Row 0 is the empty "all suppliers" entry and the supplier names follow in
                    // their list order. showPopuWindow depends on this order to map rows back to
                    // ErpIds.
                    list.add("");
                    for (int i = 0; i < myAuthSuppliers.size(); i++) {
                        list.add(myAuthSuppliers.get(i).getSupplierName());
                    }
                    popuTag = 1;
                    showPopuWindow(tvQuickSupplier);
                }
                break;
        }
    }

    /**
     * Setting each EditText to "" fires its text watcher, which resets partName, partNumber and
     * partCarType. BrandId has no watcher, so it is reset by hand here. The current results stay
     * on screen.
     */
    private void clearView() {//清空

        edPartName.setText("");
        ivDelPartName.setVisibility(View.GONE);

        edPartNum.setText("");
        ivDelPartNum.setVisibility(View.GONE);

        BrandId = 0;
        tvPartBrand.setText("");

        ivDelPartBrand.setVisibility(View.GONE);

        edSpec.setText("");
        ivDelSpec.setVisibility(View.GONE);
    }

    /**
     * Shows each string in the shared row list as one line of the supplier popup.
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
            // Reads the list passed in by reference, so refilling that list before showPopuWindow
            // changes what the popup shows.
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the row index rather than the row text. Callers here read the text from the
            // outer list instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is inflated on every call, and convertView is never reused.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv = inflate.findViewById(R.id.tv_ware_house_name);
            tv.setText(list.get(position));
            return inflate;
        }

    }

}
