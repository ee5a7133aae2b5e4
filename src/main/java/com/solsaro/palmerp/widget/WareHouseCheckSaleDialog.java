/*
 * A dialog that lets the user choose one of two radio options, type a remark, and hand both back
 * through KufangCheckCallMoreBack. init inflates the layout, binds the views through ViewHolder,
 * wires every listener, and only then sets the content view. Pressing tvAdd may check the remark,
 * then dismisses the dialog and invokes the callback. ivClose and tvClear only dismiss. The
 * isKufangTransferIn flag decides two things: whether choosing rbReturnSupplier makes the remark
 * mandatory, and whether it shows tvRemarkTip.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;

public class WareHouseCheckSaleDialog extends Dialog {
  private Context mContext;
  private ViewHolder viewHolder;
  CommonAdapter commonAdapterWarehouse;

  /**
   * The remark is the raw text of edRemark and may be empty. The boolean is true only when
   * rbReturnWarehouse is checked.
   */
  public interface KufangCheckCallMoreBack{
    void onitemclick(String remark, boolean isScrapReturnStorage);
  }

  /**
   * ButterKnife.bind fills these fields in the constructor. Each lookup is required, so inflating
   * a layout that lacks any of these ids fails at construction.
   */
  static class ViewHolder {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rlly_titile)
    RelativeLayout rllyTitile;
    @BindView(R.id.rb_return_warehouse)
    RadioButton rbReturnWarehouse;
    @BindView(R.id.rg_return_type)
    RadioGroup rgReturnType;
    @BindView(R.id.rb_return_supplier)
    RadioButton rbReturnSupplier;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;
    @BindView(R.id.tv_remark_tip)
    TextView tvRemarkTip;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Equivalent to the four-argument constructor with isKufangTransferIn set to false, so the
   * remark is never mandatory and tvRemarkTip never appears.
   */
  public WareHouseCheckSaleDialog(Context context, KufangCheckCallMoreBack kufangCheckCallMoreBack, String title) {
    super(context, R.style.VinResultDialogStyle);
    init(context, kufangCheckCallMoreBack, title, false);
  }

  public WareHouseCheckSaleDialog(Context context, KufangCheckCallMoreBack kufangCheckCallMoreBack, String title, boolean isKufangTransferIn) {
    super(context, R.style.VinResultDialogStyle);
    init(context, kufangCheckCallMoreBack, title, isKufangTransferIn);
  }

  private void init(Context context, KufangCheckCallMoreBack kufangCheckCallMoreBack, String title, boolean isKufangTransferIn) {
    mContext = context;
    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_check_sale_dialog, null);
    viewHolder = new ViewHolder(view);
    viewHolder.tvTitle.setText(title);
    // TextUtils.equals tolerates a null title. tvTip appears only on an exact match with this
    // literal; otherwise it keeps the visibility set in the layout.
    if(TextUtils.equals("销售撤单审核", title)){
      viewHolder.tvTip.setVisibility(View.VISIBLE);
    }
    viewHolder.edRemark.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // The delete icon is shown only while the remark has text. Clearing the field through
        // ivDelRemark triggers this watcher again, which hides the icon.
        if (viewHolder.edRemark.length() > 0){
          viewHolder.ivDelRemark.setVisibility(View.VISIBLE);
        }else {
          viewHolder.ivDelRemark.setVisibility(View.GONE);
        }
      }
    });
    viewHolder.ivDelRemark.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        viewHolder.edRemark.setText("");
      }
    });
    viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    viewHolder.tvAdd.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // The remark is mandatory only when rbReturnSupplier is checked and isKufangTransferIn is
        // true. In that case an empty remark shows a toast and returns without dismissing, so the
        // user can type one. In every other case an empty remark passes straight through.
        if(viewHolder.rbReturnSupplier.isChecked() && isKufangTransferIn){
          if(viewHolder.edRemark.length() == 0){
            CustomToast.showCustomToast(mContext, "请输入备注", false);
            return;
          }
        }

        // The dialog is dismissed before the callback runs. If neither radio button is checked,
        // the second argument is false, the same value as for the supplier option.
        dismiss();
        kufangCheckCallMoreBack.onitemclick(viewHolder.edRemark.getText().toString(), viewHolder.rbReturnWarehouse.isChecked());
      }
    });
    // Passing null removes any checked-change listener from the button. tvRemarkTip is driven only
    // by click listeners, so changing the checked state in code leaves the tip unchanged.
    viewHolder.rbReturnWarehouse.setOnCheckedChangeListener(null);
    viewHolder.rbReturnWarehouse.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // INVISIBLE hides the tip but keeps its space in the layout, so nothing shifts when the
        // user switches options.
        viewHolder.tvRemarkTip.setVisibility(View.INVISIBLE);
      }
    });
    viewHolder.rbReturnSupplier.setOnCheckedChangeListener(null);
    viewHolder.rbReturnSupplier.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The tip appears only in transfer-in mode, which matches the condition under which tvAdd
        // requires a remark.
        if(isKufangTransferIn){
          viewHolder.tvRemarkTip.setVisibility(View.VISIBLE);
        }
      }
    });
    viewHolder.tvClear.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    setContentView(view);
  }

  /**
   * Only delegates to Dialog.show and adds no behavior.
   */
  @Override
  public void show() {
    super.show();
  }
}
