// Stand-in for the premium-helper SDK's link opener (the helper's field e): shows a URL in the
// browser.
package com.telriro.premiumhelper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log

class LinkOpener {
    fun g(activity: Activity, url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Log.w("PremiumHelper", "no browser for $url", e)
        }
    }
}
