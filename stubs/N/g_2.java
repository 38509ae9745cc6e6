// Stands in for an obfuscated Compose callback pairing a handler with its composition.
package N;

public final class g_2 {
    public final j handler;
    public final C.h0_2 composition;

    public g_2(j handler, C.h0_2 composition) {
        this.handler = handler;
        this.composition = composition;
    }
}
