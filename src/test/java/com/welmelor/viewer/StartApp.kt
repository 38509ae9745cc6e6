/*
 * Walks the app's start one activity at a time and serves both as a runnable command and as a
 * helper for the start tests. startScreens builds each activity with Robolectric, then advances
 * the main looper in half-second steps until the activity starts another one or finishes. It then
 * follows the started intent. visibleTexts walks a screen's view tree to collect what start
 * prints.
 */
package com.welmelor.viewer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.documents.DocumentStore
import com.telriro.premiumhelper.d_2
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The start command (README): starts the app as Android does (the Application from the manifest,
 * then its launcher activity), follows the activities it starts until one rests, and prints each
 * screen's activity and visible texts. -Dstart.introComplete=true starts as after the intro;
 * -Dstart.documents=FOLDER puts that folder's files in the device's Documents folder first.
 * The host's pieces (media index, PDF shadows, summary server) are set up by AppReset.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        if (System.getProperty("start.introComplete") == "true") {
            d_2.a_2.a().d.o("intro_complete", true)
        }
        // The copy happens before any screen is built, so the app's first look at the Documents
        // folder already sees the files. Files with the same names are overwritten.
        System.getProperty("start.documents")?.let { File(it).copyRecursively(DocumentStore.dir, overwrite = true) }
        for (screen in startScreens()) {
            println("== ${screen.javaClass.name}")
            visibleTexts(screen.window.decorView).forEach { println("   $it") }
        }
    }

    companion object {
        /** The activities the app shows from its launcher on, the last one being where it rests. */
        fun startScreens(maxScreens: Int = 6): List<Activity> {
            val context = RuntimeEnvironment.getApplication()
            val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            val screens = ArrayList<Activity>()
            var intent: Intent? = launcher
            // maxScreens bounds the walk. Screens that keep starting one another stop after six by
            // default instead of looping forever.
            while (intent != null && screens.size < maxScreens) {
                // An explicit intent names its class, and an implicit one is resolved through the
                // package manager. The !! makes an unresolvable intent fail the run.
                val name = intent.component?.className ?: context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
                val activityClass = Class.forName(name).asSubclass(Activity::class.java)
                // setup runs create, start, postCreate, resume and visible, so the screen is fully
                // shown before its timers get looper time.
                val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
                screens.add(activity)
                // intent is cleared so that a screen that starts nothing within the wait ends the
                // walk.
                intent = null
                // Lets the screen's own timers and coroutines run before looking for what it started.
                for (i in 0 until 20) {
                    // Twenty half-second steps give each screen up to ten seconds of simulated
                    // time. A screen that finishes without starting anything ends the wait early.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                    intent = shadowOf(activity).nextStartedActivity
                    if (intent != null || activity.isFinishing) break
                }
            }
            return screens
        }

        fun visibleTexts(view: View): List<String> {
            // isShown is false when the view or any of its ancestors is not visible, so a hidden
            // branch is skipped as a whole.
            if (!view.isShown) return emptyList()
            // Text counts only when it is not blank. Button and EditText are TextView subclasses,
            // so their texts are collected too.
            if (view is TextView) return listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            if (view is ViewGroup) return (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            return emptyList()
        }
    }
}
