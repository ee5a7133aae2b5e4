/*
 * Lets the user pick one entry from a list of DiapatchWaitWarehousChildVO.ContentBean shown in a
 * dialog. init binds the views, makes the outer root and the close icon dismiss the dialog, and
 * fills the list through SpotgoodsUnOrderSelectDialogListAdapter. When the adapter reports a click
 * with state 1 that passes the fast-click guard, the chosen entry goes to KufangCheckCallMoreBack
 * and the dialog closes.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SpotgoodsUnOrderSelectDialogListAdapter;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousChildVO;

import java.util.List;

import callback.KufangCheckCallBack;

import app.permission.FastClickUtil;

public class WareHouseSpotgoodsSelectOrderDialog extends Dialog {

    private Context mContext;
    private ViewHolder viewHolder;

    public interface KufangCheckCallMoreBack {

        /**
         * Receives the list entry at the clicked position.
         */
        void onitemclick(DiapatchWaitWarehousChildVO.ContentBean childVO);
    }

    public WareHouseSpotgoodsSelectOrderDialog(Context context, List<DiapatchWaitWarehousChildVO.ContentBean> voList, KufangCheckCallMoreBack kufangCheckCallMoreBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, voList, kufangCheckCallMoreBack);
    }

    private void init(Context context, final List<DiapatchWaitWarehousChildVO.ContentBean> voList, final KufangCheckCallMoreBack kufangCheckCallMoreBack) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_spotgoods_selectorder_dialog, null);
        mContext = context;
        viewHolder = new ViewHolder(itemView);

        // A tap anywhere on the outer root closes the dialog.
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

        // setOnClickListener makes the view clickable even with a null listener, so taps on the
        // content are consumed there instead of falling through to an enclosing view's dismiss
        // handler.
        viewHolder.llContentView.setOnClickListener(null);

        // The default LinearLayoutManager lays the items out vertically; the list cannot show
        // items without a layout manager.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);

        viewHolder.lvList.setLayoutManager(mLinearLayoutManager);

        SpotgoodsUnOrderSelectDialogListAdapter adapter = new SpotgoodsUnOrderSelectDialogListAdapter(mContext, voList, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int i, int id, int state) {
                // Only state 1 selects an entry; any other state from the adapter is ignored. i is
                // used as an index into voList, so it must be a position in that same list.
                if (state == 1) {
                    // The fast-click guard drops repeated taps, so a quick double tap does not
                    // deliver the entry twice.
                    if (FastClickUtil.isNotFastClick()) {
                        kufangCheckCallMoreBack.onitemclick(voList.get(i));
                        // The callback runs before dismiss, so it runs while the dialog is still
                        // showing.
                        dismiss();
                    }
                }
            }
        });
        viewHolder.lvList.setAdapter(adapter);

        setContentView(itemView);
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
        @BindView(R.id.lv_list)
        MaxHeightRecyclerView lvList;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
