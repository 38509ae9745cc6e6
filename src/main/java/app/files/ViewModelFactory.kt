/*
 * Koin definition function that builds a MainViewModel from the Application, SearchRepository and
 * FileRepository resolved from the scope; each call constructs a new instance, and resolution
 * throws if the scope lacks any of these definitions.
 */
package app.files

import android.app.Application
import app.search.FileRepository
import app.search.MainViewModel
import app.search.SearchRepository
import com.welmelor.viewer.helper.ApplicationClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelFactory: Function2<Scope, ParametersHolder, MainViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): MainViewModel {
        ApplicationClass.activityRunning
        return MainViewModel(
            scope.get<Application>(),
            scope.get<SearchRepository>(),
            scope.get<FileRepository>()
        )
    }
}
