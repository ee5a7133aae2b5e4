/*
 * Runs the stock-check screen. On creation it binds the views and picks a warehouse id, taken from
 * the launch intent or, if that is absent, from LoginUtil. It then requests the user's warehouse
 * list and builds two tabbed fragments for the matching warehouse, or for the first one. A
 * collapsible two-column grid lets the user switch warehouses; each switch posts a
 * WareHouseChangeEvent on the bus and stores the new id. While the activity is resumed, hardware
 * scan keys start the device scanners, and a broadcast receiver turns results in several intent
 * formats into ScanEvent posts; a filter popup posts KuFangCheckEventBean codes.
 */
package com.solsaro.palmerp.ui.kufang;

import event.BusProvider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanManager;
import android.device.scanner.configuration.Triggering;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.KuFangCheckEventBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;

import retrofit2.Response;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import event.ScanEvent;
import event.WareHouseChangeEvent;

import w3.b1_2;
import w3.k_2;
import w3.o0_2;
import w3.p0_2;
import w3.r0_2;
import w3.x0_2;

public class KufangCheckActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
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
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Created in initTabLayout and holds the two tab fragments in titles order.
     */
    private TabAdapter adapter;
    /**
     * Text form of the warehouse to open. initUI fills it from the "WareHouseId" extra, or from
     * the stored id when the extra is null or empty. initData matches it against String.valueOf of
     * each returned id.
     */
    private String WareHouseId;
    /**
     * Tab labels: index 0 goes with KufangCheckUnFragment and index 1 with KufangCheckEdFragment.
     */
    private String[] titles = {"未盘点","已盘未审"};

    @BindView(R.id.cv_ware_house)
    RecyclerView cvWareHouse;

    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;

    /**
     * Set in initUI, which onCreate runs before initData makes its request with it.
     */
    private app.api.UserAuthApi loginApi;

    /**
     * Backing list of the warehouse grid adapter. It stays empty until the warehouse request
     * succeeds, and onViewClicked ignores the selector while it is empty.
     */
    private List<UserWareHouseVO.ContentBean> mDatas = new ArrayList<>();

    /**
     * Code of the last filter option chosen in the popup.
     */
    private String isReturn;
    /**
     * Built on the first showPopuwindow call and reused after that.
     */
    PopupWindow popupWindow;

    /**
     * The receiver handles this action apart from all others: it reads the "value" extra and stops
     * the ScannerInterface scan.
     */
    private static final String RES_ACTION = "android.intent.action.SCANRESULT";

    /**
     * Static and replaced each time initScanPda runs.
     */
    public static ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    /**
     * Static; if its constructor throws, the field keeps its earlier value, so callers check it
     * for null and wrap their calls in try blocks.
     */
    public static ScanManager mScanManager;
    /**
     * Defaults that initScanPda overwrites with values read from the scanner for the ids in
     * idactionbuf. Index 0 is registered as a broadcast action, and index 1 is the extra key the
     * receiver reads. If scanner setup throws, the defaults stay.
     */
    String action_value_buf[] = new String[] { "android.intent.ACTION_DECODE_DATA", "barcode_string"};
    /**
     * Parameter ids passed to getParameterString, in the same order as action_value_buf.
     */
    int[] idactionbuf = new int[]{200000, 200002};

    /**
     * True from onResume to onPause; the receiver and the scan keys do nothing while it is false.
     */
    private boolean onResume = false;

    /**
     * 初始化, 用来扫描广播
     * */
    private void initScanPda() {
        // Builds one receiver for RES_ACTION plus the action reported by ScanManager. The filter
        // is passed to r0_2, o0_2 and p0_2 before it is registered.
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        x0_2.u(scanner);
        intentFilter.addAction(RES_ACTION);
        // If any ScanManager step throws, the later steps are skipped, but the receiver is still
        // registered with the actions added so far.
        try {
            mScanManager = new ScanManager();
            mScanManager.openScanner();

            mScanManager.switchOutputMode(0);
            // Host triggering matches onKeyDown, which calls startDecode itself when a scan key is
            // pressed.
            mScanManager.setTriggerMode(Triggering.HOST);
            // Replaces the default action and extra key; the new index 0 is added to the filter
            // next.
            action_value_buf = mScanManager.getParameterString(idactionbuf);
            intentFilter.addAction(action_value_buf[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        r0_2.a(intentFilter);
        o0_2.a(intentFilter);
        p0_2.a(intentFilter);
        // Unregistered in onDestroy.
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * 扫描返回
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Broadcasts that arrive while paused are dropped. Otherwise the extras are tried in a
            // fixed order: "value" for RES_ACTION, or the ScanManager extra key for other actions,
            // then "scannerdata", then the "barocode" bytes, then the "source_byte" bytes. The
            // first non-empty one is posted as a ScanEvent and the rest are skipped.
            if (onResume) {
                Log.d("111", "intent.getAction()-->" + intent.getAction());
                String result = intent.getStringExtra("value");
                String result2 = intent.getStringExtra(action_value_buf[1]);
                // RES_ACTION stops the ScannerInterface scan; every other action stops a running
                // ScanManager decode instead.
                if (intent.getAction().equals(RES_ACTION)) {
                    scanner.scan_stop();
                    // An empty result does not return, so the later extras are still tried.
                    if (!TextUtils.isEmpty(result)) {
                        Log.d("111", "----->扫描成功！");
                        BusProvider.getInstance().post(new ScanEvent(result));
                        return;
                    }
                } else {
                    //停止扫描
                    try {
                        if (mScanManager != null && mScanManager.getScannerState()) {
                            mScanManager.stopDecode();
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }

                    if (!TextUtils.isEmpty(result2)) {
                        BusProvider.getInstance().post(new ScanEvent(result2));
                        return;
                    }
                }

                String scanData = intent.getStringExtra("scannerdata");
                try {
                    if (!TextUtils.isEmpty(scanData)) {
                        BusProvider.getInstance().post(new ScanEvent(scanData));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Byte extras are decoded as UTF-8; for example, the bytes 0x41 0x42 become "AB".
                byte[] scanData2 = intent
                        .getByteArrayExtra("barocode");
                if (scanData2 != null) {
                    try {
                        String strData = new String(scanData2,
                                StandardCharsets.UTF_8);
                        if (!TextUtils.isEmpty(strData)) {
                            BusProvider.getInstance().post(new ScanEvent(strData));
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                byte[] scanData3 = intent
                        .getByteArrayExtra("source_byte");
                if (scanData3 != null) {
                    try {
                        String strData = new String(scanData3,
                                StandardCharsets.UTF_8);
                        if (!TextUtils.isEmpty(strData)) {
                            // Last fallback, so no return is needed after the post.
                            BusProvider.getInstance().post(new ScanEvent(strData));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    private void initData() {
        // The list is requested with the argument "0", which String.valueOf(0) produces.
        retrofit2.Call<UserWareHouseVO> wareHouse = loginApi.getUserWarehouseList(String.valueOf(0));
        requestEnqueue(true,wareHouse,new retrofit2.Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(retrofit2.Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                // Only a successful HTTP response whose status text equals "1" is used. Otherwise
                // the body's message is shown if a body exists, or a generic failure toast if not.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(),"1")) {
                    if (response.body().getContent().size()>0) {
                        b1_2.d(response.body().getContent());
                        // Looks for the entry whose id as text equals WareHouseId; for example, id
                        // 12 matches "12". On a match, that entry sets the title, the stored id
                        // and the tabs, the whole list is copied into mDatas, and the entry at the
                        // same index is marked checked.
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (TextUtils.equals(String.valueOf(response.body().getContent().get(i).getId()), WareHouseId)) {
                                tvTitleNameSub.setText(response.body().getContent().get(i).getWarehouseName()+"（仓库）");

                                LoginUtil.setWareHouseid(response.body().getContent().get(i).getId());
                                initTabLayout(response.body().getContent().get(i).getId(),response.body().getContent().get(i).getWarehouseName());
                                mDatas.addAll(response.body().getContent());
                                mDatas.get(i).setChecked(true);
                            }
                        }
                        // With no match mDatas is still empty, so the first warehouse becomes the
                        // default in the same way.
                        if (mDatas.size() == 0){
                            tvTitleNameSub.setText(response.body().getContent().get(0).getWarehouseName()+"（仓库）");
                            LoginUtil.setWareHouseid(response.body().getContent().get(0).getId());
                            initTabLayout(response.body().getContent().get(0).getId(),response.body().getContent().get(0).getWarehouseName());

                            mDatas.addAll(response.body().getContent());
                            mDatas.get(0).setChecked(true);
                        }
                    }else {
                        // An empty list closes the screen after the toast.
                        showToast("您没有仓库权限",false);
                        finish();
                    }
                } else if (response.body()!=null){
                    showToast(response.body().getMessage(),false);
                } else {
                    showToast("仓库获取失败",false);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<UserWareHouseVO> call, Throwable throwable) {
                showToast("网络请求失败",false);
            }

        });

    }


    /**
     * Builds a fresh adapter with two fragments for the given warehouse. The codes "D064005" and
     * "D064007" are passed to the fragments as they are, and only the first fragment gets the
     * "positionScanCode" extra.
     */
    private void initTabLayout(int WareHouseId, String WarehouseName){
        // With two pages, a limit of 2 keeps both fragments alive when switching tabs.
        viewpager.setOffscreenPageLimit(2);
        adapter = new TabAdapter(getSupportFragmentManager());
        adapter.addFragment(KufangCheckUnFragment.newInstance(WareHouseId,"D064005",WarehouseName,
                getIntent().getStringExtra("positionScanCode")), titles[0]);
        adapter.addFragment(KufangCheckEdFragment.newInstance(WareHouseId,"D064007",WarehouseName), titles[1]);
        viewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewpager);
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        // Child 0 of the TabLayout holds the tab views, so the dividers are drawn between tabs;
        // the padding comes from k_2.a(this,15).
        LinearLayout linearLayout = (LinearLayout) tablayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);//中间
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this,R.drawable.shape_divider_vertical));
        linearLayout.setDividerPadding(k_2.a(this,15));

    }

    private void initUI() {

        WareHouseId = getIntent().getStringExtra("WareHouseId");

        if (TextUtils.isEmpty(WareHouseId)) {
            int wareHouseid = LoginUtil.getWareHouseid(this);
            WareHouseId = String.valueOf(wareHouseid);
        }

        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.drawable.fahuodengji_icon_shaixuan);
        titleNameText.setText("盘点");
        titleNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Must run before initData, which uses loginApi.
        loginApi = initApi(app.api.UserAuthApi.class);

        cvWareHouse.setLayoutManager(new GridLayoutManager(this, 2));

        cvWareHouse.setAdapter(new com.zhy.adapter.recyclerview.CommonAdapter<UserWareHouseVO.ContentBean>(this, R.layout.item_kufang_ware_house_check, mDatas) {

            // The radio button reflects the bean's checked flag, and the row listener is bound
            // again on every redraw.
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, UserWareHouseVO.ContentBean bean, int position) {
                holder.setText(R.id.tv_ware_house_name, bean.getWarehouseName());

                RadioButton rb_check_box = (RadioButton) holder.getView(R.id.rb_check_box);

                rb_check_box.setChecked(bean.isChecked());

                View ll_root_view = holder.getView(R.id.ll_root_view);
                ll_root_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears every checked flag, checks the tapped entry, then redraws the
                        // grid so exactly that radio shows as selected.
                        for (int i = 0; i < mDatas.size(); i++) {
                            if (mDatas.get(i).isChecked()) {
                                mDatas.get(i).setChecked(false);
                            }
                        }

                        mDatas.get(position).setChecked(true);
                        notifyDataSetChanged();

                        // Collapses the panel and swaps the arrow to icon_check_shouqi, as the
                        // other collapse paths do.
                        if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                            llWareHouseSelectShow.setVisibility(View.GONE);

                            Drawable unDrawableRight = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                            unDrawableRight.setBounds(0, 0, unDrawableRight.getMinimumWidth(), unDrawableRight.getMinimumHeight());
                            tvTitleNameSub.setCompoundDrawables(null, null, unDrawableRight, null);
                        }

                        tvTitleNameSub.setText(mDatas.get(position).getWarehouseName()+"（仓库）");

                        // The tabs are not rebuilt here; the new warehouse is announced by
                        // WareHouseChangeEvent and saved through LoginUtil.
                        BusProvider.getInstance().post(new WareHouseChangeEvent(mDatas.get(position).getId(),mDatas.get(position).getWarehouseName()));

                        LoginUtil.setWareHouseid(mDatas.get(position).getId());
                    }
                });
            }
        });

        // Set after ButterKnife.bind, so it replaces the listener bound to this view; a tap on the
        // open panel only collapses it.
        llWareHouseSelectShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);

                    Drawable unDrawableRight = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                    unDrawableRight.setBounds(0, 0, unDrawableRight.getMinimumWidth(), unDrawableRight.getMinimumHeight());
                    tvTitleNameSub.setCompoundDrawables(null, null, unDrawableRight, null);
                }

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kufang_check);
        // Must come before initUI, which uses the bound views.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();

        initData();

        initScanPda();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver call in initScanPda.
        unregisterReceiver(scanReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first collapses an open warehouse panel; only when the panel is already closed does
        // it finish the activity. Either way the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                llWareHouseSelectShow.setVisibility(View.GONE);

                Drawable unDrawableRight = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                unDrawableRight.setBounds(0, 0, unDrawableRight.getMinimumWidth(), unDrawableRight.getMinimumHeight());//设置图片在文本框中大小
                tvTitleNameSub.setCompoundDrawables(null, null, unDrawableRight, null);
            } else {
                finish();
            }


            return true;
        }
        // 扫描按键：F1-F3、BUTTON_1-3、F8、SYSRQ 及设备自定义键 520-522
        if ((keyCode == KeyEvent.KEYCODE_F1)||(keyCode==KeyEvent.KEYCODE_F2)||(keyCode==KeyEvent.KEYCODE_F3)
                ||(keyCode==KeyEvent.KEYCODE_BUTTON_1)||(keyCode==KeyEvent.KEYCODE_BUTTON_2)||(keyCode==KeyEvent.KEYCODE_BUTTON_3)
                ||(keyCode==KeyEvent.KEYCODE_F8)||keyCode==KeyEvent.KEYCODE_SYSRQ
                ||keyCode==520||keyCode==521||keyCode==522){
            // Scan keys act only while resumed and start both scanner paths; the key still goes on
            // to super.
            if(onResume){
                scanner.scan_start();
                try{
                    if (mScanManager != null && mScanManager.getScannerState()) {
                        mScanManager.startDecode();
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }

            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The receiver and scan keys check this flag, so no scans are handled while paused.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
    }

    /**
     * ll_ware_house_select_show has no case here, and initUI replaces its bound listener anyway.
     */
    @OnClick({R.id.ll_ware_house_select, R.id.ll_ware_house_select_show,R.id.shdz_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shdz_add:
                showPopuwindow();
                break;
            case R.id.ll_ware_house_select:
                // The selector does nothing until the warehouse list has loaded.
                if (mDatas.size() == 0) {
                    return;
                }

                // Toggles the panel: open shows icon_check_zhankai, closed shows
                // icon_check_shouqi.
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);

                    Drawable unDrawableRight = getResources().getDrawable(R.mipmap.icon_check_shouqi);
                    unDrawableRight.setBounds(0, 0, unDrawableRight.getMinimumWidth(), unDrawableRight.getMinimumHeight());
                    tvTitleNameSub.setCompoundDrawables(null, null, unDrawableRight, null);
                } else {
                    llWareHouseSelectShow.setVisibility(View.VISIBLE);

                    Drawable unDrawableRight = getResources().getDrawable(R.mipmap.icon_check_zhankai);
                    unDrawableRight.setBounds(0, 0, unDrawableRight.getMinimumWidth(), unDrawableRight.getMinimumHeight());//设置图片在文本框中大小
                    tvTitleNameSub.setCompoundDrawables(null, null, unDrawableRight, null);
                }
                break;
        }
    }

    /**
     * Inflates a new content view on every call; only the first call builds the window around it,
     * and later calls just show the existing window. Each option posts its code and dismisses the
     * window: tv_all posts "2", tv_chupan posts "0" and tv_fupan posts "1".
     */
    private void showPopuwindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_kufang_check, null, false);
        TextView allButton = (TextView) contentView.findViewById(R.id.tv_all);
        TextView chupanButton = (TextView) contentView.findViewById(R.id.tv_chupan);
        TextView fupanButton = (TextView) contentView.findViewById(R.id.tv_fupan);

        if (popupWindow != null) {
            popupWindow.showAsDropDown(shdzAdd);
        } else {
            // Focusable, and given a transparent background drawable, so a touch outside can
            // dismiss it.
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);

            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(shdzAdd);
        }

        allButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isReturn = "2";

                BusProvider.getInstance().post(new KuFangCheckEventBean(isReturn));

                popupWindow.dismiss();
            }
        });
        chupanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isReturn = "0";

                BusProvider.getInstance().post(new KuFangCheckEventBean(isReturn));

                popupWindow.dismiss();
            }
        });
        fupanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isReturn = "1";

                BusProvider.getInstance().post(new KuFangCheckEventBean(isReturn));

                popupWindow.dismiss();
            }
        });
    }
}
