// Stands in for Compose's color transfer function: g(x) maps one channel value.
package L0;

public interface j {
    double g(double x);
}
