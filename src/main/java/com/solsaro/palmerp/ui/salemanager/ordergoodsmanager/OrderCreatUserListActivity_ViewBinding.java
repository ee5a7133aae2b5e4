/*
 * Fills the activity's @BindView fields by looking up each id under a root view, and sets them
 * back to null on unbind. The one-argument constructor uses the window's decor view as the root.
 * It therefore works only after setContentView has inflated the layout, which is why onCreate
 * calls ButterKnife.bind after setContentView. findRequiredView and findRequiredViewAsType fail
 * with the quoted field description if an id is absent or its view has a different type.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OrderCreatUserListActivity_ViewBinding implements Unbinder {
	private OrderCreatUserListActivity target;

	@UiThread
	public OrderCreatUserListActivity_ViewBinding(OrderCreatUserListActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public OrderCreatUserListActivity_ViewBinding(OrderCreatUserListActivity target, View source) {
		this.target = target;

		target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
		target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
		target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
		target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
		target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
		target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
		target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
		target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
		target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OrderCreatUserListActivity target = this.target;
		// Unbinding is one-shot: target is nulled next, so a second call throws instead of
		// silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Dropping every view reference means the activity keeps no views after unbinding.
		target.statusBarView = null;
		target.backBtn = null;
		target.btnText = null;
		target.ivScan = null;
		target.searchEdit = null;
		target.ivClean = null;
		target.tvInputSize = null;
		target.titleLayout = null;
		target.recyclerview = null;
	}
}
