/*
 * SettingsManager gives one holder slot several roles. As a Callback it turns an HTTP call's
 * outcome into a coroutine resumption. Given a Context it wires a TransportComponent provider
 * graph, and given a File it reads cached JSON settings. Given a MutableStateFlow it advances a
 * LoadState with a compare-and-set loop, and as an InstanceSource it returns the context of a
 * SemaphoreSegments.
 */
package app.support

import android.content.Context
import android.util.Log

import backends.ContextFactory
import backends.RegistryFactory

import common.IoUtils

import kotlin.coroutines.Continuation

import di.CachingProvider
import di.InstanceProvider

import kotlinx.coroutines.flow.MutableStateFlow

import http.Call
import http.CallInvocation
import http.Callback
import http.HttpException
import http.Response

import inject.InstanceSource

import loading.CompletedState
import loading.IdleState
import loading.InitialState
import loading.LoadState
import loading.ProgressState

import scheduling.DefaultSchedulerFactory
import scheduling.SchedulerConfigFactory
import scheduling.WorkSchedulerFactory

import store.DatabaseFactory
import store.EventStoreFactory
import store.StoreNameFactory

import transport.ExecutorModule
import transport.RuntimeFactory
import transport.TransportComponent

import uploader.InitializerFactory
import uploader.UploaderFactory

import java.io.File
import java.io.FileInputStream

import org.json.JSONObject

/**
 * The holder is untyped, and each method expects a different type in it: Continuation, Context,
 * MutableStateFlow, File or SemaphoreSegments.
 */
class SettingsManager(var holder: Any? = null) : InstanceSource, Callback {

    /**
     * Each branch resumes the continuation exactly once. A success with a body resumes with the
     * body, and a non-success resumes with an HttpException. A success with a null body resumes
     * with a KotlinNullPointerException naming the interface method taken from the request's
     * CallInvocation tag.
     */
    override fun onResponse(call: Call, response: Response) {
        val successful = response.raw.isSuccessful()
        val continuation = holder as Continuation<Any?>
        if (successful) {
            val body = response.body
            if (body == null) {
                val request = call.request()
                // The !! throws if the request carries no CallInvocation tag, and in that case the
                // continuation is not resumed here.
                val invocation = CallInvocation::class.java.cast(request.tags.get(CallInvocation::class.java))!!
                val method = invocation.method
                val e = KotlinNullPointerException("Response from " + method.declaringClass.name + "." + method.name + " was null but response body type was declared as non-null")
                continuation.resumeWith(Result.failure(e))
                return
            }
            continuation.resumeWith(Result.success(body))
        } else {
            continuation.resumeWith(Result.failure(HttpException(response)))
        }
    }

    /**
     * Transport-level failures are handed to the coroutine unchanged.
     */
    override fun onFailure(call: Call, t: Throwable) {
        (holder as Continuation<Any?>).resumeWith(Result.failure(t))
    }

    /**
     * Later factories read providers back from the component after they were assigned, such as
     * contextProvider, storeNameProvider, executorProvider and registryProvider. Reordering the
     * assignments would make them read fields before they are set. The executor, registry,
     * database, event store and runtime providers go through CachingProvider.of; the store-name
     * and scheduler factories do not.
     */
    fun buildDependencies(): TransportComponent {
        // A null holder throws IllegalStateException with the message above, and a non-null holder
        // that is not a Context throws ClassCastException.
        val context =
                holder as Context? ?: throw IllegalStateException("${Context::class.java.canonicalName} must be set")
        val component = TransportComponent()
        component.executorProvider = CachingProvider.of(ExecutorModule.Factory.INSTANCE)
        val contextProvider = InstanceProvider(context)
        component.contextProvider = contextProvider
        val contextFactory = ContextFactory(contextProvider)
        component.registryProvider = CachingProvider.of(RegistryFactory(contextProvider, contextFactory))
        val storedContext = component.contextProvider
        component.storeNameProvider = StoreNameFactory(storedContext)
        val databaseProvider = CachingProvider.of(DatabaseFactory(storedContext))
        component.databaseProvider = databaseProvider
        val storeNameProvider = component.storeNameProvider
        // The same eventStoreProvider fills several different parameters here and in the
        // scheduler, uploader and initializer factories.
        val eventStoreProvider = CachingProvider.of(EventStoreFactory(storeNameProvider, databaseProvider))
        component.eventStoreProvider = eventStoreProvider
        val schedulerConfigFactory = SchedulerConfigFactory()
        val schedulerContext = component.contextProvider
        val workSchedulerFactory = WorkSchedulerFactory(schedulerContext, eventStoreProvider, schedulerConfigFactory)
        val executorProvider = component.executorProvider
        val registryProvider = component.registryProvider
        val defaultSchedulerFactory = DefaultSchedulerFactory(executorProvider, registryProvider, workSchedulerFactory, eventStoreProvider, eventStoreProvider)
        val uploaderFactory = UploaderFactory(schedulerContext, registryProvider, eventStoreProvider, workSchedulerFactory, executorProvider, eventStoreProvider, eventStoreProvider)
        val initializerFactory = InitializerFactory(executorProvider, eventStoreProvider, workSchedulerFactory, eventStoreProvider)
        component.runtimeProvider = CachingProvider.of(RuntimeFactory(defaultSchedulerFactory, uploaderFactory, initializerFactory))
        return component
    }

    val currentState: LoadState
        get() = (holder as MutableStateFlow<Any?>).value as LoadState

    /**
     * Null is returned when the file is missing, unreadable or not valid JSON. Failures are
     * logged, not thrown, and this includes a holder that is not a File, because the cast sits
     * inside the try.
     */
    fun loadCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }

        var cachedSettings: JSONObject? = null
        var stream: FileInputStream? = null
        try {
            val file = holder as File
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
            } else {
                stream = FileInputStream(file)
                cachedSettings = JSONObject(IoUtils.streamToString(stream))
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            // The finally block runs on every path, including the one where the file was never
            // opened and stream is still null.
            IoUtils.closeOrLog(stream, "Error while closing settings cache file.")
        }
        return cachedSettings
    }

    /**
     * The loop retries until compareAndSet succeeds against the value it read, so a concurrent
     * update between the read and the write is not overwritten. Idle and Initial accept any new
     * state, Progress only moves to a strictly higher level, and Completed is final. From Progress
     * level 2, a new state of level 1 keeps the current one and level 3 replaces it. When next
     * equals current, the swap still succeeds and the loop ends.
     */
    fun updateState(newState: LoadState) {
        while (true) {
            val state = holder as MutableStateFlow<Any?>
            val current = state.value as LoadState
            val next = when (current) {
                is IdleState, InitialState -> newState
                is ProgressState -> if (newState.level > current.level) newState else current
                is CompletedState -> current
            }
            if (state.compareAndSet(current, next)) break
        }
    }


    /**
     * The holder must be a SemaphoreSegments, or the cast throws ClassCastException.
     */
    override fun get(): Any {
        return (holder as SemaphoreSegments).context
    }
}
