package app.ui.listeners;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.v2_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import yads.k33;
import yads.n83;
import yads.r63;
import yads.wq;
import yads.xq;

/**
 * Gathers many small callbacks behind one class. Which interface method is called, and for some
 * methods the kind set at construction, decide the behaviour. The callbacks cover reflection-based
 * extractor lookup, installer lookup, executor access, bundle parsing, range and size validation,
 * and ad inspector error logging. Static helpers for string building, list access and path drawing
 * sit alongside them. Objects hold no state beyond kind.
 */
public final class InitHelpers implements OnAdInspectorClosedListener, Continuation, H2.l_2.a_2, wq, Q8.e_2.a_2, f3.j.a_2.a_3,
        g8.d_2, FunctionWithThrowable, r.a_2, ListValidator, ValueValidator {
    public final int kind;

    public InitHelpers(int kind) {
        this.kind = kind;
    }

    /**
     * The arguments are not kept; this constructor only fixes kind at 3.
     */
    public InitHelpers(O2.b_2.a_2 eventTime, E2.n_2 format, N2.g_2 evaluation) {
        this.kind = 3;
    }

    /**
     * The arguments are not kept; this constructor only fixes kind at 4.
     */
    public InitHelpers(O2.b_2.a_2 eventTime, String name) {
        this.kind = 4;
    }


    /**
     * offset counts back from the end: for [a, b, c], an offset of 1 gives c and 2 gives b. An
     * offset of 0, or one above the size, throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int offset, List list) {
        return list.get(list.size() - offset);
    }

    /**
     * Appends to the given builder, so the result includes any text already in it, and the builder
     * keeps the added text.
     */
    public static String concat2(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String concat4(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    /**
     * The boolean is appended as "true" or "false" ahead of str.
     */
    public static String concatWithFlag(StringBuilder sb, boolean z, String str) {
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }

    /**
     * The line ends at x = f2, with y set to the rectangle's exact vertical centre plus f.
     */
    public static void lineToCenter(Rect rect, float f, Path path, float f2) {
        path.lineTo(f2, rect.exactCenterY() + f);
    }

    @Override
    public Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method method = Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable");

        // Boolean.TRUE.equals treats a null or non-Boolean result as false.
        boolean booleanValue = Boolean.TRUE.equals(method.invoke(null));
        if (booleanValue) {
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                    .asSubclass(f3.m_2.class)
                    .getConstructor(int.class);
        }

        return null;
    }

    @Override
    public Object apply_2(Object input) {
        // Kind 15 hands the ActivityManager to v2_2.b. Any other kind casts the input to
        // TotalCaptureResult, throwing on another type, and returns false.
        switch (this.kind) {
            case 15:
                return v2_2.b((ActivityManager) input);
            default:
                TotalCaptureResult captureResult = (TotalCaptureResult) input;
                return Boolean.FALSE;
        }
    }

    @Override
    public String b(Context context) {
        String packageName = context.getPackageName();
        String installerPackageName = context.getPackageManager().getInstallerPackageName(packageName);
        // When no installer is recorded, the result is an empty string; otherwise the installer
        // name is passed through FirebaseCommonRegistrar.a.
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override
    public Object e(g8.u_2 container) {
        // The container is not used; the value currently held by ExecutorsRegistrar.a is returned.
        return ExecutorsRegistrar.a.get();
    }

    @Override
    public xq fromBundle(Bundle bundle) {
        // Kinds 6 and 7 each pick their own parser, and every other kind uses r63.a.
        switch (this.kind) {
            case 6:
                return k33.b(bundle);
            case 7:
                return n83.a(bundle);
            default:
                return r63.a(bundle);
        }
    }

    @Override
    public void invoke(Object value) {
        O2.b_2 listener = (O2.b_2) value;

        switch (this.kind) {
            case 3:
                listener.getClass();
                break;
            default:
                listener.getClass();
                break;
        }
    }

    @Override
    public boolean isValid(Object other) {
        // Every kind accepts zero and above. Kind 21 unboxes a Double and the rest unbox a Long,
        // so passing the other boxed type throws ClassCastException.
        switch (this.kind) {
            case 18:
                return (Long) other >= 0L;

            case 19:
                return (Long) other >= 0L;

            case 21:
                return (Double) other >= 0.0D;

            case 22:
                return (Long) other >= 0L;

            default:
                return (Long) other >= 0L;
        }
    }

    @Override
    public boolean isValid(List list) {
        // Kind 17 accepts one or more items and every other kind needs at least two, so an empty
        // list never passes.
        switch (this.kind) {
            case 17:
                return list.size() >= 1;

            default:
                return list.size() >= 2;
        }
    }

    @Override
    public void onAdInspectorClosed(AdInspectorError adInspectorError) {
        Qf.a_2.b_2 logger = Qf.a_2.a;
        String message;
        // A null error and a null message both fall back to the fixed text, so the logger never
        // receives null.
        if (adInspectorError == null || (message = adInspectorError.getMessage()) == null) {
            message = "Error opening AdMob ad inspector";
        }
        logger.c(message);
    }

    @Override
    public Object then(Task task) {
        // The task is not inspected, and -1 is returned whatever its outcome.
        return Integer.valueOf(-1);
    }
}
