/*
 * Shows a part list in a dialog and passes the user's choice to a caller-supplied DialogCallBack.
 * The constructor inflates the layout, binds its views through ViewHolder, sets up the close
 * behaviour, and hands the list to a SpeedyPurchaseAddPartAdapter inside a MaxHeightRecyclerView.
 * The adapter's three events are relayed one-to-one to the callback. Only a row selection also
 * closes the dialog, and it does so before the callback runs, so the caller always finds the
 * dialog already dismissed.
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
import com.solsaro.palmerp.adapter.SpeedyPurchaseAddPartAdapter;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.vo.PackageBoxDetailVO;
import com.solsaro.palmerp.vo.PurchasePartListBean;

import java.util.List;

public class WarehouseSpeedyPurchaseSelectPartDialog extends Dialog {
    private Context mContext;
    private List<PackageBoxDetailVO> selectBoxs;
    private CommonAdapter commonAdapterWarehouse;
    private ViewHolder viewHolder;
    private SpeedyPurchaseAddPartAdapter addPartPartListAdapter;
    private DialogCallBack dialogCallBack;

    /**
     * Implemented by the caller; each method receives the ContentBean of the touched row, and the
     * first two also receive its adapter position.
     */
    public interface DialogCallBack {
        void onItemClick(PurchasePartListBean.ContentBean partDetailVO, int position);
        void gotoInfo(PurchasePartListBean.ContentBean partDetailVO, int position);
        void lookImg(PurchasePartListBean.ContentBean partDetailVO);
    }

    public WarehouseSpeedyPurchaseSelectPartDialog(Context context, DialogCallBack dialogCallBack, List<PurchasePartListBean.ContentBean> partList) {
        super(context, R.style.VinResultDialogStyle);
        init(context, dialogCallBack, partList);
    }

    /**
     * Runs from the constructor, before any show, because setContentView must be called before the
     * dialog is displayed. The partList is handed to the adapter through addList, and the dialog
     * keeps no other reference to it.
     */
    private void init(Context context, DialogCallBack dialogCallBack, List<PurchasePartListBean.ContentBean> partList) {
        mContext = context;
        this.dialogCallBack = dialogCallBack;
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_warehouse_speedy_purchase_select_part, null);
        viewHolder = new ViewHolder(rootView);

        // Taps that reach the root view outside the content area dismiss the dialog, the same as
        // the close icon.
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
        // Setting any listener, even null, marks the view clickable, so taps on the content are
        // consumed here instead of reaching llRootView and dismissing the dialog.
        viewHolder.llContentView.setOnClickListener(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        viewHolder.lvList.setLayoutManager(layoutManager);
        addPartPartListAdapter = new SpeedyPurchaseAddPartAdapter(mContext);
        addPartPartListAdapter.addList(partList);
        addPartPartListAdapter.setOnItemClick(new SpeedyPurchaseAddPartAdapter.OnItemClick() {
            @Override
            public void onItemClick(PurchasePartListBean.ContentBean partDetailVO, int position) {
                // Dismissing first means the dialog is already closed when the callback runs.
                // gotoInfo and lookImg leave it open, so the user can come back to the same list.
                dismiss();
                dialogCallBack.onItemClick(partDetailVO, position);
            }

            @Override
            public void gotoInfo(PurchasePartListBean.ContentBean partDetailVO, int position) {
                dialogCallBack.gotoInfo(partDetailVO, position);
            }

            @Override
            public void lookImg(PurchasePartListBean.ContentBean partDetailVO) {
                dialogCallBack.lookImg(partDetailVO);
            }
        });
        viewHolder.lvList.setAdapter(addPartPartListAdapter);
        setContentView(rootView);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Holds the inflated views. ButterKnife.bind fills every field from its matching id and throws
     * if any id is missing, as the ViewHolder_ViewBinding class shows.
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
