/*
 * Fills the public course screen by firing three independent requests and pushing each result to
 * its own section of the view. The responses arrive in no fixed order, and each one updates only
 * its own sections. Every course list shown is capped at six items.
 */
package com.privetix.factory.presenter.course

import com.privetix.common.factory.presenter.BasePresenter
import com.privetix.factory.base.BaseResult
import com.privetix.factory.data.bean.PubCourseToeflBean
import com.privetix.factory.data.course.PublicCourseData
import com.privetix.factory.net.BaseObserver
import com.privetix.factory.net.HttpUtil

class PubCoursePresenter(view: PubCourseContact.View) : BasePresenter<PubCourseContact.View>(view),
    PubCourseContact.Presenter {

    /**
     * pageSize is ignored. The three calls start at once with fixed arguments, so one failed
     * request leaves the other sections unaffected.
     */
    override fun getData(pageSize: Int) {
        getHotCourse()
        getToeflCourse()
        getIetlsCourse()
    }

    fun getHotCourse() {
        HttpUtil.getPubCourse(1, 20)
            .subscribe(object : BaseObserver<BaseResult<PublicCourseData>>() {
                override fun onSuccess(t: BaseResult<PublicCourseData>?) {
                    t?.run {
                        view.showBanner(data.banner)
                        // Lists shorter than six are passed as they are. Longer ones become a
                        // subList view of the first six, so 9 courses show indexes 0 to 5, while 4
                        // courses show all 4.
                        view.showHotCourse(if (data.openCourse.size < 6) data.openCourse else data.openCourse.subList(0,6))
                        view.showGmatCourse(if (data.pastCourse.size < 6) data.pastCourse else data.pastCourse.subList(0,6))
                    }
                }

                // This override only delegates to BaseObserver. The TOEFL and IELTS observers get
                // the same handling through the default.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    fun getToeflCourse() {
        HttpUtil.getPubCourseToefl(1)
            .subscribe(object : BaseObserver<BaseResult<List<PubCourseToeflBean>>>() {
                override fun onSuccess(t: BaseResult<List<PubCourseToeflBean>>?) {
                    t?.run {
                        // The same six-item cap applies here: a list of 10 shows its first 6.
                        view.showToeflCourse(if (data.size < 6) data else data.subList(0,6))
                    }
                }
            })
    }
    fun getIetlsCourse() {
        HttpUtil.getPubCourseIetls(1)
            .subscribe(object : BaseObserver<BaseResult<List<PubCourseToeflBean>>>() {
                override fun onSuccess(t: BaseResult<List<PubCourseToeflBean>>?) {
                    t?.run {
                        view.showIeltsCourse(if (data.size < 6) data else data.subList(0,6))
                    }
                }
            })
    }
}
