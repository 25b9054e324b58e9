// Stand-in for XPopup 2.x (not served by any registry): only the members this app calls.
package com.lxj.xpopup.core;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup shown over the activity: show() adds it to the activity's decor view (a dimmed shadow
 * with the popup's content on top); dismiss() fades it out and removes it. The content is
 * inflated when the popup is constructed; init() runs on each show, initPopupContent() and
 * onCreate() once, on the first show.
 */
public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private boolean isCreated = false;
    private final Paint shadowPaint = new Paint();
    private float shadowFraction = 0f;
    private ValueAnimator animator;
    private Runnable dismissWithRunnable;
    private ViewGroup hostDecor;
    private int keyboardHeight;
    private final android.view.ViewTreeObserver.OnGlobalLayoutListener keyboardListener = this::onHostLayout;

    public BasePopupView(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View contentView = createPopupContentView();
        addView(contentView);
    }

    /** The popup's own layout; popups built on Center/Bottom/Attach views give getImplLayoutId() instead. */
    protected int getPopupLayoutId() {
        return 0;
    }

    /** The layout inside the popup's container (Center/Bottom/Attach/... popups). */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Makes the view this popup shows: the popup layout, inflated. */
    protected View createPopupContentView() {
        return LayoutInflater.from(getContext()).inflate(getPopupLayoutId(), this, false);
    }

    /** The container shown over the shadow. */
    public View getPopupContentView() {
        return getChildAt(0);
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    public int getAnimationDuration() {
        return XPopup.getAnimationDuration();
    }

    /** Once, on the first show, before onCreate(). */
    protected void initPopupContent() {
    }

    /** Once, on the first show, after initPopupContent(). */
    protected void onCreate() {
    }

    /** Each time the show animation ends. */
    protected void onShow() {
    }

    /** Each time the popup has been removed. */
    protected void onDismiss() {
    }

    protected void beforeShow() {
    }

    protected void beforeDismiss() {
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public BasePopupView show() {
        if (popupStatus != PopupStatus.Dismiss) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        popupStatus = PopupStatus.Showing;
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        getPopupContentView().setAlpha(0f);
        shadowFraction = 0f;
        decorView.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fitContentArea(activity, decorView);
        hostDecor = decorView;
        keyboardHeight = 0;
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
        handler.post(() -> {
            if (popupStatus == PopupStatus.Showing) init();
        });
        return this;
    }

    /** Keeps the popup inside the activity's content area (clear of the system bars). */
    private void fitContentArea(Activity activity, ViewGroup decorView) {
        View content = activity.findViewById(android.R.id.content);
        if (content == null) return;
        post(() -> {
            if (getParent() != decorView) return;
            int[] c = new int[2];
            int[] d = new int[2];
            content.getLocationInWindow(c);
            decorView.getLocationInWindow(d);
            int top = c[1] - d[1];
            int bottom = decorView.getHeight() - top - content.getHeight();
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
            if (lp.topMargin != top || lp.bottomMargin != Math.max(0, bottom)) {
                lp.topMargin = top;
                lp.bottomMargin = Math.max(0, bottom);
                setLayoutParams(lp);
            }
        });
    }

    /**
     * Runs once per show, after show() returns: the first time initPopupContent(), onCreate() and
     * the onCreated callback; then (posted) beforeShow, the show animation and onShow.
     */
    protected void init() {
        if (!isCreated) {
            isCreated = true;
            initPopupContent();
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        handler.post(this::startShowing);
    }

    private void startShowing() {
        if (popupStatus != PopupStatus.Showing) return;
        beforeShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        focusAndProcessBackPress();
        animate(true, () -> {
            popupStatus = PopupStatus.Show;
            onShow();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(BasePopupView.this);
            if (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
                List<EditText> edits = new ArrayList<>();
                findEditTexts(this, edits);
                if (!edits.isEmpty()) KeyboardUtils.showSoftInput(edits.get(0));
            }
        });
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) return;
        popupStatus = PopupStatus.Dismissing;
        View focused = findFocus();
        if (focused != null) KeyboardUtils.hideSoftInput(focused);
        clearFocus();
        beforeDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        animate(false, () -> {
            if (hostDecor != null) hostDecor.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            hostDecor = null;
            if (getParent() != null) ((ViewGroup) getParent()).removeView(BasePopupView.this);
            popupStatus = PopupStatus.Dismiss;
            onDismiss();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(BasePopupView.this);
            if (dismissWithRunnable != null) {
                Runnable r = dismissWithRunnable;
                dismissWithRunnable = null;
                r.run();
            }
        });
    }

    public void toggle() {
        if (isShow()) dismiss();
        else show();
    }

    /**
     * This stub only fades the content and the shadow together, unlike XPopup, where each popup
     * type has its own animation (center popups scale in and out, bottom popups slide from the
     * bottom edge).
     */
    private void animate(final boolean in, final Runnable end) {
        if (animator != null) animator.cancel();
        final float from = in ? 0f : getPopupContentView().getAlpha();
        animator = ValueAnimator.ofFloat(from, in ? 1f : 0f);
        animator.setDuration(getAnimationDuration());
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            getPopupContentView().setAlpha(f);
            shadowFraction = f;
            invalidate();
        });
        animator.start();
        handler.postDelayed(() -> {
            getPopupContentView().setAlpha(in ? 1f : 0f);
            shadowFraction = in ? 1f : 0f;
            invalidate();
            end.run();
        }, getAnimationDuration());
    }

    /**
     * Follows the soft keyboard: reports its height to the callback and, with moveUpToKeyboard,
     * lifts the content so the focused view (a bottom popup: the whole content) stays above it.
     */
    private void onHostLayout() {
        if (hostDecor == null || popupInfo == null) return;
        Rect visible = new Rect();
        hostDecor.getWindowVisibleDisplayFrame(visible);
        int hidden = hostDecor.getRootView().getHeight() - visible.bottom;
        int height = hidden > hostDecor.getRootView().getHeight() / 4 ? hidden : 0;
        if (height == keyboardHeight) return;
        keyboardHeight = height;
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onKeyBoardStateChanged(this, height);
        if (!Boolean.TRUE.equals(popupInfo.isMoveUpToKeyboard)) return;
        View content = getPopupContentView();
        if (height == 0) {
            content.setTranslationY(0f);
            return;
        }
        if (this instanceof BottomPopupView) {
            content.setTranslationY(-height);
            return;
        }
        View focused = findFocus();
        if (focused == null) return;
        int[] loc = new int[2];
        focused.getLocationInWindow(loc);
        int overlap = loc[1] + focused.getHeight() - (int) content.getTranslationY() - visible.bottom;
        content.setTranslationY(overlap > 0 ? -overlap : 0f);
    }

    /** Where the shadow starts (PartShadow popups dim only below their anchor). */
    protected int getShadowTop() {
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This stub ignores hasBlurBg and only draws a tinted rectangle, unlike XPopup, which can
        // show a blurred copy of the screen behind the popup when hasBlurBg is set.
        if (popupInfo != null && Boolean.TRUE.equals(popupInfo.hasShadowBg) && shadowFraction > 0f) {
            int color = XPopup.getShadowBgColor();
            int alpha = (int) (((color >>> 24) & 0xff) * shadowFraction);
            shadowPaint.setColor((alpha << 24) | (color & 0x00ffffff));
            canvas.drawRect(0, getShadowTop(), getWidth(), getHeight(), shadowPaint);
        }
    }

    private void focusAndProcessBackPress() {
        setFocusableInTouchMode(true);
        requestFocus();
        OnKeyListener backListener = (v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                processBackPress();
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        };
        setOnKeyListener(backListener);
        List<EditText> edits = new ArrayList<>();
        findEditTexts(this, edits);
        for (EditText edit : edits) edit.setOnKeyListener(backListener);
        if (popupInfo.autoFocusEditText && Boolean.TRUE.equals(popupInfo.autoOpenSoftInput) && !edits.isEmpty()) {
            edits.get(0).requestFocus();
        }
    }

    private void processBackPress() {
        if (!Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) return;
        if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this)) return;
        dismiss();
    }

    private static void findEditTexts(View view, List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) findEditTexts(group.getChildAt(i), out);
        }
    }

    /** True when the touch falls on the popup's own content. */
    protected boolean isInContent(MotionEvent event) {
        View content = getPopupContentView();
        Rect rect = new Rect();
        content.getHitRect(rect);
        return rect.contains((int) event.getX(), (int) event.getY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !isInContent(event)
                && popupInfo != null && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
            dismiss();
        }
        return true;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The container around the impl layout: it applies the popup's size rules
     * (getPopupWidth/Height exact, getMaxWidth/Height as caps).
     */
    protected class SizedContainer extends FrameLayout {
        public SizedContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth()),
                    limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
        }

        private int limit(int spec, int exact, int max) {
            int size = MeasureSpec.getSize(spec);
            int mode = MeasureSpec.getMode(spec);
            if (exact > 0) {
                return MeasureSpec.makeMeasureSpec(mode == MeasureSpec.UNSPECIFIED ? exact : Math.min(exact, size), MeasureSpec.EXACTLY);
            }
            if (max > 0) {
                if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
                return MeasureSpec.makeMeasureSpec(Math.min(max, size), mode);
            }
            return spec;
        }
    }

    /** A container holding the impl layout, for the popup kinds built on getImplLayoutId(). */
    protected View createImplContainer(FrameLayout.LayoutParams params) {
        SizedContainer container = new SizedContainer(getContext());
        container.setLayoutParams(params);
        container.setClickable(true);
        View impl = createImplView(container);
        container.addView(impl);
        return container;
    }

    /** The impl view: getImplLayoutId(), inflated into the container. */
    protected View createImplView(ViewGroup container) {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
    }
}
