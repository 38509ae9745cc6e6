// Stands in for a renamed HTTP client's response-validation settings (Ktor's HttpCallValidator config) and one of its validators.
package validation

class ResponseValidatorConfig {
    @JvmField var expectSuccess = true

    @JvmField val responseValidators: MutableList<ResponseCheck> = ArrayList()
}

class ResponseCheck(@JvmField val kind: Int, @JvmField val captured: Any?)
