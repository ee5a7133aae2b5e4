/*
 * Connects a KufangCheckUnFragment to the views of a layout rooted at source. The constructor
 * finds each view by id, stores it in the matching fragment field, and wires three image buttons
 * to the fragment's onViewClicked. unbind reverses all of this. The constructor needs the layout
 * to be inflated already, and unbind may run only once.
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class KufangCheckUnFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private KufangCheckUnFragment target;

  /**
   * Kept beside target.ivSearchSaoma so unbind can still detach the click listener after the
   * fragment's own field has been nulled; the next two fields do the same for their buttons.
   */
  private View viewIvSearchSaoma;

  private View viewIvSearch;

  private View viewIvDelContent;

  @UiThread
  public KufangCheckUnFragment_ViewBinding(final KufangCheckUnFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error message.
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    // Found as a plain View first because the same view is needed both as a typed field and as the
    // click source kept below.
    view = Utils.findRequiredView(source, R.id.iv_search_saoma, "field 'ivSearchSaoma' and method 'onViewClicked'");
    target.ivSearchSaoma = Utils.castView(view, R.id.iv_search_saoma, "field 'ivSearchSaoma'", ImageView.class);
    viewIvSearchSaoma = view;
    // DebouncingOnClickListener drops rapid repeat taps, so onViewClicked sees one call per burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The three buttons share one handler and pass the tapped view, so the fragment must tell
        // them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_content, "field 'ivDelContent' and method 'onViewClicked'");
    target.ivDelContent = Utils.castView(view, R.id.iv_del_content, "field 'ivDelContent'", ImageView.class);
    viewIvDelContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.tvTotalShowPosition = Utils.findRequiredViewAsType(source, R.id.tv_total_show_position, "field 'tvTotalShowPosition'", TextView.class);
    target.ivScanPart = Utils.findRequiredViewAsType(source, R.id.iv_scan_part, "field 'ivScanPart'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KufangCheckUnFragment target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the check above.
    this.target = null;

    target.editSearchContent = null;
    target.ivSearchSaoma = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
    target.ivSearch = null;
    target.ivDelContent = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.tvTotalShowPosition = null;
    target.ivScanPart = null;
    target.selectCheckBox = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding the
    // fragment after unbind.
    viewIvSearchSaoma.setOnClickListener(null);
    viewIvSearchSaoma = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewIvDelContent.setOnClickListener(null);
    viewIvDelContent = null;
  }
}
