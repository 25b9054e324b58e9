/*
 * Lets the user pick a country or region dialing code from a searchable list and returns it to the
 * caller. initData fetches the list through HttpUtil, keeps it in mDaTa and shows it. Each text
 * change rebuilds the adapter from mDaTa. A tap returns the item's code under the extra "code"
 * with RESULT_OK and closes the screen.
 */
package com.privetix.gmat.activity.login

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privetix.common.factory.presenter.BaseContract
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.login.LoginAreaCodeModel
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil
import com.privetix.gmat.R
import com.privetix.gmat.base.BaseActivity

class LoginAreaCodeActivity : BaseActivity<BaseContract.Presenter>() {
    /**
     * Full unfiltered list from the server. It stays null until the request succeeds, so typing
     * before then just empties the list.
     */
    var mDaTa: List<LoginAreaCodeModel>? = null

    override fun getContentLayoutId() = R.layout.activity_area_code

    private val mAdapter by lazy { LoginAreaCodeAdapter() }

    override fun initToolbar() {
        super.initToolbar()

        tv_title.text = "选择国家/地区"

    }

    override fun initWidget() {
        super.initWidget()

        findViewById<EditText>(R.id.tvSearch).addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Keeps entries whose area contains the query, matching case exactly. An empty query
            // matches every entry, since contains with an empty string is true, so clearing the
            // box restores the full list.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mAdapter.setNewData(null)
                mDaTa?.forEach {
                    if (it.area.contains(s.toString())){
                        mAdapter.addData(it)
                    }
                }
            }

        })

        findViewById<RecyclerView>(R.id.rvContent).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvContent).adapter = mAdapter

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            val intent = Intent()
            // If the position has no item, the result is still RESULT_OK but carries no code
            // extra.
            item?.let {
                intent.putExtra("code", it.code)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initData() {
        super.initData()

        HttpUtil.getAreaCode().subscribe(object : BaseObserver<BaseResult<List<LoginAreaCodeModel>>>() {
            override fun onSuccess(t: BaseResult<List<LoginAreaCodeModel>>?) {
                // A null response or null data leaves both mDaTa and the shown list unchanged.
                t?.data?.let {
                    mDaTa = it
                    mAdapter.setNewData(it)
                }
            }

        })
    }
}
