/*
 * Supplies an IndicatorViewPager with one tab view and one fragment per position, taken from the
 * parallel titles and fragments lists. The page count follows titles, so fragments must hold at
 * least as many entries.
 */
package com.privetix.gmat.activity.community.feelings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.SizeUtils
import com.privetix.gmat.R
import com.shizhefei.view.indicator.IndicatorViewPager

/**
 * 指示器viewpager适配器
 */
class TabIndicatorViewPagerAdapter(var context:Context,var layoutId:Int,fragmentManager: FragmentManager,
                                   var fragments:List<Fragment>,var titles:List<String>,var textPadding:Float) : IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {
    /**
     * An existing convertView is reused, otherwise layoutId is inflated; that layout must contain
     * a TextView with id title.
     */
    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, container, false)
        }
        // When textPadding is 0 the layout keeps its own padding. Otherwise the value is converted
        // from dp to px and set on the left and right; for example, 12 becomes 36 px at 3x
        // density.
        if (textPadding != 0f) {
            convertView!!.setPadding(SizeUtils.dp2px(textPadding), 0, SizeUtils.dp2px(textPadding), 0)
        }
        val textView = convertView!!.findViewById<TextView>(R.id.title)
        textView.text = titles[position]
        return convertView
    }

    override fun getFragmentForPage(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return titles.size
    }
}
