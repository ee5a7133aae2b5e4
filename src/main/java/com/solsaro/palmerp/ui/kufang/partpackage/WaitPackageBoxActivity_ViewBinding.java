/*
 * Binds a WaitPackageBoxActivity's views to its fields and sends taps on four of them to its
 * single onViewClicked: the back button, the shdz_add icon, dctvAddXiang and dctvAffirm. The
 * constructor looks up, casts and wires every view from one root. unbind nulls the fields and
 * detaches the four listeners. The clicked views are kept in this object between the two calls, so
 * unbind must run exactly once after construction.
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

public class WaitPackageBoxActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind nulls it, and that is how a repeated unbind is caught.
   */
  private WaitPackageBoxActivity target;

  /**
   * These views are saved apart from the activity fields so unbind can still reach them to remove
   * their listeners.
   */
  private View backBtnClick;
  private View shdzAddClick;
  private View dctvAddXiangClick;
  private View dctvAffirmClick;

  @UiThread
  public WaitPackageBoxActivity_ViewBinding(WaitPackageBoxActivity target) {
    // The decor view is the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitPackageBoxActivity_ViewBinding(final WaitPackageBoxActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The description names the field and onViewClicked, so a missing id reports what depended on
    // it. castView then checks the view's type under the same id.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnClick = view;
    // ButterKnife's debouncing listener ignores a tap that comes before its shared flag is reset
    // on the main thread, so a quick double tap on the back button reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tv_garage_name, "field 'tvGarageName'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    // Checked against the XRecyclerView class itself, so a layout that uses a plain RecyclerView
    // for this id fails at bind time.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // The two DrawableCenterTextView actions follow the same find, cast, remember and listen
    // steps, so all four clickable views end in one handler that tells them apart by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.dctv_add_xiang, "field 'dctvAddXiang' and method 'onViewClicked'");
    target.dctvAddXiang = Utils.castView(view, R.id.dctv_add_xiang, "field 'dctvAddXiang'", DrawableCenterTextView.class);
    dctvAddXiangClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dctv_affirm, "field 'dctvAffirm' and method 'onViewClicked'");
    target.dctvAffirm = Utils.castView(view, R.id.dctv_affirm, "field 'dctvAffirm'", DrawableCenterTextView.class);
    dctvAffirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitPackageBoxActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup on views whose saved references are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and using them afterwards gives a
    // NullPointerException.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvGarageName = null;
    target.tvWareHouseName = null;
    target.recyclerview = null;
    target.dctvAddXiang = null;
    target.dctvAffirm = null;

    // Removing each listener breaks the link from the view to the anonymous listener that captures
    // the activity. Nulling the saved view then lets this binding release it too.
    backBtnClick.setOnClickListener(null);
    backBtnClick = null;
    shdzAddClick.setOnClickListener(null);
    shdzAddClick = null;
    dctvAddXiangClick.setOnClickListener(null);
    dctvAddXiangClick = null;
    dctvAffirmClick.setOnClickListener(null);
    dctvAffirmClick = null;
  }
}
