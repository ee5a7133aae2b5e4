/*
 * A confirmation dialog that shows one scanned part's details and calls
 * ConfirmCallBack.onBtnConfire when the user confirms. init inflates the layout, binds the views,
 * wires the cancel and confirm buttons, fills the text views from the PartScanVO.ContentBean
 * passed in, and only then sets the content view. Cancel only dismisses the dialog.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.PartScanVO;

import callback.ConfirmCallBack;

public class WareHouseCheckScanBadDialog extends Dialog {
  private Context mContext;
  private ViewHolder viewHolder;
  private KufangCheckListVO.ContentBean contentBean;
  private DialogInterface.OnClickListener onClickListener;

  static class ViewHolder {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_ware_house_name)
    TextView tvWareHouseName;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_quality)
    TextView tvPartQuality;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confire)
    TextView tvConfire;
    @BindView(R.id.tv_spec_name)
    TextView tvSpecName;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Both contentBean and the callback must be non-null. init reads contentBean immediately, and
   * the callback is invoked when tvConfire is clicked.
   */
  public WareHouseCheckScanBadDialog(Context context, PartScanVO.ContentBean contentBean, ConfirmCallBack kufangCheckBadDialogCallBack) {
    super(context, R.style.VinResultDialogStyle);
    init(context, contentBean, kufangCheckBadDialogCallBack);
  }

  private void init(Context context, PartScanVO.ContentBean contentBean, ConfirmCallBack kufangCheckBadDialogCallBack) {
    mContext = context;
    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_check_uncheck_scan_dialog, null);
    viewHolder = new ViewHolder(view);
    viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The dialog is dismissed before onBtnConfire runs.
        dismiss();
        kufangCheckBadDialogCallBack.onBtnConfire();
      }
    });
    viewHolder.tvPartNumber.setText(contentBean.getPartNumber());
    viewHolder.tvPartName.setText(contentBean.getPartAliase());
    // The merged brand names are appended in brackets only when present. For example, brand "A"
    // with merged "B,C" shows "A[B,C]", while an empty merged value shows just "A".
    if (TextUtils.isEmpty(contentBean.getMergeBrandNames())){
      viewHolder.tvPartBrand.setText(contentBean.getBrandName());
    }else {
      viewHolder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
    }

    viewHolder.tvPartQuality.setText(contentBean.getPartQualityName());
    viewHolder.tvSpecName.setText(contentBean.getSpec());
    // The field is blanked only when both warehouse and position are empty. Otherwise they are
    // joined with one space: "W1" and "P3" give "W1 P3", and an empty warehouse with "P3" gives "
    // P3".
    if (TextUtils.isEmpty(contentBean.getWarehouseName()) && TextUtils.isEmpty(contentBean.getPositionName())) {
      viewHolder.tvWareHouseName.setText("");
    }else {
      viewHolder.tvWareHouseName.setText(contentBean.getWarehouseName() + " " + contentBean.getPositionName());
    }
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
