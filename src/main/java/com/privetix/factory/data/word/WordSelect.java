/*
 * A Serializable pair of select and answer strings, reached through WordDetailInfo.getSelect().
 */
package com.privetix.factory.data.word;

import java.io.Serializable;

public class WordSelect implements Serializable {
    private String select;
    private String answer;

    public String getSelect() {
        return select;
    }

    public String getAnswer() {
        return answer;
    }
}
