// Stands in for a merged CameraX capture-result check (renamed); tag picks which check it is.
package checks;

public final class TaggedCheck {
    public final int tag;

    public TaggedCheck(int tag) {
        this.tag = tag;
    }
}
