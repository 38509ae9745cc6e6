// Stands in for Firebase components' ComponentContainer under its R8 name g8.u_2.
package g8;

public interface u_2 {
}
