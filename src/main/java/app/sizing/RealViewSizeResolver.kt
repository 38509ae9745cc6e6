package app.sizing

import android.view.View

/** A [ViewSizeResolver] for a given [view] that always subtracts padding. */
data class RealViewSizeResolver<T : View>(override val view: T) : ViewSizeResolver<T> {
    /**
     * Fixed to true, so every instance subtracts padding and no constructor argument can change
     * it.
     */
    override val subtractPadding: Boolean get() = true

    override fun hashCode(): Int {
        // Consistent with data-class equals, which compares only view, because the flag never
        // varies.
        return view.hashCode() * 31 + subtractPadding.hashCode()
    }

    override fun toString(): String {
        return "RealViewSizeResolver(view=" + view + ", subtractPadding=" + subtractPadding + ")"
    }
}
