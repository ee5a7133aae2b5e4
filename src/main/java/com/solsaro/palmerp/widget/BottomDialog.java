/*
 * Shows a full-width dialog anchored to the bottom edge, with a title and a list of department
 * names. Each entry flagged as selected is drawn with the primary color background and white text.
 * The constructor only stores its arguments. onCreate runs when the dialog is first shown: it
 * applies the cancel flags, sizes the window, binds the list through an inline adapter that reuses
 * row views via ViewHolder, and forwards row clicks to the caller's listener. The list height is
 * capped only when there are more than four entries.
 */
package com.solsaro.palmerp.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.LoginInfoVO;

import java.util.List;

public class BottomDialog extends AlertDialog {

    private Context context;
    private boolean iscancelable; // 返回键是否退出
    private boolean isBackCancelable; // 点击空白是否退出
    /**
     * Rows to show; may be null, in which case the adapter reports zero rows and no height cap is
     * applied. The dialog reads each entry's isSelect() for highlighting but never changes it.
     */
    private List<LoginInfoVO.ContentBean.DepartListBean> list;
    private String titles;
    private ListView listView;
    private LinearLayout rel_bottom;
    private TextView title;

    public BottomDialog(Context context, boolean iscancelable, boolean isBackCancelable,
                        List<LoginInfoVO.ContentBean.DepartListBean> list, String titles, AdapterView.OnItemClickListener listener) {
        super(context, R.style.MyDialog);

        this.context = context;
        this.iscancelable = iscancelable;
        this.isBackCancelable = isBackCancelable;
        this.list = list;
        this.titles = titles;
        this.listener = listener;
    }

    /**
     * Receives row clicks unchanged, so any selection change or dismissal is left to this
     * listener.
     */
    private AdapterView.OnItemClickListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_bottom);
        setCancelable(iscancelable); // 返回键关闭
        setCanceledOnTouchOutside(isBackCancelable); // 点击外部关闭
        // Gravity BOTTOM with MATCH_PARENT width and WRAP_CONTENT height turns the dialog into a
        // full-width sheet at the screen's bottom edge, as tall as its content.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        listView = findViewById(R.id.red_packet_details_dialog_listview);

        rel_bottom = findViewById(R.id.rel_bottom);
        title = findViewById(R.id.red_packet_details_dialog_title_tv);

        title.setText(titles);

        BaseAdapter baseAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                // Guarding null here lets the ListView show nothing instead of failing, since
                // getItem and getView are then never asked for a position.
                if (list != null) {
                    return list.size();
                }
                return 0;
            }

            @Override
            public Object getItem(int position) {
                return list.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }


            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                ViewHolder holder =null;
                // Recycled rows keep their ViewHolder in the tag, so findViewById runs only when a
                // row is first inflated.
                if (convertView ==null) {
                    holder = new ViewHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_bottom_dialog,null);
                    holder.deviceName_tv =convertView.findViewById(R.id.dialog_item_content_tv);
                    holder.rll_bg = convertView.findViewById(R.id.rll_bg);
                    convertView.setTag(holder);
                }else{
                    holder =(ViewHolder) convertView.getTag();
                }

                holder.deviceName_tv.setText(list.get(position).getDepartmentName() );

                // Both branches set background and text color, which is needed because a recycled
                // row may still carry the colors of an entry it showed before.
                if (list.get(position).isSelect()) {
                    holder.rll_bg.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                    holder.deviceName_tv.setTextColor(context.getResources().getColor(R.color.colorwhite));
                }else{
                    holder.rll_bg.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
                    holder.deviceName_tv.setTextColor(context.getResources().getColor(R.color.color333));
                }

                return convertView;
            }
        };

        listView.setAdapter(baseAdapter);
        listView.setOnItemClickListener(listener);

        // 超过4项时限制列表高度为5项
        if (list != null && list.size()> 4){
            // A throwaway row for position 0 is built and measured with unspecified width and
            // height (0, 0), so its measured height is its natural content height.
            View item = baseAdapter.getView(0, null, listView);
            item.measure(0, 0);
            int num = 5;
            int itemHeight = item.getMeasuredHeight();
            ViewGroup.LayoutParams layoutParameter = listView.getLayoutParams();
            // Example: six entries with a measured row height of 120 px give a list height of 5 ×
            // 120 = 600 px, so one row scrolls. With exactly five entries the cap equals all five
            // rows, and with four or fewer the layout's own height is kept.
            layoutParameter.height = itemHeight * num;
            listView.setLayoutParams(layoutParameter);
        }

    }

    public static class ViewHolder{
        TextView deviceName_tv;
        RelativeLayout rll_bg;
    }
}
