/*
 * Gates entry to the home screen on storage and runtime permissions. onCreate binds the layout by
 * hand, shows the notification row on API 33+, and wires Skip, Enable and back. checkPermissions
 * is re-entered from the permission helper callback, onActivityResult, onResume and the
 * legacy-storage result, and each pass moves the flow one step toward completeOnboarding. Once
 * set, isFlowComplete ends all work, while isSettingsRequested and isPermissionRequested stop each
 * system prompt from repeating until they are cleared.
 */
package com.welmelor.viewer.ui

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.debug.overlay.MultiActionClickListener
import androidx.viewbinding.ViewBindings
import app.files.ActivityHelper
import app.files.applyEdgeToEdge
import app.files.areRuntimePermissionsGranted
import app.files.isAllFilesAccessGranted
import app.files.registerBackPressed
import app.files.requestAllFilesAccess
import app.files.requestLegacyStorageAccess
import app.files.runtimePermissions
import app.permissions.PermissionHelper
import app.summary.LocalizedActivity
import app.tracking.EventTracker
import app.ui.callbacks.OnboardingCallbacks
import com.welmelor.viewer.R
import com.welmelor.viewer.databinding.ActivityPermissionBinding
import com.google.android.material.button.MaterialButton
import com.telriro.premiumhelper.PremiumHelper
import permission.PermissionRequest
import app.support3.SwitchTask

/**
 * Asks for all-files access first, then runtime permissions, then marks the intro complete and
 * opens the home screen. Each system prompt is made at most once per press of Enable.
 */
