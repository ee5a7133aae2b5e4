/*
 * Shows a dialog-style screen for one part, where the user picks which stock-in rows make up the
 * quantity being tallied and then submits them. initUI reads the part details, amounts and an
 * optional serialized list of rows from the launching Intent, and preselects every row with a
 * positive InAmount. When type is 0, getData fetches the delivery info asynchronously into
 * content, and the submit step takes its prepare IDs from there. Otherwise those IDs come from
 * Intent extras and the button is relabelled. The submit step checks that the selected rows add up
 * to assignedAmount, posts them through savePrepareData, and returns RESULT_OK on success. Any
 * ScanPdaEvent on the bus closes the screen.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.QualityTallyingDialogAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;
import com.solsaro.palmerp.vo.BusinessPrepareDeliveryBean;
import com.solsaro.palmerp.vo.SpotgoodsUndetailBeiResultBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import event.BusProvider;
import event.ScanPdaEvent;
import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QualityTallyingDialogActivity extends BaseActivity {

  @BindView(R.id.tv_allot_amount)
  TextView tvAllotAmount;
  @BindView(R.id.tv_bei)
  TextView tvBei;
  @BindView(R.id.tv_dian)
  TextView tvDian;
  @BindView(R.id.recycleview)
  XRecyclerView recycleview;
  @BindView(R.id.dctv_create)
  DrawableCenterTextView dctvCreate;
  @BindView(R.id.tv_dianhuo)
  TextView tvDianhuo;
  @BindView(R.id.tv_part_number)
  TextView tvPartNumber;
  @BindView(R.id.tv_part_name)
  TextView tvPartName;
  @BindView(R.id.tv_part_qulity)
  TextView tvPartQulity;
  @BindView(R.id.tv_part_spe)
  TextView tvPartSpe;
  @BindView(R.id.ll_bottom_view)
  LinearLayout llBottomView;
  @BindView(R.id.rl_root_view)
  RelativeLayout rlRootView;

  /**
   * This same list instance is given to the adapter and read again at submit time, so selection
   * flags set on its items are what decide what gets submitted.
   */
  private List<BrandPartListForPrepareItemBean.ContentBean> list = new ArrayList<>();
  private QualityTallyingDialogAdapter adapter;
  private ErpApi warehouseApi;

  private long deliveryItemId;
  private int assignedAmount;
  private int checkedAmount;
  private int preparedAmount;
  private String warehouseName;

  /**
   * 0 means the prepare IDs come from content, which getData fills. Any other value means they
   * come from Intent extras, which initUI reads only in that case.
   */
  private int type;
  private boolean isfromorder;
  private int warehouseId;
  private int positionId;
  private long prepareItemId;
  private long prepareId;
  /**
   * Stays null until getData succeeds, and in the non-zero type case it is never fetched. While it
   * is null, submit falls back to the ID fields, which are still 0 when type is 0.
   */
  private BusinessPrepareDeliveryBean.ContentBean content;

  /**
   * Posts deliveryItemId wrapped with the request header. Only a successful response whose status
   * is "1" and whose content is non-null replaces content. A rejected response shows the server's
   * message, and a network failure shows a message and closes the screen.
   */
  private void getData() {
    requestEnqueue(true, initApiPc(ErpApi.class).getBusinessPrepareItemByDeliveryItemId(
        RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(deliveryItemId))),
        new Callback<BusinessPrepareDeliveryBean>() {
          @Override
          public void onResponse(Call<BusinessPrepareDeliveryBean> call,
              Response<BusinessPrepareDeliveryBean> response) {
            if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
              if (response.body().getContent() != null) {
                content = response.body().getContent();
              }
            } else {
              if (response.body() != null) {
                showToast(response.body().getMessage(), false);
              }
            }
          }

          @Override
          public void onFailure(Call<BusinessPrepareDeliveryBean> call, Throwable t) {
            showToast("获取数据失败", false);
            finish();
          }
        });
  }

  /**
   * Only called when the Intent carries a bundle, so without one the recycler view gets no layout
   * manager or adapter.
   */
  private void initRecycle() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    recycleview.setLayoutManager(linearLayoutManager);
    recycleview.setRefreshProgressStyle(12);
    recycleview.setLoadingMoreProgressStyle(9);
    recycleview.setArrowImageView(R.drawable.loading_drop_down);
    // warehouseName must already be read from the Intent, which initUI does before it calls this
    // method.
    adapter = new QualityTallyingDialogAdapter(this, list, warehouseName);
    recycleview.setAdapter(adapter);
    // Pull-to-refresh and load-more are switched off because the rows come only from the Intent
    // and are never reloaded.
    recycleview.setLoadingMoreEnabled(false);
    recycleview.setPullRefreshEnabled(false);
  }

  private void initUI() {
    // Tapping anywhere on the root view closes the dialog.
    rlRootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    // Setting even a null listener marks the bottom panel clickable, so taps on it are consumed
    // and do not reach the root view's close handler.
    llBottomView.setOnClickListener(null);
    warehouseApi = initApi(ErpApi.class);
    type = getIntent().getIntExtra("type", 0);
    isfromorder = getIntent().getBooleanExtra("isfromorder", false);
    // A missing "type" extra defaults to 0, which skips this block and leads onCreate to fetch
    // content instead.
    if (type != 0) {
      prepareId = getIntent().getLongExtra("BusinessPrepareId", 0);
      prepareItemId = getIntent().getLongExtra("BusinessPrepareItemId", 0);
      warehouseId = getIntent().getIntExtra("PrepareWarehouseId", 0);
      positionId = getIntent().getIntExtra("PreparePositionId", 0);
      //设置下架icon
      dctvCreate.setText("下架");
      Drawable drawable = getResources().getDrawable(R.mipmap.icon_dibu_xiajia);
      drawable.setBounds(0, 0, drawable.getMinimumWidth(),
          drawable.getMinimumHeight());
      dctvCreate.setCompoundDrawables(drawable, null, null, null);
    }
    deliveryItemId = getIntent().getLongExtra("deliveryItemId", 0);
    assignedAmount = getIntent().getIntExtra("assignedAmount", 0);
    preparedAmount = getIntent().getIntExtra("preparedAmount", 0);
    checkedAmount = getIntent().getIntExtra("checkedAmount", 0);
    warehouseName = getIntent().getStringExtra("warehouseName");

    String partNumber = getIntent().getStringExtra("PartNumber");
    String partAliase = getIntent().getStringExtra("PartAliase");
    String brandName = getIntent().getStringExtra("BrandName");
    String partQualityName = getIntent().getStringExtra("PartQualityName");
    String spec = getIntent().getStringExtra("Spec");

    tvPartNumber.setText(partNumber);
    tvPartName.setText(partAliase);
    tvPartSpe.setText(spec);
    // Joins brand and quality. For example, "A" and "B" give "A / B", brand only gives "A / ", and
    // quality only gives "B".
    String desc = "";
    if (!TextUtils.isEmpty(brandName)) {
      desc = desc + brandName + " / ";
    }
    if (!TextUtils.isEmpty(partQualityName)) {
      desc = desc + partQualityName;
    }
    tvPartQulity.setText(desc);

    tvAllotAmount.setText(String.valueOf(assignedAmount));
    // Shows prepared over assigned. For example, prepared 2 and assigned 5 display "2/5".
    tvBei.setText(preparedAmount + "/" + assignedAmount);
    tvDian.setVisibility(View.GONE);
    tvDianhuo.setVisibility(View.GONE);
    Bundle bundle = getIntent().getBundleExtra("bundle");
    if (bundle != null) {
      // The cast is unchecked, so the bundle's "bean" entry must be a list of ContentBean.
      List<BrandPartListForPrepareItemBean.ContentBean> data =
          (List<BrandPartListForPrepareItemBean.ContentBean>) bundle.getSerializable("bean");
      list.addAll(data);
      //默认选中list
      for (int i = 0; i < list.size(); i++) {
        BrandPartListForPrepareItemBean.ContentBean contentBean = list.get(i);
        if (contentBean.getInAmount() > 0) {
          contentBean.setSelect(true);
        }
      }
      initRecycle();
    }
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_quality_tallying_dialog);
    // Registered before the views are bound and unregistered in onDestroy, so a scan event can
    // close the screen as soon as it is created.
    BusProvider.getInstance().register(this);
    ButterKnife.bind(this);
    initUI();
    // getData is asynchronous, so a tap on the button before its response arrives submits with the
    // fallback IDs.
    if (type == 0) {
      getData();
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    BusProvider.getInstance().unregister(this);
  }

  @OnClick({ R.id.dctv_create }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.dctv_create:
        Map<String, Object> bodyMap = new HashMap<>();
        if (content != null) {
          bodyMap.put("BusinessPrepareId", content.getBusinessPrepareId());//点货ID
          bodyMap.put("BusinessPrepareItemId", content.getId());//点货信息ID
          bodyMap.put("PrepareWarehouseId", content.getWarehouseId());//点货仓库ID
          bodyMap.put("PreparePositionId", content.getPositionId());//点货库位仓库ID
        } else {
          bodyMap.put("BusinessPrepareId", prepareId);//点货ID
          bodyMap.put("BusinessPrepareItemId", prepareItemId);//点货信息ID
          bodyMap.put("PrepareWarehouseId", warehouseId);//点货仓库ID
          bodyMap.put("PreparePositionId", positionId);//点货库位仓库ID
        }

        // The header Amount is assigned minus prepared, for example 5 - 2 = 3. The check below
        // compares the row total against assignedAmount itself.
        bodyMap.put("Amount", assignedAmount - preparedAmount);//点货数量
        List<Map<String, Object>> prepareList = new ArrayList<>();
        int sum = 0;
        // A map is built for every row, but only rows that are selected and have a positive
        // InAmount are added and counted in sum.
        for (int i = 0; i < list.size(); i++) {
          Map<String, Object> itemMap = new HashMap<>();
          BrandPartListForPrepareItemBean.ContentBean contentBean = list.get(i);
          itemMap.put("StockSource", contentBean.getStockSource());//进货单类型
          itemMap.put("StockSourceId", contentBean.getStockSourceId());//进货单ID
          itemMap.put("Amount", contentBean.getInAmount());//进货单商品数量
          itemMap.put("WarehouseId", contentBean.getWarehouseId());//进货仓库ID
          itemMap.put("PositionId", contentBean.getPositionId());//进货仓库库位ID
          if (contentBean.isSelect() && contentBean.getInAmount() > 0) {
            prepareList.add(itemMap);
            sum += contentBean.getInAmount();
          }
        }
        // For example, with assignedAmount 5, selected rows of 3 and 2 give a sum of 5 and pass.
        // Selecting only the 3 shows the toast and sends nothing.
        if (sum != assignedAmount) {
          showToast("点货数量应等于分配数量", false);
          return;
        }
        // This is checked after the sum, so it matters only when assignedAmount is 0 and no row
        // qualifies.
        if (prepareList.size() == 0) {
          showToast("请选择配件", false);
          return;
        }
        bodyMap.put("PrepareData", prepareList);
        // The flag is sent only when true and is left out of the body otherwise.
        if (isfromorder) {
          bodyMap.put("IsPrepareOrder", true);
        }
        requestEnqueue(true,
            initApiPc(ErpApi.class).businessPrepareItemOffShelfByMoreShelf(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(bodyMap))),
            new Callback<SpotgoodsUndetailBeiResultBean>() {
              @Override
              public void onResponse(Call<SpotgoodsUndetailBeiResultBean> call,
                  Response<SpotgoodsUndetailBeiResultBean> response) {
                // Success needs both status "1" and a content result of 1. Only then does the
                // caller get RESULT_OK. Any other result keeps the dialog open and shows the
                // returned message.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                  if (response.body().getContent().getResult() == 1) {
                    // The success toast appears only when the IDs came from the Intent. The type 0
                    // flow closes without one.
                    if (type != 0) {
                      showToast("备货成功", true);
                    }
                    setResult(RESULT_OK, new Intent());
                    finish();
                  } else {
                    showToast(response.body().getContent().getMessage(), false);
                  }
                } else {
                  if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                  }
                }
              }

              @Override
              public void onFailure(Call<SpotgoodsUndetailBeiResultBean> call, Throwable t) {
              }
            });

        break;
      default:
    }
  }

  /**
   * Any scan event closes the dialog, whatever it carries.
   */
  @Subscribe public void onOnScanPdaEvent(ScanPdaEvent scanPdaEvent) {
    finish();
  }
}
