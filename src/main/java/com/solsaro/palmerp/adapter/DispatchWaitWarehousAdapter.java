/*
 * Shows dispatch records waiting for the warehouse as a RecyclerView of supplier groups, each a
 * card holding a vertical list of child rows that can be expanded, collapsed and selected.
 * onBindViewHolder fills the group header, then rebuilds the child rows on every bind by inflating
 * one layout per child and filling it through bindView. Expand and select state live on the group
 * and child beans in list; the click handlers change those beans in place and then call
 * notifyDataSetChanged to redraw everything. Child-row actions go to OnItemClickListener with a
 * type code, and taps on a group with no children go to kufangCheckCallBack.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.DiapatchWaitWarehousGroupVO;
import com.solsaro.palmerp.vo.DispatchListVO;
import com.solsaro.palmerp.widget.CustomToast;

import java.util.List;

import app.api.ErpApi;
import app.permission.PartNumberFormatter;
import app.permission.MoneyFormatter;

/**
 * Selection is kept to a single group: both the group select icon and the child checkboxes clear
 * every other group and its children before redrawing.
 */
public class DispatchWaitWarehousAdapter
        extends RecyclerView.Adapter<DispatchWaitWarehousAdapter.GroupViewHolder> {

    private Context context;

    /**
     * One group per adapter position, each holding its child rows in getList(). The adapter
     * changes these beans' expand and select flags directly, so the caller's list always carries
     * the current UI state.
     */
    private List<DiapatchWaitWarehousGroupVO.ContentBean> list;
    /**
     * Receives the group position when a group with no child rows is tapped on its expand icon,
     * its warehouse name or its select icon. The adapter checks it for null before each call.
     */
    private callback.OnItemClickListener kufangCheckCallBack;

    private LayoutInflater inflater;
    /**
     * Receives child-row taps with an action code.
     */
    private OnItemClickListener onItemClickListener;


    private String priceStr;
    private ErpApi warehouseApi;
    /**
     * Picks the child-row wording in bindView. "in" shows the take/contract amounts, "out" shows
     * the contract amount under 入库, and "" hides tvEdit and skips the lock overlay. The field is
     * private and set only here, so bindView takes the "out" branch.
     */
    private String type = "out";
    /**
     * Each template puts its value into %1$s inside a font tag, so Html.fromHtml renders the
     * number in that color after the label.
     */
    private String priceProductStr = "单价:<font color='#e5390b'>%1$s</font>"; //单价
    private String moneyProductStr = "金额:<font color='#e5390b'>%1$s</font>"; //金额
    private String takeGoodStr = "取货:<font color='#333333'>%1$s</font>";
    private String takeInGoodStr = "入库:<font color='#333333'>%1$s</font>";

    public DispatchWaitWarehousAdapter(Context context, List<DiapatchWaitWarehousGroupVO.ContentBean> list, callback.OnItemClickListener kufangCheckCallBack, OnItemClickListener onItemClickListener, ErpApi warehouseApi) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.warehouseApi = warehouseApi;
        this.onItemClickListener = onItemClickListener;
        inflater = LayoutInflater.from(context);
        priceStr = context.getResources().getString(R.string.price_str);
    }


    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewHolder) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dispatch_group_list, parent, false);
        return new GroupViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, final int position) {
        // The click listeners below capture contentBean and position as they are at this bind.
        final DiapatchWaitWarehousGroupVO.ContentBean contentBean = list.get(position);
        holder.tvSupplierName.setText(contentBean.getAssCompanyName());
        // The expand flag flips first. A group with children is then redrawn, while an empty group
        // is only reported to kufangCheckCallBack and is not redrawn here.
        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentBean.setExpand(!contentBean.isExpand());
                if (contentBean.getList().size() > 0) {
                    notifyDataSetChanged();
                } else {
                    if (kufangCheckCallBack != null) {
                        kufangCheckCallBack.onitemclick(position);
                    }
                }
            }
        });
        // Same handling as the expand icon, so tapping the receiving warehouse name also toggles
        // the group.
        holder.tvFahuoName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentBean.setExpand(!contentBean.isExpand());
                if (contentBean.getList().size() > 0) {
                    notifyDataSetChanged();
                } else {
                    if (kufangCheckCallBack != null) {
                        kufangCheckCallBack.onitemclick(position);
                    }
                }
            }
        });


        holder.tvFahuoName.setText(contentBean.getReceiveWarehouseName());
        // Old child rows are dropped and new ones are inflated on each bind, so a recycled group
        // view never keeps the rows of another group.
        holder.itemDispatchGroupLly.removeAllViews();
        int i;
        for (i = 0; i < list.get(position).getList().size(); i++) {
            final ViewHolder viewHolder;
            final DispatchListVO.ContentBean contentBeanChild = list.get(position)
                    .getList().get(i);
            // Inflated without a parent; addView below attaches the row to this group's container.
            View itemView = inflater.inflate(R.layout.item_dispatch_child_list,
                    null);
            viewHolder = new ViewHolder(itemView);
            final int groupPos = position;
            final int childPos = i;
// 绑定数据
            bindView(contentBeanChild, groupPos, childPos,
                    viewHolder);
            holder.itemDispatchGroupLly.addView(itemView);
        }
        // The expand flag sets whether the child rows show and also sets the card color: white
        // when open, colore4 when closed.
        if (contentBean.isExpand()) {
            holder.itemDispatchGroupLly.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else {
            holder.itemDispatchGroupLly.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colore4));
        }


        if (contentBean.isSelect()) {
            holder.ivItemGroupSelect.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.ivItemGroupSelect.setImageResource(R.mipmap.pic_weixuan);
        }
        // Before the flag flips, a group with children is redrawn and an empty group is reported
        // to kufangCheckCallBack.
        holder.ivItemGroupSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentBean.getList().size() > 0) {
                    notifyDataSetChanged();
                } else {
                    if (kufangCheckCallBack != null) {
                        kufangCheckCallBack.onitemclick(position);
                    }
                }
                //点击时取当前状态的反
                contentBean.setSelect(!contentBean.isSelect());
                // Selecting a group clears every other group and its children, then selects all of
                // this group's children. Deselecting clears only this group's children.
                if (contentBean.isSelect()) {
                    for (int i = 0; i < list.size(); i++) {
                        if (position != i) {
                            //全部设为未选中
                            list.get(i).setSelect(false);
                            for (int j = 0; j < list.get(i).getList().size(); j++) {
                                list.get(i).getList().get(j).setSelect(false);
                            }
                        } else {
                            for (int j = 0; j < list.get(position).getList().size(); j++) {
                                contentBean.getList().get(j).setSelect(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < contentBean.getList().size(); i++) {
                        contentBean.getList().get(i).setSelect(false);
                    }
                }
                // One redraw at the end shows every flag changed above.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Fills one child row from its bean and wires its controls. groupPosition and position locate
     * the bean in list and are passed back through onItemClickListener.
     */
    private void bindView(final DispatchListVO.ContentBean contentBean, final int groupPosition, final int position,
                          ViewHolder viewHolder) {

        // A shelf id of 0 means no shelf and is shown as "-".
        if (contentBean.getDeliveryShelfId() != 0) {
            viewHolder.tvShelfName.setText(String.valueOf(contentBean.getDeliveryShelfId()));
        } else {
            viewHolder.tvShelfName.setText("-");
        }


        viewHolder.tvDate.setText(contentBean.getSaleContractNo());
        viewHolder.tvSalesName.setText(contentBean.getSalesman());

        // 件号名称
        viewHolder.tvPartNum.setText("【" + PartNumberFormatter.stripCurrency(contentBean.getPartNumber()) + "】"
                + contentBean.getPartAliase());
        // setBreakStrategy exists only from API 23, so older devices keep their default wrapping.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            viewHolder.tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }

        // Builds "package point/shelf", using "-" for shelf id 0, then colors only the slash. For
        // "A/12", indexOf returns 1, so the span covers characters 1 to 2, exclusive at the end.
        String str = contentBean.getPackagePointName() + "/" + (contentBean.getDeliveryShelfId() != 0 ? contentBean.getDeliveryShelfId() : "-");
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.colore5));
        spannableString.setSpan(colorSpan, str.indexOf("/"), str.indexOf("/") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.tvWarehouseShou.setText(contentBean.getWarehouseName());//仓库名称
        viewHolder.tvWarehouseFa.setText(spannableString);//包装点名称
        // Price and amount go through MoneyFormatter.twoDecimalFormat before they are placed into
        // the colored templates.
        viewHolder.tvPartPrice.setText(Html.fromHtml(String.format(priceProductStr, MoneyFormatter.twoDecimalFormat
                .format(contentBean.getContractPrice()))));//单价
        viewHolder.tvJine.setText(Html.fromHtml(String.format(moneyProductStr, MoneyFormatter.twoDecimalFormat
                .format(contentBean.getContractFee()))));//金额
        viewHolder.tvCarName.setText(contentBean.getSpec());
        // 备货状态
        String extraStatus = contentBean.getExtraStatus();
        // An empty status hides the badge. For 多备 the badge shows urgentOffsetAmount minus
        // urgentAmount: 5 and 3 give "多备: 2". Any other non-empty status keeps the badge visible
        // in color333 and sets no text here.
        if (!TextUtils.isEmpty(extraStatus)) {
            viewHolder.tvBeihuoStatus.setVisibility(View.VISIBLE);
            if ("多备".equals(extraStatus)) {
                viewHolder.tvBeihuoStatus.setTextColor(context.getResources().getColor(R.color.colore5));
                viewHolder.tvBeihuoStatus.setText("多备: " + String.valueOf(contentBean.getUrgentOffsetAmount() -
                        contentBean.getUrgentAmount()));
            } else {
                viewHolder.tvBeihuoStatus.setTextColor(context.getResources().getColor(R.color.color333));
            }
        } else {
            viewHolder.tvBeihuoStatus.setVisibility(View.GONE);
        }

        // 品牌
        if (!TextUtils.isEmpty(contentBean.getBrandName())) {
            // With merged brand names the text reads "brand[merged]". When the brand name is
            // empty, the text is cleared whatever the merged names are.
            if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                viewHolder.tvPartBrand.setText(contentBean.getBrandName());
            } else {
                viewHolder.tvPartBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]");
            }
        } else {
            viewHolder.tvPartBrand.setText("");
        }
        viewHolder.tvSupplierName.setText(contentBean.getClientName());
        // type sets the action label and the quantity text. With "in" the quantity shows take over
        // contract, so 2 taken of 5 reads "取货:2/5".
        if (TextUtils.equals("in", type)) {
            viewHolder.tvEdit.setText("取货");
            viewHolder.tvNumber.setText(Html.fromHtml(String.format(takeGoodStr, contentBean.getTakeAmount() + "/" + contentBean.getContractAmount())));//取货
        } else if (TextUtils.equals("out", type)) {
            viewHolder.tvEdit.setText("入库");
            viewHolder.tvNumber.setText(Html.fromHtml(String.format(takeInGoodStr, contentBean.getContractAmount())));//数量
        } else if (TextUtils.equals("", type)) {
            // INVISIBLE rather than GONE, so tvEdit keeps its space in the row.
            viewHolder.tvEdit.setVisibility(View.INVISIBLE);
            viewHolder.tvNumber.setText(Html.fromHtml(String.format(takeInGoodStr, contentBean.getContractAmount())));//数量
        }

        // Each control is tagged with the child position, while its listener uses the captured
        // groupPosition and position.
        viewHolder.tvEdit.setTag(position);
        // Code 0 marks the edit action. The listener is called only when it is not null.
        viewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(contentBean, groupPosition, position, 0);
                }
            }
        });
        viewHolder.tvCount.setText(String.valueOf(contentBean.getPrintCountShow()));
        viewHolder.tvCount.setTag(position);
        // Codes 3, 4 and 5 mark the count text, the minus icon and the plus icon.
        viewHolder.tvCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClick(contentBean, groupPosition, position, 3);
            }
        });
        viewHolder.ivCountMinus.setTag(position);
        viewHolder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClick(contentBean, groupPosition, position, 4);
            }
        });
        viewHolder.ivCountAdd.setTag(position);
        viewHolder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClick(contentBean, groupPosition, position, 5);
            }
        });


        //状态
        if (TextUtils.equals("0", contentBean.getColorType())) {
            // colorType "0" gives a white card and "1" gives colorf0. Any other value leaves the
            // background as inflated.
            viewHolder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        } else if (TextUtils.equals("1", contentBean.getColorType())) {
            viewHolder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorf0));
        }


        // 单据有变更时显示锁定层，点击提示不可操作
        if (!TextUtils.equals(type, "")) {
            // The lock overlay is hidden only when the record has no pending change and its change
            // has been handled. In every other case it shows, and tapping it shows a toast saying
            // the dispatch order changed and cannot be operated on.
            if (!contentBean.isHasChanged() && contentBean.isHandledChanged()) {
                viewHolder.llSuo.setVisibility(View.GONE);
                viewHolder.llSuo.setOnClickListener(null);
            } else {
                viewHolder.llSuo.setVisibility(View.VISIBLE);
                viewHolder.llSuo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomToast.showCustomToast(context, "出库单有变更，不可操作", false);
                    }
                });
            }
        }
        if (contentBean.isSupplierSend()) {
            viewHolder.ivSupplierSend.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivSupplierSend.setVisibility(View.GONE);
        }
        //是否选中
        if (contentBean.isSelect()) {
            viewHolder.itemChildCheckbox.setImageResource(R.mipmap.pic_yixuan);
        } else {
            viewHolder.itemChildCheckbox.setImageResource(R.mipmap.pic_weixuan);
        }
        //是否打印
        if (contentBean.getBarcodePrintCount() == 0) {
            // An unprinted row uses INVISIBLE, so the print mark keeps its space.
            viewHolder.ivHasPrint.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ivHasPrint.setVisibility(View.VISIBLE);
        }
        // Toggling a child recomputes its group's flag: all children selected marks the group, and
        // none or only some unmarks it. Every other group and its children are cleared, then
        // everything is redrawn.
        viewHolder.itemChildCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentBean.setSelect(!contentBean.isSelect());

                List<DispatchListVO.ContentBean> childList = list.get(groupPosition).getList();
                int sumSelect = 0;
                // allSelect starts at the child count and drops by one for each unselected child,
                // so it ends equal to sumSelect. With 3 children and 2 selected, both are 2: not
                // full and not zero, so the partial check below unmarks the group.
                int allSelect = childList.size();
                for (int i = 0; i < list.size(); i++) {
                    if (i == groupPosition) {
                        for (int j = 0; j < childList.size(); j++) {
                            if (childList.get(j).isSelect()) {
                                sumSelect = sumSelect + 1;
                            } else {
                                allSelect = allSelect - 1;
                            }

                        }
                        if (sumSelect == childList.size()) {
                            list.get(i).setSelect(true);
                        }
                        if (allSelect == 0) {
                            list.get(i).setSelect(false);
                        }
                        if (sumSelect > 0 && sumSelect < childList.size()) {
                            if (allSelect > 0 && allSelect < childList.size()) {
                                list.get(i).setSelect(false);
                            }
                        }
                    } else {
                        list.get(i).setSelect(false);
                        for (int j = 0; j < list.get(i).getList().size(); j++) {
                            list.get(i).getList().get(j).setSelect(false);
                        }
                    }
                }
                notifyDataSetChanged();
            }

        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Header views of one group card. ButterKnife fills them through the generated binding class,
     * and the context argument is not stored.
     */
    static class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_fahuo_name)
        TextView tvFahuoName;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.item_dispatch_group_lly)
        LinearLayout itemDispatchGroupLly;
        @BindView(R.id.iv_item_group_select)
        ImageView ivItemGroupSelect;
        @BindView(R.id.ll_item_group_select)
        LinearLayout llItemGroupSelect;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        GroupViewHolder(View view, final Context context) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //item点击回调监听
    public interface OnItemClickListener {
        /**
         * contentBean is the tapped child, groupPos and childPos are its indices in list, and type
         * is the action code set in bindView: 0 edit, 3 count, 4 minus, 5 plus.
         */
        void OnItemClick(DispatchListVO.ContentBean contentBean, int groupPos, int childPos, int type);
    }

    /**
     * Plain holder for one child row's views, not a RecyclerView holder. A new one is made for
     * each child on every group bind, and ButterKnife fills its fields from that row view.
     */
    static class ViewHolder {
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
        @BindView(R.id.ll_part_code)
        LinearLayout llPartCode;
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;
        @BindView(R.id.tv_jine)
        TextView tvJine;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.ll_car_name)
        LinearLayout llCarName;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.ll_brand)
        LinearLayout llBrand;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_warehouse_fa)
        TextView tvWarehouseFa;
        @BindView(R.id.tv_warehouse_shou)
        TextView tvWarehouseShou;
        @BindView(R.id.ll_warahouse)
        LinearLayout llWarahouse;
        @BindView(R.id.view_line_two)
        View viewLineTwo;
        @BindView(R.id.ll_print_btn)
        LinearLayout llPrintBtn;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.ll_arrow_view)
        LinearLayout llArrowView;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;
        @BindView(R.id.tv_beihuo_status)
        TextView tvBeihuoStatus;
        @BindView(R.id.iv_print_barcode)
        ImageView ivPrintBarcode;
        @BindView(R.id.iv_supplier_send)
        ImageView ivSupplierSend;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.item_child_checkbox)
        ImageView itemChildCheckbox;
        @BindView(R.id.iv_has_print)
        ImageView ivHasPrint;
        @BindView(R.id.iv_count_minus)
        ImageView ivCountMinus;
        @BindView(R.id.iv_count_add)
        ImageView ivCountAdd;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.tv_shelf_name)
        TextView tvShelfName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
