package com.privetix.testing;

import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/** What a user sees of a control: a word or an image, in it or in one of its children. */
public final class Shown {
    private Shown() {
    }

    public static void assertShows(View control) {
        assertTrue(control + " is shown", control.isShown());
        assertTrue(control + " shows a word or an image", showsSomething(control));
    }

    /** What a control draws in its present state: the colour of its image's (or else its background's) shape. */
    public static Object look(View control) {
        Drawable drawn = control instanceof ImageView && ((ImageView) control).getDrawable() != null
                ? ((ImageView) control).getDrawable() : control.getBackground();
        Drawable current = drawn == null ? null : drawn.getCurrent();
        return current instanceof GradientDrawable && ((GradientDrawable) current).getColor() != null
                ? (Object) ((GradientDrawable) current).getColor().getDefaultColor() : current;
    }

    /** The shown word of the selected tab or item of a tab or navigation bar. */
    public static TextView selectedWord(View bar) {
        if (bar instanceof TextView && bar.isSelected() && bar.isShown() && ((TextView) bar).getText().length() > 0) {
            return (TextView) bar;
        }
        if (bar instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) bar).getChildCount(); i++) {
                TextView word = selectedWord(((ViewGroup) bar).getChildAt(i));
                if (word != null) {
                    return word;
                }
            }
        }
        return null;
    }

    private static boolean showsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsSomething(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
