// Stands in for androidx.arch.core.util.Function under its R8 name r.a_2 (apply as apply_2).
package r;

public interface a_2 {
    Object apply_2(Object input);
}
