/*
 * Connects the views of DisassembleSearchPartActivity's layout to the activity's fields, and later
 * clears those fields. The one-argument constructor passes the window's decor view to the
 * two-argument constructor, which looks up each id under that root and stores the view in its
 * field. unbind works only once: it drops the target reference first and then nulls every view
 * field, so a second call throws. The fields hold views only between construction and unbind.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DisassembleSearchPartActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and it also serves as the flag that unbind checks.
     */
    private DisassembleSearchPartActivity target;

    @UiThread
    public DisassembleSearchPartActivity_ViewBinding(DisassembleSearchPartActivity target) {
        // The decor view is the root of the whole window, so the lookups can reach the content
        // layout. This means the activity's layout must already be set when this runs, or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DisassembleSearchPartActivity_ViewBinding(DisassembleSearchPartActivity target,
                                                     View source) {
        this.target = target;

        // statusBarView is looked up without a type, so it stays a plain View. The quoted string
        // names the field in the exception that is thrown if the id is missing from the layout.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");

        // A typed lookup casts the found view to the given class. If the widget at this id is of
        // another type, the lookup fails with an exception that names the field.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);

        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);

        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);

        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);

        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);

        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);

        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);

        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);

        // The four filter inputs each come as a pair: an entry view (editPartName, editPartNum,
        // tvPartBrand, editSpec) and its own delete icon.
        target.editPartName = Utils.findRequiredViewAsType(source, R.id.edit_part_name, "field 'editPartName'", EditText.class);

        target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);

        target.editPartNum = Utils.findRequiredViewAsType(source, R.id.edit_part_num, "field 'editPartNum'", EditText.class);

        target.ivDelPartNum = Utils.findRequiredViewAsType(source, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);

        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);

        target.ivDelPartBrand = Utils.findRequiredViewAsType(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);

        target.llyPartBrand = Utils.findRequiredViewAsType(source, R.id.lly_part_brand, "field 'llyPartBrand'", LinearLayout.class);

        target.editSpec = Utils.findRequiredViewAsType(source, R.id.edit_spec, "field 'editSpec'", EditText.class);

        target.ivDelSpec = Utils.findRequiredViewAsType(source, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);

        target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);

        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);

        target.llyTopSearch = Utils.findRequiredViewAsType(source, R.id.lly_top_search, "field 'llyTopSearch'", LinearLayout.class);

        // The result list is an XRecyclerView from the com.jcodecraeer library, not the platform
        // RecyclerView.
        target.rvPart = Utils.findRequiredViewAsType(source, R.id.rv_part, "field 'rvPart'", XRecyclerView.class);

        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DisassembleSearchPartActivity target = this.target;
        // This guard makes a second unbind fail at once instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the guard catches any later call even if
        // this one did not finish.
        this.target = null;

        // Nulling each field lets the views, and the window that holds them, be garbage-collected
        // while the activity object is still referenced.
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.shdzAddTwo = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.editPartName = null;
        target.ivDelPartName = null;
        target.editPartNum = null;
        target.ivDelPartNum = null;
        target.tvPartBrand = null;
        target.ivDelPartBrand = null;
        target.llyPartBrand = null;
        target.editSpec = null;
        target.ivDelSpec = null;
        target.tvClear = null;
        target.tvSearch = null;
        target.llyTopSearch = null;
        target.rvPart = null;
        target.ivEmpty = null;
    }
}
