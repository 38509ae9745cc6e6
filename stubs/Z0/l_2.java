// Stands in for an obfuscated Compose outcome that carries a value: a() gives it.
package Z0;

public interface l_2<T> {
    T a();
}
