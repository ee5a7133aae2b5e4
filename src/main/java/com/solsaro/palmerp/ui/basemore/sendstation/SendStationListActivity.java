/*
 * Shows the stations returned by the server in a drop-down list and, below it, four tab fragments
 * swapped inside one container. On an alliance server, onCreate requests the list. The response
 * fills headStationList and selects its first entry, and only then does initTabLayout build the
 * fragments and tab titles, so tab switching does nothing until that load succeeds. The field
 * position holds the visible tab (-1 before any) and is shared by editBtn, the filter button and
 * scan handling. Choosing a station posts its id on the event bus, and broadcast scan results
 * reach the in-transit fragment only while the activity is resumed and that tab is showing.
 */
package com.solsaro.palmerp.ui.basemore.sendstation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.network.RetrofitClient;
import app.permission.LabelPrintHelper;
import app.permission.ScanResultReader;
import retrofit2.Callback;
import event.BusProvider;
import event.SendStationEditEvent;
import retrofit2.Call;
import retrofit2.Response;
import app.network.ProgressHelper;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.SendStationListVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Views are injected by ButterKnife.bind in onCreate through the generated binding, so none of the
 * bound fields below may be read before that call.
 */
public class SendStationListActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_temp)
    ImageView shdzAddTemp;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_title_mch_name)
    TextView tvTitleMchName;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_in_transit)
    TextView tvInTransit;
    @BindView(R.id.tv_sending)
    TextView tvSending;
    @BindView(R.id.tv_sended)
    TextView tvSended;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.iv_search_pandian)
    ImageView ivSearchPandian;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.listview_warehouse)
    ListView listviewWarehouse;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * Wraps the same list object as headStationList, so entries added to that list appear once
     * notifyDataSetChanged is called.
     */
    private SendStationListTopStationAdapter sendStationListTopStationAdapter;

    private SendStationListInTransitFragment sendStationListInTransitFragment;
    private SendStationSendingFragment sendStationSendingFragment;
    private SendStationListSendedFragment sendStationListSendedFragment;
    private SendStationListCollectionFragment sendStationListCollectionFragment;

    /**
     * Index order is shared with btnTitles and position: 0 in transit, 1 sending, 2 sended, 3
     * collection. It stays null until initTabLayout runs.
     */
    private Fragment[] fragments;

    /**
     * This list is handed to the adapter in initUI, so it is filled in place with addAll rather
     * than replaced. After a load or a tap, at most one entry has select set to true.
     */
    private List<SendStationListVO.Data.DataList> headStationList = new ArrayList<>();
    private List<TextView> btnTitles = new ArrayList<>();

    /**
     * A value of -1 means no tab is shown yet. With it, editBtn skips deselecting the old tab, and
     * the filter branch and onScan do nothing.
     */
    private int position = -1;
    /**
     * Starts at 0, then is set from the first list entry on load and from each row tap.
     */
    private long selectStationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_station_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Only alliance servers load stations. Otherwise initUI has already shown the empty image
        // and the list stays empty, so the selector never opens.
        if (LoginUtil.getIsAllianceServer()) {
            initData();
        }
        // Runs on every create path, non-alliance ones included, because onDestroy always
        // unregisters the receiver created here.
        initScanPda();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(scanReceiver);
    }

    private void initUI() {
        titleNameText.setText("站点配送");
        titleNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTitleMchName.setVisibility(View.GONE);
        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
        if (LoginUtil.getIsAllianceServer()) {
            llContent.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
            // Created only in this branch; every later use of the adapter follows a successful
            // load, which needs an alliance server.
            sendStationListTopStationAdapter = new SendStationListTopStationAdapter(this, headStationList);
            listviewWarehouse.setAdapter(sendStationListTopStationAdapter);
            listviewWarehouse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    for (int i = 0; i < headStationList.size(); i++) {
                        if (headStationList.get(i).isSelect()) {
                            headStationList.get(i).setSelect(false);
                        }
                    }
                    SendStationListVO.Data.DataList dataList = headStationList.get(position);
                    dataList.setSelect(true);
                    sendStationListTopStationAdapter.notifyDataSetChanged();
                    selectStationId = dataList.getId();
                    tvTitleNameSub.setText(dataList.getName());
                    // The fragments were created with the first station's id. This event is the
                    // only way a later choice leaves this activity.
                    BusProvider.getInstance().post(new SendStationEditEvent(selectStationId));
                    // Picking a station also closes the overlay and restores the collapsed arrow.
                    if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                        llWareHouseSelectShow.setVisibility(View.GONE);
                        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                    }
                }
            });
        } else {
            llContent.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        Map<String, Object> params = new HashMap<>();
        ProgressHelper.useApi1();
        Call<SendStationListVO> call = RetrofitClient.getInstance().getService(ErpApi.class)
                .stationList(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, call, new Callback<SendStationListVO>() {
            @Override
            public void onResponse(Call<SendStationListVO> call, Response<SendStationListVO> response) {
                // A failed call, an error flag or null data leaves the list empty and the layout
                // as initUI set it, and no tabs are created. onFailure does nothing either.
                if (response.isSuccessful() && response.body().isSuccess()
                        && response.body().getData() != null
                        && response.body().getData().getDataList() != null) {
                    // Appends rather than replaces. Only onCreate calls initData, so the list is
                    // loaded once per activity.
                    headStationList.addAll(response.body().getData().getDataList());
                    if (headStationList.size() > 0) {
                        llContent.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                        SendStationListVO.Data.DataList dataList = headStationList.get(0);
                        dataList.setSelect(true);
                        selectStationId = dataList.getId();
                        sendStationListTopStationAdapter.notifyDataSetChanged();
                        tvTitleNameSub.setText(dataList.getName());
                        // Tabs are built only after selectStationId is set, because each fragment
                        // receives that id through newInstance.
                        initTabLayout();
                    } else {
                        llContent.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<SendStationListVO> call, Throwable t) {
            }
        });
    }

    /**
     * Creates the four fragments with the current station id and collects the tab titles in
     * matching order, so index i in fragments, btnTitles and position names one tab. The
     * in-transit fragment goes through one transaction with the container id, and the other three
     * through a second. Then tab 0 is marked selected. A second call would add the titles again,
     * leaving btnTitles at eight entries, so the size check in editBtn would then fail.
     */
    private void initTabLayout() {
        sendStationListInTransitFragment = SendStationListInTransitFragment.newInstance("", "", selectStationId);
        sendStationSendingFragment = SendStationSendingFragment.newInstance("", "", selectStationId);
        sendStationListSendedFragment = SendStationListSendedFragment.newInstance("", "", selectStationId);
        sendStationListCollectionFragment = SendStationListCollectionFragment.newInstance("", "", selectStationId);
        fragments = new Fragment[]{sendStationListInTransitFragment, sendStationSendingFragment,
                sendStationListSendedFragment, sendStationListCollectionFragment};
        btnTitles.add(tvInTransit);
        btnTitles.add(tvSending);
        btnTitles.add(tvSended);
        btnTitles.add(tvCollection);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, sendStationListInTransitFragment).commitAllowingStateLoss();
        getSupportFragmentManager().beginTransaction().hide(sendStationSendingFragment).hide(sendStationListSendedFragment)
                .hide(sendStationListCollectionFragment).commitAllowingStateLoss();
        btnTitles.get(0).setSelected(true);
        position = 0;
    }

    @OnClick({R.id.ll_ware_house_select, R.id.ll_ware_house_select_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ware_house_select:
                // Toggling is ignored while no stations are loaded.
                if (headStationList.size() > 0) {
                    if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                        llWareHouseSelectShow.setVisibility(View.GONE);
                        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                    } else {
                        llWareHouseSelectShow.setVisibility(View.VISIBLE);
                        ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_shouqi));
                    }
                }
                break;
            // A tap on the open overlay only closes it; it never opens it.
            case R.id.ll_ware_house_select_show:
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.bt_icon_xiala));
                }
                break;
        }
    }

    @OnClick({R.id.tv_in_transit, R.id.tv_sending, R.id.tv_sended, R.id.tv_collection, R.id.iv_search_pandian})
    public void onViewClickedTitle(View view) {
        // Stays false when position is -1, which yields the plain filter icon.
        boolean isSelect = false;
        switch (view.getId()) {
            case R.id.tv_in_transit:
                // Tapping the title that is already selected does nothing; editBtn also rejects it
                // by comparing with position.
                if (!view.isSelected())
                    editBtn(0);
                break;
            case R.id.tv_sending:
                if (!view.isSelected())
                    editBtn(1);
                break;
            case R.id.tv_sended:
                if (!view.isSelected())
                    editBtn(2);
                break;
            case R.id.tv_collection:
                if (!view.isSelected())
                    editBtn(3);
                break;
            case R.id.iv_search_pandian:
                // The visible fragment's filter() result picks the icon: true gives the pressed
                // image, false the plain one. With position -1, no fragment is asked.
                if (position == 0) {
                    isSelect = sendStationListInTransitFragment.filter();
                } else if (position == 1) {
                    isSelect = sendStationSendingFragment.filter();
                } else if (position == 2) {
                    isSelect = sendStationListSendedFragment.filter();
                } else if (position == 3) {
                    isSelect = sendStationListCollectionFragment.filter();
                }
                if (isSelect) {
                    ivSearchPandian.setImageResource(R.mipmap.fahuodengji_icon_shaixuan_press);
                } else {
                    ivSearchPandian.setImageResource(R.mipmap.fahuodengji_icon_shaixuan);
                }
                break;
        }
    }

    /**
     * Switches to tab value, but only after initTabLayout has filled four titles and only if that
     * tab is not already shown. Example: with position 0 and value 2, title 2 is selected and
     * title 0 is cleared. fragments[0] goes to j, fragments[2] goes to b if not yet added and then
     * to n, and one g call finishes the transaction. position then becomes 2.
     */
    private void editBtn(int value) {
        if (btnTitles.size() == 4 && position != value) {
            btnTitles.get(value).setSelected(true);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (position != -1) {
                btnTitles.get(position).setSelected(false);
                fragmentTransaction.hide(fragments[position]);
            }
            // A fragment is placed in the container the first time its tab is chosen; later
            // switches reuse the same instance.
            if (!fragments[value].isAdded()) {
                fragmentTransaction.add(R.id.fragment_container, fragments[value]);
            }
            fragmentTransaction.show(fragments[value]).commitAllowingStateLoss();
            position = value;
            // Reset on every tab change, because the new fragment's filter state is not read here.
            ivSearchPandian.setImageResource(R.mipmap.fahuodengji_icon_shaixuan);
        }
    }

    /**
     * Puts the filter icon back to the plain image, the same state editBtn leaves after a tab
     * change.
     */
    public void onFiliterFinish() {
        ivSearchPandian.setImageResource(R.mipmap.fahuodengji_icon_shaixuan);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open station overlay instead of finishing. Either way the key is
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                llWareHouseSelectShow.setVisibility(View.GONE);
                Drawable drawable = getResources().getDrawable(R.mipmap.bt_icon_xiala);
                ivTitleNameArrow.setImageDrawable(drawable);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * True only between onResume and onPause; the scan receiver drops results while it is false.
     */
    private boolean onResume;

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
    }


    //######################################## Scan ############################################
    public static ScannerInterface scanner;
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;

    /**
     * The scanner is configured before the receiver starts listening. The filter holds whatever
     * actions ScanResultReader registers on it.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);

        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    private void onScan(String data) {
        // Only the in-transit tab consumes scans. On other tabs, or before tabs exist, the scanned
        // text is dropped.
        if (position == 0) {
            if (sendStationListInTransitFragment != null) {
                sendStationListInTransitFragment.scanData(data);
            }
        }
    }

    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Scans arriving while the screen is paused are ignored, even though the receiver
            // stays registered until onDestroy.
            if (!onResume) {
                return;
            }

            String data = ScanResultReader.getScanResult(intent);
            // Null or empty results are skipped, so onScan always gets non-empty text.
            if (!TextUtils.isEmpty(data)) {
                onScan(data);
            }
        }

    }
    //######################################## Scan ############################################

}
