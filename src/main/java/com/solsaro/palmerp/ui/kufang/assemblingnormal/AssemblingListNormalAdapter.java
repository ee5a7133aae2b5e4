/*
 * Renders assembly/disassembly task rows from a list of ContentBean and reports button taps
 * through KufangCheckCallBack. onBindViewHolder picks a row's action buttons from who claimed the
 * task and its comboType. It also shows or hides a claim-details section according to an expand
 * flag. That flag lives on the bean itself, so it survives holder recycling. Each tap passes the
 * bound position, 0, and an action code from 0 to 3.
 */
package com.solsaro.palmerp.ui.kufang.assemblingnormal;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.AssemblingListNormalVO;

import java.util.List;

import callback.KufangCheckCallBack;

public class AssemblingListNormalAdapter extends RecyclerView.Adapter<AssemblingListNormalAdapter.ViewHolder> {

    private Context context;
    LayoutInflater inflater;
    /**
     * Held by reference, not copied. getItemCount and onBindViewHolder read it directly, so
     * whoever owns the list must call a notify method after changing it.
     */
    private List<AssemblingListNormalVO.ContentBean> list;
    /**
     * Receives every button tap; it is not null-checked before use.
     */
    private KufangCheckCallBack kufangCheckCallBack;

    public AssemblingListNormalAdapter(Context context, List<AssemblingListNormalVO.ContentBean> list, KufangCheckCallBack kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent so layout params apply, with attachToRoot false because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_assembling_list_normal, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_business_no)
        TextView tvBusinessNo;
        @BindView(R.id.tv_business_date)
        TextView tvBusinessDate;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_claim_cancel)
        TextView tvClaimCancel;
        @BindView(R.id.tv_claim)
        TextView tvClaim;
        @BindView(R.id.tv_chaizhuang)
        TextView tvChaizhuang;
        @BindView(R.id.tv_zuzhuang)
        TextView tvZuzhuang;
        @BindView(R.id.ll_btn_layout)
        LinearLayout llBtnLayout;
        @BindView(R.id.tv_claim_man)
        TextView tvClaimMan;
        @BindView(R.id.tv_claim_date)
        TextView tvClaimDate;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_type_num_show)
        TextView tvTypeNumShow;
        @BindView(R.id.ll_claim_layout)
        LinearLayout llClaimLayout;

        public ViewHolder(View view) {
            super(view);
            // Searches only this row's view, so each holder's fields point at its own row.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final AssemblingListNormalVO.ContentBean contentBean = list.get(position);

        // A claimed task (claimUser non-zero) hides the claim button. If the claimer is the
        // logged-in user, the cancel button shows plus one action button picked by comboType;
        // another user's claim hides all three. An unclaimed task shows only tvClaim. Example:
        // claimUser 5, login id 5, comboType D140002 gives tvClaimCancel and tvChaizhuang visible,
        // tvClaim and tvZuzhuang gone. A recycled holder keeps the previous row's visibility, so
        // each case sets the buttons it controls.
        if (contentBean.getClaimUser() != 0) {
            holder.tvClaim.setVisibility(View.GONE);
            if (contentBean.getClaimUser() == LoginUtil.getUserId(context)) {
                if (TextUtils.equals("D140001", contentBean.getComboType())) {
                    holder.tvZuzhuang.setVisibility(View.VISIBLE);
                    holder.tvChaizhuang.setVisibility(View.GONE);
                } else if (TextUtils.equals("D140002", contentBean.getComboType())) {
                    holder.tvZuzhuang.setVisibility(View.GONE);
                    holder.tvChaizhuang.setVisibility(View.VISIBLE);
                }
                holder.tvClaimCancel.setVisibility(View.VISIBLE);
            } else {
                holder.tvZuzhuang.setVisibility(View.GONE);
                holder.tvChaizhuang.setVisibility(View.GONE);
                holder.tvClaimCancel.setVisibility(View.GONE);
            }
        } else {
            holder.tvClaimCancel.setVisibility(View.GONE);
            holder.tvClaim.setVisibility(View.VISIBLE);
            holder.tvZuzhuang.setVisibility(View.GONE);
            holder.tvChaizhuang.setVisibility(View.GONE);
        }
        // The quantity label follows the same two comboType codes: D140001 shows the assembly
        // label and D140002 the disassembly label.
        if (TextUtils.equals("D140001", contentBean.getComboType())) {
            holder.tvTypeNumShow.setText("组装数：");
        } else if (TextUtils.equals("D140002", contentBean.getComboType())) {
            holder.tvTypeNumShow.setText("拆装数：");
        }
        holder.tvBusinessNo.setText(contentBean.getComboFlowNo());
        holder.tvBusinessDate.setText(contentBean.getCreateTime());
        holder.tvPartNumber.setText(contentBean.getPartNumber());
        holder.tvPartName.setText(contentBean.getPartAliase());
        holder.tvPartBrand.setText(contentBean.getBrandName());
        // String.valueOf turns the amount into text; an int passed straight to setText would be
        // read as a string resource id.
        holder.tvPartNum.setText(String.valueOf(contentBean.getComboAmount()));
        holder.tvClaimMan.setText(contentBean.getClaimUserName());
        holder.tvClaimDate.setText(contentBean.getClaimTime());

        // Expanded rows show llClaimLayout with icon_zhankai_hui; collapsed rows hide it and show
        // icon_shouqi_hui.
        if (contentBean.isExpand()) {
            holder.ivExpand.setImageResource(R.drawable.icon_zhankai_hui);
            holder.llClaimLayout.setVisibility(View.VISIBLE);
        } else {
            holder.ivExpand.setImageResource(R.drawable.icon_shouqi_hui);
            holder.llClaimLayout.setVisibility(View.GONE);
        }

        // Flips the bean's flag, then redraws the whole list, which reruns the branch above for
        // this row.
        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contentBean.isExpand()) {
                    contentBean.setExpand(false);
                } else {
                    contentBean.setExpand(true);
                }
                notifyDataSetChanged();
            }
        });

        // All four buttons report the position captured when this row was bound, with 0 as the
        // second argument. The third argument picks the action: 0 tvClaimCancel, 1 tvClaim, 2
        // tvZuzhuang, 3 tvChaizhuang.
        holder.tvClaimCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, 0);
            }
        });
        holder.tvClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, 1);
            }
        });
        holder.tvZuzhuang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, 2);
            }
        });
        holder.tvChaizhuang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0, 3);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Row count follows the list size directly, so an empty list shows no rows.
        return list.size();
    }

}
