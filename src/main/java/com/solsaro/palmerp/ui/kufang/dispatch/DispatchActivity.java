/*
 * Hosts three dispatch list fragments behind three title tabs, along with a branch picker shown as
 * a two-column grid. onCreate binds the views, then initUI builds the fragments with the logged-in
 * branch id and shows the first one, then initShopList fetches the branch list into mDatas.
 * Tapping a title calls editBtn, which hides the current fragment and adds or shows the chosen
 * one. The title list btnTitles, the fragments array and the position field all share one tab
 * index. Picking a branch, or falling back to the first branch, sets childShopId and posts a
 * WareHouseChangeEvent carrying the new id on the shared bus.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import retrofit2.Callback;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import event.BusProvider;
import event.WareHouseChangeEvent;
import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class DispatchActivity extends BaseActivity {


    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.cv_ware_house)
    RecyclerView cvWareHouse;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.tv_title_wait)
    TextView tvTitleWait;
    @BindView(R.id.tv_title_store)
    TextView tvTitleStore;
    @BindView(R.id.tv_title_history)
    TextView tvTitleHistory;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.statusBarView)
    View statusBarView;

    private String[] titles = {"待取货", "待入库", "入库历史"};

    private TabAdapter adapter;
    private DispatchWaitTakeFragment dispatchWaitTakeFragment;
    private DispatchWaitWarehousFragment dispatchWaitWarehousFragment;
    private DispatchInHistoryFragment dispatchInHistoryFragment;
    /**
     * Indexed like btnTitles: 0 is the wait-take fragment, 1 the wait-warehouse fragment and 2 the
     * history fragment. editBtn relies on both lists using the same index for the same tab.
     */
    private Fragment[] fragments;
    /**
     * Branch id now in use. initUI sets it to the logged-in branch, and it is replaced only by a
     * grid tap or by the fallback in initShopList.
     */
    int childShopId;
    /**
     * Backing list of the branch grid adapter. Each entry's select flag marks the chosen branch,
     * and the grid tap handler keeps exactly one flag set.
     */
    private List<MchAndWarehouseListBean.ContentBean> mDatas = new ArrayList<>();
    private List<TextView> btnTitles = new ArrayList<>();

    /**
     * Index of the tab now shown, or -1 before any tab. initUI sets it to 0 after adding the first
     * fragment itself.
     */
    private int position = -1;

    /**
     * Switches the visible fragment in one transaction: it selects the new title, unselects and
     * hides the old one, adds the target on first use and shows it. A call with the current index
     * does nothing. Example: the first move from 0 to 2 unselects title 0, hides fragment 0, puts
     * childShopId into fragment 2's arguments as param1, adds and shows it, and sets position to
     * 2.
     */
    private void editBtn(int index) {
        if (position != index) {
            btnTitles.get(index)
                    .setSelected(true);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (position != -1) {
                btnTitles.get(position).setSelected(false);
                transaction.hide(fragments[position]);
            }
            // Added only once, so repeat switches don't put a second copy of the same fragment
            // into the container. A fragment added late missed the change events, so it starts
            // with the branch now chosen.
            if (!fragments[index].isAdded()) {
                // Writes into the arguments bundle that newInstance created, so it assumes the
                // fragment was built with arguments.
                fragments[index].getArguments().putInt("param1", childShopId);
                transaction.add(R.id.fragment_container, fragments[index]);
            }
            // commitAllowingStateLoss lets the switch go through even after the activity state has
            // been saved, at the cost of the change possibly not being restored.
            transaction.show(fragments[index]).commitAllowingStateLoss();
            position = index;
        }
    }

    /**
     * Fetches the branches once at start-up and marks one entry selected before copying them into
     * mDatas. Only a successful response with status "1" is acted on. Any other response or a
     * failure leaves mDatas empty, and the picker then never opens.
     */
    private void initShopList() {
        //获取分店列表
        requestEnqueue(true,
                initApiMobileV2(UserAuthApi.class).getUserMerchantListByAppFunction(
                        RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader("100107"))),
                new Callback<MchAndWarehouseListBean>() {
                    @Override
                    public void onResponse(Call<MchAndWarehouseListBean> call,
                                           Response<MchAndWarehouseListBean> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equals("1")) {
                                if (response.body()
                                        .getContent() == null || response.body()
                                        .getContent()
                                        .size() == 0) {
                                    // An empty or missing list closes the screen, because there is
                                    // no branch to show.
                                    showToast("无分店权限", false);
                                    finish();
                                    return;
                                }
                                // childShopId already holds this id from initUI, so when it
                                // matches an entry below it is not reassigned.
                                int mchId = LoginUtil.getMchId(DispatchActivity.this);
                                // 选中当前登录的分店
                                boolean hasMchId = false;
                                // Searches from the end and stops at the first hit, so if the id
                                // appeared twice the later entry would be the one marked.
                                for (int i = response.body()
                                        .getContent()
                                        .size() - 1; i >= 0; i--) {
                                    if (mchId == response.body()
                                            .getContent()
                                            .get(i)
                                            .getMerchantId()) {
                                        hasMchId = true;
                                        response.body()
                                                .getContent()
                                                .get(i)
                                                .setSelect(true);
                                        tvTitleNameSub.setText(response.body()
                                                .getContent()
                                                .get(i)
                                                .getMerchantName());
                                        break;
                                    }
                                }
                                // When the logged-in branch isn't in the list, the first entry is
                                // used instead. The fragments were created with the logged-in
                                // id, so a change event is posted here to switch them.
                                if (!hasMchId) {
                                    childShopId = response.body()
                                            .getContent()
                                            .get(0)
                                            .getMerchantId();
                                    response.body()
                                            .getContent()
                                            .get(0)
                                            .setSelect(true);
                                    tvTitleNameSub.setText(response.body()
                                            .getContent()
                                            .get(0)
                                            .getMerchantName());
                                    BusProvider.getBus().post(new WareHouseChangeEvent(0, childShopId));
                                }
                                // The select flag is set on the response objects before they are
                                // copied, so the entries arrive in mDatas already flagged.
                                mDatas.addAll(response.body()
                                        .getContent());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MchAndWarehouseListBean> call, Throwable e) {

                    }
                });
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound views. It must also run before
     * initShopList, whose response fills mDatas and may change childShopId.
     */
    private void initUI() {
        childShopId = LoginUtil.getMchId(this);
        titleNameText.setText("急件");
        titleNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // All three fragments start with the logged-in branch id; later branch changes reach them
        // through WareHouseChangeEvent, or through their arguments when editBtn first adds them.
        dispatchWaitTakeFragment = DispatchWaitTakeFragment.newInstance(childShopId, "");
        dispatchWaitWarehousFragment = DispatchWaitWarehousFragment.newInstance(childShopId, "");
        dispatchInHistoryFragment = DispatchInHistoryFragment.newInstance(childShopId, "");
        fragments = new Fragment[]{
                dispatchWaitTakeFragment, dispatchWaitWarehousFragment,
                dispatchInHistoryFragment
        };
        btnTitles.add(tvTitleWait);
        btnTitles.add(tvTitleStore);
        btnTitles.add(tvTitleHistory);
        // The first fragment is added here directly, so editBtn later finds it already added and
        // adds only the other two.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, dispatchWaitTakeFragment)
                .commitAllowingStateLoss();
        getSupportFragmentManager().beginTransaction()
                .hide(dispatchWaitWarehousFragment)
                .hide(dispatchInHistoryFragment)
                .commitAllowingStateLoss();
        // This matches the direct add above: title 0 is selected and position is 0, so a tap on
        // the first title is ignored.
        btnTitles.get(0).setSelected(true);
        position = 0;

        cvWareHouse.setLayoutManager(new GridLayoutManager(this, 2));
        cvWareHouse.setAdapter(
                new CommonAdapter<MchAndWarehouseListBean.ContentBean>(this,
                        R.layout.item_kufang_ware_house_check, mDatas) {
                    @Override
                    protected void convert(ViewHolder holder, MchAndWarehouseListBean.ContentBean s,
                                           final int position) {
                        holder.setText(R.id.tv_ware_house_name, s.getMerchantName());
                        RadioButton radioButton =
                                (RadioButton) holder.getView(R.id.rb_check_box);
                        radioButton.setChecked(s.isSelect());
                        View rootView = holder.getView(R.id.ll_root_view);
                        rootView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Clearing every flag before setting the tapped one leaves exactly
                                // one entry selected. The redraw then updates all radio buttons.
                                for (int i = 0; i < mDatas.size(); i++) {
                                    if (mDatas.get(i).isSelect()) {
                                        mDatas.get(i).setSelect(false);
                                    }
                                }
                                mDatas.get(position).setSelect(true);
                                notifyDataSetChanged();
                                // 收起下拉
                                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                                    llWareHouseSelectShow.setVisibility(View.GONE);
                                    Drawable drawable =
                                            getResources().getDrawable(R.mipmap.bt_icon_xiala);
                                    // setCompoundDrawables draws nothing unless bounds are set, so
                                    // the bounds are set to the drawable's minimum size.
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                                            drawable.getMinimumHeight());
                                    tvTitleNameSub.setCompoundDrawables(null, null, drawable,
                                            null);
                                }
                                // 选择分店标题改变
                                tvTitleNameSub.setText(mDatas.get(position).getMerchantName());
                                // A fragment added later by editBtn also receives this value
                                // through its arguments.
                                childShopId = mDatas.get(position).getMerchantId();
                                // 发送分店切换事件
                                BusProvider.getBus().post(new WareHouseChangeEvent(0, childShopId));
                            }
                        });
                    }
                });
        // A tap on the open panel that no cell handles closes the panel and restores the
        // bt_icon_xiala icon.
        llWareHouseSelectShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.bt_icon_xiala);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    tvTitleNameSub.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
        // Toggles the picker panel and swaps the title's trailing icon between bt_icon_xiala and
        // bt_icon_shouqi. It does nothing while mDatas is empty, that is, before the list arrives
        // or when the request did not succeed.
        llWareHouseSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDatas.size() != 0) {
                    if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                        llWareHouseSelectShow.setVisibility(View.GONE);
                        Drawable drawable = getResources().getDrawable(R.mipmap.bt_icon_xiala);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                                drawable.getMinimumHeight());
                        tvTitleNameSub.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        llWareHouseSelectShow.setVisibility(View.VISIBLE);
                        Drawable drawable = getResources().getDrawable(R.mipmap.bt_icon_shouqi);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                                drawable.getMinimumHeight());
                        tvTitleNameSub.setCompoundDrawables(null, null, drawable, null);
                    }
                }
            }
        });

        // The right title button opens the Bluetooth device list. onResume replaces this icon
        // according to the stored printer state.
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.drawable.icon_dayinji);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });

        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
    }

    /**
     * The order matters: views are bound before initUI uses them, and initUI sets childShopId and
     * the fragments before the asynchronous branch request can replace the id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initShopList();
    }

    /**
     * The printer state is read again on every resume, so returning from BluetoothDeviceList
     * refreshes the icon.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (LoginUtil.getPrinterState(this)) {
            shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    /**
     * The selected title is always the one at position, so these early returns agree with
     * editBtn's own check.
     */
    @OnClick({R.id.tv_title_wait, R.id.tv_title_store, R.id.tv_title_history})
    public void onViewClickedTitle(View view) {
        switch (view.getId()) {
            case R.id.tv_title_wait:
                if (view.isSelected()) {
                    return;
                }
                editBtn(0);
                break;
            case R.id.tv_title_store:
                if (view.isSelected()) {
                    return;
                }
                editBtn(1);
                break;
            case R.id.tv_title_history:
                if (view.isSelected()) {
                    return;
                }
                editBtn(2);
                break;
        }
    }
}
