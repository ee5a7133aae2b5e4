/*
 * Shows one card per station entry in a RecyclerView. Each card lists its orders as child rows and
 * offers selection, expand/collapse, collection and call actions. The adapter never changes the
 * items itself: every tap goes to the ItemClickListener as a position plus an action code. The
 * select and expand flags it draws are read from the items, so a change shows only after the items
 * are updated and the adapter is refreshed. A collected mode, switched by setCollectEd, hides the
 * selection checkbox and shows the collect button only for entries whose collect method is not
 * "online".
 */
package com.solsaro.palmerp.ui.basemore.sendstation;

import android.content.Context;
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

import callback.ItemClickListener;

import app.permission.MoneyFormatter;

public class SendStationListCollectionAdapter extends RecyclerView.Adapter<SendStationListCollectionAdapter.MyViewHolder> {
    /**
     * Stored by reference without copying, so changes the owner makes to this list show on the
     * next notify; it must not be null, because getItemCount reads its size.
     */
    List<SendStationSendingListVO.Data.DataList> data;
    private ItemClickListener kufangCheckCallBack;
    private Context context;
    /**
     * False means normal mode with checkboxes and true means collected mode; the flag is read on
     * every bind.
     */
    boolean isCollectEd=false;
    /**
     * Created once from the constructor's context and reused to inflate the child order rows in
     * onBindViewHolder.
     */
    LayoutInflater inflater;



