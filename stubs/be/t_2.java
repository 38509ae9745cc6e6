// Stands in for kotlin-reflect's AbbreviatedType (R8 name be.t_2): c the abbreviation, d the expanded type.
package be;

public class t_2 extends H_2 {
    public final H_2 c;
    public final H_2 d;

    public t_2(H_2 expandedType, H_2 abbreviation) {
        this.d = expandedType;
        this.c = abbreviation;
    }
}
