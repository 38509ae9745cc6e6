// Stands in for a renamed one-argument library function (apply(input) gives the output).
package functions;

public interface Transform {
    Object apply(Object input);
}
