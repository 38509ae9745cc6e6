/*
 * Supplies one anonymous Defaults instance and a shared D3.a_2 constant built from 8.
 */
package app.ui.viewer;

public abstract class Defaults {
    public static final Defaults instance = new Defaults() {};

    public interface Sizes {
        D3.a_2 defaultSize = new D3.a_2(8);
    }
}
