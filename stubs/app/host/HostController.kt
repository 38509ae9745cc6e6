// Stands in for an unidentified library's host controller (renamed) and the binding made for it.
package app.host

class HostController {
    class Binding(val host: HostController)
}
