// Stands in for a library's lookup table (renamed): Entries holds its cached entries.
package app.core

class LookupTable {
    class Entries : HashMap<Any?, Any?>()
}
