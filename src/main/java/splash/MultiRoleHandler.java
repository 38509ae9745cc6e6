/*
 * Implements many single-method interfaces in one class and picks its behaviour from classId where
 * an interface method needs it; several methods ignore classId entirely. Static helpers add a size
 * from zzw or zzA to extra lengths, combine a string hash, build strings, put two map entries and
 * set four option fields on an ExtendedFormatRecord. The validators accept non-negative Long
 * values and lists of a minimum size.
 */
package splash;

import E2.z_2;

import N7.u_2;

import X2.t_2;

import android.content.ContentResolver;
import android.provider.Settings;

import b0.x_2;

import com.google.android.gms.internal.ads.zziaw;
import com.google.android.gms.internal.play_billing.zzby;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import com.yandex.div.core.downloader.DivDownloader;
import com.yandex.div.core.downloader.DivPatchDownloadCallback;
import com.yandex.div.core.images.LoadReference;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import java.util.HashMap;
import java.util.List;

import yads.iz;
import yads.ks2;
import yads.ms2;
import yads.ok0;
import yads.zc0;

public final class MultiRoleHandler implements V1.b_2.c_2, H2.l_2.a_2, M7.e_2, DivDownloader, iz, x_2, com.applovin.impl.sdk.l_2.d_2, ValueValidator, ListValidator {
    public final int classId;

    public MultiRoleHandler(int classId) {
        this.classId = classId;
    }

    /**
     * Adds the size zzw reports for value to both lengths; e.g. if zzw returns 1, (value, 2, 3)
     * gives 6.
     */
    public static int billingVarintSize(int value, int first, int second) {
        return zzby.zzw(value) + first + second;
    }

    /**
     * Same sum as billingVarintSize, but it uses zzA and takes three extra lengths.
     */
    public static int adsVarintSize(int value, int first, int second, int third) {
        return zziaw.zzA(value) + first + second + third;
    }

    /**
     * The seed is added to the hash before multiplying: with seed 1 and multiplier 31 the result
     * is (hash + 1) * 31. The int arithmetic wraps on overflow, and a null s throws
     * NullPointerException.
     */
    public static int hashCombine(int seed, int multiplier, String s) {
        return (s.hashCode() + seed) * multiplier;
    }

    /**
     * The order is prefix, then value in decimal, then suffix: concatLong(5, "id=", ";") gives
     * "id=5;".
     */
    public static String concatLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatStrings(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * key is put before otherKey, so if the two keys are equal, otherValue is what remains. Both
     * ints are boxed to Integer.
     */
    public static void putPair(int value, HashMap map, String key, int otherValue, String otherKey) {
        map.put(key, value);
        map.put(otherKey, otherValue);
    }

    public static void setFormatOptions(ExtendedFormatRecord record, short indention, short border, short palette, short adtlPalette) {
        record.setIndentionOptions(indention);
        record.setBorderOptions(border);
        record.setPaletteOptions(palette);
        record.setAdtlPaletteOptions(adtlPalette);
    }

    @Override
    public String a(ContentResolver resolver, String name) {
        // Reads the named entry from the system settings table through the given resolver; the
        // platform returns null when the name has no value.
        return Settings.System.getString(resolver, name);
    }

    @Override // com.yandex.div.core.downloader.DivDownloader
    public LoadReference downloadPatch(Div2View div2View, String str, DivPatchDownloadCallback divPatchDownloadCallback) {
        // Delegates to the static DivDownloader.a with the same three arguments.
        return DivDownloader.a(div2View, str, divPatchDownloadCallback);
    }

    @Override
    public void accept(Object obj) {
        // classId 7 passes a ks2 to ms2.a; any other id treats the object as an ok0 and calls
        // zc0.a with 3.
        switch (this.classId) {
            case 7:
                ms2.a((ks2) obj);
                return;
            default:
                zc0.a(3, (ok0) obj);
                return;
        }
    }

    @Override
    public boolean d() {
        // Reports true for every classId.
        return true;
    }

    @Override
    public float b(float f) {
        // Identity: returns its input unchanged.
        return f;
    }

    @Override
    public boolean isValid(Object obj) {
        Long value = (Long) obj;
        // Every branch applies the same test, so 18, 19, 22, 23 and any other id all accept 0 and
        // positive values and reject, for example, -1. A non-Long argument throws
        // ClassCastException, and null throws when it is unboxed.
        switch (this.classId) {
            case 18:
                return value >= 0L;
            case 19:
                return value >= 0L;
            case 22:
                return value >= 0L;
            case 23:
                return value >= 0L;
            default:
                return value >= 0L;
        }
    }

    @Override
    public Object apply_2(Object obj) {
        switch (this.classId) {
            case 5:
                // classId 5 passes field b of a Y2.h_2 to u_2.p; every other id returns field b of
                // a C3.e_2 as it is.
                return u_2.p(((Y2.h_2) obj).b);
            default:
                return ((C3.e_2) obj).b;
        }
    }

    @Override
    public void invoke(Object obj) {
        // Both branches only cast and call getClass(), so the call throws on null or on an object
        // of the wrong type and does nothing otherwise.
        switch (this.classId) {
            case 2:
                ((z_2) obj).getClass();
                return;
            default:
                ((O2.b_2) obj).getClass();
                return;
        }
    }

    @Override
    public boolean isValid(List list) {
        // classId 20 needs at least one element; every other id needs at least two, so an empty
        // list always fails.
        switch (this.classId) {
            default:
                return list.size() >= 2;
            case 20:
                return list.size() >= 1;
        }
    }

    /**
     * Both arguments are ignored; classId is fixed at 4.
     */
    public MultiRoleHandler(O2.b_2.a_2 builder, t_2 source) {
        this.classId = 4;
    }
}
