/*
 * Puts a VIP flag over an avatar ImageView, using a per-user type read from a process-wide cache
 * or fetched with the uid. Create the helper with target(), which captures the view and its
 * context, set uid(), then call apply(). updateUserVipFlagStatus runs a fixed sequence of private
 * steps: it finds the parent and lifts the avatar out of its slot. It then copies the layout
 * params and builds a tagged wrapper and a flag view, and finally puts both back where the avatar
 * was. When a wrapper already exists, detected by its tag, only the flag image is replaced.
 */
package com.privetix.gmat.helper

import android.content.Context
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

class VipFlagHelper {

    /**
     * Taken from the avatar in target(); createNewParent and createVipFlag use it to build views.
     */
    private lateinit var context: Context
    private lateinit var avatar: ImageView
    private var uid: String = ""

    fun uid(uid: Any?): VipFlagHelper {
        this.uid = uid.toString()
        return this
    }

    fun apply() {
        // A cache hit rewrites inside this posted task. A miss starts a request, and the rewrite
        // then runs later from the observer callback, outside this task.
        avatar.post {
            if (cache.containsKey(uid)) {
                val type = cache[uid]!!
                updateUserVipFlagStatus(type)
            } else {
                getUserVipStatusFromServer(uid)
            }
        }
    }

    /**
     * 根据用户 UID 获取用户 VIP 信息
     */
    private fun getUserVipStatusFromServer(uid: String) {
        HttpUtil.getUsetAvatarType(uid).subscribe(object :
            BaseObserver<BaseResult<VipAvatarBean>>() {
            override fun onSuccess(result: BaseResult<VipAvatarBean>?) {
                val photo = result!!.data.photo
                val uid = result.data.uid
                // The cache key is the uid returned by the server, not the one passed to uid().
                cache[uid] = photo
                updateUserVipFlagStatus(photo)
            }
        })
    }

    /**
     * 更新用户的头像状态
     *
     */
    private fun updateUserVipFlagStatus(vipType: Int) {

        // 0 for types other than 2 and 3, which leaves the flag view without an image.
        val vipFlagResId = getVipFlagResId(vipType)

        // 1. 得到头像原来的父布局
        val avatarOldParent = getAvatarOldParent(avatar)
        // 2. 允许子 View 超出父布局的边界
        disableOldParentClipChildrenAndPadding(avatarOldParent)

        // Once wrapped, the avatar's parent is the tagged wrapper, so the avatar is never wrapped
        // twice.
        if (isNewParentExisted(avatarOldParent)) {
            val vipFlag = avatarOldParent.findViewWithTag<ImageView>(TAG_VIP_FLAG)
            vipFlag.setImageResource(vipFlagResId)
            return
        }

        // 3. 把头像从原来的父布局中移除，记住移除的位置
        val index = removeAvatarFromOldParent(avatar, avatarOldParent)
        // 4. 复制头像原来的 LayoutParams，给新的父布局使用
        val oldLayoutParams = getAvatarLayoutParams(avatar, avatarOldParent)
        // 5. 创建新的父布局 —— 用来存放我们的头像以及VIP标志
        val newParent = createNewParent(oldLayoutParams, avatar)
        // 6. 创建 VIP 标志
        val vipFlag = createVipFlag(vipFlagResId, avatar)
        // 7. 重置一下头像原来的 LayoutParams
        setNewLayoutParamsForAvatar(avatar)
        // 8. 将头像和VIP标志添加到新父布局中
        newParent.addView(avatar)
        // The avatar is added before the flag because later children draw on top, which keeps the
        // flag above the avatar.
        newParent.addView(vipFlag)
        // 9. 将新父布局添加到头像的原父布局中
        avatarOldParent.addView(newParent, index)
    }

    /**
     * 获取头像的父布局
     * @param avatar 头像
     * @return 头像的父布局
     */
    private fun getAvatarOldParent(avatar: ImageView) = avatar.parent as ViewGroup

    /**
     * 允许子 View 超出父布局的边界
     */
    private fun disableOldParentClipChildrenAndPadding(oldParent: ViewGroup) {
        oldParent.clipChildren = false
        oldParent.clipToPadding = false
    }

    /**
     * 是否新父布局存在
     */
    private fun isNewParentExisted(oldParent: ViewGroup) = oldParent.tag == TAG_NEW_PARENT

