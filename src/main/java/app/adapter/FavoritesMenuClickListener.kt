/*
 * Click handler for a favourites row's menu button, holding the row position from bind time.
 */
package app.adapter

import android.view.View
import com.welmelor.viewer.ui.FavoriteScreen

/** The row's menu button: the favourites screen asks whether to remove the row's file. */
class FavoritesMenuClickListener(
    private val adapter: FavoritesAdapter,
    private val position: Int
) : View.OnClickListener {

    /**
     * Fails with ClassCastException if the adapter's activity is not a FavoriteScreen.
     */
    override fun onClick(v: View) {
        (adapter.activity as FavoriteScreen).showRemoveDialog(position)
    }
}
