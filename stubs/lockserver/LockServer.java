// Stand-in for the lock server (the server that commands the vehicles' e-locks), which can't be had
// here. It answers the app's lock calls "ConService.aspx?method=<name>" at the same base URL as the
// backend stand-in (BackendServer hands that path on to it). Each request is a form with one field,
// "val": the query "method=...&..." encrypted in the protocol's encoding (AES/CBC/PKCS5Padding, key
// and IV the two halves of SHA-256("<token>:<session key>"), Base64), keyed by the client's stored
// token and session key (both empty before the first login). The reply is JSON text encrypted with
// the same key; "success": 9999 marks a refusal.
// Methods: LoginValidation1 (uid, pwd) checks the pair against its accounts (data "lock_accounts",
// from stubs/backend/data/elock.json) and gives a fresh token and client secret (the next session
// key).
package lockserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class LockServer {
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    /** The "<token>:<session key>" pairs this server gave out; a client sends with its token cleared or kept. */
    private final List<String[]> sessions = new ArrayList<>();

    public LockServer(JsonObject data) {
        this.data = data;
    }

    public synchronized void handle(HttpExchange exchange) throws IOException {
        String val;
        try (InputStream in = exchange.getRequestBody()) {
            val = form(new String(in.readAllBytes(), StandardCharsets.UTF_8), true).getOrDefault("val", "");
        }
        String[] key = null;
        Map<String, String> query = null;
        for (String[] k : keys()) {
            String plain = decrypt(val, k);
            if (plain != null && plain.startsWith("method=")) {
                key = k;
                query = form(plain, false);
                break;
            }
        }
        JsonObject reply;
        if (query == null) {
            key = new String[] {"", ""};
            reply = refusal("The request could not be read");
        } else if ("LoginValidation1".equals(query.get("method"))) {
            reply = login(query);
        } else {
            reply = refusal("Unknown method " + query.get("method"));
        }
        byte[] bytes = encrypt(reply.toString(), key).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject login(Map<String, String> query) {
        JsonArray accounts = data.getAsJsonArray("lock_accounts");
        for (JsonElement e : accounts == null ? new JsonArray() : accounts) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("uid").getAsString().equals(query.get("uid")) && a.get("pwd").getAsString().equals(query.get("pwd"))) {
                if (!a.get("active").getAsBoolean()) {
                    return refusal("This lock account is disabled");
                }
                String token = hex(16);
                String secret = hex(16);
                sessions.add(new String[] {token, secret});
                JsonObject user = a.deepCopy();
                user.remove("pwd");
                user.remove("active");
                user.addProperty("token", token);
                user.addProperty("clientsecret", secret);
                user.addProperty("version", query.getOrDefault("version", ""));
                JsonArray users = new JsonArray();
                users.add(user);
                JsonObject reply = new JsonObject();
                reply.addProperty("success", 1);
                reply.addProperty("message", "Login successful");
                reply.add("loginvalidation", users);
                return reply;
            }
        }
        return refusal("Invalid user id or password");
    }

    private static JsonObject refusal(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", 9999);
        reply.addProperty("message", message);
        return reply;
    }

    /** Keys to try: none yet, then each session given out, with its token cleared or kept. */
    private List<String[]> keys() {
        List<String[]> keys = new ArrayList<>();
        keys.add(new String[] {"", ""});
        for (String[] s : sessions) {
            keys.add(new String[] {"", s[1]});
            keys.add(s);
        }
        return keys;
    }

    private static String decrypt(String text, String[] key) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static String encrypt(String text, String[] key) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher cipher(int mode, String[] key) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((key[0] + ":" + key[1]).getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOfRange(digest, 0, 16), "AES"),
                new IvParameterSpec(Arrays.copyOfRange(digest, 16, 32)));
        return cipher;
    }

    /** A form body's fields (URL-decoded), or the decrypted query's (sent as written). */
    private static Map<String, String> form(String text, boolean encoded) {
        Map<String, String> out = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(pair.substring(0, eq), encoded ? URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8)
                        : pair.substring(eq + 1));
            }
        }
        return out;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
