/*
 * Shows a confirmation dialog listing parts, with a tip line and cancel and submit buttons. The
 * constructor inflates the layout, binds a ViewHolder through ButterKnife and wires the buttons to
 * one caller callback: cancel reports (0, 1) and submit reports (0, 2), each followed by dismiss.
 * The part list only gets a layout manager and an adapter when the given list is non-null and
 * non-empty; otherwise the list view stays empty.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainAddPartKsAdapter;
import com.solsaro.palmerp.vo.PartEditResultVO;

import java.util.List;

import callback.ItemClickListener;

public class WareHouseAddPartKsListDialog extends Dialog {
    /**
     * Holds the dialog's bound views; the ButterKnife binding class fills these fields by id.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.rcy_package_list)
        MaxHeightRecyclerView rcyPackageList;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_tip)
        TextView tvTip;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private Context mContext;
    /**
     * Kept for the dialog's whole life so the click listeners and the list setup share the same
     * bound views.
     */
    private ViewHolder viewHolder;

    public WareHouseAddPartKsListDialog(Context mContext, List<PartEditResultVO.KsListBean> resultVO, ItemClickListener kufangCheckCallMoreBack) {
        super(mContext, R.style.VinResultDialogStyle);
        init(mContext,resultVO,kufangCheckCallMoreBack);
    }

    private void init(Context mContext, List<PartEditResultVO.KsListBean> resultVO, ItemClickListener kufangCheckCallMoreBack) {
        this.mContext = mContext;
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.layout_warehouse_addpart_ks_list_dialog, null);
        viewHolder = new ViewHolder(inflate);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it sees the dialog still showing; 1 means
                // cancel.
                kufangCheckCallMoreBack.onitemclick(0,1);
                WareHouseAddPartKsListDialog.this.dismiss();
            }
        });
        viewHolder.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2 means submit; the first argument is always 0 for both buttons.
                kufangCheckCallMoreBack.onitemclick(0,2);
                WareHouseAddPartKsListDialog.this.dismiss();
            }
        });
        // With a null or empty list, no layout manager is set, so nothing is drawn in the list
        // area.
        if (resultVO != null && resultVO.size() != 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            viewHolder.rcyPackageList.setLayoutManager(layoutManager);
            // The row callback is empty, so tapping a listed part does not reach the caller.
            PartMaintainAddPartKsAdapter partMaintainAddPartKsAdapter = new PartMaintainAddPartKsAdapter(mContext,resultVO, new ItemClickListener() {
                @Override
                public void onitemclick(int event, int position) {

                }
            });
            viewHolder.rcyPackageList.setAdapter(partMaintainAddPartKsAdapter);
        }
        // The tip is parsed as HTML so the font tag can color one word; Html.fromHtml turns that
        // markup into a styled span.
        viewHolder.tvTip.setText(Html.fromHtml("下列品牌件已发布到<font color='#FF6161'>开思</font>，修改成功后将取消发布原有品牌件，重新发布新品牌件"));
        this.setContentView(inflate);
    }


    /**
     * Only delegates to Dialog.show.
     */
    @Override
    public void show() {
        super.show();
    }


}
