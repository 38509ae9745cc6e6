// Stands in for an obfuscated media-player value whose field b a mapping function reads.
package C3;

public class e_2 {
    public Object b;
}
