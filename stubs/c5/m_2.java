// Stands in for Coil's Options under its R8 name c5.m_2: j the request extras; context, size and
// scale of the request; precision whether it may come out smaller (EXACT unless set).
package c5;

import android.content.Context;

public final class m_2 {
    public final O4.i_2 j;
    public final Context context;
    public final app.sizing.Size size;
    public final app.sizing.Scale scale;
    public app.sizing.Precision precision = app.sizing.Precision.EXACT;

    public m_2(Context context, app.sizing.Size size, app.sizing.Scale scale, O4.i_2 extras) {
        this.j = extras;
        this.context = context;
        this.size = size;
        this.scale = scale;
    }
}
