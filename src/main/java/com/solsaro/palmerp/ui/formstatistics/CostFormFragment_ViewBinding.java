/*
 * Fills and clears CostFormFragment's single RecyclerView field for ButterKnife. The constructor
 * looks up the id in the given view and casts it, and unbind sets the field to null.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class CostFormFragment_ViewBinding implements Unbinder {
	private CostFormFragment target;

	@UiThread
	public CostFormFragment_ViewBinding(CostFormFragment paramCostFormFragment,View paramView){
		this.target = paramCostFormFragment;
		// Throws if the layout lacks the id or if the view is not a RecyclerView.
		paramCostFormFragment.recyclerviewBuyFormBottom = Utils.findRequiredViewAsType(paramView,R.id.recyclerview_buy_form_bottom,"field 'recyclerviewBuyFormBottom'",RecyclerView.class);
	}

	@CallSuper
	public void unbind(){
		CostFormFragment costFormFragment = this.target;
		// A second unbind throws because target is already null.
		if(costFormFragment == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		costFormFragment.recyclerviewBuyFormBottom = null;
	}
}
