/*
 * Shows a searchable list of fifteen fixed languages, starting from the code saved under
 * "selected_language" in "LocalizationPrefs" (default "en"). Tapping a row in CountryAdapter
 * updates the label and selectedLanguage in memory. Each edit of the search box replaces the
 * adapter's filtered list and toggles the empty view. The "fromSettings" extra picks one of two
 * layouts: a first run launches initLanguages and hides close and title, while the settings path
 * hides the loading view and shows apply, close and title. Apply, close and back are finally bound
 * to listener objects built with this activity.
 */
package com.welmelor.viewer.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch4.LanguageClickListener
import app.dispatch4.ViewClickListener
import app.files.applyEdgeToEdge
import app.files.hide
import app.files.registerBackPressed
import app.files.show
import app.summary.LocalizedActivity
import com.welmelor.viewer.adapter.CountryAdapter
import com.welmelor.viewer.databinding.ActivityLanguagesBinding
import app.summary.initLanguages
import com.welmelor.viewer.model.LanguageItem
import kotlinx.coroutines.launch

class LanguagesActivity : LocalizedActivity() {
    companion object {
        private const val UNSET_VALUE = 0
        const val f = UNSET_VALUE

        /**
         * Builds a new list on every call, so the initial lookup and the adapter each get their
         * own copy. Each item holds the English name, the native name and a code. Codes are
         * matched exactly against the saved value, so Indonesian is found only under "in".
         */
        fun getLanguages(): List<LanguageItem> {
            return listOf(
                LanguageItem(
                    "English",
                    "English",
                    "en"
                ),
                LanguageItem(
                    "Arabic",
                    "العربية",
                    "ar"
                ),
                LanguageItem(
                    "Bengali",
                    "বাংলা",
                    "bn"
                ),
                LanguageItem(
                    "German",
                    "Deutsch",
                    "de"
                ),
                LanguageItem(
                    "Spanish",
                    "Español",
                    "es"
                ),
                LanguageItem(
                    "French",
                    "Français",
                    "fr"
                ),
                LanguageItem(
                    "Hindi",
                    "हिन्दी",
                    "hi"
                ),
                LanguageItem(
                    "Indonesian",
                    "Indonesia",
                    "in"
                ),
                LanguageItem(
                    "Italian",
                    "Italiano",
                    "it"
                ),
                LanguageItem(
                    "Japanese",
                    "日本語",
                    "ja"
                ),
                LanguageItem(
                    "Korean",
                    "한국어",
                    "ko"
                ),
                LanguageItem(
                    "Portuguese",
                    "Português",
                    "pt"
                ),
                LanguageItem(
                    "Russian",
                    "Русский",
                    "ru"
                ),
                LanguageItem(
                    "Thai",
                    "ไทย",
                    "th"
                ),
                LanguageItem(
                    "Turkish",
                    "Türkçe",
                    "tr"
                )
            )
        }
    }

    /**
     * Inflated on first access, which here is the insets listener below, so the same views are
     * later passed to setContentView.
     */
    val binding by lazy { ActivityLanguagesBinding.inflate(layoutInflater) }

    //Initialize Country Adapter
    private lateinit var countryAdapter: CountryAdapter

    //Initialize selected language
    lateinit var selectedLanguage: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pads the root by the system bar insets so the list and buttons stay clear of the status
        // and navigation bars. The insets are returned unconsumed so child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Dark status and navigation bar icons
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = true
        insetsController.isAppearanceLightNavigationBars = true

            setContentView(binding.root)

        window.applyEdgeToEdge(binding.root)
        val sharedPref = getSharedPreferences("LocalizationPrefs", Context.MODE_PRIVATE)
        // The fallback covers a stored null. A saved code missing from getLanguages makes the find
        // below return null, and setText(null) then leaves the label empty.
        selectedLanguage = sharedPref.getString("selected_language", "en") ?: "en"

        // Find the initial country name based on the language code
        val initialLanguage = getLanguages()
            .find { it.code == selectedLanguage }

        // Show the name of the initially selected language
        binding.selectedLanguageText.setText(initialLanguage?.name)


        //Initialize LayoutManager and adapter
        binding.languageList.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )

        // Set up the adapter with the initial language
        countryAdapter = CountryAdapter(
            getLanguages(),
            selectedLanguage
        ) { languageItem ->
            // Update the selected country name when a new language is selected from the list
            binding.selectedLanguageText.setText(languageItem.name)
            // The new code is held only in this field; nothing in this lambda writes to the
            // preferences.
            selectedLanguage = languageItem.code

        }

        binding.languageList.adapter = countryAdapter

        //Filter list with search items
        binding.searchInput.addTextChangedListener(object :
            TextWatcher {
            // Only afterTextChanged does work; the other two TextWatcher callbacks are required by
            // the interface and left empty.
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Matches only the English name, case-insensitively: "ESE" keeps Japanese and
            // Portuguese, while a native-name query such as "Deutsch" keeps nothing and shows the
            // empty view.
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                // An empty query restores the full allLanguages list rather than filtering with an
                // empty string.
                countryAdapter.filtered = if (query.isEmpty()) {
                    countryAdapter.allLanguages
                } else {
                    countryAdapter.allLanguages.filter { it.name.contains(query, ignoreCase = true) }
                }
                // The whole list reference is swapped, so the adapter is told to rebind everything
                // rather than given per-item changes.
                countryAdapter.notifyDataSetChanged()
                binding.emptyView.visibility = if (countryAdapter.filtered.isEmpty()) View.VISIBLE else View.GONE
            }
        })

        // An absent extra defaults to false, so any launch without it takes the first-run branch.
        val fromSettings = intent.getBooleanExtra("fromSettings", false)

        if (!fromSettings) {
            // Runs on lifecycleScope, so the coroutine is cancelled if the activity is destroyed;
            // the loading view is left as it is in this branch.
            lifecycleScope.launch { initLanguages(this@LanguagesActivity) }
            hide(binding.closeButton)
            hide(binding.titleText)
        } else {
            // On the settings path the loading view is hidden at once, since initLanguages is not
            // run here.
            hide(binding.loadingView)
            show(binding.applyButton)
            show(binding.closeButton)
            show(binding.titleText)
        }
        //Close Button
        binding.closeButton.setOnClickListener {
            finish()
        }


        //Apply Button
        binding.applyButton.setOnClickListener {
            if (fromSettings) {
                val intent = Intent(binding.root.context, SettingsActivity::class.java)
                startActivity(intent)

                val sharedPref = getSharedPreferences("LocalizationPrefs", Context.MODE_PRIVATE)
                val editor = sharedPref.edit()
                editor.putString("selected_language", selectedLanguage)
                editor.apply()

            } else {
                val intent = Intent(binding.root.context, MainActivity::class.java)
                startActivity(intent)

                val sharedPref = getSharedPreferences("LocalizationPrefs", Context.MODE_PRIVATE)
                val editor = sharedPref.edit()
                editor.putString("selected_language", selectedLanguage)
                editor.apply()
            }
            finish()
        }
        // Apply runs the full handler instead (saves, applies the locale, goes on to onboarding or home).
        binding.applyButton.setOnClickListener(LanguageClickListener(this, 2))

        registerBackPressed(this, onBackPressedDispatcher) {
            finish()
        }
        // Close and Back run the full handler instead (ViewClickListener's default): on a first run they go on to onboarding.
        binding.closeButton.setOnClickListener(ViewClickListener(this, 3))
        registerBackPressed(this, onBackPressedDispatcher) { ViewClickListener(this, 3).onClick(binding.root) }
    }

}
