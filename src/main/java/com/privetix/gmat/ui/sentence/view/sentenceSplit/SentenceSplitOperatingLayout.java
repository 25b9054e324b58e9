/*
 * Builds a stack of SentenceSplitInputView slots, one for each Typelist, and passes their events
 * to one outer callback. setDataSource rebuilds the slots, gives each its index and the shared
 * listeners, and selects the first one. Each content change checks whether every slot holds text
 * and reports the result through showCommitEnable. The host controls selection and content by
 * index, and showAnswer reveals the result on all slots.
 */
package com.privetix.gmat.ui.sentence.view.sentenceSplit;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.privetix.common.utils.LogUtil;
import com.privetix.factory.data.sentence.Typelist;
import com.privetix.gmat.R;

import java.util.ArrayList;
import java.util.List;

public class SentenceSplitOperatingLayout extends FrameLayout {

    private LinearLayout parentView;
    private List<SentenceSplitInputView> sonViewList;
    /**
     * Forwards clear and focus events unchanged. Its own showCommitEnable does nothing, because
     * commit state is computed in inputContentChange instead.
     */
    SentenceSplitInputView.SplitInputCallBack inputCallBack = new SentenceSplitInputView.SplitInputCallBack() {
        @Override
        public void clearContent(int typeIndex) {
            if (mCallBack != null) {
                mCallBack.clearContent(typeIndex);
            }
        }

        @Override
        public void focusIndexChange(int typeIndex) {
            if (mCallBack != null) {
                mCallBack.focusIndexChange(typeIndex);
            }
        }

        @Override
        public void showCommitEnable(boolean enable) {

        }
    };
    private SentenceSplitInputView.SplitInputCallBack mCallBack;

    public void setCallBack(SentenceSplitInputView.SplitInputCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public SentenceSplitOperatingLayout(Context context) {
        this(context, null);
    }

    public SentenceSplitOperatingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SentenceSplitOperatingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated without a root, so nothing is shown until setDataSource attaches
        // parentView.
        View view = LayoutInflater.from(context).inflate(R.layout.include_sentence_split_center_layout, null);
        parentView = view.findViewById(R.id.parentView);
        sonViewList = new ArrayList<>();
    }

    public void setDataSource(List<Typelist> splits) {
        // parentView is detached from this view first so it can be added again at the end. A view
        // that still has a parent cannot be added to another.
        this.removeAllViews();
        parentView.removeAllViews();
        sonViewList.clear();
        // A null or empty list leaves this layout empty, with parentView detached.
        if (splits == null || splits.size() == 0) {
            return;
        }
        for (Typelist split : splits) {
            SentenceSplitInputView sonView = new SentenceSplitInputView(getContext());
            // indexOf returns the first match, so if the list holds the same entry twice, both
            // slots get the first entry's index.
            sonView.setType(split, splits.indexOf(split));
            sonView.setCallBack(inputCallBack, inputContentChange);
            sonViewList.add(sonView);
            LogUtil.logE("addView", "==");
            parentView.addView(sonView);
        }
        // The first slot starts selected. The list is not empty here because of the early return
        // above.
        SentenceSplitInputView sonView = sonViewList.get(0);
        sonView.notifyLayoutSelectedChange(true);
        this.addView(parentView);
    }

    public void showAnswer() {
        if (sonViewList == null) {
            return;
        }
        for (SentenceSplitInputView sonView : sonViewList) {
            sonView.showAnswer();
        }
    }

    /**
     * This only deselects. An index out of range is caught and its stack trace printed instead of
     * being thrown.
     */
    public void notifySonViewSelectedChange(int input) {
        try {
            SentenceSplitInputView sonView = sonViewList.get(input);
            sonView.notifyLayoutSelectedChange(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * index must fall within the slots built by the last setDataSource; otherwise get throws.
     */
    public void setContent(String content, int index) {
        if (sonViewList == null) {
            return;
        }
        SentenceSplitInputView sonView = sonViewList.get(index);
        sonView.setContent(content);
    }

    /**
     * Commit is enabled only when every slot has text. For example, three slots with one empty
     * report false, and once that slot gets text they report true.
     */
    private final SentenceSplitInputView.SplitInputContentChange inputContentChange = new SentenceSplitInputView.SplitInputContentChange() {
        @Override
        public void onChange() {
            boolean isEnable = true;
            for (SentenceSplitInputView sonView : sonViewList) {
                String content = sonView.getContent();
                if (TextUtils.isEmpty(content)) {
                    isEnable = false;
                }
            }
            if (mCallBack != null) {
                mCallBack.showCommitEnable(isEnable);
            }
        }
    };
}
