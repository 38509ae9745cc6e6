/*
 * Always answers false, which releases a splash that waits on this condition.
 */
package splash

/** The splash's keep-on-screen condition once it may go: it no longer holds the splash. */
class SplashHoldCondition(val kind: Int) : V1.b_2.c_2 {
    override fun d(): Boolean = false
}
