/*
 * Binds the header row of AsscomponyLoyaltyActivity's list: a pie chart, three filter labels each
 * paired with a delete icon, a confirm text and an empty-state image. There is only a two-argument
 * constructor, because a view holder has no window to search, so the holder's own root view must
 * be passed as the source. unbind releases the same fields and may run only once.
 */
package com.solsaro.palmerp.ui.basemore.loyalty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.github.mikephil.charting.charts.PieChart;

public class AsscomponyLoyaltyActivity$ViewHolderHead_ViewBinding implements Unbinder {
    private AsscomponyLoyaltyActivity.ViewHolderHead target;

    @UiThread
    public AsscomponyLoyaltyActivity$ViewHolderHead_ViewBinding(AsscomponyLoyaltyActivity.ViewHolderHead target, View source) {
        this.target = target;

        // piechartStock must be an MPAndroidChart PieChart. A missing id or a view of another
        // class throws here, naming the field, rather than later when the chart is filled.
        target.piechartStock = Utils.findRequiredViewAsType(source, R.id.piechart_stock, "field 'piechartStock'", PieChart.class);
        target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
        target.ivDelAssName = Utils.findRequiredViewAsType(source, R.id.iv_del_ass_name, "field 'ivDelAssName'", ImageView.class);
        target.tvLoyaltyType = Utils.findRequiredViewAsType(source, R.id.tv_loyalty_type, "field 'tvLoyaltyType'", TextView.class);
        target.ivDelLoyaltyType = Utils.findRequiredViewAsType(source, R.id.iv_del_loyalty_type, "field 'ivDelLoyaltyType'", ImageView.class);
        target.tvLoyaltyTrend = Utils.findRequiredViewAsType(source, R.id.tv_loyalty_trend, "field 'tvLoyaltyTrend'", TextView.class);
        target.ivDelLoyaltyTrend = Utils.findRequiredViewAsType(source, R.id.iv_del_loyalty_trend, "field 'ivDelLoyaltyTrend'", ImageView.class);
        target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AsscomponyLoyaltyActivity.ViewHolderHead target = this.target;
        // Clearing the stored target first turns any second unbind into this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These nulls match the lookups above one for one, so a field added to the holder needs
        // both a lookup and a null here.
        target.piechartStock = null;
        target.tvAssName = null;
        target.ivDelAssName = null;
        target.tvLoyaltyType = null;
        target.ivDelLoyaltyType = null;
        target.tvLoyaltyTrend = null;
        target.ivDelLoyaltyTrend = null;
        target.tvConfire = null;
        target.ivEmpty = null;
    }
}
