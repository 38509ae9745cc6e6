// Stands in for an R8-named browser-session type (s.o_2) handed to an ad SDK step; named as a type only.
package s;

public class o_2 {
}
