package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.lock.LockPrefs;

/**
 * Encrypts the lock server's requests and decrypts its replies: AES/CBC with a key and IV taken
 * from the SHA-256 of the session's token and session key, Base64 on the wire.
 */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static String encrypt(String plain, String token, String sessionKey) throws Exception {
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE, token, sessionKey);
        byte[] out = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /** Decrypts a reply with the session stored in LockPrefs. */
    public static String decrypt(String encrypted) throws Exception {
        String token = "";
        String sessionKey = "";
        if (LockPrefs.context != null) {
            token = LockPrefs.getToken(LockPrefs.context);
            LockPrefs.LoginData login = LockPrefs.getLoginData(LockPrefs.context);
            if (login != null) {
                sessionKey = login.sessionKey;
            }
        }
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, token, sessionKey);
        byte[] out = cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP));
        return new String(out, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String token, String sessionKey) throws Exception {
        String material = (token == null ? "" : token) + ":" + (sessionKey == null ? "" : sessionKey);
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(material.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOfRange(digest, 0, 16), "AES"),
                new IvParameterSpec(Arrays.copyOfRange(digest, 16, 32)));
        return cipher;
    }
}
