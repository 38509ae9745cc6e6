// Stands in for the renamed Firebase inject Deferred: a_3 is its DeferredHandler, told a(provider)
// once the component is available.
package G8;

public interface a_2 {
    interface a_3 {
        void a(b_2 provider);
    }
}
