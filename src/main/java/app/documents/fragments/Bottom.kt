package app.documents.fragments

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Bottom sheet the empty PDF list opens from its start button; it has no content of its own. */
class Bottom : BottomSheetDialogFragment()
