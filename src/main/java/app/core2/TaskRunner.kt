/*
 * Runs one of several fixed actions when posted as a Runnable, picked by the integer type given at
 * construction, and casts target to the class that branch needs. The longest branch drives
 * read-aloud in PdfLoudReader: it advances the line index shared with the adapter, speaks the next
 * line and scrolls to it, or reports completion.
 */
package app.core2

import android.util.Log

import app.documents.fragments.XlsListFragment
import app.files.showToast
import app.tasks.CompletionHandler

import com.applovin.impl.f6_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.welmelor.viewer.pdfloudreader.PdfLoudReader
import com.welmelor.viewer.R

import yads.pp2

/**
 * Types 0 to 6 have their own branches; any other type completes a CompletionHandler with true.
 */
class TaskRunner(val target: Any, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // When the registry holds no operations map, nothing is released.
                val m = (target as OperationRegistry).operations ?: return
                for (u in m.values) {
                    u.release()
                }
            }

            1 -> (target as pp2).b()
            2 -> f6_2.g(target as f6_2)
            3 -> com.applovin.impl.sdk.k_2.j(target as com.applovin.impl.sdk.k_2)
            4 -> AppLovinNativeAdImpl.g(target as AppLovinNativeAdImpl)
            5 -> {
                (target as XlsListFragment).refreshFiles()
                Log.d("fragmentCreate", XlsListFragment::class.java.simpleName)
            }

            6 -> {
                val pdfLoudReader = target as PdfLoudReader
                // An index equal to the line count means every line was read, so any speech in
                // progress is stopped, the play icon is restored and a completion toast is shown.
                if (pdfLoudReader.lines.size == pdfLoudReader.currentIndex) {

                    // A null textToSpeech throws here.
                    val check = pdfLoudReader.textToSpeech!!.isSpeaking

                    if (check == true) {
                        pdfLoudReader.textToSpeech?.stop()
                        val binding = pdfLoudReader.binding
                        binding.playButton.setImageResource(R.drawable.play_icon)
                    }
                    val message: String = pdfLoudReader.getString(R.string.reading_complete)
                    showToast(pdfLoudReader, message)
                } else {
                    pdfLoudReader.currentIndex = pdfLoudReader.adapter!!.currentPosition + 1
                    pdfLoudReader.adapter!!.currentPosition = pdfLoudReader.currentIndex
                    if (pdfLoudReader.adapter!!.currentPosition < pdfLoudReader.lines.size) {
                        pdfLoudReader.speak(pdfLoudReader.lines[pdfLoudReader.currentIndex])
                        pdfLoudReader.binding.playButton.setImageResource(R.drawable.ic_stop_button)
                        pdfLoudReader.binding.recyclerView.scrollToPosition(pdfLoudReader.currentIndex)
                        pdfLoudReader.adapter?.notifyDataSetChanged()
                    } else {
                        pdfLoudReader.binding.playButton.setImageResource(R.drawable.ic_stop_button)
                        pdfLoudReader.isFinished = true
                        pdfLoudReader.adapter?.notifyDataSetChanged()
                    }
                }
            }

            else -> (target as CompletionHandler).complete(true)
        }
    }
}
