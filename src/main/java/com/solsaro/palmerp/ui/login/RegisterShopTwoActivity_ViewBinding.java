/*
 * Binds the views of RegisterShopTwoActivity's layout to that activity's fields and sends clicks
 * on ten of them to its single onViewClicked handler. The constructor looks up each view by id
 * under a source view, where a missing id or wrong type makes the lookup fail. It also keeps the
 * ten clickable views in its own fields so that unbind can detach their listeners. unbind undoes
 * the binding: it clears the activity's fields, removes the listeners and marks this object as
 * released, so it can succeed only once.
 */
package com.solsaro.palmerp.ui.login;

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

public class RegisterShopTwoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind sets it to null and uses that null as its "already
     * cleared" flag.
     */
    private RegisterShopTwoActivity target;

    /**
     * The ten clickable views are kept here as well as in the activity, because unbind nulls the
     * activity fields before it removes the listeners and still needs a reference to each view.
     */
    private View tvAddressView;
    private View tvBussinessManView;
    private View ivBussineeCardView;
    private View ivDelBussinessCardView;
    private View ivIdentityCardView;
    private View ivDelIdentityCardView;
    private View ivBankCardView;
    private View ivDelBankCardView;
    private View tvBackView;
    private View tvRegisterView;

    @UiThread
    public RegisterShopTwoActivity_ViewBinding(RegisterShopTwoActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity window; the content view must already be set or the required lookups
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterShopTwoActivity_ViewBinding(final RegisterShopTwoActivity target, View source) {
        this.target = target;

        // These first two are bound as plain View with no type check; the quoted description only
        // names the field in the error raised when the id is not found.
        target.viewBussiness = Utils.findRequiredView(source, R.id.view_bussiness, "field 'viewBussiness'");
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.etClientName = Utils.findRequiredViewAsType(source, R.id.et_client_name, "field 'etClientName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        // For a clickable view the lookup is done once as a plain View, then castView checks its
        // type, so the same instance backs both the field and the listener; the description names
        // both the field and the method for the error message.
        View view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        tvAddressView = view;
        // DebouncingOnClickListener passes on only one click per debounce window. Rapid repeated
        // taps therefore do not call onViewClicked several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards to the same onViewClicked, so that method must tell the
                // ten sources apart by the id of v.
                target.onViewClicked(v);
            }
        });
        target.edAddressDetails = Utils.findRequiredViewAsType(source, R.id.ed_address_details, "field 'edAddressDetails'", EditText.class);
        target.etWx = Utils.findRequiredViewAsType(source, R.id.et_wx, "field 'etWx'", EditText.class);
        target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_bussiness_man, "field 'tvBussinessMan' and method 'onViewClicked'");
        target.tvBussinessMan = Utils.castView(view2, R.id.tv_bussiness_man, "field 'tvBussinessMan'", TextView.class);
        tvBussinessManView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etClientRequest = Utils.findRequiredViewAsType(source, R.id.et_client_request, "field 'etClientRequest'", EditText.class);
        target.etBusinessScope = Utils.findRequiredViewAsType(source, R.id.et_business_scope, "field 'etBusinessScope'", EditText.class);
        View view3 = Utils.findRequiredView(source, R.id.iv_bussinee_card, "field 'ivBussineeCard' and method 'onViewClicked'");
        target.ivBussineeCard = Utils.castView(view3, R.id.iv_bussinee_card, "field 'ivBussineeCard'", ImageView.class);
        ivBussineeCardView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.iv_del_bussiness_card, "field 'ivDelBussinessCard' and method 'onViewClicked'");
        target.ivDelBussinessCard = Utils.castView(view4, R.id.iv_del_bussiness_card, "field 'ivDelBussinessCard'", ImageView.class);
        ivDelBussinessCardView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.iv_identity_card, "field 'ivIdentityCard' and method 'onViewClicked'");
        target.ivIdentityCard = Utils.castView(view5, R.id.iv_identity_card, "field 'ivIdentityCard'", ImageView.class);
        ivIdentityCardView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.iv_del_identity_card, "field 'ivDelIdentityCard' and method 'onViewClicked'");
        target.ivDelIdentityCard = Utils.castView(view6, R.id.iv_del_identity_card, "field 'ivDelIdentityCard'", ImageView.class);
        ivDelIdentityCardView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.iv_bank_card, "field 'ivBankCard' and method 'onViewClicked'");
        target.ivBankCard = Utils.castView(view7, R.id.iv_bank_card, "field 'ivBankCard'", ImageView.class);
        ivBankCardView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.iv_del_bank_card, "field 'ivDelBankCard' and method 'onViewClicked'");
        target.ivDelBankCard = Utils.castView(view8, R.id.iv_del_bank_card, "field 'ivDelBankCard'", ImageView.class);
        ivDelBankCardView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view9, R.id.tv_back, "field 'tvBack'", TextView.class);
        tvBackView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last of the ten clickable views; any view added here also needs its own field above and
        // a matching release in unbind.
        View view10 = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(view10, R.id.tv_register, "field 'tvRegister'", TextView.class);
        tvRegisterView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this implementation so the shared fields and
     * listeners are still released.
     */
    @CallSuper
    @Override
    public void unbind() {
        RegisterShopTwoActivity target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Releasing target before any other step means a repeat call hits the check above even if
        // a later step throws.
        this.target = null;

        // After this point the activity holds none of these views, so any activity code that reads
        // these fields after unbind sees null.
        target.viewBussiness = null;
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.etClientName = null;
        target.etPhone = null;
        target.tvAddress = null;
        target.edAddressDetails = null;
        target.etWx = null;
        target.etQq = null;
        target.tvBussinessMan = null;
        target.etClientRequest = null;
        target.etBusinessScope = null;
        target.ivBussineeCard = null;
        target.ivDelBussinessCard = null;
        target.ivIdentityCard = null;
        target.ivDelIdentityCard = null;
        target.ivBankCard = null;
        target.ivDelBankCard = null;
        target.tvBack = null;
        target.tvRegister = null;

        // Each anonymous listener captures target, so removing the listeners breaks the views'
        // hold on the activity even if the views outlive it.
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        tvBussinessManView.setOnClickListener(null);
        tvBussinessManView = null;
        ivBussineeCardView.setOnClickListener(null);
        ivBussineeCardView = null;
        ivDelBussinessCardView.setOnClickListener(null);
        ivDelBussinessCardView = null;
        ivIdentityCardView.setOnClickListener(null);
        ivIdentityCardView = null;
        ivDelIdentityCardView.setOnClickListener(null);
        ivDelIdentityCardView = null;
        ivBankCardView.setOnClickListener(null);
        ivBankCardView = null;
        ivDelBankCardView.setOnClickListener(null);
        ivDelBankCardView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        tvRegisterView.setOnClickListener(null);
        tvRegisterView = null;
    }
}
