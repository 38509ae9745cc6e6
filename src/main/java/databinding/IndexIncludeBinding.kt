package databinding

import android.widget.ImageView

/** The home screen's toolbar include: its premium and settings buttons. */
class IndexIncludeBinding(
    @JvmField val premiumButton: ImageView,
    @JvmField val settingsButton: ImageView
)
