/*
 * Runs one of several deferred actions chosen by kind, with first and second as that action's two
 * untyped arguments, so one Runnable class can be posted for unrelated callers. run casts both
 * arguments to whatever the chosen branch expects, so a mismatched pair fails with
 * ClassCastException when it runs, not when it is built. Some branches only forward to a static
 * helper. Others restore a stored App Check token, add to a lazy set, complete futures or report a
 * failed summary request.
 */
package app.core

import android.util.Log
import androidx.camera.core.e_2
import app.files.showToast
import appcheck.AppCheckManager
import appcheck.AppCheckToken
import appcheck.TokenStore
import capture.CameraSession
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.welmelor.viewer.R
import com.welmelor.viewer.ui.AiPdfSummary
import com.google.android.gms.tasks.TaskCompletionSource
import components.LazySet
import execution.TaskRunner
import executors.DirectExecutors
import futureops.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import media.StringBuilders
import providers.Provider
import resolvers.TimestampResolver
import yads.at1
import yads.j5_2
import yads.jm
import yads.v02
import yads.v22
import java.util.concurrent.Callable

/**
 * kind selects the branch in run, and first and second must match the types that branch casts to.
 */
class ActionRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Kinds 0 to 8 have their own branches, and every other value, negative ones included,
        // falls to the last branch, which needs a CameraSession and a Completer.
        when (kind) {
            // Kind 0 calls f on first, then on second only when second is non-null.
            0 -> {
                (first as e_2).f()
                (second as e_2?)?.f()
            }

            // Kinds 1, 2, 3 and 5 only pass both arguments to a static helper of the first
            // argument's class.
            1 ->
                at1.a(
                    first as at1,
                    second as Throwable?,
                )

            2 ->
                jm.a(
                    first as jm,
                    second as j5_2?,
                )

            3 ->
                v02.a(
                    first as v02,
                    second as v22?,
                )

            // Kind 4 restores a persisted App Check token into the cachedToken of first and then
            // completes the TaskCompletionSource in second.
            4 -> {(first as AppCheckManager).let { appCheckManager ->
                appCheckManager.javaClass
                // Resolves to null when either stored string is missing or the type cannot be
                // parsed, and only a parsed token replaces the cached one.
                val appCheckToken: AppCheckToken? =
                    (TokenStore.logTag.value as String?).let { tag ->
                        val preferences = appCheckManager.storage.preferences
                        val string = preferences.get().getString("com.google.firebase.appcheck.TOKEN_TYPE", null)
                        val string2 = preferences.get().getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null)
                        if (string == null || string2 == null) {
                            null
                        } else {
                            try {
                                // valueOf throws IllegalArgumentException for a name that is not a
                                // TokenType constant, which the catch below handles.
                                when (TokenStore.TokenType.valueOf(string)) {
                                    TokenStore.TokenType.DEFAULT_APP_CHECK_TOKEN -> AppCheckToken.parseDefault(string2)
                                    TokenStore.TokenType.UNKNOWN_APP_CHECK_TOKEN -> AppCheckToken.parseUnknown(string2)
                                    else -> {
                                        Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null)
                                        null
                                    }
                                }
                            } catch (e2: IllegalArgumentException) {
                                Log.e(
                                    tag,
                                    StringBuilders.of("Failed to parse TokenType of stored token  with type [", string, "] with exception: ")
                                        .append(e2.message)
                                        .toString(),
                                    null,
                                )
                                // An unparsable type makes the stored pair unusable, so both keys
                                // are removed and the same data is not read again on the next
                                // attempt.
                                preferences.get().edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply()
                                null
                            }
                        }
                    }
                // After the lookup the task is completed with null whether or not a token was
                // found, so waiters learn only that loading finished.
                if (appCheckToken != null) {
                    appCheckManager.cachedToken = appCheckToken
                }
                (second as TaskCompletionSource<Any?>).setResult(null)
            } }

            5 ->
                MaxFullscreenAdImpl.r(
                    first as MaxFullscreenAdImpl,
                    second as String?,
                )

            // Kind 6 adds the provider in second to the LazySet in first.
            6 ->
                (first as LazySet<Any?>).let { lazySet ->
                    val provider = second as Provider<Any?>
                    // Holding the set's monitor keeps the null check and the add together, so
                    // another thread synchronized on the same set cannot set values between them;
                    // while values is null the provider is queued in pending instead of being
                    // resolved.
                    synchronized(lazySet) {
                        if (lazySet.values == null) {
                            lazySet.pending.add(provider)
                        } else {
                            lazySet.values.add(provider.get())
                        }
                    }
                    Unit
                }

            // Kind 7 runs the Callable in first and stores its return value, or the Exception it
            // throws, in the outer future of the job in second.
            7 ->
                first.let { task ->
                    val callable = task as Callable<*>
                    val future = (second as TaskRunner.Job).outer
                    try {
                        future.set(callable.call())
                    } catch (e: Exception) {
                        // Only Exception subclasses are captured; an Error thrown by call escapes
                        // run and leaves the future unset.
                        future.setException(e)
                    }
                }

            // Kind 8 reports a failed summary request: the dialog is dismissed only while the
            // activity is not finishing, then the Throwable in second is logged and an error toast
            // is shown before setLoadingState(true).
            8 -> (first as AiPdfSummary).let { summary ->
                if (!summary.isFinishing) {
                    summary.exitDialog.dismiss()
                }
                val e2 = second as Throwable?
                Log.e("AiPdfSummary", "PDF file summary request failed", e2)
                val resources = summary.resources
                showToast(summary, resources.getString(R.string.error_summary_pdf))
                summary.setLoadingState(true)
            }

            else -> (first as CameraSession).let { session ->
                Futures.propagate(true,
                    CallbackToFutureAdapter.getFuture(
                        TimestampResolver(
                            session,
                            session.currentId(),
                        ),
                    ), second as CallbackToFutureAdapter.Completer<Any?>, DirectExecutors.direct(),)
                // The last branch builds a future from a TimestampResolver for the session and its
                // current id, and links it to the completer in second on the direct executor; run
                // returns without waiting for it.
                Unit
            }
        }
    }
}
