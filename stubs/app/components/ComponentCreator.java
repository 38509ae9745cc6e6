// Stands in for Firebase's ComponentFactory under the name app code gives it: create makes a component from the container.
package app.components;

public interface ComponentCreator {
    Object create(ComponentSource source);
}
