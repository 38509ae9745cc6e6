// Stands in for an R8-named media-player DRM session task (d3.q_2): b the session manager's handler.
package d3;

public class q_2 {
    public final N2.C_2.b_2 b;

    public q_2(N2.C_2.b_2 handler) {
        this.b = handler;
    }
}
