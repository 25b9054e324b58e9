/*
 * RecyclerView that shares touch handling with its parent. On each down event it blocks parent
 * interception. On each move it keeps the gesture when horizontal movement since the previous
 * event exceeds vertical movement, and hands it to the parent otherwise. The previous position is
 * stored after every event, and an optional listener is told of every move.
 */
package com.privetix.gmat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class StrongRecyclerView extends RecyclerView {

    /**
     * Touch position from the previous event, used to measure the movement of each step.
     */
    private int mLastXIntercept;
    private int mLastYIntercept;
    MoveListenListener moveListenListener;

    public StrongRecyclerView(Context context) {
        this(context, null);
    }

    public StrongRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrongRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //禁止父布局拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                if (moveListenListener!=null){
                    // Called on every move event, before the direction check.
                    moveListenListener.moveListenListener();
                }
                // 横向滑动时自己处理，纵向滑动交给父布局
                int deltaX = (int) event.getX() - mLastXIntercept;
                int deltaY = (int) event.getY() - mLastYIntercept;
                // From (100, 200) to (110, 203), deltaX 10 beats deltaY 3, so the parent stays
                // blocked; equal deltas go to the parent.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                 break;

        }

        // Updated on every action, so the next move measures only the latest step.
        mLastXIntercept = x;
        mLastYIntercept = y;
        // The event is always passed on, so the list still scrolls and handles taps itself.
        return super.dispatchTouchEvent(event);
    }

    public void setMoveListenListener(MoveListenListener moveListenListener) {
        this.moveListenListener = moveListenListener;
    }

    public interface MoveListenListener{
        void moveListenListener();
    }
}
