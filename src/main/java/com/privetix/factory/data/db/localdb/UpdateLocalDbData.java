/*
 * Groups six lists: questions and xuhao questions as QuestionsData, tiku and xuhao groups as
 * TikuData, explanation rows as LocalParseData and articles as QuestionArticleData. There are
 * getters only, returning the lists themselves; a list never filled stays null, so readers check
 * for null before iterating.
 */
package com.privetix.factory.data.db.localdb;

import com.privetix.factory.data.db.QuestionArticleData;
import com.privetix.factory.data.db.QuestionsData;
import com.privetix.factory.data.db.TikuData;

import java.util.List;

/**
 * A question-bank update: the rows to write into the local bank, table by table.
 */
public class UpdateLocalDbData {
    private List<QuestionsData> question;
    private List<TikuData> tiku;
    private List<LocalParseData> parse;
    private List<TikuData> xuhao;
    private List<QuestionsData> xuhaoquestion;
    private List<QuestionArticleData> article;

    public List<QuestionsData> getQuestion() {
        return question;
    }

    public List<TikuData> getTiku() {
        return tiku;
    }

    public List<LocalParseData> getParse() {
        return parse;
    }

    public List<TikuData> getXuhao() {
        return xuhao;
    }

    public List<QuestionsData> getXuhaoquestion() {
        return xuhaoquestion;
    }

    public List<QuestionArticleData> getArticle() {
        return article;
    }
}
