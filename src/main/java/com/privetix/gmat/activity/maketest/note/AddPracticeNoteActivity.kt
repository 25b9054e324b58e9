/*
 * Lets the user write or edit a note for one practice question, with optional pictures, and saves
 * it locally. initArgs reads the question id before initData uses it to load any stored note into
 * the text field and the gallery. Saving first uploads the selected pictures through
 * ImageUploader. Only when the upload reports finished are the text and the JSON array of image
 * URLs written through PracticeManager, and the screen closes with RESULT_OK.
 */
package com.privetix.gmat.activity.maketest.note

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.persistence.db.PracticeManager
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity
import com.privetix.gmat.helper.ImageUploader
import com.privetix.gmat.view.shiro.gallerySelector.GallerySelector

class AddPracticeNoteActivity : BaseActivity<BaseContract.Presenter>() {

    var questionId: Int = 0

    override fun initArgs(bundle: Bundle?): Boolean {
        // Defaults to -1 when the caller passed no id.
        questionId = intent.getIntExtra("id", -1)
        return super.initArgs(bundle)
    }

    companion object {
        @JvmStatic
        fun show(context: Context, questionId: Int) {
            val intent = Intent(context, AddPracticeNoteActivity::class.java)
            intent.putExtra("id", questionId)
            (context as Activity).startActivityForResult(intent, 1000)
        }
    }

    override fun onResume() {
        super.onResume()
        emptyMethod("进入了添加笔记的界面")
    }

    override fun onPause() {
        super.onPause()
        emptyMethod("离开了添加笔记的界面")
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_add_practice_note
    }

    override fun initWidget() {
        super.initWidget()
        val gallerySelector = findViewById<GallerySelector>(R.id.gallerySelector)
        gallerySelector.setPicResId(R.mipmap.note_add_pic)
    }

    override fun initData() {
        super.initData()
        val note = PracticeManager.getInstance().getPracticeNote(questionId)
        val etNoteContent = findViewById<EditText>(R.id.etNoteContent)
        etNoteContent.setText(note?.content)
        // Images are stored as a JSON string array. With no saved note or no image field, the
        // literal "[]" parses to an empty list, so the gallery starts empty.
        val listTemp = Gson().fromJson((note?.image ?: "[]"), List::class.java)
        val gallerySelector = findViewById<GallerySelector>(R.id.gallerySelector)
        gallerySelector.addImages(listTemp as List<String>)
    }

    override fun initToolbar() {
        super.initToolbar()
        tv_title.text = "笔记"
        tv_title.setTextColor(resources.getColor(R.color.font_white))
        tv_right.text = "保存"
        tv_right.setBackgroundResource(R.drawable.shape_bg_add_practice_note_btn_save)
        tv_right.setTextColor(Color.parseColor("#FFFFFF"))
        this.setToolBarBgColor(R.color.white)
        setBackIcon(R.mipmap.detail_back)
        StatusBarUtil.setLightMode(this)
    }

    override fun rightClick() {
        super.rightClick()
        val content = findViewById<EditText>(R.id.etNoteContent).text
        // Blank content stops the save with a toast before any upload starts.
        if(content.isNullOrEmpty()) {
            ToastUtils.showShort("请输入笔记内容")
            return
        }
        showLoading()
        // The paths the gallery holds at this moment are uploaded. The note is written only in
        // onFinish, so a failed upload leaves the stored note unchanged.
        ImageUploader().imagePaths(findViewById<GallerySelector>(R.id.gallerySelector).getImages()).callback(object : ImageUploader.ImageUploadCallback{
            override fun onError(errorMsg: String) {
                // On error the loading indicator is cleared and the screen stays open, so the user
                // can press save again.
                hideLoading()
                ToastUtils.showShort("图片上传遇到一些问题，请稍后再试！")
            }

            override fun onFinish(imageUrls: List<String>) {
                val images = Gson().toJson(imageUrls)
                val content = findViewById<EditText>(R.id.etNoteContent).text.toString()
                PracticeManager.getInstance().savePracticeNote(questionId, content, images)
                hideLoading()
                setResult(Activity.RESULT_OK)
                finish()
            }

        }).upload()
    }
}
