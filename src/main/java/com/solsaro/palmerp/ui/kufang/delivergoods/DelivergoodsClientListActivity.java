/*
 * Shows a searchable list of client companies and returns the one the user picks to the calling
 * activity. onCreate binds the views first. It then runs initUI, which reads the intent extras and
 * sets up the adapter, the row click and the search filter. Last, initWareHouseData requests one
 * page of up to 1000 entries. The full response is kept in logicListTmp, while logicList is the
 * filtered subset backing the adapter, and every keystroke rebuilds logicList from logicListTmp.
 * Tapping a row sets RESULT_OK with extras "name" and "id" and finishes.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

public class DelivergoodsClientListActivity extends BaseActivity {
  @BindView(R.id.statusBarView) View statusBarView;
  @BindView(R.id.backBtn) ImageView backBtn;
  @BindView(R.id.btnText) TextView btnText;
  @BindView(R.id.iv_scan) ImageView ivScan;
  @BindView(R.id.searchEdit) EditText searchEdit;
  @BindView(R.id.iv_clean) ImageView ivClean;
  @BindView(R.id.tv_input_size) TextView tvInputSize;
  @BindView(R.id.titleLayout) LinearLayout titleLayout;
  @BindView(R.id.lv_logic) ListView lvLogic;

  /**
   * Master copy of every entry loaded from the server. It is replaced only by a successful
   * response and is never filtered.
   */
  private List<SpotgoodsCustomListVO.ContentBean> logicListTmp = new ArrayList<>();
  /**
   * The list the adapter shows. It is the same object passed to CommonAdapter, so it is always
   * changed in place with clear and addAll, never reassigned.
   */
  private List<SpotgoodsCustomListVO.ContentBean> logicList = new ArrayList<>();
  private CommonAdapter commonAdapter;

  /** 网络请求 */
  private ErpApi warehouseApi;

  /**
   * Each of these three is 0 when the caller did not supply the extra.
   */
  private int mchId;
  private int WarehouseId;
  private int ParentMerchantId;
  /**
   * Sent as the request's delivery type, and null when the extra is absent.
   */
  private String DistributionType;

  private void initUI() {
    // Has to be created here, before onCreate calls initWareHouseData, which uses it.
    warehouseApi = initApi(ErpApi.class);
    ivScan.setImageResource(R.mipmap.icon_sousuo);
    btnText.setVisibility(View.INVISIBLE);
    mchId = getIntent().getIntExtra("mchId", 0);
    WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
    ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
    DistributionType = getIntent().getStringExtra("DistributionType");
    searchEdit.setHint("请输入客户名称");
    commonAdapter = new CommonAdapter<SpotgoodsCustomListVO.ContentBean>(this, logicList, R.layout.item_client_list) {
      @Override public void convert(Viewholder holder, SpotgoodsCustomListVO.ContentBean item) {
        holder.setText(R.id.tv_ware_house_name, item.getName());
        holder.setText(R.id.tv_name_nei, item.getInternalCode());
        holder.setText(R.id.tv_name_shi, item.getIdentificationNum());

        // Rows are recycled, so both branches are needed. A row hidden for an item with no
        // internal code must be made visible again when it is reused for an item that has one.
        if (TextUtils.isEmpty(item.getInternalCode())) {
          holder.getView(R.id.tv_name_nei).setVisibility(View.GONE);
        } else {
          holder.getView(R.id.tv_name_nei).setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(item.getIdentificationNum())) {
          holder.getView(R.id.tv_name_shi).setVisibility(View.GONE);
        } else {
          holder.getView(R.id.tv_name_shi).setVisibility(View.VISIBLE);
        }
      }
    };
    lvLogic.setAdapter(commonAdapter);
    lvLogic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // position indexes logicList, the list currently shown, so the result matches the tapped
        // row even while a filter is active.
        intent.putExtra("name", logicList.get(position).getName());
        intent.putExtra("id", logicList.get(position).getId());
        setResult(RESULT_OK, intent);
        InputUtil.hideSoftKeyboard();
        finish();
      }
    });
    searchEdit.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // An entry matches when its name contains the typed text as entered, or its getPinYin
        // value contains the text upper-cased. For example, typing "zs" matches an entry whose
        // pinyin contains "ZS". Entries with an empty name never match.
        if (!TextUtils.isEmpty(charSequence.toString())) {  //过滤算法
          List<SpotgoodsCustomListVO.ContentBean> tempContentBeanList = new ArrayList<>();
          for (int j = 0; j < logicListTmp.size(); j++) {
            if (!TextUtils.isEmpty(logicListTmp.get(j).getName()) && (logicListTmp.get(j)
                .getName()
                .contains(charSequence.toString()) || logicListTmp.get(j)
                .getPinYin()
                .contains(charSequence.toString().toUpperCase()))) {
              tempContentBeanList.add(logicListTmp.get(j));
            }
          }
          // The matches are collected in a new list first and then copied into logicList in place,
          // so the adapter keeps the same backing list.
          logicList.clear();
          logicList.addAll(tempContentBeanList);
          commonAdapter.notifyDataSetChanged();
          ivClean.setVisibility(View.VISIBLE);
        } else {
          // Empty text restores the full loaded list and hides the clear button.
          logicList.clear();
          logicList.addAll(logicListTmp);
          commonAdapter.notifyDataSetChanged();
          ivClean.setVisibility(View.GONE);
        }
      }

      @Override public void afterTextChanged(Editable editable) {
      }
    });
    ivClean.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Setting empty text fires onTextChanged, which restores the full list in the same way as
        // deleting the text by hand.
        searchEdit.setText("");
        ivClean.setVisibility(View.GONE);
      }
    });
    // Focuses the search box and asks for the keyboard, so the user can start typing at once. The
    // null check covers the case where no input method service is returned.
    searchEdit.requestFocus();
    InputMethodManager inputMethodManager =
        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    if (inputMethodManager != null) {
      inputMethodManager.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT);
    }
  }

  private void initWareHouseData() {
    Map<String, Object> map = new HashMap<>();
    map.put("DistributionType", DistributionType);//交货类型
    // The three id lists come straight from the caller's intent and are null if it did not send
    // them.
    map.put("ParentMerchantIds", getIntent().getIntegerArrayListExtra("ParentMerchantIds"));//商家ID
    map.put("WarehouseIds", getIntent().getIntegerArrayListExtra("WarehouseIds"));//仓库ID
    map.put("MerchantIds", getIntent().getIntegerArrayListExtra("MerchantIds"));
    map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
    // Only page 1 with a size of 1000 is requested and no further pages are fetched, so at most
    // 1000 entries are available to search.
    map.put("PageIndex", 1);
    map.put("PageSize", 1000);
    requestEnqueue(
        false, warehouseApi.getSendRegisterAssCompanyList(RequestBodyBuilder.toRequestBody(map)),
        new Callback<SpotgoodsCustomListVO>() {
          @Override public void onResponse(Call<SpotgoodsCustomListVO> call,
              Response<SpotgoodsCustomListVO> response) {
            // A status of "1" is treated as success. On any other status or a null content, both
            // lists keep their previous entries.
            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
              if (response.body().getContent() != null) {
                // Fills the master copy first and then copies it into logicList. The text already
                // in the search box is then applied again, keeping the cursor where it was.
                logicListTmp.clear();
                logicListTmp.addAll(response.body().getContent());
                logicList.clear();
                logicList.addAll(logicListTmp);
                commonAdapter.notifyDataSetChanged();
                int selection = searchEdit.getSelectionStart();
                searchEdit.setText(searchEdit.getText().toString());
                searchEdit.setSelection(Math.max(0, Math.min(selection, searchEdit.length())));
              }
            }
          }

          @Override public void onFailure(Call<SpotgoodsCustomListVO> call, Throwable t) {
          }
        });
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_delivergoods_client_list);
    // Binding has to come before initUI, which uses the bound views, and initUI has to come before
    // initWareHouseData, which needs warehouseApi and commonAdapter.
    ButterKnife.bind(this);
    initBackBtn();
    initUI();
    initWareHouseData();//数据
  }
}
