// Stands in for datatransport's TransportImpl (renamed): factory is its transport context.
package app.transport.runtime;

import app.transport.Holder;

public final class TransportImpl<T> implements Holder<T> {
    public final Event factory;

    public TransportImpl(Event factory) {
        this.factory = factory;
    }
}
