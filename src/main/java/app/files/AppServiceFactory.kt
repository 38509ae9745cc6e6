/*
 * Koin definition function that builds a FileRepository from the Application and AppDatabase
 * resolved from the given scope; every call constructs a new instance, so any sharing depends on
 * how it is registered.
 */
package app.files

import android.app.Application
import app.search.FileRepository
import com.welmelor.viewer.helper.ApplicationClass
import com.welmelor.viewer.searchfiles.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppServiceFactory : Function2<Scope, ParametersHolder, FileRepository> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): FileRepository {
        ApplicationClass.activityRunning
        return FileRepository(
            scope.get<Application>(),
            scope.get<AppDatabase>()
        )
    }
}
