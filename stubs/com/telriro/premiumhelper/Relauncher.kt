// Stand-in for the premium-helper SDK's app relauncher (the helper's field H): restarts the app at
// its launcher activity in a new task, with the relaunch premium offer (RelaunchActivity) on top.
package com.telriro.premiumhelper

import android.content.Context
import android.content.Intent
import android.util.Log

class Relauncher(private val context: Context) {
    fun relaunch(from: Context, source: String) {
        Log.i("PremiumHelper", "relaunch from $source")
        val intent = from.packageManager.getLaunchIntentForPackage(from.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        from.startActivity(intent)
        from.startActivity(Intent(from, com.telriro.premium.base.relaunch.RelaunchActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
