/*
 * Uploads a list of image paths one at a time and collects the resulting URLs in input order, then
 * reports them through ImageUploadCallback. Set the paths and the callback first, then call
 * upload(). upload() handles the entry at position, and finished() advances position and fires
 * onFinish after the last entry. The next step then re-enters upload(), either directly or from
 * the network observer. Paths beginning with "http" are kept as they are, and a failed upload
 * reports onError and stops the chain.
 */
package com.privetix.gmat.helper

import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.resource.UploadImageBean
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpBBSUtil
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ImageUploader{

    /**
     * Each imagePaths() call appends to this list, so calling it twice queues both batches.
     */
    private var imagePaths: MutableList<String> = mutableListOf()
    private var imageUrls: MutableList<String> = mutableListOf()
    /**
     * The only step that advances position is finished(), so a failed upload leaves it pointing at
     * the failing path.
     */
    private var position: Int = 0
    private var callback: ImageUploadCallback? = null

    fun imagePaths(imagePaths: List<String>): ImageUploader {
        this.imagePaths.addAll(imagePaths)
        return this
    }

    fun callback(callback: ImageUploadCallback): ImageUploader {
        this.callback = callback
        return this
    }

    fun upload() {

        // With nothing queued, onFinish fires at once with an empty URL list.
        if (imagePaths.isEmpty()) {
            callback?.onFinish(imageUrls)
            return
        }

        val path = imagePaths[position]
        // Entries that are already remote skip the network. For example, for ["http…/a.png",
        // "/sdcard/b.jpg"] the first is added unchanged, position moves to 1, and then b is
        // uploaded.
        if (path.startsWith("http")) {
            imageUrls.add(path)
            if (finished()) return
            upload()
            return
        }

        val file = File(path)
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        HttpBBSUtil.uploadFeedbackImage(
            MultipartBody.Part.createFormData(
                "file",
                file.name,
                requestFile
            )
        ).subscribe(object : BaseObserver<BaseResult<UploadImageBean>>() {
            override fun onSuccess(result: BaseResult<UploadImageBean>?) {
                // The response holds a path that is appended to a fixed host prefix; a null result
                // fails the non-null assertion here.
                imageUrls.add("https://app.example" + result!!.data.url)
                if (finished()) return
                upload()
            }

            // Nothing is retried, and position is not advanced, so calling upload() again retries
            // the same path.
            override fun onError(e: Throwable) {
                callback?.onError(e.message ?: e.toString())
            }
        })
    }

    private fun finished(): Boolean {
        // The increment happens before the comparison. With 3 paths, finishing the third makes
        // position 3, which is at least 3, so onFinish fires.
        position += 1
        if (position >= imagePaths.size) {
            callback?.onFinish(imageUrls)
            return true
        }
        return false
    }

    interface ImageUploadCallback {

        fun onFinish(imageUrls: List<String>)

        fun onError(errorMsg: String)
    }
}
