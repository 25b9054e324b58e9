/*
 * Centered popup that steps through a list of ads one at a time, loading each image from a fixed
 * host prefix plus the ad's image path. Closing or tapping an ad records it as shown through
 * HomeAdDataHelper, then moves to the next ad. After the last ad the listener's onClose runs and
 * the popup dismisses. Set the list and listener before showPop, because init loads the first
 * image and both click handlers index into imagePaths.
 */
package com.privetix.gmat.view.ad;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.privetix.common.utils.glide.ScaleTransformUtil;
import com.privetix.factory.data.maketest.MakeTestIndexData;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;

import java.util.ArrayList;
import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class HomeAdPop extends CenterPopupView {
    private Context context;
    private ImageView ivClose;
    private ImageView ivAd;
    private List<MakeTestIndexData.JumpBean> imagePaths = new ArrayList<>();
    private AiTipCallBack contentListener;
    private BasePopupView show;

    public HomeAdPop(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Index of the ad on screen; it only increases and is not reset when the popup is shown again.
     */
    private int showIndex = 0;

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ivClose = findViewById(R.id.iv_close);
        ivAd = findViewById(com.privetix.gmat.R.id.iv_tip);
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                deal();
            }
        });
        // The listener receives the current ad before deal advances the index, so onClickIndex
        // gets the tapped ad, not the next one.
        ivAd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentListener != null) {
                    contentListener.onClickIndex(imagePaths.get(showIndex));
                }
                deal();
            }
        });
    }

    @Override
    public void init() {
        super.init();
        // With an empty list no image is loaded.
        if (imagePaths.size()>0){
            loadImage(0);
        }
    }

    /**
     * 记录当前广告，并展示下一张或关闭
     */
    private void deal() {
        HomeAdDataHelper.saveShowAdRecord(imagePaths.get(showIndex));
        // Example with three ads: taps at index 0 and 1 load images 1 and 2, and a tap at index 2
        // equals size-1, so onClose runs and the popup dismisses.
        if (showIndex == imagePaths.size()-1) {
            if (contentListener != null) {
                contentListener.onClose();
            }
            dismiss();
        } else {
            showIndex = showIndex + 1;
            loadImage(showIndex);
        }
    }

    /**
     * 加载图片
     *
     * @param index
     */
    private void loadImage(int index) {
        // The stored image path is appended directly to the fixed host prefix to form the URL.
        Glide.with(getContext()).load("https://app-server.example" + imagePaths.get(index).getImage()).into(new
                ScaleTransformUtil(ivAd).getView());
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list are seen here.
     */
    public HomeAdPop setImagePaths(List<MakeTestIndexData.JumpBean> imagePaths) {
        this.imagePaths = imagePaths;
        return this;
    }

    public HomeAdPop setContentListener(AiTipCallBack contentListener) {
        this.contentListener = contentListener;
        return this;
    }

    public void showPop() {
        // Once built, the same popup is shown again without rebuilding the XPopup configuration.
        if (show != null) {
            //可以展示
            show();
            return;
        }
        // Outside touches and the back key are both disabled, so only the close icon or an ad tap
        // can advance or end the popup.
        show = new XPopup.Builder(context)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupType(PopupType.Center)
                .asCustom(this)
                .show();
    }

    @Override
    protected int getImplLayoutId() {
        return com.privetix.gmat.R.layout.pop_ad;
    }

    public interface AiTipCallBack {
        void onClickIndex(MakeTestIndexData.JumpBean jumpBean);

        void onClose();
    }
}
