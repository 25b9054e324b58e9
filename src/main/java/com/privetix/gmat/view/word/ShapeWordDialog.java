/*
 * Shows a similar word in a centered popup. setKeyWords stores the word, clears any earlier
 * details and binds at once, then an HTTP lookup fills wordInfo and binds again. bind writes to
 * the views only after initPopupContent has found them, and initPopupContent calls bind itself, so
 * setKeyWords may run before or after the popup is first displayed. The phonetic line and the play
 * button appear only when the lookup returned those fields.
 */
package com.privetix.gmat.view.word;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.privetix.common.utils.audio.helper.MediaPlayerHelp;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.word.WordDetailInfo;
import com.privetix.factory.data.word.WordInfoBean;
import com.privetix.factory.data.word.WordQueryData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.R;

/**
 * Popup for a word that looks like the one studied: shows the word at once, then its phonetic and
 * translation as looked up online, with a button to hear it.
 */
public class ShapeWordDialog extends CenterPopupView {
    /**
     * Popup handle built by the first showPop call; later calls reshow it instead of building
     * another one.
     */
    private BasePopupView show;
    private WordDetailInfo.SimilarWords keyWords;
    /**
     * Looked-up details for keyWords. It stays null until the lookup for the current word
     * succeeds, and while it is null the phonetic, translation and play button are hidden.
     */
    private WordInfoBean wordInfo;
    private TextView tvWord;
    private TextView tvPhonetic;
    private TextView tvTranslate;
    private ImageView ivPlay;

    public ShapeWordDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_shape_word;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvWord = findViewById(R.id.tvShapeWord);
        tvPhonetic = findViewById(R.id.tvShapeWordPhonetic);
        tvTranslate = findViewById(R.id.tvShapeWordTranslate);
        ivPlay = findViewById(R.id.ivShapeWordPlay);
        ivPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Audio plays only when the lookup gave a non-empty US audio path; otherwise the
                // tap does nothing.
                if (wordInfo != null && !TextUtils.isEmpty(wordInfo.getUs_audio())) {
                    MediaPlayerHelp.getInstance().setPath(wordInfo.getUs_audio(), true);
                }
            }
        });
        // Covers the case where setKeyWords ran before the views existed, because its own bind
        // returned early then.
        bind();
    }

    /**
     * The word to show; its details are looked up again for every word.
     */
    public void setKeyWords(WordDetailInfo.SimilarWords keyWords) {
        this.keyWords = keyWords;
        // Cleared before binding so the previous word's phonetic, translation and audio are not
        // shown beside the new word while its lookup is pending.
        this.wordInfo = null;
        bind();
        // Captured in a local so that the answer can be matched against whichever word is shown
        // when it arrives.
        final String word = keyWords.getWord();
        HttpUtil.getWordInfo(word).subscribe(new BaseObserver<BaseResult<WordQueryData>>() {
            @Override
            protected void onSuccess(BaseResult<WordQueryData> result) {
                // A late answer for a word no longer shown is dropped.
                if (ShapeWordDialog.this.keyWords == null || !TextUtils.equals(word, ShapeWordDialog.this.keyWords.getWord())) {
                    return;
                }
                // A failed result or missing data leaves wordInfo null, so the word stays shown on
                // its own.
                if (result.isSuccess() && result.getData() != null) {
                    wordInfo = result.getData().getWords();
                    bind();
                }
            }
        });
    }

    private void bind() {
        // tvWord is null until initPopupContent runs, and without keyWords there is nothing to
        // show.
        if (tvWord == null || keyWords == null) {
            return;
        }
        tvWord.setText(keyWords.getWord());
        boolean hasPhonetic = wordInfo != null && !TextUtils.isEmpty(wordInfo.getPhonetic_us());
        // With a phonetic such as abc, the line reads the fixed prefix followed by /abc/. When the
        // phonetic is empty the line gets empty text and GONE, so no blank row takes space.
        tvPhonetic.setText(hasPhonetic ? "美 /" + wordInfo.getPhonetic_us() + "/" : "");
        tvPhonetic.setVisibility(hasPhonetic ? VISIBLE : GONE);
        tvTranslate.setText(wordInfo == null ? "" : wordInfo.getTranslate());
        ivPlay.setVisibility(wordInfo != null && !TextUtils.isEmpty(wordInfo.getUs_audio()) ? VISIBLE : GONE);
    }

    public void showPop() {
        if (show == null) {
            show = new XPopup.Builder(getContext()).asCustom(this).show();
        } else {
            show.show();
        }
    }
}
