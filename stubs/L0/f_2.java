// Stands in for Compose's transfer parameters with a(params, x) the standard sRGB-style transfer
// function (c is the sRGB parameter set: gamma, a, b, c, d).
package L0;

public final class f_2 {
    public static final f_2 c = new f_2(2.4, 1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045);

    public final double gamma;
    public final double pa;
    public final double pb;
    public final double pc;
    public final double pd;

    public f_2(double gamma, double a, double b, double c, double d) {
        this.gamma = gamma;
        this.pa = a;
        this.pb = b;
        this.pc = c;
        this.pd = d;
    }

    public static double a(f_2 params, double x) {
        // Lacks Compose's e and f offsets, which are zero for c.
        return x >= params.pd ? Math.pow(params.pa * x + params.pb, params.gamma) : params.pc * x;
    }
}
