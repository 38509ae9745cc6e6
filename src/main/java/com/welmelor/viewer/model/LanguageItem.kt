package com.welmelor.viewer.model

/** A language the app offers: its English name, its own name and the code that is stored. */
data class LanguageItem(
    val name: String,
    val nativeName: String,
    val code: String
)
