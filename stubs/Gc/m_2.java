// Stands in for the renamed kotlin.NoWhenBranchMatchedException (a `when` met no branch).
package Gc;

public class m_2 extends kotlin.NoWhenBranchMatchedException {
    public m_2(int unused) {
        super();
    }
}
