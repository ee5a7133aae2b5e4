/*
 * Binds the views of DismantleCarPartBOMProjectActivity to their fields by ID and clears them
 * again. The one-argument constructor looks the views up in the activity window's decor view and
 * hands off to the two-argument one. That constructor assigns each @BindView field with a
 * required, type-checked lookup. unbind nulls the same fields, so it belongs after construction
 * and may run only once.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DismantleCarPartBOMProjectActivity_ViewBinding implements Unbinder {

	private DismantleCarPartBOMProjectActivity target;

	@UiThread
	public DismantleCarPartBOMProjectActivity_ViewBinding(DismantleCarPartBOMProjectActivity target) {
		// Searches the whole window, so every ID in the activity's layout can be found.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public DismantleCarPartBOMProjectActivity_ViewBinding(DismantleCarPartBOMProjectActivity target, View source) {
		this.target = target;

		// statusBarView is declared as a plain View, so only its presence is checked and no cast
		// is needed.
		target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
		target.backBtn = (ImageView) Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
		target.btnText = (TextView) Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
		target.ivScan = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
		target.searchEdit = (EditText) Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
		target.ivClean = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
		target.tvInputSize = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
		target.titleLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
		target.lvLogic = (ListView) Utils.findRequiredViewAsType(source, R.id.lv_logic, "field 'lvLogic'", ListView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DismantleCarPartBOMProjectActivity target = this.target;
		// Once target has been cleared, a second unbind throws here instead of passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.statusBarView = null;
		target.backBtn = null;
		target.btnText = null;
		target.ivScan = null;
		target.searchEdit = null;
		target.ivClean = null;
		target.tvInputSize = null;
		target.titleLayout = null;
		target.lvLogic = null;
	}
}
