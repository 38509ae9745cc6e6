// Stands in for an obfuscated camera-library merged Runnable (kind picks its job): runs the
// target when it is itself a Runnable.
package M;

public final class i_2 implements Runnable {
    public final Object target;
    public final int kind;

    public i_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}
