/*
 * Renders a packing list in three levels. Top-level customer groups are the RecyclerView rows.
 * Each group holds order or collection rows, and each of those holds part, box-fee or
 * collection-item rows. The lower two levels are inflated by hand into LinearLayouts on every
 * bind. All selection and expansion state lives as flags on the beans in the shared list. Click
 * handlers change those flags, push the change down with the ...SetSelect helpers, recompute
 * parent flags bottom-up with the ...FanXuan helpers, then call notifyDataSetChanged so the whole
 * tree is redrawn from the model. Selection is confined to one top-level group. Selecting inside a
 * different group opens a confirm dialog that can clear everything first. Expanding a row with no
 * loaded children hands off to callbacks to fetch them.
 */
package com.solsaro.palmerp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PartPackageFirstVO;
import com.solsaro.palmerp.vo.PartPackageSecondVO;
import com.solsaro.palmerp.vo.PartPackageThirdDaiVO;
import com.solsaro.palmerp.vo.PartPackageThirdVO;
import com.solsaro.palmerp.widget.CustomToast;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;
import com.solsaro.palmerp.widget.WaitPackageDialog;

import java.util.List;

import callback.ItemClickListener;
import callback.KufangCheckCallBack;

import app.permission.InputUtil;

/**
 * Top-level rows use GroupViewHolder through RecyclerView recycling. The nested rows are plain
 * views rebuilt from scratch inside each group row, so their holders never outlive a single bind.
 */
public class WaitPackageAdapter extends RecyclerView.Adapter<WaitPackageAdapter.GroupViewHolder> {

    /**
     * The list is shared with the caller and changed in place: select, expand and count flags are
     * written straight onto its beans. The caller must keep it and the adapter in step, because
     * getItemCount and every position lookup read it directly.
     */
    private List<PartPackageFirstVO.ContentBean> list;
    private Context context;

    /**
     * Each template is passed to String.format and then Html.fromHtml, so the value appears in
     * dark grey after the label. For example, an unpacked amount of 5 gives the takeInGoodStr
     * label followed by a grey "5".
     */
    private String takeInGoodStr = "待装: <font color='#333333'>%1$s</font>";
    private String numStr = "数量: <font color='#333333'>%1$s</font>";
    private String beiZhuStr = "备注: <font color='#333333'>%1$s</font>";
    private String daishouStr = "代收: <font color='#333333'>%1$s</font>";
    /**
     * Read from resources in the constructor and put in front of each collection fee, which is
     * formatted to two decimals.
     */
    private String priceStr;

    /**
     * Cached dialog for a second-level selection in another group. It stays non-null while shown
     * and is reset to null by either button, so the next conflict builds a new dialog with new
     * captured arguments.
     */
    WaitPackageDialog waitPackageDialog;

    public interface OnItemClick {
        void OnClick();
    }

    OnItemClick onItemClick;

    /**
     * Receives first-level events as (position, code). Code 1 is a group checkbox tap, 2 is a tap
     * on the expand area, and 0 means the group was expanded but has no second-level rows loaded
     * yet.
     */
    private ItemClickListener kufangCheckCallMoreBack;

    /**
     * The context is used at once to read priceStr, so it must not be null. The activity is only
     * passed on to the count widgets of part rows.
     */
    public WaitPackageAdapter(List<PartPackageFirstVO.ContentBean> list, Context context,
                              ItemClickListener itemClickListener, KufangCheckCallBack kufangCheckCallBack,
                              Activity PackagePackInOneActivity) {
        this.list = list;
        this.context = context;
        this.kufangCheckCallMoreBack = itemClickListener;
        // moreCallBack gets (group position, second-level index, kind). Kind 0 asks for a regular
        // order's part rows and kind 1 asks for a collection row's items; each is sent when the
        // matching list is empty.
        this.moreCallBack = kufangCheckCallBack;
        priceStr = context.getResources().getString(R.string.price_str);
        this.activity =  PackagePackInOneActivity;
    }

