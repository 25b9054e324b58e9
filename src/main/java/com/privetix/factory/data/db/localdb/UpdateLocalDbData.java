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

    public void setQuestion(List<QuestionsData> question) {
        this.question = question;
    }

    public List<TikuData> getTiku() {
        return tiku;
    }

    public void setTiku(List<TikuData> tiku) {
        this.tiku = tiku;
    }

    public List<LocalParseData> getParse() {
        return parse;
    }

    public void setParse(List<LocalParseData> parse) {
        this.parse = parse;
    }

    public List<TikuData> getXuhao() {
        return xuhao;
    }

    public void setXuhao(List<TikuData> xuhao) {
        this.xuhao = xuhao;
    }

    public List<QuestionsData> getXuhaoquestion() {
        return xuhaoquestion;
    }

    public void setXuhaoquestion(List<QuestionsData> xuhaoquestion) {
        this.xuhaoquestion = xuhaoquestion;
    }

    public List<QuestionArticleData> getArticle() {
        return article;
    }

    public void setArticle(List<QuestionArticleData> article) {
        this.article = article;
    }
}
