/*
 * Shows one row per bank record entry in a RecyclerView, filling amounts, dates, names and status
 * marks from each Content object. Taps are reported through a KufangCheckCallBack instead of being
 * acted on here. Rows are recycled, so every visual property that one state changes is reset in
 * the other branch. The third argument of onitemclick says what was tapped: 0 for the select icon,
 * 1 for the expand icon, 2 for the row body.
 */
package com.solsaro.palmerp.ui.finance.bankcardinfo;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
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
import com.solsaro.palmerp.vo.BankCardInfoListVO;

import java.util.List;

import callback.KufangCheckCallBack;

import app.permission.MoneyFormatter;

public class BankCardInfoListAdapter extends RecyclerView.Adapter<BankCardInfoListAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference as passed in. It must not be null, because getItemCount and
     * onBindViewHolder read it directly.
     */
    private List<BankCardInfoListVO.Content> list;
    /**
     * Receives every tap. The adapter itself never changes selection or expansion state.
     */
    private KufangCheckCallBack kufangCheckCallBack;

    public BankCardInfoListAdapter(Context context, List<BankCardInfoListVO.Content> list, KufangCheckCallBack kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public BankCardInfoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bank_card_info_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BankCardInfoListAdapter.ViewHolder holder, final int position) {
        final BankCardInfoListVO.Content content = list.get(position);
        holder.tvBussinessId.setText(content.getRegisterFlowNo());
        holder.tvDate.setText(content.getCreateTime());
        holder.tvBankName.setText(content.getCashierBankName());
        // Any nonzero credit wins, negative values included. With credit 0.0 and debit 150, the
        // row shows the formatted debit with icon_ru. With credit 80, it shows the formatted
        // credit with icon_chu whatever the debit is.
        if (content.getCredit() != 0.0d) {
            holder.tvInPrice.setText(MoneyFormatter.twoDecimalFormat.format(content.getCredit()));
            holder.ivInType.setImageResource(R.mipmap.icon_chu);
        } else {
            holder.tvInPrice.setText(MoneyFormatter.twoDecimalFormat.format(content.getDebit()));
            holder.ivInType.setImageResource(R.mipmap.icon_ru);
        }
        // Compares only the first ten characters of the creation time and the bank voucher time,
        // so both strings must have at least ten characters. A difference turns the bank date
        // colore5. A null on either side falls back to color333.
        if (content.getCreateTime() != null && content.getBankVoucherDate() != null && !TextUtils.equals(content.getCreateTime().substring(0, 10), content.getBankVoucherDate().substring(0, 10))) {
            holder.tvBankDate.setTextColor(context.getResources().getColor(R.color.colore5));
        } else {
            holder.tvBankDate.setTextColor(context.getResources().getColor(R.color.color333));
        }
        if (!TextUtils.isEmpty(content.getBankVoucherDate())) {
            // Keeps only the text before the first space, so a trailing time is dropped. A value
            // with no space is shown whole.
            holder.tvBankDate.setText(content.getBankVoucherDate().split(" ")[0]);
        } else {
            holder.tvBankDate.setText("");
        }
        holder.tvPriceType.setText(content.getRecordTypeName());
        holder.tvOperationMan.setText(content.getCreateUserName());
        holder.tvAssName.setText(content.getAssociateCompanyName());
        holder.tvRemark.setText(content.getSummary());
        holder.tvRegisterRemark.setText(content.getRemark());
        holder.tvCheckMan.setText(content.getReviewUserName());
        holder.tvCheckDate.setText(content.getReviewTime());
        // The expand icon appears only when at least one of the three fields in the hidden info
        // area has text.
        if (TextUtils.isEmpty(content.getRemark()) && TextUtils.isEmpty(content.getReviewUserName()) && TextUtils.isEmpty(content.getReviewTime())) {
            holder.ivExpand.setVisibility(View.GONE);
        } else {
            holder.ivExpand.setVisibility(View.VISIBLE);
        }
        // Expansion is read from the data item, not kept in the holder, so a recycled row shows
        // the state of the item it now displays.
        if (content.isExpand()) {
            holder.llInfoLayout.setVisibility(View.VISIBLE);
        } else {
            holder.llInfoLayout.setVisibility(View.GONE);
        }
        if (content.isSelect()) {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }
        // Each listener captures the position of this bind. Setting a new listener replaces the
        // one left by the row's previous item.
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, 0);
            }
        });
        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, 1);
            }
        });
        // Only the exact string "1" shows the review mark. Null, empty or any other value hides
        // it.
        if (TextUtils.equals("1", content.getIsReview())) {
            holder.ivFuheType.setVisibility(View.VISIBLE);
        } else {
            holder.ivFuheType.setVisibility(View.GONE);
        }
        // A written-off entry gets an italic, struck-through flow number. The other branch sets
        // bold, clears only the strike-through bit with a mask so the other paint flags survive,
        // and resets the colour, which a recycled row would otherwise keep.
        if (content.isWriteOff()) {
            Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.ITALIC);
            holder.tvBussinessId.setTypeface(typeface);//设置字体格式
            holder.tvBussinessId.setPaintFlags(holder.tvBussinessId.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//添加删除线
            holder.tvBussinessId.setTextColor(context.getResources().getColor(R.color.colore5));//设置颜色
        } else {
            Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
            holder.tvBussinessId.setTypeface(typeface);//设置字体格式
            holder.tvBussinessId.setPaintFlags(holder.tvBussinessId.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));//清除删除线
            holder.tvBussinessId.setTextColor(context.getResources().getColor(R.color.color999));//设置颜色
        }
        holder.llContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, 2);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife.bind fills these fields in the constructor. No unbind is called for holders.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.iv_in_type)
        ImageView ivInType;
        @BindView(R.id.tv_in_price)
        TextView tvInPrice;
        @BindView(R.id.tv_bank_date)
        TextView tvBankDate;
        @BindView(R.id.tv_price_type)
        TextView tvPriceType;
        @BindView(R.id.iv_fuhe_type)
        ImageView ivFuheType;
        @BindView(R.id.tv_operation_man)
        TextView tvOperationMan;
        @BindView(R.id.tv_ass_name)
        TextView tvAssName;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_register_remark)
        TextView tvRegisterRemark;
        @BindView(R.id.tv_check_man)
        TextView tvCheckMan;
        @BindView(R.id.tv_check_date)
        TextView tvCheckDate;
        @BindView(R.id.ll_info_layout)
        LinearLayout llInfoLayout;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
