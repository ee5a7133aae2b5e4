/*
 * Connects VinShowPartFragment to its layout. The constructor looks up twelve views by id in
 * source and stores them in the fragment's fields, wiring only the previous and next buttons to
 * the fragment's onViewClicked. unbind nulls all of those fields, then removes the two click
 * listeners through the views kept here, and it throws if called a second time.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class VinShowPartFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null here means the bindings are already cleared.
     */
    private VinShowPartFragment target;

    /**
     * Raw views of the two clickable buttons, kept so unbind can detach their listeners after the
     * fragment's fields are nulled.
     */
    private View btnPreviousView;
    private View btnNextView;

    @UiThread
    public VinShowPartFragment_ViewBinding(final VinShowPartFragment target, View source) {
        this.target = target;

        View view;
        // Both buttons share one handler, so onViewClicked must tell them apart by view id; the
        // debouncing listener collapses rapid repeated taps into one call.
        view = Utils.findRequiredView(source, R.id.btn_previous, "field 'btnPrevious' and method 'onViewClicked'");
        target.btnPrevious = Utils.castView(view, R.id.btn_previous, "field 'btnPrevious'", TextView.class);
        btnPreviousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The other ten views are only looked up and get no listener here. Each lookup throws,
        // naming the field, if the id is absent or the view is not the requested type, such as
        // PhotoView or SlidingUpPanelLayout.
        target.btnImgGroupFilter = Utils.findRequiredViewAsType(source, R.id.btn_img_group_filter, "field 'btnImgGroupFilter'", CheckBox.class);
        target.tvTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_title_show, "field 'tvTitleShow'", TextView.class);
        target.ivPartLocation = Utils.findRequiredViewAsType(source, R.id.iv_part_location, "field 'ivPartLocation'", PhotoView.class);
        target.tvIamgeSize = Utils.findRequiredViewAsType(source, R.id.tv_iamge_size, "field 'tvIamgeSize'", TextView.class);
        target.llImageSwitch = Utils.findRequiredViewAsType(source, R.id.ll_image_switch, "field 'llImageSwitch'", LinearLayout.class);
        target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
        target.ivTopArraw = Utils.findRequiredViewAsType(source, R.id.iv_top_arraw, "field 'ivTopArraw'", ImageView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
        target.dragView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'dragView'", LinearLayout.class);
        target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before clearing the field, so the nulling below still reaches
        // the fragment while a repeated call throws.
        VinShowPartFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnPrevious = null;
        target.btnNext = null;
        target.btnImgGroupFilter = null;
        target.tvTitleShow = null;
        target.ivPartLocation = null;
        target.tvIamgeSize = null;
        target.llImageSwitch = null;
        target.rlParent = null;
        target.ivTopArraw = null;
        target.list = null;
        target.dragView = null;
        target.slidingLayout = null;

        // Listeners are removed after the fields are cleared; without this, a later tap would
        // still call onViewClicked on the unbound fragment.
        btnPreviousView.setOnClickListener(null);
        btnPreviousView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
