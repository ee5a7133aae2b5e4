/*
 * Shows a filter form and hands the chosen criteria back to the screen that started it for a
 * result. Supplier and creator are chosen on separate list screens, started with request codes 100
 * and 101; onActivityResult stores the chosen name and id. Part number, name, brand and spec are
 * free-text fields, and a TextWatcher on each shows or hides that field's clear icon. supplierId
 * and createManId use 0 to mean nothing is chosen, and the search button returns all six values
 * with RESULT_OK and closes the screen.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.OrderCreateUserBean;
import com.solsaro.palmerp.vo.OrderSupplierBean;

public class OrderBackSearchActivity extends BaseActivity {
  @BindView(R.id.statusBarView)
  View statusBarView;
  @BindView(R.id.backBtn)
  ImageView backBtn;
  @BindView(R.id.btnText)
  TextView btnText;
  @BindView(R.id.shdz_add)
  ImageView shdzAdd;
  @BindView(R.id.ll_right_btn)
  LinearLayout llRightBtn;
  @BindView(R.id.titleNameText)
  TextView titleNameText;
  @BindView(R.id.titleNameVtText)
  TextView titleNameVtText;
  @BindView(R.id.titleLayout)
  LinearLayout titleLayout;
  @BindView(R.id.tv_supplier_name)
  TextView tvSupplierName;
  @BindView(R.id.iv_del_supplier_name)
  ImageView ivDelSupplierName;
  @BindView(R.id.tv_create_man)
  TextView tvCreateMan;
  @BindView(R.id.iv_del_create_man)
  ImageView ivDelCreateMan;
  @BindView(R.id.ed_part_num)
  EditText edPartNum;
  @BindView(R.id.iv_del_part_num)
  ImageView ivDelPartNum;
  @BindView(R.id.ed_part_name)
  EditText edPartName;
  @BindView(R.id.iv_del_part_name)
  ImageView ivDelPartName;
  @BindView(R.id.ed_part_brand)
  EditText edPartBrand;
  @BindView(R.id.iv_del_part_brand)
  ImageView ivDelPartBrand;
  @BindView(R.id.ed_spec)
  EditText edSpec;
  @BindView(R.id.iv_del_spec)
  ImageView ivDelSpec;
  @BindView(R.id.tv_reset)
  TextView tvReset;
  @BindView(R.id.tv_search)
  TextView tvSearch;
  // 供应商ID
  private int supplierId;
  // 创建人ID
  private int createManId;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_back_search);
    // bind must follow setContentView because it looks the views up in the layout that call has
    // just set, and initUI must follow bind because it uses the bound fields.
    ButterKnife.bind(this);
    initBackBtn();
    initUI();
  }

  /**
   * Sets the title and attaches one watcher to each free-text field; a watcher only toggles its
   * own clear icon. For example, typing "A" into edPartName makes ivDelPartName visible, and
   * deleting back to empty hides it again.
   */
  private void initUI() {
    titleNameText.setText("取消/退货查询");

    edPartName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the field's whole current text, not just the changed part, so this emptiness check
        // reflects the field as it now stands.
        if (TextUtils.isEmpty(s.toString())) {
          ivDelPartName.setVisibility(View.GONE);
        } else {
          ivDelPartName.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    edPartNum.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s.toString())) {
          ivDelPartNum.setVisibility(View.GONE);
        } else {
          ivDelPartNum.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    edPartBrand.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s.toString())) {
          ivDelPartBrand.setVisibility(View.GONE);
        } else {
          ivDelPartBrand.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    edSpec.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s.toString())) {
          ivDelSpec.setVisibility(View.GONE);
        } else {
          ivDelSpec.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  @OnClick({
      R.id.tv_supplier_name,
      R.id.iv_del_supplier_name,
      R.id.tv_create_man,
      R.id.iv_del_create_man,
      R.id.iv_del_part_num,
      R.id.iv_del_part_name,
      R.id.iv_del_part_brand,
      R.id.iv_del_spec,
      R.id.tv_reset,
      R.id.tv_search
  })
  public void onViewClicked(View view) {
    // Called through the listeners that the view binding sets on each id listed in @OnClick; the
    // switch chooses the action by the clicked view's id, and an unmatched id does nothing.
    switch (view.getId()) {
      case R.id.tv_supplier_name: {
        Intent intent = new Intent(this, OrderSupplierListActivity.class);
        // The chosen supplier comes back in onActivityResult under request code 100, so the code
        // here and the case there must match.
        startActivityForResult(intent, 100);
      }
      break;
      case R.id.iv_del_supplier_name: {
        // The supplier name is a TextView with no watcher, so its clear icon must be hidden here
        // by hand; 0 marks "no supplier" in the search result.
        supplierId = 0;
        ivDelSupplierName.setVisibility(View.GONE);
        tvSupplierName.setText("");
      }
      break;
      case R.id.tv_create_man: {
        // Paired with case 101 in onActivityResult in the same way as the supplier list.
        Intent intent = new Intent(this, OrderCreatUserListActivity.class);
        startActivityForResult(intent, 101);
      }
      break;
      case R.id.iv_del_create_man: {
        // Same rule as for the supplier: the TextView has no watcher, and 0 means no creator is
        // chosen.
        createManId = 0;
        ivDelCreateMan.setVisibility(View.GONE);
        tvCreateMan.setText("");
      }
      break;
      case R.id.iv_del_part_num: {
        edPartNum.setText("");
        ivDelPartNum.setVisibility(View.GONE);
      }
      break;
      case R.id.iv_del_part_name: {
        edPartName.setText("");
        ivDelPartName.setVisibility(View.GONE);
      }
      break;
      case R.id.iv_del_part_brand: {
        edPartBrand.setText("");
        ivDelPartBrand.setVisibility(View.GONE);
      }
      break;
      case R.id.iv_del_spec: {
        edSpec.setText("");
        ivDelSpec.setVisibility(View.GONE);
      }
      break;
      case R.id.tv_reset: {
        // Reset empties the form but keeps the screen open and returns nothing to the caller.
        clearUI();
      }
      break;
      case R.id.tv_search: {
        // Every key is sent on each search: empty text fields go as empty strings and unset
        // choices as 0. For example, filling in only a part name of "bolt" returns supplierId 0,
        // createManId 0, partNum "", partName "bolt", partBrand "" and spec "".
        Intent intent = new Intent();
        intent.putExtra("supplierId", supplierId);
        intent.putExtra("createManId", createManId);
        intent.putExtra("partNum", edPartNum.getText().toString());
        intent.putExtra("partName", edPartName.getText().toString());
        intent.putExtra("partBrand", edPartBrand.getText().toString());
        intent.putExtra("spec", edSpec.getText().toString());
        // setResult comes before finish, so the caller's onActivityResult receives RESULT_OK with
        // these extras.
        setResult(RESULT_OK, intent);
        finish();
      }
      break;
      default:
        break;
    }
  }

  /**
   * Clears all six criteria together: both ids go to 0, all four texts go to empty, and every
   * clear icon is hidden.
   */
  private void clearUI() {
    supplierId = 0;
    ivDelSupplierName.setVisibility(View.GONE);
    tvSupplierName.setText("");
    createManId = 0;
    ivDelCreateMan.setVisibility(View.GONE);
    tvCreateMan.setText("");
    edPartNum.setText("");
    ivDelPartNum.setVisibility(View.GONE);
    edPartName.setText("");
    ivDelPartName.setVisibility(View.GONE);
    edPartBrand.setText("");
    ivDelPartBrand.setVisibility(View.GONE);
    edSpec.setText("");
    ivDelSpec.setVisibility(View.GONE);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any result other than RESULT_OK leaves the current choice unchanged, for example when the
    // user backs out of a list screen.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 100: {
          if (data != null) {
            // Both list screens return their choice as a Serializable inside a Bundle stored under
            // the extra "bundle"; the key "supplier" or "createUser" tells the two apart.
            Bundle bundle = data.getBundleExtra("bundle");
            OrderSupplierBean.DataBean.ListBean listBean = (OrderSupplierBean.DataBean.ListBean)
                bundle.getSerializable("supplier");
            // The name is only shown on screen; supplierId holds the value that the search sends
            // back.
            tvSupplierName.setText(listBean.getName());
            supplierId = listBean.getId();
            ivDelSupplierName.setVisibility(View.VISIBLE);
          }
        }
        break;
        case 101: {
          if (data != null) {
            Bundle bundle = data.getBundleExtra("bundle");
            OrderCreateUserBean.DataBean.OrderCreatUserBean orderCreatUserBean = (OrderCreateUserBean
                .DataBean.OrderCreatUserBean) bundle.getSerializable("createUser");
            // The creator's name and id are read through the supplier_user getters, and that id is
            // what the search returns as createManId.
            tvCreateMan.setText(orderCreatUserBean.getSupplier_user_name());
            createManId = orderCreatUserBean.getSupplier_user_id();
            ivDelCreateMan.setVisibility(View.VISIBLE);
          }
        }
        break;
        default:
          break;
      }
    }
  }
}
