/*
 * Searches scanned documents by name. Each send appends a query row plus one row per matching file
 * from the Koin-provided MainViewModel's repository, clears the box and calls refreshList.
 * refreshList redraws, scrolls to the newest row and opens any file held in currentItem, in
 * ViewerScreen or AppActivity by MIME type.
 */
package com.welmelor.viewer.ui

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.SectionAdapter
import app.files.ConfigLambda
import app.model.PdfFile
import app.premium.ui.ProviderSupplier
import app.premium.ui.ViewSupplier
import app.search.ChatItem
import app.search.MainViewModel
import app.summary.LocalizedActivity
import com.evtavo.office.officereader.AppActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import databinding.ActivitySearchFilesBinding

/**
 * Finds documents by part of their name across all scanned types. The list is a conversation:
 * each query is a file row, each match a header row carrying its file; choosing a match opens it.
 */
class SearchFiles : LocalizedActivity() {

    val binding by lazy { ViewSupplier(this, 6).invoke() as ActivitySearchFilesBinding }
    val viewModel: MainViewModel by viewModel()
    val chatItems = ArrayList<ChatItem>()
    /**
     * Consumed once by refreshList: it is cleared before the file opens, so a later refresh does
     * not reopen it.
     */
    var currentItem: ChatItem? = null
    private val adapter = SectionAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        adapter.items = chatItems
        adapter.itemClickCallback = ConfigLambda(this, binding.resultList, 2)
        binding.resultList.layoutManager = LinearLayoutManager(this)
        binding.resultList.adapter = adapter
        binding.backButton.setOnClickListener { finish() }
        binding.sendButton.setOnClickListener { search(binding.queryInput.text.toString()) }
        ProviderSupplier(viewModel, 5).invoke()
    }

    /** Adds the query and every scanned file whose name contains it (any case). */
    fun search(text: String) {
        val query = text.trim()
        // A blank or whitespace-only query adds nothing and leaves the list unchanged.
        if (query.isEmpty()) return
        chatItems.add(ChatItem(1, query, null))
        val repository = viewModel.repository
        // Types are joined in the order pdf, word, excel, ppt, text, so matches appear grouped
        // that way. Example: the query Rep matches report.pdf and REPLY.docx but not draft.txt.
        val files = repository.pdfFiles + repository.wordFiles + repository.excelFiles +
                repository.pptFiles + repository.textFiles
        for (file in files) {
            val name = file.name ?: continue
            if (name.contains(query, ignoreCase = true)) chatItems.add(ChatItem(0, name, file))
        }
        binding.queryInput.text.clear()
        refreshList()
    }

    /** Shows the new rows; a chosen match (currentItem) is then opened. */
    fun refreshList() {
        adapter.notifyDataSetChanged()
        // After a search the list holds at least the query row, so the index is never negative
        // then.
        binding.resultList.scrollToPosition(chatItems.size - 1)
        val file = currentItem?.pdfFilesEntity ?: return
        currentItem = null
        openFile(file)
    }

    private fun openFile(file: PdfFile) {
        // Only the exact MIME type application/pdf goes to ViewerScreen. Anything else, null
        // included, goes to AppActivity, whose extras use different key names.
        if (file.mimeType == "application/pdf") {
            val intent = Intent(this, ViewerScreen::class.java)
            intent.putExtra("path", file.path)
            intent.putExtra("name", file.name)
            intent.putExtra("type", file.mimeType)
            intent.putExtra("FromApp", true)
            startActivity(intent)
        } else {
            val intent = Intent(this, AppActivity::class.java)
            intent.putExtra("filePath", file.path)
            intent.putExtra("FileName", file.name)
            intent.putExtra("FileType", file.mimeType)
            intent.putExtra("FromApp", true)
            startActivity(intent)
        }
    }
}
