// Stands in for Firebase App Check's DefaultAppCheckToken under its R8 name b8.b_2:
// a the token, b received-at millis, c expires-in millis.
package b8;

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
}
