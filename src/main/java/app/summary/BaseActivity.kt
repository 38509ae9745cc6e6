package app.summary

/** The screens' common base under the name DispatchingClickListener gives it. */
typealias BaseActivity = LocalizedActivity
