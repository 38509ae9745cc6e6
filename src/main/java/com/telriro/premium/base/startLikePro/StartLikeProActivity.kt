/*
 * A premium screen that extends BasePremiumActivity only by returning a StartLikeProViewModel from
 * provideViewModel.
 */
package com.telriro.premium.base.startLikePro

import androidx.activity.viewModels

import app.premium.ui.BasePremiumActivity
import app.premium.ui.BasePremiumViewModel

import startlikepromodel.StartLikeProViewModel

class StartLikeProActivity : BasePremiumActivity() {

    /**
     * It is created lazily on first access and kept across configuration changes.
     */
    private val startLikeProViewModel: StartLikeProViewModel by viewModels()

    override fun provideViewModel(): BasePremiumViewModel = startLikeProViewModel
}
