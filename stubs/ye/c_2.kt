// Stands in for the coroutines DefaultScheduler under its R8 name ye.c_2: a dispatcher running on Dispatchers.Default.
package ye

import kotlinx.coroutines.Dispatchers

class c_2 : b_2(Dispatchers.Default)
