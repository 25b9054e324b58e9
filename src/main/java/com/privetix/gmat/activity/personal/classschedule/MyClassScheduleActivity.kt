/*
 * Shows the signed-in student's class schedule as a pull-to-refresh list in which each day's date
 * heads the courses held on that day. After the views are bound, getData clears the shared row
 * list and asks HttpUtil for the student's schedule. On success, dealData flattens the per-day
 * items into header and course rows and hands them to the adapter; on failure, only the refresh
 * spinner is stopped. Tapping a child view inside a row opens LiveRoomActivity with that row's
 * room id and studentWord, under the user's show name.
 */
package com.privetix.gmat.activity.personal.classschedule

import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.privetix.common.factory.presenter.BaseContract
import com.privetix.common.utils.JsonUtil
import com.privetix.factory.base.BaseResult
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil
import com.privetix.factory.persistence.Account
import com.privetix.gmat.base.BaseActivity
import com.privetix.player.live.ui.LiveRoomActivity

import org.zywx.wbpalmstar.widgetone.uex11597450.R

/**
 * The presenter type is BaseContract.Presenter itself, and nothing in this class calls a
 * presenter. All data flow goes through HttpUtil and the local row list.
 */
class MyClassScheduleActivity : BaseActivity<BaseContract.Presenter>(){

    /**
     * Assigned in initWidget. Reading it earlier, for example from a refresh or network callback
     * that runs before the views are bound, throws UninitializedPropertyAccessException.
     */
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    /**
     * Bound in initWidget, which also gives it a vertical LinearLayoutManager and sets mAdapter as
     * its adapter.
     */
    private lateinit var mRecyclerView: RecyclerView

    /**
     * Flat list of rows in display order: one date header per schedule day, followed by that day's
     * course rows. getData empties it before each request, and dealData appends to it, then passes
     * this same instance to setNewData.
     */
    private val mClassScheduleData: MutableList<ClassScheduleData> = mutableListOf()
    /**
     * Created on first access, which is in initWidget, with no initial data. Rows arrive later
     * through setNewData.
     */
    private val mAdapter: ClassScheduleItemAdapter by lazy { ClassScheduleItemAdapter(null) }

