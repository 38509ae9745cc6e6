// Stands in for media3's SeekMap (renamed): durationUs() the duration, isSeekable(); Unseekable a map that can't seek.
package extractor;

public interface SeekMap {
    long durationUs();

    boolean isSeekable();

    class Unseekable implements SeekMap {
        private final long durationUs;

        public Unseekable(long durationUs) {
            this.durationUs = durationUs;
        }

        @Override
        public long durationUs() {
            return durationUs;
        }

        @Override
        public boolean isSeekable() {
            return false;
        }
    }
}
