/*
 * Centered popup that shows a reward text and can close itself after a countdown. Callers chain
 * setTipText and autoDismiss before showPop. Text set before onCreate is held in jifen and applied
 * once the view is found. The first showPop builds the popup through XPopup and keeps the result,
 * and later calls reuse it.
 */
package com.privetix.gmat.activity.sign;

import android.content.Context;

import butterknife.BindView;

import com.privetix.common.rx.RxHelper;
import com.privetix.gmat.R;
import com.privetix.gmat.view.font.StrokeTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupType;

import io.reactivex.functions.Consumer;

public class ShareSuccessPop extends BasePopupView {
  private Context context;
  private BasePopupView show;
  private String jifen = "";
  private boolean isAutoDismiss;
  @BindView(R.id.tv_share_jifen)
  StrokeTextView tvShareJifen;

  public ShareSuccessPop(Context context) {
    super(context);
    this.context = context;
  }

  @Override
  protected int getPopupLayoutId() {
    return R.layout.layout_share_success;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    // Looks the view up directly, because setTipText may have run before the view existed and only
    // stored the text.
    tvShareJifen = findViewById(R.id.tv_share_jifen);
    tvShareJifen.setText(jifen);
  }

  @Override
  protected void initPopupContent() {
    super.initPopupContent();
    // With auto-dismiss on, the popup closes when RxHelper.countDown(2) emits 0. With it off, the
    // popup stays open until it is dismissed some other way.
    if (isAutoDismiss) {
      RxHelper.countDown(2).subscribe(new Consumer<Integer>() {
        @Override
        public void accept(Integer integer) throws Exception {
          if (integer == 0) {
            dismiss();
          }
        }
      });
    }
  }

  public ShareSuccessPop setTipText(String jifen) {
    this.jifen = jifen;
    if (tvShareJifen != null) {
      tvShareJifen.setText(jifen);
    }
    return this;
  }

  public ShareSuccessPop autoDismiss(boolean isAutoDismiss) {
    this.isAutoDismiss = isAutoDismiss;
    return this;
  }

  /**
   * show holds the popup view returned by the builder. Once it is set, later calls only call
   * show() again instead of building another popup.
   */
  public void showPop() {
    if (show != null) {
      show();
    } else {
      show = new XPopup.Builder(context)
              .autoOpenSoftInput(false)
              .popupType(PopupType.Center)
              .asCustom(this)
              .show();
    }
  }
}