    /**
     * JSON array in the same per-day shape as the network response: each element has a date and a
     * course array, and each course carries a nested room. testData parses it through the same
     * dealData path.
     */
    private var josn = "[{\"date\":\"2023-08-17\",\"course\":[{\"id\":\"63788\",\"score_type\":\"2\",\"platform\":\"1\",\"subject\":\"GMAT（CR）\",\"date\":\"2023-08-17\",\"beginTime\":\"1140\",\"endTime\":\"1240\",\"classTime\":\"1.67\",\"teacher\":\"95\",\"classroom\":\"281\",\"username\":\"Student\",\"through\":\"0\",\"courseKey\":null,\"hour\":\"2.0\",\"dateStr\":\"2023年8月17日\",\"week\":\"星期四\",\"time\":\"19:00-20:40\",\"room\":{\"id\":\"393\",\"courseId\":null,\"teacherId\":null,\"recordStatus\":null,\"createUser\":\"43281\",\"recordTaskId\":null,\"createTime\":\"1622704330\",\"startTime\":\"1622704322\",\"endTime\":\"1880435524\",\"status\":\"1\",\"belong\":\"1\",\"watch\":\"WATCH_KEY\",\"title\":\"示例GMAT一对一课堂32\",\"teacherWord\":\"TEACHER_PASSWORD\",\"studentWord\":\"STUDENT_PASSWORD\",\"pauseTime\":null,\"type\":\"1\",\"contentId\":null,\"teacherWatch\":\"TEACHER_WATCH_KEY\",\"userImage\":null,\"publicContent\":null,\"backImage\":null,\"pushWhite\":null,\"student_count\":0}}]},{\"date\":\"2023-08-18\",\"course\":[{\"id\":\"63789\",\"score_type\":\"2\",\"platform\":\"1\",\"subject\":\"GMAT（CR）\",\"date\":\"2023-08-18\",\"beginTime\":\"1140\",\"endTime\":\"1240\",\"classTime\":\"1.67\",\"teacher\":\"95\",\"classroom\":\"281\",\"username\":\"Student\",\"through\":\"0\",\"courseKey\":null,\"hour\":\"2.0\",\"dateStr\":\"2023年8月18日\",\"week\":\"星期五\",\"time\":\"19:00-20:40\",\"room\":{\"id\":\"393\",\"courseId\":null,\"teacherId\":null,\"recordStatus\":null,\"createUser\":\"43281\",\"recordTaskId\":null,\"createTime\":\"1622704330\",\"startTime\":\"1622704322\",\"endTime\":\"1880435524\",\"status\":\"1\",\"belong\":\"1\",\"watch\":\"WATCH_KEY\",\"title\":\"示例GMAT一对一课堂32\",\"teacherWord\":\"TEACHER_PASSWORD\",\"studentWord\":\"STUDENT_PASSWORD\",\"pauseTime\":null,\"type\":\"1\",\"contentId\":null,\"teacherWatch\":\"TEACHER_WATCH_KEY\",\"userImage\":null,\"publicContent\":null,\"backImage\":null,\"pushWhite\":null,\"student_count\":0}}]},{\"date\":\"2023-08-22\",\"course\":[{\"id\":\"63802\",\"score_type\":\"2\",\"platform\":\"1\",\"subject\":\"GMAT（SC）\",\"date\":\"2023-08-22\",\"beginTime\":\"1140\",\"endTime\":\"1240\",\"classTime\":\"1.67\",\"teacher\":\"66\",\"classroom\":\"281\",\"username\":\"Student\",\"through\":\"0\",\"courseKey\":null,\"hour\":\"2.0\",\"dateStr\":\"2023年8月22日\",\"week\":\"星期二\",\"time\":\"19:00-20:40\",\"room\":{\"id\":\"393\",\"courseId\":null,\"teacherId\":null,\"recordStatus\":null,\"createUser\":\"43281\",\"recordTaskId\":null,\"createTime\":\"1622704330\",\"startTime\":\"1622704322\",\"endTime\":\"1880435524\",\"status\":\"1\",\"belong\":\"1\",\"watch\":\"WATCH_KEY\",\"title\":\"示例GMAT一对一课堂32\",\"teacherWord\":\"TEACHER_PASSWORD\",\"studentWord\":\"STUDENT_PASSWORD\",\"pauseTime\":null,\"type\":\"1\",\"contentId\":null,\"teacherWatch\":\"TEACHER_WATCH_KEY\",\"userImage\":null,\"publicContent\":null,\"backImage\":null,\"pushWhite\":null,\"student_count\":0}}]},{\"date\":\"2023-08-24\",\"course\":[{\"id\":\"63803\",\"score_type\":\"2\",\"platform\":\"1\",\"subject\":\"GMAT（SC）\",\"date\":\"2023-08-24\",\"beginTime\":\"1140\",\"endTime\":\"1240\",\"classTime\":\"1.67\",\"teacher\":\"66\",\"classroom\":\"281\",\"username\":\"Student\",\"through\":\"0\",\"courseKey\":null,\"hour\":\"2.0\",\"dateStr\":\"2023年8月24日\",\"week\":\"星期四\",\"time\":\"19:00-20:40\",\"room\":{\"id\":\"393\",\"courseId\":null,\"teacherId\":null,\"recordStatus\":null,\"createUser\":\"43281\",\"recordTaskId\":null,\"createTime\":\"1622704330\",\"startTime\":\"1622704322\",\"endTime\":\"1880435524\",\"status\":\"1\",\"belong\":\"1\",\"watch\":\"WATCH_KEY\",\"title\":\"示例GMAT一对一课堂32\",\"teacherWord\":\"TEACHER_PASSWORD\",\"studentWord\":\"STUDENT_PASSWORD\",\"pauseTime\":null,\"type\":\"1\",\"contentId\":null,\"teacherWatch\":\"TEACHER_WATCH_KEY\",\"userImage\":null,\"publicContent\":null,\"backImage\":null,\"pushWhite\":null,\"student_count\":0}}]},{\"date\":\"2023-08-25\",\"course\":[{\"id\":\"63764\",\"score_type\":\"2\",\"platform\":\"1\",\"subject\":\"GMAT（SC）\",\"date\":\"2023-08-25\",\"beginTime\":\"1140\",\"endTime\":\"1240\",\"classTime\":\"1.67\",\"teacher\":\"66\",\"classroom\":\"281\",\"username\":\"Student\",\"through\":\"0\",\"courseKey\":null,\"hour\":\"2.0\",\"dateStr\":\"2023年8月25日\",\"week\":\"星期五\",\"time\":\"19:00-20:40\",\"room\":{\"id\":\"393\",\"courseId\":null,\"teacherId\":null,\"recordStatus\":null,\"createUser\":\"43281\",\"recordTaskId\":null,\"createTime\":\"1622704330\",\"startTime\":\"1622704322\",\"endTime\":\"1880435524\",\"status\":\"1\",\"belong\":\"1\",\"watch\":\"WATCH_KEY\",\"title\":\"示例GMAT一对一课堂32\",\"teacherWord\":\"TEACHER_PASSWORD\",\"studentWord\":\"STUDENT_PASSWORD\",\"pauseTime\":null,\"type\":\"1\",\"contentId\":null,\"teacherWatch\":\"TEACHER_WATCH_KEY\",\"userImage\":null,\"publicContent\":null,\"backImage\":null,\"pushWhite\":null,\"student_count\":0}}]},{\"date\":\"2023-08-27\",\"course\":[{\"id\":\"63804\",\"score_type\":\"2\",\"platform\":\"1\",\"subject\":\"GMAT（SC）\",\"date\":\"2023-08-27\",\"beginTime\":\"600\",\"endTime\":\"700\",\"classTime\":\"1.67\",\"teacher\":\"66\",\"classroom\":\"281\",\"username\":\"Student\",\"through\":\"0\",\"courseKey\":null,\"hour\":\"2.0\",\"dateStr\":\"2023年8月27日\",\"week\":\"星期日\",\"time\":\"10:00-11:40\",\"room\":{\"id\":\"393\",\"courseId\":null,\"teacherId\":null,\"recordStatus\":null,\"createUser\":\"43281\",\"recordTaskId\":null,\"createTime\":\"1622704330\",\"startTime\":\"1622704322\",\"endTime\":\"1880435524\",\"status\":\"1\",\"belong\":\"1\",\"watch\":\"WATCH_KEY\",\"title\":\"示例GMAT一对一课堂32\",\"teacherWord\":\"TEACHER_PASSWORD\",\"studentWord\":\"STUDENT_PASSWORD\",\"pauseTime\":null,\"type\":\"1\",\"contentId\":null,\"teacherWatch\":\"TEACHER_WATCH_KEY\",\"userImage\":null,\"publicContent\":null,\"backImage\":null,\"pushWhite\":null,\"student_count\":0}}]},{\"date\":\"2023-08-29\",\"course\":[{\"id\":\"64014\",\"score_type\":\"2\",\"platform\":\"1\",\"subject\":\"GMAT（RC）\",\"date\":\"2023-08-29\",\"beginTime\":\"1200\",\"endTime\":\"1300\",\"classTime\":\"1.67\",\"teacher\":\"26\",\"classroom\":\"281\",\"username\":\"Student\",\"through\":\"0\",\"courseKey\":null,\"hour\":\"2.0\",\"dateStr\":\"2023年8月29日\",\"week\":\"星期二\",\"time\":\"20:00-21:40\",\"room\":{\"id\":\"393\",\"courseId\":null,\"teacherId\":null,\"recordStatus\":null,\"createUser\":\"43281\",\"recordTaskId\":null,\"createTime\":\"1622704330\",\"startTime\":\"1622704322\",\"endTime\":\"1880435524\",\"status\":\"1\",\"belong\":\"1\",\"watch\":\"WATCH_KEY\",\"title\":\"示例GMAT一对一课堂32\",\"teacherWord\":\"TEACHER_PASSWORD\",\"studentWord\":\"STUDENT_PASSWORD\",\"pauseTime\":null,\"type\":\"1\",\"contentId\":null,\"teacherWatch\":\"TEACHER_WATCH_KEY\",\"userImage\":null,\"publicContent\":null,\"backImage\":null,\"pushWhite\":null,\"student_count\":0}}]},{\"date\":\"2023-08-31\",\"course\":[{\"id\":\"64015\",\"score_type\":\"2\",\"platform\":\"1\",\"subject\":\"GMAT（RC）\",\"date\":\"2023-08-31\",\"beginTime\":\"1200\",\"endTime\":\"1300\",\"classTime\":\"1.67\",\"teacher\":\"26\",\"classroom\":\"281\",\"username\":\"Student\",\"through\":\"0\",\"courseKey\":null,\"hour\":\"2.0\",\"dateStr\":\"2023年8月31日\",\"week\":\"星期四\",\"time\":\"20:00-21:40\",\"room\":{\"id\":\"393\",\"courseId\":null,\"teacherId\":null,\"recordStatus\":null,\"createUser\":\"43281\",\"recordTaskId\":null,\"createTime\":\"1622704330\",\"startTime\":\"1622704322\",\"endTime\":\"1880435524\",\"status\":\"1\",\"belong\":\"1\",\"watch\":\"WATCH_KEY\",\"title\":\"示例GMAT一对一课堂32\",\"teacherWord\":\"TEACHER_PASSWORD\",\"studentWord\":\"STUDENT_PASSWORD\",\"pauseTime\":null,\"type\":\"1\",\"contentId\":null,\"teacherWatch\":\"TEACHER_WATCH_KEY\",\"userImage\":null,\"publicContent\":null,\"backImage\":null,\"pushWhite\":null,\"student_count\":0}}]},{\"date\":\"2023-09-01\",\"course\":[{\"id\":\"64016\",\"score_type\":\"2\",\"platform\":\"1\",\"subject\":\"GMAT（RC）\",\"date\":\"2023-09-01\",\"beginTime\":\"1200\",\"endTime\":\"1300\",\"classTime\":\"1.67\",\"teacher\":\"26\",\"classroom\":\"281\",\"username\":\"Student\",\"through\":\"0\",\"courseKey\":null,\"hour\":\"2.0\",\"dateStr\":\"2023年9月1日\",\"week\":\"星期五\",\"time\":\"20:00-21:40\",\"room\":{\"id\":\"393\",\"courseId\":null,\"teacherId\":null,\"recordStatus\":null,\"createUser\":\"43281\",\"recordTaskId\":null,\"createTime\":\"1622704330\",\"startTime\":\"1622704322\",\"endTime\":\"1880435524\",\"status\":\"1\",\"belong\":\"1\",\"watch\":\"WATCH_KEY\",\"title\":\"示例GMAT一对一课堂32\",\"teacherWord\":\"TEACHER_PASSWORD\",\"studentWord\":\"STUDENT_PASSWORD\",\"pauseTime\":null,\"type\":\"1\",\"contentId\":null,\"teacherWatch\":\"TEACHER_WATCH_KEY\",\"userImage\":null,\"publicContent\":null,\"backImage\":null,\"pushWhite\":null,\"student_count\":0}}]}]"

