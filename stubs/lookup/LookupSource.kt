// Stands in for kotlin-reflect's lookup locations (renamed NoLookupLocation).
package lookup

enum class LookupSource {
    FROM_JAVA_LOADER
}
