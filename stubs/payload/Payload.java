// Stands in for a renamed library value holder passed to a fetch step.
package payload;

public final class Payload {
    public final Object value;

    public Payload(Object value) {
        this.value = value;
    }
}
