/*
 * Shows the detail page of an invitation activity and lets the user either sign up or share a
 * poster. initBefore reads the id from the intent. initWidget wires the buttons and fetches the
 * contact id for the left button. initData asks the presenter for the detail, which comes back
 * through setData. setData stores the server's sign value in signType, which the right button
 * reads on each click. A successful sign-up arrives in signSuccess, which reloads the detail.
 */
package com.privetix.gmat.fission.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.blankj.utilcode.util.ImageUtils
import com.privetix.common.common.share.bean.ShareBean
import com.privetix.common.common.widget.RoundImageView
import com.privetix.common.utils.FileUtil
import com.privetix.common.utils.ScreenShotUtil
import com.privetix.common.utils.glide.GlideUtil
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.fission.FissionActivityDetailBean
import com.privetix.factory.data.login.WechatInfoBean
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpBBSUtil
import com.privetix.factory.persistence.Account
import com.privetix.factory.presenter.fission.FissionActivityDetailConstruct
import com.privetix.factory.presenter.fission.FissionActivityDetailPresenter
import com.privetix.gmat.R
import com.privetix.gmat.activity.login.LoginAndRegistActivity
import com.privetix.gmat.activity.login.LoginFlag
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.base.NormalCallBack
import com.privetix.gmat.fission.pop.FissionPastTimerPop
import com.privetix.gmat.fission.pop.FissionSignSuccessPop
import com.privetix.gmat.view.dialog.NormalShareDialog
import com.privetix.gmat.view.dialog.TipOpenWechatDialog
import com.privetix.gmat.view.web.CommenWebView

/**
 * 功能描述：裂变活动详情
 */
class FissionActivityDetailActivity : BaseActivity<FissionActivityDetailConstruct.Presenter>(), FissionActivityDetailConstruct.View {
    /**
     * Read from the intent extra; stays 0 when the extra is missing.
     */
    private var contentId = 0
    private var signType = 0 // 0=去报名 1=分享给好友
    /**
     * Contact id shown by the left button's dialog, filled in asynchronously by the request in
     * initWidget.
     */
    private var weChat = ""

    companion object {

        /**
         * Entry point for other screens: passes the activity id as the "contentId" extra that
         * initBefore reads.
         */
        fun show(context: Context, contentId: Int) {
            val intent = Intent(context, FissionActivityDetailActivity::class.java)
            intent.putExtra("contentId", contentId)
            context.startActivity(intent)
        }
    }

    override fun initPresenter(): FissionActivityDetailConstruct.Presenter {
        return FissionActivityDetailPresenter(this)
    }

    override fun initBefore() {
        super.initBefore()
        contentId = intent.getIntExtra("contentId", contentId)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_fission_activity_detail
    }

    override fun getToolBarLayoutId(): Int {
        return 0
    }

    override fun initWidget() {
        super.initWidget()

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.ly_btn_left).setOnClickListener {
            val tipOpenWechatDialog = TipOpenWechatDialog()
            // If the request in initWidget has not succeeded yet, the dialog receives whatever
            // weChat still holds.
            tipOpenWechatDialog.setChat(weChat)
            tipOpenWechatDialog.showDialog(supportFragmentManager)
        }

        findViewById<LinearLayout>(R.id.ly_btn_right).setOnClickListener {
            // Logged-out users are sent to login instead of signing up or sharing.
            if (Account.isLogin()) {
                if (signType == 0){
                    mPresenter.sign(contentId)
                }else if (signType == 1){
                    val ma = findViewById<ImageView>(R.id.iv_ma)
                    // The QR code must be drawn into iv_ma before the screenshot below so that the
                    // captured poster includes it. It is 160 px and black, uses the avatar bitmap
                    // as its centre logo, and encodes the user's uid and this contentId.
                    ma.setImageBitmap(
                        QRCodeEncoder.syncEncodeQRCode(
                            "https://api.site.example/app/html/share-active?uid=" + Account.getUid() +"&contentId=" + contentId,
                            160, Color.BLACK,ImageUtils.view2Bitmap(findViewById<RoundImageView>(R.id.iv_head))
                        )
                    )

                    // Captures the share layout as a bitmap. The same bitmap is both saved to a
                    // file for the image path and passed directly to the share dialog.
                    val viewBitmap: Bitmap = ScreenShotUtil.getViewBitmap(findViewById<ConstraintLayout>(R.id.ly_share_fission_img))

                    val shareBean = ShareBean()
                    shareBean.setShareType(1)
                    shareBean.setText("示例应用")
                    shareBean.setTitle("示例应用")
                    shareBean.setImagePath(FileUtil.saveBitmap(viewBitmap))
                    shareBean.setBitmap(viewBitmap)
                    val normalShareDialog = NormalShareDialog()
                    normalShareDialog.setShareInfo(shareBean)
                    normalShareDialog.showDialog(supportFragmentManager)
                }
            } else {
                LoginAndRegistActivity.show(this, LoginFlag.APP_INNER)
            }
        }

