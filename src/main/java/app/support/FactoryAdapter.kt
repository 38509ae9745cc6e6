/*
 * FactoryAdapter holds one untyped delegate, and each method casts it to the type that method
 * needs. The WebView methods expect a WebViewProviderFactoryBoundaryInterface and pass what it
 * returns through BoundaryProxies.castTo. construct expects a reflective Type,
 * resolveClassDescriptor expects a PackageIndex, and get expects a SettingsManager whose holder is
 * a SemaphoreSegments. Calling a method whose expected type does not match the delegate fails with
 * ClassCastException, so each instance is usable only for the role its delegate fits.
 */
package app.support

import android.content.IntentFilter
import android.webkit.WebView

import boundary.BoundaryProxies

import descriptors.ClassDescriptor

import format.Texts

import inject.InstanceSource

import javamodel.JavaClassModel
import javamodel.OriginKind

import lookup.LookupSource

import packages.PackageIndex

import streams.CharStream

import text.Encodings

import webview.WebViewFactory

import java.io.InputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import java.util.HashSet

import com.google.gson.internal.ObjectConstructor

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface

/**
 * The delegate is never checked when the adapter is built; its type is tested only by the cast
 * inside whichever method is called.
 */
class FactoryAdapter(val delegate: Any?) : InstanceSource, ObjectConstructor<Any>, WebViewFactory {

    /**
     * The feature names come straight from the factory with no wrapping, unlike the profile store,
     * statics and WebView provider.
     */
    override fun getSupportedFeatures(): Array<String> =
            (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures

    /**
     * The raw profile store object is passed to BoundaryProxies.castTo with the
     * ProfileStoreBoundaryInterface class as the target.
     */
    override fun getProfileStore(): ProfileStoreBoundaryInterface =
            BoundaryProxies.castTo(ProfileStoreBoundaryInterface::class.java, (delegate as WebViewProviderFactoryBoundaryInterface).profileStore)

    override fun getStatics(): StaticsBoundaryInterface =
            BoundaryProxies.castTo(StaticsBoundaryInterface::class.java, (delegate as WebViewProviderFactoryBoundaryInterface).statics)

    /**
     * The stream is read through a CharStream using Encodings.DEFAULT, and that CharStream becomes
     * the delegate.
     */
    constructor(stream: InputStream) : this(CharStream(stream, Encodings.DEFAULT)) {
    }

    /**
     * The delegate must be a parameterized type such as EnumSet<Color>, whose first type argument
     * is the enum Class; the result is an empty EnumSet of that class. A raw EnumSet, or one whose
     * argument is a type variable or wildcard, throws with the "Invalid EnumSet type" message.
     */
    override fun construct(): Any {
        val type = delegate as Type
        if (type !is ParameterizedType) {
            throw com.google.gson.j("Invalid EnumSet type: " + type.toString())
        }
        val elementType = type.actualTypeArguments[0]
        return if (elementType is Class<*>) {
            EnumSet.noneOf<Nothing>(elementType as Class<Nothing>)
        } else {
            throw com.google.gson.j("Invalid EnumSet type: " + type.toString())
        }
    }

    /**
     * SOURCE-origin classes that have a qualified name yield null. Nested classes are found by
     * first resolving the outer class recursively and then looking up the simple name in its inner
     * scope. For a.b.Outer.Inner, a.b.Outer is found in the first fragment for package a.b, and
     * then Inner is found inside it. A class with no qualified name and no outer class yields
     * null.
     */
    fun resolveClassDescriptor(type: JavaClassModel): ClassDescriptor? {
        val fqName = type.fqName()
        if (fqName != null && type.originKind() == OriginKind.SOURCE) return null

        val outerClass = type.outerClass()
        if (outerClass != null) {
            val outerDescriptor = resolveClassDescriptor(outerClass)
            val scope = outerDescriptor?.innerScope()
            val classifier = scope?.findClassifier(type.name, LookupSource.FROM_JAVA_LOADER)
            return classifier as? ClassDescriptor
        }

        if (fqName == null) {
            return null
        }

        val parent = fqName.parent()
        // Only the first fragment registered for the parent name is searched, and null is returned
        // when there is none.
        val fragment = (delegate as PackageIndex).fragments(parent).firstOrNull() ?: return null
        return fragment.memberScope.javaScope.findClass(type.name, type)

    }

    /**
     * The provider created for the given WebView is passed to castTo with
     * WebViewProviderBoundaryInterface as the target.
     */
    override fun createWebView(webView: WebView?): WebViewProviderBoundaryInterface {
        return BoundaryProxies.castTo(WebViewProviderBoundaryInterface::class.java, (delegate as WebViewProviderFactoryBoundaryInterface).createWebView(webView))
    }

    /**
     * The delegate must be a SettingsManager whose holder is a SemaphoreSegments, or the casts on
     * the next line throw. Each call returns a new AppUpdateRegistry.
     */
    override fun get(): Any {
        val context = ((delegate as SettingsManager).holder as SemaphoreSegments).context
        Texts.join("UID: [", android.os.Process.myUid(), "]  PID: [", android.os.Process.myPid(), "] ") + "AppUpdateListenerRegistry"
        IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS")
        val registry = AppUpdateRegistry()
        HashSet<Any>()
        context.applicationContext
        return registry
    }
}
