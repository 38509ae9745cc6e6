// Stands in for Compose's colorspace DoubleFunction (renamed): one transfer curve, x to y.
package app.color;

public interface TransferFunction {
    double evaluate(double x);
}