    public SendStationListCollectionAdapter(Context context, List<SendStationSendingListVO.Data.DataList> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Calls notifyDataSetChanged because the flag affects every visible row, not just one
     * position.
     */
    public void setCollectEd(boolean collectEd) {
        isCollectEd = collectEd;
        notifyDataSetChanged();
    }

    @Override
    public SendStationListCollectionAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View item = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_send_station_sending_list, null);
        return new SendStationListCollectionAdapter.MyViewHolder(item);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int i) {
        // Every view is set on each bind, on both branches of each condition, because a recycled
        // holder still shows the values of the item it held before.
        final SendStationSendingListVO.Data.DataList dataListItem = data.get(i);

        myViewHolder.tvCustomerName.setText(dataListItem.getGarageName());
        myViewHolder.tvAssName.setText(dataListItem.getFullAddress());
        myViewHolder.tvBoxAmount.setText(String.valueOf(dataListItem.getBoxNum()));
        myViewHolder.tvCollectMoney.setText(MoneyFormatter.formatAmountSpan(dataListItem.getCollectAmount()));
        myViewHolder.tvCollectMoneyHas.setText(MoneyFormatter.formatAmountSpan(dataListItem.getCollectedMoney()));
        myViewHolder.tvCollectMoneyUn.setText(MoneyFormatter.formatAmountSpan(dataListItem.getUnCollectMoney()));
        myViewHolder.tvCollect.setText("代收货款");

        // A null order list counts as zero orders: null shows 0, while three orders show 3.
        int orderListSize = 0;
        if (dataListItem.getOrderList() != null) {
            orderListSize = dataListItem.getOrderList().size();
        }

        myViewHolder.tvCollectOrderAmount.setText(String.valueOf(orderListSize));

        // Expanded entries show the child order container and hide the bottom summary; collapsed
        // entries do the reverse, each with its matching icon.
        if (dataListItem.isExpand()) {
            myViewHolder.ivExpand.setImageResource(R.mipmap.icon_shouqi_hui_round);
            myViewHolder.llExpandView.setVisibility(View.VISIBLE);
            myViewHolder.llBottomView.setVisibility(View.GONE);
        } else {
            myViewHolder.ivExpand.setImageResource(R.mipmap.icon_zhankai_hui_round);
            myViewHolder.llExpandView.setVisibility(View.GONE);
            myViewHolder.llBottomView.setVisibility(View.VISIBLE);

        }

        // Each listener captures the position i from this bind and reports it with an action code:
        // 1 here for expand, 0 for the checkbox, 2 for the collect button and 3 for the call
        // button. The receiver tells the actions apart only by that code.
        myViewHolder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(i, 1);
            }
        });

        if (dataListItem.isSelect()) {
            myViewHolder.selectCheckBox.setImageResource(R.drawable.pic_yixuan);
        } else {
            myViewHolder.selectCheckBox.setImageResource(R.drawable.pic_weixuan);
        }

        myViewHolder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(i, 0);
            }
        });


        myViewHolder.tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(i, 2);

            }
        });

        myViewHolder.ivCallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(i, 3);
            }
        });


        // Clears the child rows left by this holder's previous bind; without this step, rebinding
        // would append another copy of every order.
        myViewHolder.llChildView.removeAllViews();

        if (dataListItem.getOrderList() != null) {


            for (int j = 0; j < dataListItem.getOrderList().size(); j++) {
                // One child view is inflated per order on every bind, so order rows are never
                // recycled.
                View convertView = inflater.inflate(R.layout.item_send_station_sending_list_child, null);

                // Wraps the inflated view in SendStationSendingAdapter.MyViewHolderChild, whose
                // fields give access to the order row's views.
                SendStationSendingAdapter.MyViewHolderChild myViewHolderChild = new SendStationSendingAdapter.MyViewHolderChild(convertView);

                final SendStationSendingListVO.Data.DataList.OrderList orderListItem = dataListItem.getOrderList().get(j);

                myViewHolderChild.tvBusinessNo.setText(orderListItem.getOrderNo());
                myViewHolderChild.tvBusinessDate.setText(orderListItem.getDeliverTimeStr());
                myViewHolderChild.tvBoxAmount.setText(String.valueOf(orderListItem.getBoxNum()));
                myViewHolderChild.tvCollectMoney.setText(MoneyFormatter.formatAmountSpan(orderListItem.getCollectAmount()));
                myViewHolderChild.tvCollectMoneyHas.setText(MoneyFormatter.formatAmountSpan(orderListItem.getCollectedMoney()));
                myViewHolderChild.tvCollectMoneyUn.setText(MoneyFormatter.formatAmountSpan(orderListItem.getUnCollectMoney()));


                // The dotted separator appears only between orders. With three orders, j = 0 and 1
                // show it and j = 2 hides it; a single order hides it.
                if (dataListItem.getOrderList().size() == 1) {
                    myViewHolderChild.viewDottedLine.setVisibility(View.GONE);
                } else {


                    if (j < dataListItem.getOrderList().size() - 1) {
                        myViewHolderChild.viewDottedLine.setVisibility(View.VISIBLE);
                    } else {
                        myViewHolderChild.viewDottedLine.setVisibility(View.GONE);

                    }
                }

                myViewHolder.llChildView.addView(convertView);

            }


        }

        // In collected mode the checkbox is made INVISIBLE rather than GONE, so it keeps its space
        // and the card layout does not shift.
        if (isCollectEd){
            myViewHolder.selectCheckBox.setVisibility(View.INVISIBLE);//隐藏checkbox
            // TextUtils.equals treats a null collect method as different from "online", so such
            // entries still show the collect button.
            if (!TextUtils.equals(dataListItem.getCollectMethod(),"online")){
                myViewHolder.tvCollect.setVisibility(View.VISIBLE);//没有选择在线代收款
            }else {
                myViewHolder.tvCollect.setVisibility(View.GONE);
            }
        }else {
            myViewHolder.selectCheckBox.setVisibility(View.VISIBLE);//显示checkbox
            // Normal mode always shows the collect button, whatever the collect method.
            myViewHolder.tvCollect.setVisibility(View.VISIBLE);


        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holder for one card; ButterKnife.bind in its constructor fills every annotated field through
     * the matching view-binding class.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_cancel_head_view)
        LinearLayout llCancelHeadView;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.selectCheckBoxLine)
        View selectCheckBoxLine;
        @BindView(R.id.ll_select_checkbox)
        LinearLayout llSelectCheckbox;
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
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Binds the eight views of one order row by the same ButterKnife mechanism as MyViewHolder.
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
        @BindView(R.id.tv_collect_money_has)
        TextView tvCollectMoneyHas;
        @BindView(R.id.tv_collect_money_un)
        TextView tvCollectMoneyUn;
        @BindView(R.id.ll_collect_money_un)
        LinearLayout llCollectMoneyUn;
        @BindView(R.id.view_dotted_line)
        View viewDottedLine;
        public MyViewHolderChild(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }




}
