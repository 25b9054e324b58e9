// Stand-in for Tencent TUIKit TUICore (a host service that can't run here): only the members this app calls.
package com.tencent.qcloud.tuicore.component.interfaces;

import android.widget.ImageView;

public interface ITitleBarLayout {
    enum Position {
        LEFT,
        MIDDLE,
        RIGHT
    }

    void setTitle(String title, Position position);

    ImageView getRightIcon();

    void setRightIcon(int resId);
}
