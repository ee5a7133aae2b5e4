/*
 * Binds the widgets of a DispatchWaitActivity layout to fields on that activity, and sends taps on
 * twelve of them to the activity's one onViewClicked method. The constructor finds each view by
 * resource id under a root view, casts it to the field's widget type and stores it on the target.
 * It also keeps the twelve clickable views in private fields of its own. unbind reverses the work:
 * it nulls every field the constructor set on the activity and detaches the twelve listeners. It
 * may run only once after binding, because a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

/**
 * The owner keeps this Unbinder after binding and calls unbind when its views go away, so the
 * activity stops holding widgets and the widgets stop holding the activity through their
 * listeners.
 */
public class DispatchWaitActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value is how unbind detects
   * that the bindings were already cleared.
   */
  private DispatchWaitActivity target;

  /**
   * Each of the twelve View fields holds a view that got a click listener. unbind nulls the
   * activity's own fields before it clears the listeners, so these private copies are the only
   * references left to those views at that point.
   */
  private View tvSendTypeView;

  private View etGongyingshangView;

  private View llZiliView;

  private View llThirdWuliuView;

  private View llYuangongSongView;

  private View rllWuliuCompanyView;

  private View checkboxFentanView;

  private View llGuazhang1View;

  private View llXianjinView;

  private View rllWuhuoDateView;

  private View tvEnterView;

  private View rllQuuhuoRenView;

  @UiThread
  public DispatchWaitActivity_ViewBinding(DispatchWaitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchWaitActivity_ViewBinding(final DispatchWaitActivity target, View source) {
    // Assigned before any lookup, so unbind can still see a target even if it is later called on a
    // partly built binding.
    this.target = target;

    // findRequiredViewAsType looks the id up and casts the result. The quoted text names the field
    // and is used only in the exception message when the id is missing or the view has another
    // type.
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    // Clickable views are fetched as a plain View first, because the same object is needed three
    // times: cast for the activity field, kept for unbind, and given a listener.
    View tvSendTypeViewLocal = Utils.findRequiredView(source, R.id.tv_send_type, "field 'tvSendType' and method 'onViewClicked'");
    target.tvSendType = Utils.castView(tvSendTypeViewLocal, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    // Kept here so unbind can call setOnClickListener(null) on this exact view after the
    // activity's field has been nulled.
    tvSendTypeView = tvSendTypeViewLocal;
    // The debouncing listener ignores a second tap that arrives before its re-enable post has run
    // on the main thread, so a fast double tap reaches onViewClicked once. The anonymous class
    // captures the final target, which is why unbind detaches it.
    tvSendTypeViewLocal.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve listeners forward to the same method with the tapped view, so the activity
        // can tell the sources apart only through that view, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.ivDelSendType = Utils.findRequiredViewAsType(source, R.id.iv_del_send_type, "field 'ivDelSendType'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvSupplierSnTip = Utils.findRequiredViewAsType(source, R.id.tv_supplier_sn_tip, "field 'tvSupplierSnTip'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.cbJinji = Utils.findRequiredViewAsType(source, R.id.cb_jinji, "field 'cbJinji'", CheckBox.class);
    target.tvBuyRenTips = Utils.findRequiredViewAsType(source, R.id.tv_buy_ren_tips, "field 'tvBuyRenTips'", TextView.class);
    target.tvBuyRen = Utils.findRequiredViewAsType(source, R.id.tv_buy_ren, "field 'tvBuyRen'", TextView.class);
    target.rllBuyRen = Utils.findRequiredViewAsType(source, R.id.rll_buy_ren, "field 'rllBuyRen'", RelativeLayout.class);
    // The cast is checked against CarCountLayout, so the layout must declare that widget class or
    // a subclass of it for this id.
    target.cclEditNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num, "field 'cclEditNum'", CarCountLayout.class);
    target.ivBuyTip = Utils.findRequiredViewAsType(source, R.id.iv_buy_tip, "field 'ivBuyTip'", ImageView.class);
    target.llBuyLayout = Utils.findRequiredViewAsType(source, R.id.ll_buy_layout, "field 'llBuyLayout'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvSendTypeTop = Utils.findRequiredViewAsType(source, R.id.tv_send_type_top, "field 'tvSendTypeTop'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvShelfName = Utils.findRequiredViewAsType(source, R.id.tv_shelf_name, "field 'tvShelfName'", TextView.class);
    // Bound without a cast, so whatever widget the layout uses for this id is accepted as a plain
    // View.
    target.viewDottedLine = Utils.findRequiredView(source, R.id.view_dotted_line, "field 'viewDottedLine'");
    target.etGongyingshangShow = Utils.findRequiredViewAsType(source, R.id.et_gongyingshang_show, "field 'etGongyingshangShow'", TextView.class);
    target.tvLogisticsPayType = Utils.findRequiredViewAsType(source, R.id.tv_logistics_pay_type, "field 'tvLogisticsPayType'", TextView.class);
    target.ivDelLogisticsPayType = Utils.findRequiredViewAsType(source, R.id.iv_del_logistics_pay_type, "field 'ivDelLogisticsPayType'", ImageView.class);
    target.tvLogisticsFeeTip = Utils.findRequiredViewAsType(source, R.id.tv_logistics_fee_tip, "field 'tvLogisticsFeeTip'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.llTopView = Utils.findRequiredViewAsType(source, R.id.ll_top_view, "field 'llTopView'", LinearLayout.class);
    // Another of the twelve click sources. Its field is cast to TextView, so the layout may hold a
    // TextView or any subclass of it.
    View etGongyingshangViewLocal = Utils.findRequiredView(source, R.id.et_gongyingshang, "field 'etGongyingshang' and method 'onViewClicked'");
    target.etGongyingshang = Utils.castView(etGongyingshangViewLocal, R.id.et_gongyingshang, "field 'etGongyingshang'", TextView.class);
    etGongyingshangView = etGongyingshangViewLocal;
    etGongyingshangViewLocal.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJiesuanTips = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan_tips, "field 'tvJiesuanTips'", TextView.class);
    target.tvPeisongTips = Utils.findRequiredViewAsType(source, R.id.tv_peisong_tips, "field 'tvPeisongTips'", TextView.class);
    // The radio button is bound only for reading and changing state. Taps are wired to the
    // surrounding llZili row instead, so a tap anywhere on the row reaches onViewClicked.
    target.rbZili = Utils.findRequiredViewAsType(source, R.id.rb_zili, "field 'rbZili'", RadioButton.class);
    target.tvZili = Utils.findRequiredViewAsType(source, R.id.tv_zili, "field 'tvZili'", TextView.class);
    // The row container, not the radio button above, gets the listener. The same pattern repeats
    // for the third-party, employee, guazhang and cash rows below.
    View llZiliViewLocal = Utils.findRequiredView(source, R.id.ll_zili, "field 'llZili' and method 'onViewClicked'");
    target.llZili = Utils.castView(llZiliViewLocal, R.id.ll_zili, "field 'llZili'", LinearLayout.class);
    llZiliView = llZiliViewLocal;
    llZiliViewLocal.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbThirdWuliu = Utils.findRequiredViewAsType(source, R.id.rb_third_wuliu, "field 'rbThirdWuliu'", RadioButton.class);
    target.tvThirdWuliu = Utils.findRequiredViewAsType(source, R.id.tv_third_wuliu, "field 'tvThirdWuliu'", TextView.class);
    View llThirdWuliuViewLocal = Utils.findRequiredView(source, R.id.ll_third_wuliu, "field 'llThirdWuliu' and method 'onViewClicked'");
    target.llThirdWuliu = Utils.castView(llThirdWuliuViewLocal, R.id.ll_third_wuliu, "field 'llThirdWuliu'", LinearLayout.class);
    llThirdWuliuView = llThirdWuliuViewLocal;
    llThirdWuliuViewLocal.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbYuangongSong = Utils.findRequiredViewAsType(source, R.id.rb_yuangong_song, "field 'rbYuangongSong'", RadioButton.class);
    target.tvYuangongSong = Utils.findRequiredViewAsType(source, R.id.tv_yuangong_song, "field 'tvYuangongSong'", TextView.class);
    View llYuangongSongViewLocal = Utils.findRequiredView(source, R.id.ll_yuangong_song, "field 'llYuangongSong' and method 'onViewClicked'");
    target.llYuangongSong = Utils.castView(llYuangongSongViewLocal, R.id.ll_yuangong_song, "field 'llYuangongSong'", LinearLayout.class);
    llYuangongSongView = llYuangongSongViewLocal;
    llYuangongSongViewLocal.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text field is bound for display only; taps are taken by the enclosing rllWuliuCompany
    // layout on the next line.
    target.tvWuliuCompany = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_company, "field 'tvWuliuCompany'", TextView.class);
    View rllWuliuCompanyViewLocal = Utils.findRequiredView(source, R.id.rll_wuliu_company, "field 'rllWuliuCompany' and method 'onViewClicked'");
    target.rllWuliuCompany = Utils.castView(rllWuliuCompanyViewLocal, R.id.rll_wuliu_company, "field 'rllWuliuCompany'", RelativeLayout.class);
    rllWuliuCompanyView = rllWuliuCompanyViewLocal;
    rllWuliuCompanyViewLocal.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editWuliuFei = Utils.findRequiredViewAsType(source, R.id.edit_wuliu_fei, "field 'editWuliuFei'", EditText.class);
    // The check box toggles its own checked state before click listeners run, so onViewClicked
    // already sees the new state here.
    View checkboxFentanViewLocal = Utils.findRequiredView(source, R.id.checkbox_fentan, "field 'checkboxFentan' and method 'onViewClicked'");
    target.checkboxFentan = Utils.castView(checkboxFentanViewLocal, R.id.checkbox_fentan, "field 'checkboxFentan'", CheckBox.class);
    checkboxFentanView = checkboxFentanViewLocal;
    checkboxFentanViewLocal.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id rb_guazhang_1 maps to the field rbGuazhang1. The string in each call must match the
    // field name so the error message points to the right field.
    target.rbGuazhang1 = Utils.findRequiredViewAsType(source, R.id.rb_guazhang_1, "field 'rbGuazhang1'", RadioButton.class);
    target.tvGuazhang1 = Utils.findRequiredViewAsType(source, R.id.tv_guazhang_1, "field 'tvGuazhang1'", TextView.class);
    View llGuazhang1ViewLocal = Utils.findRequiredView(source, R.id.ll_guazhang_1, "field 'llGuazhang1' and method 'onViewClicked'");
    target.llGuazhang1 = Utils.castView(llGuazhang1ViewLocal, R.id.ll_guazhang_1, "field 'llGuazhang1'", LinearLayout.class);
    llGuazhang1View = llGuazhang1ViewLocal;
    llGuazhang1ViewLocal.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbXianjin = Utils.findRequiredViewAsType(source, R.id.rb_xianjin, "field 'rbXianjin'", RadioButton.class);
    target.tvXianjin = Utils.findRequiredViewAsType(source, R.id.tv_xianjin, "field 'tvXianjin'", TextView.class);
    View llXianjinViewLocal = Utils.findRequiredView(source, R.id.ll_xianjin, "field 'llXianjin' and method 'onViewClicked'");
    target.llXianjin = Utils.castView(llXianjinViewLocal, R.id.ll_xianjin, "field 'llXianjin'", LinearLayout.class);
    llXianjinView = llXianjinViewLocal;
    llXianjinViewLocal.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The date text is display only; its enclosing layout, with id rll_wuhuo_date, is the one that
    // gets the listener.
    target.tvQuhuoDate = Utils.findRequiredViewAsType(source, R.id.tv_quhuo_date, "field 'tvQuhuoDate'", TextView.class);
    View rllWuhuoDateViewLocal = Utils.findRequiredView(source, R.id.rll_wuhuo_date, "field 'rllWuhuoDate' and method 'onViewClicked'");
    target.rllWuhuoDate = Utils.castView(rllWuhuoDateViewLocal, R.id.rll_wuhuo_date, "field 'rllWuhuoDate'", RelativeLayout.class);
    rllWuhuoDateView = rllWuhuoDateViewLocal;
    rllWuhuoDateViewLocal.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two edit fields are bound without listeners, so the activity reads their text when it
    // needs it rather than being notified of changes here.
    target.etGongyingshangNum = Utils.findRequiredViewAsType(source, R.id.et_gongyingshang_num, "field 'etGongyingshangNum'", EditText.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    // The confirm-style control is cast to DrawableCenterTextView. A plain TextView under this id
    // would fail the cast and abort binding.
    View tvEnterViewLocal = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = Utils.castView(tvEnterViewLocal, R.id.tv_enter, "field 'tvEnter'", DrawableCenterTextView.class);
    tvEnterView = tvEnterViewLocal;
    tvEnterViewLocal.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, like viewDottedLine, so any widget type in the layout is
    // accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvInNum = Utils.findRequiredViewAsType(source, R.id.tv_in_num, "field 'tvInNum'", TextView.class);
    target.tvQuhuoRen = Utils.findRequiredViewAsType(source, R.id.tv_quhuo_ren, "field 'tvQuhuoRen'", TextView.class);
    // The id and field keep the spelling rll_quuhuo_ren / rllQuuhuoRen. Renaming either side alone
    // breaks the lookup or the field assignment.
    View rllQuuhuoRenViewLocal = Utils.findRequiredView(source, R.id.rll_quuhuo_ren, "field 'rllQuuhuoRen' and method 'onViewClicked'");
    target.rllQuuhuoRen = Utils.castView(rllQuuhuoRenViewLocal, R.id.rll_quuhuo_ren, "field 'rllQuuhuoRen'", RelativeLayout.class);
    rllQuuhuoRenView = rllQuuhuoRenViewLocal;
    rllQuuhuoRenViewLocal.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rest are display-only lookups. Every one of them is still required, so a layout missing
    // any of these ids fails the constructor.
    target.tvThirdWuliuTips = Utils.findRequiredViewAsType(source, R.id.tv_third_wuliu_tips, "field 'tvThirdWuliuTips'", TextView.class);
    target.tvQuhuoDateTips = Utils.findRequiredViewAsType(source, R.id.tv_quhuo_date_tips, "field 'tvQuhuoDateTips'", TextView.class);
    target.tvQuhuoRenTips = Utils.findRequiredViewAsType(source, R.id.tv_quhuo_ren_tips, "field 'tvQuhuoRenTips'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvWarehouseShou = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_shou, "field 'tvWarehouseShou'", TextView.class);
    target.tvWarehouseFa = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_fa, "field 'tvWarehouseFa'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the field can be cleared first while the old target is still used
    // to null its view fields.
    DispatchWaitActivity target = this.target;
    // Guards against a second unbind; after the first call the field is null and this call throws
    // instead of touching released views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the rest of the work, so even if a later step throws, the binding counts as
    // released and a retry throws as well.
    this.target = null;

    // Every view field set in the constructor is nulled, so the activity no longer holds its
    // widgets. Code in the activity that reads these fields after unbind gets null.
    target.shdzAddTwo = null;
    target.tvPartName = null;
    target.tvSendType = null;
    target.ivDelSendType = null;
    target.ivDelete = null;
    target.tvSupplierSnTip = null;
    target.shdzAddThree = null;
    target.imageRecycleview = null;
    target.tvPrice = null;
    target.cbJinji = null;
    target.tvBuyRenTips = null;
    target.tvBuyRen = null;
    target.rllBuyRen = null;
    target.cclEditNum = null;
    target.ivBuyTip = null;
    target.llBuyLayout = null;
    target.tvTip = null;
    target.tvCustomerName = null;
    target.tvSendTypeTop = null;
    target.tvDate = null;
    target.tvShelfName = null;
    target.viewDottedLine = null;
    target.etGongyingshangShow = null;
    target.tvLogisticsPayType = null;
    target.ivDelLogisticsPayType = null;
    target.tvLogisticsFeeTip = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.llTopView = null;
    target.etGongyingshang = null;
    target.tvJiesuanTips = null;
    target.tvPeisongTips = null;
    target.rbZili = null;
    target.tvZili = null;
    target.llZili = null;
    target.rbThirdWuliu = null;
    target.tvThirdWuliu = null;
    target.llThirdWuliu = null;
    target.rbYuangongSong = null;
    target.tvYuangongSong = null;
    target.llYuangongSong = null;
    target.tvWuliuCompany = null;
    target.rllWuliuCompany = null;
    target.editWuliuFei = null;
    target.checkboxFentan = null;
    target.rbGuazhang1 = null;
    target.tvGuazhang1 = null;
    target.llGuazhang1 = null;
    target.rbXianjin = null;
    target.tvXianjin = null;
    target.llXianjin = null;
    target.tvQuhuoDate = null;
    target.rllWuhuoDate = null;
    target.etGongyingshangNum = null;
    target.etBeizhu = null;
    target.tvEnter = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvInNum = null;
    target.tvQuhuoRen = null;
    target.rllQuuhuoRen = null;
    target.tvThirdWuliuTips = null;
    target.tvQuhuoDateTips = null;
    target.tvQuhuoRenTips = null;
    target.tvCarName = null;
    target.tvCreateTime = null;
    target.tvMoney = null;
    target.etPrice = null;
    target.tvWarehouseShou = null;
    target.tvWarehouseFa = null;

    // Removing each listener breaks the link from the view to the anonymous listener, and from
    // there to the captured activity. The private reference is then dropped too, and the remaining
    // eleven follow the same two steps.
    tvSendTypeView.setOnClickListener(null);
    tvSendTypeView = null;
    etGongyingshangView.setOnClickListener(null);
    etGongyingshangView = null;
    llZiliView.setOnClickListener(null);
    llZiliView = null;
    llThirdWuliuView.setOnClickListener(null);
    llThirdWuliuView = null;
    llYuangongSongView.setOnClickListener(null);
    llYuangongSongView = null;
    rllWuliuCompanyView.setOnClickListener(null);
    rllWuliuCompanyView = null;
    checkboxFentanView.setOnClickListener(null);
    checkboxFentanView = null;
    llGuazhang1View.setOnClickListener(null);
    llGuazhang1View = null;
    llXianjinView.setOnClickListener(null);
    llXianjinView = null;
    rllWuhuoDateView.setOnClickListener(null);
    rllWuhuoDateView = null;
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
    rllQuuhuoRenView.setOnClickListener(null);
    rllQuuhuoRenView = null;
  }
}
