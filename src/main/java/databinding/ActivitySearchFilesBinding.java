// The view binding of the search-files screen: its root, back button, send button, query box and
// result list.
package databinding;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder, not a ViewBinding: SearchFiles reaches the root through the public root field, and
 * each field is set once in the constructor.
 */
public final class ActivitySearchFilesBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final AppCompatButton sendButton;
    public final EditText queryInput;
    public final RecyclerView resultList;

    /**
     * Nothing here checks the arguments for null; each is stored as passed.
     */
    public ActivitySearchFilesBinding(ConstraintLayout root, ImageView backButton, AppCompatButton sendButton, EditText queryInput, RecyclerView resultList) {
        this.root = root;
        this.backButton = backButton;
        this.sendButton = sendButton;
        this.queryInput = queryInput;
        this.resultList = resultList;
    }
}
