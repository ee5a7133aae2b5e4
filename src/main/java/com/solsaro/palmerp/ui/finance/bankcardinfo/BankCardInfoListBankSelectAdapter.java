/*
 * Lists bank cards by name in an AdapterView, showing a selected or unselected icon from each
 * item's select flag. Rows are reused through the view tag: a new row is inflated and its child
 * views are looked up once, and later calls read the stored holder. getCount treats a null list as
 * empty, but getItem and getView read the list directly, so they are safe only when getCount is
 * above zero.
 */
package com.solsaro.palmerp.ui.finance.bankcardinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.BankCardListVO;

import java.util.List;

public class BankCardInfoListBankSelectAdapter extends BaseAdapter {

    private Context context;
    private List<BankCardListVO.ContentBean> list;

    private boolean isShowEmpty = false;

    public BankCardInfoListBankSelectAdapter(Context context, List<BankCardListVO.ContentBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        final ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_mac_name_more_select, null);
            holder = new ViewHolder();
            holder.name = view.findViewById(R.id.tv_name);
            holder.relativeLayout = view.findViewById(R.id.relly);
            holder.ivSelect = view.findViewById(R.id.iv_select);
            holder.ivHasTask = (ImageView) view.findViewById(R.id.iv_has_task);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The icon is set in both branches because a reused row may still show the previous item's
        // state.
        BankCardListVO.ContentBean contentBean = list.get(position);
        holder.name.setText(contentBean.getBankCardName());
        if (contentBean.isSelect()) {
            holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
        }
        return view;
    }

    class ViewHolder {
        ImageView ivSelect, ivHasTask;
        TextView name;
        LinearLayout relativeLayout;
    }
}
