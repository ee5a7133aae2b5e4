/*
 * Renders preparation history rows for a RecyclerView, one row per element of a list supplied by
 * the caller. onCreateViewHolder inflates the row layout and MyViewHolder binds its views;
 * onBindViewHolder fills them with the warehouse name, position name, amount, user and a
 * reformatted time. The list is held by reference and getItemCount reads its size on each call, so
 * the caller's in-place changes appear once it notifies the adapter.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PrepareTradeListHistoryVO;

import java.util.Date;
import java.util.List;

import callback.ItemClickListener;

import app.permission.LabelPrintHelper;

public class PrepareTradeOprateHistoryAdapter
    extends RecyclerView.Adapter<PrepareTradeOprateHistoryAdapter.MyViewHolder> {
  /**
   * The caller's list itself, not a copy; the activity clears and refills it between
   * notifications.
   */
  List<PrepareTradeListHistoryVO.Content> data;
  private ItemClickListener kufangCheckCallBack;
  private boolean isFromPostion = false;
  private Context context;

  public PrepareTradeOprateHistoryAdapter(
          Context context,
          List<PrepareTradeListHistoryVO.Content> data,
          ItemClickListener kufangCheckCallBack) {

    this.data = data;
    this.kufangCheckCallBack = kufangCheckCallBack;
    this.context = context;
  }

  @Override
  public void onBindViewHolder(final MyViewHolder holder, final int position) {

    PrepareTradeListHistoryVO.Content item = data.get(position);

    holder.tvWarehouseName.setText(item.getWarehouseName());
    // The position name goes into tvBussinessId, which is made visible below.
    holder.tvBussinessId.setText(item.getPositionName());
    // Visibility is set on every bind because holders are reused and must not keep another row's
    // state.
    holder.tvBusinessPrepareMore.setVisibility(View.GONE);
    holder.tvBussinessId.setVisibility(View.VISIBLE);

    // 赋值
    if (item.getNewAmount() > 0) {
      // Positive amounts get an "x" prefix in color333, for example 4 shows "x4".
      holder.tvPrepareNum.setTextColor(context.getResources().getColor(R.color.color333));
      holder.tvPrepareNum.setText("x" + String.valueOf(item.getNewAmount()));
    } else {
      // Zero or negative amounts show without a prefix in colore5, for example -2 shows "-2".
      holder.tvPrepareNum.setTextColor(context.getResources().getColor(R.color.colore5));
      holder.tvPrepareNum.setText(String.valueOf(item.getNewAmount()));
    }

    holder.tvPrepareMan.setText(item.getPrepareUserName());
    // Every path sets the date text, blank for a null or unparsable time, so a reused holder never
    // shows an earlier row's date.
    if (item.getPrepareTime() != null) {
      try {
        // The server time is parsed with LabelPrintHelper.dateTimeFormat and shown again with its
        // shortDateTimeFormat; any parse exception falls through to a blank date.
        Date tmpDate = LabelPrintHelper.dateTimeFormat.parse(item.getPrepareTime());
        holder.tvPrepareDate.setText(LabelPrintHelper.shortDateTimeFormat.format(tmpDate));
      } catch (Exception e) {
        holder.tvPrepareDate.setText("");
      }
    } else {
      holder.tvPrepareDate.setText("");
    }
  }

  @Override
  public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
    View itemView =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_prepare_trade_oprate_history, parent, false);
    return new MyViewHolder(itemView);
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  /**
   * Static, so holders keep no reference to the adapter; its fields are filled by the generated
   * binding class.
   */
  static class MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_bussiness_id)
    TextView tvBussinessId;
    @BindView(R.id.tv_prepare_num)
    TextView tvPrepareNum;
    @BindView(R.id.tv_prepare_man)
    TextView tvPrepareMan;
    @BindView(R.id.tv_prepare_date)
    TextView tvPrepareDate;
    @BindView(R.id.ll_car_name)
    LinearLayout llCarName;
    @BindView(R.id.tv_bussiness_prepare_more)
    TextView tvBusinessPrepareMore;

    public MyViewHolder(View view) {
      super(view);
      // Binding in the constructor means every field is set before onBindViewHolder first uses the
      // holder.
      ButterKnife.bind(this, view);
    }
  }
}
