// Stands in for Firebase App Check's AppCheckToken under its R8 name a8.b_2: b() the token text
// (getToken() under its plain name, as tokenapi.AccessToken).
package a8;

public abstract class b_2 {
    public abstract String b();

    public String getToken() {
        return b();
    }
}
