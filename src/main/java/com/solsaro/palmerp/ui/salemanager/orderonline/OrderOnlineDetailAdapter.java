/*
 * Shows the line items of an online order as a RecyclerView list, one card per
 * OrderOnlineDetailVO.Content. onCreateViewHolder inflates item_order_online_detail, and
 * MyViewHolder binds that layout's views through ButterKnife. onBindViewHolder then fills the
 * views from the content at each position and passes card and link taps to the supplied
 * ItemClickListener. The adapter keeps the caller's list object itself rather than a copy, so the
 * caller must notify the adapter after changing that list.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

import android.content.Context;
import android.graphics.Paint;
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

public class OrderOnlineDetailAdapter extends RecyclerView.Adapter<OrderOnlineDetailAdapter.MyViewHolder> {

    /**
     * The caller's own list; getItemCount returns its size and onBindViewHolder indexes it by
     * position, so a null list makes both throw NullPointerException.
     */
    List<OrderOnlineDetailVO.Content> data;

    private Context context;
    /**
     * Receives the row's taps: the second argument is 0 for a tap on the whole card and 1 for a
     * tap on the handle-order link.
     */
    private ItemClickListener kufangCheckCallMoreBack;

    public OrderOnlineDetailAdapter(Context context, List<OrderOnlineDetailVO.Content> data, ItemClickListener kufangCheckCallMoreBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;

    }

    /**
     * Holders are recycled, so every view that depends on the item is set on each call in every
     * branch, or it would keep the previous row's content.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        OrderOnlineDetailVO.Content content = data.get(position);

        // item点击事件
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(position, 0);
            }
        });

        // Both listeners are replaced on each bind and capture the position of that bind; for
        // example, a tap on the link of row 3 calls onitemclick(3, 1).
        holder.llHandlerOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallMoreBack.onitemclick(position, 1);
            }
        });

        // The expand flag is only read here; the caller must change it on the content and rebind
        // the row to switch between the two icons.
        if (content.isExpand()) {
            holder.ivPrintBarcode.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.ivPrintBarcode.setImageResource(R.mipmap.pic_weixuan);
        }
        // setFlags replaces the whole flag set with underline alone, which clears anti-aliasing,
        // so the next line turns anti-aliasing back on.
        holder.tvHandlerOrder.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.tvHandlerOrder.getPaint().setAntiAlias(true);
        // String.valueOf turns both amounts into text before they are passed to setText.
        holder.tvPartNumber.setText(String.valueOf(content.getHandleAmount()));
        holder.tvPartNumberBuy.setText(String.valueOf(content.getContractAmount()));
        holder.tvPriceTotal.setText(MoneyFormatter.formatAmountSpan(content.getContractPrice()));
        holder.tvPriceActual.setText(MoneyFormatter.formatAmountSpan(content.getContractFee()));

        // An empty or null status, or any code not listed below, skips the switch entirely, so the
        // status label is cleared and the link dimmed first to drop what a recycled holder showed
        // before.
        holder.ivStatus.setImageDrawable(null);
        holder.tvHandlerOrder.setTextColor(context.getResources().getColor(R.color.colorccc));
        holder.tvHandlerOrderArrow.setTextColor(context.getResources().getColor(R.color.colorccc));
        // A String switch matches codes with equals, so a code must match exactly. Each of the
        // seven codes sets its own label icon. D088002, D088004, D088006 and D088007 colour the
        // link and its arrow colorPrimary, and the other three keep colorccc.
        if (!TextUtils.isEmpty(content.getOrderItemStatus())) {
            switch (content.getOrderItemStatus()) {
                case "D088001":
                    holder.ivStatus.setImageResource(R.mipmap.label_daishouli);
                    holder.tvHandlerOrder.setTextColor(context.getResources().getColor(R.color.colorccc));
                    holder.tvHandlerOrderArrow.setTextColor(context.getResources().getColor(R.color.colorccc));
                    break;
                case "D088002":
                    holder.ivStatus.setImageResource(R.mipmap.label_daifahuo);
                    holder.tvHandlerOrder.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    holder.tvHandlerOrderArrow.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    break;
                case "D088003":
                    holder.ivStatus.setImageResource(R.mipmap.label_yiquxiao);
                    holder.tvHandlerOrder.setTextColor(context.getResources().getColor(R.color.colorccc));
                    holder.tvHandlerOrderArrow.setTextColor(context.getResources().getColor(R.color.colorccc));
                    break;
                case "D088004":
                    holder.ivStatus.setImageResource(R.mipmap.label_yifahuo);
                    holder.tvHandlerOrder.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    holder.tvHandlerOrderArrow.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    break;
                case "D088005":
                    holder.ivStatus.setImageResource(R.mipmap.label_daizhifu);
                    holder.tvHandlerOrder.setTextColor(context.getResources().getColor(R.color.colorccc));
                    holder.tvHandlerOrderArrow.setTextColor(context.getResources().getColor(R.color.colorccc));
                    break;
                case "D088006":
                    holder.ivStatus.setImageResource(R.mipmap.label_bufensl);
                    holder.tvHandlerOrder.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    holder.tvHandlerOrderArrow.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    break;
                case "D088007":
                    holder.ivStatus.setImageResource(R.mipmap.label_bufenfahuo);
                    holder.tvHandlerOrder.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    holder.tvHandlerOrderArrow.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    break;
            }
        }

        // Temporary parts show the ivLin marker and read the temp getters for name, number, brand
        // and quality; regular parts hide the marker with GONE so it takes no space.
        if (content.isIsTempPart()) {
            //临时件
            holder.ivLin.setVisibility(View.VISIBLE);
            holder.tvPartName.setText(content.getTempPartAliase());
            holder.tvPartNum.setText(content.getTempPartNumber());
            // A null temp brand becomes an empty string so the text never starts with the word
            // "null".
            String brandStr = content.getTempBrandName() == null ? "" : content.getTempBrandName();
            // Quality is appended only when it is present, giving for example "BrandA/OEM"; if the
            // brand is null and a quality exists, the string reads "/OEM".
            if (!TextUtils.isEmpty(content.getTempPartQualityName())) {
                brandStr += "/" + content.getTempPartQualityName();
            }
            holder.tvPartBrand.setText(brandStr);
            holder.tvPartSpec.setText(content.getSpec());
        } else {
            //配件
            holder.ivLin.setVisibility(View.GONE);
            holder.tvPartName.setText(content.getPartAliase());
            holder.tvPartNum.setText(content.getPartNumber());
            String brandStr = content.getBrandName();
            if (!TextUtils.isEmpty(content.getPartQualityName())) {
                brandStr += "/" + content.getPartQualityName();
            }
            holder.tvPartBrand.setText(brandStr);
            holder.tvPartSpec.setText(content.getSpec());
        }
        // The warehouse name is set outside the branch because it applies to both kinds of part.
        holder.tvWarehouseName.setText(content.getWarehouseName());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params without
        // adding the view, because RecyclerView attaches the row itself.
        View viewPool = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_online_detail, parent, false);
        return new MyViewHolder(viewPool);
    }

    @Override
    public int getItemCount() {
        // Read on each call, so it reflects the list's current size, not its size at construction.
        return data.size();
    }

    /**
     * Nested as static so it holds no reference to the adapter; its fields are package-private so
     * the binding class in this package can assign them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_print_barcode)
        ImageView ivPrintBarcode;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.iv_lin)
        ImageView ivLin;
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
        @BindView(R.id.tv_handler_order)
        TextView tvHandlerOrder;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.ll_handler_order)
        LinearLayout llHandlerOrder;
        @BindView(R.id.cv_root_view)
        FrameLayout cvRootView;
        @BindView(R.id.tv_handler_order_arrow)
        TextView tvHandlerOrderArrow;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills every @BindView field from itemView; the Unbinder it returns
            // is not kept, so the fields stay set for the holder's whole life.
            ButterKnife.bind(this, itemView);
        }
    }

}
