// Stand-in for the premium-helper SDK's billing: no store is reached, so it holds no purchases and
// the user is unpaid. Only a test's own call may add one.
package com.telriro.premiumhelper.billing

class Billing {
    private val purchases = ArrayList<Any>()

    /** The active purchases. */
    fun b(): List<Any> = purchases.toList()

    /** The store price of [sku]: none, as no store is reached. */
    fun price(sku: String?): String? = null

    /** Starts buying [sku]: no store is reached, so nothing is bought and false is returned. */
    fun launchPurchase(activity: android.app.Activity, sku: String?): Boolean {
        android.util.Log.i("PremiumHelper", "purchase of $sku not available: no store")
        return false
    }

    /** For tests only: records a purchase. */
    fun addPurchaseForTest(purchase: Any) {
        purchases.add(purchase)
    }
}
