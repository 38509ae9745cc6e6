// Stands in for an obfuscated merged lambda used as an ActivityResultCallback (kind picks its job).
// The crop launcher it is registered with is not kept by its owner, so no result reaches it; a
// result that does arrive is handed to the owner when it is itself a callback.
package C;

import androidx.activity.result.ActivityResultCallback;

public final class U_2<O> implements ActivityResultCallback<O> {
    public final Object owner;
    public final int kind;

    public U_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(O result) {
        if (owner instanceof ActivityResultCallback) {
            ((ActivityResultCallback<O>) owner).onActivityResult(result);
        }
    }
}