        // weChat is written only on success; a failed request leaves it unchanged.
        if (TextUtils.isEmpty(weChat)){
            HttpBBSUtil.getWeChat().subscribe(object : BaseObserver<BaseResult<WechatInfoBean>>(){
                override fun onSuccess(t: BaseResult<WechatInfoBean>) {
                    weChat = t.getData().chat
                }
            })
        }

    }

    override fun initData() {
        super.initData()
        mPresenter.getData(contentId)
    }

    override fun setData(data: FissionActivityDetailBean) {
        // Hidden first on every load, so a reload whose data has no users does not leave the
        // previous list visible; only showInvitedUserUI shows it again.
        findViewById<ConstraintLayout>(R.id.invited_layout).visibility = View.GONE
        GlideUtil.load(
            "https://site.example" + data.banner,
            findViewById<ImageView>(R.id.iv_banner)
        )
        findViewById<TextView>(R.id.tv_name).text = data.contenttitle
        findViewById<TextView>(R.id.activeName).text = data.contenttitle


        findViewById<CommenWebView>(R.id.web_content).setText(data.contenttext,"https://site.example/")

        // Stored so the right button's click handler can choose between signing up and sharing
        // without another request.
        signType = data.sign
        if (signType == 0){
            findViewById<TextView>(R.id.tv_btn_right).text = "立即报名"
        }else{
            var drawableLeft = ContextCompat.getDrawable(this, R.mipmap.ic_share_white)

            // setCompoundDrawables draws nothing without bounds, so the icon is first given its
            // minimum size.
            drawableLeft!!.setBounds(0, 0, drawableLeft!!.getMinimumWidth(), drawableLeft!!.getMinimumHeight())
            findViewById<TextView>(R.id.tv_btn_right).text = "分享给好友"
            findViewById<TextView>(R.id.tv_btn_right).setCompoundDrawables(drawableLeft,null,null,null)

            // The invited list appears only in share mode, and only when the user list is non-null
            // and non-empty.
            if(data.user != null && data.user!!.size > 0 ){
                showInvitedUserUI(data.user!!)
            }
        }

        // 是否开课
        if (data.past != null){
            // Only a value of 1 opens the pop; null or any other value leaves the page as is.
            // Closing the pop finishes the activity.
            if (data.past ==1){
                val pastTimerPop = FissionPastTimerPop(this, object : NormalCallBack {
                    override fun onSuccess(o: Any?) {//关闭
                        finish()
                    }

                    override fun onFail() {}
                })
                pastTimerPop.showPop() // 已开课
            }
        }
    }

    override fun signSuccess() {
        val fissionSignSuccessPop = FissionSignSuccessPop(this)
        fissionSignSuccessPop.showPop()

        // Reloads the detail so that signType and the button label follow the server's new state.
        mPresenter.getData(contentId)
    }

    /**
     * Builds a fresh horizontal list and adapter on each call. The count label uses the size of
     * userList; for example, three users show 共3人.
     */
    fun showInvitedUserUI(userList: List<FissionActivityDetailBean.UserBean>) {
        findViewById<ConstraintLayout>(R.id.invited_layout).visibility = View.VISIBLE
        findViewById<TextView>(R.id.invited_success_num).text = "共" + userList.size+"人"
        findViewById<RecyclerView>(R.id.invited_success_user).layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false)
        val fissionInviteUserAdapter = FissionInviteUserAdapter()
        fissionInviteUserAdapter.setNewData(userList)
        findViewById<RecyclerView>(R.id.invited_success_user).adapter = fissionInviteUserAdapter
    }

}
