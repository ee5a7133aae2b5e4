/*
 * Lets the user search parts for one warehouse position and add the chosen ones as a batch of
 * stock-taking tasks. initUI reads the warehouse and position from the launching intent and wires
 * every listener. Search, reset, pull-to-refresh and load-more all set PageIndex and call
 * initData, which posts the filters and fills contentBeans, the list the adapter is built with.
 * Row taps and the select-all box flip selection flags on those same beans and keep the selected
 * count in step. submitData sends the selected ids, then clears the selection, sets hasChange and
 * reloads, so leaving the screen reports a refresh to the caller.
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.PartSearchListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import app.permission.PartNumberFormatter;

import retrofit2.Callback;
import callback.ItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

public class KufangCheckPositionAddActivity extends BaseActivity {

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
  @BindView(R.id.tv_select_warehouse_show)
  TextView tvSelectWarehouseShow;
  @BindView(R.id.tv_select_warehouse)
  TextView tvSelectWarehouse;
  @BindView(R.id.tv_position_show)
  TextView tvPositionShow;
  @BindView(R.id.tv_position)
  TextView tvPosition;
  @BindView(R.id.ed_part_name)
  EditText edPartName;
  @BindView(R.id.iv_del_part_name)
  ImageView ivDelPartName;
  @BindView(R.id.ed_part_num)
  EditText edPartNum;
  @BindView(R.id.iv_del_part_num)
  ImageView ivDelPartNum;
  @BindView(R.id.tv_spec)
  TextView tvSpec;
  @BindView(R.id.iv_del_spec)
  ImageView ivDelSpec;
  @BindView(R.id.ll_hidden_layout)
  LinearLayout llHiddenLayout;
  @BindView(R.id.tv_reset)
  TextView tvReset;
  @BindView(R.id.tv_search)
  TextView tvSearch;
  @BindView(R.id.iv_expand)
  ImageView ivExpand;
  @BindView(R.id.recyclerview)
  XRecyclerView recyclerview;
  @BindView(R.id.iv_empty)
  ImageView ivEmpty;
  @BindView(R.id.selectCheckBox)
  CheckBox selectCheckBox;
  @BindView(R.id.tv_item_num_select)
  TextView tvItemNumSelect;
  @BindView(R.id.dctv_create)
  DrawableCenterTextView dctvCreate;

  /**
   * Read from the intent extras in initUI, defaulting to 0 when absent, and sent with every search
   * so results stay limited to this warehouse and position.
   */
  private int warehouseId;
  private int positionId;
  private String warehouseName;
  private String positionName;
  /**
   * One-based page number. Search and refresh reset it to 1, load-more increments it before the
   * request, and a failed request steps it back.
   */
  private int PageIndex = 1;
  private KufangCheckPositionAddAdapter kufangCheckPositionAddAdapter;
  /**
   * The adapter is built with this list, so initData and the selection handlers change it in place
   * with clear, addAll and setSelect and then notify the adapter, rather than assigning a new
   * list.
   */
  private List<PartSearchListVO.ContentBean> contentBeans = new ArrayList<>();
  /**
   * Becomes true only after a successful submit; both back paths read it to decide whether to
   * return the refresh flag.
   */
  private boolean hasChange;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_kufang_check_position_add);
    ButterKnife.bind(this);
    // initUI must run after bind because every listener it sets up dereferences the bound view
    // fields.
    initUI();
  }

  /**
   * Builds the search body from the three filter fields plus warehouse, position and page, and
   * posts it. Page 1 replaces the list, while later pages append to it.
   */
  private void initData() {
    Map<String, Object> map = new HashMap<>();
    map.put("MerchantId", LoginUtil.getMchId(KufangCheckPositionAddActivity.this));
    map.put("PartNumber", edPartNum.getText().toString());
    map.put("PartAliase", edPartName.getText().toString());
    map.put("Spec", tvSpec.getText().toString());
    map.put("IsUsed", "1");
    map.put("IsNoStocking", true);
    map.put("WarehouseId", warehouseId);
    map.put("PositionId", positionId);
    map.put("PageIndex", PageIndex);
    // With 20 rows per page, page 3 asks the server for rows 41 to 60.
    map.put("PageSize", 20);
    Call<PartSearchListVO> call =
        initApi(ErpApi.class)
            .queryBrandPartCommonListByCondition(RequestBodyBuilder.toRequestBody(map));
    requestEnqueue(
        true,
        call,
        new Callback<PartSearchListVO>() {
          @Override
          public void onResponse(Call<PartSearchListVO> call, Response<PartSearchListVO> response) {
            // A status of "1" in the body counts as success; any other status, or an HTTP error,
            // falls to the else branch.
            if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
              // A first page starts a fresh result set, so old rows and the selected count are
              // dropped before the new rows are added.
              if (PageIndex == 1) {
                contentBeans.clear();
                tvItemNumSelect.setText(String.valueOf(0));
              }
              // An empty page means the end of the results, so load-more is switched off. For
              // example, if page 3 returns no rows, PageIndex stays at 3 and no further load is
              // offered until a refresh.
              if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                contentBeans.addAll(response.body().getContent());
                recyclerview.setLoadingMoreEnabled(true);
                // New unselected rows have just been appended, so the list can no longer be fully
                // selected.
                selectCheckBox.setChecked(false);
              } else {
                recyclerview.setLoadingMoreEnabled(false);
              }
              kufangCheckPositionAddAdapter.notifyDataSetChanged();

              // After a first page with no rows, the list is hidden and the empty image is shown
              // in its place. Tapping that image triggers a refresh.
              if(contentBeans.size() == 0) {
                recyclerview.setVisibility(View.GONE);
                ivEmpty.setVisibility(View.VISIBLE);
                selectCheckBox.setChecked(false);
              } else {
                recyclerview.setVisibility(View.VISIBLE);
                ivEmpty.setVisibility(View.GONE);
              }
            } else {
              // Rolls back the increment made by onLoadMore. For example, if loading moves 2 to 3
              // and the request fails, PageIndex returns to 2, so the next load-more asks for page
              // 3 again.
              if (PageIndex > 1) PageIndex--;
              if (response.body() != null) showToast(response.body().getMessage(), false);
            }
            // Ends both spinners on every response, because either a refresh or a load-more may
            // have started this request.
            if(recyclerview != null) {
              recyclerview.loadMoreComplete();
              recyclerview.refreshComplete();
            }
          }

          @Override
          public void onFailure(Call<PartSearchListVO> call, Throwable t) {
            if (PageIndex > 1) PageIndex--;
            if(recyclerview != null) {
              recyclerview.loadMoreComplete();
              recyclerview.refreshComplete();
            }
          }
        });
  }

  private void initUI() {

    titleNameText.setText("添加配件");
    tvSelectWarehouseShow.setText(PartNumberFormatter.spreadCharacters("仓库", 4));
    tvPositionShow.setText(PartNumberFormatter.spreadCharacters("仓位", 4));
    // Missing extras give id 0 and null names.
    positionId = getIntent().getIntExtra("positionId", 0);
    warehouseId = getIntent().getIntExtra("warehouseId", 0);
    positionName = getIntent().getStringExtra("positionName");
    warehouseName = getIntent().getStringExtra("warehouseName");

    tvSelectWarehouse.setText(warehouseName);
    tvPosition.setText(positionName);


    // Toggles the extra filter panel and swaps the arrow icon to match its state.
    ivExpand.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(llHiddenLayout.getVisibility() == View.VISIBLE) {
          llHiddenLayout.setVisibility(View.GONE);
          ivExpand.setImageResource(R.mipmap.kcll_icon_zhankai);
        } else {
          llHiddenLayout.setVisibility(View.VISIBLE);
          ivExpand.setImageResource(R.mipmap.kcll_icon_shouqi);
        }
      }
    });

    edPartName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      // The clear icon is shown only while the field holds text, and this also runs when the clear
      // icon empties the field.
      @Override
      public void afterTextChanged(Editable s) {
        if(edPartName.length() == 0) {
          ivDelPartName.setVisibility(View.GONE);
        } else {
          ivDelPartName.setVisibility(View.VISIBLE);
        }
      }
    });

    ivDelPartName.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        edPartName.setText("");
      }
    });

    edPartNum.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if(edPartNum.length() == 0) {
          ivDelPartNum.setVisibility(View.GONE);
        } else {
          ivDelPartNum.setVisibility(View.VISIBLE);
        }
      }
    });

    ivDelPartNum.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        edPartNum.setText("");
      }
    });

    tvSpec.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(KufangCheckPositionAddActivity.this, PartSpecListActivity.class);
        // Request code 500 is the one onActivityResult handles, putting the picked spec name into
        // tvSpec.
        startActivityForResult(intent, 500);
      }
    });

    ivDelSpec.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // tvSpec is not an EditText and has no watcher, so its clear icon must be hidden by hand
        // here and in reset.
        tvSpec.setText("");
        ivDelSpec.setVisibility(View.GONE);
      }
    });

    tvReset.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        edPartName.setText("");
        edPartNum.setText("");
        tvSpec.setText("");
        ivDelSpec.setVisibility(View.GONE);
        // Clears all filters, then triggers the list's refresh, which goes through onRefresh and
        // reloads page 1 with empty filters.
        recyclerview.refresh();
      }
    });

    tvSearch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A new search always starts from the first page.
        PageIndex = 1;
        initData();
      }
    });

    dctvCreate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        submitData();
      }
    });

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerview.setLayoutManager(layoutManager);
    recyclerview.setRefreshProgressStyle(12);
    recyclerview.setLoadingMoreProgressStyle(9);
    recyclerview.setArrowImageView(R.drawable.loading_drop_down);

    // Tapping a row flips its flag and then rescans the whole list. For example, with 3 rows of
    // which 2 are selected, the count shows 2 and select-all stays unchecked, because one row is
    // not selected.
    kufangCheckPositionAddAdapter = new KufangCheckPositionAddAdapter(this, contentBeans, new ItemClickListener() {
      @Override
      public void onitemclick(int position, int type) {
        contentBeans.get(position).setSelect(!contentBeans.get(position).isSelect());
        kufangCheckPositionAddAdapter.notifyDataSetChanged();
        // 判断列表是否已全部选中
        boolean checkGoodPart = true;
        int selectNum = 0;
        for (int j = 0; j < contentBeans.size(); j++) {
          if (contentBeans.get(j).isSelect()) {
            selectNum++;
            continue;
          } else {
            checkGoodPart = false;
          }
        }
        selectCheckBox.setChecked(checkGoodPart);
        tvItemNumSelect.setText(String.valueOf(selectNum));
      }
    });
    recyclerview.setAdapter(kufangCheckPositionAddAdapter);

    // Pull-down reloads from page 1, and scrolling to the end fetches the next page and appends
    // it.
    recyclerview.setLoadingListener(
        new XRecyclerView.LoadingListener() {
          @Override
          public void onRefresh() {
            PageIndex = 1;
            initData();
          }

          @Override
          public void onLoadMore() {
            PageIndex++;
            initData();
          }
        });

    // No change listener is attached, so setChecked calls made by code in initData and submitData
    // only update the box and never change row flags. Only a user click reaches the handler below.
    selectCheckBox.setOnCheckedChangeListener(null);
    // By the time onClick runs, the box has already toggled, so its new state is applied to every
    // row. The count then becomes either the full list size or 0.
    selectCheckBox.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        for (int i = 0; i < contentBeans.size(); i++) {
          if (selectCheckBox.isChecked()) {
            if (!contentBeans.get(i).isSelect()) {
              contentBeans.get(i).setSelect(true);
            }
          } else {
            if (contentBeans.get(i).isSelect()) {
              contentBeans.get(i).setSelect(false);
            }
          }
        }
        kufangCheckPositionAddAdapter.notifyDataSetChanged();
        if (selectCheckBox.isChecked()) {
          tvItemNumSelect.setText(String.valueOf(contentBeans.size()));
        } else {
          tvItemNumSelect.setText(String.valueOf(0));
        }
      }
    });

    // Tells the calling screen to reload only when at least one batch was added.
    backBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (hasChange) {
          Intent intent = new Intent();
          intent.putExtra("refresh", true);
          setResult(RESULT_OK, intent);
        }
        finish();
      }
    });

    ivEmpty.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        recyclerview.refresh();
      }
    });

  }

  /**
   * Collects part, brand and inventory-item ids from each selected row. An empty selection shows a
   * toast and sends nothing.
   */
  private void submitData() {
    List<Map<String, Object>> list = new ArrayList<>();
    for (int i = 0; i < contentBeans.size(); i++) {
      if (contentBeans.get(i).isSelect()) {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", contentBeans.get(i).getPartId());
        map.put("BrandId", contentBeans.get(i).getBrandId());
        map.put("InventoryItemId", contentBeans.get(i).getInventoryItemId());
        list.add(map);
      }
    }

    if(list.size() == 0) {
      showToast("请选择添加的配件", false);
      return;
    }

    // The selected rows are wrapped with a request header and posted in one call.
    Call<BaseVO> call =
        initApiMobileV2(ErpApi.class)
            .batchCreateStockTakingTask(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(list)));
    requestEnqueue(
        true,
        call,
        new Callback<BaseVO>() {
          @Override
          public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
            // After a successful add, the selection is cleared, hasChange is set and page 1 is
            // reloaded.
            if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
              showToast("添加成功", true);
              for (int i = 0; i < contentBeans.size(); i++) {
                if (contentBeans.get(i).isSelect()) {
                  contentBeans.get(i).setSelect(false);
                }
              }
              kufangCheckPositionAddAdapter.notifyDataSetChanged();
              selectCheckBox.setChecked(false);
              hasChange = true;
              recyclerview.refresh();
            } else if (response.body() != null) showToast(response.body().getMessage(), false);
          }

          @Override
          public void onFailure(Call<BaseVO> call, Throwable t) {

          }
        });
  }

  /**
   * The spec picker returns its choice in the "name" extra, and a missing extra leaves the current
   * spec unchanged.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 500:
        if (data != null) {
          String spec = data.getStringExtra("name");
          if (spec != null) {
            tvSpec.setText(spec);
            ivDelSpec.setVisibility(View.VISIBLE);
          }
        }
        break;
    }
  }

  /**
   * The hardware back key repeats the back button's logic, returning the refresh flag when
   * hasChange is set before finishing.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (hasChange) {
        Intent intent = new Intent();
        intent.putExtra("refresh", true);
        setResult(RESULT_OK, intent);
      }
      finish();
    }
    return super.onKeyDown(keyCode, event);
  }

}
