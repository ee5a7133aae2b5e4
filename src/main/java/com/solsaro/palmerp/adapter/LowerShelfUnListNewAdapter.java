/*
 * Shows grouped outbound orders in a RecyclerView: one card per group entry in data, and when a
 * card is expanded, its body lists one inflated row for each nested order. onCreateViewHolder
 * builds the card, and onBindViewHolder fills its header, then throws away and rebuilds all nested
 * rows on every bind. The expand and remark-shown flags are stored on the data beans, so they
 * survive rebinds. Clicks go out to two host callbacks: KufangCheckCallBack for the shelf link and
 * for row taps, and CallBackData when a card is opened with an empty nested list. setWarehouseId
 * recolors the tvDianhuo text of every row.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.OffShelfDaiBeiHuoListGroupVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListNewVO;
import com.solsaro.palmerp.widget.CustomToast;

import java.util.List;

import callback.KufangCheckCallBack;

public class LowerShelfUnListNewAdapter extends RecyclerView.Adapter<LowerShelfUnListNewAdapter.MyViewHolder> {

  private Context context;

  private LayoutInflater inflater;

  /**
   * The caller's list is kept by reference, and getItemCount reads its size, so the list must not
   * be null.
   */
  List<OffShelfDaiBeiHuoListGroupVO.ContentBean> data;

  /**
   * This is 0 until setWarehouseId is called. With a value of -1, the comparison in
   * onBindViewHolder is skipped and every tvDianhuo uses color333.
   */
  private int warehouseId;

  /**
   * Meant for Html.fromHtml. The first argument appears as is and the second is wrapped in a
   * #333333 font tag. For example, a label and "50%" render as the label followed by 50% in that
   * color.
   */
  private String takeGoodStr = "%1$s<font color='#333333'>%2$s</font>";
  /**
   * Both remark formats take one argument. A null remark is replaced by "" first, so the label
   * still appears on its own.
   */
  private String innerRemark = "内部备注:%1$s";
  private String saleRemark = "营业备注:%1$s";

  private KufangCheckCallBack kufangCheckCallBack;
  CallBackData callBackData;

  public LowerShelfUnListNewAdapter(List<OffShelfDaiBeiHuoListGroupVO.ContentBean> datas,
      Context context,
      KufangCheckCallBack kufangCheckCallBack, CallBackData callBackData) {
    this.data = datas;
    this.context = context;
    this.kufangCheckCallBack = kufangCheckCallBack;
    this.callBackData = callBackData;
    inflater = LayoutInflater.from(context);
  }

  public void setWarehouseId(int warehouseId) {
    this.warehouseId = warehouseId;
    // Every row is rebound because each nested row's tvDianhuo color depends on warehouseId.
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, int position) {

    // The listeners below capture this bind-time position. They are replaced on every bind, so
    // they stay in step with the current entry.
    OffShelfDaiBeiHuoListGroupVO.ContentBean contentBean = data.get(position);

    holder.cvRootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The flag is flipped before the branch. If nested orders are already present, a full
        // refresh redraws the card. Otherwise the host receives this position through
        // callBackData, with the flag already set, so it can supply the orders.
        contentBean.setExpand(!contentBean.isExpand());
        if (contentBean.getList().size() > 0) {
          notifyDataSetChanged();
        } else {
          callBackData.callBackData(position);
        }
      }
    });
    // When expanded, the body is shown with the zhankai icon on white. When collapsed, the body is
    // hidden with the shouqi icon on colore4.
    if (contentBean.isExpand()) {
      holder.llOrderList.setVisibility(View.VISIBLE);
      holder.ivExpand.setImageDrawable(
          context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
      holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
    } else {
      holder.llOrderList.setVisibility(View.GONE);
      holder.ivExpand.setImageDrawable(
          context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
      holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colore4));
    }
    holder.tvGarageName.setText(contentBean.getAssCompanyName());
    holder.tvWareHouseName.setText(
        String.valueOf(contentBean.getDeliveryShelfId() == 0 ? "-" : contentBean.getDeliveryShelfId()));

    // setFlags replaces every paint flag with underline alone, so the next line turns antialiasing
    // back on.
    holder.tvWareHouseName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
    holder.tvWareHouseName.getPaint().setAntiAlias(true);//抗锯齿
    holder.tvWareHouseName.setTextColor(context.getResources().getColor(R.color.colorPrimary));

    holder.tvWareHouseName.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Reports the group position, child index 0 and action code 4.
        kufangCheckCallBack
            .onitemclick(position, 0, 4);
      }
    });

    // Nested rows are rebuilt on each bind. Without this clear, a recycled card would keep the
    // rows of its previous group and add new ones below them.
    holder.llOrderList.removeAllViews();
    if (contentBean.isHasPressing()) {
      holder.ivJi.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE keeps the icon's space in the header, so the layout does not shift.
      holder.ivJi.setVisibility(View.INVISIBLE);
    }

    // A null nested list leaves the body empty.
    if (contentBean.getList() != null) {
      int size = contentBean.getList().size();
      for (int i = 0; i < size; i++) {
        final OffShelfDaibeihuoListNewVO.ContentBean deliveryHeaderListBean = contentBean
            .getList().get(i);
        // The row is inflated without a parent, and it gets a new ViewHolder. Nothing from an
        // earlier bind is reused.
        View v = inflater.inflate(R.layout.layout_lower_shelf_ed_new, null);
        ViewHolder childHolder = new ViewHolder(v);
        childHolder.tvBussinessId.setText(deliveryHeaderListBean.getBusinessNo());
        childHolder.tvBussinessDate.setText(deliveryHeaderListBean.getDispatchTime());
        childHolder.tvCustomerName
            .setText(deliveryHeaderListBean.getSalesmanName());
        childHolder.tvCustomerName.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            CustomToast.showCustomToast(context, deliveryHeaderListBean.getSalesmanName(), true);
          }
        });

        //营业备注
        childHolder.tvBusinessRemark.setText(Html.fromHtml(String.format(saleRemark,
            deliveryHeaderListBean.getSaleRemark() == null ? "" :
                deliveryHeaderListBean.getSaleRemark())));
        //内部备注
        childHolder.tvInnerRemark.setText(Html.fromHtml(String.format(innerRemark,
            deliveryHeaderListBean.getInnerRemark() == null ? "" :
                deliveryHeaderListBean.getInnerRemark())));

        // A null or empty time leaves the field blank, rather than showing the label with no
        // value.
        if (!TextUtils.isEmpty(deliveryHeaderListBean.getDistributionTime())) {
          childHolder.tvComeDate
              .setText("到货：" + deliveryHeaderListBean.getDistributionTime());
        } else {
          childHolder.tvComeDate.setText("");
        }
        // For example, a rate of 50 gives the label followed by "50%" in #333333.
        childHolder.tvBeihuo.setText(Html.fromHtml(String.format(takeGoodStr,
            "备货：", deliveryHeaderListBean.getPrepareProgressRate() + "%")));

        //点货仓
        childHolder.tvDianhuo.setVisibility(View.VISIBLE);
        childHolder.tvDianhuo.setText(deliveryHeaderListBean.getPackagePointName());
        if (warehouseId != -1) {
          // The values are compared in their string forms. For example, warehouseId 3 against
          // packagePointId 3 gives color333, and 5 against 3 gives color61.
          if (TextUtils.equals(String.valueOf(warehouseId),
              String.valueOf(deliveryHeaderListBean.getPackagePointId()))) {
            childHolder.tvDianhuo.setTextColor(context.getResources().getColor(R.color.color333));
          } else {
            childHolder.tvDianhuo.setTextColor(context.getResources().getColor(R.color.color61));
          }
        } else {
          childHolder.tvDianhuo.setTextColor(context.getResources().getColor(R.color.color333));
        }

        // The urgent icon appears only when the distribution level equals exactly "D056005". Any
        // other value, null included, hides it but keeps its space.
        if (TextUtils.equals("D056005", deliveryHeaderListBean.getDistributionLevel())) {
          childHolder.ivIsUrgent.setVisibility(View.VISIBLE);
        } else {
          childHolder.ivIsUrgent.setVisibility(View.INVISIBLE);
        }
        if (deliveryHeaderListBean.isIsReturn()) {
          childHolder.ivIsTui.setVisibility(View.VISIBLE);
        } else {
          // GONE here, unlike the urgent icon, so a row that is not a return takes up no room for
          // this icon.
          childHolder.ivIsTui.setVisibility(View.GONE);
        }
        childHolder.tvEdit.setVisibility(View.INVISIBLE);
        // The loop index i changes on each pass, so the listener cannot capture it directly. It is
        // stored as the tag and read back on click.
        childHolder.cvRootView.setTag(i);
        childHolder.cvRootView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Reports the group position, the row index and action code 1.
            kufangCheckCallBack.onitemclick(position, (Integer) view.getTag(), 1);
          }
        });
        // The lock layer is shown unless the order is unchanged and already handled. While shown,
        // its click listener shows a toast.
        if (deliveryHeaderListBean.isHasChanged() ||
            !deliveryHeaderListBean.isIsHandledChanged()) {
          childHolder.llSuo.setVisibility(View.VISIBLE);
          childHolder.llSuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              CustomToast.showCustomToast(context, "出库单有变更，不可操作", false);
            }
          });
        } else {
          childHolder.llSuo.setVisibility(View.GONE);
          childHolder.llSuo.setOnClickListener(null);
        }
        // A claimUser of 0 hides the claimer name.
        if (deliveryHeaderListBean.getClaimUser() != 0) {
          childHolder.tvLingName.setVisibility(View.VISIBLE);
          childHolder.tvLingName.setText(deliveryHeaderListBean.getClaimUserName());
        } else {
          childHolder.tvLingName.setVisibility(View.GONE);
        }

        // This listener is attached even when the name view is GONE.
        childHolder.tvLingName.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            CustomToast
                .showCustomToast(context, deliveryHeaderListBean.getClaimUserName(), true);
          }
        });

        // Each order keeps its own showRemark flag, and this flag decides both whether the remarks
        // are visible and which arrow icon is used.
        if (deliveryHeaderListBean.isShowRemark()) {
          childHolder.llRemark.setVisibility(View.VISIBLE);
          childHolder.ivExpand.setImageResource(R.drawable.icon_zhankai_hui);
        } else {
          childHolder.llRemark.setVisibility(View.GONE);
          childHolder.ivExpand.setImageResource(R.drawable.icon_shouqi_hui);
        }

        childHolder.ivExpand.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Toggling the flag rebinds every group, which rebuilds every nested row with the new
            // remark state.
            deliveryHeaderListBean.setShowRemark(!deliveryHeaderListBean.isShowRemark());
            notifyDataSetChanged();
          }
        });

        // Rows are appended in the same order as the nested list.
        holder.llOrderList.addView(v);
      }
    }
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The card is inflated with the parent but not attached to it, so the parent's layout params
    // apply and RecyclerView can add the card itself.
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_lower_shelf_un_list_new_v_one, parent, false);

    return new MyViewHolder(v);
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  /**
   * Holds the group card's header and body views. Butter Knife fills these fields through the
   * matching binding class.
   */
  static class MyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_garage_name)
    TextView tvGarageName;
    @BindView(R.id.tv_ware_house_name)
    TextView tvWareHouseName;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.cv_root_view)
    CardView cvRootView;
    @BindView(R.id.ll_order_list)
    LinearLayout llOrderList;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;
    @BindView(R.id.iv_ji)
    ImageView ivJi;

    public MyViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * This is a plain holder for one nested order row, not a RecyclerView holder. A new one is made
   * for every row on every bind and is not kept afterwards.
   */
  static class ViewHolder {

    @BindView(R.id.iv_is_urgent)
    ImageView ivIsUrgent;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_bussiness_id)
    TextView tvBussinessId;
    @BindView(R.id.tv_bussiness_date)
    TextView tvBussinessDate;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_come_date)
    TextView tvComeDate;
    @BindView(R.id.tv_beihuo)
    TextView tvBeihuo;
    @BindView(R.id.tv_dianhuo)
    TextView tvDianhuo;
    @BindView(R.id.cv_root_view)
    CardView cvRootView;
    @BindView(R.id.ll_suo)
    LinearLayout llSuo;
    @BindView(R.id.iv_is_tui)
    ImageView ivIsTui;
    @BindView(R.id.tv_ling_name)
    TextView tvLingName;
    @BindView(R.id.tv_business_remark)
    TextView tvBusinessRemark;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_inner_remark)
    TextView tvInnerRemark;


    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Called with the group's adapter position when a card is clicked and its nested list is empty,
   * so the host can load the orders.
   */
  public interface CallBackData {

    void callBackData(int postition);

  }
}
