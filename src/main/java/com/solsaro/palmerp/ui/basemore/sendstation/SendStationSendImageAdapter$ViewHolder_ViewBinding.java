/*
 * Binds the two view fields of the picture tile holder, ivPicture and llDelete, by id within a
 * tile view, and nulls them on unbind. A missing id or wrong view type fails at construction. A
 * second unbind throws because the target is already cleared.
 */
package com.solsaro.palmerp.ui.basemore.sendstation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SendStationSendImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SendStationSendImageAdapter.ViewHolder target;

  @UiThread
  public SendStationSendImageAdapter$ViewHolder_ViewBinding(
      SendStationSendImageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", RelativeLayout.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendStationSendImageAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields, so repeated calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDelete = null;
    target.ivPicture = null;
  }
}