    /**
     * Inflates one group row. attachToRoot is false because RecyclerView attaches the view itself.
     */
    @Override
    public WaitPackageAdapter.GroupViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_wait_package, parent, false);
        return new GroupViewHolder(view);
    }

    /**
     * Rebuilds the whole nested subtree for this group on every call, binding views straight from
     * bean flags. Every click below calls notifyDataSetChanged instead of touching views, so this
     * method is the only place state turns into visuals.
     */
    @Override
    public void onBindViewHolder(final WaitPackageAdapter.GroupViewHolder holder, final int position) {
        final PartPackageFirstVO.ContentBean contentBean = list.get(position);

        // The checkbox always mirrors the model flag; the click listeners below never leave their
        // own visual change in place.
        holder.cboxWaitPackageGroup.setChecked(contentBean.isSelect());
        holder.tvGarageName.setText(contentBean.getAssCompanyName());
        // A shelf name of "0" is shown as "-". The getter must not return null, or equals throws.
        holder.tvWareHouseName.setText(contentBean.getDeliveryShelfName().equals("0") ? "-" : contentBean.getDeliveryShelfName());

        //是否展开
        if (contentBean.isExpand()) {
            // Expanded groups show their order list, the expanded icon and a white background;
            // collapsed groups hide the list and use the grey background.
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.drawable.dabao_icon_zhankai));
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));

        } else {
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.drawable.dabao_icon_shouqi));
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colore4));
        }

        holder.tvDaNum.setText(String.valueOf(contentBean.getUnFinishedPackageCount()));
        holder.tvPart.setText(contentBean.getDeliveryStatus());

        // INVISIBLE rather than GONE keeps the icon's space, so the group row's layout does not
        // shift between groups.
        if (contentBean.isExigence()) {
            holder.ivJi.setVisibility(View.VISIBLE);
        } else {
            holder.ivJi.setVisibility(View.INVISIBLE);
        }

        // The box is unchecked at once and the tap goes to the listener with code 1. Whatever the
        // listener does to the model shows only after a refresh.
        holder.cboxWaitPackageGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.cboxWaitPackageGroup.setChecked(false);
                kufangCheckCallMoreBack.onitemclick(position, 1);
            }
        });

        // The expand area only reports code 2; what it does is left to the listener.
        holder.llyExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallMoreBack.onitemclick(position, 2);
            }
        });

        // The flag flips before the check below. When children are already loaded, a refresh is
        // enough. Otherwise the listener (code 0) must load them, and its later refresh will find
        // the group already marked expanded.
        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentBean.setExpand(!contentBean.isExpand());
                if (contentBean.getSecondContent().size() > 0) {
                    notifyDataSetChanged();
                } else {
                    if (kufangCheckCallMoreBack != null) {
                        kufangCheckCallMoreBack.onitemclick(position, 0);
                    }
                }

            }
        });

        // 二级列表数据设置
        holder.llOrderList.removeAllViews();
        // Old child views are removed just above, so each bind inflates new second-level views. A
        // recycled group holder would otherwise keep another group's rows.
        for (int i = 0; i < contentBean.getSecondContent().size(); i++) {
            final PartPackageSecondVO.ContentBean secondContentBean = contentBean.getSecondContent().get(i);
            // Business type "0" is a regular order with part and box-fee rows, and "1" is a
            // collection row. Any other type renders nothing for that entry. getBusinessType must
            // not be null.
            if (secondContentBean.getBusinessType().equals("0")) {
                // Inflated without a parent and added to llOrderList once the whole order,
                // including its third-level rows, is filled in.
                View view = LayoutInflater.from(context).inflate(R.layout.item_wait_package_child, null);
                final ChildViewHolder childViewHolder = new ChildViewHolder(view);
                childViewHolder.tvSaleNum.setText(secondContentBean.getBusinessNo());
                childViewHolder.tvWuliuCompany.setText(secondContentBean.getLogisticsName());
                childViewHolder.tvPart.setText(secondContentBean.getDeliveryStatus());
                childViewHolder.tvSaleMan.setText(secondContentBean.getSalesManName());
                // Unchecked count is assigned minus checked; for example, 10 assigned and 4
                // checked shows 6.
                childViewHolder.tvUnCheckNum.setText(String.valueOf(secondContentBean.getAssignedAmount() - secondContentBean.getCheckedAmount()));
                childViewHolder.tvHasChechNum.setText(String.valueOf(secondContentBean.getCheckedAmount()));

                childViewHolder.tvLogistics.setText(secondContentBean.getLogisticsName());
                // The logistics fee payment code is mapped to a fixed label: D144001 to 我方付,
                // D144002 to 对方付, D144003 to 我方垫付, D144004 to 平台付 and D144005 to 对方垫付. An empty or
                // unlisted code leaves the label blank.
                if (!TextUtils.isEmpty(secondContentBean.getLogisticsFeePaymentType())) {
                    if (TextUtils.equals(secondContentBean.getLogisticsFeePaymentType(), "D144001")) {
                        childViewHolder.tvLogisticsPayment.setText("我方付");
                    } else if (TextUtils.equals(secondContentBean.getLogisticsFeePaymentType(), "D144002")) {
                        childViewHolder.tvLogisticsPayment.setText("对方付");
                    } else if (TextUtils.equals(secondContentBean.getLogisticsFeePaymentType(), "D144003")) {
                        childViewHolder.tvLogisticsPayment.setText("我方垫付");
                    } else if (TextUtils.equals(secondContentBean.getLogisticsFeePaymentType(), "D144004")) {
                        childViewHolder.tvLogisticsPayment.setText("平台付");
                    } else if (TextUtils.equals(secondContentBean.getLogisticsFeePaymentType(), "D144005")) {
                        childViewHolder.tvLogisticsPayment.setText("对方垫付");
                    } else {
                        childViewHolder.tvLogisticsPayment.setText("");
                    }
                } else {
                    childViewHolder.tvLogisticsPayment.setText("");
                }

                // The logistics strip is hidden only when both the logistics name and the payment
                // code are empty; either one keeps it visible.
                if (TextUtils.isEmpty(secondContentBean.getLogisticsName())
                        && TextUtils.isEmpty(secondContentBean.getLogisticsFeePaymentType())) {
                    childViewHolder.llyThirdBottom.setVisibility(View.GONE);
                } else {
                    childViewHolder.llyThirdBottom.setVisibility(View.VISIBLE);
                }

                if (secondContentBean.isExigence()) {
                    childViewHolder.ivJi.setVisibility(View.VISIBLE);
                } else {
                    childViewHolder.ivJi.setVisibility(View.GONE);
                }

                // Only the text before the first space is kept, so a date-time value shows just
                // its date part. A null time gives an empty label, and the strip stays visible in
                // both cases.
                if (secondContentBean.getDistributionTime() != null) {
                    childViewHolder.tvDate.setText("到货: " + secondContentBean.getDistributionTime().split(" ")[0]);
                    childViewHolder.llySecondBottom.setVisibility(View.VISIBLE);

                } else {
                    childViewHolder.tvDate.setText("");
                    childViewHolder.llySecondBottom.setVisibility(View.VISIBLE);
                }
                if (secondContentBean.getDistributionLevel().equals("D056005")) {
                    childViewHolder.ivIsUrgent.setVisibility(View.GONE);
                } else if (secondContentBean.getDistributionLevel().equals("D056001")) {
                    childViewHolder.ivIsUrgent.setVisibility(View.GONE);
                } else {
                    childViewHolder.ivIsUrgent.setVisibility(View.GONE);
                }
                // The source icon shows only when the source type is set and the order is online.
                // D085002 and D085006 swap in their own drawables, and D085001 and D085011 hide it
                // again. Any other code leaves it visible with the layout's default image.
                if (TextUtils.isEmpty(secondContentBean.getSourceType())) {
                    childViewHolder.ivIsErp.setVisibility(View.GONE);
                } else {
                    if (!secondContentBean.isOnlineOrder()) {
                        childViewHolder.ivIsErp.setVisibility(View.GONE);
                    } else {
                        childViewHolder.ivIsErp.setVisibility(View.VISIBLE);
                        switch (secondContentBean.getSourceType()) {
                            case "D085001":
                                childViewHolder.ivIsErp.setVisibility(View.GONE);
                                break;
                            case "D085002":
                                childViewHolder.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_xiucheren));
                                break;
                            case "D085006":
                                childViewHolder.ivIsErp.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_ding));
                                break;
                            case "D085011":
                                childViewHolder.ivIsErp.setVisibility(View.GONE);
                                break;
                            default:

                                break;
                        }
                    }
                }

                // Shows the 欠 marker when the order is flagged as owing money.
                if (secondContentBean.isOweMoney()) {
                    childViewHolder.ivQian.setVisibility(View.VISIBLE);
                } else {
                    childViewHolder.ivQian.setVisibility(View.GONE);
                }

                // The lock overlay covers the row when the order has a change, or when a change
                // has not been handled. Its click listener takes taps meant for the row and only
                // shows a toast saying the data has changed and cannot be operated on.
                if (secondContentBean.isHasChanged() || !secondContentBean.isHandledChanged()) {
                    childViewHolder.rllySuo.setVisibility(View.VISIBLE);
                    childViewHolder.rllySuo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CustomToast.showCustomToast(context, "数据有变更，不可操作", false);
                        }
                    });
                } else {
                    childViewHolder.rllySuo.setVisibility(View.GONE);
                }

                //是否展开子类
                if (secondContentBean.isExpand()) {
                    childViewHolder.llyWaitChildChild.setVisibility(View.VISIBLE);
                    childViewHolder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
                    childViewHolder.rllySecondBg.setBackgroundColor(context.getResources().getColor(R.color.colorfb));
                } else {
                    childViewHolder.llyWaitChildChild.setVisibility(View.GONE);
                    childViewHolder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
                    childViewHolder.rllySecondBg.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
                }
                // The loop index is copied into a final local because the anonymous listeners
                // below can only capture effectively final variables.
                final int finalIndex = i;
                // Tapping the row background toggles second-level expansion. Loaded part rows need
                // only a refresh; an empty list asks moreCallBack to load them with kind 0.
                childViewHolder.rllySecondBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        secondContentBean.setExpand(!secondContentBean.isExpand());
                        if (secondContentBean.getContent().size() > 0) {
                            notifyDataSetChanged();
                        } else {
                            moreCallBack.onitemclick(position, finalIndex, 0);
                        }
                    }
                });

                // The order checkbox mirrors the model flag and is reset at once on tap, like the
                // group checkbox.
                childViewHolder.cboxWaitPackageChild.setChecked(secondContentBean.isSelect());
                childViewHolder.cboxWaitPackageChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        childViewHolder.cboxWaitPackageChild.setChecked(false);
                        // With no part rows loaded, loading is requested with kind 0 while the
                        // toggle below still runs now on the empty list. The loaded rows then
                        // follow the second-level flag only through later cascades.
                        if (secondContentBean.getContent().size() <= 0) {
                            moreCallBack.onitemclick(position, finalIndex, 0);
                        }
                        // Order matters: secondSetSelect toggles this order and cascades to its
                        // children, or opens the cross-group dialog, then secondFanXuan recomputes
                        // the group flag from the updated orders.
                        secondSetSelect(position, secondContentBean, contentBean);
                        secondFanXuan(contentBean, position);
                        notifyDataSetChanged();
                    }
                });

                // 三级列表设置
                childViewHolder.llyWaitChildChild.removeAllViews();
                // Third-level rows are rebuilt the same way as the second level, cleared first and
                // then re-inflated for every content bean.
                for (int j = 0; j < secondContentBean.getContent().size(); j++) {
                    final PartPackageThirdVO.ContentBean thirdContentBean = secondContentBean.getContent().get(j);
                    //配件
                    if (thirdContentBean.getContractItemType().equals("D069001")) {
                        // Items of type D069001 get the full part layout; every other item type
                        // goes to the simpler box-fee layout in the else branch.
                        View peiJianView = LayoutInflater.from(context).inflate(R.layout.item_wait_package_child_child, null);
                        final ChildChildViewHolder childChildViewHolder = new ChildChildViewHolder(peiJianView);

                        childChildViewHolder.ivPartQulity.setVisibility(View.VISIBLE);
                        // The quality badge shows the icon_zheng image for non-defective parts and
                        // icon_can for defective ones.
                        if (!thirdContentBean.isDefective()) {
                            childChildViewHolder.ivPartQulity.setImageResource(R.mipmap.icon_zheng);
                        } else {
                            childChildViewHolder.ivPartQulity.setImageResource(R.mipmap.icon_can);
                        }
                        childChildViewHolder.tvBussinessId.setText(thirdContentBean.getPartNumber());
                        childChildViewHolder.tvBussinessDate.setText(thirdContentBean.getPartAliase());
                        // Brand text is "brand/spec", with merged brand names in brackets when
                        // present. For example, brand "A", merged "B,C" and spec "S" give
                        // "A[B,C]/S".
                        if (TextUtils.isEmpty(thirdContentBean.getMergeBrandNames())) {
                            childChildViewHolder.tvPartBrand.setText(thirdContentBean.getBrandName() + "/" + thirdContentBean.getSpec());
                        } else {
                            childChildViewHolder.tvPartBrand.setText(thirdContentBean.getBrandName() + "[" + thirdContentBean.getMergeBrandNames() + "]/" + thirdContentBean.getSpec());
                        }

                        childChildViewHolder.tvFitCarType.setText(thirdContentBean.getSpec());
                        childChildViewHolder.tvWaitZhuangxiang.setText(Html.fromHtml(String.format(takeInGoodStr, thirdContentBean.getUnPackageAmount())));

                        // A packing count of zero counts as unset and defaults to the full
                        // unpacked amount. For example, 8 unpacked gives 8. The value is stored on
                        // the bean, so a user's edit survives later rebinds.
                        if(thirdContentBean.getZhuangXiangNum() == 0){
                            thirdContentBean.setZhuangXiangNum(thirdContentBean.getUnPackageAmount());
                        }

                        // The count widget starts at the stored count and is bounded between 1 and
                        // the unpacked amount. The activity is passed to it.
                        childChildViewHolder.cclEditNumBad.setCountValue(thirdContentBean.getZhuangXiangNum());
                        childChildViewHolder.cclEditNumBad.setMaxValue(thirdContentBean.getUnPackageAmount());
                        childChildViewHolder.cclEditNumBad.setMinValue(1);
                        childChildViewHolder.cclEditNumBad.setActivity(activity);
                        // Each change in the widget is written back to the bean so the chosen
                        // count persists. When totle is 1, the stored count is forced to 1.
                        childChildViewHolder.cclEditNumBad.setCallback(new PackagePartCountLayouy.IChangeCoutCallback() {
                            @Override
                            public void change(int count, int totle) {
                                if(totle == 1){
                                  thirdContentBean.setZhuangXiangNum(1);
                                }else {
                                  thirdContentBean.setZhuangXiangNum(count);
                                }
                            }
                        });

                        // Status display. With nothing prepared, the row shows a not-prepared
                        // image, unless it is an urgent part whose checked amount equals its
                        // assigned amount, which gets the urgent-check mark. Prepared but
                        // unchecked shows the not-checked image. Otherwise the checkbox is shown,
                        // with the urgent-check mark when prepared is below assigned, for example
                        // 3 prepared out of 5 assigned.
                        if (thirdContentBean.getPreparedAmount() == 0) {
                            //急件
                            if (thirdContentBean.isUrgent()) {
                                if (thirdContentBean.getCheckedAmount() == thirdContentBean.getAssignedAmount()) {
                                    childChildViewHolder.ivUrgentCheck.setVisibility(View.VISIBLE);
                                    childChildViewHolder.ivPartStatus.setVisibility(View.GONE);
                                    childChildViewHolder.cboxWaitPackageChildChild.setVisibility(View.VISIBLE);
                                } else {
                                    childChildViewHolder.ivUrgentCheck.setVisibility(View.GONE);
                                    childChildViewHolder.ivPartStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_jjwcl));
                                    childChildViewHolder.ivPartStatus.setVisibility(View.VISIBLE);
                                    childChildViewHolder.cboxWaitPackageChildChild.setVisibility(View.INVISIBLE);
                                }
                            } else {//不是急件
                                childChildViewHolder.ivPartStatus.setVisibility(View.VISIBLE);
                                childChildViewHolder.ivPartStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_weibeihuo));
                                childChildViewHolder.cboxWaitPackageChildChild.setVisibility(View.INVISIBLE);
                            }
                            childChildViewHolder.cboxWaitPackageChildChild.setVisibility(View.GONE);
                        } else if (thirdContentBean.getCheckedAmount() == 0) {
                            childChildViewHolder.ivUrgentCheck.setVisibility(View.GONE);
                            childChildViewHolder.ivPartStatus.setVisibility(View.VISIBLE);
                            childChildViewHolder.ivPartStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.pic_weidianhuo));
                            childChildViewHolder.cboxWaitPackageChildChild.setVisibility(View.GONE);
                        } else {
                            //备货数 < 分配数
                            if (thirdContentBean.getPreparedAmount() < thirdContentBean.getAssignedAmount()) {
                                childChildViewHolder.ivUrgentCheck.setVisibility(View.VISIBLE);
                            } else {
                                childChildViewHolder.ivUrgentCheck.setVisibility(View.GONE);
                            }
                            childChildViewHolder.ivPartStatus.setVisibility(View.GONE);
                            childChildViewHolder.cboxWaitPackageChildChild.setVisibility(View.VISIBLE);
                        }

                        // The part checkbox mirrors the bean's select flag and, like the others,
                        // resets itself at once on tap.
                        childChildViewHolder.cboxWaitPackageChildChild.setChecked(thirdContentBean.isSelect());
                        childChildViewHolder.cboxWaitPackageChildChild.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                childChildViewHolder.cboxWaitPackageChildChild.setChecked(false);
                                // A part with nothing prepared, or nothing checked, is refused
                                // with a toast and forced unselected. Only parts that pass both
                                // tests reach thirdSetSelect.
                                if (thirdContentBean.getPreparedAmount() == 0) {

                                    Toast.makeText(context, "配件未备货，不可操作", Toast.LENGTH_SHORT).show();
                                    childChildViewHolder.cboxWaitPackageChildChild.setChecked(false);
                                    thirdContentBean.setSelect(false);
                                } else {
                                    if (thirdContentBean.getCheckedAmount() == 0) {

                                        Toast.makeText(context, "配件未质检，不可操作", Toast.LENGTH_SHORT).show();
                                        childChildViewHolder.cboxWaitPackageChildChild.setChecked(false);
                                        thirdContentBean.setSelect(false);
                                    } else {
                                        if (thirdContentBean.getCheckedAmount() == 0 && thirdContentBean.isUrgent()) {

                                            Toast.makeText(context, "急件未处理，不可操作", Toast.LENGTH_SHORT).show();
                                            childChildViewHolder.cboxWaitPackageChildChild.setChecked(false);
                                            thirdContentBean.setSelect(false);
                                        } else {
                                            thirdSetSelect(position, thirdContentBean, secondContentBean, contentBean);
                                        }
                                    }
                                }
                                // Parent flags are recomputed bottom-up even when the tap was
                                // refused. thirdFanXuan updates the order from its parts first,
                                // then secondFanXuan reads that order flag to update the group.
                                thirdFanXuan(secondContentBean);
                                secondFanXuan(contentBean, position);
                                notifyDataSetChanged();

                            }
                        });

                        // The arrow toggles the preparation and inspection info panel. This is
                        // purely local state on the bean, with no callback.
                        if (thirdContentBean.isExpandArrow()) {
                            childChildViewHolder.llBeihuoInfo.setVisibility(View.VISIBLE);
                            childChildViewHolder.ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
                        } else {
                            childChildViewHolder.llBeihuoInfo.setVisibility(View.GONE);
                            childChildViewHolder.ivArrow.setImageResource(R.drawable.icon_shouqi_hui);
                        }

                        // Flipping the flag and refreshing is enough, because the next bind reads
                        // isExpandArrow to choose visibility and icon.
                        childChildViewHolder.ivArrow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                thirdContentBean.setExpandArrow(!thirdContentBean.isExpandArrow());
                                notifyDataSetChanged();
                            }
                        });
                        childChildViewHolder.tvPrepareMan.setText(thirdContentBean.getPrepareUserName());
                        childChildViewHolder.tvPrepareDate.setText(thirdContentBean.getPrepareTime());
                        childChildViewHolder.tvCheckMan.setText(thirdContentBean.getCheckUserName());

                        childChildViewHolder.tvCheckDate.setText(thirdContentBean.getCheckTime());
                        if (thirdContentBean.isSupplierSend()) {
                            childChildViewHolder.ivSupplierSend.setVisibility(View.VISIBLE);
                        } else {
                            childChildViewHolder.ivSupplierSend.setVisibility(View.GONE);
                        }
                        childViewHolder.llyWaitChildChild.addView(peiJianView);
                    } else {
                        //母箱费
                        View muxiangView = LayoutInflater.from(context).inflate(R.layout.item_wait_package_third_mu, null);
                        // Box-fee rows show the item name and its unpacked amount through the
                        // numStr template.
                        final MuViewHolder muViewHolder = new MuViewHolder(muxiangView);
                        muViewHolder.tvMuxiangFei.setText(thirdContentBean.getContractItemName());
                        muViewHolder.tvMuxiangNum.setText(Html.fromHtml(String.format(numStr, thirdContentBean.getUnPackageAmount())));

                        muViewHolder.cboxWaitPackageMuxiang.setChecked(thirdContentBean.isSelect());
                        // Box-fee rows skip the preparation and inspection checks that part rows
                        // apply and go straight to thirdSetSelect, then run the same bottom-up
                        // recompute and refresh.
                        muViewHolder.cboxWaitPackageMuxiang.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                muViewHolder.cboxWaitPackageMuxiang.setChecked(false);
                                thirdSetSelect(position, thirdContentBean, secondContentBean, contentBean);
                                thirdFanXuan(secondContentBean);
                                secondFanXuan(contentBean, position);
                                notifyDataSetChanged();
                            }
                        });
                        childViewHolder.llyWaitChildChild.addView(muxiangView);
                    }
                }
                // The finished order view, with all its third-level rows inside, is appended to
                // the group's order list.
                holder.llOrderList.addView(view);
            } else {
                if (secondContentBean.getBusinessType().equals("1")) {
                    // 二级列表 代发货
                    View view = LayoutInflater.from(context).inflate(R.layout.item_wait_package_child, null);
                    // Collection rows reuse the order layout but hide the order-specific fields,
                    // such as date, logistics, flags and icons. The fixed label 代发货 replaces the
                    // business number.
                    final ChildViewHolder childViewHolder = new ChildViewHolder(view);
                    childViewHolder.ivJi.setVisibility(View.GONE);
                    childViewHolder.tvPart.setVisibility(View.INVISIBLE);
                    childViewHolder.rllySecondBg.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
                    childViewHolder.tvDate.setVisibility(View.GONE);
                    childViewHolder.tvWuliuCompany.setVisibility(View.INVISIBLE);
                    childViewHolder.llySecondBottom.setVisibility(View.GONE);
                    childViewHolder.ivQian.setVisibility(View.GONE);
                    childViewHolder.ivIsUrgent.setVisibility(View.GONE);
                    childViewHolder.ivIsErp.setVisibility(View.GONE);
                    childViewHolder.tvSaleNum.setText("代发货");
                    childViewHolder.cboxWaitPackageChild.setChecked(secondContentBean.isSelect());
                    // The copied index lets the listeners report this row's position within the
                    // group's second-level list.
                    final int finalIndex1 = i;
                    childViewHolder.cboxWaitPackageChild.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            childViewHolder.cboxWaitPackageChild.setChecked(false);
                            // With no collection items loaded, loading is requested with kind 1.
                            // The selection toggle and group recompute still run at once.
                            if (secondContentBean.getThirdDai().size() <= 0) {
                                moreCallBack.onitemclick(position, finalIndex1, 1);
                            }
                            secondSetSelect(position, secondContentBean, contentBean);
                            secondFanXuan(contentBean, position);
                            notifyDataSetChanged();
                        }
                    });

                    // Both aliases point to the same bean as secondContentBean; the listeners and
                    // the item loop use them to reach this collection row.
                    final PartPackageSecondVO.ContentBean secondRef = secondContentBean;
                    final int finalIndex2 = i;
                    // Expansion works like a regular order's: a refresh if items exist, otherwise
                    // a load request with kind 1.
                    childViewHolder.rllySecondBg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            secondRef.setExpand(!secondRef.isExpand());
                            if (secondRef.getThirdDai().size() > 0) {
                                notifyDataSetChanged();
                            } else {
                                moreCallBack.onitemclick(position, finalIndex2, 1);
                            }
                        }
                    });

                    final PartPackageSecondVO.ContentBean secondRef1 = secondContentBean;
                    //是否展开子类
                    if (secondRef1.isExpand()) {
                        // Unlike regular orders, the background color here does not change with
                        // expansion; it was set to white above.
                        childViewHolder.llyWaitChildChild.setVisibility(View.VISIBLE);
                        childViewHolder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
                    } else {
                        childViewHolder.llyWaitChildChild.setVisibility(View.GONE);
                        childViewHolder.ivExpandChild.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
                    }

                    childViewHolder.llyWaitChildChild.removeAllViews();
                    // Each collection item is inflated with the daishou layout and listed under
                    // this row.
                    for (int k = 0; k < secondRef.getThirdDai().size(); k++) {
                        final PartPackageThirdDaiVO.ContentBean thirdDai = secondRef.getThirdDai().get(k);
                        View daishouView = LayoutInflater.from(context).inflate(R.layout.item_wait_package_child_child_daishou, null);
                        final DaiShouViewHolder daiShouViewHolder = new DaiShouViewHolder(daishouView);
                        daiShouViewHolder.tvDanNum.setText(thirdDai.getContractNo());
                        daiShouViewHolder.tvBussinessName.setText(thirdDai.getFromAssociatecompanyName());
                        // The fee is shown as priceStr followed by the amount formatted to two
                        // decimals by InputUtil.
                        daiShouViewHolder.tvDaishouMoney.setText(priceStr + InputUtil.formatTwoDecimals(thirdDai.getCollectionFee()));
                        // The received amount goes into the daishouStr template as a string and is
                        // rendered as HTML.
                        daiShouViewHolder.tvDaishouGeshu.setText(Html.fromHtml(String.format(daishouStr, String.valueOf(thirdDai.getReceivedAmount()))));
                        daiShouViewHolder.tvShouhuoRen.setText(thirdDai.getReceivedUser());
                        daiShouViewHolder.tvBeizhu.setText(Html.fromHtml(String.format(beiZhuStr, thirdDai.getRegisterRemark())));
                        daiShouViewHolder.cboxWaitPackageDaishou.setChecked(thirdDai.isSelect());
                        // A collection-item tap toggles the item (or opens the cross-group
                        // dialog), sets the row flag from whether all items are selected,
                        // recomputes the group and refreshes.
                        daiShouViewHolder.cboxWaitPackageDaishou.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                daiShouViewHolder.cboxWaitPackageDaishou.setChecked(false);
                                thirdDaiSetSelect(position, thirdDai, secondRef1, contentBean);
                                thirdDaiFanXuan(secondRef1);
                                secondFanXuan(contentBean, position);
                                notifyDataSetChanged();
                            }
                        });
                        childViewHolder.llyWaitChildChild.addView(daishouView);
                    }

                    holder.llOrderList.addView(view);
                }
            }
        }
    }


    /**
     * One RecyclerView row per top-level group; nested rows are not counted because they live
     * inside each group's view.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Forwards to the stored OnItemClick listener.
     */
    public void setOnItemClick() {
        onItemClick.OnClick();
    }

    // 查找已有选中项所在的一级下标，没有返回 -1
    private int selectPosition() {
        // Walks groups in order and, inside each, the group flag, each order flag, its part and
        // box-fee items, then its collection items. It returns the first group index where any
        // flag is set. For example, if group 0 has nothing selected and group 2 has one part
        // selected, it returns 2. Every selection tap pays for this full walk.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                return i;
            }
            List<PartPackageSecondVO.ContentBean> secondContent = list.get(i).getSecondContent();
            for (int j = 0; j < secondContent.size(); j++) {
                if (secondContent.get(j).isSelect()) {
                    return i;
                }
                List<PartPackageThirdVO.ContentBean> content = secondContent.get(j).getContent();
                for (int k = 0; k < content.size(); k++) {
                    if (content.get(k).isSelect()) {
                        return i;
                    }
                }
                //是否代收
                List<PartPackageThirdDaiVO.ContentBean> thirdDai = secondContent.get(j).getThirdDai();
                for (int m = 0; m < thirdDai.size(); m++) {
                    if (thirdDai.get(m).isSelect()) {
                        return i;
                    }
                }
            }
        }
        // -1 means nothing is selected anywhere, which the ...SetSelect methods treat like a tap
        // in the already selected group.
        return -1;
    }

    /**
     * Sets the group flag from its orders. i1 counts orders that have no change and whose change
     * is handled, the ones without the lock overlay, and i2 counts selected orders. The group is
     * selected only when the two counts match; with no qualifying orders, the flag is left as it
     * was.
     */
    private void secondFanXuan(PartPackageFirstVO.ContentBean contentBean, int position) {
        //设置二级是否反选
        int i1 = 0;
        // For example, three unlocked orders with all three selected gives i1 = i2 = 3 and selects
        // the group; with two selected it is deselected.
        int i2 = 0;
        for (int j = 0; j < contentBean.getSecondContent().size(); j++) {
            PartPackageSecondVO.ContentBean secondFanxuanContentBean = contentBean.getSecondContent().get(j);
            if (!secondFanxuanContentBean.isHasChanged()) {//是否有变更
                if (secondFanxuanContentBean.isHandledChanged()) {//是否已处理变更
                    i1++;
                }
            }

            if (secondFanxuanContentBean.isSelect()) {
                i2++;
            }
        }

        if (i1 != 0) {
            if (i1 == i2) {
                list.get(position).setSelect(true);
            } else {
                list.get(position).setSelect(false);
            }
        }
    }

    /**
     * If the selection is empty or already in this group, the order's flag is toggled and pushed
     * down. Parts follow it only when prepared and checked amounts are both non-zero, while every
     * collection item follows it unchanged. A tap in another group instead opens the confirm
     * dialog, naming the customer whose selection would be dropped.
     */
    private void secondSetSelect(int position, PartPackageSecondVO.ContentBean secondContentBean, PartPackageFirstVO.ContentBean contentBean) {
        int selectPosition = selectPosition();
        if (selectPosition == position || selectPosition == -1) {
            //设置自己是否选中  反选染色
            secondContentBean.setSelect(!secondContentBean.isSelect());
            //配件选中  反选染色
            for (int k = 0; k < secondContentBean.getContent().size(); k++) {
                PartPackageThirdVO.ContentBean thirdContentBean = secondContentBean.getContent().get(k);
                if (thirdContentBean.getPreparedAmount() == 0) {
                    thirdContentBean.setSelect(false);
                } else {
                    if (thirdContentBean.getCheckedAmount() == 0) {
                        thirdContentBean.setSelect(false);
                    } else {
                        if (thirdContentBean.getCheckedAmount() == 0 && thirdContentBean.isUrgent()) {
                            thirdContentBean.setSelect(false);
                        } else {
                            if (secondContentBean.isSelect()) {
                                thirdContentBean.setSelect(true);
                            } else {
                                thirdContentBean.setSelect(false);
                            }
                        }
                    }
                }
            }
            //代收款 反选染色
            for (int k = 0; k < secondContentBean.getThirdDai().size(); k++) {
                PartPackageThirdDaiVO.ContentBean thirdDaiContentBean = secondContentBean.getThirdDai().get(k);
                if (secondContentBean.isSelect()) {
                    thirdDaiContentBean.setSelect(true);
                } else {
                    thirdDaiContentBean.setSelect(false);
                }
            }
        } else {
            // selectPosition is not -1 here, so it is a valid index for the group that currently
            // holds the selection.
            showSecondDialog(list.get(selectPosition).getAssCompanyName(), secondContentBean, position, contentBean);
        }
    }

    /**
     * Cached dialog for collection-item conflicts. It follows the same create, show and
     * reset-to-null cycle as waitPackageDialog.
     */
    WaitPackageDialog thirdDaiDialog;

    /**
     * The dialog and its button closures are built only when the field is null. A second conflict
     * while it is open just keeps the existing dialog, with the first call's captured item and
     * message. Confirm clears every selection, selects the tapped item, recomputes its row and
     * group, and refreshes. Cancel only dismisses. The button labelled 确认 is registered as the
     * builder's negative button and 取消 as the positive.
     */
    private void showThirdDaiDialog(final String assCompanyName, final PartPackageThirdDaiVO.ContentBean thirdContentBean, final PartPackageSecondVO.ContentBean secondContentBean,
                                    final int position, final PartPackageFirstVO.ContentBean contentBean) {

        if (thirdDaiDialog == null) {
            WaitPackageDialog.Builder customBuilder = new WaitPackageDialog.Builder(context);
            customBuilder.setTitleBg(context.getResources().getColor(R.color.colorPrimary));
            customBuilder.setMessage("");
            customBuilder.setMessage1("不可选择不同客户的配件，是否放弃选择" + assCompanyName + "客户的配件");
            customBuilder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Clearing before selecting is what moves the single-group selection.
                    // Afterwards selectPosition finds only the new group.
                    clearSelect();
                    thirdContentBean.setSelect(true);
                    thirdDaiFanXuan(secondContentBean);
                    secondFanXuan(contentBean, position);

                    notifyDataSetChanged();
                    dialog.dismiss();
                    thirdDaiDialog = null;
                }
            });

            customBuilder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    thirdDaiDialog = null;
                }
            });
            thirdDaiDialog = customBuilder.create();
        }

        if (!thirdDaiDialog.isShowing()) {
            thirdDaiDialog.show();
        }
    }

    /**
     * Resets the select flag on every group, order, part, box-fee item and collection item in the
     * whole list. It is the only way the code drops a selection across groups.
     */
    private void clearSelect() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
            for (int j = 0; j < list.get(i).getSecondContent().size(); j++) {
                PartPackageSecondVO.ContentBean secondContentBean = list.get(i).getSecondContent().get(j);
                secondContentBean.setSelect(false);

                for (int k = 0; k < secondContentBean.getContent().size(); k++) {
                    secondContentBean.getContent().get(k).setSelect(false);
                }
                for (int m = 0; m < secondContentBean.getThirdDai().size(); m++) {
                    secondContentBean.getThirdDai().get(m).setSelect(false);
                }
            }
        }
    }

    /**
     * Sets the collection row's flag to whether all its items are selected. An empty item list
     * counts as all selected, so 0 == 0 marks the row selected.
     */
    private void thirdDaiFanXuan(PartPackageSecondVO.ContentBean secondContentBean) {

        int i2 = 0;
        for (int j = 0; j < secondContentBean.getThirdDai().size(); j++) {
            if (secondContentBean.getThirdDai().get(j).isSelect()) {
                i2++;
            }
        }

        if (i2 == secondContentBean.getThirdDai().size()) {
            secondContentBean.setSelect(true);
        } else {
            secondContentBean.setSelect(false);
        }

    }

    /**
     * Same gate as secondSetSelect, but for one collection item: toggle when the selection is
     * empty or in this group, otherwise show the collection conflict dialog.
     */
    private void thirdDaiSetSelect(int position, PartPackageThirdDaiVO.ContentBean thirdDaiContentBean, PartPackageSecondVO.ContentBean secondContentBean,
                                   PartPackageFirstVO.ContentBean contentBean) {
        int selectPosition = selectPosition();
        if (selectPosition == position || selectPosition == -1) {
            thirdDaiContentBean.setSelect(!thirdDaiContentBean.isSelect());
        } else {
            showThirdDaiDialog(list.get(selectPosition).getAssCompanyName(), thirdDaiContentBean, secondContentBean, position, contentBean);
        }

    }

    /**
     * Sets the order flag from its third-level items. i1 counts every item, part or box-fee, whose
     * prepared and checked amounts are both non-zero, and i2 counts selected items. The order is
     * selected when they match and deselected otherwise. With no eligible items it is left
     * untouched. For example, four items with three eligible and three selected gives 3 == 3, so
     * the order is selected.
     */
    private void thirdFanXuan(PartPackageSecondVO.ContentBean secondContentBean) {
        int i1 = 0;
        int i2 = 0;
        for (int j = 0; j < secondContentBean.getContent().size(); j++) {
            PartPackageThirdVO.ContentBean thirdContentBean = secondContentBean.getContent().get(j);
            if (thirdContentBean.getPreparedAmount() == 0) {

            } else {
                if (thirdContentBean.getCheckedAmount() == 0) {

                } else {
                    if (thirdContentBean.getCheckedAmount() == 0 && thirdContentBean.isUrgent()) {

                    } else {
                        i1++;
                    }
                }
            }

            if (secondContentBean.getContent().get(j).isSelect()) {
                i2++;
            }
        }
        if (i1 != 0) {
            if (i1 == i2) {
                secondContentBean.setSelect(true);
            } else {
                secondContentBean.setSelect(false);
            }
        }
    }

    /**
     * Cached dialog for part and box-fee conflicts, built, shown and reset to null like the other
     * two.
     */
    WaitPackageDialog thirdDialog;

    /**
     * Toggles the item directly when the selection is empty or already in this group; otherwise
     * shows the part conflict dialog, naming the currently selected group's customer.
     */
    private void thirdSetSelect(int position, PartPackageThirdVO.ContentBean thirdContentBean, PartPackageSecondVO.ContentBean secondContentBean,
                                PartPackageFirstVO.ContentBean contentBean) {
        int selectPosition = selectPosition();
        if (selectPosition == position || selectPosition == -1) {
            thirdContentBean.setSelect(!thirdContentBean.isSelect());
        } else {
            showThirdDialog(list.get(selectPosition).getAssCompanyName(), thirdContentBean, secondContentBean, position, contentBean);
        }
    }

    /**
     * Confirm clears all selections, selects the tapped item, then recomputes its order and group
     * before refreshing. Cancel leaves all flags as they were. As with the other dialogs, a call
     * made while it is already showing reuses the closures of the first call.
     */
    private void showThirdDialog(final String assCompanyName, final PartPackageThirdVO.ContentBean thirdContentBean,
                                 final PartPackageSecondVO.ContentBean secondContentBean, final int position, final PartPackageFirstVO.ContentBean contentBean) {

        if (thirdDialog == null) {
            WaitPackageDialog.Builder customBuilder = new WaitPackageDialog.Builder(context);
            customBuilder.setTitleBg(context.getResources().getColor(R.color.colorPrimary));
            customBuilder.setMessage("");
            customBuilder.setMessage1("不可选择不同客户的配件，是否放弃选择" + assCompanyName + "客户的配件");
            customBuilder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    clearSelect();
                    thirdContentBean.setSelect(true);
                    thirdFanXuan(secondContentBean);
                    secondFanXuan(contentBean, position);

                    notifyDataSetChanged();
                    dialog.dismiss();
                    thirdDialog = null;
                }
            });

            customBuilder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    thirdDialog = null;
                }
            });
            thirdDialog = customBuilder.create();
        }

        if (!thirdDialog.isShowing()) {
            thirdDialog.show();
        }

    }

    /**
     * Confirm clears everything, then selects the tapped order and applies the same cascade as
     * secondSetSelect. Because the order is now selected, each part with non-zero prepared and
     * checked amounts and every collection item become selected. Finally the group flag is
     * recomputed.
     */
    private void showSecondDialog(final String assCompanyName, final PartPackageSecondVO.ContentBean secondContentBean,
                                  final int position, final PartPackageFirstVO.ContentBean contentBean) {
        if (waitPackageDialog == null) {
            WaitPackageDialog.Builder customBuilder = new WaitPackageDialog.Builder(context);
            customBuilder.setTitleBg(context.getResources().getColor(R.color.colorPrimary));
            customBuilder.setMessage("");
            customBuilder.setMessage1("不可选择不同客户的配件，是否放弃选择" + assCompanyName + "客户的配件");
            customBuilder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    clearSelect();

                    secondContentBean.setSelect(true);
                    for (int i = 0; i < secondContentBean.getContent().size(); i++) {
                        PartPackageThirdVO.ContentBean thirdContentBean = secondContentBean.getContent().get(i);
                        if (thirdContentBean.getPreparedAmount() == 0) {
                            thirdContentBean.setSelect(false);
                        } else {
                            if (thirdContentBean.getCheckedAmount() == 0) {
                                thirdContentBean.setSelect(false);
                            } else {
                                if (thirdContentBean.getCheckedAmount() == 0 && thirdContentBean.isUrgent()) {
                                    thirdContentBean.setSelect(false);
                                } else {
                                    if (secondContentBean.isSelect()) {
                                        thirdContentBean.setSelect(true);
                                    } else {
                                        thirdContentBean.setSelect(false);
                                    }
                                }
                            }
                        }
                    }
                    // Collection items carry no eligibility checks, so all of them follow the
                    // order's flag.
                    for (int i = 0; i < secondContentBean.getThirdDai().size(); i++) {
                        PartPackageThirdDaiVO.ContentBean thirdDaiContentBean = secondContentBean.getThirdDai().get(i);
                        if (secondContentBean.isSelect()) {
                            thirdDaiContentBean.setSelect(true);
                        } else {
                            thirdDaiContentBean.setSelect(false);
                        }
                    }
                    secondFanXuan(contentBean, position);

                    notifyDataSetChanged();
                    dialog.dismiss();
                    waitPackageDialog = null;
                }
            });

            customBuilder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    waitPackageDialog = null;
                }
            });
            waitPackageDialog = customBuilder.create();
        }

        if (!waitPackageDialog.isShowing()) {
            waitPackageDialog.show();
        }
    }

    /**
     * Passed to each part row's count widget in setActivity; set in the constructor.
     */
    private Activity activity;
    //二级列表
    private KufangCheckCallBack moreCallBack;

    //二级列表
    static class ChildViewHolder {
        @BindView(R.id.cbox_wait_package_child)
        CheckBox cboxWaitPackageChild;
        @BindView(R.id.tv_sale_num)
        TextView tvSaleNum;
        @BindView(R.id.tv_part)
        TextView tvPart;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.iv_ji)
        ImageView ivJi;
        @BindView(R.id.iv_qian)
        ImageView ivQian;
        @BindView(R.id.iv_is_erp)
        ImageView ivIsErp;
        @BindView(R.id.tv_wuliu_company)
        TextView tvWuliuCompany;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_sale_man)
        TextView tvSaleMan;
        @BindView(R.id.tv_un_check_num)
        TextView tvUnCheckNum;
        @BindView(R.id.tv_has_check_num)
        TextView tvHasChechNum;
        @BindView(R.id.tv_logistics)
        TextView tvLogistics;
        @BindView(R.id.tv_logistics_payment)
        TextView tvLogisticsPayment;
        @BindView(R.id.lly_wait_child_child)
        LinearLayout llyWaitChildChild;
        @BindView(R.id.iv_expand_child)
        ImageView ivExpandChild;
        @BindView(R.id.rlly_suo)
        RelativeLayout rllySuo;
        @BindView(R.id.rlly_second_bg)
        RelativeLayout rllySecondBg;
        @BindView(R.id.view_child_line)
        View viewChildLine;
        @BindView(R.id.lly_second_bottom)
        LinearLayout llySecondBottom;
        @BindView(R.id.lly_third_bottom)
        LinearLayout llyThirdBottom;

        /**
         * Binds the order layout's views; a new instance is made for each order row on each bind.
         */
        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of one part row, bound from a new inflation on every group bind.
     */
    static class ChildChildViewHolder {
        @BindView(R.id.iv_urgent_check)
        ImageView ivUrgentCheck;
        @BindView(R.id.iv_part_qulity)
        ImageView ivPartQulity;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_bussiness_date)
        TextView tvBussinessDate;
        @BindView(R.id.tv_wait_zhuangxiang)
        TextView tvWaitZhuangxiang;
        @BindView(R.id.lly_brand)
        LinearLayout llyBrand;
        @BindView(R.id.iv_part_check_status)
        ImageView ivPartCheckStatus;
        @BindView(R.id.iv_part_status)
        ImageView ivPartStatus;
        @BindView(R.id.cbox_wait_package_child_child)
        CheckBox cboxWaitPackageChildChild;
        @BindView(R.id.view_bottom_line)
        View viewBottomLine;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.ccl_edit_num_bad)
        PackagePartCountLayouy cclEditNumBad;
        @BindView(R.id.tv_fit_car_type)
        TextView tvFitCarType;
        @BindView(R.id.tv_packing_show)
        TextView tvPackingShow;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.iv_supplier_send)
        ImageView ivSupplierSend;
        @BindView(R.id.tv_prepare_man)
        TextView tvPrepareMan;
        @BindView(R.id.tv_prepare_date)
        TextView tvPrepareDate;
        @BindView(R.id.tv_check_man)
        TextView tvCheckMan;
        @BindView(R.id.tv_check_date)
        TextView tvCheckDate;
        @BindView(R.id.ll_beihuo_info)
        LinearLayout llBeihuoInfo;
        @BindView(R.id.lly_bottom)
        LinearLayout llyBottom;

        ChildChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of one box-fee row.
     */
    static class MuViewHolder {
        @BindView(R.id.cbox_wait_package_muxiang)
        CheckBox cboxWaitPackageMuxiang;
        @BindView(R.id.tv_muxiang_num)
        TextView tvMuxiangNum;
        @BindView(R.id.tv_muxiang_fei)
        TextView tvMuxiangFei;
        @BindView(R.id.rll_wait_bottom)
        RelativeLayout rllWaitBottom;

        MuViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of one collection item row.
     */
    static class DaiShouViewHolder {
        @BindView(R.id.cbox_wait_package_daishou)
        CheckBox cboxWaitPackageDaishou;
        @BindView(R.id.tv_dan_num)
        TextView tvDanNum;
        @BindView(R.id.tv_bussiness_name)
        TextView tvBussinessName;
        @BindView(R.id.tv_daishou_money)
        TextView tvDaishouMoney;
        @BindView(R.id.tv_daishou_geshu)
        TextView tvDaishouGeshu;
        @BindView(R.id.tv_shouhuo_ren)
        TextView tvShouhuoRen;
        @BindView(R.id.tv_beizhu)
        TextView tvBeizhu;

        DaiShouViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    //第一级
    static class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbox_wait_package_group)
        CheckBox cboxWaitPackageGroup;
        @BindView(R.id.tv_da_num)
        TextView tvDaNum;
        @BindView(R.id.tv_garage_name)
        TextView tvGarageName;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.iv_ji)
        ImageView ivJi;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;

        @BindView(R.id.tv_part)
        TextView tvPart;
        //订单明细列表
        @BindView(R.id.ll_order_list)
        LinearLayout llOrderList;
        @BindView(R.id.lly_item_wait_package)
        LinearLayout llyItemWaitPackage;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.lly_expand)
        LinearLayout llyExpand;

        /**
         * Bound once when RecyclerView creates the holder and reused across binds, which is why
         * onBindViewHolder empties llOrderList before adding rows.
         */
        public GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
