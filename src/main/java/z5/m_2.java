// The R8-named view binding of the search-files screen (z5.m_2): a root, b image, c button,
// d search box, e result list.
package z5;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class m_2 {
    public final ConstraintLayout a;
    public final ImageView b;
    public final AppCompatButton c;
    public final EditText d;
    public final RecyclerView e;

    public m_2(ConstraintLayout root, ImageView image, AppCompatButton button, EditText search, RecyclerView list) {
        this.a = root;
        this.b = image;
        this.c = button;
        this.d = search;
        this.e = list;
    }
}
