// Stands in for Compose's parsed group source information (a stack-trace frame's source).
package C0;

public class p_2 {
}
