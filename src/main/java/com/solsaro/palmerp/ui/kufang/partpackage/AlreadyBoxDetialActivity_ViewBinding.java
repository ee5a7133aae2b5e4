/*
 * Fills AlreadyBoxDetialActivity's eleven view fields from its layout and sends taps on
 * dctv_chai_xiang to the activity's onClick, which opens the unpack confirmation. The one-argument
 * constructor searches the window's decor view, so setContentView must already have run. Each
 * lookup is required and fails with the quoted field description if the id is missing or the view
 * type does not match. unbind nulls every field and detaches the single listener, and a second
 * call throws.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class AlreadyBoxDetialActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null is how a repeated unbind is detected.
   */
  private AlreadyBoxDetialActivity target;

  /**
   * The only clickable view, kept so unbind can remove its listener.
   */
  private View dctvChaiXiangView;

  @UiThread
  public AlreadyBoxDetialActivity_ViewBinding(AlreadyBoxDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlreadyBoxDetialActivity_ViewBinding(final AlreadyBoxDetialActivity target, View source) {
    this.target = target;

    View view;
    // statusBarView is bound as a plain View, so no cast is done for it.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // The view is looked up first and then cast, because the uncast view is also needed for the
    // listener.
    view = Utils.findRequiredView(source, R.id.dctv_chai_xiang, "field 'dctvChaiXiang' and method 'onClick'");
    target.dctvChaiXiang = Utils.castView(view, R.id.dctv_chai_xiang, "field 'dctvChaiXiang'", DrawableCenterTextView.class);
    dctvChaiXiangView = view;
    // The debouncing listener ignores rapid repeat taps, so one tap opens one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyBoxDetialActivity target = this.target;
    // Throws when the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.dctvChaiXiang = null;
    target.llyBottom = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    dctvChaiXiangView.setOnClickListener(null);
    dctvChaiXiangView = null;
  }
}
