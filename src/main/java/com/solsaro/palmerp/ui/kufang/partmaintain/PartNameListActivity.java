/*
 * Lets the user find a part name: each edit to the search box sends a server query and shows the
 * matching names in a list. Tapping a row makes it the only selected entry. Confirming returns
 * that entry's name, or the raw typed text if nothing is selected, as the "name" extra with
 * RESULT_OK. The list contentBeans is shared with the adapter, and the selection contentBean is
 * cleared on every text change, so a result can never pair a stale selection with new text.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.solsaro.palmerp.vo.PartMaintainBrandVO;
import com.solsaro.palmerp.vo.PartMaintainNameVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import callback.OnItemClickListener;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.InputUtil;

public class PartNameListActivity extends BaseActivity {


  @BindView(R.id.edit_search_content)
  EditText editSearchContent;
  @BindView(R.id.iv_del_rate)
  ImageView ivDelRate;
  @BindView(R.id.recyclerview)
  XRecyclerView recyclerview;
  @BindView(R.id.tv_cancel)
  TextView tvCancel;
  @BindView(R.id.tv_affirm)
  TextView tvAffirm;
  @BindView(R.id.lly_bottom_btn)
  LinearLayout llyBottomBtn;

  /**
   * Assigned in initUI and used by every request from initData.
   */
  private ErpApi warehouseApi;
  private Call<PartMaintainBrandVO> kufangCheckListVOCall;

  /**
   * The adapter holds this same list, so every change here must be followed by
   * notifyDataSetChanged to reach the screen.
   */
  private List<PartMaintainNameVO.ContentBean> contentBeans = new ArrayList<>();
  /**
   * The selected row's entry; null means confirming returns the typed text instead.
   */
  private PartMaintainNameVO.ContentBean contentBean = null;
  private PartMaintainEditNameAdapter partMaintainEditNameAdapter;
  /**
   * Reset to 1 for each new search text. With load-more disabled, nothing in this screen raises
   * it, so each reply replaces the list.
   */
  private int pageNum = 1;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_part_brand_list);
    // Binding must come before initUI, which reads the bound views right away.
    ButterKnife.bind(this);

    initUI();

  }

  // 按输入内容搜索配件名称列表
  private void initData(final String text) {
    // For the text "bolt" the body is PartAliaseSearchText="bolt", PageIndex=1, PageSize=100, so
    // one reply brings at most one page of 100 names.
    Map<String, Object> body = new HashMap<>();
    body.put("PartAliaseSearchText", text);
    body.put("PageIndex", pageNum);
    body.put("PageSize", 100);

    requestEnqueue(false, warehouseApi.getPartAliaseListByCondition(RequestBodyBuilder.toRequestBody(body)),
        new Callback<PartMaintainNameVO>() {
          @Override
          public void onFailure(Call<PartMaintainNameVO> call, Throwable t) {
            // The view field can be null once the bindings are cleared, hence the check before
            // ending the list's loading state.
            if (recyclerview != null) {
              recyclerview.loadMoreComplete();
              recyclerview.refreshComplete();
            }
          }

          @Override
          public void onResponse(Call<PartMaintainNameVO> call, Response<PartMaintainNameVO> response) {

            // A reply is dropped if the box no longer holds its text (emptied or changed while the
            // request was in flight), so stale results don't reappear.
            if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")
                && TextUtils.equals(text, editSearchContent.getText().toString())) {
              // On page 1 the reply replaces the list; any later page would be appended to it.
              if (pageNum == 1) {
                contentBeans.clear();
              }
              contentBeans.addAll(response.body().getContent());
              partMaintainEditNameAdapter.notifyDataSetChanged();
            }

            // The loading state is ended whether or not the reply was accepted, so a rejected
            // reply cannot leave the list stuck loading.
            if (recyclerview != null) {
              recyclerview.loadMoreComplete();
              recyclerview.refreshComplete();
            }
          }
        });
  }

  private void initUI() {
    warehouseApi = initApi(ErpApi.class);

    editSearchContent.setHint("请输入配件名称");

    LinearLayoutManager manager = new LinearLayoutManager(PartNameListActivity.this);
    recyclerview.setLayoutManager(manager);
    recyclerview.setLoadingMoreProgressStyle(9);
    recyclerview.setArrowImageView(R.drawable.loading_drop_down);

    partMaintainEditNameAdapter =
        new PartMaintainEditNameAdapter(this, contentBeans, new OnItemClickListener() {
          @Override
          public void onitemclick(int position) {
            // Single selection: every flag is cleared and then only the tapped entry is set.
            // Tapping row 3 after row 0 leaves only row 3 flagged.
            for (int j = 0; j < contentBeans.size(); j++) {
              contentBeans.get(j).setSelect(false);
            }
            contentBean = contentBeans.get(position);
            contentBean.setSelect(true);
            partMaintainEditNameAdapter.notifyDataSetChanged();
          }
        });
    recyclerview.setAdapter(partMaintainEditNameAdapter);
    // With load-more and pull-to-refresh both off, editing the text is the only thing that starts
    // a request.
    recyclerview.setLoadingMoreEnabled(false);
    recyclerview.setPullRefreshEnabled(false);

    editSearchContent.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs before afterTextChanged, so the old selection and results are gone before a new
        // request is made for the new text.
        contentBean = null;
        contentBeans.clear();
        partMaintainEditNameAdapter.notifyDataSetChanged();
      }

      @Override
      public void afterTextChanged(Editable s) {
        String text = editSearchContent.getText().toString();
        // Empty text sends no request; it only hides the delete icon and empties the list.
        if (!TextUtils.isEmpty(text)) {
          pageNum = 1;
          ivDelRate.setVisibility(View.VISIBLE);
          initData(text);
        } else {
          ivDelRate.setVisibility(View.GONE);
          contentBeans.clear();
          partMaintainEditNameAdapter.notifyDataSetChanged();
        }
      }
    });
  }

  /**
   * iv_del_rate empties the search box, which also clears the list.
   */
  @OnClick({ R.id.iv_del_rate, R.id.tv_cancel, R.id.tv_affirm })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_del_rate:
        // Setting empty text fires the text watcher, which hides the icon and empties the list, so
        // no other cleanup is needed here.
        editSearchContent.setText("");
        break;
      case R.id.tv_affirm:
        // The keyboard is hidden before the activity finishes.
        InputUtil.hideSoftKeyboard();
        Intent intent = new Intent();
        // With no row selected, whatever is in the box is returned, and that can be an empty
        // string.
        if (contentBean == null) {
          intent.putExtra("name", editSearchContent.getText().toString());
        } else {
          intent.putExtra("name", contentBean.getName());
        }
        setResult(RESULT_OK, intent);
        finish();
        break;
      // Cancel finishes without calling setResult, so the caller receives the default canceled
      // result and no "name" extra.
      case R.id.tv_cancel:
        finish();
        break;
    }
  }
}
