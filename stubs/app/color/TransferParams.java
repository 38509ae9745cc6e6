// Stands in for Compose's colorspace TransferParameters (renamed): a the exponent, b to g the curve's coefficients.
package app.color;

public final class TransferParams {
    public final double a, b, c, d, e, f, g;

    public TransferParams(double a, double b, double c, double d, double e, double f, double g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
