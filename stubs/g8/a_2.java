// Stands in for Firebase components' Component under its R8 name g8.a_2: f its factory.
package g8;

public final class a_2 {
    public final d_2 f;

    public a_2(d_2 factory) {
        this.f = factory;
    }
}
