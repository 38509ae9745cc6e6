// Stands in for Compose text's LinkAnnotation (R8 name l1.i_2), named only in an instanceof check.
package l1;

public abstract class i_2 {
}
