// Stands in for the renamed Material R.styleable: v is MaterialTextAppearance (the real array).
package T6;

public final class a_2 {
    public static final int[] v = com.google.android.material.R.styleable.MaterialTextAppearance;
}
