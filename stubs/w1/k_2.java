// Stands in for an obfuscated Compose text class (R8 name w1.k_2), named only as a cast type.
package w1;

public class k_2 {
}
