/*
 * Finds each view the BluetoothDeviceList screen uses by id under a root view and stores it in the
 * matching field of the target. A set of those views (the template images, the two printer-test
 * labels, ivBluetooth, relBluetooth and relOrder) are also wired to a single handler,
 * target.onViewClicked, through debounced listeners. Each of these clickable views is kept in a
 * private field of this binder, so unbind can still remove its listener after the target's fields
 * are cleared. Every lookup is required and throws on a missing id or a wrong class, so
 * construction must follow setting the layout. unbind may run only once.
 */
package com.solsaro.palmerp.ui.bluetooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.ListViewForScrollView;
import com.solsaro.palmerp.widget.NoSRecycleView;

public class BluetoothDeviceList_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; the check at the top of unbind relies on it.
     */
    private BluetoothDeviceList target;
    /**
     * Each of these thirteen fields holds a view that received a click listener; unlike the
     * target's fields, they stay set until unbind uses them to detach the listeners.
     */
    private View ivTemplate3Click;
    private View ivTemplate4Click;
    private View dctvPrinterDeliveryTestClick;
    private View ivTemplate5Click;
    private View ivTemplate6Click;
    private View ivTemplate7Click;
    private View ivBluetoothClick;
    private View dctvPrinterTestClick;
    private View ivTemplate1Click;
    private View ivTemplate2Click;
    private View ivTemplate8Click;
    private View relBluetoothClick;
    private View relOrderClick;

    @UiThread
    public BluetoothDeviceList_ViewBinding(BluetoothDeviceList target) {
        // The window's decor view is used as the search root because it contains the content
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BluetoothDeviceList_ViewBinding(final BluetoothDeviceList target, View source) {
        this.target = target;

        // Views without a listener use findRequiredViewAsType, which finds and checks the class in
        // one call.
        target.cboxBatchSetting = Utils.findRequiredViewAsType(source, R.id.cbox_batch_setting, "field 'cboxBatchSetting'", CheckBox.class);
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        // Clickable views are found as plain View first, because the listener is attached to that
        // View; the description names both the field and the method, so a failed lookup reports
        // both.
        View ivTemplate3View = Utils.findRequiredView(source, R.id.iv_template_3, "field 'ivTemplate3' and method 'onViewClicked'");
        // castView checks the class separately, so an iv_template_3 that is not an ImageView
        // throws here even though the lookup succeeded.
        target.ivTemplate3 = Utils.castView(ivTemplate3View, R.id.iv_template_3, "field 'ivTemplate3'", ImageView.class);
        // Stored so unbind can reach this view again and clear its listener.
        ivTemplate3Click = ivTemplate3View;
        // Clicks go through DebouncingOnClickListener, so a click that lands too soon after another
        // one may be dropped instead of reaching onViewClicked twice.
        ivTemplate3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view forwards itself as v to the same onViewClicked, so the
                // handler receives the clicked view and not a fixed id.
                target.onViewClicked(v);
            }
        });
        View ivTemplate4View = Utils.findRequiredView(source, R.id.iv_template_4, "field 'ivTemplate4' and method 'onViewClicked'");
        target.ivTemplate4 = Utils.castView(ivTemplate4View, R.id.iv_template_4, "field 'ivTemplate4'", ImageView.class);
        ivTemplate4Click = ivTemplate4View;
        // Same steps as iv_template_3: find, cast, remember, then attach a debounced listener that
        // forwards the view.
        ivTemplate4View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain lookups are interleaved with clickable ones; the first lookup that fails stops the
        // constructor, leaving later fields unset.
        target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
        // Bound as DrawableCenterTextView, so the layout must use that class at
        // dctv_printer_delivery_test or the cast throws.
        View dctvPrinterDeliveryTestView = Utils.findRequiredView(source, R.id.dctv_printer_delivery_test, "field 'dctvPrinterDeliveryTest' and method 'onViewClicked'");
        target.dctvPrinterDeliveryTest = Utils.castView(dctvPrinterDeliveryTestView, R.id.dctv_printer_delivery_test, "field 'dctvPrinterDeliveryTest'", DrawableCenterTextView.class);
        dctvPrinterDeliveryTestClick = dctvPrinterDeliveryTestView;
        dctvPrinterDeliveryTestView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llPrintTest = Utils.findRequiredViewAsType(source, R.id.ll_print_test, "field 'llPrintTest'", LinearLayout.class);
        // rcvBarcodeTemplate and the recyclerview fields are all NoSRecycleView, so each of those
        // ids needs that class in the layout.
        target.rcvBarcodeTemplate = Utils.findRequiredViewAsType(source, R.id.rcv_barcode_template, "field 'rcvBarcodeTemplate'", NoSRecycleView.class);
        target.cvBarcodeTemplate = Utils.findRequiredViewAsType(source, R.id.cv_barcode_template, "field 'cvBarcodeTemplate'", CardView.class);
        target.tvBarcodeNameLaser = Utils.findRequiredViewAsType(source, R.id.tv_barcode_name_laser, "field 'tvBarcodeNameLaser'", TextView.class);
        target.recyclerviewLaser = Utils.findRequiredViewAsType(source, R.id.recyclerview_laser, "field 'recyclerviewLaser'", NoSRecycleView.class);
        target.cvPrintOrderName = Utils.findRequiredViewAsType(source, R.id.cv_print_order_name, "field 'cvPrintOrderName'", CardView.class);
        target.cvBarcodeName = Utils.findRequiredViewAsType(source, R.id.cv_barcode_name, "field 'cvBarcodeName'", CardView.class);
        target.cvBarcodeNameLaser = Utils.findRequiredViewAsType(source, R.id.cv_barcode_name_laser, "field 'cvBarcodeNameLaser'", CardView.class);
        target.cvTagName = Utils.findRequiredViewAsType(source, R.id.cv_tag_name, "field 'cvTagName'", CardView.class);
        target.cvTagXcrName = Utils.findRequiredViewAsType(source, R.id.cv_tag_xcr_name, "field 'cvTagXcrName'", CardView.class);
        // iv_template_5 through iv_template_7 follow the same find, cast, store and listen steps;
        // only the id and the field differ.
        View ivTemplate5View = Utils.findRequiredView(source, R.id.iv_template_5, "field 'ivTemplate5' and method 'onViewClicked'");
        target.ivTemplate5 = Utils.castView(ivTemplate5View, R.id.iv_template_5, "field 'ivTemplate5'", ImageView.class);
        ivTemplate5Click = ivTemplate5View;
        ivTemplate5View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View ivTemplate6View = Utils.findRequiredView(source, R.id.iv_template_6, "field 'ivTemplate6' and method 'onViewClicked'");
        target.ivTemplate6 = Utils.castView(ivTemplate6View, R.id.iv_template_6, "field 'ivTemplate6'", ImageView.class);
        ivTemplate6Click = ivTemplate6View;
        ivTemplate6View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View ivTemplate7View = Utils.findRequiredView(source, R.id.iv_template_7, "field 'ivTemplate7' and method 'onViewClicked'");
        target.ivTemplate7 = Utils.castView(ivTemplate7View, R.id.iv_template_7, "field 'ivTemplate7'", ImageView.class);
        ivTemplate7Click = ivTemplate7View;
        ivTemplate7View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The shelf name text, its card and its list are plain lookups with no click handling.
        target.tvShelfName = Utils.findRequiredViewAsType(source, R.id.tv_shelf_name, "field 'tvShelfName'", TextView.class);
        target.cvShelfName = Utils.findRequiredViewAsType(source, R.id.cv_shelf_name, "field 'cvShelfName'", CardView.class);
        target.recyclerviewShelf = Utils.findRequiredViewAsType(source, R.id.recyclerviewShelf, "field 'recyclerviewShelf'", NoSRecycleView.class);
        // statusBarView is bound without a cast, so any View at that id is accepted.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // ivBluetooth is an ImageView that, like the template images, routes its clicks to
        // onViewClicked.
        View ivBluetoothView = Utils.findRequiredView(source, R.id.iv_bluetooth, "field 'ivBluetooth' and method 'onViewClicked'");
        target.ivBluetooth = Utils.castView(ivBluetoothView, R.id.iv_bluetooth, "field 'ivBluetooth'", ImageView.class);
        ivBluetoothClick = ivBluetoothView;
        ivBluetoothView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View dctvPrinterTestView = Utils.findRequiredView(source, R.id.dctv_printer_test, "field 'dctvPrinterTest' and method 'onViewClicked'");
        target.dctvPrinterTest = Utils.castView(dctvPrinterTestView, R.id.dctv_printer_test, "field 'dctvPrinterTest'", DrawableCenterTextView.class);
        dctvPrinterTestClick = dctvPrinterTestView;
        dctvPrinterTestView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // progressBar2 gets no listener; it is only found and stored.
        target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
        View ivTemplate1View = Utils.findRequiredView(source, R.id.iv_template_1, "field 'ivTemplate1' and method 'onViewClicked'");
        target.ivTemplate1 = Utils.castView(ivTemplate1View, R.id.iv_template_1, "field 'ivTemplate1'", ImageView.class);
        ivTemplate1Click = ivTemplate1View;
        ivTemplate1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View ivTemplate2View = Utils.findRequiredView(source, R.id.iv_template_2, "field 'ivTemplate2' and method 'onViewClicked'");
        target.ivTemplate2 = Utils.castView(ivTemplate2View, R.id.iv_template_2, "field 'ivTemplate2'", ImageView.class);
        ivTemplate2Click = ivTemplate2View;
        ivTemplate2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View ivTemplate8View = Utils.findRequiredView(source, R.id.iv_template_8, "field 'ivTemplate8' and method 'onViewClicked'");
        target.ivTemplate8 = Utils.castView(ivTemplate8View, R.id.iv_template_8, "field 'ivTemplate8'", ImageView.class);
        ivTemplate8Click = ivTemplate8View;
        ivTemplate8View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivBluetoothImg and tvBluetoothTv are bound without listeners, unlike relBluetooth just
        // below.
        target.ivBluetoothImg = Utils.findRequiredViewAsType(source, R.id.iv_bluetooth_img, "field 'ivBluetoothImg'", ImageView.class);
        target.tvBluetoothTv = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_tv, "field 'tvBluetoothTv'", TextView.class);
        // relBluetooth and relOrder are RelativeLayout rows whose clicks reach the same handler as
        // the images.
        View relBluetoothView = Utils.findRequiredView(source, R.id.rel_bluetooth, "field 'relBluetooth' and method 'onViewClicked'");
        target.relBluetooth = Utils.castView(relBluetoothView, R.id.rel_bluetooth, "field 'relBluetooth'", RelativeLayout.class);
        relBluetoothClick = relBluetoothView;
        relBluetoothView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivOrderImg = Utils.findRequiredViewAsType(source, R.id.iv_order_img, "field 'ivOrderImg'", ImageView.class);
        target.tvOrderTv = Utils.findRequiredViewAsType(source, R.id.tv_order_tv, "field 'tvOrderTv'", TextView.class);
        // relOrder is stored in relOrderClick the same way relBluetooth is stored in
        // relBluetoothClick.
        View relOrderView = Utils.findRequiredView(source, R.id.rel_order, "field 'relOrder' and method 'onViewClicked'");
        target.relOrder = Utils.castView(relOrderView, R.id.rel_order, "field 'relOrder'", RelativeLayout.class);
        relOrderClick = relOrderView;
        relOrderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views (the two settings layouts, the name labels, the lists and the
        // bonded-device lists) are all plain required lookups.
        target.llyBluetoothSet = Utils.findRequiredViewAsType(source, R.id.lly_bluetooth_set, "field 'llyBluetoothSet'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", NoSRecycleView.class);
        target.llyOrderSet = Utils.findRequiredViewAsType(source, R.id.lly_order_set, "field 'llyOrderSet'", LinearLayout.class);
        target.tvPrintOrderName = Utils.findRequiredViewAsType(source, R.id.tv_print_order_name, "field 'tvPrintOrderName'", TextView.class);
        target.tvBarcodeName = Utils.findRequiredViewAsType(source, R.id.tv_barcode_name, "field 'tvBarcodeName'", TextView.class);
        target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", NoSRecycleView.class);
        target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
        target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", NoSRecycleView.class);
        target.tvTagXcrName = Utils.findRequiredViewAsType(source, R.id.tv_tag_xcr_name, "field 'tvTagXcrName'", TextView.class);
        target.recyclerview3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerview3'", NoSRecycleView.class);
        // The two bonded lists must be ListViewForScrollView; a plain ListView at these ids fails
        // the cast.
        target.listviewBonded = Utils.findRequiredViewAsType(source, R.id.listview_bonded, "field 'listviewBonded'", ListViewForScrollView.class);
        target.listviewBondedOff = Utils.findRequiredViewAsType(source, R.id.listview_bonded_off, "field 'listviewBondedOff'", ListViewForScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BluetoothDeviceList target = this.target;
        // Besides rejecting a second unbind, this check keeps the method from reaching the
        // listener fields below, which are already null after the first call and would throw a
        // NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call stops at the check above.
        this.target = null;

        // Every field set in the constructor is nulled here, including those with a listener;
        // those views stay reachable through this binder's own Click fields.
        target.cboxBatchSetting = null;
        target.shdzAddThree = null;
        target.shdzAddTwo = null;
        target.ivTemplate3 = null;
        target.ivTemplate4 = null;
        target.cvRootView = null;
        target.dctvPrinterDeliveryTest = null;
        target.llPrintTest = null;
        target.rcvBarcodeTemplate = null;
        target.cvBarcodeTemplate = null;
        target.tvBarcodeNameLaser = null;
        target.recyclerviewLaser = null;
        target.cvPrintOrderName = null;
        target.cvBarcodeName = null;
        target.cvBarcodeNameLaser = null;
        target.cvTagName = null;
        target.cvTagXcrName = null;
        target.ivTemplate5 = null;
        target.ivTemplate6 = null;
        target.ivTemplate7 = null;
        target.tvShelfName = null;
        target.cvShelfName = null;
        target.recyclerviewShelf = null;
        // backBtn through titleLayout are cleared like the rest; order within this block has no
        // effect, since each line only writes null.
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.ivBluetooth = null;
        target.dctvPrinterTest = null;
        target.progressBar2 = null;
        target.ivTemplate1 = null;
        target.ivTemplate2 = null;
        target.ivTemplate8 = null;
        target.ivBluetoothImg = null;
        target.tvBluetoothTv = null;
        target.relBluetooth = null;
        target.ivOrderImg = null;
        target.tvOrderTv = null;
        target.relOrder = null;
        target.llyBluetoothSet = null;
        target.recyclerview = null;
        target.llyOrderSet = null;
        target.tvPrintOrderName = null;
        target.tvBarcodeName = null;
        target.recyclerview1 = null;
        target.tvTagName = null;
        target.recyclerview2 = null;
        target.tvTagXcrName = null;
        target.recyclerview3 = null;
        target.listviewBonded = null;
        target.listviewBondedOff = null;

        // Removing the listener breaks the link from the view to the anonymous listener and,
        // through it, to the captured target; the binder's reference is then dropped as well.
        ivTemplate3Click.setOnClickListener(null);
        ivTemplate3Click = null;
        ivTemplate4Click.setOnClickListener(null);
        ivTemplate4Click = null;
        dctvPrinterDeliveryTestClick.setOnClickListener(null);
        dctvPrinterDeliveryTestClick = null;
        ivTemplate5Click.setOnClickListener(null);
        ivTemplate5Click = null;
        ivTemplate6Click.setOnClickListener(null);
        ivTemplate6Click = null;
        ivTemplate7Click.setOnClickListener(null);
        ivTemplate7Click = null;
        // Each pair detaches the listener before nulling the field; reversing the pair would call
        // setOnClickListener on null.
        ivBluetoothClick.setOnClickListener(null);
        ivBluetoothClick = null;
        dctvPrinterTestClick.setOnClickListener(null);
        dctvPrinterTestClick = null;
        ivTemplate1Click.setOnClickListener(null);
        ivTemplate1Click = null;
        ivTemplate2Click.setOnClickListener(null);
        ivTemplate2Click = null;
        ivTemplate8Click.setOnClickListener(null);
        ivTemplate8Click = null;
        relBluetoothClick.setOnClickListener(null);
        relBluetoothClick = null;
        // relOrder is the last of the thirteen; a clickable view added in the constructor needs
        // its own pair here, or its listener keeps a reference to the target after unbind.
        relOrderClick.setOnClickListener(null);
        relOrderClick = null;
    }
}
