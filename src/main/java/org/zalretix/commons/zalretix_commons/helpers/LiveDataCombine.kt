/*
 * Builds MediatorLiveData values that hold the result of a caller's combine function applied to
 * the latest entries of one to seven LiveData sources. Each public builder wraps every source in a
 * Field and registers a callback on each Field through addToSource with the new mediator. Every
 * callback runs the same check: only when all Fields report loaded does it read each Field's last
 * entry, call combine, and assign the result to the mediator's value. The LiveData extensions
 * ending in With pass the receiver as the first source, and the private helpers hold the shared
 * check for three to seven sources.
 */
package org.zalretix.commons.zalretix_commons.helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * Single-source form: the result is combine applied to the last entry of the one Field, recomputed
 * whenever its callback runs while that Field is loaded; until then nothing is assigned to the
 * mediator.
 */
fun <A, R> combineLatestOne(
        aData: LiveData<A>,
        combine: (a: A) -> R
): MediatorLiveData<R> =
        MediatorLiveData<R>().also { data ->
            val a = Field(aData)
            a.addToSource(data) {
                // The loaded check comes before values.last() so that no entry is read while the
                // Field does not report loaded.
                if (a.loaded)
                    data.value = combine(a.values.last())
            }
        }

/**
 * Two-source form, with the check written inline rather than through a helper. Example: if a's
 * callback runs while a is loaded but b is not, nothing is assigned; once b is loaded, its
 * callback assigns combine(last of a, last of b), and from then on either callback recomputes
 * using the other side's last entry unchanged.
 */
fun <A, B, R> combineLatestTwo(
        aData: LiveData<A>,
        bData: LiveData<B>,
        combine: (a: A, b: B) -> R
): MediatorLiveData<R> =
        MediatorLiveData<R>().also { data ->
            val a = Field(aData)
            // Both Fields are created before either callback is registered because each lambda
            // reads the other Field, and Kotlin does not let a lambda refer to a val declared
            // after it; every builder below keeps the same order.
            val b = Field(bData)
            a.addToSource(data) {
                if (a.loaded && b.loaded)
                    data.value = combine(a.values.last(), b.values.last())
            }
            // This callback repeats the first exactly, so which source triggered the update does
            // not matter; only the loaded state and last entries of both Fields decide the output.
            b.addToSource(data) {
                if (a.loaded && b.loaded)
                    data.value = combine(a.values.last(), b.values.last())
            }
        }

/**
 * Receiver-first wrapper: this becomes the first source, so a.combineLatestTwoWith(b, f) yields
 * the same kind of mediator as combineLatestTwo(a, b, f).
 */
fun <A, B, R> LiveData<A>.combineLatestTwoWith(
        bData: LiveData<B>,
        combine: (a: A, b: B) -> R
): MediatorLiveData<R> =
        combineLatestTwo(this, bData, combine)

/**
 * Forwards to combineLatestFour with the receiver as source a and the remaining sources in the
 * order given.
 */
fun <A, B, C, D, R> LiveData<A>.combineLatestFourWith(
        bData: LiveData<B>,
        cData: LiveData<C>,
        dData: LiveData<D>,
        combine: (a: A, b: B, c: C, d: D) -> R
): MediatorLiveData<R> =
        combineLatestFour(this, bData, cData, dData, combine)

/**
 * Forwards to combineLatestFive with the receiver as source a.
 */
fun <A, B, C, D, E, R> LiveData<A>.combineLatestFiveWith(
        bData: LiveData<B>,
        cData: LiveData<C>,
        dData: LiveData<D>,
        eData: LiveData<E>,
        combine: (a: A, b: B, c: C, d: D, e: E) -> R
): MediatorLiveData<R> =
        combineLatestFive(this, bData, cData, dData, eData, combine)

/**
 * Forwards to combineLatestThree with the receiver as source a.
 */
fun <A, B, C, R> LiveData<A>.combineLatestThreeWith(
        bData: LiveData<B>,
        cData: LiveData<C>,
        combine: (a: A, b: B, c: C) -> R
): MediatorLiveData<R> =
        combineLatestThree(this, bData, cData, combine)

/**
 * Five-source builder: each of the five callbacks delegates to combineFiveSources with all Fields,
 * so any one of them can produce the output once all five are loaded.
 */
