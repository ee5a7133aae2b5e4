/*
 * Makes a view draggable inside its parent. makeDraggable records the view's size once it has been
 * laid out and installs a touch listener. The listener moves the view by each finger delta, and
 * applyMargins turns the new edges into RelativeLayout parameters kept inside the parent. The
 * recorded size lives in static fields, so every view made draggable shares one width and height,
 * the last one measured; until the posted read runs, both hold 0.
 */
package app.permission;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import app.network.Logger;

public class DragTouchHelper {


    static int viewWidth;

    static int viewHeight;

    public static void makeDraggable(View view) {

        // Posting defers the size read until after layout, when getWidth and getHeight report the
        // laid-out size.
        view.post(new Runnable() {
            @Override
            public void run() {
                viewWidth = view.getWidth();
                viewHeight = view.getHeight();
            }
        });

        view.setOnTouchListener(new DragTouchListener());
    }

    /**
     * Tracks two anchor points: the last raw position, for incremental moves, and the down
     * position, for deciding on release whether the gesture was a drag.
     */
    private static class DragTouchListener implements View.OnTouchListener {
        private boolean moved; // 是否移动
        float downRawX, downRawY;
        float lastRawX, lastRawY;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 记录按下时的坐标
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    view.bringToFront();
                    moved = false;
                    break;
                case MotionEvent.ACTION_MOVE:

                    // Raw screen coordinates keep the delta independent of the view moving under
                    // the finger. The delta is truncated to int while lastRaw still advances by
                    // the full float, so sub-pixel motion is dropped on each event.
                    int deltaX = (int) (event.getRawX() - lastRawX);
                    int deltaY = (int) (event.getRawY() - lastRawY);
                    int l = view.getLeft() + deltaX;
                    int t = view.getTop() + deltaY;
                    int r = view.getRight() + deltaX;
                    int b = view.getBottom() + deltaY;
                    applyMargins(view, l, t, r, b);

                    float xOffset = event.getRawX() - lastRawX;
                    float yOffset = event.getRawY() - lastRawY;

                    // Here only movement on both axes sets the flag; ACTION_UP recomputes it from
                    // the total displacement since the down event.
                    if(xOffset != 0 && yOffset != 0){
                        moved = true;
                    }

                    // 记录本次的坐标
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    // 手指抬起时判断移动距离
                    float downUpX = event.getRawX() - downRawX;
                    float downUpY = event.getRawY() - downRawY;
                    if (downUpX != 0 || downUpY != 0) {
                        moved = true;
                        Logger.info("isMove----" + moved + downUpX + "-------------"+ downUpY);
                    } else {
                        moved = false;
                        Logger.info("isMove----" + moved + downUpX + "-------------"+ downUpY);
                    }
                    break;
            }
            // Returning true consumes the event, so after a drag the view's own touch handling,
            // including its click, does not see the release. A tap with zero displacement returns
            // false and does reach it.
            return moved;
        }
    }

    private static void applyMargins(View view, int left, int top, int right, int bottom) {
        // right - left equals the current width, because the same delta was added to both edges,
        // so the view's size never changes during a drag.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(right - left, bottom - top);
        // 设置子View的位置
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

        // Right and bottom margins are the gaps to the parent's far edges; for example, a parent
        // 1000 wide and a view spanning 300–500 give marginRight 500.
        int marginRight = ((View) view.getParent()).getWidth() - right;
        int marginBottom = ((View) view.getParent()).getHeight() - bottom;

        // Past the left edge, the view snaps to left 0 and marginRight becomes parentWidth −
        // viewWidth, for example 1000 − 200 = 800. The top check does the same with heights.
        if(left < 0){
            marginRight = viewWidth;
            left = 0;
            marginRight = ((View) view.getParent()).getWidth() - marginRight;
        }
        if(top < 0){
            marginBottom = viewHeight;
            top = 0;
            marginBottom = ((View) view.getParent()).getHeight() - marginBottom;
        }

        // Past the right edge (negative margin), the view is pinned at parentWidth − viewWidth and
        // the right margin becomes 0. The bottom check mirrors this with heights.
        if(marginRight < 0){
            left =  ((View) view.getParent()).getWidth() - viewWidth;
            marginRight = 0;
        }
        if(marginBottom < 0){
            top = ((View) view.getParent()).getHeight() - viewHeight;
            marginBottom = 0;
        }

        Logger.info("Height--" + viewHeight
                + "--Width" + viewWidth
                + "((View) parent).getWidth()" + ((View) view.getParent()).getWidth()
                + "((View) parent).getHeight()" + ((View) view.getParent()).getHeight());
        Logger.info("left--" + left
                + "--top" + top
                + "marginRight" + marginRight
                + "marginBottom" + marginBottom);

        // 设置子View的边距
        params.setMargins(left, top, // 左边距和上边距
                marginRight,
                marginBottom
        );

        // 应用新的布局参数
        view.setLayoutParams(params);
    }
}
