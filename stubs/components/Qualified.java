// Stands in for Firebase's components Qualified (renamed): a component type, optionally qualified.
package components;

public final class Qualified<T> {
    public final Class<T> type;

    private Qualified(Class<T> type) {
        this.type = type;
    }

    public static <T> Qualified<T> of(Class<T> type) {
        return new Qualified<>(type);
    }
}
