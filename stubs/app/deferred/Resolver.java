// Stands in for Firebase's inject Deferred (renamed): Handler is its DeferredHandler, told handle(provider).
package app.deferred;

public interface Resolver {
    interface Handler {
        void handle(Result provider);
    }
}
