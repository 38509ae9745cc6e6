/*
 * The value kinds an autofill node can declare.
 */
package app.autofill

/** The kind of value an autofillable node holds. */
enum class AutofillDataType {
    Text,
    List,
    Toggle,
    Date,
}
