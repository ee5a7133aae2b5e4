/*
 * Shows a dialog that lists boxes with a selection mark per row, a select-all checkbox and a count
 * of selected boxes, and hands the selected boxes to a caller callback on confirm. The constructor
 * runs init, which inflates the layout, binds views through ViewHolder, wires the list adapter and
 * the click listeners, then sets the content view. Selection lives in the select flag of each
 * ContentBean in the caller's list. Row taps, the select-all checkbox and checkAllSelect read or
 * write those flags and keep the checkbox and count text in step with them.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.vo.DeliverGoodsClaimBoxListVO;

import java.util.ArrayList;
import java.util.List;

public class WareHouseDeliverClaimCancelDialog extends Dialog {

    /**
     * init replaces this with the caller's list itself, so flags toggled here change the caller's
     * objects.
     */
    List<DeliverGoodsClaimBoxListVO.ContentBean> boxs = new ArrayList<>();
    CommonAdapter commonAdapterWarehouse;

    private ViewHolder viewHolder;

    private Context mContext;

    public WareHouseDeliverClaimCancelDialog(Context context, List<DeliverGoodsClaimBoxListVO.ContentBean> boxs,
                                             final KufangCheckCallMoreBack kufangCheckCallMoreBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, boxs, kufangCheckCallMoreBack);
    }

    /**
     * Recomputes the header from the flags. The checkbox is checked only if no box is unselected,
     * and the count is the number selected. With three boxes of which two are selected, select
     * ends false and the text shows 2. An empty list leaves the box checked with 0.
     */
    private void checkAllSelect() {
        boolean select = true;
        int count = 0;
        for (int i = 0; i < boxs.size(); i++) {
            if (!boxs.get(i).isSelect()) {
                select = false;
            } else {
                count++;
            }
        }
        viewHolder.selectCheckBox.setChecked(select);
        viewHolder.tvTotalShowScan.setText(String.valueOf(count));
    }

    private void init(final Context context, final List<DeliverGoodsClaimBoxListVO.ContentBean> boxp,
                      final KufangCheckCallMoreBack kufangCheckCallMoreBack) {
        mContext = context;
        this.boxs = boxp;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_package_box_print_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvTitle.setText("取消认领箱子");
        commonAdapterWarehouse = new CommonAdapter<DeliverGoodsClaimBoxListVO.ContentBean>(mContext, boxs, R.layout.item_package_box_print) {
            @Override
            public void convert(Viewholder viewholder, final DeliverGoodsClaimBoxListVO.ContentBean item) {
                if (item.isSelect()) {
                    ((ImageView) viewholder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_yixuan);
                } else {
                    ((ImageView) viewholder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_weixuan);
                }
                viewholder.setText(R.id.tv_box_num, item.getBoxNumber() + "号箱");
                // Tapping a row flips only that item's flag, redraws the list so the icon matches,
                // then recomputes the checkbox and count through checkAllSelect.
                viewholder.getView(R.id.rlly_second_bg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        item.setSelect(!item.isSelect());
                        notifyDataSetChanged();
                        checkAllSelect();
                    }
                });
            }
        };
        viewHolder.lvBoxNumber.setAdapter(commonAdapterWarehouse);
        // Sets the initial header state, since flags in the passed list may already be true.
        checkAllSelect();
        // Select-all is driven by the click listener. By the time onClick runs, CompoundButton has
        // already toggled, so isChecked() gives the new state, which is copied to every box.
        viewHolder.selectCheckBox.setOnCheckedChangeListener(null);
        viewHolder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < boxs.size(); i++) {
                    boxs.get(i).setSelect(viewHolder.selectCheckBox.isChecked());
                }
                commonAdapterWarehouse.notifyDataSetChanged();
                // The count follows the checkbox directly: the full list size when checked, zero
                // otherwise.
                if (viewHolder.selectCheckBox.isChecked()) {
                    viewHolder.tvTotalShowScan.setText(String.valueOf(boxs.size()));
                } else {
                    viewHolder.tvTotalShowScan.setText(String.valueOf(0));
                }
            }
        });
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gathers the selected boxes in list order. With none selected, a toast is shown
                // and the dialog stays open. Otherwise the callback gets the sub-list before the
                // dialog is dismissed.
                List<DeliverGoodsClaimBoxListVO.ContentBean> newBox = new ArrayList<>();
                for (int i = 0; i < boxs.size(); i++) {
                    if (boxs.get(i).isSelect()) {
                        newBox.add(boxs.get(i));
                    }
                }
                if (newBox.size() > 0) {
                    kufangCheckCallMoreBack.onitemclick(newBox);
                    dismiss();
                } else {
                    CustomToast.showCustomToast(mContext, "请选择箱号", false);
                }
            }
        });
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
        // setOnClickListener makes the content view clickable even with a null listener. Taps
        // inside it are therefore consumed and do not reach the dismissing handler on llRootView,
        // while taps on the root area outside the content close the dialog.
        viewHolder.llContentView.setOnClickListener(null);
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
    }


    /**
     * 回调监听
     */
    public interface KufangCheckCallMoreBack {
        void onitemclick(List<DeliverGoodsClaimBoxListVO.ContentBean> newBox);
    }

    /**
     * Holds the dialog's views. ButterKnife.bind fills each annotated field from the given root
     * view or throws if one is missing.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.lv_box_number)
        MaxHeightListView lvBoxNumber;
        @BindView(R.id.selectCheckBox)
        CheckBox selectCheckBox;
        @BindView(R.id.tv_total_show_scan)
        TextView tvTotalShowScan;
        @BindView(R.id.tv_confire)
        DrawableCenterTextView tvConfire;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
