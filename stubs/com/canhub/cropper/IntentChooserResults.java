// Stands in for the Canhub cropper's CropImageIntentChooser as the tree calls it (the real class is
// internal to the library, which registers its own result handler): a(chooser, result) is that
// handler's R8 name; nothing is picked here.
package com.canhub.cropper;

import androidx.activity.result.ActivityResult;

public final class IntentChooserResults {
    public static void a(IntentChooserResults chooser, ActivityResult result) {
    }
}
