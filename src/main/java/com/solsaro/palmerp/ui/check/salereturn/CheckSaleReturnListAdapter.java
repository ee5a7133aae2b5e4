/*
 * Shows sale-return check records as cards in a `RecyclerView`. `onCreateViewHolder` inflates one
 * row layout, the `ViewHolder` has its views bound through ButterKnife, and `onBindViewHolder`
 * fills them from the `ContentBean` at that position. The list is stored as given, so
 * `getItemCount` follows its current size. Taps on a card report the row position to the
 * `OnItemClick` callback. Every view except the first image is set on every pass, so a recycled
 * row does not keep the previous record's values.
 */
package com.solsaro.palmerp.ui.check.salereturn;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.CheckSaleReturnListVO;

import java.util.List;

import app.permission.MoneyFormatter;

public class CheckSaleReturnListAdapter extends RecyclerView.Adapter<CheckSaleReturnListAdapter.ViewHolder> {
    private Context context;
    private List<CheckSaleReturnListVO.ContentBean> list;
    private CheckSaleReturnListAdapter.OnItemClick onItemClick;

    /**
     * `context` is used to inflate rows and load drawables. `onItemClick` is called on every tap
     * without a null check.
     */
    public CheckSaleReturnListAdapter(Context context, List<CheckSaleReturnListVO.ContentBean> list, CheckSaleReturnListAdapter.OnItemClick onItemClick) {
        this.context = context;
        this.list = list;
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // `position` must lie within the list size that `getItemCount` reported.
        CheckSaleReturnListVO.ContentBean contentBean = list.get(position);
        viewHolder.tvSaleNum.setText(contentBean.getBusinessNo());
        // The settlement type must not be null, because switching on a null string throws a
        // `NullPointerException`.
        String strSettltype = contentBean.getSettlementType();
        String orderType = "";
        // A code not listed below leaves `orderType` empty, so the type text is cleared rather
        // than left from a recycled row.
        switch (strSettltype) {
            case "D019001":
                orderType = "挂账";
                break;
            case "D019002":
                orderType = "财务现款";
                break;
            case "D019003":
                orderType = "物流托收";
                break;
            case "D019004":
                orderType = "送货取款";
                break;
            case "D019005":
                orderType = "平台托收";
                break;
            case "D019006":
                orderType = "业务代收";
                break;

        }
        viewHolder.tvOrderType.setText(orderType);
        viewHolder.tvOrderSupplier.setText(contentBean.getAssociatecompanyName());
        viewHolder.tvGuazhang.setText(contentBean.getSalesManName());
        // The total fee is shown through the two-decimal formatter from `MoneyFormatter`.
        viewHolder.tvMoney.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getTotalFee()));
        viewHolder.tvMan.setText(contentBean.getCreateUserName());
        viewHolder.tvCreateDate.setText("制单:" + contentBean.getCreateTime());
        // Each bind replaces the card's listener with one that captures the position bound at this
        // moment.
        viewHolder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(position);
            }
        });

        /**
         * 有单 无单
         */

        if (TextUtils.equals("D043001", contentBean.getReturnType())) {
            // `TextUtils.equals` accepts null, so a null or any other return type falls to the
            // second drawable.
            viewHolder.ivOrderStatus.setImageResource(R.drawable.pic_youdan);
        } else {
            viewHolder.ivOrderStatus.setImageResource(R.drawable.pic_wudan);
        }

        /**
         * 设置审核状态
         */
        if (!TextUtils.isEmpty(contentBean.getCheckStatus())) {
            // The badge is made visible again here, because an earlier bind with an empty status
            // may have hidden this recycled row's image.
            viewHolder.ivOrderStatusThis.setVisibility(View.VISIBLE);
            // An unlisted non-empty status clears the image, so the recycled row does not keep the
            // badge it last showed.
            switch (contentBean.getCheckStatus()) {
                case "D027000":
                    viewHolder.ivOrderStatusThis.setImageDrawable(context.getResources().getDrawable(R.drawable.label_wuxushenhe));
                    break;
                case "D027001":  //待审核
                    viewHolder.ivOrderStatusThis.setImageDrawable(context.getResources().getDrawable(R.drawable.label_weishen));
                    break;
                case "D027005": //局部审核
                    viewHolder.ivOrderStatusThis.setImageDrawable(context.getResources().getDrawable(R.mipmap.label_bufenshen));
                    break;
                case "D027010"://全部审核
                    viewHolder.ivOrderStatusThis.setImageDrawable(context.getResources().getDrawable(R.drawable.label_yishen));
                    break;
                case "D027015"://拒绝
                    viewHolder.ivOrderStatusThis.setImageDrawable(context.getResources().getDrawable(R.drawable.label_jujue));
                    break;
                default:
                    viewHolder.ivOrderStatusThis.setImageDrawable(null);
                    break;
            }
        } else {
            // A null or empty status hides the badge but leaves its old image in place.
            viewHolder.ivOrderStatusThis.setVisibility(View.GONE);
        }

        /**
         * 设置退仓库，退供应商
         */
        boolean existCK = ((contentBean.getItemKinds() & 0x1) == 0x1);
        // Bits 0x1 and 0x2 of `itemKinds` are tested separately. For example, 3 sets both and
        // shows the joined label, 2 shows only the second label, 1 only the first, and 0 clears
        // the text.
        boolean existSU = ((contentBean.getItemKinds() & 0x2) == 0x2);
        if (existCK && existSU) {
            viewHolder.tvReason.setText("退仓库|退供应商");
        } else if (existSU) {
            viewHolder.tvReason.setText("退供应商");
        } else if (existCK) {
            viewHolder.tvReason.setText("退仓库");
        } else {
            viewHolder.tvReason.setText("");
        }
        // Bits of `checkFlg` control the two check labels independently. For example, 2 hides
        // `tvCheckBusiness` and shows `tvCheckFinance`, while 3 shows both.
        boolean isCheckWareHouse = ((contentBean.getCheckFlg() & 0x1) == 0x1);
        boolean isCheckContant = ((contentBean.getCheckFlg() & 0x2) == 0x2);
        if (isCheckWareHouse) {
            viewHolder.tvCheckBusiness.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvCheckBusiness.setVisibility(View.GONE);
        }
        if (isCheckContant) {
            viewHolder.tvCheckFinance.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvCheckFinance.setVisibility(View.GONE);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // The parent is passed so the row gets layout parameters from it. `attachToRoot` is false
        // because `RecyclerView` adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_return_list_check, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list must not be null, or this throws.
        return list.size();
    }

    /**
     * Receives the position captured when the tapped row was last bound.
     */
    public interface OnItemClick {
        void onItemClick(int position);
    }

    /**
     * `ButterKnife` fills the annotated fields at construction, so each field refers to a view in
     * this row's layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_order_status_this)
        ImageView ivOrderStatusThis;
        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        @BindView(R.id.iv_order_status)
        ImageView ivOrderStatus;
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;
        @BindView(R.id.tv_order_supplier)
        TextView tvOrderSupplier;
        @BindView(R.id.tv_guazhang)
        TextView tvGuazhang;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_create_date)
        TextView tvCreateDate;
        @BindView(R.id.tv_man)
        TextView tvMan;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.tv_check_business)
        TextView tvCheckBusiness;
        @BindView(R.id.tv_check_finance)
        TextView tvCheckFinance;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up the binding class for this holder, which finds and casts every `@BindView`
            // field from `itemView`.
            ButterKnife.bind(this, itemView);
        }
    }
}
