/*
 * Bundles three lists of items of different kinds (ExamListBean, CaseBean and
 * LecturceBean.ChildBean.DataBean entries) into one object with plain accessors.
 */
package com.privetix.factory.data.message;

import com.privetix.factory.data.feelings.CaseBean;
import com.privetix.factory.data.resource.ExamListBean;
import com.privetix.factory.data.resource.LecturceBean;

import java.util.List;

public class CollectionBaseBean {

    private List<ExamListBean> information;
    private List<CaseBean> caselist;
    /**
     * Each list getter returns the stored reference and each setter keeps the caller's list, so
     * edits on either side are shared; a list left unset is null, not empty.
     */
    private List<LecturceBean.ChildBean.DataBean> knows;

    public List<LecturceBean.ChildBean.DataBean> getKnows() {
        return knows;
    }

    public void setKnows(List<LecturceBean.ChildBean.DataBean> knows) {
        this.knows = knows;
    }

    public List<ExamListBean> getInformation() {
        return information;
    }

    public void setInformation(List<ExamListBean> information) {
        this.information = information;
    }

    public List<CaseBean> getCaselist() {
        return caselist;
    }

    public void setCaselist(List<CaseBean> caselist) {
        this.caselist = caselist;
    }

}
