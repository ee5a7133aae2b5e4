/*
 * Lays out a full-width content child with the menu children to its right and scrolls the whole
 * row horizontally to reveal them. dispatchTouchEvent follows every gesture. It turns a mostly
 * horizontal move past the touch slop into a drag that scrolls between 0 and menuWidth. On release
 * it animates fully open or shut. onInterceptTouchEvent and onTouchEvent keep a drag from reaching
 * the children. The static openedView ties all instances together, so a new press on any row
 * closes the one left open.
 */
package com.solsaro.palmerp.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Row that reveals its menu (for example a delete button) by swiping left. The first child is the
 * content and fills the width; the other children are the menu items laid out to its right. Only
 * one row is open at a time: touching another row closes the open one.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * Shared by every instance in the process; it is set only by smoothExpand and cleared by
     * smoothClose or detach of that same row.
     */
    private static SwipeMenuLayout openedView;

    private final int touchSlop;
    private int menuWidth;
    private boolean swipeEnable = true;
    private float downX, downY, lastX;
    private boolean dragging;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Makes this view consume ACTION_DOWN even when no child does, so it keeps receiving the
        // MOVE and UP events of the gesture.
        setClickable(true);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        int count = getChildCount();
        if (count > 0) {
            View content = getChildAt(0);
            if (content.getVisibility() != GONE) {
                // The content is forced to exactly the row width, so the menu always starts
                // off-screen at the right edge.
                measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
                height = content.getMeasuredHeight();
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        menuWidth = 0;
        for (int i = 1; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            // Menu items take their width from their layout params, capped at the row width, and
            // the row's height exactly; their widths sum to menuWidth, the scroll limit.
            int childWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, lp.width);
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            menuWidth += child.getMeasuredWidth();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            // Children sit side by side from x 0; scrolling right by menuWidth brings the menu
            // into view.
            child.layout(left, 0, left + w, child.getMeasuredHeight());
            left += w;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                // Closes any other open row on a new press, before the gesture goes further.
                if (openedView != null && openedView != this) {
                    openedView.smoothClose();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!swipeEnable) {
                    break;
                }
                float dx = ev.getRawX() - downX;
                // A drag starts only once the finger moves more than the touch slop and more
                // horizontally than vertically, so vertical list scrolling is left alone.
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getRawY() - downY)) {
                    dragging = true;
                    // Stops the parent list from stealing the rest of this gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // Scroll follows the finger inversely: with menuWidth 200 and scroll 150, a
                    // further 80 px move left gives 230, clamped to 200.
                    int target = (int) (getScrollX() + lastX - ev.getRawX());
                    scrollTo(Math.max(0, Math.min(menuWidth, target)), 0);
                }
                lastX = ev.getRawX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Snaps by halfway: with menuWidth 200, a scroll of 101 opens and 100 closes.
                    if (getScrollX() > menuWidth / 2) {
                        smoothExpand();
                    } else {
                        smoothClose();
                    }
                }
                break;
        }
        // Always forwarded, so children still see every event unless intercepting below takes
        // them.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting during a drag sends the children ACTION_CANCEL, so a swipe never ends as a
        // click on the content.
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragging) {
            return true;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            if (dragging) {
                return true;
            }
            // A tap on the content of an open row closes it instead of clicking the content.
            if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                // The event coordinates ignore scroll, so the visible content spans 0 to width
                // minus scroll; at width 1000 and scroll 200 a tap below x 800 closes, and one at
                // or above it reaches the menu.
                smoothClose();
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragging) {
            // Consumes the drag itself so super does not treat it as a press or click.
            return true;
        }
        return super.onTouchEvent(ev);
    }

    private void smoothExpand() {
        openedView = this;
        animateTo(menuWidth);
    }

    /**
     * Slides the menu shut.
     */
    public void smoothClose() {
        if (openedView == this) {
            openedView = null;
        }
        animateTo(0);
    }

    private void animateTo(int x) {
        // Cancels any running slide so two animators never fight over the scroll position.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the shared reference and resets the scroll so a recycled or reattached row starts
        // closed.
        if (openedView == this) {
            openedView = null;
        }
        if (animator != null) {
            animator.cancel();
        }
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
