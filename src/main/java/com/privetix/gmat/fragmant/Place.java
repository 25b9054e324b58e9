/*
 * Prints what HtmlUtil.replaceAll returns for one fixed entity-escaped paragraph string, run as a
 * standalone main.
 */
package com.privetix.gmat.fragmant;

import com.privetix.common.utils.HtmlUtil;

public class Place {
    public static void main(String[] context) {
        String text = "&lt;p&gt;/files/web/file/20151124/1448332970275708.mp3&lt;/p&gt;";

        String s = HtmlUtil.replaceAll(text);

        System.out.println(s);
    }
}
