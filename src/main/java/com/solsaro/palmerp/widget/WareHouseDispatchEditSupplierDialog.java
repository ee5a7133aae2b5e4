/*
 * Builds a dialog that inflates the edit-supplier layout, binds its views through the nested
 * ViewHolder and installs the inflated view as its content. The close icon is given a click
 * listener that dismisses the dialog. setAssInfo writes a supplier name into the supplier text
 * view and keeps the id and name in fields. It reads viewHolder, which the constructor sets
 * through init before any caller can reach setAssInfo.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.DispatchListVO;

public class WareHouseDispatchEditSupplierDialog extends Dialog {

    /**
     * Set once in init; every later view access goes through it.
     */
    private ViewHolder viewHolder;

    private Activity mContext;

    /**
     * Receives the int passed to setAssInfo, widened to long.
     */
    private long assId;

    private String assName;

    public WareHouseDispatchEditSupplierDialog(Activity context, DispatchListVO.ContentBean contentBean, CallBack kufangCheckDialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, contentBean, kufangCheckDialogCallBack);
    }

    private void init(Activity context, DispatchListVO.ContentBean contentBean, CallBack callBack) {
        mContext = context;
        // Inflated with a null parent, so layout_ attributes on the layout's root element are not
        // turned into layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_dispatch_edit_supplier_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(view);
    }

    /**
     * Updates the visible supplier name and the stored id and name together, so the text view and
     * the fields stay in step. Calling it again replaces all three.
     */
    public void setAssInfo(int assId, String assName) {
        viewHolder.tvSupplierName.setText(assName);
        this.assId = assId;
        this.assName = assName;
    }

    @Override
    public void show() {

        super.show();
    }


    /**
     * Holds the dialog's views. Its constructor fills every annotated field through
     * ButterKnife.bind, which throws if the layout lacks any of the ids.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_shen_num)
        TextView tvShenNum;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.et_price)
        EditText etPrice;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_point_name)
        TextView tvPointName;
        @BindView(R.id.selectCheckBox)
        CheckBox selectCheckBox;
        @BindView(R.id.edit_remark)
        EditText editRemark;
        @BindView(R.id.iv_delete_remark)
        ImageView ivDeleteRemark;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Two parameterless notifications that a caller implements and passes to the constructor.
     */
    public interface CallBack {
        void onclick();

        void onclickSupplier();
    }
}
