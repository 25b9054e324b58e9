/*
 * Treats a chat message as a question when it holds five or more runs of ASCII letters.
 */
package com.privetix.gmat.imchat.manager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WordRegexHelperManager {

    public static boolean isQuestion(String msg){
        int count = 0;
        boolean isQ = false;
        Pattern p = Pattern.compile("[A-Za-z]+");
        Matcher m = p.matcher(msg);
        // Each maximal run of A–Z or a–z counts once: "Is this a real test?" gives 5, so it
        // returns true, while "can't" counts as 2.
        while(m.find()){
            count++;
        }
        if (count>=5){
            isQ = true;
        }

        return isQ;
    }
}
