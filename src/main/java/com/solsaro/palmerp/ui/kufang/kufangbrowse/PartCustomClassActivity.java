/*
 * Shows a multi-select list of dictionary entries fetched from the server, with a name filter and
 * a select-all checkbox, and returns the chosen entries to the caller. Codes passed in the
 * "CustomClassList" extra come back pre-selected. contentBeansTemp holds the full response and
 * contentBeans holds what is shown. Both lists share the same bean objects, so a selection made
 * while a filter is active is kept in the full list. The confirm button reads the full list and
 * returns codes and comma-joined names with RESULT_OK.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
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
import com.solsaro.palmerp.vo.BackOutCauseBean;

import java.util.ArrayList;
import java.util.List;

import app.api.UserAuthApi;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class PartCustomClassActivity extends BaseActivity {

  /**
   * ButterKnife.bind in onCreate fills these fields; they are null before that call.
   */
  @BindView(R.id.tv_input_size)
  TextView tvInputSize;
  @BindView(R.id.backBtn)
  ImageView backBtn;
  @BindView(R.id.btnText)
  TextView btnText;
  @BindView(R.id.statusBarView)
  View statusBarView;
  @BindView(R.id.titleLayout)
  LinearLayout titleLayout;
  @BindView(R.id.iv_scan)
  ImageView ivScan;
  @BindView(R.id.searchEdit)
  EditText searchEdit;
  @BindView(R.id.iv_clean)
  ImageView ivClean;
  @BindView(R.id.tv_edit)
  TextView tvEdit;
  @BindView(R.id.selectCheckBox)
  CheckBox selectCheckBox;
  @BindView(R.id.lv_logic)
  ListView lvLogic;
  @BindView(R.id.dctv_create)
  TextView dctvCreate;
  /**
   * contentBeans is the displayed subset, contentBeansTemp the complete server list; filtering
   * rebuilds the first from the second.
   */
  private List<BackOutCauseBean.ContentBean> contentBeans = new ArrayList<>();
  private List<BackOutCauseBean.ContentBean> contentBeansTemp = new ArrayList<>();
  private CommonAdapter commonAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before bind, and initUI must create commonAdapter before the response
    // handler calls notifyDataSetChanged on it.
    setContentView(R.layout.activity_part_custom_class);
    ButterKnife.bind(this);
    initBackBtn();
    initUI();
    initData();
  }

  private void checkIsAllCheck() {
    // allCheck stays true only if every displayed item is selected. For example, three shown items
    // with two selected leave it false.
    boolean allCheck = true;
    for (int i = 0; i < contentBeans.size(); i++) {
      if (!contentBeans.get(i).isSelect()) {
        allCheck = false;
      }
    }
    // An empty list, such as a filter with no matches, shows the box unchecked rather than
    // vacuously checked.
    if (contentBeans.size() > 0) {
      selectCheckBox.setChecked(allCheck);
    } else {
      selectCheckBox.setChecked(false);
    }
  }

  private void initData() {
    UserAuthApi authApi = initApi(UserAuthApi.class);
    // The group id is sent to the server as is.
    Call<BackOutCauseBean> backOutCauseBeanCall = authApi.getMerchantDictByGroupId(107);
    requestEnqueue(true, backOutCauseBeanCall, new Callback<BackOutCauseBean>() {
      @Override
      public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
          Intent intent = getIntent();
          // Codes the caller passed in are compared against each entry's dict code, so those
          // entries open already selected.
          ArrayList<String> customClassListIntent = intent.getStringArrayListExtra("CustomClassList");
          contentBeansTemp.clear();
          contentBeansTemp.addAll(response.body().getContent());

          if (customClassListIntent != null && customClassListIntent.size() > 0) {
            for (int i = 0; i < contentBeansTemp.size(); i++) {
              if (customClassListIntent.contains(contentBeansTemp.get(i).getDictCode())) {
                contentBeansTemp.get(i).setSelect(true);
              }
            }
          }

          // Replaces the displayed list with the full one, so any filter text already typed stops
          // applying until it changes again.
          contentBeans.clear();
          contentBeans.addAll(contentBeansTemp);
          commonAdapter.notifyDataSetChanged();
          checkIsAllCheck();
        } else {
          // A failed response only shows a message when a body exists; otherwise nothing is shown.
          if (response.body() != null) {
            showToast(response.body().getMessage(), false);
          }
        }
      }

      @Override
      public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

      }
    });
  }

  private void initUI() {
    ivScan.setImageResource(com.solsaro.palmerp.R.mipmap.icon_sousuo);
    btnText.setVisibility(View.INVISIBLE);
    searchEdit.setHint("请输入编码类别");
    commonAdapter = new CommonAdapter<BackOutCauseBean.ContentBean>(PartCustomClassActivity.this, contentBeans,
            R.layout.item_part_custom_class_list) {
      @Override
      public void convert(Viewholder holder, BackOutCauseBean.ContentBean contentBean) {
        // A row shows the entry's name and a selected or unselected icon taken from the bean's
        // flag.
        holder.setText(R.id.tv_ware_house_name, contentBean.getDictName());
        if (contentBean.isSelect()) {
          ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_yixuan);
        } else {
          ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_weixuan_bai);
        }
      }
    };
    lvLogic.setAdapter(commonAdapter);
    lvLogic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The position indexes contentBeans, the filtered list given to the adapter. The toggle
        // changes a bean shared with contentBeansTemp.
        contentBeans.get(i).setSelect(!contentBeans.get(i).isSelect());
        checkIsAllCheck();
        commonAdapter.notifyDataSetChanged();
      }
    });

    searchEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(s.toString())) {
          // This local shadows the field, which is why the field is written below through
          // PartCustomClassActivity.this.
          List<BackOutCauseBean.ContentBean> contentBeans = new ArrayList<>();
          for (int i = 0; i < contentBeansTemp.size(); i++) {
            if (!TextUtils.isEmpty(contentBeansTemp.get(i).getDictName())) {
              // The match is a case-sensitive substring test. Typing "A" keeps "ABC" and "BAD" but
              // drops "abc", and entries with empty names never match.
              if (contentBeansTemp.get(i).getDictName().contains(s.toString())) {
                contentBeans.add(contentBeansTemp.get(i));
              }
            }
          }

          PartCustomClassActivity.this.contentBeans.clear();
          PartCustomClassActivity.this.contentBeans.addAll(contentBeans);
          commonAdapter.notifyDataSetChanged();
          ivClean.setVisibility(View.VISIBLE);
        } else {
          // Empty text restores the full list and hides the clear icon.
          PartCustomClassActivity.this.contentBeans.clear();
          PartCustomClassActivity.this.contentBeans.addAll(contentBeansTemp);
          commonAdapter.notifyDataSetChanged();
          ivClean.setVisibility(View.GONE);
        }
        // Re-evaluates select-all against the newly displayed subset after either branch.
        checkIsAllCheck();
      }

      @Override
      public void afterTextChanged(Editable s) {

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

    tvEdit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Finishes without setResult, so the caller receives RESULT_CANCELED and no data.
        finish();
      }
    });

    dctvCreate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent();
        ArrayList<String> codeList = new ArrayList<>();
        String nameStrs = "";
        // Walks the full list, not the filtered one, so selections hidden by the current filter
        // are still returned.
        for (int i = 0; i < contentBeansTemp.size(); i++) {
          if (contentBeansTemp.get(i).isSelect()) {
            codeList.add(contentBeansTemp.get(i).getDictCode());
            nameStrs += contentBeansTemp.get(i).getDictName() + ",";
          }
        }
        if (!TextUtils.isEmpty(nameStrs)) {
          // Drops the trailing comma: selected names "A" and "B" build "A,B," and become "A,B".
          // With nothing selected the string stays empty and is not trimmed.
          nameStrs = nameStrs.substring(0, nameStrs.length() - 1);
        }
        intent.putStringArrayListExtra("codeList", codeList);
        intent.putExtra("nameStrs", nameStrs);
        // Returns RESULT_OK even when nothing is selected, with an empty code list and an empty
        // name string.
        setResult(RESULT_OK, intent);
        finish();
      }
    });

    selectCheckBox.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // By the time onClick runs the checkbox has already toggled, so isChecked gives the new
        // state. Only the currently displayed items are changed.
        for (int i = 0; i < contentBeans.size(); i++) {
          contentBeans.get(i).setSelect(selectCheckBox.isChecked());
        }
        commonAdapter.notifyDataSetChanged();
      }
    });
  }
}
