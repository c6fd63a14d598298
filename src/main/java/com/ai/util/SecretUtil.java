/*
 * Encrypts and decrypts short secrets with AES-GCM under a key held in the Android keystore, and
 * the key is created the first time it is needed. Both methods go through key(), so they always
 * use the same alias. The stored form is Base64 of a 12-byte IV followed by the ciphertext and
 * tag, and decrypt splits it apart again. Every failure, and every call below API 23, returns an
 * empty string instead of throwing.
 */
package com.ai.util;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * 本地保存的密码用 Android 密钥库中的 AES 密钥加密（AES/GCM），密钥不离开密钥库。
 * 密钥库不可用时（API 23 以前）不保存密码。
 */
public class SecretUtil {
	private static final String KEY_STORE = "AndroidKeyStore";
	private static final String KEY_ALIAS = "partybuild_pwd";
	private static final String TRANSFORMATION = "AES/GCM/NoPadding";
	/**
	 * GCM IV size in bytes; encrypt copies this many bytes of the cipher's IV to the front, and
	 * decrypt reads the same number back from there.
	 */
	private static final int IV_LENGTH = 12;

	/** @return Base64(IV + 密文)；空值、无密钥库或出错时为 "" */
	public static String encrypt(String plain) {
		if (TextUtils.isEmpty(plain) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return "";
		}
		try {
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			// No IV is passed here, so the keystore cipher makes a fresh one for each call, and
			// that IV is read back with getIV below.
			cipher.init(Cipher.ENCRYPT_MODE, key());
			byte[] sealed = cipher.doFinal(plain.getBytes("UTF-8"));
			byte[] out = new byte[IV_LENGTH + sealed.length];
			// Layout: out[0..11] is the IV and the rest is the sealed text. For a 5-byte plaintext
			// with a 16-byte tag, sealed is 21 bytes and out is 33.
			System.arraycopy(cipher.getIV(), 0, out, 0, IV_LENGTH);
			System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
			return Base64.encodeToString(out, Base64.NO_WRAP);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/** @return 明文；空值、不是本类加密的值或出错时为 "" */
	public static String decrypt(String sealed) {
		if (TextUtils.isEmpty(sealed) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return "";
		}
		try {
			byte[] in = Base64.decode(sealed, Base64.NO_WRAP);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			// The 128-bit tag length must match what encryption produced, and the IV comes from
			// the first 12 bytes of the decoded input.
			cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, in, 0, IV_LENGTH));
			// A tampered value, or one not made by encrypt, fails tag verification and ends in the
			// catch, which returns "".
			return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	private static SecretKey key() throws Exception {
		KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
		// The keystore has to be loaded before use, and load(null) takes no password.
		keyStore.load(null);
		// Reuses the existing key so values sealed earlier can still be read; generating a new key
		// under the same alias would make them undecryptable.
		if (keyStore.containsAlias(KEY_ALIAS)) {
			return (SecretKey) keyStore.getKey(KEY_ALIAS, null);
		}
		KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
		generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
				KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
				.setBlockModes(KeyProperties.BLOCK_MODE_GCM)
				.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
				.build());
		return generator.generateKey();
	}
}