class PermissionActivity : LocalizedActivity(), OnboardingCallbacks {
    /**
     * Assigned only after every required view is found; any earlier read throws.
     */
    private lateinit var binding: ActivityPermissionBinding
    /**
     * Once true, checkPermissions and completeOnboarding both return at once, so the home screen
     * is opened at most once.
     */
    private var isFlowComplete = false
    @JvmField var isResumeCheckPending = false
    @JvmField var isSettingsRequested = false
    @JvmField var isPermissionRequested = false
    /**
     * Created lazily on first access, which is the callback assignment in onCreate.
     */
    private val permissionHelper by lazy { PermissionHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = layoutInflater
        val inf = inflater.inflate(R.layout.activity_permission, null, false)
        // Bind the views by hand; a missing required view is reported by its id
        var i = R.id.btnEnable
        val btnEnable = ViewBindings.findChildViewById<MaterialButton>(inf, R.id.btnEnable)
        if (btnEnable != null) {
            // Before each lookup, i is set to the id being sought, so when the chain falls through
            // i names the first missing view. For example, if btnSkip is absent, i is R.id.btnSkip
            // and the exception reports that name.
            i = R.id.btnNotNow
            if (ViewBindings.findChildViewById<LinearLayout>(inf, R.id.btnNotNow) != null) {
                i = R.id.btnSkip
                val btnSkip = ViewBindings.findChildViewById<MaterialButton>(inf, R.id.btnSkip)
                if (btnSkip != null) {
                    i = R.id.desc
                    // Views such as desc, itemCamera and the text and title views are only checked
                    // for presence; they are not kept in the binding.
                    if (ViewBindings.findChildViewById<TextView>(inf, R.id.desc) != null) {
                        i = R.id.desc_notification
                        if (ViewBindings.findChildViewById<TextView>(inf, R.id.desc_notification) != null) {
                            i = R.id.got_it
                            val gotIt = ViewBindings.findChildViewById<ImageView>(inf, R.id.got_it)
                            if (gotIt != null) {
                                i = R.id.itemCamera
                                if (ViewBindings.findChildViewById<LinearLayout>(inf, R.id.itemCamera) != null) {
                                    i = R.id.itemNotification
                                    val itemNotification =
                                        ViewBindings.findChildViewById<LinearLayout>(inf, R.id.itemNotification)
                                    if (itemNotification != null) {
                                        i = R.id.itemStorage
                                        if (ViewBindings.findChildViewById<LinearLayout>(inf, R.id.itemStorage) != null) {
                                            i = R.id.textStorage
                                            if (ViewBindings.findChildViewById<TextView>(inf, R.id.textStorage) != null) {
                                                i = R.id.textStorage2
                                                if (ViewBindings.findChildViewById<TextView>(inf, R.id.textStorage2) != null) {
                                                    i = R.id.title
                                                    if (ViewBindings.findChildViewById<TextView>(inf, R.id.title) != null) {
                                                        i = R.id.title_main
                                                        if (ViewBindings.findChildViewById<TextView>(inf, R.id.title_main) != null) {
                                                            // The layout root must be a ConstraintLayout; any
                                                            // other type throws ClassCastException here.
                                                            val root = inf as ConstraintLayout
                                                            binding = ActivityPermissionBinding(
                                                                root,
                                                                btnEnable,
                                                                btnSkip,
                                                                gotIt,
                                                                itemNotification,
                                                            )
                                                            setContentView(root)
                                                            window.applyEdgeToEdge(
                                                                binding.root
                                                            )
                                                            // Set before any request is made, so the helper's
                                                            // result can re-enter checkPermissions.
                                                            permissionHelper.callback = {
                                                                checkPermissions()
                                                            }
                                                            // POST_NOTIFICATIONS exists from API 33, so the
                                                            // notification row is shown and the got_it image
                                                            // swapped only on those versions.
                                                            if (Build.VERSION.SDK_INT >= 33) {
                                                                binding.itemNotification.visibility = View.VISIBLE
                                                                val drawable = getDrawable(R.drawable.right)
                                                                binding.gotIt.setImageDrawable(drawable)
                                                            }
                                                            // Skip goes straight to completion without asking
                                                            // for any permission.
                                                            binding.btnSkip.setOnClickListener {
                                                                completeOnboarding()
                                                            }
                                                            // MultiActionClickListener case 6: clears the
                                                            // asked-once flags of what is still missing, then
                                                            // checks again.
                                                            binding.btnEnable.setOnClickListener(MultiActionClickListener(this, 6))
                                                            registerBackPressed(this, onBackPressedDispatcher) {
                                                                SwitchTask(this, 8).invoke()
                                                            }
                                                            // Returning here is the only way past the throw
                                                            // below.
                                                            return
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form of the missing id.
        val missingView = inf.getResources().getResourceName(i)
        throw NullPointerException("Missing required view with ID: $missingView")
    }

    /**
     * Only STORAGE_REQUEST results are handled, and only on API 30+ with external-storage-manager
     * access granted; other results leave the flow where it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ActivityHelper.STORAGE_REQUEST) {
            if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                checkPermissions()
            }
        }
    }

    /**
     * Each call advances at most one step. Missing all-files access is requested first, otherwise
     * missing runtime permissions are requested, otherwise onboarding completes. Each request
     * returns early and relies on a later re-entry to move on.
     */
    fun checkPermissions() {
        if (isFlowComplete) return

        if (!isAllFilesAccessGranted(this)) {
            // The request is made once per Enable. Later calls while access is still missing return
            // without prompting again.
            if (!isSettingsRequested) {
                // Set before the request, so a re-entry while the prompt is open or after a
                // refusal returns without asking again.
                isSettingsRequested = true
                val onLegacyStorageResult = {
                    if (isAllFilesAccessGranted(this)) {
                        checkPermissions()
                    }
                }
                // API 30+ passes no result lambda, so the recheck depends on onActivityResult,
                // onResume or the helper callback. Below 30, the legacy request rechecks through
                // onLegacyStorageResult.
                if (Build.VERSION.SDK_INT >= 30) {
                    requestAllFilesAccess(this)
                } else {
                    requestLegacyStorageAccess(this) { onLegacyStorageResult() }
                }
            }
            return
        }

        if (!areRuntimePermissionsGranted(this)) {
            if (!isPermissionRequested) {
                isPermissionRequested = true
                // The result arguments are ignored, so onboarding completes after the response
                // whether or not the permissions were granted.
                val onPermissionsResult = { completeOnboarding() }
                // On API 33+ the list is exactly notifications and camera; older versions use
                // runtimePermissions.
                val permissions = if (Build.VERSION.SDK_INT >= 33) {
                    listOf(
                        Manifest.permission.POST_NOTIFICATIONS,
                        Manifest.permission.CAMERA
                    )
                } else {
                    runtimePermissions
                }
                PermissionRequest(this).requestPermissions(permissions) { _, _ -> onPermissionsResult() }
            }
            return
        }
        // Reached only when all-files access and runtime permissions are both already granted.
        completeOnboarding()
    }

    private fun completeOnboarding() {
        if (isFlowComplete) return
        // The flag is set first, so the tracking and navigation below run only once even if Skip
        // and a permission result both arrive.
        isFlowComplete = true
        isResumeCheckPending = false
        PremiumHelper.getInstance().d.o("intro_complete", true)
        EventTracker.trackIntroComplete(this)
        // finish follows so that going back from IndexActivity does not return to this screen.
        startActivity(Intent(this, IndexActivity::class.java))
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Rechecks only when a check is pending and all-files access is now granted, such as on
        // return from a settings screen.
        if (isResumeCheckPending && isAllFilesAccessGranted(this)) {
            checkPermissions()
        }
    }

}
