/*
 * Robolectric tests drive the home screen through its tiles, toolbar buttons, back button and
 * all-files storage flow. Each step is judged by the Intent it starts, the dialog or toast it
 * shows, or whether the screen finishes. Every test gets the screen from home() and sets the
 * all-files app-op with setAllFilesAccess when storage matters. pass() moves the main looper's
 * clock, because a tile clicked within a second of the last tile click starts nothing. So open()
 * and tap() wait a second before acting, then take the next started Intent off the activity's
 * queue.
 */
package com.welmelor.viewer.ui

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.dialog.ConfirmDialog
import app.files.ActivityHelper
import app.files.lastUpdateTime
import app.rate.RateDialog
import com.telriro.premium.base.startLikePro.StartLikeProActivity
import com.telriro.premiumhelper.d_2
import com.welmelor.viewer.R
import com.welmelor.viewer.StartApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J05: the home screen reached from the app's start after the intro. */
@RunWith(RobolectricTestRunner::class)
class IndexActivityTest {

    @After
    fun tearDown() {
        // lastUpdateTime is top-level state that outlives a test; setting it back to 0 keeps one
        // test's clicks from bearing on the next test's first click.
        lastUpdateTime = 0
    }

    private fun home(): IndexActivity {
        // Without this call the start chain ends on LanguagesActivity, as IntroTest shows; with
        // "intro_complete" passed as true the last screen must be the home screen, which the cast
        // checks.
        d_2.a_2.a().d.o("intro_complete", true)
        return StartApp.startScreens().last() as IndexActivity
    }

