// Stand-in for the Google User Messaging Platform (consent) entry point com.google.android.ump.UserMessagingPlatform (its failure listener).
// Only the members this app's code calls.
package com.google.android.ump;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
