/*
 * Looks up each view of one shopping-cart row by its resource id, casts it to the expected widget
 * type and stores it in the matching field of the row holder. unbind then sets all those fields
 * back to null. The constructor must run first, and unbind may run only once per binding, because
 * the holder reference it needs is cleared on the first call.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

public class SpeedyPurchaseShopCarAdapter$ViewHolder_ViewBinding implements Unbinder {
	/**
	 * Holder whose fields this binding fills; it becomes null after unbind, which is how a
	 * repeated unbind is detected.
	 */
	private SpeedyPurchaseShopCarAdapter.ViewHolder target;

	@UiThread
	public SpeedyPurchaseShopCarAdapter$ViewHolder_ViewBinding(SpeedyPurchaseShopCarAdapter.ViewHolder target,
																														 View source) {
		this.target = target;

		// findRequiredViewAsType fails with an exception if the id is missing from source or the
		// view is not of the given class; the quoted field name is used in that error message.
		target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
		target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
		target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
		target.llyPartNum = Utils.findRequiredViewAsType(source, R.id.lly_part_num, "field 'llyPartNum'", LinearLayout.class);
		target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
		target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
		target.llyBrand = Utils.findRequiredViewAsType(source, R.id.lly_brand, "field 'llyBrand'", LinearLayout.class);
		target.edZhengNum = Utils.findRequiredViewAsType(source, R.id.ed_zheng_num, "field 'edZhengNum'", EditText.class);
		target.edCanNum = Utils.findRequiredViewAsType(source, R.id.ed_can_num, "field 'edCanNum'", EditText.class);
		target.editPurchasePrice = Utils.findRequiredViewAsType(source, R.id.edit_purchase_price, "field 'editPurchasePrice'", EditText.class);
		target.llySaleNum = Utils.findRequiredViewAsType(source, R.id.lly_sale_num, "field 'llySaleNum'", LinearLayout.class);
		target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
		target.tvPartPosition = Utils.findRequiredViewAsType(source, R.id.tv_part_position, "field 'tvPartPosition'", TextView.class);
		target.llyWarehouse = Utils.findRequiredViewAsType(source, R.id.lly_warehouse, "field 'llyWarehouse'", LinearLayout.class);
		target.llyPartDetails = Utils.findRequiredViewAsType(source, R.id.lly_part_details, "field 'llyPartDetails'", LinearLayout.class);
		target.tvFuName = Utils.findRequiredViewAsType(source, R.id.tv_fu_name, "field 'tvFuName'", TextView.class);
		target.editCost = Utils.findRequiredViewAsType(source, R.id.edit_cost, "field 'editCost'", EditText.class);
		target.llyCost = Utils.findRequiredViewAsType(source, R.id.lly_cost, "field 'llyCost'", LinearLayout.class);
		target.editCostDesc = Utils.findRequiredViewAsType(source, R.id.edit_cost_desc, "field 'editCostDesc'", EditText.class);
		target.ivDelCostDesc = Utils.findRequiredViewAsType(source, R.id.iv_del_cost_desc, "field 'ivDelCostDesc'", ImageView.class);
		target.llyCostDesc = Utils.findRequiredViewAsType(source, R.id.lly_cost_desc, "field 'llyCostDesc'", LinearLayout.class);
		target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
		// The custom SwipeMenuLayout is looked up the same way, so the row layout must hold a view
		// of that type at this id.
		target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
		target.tvUrgentOffset = Utils.findRequiredViewAsType(source, R.id.tv_urgent_offset, "field 'tvUrgentOffset'", TextView.class);
		target.ivDelPurchasePrice = Utils.findRequiredViewAsType(source, R.id.iv_del_purchase_price, "field 'ivDelPurchasePrice'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// The holder is copied to a local before the field is cleared, so the nulling below still
		// has a target.
		SpeedyPurchaseShopCarAdapter.ViewHolder target = this.target;
		// A second unbind finds null here and throws, so callers must not unbind the same binding
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Setting every view field to null drops the holder's references to the row's views once
		// the binding is released.
		target.ivIsUrgent = null;
		target.tvPartNum = null;
		target.tvPartName = null;
		target.llyPartNum = null;
		target.tvBrand = null;
		target.tvPartQuality = null;
		target.llyBrand = null;
		target.edZhengNum = null;
		target.edCanNum = null;
		target.editPurchasePrice = null;
		target.llySaleNum = null;
		target.tvWareHouseName = null;
		target.tvPartPosition = null;
		target.llyWarehouse = null;
		target.llyPartDetails = null;
		target.tvFuName = null;
		target.editCost = null;
		target.llyCost = null;
		target.editCostDesc = null;
		target.ivDelCostDesc = null;
		target.llyCostDesc = null;
		target.tvDel = null;
		target.swipmenulayout = null;
		target.tvUrgentOffset = null;
		target.ivDelPurchasePrice = null;
	}
}
