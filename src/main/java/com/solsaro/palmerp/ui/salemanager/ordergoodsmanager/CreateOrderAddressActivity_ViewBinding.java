/*
 * Connects CreateOrderAddressActivity's annotated fields to the views in its layout and routes
 * clicks from the seven tappable views to its onViewClicked. The constructor finds every view by
 * ID under a root view, writes it into the activity's field, and keeps each clickable view so its
 * listener can be removed later. unbind reverses this by nulling the activity's fields and
 * listeners, and it may run only once.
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

public class CreateOrderAddressActivity_ViewBinding implements Unbinder {
    /**
     * Nulled in unbind, where a null value marks the bindings as already cleared.
     */
    private CreateOrderAddressActivity target;

    /**
     * Kept only so that unbind can remove the click listener attached to this view.
     */
    private View viewIvDelLinkMan;

    private View viewIvDelAddress;

    private View viewIvDelPhone;

    private View viewEdAddress;

    private View viewIvDelAddressDetails;

    private View viewIvSetDefault;

    private View viewTvSave;

    /**
     * Uses the window's decor view as the root, so IDs are searched across the whole activity
     * layout. The content view must therefore be set before this runs.
     */
    @UiThread
    public CreateOrderAddressActivity_ViewBinding(CreateOrderAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateOrderAddressActivity_ViewBinding(final CreateOrderAddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the quoted field if the ID is missing from
        // the layout. The AsType variant also checks the view's class.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.edLinkMan = Utils.findRequiredViewAsType(source, R.id.ed_link_man, "field 'edLinkMan'", EditText.class);
        // The view is looked up once, cast for the field and reused as the click source, so the
        // field and the listener always point at the same view.
        view = Utils.findRequiredView(source, R.id.iv_del_link_man, "field 'ivDelLinkMan' and method 'onViewClicked'");
        target.ivDelLinkMan = Utils.castView(view, R.id.iv_del_link_man, "field 'ivDelLinkMan'", ImageView.class);
        viewIvDelLinkMan = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable step posted to the
        // main thread has run, so rapid repeat taps reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_phone, "field 'ivDelPhone' and method 'onViewClicked'");
        target.ivDelPhone = Utils.castView(view, R.id.iv_del_phone, "field 'ivDelPhone'", ImageView.class);
        viewIvDelPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // edAddress is bound as a TextView and given a click listener here. This is how tapping
        // the region label opens the picker.
        view = Utils.findRequiredView(source, R.id.ed_address, "field 'edAddress' and method 'onViewClicked'");
        target.edAddress = Utils.castView(view, R.id.ed_address, "field 'edAddress'", TextView.class);
        viewEdAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_address, "field 'ivDelAddress' and method 'onViewClicked'");
        target.ivDelAddress = Utils.castView(view, R.id.iv_del_address, "field 'ivDelAddress'", ImageView.class);
        viewIvDelAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.edAddressDetails = Utils.findRequiredViewAsType(source, R.id.ed_address_details, "field 'edAddressDetails'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_address_details, "field 'ivDelAddressDetails' and method 'onViewClicked'");
        target.ivDelAddressDetails = Utils.castView(view, R.id.iv_del_address_details, "field 'ivDelAddressDetails'", ImageView.class);
        viewIvDelAddressDetails = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_set_default, "field 'ivSetDefault' and method 'onViewClicked'");
        target.ivSetDefault = Utils.castView(view, R.id.iv_set_default, "field 'ivSetDefault'", ImageView.class);
        viewIvSetDefault = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        viewTvSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Must be called at most once. A second call throws IllegalStateException, because target is
     * already null by then.
     */
    @Override
    @CallSuper
    public void unbind() {
        CreateOrderAddressActivity target = this.target;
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
        target.edLinkMan = null;
        target.ivDelLinkMan = null;
        target.edPhone = null;
        target.ivDelPhone = null;
        target.edAddress = null;
        target.ivDelAddress = null;
        target.edAddressDetails = null;
        target.ivDelAddressDetails = null;
        target.ivSetDefault = null;
        target.tvSave = null;

        // Removing each listener drops the anonymous listener's reference to the activity. The
        // stored view fields are then nulled, so the binding holds no views.
        viewIvDelLinkMan.setOnClickListener(null);
        viewIvDelLinkMan = null;
        viewIvDelPhone.setOnClickListener(null);
        viewIvDelPhone = null;
        viewEdAddress.setOnClickListener(null);
        viewEdAddress = null;
        viewIvDelAddress.setOnClickListener(null);
        viewIvDelAddress = null;
        viewIvDelAddressDetails.setOnClickListener(null);
        viewIvDelAddressDetails = null;
        viewIvSetDefault.setOnClickListener(null);
        viewIvSetDefault = null;
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
    }
}
