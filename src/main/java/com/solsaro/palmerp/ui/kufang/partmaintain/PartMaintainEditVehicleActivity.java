/*
 * Searches the list served by getPartSpecListByCondition for the typed text and returns a chosen
 * name to the caller. Typing resets pageNum to 1, cancels the pending request and calls initData;
 * scrolling to the end first increments pageNum and then calls initData. initData records the page
 * it asked for, and rollbackPage undoes a load-more increment when that request fails or is
 * rejected. Tapping a row or the confirm button sets RESULT_OK with the name under the "name"
 * extra and finishes.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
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
import com.solsaro.palmerp.adapter.PartMaintainEditNameAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PartMaintainNameVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.OnItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

public class PartMaintainEditVehicleActivity extends BaseActivity {

  @BindView(R.id.backBtn)
  ImageView backBtn;
  @BindView(R.id.btnText)
  TextView btnText;
  @BindView(R.id.statusBarView)
  View statusBarView;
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
  private ErpApi warehouseApi;
  private List<PartMaintainNameVO.ContentBean> contentBeans = new ArrayList<>();
  /**
   * The page most recently requested. onLoadMore advances it before sending, and rollbackPage
   * steps it back if that page did not arrive.
   */
  private int pageNum = 1;
  private PartMaintainEditNameAdapter partMaintainEditNameAdapter;
  private Call<PartMaintainNameVO> kufangCheckListVOCall;

  @OnClick({R.id.btnText, R.id.iv_scan}) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btnText:
        // Confirm returns the typed text as it is, which is an empty string when nothing was
        // entered.
        Intent intent = new Intent();
        intent.putExtra("name", searchEdit.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
        break;
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_part_maintain_edit_vehicle);
    ButterKnife.bind(this);
    initBackBtn();
    initUI();
  }

  private void initUI() {
    ivScan.setImageResource(R.mipmap.icon_sousuo);
    btnText.setText("确定");
    searchEdit.setHint("请输入车型名称");
    warehouseApi = initApi(ErpApi.class);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PartMaintainEditVehicleActivity.this);
    recyclerview.setLayoutManager(linearLayoutManager);
    recyclerview.setLoadingMoreProgressStyle(9);
    recyclerview.setArrowImageView(R.drawable.loading_drop_down);
    partMaintainEditNameAdapter = new PartMaintainEditNameAdapter(
        PartMaintainEditVehicleActivity.this, contentBeans, new OnItemClickListener() {
      @Override public void onitemclick(int position) {
        PartMaintainNameVO.ContentBean contentBean = contentBeans.get(position);
        resultData(contentBean);
      }
    });
    recyclerview.setAdapter(partMaintainEditNameAdapter);
    recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
      // Pull-to-refresh only resets the indicators; searching is driven by the text field.
      @Override public void onRefresh() {
        if (recyclerview != null) {
          recyclerview.loadMoreComplete();
          recyclerview.refreshComplete();
        }
      }

      @Override public void onLoadMore() {
        // Incrementing before the request makes the call ask for the next page; after page 1 has
        // loaded, pageNum goes from 1 to 2 and page 2 is requested.
        pageNum++;
        initData(searchEdit.getText().toString());
      }
    });
    searchEdit.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(s.toString())) {
          pageNum = 1;
          ivClean.setVisibility(View.VISIBLE);
          if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
          }
          initData(s.toString());
        } else {
          ivClean.setVisibility(View.GONE);
          contentBeans.clear();
          partMaintainEditNameAdapter.notifyDataSetChanged();
        }
      }

      @Override public void afterTextChanged(Editable s) {

      }
    });
    ivClean.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        ivClean.setVisibility(View.GONE);
        searchEdit.setText("");
      }
    });
  }

  private void resultData(PartMaintainNameVO.ContentBean contentBean) {
    Intent intent = new Intent();
    intent.putExtra("name", contentBean.getName());
    setResult(RESULT_OK, intent);
    finish();
  }

  /**
   * Decrements pageNum only when the call was not cancelled, was for a page above 1, and nothing
   * has moved pageNum since. Example: page 3 fails while pageNum is 3, so pageNum returns to 2 and
   * the next scroll asks for 3 again. If the user typed in the meantime, pageNum is 1 and the old
   * call was cancelled, so nothing changes.
   */
  private void rollbackPage(Call<PartMaintainNameVO> call, int requestedPage) {
    if (!call.isCanceled() && requestedPage > 1 && pageNum == requestedPage) {
      pageNum--;
    }
  }

  private void initData(String name) {
    kufangCheckListVOCall = warehouseApi.getPartSpecListByCondition(RequestBodyBuilder.specSearchRequest(name,pageNum));
    // Captures the page this call was built with, because pageNum may be reset or advanced before
    // the reply arrives, and rollbackPage must compare against the page actually sent.
    final int requestedPage = pageNum;
    requestEnqueue(false, kufangCheckListVOCall, new Callback<PartMaintainNameVO>() {
      @Override public void onFailure(Call<PartMaintainNameVO> call, Throwable t) {
        rollbackPage(call, requestedPage);
        if (recyclerview != null) {
          recyclerview.loadMoreComplete();
          recyclerview.refreshComplete();
        }
      }

      @Override public void onResponse(Call<PartMaintainNameVO> call,
          Response<PartMaintainNameVO> response) {
        if (response.isSuccessful()) {
          if (response.body().getStatus().equals("1")) {
            // This checks pageNum at reply time: when it is 1, earlier results are dropped before
            // the new page is added; later pages append.
            if (pageNum == 1) {
              contentBeans.clear();
            }
            // A reply that lands after the field was cleared is ignored, so the emptied list stays
            // empty; pageNum is left as requested.
            if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
              contentBeans.addAll(response.body().getContent());
              partMaintainEditNameAdapter.notifyDataSetChanged();
            }
          } else {
            // A status other than "1" is handled like a failure for paging, so the same page is
            // asked for again on the next scroll.
            rollbackPage(call, requestedPage);
          }
        } else {
          rollbackPage(call, requestedPage);
        }
        // Both indicators are reset on every reply path, whether or not the page was used.
        if (recyclerview != null) {
          recyclerview.loadMoreComplete();
          recyclerview.refreshComplete();
        }
      }
    });
  }
}
