/*
 * Puts a VIP badge over an avatar ImageView, chosen by a per-user type that is read from a
 * process-wide cache or fetched from the server. Create the helper with target(), set uid(), then
 * call apply(). updateAvatarStatus queues a rewrite that replaces the avatar with a tagged
 * RelativeLayout, taking the avatar's old slot, id and layout params and holding the avatar plus a
 * badge ImageView. Later calls for the same avatar find that tag on its parent and only swap the
 * badge image.
 */
package com.privetix.gmat.helper

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.accout.VipAvatarBean
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil
import com.privetix.gmat.R

class VipAvatarHelper {

    private lateinit var imgAvatar: ImageView
    /**
     * A null uid becomes the text "null" through toString().
     */
    private var uid: String = ""

    fun uid(uid: Any?): VipAvatarHelper {
        this.uid = uid.toString()
        return this
    }

    fun apply() {
        // A cache hit skips the request and applies the stored type directly.
        if (cache.containsKey(uid)) {
            val type = cache[uid]!!
            updateAvatarStatus(type)
            return
        }
        HttpUtil.getUsetAvatarType(uid)
            .subscribe(object : BaseObserver<BaseResult<VipAvatarBean>>() {
                override fun onSuccess(result: BaseResult<VipAvatarBean>?) {
                    val photo = result!!.data.photo
                    val uid = result.data.uid
                    // The cache key is the uid returned by the server, not the one passed to
                    // uid().
                    cache[uid] = photo
                    updateAvatarStatus(photo)
                }
            })
    }


    /**
     * 更新用户的头像状态
     *
     */
    private fun updateAvatarStatus(type: Int) {

        // Queues the rewrite on the view's UI thread. The badge size below comes from
        // imgAvatar.width and height, which stay 0 until the view has been laid out.
        imgAvatar.post {

            // Types 2 and 3 select the two badge images. Any other type gives 0, which leaves the
            // badge view without an image.
            val iconResId = when (type) {
                2 -> {
                    R.mipmap.mine_cro_a
                }
                3 -> {
                    R.mipmap.mine_cro_b
                }
                else -> {
                    0
                }
            }

            val context = imgAvatar.context
            // 1. 得到头像原来的父布局
            val oldParent = imgAvatar.parent as ViewGroup
            // 允许子 View 超出父布局的边界
            oldParent.clipChildren = false
            oldParent.clipToPadding = false

            // After the first wrap the avatar's parent is the tagged wrapper, so repeat calls only
            // change the badge.
            if (oldParent.tag == TAG_VIEW_GROUP) {
                val icon = oldParent.findViewWithTag<ImageView>(TAG_VIP_ICON)
                icon.setImageResource(iconResId)
                return@post
            }
            // 3. 把头像从原来的父布局中移除，记住移除的位置
            val index = oldParent.indexOfChild(imgAvatar)
            oldParent.removeView(imgAvatar)
            // 4. 复制头像原来的 LayoutParams，给新的父布局使用
            val oldLayoutParams = if (oldParent is RelativeLayout) {
                val params = imgAvatar.layoutParams as RelativeLayout.LayoutParams
                val layoutParams = RelativeLayout.LayoutParams(params)
                layoutParams
            } else if (oldParent is LinearLayout) {
                val params = imgAvatar.layoutParams as LinearLayout.LayoutParams
                LinearLayout.LayoutParams(params)
            } else if (oldParent is ConstraintLayout) {
                val params = imgAvatar.layoutParams as ConstraintLayout.LayoutParams
                ConstraintLayout.LayoutParams(params)
            } else {
                val params = imgAvatar.layoutParams
                ViewGroup.LayoutParams(params)
            }
            // 5. 创建新的父布局 —— 用来存放我们的头像以及VIP标志
            val newParent = RelativeLayout(context).apply {
                // The wrapper reuses the avatar's id, so sibling rules or constraints that refer
                // to it now point at the wrapper.
                id = imgAvatar.id
                clipChildren = false
                clipToPadding = false
                layoutParams = oldLayoutParams
                tag = TAG_VIEW_GROUP
            }

            // 6. 创建 VIP 图标
            val vipParams =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The badge is 80% of the avatar's size, so a 100×100 px avatar gets an 80×80
                    // px badge.
                    width = (imgAvatar.width * 0.8).toInt()
                    height = (imgAvatar.height * 0.8).toInt()
                }

            val vipFlag = ImageView(context).apply {
                tag = TAG_VIP_ICON
                setImageResource(iconResId)
                isClickable = false
                layoutParams = vipParams
                // For a 100 px avatar the badge shifts about 38.5 px right and 38.5 px up, partly
                // outside the wrapper. Clipping is turned off so that part still draws.
                x = x + imgAvatar.width / 2.6f
                y = -imgAvatar.height / 2.6f
            }
            // 7. 重置一下头像原来的 LayoutParams
            val avatarParams = RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Inside the wrapper the avatar fills the width and takes its height from its content.
            imgAvatar.layoutParams = avatarParams
            // 8. 将头像和VIP标志添加到新父布局中
            newParent.addView(imgAvatar)
            newParent.addView(vipFlag)
            // 9. 将新父布局添加到头像的原父布局中
            oldParent.addView(newParent, index)
        }
    }

    companion object {

        private const val TAG_VIEW_GROUP = 123456
        private const val TAG_VIP_ICON = 654321
        /**
         * Shared by every instance for the life of the process, with no eviction.
         */
        private val cache = mutableMapOf<String, Int>()

        fun target(imgAvatar: ImageView): VipAvatarHelper {
            val helper = VipAvatarHelper()
            helper.imgAvatar = imgAvatar
            return helper
        }
    }
}
