// Stand-in for the premium-helper SDK's billing: no store is reached, so it holds no purchases and
// the user is unpaid. Only a test's own call may add one.
package com.telriro.premiumhelper.billing

class Billing {
    private val purchases = ArrayList<Any>()

    /** The active purchases. */
    fun b(): List<Any> = purchases.toList()

    /** For tests only: records a purchase. */
    fun addPurchaseForTest(purchase: Any) {
        purchases.add(purchase)
    }
}
