/*
 * Encrypts and decrypts strings for local storage. encrypt and decrypt share one lazily built key
 * from getKey and create a new Cipher on each call. The output of encrypt is the exact format that
 * decrypt expects: Base64 of the IV followed by the cipher text.
 */
package com.privetix.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * <pre>
 *     desc   : 本地存储的加解密（账号密码、用户信息）
 * </pre>
 * AES/CBC/PKCS5Padding with a 128-bit key derived (SHA-256) inside this class. Each encryption uses
 * a fresh random IV, stored in front of the cipher text; the result is Base64 without line breaks.
 * null stays null; text that cannot be decrypted gives null.
 */
public class EncryptUtil {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String KEY_SEED = "com.privetix.gmat#local-store";
    private static final int IV_LENGTH = 16;

    /**
     * Cached after the first getKey call; because getKey is synchronized, only one thread builds
     * it.
     */
    private static SecretKeySpec keySpec;

    /**
     * The key is the first 16 bytes of the SHA-256 digest of KEY_SEED. The same key is therefore
     * derived on every run, so values stored earlier can still be decrypted later.
     */
    private static synchronized SecretKeySpec getKey() throws Exception {
        if (keySpec == null) {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(KEY_SEED.getBytes(StandardCharsets.UTF_8));
            byte[] key = new byte[16];
            System.arraycopy(digest, 0, key, 0, key.length);
            keySpec = new SecretKeySpec(key, "AES");
        }
        return keySpec;
    }

    public static String encrypt(String content) {
        if (content == null) {
            return null;
        }
        try {
            // A fresh IV on each call means that encrypting the same text twice gives different
            // output.
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, getKey(), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // Bytes 0 to 15 hold the IV and the rest hold the cipher text. For example, a 5-byte
            // UTF-8 input pads to one 16-byte block, which gives 32 bytes and a 44-character
            // Base64 string.
            byte[] result = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, result, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, result, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(result, Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtil.logE("EncryptUtil", "encrypt failed: " + e);
            return null;
        }
    }

    public static String decrypt(String content) {
        if (content == null) {
            return null;
        }
        try {
            byte[] data = Base64.decode(content, Base64.NO_WRAP);
            // Data of 16 bytes or fewer cannot hold the IV plus any cipher text, so it is rejected
            // before the cipher sees it.
            if (data.length <= IV_LENGTH) {
                return null;
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, getKey(), new IvParameterSpec(data, 0, IV_LENGTH));
            // Only the bytes after the IV are decrypted. Invalid Base64, a wrong key, corrupted
            // data or bad padding all throw and end in null through the catch.
            byte[] decrypted = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtil.logE("EncryptUtil", "decrypt failed: " + e);
            return null;
        }
    }
}
