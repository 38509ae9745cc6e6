/*
 * Supplies a default value chosen by kind. Kind 0 returns x_2.b. Kind 1 builds an S4.e_2 disk
 * cache in a "coil3_disk_cache" directory, sized from the volume that holds it. Any other kind
 * raises an error through the runtime with the message "Unexpected call to default provider" and
 * then throws h_2.
 */
package app.compose;

import Gc.h_2;

import Hc.x_2;

import android.os.StatFs;

import bd.i_2;

import cf.B_2;
import cf.n_2;

import java.io.File;

import r0.N_2;

public final class ProviderFactory implements Vc.a_2 {
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                N_2 variablesLocal = VariablesLocals.localVariables;
                return x_2.b;
            case 1:
                S4.a_2.a_3 builder = new S4.a_2.a_3();
                B_2 directory = n_2.c.f("coil3_disk_cache");
                double maxSizePercent = builder.b;
                long maxSize;
                // A fraction of zero or less disables sizing: maxSize becomes 0, and the directory
                // is neither created nor measured.
                if (maxSizePercent > 0.0) {
                    try {
                        File file = directory.g();
                        file.mkdir();
                        String absolutePath = file.getAbsolutePath();
                        StatFs statFs = new StatFs(absolutePath);
                        long blockCount = statFs.getBlockCountLong();
                        // The size is the fraction times the volume's total bytes, not its free
                        // bytes. For example, 0.02 × (4096-byte blocks × 1,000,000 blocks) =
                        // 81,920,000, which is then passed to i_2.z with builder.c and builder.d.
                        maxSize = i_2.z((long) (maxSizePercent * (statFs.getBlockSizeLong() * blockCount)), builder.c, builder.d);
                    } catch (Exception e) {
                        maxSize = builder.c;
                    }
                } else {
                    maxSize = 0;
                }
                return new S4.e_2(maxSize, builder.e, builder.a, directory);
            default:
                androidx.compose.runtime.b_2.d("Unexpected call to default provider");
                throw new h_2();
        }
    }
}
