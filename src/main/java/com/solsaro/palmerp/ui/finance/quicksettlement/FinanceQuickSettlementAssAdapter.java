/*
 * Shows one card per entry of a caller-owned list, with a name, a formatted balance, a selection
 * icon and, when expanded, a set of child bill rows built by hand inside the card. Each bind
 * rebuilds those child rows from the entry's child list, filling number, date, signed amount,
 * settlement label and status icons. Expansion is the only state the adapter changes itself;
 * selection flags are only read here. Every other click goes to the KufangCheckCallBack as (card
 * position, child index, action code), with 1 and 2 coming from the card and 3 and 4 from a child
 * row.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.FinanceQuickCheckListVO;
import com.solsaro.palmerp.vo.FinanceQuickSelementAssListVO;

import java.util.ArrayList;
import java.util.List;

import callback.KufangCheckCallBack;

import app.permission.BillTypeCatalog;
import app.permission.MoneyFormatter;

public class FinanceQuickSettlementAssAdapter extends RecyclerView.Adapter<FinanceQuickSettlementAssAdapter.ViewHolder> {

    private Context context;
    private List<FinanceQuickSelementAssListVO.ContentBean> list;
    /**
     * Receives every click the adapter does not handle itself; card clicks pass 0 as the child
     * index.
     */
    private KufangCheckCallBack kufangCheckCallBack;
    /**
     * Inflates the child rows in onBindViewHolder, while the card itself is inflated through a
     * fresh LayoutInflater.from(context).
     */
    LayoutInflater inflater;

    /**
     * The list reference is kept as given, not copied, so changes the caller makes to it appear
     * after a notify call; a null list makes getItemCount throw.
     */
    public FinanceQuickSettlementAssAdapter(Context context, List<FinanceQuickSelementAssListVO.ContentBean> list, KufangCheckCallBack kufangCheckCallBack) {
        this.list = new ArrayList<>();
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attach false gives the card layout params from the RecyclerView but
        // leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_finance_quick_selement_ass, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final FinanceQuickSelementAssListVO.ContentBean contentBean = list.get(position);
        holder.tvGarageName.setText(contentBean.getAccountObjectName());
        // The card amount is difBalance as stored, with none of the sign handling applied to child
        // amounts below.
        holder.tvPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getDifBalance()));
        if (contentBean.isCheck()) {
            holder.ivCheckType.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.ivCheckType.setImageResource(R.mipmap.pic_weixuan);
        }

        // The expand flag drives the container visibility, the arrow icon and the card color
        // together; a collapsed card still gets its child rows built, only hidden with GONE.
        if (contentBean.isExpand()) {
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colore4));
        }


        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entries with at least one child toggle in place, and notifyDataSetChanged
                // rebinds every card, rebuilding their child rows. An entry with a null or empty
                // child list cannot expand and reports action 1 for this position instead.
                if (contentBean.getContentBeans() != null && contentBean.getContentBeans().size() > 0) {
                    contentBean.setExpand(!contentBean.isExpand());
                    notifyDataSetChanged();
                } else {
                    kufangCheckCallBack.onitemclick(position, 0, 1);
                }
            }
        });

        holder.ivCheckType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card's selection icon only reports action 2; the image follows isCheck on
                // the next bind.
                kufangCheckCallBack.onitemclick(position, 0, 2);
            }
        });

        // Holders are recycled, so the container may still hold rows from another entry; clearing
        // first stops rows from piling up or showing the wrong entry.
        holder.llOrderList.removeAllViews();
        // A null child list ends binding here, after both card listeners are set; an empty list
        // just skips the loop.
        if (contentBean.getContentBeans() == null) {
            return;
        }
        for (int j = 0; j < contentBean.getContentBeans().size(); j++) {
            final FinanceQuickCheckListVO.ContentBean childBean = contentBean.getContentBeans().get(j);
            // Inflating with a null parent drops the root's XML layout params, so addView below
            // gives the row the container's defaults. A new row and holder are made for every
            // child on every bind.
            View itemView = inflater.inflate(R.layout.item_finance_quick_check_selement, null);
            final ViewHolderChild child = new ViewHolderChild(itemView);
            // The number shows the outbound batch when it is non-empty, otherwise the contract
            // number.
            if (!TextUtils.isEmpty(childBean.getOutWarehouseBatch())) {
                child.tvCheckOutNo.setText(childBean.getOutWarehouseBatch());
            } else {
                child.tvCheckOutNo.setText(childBean.getBusinessContractNo());
            }
            if (!TextUtils.isEmpty(childBean.getBusinessContractTime())) {
                // Keeps only the text before the first space, so a value holding a date and a time
                // shows just the date; null or empty gives an empty label.
                child.tvCheckDate.setText(childBean.getBusinessContractTime().split(" ")[0]);
            } else {
                child.tvCheckDate.setText("");
            }
            child.tvCheckAss.setText(childBean.getAssociatecompanyName());
            child.tvBusinessType.setText(BillTypeCatalog.billTypeName(childBean.getBusinessType()));
            // Receivable bills show the fee as stored and other bills show it negated, so a
            // payable fee of 150.5 is formatted from -150.5. A zero fee takes the 0 branch and is
            // never negated.
            child.tvBusinessPrice.setText(MoneyFormatter.twoDecimalFormat.format(
                    childBean.isIsReceivable() ? childBean.getBillFee() : childBean.getBillFee() == 0 ? 0 : -childBean.getBillFee()));
            // The unsettled amount is shown unsigned, whatever the bill's direction.
            child.tvReBusinessPrice.setText(MoneyFormatter.twoDecimalFormat.format(childBean.getUnSettledContractFee()));
            child.tvBusinessMan.setText(childBean.getBusinessCreateUserName());
            child.tvInvoiceType.setText(BillTypeCatalog.invoiceTypeName(childBean.getInvoiceType()));
            child.tvSettlementMan.setText(childBean.getAccountObjectName());

            // Codes are compared with TextUtils.equals, so a null code matches none and reaches
            // the last branch. D019001/D020001, D019002/D020002 and D019003/D020003 share a label
            // and color in pairs; D019004, D019005, D019006 and D020004 each have their own.
            if (TextUtils.equals(childBean.getBusinessSettlementType(), "D019001")) {
                child.tvSettlementType.setText("挂账");
                child.tvSettlementType.setTextColor(context.getResources().getColor(R.color.color61));
            }else if (TextUtils.equals(childBean.getBusinessSettlementType(), "D020001")) {
                child.tvSettlementType.setText("挂账");
                child.tvSettlementType.setTextColor(context.getResources().getColor(R.color.color61));
            } else if (TextUtils.equals(childBean.getBusinessSettlementType(), "D019002")) {
                child.tvSettlementType.setText("财务现款");
                child.tvSettlementType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }else if (TextUtils.equals(childBean.getBusinessSettlementType(), "D020002")) {
                child.tvSettlementType.setText("财务现款");
                child.tvSettlementType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else if (TextUtils.equals(childBean.getBusinessSettlementType(), "D019004")) {
                child.tvSettlementType.setText("送货取款");
                child.tvSettlementType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else if (TextUtils.equals(childBean.getBusinessSettlementType(), "D019003")) {
                child.tvSettlementType.setText("物流托收");
                child.tvSettlementType.setTextColor(context.getResources().getColor(R.color.color_87d068));
            }else if (TextUtils.equals(childBean.getBusinessSettlementType(), "D020003")) {
                child.tvSettlementType.setText("物流托收");
                child.tvSettlementType.setTextColor(context.getResources().getColor(R.color.color_87d068));
            } else if (TextUtils.equals(childBean.getBusinessSettlementType(), "D019005")) {
                child.tvSettlementType.setText("平台托收");
                child.tvSettlementType.setTextColor(context.getResources().getColor(R.color.color_87d068));
            } else if (TextUtils.equals(childBean.getBusinessSettlementType(), "D019006")) {
                child.tvSettlementType.setText("业务代收");
                child.tvSettlementType.setTextColor(context.getResources().getColor(R.color.color_87d068));
            }else if (TextUtils.equals(childBean.getBusinessSettlementType(), "D020004")) {
                child.tvSettlementType.setText("取货付款");
                child.tvSettlementType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                // Any unlisted code is shown as its raw text in the default color.
                child.tvSettlementType.setText(childBean.getBusinessSettlementType());
                child.tvSettlementType.setTextColor(context.getResources().getColor(R.color.color333));
            }

            if (childBean.isCheck()) {
                child.ivCheckType.setImageResource(R.mipmap.pic_yixuan);
            } else {
                child.ivCheckType.setImageResource(R.mipmap.pic_weixuan);
            }
            // The direction icon splits on the same receivable flag as the amount sign above.
            if (childBean.isIsReceivable()) {
                child.ivFinanceType.setImageResource(R.mipmap.cw_icon_shou);
            } else {
                child.ivFinanceType.setImageResource(R.mipmap.cw_icon_fu);
            }
            if (!childBean.isBillChecked()) {
                child.ivStatus.setImageResource(R.drawable.label_weihedui);
            } else {
                child.ivStatus.setImageResource(R.drawable.label_yihedui);
            }
            // The loop counter j changes each pass, so the anonymous listeners cannot capture it;
            // it is stored as the view's tag and read back on click. The position they capture is
            // the one this bind was called with.
            child.ivCheckType.setTag(j);
            child.ivCheckType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action 3 comes from the child's selection icon, and the number label below
                    // sends the same action.
                    kufangCheckCallBack.onitemclick(position, (int) (v.getTag()), 3);
                }
            });
            child.tvCheckOutNo.setTag(j);
            child.tvCheckOutNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    kufangCheckCallBack.onitemclick(position, (int) (v.getTag()), 3);
                }
            });

            child.llRootView.setTag(j);
            child.llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action 4 comes from a tap on the child row's root container.
                    kufangCheckCallBack.onitemclick(position, (int) (v.getTag()), 4);
                }
            });

            holder.llOrderList.addView(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_check_type)
        ImageView ivCheckType;
        @BindView(R.id.tv_garage_name)
        TextView tvGarageName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_order_list)
        LinearLayout llOrderList;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Unlike ViewHolder this is a plain holder, not a RecyclerView.ViewHolder; it lives only for
     * one loop pass, while the row views it filled stay in the card's container.
     */
    static class ViewHolderChild {
        @BindView(R.id.iv_check_type)
        ImageView ivCheckType;
        @BindView(R.id.tv_check_out_no)
        TextView tvCheckOutNo;
        @BindView(R.id.tv_check_date)
        TextView tvCheckDate;
        @BindView(R.id.tv_check_ass)
        TextView tvCheckAss;
        @BindView(R.id.tv_business_type)
        TextView tvBusinessType;
        @BindView(R.id.tv_business_price)
        TextView tvBusinessPrice;
        @BindView(R.id.tv_business_man)
        TextView tvBusinessMan;
        @BindView(R.id.tv_settlement_type)
        TextView tvSettlementType;
        @BindView(R.id.tv_invoice_type)
        TextView tvInvoiceType;
        @BindView(R.id.tv_settlement_man)
        TextView tvSettlementMan;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.iv_finance_type)
        ImageView ivFinanceType;
        @BindView(R.id.tv_re_business_price)
        TextView tvReBusinessPrice;

        /**
         * Binding fills every annotated field from the row view, so each id must exist in the
         * child row layout.
         */
        public ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