    /**
     * Uses the layout from the app's own R class, while view ids below use the separately imported
     * R. Both must define the referenced resources.
     */
    override fun getContentLayoutId(): Int {
        return com.privetix.gmat.R.layout.activity_class_schedule
    }


    /**
     * The order matters: both views must be found before they are configured, and the adapter and
     * listeners must be attached before initData triggers the first load.
     */
    override fun initWidget() {
        super.initWidget()

        mSwipeRefreshLayout = findViewById(R.id.sw_refresh)
        mRecyclerView = findViewById(R.id.recycler)
        mRecyclerView.layoutManager = LinearLayoutManager(this)

        // Sets the screen title, meaning "My class schedule", on a title view the base activity
        // provides.
        tv_title.text = "我的课表"
        mRecyclerView.adapter = mAdapter

        // Inflated with no parent because it is handed straight to the adapter, which displays it
        // while the row list is empty, such as right after getData clears it.
        val emptyView = LayoutInflater.from(this).inflate(com.privetix.gmat.R.layout.empty_view, null)

        mAdapter.setEmptyView(emptyView)
        // Fires for clicks on child views inside a row, not the whole row. The row at that
        // position is fetched twice, and its t supplies the room id and studentWord passed on. The
        // !! throws if getItem returns null for the position.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            LiveRoomActivity.launcherLiveActivity(
                    this@MyClassScheduleActivity,
                    Account.getUser().showName,
                    mAdapter.getItem(position)!!.t.room.id,
                    mAdapter.getItem(position)!!.t.room.studentWord
            )
        }

        // A pull re-runs the full load, so the current rows disappear at once and reappear only
        // when the request succeeds.
        mSwipeRefreshLayout.setOnRefreshListener {
            getData()
        }
    }

    /**
     * The initial load runs here, and it touches mSwipeRefreshLayout and mAdapter. This is
     * therefore only valid after initWidget has assigned them.
     */
    override fun initData() {
        super.initData()
        getData()
    }

    /**
     * Parses josn into ClassScheduleItem objects with JsonUtil and feeds them to dealData, just as
     * onSuccess does. Unlike getData, it does not clear mClassScheduleData first, so rows already
     * present would be kept and added to.
     */
    private fun testData(){
        var list = JsonUtil.jsonToList(josn, ClassScheduleItem::class.java)
        dealData(list)
    }

    //学员课表
    private fun getData(){
        // Cleared before the request so a refresh does not append to the previous rows; the
        // adapter shares this list, so it is told at once. The rows are rebuilt only when
        // onSuccess delivers data.
        mClassScheduleData.clear()
        mAdapter.notifyDataSetChanged()
        // The response is a BaseResult wrapper whose data holds one ClassScheduleItem per day.
        // Only data is read, so no other field of the wrapper affects what is shown.
        HttpUtil.getStudentSchedule().subscribe(object : BaseObserver<BaseResult<List<ClassScheduleItem>>>(){
            override fun onSuccess(t: BaseResult<List<ClassScheduleItem>>) {
                dealData(t.data)
            }

            // The base observer's error handling runs first. Then the spinner is stopped here,
            // because dealData, which normally stops it, is not reached on failure. The rows stay
            // cleared, so the empty view is shown.
            override fun onError(e: Throwable) {
                super.onError(e)
                mSwipeRefreshLayout.isRefreshing = false
            }
        })
    }

    /**
     * Turns the nested per-day response into the flat sectioned list the adapter displays. For
     * example, two days holding one and three courses give six rows: header, course, header,
     * course, course, course. An empty input adds nothing and leaves the empty view showing.
     */
    private fun dealData(lists: List<ClassScheduleItem>){
        // Stops the pull-to-refresh indicator whenever data arrives, including an empty list; a
        // failed request stops it in onError.
        mSwipeRefreshLayout.isRefreshing = false
        // Days are kept in the order received; nothing here sorts or groups them by date. Two
        // items with the same date therefore produce two separate headers.
        for(item in lists){

            // The true flag marks this as a header row, carrying only the day's date string. It
            // has no course attached.
            mClassScheduleData.add(ClassScheduleData(true,item.date))

            // A day whose course array is empty still gets its header, followed by no course rows.
            for(model in item.course){
                // Wraps the course as a content row. This is the object the click listener later
                // reads back as t to get its room.
                mClassScheduleData.add(ClassScheduleData(model))
            }
        }
        // Passes the same list instance each time. Because getData empties it before every
        // request, a refresh replaces the rows rather than adding to them.
        mAdapter.setNewData(mClassScheduleData)
    }
}
