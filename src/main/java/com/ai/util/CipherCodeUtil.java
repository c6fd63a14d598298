/*
 * Encrypts and decrypts with DES in ECB mode with PKCS5 padding, building a fresh Cipher for each
 * call from a key string.
 */
package com.ai.util;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 报文加解密（DES），密钥由约定的字符串生成
 */
public class CipherCodeUtil {

	private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
		// The 16-byte MD5 of the key string is cut to its first 8 bytes, the length DES takes; the
		// key uses the platform charset while plaintext uses UTF-8.
		byte[] keyBytes = Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes()), 8);
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(keyBytes, "DES"));
		return cipher;
	}

	public static byte[] Encrypt(String src, String key) throws Exception {
		return cipher(Cipher.ENCRYPT_MODE, key).doFinal(src.getBytes("UTF-8"));
	}

	public static byte[] Decrypt(byte[] src, String key) throws Exception {
		// Returns the raw plaintext bytes; a wrong key usually shows up as a padding exception
		// thrown to the caller.
		return cipher(Cipher.DECRYPT_MODE, key).doFinal(src);
	}
}
