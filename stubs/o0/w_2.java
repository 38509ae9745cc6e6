// Stands in for an obfuscated Compose class (R8 name o0.w_2), named only as a type and a holder passed on.
package o0;

public class w_2 {
}