fun <A, B, C, D, E, R> combineLatestFive(
        aData: LiveData<A>,
        bData: LiveData<B>,
        cData: LiveData<C>,
        dData: LiveData<D>,
        eData: LiveData<E>,
        combine: (a: A, b: B, c: C, d: D, e: E) -> R
): MediatorLiveData<R> =
        MediatorLiveData<R>().also { result ->
            val a = Field(aData)
            val b = Field(bData)
            val c = Field(cData)
            val d = Field(dData)
            val e = Field(eData)

            // Each callback gets the full set of Fields and the result mediator rather than a
            // single value, because combine needs the last entry of every source whatever
            // triggered the call.
            a.addToSource(result) {
                combineFiveSources(a, b, c, d, e, result, combine)
            }
            b.addToSource(result) {
                combineFiveSources(a, b, c, d, e, result, combine)
            }
            c.addToSource(result) {
                combineFiveSources(a, b, c, d, e, result, combine)
            }
            d.addToSource(result) {
                combineFiveSources(a, b, c, d, e, result, combine)
            }
            e.addToSource(result) {
                combineFiveSources(a, b, c, d, e, result, combine)
            }
        }

/**
 * Four-source builder with the same structure as the five-source one, delegating to
 * combineFourSources.
 */
fun <A, B, C, D, R> combineLatestFour(
        aData: LiveData<A>,
        bData: LiveData<B>,
        cData: LiveData<C>,
        dData: LiveData<D>,
        combine: (a: A, b: B, c: C, d: D) -> R
): MediatorLiveData<R> =
        MediatorLiveData<R>().also { result ->
            val a = Field(aData)
            val b = Field(bData)
            val c = Field(cData)
            val d = Field(dData)

            a.addToSource(result) {
                combineFourSources(a, b, c, d, result, combine)
            }
            b.addToSource(result) {
                combineFourSources(a, b, c, d, result, combine)
            }
            c.addToSource(result) {
                combineFourSources(a, b, c, d, result, combine)
            }
            d.addToSource(result) {
                combineFourSources(a, b, c, d, result, combine)
            }
        }

/**
 * Three-source builder; combineThreeSources holds the shared all-loaded check.
 */
fun <A, B, C, R> combineLatestThree(
        aData: LiveData<A>,
        bData: LiveData<B>,
        cData: LiveData<C>,
        combine: (a: A, b: B, c: C) -> R
): MediatorLiveData<R> =
        MediatorLiveData<R>().also { result ->
            val a = Field(aData)
            val b = Field(bData)
            val c = Field(cData)

            a.addToSource(result) {
                combineThreeSources(a, b, c, result, combine)
            }
            b.addToSource(result) {
                combineThreeSources(a, b, c, result, combine)
            }
            c.addToSource(result) {
                combineThreeSources(a, b, c, result, combine)
            }
        }

/**
 * Seven-source builder with one callback per Field, each delegating to combineSevenSources.
 */
fun <A, B, C, D, E, F, G, R> combineLatestSeven(
        aData: LiveData<A>,
        bData: LiveData<B>,
        cData: LiveData<C>,
        dData: LiveData<D>,
        eData: LiveData<E>,
        fData: LiveData<F>,
        gData: LiveData<G>,
        combine: (a: A, b: B, c: C, d: D, e: E, f: F, g: G) -> R
): MediatorLiveData<R> =
        MediatorLiveData<R>().also { result ->
            val a = Field(aData)
            val b = Field(bData)
            val c = Field(cData)
            val d = Field(dData)
            val e = Field(eData)
            val f = Field(fData)
            val g = Field(gData)

            a.addToSource(result) {
                combineSevenSources(a, b, c, d, e, f, g, result, combine)
            }
            b.addToSource(result) {
                combineSevenSources(a, b, c, d, e, f, g, result, combine)
            }
            c.addToSource(result) {
                combineSevenSources(a, b, c, d, e, f, g, result, combine)
            }
            d.addToSource(result) {
                combineSevenSources(a, b, c, d, e, f, g, result, combine)
            }
            e.addToSource(result) {
                combineSevenSources(a, b, c, d, e, f, g, result, combine)
            }
            f.addToSource(result) {
                combineSevenSources(a, b, c, d, e, f, g, result, combine)
            }
            g.addToSource(result) {
                combineSevenSources(a, b, c, d, e, f, g, result, combine)
            }
        }

/**
 * Six-source builder delegating every callback to combineSixSources.
 */
fun <A, B, C, D, E, F, R> combineLatestSix(
        aData: LiveData<A>,
        bData: LiveData<B>,
        cData: LiveData<C>,
        dData: LiveData<D>,
        eData: LiveData<E>,
        fData: LiveData<F>,
        combine: (a: A, b: B, c: C, d: D, e: E, f: F) -> R
): MediatorLiveData<R> =
        MediatorLiveData<R>().also { result ->
            val a = Field(aData)
            val b = Field(bData)
            val c = Field(cData)
            val d = Field(dData)
            val e = Field(eData)
            val f = Field(fData)

            a.addToSource(result) {
                combineSixSources(a, b, c, d, e, f, result, combine)
            }
            b.addToSource(result) {
                combineSixSources(a, b, c, d, e, f, result, combine)
            }
            c.addToSource(result) {
                combineSixSources(a, b, c, d, e, f, result, combine)
            }
            d.addToSource(result) {
                combineSixSources(a, b, c, d, e, f, result, combine)
            }
            e.addToSource(result) {
                combineSixSources(a, b, c, d, e, f, result, combine)
            }
            f.addToSource(result) {
                combineSixSources(a, b, c, d, e, f, result, combine)
            }
        }

