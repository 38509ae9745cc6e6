// Stands in for Firebase's components LazySet (renamed): providers wait in pending until the values exist.
package components;

import java.util.HashSet;
import java.util.Set;
import providers.Provider;

public class LazySet<T> {
    public Set<T> values;
    public final Set<Provider<T>> pending = new HashSet<>();
}
