/*
 * Displays a list of part price changes in a RecyclerView, one card per entry. Each card shows the
 * part's number, name and brand, who changed it, when and from which source, an optional remark,
 * and for each of eleven price kinds the old and new values as one "old/new" pair. The caller
 * supplies the list at construction and may call setPriceName to replace five price labels with
 * custom names. onCreateViewHolder inflates a row and MyViewHolder binds its views through
 * ButterKnife; onBindViewHolder then fills them from the entry at the given position.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PriceHistoryListVO;

import java.util.List;

import callback.ItemClickListener;

import app.permission.MoneyFormatter;

public class PriceHistoryListAdapter extends RecyclerView.Adapter<PriceHistoryListAdapter.MyViewHolder>{

    /**
     * Backing list, held by reference. getItemCount and onBindViewHolder read it directly, so it
     * must be non-null, and changes to it reach the screen only after the owner notifies the
     * adapter.
     */
    List<PriceHistoryListVO.ContentBean> data;
    private Context context;
    private ItemClickListener kufangCheckCallBack;
    /**
     * Custom label names stored by setPriceName; null or empty means the matching fixed default
     * label is shown instead.
     */
    private String priceSale;
    private String priceWholesale;
    private String priceSale1;
    private String priceSale2;
    private String priceSSSS;

    public PriceHistoryListAdapter(Context context, List<PriceHistoryListVO.ContentBean> data,
                                   ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    /**
     * Only stores the names. Rows already bound keep their old labels until they are bound again,
     * so call this before the list is shown or notify the adapter afterwards.
     */
    public void setPriceName(String priceSale, String priceWholesale, String priceSale1,
                             String priceSale2, String priceSSSS){
        this.priceSale = priceSale;
        this.priceWholesale = priceWholesale;
        this.priceSale1 = priceSale1;
        this.priceSale2 = priceSale2;
        this.priceSSSS = priceSSSS;
    }

    /**
     * Every view is set on every call, visibility included, because RecyclerView reuses holders
     * and any view left untouched would keep the previous entry's content.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PriceHistoryListVO.ContentBean bean = data.get(position);
        holder.tvPartNumber.setText(bean.getPartNumber());
        holder.tvPartName.setText(bean.getPartAliase());
        holder.tvPartBrand.setText(bean.getBrandName());
        holder.tvEditMan.setText(bean.getUpdateUserName());
        holder.tvEditDate.setText(bean.getUpdateTime());
        holder.tvEditSource.setText(bean.getUpdateTypeName());
        // Each price view shows the old value, a slash, then the new value, both passed through
        // MoneyFormatter.twoDecimalFormat. If the formatter renders 12.5 as 12.50 and 13 as 13.00,
        // the view reads 12.50/13.00. tvSalePrice holds the retail pair and tvBuyPrice the
        // wholesale pair, while tvPriceBuy further down holds the buy-price pair.
        holder.tvSalePrice.setText(MoneyFormatter.twoDecimalFormat.format(bean.getOldRetailPrice())+"/"+
                MoneyFormatter.twoDecimalFormat.format(bean.getNewRetailPrice()));
        holder.tvBuyPrice.setText(MoneyFormatter.twoDecimalFormat.format(bean.getOldWholesalePrice())+"/"+
                MoneyFormatter.twoDecimalFormat.format(bean.getNewWholesalePrice()));
        holder.tvSalePrice1.setText(MoneyFormatter.twoDecimalFormat.format(bean.getOldSalePrice1())+"/"+
                MoneyFormatter.twoDecimalFormat.format(bean.getNewSalePrice1()));
        holder.tvSalePrice2.setText(MoneyFormatter.twoDecimalFormat.format(bean.getOldSalePrice2())+"/"+
                MoneyFormatter.twoDecimalFormat.format(bean.getNewSalePrice2()));
        // tvPriceGao, tvPriceDi, tvPriceTiao and tvPriceTuo carry the max sale, min sale,
        // allocation and entrusted price pairs, in that order.
        holder.tvPriceGao.setText(MoneyFormatter.twoDecimalFormat.format(bean.getOldMaxSalePrice())+"/"+
                MoneyFormatter.twoDecimalFormat.format(bean.getNewMaxSalePrice()));
        holder.tvPriceDi.setText(MoneyFormatter.twoDecimalFormat.format(bean.getOldMinSalePrice())+"/"+
                MoneyFormatter.twoDecimalFormat.format(bean.getNewMinSalePrice()));
        holder.tvPriceTiao.setText(MoneyFormatter.twoDecimalFormat.format(bean.getOldAllocationPrice())+"/"+
                MoneyFormatter.twoDecimalFormat.format(bean.getNewAllocationPrice()));
        holder.tvPriceTuo.setText(MoneyFormatter.twoDecimalFormat.format(bean.getOldEntrustedPrice())+"/"+
                MoneyFormatter.twoDecimalFormat.format(bean.getNewEntrustedPrice()));
        // tvSalePriceSsss carries the SalePrice4s pair and tvBuyPriceSsss the Price4s pair.
        holder.tvSalePriceSsss.setText(MoneyFormatter.twoDecimalFormat.format(bean.getOldSalePrice4s())+"/"+
                MoneyFormatter.twoDecimalFormat.format(bean.getNewSalePrice4s()));
        holder.tvBuyPriceSsss.setText(MoneyFormatter.twoDecimalFormat.format(bean.getOldPrice4s())+"/"+
                MoneyFormatter.twoDecimalFormat.format(bean.getNewPrice4s()));
        holder.tvPriceBuy.setText(MoneyFormatter.twoDecimalFormat.format(bean.getOldBuyPrice())+"/"+
                MoneyFormatter.twoDecimalFormat.format(bean.getNewBuyPrice()));
        holder.tvNote.setText(bean.getUpdateRemark());
        // TextUtils.isEmpty is true for both null and an empty string, so a missing remark hides
        // the note. GONE also removes its space from the card.
        if(!TextUtils.isEmpty(bean.getUpdateRemark())) {
            holder.tvNote.setVisibility(View.VISIBLE);
        }else{
            holder.tvNote.setVisibility(View.GONE);
        }
        // Each label is the custom name followed by a full-width colon, so "Retail" becomes
        // "Retail：". When the name is null or empty, the label falls back to a fixed default text
        // ending in the same colon. priceSale goes to tvSalePriceShow, priceWholesale to
        // tvWholesalePriceShow, priceSale1 and priceSale2 to the two numbered labels, and
        // priceSSSS to tvSsssPriceShow.
        if(!TextUtils.isEmpty(priceSale)){
            holder.tvSalePriceShow.setText(priceSale+"：");
        }else{
            holder.tvSalePriceShow.setText("销售价：");
        }
        if(!TextUtils.isEmpty(priceWholesale)){
            holder.tvWholesalePriceShow.setText(priceWholesale+"：");
        }else{
            holder.tvWholesalePriceShow.setText("批发价：");
        }
        if(!TextUtils.isEmpty(priceSale1)){
            holder.tvSalePriceShow1.setText(priceSale1+"：");
        }else{
            holder.tvSalePriceShow1.setText("销售价1：");
        }
        if(!TextUtils.isEmpty(priceSale2)){
            holder.tvSalePriceShow2.setText(priceSale2+"：");
        }else{
            holder.tvSalePriceShow2.setText("销售价2：");
        }
        if(!TextUtils.isEmpty(priceSSSS)){
            holder.tvSsssPriceShow.setText(priceSSSS+"：");
        }else{
            holder.tvSsssPriceShow.setText("4S售价：");
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row its layout params
        // from the RecyclerView, while leaving the attaching to the RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_price_history_list, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows; a null list makes this call throw.
        return data.size();
    }

    /**
     * Holds the row's views. The fields are package-private so the binding class in the same
     * package can assign them and clear them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sale_price_show)
        TextView tvSalePriceShow;
        @BindView(R.id.tv_wholesale_price_show)
        TextView tvWholesalePriceShow;
        @BindView(R.id.tv_sale_price_show_1)
        TextView tvSalePriceShow1;
        @BindView(R.id.tv_sale_price_show_2)
        TextView tvSalePriceShow2;
        @BindView(R.id.tv_ssss_price_show)
        TextView tvSsssPriceShow;
        @BindView(R.id.tv_buy_price)
        TextView tvBuyPrice;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_edit_man)
        TextView tvEditMan;
        @BindView(R.id.tv_edit_date)
        TextView tvEditDate;
        @BindView(R.id.tv_edit_source)
        TextView tvEditSource;
        @BindView(R.id.tv_note)
        TextView tvNote;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_sale_price)
        TextView tvSalePrice;
        @BindView(R.id.tv_sale_price_1)
        TextView tvSalePrice1;
        @BindView(R.id.tv_sale_price_2)
        TextView tvSalePrice2;
        @BindView(R.id.tv_price_gao)
        TextView tvPriceGao;
        @BindView(R.id.tv_price_di)
        TextView tvPriceDi;
        @BindView(R.id.tv_price_tiao)
        TextView tvPriceTiao;
        @BindView(R.id.tv_price_tuo)
        TextView tvPriceTuo;
        @BindView(R.id.tv_sale_price_ssss)
        TextView tvSalePriceSsss;
        @BindView(R.id.tv_buy_price_ssss)
        TextView tvBuyPriceSsss;
        @BindView(R.id.tv_price_buy)
        TextView tvPriceBuy;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
