/*
 * Dialog that lists PackageListUnFinishVO.ContentBean entries under a fixed title and lets the
 * user pick one or ask for a new order. PackageSelectSendOrderAdapter draws the rows. Its item
 * callback maps the reported position back into the same list, forwards that entry, and dismisses.
 * The separate new-order row calls the same callback with null and leaves the dialog open. Tapping
 * the root view or the close icon dismisses without any callback.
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
import com.solsaro.palmerp.ui.kufang.partpackage.pv2.PackageSelectSendOrderAdapter;
import com.solsaro.palmerp.vo.PackageListUnFinishVO;

import java.util.List;

import callback.KufangCheckCallBack;

public class WareHousePackageSelectSendOrderDialog extends Dialog {

    private Context mContext;
    private ViewHolder viewHolder;

    public WareHousePackageSelectSendOrderDialog(Context context, List<PackageListUnFinishVO.ContentBean> voList, KufangCheckCallMoreBack kufangCheckCallMoreBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, voList, kufangCheckCallMoreBack);
    }

    private void init(Context context, List<PackageListUnFinishVO.ContentBean> voList, KufangCheckCallMoreBack kufangCheckCallMoreBack) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_package_select_send_order_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvTitle.setText("请选择发货单");
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Even a null listener makes the content view clickable, so taps inside it are consumed
        // and do not reach the root view's dismiss.
        viewHolder.llContentView.setOnClickListener(null);
        // Without a layout manager the RecyclerView shows no rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        viewHolder.lvList.setLayoutManager(layoutManager);
        PackageSelectSendOrderAdapter adapter = new PackageSelectSendOrderAdapter(mContext, voList, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int position, int id, int quantity) {
                // The position indexes voList directly, so the adapter must report positions in
                // this same list. The id and quantity arguments are ignored.
                kufangCheckCallMoreBack.onitemclick(voList.get(position));
                dismiss();
            }
        });
        viewHolder.lvList.setAdapter(adapter);
        viewHolder.llNewOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes null to mean a new order and does not dismiss, so the receiver must
                // handle null and close the dialog itself if needed.
                kufangCheckCallMoreBack.onitemclick(null);
            }
        });
        setContentView(view);
    }


    @Override
    public void show() {
        super.show();
    }

    /**
     * Receives either a tapped list entry, after which the dialog dismisses, or null from the
     * new-order row, after which it stays open.
     */
    public interface KufangCheckCallMoreBack {
        void onitemclick(PackageListUnFinishVO.ContentBean warehouseVO);
    }

    static class ViewHolder {
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.lv_list)
        MaxHeightRecyclerView lvList;
        @BindView(R.id.ll_new_order)
        LinearLayout llNewOrder;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
