/*
 * Lists lower-shelf scan entries in a dialog so the user can pick one order. init inflates the
 * layout, binds the views, makes both the outer root and the close icon dismiss the dialog, and
 * installs a CommonAdapter on lvList. The adapter's convert writes one
 * LowerShelfScanListVO.ContentBean into each row's holder. A tap on a row's card passes that bean
 * to the caller's KufangCheckCallMoreBack, and then the dialog dismisses.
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
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.vo.LowerShelfScanListVO;

import java.util.Date;
import java.util.List;

import app.permission.LabelPrintHelper;

public class WareHouseLowerShelfSelectOrderDialog extends Dialog {
    /**
     * Keeps the adapter that is set on lvList.
     */
    CommonAdapter commonAdapterWarehouse;
    private Context mContext;
    private ViewHolder viewHolder;

    /**
     * Receives the bean of the tapped row. It is called while the dialog is still showing, just
     * before dismiss.
     */
    public interface KufangCheckCallMoreBack {
        void onitemclick(LowerShelfScanListVO.ContentBean stockEntity);
    }

    /**
     * voList goes straight to the adapter as its data, and the callback is kept by each row's
     * click listener.
     */
    public WareHouseLowerShelfSelectOrderDialog(Context context, List<LowerShelfScanListVO.ContentBean> voList, KufangCheckCallMoreBack kufangCheckCallMoreBack) {
        super(context, com.solsaro.palmerp.R.style.VinResultDialogStyle);
        init(context, voList, kufangCheckCallMoreBack);
    }

    private void init(Context context, List<LowerShelfScanListVO.ContentBean> voList, KufangCheckCallMoreBack kufangCheckCallMoreBack) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(com.solsaro.palmerp.R.layout.layout_warehouse_lower_shelf_selectorder_dialog, null);
        viewHolder = new ViewHolder(view);
        // ll_root_view surrounds the content panel, so a tap that lands outside the content
        // dismisses the dialog.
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
        // Setting even a null listener marks the view clickable on Android. Taps inside the
        // content panel are therefore consumed there and never reach the root's dismiss listener.
        viewHolder.llContentView.setOnClickListener(null);
        commonAdapterWarehouse = new CommonAdapter<LowerShelfScanListVO.ContentBean>(context, voList, R.layout.item_lower_shelf_select_order_list_dialog) {
            @Override
            public void convert(Viewholder holder, final LowerShelfScanListVO.ContentBean contentBean) {
                // Shows the business number at the head of the row.
                holder.setText(R.id.tv_sn, contentBean.getBusinessNo());
                // The create time is parsed and shown; a parse failure or missing create time
                // leaves the date blank.
                if (contentBean.getCreateTime() != null) {
                    try {
                        Date createTime = LabelPrintHelper.dateTimeFormat.parse(contentBean.getCreateTime());
                        holder.setText(R.id.tv_date, LabelPrintHelper.shortDateTimeFormat.format(createTime));
                    } catch (Exception e) {
                        holder.setText(R.id.tv_date, "");
                    }
                } else {
                    holder.setText(R.id.tv_date, "");
                }
                holder.setText(R.id.tv_warehouse, contentBean.getWarehouseName());
                holder.setText(R.id.tv_part_number, contentBean.getPartNumber());
                holder.setText(R.id.tv_part_name, contentBean.getPartAliase());
                holder.setText(R.id.tv_brand, contentBean.getBrandName());
                holder.setText(R.id.tv_spec, contentBean.getSpec());
                // A company name "X" is shown as "【X】". An empty or null name still shows the
                // empty brackets "【】", which keeps the row layout consistent.
                if (!TextUtils.isEmpty(contentBean.getAssCompanyName())) {
                    holder.setText(R.id.tv_ass_name, "【" + contentBean.getAssCompanyName() + "】");
                } else {
                    holder.setText(R.id.tv_ass_name, "【】");
                }
                // String.valueOf turns the shelf id into text, because setText is handed a string
                // here.
                holder.setText(R.id.tv_fu, String.valueOf(contentBean.getDeliveryShelfId()));
                // This listener is assigned on every convert call, so it always carries the bean
                // that was just written into this row.
                holder.getView(R.id.cv_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The callback runs first and the dismiss follows, so the caller handles
                        // the selection while the dialog is still open.
                        kufangCheckCallMoreBack.onitemclick(contentBean);
                        dismiss();
                    }
                });
                // The lock badge is visible only when isCashLock is true. Both branches clear its
                // listener, which also makes the badge clickable, so taps on the badge are
                // consumed by the badge itself.
                if (contentBean.isCashLock()) {
                    holder.getView(R.id.ll_suo_cash).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ll_suo_cash).setOnClickListener(null);
                } else {
                    holder.getView(R.id.ll_suo_cash).setVisibility(View.GONE);
                    holder.getView(R.id.ll_suo_cash).setOnClickListener(null);
                }
                // The part block is hidden only when both the part number and the alias are empty.
                // If either one has text, the block is shown.
                if (!TextUtils.isEmpty(contentBean.getPartNumber()) || !TextUtils.isEmpty(contentBean.getPartAliase())) {
                    holder.getView(R.id.ll_part_view).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.ll_part_view).setVisibility(View.GONE);
                }
            }
        };
        viewHolder.lvList.setAdapter(commonAdapterWarehouse);
        setContentView(view);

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
        MaxHeightListView lvList;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
