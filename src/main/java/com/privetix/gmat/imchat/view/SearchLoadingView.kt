/*
 * A placeholder for search results that switches between a loading spinner and a text message.
 * Every constructor inflates the same layout and looks up the ProgressBar and TextView.
 * showLoading and showEmptyText then toggle the two, each call leaving one visible and the other
 * gone.
 */
package com.privetix.gmat.imchat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.privetix.gmat.R

class SearchLoadingView : RelativeLayout {

    private lateinit var emptyView: View
    private var emptyViewLogin: ProgressBar? = null
    private var emptyText: TextView? = null

    constructor(context: Context) : super(context) {
        // inflate with this as root attaches the layout and returns this view, so emptyView is the
        // container itself and the lookups search the newly added children.
        emptyView = LayoutInflater.from(context).inflate(R.layout.layout_search_empty, this)
        emptyViewLogin = emptyView.findViewById(R.id.loading_pb)
        emptyText = emptyView.findViewById(R.id.txt_empty)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        emptyView = LayoutInflater.from(context).inflate(R.layout.layout_search_empty, this)
        emptyViewLogin = emptyView.findViewById(R.id.loading_pb)
        emptyText = emptyView.findViewById(R.id.txt_empty)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        emptyView = LayoutInflater.from(context).inflate(R.layout.layout_search_empty, this)
        emptyViewLogin = emptyView.findViewById(R.id.loading_pb)
        emptyText = emptyView.findViewById(R.id.txt_empty)
    }

    /**
     * The text is only set here, so showLoading hides the previous message rather than clearing
     * it.
     */
    fun showEmptyText(string: String) {
        emptyViewLogin?.visibility = View.GONE
        emptyText?.visibility = View.VISIBLE
        emptyText?.text = string
    }

    fun showLoading() {
        emptyViewLogin?.visibility = View.VISIBLE
        emptyText?.visibility = View.GONE
    }
}
