/*
 * Shows garage short names as toggleable filter chips, each drawn selected or not from its garage
 * object's select flag. A tap updates the flags in the shared list, redraws every row, then
 * reports the position to the listener with action code 0. The first entry excludes the others:
 * tapping it clears all other entries, whether it turns on or off, and selecting any other entry
 * clears it. How many entries are shown depends on the list size and the expand flag.
 */
package com.solsaro.palmerp.ui.basemore.sendstation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.SendStationFilterGarageListVO;

import java.util.List;

import callback.ItemClickListener;

public class SendStationGarageListFilterAdapter
    extends RecyclerView.Adapter<SendStationGarageListFilterAdapter.MyViewHolder> {
  List<SendStationFilterGarageListVO.Data.GarageList> data;
  private Context context;
  private boolean isExpand = false;

  private ItemClickListener kufangCheckCallMoreBack;

  public SendStationGarageListFilterAdapter(Context context,
      List<SendStationFilterGarageListVO.Data.GarageList> data,
      ItemClickListener kufangCheckCallMoreBack) {
    this.data = data;
    this.context = context;
    this.kufangCheckCallMoreBack = kufangCheckCallMoreBack;
  }

  @Override
  public void onBindViewHolder(final MyViewHolder holder, final int position) {
    final SendStationFilterGarageListVO.Data.GarageList contentBean = data.get(position);
    holder.tvNameShow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Toggles the tapped entry first; the rules below then adjust the other entries.
        contentBean.setSelect(!contentBean.isSelect());
        if (position == 0) {
          //全部按钮
          for (int i = 0; i < data.size(); i++) {
            if (i != 0) {
              data.get(i).setSelect(false);
            }
          }
        } else {
          // Deselecting an entry other than the first leaves the first entry as it is, so every
          // entry can end up unselected.
          if (contentBean.isSelect()) {
            data.get(0).setSelect(false);
          }
        }
        // Redraws before the callback, so the listener already sees the updated flags.
        notifyDataSetChanged();
        kufangCheckCallMoreBack.onitemclick(position, 0);
      }
    });
    // The chip's selected state, and so its look, follows the flag on every bind.
    holder.tvNameShow.setSelected(contentBean.isSelect());
    holder.tvNameShow.setText(contentBean.getGarageShortName());
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_order_online_filter_list, parent, false);
    return new MyViewHolder(view);
  }

  @Override
  public int getItemCount() {
    // Lists of more than 15 entries show 9 when collapsed, and shorter lists show none when
    // collapsed. Expanded lists show every entry. For example, 20 entries give 9 or 20, and 12
    // entries give 0 or 12.
    if (data.size() > 15) {
      if (isExpand) {
        return data.size();
      } else {
        return 9;
      }
    } else {
      if (isExpand) {
        return data.size();
      } else {
        return 0;
      }
    }
  }

  /**
   * Changes the visible count and redraws all rows.
   */
  public void setExpand(boolean expand) {
    isExpand = expand;
    notifyDataSetChanged();
  }

  public boolean getExpand() {
    return this.isExpand;
  }

  static class MyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_name_show)
    TextView tvNameShow;

    public MyViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
