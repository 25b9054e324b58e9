// Stand-in for SmartRefreshLayout 1.1.x (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout.constant;

/** How a header moves while pulled: Translate moves it along with the content. */
public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront, MatchLayout
}
