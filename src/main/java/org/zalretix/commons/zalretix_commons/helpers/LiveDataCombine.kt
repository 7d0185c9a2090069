package org.zalretix.commons.zalretix_commons.helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * Derives a MediatorLiveData from one source and emits only after that source is loaded.
 */
fun combineLatestOne(
        aData: MutableLiveData<Any>,
        combine: (a: Any) -> Any
): MediatorLiveData<Any> =
        MediatorLiveData<Any>().also { data ->
            val a = Field(aData)
            // With a single source, this maps each loaded value through combine, and emits nothing
            // before the source is loaded.
            a.addToSource(data) {
                if (a.loaded)
                    data.value = combine(a.values.last())
            }
        }

/**
 * Emits combine of the latest pair once both sources are loaded, like a combine-latest operator.
 */
fun combineLatestTwo(
        aData: MutableLiveData<Any>,
        bData: MutableLiveData<Any>,
        combine: (a: Any, b: Any) -> Any
): MediatorLiveData<Any> =
        MediatorLiveData<Any>().also { data ->
            val a = Field(aData)
            val b = Field(bData)
            // Both sources share one readiness check, so whichever arrives second produces the
            // first emission, and every later change on either side emits again.
            a.addToSource(data) {
                if (a.loaded && b.loaded)
                    data.value = combine(a.values.last(), b.values.last())
            }
            b.addToSource(data) {
                if (a.loaded && b.loaded)
                    data.value = combine(a.values.last(), b.values.last())
            }
        }

/**
 * Receiver form of combineLatestTwo, with this as the first argument to combine.
 */
fun MutableLiveData<Any>.combineLatestTwoWith(
        bData: MutableLiveData<Any>,
        combine: (a: Any, b: Any) -> Any
): MediatorLiveData<Any> =
        combineLatestTwo(this, bData, combine)

fun MutableLiveData<Any>.combineLatestFourWith(
        bData: MutableLiveData<Any>,
        cData: MutableLiveData<Any>,
        dData: MutableLiveData<Any>,
        combine: (a: Any, b: Any, c: Any, d: Any) -> Any
): MediatorLiveData<Any> =
        combineLatestFour(this, bData, cData, dData, combine)

fun MutableLiveData<Any>.combineLatestFiveWith(
        bData: MutableLiveData<Any>,
        cData: MutableLiveData<Any>,
        dData: MutableLiveData<Any>,
        eData: MutableLiveData<Any>,
        combine: (a: Any, b: Any, c: Any, d: Any, e: Any) -> Any
): MediatorLiveData<Any> =
        combineLatestFive(this, bData, cData, dData, eData, combine)

/**
 * The receiver is a plain LiveData, so it can be another combine's result, which allows chaining
 * one combination into the next.
 */
fun LiveData<Any>.combineLatestThreeWith(
        bData: MutableLiveData<Any>,
        cData: MutableLiveData<Any>,
        combine: (a: Any, b: Any, c: Any) -> Any
): MediatorLiveData<Any> =
        combineLatestThree(this, bData, cData, combine)

/**
 * Argument order matches combine's parameter order, a through e, whichever source changed.
 */
