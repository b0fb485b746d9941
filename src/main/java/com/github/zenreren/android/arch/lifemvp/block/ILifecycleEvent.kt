/*
 * Lets a view observe its activity's lifecycle: each default method is bound to one Lifecycle
 * event, so an implementer overrides only the events it needs and the lifecycle library calls them
 * as they happen.
 */
package com.github.zenreren.android.arch.lifemvp.block

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent

/**
 * Lifecycle callbacks of a view registered with its activity (View.registerLifecycle).
 */
interface ILifecycleEvent : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreateEvent() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStartEvent() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResumeEvent() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPauseEvent() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStopEvent() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyEvent() {}
}
