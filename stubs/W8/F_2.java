// Stands in for an obfuscated SDK value object whose field a the splash lazy supplier returns.
package W8;

public class F_2 {
    public Object a;
}
