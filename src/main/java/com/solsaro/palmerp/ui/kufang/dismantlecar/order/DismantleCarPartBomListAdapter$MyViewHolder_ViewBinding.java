/*
 * Wires the fields of DismantleCarPartBomListAdapter.MyViewHolder to views inside one inflated
 * item row and releases them again. A holder has no window, so the only constructor takes the
 * row's root view explicitly; MyViewHolder's constructor reaches it through ButterKnife.bind(this,
 * view). Each of the eleven fields is looked up by ID with a type check. An item layout that lacks
 * one of these IDs, or uses a different view class, therefore fails when the holder is created.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

public class DismantleCarPartBomListAdapter$MyViewHolder_ViewBinding implements Unbinder {

	private DismantleCarPartBomListAdapter.MyViewHolder target;

	@UiThread
	public DismantleCarPartBomListAdapter$MyViewHolder_ViewBinding(DismantleCarPartBomListAdapter.MyViewHolder target, View source) {
		this.target = target;

		// The quoted field names serve only to name the failing field in the error raised when a
		// lookup fails.
		target.ivStatus = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
		target.tvPartNumber = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
		target.tvPartGroupName = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_part_group_name, "field 'tvPartGroupName'", TextView.class);
		target.tvPartOe = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
		target.tvPartPrice = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
		target.tvPartRemark = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_part_remark, "field 'tvPartRemark'", TextView.class);
		target.llRootView = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
		target.rlRootView = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
		target.tvDelete = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
		target.swipmenulayout = (SwipeMenuLayout) Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
		target.cvRootView = (CardView) Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DismantleCarPartBomListAdapter.MyViewHolder target = this.target;
		// Clearing target first makes a repeated unbind throw rather than null the fields a second
		// time.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this the holder's view fields are all null, so the holder cannot be bound to data
		// again.
		target.ivStatus = null;
		target.tvPartNumber = null;
		target.tvPartGroupName = null;
		target.tvPartOe = null;
		target.tvPartPrice = null;
		target.tvPartRemark = null;
		target.llRootView = null;
		target.rlRootView = null;
		target.tvDelete = null;
		target.swipmenulayout = null;
		target.cvRootView = null;
	}
}
