/*
 * Hosts two fragment lists, waiting and in-transit, in one container and switches between them
 * with two title tabs. It also forwards scanner broadcasts to the waiting list. `onCreate` binds
 * the views, then `initUI` builds the tabs only when `LoginUtil.getIsAllianceServer()` is true.
 * Next, `initData` asks the server for the driver line list to choose between content and the
 * empty image, and `initScanPda` registers the scan receiver. The `position` index is shared by
 * `editBtn`, `onScan` and the filter click, and the `onResume` flag limits scans to while the
 * activity is resumed.
 */
package com.solsaro.palmerp.ui.basemore.senddriver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import app.network.ProgressHelper;
import app.network.RetrofitClient;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.SendStationListVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.permission.LabelPrintHelper;
import app.permission.ScanResultReader;

import retrofit2.Call;
import retrofit2.Response;

public class SendDriverListActivity extends BaseActivity {

  /**
   * Set in `initUI`, either from the fragment manager by tag or as a new instance; it stays null
   * when the alliance check fails.
   */
  SendDriverWaitListFragment sendDriverWaitListFragment;

  SendDriverInTransitListFragment sendDriverInTransitListFragment;

  @BindView(R.id.statusBarView)
  View statusBarView;
  @BindView(R.id.backBtn)
  ImageView backBtn;
  @BindView(R.id.shdz_add_three)
  ImageView shdzAddThree;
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
  @BindView(R.id.titleNameVtText)
  TextView titleNameVtText;
  @BindView(R.id.titleLayout)
  LinearLayout titleLayout;
  @BindView(R.id.tv_wait)
  TextView tvWait;
  @BindView(R.id.tv_in_transit)
  TextView tvInTransit;
  @BindView(R.id.iv_search_pandian)
  ImageView ivSearchPandian;
  @BindView(R.id.fragment_container)
  FrameLayout fragmentContainer;
  @BindView(R.id.ll_content)
  LinearLayout llContent;
  @BindView(R.id.iv_empty)
  ImageView ivEmpty;

  /**
   * Index 0 is the waiting fragment and index 1 the in-transit fragment, matching `btnTitles` and
   * `position`.
   */
  private Fragment[] fragments;
  private List<TextView> btnTitles = new ArrayList<>();
  /**
   * -1 means no tab is shown yet, so `editBtn` has nothing to hide or deselect.
   */
  private int position = -1;

  private IntentFilter intentFilter;
  private BroadcastReceiver scanReceiver;
  /**
   * Static, so it holds the scanner made by the most recent `initScanPda` call.
   */
  public static ScannerInterface scanner;
  /**
   * True between `onResume` and `onPause`; the receiver drops scans while it is false.
   */
  private boolean onResume = false;

  /**
   * Acts only when both tabs exist and `type` differs from the current tab. For example, with
   * `position` 0 and `type` 1, it selects `tvInTransit`, deselects `tvWait` and hides fragment 0.
   * It then adds fragment 1 under its class-name tag if needed, shows it and sets `position` to 1.
   */
  private void editBtn(int type) {
    if (btnTitles.size() == 2 && position != type) {
      btnTitles.get(type).setSelected(true);
      FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
      if (position != -1) {
        btnTitles.get(position).setSelected(false);
        beginTransaction.hide(fragments[position]);
      }
      // The tag is the class name, which is what `initUI` searches for, so a fragment added here
      // is reused after recreation.
      if (!fragments[type].isAdded()) {
        beginTransaction.add(R.id.fragment_container, fragments[type],
            fragments[type].getClass().getName());
      }
      // `commitAllowingStateLoss` does not throw if state was already saved, but the switch may
      // then be lost when the activity is restored.
      beginTransaction.show(fragments[type]).commitAllowingStateLoss();
      position = type;
      // Every tab switch puts the filter icon back to the unpressed image.
      ivSearchPandian.setImageResource(R.mipmap.fahuodengji_icon_shaixuan);
    }
  }

  /**
   * Posts an empty map to `driverLineList`. A successful reply with a non-null list shows the
   * content when the list has items, and the empty image otherwise. For example, a list of 0 items
   * hides `llContent` even when `initUI` showed it. A failed call, a null data object or a null
   * list leaves the visibility as `initUI` set it.
   */
  private void initData() {
    HashMap<String, Object> map = new HashMap<>();
    ProgressHelper.useApi1();
    requestEnqueue(false, RetrofitClient.getInstance().getService(ErpApi.class)
            .driverLineList(RequestBodyBuilder.toRequestBody(map)),
        new Callback<SendStationListVO>() {
          @Override
          public void onResponse(Call<SendStationListVO> call,
              Response<SendStationListVO> response) {
            // `isSuccessful` covers the HTTP status, and `isSuccess` covers the body's own flag;
            // both must hold.
            if (response.isSuccessful() && response.body().isSuccess()) {
              if (response.body().getData() != null) {
                if (response.body().getData().getDataList() != null) {
                  if (response.body().getData().getDataList() != null
                      && response.body().getData().getDataList().size() > 0) {
                    llContent.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                  } else {
                    llContent.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                  }
                }
              }
            }
          }

          // Failures are ignored, so the screen keeps the state chosen by `initUI`.
          @Override
          public void onFailure(Call<SendStationListVO> call, Throwable t) {

          }
        });
  }

