/*
 * Shows off-shelf parts in a RecyclerView dialog and reports the part the user picks. init
 * inflates the shared select-position layout and sets a fixed title asking for a part. It makes
 * the outer root and the close icon dismiss the dialog, then attaches a LinearLayoutManager and a
 * LowerShelfUnDetailPositionAdapter over voList. The adapter reports a position, which is looked
 * up in that same voList and handed to the caller's callback before the dialog dismisses.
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
import com.solsaro.palmerp.ui.kufang.lowershelf.LowerShelfUnDetailPositionAdapter;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;

import java.util.List;

import callback.KufangCheckCallBack;

public class WareHouseLowerShelfSelectPartDialog extends Dialog {
    CommonAdapter commonAdapterWarehouse;
    private Context mContext;
    private ViewHolder viewHolder;


    public interface KufangCheckCallMoreBack {
        void onitemclick(OffShelfDaibeihuoListVO.ContentBean stockEntity);
    }

    public WareHouseLowerShelfSelectPartDialog(Context context, List<OffShelfDaibeihuoListVO.ContentBean> voList, KufangCheckCallMoreBack kufangCheckCallMoreBack) {
        super(context, com.solsaro.palmerp.R.style.VinResultDialogStyle);
        init(context, voList, kufangCheckCallMoreBack);
    }

    /**
     * voList and the callback are final because the adapter's anonymous callback captures them.
     */
    private void init(Context context, final List<OffShelfDaibeihuoListVO.ContentBean> voList, final KufangCheckCallMoreBack kufangCheckCallMoreBack) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(com.solsaro.palmerp.R.layout.layout_warehouse_lower_shelf_selectposition_dialog, null);
        viewHolder = new ViewHolder(view);
        // The shared layout serves more than one dialog, so each dialog sets its own title text.
        viewHolder.tvTitle.setText("请选择配件");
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
        // A null listener still makes the panel clickable, which stops taps inside it from
        // reaching the root's dismiss listener.
        viewHolder.llContentView.setOnClickListener(null);
        // A RecyclerView lays out no items without a layout manager, so one is attached before the
        // adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewHolder.lvList.setLayoutManager(linearLayoutManager);
        LowerShelfUnDetailPositionAdapter kufangCheckListAdapter = new LowerShelfUnDetailPositionAdapter(mContext, voList, new KufangCheckCallBack() {
            @Override
            public void onitemclick(final int position, int type, int select) {
                // Only position is used; type and select are ignored. position indexes the same
                // voList that the adapter was given, so a position of 2 selects the third bean. A
                // position outside the list throws from List.get.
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
     * ButterKnife.bind fills these fields in the constructor, and init uses them right after that.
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
