package com.pridalor.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加解密工具: AES/CBC/PKCS5Padding, the AES key being the SHA-256 of the key text; the data is
 * Base64 of the 16-byte IV followed by the cipher text.
 */
public class EncryptionUtils {

    /**
     * Decrypts data with key; throws on a wrong key or malformed data.
     */
    public static String decrypt(String key, String data) throws Exception {
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        byte[] aesKey = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(Arrays.copyOf(bytes, 16)));
        return new String(cipher.doFinal(bytes, 16, bytes.length - 16), StandardCharsets.UTF_8);
    }
}