fun combineLatestFive(
        aData: MutableLiveData<Any>,
        bData: MutableLiveData<Any>,
        cData: MutableLiveData<Any>,
        dData: MutableLiveData<Any>,
        eData: MutableLiveData<Any>,
        combine: (a: Any, b: Any, c: Any, d: Any, e: Any) -> Any
): MediatorLiveData<Any> =
        MediatorLiveData<Any>().also { result ->
            val a = Field(aData)
            val b = Field(bData)
            val c = Field(cData)
            val d = Field(dData)
            val e = Field(eData)

            // Every source gets the same callback, so a change in any one input re-runs combine
            // with the retained latest values of the other four.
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
 * cData accepts any LiveData, such as another MediatorLiveData result, while the other inputs must
 * be MutableLiveData.
 */
fun combineLatestFour(
        aData: MutableLiveData<Any>,
        bData: MutableLiveData<Any>,
        cData: LiveData<Any>,
        dData: MutableLiveData<Any>,
        combine: (a: Any, b: Any, c: Any, d: Any) -> Any
): MediatorLiveData<Any> =
        MediatorLiveData<Any>().also { result ->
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
 * aData accepts any LiveData, so the receiver of combineLatestThreeWith can be a derived stream.
 */
fun combineLatestThree(
        aData: LiveData<Any>,
        bData: MutableLiveData<Any>,
        cData: MutableLiveData<Any>,
        combine: (a: Any, b: Any, c: Any) -> Any
): MediatorLiveData<Any> =
        MediatorLiveData<Any>().also { result ->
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
 * Emits once all seven sources are loaded, and after that on every change of any one of them.
 */
fun combineLatestSeven(
        aData: MutableLiveData<Any>,
        bData: MutableLiveData<Any>,
        cData: MutableLiveData<Any>,
        dData: MutableLiveData<Any>,
        eData: MutableLiveData<Any>,
        fData: MutableLiveData<Any>,
        gData: MutableLiveData<Any>,
        combine: (a: Any, b: Any, c: Any, d: Any, e: Any, f: Any, g: Any) -> Any
): MediatorLiveData<Any> =
        MediatorLiveData<Any>().also { result ->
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
 * fData is a MediatorLiveData, so an earlier combine's output can feed this one as the sixth
 * input.
 */
fun combineLatestSix(
        aData: MutableLiveData<Any>,
        bData: MutableLiveData<Any>,
        cData: LiveData<Any>,
        dData: MutableLiveData<Any>,
        eData: MutableLiveData<Any>,
        fData: MediatorLiveData<Any>,
        combine: (a: Any, b: Any, c: Any, d: Any, e: Any, f: Any) -> Any
): MediatorLiveData<Any> =
        MediatorLiveData<Any>().also { result ->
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
 * Shared body of the five-source callbacks, so the readiness rule lives in one place.
 */
private fun combineFiveSources(
        aSource: Field<Any>,
        bSource: Field<Any>,
        cSource: Field<Any>,
        dSource: Field<Any>,
        eSource: Field<Any>,
        result: MediatorLiveData<Any>,
        combine: (a: Any, b: Any, c: Any, d: Any, e: Any) -> Any
) {
    // Nothing is emitted until every source reports loaded, so the result stays without a value
    // while any one of them is pending. For example, with a and b ready and c not yet, changes to
    // a or b are dropped; the first value from c then triggers one combine using the latest a and
    // b.
    if (aSource.loaded &&
            bSource.loaded &&
            cSource.loaded &&
            dSource.loaded &&
            eSource.loaded
    ) {
        // last() throws on an empty collection, so a Field must never report loaded while its
        // values are empty. The value is set with setValue, so the callback must run on the main
        // thread.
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
 * Emits only when all four fields are loaded; otherwise the result keeps its previous value.
 */
private fun combineFourSources(
        aSource: Field<Any>,
        bSource: Field<Any>,
        cSource: Field<Any>,
        dSource: Field<Any>,
        result: MediatorLiveData<Any>,
        combine: (a: Any, b: Any, c: Any, d: Any) -> Any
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
 * Emits only when all three fields are loaded; otherwise the result keeps its previous value.
 */
private fun combineThreeSources(
        aSource: Field<Any>,
        bSource: Field<Any>,
        cSource: Field<Any>,
        result: MediatorLiveData<Any>,
        combine: (a: Any, b: Any, c: Any) -> Any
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
 * Emits only when all six fields are loaded; otherwise the result keeps its previous value.
 */
private fun combineSixSources(
        aSource: Field<Any>,
        bSource: Field<Any>,
        cSource: Field<Any>,
        dSource: Field<Any>,
        eSource: Field<Any>,
        fSource: Field<Any>,
        result: MediatorLiveData<Any>,
        combine: (a: Any, b: Any, c: Any, d: Any, e: Any, f: Any) -> Any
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
 * Emits only when all seven fields are loaded; otherwise the result keeps its previous value.
 */
private fun combineSevenSources(
        aSource: Field<Any>,
        bSource: Field<Any>,
        cSource: Field<Any>,
        dSource: Field<Any>,
        eSource: Field<Any>,
        fSource: Field<Any>,
        gSource: Field<Any>,
        result: MediatorLiveData<Any>,
        combine: (a: Any, b: Any, c: Any, d: Any, e: Any, f: Any, g: Any) -> Any
) {
    if (aSource.loaded &&
            bSource.loaded &&
            cSource.loaded &&
            dSource.loaded &&
            eSource.loaded &&
            fSource.loaded &&
            gSource.loaded
    ) {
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
