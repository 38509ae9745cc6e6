// Stands in for Firebase App Check's DefaultAppCheckToken under its R8 name b8.b_2:
// a the token, b received-at millis, c expires-in millis (also under their plain names, as
// tokens.DefaultAccessToken; fromRawToken reads iat/exp from the token's JWT claims).
package b8;

import android.util.Base64;
import org.json.JSONObject;

public final class b_2 extends a8.b_2 {
    public final String a;
    public final long b;
    public final long c;

    public b_2(String token, long receivedAt, long expiresIn) {
        this.a = token;
        this.b = receivedAt;
        this.c = expiresIn;
    }

    @Override
    public String b() {
        return a;
    }

    public long getReceivedAt() {
        return b;
    }

    public long getExpiresIn() {
        return c;
    }

    public long getExpireTime() {
        return b + c;
    }

    public static b_2 fromRawToken(String token) {
        try {
            String[] parts = token.split("\\.");
            JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), "UTF-8"));
            long issuedAt = claims.optLong("iat");
            return new b_2(token, issuedAt * 1000L, (claims.optLong("exp") - issuedAt) * 1000L);
        } catch (Exception e) {
            throw new IllegalArgumentException("Could not parse token", e);
        }
    }
}
