/*
 * Lists languages from the filtered list and highlights the row whose code matches the current
 * selection. A tap stores the new code, rebinds every row so the old highlight clears, and then
 * reports the item to the caller.
 */
package com.welmelor.viewer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welmelor.viewer.R
import com.welmelor.viewer.model.LanguageItem

/** The language list: shows [filtered], marks the selected code, and reports the tapped row. */
class CountryAdapter(
    val allLanguages: List<LanguageItem>,
    private var selectedCode: String,
    private val onClick: (LanguageItem) -> Unit
) : RecyclerView.Adapter<CountryAdapter.LanguageViewHolder>() {

    /**
     * Starts as the full list; because the selection is kept by code, it survives a change of
     * filter.
     */
    var filtered: List<LanguageItem> = allLanguages

    class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.languageName)
        val nativeName: TextView = view.findViewById(R.id.languageNativeName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LanguageViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
    )

    override fun getItemCount() = filtered.size

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item = filtered[position]
        holder.name.text = item.name
        holder.nativeName.text = item.nativeName
        holder.itemView.isSelected = item.code == selectedCode
        // The listener is set on each bind, so it captures the row's current item.
        holder.itemView.setOnClickListener {
            selectedCode = item.code
            notifyDataSetChanged()
            onClick(item)
        }
    }
}
