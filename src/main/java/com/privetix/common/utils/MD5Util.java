/*
 * Hashes the UTF-8 bytes of a string with MD5 and returns the digest as hex. A null str throws
 * NullPointerException at getBytes.
 */
package com.privetix.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * <pre>
 *     desc   : MD5 摘要
 * </pre>
 */
public class MD5Util {

    /**
     * 32 位小写十六进制 MD5，如 MD5("abc") 得到 900150983cd24fb0d6963f7d28e17f72
     */
    public static String MD5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff stops negative bytes from sign-extending, and %02x pads to two
                // digits, so the 16 digest bytes always give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this is rethrown as an unchecked
            // exception rather than returned as a value.
            throw new IllegalStateException(e);
        }
    }
}
