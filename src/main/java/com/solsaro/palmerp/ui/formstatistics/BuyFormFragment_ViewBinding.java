/*
 * Fills and clears BuyFormFragment's two RecyclerView fields for ButterKnife. The constructor
 * looks up each id in the given view and casts the result. unbind sets the fields to null and
 * works only once.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class BuyFormFragment_ViewBinding implements Unbinder {
	private BuyFormFragment target;

	@UiThread
	public BuyFormFragment_ViewBinding(BuyFormFragment buyFormFragment,View paramView){
		this.target = buyFormFragment;
		// findRequiredViewAsType throws if the layout lacks the id or if the view is not a
		// RecyclerView; the quoted text names the field in that error.
		buyFormFragment.recyclerviewBuyForm = Utils.findRequiredViewAsType(paramView,R.id.recyclerview_buy_form,"field 'recyclerviewBuyForm'",RecyclerView.class);
		buyFormFragment.recyclerviewBuyFormBottom = Utils.findRequiredViewAsType(paramView,R.id.recyclerview_buy_form_bottom,"field 'recyclerviewBuyFormBottom'",RecyclerView.class);
	}

	@CallSuper
	public void unbind(){
		BuyFormFragment localBuyFormFragment = this.target;
		// A second call finds target already null and throws.
		if (localBuyFormFragment == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		localBuyFormFragment.recyclerviewBuyForm = null;
		localBuyFormFragment.recyclerviewBuyFormBottom = null;
	}
}
