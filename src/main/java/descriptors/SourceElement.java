package descriptors;

/** Where a declaration came from. */
public interface SourceElement {
}
