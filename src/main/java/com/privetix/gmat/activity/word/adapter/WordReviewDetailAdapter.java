/*
 * Renders the options of a review question, labelling each with a letter taken from its position
 * and showing either its Chinese or its English text. The background and text colours come from
 * the item's chosen, right and user-choice flags. After an answer, the correct option shows green,
 * a wrong option the user picked shows red, and the rest stay grey.
 */
package com.privetix.gmat.activity.word.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.factory.data.word.ReviewItemBean;
import com.privetix.gmat.R;

public class WordReviewDetailAdapter extends BaseQuickAdapter<ReviewItemBean, BaseViewHolder> {

    /**
     * False by default, so options show English until setShowChinese(true) is called.
     */
    private boolean isShowChinese;

    public WordReviewDetailAdapter() {
        super(R.layout.item_make_article_question);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReviewItemBean item) {
        LinearLayout llBg = helper.getView(R.id.ll_bg);
        TextView tvAnswer = helper.getView(R.id.tv_answer);
        TextView tvCharacter = helper.getView(R.id.tv_character);

        // 97 is the character code of 'a', so position 0 gives "a", shown as "A", and position 2
        // gives "C"; labels run from A to Z for positions 0 to 25.
        String character = String.valueOf((char) (97 + helper.getAdapterPosition()));

        helper.setText(R.id.tv_character, character.toUpperCase());
        tvCharacter.setTextColor(tvCharacter.getResources().getColor(R.color.font_dark_light));
        if (isShowChinese) {
            helper.setText(R.id.tv_answer, item.getChinese());
        } else {
            helper.setText(R.id.tv_answer, item.getEnglish());
        }
        // Before an answer, every option is grey. Each branch sets both text colours every time
        // because a recycled holder may still carry the previous row's colours.
        if (!item.isChoosed()) {
            llBg.setBackground(llBg.getResources().getDrawable(R.drawable.shape_small_corner4_grey_bg));
            tvAnswer.setTextColor(tvAnswer.getResources().getColor(R.color.font_dark_dark));
            tvCharacter.setTextColor(tvCharacter.getResources().getColor(R.color.font_dark_light));
        } else {
            if (item.isRight()) {
                llBg.setBackground(llBg.getResources().getDrawable(R.drawable.shape_small_corner4_green_bg));
                tvAnswer.setTextColor(tvAnswer.getResources().getColor(R.color.white));
                tvCharacter.setTextColor(tvCharacter.getResources().getColor(R.color.white));
            } else {
                // A wrong option turns red only if the user picked it; other wrong options keep
                // the unchosen grey look.
                if (item.isUserChoose()) {
                    llBg.setBackground(llBg.getResources().getDrawable(R.drawable.shape_small_corner4_red_btn_bg));
                    tvAnswer.setTextColor(tvAnswer.getResources().getColor(R.color.white));
                    tvCharacter.setTextColor(tvCharacter.getResources().getColor(R.color.white));
                } else {
                    llBg.setBackground(llBg.getResources().getDrawable(R.drawable.shape_small_corner4_grey_bg));
                    tvAnswer.setTextColor(tvAnswer.getResources().getColor(R.color.font_dark_dark));
                    tvCharacter.setTextColor(tvCharacter.getResources().getColor(R.color.font_dark_light));
                }
            }
        }
    }

    /**
     * 设置是否显示中文
     *
     * @param isShowChinese true 显示中文，false 显示英文
     */
    public void setShowChinese(boolean isShowChinese) {
        // Only stored here; rows already on screen keep their text until the adapter rebinds them,
        // for example through notifyDataSetChanged.
        this.isShowChinese = isShowChinese;
    }
}
