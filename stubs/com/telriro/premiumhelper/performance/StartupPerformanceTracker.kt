// Stand-in for the premium-helper SDK's startup timing tracker: keeps the timestamps of this start.
package com.telriro.premiumhelper.performance

class StartupPerformanceTracker private constructor() {
    /** The data of the current start. */
    @JvmField var a: StartupData? = StartupData()

    class StartupData {
        /** When the helper's creation began (System.currentTimeMillis()), 0 until set. */
        @JvmField var phStart: Long = 0L

        fun setPhStartTimestamp(value: Long) {
            phStart = value
        }
    }

    companion object a_2 {
        private val instance by lazy { StartupPerformanceTracker() }

        @JvmStatic fun a(): StartupPerformanceTracker = instance
    }
}
