// Stand-in for the premium-helper SDK's secret (QA) settings view model (obfuscated name
// ui.settings.secret.d_2): its state b shows the configuration entries, and the config source a
// reload was asked from.
package com.telriro.premiumhelper.ui.settings.secret

import androidx.lifecycle.ViewModel

class d_2 : ViewModel() {
    /** Where a reload takes the configuration from. */
    enum class a_2 { Firebase, Toto }

    /** What the screen shows. */
    sealed class b_2 {
        /** A reload from [a] is running. */
        class b_3(@JvmField val a: a_2) : b_2()

        /** The configuration entries [a]; [b] is the screen's toggle. */
        class c_2(@JvmField val a: ArrayList<String>, @JvmField val b: Boolean) : b_2()

        /** The entries [a] as fetched at [d] (with [c]); [b] is the screen's toggle. */
        class d_3(@JvmField val a: ArrayList<String>, @JvmField val c: d_2.c_2?, @JvmField val d: Long, @JvmField val b: Boolean) : b_2()
    }

    /** What a fetch reported. */
    class c_2(@JvmField val a: a_2, @JvmField val b: String)

    @JvmField val b = te.Y_2<b_2>(b_2.c_2(entries(), false))

    /** Reload from Toto: no Toto service is reached, so the entries stay the local ones. */
    fun reloadFromToto() {
        b.value = b_2.b_3(a_2.Toto)
        b.value = b_2.c_2(entries(), false)
    }

    companion object {
        /** The helper's configuration map, "key = value" per entry. */
        fun entries(): ArrayList<String> {
            val map = com.telriro.premiumhelper.d_2.a_2.a().configuration.configMap
            return ArrayList(map.entries.sortedBy { it.key }.map { "${it.key} = ${it.value}" })
        }
    }
}
