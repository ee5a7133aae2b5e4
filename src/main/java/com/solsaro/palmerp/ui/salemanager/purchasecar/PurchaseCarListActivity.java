/*
 * Shows the purchase cart as a paged, pull-to-refresh list of parts and lets the user filter it,
 * select rows and ignore the selected parts. onCreate binds the views, registers on the event bus
 * and wires the list. Every load goes through initData, which builds a request from the filter
 * fields plus pageNum: page 1 replaces the adapter's rows and later pages append to them. The
 * filters change only when the search screen returns (request code 100), which also resets pageNum
 * to 1. Ignoring parts runs from the delete click, through a confirm dialog, to delPart, and then
 * reloads; a PurchaseCarAddSuccessEvent on the bus also reloads.
 */
package com.solsaro.palmerp.ui.salemanager.purchasecar;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.PurchaseCartApi;
import app.api.RequestBodyBuilder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import retrofit2.Callback;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.PurchaseCarListAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.PurchaseCarPartListBean;
import com.solsaro.palmerp.widget.BinningDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import event.BusProvider;

import event.PurchaseCarAddSuccessEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class PurchaseCarListActivity extends BaseActivity {

  /**
   * The views are filled by ButterKnife.bind in onCreate and are null before that call.
   */
  @BindView(R.id.backBtn)
  ImageView backBtn;
  @BindView(R.id.titleNameText)
  TextView titleNameText;
  @BindView(R.id.iv_add)
  ImageView ivAdd;
  @BindView(R.id.iv_search)
  ImageView ivSearch;
  @BindView(R.id.ll_right_btn)
  LinearLayout llRightBtn;
  @BindView(R.id.cbox_all)
  CheckBox cboxAll;
  @BindView(R.id.tv_del)
  TextView tvDel;
  @BindView(R.id.recyclerview)
  XRecyclerView recyclerview;
  @BindView(R.id.iv_empty)
  ImageView ivEmpty;

  /**
   * The adapter owns the row list, and each row's selection flag lives on its ContentBean;
   * select-all, delete and select() all read from it.
   */
  private PurchaseCarListAdapter adapter;
  private PurchaseCartApi purchaseCarApi;

  /**
   * A 1-based page index: onRefresh resets it to 1 and onLoadMore increments it, and initData uses
   * it both as PageIndex and to decide whether to replace or append rows.
   */
  private int pageNum = 1;

  /**
   * These filter fields are sent as-is, nulls included; until a search result arrives, the
   * defaults are 30 register days and "0" for short and handled.
   */
  private String RegisterDays = "30";//登记天数
  private String RegisterReason;//登记原因
  private String IsShort = "0";//是否短缺
  private String IsHandle = "0";//是否处理
  private String BrandId;//品牌id
  private String HandleBeginDate;// 处理开始时间
  private String HandleEndDate;//处理结束时间
  private String PartNumber;//配件编码
  private String PartAliase;//配件名称
  private String Spec;//规格
  private String RegisterUser;//添加人
  private String HandleUser;//处理人
  /**
   * When empty, initData substitutes the logged-in user's merchant id.
   */
  private String MerchantId;//商家id

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_purchase_car_list);
    // Registration here is paired with the unregister in onDestroy, so the bus does not keep
    // delivering to a destroyed activity.
    BusProvider.getInstance().register(this);
    // Binding must follow setContentView, because the annotated ids are looked up in the inflated
    // layout.
    ButterKnife.bind(this);
    initBackBtn();
    initUI();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    BusProvider.getInstance().unregister(this);
  }

  /**
   * Reloads with the current filters and the current pageNum whenever another screen posts a
   * PurchaseCarAddSuccessEvent.
   */
  @Subscribe
  public void onOnPurchaseCarAddSuccess(PurchaseCarAddSuccessEvent event) {
    initData();
  }

  private void initUI() {
    titleNameText.setText("采购车");
    purchaseCarApi = initApi(PurchaseCartApi.class);

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerview.setLayoutManager(layoutManager);
    recyclerview.setRefreshProgressStyle(12);
    recyclerview.setLoadingMoreProgressStyle(9);
    recyclerview.setArrowImageView(R.drawable.loading_drop_down);
    adapter = new PurchaseCarListAdapter(this);
    recyclerview.setAdapter(adapter);
    // Pull-down sets page 1 so the response replaces the rows; load-more requests the next page,
    // for example page 2 after a first page of 20 rows, and appends it.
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
    recyclerview.refresh();

    adapter.setOnItemClick(new PurchaseCarListAdapter.OnItemClick() {
      @Override
      public void oncItemClick(PurchaseCarPartListBean.ContentBean bean) {
        Intent intent = new Intent(PurchaseCarListActivity.this, PurchaseCarPartDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        intent.putExtra("bundle", bundle);
        intent.putExtra("RegisterDays", RegisterDays);
        intent.putExtra("IsShort", IsShort);
        intent.putExtra("IsHandle", IsHandle);
        intent.putExtra("HandleBeginDate", HandleBeginDate);
        intent.putExtra("HandleEndDate", HandleEndDate);
        intent.putExtra("PartNumber", PartNumber);
        intent.putExtra("PartAliase", PartAliase);
        intent.putExtra("Spec", Spec);
        intent.putExtra("RegisterUser", RegisterUser);
        intent.putExtra("HandleUser", HandleUser);
        startActivity(intent);
      }

      @Override
      public void select() {
        int i = 0;
        for (int index = 0; index < adapter.getItemCount(); index++) {
          PurchaseCarPartListBean.ContentBean contentBean = (PurchaseCarPartListBean.ContentBean) adapter.getList().get(index);
          if (contentBean.isSelect()) {
            i = i + 1;
          }
        }
        if (i == adapter.getItemCount()) {
          cboxAll.setChecked(true);
        } else {
          cboxAll.setChecked(false);
        }
      }
    });

    // onClick fires after the checkbox has already toggled, so isChecked() gives the new state,
    // which is copied to every row; notifyDataSetChanged then redraws them.
    cboxAll.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        for (int index = 0; index < adapter.getItemCount(); index++) {
          ((PurchaseCarPartListBean.ContentBean) adapter.getList().get(index)).setSelect(cboxAll.isChecked());
        }
        adapter.notifyDataSetChanged();
      }
    });

    // Tapping the empty-state image retries the load with the current filters and page.
    ivEmpty.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        initData();
      }
    });
  }

  /**
   * Builds the query body from the filter fields and posts queryBuyCartByCondition; the callback
   * updates the adapter and switches between the list and the empty image.
   */
  private void initData() {

    Map<String, Object> map = new HashMap<>();
    // An empty or null RegisterDays is sent as the integer 0, not as a string.
    if (!TextUtils.isEmpty(RegisterDays)) {
      map.put("RegisterDays", RegisterDays);
    } else {
      map.put("RegisterDays", 0);
    }
    map.put("RegisterReason", RegisterReason);//登记原因
    map.put("IsShort", IsShort);//是否短缺
    map.put("IsHandle", IsHandle);//是否处理
    map.put("BrandId", BrandId);//品牌id
    map.put("HandleBeginDate", HandleBeginDate);// 处理开始时间
    map.put("HandleEndDate", HandleEndDate);//处理结束时间
    map.put("PartNumber", PartNumber);//配件编码
    map.put("PartAliase", PartAliase);//配件名称
    map.put("Spec", Spec);//规格
    map.put("RegisterUser", RegisterUser);//添加人
    map.put("HandleUser", HandleUser);//处理人
    if (TextUtils.isEmpty(MerchantId)) {
      map.put("MerchantId", LoginUtil.getMchId(this));//商家id
    } else {
      map.put("MerchantId", MerchantId);//商家id
    }
    map.put("PageIndex", pageNum);
    // A fixed page size of 20 rows per request.
    map.put("PageSize", 20);
    requestEnqueue(true, purchaseCarApi.queryBuyCartByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<PurchaseCarPartListBean>() {
      @Override
      public void onResponse(Call<PurchaseCarPartListBean> call, Response<PurchaseCarPartListBean> response) {
        // Only an HTTP success whose body status is "1" counts as data; any other response just
        // shows the server message, if there is a body.
        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
          List<PurchaseCarPartListBean.ContentBean> list = response.body().getContent();
          if (pageNum == 1) {
            adapter.refreshList(list);
          } else {
            adapter.addList(list);
          }
          // Unchecks select-all whenever rows arrive, since it should not claim to cover newly
          // loaded rows.
          if (list.size() > 0) {
            cboxAll.setChecked(false);
          }
          // The test uses the adapter's total, not this page's rows: an empty page 3 after two
          // full pages keeps the list visible.
          if (adapter.getList().size() != 0) {
            recyclerview.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
          } else {
            recyclerview.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.VISIBLE);
          }
        } else {
          if (response.body() != null) {
            showToast(response.body().getMessage(), false);
          }
        }
        // The same two recycler calls run after every response and after a failure, whatever the
        // status, so the list's loading indicators are finished in all cases.
        if (recyclerview != null) {
          recyclerview.loadMoreComplete();
          recyclerview.refreshComplete();
        }
      }

      @Override
      public void onFailure(Call<PurchaseCarPartListBean> call, Throwable t) {
        if (recyclerview != null) {
          recyclerview.loadMoreComplete();
          recyclerview.refreshComplete();
        }
      }
    });
  }

  /**
   * A single handler dispatches by view id for add, search and delete.
   */
  @OnClick({R.id.iv_add, R.id.iv_search, R.id.tv_del})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_add:
        startActivity(PurchaseAddPartToCarActivity.class);
        break;
      case R.id.iv_search:
        // Request code 100 is the one onActivityResult matches to accept the returned filters.
        Intent intent = new Intent(this, PurchaseCarSearchActivity.class);
        startActivityForResult(intent, 100);
        break;
      case R.id.tv_del:
        List<Map<String, Object>> list = new ArrayList<>();
        for (int index = 0; index < adapter.getItemCount(); index++) {
          PurchaseCarPartListBean.ContentBean contentBean = (PurchaseCarPartListBean.ContentBean) adapter.getList().get(index);
          if (contentBean.isSelect()) {
            Map<String, Object> map = new HashMap<>();
            map.put("ParentMerchantId", contentBean.getParentMerchantId());
            map.put("MerchantId", contentBean.getMerchantId());
            map.put("PartId", contentBean.getPartId());
            map.put("BrandId", contentBean.getBrandId());
            list.add(map);
          }
        }
        // With no row selected, a toast appears and the confirm dialog is not shown.
        if (list.size() == 0) {
          showToast("请选择配件", false);
          return;
        }
        showClearDialog();
        break;
    }
  }

  /**
   * Sends one map per selected row, holding its parent merchant, merchant, part and brand ids, as
   * a JSON list to cancelCartItems; it shows a toast and sends nothing if no row is selected.
   */
  private void delPart() {
    List<Map<String, Object>> list = new ArrayList<>();
    for (int index = 0; index < adapter.getItemCount(); index++) {
      PurchaseCarPartListBean.ContentBean contentBean = (PurchaseCarPartListBean.ContentBean) adapter.getList().get(index);
      if (contentBean.isSelect()) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", contentBean.getParentMerchantId());
        map.put("MerchantId", contentBean.getMerchantId());
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        list.add(map);
      }
    }
    if (list.size() == 0) {
      showToast("请选择配件", false);
      return;
    }
    requestEnqueue(true, purchaseCarApi.cancelCartItems(RequestBodyBuilder.toRequestBody(list)), new Callback<BaseVO>() {
      @Override
      public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
          // On success the list reloads with the current page and select-all is cleared.
          showToast("已忽略", true);
          initData();
          cboxAll.setChecked(false);
        } else {
          if (response.body() != null) {
            showToast(response.body().getMessage(), false);
          }
        }
      }

      // A failed call shows nothing, and the rows stay selected.
      @Override
      public void onFailure(Call<BaseVO> call, Throwable t) {

      }
    });
  }

  /**
   * The button labelled 确定 is registered as the negative button and is the one that calls delPart;
   * the positive button labelled 取消 only dismisses.
   */
  private void showClearDialog() {
    BinningDialog.Builder builder = new BinningDialog.Builder(PurchaseCarListActivity.this);
    builder.setTitleBg(getResources().getColor(R.color.colorPrimary));
    builder.setTitleStr("提示");
    builder.setMessage("确定要忽略此配件吗？");
    builder.setMessage1("");
    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        delPart();
        dialog.dismiss();
      }
    });
    builder.setPositiveButton("取消",
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        });
    builder.create().show();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result for request 100 is handled; every filter is overwritten, and an extra that
    // is missing becomes null.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == 100) {
        RegisterDays = data.getStringExtra("RegisterDays");//登记天数
        IsShort = data.getStringExtra("IsShort");//是否短缺
        IsHandle = data.getStringExtra("IsHandle");//是否处理
        BrandId = data.getStringExtra("BrandId");//品牌id
        HandleBeginDate = data.getStringExtra("HandleBeginDate");// 处理开始时间
        HandleEndDate = data.getStringExtra("HandleEndDate");//处理结束时间
        PartNumber = data.getStringExtra("PartNumber");//配件编码
        PartAliase = data.getStringExtra("PartAliase");//配件名称
        Spec = data.getStringExtra("Spec");//规格
        RegisterUser = data.getStringExtra("RegisterUser");//添加人
        HandleUser = data.getStringExtra("HandleUser");//处理人
        // A null or empty MerchantId makes initData fall back to the logged-in merchant.
        MerchantId = data.getStringExtra("MerchantId");//商家id
        RegisterReason = data.getStringExtra("RegisterReason");//登记原因
        // Resetting to page 1 makes the next response replace the list instead of appending to the
        // old filter's rows.
        pageNum = 1;
        recyclerview.refresh();
      }
    }
  }
}
