// Stands in for the app-update library's AppUpdateManager (renamed): no update service here, so it offers nothing.
package app.support

class UpdateManager
