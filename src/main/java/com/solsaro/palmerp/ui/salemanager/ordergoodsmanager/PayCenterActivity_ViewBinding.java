/*
 * Binds the views of a PayCenterActivity layout to the activity's fields, sends pay-button clicks
 * to its onViewClicked, and drops those references again on unbind. The one-argument constructor
 * passes the window's decor view to the two-argument constructor. That constructor finds each view
 * by id, keeps the pay button and attaches its listener. unbind works only once, because it nulls
 * target and a second call then throws.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PayCenterActivity_ViewBinding implements Unbinder {
   private PayCenterActivity target;
   /**
    * Raw pay-button view kept here so unbind can detach its listener after the activity's field is
    * cleared.
    */
   private View tvPayBtnView;

   @UiThread
   public PayCenterActivity_ViewBinding(PayCenterActivity activity) {
      // The decor view is the window's root, so every id lookup searches the activity's whole view
      // hierarchy.
      this(activity, activity.getWindow().getDecorView());
   }

   @CallSuper
   public void unbind() {
      PayCenterActivity target = this.target;
      // A null target means unbind already ran, so a repeat call fails loudly instead of doing
      // nothing.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.statusBarView = null;
         target.backBtn = null;
         target.btnText = null;
         target.shdzAdd = null;
         target.llRightBtn = null;
         target.titleNameText = null;
         target.titleNameVtText = null;
         target.titleLayout = null;
         target.tvTotalMoney = null;
         target.tvPayMoney = null;
         target.recyclerview = null;
         target.tvPayBtn = null;
         // Removing the listener drops the anonymous class's captured reference to the activity.
         this.tvPayBtnView.setOnClickListener(null);
         this.tvPayBtnView = null;
      }
   }

   @UiThread
   public PayCenterActivity_ViewBinding(final PayCenterActivity target, View view) {
      this.target = target;
      // Throws if the id is missing from the layout; the description string names the field in
      // that error.
      target.statusBarView = Utils.findRequiredView(view, R.id.statusBarView, "field \'statusBarView\'");
      target.backBtn = Utils.findRequiredViewAsType(view, R.id.backBtn, "field \'backBtn\'", ImageView.class);
      target.btnText = Utils.findRequiredViewAsType(view, R.id.btnText, "field \'btnText\'", TextView.class);
      target.shdzAdd = Utils.findRequiredViewAsType(view, R.id.shdz_add, "field \'shdzAdd\'", ImageView.class);
      target.llRightBtn = Utils.findRequiredViewAsType(view, R.id.ll_right_btn, "field \'llRightBtn\'", LinearLayout.class);
      target.titleNameText = Utils.findRequiredViewAsType(view, R.id.titleNameText, "field \'titleNameText\'", TextView.class);
      target.titleNameVtText = Utils.findRequiredViewAsType(view, R.id.titleNameVtText, "field \'titleNameVtText\'", TextView.class);
      target.titleLayout = Utils.findRequiredViewAsType(view, R.id.titleLayout, "field \'titleLayout\'", LinearLayout.class);
      target.tvTotalMoney = Utils.findRequiredViewAsType(view, R.id.tv_total_money, "field \'tvTotalMoney\'", TextView.class);
      target.tvPayMoney = Utils.findRequiredViewAsType(view, R.id.tv_pay_money, "field \'tvPayMoney\'", TextView.class);
      target.recyclerview = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field \'recyclerview\'", XRecyclerView.class);
      // Looked up once without a type so the same view serves both the typed field and the click
      // listener.
      View payBtn = Utils.findRequiredView(view, R.id.tv_pay_btn, "field \'tvPayBtn\' and method \'onViewClicked\'");
      target.tvPayBtn = Utils.castView(payBtn, R.id.tv_pay_btn, "field \'tvPayBtn\'", TextView.class);
      this.tvPayBtnView = payBtn;
      // The debouncing listener ignores further clicks that arrive before the first has been
      // handled.
      payBtn.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            // Uses the captured constructor parameter, so this call does not depend on this.target
            // still being set.
            target.onViewClicked();
         }
      });
   }
}
