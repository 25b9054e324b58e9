/*
 * Base screen for focus mocks: the layout holds a MockFocusBaseControlView that supplies the
 * toolbar, the timer and the content frame. initWidget finds that view, sets its mode from the
 * subclass's getUiModel, wires the back and collect callbacks, stores its content layout as
 * parentGroupView and only then calls initMockView, so subclasses can build into parentGroupView
 * there. Leaving the screen always goes through a quit popup that reports the quit to the server
 * before finishing. startCountTime drives a countdown on the toolbar that ends in onTimeOverNext;
 * the subscribe field holds it so it can be disposed.
 */
package com.privetix.gmat.activity.maketest.simulation.focus

import android.widget.RelativeLayout
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.common.rx.RxHelper
import com.privetix.common.utils.LogUtil
import com.privetix.common.utils.TimeUtil
import com.privetix.factory.base.BaseResult
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.MockHttpUtil
import com.privetix.factory.presenter.mock.SimulationUiModel
import com.privetix.gmat.R
import com.privetix.gmat.activity.maketest.simulation.mock.MockQuitPop
import com.privetix.gmat.activity.maketest.simulation.view.MockFocusBaseControlView
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.view.dialog.pop.MockToastClickPop
import io.reactivex.disposables.Disposable

/**
 * 所有重点模考都需要继承
 */
abstract class FocusEditionBaseActivity<P: BaseContract.Presenter> : BaseActivity<P>(){

    /**
     * Assigned in initWidget; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var baseControlView:MockFocusBaseControlView
        private set

    lateinit var parentGroupView:RelativeLayout
        private set

    /**
     * The running countdown, kept so that a restart or onDestroy can stop it.
     */
    var subscribe : Disposable? = null

    //模考新模式 使用高亮即 uimodel 为 HINT
    private val uiModel: SimulationUiModel = SimulationUiModel.HINT;

    /**
     * Only HINT and PRACTICE switch the control view's mode; any other value leaves its default
     * look.
     */
    abstract fun getUiModel(): SimulationUiModel

    /**
     * 点击收藏时回调，默认不处理
     */
    open fun onClickCollect(){

    }

    /**
     * Called once the countdown reaches 0; the default does nothing.
     */
    open fun onTimeOverNext(){
    }


    //剩余该秒数时弹出提示
    var limitSeconds = 5 * 60 //秒

    /**
     * 用于初始化模考/练习时的Ui、需要用这个方法初始化view
     */
    abstract fun initMockView()


    override fun getContentLayoutId(): Int {
        return R.layout.activity_mock_focus_base;
    }

    override fun getToolBarLayoutId(): Int {
        return 0;
    }

    override fun initWidget() {
        super.initWidget()
        baseControlView = findViewById(R.id.base_control_view);
        val uiModel = getUiModel();

        if( uiModel == SimulationUiModel.HINT ){
            //高亮模式
            baseControlView.showHintModel();
        } else if( getUiModel() == SimulationUiModel.PRACTICE ){
            baseControlView.showPracticeModel();
        }

        baseControlView.addClickListener(object : MockFocusBaseControlView.OnMockFocusControlListener{
            override fun onBack() {
                showQuite()
            }
            override fun onMenu() {
            }
            override fun onCollect() {
                onClickCollect();
            }
        })
        // This must come before initMockView, because subclasses place their views into
        // parentGroupView.
        parentGroupView = baseControlView.getContentLayout();
        initMockView()
    }

    /**
     * 弹出退出Dialog
     */
    private fun showQuite(){
        MockQuitPop(this).apply {
            // finish runs only in onSuccess, so if the quit request fails the user stays on the
            // mock.
            this.rightListener = android.view.View.OnClickListener {
                MockHttpUtil.mockQuit()
                    .subscribe(object : BaseObserver<BaseResult<*>>(){
                        override fun onSuccess(t: BaseResult<*>?) {
                            finish()
                        }
                    })
            }
        }.showPop()
    }

    /**
     * System back does not call super and goes to the quit popup instead.
     */
    override fun onBackPressed() {
        showQuite()
    }
    /**
     * 开始倒计时
     */
    fun startCountTime(showtime:Int ,isShowEndTip:Boolean){
        var hm = TimeUtil.getHM(showtime)
        baseControlView.setToolBarTime(hm)
        // Disposing the old countdown stops two timers from both updating the toolbar and both
        // calling onTimeOverNext.
        subscribe?.dispose()

        // Each emitted value is treated as the seconds left; bindToLifecycle ends the stream with
        // the activity's lifecycle.
        subscribe = RxHelper.countDown(showtime).compose(provider.bindToLifecycle()).subscribe{
            LogUtil.logD(this.javaClass.simpleName, "时间是 " + TimeUtil.getHM(it))
            val time = TimeUtil.getHM(it)
            baseControlView.setToolBarTime(time)
            // The warning shows only when isShowEndTip is set and the value equals limitSeconds
            // exactly, which is 300 by default; its text is fixed and does not follow
            // limitSeconds.
            if(it==0){
                onTimeOverNext()
            }else if(isShowEndTip&&it==limitSeconds){
                MockToastClickPop(this,"模考时间还剩最后五分钟！").showPop()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This disposes the countdown here too, so a running timer stops with the screen.
        subscribe?.dispose()
    }


}
