package relaunchmodel

import app.premium.ui.BasePremiumViewModel

/** The offer shown when the app is relaunched. */
class RelaunchViewModel : BasePremiumViewModel()
