// Stands in for the renamed WorkManager WorkGenerationalId: a is the work spec id.
package H4;

public final class p_2 {
    public final String a;

    public p_2(String workSpecId) {
        this.a = workSpecId;
    }
}
