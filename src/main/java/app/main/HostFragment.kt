/*
 * Gives the host screen a view model whose shared flow carries dispatched screen actions to
 * whatever collects them.
 */
package app.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.actions.ScreenAction
import kotlinx.coroutines.flow.MutableSharedFlow

/** The premium-helper host screen: its view model takes the screen actions its buttons dispatch. */
class HostFragment : Fragment() {
    val viewModel: HostViewModel by viewModels()

    class HostViewModel : ViewModel() {
        val actions = Actions()
    }

    class Actions {
        val flow = MutableSharedFlow<ScreenAction>(extraBufferCapacity = 1)

        fun dispatch(action: ScreenAction) {
            // Never suspends: with no collector the action is lost, and while one action is still
            // buffered for a slow collector, any further one is dropped.
            flow.tryEmit(action)
        }
    }
}
