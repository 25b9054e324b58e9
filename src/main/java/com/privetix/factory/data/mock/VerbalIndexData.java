/*
 * Holds a list of num strings and an integral string, both null when not filled.
 */
package com.privetix.factory.data.mock;

import java.util.List;

public class VerbalIndexData {
    private List<String> num;
    private String integral;

    public List<String> getNum() {
        return num;
    }

    public String getIntegral() {
        return integral;
    }
}
