// Stands in for Firebase's components ComponentFactory (renamed).
package components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
