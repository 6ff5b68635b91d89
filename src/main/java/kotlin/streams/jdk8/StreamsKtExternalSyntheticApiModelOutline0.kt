/*
 * Wraps individual JDK calls as top-level functions that keep no state, so they can be called in
 * any order. Each returns exactly what its single library call returns.
 */
@file:JvmName("StreamsKt\$\$ExternalSyntheticApiModelOutline0")

package kotlin.streams.jdk8

import java.io.IOException
import java.io.UncheckedIOException
import java.util.Arrays
import java.util.StringJoiner
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.StampedLock
import java.util.stream.Stream
import kotlinx.coroutines.internal.`ClassValueCtorCache$cache$1`

fun getFromCache(cache: `ClassValueCtorCache$cache$1`, type: Class<*>): Any? {
    return cache.get(type)
}

fun streamOf(array: Array<Any?>): Stream<Any?> {
    return Arrays.stream(array)
}

/**
 * The returned Lock is a view of the given StampedLock, so it excludes holders of writeLock on
 * that same StampedLock.
 */
fun readLock(lock: StampedLock): Lock {
    return lock.asReadLock()
}

fun newStampedLock(): StampedLock {
    return StampedLock()
}

// Intentionally empty.
fun noOp() {
}

fun writeLock(lock: StampedLock): Lock {
    return lock.asWriteLock()
}

fun newUncheckedIOException(e: IOException?): UncheckedIOException {
    return UncheckedIOException(e)
}

/**
 * With separator ", ", prefix "[" and suffix "]", joining a and b gives "[a, b]".
 */
fun newStringJoinerWithPrefix(separator: CharSequence, prefix: CharSequence, suffix: CharSequence): StringJoiner {
    return StringJoiner(separator, prefix, suffix)
}

fun newStringJoiner(separator: CharSequence): StringJoiner {
    return StringJoiner(separator)
}

// Intentionally empty.
fun doNothing() {
}
