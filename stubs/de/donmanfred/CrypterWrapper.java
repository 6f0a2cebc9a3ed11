// Stand-in for the crypter library: AES/CBC with the key and IV derived from the given strings (SHA-256), text in
// Base64. The same text always encrypts to the same result, and decrypt(encrypt(x)) is x.
package de.donmanfred;

import android.util.Base64;

import anywheresoftware.b4a.BA;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CrypterWrapper {
	private SecretKeySpec key;
	private IvParameterSpec iv;

	public void Initialize(BA ba, String key, String iv) throws GeneralSecurityException {
		this.key = new SecretKeySpec(digest(key), "AES");
		this.iv = new IvParameterSpec(Arrays.copyOf(digest(iv), 16));
	}

	private static byte[] digest(String s) throws GeneralSecurityException {
		return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
	}

	private Cipher cipher(int mode) throws GeneralSecurityException {
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		c.init(mode, key, iv);
		return c;
	}

	public String encrypt(String text) throws GeneralSecurityException {
		return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
	}

	public String decrypt(String text) throws GeneralSecurityException {
		return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
	}
}
