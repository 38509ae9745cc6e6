// Stands in for the renamed Firebase Installations FidListener: a() when the id changed.
package I8;

public interface a_2 {
    void a();
}
