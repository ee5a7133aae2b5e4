/*
 * Connects a MainActivity's view fields to the views of its layout, then releases them. The
 * constructors look up each view by resource id inside a source view, cast it to the field's type
 * and store it on the activity. unbind() sets every one of those fields back to null and marks the
 * binding as spent. The layout must already be in place before construction, and unbind() may run
 * only once per instance.
 */
package com.solsaro.palmerp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null by unbind(), which is how a second
   * unbind() call is detected.
   */
  private MainActivity target;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below find nothing.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Delegates to the two-argument constructor with the decor view as the search root, so both
    // paths share one set of lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each required lookup fails at once if its id is absent or the view has a different class.
    // The quoted description names the field in that error.
    target.ivWechatService = Utils.findRequiredViewAsType(source, R.id.iv_wechat_service, "field 'ivWechatService'", ImageView.class);
    target.btnContainerKufang = Utils.findRequiredViewAsType(source, R.id.btn_container_kufang, "field 'btnContainerKufang'", RelativeLayout.class);
    target.btnContainerPeijianweihu = Utils.findRequiredViewAsType(source, R.id.btn_container_peijianweihu, "field 'btnContainerPeijianweihu'", RelativeLayout.class);
    target.btnContainerSaleManager = Utils.findRequiredViewAsType(source, R.id.btn_container_sale_manager, "field 'btnContainerSaleManager'", RelativeLayout.class);
    target.btnContainerBaobiaotongji = Utils.findRequiredViewAsType(source, R.id.btn_container_baobiaotongji, "field 'btnContainerBaobiaotongji'", RelativeLayout.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tv_garage_name, "field 'tvGarageName'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.btnMain = Utils.findRequiredViewAsType(source, R.id.btn_main, "field 'btnMain'", Button.class);
    target.btnContainerMain = Utils.findRequiredViewAsType(source, R.id.btn_container_main, "field 'btnContainerMain'", RelativeLayout.class);
    target.btnFinance = Utils.findRequiredViewAsType(source, R.id.btn_finance, "field 'btnFinance'", Button.class);
    target.btnContainerFinance = Utils.findRequiredViewAsType(source, R.id.btn_container_finance, "field 'btnContainerFinance'", RelativeLayout.class);
    target.rlHeadBtn = Utils.findRequiredViewAsType(source, R.id.rl_head_btn, "field 'rlHeadBtn'", LinearLayout.class);
    target.ivCarMenu = Utils.findRequiredViewAsType(source, R.id.iv_car_menu, "field 'ivCarMenu'", ImageView.class);
    // fragmentContainer is bound as a FrameLayout, so the layout's fragment_container must be that
    // class for the cast to pass.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.btnPeijianweihu = Utils.findRequiredViewAsType(source, R.id.btn_peijianweihu, "field 'btnPeijianweihu'", Button.class);
    target.btnSaleManager = Utils.findRequiredViewAsType(source, R.id.btn_sale_manager, "field 'btnSaleManager'", Button.class);
    target.btnKufang = Utils.findRequiredViewAsType(source, R.id.btn_kufang, "field 'btnKufang'", Button.class);
    target.btnBaobiaotongji = Utils.findRequiredViewAsType(source, R.id.btn_baobiaotongji, "field 'btnBaobiaotongji'", Button.class);
    target.btnMy = Utils.findRequiredViewAsType(source, R.id.btn_my, "field 'btnMy'", Button.class);
    target.btnContainerMy = Utils.findRequiredViewAsType(source, R.id.btn_container_my, "field 'btnContainerMy'", RelativeLayout.class);
    target.mainBottom = Utils.findRequiredViewAsType(source, R.id.main_bottom, "field 'mainBottom'", LinearLayout.class);
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    target.ivChatTip = Utils.findRequiredViewAsType(source, R.id.iv_chat_tip, "field 'ivChatTip'", ImageView.class);
    // This is the last of 27 bindings; unbind() clears these same fields, and a field added here
    // must also be cleared there.
    target.relChat = Utils.findRequiredViewAsType(source, R.id.rel_chat, "field 'relChat'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first so it can still be cleared after the instance field is
    // nulled.
    MainActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling before clearing the fields means the binding records that it is spent even if
    // clearing stops partway.
    this.target = null;

    // Each assignment drops the activity's reference to a bound view, so these fields read null
    // after unbinding.
    target.ivWechatService = null;
    target.btnContainerKufang = null;
    target.btnContainerPeijianweihu = null;
    target.btnContainerSaleManager = null;
    target.btnContainerBaobiaotongji = null;
    target.ivUserHead = null;
    target.tvGarageName = null;
    target.shdzAdd = null;
    target.ivTip = null;
    target.ivScan = null;
    target.btnMain = null;
    target.btnContainerMain = null;
    target.btnFinance = null;
    target.btnContainerFinance = null;
    target.rlHeadBtn = null;
    target.ivCarMenu = null;
    target.fragmentContainer = null;
    target.btnPeijianweihu = null;
    target.btnSaleManager = null;
    target.btnKufang = null;
    target.btnBaobiaotongji = null;
    target.btnMy = null;
    target.btnContainerMy = null;
    target.mainBottom = null;
    target.ivChat = null;
    target.ivChatTip = null;
    // This clears the last of the fields set by the constructor, leaving none of them holding a
    // view.
    target.relChat = null;
  }
}
