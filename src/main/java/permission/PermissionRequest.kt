/*
 * Asks for runtime permissions through a headless fragment and reports to a listener kept in an
 * activity-scoped view model. Construction fetches the view model and attaches the fragment at
 * once. requestPermissions stores the listener and answers right away when everything is granted.
 * Otherwise it launches the system request for only the missing permissions, and
 * PermissionResultHandler receives that result.
 */
package permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import base.BaseComponent
import java.lang.ref.WeakReference

class PermissionRequest(activity: AppCompatActivity) {
    val viewModel: PermissionViewModel
    /**
     * Weak, so a pending request does not keep a finished activity alive; both methods below
     * return early once it is cleared.
     */
    val activityRef = WeakReference<AppCompatActivity>(activity)
    
    init {
        viewModel = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[PermissionViewModel::class.java]
        
        // Committed now rather than later, so the findFragmentByTag lookup in requestPermissions
        // finds it right after construction.
        activity.supportFragmentManager
            .beginTransaction()
            .add(PermissionFragment(), PermissionFragment.TAG)
            .commitNowAllowingStateLoss()
    }
    
    fun removeFragment() {
        val activity = activityRef.get() ?: return
        val fragment = activity.supportFragmentManager.findFragmentByTag(PermissionFragment.TAG)
        if (fragment is PermissionFragment) {
            activity.supportFragmentManager
                .beginTransaction()
                .remove(fragment)
                .commitNowAllowingStateLoss()
        }
    }
    
    fun requestPermissions(
        permissions: List<String>,
        onPermissionResult: PermissionResultListener,
    ) {
        val activity = activityRef.get() ?: return
        
        // Overwrites any listener from an earlier call; the result handler and the lifecycle
        // callback read it from here.
        viewModel.resultListener = onPermissionResult
        
        val deniedList = ArrayList<String>()
        // Example: with CAMERA granted and RECORD_AUDIO not, deniedList holds only RECORD_AUDIO,
        // and only that permission is launched.
        permissions.forEach { permission ->
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedList.add(permission)
            }
        }
        
        if (deniedList.isEmpty()) {
            // Reports the full requested list, not only the checked ones, then detaches the
            // fragment.
            viewModel.resultListener?.onResult(permissions, true)
            removeFragment()
        } else {
            val fragment = activity.supportFragmentManager.findFragmentByTag(PermissionFragment.TAG)
            // If no fragment sits under the tag, nothing is launched and the listener is not
            // called.
            if (fragment is PermissionFragment) {
                val deniedPermissions = deniedList.toTypedArray()
                // Set before launch because the launcher's callback reads this field when the
                // result arrives.
                fragment.callback = PermissionResultHandler(activity, this, permissions)
                fragment.launcher.launch(deniedPermissions)
            }
        }
    }
    
    class PermissionFragment : Fragment(), BaseComponent {
        
        var callback: PermissionResultHandler? = null
        
        /**
         * Registered in a property initializer, so registration happens while the fragment is
         * being constructed and before it starts, as the result API requires.
         */
        val launcher: ActivityResultLauncher<Array<String>> =
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
                ActivityResultCallback { callback?.invoke(it) },
            )
        
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val viewModel = ViewModelProvider(
                requireActivity().viewModelStore,
                requireActivity().defaultViewModelProviderFactory,
                requireActivity().defaultViewModelCreationExtras,
            )[PermissionViewModel::class.java]
        }
        
        companion object {
            internal const val TAG = "PermissionListenerFragment"
        }
    }
    
    class PermissionViewModel : ViewModel() {
        var resultListener: PermissionResultListener? = null
    }
}
