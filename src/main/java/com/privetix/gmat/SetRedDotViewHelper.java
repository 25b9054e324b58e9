/*
 * Shows or hides a plain red dot badge on one item of the bottom navigation bar; the two public
 * methods only choose which menu item it goes on.
 */
package com.privetix.gmat;

import android.content.Context;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * 首页底部导航上的小红点：“我的”有新消息、答疑群聊有新消息时显示
 */
public class SetRedDotViewHelper {

    public static void setPersnalRedDotView(Context context, BottomNavigationView navView, boolean show) {
        setRedDot(context, navView, R.id.navigation_personal, show);
    }

    public static void setChatRedDotView(Context context, BottomNavigationView navView, boolean show) {
        setRedDot(context, navView, R.id.navigation_lg_imchat, show);
    }

    private static void setRedDot(Context context, BottomNavigationView navView, int menuItemId, boolean show) {
        // A null bar makes both public calls do nothing.
        if (navView == null) {
            return;
        }
        if (show) {
            // 不带数字的圆点
            BadgeDrawable badge = navView.getOrCreateBadge(menuItemId);
            // Clearing the number keeps a badge reused by getOrCreateBadge as a bare dot, even if
            // a count was set on it before.
            badge.clearNumber();
            badge.setBackgroundColor(context.getResources().getColor(android.R.color.holo_red_light));
            badge.setVisible(true);
        } else {
            // Hiding removes the badge entirely; the next show creates it again.
            navView.removeBadge(menuItemId);
        }
    }
}
