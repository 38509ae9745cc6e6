// Stands in for an obfuscated media-player state: l (play when ready) and m (its reason).
package N2;

public class Z_2 {
    public boolean l;
    public int m;
}
