/*
 * Shows a popup that touching outside and the back key cannot close, and runs a five-second
 * countdown that updates a number and a circular progress view. When the count reaches zero it
 * reports true to the callback and dismisses itself. Detaching from the window disposes the timer
 * subscription.
 */
package com.privetix.gmat.fission.pop

import android.content.Context
import android.widget.TextView
import com.privetix.common.rx.trans.SchedulerTransformer
import com.privetix.gmat.R
import com.privetix.gmat.base.NormalCallBack
import com.privetix.gmat.view.CircularProgressView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupType
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class FissionPastTimerPop(context: Context, val callBack: NormalCallBack) : CenterPopupView(context) {

    private var show: BasePopupView? = null

    private var disposable: Disposable? = null

    fun showPop() {
        if (show != null) show()
        else show = XPopup.Builder(context).autoOpenSoftInput(false)
                .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .popupType(PopupType.Bottom)
                .asCustom(this).show()
    }

    override fun getImplLayoutId(): Int = R.layout.pop_fission_past_timer

    override fun initPopupContent() {
        super.initPopupContent()
        countDown()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.dispose()
    }

    private fun countDown() {
        // Ticks every millisecond, and each tick index n becomes 5000 - n, so values run down from
        // 5000. The subscriber stops the stream once 0 arrives.
        disposable = Observable.interval(1, TimeUnit.MILLISECONDS)
                .take(6000)
                .flatMap {
                    Observable.just(5000 - it.toInt())
                }
                .compose(SchedulerTransformer())
                .subscribe {
                    // Only every tenth value updates the views. At 2500 the text shows 2 (integer
                    // division) and progress is (5000 - 2500) / 50 = 50; at 0 the text shows 0 and
                    // progress is 100.
                    if (it % 10 == 0) {
                        findViewById<TextView>(R.id.tv_time).text = (it / 1000).toString()
                        val progress = findViewById<CircularProgressView>(R.id.progress)
                        progress.setProgress((5000 - it) / 50)
                        if (it == 0) {
                            disposable?.dispose()
                            callBack.onSuccess(true)
                            dismiss()
                        }
                    }
                }
    }
}
