/*
 * Shows a dialog that lists purchase orders from a supplied list and hands the one the user taps
 * back to the caller. The constructor inflates the layout, binds the views through ViewHolder,
 * attaches a CommonAdapter whose convert fills one card per ContentBean, and sets the view as the
 * dialog's content. Tapping a card dismisses the dialog and then calls CallBack.submit with that
 * card's bean. The close icon only dismisses.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.vo.PurchaseListWaitVO;

import java.util.List;

import app.permission.FastClickUtil;

public class PurchaseSelectOrderShowDialog extends Dialog {
    private Context mContext;

    /**
     * These view references are filled by ButterKnife.bind from the inflated layout. All four must
     * exist in it, or construction fails.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.lv_list)
        MaxHeightListView lvList;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    private CallBack callBack;

    private ViewHolder viewHolder;

    public PurchaseSelectOrderShowDialog(Context context, List<PurchaseListWaitVO.ContentBean> list, CallBack callBack) {
        // All setup happens in init, so the dialog is fully built before the caller can show it.
        super(context, R.style.VinResultDialogStyle);
        init(context, list, callBack);
    }

    private void init(Context context, List<PurchaseListWaitVO.ContentBean> list, CallBack callBack) {
        this.mContext = context;
        this.callBack = callBack;
        // The view is inflated with a null parent because it becomes the dialog's content through
        // setContentView at the end of init.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pruchase_select_order_show_dialog, null);
        viewHolder = new ViewHolder(view);
        CommonAdapter adapter = new CommonAdapter<PurchaseListWaitVO.ContentBean>(mContext, list, R.layout.item_purchase_list) {
            @Override
            public void convert(Viewholder holder, PurchaseListWaitVO.ContentBean contentBean) {
                holder.setText(R.id.tv_bussiness_id, contentBean.getContractNo());
                holder.setText(R.id.tv_supplier_name, contentBean.getSupplierName());
                holder.setText(R.id.tv_date, contentBean.getCreateTime());
                holder.setText(R.id.tv_purchase_name, contentBean.getSalesManName());
                holder.setText(R.id.tv_purchase_type_number, String.valueOf(contentBean.getPartKinds()));
                holder.setText(R.id.tv_cai_num, String.valueOf(contentBean.getPurchaseAmount()));
                holder.setText(R.id.tv_dai_num, String.valueOf(contentBean.getTobeAmount()));
                holder.setText(R.id.tv_dian_num, String.valueOf(contentBean.getContractAmount()));
                // The contract count icon and number show only for a positive contract amount, so
                // an amount of 0 hides both. INVISIBLE, unlike GONE, keeps their space in the
                // card.
                if (contentBean.getContractAmount() > 0) {
                    holder.getView(R.id.iv_dian).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_dian_num).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.iv_dian).setVisibility(View.INVISIBLE);
                    holder.getView(R.id.tv_dian_num).setVisibility(View.INVISIBLE);
                }

                // Setting the listener inside convert ties each click to the bean passed in that
                // same call.
                holder.getView(R.id.cv_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // FastClickUtil filters rapid repeat taps, so one pick reaches submit
                        // once. The dialog is dismissed before the callback runs.
                        if (FastClickUtil.isNotFastClick()) {
                            PurchaseSelectOrderShowDialog.this.dismiss();
                            callBack.submit(contentBean);
                        }
                    }
                });
            }
        };
        viewHolder.lvList.setAdapter(adapter);
        viewHolder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PurchaseSelectOrderShowDialog.this.dismiss();
            }
        });
        setContentView(view);
    }

    public interface CallBack {
        void submit(PurchaseListWaitVO.ContentBean contentBean);
    }

    @Override
    public void show() {
        super.show();
    }
}
