/*
 * Lets the user search part names and returns the chosen one to the caller. Typing resets pageNum
 * to 1, cancels any pending request and calls initData, which posts the text and page. A reply
 * with status "1" replaces the list (page 1) or extends it, then advances pageNum. Scrolling to
 * the end re-runs initData at the current pageNum. Tapping a row or the confirm button sets
 * RESULT_OK with the name under the "name" extra and finishes.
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

public class PartMaintainEditNameActivity extends BaseActivity {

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
  /**
   * The adapter is given this same list, so it is changed in place and followed by
   * notifyDataSetChanged rather than being replaced.
   */
  private List<PartMaintainNameVO.ContentBean> contentBeans = new ArrayList<>();
  /**
   * Next page to request. onTextChanged resets it to 1, and only a used successful reply advances
   * it, so after a failed load the next scroll asks for the same page again.
   */
  private int pageNum = 1;
  private PartMaintainEditNameAdapter partMaintainEditNameAdapter;
  /**
   * The latest request, kept so that a new search or load more can cancel it before starting
   * another.
   */
  private Call<PartMaintainNameVO> kufangCheckListVOCall;

  @OnClick({R.id.btnText, R.id.iv_scan}) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btnText:
        // Confirm returns whatever was typed, even if no list entry matches it; an empty field
        // only shows a toast and the screen stays open.
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
          Intent intent = new Intent();
          intent.putExtra("name", searchEdit.getText().toString());
          setResult(RESULT_OK, intent);
          finish();
        } else {
          showToast("配件名称不能为空", false);
        }
        break;
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_part_maintain_edit_name);
    ButterKnife.bind(this);
    initBackBtn();
    initUI();
  }

  private void initUI() {
    ivScan.setImageResource(R.mipmap.icon_sousuo);
    btnText.setText("确定");
    searchEdit.setHint("请输入配件名称");
    warehouseApi = initApi(ErpApi.class);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PartMaintainEditNameActivity.this);
    recyclerview.setLayoutManager(linearLayoutManager);
    recyclerview.setLoadingMoreProgressStyle(9);
    recyclerview.setArrowImageView(R.drawable.loading_drop_down);
    partMaintainEditNameAdapter = new PartMaintainEditNameAdapter(
        PartMaintainEditNameActivity.this, contentBeans, new OnItemClickListener() {
      @Override public void onitemclick(int position) {
        // Looks the row up in contentBeans by position and returns its name at once.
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
        // The call is cancelled first so two requests are not in flight together. pageNum is not
        // touched here because the last used reply already advanced it; after page 1 loads,
        // pageNum is 2, so this asks for page 2.
        if (kufangCheckListVOCall != null) {
          kufangCheckListVOCall.cancel();
        }
        initData(searchEdit.getText().toString());
      }
    });
    searchEdit.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty text starts a fresh search from page 1. Clearing the field empties the
        // list locally without contacting the server.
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
        // setText("") triggers onTextChanged with empty text, which also empties the list.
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

  private void initData(String name) {
    kufangCheckListVOCall = warehouseApi.getPartAliaseListByCondition(RequestBodyBuilder.partAliaseRequest(name,pageNum));
    requestEnqueue(false, kufangCheckListVOCall, new Callback<PartMaintainNameVO>() {
      @Override public void onFailure(Call<PartMaintainNameVO> call, Throwable t) {
        if (recyclerview != null) {
          recyclerview.loadMoreComplete();
          recyclerview.refreshComplete();
        }
      }

      @Override public void onResponse(Call<PartMaintainNameVO> call,
          Response<PartMaintainNameVO> response) {
        if (response.isSuccessful()) {
          // TextUtils.equals treats a null status as a mismatch instead of throwing.
          if (TextUtils.equals(response.body().getStatus(), "1")) {
            // Dropping old rows on page 1 makes a new query's results replace the previous query's
            // instead of following them.
            if (pageNum == 1) {
              contentBeans.clear();
            }
            // Clearing the field does not cancel the pending call, so this check discards a reply
            // that arrives afterwards; without it, the emptied list would refill.
            if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
              contentBeans.addAll(response.body().getContent());
              partMaintainEditNameAdapter.notifyDataSetChanged();
              pageNum++;
            }
          }
        }
        // Both indicators are reset whether or not the reply was used.
        if (recyclerview != null) {
          recyclerview.loadMoreComplete();
          recyclerview.refreshComplete();
        }
      }
    });
  }
}
