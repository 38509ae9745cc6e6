// Stands in for Firebase's components ComponentContainer (renamed): what a component factory reads.
package components;

import java.util.Set;
import providers.Provider;

public interface ComponentContainer {
    <T> T get(Class<T> type);

    <T> Set<T> setOf(Qualified<T> type);

    <T> Provider<T> getProvider(Class<T> type);

    <T> T getQualified(Qualified<T> type);
}
