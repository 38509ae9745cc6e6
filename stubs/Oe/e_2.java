// Stands in for the renamed okhttp3.Call (the type a callback is told about).
package Oe;

public interface e_2 {
    void cancel();
}
