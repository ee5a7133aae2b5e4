/*
 * Shows a dismissible dialog that lists logistics entries for an online order. init inflates the
 * layout, sets the title, builds a position-aware adapter over the caller's list, attaches it to
 * the list view, and then sets the content view. Tapping the title, the close icon or the root
 * layout dismisses the dialog. Nothing is reported back to the caller, so the dialog only displays
 * data.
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
import com.solsaro.palmerp.adapter.common.CommonPositionAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.vo.OnlineOrderInfoListVO;

import java.util.List;

public class WareHouseShowOnlineOrderInfoDialog extends Dialog {

    private ViewHolder viewHolder;
    private Context mContext;

    CommonPositionAdapter commonAdapterWarehouse;


    public interface KufangCheckCallMoreBack{
        void onitemclick(List<Integer> pos);
    }

    public WareHouseShowOnlineOrderInfoDialog(Context context, List<OnlineOrderInfoListVO.ContentBean> data) {
        super(context, R.style.VinResultDialogStyle);
        init(context, data);
    }

    private void init(final Context context, final List<OnlineOrderInfoListVO.ContentBean> data) {
        this.mContext = context;
        View root = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_show_online_order_info_dialog, null);
        viewHolder = new ViewHolder(root);

        viewHolder.tvTitle.setText("物流信息");

        // The adapter keeps a reference to the caller's list, and convert reads data.size() from
        // that same list. Any change to it must therefore be followed by a refresh of the adapter.
        commonAdapterWarehouse = new CommonPositionAdapter<OnlineOrderInfoListVO.ContentBean>(mContext, data, R.layout.item_show_online_order_info) {
            @Override
            public void convert(Viewholder holder, OnlineOrderInfoListVO.ContentBean itemData, int position) {
                holder.setText(R.id.tv_title,itemData.getStatusX());
                // The content line is the time, a space, and then the message only when the
                // message is non-empty. With time T and message M it reads "T M"; with an empty
                // message it reads "T " and keeps the trailing space.
                String contentInfo = itemData.getTime()+" ";
                if (!TextUtils.isEmpty(itemData.getMessageX())) {
                    contentInfo += itemData.getMessageX();
                }
                holder.setText(R.id.tv_content,contentInfo);
                // The dotted connector is hidden only on the last row. For a list of 4, position 3
                // hides it and positions 0 to 2 show it. Both branches set the visibility, so the
                // result does not depend on what the row showed before.
                if (position == data.size() - 1) {
                    holder.getView(R.id.view_dotted_line).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.view_dotted_line).setVisibility(View.VISIBLE);
                }
            }

        };
        // Tapping the title text also closes the dialog, in the same way as the close icon.
        viewHolder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        viewHolder.lvLogisticInfo.setAdapter(commonAdapterWarehouse);

        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A tap on the root layout that no child handles closes the dialog.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
    }

    @Override
    public void show() {
        super.show();
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.lv_logistic_info)
        MaxHeightListView lvLogisticInfo;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
