// Stands in for Guava's AsyncFunction under a renamed name: apply turns an input into the future of its result.
package app.dispatch3;

public interface AsyncTransform {
    Object apply(Object input) throws Exception;
}
