/*
 * Builds the numbered list of questions for one section from the local database and hands it to
 * the view. Rows are loaded with a key from shared preferences and then numbered. Section 11 is
 * numbered by position, and every other section by a number parsed from the question title, after
 * which the rows are sorted by that number. The work runs inside the stream before
 * SchedulerTransformer, and the view receives the list in BaseObserver.onSuccess.
 */
package com.privetix.factory.presenter.maketest;

import android.text.TextUtils;

import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.common.utils.StringUtil;
import com.privetix.factory.data.maketest.OgAnalysisBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.trans.SchedulerTransformer;
import com.privetix.factory.persistence.db.DBUtil;
import com.privetix.factory.persistence.sp.IdentSPUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OGAnalysisPresenter extends BasePresenter<OGAnalysisContract.View>
        implements OGAnalysisContract.Presenter {

    public OGAnalysisPresenter(OGAnalysisContract.View view) {
        super(view);
    }

    @Override
    public void getOgAnalysisList(final int sectionid) {
        Observable.just(1).flatMap(new Function<Integer, ObservableSource<List<OgAnalysisBean>>>() {
            @Override
            public ObservableSource<List<OgAnalysisBean>> apply(Integer integer) throws Exception {
                // The key stored in IdentSPUtil is passed with the section to select the rows.
                List<OgAnalysisBean> data = DBUtil.getInstance().queryOG23(sectionid, IdentSPUtil.getOGKey());

                List<OgAnalysisBean> result = new ArrayList<>();


                // With no rows, the empty result is still sent, so the view gets an empty list.
                if (data.size() > 0) {
                    // Section 11 keeps database order and numbers the rows from 1. For example,
                    // the third row with question id 812 gets origin "综合推理IR-812", num 3 and
                    // numName "3题".
                    if (sectionid == 11) {

                        for (int i = 0; i < data.size(); i++) {
                            OgAnalysisBean bean = data.get(i);
                            bean.setOriginStr("综合推理IR-" + bean.getQuestionId());
                            bean.setNum(i + 1);
                            bean.setNumName((i + 1) + "题");
                            result.add(bean);
                        }
                    } else {
                        for (OgAnalysisBean bean : data) {
                            // Rows without a title have nothing to parse and are left out.
                            if (TextUtils.isEmpty(bean.getQuestionTitle())) {
                                continue;
                            }
                            // The slice runs from "【" up to but not including "】". If either
                            // bracket is missing, the bean is skipped. For example, "【OG-12题】…" gives
                            // origin "OG-12题", numName "12题" and num 12.
                            int start = bean.getQuestionTitle().indexOf("【");
                            int end = bean.getQuestionTitle().indexOf("】");
                            if (start < 0 || end < start) {
                                continue;
                            }
                            String originStr = bean.getQuestionTitle().substring(start, end);
                            // Only the second dash segment is used, so "OG-12题" gives "12题". A
                            // slice with no dash is skipped.
                            String[] temp = originStr.split("-");
                            if (temp == null || temp.length < 2) {
                                continue;
                            }
                            // The substring already stops before 】 but still starts with 【, which
                            // this replace removes.
                            bean.setOriginStr(originStr.replace("【", "").replace("】", ""));
                            bean.setNumName(temp[1]);
                            String tempNum = bean.getNumName().replace("题", "");
                            // If the text left after removing 题 is not pure digits, as in "12a",
                            // the bean is dropped.
                            if (StringUtil.isPureDigital(tempNum)) {
                                bean.setNum(StringUtil.StringToInt(tempNum));
                                result.add(bean);
                            }
                        }
                        // Sorting puts the parsed rows in ascending num order. Rows with equal num
                        // keep their relative order because Collections.sort is stable.
                        Collections.sort(result, new Comparator<OgAnalysisBean>() {
                            @Override
                            public int compare(OgAnalysisBean bean, OgAnalysisBean t1) {
                                return Double.valueOf(bean.getNum()).compareTo(Double.valueOf(t1.getNum()));
                            }
                        });
                    }
                }

                return Observable.just(result);
            }
        }).compose(new SchedulerTransformer<List<OgAnalysisBean>>())
                .subscribe(new BaseObserver<List<OgAnalysisBean>>() {
                    @Override
                    protected void onSuccess(List<OgAnalysisBean> ogAnalysisBeans) {
                        if (getView() != null) {
                            getView().showOgAnalysisList(ogAnalysisBeans);
                        }
                    }
                });

    }
}
