/*
 * Loads one large page of logistics entries once, for the merchant, warehouse and parent-merchant
 * id lists passed in, and filters it locally as the user types. The server result is kept whole in
 * logicListTmp, while logicList holds the filtered rows the ListView adapter shows. The text
 * watcher rebuilds logicList from logicListTmp on each change, and the response handler
 * re-triggers that watcher so a query typed before the data arrived is applied. Tapping a row
 * returns its name and id as the activity result.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.SpotgoodsCustomListVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import app.permission.InputUtil;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

public class DelivergoodsLogicListForSearchActivity extends BaseActivity {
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
  @BindView(R.id.lv_logic)
  ListView lvLogic;

  /**
   * Full server result, used only as the source for filtering; logicList is what the adapter
   * renders and the click handler indexes.
   */
  private List<SpotgoodsCustomListVO.ContentBean> logicListTmp = new ArrayList<>();
  private List<SpotgoodsCustomListVO.ContentBean> logicList = new ArrayList<>();

  private int WarehouseId;
  private int ParentMerchantId;
  private String DistributionType;
  private CommonAdapter commonAdapter;
  private ErpApi warehouseApi;
  private int mchId;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activicy_logistics_for_search_delivergoods);
    ButterKnife.bind(this);

    initBackBtn();
    initUI();
    // Runs after initUI because the request needs warehouseApi, and its response handler depends
    // on the text watcher already being installed.
    initByPartData();
  }

  private void initByPartData() {
    Map<String, Object> requestMap = new HashMap<>();
    requestMap.put("DistributionType", DistributionType);
    // The three id lists come straight from the intent; an extra that is absent is sent as null.
    requestMap.put("ParentMerchantIds", getIntent().getIntegerArrayListExtra("ParentMerchantIds"));
    requestMap.put("WarehouseIds", getIntent().getIntegerArrayListExtra("WarehouseIds"));
    requestMap.put("MerchantIds", getIntent().getIntegerArrayListExtra("MerchantIds"));
    requestMap.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
    requestMap.put("PageIndex", 1);
    // A single request for up to 1000 rows; no further pages are fetched, so filtering only ever
    // sees this first page.
    requestMap.put("PageSize", 1000);
    requestEnqueue(true, warehouseApi.getSendRegisterLogisticsCustomList(RequestBodyBuilder.toRequestBody(requestMap)),
        new Callback<SpotgoodsCustomListVO>() {
          @Override
          public void onResponse(Call<SpotgoodsCustomListVO> call,
              Response<SpotgoodsCustomListVO> response) {
            // The request is made once, from onCreate. On success the full set is stored and the
            // text already in the search box is applied to it again.
            if (response.isSuccessful() && response.body().getStatus()
                .equals("1") && response.body().getContent() != null) {
              logicListTmp.clear();
              logicListTmp.addAll(response.body().getContent());

              // setText moves the cursor, so its end position is saved first and restored, clamped
              // to the text length, e.g. a cursor at 3 in "abc" goes back to 3.
              int selection = searchEdit.getSelectionEnd();
              searchEdit.setText(searchEdit.getText());
              searchEdit.setSelection(Math.max(0, Math.min(selection, searchEdit.length())));
            }
          }

          // A failed request leaves logicListTmp as it was, so an empty search shows nothing until
          // the screen is opened again.
          @Override
          public void onFailure(Call<SpotgoodsCustomListVO> call, Throwable t) {
          }
        });
  }

  private void initUI() {
    warehouseApi = initApi(ErpApi.class);
    ivScan.setImageResource(R.mipmap.icon_sousuo);
    btnText.setVisibility(View.INVISIBLE);
    mchId = getIntent().getIntExtra("mchId", 0);
    WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
    ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
    DistributionType = getIntent().getStringExtra("DistributionType");
    searchEdit.setHint("请输入物流公司名称");

    // Each row shows only the entry's name, in the shared single-text item layout.
    commonAdapter = new CommonAdapter<SpotgoodsCustomListVO.ContentBean>(DelivergoodsLogicListForSearchActivity.this
            , logicList, R.layout.item_kufang_check_search_ware) {
          @Override
          public void convert(Viewholder holder, SpotgoodsCustomListVO.ContentBean item) {
            holder.setText(R.id.tv_ware_house_name, item.getName());
          }
        };
    lvLogic.setAdapter(commonAdapter);

    lvLogic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        Intent intent = new Intent();
        // position refers to the filtered logicList, not the full logicListTmp, so the returned
        // entry is the one the user actually saw.
        intent.putExtra("name", logicList.get(position).getName());
        intent.putExtra("id", logicList.get(position).getId());
        setResult(Activity.RESULT_OK, intent);
        InputUtil.hideSoftKeyboard();
        DelivergoodsLogicListForSearchActivity.this.finish();
      }
    });

    searchEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Entries with an empty name are skipped. The name match is case-sensitive on the raw
        // text, while the pinyin field is compared with the upper-cased text, e.g. typing "sf"
        // matches a pinyin containing "SF".
        if (!TextUtils.isEmpty(charSequence.toString())) {
          List<SpotgoodsCustomListVO.ContentBean> list = new ArrayList<>();
          for (int j = 0; j < logicListTmp.size(); j++) {
            if (!TextUtils.isEmpty(logicListTmp.get(j).getName())) {
              if (logicListTmp.get(j).getName().contains(charSequence.toString())
                  || logicListTmp.get(j).getPinYin().contains(charSequence.toString().toUpperCase())) {
                list.add(logicListTmp.get(j));
              }
            }
          }
          logicList.clear();
          logicList.addAll(list);
          commonAdapter.notifyDataSetChanged();
          ivClean.setVisibility(View.VISIBLE);
        } else {
          // Empty text restores the full list and hides the clear button.
          logicList.clear();
          logicList.addAll(logicListTmp);
          commonAdapter.notifyDataSetChanged();
          ivClean.setVisibility(View.GONE);
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });

    ivClean.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Setting empty text fires onTextChanged, which restores the full list.
        searchEdit.setText("");
        ivClean.setVisibility(View.GONE);
      }
    });
  }
}
