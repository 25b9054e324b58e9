/*
 * A screen shown when a practice ends, with no toolbar. It reads the practice type from the intent
 * and shows the signed-in user's name and avatar. Practice-again asks the presenter, whose
 * showPracticeAgin callback reopens the exercise for the same type and closes this screen. The
 * record button opens the learning record and also closes this screen.
 */
package com.privetix.gmat.ui.sentence.activity

import android.content.Context
import android.content.Intent
import com.privetix.common.utils.glide.GlideUtil
import com.privetix.factory.data.sentence.SentenceRecordBase
import com.privetix.factory.persistence.Account
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.ui.sentence.mvp.SentenceRecordConstruct
import com.privetix.gmat.ui.sentence.mvp.SentenceRecordPresenter
import kotlinx.android.synthetic.main.activity_sentence_finish.*

class SentenceFinishActivity : BaseActivity<SentenceRecordConstruct.Presenter>(),
    SentenceRecordConstruct.View {
    override fun getToolBarLayoutId(): Int {
        return 0;
    }

    override fun getContentLayoutId(): Int {
        return com.privetix.gmat.R.layout.activity_sentence_finish
    }

    companion object {
        fun show(context: Context, type: Int) {
            val intent = Intent(context, SentenceFinishActivity::class.java);
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    var type: Int = 0

    override fun initPresenter(): SentenceRecordConstruct.Presenter {
        return SentenceRecordPresenter(this)
    }

    override fun initBefore() {
        super.initBefore()
        // If the extra is missing, the type stays 0.
        type = intent.getIntExtra("type", type)
    }

    override fun initWidget() {
        super.initWidget()
        ivBack.setOnClickListener {
            finish();
        }
        tvPracticeAgain.setOnClickListener {
            mPresenter.practiceAgain(type)
        }
        tvPracticeRecord.setOnClickListener {
            SentenceLearnRecordActivity.show(this)
            finish()
        }
        // With no user, the method returns before filling the name and avatar. The three click
        // handlers above are already set, so they still work.
        val user = Account.getUser() ?: return;
        tvUserName.text = user.nickname
        // The avatar URL is the fixed host prefix followed by the user's photo path.
        GlideUtil.load("https://pictures.example" + user.photo, ivUserHead)
    }

    override fun showPracticeAgin() {
        SentenceTargetActivity.start(this, type)
        finish();
    }

    // Record data from the presenter is not used on this screen.
    override fun setData(data: List<SentenceRecordBase>) {

    }
}
