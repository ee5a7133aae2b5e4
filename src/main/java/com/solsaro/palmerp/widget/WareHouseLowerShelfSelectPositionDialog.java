/*
 * Lists storage locations in a RecyclerView dialog and reports the location the user picks. init
 * inflates the same layout as the part picker but sets a title asking for a location. It makes the
 * outer root and the close icon dismiss the dialog, then attaches a LinearLayoutManager and a
 * LowerShelfUnPositionAdapter over voList. The adapter's reported position is resolved against
 * that voList and passed to the caller's KufangCheckCallMoreBack, and then the dialog dismisses.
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
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.ui.kufang.lowershelf.LowerShelfUnPositionAdapter;
import com.solsaro.palmerp.vo.LowerShelfUnTaskWarehouseListVO;

import java.util.List;

import callback.KufangCheckCallBack;

public class WareHouseLowerShelfSelectPositionDialog extends Dialog {
    CommonAdapter commonAdapterWarehouse;
    private Context mContext;
    private ViewHolder viewHolder;


    public interface KufangCheckCallMoreBack {
        void onitemclick(LowerShelfUnTaskWarehouseListVO.ContentBean stockEntity);
    }

    public WareHouseLowerShelfSelectPositionDialog(Context context, List<LowerShelfUnTaskWarehouseListVO.ContentBean> voList,  KufangCheckCallMoreBack kufangCheckCallMoreBack) {
        super(context, com.solsaro.palmerp.R.style.VinResultDialogStyle);
        init(context, voList,kufangCheckCallMoreBack);
    }

    /**
     * The anonymous adapter callback captures voList and the caller's callback, so both are final.
     */
    private void init(Context context, final List<LowerShelfUnTaskWarehouseListVO.ContentBean> voList, final KufangCheckCallMoreBack kufangCheckCallMoreBack) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(com.solsaro.palmerp.R.layout.layout_warehouse_lower_shelf_selectposition_dialog, null);
        viewHolder = new ViewHolder(view);
        // The layout is shared with the part picker, so only this text tells the two dialogs
        // apart.
        viewHolder.tvTitle.setText("请选择仓位");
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
        // Assigning even a null listener makes the content panel clickable. Taps inside it are
        // consumed there and never reach the root's dismiss listener.
        viewHolder.llContentView.setOnClickListener(null);
        // A RecyclerView shows no items until it has a layout manager, so this vertical one is set
        // before the adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewHolder.lvList.setLayoutManager(linearLayoutManager);
        LowerShelfUnPositionAdapter kufangCheckListAdapter = new LowerShelfUnPositionAdapter(mContext, voList, new KufangCheckCallBack() {
            @Override
            public void onitemclick(final int position, int type, int select) {
                // type and select are not used. position must index the same voList that the
                // adapter holds, for example 0 selects the first location. An index out of range
                // throws from List.get before dismiss is reached.
                kufangCheckCallMoreBack.onitemclick(voList.get(position));
                dismiss();
            }

        });
        viewHolder.lvList.setAdapter(kufangCheckListAdapter);
        setContentView(view);

    }


    @Override
    public void show() {
        super.show();

    }

    /**
     * ButterKnife.bind fills these fields when the holder is constructed, and init depends on them
     * being non-null.
     */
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
