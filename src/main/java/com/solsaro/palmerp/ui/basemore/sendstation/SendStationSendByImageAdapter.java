/*
 * Shows a list of order rows in a RecyclerView. Each row has totals, payer and collector names,
 * and, where money is still owed, a payment QR code with a share icon. onBindViewHolder reads one
 * OrderList per position. It picks visibilities from the uncollected amount, whether a pay URL
 * exists, and the collect amount. Amounts go through MoneyFormatter, and a share click is reported
 * through the ItemClickListener passed to the constructor. payName is shared by every row and must
 * be set through setPayName before rows are bound to show a name.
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
import com.solsaro.palmerp.vo.SendStationSendingDetailVO;

import java.util.List;

import callback.ItemClickListener;

import app.permission.MoneyFormatter;
import app.permission.QrCodeHelper;

public class SendStationSendByImageAdapter extends RecyclerView.Adapter<SendStationSendByImageAdapter.MyViewHolder> {
    LayoutInflater inflater;
    List<SendStationSendingDetailVO.Data.OrderList> data;
    private Context context;
    /**
     * Invoked only from the share icon, with the row position and a fixed second argument of 0.
     */
    private ItemClickListener kufangCheckCallBack;
    /**
     * One value for all rows; stays null until setPayName is called.
     */
    private String payName;//付款方名称

    public SendStationSendByImageAdapter(Context c, List<SendStationSendingDetailVO.Data.OrderList> data,
                                         ItemClickListener kufangCheckCallBack){
        this.data = data;
        this.context = c;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater= LayoutInflater.from(c);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_station_send_by_image, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        SendStationSendingDetailVO.Data.OrderList orderList = data.get(position);
        // The uncollected amount is compared exactly to 0, so any non-zero value, even a tiny one,
        // takes the else branch.
        if(orderList.getUnCollectMoney() == 0){//待收货款为0时，不显示二维码
            holder.viewDottedLine.setVisibility(View.GONE);
            holder.llUnCollection.setVisibility(View.GONE);
        }else{
            // A non-empty pay URL is drawn as a 1000×1000 QR bitmap and the share icon is shown.
            // Without one, the placeholder image is set and the unpaid section is hidden. For
            // example, an uncollected 50 with an empty URL hides the section just as 0 would.
            if (!TextUtils.isEmpty(orderList.getPayUrl())) {
                holder.ivShare.setVisibility(View.VISIBLE);
                holder.ivQrcode.setImageBitmap(QrCodeHelper.createQrCodeBitmap(orderList.getPayUrl(),
                        1000,1000));
                holder.viewDottedLine.setVisibility(View.VISIBLE);
                holder.llUnCollection.setVisibility(View.VISIBLE);
            }else{
                holder.ivShare.setVisibility(View.GONE);
                holder.ivQrcode.setImageResource(R.mipmap.pic_wkt_zxsk);
                holder.viewDottedLine.setVisibility(View.GONE);
                holder.llUnCollection.setVisibility(View.GONE);
            }
        }
        holder.tvBusinessNo.setText(orderList.getOrderNo());
        holder.tvBusinessDate.setText(orderList.getOrderTimeStr());
        holder.tvBoxAmount.setText(String.valueOf(orderList.getBoxNum()));
        holder.tvCollectMoney.setText(MoneyFormatter.formatAmountSpan(orderList.getCollectAmount()));
        holder.tvCollectMoneyHas.setText(MoneyFormatter.formatAmountSpan(orderList.getCollectedMoney()));
        holder.tvCollectMoneyUn.setText(MoneyFormatter.formatAmountSpan(orderList.getUnCollectMoney()));
        // tvWaitPayMoney shows the collect amount, the same figure as tvCollectMoney, not the
        // uncollected one.
        holder.tvWaitPayMoney.setText(MoneyFormatter.formatAmountSpan(orderList.getCollectAmount()));
        holder.tvPayName.setText(payName);
        holder.tvCollectName.setText(orderList.getSupplierName());

        // INVISIBLE keeps the three amount rows' space, so rows with a zero collect amount keep
        // the same height as the others.
        if(orderList.getCollectAmount() == 0.00){//收款金额为0时，隐藏收款信息
            holder.llCollectMoney.setVisibility(View.INVISIBLE);
            holder.llCollectMoneyHas.setVisibility(View.INVISIBLE);
            holder.llCollectMoneyUn.setVisibility(View.INVISIBLE);
        }else{
            holder.llCollectMoney.setVisibility(View.VISIBLE);
            holder.llCollectMoneyHas.setVisibility(View.VISIBLE);
            holder.llCollectMoneyUn.setVisibility(View.VISIBLE);
        }

        // A new listener is set on each bind, replacing the one from the previous row this holder
        // showed. It reports the position captured at bind time.
        holder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        // data must be non-null from the constructor on; its size is the row count, with no header
        // or footer rows.
        return data.size();
    }

    /**
     * No refresh is triggered, so rows already bound keep their old payer text until rebound.
     */
    public void setPayName(String payName) {
        this.payName = payName;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the matching generated
     * binding class.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_root_view)  CardView cvRootView;
        @BindView(R.id.rl_content_view)  RelativeLayout rlContentView;
        @BindView(R.id.tv_business_no)  TextView tvBusinessNo;
        @BindView(R.id.tv_wait_pay_money)  TextView tvWaitPayMoney;
        @BindView(R.id.tv_business_date) TextView tvBusinessDate;
        @BindView(R.id.tv_box_amount)  TextView tvBoxAmount;
        @BindView(R.id.tv_collect_money)  TextView tvCollectMoney;
        @BindView(R.id.tv_collect_money_has)  TextView tvCollectMoneyHas;
        @BindView(R.id.tv_collect_money_un)  TextView tvCollectMoneyUn;
        @BindView(R.id.view_dotted_line)  View viewDottedLine;
        @BindView(R.id.ll_collect_money_has)  LinearLayout llCollectMoneyHas;
        @BindView(R.id.ll_collect_money_un)  LinearLayout llCollectMoneyUn;
        @BindView(R.id.ll_collect_money)  LinearLayout llCollectMoney;

        @BindView(R.id.iv_qrcode)  ImageView ivQrcode;
        @BindView(R.id.tv_pay_name)  TextView tvPayName;
        @BindView(R.id.tv_collect_name)  TextView tvCollectName;

        @BindView(R.id.iv_share)  ImageView ivShare;
        @BindView(R.id.ll_un_collection)  LinearLayout llUnCollection;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Binds only the eight ids it shares with MyViewHolder, using the same field names.
     */
    static class MyViewHolderChild extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_business_no) TextView tvBusinessNo;
        @BindView(R.id.tv_business_date) TextView tvBusinessDate;
        @BindView(R.id.tv_box_amount) TextView tvBoxAmount;
        @BindView(R.id.tv_collect_money) TextView tvCollectMoney;
        @BindView(R.id.tv_collect_money_has) TextView tvCollectMoneyHas;
        @BindView(R.id.tv_collect_money_un) TextView tvCollectMoneyUn;
        @BindView(R.id.ll_collect_money_un) LinearLayout llCollectMoneyUn;
        @BindView(R.id.view_dotted_line) View viewDottedLine;

        public MyViewHolderChild(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
