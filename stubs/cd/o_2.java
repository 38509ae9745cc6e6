// Stands in for an obfuscated kotlin.reflect element (R8 name cd.o_2): something that yields a value through a().
package cd;

public interface o_2 {
    Object a();
}
