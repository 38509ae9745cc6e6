// Stands in for Firebase's ComponentContainer under the name app code gives it (the same as components.ComponentContainer).
package app.components;

public interface ComponentSource extends components.ComponentContainer {
}
