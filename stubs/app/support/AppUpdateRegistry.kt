// Stands in for the app-update library's install-state listener registry (renamed): no update service here, so nothing is ever reported to it.
package app.support

class AppUpdateRegistry
