/*
 * A single class serves as insets listener, event dispatcher, permission-result callback and
 * activity-result callback, and each method casts owner to the type that callback needs. Only
 * invoke reads kind. The insets handler lifts the warm splash content above the bottom system
 * inset, the permission callback runs a deferred action, and the activity result fills the host's
 * query field from speech recognition.
 */
package splash

import actions.DeferredAction

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import android.view.View
import android.view.ViewGroup

import permission.PermissionResultListener as ListResultCallback

import com.telriro.premiumhelper.R
import com.telriro.premiumhelper.ui.splash.WarmSplashActivity

import eventlist.ListenerList

import player.PlayerEventsListener

import playerstate.PlayerStateHolder

import insets.InsetsListener
import insets.WindowInsetsHolder as WindowInsetsWrapper

import voice.VoiceSearchHost

import yads.af_2
import yads.iz
import yads.kb0
import yads.me2
import yads.mf1
import yads.oj3
import yads.ok0
import yads.wn0
import yads.ye_2
import yads.zc0

/** Shared callback implementation; [kind] selects the behaviour of [invoke]. */
class SplashCallbacks(val owner: Any, val kind: Int) :
    InsetsListener,
    ListenerList.Event,
    mf1,
    iz,
    ActivityResultCallback<ActivityResult>,
    ListResultCallback {
    override fun accept(value: Any?) {
        zc0.a(owner as Exception, value as ok0)
    }

    /**
     * Runs the action whatever the list and flag contain.
     */
    override fun onResult(list: List<String>, flag: Boolean) {
        (owner as DeferredAction).invoke()
    }

    override fun applyInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        // 519 selects the system bar and display cutout insets.
        val systemInsets = insets.impl.getInsets(519)
        val activity = owner as WarmSplashActivity
        val content = activity.d
        // With no content view, the margin is left alone but the insets are still consumed.
        if (content != null) {
            val params = content.layoutParams as ViewGroup.MarginLayoutParams
            // The margin is recomputed from the base dimension each time, so repeated inset passes
            // do not add up; for example, a 48 px base and a 126 px bar give 174.
            params.bottomMargin = activity.resources.getDimensionPixelSize(R.dimen.warm_splash_content_bottom) + systemInsets.bottom
            content.layoutParams = params
        }
        return WindowInsetsWrapper.CONSUMED
    }

    override fun invoke(value: Any?) {
        // Kind 1 pushes the holder's current playback state to a listener; any kind other than 1
        // or 3 takes the last branch.
        when (kind) {
            1 -> (value as PlayerEventsListener).onPlaybackStateChanged((owner as PlayerStateHolder).playbackState)
            3 -> kb0.c(owner as ye_2, value as af_2)
            else -> wn0.a(owner as oj3, value as me2)
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val host = owner as VoiceSearchHost
        // Any other result leaves the text unchanged. Missing data or an empty match list throws
        // inside the try, and the exception is printed.
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                // This is the recognizer's results extra, and its first entry is the best match.
                val matches = result.data?.getStringArrayListExtra("android.speech.extra.RESULTS") as ArrayList<String>
                host.queryText?.setText(matches[0])
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
