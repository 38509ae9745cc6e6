package com.welmelor.viewer.ui

import app.summary.LocalizedActivity

/** The app's settings screen, opened after a language change made from settings. */
class SettingsActivity : LocalizedActivity()
