/*
 * Shows a paged list of check rows filtered by values from the launching Intent, with two tabs
 * that choose the type sent with each request. initUI reads the filters, builds the adapter over
 * the shared contentBeans list and selects tab 0; initData replaces the list on page 1 and appends
 * on later pages. Tapping a row opens a WareHouseCheckDialog at once or, when o3.a_2.a is 1, goes
 * to CaptureActivity and opens the dialog in onActivityResult only if the scanned part matches the
 * remembered row. Confirming the dialog saves through warehouseApi, reloads the list and posts an
 * StockingStatusEvent event carrying StockingStatus.
 */
package com.solsaro.palmerp.ui.kufang;

import event.BusProvider;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.KufangCheckAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.WareHouseCheckStockTaskVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseCheckDialog;
import com.solsaro.palmerp.widget.WareHouseCheckScanBadDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Callback;
import callback.ConfirmCallBack;
import callback.ItemClickListener;
import callback.CheckDialogCallBack;

import event.StockingStatusEvent;

import w3.c0_2;
import w3.x0_2;

public class KufangCheckSearchResultActivity extends BaseActivity {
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
  @BindView(R.id.titleNameVtText)
  TextView titleNameVtText;
  @BindView(R.id.titleLayout)
  LinearLayout titleLayout;
  @BindView(R.id.statusBarView)
  View statusBarView;
  @BindView(R.id.tv_total_show)
  TextView tvTotalShow;
  @BindView(R.id.tv_tab_warehouse)
  DrawableCenterTextView tvTabWarehouse;
  @BindView(R.id.tv_tab_date)
  DrawableCenterTextView tvTabDate;
  @BindView(R.id.recyclerview)
  XRecyclerView recyclerview;
  @BindView(R.id.iv_empty)
  ImageView ivEmpty;

  /**
   * Filter values read once from the Intent in initUI and sent unchanged with every page request;
   * the int extras default to 0 when absent.
   */
  private int WarehouseId;
  private String StockingStatus;
  private String startDate;
  private String endDate;
  private app.api.ErpApi warehouseApi;

  private int PartId;
  private int PositionId;
  /**
   * BrandId and PartSearch are assigned nowhere else, so every request sends 0 and an empty string
   * for them.
   */
  private int BrandId = 0;
  private String PartSearch = "";

