/*
 * A dialog that lists transfer parts in a height-limited RecyclerView and reports a chosen part to
 * the caller. The constructor inflates the layout, binds the views, and sets a linear layout
 * manager. It then hands the list, the units text and an item listener to
 * TransferWarehouseAddPartDialogAdapter. When the adapter reports a click with tag 1, the part at
 * that position goes to DialogCallBack, while the close icon only dismisses.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.kufang.transferwarehouse.TransferWarehouseAddPartDialogAdapter;
import com.solsaro.palmerp.vo.TransferWarehouseOutPartListVO;

import java.util.List;

import callback.ItemClickListener;

public class WareHouseTransferWarehouseAddPartShowListDialog extends Dialog{

    private Context mContext;
    private ViewHolder viewHolder;

    public WareHouseTransferWarehouseAddPartShowListDialog(Context context, final List<TransferWarehouseOutPartListVO.ContentBean> listPackage,
                                                           String units, final DialogCallBack dialogCallBack) {
        super(context, R.style.VinResultDialogStyle);
        init(context,listPackage,units,dialogCallBack);
    }

    private void init(Context context, final List<TransferWarehouseOutPartListVO.ContentBean> listPackage,
                      String units, final DialogCallBack dialogCallBack) {
        this.mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_warehouse_transfer_warehouse_add_part_show_list_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //构建rcylerView的子项
        viewHolder.rcyPackageList.setVisibility(View.VISIBLE);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        viewHolder.rcyPackageList.setLayoutManager(mLinearLayoutManager);
        TransferWarehouseAddPartDialogAdapter transferWarehouseAddPartDialogAdapter = new TransferWarehouseAddPartDialogAdapter(mContext,
                listPackage,units, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int tag) {
                // Only tag 1 is forwarded; clicks with other tags are dropped here, and the dialog
                // stays open in every case.
                if (tag == 1) {

                    dialogCallBack.onitemclick(listPackage.get(position));
                }
            }
        });
        viewHolder.rcyPackageList.setAdapter(transferWarehouseAddPartDialogAdapter);
        setContentView(view);

    }

    @Override
    public void show() {
        super.show();
    }


    static class ViewHolder {
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.rcy_package_list)
        MaxHeightRecyclerView rcyPackageList;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Receives the part picked from the list; the dialog does not dismiss itself after calling it.
     */
    public interface DialogCallBack {
        void onitemclick(TransferWarehouseOutPartListVO.ContentBean contentBean);
    }
}
