/*
 * Builds the animations that several screens share: a flip for fragment transactions, an endless
 * spin, an endless blink and a collapse that ends by hiding the view. Every method is static and
 * keeps no state, so each call creates a new animation object. The spin is returned for the caller
 * to start and cancel. The blink and the collapse start at once on the view they are given.
 */
package com.privetix.gmat.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.fragment.app.FragmentTransaction;

import com.privetix.gmat.R;

/**
 * 几个界面共用的动画
 */
public class AnimationHelper {

    /**
     * 切换面板（注册方式、邮箱登录）时绕 Y 轴翻转：旧面板转出，新面板转入
     */
    public static void setUpRotate3dAnimation(FragmentTransaction transaction) {
        // The same enter/exit pair is also passed as the pop animations, so going back through the
        // back stack flips the same way as going forward.
        transaction.setCustomAnimations(R.animator.rotate_3d_enter, R.animator.rotate_3d_exit,
                R.animator.rotate_3d_enter, R.animator.rotate_3d_exit);
    }

    /**
     * 同步图标的旋转：绕中心一秒一圈，一直转，直到 cancel
     */
    public static Animation rotateAnimation() {
        // Pivot values of 0.5 relative to the view itself put the axis at the view's centre,
        // whatever its size.
        RotateAnimation animation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        return animation;
    }

    /**
     * 引导手指的闪烁：透明度在 1 和 0.2 之间来回变化，直到 clearAnimation
     */
    public static void flicker(View view) {
        AlphaAnimation animation = new AlphaAnimation(1f, 0.2f);
        animation.setDuration(500);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        // REVERSE runs every other repeat backwards, so one full blink from 1 to 0.2 and back to 1
        // takes 1000 ms.
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

    public static void clearAnimation(View view) {
        view.clearAnimation();
    }

    /**
     * 收起一个视图：高度从 height 缩到 0，结束后隐藏
     */
    public static void viewDismissAnimation(final View view, int height) {
        // The view must already have layout params, because each frame edits them. After the end
        // the height stays 0, so showing the view again needs a new height as well as VISIBLE.
        ValueAnimator animator = ValueAnimator.ofInt(height, 0);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = (Integer) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }
}
