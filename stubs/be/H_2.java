// Stands in for kotlin-reflect's SimpleType (R8 name be.H_2).
package be;

public abstract class H_2 extends z_2 {
}
