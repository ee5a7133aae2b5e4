/*
 * Shows the result of a package query as three nested levels: customer groups loaded page by page,
 * the packages of a group loaded when the group is opened, and the boxes of a package loaded when
 * the package is opened. initUI reads the query filters from Intent extras, wires the adapter
 * callbacks and starts the first refresh. initData then loads page pageNum into contentBeans, the
 * list that the adapter renders and that every click handler indexes into. Second- and third-level
 * results are stored on the beans of the level above. A button unpacks the selected package after
 * confirmation, then reloads the list and posts an event that makes every subscriber reload.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.AlreadyPackageAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.AlreadyPackageEventBean;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BoxFirstVO;
import com.solsaro.palmerp.vo.BoxSecondVO;
import com.solsaro.palmerp.vo.BoxThirdVO;
import com.solsaro.palmerp.widget.BinningDialog;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;
import callback.KufangCheckCallBack;

import event.BusProvider;

import retrofit2.Call;
import retrofit2.Response;

public class AlreadyPackageResultActivity extends BaseActivity {

  @BindView(R.id.statusBarView)
  View statusBarView;
  @BindView(R.id.backBtn)
  ImageView backBtn;
  @BindView(R.id.titleNameText)
  TextView titleNameText;
  @BindView(R.id.titleNameVtText)
  TextView titleNameVtText;
  @BindView(R.id.titleLayout)
  LinearLayout titleLayout;
  @BindView(R.id.btnText)
  TextView btnText;
  @BindView(R.id.shdz_add)
  ImageView shdzAdd;
  @BindView(R.id.ll_right_btn)
  LinearLayout llRightBtn;
  @BindView(R.id.recyclerview)
  XRecyclerView recyclerview;
  @BindView(R.id.iv_empty)
  ImageView ivEmpty;
  @BindView(R.id.tv_total_show)
  TextView tvTotalShow;
  @BindView(R.id.dctv_chai_xiang)
  DrawableCenterTextView dctvChaiXiang;
  private ErpApi warehouseApi;
  /**
   * Page that initData requests next, starting at 1. It is incremented before a load-more and
   * decremented when that load fails, so the next attempt asks for the same page again.
   */
  private int pageNum = 1;
  /**
   * Total row count reported by the server through getOrderCount; onLoadMore stops requesting
   * pages once contentBeans holds at least this many.
   */
  private int maxNum;
  private int WarehouseId;//仓库Id
  private int mchId;//公司Id
  private int AssCompanyId;//客户Id
  private int DeliveryShelfId;//库位Id
  /**
   * The adapter is given this same list, and callback positions index into it, so it is cleared
   * only when page 1 arrives.
   */
  private List<BoxFirstVO.ContentBean> contentBeans = new ArrayList<>();
  private AlreadyPackageAdapter adapter;
  private String packageStartTime;
  private String packageEndTime;
  private String PartNumber;
  private String PartAliase;
  private String orderType;
  private int LogisticsId;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_already_package_result);
    // Registration lets pushList receive AlreadyPackageEventBean posts; it is paired with the
    // unregister call in onDestroy.
    BusProvider.getInstance().register(this);
    ButterKnife.bind(this);
    // initUI has to come after ButterKnife.bind because it uses the bound views, and it finishes
    // by starting the first load.
    initUI();
    initBackBtn();
  }

  private void initData() {
    // Queries customer groups with the stored filters, grouped by "Client", for page pageNum. For
    // example, with pages 1 and 2 loaded, a load-more moves pageNum to 3; if that request fails,
    // pageNum goes back to 2, and the next load-more asks for page 3 again.
    Call<BoxFirstVO> boxFirstVOCall =
        warehouseApi.getPackageUnfinishedClientGroupListByCondition(
            RequestBodyBuilder.deliveryQueryRequest(
                WarehouseId, AssCompanyId, DeliveryShelfId, "", packageStartTime, packageEndTime, "Client", orderType, pageNum, mchId, PartNumber, PartAliase, LogisticsId));
    requestEnqueue(false, boxFirstVOCall, new Callback<BoxFirstVO>() {
      @Override
      public void onResponse(Call<BoxFirstVO> call, Response<BoxFirstVO> response) {
        if (response.isSuccessful()) {
          // Status "1" means the server accepted the query. Page 1 replaces the held rows so a
          // pull-to-refresh does not duplicate them, and later pages are appended.
          if (response.body().getStatus().equals("1")) {
            maxNum = response.body().getOrderCount();
            if (pageNum == 1) {
              contentBeans.clear();
            }
            contentBeans.addAll(response.body().getContent());
            adapter.notifyDataSetChanged();
          } else if (pageNum > 1) {
            pageNum--;
          }
        } else if (pageNum > 1) {
          pageNum--;
        }
        // The empty image takes the list's place whenever contentBeans is empty once the response
        // has been handled.
        if (contentBeans.size() != 0) {
          recyclerview.setVisibility(View.VISIBLE);
          ivEmpty.setVisibility(View.GONE);
        } else {
          recyclerview.setVisibility(View.GONE);
          ivEmpty.setVisibility(View.VISIBLE);
        }
        if (recyclerview != null) {
          // Both indicators are stopped in every case, because the same callback serves
          // pull-to-refresh and load-more.
          recyclerview.loadMoreComplete();
          recyclerview.refreshComplete();
        }
      }

      @Override
      public void onFailure(Call<BoxFirstVO> call, Throwable t) {
        if (pageNum > 1) {
          pageNum--;
        }
        if (recyclerview != null) {
          recyclerview.loadMoreComplete();
          recyclerview.refreshComplete();
        }
      }
    });
  }

  private void initUI() {
    warehouseApi = initApi(ErpApi.class);
    titleNameText.setText("打包查询结果");
    // Absent integer extras default to 0 and absent string extras to null. These values go
    // unchanged into every query made here.
    WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
    mchId = getIntent().getIntExtra("mchId", 0);
    AssCompanyId = getIntent().getIntExtra("AssCompanyId", 0);
    DeliveryShelfId = getIntent().getIntExtra("DeliveryShelfId", 0);
    packageStartTime = getIntent().getStringExtra("PackageStartTime");
    packageEndTime = getIntent().getStringExtra("PackageEndTime");
    PartNumber = getIntent().getStringExtra("PartNumber");
    PartAliase = getIntent().getStringExtra("PartAliase");
    orderType = getIntent().getStringExtra("QueryType");
    LogisticsId = getIntent().getIntExtra("LogisticsId", 0);
    LinearLayoutManager gridlayoutManager = new LinearLayoutManager(this);
    recyclerview.setLayoutManager(gridlayoutManager);
    recyclerview.setRefreshProgressStyle(12);
    recyclerview.setLoadingMoreProgressStyle(9);
    recyclerview.setArrowImageView(R.drawable.loading_drop_down);
    // The first listener handles group rows: type 0 loads that customer's packages, and type 2
    // opens the unput-box screen for that customer. Any other type does nothing.
    adapter = new AlreadyPackageAdapter(AlreadyPackageResultActivity.this, contentBeans, new ItemClickListener() {
      @Override
      public void onitemclick(int position, int type) {
        if (type == 0) {
          // The package query uses the row's own customer and shelf, empty time strings and always
          // page 1.
          Call<BoxSecondVO> boxSecondVOCall =
              warehouseApi.getPackageHeaderListByCondition(
                  RequestBodyBuilder.deliveryQueryRequest(WarehouseId, contentBeans.get(position).getAssCompanyId(),
                      contentBeans.get(position).getDeliveryShelfId(), "", "", "", "Client", orderType, 1, mchId, PartNumber, PartAliase, LogisticsId));
          requestEnqueue(true, boxSecondVOCall, new Callback<BoxSecondVO>() {
            @Override
            public void onResponse(Call<BoxSecondVO> call, Response<BoxSecondVO> response) {
              if (response.isSuccessful()) {
                if (response.body().getStatus().equals("1")) {
                  List<BoxSecondVO.ContentBean> content = response.body().getContent();
                  BoxFirstVO.ContentBean bean = contentBeans.get(position);
                  // Packages are stored only if the group has none yet, so reopening a group keeps
                  // the first result instead of adding rows twice; getSecondContent has to return
                  // a non-null list.
                  if (bean.getSecondContent().size() <= 0) {
                    bean.setSecondContent(content);
                    adapter.notifyDataSetChanged();
                  }
                }
              }
            }

            @Override
            public void onFailure(Call<BoxSecondVO> call, Throwable t) {

            }
          });
        } else if (type == 2) {
          Intent intent = new Intent(AlreadyPackageResultActivity.this, PackageBoxUnPutShowActivity.class);
          intent.putExtra("merchantId", mchId);
          intent.putExtra("packagePointId", WarehouseId);
          intent.putExtra("assCompanyId", (long) contentBeans.get(position).getAssCompanyId());
          intent.putExtra("assName", contentBeans.get(position).getAssCompanyName());
          startActivity(intent);
        }
      }
    }, new KufangCheckCallBack() {
      @Override
      public void onitemclick(final int parentPosition, final int childPosition, int type) {
        if (type == 1) {//跳转到打包详情
          Intent intent;
          // isAutoPackage chooses which of the two detail activities opens; both receive the same
          // packageId and merchantId extras.
          if (contentBeans
                  .get(parentPosition)
                  .getSecondContent()
                  .get(childPosition)
                  .isAutoPackage()) {
            intent = new Intent(AlreadyPackageResultActivity.this, PackageDetailAutoActivity.class);
          } else {
            intent = new Intent(AlreadyPackageResultActivity.this, PackageDetailActivity.class);
          }
          intent.putExtra("packageId",
              contentBeans
                  .get(parentPosition)
                  .getSecondContent()
                  .get(childPosition)
                  .getPackageId());
          intent.putExtra("merchantId", mchId);
          startActivity(intent);
        } else if (type == 0) {
          Call<BoxThirdVO> detail = warehouseApi.getPackageBoxListByPackageIdQuery(contentBeans.get(parentPosition).getSecondContent().get(childPosition).getPackageId());
          requestEnqueue(true, detail, new Callback<BoxThirdVO>() {
            @Override
            public void onResponse(Call<BoxThirdVO> call, Response<BoxThirdVO> response) {
              if (response.isSuccessful()) {
                if (response.body().getStatus().equals("1")) {
                  BoxSecondVO.ContentBean bean = contentBeans.get(parentPosition).getSecondContent().get(childPosition);
                  List<BoxThirdVO.ContentBean> content = response.body().getContent();
                  // Same guard as for packages: boxes are stored only on a package that has none
                  // yet.
                  if (bean.getThirdContent().size() <= 0) {
                    bean.setThirdContent(content);
                    adapter.notifyDataSetChanged();
                  }
                }
              }
            }

            @Override
            public void onFailure(Call<BoxThirdVO> call, Throwable t) {

            }
          });
        }
      }
    });
    // Box rows report the group, package and box positions, here in parentPosition, ParentPosition
    // and position. The box number, package id and package number go to AlreadyBoxDetialActivity,
    // and type is not read.
    adapter.itemOnclistener(new AlreadyPackageAdapter.ThirdClick() {
      @Override
      public void onThirdClick(int parentPosition, int ParentPosition, int position, int type) {
        Intent intent = new Intent(AlreadyPackageResultActivity.this, AlreadyBoxDetialActivity.class);
        intent.putExtra("mchId", mchId);
        intent.putExtra("PackageId", contentBeans.get(parentPosition).getSecondContent().get(ParentPosition).getPackageId());
        intent.putExtra("BoxNum", contentBeans.get(parentPosition).getSecondContent().get(ParentPosition).getThirdContent().get(position).getBoxNumber());
        intent.putExtra("PackageNo", contentBeans.get(parentPosition).getSecondContent().get(ParentPosition).getPackageNo());
        startActivity(intent);
      }
    });
    recyclerview.setAdapter(adapter);
    // onRefresh resets pageNum to 1. onLoadMore only stops the indicators once all maxNum rows are
    // held, and otherwise requests the next page.
    recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override
      public void onRefresh() {
        pageNum = 1;
        initData();
      }

      @Override
      public void onLoadMore() {
        if (contentBeans.size() >= maxNum) {
          if (recyclerview != null) {
            recyclerview.loadMoreComplete();
            recyclerview.refreshComplete();
          }
        } else {
          pageNum++;
          initData();
        }
      }
    });
    // Starting a refresh runs onRefresh, which issues the first page load.
    recyclerview.refresh();
  }

  @OnClick(R.id.dctv_chai_xiang)
  public void onViewClicked() {
    // Only expanded groups are scanned for selected packages. If several are selected, the last
    // one found in list order is unpacked; for example, selections in groups 0 and 2 give a count
    // of 2 and the package from group 2. With none selected, a toast is shown and nothing is sent.
    long packageId = 0;
    int count = 0;
    for (int i = 0; i < contentBeans.size(); i++) {
      if (contentBeans.get(i).isExpand()) {
        for (int j = 0; j < contentBeans.get(i).getSecondContent().size(); j++) {
          if (contentBeans.get(i).getSecondContent().get(j).isSelect()) {
            count++;
            packageId = contentBeans.get(i).getSecondContent().get(j).getPackageId();
          }
        }
      }
    }
    if (count == 0) {
      showToast("请选择打包单",false);
      return;
    }
    showFinishDialog(packageId);
  }

  // 透传事件
  @Subscribe
  public void pushList(AlreadyPackageEventBean trackingEventBean) {
    // Every posted AlreadyPackageEventBean reloads this list from page 1, including the one this
    // screen posts after an unpack.
    if (recyclerview != null) {
      recyclerview.refresh();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregistering stops the bus from delivering events to the destroyed activity.
    BusProvider.getInstance().unregister(this);
  }

  private void showFinishDialog(final long packageId) {
    BinningDialog.Builder builder = new BinningDialog.Builder(this);
    builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
    builder.setMessage("是否确认拆箱");
    builder.setMessage1("");
    // The confirm action is attached through setNegativeButton and cancel through
    // setPositiveButton; the labels, not the method names, show which button does what.
    builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(final DialogInterface dialog, int which) {
        Call<BaseVO> baseVOCall = warehouseApi.unpackage(packageId);
        requestEnqueue(true, baseVOCall, new Callback<BaseVO>() {
          @Override
          public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
            // On success the list reloads and the dialog closes. If the server rejects the
            // request, the dialog stays open and the server's message is shown when a body is
            // present.
            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
              recyclerview.refresh();
              showToast("拆箱成功",true);
              dialog.dismiss();
            } else {
              if (response.body()!=null){
                showToast(response.body().getMessage(),false);
              }
            }
            // The event is posted after both success and rejection, so every subscriber, this
            // activity included, reloads its list.
            BusProvider.getInstance().post(new AlreadyPackageEventBean());
          }

          @Override
          public void onFailure(Call<BaseVO> call, Throwable t) {

          }
        });
      }
    });
    builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });

    builder.create()
        .show();
  }
}
