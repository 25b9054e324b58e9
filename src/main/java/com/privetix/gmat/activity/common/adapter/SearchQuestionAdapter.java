/*
 * Binds each question search result into one text view and highlights the keyword in the accent
 * colour. When both titles contain the keyword, the question title wins over the article title. If
 * the match sits after the first character, subString measures the view and may cut the start of
 * the title so the match is shown near the first line. A keyword that contains line breaks is
 * split, and each part is highlighted on its own.
 */
package com.privetix.gmat.activity.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.utils.LogUtil;
import com.privetix.factory.data.db.QuestionsData;
import com.privetix.gmat.R;
import com.privetix.gmat.view.util.HighLightKeyWordUtil;

public class SearchQuestionAdapter extends QuickRecyclerAdapter<QuestionsData> {

    public SearchQuestionAdapter() {
        super(R.layout.item_search_question_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionsData item) {

        // The keyword is split on newlines; more than one part selects the array form of the
        // highlighter at the end of convert.
        String[] strings;
        if (!TextUtils.isEmpty(item.getKeyword())) {
            strings = item.getKeyword().split("\n");
        } else {
            strings = new String[]{};
        }
        TextView view = helper.getView(R.id.search_link_content);
        String title = "";
        int index = -1;
        // Matching ignores case. The question-title check runs second, so it replaces an
        // article-title match; when neither title matches, title stays empty and index stays -1.
        if (!TextUtils.isEmpty(item.getArticletitle()) && item.getArticletitle().toLowerCase().contains(item.getKeyword().toLowerCase())) {
            title = item.getArticletitle();
            index = title.toLowerCase().indexOf(item.getKeyword().toLowerCase());
        }
        if (!TextUtils.isEmpty(item.getQuestiontitle()) && item.getQuestiontitle().toLowerCase().contains(item.getKeyword().toLowerCase())) {
            title = item.getQuestiontitle();
            index = title.toLowerCase().indexOf(item.getKeyword().toLowerCase());
        }
        LogUtil.logI("searchKeyWord", item.getKeyword() + "index:" + index);
        // Only a match after position 0 is a candidate for trimming, since a match at the start is
        // already visible.
        if (index > 0) {
            title = subString(mContext, view, title, index, index + item.getKeyword().length());
        }
        if (strings.length > 1) {
            view.setText(HighLightKeyWordUtil.getHighLightKeyWord(mContext.getResources().getColor(R.color.fontAccent), title, strings, true));
        } else {
            view.setText(HighLightKeyWordUtil.getHighLightKeyWord(mContext.getResources().getColor(R.color.fontAccent), title, item.getKeyword(), true));
        }
    }

    /**
     * Returns str unchanged unless the match end lastIndex lies past one line's worth of
     * characters. Example: maxNum 20 and a match at 30..35 give a span of 5, which is under 10, so
     * the text is cut from 30 - 8 = 22; a match at 25..40 gives a span of 15, so it is cut from
     * 25.
     */
    public String subString(Context mctx, TextView tv, String str, int startIndex, int lastIndex) {
        // The text is set first because getLineMaxNumber measures whatever the view currently
        // holds.
        tv.setText(str);
        int maxNum = getLineMaxNumber(mctx, tv, str);//每行最大显示字数

        if (lastIndex > maxNum && lastIndex - startIndex > maxNum / 2) {
            str = str.substring(startIndex);
        } else if (lastIndex > maxNum && (lastIndex - startIndex) < maxNum / 2) {
            str = str.substring((int) (startIndex - (maxNum * 0.4)));
        }
        return str;
    }

    /**
     * @return 一行最大显示多少个字
     */
    public int getLineMaxNumber(Context mContext, TextView tv, String str) {
        // Averages the character width as the measured pixel width of the text divided by its
        // length, then divides the screen width minus the view's horizontal padding by it.
        // Example: 10 characters measuring 300 px give 30 px each, and 1080 - 40 px padding gives
        // 1040 / 30 = 34 characters, all by integer division.
        int strLenght = str.length();
        int tvLenght = (int) tv.getPaint().measureText(tv.getText().toString());
        int everyWordWidth = tvLenght / strLenght;
        int screenWidth = (int) mContext.getResources().getDisplayMetrics().widthPixels - (tv.getTotalPaddingLeft() + tv.getTotalPaddingRight());
        return screenWidth / everyWordWidth;
    }

}
