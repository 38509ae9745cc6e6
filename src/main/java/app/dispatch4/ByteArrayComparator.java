/*
 * Orders objects for sorting. Kind 0 defers to b13.b on a13 values. Any other kind orders byte
 * arrays by length first, then by signed byte value at the first differing index.
 */
package app.dispatch4;

import java.util.Comparator;

import yads.a13;
import yads.b13;

public final class ByteArrayComparator implements Comparator {
    public final int kind;
    public ByteArrayComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                return b13.b((a13) a, (a13) b);
            }
            default: {
                byte[] left = (byte[]) a;
                byte[] right = (byte[]) b;
                // Shorter arrays sort first; equal lengths compare byte by byte
                if (left.length != right.length) {
                    // Both lengths are non-negative, so the subtraction cannot overflow; lengths 3
                    // and 5 give -2, so the 3-byte array comes first.
                    return left.length - right.length;
                }
                for (int i = 0; i < left.length; i++) {
                    byte leftByte = left[i];
                    byte rightByte = right[i];
                    if (leftByte != rightByte) {
                        // Bytes are signed, so (byte) 0x80, which is -128, sorts before 0x01.
                        // Arrays of equal length and content compare as 0.
                        return leftByte - rightByte;
                    }
                }
                return 0;
            }
        }
    }
}
