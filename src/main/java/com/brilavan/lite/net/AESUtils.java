package com.brilavan.lite.net;

import android.util.Base64;

import com.brilavan.lite.R;
import com.brilavan.lite.base.BWNApplication;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Response bodies come as Base64 text of AES/CBC/PKCS5Padding cipher text. The key is the
 * AES_KEY string and the IV the AES_SECRET string (16 characters each, used as UTF-8 bytes).
 */
public class AESUtils {

    public String decrypt(String data) throws Exception {
        String key = BWNApplication.applicationContext.getString(R.string.AES_KEY);
        String iv = BWNApplication.applicationContext.getString(R.string.AES_SECRET);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
