// Stands in for an SDK's mapping function interface (renamed): map turns one value into another.
package app.arch;

public interface Mapper {
    Object map(Object input);
}