    /**
     * Runs every main-looper task due within ms and moves the shadow clock forward by that much.
     */
    private fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Clicks a view a second after the last tile click; the screen it starts, if any. */
    private fun open(home: IndexActivity, view: View): android.content.Intent? {
        // A full second keeps this click out of the window the previous tile click opened.
        pass(1000)
        view.performClick()
        // Returns the oldest recorded started Intent and removes it, so each call sees only what
        // this click started; null when nothing started.
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun tilesOpenTheDocumentListsOnTheirType() {
        val home = home()
        // With access allowed, the list tiles start their screens directly instead of the dialog
        // that aListTileWithoutStorageAccessOffersToAskForIt checks.
        setAllFilesAccess(home, AppOpsManager.MODE_ALLOWED)
        val content = home.binding.content
        val tiles = listOf(
            content.allDocumentsTile to "allFiles",
            content.pdfTile to "pdfFiles",
            content.wordTile to "wordFiles",
            content.powerPointTile to "pptFiles"
        )
        // Each list tile opens MainActivity with its file type in "documentObj" and no merge
        // marker.
        for ((tile, type) in tiles) {
            val started = open(home, tile)!!
            assertEquals(MainActivity::class.java.name, started.component!!.className)
            assertEquals(type, started.getStringExtra("documentObj"))
            assertNull(started.getStringExtra("documentObjMerge"))
        }
        // The merge tile reuses the PDF list and marks it with "FromMerge".
        val merge = open(home, content.mergeTile)!!
        assertEquals(MainActivity::class.java.name, merge.component!!.className)
        assertEquals("pdfFiles", merge.getStringExtra("documentObj"))
        assertEquals("FromMerge", merge.getStringExtra("documentObjMerge"))
    }

    @Test
    fun aTilePressedTwiceWithinASecondOpensOneScreen() {
        val home = home()
        setAllFilesAccess(home, AppOpsManager.MODE_ALLOWED)
        val pdf = home.binding.content.pdfTile
        val word = home.binding.content.wordTile
        // Timeline: the PDF click at 0 ms opens a screen, and the PDF and Word clicks at 500 ms
        // are both dropped. The Word click at 1000 ms then opens, so the dropped clicks did not
        // restart the one-second window.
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
        // MODE_ERRORED makes hasStoragePermission false, which the next line confirms before any
        // tile is tried.
        setAllFilesAccess(home, AppOpsManager.MODE_ERRORED)
        assertTrue(!ActivityHelper.hasStoragePermission(home))

        // Unlike the PDF tile, the Excel tile goes straight to the system's all-files settings
        // page and waits for its result.
        open(home, home.binding.content.excelTile)
        val request = shadowOf(home).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.intent.action)
        // The package: URI points the settings page at this app.
        assertEquals("package:" + home.packageName, request.intent.dataString)
        assertEquals(ActivityHelper.STORAGE_REQUEST, request.requestCode)

        // Still denied on return: nothing opens.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertNull(shadowOf(home).nextStartedActivity)

        open(home, home.binding.content.textTile)
        val again = shadowOf(home).nextStartedActivityForResult
        // Access is switched on before the result arrives, as it would be on coming back from the
        // settings page. The screen then opens the list for the tile that asked, here Text rather
        // than Excel.
        setAllFilesAccess(home, AppOpsManager.MODE_ALLOWED)
        shadowOf(home).receiveResult(again.intent, Activity.RESULT_OK, null)
        val started = shadowOf(home).nextStartedActivity!!
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals("txtFiles", started.getStringExtra("documentObj"))

        // The Excel and Favourites tiles go on the same way once granted (ActivityCallback 2 and 4).
        for ((tile, screen) in listOf(home.binding.content.excelTile to MainActivity::class.java, home.binding.content.favouritesTile to FavoriteScreen::class.java)) {
            // Access is revoked first so the tile asks again instead of opening its screen at
            // once.
            setAllFilesAccess(home, AppOpsManager.MODE_ERRORED)
            open(home, tile)
            val asked = shadowOf(home).nextStartedActivityForResult
            setAllFilesAccess(home, AppOpsManager.MODE_ALLOWED)
            shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK, null)
            assertEquals(screen.name, shadowOf(home).nextStartedActivity!!.component!!.className)
        }
    }

    @Test
    fun theOtherTilesOpenTheirScreens() {
        val home = home()
        setAllFilesAccess(home, AppOpsManager.MODE_ALLOWED)
        val content = home.binding.content
        // Checks the started screen's class and hands back the Intent so its extras can be
        // checked.
        fun opens(view: View, screen: Class<*>): Intent {
            val started = open(home, view)!!
            assertEquals(screen.name, started.component!!.className)
            return started
        }
        assertEquals("excelFiles", opens(content.excelTile, MainActivity::class.java).getStringExtra("documentObj"))
        assertEquals("txtFiles", opens(content.textTile, MainActivity::class.java).getStringExtra("documentObj"))
        // Read aloud opens the PDF list, marked with "FromMore" in "documentObjLoud".
        val loud = opens(content.readAloudTile, MainActivity::class.java)
        assertEquals("pdfFiles", loud.getStringExtra("documentObj"))
        assertEquals("FromMore", loud.getStringExtra("documentObjLoud"))
        opens(content.favouritesTile, FavoriteScreen::class.java)
        // "fromSettings" true makes LanguagesActivity show its close button and return home in a
        // new task, as IntroTest checks.
        assertTrue(opens(content.languagesTile, LanguagesActivity::class.java).getBooleanExtra("fromSettings", false))
        assertTrue(opens(content.scannerTile, CameraActivity::class.java).getBooleanExtra("fromIndex", false))
        opens(content.moreTile, MoreActivity::class.java)
        opens(content.aiSummaryTile, AiPdfSummary::class.java)
    }

    /** A finger's tap at the centre of [view] as the screen lays it out (a view of no size, or under another, misses). */
    private fun tap(home: IndexActivity, view: View): Intent? {
        // Waits out the tile window before touching anything.
        pass(1000)
        // Window coordinates of the view's top-left corner; adding half its width and height gives
        // its centre.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val time = SystemClock.uptimeMillis()
            // Dispatching through the decor view makes the window hit-test the point, so the tap
            // reaches whichever view lies on top there.
            home.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        // The click runs from a task the view posts on ACTION_UP, so the looper must run again
        // before any screen has started.
        pass(1000)
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun theToolbarsPremiumSettingsAndMenuButtonsOpenTheirScreensWhenTapped() {
        val home = home()
        val content = home.binding.content
        // Toolbar buttons start their screens without storage access being set.
        val offer = tap(home, content.toolbar.premiumButton)!!
        assertEquals(StartLikeProActivity::class.java.name, offer.component!!.className)
        assertEquals("subscription_index", offer.getStringExtra("source"))
        assertEquals(SettingsActivity::class.java.name, tap(home, content.toolbar.settingsButton)!!.component!!.className)
        // The drawer starts settling open (it moves on frames drawn, which the test host does not draw).
        var opening = false
        // Records whether the drawer ever entered STATE_SETTLING; the OR keeps the flag true after
        // the state moves on.
        home.binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) {
                opening = opening || newState == DrawerLayout.STATE_SETTLING
            }
        })
        // The menu button starts no activity; it only moves the drawer.
        assertNull(tap(home, content.menuButton))
        assertTrue(opening || home.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun aListTileWithoutStorageAccessOffersToAskForIt() {
        val home = home()
        setAllFilesAccess(home, AppOpsManager.MODE_ERRORED)
        // Without access the PDF tile starts nothing and shows a dialog instead.
        assertNull(open(home, home.binding.content.pdfTile))
        val later = ShadowAlertDialog.getLatestAlertDialog()
        // The negative button dismisses the dialog and only shows the upgrade_later_message toast.
        later.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(!later.isShowing)
        assertEquals(home.getString(R.string.upgrade_later_message), ShadowToast.getTextOfLatestToast())

        assertNull(open(home, home.binding.content.allDocumentsTile))
        val allow = ShadowAlertDialog.getLatestAlertDialog()
        // The positive button dismisses the dialog and starts the all-files settings page.
        allow.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(!allow.isShowing)
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(home).nextStartedActivity!!.action)
    }

    @Test
    fun backAsksOnceToRateThenConfirmsTheExit() {
        val home = home()
        home.onBackPressed()
        // Lets the fragment transaction that adds the "rate" dialog run.
        shadowOf(Looper.getMainLooper()).idle()
        val rate = home.supportFragmentManager.findFragmentByTag("rate") as RateDialog
        // Dismissing the rating dialog removes its fragment once the looper idles.
        rate.requireView().findViewById<View>(R.id.rate_dismiss).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(home.supportFragmentManager.findFragmentByTag("rate"))

        // The second back skips the rating and shows the exit confirmation.
        home.onBackPressed()
        val stay = ShadowDialog.getLatestDialog() as ConfirmDialog
        stay.findViewById<View>(R.id.btn_cancel).performClick()
        assertTrue(!stay.isShowing && !home.isFinishing)
        // On the third back the rating dialog is not shown again.
        home.onBackPressed()
        assertNull(home.supportFragmentManager.findFragmentByTag("rate"))
        (ShadowDialog.getLatestDialog() as ConfirmDialog).findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun checkPermissionsAsksOnlyWhenAccessIsMissing() {
        val home = home()
        setAllFilesAccess(home, AppOpsManager.MODE_ALLOWED)
        // With access granted, checkPermissions starts nothing.
        ActivityHelper.checkPermissions(home)
        assertNull(shadowOf(home).nextStartedActivity)
        setAllFilesAccess(home, AppOpsManager.MODE_ERRORED)
        ActivityHelper.checkPermissions(home)
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(home).nextStartedActivity!!.action)
    }

    private fun setAllFilesAccess(home: Context, mode: Int) {
        // Environment.isExternalStorageManager() asks about the first external storage directory.
        ShadowEnvironment.addExternalDir("sdcard")
        val appOps = home.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Sets the mode for this app's own uid and package.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), home.packageName, mode)
    }
}
