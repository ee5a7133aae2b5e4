/*
 * Adapts the list screen's company rows to card items and forwards taps. It reads the exact list
 * passed to its constructor, so the owner changes that list and then calls notifyDataSetChanged,
 * and getItemCount is simply its size. Binding a row writes the name, update time, a joined
 * address, contact with phone and a type icon, then wires the row tap to the callback with the
 * row's position.
 */
package com.solsaro.palmerp.ui.basemore;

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
import com.solsaro.palmerp.vo.AssCompanyListVO;

import java.util.ArrayList;
import java.util.List;

import callback.KufangCheckCallBack;

public class AssCompanyListAdapter extends RecyclerView.Adapter<AssCompanyListAdapter.ViewHolder> {
    private KufangCheckCallBack kufangCheckCallBack;
    private List<AssCompanyListVO.ContentBean> list = new ArrayList<>();
    private Context context;
    LayoutInflater inflater;

    public AssCompanyListAdapter(Context context, List<AssCompanyListVO.ContentBean> list, KufangCheckCallBack kufangCheckCallBack) {
        this.context = context;
        // Keeps the caller's list reference rather than a copy, replacing the initial empty list;
        // rows the activity adds show up after a notify.
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for layout params but not attached, because RecyclerView
        // attaches the item itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_ass_company_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final AssCompanyListVO.ContentBean contentBean = list.get(position);
        holder.tvAssName.setText(contentBean.getBaseModel().getAssName());
        holder.tvUpdateDate.setText(contentBean.getBaseModel().getUpdateTime());
        // Null parts become empty strings and are joined with no separator; for example province
        // "P", city null, district "D" and address "A" show as "PDA".
        holder.tvAssAddress.setText((contentBean.getBaseModel().getProvinceName() == null ? "" : contentBean.getBaseModel().getProvinceName())
                + (contentBean.getBaseModel().getCityName() == null ? "" : contentBean.getBaseModel().getCityName())
                + (contentBean.getBaseModel().getDistrictName() == null ? "" : contentBean.getBaseModel().getDistrictName())
                + (contentBean.getBaseModel().getAddress() == null ? "" : contentBean.getBaseModel().getAddress()));
        // Contact and phone are separated by two spaces; if both are null the text is just those
        // two spaces.
        holder.tvAssUser.setText((contentBean.getBaseModel().getContractor() == null ? "" : contentBean.getBaseModel().getContractor())
                + "  " + (contentBean.getBaseModel().getHandphone() == null ? "" : contentBean.getBaseModel().getHandphone()));
        //往来单位类型（客户或供应商）
        if (TextUtils.equals(contentBean.getBaseModel().getAssType(), "D014001")) {
            // Each of the three type codes selects a different icon.
            holder.ivAssType.setImageResource(R.mipmap.pic_kehu);
        } else if (TextUtils.equals(contentBean.getBaseModel().getAssType(), "D014002")) {
            holder.ivAssType.setImageResource(R.mipmap.pic_gys);
        } else if (TextUtils.equals(contentBean.getBaseModel().getAssType(), "D014003")) {
            holder.ivAssType.setImageResource(R.mipmap.pic_kehugys);
        }

        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at bind time and zeros for the other two arguments;
                // the activity uses the position to index its list.
                kufangCheckCallBack.onitemclick(position, 0, 0);
            }
        });
    }

    /**
     * Its view fields are filled by the generated binding class when the constructor calls
     * ButterKnife.bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ass_name)
        TextView tvAssName;
        @BindView(R.id.tv_update_date)
        TextView tvUpdateDate;
        @BindView(R.id.tv_ass_user)
        TextView tvAssUser;
        @BindView(R.id.iv_ass_type)
        ImageView ivAssType;
        @BindView(R.id.tv_ass_address)
        TextView tvAssAddress;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list, so it is current once the owner has changed that list
        // and notified.
        return list.size();
    }
}
