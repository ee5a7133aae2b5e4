/*
 * Searches purchase summaries by supplier name within a date range handed in by the starting
 * intent, and opens a per-supplier list when a result row is tapped. onCreate sets the layout and
 * binds the views before initUI and initRecycle run, because both use bound fields. initUI reads
 * the "start" and "end" extras and sets up the search bar; initRecycle attaches the adapter and
 * its row-click handler. Tapping the text button sends one request for page 1 with up to 1000
 * rows, and the reply replaces the adapter's list and switches between the list and the empty
 * image.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.PurchaseChildAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PurchaseAmountListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class PurchaseSearchActivity extends BaseActivity {

  @BindView(R.id.statusBarView)
  View statusBarView;
  @BindView(R.id.backBtn)
  ImageView backBtn;
  @BindView(R.id.btnText)
  TextView btnText;
  @BindView(R.id.iv_scan)
  ImageView ivScan;
  @BindView(R.id.searchEdit)
  EditText searchEdit;
  @BindView(R.id.iv_clean)
  ImageView ivClean;
  @BindView(R.id.tv_input_size)
  TextView tvInputSize;
  @BindView(R.id.titleLayout)
  LinearLayout titleLayout;
  @BindView(R.id.recyclerview)
  XRecyclerView recyclerview;
  @BindView(R.id.iv_empty)
  ImageView ivEmpty;

  /**
   * Created in initUI; searchList uses it and runs only after a click, so it is set by then.
   */
  private ErpApi warehouseApi;
  private PurchaseChildAdapter adapter;
  /**
   * Read from the intent extras and null if those extras are absent; passed unchanged to both the
   * query and the next screen.
   */
  private String startDate;
  private String endDate;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sale_form_search);
    ButterKnife.bind(this);
    initUI();
    initRecycle();
  }

  private void initRecycle() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerview.setLayoutManager(layoutManager);
    recyclerview.setRefreshProgressStyle(12);
    recyclerview.setLoadingMoreProgressStyle(9);
    recyclerview.setArrowImageView(R.drawable.loading_drop_down);
    adapter = new PurchaseChildAdapter(this);
    recyclerview.setAdapter(adapter);
    // Paging and pull-to-refresh are both off, so the list changes only through searchList.
    recyclerview.setLoadingMoreEnabled(false);
    recyclerview.setPullRefreshEnabled(false);
    adapter.setOnItemClick(new PurchaseChildAdapter.OnItemClick() {
      @Override
      public void onItemClick(PurchaseAmountListVO.ContentBean bean) {
        // The tapped row's company id and name go to the next screen with the same date range, so
        // the detail covers the same period.
        Intent intent = new Intent(PurchaseSearchActivity.this, PurchaseSupplierListActivity.class);
        intent.putExtra("AssCompanyId",bean.getAssCompanyId());
        intent.putExtra("startDate",startDate);
        intent.putExtra("endDate",endDate);
        intent.putExtra("AsscompanyName",bean.getAssCompanyName());
        startActivity(intent);
      }
    });
  }

  private void initUI() {
    warehouseApi = initApi(ErpApi.class);
    btnText.setText("查询");
    ivScan.setVisibility(View.GONE);
    searchEdit.setHint("请输入供应商名称");
    startDate = getIntent().getStringExtra("start");
    endDate = getIntent().getStringExtra("end");
    searchEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear icon is shown only while the field holds at least one character.
        if (s.toString().length() > 0) {
          ivClean.setVisibility(View.VISIBLE);
        } else {
          ivClean.setVisibility(View.GONE);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

  }

  @OnClick({R.id.backBtn, R.id.btnText, R.id.iv_clean})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.backBtn:
        finish();
        break;
      case R.id.btnText:
        // The text is trimmed, and an empty string is still sent as the name filter rather than
        // blocked.
        searchList(searchEdit.getText().toString().trim());
        break;
      case R.id.iv_clean:
        // setText("") also fires onTextChanged, which already hides the icon; the explicit hide
        // gives the same result.
        searchEdit.setText("");
        ivClean.setVisibility(View.GONE);
        break;
    }
  }

  private void searchList(String trim) {
    Map<String, Object> tempMap = new HashMap<>();
    tempMap.put("AssCompanyName", trim);
    tempMap.put("StartDate", startDate);
    tempMap.put("EndDate", endDate);
    // Only one page is requested, so at most 1000 rows are shown and anything beyond that is never
    // fetched.
    tempMap.put("PageIndex", 1);
    tempMap.put("PageSize", 1000);

    Call<PurchaseAmountListVO> tempCall = warehouseApi.queryPurchaseAssSummaryByCondition(
        RequestBodyBuilder.toRequestBody(tempMap));

    requestEnqueue(true, tempCall, new Callback<PurchaseAmountListVO>() {
      @Override
      public void onFailure(Call<PurchaseAmountListVO> call, Throwable t) {
        if (null != recyclerview) {
          recyclerview.loadMoreComplete();
          recyclerview.refreshComplete();
        }
      }

      @Override
      public void onResponse(Call<PurchaseAmountListVO> call,
                             Response<PurchaseAmountListVO> response) {
        // Success needs both an HTTP success and a status of "1"; otherwise the server's message,
        // when a body came back, is toasted and the current list stays as it was.
        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
          List<PurchaseAmountListVO.ContentBean> contents = response.body().getContent();
          adapter.refreshList(contents);
          // Checks the adapter's contents after the refresh, so the list or empty image matches
          // what the adapter now holds.
          if (adapter.getContents().size() != 0) {
            recyclerview.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
          } else {
            recyclerview.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.VISIBLE);
          }
        } else if (response.body() != null) {
          showToast(response.body().getMessage(), false);
        }
        // Runs on both branches of the response and also on failure, so every request finishes
        // with these two calls.
        if (null != recyclerview) {
          recyclerview.loadMoreComplete();
          recyclerview.refreshComplete();
        }
      }
    });
  }

}
