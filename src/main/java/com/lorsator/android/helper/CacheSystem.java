/*
 * Symmetric encryption for a string payload: encryptMsg turns UTF-8 text into AES-CBC ciphertext
 * bytes, and decryptMsg turns them back into text. Both use the same 128-bit AES key from getKey,
 * which runs PBKDF2 once and keeps the result in a static field for later calls, and both use the
 * same constant IV. Only static members are exposed, and the private constructor prevents
 * instances.
 */
package com.lorsator.android.helper;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts the QR payload used for transfers (AES/CBC/PKCS5Padding). The key is
 * derived with PBKDF2 from the package id and a fixed salt, so both sides of a scan share it.
 */
public class CacheSystem {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String PASSWORD = "com.lorsator.android";
    private static final byte[] SALT = {
            0x4c, 0x6f, 0x72, 0x73, 0x61, 0x74, 0x6f, 0x72,
            0x2d, 0x51, 0x52, 0x2d, 0x73, 0x61, 0x6c, 0x74
    };
    private static final byte[] IV = {
            0x13, 0x37, 0x2a, 0x5c, 0x71, 0x0e, 0x48, 0x66,
            0x3b, 0x09, 0x52, 0x7d, 0x24, 0x61, 0x1f, 0x40
    };
    private static final int ITERATIONS = 1000;
    /**
     * 128 bits give a 16-byte key, which selects AES-128.
     */
    private static final int KEY_BITS = 128;

    /**
     * Derived on the first call only; the lock on getKey keeps two threads from deriving it at
     * once.
     */
    private static SecretKey key;

    private CacheSystem() {
    }

    private static synchronized SecretKey getKey() throws NoSuchAlgorithmException, InvalidKeySpecException {
        if (key == null) {
            // PBKDF2WithHmacSHA1 is available on every supported API level (SHA256 needs API 26).
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            PBEKeySpec spec = new PBEKeySpec(PASSWORD.toCharArray(), SALT, ITERATIONS, KEY_BITS);
            // The derived bytes are rewrapped under the algorithm name AES, which Cipher needs for
            // the AES transformation.
            key = new SecretKeySpec(factory.generateSecret(spec).getEncoded(), "AES");
        }

        return key;
    }

    public static byte[] encryptMsg(String message)
            throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidParameterSpecException,
            InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException, UnsupportedEncodingException, InvalidKeySpecException {
        // A new Cipher is created per call, since Cipher instances are not thread-safe.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, getKey(), new IvParameterSpec(IV));
        // The output is the input length rounded up to the next multiple of 16: 5 bytes give 16,
        // and 16 bytes give 32, because PKCS5 always adds padding.
        return cipher.doFinal(message.getBytes("UTF-8"));
    }

    public static String decryptMsg(byte[] cipherText)
            throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidParameterSpecException,
            InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException, UnsupportedEncodingException, InvalidKeySpecException {
        // A missing payload is reported like a truncated one, so the caller's catch handles it.
        if (cipherText == null) {
            throw new IllegalBlockSizeException("Empty payload");
        }

        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, getKey(), new IvParameterSpec(IV));
        // A wrong key or damaged data usually throws BadPaddingException here; a length that is
        // not a multiple of 16 throws IllegalBlockSizeException.
        return new String(cipher.doFinal(cipherText), "UTF-8");
    }
}
