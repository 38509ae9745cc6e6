// Stands in for the renamed datatransport Clock: a() gives the time in milliseconds.
package P6;

public interface a_2 {
    long a();
}
