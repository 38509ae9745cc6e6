/*
 * Keeps the components a caller registers: mappers, fetchers and decoders as Gc.o_2 pairs with
 * cd.d_2 types, and factory lists for interceptors and event listeners. The constructor also makes
 * two further values from callbacks that receive the registry itself. Builder starts from a
 * registry, taking the three plain lists through Hc.u_2.D0 and reading the two further values
 * through getValue(), wrapping each element. addInterceptor and addFetcher then append to the
 * builder's lists.
 */
package app.ui.viewer;

import Ke.p0_2;

import java.util.ArrayList;
import java.util.List;

public final class ComponentRegistry {
    public final List<U4.j> mappers;
    public final List<Gc.o_2<W4.c_2<? extends Object, ? extends Object>, cd.d_2<? extends Object>>> fetchers;
    public final List<Gc.o_2<V4.c_2<? extends Object>, cd.d_2<? extends Object>>> decoders;
    public List<? extends Vc.a_2<? extends List<? extends Gc.o_2<? extends T4.j.a_2<? extends Object>, ? extends cd.d_2<? extends Object>>>>> interceptorFactories;
    public List<? extends Vc.a_2<? extends List<? extends R4.i_2.a_2>>> eventListenerFactories;
    public final Gc.t_2 lazyInterceptors;
    public final Gc.t_2 lazyEventListeners;

    public ComponentRegistry() {
        // The no-argument form passes the same Hc.w_2.b value for all five lists.
        this(Hc.w_2.b, Hc.w_2.b, Hc.w_2.b, Hc.w_2.b, Hc.w_2.b);
    }

    public ComponentRegistry(List<? extends U4.j> mappers,
                               List<? extends Gc.o_2<? extends W4.c_2<? extends Object, ? extends Object>, ? extends cd.d_2<? extends Object>>> fetchers,
                               List<? extends Gc.o_2<? extends V4.c_2<? extends Object>, ? extends cd.d_2<? extends Object>>> decoders,
                               List<? extends Vc.a_2<? extends List<? extends Gc.o_2<? extends T4.j.a_2<? extends Object>, ? extends cd.d_2<? extends Object>>>>> interceptorFactories,
                               List<? extends Vc.a_2<? extends List<? extends R4.i_2.a_2>>> eventListenerFactories) {
        super();
        this.mappers = (List<U4.j>) mappers;
        // Casting through a raw List lets the wildcard-typed argument be stored under the field's
        // exact element type; the cast is unchecked.
        this.fetchers = (List<Gc.o_2<W4.c_2<? extends Object, ? extends Object>, cd.d_2<? extends Object>>>) (List) fetchers;
        this.decoders = (List<Gc.o_2<V4.c_2<? extends Object>, cd.d_2<? extends Object>>>) (List) decoders;
        this.interceptorFactories = interceptorFactories;
        this.eventListenerFactories = eventListenerFactories;
        // These two are made after every list field is assigned, so the callbacks handed this get
        // a registry whose fields are already set.
        this.lazyInterceptors = Gc.k_2.b(new Hb.B_2(this, 1));
        this.lazyEventListeners = Gc.k_2.b(new O4.c_2(this, 0));
    }

    /**
     * Its lists are public final ArrayLists, so callers can edit them directly as well as through
     * the two add methods.
     */
    public static final class Builder {
        public final ArrayList mappers;
        public final ArrayList fetchers;
        public final ArrayList decoders;
        public final ArrayList interceptors;
        public final ArrayList eventListeners;

        public Builder(ComponentRegistry registry) {
            this.mappers = Hc.u_2.D0(registry.mappers);
            this.fetchers = Hc.u_2.D0(registry.fetchers);
            this.decoders = Hc.u_2.D0(registry.decoders);
            // The getValue() result is cast to a list of Gc.o_2 pairs, and each pair becomes a
            // p0_2 tagged 1, in the registry's order.
            Iterable interceptorPairs = (Iterable) (List) registry.lazyInterceptors.getValue();
            ArrayList interceptorList = new ArrayList<>();
            for (Gc.o_2 pair : (Iterable<Gc.o_2>) interceptorPairs) {
                interceptorList.add(new p0_2(pair, 1));
            }
            this.interceptors = interceptorList;
            // Event listeners are handled the same way, each wrapped as an A0.s_2 tagged 2.
            Iterable listeners = (Iterable) (List) registry.lazyEventListeners.getValue();
            ArrayList listenerList = new ArrayList<>();
            for (R4.i_2.a_2 listener : (Iterable<R4.i_2.a_2>) listeners) {
                listenerList.add(new A0.s_2(listener, 2));
            }
            this.eventListeners = listenerList;
        }

        public final void addInterceptor(T4.j.a_2 factory, cd.d_2 fetcher) {
            // New interceptors go after the ones taken from the registry, wrapped as an O4.d_2
            // tagged 0.
            this.interceptors.add(new O4.d_2(0, factory, fetcher));
        }

        /**
         * Appends one Gc.o_2 pair of mapper and type, so fetchers keep the order in which they
         * were added.
         */
        public final void addFetcher(W4.c_2 mapper, cd.d_2 type) {
            ArrayList list = this.fetchers;
            Gc.o_2 pair = new Gc.o_2<>(mapper, type);
            list.add(pair);
        }
    }
}