  private KufangCheckAdapter kufangCheckAdapter;
  /**
   * The same list instance is handed to the adapter, so initData changes it in place and then
   * calls notifyDataSetChanged; replacing the reference would leave the adapter on the old rows.
   */
  private List<KufangCheckListVO.ContentBean> contentBeans = new ArrayList<>();
  /**
   * 1-based page index: refresh and a tab change reset it to 1, load more adds 1, and initData
   * asks for pages of 20.
   */
  private int pageNum = 1;
  private List<TextView> btnTitles = new ArrayList<>();
  /**
   * Index into btnTitles of the selected tab, -1 until editBtn first runs; initData maps 0 to
   * o3.a_2.l, 1 to o3.a_2.m and anything else to an empty type.
   */
  private int position = -1;
  private int PERMISSIONS_REQUEST_CODE = 1;
  /**
   * Row tapped in scan mode, kept across the trip to CaptureActivity so onActivityResult knows
   * which row the scan must match; -1 means none yet.
   */
  private int selectScanInt = -1;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_kufang_check_search_result);
    ButterKnife.bind(this);
    initBackBtn();
    initUI();
  }

  private void initUI() {
    titleNameText.setText("盘点查询结果");
    WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
    StockingStatus = getIntent().getStringExtra("StockingStatus");
    startDate = getIntent().getStringExtra("startDate");
    endDate = getIntent().getStringExtra("endDate");
    PartId = getIntent().getIntExtra("PartId", 0);
    PositionId = getIntent().getIntExtra("PositionId", 0);
    warehouseApi = this.initApi(app.api.ErpApi.class);
    LinearLayoutManager manager =new LinearLayoutManager(this);
    recyclerview.setLayoutManager(manager);
    recyclerview.setRefreshProgressStyle(12);
    recyclerview.setLoadingMoreProgressStyle(9);
    recyclerview.setArrowImageView(R.drawable.loading_drop_down);
    boolean kuanhuo = false;
    if (!StockingStatus.equals("D064005") && StockingStatus.equals("D064007")) {
      kuanhuo = true;
    }

    kufangCheckAdapter = new KufangCheckAdapter(this, true, contentBeans,kuanhuo, new ItemClickListener() {
      @Override
      public void onitemclick(int position, int type) {
        // Only type 0 is handled; o3.a_2.a == 0 opens the dialog directly, == 1 scans first, and
        // any other value does nothing.
        if (type == 0) {
          if (o3.a_2.a == 0) {
            // Recomputed per tap: "D064007" gives true, "D064005" and every other status give
            // false.
            boolean kuanhuo = false;
            if (StockingStatus.equals("D064005")){
              kuanhuo = false;
            }else if (StockingStatus.equals("D064007")){
              kuanhuo = true;
            }
            KufangCheckListVO.ContentBean contentBean = contentBeans.get(position);
            new WareHouseCheckDialog(KufangCheckSearchResultActivity.this,
                    contentBean, kufangCheckDialogCallBack,kuanhuo).show();
          } else if (o3.a_2.a == 1){
            selectScanInt = position;
            //判断是否有权限
            if (ContextCompat.checkSelfPermission(KufangCheckSearchResultActivity.this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
              android.support.v4.app.ActivityCompat.requestPermissions(KufangCheckSearchResultActivity.this,
                      new String[]{Manifest.permission.CAMERA},
                      PERMISSIONS_REQUEST_CODE);
            } else {
              Intent intent = new Intent(KufangCheckSearchResultActivity.this, CaptureActivity.class);
              startActivityForResult(intent, 400);
            }
          }
        }
      }
    });

    recyclerview.setAdapter(kufangCheckAdapter);
    // Refresh restarts at page 1 so initData clears the list first; load more asks for the next
    // page and appends it.
    recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override
      public void onRefresh() {
        pageNum = 1;
        initData();
      }

      @Override
      public void onLoadMore() {
        pageNum = pageNum + 1;
        initData();
      }
    });
    // Insertion order fixes the tab indices, warehouse 0 and date 1, which editBtn and the type
    // mapping in initData rely on.
    btnTitles.add(tvTabWarehouse);
    btnTitles.add(tvTabDate);
    // Selecting tab 0 before recyclerview.refresh() sets position, so any initData run after this uses
    // o3.a_2.l as its type.
    editBtn(0);
    recyclerview.refresh();
    ivEmpty.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        recyclerview.refresh();
      }
    });

  }

  /**
   * Builds one request from the stored filters, pageNum, a page size of 20, the tab's type, an
   * empty orderBy and an empty list. For example, with position 1 and pageNum 3 the type is
   * o3.a_2.m and the returned rows are appended after those of pages 1 and 2.
   */
  private void initData() {
    String type = "";
    if (position == 0){
      type = o3.a_2.l;
    }else if (position == 1){
      type = o3.a_2.m;
    }
    String orderBy = "";
    requestEnqueue(false, warehouseApi.getStockTaskingListByCondition(
            app.api.RequestBodyBuilder.stockingQueryRequest(WarehouseId,
                    PositionId, PartId, BrandId,PartSearch,
                    StockingStatus,startDate,endDate,pageNum,20,type,orderBy,new ArrayList<>())),
            new Callback<KufangCheckListVO>() {
              @Override
              public void onResponse(Call<KufangCheckListVO> call, Response<KufangCheckListVO> response) {
                if (response.isSuccessful()) {
                  if (response.body().getStatus().equals("1")) {
                    if (response.body() != null){
                      boolean kuanhuo = false;
                      if (StockingStatus.equals("D064005")){
                        kuanhuo = false;
                      }else if (StockingStatus.equals("D064007")){
                        kuanhuo = true;
                      }
                      // The count label follows the status: "D064007" shows the 已盘点 prefix, any
                      // other status the 待盘点 prefix.
                      if (kuanhuo){
                        tvTotalShow.setText("已盘点: " + response.body().getOrderCount());
                      }else {
                        tvTotalShow.setText("待盘点: " + response.body().getOrderCount());
                      }
                    }
                    if (pageNum == 1){
                      contentBeans.clear();
                    }
                    contentBeans.addAll(response.body().getContent());
                    kufangCheckAdapter.notifyDataSetChanged();
                  }
                }

                // Visibility is set from the current list on every response, even one whose status
                // is not "1", so a failed refresh keeps showing earlier rows if there are any.
                if (contentBeans.size() != 0){
                  recyclerview.setVisibility(View.VISIBLE);
                  ivEmpty.setVisibility(View.GONE);
                }else {
                  recyclerview.setVisibility(View.GONE);
                  ivEmpty.setVisibility(View.VISIBLE);
                }
                // t() and w() run on both the success and the failure path, so each request ends
                // with the same two calls whatever its outcome.
                if (recyclerview != null) {
                  recyclerview.loadMoreComplete();
                  recyclerview.refreshComplete();
                }
              }

              @Override
              public void onFailure(Call<KufangCheckListVO> call, Throwable t) {
                if (pageNum > 1) {
                  pageNum = pageNum - 1;
                }
                if (recyclerview != null) {
                  recyclerview.loadMoreComplete();
                  recyclerview.refreshComplete();
                }
              }
            });
  }

  /**
   * Clicking the tab that is already selected does nothing; otherwise the tab is switched, paging
   * restarts at 1 and the list scrolls to the top before recyclerview.refresh().
   */
  @OnClick({R.id.tv_tab_warehouse, R.id.tv_tab_date})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_tab_warehouse:
        if (!view.isSelected()) {
          editBtn(0);
          pageNum = 1;
          recyclerview.scrollToPosition(0);
          recyclerview.refresh();
        }
        break;
      case R.id.tv_tab_date:
        if (!view.isSelected()) {
          editBtn(1);
          pageNum = 1;
          recyclerview.scrollToPosition(0);
          recyclerview.refresh();
        }
        break;
    }
  }

  /**
   * Callers must pass a tab other than the current one: with pos equal to position the same view
   * is selected and then unselected, leaving no tab selected.
   */
  private void editBtn(int pos) {
    btnTitles.get(pos).setSelected(true);
    if (position != -1) {
      btnTitles.get(position).setSelected(false);
    }
    position = pos;
  }

  /**
   * Callback for WareHouseCheckDialog; onScan is empty, so only confirming the dialog has an
   * effect here.
   */
  private CheckDialogCallBack kufangCheckDialogCallBack = new CheckDialogCallBack() {
    @Override
    public void onScan() {
    }

    @Override
    public void onBtnConfire(int posId, int brandId, long parId, String stockNum, String price) {
      // A part id of 0 sends nothing and shows no message.
      if (parId == 0){
        return;
      }
      Call<WareHouseCheckStockTaskVO> responseCall =
      warehouseApi.checkStockTasking(app.api.RequestBodyBuilder.stocktakingRequest(posId, brandId, parId, stockNum, price));
      requestEnqueue(true, responseCall, new Callback<WareHouseCheckStockTaskVO>() {
        @Override
        public void onResponse(Call<WareHouseCheckStockTaskVO> call, Response<WareHouseCheckStockTaskVO> response) {
          // On status "1" the list is reloaded and an StockingStatusEvent event with StockingStatus is posted
          // through BusProvider.getInstance(); otherwise the server message is shown when present, and a network
          // failure shows a save failure message.
          if (response.isSuccessful() && response.body().getStatus().equals("1")) {
            showToast("保存成功", true);
            recyclerview.refresh();
            BusProvider.getInstance().post(new StockingStatusEvent(StockingStatus));
          }else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
            showToast(response.body().getMessage(), false);
          }
        }

        @Override
        public void onFailure(Call<WareHouseCheckStockTaskVO> call, Throwable t) {
          showToast("保存失败", false);
        }
      });
    }
  };

  /**
   * Confirming the mismatch dialog reopens the scanner with code 400 and leaves selectScanInt as
   * it is, so the next scan is checked against the same row.
   */
  private ConfirmCallBack kufangCheckBadDialogCallBack = new ConfirmCallBack() {
    @Override
    public void onBtnConfire() {
      Intent intent = new Intent(KufangCheckSearchResultActivity.this, CaptureActivity.class);
      startActivityForResult(intent, 400);
    }
  };

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only code 400 with result_type 1 is handled; any exception thrown while handling the scan
    // ends in the same toast and x0_2.z call as an unreadable code.
    if (requestCode == 400) {
      if (data != null && data.getIntExtra("result_type", 0) == 1) {
        String result_string = data.getStringExtra("result_string");
        try {
          if (!TextUtils.isEmpty(result_string)) {
            c0_2.a(result_string, dialog, new c0_2.f_2() {
              @Override
              public void fail() {
                showToast("请扫描正确的二维码", false);
                x0_2.z(KufangCheckSearchResultActivity.this);
              }

              @Override
              public void success(PartScanVO partScanVO) {
                List<PartScanVO.ContentBean> content = partScanVO.getContent();
                if (content != null && partScanVO.getStatus().equals("1")) {
                  x0_2.W(KufangCheckSearchResultActivity.this);
                  PartScanVO.ContentBean contentBean = partScanVO.getContent().get(0);
                  KufangCheckListVO.ContentBean contentBean1 = contentBeans.get(selectScanInt);
                  // Match rule: the scanned position id must be nonzero and both brand and part
                  // ids must equal those of the row at selectScanInt; the same part under brand 5
                  // against a row with brand 7 opens WareHouseCheckScanBadDialog instead.
                  if (contentBean.getPositionId() != 0
                          && contentBean.getBrandId() == contentBean1.getBrandId()
                          && contentBean.getPartId() == contentBean1.getPartId()) {
                    boolean kuanhuo = false;
                    if (StockingStatus.equals("D064005")){
                      kuanhuo = false;
                    }else if (StockingStatus.equals("D064007")){
                      kuanhuo = true;
                    }
                    new WareHouseCheckDialog(KufangCheckSearchResultActivity.this,
                            contentBeans.get(selectScanInt), kufangCheckDialogCallBack,kuanhuo).show();
                  }else {
                    // The mismatch dialog gets the scanned item rather than the row, and its
                    // confirm callback restarts scanning.
                    new WareHouseCheckScanBadDialog(KufangCheckSearchResultActivity.this, contentBean, kufangCheckBadDialogCallBack).show();
                  }
                }else {
                  showToast("请扫描正确的二维码", false);
                  x0_2.z(KufangCheckSearchResultActivity.this);
                }
              }
            });
          }else {
            showToast("请扫描正确的二维码", false);
            x0_2.z(KufangCheckSearchResultActivity.this);
          }
        }catch (Exception e){
          showToast("请扫描正确的二维码", false);
          x0_2.z(KufangCheckSearchResultActivity.this);
        }
      }
    }
  }
}
