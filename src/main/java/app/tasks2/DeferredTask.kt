/*
 * Runs one of several deferred actions, chosen by `kind`, on the object held in `target`, so a
 * single `Runnable` class can be posted for many call sites. Kind 0 reconciles content-capture
 * state against a packed set of ids, and kinds 1 to 9 forward to one call on their target. Kind 10
 * rebuilds the documents list, kind 11 steps the loud reader back one page, and any other kind
 * hands a listener to an executor at most once. `target` must have the type its kind casts to, or
 * `run` throws `ClassCastException`.
 */
package app.tasks2

import C.t0_2
import app.files.showToast
import android.os.Trace
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.DocumentsAdapter
import app.documents.fragments.DocsFragment
import com.applovin.impl.h0_2
import com.applovin.impl.l4_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.welmelor.viewer.pdfloudreader.PdfLoudReader
import com.welmelor.viewer.R
import com.yandex.div.core.view2.animations.DivTransitionHandler
import qe.s0_2
import v.u_2
import yads.kb0

/**
 * Both fields are fixed at construction, so `run` performs the same branch each time it is
 * executed.
 */
class DeferredTask(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val manager = target as F0.b_2
                val enabled = manager.f()
                val view = manager.b
                if (enabled) {
                    // The nested `try`/`finally` blocks keep begin and end sections balanced even
                    // when a step throws.
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        view.q(true)
                        val previousIds = manager.m
                        val elements = previousIds.b
                        val metadata = previousIds.a
                        val lastIndex = metadata.size - 2
                        // `metadata` carries one extra trailing word, so the last group index is
                        // `size - 2`; a size below 2 skips the scan.
                        if (lastIndex >= 0) {
                            // Visits every occupied slot of the packed int set
                            var group = 0
                            while (true) {
                                var slots = metadata[group]
                                // Groups are skipped when every byte has its high bit set and its
                                // lowest bit clear, because such a group holds no occupied slot.
                                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Evaluates to 8 for each group before `lastIndex` and to 7
                                    // for the last one; with `lastIndex` 0, group 0 scans 7 slots
                                    // and the loop then stops.
                                    val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        // A slot byte below 128 marks an occupied entry, whose id
                                        // sits at `group * 8 + slot` in `elements`.
                                        if ((slots and 0xffL) < 128L) {
                                            val id = elements[(group shl 3) + slot]
                                            // Ids that the lookup from `e()` does not report get a
                                            // `VIEW_DISAPPEAR` event queued, and `i` is signalled
                                            // once for each such id.
                                            if (!manager.e().a(id)) {
                                                manager.e.add(F0.l_2(id, manager.l, F0.m_2.VIEW_DISAPPEAR, null))
                                                manager.i.e(Unit)
                                            }
                                        }
                                        slots = slots shr 8
                                    }
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (group == lastIndex) {
                                    break
                                }
                                group++
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            manager.h(view.semanticsOwner.a(), manager.n)
                        } finally {
                            Trace.endSection()
                        }
                        // Runs only after disappear events are queued and appear events are sent;
                        // `o` is then cleared for the next pass.
                        manager.c(manager.e())
                        manager.l()
                        manager.o = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }
            // Kinds 1 to 9 do nothing beyond casting `target` and making a single call on it.
            1 -> I9.b_2.c(target as I9.b_2)
            2 -> (target as s0_2).c(null)
            3 -> (target as t0_2).c()
            4 -> (target as kb0).d()
            5 -> c.i_2.k(target as c.i_2)
            6 -> DivTransitionHandler.a(target as DivTransitionHandler)
            7 -> h0_2.k(target as h0_2)
            8 -> l4_2.r(target as l4_2)
            9 -> MaxAdViewImpl.o(target as MaxAdViewImpl)
            10 -> {
                val fragment = target as DocsFragment
                fragment.swipeRefresh?.isRefreshing = false
                // The adapter is built only while the fragment has an activity; otherwise `null`
                // is assigned to both the fragment and the list.
                fragment.recyclerView?.let { recyclerView ->
                    recyclerView.layoutManager = StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL)
                    val adapter =
                        fragment.activity?.let {
                            DocumentsAdapter(
                                it, fragment.allDocs,
                                fragment, fragment.dbEntries, null,
                            )
                        }
                    fragment.adapter = adapter
                    recyclerView.adapter = adapter
                }
                // An empty document list shows the back icon and title, and a non-empty list hides
                // them.
                if (fragment.allDocs.size==0) {
                    fragment.backIcon?.visibility = View.VISIBLE
                    fragment.toolbarTitle?.visibility = View.VISIBLE
                    fragment.activity
                } else {
                    fragment.activity
                    fragment.backIcon?.visibility = View.GONE
                    fragment.toolbarTitle?.visibility = View.GONE
                }
            }
            11 -> {
                val reader = target as PdfLoudReader

                val adapter = reader.adapter

                if (adapter != null) {

                    // Steps back one page. From position 0 the index becomes -1, so the step is
                    // undone, speech stops and a toast reports that there are no pages to read.
                    adapter.currentPosition--
                    reader.currentIndex = adapter.currentPosition


                    if (reader.currentIndex < 0) {
                        if (reader.textToSpeech?.isSpeaking == true) {
                            reader.textToSpeech?.stop()
                            reader.binding.playButton.setImageResource(R.drawable.play_redactor)
                        }
                        adapter.currentPosition++
                        reader.currentIndex = adapter.currentPosition
                        showToast(reader, reader.getString(R.string.no_pages_to_read))
                    } else if (reader.currentIndex < reader.pages.size) {
                        reader.speak(reader.pages[reader.currentIndex])
                        reader.binding.playButton.setImageResource(R.drawable.pause_redactor)

                        reader.binding.recyclerView.scrollToPosition(reader.currentIndex)
                        adapter.notifyDataSetChanged()
                    } else {
                        reader.binding.playButton.setImageResource(R.drawable.play_redactor)
                        reader.isFinished = true
                        adapter.currentPosition = 0
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    Log.e("PdfLoudReader", "Adapter is null!")
                }
            }
            else -> {
                val listener = target as u_2.e_2.a_2
                // `getAndSet(true)` lets only the first run of this branch post the task; later
                // runs find the flag already set and do nothing.
                if (!listener.b.getAndSet(true)) {
                    listener.`this$1`.`this$0`.d.execute(M.i_2(listener, 7))
                }
            }
        }
    }
}
