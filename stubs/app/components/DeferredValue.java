// Stands in for Firebase's OptionalProvider (renamed): delegate the provided value (EMPTY until
// provided), handler told once it is provided.
package app.components;

import app.deferred.Resolver;
import app.deferred.Result;

public class DeferredValue {
    public static final Result EMPTY = () -> null;

    public Result delegate = EMPTY;
    public Resolver.Handler handler;
}
