/*
 * Shows verbal result subjects as tabs, one chart fragment per subject, with a RecyclerView list
 * that follows the selected tab. setDataSource builds the fragments and tab titles, wires the
 * ViewPager to the tab layout and fills the list for the current page. After that, every page
 * selection calls changeData, which rebuilds the list rows from that subject's parallel lists. The
 * one lazily created adapter is bound in the constructor and refilled on each change.
 */
package com.privetix.gmat.activity.verbal.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.privetix.common.common.widget.adapter.ViewPagerAdapter
import com.privetix.factory.data.mock.VerbalResultData
import com.privetix.gmat.R
import com.privetix.gmat.activity.verbal.adapter.VerSubjectData
import com.privetix.gmat.activity.verbal.adapter.VerbalSubjectAdapter
import com.privetix.gmat.activity.verbal.fragment.VerbalSubjectChartFragment
import kotlinx.android.synthetic.main.layout_verbal_result_subject.view.*

class VerbalSubjectView : RelativeLayout {

    // Created on first access inside whichever constructor runs, so the RecyclerView keeps this
    // one instance and changeData only replaces its data.
    val mAdapter by lazy {
        VerbalSubjectAdapter()
    }

    // All three constructors repeat the same setup so the view works whether built in code or
    // inflated from XML. The layout must be inflated into this view before verbalSubjectRv is
    // touched, because the synthetic property looks it up among the inflated children.
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_verbal_result_subject, this)
        verbalSubjectRv.layoutManager = LinearLayoutManager(context)
        verbalSubjectRv.adapter = mAdapter
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_verbal_result_subject, this)
        verbalSubjectRv.layoutManager = LinearLayoutManager(context)
        verbalSubjectRv.adapter = mAdapter
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.layout_verbal_result_subject, this)
        verbalSubjectRv.layoutManager = LinearLayoutManager(context)
        verbalSubjectRv.adapter = mAdapter
    }


    // Titles and fragments are added in the same order as data, so tab i, fragment i and data[i]
    // are the same subject. The page listener and the initial call below rely on that index match.
    fun setDataSource(data: MutableList<VerbalResultData.ListBean>, fragmentManager: FragmentManager) {
        val titleList = mutableListOf<String>()
        val fragments = mutableListOf<Fragment>()
        data.forEach {
            titleList.add(it.name)
            val subjectChartFragment = VerbalSubjectChartFragment()
            subjectChartFragment.lineData = it
            fragments.add(subjectChartFragment)
        }

        verbalSubjectViewPager.adapter =
            ViewPagerAdapter(fragmentManager, fragments, titleList)
        // A limit equal to the page count keeps every chart fragment alive, so switching tabs does
        // not rebuild them; with 4 subjects the limit is 4.
        verbalSubjectViewPager.offscreenPageLimit = titleList.size
        tabVerbalSubject.setupWithViewPager(verbalSubjectViewPager)

        verbalSubjectViewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Reads the list captured at setup by position, so later changes to that list
                // change which subject a page shows in the list.
                changeData(data[position])
            }

        })
        // onPageSelected does not fire for the page already shown at setup, so this fills the list
        // for it. getOrNull leaves the list untouched when data is empty.
        data.getOrNull(verbalSubjectViewPager.currentItem)?.let { changeData(it) }

    }

    // Walks value by index and reads yAxis and content at the same index, so both must be at least
    // as long as value. Each row pairs a label, the value converted with toInt(), and its content
    // entry.
    private fun changeData(subject: VerbalResultData.ListBean) {
        val newData = mutableListOf<VerSubjectData>()
        subject.value.forEachIndexed { index, value ->
            newData.add(
                VerSubjectData(
                    subject.yAxis[index],
                    value.toInt(),
                    subject.content[index]
                )
            )
        }
        mAdapter.setNewData(newData)
    }
}
