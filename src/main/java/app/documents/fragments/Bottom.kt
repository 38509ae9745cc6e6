package app.documents.fragments

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Bottom sheet the empty PDF list opens from its start button; its content is not in this tree yet. */
class Bottom : BottomSheetDialogFragment()
