/*
 * Shows the lines of an online order as rows of a RecyclerView, one row per entry of the list
 * passed to the constructor. The adapter keeps that list by reference and reads its size on every
 * count, so whoever changes the list must notify the adapter. onCreateViewHolder inflates the row
 * layout, and the holder's constructor binds its view fields. onBindViewHolder then fills those
 * fields from the entry at the row's position and forwards taps on the row's root view to the
 * listener.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.OrderOnlineDetailVO;

import java.util.List;

import callback.ItemClickListener;

import app.permission.MoneyFormatter;

public class OrderOnlineInfoAdapter extends RecyclerView.Adapter<OrderOnlineInfoAdapter.MyViewHolder> {

    /**
     * The caller's list, held by reference and package-visible; getItemCount and onBindViewHolder
     * both read it live.
     */
    List<OrderOnlineDetailVO.Content> data;
    private Context context;
    /**
     * Receives a row's position with type 0 whenever that row's root view is tapped.
     */
    private ItemClickListener kufangCheckCallMoreBack;

    public OrderOnlineInfoAdapter(Context context, List<OrderOnlineDetailVO.Content> data, ItemClickListener kufangCheckCallMoreBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
    }

    @Override
    public OrderOnlineInfoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout parameters are resolved against it.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_online_info, parent, false);
        return new OrderOnlineInfoAdapter.MyViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        final OrderOnlineDetailVO.Content bean = data.get(position);
        // A new listener is set on every bind, and it reports the position captured at that bind.
        myViewHolder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(position, 0);
            }
        });
        // Both branches set an image, so a recycled row always shows the state of its current
        // entry's isExpand flag.
        if (bean.isExpand()) {
            myViewHolder.ivPrintBarcode.setImageResource(R.mipmap.pic_yixuan);
        } else {
            myViewHolder.ivPrintBarcode.setImageResource(R.mipmap.pic_weixuan);
        }
        myViewHolder.tvPartName.setText(bean.getPartAliase());
        myViewHolder.tvPartNum.setText(bean.getPartNumber());
        // With brand "ABC" and quality "OEM" the text becomes "ABC/OEM"; with an empty or null
        // quality it stays "ABC".
        String qualityName = bean.getBrandName();
        if (!TextUtils.isEmpty(bean.getPartQualityName())) {
            qualityName = qualityName + "/" + bean.getPartQualityName();
        }
        myViewHolder.tvPartBrand.setText(qualityName);
        myViewHolder.tvPartSpec.setText(bean.getSpec());
        myViewHolder.tvPartNumber.setText(String.valueOf(bean.getHandleAmount()));
        myViewHolder.tvPartNumberBuy.setText(String.valueOf(bean.getContractAmount()));
        // The contract price goes into the total field and the contract fee into the actual field,
        // each passed through MoneyFormatter.formatAmountSpan.
        myViewHolder.tvPriceTotal.setText(MoneyFormatter.formatAmountSpan(bean.getContractPrice()));
        myViewHolder.tvPriceActual.setText(MoneyFormatter.formatAmountSpan(bean.getContractFee()));
        // An empty or unknown status code clears the status image, so a recycled row does not
        // keep the previous item's label.
        myViewHolder.ivStatus.setImageDrawable(null);
        // The emptiness check also keeps a null status out of the String switch, which would
        // throw; codes not listed below leave the image cleared.
        if (!TextUtils.isEmpty(bean.getOrderItemStatus())) {
            switch (bean.getOrderItemStatus()) {
                case "D088001":
                    myViewHolder.ivStatus.setImageResource(R.mipmap.label_daishouli);
                    break;
                case "D088002":
                    myViewHolder.ivStatus.setImageResource(R.mipmap.label_daifahuo);
                    break;
                case "D088003":
                    myViewHolder.ivStatus.setImageResource(R.mipmap.label_yiquxiao);
                    break;
                case "D088004":
                    myViewHolder.ivStatus.setImageResource(R.mipmap.label_yiwancheng);
                    break;
                case "D088005":
                    myViewHolder.ivStatus.setImageResource(R.mipmap.label_daizhifu);
                    break;
                case "D088006":
                    myViewHolder.ivStatus.setImageResource(R.mipmap.label_bufensl);
                    break;
                case "D088007":
                    myViewHolder.ivStatus.setImageResource(R.mipmap.label_bufenfahuo);
                    break;
            }
        }

    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list on each call, so it reflects items added or removed
        // since the last notify.
        return data.size();
    }

    /**
     * The fields are package-visible so the binding class can assign them; they are all set before
     * onBindViewHolder runs.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_print_barcode)
        ImageView ivPrintBarcode;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_number_buy)
        TextView tvPartNumberBuy;
        @BindView(R.id.tv_price_total)
        TextView tvPriceTotal;
        @BindView(R.id.tv_price_actual)
        TextView tvPriceActual;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.cv_root_view)
        FrameLayout cvRootView;

        public MyViewHolder(View view) {
            super(view);
            // ButterKnife.bind runs the binding class for this holder, which fills every field
            // from the inflated row.
            ButterKnife.bind(this, view);
        }
    }
}
