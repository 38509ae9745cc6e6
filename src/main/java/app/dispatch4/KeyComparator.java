/*
 * Comparator chosen by kind. Kind 0 uses b13.a, kind 1 uses hf0.b, and any other kind compares the
 * two elements by what their a() returns.
 */
package app.dispatch4;

import java.util.Comparator;

import yads.a13;
import yads.b13;
import yads.hf0;

public final class KeyComparator implements Comparator {
    public final int kind;
    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                return b13.a((a13) a, (a13) b);
            }
            case 1: {
                return hf0.b((hf0) a, (hf0) b);
            }
            default: {
                p8.f0_2.c_2 left = (p8.f0_2.c_2) a;
                p8.f0_2.c_2 right = (p8.f0_2.c_2) b;
                // If left.a() returns null, compareTo throws NullPointerException, so every
                // element needs a non-null a().
                return left.a().compareTo(right.a());
            }
        }
    }
}
