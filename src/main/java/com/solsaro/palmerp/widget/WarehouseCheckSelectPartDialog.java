/*
 * Shows a list of stocktaking content items in a dialog and passes the item the user taps to a
 * DialogCallBack. init inflates the layout, binds its views through ViewHolder, makes the backdrop
 * and the close icon dismiss the dialog, and sets a CommonAdapter over the given list on lvList
 * before it calls setContentView. Each row shows the part number with its alias and, when known,
 * the day of the last stocktaking. Tapping a row first calls the callback and then dismisses the
 * dialog.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.vo.KufangCheckListVO;

import java.util.List;

import app.permission.PartNumberFormatter;

public class WarehouseCheckSelectPartDialog extends Dialog {
    private Context mContext;
    private DialogCallBack dialogCallBack;
    private ViewHolder viewHolder;
    private List<KufangCheckListVO.ContentBean> voList;

    private CommonAdapter commonAdapterWarehouse;

    public WarehouseCheckSelectPartDialog(Context context, List<KufangCheckListVO.ContentBean> voList, DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, voList, dialogCallBack);
    }

    private void init(Context context, List<KufangCheckListVO.ContentBean> voList, DialogCallBack dialogCallBack) {
        this.voList = voList;
        this.mContext = context;
        this.dialogCallBack = dialogCallBack;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_warehouse_check_part, null);
        viewHolder = new ViewHolder(view);

        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // On Android, setOnClickListener makes a view clickable even when the listener is null.
        // The content area therefore takes its own taps, and they don't pass through to an
        // enclosing clickable view such as the dismissing llRootView.
        viewHolder.llContentView.setOnClickListener(null);

        commonAdapterWarehouse =
                new CommonAdapter<KufangCheckListVO.ContentBean>(mContext, voList, R.layout.item_warehouse_check_select_part_dialog) {
                    @Override
                    public void convert(Viewholder holder, final KufangCheckListVO.ContentBean item) {
                        // The row title is the part number, run through
                        // PartNumberFormatter.ellipsize and set in 【】 brackets, then the part
                        // alias.
                        holder.setText(R.id.tv_part_name, "【" + PartNumberFormatter.ellipsize(item.getPartNumber()) + "】" + item.getPartAliase());

                        // TextUtils.isEmpty is true for both null and "". The else branch clears
                        // the field, so this row view never keeps a date set by an earlier convert
                        // call.
                        if (!TextUtils.isEmpty(item.getLastStocktakingDate())) {
                            // Only the text before the first space is shown. A value "D T" shows
                            // as "D", and a value with no space shows whole.
                            holder.setText(R.id.tv_last_date, "上次盘点：" + item.getLastStocktakingDate().split(" ")[0]);
                        } else {
                            holder.setText(R.id.tv_last_date, "");
                        }

                        // The listener is set again on every convert call, so it always holds the
                        // item passed in that call. The callback runs before dismiss.
                        holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogCallBack.onitemclick(item);
                                WarehouseCheckSelectPartDialog.this.dismiss();
                            }
                        });
                    }
                };
        viewHolder.lvList.setAdapter(commonAdapterWarehouse);

        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Holds the layout's views. ButterKnife.bind fills them in the constructor, using the ids in
     * the annotations.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.lv_list)
        MaxHeightListView lvList;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The host gets the tapped row item here, just before the dialog dismisses itself.
     */
    public interface DialogCallBack {
        void onitemclick(KufangCheckListVO.ContentBean contentBean);

    }

}
