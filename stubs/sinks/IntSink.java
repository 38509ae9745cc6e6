// Stands in for a bundled library's int consumer (renamed).
package sinks;

public interface IntSink {
    void accept(int value);
}
