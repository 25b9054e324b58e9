package com.privetix.common.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <pre>
 *     desc   : 把题目的选项文本（已还原的 html）拆成各个选项
 * </pre>
 * Each option is one &lt;p&gt; block, e.g. "&lt;p&gt;red&lt;/p&gt;&lt;p&gt;blue&lt;/p&gt;" with 2
 * gives "&lt;p&gt;red&lt;/p&gt;" and "&lt;p&gt;blue&lt;/p&gt;". Text with fewer &lt;p&gt; blocks than
 * options is split by line (&lt;br&gt; or line break) instead when that gives more parts. Blocks beyond the count are joined to the last
 * option, a leading label of the option's own letter ("A.", "(A)", "A、") is removed, and the
 * list is filled up with "" so it always holds count entries.
 */
public class SelectedUtils {

    private static final Pattern P_BLOCK = Pattern.compile("<p[^>]*>(?:(?!</p>)[\\s\\S])*</p>");
    private static final Pattern LINE_BREAK = Pattern.compile("<br\\s*/?>|\\r?\\n");

    public static List<String> selectedArray(String source, int count) {
        List<String> parts = new ArrayList<>();
        if (source != null) {
            Matcher m = P_BLOCK.matcher(source);
            while (m.find()) {
                parts.add(m.group());
            }
            if (parts.size() < count) {
                List<String> lines = new ArrayList<>();
                for (String line : LINE_BREAK.split(source)) {
                    if (!line.trim().isEmpty()) {
                        lines.add(line.trim());
                    }
                }
                if (lines.size() > parts.size()) {
                    parts = lines;
                }
            }
        }
        List<String> result = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String option;
            if (i >= parts.size()) {
                option = "";
            } else if (i == count - 1 && parts.size() > count) {
                StringBuilder sb = new StringBuilder();
                for (int j = i; j < parts.size(); j++) {
                    sb.append(parts.get(j));
                }
                option = sb.toString();
            } else {
                option = parts.get(i);
            }
            result.add(removeLabel(option, (char) ('A' + i)));
        }
        return result;
    }

    private static String removeLabel(String option, char letter) {
        return option.replaceFirst("^(\\s*(?:<[^>]+>\\s*)*)(?:\\(" + letter + "\\)|" + letter + "\\s*[.．、:：)])\\s*", "$1");
    }
}
