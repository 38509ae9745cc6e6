// Stand-in for the AppLovin MAX SDK type com.applovin.mediation.MaxAdReviewListener (the code only casts to it).
// Only the members this app's code calls.
package com.applovin.mediation;

public interface MaxAdReviewListener {
}