/**
 * Shared gate for the five-source builder: if any Field is not loaded, the call does nothing and
 * the mediator keeps its previous value. So if a Field stops reporting loaded after the first
 * output, the result stays frozen rather than being cleared.
 */
private fun <A, B, C, D, E, R> combineFiveSources(
        aSource: Field<A>,
        bSource: Field<B>,
        cSource: Field<C>,
        dSource: Field<D>,
        eSource: Field<E>,
        result: MediatorLiveData<R>,
        combine: (a: A, b: B, c: C, d: D, e: E) -> R
) {
    if (aSource.loaded &&
            bSource.loaded &&
            cSource.loaded &&
            dSource.loaded &&
            eSource.loaded
    ) {
        // Assigning value is LiveData's setValue, which must run on the main thread and notifies
        // observers even when combine returns a result equal to the previous one, so each callback
        // that passes the check produces an emission.
        result.value = combine(
                aSource.values.last(),
                bSource.values.last(),
                cSource.values.last(),
                dSource.values.last(),
                eSource.values.last()
        )
    }
}

/**
 * Four-source counterpart of combineFiveSources with the same all-or-nothing check.
 */
private fun <A, B, C, D, R> combineFourSources(
        aSource: Field<A>,
        bSource: Field<B>,
        cSource: Field<C>,
        dSource: Field<D>,
        result: MediatorLiveData<R>,
        combine: (a: A, b: B, c: C, d: D) -> R
) {
    if (aSource.loaded &&
            bSource.loaded &&
            cSource.loaded &&
            dSource.loaded
    ) {
        result.value = combine(
                aSource.values.last(),
                bSource.values.last(),
                cSource.values.last(),
                dSource.values.last()
        )
    }
}

/**
 * Three-source counterpart: the output is computed only when all three Fields are loaded.
 */
private fun <A, B, C, R> combineThreeSources(
        aSource: Field<A>,
        bSource: Field<B>,
        cSource: Field<C>,
        result: MediatorLiveData<R>,
        combine: (a: A, b: B, c: C) -> R
) {
    if (aSource.loaded &&
            bSource.loaded &&
            cSource.loaded
    ) {
        result.value = combine(
                aSource.values.last(),
                bSource.values.last(),
                cSource.values.last()
        )
    }
}

/**
 * Six-source counterpart: a single Field that is not loaded blocks the update for all six.
 */
private fun <A, B, C, D, E, F, R> combineSixSources(
        aSource: Field<A>,
        bSource: Field<B>,
        cSource: Field<C>,
        dSource: Field<D>,
        eSource: Field<E>,
        fSource: Field<F>,
        result: MediatorLiveData<R>,
        combine: (a: A, b: B, c: C, d: D, e: E, f: F) -> R
) {
    if (aSource.loaded &&
            bSource.loaded &&
            cSource.loaded &&
            dSource.loaded &&
            eSource.loaded &&
            fSource.loaded
    ) {
        result.value = combine(
                aSource.values.last(),
                bSource.values.last(),
                cSource.values.last(),
                dSource.values.last(),
                eSource.values.last(),
                fSource.values.last()
        )
    }
}

/**
 * Seven-source counterpart of the same check, used by every callback in combineLatestSeven.
 */
private fun <A, B, C, D, E, F, G, R> combineSevenSources(
        aSource: Field<A>,
        bSource: Field<B>,
        cSource: Field<C>,
        dSource: Field<D>,
        eSource: Field<E>,
        fSource: Field<F>,
        gSource: Field<G>,
        result: MediatorLiveData<R>,
        combine: (a: A, b: B, c: C, d: D, e: E, f: F, g: G) -> R
) {
    if (aSource.loaded &&
            bSource.loaded &&
            cSource.loaded &&
            dSource.loaded &&
            eSource.loaded &&
            fSource.loaded &&
            gSource.loaded
    ) {
        // combine receives its arguments in the order the sources were passed to the builder, a
        // through g, each as that Field's last entry.
        result.value = combine(
                aSource.values.last(),
                bSource.values.last(),
                cSource.values.last(),
                dSource.values.last(),
                eSource.values.last(),
                fSource.values.last(),
                gSource.values.last()
        )
    }
}
