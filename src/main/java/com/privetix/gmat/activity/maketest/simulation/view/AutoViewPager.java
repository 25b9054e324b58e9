/*
 * Sizes a ViewPager's height to its content and caches one measured height per page index.
 * initIndexList must first run with the page count, because onMeasure forces an exact height of
 * zero while the index map is empty. onMeasure measures the children of uncached pages and keeps
 * the largest height in mHeight. updateHeight, called when the selected page changes, stores that
 * height under the page being left and applies any cached height through the layout params.
 */
package com.privetix.gmat.activity.maketest.simulation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class AutoViewPager extends ViewPager {

    private int mHeight = 0;
    private int mCurPosition = 0;
    private int mPosition = 0;
    private HashMap<Integer, Integer> mChildrenViews = new LinkedHashMap<Integer, Integer>();
    /**
     * For each page index, this records whether mChildrenViews already holds its height; an entry
     * stays false until that page is left once.
     */
    private HashMap<Integer, Boolean> indexList = new LinkedHashMap<Integer, Boolean>();

    //初始化viewPager容器缓存数据
    public void initIndexList(int size) {
        mHeight = 0;
        mCurPosition = 0;
        mPosition = 0;
        for (int i = 0; i < size; i++) {
            indexList.put(i, false);
        }
    }

    public AutoViewPager(Context context) {
        super(context);
    }

    public AutoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int height = 0;
        if (indexList.size() > 0) {
            //如果缓存里存在数据，直接赋值，不用再遍历计算
            if (indexList.get(mPosition)) {
                height = mChildrenViews.get(mPosition);
            } else {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // An unspecified height lets each child report its full height, and the
                    // tallest child wins, so neighbouring pages that the pager keeps attached also
                    // count.
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    int h = child.getMeasuredHeight();
                    if (h > height) {
                        height = h;
                    }
                }
                //对最大容器高度赋值
                mHeight = height;
            }
        }

        // EXACTLY pins the pager to the chosen height instead of the parent's limit.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        //重新设定选中滑动页面的容器高度
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 页面滑动调用
     *
     * @param i 当前滑动到的页面标识
     */
    public void updateHeight(int i) {

        mPosition = i;

        if (indexList.size() > 0) {
            //计算当前页面容器缓存数据
            saveIndexData();

            //如果当前页面容器存在，则改变容器高度
            if (indexList.get(i)) {
                int height = 0;

                if (mChildrenViews.get(i) != null) {
                    //获取当前页面的容器高度
                    height = mChildrenViews.get(i);
                }

                //设定当前容器高度
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();

                if (layoutParams == null) {
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                    layoutParams.height = height;
                } else {
                    layoutParams.height = height;
                }

                setLayoutParams(layoutParams);
            }

            mCurPosition = i;
        }

    }

    private void saveIndexData() {
        //计算当前页面容器缓存数据
        if (!indexList.get(mCurPosition)) {
            indexList.put(mCurPosition, true);
            mChildrenViews.put(mCurPosition, mHeight);
        }
    }
}
