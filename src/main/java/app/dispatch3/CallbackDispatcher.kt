/*
 * Implements many single-method callback interfaces in one class. target holds the object that
 * each callback forwards to, and kind chooses between alternatives inside apply_2 and invoke. Most
 * overrides only cast target and delegate, so a dispatcher works only through the interface its
 * creator used it as. The longest path, onActivityResult, takes a crop result for
 * ScannedResultActivity: it copies the cropped image into a cropped_file folder in the external
 * cache, replaces the path at cropPosition and rebuilds the image adapter. attachCompleter ties a
 * future to a completer through RunnableTask kind 0.
 */
package app.dispatch3

import Ab.t_2
import E2.z_2
import N2.Z_2
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.Parcelable
import androidx.preference.Preference
import app.adapter.ImageAdapter
import app.files.getDisplayName
import com.applovin.impl.h5_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.canhub.cropper.CropImage
import com.welmelor.viewer.ui.ScannedResultActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.ArrayList
import yads.ce2
import yads.k22
import yads.l12
import yads.me2
import yads.mf1
import yads.ny1
import yads.zn0

class CallbackDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : B1.c_2.c_3<Any?>,
    H2.l_2.a_2<Any?>,
    FunctionWithThrowable,
    AsyncTransform,
    k22,
    mf1,
    r.a_2,
    BaseDivTabbedCardUi.Input,
    OnCompleteListener<Any?>,
    f.b_2,
    Preference.OnPreferenceClickListener {
    override fun a(p0: l12): Boolean =
        ny1.d(target as ny1, p0)

    override fun apply(p0: Any?): R7.d_2<*> =
        (target as R.f_2).invoke(p0) as R7.d_2<*>

    /**
     * Kinds 2 and 6 select specific handlers, and every other kind falls through to the native ad
     * handler, so any other kind still casts target as AppLovinNativeAdImpl.
     */
    override fun apply_2(p0: Any?): Any =
        when (kind) {
            2 -> io.appmetrica.analytics.location.impl.r_2.b(
                target as io.appmetrica.analytics.location.impl.r_2,
                p0 as LocationManager
            )

            6 -> com.applovin.impl.sdk.ad.b_2.M(
                target as com.applovin.impl.sdk.ad.b_2,
                p0 as h5_2
            )

            else -> AppLovinNativeAdImpl.a(
                target as AppLovinNativeAdImpl,
                p0 as h5_2
            )
        }

    /**
     * Registers a RunnableTask of kind 0 on the future held in target, so the completer is
     * resolved with null once that future finishes; the returned string only names the future.
     */
    override fun attachCompleter(completer: B1.c_2.a_2<Any?>): Any {
        val r = RunnableTask(completer, 0)
        val executor = Dd.l_2.i()
        val d = target as R7.d_2<*>
        d.addListener(r, executor)
        return "transformVoidFuture [$d]"
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        com.telriro.premiumhelper.d_2.a_2.a().J
        ((target as Context) as? Activity)?.let { a ->
            com.telriro.premiumhelper.d_2.a_2.a().also {
                it.e.g(
                    a,
                    it.i.g(Za.g_2.V) as String
                )
            }
        }
        // Returning true reports the click as handled, even when target is not an Activity and
        // nothing was shown.
        return true
    }

    override fun getTabs(): List<*> =
        DivTabsBinder.a(target as ArrayList<*>)

    /**
     * Kind 1 passes two values read from target to onPlayWhenReadyChanged on p0; every other kind
     * goes to zn0.c.
     */
    override fun invoke(p0: Any?): Unit =
        when (kind) {
            1 -> {
                val r = p0 as z_2
                val p = target as Z_2
                r.onPlayWhenReadyChanged(p.l, p.m)
            }

            else -> zn0.c(target as ce2, p0 as me2)
        }

    override fun onActivityResult(p0: Any?) {
        val a = p0 as f.a_2
        // Only a RESULT_OK result is handled; any other result code leaves the images unchanged.
        if (a.b == Activity.RESULT_OK) {
            val r = a.c?.getParcelableExtra<Parcelable>(CropImage.CROP_IMAGE_EXTRA_RESULT) as CropImage.ActivityResult
            var fileName: String? = null
            // The !! makes a missing uriContent throw NullPointerException before any file work
            // starts.
            val uriContent = r.uriContent!!
            (target as ScannedResultActivity).apply {
                fileName = getDisplayName(this, uriContent)
                val cr = r.uriContent!!
                // The copy is named after the source display name with .jpg added, so a source
                // named scan1 becomes scan1.jpg, and a null display name gives null.jpg.
                val displayName = "$fileName.jpg"
                try {
                    val iS: InputStream? = this.contentResolver.openInputStream(cr)
                    val filePath =
                        this.externalCacheDir.toString() + "/cropped_file/"

                    val file = File(filePath)
                    if (!file.exists())
                        file.mkdir()
                    // If openInputStream returns null, no file is written, but the code still goes
                    // on to store the path below.
                    iS?.use {
                        val fileF = File(file, displayName)
                        val fOS = FileOutputStream(fileF)
                        val bIS = BufferedInputStream(iS)

                        val bOS = BufferedOutputStream(fOS)

                        // Copies in 1024-byte chunks until read returns -1 at end of stream, and
                        // each chunk is flushed as it is written.
                        val buf = ByteArray(1024)
                        var length = bIS.read(buf)
                        while (length > 0) {
                            bOS.write(buf, 0, length)
                            bOS.flush()
                            length = bIS.read(buf)
                        }
                        bOS.close()
                        fOS.close()
                    }

                } catch (e: Exception) {
                    // The slot keeps its picture when the copy fails.
                    e.printStackTrace()
                    return@apply
                }
                // The path is built from externalCacheDir and fileName in the same way as the
                // written file, so it points at the copy just made.
                imagePaths[cropPosition] = "${this.externalCacheDir}/cropped_file/$fileName.jpg"
                // A new adapter is built over the updated list and attached, and then both the
                // changed item and the whole data set are signalled.
                adapter = ImageAdapter(this, imagePaths, this)
                val rcImg = binding.recyclerView
                rcImg.adapter = adapter
                adapter?.notifyItemChanged(cropPosition)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only whether the task succeeded is passed on; its result or exception is not forwarded.
     */
    override fun onComplete(it: Task<Any?>) {
        (target as t_2).invoke(it.isSuccessful)
    }
}
