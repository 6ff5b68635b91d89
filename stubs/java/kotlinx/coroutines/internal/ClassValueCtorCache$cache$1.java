// Stand-in for kotlinx.coroutines.internal.ClassValueCtorCache$cache$1 (kotlinx-coroutines is not
// on this app's classpath): a ClassValue named like the library's anonymous cache class, so that
// kotlin/streams/jdk8/StreamsKtExternalSyntheticApiModelOutline0.kt compiles; it calls only get.
package kotlinx.coroutines.internal;

/** A per-class cache whose computed value is always null. */
public final class ClassValueCtorCache$cache$1 extends ClassValue<Object> {

    @Override
    protected Object computeValue(Class<?> type) {
        return null;
    }
}
