/*
 * Decodes Base64 text to bytes with Android's Base64 and NO_WRAP; null or empty input returns an
 * empty array without decoding.
 */
package com.privetix.player.live.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 of the live-stream addresses.
 */
public class EncodeUtils {

    public static byte[] base64Decode(String input) {
        if (input == null || input.length() == 0) {
            return new byte[0];
        }
        return Base64.decode(input.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
