/*
 * Shows the outcome of a word session, with the pack name and recited or total count, and sends
 * the user on to reciting, review or closing. It takes the session info and the category id from
 * the intent, then reads the info's `type` when Continue is tapped. Each path that starts another
 * screen also finishes this one.
 */
package com.privetix.gmat.activity.word

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.privetix.common.common.app.Activity
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.common.utils.LogUtil
import com.privetix.factory.data.word.PackInfoBean
import com.privetix.factory.persistence.sp.IdentSPUtil
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity
import kotlinx.android.synthetic.main.activity_word_result.*

class WordResultActivity:BaseActivity<BaseContract.Presenter>() {
    // Session info deserialized from the "data" extra; while it is null, Continue does nothing.
    private var infoBean:PackInfoBean.WordReciteInfo ?= null

    private var catId:String ?= null
    override fun initArgs(bundle: Bundle?): Boolean {
        infoBean = intent.getSerializableExtra("data") as PackInfoBean.WordReciteInfo?
        catId = intent.getStringExtra("catId")
        return super.initArgs(bundle)
    }

    override fun getContentLayoutId(): Int = R.layout.activity_word_result

    override fun initWidget() {
        super.initWidget()
        btnContinue.setOnClickListener {
            infoBean?.let {
                // Types 2 and 4 both go on reciting, 3 goes to review, and any other value closes
                // the screen.
                if (it.type == 2){//继续背诵
                    goToRecite(it)
                }else if (it.type == 4){ //背诵单词模式
                    goToRecite(it)
                }else if (it.type == 3){//复习模式
                    goToReview(it)
                }else{//背诵完成
                    finish()
                }
            }

        }
        btnRest.setOnClickListener {
            finish()
        }
        // The pack label is shown only when a category id was passed; it uses the stored pack
        // whose categoryId matches, and if several match the last one wins.
        if (catId.isNullOrEmpty()){
            tvPackName.visibility = View.GONE
        }else{
            IdentSPUtil.getWordPackInfo().forEach {
                if (it.categoryId == catId){
                    tvPackName.text = "${it.name}(${infoBean?.userRecite}/${infoBean?.wordsNum})"
                }
            }
        }
    }

    private fun goToRecite(item:PackInfoBean.WordReciteInfo?) {
        val ids = ArrayList<Int>()
        // Every recite entry is passed on, with no filtering by result.
        item?.recite?.map {
            it.wordsId
        }?.forEach {
            ids.add(it)
        }
        LogUtil.logI("WordHome","数量是：${ids.size}")
        ReciteWordActivity.show(this,ids,catId!!)

        finish()
    }

    private fun goToReview(reciteInfo: PackInfoBean.WordReciteInfo?) {
        val ids = ArrayList<Int>()
        reciteInfo?.review?.forEach {
            // Words with `hit` equal to 1 are left out of the review, so only the others are
            // queued.
            if (it.hit != 1){
                ids.add(it.wordsId)
            }
        }
        LogUtil.logI("WordHome","复习数量是：${ids.size}")
        WordReviewActivity.show(this,ids,catId!!)

        finish()
    }

    companion object{
        fun show(context: Context,infoBean:PackInfoBean.WordReciteInfo,catId:String){
            val intent = Intent(context,WordResultActivity::class.java)
            intent.putExtra("data",infoBean)
            intent.putExtra("catId",catId)
            (context as Activity).startActivityForResult(intent,1000)
        }
    }
}
