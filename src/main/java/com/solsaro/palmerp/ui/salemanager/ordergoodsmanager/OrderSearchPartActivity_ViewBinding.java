/*
 * Finds each widget of an OrderSearchPartActivity screen by id, storing each in an activity field.
 * Fifteen of them are clickable, and each of those forwards to the activity's onViewClicked(View).
 * This screen also binds the title bar's back button and right-hand button as clickable, along
 * with a quick-search field, part filter fields and an XRecyclerView with an empty-state image.
 * The constructor binds everything, and unbind() clears the fields and detaches the listeners. The
 * private fields here keep the clickable views so unbind() can still reach them after the
 * activity's fields are nulled.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OrderSearchPartActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind(). unbind() uses a null here to
     * reject a repeated call.
     */
    private OrderSearchPartActivity target;

    /**
     * There is one private field per clickable view, fifteen in all, each matching one listener
     * set in the constructor. unbind() walks the same fifteen to remove the listeners.
     */
    private View tvQuickSupplierView;
    private View tvGjSupplierView;
    private View backBtnView;
    private View llRightBtnView;
    private View ivDelSearchTextView;
    private View ivDelPartNameView;
    private View ivPartNamePreciseView;
    private View ivDelPartNumView;
    private View tvPartBrandView;
    private View ivDelPartBrandView;
    private View ivPartBrandView;
    private View ivDelSpecView;
    private View tvClearView;
    private View tvSearchView;
    private View ivEmptyView;

    /**
     * Uses the window's decor view as the search root. The content view must already be set, or
     * every required lookup fails with an exception.
     */
    @UiThread
    public OrderSearchPartActivity_ViewBinding(OrderSearchPartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any view tree that holds these ids can be the source. A missing or wrongly typed view throws
     * at once, and the message names the field, rather than leaving a null field for later code to
     * hit.
     */
    @UiThread
    public OrderSearchPartActivity_ViewBinding(final OrderSearchPartActivity target, View source) {
        this.target = target;

        // One local carries each clickable view through four steps: find, cast into the activity's
        // field, save in the private field, and attach the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_quick_supplier, "field 'tvQuickSupplier' and method 'onViewClicked'");
        target.tvQuickSupplier = Utils.castView(view, R.id.tv_quick_supplier, "field 'tvQuickSupplier'", TextView.class);
        tvQuickSupplierView = view;
        // The debouncing listener ignores clicks on any debounced view until a re-enable posted to
        // the main thread runs. Two fast taps on one button, or on two buttons, produce a single
        // handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All fifteen listeners share one handler and pass the clicked view. The activity
                // tells them apart from that argument.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gj_supplier, "field 'tvGjSupplier' and method 'onViewClicked'");
        target.tvGjSupplier = Utils.castView(view, R.id.tv_gj_supplier, "field 'tvGjSupplier'", TextView.class);
        tvGjSupplierView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Unlike the title bar in the sibling search screen, the back button here has a listener.
        // Its behaviour comes from onViewClicked, like every other button on this screen.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btnText and shdzAdd are looked up only as fields, with no listener. Only their
        // container, llRightBtn, receives clicks.
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_right_btn, "field 'llRightBtn' and method 'onViewClicked'");
        // The right-button container is cast to RelativeLayout here. If the layout declares
        // ll_right_btn as another type, binding fails at this step.
        target.llRightBtn = Utils.castView(view, R.id.ll_right_btn, "field 'llRightBtn'", RelativeLayout.class);
        llRightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        // relTitilelayout is used with its spelling as it stands. The name must match the activity
        // field and layout id exactly.
        target.relTitilelayout = Utils.findRequiredViewAsType(source, R.id.rel_titilelayout, "field 'relTitilelayout'", RelativeLayout.class);
        target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
        // The quick-search EditText has no listener. Only the ImageView bound next to it is
        // clickable.
        target.editQuickSearch = Utils.findRequiredViewAsType(source, R.id.edit_quick_search, "field 'editQuickSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_search_text, "field 'ivDelSearchText' and method 'onViewClicked'");
        target.ivDelSearchText = Utils.castView(view, R.id.iv_del_search_text, "field 'ivDelSearchText'", ImageView.class);
        ivDelSearchTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llySearchQuick = Utils.findRequiredViewAsType(source, R.id.lly_search_quick, "field 'llySearchQuick'", LinearLayout.class);
        // The part name field is bound first, then two clickable images for it. Part number, brand
        // and spec below follow a similar field-then-image pattern.
        target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
        target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
        ivDelPartNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_part_name_precise, "field 'ivPartNamePrecise' and method 'onViewClicked'");
        target.ivPartNamePrecise = Utils.castView(view, R.id.iv_part_name_precise, "field 'ivPartNamePrecise'", ImageView.class);
        ivPartNamePreciseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edPartNum = Utils.findRequiredViewAsType(source, R.id.ed_part_num, "field 'edPartNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
        target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
        ivDelPartNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The brand is a clickable TextView, not an EditText like name, number and spec. It is
        // followed by two clickable images, like the part name.
        view = Utils.findRequiredView(source, R.id.tv_part_brand, "field 'tvPartBrand' and method 'onViewClicked'");
        target.tvPartBrand = Utils.castView(view, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        tvPartBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand' and method 'onViewClicked'");
        target.ivDelPartBrand = Utils.castView(view, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
        ivDelPartBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_part_brand, "field 'ivPartBrand' and method 'onViewClicked'");
        target.ivPartBrand = Utils.castView(view, R.id.iv_part_brand, "field 'ivPartBrand'", ImageView.class);
        ivPartBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edSpec = Utils.findRequiredViewAsType(source, R.id.ed_spec, "field 'edSpec'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_spec, "field 'ivDelSpec' and method 'onViewClicked'");
        target.ivDelSpec = Utils.castView(view, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
        ivDelSpecView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The clear and search buttons use the same shared handler as the field buttons above.
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        tvClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two containers are bound for the activity's use and receive no clicks here.
        target.llyPrecise = Utils.findRequiredViewAsType(source, R.id.lly_precise, "field 'llyPrecise'", LinearLayout.class);
        target.llyTopSearch = Utils.findRequiredViewAsType(source, R.id.lly_top_search, "field 'llyTopSearch'", LinearLayout.class);
        // The XRecyclerView type comes from a third-party library. Only the lookup and cast happen
        // here, with no adapter or listener set.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        // The empty-state image is clickable too. Taps on it reach onViewClicked like any button.
        view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
        target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        ivEmptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * A repeated call throws IllegalStateException. this.target is cleared before any other step,
     * so the check stays in force whatever follows.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderSearchPartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor set is nulled, including the ones with no listener. A
        // binding added above needs a matching line here.
        target.tvQuickSupplier = null;
        target.tvGjSupplier = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.relTitilelayout = null;
        target.image1 = null;
        target.editQuickSearch = null;
        target.ivDelSearchText = null;
        target.llySearchQuick = null;
        target.edPartName = null;
        target.ivDelPartName = null;
        target.ivPartNamePrecise = null;
        target.edPartNum = null;
        target.ivDelPartNum = null;
        target.tvPartBrand = null;
        target.ivDelPartBrand = null;
        target.ivPartBrand = null;
        target.edSpec = null;
        target.ivDelSpec = null;
        target.tvClear = null;
        target.tvSearch = null;
        target.llyPrecise = null;
        target.llyTopSearch = null;
        target.recyclerview = null;
        target.ivEmpty = null;

        // Each listener's anonymous class holds the activity, so it is detached from its view
        // before the private reference is dropped. The private fields, not the now-null activity
        // fields, provide the views.
        tvQuickSupplierView.setOnClickListener(null);
        tvQuickSupplierView = null;
        tvGjSupplierView.setOnClickListener(null);
        tvGjSupplierView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        llRightBtnView.setOnClickListener(null);
        llRightBtnView = null;
        ivDelSearchTextView.setOnClickListener(null);
        ivDelSearchTextView = null;
        ivDelPartNameView.setOnClickListener(null);
        ivDelPartNameView = null;
        ivPartNamePreciseView.setOnClickListener(null);
        ivPartNamePreciseView = null;
        ivDelPartNumView.setOnClickListener(null);
        ivDelPartNumView = null;
        tvPartBrandView.setOnClickListener(null);
        tvPartBrandView = null;
        ivDelPartBrandView.setOnClickListener(null);
        ivDelPartBrandView = null;
        ivPartBrandView.setOnClickListener(null);
        ivPartBrandView = null;
        ivDelSpecView.setOnClickListener(null);
        ivDelSpecView = null;
        tvClearView.setOnClickListener(null);
        tvClearView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        ivEmptyView.setOnClickListener(null);
        ivEmptyView = null;
    }
}
