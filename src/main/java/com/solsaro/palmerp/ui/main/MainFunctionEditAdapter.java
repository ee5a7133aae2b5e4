/*
 * Shows the activity's flat function list as header rows and selectable function rows. Row kind
 * comes from each item's type, and totalSelect, pushed in by the activity, decides how taps
 * behave. Taps on function rows call back to the activity with the position. The activity flips
 * the flag, sets a new totalSelect and asks for a redraw. The adapter itself never changes data.
 */
package com.solsaro.palmerp.ui.main;

import android.content.Context;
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
import com.solsaro.palmerp.model.MessageModel;
import com.solsaro.palmerp.vo.MainUserModelVO;

import java.util.List;

import callback.OnItemClickListener;

import app.config.BusinessMessageRegistry;

public class MainFunctionEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> data;
    private LayoutInflater mInflater;

    private OnItemClickListener kufangCheckCallBack;
    /**
     * Number of items currently marked common. It is set only through setTotalSelect and read on
     * each bind to apply the eight-item limit.
     */
    private int totalSelect;

    public MainFunctionEditAdapter(Context context, List<MainUserModelVO.ContentBean.FunctionListBeanX> data, OnItemClickListener kufangCheckCallBack) {
        this.context = context;
        this.data = data;
        mInflater = LayoutInflater.from(context);
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The bind-time position is copied into a final local so the click listeners below can
        // pass it back to the activity.
        final int p = position;
        MainUserModelVO.ContentBean.FunctionListBeanX functionListBeanX = data.get(position);
        if (holder instanceof GroupViewHolder) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            groupViewHolder.tvGroupName.setText(functionListBeanX.getFunctionName());
        } else {
            ChildViewHolder childViewHolder = (ChildViewHolder) holder;
            childViewHolder.tvChildName.setText(functionListBeanX.getFunctionName());
            // The icon comes from a registry keyed by function code. With no entry,
            // the icon is cleared.
            MessageModel messageModel = BusinessMessageRegistry.messageModels.get(functionListBeanX.getFunctionCode());
            if (messageModel != null) {
                childViewHolder.ivTypeImg.setImageResource(messageModel.getImage());
            } else {
                childViewHolder.ivTypeImg.setImageDrawable(null);
            }
            // At eight or more, selected rows can still be tapped to deselect. Unselected rows get
            // the disabled icon and a listener that ignores taps. A listener is set on every
            // branch so a recycled holder never keeps one from an earlier bind.
            if (totalSelect >= 8) {
                if (functionListBeanX.isCommon()) {
                    ((ChildViewHolder) holder).cbSelect.setImageResource(R.drawable.kj_xuanzhong);
                    ((ChildViewHolder) holder).llRootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            kufangCheckCallBack.onitemclick(p);
                        }
                    });
                } else {
                    ((ChildViewHolder) holder).cbSelect.setImageResource(R.drawable.icon_bukexuan);
                    ((ChildViewHolder) holder).llRootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Limit reached: unselected items can't be picked
                        }
                    });
                }
            } else {
                if (functionListBeanX.isCommon()) {
                    ((ChildViewHolder) holder).cbSelect.setImageResource(R.drawable.kj_xuanzhong);
                } else {
                    ((ChildViewHolder) holder).cbSelect.setImageResource(R.drawable.kj_weixuan);
                }
                ((ChildViewHolder) holder).llRootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        kufangCheckCallBack.onitemclick(p);
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view types 0 and 1 match getItemViewType. Any other value returns null.
        if (viewType == 0) {
            View view = mInflater.inflate(R.layout.item_main_function_edit_parent, parent, false);
            return new GroupViewHolder(view);
        } else if (viewType == 1) {
            View view = mInflater.inflate(R.layout.item_main_function_edit_child, parent, false);
            return new ChildViewHolder(view);
        }

        return null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type "1" marks a header row. Any other type, including null, is a function row.
        if (TextUtils.equals(data.get(position).getType(), "1")) {
            return 0;
        } else {
            return 1;
        }
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_group_name)
        TextView tvGroupName;

        public GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ChildViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_type_img)
        ImageView ivTypeImg;
        @BindView(R.id.tv_child_name)
        TextView tvChildName;
        @BindView(R.id.cb_select)
        ImageView cbSelect;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only stores the value. The caller must follow with notifyDataSetChanged for the icons and
     * click rules to change.
     */
    public void setTotalSelect(int totalSelect) {
        this.totalSelect = totalSelect;
    }
}
