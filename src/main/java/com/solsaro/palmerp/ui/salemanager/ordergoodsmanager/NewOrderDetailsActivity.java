/*
 * Runs the order-placing screen: a row of tab headers swaps six fragments inside one container,
 * and a condition panel lets the user pick factory, brand and series from popup lists before
 * posting a search event. Each tab with an arrow keeps a select value (0 or 1) and a first-visit
 * flag; together they pick the arrow icon and decide whether the VIN or condition panel is
 * visible, and tapping one tab resets the other tabs' state. onCreate registers on the Otto bus
 * and builds the API clients and fragments, then requests the image server path, the factory list
 * and the authorized supplier list; every resume refreshes the cart badge. Fragments report back
 * through bus events, and child screens return through onActivityResult with request codes 100,
 * 101 and 110. The bus registration made in onCreate is removed in onDestroy.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
import com.solsaro.palmerp.model.SearchGetCarModel;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.CameraVinActivity;
import com.solsaro.palmerp.ui.salemanager.VinPartGroupNameListActivity;
import com.solsaro.palmerp.ui.salemanager.VinSearchListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ImageServerVO;
import com.solsaro.palmerp.vo.OrderAccreditSupplierListBean;
import com.solsaro.palmerp.vo.OrderDetailsListBean;
import com.solsaro.palmerp.vo.VinCarFactoryListBean;
import com.solsaro.palmerp.vo.VinCustomemodelList;
import com.solsaro.palmerp.vo.VinImageGroupModel;
import com.squareup.otto.Subscribe;

import app.api.OrderApi;
import app.api.RequestBodyBuilder;
import app.api.VinLookupApi;
import app.config.AppConstants;
import retrofit2.Callback;
import event.BusProvider;
import event.CarInfoEvent;
import event.ImageGroupEvent;
import event.PartSearchEvent;
import event.TopViewEvent;
import event.PurchaseNumEvent;
import event.VinResultEvent;
import event.ShowPartEvent;
import event.UpdateViewEvent;
import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.support.v4.content.ContextCompat;

public class NewOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.order_fragment)
    FrameLayout orderFragment;
    @BindView(R.id.rel_part_search)
    RelativeLayout relPartSearch;
    @BindView(R.id.rel_vin_quick)
    RelativeLayout relVinQuick;
    @BindView(R.id.rel_vin_picture_group)
    RelativeLayout relVinPictureGroup;
    @BindView(R.id.rel_vin_condition)
    RelativeLayout relVinCondition;
    @BindView(R.id.rel_vin_png)
    RelativeLayout relVinPng;
    @BindView(R.id.rel_vin_text)
    RelativeLayout relVinText;
    @BindView(R.id.rel_vin_png_show)
    RelativeLayout relVinPngShow;
    @BindView(R.id.ll_right_btn)
    RelativeLayout llRightBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.view_part_search)
    View viewPartSearch;
    @BindView(R.id.view_vin_quick)
    View viewVinQuick;
    @BindView(R.id.view_vin_picture_group)
    View viewVinPictureGroup;
    @BindView(R.id.view_vin_condition)
    View viewVinCondition;
    @BindView(R.id.view_vin_png)
    View viewVinPng;
    @BindView(R.id.view_vin_png_show)
    View viewVinPngShow;
    @BindView(R.id.rel_titilelayout)
    RelativeLayout relTitilelayout;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.lly_vin_view)
    LinearLayout llyVinView;
    @BindView(R.id.tv_part_search)
    TextView tvPartSearch;
    @BindView(R.id.tv_vin_quick)
    TextView tvVinQuick;
    @BindView(R.id.tv_vin_picture_group)
    TextView tvVinPictureGroup;
    @BindView(R.id.tv_vin_condition)
    TextView tvVinCondition;
    @BindView(R.id.tv_vin_png)
    TextView tvVinPng;
    @BindView(R.id.tv_vin_png_show)
    TextView tvVinPngShow;
    @BindView(R.id.iv_part_search)
    ImageView ivPartSearch;
    @BindView(R.id.iv_vin_quick)
    ImageView ivVinQuick;
    @BindView(R.id.iv_vin_condition)
    ImageView ivVinCondition;
    @BindView(R.id.iv_vin_picture_group)
    ImageView ivVinPictureGroup;
    @BindView(R.id.iv_vin_png)
    ImageView ivVinPng;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.lly_condition_view)
    LinearLayout llyConditionView;
    @BindView(R.id.tv_car_factory)
    TextView tvCarFactory;
    @BindView(R.id.tv_car_brand)
    TextView tvCarBrand;
    @BindView(R.id.tv_part_num_or_name)
    TextView tvPartNumOrName;
    @BindView(R.id.iv_del_num_or_name)
    ImageView ivDelNumOrName;
    @BindView(R.id.tv_car_series)
    TextView tvCarSeries;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.cb_select_factory)
    CheckBox cbSelectFactory;
    @BindView(R.id.searchEdit)
    TextView searchEdit;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    /**
     * Replaced with a new window on every showPopuWindow call and dismissed by the item-click
     * listener, whose dismiss listener restores the field's arrow icon.
     */
    private PopupWindow popupWindow;
    /**
     * Which condition field the shared popup serves: 1 factory, 2 brand, 3 series. The brand and
     * series requests read it when their reply arrives, and the click and dismiss listeners read
     * it again, so it must stay unchanged while a popup is open.
     */
    private int popuTag;
    /**
     * Tab indices into fragments; the array built in initUI must list the fragments in exactly
     * this order.
     */
    public static final int PARTSEARCH = 0;
    public static final int VINQUICK = 1;
    public static final int VINGROUP = 2;
    public static final int VINCONDITION = 3;
    public static final int VINPICTURE = 4;
    public static final int VINPNGSHOW = 5;
    private OrderSearchPartFragment orderSearchPartFragment;
    private OrderVinQueryByQuickFragment orderVinQueryByQuickFragment;
    private OrderVinQueryByGroupFragment orderVinQueryByGroupFragment;
    private OrderVinConditionPartDetailsFragment orderVinConditionPartDetailsFragment;
    private OrderVinQueryByImgFragment orderVinQueryByImgFragment;
    private OrderVinShowPartFragment orderVinShowPartFragment;
    /**
     * Indexed by the tab constants; clickTab works on fragments[currentTabIndex] and
     * fragments[index] to switch the visible tab.
     */
    private Fragment[] fragments;
    /**
     * index is the tab just tapped and currentTabIndex the tab on screen; every tab handler calls
     * clickTab before copying index into currentTabIndex, because clickTab compares the two.
     */
    private int index;
    private int currentTabIndex;
    private OrderApi orderGoodsApi;


    private VinLookupApi vinApi;
    /**
     * Request code for the camera permission; the storage permission request passes a literal 1,
     * so both permission requests share the same code.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;

    /**
     * Rows shown in the popup. Position 0 is always an empty entry that clears the selection, so
     * row p maps to entry p - 1 of carFacList or carBrandList.
     */
    private List<String> list = new ArrayList<>();

    //选中第几个view
    private int partSelect;
    /**
     * 1 pairs with the epc_icon_shouqi_bule arrow and a hidden panel; 0 pairs with
     * epc_icon_zhankai_bule and a visible panel. Tapping a tab flips its value.
     */
    private int quickSelect;
    private int groupSelect;
    private int conditionSelect;
    private int pictureSelect;

    //记录第一次是否选中
    private boolean ispartSelect;
    /**
     * While false, a tab's first tap with select value 0 decides its state from whether data is
     * present; once true, a tap with value 0 moves straight to 1 without that check.
     */
    private boolean isquickSelect;
    private boolean isgroupSelect;
    private boolean isconditionSelect;
    private boolean ispictureSelect;


    /**
     * Ids of the current condition picks; "" means nothing is picked. They are cleared together
     * with their labels by initConditionView and by the popup click handlers.
     */
    public String carBrandId = "";
    public String carSeriesId = "";
    public String carFactoryId = "";
    /**
     * Factories whose flag equals "0", refilled by getAllCarFacList; the factory popup is built
     * from this cached list without a request.
     */
    private List<VinCarFactoryListBean.ContentBean> carFacList = new ArrayList<>();
    /**
     * Holds the last brand or series reply. The brand and series popups share it, so a series id
     * is read from it after a series request.
     */
    private List<VinCustomemodelList.ContentBean> carBrandList = new ArrayList<>();
    public String executivePriceType;
    /**
     * Set from the "id" extra returned to request 110 and cleared by the reset and delete actions;
     * sent with CarInfoEvent.
     */
    public String partGoroupId;
    public String searchContent = "";
    /**
     * Retry counter for getImageUrl; it is static, so every instance of the activity shares it.
     */
    public static int flag;
    /**
     * 购车车辆
     **/
    public int purchaseCarNum = 0;
    public int assCompanyId;
    /**
     * ERP ids of authorized suppliers, appended by getSupplierList and only appended to in this
     * class.
     */
    public List<Integer> supplierList = new ArrayList<>();


    /**
     * Sets up the screen and starts three independent network loads; none of them waits for
     * another.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_order_details);
        ButterKnife.bind(this);
        // Subscribers only receive Otto events after registration, so this happens before any
        // fragment is created and can post.
        BusProvider.getBus().register(this);
        // initUI builds vinApi and orderGoodsApi, which the three request methods below use, so it
        // must run before them.
        initUI();
        getImageUrl();
        getAllCarFacList();
        getSupplierList();
    }


    /**
     * Creates the API clients and all six fragments, attaches the starting fragments and sets the
     * part-search tab as the current one.
     */
    private void initUI() {
        orderGoodsApi = initApi1(OrderApi.class);
        titleNameText.setText("订货下单");
        // The tab that shows parts stays disabled until onInquiryCreate receives a non-empty list
        // of image groups.
        relVinPngShow.setEnabled(false);
        vinApi = initApiEpc(VinLookupApi.class);
        orderSearchPartFragment = new OrderSearchPartFragment();
        orderVinQueryByQuickFragment = new OrderVinQueryByQuickFragment();
        orderVinQueryByGroupFragment = new OrderVinQueryByGroupFragment();
        orderVinConditionPartDetailsFragment = new OrderVinConditionPartDetailsFragment();
        orderVinQueryByImgFragment = new OrderVinQueryByImgFragment();
        orderVinShowPartFragment = new OrderVinShowPartFragment();
        // Order matters: position i must hold the fragment for tab constant i, because clickTab
        // indexes this array by those constants.
        fragments = new Fragment[]{orderSearchPartFragment, orderVinQueryByQuickFragment,
                orderVinQueryByGroupFragment, orderVinConditionPartDetailsFragment, orderVinQueryByImgFragment, orderVinShowPartFragment};
        // Only the first two fragments go into order_fragment at start; the rest are attached by
        // clickTab the first time their tab is selected.
        getSupportFragmentManager().beginTransaction().add(R.id.order_fragment, orderSearchPartFragment)
                .add(R.id.order_fragment, orderVinQueryByQuickFragment)
                .hide(orderVinQueryByQuickFragment).commitAllowingStateLoss();

        // The screen starts on the part-search tab with partSelect 0, which matches the
        // epc_icon_zhankai_bule arrow set next.
        currentTabIndex = 0;
        partSelect = 0;
        Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_zhankai_bule);
        ivPartSearch.setImageDrawable(drawable);
        // The change listener is removed; the click listener only shows a hint, and the checked
        // state is read later by the tv_search handler.
        cbSelectFactory.setOnCheckedChangeListener(null);
        cbSelectFactory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbSelectFactory.isChecked()) {
                    showToast("勾选表示仅查询下拉列表的车厂", true);
                } else {
                    showToast("不勾选表示查询所有车厂", true);
                }
            }
        });
    }

    /**
     * Fetches the image server path and stores its content with LoginUtil.setImageServer when the
     * reply has status "1".
     */
    private void getImageUrl() {
        HashMap<String, String> hashMap = new HashMap<>();
        requestEnqueue(false, vinApi.getEpcImagePath(RequestBodyBuilder.toRequestBody(hashMap)), new Callback<ImageServerVO>() {
            @Override
            public void onResponse(Call<ImageServerVO> call, Response<ImageServerVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    LoginUtil.setImageServer(response.body().getContent());
                } else {
                    // A reply that is not a success retries while flag is below 2: flag 0 retries
                    // and becomes 1, flag 1 retries and becomes 2, and at 2 the counter is reset
                    // to 0 with no further request.
                    if (flag < 2) {
                        getImageUrl();
                        flag = flag + 1;
                    } else {
                        flag = 0;
                    }

                }
            }

            @Override
            public void onFailure(Call<ImageServerVO> call, Throwable t) {
                // A failed call retries only while flag is below 1, so one retry at most from a
                // zero counter; the same counter is shared with the reply path above.
                if (flag < 1) {
                    getImageUrl();
                    flag++;
                } else {
                    flag = 0;
                }
            }
        });
    }

    /**
     * One handler for every clickable view on the screen, dispatched by view id.
     */
    @OnClick({2131231814, 2131231584, 2131230788, 2131233000, 2131232874, 2131233273, 2131232686, 2131233259,
            2131233272, 2131233269, 2131233268, 2131233270, 2131233271, 2131233904, 2131233901, 2131233908, 2131234810,
            2131231601, 2131235098, 2131235194})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                // The static car search models are cleared before the activity closes so a later
                // search does not start from this screen's picks.
                AppConstants.carSearchC = null;
                AppConstants.carSearchB = null;
                finish();
                break;
            case R.id.iv_clean:
                ivClean.setVisibility(View.GONE);
                searchEdit.setText("");
                break;
            case R.id.iv_camera:
                // Permissions are asked one per tap, camera first and storage next; the camera
                // screen opens only when both are granted and returns through request 100.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else if (ContextCompat.checkSelfPermission(NewOrderDetailsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(NewOrderDetailsActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    startActivityForResult(new Intent(NewOrderDetailsActivity.this, CameraVinActivity.class), 100);
                }
                break;
            // Part-search tab: highlights its header, hides both panels and resets every other
            // tab's select value and first-visit flag.
            case R.id.rel_part_search:
                initView();
                tvPartSearch.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewPartSearch.setVisibility(View.VISIBLE);
                llyConditionView.setVisibility(View.GONE);
                llyVinView.setVisibility(View.GONE);
                quickSelect = 0;
                groupSelect = 0;
                pictureSelect = 0;
                conditionSelect = 0;
                isquickSelect = false;
                isgroupSelect = false;
                ispictureSelect = false;
                isconditionSelect = false;
                // First visit: if the fragment's adapter exists and has rows, partSelect becomes 1
                // and TopViewEvent(0) is posted; otherwise partSelect stays 0 and
                // TopViewEvent(1) is posted. After that, taps alternate, posting 0 when
                // moving to 1 and 1 when moving to 0.
                if (partSelect == 0) {
                    if (!ispartSelect) {
                        // The adapter is null-checked before its list is read.
                        if (orderSearchPartFragment.adapter != null && orderSearchPartFragment.adapter.getList().size() != 0) {
                            Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_shouqi_bule);
                            ivPartSearch.setImageDrawable(drawable);
                            partSelect = 1;
                            BusProvider.getBus().post(new TopViewEvent(0));
                        } else {
                            Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_zhankai_bule);
                            ivPartSearch.setImageDrawable(drawable);
                            partSelect = 0;
                            BusProvider.getBus().post(new TopViewEvent(1));
                        }
                        ispartSelect = true;
                    } else {
                        Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_shouqi_bule);
                        ivPartSearch.setImageDrawable(drawable);
                        partSelect = 1;
                        BusProvider.getBus().post(new TopViewEvent(0));
                    }
                } else if (partSelect == 1) {
                    Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_zhankai_bule);
                    ivPartSearch.setImageDrawable(drawable);
                    partSelect = 0;
                    BusProvider.getBus().post(new TopViewEvent(1));
                }
                index = PARTSEARCH;
                clickTab(index);
                currentTabIndex = index;
                break;
            case R.id.rel_vin_quick:
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (!orderVinQueryByQuickFragment.isAdded()) {
                    transaction.add(R.id.fragment_container, orderVinQueryByQuickFragment);
                }
                transaction.show(orderVinQueryByQuickFragment).commitAllowingStateLoss();
                initView();
                groupSelect = 0;
                pictureSelect = 0;
                conditionSelect = 0;
                partSelect = 0;
                isgroupSelect = false;
                ispictureSelect = false;
                isconditionSelect = false;
                ispartSelect = false;
                tvVinQuick.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewVinQuick.setVisibility(View.VISIBLE);
                llyConditionView.setVisibility(View.GONE);
                // Same two-state toggle as the part tab, but on the first visit the test is
                // whether AppConstants.vinFacMapList is non-null, and the state drives llyVinView
                // instead of posting an event.
                if (quickSelect == 0) {
                    if (!isquickSelect) {
                        if (AppConstants.vinFacMapList != null) {
                            Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_shouqi_bule);
                            ivVinQuick.setImageDrawable(drawable);
                            llyVinView.setVisibility(View.GONE);
                            quickSelect = 1;
                        } else {
                            Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_zhankai_bule);
                            ivVinQuick.setImageDrawable(drawable);
                            llyVinView.setVisibility(View.VISIBLE);
                            quickSelect = 0;
                        }
                        isquickSelect = true;
                    } else {
                        Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_shouqi_bule);
                        ivVinQuick.setImageDrawable(drawable);
                        llyVinView.setVisibility(View.GONE);
                        quickSelect = 1;
                    }
                } else if (quickSelect == 1) {
                    Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_zhankai_bule);
                    ivVinQuick.setImageDrawable(drawable);
                    llyVinView.setVisibility(View.VISIBLE);
                    quickSelect = 0;
                }
                index = VINQUICK;
                clickTab(index);
                currentTabIndex = index;
                break;
            case R.id.rel_vin_picture_group:
                initView();
                quickSelect = 0;
                pictureSelect = 0;
                conditionSelect = 0;
                partSelect = 0;
                isquickSelect = false;
                ispictureSelect = false;
                isconditionSelect = false;
                ispartSelect = false;
                tvVinPictureGroup.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewVinPictureGroup.setVisibility(View.VISIBLE);
                llyConditionView.setVisibility(View.GONE);
                // Same toggle as the quick tab, kept in groupSelect and isgroupSelect, with the
                // VIN panel shown only in state 0.
                if (groupSelect == 0) {
                    if (!isgroupSelect) {
                        if (AppConstants.vinFacMapList != null) {
                            Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_shouqi_bule);
                            ivVinPictureGroup.setImageDrawable(drawable);
                            llyVinView.setVisibility(View.GONE);
                            groupSelect = 1;
                        } else {
                            Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_zhankai_bule);
                            ivVinPictureGroup.setImageDrawable(drawable);
                            llyVinView.setVisibility(View.VISIBLE);
                            groupSelect = 0;
                        }
                        isgroupSelect = true;
                    } else {
                        Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_shouqi_bule);
                        ivVinPictureGroup.setImageDrawable(drawable);
                        llyVinView.setVisibility(View.GONE);
                        groupSelect = 1;
                    }
                } else if (groupSelect == 1) {
                    Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_zhankai_bule);
                    ivVinPictureGroup.setImageDrawable(drawable);
                    llyVinView.setVisibility(View.VISIBLE);
                    groupSelect = 0;
                }
                index = VINGROUP;
                clickTab(index);
                currentTabIndex = index;
                break;
            case R.id.rel_vin_condition:
                initView();
                quickSelect = 0;
                groupSelect = 0;
                pictureSelect = 0;
                partSelect = 0;
                isquickSelect = false;
                isgroupSelect = false;
                ispictureSelect = false;
                ispartSelect = false;
                tvVinCondition.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewVinCondition.setVisibility(View.VISIBLE);
                llyVinView.setVisibility(View.GONE);
                // On the first visit the condition panel opens only when the condition fragment
                // has no rows yet; with results present it starts collapsed with conditionSelect
                // 1.
                if (conditionSelect == 0) {
                    if (!isconditionSelect) {
                        if (orderVinConditionPartDetailsFragment.adapter != null && orderVinConditionPartDetailsFragment.adapter.getList().size() != 0) {
                            llyConditionView.setVisibility(View.GONE);
                            Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_shouqi_bule);
                            ivVinCondition.setImageDrawable(drawable);
                            conditionSelect = 1;
                        } else {
                            llyConditionView.setVisibility(View.VISIBLE);
                            Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_zhankai_bule);
                            ivVinCondition.setImageDrawable(drawable);
                            conditionSelect = 0;
                        }
                        isconditionSelect = true;
                    } else {
                        llyConditionView.setVisibility(View.GONE);
                        Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_shouqi_bule);
                        ivVinCondition.setImageDrawable(drawable);
                        conditionSelect = 1;
                    }
                } else if (conditionSelect == 1) {
                    llyConditionView.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_zhankai_bule);
                    ivVinCondition.setImageDrawable(drawable);
                    conditionSelect = 0;
                }
                index = VINCONDITION;
                clickTab(index);
                currentTabIndex = index;
                break;
            case R.id.rel_vin_png:
                initView();
                quickSelect = 0;
                groupSelect = 0;
                conditionSelect = 0;
                partSelect = 0;
                isquickSelect = false;
                isgroupSelect = false;
                isconditionSelect = false;
                ispartSelect = false;
                tvVinPng.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewVinPng.setVisibility(View.VISIBLE);
                llyConditionView.setVisibility(View.GONE);
                // Same toggle as the quick tab, kept in pictureSelect and ispictureSelect.
                if (pictureSelect == 0) {
                    if (!ispictureSelect) {
                        if (AppConstants.vinFacMapList != null) {
                            Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_shouqi_bule);
                            ivVinPng.setImageDrawable(drawable);
                            llyVinView.setVisibility(View.GONE);
                            pictureSelect = 1;
                        } else {
                            Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_zhankai_bule);
                            ivVinPng.setImageDrawable(drawable);
                            llyVinView.setVisibility(View.VISIBLE);
                            pictureSelect = 0;
                        }
                        ispictureSelect = true;
                    } else {
                        Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_shouqi_bule);
                        ivVinPng.setImageDrawable(drawable);
                        llyVinView.setVisibility(View.GONE);
                        pictureSelect = 1;
                    }
                } else if (pictureSelect == 1) {
                    Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_zhankai_bule);
                    ivVinPng.setImageDrawable(drawable);
                    llyVinView.setVisibility(View.VISIBLE);
                    pictureSelect = 0;
                }
                index = VINPICTURE;
                clickTab(index);
                currentTabIndex = index;
                break;
            case R.id.rel_vin_text:
                // The text VIN search returns through request code 100, handled together with the
                // camera result.
                startActivityForResult(new Intent(NewOrderDetailsActivity.this, VinSearchListActivity.class), 100);
                break;
            // Enabled only after onInquiryCreate; this tab has no arrow state and only switches
            // the fragment.
            case R.id.rel_vin_png_show:
                initView();
                viewVinPngShow.setVisibility(View.VISIBLE);
                llyConditionView.setVisibility(View.GONE);
                index = VINPNGSHOW;
                clickTab(index);
                currentTabIndex = index;
                break;
            case R.id.tv_car_factory:
                // The factory popup is built from the cached carFacList, with the leading empty
                // row that lets the user clear the pick.
                list.clear();
                list.add("");
                popuTag = 1;
                for (int i = 0; i < carFacList.size(); i++) {
                    list.add(carFacList.get(i).getManuName());
                }
                showPopuWindow(tvCarFactory);
                break;
            case R.id.tv_car_brand:
                // A brand list needs a picked factory. The request goes out with filter code
                // "10001", and the popup opens only when the reply arrives, through the popuTag 2
                // check in the callback.
                if (TextUtils.isEmpty(carFactoryId)) {
                    showToast("请选择车厂", false);
                    return;
                }
                popuTag = 2;
                getCarBrandList("10001", carFactoryId, "");
                break;
            case R.id.tv_car_series:
                // Series needs both the factory label and id and a picked brand; the request uses
                // filter code "10002" and the brand id.
                if (TextUtils.isEmpty(carFactoryId) || TextUtils.isEmpty(tvCarFactory.getText().toString())) {
                    showToast("请选择车厂", false);
                    return;
                }
                if (TextUtils.isEmpty(carBrandId)) {
                    showToast("请选择品牌", false);
                    return;
                }
                popuTag = 3;
                getCarBrandList("10002", carFactoryId, carBrandId);
                break;
            case R.id.tv_search:
                // The name or code text comes only from the part-group screen through request 110,
                // so the search is refused until one has been picked there.
                searchContent = tvPartNumOrName.getText().toString();
                if (TextUtils.isEmpty(searchContent)) {
                    showToast("名称或编码不能为空", false);
                    return;
                }
                String carBrand = tvCarBrand.getText().toString();
                String carFactory = tvCarFactory.getText().toString();
                String carSeries = tvCarSeries.getText().toString();
                // The model stored in AppConstants.carSearchC joins the three labels with single
                // spaces, e.g. factory "F", brand "B", series "S" give "F B S".
                SearchGetCarModel getCarModel = new SearchGetCarModel();
                getCarModel.setFacPinyin(carFactoryId);
                getCarModel.setChexi(carSeriesId);
                getCarModel.setCond(true);
                getCarModel.setCarModelName(carFactory + " " + carBrand + " " + carSeries);
                AppConstants.carSearchC = getCarModel;
                // With no factory label and the box checked, each cached factory id followed by a
                // comma is joined into the ids sent with the event, e.g. ids "7" and "9" give
                // "7,9,"; unchecked, the id is set to "".
                String factoryIds = carFactoryId;
                if (TextUtils.isEmpty(tvCarFactory.getText().toString())) {
                    if (cbSelectFactory.isChecked()) {
                        factoryIds = "";
                        for (int i = 0; i < carFacList.size(); i++) {
                            factoryIds += carFacList.get(i).getManuId() + ",";
                        }
                    } else {
                        carFactoryId = "";
                        factoryIds = "";
                    }
                }
                // After the event is posted, the condition panel collapses and conditionSelect
                // becomes 1, so the next tap on the condition tab reopens it.
                BusProvider.getBus().post(new CarInfoEvent(carBrandId, carSeriesId, factoryIds, searchContent, carBrand, carSeries, carFactory, partGoroupId));
                llyConditionView.setVisibility(View.GONE);
                Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_shouqi_bule);
                ivVinCondition.setImageDrawable(drawable);
                conditionSelect = 1;
                break;
            case R.id.tv_reset:
                initConditionView();
                break;
            case R.id.tv_part_num_or_name:
                // The current factory and series ids are passed so the group list can be narrowed;
                // the pick returns through request 110.
                Intent intent = new Intent(NewOrderDetailsActivity.this, VinPartGroupNameListActivity.class);
                intent.putExtra("facId", carFactoryId);
                intent.putExtra("seriesNum", carSeriesId);
                startActivityForResult(intent, 110);
                break;
            case R.id.iv_del_num_or_name:
                tvPartNumOrName.setText("");
                partGoroupId = "";
                ivDelNumOrName.setVisibility(View.GONE);
                break;
            case R.id.ll_right_btn://购车车库
                // The cart screen returns its item count in the "num" extra through request 101.
                startActivityForResult(new Intent(NewOrderDetailsActivity.this, OrderDetailssActivity.class), 101);
                break;
        }
    }

    /**
     * Receives the image groups found for a vehicle and switches to the show tab. An empty or null
     * list changes nothing.
     */
    @Subscribe
    public void onInquiryCreate(ImageGroupEvent event) {
        List<VinImageGroupModel> imageGroupModels = event.imageGroups;
        if (imageGroupModels == null || imageGroupModels.size() == 0) {
            return;
        }
        // The VIN tab that was showing gets select value 0, so the next tap on it takes the
        // state-0 branch of its toggle.
        if (currentTabIndex == VINQUICK) {
            quickSelect = 0;
        } else if (currentTabIndex == VINGROUP) {
            groupSelect = 0;
        } else if (currentTabIndex == VINPICTURE) {
            pictureSelect = 0;
        }
        relVinPngShow.setEnabled(true);
        tvVinPngShow.setTextColor(getResources().getColor(R.color.color666));
        initView();
        index = VINPNGSHOW;
        clickTab(index);
        viewVinPngShow.setVisibility(View.VISIBLE);
        currentTabIndex = index;
        // Only types 1 and 2 are copied into AppConstants.counterD; any other type leaves the
        // previous value in place.
        if (event.type == 1) {
            AppConstants.counterD = 1;
        } else if (event.type == 2) {
            AppConstants.counterD = 2;
        }
        // The event is stored before ShowPartEvent is posted, so any subscriber handling that
        // event can already read it.
        AppConstants.searchConditionG = event;
        BusProvider.getBus().post(new ShowPartEvent());
    }


    /**
     * The cart badge is refreshed on every resume, which also covers returning from child screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getOrderCarNum();
    }

    /**
     * Clears every condition id together with its label so no id is left behind its label; the
     * checkbox state is kept.
     */
    private void initConditionView() {
        carFactoryId = "";
        tvCarFactory.setText("");
        carBrandId = "";
        tvCarBrand.setText("");
        ivDelNumOrName.setVisibility(View.GONE);
        tvPartNumOrName.setText("");
        partGoroupId = "";
        carSeriesId = "";
        tvCarSeries.setText("");
    }

    /**
     * Loads the factory list once at start. Only entries with flag "0" are kept, and the cache is
     * replaced only on a status "1" reply with content; a failure leaves the previous list, which
     * starts empty, so the factory popup would then show only the blank row.
     */
    private void getAllCarFacList() {
        HashMap<String, String> hashMap = new HashMap<>();
        requestEnqueue(false, vinApi.getAllManuModelList(RequestBodyBuilder.toRequestBody(hashMap)), new Callback<VinCarFactoryListBean>() {
            @Override
            public void onResponse(Call<VinCarFactoryListBean> call, Response<VinCarFactoryListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        carFacList.clear();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            VinCarFactoryListBean.ContentBean contentBean = response.body().getContent().get(i);
                            if (contentBean.getFlag().equals("0")) {
                                carFacList.add(contentBean);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<VinCarFactoryListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Brand and series lists come from the same query: brand sends the factory id with an empty
     * brand id, series sends both; series and model filters are always empty.
     */
    private void getCarBrandList(String filterCode, String facNumber, String brandNumber) {
        Map<String, String> map = new HashMap<>();
        map.put("pfiltercode", filterCode);
        map.put("pfac_number", facNumber);
        map.put("pbrand_number", brandNumber);
        map.put("pseries_number", "");
        map.put("pModelCondition", "");
        requestEnqueue(true, vinApi.getCustomModelList(RequestBodyBuilder.toRequestBody(map)), new Callback<VinCustomemodelList>() {
            @Override
            public void onResponse(Call<VinCustomemodelList> call, Response<VinCustomemodelList> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        carBrandList.clear();
                        carBrandList.addAll(response.body().getContent());
                        // The shared popup rows are rebuilt from this reply, and the popup is
                        // anchored to the brand or series field depending on popuTag at the time
                        // the reply arrives.
                        list.clear();
                        list.add("");
                        for (int i = 0; i < carBrandList.size(); i++) {
                            String cusName = carBrandList.get(i).getCusName();
                            list.add(cusName);
                        }
                        if (popuTag == 2) {
                            showPopuWindow(tvCarBrand);
                        } else if (popuTag == 3) {
                            showPopuWindow(tvCarSeries);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<VinCustomemodelList> call, Throwable t) {

            }
        });
    }

    /**
     * Switches the visible fragment only when the tapped tab differs from the current one, so
     * tapping the active tab only toggles its arrow and panel.
     */
    private void clickTab(int index) {
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            // A fragment is attached to order_fragment the first time it is shown; after that only
            // its visibility changes.
            if (!fragments[index].isAdded()) {
                trx.add(R.id.order_fragment, fragments[index]);
            }
            trx.show(fragments[index]).commitAllowingStateLoss();
        }
    }

    /**
     * Resets every tab header to color666 with the epc_icon_shouqi_hui arrow and hides all
     * underline views; callers then highlight the tab that was tapped. The show tab's label color
     * is not changed here.
     */
    private void initView() {
        tvPartSearch.setTextColor(getResources().getColor(R.color.color666));
        tvVinQuick.setTextColor(getResources().getColor(R.color.color666));
        tvVinPictureGroup.setTextColor(getResources().getColor(R.color.color666));
        tvVinCondition.setTextColor(getResources().getColor(R.color.color666));
        tvVinPng.setTextColor(getResources().getColor(R.color.color666));
        ivPartSearch.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_hui));
        ivVinQuick.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_hui));
        ivVinPictureGroup.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_hui));
        ivVinCondition.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_hui));
        ivVinPng.setImageDrawable(getResources().getDrawable(R.drawable.epc_icon_shouqi_hui));
        viewPartSearch.setVisibility(View.GONE);
        viewVinQuick.setVisibility(View.GONE);
        viewVinPictureGroup.setVisibility(View.GONE);
        viewVinCondition.setVisibility(View.GONE);
        viewVinPng.setVisibility(View.GONE);
        viewVinPngShow.setVisibility(View.GONE);
    }

    /**
     * Adapter of the popup now showing; replaced each time a popup is built.
     */
    private LitviewAdapter adapter;

    /**
     * Builds a new popup over the shared list, as wide as the anchor field and focusable, then
     * shows it below the anchor.
     */
    private void showPopuWindow(View showAsView) {
        popupWindow = null;
        View wm = LayoutInflater.from(NewOrderDetailsActivity.this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        final ListView mListView = wm.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(NewOrderDetailsActivity.this, list);
        mListView.setAdapter(adapter);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(wm, showAsView.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // 超过5项时高度限制为5项
            if (adapter.getCount() > 5) {
                View listItem = adapter.getView(0, null, mListView);
                listItem.measure(0, 0);
                int totalHeight = listItem.getMeasuredHeight();
                popupWindow.setHeight(totalHeight * 5);
            }
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(showAsView);
        } else {
            popupWindow.showAsDropDown(showAsView);
        }
        // The open arrow is shown on the field while its popup is open and replaced by the
        // icon_pandian_shouqi arrow in the dismiss listener.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (popuTag) {
            case 1:
                tvCarFactory.setCompoundDrawables(null, null, drawable, null);
                break;
            case 2:
                tvCarBrand.setCompoundDrawables(null, null, drawable, null);
                break;
            case 3:
                tvCarSeries.setCompoundDrawables(null, null, drawable, null);
                break;
        }
        /*设置popuwindow点击元素监听器*/
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (popuTag) {
                    case 1:
                        // Position 0 is the blank row and clears the factory id; otherwise the id
                        // comes from entry position - 1, e.g. row 3 reads carFacList index 2. A
                        // new factory clears brand and series, since they belong to the old
                        // factory.
                        tvCarFactory.setText(list.get(position));
                        if (position > 0) {
                            carFactoryId = carFacList.get(position - 1).getManuId();
                        } else {
                            carFactoryId = "";
                        }
                        tvCarBrand.setText("");
                        carBrandId = "";
                        tvCarSeries.setText("");
                        carSeriesId = "";
                        break;
                    case 2:
                        // A new brand clears the series, which belongs to the old brand.
                        tvCarBrand.setText(list.get(position));
                        if (position > 0) {
                            carBrandId = carBrandList.get(position - 1).getCusCode();
                        } else {
                            carBrandId = "";
                        }
                        tvCarSeries.setText("");
                        carSeriesId = "";
                        break;
                    case 3:
                        tvCarSeries.setText(list.get(position));
                        if (position > 0) {
                            carSeriesId = carBrandList.get(position - 1).getCusCode();
                        } else {
                            carSeriesId = "";
                        }
                        break;
                }
                // Dismissal fires the dismiss listener below, which restores the field's arrow.
                popupWindow.dismiss();
            }
        });
        /*popuwindow消失监听器*/
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // popupWindow隐藏时恢复初始图片资源
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                switch (popuTag) {
                    case 1:
                        tvCarFactory.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 2:
                        tvCarBrand.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 3:
                        tvCarSeries.setCompoundDrawables(null, null, drawable, null);
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String result = data.getStringExtra("result");
                        // A "result" of "1" collapses the current VIN tab into state 1 with the
                        // VIN panel hidden; VinResultEvent is posted for every OK result that
                        // carries data.
                        if (result.equals("1")) {
                            if (currentTabIndex == VINQUICK) {
                                Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_shouqi_bule);
                                ivVinQuick.setImageDrawable(drawable);
                                llyVinView.setVisibility(View.GONE);
                                quickSelect = 1;
                            } else if (currentTabIndex == VINGROUP) {
                                Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_shouqi_bule);
                                ivVinPictureGroup.setImageDrawable(drawable);
                                llyVinView.setVisibility(View.GONE);
                                groupSelect = 1;
                            } else if (currentTabIndex == VINPICTURE) {
                                Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_shouqi_bule);
                                ivVinPng.setImageDrawable(drawable);
                                llyVinView.setVisibility(View.GONE);
                                pictureSelect = 1;
                            }
                            llyVinView.setVisibility(View.GONE);
                        }
                        BusProvider.getBus().post(new VinResultEvent());
                    }
                }
                break;
            case 110:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The group id is sent with the next search; the name fills the field and
                        // the delete icon appears so it can be cleared.
                        partGoroupId = data.getStringExtra("id");
                        tvPartNumOrName.setText(data.getStringExtra("name"));
                        ivDelNumOrName.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 101:
                // The result code is not checked here; any returned data updates the badge, with a
                // missing "num" read as 0, which hides it. For example 120 shows "99+" and 5 shows
                // "5".
                if (data != null) {
                    purchaseCarNum = data.getIntExtra("num", 0);
                    if (purchaseCarNum > 0) {
                        btnText.setVisibility(View.VISIBLE);
                        if (purchaseCarNum > 99) {
                            btnText.setText("99+");
                        } else {
                            btnText.setText(String.valueOf(purchaseCarNum));
                        }
                    } else {
                        btnText.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * Plain string adapter for the popup; getItem and getItemId both return the position.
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
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        //向ListView的每一项设置数据
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row; showPopuWindow also calls this directly to measure one
            // row's height.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv = convertView.findViewById(R.id.tv_ware_house_name);
            tv.setText(list.get(position));
            return convertView;
        }

    }

    /**
     * Sets the cart badge from a count posted on the bus, using the same rule as the other two
     * badge updates.
     */
    @Subscribe
    public void updateNum(PurchaseNumEvent event) {
        if (event != null) {
            purchaseCarNum = event.count;
            if (purchaseCarNum > 0) {
                btnText.setVisibility(View.VISIBLE);
                if (purchaseCarNum > 99) {
                    btnText.setText("99+");
                } else {
                    btnText.setText(String.valueOf(purchaseCarNum));
                }
            } else {
                btnText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Any part search result collapses the part tab state to 1 so the next tap on that tab reopens
     * its panel.
     */
    @Subscribe
    public void updatePartSearch(PartSearchEvent event) {
        if (event != null) {
            partSelect = 1;
            Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_shouqi_bule);
            ivPartSearch.setImageDrawable(drawable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate so the bus stops delivering events to this
        // activity.
        BusProvider.getBus().unregister(this);
    }

    /**
     * Collapses whichever VIN tab is current, as in the "1" result of request 100, and posts
     * VinResultEvent; on any other tab only the VIN panel is hidden.
     */
    @Subscribe
    public void updateView(UpdateViewEvent event) {
        if (event != null) {
            if (currentTabIndex == VINQUICK) {
                Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_shouqi_bule);
                ivVinQuick.setImageDrawable(drawable);
                llyVinView.setVisibility(View.GONE);
                quickSelect = 1;
            } else if (currentTabIndex == VINGROUP) {
                Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_shouqi_bule);
                ivVinPictureGroup.setImageDrawable(drawable);
                llyVinView.setVisibility(View.GONE);
                groupSelect = 1;
            } else if (currentTabIndex == VINPICTURE) {
                Drawable drawable = getResources().getDrawable(R.drawable.epc_icon_shouqi_bule);
                ivVinPng.setImageDrawable(drawable);
                llyVinView.setVisibility(View.GONE);
                pictureSelect = 1;
            }
            llyVinView.setVisibility(View.GONE);
            BusProvider.getBus().post(new VinResultEvent());

        }
    }

    /**
     * Counts the items in the cart and shows them on the badge; this reply uses an integer status
     * of 200, unlike the VIN requests that compare "1".
     */
    private void getOrderCarNum() {
        HashMap<String, String> hashMap = new HashMap<>();
        requestEnqueue(true, orderGoodsApi.listMallCarts(RequestBodyBuilder.toRequestBody(hashMap)), new Callback<OrderDetailsListBean>() {
                    @Override
                    public void onResponse(Call<OrderDetailsListBean> call, Response<OrderDetailsListBean> response) {
                        if (response.isSuccessful() && response.body().getStatus() == 200) {
                            List<OrderDetailsListBean.DataBean.CartBean> carts = response.body().getData().getCart();
                            if (carts == null) {
                                return;
                            }
                            // The count restarts at zero and adds the size of every cart's part
                            // list, e.g. two carts with 3 and 4 parts give 7. A null cart list
                            // returns early and leaves the badge as it was.
                            purchaseCarNum = 0;
                            for (int i = 0; i < carts.size(); i++) {
                                OrderDetailsListBean.DataBean.CartBean cartBean = carts.get(i);
                                for (int j = 0; j < cartBean.getPartList().size(); j++) {
                                    purchaseCarNum++;
                                }
                            }
                            if (purchaseCarNum > 0) {
                                btnText.setVisibility(View.VISIBLE);
                                if (purchaseCarNum > 99) {
                                    btnText.setText("99+");
                                } else {
                                    btnText.setText(String.valueOf(purchaseCarNum));
                                }
                            } else {
                                btnText.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderDetailsListBean> call, Throwable t) {
                    }
                }
        );
    }

    /**
     * Appends the ERP id of every authorized supplier to supplierList; it runs once, from
     * onCreate.
     */
    private void getSupplierList() {
        requestEnqueue(true, orderGoodsApi.getAuthSupplierList(), new Callback<OrderAccreditSupplierListBean>() {
                    @Override
                    public void onResponse(Call<OrderAccreditSupplierListBean> call, Response<OrderAccreditSupplierListBean> response) {
                        if (response.isSuccessful() && response.body().getData() != null) {
                            List<OrderAccreditSupplierListBean.DataBean.MyAuthSuppliersBean> myAuthSuppliersBeanList;
                            myAuthSuppliersBeanList = response.body().getData().getMyAuthSuppliers();
                            for (int i = 0; i < myAuthSuppliersBeanList.size(); i++) {
                                supplierList.add(myAuthSuppliersBeanList.get(i).getErpId());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderAccreditSupplierListBean> call, Throwable t) {

                    }
                }
        );
    }
}
