// Stand-in for the premium-helper SDK's support entry (the helper's field F): opens the
// contact-support screen.
package com.telriro.premiumhelper

import android.content.Context
import android.content.Intent
import com.telriro.premiumhelper.support.ContactSupportActivity

class Support {
    fun v(context: Context) {
        val intent = Intent(context, ContactSupportActivity::class.java)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
