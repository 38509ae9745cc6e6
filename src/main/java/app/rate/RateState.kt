package app.rate

/**
 * The stars picked in the rate-us dialog: stars 2 to 5 filled (star 1 is filled once any is
 * picked), the feedback box shown below five stars, and the store button and thanks shown at five.
 */
data class RateState(
    val star2: Boolean = false,
    val star3: Boolean = false,
    val star4: Boolean = false,
    val star5: Boolean = false,
    val feedbackVisible: Boolean = false,
    val storeVisible: Boolean = false,
    val thanksVisible: Boolean = false,
)
