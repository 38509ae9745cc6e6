// Stands in for the renamed Firebase PersistedInstallation; a_2 is its RegistrationStatus.
package J8;

public class c_2 {
    public enum a_2 {
        ATTEMPT_MIGRATION,
        NOT_GENERATED,
        UNREGISTERED,
        REGISTERED,
        REGISTER_ERROR
    }
}
