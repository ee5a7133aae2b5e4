/*
 * Shows a RecyclerView list of groups, each a card with a company name, a shelf label and flags,
 * which expands to show its child orders inline. onBindViewHolder reads one ContentBean from data,
 * draws its expanded or collapsed state, and rebuilds the child rows inside llOrderList from
 * getChildVOList on every bind. Taps are passed outward. A card tap flips the bean's expand flag,
 * then either redraws the list or calls CallBackData with the position. Shelf, child card and edit
 * taps go to KufangCheckCallBack with a group position, a child index and an action code. The
 * expand flag lives in the beans, so it survives holder recycling.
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
import com.solsaro.palmerp.vo.DiapatchWaitWarehousChildVO;
import com.solsaro.palmerp.vo.SpotgoodsUnListGroupVO;
import com.solsaro.palmerp.widget.RoundCompletedProgressView;

import java.util.List;

import callback.KufangCheckCallBack;

import app.config.AppConstants;

public class SpotgoodsUnListAdapter extends RecyclerView.Adapter<SpotgoodsUnListAdapter.MyViewHolder>{

    /**
     * The caller's list is kept as passed in. The adapter reads it by position and changes only
     * each bean's expand flag.
     */
    List<SpotgoodsUnListGroupVO.ContentBean> data;
    private Context context;
    private LayoutInflater inflater;
    private KufangCheckCallBack kufangCheckCallBack;
    /**
     * Format strings for Html.fromHtml: argument 1 is a plain label, and argument 2 is wrapped in
     * a colored font tag, dark gray here and green in takeGoodStrGreen.
     */
    private String takeGoodStr = "%1$s<font color='#333333'>%2$s</font>";
    private String takeGoodStrGreen = "%1$s<font color='#3dc550'>%2$s</font>";

    CallBackData callBackData;

    public SpotgoodsUnListAdapter(Context context, List<SpotgoodsUnListGroupVO.ContentBean> data,KufangCheckCallBack kufangCheckCallBack,CallBackData callBackData) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.callBackData = callBackData;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params, while leaving the attaching to RecyclerView.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spotgoods_un_list, parent, false);
        return new MyViewHolder(root);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final SpotgoodsUnListGroupVO.ContentBean contentBean = data.get(position);

        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is flipped on the bean, not the holder, so the state stays with the
                // data when holders are recycled.
                contentBean.setExpand(!contentBean.isExpand());

                // When children are already loaded, a full redraw shows or hides them. When there
                // are none, only the caller is told the position, and any redraw is left to it.
                if(contentBean.getChildVOList().size()>0){
                    SpotgoodsUnListAdapter.this.notifyDataSetChanged();
                }else{
                    callBackData.callBackData(position);
                }
            }
        });

        // Both branches set visibility, icon and card color, because a recycled holder may still
        // carry the other state's values.
        if(contentBean.isExpand()){
            holder.llOrderList.setVisibility(View.VISIBLE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        }else{
            holder.llOrderList.setVisibility(View.GONE);
            holder.ivExpand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            holder.cvRootView.setCardBackgroundColor(context.getResources().getColor(R.color.colore4));
        }

        holder.tvGarageName.setText(contentBean.getAssCompanyName());

        // A shelf name of "0" is shown as "-". For example, "0" becomes "-", while "B-12" is shown
        // unchanged.
        holder.tvWareHouseName.setText(contentBean.getDeliveryShelfName().equals("0")?"-":contentBean.getDeliveryShelfName());

        // setFlags replaces every paint flag with underline alone, which drops anti-aliasing. That
        // is why the next line has to come after this one.
        holder.tvWareHouseName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.tvWareHouseName.getPaint().setAntiAlias(true);//抗锯齿
        holder.tvWareHouseName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        holder.tvWareHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Child index 0 with action 4 marks a shelf tap on the group itself. Child card
                // taps below send their index with action 1, and edit taps send action 0.
                kufangCheckCallBack.onitemclick(position,0,4);
            }
        });

        if(contentBean.isExigence()){
            holder.ivJi.setVisibility(View.VISIBLE);
        }else{
            holder.ivJi.setVisibility(View.GONE);
        }
        if(contentBean.isHasChanged()){
            holder.ivEditContain.setVisibility(View.VISIBLE);
        }else{
            holder.ivEditContain.setVisibility(View.GONE);
        }

        // Recycled holders still hold the previous group's child rows, so those are removed first.
        // Without this, rows would pile up on each bind.
        holder.llOrderList.removeAllViews();
        if(contentBean.getChildVOList()!=null){
            int size = contentBean.getChildVOList().size();

            for(int i=0;i<size;i++){
                DiapatchWaitWarehousChildVO.ContentBean childContentBean = contentBean.getChildVOList().get(i);
                // Inflating with a null parent drops the layout params on the child layout's root.
                // A fresh view and ViewHolder are made for every child on every bind.
                View view = inflater.inflate(R.layout.layout_spotgoods_un_item_child_zhijian,null);
                ViewHolder viewHolder = new ViewHolder(view);
                viewHolder.tvBussinessId.setText(childContentBean.getBusinessNo());
                viewHolder.tvBussinessDate.setText(childContentBean.getDispatchTime());

                viewHolder.tvCustomerName.setText(childContentBean.getSalesman());

                // The arrival line appears only when the time is non-empty, as 到货： followed by the
                // time; otherwise the text is set blank.
                if(!TextUtils.isEmpty(childContentBean.getDistributionTime())){
                    viewHolder.tvComeDate.setText("到货："+childContentBean.getDistributionTime());
                }else{
                    viewHolder.tvComeDate.setText("");
                }

                // Only exactly 100 turns the value green. For example, 100 renders 备货： with a
                // green 100%, while 99 renders 99% in #333333.
                if(childContentBean.getPrepareProgressRate()==100){
                    viewHolder.tvBeihuo.setText(Html.fromHtml(String.format(takeGoodStrGreen,"备货：",childContentBean.getPrepareProgressRate()+"%")));
                }else{
                    viewHolder.tvBeihuo.setText(Html.fromHtml(String.format(takeGoodStr,"备货：",childContentBean.getPrepareProgressRate()+"%")));
                }

                // The delivery rate always uses the dark format, whatever its value.
                viewHolder.tvDianhuo.setText(Html.fromHtml(String.format(takeGoodStr,"点货：",childContentBean.getDeliveryProgressRate()+"%")));

                if (TextUtils.equals("D056005",childContentBean.getDistributionLevel())){
                    //急单
                    viewHolder.ivIsUrgent.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivIsUrgent.setVisibility(View.GONE);
                }

                // INVISIBLE rather than GONE keeps the edit button's space, so the row layout does
                // not shift when editing is off.
                if (AppConstants.stateCodeF==1) {
                    viewHolder.tvEdit.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvEdit.setVisibility(View.INVISIBLE);
                }
                // The loop variable i changes, so the listener cannot capture it. The child index
                // rides on the view tag and is read back on click, while position is final and
                // captured directly.
                viewHolder.cvRootView.setTag(i);
                viewHolder.cvRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kufangCheckCallBack.onitemclick(position, (Integer) v.getTag(),1);
                    }
                });
                viewHolder.tvEdit.setTag(i);
                viewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kufangCheckCallBack.onitemclick(position, (Integer) v.getTag(),0);
                    }
                });
                if(childContentBean.isHasChanged()){
                    viewHolder.ivEditContain.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.ivEditContain.setVisibility(View.GONE);
                }

                // Both branches clear the click listener, so the cash lock badge only shows and
                // never reacts to taps.
                if(childContentBean.isCashLock()){
                    viewHolder.llSuoCash.setVisibility(View.VISIBLE);
                    viewHolder.llSuoCash.setOnClickListener(null);
                }else{
                    viewHolder.llSuoCash.setVisibility(View.GONE);
                    viewHolder.llSuoCash.setOnClickListener(null);
                }

                // Children are added in list order, so each child's place in llOrderList matches
                // its tag and its index in getChildVOList.
                holder.llOrderList.addView(view);
            }

        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holder for a group row. ButterKnife.bind fills the annotated fields from itemView through
     * SpotgoodsUnListAdapter$MyViewHolder_ViewBinding, which throws if any id is missing.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_garage_name)
        TextView tvGarageName;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.rcv_jindu)
        RoundCompletedProgressView rcvJindu;
        @BindView(R.id.iv_jindu)
        TextView ivJindu;
        @BindView(R.id.iv_edit_contain)
        ImageView ivEditContain;
        @BindView(R.id.iv_ji)
        ImageView ivJi;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_order_list)
        LinearLayout llOrderList;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View root){
            super(root);
            ButterKnife.bind(this, itemView);


        }

    }

    /**
     * Plain holder for one child order row, not a RecyclerView.ViewHolder. It is used only while
     * the row is being filled during onBindViewHolder and is not kept afterwards.
     */
    static class ViewHolder{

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
        @BindView(R.id.ll_right_status)
        LinearLayout llRightStatus;
        @BindView(R.id.ll_suo_cash)
        LinearLayout llSuoCash;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.iv_edit_contain)
        ImageView ivEditContain;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.ll_suo)
        LinearLayout llSuo;
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);


        }

    }

    /**
     * Receives the group position when a card whose child list is empty is tapped, after that
     * bean's expand flag has already been flipped.
     */
    public interface CallBackData{
        void callBackData(int position);
    }

}
