package com.welmelor.viewer.ui

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import app.files.ActivityHelper
import app.files.lastUpdateTime
import app.ui.listeners.ActivityCallback
import com.telriro.premiumhelper.d_2
import com.welmelor.viewer.StartApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration

/** J05: the home screen reached from the app's start after the intro. */
@RunWith(RobolectricTestRunner::class)
class IndexActivityTest {

    @After
    fun tearDown() {
        lastUpdateTime = 0
    }

    private fun home(): IndexActivity {
        d_2.a_2.a().d.o("intro_complete", true)
        return StartApp.startScreens().last() as IndexActivity
    }

    private fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Clicks a view a second after the last tile click; the screen it starts, if any. */
    private fun open(home: IndexActivity, view: View): android.content.Intent? {
        pass(1000)
        view.performClick()
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun tilesOpenTheDocumentListsOnTheirType() {
        val home = home()
        val content = home.binding.content
        val tiles = listOf(
            content.allDocumentsTile to "allFiles",
            content.pdfTile to "pdfFiles",
            content.wordTile to "wordFiles",
            content.powerPointTile to "pptFiles"
        )
        for ((tile, type) in tiles) {
            val started = open(home, tile)!!
            assertEquals(MainActivity::class.java.name, started.component!!.className)
            assertEquals(type, started.getStringExtra("documentObj"))
            assertNull(started.getStringExtra("documentObjMerge"))
        }
        val merge = open(home, content.mergeTile)!!
        assertEquals(MainActivity::class.java.name, merge.component!!.className)
        assertEquals("pdfFiles", merge.getStringExtra("documentObj"))
        assertEquals("FromMerge", merge.getStringExtra("documentObjMerge"))
    }

    @Test
    fun aTilePressedTwiceWithinASecondOpensOneScreen() {
        val home = home()
        val pdf = home.binding.content.pdfTile
        val word = home.binding.content.wordTile
        assertTrue(open(home, pdf) != null)
        pass(500)
        pdf.performClick()
        word.performClick()
        assertNull(shadowOf(home).nextStartedActivity)
        pass(500)
        word.performClick()
        assertEquals("wordFiles", shadowOf(home).nextStartedActivity!!.getStringExtra("documentObj"))
    }

    @Test
    fun storageDeniedAsksForAllFilesAccessAndOpensTheListOnceGranted() {
        val home = home()
        setAllFilesAccess(home, AppOpsManager.MODE_ERRORED)
        assertTrue(!ActivityHelper.hasStoragePermission(home))

        ActivityHelper.requestStoragePermission(home, ActivityCallback(home, 2))
        val request = shadowOf(home).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.intent.action)
        assertEquals("package:" + home.packageName, request.intent.dataString)
        assertEquals(ActivityHelper.STORAGE_REQUEST, request.requestCode)
        shadowOf(home).nextStartedActivity

        // Still denied on return: nothing opens.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertNull(shadowOf(home).nextStartedActivity)

        ActivityHelper.requestStoragePermission(home, ActivityCallback(home, 5))
        val again = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).nextStartedActivity
        setAllFilesAccess(home, AppOpsManager.MODE_ALLOWED)
        shadowOf(home).receiveResult(again.intent, Activity.RESULT_OK, null)
        val started = shadowOf(home).nextStartedActivity!!
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals("txtFiles", started.getStringExtra("documentObj"))
    }

    @Test
    fun checkPermissionsAsksOnlyWhenAccessIsMissing() {
        val home = home()
        setAllFilesAccess(home, AppOpsManager.MODE_ALLOWED)
        ActivityHelper.checkPermissions(home)
        assertNull(shadowOf(home).nextStartedActivity)
        setAllFilesAccess(home, AppOpsManager.MODE_ERRORED)
        ActivityHelper.checkPermissions(home)
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(home).nextStartedActivity!!.action)
    }

    private fun setAllFilesAccess(home: IndexActivity, mode: Int) {
        // Environment.isExternalStorageManager() asks about the first external storage directory.
        ShadowEnvironment.addExternalDir("sdcard")
        val appOps = home.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), home.packageName, mode)
    }
}