  /**
   * The receiver listens for whatever actions `ScanResultReader.registerActions` puts in the
   * filter. This registration must be matched by the `unregisterReceiver` call in `onDestroy`.
   */
  private void initScanPda() {
    scanner = new ScannerInterface(this);
    intentFilter = new IntentFilter();
    scanReceiver = new ScannerResultReceiver();
    LabelPrintHelper.initScanner(scanner);
    ScanResultReader.registerActions(intentFilter);
    this.registerReceiver(scanReceiver, intentFilter);
  }

  /**
   * When the alliance check fails, only the empty image is shown. In that case `fragments` stays
   * null and `btnTitles` stays empty, so `editBtn`, `onScan` and the filter click all do nothing.
   */
  private void initUI() {
    titleNameText.setText("司机配送");
    if (LoginUtil.getIsAllianceServer()) {
      llContent.setVisibility(View.VISIBLE);
      ivEmpty.setVisibility(View.GONE);

      // Looking up by tag first reuses fragments restored by the fragment manager instead of
      // adding duplicates.
      sendDriverWaitListFragment = (SendDriverWaitListFragment) getSupportFragmentManager()
          .findFragmentByTag(SendDriverWaitListFragment.class.getName());
      if (sendDriverWaitListFragment == null) {
        sendDriverWaitListFragment =
            SendDriverWaitListFragment.newInstance("", "");
      }
      sendDriverInTransitListFragment = (SendDriverInTransitListFragment) getSupportFragmentManager()
          .findFragmentByTag(SendDriverInTransitListFragment.class.getName());
      if (sendDriverInTransitListFragment == null) {
        sendDriverInTransitListFragment = SendDriverInTransitListFragment.newInstance("",
            "");
      }
      fragments = new Fragment[]{sendDriverWaitListFragment, sendDriverInTransitListFragment};
      // The order of these two adds fixes the index of each tab, which must match the `fragments`
      // array.
      btnTitles.add(tvWait);
      btnTitles.add(tvInTransit);
      // On a fresh start, commits the waiting fragment as the first visible tab, then hides the
      // in-transit fragment, which is still not added. Restored fragments are reused, and the
      // position matches the fragment that is shown.
      if (!sendDriverWaitListFragment.isAdded()) {
        getSupportFragmentManager().beginTransaction()
            .add(R.id.fragment_container, sendDriverWaitListFragment,
                SendDriverWaitListFragment.class.getName())
            .commitAllowingStateLoss();
        getSupportFragmentManager().beginTransaction().hide(sendDriverInTransitListFragment).commitAllowingStateLoss();
      }
      // After recreation with the in-transit list visible, the fragment is added and not hidden,
      // so this gives 1; on a fresh start it gives 0.
      position = sendDriverInTransitListFragment.isAdded()
          && !sendDriverInTransitListFragment.isHidden() ? 1 : 0;
      btnTitles.get(position).setSelected(true);
    } else {
      llContent.setVisibility(View.GONE);
      ivEmpty.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Scans reach only the waiting list; while the in-transit tab is shown they are dropped.
   */
  private void onScan(String scanResult) {
    if (position == 0 && sendDriverWaitListFragment != null) {
      sendDriverWaitListFragment.scanData(scanResult);
    }
  }

  /**
   * Ignores broadcasts while the activity is paused, and ignores empty scan results.
   */
  private class ScannerResultReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (onResume) {
        String scanResult = ScanResultReader.getScanResult(intent);
        if (TextUtils.isEmpty(scanResult)) {
          return;
        }
        onScan(scanResult);
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // `setContentView` must run before `ButterKnife.bind`, and binding must run before `initUI`,
    // because both later steps need the inflated views.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_send_driver_list);
    ButterKnife.bind(this);
    initBackBtn();
    initUI();
    // The reply arrives later and may override the visibility `initUI` chose.
    initData();
    initScanPda();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregisters the receiver that `initScanPda` registered in `onCreate`.
    this.unregisterReceiver(scanReceiver);
  }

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

  @OnClick({R.id.tv_wait, R.id.tv_in_transit, R.id.iv_search_pandian})
  public void onViewClickedTitle(View view) {
    switch (view.getId()) {
      case R.id.tv_wait:
        if (!view.isSelected()) {
          editBtn(0);
        }
        break;
      case R.id.tv_in_transit:
        if (!view.isSelected()) {
          editBtn(1);
        }
        break;
      case R.id.iv_search_pandian:
        if (position == 0) {
          if (sendDriverWaitListFragment.filter()) {
            ivSearchPandian.setImageResource(R.mipmap.fahuodengji_icon_shaixuan_press);
          } else {
            ivSearchPandian.setImageResource(R.mipmap.fahuodengji_icon_shaixuan);
          }
        } else if (position == 1) {
          if (sendDriverInTransitListFragment.filter()) {
            ivSearchPandian.setImageResource(R.mipmap.fahuodengji_icon_shaixuan_press);
          } else {
            ivSearchPandian.setImageResource(R.mipmap.fahuodengji_icon_shaixuan);
          }
        }
        break;
    }
  }

  /**
   * 退出筛选状态
   */
  public void onFiliterFinish() {
    ivSearchPandian.setImageResource(R.mipmap.fahuodengji_icon_shaixuan);
  }
}
