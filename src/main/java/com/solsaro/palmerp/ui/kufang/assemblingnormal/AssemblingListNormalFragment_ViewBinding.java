/*
 * Binds the views of an assembling-list fragment's layout to the fragment's fields and wires five
 * of them to one click handler, using ButterKnife's Unbinder contract. The constructor looks up
 * each required view under the given root, casts it to the declared field type, and assigns it
 * straight into the fragment. It keeps its own references to the clickable views so that unbind
 * can later detach their listeners. Construction must come first, and unbind may run only once; a
 * second call throws because the target reference has already been cleared.
 */
package com.solsaro.palmerp.ui.kufang.assemblingnormal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class AssemblingListNormalFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; set to null by unbind, and that null is how a repeated
     * unbind is detected.
     */
    private AssemblingListNormalFragment target;

    /**
     * References to the five views that received click listeners, kept only so unbind can remove
     * those listeners without looking the views up again.
     */
    private View view2131235453;
    private View view2131235439;
    private View view2131232229;
    private View view2131233296;
    private View view2131233308;

    /**
     * Each lookup throws at once if the id is missing from the source hierarchy, and each cast
     * throws if the view has a different type, so a layout mismatch fails here rather than later
     * as a null field.
     */
    @UiThread
    public AssemblingListNormalFragment_ViewBinding(final AssemblingListNormalFragment target, View source) {
        this.target = target;

        View view;
        // The description string is used only to build the error message when the view is missing
        // or mistyped.
        view = Utils.findRequiredView(source, R.id.tv_tab_object, "field 'tvTabObject' and method 'onViewClicked'");
        target.tvTabObject = Utils.castView(view, R.id.tv_tab_object, "field 'tvTabObject'", DrawableCenterTextView.class);
        view2131235453 = view;
        // The debouncing listener collapses rapid repeated taps into a single call to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All five clickable views call the same onViewClicked, so that method must tell
                // them apart by the view it receives.
                target.onViewClicked(clickedView);
            }
        });
        // Views with no click binding are looked up and cast in one step, and no reference is kept
        // in this class.
        target.ivCustomerArrow = Utils.findRequiredViewAsType(source, R.id.iv_customer_arrow, "field 'ivCustomerArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_tab_date, "field 'tvTabDate' and method 'onViewClicked'");
        target.tvTabDate = Utils.castView(view, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
        view2131235439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
        target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
        view2131232229 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.ivAssembing = Utils.findRequiredViewAsType(source, R.id.iv_assembing, "field 'ivAssembing'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_assembing, "field 'rlAssembing' and method 'onViewClicked'");
        target.rlAssembing = Utils.castView(view, R.id.rl_assembing, "field 'rlAssembing'", RelativeLayout.class);
        view2131233296 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivDisassemble = Utils.findRequiredViewAsType(source, R.id.iv_disassemble, "field 'ivDisassemble'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_disassemble, "field 'rlDisassemble' and method 'onViewClicked'");
        target.rlDisassemble = Utils.castView(view, R.id.rl_disassemble, "field 'rlDisassemble'", RelativeLayout.class);
        view2131233308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llSelectType = Utils.findRequiredViewAsType(source, R.id.ll_select_type, "field 'llSelectType'", LinearLayout.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    }

    /**
     * Releases everything the constructor set up; it must be called at most once per binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        AssemblingListNormalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the other steps means any later call hits the exception above
        // instead of nulling fields a second time.
        this.target = null;

        // Nulling the fragment's view fields lets the view hierarchy be released while the
        // fragment object itself lives on.
        target.tvTabObject = null;
        target.ivCustomerArrow = null;
        target.tvTabDate = null;
        target.tvSearchType = null;
        target.ivSearchPandian = null;
        target.llBtnLayout = null;
        target.recyclerview = null;
        target.ivAssembing = null;
        target.rlAssembing = null;
        target.ivDisassemble = null;
        target.rlDisassemble = null;
        target.llSelectType = null;
        target.ivEmpty = null;

        // Removing each listener drops the anonymous listener, which holds the fragment; the
        // stored view is then nulled so this binding no longer references it.
        view2131235453.setOnClickListener(null);
        view2131235453 = null;
        view2131235439.setOnClickListener(null);
        view2131235439 = null;
        view2131232229.setOnClickListener(null);
        view2131232229 = null;
        view2131233296.setOnClickListener(null);
        view2131233296 = null;
        view2131233308.setOnClickListener(null);
        view2131233308 = null;
    }
}
