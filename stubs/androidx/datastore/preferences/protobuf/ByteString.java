// Stands in for protobuf's ByteString as datastore-preferences ships it (not on this build's class path): size and byteAt.
package androidx.datastore.preferences.protobuf;

public final class ByteString {
    private final byte[] bytes;

    /**
     * Keeps the caller's array uncopied, unlike protobuf's immutable ByteString.
     */
    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }
}
