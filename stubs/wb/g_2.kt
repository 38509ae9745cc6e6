// Stand-in for the premium-helper SDK's theme colours (obfuscated name wb.g_2): the six colour
// resource ids the app hands to the helper for its own screens.
package wb

class g_2(
    @JvmField val primaryColor: Int,
    @JvmField val primaryDarkColor: Int,
    @JvmField val accentColor: Int,
    @JvmField val backgroundColor: Int,
    @JvmField val textColor: Int,
    @JvmField val secondaryTextColor: Int
)
