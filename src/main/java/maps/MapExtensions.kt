/*
 * Stores value under key, replacing any earlier value for that key.
 */
package maps

object MapExtensions {

    @JvmStatic
    fun putValue(map: HashMap<String, String>, key: String, value: String) {
        map[key] = value
    }
}
