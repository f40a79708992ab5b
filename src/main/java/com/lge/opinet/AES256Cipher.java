package com.lge.opinet;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the values the app sends in the clear otherwise (coordinates, passwords): AES/CBC with
 * PKCS5 padding, the key's UTF-8 bytes as the key (16 or 32 characters), its first 16 bytes as the
 * IV, and Base64 text out. The server decrypts with the same key.
 */
public class AES256Cipher {
  /**
   * The key must give at least 16 UTF-8 bytes, or IvParameterSpec throws IllegalArgumentException.
   * AES then accepts 16, 24 or 32 bytes; any other length throws InvalidKeyException.
   */
  public String AES_Encode(String str, String key) throws UnsupportedEncodingException,
      NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
      InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
    byte[] keyData = key.getBytes("UTF-8");
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyData, "AES"),
        new IvParameterSpec(keyData, 0, 16));
    // Base64.DEFAULT wraps lines at 76 characters and adds a final newline, so the text can carry
    // line breaks.
    return Base64.encodeToString(cipher.doFinal(str.getBytes("UTF-8")), Base64.DEFAULT);
  }
}
