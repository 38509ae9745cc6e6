/*
 * Runs one of three actions chosen by the kind passed at construction. Kind 0 returns the
 * classifier of the first KType in a list, and kind 1 returns an iterator over an Iterable. Any
 * other kind submits the question typed into an AiExcelSummary screen and returns Unit. A
 * submission goes ahead only when canUseAiExcelSummary() allows it, and the text is sent through
 * ExcelTextRequestCoroutine.
 */
package app.support2

import androidx.lifecycle.lifecycleScope
import app.files.canUseAiExcelSummary
import app.files.showToast
import app.summary.ExcelTextRequestCoroutine
import com.welmelor.viewer.R
import com.welmelor.viewer.ui.AiExcelSummary
import kotlin.reflect.KType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActionRunner(@JvmField val value: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> ((value as List<Any>)[0] as KType).classifier
        1 -> (value as Iterable<Any>).iterator()
        else -> {
            val summary = value as AiExcelSummary
            if (summary.canUseAiExcelSummary()) {
                val text = summary.binding.requestInput.text
                // Null text does nothing; empty text calls setLoadingState(true) and shows the
                // enter-question prompt instead of sending.
                if (text != null) {
                    if (text.toString().length > 0) {
                        summary.setLoadingState(false)
                        summary.exitConfirmEnabled = true
                        val requestText = text.toString()
                        if (!summary.canUseAiExcelSummary()) {
                            summary.setLoadingState(true)
                            summary.exitConfirmEnabled = false
                        } else {
                            // The send runs on Dispatchers.IO within the screen's lifecycleScope,
                            // so it is cancelled when that lifecycle is destroyed.
                            summary.lifecycleScope.launch(
                                Dispatchers.IO,
                                block = { ExcelTextRequestCoroutine(summary, requestText).send() }
                            )
                        }
                    } else {
                        summary.setLoadingState(true)
                        val message = summary.resources.getString(R.string.prompt_enter_question)
                        summary.showToast(message)
                    }
                }
            }
            Unit
        }
    }
}
