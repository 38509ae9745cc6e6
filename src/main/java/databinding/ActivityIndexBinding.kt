/*
 * Holds the home screen's drawer root, the included content binding with tiles and toolbar, and
 * the navigation drawer. getRoot returns rootView, which IndexActivity passes to setContentView.
 */
package databinding

import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.navigation.NavigationView

/** Binding of the home screen (layout/activity_index), built by app.ui.viewer.LazyBinder case 6. */
class ActivityIndexBinding(
    private val rootView: DrawerLayout,
    @JvmField val drawerLayout: DrawerLayout,
    @JvmField val content: IndexContentBinding,
    @JvmField val navigationView: NavigationView
) : ViewBinding {
    override fun getRoot(): DrawerLayout = rootView
}
