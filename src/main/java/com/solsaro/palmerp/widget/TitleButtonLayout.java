/*
 * Builds a row of tab-like text buttons inside the inflated ll_root_view container, one per name
 * given to setBtns, and tracks which one is selected by index in lastSelect. A constructor must
 * run first, because it inflates the layout and finds the container that setBtns fills. Tapping an
 * unselected button moves the selection to it and reports its position and text to the listener.
 * Setting a listener moves the selection back to the first button.
 */
package com.solsaro.palmerp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsaro.palmerp.R;

import java.util.ArrayList;
import java.util.List;

public class TitleButtonLayout extends LinearLayout {
    private Context context;
    private LinearLayout ll_root_view;

    // 所有标题按钮
    private List<TextView> textViews = new ArrayList<>();
    /**
     * Holds the same list object passed to setBtns, and getListBtnNames returns that object, not a
     * copy.
     */
    private List<String> listBtnNames = new ArrayList<>();
    /**
     * Index of the selected button; it is kept across setBtns calls so that a rebuilt row
     * highlights the same position, and it starts at 0 so the first button is selected.
     */
    private int lastSelect=0;
    private OnSelectListener onSelectListener;



    /**
     * 设置标题按钮
     */
    public void setBtns(List<String> listBtnNames) {
        this.listBtnNames=listBtnNames;
        // Clearing both the container and textViews keeps each list index equal to the button's
        // tag and child position.
        ll_root_view.removeAllViews();
        textViews.clear();
        for (int i = 0; i < listBtnNames.size(); i++) {
            View view = View.inflate(context, R.layout.layout_title_button_text_left, null);
            TextView btn = view.findViewById(R.id.btn);
            // Example: with three names, index 0 gets the left background, index 2 the right and
            // index 1 the middle; with one name, index 0 takes the left branch because it is
            // tested first.
            if (i == 0) {
                btn.setBackground(context.getResources().getDrawable(R.drawable.tab_draw_inquiry_left));
            } else if (i == listBtnNames.size() - 1) {
                btn.setBackground(context.getResources().getDrawable(R.drawable.tab_draw_inquiry_right));
            } else {
                btn.setBackground(context.getResources().getDrawable(R.drawable.tab_draw_inquiry_middle));
            }
            btn.setText(listBtnNames.get(i));

            // If lastSelect is beyond the new list's last index, no button is shown as selected
            // after the rebuild.
            if(i==lastSelect){
                btn.setSelected(true);
            }
            // The tag carries the position, so the shared click handler knows which button was
            // pressed.
            btn.setTag(i);
            btn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 更换选中的标签
                    if(!v.isSelected()){
                        int pos= (int) v.getTag();
                        v.setSelected(true);
                        // lastSelect may point past the end of textViews when it was set by an
                        // earlier, longer list.
                        if (lastSelect < textViews.size()) {
                            textViews.get(lastSelect).setSelected(false);
                        }
                        lastSelect=pos;
                        // The listener is called after the selection state is updated, and a
                        // listener is expected to have been set before the first tap.
                        onSelectListener.onselect(pos,((TextView)v).getText().toString());
                    }
                }
            });
            ll_root_view.addView(view);
            textViews.add(btn);
        }
    }

    /**
     * 设置选中回掉
     */
    public void setOnBtnClickListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
        // Example: with lastSelect 2, button 0 is selected, button 2 is cleared and lastSelect
        // becomes 0; with lastSelect already 0, nothing changes. This branch expects at least one
        // button to exist.
        if(lastSelect!=0){
            textViews.get(0).setSelected(true);
            if(textViews.size()>lastSelect){
                textViews.get(lastSelect).setSelected(false);
            }
            lastSelect=0;
        }
    }


    public interface OnSelectListener {
        void onselect(int position, String btnName);
    }

    public TitleButtonLayout(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_title_button, this);
        ll_root_view = findViewById(R.id.ll_root_view);
    }

    /**
     * Both constructors set context and ll_root_view, which setBtns uses.
     */
    public TitleButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_title_button, this);
        ll_root_view = findViewById(R.id.ll_root_view);
    }

    public List<String> getListBtnNames() {
        return listBtnNames;
    }
}
