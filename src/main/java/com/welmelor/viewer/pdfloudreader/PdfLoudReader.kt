/*
 * Extracts a PDF's text off the main thread, shows it as lines and speaks it through the device
 * engine. Loading and engine start race each other. Both the load's main-thread step and onInit
 * call startReading, which speaks only when the engine is ready, an adapter exists and there are
 * lines, so whichever finishes last starts the speech.
 */
package com.welmelor.viewer.pdfloudreader

import android.os.Bundle
import android.speech.tts.TextToSpeech
import androidx.lifecycle.lifecycleScope
import app.core2.ActionRunner
import app.debug.overlay.ActionClickListener
import app.debug.overlay.MultiActionClickListener
import app.files.showToast
import app.reader.ReaderTextAdapter
import app.tasks2.DeferredTask
import app.summary.LocalizedActivity
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.parser.PdfTextExtractor
import com.welmelor.viewer.R
import databinding.ActivityPdfLoudReaderBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reads a PDF aloud line by line. Started from the PDF list in read-aloud mode with the extras
 * path, name and FromApp; the file's text is split into lines, shown in a list, and spoken with
 * the device's text-to-speech from the first line.
 */
class PdfLoudReader : LocalizedActivity(), TextToSpeech.OnInitListener {
    val binding by lazy { ActivityPdfLoudReaderBinding.inflate(layoutInflater) }
    var adapter: ReaderTextAdapter? = null
    var lines: List<String> = emptyList()

    /** The same lines under the name app.tasks2.DeferredTask reads. */
    val pages: List<String> get() = lines
    var currentIndex = 0
    var textToSpeech: TextToSpeech? = null
    var isFinished = false
    private var speechReady = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.closeButton.setOnClickListener(MultiActionClickListener(this, 4))
        binding.nextButton.setOnClickListener(ActionClickListener(this, 2))
        binding.previousButton.setOnClickListener { runOnUiThread(DeferredTask(this, 11)) }
        // The engine starts asynchronously and reports back through onInit on this activity.
        textToSpeech = TextToSpeech(this, this)
        val path = intent.getStringExtra("path") ?: ""
        // lifecycleScope cancels this work when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val read = readLines(path)
            withContext(Dispatchers.Main) {
                if (read == null) showToast(getString(R.string.snack_bar_messages_7))
                // An unreadable file shows a toast and continues with no lines, so speech never
                // starts.
                lines = read ?: emptyList()
                // Hides the progress and shows the lines through the reader's adapter.
                ActionRunner(this@PdfLoudReader, 6).run()
                startReading()
            }
        }
    }

    override fun onInit(status: Int) {
        // Any status other than SUCCESS leaves speech off.
        speechReady = status == TextToSpeech.SUCCESS
        startReading()
    }

    /** Speaks the first line once both the lines and the speech engine are ready. */
    private fun startReading() {
        if (speechReady && adapter != null && lines.isNotEmpty()) {
            speak(lines[currentIndex])
            binding.playButton.setImageResource(R.drawable.ic_stop_button)
        }
    }

    fun speak(text: String) {
        // QUEUE_FLUSH drops anything still queued, so a new line replaces the one being spoken;
        // every utterance shares the id line.
        textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "line")
    }

    /** The non-blank lines of every page's text, or null when the file can't be read. */
    private fun readLines(path: String): List<String>? = try {
        val reader = PdfReader(path)
        try {
            // Pages are numbered from 1. Page text "A\n\n  B " gives [A, B] after trimming and
            // dropping blank lines, and zero pages gives an empty list, not null.
            val extractor = PdfTextExtractor(reader)
            (1..reader.numberOfPages).flatMap { extractor.getTextFromPage(it).lines() }.map { it.trim() }.filter { it.isNotEmpty() }
        } finally {
            // Closed even when extraction throws.
            reader.close()
        }
    } catch (e: Exception) {
        null
    }

    override fun onDestroy() {
        // Stops speech, then releases the engine before the activity is torn down.
        textToSpeech?.stop()
        textToSpeech?.shutdown()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
