/*
 * A premium screen whose only addition to BasePremiumActivity is returning a RelaunchViewModel
 * from provideViewModel.
 */
package com.telriro.premium.base.relaunch

import androidx.activity.viewModels

import app.premium.ui.BasePremiumActivity
import app.premium.ui.BasePremiumViewModel

import relaunchmodel.RelaunchViewModel

class RelaunchActivity : BasePremiumActivity() {
    /**
     * It is scoped to this activity, so it persists across configuration changes.
     */
    private val relaunchViewModel: RelaunchViewModel by viewModels()

    override fun provideViewModel(): BasePremiumViewModel = relaunchViewModel
}
