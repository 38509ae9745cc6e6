package com.welmelor.viewer.helper

import app.files.AppServiceFactory
import app.files.DefinitionLambda
import app.files.ViewModelFactory
import app.search.SearchRepository
import com.welmelor.viewer.searchfiles.database.AppDatabase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ModuleDeclaration

/** The app's Koin definitions, started by ApplicationClass: the search database, its repositories and view model. */
val AppsModule: ModuleDeclaration = {
    single { DefinitionLambda(0).invoke(this, it) as AppDatabase }
    single(definition = AppServiceFactory())
    single { SearchRepository() }
    viewModel(definition = ViewModelFactory())
}
