/*
 * Shows a list of part spec entries, one row each, with a 1-based row number and the entry's spec
 * text. The row's edit and close icons report the row position to a shared callback, using action
 * code 0 for edit and 1 for close. The adapter reads the caller's list directly, so the caller
 * must change that list and then notify the adapter.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PartMaintainSpecListVO;

import java.util.List;

import callback.ItemClickListener;

public class PartMaintainSpecCodeAdapter extends RecyclerView.Adapter<PartMaintainSpecCodeAdapter.MyViewHolder> {

  private ItemClickListener kufangCheckCallBack;
  private Context context;
  /**
   * Holds the same list object the caller passed in; getItemCount and onBindViewHolder read it
   * live.
   */
  List<PartMaintainSpecListVO.ContentBean> data;

  public PartMaintainSpecCodeAdapter(
      Context context, final List<PartMaintainSpecListVO.ContentBean> data,
      final ItemClickListener kufangCheckCallBack) {
    this.data = data;
    this.context = context;
    this.kufangCheckCallBack = kufangCheckCallBack;
  }

  static class MyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_relation_code)
    TextView tvRelationCode;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_su_code_show)
    TextView tvSuCodeShow;
    @BindView(R.id.tv_shi_code_show)
    TextView tvShiCodeShow;
    @BindView(R.id.tv_fac_code_show)
    TextView tvFacCodeShow;

    public MyViewHolder(View view) {
      super(view);
      // Fills the annotated fields using the row binding class, which throws if any of the seven
      // ids is missing from the row layout.
      ButterKnife.bind(this, view);
    }
  }

  @Override
  public void onBindViewHolder(final MyViewHolder holder, final int position) {
    final PartMaintainSpecListVO.ContentBean bean = data.get(position);
    // The shown number is the position plus one, so the first row (position 0) shows "1".
    holder.tvIndex.setText(String.valueOf(position + 1));
    holder.tvRelationCode.setText(bean.getSpec());
    // The position captured when the row is bound is the value reported, not the holder's current
    // adapter position.
    holder.ivEdit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        kufangCheckCallBack.onitemclick(position, 0);
      }
    });
    holder.ivClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        kufangCheckCallBack.onitemclick(position, 1);
      }
    });
    // Visibility is set on every bind because holders are recycled. Both icons are always shown
    // and the three code labels are always hidden.
    holder.ivEdit.setVisibility(View.VISIBLE);
    holder.tvSuCodeShow.setVisibility(View.GONE);
    holder.tvShiCodeShow.setVisibility(View.GONE);
    holder.tvFacCodeShow.setVisibility(View.GONE);
    holder.ivClose.setVisibility(View.VISIBLE);
  }

  @Override
  public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    // Inflates with the parent so the row gets the parent's layout params, but with attachToRoot
    // false, because the RecyclerView attaches the row itself.
    View inflate = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_part_maintain_relation_code, parent, false);
    return new MyViewHolder(inflate);
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

}
