/*
 * Shows a list of entries as cards in a RecyclerView and reports taps back through one callback.
 * Each entry is either a regular card with nested order rows or a cancelled card.
 * onCreateViewHolder inflates the item layout and MyViewHolder binds its views; onBindViewHolder
 * then picks the card by whether the entry has cancel data and fills it, formatting money through
 * MoneyFormatter. Order rows are not recycled: on each bind the row container is emptied, and one
 * row per order is inflated and filled through MyViewHolderChild. Every tap calls onitemclick with
 * the entry position, an order index and a type code, and the listener makes any change to the
 * data.
 */
package com.solsaro.palmerp.ui.basemore.sendstation;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.SendStationSendingListVO;

import java.util.List;

import app.permission.MoneyFormatter;

public class SendStationSendingAdapter extends RecyclerView.Adapter<SendStationSendingAdapter.MyViewHolder> {

    /**
     * The caller's list, held by reference. Positions passed to the listener index into this same
     * list.
     */
    List<SendStationSendingListVO.Data.DataList> data;
    LayoutInflater inflater;
    private Context context;
    /**
     * Receives every tap. It must be non-null, because the click handlers call it without a check.
     */
    private OnItemClickListener kufangCheckCallBack;

    public SendStationSendingAdapter(Context context, List<SendStationSendingListVO.Data.DataList> data, OnItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        // Kept for inflating the per-order child rows in onBindViewHolder.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        SendStationSendingListVO.Data.DataList dataObj = data.get(position);
        // The header follows the entry's own flag, not a comparison with the previous entry. It is
        // set back to GONE otherwise, so a reused holder does not keep an old header.
        if (dataObj.isFristCancelData()) {
            holder.llCancelHeadView.setVisibility(View.VISIBLE);
        } else {
            holder.llCancelHeadView.setVisibility(View.GONE);
        }
        // An entry with cancel data shows only the cancelled card, filled from the nested cancel
        // object. The hidden regular card's fields keep whatever values they had before.
        if (dataObj.getCancelData() != null) {
            holder.cvRootViewCancel.setVisibility(View.VISIBLE);
            holder.cvRootView.setVisibility(View.GONE);
            holder.tvCustomerNameCancel.setText(dataObj.getCancelData().getGarageName());
            holder.tvAssNameCancel.setText(dataObj.getCancelData().getFullAddress());
            holder.tvDateCancel.setText(dataObj.getCancelData().getDriverCollectTimeStr());
            holder.tvBusinessNoCancel.setText(dataObj.getCancelData().getOrderNo());
            holder.tvBoxAmountCancel.setText(String.valueOf(dataObj.getCancelData().getBoxNum()));
            holder.tvCollectMoneyCancel.setText(MoneyFormatter.formatAmountSpan(dataObj.getCancelData().getCollectAmount()));
            holder.tvCollectMoneyHasCancel.setText(MoneyFormatter.formatAmountSpan(dataObj.getCancelData().getCollectedMoney()));
            holder.tvCollectMoneyUnCancel.setText(MoneyFormatter.formatAmountSpan(dataObj.getCancelData().getUnCollectMoney()));
            // A call tap on the cancelled card reports type 3 with order index 0, the same code as
            // the regular card's call button.
            holder.ivCallBtnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    kufangCheckCallBack.onitemclick(position, 0, 3);
                }
            });
        } else {
            // Regular entry: both cards are set here, so a holder that last showed a cancelled
            // entry switches back cleanly.
            holder.cvRootViewCancel.setVisibility(View.GONE);
            holder.cvRootView.setVisibility(View.VISIBLE);
            holder.tvCustomerName.setText(dataObj.getGarageName());
            holder.tvAssName.setText(dataObj.getFullAddress());
            holder.tvBoxAmount.setText(String.valueOf(dataObj.getBoxNum()));
            holder.tvCollectMoney.setText(MoneyFormatter.formatAmountSpan(dataObj.getCollectAmount()));
            holder.tvCollectMoneyHas.setText(MoneyFormatter.formatAmountSpan(dataObj.getCollectedMoney()));
            holder.tvCollectMoneyUn.setText(MoneyFormatter.formatAmountSpan(dataObj.getUnCollectMoney()));
            // Order count shown on the card; it stays 0 when the order list is null. For example,
            // three orders display "3".
            int collectOrderAmount = 0;
            if (dataObj.getOrderList() != null) {
                collectOrderAmount = dataObj.getOrderList().size();
            }
            holder.tvCollectOrderAmount.setText(String.valueOf(collectOrderAmount));
            // Expanded swaps the icon, shows the expand area and hides the bottom bar; collapsed
            // does the reverse. Both branches set all three views, so a reused holder never mixes
            // the two states.
            if (dataObj.isExpand()) {
                holder.ivExpand.setImageResource(R.mipmap.icon_shouqi_hui_round);
                holder.llExpandView.setVisibility(View.VISIBLE);
                holder.llBottomView.setVisibility(View.GONE);
            } else {
                holder.ivExpand.setImageResource(R.mipmap.icon_zhankai_hui_round);
                holder.llExpandView.setVisibility(View.GONE);
                holder.llBottomView.setVisibility(View.VISIBLE);
            }
            // Entry-level taps pass 0 as the order index: type 3 from the call button, 1 from the
            // expand icon, 0 from the check box and 2 from the collect text. The adapter only
            // reads isExpand and isSelect and never changes them, so a tap shows no change until
            // the listener updates the entry and the item is bound again.
            holder.ivCallBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    kufangCheckCallBack.onitemclick(position, 0, 3);
                }
            });
            holder.ivExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    kufangCheckCallBack.onitemclick(position, 0, 1);
                }
            });
            // The check box image mirrors the entry's select flag on every bind.
            if (dataObj.isSelect()) {
                holder.selectCheckBox.setImageResource(R.drawable.pic_yixuan);
            } else {
                holder.selectCheckBox.setImageResource(R.drawable.pic_weixuan);
            }
            holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    kufangCheckCallBack.onitemclick(position, 0, 0);
                }
            });
            holder.tvCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    kufangCheckCallBack.onitemclick(position, 0, 2);
                }
            });
            // Holders are reused, so rows left from the entry last bound here are removed first.
            // Without this step, rows would pile up across binds.
            holder.llChildView.removeAllViews();
            if (dataObj.getOrderList() != null) {
                for (int i = 0; i < dataObj.getOrderList().size(); i++) {
                    // A new row view is inflated for each order on every bind, so bind cost grows
                    // with the number of orders.
                    View view = inflater.inflate(R.layout.item_send_station_sending_list_child, null);
                    // Created by hand only to reach the row's views; the RecyclerView never sees
                    // this holder.
                    MyViewHolderChild viewHolder = new MyViewHolderChild(view);
                    SendStationSendingListVO.Data.DataList.OrderList orderListObj = dataObj.getOrderList().get(i);
                    viewHolder.tvBusinessNo.setText(orderListObj.getOrderNo());
                    viewHolder.tvBusinessDate.setText(orderListObj.getDriverCollectTimeStr());
                    viewHolder.tvBoxAmount.setText(String.valueOf(orderListObj.getBoxNum()));
                    viewHolder.tvCollectMoney.setText(MoneyFormatter.formatAmountSpan(orderListObj.getCollectAmount()));
                    viewHolder.tvCollectMoneyHas.setText(MoneyFormatter.formatAmountSpan(orderListObj.getCollectedMoney()));
                    viewHolder.tvCollectMoneyUn.setText(MoneyFormatter.formatAmountSpan(orderListObj.getUnCollectMoney()));
                    // Only an amount exactly equal to 0 hides the three money rows. INVISIBLE
                    // rather than GONE keeps their space in the row's layout.
                    if (orderListObj.getCollectAmount() == 0.0D) {
                        viewHolder.llCollectMoney.setVisibility(View.INVISIBLE);
                        viewHolder.llCollectMoneyHas.setVisibility(View.INVISIBLE);
                        viewHolder.llCollectMoneyUn.setVisibility(View.INVISIBLE);
                    } else {
                        viewHolder.llCollectMoney.setVisibility(View.VISIBLE);
                        viewHolder.llCollectMoneyHas.setVisibility(View.VISIBLE);
                        viewHolder.llCollectMoneyUn.setVisibility(View.VISIBLE);
                    }
                    // The cancel-reason link shows only when the status is "delivering".
                    // TextUtils.equals accepts a null status without throwing and gives GONE.
                    if (TextUtils.equals("delivering", orderListObj.getStatus())) {
                        viewHolder.tvCancelReason.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.tvCancelReason.setVisibility(View.GONE);
                    }
                    // The separator appears only between rows. With three orders, rows 0 and 1
                    // show it and row 2 hides it; a single order hides it through the first
                    // branch.
                    if (dataObj.getOrderList().size() == 1) {
                        viewHolder.viewDottedLine.setVisibility(View.GONE);
                    } else if (i < dataObj.getOrderList().size() - 1) {
                        viewHolder.viewDottedLine.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.viewDottedLine.setVisibility(View.GONE);
                    }
                    // Copy of i for the anonymous listener, which can capture only an effectively
                    // final local. This way each row reports its own index.
                    int finalI = i;
                    // Type 4 reports a tap on this row's cancel-reason link, together with the
                    // row's order index.
                    viewHolder.tvCancelReason.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            kufangCheckCallBack.onitemclick(position, finalI, 4);
                        }
                    });
                    // setFlags replaces the whole paint flag set with underline only, so the next
                    // line turns anti-aliasing back on.
                    viewHolder.tvCancelReason.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    viewHolder.tvCancelReason.getPaint().setAntiAlias(true);
                    // The row check box is made visible on every bind. Its image follows the
                    // order's own select flag, and a tap on it reports type 5 with the order
                    // index.
                    viewHolder.selectCheckBox.setVisibility(View.VISIBLE);
                    if (orderListObj.isSelect()) {
                        viewHolder.selectCheckBox.setImageResource(R.drawable.pic_yixuan);
                    } else {
                        viewHolder.selectCheckBox.setImageResource(R.drawable.pic_weixuan);
                    }
                    // Separate final copy for the check box listener, holding the same row index.
                    int finalI1 = i;
                    viewHolder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            kufangCheckCallBack.onitemclick(position, finalI1, 5);
                        }
                    });
                    // Added after the row is filled, so rows appear in the order-list order.
                    holder.llChildView.addView(view);
                }
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent and wrapped in a new holder, whose constructor binds all
        // fields. viewType is ignored because every item uses the same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_station_sending_list, null);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // One item per entry, whether regular or cancelled.
        return data.size();
    }

    interface OnItemClickListener {
        /**
         * position is the entry index, childPosition is the order index within that entry's order
         * list (0 for entry-level taps), and type is the code of the tapped view, from 0 to 5.
         */
        void onitemclick(int position, int childPosition, int type);
    }

    /**
     * Fields are package-private because the binding class assigns them directly. Each annotated
     * id must exist in the item layout, or binding throws.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_cancel_head_view)
        LinearLayout llCancelHeadView;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.iv_call_btn)
        ImageView ivCallBtn;
        @BindView(R.id.tv_collect)
        TextView tvCollect;
        @BindView(R.id.tv_ass_name)
        TextView tvAssName;
        @BindView(R.id.tv_box_amount)
        TextView tvBoxAmount;
        @BindView(R.id.tv_collect_money)
        TextView tvCollectMoney;
        @BindView(R.id.tv_collect_money_has)
        TextView tvCollectMoneyHas;
        @BindView(R.id.tv_collect_money_un)
        TextView tvCollectMoneyUn;
        @BindView(R.id.ll_collect_money_un)
        LinearLayout llCollectMoneyUn;
        @BindView(R.id.tv_collect_order_amount)
        TextView tvCollectOrderAmount;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.ll_bottom_view)
        LinearLayout llBottomView;
        @BindView(R.id.rl_content_view)
        RelativeLayout rlContentView;
        @BindView(R.id.ll_child_view)
        LinearLayout llChildView;
        @BindView(R.id.ll_expand_view)
        LinearLayout llExpandView;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.tv_customer_name_cancel)
        TextView tvCustomerNameCancel;
        @BindView(R.id.iv_call_btn_cancel)
        ImageView ivCallBtnCancel;
        @BindView(R.id.tv_date_cancel)
        TextView tvDateCancel;
        @BindView(R.id.tv_ass_name_cancel)
        TextView tvAssNameCancel;
        @BindView(R.id.tv_business_no_cancel)
        TextView tvBusinessNoCancel;
        @BindView(R.id.tv_box_amount_cancel)
        TextView tvBoxAmountCancel;
        @BindView(R.id.tv_collect_money_cancel)
        TextView tvCollectMoneyCancel;
        @BindView(R.id.tv_collect_money_has_cancel)
        TextView tvCollectMoneyHasCancel;
        @BindView(R.id.tv_collect_money_un_cancel)
        TextView tvCollectMoneyUnCancel;
        @BindView(R.id.cv_root_view_cancel)
        CardView cvRootViewCancel;

        public MyViewHolder(View view) {
            super(view);
            // Fills all fields through the matching _ViewBinding class. The returned Unbinder is
            // discarded, so nothing here ever clears these fields.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of one order row. It is built per row inside onBindViewHolder, not handed
     * out by the adapter.
     */
    static class MyViewHolderChild extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_business_no)
        TextView tvBusinessNo;
        @BindView(R.id.tv_business_date)
        TextView tvBusinessDate;
        @BindView(R.id.tv_box_amount)
        TextView tvBoxAmount;
        @BindView(R.id.tv_collect_money)
        TextView tvCollectMoney;
        @BindView(R.id.ll_collect_money)
        LinearLayout llCollectMoney;
        @BindView(R.id.tv_collect_money_has)
        TextView tvCollectMoneyHas;
        @BindView(R.id.ll_collect_money_has)
        LinearLayout llCollectMoneyHas;
        @BindView(R.id.tv_collect_money_un)
        TextView tvCollectMoneyUn;
        @BindView(R.id.ll_collect_money_un)
        LinearLayout llCollectMoneyUn;
        @BindView(R.id.view_dotted_line)
        View viewDottedLine;
        @BindView(R.id.tv_cancel_reason)
        TextView tvCancelReason;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;

        public MyViewHolderChild(View view) {
            super(view);
            // Binds the row's fields right after the row view is inflated, before onBindViewHolder
            // fills them.
            ButterKnife.bind(this, view);
        }
    }

}
