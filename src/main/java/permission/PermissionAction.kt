/*
 * Runs one of two callbacks chosen by kind and casts its four untyped slots to what that branch
 * needs. Kind 0 takes a Boolean. True registers a lifecycle callback that asks again for the full
 * permission array when an activity resumes. False reports the denied list to the listener stored
 * on the view model. Any other kind reads a retry flag and posts one of two tasks to the UI
 * thread.
 */
package permission

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.documents.fragments.AllDocsFragment
import app.debug.overlay.ActivityRunnable as OverlayRunnable
import app.files.FileModel
import com.applovin.impl.OpenLoadedPdfTask
import kotlin.jvm.internal.Ref

class PermissionAction : (Any?) -> Unit {
	
	/**
	 * Only 0 gets its own branch in invoke; every other value takes the second branch.
	 */
	private val kind: Int
	private val first: Any?
	private val second: Any?
	private val third: Any?
	private val fourth: Any?
	
	constructor(
		kind: Int,
		first: Any?,
		second: Any?,
		third: Any?,
		fourth: Any?,
	) {
		this.kind = kind
		this.first = first
		this.second = second
		this.third = third
		this.fourth = fourth
	}
	
	override fun invoke(it: Any?) {
		when (kind) {
			0 -> {
				val it = it as Boolean
				val helper = second as PermissionRequest
				if (it) {
					val application = (first as AppCompatActivity).application
					val permissions = fourth as Array<String>
					application.registerActivityLifecycleCallbacks(PermissionLifecycleCallback(application, helper, permissions))
				} else {
					val deniedList = third as ArrayList<String>
					helper.viewModel.resultListener?.onResult(deniedList, false)
				}
			}
			else -> {
				val it = it as Throwable?
				val shouldRetry = (first as Ref.BooleanRef).element
				val context = second as FragmentActivity
				if (shouldRetry) {
					val fileModel = fourth as FileModel
					val fragment = third as AllDocsFragment
					context.runOnUiThread(OpenLoadedPdfTask(1, fragment, context, fileModel))
				} else {
					context.runOnUiThread(OverlayRunnable(context, 8))
				}
			}
		}
	}
}
