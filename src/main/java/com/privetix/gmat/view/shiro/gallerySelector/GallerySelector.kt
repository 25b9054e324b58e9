/*
 * Horizontal strip for picking several images, kept as a list of paths that ends with the "+"
 * sentinel the adapter draws as an add button. Tapping the sentinel makes the adapter call onAdd,
 * which opens SelectImageBottomPop; the choice made there starts RxPicker with or without the
 * camera, and the picked paths are inserted before the sentinel. Tapping a close button calls
 * onRemove. Callers can also add paths directly and read them back through getImages. The host
 * context must be an Activity, since both the pop-up and the picker cast it.
 */
package com.privetix.gmat.view.shiro.gallerySelector

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caimuhao.rxpicker.RxPicker
import com.caimuhao.rxpicker.bean.ImageItem
import com.privetix.gmat.R
import com.privetix.gmat.activity.personal.setting.image.SelectImageBottomPop

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.view_gallery_selector.view.*

/**
 * project: GMAT
 * description: 带多图选择的控件
 */
class GallerySelector(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    // Holds the paths shown, with "+" kept last by inserting at size - 1; e.g. ["a", "+"] plus "b"
    // becomes ["a", "b", "+"].
    private val imageList: MutableList<String> = mutableListOf("+")
    private val adapter = GallerySelectorAdapter()

    init {
        View.inflate(context, R.layout.view_gallery_selector, this)
        list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        list.setHasFixedSize(true)
        list.adapter = adapter
        adapter.setNewData(imageList)

        adapter.setOnContentChangeListener(object : GallerySelectorAdapter.OnContentChangeListener {
            override fun onAdd() {
                val selectImageBottomPop = SelectImageBottomPop(context as Activity)
                selectImageBottomPop
                    .setOnSelectListener { type ->
                        // TYPE_CAMERA：带拍照入口；TYPE_ALBUM：不显示拍照
                        if (type == SelectImageBottomPop.TYPE_CAMERA) {
                            gotoCamera(true)
                        } else if (type == SelectImageBottomPop.TYPE_ALBUM) {
                            gotoCamera(false)
                        }
                    }
                    .showPop()
            }

            override fun onRemove(url: String?) {
                // Removes only the first entry equal to url, so a path added twice leaves one copy
                // in place.
                imageList.remove(url)
                adapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * 设置添加按钮显示的图片
     */
    fun setPicResId(picResId: Int) {
        adapter.picResId = picResId
        adapter.notifyDataSetChanged()
    }

    fun addImage(url: String) {
        imageList.add(imageList.size - 1, url)
        adapter.notifyDataSetChanged()
    }

    fun addImages(urls: List<String>) {
        imageList.addAll(imageList.size - 1, urls)
        adapter.notifyDataSetChanged()
    }

    fun getImages(): List<String> {
        // Drops the trailing "+"; the result is a view backed by imageList, not a copy.
        return imageList.subList(0, imageList.size - 1)
    }

    private fun gotoCamera(isShowCamera: Boolean) {
        RxPicker.of()
            .single(false)//多选
            .camera(isShowCamera)//是否显示拍照
            .limit(0, 10)//限制选择数量
            .start(context as Activity)
            .subscribe(object : Consumer<List<ImageItem>> {
                @Throws(Exception::class)
                override fun accept(imageItemList: List<ImageItem>?) {
                    if (!(imageItemList == null || imageItemList.isEmpty())) {
                        for (image in imageItemList) {
                            // Each picked path goes in just before the sentinel, keeping the order
                            // of the selection.
                            imageList.add(imageList.size - 1, image.path)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            })
    }

}
