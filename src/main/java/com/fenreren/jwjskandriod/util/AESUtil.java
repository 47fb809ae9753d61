package com.fenreren.jwjskandriod.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decodes chapter bodies from getChapter: Base64 of a 16-byte IV followed by AES/CBC/PKCS5Padding
 * cipher text of UTF-8 text. The AES-128 key is the first 16 bytes of the SHA-256 of the key text.
 */
public class AESUtil {

    /**
     * Returns null when the text is missing or does not decode under this key.
     */
    public static String decrypt(String key, String cipherText) {
        try {
            byte[] all = Base64.decode(cipherText, Base64.DEFAULT);
            byte[] k = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), 16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k, "AES"), new IvParameterSpec(all, 0, 16));
            return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
