/*
 * Lists the Verbal diagnosis categories and starts the purchase flow for the one the user taps.
 * initWidget sets up a fixed tips list and the category list. initData then loads the index data,
 * and dealData turns it into category items. Tapping an item child opens VerbalBuyPop with that
 * item's type and the loaded integral as the user's Leidou. A purchase leads to
 * VerbalHintActivity, and a shortage leads to ChargeBeanActivity.
 */
package com.privetix.gmat.activity.verbal

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.mock.VerbalIndexCatData
import com.privetix.factory.data.mock.VerbalIndexData
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.MockHttpUtil
import com.privetix.gmat.R
import com.privetix.gmat.activity.personal.leidou.ChargeBeanActivity
import com.privetix.gmat.activity.personal.mycourse.lgsr.LGSRCallBack
import com.privetix.gmat.activity.verbal.adapter.VerbalIndexCatAdapter
import com.privetix.gmat.activity.verbal.adapter.VerbalIndexTipAdapter
import com.privetix.gmat.base.BaseActivity

class VerbalIndexActivity : BaseActivity<BaseContract.Presenter>() {
    override fun getContentLayoutId(): Int {
        return R.layout.activity_verbal_index
    }

    /**
     * 诊断分类列表
     */
    var catList: MutableList<VerbalIndexCatData>? = null

    /**
     * Set by dealData; showPop needs it, so taps before the load finishes do nothing.
     */
    var indexData: VerbalIndexData? = null

    val catAdapter by lazy { VerbalIndexCatAdapter() }

    override fun initWidget() {
        super.initWidget()
        val tipAdapter = VerbalIndexTipAdapter()
        val tips = mutableListOf(
            "适用人群：(1) 具有一定备考基础的考生 (2) 考过几次都不能达到满意分数",
            "系统宗旨：通过对用户做题思路轨迹的诊断，探查用户做题误区，帮助考生精准定位 Verbal复习瓶颈，给出针对性备考建议",
            "查看往期诊断记录，请到个人中心 Verbal诊断记录",
        )
        tipAdapter.setNewData(tips)
        findViewById<RecyclerView>(R.id.verbalIndexRv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.verbalIndexRv).adapter = tipAdapter

        // Nested scrolling is off so this list scrolls with its parent rather than on its own.
        findViewById<RecyclerView>(R.id.verbalContentRv).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.verbalContentRv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.verbalContentRv).adapter = catAdapter

        // Clicks on child views, not whole rows, open the popup; the item is cast back to
        // VerbalIndexCatData to read its type.
        catAdapter.setOnItemChildClickListener { adapter, _, position ->
            val data = adapter.getItem(position)
            data as VerbalIndexCatData
            showPop(data.type)
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        tv_title.text = "Verbal智能诊断"
    }

    private fun showPop(type: Int) {
        indexData?.let {
            // A new popup is built for each tap, so each one gets the current type, callback and
            // count.
            val pop = VerbalBuyPop(this)
            pop.mCallBack = object : LGSRCallBack {
                override fun onToDetail(tikuId: Int) {
                    // type comes from the tapped item, so the hint screen shows the matching
                    // title.
                    VerbalHintActivity.show(this@VerbalIndexActivity, tikuId, type)
                }

                override fun onToBuyLeidou() {
                    ChargeBeanActivity.show(this@VerbalIndexActivity, ChargeBeanActivity::class.java)
                }

                override fun onCancel() {}

                override fun onToDetail() {}
            }
            pop.type = type
            // integral becomes the count that the popup compares against its cost.
            pop.setLieDouNum(it.integral.toInt())
            pop.showPop()
        }
    }

    override fun initData() {
        super.initData()
        MockHttpUtil.verbalIndex().subscribe(object :BaseObserver<BaseResult<VerbalIndexData>>(){
            override fun onSuccess(t: BaseResult<VerbalIndexData>?) {
                // A null result or null data leaves the category list empty.
                t?.data?.let {
                    dealData(it)
                }
            }
        })
    }

    private fun dealData(indexData: VerbalIndexData) {
        this.indexData = indexData
        catList = mutableListOf()
        // num is read by position: the full diagnosis uses num[0], CR uses num[2] and RC uses
        // num[3], so num needs at least four entries or this throws. The last argument is the type
        // passed on to the popup and the hint screen.
        catList?.add(VerbalIndexCatData("Verbal全科诊断", R.mipmap.verbal_all, indexData.num[0].toInt(), 1))
        catList?.add(VerbalIndexCatData("CR单科诊断", R.mipmap.verbal_cr, indexData.num[2].toInt(), 3))
        catList?.add(VerbalIndexCatData("RC单科诊断", R.mipmap.verbal_rc, indexData.num[3].toInt(), 4))
        catAdapter.setNewData(catList)
    }
}
