/*
 * Feeds a RecyclerView with FinanceRegisterObjectVO.Content items, one item_client_list row each.
 * Each row shows a type tag plus a short name, the old associate company name, and a marker and
 * layout that appear only when the item's old company id is positive. Taps on the name area go to
 * the supplied OnItemClickListener with the row position. The list is kept as passed, so
 * getItemCount and onBindViewHolder read whatever the caller's list holds when they run.
 * ViewHolder gets its views through ButterKnife, which uses the
 * FinanceRegisterObjectAdapter$ViewHolder_ViewBinding class.
 */
package com.solsaro.palmerp.ui.finance.register;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.FinanceRegisterObjectVO;

import java.util.List;

import callback.OnItemClickListener;

public class FinanceRegisterObjectAdapter extends RecyclerView.Adapter<FinanceRegisterObjectAdapter.ViewHolder>  {
    /**
     * Must not be null, since getItemCount calls size() on it.
     */
    private List<FinanceRegisterObjectVO.Content> contentBeans;
    /**
     * Told the adapter position of a row whose name area was tapped.
     */
    private OnItemClickListener kufangCheckCallBack;
    private Context context;

    /**
     * 1=客户,2=供应商,3=往来单位
     */
    public final static String CLIENT_TYPE_CLIENT = "D014001";
    public final static String CLIENT_TYPE_SUPPLIER = "D014002";
    public final static String CLIENT_TYPE_CLIENT_OR_SUPPLIER = "D014003";

    public FinanceRegisterObjectAdapter(Context context, List<FinanceRegisterObjectVO.Content> contentBeans, OnItemClickListener kufangCheckCallBack) {
        this.context = context;
        this.contentBeans = contentBeans;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,int position) {
        FinanceRegisterObjectVO.Content content = contentBeans.get(position);
        // Both views are hidden on every bind, so a recycled row never shows them.
        holder.tvNameShi.setVisibility(View.GONE);
        holder.tvNameNei.setVisibility(View.GONE);
        // The tag comes from the associate company type first and the account object type second,
        // and the first match wins. For example, type D014002 gives "[供]" whatever the account
        // object type is. With no match the tag stays empty and only the short name is shown; a
        // null type just fails every comparison.
        String nameStr = "";
        if(TextUtils.equals(CLIENT_TYPE_CLIENT,content.getAssociateCompanyType())){
            nameStr += "[客]";
        }else if(TextUtils.equals(CLIENT_TYPE_SUPPLIER,content.getAssociateCompanyType())){
            nameStr += "[供]";
        }else if(TextUtils.equals(CLIENT_TYPE_CLIENT_OR_SUPPLIER,content.getAssociateCompanyType())){
            nameStr += "[往]";
        }else if(TextUtils.equals("D073005",content.getAccountObjectType())){
            nameStr += "[物]";
        }else if(TextUtils.equals("D073015",content.getAccountObjectType())){
            nameStr += "[平]";
        }else if(TextUtils.equals("D073010",content.getAccountObjectType())){
            nameStr += "[员]";
        }
        // String concatenation turns a null short name into the text "null" after the tag.
        holder.tvWareHouseName.setText(nameStr+content.getAccountObjectShortName());

        // A new listener replaces the old one on each bind, and it reports the position captured
        // at this bind.
        holder.llHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position);
            }
        });

        // The old name is always set, even when its layout is then hidden.
        holder.tvWareHouseNameHe.setText(content.getOldAssociateCompanyName());
        // A value above 0 shows the marker and the layout, and 0 or less hides them. Both branches
        // set visibility so that a recycled row loses any earlier state.
        if(content.getOldAssociateCompanyId()>0){
            holder.tvXin.setVisibility(View.VISIBLE);
            holder.llHtLayout.setVisibility(View.VISIBLE);
        }else {
            holder.tvXin.setVisibility(View.GONE);
            holder.llHtLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public FinanceRegisterObjectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        // viewType is ignored, so every row uses the same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_client_list,null);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return contentBeans.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor and stay null until then.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name_nei)
        TextView tvNameNei;
        @BindView(R.id.tv_name_shi)
        TextView tvNameShi;
        @BindView(R.id.tv_xin)
        TextView tvXin;
        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.ll_house_name)
        LinearLayout llHouseName;
        @BindView(R.id.tv_ware_house_name_he)
        TextView tvWareHouseNameHe;
        @BindView(R.id.ll_ht_layout)
        LinearLayout llHtLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
