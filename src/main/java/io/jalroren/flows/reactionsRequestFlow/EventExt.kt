package io.jalroren.flows.reactionsRequestFlow

import io.jalroren.base.utils.Event

/**
 * Wraps the value in a one-shot Event for LiveData.
 */
internal val <T> T.asEvent: Event<T>
    get() = Event(this)
