// Stands in for the renamed FirebaseInstallationsException; a_2 is its Status.
package H8;

public class f_2 extends Exception {
    /**
     * Carries no status, unlike the Firebase exception, whose constructors all take one.
     */
    public f_2() {
        super();
    }

    public enum a_2 {
        BAD_CONFIG,
        UNAVAILABLE,
        TOO_MANY_REQUESTS
    }
}
