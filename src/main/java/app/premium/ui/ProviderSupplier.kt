/*
 * A zero-argument function whose behaviour is chosen by kind. invoke casts target to the type that
 * kind expects, then either returns a value read from it or starts work and returns Unit. Kinds 0
 * to 6 have their own branches, and any other kind falls to the last one. A target of the wrong
 * type for its kind throws ClassCastException.
 */
package app.premium.ui

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.dispatch2.DataStoreFiles
import app.search.MainViewModel
import com.welmelor.viewer.R.id
import d0.j0_2
import kotlinx.coroutines.launch
import qe.s0_2
import W8.q_2
import Za.ConfigKeys

class ProviderSupplier(
    private val target: Any,
    private val kind: Int
) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return (target as PremiumActivity).findViewById<TextView>(id.productsLoadingView)
            }
            1 -> {
                // Kind 1 resolves the sessions config data store file for the context, passes it
                // to q_2.b and returns that same file.
                val file = DataStoreFiles.h(target as Context, "firebaseSessions/sessionConfigsDataStore.data")
                q_2.b(file)
                return file
            }
            2 -> {
                (target as s0_2).f()
                return Unit
            }
            3 -> {
                return (target as j0_2).p.d.k().toFloat()
            }
            4 -> {
                return (target as q0.k_2).a()
            }
            5 -> {
                val viewModel = target as MainViewModel
                // Kind 5 returns Unit at once, while refresh runs later on the ye.b_2.d dispatcher
                // inside viewModelScope.
                viewModel.viewModelScope.launch(ye.b_2.d) {
                    viewModel.refresh()
                }
                return Unit
            }
            6 -> {
                return (target as p0.g_2).d.a
            }
            else -> {
                return (target as db.b_2).g(ConfigKeys.PH_RATE_US_COUNT)
            }
        }
    }
}
