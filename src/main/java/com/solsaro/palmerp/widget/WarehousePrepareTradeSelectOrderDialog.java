/*
 * Lists waiting prepare-trade orders and, when a row is tapped, passes that order to
 * DialogCallBack and closes. init stores the caller's list, wires dismiss to the outer area and
 * the close icon, attaches the adapter to the height-limited list, and sets the content view.
 * There is no confirm step: a single row tap is the choice.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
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
import com.solsaro.palmerp.vo.PrepareTradeListWaitVO;

import java.util.Date;
import java.util.List;
import app.permission.LabelPrintHelper;


public class WarehousePrepareTradeSelectOrderDialog extends Dialog {

    private Context mContext;
    private ViewHolder viewHolder;
    private CommonAdapter commonAdapterWarehouse;
    private List<PrepareTradeListWaitVO.Content> voList;
    private DialogCallBack dialogCallBack;

    public WarehousePrepareTradeSelectOrderDialog(Context context, List<PrepareTradeListWaitVO.Content> voList, DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, voList, dialogCallBack);
    }

    public interface DialogCallBack {
        /**
         * Called with the tapped row's entry, before the dialog dismisses.
         */
        void onitemclick(PrepareTradeListWaitVO.Content content);
    }

    static class ViewHolder {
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
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void init(Context context, List<PrepareTradeListWaitVO.Content> voList, DialogCallBack dialogCallBack) {
        this.voList = voList;
        this.mContext = context;
        this.dialogCallBack = dialogCallBack;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_prepare_trade_select_order, null);
        viewHolder = new ViewHolder(view);
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The null listener still makes the content view clickable, so taps inside the card do not
        // reach the root's dismiss.
        viewHolder.llContentView.setOnClickListener(null);

        // Each row shows the contract number, formatted date, shelf number, company name and
        // package point name.
        commonAdapterWarehouse = new CommonAdapter<PrepareTradeListWaitVO.Content>(mContext, voList, R.layout.item_warehouse_prepare_trade_select_order_dialog) {
            @Override
            public void convert(Viewholder viewholder, final PrepareTradeListWaitVO.Content item) {
                viewholder.setText(R.id.tv_bussiness_id, item.getContractNo());
                // reformat the creation time into the shorter display form
                if(item.getCreateTime() != null){
                    try {
                        // Parses with the full pattern and reformats with the short one. Any
                        // exception, a parse failure included, blanks the date instead of breaking
                        // the row.
                        Date shellFormat = LabelPrintHelper.dateTimeFormat.parse(item.getCreateTime());
                        viewholder.setText(R.id.tv_bussiness_date, LabelPrintHelper.shortDateTimeFormat.format(shellFormat));
                    } catch (Exception e) {
                        viewholder.setText(R.id.tv_bussiness_date, "");
                    }
                }else{
                    viewholder.setText(R.id.tv_bussiness_date, "");
                }
                // A shelf number of 0 shows as a dash, and any other value, such as 3, shows as
                // "3". The next step ORs the underline flag into the existing paint flags.
                if(item.getShelfNumber() == 0){
                    viewholder.setText(R.id.tv_fu, "-");
                }else{
                    viewholder.setText(R.id.tv_fu, String.valueOf(item.getShelfNumber()));
                }
                ((TextView) viewholder.getView(R.id.tv_fu)).getPaint().setFlags(((TextView) viewholder.getView(R.id.tv_fu)).getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
                viewholder.setText(R.id.tv_ass_name, item.getAssociatecompanyName());
                viewholder.setText(R.id.tv_dianhuo, item.getPackagePointName());
                // The whole row is the tap target, and the callback runs before dismiss.
                viewholder.getView(R.id.rl_content_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogCallBack.onitemclick(item);
                        dismiss();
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
} // End class WarehousePrepareTradeSelectOrderDialog
