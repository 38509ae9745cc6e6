// Stands in for the renamed Firebase inject Provider: get() gives the provided component.
package G8;

public interface b_2 {
    Object get();
}
