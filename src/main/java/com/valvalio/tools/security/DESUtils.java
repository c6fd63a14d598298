/*
 * Encrypts and decrypts strings with DES in ECB mode under a fixed built-in key and Base64-encodes
 * the ciphertext. Both directions get their cipher from one helper, so they always share the same
 * key and transformation. Any error is printed and gives null.
 */
package com.valvalio.tools.security;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 报表请求串的DES加解密(DES/ECB/PKCS5Padding, UTF-8, 密文Base64), 密钥与报表服务约定.
 * 同一明文得到同一密文.
 */
public class DESUtils {
	private static final String KEY = "nsmp.des";

	/** @return 密文, 出错时为 null */
	public static String encrypt(String data) {
		try {
			return Base64.encode(cipher(Cipher.ENCRYPT_MODE).doFinal(data.getBytes("UTF-8")));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** @return 明文, 出错时为 null */
	public static String decrypt(String data) {
		try {
			return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(data)), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static Cipher cipher(int mode) throws Exception {
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		// The UTF-8 bytes of the key string are used as the key directly, with no derivation step.
		cipher.init(mode, new SecretKeySpec(KEY.getBytes("UTF-8"), "DES"));
		return cipher;
	}
}
