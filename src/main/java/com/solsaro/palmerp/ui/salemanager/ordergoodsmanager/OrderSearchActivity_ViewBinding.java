/*
 * Finds each widget of an OrderSearchActivity screen by resource id and stores it in the
 * activity's matching field. Fourteen of them also get a click listener, and every listener
 * forwards to the activity's single onViewClicked(View) handler. All binding happens in the
 * constructor, and unbind() undoes it, so each instance is meant to be bound once and unbound
 * once. The clickable views are also kept in private fields here. unbind() nulls the activity's
 * fields first and then still needs these views to detach their listeners.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OrderSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind(). A null here is how unbind()
     * detects that it has already run.
     */
    private OrderSearchActivity target;

    /**
     * The fourteen clickable views are held here, apart from the activity's fields. unbind() nulls
     * the activity's fields before it removes listeners, so without these it would have no
     * reference to each view left.
     */
    private View tvSupplierNameView;
    private View ivDelSupplierNameView;
    private View tvCreateManView;
    private View ivDelCreateManView;
    private View tvOrderStatusView;
    private View tvOrderStartDateView;
    private View ivDelOrderStartDateView;
    private View tvOrderEndDateView;
    private View ivDelOrderEndDateView;
    private View tvJiesuanView;
    private View ivDelPartNumView;
    private View ivDelPartNameView;
    private View tvResetView;
    private View tvSearchView;

    /**
     * Binds against the window's decor view, so each id is searched in the whole window. It must
     * run after the activity has set its content view. Otherwise the required lookups find nothing
     * and throw.
     */
    @UiThread
    public OrderSearchActivity_ViewBinding(OrderSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root view, so the binding can run on any view tree that holds these ids.
     * Every lookup is required: a missing id, or a view of the wrong class, fails here. The quoted
     * field name appears in the message instead of showing up later as a null field.
     */
    @UiThread
    public OrderSearchActivity_ViewBinding(final OrderSearchActivity target, View source) {
        this.target = target;

        // Views with no click handler are found and cast in one call. statusBarView is kept as a
        // plain View, so it needs no cast.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // One local is reused for each clickable view. The view is found, cast for the activity's
        // field, saved in the matching private field, and then given its listener. Saving it
        // before the listener is what lets unbind() reach it later.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName' and method 'onViewClicked'");
        target.tvSupplierName = Utils.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        tvSupplierNameView = view;
        // ButterKnife's debouncing listener ignores further clicks, on this view or any other
        // debounced one, until a re-enable posted to the main thread runs. A quick double tap
        // therefore reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All fourteen listeners call the same method with the clicked view. The activity
                // must tell them apart from the View it receives.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_supplier_name, "field 'ivDelSupplierName' and method 'onViewClicked'");
        target.ivDelSupplierName = Utils.castView(view, R.id.iv_del_supplier_name, "field 'ivDelSupplierName'", ImageView.class);
        ivDelSupplierNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_create_man, "field 'tvCreateMan' and method 'onViewClicked'");
        target.tvCreateMan = Utils.castView(view, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
        tvCreateManView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_create_man, "field 'ivDelCreateMan' and method 'onViewClicked'");
        target.ivDelCreateMan = Utils.castView(view, R.id.iv_del_create_man, "field 'ivDelCreateMan'", ImageView.class);
        ivDelCreateManView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The order status view is clickable but has no paired ImageView, unlike supplier, creator
        // and both dates. Its unbind step is therefore a single view.
        view = Utils.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus' and method 'onViewClicked'");
        target.tvOrderStatus = Utils.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        tvOrderStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_start_date, "field 'tvOrderStartDate' and method 'onViewClicked'");
        target.tvOrderStartDate = Utils.castView(view, R.id.tv_order_start_date, "field 'tvOrderStartDate'", TextView.class);
        tvOrderStartDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_order_start_date, "field 'ivDelOrderStartDate' and method 'onViewClicked'");
        target.ivDelOrderStartDate = Utils.castView(view, R.id.iv_del_order_start_date, "field 'ivDelOrderStartDate'", ImageView.class);
        ivDelOrderStartDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_end_date, "field 'tvOrderEndDate' and method 'onViewClicked'");
        target.tvOrderEndDate = Utils.castView(view, R.id.tv_order_end_date, "field 'tvOrderEndDate'", TextView.class);
        tvOrderEndDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_order_end_date, "field 'ivDelOrderEndDate' and method 'onViewClicked'");
        target.ivDelOrderEndDate = Utils.castView(view, R.id.iv_del_order_end_date, "field 'ivDelOrderEndDate'", ImageView.class);
        ivDelOrderEndDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvJiesuan is bound like the other text fields. Its odd name is used as it stands in the
        // layout id.
        view = Utils.findRequiredView(source, R.id.tv_jiesuan, "field 'tvJiesuan' and method 'onViewClicked'");
        target.tvJiesuan = Utils.castView(view, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
        tvJiesuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two EditTexts get no listener. Only the ImageView bound right after each one is
        // clickable.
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
        // The reset and search views close out the list. Both go through the same onViewClicked
        // handler as the field views above.
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        tvResetView = view;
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
    }

    /**
     * A second call throws, because target is already null. Clearing this.target before the other
     * steps keeps that check meaningful even if a later step throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field removes the activity's references into the view tree. The list
        // must match the fields set in the constructor, so a new binding needs a line here too.
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.tvSupplierName = null;
        target.ivDelSupplierName = null;
        target.tvCreateMan = null;
        target.ivDelCreateMan = null;
        target.tvOrderStatus = null;
        target.tvOrderStartDate = null;
        target.ivDelOrderStartDate = null;
        target.tvOrderEndDate = null;
        target.ivDelOrderEndDate = null;
        target.tvJiesuan = null;
        target.edPartNum = null;
        target.ivDelPartNum = null;
        target.edPartName = null;
        target.ivDelPartName = null;
        target.tvReset = null;
        target.tvSearch = null;

        // Each anonymous listener captures the activity, so the listener is removed from its view
        // before the view reference is dropped. The private fields supply the views, because the
        // activity's fields are already null at this point.
        tvSupplierNameView.setOnClickListener(null);
        tvSupplierNameView = null;
        ivDelSupplierNameView.setOnClickListener(null);
        ivDelSupplierNameView = null;
        tvCreateManView.setOnClickListener(null);
        tvCreateManView = null;
        ivDelCreateManView.setOnClickListener(null);
        ivDelCreateManView = null;
        tvOrderStatusView.setOnClickListener(null);
        tvOrderStatusView = null;
        tvOrderStartDateView.setOnClickListener(null);
        tvOrderStartDateView = null;
        ivDelOrderStartDateView.setOnClickListener(null);
        ivDelOrderStartDateView = null;
        tvOrderEndDateView.setOnClickListener(null);
        tvOrderEndDateView = null;
        ivDelOrderEndDateView.setOnClickListener(null);
        ivDelOrderEndDateView = null;
        tvJiesuanView.setOnClickListener(null);
        tvJiesuanView = null;
        ivDelPartNumView.setOnClickListener(null);
        ivDelPartNumView = null;
        ivDelPartNameView.setOnClickListener(null);
        ivDelPartNameView = null;
        tvResetView.setOnClickListener(null);
        tvResetView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
