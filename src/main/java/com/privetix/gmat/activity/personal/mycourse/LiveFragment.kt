/*
 * Form for joining a live classroom by room number, password and nickname. initData fills the
 * nickname from the logged-in user and wires the enter button. lazyData later clears the nickname
 * after logout, or refills it only when it is empty.
 */
package com.privetix.gmat.activity.personal.mycourse

import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.persistence.Account
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseFragment
import com.privetix.player.live.ui.LiveRoomActivity

import kotlinx.android.synthetic.main.fragment_live.*

class LiveFragment : BaseFragment<BaseContract.Presenter>(){
    override fun getContentLayoutId(): Int {
        return R.layout.fragment_live
    }
    override fun initWidget(root: View?) {
        super.initWidget(root)
    }
    override fun lazyData() {
        super.lazyData()
        // After logout the nickname is cleared so the previous user's name is not reused.
        if (!Account.isLogin()){
            etNickName.setText("")
        }else{
            if(etNickName != null) {
                // A nickname typed by the user is kept; only an empty field is refilled from the
                // account.
                if (TextUtils.isEmpty(etNickName.getText().toString())) {
                    etNickName.setText(Account.getUser().getNickname())
                }
            }
        }
    }


    override fun initData() {
        super.initData()
        // The nickname is prefilled only when there is a user.
        if (null != Account.getUser()){
            etNickName.setText(Account.getUser().getNickname())
        }
        // The fields are checked in order: room number, then password, then nickname. The first
        // empty one shows a toast and stops the launch.
        tvEnter.setOnClickListener(View.OnClickListener {if (TextUtils.isEmpty(etRoomId.text.toString())){
            ToastUtils.showShort("请输入教室号")
        } else if (TextUtils.isEmpty(etPassword.text.toString())){
            ToastUtils.showShort("请输入口令")


        } else if (TextUtils.isEmpty(etNickName.text.toString())){
            ToastUtils.showShort("昵称不能为空")
        }else{
            var nick = etNickName.text.toString()
            var roomId = etRoomId.text.toString()
            var pass = etPassword.text.toString()
            // The trimmed-free field text is passed as typed to the live room screen.
            LiveRoomActivity.launcherLiveActivity(context,nick,roomId,pass)
        }



        })

    }
}
