/*
 * Wires the views of one price-history list row to the fields of
 * PriceHistoryListAdapter.MyViewHolder, and later releases them. The constructor looks up
 * twenty-four views by id in the row's view tree and assigns each to a holder field, and unbind
 * nulls the same fields again. The holder's constructor reaches this class through
 * ButterKnife.bind, so the fields set here must match the holder's @BindView fields and the row
 * layout's ids. Construction must come before unbind, and unbind may run only once per binding.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PriceHistoryListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; it stays set until unbind nulls it, and that null is how a second unbind
     * is detected.
     */
    private PriceHistoryListAdapter.MyViewHolder target;

    /**
     * Each lookup searches source for the id and casts the view to the given class. If the id is
     * absent or the view has another type, Utils.findRequiredViewAsType throws, and the quoted
     * field description goes into that error's message. A row layout missing any of these ids
     * therefore fails while the holder is being built, not later when data is shown.
     */
    @UiThread
    public PriceHistoryListAdapter$MyViewHolder_ViewBinding(PriceHistoryListAdapter.MyViewHolder targetArg, View source) {
        this.target = targetArg;
        targetArg.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
        targetArg.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        targetArg.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        targetArg.tvEditMan = Utils.findRequiredViewAsType(source, R.id.tv_edit_man, "field 'tvEditMan'", TextView.class);
        targetArg.tvEditSource = Utils.findRequiredViewAsType(source, R.id.tv_edit_source, "field 'tvEditSource'", TextView.class);
        targetArg.tvEditDate = Utils.findRequiredViewAsType(source, R.id.tv_edit_date, "field 'tvEditDate'", TextView.class);
        targetArg.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
        targetArg.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
        targetArg.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
        targetArg.tvSalePrice1 = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_1, "field 'tvSalePrice1'", TextView.class);
        targetArg.tvSalePrice2 = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_2, "field 'tvSalePrice2'", TextView.class);
        targetArg.tvPriceGao = Utils.findRequiredViewAsType(source, R.id.tv_price_gao, "field 'tvPriceGao'", TextView.class);
        targetArg.tvPriceDi = Utils.findRequiredViewAsType(source, R.id.tv_price_di, "field 'tvPriceDi'", TextView.class);
        targetArg.tvPriceTiao = Utils.findRequiredViewAsType(source, R.id.tv_price_tiao, "field 'tvPriceTiao'", TextView.class);
        targetArg.tvPriceTuo = Utils.findRequiredViewAsType(source, R.id.tv_price_tuo, "field 'tvPriceTuo'", TextView.class);
        // This is the only lookup that is not a TextView, so the layout element with this id must
        // be a CardView or a subclass of it.
        targetArg.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
        targetArg.tvSalePriceSsss = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_ssss, "field 'tvSalePriceSsss'", TextView.class);
        targetArg.tvBuyPriceSsss = Utils.findRequiredViewAsType(source, R.id.tv_buy_price_ssss, "field 'tvBuyPriceSsss'", TextView.class);
        targetArg.tvPriceBuy = Utils.findRequiredViewAsType(source, R.id.tv_price_buy, "field 'tvPriceBuy'", TextView.class);
        targetArg.tvSalePriceShow = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_show, "field 'tvSalePriceShow'", TextView.class);
        targetArg.tvWholesalePriceShow = Utils.findRequiredViewAsType(source, R.id.tv_wholesale_price_show, "field 'tvWholesalePriceShow'", TextView.class);
        targetArg.tvSalePriceShow1 = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_show_1, "field 'tvSalePriceShow1'", TextView.class);
        targetArg.tvSalePriceShow2 = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_show_2, "field 'tvSalePriceShow2'", TextView.class);
        targetArg.tvSsssPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_ssss_price_show, "field 'tvSsssPriceShow'", TextView.class);
    }

    /**
     * Clears every field the constructor set, so the holder no longer references the row's views.
     */
    @CallSuper
    public void unbind() {
        PriceHistoryListAdapter.MyViewHolder targetArg = this.target;
        // A null target means unbind already ran; repeating it is treated as an error rather than
        // ignored.
        if (targetArg == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later call hit the guard above, while the local copy
        // keeps the holder reachable for the nulling below.
        this.target = null;
        targetArg.tvPartNumber = null;
        targetArg.tvPartBrand = null;
        targetArg.tvPartName = null;
        targetArg.tvEditMan = null;
        targetArg.tvEditSource = null;
        targetArg.tvEditDate = null;
        targetArg.tvNote = null;
        targetArg.tvSalePrice = null;
        targetArg.tvBuyPrice = null;
        targetArg.tvSalePrice1 = null;
        targetArg.tvSalePrice2 = null;
        targetArg.tvPriceGao = null;
        targetArg.tvPriceDi = null;
        targetArg.tvPriceTiao = null;
        targetArg.tvPriceTuo = null;
        targetArg.cvRootView = null;
        targetArg.tvSalePriceSsss = null;
        targetArg.tvBuyPriceSsss = null;
        targetArg.tvPriceBuy = null;
        targetArg.tvSalePriceShow = null;
        targetArg.tvWholesalePriceShow = null;
        targetArg.tvSalePriceShow1 = null;
        targetArg.tvSalePriceShow2 = null;
        targetArg.tvSsssPriceShow = null;
    }
}
