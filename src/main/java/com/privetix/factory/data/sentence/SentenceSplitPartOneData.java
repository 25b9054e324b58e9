/*
 * Groups an id string with three lists of SentenceChooseWordData labelled subject, predicate and
 * object. Each list is stored and returned by reference, and none is created by default, so every
 * getter returns null until its setter has run.
 */
package com.privetix.factory.data.sentence;

import java.util.List;

public class SentenceSplitPartOneData {
    private String id;

    /**
     * A list can hold several pieces, each with its own start position.
     */
    private List<SentenceChooseWordData> subject;

    private List<SentenceChooseWordData> predicate;

    private List<SentenceChooseWordData> object;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<SentenceChooseWordData> getSubject() {
        return subject;
    }

    public void setSubject(List<SentenceChooseWordData> subject) {
        this.subject = subject;
    }

    public List<SentenceChooseWordData> getPredicate() {
        return predicate;
    }

    public void setPredicate(List<SentenceChooseWordData> predicate) {
        this.predicate = predicate;
    }

    public List<SentenceChooseWordData> getObject() {
        return object;
    }

    public void setObject(List<SentenceChooseWordData> object) {
        this.object = object;
    }
}
