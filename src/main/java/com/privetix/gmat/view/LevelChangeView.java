/*
 * Plays a one-shot level-change animation: the old level badge slides left and fades, an arrow
 * blinks, then the new level badge pops in, slides to the center and a sun image pulses. The
 * constructor builds every AnimatorSet up front, and each set's end listener starts the next one,
 * so a single setStartAni call runs the whole chain. setData fills the four labels and can be
 * called before or after the constructor has wired the views.
 */
package com.privetix.gmat.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.privetix.factory.data.maketest.MakeTestIndexData;
import com.privetix.gmat.R;

public class LevelChangeView extends RelativeLayout {

    private RelativeLayout llNow, llOld;
    private TextView tvArr;
    private ImageView ivSun;
    private TextView tvOldLevel;
    private TextView tvOldClass;
    private TextView tvLevel;
    private TextView tvClass;

    /**
     * animationSet runs on its own; animationSetArr → animationSetScale → animationSetRight →
     * animationSun are chained through end listeners.
     */
    private AnimatorSet animationSet,  animationSetArr, animationSetScale, animationSetRight;
    private AnimatorSet animationSun;
    /**
     * Horizontal shift in pixels shared by the slide-left and slide-to-center animators. It is 0
     * until the fallback in translateToleft or a measure pass sets it.
     */
    private float moveX;
    private MakeTestIndexData.UserBehaviorBean data;


    public LevelChangeView(Context context) {
        this(context, null);
    }

    public LevelChangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as root attaches the inflated layout directly under this RelativeLayout, so
        // the child lookups below search the inflated tree.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_level_change, this);
        llOld = (RelativeLayout) view.findViewById(R.id.ll_old);
        llNow = (RelativeLayout) view.findViewById(R.id.ll_now);
        tvArr = (TextView) view.findViewById(R.id.tv_arr);
        tvOldLevel = (TextView) view.findViewById(R.id.tv_old_level);
        tvOldClass = (TextView) view.findViewById(R.id.tv_old_class);
        tvLevel = (TextView) view.findViewById(R.id.tv_level);
        tvClass = (TextView) view.findViewById(R.id.tv_class);
        ivSun = (ImageView) view.findViewById(R.id.iv_sun);
        // The animators are built before any measure pass, so moveX is still 0 here.
        // translateToleft replaces it with 300, and rightToceter, built afterwards, reuses that
        // 300.
        translateToleft();
        aplaArr();
        scaleNow();
        rightToceter();
        sunAni();
        // data is still null during construction, so this call leaves the labels unchanged;
        // setData fills them later.
        initUi();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: with llNow at x=900 on a 1080-pixel-wide screen, moveX = 900 - 540 = 360.
        moveX = llNow.getX() - ScreenUtils.getScreenWidth()/2;
    }

    private void initUi() {
        // tvOldLevel is null only before the constructor has looked up the views, so this guard
        // lets setData run safely at any point after that.
        if (data!=null && tvOldLevel!=null){
            tvOldLevel.setText("V" + data.getOldLevel());
            tvOldClass.setText(data.getOldClass());
            tvLevel.setText("V" +  data.getLevel());
            tvClass.setText(data.getClassX());

        }
    }

    private void translateToleft() {

        // The 300 pixel fallback keeps the slide from being a zero-length move when no measurement
        // has happened yet.
        if (moveX == 0) {
            moveX = 300;
        }
        animationSet = new AnimatorSet();
        // Translation lasts 1s but the alpha keyframes 1 → 0.5 → 0.2 → 0 spread evenly over 4s, so
        // the old badge keeps fading after it stops moving.
        animationSet.playTogether(
                ObjectAnimator.ofFloat(llOld, "translationX", new float[]{0f,-moveX}).setDuration(1000),
                ObjectAnimator.ofFloat(llOld, "alpha", new float[]{1f, 0.5f, 0.2f, 0.0f}).setDuration(4000));


    }

    /**
     * 箭头渐显渐隐
     */
    private void aplaArr() {

        animationSetArr = new AnimatorSet();
        animationSetArr.playTogether(
                ObjectAnimator.ofFloat(tvArr, "alpha", new float[]{0f, 1f, 0}).setDuration(2000));

        animationSetArr.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {


            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // llNow stays hidden until the arrow has finished its 2s fade in and out.
                llNow.setVisibility(VISIBLE);
                animationSetScale.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }


    /**
     * 变形
     */
    private void scaleNow() {

        animationSetScale = new AnimatorSet();
        animationSetScale.playTogether(
                ObjectAnimator.ofFloat(llNow, "scaleX", new float[]{0f, 1f}).setDuration(200),
                ObjectAnimator.ofFloat(llNow, "scaleY", new float[]{0f, 1f}).setDuration(200));

        animationSetScale.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The new badge slides only after its 200ms grow from scale 0 to 1 completes.
                animationSetRight.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

    }

    private void rightToceter() {


        animationSetRight = new AnimatorSet();
        animationSetRight.playTogether(
                ObjectAnimator.ofFloat(llNow, "translationX", new float[]{0f, -moveX}).setDuration(1000));

        animationSetRight.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The sun stays hidden until the new badge reaches its final position.
                ivSun.setVisibility(VISIBLE);
                animationSun.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    private void sunAni() {
        animationSun = new AnimatorSet();
        // Both axes use the same keyframes 0.2 → 1 → 0.6 → 1 over 1s, which gives a uniform
        // bounce.
        animationSun.playTogether(
                ObjectAnimator.ofFloat(ivSun, "scaleX", new float[]{0.2f, 1f, 0.6f, 1f}).setDuration(1000),
                ObjectAnimator.ofFloat(ivSun, "scaleY", new float[]{0.2f, 1f, 0.6f, 1f}).setDuration(1000));
    }

    public void setStartAni() {
        // Timeline from this call: the arrow starts at 1s and ends at 3s, the badge pop ends at
        // 3.2s, the slide ends at 4.2s and the sun ends at 5.2s. The old badge's 4s fade overlaps
        // the arrow and the pop.
        animationSet.start();

        // The 1000ms delay matches the old badge's slide duration, so the arrow appears as that
        // slide ends.
        tvArr.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvArr.setVisibility(VISIBLE);
                animationSetArr.start();
            }
        }, 1000);
    }

    public void setData(MakeTestIndexData.UserBehaviorBean data) {
        // The labels show "V" plus the level, so a level of 3 displays as "V3".
        this.data = data;
        initUi();
    }
}
