/*
 * Robolectric tests of MoreActivity, started from the same Intent the home screen's More tile
 * starts. They check which screen each button opens and whether More then closes. The first more()
 * call in a test goes through home to capture that Intent in moreIntent. Later calls reuse it, so
 * each check gets a fresh screen. The camera button first records a permission request, whose
 * result the test delivers itself.
 */
package com.welmelor.viewer.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import app.files.lastUpdateTime
import com.telriro.premiumhelper.d_2
import com.welmelor.viewer.R
import com.welmelor.viewer.StartApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J20: the More screen opened from the home screen's More tile; each button reaches its screen. */
@RunWith(RobolectricTestRunner::class)
class MoreActivityTest {

    @After
    fun tearDown() {
        lastUpdateTime = 0
    }

    private fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private var moreIntent: Intent? = null

    /** A More screen started as the home screen's More tile starts it. */
    private fun more(): MoreActivity {
        // Home is reached as in IndexActivityTest, with "intro_complete" passed as true before the
        // start.
        val intent = moreIntent ?: run {
            d_2.a_2.a().d.o("intro_complete", true)
            val home = StartApp.startScreens().last() as IndexActivity
            pass(1000)
            home.binding.content.moreTile.performClick()
            shadowOf(home).nextStartedActivity!!
        }
        moreIntent = intent
        // Another second passes, so the first click on each new More screen comes a second after
        // the last click.
        pass(1000)
        return Robolectric.buildActivity(MoreActivity::class.java, intent).setup().get()
    }

    /** Clicks the button; the screen it starts, and whether the More screen closed. */
    private fun click(more: MoreActivity, id: Int): Intent? {
        more.findViewById<View>(id).performClick()
        // Runs the tasks already due so that a posted start is recorded.
        pass(0)
        return shadowOf(more).nextStartedActivity
    }

    @Test
    fun buttonsOpenMergeSavedFilesAndExcelSummary() {
        val merge = more()
        // This button opens the PDF list in merge mode and closes More.
        val list = click(merge, R.id.deleteCacheButton)!!
        assertEquals(MainActivity::class.java.name, list.component!!.className)
        assertEquals("pdfFiles", list.getStringExtra("documentObj"))
        assertEquals("FromMerge", list.getStringExtra("documentObjMerge"))
        assertTrue(merge.isFinishing)

        val saved = more()
        assertEquals(SavedFilesTabsActivity::class.java.name, click(saved, R.id.adInspectorButton)!!.component!!.className)
        assertTrue(saved.isFinishing)

        val summary = more()
        assertEquals(AiExcelSummary::class.java.name, click(summary, R.id.showCacheButton)!!.component!!.className)

        click(summary, R.id.backButton)
        assertTrue(summary.isFinishing)
    }

    @Test
    fun scanToMergeAsksForTheCameraAndOpensItOnceGranted() {
        val more = more()
        // The permission request shows up as a started Intent with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", click(more, R.id.mediationDebuggerButton)!!.action)
        val request = shadowOf(more).lastRequestedPermission!!
        assertTrue(Manifest.permission.CAMERA in request.requestedPermissions)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The test host does not answer the request itself, so the grant is set on the application
        // and the result is delivered by hand.
        more.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        pass(0)
        val camera = shadowOf(more).nextStartedActivity!!
        assertEquals(CameraActivity::class.java.name, camera.component!!.className)
        assertEquals("pdfFiles", camera.getStringExtra("documentObj"))
        assertEquals("FromMerge", camera.getStringExtra("documentObjMerge"))
        assertTrue(more.isFinishing)
    }
}
