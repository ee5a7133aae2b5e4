/*
 * Shows a RecyclerView of group cards, each with a name, an item count and a selection mark; an
 * expanded group also shows its order rows beneath. onBindViewHolder paints the card from its
 * ContentBean and, when expanded, clears llOrderList and inflates one row per child bean, filling
 * it through a MyViewHolder. The type string ("in", "out" or empty) sets each row's action label,
 * quantity text and which controls appear. Clicks go to KufangCheckCallBack.onitemclick with the
 * group position, the child index and an action code. Toggling a child's remark changes the bean
 * and rebinds the whole list.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.vo.DispatchWaitTakeGroupVO;
import com.solsaro.palmerp.widget.CustomToast;

import java.util.List;

import app.permission.DeliveryTypeMapper;
import app.permission.PartNumberFormatter;
import callback.KufangCheckCallBack;
import app.permission.MoneyFormatter;

public class DispatchListGroupAdapter extends RecyclerView.Adapter<DispatchListGroupAdapter.MyGroupViewHolder> {
    /**
     * These are templates for Html.fromHtml: String.format puts the value inside the font tag, so
     * only the value is coloured. For example, priceProductStr with "12.50" gives the label
     * followed by 12.50 in the red tone.
     */
    private String priceProductStr = "单价:<font color='#e5390b'>%1$s</font>";
    private String moneyProductStr = "金额:<font color='#e5390b'>%1$s</font>";
    private String takeGoodStr = "取货:<font color='#333333'>%1$s</font>";
    private String takeInGoodStr = "入库:<font color='#333333'>%1$s</font>";
    private String itemNumberStr = "项数:<font color='#333333'>%1$s</font>";
    private String priceStr;
    /**
     * The caller's list, used by reference. getItemCount reads its size, and child beans are
     * changed in place when a remark is toggled.
     */
    List<DispatchWaitTakeGroupVO.ContentBean> data;
    private Context context;
    /**
     * onBindViewHolder compares this mode with "in", "out" and "". Any other value, including
     * null, matches none of those branches, but it still runs the lock-overlay block, and its
     * select marks are hidden.
     */
    private String type;
    /**
     * Created once from the constructor's context and reused to inflate every child row.
     */
    private LayoutInflater inflater;
    /**
     * Receives all four kinds of click, told apart by the third onitemclick argument: 0 for the
     * edit button, 1 for a child's select mark, 2 for the group's select mark and 3 for the group
     * card.
     */
    private KufangCheckCallBack kufangCheckCallMoreBack;

    public DispatchListGroupAdapter(Context context, String type, List<DispatchWaitTakeGroupVO.ContentBean> data, KufangCheckCallBack callBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallMoreBack = callBack;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the card its layout params without adding
        // it to parent; RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dispatch_wait_group_list, parent, false);
        return new MyGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyGroupViewHolder holder, final int position) {
        // Expansion and selection live on the bean, not on the holder, so a recycled holder is
        // repainted entirely from the bean on each bind.
        DispatchWaitTakeGroupVO.ContentBean contentBean = data.get(position);
        if (contentBean.isExpand()) {
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colore4));
        }

        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter does not flip isExpand here; the card only changes if the callback
                // updates the bean and rebinds.
                kufangCheckCallMoreBack.onitemclick(position, 0, 3);
            }
        });
        if (contentBean.isSelect()) {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
        }
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(position, 0, 2);
            }
        });
        holder.tvGarageName.setText(contentBean.getGroupName());
        // The count comes from the bean's getItemCount, not from the child list size. For example,
        // 5 yields the label with "5" in a font tag, which Html.fromHtml renders in dark grey.
        holder.tvStatus.setText(Html.fromHtml(String.format(itemNumberStr, String.valueOf(contentBean.getItemCount()))));
        // Child rows are rebuilt from scratch on every bind. Removing the old ones first stops
        // rows from a previously bound group from staying in a recycled card.
        holder.llOrderList.removeAllViews();
        if (contentBean.isExpand()) {
            // An expanded group with a null or empty child list hides the container, while the
            // expanded icon and white background set above stay.
            if (contentBean.getContentBeans() == null || contentBean.getContentBeans().size() == 0) {
                holder.llOrderList.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < contentBean.getContentBeans().size(); i++) {
                    DispatchListVO.ContentBean childBean = contentBean.getContentBeans().get(i);
                    // The row is inflated without a parent and added to llOrderList at the end of
                    // this iteration; a new MyViewHolder looks up its views.
                    View view = inflater.inflate(R.layout.item_dispatch_list, null);
                    final MyViewHolder childHolder = new MyViewHolder(view);
                    childHolder.tvSupplierName.setText(childBean.getSupplierName());
                    childHolder.tvCustomerName.setText(childBean.getClientName());
                    childHolder.tvDate.setText(childBean.getSaleContractNo());
                    // A shelf id of 0 is shown as "-"; any other id is shown as its number.
                    if (childBean.getDeliveryShelfId() != 0) {
                        childHolder.tvShelfName.setText(String.valueOf(childBean.getDeliveryShelfId()));
                    } else {
                        childHolder.tvShelfName.setText("-");
                    }
                    childHolder.tvShelfName.setVisibility(View.VISIBLE);
                    childHolder.tvSalesName.setText(childBean.getSalesman());
                    // Shows the part number, after PartNumberFormatter.stripCurrency, inside 【】
                    // brackets, followed by the alias.
                    childHolder.tvPartNum.setText("【" + PartNumberFormatter.stripCurrency(childBean.getPartNumber()) + "】" + childBean.getPartAliase());
                    // setBreakStrategy only exists from API 23 (M), so older devices skip it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        childHolder.tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
                    }
                    childHolder.tvJine.setText(Html.fromHtml(String.format(moneyProductStr, MoneyFormatter.twoDecimalFormat.format(childBean.getContractFee()))));
                    // Builds "point/shelf": for example "A1/12", or "A1/-" when the shelf id is 0.
                    // The span covers the first "/" only (index 2 to 3 in that example) and
                    // colours it red. If the point name itself contains "/", that earlier slash is
                    // coloured instead.
                    String str = childBean.getPackagePointName() + "/" + (childBean.getDeliveryShelfId() != 0 ? childBean.getDeliveryShelfId() : "-");
                    SpannableString spannableString = new SpannableString(str);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#e5390b")), str.indexOf("/"), str.indexOf("/") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    childHolder.tvWarehouseShou.setText(childBean.getWarehouseName());
                    childHolder.tvWarehouseFa.setText(spannableString);
                    childHolder.tvPartPrice.setText(Html.fromHtml(String.format(priceProductStr, MoneyFormatter.twoDecimalFormat.format(childBean.getContractPrice()))));
                    // The label comes from DeliveryTypeMapper. Only the three codes below get a
                    // colour; other codes keep the colour from the layout, since the row is newly
                    // inflated.
                    childHolder.tvSendType.setText(DeliveryTypeMapper.getDeliveryTypeName(childBean.getDistributionType()));
                    if (TextUtils.equals(childBean.getDistributionType(), "D009002")) {
                        childHolder.tvSendType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    } else if (TextUtils.equals(childBean.getDistributionType(), "D009001")) {
                        childHolder.tvSendType.setTextColor(context.getResources().getColor(R.color.color_44d507));
                    } else if (TextUtils.equals(childBean.getDistributionType(), "D009003")) {
                        childHolder.tvSendType.setTextColor(context.getResources().getColor(R.color.color_ffaa00));
                    }
                    childHolder.tvCarName.setText(childBean.getSpec());
                    String extraStatus = childBean.getExtraStatus();
                    // An empty or null status leaves tvBeihuoStatus as inflated. For "多备", the
                    // text shows getUrgentOffsetAmount minus getUrgentAmount, so 10 and 7 give
                    // "多备: 3". Any other status is shown as it is.
                    if (!TextUtils.isEmpty(extraStatus)) {
                        if ("多备".equals(extraStatus)) {
                            childHolder.tvBeihuoStatus.setTextColor(context.getResources().getColor(R.color.colore5));
                            childHolder.tvBeihuoStatus.setText("多备: " + String.valueOf(childBean.getUrgentOffsetAmount() - childBean.getUrgentAmount()));
                        } else {
                            childHolder.tvBeihuoStatus.setTextColor(context.getResources().getColor(R.color.color333));
                            childHolder.tvBeihuoStatus.setText(extraStatus);
                        }
                    }
                    // Shows the brand alone, or the brand followed by the merged names in
                    // brackets, as in "X[Y,Z]"; the text is empty when the bean has no brand name.
                    if (!TextUtils.isEmpty(childBean.getBrandName())) {
                        if (TextUtils.isEmpty(childBean.getMergeBrandNames())) {
                            childHolder.tvPartBrand.setText(childBean.getBrandName());
                        } else {
                            childHolder.tvPartBrand.setText(childBean.getBrandName() + "[" + childBean.getMergeBrandNames() + "]");
                        }
                    } else {
                        childHolder.tvPartBrand.setText("");
                    }
                    // Flips the child's expand flag, then notifyDataSetChanged rebinds every group
                    // and rebuilds all child rows, so the check below reads the new state.
                    childHolder.llArrowView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            childBean.setExpand(!childBean.isExpand());
                            notifyDataSetChanged();
                        }
                    });
                    if (childBean.isExpand()) {
                        childHolder.llRemark.setVisibility(View.VISIBLE);
                        childHolder.ivExpand.setImageResource(R.mipmap.icon_pandian_zhankai);
                    } else {
                        childHolder.llRemark.setVisibility(View.GONE);
                        childHolder.ivExpand.setImageResource(R.mipmap.icon_pandian_shouqi);
                    }
                    // In "in" mode the quantity text is taken over contract amount, so 2 and 5
                    // give "2/5". ivAllot appears only when processType equals "D041002".
                    if (TextUtils.equals(type, "in")) {
                        childHolder.tvEdit.setText("取货");
                        childHolder.tvNumber.setText(Html.fromHtml(String.format(takeGoodStr, childBean.getTakeAmount() + "/" + childBean.getContractAmount())));
                        if (childBean.getProcessType().equals("D041002")) {
                            childHolder.ivAllot.setVisibility(View.VISIBLE);
                        } else {
                            childHolder.ivAllot.setVisibility(View.GONE);
                        }
                    } else if (TextUtils.equals(type, "out")) {
                        childHolder.ivAllot.setVisibility(View.GONE);
                        childHolder.tvEdit.setText("入库");
                        childHolder.tvNumber.setText(Html.fromHtml(String.format(takeInGoodStr, childBean.getContractAmount())));
                    } else if (TextUtils.equals(type, "")) {
                        childHolder.ivAllot.setVisibility(View.GONE);
                        childHolder.tvEdit.setVisibility(View.INVISIBLE);
                        childHolder.tvNumber.setText(Html.fromHtml(String.format(takeInGoodStr, childBean.getContractAmount())));
                    }
                    // The loop index is copied to a final local so each listener reports its own
                    // row. position is the group's adapter position captured at bind time.
                    final int index = i;
                    childHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (kufangCheckCallMoreBack != null) {
                                kufangCheckCallMoreBack.onitemclick(position, index, 0);
                            }
                        }
                    });
                    // Colour type "0" gives white and "1" gives colorf0; any other value keeps the
                    // card colour from the layout.
                    if (TextUtils.equals("0", childBean.getColorType())) {
                        childHolder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
                    } else if (TextUtils.equals("1", childBean.getColorType())) {
                        childHolder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorf0));
                    }
                    // The lock overlay is handled only when the mode is not empty. It shows when
                    // the bean has changed or its change was not handled, and a tap on it shows a
                    // toast.
                    if (!TextUtils.equals(type, "")) {
                        if (childBean.isHasChanged() || !childBean.isHandledChanged()) {
                            childHolder.llSuo.setVisibility(View.VISIBLE);
                            childHolder.llSuo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CustomToast.showCustomToast(context, "出库单有变更，不可操作", false);
                                }
                            });
                        } else {
                            childHolder.llSuo.setVisibility(View.GONE);
                            childHolder.llSuo.setOnClickListener(null);
                        }
                    }
                    // The child's select mark mirrors the bean. A tap reports action 1 with the
                    // group position and child index, and the flag itself is not changed here.
                    if (childBean.isSelect()) {
                        childHolder.selectCheckBox.setImageResource(R.mipmap.pic_yixuan);
                    } else {
                        childHolder.selectCheckBox.setImageResource(R.mipmap.pic_weixuan);
                    }
                    childHolder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            kufangCheckCallMoreBack.onitemclick(position, index, 1);
                        }
                    });
                    // The mark is hidden when the mode is empty or null, in step with the edit
                    // button hidden in empty mode.
                    if (TextUtils.isEmpty(type)) {
                        childHolder.selectCheckBox.setVisibility(View.GONE);
                    } else {
                        childHolder.selectCheckBox.setVisibility(View.VISIBLE);
                    }
                    childHolder.tvAddDate.setText(childBean.getCreateTime());
                    childHolder.tvAddRemark.setText(childBean.getPurchaseRemark());
                    // The remark content shows only when a purchase remark exists, while the date
                    // line set below is always visible.
                    if (!TextUtils.isEmpty(childBean.getPurchaseRemark())) {
                        childHolder.llRemarkContent.setVisibility(View.VISIBLE);
                    } else {
                        childHolder.llRemarkContent.setVisibility(View.GONE);
                    }
                    childHolder.llRemarkDate.setVisibility(View.VISIBLE);

                    holder.llOrderList.addView(view);
                    holder.llOrderList.setVisibility(View.VISIBLE);
                }
            }
        } else {
            holder.llOrderList.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for one child row. It is never returned to RecyclerView; it only gives typed access
     * to the views of rows added by hand to a group's llOrderList.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_sales_name)
        TextView tvSalesName;
        @BindView(R.id.ll_date)
        LinearLayout llDate;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.ll_brand)
        LinearLayout llBrand;
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_arrow_view)
        RelativeLayout llArrowView;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;
        @BindView(R.id.tv_beihuo_status)
        TextView tvBeihuoStatus;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.ll_car_name)
        LinearLayout llCarName;
        @BindView(R.id.tv_jine)
        TextView tvJine;
        @BindView(R.id.iv_allot)
        ImageView ivAllot;
        @BindView(R.id.tv_warehouse_shou)
        TextView tvWarehouseShou;
        @BindView(R.id.tv_warehouse_fa)
        TextView tvWarehouseFa;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_send_type)
        TextView tvSendType;
        @BindView(R.id.ll_remark)
        LinearLayout llRemark;
        @BindView(R.id.tv_add_date)
        TextView tvAddDate;
        @BindView(R.id.tv_add_remark)
        TextView tvAddRemark;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_shelf_name)
        TextView tvShelfName;
        @BindView(R.id.ll_remark_content)
        LinearLayout llRemarkContent;
        @BindView(R.id.ll_remark_date)
        LinearLayout llRemarkDate;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for a group card; its views are looked up once, when onCreateViewHolder builds it.
     */
    static class MyGroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_garage_name)
        TextView tvGarageName;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_order_list)
        LinearLayout llOrderList;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;

        public MyGroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Each group is one adapter item; child rows are not counted, because they live inside
        // their group's card.
        return data.size();
    }
}
