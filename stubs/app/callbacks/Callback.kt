// Stands in for Vungle's internal callback interface (renamed), the one util.r_2.a takes.
package app.callbacks

interface Callback
