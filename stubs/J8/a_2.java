// Stands in for the renamed Firebase PersistedInstallationEntry: b the installation id, c its
// registration status (f() gives it).
package J8;

public class a_2 {
    public String b;
    public c_2.a_2 c;

    public c_2.a_2 f() {
        return c;
    }
}
