// Stands in for an obfuscated SDK callback told whether a task succeeded.
package Ab;

public interface t_2 {
    void invoke(boolean success);
}
