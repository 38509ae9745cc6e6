/*
 * Base activity that applies a stored language to its context and edge-to-edge insets to its
 * layout. The language code is read when the base context is attached, and each setContentView
 * override then passes the layout's root view to the window's applyEdgeToEdge.
 */
package app.summary

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.files.applyEdgeToEdge
import locale.LocaleWrapper

open class LocalizedActivity : AppCompatActivity() {
    
    // Apply saved locale using LocaleWrapper
    final override fun attachBaseContext(newBase: Context) {
    // The code falls back to "en" both when the key is missing and when the stored value is null.
    // attachBaseContext runs before onCreate, so the wrapped context is in place before the
    // activity loads any resources.
    val prefs = newBase.getSharedPreferences("LocalizationPrefs", Context.MODE_PRIVATE)
    val languageCode = prefs.getString("selected_language", "en") ?: "en"
    val contextWithLocale = LocaleWrapper.wrap(newBase, languageCode)
    super.attachBaseContext(contextWithLocale)
    }
    
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Opens the language preferences; the returned object is not used
       getSharedPreferences("LanguagePreference", MODE_PRIVATE)
        
    }
    
    fun applyEdgeToEdge() {
    // Takes the first child of the content frame, which is the root of the set layout; if that
    // frame is not a ViewGroup or has no child, nothing is applied.
    val rootView = findViewById<View>(android.R.id.content)?.let { it as? ViewGroup }?.getChildAt(0)
    if (rootView != null) {
        window.applyEdgeToEdge(rootView)
    }
    }
    
    /**
     * Insets are applied only after super has attached the layout, since the root child exists
     * only then; this overload is final, so subclasses cannot skip the step.
     */
    final override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        applyEdgeToEdge()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        applyEdgeToEdge()
    }
    
    
}
