/*
 * Drives PermissionActivity under Robolectric through all-files access in the settings screen,
 * then one runtime request for POST_NOTIFICATIONS and CAMERA, then the hand-over to IndexActivity.
 * Each test sets the all-files app-op before the activity checks it and feeds answers back through
 * the activity shadow or onRequestPermissionsResult. After each answer the main looper is idled,
 * because the activity's reaction is posted rather than run inline. Every path that finishes must
 * reach the state that assertHandedOnToHome checks.
 */
package com.welmelor.viewer.ui

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.telriro.premiumhelper.d_2
import com.welmelor.viewer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/** J04: the permission screen as OnBoarding's Finish starts it. */
@RunWith(RobolectricTestRunner::class)
class PermissionTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through create, start and resume, so its views are inflated and
     * clickable when it is returned.
     */
    private fun open(): PermissionActivity =
        Robolectric.buildActivity(
            PermissionActivity::class.java,
            Intent().setClassName(app, "com.welmelor.viewer.ui.PermissionActivity")
        ).setup().get()

    private fun allFilesAccess(mode: Int) {
        // Environment.isExternalStorageManager() asks about the first external storage directory.
        ShadowEnvironment.addExternalDir("sdcard")
        // The mode is keyed on this app's uid and package name. Calling this again mid-test
        // replaces the mode, which is how a grant made in the settings screen is simulated.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)
    }

    /**
     * Reads "intro_complete" through d_2.a_2.a().d, passing false as the default argument.
     */
    private fun introComplete() = d_2.a_2.a().d.getBoolean("intro_complete", false)

    private fun assertHandedOnToHome(activity: PermissionActivity) {
        assertTrue(introComplete())
        // nextStartedActivity removes the oldest queued intent, so this must be the first read
        // after the hand-over. component!! fails on an implicit intent.
        assertEquals(IndexActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun enableAsksForAllFilesAccessThenTheRuntimePermissionsThenOpensHome() {
        allFilesAccess(AppOpsManager.MODE_ERRORED)
        val activity = open()
        activity.findViewById<View>(R.id.btnEnable).performClick()
        // The recorded intent is kept because receiveResult below routes the answer to the request
        // code stored with it.
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.action)
        // The data is "package:" plus the package name, which points the settings page at this
        // app.
        assertEquals("package:" + app.packageName, settings.intent.dataString)

        // Allowed in the system screen; coming back asks for notifications and camera.
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA), request.requestedPermissions.toList())
        assertFalse(introComplete())

        // The shadow grants first so that any later self-check agrees with the results passed
        // next; 0 is PERMISSION_GRANTED for each of the two permissions.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertHandedOnToHome(activity)
        // The request's fragment is gone once it has answered.
        assertEquals(0, activity.supportFragmentManager.fragments.count { it is permission.PermissionRequest.PermissionFragment })
    }

    @Test
    fun backStaysAndRunsTheChecksAgain() {
        allFilesAccess(AppOpsManager.MODE_ERRORED)
        val activity = open()
        // While access is still errored, back reruns the checks and launches the settings screen
        // again instead of finishing.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun skipFinishesTheIntroWithoutAsking() {
        // No app-op mode is set. Skipping requests nothing, yet it still marks the intro complete.
        val activity = open()
        activity.findViewById<View>(R.id.btnSkip).performClick()
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertHandedOnToHome(activity)
    }

    @Test
    fun deniedPermissionsOfferTheSettingsAndQuitStillFinishesTheIntro() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        val activity = open()
        activity.findViewById<View>(R.id.btnEnable).performClick()
        // All-files access is already there, so the runtime permissions are asked for at once.
        val request = shadowOf(activity).lastRequestedPermission
        // -1 is PERMISSION_DENIED for both permissions, which leads to the dialog instead of to
        // home.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1, -1))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(introComplete())

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The negative button quits the flow, and quitting still completes the intro.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertHandedOnToHome(activity)
    }

    @Test
    fun goToSettingsAsksAgainWhenTheUserComesBack() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        // The controller is kept so that pause and resume can be driven later.
        val controller = Robolectric.buildActivity(
            PermissionActivity::class.java,
            Intent().setClassName(app, "com.welmelor.viewer.ui.PermissionActivity")
        ).setup()
        val activity = controller.get()
        activity.findViewById<View>(R.id.btnEnable).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1, -1))
        shadowOf(Looper.getMainLooper()).idle()
        // Earlier intents are dropped, so the next read is the one the positive button launches.
        shadowOf(activity).clearNextStartedActivities()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // Back from the settings without granting: the permissions are asked for again.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        val again = shadowOf(activity).lastRequestedPermission
        // The identity differs, so the resume made a new request rather than the old one being
        // read back.
        assertTrue(again !== request)
        assertEquals(request.requestedPermissions.toList(), again.requestedPermissions.toList())
    }
}
