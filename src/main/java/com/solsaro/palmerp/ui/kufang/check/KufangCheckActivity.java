/*
 * Runs a stock-check screen with two tabs backed by two fragments, a collapsible grid for picking
 * a warehouse, a filter popup and a hardware scanner receiver. onCreate binds the views, then
 * initUI reads the starting warehouse id and builds the grid adapter over mDatas. initData then
 * fetches the warehouse list, and on success initTabLayout creates both fragments and sets
 * position to 0. editBtn and onScan both depend on that, since fragments, btnTitles and position
 * stay unset until the list arrives. Warehouse switches, filter choices and scans reach the
 * fragments through bus events or direct calls, and the chosen warehouse id is also stored through
 * LoginUtil.
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.KuFangCheckEventBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

import app.api.UserAuthApi;
import retrofit2.Callback;
import event.BusProvider;
import event.WareHouseChangeEvent;
import app.permission.LabelPrintHelper;
import app.permission.ScanResultReader;
import app.permission.WarehouseFilter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import retrofit2.Call;
import retrofit2.Response;

public class KufangCheckActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_wait_check)
    TextView tvWaitCheck;
    @BindView(R.id.tv_checked)
    TextView tvChecked;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.cv_ware_house)
    RecyclerView cvWareHouse;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;

    /**
     * Indexed like btnTitles: index 0 is the unchecked-list fragment and index 1 the other one.
     * The array stays null until initTabLayout runs.
     */
    private Fragment[] fragments;
    private KufangCheckUnFragment kufangCheckUnFragment;
    private KufangCheckEdFragment kufangCheckEdFragment;
    private String[] titles = {"未盘点", "已盘未审"};
    /**
     * Backing list of the grid adapter. It is filled only from a successful warehouse response,
     * and a tap in the grid leaves exactly one entry checked.
     */
    private List<UserWareHouseVO.ContentBean> mDatas = new ArrayList<>();

    private UserAuthApi loginApi;
    /**
     * Compared as a string against String.valueOf(id) of each returned warehouse, so "12" matches
     * id 12.
     */
    private String WareHouseId;
    /**
     * Filled by initTabLayout. Until it holds two entries, editBtn does nothing, so tab taps made
     * before the warehouse list loads are ignored.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    private TabAdapter adapter;
    /**
     * -1 means no tab is shown yet. Otherwise it holds the index of the visible fragment, which
     * editBtn uses to hide it and onScan uses to route scans.
     */
    private int position = -1;

    /**
     * Switches tabs within one transaction. For example, from position 0, editBtn(1) selects tab
     * 1, deselects tab 0 and hides fragments[0]. Because initTabLayout only added fragment 0, the
     * first switch to tab 1 adds fragments[1]; it is then shown and position becomes 1. Calling it
     * with the current index changes nothing.
     */
    private void editBtn(final int position) {
        if (btnTitles.size() == 2) {
            if (this.position != position) {
                btnTitles.get(position).setSelected(true);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (this.position != -1) {
                    btnTitles.get(this.position).setSelected(false);
                    transaction.hide(fragments[this.position]);
                }
                if (!fragments[position].isAdded()) {
                    transaction.add(R.id.fragment_container, fragments[position]);
                }
                // commitAllowingStateLoss lets the commit go through even after the activity state
                // is saved, at the cost of losing this change if that state is restored.
                transaction.show(fragments[position]).commitAllowingStateLoss();
                this.position = position;
            }
        }
    }

    private void initData() {
        // Fetches the warehouse list with argument "0". The whole screen setup depends on this
        // callback.
        requestEnqueue(true, loginApi.getUserWarehouseList(String.valueOf(0)), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                // Success needs both an HTTP success and body status "1". Otherwise the body's
                // message is shown, or a fixed text when there is no body.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Filtering runs before the size check, so a list that holds only excluded
                    // warehouse types counts as empty and closes the screen.
                    WarehouseFilter.removeExcludedWarehouseTypes(response.body().getContent());
                    if (response.body().getContent().size() > 0) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            // On a match, the title, stored id and fragments all use that
                            // warehouse. The full list is copied into mDatas and index i is
                            // checked, which lines up with the response list because mDatas was
                            // empty before the copy.
                            if (TextUtils.equals(String.valueOf(response.body().getContent().get(i).getId()), WareHouseId)) {//判断是否为默认选中的仓库
                                tvTitleNameSub.setText(response.body().getContent().get(i).getWarehouseName() + "（仓库）");
                                LoginUtil.setWareHouseid(response.body().getContent().get(i).getId());
                                initTabLayout(response.body().getContent().get(i).getId(), response.body().getContent().get(i).getWarehouseName());//初始化Fragment
                                mDatas.addAll(response.body().getContent());
                                mDatas.get(i).setChecked(true);
                            }
                        }
                        // mDatas still being empty means no warehouse matched WareHouseId, so the
                        // first warehouse in the filtered list becomes the selection.
                        if (mDatas.size() == 0) {
                            // The list is not empty here, because filtering happens before the
                            // size check.
                            tvTitleNameSub.setText(response.body().getContent().get(0).getWarehouseName() + "（仓库）");
                            LoginUtil.setWareHouseid(response.body().getContent().get(0).getId());
                            initTabLayout(response.body().getContent().get(0).getId(), response.body().getContent().get(0).getWarehouseName());//初始化Fragment
                            mDatas.addAll(response.body().getContent());
                            mDatas.get(0).setChecked(true);
                        }
                    } else {
                        // No warehouse left after filtering: the screen shows a message and
                        // closes.
                        showToast("您没有仓库权限", false);
                        finish();
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    } else {
                        showToast("仓库获取失败", false);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable throwable) {
                // On a network failure only a message is shown. The screen stays open with no
                // fragments, and tab taps are ignored.
                showToast("网络请求失败", false);
            }
        });
    }

    /**
     * Created on the first showPopuwindow call and reused on later calls.
     */
    PopupWindow popupWindow;
    private String isReturn;

    /**
     * Inflates the popup layout on every call, but builds the PopupWindow only the first time, as
     * a focusable window anchored below shdzAdd. Each item wired here posts a KuFangCheckEventBean
     * carrying its code, then dismisses the popup.
     */
    private void showPopuwindow() {
        // 利用layoutInflater获得View
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.popuwindow_kufang_check, null, false);
        TextView tvAll = v.findViewById(R.id.tv_all);
        TextView tvChupan = v.findViewById(R.id.tv_chupan);
        TextView tvFupan = v.findViewById(R.id.tv_fupan);
        if (popupWindow != null) {
            popupWindow.showAsDropDown(shdzAdd);
        } else {
            popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // A transparent background is set so the focusable, outside-touchable popup closes
            // when the user touches outside it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(shdzAdd);
        }

        //分别设置第一项第二项第三项的点击事件
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReturn = "2";
                BusProvider.getInstance().post(new KuFangCheckEventBean(isReturn));
                popupWindow.dismiss();
            }
        });
        tvChupan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReturn = "0";
                BusProvider.getInstance().post(new KuFangCheckEventBean(isReturn));
                popupWindow.dismiss();
            }
        });
        tvFupan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReturn = "1";
                BusProvider.getInstance().post(new KuFangCheckEventBean(isReturn));
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Builds both fragments for the chosen warehouse, passing the codes "D064005" and "D064007" as
     * given. Only the first fragment also receives the positionScanCode intent extra.
     */
    private void initTabLayout(int wareHouseId, String wareHouseName) {
        kufangCheckUnFragment = KufangCheckUnFragment.newInstance(wareHouseId, "D064005", wareHouseName, getIntent().getStringExtra("positionScanCode"));
        kufangCheckEdFragment = KufangCheckEdFragment.newInstance(wareHouseId, "D064007", wareHouseName);

        fragments = new Fragment[]{
                kufangCheckUnFragment,
                kufangCheckEdFragment
        };
        btnTitles.add(tvWaitCheck);
        btnTitles.add(tvChecked);
        //添加默认fragment
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, kufangCheckUnFragment).commitAllowingStateLoss();
        getSupportFragmentManager().beginTransaction().hide(kufangCheckEdFragment).commitAllowingStateLoss();
        btnTitles.get(0).setSelected(true);
        // From here on editBtn and onScan treat tab 0 as the visible one.
        position = 0;
    }

    /**
     * Must run before initData, which reads loginApi and WareHouseId set here. The starting
     * warehouse comes from the WareHouseId extra, falling back to the id stored by LoginUtil.
     */
    private void initUI() {
        WareHouseId = getIntent().getStringExtra("WareHouseId");
        if (TextUtils.isEmpty(WareHouseId)) {
            WareHouseId = String.valueOf(LoginUtil.getWareHouseid(this));
        }
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.drawable.fahuodengji_icon_shaixuan);
        shdzAddTwo.setVisibility(View.VISIBLE);
        shdzAddTwo.setImageResource(R.drawable.icon_dayinji);
        shdzAddTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
        titleNameText.setText("盘点");
        titleNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        loginApi = initApi(UserAuthApi.class);

        cvWareHouse.setLayoutManager(new GridLayoutManager(this, 2));
        // Two-column grid over mDatas. It sees rows added later by initData because it holds the
        // same list object.
        cvWareHouse.setAdapter(new CommonAdapter<UserWareHouseVO.ContentBean>(this, R.layout.item_kufang_ware_house_check, mDatas) {
            @Override
            protected void convert(ViewHolder holder, UserWareHouseVO.ContentBean bean, final int position) {
                holder.setText(R.id.tv_ware_house_name, bean.getWarehouseName());
                ((RadioButton) holder.getView(R.id.rb_check_box)).setChecked(bean.isChecked());
                // Makes the selection single-choice by clearing every flag and checking the tapped
                // row, then collapses the panel and retitles the screen. The fragments are not
                // rebuilt; they learn of the new warehouse only through the posted
                // WareHouseChangeEvent. The new id is also stored through LoginUtil.
                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < mDatas.size(); i++) {
                            if (mDatas.get(i).isChecked()) {
                                mDatas.get(i).setChecked(false);
                            }
                        }
                        mDatas.get(position).setChecked(true);
                        notifyDataSetChanged();
                        if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                            llWareHouseSelectShow.setVisibility(View.GONE);
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvTitleNameSub.setCompoundDrawables(null, null, drawable, null);
                        }
                        tvTitleNameSub.setText(mDatas.get(position).getWarehouseName() + "（仓库）");
                        BusProvider.getInstance().post(new WareHouseChangeEvent(mDatas.get(position).getId(), mDatas.get(position).getWarehouseName()));
                        LoginUtil.setWareHouseid(mDatas.get(position).getId());
                    }
                });
            }
        });

        // This replaces the click listener that ButterKnife.bind attached earlier in onCreate, so
        // tapping the panel now only collapses it.
        llWareHouseSelectShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitleNameSub.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
    }

    /***
     * 初始化扫描枪
     */
    private void initScanPda() {
        // The scanner is static, and the receiver listens for the actions ScanResultReader
        // registers. It is unregistered in onDestroy.
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;

    /**
     * Static, so it is shared by every instance of this activity. onDestroy sets it back to null.
     */
    public static ScannerInterface scanner;

    /**
     * Routes a scan to the fragment of the visible tab. With position -1 the scan is dropped.
     */
    private void onScan(String scanResult) {
        if (position == 0) {
            kufangCheckUnFragment.getScanDataUnknown(scanResult);
        } else if (position == 1) {
            kufangCheckEdFragment.getScanDataUnknown(scanResult);
        }
    }

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Scans that arrive while the activity is paused are dropped.
            if (onResume) {
                String scanResult = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(scanResult)) {
                    onScan(scanResult);
                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kufang_check);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
        initScanPda();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(scanReceiver);
        scanner = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first collapses an open warehouse panel; only when the panel is already closed does
        // it finish the activity. The key is consumed either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                llWareHouseSelectShow.setVisibility(View.GONE);
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTitleNameSub.setCompoundDrawables(null, null, drawable, null);
            } else {
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private boolean onResume = false;

    @Override
    protected void onPause() {
        super.onPause();
        this.onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.onResume = true;
        // The printer icon is refreshed on every resume, so it shows the current state after
        // returning from BluetoothDeviceList.
        if (LoginUtil.getPrinterState(this)) {
            shdzAddTwo.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddTwo.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    @OnClick({R.id.ll_ware_house_select, R.id.ll_ware_house_select_show, R.id.shdz_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ware_house_select:
                // The panel opens only after the warehouse list has loaded. Opening it sets
                // icon_check_zhankai next to the subtitle, and closing it sets icon_check_shouqi.
                if (mDatas.size() != 0) {
                    if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                        llWareHouseSelectShow.setVisibility(View.GONE);
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvTitleNameSub.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        llWareHouseSelectShow.setVisibility(View.VISIBLE);
                        Drawable drawable = getResources().getDrawable(R.mipmap.icon_check_zhankai);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvTitleNameSub.setCompoundDrawables(null, null, drawable, null);
                    }
                }
                break;
            case R.id.shdz_add:
                showPopuwindow();
                break;
        }
    }

    @OnClick({R.id.tv_wait_check, R.id.tv_checked})
    public void onViewClickedTitle(View view) {
        switch (view.getId()) {
            case R.id.tv_wait_check:
                // A tap on the tab that is already selected does nothing.
                if (!view.isSelected()) {
                    editBtn(0);
                }
                break;
            case R.id.tv_checked:
                if (!view.isSelected()) {
                    editBtn(1);
                }
                break;
        }
    }
}
