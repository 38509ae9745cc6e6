/*
 * Packs several unrelated one-argument callbacks into one class; the tag fixed at construction
 * picks the branch, and target and extra are cast to whatever that branch needs, so a mismatched
 * type throws ClassCastException. Tag 0 unlocks a mutex, tag 1 draws a preview through a binder,
 * and tag 2 registers a player-state listener and returns a subscription handle. Any other tag
 * starts a flow whose route depends on the mode reported by the premium helper.
 */
package app.dispatch

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity

import callbacks.FlowContinuation

import com.telriro.premiumhelper.PremiumHelper

import drawing.ViewBinder

import flow.FlowCallback
import flow.FlowHelper

import graphics.PreviewConfig
import graphics.PreviewState

import kotlinx.coroutines.sync.Mutex

import state.PlayerHolder
import state.PlayerState

import ui.ThemeHelper

/** Single-argument callback whose behaviour is selected by [tag]. */
class TaggedLambda(
    val tag: Int,
    val target: Any?,
    val extra: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            // Unlocks with a null owner, so the mutex must have been locked without an owner
            // token.
            0 -> {
                (target as Mutex).unlock(null)
                return Unit
            }

            1 -> {
                val scope = p1 as ViewBinder
                scope.drawContent()
                scope.draw(target as PreviewState, extra as PreviewConfig)
                return Unit
            }

            2 -> {
                val holder = target as PlayerHolder
                val listeners = holder.listeners
                @Suppress("UNCHECKED_CAST")
                val callback = extra as (PlayerState) -> Unit
                listeners.add(callback)
                // The subscription is built from the same holder and callback just added, pairing
                // the registration with its handle.
                return PlayerHolder.PlayerSubscription(holder, callback)
            }

            else -> {
                val activity = p1 as AppCompatActivity
                val rateMode = PremiumHelper.getInstance().t.c()
                val hostActivity = target as Activity
                val helper = extra as FlowHelper
                // Branches on the ordinal rather than the constant: ordinal 1 goes through the
                // premium helper with a resolved theme and a continuation, ordinals 0 and 2 start
                // the helper's own flow directly, and any other ordinal throws.
                when (rateMode.ordinal) {
                    1 -> {
                        val premiumHelper = PremiumHelper.getInstance()
                        val theme = ThemeHelper.resolveTheme(hostActivity)
                        val continuation = FlowContinuation(2, helper, hostActivity)
                        premiumHelper.t.g(activity, theme, continuation)
                    }

                    2, 0 -> {
                        val callback = FlowCallback(helper, activity)
                        helper.start(hostActivity, callback)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
        }
    }
}
