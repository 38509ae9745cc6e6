package app.rate

/** What the rate-us dialog reports. */
sealed class RateEvent {
    /** The rating was submitted with its stars and the feedback text. */
    data class Submit(val rating: Int, val feedback: String) : RateEvent()

    /** The user chose to rate in the store. */
    data class Positive(val source: Int) : RateEvent()
}
