// Stands in for Firebase App Check's DefaultFirebaseAppCheck under its R8 name b8.c_2: e its token storage.
package b8;

public class c_2 {
    public final h_2 e;

    public c_2(h_2 storage) {
        this.e = storage;
    }
}
