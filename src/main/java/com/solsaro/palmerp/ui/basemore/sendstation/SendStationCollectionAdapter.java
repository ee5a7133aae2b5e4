/*
 * Shows one card per order in a list: the order number, date, box count, amounts, payer and
 * supplier names, and a payment QR code when the order has a pay URL. Row taps are not handled
 * here. The share icon, the selection image and the edit-price area each pass the row position and
 * an action code (0, 1 or 2) to the ItemClickListener given at construction. The payer name is one
 * value for all rows, set through setPayName. The selection state lives in each order object and
 * is only read here.
 */
package com.solsaro.palmerp.ui.basemore.sendstation;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.SendStationSendingDetailVO;

import java.util.List;

import callback.ItemClickListener;

import app.permission.MoneyFormatter;
import app.permission.QrCodeHelper;

public class SendStationCollectionAdapter
    extends RecyclerView.Adapter<SendStationCollectionAdapter.MyViewHolder> {
  /**
   * Backing list, held as the same object the caller passed. It must be non-null, since
   * getItemCount reads its size. Changes to it show only after the adapter is notified.
   */
  List<SendStationSendingDetailVO.Data.OrderList> data;
  private Context context;
  private ItemClickListener kufangCheckCallBack;
  /**
   * Same text for every row. It is null until setPayName runs.
   */
  private String payName;

  LayoutInflater inflater;

  public SendStationCollectionAdapter(Context context,
      List<SendStationSendingDetailVO.Data.OrderList> data,
      ItemClickListener kufangCheckCallBack) {
    this.data = data;
    this.context = context;
    this.kufangCheckCallBack = kufangCheckCallBack;
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, final int position) {
    SendStationSendingDetailVO.Data.OrderList contentBean = data.get(position);
    // Visibility depends on the uncollected amount and the pay URL. An order with 0 uncollected
    // shows the amounts only. An order with 50 uncollected and a pay URL also shows the edit-price
    // area and the QR block. With 50 uncollected and no pay URL, it shows the edit-price area but
    // not the QR block.
    if (contentBean.getUnCollectMoney() == 0) {
      holder.viewDottedLine.setVisibility(View.GONE);
      holder.llUnCollection.setVisibility(View.GONE);
      holder.llEditPriceLayout.setVisibility(View.GONE);
    } else {
      holder.viewDottedLine.setVisibility(View.VISIBLE);
      holder.llUnCollection.setVisibility(View.VISIBLE);
      holder.llEditPriceLayout.setVisibility(View.VISIBLE);
      // Within an order that still owes money, the collection block and the second dotted line
      // depend on a pay URL. This overrides the VISIBLE set just above for llUnCollection.
      if (!TextUtils.isEmpty(contentBean.getPayUrl())) {
        holder.viewDottedLine2.setVisibility(View.VISIBLE);
        holder.llUnCollection.setVisibility(View.VISIBLE);
      } else {
        holder.viewDottedLine2.setVisibility(View.GONE);
        holder.llUnCollection.setVisibility(View.GONE);
      }
    }
    holder.tvBusinessNo.setText(contentBean.getOrderNo());
    // Prefers the delivery time, and falls back to the driver collection time when the delivery
    // time is null or empty.
    if (!TextUtils.isEmpty(contentBean.getDeliverTimeStr())) {
      holder.tvBusinessDate.setText(contentBean.getDeliverTimeStr());
    } else {
      holder.tvBusinessDate.setText(contentBean.getDriverCollectTimeStr());
    }
    holder.tvBoxAmount.setText(String.valueOf(contentBean.getBoxNum()));
    holder.tvCollectMoney.setText(MoneyFormatter.formatAmountSpan(contentBean.getCollectAmount()));
    holder.tvCollectMoneyHas.setText(MoneyFormatter.formatAmountSpan(contentBean.getCollectedMoney()));
    holder.tvCollectMoneyUn.setText(MoneyFormatter.formatAmountSpan(contentBean.getUnCollectMoney()));
    // The amount awaiting payment shows the full collect amount, not the uncollected remainder.
    holder.tvWaitPayMoney.setText(MoneyFormatter.formatAmountSpan(contentBean.getCollectAmount()));
    holder.tvCollectMoneyShow.setText(MoneyFormatter.formatAmountSpan(contentBean.getInputMoney()));
    holder.tvPayName.setText(payName);
    holder.tvCollectName.setText(contentBean.getSupplierName());
    // A pay URL becomes a 1000 by 1000 QR bitmap and shows the share icon. Without one, a fixed
    // image appears and the share icon is hidden. Both branches set the image, so a recycled row
    // never keeps a previous order's code.
    if (!TextUtils.isEmpty(contentBean.getPayUrl())) {
      holder.ivShare.setVisibility(View.VISIBLE);
      holder.ivQrcode.setImageBitmap(
          QrCodeHelper.createQrCodeBitmap(contentBean.getPayUrl(), 1000, 1000));
    } else {
      holder.ivShare.setVisibility(View.GONE);
      holder.ivQrcode.setImageResource(R.mipmap.pic_wkt_zxsk);
    }
    // Listeners are replaced on every bind, and each captures the position of this bind. Action
    // code 0 means share.
    holder.ivShare.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        kufangCheckCallBack.onitemclick(position, 0);
      }
    });
    // The selection image appears for every collect method except exactly "online"; a null method
    // also counts as not online. INVISIBLE keeps the image's space, so the row layout does not
    // shift.
    if (!TextUtils.equals(contentBean.getCollectMethod(), "online")) {
      holder.selectCheckBox.setVisibility(View.VISIBLE);
    } else {
      holder.selectCheckBox.setVisibility(View.INVISIBLE);
    }
    // The image is drawn from the order's own flag. The adapter never changes that flag, so the
    // listener must update it and refresh the list for a tap to show.
    if (contentBean.isSelect()) {
      holder.selectCheckBox.setImageResource(R.drawable.pic_yixuan);
    } else {
      holder.selectCheckBox.setImageResource(R.drawable.pic_weixuan);
    }
    holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Action code 1: the selection image was tapped.
        kufangCheckCallBack.onitemclick(position, 1);
      }
    });
    holder.llEditPrice.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Action code 2: the edit-price area was tapped.
        kufangCheckCallBack.onitemclick(position, 2);
      }
    });
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflates the row against the parent without attaching it, because RecyclerView attaches rows
    // itself.
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_send_station_collection, parent, false);
    return new MyViewHolder(v);
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  /**
   * Affects only rows bound afterwards. Visible rows keep the old name until the adapter is
   * refreshed.
   */
  public void setPayName(String payName) {
    this.payName = payName;
  }

  /**
   * Holds one row's views. ButterKnife.bind in the constructor fills every annotated field from
   * the item view, so the fields are ready before onBindViewHolder runs.
   */
  static class MyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.selectCheckBox)
    ImageView selectCheckBox;
    @BindView(R.id.tv_business_no)
    TextView tvBusinessNo;
    @BindView(R.id.tv_business_date)
    TextView tvBusinessDate;
    @BindView(R.id.tv_box_amount)
    TextView tvBoxAmount;
    @BindView(R.id.tv_collect_money)
    TextView tvCollectMoney;
    @BindView(R.id.tv_collect_money_has)
    TextView tvCollectMoneyHas;
    @BindView(R.id.tv_collect_money_un)
    TextView tvCollectMoneyUn;
    @BindView(R.id.ll_collect_money_un)
    LinearLayout llCollectMoneyUn;
    @BindView(R.id.view_dotted_line)
    View viewDottedLine;
    @BindView(R.id.tv_collect_money_show)
    TextView tvCollectMoneyShow;
    @BindView(R.id.ll_edit_price_layout)
    LinearLayout llEditPriceLayout;
    @BindView(R.id.view_dotted_line_2)
    View viewDottedLine2;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_pay_name)
    TextView tvPayName;
    @BindView(R.id.tv_collect_name)
    TextView tvCollectName;
    @BindView(R.id.tv_wait_pay_money)
    TextView tvWaitPayMoney;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_un_collection)
    LinearLayout llUnCollection;
    @BindView(R.id.rl_content_view)
    RelativeLayout rlContentView;
    @BindView(R.id.cv_root_view)
    CardView cvRootView;
    @BindView(R.id.ll_edit_price)
    LinearLayout llEditPrice;

    public MyViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
