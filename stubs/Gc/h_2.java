// Stands in for the renamed kotlin.KotlinNothingValueException (thrown where a Nothing value was reached).
package Gc;

public class h_2 extends RuntimeException {
    public h_2() {
        super();
    }
}
