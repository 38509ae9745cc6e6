/*
 * Groups unrelated static helpers beside a Gson ObjectConstructor that creates empty
 * LinkedTreeMaps. The helpers check argument ranges and scroll constraints, and work out whether a
 * permission and its linked app-op are granted to this process. Others close resources while
 * keeping the primary exception, look up polymorphic serializers, hash serial descriptors, and
 * turn blend-mode codes and descriptors into text. The companion holds no fields, so no helper
 * depends on another's state, and they can be called in any order without an instance.
 */
package app.support2

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.os.Process
import checks.ComposeLog
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import compat.ContextPackages
import gestures.Orientation
import lazylayout.Options
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import serial.encoding.Encoder
import serial.encoding.SerializersModule
import serial.internal.SerialModuleBuilder
import serial.platform.PlatformChecks
import unit.Constraints

class ComposeUtils : ObjectConstructor<Any> {
    /**
     * Each call returns a new empty LinkedTreeMap, so built maps never share entries; that map
     * keeps insertion order.
     */
    override fun construct(): Any = LinkedTreeMap<Any, Any>()

    companion object {
        @JvmStatic
        fun createDefault(): Options = Options()

        @JvmStatic
        fun requireNonNegative(size: Long, name: String) {
            // Zero passes, and a negative size throws IllegalArgumentException; for example, size
            // -3 with name "count" gives the message "count (-3) must be >= 0".
            require(size >= 0) { "$name ($size) must be >= 0" }
        }

        @JvmStatic
        fun checkScrollConstraints(constraints: Long, orientation: Orientation){
            // A main-axis maximum of Int.MAX_VALUE means unbounded, and the message then goes to
            // ComposeLog.reportError; any orientation other than Vertical is checked on width.
            if(orientation == Orientation.Vertical){
                if(Constraints.maxHeight(constraints) == Int.MAX_VALUE){
                    ComposeLog.reportError("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                }
            }else{
                if(Constraints.maxWidth(constraints) == Int.MAX_VALUE){
                    ComposeLog.reportError("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                }
            }
        }

        // Returns PackageManager.PERMISSION_GRANTED, or PERMISSION_DENIED when the runtime check
        // fails or no package exists for the uid, or -2 when the permission is held but its app-op
        // mode is not MODE_ALLOWED. A permission with no linked app-op is decided by the runtime
        // check alone.
        @JvmStatic
        fun checkAppOpPermission(context: Context, permission: String): Int {
            val pid = Process.myPid()
            val uid = Process.myUid()
            var packageName: String? = context.packageName

            // Permissions the platform denies outright are reported as denied without consulting AppOps.
            if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
                return PackageManager.PERMISSION_DENIED
            }
            val op = AppOpsManager.permissionToOp(permission)
            if (op != null) {
                // The package name is taken from the context and is looked up by uid only when it
                // is null; the first package listed is used, and a missing or empty list counts as
                // denied.
                if (packageName == null) {
                    val packages = context.packageManager.getPackagesForUid(uid)
                    if (packages == null || packages.size <= 0) {
                        return PackageManager.PERMISSION_DENIED
                    }
                    packageName = packages[0]
                }
                val myUid = Process.myUid()
                val myPackage = context.packageName
                // For this app's own uid and package, Android Q and later only check the op
                // without noting it: first for the calling uid, then, only if that is allowed, for
                // this uid with the context's op package name. A missing AppOpsManager counts as
                // MODE_IGNORED.
                val mode = if (myUid == uid && myPackage == packageName) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val appOpsManager = context.getSystemService(
                            AppOpsManager::class.java
                        )
                        var checkedMode = appOpsManager?.checkOpNoThrow(op, Binder.getCallingUid(), packageName)
                            ?: AppOpsManager.MODE_IGNORED

                        if (checkedMode == AppOpsManager.MODE_ALLOWED) {
                            val opPackageName = ContextPackages.opPackageName(context)
                            if (appOpsManager != null) {
                                checkedMode = appOpsManager.checkOpNoThrow(op, uid, opPackageName)
                            }
                        }
                        checkedMode
                    } else {
                        // Before Q the op is noted as a proxy op, which records the access rather
                        // than only checking it; the same call is used below when the uid or
                        // package differ.
                        context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(
                            op,
                            packageName
                        )
                    }
                } else {
                    context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(
                        op,
                        packageName
                    )
                }
                // Any mode other than MODE_ALLOWED, such as MODE_IGNORED or MODE_ERRORED, yields
                // -2, a value distinct from PERMISSION_DENIED, so an app-op refusal can be told
                // apart from a missing permission.
                if (mode != AppOpsManager.MODE_ALLOWED) {
                    return -2
                }
            }
            return PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun Int.isZero(): Boolean = this == 0

        @JvmStatic
        fun Int.isEqual(other: Int): Boolean = this == other

        @JvmStatic
        fun AutoCloseable?.closeSuppressed(e: Throwable?) {
            // A null receiver is skipped. With no pending exception, close() runs and its own
            // exception propagates. With one, a failure while closing is attached to it as
            // suppressed and not thrown, so the original exception stays the primary one.
            when {
                this == null -> { }
                e == null -> { close() }
                else -> try {
                    close()
                } catch (closeException: Throwable) {
                    e.addSuppressed(closeException)
                }
            }
        }

        @JvmStatic
        fun SerialModuleBuilder.findPolymorphicSerializer(module: SerializersModule, discriminator: String?): DeserializationStrategy<*> {
            val strategy = module.module().polymorphicDeserializer(baseClass(), discriminator)
            // A null lookup is handed to PlatformChecks.throwSubtypeNotRegistered with the base
            // class and the discriminator, which may itself be null.
            if (strategy == null) {
                PlatformChecks.throwSubtypeNotRegistered(baseClass(), discriminator)
            }
            return strategy
        }

        @JvmStatic
        fun SerialModuleBuilder.findPolymorphicEncoder(encoder: Encoder, value: Any): SerializationStrategy<Any> {
            val strategy = encoder.module().polymorphicSerializer(baseClass(), value)
            if (strategy == null) {
                val subClass = value::class
                val baseClass = baseClass()
                // The subtype is named by its simple name, or by the class's toString() for
                // classes that have none, such as anonymous classes.
                PlatformChecks.throwSubtypeNotRegistered(baseClass, subClass.simpleName ?: subClass.toString())
            }
            return strategy
        }

        @JvmStatic
        fun computeDescriptorHash(descriptor: SerialDescriptor, typeParametersSerializers: Array<SerialDescriptor>): Int {
            var result = descriptor.serialName.hashCode() * 31 + typeParametersSerializers.contentHashCode()
            var typeParametersNamesHash = 1
            for(index in 0 until descriptor.elementsCount) {
                typeParametersNamesHash = typeParametersNamesHash * 31 + (descriptor.getElementDescriptor(index).serialName?.hashCode() ?: 0)
            }
            var elementDescriptorsHash = 1
            for(index in 0 until descriptor.elementsCount) {
                elementDescriptorsHash = elementDescriptorsHash * 31 + (descriptor.getElementDescriptor(index).kind?.hashCode() ?: 0)
            }
            result = result * 31 + typeParametersNamesHash
            result = result * 31 + elementDescriptorsHash
            return result

        }

        @JvmStatic
        fun blendModeName(value:Int): String {
            // Codes 0 to 28 map to blend-mode names in the order listed; any other value, such as
            // -1 or 29, returns "Unknown".
            return when (value) {
                0 -> "Clear"
                1 -> "Src"
                2 -> "Dst"
                3 -> "SrcOver"
                4 -> "DstOver"
                5 -> "SrcIn"
                6 -> "DstIn"
                7 -> "SrcOut"
                8 -> "DstOut"
                9 -> "SrcAtop"
                10 -> "DstAtop"
                11 -> "Xor"
                12 -> "Plus"
                13 -> "Modulate"
                14 -> "Screen"
                15 -> "Overlay"
                16 -> "Darken"
                17 -> "Lighten"
                18 -> "ColorDodge"
                19 -> "ColorBurn"
                20 -> "HardLight"
                21 -> "Softlight"
                22 -> "Difference"
                23 -> "Exclusion"
                24 -> "Multiply"
                25 -> "Hue"
                26 -> "Saturation"
                27 -> "Color"
                28 -> "Luminosity"
                else -> "Unknown"
            }
        }

        // Writes the serial name followed by the element indices, each rendered by
        // DescriptorElementFormatter and joined with ", " inside parentheses; a descriptor with no
        // elements gives the serial name plus "()".
        @JvmStatic
        fun renderDescriptorName(descriptor: SerialDescriptor): String = (0 until descriptor.elementsCount)
            .joinToString(", ", "${descriptor.serialName}(", ")", transform = DescriptorElementFormatter(descriptor, 2))
    }
}
