package app.results

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

// The activity-result types under the names core2.CallbackAdapter uses.

typealias ResultData = ActivityResult

typealias ResultListener = ActivityResultCallback<Any>
