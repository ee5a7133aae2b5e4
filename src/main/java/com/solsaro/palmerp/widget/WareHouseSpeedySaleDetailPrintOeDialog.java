/*
 * Lets the user pick any subset of the given part-number strings and returns the picks through a
 * callback. init wraps each string, in order, in an unselected BoxNumber. The adapter draws each
 * row's check icon from that flag and toggles the flag on tap. Confirm gathers the selected
 * strings in list order, passes them to the callback, and dismisses. The close icon, the cancel
 * button and taps on the root layout outside the content panel dismiss without calling back.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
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

import java.util.ArrayList;
import java.util.List;

public class WareHouseSpeedySaleDetailPrintOeDialog extends Dialog {

    private ViewHolder viewHolder;
    private Context mContext;

    CommonAdapter commonAdapterWarehouse;

    /**
     * Holds the selection state shared by the adapter rows and the confirm handler. Both work on
     * the same BoxNumber objects, so a toggle in a row is what confirm later reads.
     */
    List<BoxNumber> boxs = new ArrayList<>();

    public interface KufangCheckCallMoreBack{
        void onitemclick(List<String> pos);
    }

    public WareHouseSpeedySaleDetailPrintOeDialog(Context context, List<String> data, final KufangCheckCallMoreBack kufangCheckCallMoreBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, data, kufangCheckCallMoreBack);
    }

    private void init(final Context context, final List<String> data, final KufangCheckCallMoreBack kufangCheckCallMoreBack) {
        this.mContext = context;
        View root = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_speedy_sale_detail_print_oe_dialog, null);
        viewHolder = new ViewHolder(root);

        viewHolder.tvTitle.setText("选择OE/替换码");

        // One wrapper is made per input string, duplicates included. An empty list gives an empty
        // list view, and confirm then reports an empty list.
        for (int i = 0; i < data.size(); i++) {
            BoxNumber boxNumber = new BoxNumber();
            boxNumber.setPartNumber(data.get(i));
            boxs.add(boxNumber);
        }
        commonAdapterWarehouse = new CommonAdapter<BoxNumber>(mContext, boxs, R.layout.item_package_box_print) {
            @Override
            public void convert(Viewholder holder, final BoxNumber item) {
                // The icon is set in both branches each time a row is drawn, so it always matches
                // the item's current flag.
                if (item.isSelect) {
                    ((ImageView)holder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_yixuan);
                } else {
                    ((ImageView)holder.getView(R.id.iv_select)).setImageResource(R.mipmap.pic_weixuan);
                }
                holder.setText(R.id.tv_box_num, item.getPartNumber());
                // Tapping a row flips its flag, and notifyDataSetChanged redraws the list so the
                // icon follows. The listener is set again on every draw, so it always acts on the
                // item the row currently shows.
                holder.getView(R.id.rlly_second_bg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.setSelect(!item.isSelect());
                        notifyDataSetChanged();
                    }
                });
            }

        };

        viewHolder.lvBoxNumber.setAdapter(commonAdapterWarehouse);

        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with strings A, B and C, where only A and C are selected, the callback
                // receives [A, C]. With nothing selected it receives an empty list, and the dialog
                // still closes.
                List<String> data = new ArrayList<>();
                for (int i = 0; i < boxs.size(); i++) {
                    if (boxs.get(i).isSelect()) {
                        data.add(boxs.get(i).getPartNumber());
                    }
                }
                kufangCheckCallMoreBack.onitemclick(data);
                dismiss();
            }
        });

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
        // Setting a click listener, even a null one, makes Android mark the panel clickable. Taps
        // inside the panel are then consumed there and do not reach the root layout's dismissing
        // listener.
        viewHolder.llContentView.setOnClickListener(null);
        setContentView(root);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Pairs one part-number string with its selection flag. The flag starts false, and only a row
     * tap changes it.
     */
    public class BoxNumber {
        private String partNumber;
        private boolean isSelect;

        public String getPartNumber() {
            return partNumber;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setPartNumber(String partNumber) {
            this.partNumber = partNumber;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

    /**
     * ButterKnife fills the annotated fields in the constructor, and init depends on all of them
     * being set before it attaches listeners.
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
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
