// Stands in for Firebase's Qualified (renamed): the component type a registrar makes.
package app.components;

public final class QualifiedType {
}