    /**
     * 把头像从原父布局中移除
     */
    private fun removeAvatarFromOldParent(avatar: ImageView, oldParent: ViewGroup): Int {
        val index = oldParent.indexOfChild(avatar)
        // The index is read before removal, so the wrapper can be inserted at the same position
        // among its siblings.
        oldParent.removeView(avatar)
        return index
    }

    /**
     * 按原父布局的类型复制头像的 LayoutParams
     */
    private fun getAvatarLayoutParams(avatar: ImageView, oldParent: ViewGroup): ViewGroup.LayoutParams =
        when (oldParent) {
            is RelativeLayout -> {
                // Copying in the parent's own params type keeps relative rules, weights or
                // constraints for the wrapper.
                val params = avatar.layoutParams as RelativeLayout.LayoutParams
                RelativeLayout.LayoutParams(params)
            }
            is LinearLayout -> {
                val params = avatar.layoutParams as LinearLayout.LayoutParams
                LinearLayout.LayoutParams(params)
            }
            is ConstraintLayout -> {
                val params = avatar.layoutParams as ConstraintLayout.LayoutParams
                ConstraintLayout.LayoutParams(params)
            }
            else -> {
                val params = avatar.layoutParams
                // For unknown parents, margins are kept when present; otherwise only width and
                // height are copied.
                if (params is ViewGroup.MarginLayoutParams) ViewGroup.MarginLayoutParams(params)
                else ViewGroup.LayoutParams(params)
            }
        }

    /**
     * 创建新的父布局 —— 用来存放我们的头像以及 VIP 标志
     */
    private fun createNewParent(
        oldLayoutParams: ViewGroup.LayoutParams,
        avatar: ImageView
    ): ViewGroup {
        // A ConstraintLayout parent gets a ConstraintLayout wrapper. Every other parent, a
        // LinearLayout included, gets a RelativeLayout so the flag can overlap the avatar.
        val newParent: ViewGroup = when (oldLayoutParams) {
            is LinearLayout.LayoutParams -> RelativeLayout(context)
            is ConstraintLayout.LayoutParams -> ConstraintLayout(context)
            else -> RelativeLayout(context)
        }
        // 让新父布局使用头像的 id
        newParent.id = avatar.id
        // 孩子允许超出“爸爸”的边界
        newParent.clipChildren = false
        newParent.clipToPadding = false
        // 让新父布局使用头像原来的 LayoutParams
        newParent.layoutParams = oldLayoutParams
        // 给新父布局一个 tag —— 判断当前 ImageView 是否已经被新父布局包裹过
        newParent.tag = TAG_NEW_PARENT
        // The wrapper carries the avatar's id, params and tag, so it stands in the avatar's old
        // slot.
        return newParent
    }

    /**
     * 创建 VIP 标志
     */
    private fun createVipFlag(vipFlagResId: Int, avatar: ImageView): ImageView {
        val vipFlagParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // The flag is 80% of the avatar's size, so a 120×120 px avatar gets a 96×96 px flag.
            width = (avatar.width * 0.8).toInt()
            height = (avatar.height * 0.8).toInt()
        }

        val vipFlag = ImageView(context).apply {
            tag = TAG_VIP_FLAG
            isClickable = false
            layoutParams = vipFlagParams
            // For a 120 px avatar the flag shifts about 46 px right and 46 px up, past the
            // wrapper's edge. Clipping is turned off on both parents so that part still draws.
            x = x + avatar.width / 2.6f
            y = -avatar.height / 2.6f
            setImageResource(vipFlagResId)
        }
        return vipFlag
    }

    /**
     * 重置一下头像原来的 LayoutParams
     */
    private fun setNewLayoutParamsForAvatar(avatar: ImageView) {
        // This runs after getAvatarLayoutParams has copied the original params, so replacing them
        // here does not affect the wrapper.
        avatar.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
    }

    private fun getVipFlagResId(type: Int) = when (type) {
        2 -> {
            R.mipmap.mine_cro_a
        }
        3 -> {
            R.mipmap.mine_cro_b
        }
        else -> 0
    }

    companion object {
        private const val TAG_NEW_PARENT = "TAG_NEW_PARENT"
        private const val TAG_VIP_FLAG = "TAG_VIP_FLAG"
        /**
         * Shared by every instance for the life of the process, with no eviction.
         */
        private val cache = mutableMapOf<String, Int>()

        /**
         * context comes from the avatar itself, so no separate Context needs to be passed.
         */
        fun target(avatar: ImageView) = VipFlagHelper().also {
            it.avatar = avatar
            it.context = avatar.context
        }
    }
}
