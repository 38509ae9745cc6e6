package app.autofill

/** What a composition's autofill handling is, seen from the host view. */
abstract class AutofillController
