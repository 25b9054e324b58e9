/*
 * Shows one image whose path is joined onto a fixed host, and on tap opens a full-screen pager
 * that holds only that image.
 */
package com.privetix.gmat.activity.community.feelings.fragment

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.common.utils.glide.GlideUtil
import com.privetix.gmat.R
import com.privetix.gmat.activity.community.image.ImagePagerActivity
import com.privetix.gmat.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_case_detail_img.*

class ImageFragment : BaseFragment<BaseContract.Presenter>() {
    var url: String = ""

    companion object {
        fun getInstance(url: String): ImageFragment {
            val imageFragment = ImageFragment()
            imageFragment.url = url
            return imageFragment
        }
    }


    override fun initData() {
        super.initData()
        val iUrl = "https://gmat.example" +url
        GlideUtil.load(iUrl, iv_img)

        iv_img.setOnClickListener {
            // The size comes from the fragment's root view as measured at click time; the pager
            // gets a one-item list and starts at index 0.
            val width = view!!.measuredWidth
            val height = view!!.measuredHeight
            val imageSize = ImagePagerActivity.ImageSize(width,height)
            val urls=ArrayList<String>()
            urls.add("https://gmat.example" +url)
            ImagePagerActivity.show(context,urls,0,imageSize)

        }
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_case_detail_img
}
