package app.ui.viewer;

import java.util.ArrayList;

public final class SettingsFactory implements Vc.a_2 {
    public final int classId;

    public SettingsFactory(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        // Any classId other than 0 or 1 returns a new empty ArrayList on each call.
        switch (this.classId) {
            case 0:
                return (S4.a_2) S4.f_2.a.getValue();
            case 1:
                // Throws NullPointerException if L is null, before a() is called.
                com.telriro.premiumhelper.d_2.L.getClass();
                return com.telriro.premiumhelper.d_2.a_2.a().I.b();
            default:
                return new ArrayList();
        }
    }
}
