/*
 * A NestedScrollView that sorts scrolling into touch, fling and idle states and reports each state
 * change and each position change to one listener. Touch events set mIsTouched: a down event is
 * seen in onInterceptTouchEvent, and up or cancel in both touch methods. onScrollChanged then
 * picks touch-scroll or fling from that flag. Idle is found by polling. Each finger lift, and each
 * scroll without a finger down, schedules a delayed main-thread message. The handler reports idle
 * only when the finger is up and scrollY matches the previous sample. setScrollState drops
 * repeats, so the listener hears only real changes.
 */
package com.privetix.gmat.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/***
 *  判断滚动状态
 *  * OnScrollListener.SCROLL_STATE_TOUCH_SCROLL：手指触摸状态下的滚动
 * * OnScrollListener.SCROLL_STATE_FLING：惯性滑动 // 手指离开后仍在滚动
 * * OnScrollListener.SCROLL_STATE_IDLE：滚动停止 //一段时间内滚动位置没有变化时
 */

/**
 * 检测滚动状态的 ScrollView
 */
public class ObservableScrollView extends NestedScrollView {

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 检查滑动是否停止需要的时间值
     */
    private static final int CHECK_SCROLL_STOP_DELAY_MILLIS = 80;

    /**
     * 触发消息
     */
    private final static int MSG_SCROLL = 1;

    /**
     * True between a down event and the next up or cancel; it decides between touch-scroll and
     * fling and keeps the idle check rescheduling.
     */
    private boolean mIsTouched = false;

    /**
     * 当前滚动状态
     */
    private int mScrollState = OnScrollListener.SCROLL_STATE_IDLE;

    /**
     * 新建一个handler以便延迟判断
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        // Starts at a value no real scrollY can equal, so the first check after motion always
        // reschedules. Example: lift at y=500; the first check stores 500 and waits 80 ms; if y is
        // still 500 and no finger is down, idle is reported.
        private int mLastY = Integer.MIN_VALUE;

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_SCROLL) {
                final int y = getScrollY();
                log("handleMessage, lastY = " + mLastY + ", y = " + y);
                // Keeps waiting while a finger rests on the view, even if it is not moving, or
                // while the position still changes between samples.
                if (mIsTouched || (mLastY != y)) {
                    mLastY = y;

                    // 时钟会过一段时间再检查
                    restartCheckStopTiming();
                    return true;
                }

                // Reset so the next stop detection again needs two matching samples.
                mLastY = Integer.MIN_VALUE;
                // 滑动停止
                setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
                return true;
            }
            return false;
        }
    });

    /**
     * 重新开始检查滚动停止
     */
    private void restartCheckStopTiming() {
        // Removing the pending message keeps at most one check queued, so repeated scroll
        // callbacks keep pushing the idle deadline back.
        mHandler.removeMessages(MSG_SCROLL);
        mHandler.sendEmptyMessageDelayed(MSG_SCROLL, CHECK_SCROLL_STOP_DELAY_MILLIS);
    }


    private OnScrollListener mOnScrollListener;

    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The down and up events are recorded here because onInterceptTouchEvent sees events
        // before any child consumes them.
        handleDownEvent(ev);
        handleUpEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // An up event can reach both this method and onInterceptTouchEvent; handling it twice only
        // clears the flag again and restarts the timer.
        handleUpEvent(ev);
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        log(String.format("onScrollChanged, isTouched = %s, l: %d --> %d, t: %d --> %d",
                mIsTouched, oldl, l, oldt, t));

        // While a finger is down the lift will start the timer, so only fingerless (fling) motion
        // schedules the idle check here.
        if (mIsTouched) {
            setScrollState(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        } else {
            setScrollState(OnScrollListener.SCROLL_STATE_FLING);
            restartCheckStopTiming();
        }

        // 回调当前滚动位置
        if (null != mOnScrollListener) {
            // Called for every position change, even when the state stays the same.
            mOnScrollListener.onScroll(this, mIsTouched, l, t, oldl, oldt);
        }
    }

    private void handleDownEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            log("handleEvent, action = " + ev.getAction());
            mIsTouched = true;
        }
    }

    private void handleUpEvent(MotionEvent ev) {
        final int action = ev.getAction();
        if ((action == MotionEvent.ACTION_UP) || (action == MotionEvent.ACTION_CANCEL)) {
            log("handleEvent, action = " + ev.getAction());
            mIsTouched = false;
            restartCheckStopTiming();
        }
    }

    /**
     * The guard keeps repeated calls with the current state from notifying the listener again.
     */
    private void setScrollState(int state) {
        if (mScrollState != state) {
            log(String.format("---- onScrollStateChanged, state: %d --> %d",
                    mScrollState, state));
            mScrollState = state;

            if (null != mOnScrollListener) {
                // 通知滚动状态改变
                mOnScrollListener.onScrollStateChanged(this, state);
            }
        }
    }

    private static final boolean DEBUG = false;

    private void log(String message) {
    }

    /**
     * State values passed to onScrollStateChanged; the view starts in SCROLL_STATE_IDLE, so its
     * first notification is always a move away from idle.
     */
    public interface OnScrollListener {
        public static final int SCROLL_STATE_IDLE = 0;

        public static final int SCROLL_STATE_TOUCH_SCROLL = 1;

        public static final int SCROLL_STATE_FLING = 2;

        /**
         * 正在滚动
         */
        public void onScroll(ObservableScrollView scrollView, boolean isTouched, int l, int t, int oldl, int oldt);

        /**
         * 滚动状态改变
         * @param scrollView ScrollView 信息
         * @param scrollState 滚动状态
         * <p>
         *     SCROLL_STATE_IDLE            - 滑动停止
         *     SCROLL_STATE_TOUCH_SCROLL    - 手指触摸滚动
         *     SCROLL_STATE_FLING           - 惯性滚动
         * </p>
         */
        public void onScrollStateChanged(ObservableScrollView scrollView, int scrollState);
    }


}
