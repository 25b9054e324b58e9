/*
 * Holds a fixed table of chat face codes, each a bracketed word paired with the text that replaces
 * it, built once in a static block. handlerEmojiText scans a message for bracketed tokens, looks
 * each one up by exact code and writes the result into the TextView. getEmojiList exposes the same
 * table read-only for pickers.
 */
package com.privetix.player.live.view.face;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The faces of the live chat and their display: face codes in a message are shown as their
 * emoji.
 */
public class LiveFaceManager {
    /**
     * A token is '[', then one or more characters that are neither bracket, then ']'. So '[[微笑]'
     * matches from the second bracket, and '[]' matches nothing.
     */
    private static final Pattern FACE_PATTERN = Pattern.compile("\\[[^\\[\\]]+\\]");
    private static final List<Emoji> EMOJI_LIST = new ArrayList<>();

    static {
        // This order is also the order of any list built from getEmojiList, such as the face panel
        // grid.
        String[][] faces = {
                {"[微笑]", "\uD83D\uDE42"}, {"[大笑]", "\uD83D\uDE04"}, {"[偷笑]", "\uD83E\uDD2D"},
                {"[可爱]", "\uD83D\uDE0A"}, {"[色]", "\uD83D\uDE0D"}, {"[得意]", "\uD83D\uDE0E"},
                {"[害羞]", "\u263A\uFE0F"}, {"[调皮]", "\uD83D\uDE1C"}, {"[惊讶]", "\uD83D\uDE2E"},
                {"[疑问]", "\uD83E\uDD14"}, {"[流汗]", "\uD83D\uDE13"}, {"[难过]", "\uD83D\uDE1E"},
                {"[大哭]", "\uD83D\uDE2D"}, {"[发怒]", "\uD83D\uDE20"}, {"[困]", "\uD83D\uDE34"},
                {"[晕]", "\uD83D\uDE35"}, {"[再见]", "\uD83D\uDC4B"}, {"[强]", "\uD83D\uDC4D"},
                {"[弱]", "\uD83D\uDC4E"}, {"[握手]", "\uD83E\uDD1D"}, {"[胜利]", "\u270C\uFE0F"},
                {"[OK]", "\uD83D\uDC4C"}, {"[鼓掌]", "\uD83D\uDC4F"}, {"[玫瑰]", "\uD83C\uDF39"},
                {"[爱心]", "\u2764\uFE0F"}, {"[礼物]", "\uD83C\uDF81"}, {"[咖啡]", "\u2615"},
                {"[太阳]", "\u2600\uFE0F"}
        };
        for (String[] face : faces) {
            EMOJI_LIST.add(new Emoji(face[0], face[1]));
        }
    }

    /**
     * Returns a read-only view of the shared list, so callers cannot change the table.
     */
    public static List<Emoji> getEmojiList() {
        return Collections.unmodifiableList(EMOJI_LIST);
    }

    /**
     * Sets the message on the view with every known face code replaced by its emoji; unknown
     * codes stay as written.
     */
    public static void handlerEmojiText(TextView textView, String content) {
        if (content == null) {
            textView.setText(null);
            return;
        }
        StringBuilder builder = new StringBuilder();
        Matcher matcher = FACE_PATTERN.matcher(content);
        // last marks the end of the previous token, and text between tokens is copied unchanged.
        // For 'hi[微笑]!' the loop copies 'hi' and swaps the token, then '!' is appended after the
        // loop.
        int last = 0;
        while (matcher.find()) {
            builder.append(content, last, matcher.start());
            Emoji emoji = findEmoji(matcher.group());
            builder.append(emoji != null ? emoji.getText() : matcher.group());
            last = matcher.end();
        }
        builder.append(content.substring(last));
        textView.setText(builder.toString());
    }

    /**
     * Linear search by exact code; it returns null when nothing matches, which keeps the token as
     * written.
     */
    private static Emoji findEmoji(String filter) {
        for (Emoji emoji : EMOJI_LIST) {
            if (emoji.getFilter().equals(filter)) {
                return emoji;
            }
        }
        return null;
    }
}
