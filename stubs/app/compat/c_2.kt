// Stands in for kotlinx-coroutines-android's HandlerDispatcher (R8 name app.compat.c_2): the real one.
package app.compat

typealias c_2 = kotlinx.coroutines.android.HandlerDispatcher
