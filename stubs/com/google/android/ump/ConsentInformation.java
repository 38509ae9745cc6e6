// Stand-in for the Google User Messaging Platform (consent) type com.google.android.ump.ConsentInformation (its failure listener).
// Only the members this app's code calls.
package com.google.android.ump;

public interface ConsentInformation {
    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
