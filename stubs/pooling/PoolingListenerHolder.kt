// Stands in for customview-poolingcontainer's listener holder (not public there, renamed here): the listeners kept on a view.
package pooling

import androidx.customview.poolingcontainer.PoolingContainerListener

class PoolingListenerHolder {
    val listeners = ArrayList<PoolingContainerListener>()
}
