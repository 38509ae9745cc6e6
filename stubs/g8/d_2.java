// Stands in for Firebase components' ComponentFactory under its R8 name g8.d_2: e(container) creates the instance.
package g8;

public interface d_2 {
    Object e(u_2 container);
}
