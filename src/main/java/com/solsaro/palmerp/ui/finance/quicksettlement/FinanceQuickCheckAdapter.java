/*
 * Fills a RecyclerView with finance quick-check rows, one per FinanceQuickCheckListVO.ContentBean,
 * and sends row taps back to an ItemClickListener. The constructor keeps a reference to the
 * caller's list and the callback, and it checks the settlement permission once. onCreateViewHolder
 * inflates item_finance_quick_check, and ButterKnife binds its views in ViewHolder.
 * onBindViewHolder then sets every text, colour, icon and visibility from the bean, so a recycled
 * row keeps nothing from its earlier item. Taps report the row position together with an action
 * code: 0 for the selection icon or the document number, 1 for the submit button and 2 for the
 * whole card.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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

import java.util.ArrayList;
import java.util.List;

import callback.ItemClickListener;

import app.permission.PermissionChecker;
import app.permission.MoneyFormatter;
import app.permission.BillTypeCatalog;

public class FinanceQuickCheckAdapter extends RecyclerView.Adapter<FinanceQuickCheckAdapter.ViewHolder> {

    /**
     * Holds the result of PermissionChecker.hasFunction50010103(context), read once in the
     * constructor. A permission change after that point is not seen until a new adapter is built.
     */
    private boolean isCanSettlement;
    /**
     * The constructor replaces this empty default with the caller's own list without copying it.
     * Changes the caller makes to that list appear here, and the caller must tell the adapter
     * about them.
     */
    private List<FinanceQuickCheckListVO.ContentBean> list = new ArrayList<>();
    /**
     * Gets onitemclick(position, code), where code tells which part of the row was tapped.
     */
    private ItemClickListener kufangCheckCallBack;
    /**
     * Colours the first argument (the unsettled fee) and leaves the second (the contract fee)
     * plain after a slash. If the two formatted values are "120.50" and "300.00", the HTML becomes
     * "<font color='#e5390b'>120.50</font>/300.00".
     */
    private String formatStr = "<font color='#e5390b'>%1$s</font>/%2$s";
    /**
     * Used to inflate rows, to resolve colours and to check permission.
     */
    private Context context;

    public FinanceQuickCheckAdapter(Context context, List<FinanceQuickCheckListVO.ContentBean> list
            , ItemClickListener kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
        isCanSettlement = PermissionChecker.hasFunction50010103(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves adding the row to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_finance_quick_check, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The position comes from RecyclerView, so it is always inside the list range at bind
        // time.
        FinanceQuickCheckListVO.ContentBean contentBean = list.get(position);
        // TextUtils.isEmpty treats null and "" the same. A blank out-warehouse batch falls back to
        // the business contract number.
        if (!TextUtils.isEmpty(contentBean.getOutWarehouseBatch())) {
            holder.tvCheckOutNo.setText(contentBean.getOutWarehouseBatch());
        } else {
            holder.tvCheckOutNo.setText(contentBean.getBusinessContractNo());
        }
        if (!TextUtils.isEmpty(contentBean.getBusinessContractTime())) {
            // Keeps only the text before the first space. A value "X Y" shows as "X", and a value
            // with no space is shown whole.
            holder.tvCheckDate.setText(contentBean.getBusinessContractTime().split(" ")[0]);
        } else {
            // Explicitly clears the date so that a recycled row does not keep the previous item's
            // date.
            holder.tvCheckDate.setText("");
        }
        holder.tvCheckAss.setText(contentBean.getAssociatecompanyName());
        holder.tvBusinessType.setText(BillTypeCatalog.billTypeName(contentBean.getBusinessType()));

        // Html.fromHtml turns the font tag into a coloured span, so only the unsettled amount is
        // coloured.
        holder.tvBusinessPrice.setText(Html.fromHtml(String.format(formatStr,
                MoneyFormatter.twoDecimalFormat.format(contentBean.getUnSettledContractFee()),
                MoneyFormatter.twoDecimalFormat.format(contentBean.getContractFee()))));

        holder.tvSendType.setText(BillTypeCatalog.deliveryModeName(contentBean.getDistributionType()));
        // Distribution type "D009001" gets color_87d068 and every other value gets colorPrimary.
        // Both branches are needed so that a recycled row's colour is always reset.
        if (TextUtils.equals(contentBean.getDistributionType(), "D009001")) {
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.color_87d068));
        } else {
            holder.tvSendType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        // Counts of zero or below all show as "件数：0". A count of -2, for example, displays "件数：0".
        if (contentBean.getContractAmount() > 0) {
            holder.tvPartNum.setText("件数：" + contentBean.getContractAmount());
        } else {
            holder.tvPartNum.setText("件数：0");
        }
        holder.tvBusinessMan.setText(contentBean.getBusinessSalesManName());
        holder.tvInvoiceType.setText(BillTypeCatalog.invoiceTypeName(contentBean.getInvoiceType()));
        holder.tvSettlementMan.setText(contentBean.getAccountObjectName());
        // Two families of settlement codes share labels: D019001 and D020001 map to 挂账, D019002
        // and D020002 to 财务现款, and D019003 and D020003 to 物流托收. D019004, D019005, D019006 and
        // D020004 each have their own label. Any other value, including null, is shown raw in
        // color333, because TextUtils.equals returns false for null.
        if (TextUtils.equals(contentBean.getBusinessSettlementType(), "D019001")) {
            holder.tvSettlementType.setText("挂账");
            holder.tvSettlementType.setTextColor(context.getResources().getColor(R.color.color61));
        } else if (TextUtils.equals(contentBean.getBusinessSettlementType(), "D020001")) {
            holder.tvSettlementType.setText("挂账");
            holder.tvSettlementType.setTextColor(context.getResources().getColor(R.color.color61));
        } else if (TextUtils.equals(contentBean.getBusinessSettlementType(), "D019002")) {
            holder.tvSettlementType.setText("财务现款");
            holder.tvSettlementType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else if (TextUtils.equals(contentBean.getBusinessSettlementType(), "D020002")) {
            holder.tvSettlementType.setText("财务现款");
            holder.tvSettlementType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else if (TextUtils.equals(contentBean.getBusinessSettlementType(), "D019004")) {
            holder.tvSettlementType.setText("送货取款");
            holder.tvSettlementType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else if (TextUtils.equals(contentBean.getBusinessSettlementType(), "D019003")) {
            holder.tvSettlementType.setText("物流托收");
            holder.tvSettlementType.setTextColor(context.getResources().getColor(R.color.color_87d068));
        } else if (TextUtils.equals(contentBean.getBusinessSettlementType(), "D020003")) {
            holder.tvSettlementType.setText("物流托收");
            holder.tvSettlementType.setTextColor(context.getResources().getColor(R.color.color_87d068));
        } else if (TextUtils.equals(contentBean.getBusinessSettlementType(), "D019005")) {
            holder.tvSettlementType.setText("平台托收");
            holder.tvSettlementType.setTextColor(context.getResources().getColor(R.color.color_87d068));
        } else if (TextUtils.equals(contentBean.getBusinessSettlementType(), "D019006")) {
            holder.tvSettlementType.setText("业务代收");
            holder.tvSettlementType.setTextColor(context.getResources().getColor(R.color.color_87d068));
        } else if (TextUtils.equals(contentBean.getBusinessSettlementType(), "D020004")) {
            holder.tvSettlementType.setText("取货付款");
            holder.tvSettlementType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.tvSettlementType.setText(contentBean.getBusinessSettlementType());
            holder.tvSettlementType.setTextColor(context.getResources().getColor(R.color.color333));
        }
        // The selection icon reflects the bean's own check flag. The screen toggles that flag
        // through the code-0 callback and then rebinds the row.
        if (contentBean.isCheck()) {
            holder.ivCheckType.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.ivCheckType.setImageResource(R.mipmap.pic_weixuan);
        }
        // The receivable flag chooses between the two finance-direction icons.
        if (contentBean.isIsReceivable()) {
            holder.ivFinanceType.setImageResource(R.mipmap.cw_icon_shou);
        } else {
            holder.ivFinanceType.setImageResource(R.mipmap.cw_icon_fu);
        }
        // Once a bill has been checked, its selection icon is hidden with INVISIBLE rather than
        // GONE, so the row keeps the same layout width.
        if (!contentBean.isBillChecked()) {
            holder.ivStatus.setImageResource(R.drawable.label_weihedui);
            holder.ivCheckType.setVisibility(View.VISIBLE);
        } else {
            holder.ivStatus.setImageResource(R.drawable.label_yihedui);
            holder.ivCheckType.setVisibility(View.INVISIBLE);
        }
        // Each bind sets new listeners that capture the position of this bind.
        holder.ivCheckType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        holder.tvCheckOutNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        holder.tvCheckOutNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        // Code 1 asks the listener to start settlement for this row.
        holder.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });
        // Code 2 reports a tap anywhere on the card outside the other clickable views.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 2);
            }
        });
        // The submit button is hidden when the row is settled and its settled money equals the
        // settled contract fee. Otherwise it appears only if the settlement permission was
        // granted. In both cases it is hidden with INVISIBLE, which keeps its space.
        if (contentBean.isSettled() && contentBean.getSettledMoney() == contentBean.getSettledContractFee()) {
            holder.tvSubmit.setVisibility(View.INVISIBLE);
        } else {
            if (isCanSettlement) {
                holder.tvSubmit.setVisibility(View.VISIBLE);
            } else {
                holder.tvSubmit.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reads the size of the caller's list directly, so it reflects changes the caller has made
        // to that list.
        return list.size();
    }

    /**
     * The fields are package-private so that the ViewBinding class can assign and clear them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.tv_send_type)
        TextView tvSendType;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_business_man)
        TextView tvBusinessMan;
        @BindView(R.id.tv_settlement_type)
        TextView tvSettlementType;
        @BindView(R.id.tv_invoice_type)
        TextView tvInvoiceType;
        @BindView(R.id.tv_settlement_man)
        TextView tvSettlementMan;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.iv_finance_type)
        ImageView ivFinanceType;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field through FinanceQuickCheckAdapter$ViewHolder_ViewBinding.
            // The bind fails if the row layout lacks any of the ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
