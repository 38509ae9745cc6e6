// Stands in for kotlin-reflect's KotlinType (R8 name be.z_2): O0() is unwrap().
package be;

public abstract class z_2 {
    public z_2 O0() {
        return this;
    }
}
