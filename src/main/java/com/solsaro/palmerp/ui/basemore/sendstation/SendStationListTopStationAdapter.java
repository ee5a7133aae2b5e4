/*
 * Supplies station names to an AdapterView, one row per entry, and highlights the entries whose
 * isSelect flag is set. getView reuses a recycled row when one is passed in, keeping a holder in
 * the row's tag so the child lookups are done only once. It then sets the name and the colors from
 * the item at that position.
 */
package com.solsaro.palmerp.ui.basemore.sendstation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.SendStationListVO;

import java.util.List;

public class SendStationListTopStationAdapter extends BaseAdapter {
    private Context context;
    private List<SendStationListVO.Data.DataList> list;

    public SendStationListTopStationAdapter(
            Context context, List<SendStationListVO.Data.DataList> list
    ) {
        this.context = context;
        this.list = list;

    }

    @Override
    public int getCount() {
        // A null list is reported as zero rows, so the view asks for no items.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {


        // Row ids are just positions, so they change whenever the order of the list changes.
        return position;
    }

    @Override
    public View getView( final int position, View convertView,
                         ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no row is offered for reuse. Its holder is kept in the
        // tag so that later reuse skips findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_mac_name, null);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.tv_name);
            holder.relativeLayout= convertView.findViewById(R.id.relly);
            holder.ivHasTask = convertView.findViewById(R.id.iv_has_task);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        SendStationListVO.Data.DataList dataList = list.get(position);
        holder.name.setText(dataList.getName());
        // Only the background color differs between the two branches, and the text color is the
        // same in both. Both colors are set every time because a recycled row keeps the colors of
        // its last item.
        if (dataList.isSelect()){
            holder.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.color_e5f7ff));
            holder.name.setTextColor(context.getResources().getColor(R.color.color333));
        }else {
            holder.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
            holder.name.setTextColor(context.getResources().getColor(R.color.color333));

        }
        return convertView;
    }
    class ViewHolder {
        TextView name;
        RelativeLayout relativeLayout;
        ImageView ivHasTask;
    }
}
