package com.privetix.player.live.view.face;

/**
 * A face of the live chat: filter is its code in message text (e.g. "[微笑]"), shown as text.
 */
public class Emoji {
    private final String filter;
    private final String text;

    public Emoji(String filter, String text) {
        this.filter = filter;
        this.text = text;
    }

    public String getFilter() {
        return filter;
    }

    public String getText() {
        return text;
    }
}
