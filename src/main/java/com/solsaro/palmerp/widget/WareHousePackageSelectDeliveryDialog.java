/*
 * Dialog that shows PackageListNewBean items in a vertical list under a fixed title and lets the
 * user pick one. PackageSelectDeliveryAdapter draws the rows. Its item callback turns the reported
 * position back into the matching entry of the same list, hands that entry to this dialog's
 * callback, and then dismisses. Tapping the root view or the close icon dismisses without calling
 * back.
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
import com.solsaro.palmerp.ui.kufang.partpackage.pv2.PackageSelectDeliveryAdapter;
import com.solsaro.palmerp.vo.PackageListNewBean;

import java.util.List;

import callback.KufangCheckCallBack;

public class WareHousePackageSelectDeliveryDialog extends Dialog {

    private Context mContext;
    private ViewHolder viewHolder;

    public WareHousePackageSelectDeliveryDialog(Context context, List<PackageListNewBean> voList, KufangCheckCallMoreBack kufangCheckCallMoreBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context, voList, kufangCheckCallMoreBack);
    }

    private void init(Context context, List<PackageListNewBean> voList, KufangCheckCallMoreBack kufangCheckCallMoreBack) {
        mContext = context;
        // The layout inflated here is shared by name with another dialog. It must contain every id
        // the ViewHolder binds, or binding throws.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_warehouse_lower_shelf_selectposition_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvTitle.setText("请选择付货位");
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
        // Setting a null listener still makes the content view clickable, so taps inside it are
        // consumed and do not fall through to the root view's dismiss.
        viewHolder.llContentView.setOnClickListener(null);
        // A RecyclerView draws no rows until it has a layout manager, so this must be set for the
        // list to appear.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        viewHolder.lvList.setLayoutManager(layoutManager);
        PackageSelectDeliveryAdapter adapter = new PackageSelectDeliveryAdapter(mContext, voList, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int position, int id, int quantity) {
                // The position from the adapter indexes voList directly, so the adapter must
                // report positions in the same list passed in. The id and quantity arguments are
                // ignored.
                kufangCheckCallMoreBack.onitemclick(voList.get(position));
                dismiss();
            }
        });
        viewHolder.lvList.setAdapter(adapter);
        setContentView(view);
    }


    @Override
    public void show() {
        super.show();
    }

    /**
     * Receives the tapped list entry. The dialog dismisses right after this call returns.
     */
    public interface KufangCheckCallMoreBack {
        void onitemclick(PackageListNewBean warehouseVO);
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
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
