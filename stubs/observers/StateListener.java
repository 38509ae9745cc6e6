// Stands in for a bundled library's state listener (renamed).
package observers;

public interface StateListener {
    void onStateChanged(Object state);
}
