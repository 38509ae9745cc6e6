// Stands in for an obfuscated camera SurfaceRequest: c() is the step a deferred task runs on it.
package C;

public abstract class t0_2 {
    public abstract void c();
}
