/*
 * Keeps weak references to tracked activities so they can still be garbage-collected; finishAll
 * finishes those still alive, in insertion order, then empties the set.
 */
package app.files

import android.app.Activity
import java.lang.ref.WeakReference

class ActivityStack {
    val activities = LinkedHashSet<WeakReference<Activity>>()
    fun track(activity: Activity) {
        activities.add(WeakReference(activity))
    }
    fun finishAll() {
        activities.forEach { it.get()?.finish() }
        activities.clear()
    }

    companion object {
        @get:JvmName("lazyInstance")
        private val instance: ActivityStack by lazy { ActivityStack() }
        fun getInstance() = instance
    }
}
