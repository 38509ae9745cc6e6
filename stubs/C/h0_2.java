// Stands in for an obfuscated Compose composition (slot table owner): Z(recomposer, callback)
// registers a callback and gives a ticket; k(x) is a static step a deferred task runs.
package C;

public abstract class h0_2 {
    public abstract Object Z(Object recomposer, N.g_2 callback);
}
