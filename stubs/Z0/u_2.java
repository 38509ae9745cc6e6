// Stands in for an obfuscated Compose value holder: b() gives its outcome.
package Z0;

public interface u_2<T> {
    Object b();
}
